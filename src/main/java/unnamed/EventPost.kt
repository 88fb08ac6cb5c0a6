/*
 * Holds the fields of one broadcast event post in a plain data class with no behaviour beyond
 * toString. Optional parts are nullable, such as the link, expiry date and time, archive data,
 * file info, the comment list and the most recent comment.
 */
package unnamed

/**
 * As a data class, equals, hashCode and copy cover all 27 constructor properties, so two posts
 * differing only in their comment list or recentComment are not equal. isDownloadable and
 * isExpiryDateSet are Ints, and broadcastComments is an untyped List<*>. totalBroadcastComments is
 * a separate value and is not derived from that list.
 */
data class EventPost(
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
    val broadcastComments:List<*>?,
    val totalBroadcastComments:Int,
    val recentComment: BroadcastComment?,
    val unixTimestamp: String,
    val startDate: String,
    val EndDate: String
) {
    /**
     * Nullable fields that are absent print as "null". recentComment prints through
     * BroadcastComment's own toString, and the comment list prints each element's toString.
     */
    override fun toString(): String {
        return "EventPost(" +
                "moduleID=$moduleID, " +
                "broadcastID=$broadcastID, " +
                "title=$title, " +
                "description=$description, " +
                "by=$by, " +
                "tagID=$tagID, " +
                "sentOn=$sentOn, " +
                "sentDate=$sentDate, " +
                "sentTime=$sentTime, " +
                "type=$type, " +
                "isDownloadable=$isDownloadable, " +
                "link=$link, " +
                "isExpiryDateSet=$isExpiryDateSet, " +
                "expiryDate=$expiryDate, " +
                "expiryTime=$expiryTime, " +
                "isTargettedNotification=$isTargettedNotification, " +
                "groupID=$groupID, " +
                "groupType=$groupType, " +
                "archiveTagID=$archiveTagID, " +
                "archiveDate=$archiveDate, " +
                "fileInfo=$fileInfo, " +
                "broadcastComments=$broadcastComments, " +
                "totalBroadcastComments=$totalBroadcastComments, " +
                "recentComment=$recentComment, " +
                "unixTimestamp=$unixTimestamp, " +
                "startDate=$startDate, " +
                "EndDate=$EndDate)"
    }
}
