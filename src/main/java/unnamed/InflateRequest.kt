package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View

data class InflateRequest(
    val name: String?,
    val context: Context?,
    val attrs: AttributeSet? = null,
    val parent: View? = null,
    val fallbackViewCreator: FallbackViewCreator?
) {
    /**
     * An empty companion lets extension functions be declared on InflateRequest.Companion.
     */
    companion object
}
