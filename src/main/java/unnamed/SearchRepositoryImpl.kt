/*
 * Serves search from two sources: recent searches stored per module through the recent-search DAO,
 * whose LiveData queries are read once with asFlow().first(), and categories fetched from the
 * broadcast search API. observeSearchResults wraps each stored item in a SearchKeyWordViewModel
 * together with two callbacks, and these callbacks push strings into the two shared flows so that
 * a collector can rerun a search or react to a chosen keyword. Results reach callers as Resource
 * values. When the DAO is null, every DAO call is skipped and its lists stay null.
 */
package unnamed

import `in`.dortevex.core.R
import android.content.Context
import androidx.lifecycle.asFlow
import com.application.ui.kotlin.activity.leaderboard.database.entity.search.RecentSearchItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import java.util.Locale

class SearchRepositoryImpl(
    val context: Context,
    val searchApi : BroadcastSearchApi,
    private val recentSearchDao: RecentSearchDao?
) : PostRepository{
    /**
     * Neither flow has a replay buffer, so a string emitted while nobody collects is dropped
     * rather than kept.
     */
    private val searchResultFlow = MutableSharedFlow<String>()
    private val recentSearchFlow = MutableSharedFlow<String>()
    override suspend fun getSearchResultFlow(): MutableSharedFlow<String> {
        return searchResultFlow
    }
    override suspend fun saveRecentSearch(query: String, moduleId: Int) {
            // The filter below keeps only exact matches, ignoring case, so a stored "tv news"
            // found by this pattern does not stop "tv" from being inserted.
            val matchingSearches = recentSearchDao?.searchByKeyWord(moduleId,
                "%${query.lowercase(Locale.ROOT)}%")?.asFlow()?.first()
            val existingSearch = matchingSearches?.filter {
                FirestoreLogger.logDebug("TAG ","" +it.searchKeyWord.toString())
                it.searchKeyWord.lowercase(Locale.ROOT) == query.lowercase(Locale.ROOT)
            }
            FirestoreLogger.logDebug("TAG ","" +matchingSearches)
            if (existingSearch.isNullOrEmpty()) {
                // Insert the recent search item
                recentSearchDao?.insert(RecentSearchItem(moduleId = moduleId, searchKeyWord = query))
            }

            // Fetch the recent searches and check if the limit has been reached
            val currentSearches = recentSearchDao?.getRecentSearchesByModule(moduleId)?.asFlow()?.first()
            // Once a module holds more than five entries, for example six after this insert, its
            // whole history is deleted rather than trimmed, so the count starts again from zero.
            if (currentSearches?.size ?: 0 > 5) {
                recentSearchDao?.deleteByModule(moduleId)
            }
    }

    override suspend fun observeSearchResults(query: String,
                                              moduleId: Int): Flow<Resource<List<SearchKeyWordViewModel>>> {

        // Deletes the tapped entry, then emits the current query on the result flow so a collector
        // can rerun this search and show the shorter list.
        val idToAction:suspend (Int) -> Unit={ id ->
            recentSearchDao?.deleteById(id)
            try {
                getSearchResultFlow().emit(query)
            } catch (e: Exception) {
                FirestoreLogger.logException("getRecentSearchList -> Line no : 52 ", e)
            }
        }

        // Forwards a chosen keyword to the recent-search flow.
        val keyword: suspend (String) -> Unit = {
                txt ->
            getRecentSearchesFlow().emit(txt)
        }

        return flow {
            // An empty query lists every recent search for the module. Otherwise the query, which
            // is not lowercased here, is wrapped in % for a substring match.
            val recentSearchItems = if (query == "") {
                recentSearchDao?.getRecentSearchesByModule(moduleId)?.asFlow()?.first()
            } else {
                recentSearchDao?.searchByKeyWord(moduleId = moduleId, searchKeyWord = "%$query%")?.asFlow()?.first()
            }
            // A null list and an empty list both lead to the no-result error.
            if (!recentSearchItems.isNullOrEmpty()) {
            val terms = recentSearchItems.map {
                SearchKeyWordViewModel(it, idToAction, keyword)
            }
            val searchResponse = Resource.SuccessResponse(terms)
            emit(searchResponse)
        } else {
            emit(Resource.Error(context.getString(R.string.no_result_found)))
        }
            }
    }

    override suspend fun clearRecentSearches() {
            recentSearchDao?.deleteAll()
    }

    override suspend fun getRecentSearchesFlow(): MutableSharedFlow<String> {
        return recentSearchFlow
    }
    override suspend fun fetchCategories(query: String): Flow<Resource<List<SearchDataParse>?>> =
        flow {
            // Loading always comes first, then at most one outcome built from the response.
            emit(Resource.Loading())
            val response = searchApi.searchBroadcasts(query)
            when {
                response.isSuccessful -> {
                    response.body()?.let { body->
                        if(body.data.isNotEmpty()) {
                            val list = mutableListOf<SearchDataParse>()
                            // Index 0 is an "All" entry that carries every result's searchDto, so
                            // two results give a three-item list: "All" plus one entry per module,
                            // whose data is not set here.
                            list.add(0, SearchDataParse(moduleClientFilterName = "All",
                                moduleClientName = "All", moduleID = "0",
                                data = body.data.map { it.searchDto }))

                            val categoryDtoList = body.data.map { result ->
                                SearchDataParse(moduleClientFilterName = result.moduleIdentifierName,
                                    moduleClientName = result.moduleClientName,
                                    moduleID = result.moduleID.toString())
                            }

                            list.addAll(categoryDtoList)
                            emit(Resource.SuccessResponse(data = list))
                        }else{
                            emit(Resource.Error(context.getString(R.string.no_result_found)))
                        }
                    } ?: emit(Resource.Error(context.getString(R.string.server_error)))
                }

                // For an unsuccessful response, an Error is emitted only when the error body
                // parses to a pair, whose first item is the code and second the message.
                response.errorBody() != null -> {
                    response.errorBody()?.let { errorBody ->
                        errorBody.parseToPair()?.let {
                            emit(Resource.Error(errorCode = it.first, message = it.second))
                        }
                    }
                }
            }
        }



}
