/*
 * Makes the window draw behind the system bars and colors the status and navigation bars from
 * their two styles. A light bar appearance is requested only when the matching dark-content flag
 * is false. The status bar contrast scrim is always off, and the navigation bar's scrim stays on
 * only when that style's mode is 0.
 */
package unnamed

import android.view.View
import android.view.Window

open class SystemBarStyler: BaseSystemBarStyler() {
    override fun applyStyle(
        statusBarStyle: ThemeSelector,
        navigationBarStyle: ThemeSelector,
        window: Window,
        view: View,
        statusBarDarkContentEnabled: Boolean,
        navigationBarDarkContentEnabled: Boolean
    ) {
        // With decor fitting turned off, the view's content extends under the status and
        // navigation bars.
        WindowCompatHelper.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.resolveIfEnabled(statusBarDarkContentEnabled)
        window.navigationBarColor = navigationBarStyle.resolveIfEnabled(
            navigationBarDarkContentEnabled
        )
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = navigationBarStyle.mode == 0
        WindowInsetsHelper(window, view).apply {
            setAppearanceLightStatusBars(!statusBarDarkContentEnabled)
            setAppearanceLightNavigationBars(!navigationBarDarkContentEnabled)
        }
    }
}
