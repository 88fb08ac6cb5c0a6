/*
 * Builds a scrolling home screen from separate sections: a banner pager that mixes downloaded
 * banners with leaderboard point summaries, an onboarding progress card, continue and recommended
 * course rows, grouped explore modules with a quick links strip, and recent posts. onViewCreated
 * shows shimmer placeholders, wires the quick links arrows and the draggable chatbot button, then
 * calls refreshAll. For each section refreshAll redraws the last response kept in preferences and
 * then requests a fresh one, whose handler parses it, stores it for next time, or hides the
 * section when nothing was ever stored. Banner and module rows are also written through content
 * providers. Every view access goes through the binding, which exists only from onCreateView to
 * onDestroy.
 */
package com.application.ui.kotlin.fragment.homescreen.newhomescreen

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper

import com.application.beans.Banner
import com.application.beans.LanguagesKeySet
import com.application.beans.ModuleConfig
import com.application.ui.kotlin.activity.custom_course.data.model.Broadcast
import com.application.ui.kotlin.activity.leaderboard.database.local.database.AppDatabase
import com.application.ui.kotlin.retrofit.ApiInterface
import com.application.ui.kotlin.retrofit.RetrofitAPIClient
import com.application.ui.mvvm.onboarding.onboardingactivity.NewOnboardingHomePageActivity
import com.application.utils.ApplicationLoader

import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.FragmentHomeBinding

import java.util.ArrayList

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import androidx.fragment.app.Fragment
import unnamed.BannerContract
import unnamed.BannerPagerAdapter
import unnamed.BroadcastAdapter2
import unnamed.BroadcastRepository
import unnamed.ActivityNavigator
import unnamed.ApiCacheContract
import unnamed.AppDatabaseHolder
import unnamed.ApiRequestTask
import unnamed.AppUtils
import unnamed.CourseListAdapter
import unnamed.FirestoreLogger
import unnamed.GroupIcon
import unnamed.HomeModule
import unnamed.HomeModuleAdapter
import unnamed.HtmlHelper
import org.json.JSONArray
import org.json.JSONObject
import unnamed.LeaderBoardSummaryPoint
import androidx.lifecycle.lifecycleScope
import unnamed.Manager
import unnamed.ModuleContract
import unnamed.ModuleGroup
import unnamed.ModuleGroupAdapter
import unnamed.ModuleRowAdapter
import unnamed.OnboardingJourney
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.core.content.ContextCompat
import unnamed.RecommendedCourse
import unnamed.RecyclerUtils
import unnamed.RepositoryViewModel
import unnamed.RepositoryViewModelFactory

/**
 * Five sections (leaderboard, banners, explore modules, recent posts, recommended courses) share
 * one path: a fetch method runs an ApiRequestTask on the thread pool, its listener hands the raw
 * string to a handle…Response method, and that calls a parse method which swaps shimmer, heading
 * and list visibility. Onboarding uses a Retrofit callback instead, and continue courses come from
 * RepositoryViewModel's LiveData.
 */
class HomeFragment : Fragment() {

    /**
     * Replaced with a new adapter each time loadBannersFromDatabase finds banners or leaderboard
     * points; the auto scroll runnable in startBannerAutoScroll reads its page count to wrap
     * around.
     */
    var bannerAdapter: BannerPagerAdapter? = null
    /**
     * Never reassigned, so the jump in loadBannersFromDatabase, which needs a value other than -1
     * that is below the banner count, is skipped.
     */
    private val initialBannerPosition: Int = -1
    /**
     * Created on the main looper by the first startBannerAutoScroll call; before that,
     * startAutoScroll reaches it through ?. calls that do nothing.
     */
    private var autoScrollHandler: Handler? = null
    /**
     * Whichever of startBannerAutoScroll or startAutoScroll runs first creates this runnable, and
     * the other reuses it; removeCallbacks matches by identity, so only this one instance can be
     * cancelled.
     */
    private var autoScrollRunnable: Runnable? = null
    /**
     * Milliseconds passed to postDelayed, so the banner pager moves one page every 10 seconds.
     */
    private val autoScrollDelay = 10_000
    /**
     * Assigned by setupViewModel, which refreshAll calls from onViewCreated; onResume reads it
     * before calling setupViewModel itself, which relies on onViewCreated having run first.
     */
    lateinit var viewModel: RepositoryViewModel
    lateinit var service: ApiInterface
    lateinit var repository: BroadcastRepository
    /**
     * Written by bindContinueCourses (module of the first continue course) and by
     * parseRecommendedCourses (module of the last recommended course), so it holds whichever of
     * them ran last.
     */
    var lastModuleId: Int? = null

    /**
     * Assigned only in setupModuleList, so it stays uninitialized until a modules response yields
     * at least one non-quick-links group with modules.
     */
    lateinit var groupModuleAdapter: ModuleGroupAdapter
    /**
     * True when the quick links list cannot scroll further left; updated only when a scroll
     * settles to idle, and the left arrow ignores clicks while it is true.
     */
    private var atLeftEnd = true
    /**
     * Mirror of atLeftEnd for the right edge; it drives only the right arrow's enabled state, not
     * its click handler.
     */
    private var atRightEnd = false
    /**
     * Target position for the right arrow; setupQuickLinks sets it to the last index, e.g. 7 quick
     * links give 6.
     */
    private var lastQuickLinkIndex = 0

    /**
     * Set when a single move event of the chatbot button shifts more than TOUCH_SLOP pixels on
     * either axis; cleared on each ACTION_DOWN.
     */
    private var isTouchMoved = false
    /**
     * Screen size in pixels, captured in showLoadingState and used to keep the dragged chatbot
     * button on screen.
     */
    private var screenHeight = 0
    private var screenWidth = 0

    private var recentAdapter: HomeModuleAdapter? = null
    /**
     * Filled only when the banner provider returns rows; its size also tells refreshBanners
     * whether banners were already shown.
     */
    var bannerItems: ArrayList<Banner> = ArrayList()


    /**
     * Set in onCreateView and cleared in onDestroy; requireBinding throws outside that window,
     * while the onboarding failure callback reads it with ?. instead.
     */
    private var binding: FragmentHomeBinding? = null

    /**
     * Read from the banner response's AnimationFileUrl key and copied into preferences, with an
     * empty string when blank.
     */
    private var animationFileUrl: String? = null

    /**
     * Taken from the leaderboard response's ModuleID and handed to every LeaderBoardSummaryPoint
     * built in parseLeaderboard.
     */
    private var leaderboardModuleId: Int? = null
    /**
     * Set by parseRecentPosts for the Announcement module, but only when that module has a
     * non-empty posts array.
     */
    private var announcementModuleId: Int? = null
    /**
     * Set by parseRecentPosts whenever a DiscussionForum module is present, with or without posts;
     * awardModuleId and eventModuleId follow the same rule for Award and EventConference.
     */
    private var discussionModuleId: Int? = null
    private var awardModuleId: Int? = null
    private var eventModuleId: Int? = null

    private var logTag: String = HomeFragment::class.java.simpleName
    /**
     * Leaderboard points shown as extra banner pages; parseLeaderboard replaces it with a new list
     * only when the response has a data key, otherwise the previous points stay.
     */
    var arrayLeader: ArrayList<LeaderBoardSummaryPoint> = ArrayList()

    private var animationEnabledFlag: String? = null

