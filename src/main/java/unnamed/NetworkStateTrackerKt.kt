/*
 * Builds the network constraint tracker and reads the active network's state from a
 * ConnectivityManager. getActiveNetworkState combines connection, validation, metering and roaming
 * into one ConstraintState, and hands the validation check to hasValidatedNetwork.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

@get:JvmName("tag")
internal val networkStateTrackerTag = Logger.tagWithPrefix("NetworkStateTracker")

internal fun createNetworkTracker(context: Context, taskExecutor: TaskExecutor): ConstraintTracker<ConstraintState> {
    return ConnectivityStateTracker(context, taskExecutor)
}

internal fun ConnectivityManager.getActiveNetworkState(): ConstraintState {
    val networkInfo = activeNetworkInfo
    val isConnected = networkInfo != null && networkInfo.isConnected
    val isValidated = hasValidatedNetwork()
    val isMetered = MeteredNetworkCompat.isActiveNetworkMetered(this)
    // With no active network info, both isConnected and this flag are false, so a missing network
    // never counts as not roaming.
    val isNotRoaming = networkInfo != null && !networkInfo.isRoaming
    return ConstraintState(isConnected, isValidated, isMetered, isNotRoaming)
}

internal fun ConnectivityManager.hasValidatedNetwork(): Boolean {
    return try {
        val capabilities = NetworkCapabilitiesCompat.getNetworkCapabilitiesCompat(
            this, ActiveNetworkCompat.getActiveNetworkCompat(this)
        )
        capabilities != null && NetworkCapabilitiesCompat.hasCapabilityCompat(
            capabilities, NetworkCapabilities.NET_CAPABILITY_VALIDATED
        )
    } catch (e: SecurityException) {
        Logger.get().debug(networkStateTrackerTag, "Unable to validate active network", e)
        false
    }
}
