package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.dortevex.core.databinding.HsQuickModuleBinding

/**
 * The home screen's module groups, one page per group: the group's name, how many modules it
 * holds, and its modules as tiles (three a row) that open their module.
 */
open class ModuleGroupAdapter(private val context: Context?, private val groups: ArrayList<ModuleGroup>) :
    RecyclerView.Adapter<ModuleGroupAdapter.GroupViewHolder>() {

    class GroupViewHolder(val binding: HsQuickModuleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        return GroupViewHolder(HsQuickModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        val group = groups[position]
        holder.binding.moduleName.text = group.GroupName
        holder.binding.moduleCount.text = group.Modules.size.toString()
        holder.binding.moduleRecyclerView.layoutManager = GridLayoutManager(holder.binding.root.context, 3)
        holder.binding.moduleRecyclerView.isNestedScrollingEnabled = false
        holder.binding.moduleRecyclerView.adapter = ModuleAdapter(context ?: holder.binding.root.context, group.Modules)
    }

    override fun getItemCount(): Int = groups.size
}
