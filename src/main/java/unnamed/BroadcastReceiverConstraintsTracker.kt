/*
 * Holds only a log tag, built by Logger.tagWithPrefix from a fixed short name.
 */
package unnamed

object BroadcastReceiverConstraintsTracker {
    @JvmStatic
    val TAG: String = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
}
