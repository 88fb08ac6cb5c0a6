/*
 * Shows a course's images full screen in a swipeable pager with a page indicator, a title bar, a
 * close button and an optional Next button. onCreate binds the views, builds the repository and
 * view model, then reads the intent extras. For the "training" category with a course list, it
 * marks the current course read, logs the view and analytics, and shows Next when another course
 * follows. Next hands the same course data to CustomCourseLauncher at the following index. The
 * pager adapter is built on the first onResume, after the extras are read.
 */
package com.application.ui.kotlin.activity.custom_course.ui.activities

import android.os.Parcelable
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.application.beans.Actions
import com.application.beans.Course
import com.application.beans.FileInfo
import com.application.beans.LanguagesKeySet
import com.application.beans.MixPanel
import com.application.ui.activity.BaseActivity2
import com.application.ui.kotlin.activity.custom_course.data.model.CourseDetailData
import com.application.ui.kotlin.retrofit.ApiInterface
import com.application.ui.kotlin.retrofit.RetrofitAPIClient
import com.application.ui.view.CirclePageIndicator
import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.ActivityImageFullscreenBinding
import java.util.Date
import kotlinx.coroutines.launch
import unnamed.ActionLogger
import unnamed.ActivityHelper
import unnamed.AppDatabaseHolder
import unnamed.AppUtils
import unnamed.CourseDetailRepository2 as CourseRepository
import unnamed.RepositoryViewModelFactory2 as CourseViewModelFactory
import unnamed.CustomCourseLauncher
import androidx.activity.enableEdgeToEdge
import unnamed.ImagePagerAdapter
import unnamed.Logger
import unnamed.StateViewModel as QuizViewModel
import unnamed.ScreenTracker
import androidx.core.view.WindowInsetsControllerCompat

class CustomCourseImageFullScreenActivity : BaseActivity2() {

    private var imagePagerAdapter: ImagePagerAdapter? = null
    private var intent: Intent? = null
    /**
     * Start page for the pager; it also indexes courseList when logging the view in
     * markCurrentAsRead.
     */
    private var position = 0
    private var fileInfoList: ArrayList<FileInfo>? = null
    private var moduleId: String? = null
    private var broadcastId: String? = null
    private var title: String? = ""
    private var courseList: ArrayList<Course>? = null
    /**
     * Stays -1 unless the category is training and the intent carries "position"; every training
     * step checks it against -1 first.
     */
    private var courseIndex = -1
    private var category: String? = null
    private var courseDetailData: CourseDetailData? = null
    /**
     * Quiz and feedback lists are only carried through so Next can pass them on to
     * CustomCourseLauncher unchanged.
     */
    private var questionList: ArrayList<*>? = ArrayList<Any?>()
    private var feedbackList: ArrayList<*>? = ArrayList<Any?>()
    private var timeLimit = 0
    private var passingPoints = 0
    private var fromNotification = false

    private lateinit var binding: ActivityImageFullscreenBinding
    private lateinit var apiService: ApiInterface
    private lateinit var detailRepository: CourseRepository
    private lateinit var detailViewModel: QuizViewModel

    /**
     * Lazy, so the database holder is first used when onCreate builds the repository.
     */
    private val appDatabase by lazy {
        AppDatabaseHolder.getInstance(application).database
    }

