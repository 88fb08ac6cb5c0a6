/*
 * Shows full-screen, swipeable pages of images passed in by the launching intent, with a dot
 * indicator under the pager. For launches whose category is "training", it also marks the current
 * course item as read (local state, view model, statistics and analytics) and shows a Next button
 * that opens the following item through CourseNavigator. onCreate binds the views, wires the
 * clicks, builds the repository and view model, and only then reads the intent extras, because
 * reading them can change Next's visibility and use the view model. The pager is rebuilt on every
 * onResume from the list read in onCreate.
 */
package com.application.ui.mvvm.onboarding.coursev2.activities

import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Parcelable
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
import `in`.dortevex.core.databinding.ActivityImageFullscreenBinding
import java.util.Date
import kotlinx.coroutines.launch
import unnamed.ActionLogger
import unnamed.ActivityHelper
import unnamed.AppDatabaseHolder
import unnamed.AppUtils
import unnamed.CourseNavigator
import unnamed.CourseDetailRepository2 as CourseRepository
import unnamed.RepositoryViewModelFactory2 as CourseViewModelFactory
import unnamed.ImagePagerAdapter2
import unnamed.Logger
import unnamed.StateViewModel as QuizViewModel
import unnamed.ScreenTracker
import androidx.core.view.WindowInsetsControllerCompat

class OnboardingCustomCourseImageFullScreenActivity : BaseActivity2() {

    /**
     * Built lazily on first use, which happens when onCreate builds the repository.
     */
    private val database by lazy {
        AppDatabaseHolder.getInstance(application).database
    }

