/*
 * Shows the score screen after a quiz attempt. It reads the score, the attempt counters and the
 * question lists from the launching Intent, and uses the attempt limit, the attempt count and the
 * all-correct or all-wrong flags to decide which action buttons are shown. The score views fade in
 * shortly after start. A list of past attempts is filled from a view model whose repository
 * combines a Retrofit API, a Room DAO and the ConnectivityManager. The buttons lead to the
 * wrong-questions screen, the correct-answers screen, a fresh quiz attempt, the next course item
 * or a redirect. getIntentData must run after the binding is inflated and before the attempts flow
 * is collected.
 */
package com.application.ui.kotlin.activity.custom_course.ui.activities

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
import com.application.beans.LanguagesKeySet
import com.application.beans.QuizScorePagerInfo
import com.application.ui.activity.BaseActivity
import com.application.ui.kotlin.activity.custom_course.data.model.CourseDetailData
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.kotlin.activity.custom_course.ui.correct_answer.CorrectQuizAnswerNewUIActivity
import com.application.ui.kotlin.activity.leaderboard.database.local.database.AppDatabase
import com.application.ui.kotlin.retrofit.ApiInterface
import com.application.ui.kotlin.retrofit.RetrofitAPIClient
import com.application.utils.ApplicationLoader
import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.CourseScoreNewUiActivityLayoutBinding
import kotlinx.coroutines.launch
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import androidx.lifecycle.lifecycleScope
import unnamed.AppDatabaseHolder
import unnamed.AppUtils
import unnamed.ActivityHelper
import unnamed.CourseDetailRepository2 as CourseRepository
import unnamed.RepositoryViewModelFactory2 as CourseViewModelFactory
import unnamed.CustomCourseLauncher
import unnamed.Logger
import unnamed.QuizAttemptsAdapter2
import unnamed.StateViewModel as QuizViewModel
import unnamed.ScreenTracker
import androidx.core.view.WindowInsetsControllerCompat

class CourseScoreNewUIActivity : BaseActivity() {

    private lateinit var binding: CourseScoreNewUiActivityLayoutBinding
    private var isCourse = true
    private var isQuestionBank = true
    private var isFromNotification = false
    private var showCorrectAnswer = false
    private var timeTaken: String? = null
    private var points: String? = null
    private var totalPoints: String? = null
    /**
     * These two are required extras: getIntentData asserts them non-null with !!, and if either is
     * missing the catch there logs the error and every extra after them stays at its default.
     */
    private var total = "0"
    private var totalInCorrect = "0"
    private var isFeedbackAvailable = false
    /**
     * These are the course items that the toolbar Next action moves through. Together with
     * position it picks the item opened next.
     */
    private var courseList: ArrayList<Question>? = null
    private var quizList: ArrayList<Question> = ArrayList()
    /**
     * The questions handed back to QuizActivityNewUI on retry. retryQuiz blanks their answers
     * first, so the quiz starts unanswered.
     */
    private var resetQuestionList: ArrayList<Question>? = ArrayList()
    /**
     * Only the first element's attemptCount is read, to decide whether the toolbar Next label is
     * shown.
     */
    private var feedbackList: ArrayList<Question>? = ArrayList()
    /**
     * Sent unchanged under "CorrectList" to the correct-answers screen.
     */
    private var totalInCorrectQuestionsList: ArrayList<Question> = ArrayList()
    /**
     * Its question titles feed both button handlers, which dereference it with !!. If the extra is
     * absent the exception is caught by the click handler's try block.
     */
    private var quizInCorrectList: ArrayList<QuizScorePagerInfo>? = null
    /**
     * -1 means no position was supplied, and the Next action then does nothing for training.
     */
    private var position = -1
    private var category = ""
    private var moduleId: String? = null
    private var timeLimit = 0
    private var passingPoints = 0
    private var broadcastId: String? = null
    /**
     * Assigned only when the "universal_object" extra is present. retryQuiz and the redirect paths
     * read tagID, timeLimit and passingPoints from it.
     */
    private lateinit var universalObject: CourseDetailData

    private lateinit var apiService: ApiInterface
    private lateinit var repository: CourseRepository

    private lateinit var viewModel: QuizViewModel
    private lateinit var recyclerAdapter: QuizAttemptsAdapter2

