package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat

/** Status-bar styling of the course screens. */
object WindowStyleHelper {
    /** Whether the navigation bar and the status bar are light (dark icons). */
    @JvmStatic
    fun applyStyle(window: Window, lightNavigationBars: Boolean, lightStatusBars: Boolean) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightNavigationBars = lightNavigationBars
        controller.isAppearanceLightStatusBars = lightStatusBars
    }
}

/** A white status bar with dark icons. */
fun Activity.makeStatusBarWhite() {
    window.statusBarColor = Color.WHITE
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
}
