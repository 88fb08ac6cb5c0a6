/*
 * Shows the leaderboard points rules as a scrolling list grouped by module. onCreate binds the
 * views, sets the localized toolbar title and starts loadRules, which fetches JSON through
 * BroadcastSyncManager. The response is parsed into PointsModuleItem objects, each holding its
 * PointsRuleItem list, and handed to a new PointListAdapter. When the data key is missing or the
 * request fails, emptyView is shown and its retry button calls loadRules again. The lateinit view
 * fields must be bound by initViews before any other step touches them.
 */
package com.application.ui.kotlin.activity.leaderboard.ui.points_system

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.R
import com.application.beans.LanguagesKeySet
import com.application.beans.ResponseListener
import com.application.ui.activity.BaseActivity2
import com.application.utils.ApplicationLoader
import com.bumptech.glide.Glide
import com.google.gson.JsonArray
import com.google.gson.JsonParser

import unnamed.ActivityHelper
import unnamed.ActivityNavigator
import unnamed.AppUtils
import unnamed.BroadcastSyncManager
import unnamed.FirestoreLogger
import unnamed.PointListAdapter
import unnamed.PointsModuleItem
import unnamed.PointsRuleItem

class PointsSystemActivity : BaseActivity2() {


    /**
     * Holds the "title" intent extra when present, otherwise stays empty.
     */
    private var title: String = ""
    lateinit var titleText: AppCompatTextView
    lateinit var backButton: ImageView
    lateinit var recyclerView: RecyclerView
    /**
     * Stays null until the first successful load, then is replaced on each later success.
     */
    var adapter: PointListAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    lateinit var emptyView: View
    lateinit var retryButton: AppCompatButton
    lateinit var loaderImage: ImageView
    lateinit var rootLayout: RelativeLayout

    /**
     * Looks up each view in turn and plays the loader GIF into loaderImage through Glide; an
     * exception stops the remaining lookups and is only logged.
     */
    private fun initViews() {
        try  {
            rootLayout = findViewById(R.id.rootLayout)
            titleText = findViewById(R.id.app_toolbar_text)
            backButton = findViewById(R.id.app_toolbar_back)
            recyclerView = findViewById(R.id.rvPointsSystem)
            emptyView = findViewById(R.id.empty_space)
            retryButton = findViewById(R.id.btnRetry)
            loaderImage = findViewById(R.id.loader_image)
            Glide.with(this).asDrawable()
                .load(R.drawable.loader_gif)
                .into(loaderImage)
        } catch (e: Exception) {
            FirestoreLogger.logException("PointsSystemActivity", e)
        }
    }


    /**
     * The retry button reissues the whole request and rebuilds the list from scratch.
     */
    private fun setClickListeners() {
        backButton.setOnClickListener { onBackPressed() }
        retryButton.setOnClickListener { loadRules() }
    }

    /**
     * The !! throws if the extra key exists but holds null; like other errors here, that is caught
     * and logged.
     */
    private fun getIntentData() {
        try {
            if (intent.hasExtra("title")) {
                title = intent.getStringExtra("title")!!
            }
            // The toolbar text comes from LanguagesKeySet, with the bundled string resource passed
            // in as its argument.
            titleText?.let { titleText->
                titleText.setText(
                    LanguagesKeySet.getInstance()
                        .getApp_leaderboard_points_system(ApplicationLoader.getInstance().resources.getString(R.string.leaderboard_points_system))
                )
            }
            AppUtils.applyTextStyle(titleText)
        } catch (e: Exception) {
            FirestoreLogger.logException("PointsSystemActivity", e)
        }
    }


