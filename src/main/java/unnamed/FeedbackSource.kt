package unnamed

/** Where a like/dislike feedback page takes its title from. */
interface FeedbackSource {
    fun getTitle(): String?
}
