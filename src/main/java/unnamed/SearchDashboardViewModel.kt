package unnamed

import android.view.View
import androidx.lifecycle.n
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The selection argument is forwarded to observeSelection, which passes it to searchDashboard as
 * the page number.
 */
class SearchDashboardViewModel(
    private val useCase: LeaderboardInteractor,
    selection: Int,
    titles: Boolean,
    page: Int
) : BaseViewModel() {


    private val searchResults = ObservableValue<LeaderResult>()
    val searchResultsLive: n<LeaderResult> = searchResults

    private val dashboardItems = ObservableValue<LeaderResult>()
    val dashboardItemsLive: n<LeaderResult> = dashboardItems

    private val titles = ObservableValue<String>()
    val titlesLive: n<String> = this.titles

    /**
     * A retry reruns searchResults with the last query shared across instances, always at the
     * default page 0.
     */
    val errorHandler = RefreshViewModel {
        AppLogger.log(
            "SearchDashboardViewModel ",
            "  called from SearchDashboardViewModel -> errorViewModel "
        )
        searchResults(lastSearchQuery)
    }

    val progressVisibility = ObservableValue(View.GONE)

    init {
        observeSelection(selection)
        observeTitles()
    }


    fun loadDashboard() = viewModelScope.launch(Dispatchers.b()) {
        useCase.clearCache()
    }

    fun clearSearchResults() {
        searchResults.m(null)
    }

    fun searchDashboard(searchQuery: String, page: Int) = viewModelScope.launch(Dispatchers.b()) {
        useCase.fetchLeaderboard(searchQuery, page).collect {
            dashboardItems.m(it)
        }
    }

    /**
     * Each emitted leaderboard starts a separate searchDashboard coroutine, and earlier ones are
     * not cancelled here.
     */
    fun observeSelection(index: Int) = viewModelScope.launch(Dispatchers.b()) {
        useCase.getLeaderboards().collect {
            searchDashboard(it, index)
        }
    }


    /**
     * The pending and index arguments are not used.
     */
    fun searchTitles(searchQuery: String, pending: Boolean, page: Int, index: Int) =
        viewModelScope.launch(Dispatchers.b()) {
            lastSearchQuery = searchQuery
            useCase.loadLeaderboard(searchQuery, page).collect {
                searchResults.m(it)
            }
        }

    fun searchResults(searchQuery: String = "", page: Int = 0) = viewModelScope.launch(Dispatchers.b()) {
        lastSearchQuery = searchQuery
        useCase.loadLeaderboard(searchQuery, page).collect {
            searchResults.m(it)
        }
    }

    fun observeTitles() = viewModelScope.launch(Dispatchers.b()) {
        useCase.fetchProfile().collect {
            titles.m(it)
        }
    }

    /**
     * These values live on the companion, so every instance reads and overwrites the same
     * lastSearchQuery.
     */
    companion object {
        var pendingQuery = ""
        var lastSearchQuery = ""
    }

}
