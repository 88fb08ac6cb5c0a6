/*
 * Binds any list of search-module models without a layout written for each type. Each item's
 * viewType, read from BaseSearchModule, is used directly as the layout resource that
 * DataBindingUtil inflates. The item is then set on binding variable 3. Every time the last
 * position is bound, onBindLast is called with that item, and updateItems swaps in a new list and
 * refreshes every row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class DataBindingAdapter2(data: List<Any>, private val onBindLast: ((Any) -> Unit)?) :
    RecyclerView.Adapter<DataBindingAdapter2.ViewHolder>() {

    var items: List<Any> = data

    private fun bindItem(viewHolder: ViewHolder, position: Int) {
        try {
            viewHolder.bind(items[position])
            // This runs on every bind of the final position, not just the first, so scrolling back
            // to the end calls onBindLast again.
            if (position == itemCount - 1) {
                val message = "onBindViewHolder position $position: ${(items[position] as? SearchModuleView)?.searchModuleData?.unixTimestamp}"
                onBindLast?.invoke(items[position])
            }
        } catch (e: Exception) {
            FirestoreLogger.logException("RecyclerViewBindingAdap", e)
        }
    }

    class ViewHolder(private val binding: ViewDataBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(dataModel: Any) {
            // data binding variable id of the bound model
            binding.setVariable(3, dataModel)
            binding.executePendingBindings()
        }
    }

    /**
     * The layoutId received here is the view type from getItemViewType, so it must be a layout
     * resource that uses data binding.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, layoutId: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layoutId, viewGroup, false)
        return ViewHolder(binding!!)
    }

    /**
     * onViewRecycled goes through this method to the base implementation.
     */
    fun recycleHolder(holder: ViewHolder) {
        super.onViewRecycled(holder)
    }

    fun updateItems(newData: List<Any>) {
        items = newData
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Ids are positions, so an id belongs to an index rather than to an item once the list
     * changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int {
        // Every item must be a BaseSearchModule; any other type throws here, outside the bind
        // try/catch.
        val model = items[position] as BaseSearchModule
        return model.viewType
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        recycleHolder(holder)
    }
}
