/*
 * Provides a logging tag and two network-state properties on uz4, with @JvmName fixing the names
 * Java callers see.
 */
package unnamed

internal val TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr")

@JvmName("getTag")
fun getTag(): String = TAG

@JvmName("isNetworkNotRoaming")
fun uz4.isNetworkNotRoaming() = isNotRoamingNetwork

@JvmName("isNetworkMetered")
fun uz4.isNetworkMetered() = isMeteredNetwork

val uz4.isNotRoamingNetwork: Boolean get() = p(androidx.work.c.a.a())

val uz4.isMeteredNetwork: Boolean get() = p(androidx.work.c.a.b())
