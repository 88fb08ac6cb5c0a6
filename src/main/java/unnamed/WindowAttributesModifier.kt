/*
 * Overrides applyAttributes to pass the window's layout attributes to
 * WindowAttributesHelper.setMode with mode 3.
 */
package unnamed

import android.view.Window

class WindowAttributesModifier : SystemBarStyler() {
    override fun applyAttributes(window: Window) {
        WindowAttributesHelper.setMode(
            window.attributes,
            3
        )
    }
}
