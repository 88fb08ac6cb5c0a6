/*
 * Loads the module list for the module-list id stored in the app preferences and shows it as a
 * horizontal list. It then fetches and shows the manager statistics of the selected module in a
 * vertical list. The flow runs from loadModules to setupModuleList once the modules arrive, and
 * setupModuleList requests the first module's statistics through loadDashboardStats. Each module
 * click calls onModuleClick, which repeats that request for the clicked id. Both requests show a
 * progress dialog that their callbacks dismiss, and the empty-state view appears on failure or
 * when the response data is null. Back navigation, whether from the system or either back control,
 * reopens the user dashboard with the title received at launch.
 */
package com.application.ui.kotlin.activity.ManagerDashboard

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.application.R
import com.application.beans.LanguagesKeySet
import com.application.beans.ResponseListener
import com.application.ui.activity.BaseActivity2
import com.application.ui.kotlin.activity.userdashboard.UserDashboardActivityKT
import com.application.utils.ApplicationLoader
import com.application.utils.LinearLayoutManager
import com.google.gson.JsonParser
import unnamed.ActivityNavigator
import unnamed.AppUtils
import unnamed.BroadcastSyncManager
import unnamed.FirestoreLogger
import unnamed.ManagerDashboardAdapter
import unnamed.ManagerDataItem
import unnamed.ModuleDataItem
import unnamed.ModuleListAdapter2
import unnamed.ProgressDialogHolder

/**
 * Shows the manager dashboard statistics for the selected module.
 */
class ManagerDashboardStatsKT : BaseActivity2(), ModuleListAdapter2.ModuleClickListener {
	/**
	 * View that displays the placeholder message when there is no data.
	 */
	var mLayoutEmpty: View? = null
	private var retryButton: AppCompatButton? = null
	private var placeholderImage: ImageView? = null
	private var titleText: AppCompatTextView? = null
	private var backLabel: AppCompatTextView? = null
	private var backButton: ImageView? = null
	private var statsRecyclerView: RecyclerView? = null
	private var moduleRecyclerView: RecyclerView? = null
	private var statsAdapter: ManagerDashboardAdapter? = null
	private var moduleAdapter: ModuleListAdapter2? = null
	/**
	 * Filled only by loadModules, in the order of the response. The module adapter shows this
	 * list, and the stats adapter also receives it.
	 */
	val modules: ArrayList<ModuleDataItem>? = ArrayList()
	/**
	 * The title from the launching intent is not shown here, since the toolbar text is fixed. It
	 * is passed back to the user dashboard in onBackPressed.
	 */
	private var title = ""
	/**
	 * Holds 0 until the module list arrives, then the first module's id, and after that the id of
	 * the last clicked module.
	 */
	private var selectedModuleId: Int = 0
	private val tag = ManagerDashboardStatsKT::class.java.simpleName
	/**
	 * Each load creates a new dialog and stores it here; that request's callbacks dismiss whatever
	 * this field holds when they run.
	 */
	private var progressDialog: ProgressDialogHolder? = null


	private fun initViews() {
		try {
			titleText = findViewById<View>(R.id.tv_toolbar_title) as AppCompatTextView
			backButton = findViewById<View>(R.id.iv_back_button) as ImageView
			statsRecyclerView = findViewById<View>(R.id.recyclerview_manager_stats) as RecyclerView
			moduleRecyclerView = findViewById<View>(R.id.recyclerview_modulelist) as RecyclerView
			backLabel = findViewById<View>(R.id.tv_back) as AppCompatTextView?
			mLayoutEmpty = findViewById<View>(R.id.layout_empty) as View
			retryButton = findViewById<View>(R.id.btn_retry) as AppCompatButton?
			placeholderImage = findViewById<View>(R.id.image) as ImageView

			// The placeholder image is loaded with Glide from a raw resource. The retry button is
			// hidden, and this class sets no listener for it.
			val mRequest =
				com.bumptech.glide.Glide.with(this).asDrawable()
					.load(R.raw.placeholder_no_data)
			mRequest.into(placeholderImage!!)
			retryButton!!.visibility = View.GONE
		} catch (e: Exception) {
			FirestoreLogger.logException(tag, e)
		}
	}