    /**
     * Bound to the main looper so the delayed entry animation touches views on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Resolved on first use in onCreate, when the DAO for the repository is requested.
     */
    private val appDatabase: AppDatabase by lazy {
        AppDatabaseHolder.getInstance(application).database
    }
    private val connectivityManager by lazy {
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CourseScoreNewUiActivityLayoutBinding.inflate(layoutInflater)
        // FLAG_LAYOUT_NO_LIMITS lets the layout draw under the system bars. Dark status-bar icons
        // are requested so they stay visible over a light background.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(true)
        setContentView(binding.root)
        binding.rvAllCourseAttemptsList.setHasFixedSize(true)

        binding.tvCourseScoreScreenTitle.text = LanguagesKeySet.getInstance()
            .getApp_your_score(ApplicationLoader.getInstance().getString(R.string.app_your_score));
        binding.tvQuizTitle.text = LanguagesKeySet.getInstance()
            .getApp_quiz_activity_stats(ApplicationLoader.getInstance().getString(R.string.app_quiz_activity_stats));
        binding.btnWrongQuestions.text = LanguagesKeySet.getInstance()
            .getApp_view_wrong_question(ApplicationLoader.getInstance().getString(R.string.app_view_wrong_question));

        AppUtils.applyTitleStyle(binding.tvCourseScoreScreenTitle)
        AppUtils.applyBodyStyle(binding.tvQuizTitle)
        AppUtils.applyBodyStyle(binding.tvTotalQuizScoreCourseRevamp)
        AppUtils.applyBodyStyle(binding.tvUserQuizScoreCourseRevamp)

        // Hide views initially to ensure animation starts from invisible state
        binding.imageView3.visibility = View.INVISIBLE
        binding.tvUserQuizScoreCourseRevamp.visibility = View.INVISIBLE
        binding.tvTotalQuizScoreCourseRevamp.visibility = View.INVISIBLE

        // After a 200 ms delay, scheduleEntryAnimation posts again onto the layout's queue, so the
        // fade starts once the views are laid out.
        mainHandler.postDelayed({
            scheduleEntryAnimation()
        }, 200)
        binding.rvAllCourseAttemptsList.layoutManager = LinearLayoutManager(this)
        recyclerAdapter = QuizAttemptsAdapter2(this)
        // The alpha adapter only wraps the list adapter to fade rows in. Data is still pushed
        // through recyclerAdapter.setAttempts.
        binding.rvAllCourseAttemptsList.adapter = AlphaInAnimationAdapter(recyclerAdapter)
        // This call sets button visibilities and the score text through binding, so it must follow
        // inflation. It also fills broadcastId, which the collector below needs.
        getIntentData()
        setupListeners()

        apiService = RetrofitAPIClient.getRetrofitClient(this).create(ApiInterface::class.java)
        val leaderboardDao = appDatabase.employeeDao() // Get DAO
        repository = CourseRepository(apiService, leaderboardDao, connectivityManager) // Initialize Repository

        val factory = CourseViewModelFactory(repository)
        viewModel = ViewModelProvider(this, factory)[QuizViewModel::class.java]

        // When broadcastId is null, nothing is observed. Otherwise the flow is collected for as
        // long as lifecycleScope is active, and each emission replaces the adapter's attempts with
        // a copied list.
        this.lifecycleScope.launch {
            broadcastId?.let {
                viewModel.observeItem(it.toInt()).collect {
                    recyclerAdapter.setAttempts(ArrayList(it))
                }
            }
        }
    }


    companion object {
        /**
         * Tag used for every log call in this activity.
         */
        private val TAG = CourseScoreNewUIActivity::class.java.simpleName
    }

    private fun setupListeners() {
        bindClickListeners()
    }

