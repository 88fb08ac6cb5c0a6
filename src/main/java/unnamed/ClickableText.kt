/*
 * Builds a SpannableString with one ClickableSpan over the first match and sets
 * LinkMovementMethod, without which the span would receive no taps.
 */
package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Shows fullText with the first occurrence of clickablePart as a link that runs onClick.
 */
fun TextView.setClickableText(fullText: String, clickablePart: String, onClick: () -> Unit) {
    val spannable = SpannableString(fullText)
    // Example: "Read the Terms" with "Terms" gives start 9 and end 14. A missing part gives -1,
    // and the text is then shown without a link; an empty part gives a zero-length span at 0.
    val start = fullText.indexOf(clickablePart)
    if (start >= 0) {
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }
        }, start, start + clickablePart.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}
