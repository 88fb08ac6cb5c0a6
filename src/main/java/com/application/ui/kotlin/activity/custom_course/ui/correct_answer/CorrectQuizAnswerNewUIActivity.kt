/*
 * Shows a swipeable, read-only list of quiz questions taken from the launching intent, under a
 * fixed "Correct Answers" heading. onCreate reads the extras into correctList, binds the views,
 * then setupPager builds a FeedbackPagerAdapter over that list and attaches a page listener. Each
 * page change updates the header, the prev/next buttons, the progress bar and the page counter,
 * all measured against correctList's size. readIntentExtras must run before initViews, because the
 * pager setup reads correctList and the choice of indicator style made there is read again on
 * every page change. Toolbar back can open a redirect screen when the activity was launched from a
 * notification.
 */
package com.application.ui.kotlin.activity.custom_course.ui.correct_answer

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.application.R
import com.application.beans.LanguagesKeySet
import com.application.ui.activity.BaseActivity
import com.application.ui.activity.QuizActivity
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.view.CirclePageIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator
import unnamed.ActivityNavigator
import unnamed.AppUtils
import unnamed.CourseModel
import unnamed.DepthPageTransformer
import unnamed.FirestoreLogger
import unnamed.NotificationApplication
import androidx.core.view.WindowInsetsControllerCompat

class CorrectQuizAnswerNewUIActivity : BaseActivity() {
    companion object {
        /**
         * Logs are written under QuizActivity's simple name, so entries from this screen share
         * that tag.
         */
        private val TAG = QuizActivity::class.java.simpleName
    }

