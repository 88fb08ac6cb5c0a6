package unnamed

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The message of a failed reply's envelope: (status_code, message), or null when the body is no
 * such envelope.
 */
object ResponseErrorParser {
    @JvmStatic
    fun parseError(errorBody: ResponseBody): Pair<String, String>? = try {
        val json = JSONObject(errorBody.string())
        Pair(json.optString("status_code"), json.optString("message"))
    } catch (e: Exception) {
        null
    }
}
