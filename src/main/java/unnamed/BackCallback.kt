package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Base class for handling back presses.
 *
 * Use [enabled] to turn the callback on and off.
 */
abstract class BackCallback(
    enabled: Boolean
) {

    /**
     * Whether the callback is enabled. Changing it notifies [enabledChangedCallback].
     */
    var enabled: Boolean = enabled
        set(value) {
            // The owner is notified on every assignment, even when the value is unchanged.
            field = value
            enabledChangedCallback?.invoke()
        }

    /**
     * A copy-on-write list lets cancel2 iterate while handles are added or removed, without a
     * ConcurrentModificationException.
     */
    private val cancellables = CopyOnWriteArrayList<CancellableHandle>()

    /**
     * Internal callback to notify owner of changes to [enabled].
     */
    internal var enabledChangedCallback: (() -> Unit)? = null

    /**
     * Called when the back gesture is cancelled. Does nothing by default.
     */
    open fun onBackCancelled() {}

    /**
     * Called when the back gesture starts. Does nothing by default.
     *
     * @param backEvent information about the gesture.
     */
    open fun onBackStarted(backEvent: BackGestureEvent) {}

    /**
     * Called as the back gesture progresses. Does nothing by default.
     *
     * @param backEvent information about the gesture.
     */
    open fun onBackProgressed(backEvent: BackGestureEvent) {}

    /**
     * Handles a back press.
     */
    abstract fun handleOnBackPressed()

    /**
     * Cancels every registered handle but does not clear the list. Removal is left to
     * removeCancellable.
     */
    internal fun cancel2() {
        cancellables.forEach { it.cancel() }
    }

    /**
     * Adds a [CancellableHandle] that [cancel2] cancels.
     */
    internal fun addCancellable(cancellable: CancellableHandle) {
        // Duplicates are allowed, so a handle added twice is cancelled twice.
        cancellables.add(cancellable)
    }

    /**
     * Removes a [CancellableHandle] added with [addCancellable].
     */
    internal fun removeCancellable(cancellable: CancellableHandle) {
        // Removes only the first matching entry.
        cancellables.remove(cancellable)
    }

}
