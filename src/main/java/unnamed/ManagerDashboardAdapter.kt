/*
 * Shows one card for each ManagerDataItem, with title, subtitle, footer, completed, pending and
 * optional in-progress percentages and a pie chart. The details button opens
 * ManagerDashboardUserListKT. onBindViewHolder passes the item at the position, the context and
 * moduleList to the holder's bind. bind styles the texts, sets the chart's display options, fills
 * the chart through setupChart and wires the button. An empty in-progress string hides that row,
 * leaves the chart with two slices and sends ShowInProgress=false to the next screen.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.application.ui.kotlin.activity.ManagerDashboard.ManagerDashboardUserListKT
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter

class ManagerDashboardAdapter(
    private val context: Context, private val items: List<ManagerDataItem>,
    private val moduleList: ArrayList<*>?
) :
    RecyclerView.Adapter<ManagerDashboardAdapter.ManagerDashboardViewHolder>() {
    private val tag = ManagerDashboardAdapter::class.java.simpleName
    private fun bindItem(holder: ManagerDashboardViewHolder, position: Int) {
        val managerData = items[position]
        // moduleList must be non-null by the time any row is bound, because the !! throws
        // otherwise.
        holder.bind(managerData, context, moduleList!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManagerDashboardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_manager_dashboard_KT, parent, false)
        return ManagerDashboardViewHolder(view)
    }

    override fun onBindViewHolder(holder: ManagerDashboardViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun getItemCount() = items.size
    class ManagerDashboardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val inProgressContainer: LinearLayout = itemView.findViewById(R.id.inProgressContainer)
        private val completedTextView: AppCompatTextView = itemView.findViewById(R.id.completedTextView)
        private val inProgressTextView: AppCompatTextView = itemView.findViewById(R.id.inProgressTextView)
        private val pendingTextView: AppCompatTextView = itemView.findViewById(R.id.pendingTextView)
        private val chart: PieChart = itemView.findViewById(R.id.chart)
        private val titleText: AppCompatTextView = itemView.findViewById(R.id.titleText)
        private val subtitleText: AppCompatTextView = itemView.findViewById(R.id.subtitleText)
        private val footerText: AppCompatTextView = itemView.findViewById(R.id.footerText)
        private val detailsButton: AppCompatButton = itemView.findViewById(R.id.detailsButton)
        fun bind(managerData: ManagerDataItem, context: Context, moduleListArray: ArrayList<*>) {
            AppUtils.styleTextView(titleText)
            AppUtils.styleTextView(completedTextView)
            AppUtils.styleTextView(pendingTextView)
            AppUtils.styleTextView(inProgressTextView)
            // The value is captured by the click listener below, so the next screen learns whether
            // this item had an in-progress value.
            var showInProgress: Boolean
            // Set Texts
            titleText.text = " ${managerData.title}"
            subtitleText.text = managerData.subtitle
            footerText.text = managerData.footer
            AppUtils.formatText(footerText)
            AppUtils.styleTextView(subtitleText)
            configureChart()
            FirestoreLogger.logDebug("ManagerDashboardAdapter", "${managerData.completedPercentage}---${managerData.pendingPercentage}")

            completedTextView.text = " ${managerData.completedPercentage}"
            pendingTextView.text = " ${managerData.pendingPercentage}"
            // Only emptiness is checked. Any non-empty string counts as present and must also
            // parse as a number in setupChart.
            if (managerData.inProgressPercentage.isEmpty()) {
                showInProgress = false
                inProgressContainer.visibility = View.GONE
            } else {
                showInProgress = true
                inProgressContainer.visibility = View.VISIBLE
                inProgressTextView.text = " ${managerData.inProgressPercentage}"
            }
            // Setup Chart
            setupChart(
                managerData.inProgressPercentage,
                parsePercentage(managerData.completedPercentage),
                parsePercentage(managerData.pendingPercentage)
            )
            // The listener is replaced on every bind, so a recycled holder always opens the list
            // for its current item.
            detailsButton.setOnClickListener { buttonView: View? ->
                openModuleList(
                    context,
                    managerData,
                    showInProgress,
                    buttonView
                )
            }
        }

        /**
         * Strips "%", rounds to a whole percent and divides by 100. For example, "33.4%" gives
         * 33.4, rounds to 33 and returns 0.33, while "50%" returns 0.5. Text that is not numeric
         * after the strip throws NumberFormatException from toFloat.
         */
        private fun parsePercentage(percentage: String): Float {

            val rounded = Math.rint((percentage.replace("%", "").toFloat() / 100 * 100).toDouble()).toFloat() / 100
            return rounded
        }

        private fun setupChart(inprogress: String, completed: Float, pending: Float) {
            // Define default colors for completed and pending
            FirestoreLogger.logDebug(
                "ManagerDashboardAdapter", "$completed---$pending----$inprogress"
            )
            // Entries and colors are built in the same order (completed, pending, then in-progress
            // if present), so color i belongs to entry i.
            val entries = ArrayList<PieEntry>().apply {
                add(PieEntry(completed, "Completed"))
                add(PieEntry(pending, "Pending"))
            }
            val colors = ArrayList<Int>().apply {
                add(Color.parseColor("#14D68F")) // Completed color
                add(Color.parseColor("#F96262")) // Pending color
            }

            // Add InProgress only when a value is present
            if (inprogress.isNotEmpty()) {
                val inprogressValue = parsePercentage(inprogress)
                entries.add(PieEntry(inprogressValue, "InProgress"))
                colors.add(Color.parseColor("#F4B93C")) // Add color for InProgress
            }


            // Create the data set from entries
            val dataSet = PieDataSet(entries, "Course Status").apply {
                setColors(colors)
                setSliceSpace(2f)
                setValueTextSize(12f)
            }
            val p = PieData(dataSet)
            p.setValueTextColor(Color.WHITE)
            p.setDrawValues(false)
            p.setValueTextSize(14f)
            // Configure and update the chart
            chart.data = p
            // With percent values on, each slice is drawn as its share of the total. For example,
            // 0.5 completed and 0.25 pending render as about 67% and 33%, so the inputs need not
            // add up to 1.
            chart.setUsePercentValues(true)
            // Apply custom formatter that hides zero values
            dataSet.valueFormatter = PercentValueFormatter()
            PieData(dataSet)
            chart.invalidate()
        }

        /**
         * Called on every bind, before setupChart, so a recycled chart always gets these display
         * settings again.
         */
        private fun configureChart() {
            chart.apply {
                isDrawHoleEnabled = true
                setHoleColor(Color.WHITE)
                setUsePercentValues(true)
                setEntryLabelTextSize(12f)
                setEntryLabelColor(Color.BLACK)
                centerText = ""
                setCenterTextSize(24f)
                description.isEnabled = false
                setExtraOffsets(0f, 0f, 0f, 0f)
                setDrawEntryLabels(false) // Disable default labels
                legend.isEnabled = false
                description.isEnabled = false
            }
        }

        private class PercentValueFormatter : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // A slice value of 0 is shown as blank text. Any other value is printed with no
                // decimals and a percent sign, so 66.7 becomes "67%".
                return if (value == 0f) "" else String.format("%.0f%%", value)

            }
        }

        companion object {
            /**
             * The context must be an Activity, or the cast before applyTransition throws
             * ClassCastException. The activity is started before that cast.
             */
            private fun openModuleList(
                Manager_Dashboard: Context,
                managerData: ManagerDataItem,
                ShowInProgress: Boolean,
                view: View?
            ) {
                // Create an Intent to start the ManagerDashboardUserList activity
                val courseListIntent = Intent(
                    Manager_Dashboard, ManagerDashboardUserListKT::class.java
                )

                // Pass necessary data to the next activity
                courseListIntent.putExtra("title", "Manager Dashboard")
                // The receiving screen reads these extras by the exact keys "title", "moduleId",
                // "BroadcastID" and "ShowInProgress".
                courseListIntent.putExtra("moduleId", managerData.moduleId)
                courseListIntent.putExtra("BroadcastID", managerData.broadcastId)
                courseListIntent.putExtra(
                    "ShowInProgress", ShowInProgress
                )
                FirestoreLogger.logDebug(
                    "ModuelBroad", "${managerData.moduleId}--${managerData.broadcastId}"
                )

                // Start the ManagerDashboardUserList activity
                Manager_Dashboard.startActivity(courseListIntent)

                ActivityNavigator.applyTransition(Manager_Dashboard as Activity)
            }
        }
    }
}
