/*
 * Bridges a ConstraintTracker to Android broadcasts: startTracking registers a receiver for the
 * subclass's intentFilter on appContext, stopTracking unregisters it, and each matching intent in
 * between goes to the subclass's onBroadcast.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

internal abstract class BroadcastConstraintTracker(
    context: Context,
    taskExecutor: TaskExecutor,
) : ConstraintTracker(context, taskExecutor) {
    /**
     * One receiver instance is kept for the tracker's life, so stopTracking unregisters exactly
     * the object that startTracking registered.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            this@BroadcastConstraintTracker.onBroadcast(intent)
        }
    }

    abstract val intentFilter: IntentFilter
    abstract fun onBroadcast(intent: Intent)

    override fun startTracking() {
        Logger.get().debug(
            BroadcastReceiverConstraintsTracker.tag,
            javaClass.simpleName + ": registering receiver",
        )
        appContext.registerReceiver(receiver, intentFilter)
    }

    override fun stopTracking() {
        Logger.get().debug(
            BroadcastReceiverConstraintsTracker.tag,
            javaClass.simpleName + ": unregistering receiver",
        )
        appContext.unregisterReceiver(receiver)
    }
}
