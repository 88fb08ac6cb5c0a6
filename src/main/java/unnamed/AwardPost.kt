/*
 * Holds one award broadcast: its sender, send time, optional link and expiry, group and archive
 * data, and a comment count with the latest comment. Being a data class, equality and copy cover
 * every field.
 */
package unnamed

data class AwardPost(
    val moduleID: Int,
    val broadcastID: Int,
    val title: String,
    val description: String,
    val by: String,
    val tagID: Int,
    val sentOn: String,
    val sentDate: String,
    val sentTime: String,
    val type: String,
    val isDownloadable: Int,
    val link: String?,
    val isExpiryDateSet: Int,
    val expiryDate: String?,
    val expiryTime: String?,
    val isTargettedNotification: Boolean,
    val groupID: Int,
    val groupType: Int,
    val archiveTagID: Int?,
    val archiveDate: String?,
    val fileInfo: String?,
    val broadcastComments: List<*>?,
    val totalBroadcastComments: Int,
    val recentComment: BroadcastComment?,
    val unixTimestamp: String
)
