/*
 * Runs perform() only when the holder's current state equals the target. The check and the action
 * both happen while holding the holder's lock, which is released in finally even if perform()
 * throws.
 */
package unnamed;

public abstract class GuardedAction {

    public final ClientState target;

    public GuardedAction(ClientState target) {
        this.target = target;
    }

    public final void execute(ClientStateHolder state) {
        ClientStateHolder.getLock(state).lock();
        try {
            if(ClientStateHolder.getState(state) == target) {
                perform();
            }
        } finally {
            ClientStateHolder.getLock(state).unlock();
        }
    }

    public abstract void perform();
}
