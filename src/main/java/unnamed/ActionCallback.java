/*
 * Callback contract: onResult receives an ErrorCodeException, and onReset signals a reset.
 */
package unnamed;

public abstract class ActionCallback {
    public abstract void onResult(ErrorCodeException error);

    public abstract void onReset();
}
