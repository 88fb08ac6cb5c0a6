/*
 * Shows a read-only pager of quiz entries passed in through the launch intent, with previous/next
 * buttons, a question header, a page counter and a progress bar. onCreate sets up an edge-to-edge
 * window and reads the extras into correctList. It then binds views, which builds the pager
 * adapter and page listener before ripple effects and click handlers are attached. Each page
 * change passes the 1-based page number to showQuestionNumber and then showProgress, which update
 * the header, counter, button visibility and progress from the size of correctList. Back
 * navigation finishes the activity and, when it was opened from a notification, starts a redirect
 * intent.
 */
package com.application.ui.mvvm.onboarding.coursev2.correct_answer

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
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
import unnamed.FirestoreLogger
import unnamed.NotificationApplication
import androidx.core.view.WindowInsetsControllerCompat

class OnboardingCorrectQuizAnswerNewUIActivity : BaseActivity() {
    /**
     * Number of entries left after dropping Feedback entries; set once in parseIntentExtras.
     */
    private var questionCount: Int = 0

    private var questionPagerAdapter: CorrectFeedbackPagerAdapter? = null

    private lateinit var navLayout: ConstraintLayout
    private lateinit var bottomLayout: ConstraintLayout
    private lateinit var navNextButton: AppCompatImageButton
    private lateinit var navPrevButton: AppCompatImageButton
    private lateinit var navSubmitButton: AppCompatButton
    private lateinit var questionHeaderFrame: FrameLayout
    private lateinit var questionHeaderTv: AppCompatTextView
    private lateinit var timerTv: AppCompatTextView
    private lateinit var totalPageCountTv: AppCompatTextView
    private lateinit var pageCountTv: AppCompatTextView
    private lateinit var timerFrame: FrameLayout
    private lateinit var timeProgressBar: LinearProgressIndicator
    private lateinit var questionProgressBar: LinearProgressIndicator
    /**
     * Set to true in setupQuestionPager when there are fewer than 7 entries; it decides whether
     * the page listener goes on the circle indicator or directly on the pager, and whether
     * showQuestionNumber writes the text counter.
     */
    private var useCirclePageIndicator: Boolean = false
    private var questionPager: ViewPager? = null
    private lateinit var questionPageIndicator: CirclePageIndicator
    private lateinit var descriptionTv: AppCompatTextView

    /**
     * Holds only the non-Feedback entries of correctList, in their original order.
     */
    private val questionList: ArrayList<Question> = ArrayList()

    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private var launchIntent: Intent? = null

    private lateinit var toolbarTitleTv: AppCompatTextView
    private lateinit var toolbarBackIv: ImageView

    private var quizId: String? = null
    private var category: String? = null
    private var description: String? = null
    private var fromNotification = false
    private var quizSession = CourseModel()

    /**
     * Replaced wholesale by the intent extra; if the extra is absent, getParcelableArrayListExtra
     * returns null, the forEach below throws, and the catch in parseIntentExtras logs and
     * finishes.
     */
    private var correctList: ArrayList<Question>? = ArrayList<Question>()
    /**
     * Set false in onResume and true in onDestroy.
     */
    private var destroyed = false
    private var moduleId: String? = null


    /*
        NAVIGATION
     */

    private fun scrollToQuestion(pageNumber: Int) {
        // Smooth-scrolls to the page; ViewPager clamps an out-of-range index, so Next on the last
        // page or Prev on the first page stays in place.
        questionPager!!.setCurrentItem(pageNumber, true)
    }

