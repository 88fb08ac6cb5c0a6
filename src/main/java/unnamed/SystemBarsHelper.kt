package unnamed

import android.app.Activity

/** Sets up a screen's system bars as the other onboarding screens have them (light status bar). */
object SystemBarsHelper {
    @JvmStatic
    fun setUp(activity: Activity) {
        ThemeHelper.applyTheme(activity)
    }
}
