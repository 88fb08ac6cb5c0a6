package unnamed

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/**
 * The app's font resources as typefaces, for views styled in code.
 */
object FontLoader {
    /** The typeface of a font resource (R.font.*), or null when it can't be loaded. */
    @JvmStatic
    fun getFont(context: Context, fontRes: Int): Typeface? = ResourcesCompat.getFont(context, fontRes)
}
