package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/** Keeps the given margin on both sides of every page of a pager, so neighbour pages peek in. */
class PageMarginDecoration(context: Context, @DimenRes marginRes: Int) : RecyclerView.ItemDecoration() {

    private val margin = context.resources.getDimensionPixelOffset(marginRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = margin
        outRect.right = margin
    }
}
