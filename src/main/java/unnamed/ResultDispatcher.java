/*
 * Forwards a finished task to a listener on an executor. It skips tasks for which p() or n() is
 * true, or when no listener is set.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ResultDispatcher implements at8 {

    public final Executor executor;

    public final Object lock = new Object();

    public in3 listener;

    public ResultDispatcher(Executor executor, in3 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void c(hi5 task) {
        if (task.p() || task.n()) {
            return;
        }
        // listener is read under the lock. When it is null, the task is dropped without using the
        // executor.
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        // Scheduling happens outside the lock, so the executor never runs while the lock is held.
        this.executor.execute(new y98(this, task));
    }
}
