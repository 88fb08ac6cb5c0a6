package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The search dashboard's data: the server search by query and the recent searches kept per module
 * (SearchRepositoryImpl). LeaderboardInteractor calls the members under its own names; those
 * delegate to the ones below.
 */
interface PostRepository {

    /** Queries to search again, e.g. after a recent search was removed. */
    suspend fun getSearchResultFlow(): MutableSharedFlow<String>

    /** Keeps the query among the module's recent searches. */
    suspend fun saveRecentSearch(query: String, moduleId: Int)

    /** The module's recent searches that match the query (all of them for an empty query). */
    suspend fun observeSearchResults(query: String, moduleId: Int): Flow<Resource<List<SearchKeyWordViewModel>>>

    suspend fun clearRecentSearches()

    /** Recent-search keywords the user picked. */
    suspend fun getRecentSearchesFlow(): MutableSharedFlow<String>

    /** The server's results for the query, one category per module plus "All". */
    suspend fun fetchCategories(query: String): Flow<Resource<List<SearchDataParse>?>>

    suspend fun clearCache() = clearRecentSearches()

    suspend fun getLeaderboards() = getSearchResultFlow()

    suspend fun fetchLeaderboard(query: String, moduleId: Int) = observeSearchResults(query, moduleId)

    suspend fun loadLeaderboard(query: String, moduleId: Int) = saveRecentSearch(query, moduleId)

    suspend fun fetchProfile(query: String) = fetchCategories(query)

    suspend fun fetchProfile() = getRecentSearchesFlow()
}
