/*
 * Turns one call of searchBroadcastsFiltered into a cold flow of Resource states: Loading first,
 * then exactly one result or error.
 */
package unnamed

import com.application.ui.activity.BaseActivity2
import `in`.dortevex.core.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The result pages of one module's tab: the server search filtered by the module (and tag), one
 * row per post.
 */
class SearchRepository(
    private val context: BaseActivity2,
    private val searchApi: BroadcastSearchApi
) {

    /**
     * The request runs only when the flow is collected. A successful reply with no body goes to
     * the error branch, and an exception from the call is not caught here.
     */
    suspend fun search(query: String, filter: String, page: Int, tagId: Int): Flow<Resource<BaseRowModel>> = flow {
        emit(Resource.Loading())
        val response = searchApi.searchBroadcastsFiltered(query, filter, page, tagId)
        val body = response.body()
        if (response.isSuccessful && body != null) {
            if (body.data.isNullOrEmpty()) {
                emit(Resource.Error(context.getString(R.string.no_result_found)))
            } else {
                emit(Resource.SuccessResponse(body.data.map { SearchModuleView(it, context) }))
            }
        } else {
            val error = response.errorBody()?.parseToPair()
            // The parsed pair's second part is the message and its first part is the error code;
            // when nothing is parsed, the generic server error string is shown.
            emit(Resource.Error(error?.second ?: context.getString(R.string.server_error), error?.first))
        }
    }
}