    private fun bindClickListeners() {
        try {
            val activityRef = this

            // Collects the title of every incorrect question and passes them with moduleId under
            // the keys the wrong-questions screen reads.
            binding.btnWrongQuestions.setOnClickListener { v ->
                val wrongQuestionsList = ArrayList<String>()
                val intent = Intent(activityRef, CourseWrongQuestionsListActivity::class.java)
                Logger.logDebug(TAG, quizInCorrectList.toString())
                for (i in quizInCorrectList!!) {
                    wrongQuestionsList.add(i.getmQuestionTitle())
                }
                intent.putStringArrayListExtra("WrongQuestionsList", wrongQuestionsList)
                intent.putExtra("moduleId", moduleId)
                activityRef.startActivity(intent)
            }

            // The correct-answers screen receives totalInCorrectQuestionsList as parcelables, not
            // the titles gathered in this loop.
            binding.btnViewCorrectAnswers.setOnClickListener { v ->
                val correctAnswerList = ArrayList<String>()
                val intent = Intent(activityRef, CorrectQuizAnswerNewUIActivity::class.java)
                Logger.logDebug(TAG, quizInCorrectList.toString())
                for (i in quizInCorrectList!!) {
                    correctAnswerList.add(i.getmQuestionTitle())
                }
                intent.putParcelableArrayListExtra("CorrectList", totalInCorrectQuestionsList)
                activityRef.startActivity(intent)
            }

            binding.toolbarBackIv.setOnClickListener { v -> activityRef.onBackPressed() }

            binding.btnReAttempt.setOnClickListener { v -> activityRef.retryQuiz() }

            binding.btnCourseDone.setOnClickListener { v -> activityRef.finish() }

            // Unless the label reads DONE (case-insensitive), this advances through a training
            // course. For example, with 3 items, position 1 opens index 2, while position 2
            // finishes because 3 is not greater than 3.
            binding.toolBarNextTv.setOnClickListener { v ->
                try {
                    if (!binding.toolBarNextTv.text.toString().equals("DONE", ignoreCase = true)) {
                        if (category.equals("training", ignoreCase = true) && position != -1) {
                            if (activityRef.courseList != null) {
                                if (activityRef.courseList!!.size > 0) {
                                    if (activityRef.courseList!!.size > (position + 1)) {
                                        CustomCourseLauncher.getInstance(
                                            activityRef, universalObject, activityRef.courseList, position + 1, moduleId,
                                            resetQuestionList, feedbackList, timeLimit, passingPoints, isFromNotification
                                        ).openCurrentItem()
                                    } else {
                                        activityRef.finish()
                                        ActivityHelper.finishWithAnimation(activityRef)
                                    }
                                }
                            }
                        }
                    } else {
                        // The redirect and the finish sit in separate try blocks, so a failed
                        // redirect still closes the screen.
                        try {
                            if (isFromNotification) {

                                activityRef.startActivity(
                                    AppUtils.getRedirectIntent(
                                        activityRef,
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
                        } catch (e: Exception) {
                            Logger.logException(TAG, e)
                        }

                        try {
                            activityRef.finish()
                            ActivityHelper.finishWithAnimation(activityRef)
                        } catch (e: Exception) {
                            Logger.logException(TAG, e)
                        }
                    }
                } catch (e: Exception) {
                    Logger.logException(TAG, e)
                }
            }
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    private fun getIntentData() {
        try {
            val intent = getIntent()
            if (intent != null) {
                // Every boolean extra defaults to false when absent, which replaces the field
                // initialisers above.
                isCourse = intent.getBooleanExtra("Course", false)
                isQuestionBank = intent.getBooleanExtra("QuestionBank", false)
                isFromNotification = intent.getBooleanExtra("isFromNotification", false)
                showCorrectAnswer = intent.getBooleanExtra("showCorrectAnswer", false)
                timeTaken = intent.getStringExtra("timeTaken")
                points = intent.getStringExtra("points")
                totalPoints = intent.getStringExtra("totalPoints")
                total = intent.getStringExtra("total")!!
                totalInCorrect = intent.getStringExtra("totalInCorrect")!!
                totalInCorrectQuestionsList =
                    intent.getParcelableArrayListExtra("totalInCorrectQuestionsList")!!
                quizInCorrectList = intent.getParcelableArrayListExtra("quizInCorrect")
                moduleId = intent.getStringExtra("moduleId")
                broadcastId = intent.getStringExtra("BroadcastID")
                val attemptLimit = intent.getIntExtra("AttemptLimit", 0)
                val attemptCount = intent.getIntExtra("AttemptCount", 0)
                val isAllQuestionCorrect = intent.getBooleanExtra("AllQuestionCorrect", false)
                val isALlQuestionWrong = intent.getBooleanExtra("ALlQuestionWrong", false)

                // Without this guard, getParcelableExtra would return null and the !! would throw.
                if (intent.hasExtra("universal_object")) {
                    universalObject = intent.getParcelableExtra<CourseDetailData>("universal_object")!!
                }

                // Concatenating with "" turns a missing extra into the text "null", which matches
                // neither category checked below.
                category = "" + intent.getStringExtra("category")
                try {
                    // The if branch is empty on purpose: only the training and QuestionBank
                    // categories read the course lists and set the buttons.
                    if (!category.equals("training", ignoreCase = true) && !category.equals(
                            "QuestionBank",
                            ignoreCase = true
                        )
                    ) {
                    } else {
                        courseList = intent.getParcelableArrayListExtra("course")
                        quizList =
                            intent.getParcelableArrayListExtra<Question>("QuizList") as ArrayList<Question>
                        resetQuestionList =
                            intent.getParcelableArrayListExtra<Question>("ResetQuestionList")
                        isFeedbackAvailable = intent.getBooleanExtra("isFeedbackAvailable", false)
                        feedbackList =
                            intent.getParcelableArrayListExtra<Question>("feedback") as ArrayList<Question>?
                        position = intent.getIntExtra("position", -1)
                        // An attemptLimit of 0 is treated as unlimited. Retry is always offered,
                        // and Done appears only when every answer is correct.
                        if (attemptLimit == 0) {
                            when {
                                isAllQuestionCorrect -> {
                                    binding.btnReAttempt.visibility = View.VISIBLE
                                    binding.btnCourseDone.visibility = View.VISIBLE
                                    binding.btnWrongQuestions.visibility = View.GONE
                                }
                                isALlQuestionWrong -> {
                                    binding.btnReAttempt.visibility = View.VISIBLE
                                    binding.btnWrongQuestions.visibility = View.VISIBLE
                                    binding.btnCourseDone.visibility = View.GONE
                                }
                                else -> {
                                    binding.btnReAttempt.visibility = View.VISIBLE
                                    binding.btnWrongQuestions.visibility = View.VISIBLE
                                    binding.btnCourseDone.visibility = View.GONE
                                }
                            }
                        } else if (attemptCount >= 1 && attemptCount < attemptLimit) {
                            when {
                                isAllQuestionCorrect -> {
                                    binding.btnReAttempt.visibility = View.VISIBLE
                                    binding.btnCourseDone.visibility = View.VISIBLE
                                    binding.btnViewCorrectAnswers.visibility = View.GONE
                                }
                                isALlQuestionWrong -> {
                                    binding.btnReAttempt.visibility = View.VISIBLE
                                    binding.btnWrongQuestions.visibility = View.VISIBLE
                                    binding.btnCourseDone.visibility = View.GONE
                                }
                                else -> {
                                    binding.btnReAttempt.visibility = View.VISIBLE
                                    binding.btnWrongQuestions.visibility = View.VISIBLE
                                    binding.btnCourseDone.visibility = View.GONE
                                }
                            }
                        } else if (attemptCount == attemptLimit) {
                            when {
                                isAllQuestionCorrect -> {
                                    binding.btnCourseDone.visibility = View.VISIBLE
                                    binding.btnViewCorrectAnswers.visibility = View.GONE
                                    binding.btnReAttempt.visibility = View.GONE
                                    binding.btnWrongQuestions.visibility = View.GONE
                                }
                                isALlQuestionWrong -> {

                                    // With View Correct Answers as the only visible button, 40dp
                                    // is converted to pixels for its side margins. For example,
                                    // density 2.0 gives 80 px.
                                    val params =
                                        binding.btnViewCorrectAnswers.layoutParams as LinearLayout.LayoutParams
                                    val margin = TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        40f,
                                        resources.displayMetrics
                                    )
                                        .toInt()
                                    params.marginStart = margin
                                    params.marginEnd = margin
                                    binding.btnViewCorrectAnswers.layoutParams = params

                                    binding.btnViewCorrectAnswers.visibility = View.VISIBLE
                                    binding.btnWrongQuestions.visibility = View.GONE
                                    binding.btnCourseDone.visibility = View.GONE
                                    binding.btnReAttempt.visibility = View.GONE
                                }
                                else -> {
                                    binding.btnViewCorrectAnswers.visibility = View.VISIBLE
                                    binding.btnCourseDone.visibility = View.GONE
                                    binding.btnWrongQuestions.visibility = View.GONE
                                    binding.btnReAttempt.visibility = View.GONE
                                }
                            }
                        }
                        // Example: with two feedback items whose first attemptCount is "0", Next
                        // is shown. If it is "1", or the list is empty, Next is hidden.
                        var isNextEnable = false
                        val attempts =
                            if (feedbackList != null && feedbackList!!.isNotEmpty()) feedbackList!![0].attemptCount else "0"
                        val size = feedbackList?.size ?: 0
                        // A missing or non-numeric attempt count counts as zero
                        if (size > 0 && (attempts?.toIntOrNull() ?: 0) == 0) {
                            isNextEnable = true
                        }
                        binding.toolBarNextTv.visibility = if (isNextEnable) View.VISIBLE else View.GONE
                    }
                    // Read for every category, outside the course-only branch. The Next action
                    // passes them on to CustomCourseLauncher.
                    timeLimit = intent.getIntExtra("TimeLimit", 0)
                    passingPoints = intent.getIntExtra("PassingPoints", 0)
                } catch (e: Exception) {
                    Logger.logException(TAG, e)
                }
                // Overrides whatever the "showCorrectAnswer" extra held.
                showCorrectAnswer = true
                // Runs only when the Intent exists and no earlier extra threw, because it sits
                // inside the same try block.
                setScoreText()
            }

        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    private fun scheduleEntryAnimation() {
        // Posting to the layout defers the animation until the pending layout pass has run.
        binding.constraintLayout.post {
            runEntryAnimation()
        }
    }

    private fun runEntryAnimation() {
        // A single Animation instance is shared by all three views, so they fade in together.
        // Visibility is switched on right after starting so the first frame comes from the
        // animation.
        val anim = AnimationUtils.loadAnimation(
            this@CourseScoreNewUIActivity, R.anim.background_fade_in_animation
        )
        binding.imageView3.startAnimation(anim)
        binding.tvUserQuizScoreCourseRevamp.startAnimation(anim)
        binding.tvTotalQuizScoreCourseRevamp.startAnimation(anim)
        binding.imageView3.visibility = View.VISIBLE
        binding.tvUserQuizScoreCourseRevamp.visibility = View.VISIBLE
        binding.tvTotalQuizScoreCourseRevamp.visibility = View.VISIBLE
    }

    private fun setScoreText() {
        try {
            // Single digits get a leading zero, so "7" shows "07" and "12" shows "12". A null
            // score shows "0". A non-numeric score throws and is logged, leaving the label
            // unchanged.
            points?.let {
                if (it.toInt() < 10) {
                    binding.tvUserQuizScoreCourseRevamp.text = "0$it"
                } else {
                    binding.tvUserQuizScoreCourseRevamp.text = it
                }
            } ?: run {
                binding.tvUserQuizScoreCourseRevamp.text = "0"
            }

            // Uses string interpolation, so a null totalPoints appears literally in the label.
            binding.tvTotalQuizScoreCourseRevamp.text = "Score out of $totalPoints"

        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    private fun retryQuiz() {
        try {
            // Answers are cleared in place on the shared list, which is then passed to the new
            // quiz screen.
            if (resetQuestionList != null) {
                for (i in 0 until resetQuestionList!!.size) {
                    resetQuestionList!![i].userAnswerValue = ""
                    resetQuestionList!![i].userAnswerId = ""
                }
            }
            val intent = Intent(this, QuizActivityNewUI::class.java)
            // The category is always sent as training here, whatever category this screen
            // received.
            intent.putExtra("category", "training")
            intent.putExtra("id", broadcastId)
            intent.putExtra("moduleId", moduleId)
            intent.putExtra("Question", resetQuestionList)
            intent.putExtra("universal_object", universalObject)
            // The limits come from universalObject, not from the timeLimit and passingPoints
            // fields read from the Intent.
            intent.putExtra(
                "TimeLimit",
                universalObject.timeLimit
            )
            intent.putExtra(
                "PassingPoints",
                universalObject.passingPoints
            )
            startActivity(intent)
            // Finishing removes this score screen, so back from the new attempt does not return
            // here.
            finish()
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button finishes with the transition animation. If the screen was opened from a
        // notification, it also starts the redirect target so the user lands somewhere in the app.
        if (item.itemId == android.R.id.home) {
            finish()
            ActivityHelper.finishWithAnimation(this)
            if (isFromNotification) {
                startActivity(
                    AppUtils.getRedirectIntent(
                        this@CourseScoreNewUIActivity,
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
     * Tracks the screen on every resume, including returns from the screens these buttons open.
     * Failures are only logged.
     */
    override fun onResume() {
        super.onResume()
        try {
            ScreenTracker.trackScreen("Quiz Score", this)
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }
}
