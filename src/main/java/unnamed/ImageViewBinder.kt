/*
 * Data-binding adapters. One loads an image URL into an ImageView through Glide, with the avatar
 * drawable as both placeholder and error image. The other binds a list to a RecyclerView.
 */
package unnamed

import com.bumptech.glide.request.RequestOptions
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

object ImageViewBinder {

    @JvmStatic
    @BindingAdapter("android:loadImage")
    fun ImageView.loadImage(imageUrl: String?) {
        Glide.with(this)
            .load(imageUrl)
            .apply(RequestOptions.placeholderOf(R.drawable.avatar).error(R.drawable.avatar))
            .into(this)
    }

    //adapter
    @JvmStatic
    @BindingAdapter("items")
    fun RecyclerView.setItems(items: List<Any>?) {

        if (items == null)
            return

        val currentAdapter = adapter

        // An empty list builds a fresh adapter instead of submitting to the current one. A null
        // list leaves the view untouched.
        if (currentAdapter == null || items.isEmpty()) {
            this.adapter = DataBindingAdapter(items).apply {
                setHasStableIds(true)
            }
        } else {
            (currentAdapter as DataBindingAdapter).submitList(items)
        }
    }

}