    private lateinit var toolbarTitleView: AppCompatTextView
    private lateinit var toolbarBackImage: ImageView
    private lateinit var contentFrame: FrameLayout
    private lateinit var questionHeaderView: AppCompatTextView
    private lateinit var headerLayout: ConstraintLayout
    private lateinit var timerView: AppCompatTextView
    private lateinit var frameContainer: FrameLayout
    private lateinit var bottomLayout: ConstraintLayout
    private lateinit var descriptionView: AppCompatTextView
    private lateinit var nextButton: AppCompatImageButton
    private lateinit var prevButton: AppCompatImageButton
    private lateinit var submitButton: AppCompatButton
    private lateinit var questionIndicator: CirclePageIndicator
    private lateinit var timeProgress: LinearProgressIndicator
    private lateinit var questionProgress: LinearProgressIndicator
    private lateinit var questionPager: ViewPager
    /**
     * Stays null when correctList is missing or empty, because setupPager then builds no adapter.
     */
    private var pagerAdapter: FeedbackPagerAdapter? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private val questions = arrayListOf<Question>()
    /**
     * Set once in setupPager for lists of fewer than 7 items and read by showQuestionNumber to
     * decide whether the text counter is maintained.
     */
    private var useCirclePageIndicator = false
    private var intent: Intent? = null
    private var quizId: String? = null
    private var category: String? = null
    private var questionCount = 0
    private var fromNotification = false
    /**
     * A fresh CourseModel; only its groupIDs and tagID are read, as arguments to the notification
     * redirect in onBackClicked.
     */
    val answerTracker = CourseModel()
    private var moduleId: String? = null
    private lateinit var totalPageCountView: TextView
    private lateinit var pageCountView: TextView
    private var correctList: java.util.ArrayList<Question>? = null
    /**
     * Public flag, true between onDestroy and the next onResume, so code holding this activity can
     * check whether it is still alive.
     */
    var destroyed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout draw under the system bars; the light status bar setting keeps the
        // status icons dark so they stay readable over light content.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.setAppearanceLightStatusBars(true)
        setContentView(R.layout.activity_correct_quiz_new_ui)
        setSecurity()
        // Must come before initViews, since the pager setup there reads correctList and sizes
        // every count from it.
        readIntentExtras()
        initToolbar()
        initViews()
        // Runs after initViews because the click listeners are set on lateinit views that
        // initViews binds.
        setupButtons()
        NotificationApplication.getInstance().cancelDefaultNotification()
    }

    private fun readIntentExtras() {
        intent = getIntent()
        if (intent != null) {
            // Any failure here, including a missing "CorrectList" extra reaching the !! below, is
            // logged and the activity finishes; finish() only schedules closing, so onCreate still
            // runs the remaining setup, where setupPager checks correctList for null.
            try {
                if (intent!!.hasExtra("id")) {
                    quizId = intent!!.getStringExtra("id")
                }
                if (intent!!.hasExtra("category")) {
                    category = "" + intent!!.getStringExtra("category")
                }
                if (intent!!.hasExtra("moduleId")) {
                    moduleId = intent!!.getStringExtra("moduleId")
                }
                correctList = intent?.getParcelableArrayListExtra("CorrectList")
                FirestoreLogger.logDebug(TAG, correctList.toString())
                // Feedback entries are not shown as questions
                correctList!!.forEach { question ->
                    if (!question.questionType.equals("Feedback", ignoreCase = true)) {
                        // questions holds only the non-Feedback entries. questionCount uses its
                        // size, while the pager, progress, the page checks and the total count
                        // use the full correctList.
                        questions.add(question)
                    }

                }
                questionCount = questions.size
                fromNotification = intent!!.getBooleanExtra("isFromNotification", false)
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
                finish()
                ActivityNavigator.applyExitAnimation(this)
            }
        }
    }

    private fun initToolbar() {
        try {
            toolbarTitleView = findViewById<AppCompatTextView>(R.id.tvTitle)
            toolbarTitleView.text = "Quiz"
            AppUtils.applyTextStyle(toolbarTitleView)
            toolbarBackImage = findViewById<ImageView>(R.id.toolbar_back)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun initViews() {
        contentFrame = findViewById<FrameLayout>(R.id.contentFrame)
        questionHeaderView = findViewById<AppCompatTextView>(R.id.tvQuestionHeader)
        questionHeaderView.text = LanguagesKeySet.getInstance()
            .getApp_question(resources.getString(R.string.str_question)) + " " + 1
        descriptionView = findViewById<AppCompatTextView>(R.id.tvQuestionDescription)
        descriptionView.visibility = View.VISIBLE
        AppUtils.applyTextStyle(descriptionView)
        headerLayout = findViewById<ConstraintLayout>(R.id.headerLayout)
        bottomLayout = findViewById<ConstraintLayout>(R.id.bottomLayout)
        frameContainer = findViewById<FrameLayout>(R.id.frameContainer)
        timerView = findViewById<AppCompatTextView>(R.id.tvTime)
        nextButton = findViewById<AppCompatImageButton>(R.id.btnNextQuestion)
        prevButton = findViewById<AppCompatImageButton>(R.id.btnPrevQuestion)
        submitButton = findViewById<AppCompatButton>(R.id.btnSubmit)
        questionPager = findViewById<ViewPager>(R.id.vp_questions)
        questionIndicator = findViewById<CirclePageIndicator>(R.id.indicator)
        totalPageCountView = findViewById<AppCompatTextView>(R.id.tvTotalPageNumber)
        pageCountView = findViewById<AppCompatTextView>(R.id.tvPageNumber)
        timeProgress = findViewById<LinearProgressIndicator>(R.id.timerProgress)
        questionProgress = findViewById<LinearProgressIndicator>(R.id.progressView)
        // The timer views are hidden since this screen only reviews answers and runs no countdown.
        timeProgress.visibility = View.GONE
        timerView.visibility = View.GONE
        setupDescriptionAndPager()
    }

    private fun setupDescriptionAndPager() {
        try {
            descriptionView.text = "Correct Answers"
            setupPager()
            supportInvalidateOptionsMenu()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun setupButtons() {
        setRippleEffects()
        setClickListeners()
    }

    private fun setRippleEffects() {
        try {
            setMaterialRippleOnView(nextButton!!)
            setMaterialRippleOnView(prevButton!!)
            setMaterialRippleOnView(questionHeaderView!!)
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun setClickListeners() {
        try {
            nextButton!!.setOnClickListener { view -> goToNextPage() }
            submitButton!!.setOnClickListener(View.OnClickListener { view -> onSubmitClicked() })
            prevButton!!.setOnClickListener { view -> goToPreviousPage() }
            toolbarBackImage!!.setOnClickListener { view -> onBackClicked() }
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Builds the adapter and the page indicators only when correctList holds at least one item;
     * otherwise the pager stays empty and the buttons keep their layout state.
     */
    private fun setupPager() {
        try {
            if (correctList != null) {
                if (correctList!!.size > 0) {
                    if (correctList!!.size < 7) {
                        useCirclePageIndicator = true
                    }
                    pagerAdapter = FeedbackPagerAdapter(
                        getSupportFragmentManager(),
                        "training",
                        "quiz",
                        correctList!!
                    )
                    var totalPages = ""
                    // Both branches give the same plain size; zero padding is applied only when
                    // the total view is set below.
                    totalPages = if (correctList!!.size < 10) {
                        correctList!!.size.toString()
                    } else {
                        correctList!!.size.toString()
                    }
                    // Totals below 10 get a leading zero, so 5 items show "05" while 12 items show
                    // "12".
                    if (correctList!!.size < 10) {
                        totalPageCountView!!.text = "0" + correctList!!.size
                    } else {
                        totalPageCountView!!.text = totalPages
                    }
                    // Sets the progress bar to page 1 before any swipe: for 4 items that is
                    // 1/4*100 = 25.
                    updateProgressIndicator(1)
                    // The listener has to exist before either branch below attaches it, otherwise
                    // a null listener would be attached.
                    createPageChangeListener()
                    questionPager!!.setPageTransformer(true, DepthPageTransformer())
                    questionPager!!.adapter = pagerAdapter
                    // Keeps up to 3 pages on each side of the current one alive, so nearby pages
                    // are not rebuilt while swiping.
                    questionPager!!.setOffscreenPageLimit(3)
                    // With a circle indicator, the listener is handed to the indicator rather than
                    // the pager; with 7 or more items the dots are hidden and the numeric counter
                    // is shown instead.
                    if (useCirclePageIndicator) {
                        questionIndicator!!.setViewPager(questionPager)
                        questionIndicator!!.setOnPageChangeListener(pageChangeListener)
                    } else {
                        pageCountView!!.visibility = View.VISIBLE
                        questionIndicator!!.visibility = View.GONE
                        questionPager!!.setOnPageChangeListener(pageChangeListener)
                        // Overwrites the "01 /" text just written by updateProgressIndicator.
                        pageCountView!!.text = "01 / "
                    }
                    // A single item needs no navigation, so prev, next and submit are all hidden.
                    if (correctList!!.size == 1) {
                        prevButton!!.visibility = View.GONE
                        nextButton!!.visibility = View.GONE
                        submitButton!!.text = LanguagesKeySet.getInstance()
                            .getApp_submit(resources.getString(R.string.str_submit))
                        submitButton!!.visibility = View.GONE
                    }
                    // The pager opens on its first page, so there is never a previous page at the
                    // start.
                    prevButton!!.visibility = View.GONE
                }
            }
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun goToNextPage() {
        goToPage(questionPager!!.currentItem + 1)
    }

    private fun goToPreviousPage() {
        goToPage(questionPager!!.currentItem - 1)
    }

    /**
     * Smooth-scrolls to the page; ViewPager clamps positions outside the adapter's range, so
     * pressing next on the last page or prev on the first does not fail.
     */
    private fun goToPage(position: Int) {
        questionPager!!.setCurrentItem(position, true)
    }

    private fun createPageChangeListener() {
        try {
            pageChangeListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    i: Int,
                    v: Float,
                    i1: Int
                ) {
                    // Empty method
                }

                // ViewPager positions are zero-based while the display is one-based, so position 2
                // shows as question 3.
                override fun onPageSelected(position: Int) {
                    val mNumberQuestion = position + 1
                    // Runs before updateProgress, whose padded counter text therefore replaces the
                    // unpadded one written here.
                    updateQuestionNumber(mNumberQuestion)
                    updateProgress(mNumberQuestion)
                }

                override fun onPageScrollStateChanged(i: Int) {
                    // Empty method
                }
            }
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun updateQuestionNumber(mNumberQuestion: Int) {
        showQuestionNumber(mNumberQuestion)
    }

    /**
     * Keeps the header, counter and buttons consistent with the current one-based page number;
     * submit is hidden on every page.
     */
    private fun showQuestionNumber(mNumberQuestion: Int) {
        try {
            questionHeaderView.text = LanguagesKeySet.getInstance()
                .getApp_question(resources.getString(R.string.str_question)) + " " + mNumberQuestion
            if (!useCirclePageIndicator) {
                // Written unpadded, e.g. "3 / "; updateProgressIndicator then replaces it with "03
                // /".
                pageCountView.text = "$mNumberQuestion / "
            }
            if (mNumberQuestion == 1) {
                prevButton.visibility = View.GONE
            } else {
                prevButton.visibility = View.VISIBLE
            }
            // On the last page only prev remains; on every other page next is shown.
            if (mNumberQuestion == correctList!!.size) {
                nextButton.visibility = View.GONE
                submitButton.visibility = View.GONE
            } else {
                submitButton.visibility = View.GONE
                nextButton.visibility = View.VISIBLE
            }

            prevButton.isEnabled = mNumberQuestion != 1
            // Repeats the single-item rule, since the checks above would show prev or next again
            // for a list of one.
            if (correctList!!.size == 1) {
                prevButton.visibility = View.GONE
                nextButton.visibility = View.GONE
            }

            ActivityNavigator.refreshView(questionPager)
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun updateProgress(mNumberQuestion: Int) {
        updateProgressIndicator(mNumberQuestion)
    }

    private fun updateProgressIndicator(mNumberQuestion: Int) {
        // Integer truncation of the share of pages reached: page 3 of 8 gives 37.5, stored as 37,
        // and the last page always gives 100.
        var percentage = (mNumberQuestion.toFloat() / correctList!!.size.toFloat() * 100).toInt()
        questionProgress.setProgress(percentage, true)
        var displayText = ""
        // Pads page numbers below 10, so 7 shows as "07 /" and 12 as "12 /".
        if (mNumberQuestion < 10) {
            displayText = "0$mNumberQuestion /"
        } else {
            displayText = "$mNumberQuestion /"
        }
        pageCountView.setText(displayText)
    }

    override fun onBackPressed() {
        // The default back handling already finishes the activity; the explicit finish and exit
        // animation after it add the closing transition.
        super.onBackPressed()
        try {
            finish()
            ActivityNavigator.applyExitAnimation(this)
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun onBackClicked() {
        // The activity is finished first, but the method keeps running, so the redirect below
        // still starts from this context.
        finish()
        ActivityNavigator.applyExitAnimation(this)
        try {
            // When opened from a notification, back opens the screen chosen by
            // AppUtils.getRedirectIntent from category, moduleId and the tracker's group and tag
            // IDs instead of simply returning.
            if (fromNotification) {
                var intent: Intent? = null
                intent = AppUtils.getRedirectIntent(
                    this,
                    category,
                    moduleId,
                    "",
                    answerTracker.groupIDs,
                    answerTracker.tagID,
                    false,
                    fromNotification
                )
                startActivity(intent)
            } else {
                ActivityNavigator.applyExitAnimation(this)
            }
            finish()
            ActivityNavigator.applyExitAnimation(this)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun onSubmitClicked() {}
    public override fun onDestroy() {
        super.onDestroy()
        destroyed = true
    }

    public override fun onResume() {
        super.onResume()
        try {
            // Cleared on every resume so that the flag reflects only a completed onDestroy.
            destroyed = false
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }
}
