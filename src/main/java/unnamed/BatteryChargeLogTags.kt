/*
 * Holds one shared log tag, built with WorkManager's prefixing helper.
 */
package unnamed

import androidx.work.Logger

object BatteryChargeLogTags {
    val tag: String = Logger.tagWithPrefix("BatteryChrgTracker")
}