    /**
     * Opened on first use, which is appDatabase() inside setupViewModel; it uses the application
     * context, so it does not depend on this fragment being attached.
     */
    private val database by lazy {
        AppDatabaseHolder.getInstance(ApplicationLoader.getAppContext()).database
    }
    /**
     * requireContext() runs on first access, so the first setupViewModel call must happen while
     * the fragment is attached.
     */
    private val connectivityManager: ConnectivityManager by lazy {
        requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Builds a new ModuleConfig carrying only the fields set below; icon path, icon name, group
     * type and identifier name are left out, so list entries built from it lack them while the
     * original object goes to saveModuleToDatabase.
     */
    private fun cloneModuleConfig(from: ModuleConfig): ModuleConfig {
        return ModuleConfig().apply {
            setmModuleID(from.getmModuleID())
            setmBroadcastID(from.getmBroadcastID())
            setmName(from.getmName())
            setmClientName(from.getmClientName())
            setmIconURL(from.getmIconURL())
            setmColor(from.getmColor())
            setmPriority(from.getmPriority())
            setmGroupId(from.getmGroupId())
            setGroup(from.isGroup())
            setmUiType(from.getmUiType())
            setmUnread(from.getmUnread())
            setTagTemplateType(from.getTagTemplateType())
            setIsTagListEnabled(from.getIsTagListEnabled())
            setIsFilterEnabled(from.getIsFilterEnabled())
            setBroadcastTags(from.getBroadcastTags())
            // The hidden flag is turned into a string because the setter takes one.
            setIsHidden(from.getIsHidden().toString())
        }
    }

    // Inserts the module row, or updates it when a row with the same module id already exists.
    fun saveModuleToDatabase(mObj: ModuleConfig) {
        try {
            // Column names must match the module provider's schema; the values come straight from
            // the ModuleConfig getters, and _module_is_group stores "1" or "0" rather than a
            // boolean.
            val values = ContentValues()
            values.put("_module_id", mObj.getmModuleID())
            values.put("_module_name", mObj.getmName())
            values.put("_module_client_name", mObj.getmClientName())
            values.put("_module_icon_color", mObj.getmIconURL())
            values.put("_module_icon_path", mObj.getmIconPath())
            values.put("_module_icon_url", mObj.getmIconURL())
            values.put("_module_priority", mObj.getmPriority())
            values.put("_module_group_id", mObj.getmGroupId())
            values.put("_module_group_type", mObj.getmGroupType())
            values.put("_module_color", mObj.getmColor())
            values.put("_module_icon_name", mObj.getmIconName())
            values.put("_module_is_group", if (mObj.isGroup()) "1" else "0")
            values.put("_module_tag_template_type", mObj.getTagTemplateType())
            values.put("_module_is_tag_list_enabled", mObj.getIsTagListEnabled())
            values.put("_module_is_filter_enabled", mObj.getIsFilterEnabled())
            values.put("_module_broadcast_tags", mObj.getBroadcastTags())
            // The module id is the only selection argument, used both for the existence check and
            // for the update.
            val selectionArgs = arrayOf(mObj.getmModuleID())
            val contentResolver = requireContext().contentResolver
            val uri = ModuleContract.CONTENT_URI
            // The query is used only to count matching rows; with more than zero the row is
            // updated in place, so saving the same module twice leaves one row.
            val cursor = contentResolver.query(uri, null, "_module_id = ?", selectionArgs, null)
            if (cursor != null && cursor.count > 0) {
                requireContext().contentResolver.update(uri, values, "_module_id = ?", selectionArgs)
            } else {
                requireContext().contentResolver.insert(uri, values)
            }
            // Closed after the write; a null cursor falls through to insert, so a provider that
            // returns null makes every save an insert.
            cursor?.close()
        } catch (e: Exception) {
            // Any failure, including requireContext() throwing once the fragment is detached, is
            // logged and the save is dropped without telling the caller.
            FirestoreLogger.logException(this.logTag, e)
        }
    }

    /**
     * Parses before storing, so a response whose parsing throws skips the preferences write and
     * the older stored copy stays in use for the next refresh.
     */
    private fun handleLeaderboardResponse(response: String?) {
        try {
            if (AppUtils.isValidResponse(response)) {
                parseLeaderboard(response!!)
                ApplicationLoader.getInstance().preferences!!.setLeaderBoardApiResp(response)
            } else if (ApplicationLoader.getInstance().preferences!!.getLeaderBoardApiResp() == "") {
                // The banner layout also hosts the leaderboard pages, so it is hidden only when
                // the reply is invalid and no leaderboard response was ever stored.
                requireBinding().bannerMainLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            // The same hide rule repeats here because the exception may come from parseLeaderboard
            // or from requireBinding after the view is gone.
            if (ApplicationLoader.getInstance().preferences!!.getLeaderBoardApiResp() == "") {
                requireBinding().bannerMainLayout.visibility = View.GONE
            }
            FirestoreLogger.logException(this.logTag, e)
        }
    }

    /**
     * Same parse-then-store order as the leaderboard, so a modules response that breaks
     * parseModules is never cached.
     */
    private fun handleExploreModulesResponse(response: String?) {
        try {
            if (AppUtils.isValidResponse(response)) {
                parseModules(response!!)
                ApplicationLoader.getInstance().preferences!!.setPerfomanceApiResp(response)
            } else if (ApplicationLoader.getInstance().preferences!!.getPerfomanceApiResp() == "") {
                requireBinding().modulesMainLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            if (ApplicationLoader.getInstance().preferences!!.getPerfomanceApiResp() == "") {
                requireBinding().modulesMainLayout.visibility = View.GONE
            }
            FirestoreLogger.logException(this.logTag, e)
        }
    }

    /**
     * Unlike the other handlers this one stores before parsing, so a response that then fails in
     * parseRecentPosts is still cached and replayed by refreshAll.
     */
    private fun handleRecentPostsResponse(response: String?) {
        try {
            if (AppUtils.isValidResponse(response)) {
                ApplicationLoader.getInstance().preferences!!.setRecentApiResp(response)
                parseRecentPosts(response!!)
            } else if (ApplicationLoader.getInstance().preferences!!.getRecentApiResp() == "") {
                requireBinding().recentMainLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            if (ApplicationLoader.getInstance().preferences!!.getRecentApiResp() == "") {
                requireBinding().recentMainLayout.visibility = View.GONE
            }
            FirestoreLogger.logException(this.logTag, e)
        }
    }

    /**
     * On any invalid reply the shimmer is hidden right away, while the whole section is hidden
     * only when no earlier response is stored; a stored copy drawn by refreshAll therefore stays
     * visible.
     */
    private fun handleRecommendedResponse(response: String?) {
        try {
            if (AppUtils.isValidResponse(response)) {
                parseRecommendedCourses(response!!)
                ApplicationLoader.getInstance().preferences!!.setRecommendedCourseApiResp(response)
            } else {
                requireBinding().recommShimmerContainer.visibility = View.GONE
                if (ApplicationLoader.getInstance().preferences!!.getRecommendedCourseApiResp() == "") {
                    requireBinding().recommendedCourseMainLayout.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            if (ApplicationLoader.getInstance().preferences!!.getRecommendedCourseApiResp() == "") {
                requireBinding().recommendedCourseMainLayout.visibility = View.GONE
            }
            FirestoreLogger.logException(this.logTag, e)
        }
    }

    /**
     * Offline, this shows the full-screen no-internet view instead of requesting; isAutoRefresh is
     * only passed through to handleBannerResponse.
     */
    private fun fetchBanners(isAutoRefresh: Boolean) {
        if (AppUtils.isNetworkAvailable()) {
            val task = ApiRequestTask(
                activity,
                false,
                "",
                JSONObject(),
                "https://portal.example/api/banners",
                0,
                this.logTag
            )
            // The request runs on AsyncTask's shared thread pool; the three nulls are the task's
            // parameters and the listener is attached after the task is started.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null)
            task.setResponseListener { response ->
                handleBannerResponse(isAutoRefresh, response)
            }
        } else {
            showNoInternet()
        }
    }

    /**
     * Same parse-then-store pattern as the other handlers, with onBannerResponse doing the parsing
     * and provider writes.
     */
    private fun handleBannerResponse(isAutoRefresh: Boolean, response: String?) {
        try {
            if (AppUtils.isValidResponse(response)) {
                this.onBannerResponse(response!!, isAutoRefresh)
                // Stored after parsing so refreshAll can redraw banners from it at the next
                // refresh without waiting for the network.
                ApplicationLoader.getInstance().preferences!!.setBannerApiResp(response)
            } else if (ApplicationLoader.getInstance().preferences!!.getBannerApiResp() == "") {
                requireBinding().bannerMainLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            if (ApplicationLoader.getInstance().preferences!!.getBannerApiResp() == "") {
                requireBinding().bannerMainLayout.visibility = View.GONE
            }
            FirestoreLogger.logException(this.logTag, e)
        }
    }

    /**
     * Called by the LiveData observer in setupViewModel, so it can run many times; each run builds
     * a new layout manager and adapter, and an empty list hides the whole continue section.
     */
    private fun bindContinueCourses(data: List<Broadcast>) {
        try {
            if (data.isNotEmpty()) {
                requireBinding().contiShimmerContainer.visibility = View.GONE
                requireBinding().continueCourseMainLayout.visibility = View.VISIBLE
                requireBinding().continueCourseHeading.visibility = View.VISIBLE
                requireBinding().continueCourseRecycler.visibility = View.VISIBLE
                // Keeps the module of the first course in the list, e.g. a list whose first
                // broadcast has moduleID 12 sets 12.
                lastModuleId = data[0].moduleID
                requireBinding().continueCourseRecycler.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if the
                // RecyclerView already has an OnFlingListener, so the listener from a previous run
                // is cleared before attaching again.
                requireBinding().continueCourseRecycler.onFlingListener = null
                requireBinding().continueCourseRecycler.adapter = BroadcastAdapter2(requireContext(), data, "continue")
                val snapHelper: SnapHelper = PagerSnapHelper()
                requireBinding().continueCourseRecycler.onFlingListener = null
                snapHelper.attachToRecyclerView(requireBinding().continueCourseRecycler)
            } else {
                requireBinding().continueCourseMainLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            requireBinding().continueCourseMainLayout.visibility = View.GONE
            FirestoreLogger.logException(this.logTag, e)
        }
    }

    /**
     * Replaces the shared RetrofitAPIClient.apiService on each call, then queues the onboarding
     * journey request; when offline no request is made and the section keeps the shimmer from
     * showLoadingState.
     */
    private fun fetchOnboardingJourney() {
        try {
            RetrofitAPIClient.apiService = RetrofitAPIClient.getRetrofitClient(requireContext())
                .create(ApiInterface::class.java)
            try {
                if (AppUtils.isNetworkAvailable()) {
                    RetrofitAPIClient.apiService.onboardingJourney.enqueue(object :
                        Callback<OnboardingJourney?> {
                        // binding?. is used so a failure arriving after onDestroy cleared the
                        // binding does nothing instead of throwing; the throwable is turned into a
                        // string and discarded.
                        override fun onFailure(call: Call<OnboardingJourney?>, t: Throwable) {
                            t.toString()
                            binding?.onboardingShimmerContainer?.visibility = View.GONE
                            binding?.onboardingMainLayout?.visibility = View.GONE
                        }

                        override fun onResponse(
                            call: Call<OnboardingJourney?>,
                            response: Response<OnboardingJourney?>
                        ) {
                            try {
                                // Only a non-null body with status 200 counts as success; anything
                                // else hides both the shimmer and the onboarding section.
                                if (response.body() != null && response.body()!!.status != null && response.body()!!
                                        .status == 200
                                ) {
                                    // A missing totalJourney makes the !! throw, which lands in
                                    // the catch below and hides the section; a total of 0 hides
                                    // the section but the code still goes on to fill the counters.
                                    if (Integer.parseInt(
                                            response.body()?.data?.totalJourney!!
                                        ) > 0
                                    ) {
                                        requireBinding().onboardingShimmerContainer.visibility = View.GONE
                                        requireBinding().hsOnboardingLayout.frameLayout.visibility =
                                            View.VISIBLE
                                        requireBinding().hsOnboardingLayout.textViewDetails.visibility =
                                            View.VISIBLE
                                        requireBinding().onboardingHeading.visibility = View.VISIBLE
                                    } else {
                                        requireBinding().onboardingMainLayout.visibility = View.GONE
                                    }
                                    if (response.body() != null && response.body()!!.data != null && response.body()!!
                                            .data!!.completedJourney != null
                                    ) {
                                        var completedJourney = response.body()!!
                                            .data!!.completedJourney

                                        // Pads single digits for display: "7" becomes "07" and
                                        // "12" stays "12"; a value that is not a number throws and
                                        // hides the section through the catch.
                                        completedJourney = if(completedJourney!!.toInt() < 10){
                                            "0$completedJourney"
                                        }else{
                                            "$completedJourney"
                                        }

                                        requireBinding().hsOnboardingLayout.completedJourney.text = completedJourney
                                    }
                                    if (response.body() != null && response.body()!!.data != null && response.body()!!
                                            .data!!.totalJourney != null
                                    ) {
                                        var totalJourney = response.body()!!
                                            .data!!.totalJourney

                                        totalJourney = if(totalJourney!!.toInt() < 10){
                                            "0$totalJourney"
                                        }else{
                                            "$totalJourney"
                                        }

                                        requireBinding().hsOnboardingLayout.totalJourney.text = totalJourney
                                    }

                                    // The bar's max is the total journey count and its progress
                                    // the completed count, both parsed as Int; a missing or
                                    // non-numeric completedJourney throws here.
                                    requireBinding().hsOnboardingLayout.moduleStickView
                                        .max = Integer.parseInt(response.body()?.data?.totalJourney!!)
                                    requireBinding().hsOnboardingLayout.moduleStickView.progress = Integer.parseInt(response.body()?.data?.completedJourney!!)
                                    // Posted so it runs after layout, when the bar width and the
                                    // tooltip's measured width are known; reading them earlier
                                    // would give 0.
                                    requireBinding().hsOnboardingLayout.moduleStickView.post {
                                        val count = requireBinding().hsOnboardingLayout.moduleStickView.max
                                        val processed = response.body()?.data?.completedJourney?.toIntOrNull() ?: 0
                                        // Completed count is clamped to the bar's max, so a server
                                        // value above the total still draws a full bar.
                                        val clampedProcessed = processed.coerceIn(0, count)

                                        val proportion = if (count > 0) clampedProcessed.toFloat() / count else 0f
                                        val barWidth = requireBinding().hsOnboardingLayout.moduleStickView.width
                                        // Worked example: max 10, completed 3, bar 600 px, tooltip
                                        // 80 px gives proportion 0.3 and margin 180; completed 12
                                        // clamps to 10, proportion 1.0, margin 600 clamped to 520
                                        // so the tooltip stays inside the bar.
                                        val leftMargin = (barWidth * proportion).toInt()
                                            .coerceIn(0, (barWidth - requireBinding().hsOnboardingLayout.tooltipText.measuredWidth).coerceAtLeast(0))
                                        (requireBinding().hsOnboardingLayout.tooltipText.layoutParams as? LinearLayout.LayoutParams)?.apply {
                                            this.leftMargin = leftMargin
                                            requireBinding().hsOnboardingLayout.tooltipText.layoutParams = this
                                        }
                                        // Shows the truncated percentage, e.g. 0.3 gives "30%" and
                                        // 2 of 3 gives "66%"; with 0 completed the tooltip is
                                        // hidden.
                                        requireBinding().hsOnboardingLayout.tooltipText.text = "${(proportion * 100).toInt()}%"
                                        requireBinding().hsOnboardingLayout.tooltipText.visibility = if (clampedProcessed > 0) View.VISIBLE else View.GONE
                                    }

                                } else {
                                    requireBinding().onboardingShimmerContainer.visibility = View.GONE
                                    requireBinding().onboardingMainLayout.visibility = View.GONE
                                }
                            } catch (e: Exception) {
                                FirestoreLogger.logException(
                                    this@HomeFragment.logTagName(),
                                    e
                                )
                                requireBinding().onboardingShimmerContainer.visibility = View.GONE
                                requireBinding().onboardingMainLayout.visibility = View.GONE
                            }
                        }
                    })
                }
            } catch (e: Exception) {
                // Catches errors thrown while queueing the call; here the section is not hidden,
                // unlike the outer catch below.
                AppUtils.handleApiException()
                FirestoreLogger.log(
                    this.logTag,
                    "Line 140 -> Error: $e"
                )
            }
        } catch (e: Exception) {
            // Reached when building the Retrofit client or requireContext() fails, for instance
            // once the fragment is detached.
            requireBinding().onboardingShimmerContainer.visibility = View.GONE
            requireBinding().onboardingMainLayout.visibility = View.GONE
            FirestoreLogger.logException(this.logTag, e)
        }
    }

    /**
     * Each retry handler in this class just calls refreshAll; the view argument is ignored.
     */
    private fun onNoInternetRetryClick(v: View?) {
        refreshAll()
    }

    private fun onEmptyModulesRetryClick(v: View?) {
        refreshAll()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending banner page change before the binding is cleared, since the runnable
        // reads the binding when it fires.
        autoScrollHandler?.removeCallbacks(autoScrollRunnable!!)
        binding = null
    }

    /**
     * Valid only between onCreateView and onDestroy; outside that window the !! throws a
     * NullPointerException.
     */
    fun requireBinding(): FragmentHomeBinding {
        return binding!!
    }

    /**
     * Puts every section into its loading state: main layout visible, shimmer visible, heading and
     * list hidden; the parse and bind methods later swap these back once data arrives.
     */
    private fun showLoadingState() {
        // The user name is wrapped in HTML bold tags and rendered through HtmlHelper.fromHtml, so
        // any markup inside the stored name is rendered as well.
        val name =
            "Hi <b>" + ApplicationLoader.getInstance().preferences!!.getUserName() + "</b>"

        requireBinding().textViewUserName.text =
            HtmlHelper.fromHtml(name, 0)
        requireBinding().bannerMainLayout.visibility = VISIBLE
        requireBinding().bannerShimmerContainer.visibility = VISIBLE
        requireBinding().layoutModuleBannerViewPager.visibility = GONE
        requireBinding().quickLinksMainLayout.visibility = VISIBLE
        requireBinding().quickLinksMainLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.bg_onboardingbutton
            )
        )
        requireBinding().quickLinksShimmerContainer.visibility = VISIBLE
        // Section titles come from LanguagesKeySet, with the bundled string resource passed as the
        // fallback text.
        requireBinding().quickLinksHeadingTV.text =
            LanguagesKeySet.getInstance().getApp_quick_links(
                ApplicationLoader.getInstance().resources.getString(
                    R.string.app_quick_links
                )
            )
        requireBinding().tvOnboardingHomeTitle.text =
            LanguagesKeySet.getInstance().getApp_onboarding(
                ApplicationLoader.getInstance().resources.getString(
                    R.string.app_onboarding
                )
            )
        requireBinding().onboardingMainLayout.visibility = VISIBLE
        requireBinding().hsOnboardingLayout.frameLayout.visibility = GONE

        requireBinding().hsOnboardingLayout.textViewDetails.text =
            LanguagesKeySet.getInstance().getApp_view_details(
                ApplicationLoader.getInstance().resources.getString(
                    R.string.app_view_details
                )
            )
        requireBinding().hsOnboardingLayout.textViewDetails.visibility = GONE
        requireBinding().onboardingShimmerContainer.visibility = VISIBLE
        requireBinding().onboardingHeading.visibility = GONE
        requireBinding().continueCourseMainLayout.visibility = VISIBLE
        requireBinding().contiShimmerContainer.visibility = VISIBLE
        requireBinding().continueCourseHeading.visibility = GONE
        requireBinding().continueCourseRecycler.visibility = GONE
        requireBinding().continueCourseHeadingText.text =
            LanguagesKeySet.getInstance().getApp_continue_courses(
                ApplicationLoader.getInstance().resources.getString(
                    R.string.app_continue_courses
                )
            )
        // Nested scrolling is turned off for each horizontal or vertical list because they sit
        // inside homeNestedScrollview, which then handles the vertical scroll alone.
        RecyclerUtils.setNestedScrollingEnabled(
            requireBinding().continueCourseRecycler,
            false
        )
        requireBinding().recommendedCourseMainLayout.visibility = VISIBLE
        requireBinding().recommShimmerContainer.visibility = VISIBLE
        requireBinding().recommendedCourseHeading.visibility = GONE
        requireBinding().recommendedCourseRecycler.visibility = GONE
        requireBinding().recommendedCourseHeadingText.text =
            LanguagesKeySet.getInstance().getApp_recommended_courses(
                ApplicationLoader.getInstance().resources.getString(
                    R.string.app_recommended_courses
                )
            )
        RecyclerUtils.setNestedScrollingEnabled(
            requireBinding().recommendedCourseRecycler,
            false
        )
        requireBinding().modulesMainLayout.visibility = VISIBLE
        requireBinding().modulesShimmerContainer.visibility = VISIBLE
        requireBinding().modulesHeading.visibility = GONE
        requireBinding().modulesRecycler.visibility = GONE
        RecyclerUtils.setNestedScrollingEnabled(
            requireBinding().modulesRecycler,
            false
        )
        requireBinding().recentMainLayout.visibility = VISIBLE
        requireBinding().recentShimmerContainer.visibility = VISIBLE
        requireBinding().recentRecycler.visibility = GONE
        RecyclerUtils.setNestedScrollingEnabled(
            requireBinding().recentRecycler,
            false
        )
        // Taken here because the chatbot drag handler clamps against these sizes; before this runs
        // they are 0.
        screenHeight = resources.displayMetrics.heightPixels
        screenWidth = resources.displayMetrics.widthPixels
    }

    /**
     * Wires the onboarding details link, the quick links arrows and the chatbot drag handler; it
     * runs once from onViewCreated, so the listeners persist across refreshAll calls.
     */
    private fun setupClickListeners() {

        requireBinding().hsOnboardingLayout.textViewDetails.setOnClickListener { v ->
            val i = Intent(context, NewOnboardingHomePageActivity::class.java)
            // The onboarding activity always gets "0" as PackageCompletedCount from this screen,
            // whatever the journey card shows.
            i.putExtra("PackageCompletedCount", "0")
            startActivity(i)
            ActivityNavigator.applyOpenTransition(
                context as Activity?
            )
        }


        requireBinding().quickLinksLeftArrow.setOnClickListener(View.OnClickListener { v ->
            if (atLeftEnd) return@OnClickListener
            // The cast targets the app's own LinearLayoutManager, which setupQuickLinks installs;
            // before quick links load the cast yields null and the click does nothing.
            val lm =
                requireBinding().quickLinksRecycler.layoutManager as? com.application.utils.LinearLayoutManager
            if (lm != null) {
                val scroller = SpeedScaledSmoothScroller(requireContext())
                // Scrolls back to the first quick link from wherever the list is.
                scroller.setTargetPosition(0)
                lm.startSmoothScroll(scroller)
            }
        })
        // There is no end check here; the click scrolls to lastQuickLinkIndex even when atRightEnd
        // is true, which then moves nothing.
        requireBinding().quickLinksRightArrow.setOnClickListener(View.OnClickListener { v ->
            val lm =
                requireBinding().quickLinksRecycler.layoutManager as? com.application.utils.LinearLayoutManager
            if (lm != null) {
                val scroller = SpeedScaledSmoothScrollerAlt(requireContext())
                scroller.setTargetPosition(lastQuickLinkIndex)
                lm.startSmoothScroll(scroller)
            }
        })

        // These locals are captured by the touch listener lambda, so their values carry over from
        // one touch event to the next.
        var initialX = 0
        var initialY = 0
        var lastTouchX = 0
        var lastTouchY = 0


        // ACTION_DOWN and ACTION_UP return false so the button's own touch handling still sees
        // them; ACTION_MOVE returns true, so moves are consumed here and drive the drag.
        requireBinding().fabChatBot.setOnTouchListener { v, event ->

            val action = event.action
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = event.rawX.toInt()
                    initialY = event.rawY.toInt()
                    lastTouchX = initialX
                    lastTouchY = initialY
                    isTouchMoved = false
                    false
                }

                MotionEvent.ACTION_MOVE -> {
                    // Deltas are taken from the previous move event, not from the press point, so
                    // the button follows the finger step by step.
                    val dx = event.rawX.toInt() - lastTouchX
                    val dy = event.rawY.toInt() - lastTouchY

                    var newX = requireBinding().fabChatBot.x + dx
                    var newY = requireBinding().fabChatBot.y + dy

                    // Left/right screen bounds
                    if (newX < 0) newX = 0f
                    else if (newX + requireBinding().fabChatBot.width > screenWidth) {
                        newX = (screenWidth - requireBinding().fabChatBot.width).toFloat()
                    }

                    // Top/bottom boundaries — chatbot shouldn’t go beyond these limits
                    val buffer = 20
                    // Bottom limit is screenHeight minus 200, minus the 20 px buffer, minus the
                    // button height; with a 2000 px screen and a 150 px button, y tops out at
                    // 1630.
                    val bottomNavHeight = 200

                    if (newY + requireBinding().fabChatBot.height > screenHeight - bottomNavHeight - buffer)
                        newY = (screenHeight - bottomNavHeight - requireBinding().fabChatBot.height - buffer).toFloat()
                    else if (newY < 0) newY = 0f

                    requireBinding().fabChatBot.x = newX
                    requireBinding().fabChatBot.y = newY

                    // The last position is updated after moving so the next move event measures
                    // only new finger travel.
                    lastTouchX = event.rawX.toInt()
                    lastTouchY = event.rawY.toInt()

                    // The slop test uses the delta of one event, so a slow drag whose every step
                    // is 10 px or less never sets isTouchMoved.
                    if (abs(dx.toDouble()) > TOUCH_SLOP || abs(dy.toDouble()) > TOUCH_SLOP) {
                        isTouchMoved = true
                    }
                    true
                }

                MotionEvent.ACTION_UP -> {
                    if (!isTouchMoved) {
                        context
                    }
                    false
                }

                else -> false
            }
        }
    }

    /**
     * Registers once from onViewCreated; the listener outlives list rebuilds because
     * setupQuickLinks changes only the adapter and layout manager.
     */
    fun setupQuickLinksScroll() {
        requireBinding().quickLinksRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // canScrollHorizontally(-1) is false at the left edge, so this becomes true
                    // exactly when the first item is fully in view; the arrows are enabled only
                    // when the list can still move their way.
                    atLeftEnd = !recyclerView.canScrollHorizontally(-1)
                    atRightEnd = !recyclerView.canScrollHorizontally(1)
                    requireBinding().quickLinksLeftArrow.isEnabled = !atLeftEnd
                    requireBinding().quickLinksRightArrow.isEnabled = !atRightEnd
                }
            }
        })
    }

