/*
 * Supplies leaderboard data as UiMessage flows from two sources: a local DAO observed through
 * LiveData, and a remote API whose results are mapped for display and stored in the DAO. Observing
 * hands each list the DAO emits to PostListCollector, which reads this repository's context to
 * build messages. Local reads and writes are skipped when the DAO is null.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.application.ui.kotlin.activity.leaderboard.database.entity.content_leaderboard.LeaderboardDataModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LeaderboardRepositoryImpl(
    internal val context: Context,
    private val api: LeaderboardApi,
    private val localDataSource: LeaderboardDao?
) : LeaderboardRepository {


    override suspend fun observeLeaderboard(
        id: String
    ): Flow<UiMessage> = flow {
        try {
            // With a null DAO, the flow completes without emitting anything.
            val observePosts: LiveData<List<LeaderboardDataModel>>? = localDataSource?.observe(id)
            observePosts?.asFlow()?.collect(PostListCollector(this, this@LeaderboardRepositoryImpl))
        } catch (e: Exception) {
            // Any exception thrown while collecting becomes a text message, so the flow ends
            // normally instead of failing.
            emit(UiMessage.TextMessage("An error occurred: ${e.message}"))
        }
    }

    override suspend fun fetchRemoteLeaderboard(
        id: String,
        method: String,
        authorization: String
    ): Flow<UiMessage> = flow {
        // A blank message goes out before the network call starts.
        emit(UiMessage.BlankMessage())
        val response = api.getLeaderboard(
            id,
            method,
            authorization
        )
        if (!response.isSuccessful) {
           val errorBody = response.errorBody()
            errorBody?.let {
                // The parsed pair's first value becomes the subtitle and its second the title; if
                // nothing parses, the flow ends without a message.
                val errorMessage = ConnectivityUtils.parseErrorBody(it)
                errorMessage?.let {
                    emit(UiMessage.TextMessage(title = it.second, subtitle = it.first))
                }
            }
            return@flow
        }
        response.body()?.let { leaderboardDto ->
            val postData = leaderboardDto.data
            if (!postData.isNullOrEmpty()) {
                FirestoreLogger.logDebug(TAG, " leaderboardDto.data ${leaderboardDto.data}")
                emit(UiMessage.DataMessage(data = postData.map { it.toPostData() }))
            }
            // The response is saved under this id even when its data is null or empty and nothing
            // was emitted.
            saveLeaderboard(leaderboardDto.toLeaderboardDataModel(id))
        }
    }

    suspend fun saveLeaderboard(postResponse: LeaderboardDataModel) {
        localDataSource?.insert(postResponse)
    }

    companion object {
        internal const val TAG = "LeaderboardRepositoryIm"
    }
}
