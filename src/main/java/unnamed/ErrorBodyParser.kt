package unnamed

import okhttp3.ResponseBody

/**
 * The (status_code, message) of a failed reply; the same as ResponseErrorParser.parseError.
 */
object ErrorBodyParser {
    @JvmStatic
    fun parse(errorBody: ResponseBody): Pair<String, String>? = ResponseErrorParser.parseError(errorBody)
}
