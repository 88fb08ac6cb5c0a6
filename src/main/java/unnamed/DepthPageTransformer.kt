/*
 * Animates ViewPager pages by their position. Pages beyond one width to either side are hidden,
 * and a page moving out to the left stays at full size and opacity. A page entering from the right
 * fades in and grows from three quarters size while held in place against the normal slide.
 */
package unnamed

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class DepthPageTransformer : ViewPager.PageTransformer {
    private val minScale = 0.75f

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width.toFloat()

        if (position < -1) {
            view.alpha = 0f
        } else if (position <= 0) {
            view.alpha = 1f
            view.translationX = 0f
            view.scaleX = 1f
            view.scaleY = 1f

        } else if (position <= 1) {
            view.alpha = 1 - position

            // Counteract the default slide so the page stays in place while fading.
            view.translationX = pageWidth * -position

            // At position 0.5 the scale is 0.75 + 0.25 * 0.5 = 0.875. At 0 it is 1 and at 1 it is
            // 0.75.
            val scaleFactor = minScale + (1 - minScale) * (1 - abs(position))
            view.scaleX = scaleFactor
            view.scaleY = scaleFactor

        } else {
            view.alpha = 0f
        }
    }

}
