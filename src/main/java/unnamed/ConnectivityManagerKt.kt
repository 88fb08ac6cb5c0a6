/*
 * Exposes ConnectivityManager's active network, or null, as an extension property.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network

val ConnectivityManager.activeNetwork: Network?
    get() = this.activeNetwork
