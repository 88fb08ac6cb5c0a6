/*
 * Shows a sales performance screen for one module. onCreate binds the layout, builds the Retrofit
 * service and reads the intent extras, in that order, because the module id from the extras is
 * needed for both the title and the request. It then loads data and sets the click listeners.
 * syncDataWithApi is the single loading path, run at start, on swipe refresh and from the empty
 * view's refresh button. It switches between the swipe-refresh content and the empty view, fills
 * the list, and stores gridPointer. The grid button's click handler later passes gridPointer on to
 * SalesPointerGridNew.
 */
package com.application.ui.kotlin.activity.jbsalesperformance

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.beans.LanguagesKeySet
import com.application.ui.kotlin.retrofit.ApiInterface
import com.application.ui.kotlin.retrofit.RetrofitAPIClient
import com.application.utils.ApplicationLoader
import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.ItemRecyclerSalesPerformanceBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ActivityContext
import unnamed.ActivityNavigator
import unnamed.AppUtils
import unnamed.DataItem
import unnamed.DataResponse
import unnamed.FirestoreLogger
import unnamed.FivePointer
import unnamed.SalesPerformanceAdapter

class SalesPerformanceNew : ActivityContext() {
    private lateinit var binding: ItemRecyclerSalesPerformanceBinding
    /**
     * Replaced with a fresh adapter on every successful load that carries data.
     */
    private var mAdapter: SalesPerformanceAdapter? = null
    private var mId: String? = null
    /**
     * Used for the title lookup and the request; when the extra is absent, the string template in
     * syncDataWithApi turns null into the text "null", and that is what gets sent.
     */
    private var mModuleId: String? = null
    private var mCategory: String? = null
    private val TAG = SalesPerformanceNew::class.java.simpleName
    private var isFromNotification = false
    private var isFromNotificationCenter =
        false /*true, if the module is from the Notification Center else false*/
    /**
     * Set only from a response whose fivePointers is non-null; the grid button is left visible in
     * exactly that case, so a click normally forwards a non-null list.
     */
    var gridPointer: ArrayList<FivePointer>? = null
    private lateinit var apiService: ApiInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ItemRecyclerSalesPerformanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        apiService = RetrofitAPIClient.getRetrofitClient(this.applicationContext).create(
            ApiInterface::class.java
        )

