/*
 * Shows the score screen that follows a finished quiz and offers a retry, a list of wrong
 * questions or a review of correct answers. onCreate builds the view, hides the score views until
 * a delayed pop-in animation reveals them, and attaches the attempts list. readIntentExtras copies
 * the launch extras into fields, chooses the visible buttons from the attempt limit, attempt count
 * and all-correct or all-wrong flags, then writes the score. The click listeners read those same
 * fields later, so readIntentExtras must run before initListeners and before the attempts are
 * handed to the adapter.
 */
package com.application.ui.kotlin.activity.assessment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.beans.AnswersQuestion
import com.application.beans.CourseList
import com.application.beans.FileInfo
import com.application.beans.QuizQuestion
import com.application.beans.QuizScorePagerInfo
import com.application.beans.Universal
import com.application.ui.activity.BaseActivity
import com.application.ui.activity.MotherActivity
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.kotlin.activity.custom_course.ui.activities.CourseWrongQuestionsListActivity
import com.application.ui.kotlin.activity.custom_course.ui.correct_answer.CorrectQuizAnswerNewUIActivity
import com.google.gson.Gson
import `in`.dortevex.core.databinding.ActivityNewAssessmentQuizScoreBinding
import unnamed.ActivityNavigator
import unnamed.AllAttemptData
import unnamed.Answer
import unnamed.AppUtils
import unnamed.FirestoreLogger
import unnamed.QuizAttemptsAdapter
import unnamed.ScreenTracker
import unnamed.makeStatusBarWhite
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter

/**
 * Fields start with defaults and are overwritten from the launch intent. Buttons decide what to
 * open from whatever readIntentExtras managed to read before any exception stopped it.
 */
class NewAssessmentQuizScoreActivity : BaseActivity() {
    private lateinit var binding: ActivityNewAssessmentQuizScoreBinding
    /**
     * Replaced by the extra of the same name, which falls back to false.
     */
    private var isCourse: Boolean = true
    private var isQuestionBank: Boolean = true
    private var isFromNotification: Boolean = false
    private var showCorrectAnswer: Boolean = false
    private var courseList: ArrayList<CourseList>? = null
    private var category: String? = null
    private var moduleId: String? = null
    private var broadcastId: String? = null
    /**
     * Created in onCreate before readIntentExtras runs, and filled with the attempt rows once the
     * extras are read.
     */
    private lateinit var mRecyclerAdapter: QuizAttemptsAdapter
    private var timeLimit: Int = 0
    private var passingPoints: Int = 0
    private var isFeedbackAvailable: Boolean = false
    /**
     * Holds the launching intent captured in readIntentExtras. Click listeners and reAttemptQuiz
     * declare their own local intent, which shadows this field.
     */
    private var intent: Intent? = null
    private var timeTaken: String? = null
    private var points: String? = null
    private var totalPoints: String? = null
    /**
     * Strings from the extras. The "0" default only remains if readIntentExtras never reaches
     * these assignments.
     */
    private var total: String = "0"
    private var totalInCorrect: String = "0"
    /**
     * Each entry supplies a question title for the wrong-questions and correct-answers screens.
     */
    private var quizInCorrectList: ArrayList<QuizScorePagerInfo>? = null
    private var quizList: ArrayList<QuizQuestion> = ArrayList()
    /**
     * Starts as an empty list but can become null, because the extra is cast to a nullable list.
     */
    private var resetQuestionList: ArrayList<QuizQuestion>? = ArrayList()
    private var feedbackList: ArrayList<Parcelable>? = ArrayList()
    /**
     * Handed to the attempts adapter in onCreate and forwarded unchanged to the next quiz on
     * retry. For categories other than training or QuestionBank it stays this empty list.
     */
    private var allAttemptData: ArrayList<Parcelable>? = ArrayList()
    /**
     * The full incorrect question beans. The correct-answers listener converts them into Question
     * models.
     */
    private var totalInCorrectQuestions: ArrayList<QuizQuestion> = ArrayList()
    /**
     * Stays -1 unless the training or QuestionBank branch reads a position extra.
     */
    private var position: Int = -1
    /**
     * Replaced by a Gson-parsed copy when the universal_object extra exists. reAttemptQuiz clears
     * its answers and sends it on as JSON.
     */
    private var universalObject: Universal = Universal()
    /**
     * Bound to the main looper, so delayed work posted here runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Reveals the image and both score texts with the popup_scale animation. Posting to
     * constraintLayout queues the work behind any pending layout pass. The views were made
     * INVISIBLE in onCreate, so they keep their space and only appear once the animation starts.
     */
    private fun postResultAnimation() {
        binding.constraintLayout.post {
            val popup = AnimationUtils.loadAnimation(this@NewAssessmentQuizScoreActivity, com.application.R.anim.popup_scale)
            binding.imageView3.startAnimation(popup)
            binding.tvUserQuizScoreCourseRevamp.startAnimation(popup)
            binding.tvTotalQuizScoreCourseRevamp.startAnimation(popup)
            binding.imageView3.visibility = View.VISIBLE
            binding.tvUserQuizScoreCourseRevamp.visibility = View.VISIBLE
            binding.tvTotalQuizScoreCourseRevamp.visibility = View.VISIBLE
        }

    }

