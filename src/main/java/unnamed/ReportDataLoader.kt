/*
 * Chooses where a user's report comes from: with a non-blank username it asks the repository for
 * the current month's report, using the current date formatted as "MM" and "yyyy", when online, or
 * for the local report when offline. Without a username it returns a one-item flow carrying the
 * not-generated message.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReportDataLoader(
    private val application: Application,
    private val repository: LeaderboardRepository,
) {
    suspend fun fetchReport(username: String?): Flow<UiMessage> {
        if (!username.isNullOrBlank()) {
            return if (ConnectivityUtils.isConnected(application)) {
                repository.fetchMonthlyReport(
                    username,
                    dateUtils.formatCurrentDate(dateUtils.MM_YYYY, "MM"),
                    dateUtils.formatCurrentDate(dateUtils.MM_YYYY, "yyyy"),
                )
            } else {
                repository.fetchLocalReport(username)
            }
        }
        return flow {
            emit(UiMessage.TextMessage(application.getString(R.string.profile_username_not_generated), ""))
        }
    }
}
