/*
 * Runs one timed quiz attempt: it reads the questions and course data from the launching Intent,
 * shows them in a ViewPager, collects answers through recordAnswer, scores them locally and then
 * submits them. onCreate fixes the call order: getIntentData fills questionList (the non-Feedback
 * questions) and quizQuestions (every pager page), validateQuizData checks the ids, and
 * initQuizViews builds the pager and starts the timer. submitQuiz runs calculateScore, then either
 * submitAnswersAsync when online or postAnswers when offline, and both paths end in showResults,
 * which stores the attempt locally and opens OnboardingCourseScoreNewUIActivity. A background
 * thread counts elapsed seconds into mTimerProgress, which becomes timeTaken and forces a time-up
 * submit at the limit, while isSubmittingFeedback and a two-second debounce keep one submission in
 * flight.
 */
package com.application.ui.mvvm.onboarding.coursev2.activities

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.application.beans.Actions
import com.application.beans.AnswersQuestion
import com.application.beans.LanguagesKeySet
import com.application.beans.MixPanel
import com.application.beans.QuizScorePagerInfo
import com.application.ui.activity.BaseActivity
import com.application.ui.kotlin.activity.custom_course.data.model.AllAttemptData
import com.application.ui.kotlin.activity.custom_course.data.model.CourseDetailData
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.kotlin.activity.leaderboard.database.local.database.AppDatabase
import com.application.ui.kotlin.retrofit.ApiInterface
import com.application.ui.kotlin.retrofit.RetrofitAPIClient
import com.afollestad.materialdialogs.MaterialDialog
import com.application.utils.ApplicationLoader
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.gson.JsonObject

import `in`.dortevex.core.databinding.ActivityQuizNewUiBinding
import `in`.dortevex.core.databinding.FragmentQuizNewBinding
import `in`.dortevex.core.databinding.IncludeCroutonHandleBinding

import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AppDatabaseHolder
import unnamed.ApiClient
import unnamed.ApiRequestBuilder
import unnamed.BroadcastRepository
import unnamed.BroadcastReporter
import unnamed.CourseDetailRepository2
import unnamed.FirestoreLogger
import unnamed.ImageStyle
import unnamed.ActivityNavigator
import unnamed.AppUtils
import unnamed.Answer
import org.json.JSONObject
import unnamed.NotificationApplication
import unnamed.DepthPageTransformer as QuizPageTransformer
import unnamed.FeedbackPagerAdapter as QuizPagerAdapter
import unnamed.QuizSessionState
import unnamed.RepositoryViewModel
import unnamed.RepositoryViewModelFactory
import unnamed.RepositoryViewModelFactory2
import unnamed.StateViewModel
import androidx.core.view.WindowInsetsControllerCompat

/**
 * setSecurity and setMaterialRippleOnView are called with no receiver, so they come from
 * BaseActivity or a class above it.
 */
class OnboardingQuizActivityNewUI : BaseActivity() {

    companion object {
        /**
         * The single tag for every log message and logged exception in this activity.
         */
        private val TAG = OnboardingQuizActivityNewUI::class.java.simpleName
    }
    /**
     * Resolved on first use of appDatabase, which is in onCreate when both repositories are built
     * and later when saveAttempt counts and inserts attempts.
     */
    private val databaseLazy = lazy { AppDatabaseHolder.getInstance(application).database }

    private val viewModelLazy = ViewModelLazy(
        StateViewModel::class,
        { this.viewModelStore },
        { this.defaultViewModelProviderFactory },
        { this.defaultViewModelCreationExtras }
    )

    /**
     * The same ConnectivityManager instance is handed to both repositories created in onCreate.
     */
    private val connectivityLazy = lazy { this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }

    /**
     * Assigned in setupToolbar; if the lookup there throws, it stays uninitialised and the error
     * is only logged.
     */
    private lateinit var mToolBarTitleTv: AppCompatTextView

    /**
     * Built by createPageChangeListener and registered on either the dots indicator or the
     * ViewPager itself, depending on isFewQuestions.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * Elapsed seconds, raised by one each second by the counting thread and copied into timeTaken
     * when answers are built or saved.
     */
    private var mTimerProgress = 0
    private var isTimerRunning = false
    /**
     * Time limit in seconds from the "TimeLimit" extra; 0 means no limit, so no timer starts and
     * the time banner is hidden.
     */
    private var mTimerProgressMax = 0
    /**
     * Started in startTimer only when a limit exists; the back paths interrupt it and drop the
     * reference.
     */
    private var timerThread: Thread? = null
    /**
     * Created in startTimer on the main thread, so runnables posted to it from the counting thread
     * run on the main thread.
     */
    private var timerHandler: Handler? = null
    /**
     * The scored questions: every pager question except those of type "Feedback". recordAnswer
     * writes the user's choices into these objects, and scoring, the unanswered check and
     * submission all read them.
     */
    internal val questionList = ArrayList<Question>()
    /**
     * Rebuilt by each calculateScore run and passed to the score screen as
     * "totalInCorrectQuestionsList".
     */
    private var totalInCorrectQuestions = ArrayList<Question>()
    /**
     * Null until calculateScore runs; showResults reads it with !! and derives the correct count
     * from its size.
     */
    private var incorrectInfoList: ArrayList<QuizScorePagerInfo>? = null
    /**
     * True when the pager has fewer than 7 pages; it selects the dots indicator instead of the "n
     * /" text counter.
     */
    private var isFewQuestions: Boolean = false

    private var isFirstLoad: Boolean = true
    private var intent: Intent? = null
    /**
     * From the "id" extra; it must be non-empty to start the quiz, and saveAttempt parses it as an
     * Int for the local attempt row.
     */
    private var broadcastId: String? = null
    /**
     * Set by string concatenation, so a present but null extra becomes the text "null" and still
     * passes the non-empty check in validateQuizData.
     */
    private var category: String? = null
    private var quizDescription: String? = null
    private var isReadEnabled: Boolean = false
    /**
     * Set to "quiz" only for the "training" category; setupViewPager passes it with !!.
     */
    private var quizType: String? = null
    /**
     * Points earned, recomputed from zero by each calculateScore run.
     */
    private var score:Int = 0
    private var timeTaken: Int = 0
    /**
     * Sum of the points of every scored question, also rebuilt by calculateScore; it is the
     * denominator of the result percentage.
     */
    private var totalPoints: Int = 0
    /**
     * Count of scored questions only, taken once in getIntentData and sent with each submit
     * request.
     */
    private var totalQuestions: Int = 0
    /**
     * From the "PassingPoints" extra, default 0; compared with score in showResults to choose
     * "Fail" or "Passed".
     */
    private var passingPoints:Int = 0
    private var attemptLimit: Int = 0
    /**
     * Set while a submission is in flight. submitQuiz refuses to start another while it is true,
     * and it is cleared in submitAnswersAsync's finally block, after the offline path, or when the
     * submit click throws.
     */
    internal var isSubmittingFeedback: Boolean = false
    /**
     * Written on every submit tap; only lastSubmitTime takes part in the debounce check.
     */
    private var currentSubmitTime: Long = 0L
    /**
     * Time of the last accepted submit in milliseconds, used to drop taps that come less than 2000
     * ms later.
     */
    private var lastSubmitTime: Long = 0L
    /**
     * When true, leaving the quiz opens the screen from AppUtils.getRedirectIntent instead of just
     * closing.
     */
    private var isFromNotification: Boolean = false
    /**
     * Set only when the "universal_object" extra exists; scoring, reporting and the result screen
     * all read it, so a missing extra makes those reads throw.
     */
    lateinit var universalObject: CourseDetailData
    private var moduleId: String? = null
    /**
     * Course list and position, read only for the "training" category and forwarded unchanged to
     * the score screen.
     */
    private var courseList: ArrayList<Parcelable>? = null
    private var position: Int = -1
    /**
     * logCustomCourseEvent reports only when this is non-null.
     */
    private var customCourseId: String? = null
    /**
     * Set in onCreate and paired with endTime from submitQuiz; the difference in milliseconds is
     * sent as the attempt duration.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * Set in onDestroy and read by the counting thread to stop its loop; onResume clears it.
     */
    private var isDestroyed: Boolean = false

