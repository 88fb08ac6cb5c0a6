package unnamed

import android.content.Context

/** The app's screen-change animation, under the name the correct-answer pages use. */
object ActivityTransitions {
    @JvmStatic
    fun applyTransition(context: Context) {
        ActivityNavigator.applyTransition(context)
    }
}
