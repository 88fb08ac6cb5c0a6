/*
 * Gives a RecyclerView a new BindableListAdapter over the given items on each call; null data
 * leaves it unchanged.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.bindAdapterItems(data: List<*>?) {

    data ?: return

    val bindAdapter =  BindableListAdapter(@Suppress("UNCHECKED_CAST") (data as List<ListItem>)).apply { setHasStableIds(true) }
        adapter = bindAdapter
        bindAdapter.notifyDataSetChanged()


}