    /**
     * Countdown bar, driven from 100 down to 0 by the CountDownTimer in startTimer.
     */
    var timerProgressIndicator: LinearProgressIndicator? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Question progress bar; updateProgress sets it to the percentage of the current page.
     */
    private var questionProgressBar: LinearProgressIndicator? = null
    /**
     * Every question shown in the pager, Feedback ones included; it sizes the pager and the
     * last-page check, unlike questionList.
     */
    var quizQuestions: ArrayList<Question>? = ArrayList()
    /**
     * A second list read from the same "Question" extra, forwarded to the score screen as
     * "ResetQuestionList".
     */
    private var resetQuestionList: ArrayList<Question>? = ArrayList()
    /**
     * Read from the "feedback" extra and forwarded unchanged to the score screen.
     */
    private var feedbackList: ArrayList<Question>? = ArrayList()
    /**
     * Its croutonViewGroup is the container every popup in submitQuiz is shown in.
     */
    private lateinit var  croutonBinding: IncludeCroutonHandleBinding
    /**
     * Submit spinner, shown when a submit starts and hidden when unanswered questions block it.
     */
    private lateinit var pbQuizSubmit: ProgressBar
    private var pagerAdapter: QuizPagerAdapter? = null
    private lateinit var service: ApiInterface
    /**
     * Both feedback flags come from the Intent and are only forwarded to the score screen.
     */
    private var isFeedbackAvailable: Boolean = false
    private var isFeedbackAttempted: Boolean = false
    /**
     * Built in onCreate around the Retrofit service, the DAO and the connectivity manager;
     * viewModel wraps it and saveAttempt calls viewModel.insertAttempt.
     */
    lateinit var repository: CourseDetailRepository2
    lateinit var viewModel: StateViewModel
    lateinit var listRepository: BroadcastRepository
    lateinit var listViewModel: RepositoryViewModel
    private lateinit var binding:ActivityQuizNewUiBinding
    /**
     * The quiz content binding nested inside the activity binding; most views in this class are
     * reached through it.
     */
    private lateinit var fragmentBinding: FragmentQuizNewBinding

    private val appDatabase: AppDatabase by databaseLazy

    private val connectivityManager: ConnectivityManager by connectivityLazy

