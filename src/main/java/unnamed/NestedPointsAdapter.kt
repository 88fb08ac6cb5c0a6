/*
 * Binds a fixed list of PointsRuleItem to rows inflated from point_system_iteam, one row per rule.
 * Each row puts the rule's display name in the description label and its points, turned to text
 * with toString, in the points label. The list is used as given; nothing here changes or refreshes
 * it.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The rules of one module in the points list (PointListAdapter): each row shows what earns the
 * points (the display name) and the points.
 */
class NestedPointsAdapter(
    private val activity: Activity, private val rules: List<PointsRuleItem>
) : RecyclerView.Adapter<NestedPointsAdapter.RuleViewHolder>() {

    /**
     * Looks up both labels once per inflated row, so binding only sets text on recycled views.
     */
    class RuleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val description: AppCompatTextView = itemView.findViewById(R.id.txt_label_description)
        val points: AppCompatTextView = itemView.findViewById(R.id.txt_label_points)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RuleViewHolder {
        val itemView = LayoutInflater.from(activity).inflate(R.layout.point_system_iteam, parent, false)
        return RuleViewHolder(itemView)
    }

    override fun getItemCount(): Int = rules.size

    override fun onBindViewHolder(holder: RuleViewHolder, position: Int) {
        val rule = rules[position]
        holder.description.text = rule.displayName
        holder.points.text = rule.points.toString()
    }
}
