/*
 * View helpers that load URLs with Glide, set image resources, switch selection and focus, bind
 * item lists to a RecyclerView adapter and start or stop a shimmer.
 */
package unnamed

import com.bumptech.glide.request.RequestOptions
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout

fun ImageView.loadImage(url: String?) {
    Glide
        .with(this)
        .load(url)
        .apply(
            RequestOptions.placeholderOf(R.drawable.placeholder)
                .error(R.drawable.placeholder)
        )
        .into(this)
}

fun setImageResourceIfNonZero(imageView: ImageView, resId: Int) {
    // Zero names no resource, so the view keeps its current image.
    if (resId == 0) {
        return
    }

    imageView.setImageResource(resId)
}

fun setSelectedAndFocusable(textView: AppCompatTextView, isSelected: Boolean) {
    if (isSelected) {
        textView.isSelected = true
        textView.isFocusable = true
        textView.isFocusableInTouchMode = true
        // Focus is requested only after the view is made focusable, since a non-focusable view
        // cannot take it.
        textView.requestFocus()
        return
    }

    textView.isSelected = false
    textView.isFocusable = false
    textView.isFocusableInTouchMode = false
}

fun RecyclerView.setItems(
    items: List<Any>?,
    listener: ((Any?) -> Unit)? = null
) {
    if (items == null) {
        return
    }

    val adapter = adapter

    // A new adapter is built when none exists or the list is empty; otherwise the items are
    // swapped into the existing one, which must be a DataBindingAdapter2 or the cast throws.
    if (adapter == null || items.isEmpty()) {
        val recyclerAdapter = DataBindingAdapter2(items, listener)
        recyclerAdapter.setHasStableIds(true)
        this.adapter = recyclerAdapter
        return
    }

    (adapter as DataBindingAdapter2).items = items
}

fun toggleShimmer(shimmerFrameLayout: ShimmerFrameLayout, value: Int?) {
    // The shimmer runs only for 0, which equals View.VISIBLE; null or any other value stops it.
    if (value == null || value != 0) {
        shimmerFrameLayout.stopShimmer()
        return
    }

    shimmerFrameLayout.startShimmer()
}
