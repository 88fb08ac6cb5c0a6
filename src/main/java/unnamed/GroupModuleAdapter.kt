package unnamed

import android.content.Context

/**
 * The explore screen's module groups: the same pages as ModuleGroupAdapter, plus the group title
 * at a position for the label above the pager. The first group's name is shown when its page is
 * first bound.
 */
class GroupModuleAdapter(
    context: Context?,
    private val groupModules: ArrayList<ModuleGroup>,
    private val listener: GroupModuleListener
) : ModuleGroupAdapter(context, groupModules) {

    interface GroupModuleListener {
        fun showModuleName(moduleName: String)
    }

    fun getTitleAt(position: Int): String? = groupModules.getOrNull(position)?.GroupName

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (position == 0) {
            listener.showModuleName(groupModules[0].GroupName)
        }
    }
}
