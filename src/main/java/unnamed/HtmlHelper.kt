package unnamed

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Turns a small HTML string (for example "Hi <b>name</b>") into styled text.
 */
object HtmlHelper {
    @JvmStatic
    fun fromHtml(source: String, flags: Int): Spanned {
        return HtmlCompat.fromHtml(source, flags)
    }
}
