/*
 * Shows a quiz result screen: it reads the score, attempt counts and question lists from the
 * launching intent, fills in the score text, picks which action buttons to show and fills a list
 * of past attempts. onCreate inflates the binding first, because getIntentData writes straight to
 * its views. It then wires the buttons in initViews and hands the attempt data to the adapter
 * last. The retry button clears the stored answers and relaunches the quiz activity with the same
 * module and broadcast ids, closing this screen. The wrong-questions and correct-answers buttons
 * open list screens built from lists carried in the intent.
 */
package com.application.ui.mvvm.assessment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.beans.QuizScorePagerInfo
import com.application.beans.Universal
import com.application.ui.activity.BaseActivity
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.kotlin.activity.custom_course.ui.activities.CourseWrongQuestionsListActivity
import com.application.ui.kotlin.activity.custom_course.ui.correct_answer.CorrectQuizAnswerNewUIActivity
import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.CourseScoreNewUiActivityLayoutBinding
import unnamed.ActivityHelper
import unnamed.AppUtils
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import unnamed.Logger
import unnamed.QuizAttemptsAdapter2
import unnamed.ScreenTracker
import unnamed.SystemBarsHelper

class NewOnboardingQuizScoreActivity : BaseActivity() {

    /**
     * When true, the home action also starts a redirect intent after this screen finishes.
     */
    private var isFromNotification: Boolean = false
    /**
     * Read from the intent, then set to true at the end of getIntentData whatever was sent.
     */
    private var showCorrectAnswer: Boolean = false
    private var courseList: ArrayList<Parcelable>? = null
    private var quizList = ArrayList<Parcelable>()
    /**
     * Questions sent back to the quiz on retry. getIntentData replaces this, possibly with null,
     * for the training and QuestionBank categories.
     */
    private var resetQuestionList: ArrayList<Question>? = ArrayList<Question>()
    private var feedbackList: ArrayList<Parcelable>? = ArrayList()
    private var allAttemptData: ArrayList<com.application.ui.kotlin.activity.custom_course.data.model.AllAttemptData>? = ArrayList()
    private var correctList = ArrayList<Parcelable>()
    /**
     * Stays -1 when the "position" extra is missing.
     */
    private var position = -1
    private var category: String? = null
    private var moduleId: String? = null
    private var broadcastId: String? = null
    /**
     * Starts as an empty instance until the intent carries "universal_object". It supplies the
     * time limit, passing points and tag id used by retry and redirect.
     */
    private var universal: Universal = Universal()
    lateinit var recyclerAdapter: QuizAttemptsAdapter2
    private var timeLimit: Int = 0
    private var passingPoints: Int = 0
    private var isFeedbackAvailable: Boolean = false
    lateinit var binding: CourseScoreNewUiActivityLayoutBinding
    /**
     * Entries whose titles are collected when the wrong-questions button is pressed.
     */
    private var quizInCorrect: ArrayList<QuizScorePagerInfo>? = null
    private var receivedIntent: Intent? = null
    private var timeTaken: String? = null
    private var points: String? = null
    private var totalPoints: String? = null
    /**
     * Both flags start true, but any non-null intent overwrites them with getBooleanExtra, which
     * defaults to false.
     */
    private var course: Boolean = true
    private var questionBank: Boolean = true
    /**
     * Holds "0" until the intent provides a value.
     */
    private var total: String = "0"
    private var totalInCorrect: String = "0"

    companion object {
        val TAG: String = NewOnboardingQuizScoreActivity::class.java.simpleName
    }

    /**
     * Bound to the main looper so the delayed animation start runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Posting to the layout queues the animation behind the view's pending work, so it starts only
     * after the layout is attached.
     */
    private fun scheduleAnimations(activity: NewOnboardingQuizScoreActivity) {
        activity.binding.constraintLayout.post {
            animateViews(activity)
        }
    }

