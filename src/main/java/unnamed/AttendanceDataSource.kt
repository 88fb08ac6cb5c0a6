/*
 * Supplies attendance as a Flow of SearchPayload; AttendanceUseCase passes the module id first,
 * then the user id.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface AttendanceDataSource {
    suspend fun fetchAttendance(fromDate: String, toDate: String): Flow<SearchPayload>
}