    /**
     * Shows the remaining seconds, mTimerProgressMax minus mTimerProgress, and picks the unit from
     * the total limit rather than the time left. For a limit of 300 s after 250 s, 50 s remain and
     * are formatted with formatSecondsToMins plus " Mins" because 300 is above 60. Runs on the
     * main thread through timerHandler.
     */
    private fun updateTimerText() {
        try {
            if (mTimerProgressMax > 3600) {
                this.fragmentBinding.fragmentQuizNewTimerTv.text = "" + AppUtils
                    .formatSecondsToHms(this.mTimerProgressMax - this.mTimerProgress) + " Hours"
            } else if (this.mTimerProgressMax > 60) {
                this.fragmentBinding.fragmentQuizNewTimerTv.text = "" + AppUtils.formatSecondsToMins(
                    this.mTimerProgressMax - this.mTimerProgress
                ) + " Mins"
            } else {
                this.fragmentBinding.fragmentQuizNewTimerTv.text =
                    "" + AppUtils.formatSecondsToClock(this.mTimerProgressMax - this.mTimerProgress) + " Secs"
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Builds the pager from quizQuestions, so Feedback pages are counted too. With 5 pages
     * isFewQuestions turns on, the total reads "05" and the dots indicator is used; with 12 pages
     * the total reads "12" and the text counter is shown. An empty or null list leaves the pager
     * untouched.
     */
    private fun setupViewPager() {
        try {
            val list = quizQuestions
            if (list != null && list.size > 0) {
                if (list.size < 7) {
                    isFewQuestions = true
                }
                val fragmentManager = this.supportFragmentManager
                // category and quizType are taken with !!, so a null in either throws here; the
                // catch below logs it and the pager keeps no adapter.
                pagerAdapter = QuizPagerAdapter(
                    fragmentManager,
                    category!!,
                    quizType!!,
                    list
                )
                // Pads counts below 10 with a leading zero so the total always has at least two
                // digits.
                if (list.size < 10) {
                    this.fragmentBinding.fragmentQuizQuestionTotalPageCountTv.text = "0" + list.size
                } else {
                    this.fragmentBinding.fragmentQuizQuestionTotalPageCountTv.text =
                        "" + list.size
                }
                // Needs questionProgressBar, which bindViews looks up, so bindViews has to run
                // before this in onCreate.
                updateProgress(1)
                // The listener must exist before the registration below, which otherwise would
                // register null.
                createPageChangeListener()

                this.fragmentBinding.fragmentQuizQuestionViewPager.setPageTransformer(true, QuizPageTransformer())
                this.fragmentBinding.fragmentQuizQuestionViewPager.adapter = pagerAdapter
                // Keeps up to three pages on each side of the current one attached instead of
                // recreating them when the user swipes.
                this.fragmentBinding.fragmentQuizQuestionViewPager.offscreenPageLimit = 3
                // With few questions the listener goes on the indicator after it is linked to the
                // pager, rather than on the pager directly.
                if (isFewQuestions) {
                    this.fragmentBinding.fragmentQuizQuestionCirclePageIndicator.setViewPager(this.fragmentBinding.fragmentQuizQuestionViewPager)
                    this.fragmentBinding.fragmentQuizQuestionCirclePageIndicator.setOnPageChangeListener(pageChangeListener)
                } else {
                    this.fragmentBinding.fragmentQuizQuestionPageCountTv.setVisibility(View.VISIBLE)
                    this.fragmentBinding.fragmentQuizQuestionCirclePageIndicator.setVisibility(View.GONE)
                    this.fragmentBinding.fragmentQuizQuestionViewPager.setOnPageChangeListener(
                            pageChangeListener)
                    // Starting text for the counter on page one; updateQuestionUi rewrites it as
                    // pages change.
                    this.fragmentBinding.fragmentQuizQuestionPageCountTv.text = "01 / "
                }
                // With a single question no page change ever fires, so the submit button has to be
                // shown here and both navigation buttons hidden.
                if (list.size == 1) {
                    this.fragmentBinding.linearPrevBtn.setVisibility(View.GONE)
                    this.fragmentBinding.linearNextBtn.setVisibility(View.GONE)
                    this.fragmentBinding.fragmentQuizSubmitBtn.text =
                        LanguagesKeySet.getInstance()
                            .getApp_submit(this.resources.getString(2132017459))
                    this.fragmentBinding.linearSubmitBtn.setVisibility(View.VISIBLE)
                }
                // The pager opens on the first page, where there is nothing to go back to.
                this.fragmentBinding.linearPrevBtn.setVisibility(View.GONE)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * The steps below run in a fixed order: views are bound before the pager is built, the Intent
     * is read before it is validated, and the repositories are created last, before any submit can
     * need them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the root layout
        this.binding = ActivityQuizNewUiBinding.inflate(layoutInflater)
        fragmentBinding= this.binding.fragmentQuizNew
        croutonBinding= this.binding.croutonCourseRevamp
        // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen decorations, and the
        // light-status-bar call switches the status bar icons to a dark colour for the light
        // background.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        window.decorView.let { WindowInsetsControllerCompat(window, it).setAppearanceLightStatusBars(true) }
        setContentView(this.binding.root)

        this.setSecurity()
        // Must precede validateQuizData, which reads broadcastId, category and the stored Intent
        // that this call sets.
        this.getIntentData()
        this.setupToolbar()
        this.bindViews()
        this.setupViews()
        // Finishes the activity when the id or category is missing; otherwise it builds the pager
        // and starts the timer.
        this.validateQuizData()
        // Runs after the pager setup, so the text counter ends up hidden even when setupViewPager
        // made it visible.
        this.hidePageCount()
        NotificationApplication.getInstance().cancelAll()
        // Start of the attempt in epoch milliseconds; endTime minus this is sent as the attempt
        // duration.
        startTime = Calendar.getInstance().timeInMillis

        // One Retrofit service shared by both repositories below.
        service = RetrofitAPIClient.getRetrofitClient(this).create(ApiInterface::class.java)

        repository = CourseDetailRepository2(service,appDatabase.employeeDao(),
            connectivityManager
        )
        // The factory passes the repository into StateViewModel; the provider returns the same
        // instance across configuration changes.
        viewModel = ViewModelProvider(this, RepositoryViewModelFactory2(
            repository
        )).get(StateViewModel::class.java)

         listRepository = BroadcastRepository(service,appDatabase.employeeDao(),
            connectivityManager
        )
        // Second view model over BroadcastRepository, built the same way with its own factory.
        listViewModel = ViewModelProvider(this, RepositoryViewModelFactory(
            listRepository
        )).get(RepositoryViewModel::class.java)


    }

    /**
     * Copies the launch extras into fields. On API 33 and above it uses the typed getParcelable
     * overloads, below that the older untyped ones. Any exception while reading, such as a missing
     * "universal_object" value or question list, logs, finishes the activity and plays the exit
     * animation.
     */
    private fun getIntentData() {
        val intent = getIntent()
        this.intent = intent
        if (intent != null) {
            try {
                if (intent.hasExtra("id")) {
                    broadcastId = intent.getStringExtra("id")
                }
                if (intent.hasExtra("category")) {
                    category = "" + intent.getStringExtra("category")
                }
                if (intent.hasExtra("moduleId")) {
                    moduleId = intent.getStringExtra("moduleId")
                }
                // The question lists, time limit and passing points are read only when a
                // "moduleId" extra is present.
                if (intent.hasExtra("moduleId")) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        quizQuestions = intent.getParcelableArrayListExtra("Question", Question::class.java)
                        resetQuestionList = intent.getParcelableArrayListExtra("Question", Question::class.java)
                        feedbackList = intent.getParcelableArrayListExtra("feedback", Question::class.java)
                    } else {
                        quizQuestions = intent.getParcelableArrayListExtra<Question>("Question")
                        resetQuestionList = intent.getParcelableArrayListExtra<Question>("Question")
                        feedbackList = intent.getParcelableArrayListExtra<Question>("feedback")
                    }
                    FirestoreLogger.logMessage(TAG, quizQuestions.toString())
                    // Throws when the "Question" extra was absent, which the outer catch turns
                    // into finishing the activity.
                    for (i in 0 until quizQuestions!!.size) {
                        val question = quizQuestions!![i]
                        // Feedback questions are not scored as part of the quiz
                        if (!question.questionType.equals("Feedback", true)) {
                            questionList.add(question)
                        }
                    }
                    // Counts only scored questions; the pager may hold more pages than this.
                    totalQuestions = questionList.size
                    try {
                        // A missing "TimeLimit" gives 0, which means no timer.
                        mTimerProgressMax = intent.getIntExtra("TimeLimit", 0)
                    } catch (e: Exception) {
                        FirestoreLogger.logException(TAG, e)
                    }
                    passingPoints = intent.getIntExtra("PassingPoints", 0)
                }
                isFromNotification = intent.getBooleanExtra("isFromNotification", false)
                isFeedbackAvailable = intent.getBooleanExtra("isFeedbackAvailable", false)
                isFeedbackAttempted = intent.getBooleanExtra("isFeedbackAttempted", false)
                // On API 33+ the typed read returns the object or null; the !! makes a null value
                // throw into the catch below.
                if (intent.hasExtra("universal_object")) {
                    val data: CourseDetailData
                    if (Build.VERSION.SDK_INT >= 33) {
                        data = intent.getParcelableExtra("universal_object", CourseDetailData::class.java)!!
                    } else {
                        val parcelableExtra = intent.getParcelableExtra<Parcelable>("universal_object")!!
                        data = parcelableExtra as CourseDetailData
                    }
                    universalObject = data
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
                // Closes the activity for any failure above, even after some fields have already
                // been filled.
                finish()
                ActivityNavigator.animateExit(this)
            }
        }
    }

    /**
     * Requires both broadcastId and category to be non-empty, else the activity closes. Only the
     * "training" category sets quizType and reads the course extras; for any other category
     * quizType stays null and the pager build in initQuizViews throws and is logged.
     */
    private fun validateQuizData() {
        if (!TextUtils.isEmpty(this.broadcastId) && !TextUtils.isEmpty(this.category)) {
            if ("training".equals(this.category, true)) {
                this.quizType = "quiz"
                // The stored Intent is non-null here because getIntentData assigned it from
                // getIntent() beforehand.
                this.courseList = this.intent!!.getParcelableArrayListExtra<Parcelable>("course")
                // Defaults to -1 when the launcher gave no position.
                this.position = this.intent!!.getIntExtra("position", -1)
            }
            this.initQuizViews()
        } else {
            this.finish()
            ActivityNavigator.animateExit(this)
        }
    }

    /**
     * Looks up the title view by its id and sets a fixed title; a failed lookup is only logged.
     */
    private fun setupToolbar() {
        try {
            this.mToolBarTitleTv = this.findViewById<AppCompatTextView>(2131365364)
            this.mToolBarTitleTv.text = "Quiz"
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Sets the first question label, hides one view and looks up the two progress bars and the
     * submit spinner, which later methods use with !!.
     */
    private fun bindViews() {
        this.fragmentBinding.fragmentQuizQuestionNumberTextTv.text =
            LanguagesKeySet.getInstance()
                .getApp_question(this.resources.getString(2132018377)) + " 1"
        AppUtils.hideView(this.findViewById<AppCompatTextView>(2131363723))
        this.timerProgressIndicator =
            findViewById<LinearProgressIndicator>(2131364895)
        this.questionProgressBar =
            findViewById<LinearProgressIndicator>(2131364919)
        this.pbQuizSubmit = findViewById<ProgressBar>(2131364870)
    }

    private fun setupViews() {
        // Ripples are applied before the listeners are attached.
        this.setupRippleEffects()
        this.setupClickListeners()
    }

    private fun setupRippleEffects() {
        try {
            setMaterialRippleOnView(this.fragmentBinding.fragmentQuizNextBtn)
            setMaterialRippleOnView(this.fragmentBinding.fragmentQuizPreviousBtn)
            setMaterialRippleOnView(
                this.fragmentBinding.fragmentQuizQuestionNumberTextTv
            )
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun setupClickListeners() {
        try {
            // Moves one page forward; ViewPager clamps an index past either end to the nearest
            // valid page.
            this.fragmentBinding.fragmentQuizNextBtn.setOnClickListener {
                this.moveToPage(this.fragmentBinding.fragmentQuizQuestionViewPager.getCurrentItem() + 1)
            }
            this.fragmentBinding.fragmentQuizSubmitBtn.setOnClickListener {
                try {
                    // false means a user submit, which requires every question to be answered and
                    // is subject to the two-second debounce.
                    this.submitQuiz(false)
                } catch (e: java.lang.Exception)  {
                    // Clears the in-flight flag so a failed attempt does not block the next tap.
                    this.isSubmittingFeedback = false
                    FirestoreLogger.logException(TAG, e)
                }
            }

            this.fragmentBinding.fragmentQuizPreviousBtn.setOnClickListener { v: View? ->
                this.moveToPage(
                    this.fragmentBinding.fragmentQuizQuestionViewPager.getCurrentItem() - 1
                )
            }
            // finish() is called first, so the activity closes even if a later step throws.
            // Without a time limit timerThread is null, so the interrupt call throws and the catch
            // logs it.
            this.binding.toolbarBackIv.setOnClickListener { v: View? ->
                this.finish()
                ActivityNavigator.animateExit(this)
                try {
                    // From a notification, the redirect intent opens the place to return to;
                    // otherwise only the exit animation plays.
                    if (this.isFromNotification) {
                        startActivity(
                            AppUtils.getRedirectIntent(
                                this,
                                this.category,
                                moduleId,
                                "",
                                "",
                                universalObject.tagID.toString(),
                                false,
                                this.isFromNotification
                            )
                        )
                    } else {
                        ActivityNavigator.animateExit(this)
                    }
                    timerThread!!.interrupt()
                    timerThread = null
                    finish()
                    ActivityNavigator.animateExit(this)

                } catch (e: java.lang.Exception) {
                    FirestoreLogger.logException(TAG, e)
                }
            }
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * For a custom course, reports a read action and then an attempt action for the module, in
     * that order. Nothing is sent when customCourseId is null, and failures are only logged.
     */
    private fun logCustomCourseEvent() {
        try {
            if (this.customCourseId != null) {
                BroadcastReporter.markBroadcastRead(
                    universalObject.title,
                    this.customCourseId,
                    this.moduleId,
                    "customcourse",
                    Actions.getInstance().getRead(),
                    ""
                )
                BroadcastReporter.markBroadcastRead(
                    universalObject.title,
                    this.customCourseId,
                    this.moduleId,
                    "customcourse",
                    Actions.getInstance().getAttempt(),
                    ""
                )
            }
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Converts the pager's zero-based page index to a one-based number and refreshes the labels,
     * buttons and progress bar with it.
     */
    private fun createPageChangeListener() {
        try {
            this.pageChangeListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
                override fun onPageSelected(arg0: Int) {
                    val currentPage = arg0 + 1
                    updateQuestionUi(currentPage)
                    updateProgress(currentPage)
                }

                override fun onPageScrollStateChanged(arg0: Int) {
                }
            }
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Animates to the given page; submitQuiz also calls it to jump to an unanswered question.
     */
    private fun moveToPage(position:  Int){
        this.fragmentBinding.fragmentQuizQuestionViewPager.setCurrentItem(position, true);
    }
    /**
     * Stores an answer on the scored question whose id, as text, equals questionID. Only the first
     * match is updated, and an unknown id, such as one of a Feedback question, changes nothing.
     * For example, recordAnswer("12", "45", "Paris") sets userAnswerId "45" and userAnswerValue
     * "Paris" on question 12.
     */
    fun recordAnswer(questionID: String, answerID: String, answer: String) {
        FirestoreLogger.logMessage(TAG, "QID: $questionID questionID:$questionID answerID:$answerID answer:$answer")
        try {
            for (j in 0 until this.questionList.size) {
                if (questionID == this.questionList.get(j).questionID.toString()) {
                    this.questionList.get(j).userAnswerValue = answer
                    this.questionList.get(j).userAnswerId = answerID
                    return
                }
            }
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }

    }

    /**
     * Returns the unanswered questions keyed by their index in questionList, as text. Types 6 to
     * 11 need both an answer id and a value; any other type needs only a value. For example, a
     * type 7 question with value "A,B" but an empty id is listed under key "3" if it sits at index
     * 3.
     */
    private fun getUnansweredQuestions(): HashMap<String, Question> {
        val map = HashMap<String, Question>()
        try {
            for (i in 0 until this.questionList.size) {
                val question = this.questionList.get(i)
                val iTypeId = question.typeID
                val strAnswerId = question.userAnswerId
                val strAnswerValue = question.userAnswerValue
                when (iTypeId) {
                    6, 7, 8, 9, 10, 11 -> if (TextUtils.isEmpty(strAnswerId) || TextUtils.isEmpty(
                            strAnswerValue
                        )
                    ) {
                        map.put(i.toString(), question)
                    }
                    else -> {
                        FirestoreLogger.logMessage(TAG, "quizQuestion quizQuestion $question strAnswerValue:$strAnswerValue i:$i")
                        if (TextUtils.isEmpty(strAnswerValue)) {
                            map.put(i.toString(), question)
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }

        return map
    }

    /**
     * Handles both user submits and time-up submits. A user submit needs every question answered
     * and can be debounced; a time-up submit skips both checks. Answered or timed out, it scores
     * and then sends online or saves offline; otherwise it jumps to an unanswered page and shows
     * popups.
     */
    private fun submitQuiz(isTimeUp: Boolean) {
        try {
            val currentTimeMillis: Long
            this.pbQuizSubmit.setVisibility(View.VISIBLE)
            try {
                // Ignore a submit that follows the previous one within two seconds, unless time is up
                currentTimeMillis = System.currentTimeMillis()
                currentSubmitTime = currentTimeMillis
                // Debounce: taps at 10000 ms and 11500 ms are 1500 ms apart, so the second returns
                // here; a time-up submit always passes.
                if (!isTimeUp && currentTimeMillis - lastSubmitTime < 2000) {
                    return
                }
                lastSubmitTime = currentTimeMillis
            } catch (e: java.lang.Exception) {
                FirestoreLogger.logException(TAG, e)
            }

            // Marks the end of the attempt for the duration sent with the answers.
            endTime = Calendar.getInstance().getTimeInMillis()
            // While a submission is in flight, control skips to the "please wait" popup at the
            // end.
            if (!isSubmittingFeedback) {
                val mList : HashMap<String, Question> = getUnansweredQuestions()
                FirestoreLogger.logMessage(TAG, " isSubmittingFeedback: " + !isSubmittingFeedback + " mList:" + mList.size)
                // Time up submits even with unanswered questions.
                if (isTimeUp || mList.size == 0) {
                    calculateScore()
                    // Written before sending so the course object carries the new score on both
                    // paths.
                    universalObject.pointsScored = this.score
                    if (AppUtils.isNetworkAvailable()) {
                        if (!(this.isSubmittingFeedback)) {
                            // Sends on a coroutine; the result screen appears only when the
                            // response is valid.
                            submitAnswersAsync(this.questionList, isTimeUp)
                        } else {
                            AppUtils.showPopup(
                                this,
                                croutonBinding.croutonViewGroup,
                                LanguagesKeySet.getInstance().getApp_course_please_wait_while_we_submit(
                                    "Please wait while we submit..."
                                ),
                                ImageStyle.ALERT
                            )
                        }
                    } else {
                        AppUtils.showPopup(
                            this,
                            croutonBinding.croutonViewGroup,
                            this.resources.getString(2132017910),
                            ImageStyle.ALERT
                        )
                        // Offline path: the answers are queued by postAnswers and, if that
                        // succeeds, a local success JSON stands in for a server reply so the
                        // result screen still opens.
                        if (!(this.isSubmittingFeedback)) {
                            isSubmittingFeedback = true
                            if (postAnswers(this.questionList)) {
                                val mFeedbackObj = JsonObject()
                                mFeedbackObj.addProperty("status_code", "200")
                                mFeedbackObj.addProperty("successMessage", "Response Saved Offline")
                                // isOffline true makes showResults proceed without checking the
                                // response.
                                showResults(mFeedbackObj.toString(), true, isTimeUp)
                                this.isSubmittingFeedback = false
                            }
                        }
                    }
                    // Runs right after the send or save starts, whatever its outcome.
                    logCustomCourseEvent()
                    ApplicationLoader.getInstance().getPreferences().setQuizAttempted(true)
                    return
                }
                // Takes the first key in the map's iteration order; HashMap keeps no insertion
                // order, so this is not necessarily the lowest unanswered index.
                val iterator = mList.entries.iterator()
                val parseInt = if (iterator.hasNext()) Integer.parseInt(iterator.next().key) else -1
                if (parseInt != -1) {
                    moveToPage(parseInt)
                    // The number shown is one-based, so key "2" shows as question 3.
                    AppUtils.showPopup(
                        this,
                        croutonBinding.croutonViewGroup,
                        this.resources.getString(2132018184)+" "+(parseInt + 1),
                        ImageStyle.ALERT
                    )
                    AppUtils.showPopup(
                        this,
                        croutonBinding.croutonViewGroup,
                        LanguagesKeySet.getInstance().getApp_question_bank_please_answer_all_questions_to_continue(
                            this.resources.getString(2132018185)
                        ),
                        ImageStyle.ALERT
                    )
                    pbQuizSubmit.setVisibility(View.GONE)
                    return
                }
                return
            }
            AppUtils.showPopup(
                this,
                croutonBinding.croutonViewGroup,
                LanguagesKeySet.getInstance().getApp_course_please_wait_while_we_submit(
                    "Please wait while we submit..."
                ),
                ImageStyle.ALERT
            )
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Runs in lifecycleScope, so it is cancelled with the activity. The request is built and sent
     * on the IO dispatcher and the result handled on Main. The in-flight flag is cleared in
     * finally in every case, so an invalid response or an exception leaves the user on the quiz,
     * able to submit again.
     */
    private fun submitAnswersAsync(list: ArrayList<Question>, isTimeUp: Boolean): Job = lifecycleScope.launch {
        try {
            isSubmittingFeedback = true
            try {
                val asyncResponse = withContext(Dispatchers.IO) {
                    // buildAnswersJson does the network call, so it must stay off the main thread.
                    buildAnswersJson(list)
                }
                // Only a valid response opens the result screen; an invalid one is dropped without
                // a message.
                val isValidResponse = AppUtils.isValidResponse(asyncResponse)
                withContext(Dispatchers.Main) {
                    if (isValidResponse) {
                        showResults(asyncResponse, false, isTimeUp)
                    }
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
                withContext(Dispatchers.Main) {
                }
            }
        } finally {
            isSubmittingFeedback = false
        }
    }


    /**
     * Refreshes the label, the text counter, the back button and the Next/Submit swap for the
     * one-based page number. With 4 pages, page 1 hides Back, page 4 shows Submit instead of Next,
     * and a single-page quiz hides both navigation buttons. The keyboard is hidden on each page
     * change.
     */
    private fun updateQuestionUi(mNumberQuestion: Int) {
        try {
            this.fragmentBinding.fragmentQuizQuestionNumberTextTv.text = LanguagesKeySet.getInstance().getApp_question(this.resources.getString(2132018377))+" "+mNumberQuestion
            if (!this.isFewQuestions) {
                this.fragmentBinding.fragmentQuizQuestionPageCountTv.setText(mNumberQuestion.toString() + " / ")

            }
            if (mNumberQuestion == 1) {
                this.fragmentBinding.linearPrevBtn.visibility = View.GONE
            } else {
                this.fragmentBinding.linearPrevBtn.visibility = View.VISIBLE
            }
            // The last page swaps Next for Submit. The count comes from the pager's list, which also
            // holds Feedback questions, not from questionList.
            if (mNumberQuestion == this.quizQuestions!!.size) {
                this.fragmentBinding.linearNextBtn.visibility = View.GONE
                this.fragmentBinding.linearSubmitBtn.visibility = View.VISIBLE
            } else {
                this.fragmentBinding.linearSubmitBtn.visibility = View.GONE
                this.fragmentBinding.linearNextBtn.visibility = View.VISIBLE
            }
            if (this.quizQuestions!!.size == 1) {
                this.fragmentBinding.linearPrevBtn.visibility = View.GONE
                this.fragmentBinding.linearNextBtn.visibility = View.GONE
            }
            ActivityNavigator.hideKeyboard(this.fragmentBinding.fragmentQuizQuestionViewPager)
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Sets the question bar to the page's share of the scored questions and writes the zero-padded
     * counter. For page 3 of 4, 3 / 4 * 100 gives 75, and the counter reads "03 /".
     */
    private fun updateProgress(mNumberQuestion: Int) {
        val pageNumber = java.lang.Float.parseFloat(mNumberQuestion.toString())
        val questionCount = java.lang.Float.parseFloat(this.questionList.size.toString())
        val progress = ((pageNumber / questionCount) * 100).toInt()
        // Uses !!, so bindViews must have found the bar before the first call from setupViewPager.
        this.questionProgressBar!!.setProgress(progress, true)
        var questionCounterStr: String
        if (mNumberQuestion < 10) {
            questionCounterStr = "0$mNumberQuestion /"
        } else {
            questionCounterStr = "$mNumberQuestion /"
        }
        this.fragmentBinding.fragmentQuizQuestionPageCountTv.setText(questionCounterStr)
    }

    /**
     * Recomputes score, totalPoints and the incorrect lists from scratch, so calling it twice
     * gives the same result. Each question adds its points to totalPoints, and a question counts
     * as incorrect exactly when a question number was set on its QuizScorePagerInfo.
     */
    private fun calculateScore() {
        try {
            this.score = 0
            this.totalPoints = 0
            this.incorrectInfoList = ArrayList()
            this.totalInCorrectQuestions = ArrayList()
            var questionIndex = 0

            while (questionIndex < this.questionList.size) {

                val question = this.questionList.get(questionIndex)
                val mQuizScorePagerInfo = QuizScorePagerInfo()
                mQuizScorePagerInfo.setmQuestionTitle(question.title)
                // The correct texts and positions go onto the info object for every question,
                // correct or not.
                val convertToAnswers = this.convertToAnswers(question.answers)
                val correctAnswerTexts = this.getCorrectAnswerTexts(convertToAnswers)
                val correctAnswerId = this.getCorrectAnswerPositions(convertToAnswers)
                mQuizScorePagerInfo.setmCorrectAnswer(correctAnswerTexts)
                mQuizScorePagerInfo.setmCorrectAnswerPosition(correctAnswerId)
                // Missing answers become empty strings so the comparisons below need no null
                // checks.
                val userAnswerId = question.userAnswerId ?: ""
                val userAnswerValue = question.userAnswerValue ?: ""
                val questionPoints = question.points
                val typeId = question.typeID.toString()
                val questionId = question.questionID.toString()
                // A question with null answers throws here; the catch below ends the loop, leaving
                // the totals as far as it got.
                val answers = question.answers!!
                this.totalPoints = this.totalPoints + questionPoints
                // An answer counts only when an answer id is set and the question has options.
                if (!TextUtils.isEmpty(userAnswerId) && answers.isNotEmpty()) {
                    val correctAnswerIds = this.getCorrectAnswerIds(convertToAnswers)
                    var answerIndex: Int
                    // Type 6 compares the answer text with each option marked correct, adding the
                    // points per match. For an option "Paris" marked correct, an answer "Paris"
                    // adds the points, and "Rome" marks the question incorrect.
                    if (typeId == "6") {
                        answerIndex = 0
                        while (answerIndex < answers.size) {
                            val answer = answers[answerIndex]
                            if (answer.isCorrect == 1) {
                                if (userAnswerValue == answer.title) {
                                    this.score = this.score + questionPoints
                                } else {
                                    mQuizScorePagerInfo.setmQuestionNo((questionIndex + 1).toString())
                                    mQuizScorePagerInfo.setmQuestionId(questionId)
                                }
                            }
                            answerIndex++
                        }
                    } else if (typeId == "7") {
                        // Multi-select check. First the length of the joined correct titles must
                        // equal the length of the user's answer text, then the comma parts must be
                        // the correct titles, each once. For example, correct "A,B" and an answer
                        // of "B,A" give lengths 3 and 3, both parts are found, and the question
                        // scores.
                        if (correctAnswerIds.length != userAnswerValue.length) {
                            mQuizScorePagerInfo.setmQuestionNo((questionIndex + 1).toString())
                            mQuizScorePagerInfo.setmQuestionId(questionId)
                        } else {
                            val answerParts: Array<String>
                            if (userAnswerValue.contains(",")) {
                                answerParts = userAnswerValue.split(",").dropLastWhile {
                                    it.isEmpty()
                                }.toTypedArray()
                            } else {
                                answerParts = arrayOf(userAnswerValue)
                            }
                            val correctTitles = correctAnswerIds.split(",")
                            val mMap = HashMap<String, Boolean>()
                            answerIndex = 0
                            while (answerIndex < answerParts.size) {
                                // Each part is compared with each whole correct title.
                                mMap.put(answerParts[answerIndex], correctTitles.contains(answerParts[answerIndex]))
                                answerIndex++
                            }
                            // Any part that is not a correct title, or a part count that differs
                            // from the number of correct titles, marks the question incorrect.
                            if (mMap.containsValue(false) || mMap.size != correctTitles.size) {
                                mQuizScorePagerInfo.setmQuestionNo((questionIndex + 1).toString())
                                mQuizScorePagerInfo.setmQuestionId(questionId)
                            } else {
                                this.score = this.score + questionPoints
                            }
                        }
                    } else {
                        // Other answered types score full points without comparing the answer.
                        this.score = this.score + questionPoints
                    }
                } else if ("1".equals(typeId, true) || "2".equals(typeId, true) || "3".equals(
                        typeId,
                        true
                    ) || "4".equals(typeId, true) || "5".equals(typeId, true) || "14".equals(
                        typeId,
                        true
                    ) || "15".equals(typeId, true)
                ) {
                    this.score = this.score + questionPoints
                } else {
                    mQuizScorePagerInfo.setmQuestionNo((questionIndex + 1).toString())
                    mQuizScorePagerInfo.setmQuestionId(questionId)
                }
                // A set question number is the only sign of a wrong answer, so an info object
                // without one is dropped.
                if (!TextUtils.isEmpty(mQuizScorePagerInfo.getmQuestionNo())) {
                    this.incorrectInfoList!!.add(mQuizScorePagerInfo)
                    this.totalInCorrectQuestions.add(question)
                }
                questionIndex++
            }
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }

    }

    /**
     * Copies each option's correct flag, as text, and title into an AnswersQuestion. A null list
     * gives an empty result, and an option that fails to convert is logged and skipped.
     */
    private fun convertToAnswers(list: List<Answer>?): ArrayList<AnswersQuestion> {
        val arrayList = ArrayList<AnswersQuestion>()
        if (list != null) {
            for (answer in list) {
                try {
                    val answerItem = AnswersQuestion()
                    answerItem.setIsCorrect(answer.isCorrect.toString())
                    answerItem.setTitle(answer.title)
                    arrayList.add(answerItem)
                } catch (e: java.lang.Exception) {
                    FirestoreLogger.logException(TAG, e)
                }
            }
        }
        return arrayList
    }

    /**
     * Joins the list positions of the correct options. For options wrong, right, right it returns
     * "1,2", found through indexOf.
     */
    private fun getCorrectAnswerPositions(
        arrayList: ArrayList<AnswersQuestion>
    ): String {
        return joinSelectedAttributes(arrayList) { answer ->
            arrayList.indexOf(answer).toString()
        }
    }

    /**
     * Despite its name it joins the correct options' titles, giving the same string as
     * getCorrectAnswerTexts; the type 7 check compares its length and parts with the user's
     * answer.
     */
    private fun getCorrectAnswerIds(
        arrayList: ArrayList<AnswersQuestion>
    ): String {
        return joinSelectedAttributes(arrayList) { answer ->
            answer.title.toString()
        }
    }

    private fun getCorrectAnswerTexts(
        arrayList: ArrayList<AnswersQuestion>
    ): String {
        return joinSelectedAttributes(arrayList) { answer ->
            answer.title.toString()
        }
    }

    /**
     * Joins the chosen attribute of each option marked correct with commas. With correct titles
     * "A" and "C" the loop builds ",A,C" and the leading comma is cut to give "A,C". With no
     * correct option it returns ",".
     */
    private fun joinSelectedAttributes(
        list: ArrayList<AnswersQuestion>,
        attribute: (AnswersQuestion) -> String
    ): String {
        var result = ""
        for (i in list.indices) {
            val question = list[i]
            if (question.getIsCorrect()) {
                result += "," + attribute(question)
            }
        }
        return if (TextUtils.isEmpty(result)) "," else result.substring(1)
    }

    /**
     * For the "training" and "QuestionBank" categories, updates the course object and reports the
     * attempt, a read action when validReadCall allows it, and a time-out action when time ran
     * out, then sends MixPanel events. Returns the attempt count already raised by
     * updateAttemptCount; other categories return 0.
     */
    private fun recordAttempt(mPosition: Int, strPoints: String, isTimeUp: Boolean, pass_fail: String): Int {
        var attemptCount = 0
        try {
            if ("training".equals(this.category, true) || "QuestionBank".equals(
                    this.category,
                    true
                )
            ) {
                attemptCount = universalObject.attemptCount
                // strPoints comes from score.toString(), so the conversion back to Int holds.
                universalObject.pointsScored = strPoints.toInt()
                universalObject.isRead = true
                BroadcastReporter.markBroadcastRead(
                    universalObject.title,
                    this.broadcastId,
                    this.moduleId,
                    this.category,
                    Actions.getInstance().getAttempt(),
                    attemptCount.toString()
                )
                if (validReadCall(this.isReadEnabled)) {
                    BroadcastReporter.markBroadcastRead(
                        universalObject.title,
                        this.broadcastId,
                        this.moduleId,
                        this.category,
                        Actions.getInstance().getRead(),
                        attemptCount.toString()
                    )
                }
                if (isTimeUp) {
                    BroadcastReporter.markBroadcastRead(
                        universalObject.title,
                        this.broadcastId,
                        this.moduleId,
                        this.category,
                        Actions.getInstance().getTimeOut(),
                        attemptCount.toString()
                    )
                    // MixPanel events are sent only when its singleton exists.
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().actionPerformed(
                            "Time Out",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            universalObject.title+" - Time Out - "+attemptCount,

                            this.attemptLimit.toString(),
                            universalObject.title+" - Time Out - "+strPoints+ " - "+attemptCount,
                            null,universalObject.title, AppUtils.findModuleName(moduleId), null
                        )
                        MixPanel.getInstance()
                            .quizFeedBackAttemptedEvent(AppUtils.findModuleName(moduleId),universalObject.title,"Time Out")
                    }
                }
                if (MixPanel.getInstance() != null) {

                    MixPanel.getInstance().actionPerformed(
                        "Custom Course Attempted",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        universalObject.title+" - "+strPoints+" - "+attemptCount,

                        this.attemptLimit.toString(),
                        universalObject.title+" - "+strPoints+" - "+attemptCount,
                        null,universalObject.title, AppUtils.findModuleName(moduleId), null
                    )
                    MixPanel.getInstance().quizFeedBackAttemptedEvent(AppUtils.findModuleName(moduleId),universalObject.title,"Custom Course Attempted")
                }
            }
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }

        return attemptCount
    }


    /**
     * Raises the course's attempt count by one, capped at the attempt limit when that is above 0.
     * With count 2 and limit 3 the result is 3; with count 3 and limit 3 it stays 3; with limit 0
     * it just becomes 4.
     */
    private fun updateAttemptCount() {
        try {
            var mAttemptCount = this.universalObject.attemptCount

            mAttemptCount++
            val attemptLimit = this.universalObject.attemptLimit
            if (attemptLimit > 0 && mAttemptCount > attemptLimit) {
                mAttemptCount = attemptLimit
            }
            this.universalObject.attemptCount = mAttemptCount
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Offline path: raises the attempt count, builds the same request as the online path and hands
     * it to AppUtils.saveOfflineRequest. Only "training" and "QuestionBank" build a request body.
     * Returns true unless something throws, which submitQuiz needs before it shows the result
     * screen.
     */
    internal fun postAnswers(mList: ArrayList<Question>): Boolean {
        try {
            // Elapsed timer seconds; 0 when the quiz has no time limit.
            this.timeTaken = this.mTimerProgress
            this.updateAttemptCount()
            val jsonObjectWrapper: JSONObject?
            val requestType = 1;
            var path: String? = null;
            if ("training".equals(this.category, true) || "QuestionBank".equals(
                    this.category,
                    true
                )
            ) {
                val strScore = this.score.toString()
                val strTimeTaken = this.timeTaken.toString()
                val strAttemptCount = universalObject.attemptCount.toString()
                jsonObjectWrapper =  ApiRequestBuilder.buildTrainingQuizSubmitRequest(mList, strScore, strTimeTaken,strAttemptCount,this.moduleId,(this.endTime - this.startTime),this.totalQuestions.toString());
                path = "https://demo.quizapp.example/api/question/answers";
            } else {
                jsonObjectWrapper = null
            }
            val url = path;
            val requestBody = jsonObjectWrapper.toString();
            AppUtils.saveOfflineRequest(url, requestBody, requestType);
            return true
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
            return false
        }

    }

    /**
     * Builds and sends the answers on the IO dispatcher, returning the response text, an error
     * JSON when the score exceeds the total, or null when anything throws. The attempt count is
     * raised first and restored when the response is not a success.
     */
    private fun buildAnswersJson(arrayList: ArrayList<Question>): String? {
        try {
            AppUtils.startOfflineSync(this, 108);
            this.timeTaken = this.mTimerProgress;
            // A score above the total cannot come from calculateScore's totals, so the attempt is
            // rejected without sending and the count is left unchanged.
            if (this.score > this.totalPoints) {
                return ApiRequestBuilder.buildErrorResponse("Please try again!").toString();
            }

            // Raised before the request is sent, so the request carries the new count. A failed
            // send restores it.
            val previousCount = this.universalObject.attemptCount
            this.updateAttemptCount();
            val strScore = this.score.toString()
            val strTimeTaken = this.timeTaken.toString()
            val strAttemptCount = universalObject.attemptCount.toString()
            val jsonObjectWrapper = ApiRequestBuilder.buildTrainingQuizSubmitRequest(arrayList, strScore, strTimeTaken,strAttemptCount,this.moduleId,(this.endTime - this.startTime),this.totalQuestions.toString());
            val response = ApiClient.sendRequest(1, "https://demo.quizapp.example/api/question/answers", jsonObjectWrapper, TAG, null, null);
            if (!AppUtils.isSuccessResponse(response)) {
                this.universalObject.attemptCount = previousCount
            }
            return response
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e);
            return null;
        }
    }

    /**
     * Opens the score screen when the response is valid, the answers were saved offline, or time
     * ran out; otherwise it does nothing. Before that it records the attempt, saves a local
     * attempt row and packs every result value into the Intent, then finishes this activity.
     */
    internal fun showResults(mResponseFromApi: String?, isOffline: Boolean, isTimeUp: Boolean) {
        try {
            if (AppUtils.isValidResponse(mResponseFromApi)
                || isOffline
                || isTimeUp
            ) {
                // Fail only when the score is below the passing points. Score 4 with 5 needed
                // gives "Fail", 5 with 5 gives "Passed", and 0 with 0 gives "Passed".
                val strPassFail = if ( this.score < passingPoints
                    && (this.score != 0 || passingPoints != 0)
                ) "Fail" else "Passed"

                val sessionState = QuizSessionState
                // Marked inactive while the result is recorded and active again once the score
                // screen has been started.
                sessionState.setActive(false);
                val attemptCount = this.recordAttempt(0, this.score.toString(), isTimeUp, strPassFail)

                val score = this.score.toString() + "/" + this.totalPoints.toString()
                // Score 7 of 10 gives "70". With totalPoints 0 the division is 0.0 / 0.0, NaN,
                // which toInt turns into 0.
                val mPercentage = (this.score.toDouble() / this.totalPoints.toDouble() * 100).toInt().toString()
                // Scored questions minus incorrect ones: 10 questions with 3 wrong give 7,
                // formatted as "07".
                val correctCount = this.questionList.size - (this.incorrectInfoList?.size ?: 0)
                val mCorrect =  String.format(Locale.getDefault(), "%02d", correctCount)
                val totalCount = this.questionList.size
                val mTotal =  String.format(Locale.getDefault(), "%02d", totalCount)

                // The row is written from a coroutine so the result screen does not wait for the
                // database.
                lifecycleScope.launch {
                    saveAttempt(
                        moduleId!!,
                        broadcastId!!,
                        "$mCorrect / $mTotal",
                        "$mPercentage%",
                        score,
                        "",
                        timeTaken.toString(),
                        Calendar.getInstance().timeInMillis.toString(),
                        strPassFail
                    )
                }

                FirestoreLogger.logMessage(
                    TAG,
                    incorrectInfoList.toString()
                )
                FirestoreLogger.logMessage(
                    TAG,
                    questionList.toString()
                )
                FirestoreLogger.logMessage(
                    TAG,
                    quizQuestions.toString()
                )
                // The score screen receives the raw numbers, the incorrect details and every list
                // it needs to let the user retake the quiz.
                val intent = Intent(this, OnboardingCourseScoreNewUIActivity::class.java)
                intent.putExtra("timeTaken", this.timeTaken.toString())
                intent.putExtra("training", "training".equals(this.category, true))
                intent.putExtra("QuestionBank","QuestionBank".equals(this.category, true))
                intent.putExtra("points", this.score.toString())
                intent.putExtra("totalPoints", this.totalPoints.toString())
                intent.putExtra("total", this.questionList.size.toString())
                intent.putExtra("totalInCorrect", this.incorrectInfoList!!.size.toString())
                intent.putExtra("quizInCorrect", this.incorrectInfoList)
                intent.putExtra("isFromNotification", this.isFromNotification)
                intent.putExtra("category", this.category)
                intent.putExtra("moduleId", this.moduleId)
                intent.putExtra("BroadcastID", this.broadcastId)
                intent.putParcelableArrayListExtra("course", this.courseList)
                intent.putParcelableArrayListExtra("QuizList", this.quizQuestions)

                intent.putExtra("position", this.position)
                intent.putExtra("universal_object", this.universalObject)
                intent.putExtra("CustomCourseDetailsData", universalObject)
                intent.putExtra("Question", quizQuestions)
                intent.putExtra("ResetQuestionList", resetQuestionList)
                intent.putExtra("Question", quizQuestions)

                intent.putExtra("isFeedbackAttempted", isFeedbackAttempted)
                intent.putExtra("totalInCorrectQuestionsList", totalInCorrectQuestions)
                intent.putExtra("feedback", feedbackList)

                intent.putExtra("TimeLimit", universalObject.timeLimit)
                intent.putExtra("PassingPoints", universalObject.passingPoints)
                intent.putExtra("isFeedbackAvailable", isFeedbackAvailable)
                FirestoreLogger.logMessage(
                    TAG,
                    "mAttemptLimit $attemptLimit"
                )
                FirestoreLogger.logMessage(
                    TAG,
                    "isFeedbackAvailable $attemptLimit"
                )
                // All wrong happens when every scored question is in the incorrect list; it is
                // also true when there are no scored questions at all, together with the
                // all-correct flag.
                if (totalCount == this.incorrectInfoList!!.size) {
                    intent.putExtra("ALlQuestionWrong", true)
                    FirestoreLogger.logMessage(
                        TAG,
                        "ALlQuestionWrong true"
                    )
                }
                if (totalCount == correctCount) {
                    intent.putExtra("AllQuestionCorrect", true)
                    FirestoreLogger.logMessage(
                        TAG,
                        "AllQuestionCorrect true"
                    )
                }
                intent.putExtra("AttemptLimit", universalObject.attemptLimit)
                intent.putExtra("AttemptCount", attemptCount)
                FirestoreLogger.logMessage(
                    TAG,
                    "AttemptCount $attemptCount"
                )

                // The score screen starts before this activity finishes, so the user moves
                // straight from the quiz to its result.
                startActivity(intent)
                ActivityNavigator.animateEnter(this)
                sessionState.setActive(true);
                finish();
            }
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }

    }

    /**
     * Returns at once: the work runs in a new coroutine in lifecycleScope. The attempt number is
     * the stored count plus one, so 2 earlier attempts give 3, and a null or 0 count gives 1.
     * broadcastId must parse as an Int.
     */
    suspend fun saveAttempt(
        moduleId: String?,
        broadcastId: String?,
        correctAnswers: String?,
        percentage: String?,
        score: String?,
        history: String?,
        timeTaken: String?,
        attemptedTime: String?,
        result: String?
    ) {
        try {
            lifecycleScope.launch {
                val attemptCount = async {
                    appDatabase.employeeDao().getAllAttemptsForModule(Integer.parseInt(broadcastId)) ?: 0
                }.await()

                val data = AllAttemptData()
                data.moduleId = moduleId
                data.broadcastId = Integer.parseInt(broadcastId)
                data.correctAnswers = correctAnswers
                data.percentage = percentage
                data.score = score
                data.history = history
                data.timeTaken = timeTaken
                data.attemptedTime = attemptedTime
                data.result = result
                data.attemptNo = if (attemptCount > 0) attemptCount + 1 else 1
                // The row goes through the view model built in onCreate, not straight to the DAO.
                viewModel.insertAttempt(data)
            }
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }

    }

    /**
     * Shows the description when set, builds the pager, and starts the timer only for a non-zero
     * limit; otherwise the time banner is hidden.
     */
    private fun initQuizViews() {
        try {
            val isQuizDescriptionEmpty: Boolean =  TextUtils.isEmpty(
                this.quizDescription
            )
            if (!isQuizDescriptionEmpty) {
                this.fragmentBinding.fragmentQuizDescriptionTv.text =
                    this.quizDescription
            }
            this.setupViewPager();
            if (this.mTimerProgressMax != 0) {
                this.fragmentBinding.timeRemaining.setVisibility(View.VISIBLE);
                this.startTimer();
            } else {
                this.fragmentBinding.timeRemaining.setVisibility(View.GONE);
            }
            // Makes the options menu be rebuilt for the now loaded quiz.
            invalidateOptionsMenu();


        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }

    }

    /**
     * Submits first, with isTimeUp true so unanswered questions and the debounce do not block it,
     * then shows a dialog that cannot be dismissed except by its button, which closes the quiz.
     */
    private fun showTimeUpDialog() {
        try {
            submitQuiz(true);
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }

        try {
            MaterialDialog.Builder(this)
                .content(LanguagesKeySet.getInstance()
                    .getApp_course_time_limit_for_quiz_is_up(this.resources.getString(2132017835)))
                .contentColor(AppUtils.getThemeColor())
                .positiveText(this.resources.getString(2132018272))
                .positiveColor(AppUtils.getThemeColor())
                .cancelable(false)
                .callback(object : MaterialDialog.ButtonCallback() {
                    override fun onPositive(dialog: MaterialDialog) {
                        dialog.dismiss();
                        finish();
                        ActivityNavigator.animateExit(this@OnboardingQuizActivityNewUI);
                    }
                })
                .show();
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG,e);
        }
    }

    /**
     * Runs two timers over the same limit. A CountDownTimer moves the bar from 100 down to 0, and
     * a background thread counts whole seconds into mTimerProgress, posts the text update and
     * triggers the time-up flow. Only the thread's count decides when time is up.
     */
    private fun startTimer() {
        try {
            // Created on the main thread from onCreate, so it posts to the main looper.
            this.timerHandler = Handler()
            val mQuizTimerTextRunnable = Runnable { updateTimerText() }
            // The bar works in percent, whatever the limit.
            this.timerProgressIndicator!!.max = 100
            FirestoreLogger.logMessage(TAG, "mTimerProgress: $mTimerProgress")
            FirestoreLogger.logMessage(TAG, "mTimerProgressMax: $mTimerProgressMax")
            if (mTimerProgressMax != 0) {
                this.countDownTimer =
                    object : CountDownTimer(this.mTimerProgressMax * 1000L, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            val totalMillis = (mTimerProgressMax * 1000L).toFloat()
                            val remainingMillis = millisUntilFinished.toFloat()
                            // With a 60 s limit and 45000 ms left, (60000 - 45000) / 60000 * 100
                            // gives 25, so the bar shows 75.
                            val progress = ((totalMillis - remainingMillis) / totalMillis * 100).toInt()
                            timerProgressIndicator!!.setProgress(100 - progress, true)
                        }

                        override fun onFinish() {
                            // Leaves the bar empty when the countdown ends.
                            timerProgressIndicator!!.progress = 0
                        }
                    }
                countDownTimer!!.start()
            }

            // Counts elapsed seconds in the background; the thread ends once isDestroyed is set
            val mRunQuizTimerThread = Runnable {
                try {
                    isTimerRunning = true
                    // Counts elapsed seconds up to the limit. Once isDestroyed is set (onDestroy)
                    // the loop ends.
                    while (mTimerProgress < mTimerProgressMax) {
                        if (!isDestroyed) {
                            // The text is posted before the count rises, so the first update shows
                            // the full limit.
                            timerHandler!!.post(mQuizTimerTextRunnable)
                            mTimerProgress++
                            try {
                                // An interrupt only ends this sleep early; the catch logs it and
                                // the loop carries on, so the thread stops only at the limit or
                                // when isDestroyed is set.
                                Thread.sleep(1000L)
                            } catch (e: InterruptedException) {
                                FirestoreLogger.logException(TAG, e)
                            }
                            // Reached once, when the last second has passed; the time-up dialog
                            // must be shown from the main thread.
                            if (mTimerProgress == mTimerProgressMax) {
                                ActivityNavigator.runOnMainThread {
                                    FirestoreLogger.logMessage(TAG, "" + mTimerProgress + mTimerProgressMax)
                                    showTimeUpDialog()
                                }
                            }
                        } else break
                    }
                    isTimerRunning = false
                } catch (e: Exception) {
                    FirestoreLogger.logException(TAG, e)
                }
            }
            timerThread = Thread(mRunQuizTimerThread);
            timerThread!!.start();

        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }

    }

    /**
     * Hides the text page counter; onCreate calls this after the pager setup.
     */
    fun hidePageCount() {
        AppUtils.hideView(this.fragmentBinding.fragmentQuizQuestionPageCountTv)
    }

    /**
     * super.onBackPressed() already closes the activity; the steps below add the notification
     * redirect and stop the counting thread. Without a time limit timerThread is null, so the
     * interrupt throws and is logged.
     */
    override fun onBackPressed() {
        super.onBackPressed();
        try {
            if (this.isFromNotification) {
                startActivity(
                    AppUtils.getRedirectIntent(
                        this,
                        this.category,
                        moduleId,
                        "",
                        "",
                        universalObject.tagID.toString(),
                        false,
                        this.isFromNotification
                    )
                );
            } else {
                ActivityNavigator.animateExit(this);
            }
            timerThread!!.interrupt();
            timerThread = null;
            finish();
            ActivityNavigator.animateExit(this);

        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Clears isDestroyed, which onDestroy sets.
     */
    override fun onResume() {
        super.onResume()
        try {
            // Lets a counting thread still running keep counting after the activity comes back.
            this.isDestroyed = false
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }

    }

    /**
     * Setting isDestroyed ends the counting thread, and the countdown bar is
     * cancelled.
     */
    public override fun onDestroy() {
        AppUtils.releaseResources();
        super.onDestroy();
        // Set after super.onDestroy(); the counting thread sees it at its next loop check, up to a
        // second later.
        isDestroyed = true
        if (this.countDownTimer != null) {
            countDownTimer!!.cancel();
        }

    }

    /**
     * The home button does the same as the toolbar back icon: finish, an optional notification
     * redirect and stopping the timer thread, with any failure logged. Other items go to the
     * default handler.
     */
    override  fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            ActivityNavigator.animateExit(this)
            try {
                if (this.isFromNotification) {
                    startActivity(
                        AppUtils.getRedirectIntent(
                            this,
                            this.category,
                            moduleId,
                            "",
                            "",
                            universalObject.tagID.toString(),
                            false,
                            this.isFromNotification
                        )
                    );
                } else {
                    ActivityNavigator.animateExit(this);
                }
                timerThread!!.interrupt();
                timerThread = null;
                finish();
                ActivityNavigator.animateExit(this);
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