	private fun setClickListeners() {
		backButton!!.setOnClickListener { onBackIconClicked(this, it) }
		backLabel!!.setOnClickListener { onBackLabelClicked(this, it) }
	}

	private fun getIntentData() {
		try {
			if (intent.hasExtra("title")) {
				title = intent.getStringExtra("title")!!
			}
			titleText?.text = "Manager Dashboard"
			AppUtils.applyTitleStyle(titleText)
		} catch (e: Exception) {
			FirestoreLogger.logException(tag, e)
		}
	}



	fun loadDashboardStats(moduleId: Int) {
		try {
			FirestoreLogger.logDebug("$tag"+"ModuleID","$moduleId")
			progressDialog = ProgressDialogHolder(this)
			progressDialog!!.setMessage(LanguagesKeySet.getInstance().getApp_loader_refreshing(getString(R.string.refreshing)))
			progressDialog!!.show()
			// The selected module id is appended to the statistics endpoint path.
			val url = "https://demo.portal.example/api/v2/manager/dashboard-statistics/" + moduleId
			BroadcastSyncManager.getInstance3().fetchResponse(this, 0, url, null, true, "",
				object : ResponseListener {
					override fun onFailureResponse(response: String) {
						progressDialog!!.dismiss()
						// On failure the empty view is shown, but the stats list keeps whatever
						// rows it already had.
						mLayoutEmpty!!.visibility = View.VISIBLE
					}

					override fun onSuccessResponse(response: String) {
						progressDialog!!.dismiss()
						// The empty view is hidden before parsing, so a response without a data
						// key hides it and leaves the list unchanged.
						mLayoutEmpty!!.visibility = View.GONE
						val jsonObject =
							JsonParser.parseString(response).asJsonObject

						if (jsonObject.has("data")) {
							FirestoreLogger.logDebug(tag, "tag1")
							if (!jsonObject["data"].isJsonNull) {
								FirestoreLogger.logDebug(tag, "tag2")
								val dataObject =
									jsonObject.getAsJsonObject("data")

								// The expected shape is {"data":{"DataList":[{...},...]}}, and
								// each array element becomes one ManagerDataItem.
								val dataListArray =
									dataObject.getAsJsonArray("DataList")
								if (!dataListArray.isJsonArray) return

								FirestoreLogger.logDebug(tag,"tag3")
									val arrayList = ArrayList<ManagerDataItem>()
								for (i in 0 until dataListArray.size()) {
									val s = "i: " + i
									println(s)
									val dataItem =
										dataListArray[i].asJsonObject
									// Every field except Total_InProgress_% is read without a
									// presence check; that one falls back to an empty string when
									// absent.
									val ModuleId = dataItem["ModuleID"].asInt
									val BroadcastId = dataItem["BroadcastID"].asInt
									val CreatedAt = dataItem["CreatedAt"].asString
									val Title = dataItem["Title"].asString
									val Total_User_Sent = dataItem["Total_User_Sent"].asInt
									val Total_Completed =
										dataItem["Total_Completed_%"].asString
									val Total_Pending =
										dataItem["Total_Pending_%"].asString
									val Total_InProgress =
										if (dataItem.has("Total_InProgress_%")) dataItem["Total_InProgress_%"].asString else ""

									// The constructor takes BroadcastId before ModuleId, which is
									// the reverse of the read order above.
									arrayList.add(
										ManagerDataItem(
											BroadcastId,
											ModuleId,
											CreatedAt,
											Title,
											Total_User_Sent,
											Total_Completed,
											Total_Pending,
											Total_InProgress
										)
									)
								}
								// Replaces the adapter, so the previous module's rows are removed.
								setAdapter(arrayList)
							}
								else {
									mLayoutEmpty!!.visibility = View.VISIBLE
									// the module has no rows: the previous module's leave the list
									setAdapter(ArrayList())
								}
							}
						}

				})
		} catch (e: Exception) {
			FirestoreLogger.logDebug(tag,e.toString())
		}
	}

