/*
 * Builds a drop-down popup and shows it under anchorView straight from the constructor. The
 * popup's layout holds a RecyclerView filled with datalist. The constructor inflates the layout
 * with data binding, then makes the window focusable with a transparent background. It binds the
 * items and measures the content to size the width before showing.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import `in`.dortevex.core.R

class RecyclerPopupWindow(context: Context, datalist: List<ListItem>?, anchorView: View, layoutId: Int, onDismissListener: () -> Unit) : PopupWindow(context) {

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val popup_root = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
        val root = popup_root.root
        contentView = root

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The inflated layout must contain recycler_view_count_list, or findViewById returns null
        // here.
        val recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view_count_list)
        recyclerView.bindAdapterItems(datalist)
        setOnDismissListener { onDismissListener.invoke() }
        root.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED)
        // Measured natural width plus 50 pixels of extra room; height stays wrap content.
        width = root.measuredWidth + 50
        showAsDropDown(anchorView, 0, 0)
    }
}
