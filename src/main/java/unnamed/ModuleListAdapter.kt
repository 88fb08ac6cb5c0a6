package unnamed

import com.squareup.picasso.Picasso
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.application.beans.ModuleConfig
import com.application.utils.ApplicationLoader
import com.application.ui.activity.BaseActivity2
import unnamed.AppUtils.findModuleName
import unnamed.AppUtils.getModuleConfig
import unnamed.AppUtils.openModule as openModuleScreen

/**
 * Responsible for inflating and bounding the module view
 * for the corresponding module present in the list
 */
class ModuleListAdapter
/**
 * to initialize this adapter we need list of Modules and context
 *
 * @param context               current context
 * @param dataList              list of Modules
 */(
    private var context: Context?,
    private val dataList: List<ModuleConfig>,
) :
    RecyclerView.Adapter<ModuleListAdapter.ModuleViewHolder>() {
    private var tag: String? = ModuleListAdapter::class.java.simpleName


    // Any exception while binding is logged and swallowed, so the row may stay partly filled.
    fun bindItem(holder: ModuleViewHolder, position: Int) {
        try {
            val currentItem = dataList[position]
            val moduleName = findModuleName(currentItem.getmModuleID())
            holder.titleView.setText(moduleName)
            // When the URL is null or empty the icon view is cleared instead.
            if (!currentItem.getmIconURL().isNullOrEmpty()) {
                Picasso.get().load(currentItem.getmIconURL()).into(holder.iconView)
            } else {
                Picasso.get().cancelRequest(holder.iconView)
                holder.iconView.setImageDrawable(null)
            }
            // The listener captures the item bound at this time, not a position looked up on
            // click.
            holder.container.setOnClickListener { openModule(currentItem) }
        } catch (ex: Exception) {
            FirestoreLogger.logException(
                tag,
                ex
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.module_list, parent, false)
        return ModuleViewHolder(view)
    }

    /**
     * Holds the views of each module item
     */
    class ModuleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView = itemView.findViewById(R.id.iconView)
        val container: LinearLayout
        val titleView: AppCompatTextView

        init {
            container = itemView.findViewById(R.id.llmodulesLists)
            titleView = itemView.findViewById(R.id.tvModuleName)
        }
    }

    // One row per entry in dataList.
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * This method is used to open the corresponding module screen
     * when the user clicks on the respective module
     *
     * @param moduleConfig module pojo object holding the data
     */
    private fun openModule(moduleConfig: ModuleConfig) {
        try {
            // useCaseTab is set to -1 before the module screen is opened.
            ApplicationLoader.instance().preferences.useCaseTab = -1
            openModuleScreen(
                context as? BaseActivity2,
                getModuleConfig(moduleConfig.getmModuleID().toString())
            )
        } catch (e: Exception) {
            // Failures are only logged, so the click then has no visible effect.
            FirestoreLogger.logException(
                tag,
                e
            )
        }
    }

    override fun onBindViewHolder(holder: ModuleViewHolder, position: Int) {
        bindItem(holder, position)
    }
}
