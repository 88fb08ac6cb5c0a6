package unnamed

import androidx.recyclerview.widget.RecyclerView

/** A list adapter that says whether a row spans the whole width of its list. */
interface ItemEventListener {
    fun isFullSpan(position: Int, parent: RecyclerView): Boolean
}
