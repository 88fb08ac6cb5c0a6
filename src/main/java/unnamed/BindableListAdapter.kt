/*
 * Shows a list of ListItem rows in a RecyclerView through data binding. Each item's viewType() is
 * used directly as the layout resource to inflate, so items that share a layout share a view type
 * and can reuse each other's holders. onCreateViewHolder inflates that layout, and
 * onBindViewHolder goes through bindItem to hand the item to the holder's binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindableListAdapter(val data: List<ListItem>) :
    RecyclerView.Adapter<BindableListAdapter.BindingViewHolder>() {
    override fun getItemCount() = data.size
    /**
     * The id is the position itself, so an item's id changes whenever it moves to another position
     * in the list.
     */
    override fun getItemId(position: Int) = position.toLong()
    override fun getItemViewType(position: Int) = data[position].viewType()
    fun bindItem(viewHolder: BindingViewHolder, position: Int) {
        (viewHolder).bind(data[position])
    }

    /**
     * viewType arrives here as the layout resource from getItemViewType; the !! throws if inflate
     * returns null, for example when that layout has no data-binding root.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(viewGroup.context),
                viewType, viewGroup, false
            )!!
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        bindItem(holder, position)
    }

    class BindingViewHolder(private val mDataViewBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(mDataViewBinding.root) {
        fun bind(dataModel: Any) {
            // 3 is the data-binding variable id that receives the row's model
            mDataViewBinding.setVariable(3, dataModel)
            // Applies the new variable at once rather than on the next frame, so the row already
            // shows this item's data when RecyclerView lays it out.
            mDataViewBinding.executePendingBindings()

        }

    }
}
