/*
 * Shows a leaderboard card with points per month as a tappable bar chart, the current month's
 * points as rank text, and a module label that opens that module. The list arrives through
 * newInstance's arguments and is read back in onCreate. onCreateView sums it per month with
 * aggregatePoints before setupBarChart draws it. Tapping a bar recolors it, records it in
 * selectedIndex and calls showEntryPopup, which shows the value above the bar for one second and
 * then paints the bars white again. Errors in chart setup and in the popup are caught and logged
 * to FirestoreLogger rather than thrown.
 */
package com.application.ui.kotlin.fragment.homescreen

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.toColorInt

import com.application.R
import com.application.beans.LanguagesKeySet
import com.application.ui.view.RoundedBarChart
import com.application.utils.ApplicationLoader

import java.text.SimpleDateFormat
import java.util.Locale

import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.ActivityContext
import unnamed.FirestoreLogger
import unnamed.LeaderBoardSummaryPoint
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.components.XAxis

class HomeLeaderBoardFragment : Fragment() {
    /**
     * Set in onCreate from the arguments, and stays null when the fragment was created without
     * arguments.
     */
    private var leaderBoardData: ArrayList<LeaderBoardSummaryPoint>? = null
    /**
     * After the loop in onCreateView this holds the moduleId of the last list item, which the
     * module label and its click both use.
     */
    private var clientId = 0
    private val TAG = HomeLeaderBoardFragment::class.java.simpleName
    /**
     * -1 means no bar is selected; the tap listener in setupBarChart reads and updates it.
     */
    var selectedIndex = -1 // Track selected bar index

    companion object {
        fun newInstance(leaderBoardData: ArrayList<LeaderBoardSummaryPoint>): HomeLeaderBoardFragment {
            val fragment = HomeLeaderBoardFragment()
            val args = Bundle()
            // This key must match the one onCreate reads back from the arguments.
            args.putParcelableArrayList("leaderBoardData", leaderBoardData)
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Uses the same key that newInstance wrote.
            leaderBoardData = requireArguments().getParcelableArrayList("leaderBoardData")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.home_screen_leaderbard_view, container, false)
        val txtDirection = rootView.findViewById<TextView>(R.id.textView_leaderboard_direction)
        val txtRankShow = rootView.findViewById<TextView>(R.id.textView_lead_rank_show)
        val barChart = rootView.findViewById<RoundedBarChart>(R.id.bar_chart)
        val appCompatTextView = rootView.findViewById<AppCompatTextView>(R.id.appCompatTextView)
        val textView_leaderboard_top_heading =
            rootView.findViewById<AppCompatTextView>(R.id.textView_leaderboard_top_heading)
        textView_leaderboard_top_heading.text =
            LanguagesKeySet.getInstance().getApp_my_latest_ranking(
                ApplicationLoader.getApplication()
                    .getString(R.string.app_my_latest_ranking)
            )
        txtDirection.text = LanguagesKeySet.getInstance().getApp_leaderboard_points("POINTS")
        // When there is no data, monthlyData is null and the chart is left unconfigured.
        val monthlyData = leaderBoardData?.let { aggregatePoints(it) }

        // 80 is the lowest value the chart's y-axis maximum can take, as computed in
        // setupBarChart.
        monthlyData?.let { setupBarChart(barChart, it, 80f) }

        // Every item whose month matches the current month overwrites the rank text, so the last
        // match wins. For example, two "March" items with "40" and then "55" show 55.
        for (i in leaderBoardData!!.indices) {
            clientId = leaderBoardData!![i].moduleId
            if (leaderBoardData!![i].month.equals(AppUtils.getCurrentMonth(), ignoreCase = true)) {
                txtRankShow.text = leaderBoardData!![i].totalPoints
            }
        }
        appCompatTextView.text = AppUtils.getModuleClientName(clientId.toString()).uppercase(Locale.ROOT)
        // If the context is not a BaseActivity2, the safe cast passes null to openModule.
        appCompatTextView.setOnClickListener { v: View? ->
            AppUtils.openModule(
                requireContext() as? com.application.ui.activity.BaseActivity2, AppUtils.getModuleById(
                    clientId.toString()
                )
            )
        }
        AppUtils.applyPrimaryStyle(textView_leaderboard_top_heading)
        AppUtils.applySecondaryStyle(txtRankShow)
        AppUtils.applyPrimaryStyle(appCompatTextView)
        return rootView
    }

