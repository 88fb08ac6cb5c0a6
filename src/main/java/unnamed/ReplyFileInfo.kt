package unnamed

/**
 * A file attached to a forum reply (the FileInfo entries of a reply in the home screen's recent
 * discussions).
 */
data class ReplyFileInfo(
    val fileID: Int,
    val replyID: Int,
    val type: String,
    val remoteURL: String,
    val thumbnailURL: String,
    val size: Int,
    val customTimezoneTimestamp: String,
    val unixTimestamp: String
)
