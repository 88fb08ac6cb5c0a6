package unnamed

import androidx.lifecycle.LiveData
import com.application.ui.kotlin.activity.leaderboard.database.entity.content_leaderboard.LeaderboardDataModel

/**
 * Room DAO of the ContentLeaderboard table (implemented by LeaderboardDaoImpl).
 */
interface LeaderboardDao {
    /** Stores the user's leaderboard, replacing the row of the same userId. */
    suspend fun insert(leaderboard: LeaderboardDataModel)

    /** The rows stored for the user, updated on every change of the table. */
    fun observe(userId: String): LiveData<List<LeaderboardDataModel>>
}
