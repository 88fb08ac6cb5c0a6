/*
 * Stateless date helpers built on SimpleDateFormat, using the device's default locale unless a
 * locale is passed. A new formatter is made on every call, so no formatter instance is shared
 * between calls or threads.
 */
package unnamed

import android.annotation.SuppressLint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    @SuppressLint("SimpleDateFormat")
    fun convertDate(inputDate: String, inputFormat: String, outputFormat: String): String? {
        // Starts as "" so that a parse failure, which is swallowed below, returns an empty string
        // instead of throwing.
        var formatedDate: String? = ""
        try {
            val sourceFormat: DateFormat = SimpleDateFormat(inputFormat, Locale.getDefault())
            val destFormat: DateFormat = SimpleDateFormat(outputFormat, Locale.getDefault())
            val date: Date? = sourceFormat.parse(inputDate)
            formatedDate = date?.let { destFormat.format(it) }
        } catch (ignored: Exception) {
        }
        return formatedDate
    }

    /** The date in the given pattern, device locale. */
    fun formatDate(date: Date, format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(date)

    fun getCurrentDate(): Date {
        val calendar = Calendar.getInstance()
        val currentTime = calendar.time
        return currentTime
    }

    /**
     * Lists monthCount months, newest first, starting from the current month; for example 3 with
     * "MMM yyyy" gives this month and the two before it. Zero or a negative count gives an empty
     * list.
     */
    fun getPreviousMonths(monthCount: Int, dateFormat: String): List<String> {
        val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
        val previousMonths = mutableListOf<String>()
        val calendar = Calendar.getInstance()

        for (i in 0 until monthCount) {
            val monthDisplay = sdf.format(calendar.time)
            previousMonths.add(monthDisplay)
            // Calendar carries the year back, so stepping back from January yields December of the
            // previous year.
            calendar.add(Calendar.MONTH, -1) // Subtract one month
        }

        return previousMonths
    }

    /**
     * Extension form of formatDate that also takes a locale; being declared inside the object, it
     * is only usable within DateUtils or where it is brought into scope.
     */
    fun Date.formatDate(format: String, locale: Locale = Locale.getDefault()): String {
        return SimpleDateFormat(format, locale).format(this)
    }
}
