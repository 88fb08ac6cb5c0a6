/*
 * Runs a quiz screen. It reads questions and quiz settings from the launching Intent, pages
 * through them in a ViewPager, collects the answers that the pages write back, scores them, and
 * then either submits the attempt online or queues it offline before opening the score screen.
 * onCreate calls getIntentData, bindViews, setupUi and validateIntentAndStart in that order; the
 * last of these leads to setupQuestionPager and, when there is a time limit, to startTimer. A tap
 * on submit or the timer running out goes through submitQuiz, which checks answers with
 * findUnansweredQuestions, scores them with calculateScore, then calls submitAnswers (network work
 * on the IO dispatcher) or saveOffline, and both paths end in finishQuiz. questions holds the
 * non-feedback questions whose answer fields updateAnswer fills; calculateScore leaves points,
 * totalPoints and quizInCorrectList for finishQuiz, and the timer thread's timerProgress becomes
 * timeTakenSeconds at submit.
 */
package com.application.ui.kotlin.activity.custom_course.ui.activities

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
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
import com.application.ui.view.CirclePageIndicator
import com.application.utils.ApplicationLoader
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.gson.JsonObject
import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.ActivityQuizNewUiBinding
import `in`.dortevex.core.databinding.FragmentQuizNewBinding
import `in`.dortevex.core.databinding.IncludeCroutonHandleBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActionLogger as ActionTracker
import unnamed.Answer as AnswerOption
import unnamed.AppSession
import unnamed.BroadcastRepository as CourseListRepository
import unnamed.RepositoryViewModel as CourseListViewModel
import unnamed.RepositoryViewModelFactory as CourseListViewModelFactory
import unnamed.CourseDetailRepository2 as CourseRepository
import unnamed.StateViewModel as CourseViewModel
import unnamed.RepositoryViewModelFactory2 as CourseViewModelFactory
import unnamed.ImageStyle as Style
import de.keyboardsurfer.android.widget.crouton.Crouton
import unnamed.AppDatabaseHolder as CustomCourseDatabase
import unnamed.Logger
import unnamed.DepthPageTransformer as QuizPageTransformer
import unnamed.FeedbackPagerAdapter4 as QuizPagerAdapter
import unnamed.QuizSubmitState
import unnamed.ApiRequestBuilder as RequestBuilder
import unnamed.ApiClient as RestClient
import androidx.core.view.WindowInsetsControllerCompat
import androidx.activity.enableEdgeToEdge
import unnamed.UiUtils
import unnamed.AppUtils as Utilities
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

/**
 * Several fields are shared with work off the main thread. The seconds-counting thread reads
 * isPaused, timeLimit and timerProgress, and the IO block of the submit coroutine reads points,
 * totalPoints, timerProgress and universalObject through submitOnline.
 */
@Suppress("NAME_SHADOWING", "USELESS_ELVIS")
class QuizActivityNewUI : BaseActivity() {


    /**
     * Rebuilt by every calculateScore call, with one entry for each question scored wrong or left
     * unanswered. It stays null until the first scoring, and finishQuiz passes it to the score
     * screen and uses its size for the wrong-answer count.
     */
    private var quizInCorrectList: ArrayList<QuizScorePagerInfo>? = null


    /**
     * The launching Intent, kept so that validateIntentAndStart can later read the "course" and
     * "position" extras for training quizzes.
     */
    private var quizIntent: Intent? = null
    private var quizId: String? = null
    private var category: String? = null
    private var description: String? = null
    private var isReadCallSent: Boolean = false

    private var quizType: String? = null
    /**
     * Marks earned in the latest calculateScore run. finishQuiz compares it with passingPoints,
     * and submitOnline refuses to send when it exceeds totalPoints.
     */
    private var points: Int = 0
    /**
     * Copied from timerProgress by submitOnline or saveOffline at submission, so it is the whole
     * seconds counted by the timer thread, and it stays 0 when the quiz has no time limit.
     */
    private var timeTakenSeconds: Int = 0
    /**
     * The sum of every scored question's points, recomputed by calculateScore. It is the
     * denominator of the percentage in finishQuiz.
     */
    private var totalPoints: Int = 0
    /**
     * The count of non-feedback questions taken from the intent, sent as the question total in
     * both submission payloads.
     */
    private var totalQuestions: Int = 0
    private var passingPoints: Int = 0


    /**
     * Filled from universalObject in reportQuizResult for training and QuestionBank quizzes; it is
     * only used in analytics strings and log lines.
     */
    private var attemptLimit: Int = 0

    /**
     * True while a submission is in progress, set by submitAnswers and around saveOffline.
     * submitQuiz checks it so that a second tap shows a "please wait" crouton instead of sending
     * again.
     */
    private var isSubmitting: Boolean = false
    /**
     * Written on each submitQuiz call but not read by the duplicate-tap check.
     */
    private var submitTimestamp: Long = 0L
    /**
     * Time of the last submit that passed the 2000 ms duplicate check. It starts at 0, so the
     * first submit always passes.
     */
    private var lastSubmitTimestamp: Long = 0

    private var isFromNotification: Boolean = false
    /**
     * Must be filled from the "universal_object" extra. incrementAttemptCount, calculateScore's
     * caller, reportQuizResult and the back handlers read it, and any read before it is set
     * throws, which the surrounding try blocks catch.
     */
    private lateinit var universalObject: CourseDetailData
    private var moduleId: String? = null
    /**
     * Read only for the training category in validateIntentAndStart, and forwarded unchanged to
     * the score screen together with position.
     */
    private var courseList: ArrayList<Question>? = null
    private var position: Int = -1
    private var notificationBroadcastId: String? = null

    /**
     * startTime is taken at the end of onCreate's setup and endTime at each submitQuiz call; their
     * difference in milliseconds is sent as the attempt duration.
     */
    private var startTime: Long = 0L
    private var endTime: Long = 0L
    /**
     * Volatile because the timer thread reads it while the main thread writes it in onDestroy and
     * onResume.
     */
    @Volatile private var isPaused = false


    private var isFeedbackAvailable: Boolean = false
    private var apiInterface: ApiInterface? = null
    private var courseRepository: CourseRepository? = null
    /**
     * Created in onCreate from a factory over CourseRepository. It is first used at submit time by
     * sendReadAndAttemptEvents, reportQuizResult and saveAttemptToDb.
     */
    var viewModel: CourseViewModel? = null
    private var broadcastRepository: CourseListRepository? = null
    private var listViewModel: CourseListViewModel? = null


    /**
     * Built lazily on first use in onCreate; its employee DAO is shared by both repositories
     * created there.
     */
    private val appDatabaseLazy: AppDatabase by lazy {
        val application: Application = application
        CustomCourseDatabase.getInstance(application).database
    }
    private val lazyViewModel: CourseViewModel by viewModels()
    private val connectivityManagerLazy by lazy {
        getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
    }
    /**
     * The non-feedback subset of questionList, in intent order. Scoring, unanswered checks and
     * submissions all work on this list, and updateAnswer writes answers straight into its
     * Question objects.
     */
    private val questions = ArrayList<Question>()

    /**
     * The Question objects that calculateScore judged wrong or unanswered, parallel to
     * quizInCorrectList, forwarded as "totalInCorrectQuestionsList".
     */
    private var totalInCorrectQuestions: ArrayList<Question> = ArrayList()

    private var toolbarTitle: AppCompatTextView? = null
    private var timerProgressIndicator: LinearProgressIndicator? = null
    private var pageProgressBar: LinearProgressIndicator? = null
    private var pbQuizSubmit: ProgressBar? = null
    private var croutonBinding: IncludeCroutonHandleBinding? = null
    private var isFirstLoad = true

