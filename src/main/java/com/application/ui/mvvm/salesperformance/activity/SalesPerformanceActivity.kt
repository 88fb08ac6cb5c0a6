/*
 * Shows a module's sales performance report as a list of sections, with a toolbar title, an
 * updated-as-on date and an empty view. onCreate inflates the binding, reads intent extras, wires
 * clicks, builds the view model, then requests the report. The order matters: getIntentData sets
 * mModuleId before the factory uses it, and viewModel must exist before syncDataWithApi calls
 * loadReport. Results arrive through reportLiveData's observer, which dismisses the loading dialog
 * and switches between the list and the empty view.
 */
package com.application.ui.mvvm.salesperformance.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.ui.activity.BaseCommentActivity
import com.application.ui.mvvm.salesperformance.viewmodel.SalesPerformanceViewModel
import com.application.ui.mvvm.salesperformance.viewmodel.SalesPerformanceViewModelFactory
import `in`.dortevex.core.databinding.ActivitySalesPerfListBinding
import unnamed.ActivityNavigator
import unnamed.AppUtils
import unnamed.FirestoreLogger
import unnamed.SectionAdapter

class SalesPerformanceActivity : BaseCommentActivity() {
    /**
     * Tag for every log call in this class.
     */
    private val TAG : String = SalesPerformanceActivity::class.java.simpleName
    private lateinit var viewModel: SalesPerformanceViewModel
    private lateinit var binding: ActivitySalesPerfListBinding
    private var mId: String? = null
    /**
     * Drives both the toolbar title and the view model factory; a missing extra becomes "".
     */
    private var mModuleId: String? = null
    private var mCategory: String? = null
    private var isFromNotification = false
    private var isFromNotificationCenter = false
    /**
     * The layout's default empty-view texts, saved before the offline prompt replaces them; null
     * until the first offline sync.
     */
    private var mEmptyTitle: CharSequence? = null
    private var mEmptyMessage: CharSequence? = null

    /**
     * Needs binding to be inflated first, because it writes the toolbar title and text styles. Any
     * exception finishes the activity.
     */
    private fun getIntentData() {
        intent?.let {
            try{
                mId = it.getStringExtra("id")
                mModuleId = it.getStringExtra("moduleId")
                mCategory = it.getStringExtra("category")
                isFromNotification = it.getBooleanExtra("isFromNotification", false)
                isFromNotificationCenter = it.getBooleanExtra("from_notification_center", false)
                binding.toolbar.toolbarTitleTv.text = AppUtils.findModuleName(mModuleId ?: "").toString()
                AppUtils.applyTextStyle(this,binding.toolbar.toolbarTitleTv)
                AppUtils.applyTextStyle(this,binding.updatedAsOn)
            }catch (e : Exception){
                // finish() does not return from onCreate, so the remaining setup still runs
                // afterwards.
                finish()
                ActivityNavigator.applyExitTransition(this)
            }
        }
    }


    /**
     * Back goes through the onBackPressed override so the exit transition plays. Refresh rechecks
     * the network before loading.
     */
    private fun setupClickListeners() {
        binding.toolbar.toolbarBackIv.setOnClickListener {
            onBackPressed()
        }
        binding.emptyView.layoutEmptyRefreshBtn.setOnClickListener {
            syncDataWithApi()
        }
    }

    private fun setupViewModel() {
        try {
            val factory = SalesPerformanceViewModelFactory(applicationContext, mModuleId ?: "")
            // The provider is scoped to this activity, so the same view model comes back after a
            // configuration change.
            viewModel = ViewModelProvider(this, factory).get(SalesPerformanceViewModel::class.java)
            // Bound to the activity lifecycle, and every emission closes the loading dialog opened
            // in syncDataWithApi.
            viewModel.reportLiveData.observe(this) { report ->
                AppUtils.dismissLoadingDialog()
                if (report.data.sections.isNotEmpty()) {
                    FirestoreLogger.logDebug(TAG, report.Date)
                    binding.updatedAsOn.text = "Updated As On: ".plus(AppUtils.formatDisplayDate(report.Date))
                    binding.emptyView.layoutEmpty.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    // A new layout manager and adapter are set on every emission, replacing the
                    // previous list.
                    binding.recyclerView.layoutManager = LinearLayoutManager(this)
                    binding.recyclerView.adapter = SectionAdapter(report.data.sections, this)
                    binding.recyclerView.adapter!!.notifyDataSetChanged()
                    FirestoreLogger.logDebug(TAG, report.data.sections.toString())
                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.emptyView.layoutEmpty.visibility = View.VISIBLE
                    // Restores the defaults only if an offline sync saved them; otherwise the
                    // layout's texts stay as they are.
                    mEmptyTitle?.let { binding.emptyView.layoutEmptyTitleTv.text = it }
                    mEmptyMessage?.let { binding.emptyView.layoutEmptyMessageTv.text = it }
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logDebug(TAG, e.toString())
        }
    }

    /**
     * Offline, shows the connect prompt in the empty view; online, shows a loading dialog and asks
     * the view model for the report.
     */
    private fun syncDataWithApi()
    {
        try {
            val isNetworkConnected = AppUtils.isNetworkAvailable()
            if (!isNetworkConnected) {
                binding.emptyView.layoutEmpty.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                // Captures the texts only once, so a second offline attempt does not save the
                // prompt as the default.
                if (mEmptyTitle == null) {
                    mEmptyTitle = binding.emptyView.layoutEmptyTitleTv.text
                    mEmptyMessage = binding.emptyView.layoutEmptyMessageTv.text
                }
                binding.emptyView.layoutEmptyTitleTv.text = "Don't miss out!"
                binding.emptyView.layoutEmptyMessageTv.text = "Please connect to the internet connection."
            }else{
                AppUtils.showLoadingDialog(this,"Sales Performance")
                viewModel.loadReport()
            }
        }catch (e : Exception){
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Finishes the activity explicitly and applies the exit transition after the default back
     * handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        ActivityNavigator.applyExitTransition(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySalesPerfListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getIntentData()
        setupClickListeners()
        setupViewModel()
        syncDataWithApi()
    }
}
