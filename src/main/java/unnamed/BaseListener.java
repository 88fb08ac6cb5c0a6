/*
 * Abstract type that adds nothing to BaseCallbacks.CallbackListener; subclasses supply the
 * behavior.
 */
package unnamed;

public abstract class BaseListener extends BaseCallbacks.CallbackListener {
}
