/*
 * Groups four trackers, for battery charging, battery not low, network state and storage not low,
 * and exposes them as read-only properties. Each defaults to one built on the application context
 * and the given task executor, so callers can pass their own instead.
 */
package unnamed

import android.content.Context

/** Holds references to all [ConstraintTracker]s.  */
internal class ConstraintTrackers @JvmOverloads constructor(
    context: Context,
    taskExecutor: TaskExecutor,
    batteryChargingTracker: ConstraintTracker<*> =
        BatteryChargingTracker(context.applicationContext, taskExecutor),
    batteryNotLowTracker: BatteryNotLowTracker =
        BatteryNotLowTracker(context.applicationContext, taskExecutor),
    networkStateTracker: ConstraintTracker<*> =
        createNetworkTracker(context.applicationContext, taskExecutor),
    storageNotLowTracker: ConstraintTracker<*> =
        StorageNotLowTracker(context.applicationContext, taskExecutor),
) {
    val batteryCharging = batteryChargingTracker
    val batteryNotLow = batteryNotLowTracker
    val networkState = networkStateTracker
    val storageNotLow = storageNotLowTracker
}
