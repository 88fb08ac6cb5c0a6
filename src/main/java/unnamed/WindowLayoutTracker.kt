/*
 * Fans window layout updates out to callbacks: one ActivityLayoutListener per activity is
 * registered with the WindowLayoutComponent, and it passes each update to all callbacks added for
 * that activity. Two maps, guarded by the tracker's lock, link activities to their listener and
 * callbacks back to their activity, so removal needs only the callback. The component listener is
 * registered on the first callback for an activity and removed once its last callback leaves.
 */
package unnamed

import android.app.Activity
import androidx.window.extensions.layout.WindowLayoutComponent
import androidx.window.extensions.layout.WindowLayoutInfo
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Consumer
import kotlin.concurrent.withLock

/**
 * Tracks the [WindowLayoutInfo] of every activity registered with a [WindowLayoutComponent]
 * and forwards it to the callbacks registered for that activity.
 */
internal class WindowLayoutTracker(
    private val windowLayoutComponent: WindowLayoutComponent
) : WindowLayoutProvider {

    private val lock: ReentrantLock = ReentrantLock()
    private val activityListeners =
        mutableMapOf<Activity, ActivityLayoutListener>()
    private val callbackActivities =
        mutableMapOf<WindowLayoutCallback, Activity>()

    override fun addListener(
        activity: Activity,
        executor: Executor,
        callback: WindowLayoutCallback
    ): Unit = lock.withLock {
        // A further callback for an activity that is already tracked reuses the existing listener,
        // which replays the last known layout to it at once.
        val listener = activityListeners[activity]
        if (listener != null) {
            listener.addListener(callback)
            callbackActivities[callback] = activity
        } else {
            val newListener = ActivityLayoutListener(activity)
            activityListeners[activity] = newListener
            callbackActivities[callback] = activity
            newListener.addListener(callback)
            // Registered after the callback has been added, so an update delivered during
            // registration already reaches it.
            windowLayoutComponent.addWindowLayoutInfoListener(activity, newListener)
        }
    }

    override fun removeListener(callback: WindowLayoutCallback): Unit = lock.withLock {
        // A callback that is unknown or already removed returns without any change.
        val activity = callbackActivities[callback] ?: return
        val activityListener = activityListeners[activity]
        activityListener?.let {
            it.removeListener(callback)
            callbackActivities.remove(callback)
            if (it.hasNoListeners()) {
                // Forget the unregistered listener so a later registration starts a fresh one
                activityListeners.remove(activity)
                windowLayoutComponent.removeWindowLayoutInfoListener(it)
            }
        }
    }

    private class ActivityLayoutListener(
        private val activity: Activity
    ) : Consumer<WindowLayoutInfo> {
        private val lock: ReentrantLock = ReentrantLock()
        private val listeners = mutableSetOf<WindowLayoutCallback>()
        private var lastLayoutInfo: WindowLayoutInfoCompat? = null

        /**
         * Entry point called by the component; mapping and delivery happen under this listener's
         * own lock.
         */
        override fun accept(value: WindowLayoutInfo) {
            onWindowLayoutChanged(value)
        }

        fun onWindowLayoutChanged(info: WindowLayoutInfo) = lock.withLock {
            val layoutInfo = WindowLayoutHelper.mapLayoutInfo(activity, info)
            // Cached so that callbacks added later receive the current layout immediately in
            // addListener.
            lastLayoutInfo = layoutInfo
            listeners.forEach { callback ->
                callback.accept(layoutInfo)
            }
        }

        fun addListener(callback: WindowLayoutCallback): Unit = lock.withLock {
            lastLayoutInfo?.let { layoutInfo ->
                callback.accept(layoutInfo)
            }
            listeners.add(callback)
        }

        fun hasNoListeners() = listeners.isEmpty()

        fun removeListener(callback: WindowLayoutCallback): Unit = lock.withLock {
            listeners.remove(callback)
        }
    }
}