    /**
     * Thin entry point used both for the live response and for replaying the cached one from
     * refreshAll.
     */
    fun onBannerResponse(
        mResponseFromApi: String,
        isAutoRefresh: Boolean
    ) {
        this.parseAndSaveBanners(
            mResponseFromApi,
            isAutoRefresh
        )
    }

    /**
     * Clears the banner provider and re-inserts each banner from the response, starting a file
     * download for each; an empty array or an invalid response falls back to what the provider
     * already holds.
     */
    fun parseAndSaveBanners(
        mResponseFromApi: String,
        isAutoRefresh: Boolean
    ) {
        try {
            if (AppUtils.isValidResponse(mResponseFromApi)) {
                requireBinding().bannerShimmerContainer.visibility = GONE
                requireBinding().layoutModuleBannerViewPager.visibility = VISIBLE
                // getJSONArray throws when data is missing, which ends the method through the
                // catch before any provider rows are deleted.
                val nh = JSONObject(mResponseFromApi)
                val array = nh.getJSONArray("data")
                var existingJson: String? = null
                // Looks up the cached API reply tagged banner; when there is none, the current
                // reply is inserted as that cache row.
                val cursor = ApplicationLoader.getAppContext().contentResolver.query(
                    ApiCacheContract.CONTENT_URI,
                    null,
                    "_tag=?",
                    arrayOf("banner"),
                    null
                )
                if (cursor != null && cursor.count > 0) {
                    cursor.moveToFirst()
                    // A null stored JSON is turned into an empty string so the comparison below
                    // treats it like a missing cache.
                    existingJson = cursor.getString(cursor.getColumnIndex("_json"))
                    if (existingJson == null) existingJson = ""
                } else {
                    val values = ContentValues()
                    values.put("_json", mResponseFromApi)
                    values.put("_tag", "banner")
                    values.put("_timeStamp", System.currentTimeMillis())
                    ApplicationLoader.getAppContext().contentResolver.insert(
                        ApiCacheContract.CONTENT_URI,
                        values
                    )
                }
                cursor?.let {
                    if (!it.isClosed) it.close()
                }
                if (TextUtils.isEmpty(existingJson) ||
                    !mResponseFromApi.equals(existingJson, ignoreCase = true)
                ) {
                    if (!TextUtils.isEmpty(existingJson) && !mResponseFromApi.equals(existingJson, ignoreCase = true)) {
                    }
                }
                val flushResolver = requireActivity().getContentResolver()
                // Every banner row is deleted before the new ones are added, so banners absent
                // from this response disappear from the provider.
                flushResolver.delete(BannerContract.CONTENT_URI, null, null)
                if (array.length() > 0) {
                    for (i in 0 until array.length()) {
                        val bannerObj = Banner()
                        val jsonObj = array.getJSONObject(i)
                        bannerObj.dataSetter(jsonObj)
                        // insertIntoDatabase returns the row values, which are handed to
                        // Manager.actionDownloadFile along with the resolver and the banner URI,
                        // and its callback reports each download.
                        val insertCV = bannerObj.insertIntoDatabase()
                        Manager.getInstance()
                            .actionDownloadFile(
                                activity,
                                flushResolver,
                                BannerContract.CONTENT_URI,
                                insertCV,
                                false,
                                ""
                            ) { files, fileIndex, totalSize, downloadSuccess ->
                                onBannerDownloaded(
                                    i,
                                    array,
                                    files,
                                    fileIndex,
                                    totalSize,
                                    downloadSuccess
                                )
                            }
                    }
                } else {
                    // With an empty banner array the provider has just been cleared, so
                    // loadBannersFromDatabase can only show leaderboard pages or hide the section.
                    this.loadBannersFromDatabase()
                }
                // The cache row is rewritten with the new JSON and current time even when it was
                // just inserted above.
                val updateValues = ContentValues()
                updateValues.put("_json", mResponseFromApi)
                updateValues.put("_tag", "banner")
                updateValues.put("_timeStamp", System.currentTimeMillis())
                requireActivity().getContentResolver()
                    .update(
                        ApiCacheContract.CONTENT_URI,
                        updateValues,
                        "_tag=?",
                        arrayOf("banner")
                    )
                // getString throws when either key is absent; by then the banners are already
                // processed, and the catch only skips the animation preference.
                animationFileUrl = nh.getString("AnimationFileUrl")
                animationEnabledFlag = nh.getString("IsAnimationEnable")
                // A blank URL is stored as an empty string rather than left at the previous value.
                if (animationFileUrl != null && animationFileUrl!!.length != 0) {
                    ApplicationLoader.getInstance().preferences!!.setAnimationFileUrl(animationFileUrl)
                } else {
                    ApplicationLoader.getInstance().preferences!!.setAnimationFileUrl("")
                }
            } else {
                this.loadBannersFromDatabase()
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(this.logTag, e)
        }
    }

    // Reloads the banners once the download for the last banner has reported back.
    private fun onBannerDownloaded(
        index: Int,
        array: JSONArray,
        files: ArrayList<*>?,
        fileIndex: Int,
        totalSize: Int,
        downloadSuccess: Boolean
    ) {
        // Only the callback for the last array index triggers the reload, whether or not its
        // download succeeded and whatever state the earlier downloads are in; with 3 banners only
        // index 2 reloads.
        if (index + 1 == array.length()) {
            this.loadBannersFromDatabase()
        }
    }

    /**
     * Rebuilds the banner pager from the provider plus arrayLeader and restarts auto scrolling; it
     * is reached from parseAndSaveBanners and from the last download callback.
     */
    private fun loadBannersFromDatabase() {
        try {
            // Sorted by priority, then by entry id, so banners with equal priority keep their
            // insertion order.
            val cursor = requireActivity().getContentResolver().query(
                BannerContract.CONTENT_URI,
                null,
                null,
                null,
                "_priority ASC, _entryid ASC"
            )
            if (cursor != null && cursor.count > 0) {
                FirestoreLogger.log(this.logTag, "Banner Count In Database ${cursor.count}")
                // bannerItems is replaced only when rows exist; with zero rows it keeps the
                // previous list, which then still feeds the adapter below.
                bannerItems = Banner().retrieveFromDatabase(cursor)
            }
            // The pager is shown when there are banners or leaderboard points, e.g. 0 banners and
            // 2 leaderboard points still shows a two-source pager built from both lists.
            if (bannerItems.size > 0 || arrayLeader.size > 0) {
                requireBinding().layoutModuleBannerViewPager.visibility = VISIBLE
                FirestoreLogger.log(this.logTag, "Banner Count In ArrayList ${bannerItems.size}--${arrayLeader.size}")
                bannerAdapter = null
                // childFragmentManager is used because the pages are fragments nested inside this
                // fragment.
                bannerAdapter = BannerPagerAdapter(childFragmentManager, bannerItems, true, arrayLeader)
                requireBinding().layoutModuleBannerViewPager.adapter = bannerAdapter
                // Each rebuild reposts the auto scroll, so the 10 second wait restarts from the
                // moment the pager gets new content.
                startBannerAutoScroll()
                try {
                    if (initialBannerPosition != -1 && initialBannerPosition < bannerItems.size) {
                        requireBinding().layoutModuleBannerViewPager.currentItem = initialBannerPosition
                    }
                } catch (ex: Exception) {
                    FirestoreLogger.logException(this.logTag, ex)
                }
            } else {
                requireBinding().bannerMainLayout.visibility = GONE
            }
            // Closed at the end because bannerItems was read from it above; a failure before this
            // line leaves closing to the catch's caller path.
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(this.logTag, e)
        }
    }

    /**
     * Only the first ModuleGroup's modules are shown; a missing group or an empty module list
     * hides the whole quick links section.
     */
    fun setupQuickLinks(quickLinks: List<ModuleGroup>) {
        val first = quickLinks.firstOrNull()
        var list = first?.Modules
        if (list == null) list = emptyList()

        if (list.isEmpty()) {
            requireBinding().quickLinksMainLayout.visibility = View.GONE
            return
        }
        // Stored for the right arrow, e.g. 5 quick links make the arrow scroll to index 4.
        lastQuickLinkIndex = list.size - 1

        requireBinding().quickLinksRecycler.apply {
            // The app's own LinearLayoutManager is installed here because the arrow click handlers
            // cast to that exact type.
            layoutManager = com.application.utils.LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = ModuleRowAdapter(list)
            setHasFixedSize(true)
        }
    }

    /**
     * Turns the explore-modules response into quick links and explore groups, saving each parsed
     * module through saveModuleToDatabase; it also decides whether the chatbot button shows and
     * whether the no-modules screen replaces the content.
     */
    fun parseModules(mResponseFromApi: String?) {
        val nh = JSONObject(mResponseFromApi)
        val array = nh.optJSONArray("data")
        if (array != null) {
            // The chatbot button is hidden first and shown again only if a ChatBot or kompanion
            // module appears in some group.
            requireBinding().fabChatBot.visibility = GONE
            val exploreModules = ArrayList<ModuleGroup>()
            val planetList = ArrayList<ModuleGroup>()
            val mExploreModuleGroup = ArrayList<ModuleGroup>()

            if (array.length() > 0) {
                // quickLinksAbsent stays true unless a group named Quick links is found;
                // emptyModules stays true until a module other than the chatbot is parsed in any
                // group.
                var quickLinksAbsent = true
                var emptyModules = true

                for (i in 0 until array.length()) {
                    val jObject = array.getJSONObject(i)
                    val groupId = jObject.optInt("GroupID")
                    val groupName = jObject.optString("GroupName")
                    val groupType = jObject.optString("GroupType")

                    // A missing IconID object gives a placeholder GroupIcon with id 0 and empty
                    // name and URL.
                    val icon = jObject.optJSONObject("IconID")?.let {
                        GroupIcon(
                            it.optInt("IconID"),
                            it.optString("IconName")!!,
                            it.optString("IconRemoteURL")!!
                        )
                    } ?: GroupIcon(0, "", "")

                    // The group name is matched case-insensitively, so "QUICK LINKS" is treated
                    // the same as "Quick links".
                    if (groupName.equals("Quick links", ignoreCase = true)) {
                        val priority = jObject.optInt("Priority")
                        val array = jObject.optJSONArray("Modules")
                        // A Quick links group without a Modules array makes the !! throw, which
                        // ends the whole parse and is caught by the caller's handler.
                        FirestoreLogger.log(logTag, array!!.length().toString())
                        val list1 = ArrayList<ModuleConfig>()

                        if (array.length() > 0) {
                            requireBinding().quickLinksRecycler.visibility = View.VISIBLE
                            requireBinding().quickLinksHeading.visibility = View.VISIBLE
                            requireBinding().quickLinksShimmerContainer.visibility = View.GONE
                            for (i in 0 until array.length()) {
                                val jObject1 = array.getJSONObject(i)
                                val configModule = ModuleConfig()
                                configModule.setmModuleID(jObject1.getString("ModuleID"))
                                configModule.setmName(jObject1.getString("ModuleName"))
                                configModule.setmClientName(jObject1.getString("ModuleClientName"))
                                configModule.setmColor(jObject1.getString("ModuleColor"))
                                configModule.setmPriority(jObject1.getString("ModulePriority"))
                                try {
                                    configModule.setmIconURL(jObject1.getString("IconRemoteURL"))
                                    configModule.setmIconPath(
                                        AppUtils.getFilePath(
                                            0,
                                            true,
                                            AppUtils.getFileName(configModule.getmIconURL())
                                        )
                                    )
                                    configModule.setmIconName("")
                                } catch (e: Exception) {
                                    FirestoreLogger.logException(logTag, e)
                                }
                                try {
                                    configModule.setmUnread(0)
                                } catch (e: Exception) {
                                    FirestoreLogger.logException(logTag, e)
                                }
                                try {
                                    // Missing flags default to "false", a missing template type to
                                    // an empty string, and other values are turned into strings as
                                    // they come.
                                    if (jObject1.has("TagTemplateType")) {
                                        configModule.setTagTemplateType("" + jObject1.get("TagTemplateType"))
                                    } else {
                                        configModule.setTagTemplateType("")
                                    }
                                    if (jObject1.has("IsTagListEnabled")) {
                                        configModule.setIsTagListEnabled("" + jObject1.get("IsTagListEnabled"))
                                    } else {
                                        configModule.setIsTagListEnabled("false")
                                    }
                                    if (jObject1.has("IsFilterEnabled")) {
                                        configModule.setIsFilterEnabled("" + jObject1.get("IsFilterEnabled"))
                                    } else {
                                        configModule.setIsFilterEnabled("false")
                                    }
                                    if (jObject1.has("BroadcastTags")) {
                                        var broadcastTags = "" + jObject1.get("BroadcastTags")
                                        // BroadcastTags of JSON null or an empty string are
                                        // normalized to "[]" so later readers always get a JSON
                                        // array text.
                                        if (broadcastTags.equals(
                                                "null",
                                                ignoreCase = true
                                            ) || broadcastTags.equals("", ignoreCase = true)
                                        ) {
                                            broadcastTags = "[]"
                                        }
                                        configModule.setBroadcastTags(broadcastTags)
                                    } else {
                                        configModule.setBroadcastTags("[]")
                                    }
                                } catch (e: Exception) {
                                    FirestoreLogger.logException(logTag, e)
                                }
                                configModule.setGroup(false)
                                try {
                                    if (jObject1.has("GroupID")) {
                                        // GroupID becomes "0" when it is absent, empty or the text
                                        // null; GroupType follows the same rule below.
                                        configModule.setmGroupId(
                                            if (!TextUtils.isEmpty(
                                                    jObject1.getString(
                                                        "GroupID"
                                                    )
                                                ) &&
                                                !("" + jObject1.get("GroupID")).equals(
                                                    "null",
                                                    ignoreCase = true
                                                )
                                            ) jObject1.getString(
                                                "GroupID"
                                            ) else "0"
                                        )
                                    } else {
                                        configModule.setmGroupId("0")
                                    }
                                } catch (e: Exception) {
                                    FirestoreLogger.logException(logTag, e)
                                }
                                try {
                                    if (jObject1.has("GroupType")) {
                                        configModule.setmGroupType(
                                            if (!TextUtils.isEmpty(
                                                    jObject1.getString(
                                                        "GroupType"
                                                    )
                                                ) &&
                                                !("" + jObject1.get("GroupType")).equals(
                                                    "null",
                                                    ignoreCase = true
                                                )
                                            ) jObject1.getString(
                                                "GroupType"
                                            ) else "0"
                                        )
                                    } else {
                                        configModule.setmGroupType("0")
                                    }
                                } catch (e: Exception) {
                                    FirestoreLogger.logException(logTag, e)
                                }

                                // The list gets a copy built by cloneModuleConfig while the fuller
                                // original is saved; quick link modules are saved whatever their
                                // IsHidden value.
                                list1.add(cloneModuleConfig(configModule))

                                saveModuleToDatabase(configModule)
                            }
                            // planetList collects every Quick links group with modules, but
                            // setupQuickLinks reads only its first entry.
                            planetList.add(ModuleGroup(groupId, groupName!!, groupType!!, icon, priority, list1))
                        }
                        // Called even when the group had no modules, in which case the empty list
                        // hides the quick links section.
                        setupQuickLinks(planetList)
                        quickLinksAbsent = false
                    }

                    // The Quick links group also passes through this second loop: its modules are
                    // parsed, saved again and counted for emptyModules, but the check further down
                    // keeps the group out of the explore list.
                    val priority = jObject.optInt("Priority")
                    val array = jObject.optJSONArray("Modules")
                    FirestoreLogger.log(logTag, array!!.length().toString())
                    val exploreModulesList = ArrayList<ModuleConfig>()

                    if (array.length() > 0) {
                        for (i in 0 until array.length()) {
                            val jObject1 = array.getJSONObject(i)
                            val configModule = ModuleConfig()
                            configModule.setmModuleID(jObject1.getString("ModuleID"))
                            // ModuleIdentifierName is read with getString, so a module without it
                            // throws and ends the parse.
                            configModule.setmModuleIdentifierName(jObject1.getString("ModuleIdentifierName"))
                            // A module named or identified as ChatBot or kompanion is not listed;
                            // it only reveals the floating chatbot button and does not clear
                            // emptyModules.
                            if (jObject1.getString("ModuleName")
                                    .equals("ChatBot", ignoreCase = true) || jObject1.getString("ModuleName")
                                    .equals("kompanion", ignoreCase = true) ||
                                jObject1.getString("ModuleIdentifierName").equals("ChatBot", ignoreCase = true) || jObject1.getString("ModuleIdentifierName")
                                    .equals("kompanion", ignoreCase = true)
                            ) {
                                requireBinding().fabChatBot.visibility = VISIBLE
                            } else {
                                configModule.setmName(jObject1.getString("ModuleName"))
                                configModule.setmClientName(jObject1.getString("ModuleClientName"))
                                configModule.setmColor(jObject1.getString("ModuleColor"))
                                configModule.setmPriority(jObject1.getString("ModulePriority"))
                                try {
                                    configModule.setmIconURL(jObject1.getString("IconRemoteURL"))
                                    configModule.setmIconPath(
                                        AppUtils.getFilePath(
                                            0,
                                            true,
                                            AppUtils.getFileName(configModule.getmIconURL())
                                        )
                                    )
                                    configModule.setmIconName("")
                                } catch (e: Exception) {
                                    FirestoreLogger.logException(logTag, e)
                                }
                                try {
                                    configModule.setmUnread(0)
                                } catch (e: Exception) {
                                    FirestoreLogger.logException(logTag, e)
                                }
                                try {
                                    if (jObject1.has("TagTemplateType")) {
                                        configModule.setTagTemplateType("" + jObject1.get("TagTemplateType"))
                                    } else {
                                        configModule.setTagTemplateType("")
                                    }
                                    if (jObject1.has("IsTagListEnabled")) {
                                        configModule.setIsTagListEnabled("" + jObject1.get("IsTagListEnabled"))
                                    } else {
                                        configModule.setIsTagListEnabled("false")
                                    }
                                    if (jObject1.has("IsFilterEnabled")) {
                                        configModule.setIsFilterEnabled("" + jObject1.get("IsFilterEnabled"))
                                    } else {
                                        configModule.setIsFilterEnabled("false")
                                    }
                                    if (jObject1.has("BroadcastTags")) {
                                        var broadcastTags = "" + jObject1.get("BroadcastTags")
                                        if (broadcastTags.equals(
                                                "null",
                                                ignoreCase = true
                                            ) || broadcastTags.equals("", ignoreCase = true)
                                        ) {
                                            broadcastTags = "[]"
                                        }
                                        configModule.setBroadcastTags(broadcastTags)
                                    } else {
                                        configModule.setBroadcastTags("[]")
                                    }
                                } catch (e: Exception) {
                                    FirestoreLogger.logException(logTag, e)
                                }
                                configModule.setGroup(false)
                                try {
                                    if (jObject1.has("GroupID")) {
                                        configModule.setmGroupId(
                                            if (!TextUtils.isEmpty(
                                                    jObject1.getString(
                                                        "GroupID"
                                                    )
                                                ) &&
                                                !("" + jObject1.get("GroupID")).equals(
                                                    "null",
                                                    ignoreCase = true
                                                )
                                            ) jObject1.getString(
                                                "GroupID"
                                            ) else "0"
                                        )
                                    } else {
                                        configModule.setmGroupId("0")
                                    }
                                } catch (e: Exception) {
                                    FirestoreLogger.logException(logTag, e)
                                }
                                try {
                                    if (jObject1.has("GroupType")) {
                                        configModule.setmGroupType(
                                            if (!TextUtils.isEmpty(
                                                    jObject1.getString(
                                                        "GroupType"
                                                    )
                                                ) &&
                                                !("" + jObject1.get("GroupType")).equals(
                                                    "null",
                                                    ignoreCase = true
                                                )
                                            ) jObject1.getString(
                                                "GroupType"
                                            ) else "0"
                                        )
                                    } else {
                                        configModule.setmGroupType("0")
                                    }
                                } catch (e: Exception) {
                                    FirestoreLogger.logException(logTag, e)
                                }
                                // Only modules whose IsHidden is 0 are listed and saved here, yet
                                // hidden ones still clear emptyModules below, so a group of only
                                // hidden modules counts as non-empty.
                                if (jObject1.getInt("IsHidden")
                                        .toString() == "0"
                                ) {
                                    exploreModulesList.add(cloneModuleConfig(configModule))
                                    saveModuleToDatabase(configModule)
                                }
                                emptyModules = false
                            }
                        }
                        // Groups reach the explore list only when their Modules array is
                        // non-empty, so a group whose modules are all hidden appears with an empty
                        // list.
                        if (!groupName.equals("Quick links", ignoreCase = true)) {
                            exploreModules.add(ModuleGroup(groupId, groupName!!, groupType!!, icon, priority, exploreModulesList))
                        }
                    }

                    // Checked after each group; because emptyModules only ever turns false, the
                    // state left after the last group shows content if any group had a non-chatbot
                    // module.
                    if (emptyModules) {
                        requireBinding().homeErrorScreen.visibility = VISIBLE
                        val tvMessage = requireBinding().layoutEmptyNew.layoutEmptyMessageTv
                        requireBinding().layoutEmptyNew.layoutEmptyRefreshBtn.setOnClickListener {
                            onModulesRetryClick(it)
                        }
                        tvMessage.text = "No Modules Assigned"
                        requireBinding().homeNestedScrollview.visibility = GONE
                    } else {
                        requireBinding().homeErrorScreen.visibility = GONE
                        requireBinding().homeNestedScrollview.visibility = VISIBLE
                    }
                }

                // With no explore groups the shimmer is removed but the heading and list stay
                // hidden from the loading state.
                if (exploreModules.isNotEmpty()) {
                    setupModuleList(exploreModules)
                } else {
                    requireBinding().modulesShimmerContainer.visibility = View.GONE
                }
                // When no group is named Quick links, the shimmer, list and heading are hidden
                // while the quick links container itself stays visible.
                if (quickLinksAbsent) {
                    requireBinding().quickLinksShimmerContainer.visibility = View.GONE
                    requireBinding().quickLinksRecycler.visibility = View.GONE
                    requireBinding().quickLinksHeading.visibility = View.GONE
                }
            } else {
                requireBinding().homeErrorScreen.visibility = VISIBLE
                val tvMessage = requireBinding().layoutEmptyNew.layoutEmptyMessageTv
                requireBinding().layoutEmptyNew.layoutEmptyRefreshBtn.setOnClickListener {
                    onEmptyModulesRetryClick(it)
                }
                tvMessage.text = "No Modules Assigned"
                requireBinding().homeNestedScrollview.visibility = GONE
            }
        } else {
            requireBinding().homeErrorScreen.visibility = VISIBLE
            val tvMessage = requireBinding().layoutEmptyNew.layoutEmptyMessageTv
            requireBinding().layoutEmptyNew.layoutEmptyRefreshBtn.setOnClickListener {
                onModulesErrorRetryClick(it)
            }
            tvMessage.text = "No Modules Assigned"
            requireBinding().homeNestedScrollview.visibility = GONE
        }
    }

    /**
     * Shows the explore groups as a horizontal list that snaps one group per page, and makes the
     * scroll view visible again in case an error screen hid it.
     */
    private fun setupModuleList(groupModule: ArrayList<ModuleGroup>) {

        requireBinding().homeNestedScrollview.visibility = View.VISIBLE
        requireBinding().modulesShimmerContainer.visibility = View.GONE
        requireBinding().modulesHeading.visibility = View.VISIBLE
        requireBinding().modulesRecycler.visibility = View.VISIBLE

        groupModuleAdapter = ModuleGroupAdapter(context, groupModule)
        requireBinding().modulesRecycler.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val modulePagerHelper: SnapHelper = PagerSnapHelper()
        // Cleared before attaching because attachToRecyclerView throws when a fling listener is
        // already set, and this method runs again on every modules response.
        requireBinding().modulesRecycler.onFlingListener = null
        modulePagerHelper.attachToRecyclerView(requireBinding().modulesRecycler)
        requireBinding().modulesRecycler.adapter = groupModuleAdapter
        // Keeps up to 15 off-screen group views built, so swiping back and forth does not rebind
        // them.
        requireBinding().modulesRecycler.setItemViewCacheSize(15)
    }

    private fun onModulesRetryClick(v: View?) {
        refreshAll()
    }

    private fun onModulesErrorRetryClick(v: View?) {
        refreshAll()
    }

    private fun onHomeRetryClick(v: View?) {
        refreshAll()
    }

    /**
     * Requires every listed key on every course; one missing or mistyped field throws inside the
     * try and hides the whole recommended section rather than showing a partial list.
     */
    fun parseRecommendedCourses(mResponse: String?) {
        val jObj = JSONObject(mResponse)
        // getJSONArray here sits outside the try, so a response without data throws to the caller,
        // where handleRecommendedResponse hides the section if nothing is stored.
        val data = jObj.getJSONArray("data")
        if (data.length() > 0) {
            try {
                val list = ArrayList<RecommendedCourse>()
                for (i in 0 until data.length()) {
                    val o = data.getJSONObject(i)
                    val broadcastId = o.getInt("BroadcastID")
                    val moduleId = o.getInt("ModuleID")

                    val title = o.getString("Title")
                    val image = o.getString("CourseImage")
                    val by = o.getString("By")

                    val tagId = o.getInt("TagID")
                    val subTagId = o.getInt("SubTagID")
                    val typeId = o.getInt("TypeID")
                    val type = o.getString("type")

                    val timeLimit = o.getString("TimeLimit")
                    val archiveDate = o.getString("ArchiveDate")

                    val contentScheduling = o.getString("ContentScheduling")
                    val contentExpiry = o.getString("ContentExpiry")
                    val unixTimestamp = o.getLong("UnixTimestamp")

                    val isMandatory = o.getBoolean("IsMandatory")
                    val isRead = o.getBoolean("IsRead")
                    val isCertified = o.getBoolean("IsCertified")
                    val isQuiz = o.getBoolean("IsQuiz")

                    val createdAt = o.getString("CreatedAt")
                    val topicsCount = o.getInt("TopicsCount")
                    val attemptLimit = o.getInt("AttemptLimit")
                    val attemptCount = o.getInt("AttemptCount")
                    val result = o.getString("Result")
                    val scorePercentage = o.getDouble("ScorePercentage")
                    val totalAttempted =
                        o.getInt("TotalEmployeesAttempted")

                    // Profile image URLs are copied into a new list; JSON null entries come
                    // through getString as text.
                    val profileArray = o.getJSONArray("ProfileImages")
                    val profileImages = ArrayList<String?>()
                    for (j in 0 until profileArray.length()) {
                        profileImages.add(profileArray.getString(j))
                    }

                    val course = RecommendedCourse(
                        broadcastId,
                        moduleId,
                        title,
                        image,
                        by,
                        tagId,
                        subTagId,
                        typeId,
                        type,
                        timeLimit,
                        archiveDate,
                        contentScheduling,
                        contentExpiry,
                        unixTimestamp,
                        isMandatory,
                        isRead,
                        isCertified,
                        isQuiz,
                        createdAt,
                        topicsCount,
                        attemptLimit,
                        attemptCount,
                        result,
                        scorePercentage, totalAttempted, profileImages
                    )
                    list.add(course)
                    // Overwritten for every course, so after the loop it holds the last course's
                    // module id.
                    lastModuleId = moduleId
                }

                // A horizontal list with PagerSnapHelper, so each fling lands on exactly one
                // course card.
                requireBinding().recommendedCourseRecycler.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                requireBinding().recommShimmerContainer.visibility = View.GONE
                requireBinding().recommendedCourseHeading.visibility = View.VISIBLE
                requireBinding().recommendedCourseRecycler.visibility = View.VISIBLE
                requireBinding().recommendedCourseRecycler.adapter =
                    CourseListAdapter(requireContext(), list, "recommended")
                val pagerHelper: SnapHelper = PagerSnapHelper()
                requireBinding().recommendedCourseRecycler.onFlingListener = null
                pagerHelper.attachToRecyclerView(requireBinding().recommendedCourseRecycler)
                if (list.isEmpty()) {
                    requireBinding().recommendedCourseMainLayout.visibility = View.GONE
                }
            } catch (e: Exception) {
                requireBinding().recommendedCourseMainLayout.visibility = View.GONE
                FirestoreLogger.log(logTag, e.toString())
            }
        } else {
            requireBinding().recommendedCourseMainLayout.visibility = View.GONE
        }
    }

    /**
     * Builds one card per module that has posts, and records the module ids of announcement,
     * discussion, award and event modules as it goes.
     */
    fun parseRecentPosts(mResponse: String?) {
        val nh = JSONObject(mResponse)
        val data = nh.optJSONArray("data")
        if (data != null) {
            requireBinding().recentShimmerContainer.visibility = View.GONE
            requireBinding().recentRecycler.visibility = VISIBLE
            // Same array as the optJSONArray check above, read again with getJSONArray now that it
            // is known to exist.
            val jsonData = nh.getJSONArray("data")
            val modules: MutableList<HomeModule> = ArrayList()
            for (i in 0 until jsonData.length()) {
                val moduleObject = jsonData.getJSONObject(i)
                val moduleName = moduleObject.getString("ModuleName")
                // posts may be absent; the per-module branches below check it, but the card step
                // further down needs it present.
                val postsArray = moduleObject.optJSONArray("posts")
                if (moduleName.equals(
                        "Announcement",
                        ignoreCase = true
                    ) && postsArray != null && postsArray.length() > 0
                ) {
                    // The extra getInt and getString calls discard their results; they throw
                    // JSONException when ModuleID or Title is missing, which ends the parse.
                    announcementModuleId = moduleObject.getInt("ModuleID")
                    moduleObject.getInt("ModuleID")
                    moduleObject.getString("Title")
                } else FirestoreLogger.log(
                    logTag + "Announcement",
                    "Post array not found"
                )
                // Unlike announcements, the discussion module id is recorded even when the module
                // has no posts; award and event below behave the same way.
                if (moduleName.equals("DiscussionForum", ignoreCase = true)) {
                    discussionModuleId = moduleObject.getInt("ModuleID")
                    moduleObject.getInt("ModuleID")
                    moduleObject.getString("Title")
                    val postArray = moduleObject.optJSONArray("posts")
                    if (postArray != null && postArray.length() > 0) {
                        FirestoreLogger.log(
                            logTag + "discussion",
                            postArray.length().toString()
                        )
                    } else {
                        FirestoreLogger.log(
                            logTag + "discussion",
                            "No posts array found."
                        )
                    }
                }
                if (moduleName.equals("Award", ignoreCase = true)) {
                    awardModuleId = moduleObject.getInt("ModuleID")
                    moduleObject.getInt("ModuleID")
                    moduleObject.getString("Title")
                    val postArray = moduleObject.optJSONArray("posts")
                    if (postArray != null && postArray.length() > 0) {
                        FirestoreLogger.log(
                            logTag + "award",
                            postArray.length().toString()
                        )
                    } else {
                        FirestoreLogger.log(
                            logTag + "Awards",
                            "No posts array found."
                        )
                    }
                }
                if (moduleName.equals("EventConference", ignoreCase = true)) {
                    eventModuleId = moduleObject.getInt("ModuleID")
                    moduleObject.getInt("ModuleID")
                    moduleObject.getString("Title")
                    val postArray = moduleObject.optJSONArray("posts")
                    if (postArray != null && postArray.length() > 0) {
                        FirestoreLogger.log(
                            logTag + "event",
                            postArray.length().toString()
                        )
                    } else {
                        FirestoreLogger.log(
                            logTag + "event",
                            "No posts array found."
                        )
                    }
                }
                // Only modules with at least one post become cards, e.g. 4 modules of which 1 has
                // no posts give 3 cards.
                if (postsArray!!.length() > 0) {
                    modules.add(
                        HomeModule(
                            moduleObject.getString("Title"),
                            moduleObject.getString("ModuleClientName"),
                            moduleObject.getInt("ModuleID"),
                            moduleObject.getString("ModuleIdentifierName"),
                            moduleObject.optJSONArray("posts")
                        )
                    )
                }
            }
            // When no module produced a card the whole recent section is hidden.
            if (modules.isEmpty()) {
                requireBinding().recentMainLayout.visibility = GONE
            } else {
                recentAdapter = HomeModuleAdapter(modules, requireContext())
                // Vertical list with PagerSnapHelper, so each fling settles on one module card;
                // the fling listener is cleared first for the same reason as in the other lists.
                requireBinding().recentRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                val modulePagerHelper: SnapHelper = PagerSnapHelper()
                requireBinding().recentRecycler.onFlingListener = null
                modulePagerHelper.attachToRecyclerView(requireBinding().recentRecycler)
                requireBinding().recentRecycler.adapter = recentAdapter
                requireBinding().recentRecycler.setItemViewCacheSize(10)
            }
        } else {
            requireBinding().recentMainLayout.visibility = GONE
        }
    }

    /**
     * Safe to call repeatedly is not assumed; it rebuilds the service and repository on each call,
     * but ViewModelProvider returns the ViewModel already stored for this fragment, so the factory
     * takes effect only on the first call.
     */
    fun setupViewModel() {
        service = RetrofitAPIClient.getRetrofitClient(requireContext()).create<ApiInterface>(ApiInterface::class.java)
        // The repository gets the API service, the employee DAO from the lazy database and the
        // lazy connectivity manager, so requireContext must work here.
        repository = BroadcastRepository(service, appDatabase().getEmployeeDao(), connectivityManager)
        val factory = RepositoryViewModelFactory(repository)
        viewModel = ViewModelProvider(this, factory).get(RepositoryViewModel::class.java)
        // The continue section stays hidden until the observer delivers a non-empty list to
        // bindContinueCourses.
        requireBinding().continueCourseMainLayout.visibility = GONE

        try {
            // Earlier observers are removed first because setupViewModel runs from both refreshAll
            // and onResume; without this each call would add another observer and bind the same
            // data again.
            viewModel.result.removeObservers(viewLifecycleOwner)
            viewModel.result.observe(viewLifecycleOwner) { data ->
                FirestoreLogger.log(logTagName(), "topBroadcasts -> " + data.size + " ---test")

                // The !! assumes the repository never posts null; an empty list hides the section.
                bindContinueCourses(data!!)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(logTag, e)
        }
    }

    /**
     * Starts or restarts paging the banner pager every autoScrollDelay ms; removeCallbacks before
     * postDelayed keeps at most one pending post of this runnable.
     */
    private fun startBannerAutoScroll() {
        if (autoScrollHandler == null) {
            autoScrollHandler = Handler(Looper.getMainLooper())
        }
        // The existing runnable is reused because removeCallbacks in stopAutoScroll and onDestroy matches
        // by identity, so only the runnable that was posted can be cancelled.
        autoScrollRunnable = autoScrollRunnable ?: object : Runnable {
            override fun run() {
                // Example: with 4 pages and current item 3, next is 4, which is not below the
                // count, so the pager wraps to 0.
                val currentItem = requireBinding().layoutModuleBannerViewPager.currentItem
                var nextItem = currentItem + 1
                if (nextItem >= bannerAdapter!!.getCount()) {
                    nextItem = 0
                }
                FirestoreLogger.log("AutoScroll", "Current Item: $currentItem, Next Item: $nextItem")
                requireBinding().layoutModuleBannerViewPager.setCurrentItem(nextItem, true)
                // The runnable reposts itself, so paging continues until stopAutoScroll or
                // onDestroy removes it.
                autoScrollHandler!!.postDelayed(this, autoScrollDelay.toLong())
            }
        }
        autoScrollHandler!!.removeCallbacks(autoScrollRunnable!!)
        autoScrollHandler!!.postDelayed(autoScrollRunnable!!, autoScrollDelay.toLong())
    }

    /**
     * Pagers that still report visibility this way start or stop banner paging here as the
     * fragment is shown or hidden.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            startAutoScroll()
            FirestoreLogger.log(this.logTag, "Visible")
        } else {
            stopAutoScroll()
            FirestoreLogger.log(this.logTag, "InVisible")
        }
    }

    /**
     * Resumes paging when the fragment becomes visible; it only reposts if startBannerAutoScroll
     * has already created the handler, since every call below goes through ?.
     */
    fun startAutoScroll() {
        if (autoScrollRunnable == null) {
            // When this creates the runnable first, startBannerAutoScroll later reuses it, so
            // paging then runs through advanceBanner instead of the inline runnable.
            autoScrollRunnable = Runnable { advanceBanner() }
        }
        autoScrollHandler?.removeCallbacks(autoScrollRunnable!!)
        autoScrollHandler?.postDelayed(
            autoScrollRunnable!!,
            autoScrollDelay.toLong()
        )
    }

    /**
     * Removes the pending post without clearing the runnable, so startAutoScroll can repost the
     * same instance later.
     */
    fun stopAutoScroll() {
        if (autoScrollRunnable != null) {
            autoScrollHandler?.removeCallbacks(autoScrollRunnable!!)
        }
    }

    /**
     * Moves the pager forward one page with wrap-around and schedules the next move; with no
     * adapter it returns without reposting, which ends the cycle.
     */
    private fun advanceBanner() {
        val adapter =
            requireBinding().layoutModuleBannerViewPager.adapter as FragmentStatePagerAdapter?
        if (adapter != null) {
            val count = adapter.getCount()
            // Modulo wrap example: 3 pages and current item 2 give (2 + 1) % 3 = 0.
            var next = (requireBinding().layoutModuleBannerViewPager.currentItem + 1) % count
            requireBinding().layoutModuleBannerViewPager.setCurrentItem(
                next,
                true
            )
            if (autoScrollHandler != null) autoScrollHandler!!.postDelayed(
                autoScrollRunnable!!,
                autoScrollDelay.toLong()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // loadList runs on the IO dispatcher in the fragment's lifecycle scope, so the coroutine
        // is cancelled when the fragment is destroyed; its results reach the screen through the
        // LiveData observed in setupViewModel.
        this.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.loadList()
        }
        // Re-registers the observer against the current view lifecycle; the earlier one is removed
        // inside setupViewModel.
        setupViewModel()
    }

    /**
     * Lets anonymous callbacks reach the log tag through the outer fragment instance.
     */
    fun logTagName(): String {
        return logTag
    }

    private fun appDatabase(): AppDatabase {
        return database
    }

    /**
     * Replaces the whole scroll view with the error screen; several fetch methods call this when
     * offline, and its retry button runs refreshAll.
     */
    fun showNoInternet() {
        requireBinding().homeErrorScreen.visibility = View.VISIBLE
        requireBinding().homeNestedScrollview.visibility = View.GONE
        requireBinding().layoutEmptyNew.layoutEmptyRefreshBtn.setOnClickListener(this@HomeFragment::onNoInternetRetryClick)
        requireBinding().layoutEmptyNew.layoutEmptyMessageTv.text = "No Internet Connection"
    }

    fun fetchLeaderboard() {
        try {
            if (AppUtils.isNetworkAvailable()) {
                // Passes null as the request body, unlike fetchBanners, which passes an empty
                // JSONObject.
                val task = ApiRequestTask(
                    this.context,
                    false,
                    "",
                    null,
                    "https://portal.example/api/home/leaderboard-point-summary",
                    0,
                    this.logTag
                )
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null)
                task.setResponseListener { response ->
                    handleLeaderboardResponse(response)
                }
            } else {
                showNoInternet()
            }
        } catch (e: java.lang.Exception) {
            FirestoreLogger.log(logTag, e.toString())
            // A failure while starting the request hides the banner layout even when banners
            // themselves could still be shown.
            requireBinding().bannerMainLayout.visibility = GONE
        }
    }

    /**
     * getInt throws when ModuleID is missing, so a response without it leaves arrayLeader as it
     * was and goes to the caller's catch.
     */
    fun parseLeaderboard(mResponse: String?) {
        val nh = JSONObject(mResponse)
        leaderboardModuleId = nh.getInt("ModuleID")
        if (nh.has("data")) {
            val array = nh.getJSONArray("data")
            // A fresh list replaces the old one, so points from an earlier response never mix with
            // these; the banner pager sees them only the next time loadBannersFromDatabase builds
            // an adapter.
            arrayLeader = ArrayList()
            if (array.length() > 0) {
                for (i in 0 until array.length()) {
                    val jObject = array.getJSONObject(i)
                    FirestoreLogger.log(logTag, AppUtils.getLogMessage())
                    // The employee key contains a space and must match the server's field name
                    // exactly; any missing key throws and ends the loop.
                    val employeeId = jObject.getInt("Employee ID")
                    val monthYear = jObject.getString("MonthYear")
                    val month = jObject.getString("Month")
                    val totalPoints = jObject.getString("TotalPoints")
                    val summaryPoint =
                        LeaderBoardSummaryPoint(
                            employeeId,
                            monthYear,
                            month,
                            totalPoints,
                            leaderboardModuleId!!
                        )
                    arrayLeader.add(summaryPoint)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Colors the status bar with the primary dark color and asks for dark status bar icons.
        val backgroundColor2 = ContextCompat.getColor(
            requireContext(),
            R.color.ColorPrimaryDark
        )
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        activity?.window?.statusBarColor = backgroundColor2
        activity?.window?.decorView!!.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Loading state comes before refreshAll so placeholders are up before cached responses
        // redraw sections, and the click and scroll listeners are attached once here rather than
        // on every refresh.
        this.showLoadingState()
        this.setupClickListeners()
        this.setupQuickLinksScroll()
        this.refreshAll()
    }


    /**
     * Passes true when banners are already on screen, false on the first load.
     */
    fun refreshBanners() {
        if (bannerItems.size > 0) {
            fetchBanners(true)
        } else {
            fetchBanners(false)
        }
    }


    /**
     * Offline it shows the no-internet screen; if starting the request throws, the error screen
     * reads Server Error and its retry reruns refreshAll.
     */
    fun fetchExploreModules() {
        try {
            if (AppUtils.isNetworkAvailable()) {
                val task = ApiRequestTask(
                    this.context,
                    false,
                    "",
                    null,
                    "https://portal.example/api/home/explore-modules",
                    0,
                    this.logTag
                )
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null)
                task.setResponseListener { response ->
                    handleExploreModulesResponse(response)
                }
            } else {
                showNoInternet()
            }
        } catch (e: java.lang.Exception) {
            FirestoreLogger.log(logTag, e.toString())
            requireBinding().homeErrorScreen.visibility = View.VISIBLE
            val tvMessage = requireBinding().layoutEmptyNew.layoutEmptyMessageTv
            requireBinding().layoutEmptyNew.layoutEmptyRefreshBtn.setOnClickListener {
                onHomeRetryClick(
                    it
                )
            }
            tvMessage.text = "Server Error"
        }
    }

    /**
     * Offline it shows the no-internet screen; a failure while starting the request hides only the
     * recent section.
     */
    fun fetchRecentPosts() {
        try {
            if (AppUtils.isNetworkAvailable()) {
                val task = ApiRequestTask(
                    this.context,
                    false,
                    "",
                    null,
                    "https://portal.example/api/broadcast/recent-posts",
                    0,
                    this.logTag
                )
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null)
                task.setResponseListener { response ->
                    handleRecentPostsResponse(response)
                }
            } else {
                showNoInternet()
            }
        } catch (e: java.lang.Exception) {
            FirestoreLogger.log(logTag, e.toString())
            requireBinding().recentMainLayout.visibility = GONE
        }
    }

    /**
     * Same structure as fetchRecentPosts, but a start failure hides the recommended section and
     * logs the exception itself.
     */
    fun fetchRecommendedCourses() {
        try {
            if (AppUtils.isNetworkAvailable()) {
                val task = ApiRequestTask(
                    this.context,
                    false,
                    "",
                    null,
                    "https://portal.example/api/broadcast/recommended-posts",
                    0,
                    this.logTag
                )
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null)
                task.setResponseListener { response ->
                    handleRecommendedResponse(response)
                }
            } else {
                showNoInternet()
            }
        } catch (e: java.lang.Exception) {
            requireBinding().recommendedCourseMainLayout.visibility = View.GONE
            FirestoreLogger.logException(logTag, e)
        }
    }

    /**
     * Clears any error screen, then for each section draws the stored response first and asks the
     * network for a fresh one, e.g. a stored recent-posts reply is shown at once and redrawn when
     * the new reply arrives.
     */
    fun refreshAll() {
        requireBinding().homeErrorScreen.visibility = GONE
        requireBinding().homeNestedScrollview.visibility = VISIBLE
        // The stored leaderboard is replayed only when online, and before the stored banners, so
        // the first banner build already includes the points; offline, arrayLeader keeps whatever
        // it held.
        if (ApplicationLoader.getInstance().preferences!!.getLeaderBoardApiResp() != "" && AppUtils.isNetworkAvailable()) {
            val mBannerResponseFromApi = ApplicationLoader.getInstance().preferences!!.getLeaderBoardApiResp()
            parseLeaderboard(mBannerResponseFromApi)
        }
        // Called whether online or not; offline it switches to the no-internet screen.
        fetchLeaderboard()
        if (ApplicationLoader.getInstance().preferences!!.getBannerApiResp() != "") {
            val mBannerResponseFromApi = ApplicationLoader.getInstance().preferences!!.getBannerApiResp()
            // Replaying stored banners goes through parseAndSaveBanners, which also clears and
            // rewrites the banner provider rows and starts the downloads again.
            onBannerResponse(mBannerResponseFromApi!!, true)
        }
        if (AppUtils.isNetworkAvailable()) {
            refreshBanners()
        }
        // Onboarding has no stored copy, so it always waits for its own request.
        fetchOnboardingJourney()
        // Runs before the section replays below so the continue section is hidden until the
        // observer binds new data.
        setupViewModel()
        if (ApplicationLoader.getInstance().preferences!!.getRecommendedCourseApiResp() != "") {
            val mBannerResponseFromApi = ApplicationLoader.getInstance().preferences!!.getRecommendedCourseApiResp()
            parseRecommendedCourses(mBannerResponseFromApi)
        }
        if (AppUtils.isNetworkAvailable()) {
            fetchRecommendedCourses()
        }
        if (ApplicationLoader.getInstance().preferences!!.getPerfomanceApiResp() != "") {
            val mBannerResponseFromApi = ApplicationLoader.getInstance().preferences!!.getPerfomanceApiResp()
            // Replaying stored modules also saves every module through saveModuleToDatabase again.
            parseModules(mBannerResponseFromApi)
        }
        if (AppUtils.isNetworkAvailable()) {
            fetchExploreModules()
        }
        if (ApplicationLoader.getInstance().preferences!!.getRecentApiResp() != "") {
            val mBannerResponseFromApi = ApplicationLoader.getInstance().preferences!!.getRecentApiResp()
            parseRecentPosts(mBannerResponseFromApi)
        }
        if (AppUtils.isNetworkAvailable()) {
            fetchRecentPosts()
        }
    }

    // Smooth scroller used by the quick links left arrow.
    private class SpeedScaledSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        /**
         * The value is milliseconds per pixel, so doubling it makes the scroll take twice as long:
         * at a base of about 0.06 ms per pixel a 1000 px scroll goes from about 60 ms to about 120
         * ms.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return super.calculateSpeedPerPixel(displayMetrics) * 2f
        }
    }

    // Smooth scroller used by the quick links right arrow.
    private class SpeedScaledSmoothScrollerAlt(context: Context?) : LinearSmoothScroller(context) {
        /**
         * Computes the same doubled value as SpeedScaledSmoothScroller, so both arrows scroll at
         * the same pace.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return super.calculateSpeedPerPixel(displayMetrics) * 2f
        }
    }

    companion object {
        /**
         * Pixels of movement within one move event; a larger step on either axis marks the chatbot
         * touch as a drag.
         */
        private const val TOUCH_SLOP = 10
    }
}
