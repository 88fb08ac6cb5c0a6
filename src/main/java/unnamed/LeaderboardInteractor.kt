/*
 * Passes leaderboard calls from callers through to a PostRepository, adding a check that rejects
 * blank leaderboard ids before the repository is reached.
 */
package unnamed

import `in`.dortevex.core.R
import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LeaderboardInteractor(
    private val context: Context,
    private val repository: PostRepository
) {
    suspend fun clearCache() { repository.clearCache() }
    suspend fun getLeaderboards() = repository.getLeaderboards()
    suspend fun fetchLeaderboard(leaderboardId : String, userId : Int) = repository.fetchLeaderboard(leaderboardId, userId)

    suspend fun loadLeaderboard(leaderboardId : String, userId : Int): Flow<LeaderResult> {

        // A blank or whitespace-only id yields a one-item flow with a localized client error, and
        // the repository is not called.
        if(leaderboardId.isBlank()) {
            return flow {
                emit(Resource.Error(context.getString(R.string.error_client_message)))
            }
        }

          repository.loadLeaderboard(
            leaderboardId,
            userId
        )
       // After the load call, the returned flow comes from fetchProfile with the same leaderboard
       // id.
       return repository.fetchProfile(leaderboardId)
    }
    suspend fun fetchProfile() = repository.fetchProfile()
}
