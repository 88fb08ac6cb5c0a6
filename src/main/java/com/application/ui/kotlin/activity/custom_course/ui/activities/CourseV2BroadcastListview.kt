/*
 * Shows one module's course broadcasts as a paged list with a completion summary above it, taking
 * the module, tag and group from the launching intent. onCreate builds a Retrofit service, a Room
 * DAO and the connectivity manager into a BroadcastRepository, gets RepositoryViewModel through
 * its factory, and starts two collectors: BroadcastStateCollector for list pages and
 * SummaryStateCollector for the counts. Pages are requested through viewModel.loadPage with the
 * flag false for the first load and for scrolling to the bottom, and true for pull-to-refresh, the
 * empty-view retry button and later resumes. The collectors write back into this activity's public
 * bindings, adapter and courseList, so those must exist before the first emission.
 */
package com.application.ui.kotlin.activity.custom_course.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.application.ui.activity.BaseActivity2
import com.application.ui.activity.MotherActivity
import com.application.ui.kotlin.activity.custom_course.data.model.Broadcast
import com.application.ui.kotlin.activity.leaderboard.database.local.database.AppDatabase
import com.application.ui.kotlin.activity.search.ui.dashboard.SearchDashboardActivity
import com.application.ui.kotlin.retrofit.ApiInterface
import com.application.ui.kotlin.retrofit.RetrofitAPIClient
import `in`.dortevex.core.databinding.ActivityCourseBroadcastListViewBinding
import `in`.dortevex.core.databinding.LayoutEmptyNewBinding
import unnamed.ActivityNavigator
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import unnamed.AppDatabaseHolder
import unnamed.AppUtils
import unnamed.CourseV2BroadcastListviewAdapter as BroadcastListAdapter
import unnamed.BroadcastRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import unnamed.Logger as FirestoreLogger
import unnamed.RepositoryViewModel
import unnamed.RepositoryViewModelFactory
import unnamed.WindowStyleHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements the scroll listener itself so the NestedScrollView can call onScrollChange to request
 * further pages.
 */
class CourseV2BroadcastListview : BaseActivity2() , NestedScrollView.OnScrollChangeListener {
    var isOnline: Boolean = false
    var isArchived: Boolean = false
    var openedCourse: Boolean = false
    /**
     * Kept in a field so onResume can start the same refresh path a pull gives; it is lateinit and
     * is assigned in setupSwipeRefresh during onCreate.
     */
    lateinit var refreshListener: SwipeRefreshLayout.OnRefreshListener

    companion object {
        /**
         * Both collector classes also use this as their log tag.
         */
        val TAG: String = CourseV2BroadcastListview::class.java.simpleName
    }

    ///// ViewBinding /////
    lateinit var binding: ActivityCourseBroadcastListViewBinding
    /**
     * Points at the empty-state layout included in the main binding; the collectors set its
     * message text and its visibility.
     */
    lateinit var includedLayoutBinding: LayoutEmptyNewBinding

    ///// Retrofit /////
    private lateinit var service: ApiInterface  // Declare service here
    private lateinit var repository: BroadcastRepository  // Declare repository here

    ///// Room database /////
    lateinit var viewModel: RepositoryViewModel
    /**
     * lazy defers the holder lookup until onCreate asks for the DAO, by which time application is
     * available.
     */
    private val database: AppDatabase by lazy { AppDatabaseHolder.getInstance(application).database }

