/*
 * Wraps another RecyclerView adapter through f7. For a given view it returns two animators that
 * scale it on X and Y from initialScale, 0.5 by default, up to full size.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal open class ScaleInAnimationAdapter @JvmOverloads constructor(
    adapter: RecyclerView.Adapter<*>,
    private val initialScale: Float = DEFAULT_INITIAL_SCALE
) : f7(adapter) {
    override fun d(view: View): Array<Animator> {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", initialScale, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", initialScale, 1f)
        return arrayOf(scaleX, scaleY)
    }

    companion object {
        private const val DEFAULT_INITIAL_SCALE = .5f
    }

}
