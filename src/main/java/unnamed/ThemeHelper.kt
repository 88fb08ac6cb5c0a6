package unnamed

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

/** Styles a screen's status bar: light, with dark icons. */
object ThemeHelper {
    @JvmStatic
    fun applyTheme(activity: Activity) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }
}
