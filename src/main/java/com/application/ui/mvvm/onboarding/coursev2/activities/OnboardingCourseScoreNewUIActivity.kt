/*
 * Shows the result of a finished course quiz. It reads the score, answer lists and attempt
 * counters from the launching intent, writes the score text, and picks which of the re-attempt,
 * done, wrong-questions and correct-answers buttons appear. onCreate hides the score views so that
 * a delayed slide-in animation can reveal them, sets up the attempts list, and reads the intent
 * data before attaching the click listeners. It then builds a repository and StateViewModel and,
 * when a BroadcastID was passed, feeds each emitted attempts list into the adapter. The buttons
 * restart the quiz, open answer lists, move to the next course item through CourseNavigator, or
 * finish the screen.
 */
package com.application.ui.mvvm.onboarding.coursev2.activities

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.beans.QuizScorePagerInfo
import com.application.ui.activity.BaseActivity
import com.application.ui.kotlin.activity.custom_course.data.model.CourseDetailData
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.kotlin.activity.leaderboard.database.local.database.AppDatabase
import com.application.ui.kotlin.retrofit.ApiInterface
import com.application.ui.kotlin.retrofit.RetrofitAPIClient
import com.application.ui.mvvm.onboarding.coursev2.correct_answer.OnboardingCorrectQuizAnswerNewUIActivity
import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.CourseScoreNewUiActivityLayoutBinding
import kotlinx.coroutines.launch
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import unnamed.AppDatabaseHolder
import unnamed.AppUtils
import unnamed.CourseDetailRepository2
import unnamed.CourseNavigator
import unnamed.FirestoreLogger
import unnamed.QuizPreviousAttemptsAdapter
import unnamed.RepositoryViewModelFactory2
import unnamed.ActivityNavigator
import unnamed.ScreenTracker
import unnamed.StateViewModel
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope

/*************************************************
 *
 * A module for viewing the quiz score
 * after completion of a course quiz.
 *
 ***************************************************/
class OnboardingCourseScoreNewUIActivity : BaseActivity() {

    /**
     * Resolved on first use, which is when onCreate builds the repository; only its employeeDao is
     * handed on.
     */
    private val databaseLazy: AppDatabase by lazy {
        AppDatabaseHolder.getInstance(application).database
    }

