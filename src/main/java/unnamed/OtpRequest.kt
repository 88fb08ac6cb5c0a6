package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of registration/requestOTP: the mobile number the OTP goes to.
 */
data class OtpRequest(
    @SerializedName("EmployeeMobileNumber") val mobile: String
)
