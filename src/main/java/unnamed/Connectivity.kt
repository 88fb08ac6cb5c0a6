/*
 * Thin extension wrappers that pass each call to the ConnectivityManager or NetworkCapabilities
 * method of the same name; unregisterCallback forwards to unregisterNetworkCallback.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

fun ConnectivityManager.getNetworkCapabilities(network: Network?): NetworkCapabilities? =
    this.getNetworkCapabilities(network)

fun NetworkCapabilities.hasCapability(capability: Int): Boolean =
    this.hasCapability(capability)

fun ConnectivityManager.unregisterCallback(networkCallback: ConnectivityManager.NetworkCallback) =
    this.unregisterNetworkCallback(networkCallback)