    /**
     * Lazily fetched system connectivity service, passed to CourseDetailRepository2 together with
     * the DAO.
     */
    private val connectivityLazy: ConnectivityManager by lazy {
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private lateinit var repository: CourseDetailRepository2
    private lateinit var binding: CourseScoreNewUiActivityLayoutBinding
    private lateinit var apiService: ApiInterface
    private lateinit var viewModel: StateViewModel
    /**
     * Assigned only when the intent carries universal_object; restartQuiz, onNextClick and the
     * home menu path all read it, so those paths need that extra.
     */
    private lateinit var universalObject: CourseDetailData
    private var receivedIntent: Intent? = null
    var isCourse = true
    var isQuestionBank = true
    var timeTaken: String? = null
    var points: String? = null
    var totalPoints: String? = null
    var total = "0"
    private var totalInCorrect = "0"
    var isFromNotification = false
    var showCorrectAnswer = false
    var courseList: java.util.ArrayList<com.application.beans.Course>? = null
    var quizList: java.util.ArrayList<Question> = arrayListOf()
    var resetQuestionList: java.util.ArrayList<Question>? = arrayListOf()
    var feedbackList: ArrayList<Question>? = arrayListOf()
    var correctList: java.util.ArrayList<Question> = arrayListOf()
    /**
     * -1 means no course position was passed; onNextClick then does nothing outside the DONE
     * branch.
     */
    var position = -1
    var category = ""
    var moduleId: String? = null
    private var broadcastId: String? = null
    /**
     * timeLimit and passingPoints come from the intent and are forwarded unchanged to
     * CourseNavigator when moving to the next course item.
     */
    var timeLimit = 0
    var passingPoints = 0
    /**
     * Supplies the question titles for both answer screens; both click handlers iterate it with a
     * non-null assertion, so the quizInCorrect extra must be present.
     */
    private var quizInCorrectList: ArrayList<QuizScorePagerInfo>? = null
    private var isFeedbackAvailable = false
    /**
     * When true, Next finishes the screen instead of opening the next course item, even if one
     * exists.
     */
    private var isFeedbackAttempted = false
    private lateinit var recyclerAdapter: QuizPreviousAttemptsAdapter

    /**
     * Bound to the main looper so that the delayed animation start runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Posting to the layout queues animateViews behind work already pending for that view, so the
     * animation begins after the view is attached.
     */
    private fun scheduleAnimations() {
        binding.constraintLayout.post { animateViews() }
    }

    /**
     * One Animation instance drives all three views, so they slide in together while switching
     * from INVISIBLE to VISIBLE.
     */
    private fun animateViews() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_top)
        binding.imageView3.startAnimation(animation)
        binding.tvUserQuizScoreCourseRevamp.startAnimation(animation)
        binding.tvTotalQuizScoreCourseRevamp.startAnimation(animation)
        binding.imageView3.visibility = View.VISIBLE
        binding.tvUserQuizScoreCourseRevamp.visibility = View.VISIBLE
        binding.tvTotalQuizScoreCourseRevamp.visibility = View.VISIBLE
    }

    /**
     * Clears each stored answer in place so that the same Question objects are sent back to the
     * quiz activity unanswered. The category is always "training" here, whatever this screen
     * received. finish() removes the score screen so that back from the new quiz does not return
     * to it. On failure the exception is only logged and this screen stays open.
     */
    private fun restartQuiz() {
        try {
            if (resetQuestionList != null) {
                for (i in resetQuestionList!!.indices) {
                    resetQuestionList!![i].userAnswerValue = ""
                    resetQuestionList!![i].userAnswerId = ""
                }
            }
            val intent =
                Intent(this@OnboardingCourseScoreNewUIActivity, OnboardingQuizActivityNewUI::class.java)
            intent.putExtra("category", "training")
            intent.putExtra("id", broadcastId)
            intent.putExtra("moduleId", moduleId)
            intent.putExtra("Question", resetQuestionList)
            intent.putExtra("universal_object", universalObject)
            intent.putExtra("TimeLimit", universalObject.timeLimit)
            intent.putExtra("PassingPoints", universalObject.passingPoints)
            startActivity(intent)
            finish()
        } catch (ex: java.lang.Exception) {
            FirestoreLogger.logException(TAG, ex)
        }
    }

    /**
     * Pads single-digit scores to two characters, so "7" shows as "07" and "12" stays "12"; a null
     * score shows "0". A non-numeric points string throws in toInt, and the catch then leaves both
     * score texts unset.
     */
    private fun setScoreText() {
        try {
            if (points != null) {
                val point = points!!.toInt()
                if (point < 10) {
                    binding.tvUserQuizScoreCourseRevamp.text = "0$points"
                } else binding.tvUserQuizScoreCourseRevamp.text = points
            } else binding.tvUserQuizScoreCourseRevamp.text = "0"
            binding.tvTotalQuizScoreCourseRevamp.text = "Score out of $totalPoints"
        } catch (ex: java.lang.Exception) {
            FirestoreLogger.logException(TAG, ex)
        }
    }

    /**
     * Each listener ignores the clicked view and delegates to a named handler, so behaviour can be
     * changed in one place.
     */
    private fun setClickListeners() {
        try {
            binding.btnWrongQuestions.setOnClickListener { onWrongQuestionsClick(it) }
            binding.btnViewCorrectAnswers.setOnClickListener { onViewCorrectAnswersClick(it) }
            binding.toolbarBackIv.setOnClickListener { onBackClick(it) }
            binding.btnReAttempt.setOnClickListener { onReAttemptClick(it) }
            binding.btnCourseDone.setOnClickListener { onDoneClick(it) }
            binding.toolBarNextTv.setOnClickListener { onNextClick(it) }
        } catch (ex: java.lang.Exception) {
            FirestoreLogger.logException(TAG, ex)
        }
    }

    private fun onReAttemptClick(view: View) {
        restartQuiz()
    }

    private fun onDoneClick(view: View){
        finish()
    }

    /**
     * The branch depends on the toolbar text, not on a flag, so changing that label's text changes
     * which path runs.
     */
    private fun onNextClick(view: View) {
        try {
            if (binding.toolBarNextTv.text.toString().equals("DONE", ignoreCase = true)) {
                try {
                    // The redirect and the finish are in separate try blocks, so a failed redirect
                    // still closes this screen.
                    if (isFromNotification) {
                        startActivity(
                            AppUtils.getRedirectIntent(
                                this@OnboardingCourseScoreNewUIActivity,
                                category,
                                moduleId,
                                "",
                                "",
                                universalObject.tagID.toString(),
                                false,
                                isFromNotification
                            )
                        )
                    }
                } catch (ex: java.lang.Exception) {
                    FirestoreLogger.logException(TAG, ex)
                }
                try {
                    finish()
                    ActivityNavigator.afterFinish(this@OnboardingCourseScoreNewUIActivity)
                } catch (e: java.lang.Exception) {
                    FirestoreLogger.logException(TAG, e)
                }
            } else {
                // Only training screens with a known position and a non-empty course list move
                // forward. For example, with 3 courses and position 1 the item at index 2 opens;
                // at position 2, 3 > 3 is false, so the screen finishes.
                if (category.equals("training", ignoreCase = true)) {
                    if (position != -1) {
                        if (courseList != null && courseList!!.size > 0) {

                            if (courseList!!.size > position + 1 && !isFeedbackAttempted) {
                                CourseNavigator.getInstance(
                                    this@OnboardingCourseScoreNewUIActivity,
                                    universalObject,
                                    courseList!!,
                                    position + 1,
                                    moduleId,
                                    resetQuestionList,
                                    feedbackList,
                                    timeLimit,
                                    passingPoints
                                )
                                    .openCurrentFile()
                            } else {
                                finish()
                                ActivityNavigator.afterFinish(this@OnboardingCourseScoreNewUIActivity)
                            }
                        }
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
            FirestoreLogger.logException(TAG, ex)
        }
    }

    /**
     * Sends only the question titles of incorrect answers as a string list, along with moduleId.
     * This screen stays in the back stack.
     */
    private fun onWrongQuestionsClick(view: View) {
        val listAnswerIds = ArrayList<String>()

        val intent = Intent(this, OnboardingCourseWrongQuestionsListActivity::class.java)
        FirestoreLogger.logDebug(TAG, quizInCorrectList.toString())

        for (quizAnswerInfo in quizInCorrectList!!) {
            listAnswerIds.add(quizAnswerInfo.getmQuestionTitle())
        }
        intent.putStringArrayListExtra("WrongQuestionsList", listAnswerIds)
        intent.putExtra("moduleId", moduleId)

        startActivity(intent)
    }

    /**
     * Passes correctList, which was read from the totalInCorrectQuestionsList extra, as a
     * parcelable list. The title loop does not affect what the next screen receives.
     */
    private fun onViewCorrectAnswersClick(view: View) {
        val listAnswerIds = ArrayList<String>()

        val intent = Intent(this, OnboardingCorrectQuizAnswerNewUIActivity::class.java)
        FirestoreLogger.logDebug(TAG, quizInCorrectList.toString())

        for (quizAnswerInfo in quizInCorrectList!!) {
            listAnswerIds.add(quizAnswerInfo.getmQuestionTitle())
        }
        intent.putParcelableArrayListExtra("CorrectList", correctList)
        startActivity(intent)
    }

    /**
     * Delegates to the system back handling rather than finishing directly, so any back behaviour
     * from BaseActivity still applies.
     */
    private fun onBackClick(view: View){
        onBackPressed()
    }

    private fun setupListeners() {
        setClickListeners()
    }

    /**
     * Touches binding to set button visibility, so it must run after the layout is inflated.
     * onCreate calls it before the listeners and the repository are set up. total, totalInCorrect
     * and totalInCorrectQuestionsList are read with non-null assertions; if any is missing, the
     * outer catch skips everything after it, including setScoreText.
     */
    private fun getIntentData() {
        try {
            receivedIntent = intent
            if (intent != null) {
                isCourse = intent.getBooleanExtra("Course", false)
                isFeedbackAttempted = intent.getBooleanExtra("isFeedbackAttempted", false)
                isQuestionBank = intent.getBooleanExtra("QuestionBank", false)
                isFromNotification = intent.getBooleanExtra("isFromNotification", false)
                showCorrectAnswer = intent.getBooleanExtra("showCorrectAnswer", false)
                timeTaken = intent.getStringExtra("timeTaken")
                points = intent.getStringExtra("points")
                totalPoints = intent.getStringExtra("totalPoints")
                total = intent.getStringExtra("total")!!
                totalInCorrect = intent.getStringExtra("totalInCorrect")!!
                correctList =
                    intent.getParcelableArrayListExtra<Question>("totalInCorrectQuestionsList")!!
                quizInCorrectList =
                    intent.getParcelableArrayListExtra<QuizScorePagerInfo>("quizInCorrect")
                moduleId = intent.getStringExtra("moduleId")
                broadcastId = intent.getStringExtra("BroadcastID")
                val attemptLimit = intent.getIntExtra("AttemptLimit", 0)
                val attemptCount = intent.getIntExtra("AttemptCount", 0)
                val allQuestionCorrect = intent.getBooleanExtra("AllQuestionCorrect", false)
                val allQuestionWrong = intent.getBooleanExtra("ALlQuestionWrong", false)
                // Left unassigned when the extra is absent, which keeps the lateinit precondition
                // noted on the field.
                if (intent.hasExtra("universal_object")) {
                    universalObject =
                        intent.getParcelableExtra<CourseDetailData>("universal_object")!!
                }
                // A missing extra becomes the text "null" rather than a null value, so category is
                // never null and matches neither branch string.
                category = intent.getStringExtra("category").toString() + ""
                try {
                    // Button layout and course navigation data are read only for training or
                    // QuestionBank; other categories keep the layout's default buttons.
                    if (category.equals("training", ignoreCase = true) || category
                            .equals("QuestionBank", ignoreCase = true)
                    ) {
                        courseList = intent.getParcelableArrayListExtra("course")
                        // QuizList is required inside this block. Its absence jumps to the inner
                        // catch, which skips the button setup and the time limit and passing
                        // points, but the score is still shown.
                        quizList = intent.getParcelableArrayListExtra("QuizList")!!
                        resetQuestionList =
                            intent.getParcelableArrayListExtra<Question>("ResetQuestionList")
                        isFeedbackAvailable =
                            intent.getBooleanExtra("isFeedbackAvailable", false)
                        feedbackList = intent.getParcelableArrayListExtra("feedback")
                        position = intent.getIntExtra("position", -1)
                        // Three attempt cases are handled: a limit of 0; a count from 1 up to one
                        // below the limit (a limit of 3 allows counts 1 and 2); and a count equal
                        // to the limit. Any other count, such as 0 with a positive limit or a
                        // count above the limit, leaves the layout defaults.
                        if (attemptLimit == 0) {
                            if (allQuestionCorrect) {
                                binding.btnReAttempt.visibility = View.VISIBLE
                                binding.btnCourseDone.visibility = View.VISIBLE
                                binding.btnWrongQuestions.visibility = View.GONE
                            } else if (allQuestionWrong) {
                                binding.btnReAttempt.visibility = View.VISIBLE
                                binding.btnWrongQuestions.visibility = View.VISIBLE
                                binding.btnCourseDone.visibility = View.GONE
                            } else {
                                binding.btnReAttempt.visibility = View.VISIBLE
                                binding.btnWrongQuestions.visibility = View.VISIBLE
                                binding.btnCourseDone.visibility = View.GONE
                            }
                        } else if (attemptCount in 1..<attemptLimit) {
                            if (allQuestionCorrect) {
                                binding.btnReAttempt.visibility = View.VISIBLE
                                binding.btnCourseDone.visibility = View.VISIBLE
                                binding.btnViewCorrectAnswers.visibility = View.GONE
                            } else if (allQuestionWrong) {
                                binding.btnReAttempt.visibility = View.VISIBLE
                                binding.btnWrongQuestions.visibility = View.VISIBLE
                                binding.btnCourseDone.visibility = View.GONE
                            } else {
                                binding.btnReAttempt.visibility = View.VISIBLE
                                binding.btnWrongQuestions.visibility = View.VISIBLE
                                binding.btnCourseDone.visibility = View.GONE
                            }
                        } else if (attemptCount == attemptLimit) {
                            if (allQuestionCorrect) {
                                binding.btnCourseDone.visibility = View.VISIBLE
                                binding.btnViewCorrectAnswers.visibility = View.GONE
                                binding.btnReAttempt.visibility = View.GONE
                                binding.btnWrongQuestions.visibility = View.GONE
                            } else if (allQuestionWrong) {
                                // The cast requires the button's parent to be a LinearLayout. 40dp
                                // is converted to pixels for the current density, so at density
                                // 2.0 the margin is 80px on each side.
                                val params = binding.btnViewCorrectAnswers.layoutParams as LinearLayout.LayoutParams
                                val margin = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    40f,resources.displayMetrics).toInt()
                                params.marginStart = margin
                                params.marginEnd = margin
                                binding.btnViewCorrectAnswers.layoutParams = params

                                binding.btnViewCorrectAnswers.visibility = View.VISIBLE
                                binding.btnWrongQuestions.visibility = View.GONE
                                binding.btnCourseDone.visibility = View.GONE
                                binding.btnReAttempt.visibility = View.GONE
                            } else {
                                binding.btnViewCorrectAnswers.visibility = View.VISIBLE
                                binding.btnCourseDone.visibility = View.GONE
                                binding.btnWrongQuestions.visibility = View.GONE
                                binding.btnReAttempt.visibility = View.GONE
                            }
                        }
                        // Derived from feedbackList here rather than from the isFeedbackAvailable
                        // extra read above.
                        val isFeedbackAvailable = !feedbackList.isNullOrEmpty()
                        // Uses the attempt count of the first feedback item only. A null or empty
                        // list, or a non-numeric count, falls back to 0; a count of "2" hides
                        // Next.
                        val feedbackAttemptCount = feedbackList?.firstOrNull()?.attemptCount?.toIntOrNull() ?: 0

                        // Next is shown only while feedback exists and has not been attempted yet
                        binding.toolBarNextTv.visibility = if (isFeedbackAvailable && feedbackAttemptCount == 0) View.VISIBLE else View.GONE
                    }
                    // Read even for categories outside the block above, but skipped if that block
                    // threw.
                    timeLimit = intent.getIntExtra("TimeLimit", 0)
                    passingPoints = intent.getIntExtra("PassingPoints", 0)
                } catch (ex: java.lang.Exception) {
                    FirestoreLogger.logException(TAG, ex)
                }
                // Overrides the value read from the showCorrectAnswer extra, so it is always true
                // once intent data has been processed.
                showCorrectAnswer = true
                setScoreText()
            }
        } catch (exception: java.lang.Exception) {
            FirestoreLogger.logException(TAG, exception)
        }
    }

    /**
     * The order matters: binding must exist before getIntentData sets visibility, and broadcastId
     * must be read before the collecting coroutine starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CourseScoreNewUiActivityLayoutBinding.inflate(layoutInflater)
        // FLAG_LAYOUT_NO_LIMITS lets the content draw behind the system bars. Light status bar
        // appearance switches the bar's icons to dark so they stay visible.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(true)
        setContentView(binding.root)
        binding.rvAllCourseAttemptsList.setHasFixedSize(true)

        AppUtils.styleTitle(binding.tvCourseScoreScreenTitle)
        AppUtils.styleText(binding.tvQuizTitle)
        AppUtils.styleText(binding.tvTotalQuizScoreCourseRevamp)
        AppUtils.styleText(binding.tvUserQuizScoreCourseRevamp)

        // INVISIBLE keeps the views' layout space, so revealing them later does not shift the rest
        // of the screen.
        binding.imageView3.visibility = View.INVISIBLE
        binding.tvUserQuizScoreCourseRevamp.visibility = View.INVISIBLE
        binding.tvTotalQuizScoreCourseRevamp.visibility = View.INVISIBLE

        // Start score screen animations after a short delay.
        handler.postDelayed({
            // The total delay is the 200ms here plus the view post inside scheduleAnimations.
            scheduleAnimations()
        }, 200L)
        binding.rvAllCourseAttemptsList.layoutManager = LinearLayoutManager(this)
        recyclerAdapter = QuizPreviousAttemptsAdapter(this@OnboardingCourseScoreNewUIActivity)
        // The wrapper fades items in as they bind; the inner adapter still owns the data.
        val slideInAnimationAdapter = AlphaInAnimationAdapter(recyclerAdapter)
        binding.rvAllCourseAttemptsList.adapter = slideInAnimationAdapter
        getIntentData()
        setupListeners()

        // The Retrofit client, DAO and connectivity manager are combined into the repository. The
        // factory is needed because StateViewModel is built with that repository.
        apiService = RetrofitAPIClient.getRetrofitClient(this).create(ApiInterface::class.java)
        repository = CourseDetailRepository2(apiService, databaseLazy.employeeDao(), connectivityLazy)
        val factory2 = RepositoryViewModelFactory2(repository)
        viewModel = ViewModelProvider(this, factory2).get(StateViewModel::class.java)

        // Collection runs in lifecycleScope and stops when the activity is destroyed. Without a
        // BroadcastID nothing is collected and the attempts list stays empty. The ID must parse as
        // an Int, and each emission is copied into a new ArrayList before it reaches the adapter.
        this.lifecycleScope.launch {
            broadcastId?.let {
                viewModel.observeItem(it.toInt()).collect { item ->
                    recyclerAdapter.submitAttempts(ArrayList(item))
                }
            }
        }
    }

    /**
     * Finishes first and then starts the redirect when opened from a notification, mirroring the
     * DONE path in onNextClick but in the reverse order.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            ActivityNavigator.afterFinish(this@OnboardingCourseScoreNewUIActivity)
            if (isFromNotification) {
                startActivity(
                    AppUtils.getRedirectIntent(
                        this@OnboardingCourseScoreNewUIActivity,
                        category,
                        moduleId,
                        "",
                        "",
                        universalObject.tagID.toString(),
                        false,
                        isFromNotification
                    )
                )
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Records a screen view under the name "Quiz Score" on every resume, not just the first;
     * tracking failures are only logged.
     */
    override fun onResume() {
        super.onResume()
        try {
            ScreenTracker.trackScreen("Quiz Score", this)
        } catch (ex: java.lang.Exception) {
            FirestoreLogger.logException(TAG, ex)
        }
    }

    companion object {
        /**
         * The simple class name tags every exception and debug log from this screen.
         */
        private val TAG = OnboardingCourseScoreNewUIActivity::class.java.simpleName
    }
}
