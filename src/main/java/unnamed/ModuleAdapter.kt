/*
 * Shows ModuleConfig entries as dashboard tiles in a RecyclerView, each with a name, a tinted
 * rounded background and a Picasso-loaded icon. onBindViewHolder passes each row to bindItem,
 * which sets the text, colour, icon and a click handler on the tile's frame. A click goes to an
 * OnItemClickListener if one is set; otherwise it opens the module's fragment in the hosting
 * activity. Exceptions while binding or opening are logged to FirestoreLogger rather than thrown.
 */
package unnamed

import com.squareup.picasso.Picasso
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.application.beans.ModuleConfig
import com.application.utils.ApplicationLoader

class ModuleAdapter(context: Context?, dataList: List<ModuleConfig>) :
    RecyclerView.Adapter<ModuleAdapter.ViewHolder>() {
    private var items: List<ModuleConfig>
    private val tag: String
    private val context: Context?

    init {
        this.tag = ModuleAdapter::class.java.getSimpleName()
        items = dataList
        this.context = context
    }

    /**
     * Colours are picked by position modulo the list size, so they repeat every ten rows; position
     * 12 takes index 2.
     */
    private val colors = listOf(
        Color.parseColor("#FAE7EE"),
        Color.parseColor("#FAEDE3"),
        Color.parseColor("#D9F5F5"),
        Color.parseColor("#D9F5F5"),
        Color.parseColor("#F3E8FF"),
        Color.parseColor("#E9E9FC"),
        Color.parseColor("#E4F9DB"),
        Color.parseColor("#F3E5FB"),
        Color.parseColor("#F9D6F7"),
        Color.parseColor("#F4F0F8")

    )

    private fun onItemClick(adapter: ModuleAdapter?, moduleConfig: ModuleConfig, view: View?) {
        // The elvis branch runs only when no listener is set, because a set listener's safe call
        // yields Unit, not null. The position passed is the first index of this config in items,
        // or -1 if it is gone.
        onItemClickListener?.onItemClick(view, items.indexOf(moduleConfig)) ?: adapter!!.openModule(moduleConfig)
    }

    private fun openModule(config: ModuleConfig) {
        try {
            val preferences = ApplicationLoader.getInstance().preferences
            preferences.setSelectedPosition(-1)

            // A context that is not a BaseActivity2 is passed on as null.
            val baseActivity = context as? com.application.ui.activity.BaseActivity2
            AppUtils.addFragment(
                baseActivity, AppUtils.getModuleConfig(
                    config.getmModuleID().toString()
                )
            )
        } catch (e: Exception) {
            FirestoreLogger.logException(tag, e)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: AppCompatTextView
        val icon: ImageView
        val container: LinearLayout
        val frame: FrameLayout

        init {
            frame = itemView.findViewById(R.id.frame_all)
            title = itemView.findViewById(R.id.txtItemName)
            icon = itemView.findViewById(R.id.ivItemImage)
            container = itemView.findViewById(R.id.viewMain)
        }
    }

    fun bindItem(holder: ViewHolder, position: Int) {
        try {
            var color = this.colors.get(position % this.colors.size)

            // Flavour-specific tile colour
            val string: String = "Core"
            if (string.equals("SampleBrand", ignoreCase = true)) {
                color = Color.parseColor("#F1f5f5")
            }

            val config = items.get(position)
            // A missing module name gives an empty title, so binding still completes.
            // A group's "G-" id names no module: its tile shows the group's own name.
            val moduleName = if (config.isGroup()) config.getmClientName() else AppUtils.findModuleName(config.getmModuleID()) ?: ""

            // The name is split on whitespace runs to pick the layout. Two words go on separate
            // lines, so "Leave Requests" shows "Leave" over "Requests". Three or more words keep
            // the original text on up to two lines, and one word or an empty name gets one line.
            val split = moduleName.split("\\s+".toRegex())

            // A tile with an empty module id is hidden and disabled but keeps its slot. Returning
            // here skips the title, background, icon and click handler.
            if (config.getmModuleID().isEmpty()) {
                holder.itemView.setVisibility(View.INVISIBLE)
                holder.itemView.setEnabled(false)
                return
            } else {
                holder.itemView.setVisibility(View.VISIBLE)
                holder.itemView.setEnabled(true)
                if (split.size == 2) {
                    holder.title.setMaxLines(2)
                    holder.title.setText(split[0] + "\n" + split[1])
                } else {
                    var maxLines = 1
                    if (split.size > 1) maxLines = 2

                    holder.title.setMaxLines(maxLines)

                    holder.title.setText(moduleName)
                }
                // Without a context the drawable is null, so the background is cleared.
                val drawable = context?.getDrawable(R.drawable.bg_rounded_corners)
                drawable?.setTint(color)
                holder.container.setBackground(drawable)

                // Without an icon URL the icon view is cleared.
                if (!config.getmIconURL().isNullOrEmpty()) {
                    Picasso.get().load(config.getmIconURL()).into(holder.icon)
                } else {
                    // Cancelling first stops a load started for an earlier item on this recycled
                    // view from filling the icon later.
                    Picasso.get().cancelRequest(holder.icon)
                    holder.icon.setImageDrawable(null)
                }
            }
            holder.frame.setOnClickListener({ view: View? ->
                onItemClick(
                    this,
                    config,
                    view
                )
            })
        } catch (e: Exception) {
            FirestoreLogger.logException(tag, e)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val from = LayoutInflater.from(parent.getContext())
        // Inflates against the parent for layout params without attaching, since RecyclerView
        // attaches the view itself.
        return ViewHolder(from.inflate(R.layout.item_dashboard, parent, false))
    }

    public override fun getItemCount(): Int {
        return items.size
    }

    public override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        this.bindItem(holder, position)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    /**
     * Replaces the list reference and redraws every row, not only changed ones.
     */
    fun updateModules(modules: List<ModuleConfig>) {
        items = modules
        notifyDataSetChanged()
    }
}
