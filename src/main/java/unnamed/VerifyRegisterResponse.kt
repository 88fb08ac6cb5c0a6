/*
 * Gson-mapped response with a message, status code and data list; only the message is readable,
 * through getMessage.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class VerifyRegisterResponse(
    @SerializedName("message")
    private val message: String,

    @SerializedName("status_code")
    private val status_code: Int,

    @SerializedName("data")
    private val data: List<Any>
) {
    fun getMessage(): String {
        return message
    }
}
