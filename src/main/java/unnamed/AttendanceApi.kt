package unnamed

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The attendance events of a module for a user (the same list the attendance screen loads).
 */
interface AttendanceApi {
    @GET("broadcast/posts/{moduleId}/{userId}")
    suspend fun getAttendance(
        @Path("userId") userId: String,
        @Path("moduleId") moduleId: String
    ): Response<ApplyLeaveResponse>
}
