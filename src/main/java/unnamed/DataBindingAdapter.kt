/*
 * Binds a mixed list of BindableItem objects to RecyclerView rows through data binding, and each
 * item's layout ID also serves as its view type. getItemViewType reads the layout ID,
 * onCreateViewHolder inflates that layout, and the holder sets the item as the binding's viewmodel
 * variable. submitList diffs the old list against the new one and then swaps it in.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import `in`.dortevex.core.BR
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class DataBindingAdapter(private var items: List<Any>) : RecyclerView.Adapter<DataBindingAdapter.DataBindingViewHolder>() {

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        bindItem(holder, position)
    }



    fun bindItem(viewHolder: DataBindingViewHolder, i: Int) {
        viewHolder.bindModel(items[i])
    }

    /**
     * The ID is just the position, so it changes whenever items move.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    class DataBindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindModel(dataModel: Any) {

            binding.setVariable(BR.viewmodel, dataModel)
            // Runs the bindings now, so the row shows the new model before it is drawn.
            binding.executePendingBindings()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every item must be a BindableItem, or this cast throws.
        return (items[position] as BindableItem).getLayoutId()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DataBindingViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            viewType,
            viewGroup,
            false
        )
        return DataBindingViewHolder(binding)
    }

    fun submitList(newData: List<Any>) {
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Items count as the same whenever their layout IDs match, and equals then decides
                // whether their contents changed.
                return (items[oldItemPosition] as BindableItem).getLayoutId() == (newData[newItemPosition] as BindableItem).getLayoutId()
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition] == newData[newItemPosition]
            }

            override fun getNewListSize(): Int {
                return newData.size
            }

            override fun getOldListSize(): Int {
                return items.size
            }
        })
        // The diff runs first because the callback reads the old items. The swap happens before
        // dispatch so that rebinds read newData.
        items = newData
        result.dispatchUpdatesTo(this)
    }

    companion object

}
