package unnamed

import com.application.beans.FileInfo

/**
 * One recent broadcast of the home notification row (HomeModuleAdapter builds it from the posts
 * JSON, NotificationCenterAdapter shows it). The item id is the module id, the sub id the
 * broadcast id, the date the unix timestamp.
 */
class NotificationItem(
    val moduleID: Int,
    val broadcastID: Int,
    title: String,
    val description: String,
    val by: String,
    val tagID: Int,
    val sentOn: String,
    val sentDate: String,
    val sentTime: String,
    type: String,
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
    val notType: String,
    val fileInfo: FileInfo?,
    val totalBroadcastComments: Int,
    val recentComment: Boolean,
    val unixTimestamp: String,
    val feedbacksCount: Int
) {
    private val itemTitle: String = title
    private val itemType: String = type

    fun getItemId(): Int = moduleID

    fun getSubId(): Int = broadcastID

    fun getTitle(): String = itemTitle

    fun getType(): String = itemType

    fun getDate(): String = unixTimestamp
}
