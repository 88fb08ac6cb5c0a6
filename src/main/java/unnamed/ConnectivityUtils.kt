package unnamed

import android.net.ConnectivityManager

/**
 * Registers a callback for the system's default network.
 */
fun ConnectivityManager.registerDefaultCallback(networkCallback: ConnectivityManager.NetworkCallback) {
    // This only delegates. Unregistering the callback is left to the caller.
    registerDefaultNetworkCallback(networkCallback)
}
