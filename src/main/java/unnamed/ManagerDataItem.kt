package unnamed

/**
 * One post of the manager dashboard statistics: who it was sent to and the completed, pending and
 * in-progress shares as percent text ("37%"). An empty inProgressPercentage means the post has no
 * in-progress state.
 */
data class ManagerDataItem(
    val broadcastId: Int,
    val moduleId: Int,
    val createdAt: String,
    val title: String,
    val totalUserSent: Int,
    val completedPercentage: String,
    val pendingPercentage: String,
    val inProgressPercentage: String
) {
    /** The line under the title: when the post was created. */
    val subtitle: String
        get() = createdAt

    /** The card's footer: how many users the post was sent to. */
    val footer: String
        get() = "Sent to $totalUserSent users"
}
