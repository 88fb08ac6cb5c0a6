/*
 * Retrofit endpoint that fetches leaderboard data for an employee and month. The path puts year
 * before month; the parameters bind by name, not by position.
 */
package unnamed

import com.application.ui.kotlin.activity.leaderboard.data.remote.dto.LeaderboardDataModelDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface LeaderboardApi {
    @GET("/api/leaderboard/{employeeID}/{year}/{month}")
    suspend fun getLeaderboard(
        @Path("employeeID") userId: String,
        @Path("month") month: String,
        @Path("year") year: String
    ): Response<LeaderboardDataModelDto>
}