        // getIntentData must run before syncDataWithApi so that mModuleId is filled when the
        // request is built.
        getIntentData()
        syncDataWithApi()
        setOncClickListener()
    }


    /**
     * Copies the optional extras into fields and sets the title; if any of this throws, the screen
     * closes with the exit transition.
     */
    private fun getIntentData() {
        val intent = intent
        if (intent != null) {
            try {
                if (intent.hasExtra("id")) {
                    mId = intent.getStringExtra("id")
                }
                if (intent.hasExtra("moduleId")) {
                    mModuleId = intent.getStringExtra("moduleId")
                }
                if (intent.hasExtra("category")) {
                    mCategory = intent.getStringExtra("category")
                }
                isFromNotification =
                    intent.getBooleanExtra("isFromNotification", false)
                isFromNotificationCenter =
                    intent.getBooleanExtra("from_notification_center", false)
                binding.titleSalesPerformance.text = AppUtils.findModuleName("" + mModuleId)
                    .toString()
            } catch (e: Exception) {
                finish()
                ActivityNavigator.applyExitTransition(this)
            }
        }
    }

    /**
     * Builds a new layout manager and adapter on each call, so a refresh replaces the shown list
     * instead of appending to it.
     */
    private fun setAdapter(dataItemlist: ArrayList<DataItem>) {

        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerViewSalesPerformance.layoutManager = linearLayoutManager
        mAdapter = SalesPerformanceAdapter(this, dataItemlist)
        binding.recyclerViewSalesPerformance.adapter = mAdapter
    }

    private fun setOncClickListener() {
        // Pull to refresh and the empty-view button both rerun the same load.
        binding.spSwipeRefresh.setOnRefreshListener { syncDataWithApi() }
        binding.salesPointerGrid.setOnClickListener {
            val intent = Intent(this@SalesPerformanceNew, SalesPointerGridNew::class.java)
            // Sent under the key that SalesPointerGridNew reads; that screen closes itself if the
            // list is missing.
            intent.putParcelableArrayListExtra("FIVE_POINTERS_LIST", gridPointer)
            startActivity(intent)
        }
       binding.ivCloseSalesPerformance.setOnClickListener { onBackPressed() }
        binding.emptyView.layoutEmptyRefreshBtn.setOnClickListener { syncDataWithApi() }
    }

    private fun syncDataWithApi() {
        try {
            // Offline path: shows the empty view with a connection message and returns without a
            // request, leaving any earlier list in place.
            if (!AppUtils.isOnline()) {
                binding.spSwipeRefresh.visibility = View.GONE
                binding.emptyView.layoutEmpty.visibility = View.VISIBLE
                binding.emptyView.layoutEmptyTitleTv.text = "Don't miss out!"
                binding.emptyView.layoutEmptyMessageTv.text = "Please connect to the internet connection."
                return
            } else {
                // Stops the swipe spinner because the loading dialog shows progress from here on.
                binding.spSwipeRefresh.isRefreshing = false
                AppUtils.showLoadingDialog(this, "Sales Performance")
                val moduleId = "$mModuleId"
                val userId = ApplicationLoader.getInstance().preferences.userId
                // The request is keyed by module id and the stored user id; its URL is logged
                // before the async enqueue.
                val call = apiService.getApiResponse(moduleId, userId)
                val url = call.request().url.toString()
                FirestoreLogger.logDebug(TAG, url.toString())
                // Retrofit on Android delivers these callbacks on the main thread, so the views
                // can be changed directly.
                call.enqueue(object : Callback<DataResponse?> {
                    override fun onResponse(
                        call: Call<DataResponse?>,
                        response: Response<DataResponse?>,
                    ) {
                        FirestoreLogger.logDebug(TAG, "Response Body: " + response.code() + "--" + response.message() + "--" + response.body().toString())
                        AppUtils.hideLoadingDialog()
                        val dataResponse = response.body()
                        // Success needs both a body and statusCode 200 inside it; for example,
                        // HTTP 200 with a body statusCode of 500 goes to the error branch.
                        if (dataResponse != null && dataResponse.statusCode == 200) {
                            // Use the dataResponse as needed, e.g., populate UI
                            binding.emptyView.layoutEmpty.visibility = View.GONE
                            binding.spSwipeRefresh.visibility = View.VISIBLE
                            val mQuarter = dataResponse.quarter.toString()
                            val mYear = dataResponse.year.toString()
                            // Quarter and year are joined by a space after "Quarter: "; a null
                            // value shows as "null".
                            binding.textViewSales.text = "Quarter: " +"$mQuarter $mYear"
                            val mData: List<DataItem>? = dataResponse.data
                            // A null data list keeps the previous adapter; the button visibility
                            // set here is overwritten by the fivePointers check below.
                            if (mData != null) {
                                binding.salesPointerGrid.visibility = View.VISIBLE

                                // Each item is copied into a new DataItem that carries only its
                                // title and tableData.
                                val newData = ArrayList<DataItem>()
                                for (items in mData) {
                                    val title = items.title
                                    val mData = items.tableData
                                    val danceItem = DataItem(title, mData)
                                    newData.add(danceItem)
                                }
                                setAdapter(newData)
                            }

                            // This check has the final say on the grid button's visibility for a
                            // successful response.
                            if (dataResponse.fivePointers != null) {
                                gridPointer = dataResponse.fivePointers
                                binding.salesPointerGrid.visibility = View.VISIBLE
                            } else binding.salesPointerGrid.visibility = View.GONE
                        } else {
                            // Error body is read as a string for the log, which consumes it.
                            val errorCode = response.code()
                            val errorBody = response.errorBody()
                            FirestoreLogger.logDebug("Error", "Error Code: $errorCode, Error Body: ${errorBody?.string()}")
                            binding.emptyView.layoutEmptyTitleTv.text = (LanguagesKeySet.getInstance().getApp_whoops(
                                ApplicationLoader.getAppContext().getString(
                                    R.string.app_whoops)) + "..")
                            binding.emptyView.layoutEmptyMessageTv.text = "We're unable to find the data that you are looking for!"
                            binding.emptyView.layoutEmpty.visibility = View.VISIBLE
                            binding.spSwipeRefresh.visibility = View.GONE
                        }

                    }

                    // Network or parse failure: shows the empty view but leaves its title and
                    // message texts as they already were.
                    override fun onFailure(call: Call<DataResponse?>, t: Throwable) {
                        AppUtils.hideLoadingDialog()
                        binding.emptyView.layoutEmpty.visibility = View.VISIBLE
                        binding.spSwipeRefresh.visibility = View.GONE
                        FirestoreLogger.logDebug(TAG, "Request failed with error: " + t.message)
                    }
                })
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Applies the exit transition and then finishes, the same way the failure path in
     * getIntentData closes the screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ActivityNavigator.applyExitTransition(this)
        finish()
    }



}
