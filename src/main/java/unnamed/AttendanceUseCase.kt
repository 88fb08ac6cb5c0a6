package unnamed

import android.app.Application
import kotlinx.coroutines.flow.Flow

/**
 * Loads the attendance events of a module (sessionId) for the user (rollNumber).
 */
class AttendanceUseCase(
    private val application: Application,
    private val dataSource: AttendanceDataSource
) {
    suspend fun getAttendance(rollNumber: String?, sessionId: String?): Flow<SearchPayload> =
        dataSource.fetchAttendance(sessionId.orEmpty(), rollNumber.orEmpty())
}
