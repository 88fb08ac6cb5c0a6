/*
 * Parcelable holder pairing a configuration id and its string value with broadcast, entry, module
 * and forwarding fields.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdvancedConfiguration(
    val BroadcastID: Int,
    val ConfigurationID: ConfigurationId,
    val ConfigurationValue: String,
    val EntryID: Int,
    val IsForwarded: Int,
    val ModuleID: Int
): Parcelable