    // Helper function to shorten month names
    fun toShortMonth(monthName: String): String {
        // For example, "january" gives "JAN", while a three-letter name such as "May" only changes
        // case, to "MAY".
        return monthName.take(3).uppercase(Locale.ROOT)
    }

    /**
     * groupBy keeps months in order of first appearance and sums totalPoints after parsing it as
     * Int. For example, Jan "10", Feb "5", Jan "7" gives [(Jan, 17), (Feb, 5)]. A non-numeric
     * totalPoints throws NumberFormatException.
     */
    fun aggregatePoints(pointsList: List<LeaderBoardSummaryPoint>): List<Pair<String, Int>> {
        return pointsList.groupBy { it.month }.mapValues { entry ->
            entry.value.sumOf { it.totalPoints.toInt() }
        }.toList()
    }

    fun setupBarChart(barChart: RoundedBarChart, chartData: List<Pair<String, Int>>, maxBarHeightDp: Float) {
        try {
            val entries = ArrayList<BarEntry>()
            val labels = ArrayList<String>()
            val monthlyData = SimpleDateFormat("MMM", Locale.getDefault())
            var index = 0
            // Each bar's x is its position in chartData, and its label goes in at the same
            // position so that LabelFormatter can find it by x.
            chartData.forEach { (month, points) ->
                val shortMonth = toShortMonth(month).uppercase(Locale.ROOT)
                val barIndex = index
                entries.add(BarEntry(barIndex.toFloat(), points.toFloat()))
                labels.add(shortMonth)
                index++
            }
            // === 1. All bars start white ===
            val colors = MutableList(entries.size) { Color.WHITE }
            val barDataSet = BarDataSet(entries, "").apply {
                setDrawValues(false)
                setHighlightEnabled(true)
                setColors(colors)
                // The tap highlight uses the same color as a selected bar.
                setHighLightColor("#F4DF93".toColorInt())
            }
            val barData = BarData(barDataSet)
            // Each bar takes half of its one-unit x slot.
            barData.setBarWidth(0.5f)
            barChart.data = barData

            // Enable touch and highlight
            barChart.setTouchEnabled(true)
            barChart.isHighlightPerTapEnabled = true
            // Full-bar highlighting together with disabled scaling and zoom means a tap only
            // selects a bar and never pans or zooms.
            barChart.isHighlightFullBarEnabled = true
            barChart.setScaleEnabled(false)
            barChart.setPinchZoom(false)

            // === 2. Tap handling ===
            barChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    // Taps on anything other than a bar entry are ignored.
                    if (e !is BarEntry) return
                    val tappedIndex = e.x.toInt()
                    // Tapping the bar that is already selected changes nothing and shows no new
                    // popup.
                    if (tappedIndex == selectedIndex) return // Already selected
                    // Deselect previous
                    if (selectedIndex in colors.indices) {
                        colors[selectedIndex] = Color.WHITE
                    }
                    // Select new
                    if (tappedIndex in colors.indices) {
                        colors[tappedIndex] = "#F4DF93".toColorInt()
                        selectedIndex = tappedIndex
                        // The data set has to be given the list again and the chart invalidated
                        // before the new colors are drawn.
                        barDataSet.setColors(colors)
                        barChart.invalidate()

                        showEntryPopup(e, barData, barChart)
                    }
                }
                override fun onNothingSelected() {
                    // Deselect when tapped outside
                    if (selectedIndex in colors.indices) {
                        colors[selectedIndex] = Color.WHITE
                        selectedIndex = -1
                        barDataSet.setColors(colors)
                        barChart.invalidate()
                    }
                }
            })

            // Customize X-axis
            barChart.xAxis.apply {
                setValueFormatter(LabelFormatter(labels))
                setPosition(XAxis.XAxisPosition.BOTTOM)
                // A granularity of 1 keeps labels at whole x values, one per bar.
                setGranularity(1f)
                setDrawGridLines(false)
                setTextColor(Color.WHITE)
                setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
                setDrawAxisLine(false)
            }

            // Both axes are hidden, but the left axis still sets the vertical range that the bars
            // are drawn against.
            barChart.axisLeft.setEnabled(false)
            barChart.axisRight.setEnabled(false)
            barChart.axisLeft.setDrawGridLines(false)
            barChart.axisLeft.setAxisMinimum(0f)
            // === 3. Y-axis maximum is the highest value plus 15, at least maxBarHeightDp ===
            val maxBarHeight = maxBarHeightDp
            // For example, a top value of 100 gives 115. A top value of 40 gives 55, which is
            // raised to 80, and an empty list gives 15, which is also raised to 80.
            val maxValue = (chartData.maxOfOrNull { it.second }?.toFloat()) ?: 0f
            barChart.axisLeft.setAxisMaximum(maxOf(maxValue + 15, maxBarHeight))

            // Spacing
            barChart.setExtraBottomOffset(10f)
            barChart.setDrawGridBackground(false)
            barChart.description.setEnabled(false)
            barChart.legend.setEnabled(false)
            barChart.invalidate()
        } catch (e: Exception) {
            FirestoreLogger.logDebug(TAG, e.toString())
        }
    }

    /**
     * The popup is shown at screen coordinates worked out from the bar's top point within the
     * chart.
     */
    private fun showEntryPopup(entry: BarEntry, barData: BarData, barChart: RoundedBarChart) { // bar chart instance passed
        try {
            val inflater = LayoutInflater.from(requireContext())
            val popupView = inflater.inflate(R.layout.point_popup_window, null)

            val tvValue = popupView.findViewById<TextView>(R.id.tvValue)
            // entry.y is a Float, so 17 points are shown as "17.0".
            tvValue.text = entry.y.toString()

            val popupWindow = PopupWindow(
                popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
            )

            // This gives the bar's top in pixels relative to the chart, so the chart's own
            // position on screen is added below.
            val pos = barChart.getPixelForValues(entry.x, entry.y, YAxis.AxisDependency.LEFT)
            val location = IntArray(2)
            barChart.getLocationOnScreen(location)
            // The view must be measured before showing, so that its width and height are known for
            // the offsets.
            popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            // This centers the popup on the bar, 80 px above its top. For example, with the chart
            // at screen x 20, the bar at 100 and a popup 60 wide, popupX = 20 + 100 - 30 = 90.
            val popupX = location[0] + pos.x.toInt() - popupView.measuredWidth / 2
            val popupY = location[1] + pos.y.toInt() - popupView.measuredHeight - 80
            popupWindow.showAtLocation(barChart, Gravity.NO_GRAVITY, popupX, popupY)
            // After 1000 ms the popup closes and the chart's first data set gets a fresh all-white
            // color list; the listener's colors list and selectedIndex are not touched.
            Handler(Looper.getMainLooper()).postDelayed({
                popupWindow.dismiss()
                val dataSet = barChart.data?.getDataSetByIndex(0) as? BarDataSet
                dataSet?.let { set ->
                    val newColors = List(set.entryCount) { Color.WHITE }
                    set.setColors(newColors)
                    barChart.invalidate()
                }
            },  1000)
        } catch (e: Exception) {
            FirestoreLogger.logDebug(TAG, e.toString())
        }
    }

    /**
     * Any x value that does not map to a label index gets an empty label.
     */
    private class LabelFormatter(private val labels: List<String>) : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            val index = value.toInt()
            return if (index in labels.indices) labels[index] else ""
        }
    }
}