    ///// Network /////
    private val connectivityManager: ConnectivityManager by lazy {
        // Created at first use, which is when onCreate passes it to the repository.
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    ///// Adapter /////
    lateinit var mRecyclerAdapter: BroadcastListAdapter

    var title: String? = ""
    /**
     * These are nullable strings because the intent is read with getStringExtra; moduleId and
     * tagId are parsed to Int for each view model call, with tagId defaulting to "0".
     */
    var moduleId: String?="";
    var listOption: String?="";
    var groupType: String?="";
    var groupId: String?="";
    var tagId: String? ="0";
    var unreadCount: String? = "0";
    private val defaultFlag: String = "false";


    /**
     * Running total of all broadcasts delivered by BroadcastStateCollector; it is only ever
     * appended to, and whether it is empty decides if the empty layout is shown.
     */
    var courseList: List<Broadcast> = emptyList();

    var isFromNotification = false;
    var isFromNotificationCenter = false;
    /**
     * Lets onResume skip the first resume, because onCreate has already sent the first page and
     * summary requests.
     */
    private var firstResume = true

    /**
     * Each optional extra replaces its field's default only when present; the whole read is
     * wrapped so that an exception is logged and the fields not yet read keep their defaults
     * instead of stopping onCreate.
     */
    private  fun readIntentExtras() {
        val intent: Intent? = intent

        if (intent != null) {
            try {
                isFromNotification = intent.getBooleanExtra("isFromNotification", false)
                FirestoreLogger.d(TAG, "isFromNotification : $isFromNotification")
                // Source: notification center
                isFromNotificationCenter = intent.getBooleanExtra("from_notification_center", false)
                FirestoreLogger.d(TAG, "isFromNotificationCenter : $isFromNotificationCenter")

                // isOnline starts from the extra and may be forced to true below when the module
                // resolves to a course.
                isOnline = intent.getBooleanExtra("isOnline", false)
                FirestoreLogger.d(TAG, "isOnlineModule : $isOnline")
                isArchived = intent.getBooleanExtra("IsArchived", false)
                FirestoreLogger.d(TAG, "isArchived : $isArchived")

                // Capture Unread Count
                if (intent.hasExtra("UnreadCount")) {
                    unreadCount = intent.getStringExtra("UnreadCount")
                    FirestoreLogger.d(TAG, "mUnreadCount : $unreadCount")
                }

                // Capture Course Title
                if (intent.hasExtra("title")) {
                    title = intent.getStringExtra("title")
                    FirestoreLogger.d(TAG, "mTitle : $title")
                }

                // Capture Module Id
                if (intent.hasExtra("moduleId")) {
                    moduleId = intent.getStringExtra("moduleId")
                    FirestoreLogger.d(TAG, "mModuleId : $moduleId")
                }

                // Capture list loading option
                if (intent.hasExtra("LoadingListOption")) {
                    listOption = intent.getStringExtra("LoadingListOption")
                    FirestoreLogger.d(TAG, "mListOption : $listOption")
                }

                // Mark as online module when the module is a course
                try {
                    // This runs after moduleId is read, so the lookup uses the intent's value; a
                    // non-numeric id throws NumberFormatException, which is logged and leaves
                    // isOnline unchanged.
                    if (!TextUtils.isEmpty(moduleId)) {
                        val mModuleId = moduleId!!.toInt()
                        val moduleName = AppUtils.getModuleName(mModuleId)
                        if (moduleName.equals("Course", ignoreCase = true)) {
                            isOnline = true
                        }
                    }
                } catch (exception: NumberFormatException) {
                    FirestoreLogger.e(TAG, exception)
                }

                // Captures Group Type
                if (intent.hasExtra("groupType")) {
                    groupType = intent.getStringExtra("groupType")
                    FirestoreLogger.d(TAG, "mGroupType : $groupType")
                }

                // Capture Group Id
                if (intent.hasExtra("groupId")) {
                    groupId = intent.getStringExtra("groupId")
                    FirestoreLogger.d(TAG, "mGroupId : $groupId")
                }

                // Capture Tag Id
                if (intent.hasExtra("TagID")) {
                    // getStringExtra yields null when the extra was put as an Int, so that case
                    // falls through to getIntExtra, with -1 as the not-found marker; for example,
                    // an Int extra of 42 ends up as tagId "42".
                    val tagIdStr = intent.getStringExtra("TagID")
                    if (tagIdStr != null) {
                        tagId = tagIdStr
                        FirestoreLogger.d(TAG, "mTagId (String): $tagIdStr")
                    } else {
                        // if it is actually int
                        val tagIdInt = intent.getIntExtra("TagID", -1)
                        if (tagIdInt != -1) {
                            tagId = tagIdInt.toString()
                            FirestoreLogger.d(TAG, "mTagId (int): $tagId")
                        } else {
                            tagId ="0"
                            FirestoreLogger.d(TAG, "TAGID extra is neither String nor int")
                        }
                    }
                }

                // An empty or null tagId is reset to "0" so that the later toInt calls receive a
                // number.
                if (TextUtils.isEmpty(tagId)) {
                    tagId = "0"
                }
            } catch (e: Exception) {
                FirestoreLogger.e(TAG, e)
            }
        }
    }

    /**
     * ----Loader Show----
     */
    private fun showLoadingState() {
        // Hides the stats, the progress views and the list together and shows only the central
        // loader; hideLoadingState reverses each of these five changes.
        binding.progressBarCourseBroadcastList.visibility = View.GONE
        binding.tvProgressBarCourseBroadcastList.visibility = View.GONE
        binding.clCourseCompletionStatsContainer.visibility = View.GONE
        binding.rvCustomCourseListView.visibility = View.GONE
        binding.pbCourseBroadcastListLoader.visibility = View.VISIBLE
    }

    private fun setupRecyclerView() {
        AppUtils.showView(binding.itemRecyclerCourseTitleTv)
        AppUtils.hideView(binding.tvProgressBarCourseBroadcastList)
        binding.fragmentEmptyLayout.visibility = View.GONE
        try {
            binding.rvCustomCourseListView.setHasFixedSize(true)
            binding.rvCustomCourseListView.layoutManager = LinearLayoutManager(this)
            // Registers this activity as the scroll listener, so reaching the bottom of the nested
            // scroll view requests the next page.
            binding.nestedScrollCourseRevampList.setOnScrollChangeListener(
                this
            )
        } catch (e: Exception) {
            FirestoreLogger.e(TAG, e)
        }
    }

    private fun setupClickListeners() {
        setupSwipeRefresh()
        binding.toolbarBackIv.setOnClickListener {
            onBackPressed()
        }

        includedLayoutBinding.layoutEmptyRefreshBtn.setOnClickListener {
            onEmptyRefreshClick()
        }

        binding.ivCourseSearch.setOnClickListener {
            openSearch()
        }

    }


    /**
     * Gives immediate feedback by hiding the empty layout and showing the loader, then waits 2000
     * ms before reloading; the no-argument Handler posts to the calling thread's looper, here the
     * main thread.
     */
    private fun onEmptyRefreshClick() {
        binding.fragmentEmptyLayout.visibility = View.GONE
        binding.pbCourseBroadcastListLoader.visibility = View.VISIBLE
        Handler().postDelayed({
            reloadCourses()
        }, 2000)
    }

    /**
     * Asks for the first page again with the refresh flag true; moduleId and tagId must be numeric
     * here because toInt throws on anything else.
     */
    private fun reloadCourses() {
        moduleId?.let {
            viewModel.loadPage(it.toInt(), tagId?.toInt() ?: 0, true)
        }
        binding.swipeRefreshCustomCourseListview.isRefreshing = false
    }

    private fun openSearch() {
        try {
            // Passes the current module, group, tag and title so that the search screen is limited
            // to this module.
            val intent = Intent(this, SearchDashboardActivity::class.java)
            intent.putExtra("category", "dortevex")
            intent.putExtra("moduleFilter", true)
            intent.putExtra("moduleId", moduleId)
            intent.putExtra("groupId", groupId)
            intent.putExtra("TagID", tagId)
            intent.putExtra("title", title)
            intent.putExtra("customcourse", true)
            intent.putExtra("isModuleSearch", true)
            startActivity(intent)
            ActivityNavigator.slideIn(this)
        } catch (exception: Exception) {
            FirestoreLogger.e(TAG, exception)
        }
    }

    private fun setupAdapter() {
        // Nested scrolling is disabled so the outer NestedScrollView does the scrolling and its
        // onScrollChange callbacks drive paging.
        binding.rvCustomCourseListView.isNestedScrollingEnabled = false
        // The click callback receives the list and a position; a non-null item opens
        // CourseDetailsActivity with its ids as strings and the whole model as an extra, which
        // requires the model to be Parcelable or Serializable.
        mRecyclerAdapter = BroadcastListAdapter(this) { item, position ->
            val broadcastListModel = item[position]
            if (broadcastListModel != null) {
                val intent = Intent(
                    this,
                    CourseDetailsActivity::class.java
                )
                intent.putExtra("category", "training")
                intent.putExtra("id", broadcastListModel.broadcastID.toString())
                intent.putExtra("moduleId", broadcastListModel.moduleID.toString())
                intent.putExtra("BroadcastListModel", broadcastListModel)
                startActivity(intent)
                ActivityNavigator.slideIn(this)
                openedCourse = true
            }
        }
        // The animation adapter wraps the list adapter, while the collectors keep calling
        // mRecyclerAdapter directly to change data and loading state.
        binding.rvCustomCourseListView.adapter =
            AlphaInAnimationAdapter(mRecyclerAdapter)


    }

    private fun setupLayoutManager() {
        try {
            val manager = LinearLayoutManager(this)
            binding.rvCustomCourseListView.layoutManager = manager
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Chooses the title by priority: a groupType of "1" or "2" takes the module or tag name from
     * groupId and tagId, otherwise an empty title falls back to the module name, otherwise the
     * intent's title stays. The result is written back to title, which openSearch later passes on.
     */
    private fun setupTitle(){
        try {
            var updatedTitle: String? = title;
            // A null title throws here and is caught below, which leaves the header text
            // unchanged.
            if (title!!.isEmpty()) {
                updatedTitle = AppUtils.findModuleName(moduleId)
            }
            if (!TextUtils.isEmpty(groupType) && (groupType.equals("1", ignoreCase = true) || groupType.equals("2", ignoreCase = true))) {
                updatedTitle = AppUtils.getModuleOrTagName(this, groupId,tagId)
            }
            title = updatedTitle;
            binding.itemRecyclerCourseTitleTv.text = updatedTitle;
        } catch (e: Exception) {
            FirestoreLogger.e(TAG, e)
        }
    }

    /**
     * ----Loader Hide----
     */
    internal fun hideLoadingState() {
        // Shows the completion stats and the list and hides the central loader;
        // BroadcastStateCollector calls this after each non-empty page.
        binding.progressBarCourseBroadcastList.visibility = View.VISIBLE
        binding.tvProgressBarCourseBroadcastList.visibility = View.VISIBLE
        binding.clCourseCompletionStatsContainer.visibility = View.VISIBLE
        binding.rvCustomCourseListView.visibility = View.VISIBLE
        binding.pbCourseBroadcastListLoader.visibility = View.GONE
    }

    /**
     * Loads the next page when the list is scrolled down to its end
     */
    override fun onScrollChange(
        view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The last child is the scroll content; when it is absent there is nothing to measure, so
        // the check is skipped.
        if (view.getChildAt(view.childCount - 1) != null) {
            // The bottom counts as reached once scrollY plus the view height covers the content
            // height: for content 3000 px tall in a 1000 px view, any downward scroll at scrollY
            // 2000 or more requests the next page, and each such scroll event calls loadPage
            // again.
            if (scrollY >= view.getChildAt(view.childCount - 1)
                    .measuredHeight - view.measuredHeight &&
                scrollY > oldScrollY
            ) {
                // Shows the adapter's loading state at once; BroadcastStateCollector turns it off
                // when a page ends it.
                mRecyclerAdapter.setLoading(true)
                moduleId?.let {
                    viewModel.loadPage(
                        it.toInt(), tagId?.toInt() ?: 0, false
                    )
                }
            }
        }
    }

    /**
     * ---------------------------------------- SwipeRefresh ------------------------------------
     */
    /**
     * swipe refresh layout setup
     */
    private fun setupSwipeRefresh() {
        // lifecycleScope dispatches on the main thread in immediate mode, so when called from
        // onCreate this block finishes before setupSwipeRefresh returns and refreshListener is set
        // in time for onResume.
        lifecycleScope.launch {
            refreshListener = SwipeRefreshLayout.OnRefreshListener { onRefreshTriggered() }

            binding.swipeRefreshCustomCourseListview.setOnRefreshListener(refreshListener)
        }
    }

    /**
     * when swipe refresh happens
     */
    private fun onRefreshTriggered() {
        // The five colours are applied again on every refresh, before the spinner is shown.
        binding.swipeRefreshCustomCourseListview.setColorSchemeColors(
            Color.parseColor("#FD3F1F"),
            Color.parseColor("#FFCD00"),
            Color.parseColor("#8F46AD"),
            Color.parseColor("#02B86B"),
            Color.parseColor("#008CED")
        )
        // Posting to the layout's queue sets isRefreshing after the current work, and
        // BroadcastStateCollector reads that flag to choose how the next page is appended.
        binding.swipeRefreshCustomCourseListview.post { showRefreshIndicator() }
        lifecycleScope.launch {
            // The 1500 ms pause keeps the spinner visible before the reload; toIntOrNull lets a
            // non-numeric moduleId skip the request, while tagId is still parsed with toInt.
            delay(1500) // Using kotlinx.coroutines.delay
            moduleId?.toIntOrNull()?.let {
                viewModel.loadPage(
                    it, tagId?.toInt() ?: 0, true
                )
            }
        }
    }

    /**
     * show refresh indicator
     */
    private fun showRefreshIndicator() {
        binding.swipeRefreshCustomCourseListview.isRefreshing = true
    }
    /**
     * All three routes run the normal back handling first; a notification launch then also opens
     * MotherActivity, and a notification-center launch also calls finish. The slide-out transition
     * applies in every case.
     */
    override fun onBackPressed() {
        try {
            if (isFromNotificationCenter) {
                super.onBackPressed()
                finish()
            } else if (isFromNotification) {
                super.onBackPressed()
                val mainActivityIntent = Intent(this, MotherActivity::class.java)
                startActivity(mainActivityIntent)
            } else {
                super.onBackPressed()
            }

            ActivityNavigator.slideOut(this)

        } catch (e: Exception) {
            FirestoreLogger.e(TAG, e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize view binding
        binding = ActivityCourseBroadcastListViewBinding.inflate(layoutInflater)
        WindowStyleHelper.applyStyle(window, false,true)
        // The included layout binding comes from the inflated binding, so it can only be taken
        // after inflation.
        setContentView(binding.root)
        // Initialize the included layout.
        includedLayoutBinding = binding.emptyLayout

        setSecurity()

        try {
            // Order matters here: the extras must be read before setupTitle and before any request
            // uses moduleId or tagId, and the adapter must exist before the collectors or the
            // scroll listener touch mRecyclerAdapter.
            readIntentExtras()

            setupRecyclerView()

            setupLayoutManager()

            setupAdapter()

            setupTitle()

            // The central loader stays until a page, an error or the empty-moduleId check below
            // changes it.
            showLoadingState()

            setupClickListeners()

            setSwipeRefreshLayoutCustomisation(binding.swipeRefreshCustomCourseListview,false)

            AppUtils.applyInsetPadding(binding.root, window, this,false,true)

            // Initialize Retrofit service
            service = RetrofitAPIClient.getRetrofitClient(this).create(ApiInterface::class.java)

            // Initialize Room database
            val courseDao = database.getEmployeeDao()

            // Initialize repository
            repository = BroadcastRepository(service, courseDao, connectivityManager)

            // Initialize ViewModel
            viewModel  = ViewModelProvider(
                this,
                RepositoryViewModelFactory(repository)
            )[RepositoryViewModel::class.java]



            // Collect the SharedFlow within a lifecycle-aware coroutine
            lifecycleScope.launch {
                // collect suspends for as long as the flow keeps emitting, so each flow gets its
                // own coroutine; with State.CREATED, collection keeps running while the activity
                // is stopped and ends only when it is destroyed.
                this@CourseV2BroadcastListview.repeatOnLifecycle(Lifecycle.State.CREATED) {  // collects while at least CREATED
                    viewModel.loadState.collect(BroadcastStateCollector(this@CourseV2BroadcastListview)) // Pass activity
                }
            }


            // Collect the SharedFlow within a lifecycle-aware coroutine
            lifecycleScope.launch {
                this@CourseV2BroadcastListview.repeatOnLifecycle(Lifecycle.State.CREATED) {  // collects while at least CREATED
                    // Summary results go to SummaryStateCollector, which fills in the counts and
                    // the progress bar.
                    viewModel.filterState.collect(SummaryStateCollector(this@CourseV2BroadcastListview)) // Pass activity
                }
            }

            moduleId?.let {
                // An empty or non-numeric moduleId makes toIntOrNull return null and skips the
                // request; for the empty case, the block below records a Crashlytics exception and
                // shows the list views so the loader does not stay up. A null moduleId skips the
                // whole block.
                it.toIntOrNull()?.let { id -> viewModel.loadPage(id, tagId?.toInt() ?: 0, false) }
                // Report and hide the loader when moduleId is empty
                if (TextUtils.isEmpty(moduleId)) {
                    FirebaseCrashlytics.getInstance().recordException(Exception(moduleId))
                    hideLoadingState()
                }
            }

            FirestoreLogger.d(TAG, " Course List summary api called from onCreate -> ")
            moduleId?.let {
                // The summary request follows the same rule: only a numeric moduleId reaches
                // applyFilter.
                it.toIntOrNull()?.let { id -> viewModel.applyFilter(id, tagId?.toInt() ?: 0) }
                // Report and hide the loader when moduleId is empty
                if (TextUtils.isEmpty(moduleId)) {
                    FirebaseCrashlytics.getInstance().recordException(Exception(moduleId))
                    hideLoadingState()
                }
            }

            binding.swipeRefreshCustomCourseListview.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removing the listener first makes this run only once, on the first
                        // layout pass, when the real height is known.
                        binding.swipeRefreshCustomCourseListview.viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                        val progressCircleDiameter: Int =
                            binding.swipeRefreshCustomCourseListview.progressCircleDiameter
                        val swipeRefreshLayoutHeight: Int =
                            binding.swipeRefreshCustomCourseListview.height
                        // Centres the spinner vertically: a layout 1200 px tall with a 120 px
                        // circle gives an offset of 540 px.
                        val offset: Int =
                            (swipeRefreshLayoutHeight - progressCircleDiameter) / 2
                        binding.swipeRefreshCustomCourseListview.setProgressViewOffset(
                            false,
                            0,
                            offset
                        )
                    }
                })
        } catch (e: Exception) {
            FirestoreLogger.e(TAG, e)
        }
    }


    /**
     * resume method responsibilities :
     * Refresh page data
     */
    override fun onResume() {
        super.onResume()
        // The first resume follows onCreate, which has already requested the first page and the
        // summary, so only later resumes, such as returning from course details, reload.
        if (firstResume) {
            firstResume = false
        } else {
            FirestoreLogger.d(TAG," Course List summary api called from onResume -> ")
            moduleId?.toIntOrNull()?.let {
                viewModel.applyFilter(it, tagId?.toInt() ?: 0)
            }
            // Takes the same path as a pull, showing the spinner and reloading the first page
            // after 1500 ms.
            refreshListener.onRefresh()
        }
    }
}
