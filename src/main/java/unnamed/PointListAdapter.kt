/*
 * Shows a list of point headings in a RecyclerView, each of which expands into its own nested list
 * of sub-points. Binding fills the heading, builds a new NestedPointsAdapter and layout manager
 * for the nested RecyclerView, and sets a click on the heading shadow to toggle it. Whether a row
 * is expanded or collapsed is held only in the nested view's visibility, not in the item data.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.utils.shadow.ShadowView

class PointListAdapter(
    private val activity: Activity, private val pointList: List<PointsModuleItem>
) : RecyclerView.Adapter<PointListAdapter.PointViewHolder>() {

    /**
     * Looks up the row's heading text, clickable shadow, arrow icon and nested list once per
     * inflated view.
     */
    class PointViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: AppCompatTextView = itemView.findViewById(R.id.txtNestedHeading)
        val shadowLayout: ShadowView = itemView.findViewById(R.id.shadowHeading)
        val nestedRecyclerView: RecyclerView = itemView.findViewById(R.id.nestedRecyclerView)
        val ivHeadingArrow: ImageView = itemView.findViewById(R.id.ivHeadingArrow)
    }

    private val tag = PointListAdapter::class.java.simpleName

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_points_list, parent, false)
        return PointViewHolder(itemView)
    }

    override fun getItemCount(): Int = pointList.size

    override fun onBindViewHolder(holder: PointViewHolder, position: Int) {
        bindPoint(holder, position)
    }

    fun bindPoint(holder: PointViewHolder, position: Int) {
        val item = pointList.get(position)
        // Logs every bind with the item and its position, under the class tag with a 1 suffix.
        FirestoreLogger.logDebug("$tag" + "1", "$item" + "--" + position)
        holder.title.text = item.title
        holder.shadowLayout.setOnClickListener {
            toggleExpanded(holder, this@PointListAdapter, it)
        }
        // Every item must carry subPoints. A null list throws here through the non-null assertion.
        val list = item.subPoints!!
        val adapterNestedPoints = NestedPointsAdapter(activity, list)
        val manager = LinearLayoutManager(activity)
        holder.nestedRecyclerView.layoutManager = manager
        holder.nestedRecyclerView.adapter = adapterNestedPoints
    }

    private fun toggleExpanded(
        holder: PointViewHolder, adapter: PointListAdapter, view: View
    ) {
        // Reads the current visibility to choose the direction. A visible list collapses and shows
        // the right arrow; any other state expands and shows the down arrow.
        if (holder.nestedRecyclerView.visibility == View.VISIBLE) {
            // collapse
            holder.ivHeadingArrow.setImageDrawable(
                adapter.activity.getDrawable(
                    R.drawable.ic_right_arrow
                )
            )
            holder.nestedRecyclerView.visibility = View.GONE
        } else {
            // expand
            holder.ivHeadingArrow.setImageDrawable(
                adapter.activity.getDrawable(
                    R.drawable.ic_down_arrow
                )
            )
            holder.nestedRecyclerView.visibility = View.VISIBLE
        }
    }
}
