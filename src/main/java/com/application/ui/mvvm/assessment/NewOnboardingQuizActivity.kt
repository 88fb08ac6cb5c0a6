/*
 * Runs a timed quiz over a list of question pages: it reads the questions and quiz settings from
 * the launching Intent, shows each page in a ViewPager, and receives each answer through
 * updateAnswer. onCreate inflates the bindings, reads the Intent in getIntentData and binds the
 * views, then calls startQuiz, which leads to setupQuiz, setupPager and, for a nonzero time limit,
 * startTimer. Submitting follows one path: submitQuiz, collectUnansweredQuestions, computeScores,
 * submitAnswersAsync, fetchAnswersResponse on the IO dispatcher, then openScoreScreen on Main,
 * which passes the scores and lists on to NewOnboardingQuizScoreActivity and finishes. The
 * questions list holds the answers and feeds scoring, while the scoring fields filled by
 * computeScores are read later by openScoreScreen.
 */
package com.application.ui.mvvm.assessment

import android.content.Intent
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
import androidx.viewpager.widget.ViewPager
import com.application.beans.Actions
import com.application.beans.AnswersQuestion
import com.application.beans.LanguagesKeySet
import com.application.beans.MixPanel
import com.application.beans.QuizScorePagerInfo
import com.application.beans.Universal
import com.application.ui.activity.BaseActivity
import com.application.ui.kotlin.activity.custom_course.data.model.AllAttemptData
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.afollestad.materialdialogs.MaterialDialog
import com.application.utils.ApplicationLoader
import com.google.android.material.progressindicator.LinearProgressIndicator
import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.ActivityQuizNewUiBinding
import `in`.dortevex.core.databinding.FragmentQuizNewBinding
import `in`.dortevex.core.databinding.IncludeCroutonHandleBinding
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityNavigator
import unnamed.Answer
import unnamed.ApiClient
import unnamed.ApiRequestBuilder
import unnamed.AppUtils
import unnamed.BroadcastReporter
import unnamed.FeedbackPagerAdapter4
import unnamed.FirestoreLogger
import unnamed.ImageStyle
import androidx.lifecycle.lifecycleScope
import unnamed.NotificationApplication
import unnamed.DepthPageTransformer as QuestionPageTransformer
import androidx.core.view.WindowInsetsControllerCompat

class NewOnboardingQuizActivity : BaseActivity() {

    /**
     * Attempt reporting and the network submit run only when this equals "training" or
     * "QuestionBank", ignoring case.
     */
    private var category: String ?= null
    private var moduleId : String ?= null
    /**
     * Read from the "id" extra. startQuiz finishes the screen when it is empty, and
     * openScoreScreen parses it with toInt.
     */
    private var broadcastId : String ?= null
    /**
     * Assigned only when the "universal_object" extra exists. Its attemptCount, attemptLimit,
     * title, timeLimit and passingPoints are read and written by the scoring and reporting
     * methods.
     */
    private lateinit var universalObject: Universal
    private var pagerAdapter: FeedbackPagerAdapter4? = null
    /**
     * When true, every way of leaving the quiz (toolbar back, system back, home) starts the
     * redirect intent from AppUtils.getRedirectIntent.
     */
    private var testFromNotification = false

    private var shouldSendRead: Boolean = false

    /**
     * The timer thread checks this on each loop and stops once it is true. onDestroy sets it and
     * onResume clears it.
     */
    private var isDestroyed = false
    /**
     * True when quizList has fewer than 7 pages. It chooses the circle indicator over the text
     * page counter.
     */
    private var useCircleIndicator = false
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private lateinit var binding: ActivityQuizNewUiBinding
    private lateinit var fragmentBinding: FragmentQuizNewBinding
    private lateinit var croutonBinding: IncludeCroutonHandleBinding
    private var handler: Handler? = null

    /**
     * Copy of getIntent() stored by getIntentData. startQuiz dereferences it with !!, so
     * getIntentData must run first.
     */
    private var intent: Intent? = null
    private var description: String? = null
    /**
     * startTime is set at the end of onCreate and endTime at each submitQuiz call. Their
     * difference in milliseconds is sent as totalTime.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * Time limit in seconds. Zero means the quiz is untimed and no timer or countdown starts.
     */
    private var timeLimit = 0
    private var passingPoints = 0
    /**
     * Passed into the analytics events and logs.
     */
    private var mAttemptLimit = 0
    private var courseId: String? = null
    private var sourceType: String? = null
    private var course: ArrayList<Parcelable?>? = null
    private lateinit var mToolBarTitleTv: AppCompatTextView
    /**
     * Taken from the "position" extra, with a default of -1, and passed unchanged to the score
     * screen.
     */
    private var position = -1
    /**
     * The timer thread raises this by one each second. Each submit copies it into
     * timeTakenSeconds.
     */
    private var elapsedSeconds = 0
    private var timerProgress: LinearProgressIndicator? = null
    private var timerThread: Thread? = null
    private var isTimerRunning = false

    // scoring
    private var totalPoints = 0
    /**
     * computeScores resets correctPoints and totalPoints to zero and sums them again from the
     * questions list.
     */
    private var correctPoints = 0
    private var timeTakenSeconds = 0

    /**
     * Set to true while the submitAnswersAsync coroutine runs. submitQuiz refuses a second
     * submission while it is true.
     */
    internal var isSubmitting = false
    private var lastSubmitCallTs = 0L // double-press guard
    private var submitStartTs = 0L

    /**
     * The scored subset of quizList with Feedback entries left out. updateAnswer stores answers
     * here and computeScores reads them.
     */
    private val questions = ArrayList<Question>()
    internal var quizList: ArrayList<Question>? = ArrayList()
    /**
     * Read from the same "Question" extra as quizList and passed to the score screen as
     * "ResetQuestionList".
     */
    private var resetQuestionList: ArrayList<Question>? = ArrayList()
    /**
     * computeScores fills this in step with incorrectInfoList. Both lists get one entry for each
     * question that was marked wrong, in question order.
     */
    private var incorrectQuestions: ArrayList<Question> = ArrayList()
    private var feedbackList: ArrayList<Parcelable>? = ArrayList()
    /**
     * Earlier attempts from the Intent. openScoreScreen appends the new attempt and passes the
     * whole list on.
     */
    private var allAttemptData: ArrayList<AllAttemptData?>? = ArrayList()
    /**
     * Count of the non-Feedback questions, sent to the server as totalQuestions.
     */
    private var questionCount = 0
    private var isFeedBackAvailable = false

    private var incorrectInfoList: ArrayList<QuizScorePagerInfo>? = null