    private lateinit var binding: ActivityQuizNewUiBinding
    private lateinit var fragmentBinding: FragmentQuizNewBinding

    /**
     * Every question from the "Question" extra, feedback ones included. The pager adapter and page
     * numbering use this list, so page counts can exceed questions.size.
     */
    private var questionList: ArrayList<Question>? = ArrayList()
    private var feedbackList: ArrayList<Question>? = ArrayList()
    /**
     * Read from the same "Question" extra as questionList and forwarded to the score screen under
     * "ResetQuestionList".
     */
    private var resetQuestionList: ArrayList<Question>? = ArrayList()
    /**
     * Whole seconds counted by the timer thread; the loop stops once this reaches timeLimit.
     */
    private var timerProgress: Int = 0
    /**
     * True only while the timer thread's loop is running.
     */
    private var timerRunning: Boolean = false
    /**
     * Quiz length in seconds from the "TimeLimit" extra; 0 means no countdown, no counting thread
     * and a hidden time-remaining view.
     */
    private var timeLimit: Int = 0
    private var handler: Handler? = null
    private var pagerAdapter: QuizPagerAdapter? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set once the pager has fewer than 7 pages, choosing dots over the numeric "n / total"
     * counter.
     */
    private var useCirclePageIndicator: Boolean = false
    /**
     * The seconds-counting thread. It stays null when there is no time limit, and the back
     * handlers interrupt it to end its sleep loop.
     */
    private var timerThread: Thread? = null

    companion object {
        val TAG: String = QuizActivityNewUI::class.java.simpleName
    }

    /**
     * Builds the question pager over questionList and chooses the page indicator. category and
     * quizType must both be set first, because they are passed with !!, and quizType is assigned
     * only for the training category in validateIntentAndStart. Any exception is logged and leaves
     * the pager without an adapter. An empty or missing questionList skips all setup.
     */
    private fun setupQuestionPager() {
        try {
            if (questionList != null && questionList!!.size > 0) {
                val mViewPager: ViewPager
                val mCirclePageIndicator: CirclePageIndicator
                // Fewer than 7 pages use the circle indicator; 7 or more show the numeric page
                // counter instead.
                if (questionList!!.size < 7) {
                    useCirclePageIndicator = true
                }

                val mFragmentManager = supportFragmentManager
                pagerAdapter = QuizPagerAdapter(mFragmentManager, category!!, quizType!!, questionList!!)

                val mTotalPageCountTv = fragmentBinding.fragmentQuizQuestionTotalPageCountTv
                // The total is padded to two digits: 5 pages show "05", while 12 pages show "12".
                if (questionList!!.size < 10) {
                    val text = "0" + questionList!!.size
                    mTotalPageCountTv.text = text
                } else {
                    mTotalPageCountTv.text = questionList!!.size.toString()
                }
                // The first page is reported by hand, since onPageSelected does not fire for the
                // page shown when the adapter is attached.
                updateProgress(1)
                createPageChangeListener()
                mViewPager = fragmentBinding.fragmentQuizQuestionViewPager
                mViewPager.setPageTransformer(true, QuizPageTransformer())

                mViewPager.adapter = pagerAdapter
                // ViewPager keeps up to 3 pages on each side of the current one alive, so nearby
                // question fragments are not recreated while the user moves back and forth.
                mViewPager.offscreenPageLimit = 3
                // Only one component gets the listener: the circle indicator when dots are used,
                // otherwise the pager itself.
                if (useCirclePageIndicator) {
                    mCirclePageIndicator = fragmentBinding.fragmentQuizQuestionCirclePageIndicator
                    mCirclePageIndicator.setViewPager(mViewPager)
                    mCirclePageIndicator.setOnPageChangeListener(pageChangeListener)
                } else {
                    val mQPageCountTv = fragmentBinding.fragmentQuizQuestionPageCountTv
                    mQPageCountTv.visibility = View.VISIBLE
                    val mCirclePageIndicatorTemp = fragmentBinding.fragmentQuizQuestionCirclePageIndicator
                    mCirclePageIndicatorTemp.visibility = View.GONE
                    mViewPager.setOnPageChangeListener(pageChangeListener)
                    mQPageCountTv.text = "01 / "
                }
                // A single-question quiz has no navigation, so Submit is shown at once with its
                // localized label.
                if (questionList!!.size == 1) {
                    fragmentBinding.linearPrevBtn.visibility = View.GONE
                    fragmentBinding.linearNextBtn.visibility = View.GONE
                    fragmentBinding.fragmentQuizSubmitBtn.text = LanguagesKeySet.getInstance().getApp_submit(resources.getString(R.string.app_submit))
                    fragmentBinding.linearSubmitBtn.visibility = View.VISIBLE
                }
                // The first page never offers Previous; showQuestion reveals it from page 2
                // onward.
                fragmentBinding.linearPrevBtn.visibility = View.GONE
            }
        } catch (e: Exception) {
            Logger.e(TAG, e)
        }
    }

    private fun setupUi() {
        setRipples()
        bindClickListeners()
    }

