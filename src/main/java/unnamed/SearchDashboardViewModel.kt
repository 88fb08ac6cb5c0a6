/*
 * Exposes leaderboard search results, dashboard items and profile titles to the UI as LiveData.
 * Each is fed by collecting an interactor flow in an IO coroutine and publishing with postValue,
 * which is safe to call off the main thread. Construction at once starts collecting leaderboards
 * and profile titles. The last query lives in a companion field so the error handler can rerun it.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchDashboardViewModel(
    private val useCase: LeaderboardInteractor,
    selection: Int,
    titles: Boolean,
    page: Int
) : BaseViewModel() {


    private val searchResults = MutableLiveData<LeaderResult>()
    val searchResultsLive: LiveData<LeaderResult> = searchResults

    private val dashboardItems = MutableLiveData<Resource<List<Any>?>>()
    val dashboardItemsLive: LiveData<Resource<List<Any>?>> = dashboardItems

    private val titles = MutableLiveData<String>()
    val titlesLive: LiveData<String> = this.titles

    /**
     * Retrying from the error view reruns searchResults with the companion's stored query, so it
     * repeats whichever search last ran in any instance.
     */
    val errorHandler = RefreshViewModel {
        FirestoreLogger.logDebug(
            "SearchDashboardViewModel ",
            "  called from SearchDashboardViewModel -> errorViewModel "
        )
        searchResults(lastSearchQuery)
    }

    val progressVisibility = MutableLiveData(View.GONE)

    init {
        observeSelection(selection)
        observeTitles()
    }


    fun loadDashboard() = viewModelScope.launch(Dispatchers.IO) {
        useCase.clearCache()
    }

    fun clearSearchResults() {
        searchResults.postValue(null)
    }

    fun searchDashboard(searchQuery: String, page: Int = 0) = viewModelScope.launch(Dispatchers.IO) {
        useCase.fetchLeaderboard(searchQuery, page).collect {
            dashboardItems.postValue(it)
        }
    }

    fun observeSelection(index: Int) = viewModelScope.launch(Dispatchers.IO) {
        useCase.getLeaderboards().collect {
            // Each emitted value becomes a dashboard query and index is passed as its page, so
            // every emission starts another collecting coroutine alongside earlier ones.
            searchDashboard(it, index)
        }
    }


    fun searchTitles(searchQuery: String, pending: Boolean, page: Int, index: Int) =
        viewModelScope.launch(Dispatchers.IO) {
            lastSearchQuery = searchQuery
            useCase.loadLeaderboard(searchQuery, page).collect {
                searchResults.postValue(it)
            }
        }

    fun searchResults(searchQuery: String = "", page: Int = 0) = viewModelScope.launch(Dispatchers.IO) {
        // The query is stored before loading so errorHandler can repeat it even if this load
        // fails.
        lastSearchQuery = searchQuery
        useCase.loadLeaderboard(searchQuery, page).collect {
            searchResults.postValue(it)
        }
    }

    fun observeTitles() = viewModelScope.launch(Dispatchers.IO) {
        useCase.fetchProfile().collect {
            titles.postValue(it)
        }
    }

    companion object {
        var pendingQuery = ""
        var lastSearchQuery = ""
    }

}
