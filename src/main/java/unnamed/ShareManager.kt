/*
 * Shares the url as plain text through a system chooser started in a new task.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View

/** Shares a file's link through the system share sheet. */
object ShareManager {
    @JvmStatic
    fun share(context: Context, url: String, view: View) {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the chooser, and the null title
        // keeps the system's default heading.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
