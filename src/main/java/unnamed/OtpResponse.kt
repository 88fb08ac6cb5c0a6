package unnamed

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Reply of registration/requestOTP: code 200 when the OTP was sent (490 when the employee already
 * exists), the server's message, and in data the session of the OTP (see UserDataOtp).
 */
data class OtpResponse(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: JsonElement? = null
)
