/*
 * Turns each list of stored leaderboard models into a UiMessage for a downstream collector. An
 * empty list becomes a localized no-data text; otherwise the first model's data is sent.
 */
package unnamed

import com.application.ui.kotlin.activity.leaderboard.database.entity.content_leaderboard.LeaderboardDataModel
import kotlinx.coroutines.flow.FlowCollector

class PostListCollector(
    private val collector: FlowCollector<UiMessage>,
    private val repository: LeaderboardRepositoryImpl
) : FlowCollector<List<LeaderboardDataModel>> {

    override suspend fun emit(value: List<LeaderboardDataModel>) {
        value.collectPosts()
    }

    private suspend fun List<LeaderboardDataModel>.collectPosts() {
        if (isEmpty()) {
           val errorMessage = repository.context.getString(R.string.no_data_available)
            collector.emit(UiMessage.TextMessage(title = errorMessage))
        } else {
            // Only the first model is read, and its data must be non-null or the !! throws.
            val postData = get(0).data!!
            val postDataX = postData.toList()
            collector.emit(UiMessage.DataMessage(data = postDataX))
            FirestoreLogger.logDebug(LeaderboardRepositoryImpl.TAG, " postData $postData")
        }
    }
}