    private fun parseIntentExtras() {
        launchIntent = intent
        if (launchIntent == null) {
            return
        }

        try {
            if (launchIntent!!.hasExtra("id")) {
                quizId = launchIntent!!.getStringExtra("id")
            }

            if (launchIntent!!.hasExtra("category")) {
                // Concatenating with an empty string always yields a non-null String; a null extra
                // becomes the text "null".
                category = "" + launchIntent!!.getStringExtra("category")
            }

            if (launchIntent!!.hasExtra("moduleId")) {
                moduleId = launchIntent!!.getStringExtra("moduleId")
            }
            correctList =  launchIntent!!.getParcelableArrayListExtra<Question>("CorrectList")

            FirestoreLogger.logDebug(TAG, correctList.toString())

            // Feedback entries are not counted as questions
            correctList!!.forEach {
                // The match ignores case, so "feedback" and "FEEDBACK" are dropped too. Progress
                // and the last-page check use the pager's count, which includes every entry of
                // correctList.
                if (!it.questionType.equals("Feedback", true)) {
                    questionList.add(it)
                }
            }
            // For example, entries of types Single, Feedback and Multiple give questionCount 2
            // while the pager still shows 3 pages.
            questionCount = questionList.size

            fromNotification = launchIntent!!.getBooleanExtra("isFromNotification", false)
        } catch (ex: Exception) {
            // On any failure the error is logged and the activity finishes, but onCreate still
            // goes on to bind views afterwards.
            FirestoreLogger.logException(TAG, ex)
            finish()
            ActivityNavigator.applyExitTransition(this)
        }
    }

    private fun bindToolbarViews() {
        try {
            toolbarTitleTv = findViewById(R.id.txtToolbarTitle)
            toolbarBackIv = findViewById(R.id.toolbarBackIv)
        } catch (ex: java.lang.Exception) {
            FirestoreLogger.logException(TAG, ex)
        }
    }

    private fun bindQuizViews() {
        questionHeaderFrame = findViewById(R.id.questionHeaderFrame)
        questionHeaderTv = findViewById(R.id.questionHeaderTv)

        // The header is set to page 1 here because onPageSelected is not called for the initial
        // page.
        questionHeaderTv.text =
            LanguagesKeySet.getInstance().getApp_question(resources.getString(R.string.app_question)) + " 1"

        descriptionTv = findViewById(R.id.descriptionTv)

        navLayout = findViewById(R.id.navLayout)
        bottomLayout = findViewById(R.id.bottomLayout)
        timerFrame = findViewById(R.id.timerFrame)
        timerTv = findViewById(R.id.timerTv)
        navNextButton = findViewById(R.id.navNextButton)
        navPrevButton = findViewById(R.id.navPrevButton)
        navSubmitButton = findViewById(R.id.navSubmitButton)

        questionPager = findViewById(R.id.questionPager)
        questionPageIndicator = findViewById(R.id.questionPageIndicator)
        totalPageCountTv = findViewById(R.id.total_page_count_tv)
        pageCountTv = findViewById(R.id.page_count_tv)

        timeProgressBar = findViewById(R.id.timeProgressBar)
        questionProgressBar = findViewById(R.id.questionProgressBar)

        // The timer views are hidden because this screen reviews answers and runs no countdown.
        timeProgressBar.visibility = View.GONE
        timerTv.visibility = View.GONE

        // Must run after every view above is bound, since it builds the pager, which writes to
        // totalPageCountTv, pageCountTv and the nav buttons.
        applyDescription()
    }