    /**
     * Builds the response callback and then issues the request; both callbacks hide the progress
     * dialog before anything else.
     */
    fun loadRules() {
        try {
            FirestoreLogger.logDebug("PointsSystemActivity", "1")
            val getLeaderBoardResponses: ResponseListener = object : ResponseListener {
                override fun onSuccessResponse(response: String) {
                    AppUtils.hideProgressDialog()
                    // Gson throws on malformed text, and asJsonObject throws if the top level is
                    // not a JSON object.
                    val jsonResponse = JsonParser.parseString(response).asJsonObject
                    FirestoreLogger.logDebug("PointsSystemActivity", "2")
                    // Only the presence of the data key matters here, so a null or empty data
                    // value still hides the empty view.
                    if (jsonResponse!!.has("data")) {
                        emptyView.setVisibility(View.GONE)
                        FirestoreLogger.logDebug("PointsSystemActivity", "3")
                        if (!jsonResponse["data"].isJsonNull) {
                            val jsonArray: JsonArray = jsonResponse.getAsJsonArray("data")
                            val modulesList: MutableList<PointsModuleItem> = ArrayList()
                            if (jsonArray.isJsonArray) {
                                FirestoreLogger.logDebug("PointsSystemActivity", "4")
                                for (i in 0 until jsonArray.size()) {
                                    FirestoreLogger.logDebug("PointsSystemActivity", "5")
                                    println("i: $i")
                                    // Every field read below has no null check, so one missing key
                                    // throws and aborts the parse of the whole response.
                                    val moduleObject = jsonArray[i].asJsonObject
                                    // For example, data holding two modules with three and one
                                    // activities yields two PointsModuleItem entries with rule
                                    // lists of size 3 and 1.
                                    val moduleId =
                                        moduleObject["ModuleID"].asInt
                                    val moduleName =
                                        moduleObject["ModuleName"].asString
                                    val moduleIdentifierNames =
                                        moduleObject["ModuleIdentifierName"].asString
                                    val activitiesList: MutableList<PointsRuleItem> =
                                        ArrayList()
                                    val activitiesArray =
                                        moduleObject.getAsJsonArray("ActivityData")
                                    if (activitiesArray.isJsonArray) {
                                        FirestoreLogger.logDebug("PointsSystemActivity", "6")
                                        for (j in 0 until activitiesArray.size()) {
                                            FirestoreLogger.logDebug(
                                                "PointsSystemActivity",
                                                "7"
                                            )
                                            val activityObject =
                                                activitiesArray[j].asJsonObject
                                            val activityName =
                                                activityObject["ActivityName"].asString
                                            val actionID =
                                                activityObject["ActionID"].asInt
                                            val displayName =
                                                activityObject["DisplayName"].asString
                                            val points =
                                                activityObject["Points"].asInt
                                            val tagID =
                                                activityObject["TagID"].asInt
                                            // The flags are kept as raw ints, exactly as the
                                            // server sends them.
                                            val isMultipleAllowed = activityObject["IsMultipleAllowed"].asInt
                                            val isDependentOnBroadcast =
                                                activityObject["IsDependentOnBroadcast"].asInt
                                            // ConfigurationValue is optional; toString yields JSON
                                            // text, so a string value keeps its quotes (abc
                                            // becomes "abc") and an object stays serialized JSON.
                                            var configValue = ""
                                            if (activityObject["ConfigurationValue"] != null && !activityObject["ConfigurationValue"].isJsonNull) {
                                                configValue = activityObject["ConfigurationValue"].toString()
                                            }
                                            val isCustomizable = activityObject["IsCustomPointsEnabled"].asInt
                                            // The arguments are positional, so their order must
                                            // match the PointsRuleItem constructor.
                                            val activityItem = PointsRuleItem(activityName, actionID, displayName, points, tagID,isMultipleAllowed,isDependentOnBroadcast,configValue,isCustomizable)
                                            activitiesList.add(activityItem)
                                        }
                                    }
                                    FirestoreLogger.logDebug("PointsSystemActivity", "8")
                                    val module = PointsModuleItem(moduleName, moduleId, moduleIdentifierNames,activitiesList)
                                    modulesList.add(module)
                                    FirestoreLogger.logDebug("PointsSystemActivity", "9")
                                }
                                // A fresh adapter and layout manager replace any earlier ones, so
                                // a retry redraws the list rather than appending to it.
                                adapter = PointListAdapter(this@PointsSystemActivity, modulesList)
                                layoutManager = LinearLayoutManager(this@PointsSystemActivity)
                                recyclerView.setLayoutManager(layoutManager)
                                recyclerView.setAdapter(adapter)
                            }
                        }
                    } else {
                        // A response without the data key is treated the same as a failure.
                        emptyView.setVisibility(View.VISIBLE)
                    }
                }

                // On failure, the empty view with its retry button is shown; any list from an
                // earlier load stays attached.
                override fun onFailureResponse(response: String) {
                    AppUtils.hideProgressDialog()
                    FirestoreLogger.logDebug("PointsSystemActivity", "10")
                    emptyView.setVisibility(View.VISIBLE)
                }
            }
            // getLeaderBoardResponses receives the result; the remaining arguments are passed as
            // they stand.
            BroadcastSyncManager.getInstance3().fetchResponse(
                this, 0, "https://demo.server.example/api/new-leaderboard/rules", null, true, "", getLeaderBoardResponses
            )
        } catch (e: Exception) {
            // This catch covers only building and issuing the request, and it logs at debug level
            // instead of through logException.
            FirestoreLogger.logDebug("PointsSystemActivity", "11")
            FirestoreLogger.logDebug("PointsSystemActivity", e.toString())
        }
    }

    /**
     * Calls finish after super and then applies the navigator's back transition, so the closing
     * animation plays for this activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        ActivityNavigator.applyBackTransition(this)
    }

    /**
     * enableEdgeToEdge runs before super.onCreate, and setContentView must come before initViews;
     * getIntentData needs titleText bound, and applyInsetPadding runs last because it pads
     * rootLayout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityHelper.enableEdgeToEdge(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_points_system)
        setSecurity()
        initViews()
        getIntentData()
        loadRules()
        setClickListeners()
        AppUtils.applyInsetPadding(rootLayout, window, this, false, true)
    }

    companion object
}
