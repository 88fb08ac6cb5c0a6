/*
 * Holds WorkManager's prefixed log tag for StorageNotLowTracker.
 */
package unnamed

import androidx.work.Logger

abstract class StorageNotLowTag private constructor() {
    companion object {
        @JvmStatic
        val tag : String = Logger.tagWithPrefix("StorageNotLowTracker")
    }
}