    /**
     * Reads every extra into fields, sets button visibility, and finally shows the score. A
     * failure in the category-specific part is logged by the inner catch, and the score is still
     * shown. A failure before that part, such as a missing total, totalInCorrect or
     * totalInCorrectQuestionsList extra, is caught by the outer catch and skips everything after
     * it, including showScore.
     */
    private fun readIntentExtras() {
        try {
            intent = getIntent()
            if (intent != null) {
                // The Course and QuestionBank extras default to false here, even though the fields
                // start as true.
                isCourse = intent!!.getBooleanExtra("Course", false)
                isQuestionBank = intent!!.getBooleanExtra("QuestionBank", false)
                isFromNotification = intent!!.getBooleanExtra("isFromNotification", false)
                showCorrectAnswer = intent!!.getBooleanExtra("showCorrectAnswer", false)
                timeTaken = intent!!.getStringExtra("timeTaken")
                points = intent!!.getStringExtra("points")
                totalPoints = intent!!.getStringExtra("totalPoints")
                // The non-null assertion throws when the extra is missing. The outer catch then
                // logs it and the rest of this method is skipped.
                total = intent!!.getStringExtra("total")!!
                totalInCorrect = intent!!.getStringExtra("totalInCorrect")!!
                // Casting a missing list extra to a non-null ArrayList throws, which has the same
                // effect as a missing total.
                totalInCorrectQuestions = intent!!.getParcelableArrayListExtra<QuizQuestion>("totalInCorrectQuestionsList") as ArrayList<QuizQuestion>
                quizInCorrectList = intent!!.getParcelableArrayListExtra("quizInCorrect")
                moduleId = intent!!.getStringExtra("moduleId")
                broadcastId = intent!!.getStringExtra("BroadcastID")
                // Attempt limit and count come in as ints defaulting to 0. Together with the two
                // result flags they drive the button layout below.
                var attemptLimit: Int = intent!!.getIntExtra("AttemptLimit", 0)
                var attemptCount: Int = intent!!.getIntExtra("AttemptCount", 0)
                var allCorrect: Boolean = intent!!.getBooleanExtra("AllQuestionCorrect", false)
                // The key is read exactly as spelled, so the sender must use the same spelling.
                var allWrong: Boolean = intent!!.getBooleanExtra("ALlQuestionWrong", false)
                if (intent!!.hasExtra("universal_object")) {
                    val content: String? = intent!!.getStringExtra("universal_object")
                    // Replaces the default Universal with the parsed object. reAttemptQuiz later
                    // reads its question lists, time limit and passing points.
                    universalObject = Gson().fromJson(content, Universal::class.java)
                }
                // Concatenating with an empty string turns a missing extra into the text "null".
                // Because of that, category is never null, and a missing extra simply matches
                // neither branch below.
                category = "" + intent!!.getStringExtra("category")
                try {
                    // Case-insensitive match, so "Training" or "questionbank" also enter this
                    // branch. Other categories skip the lists, feedback flag, position and button
                    // logic entirely.
                    if (category.equals("training", true) || category.equals("QuestionBank", true)) {
                        courseList = intent!!.getParcelableArrayListExtra<CourseList>("course") as ArrayList<CourseList>?
                        quizList = intent!!.getParcelableArrayListExtra<QuizQuestion>("QuizList") as ArrayList<QuizQuestion>
                        // Kept nullable because reAttemptQuiz checks for null before clearing
                        // answers.
                        resetQuestionList = intent!!.getParcelableArrayListExtra<QuizQuestion>("ResetQuestionList") as ArrayList<QuizQuestion>?
                        isFeedbackAvailable = intent!!.getBooleanExtra("isFeedbackAvailable", false)
                        feedbackList = intent!!.getParcelableArrayListExtra<Parcelable>("feedback") as ArrayList<Parcelable>?
                        allAttemptData = intent!!.getParcelableArrayListExtra<Parcelable>("AllAttemptData") as ArrayList<Parcelable>?
                        position = intent!!.getIntExtra("position", -1)
                        // A limit of 0 is handled apart from any counted limit. Retry is always
                        // shown, the done button appears only when all answers were correct, and
                        // otherwise the wrong-questions button appears.
                        if (attemptLimit == 0) {
                            if (allCorrect) {
                                binding.btnReAttempt.setVisibility(View.VISIBLE)
                                binding.btnCourseDone.setVisibility(View.VISIBLE)
                                binding.btnWrongQuestions.setVisibility(View.GONE)
                            } else {
                                // A result with every answer wrong and a mixed result show the
                                // same buttons here.
                                if (allWrong) {
                                    binding.btnReAttempt.setVisibility(View.VISIBLE)
                                    binding.btnWrongQuestions.setVisibility(View.VISIBLE)
                                    binding.btnCourseDone.setVisibility(View.GONE)
                                } else {
                                    binding.btnReAttempt.setVisibility(View.VISIBLE)
                                    binding.btnWrongQuestions.setVisibility(View.VISIBLE)
                                    binding.btnCourseDone.setVisibility(View.GONE)
                                }
                            }
                        } else {
                            // Covers attempts that still leave a retry: with a limit of 3, counts
                            // 1 and 2 land here, while 3 goes to the final-attempt branch. A count
                            // of 0 or one above the limit matches neither branch, and the buttons
                            // keep their layout defaults.
                            if (attemptCount in 1..<attemptLimit) {
                                if (allCorrect) {
                                    binding.btnReAttempt.setVisibility(View.VISIBLE)
                                    binding.btnCourseDone.setVisibility(View.VISIBLE)
                                    // An all-correct result hides the correct-answers button
                                    // instead of the wrong-questions button; the wrong-questions
                                    // button keeps whatever state it already has.
                                    binding.btnViewCorrectAnswers.setVisibility(View.GONE)
                                } else {
                                    if (allWrong) {
                                        binding.btnReAttempt.setVisibility(View.VISIBLE)
                                        binding.btnWrongQuestions.setVisibility(View.VISIBLE)
                                        binding.btnCourseDone.setVisibility(View.GONE)
                                    } else {
                                        binding.btnReAttempt.setVisibility(View.VISIBLE)
                                        binding.btnWrongQuestions.setVisibility(View.VISIBLE)
                                        binding.btnCourseDone.setVisibility(View.GONE)
                                    }
                                }
                            } else {
                                // Final attempt: retry and wrong-questions are hidden. All correct
                                // leaves only done; any wrong answer leaves only view correct
                                // answers. For example, with limit 2 and count 2 and one wrong
                                // answer, just the correct-answers button shows.
                                if (attemptCount == attemptLimit) {
                                    if (allCorrect) {
                                        binding.btnCourseDone.setVisibility(View.VISIBLE)
                                        binding.btnViewCorrectAnswers.setVisibility(View.GONE)
                                        binding.btnReAttempt.setVisibility(View.GONE)
                                        binding.btnWrongQuestions.setVisibility(View.GONE)
                                    } else {
                                        if (allWrong) {
                                            binding.btnViewCorrectAnswers.setVisibility(View.VISIBLE)
                                            binding.btnWrongQuestions.setVisibility(View.GONE)
                                            binding.btnCourseDone.setVisibility(View.GONE)
                                            binding.btnReAttempt.setVisibility(View.GONE)
                                        } else {
                                            binding.btnViewCorrectAnswers.setVisibility(View.VISIBLE)
                                            binding.btnCourseDone.setVisibility(View.GONE)
                                            binding.btnWrongQuestions.setVisibility(View.GONE)
                                            binding.btnReAttempt.setVisibility(View.GONE)
                                        }
                                    }
                                }
                            }
                        }
                        // The toolbar next view shows only when feedback exists.
                        // setupClickListeners runs afterwards in onCreate and sets this view to
                        // GONE.
                        binding.toolBarNextTv.setVisibility(if (isFeedbackAvailable) View.VISIBLE else View.GONE)
                    }
                    // Read for every category, but skipped when the category branch above threw
                    // first.
                    timeLimit = intent!!.getIntExtra("TimeLimit", 0)
                    passingPoints = intent!!.getIntExtra("PassingPoints", 0)
                } catch (e: Exception) {
                    FirestoreLogger.logException(TAG, e)
                }
                // Runs after the inner try whether or not it failed, so the score is written even
                // when the category data was incomplete.
                showCorrectAnswer = true
                showScore()
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Clears every stored answer, then starts a fresh quiz and closes this screen so it does not
     * stay on the back stack. Answers are cleared in three places: the reset list, the universal
     * object's own questions, and each course's questions. This matters because the universal
     * object is serialised after clearing, so the next quiz receives blank answers. A
     * non-QuizQuestion element fails the cast, and the exception is logged without navigating.
     */
    private fun reAttemptQuiz() {
        try {
            if (resetQuestionList != null) {
                for (i in resetQuestionList!!.indices) {
                    resetQuestionList!![i].setUserAnswerValue("")
                    resetQuestionList!![i].setUserAnswerId("")
                }
            }
            // Calls getmArrayListQuestions on every pass; each item is cast to QuizQuestion before
            // being cleared.
            for (i in universalObject.getmArrayListQuestions().indices) {
                (universalObject.getmArrayListQuestions()[i] as QuizQuestion).setUserAnswerId("")
                (universalObject.getmArrayListQuestions()[i] as QuizQuestion).setUserAnswerValue("")
            }
            // Nested loop over each course and then that course's questions.
            for (i in universalObject.getmArrayListCourses().indices) {
                for (j in universalObject.getmArrayListCourses()[i].getmArrayListQuestions().indices) {
                    (universalObject.getmArrayListCourses()[i].getmArrayListQuestions()[j] as QuizQuestion).setUserAnswerId("")
                    (universalObject.getmArrayListCourses()[i].getmArrayListQuestions()[j] as QuizQuestion).setUserAnswerValue("")
                }
            }
            // Category is always sent as "training" for a retry, whatever category this screen was
            // opened with. The time limit and passing points come from the universal object, not
            // from the fields read out of the extras.
            val intent = Intent(this@NewAssessmentQuizScoreActivity, NewAssessmentQuizActivity::class.java)
            intent.putExtra("category", "training")
            intent.putExtra("id", broadcastId)
            intent.putExtra("moduleId", moduleId)
            intent.putExtra("Question", resetQuestionList)
            intent.putExtra("universal_object", Gson().toJson(universalObject))
            intent.putExtra("TimeLimit", universalObject.getTimeLimit())
            intent.putExtra("PassingPoints", universalObject.getPassingPoints())
            // Past attempts are forwarded unchanged to the next quiz screen.
            intent.putExtra("AllAttemptData", allAttemptData)
            startActivity(intent)
            finish()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Pads single-digit scores with a leading zero, so a points value of "7" shows "07" while "12"
     * stays as it is. A null or non-numeric points value throws before either text is set, and the
     * exception is logged.
     */
    private fun showScore() {
        try {
            binding.tvUserQuizScoreCourseRevamp.setText(if (points!!.toInt() < 10) "0" + points else points)
            binding.tvTotalQuizScoreCourseRevamp.setText("Score out of " + totalPoints)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Each try here only covers registering the listeners. Exceptions thrown later inside a click
     * run outside it, because the lambdas execute when the user taps.
     */
    private fun setupClickListeners() {
        try {
            // Sends only the titles of the incorrect questions, in list order, together with the
            // module id.
            binding.btnWrongQuestions.setOnClickListener(View.OnClickListener {
                val arrayList = ArrayList<String>()
                val intent = Intent(
                    this@NewAssessmentQuizScoreActivity,
                    CourseWrongQuestionsListActivity::class.java
                )
                FirestoreLogger.logDebug(TAG, quizInCorrectList.toString())
                for (cursor in quizInCorrectList!!) {
                    arrayList.add(cursor.getmQuestionTitle())
                }
                intent.putStringArrayListExtra("WrongQuestionsList", arrayList)
                intent.putExtra("moduleId", moduleId)
                startActivity(intent)
            })
            // Builds Question models from the incorrect QuizQuestion beans for the correct-answers
            // screen. The titleList built first is not sent with the intent.
            binding.btnViewCorrectAnswers.setOnClickListener(View.OnClickListener {
                val titleList = ArrayList<String>()
                val intent = Intent(
                    this@NewAssessmentQuizScoreActivity,
                    CorrectQuizAnswerNewUIActivity::class.java
                )
                FirestoreLogger.logDebug(TAG, quizInCorrectList.toString())
                for (element in quizInCorrectList!!) {
                    titleList.add(element.getmQuestionTitle())
                }
                val questionList: ArrayList<Question> = ArrayList<Question>()
                // One Question per incorrect question. IDs, points, file sizes, page counts and
                // priorities pass through Integer.parseInt, so any non-numeric string throws
                // NumberFormatException inside the click.
                for (i in totalInCorrectQuestions.indices) {
                    // Question properties
                    val questionID: Int = Integer.parseInt(totalInCorrectQuestions[i].getQuestionID())
                    val broadcastID: Int = Integer.parseInt(totalInCorrectQuestions[i].getBroadcastID())
                    val moduleID: Int = Integer.parseInt(totalInCorrectQuestions[i].getModuleID())
                    val title: String? = totalInCorrectQuestions[i].getTitle()
                    var questionType: Int = 0
                    // Element "radio" maps to 6 and "checkbox" to 7, matched case-insensitively;
                    // any other element keeps 0.
                    if (totalInCorrectQuestions[i].getElement().equals("radio", ignoreCase = true)) {
                        questionType = 6
                    }
                    if (totalInCorrectQuestions[i].getElement().equals("checkbox", ignoreCase = true)) {
                        questionType = 7
                    }
                    val points: Int = Integer.parseInt(totalInCorrectQuestions[i].getPoints())
                    val orderIndex: Int = totalInCorrectQuestions[i].getOrder()
                    var tagID = 0
                    var remoteURL: String? = ""
                    var thumbnailURL: String? = ""
                    var modelType: String? = ""
                    // Only the first attachment feeds the question-level file fields. When there
                    // are no attachments, the empty-string defaults keep the later non-null
                    // assertions from failing.
                    if (!totalInCorrectQuestions[i].getmArrayListFileInfo().isEmpty()) {
                        tagID = Integer.parseInt(totalInCorrectQuestions[i].getmArrayListFileInfo()[0].getFileID())
                        remoteURL = totalInCorrectQuestions[i].getmArrayListFileInfo()[0].getRemoteURL()
                        thumbnailURL = totalInCorrectQuestions[i].getmArrayListFileInfo()[0].getThumbnailURL()
                        modelType = totalInCorrectQuestions[i].getmArrayListFileInfo()[0].getType()
                    }
                    val optionIsOptional: Boolean = totalInCorrectQuestions[i].getIsOptional()
                    val optionUserAnswerId: String? = totalInCorrectQuestions[i].getUserAnswerId()
                    val optionUserAnswerValue: String? = totalInCorrectQuestions[i].getUserAnswerValue()
                    val optionAttemptCount: String? = totalInCorrectQuestions[i].getAttemptCount()
                    val optionAttemptLimit: String? = totalInCorrectQuestions[i].getAttemptLimit()
                    val optionSelectedXRating: Float = totalInCorrectQuestions[i].getSelectedXRating()
                    val optionSelectedYRating: Float = totalInCorrectQuestions[i].getSelectedYRating()

                    // Construct answers list
                    val answers: ArrayList<Answer> = ArrayList<Answer>()
                    for (j in totalInCorrectQuestions[i].getAnswersList().indices) {
                        // Each answer is cast to AnswersQuestion before its id is parsed.
                        val answersQuestion: AnswersQuestion? = totalInCorrectQuestions[i].getAnswersList()[j] as AnswersQuestion?
                        val answerID: Int = Integer.parseInt(answersQuestion!!.getAnswerID())
                        val answerTitle: String? = answersQuestion.getTitle()
                        var score: Int = 0
                        // Correct answers score 1 and all others 0, so the score records
                        // correctness and not points.
                        if (answersQuestion.getIsCorrect()) {
                            score = 1
                        } else {
                            score = 0
                        }
                        // Each Answer carries its question's broadcast and module ids.
                        answers.add(
                            Answer(
                                answerID,
                                broadcastID,
                                moduleID,
                                answerTitle,
                                score
                            )
                        )
                    }

                    // Construct file info list
                    val beanQuizQuestionFileInfos: ArrayList<com.application.ui.kotlin.activity.custom_course.data.model.FileInfo> =
                        ArrayList<com.application.ui.kotlin.activity.custom_course.data.model.FileInfo>()

                    // Every attachment is converted, not just the first. The remoteURL and
                    // thumbnailURL declared inside this loop shadow the outer ones, so the
                    // Question still uses the first file's URLs.
                    for (fileIndex in totalInCorrectQuestions[i].getmArrayListFileInfo().indices) {
                        val fileInfo: FileInfo? = totalInCorrectQuestions[i].getmArrayListFileInfo()[fileIndex] as FileInfo?
                        val fileID: Int = Integer.parseInt(fileInfo!!.getFileID())
                        val type: String? = fileInfo.getType()
                        val fcType: String? = fileInfo.getFCType()
                        val fcDescription: String? = fileInfo.getFCDescription()
                        val name: String? = fileInfo.getName()
                        val remoteURL: String? = fileInfo.getRemoteURL()
                        val thumbnailURL: String? = fileInfo.getThumbnailURL()
                        val size: Int = Integer.parseInt(fileInfo.getSize())
                        val pageCount: Int = Integer.parseInt(fileInfo.getPageCount())
                        val language: String? = fileInfo.getLanguage()
                        val duration: String? = fileInfo.getDuration()
                        // The sharing flag becomes 1 or 0.
                        val isSharing: Int = if (fileInfo.getIsSharing()) 1 else 0
                        val priority: Int = Integer.parseInt(fileInfo.getPriority())
                        val isRead: Boolean = fileInfo.getIsRead()

                        // Each converted file is stamped with the question's broadcast and module
                        // ids.
                        beanQuizQuestionFileInfos.add(
                            com.application.ui.kotlin.activity.custom_course.data.model.FileInfo(
                                fileID,
                                broadcastID,
                                moduleID,
                                type,
                                fcType,
                                fcDescription,
                                name,
                                remoteURL,
                                thumbnailURL,
                                size,
                                pageCount,
                                language,
                                duration,
                                isSharing,
                                priority,
                                isRead
                            )
                        )
                    }

                    // Question
                    questionList.add(
                        Question(
                            questionID = questionID,
                            broadcastID = broadcastID,
                            moduleID = moduleID,
                            title = title,
                            typeID = questionType,
                            questionType = totalInCorrectQuestions[i].getElement(),
                            points = points,
                            order = orderIndex,
                            fileID = tagID,
                            fileUrl = remoteURL!!,
                            thumbnailUrl = thumbnailURL!!,
                            fileType = modelType!!,
                            answers = answers,
                            isOptional = optionIsOptional,
                            userAnswerId = optionUserAnswerId,
                            userAnswerValue = optionUserAnswerValue,
                            attemptCount = optionAttemptCount,
                            attemptLimit = optionAttemptLimit,
                            selectedXRating = optionSelectedXRating,
                            selectedYRating = optionSelectedYRating,
                            fileInfos = beanQuizQuestionFileInfos
                        )
                    )
                }

                // Question instances go into a Parcelable list extra; putParcelableArrayListExtra
                // requires Parcelable elements.
                intent.putParcelableArrayListExtra("CorrectList", questionList)
                startActivity(intent)
            })
            // Routed through the overridden onBackPressed, so the notification case opens
            // MotherActivity.
            binding.toolbarBackIv.setOnClickListener(View.OnClickListener { onBackPressed() })
            // Retry clears all stored answers before launching the quiz again.
            binding.btnReAttempt.setOnClickListener(View.OnClickListener { reAttemptQuiz() })
            binding.btnCourseDone.setOnClickListener(View.OnClickListener { finish() })
            // Runs after readIntentExtras in onCreate, so it hides this view even when feedback
            // had made it visible.
            binding.toolBarNextTv.setVisibility(View.GONE)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Single entry point for wiring the views; onCreate calls it after readIntentExtras.
     */
    private fun initListeners() {
        setupClickListeners()
    }

    /**
     * When opened from a notification, it brings MotherActivity forward before closing. Otherwise
     * it just closes. Both paths apply the close transition after finish.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        try {
            if (isFromNotification) {
                val intent = Intent(this, MotherActivity::class.java)
                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing MotherActivity in this task to
                // the front instead of stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intent)
                finish()
                ActivityNavigator.applyCloseTransition(this)
            } else {
                finish()
                ActivityNavigator.applyCloseTransition(this)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * The order matters: binding must exist before readIntentExtras changes button visibility, and
     * allAttemptData must be read before it reaches the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarWhite()
        binding = ActivityNewAssessmentQuizScoreBinding.inflate(getLayoutInflater())
        setContentView(binding!!.getRoot())
        // Tells the RecyclerView that adapter changes do not resize it, which skips relayout on
        // item updates.
        binding.rvAllCourseAttemptsList.setHasFixedSize(true)

        AppUtils.styleScreenTitle(binding.tvCourseScoreScreenTitle)
        AppUtils.styleText(binding.tvQuizTitle)
        AppUtils.styleText(binding.tvTotalQuizScoreCourseRevamp)
        AppUtils.styleText(binding.tvUserQuizScoreCourseRevamp)

        // INVISIBLE keeps the views' layout space, so they can pop in at 200 ms without shifting
        // the screen.
        binding.imageView3.setVisibility(View.INVISIBLE)
        binding.tvUserQuizScoreCourseRevamp.setVisibility(View.INVISIBLE)
        binding.tvTotalQuizScoreCourseRevamp.setVisibility(View.INVISIBLE)

        // A 200 ms delay on the main handler; postResultAnimation then posts again to the layout
        // before animating.
        handler.postDelayed({ postResultAnimation() }, 200L)

        binding.rvAllCourseAttemptsList.setLayoutManager(LinearLayoutManager(this))
        mRecyclerAdapter = QuizAttemptsAdapter(this@NewAssessmentQuizScoreActivity)
        // The wrapper fades items in as they bind. Data still goes to mRecyclerAdapter directly.
        val alphaAdapter: AlphaInAnimationAdapter = AlphaInAnimationAdapter(mRecyclerAdapter)
        binding.rvAllCourseAttemptsList.setAdapter(alphaAdapter)
        readIntentExtras()
        initListeners()
        // An unchecked cast of the Parcelable list to AllAttemptData. When the category branch was
        // skipped, this is the initial empty list and no rows appear.
        mRecyclerAdapter.setAttempts(allAttemptData!! as ArrayList<AllAttemptData>)
        // Applies system window insets to the root layout.
        AppUtils.applyWindowInsets(binding.rootLayout, getWindow(), this)
    }

    /**
     * Handles the home arrow: closes with the close transition and, for notification launches,
     * opens the redirect intent built from the category, module id and the universal object's tag
     * id. startActivity still works after finish because the activity is not yet destroyed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var result = false
        if (item.getItemId() == android.R.id.home) {
            finish()
            ActivityNavigator.applyCloseTransition(this)
            if (isFromNotification) {
                startActivity(
                    AppUtils.getRedirectIntent(
                        this, category,
                        moduleId,
                        "",
                        "",
                        universalObject.getTagID().toString(),
                        false,
                        isFromNotification
                    )
                )
            }
            // Returning true marks the home item as handled; every other item goes to the
            // superclass.
            result = true
        } else {
            result = super.onOptionsItemSelected(item)
        }
        return result
    }

    /**
     * Reports the "Quiz Score" screen on every resume. A tracking failure is logged and does not
     * interrupt the screen.
     */
    override fun onResume() {
        super.onResume()
        try {
            ScreenTracker.trackScreen("Quiz Score", this)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    companion object {
        /**
         * The simple class name serves as the log tag in every FirestoreLogger call here.
         */
        private val TAG: String = NewAssessmentQuizScoreActivity::class.java.getSimpleName()
    }
}
