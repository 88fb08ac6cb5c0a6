package unnamed

import android.view.View
import androidx.core.view.ViewCompat

/**
 * Lists nested inside the home scroll view stop their own nested scrolling so the page scrolls
 * as one.
 */
object RecyclerUtils {
    @JvmStatic
    fun setNestedScrollingEnabled(view: View, enabled: Boolean) {
        ViewCompat.setNestedScrollingEnabled(view, enabled)
    }
}