    private fun applyDescription() {
        try {
            // The layout's own text is kept when description is null or empty.
            if (!TextUtils.isEmpty(description)) {
                descriptionTv.text = description
            }
            setupQuestionPager()
            // Asks the system to rebuild the options menu now that the pager exists.
            supportInvalidateOptionsMenu()
        } catch (ex: java.lang.Exception) {
            FirestoreLogger.logException(TAG, ex)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the window draw under the system bars; the light-status-bar setting then asks for
        // dark status bar icons so they stay readable.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        val windowInsetsHelper = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsHelper.setAppearanceLightStatusBars(true)

        // The content view must be set before any findViewById call below.
        setContentView(R.layout.activity_onboarding_custom_course_feedback_new_ui)

        setSecurity()

        /*
          WORK
         */
        parseIntentExtras()


        /*
          VIEWS
        */

        bindToolbarViews()
        bindQuizViews()
        setupViews()

        NotificationApplication.getInstance().cancelDefaultNotification()
    }

    private fun applyRippleEffects() {
        try {
            setMaterialRippleOnView(navNextButton)
            setMaterialRippleOnView(navPrevButton)

            setMaterialRippleOnView(questionHeaderTv)
        } catch (ex: java.lang.Exception) {
            FirestoreLogger.logException(TAG, ex)
        }
    }

    private fun attachClickListeners() {
        try {
            // Each handler receives this activity as context; only the back handler uses it.
            navNextButton.setOnClickListener { v: View? -> onNextClick(this, v) }
            navSubmitButton.setOnClickListener { v: View? -> onSubmitClick(this, v) }
            navPrevButton.setOnClickListener { v: View? -> onPrevClick(this, v) }
            toolbarBackIv.setOnClickListener { v: View? -> onBackClick(this, v) }

        } catch (ex: java.lang.Exception) {
            FirestoreLogger.logException(TAG, ex)
        }
    }

    private fun setupViews() {
        applyRippleEffects()
        attachClickListeners()
    }


    /**
     * Creates the page change listener for the view pager.
     */
    private fun createPageChangeListener() {
        try {
            // Only onPageSelected does work; ViewPager positions are 0-based, so position 0 is
            // shown as page 1.
            pageChangeListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    showQuestionNumber(position + 1)
                    showProgress(position + 1)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Does nothing when correctList is null or empty, leaving the pager without an adapter.
     */
    private fun setupQuestionPager() {
        try {
            correctList?.let { feedbackList ->
                if (feedbackList.size > 0) {
                    // For example, 5 entries use the circle indicator, while 8 entries use the
                    // text counter.
                    if (feedbackList.size < 7) {
                        useCirclePageIndicator = true
                    }

                    questionPagerAdapter = CorrectFeedbackPagerAdapter(
                        supportFragmentManager,
                        "training",
                        "quiz",
                        correctList!!
                    )
                    val quiz_questions: String = if (feedbackList.size < 10) {
                        "" + feedbackList.size
                    } else {
                        "" + feedbackList.size
                    }
                    // The total counts every entry, Feedback ones included.
                    totalPageCountTv.setText("" + feedbackList.size)
                    // Primes the progress bar for the first page: with 4 entries it is set to 25.
                    showProgress(1)
                    // The listener must be created before it is registered below.
                    createPageChangeListener()

                    questionPager!!.setAdapter(questionPagerAdapter)
                    // Keeps up to 3 fragments on each side of the current page alive while
                    // scrolling.
                    questionPager!!.setOffscreenPageLimit(3)

                    if (useCirclePageIndicator) {
                        questionPageIndicator.setViewPager(questionPager)
                        questionPageIndicator.setOnPageChangeListener(pageChangeListener)
                    } else {
                        pageCountTv.setVisibility(View.VISIBLE)
                        questionPageIndicator.setVisibility(View.GONE)
                        questionPager!!.setOnPageChangeListener(pageChangeListener)
                        // This overwrites the "01 /" that showProgress(1) wrote above; on later
                        // page changes showProgress runs after showQuestionNumber, so its
                        // zero-padded "03 /" form wins.
                        pageCountTv.setText("1 / ")
                    }

                    // With a single entry there is nowhere to move, so all navigation buttons are
                    // hidden; the submit label is set but the button stays hidden.
                    if (feedbackList.size == 1) {

                        navPrevButton.visibility = View.GONE
                        navNextButton.visibility = View.GONE
                        navSubmitButton.setText(
                            LanguagesKeySet.getInstance().getApp_submit(
                                resources.getString(R.string.app_submit)
                            )
                        )
                        navSubmitButton.visibility = View.GONE
                    }

                    // The first page has no previous page.
                    navPrevButton.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Takes a 1-based page number. With 4 entries, page 1 hides Prev, pages 2 and 3 show Prev and
     * Next, and page 4 hides Next; Submit is hidden in every case.
     */
    private fun showQuestionNumber(mNumberQuestion: Int) {
        try {
            questionHeaderTv.text =
                (LanguagesKeySet.getInstance()
                    .getApp_question(resources.getString(R.string.app_question)) + " "
                        + mNumberQuestion)
            if (!useCirclePageIndicator) {
                pageCountTv.setText("$mNumberQuestion / ")
            }

            if (mNumberQuestion == 1) {
                navPrevButton.visibility = View.GONE
            } else {
                navPrevButton.visibility = View.VISIBLE
            }

            // A null correctList counts as 0, which no page number equals.
            if (mNumberQuestion == (correctList?.size ?: 0)) {
                navNextButton.visibility = View.GONE
                navSubmitButton.visibility = View.GONE
            } else {
                navSubmitButton.visibility = View.GONE
                navNextButton.visibility = View.VISIBLE
            }

            // Prev is disabled as well as hidden on page 1.
            navPrevButton.isEnabled = (mNumberQuestion != 1)

            // Repeats the single-entry rule so later page events cannot reveal the buttons.
            if ((correctList?.size ?: 0) == 1) {
                navPrevButton.visibility = View.GONE
                navNextButton.visibility = View.GONE
            }
            ActivityNavigator.refreshView(questionPager)
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Takes a 1-based page number; for example, page 3 of 8 gives 3 / 8 * 100 = 37.5, which is
     * truncated to 37, and the last page gives 100.
     */
    private fun showProgress(mNumberQuestion: Int) {
        val floatNumber = mNumberQuestion.toFloat()
        val total = correctList?.size ?: 0
        val percentage =
            (floatNumber / total.toFloat()) * 100
        val parent = percentage.toInt()
        questionProgressBar.setProgress(parent, true)
        var text = ""
        // Pads single digits with a zero: page 3 shows "03 /" and page 12 shows "12 /".
        text = if (mNumberQuestion < 10) {
            "0$mNumberQuestion /"
        } else {
            "$mNumberQuestion /"
        }
        pageCountTv.text = text
    }

    private fun onPrevClick(context: OnboardingCorrectQuizAnswerNewUIActivity, it: View?) {
        // Moves back one page from the pager's current position.
        scrollToQuestion(questionPager!!.currentItem - 1)
    }


    private fun onSubmitClick(context: OnboardingCorrectQuizAnswerNewUIActivity, it: View?) {
    }

    private fun onNextClick(context: OnboardingCorrectQuizAnswerNewUIActivity, it: View?) {
        // Moves forward one page from the pager's current position.
        scrollToQuestion(questionPager!!.currentItem + 1)
    }


    /**
     * Finishes first, then, when opened from a notification, starts the redirect intent built from
     * category, moduleId and the group and tag IDs of quizSession, which here is the default
     * CourseModel created with the activity.
     */
    private fun onBackClick(context: OnboardingCorrectQuizAnswerNewUIActivity, it: View?) {
        finish()
        ActivityNavigator.applyExitTransition(this)
        try {
            if (fromNotification) {
                startActivity(
                    AppUtils.getRedirectIntent(
                        context,
                        category,
                        moduleId,
                        "",
                        quizSession.groupIDs,
                        quizSession.tagID,
                        false,
                        fromNotification
                    )
                )
            } else {
                ActivityNavigator.applyExitTransition(this)
            }
            finish()
            ActivityNavigator.applyExitTransition(this)
        } catch (ex: java.lang.Exception) {
            FirestoreLogger.logException(TAG, ex)
        }
    }


    override fun onBackPressed() {
        // The default back handling finishes the activity; the exit transition is then applied for
        // the back key as well.
        super.onBackPressed()
        try {
            finish()
            ActivityNavigator.applyExitTransition(this)
        } catch (ex: java.lang.Exception) {
            FirestoreLogger.logException(TAG, ex)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        try {
            // Cleared on every resume and set again in onDestroy.
            destroyed = false
        } catch (ex: java.lang.Exception) {
            FirestoreLogger.logException(TAG, ex)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
    }


    companion object {
        /**
         * Log entries from this screen are tagged with QuizActivity's simple name.
         */
        val TAG: String = QuizActivity::class.java.simpleName
    }
}