	/**
	 * Appends to modules without clearing them first; onCreate calls it once.
	 */
	fun loadModules() {
		try {
			progressDialog = ProgressDialogHolder(this)
			progressDialog!!.setMessage(LanguagesKeySet.getInstance().getApp_loader_refreshing(getString(R.string.refreshing)))
			progressDialog!!.show()
			// The module-list id comes from the app preferences, not from the intent.
			val ModuleId = ApplicationLoader.getInstance().preferences.getModuleListId()
			val url = "https://demo.portal.example/api/v2/modules/" + ModuleId
			BroadcastSyncManager.getInstance3().fetchResponse(this, 0, url, null, true, "",
				object : ResponseListener {
					override fun onFailureResponse(response: String) {
						mLayoutEmpty!!.visibility = View.VISIBLE
						progressDialog!!.dismiss()
					}

					override fun onSuccessResponse(response: String) {
						progressDialog!!.dismiss()
						val jsonObject =
							JsonParser.parseString(response).asJsonObject

						if (jsonObject.has("data")) {
							if (!jsonObject["data"].isJsonNull) {
								val dataObject =
									jsonObject.getAsJsonArray("data")
								if (!dataObject.isJsonArray) return

								for (i in 0 until dataObject.size()) {
									val s = "i: $i"

									println(s)

									val dataItem = dataObject[i].asJsonObject
									val ModuleId = dataItem["ModuleID"].asInt
									val ModuleName = dataItem["ModuleName"].asString
									// Example: data [{ModuleID:7,...},{ModuleID:3,...}] selects 7,
									// so the first statistics request is for module 7.
									if (i == 0) {
										selectedModuleId = ModuleId
									}
									modules!!.add(
										ModuleDataItem(
											ModuleId,
											ModuleName
										)
									)
								}
								// Called only after the whole array has been read, so
								// selectedModuleId is set before the statistics load starts.
								setupModuleList()
							} else {
								mLayoutEmpty!!.visibility = View.VISIBLE
							}
						}
					}
				})

		} catch (e: Exception) {
			// If building or sending the request throws, the empty view is shown.
			mLayoutEmpty!!.visibility = View.VISIBLE
			FirestoreLogger.logDebug(tag ,e.toString())
		}

	}

	/**
	 * Builds a fresh layout manager and adapter on each call instead of updating the existing
	 * adapter, so passing an empty list clears the rows.
	 */
	fun setAdapter(managerDashBoardData: ArrayList<ManagerDataItem>) {
		val layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
		statsRecyclerView!!.layoutManager = layoutManager
		statsAdapter = ManagerDashboardAdapter(this, managerDashBoardData, modules)
		statsRecyclerView!!.adapter = statsAdapter
	}

	private fun setupModuleList() {
		// The activity serves as both the context and the click listener, so taps arrive at
		// onModuleClick.
		moduleAdapter = ModuleListAdapter2(this, modules!!, this)
		moduleRecyclerView!!.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
		moduleRecyclerView!!.adapter = moduleAdapter
		loadDashboardStats(selectedModuleId.toInt())
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_manager_dashboard_stats)
		setSecurity()
		initViews()
		getIntentData()
		// This must follow initViews, because its callbacks use mLayoutEmpty and the recycler
		// views found there.
		loadModules()
		setClickListeners()
	}

	override fun onStart() {
		super.onStart()
	}

	override fun onStop() {
		super.onStop()
	}

	override fun onResume() {
		super.onResume()
	}

	/**
	 * Each tap starts a new request and dialog, even for the module that is already selected.
	 */
	override fun onModuleClick(newId: Int) {
		selectedModuleId = newId
		loadDashboardStats(selectedModuleId.toInt())
	}

	override fun onBackPressed() {
		super.onBackPressed()
		// After the base class handles back, the user dashboard is started again with the stored
		// title and this screen is finished.
		val intent = Intent(this, UserDashboardActivityKT::class.java)
		intent.putExtra("title", title)
		startActivity(intent)
		finish()
		ActivityNavigator.applyBackTransition(this)
	}

	companion object {
		fun onBackIconClicked(activity: ManagerDashboardStatsKT, view: View ){
			activity.onBackPressed()
		}

		fun onBackLabelClicked(activity: ManagerDashboardStatsKT, view: View ){
			activity.onBackPressed()
		}
	}

}
