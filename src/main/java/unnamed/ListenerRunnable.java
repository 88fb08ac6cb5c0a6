/*
 * Defers one listener notification: running it passes the stored Owner and Player.Listener to
 * Dispatcher.notifyListener.
 */
package unnamed;

public final class ListenerRunnable implements Runnable {
    public Owner target;
    public final Player.Listener listener;

    public ListenerRunnable(Owner target, Player.Listener listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void run() {
        Dispatcher.notifyListener(this.target, this.listener);
    }
}
