package unnamed

/** What the leaderboard screen asks its view model for: a (re)load, an error, or the next page. */
sealed class DataState {
    object Loading : DataState()
    class Error(val message: String? = null) : DataState()
    class PageChange(val position: Int) : DataState()
}
