package unnamed

/**
 * The IconID object of a module group: its id, file name and remote URL.
 */
data class GroupIcon(
    val IconID: Int,
    val IconName: String,
    val IconRemoteURL: String
) {
    override fun toString(): String {
        return "Icon(IconID=" + IconID + ", IconName=" + IconName + ", IconRemoteURL=" + IconRemoteURL + ")"
    }
}
