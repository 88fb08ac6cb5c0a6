/*
 * Shows every module inside a single row that holds two nested recyclers, a top lane and a bottom
 * lane. bindModules divides the module list between the lanes, then setupRecycler gives each lane
 * its own PreCachingLayoutManager and ModuleAdapter. onCreateViewHolder attaches both lanes to one
 * shared RecycledViewPool, so item views can be reused between them. The bottom lane is hidden
 * whenever it ends up empty.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.beans.ModuleConfig
import com.application.ui.kotlin.view.OrientationAwareRecyclerView
import com.application.ui.kotlin.view.PreCachingLayoutManager

class ModuleRowAdapter(private val modules: List<ModuleConfig>) : RecyclerView.Adapter<ModuleRowAdapter.ModuleRowViewHolder>() {
    /**
     * Set to the most recently bound holder and replaced on every bind.
     */
    var viewHolder: ModuleRowViewHolder? = null
    private var tag: String? = ModuleRowAdapter::class.java.simpleName


    inner class ModuleRowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val topRecycler: OrientationAwareRecyclerView = view.findViewById(R.id.recyclerViewTop)
        val bottomRecycler: OrientationAwareRecyclerView = view.findViewById(R.id.recyclerViewBottom)
    }
    /**
     * Shared by the top and bottom recyclers of every holder this adapter creates.
     */
    private val sharedPool = RecyclerView.RecycledViewPool()

    fun bindModules(holder: ModuleRowViewHolder, position: Int) {
        viewHolder = holder
        val topModules = mutableListOf<ModuleConfig>()
        val bottomModules = mutableListOf<ModuleConfig>()

        // For 7 modules the top lane gets the first 5 and the bottom lane gets 2. For 14 modules,
        // the top lane gets indices 0–4 plus 10 and 12, and the bottom lane gets indices 5–9 plus
        // 11 and 13, so each lane holds 7.
        when {
            modules.size <= 5 -> {
                topModules.addAll(modules)
            }

            modules.size <= 10 -> {
                topModules.addAll(modules.take(5))
                bottomModules.addAll(modules.drop(5))
            }

            else -> {
                topModules.addAll(modules.take(5))
                // This branch is reached only when there are more than 10 modules, so indices 5 to
                // 9 always exist.
                bottomModules.addAll(modules.subList(5, 10))

                modules.drop(10).forEachIndexed { index, module ->
                    if (index % 2 == 0) {
                        topModules.add(module)
                    } else {
                        bottomModules.add(module)
                    }
                }
            }
        }

        FirestoreLogger.logDebug(tag, "Top items: " + topModules.size + ", Bottom items: " + bottomModules.size)

        setupRecycler(holder.topRecycler, topModules)
        setupRecycler(holder.bottomRecycler, bottomModules)

        // The bottom lane is empty exactly when there are 5 or fewer modules.
        holder.bottomRecycler.visibility = if (bottomModules.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleRowViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.dashboard_module_children_row_item, parent, false)
        val holder = ModuleRowViewHolder(view)
        holder.topRecycler.setRecycledViewPool(sharedPool)
        holder.bottomRecycler.setRecycledViewPool(sharedPool)
        return holder
    }

    fun setupRecycler(recycler: OrientationAwareRecyclerView, items: List<ModuleConfig>) {
        // Every bind creates a new layout manager and adapter, replacing whatever the recycler
        // held before.
        recycler.layoutManager = PreCachingLayoutManager(recycler.context)
        recycler.adapter = ModuleAdapter(recycler.context, items )
        recycler.setHasFixedSize(true)
        recycler.isNestedScrollingEnabled = false
    }

    /**
     * The single row holds the whole list, and bindModules ignores the position argument.
     */
    override fun getItemCount(): Int = 1 // only one row for 2-lane

    override fun onBindViewHolder(holder: ModuleRowViewHolder, position: Int) {
        bindModules(holder, position)
    }
}
