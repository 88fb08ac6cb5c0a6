/*
 * Abstraction over a message queue bound to a Looper. Callers obtain Task messages by id and
 * arguments, post runnables, send or remove messages by id, and check for pending ones.
 */
package unnamed;

import android.os.Looper;

public interface MessageHandler {
    Task obtainEmptyMessage(int what);

    Task obtainMessage(int what, int arg1, int arg2);

    Task obtainMessageWithObject(int what, Object object);

    Looper getLooper();

    void removeMessages(int what);

    void removeCallbacksAndMessages(Object object);

    boolean post(Runnable runnable);

    boolean sendEmptyMessage(int id);

    boolean sendEmptyMessageAtTime(int id, long time);

    boolean sendMessage(Task msg);

    boolean hasMessages(int id);

    /**
     * A task that can be passed to a {@link MessageHandler}.
     */
    interface Task {
        void run();
    }
}
