/*
 * Parcelable Gson model of an attendance reply, mapping the JSON keys data, message and
 * status_code to an AttendanceDto list, optional message and code.
 */
package unnamed

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AttendanceResponseModelDto(
    @SerializedName("data") val attendanceData: List<AttendanceDto>,
    @SerializedName("message") val message: String?,
    @SerializedName("status_code") val statusCode: Int
) : Parcelable
