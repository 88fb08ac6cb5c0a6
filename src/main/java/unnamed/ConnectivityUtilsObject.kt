package unnamed

import android.content.Context
import okhttp3.ResponseBody

/**
 * Network checks of the leaderboard repositories: isConnected is Context.isNetworkConnected,
 * parseErrorBody is parseStatusAndMessage (status_code and message of an error body).
 */
object ConnectivityUtils {
    fun isConnected(context: Context): Boolean = context.isNetworkConnected()

    fun parseErrorBody(body: ResponseBody?): Pair<String, String>? = parseStatusAndMessage(body)
}