    /**
     * The three views share one Animation instance. onCreate hid them as INVISIBLE, so setting
     * VISIBLE here reveals them as they slide.
     */
    private fun animateViews(activity: NewOnboardingQuizScoreActivity) {
        val anim = AnimationUtils.loadAnimation(activity, R.anim.slide_down)
        activity.binding.imageView3.startAnimation(anim)
        activity.binding.tvUserQuizScoreCourseRevamp.startAnimation(anim)
        activity.binding.tvTotalQuizScoreCourseRevamp.startAnimation(anim)

        activity.binding.imageView3.visibility = View.VISIBLE
        activity.binding.tvUserQuizScoreCourseRevamp.visibility = View.VISIBLE
        activity.binding.tvTotalQuizScoreCourseRevamp.visibility = View.VISIBLE
    }

    private fun retryQuiz() {
        try {
            // Answers are cleared in place, so the same Question objects go into the intent with
            // blank answers and the quiz starts fresh.
            resetQuestionList?.let { list ->
                for (i in list.indices) {
                    list[i].userAnswerValue = ""
                    list[i].userAnswerId = ""
                }
            }

            val intent = Intent(this, NewOnboardingQuizActivity::class.java)
            // The category sent is always "training", whatever category this screen received.
            intent.putExtra("category", "training")
            intent.putExtra("id", broadcastId)
            intent.putExtra("moduleId", moduleId)
            intent.putExtra("Question", resetQuestionList)
            intent.putExtra("universal_object", universal)
            // The limits come from universal, not from the timeLimit and passingPoints fields read
            // in getIntentData.
            intent.putExtra("TimeLimit", universal.getTimeLimit())
            intent.putExtra("PassingPoints", universal.getPassingPoints())
            startActivity(intent)
            // Finishing removes this score screen from the back stack once the quiz restarts.
            finish()
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    private fun showScore() {
        try {
            binding.tvUserQuizScoreCourseRevamp.text = points.toString()
            // For example, a totalPoints extra of "10" shows "Score out of 10".
            binding.tvTotalQuizScoreCourseRevamp.text = "Score out of $totalPoints"
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    private fun setUpClickListeners() {
        try {
            // The title list is rebuilt on every click. If quizInCorrect is null, an empty list is
            // sent.
            binding.btnWrongQuestions.setOnClickListener {
                val wrongQuestions = ArrayList<String>()
                val intent = Intent(this, CourseWrongQuestionsListActivity::class.java)
                Logger.logMessage(TAG, quizInCorrect.toString())
                quizInCorrect?.forEachIndexed { _, info ->
                    wrongQuestions.add(info.getmQuestionTitle())
                }
                intent.putStringArrayListExtra("WrongQuestionsList", wrongQuestions)
                intent.putExtra("moduleId", moduleId)
                startActivity(intent)
            }
            // Opens the answers screen with correctList, which came from the
            // "totalInCorrectQuestionsList" extra.
            binding.btnViewCorrectAnswers.setOnClickListener {
                val questionTitles = ArrayList<String>()
                val intent = Intent(this, CorrectQuizAnswerNewUIActivity::class.java)
                Logger.logMessage(TAG, quizInCorrect.toString())
                quizInCorrect?.forEachIndexed { _, info ->
                    questionTitles.add(info.getmQuestionTitle())
                }
                intent.putParcelableArrayListExtra("CorrectList", correctList)
                startActivity(intent)
            }
            // Back-arrow taps go through the normal back handling, not the home-menu path.
            binding.toolbarBackIv.setOnClickListener {
                onBackPressed()
            }
            binding.btnReAttempt.setOnClickListener {
                retryQuiz()
            }
            binding.btnCourseDone.setOnClickListener {
                finish()
            }
            binding.toolBarNextTv.visibility = View.GONE
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    private fun initViews() {
        setUpClickListeners()
    }

    /**
     * Fills the fields from the intent and sets the button visibility, so it must run after
     * binding is inflated. A null intent leaves every field at its default and shows no score.
     */
    private fun getIntentData() {
        try {
            val intent = this.intent
            receivedIntent = intent
            if (intent != null) {
                course = intent.getBooleanExtra("Course", false)
                questionBank = intent.getBooleanExtra("QuestionBank", false)
                isFromNotification = intent.getBooleanExtra("isFromNotification", false)
                showCorrectAnswer = intent.getBooleanExtra("showCorrectAnswer", false)
                timeTaken = intent.getStringExtra("timeTaken")
                points = intent.getStringExtra("points")
                totalPoints = intent.getStringExtra("totalPoints")
                // These required extras are force-unwrapped. If one is missing, the outer catch
                // logs the error and every later field, the button setup and showScore are
                // skipped.
                total = intent.getStringExtra("total")!!
                totalInCorrect = intent.getStringExtra("totalInCorrect")!!
                correctList = intent.getParcelableArrayListExtra<Parcelable>("totalInCorrectQuestionsList")!!
                quizInCorrect = intent.getParcelableArrayListExtra("quizInCorrect")

                moduleId = intent.getStringExtra("moduleId")
                broadcastId = intent.getStringExtra("BroadcastID")
                // Both counts default to 0 when absent.
                val mAttemptLimit = intent.getIntExtra("AttemptLimit", 0)
                val mAttempt = intent.getIntExtra("AttemptCount", 0)
                val mAllQuestionCorrect = intent.getBooleanExtra("AllQuestionCorrect", false)
                // The extra key is read with this exact spelling, so a sender must use the same
                // key.
                val mAllQuestionWrong = intent.getBooleanExtra("ALlQuestionWrong", false)

                if (intent.hasExtra("universal_object")) {
                    universal = intent.getParcelableExtra<Parcelable>("universal_object")!! as Universal
                }
                // Concatenating with "" turns a missing extra into the text "null", so category is
                // never null and simply fails the comparisons below.
                category = "" + intent.getStringExtra("category")
                try {
                    // Only these two categories load the lists and choose buttons. For any other
                    // category the buttons keep the visibility set in the layout.
                    if (category.equals("training", ignoreCase = true) || category.equals("QuestionBank", ignoreCase = true)) {
                        courseList = intent.getParcelableArrayListExtra("course")
                        quizList = intent.getParcelableArrayListExtra("QuizList")!!
                        resetQuestionList = intent.getParcelableArrayListExtra("ResetQuestionList")
                        isFeedbackAvailable = intent.getBooleanExtra("isFeedbackAvailable", false)
                        feedbackList = intent.getParcelableArrayListExtra("feedback")
                        allAttemptData = intent.getParcelableArrayListExtra("AllAttemptData")
                        position = intent.getIntExtra("position", -1)

                        // A limit of 0 takes this branch, where re-attempt is shown in every case.
                        // Done appears only when all answers are correct, and wrong-questions is
                        // shown otherwise.
                        if (mAttemptLimit == 0) {
                            // If both all-correct and all-wrong are true, all-correct wins because
                            // it is checked first.
                            if (mAllQuestionCorrect) {
                                binding.btnReAttempt.visibility = View.VISIBLE
                                binding.btnCourseDone.visibility = View.VISIBLE
                                binding.btnWrongQuestions.visibility = View.GONE
                            } else if (mAllQuestionWrong) {
                                binding.btnReAttempt.visibility = View.VISIBLE
                                binding.btnWrongQuestions.visibility = View.VISIBLE
                                binding.btnCourseDone.visibility = View.GONE
                            }
                            else {
                                binding.btnReAttempt.visibility = View.VISIBLE
                                binding.btnWrongQuestions.visibility = View.VISIBLE
                                binding.btnCourseDone.visibility = View.GONE
                            }
                        }
                        else {
                            // For example, with a limit of 3, attempts 1 and 2 match here and
                            // attempt 3 matches the next branch. Attempts of 0 or 4 match neither,
                            // so the buttons keep their layout visibility.
                            if (mAttempt in 1 until mAttemptLimit) {
                                if (mAllQuestionCorrect) {
                                    binding.btnReAttempt.visibility = View.VISIBLE
                                    binding.btnCourseDone.visibility = View.VISIBLE
                                    binding.btnViewCorrectAnswers.visibility = View.GONE
                                } else if (mAllQuestionWrong) {
                                    binding.btnReAttempt.visibility = View.VISIBLE
                                    binding.btnWrongQuestions.visibility = View.VISIBLE
                                    binding.btnCourseDone.visibility = View.GONE
                                }
                                else {
                                    binding.btnReAttempt.visibility = View.VISIBLE
                                    binding.btnWrongQuestions.visibility = View.VISIBLE
                                    binding.btnCourseDone.visibility = View.GONE
                                }
                            } else if (mAttempt == mAttemptLimit) {
                                // On the final attempt re-attempt and wrong-questions are always
                                // hidden. Done shows only when everything is correct, and
                                // view-correct-answers shows otherwise.
                                if (mAllQuestionCorrect) {
                                    binding.btnCourseDone.visibility = View.VISIBLE
                                    binding.btnViewCorrectAnswers.visibility = View.GONE
                                    binding.btnReAttempt.visibility = View.GONE
                                    binding.btnWrongQuestions.visibility = View.GONE
                                } else if (mAllQuestionWrong) {
                                    binding.btnViewCorrectAnswers.visibility = View.VISIBLE
                                    binding.btnWrongQuestions.visibility = View.GONE
                                    binding.btnCourseDone.visibility = View.GONE
                                    binding.btnReAttempt.visibility = View.GONE
                                }
                                else {
                                    binding.btnViewCorrectAnswers.visibility = View.VISIBLE
                                    binding.btnCourseDone.visibility = View.GONE
                                    binding.btnWrongQuestions.visibility = View.GONE
                                    binding.btnReAttempt.visibility = View.GONE
                                }
                            }
                        }
                        // The next action in the toolbar appears only when feedback is available.
                        binding.toolBarNextTv.visibility = if (isFeedbackAvailable) View.VISIBLE else View.GONE
                    }

                    // These are read for every category, but they sit inside the inner try, so an
                    // exception above skips them and they stay 0.
                    timeLimit = intent.getIntExtra("TimeLimit",0)
                    passingPoints = intent.getIntExtra("PassingPoints",0)

                } catch (e: Exception) {
                    Logger.logException(TAG, e)
                }

                // This runs even when the inner try failed, so the score text still appears if the
                // required extras were present.
                showCorrectAnswer = true
                showScore()
            }
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    /**
     * The order is fixed: bind the views, hide the score views, schedule their reveal, attach the
     * list, read the intent, wire the buttons, then supply the attempts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.setUp(this)

        binding = CourseScoreNewUiActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Tells the RecyclerView that its size does not depend on adapter contents, so it can skip
        // relayout when items change.
        binding.rvAllCourseAttemptsList.setHasFixedSize(true)

        AppUtils.styleTitle(binding.tvCourseScoreScreenTitle)
        AppUtils.styleText(binding.tvQuizTitle)
        AppUtils.styleText(binding.tvTotalQuizScoreCourseRevamp)
        AppUtils.styleText(binding.tvUserQuizScoreCourseRevamp)

        // The views start invisible so that the slide-down animation, which runs 200 ms later, is
        // what reveals them.
        binding.imageView3.visibility = View.INVISIBLE
        binding.tvUserQuizScoreCourseRevamp.visibility = View.INVISIBLE
        binding.tvTotalQuizScoreCourseRevamp.visibility = View.INVISIBLE

        // Start animations
        handler.postDelayed({ scheduleAnimations(this@NewOnboardingQuizScoreActivity) }, 200)

        binding.rvAllCourseAttemptsList.layoutManager = LinearLayoutManager(this)
        recyclerAdapter = QuizAttemptsAdapter2(this)
        // The wrapper fades items in as they bind, while recyclerAdapter still holds the data.
        val fadeInAnimationAdapter = AlphaInAnimationAdapter(recyclerAdapter)
        binding.rvAllCourseAttemptsList.adapter = fadeInAnimationAdapter

        // getIntentData must come first, because it fills allAttemptData, which the adapter
        // receives below.
        getIntentData()
        initViews()

        // A null attempt list from the intent becomes an empty list.
        recyclerAdapter.setAttempts(allAttemptData ?: ArrayList())
    }

    /**
     * For the home action the screen finishes and runs the helper's post-finish step. When opened
     * from a notification, it also starts the redirect built from category, module id and the
     * universal tag id.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            ActivityHelper.afterFinish(this)

            if (isFromNotification)
                startActivity(AppUtils.getRedirectIntent(this, category, moduleId, "", "",
                    universal.getTagID().toString(), false, isFromNotification))
            true
        } else
            super.onOptionsItemSelected(item)
    }

    /**
     * Records a screen view on every resume, not just on first creation. Tracking errors are
     * logged and do not stop the screen.
     */
    override fun onResume() {
        super.onResume()
        try {
            ScreenTracker.trackScreen("Quiz Score",this)
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

}
