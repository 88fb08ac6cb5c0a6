package unnamed;

import android.os.Process;

/**
 * A convenience class for setting the {@link Process#THREAD_PRIORITY_BACKGROUND}
 * priority on the running thread before the work is run.
 */
public abstract class PriorityRunnable implements Runnable {
    private static final int DEFAULT_PRIORITY = Process.THREAD_PRIORITY_BACKGROUND;

    @Override
    public final void run() {
        Process.setThreadPriority(DEFAULT_PRIORITY);
        doWork();
    }

    public abstract void doWork();
}