    private var progressBar: LinearProgressIndicator? = null
    private var pageTitleTv: AppCompatTextView? = null

    companion object {
        private val TAG = NewOnboardingQuizActivity::class.java.simpleName
    }

    private lateinit var pbQuizSubmit: ProgressBar

    /**
     * Drives only the timerProgress bar on the main thread. The seconds count and the timeout come
     * from the separate timer thread.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Called from onPageSelected with a 1-based page number counted over quizList, so Feedback
     * pages count too. Prev is hidden on page 1, and Submit replaces Next on the last page. For
     * example, with 5 pages, page 5 hides Next and shows Submit. A single-page quiz hides both
     * navigation buttons. The page-count text set here is overwritten right after by
     * updateProgressBar.
     */
    private fun updateQuestionUi(mNumberQuestion: Int) {
        try {
            fragmentBinding.fragmentQuizQuestionNumberTextTv.text =  LanguagesKeySet.getInstance()
                    .getApp_question(getResources().getString(R.string.app_question)) +
                    " $mNumberQuestion"

            if (!useCircleIndicator) {
                fragmentBinding.fragmentQuizQuestionPageCountTv.text = "$mNumberQuestion / "
            }

            if (mNumberQuestion == 1) {
                fragmentBinding.linearPrevBtn.visibility = View.GONE
            } else {
                fragmentBinding.linearPrevBtn.visibility = View.VISIBLE
            }

            if (mNumberQuestion == quizList?.size) {
                fragmentBinding.linearNextBtn.visibility = View.GONE
                fragmentBinding.linearSubmitBtn.visibility = View.VISIBLE
            } else {
                fragmentBinding.linearSubmitBtn.visibility = View.GONE
                fragmentBinding.linearNextBtn.visibility = View.VISIBLE
            }

            if (quizList?.size == 1) {
                fragmentBinding.linearPrevBtn.visibility = View.GONE
                fragmentBinding.linearNextBtn.visibility = View.GONE
            }

            ActivityNavigator.refreshView(fragmentBinding.fragmentQuizQuestionViewPager)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun updateProgressBar(mNumberQuestion: Int) {
        // The values are converted to floats so that the division keeps its fraction before
        // scaling.
        val pageNumber = mNumberQuestion.toString().toFloat()
        val questionCount = questions.size.toString().toFloat()
        // The page is divided by questions.size, not by quizList.size. For example, page 3 of 4
        // questions gives 75.
        val progress = ((pageNumber / questionCount) * 100).toInt()
        progressBar!!.setProgress(progress, true)

        var formattedString = ""
        // Pads one-digit pages with a zero. Page 7 gives "07 /" and page 12 gives "12 /".
        formattedString = if (mNumberQuestion < 10) {
            "0" + mNumberQuestion + " /"
        } else {
            "" + mNumberQuestion + " /"
        }
        fragmentBinding.fragmentQuizQuestionPageCountTv.text = formattedString
    }

    /**
     * Reports the attempt only for the training and QuestionBank categories. It returns
     * universalObject.attemptCount, which fetchAnswersResponse has already raised, and returns 0
     * for other categories. If a step throws, the exception is logged and the count read so far is
     * returned.
     */
    private fun reportAttempt(mPosition: Int, mScore: String?, isTimedOut: Boolean, result: String?): Int {
        var count = 0
        try {
            if ("training".equals(category, ignoreCase = true) || "QuestionBank".equals(category, ignoreCase = true)) {
                count = universalObject.attemptCount.toInt()
                // mScore is correctPoints as a string, so toInt gets back the same number.
                universalObject.setPointsScored(mScore!!.toInt().toString())
                universalObject.setIsRead(true)

                BroadcastReporter.reportAction(broadcastId,
                        moduleId, category, Actions.getInstance().attempt, "" + count)

                // The read action is sent only when validReadCall accepts shouldSendRead.
                if (validReadCall(shouldSendRead)) {
                    BroadcastReporter.reportAction(broadcastId,
                            moduleId, category, Actions.getInstance().read, "" + count)
                }

                // A timed-out submit also sends a timeOut action and two extra analytics events.
                // The general "Custom Course Attempted" events below are sent either way.
                if (isTimedOut) {
                    BroadcastReporter.reportAction(broadcastId,
                            moduleId, category, Actions.getInstance().timeOut, "" + count)
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().actionPerformed(
                                "Time Out", null, null, null, null,
                                null, null, null, universalObject.title + " - Time Out - " + count,
                                mAttemptLimit.toString(), universalObject.title + " - Time Out - " + mScore + " - " + count,
                                null, universalObject.title, AppUtils.findModuleName(moduleId), null)
                        MixPanel.getInstance().quizFeedBackAttemptedEvent(
                                AppUtils.findModuleName(moduleId), universalObject.title, "Time Out")
                    }
                }

                if (MixPanel.getInstance() != null) {
                    MixPanel.getInstance().actionPerformed(
                            "Custom Course Attempted", null, null, null, null,
                            null, null, null, universalObject.title + " - " + mScore + " - " + count,
                            mAttemptLimit.toString(), universalObject.title + " - " + mScore + " - " + count,
                            null, universalObject.title, AppUtils.findModuleName(moduleId), null)

                    MixPanel.getInstance().quizFeedBackAttemptedEvent(AppUtils.findModuleName(moduleId), universalObject.title, "Custom Course Attempted")
                }
            }

        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        return count
    }

    /**
     * Keys are the question's index in questions, stored as a string. HashMap keeps no order, so
     * the entry submitQuiz takes first is whatever the map yields first, not always the lowest
     * index. An exception is logged and the entries found so far are returned.
     */
    private fun collectUnansweredQuestions(): HashMap<String, Question?> {
        val unansweredMap = HashMap<String, Question?>()
        try {
            for (i in questions.indices) {
                val quizQuestion = questions[i]
                val type = quizQuestion.typeID
                val userAnswerID = quizQuestion.userAnswerId
                val userAnswerValue = quizQuestion.userAnswerValue

                when (type) {
                    // Types 6 to 11 count as answered only when both the answer id and the answer
                    // value are non-empty.
                    6,
                    7,
                    8,
                    9,
                    10,
                    11 -> {
                        if (TextUtils.isEmpty(userAnswerID) || TextUtils.isEmpty(userAnswerValue)) {
                            unansweredMap[i.toString()] = quizQuestion
                        }
                    }

                    else -> {
                        FirestoreLogger.log(TAG, "quizQuestion quizQuestion $quizQuestion strAnswerValue:$userAnswerValue i:$i")
                        // Every other type needs only a non-empty answer value.
                        if (TextUtils.isEmpty(userAnswerValue)) {
                            unansweredMap[i.toString()] = quizQuestion
                        }
                    }
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        return unansweredMap
    }

    /**
     * Queues the submit request through AppUtils.enqueueRequest instead of sending it right away.
     * It raises the attempt count first, so the queued body carries the new count. For categories
     * other than training and QuestionBank, postUrl and jsonObject stay null. It returns false
     * only when an exception is thrown.
     */
    internal fun postAnswersToServer(mList: ArrayList<Question>): Boolean {
        return try {
            timeTakenSeconds = elapsedSeconds
            incrementAttemptCount()
            var postUrl: String? = null
            var jsonObject: Any? = null
            if ("training".equals(category, ignoreCase = true) || "QuestionBank".equals(category, ignoreCase = true)) {
                val points = correctPoints.toString()
                val timeTaken = timeTakenSeconds.toString()
                val attemptCount = universalObject.attemptCount.toString()
                val contentID = moduleId
                val totalTime = endTime - startTime
                val totalQuestions = questionCount.toString()
                jsonObject = ApiRequestBuilder.buildTrainingQuizSubmitRequest(mList, points, timeTaken, attemptCount, contentID, totalTime, totalQuestions)
                postUrl = "https://demo.quiz.example/api/question/answers"
            }
            AppUtils.enqueueRequest(postUrl, jsonObject.toString(), 1)
            true
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
            false
        }
    }

    /**
     * Runs on the IO dispatcher from submitAnswersAsync and returns the raw server response. It
     * returns null for other categories or when an exception is thrown.
     */
    internal fun fetchAnswersResponse(mList: ArrayList<Question>): String? {
        try {
            AppUtils.notifyState(this, 108)
            var response: String? = null
            timeTakenSeconds = elapsedSeconds
            // When correctPoints is above totalPoints, no request is sent. A local error response
            // is built instead, so openScoreScreen sees a failure unless the submit timed out.
            if (correctPoints > totalPoints) {
                val jsonObject = ApiRequestBuilder.buildErrorResponse("Please try again!")
                response = jsonObject.toString()
            } else {
                // The count is incremented before the request is built, so the request and the
                // later score screen both carry the new count. A failed request restores it.
                val previousCount = universalObject.attemptCount
                incrementAttemptCount()

                if ("training".equals(category, ignoreCase = true) || "QuestionBank".equals(category, ignoreCase = true)) {
                    val postUrl = "https://demo.quiz.example/api/question/answers"
                    val points = correctPoints.toString()
                    val timeTaken = timeTakenSeconds.toString()
                    val attemptCount = universalObject.attemptCount.toString()
                    val contentID = moduleId
                    val totalTime = endTime - startTime
                    val totalQuestions = questionCount.toString()
                    val jsonObject = ApiRequestBuilder.buildTrainingQuizSubmitRequest(mList, points, timeTaken, attemptCount, contentID, totalTime, totalQuestions)

                    response = ApiClient.sendRequest(
                            1,
                            postUrl,
                            jsonObject,
                            TAG, null, null)
                    // On a failed response the attempt count goes back to its previous value, so a
                    // retry does not use up an attempt.
                    if (!AppUtils.isSuccessResponse(response)) {
                        universalObject.attemptCount = previousCount
                    }
                }
            }
            return response
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        return null
    }

    private fun initPageCount() {
        AppUtils.applyTypeface(pageTitleTv)
        AppUtils.applyTextStyle(this, fragmentBinding.fragmentQuizQuestionPageCountTv)
    }

    /**
     * Rebuilds every scoring field from scratch, so it can run again on each submit. Every
     * question adds its points to totalPoints. A question counts as wrong exactly when its
     * QuizScorePagerInfo gets a question number, and only wrong questions go into the two
     * incorrect lists. If any step throws, the loop stops and the totals keep what was added so
     * far.
     */
    private fun computeScores() {
        try {
            correctPoints = 0
            totalPoints = 0

            incorrectInfoList = ArrayList()

            incorrectQuestions = ArrayList()

            for (i in questions.indices) {
                val quizQuestion = questions[i]

                val quizQuestionInfo = QuizScorePagerInfo()
                quizQuestionInfo.setmQuestionTitle(quizQuestion.title)
                val answersList = toAnswerList(quizQuestion.answers)

                val correctAnswer = joinCorrectAnswerTitles(answersList)
                val correctPosition = joinCorrectPositions(answersList)
                quizQuestionInfo.setmCorrectAnswer(correctAnswer)
                quizQuestionInfo.setmCorrectAnswerPosition(correctPosition)
                // A missing answer id or value becomes "" so the isEmpty checks below can treat
                // null and empty the same way.
                val strAnswerID = if (quizQuestion.userAnswerId == null) "" else quizQuestion.userAnswerId!!
                val strAnswerValue = if (quizQuestion.userAnswerValue == null) "" else quizQuestion.userAnswerValue!!
                val points = quizQuestion.points
                val strQuizQuestionType = quizQuestion.typeID.toString()
                val strQuestionID = quizQuestion.questionID.toString()
                // The !! throws when answers is null. The outer catch then ends the whole scoring
                // loop.
                val answers = quizQuestion.answers!!

                totalPoints += points
                // The graded branch needs both an answer id and a non-empty answer list.
                if (!TextUtils.isEmpty(strAnswerID) && !answers.isEmpty()) {
                    val correctAnswerArrayListTitle = joinCorrectTitles(answersList)
                    if (strQuizQuestionType == "6") {
                        // Each answer flagged correct is compared on its own: a match adds the
                        // points and a mismatch marks the question wrong. With one correct answer
                        // this is a plain equality test on the title.
                        for (quizAnswer in answers) {
                            if (quizAnswer.isCorrect == 1) {
                                if (strAnswerValue == quizAnswer.title) {
                                    correctPoints += points

                                } else {
                                    quizQuestionInfo.setmQuestionNo((i + 1).toString())
                                    quizQuestionInfo.setmQuestionId(strQuestionID)
                                }
                            }
                        }
                    } else if (strQuizQuestionType == "7") {
                        // Both strings are comma-joined, so their lengths are compared first. For
                        // example, correct "A,B" with answer "B,A" gives 3 and 3. The pieces B and
                        // A are both correct and there are 2 distinct pieces against 2 titles, so
                        // the points are added. The answer "A,A" passes the length check but has
                        // only 1 distinct piece, so it is marked wrong.
                        if (correctAnswerArrayListTitle.length == strAnswerValue.length) {
                            val answerList = if (strAnswerValue.contains(",")) {
                                strAnswerValue.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            } else {
                                arrayOf(strAnswerValue)
                            }
                            val correctTitleList = correctAnswerArrayListTitle.split(",")
                            val mapCorrectAnswer = HashMap<String, Boolean>()
                            for (k in answerList.indices) {
                                // Each piece is compared with each whole correct title.
                                mapCorrectAnswer[answerList[k]] = correctTitleList.contains(answerList[k])
                            }
                            // A wrong piece, or a distinct-piece count that differs from the
                            // number of correct titles, marks the question wrong. Repeated pieces
                            // fold into one map key.
                            if (mapCorrectAnswer.containsValue(false) || mapCorrectAnswer.size != correctTitleList.size) {
                                quizQuestionInfo.setmQuestionNo((i + 1).toString())
                                quizQuestionInfo.setmQuestionId(strQuestionID)
                            } else {
                                correctPoints += points
                            }
                        } else {
                            quizQuestionInfo.setmQuestionNo((i + 1).toString())
                            quizQuestionInfo.setmQuestionId(strQuestionID)
                        }
                    } else {
                        // Any other type with an answer id gets its full points without comparing
                        // the answer.
                        correctPoints += points
                    }
                } else if (!"1".equals(strQuizQuestionType, ignoreCase = true)
                        && !"2".equals(strQuizQuestionType, ignoreCase = true)
                        && !"3".equals(strQuizQuestionType, ignoreCase = true)
                        && !"4".equals(strQuizQuestionType, ignoreCase = true)
                        && !"5".equals(strQuizQuestionType, ignoreCase = true)
                        && !"14".equals(strQuizQuestionType, ignoreCase = true)
                        && !"15".equals(strQuizQuestionType, ignoreCase = true)) {
                    quizQuestionInfo.setmQuestionNo((i + 1).toString())
                    quizQuestionInfo.setmQuestionId(strQuestionID)
                } else {
                    correctPoints += points
                }

                if (!TextUtils.isEmpty(quizQuestionInfo.getmQuestionNo())) {
                    incorrectInfoList!!.add(quizQuestionInfo)
                    incorrectQuestions.add(quizQuestion)
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun goToQuestion(position: Int) {
        // ViewPager limits the target to the adapter's range. Next on the last page and Prev on
        // the first page stay where they are.
        fragmentBinding.fragmentQuizQuestionViewPager.setCurrentItem(position, true)
    }

    /**
     * Copies each answer's correct flag and title into an AnswersQuestion. A null list throws at
     * the !!, and the exception is caught and an empty list returned.
     */
    private fun toAnswerList(list: List<Answer>?): ArrayList<AnswersQuestion> {
        val answerList = ArrayList<AnswersQuestion>()
        try {
            for (i in list!!.indices) {
                val answerItem = AnswersQuestion()
                answerItem.setIsCorrect(list[i].isCorrect.toString())
                answerItem.title = list[i].title
                answerList.add(answerItem)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        return answerList
    }

    /**
     * Joins the titles of the correct answers with commas. A comma goes before each title, and
     * substring(1) drops the first one. For example, A (correct), B and C (correct) give ",A,C",
     * which becomes "A,C". With no correct answers it returns ",".
     */
    private fun joinCorrectTitles(list: ArrayList<AnswersQuestion>): String {
        var result = ""
        for (a in list) {
            if (a.getIsCorrect()) {
                result = "$result,${a.title}"
            }
        }
        return if (!TextUtils.isEmpty(result)) result.substring(1) else ","
    }

    /**
     * Joins the 0-based positions of the correct answers in the same way. The example above gives
     * "0,2", and no correct answers give ",".
     */
    private fun joinCorrectPositions(list: ArrayList<AnswersQuestion>): String {
        var result = ""
        for (i in list.indices) {
            if (list[i].getIsCorrect()) {
                result = "$result,$i"
            }
        }
        return if (!TextUtils.isEmpty(result)) result.substring(1) else ","
    }

    /**
     * Same join as joinCorrectTitles. computeScores stores this result as the correct answer shown
     * for the question.
     */
    private fun joinCorrectAnswerTitles(list: ArrayList<AnswersQuestion>): String {
        var result = ""
        for (a in list) {
            if (a.getIsCorrect()) {
                result = "$result,${a.title}"
            }
        }
        return if (!TextUtils.isEmpty(result)) result.substring(1) else ","
    }

    /**
     * Adds one to the attempt count and caps it at attemptLimit when the limit is above zero. For
     * example, a count of 3 with a limit of 3 gives 4, which is capped to 3. A limit of 0 means
     * there is no cap. A value that is not a number throws, the exception is logged, and the count
     * stays as it was.
     */
    private fun incrementAttemptCount() {
        try {
            var attempted = universalObject.attemptCount.toInt()
            FirestoreLogger.log(TAG, "mAttemptedCount $attempted")
            attempted += 1
            var attemptLimit = universalObject.attemptLimit.toInt()
            if (attemptLimit > 0 && attempted > attemptLimit) attempted = attemptLimit
            FirestoreLogger.log(TAG, "mAttemptedCount $attempted")
            universalObject.attemptCount = attempted.toString()

            FirestoreLogger.log(TAG, "mAttemptedCount $attempted")
            FirestoreLogger.log(TAG, "mAttemptedCount ${universalObject.attemptCount}")
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Finishes at once when broadcastId or category is empty. Otherwise it reads the course list
     * and position and builds the quiz.
     */
    private fun startQuiz() {
        if (TextUtils.isEmpty(broadcastId) || TextUtils.isEmpty(category)) {
            finish()
            ActivityNavigator.applyExitAnimation(this@NewOnboardingQuizActivity)
            return
        }

        sourceType = "quiz"
        course = intent!!.getParcelableArrayListExtra("course")
        position = intent!!.getIntExtra("position", -1)
        setupQuiz()
    }

    private fun bindToolbar() {
        try {
            mToolBarTitleTv = findViewById(R.id.tvMoveQuestion)
            AppUtils.applyTypeface(mToolBarTitleTv)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Must run before startQuiz, because updateProgressBar uses progressBar!! and startTimer uses
     * timerProgress!! and both are looked up here.
     */
    private fun bindViews() {
        fragmentBinding.fragmentQuizQuestionNumberTextTv.text = LanguagesKeySet.getInstance()
                .getApp_question(getResources().getString(R.string.app_question)) +
                " 1"
        AppUtils.applyTypeface(findViewById<AppCompatTextView>(R.id.questionCountBtn))
        timerProgress = findViewById(R.id.timer_progress)
        progressBar = findViewById(R.id.progress_bar)
        pbQuizSubmit = findViewById(R.id.submit_progress_bar)
        pageTitleTv = findViewById(R.id.tvFragmentQuizQuestionTitle)
    }

    /**
     * Goes on only for a successful response, a bypass or a timeout. submitAnswersAsync passes the
     * success flag as the bypass, so in practice the condition is success or timeout. Any
     * exception, such as a broadcastId that is not a number, is logged and the score screen does
     * not open.
     */
    internal fun openScoreScreen(mResponseFromApi: String?, isToByPass: Boolean, isTimedOut: Boolean) {
        try {
            if (AppUtils.isSuccessResponse(mResponseFromApi) || isToByPass || isTimedOut) {
                var result = "Passed"
                // The result is Fail when correctPoints is below passingPoints. For example, 4
                // against 6 fails and 6 against 6 passes.
                if (correctPoints < passingPoints && (correctPoints != 0 || passingPoints != 0)) {
                    result = "Fail"
                }
                val score = correctPoints.toString()
                val mAttemptCount = reportAttempt(0, score, isTimedOut, result)
                val attemptCount = "$correctPoints/$totalPoints"
                // The result is truncated. For example, 7 of 9 points gives 77. When totalPoints
                // is 0, 0.0/0.0 is NaN, and NaN.toInt() gives 0.
                val percentage = ((correctPoints.toDouble() / totalPoints.toDouble()) * 100).toInt().toString()
                val noQuestions = questions.size
                val incorrectCount = incorrectInfoList?.size ?: 0
                val solvedQuestions = noQuestions - incorrectCount
                // Questions marked wrong are subtracted from all questions and padded to two
                // digits. For example, 10 questions with 2 wrong give "08 / 10".
                val solvedCount = String.format(Locale.getDefault(), "%02d", solvedQuestions)
                val totalQuestions = questions.size
                val totalCount = String.format(Locale.getDefault(), "%02d", totalQuestions)
                val newAttemptData = ArrayList<AllAttemptData?>()
                val allAttemptData = AllAttemptData()
                allAttemptData.moduleId = moduleId
                allAttemptData.broadcastId = broadcastId!!.toInt()
                allAttemptData.questionCount = "$solvedCount / $totalCount"
                allAttemptData.score = "$percentage%"
                allAttemptData.pointsText = attemptCount
                allAttemptData.feedback = ""
                allAttemptData.timeTaken = timeTakenSeconds.toString()
                allAttemptData.attemptDate = Calendar.getInstance().getTimeInMillis().toString()
                allAttemptData.result = result
                val number: Int
                // Both branches come to size + 1. For example, 2 earlier attempts make this
                // attempt number 3.
                number = if (this.allAttemptData!!.size > 0) {
                    this.allAttemptData!!.size + 1
                } else {
                    1
                }
                allAttemptData.attemptNumber = number
                newAttemptData.add(allAttemptData)
                this.allAttemptData!!.addAll(newAttemptData)

                FirestoreLogger.log(TAG, incorrectInfoList.toString())
                FirestoreLogger.log(TAG, questions.toString())
                FirestoreLogger.log(TAG, quizList.toString())

                val intent = Intent(this@NewOnboardingQuizActivity, NewOnboardingQuizScoreActivity::class.java)
                intent.putExtra("timeTaken", timeTakenSeconds.toString())
                intent.putExtra("training", "training".equals(category, ignoreCase = true))
                intent.putExtra("QuestionBank", "QuestionBank".equals(category, ignoreCase = true))
                intent.putExtra("points", correctPoints.toString())
                intent.putExtra("totalPoints", totalPoints.toString())
                intent.putExtra("total", questions.size.toString())
                intent.putExtra("totalInCorrect", incorrectInfoList!!.size.toString())
                intent.putExtra("quizInCorrect", incorrectInfoList)
                intent.putExtra("isFromNotification", testFromNotification)
                intent.putExtra("category", category)
                intent.putExtra("moduleId", moduleId)
                intent.putExtra("BroadcastID", broadcastId)
                intent.putParcelableArrayListExtra("course", course)
                intent.putParcelableArrayListExtra("QuizList", quizList)
                intent.putExtra("position", position)
                intent.putExtra("universal_object", universalObject)
                intent.putExtra("Question", quizList)
                intent.putExtra("ResetQuestionList", resetQuestionList)
                intent.putExtra("Question", quizList)
                intent.putExtra("totalInCorrectQuestionsList", incorrectQuestions)
                intent.putExtra("feedback", feedbackList)
                intent.putExtra("TimeLimit", universalObject.timeLimit?.toInt())
                intent.putExtra("PassingPoints", universalObject.passingPoints?.toInt())
                intent.putExtra("isFeedbackAvailable", isFeedBackAvailable)
                intent.putExtra("AllAttemptData", this.allAttemptData)

                FirestoreLogger.log(TAG, "mAttemptLimit " + mAttemptLimit)
                FirestoreLogger.log(TAG, "isFeedbackAvailable " + mAttemptLimit)
                // These two flags are set only when every question is wrong or every question is
                // right. Otherwise neither extra is set.
                if (totalQuestions == incorrectInfoList!!.size) {
                    intent.putExtra("ALlQuestionWrong", true)
                    FirestoreLogger.log(TAG, "ALlQuestionWrong true")
                }
                if (totalQuestions == solvedQuestions) {
                    intent.putExtra("AllQuestionCorrect", true)
                    FirestoreLogger.log(TAG, "AllQuestionCorrect true")
                }
                intent.putExtra("AttemptLimit", universalObject.attemptLimit.toInt())
                // This is the count returned by reportAttempt, which is 0 for categories that are
                // not reported.
                intent.putExtra("AttemptCount", mAttemptCount)
                FirestoreLogger.log(TAG, "AttemptCount $mAttemptCount")
                startActivity(intent)
                ActivityNavigator.applyEnterAnimation(this@NewOnboardingQuizActivity)
                // Finishing after starting the score screen takes this screen off the back stack.
                finish()
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * The quiz content and settings are read only when the "moduleId" extra is present. Any
     * exception finishes the activity. A null "Question" extra throws at the !! below, so the
     * screen closes.
     */
    private fun getIntentData() {
        intent = getIntent()
        if (intent != null) {
            try {
                if (intent!!.hasExtra("id")) {
                    broadcastId = intent!!.getStringExtra("id")
                }
                if (intent!!.hasExtra("category")) {
                    category =
                        intent!!.getStringExtra("category") + ""
                }

                if (intent!!.hasExtra("moduleId")) {
                    moduleId = intent!!.getStringExtra("moduleId")
                }
                if (intent!!.hasExtra("moduleId")) {
                    quizList = intent!!.getParcelableArrayListExtra("Question")
                    resetQuestionList =
                        intent!!.getParcelableArrayListExtra("Question")
                    feedbackList = intent!!.getParcelableArrayListExtra("feedback")

                    allAttemptData =
                        intent!!.getParcelableArrayListExtra("AllAttemptData")

                    FirestoreLogger.log(TAG, quizList.toString())
                    for (i in quizList!!.indices) {
                        // questions drops Feedback entries, while quizList keeps them for the
                        // pager. Scoring and unanswered checks use questions, while the pager,
                        // page counts and the submit-button position use quizList.
                        if (!"Feedback".equals(quizList!![i].questionType, ignoreCase = true)) {
                            questions.add(quizList!![i])
                        }
                    }
                    questionCount = questions.size

                    try {
                        // This has its own try, so a bad time limit leaves timeLimit at 0 and the
                        // rest of the extras are still read.
                        timeLimit = intent!!.getIntExtra("TimeLimit", 0)
                    } catch (e: Exception) {
                        FirestoreLogger.logException(TAG, e)
                    }
                    passingPoints = intent!!.getIntExtra("PassingPoints", 0)

                }
                testFromNotification =
                    intent!!.getBooleanExtra("isFromNotification", false)
                isFeedBackAvailable =
                    intent!!.getBooleanExtra("isFeedbackAvailable", false)
                // Without this extra, universalObject stays unset and any later use of it throws.
                if (intent!!.hasExtra("universal_object")) {
                    universalObject =
                        intent!!.getParcelableExtra<Parcelable>("universal_object")!! as Universal
                }

            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
                finish()
                ActivityNavigator.applyExitAnimation(this@NewOnboardingQuizActivity)
            }
        }
    }

    /**
     * Builds the pager first and starts the timers only for a nonzero time limit.
     * supportInvalidateOptionsMenu makes the options menu be built again.
     */
    private fun setupQuiz() {
        try {
            if (!TextUtils.isEmpty(description)) {
                fragmentBinding.fragmentQuizDescriptionTv.text = description
            }
            setupPager()

            if (timeLimit != 0) {
                fragmentBinding.timeRemaining.visibility = View.VISIBLE
                startTimer()
            } else {
                fragmentBinding.timeRemaining.visibility = View.GONE
            }

            supportInvalidateOptionsMenu()

        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }


    private fun applyRippleEffects() {
        try {
            setMaterialRippleOnView(fragmentBinding.fragmentQuizNextBtn)
            setMaterialRippleOnView(fragmentBinding.fragmentQuizPreviousBtn)
            setMaterialRippleOnView(fragmentBinding.fragmentQuizQuestionNumberTextTv)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Next and Prev move one page from the current pager item. The Submit handler clears
     * isSubmitting if submitQuiz throws, so the button can be pressed again.
     */
    private fun setupClickListeners() {
        try {
            fragmentBinding.fragmentQuizNextBtn.setOnClickListener(View.OnClickListener {
                goToQuestion(fragmentBinding.fragmentQuizQuestionViewPager.currentItem + 1)
            })

            fragmentBinding.fragmentQuizSubmitBtn.setOnClickListener(View.OnClickListener {
                try {
                    submitQuiz(false)
                } catch (e: Exception) {
                    isSubmitting = false
                    FirestoreLogger.logException(TAG, e)
                }
            })

            fragmentBinding.fragmentQuizPreviousBtn.setOnClickListener(View.OnClickListener {
                goToQuestion(fragmentBinding.fragmentQuizQuestionViewPager.currentItem - 1)
            })

            // finish() is called first, so the screen closes even if a later step in the try block
            // throws. timerThread is set only when startTimer has run.
            binding.toolbarBackIv.setOnClickListener {
                finish()
                ActivityNavigator.applyExitAnimation(this@NewOnboardingQuizActivity)

                try {
                    if (testFromNotification) {
                        startActivity(AppUtils.getRedirectIntent(this@NewOnboardingQuizActivity,
                                category, moduleId, "", "",
                                universalObject.tagID.toString(), false, testFromNotification))
                    } else {
                        ActivityNavigator.applyExitAnimation(this@NewOnboardingQuizActivity)
                    }
                    timerThread!!.interrupt()
                    timerThread = null
                    finish()
                    ActivityNavigator.applyExitAnimation(this@NewOnboardingQuizActivity)
                } catch (e: Exception) {
                    FirestoreLogger.logException(TAG, e)
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }


    }

    /**
     * Sends the read and attempt events for the "customcourse" type, and only when courseId is
     * set.
     */
    private fun sendCustomCourseEvents() {
        try {
            if (courseId != null) {
                BroadcastReporter.markBroadcastRead(universalObject.title, courseId,
                        moduleId,
                        "customcourse",
                        Actions.getInstance().read, "")
                BroadcastReporter.markBroadcastRead(universalObject.title, courseId,
                        moduleId,
                        "customcourse",
                        Actions.getInstance().attempt, "")
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }


    /**
     * Runs two timers. A CountDownTimer moves the progress bar on the main thread, and a
     * background thread counts elapsedSeconds, updates the text and fires the timeout. The Handler
     * is created on the calling thread, which is the main thread through onCreate, so posted text
     * updates run on the UI thread.
     */
    private fun startTimer() {
        try {
            handler = Handler()
            val mQuizTimerTextRunnable = Runnable { updateTimerText() }


            timerProgress!!.max = 100
            FirestoreLogger.log(TAG, "mTimerProgress: $elapsedSeconds")
            FirestoreLogger.log(TAG, "mTimerProgressMax: $timeLimit")
            if (timeLimit != 0) {
                countDownTimer = object : CountDownTimer(timeLimit * 1000L,
                        1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // The bar shows the fraction of time left. For example, with a 60-second
                        // limit and 15000 ms left, 45000 ms have passed, which gives 75, so the
                        // bar is set to 25.
                        val totalMillis = timeLimit * 1000f
                        val elapsedMillis = totalMillis - millisUntilFinished
                        val progress =
                            ((elapsedMillis / totalMillis) * 100).toInt()
                        timerProgress!!.setProgress(
                            100 - progress,
                            true
                        )
                    }

                    override fun onFinish() {
                        timerProgress!!.progress = 0
                    }
                }
                countDownTimer!!.start()
            }

            val runnable1 = Runnable {
                try {
                    isTimerRunning = true
                    // Once isDestroyed is set (onDestroy), the thread ends.
                    while (elapsedSeconds < timeLimit) {
                        if (isDestroyed) {
                            break
                        }
                        handler!!.post(mQuizTimerTextRunnable)
                        elapsedSeconds++
                        try {
                            // An interrupt only ends the current sleep early, because the
                            // exception is caught and the loop goes on. The loop stops only when
                            // isDestroyed is set or the limit is reached.
                            Thread.sleep(1000)
                        } catch (e: InterruptedException) {
                            FirestoreLogger.logException(TAG, e)
                        }
                        // Fires once when the count reaches the limit and runs the timeout on the
                        // UI thread.
                        if (elapsedSeconds == timeLimit) {
                            ActivityNavigator.runOnUiThread {
                                FirestoreLogger.log(TAG, "" + elapsedSeconds + timeLimit)
                                showTimeUpDialog()
                            }
                        }
                    }
                    isTimerRunning = false
                } catch (e: Exception) {
                    FirestoreLogger.logException(TAG, e)
                }
            }

            timerThread = Thread(runnable1)
            timerThread!!.start()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Shows the seconds left. Limits over 3600 seconds use the hours format with an " Hours"
     * label, and other limits use the clock format with " Mins".
     */
    private fun updateTimerText() {
        try {
            if (timeLimit > 3600) {
                fragmentBinding.fragmentQuizNewTimerTv.setText(AppUtils.formatSecondsToHms((timeLimit - elapsedSeconds)) + " Hours")
            } else {
                fragmentBinding.fragmentQuizNewTimerTv.setText(AppUtils.formatSecondsToClock((timeLimit - elapsedSeconds)) + " Mins")
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }


    /**
     * Does nothing for an empty or null quizList. The total page count is padded to two digits
     * below 10, so 8 pages show "08".
     */
    private fun setupPager() {
        try {
            if (quizList != null && quizList!!.size > 0) {
                if (quizList!!.size < 7) {
                    useCircleIndicator = true
                }
                pagerAdapter =
                    FeedbackPagerAdapter4(
                        getSupportFragmentManager(),
                        category!!,
                        sourceType!!, quizList!!
                    )

                if (quizList != null) {
                    if (quizList!!.size < 10) {
                        fragmentBinding.fragmentQuizQuestionTotalPageCountTv.setText(
                                "0" + quizList!!.size
                        )
                    } else {
                        fragmentBinding.fragmentQuizQuestionTotalPageCountTv.setText(quizList!!.size.toString())
                    }
                }
                // ViewPager does not call onPageSelected for the first page when the adapter is
                // set, so page 1 is drawn here directly.
                updateProgressBar(1)

                createPageListener()

                fragmentBinding.fragmentQuizQuestionViewPager.setPageTransformer(true, QuestionPageTransformer())
                fragmentBinding.fragmentQuizQuestionViewPager.setAdapter(pagerAdapter)
                // Keeps three pages on each side of the current page created.
                fragmentBinding.fragmentQuizQuestionViewPager.setOffscreenPageLimit(3)

                // With the circle indicator, the page listener goes to the indicator instead of
                // the pager.
                if (useCircleIndicator) {
                    fragmentBinding.fragmentQuizQuestionCirclePageIndicator.setViewPager(fragmentBinding.fragmentQuizQuestionViewPager)
                    fragmentBinding.fragmentQuizQuestionCirclePageIndicator.setOnPageChangeListener(pageChangeListener)
                } else {
                    fragmentBinding.fragmentQuizQuestionPageCountTv.visibility = View.VISIBLE
                    fragmentBinding.fragmentQuizQuestionCirclePageIndicator.visibility = View.GONE
                    fragmentBinding.fragmentQuizQuestionViewPager.setOnPageChangeListener(pageChangeListener)
                    fragmentBinding.fragmentQuizQuestionPageCountTv.setText("1 / ")
                }

                if (quizList!!.size == 1) {
                    fragmentBinding.linearPrevBtn.visibility = View.GONE
                    fragmentBinding.linearNextBtn.visibility = View.GONE
                    fragmentBinding.fragmentQuizSubmitBtn.setText(
                            LanguagesKeySet.getInstance()
                                    .getApp_submit(getResources().getString(R.string.app_submit))
                    )
                    fragmentBinding.linearSubmitBtn.visibility = View.VISIBLE
                }

                // The quiz always opens on page 1, so Prev starts hidden.
                fragmentBinding.linearPrevBtn.visibility = View.GONE
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun createPageListener() {
        try {
            // Turns the pager's 0-based index into the 1-based page number that both UI updaters
            // expect.
            pageChangeListener = object: ViewPager.OnPageChangeListener {
                override fun onPageScrolled(i: Int, v: Float, i1: Int) {
                }

                override fun onPageSelected(i: Int) {
                    updateQuestionUi(i+1)
                    updateProgressBar(i + 1)
                }

                override fun onPageScrollStateChanged(i: Int) {
                }
            }
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Submits with isTimedOut set to true, which skips both the double-press guard and the
     * unanswered check. It then shows a dialog that cannot be cancelled, and its OK button
     * finishes the activity.
     */
    private fun showTimeUpDialog() {
        try {
            submitQuiz(true)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        try {
            MaterialDialog.Builder(this@NewOnboardingQuizActivity)
                    .title(LanguagesKeySet.getInstance()
                            .getApp_course_time_limit_for_quiz_is_up(resources.getString(R.string.app_course_time_limit_for_quiz_is_up)))
                    .titleColor(AppUtils.getAccentColor())
                    .positiveText(resources.getString(R.string.app_ok))
                    .positiveColor(AppUtils.getAccentColor())
                    .cancelable(false)
                    .callback(object : MaterialDialog.ButtonCallback() {
                        override fun onPositive(dialog: MaterialDialog) {
                            dialog.dismiss()
                            finish()
                            ActivityNavigator.applyExitAnimation(this@NewOnboardingQuizActivity)
                        }
                    })
                    .show()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * The submit spinner is hidden at the end of this method. submitAnswersAsync only launches a
     * coroutine and returns, so the spinner is hidden without waiting for the network call.
     */
    private fun submitQuiz(isTimedOut: Boolean) {
        try {
            pbQuizSubmit.visibility = View.VISIBLE
            try {
                submitStartTs = System.currentTimeMillis()
                // A call within 2000 ms of the last accepted one returns here. lastSubmitCallTs
                // moves only when a call gets past this check; the timed-out submit from
                // showTimeUpDialog always gets past it.
                if (!isTimedOut && submitStartTs - lastSubmitCallTs < 2000) {
                    pbQuizSubmit.visibility = View.GONE
                    return
                }

                lastSubmitCallTs = submitStartTs
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
            endTime = Calendar.getInstance().timeInMillis

            // Refuses while a submission is in progress and shows a please-wait popup instead.
            if (!isSubmitting) {
                val mList = collectUnansweredQuestions()
                FirestoreLogger.log(TAG, " isSubmittingFeedback: " + !isSubmitting + " mList:" + mList.size)
                // A timed-out submit skips the unanswered check and is scored as it stands.
                // Otherwise every question must be answered.
                if (isTimedOut || mList.size == 0) {
                    computeScores()
                    universalObject.setPointsScored(correctPoints.toString())

                    // Without a network connection, only the scores and pointsScored have been
                    // updated, and the user is asked to check the connection.
                    if (AppUtils.isNetworkConnected()) {
                        if (!isSubmitting) {
                            submitAnswersAsync(questions, isTimedOut)
                        } else {
                            AppUtils.showPopup(this, croutonBinding.croutonViewGroup,
                                    LanguagesKeySet.getInstance()
                                            .getApp_course_please_wait_while_we_submit("Please wait while we submit..."),
                                    ImageStyle.ALERT)
                        }
                        sendCustomCourseEvents()
                        ApplicationLoader.getInstance().getPreferences().setPendingSync(true)
                    } else {
                        AppUtils.showPopup(this, croutonBinding.croutonViewGroup,
                                resources.getString(R.string.app_check_internet),
                                ImageStyle.ALERT)
                    }
                } else {
                    // Jumps to the question under the map's first key.
                    goTonextUnAnsweredQuestion(mList.entries.iterator().next().key.toInt())
                }
            } else {
                AppUtils.showPopup(this, croutonBinding.croutonViewGroup,
                        LanguagesKeySet.getInstance()
                                .getApp_course_please_wait_while_we_submit("Please wait while we submit..."),
                        ImageStyle.ALERT)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        pbQuizSubmit.visibility = View.GONE
    }

    /**
     * The index points into questions but is used as a pager position, and the popup shows it as a
     * 1-based number. An index of -1 does nothing.
     */
    private fun goTonextUnAnsweredQuestion(nextUnAnsweredQuestionIndex: Int) {
        if (nextUnAnsweredQuestionIndex != -1) {
            goToQuestion(nextUnAnsweredQuestionIndex)
            AppUtils.showPopup(this, croutonBinding.croutonViewGroup,
                    resources.getString(R.string.app_please_answer_question) + " "
                            + (nextUnAnsweredQuestionIndex + 1),
                    ImageStyle.ALERT)

            AppUtils.showPopup(this, croutonBinding.croutonViewGroup,
                    LanguagesKeySet.getInstance()
                            .getApp_question_bank_please_answer_all_questions_to_continue(resources.getString(R.string.app_question_bank_please_answer_all_questions_to_continue)),
                    ImageStyle.ALERT)
        }
    }


    /**
     * lifecycleScope starts on the main dispatcher and is cancelled when the activity is
     * destroyed. The network call moves to IO and the score screen opens back on Main. The finally
     * block clears isSubmitting on success, failure or cancellation.
     */
    private fun submitAnswersAsync(questions: ArrayList<Question>, isTimedOut: Boolean): Job {
        return this.lifecycleScope.launch {
            isSubmitting = true

            try {
                var response: String? = null

                withContext(Dispatchers.IO) {
                    response = fetchAnswersResponse(questions)
                }
                val isSuccess = AppUtils.isSuccessResponse(response)

                withContext(Dispatchers.Main) {
                    openScoreScreen(response, isSuccess, isTimedOut)
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
                withContext(Dispatchers.Main) {
                }
            } finally {
                isSubmitting = false
            }
        }
    }

    /**
     * The question pages call this to store an answer. It finds the question by its id as a string
     * and updates only the first match. Ids that are not in questions, including Feedback entries,
     * leave everything as it was.
     */
    fun updateAnswer(questionID: String, answerID: String, answer: String) {
        FirestoreLogger.log(TAG, "QID: $questionID questionID:$questionID answerID:$answerID answer:$answer")
        try {
            for (i in questions.indices) {
                if (questionID == questions[i].questionID.toString()) {
                    questions[i].userAnswerValue = answer
                    questions[i].userAnswerId = answerID
                    break
                }
            }

        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        AppUtils.releaseResources()
        super.onDestroy()
        // Set after super.onDestroy, so the timer thread ends at its next loop check, which may
        // come up to a second later.
        isDestroyed = true
    }

    /**
     * When the quiz was opened from a notification, going back starts the redirect intent. In an
     * untimed quiz, timerThread is null, so the !! below throws and the exception is logged.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        try {
            if (testFromNotification) {
                startActivity(
                    AppUtils.getRedirectIntent(
                        this@NewOnboardingQuizActivity,
                        category,
                        moduleId,
                        "",
                        "",
                        universalObject.tagID.toString(),
                        false,
                        testFromNotification
                    )
                )
            } else {
                ActivityNavigator.applyExitAnimation(this@NewOnboardingQuizActivity)
            }
            timerThread!!.interrupt()
            timerThread = null
            finish()
            ActivityNavigator.applyExitAnimation(this@NewOnboardingQuizActivity)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        try {
            // Clears the flag so that the timer thread's stop condition is not left set after the
            // activity resumes.
            isDestroyed = false
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * The order matters. The bindings must exist before setContentView, getIntentData must run
     * before startQuiz reads the intent fields, and bindViews must run before setupPager and
     * startTimer use the views it looks up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuizNewUiBinding.inflate(layoutInflater)
        fragmentBinding = binding.fragmentQuizNew
        croutonBinding = binding.croutonCourseRevamp
        // FLAG_LAYOUT_NO_LIMITS lets the window draw under the system bars. Light status bars
        // switch the status icons to dark.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        val insetsHelper = WindowInsetsControllerCompat(getWindow(), getWindow().decorView)
        insetsHelper.setAppearanceLightStatusBars(true)
        setContentView(binding.root)
        setSecurity()
        getIntentData()
        bindToolbar()
        bindViews()
        applyRippleEffects()
        setupClickListeners()
        startQuiz()
        NotificationApplication.getInstance().cancelDefaultNotification()
        // Set after the quiz is built, so totalTime does not include the setup time.
        startTime = Calendar.getInstance().timeInMillis
        initPageCount()
    }


    /**
     * The toolbar home button is handled the same way as the toolbar back icon. Returning true
     * consumes the event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == android.R.id.home) {
            finish()
            ActivityNavigator.applyExitAnimation(this@NewOnboardingQuizActivity)

            try {
                if (testFromNotification) {
                    startActivity(AppUtils.getRedirectIntent(this@NewOnboardingQuizActivity,
                            category, moduleId, "", "",
                            universalObject.tagID.toString(),
                            false, testFromNotification))
                } else {
                    ActivityNavigator.applyExitAnimation(this@NewOnboardingQuizActivity)
                }
                timerThread!!.interrupt()
                timerThread = null
                finish()
                ActivityNavigator.applyExitAnimation(this@NewOnboardingQuizActivity)
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
