/*
 * Runnable base whose run calls the subclass's doWork and forwards any Exception it throws to the
 * TaskCompleter through setException. With the no-argument constructor the completer is null, so
 * exceptions are swallowed and nothing is reported.
 */
package unnamed;

public abstract class TaskRunnable implements Runnable {
    public final TaskCompleter completer;

    public TaskRunnable() {
        completer = null;
    }

    public TaskRunnable(TaskCompleter completer) {
        this.completer = completer;
    }

    public final TaskCompleter getCompleter() {
        return completer;
    }

    /**
     * Errors that are not Exceptions never reach here, because run catches only Exception.
     */
    public final void reportError(Exception e) {
        TaskCompleter completer = this.completer;
        if (completer != null) {
            completer.setException(e);
        }
    }

    @Override
    public final void run() {
        try {
            doWork();
        } catch (Exception e) {
            reportError(e);
        }
    }

    public abstract void doWork();
}