    private val connectivityManager by lazy {
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private var titleTv: AppCompatTextView? = null
    private var closeButton: ImageView? = null

    private lateinit var imageViewPager: ViewPager
    private lateinit var imageCirclePageIndicator: CirclePageIndicator
    private var nextTv: AppCompatTextView? = null

    companion object {
        private val TAG = CustomCourseImageFullScreenActivity::class.java.simpleName

        /**
         * Acts only for the training category with a course list and a valid index. Example with 3
         * courses: at index 1, 3 > 2 holds and course 2 opens; at index 2, 3 > 3 fails and the
         * screen closes instead. For any other category the click does nothing.
         */
        private fun onNextClicked(activity: CustomCourseImageFullScreenActivity, v: View) {
            try {
                if (activity.category.equals("training", ignoreCase = true)
                    && activity.courseList != null
                    && activity.courseIndex != -1
                    && activity.courseList!!.size > 0
                    && activity.courseList!!.size > activity.courseIndex + 1
                ) {
                    // Passes every carried value on unchanged, with only the index moved forward
                    // by one.
                    CustomCourseLauncher.getInstance(
                        activity,
                        activity.courseDetailData,
                        activity.courseList,
                        activity.courseIndex + 1,
                        activity.moduleId,
                        activity.questionList,
                        activity.feedbackList,
                        activity.timeLimit,
                        activity.passingPoints,
                        activity.fromNotification
                    ).openCurrentItem()
                } else if (activity.category.equals("training", ignoreCase = true)
                    && activity.courseList != null
                    && activity.courseIndex != -1
                    && activity.courseList!!.size > 0
                ) {
                    // Reached only on the last course of a valid list, so Next closes the screen
                    // there.
                    activity.finish()
                    ActivityHelper.applyExitTransition(activity)
                }
            } catch (e: Exception) {
                Logger.logException(TAG, e)
            }
        }

        /**
         * The View argument is unused; it is kept only to match the listener signature.
         */
        private fun onCloseClicked(activity: CustomCourseImageFullScreenActivity, v: View) {
            activity.finish()
            ActivityHelper.applyExitTransition(activity)
        }
    }

    /**
     * Must run after bindTitleViews, bindPagerViews and the view model setup in onCreate. It
     * writes to titleTv and nextTv and may call markCurrentAsRead, which uses detailViewModel.
     */
    private fun readIntentExtras() {
        try {
            intent = getIntent()
            if (intent != null) {
                position = intent!!.getIntExtra("position", 0)
                // Stays null when the "object" extra is absent, and setupImageAdapter then builds
                // no adapter.
                fileInfoList = intent!!.getParcelableArrayListExtra("object")
                if (intent!!.hasExtra("universal_object")) {
                    courseDetailData =
                        intent!!.getParcelableExtra<CourseDetailData>("universal_object")
                }
                try {
                    moduleId = intent!!.getStringExtra("moduleId")
                } catch (e: Exception) {
                    Logger.logException(TAG, e)
                }
                try {
                    if (intent!!.hasExtra("title")) {
                        title = intent!!.getStringExtra("title")
                    }
                } catch (e: Exception) {
                    Logger.logException(TAG, e)
                }
                category = intent!!.getStringExtra("category")
                // A missing extra sets these lists to null, replacing the empty defaults.
                questionList = intent!!.getParcelableArrayListExtra<Parcelable>("Question")
                feedbackList = intent!!.getParcelableArrayListExtra<Parcelable>("feedback")
                timeLimit = intent!!.getIntExtra("TimeLimit", 0)
                passingPoints = intent!!.getIntExtra("PassingPoints", 0)
                fromNotification = intent!!.getBooleanExtra("isFromNotification", false)
                // Course data is read only for training, so other categories never see the Next
                // button or the read-marking.
                if (!TextUtils.isEmpty(category)
                    && category.equals("training", ignoreCase = true)
                ) {
                    courseList = intent!!.getParcelableArrayListExtra("course")
                    // Reads the same "position" extra as the pager, but with -1 as the default, so
                    // a missing extra skips the training steps while the pager still starts at
                    // page 0.
                    courseIndex = intent!!.getIntExtra("position", -1)
                    if (courseList != null && courseList!!.size > 0 && courseIndex != -1) {
                        markCurrentAsRead()
                        // Next shows only when a course follows the current one. With 4 courses at
                        // index 3, 4 > 4 fails and it stays hidden.
                        if (courseList!!.size > courseIndex + 1) {
                            // The non-null assertion relies on bindPagerViews having run first in
                            // onCreate.
                            nextTv!!.visibility = View.VISIBLE
                        }
                    }
                }
                // Without a title extra, the title is looked up from the module id; the "" +
                // prefix turns a null id into the text "null" rather than null.
                if (TextUtils.isEmpty(title)) {
                    titleTv?.text = AppUtils.findModuleName("" + moduleId)
                } else {
                    titleTv?.text = title
                }
            }
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    /**
     * Any failure here is logged and the screen keeps going with whichever views were found.
     */
    private fun bindTitleViews() {
        try {
            titleTv = findViewById(R.id.tv_title)
            titleTv?.text = ""
            titleTv?.setTextColor(resources.getColor(R.color.color_main))
            closeButton = findViewById(R.id.ib_close)
            // The layout also holds the onboarding image screen's header and indicator; only this screen's own shows.
            (closeButton?.parent as? View)?.visibility = View.VISIBLE
            AppUtils.setupMarquee(titleTv)
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    /**
     * Next starts hidden; only readIntentExtras makes it visible.
     */
    private fun bindPagerViews() {
        try {
            imageViewPager = findViewById(R.id.image_pager)
            imageCirclePageIndicator = findViewById(R.id.page_indicator)
            imageCirclePageIndicator.visibility = View.VISIBLE
            nextTv = findViewById(R.id.tv_next)
            nextTv?.apply {
                text = LanguagesKeySet.getInstance().getApp_next(resources.getString(R.string.generic_next))
                visibility = View.GONE
            }
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    /**
     * Called once from onResume. The adapter is given the start position, and the pager and
     * indicator are then moved to that page.
     */
    private fun setupImageAdapter() {
        try {
            if (fileInfoList != null) {
                imagePagerAdapter = ImagePagerAdapter(supportFragmentManager, fileInfoList, position, this)
                imageViewPager.adapter = imagePagerAdapter
                // The indicator is attached after the adapter is set.
                imageCirclePageIndicator.setViewPager(imageViewPager)
                imageViewPager.setCurrentItem(position)
            }
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    private fun setupPlaceholder() {
    }

    /**
     * Both listeners call the companion handlers, passing this activity explicitly.
     */
    private fun setClickListeners() {
        try {
            nextTv?.setOnClickListener { v -> onNextClicked(this@CustomCourseImageFullScreenActivity, v) }
            closeButton?.setOnClickListener { v -> onCloseClicked(this@CustomCourseImageFullScreenActivity, v) }
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    /**
     * The flag lets the window draw the system bar background, which the black status bar color
     * needs. Failures here are only logged as a message.
     */
    private fun setStatusBarTransparent() {
        try {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.BLACK
        } catch (e: Exception) {
            Logger.logMessage(TAG, e.toString())
        }
    }

    /**
     * setToolBarOption comes from the base class and runs after the listeners are set.
     */
    private fun initViews() {
        setupPlaceholder()
        setClickListeners()
        setToolBarOption()
    }

    /**
     * Marks the course at courseIndex read in two places: in storage through the view model, and
     * in memory in courseList and fileInfoList. It also logs a file view and an analytics event
     * for the entry at position.
     */
    private fun markCurrentAsRead() {
        try {
            if (category.equals("training", ignoreCase = true)) {
                if (courseList == null) {
                    return
                }
                // The view model calls run in a coroutine tied to this activity's lifecycle. The
                // in-memory flags below are set without waiting for it.
                lifecycleScope.launch {
                    detailViewModel.markAsRead(
                        courseList!![courseIndex].getmFileID().toInt(),
                        true
                    )
                    // The broadcast id comes from the field first, then from the course entry, and
                    // falls back to 0. A 0 result skips marking the broadcast read.
                    val broadcastIdInt = broadcastId?.toInt()
                        ?: courseList?.get(courseIndex)?.getmBroadcastID()?.toInt()
                        ?: 0
                    if (broadcastIdInt != 0) {
                        detailViewModel.markBroadcastRead(broadcastIdInt)
                    }
                }
                // The view is logged only when validViewCall accepts the entry's read flag and the
                // file id is not "0".
                if (validViewCall(courseList!![position].isRead) &&
                    "0" != courseList!![position].getmFileID()
                ) {
                    val currentViewTime = Date().time / 1000
                    ActionLogger.logFileView(
                        courseList!![position].getmFileID(),
                        Actions.getInstance().view,
                        "1",
                        courseList!![position].getmBroadcastID(),
                        courseList!![position].getmModuleID()
                    )
                }
                // The event name joins the file id and " File Opened". For a file id of 12 it
                // reads "12 File Opened".
                MixPanel.getInstance()?.actionPerformed(
                    courseList!![position].getmFileID() + " File Opened",
                    null, null, null,
                    courseList!![position].getmName(),
                    courseList!![position].getmFileID(),
                    courseList!![position].getmFileType(),
                    null, null, null, null,
                    null, title,
                    AppUtils.findModuleName(moduleId), null
                )
                courseList!![courseIndex].isRead = true
                // The file list is read at the course index. An index past its end throws, and the
                // catch below logs it.
                fileInfoList?.get(courseIndex)?.setIsRead("true")
            }
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    /**
     * Order matters here. The views are bound before the extras are read, and the view model
     * exists before readIntentExtras can trigger markCurrentAsRead.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityImageFullscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This lets the layout extend under the system bars. Together with the false
        // light-status-bar setting, status bar icons draw light on the dark background.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        val decorView = window.decorView
        WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(false)

        setSecurity()
        setStatusBarTransparent()
        bindTitleViews()
        bindPagerViews()
        initViews()

        // The insets are applied after all views are bound.
        AppUtils.applyInsetPadding(binding.root, window, this, false, true)

        apiService = RetrofitAPIClient.getRetrofitClient(this).create(ApiInterface::class.java)
        detailRepository = CourseRepository(
            apiService,
            appDatabase.employeeDao(),
            connectivityManager
        )

        val factory = CourseViewModelFactory(detailRepository)
        // The factory lets the provider build the view model with the repository. The same
        // instance is returned across configuration changes.
        detailViewModel = ViewModelProvider(this, factory)[QuizViewModel::class.java]

        readIntentExtras()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // This item is consumed without any action.
            R.id.action_next -> return true
            android.R.id.home -> {
                finish()
                ActivityHelper.applyExitTransition(this)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Screen tracking runs on every resume, not just the first.
     */
    override fun onResume() {
        super.onResume()
        try {
            // The adapter is built once, so later resumes keep the pager on the page the user
            // reached. A null file list leaves the pager empty.
            if (imagePagerAdapter == null) {
                setupImageAdapter()
            }
            ScreenTracker.trackScreen("Image FullScreen", this)
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }
}
