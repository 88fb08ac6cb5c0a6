package unnamed

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.bindAdapterItems(data: List<Any>?) {

    // Null data leaves the current adapter in place.
    data ?: return

    // A fresh adapter is built on every call.
    val bindAdapter =  BindableListAdapter(data).apply { setHasStableIds(true) }
        adapter = bindAdapter
        bindAdapter.notifyDataSetChanged()


}
