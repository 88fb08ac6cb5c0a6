/*
 * Base WindowCustomizer whose applyToWindow does nothing, for subclasses to override.
 */
package unnamed

import android.view.Window

abstract class WindowConfigurator : WindowCustomizer {
    override fun applyToWindow(window: Window) {}
}
