package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date helpers of the leaderboard: the current date in a pattern, and a part of it. */
object dateUtils {
    const val MM_YYYY = "MM-yyyy"

    /** Today in datePattern, re-read and given as outPattern, e.g. ("MM-yyyy", "MM") -> "07". */
    fun formatCurrentDate(datePattern: String, outPattern: String): String {
        val inFormat = SimpleDateFormat(datePattern, Locale.ENGLISH)
        val date = inFormat.parse(inFormat.format(Date())) ?: Date()
        return SimpleDateFormat(outPattern, Locale.ENGLISH).format(date)
    }
}
