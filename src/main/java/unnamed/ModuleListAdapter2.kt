/*
 * Shows a list of modules in a RecyclerView as a single-selection list, highlighting one row and
 * reporting taps to a listener. onCreateViewHolder inflates each row, and onBindViewHolder hands
 * it to bindViewHolder. bindViewHolder styles the row by comparing its position with
 * selectedPosition and attaches a click handler. A tap runs selectItem, which moves
 * selectedPosition, asks both the old and the new row to redraw, and passes the tapped module's id
 * to the listener.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class ModuleListAdapter2(val activity: Activity , val moduelList: List <ModuleDataItem> , val itemClickListener: ModuleClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val TAG = ModuleListAdapter2::class.java.simpleName

    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    private var selectedPosition = 0;
    private fun selectItem(holder: ModuleViewHolder, position: Int, module: ModuleDataItem) {
        val previousItem: Int = this.selectedPosition


        // Reads adapterPosition at tap time, then refreshes both the old and the new position so
        // only those two rows rebind; for example, moving from 2 to 5 redraws rows 2 and 5.
        this.selectedPosition = holder.adapterPosition
        notifyItemChanged(previousItem)
        notifyItemChanged(selectedPosition)

        FirestoreLogger.logDebug(TAG, "$position--$selectedPosition")
        // The listener receives the module's id as its argument.
        itemClickListener.onModuleClick(module.moduleId)
    }

    fun bindViewHolder(holder : ModuleViewHolder , position : Int) {


        val module = moduelList[position]
        FirestoreLogger.logDebug(TAG+1, "$selectedPosition--$position")
        holder.title.text = module.moduleName

        if (position == selectedPosition) {
            holder.container.setBackgroundDrawable(activity.getDrawable(R.drawable.bg_selected_text))
            holder.title.setTextColor(activity.getColor(R.color.mello_height_select_color))

        } else if(position == 0 && selectedPosition==0) {
            holder.container.setBackgroundDrawable(activity.getDrawable(R.drawable.bg_selected_text))
            holder.title.setTextColor(activity.getColor(R.color.mello_height_select_color))
        } else {
            holder.container.setBackgroundDrawable(activity.getDrawable(R.drawable.bg_transparent))
            holder.title.setTextColor(activity.getColor(R.color.mello_black_469))
        }

        // The handler is replaced on every bind, so the captured position and module always match
        // the data currently shown in this holder.
        holder.container.setOnClickListener {
            selectItem(holder, position, module)
        }

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_module, parent, false)
        return ModuleViewHolder(view)
    }

    override fun getItemCount(): Int {
       return moduelList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder as ModuleViewHolder , position)
    }

    interface ModuleClickListener {
        fun onModuleClick(position: Int)
    }
    class ModuleViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val title: AppCompatTextView
        val container: RelativeLayout
        init {
            title = itemView.findViewById(R.id.tv_module_name)
            container = itemView.findViewById(R.id.ll_container)

        }
    }
}
