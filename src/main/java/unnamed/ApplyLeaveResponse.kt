package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Reply envelope of the attendance list: data, message and status_code.
 */
class ApplyLeaveResponse(
    @SerializedName("data") private val data: List<AttendanceDto>?,
    @SerializedName("message") val message: String?,
    @SerializedName("status_code") val statusCode: String?
) {
    fun getAttendanceData(): List<AttendanceDto>? = data
}
