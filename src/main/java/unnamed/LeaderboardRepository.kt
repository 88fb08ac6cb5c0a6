package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The content leaderboard's data: the stored lists of a user (observeLeaderboard) and the month's
 * lists from the server (fetchRemoteLeaderboard, with month and year; they are stored too).
 * fetchLocalReport and fetchMonthlyReport are the names ReportDataLoader calls them by.
 */
interface LeaderboardRepository {
    suspend fun observeLeaderboard(id: String): Flow<UiMessage>

    suspend fun fetchRemoteLeaderboard(id: String, method: String, authorization: String): Flow<UiMessage>

    suspend fun fetchLocalReport(id: String): Flow<UiMessage> = observeLeaderboard(id)

    suspend fun fetchMonthlyReport(id: String, month: String, year: String): Flow<UiMessage> =
        fetchRemoteLeaderboard(id, month, year)
}
