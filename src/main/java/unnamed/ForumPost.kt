/*
 * Holds one forum post: its author, optional description and profile picture, send time, untyped
 * file-info and reply lists, and a separate reply count.
 */
package unnamed

data class ForumPost(
    val broadcastID: Int,
    val moduleID: Int,
    val tagID: Int,
    val type: String,
    val title: String,
    val description: String?,
    val by: String,
    val createdByProfilePicture: String?,
    val sentOn: String,
    val sentDate: String,
    val sentTime: String,
    val fileInfo: List<*>?,
    val replies: List<*>?,
    val replyCount: Int,
    val unixTimestamp: String
)