    /**
     * Creates the listener that turns the pager's 0-based position into a 1-based page number. For
     * example, position 0 becomes page 1, which is passed to showQuestion and then updateProgress.
     */
    private fun createPageChangeListener() {
        try {
            pageChangeListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    val currentPage = position + 1
                    showQuestion(currentPage)
                    updateProgress(currentPage)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            }
        } catch (e: Exception) {
            Logger.e(TAG, e)
        }
    }

    /**
     * Starts two independent timers. A CountDownTimer redraws the remaining-time bar and text
     * every second, and a background thread counts elapsed seconds into timerProgress and triggers
     * onTimeUp. Only the thread's count decides time-up and the reported time taken. setupQuizView
     * calls this only when timeLimit is non-zero.
     */
    private fun startTimer() {
        try {
            // Initialize the timer progress and max values
            handler = Handler()
            // The bar works in percent of the time remaining, not in seconds.
            timerProgressIndicator!!.max = 100

            // Log initial timer progress and max
            Logger.d(TAG, "mTimerProgress: $timerProgress")
            Logger.d(TAG, "mTimerProgressMax: $timeLimit")

            if (timeLimit != 0) {
                // Ticks every 1000 ms over timeLimit seconds, converted to milliseconds.
                countDownTimer = object : CountDownTimer(timeLimit * 1000L, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Percent of time left. With timeLimit 120 and 60000 ms left, 60000 /
                        // 120000 × 100 gives 50.
                        val progress = ((millisUntilFinished.toFloat() / (timeLimit * 1000L)) * 100).toInt()

                        // Log the millisUntilFinished and progress
                        Logger.d(TAG, "millisUntilFinished: $millisUntilFinished")
                        Logger.d(TAG, "progress: $progress")

                        timerProgressIndicator!!.setProgress(progress, true)
                        updateTimerText(millisUntilFinished)
                    }

                    override fun onFinish() {
                        // The countdown's end only empties the bar; submission on time-up comes
                        // from the counting thread.
                        timerProgressIndicator!!.setProgress(0)
                    }
                }
                countDownTimer?.start()
            }
            // Counts whole seconds into timerProgress; once paused, the thread ends. This count later becomes
            // timeTakenSeconds. When it reaches timeLimit, onTimeUp is posted to the main thread,
            // and the loop then exits.
            timerThread = Thread {
                try {
                    timerRunning = true
                    while (timerProgress < timeLimit) {
                        if (!isPaused) {
                            timerProgress++
                            try {
                                Thread.sleep(1000)
                            } catch (e: InterruptedException) {
                                Logger.e(TAG, e)
                                break
                            }
                            if (timerProgress == timeLimit) {
                                UiUtils.runOnMainThread {
                                    Logger.d(TAG, "" + timerProgress + timeLimit)
                                    this.onTimeUp()
                                }
                            }
                        } else break
                    }
                    timerRunning = false
                } catch (e: Exception) {
                    Logger.e(TAG, e)
                }
            }
            // Interrupting this thread during its sleep ends the loop through the
            // InterruptedException branch without calling onTimeUp.
            timerThread?.start()
        } catch (e: Exception) {
            Logger.e(TAG, e)
        }
    }

    /**
     * Chooses the unit from the whole seconds left: 4000 s uses the hours format, 90 s the minutes
     * format and 45 s the seconds format, each followed by its unit word.
     */
    @SuppressLint("SetTextI18n")
    fun updateTimerText(millisUntilFinished: Long) {
        try {
            val secondsUntilFinished = millisUntilFinished / 1000

            // Using fragmentBinding to access views
            when {
                secondsUntilFinished >= 3600 -> {
                    fragmentBinding.fragmentQuizNewTimerTv.text = Utilities.formatHours(secondsUntilFinished.toInt()) + " Hours"
                }

                secondsUntilFinished >= 60 -> {
                    fragmentBinding.fragmentQuizNewTimerTv.text = Utilities.formatMinutes(secondsUntilFinished.toInt()) + " Mins"
                }

                else -> {
                    fragmentBinding.fragmentQuizNewTimerTv.text = Utilities.formatSeconds(secondsUntilFinished.toInt()) + " Secs"
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, e)
        }
    }

    /**
     * Called on the main thread when the counted seconds reach timeLimit. It forces a timed-out
     * submit, which skips the unanswered check and the duplicate-tap check, and then shows a
     * dialog that cannot be cancelled and whose OK closes the screen.
     */
    private fun onTimeUp() {
        try {
            submitQuiz(true)
        } catch (e: Exception) {
            try {
                Logger.e(TAG, e)
            } catch (e2: Exception) {
                Logger.e(TAG, e2)
                return
            }
        }


        // The dialog appears as soon as submitQuiz returns. An online submission is still running
        // in its coroutine at that point, so finishQuiz may open the score screen while or after
        // the dialog is shown.
        try {
            MaterialDialog.Builder(this)
                .content(
                    LanguagesKeySet.getInstance()
                        .getApp_course_time_limit_for_quiz_is_up(resources.getString(R.string.app_course_time_limit_for_quiz_is_up))
                )
                .contentColor(
                    Utilities.getAccentColor()
                )
                .positiveText(
                    resources.getString(
                        R.string.app_ok
                    )
                )
                .positiveColor(
                    Utilities.getAccentColor()
                )
                .cancelable(false)
                .callback(object : MaterialDialog.ButtonCallback() {
                    override fun onPositive(dialog: MaterialDialog) {
                        dialog.dismiss()
                        finish()
                        UiUtils.animateExit(this@QuizActivityNewUI)
                    }
                }).show()
        } catch (e: Exception) {
            Logger.e(TAG, e)
        }
    }

    /**
     * Validates, scores and submits the attempt. When an earlier submission is still running, it
     * only shows a wait message. With unanswered questions and no time-out, it jumps to an
     * unanswered page instead of submitting. The spinner is hidden at the end of every path,
     * including while an online submission is still running.
     */
    private fun submitQuiz(isTimedOut: Boolean) {
        try {
            pbQuizSubmit!!.visibility = View.VISIBLE
            try {
                val now = System.currentTimeMillis()
                submitTimestamp = now
                // A second submit within 2000 ms of the last accepted one returns here without
                // doing anything, unless it is the timed-out submit. submitTimestamp is updated on
                // every call, but only lastSubmitTimestamp controls this check.
                if (!isTimedOut && now - lastSubmitTimestamp < 2000) {
                    pbQuizSubmit!!.visibility = View.GONE
                    return
                }
                lastSubmitTimestamp = now
            } catch (e: Exception) {
                Logger.e(TAG, e)
            }

            val mCalendar = Calendar.getInstance()
            // endTime is refreshed on every attempt to submit, so the duration sent covers the
            // span from onCreate to the submit that actually goes out.
            endTime = mCalendar.timeInMillis

            if (!isSubmitting) {
                // Keys are question indexes in questions, as strings.
                val mMap = findUnansweredQuestions()
                Logger.d(TAG, " isSubmittingFeedback: ${!isSubmitting} mList:${mMap.size}")
                when {
                    isTimedOut || mMap.isEmpty() -> {
                        // Scoring runs before the network check, so points and the wrong-answer
                        // lists are ready for both the online and offline paths.
                        calculateScore()

                        // The score is stored on the shared course object before submission;
                        // reportQuizResult overwrites it again later.
                        universalObject.pointsScored = points

                        if (Utilities.isNetworkAvailable()) {
                            if (!isSubmitting) {
                                submitAnswers(questions, isTimedOut)
                            } else {
                                Utilities.showCrouton(
                                    this,
                                    croutonBinding!!.croutonViewGroup,
                                    LanguagesKeySet.getInstance()
                                        .getApp_course_please_wait_while_we_submit("Please wait while we submit..."),
                                    Style.ALERT
                                )
                            }
                        } else {
                            // Offline: the answers are queued for later sending, and finishQuiz
                            // receives a made-up 200 response with bypass set, so the score screen
                            // opens as if the submission had succeeded.
                            Utilities.showCrouton(
                                this,
                                croutonBinding!!.croutonViewGroup,
                                resources.getString(R.string.app_no_internet),
                                Style.ALERT
                            )
                            if (!isSubmitting) {
                                isSubmitting = true
                                val isSaved = saveOffline(questions, isTimedOut)
                                // When queuing fails, finishQuiz is not called and the user stays
                                // on the quiz.
                                if (isSaved) {
                                    val jsonObject = JsonObject()
                                    jsonObject.addProperty("status_code", "200")
                                    jsonObject.addProperty("successMessage", "Response Saved Offline")
                                    val resp = jsonObject.toString()
                                    finishQuiz(resp, true, isTimedOut)
                                }
                                isSubmitting = false
                            }
                        }
                        // Read/attempt events and the refresh flag are raised on both the online
                        // and offline paths, before the online result arrives.
                        sendReadAndAttemptEvents()
                        ApplicationLoader.getInstance().getPreferences().setRefreshRequired(true)
                    }

                    else -> {
                        // HashMap iteration order is not sorted, so this is the index of one
                        // unanswered question, not necessarily the lowest one; keys that do not
                        // parse are skipped.
                        val position = mMap.firstNotNullOfOrNull { entry ->
                            entry.key.toIntOrNull()
                        } ?: -1

                        if (position != -1) {
                            moveToPage(position)
                            // The crouton shows a 1-based number, so index 2 is announced as
                            // question 3.
                            val mQuestionNo: String = resources.getString(R.string.app_question_bank_question) + " " + (position + 1)
                            Utilities.showCrouton(
                                this,
                                croutonBinding!!.croutonViewGroup,
                                mQuestionNo,
                                Style.ALERT
                            )
                            Utilities.showCrouton(
                                this,
                                croutonBinding!!.croutonViewGroup,
                                LanguagesKeySet.getInstance()
                                    .getApp_question_bank_please_answer_all_questions_to_continue(resources.getString(R.string.app_question_bank_please_answer_all_questions_to_continue)),
                                Style.ALERT
                            )
                        }
                    }
                }
            } else {
                Utilities.showCrouton(
                    this,
                    croutonBinding!!.croutonViewGroup,
                    LanguagesKeySet.getInstance()
                        .getApp_course_please_wait_while_we_submit("Please wait while we submit..."),
                    Style.ALERT
                )
            }
        } catch (e: Exception) {
            Logger.e(TAG, e)
        }
        pbQuizSubmit!!.visibility = View.GONE
    }

    /**
     * Updates the per-page labels and buttons for a 1-based page number. With 4 pages, page 1
     * hides Previous, pages 2–3 show Previous and Next, and page 4 swaps Next for Submit. The
     * keyboard is hidden on every page change, since pages may hold text inputs.
     */
    private fun showQuestion(questionNumber: Int) {
        try {
            val mTextView = fragmentBinding.fragmentQuizQuestionNumberTextTv
            mTextView.text = LanguagesKeySet.getInstance().getApp_question(resources.getString(R.string.app_question)) + " " + questionNumber
            if (!useCirclePageIndicator) {
                val mQPageCountTv = fragmentBinding.fragmentQuizQuestionPageCountTv
                val countText = "$questionNumber / "
                // onPageSelected calls updateProgress right after this method, and updateProgress
                // overwrites this label with a zero-padded form, for example "03 /".
                mQPageCountTv.text = countText
            }
            val mLinearBack = fragmentBinding.linearPrevBtn
            mLinearBack.visibility = if (questionNumber == 1) View.GONE else View.VISIBLE
            // Submit replaces Next only on the pager's last page, which may hold a feedback question.
            if (questionNumber == questionList!!.size) {
                fragmentBinding.linearNextBtn.visibility = View.GONE
                fragmentBinding.linearSubmitBtn.visibility = View.VISIBLE
            } else {
                fragmentBinding.linearSubmitBtn.visibility = View.GONE
                fragmentBinding.linearNextBtn.visibility = View.VISIBLE
            }
            // A one-page quiz keeps only Submit, overriding the Previous and Next choices above.
            if (questionList!!.size == 1) {
                fragmentBinding.linearPrevBtn.visibility = View.GONE
                fragmentBinding.linearNextBtn.visibility = View.GONE
            }
            UiUtils.hideKeyboard(fragmentBinding.fragmentQuizQuestionViewPager)
        } catch (e: Exception) {
            Logger.e(TAG, e)
        }
    }

    /**
     * Sets the bar to the share of pages reached, using questions.size (non-feedback questions) as
     * the denominator. For example, page 2 of 4 gives 2 / 4 × 100 = 50. It also writes the page
     * counter, padding numbers below 10 as in "02 /".
     */
    private fun updateProgress(questionNumber: Int) {
        val numQuestions = questions.size
        val progress = ((questionNumber.toFloat() / numQuestions) * 100).toInt()
        pageProgressBar!!.setProgress(progress, true)
        val progressText = if (questionNumber < 10) {
            "0$questionNumber /"
        } else {
            "$questionNumber /"
        }
        fragmentBinding.fragmentQuizQuestionPageCountTv.text = progressText
    }

    /**
     * Returns, keyed by index string, every question in questions that counts as unanswered. Types
     * 6 to 11 need both an answer id and a value; all other types need only a value. An empty map
     * means every question is answered. An exception part-way returns only the entries found so
     * far.
     */
    private fun findUnansweredQuestions(): HashMap<String, Question> {
        val mMap = HashMap<String, Question>()
        try {
            for (i in questions.indices) {
                val mQuestion = questions[i]
                val typeId = mQuestion.questionTypeId
                val strAnswerId = mQuestion.answerId
                val strAnswerValue = mQuestion.answerValue
                when (typeId) {
                    6, 7, 8, 9, 10, 11 -> {
                        if (TextUtils.isEmpty(strAnswerId) || TextUtils.isEmpty(
                                strAnswerValue
                            )
                        ) {
                            mMap[i.toString()] = mQuestion
                        }
                    }

                    else -> {
                        Logger.d(
                            TAG,
                            "quizQuestion quizQuestion $mQuestion strAnswerValue:$strAnswerValue i:$i"
                        )
                        if (TextUtils.isEmpty(strAnswerValue)) {
                            mMap[i.toString()] = mQuestion
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, e)
        }
        return mMap
    }


    /**
     * Scores every question in questions, rebuilding points, totalPoints, quizInCorrectList and
     * totalInCorrectQuestions from scratch. A question counts as wrong when its result info gets a
     * question number. One try wraps the whole loop, so an exception stops scoring at that
     * question and leaves totals for the earlier questions only.
     */
    private fun calculateScore() {
        try {
            points = 0
            totalPoints = 0
            quizInCorrectList = ArrayList()
            totalInCorrectQuestions = ArrayList()

            for (i in questions.indices) {
                val question = questions[i]

                // Prepare result info
                val quizScoreInfo = QuizScorePagerInfo().apply {
                    setmQuestionTitle(question.title)
                }

                // Map the question's options to the bean list
                val answersList = mapAnswers(question.answers)
                // Both strings are kept on the result info so the score screen can show the
                // correct options for each question.
                val correctAnswers = getCorrectAnswerTitles(answersList)
                val correctAnswerPositions = getCorrectAnswerPositions(answersList)

                quizScoreInfo.setmCorrectAnswer(correctAnswers)
                quizScoreInfo.setmCorrectAnswerPosition(correctAnswerPositions)

                // Missing answers become empty strings, so the checks below treat null and empty
                // the same way.
                val strAnswerId = question.answerId ?: ""
                val strAnswerValue = question.answerValue ?: ""
                val marks = question.points
                val questionType = question.questionTypeId.toString()
                val questionId = question.id.toString()
                val options = question.answers ?: emptyList()

                // Add to total possible points
                totalPoints += marks

                // Main scoring logic
                if (TextUtils.isEmpty(strAnswerId) || options.isEmpty()) {
                    // Empty answer handling
                    if (questionType in listOf("1", "2", "3", "4", "5", "14", "15") && !TextUtils.isEmpty(strAnswerValue)) {
                        // Types 1–5, 14 and 15 with no answer id or no options earn full marks as
                        // soon as any value is given; with no value they are marked wrong.
                        points += marks
                    } else {
                        quizScoreInfo.setmQuestionNo((i + 1).toString())
                        quizScoreInfo.setmQuestionId(questionId)
                    }
                } else {
                    val correctAnswerValues = getCorrectAnswerValues(answersList)
                    when (questionType) {
                        "6" -> { // Single Choice
                            // Each option flagged correct is compared with the chosen value by
                            // title. For example, with correct option "Paris", the answer "Paris"
                            // adds the marks and any other answer marks the question wrong.
                            options.forEachIndexed { index, option ->
                                if (option.isCorrect == 1) { // correct option
                                    if (strAnswerValue == option.title) {
                                        points += marks
                                    } else {
                                        quizScoreInfo.setmQuestionNo((i + 1).toString())
                                        quizScoreInfo.setmQuestionId(questionId)
                                    }
                                }
                            }
                        }

                        "7" -> { // Multi Choice
                            // The lengths of the joined strings must match first, then the parts
                            // must be the correct titles, each once. For example, correct "A,B"
                            // and answer "B,A" are both 3 characters long, so full marks are given. The answer "A" has
                            // length 1 and fails at once.
                            if (correctAnswerValues.length == strAnswerValue.length) {
                                val answerArray = if (strAnswerValue.contains(",")) {
                                    strAnswerValue.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                } else {
                                    arrayOf(strAnswerValue)
                                }
                                val correctTitles = correctAnswerValues.split(",")
                                val answerMap = HashMap<String, Boolean>()
                                for (answer in answerArray) {
                                    // Each part is compared with each whole correct title.
                                    answerMap[answer] = correctTitles.contains(answer)
                                }
                                // A map size that differs from the number of correct titles
                                // catches repeated parts. For example, "A,A" against "A,B" has
                                // equal length but gives a one-entry map, so it is wrong.
                                if (answerMap.containsValue(false) || answerMap.size != correctTitles.size) {
                                    quizScoreInfo.setmQuestionNo((i + 1).toString())
                                    quizScoreInfo.setmQuestionId(questionId)
                                } else {
                                    points += marks
                                }
                            } else {
                                quizScoreInfo.setmQuestionNo((i + 1).toString())
                                quizScoreInfo.setmQuestionId(questionId)
                            }
                        }

                        else -> {
                            // Any other type that has an answer id and options earns full marks
                            // without comparing the answer.
                            points += marks
                        }
                    }
                }

                // Final: only add incorrect questions if failed
                if (!TextUtils.isEmpty(quizScoreInfo.getmQuestionNo())) {
                    quizInCorrectList?.add(quizScoreInfo)
                    totalInCorrectQuestions.add(question)
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, e)
        }
    }

    /**
     * Joins the titles of the correct options with commas, for example "A,B"; calculateScore uses
     * it for the type-7 comparison.
     */
    fun getCorrectAnswerValues(answersList: ArrayList<AnswersQuestion>): String {
        return joinCorrect(answersList) { it.title ?: "" }
    }

    /**
     * Joins the indexes of the correct options, for example "0,2" when the first and third options
     * are correct; indexOf returns the first element equal to the option.
     */
    fun getCorrectAnswerPositions(answersList: ArrayList<AnswersQuestion>): String {
        return joinCorrect(answersList) { answersList.indexOf(it).toString() }
    }

    /**
     * Produces the same title string as getCorrectAnswerValues; calculateScore stores this one on
     * the result info.
     */
    fun getCorrectAnswerTitles(answersList: ArrayList<AnswersQuestion>): String {
        return joinCorrect(answersList) { it.title ?: "" }
    }

    /**
     * Builds ",x,y" from the correct options and drops the leading comma. Correct options A and C
     * give "A,C". With no correct option, the result is a lone ",", not an empty string.
     */
    fun joinCorrect(answersList: ArrayList<AnswersQuestion>, transform: (AnswersQuestion) -> String): String {
        var correctAnswers = ""
        for (answer in answersList) {
            if (answer.getIsCorrect()) {
                correctAnswers += ",${transform(answer)}"
            }
        }
        return if (!TextUtils.isEmpty(correctAnswers)) {
            correctAnswers.substring(1)
        } else {
            ","
        }
    }

    /**
     * Scrolls smoothly to a 0-based page. ViewPager clamps positions outside its range to the
     * first or last page, so Previous on page 0 and Next on the last page stay where they are.
     */
    private fun moveToPage(position: Int) {
        fragmentBinding.fragmentQuizQuestionViewPager.setCurrentItem(position, true)
    }

    /**
     * Copies the launch extras into fields. Question lists, time limit and passing points are read
     * only when a "moduleId" extra exists. A present "category" extra with a null value becomes
     * the text "null", because of the string concatenation. Any exception, such as a missing
     * "Question" list reaching the loop, closes the screen.
     */
    private fun getIntentData() {
        quizIntent = getIntent()
        val quizIntent = quizIntent ?: return
        try {
            if (quizIntent.hasExtra("id")) {
                quizId = quizIntent.getStringExtra("id")
            }
            if (quizIntent.hasExtra("category")) {
                category = "" + quizIntent.getStringExtra("category")
            }
            if (quizIntent.hasExtra("moduleId")) {
                moduleId = quizIntent.getStringExtra("moduleId")
            }
            if (quizIntent.hasExtra("moduleId")) {
                // API 33 and later use the typed overload; older versions use the untyped one.
                questionList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    quizIntent.getParcelableArrayListExtra("Question", Question::class.java)
                } else {
                    quizIntent.getParcelableArrayListExtra("Question")
                }
                resetQuestionList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    quizIntent.getParcelableArrayListExtra("Question", Question::class.java)
                } else {
                    quizIntent.getParcelableArrayListExtra("Question")
                }
                feedbackList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    quizIntent.getParcelableArrayListExtra("feedback", Question::class.java)
                } else {
                    quizIntent.getParcelableArrayListExtra("feedback")
                }
                Logger.d(TAG, questionList.toString())
                for (question in questionList!!) {
                    // Feedback questions, matched case-insensitively, stay in questionList for the
                    // pager but are excluded from scoring and submission.
                    if (!question.questionType.equals("Feedback", ignoreCase = true)) {
                        questions.add(question)
                    }
                }
                totalQuestions = questions.size

                try {
                    timeLimit = quizIntent.getIntExtra("TimeLimit", 0)
                } catch (e: Exception) {
                    Logger.e(TAG, e)
                }
                passingPoints = quizIntent.getIntExtra("PassingPoints", 0)
            }
            isFromNotification = quizIntent.getBooleanExtra("isFromNotification", false)
            isFeedbackAvailable = quizIntent.getBooleanExtra("isFeedbackAvailable", false)
            // Without this extra, universalObject stays uninitialized and later reads of it throw.
            if (quizIntent.hasExtra("universal_object")) {
                universalObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    quizIntent.getParcelableExtra("universal_object", CourseDetailData::class.java)!!
                } else {
                    quizIntent.getParcelableExtra("universal_object")!!
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, e)
            finish()
            UiUtils.animateExit(this)
        }
    }

    /**
     * Adds one to the stored attempt count, capped at the attempt limit when the limit is
     * positive. For example, count 2 with limit 3 becomes 3, count 3 with limit 3 stays 3, and any
     * count with limit 0 just grows by one.
     */
    private fun incrementAttemptCount() {
        try {
            val mAttemptCount = universalObject.attemptCount + 1
            val mAttemptLimit = universalObject.attemptLimit
            val finalAttemptCount = if (mAttemptLimit > 0 && mAttemptCount > mAttemptLimit) {
                mAttemptLimit
            } else {
                mAttemptCount
            }
            universalObject.attemptCount = finalAttemptCount
        } catch (e: Exception) {
            Logger.e(TAG, e)
        }
    }

    /**
     * Closes the screen when the quiz id or category is empty. Otherwise the training category
     * sets quizType and reads its extra navigation data before the quiz view is built. Other
     * categories leave quizType null.
     */
    private fun validateIntentAndStart() {
        if (TextUtils.isEmpty(quizId) || TextUtils.isEmpty(category)) {
            finish()
            UiUtils.animateExit(this)
        } else {
            if (category.equals("training", ignoreCase = true)) {
                quizType = "quiz"
                courseList = quizIntent!!.getParcelableArrayListExtra("course")
                position = quizIntent!!.getIntExtra("position", -1)
            }
            setupQuizView()
        }
    }

    /**
     * Sets a fixed toolbar title of "Quiz", found by view id rather than through the binding.
     */
    private fun setupToolbar() {
        try {
            toolbarTitle = findViewById(R.id.toolbar_title_tv)
            toolbarTitle!!.text = "Quiz"
        } catch (e: Exception) {
            Logger.e(TAG, e)
        }
    }

    /**
     * Must run after setContentView, since it looks views up by id. It labels the first question
     * before the pager reports any page.
     */
    private fun bindViews() {
        fragmentBinding.fragmentQuizQuestionNumberTextTv.text = LanguagesKeySet.getInstance()
            .getApp_question(resources.getString(R.string.app_question)) + " " + 1
        Utilities.applyTextStyle(findViewById<AppCompatTextView>(R.id.fragment_quiz_description_tv))
        timerProgressIndicator = findViewById(R.id.timer_progress_indicator)
        pageProgressBar = findViewById(R.id.page_progress_bar)
        pbQuizSubmit = findViewById(R.id.pb_quiz_submit)
    }

    /**
     * Opens the score screen after a successful response, an offline bypass or a time-out;
     * otherwise it does nothing and the user stays on the quiz. It first reports the result and
     * starts saving the attempt locally, then forwards every list and count the score screen
     * reads, and finishes this activity.
     */
    private fun finishQuiz(result: String?, isToByPass: Boolean, isTimedOut: Boolean) {
        try {
            if (Utilities.isSuccessResponse(result) || isToByPass || isTimedOut) {
                val resultString: String =
                    if (points < passingPoints && (points != 0 || passingPoints != 0)) "Fail" else "Passed"
                QuizSubmitState.setEnabled(false)
                val pointsString = "$points/$totalPoints"
                // The percentage is truncated: 7 of 10 gives 70. When totalPoints is 0 the
                // division gives NaN, and its toInt() gives 0.
                val percentage = ((points.toDouble() / totalPoints.toDouble()) * 100).toInt()
                val scoreInPercentString = percentage.toString()
                val totalQuestionCount = questions.size
                // Correct count = scored questions minus wrong ones, padded to two digits below,
                // so 3 of 12 reads "03 / 12".
                val totalScoredCount = questions.size - (quizInCorrectList?.size ?: 0)
                val scoredString = String.format(Locale.getDefault(), "%02d", totalScoredCount)
                val totalString = String.format(Locale.getDefault(), "%02d", totalQuestionCount)
                // The attempt count returned here already includes the increment from submitOnline
                // or saveOffline; for categories other than training and QuestionBank it is 0.
                val attempCount = reportQuizResult(0, points.toString(), isTimedOut, resultString, scoreInPercentString)
                // The outer coroutine returns at once, because saveAttemptToDb launches its own
                // coroutine.
                this.lifecycleScope.launch {
                    saveAttemptToDb(
                        moduleId!!,
                        quizId!!,
                        "$scoredString / $totalString",
                        "$scoreInPercentString%",
                        pointsString,
                        "",
                        timeTakenSeconds.toString(),
                        Calendar.getInstance().timeInMillis.toString(),
                        resultString
                    )
                }
                Logger.d(TAG, quizInCorrectList.toString())
                Logger.d(TAG, questions.toString())
                Logger.d(TAG, questionList.toString())
                val i = Intent(this, CourseScoreNewUIActivity::class.java)
                i.putExtra("timeTaken", timeTakenSeconds.toString())
                i.putExtra("training", category.equals("training", ignoreCase = true))
                i.putExtra("QuestionBank", category.equals("QuestionBank", ignoreCase = true))
                i.putExtra("points", points.toString())
                i.putExtra("totalPoints", totalPoints.toString())
                i.putExtra("total", questions.size.toString())
                i.putExtra("totalInCorrect", quizInCorrectList!!.size.toString())
                i.putExtra("quizInCorrect", quizInCorrectList)
                i.putExtra("isFromNotification", isFromNotification)
                i.putExtra("category", category)
                i.putExtra("moduleId", moduleId)
                i.putExtra("BroadcastID", quizId)
                i.putParcelableArrayListExtra("course", courseList)
                i.putParcelableArrayListExtra("QuizList", questionList)
                i.putExtra("position", position)
                i.putExtra("universal_object", universalObject)
                i.putExtra("CustomCourseDetailsData", universalObject)
                i.putExtra("Question", questionList)
                i.putExtra("ResetQuestionList", resetQuestionList)
                i.putExtra("Question", questionList)
                i.putExtra("totalInCorrectQuestionsList", totalInCorrectQuestions)
                i.putExtra("feedback", feedbackList)
                i.putExtra("TimeLimit", universalObject.timeLimit)
                i.putExtra("PassingPoints", universalObject.passingPoints)
                i.putExtra("isFeedbackAvailable", isFeedbackAvailable)
                Logger.d(TAG, "mAttemptLimit $attemptLimit")
                Logger.d(TAG, "isFeedbackAvailable $attemptLimit")
                // Both flags can be set together when there are no scored questions, since 0
                // equals both the wrong and the correct count.
                if (totalQuestionCount == quizInCorrectList!!.size) {
                    i.putExtra("ALlQuestionWrong", true)
                    Logger.d(TAG, "ALlQuestionWrong " + true)
                }
                if (totalQuestionCount == totalScoredCount) {
                    i.putExtra("AllQuestionCorrect", true)
                    Logger.d(TAG, "AllQuestionCorrect " + true)
                }
                i.putExtra("AttemptLimit", universalObject.attemptLimit)
                i.putExtra("AttemptCount", attempCount)
                Logger.d(TAG, "AttemptCount $attempCount")
                startActivity(i)
                UiUtils.animateEnter(this)
                QuizSubmitState.setEnabled(true)
                finish()
            }
        } catch (e: Exception) {
            Logger.e(TAG, e)
        }
    }

    /**
     * Fills the description when one is set, builds the pager, and starts the timer only for a
     * non-zero time limit. An exception from any step is logged and stops the later steps.
     */
    private fun setupQuizView() {
        try {
            if (!TextUtils.isEmpty(description)) {
                fragmentBinding.fragmentQuizDescriptionTv.text = description
            }
            setupQuestionPager()
            if (timeLimit != 0) {
                fragmentBinding.timeRemaining.visibility = View.VISIBLE
                startTimer()
            } else {
                fragmentBinding.timeRemaining.visibility = View.GONE
            }
            invalidateOptionsMenu()
        } catch (e: Exception) {
            Logger.e(TAG, e)
        }
    }

    /**
     * Gives the navigation buttons and the question label the shared ripple effect from the base
     * activity.
     */
    private fun setRipples() {
        try {
            setMaterialRippleOnView(fragmentBinding.fragmentQuizNextBtn)
            setMaterialRippleOnView(fragmentBinding.fragmentQuizPreviousBtn)
            setMaterialRippleOnView(fragmentBinding.fragmentQuizQuestionNumberTextTv)
        } catch (e: Exception) {
            Logger.e(TAG, e)
        }
    }


    /**
     * Next and Previous move one page from the pager's current item. Submit goes through
     * submitQuiz with isTimedOut false, and any exception also clears isSubmitting.
     */
    private fun bindClickListeners() {
        try {
            fragmentBinding.fragmentQuizNextBtn.setOnClickListener {
                moveToPage(fragmentBinding.fragmentQuizQuestionViewPager.currentItem + 1)
            }
            fragmentBinding.fragmentQuizSubmitBtn.text = LanguagesKeySet.getInstance().getApp_submit(resources.getString(R.string.app_submit))
            fragmentBinding.fragmentQuizSubmitBtn.setOnClickListener {
                try {
                    submitQuiz(false)
                } catch (e: Exception) {
                    isSubmitting = false
                    Logger.e(TAG, e)
                }
            }
            fragmentBinding.fragmentQuizPreviousBtn.setOnClickListener {
                moveToPage(fragmentBinding.fragmentQuizQuestionViewPager.currentItem - 1)
            }
            // finish() runs first, so the screen closes even when a later step throws; for
            // example, timerThread is null when there is no time limit, and the !! throw is caught
            // and logged.
            binding.toolbarBackIv.setOnClickListener {
                finish()
                UiUtils.animateExit(this)

                try {
                    if (isFromNotification) {
                        // Opened from a notification, the back action also starts the screen
                        // returned by getBackIntent for this course.
                        startActivity(Utilities.getBackIntent(this, category, moduleId, "", "", universalObject.id.toString(), false, isFromNotification))
                    } else {
                        UiUtils.animateExit(this)
                    }
                    timerThread!!.interrupt()
                    timerThread = null
                    finish()
                    UiUtils.animateExit(this)
                } catch (ignored: Exception) {
                    Logger.e(TAG, ignored)
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, e)
        }
    }

    /**
     * Stores a page's answer on the first question in questions whose id matches. Feedback
     * questions and unknown ids are not in this list, so their answers are dropped. The same
     * Question objects are later scored and sent.
     */
    fun updateAnswer(questionID: String, answerID: String, answer: String) {
        Logger.d(TAG, "QID: $questionID questionID:$questionID answerID:$answerID answer:$answer")
        try {
            for (i in questions.indices) {
                val mQuestion = questions[i]
                if (questionID == mQuestion.id.toString()) {
                    mQuestion.answerValue = answer
                    mQuestion.answerId = answerID
                    break
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, e)
        }
    }


    /**
     * Marks the quiz as read through the view model, then logs read and attempt actions when a
     * notification broadcast id is set. Non-numeric module or quiz ids make toInt() throw, and the
     * catch skips the remaining steps.
     */
    @SuppressLint("CheckResult")
    private fun sendReadAndAttemptEvents() {
        try {
            viewModel!!.markAsRead(
                moduleId!!.toInt(),
                quizId!!.toInt(), true
            )
            if (notificationBroadcastId != null) {
                ActionTracker.track(
                    universalObject.title,
                    notificationBroadcastId,
                    moduleId,
                    "customcourse",
                    Actions.getInstance().getRead(),
                    ""
                )
                ActionTracker.track(
                    universalObject.title,
                    notificationBroadcastId,
                    moduleId,
                    "customcourse",
                    Actions.getInstance().getAttempt(),
                    ""
                )
            }
        } catch (e: Exception) {
            Logger.e(TAG, e)
        }
    }


    /**
     * Submits on lifecycleScope, so the coroutine is cancelled if the activity is destroyed first.
     * The request runs on the IO dispatcher and finishQuiz runs on the main thread with the
     * success flag as its bypass. isSubmitting is cleared in finally whatever the outcome.
     */
    fun submitAnswers(
        answers: ArrayList<Question>,
        isTimedOut: Boolean
    ): Job = lifecycleScope.launch {
        isSubmitting = true
        // A timed-out attempt sends the same list that holds the user's answers.
        val question = answers
        try {
            val response: String? = withContext(Dispatchers.IO) {
                submitOnline(question, isTimedOut)
            }
            val isSuccess = Utilities.isSuccessResponse(response)
            withContext(Dispatchers.Main) {
                finishQuiz(response, isSuccess, isTimedOut)
            }
        } catch (e: Exception) {
            Logger.e(TAG, e)
            // Returns to the main thread; nothing else is done after a failed submission
            withContext(Dispatchers.Main) {}
        } finally {
            isSubmitting = false
        }
    }

    /**
     * Records the finished attempt for training and QuestionBank quizzes only, and returns the
     * attempt count that was used, or 0 for other categories. Each view-model update has its own
     * try, so one failure does not stop the others. Analytics events follow, with extra time-out
     * events for a timed-out attempt.
     */
    fun reportQuizResult(
        courseCompletedLocation: Int, score: String, isTimedOut: Boolean, result: String,
        userScoredPointsInPercent: String
    ):Int {
        var attemptCount = 0
        try {
            if (category.equals("training", ignoreCase = true)
                || category.equals("QuestionBank", ignoreCase = true)
            ) {
                attemptCount = universalObject.attemptCount
                attemptLimit = universalObject.attemptLimit
                // score must be a whole number in text form; a parse failure here skips everything
                // below it through the outer catch.
                universalObject.pointsScored = score.toInt()
                universalObject.isRead = true
                try {
                    viewModel!!.updateQuizResult(
                        universalObject.moduleId, universalObject.courseId, true, attemptCount, score.toInt()
                    )
                } catch (e: Exception) {
                    Logger.e(TAG, e)
                }

                try {
                    listViewModel!!.updateCourseResult(
                        universalObject.moduleId,
                        universalObject.courseId,
                        true,
                        attemptCount,
                        result,
                        userScoredPointsInPercent.toFloat()
                    )
                } catch (e: Exception) {
                    Logger.e(TAG, e)
                }

                try {
                    viewModel!!.updateAttemptCount(
                        universalObject.moduleId,
                        universalObject.courseId,
                        attemptCount
                    )
                } catch (e: Exception) {
                    Logger.e(TAG, e)
                }
                ActionTracker.track(
                    universalObject.title,
                    quizId,
                    moduleId,
                    category,
                    Actions.getInstance().getAttempt(),
                    attemptCount.toString()
                )
                if (validReadCall(isReadCallSent)) {
                    ActionTracker.track(
                        universalObject.title,
                        quizId,
                        moduleId,
                        category,
                        Actions.getInstance().getRead(),
                        attemptCount.toString()
                    )
                }
                if (isTimedOut) {
                    ActionTracker.track(
                        universalObject.title,
                        quizId,
                        moduleId,
                        category,
                        Actions.getInstance().getTimeOut(),
                        attemptCount.toString()
                    )
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().actionPerformed(
                            "Time Out", null, null, null, null, null,
                            null, null, universalObject.title + " - Time Out" + " - " + attemptCount,
                            attemptLimit.toString() + "", universalObject.title + " - Time Out" +
                                    " - " + score + " - " + attemptCount, null, universalObject.title,
                            Utilities.getModuleName(moduleId), null
                        )
                        MixPanel.getInstance().quizFeedBackAttemptedEvent(
                            Utilities.getModuleName(moduleId),
                            universalObject.title,
                            "Time Out"
                        )
                    }
                }
                if (MixPanel.getInstance() != null) {
                    MixPanel.getInstance().actionPerformed(
                        "Custom Course Attempted", null, null, null, null, null,
                        null, null, universalObject.title + " - " + score + " - "
                                + attemptCount, attemptLimit.toString() + "",
                        universalObject.title + " - " + score + " - " + attemptCount, null,
                        universalObject.title, Utilities.getModuleName(moduleId), null
                    )
                    MixPanel.getInstance().quizFeedBackAttemptedEvent(
                        Utilities.getModuleName(moduleId),
                        universalObject.title,
                        "Custom Course Attempted"
                    )
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, e)
        }
        return attemptCount
    }


    /**
     * Queues the attempt for later sending and returns true once it is stored, false on any
     * exception. The attempt count is incremented even though nothing has reached the server, and
     * the timed-out flag picks the time-out payload builder.
     */
    fun saveOffline(
        answers: ArrayList<Question>,
        isTimedOut: Boolean
    ): Boolean {
        var result = ""
        try {
            timeTakenSeconds = timerProgress
            incrementAttemptCount()
            result = if (isTimedOut) {
                RequestBuilder.getPostTrainingCustomCourseQuizSubmitTimeOutData(
                    answers,
                    points.toString(),
                    timeTakenSeconds.toString(),
                    universalObject.attemptCount.toString(),
                    moduleId, endTime - startTime,
                    totalQuestions.toString()
                ).toString()
            } else {
                RequestBuilder.getPostTrainingCustomCourseQuizSubmitData(
                    answers,
                    points.toString(),
                    timeTakenSeconds.toString(),
                    universalObject.attemptCount.toString(),
                    moduleId, endTime - startTime,
                    totalQuestions.toString()
                ).toString()
            }
            Utilities.saveOfflineRequest(
                "https://demo.example/api/question/answers",
                result,
                1
            )
            return true
        } catch (e: Exception) {
            Logger.e(TAG, e)
        }
        return false
    }

    /**
     * Runs on the IO dispatcher. It increments the attempt count, builds the payload and sends it,
     * restoring the previous count when a non-timed-out submission is not reported as successful.
     * A score above the possible total returns an error response without sending, and an exception
     * returns null.
     */
    fun submitOnline(arr: ArrayList<Question>, isTimedOut: Boolean): String? {
        try {
            Utilities.trackScreen(this, 108)
            timeTakenSeconds = timerProgress

            // Final scoring validation
            if (points > totalPoints) {
                return RequestBuilder.getErrorResponse(
                    "Please try again!"
                ).toString()
            }

            // Saved so that a failed, non-timed-out send does not use up an attempt.
            val previousAttemptCount = universalObject.attemptCount
            incrementAttemptCount()
            val result = if (isTimedOut) {
                RequestBuilder.getPostTrainingCustomCourseQuizSubmitTimeOutData(
                    arr,
                    points.toString(),
                    timeTakenSeconds.toString(),
                    universalObject.attemptCount.toString(),
                    moduleId, endTime - startTime,
                    totalQuestions.toString()
                )
            } else {
                RequestBuilder.getPostTrainingCustomCourseQuizSubmitData(
                    arr,
                    points.toString(),
                    timeTakenSeconds.toString(),
                    universalObject.attemptCount.toString(),
                    moduleId, endTime - startTime,
                    totalQuestions.toString()
                )
            }

            val response = RestClient.sendRequest(
                1,
                "https://demo.example/api/question/answers",
                result,
                TAG,
                null,
                null
            )
            if (!Utilities.isSuccessResponse(response) && !isTimedOut) {
                universalObject.attemptCount = previousAttemptCount
            }
            return response
        } catch (e: Exception) {
            Logger.e(TAG, e)
        }

        return null
    }


    /**
     * Converts stored options into beans, passing isCorrect as text. A null list gives an empty
     * list, and an option that fails to convert is logged and skipped.
     */
    fun mapAnswers(dbAnswers: List<AnswerOption>?): ArrayList<AnswersQuestion> {
        val answerList = ArrayList<AnswersQuestion>()

        if (dbAnswers != null) {
            for (dbAnswer in dbAnswers) {
                try {
                    val answer = AnswersQuestion()
                    answer.setIsCorrect(dbAnswer.isCorrect.toString())
                    answer.setTitle(dbAnswer.title)
                    answerList.add(answer)
                } catch (e: Exception) {
                    Logger.e(TAG, e)
                }
            }
        }

        return answerList
    }


    /**
     * Stores one attempt row. The attempt number is one more than the positive value returned for
     * this course id, or 1 otherwise. courseId must parse as an Int.
     */
    fun saveAttemptToDb(moduleId:String, courseId:String, score:String, scorePercentage:String, points:String,
                        remark: String, timeTaken: String, attemptedAt: String, result: String) {
        try {
            // NonCancellable in the launch context detaches this coroutine from lifecycleScope's
            // job, so the insert can continue after finishQuiz has finished the activity.
            lifecycleScope.launch(NonCancellable) {
                val attemptNumber = async {
                    loadQuestionCoroutine(this@QuizActivityNewUI, courseId)
                }.await()

                val allAttemptData = AllAttemptData().apply {
                    this.moduleId = moduleId
                    this.courseId = courseId.toInt()
                    this.correctAnswers = score
                    this.percentage = scorePercentage
                    this.points = points
                    this.remark = remark
                    this.timeTaken = timeTaken
                    this.attemptedAt = attemptedAt
                    this.result = result
                    this.attempt = if (attemptNumber > 0) attemptNumber + 1 else 1
                }

                viewModel!!.insertAttempt(allAttemptData)
            }
        } catch (e: Exception) {
            Logger.e(TAG, e)
        }
    }

    /**
     * super.onBackPressed() closes the screen first; the steps after it handle the notification
     * back path and stop the counting thread, and a null timerThread is caught and logged.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        try {
            if (isFromNotification) {
                startActivity(Utilities.getBackIntent(this, category, moduleId, "", "", universalObject.id.toString(), false, isFromNotification))
            } else {
                UiUtils.animateExit(this)
            }

            timerThread!!.interrupt()
            timerThread = null
            finish()
            UiUtils.animateExit(this)
        } catch (ignored: Exception) {
            Logger.e(TAG, ignored)
        }
    }



    /**
     * Setup order matters: the views must be inflated and set before bindViews and setupUi, and
     * the intent must be read before validateIntentAndStart builds the pager and starts the timer.
     * The view models come last because only submission uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        binding = ActivityQuizNewUiBinding.inflate(layoutInflater)
        fragmentBinding = binding.fragmentQuizNew
        croutonBinding = binding.croutonCourseRevamp
        // Lets the window draw under the system bars; the next lines ask for dark status-bar icons
        // over the light background.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        val window: Window? = window
        val decorView = window!!.decorView
        WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(true)

        setContentView(binding.root)

        setSecurity()
        getIntentData()
        setupToolbar()
        bindViews()
        setupUi()
        validateIntentAndStart()
        AppSession.getInstance().refresh()
        val mCalendar: Calendar = Calendar.getInstance()
        // Taken after the pager and timer are set up, as the start of the duration sent on submit.
        startTime = mCalendar.timeInMillis

        Utilities.applyInsetPadding(binding.rootLayout, window, this, false, true)
        apiInterface =
            RetrofitAPIClient.getRetrofitClient(this).create(ApiInterface::class.java)
        courseRepository = CourseRepository(apiInterface!!, appDatabaseLazy.getEmployeeDao(), connectivityManagerLazy)
        val courseViewModelFactory = CourseViewModelFactory(courseRepository!!)
        viewModel = ViewModelProvider(this, courseViewModelFactory)[CourseViewModel::class.java]

        broadcastRepository = CourseListRepository(apiInterface!!, appDatabaseLazy.getEmployeeDao(), connectivityManagerLazy)

        val courseListViewModelFactory = CourseListViewModelFactory(broadcastRepository!!)
        listViewModel = ViewModelProvider(this, courseListViewModelFactory)[CourseListViewModel::class.java]

    }

    /**
     * Setting isPaused ends the seconds counter's thread. The countdown display is
     * cancelled as well.
     */
    override fun onDestroy() {
        // Removes pending croutons for all activities before the activity is torn down.
        Crouton.cancelAllCroutons()
        super.onDestroy()
        isPaused = true
        countDownTimer?.cancel()
    }

    /**
     * The home button closes the quiz the same way as the toolbar back arrow and reports the item
     * as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            UiUtils.animateExit(this)

            try {
                if (isFromNotification) {
                    startActivity(Utilities.getBackIntent(this, category, moduleId, "", "", universalObject.id.toString(), false, isFromNotification))
                } else {
                    UiUtils.animateExit(this)
                }

                timerThread!!.interrupt()
                timerThread = null
                finish()
                UiUtils.animateExit(this)
            } catch (ignored: Exception) {
                Logger.e(TAG, ignored)
            }

            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Nothing is paused here, so the counting thread keeps adding seconds while the activity is in
     * the background.
     */
    override fun onPause() {
        super.onPause()
    }



    /**
     * Clears isPaused, which onDestroy sets.
     */
    override fun onResume() {
        super.onResume()
        try {
            isPaused = false
        } catch (e: Exception) {
            Logger.e(TAG, e)
        }
    }


    /**
     * recordAnswer, saveAnswer and setQuestionAnswer are aliases that all forward to updateAnswer.
     */
    fun recordAnswer(questionID: String, answerID: String, answer: String) = updateAnswer(questionID, answerID, answer)

    fun saveAnswer(questionID: String, answerID: String, answer: String) = updateAnswer(questionID, answerID, answer)

    fun setQuestionAnswer(questionID: String, answerID: String, answer: String) = updateAnswer(questionID, answerID, answer)

    /**
     * Returns the live questions list itself, not a copy, so changes made by callers affect
     * scoring and submission.
     */
    fun selectedAnswers(): List<Question> = questions

    /** The submit check of submitQuiz: passes when timed out or when every given question is answered. */
    fun validateAnswers(answers: List<Question>, isTimedOut: Boolean): Boolean = isTimedOut || answers.none {
        (it.questionTypeId in 6..11 && TextUtils.isEmpty(it.answerId)) || TextUtils.isEmpty(it.answerValue)
    }
}
