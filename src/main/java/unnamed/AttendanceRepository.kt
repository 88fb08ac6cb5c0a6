/*
 * Fetches attendance for a date range and streams the outcome as SearchPayload values from a cold
 * flow. The flow first emits an empty payload. It then emits either a parsed error text, a
 * not-found text, a module-error text, or a list of EventAttendanceViewModel items.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.SearchPayload.EmptyPayload
import unnamed.SearchPayload.ListPayload
import unnamed.SearchPayload.TextPayload

class AttendanceRepository(
    private val context: Context,
    private val attendanceApi: AttendanceApi
) : AttendanceDataSource {

    override suspend fun fetchAttendance(
        fromDate: String,
        toDate: String
    ): Flow<SearchPayload> = flow {

        // Emitted before the network call, so the collector gets a value before the request
        // finishes.
        emit(EmptyPayload())

        val response = attendanceApi.getAttendance(toDate, fromDate)
        if(!response.isSuccessful) {
            response.errorBody()?.let {
                ErrorBodyParser.parse(it)?.also { pair ->
                    emit(TextPayload(pair.second, errorCode = pair.first))
                }
            }
            // The flow ends here on failure; if there is no error body or the parser returns null,
            // only the EmptyPayload was emitted.
            return@flow
        }

        val receivedData = response.body()
        val empAttendanceData = receivedData?.getAttendanceData()

        when {
            // A null body or null list gives the not-found text, while an empty list falls to the
            // else branch and gives the module-error text.
            receivedData == null || empAttendanceData == null -> emit(
                TextPayload(context.getString(R.string.app_no_data_found))
            )
            empAttendanceData.isNotEmpty() -> {
                val result = empAttendanceData.map {
                    EventAttendanceViewModel(context, it.toSummary())
                }
                emit(ListPayload(result))
            }
            else -> emit(TextPayload(context.getString(R.string.app_module_error)))
        }
    }
}
