/*
 * Shows the signed-in employee's task counts per module (completed, in progress, pending) for a
 * chosen month, with a link to team statistics for managers. onCreate finds the views, reads the
 * module id and title from the intent, sets the header, decides from the stored profile whether
 * the team link is visible, then sends the statistics request and fills the RecyclerView from the
 * reply. Each successful reply also adds new month labels to monthList and monthYearMap, which
 * back the month popup. Picking a month or tapping refresh repeats the request, sending the label
 * in monthYearText translated through monthYearMap.
 */
package com.application.ui.kotlin.activity.userdashboard

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.R
import com.application.beans.LanguagesKeySet
import com.application.beans.ResponseListener
import com.application.ui.activity.BaseActivity2
import com.application.ui.kotlin.activity.ManagerDashboard.ManagerDashboardStatsKT
import com.application.utils.ApplicationLoader
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import unnamed.ActivityHelper
import unnamed.ActivityNavigator
import unnamed.AppUtils
import unnamed.BroadcastSyncManager
import unnamed.FirestoreLogger
import unnamed.TaskAdapter
import unnamed.UserDashboardCount

/**
 * Each load either swaps the empty layout in and the list out on failure or no rows, or the
 * reverse when rows arrive, so exactly one of them is shown after a reply.
 */
class UserDashboardActivityKT : BaseActivity2() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: TaskAdapter
    val logTag: String = UserDashboardActivityKT::class.java.simpleName

    private lateinit var backButton: ImageView

    private lateinit var viewTeamStatsText: AppCompatTextView

    /**
     * An empty title makes setupHeader show the module name looked up from moduleId instead.
     */
    private var title: String = ""
    /**
     * Stays "0" when the intent carries no moduleId extra; sent as ModuleID and passed on to the
     * team screen.
     */
    private var moduleId: String = "0"
    /**
     * Kept as the raw profile string; setupManagerVisibility accepts "true" or "1" in any case for
     * either flag.
     */
    private var isManager: String = "false"
    private var isCountryManager: String = "false"
    private var defaultMonth: String = "05"

    private lateinit var monthPopupWindow: ListPopupWindow
    /**
     * Maps a month label shown in the popup to the value sent as MonthYear; filled only from the
     * YearMonth array of successful replies.
     */
    val monthYearMap: HashMap<String, String> = HashMap()
    /**
     * Month labels in order of first appearance without duplicates; the popup adapter is built
     * over this same list.
     */
    var monthList = ArrayList<String>()

    private lateinit var monthYearText: AppCompatTextView
    private lateinit var monthSelectorLayout: LinearLayout

    private lateinit var refreshButton: AppCompatButton
    /**
     * Assigned in findViews and dereferenced with !! in the response callbacks.
     */
    var mLayoutEmpty: View? = null

    private lateinit var headerImage: ImageView

    private lateinit var moduleLayout: LinearLayout
    /**
     * Sent as the moduleList extra when opening the team screen.
     */
    private var moduleList = ArrayList<String>()

    private lateinit var contentLayout: RelativeLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityHelper.enableEdgeToEdge(this)

        super.onCreate(savedInstanceState)
        setContentView(2131558614)

        setSecurity()

        // Must run right after setContentView, since every later step reads the lateinit views it
        // assigns.
        findViews()

        getIntentData()

        setupHeader()

        // Must follow setupHeader, which assigns viewTeamStatsText, and precede
        // loadDashboardStats, because it puts the current month label into monthYearText that the
        // request reads.
        setupManagerVisibility()

        setupClickListeners()

        loadDashboardStats()

        setupMonthPopup()

        AppUtils.applyInsetPadding(contentLayout, window, this, false, true)

    }

    /**
     * Builds the body from moduleId, the stored employee id and the month value for the visible
     * label, then posts it and handles the reply in the listener. On the first load monthYearMap
     * is still empty, so the lookup yields null and Gson stores MonthYear as JSON null.
     */
    private fun loadDashboardStats() {
        try {
            val bodyRequest = JsonObject()
            // A failure while adding properties is logged, and the request is still sent with
            // whatever properties were added before it.
            try {
                bodyRequest.addProperty("ModuleID", moduleId)
                bodyRequest.addProperty("EmployeeID", ApplicationLoader.getInstance().preferences.employeeId)
                bodyRequest.addProperty("MonthYear", monthYearMap[monthYearText.text.toString()])
            } catch (ex: Exception) {
                FirestoreLogger.logException(logTag, ex)
            }
            BroadcastSyncManager.getInstance3().fetchResponse(
                this, 1, "https://demo.dashboard-api.example/api/v2/dashboard-statistics",
                bodyRequest.toString(), true,"", object : ResponseListener {
                    override fun onFailureResponse(response: String) {
                        AppUtils.hideProgressDialog()
                        mLayoutEmpty!!.visibility = View.VISIBLE
                        recyclerView.visibility = View.GONE
                    }

                    // Handle the successful response
                    override fun onSuccessResponse(
                        response: String
                    ) {
                        recyclerView.visibility = View.VISIBLE
                        mLayoutEmpty!!.visibility = View.GONE
                        AppUtils.hideProgressDialog()
                        // A reply without a non-null data object changes nothing beyond the
                        // visibility set above, so the list stays shown with its previous adapter.
                        var jsonObject = com.google.gson.JsonParser.parseString(response).asJsonObject
                        if (jsonObject.has("data") && !jsonObject["data"].isJsonNull) {
                            val moduleCount: JsonObject = jsonObject.getAsJsonObject("data")
                            var jArray: JsonArray? = moduleCount.getAsJsonArray("DataList")
                            var jArrayDate: JsonArray = moduleCount.getAsJsonArray("YearMonth")
                            if (jArrayDate.isJsonArray) {
                                var innerI = 0
                                val innerE: Int = jArrayDate.size()
                                while (innerI < innerE) {
                                    var elementDate: JsonElement = jArrayDate[innerI]
                                    val jsonObjectDate: JsonObject = elementDate.asJsonObject
                                    val strDisplay: String = jsonObjectDate["Display"].asString
                                    val strValue: String = jsonObjectDate["Value"].asString
                                    // Duplicates are skipped by label: if a later reply lists the
                                    // same Display with another Value, the first Value stays in
                                    // monthYearMap.
                                    if (!monthList.contains(strDisplay)) {
                                        monthList.add(strDisplay)
                                        monthYearMap[strDisplay] = strValue
                                    }
                                    innerI++
                                }
                            }
                            // An empty DataList hides the list, which keeps the previous
                            // adapter, and shows the empty layout.
                            if (jArray!!.isJsonArray && jArray.size() > 0) {
                                val dataList = ArrayList<UserDashboardCount>()
                                var i = 0
                                val e: Int = jArray.size()
                                while (i < e) {
                                    println("i: $i")
                                    val element: JsonElement = jArray[i]
                                    val jsonObject: JsonObject = element.asJsonObject

                                    val title: String = jsonObject["Title"].asString
                                    val moduleName: String = jsonObject["ModuleName"].asString
                                    val total: Int = jsonObject["Total"].asInt

                                    // Completed, Pending and InProgress are read from the nested
                                    // Value object; DashboardValue takes them in the order
                                    // completed, inProgress, pending.
                                    val jsonObjectValue: JsonObject = jsonObject.getAsJsonObject("Value")
                                    val completed: Int = jsonObjectValue["Completed"].asInt
                                    val pending: Int = jsonObjectValue["Pending"].asInt
                                    val inProgress: Int = jsonObjectValue["InProgress"].asInt

                                    val dashboardValue = unnamed.DashboardValue(
                                        completed, inProgress, pending
                                    )
                                    val dashboardCount = UserDashboardCount(title, moduleName, total, dashboardValue)
                                    dataList.add(dashboardCount)
                                    i++
                                }

                                // Every successful load with rows builds a new adapter over a
                                // fresh list instead of updating the old one.
                                setupRecyclerView(dataList)
                            } else {
                                mLayoutEmpty!!.visibility = View.VISIBLE
                                recyclerView.visibility = View.GONE
                            }
                        }
                    }
                })
        } catch (ex: Exception) {
            FirestoreLogger.logException(logTag, ex)
        }
    }

    private fun setupHeader() {
        try {
            // Title (Dynamic)
            val titleView = findViewById<AppCompatTextView>(R.id.app_list_header_title)
            backButton = findViewById(R.id.manager_dashboard_stats_back_button)

            // With no title from the intent, the header text comes from AppUtils.findModuleName
            // for the current moduleId.
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title)
            } else {
                titleView.setText(AppUtils.findModuleName(moduleId))
            }
            FirestoreLogger.logDebug(logTag, moduleId)

            AppUtils.applyHeaderFont(titleView)

            backButton.setOnClickListener { v: View? ->
                onBackPressed()
            }

            viewTeamStatsText = findViewById(R.id.user_dashboard_stats_view_team_stats)
            // Opens the team screen with the same title, moduleId and moduleList, then finishes
            // this activity so it is removed from the back stack.
            viewTeamStatsText.setOnClickListener {
                val intent: Intent = Intent(this, ManagerDashboardStatsKT::class.java)
                intent.putExtra("title",title)
                intent.putExtra("moduleId",moduleId)
                intent.putExtra("moduleList",moduleList)
                startActivity(intent)
                ActivityNavigator.applyEnterTransition(this)
                finish()
            }
            var teamStats = LanguagesKeySet.getInstance().getApp_dashboard_view_team_stats("")
            // The language key text replaces the label only when it is non-empty; otherwise the
            // layout's own text stays.
            if (!TextUtils.isEmpty(teamStats)) {
                viewTeamStatsText.text = teamStats
            }

        } catch (ex: Exception) {
            FirestoreLogger.logException(logTag, ex)
        }
    }

    /**
     * Setting the label before calling loadDashboardStats matters, since the request reads
     * monthYearText to pick the MonthYear value.
     */
    private fun setupMonthPopup() {
        // Pass the Activity 'this' as the context
        val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, monthList)

        monthPopupWindow = ListPopupWindow(this).apply {
            this.setAdapter(adapter)
            anchorView = monthSelectorLayout // Anchors directly to your LinearLayout
            width = ListPopupWindow.WRAP_CONTENT

            setOnItemClickListener { _, _, position, _ ->
                monthYearText.text = monthList[position]
                dismiss()
                loadDashboardStats()
            }
        }
    }

    /**
     * Shows the popup anchored under the month selector, listing whatever monthList holds at that
     * moment.
     */
    fun showMonthPopup(monthArrayList: ArrayList<String>) {
        monthPopupWindow.show()
    }

    private fun findViews() {
        try {
            contentLayout = findViewById(R.id.activity_manager_dashboard_stats_content)
            monthYearText = findViewById(R.id.user_dashboard_stats_month_year)

            monthSelectorLayout = findViewById(R.id.linearLayout_month_picker)

            recyclerView = findViewById(R.id.user_dashboard_stats_recycler_view)

            moduleLayout = findViewById(R.id.linearLayout_modules)

            mLayoutEmpty = findViewById(R.id.layout_empty_inner)
            refreshButton = findViewById(R.id.appCompatButton_refresh)

            headerImage = findViewById(R.id.toolbar_image)
            // Glide loads the header image asynchronously into toolbar_image.
            val preEmpImage = com.bumptech.glide.Glide.with(this).asDrawable().load(2131951620)
            preEmpImage.into(headerImage)

        } catch (ex: Exception) {
            FirestoreLogger.logException(logTag, ex)
        }
    }

    private fun setupClickListeners() {
        monthSelectorLayout.setOnClickListener {
            showMonthPopup(monthList)
        }
        // Refresh resends the request for the month label currently shown.
        refreshButton.setOnClickListener {
            loadDashboardStats()
        }
    }


    private fun setupManagerVisibility() {
        // The label set here is the one used by the first request, before any month is picked.
        monthYearText.text = AppUtils.getCurrentMonthYear()
        val jsonDataString = ApplicationLoader.getInstance().preferences.profileJson
        // An empty stored profile is parsed as "{}", which has neither key, so both flags keep
        // "false" and the team link is hidden.
        val jsonElementData = com.google.gson.JsonParser.parseString(
            if (TextUtils.isEmpty(jsonDataString))
                "{}"
            else
                jsonDataString
        )

        // If the profile is not a JSON object, the team link keeps the visibility set in the
        // layout.
        if (jsonElementData.isJsonObject) {
            val jsonObjectData = jsonElementData.asJsonObject

            if (jsonObjectData.has("IsManager") && !jsonObjectData["IsManager"].isJsonNull) {
                // Gson's asString turns a JSON boolean true into "true" and a number 1 into "1",
                // so both forms pass the check below.
                isManager = jsonObjectData["IsManager"].asString
            }

            if (jsonObjectData.has("IsCountryManager") && !jsonObjectData["IsCountryManager"].isJsonNull) {
                isCountryManager = jsonObjectData["IsCountryManager"].asString
            }

            if (isManager.equals("true", ignoreCase = true) || isManager.equals("1", ignoreCase = true) || isCountryManager.equals(
                    "true",
                    ignoreCase = true
                ) || isCountryManager.equals("1", ignoreCase = true)
            ) {
                viewTeamStatsText.visibility = View.VISIBLE
            } else {
                viewTeamStatsText.visibility = View.GONE
            }
        }

    }

    private fun getIntentData() {
        try {
            // If an extra is present but null, the !! throws, the catch logs it and the field
            // keeps its default.
            if (intent.hasExtra("moduleId")) {
                moduleId = intent.getStringExtra("moduleId")!!
            }
            if (intent.hasExtra("title")) {
                title = intent.getStringExtra("title")!!
            }
        } catch (ex: Exception) {
            FirestoreLogger.logException(logTag, ex)
        }
    }

    private fun setupRecyclerView(dataList: ArrayList<UserDashboardCount>) {
        // Replaces both the layout manager and the adapter on each call.
        recyclerView.layoutManager = LinearLayoutManager(this)

        adapter = TaskAdapter(this, dataList)
        recyclerView.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // The exit transition is applied after the activity is finished.
        ActivityNavigator.applyExitTransition(this)
    }
}
