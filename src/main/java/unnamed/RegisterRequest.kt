package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of the self sign-up request (registration/process): the verified mobile number and the
 * details typed on the user details screen.
 */
data class RegisterRequest(
    @SerializedName("EmployeeMobileNumber") val mobileNo: String,
    @SerializedName("EmployeeName") val empName: String,
    @SerializedName("EmployeeState") val state: String,
    @SerializedName("EmployeeCity") val city: String,
    @SerializedName("EmployeeCollege") val college: String
)