    private val connectivityManager by lazy {
        getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private lateinit var binding: ActivityImageFullscreenBinding

    private lateinit var apiService: ApiInterface
    private lateinit var repository: CourseRepository
    private lateinit var viewModel: QuizViewModel

    private lateinit var nextTextView: AppCompatTextView
    private var titleTextView: AppCompatTextView? = null
    private var closeButton: ImageView? = null

    private lateinit var imagePager: ViewPager
    private lateinit var pageIndicator: CirclePageIndicator
    private var pagerAdapter: ImagePagerAdapter2? = null

    private var launchIntent: Intent? = null
    /**
     * Page to open first and the index of the current training item. It defaults to 0 when the
     * extra is missing.
     */
    private var position = 0
    private var fileInfoList: ArrayList<FileInfo>? = null
    private var moduleId: String? = null
    private var broadcastId: String? = null
    private var title: String? = ""

    private var courseList: ArrayList<Course>? = null
    /**
     * -1 means no course position was supplied; Next and the read-marking both require a value
     * other than -1.
     */
    private var courseIndex = -1
    private var category: String? = null
    private var courseDetail: CourseDetailData? = null

    private var timeLimit = 0
    private var passingPoints = 0

    private var fromNotification = false
    /**
     * Forwarded unchanged to CourseNavigator when Next opens the following item; this screen never
     * reads them.
     */
    private var questions: ArrayList<Parcelable>? = ArrayList()
    private var feedback: ArrayList<Parcelable>? = ArrayList()

    /**
     * Each extra is read inside the outer try, so an exception partway through logs it and leaves
     * every later field at its default.
     */
    private fun readIntentExtras() {
        try {
            launchIntent = getIntent()
            if (launchIntent != null) {
                position = launchIntent!!.getIntExtra("position", 0)
                fileInfoList = launchIntent!!.getParcelableArrayListExtra("object")

                // Stays null when the extra is absent, and CourseNavigator then receives null.
                if (launchIntent!!.hasExtra("universal_object")) {
                    courseDetail = launchIntent!!.getParcelableExtra("universal_object")
                }

                try {
                    moduleId = launchIntent!!.getStringExtra("moduleId")
                } catch (e: Exception) {
                    Logger.logException(TAG, e)
                }

                try {
                    if (launchIntent!!.hasExtra("title")) {
                        title = launchIntent!!.getStringExtra("title")
                    }
                } catch (e: Exception) {
                    Logger.logException(TAG, e)
                }

                category = launchIntent!!.getStringExtra("category")
                questions = launchIntent!!.getParcelableArrayListExtra("Question")
                feedback = launchIntent!!.getParcelableArrayListExtra("feedback")

                timeLimit = launchIntent!!.getIntExtra("TimeLimit", 0)
                passingPoints = launchIntent!!.getIntExtra("PassingPoints", 0)

                fromNotification = launchIntent!!.getBooleanExtra("isFromNotification", false)

                // Training launches read the course list again from the "position" extra, this
                // time with -1 as the default instead of 0.
                if (!TextUtils.isEmpty(category) && category.equals("training", ignoreCase = true)) {
                    courseList = launchIntent!!.getParcelableArrayListExtra("course")
                    courseIndex = launchIntent!!.getIntExtra("position", -1)

                    // Needs nextTextView already bound and viewModel created, which onCreate
                    // guarantees by calling this method last.
                    if (courseList != null && courseList!!.size > 0 && courseIndex != -1) {
                        markCourseAsRead()
                        // Example: with 3 courses, index 1 gives 3 > 2, so Next shows; index 2
                        // gives 3 > 3, so its visibility is left as the layout set it.
                        if (courseList!!.size > courseIndex + 1) {
                            nextTextView.visibility = View.VISIBLE
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    private fun bindHeaderViews() {
        try {
            titleTextView = findViewById<AppCompatTextView>(`in`.dortevex.core.R.id.image_file_title)
            if (titleTextView != null) {
                titleTextView!!.text = ""
            }
            closeButton = findViewById<ImageView>(`in`.dortevex.core.R.id.close_btn)
            // The layout also holds the course image screen's header and indicator; only this screen's own shows.
            (closeButton?.parent as? View)?.visibility = View.VISIBLE
            AppUtils.setupTextView(titleTextView)
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    private fun bindPagerViews() {
        try {
            imagePager = findViewById<ViewPager>(`in`.dortevex.core.R.id.image_pager)
            pageIndicator = findViewById<CirclePageIndicator>(`in`.dortevex.core.R.id.image_pager_indicator)
            pageIndicator.visibility = View.VISIBLE
            nextTextView = findViewById<AppCompatTextView>(`in`.dortevex.core.R.id.next_txt)
            // Uses the localized "next" label when LanguagesKeySet has one, and passes the string
            // resource as the fallback.
            nextTextView.text = LanguagesKeySet.getInstance().getApp_next(resources.getString(`in`.dortevex.core.R.string.app_next))
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    private fun setupPlaceholder() {
    }

    /**
     * Does nothing when no file list came with the intent, which leaves the pager empty.
     */
    private fun setupPager() {
        try {
            if (fileInfoList != null) {
                pagerAdapter = ImagePagerAdapter2(supportFragmentManager, fileInfoList!!, position, this)
                imagePager.adapter = pagerAdapter
                pageIndicator.setViewPager(imagePager)
                // Because onResume calls this method, coming back to the screen rebuilds the
                // adapter and jumps back to the page the intent asked for.
                imagePager.currentItem = position
            }
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    private fun setupClickListeners() {
        try {
            nextTextView.setOnClickListener { v -> onNextClicked(v) }

            closeButton?.setOnClickListener { v -> onCloseClicked(v) }
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    /**
     * Only acts for training launches that have a non-empty course list and a known index; in
     * every other case the tap does nothing.
     */
    private fun onNextClicked(view: View) {
        try {
            if (category.equals("training", ignoreCase = true)) {
                if (courseList != null && courseIndex != -1 && courseList!!.size > 0) {
                    if (courseList!!.size > courseIndex + 1) {
                        // Hands the next index to CourseNavigator, along with the course detail,
                        // module and quiz extras, to open that item.
                        CourseNavigator.getInstance(this, courseDetail, courseList, courseIndex + 1, moduleId, questions, feedback, timeLimit, passingPoints).openCurrentFile()
                    } else {
                        // On the last item, Next closes this screen and returns to the previous
                        // one.
                        finish()
                        ActivityHelper.goBack(this)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    private fun onCloseClicked(view: View) {
        finish()
        ActivityHelper.goBack(this)
    }

    private fun setStatusBarTransparent() {
        try {
            val w = window
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            w.statusBarColor = Color.BLACK // Black color
        } catch (e: Exception) {
            Logger.logDebug(TAG, e.toString())
        }
    }

    /**
     * Must run after bindHeaderViews and bindPagerViews, because the listeners it attaches need
     * nextTextView and closeButton.
     */
    private fun setupViews() {
        setupPlaceholder()
        setupClickListeners()
        setToolBarOption()
    }

    private fun markCourseAsRead() {
        try {
            if (category.equals("training", ignoreCase = true) && courseList != null) {
                // The view model work runs as a coroutine tied to this activity's lifecycle, so it
                // is dropped if the activity is destroyed.
                lifecycleScope.launch {
                    viewModel.setVisible(courseList!![courseIndex].getmFileID().toInt(), true)

                    // Uses broadcastId when it is set and otherwise the course's broadcast ID;
                    // when both are null the ID is 0 and no item is deleted.
                    val id = broadcastId?.toInt() ?: courseList?.get(courseIndex)?.getmBroadcastID()?.toInt() ?: 0
                    if (id != 0) {
                        viewModel.deleteItem(id)
                    }
                }

                // Statistics are sent only when validViewCall allows it for this item's read flag
                // and the file ID is not "0".
                if (validViewCall(courseList!![position].isRead) && "0" != courseList!![position].getmFileID()) {
                    val time = Date().time / 1000
                    ActionLogger.sendStatistics(courseList!![position].getmFileID(), Actions.getInstance().getView(), "1", courseList!![position].getmBroadcastID(), courseList!![position].getmModuleID())
                }

                if (MixPanel.getInstance() != null) {
                    MixPanel.getInstance().actionPerformed("${courseList!![position].getmFileID()} File Opened", null, null, null, courseList!![position].getmName(), courseList!![position].getmFileID(), courseList!![position].getmFileType(), null, null, null, null, null, title, AppUtils.findModuleName(moduleId), null)
                }

                // Updates the in-memory course and file entries so the adapter built later in
                // onResume sees this page as read.
                courseList!![courseIndex].setRead(true)
                if (fileInfoList != null && fileInfoList!![courseIndex] != null) {
                    fileInfoList!![courseIndex].setIsRead("true")
                }
            }
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageFullscreenBinding.inflate(layoutInflater)
        val view = binding.getRoot()
        setContentView(view)

        // Lets the window lay out past the screen bounds, so the images can run under the system
        // bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(true)

        setSecurity()
        setStatusBarTransparent()
        bindHeaderViews()
        bindPagerViews()
        setupViews()

        // The repository combines the network client, the local DAO and the connectivity manager;
        // the view model gets the repository through the factory.
        apiService = RetrofitAPIClient.getRetrofitClient(this@OnboardingCustomCourseImageFullScreenActivity).create(ApiInterface::class.java)
        repository = CourseRepository(apiService, database.employeeDao(), connectivityManager)
        val viewModelFactory = CourseViewModelFactory(repository)
        viewModel = ViewModelProvider(this, viewModelFactory).get(QuizViewModel::class.java)

        // Runs last because it can show Next and launch view model work, so both views and view
        // model must already exist.
        readIntentExtras()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            // The share item is marked as handled (returns true) but triggers nothing.
            `in`.dortevex.core.R.id.action_share -> {
                // consumed without further action
            }
            // The toolbar's up arrow closes the screen the same way as the close button.
            android.R.id.home -> {
                finish()
                ActivityHelper.goBack(this)
            }
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    override fun onResume() {
        super.onResume()

        try {
            // An exception while building the pager or tracking the screen is logged instead of
            // crashing the resume.
            setupPager()
            ScreenTracker.trackScreen("Image FullScreen", this)
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    companion object {
        private val TAG = OnboardingCustomCourseImageFullScreenActivity::class.java.simpleName
    }


}
