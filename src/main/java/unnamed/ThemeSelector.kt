/*
 * Chooses between a light and a dark int value according to a night-mode flag. resolve returns
 * darkValue when the flag is true and lightValue otherwise.
 */
package unnamed

import android.content.res.Configuration
import android.content.res.Resources

class ThemeSelector private constructor(
    private val lightValue: Int,
    val darkValue: Int,
    val mode: Int,
    val detectDarkMode: (Resources) -> Boolean,
) {
    fun resolve(isNightMode: Boolean): Int {
        return if (isNightMode) darkValue else lightValue
    }

    // A mode of 0 yields 0 regardless of the night mode.
    fun resolveIfEnabled(isNightMode: Boolean): Int {
        return when (mode) {
            0 -> 0
            else -> resolve(isNightMode)
        }
    }


    companion object{
        /**
         * The default detector masks uiMode with UI_MODE_NIGHT_MASK, so only UI_MODE_NIGHT_YES
         * counts as dark; "no" and "undefined" both give false.
         */
        fun create(
            lightValue: Int,
            darkValue: Int,
            detectDarkMode: (Resources) -> Boolean = { resources ->
                (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                        Configuration.UI_MODE_NIGHT_YES
            },
        ): ThemeSelector {
            // mode is always 0 here, so resolveIfEnabled returns 0 for every selector built
            // through create.
            return ThemeSelector(
                lightValue = lightValue,
                darkValue = darkValue,
                mode = 0,
                detectDarkMode = detectDarkMode
            )
        }
    }

}
