/*
 * Holds one reply in a broadcast's thread, with its likes, attached files and nested child
 * replies, which are Reply values themselves.
 */
package unnamed

data class Reply(
    val replyID: Int,
    val broadcastID: Int,
    val employeeID: Int,
    val employeeName: String,
    val employeeProfilePictureURL: String?, // This will hold the profile image URL
    val reply: String?,
    val parentReplyID: Int?,
    val timestamp: String,
    val likeCount: Int,
    val isLiked: Boolean,
    val fileInfo: List<ReplyFileInfo?>?,
    val childReplies: List<Reply?>?,
    val shouldExpand: Boolean
)
