/*
 * Gson fills message and status_code from JSON, and only message has a getter.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RegistrationResponse(
    @SerializedName("message") private var message: String,
    @SerializedName("status_code") private var status_code: Int
) {
    fun getMessage(): String {
        return message
    }
}
