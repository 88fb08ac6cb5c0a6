/*
 * Runs one attempt at a paged, optionally timed quiz, scores it on the device and hands the
 * outcome to NewAssessmentQuizScoreActivity. onCreate reads the quiz record from the intent, or
 * from the broadcast table when opened from a notification. initQuizType and loadQuiz settle which
 * question list to show, and showQuizContent builds the pager and starts the timer. Answers arrive
 * through setUserAnswer and are written into the shared questions list, which
 * collectUnansweredQuestions, calculateScore and the submit code all read. A submit goes through
 * submitQuiz and calculateScore, then either SubmitAnswersTask or the offline queue in
 * submitAnswers, and ends in handleSubmitResult, which stores the attempt and opens the score
 * screen. The isSubmitting flag, universal.attemptCount and timerProgress are shared by these
 * steps, the upload task and the timer thread.
 */
package com.application.ui.kotlin.activity.assessment

import android.content.ContentValues
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.application.R
import com.application.beans.Actions
import com.application.beans.CourseList
import com.application.beans.LanguagesKeySet
import com.application.beans.MixPanel
import com.application.beans.QuizQuestion
import com.application.beans.QuizScorePagerInfo
import com.application.beans.TagModel
import com.application.beans.Universal
import com.application.ui.activity.BaseActivity
import com.application.ui.view.CirclePageIndicator
import com.application.utils.ApplicationLoader
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.util.Calendar
import java.util.Locale
import unnamed.ActionLogger
import unnamed.ActivityHelper
import unnamed.AllAttemptData as AllAttemptData2
import unnamed.ApiClient
import unnamed.ApiRequestBuilder
import unnamed.AppUtils
import unnamed.AssessmentPagerAdapter
import unnamed.AssessmentTable
import unnamed.AttemptRecord
import unnamed.BroadcastSyncManager
import unnamed.BroadcastTable
import unnamed.CacheManager
import unnamed.ImageStyle as Style
import androidx.activity.enableEdgeToEdge
import unnamed.Logger
import unnamed.ProgressDialog2
import unnamed.QuestionBankTable
import unnamed.TagPopupMenu
import unnamed.TrainingTable

class NewAssessmentQuizActivity : BaseActivity() {
    private var pagerAdapter: AssessmentPagerAdapter? = null
    private var titleTv: AppCompatTextView? = null
    private var toolbarTitleTv: AppCompatTextView? = null
    private var pageProgressIndicator: LinearProgressIndicator? = null
    private var timeLimitProgress: LinearProgressIndicator? = null
    private var pageCountTv: AppCompatTextView? = null
    private var tagTv: AppCompatTextView? = null
    private var questionHeaderTv: AppCompatTextView? = null
    private var totalPageCountTv: AppCompatTextView? = null
    private var timerTv: AppCompatTextView? = null
    private var descriptionTv: AppCompatTextView? = null
    private var viewPager: ViewPager? = null
    private var pageIndicator: CirclePageIndicator? = null
    private var showSectionDropDown = false
    private var croutonContainer: FrameLayout? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private var bottomContainer: FrameLayout? = null
    private var toolbarBackIv: ImageView? = null
    private var contentLayout: ConstraintLayout? = null
    private var quizContainer: ConstraintLayout? = null
    private var footerLayout: ConstraintLayout? = null
    private var timerLayout: ConstraintLayout? = null
    private var nextLayout: LinearLayout? = null
    private var submitLayout: LinearLayout? = null
    private var prevLayout: LinearLayout? = null
    /**
     * Whole seconds elapsed, counted up by the timer thread in startTimer. A submit copies it into
     * timeTaken, and the thread stops counting once it reaches timeLimit.
     */
    private var timerProgress = 0
    private var isTimerRunning = false
    /**
     * Quiz length in seconds, parsed from universal.timeLimit in loadQuiz. A value of 0 means the
     * quiz has no timer, so showQuizContent hides the timer row and never starts one.
     */
    private var timeLimit = 0
    /**
     * Background counter started by startTimer. The back handlers interrupt it and drop the
     * reference.
     */
    private var timerThread: Thread? = null
    /**
     * Created in startTimer on the calling thread, so the timer thread can post label updates back
     * to that thread.
     */
    private var handler: Handler? = null
    /**
     * Replaced in loadQuiz by the first course's question list. The pager adapter, scoring and
     * submit code all read this same list, and setUserAnswer writes each answer into its elements.
     */
    private var questions: ArrayList<QuizQuestion>? = ArrayList()
    /**
     * Questions marked wrong by the last calculateScore run, passed to the score screen.
     * calculateScore rebuilds it from empty on every run.
     */
    private var wrongQuestions = ArrayList<QuizQuestion>()
    /**
     * Distinct sections in first-seen question order. buildTagList fills it, and the tag menu and
     * updateTagForPosition read it.
     */
    private var tags = ArrayList<TagModel>()
    private var nextButton: AppCompatImageButton? = null
    private var prevButton: AppCompatImageButton? = null
    private var submitButton: AppCompatButton? = null
    /**
     * True when fewer than seven questions are shown. It selects the dot indicator instead of the
     * "n / total" counter.
     */
    private var isCircleIndicator = false
    private var isLikeEnabled = true
    private var isLiked = false
    private var quizIntent: Intent? = null
    private var broadcastId: String? = null
    private var category: String? = null
    private var title: String? = null
    private var description: String? = null
    private var likeCount: String? = null
    private var viewCount: String? = null
    private var createdBy: String? = null
    private var sentDate: String? = null
    private var sentTime: String? = null
    private var isRead = false
    private var contentType: String? = null
    /**
     * Points earned in the last calculateScore run. totalPoints is the sum of every question's
     * points from the same run.
     */
    private var score = 0
    private var timeTaken = 0
    private var totalPoints = 0
    /**
     * A score at or above this value counts as Passed in handleSubmitResult.
     */
    private var passingPoints = 0
    private var attemptLimit = 0
    /**
     * Set while an upload is in flight, from SubmitAnswersTask's constructor until its
     * onPostExecute, and while the offline queue is being written. submitQuiz refuses a new submit
     * while it is set.
     */
    private var isSubmitting = false
    private var currentClickTime: Long = 0
    /**
     * Time of the last accepted submit tap, used by the two-second repeat guard in submitQuiz.
     */
    private var lastClickTime: Long = 0
    private var isFromNotification = false
    private var isFromNotificationCenter = false
    /**
     * Quiz record shared by loading, scoring and saving. Its attemptCount text is raised before
     * each upload or queue, and saveResult writes it to the database.
     */
    private var universal: Universal = Universal()
    private var moduleId: String? = null
    private var courseList: ArrayList<CourseList>? = null
    /**
     * Index of this item in courseList, or -1 when the intent gives none. It is passed on to the
     * score screen unchanged.
     */
    private var coursePosition = -1
    private var feedbackId: String? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Wall-clock milliseconds set at the end of onCreate; endTime is set at submit. Their
     * difference is sent with the answers as the attempt duration.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * Set by onDestroy so the timer thread leaves its loop; onResume clears it.
     */
    private var isPaused = false
    /**
     * Score-screen rows for the questions marked wrong, rebuilt by calculateScore. Its size gives
     * the incorrect count shown on the score screen.
     */
    private var incorrectInfos: ArrayList<QuizScorePagerInfo>? = null
    /**
     * Attempt history for the score screen. handleSubmitResult rebuilds it with the current
     * attempt merged in.
     */
    private var allAttempts: ArrayList<AllAttemptData2>? = null
    /**
     * Set once a fresh copy of the record has come from the server. The next loadQuiz then shows
     * whatever questions it has instead of fetching again.
     */
    private var isServerFetched = false

    /**
     * Builds the question pager from questions and sets the indicator, counters and buttons for
     * the first page; it does nothing when the list is null or empty. Any exception is logged and
     * can leave the pager only partly set up.
     */
    private fun setupQuizPager() {
        try {
            if (questions != null && questions!!.size > 0) {
                if (questions!!.size < 7) {
                    isCircleIndicator = true
                }
                buildTagList(questions!!)
                pagerAdapter = AssessmentPagerAdapter(
                    supportFragmentManager,
                    category!!,
                    contentType!!,
                    questions!!
                )
                val sTotalSize: String = if (questions!!.size < 10) {
                    questions!!.size.toString()
                } else {
                    questions!!.size.toString()
                }
                // Totals under ten get a leading zero to match the padded page counter. For
                // example, 7 questions shows "07" and 12 shows "12".
                if (questions!!.size < 10) {
                    totalPageCountTv!!.text = "0" + questions!!.size
                } else {
                    totalPageCountTv!!.text = questions!!.size.toString()
                }
                // ViewPager does not report its initial page through onPageSelected, so the
                // progress bar and counter for question 1 are set here directly.
                updateProgress(1)
                // The listener has to exist before it is handed to the indicator or the pager
                // below.
                createPageChangeListener()
                viewPager!!.adapter = pagerAdapter
                // Keeps up to three pages on each side of the current one alive, so nearby
                // question pages are not rebuilt while the user moves back and forth.
                viewPager!!.offscreenPageLimit = 3
                if (isCircleIndicator) {
                    // The indicator attaches itself to the pager and forwards page changes, so the
                    // listener is given to the indicator instead of the pager.
                    pageIndicator!!.setViewPager(viewPager)
                    pageIndicator!!.setOnPageChangeListener(pageChangeListener)
                } else {
                    pageCountTv!!.visibility = View.VISIBLE
                    pageIndicator!!.visibility = View.GONE
                    viewPager!!.setOnPageChangeListener(pageChangeListener)
                    pageCountTv!!.text = "01 / "
                }
                // With a single question there is nowhere to page to, so submit is offered
                // straight away.
                if (questions!!.size == 1) {
                    prevLayout!!.visibility = View.GONE
                    nextLayout!!.visibility = View.GONE
                    submitButton!!.text =
                        LanguagesKeySet.getInstance().getApp_submit(resources.getString(R.string.submit_label))
                    submitLayout!!.visibility = View.VISIBLE
                }
                // The first page never has a previous question.
                prevLayout!!.visibility = View.GONE
            }
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    /**
     * Moves the pager to the first question whose tagID matches, ignoring case. It is reached from
     * the section menu when a different section is picked.
     */
    private fun selectQuestionByTagId(mTagID: String) {
        try {
            var index = -1
            for (i in 0 until questions!!.size) {
                val quizQuestion = questions!![i]
                if (quizQuestion.tagID.equals(mTagID, ignoreCase = true)) {
                    index = i
                    break
                }
            }
            viewPager!!.currentItem = index
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    /**
     * Collects the sections in the order their first question appears; contains uses TagModel's
     * equals to skip repeats. Only setupQuizPager calls this, and only with at least one question,
     * so tags[0] exists when the section label is shown.
     */
    private fun buildTagList(mArrayListFeedbackPagerInfo: ArrayList<QuizQuestion>) {
        try {
            tags.clear()
            for (mainFragmentPagerInfo in mArrayListFeedbackPagerInfo) {
                val tagModel = TagModel()
                tagModel.tagID = mainFragmentPagerInfo.tagID
                tagModel.tagName = mainFragmentPagerInfo.tagName
                if (!tags.contains(tagModel)) {
                    tags.add(tagModel)
                }
            }
            // The label starts on the first section, and updateTagForPosition changes it as pages
            // are selected.
            if (showSectionDropDown) {
                tagTv!!.visibility = View.VISIBLE
                tagTv!!.text = tags[0].tagName
                tagTv!!.setOnClickListener { view -> showTagMenu(this@NewAssessmentQuizActivity, view) }
            } else {
                tagTv!!.visibility = View.GONE
            }
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    /**
     * Pops the section list up under the tag label. menuMap turns the picked title back into a tag
     * id; if two sections share a name, the id added last wins.
     */
    private fun showTagMenu(activity: NewAssessmentQuizActivity, view: View) {
        val popupMenu = TagPopupMenu(activity, activity.tagTv!!)
        val menuMap = HashMap<String, String>()
        for (tagModel in activity.tags) {
            popupMenu.menu.add(tagModel.tagName)
            menuMap[tagModel.tagName] = tagModel.tagID
        }
        popupMenu.setOnMenuItemClickListener { item -> onTagMenuItemClick(activity, menuMap, item) }
        popupMenu.show()
    }

    private fun onTagMenuItemClick(
        activity: NewAssessmentQuizActivity,
        menuMap: Map<String, String>,
        item: MenuItem
    ): Boolean {
        // Concatenating with an empty string turns a null view tag into the text "null", so the
        // comparison below never meets null. Picking the section that is already shown does
        // nothing.
        val currentTagId = "" + activity.tagTv!!.tag
        val selectedTagId = "" + menuMap[item.title.toString()]
        if (!currentTagId.equals(selectedTagId, ignoreCase = true)) {
            activity.selectQuestionByTagId(selectedTagId)
        }
        // Returning true consumes the menu click.
        return true
    }

    /**
     * Maps the zero-based page index to the one-based question number used by the header and
     * progress bar, and passes the raw index to the section lookup.
     */
    private fun createPageChangeListener() {
        try {
            pageChangeListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
                override fun onPageSelected(i: Int) {
                    updateQuestionHeader(i + 1)
                    updateProgress(i + 1)
                    updateTagForPosition(i)
                }

                override fun onPageScrollStateChanged(i: Int) {}
            }
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    /**
     * Runs when the timer reaches the limit. The submit goes first with isTimedOut set, which
     * skips both the repeat-tap guard and the unanswered-question check, so whatever has been
     * answered is scored and sent.
     */
    private fun showTimeOutDialog() {
        try {
            submitQuiz(true)
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
        try {
            val dialogView = LayoutInflater.from(this).inflate(R.layout.cmp_dialog_logout, null)
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder.setView(dialogView)
            val dialogTitle = dialogView.findViewById<AppCompatTextView>(R.id.dialog_title)
            val dialogMessage = dialogView.findViewById<AppCompatTextView>(R.id.dialog_message)
            val dialogButton = dialogView.findViewById<AppCompatButton>(R.id.dialog_position_btn)
            dialogTitle.text = "Time Out"
            dialogMessage?.text =
                LanguagesKeySet.getInstance().getApp_course_time_limit_for_quiz_is_up(ApplicationLoader.getInstance().resources.getString(R.string.app_course_time_limit_quiz_is_up))
            val alertDialog = dialogBuilder.create()
            alertDialog.show()
            val window = alertDialog.window
            window!!.setBackgroundDrawableResource(R.drawable.dialog_white_drawable)
            // Not cancelable, so the dialog closes only through its button, which also finishes
            // the activity.
            alertDialog.setCancelable(false)
            dialogButton.setOnClickListener { view ->
                alertDialog.dismiss()
                finish()
                ActivityHelper.animateExit(this)
            }
            AppUtils.applyFont(dialogTitle)
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    /**
     * Entry point for both the submit button and the time-out. It checks answers and scores them,
     * then either uploads on a background task when online, or queues the answers and goes
     * straight to the result when offline. When questions are left unanswered, it jumps to one of
     * them and asks the user to complete the quiz.
     */
    private fun submitQuiz(isTimedOut: Boolean) {
        try {
            currentClickTime = System.currentTimeMillis()
            // Ignore repeated submit taps within two seconds; a timed-out submit is never held back
            if (!isTimedOut && currentClickTime - lastClickTime < 2000L) {
                return
            }
            lastClickTime = currentClickTime
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }

        try {
            // End of the attempt; endTime minus startTime is the duration sent with the answers.
            val mEndTime = Calendar.getInstance()
            endTime = mEndTime.timeInMillis
            // Set by SubmitAnswersTask's constructor and by the offline branch, so a second submit
            // during an upload only gets the wait message.
            if (!isSubmitting) {
                val mList = collectUnansweredQuestions()
                Logger.debug(
                    TAG,
                    " isSubmittingFeedback: " + !isSubmitting + " mList:" + mList.size
                )
                // A time-out submits even with unanswered questions; otherwise every question must
                // be answered.
                if (isTimedOut || mList.size == 0) {
                    // Scoring runs before the upload because the request carries the score, and
                    // handleSubmitResult reads score, totalPoints and the wrong-question lists.
                    calculateScore()
                    universal.pointsScored = score.toString()
                    if (AppUtils.isNetworkAvailable()) {
                        if (!isSubmitting) {
                            // Constructing the task sets isSubmitting before it starts, and its
                            // onPostExecute opens the result screen.
                            SubmitAnswersTask(questions!!, isTimedOut)
                                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null)
                        } else {
                            AppUtils.showCrouton(
                                this,
                                croutonContainer,
                                LanguagesKeySet.getInstance().getApp_course_please_wait_while_we_submit("Please wait while we submit..."),
                                Style.ALERT
                            )
                        }
                    } else {
                        AppUtils.showCrouton(
                            this,
                            croutonContainer,
                            resources.getString(R.string.app_check_internet_and_try_again),
                            Style.ALERT
                        )
                        if (!isSubmitting) {
                            isSubmitting = true
                            if (submitAnswers(questions!!)) {
                                // There is no server reply offline, so a success-shaped reply is
                                // built. handleSubmitResult also gets the bypass flag, so it
                                // proceeds regardless of the reply's content.
                                val object1 = JsonObject()
                                object1.addProperty("status_code", "200")
                                object1.addProperty("successMessage", "Response Saved Offline")
                                val mResponseFromApi = object1.toString()
                                handleSubmitResult(mResponseFromApi, true, isTimedOut)
                                isSubmitting = false
                            }
                        }
                    }
                    // Runs right after the upload is started, not after it finishes, so the read
                    // state and refresh flag are set whether or not the upload later succeeds.
                    updateQuizReadStatus()
                    ApplicationLoader.getInstance().getPreferences().setRefreshRequired(true)
                } else {
                    // Keys are question indexes written as text. The page shown is whichever key
                    // the map's iterator returns first.
                    val iterator: MutableIterator<Map.Entry<String, QuizQuestion>> =
                        mList.entries.iterator()
                    val index = if (iterator.hasNext()) {
                        val (key) = iterator.next()
                        key.toInt()
                    } else -1
                    if (index != -1) {
                        goToPage(index)
                        // The first message names the question by its one-based number; for
                        // example, index 2 is shown as question 3.
                        AppUtils.showCrouton(
                            this,
                            croutonContainer,
                            resources.getString(R.string.question_label) + " " + (index + 1),
                            Style.ALERT
                        )
                        AppUtils.showCrouton(
                            this,
                            croutonContainer,
                            LanguagesKeySet.getInstance().getApp_question_bank_please_answer_all_questions_to_continue(
                                resources.getString(R.string.app_please_answer_question_to_quizscore)
                            ),
                            Style.ALERT
                        )
                    }
                }
            } else {
                AppUtils.showCrouton(
                    this, croutonContainer, LanguagesKeySet.getInstance()
                        .getApp_course_please_wait_while_we_submit("Please wait while we submit..."), Style.ALERT
                )
            }
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    /**
     * Takes the one-based question number and sets the header, the counter and which of previous,
     * next and submit is visible. With 5 questions, number 1 hides previous, numbers 2 to 4 show
     * previous and next, and number 5 swaps next for submit.
     */
    private fun updateQuestionHeader(mNumberQuestion: Int) {
        try {
            questionHeaderTv!!.text =
                LanguagesKeySet.getInstance().getApp_question(resources.getString(R.string.app_question)) + " " + mNumberQuestion
            if (!isCircleIndicator) {
                pageCountTv!!.text = "$mNumberQuestion / "
            }
            if (mNumberQuestion == 1) {
                prevLayout!!.visibility = View.GONE
            } else {
                prevLayout!!.visibility = View.VISIBLE
            }
            if (mNumberQuestion == questions!!.size) {
                nextLayout!!.visibility = View.GONE
                submitLayout!!.visibility = View.VISIBLE
            } else {
                submitLayout!!.visibility = View.GONE
                nextLayout!!.visibility = View.VISIBLE
            }
            // A single-question quiz only ever shows submit.
            if (questions!!.size == 1) {
                prevLayout!!.visibility = View.GONE
                nextLayout!!.visibility = View.GONE
            }
            // Hides a keyboard that a text question on the page just left may have opened.
            ActivityHelper.hideKeyboard(viewPager)
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    /**
     * Maps each unanswered question's index, as text, to the question; an empty map means
     * everything is answered. Choice-style types need both an answer id and an answer value, while
     * all other types need only a value.
     */
    private fun collectUnansweredQuestions(): HashMap<String, QuizQuestion> {
        val hashMap = HashMap<String, QuizQuestion>()
        try {
            for (i in 0 until questions!!.size) {
                val quizQuestion = questions!![i]
                val strElementValue = quizQuestion.type
                val strAnswerID = quizQuestion.userAnswerId
                val strAnswerValue = quizQuestion.userAnswerValue
                if (strElementValue.equals("radio", ignoreCase = true) ||
                    strElementValue.equals("checkbox", ignoreCase = true) ||
                    strElementValue.equals("stars", ignoreCase = true) ||
                    strElementValue.equals("scale", ignoreCase = true) ||
                    strElementValue.equals("smileys", ignoreCase = true) ||
                    strElementValue.equals("thumbs", ignoreCase = true)
                ) {
                    if (TextUtils.isEmpty(strAnswerID) || TextUtils.isEmpty(strAnswerValue)) {
                        hashMap[i.toString()] = quizQuestion
                    }
                } else {
                    Logger.debug(
                        TAG,
                        "quizQuestion quizQuestion $quizQuestion strAnswerValue:$strAnswerValue i:$i"
                    )
                    if (TextUtils.isEmpty(strAnswerValue)) {
                        hashMap[i.toString()] = quizQuestion
                    }
                }
            }
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
        return hashMap
    }

    /**
     * Offline path. It raises the attempt count and queues the request the online path would send,
     * for later delivery. Returns true once the request is queued, and false if anything throws,
     * in which case submitQuiz opens no result.
     */
    private fun submitAnswers(mList: ArrayList<QuizQuestion>): Boolean {
        return try {
            // timeTaken is the whole seconds counted by the timer thread, so it stays 0 when the
            // quiz has no time limit.
            timeTaken = timerProgress
            incrementAttemptCount()
            // Training, question-bank and quiz_module requests carry the attempt count, module id
            // and elapsed milliseconds. The dortevex request carries only answers, score and time.
            val isTraining = category.equals("training", ignoreCase = true)
            var url: String? = null
            var params: Any? = null
            // Training, QuestionBank and quiz_module share one endpoint; dortevex sends no url.
            if (isTraining || category.equals("QuestionBank", ignoreCase = true)) {
                url = "https://quiz.example/api/question/answers"
                params = ApiRequestBuilder.buildQuizAnswersRequest(
                    mList,
                    score.toString(),
                    timeTaken.toString(),
                    universal.attemptCount.toString(),
                    moduleId,
                    endTime - startTime
                )
            } else if (category.equals("quiz_module", ignoreCase = true)) {
                url = "https://quiz.example/api/question/answers"
                params = ApiRequestBuilder.buildQuizAnswersRequest(
                    mList,
                    score.toString(),
                    timeTaken.toString(),
                    universal.attemptCount.toString(),
                    moduleId,
                    endTime - startTime
                )
            } else if (category.equals("dortevex", ignoreCase = true)) {
                params = ApiRequestBuilder.buildDortevexAnswersRequest(
                    mList,
                    score.toString(),
                    timeTaken.toString()
                )
            }
            AppUtils.queueOfflineRequest(
                url,
                params.toString(),
                1
            )
            true
        } catch (e: Exception) {
            Logger.error(TAG, e)
            false
        }
    }

    /**
     * Online path, run from SubmitAnswersTask.doInBackground off the main thread. Returns the raw
     * server reply, an error reply, or null for a category it does not handle.
     */
    private fun buildSubmitResult(mList: ArrayList<QuizQuestion>): String? {
        try {
            AppUtils.cancelNotification(
                this,
                108
            )
            timeTaken = timerProgress
            // A score above the total gets an error reply before the attempt count is raised, so a
            // rejected result does not use up an attempt.
            if (score > totalPoints) {
                return ApiRequestBuilder.buildErrorResponse("Please try again!").toString()
            }
            // Raised before the call. If the upload fails, SubmitAnswersTask restores the value it
            // captured, and submitAnswers raises it exactly once.
            incrementAttemptCount()
            if (category.equals("training", ignoreCase = true) || category.equals(
                    "QuestionBank",
                    ignoreCase = true
                )
            ) {
                val serverCallResponse: String? = ApiClient.execute(
                    1, "https://quiz.example/api/question/answers",
                    ApiRequestBuilder.buildQuizAnswersRequest(
                        mList, score.toString(),
                        timeTaken.toString(),
                        universal.attemptCount.toString(),
                        moduleId,
                        endTime - startTime
                    ), TAG, null, null
                )
                return serverCallResponse
            } else if (category.equals("quiz_module", ignoreCase = true)) {
                val serverCallResponse: String? = ApiClient.execute(
                    1, "https://quiz.example/api/question/answers",
                    ApiRequestBuilder.buildQuizAnswersRequest(
                        mList, score.toString(),
                        timeTaken.toString(),
                        universal.attemptCount.toString(),
                        moduleId,
                        endTime - startTime
                    ), TAG, null, null
                )
                return serverCallResponse
            } else if (category.equals("dortevex", ignoreCase = true)) {
                val serverCallResponse: String? = ApiClient.execute(
                    1, null,
                    ApiRequestBuilder.buildDortevexAnswersRequest(mList, score.toString(), timeTaken.toString()), TAG, null, null
                )
                return serverCallResponse
            }
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
        return null
    }

    /**
     * Scores every question against its correct answers and fills score, totalPoints,
     * incorrectInfos and wrongQuestions. A question counts as wrong when the answer check sets its
     * question number. Points must be integer text; a parse exception stops the loop, so the
     * totals then cover only the earlier questions.
     */
    private fun calculateScore() {
        try {
            score = 0
            totalPoints = 0
            incorrectInfos = ArrayList<QuizScorePagerInfo>()
            wrongQuestions = ArrayList<QuizQuestion>()
            for (i in 0 until questions!!.size) {
                val quizQuestion = questions!![i]
                val quizScoreInfo = QuizScorePagerInfo()
                quizScoreInfo.setmQuestionTitle(quizQuestion.title)
                quizScoreInfo.setmCorrectAnswer(quizQuestion.correctAnswers)
                quizScoreInfo.setmCorrectAnswerPosition(quizQuestion.correctAnswerPosition)
                val strPoints = quizQuestion.points
                val intPoints = strPoints.toInt()
                val strAnswer = quizQuestion.userAnswerId
                val strAnswerValue = quizQuestion.userAnswerValue
                val type = quizQuestion.element
                val strQuestionId = quizQuestion.questionID
                val strCurrentArray: CharSequence? = quizQuestion.answers
                // Every question's points count toward the total, whether answered or not.
                totalPoints = totalPoints + intPoints
                // Labelled block: return@answerCheck leaves only this block, so the collection
                // step after it still runs for each question.
                run answerCheck@{
                    if (!TextUtils.isEmpty(strAnswer)) {
                        if (strCurrentArray!!.length > 0) {
                            val strCorrectAnswer = quizQuestion.correctAnswerIds
                            Logger.debug(
                                TAG,
                                "Line 671 -> mCorrectAnswer: $strCorrectAnswer"
                            )
                            // For radio, the chosen id must equal the correct id, ignoring case.
                            if (type == "radio") {
                                if (strAnswer.equals(strCorrectAnswer, ignoreCase = true)) {
                                    score = score + intPoints
                                } else {
                                    quizScoreInfo.setmQuestionNo((i + 1).toString())
                                    quizScoreInfo.setmQuestionId(strQuestionId)
                                }
                                return@answerCheck
                            }
                            if (type == "checkbox") {
                                // Checkbox answers are comma-separated id lists. Both strings must
                                // have the same length, and then each selected piece must be one of
                                // the correct ids, with every correct id selected. Example: correct
                                // "12,15" and answer "15,12" are both five characters and both
                                // pieces are found, so the question scores.
                                if (strCorrectAnswer.length == strAnswer.length) {
                                    // With no comma, the single piece checked is the answer id.
                                    val mAnswers: Array<String> = if (strAnswer.contains(",")) {
                                        // dropLastWhile removes the empty pieces that a trailing
                                        // comma would leave.
                                        strAnswer.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                                            .toTypedArray()
                                    } else {
                                        arrayOf(strAnswer)
                                    }
                                    Logger.debug(
                                        TAG,
                                        "Line 692 -> mAnswers: " + mAnswers.size
                                    )
                                    // Keys are the selected ids, so repeated ids collapse into one
                                    // entry.
                                    val hashMap = HashMap<String, Boolean>()
                                    val correctIds = strCorrectAnswer.split(",")
                                    for (j in mAnswers.indices) {
                                        hashMap[mAnswers[j]] = correctIds.contains(
                                            mAnswers[j]
                                        )
                                    }
                                    // Wrong if any selected id is not a correct id, or if the
                                    // number of distinct selected ids differs from the number of
                                    // distinct correct ids. For example, correct "12,15" with
                                    // answer "12,12" passes the length check, but the map holds
                                    // one id against two correct ones, so the question is wrong.
                                    if (hashMap.containsValue(false) || hashMap.size != correctIds.toSet().size) {
                                        quizScoreInfo.setmQuestionNo((i + 1).toString())
                                        quizScoreInfo.setmQuestionId(strQuestionId)
                                        return@answerCheck
                                    }
                                    score = score + intPoints
                                    return@answerCheck
                                }
                                // Strings of different length are treated as different selections,
                                // so the question is wrong without splitting.
                                quizScoreInfo.setmQuestionNo((i + 1).toString())
                                quizScoreInfo.setmQuestionId(strQuestionId)
                                return@answerCheck
                            }
                            // Any other answered type, such as stars or scale, earns full points
                            // once it has an answer.
                            score = score + intPoints
                            return@answerCheck
                        }
                    }
                    // No chosen answer: free-text questions still count as answered
                    if (type.equals("textarea", ignoreCase = true) ||
                        type.equals("input:numeric", ignoreCase = true) ||
                        type.equals("input:alphanumeric", ignoreCase = true) ||
                        type.equals("input:text", ignoreCase = true) ||
                        type.equals("input:email", ignoreCase = true) ||
                        type.equals("input:date", ignoreCase = true) ||
                        type.equals(
                            "input:time",
                            ignoreCase = true
                        )
                    ) {
                        // Also reached when an answer id is set but the question has no answer
                        // list. Free-text types score their points here, and every other type is
                        // marked wrong.
                        score = score + intPoints
                    } else {
                        quizScoreInfo.setmQuestionNo((i + 1).toString())
                        quizScoreInfo.setmQuestionId(strQuestionId)
                    }
                }
                // Only questions whose number was set above are collected, once into each list.
                if (!TextUtils.isEmpty(quizScoreInfo.getmQuestionNo())) {
                    incorrectInfos!!.add(quizScoreInfo)
                    wrongQuestions.add(quizQuestion)
                }
            }
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    /**
     * Smooth-scrolls to the page, and the page listener then updates the header, progress and
     * section label.
     */
    private fun goToPage(position: Int) {
        viewPager!!.setCurrentItem(position, true)
    }

    /**
     * Loads questions from universal and decides whether the set is complete. The list is shown
     * when the expected count is 0, when the count matches, or after a server fetch. Otherwise, a
     * call with isRepeating false rereads the stored broadcast row and recurses with true. That
     * call fetches from the server and recurses with false after setting isServerFetched, which
     * ends the chain; offline, it shows a toast and closes.
     */
    private fun loadQuiz(isRepeating: Boolean) {
        try {
            questions!!.clear()
            showSectionDropDown = universal.showSectionDropDown
            title = universal.title
            description = universal.description
            isLiked = universal.isLike
            isLikeEnabled = universal.isLike
            likeCount = universal.likeCount
            viewCount = universal.viewCount
            createdBy = universal.by
            sentDate = universal.sentDate
            sentTime = universal.sentTime
            isRead = universal.isRead
            // timeLimit, passingPoints and attemptLimit are numeric text; a bad value throws and
            // is logged, leaving the quiz unloaded.
            timeLimit = universal.timeLimit.toInt()
            passingPoints = universal.passingPoints.toInt()
            attemptLimit = universal.attemptLimit!!.toInt()
            questions!!.clear()
            val courseLists = universal.getmArrayListCourses()
            if (!courseLists!!.isEmpty()) {
                // Only the first course's questions are shown.
                questions = courseLists[0].getmArrayListQuestions()
                val questionsCount = universal.questionsCount
                val intCount = questionsCount!!.toInt()
                if (intCount == 0) {
                    showQuizContent()
                } else if (questions!!.size == intCount) {
                    showQuizContent()
                } else if (isServerFetched) {
                    showQuizContent()
                } else {
                    if (isRepeating) {
                        if (AppUtils.isNetworkAvailable()) {
                            BroadcastSyncManager.getInstance().loadBroadcastPosts(
                                this,
                                universal.moduleID,
                                universal.broadcastID,
                                universal.groupType,
                                universal.groupID,
                                universal.tagID,
                                true,
                                "",
                                "",
                                true,
                                "Loading...",
                                { list, _, _, _ ->
                                    AppUtils.dismissProgressDialog()
                                    // An empty server result leaves the screen as it is.
                                    if (list.size > 0) {
                                        universal = list[0] as Universal
                                        isServerFetched = true
                                        loadQuiz(false)
                                    }
                                },
                                true
                            )
                        } else {
                            Toast.makeText(
                                this,
                                LanguagesKeySet.getInstance().getApp_check_your_internet_connection(
                                    getString(R.string.app_check_internet_and_try_again)
                                ), Toast.LENGTH_SHORT
                            ).show()
                            finish()
                        }
                    } else {
                        // If the stored row is missing, nothing is shown; the cursor is closed in
                        // either case.
                        val mCursorBroadcasts = contentResolver.query(
                            BroadcastTable.CONTENT_URI,
                            null,
                            "_moduleid=? AND _broadcastid=?",
                            arrayOf(
                                universal.moduleID,
                                universal.broadcastID
                            ), null
                        )
                        if (mCursorBroadcasts != null && mCursorBroadcasts.count > 0) {
                            val mBroadcasts = Universal.retrieveFromDatabase(mCursorBroadcasts)
                            if (mBroadcasts.size > 0) {
                                universal = mBroadcasts[0]
                                loadQuiz(true)
                            }
                        }
                        mCursorBroadcasts?.close()
                    }
                }
            }
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    /**
     * Reads identity and the quiz record from the intent. The record is parsed from JSON, except
     * when opened from a notification, where the newest matching stored row (by _id descending) is
     * loaded using parentBroadcastId. Without universal_object, or on any exception, the activity
     * finishes.
     */
    private fun parseIntent() {
        quizIntent = intent
        if (quizIntent != null) {
            try {
                if (quizIntent!!.hasExtra("id")) {
                    broadcastId = quizIntent!!.getStringExtra("id")
                }
                if (quizIntent!!.hasExtra("category")) {
                    // Prefixing "" turns a missing value into the text "null" instead of null.
                    category = "" + quizIntent!!.getStringExtra("category")
                }
                if (quizIntent!!.hasExtra("moduleId")) {
                    moduleId = quizIntent!!.getStringExtra("moduleId")
                }
                isFromNotification = quizIntent!!.getBooleanExtra("isFromNotification", false)
                isFromNotificationCenter =
                    quizIntent!!.getBooleanExtra("from_notification_center", false)
                if (!quizIntent!!.hasExtra("universal_object")) {
                    Toast.makeText(this.applicationContext, "New Assessment", Toast.LENGTH_SHORT)
                        .show()
                    finish()
                    ActivityHelper.animateExit(this)
                } else {
                    if (!isFromNotification) {
                        val universalString = quizIntent!!.getStringExtra("universal_object")
                        universal = Gson().fromJson(universalString, Universal::class.java)
                    } else {
                        val parentBroadcastId: String? = quizIntent!!.getStringExtra("parentBroadcastId")
                        val mCursorBroadcasts = contentResolver.query(
                            BroadcastTable.CONTENT_URI,
                            null,
                            "_moduleid=? AND _broadcastid=?",
                            arrayOf(
                                moduleId,
                                parentBroadcastId
                            ), "_id DESC"
                        )
                        if (mCursorBroadcasts != null) {
                            mCursorBroadcasts.use { broadcasts ->
                                val mBroadcasts = Universal.retrieveFromDatabase(broadcasts)
                                // With no stored row, universal keeps its empty default.
                                if (mBroadcasts.isNotEmpty()) {
                                    universal = mBroadcasts[0]
                                } else {
                                    Logger.debug(
                                        TAG,
                                        "Line 1485 -> No data found for moduleId: $moduleId broadcastId: $parentBroadcastId"
                                    )
                                }
                            }
                        }
                    }
                }
                // Earlier attempts passed in by the caller; handleSubmitResult rebuilds this list
                // at submit.
                if (quizIntent!!.hasExtra("AllAttemptData")) {
                    allAttempts =
                        quizIntent!!.getParcelableArrayListExtra("AllAttemptData")
                }
            } catch (e: Exception) {
                Logger.error(TAG, e)
                finish()
                ActivityHelper.animateExit(this)
            }
        }
    }

    /**
     * Adds one to the attempt count, capped at a positive limit; a limit of 0 means no cap. For
     * example, count "2" with limit "3" gives "3", and count "3" with limit "3" stays "3".
     * Non-numeric text throws, and the count is left unchanged.
     */
    private fun incrementAttemptCount() {
        try {
            var intAttemptCount = universal.attemptCount.toInt()
            intAttemptCount = intAttemptCount + 1
            val intAttemptLimit = universal.attemptLimit.toInt()
            if (intAttemptLimit > 0) {
                if (intAttemptCount > intAttemptLimit) {
                    intAttemptCount = intAttemptLimit
                }
            }
            universal.attemptCount = intAttemptCount.toString()
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    /**
     * Needs both an id and a category, and closes otherwise. Training and QuestionBank set
     * contentType and read the course list and position from the intent. The attempt limit is
     * checked before the questions load.
     */
    private fun initQuizType() {
        if (!TextUtils.isEmpty(broadcastId) && !TextUtils.isEmpty(category)) {
            if (category.equals("training", ignoreCase = true)) {
                contentType = "quiz"
                courseList = quizIntent!!.getParcelableArrayListExtra("course")
                coursePosition = quizIntent!!.getIntExtra("position", -1)
            } else if (category.equals("QuestionBank", ignoreCase = true)) {
                contentType = "questionbank"
                courseList = quizIntent!!.getParcelableArrayListExtra("course")
                coursePosition = quizIntent!!.getIntExtra("position", -1)
            }
            checkAttemptLimit()
            loadQuiz(false)
        } else {
            finish()
            ActivityHelper.animateExit(this)
        }
    }

    private fun initToolbar() {
        try {
            toolbarTitleTv = findViewById(R.id.toolbar_title_tv)
            AppUtils.applyFont(toolbarTitleTv)
            // The toolbar shows the module's name, looked up from moduleId.
            toolbarTitleTv!!.text = AppUtils.getModuleName(moduleId)
            toolbarBackIv = findViewById(R.id.toolbar_back_iv)
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    /**
     * Looks up every view. It must run before setupNavigation and initQuizType, which use these
     * fields with !!.
     */
    private fun initViews() {
        contentLayout = findViewById(R.id.content_layout)
        timerLayout = findViewById(R.id.timer_layout)
        titleTv = findViewById(R.id.title_tv)
        AppUtils.applyFont(titleTv)
        croutonContainer = findViewById(R.id.crouton_container)
        questionHeaderTv = findViewById(R.id.question_header_tv)
        questionHeaderTv!!.text =
            LanguagesKeySet.getInstance().getApp_question(resources.getString(R.string.app_question)) + " 1"
        descriptionTv = findViewById(R.id.description_tv)
        footerLayout = findViewById(R.id.footer_layout)
        quizContainer = findViewById(R.id.quiz_container)
        bottomContainer = findViewById(R.id.bottom_container)
        timerTv = findViewById(R.id.timer_tv)
        nextButton = findViewById(R.id.next_button)
        prevButton = findViewById(R.id.prev_button)
        submitButton = findViewById(R.id.submit_button)
        submitLayout = findViewById(R.id.submitLayout)
        prevLayout = findViewById(R.id.prevLayout)
        nextLayout = findViewById(R.id.nextLayout)
        tagTv = findViewById(R.id.tag_tv)
        AppUtils.applyFont(tagTv)
        viewPager = findViewById(R.id.pager)
        pageIndicator = findViewById(R.id.indicator)
        timeLimitProgress = findViewById(R.id.timer_progress)
        pageProgressIndicator = findViewById(R.id.page_progress)
        totalPageCountTv = findViewById(R.id.total_page_count_tv)
        pageCountTv = findViewById(R.id.page_count_tv)
        AppUtils.applyFont(pageCountTv)
    }

    /**
     * Opens the score screen after a successful reply, an offline bypass or a time-out; any other
     * reply is ignored and the user stays on the quiz. It saves the attempt first, then builds the
     * display history and hands everything to NewAssessmentQuizScoreActivity.
     */
    private fun handleSubmitResult(
        mResponseFromApi: String,
        isToByPass: Boolean,
        isTimedOut: Boolean
    ) {
        try {
            if (AppUtils.isSuccessResponse(mResponseFromApi) || isToByPass || isTimedOut) {
                // Passed when the score is at least passingPoints. For example, passing 6 with
                // score 4 gives Fail, and passing 0 with score 0 gives Passed.
                val result: String =
                    if (score < passingPoints) {
                        if (score == 0) {
                            if (passingPoints == 0) "Passed" else "Fail"
                        } else {
                            "Fail"
                        }
                    } else {
                        "Passed"
                    }

                // Returns the attempt count stored by saveResult, or 0 for categories it skips.
                val currentAttempt = saveResult(0, score.toString(), isTimedOut, result)
                // The display form pads single-digit scores: a score of 7 out of 20 gives "07/20"
                // and "35%".
                val totalQuizPoints = if (score < 10) {
                    "0$score"
                } else {
                    score.toString()
                }
                val totalPointsStr = totalQuizPoints + "/" + totalPoints
                val totalPointsPercent =
                    (score.toDouble() / totalPoints * 100).toInt().toString()
                val totalQuestions = questions?.size ?: 0

                // Correct means not in incorrectInfos, so answered free-text questions count as
                // correct.
                val totalCorrectQuestions = totalQuestions - (incorrectInfos?.size ?: 0)
                val correctAns = String.format(Locale.getDefault(), "%02d", totalCorrectQuestions)

                val totalQuestionStr = questions?.size ?: 0
                val totalQue = String.format(Locale.getDefault(), "%02d", totalQuestionStr)
                val list = AllAttemptData2()
                list.moduleId = moduleId
                // broadcastId must be numeric text here; otherwise the exception is logged and no
                // result screen opens.
                list.broadcastID = broadcastId!!.toInt()
                list.correctAnswers = "$correctAns/$totalQue"
                list.pointsScoredInPercent = "$totalPointsPercent%"
                list.scoredPoints = totalPointsStr
                list.avgTime = ""
                list.timeTaken = timeTaken.toString()
                list.submitTime = Calendar.getInstance().timeInMillis.toString()
                list.quizResult = result
                list.attemptTag = universal.attemptCount!!.toInt()
                // The stored history is read before updateAttemptDataToDatabase adds the new
                // record, so the current attempt appears only once.
                allAttempts = parseAttemptedData(universal.allAttemptedData, list)
                // Sorting by attemptTag puts the newest attempt first.
                if (allAttempts!!.size > 1) {
                    allAttempts!!.sortWith(AttemptComparator())
                }

                // Raw record added to the stored attempt JSON; it holds plain counts rather than
                // display strings.
                val mAttemptRecord = AttemptRecord()
                mAttemptRecord.avgTime = null
                mAttemptRecord.attemptNumber = universal.attemptCount!!.toInt()
                mAttemptRecord.broadcastId = broadcastId!!.toInt()
                mAttemptRecord.correctQuestions = totalCorrectQuestions.toString()
                mAttemptRecord.scoredPoints = score.toString()
                mAttemptRecord.submitTime = Calendar.getInstance().timeInMillis.toString()
                mAttemptRecord.timeTaken = timeTaken.toString()
                mAttemptRecord.totalPoints = totalPoints.toString()
                mAttemptRecord.totalQuestions = totalQuestionStr.toString()
                mAttemptRecord.passingPoints = passingPoints
                updateAttemptDataToDatabase(mAttemptRecord)

                val mAllAttemptData2JsonString = Gson().toJson(allAttempts)
                Logger.debug(
                    TAG,
                    "Line 1012 -> AllAttemptData: $mAllAttemptData2JsonString"
                )
                Logger.debug(TAG, incorrectInfos.toString())
                Logger.debug(TAG, questions.toString())
                var mIntent = Intent(this, NewAssessmentQuizScoreActivity::class.java)
                mIntent.putExtra("timeTaken", timeTaken.toString())
                mIntent.putExtra("training", category.equals("training", ignoreCase = true))
                mIntent.putExtra("QuestionBank", category.equals("QuestionBank", ignoreCase = true))
                mIntent.putExtra("points", score.toString())
                mIntent.putExtra("totalPoints", totalPoints.toString())
                mIntent.putExtra("total", questions!!.size.toString())
                mIntent.putExtra("totalInCorrect", incorrectInfos!!.size.toString())
                mIntent.putExtra("quizInCorrect", incorrectInfos)
                mIntent.putExtra("isFromNotification", isFromNotification)
                mIntent.putExtra("category", category)
                mIntent.putExtra("moduleId", moduleId)
                mIntent.putExtra("BroadcastID", broadcastId)
                mIntent.putParcelableArrayListExtra("course", courseList)
                mIntent.putParcelableArrayListExtra("QuizList", questions)
                mIntent.putExtra("position", coursePosition)
                mIntent.putExtra("universal_object", Gson().toJson(universal))
                mIntent.putExtra("totalInCorrectQuestionsList", wrongQuestions)
                mIntent.putExtra(
                    "TimeLimit",
                    universal.timeLimit?.toInt() as Serializable?
                )
                mIntent.putExtra(
                    "PassingPoints",
                    universal.passingPoints?.toInt() as Serializable?
                )
                mIntent.putExtra("AllAttemptData", allAttempts)
                Logger.debug(TAG, "mAttemptLimit $attemptLimit")
                Logger.debug(TAG, "currentAttempt $currentAttempt")
                // Both flags are added only when true; otherwise the score screen gets no such
                // extra.
                if (totalQuestionStr == incorrectInfos!!.size) {
                    mIntent.putExtra("ALlQuestionWrong", true)
                    Logger.debug(TAG, "ALlQuestionWrong true")
                }
                if (totalQuestionStr == totalCorrectQuestions) {
                    mIntent.putExtra("AllQuestionCorrect", true)
                    Logger.debug(TAG, "AllQuestionCorrect true")
                }
                // The attempt limit and the count returned by saveResult are passed to the score
                // screen.
                mIntent.putExtra("AttemptLimit", universal.attemptLimit.toInt())
                mIntent.putExtra("AttemptCount", currentAttempt)
                Logger.debug(TAG, "AttemptCount $currentAttempt")

                startActivity(mIntent)
                ActivityHelper.animateEnter(this)
                // Finishing removes the quiz from the back stack, so going back from the score
                // screen does not return to it.
                finish()
            }
        } catch (e: Exception) {
            Logger.error(TAG, e)
            e.printStackTrace()
        }
    }

    /**
     * Shows the title and description, builds the pager, and starts the timer only for a non-zero
     * time limit.
     */
    private fun showQuizContent() {
        try {
            if (!TextUtils.isEmpty(description)) {
                descriptionTv!!.text = description
            }
            if (!TextUtils.isEmpty(title)) {
                titleTv!!.text = title
            }
            setupQuizPager()
            if (timeLimit != 0) {
                timerLayout!!.visibility = View.VISIBLE
                startTimer()
            } else {
                timerLayout!!.visibility = View.GONE
            }
            // Rebuilds the options menu now that the quiz data is known.
            supportInvalidateOptionsMenu()
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    private fun setupRipples() {
        try {
            setMaterialRippleOnView(nextButton)
            setMaterialRippleOnView(prevButton)
            setMaterialRippleOnView(questionHeaderTv)
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    /**
     * Each lambda passes the activity itself to its handler.
     */
    private fun setupClickListeners() {
        try {
            nextButton!!.setOnClickListener { mView: View -> onNextClick(this@NewAssessmentQuizActivity, mView) }
            submitButton!!.setOnClickListener { mView: View -> onSubmitClick(this@NewAssessmentQuizActivity, mView) }
            prevButton!!.setOnClickListener { mView: View -> onPrevClick(this@NewAssessmentQuizActivity, mView) }
            toolbarBackIv!!.setOnClickListener { mView: View -> onBackClick(this@NewAssessmentQuizActivity, mView) }
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    private fun onNextClick(activity: NewAssessmentQuizActivity, view: View) {
        // Moves one page forward from the current item.
        activity.goToPage(activity.viewPager!!.currentItem + 1)
    }

    /**
     * Resets isSubmitting if submitQuiz throws past its own handlers.
     */
    private fun onSubmitClick(activity: NewAssessmentQuizActivity, view: View) {
        try {
            activity.submitQuiz(false)
        } catch (e: Exception) {
            activity.isSubmitting = false
            Logger.error(TAG, e)
        }
    }

    private fun onPrevClick(activity: NewAssessmentQuizActivity, view: View) {
        // Moves one page back from the current item.
        activity.goToPage(activity.viewPager!!.currentItem - 1)
    }

    /**
     * Does what onBackPressed does: finishes, opens the module list when the quiz came from a
     * notification, and stops the timer thread. finish is called first, so the screen closes even
     * if a later step throws.
     */
    private fun onBackClick(activity: NewAssessmentQuizActivity, view: View) {
        activity.finish()
        ActivityHelper.animateExit(activity)
        try {
            if (activity.isFromNotification) {
                activity.startActivity(
                    AppUtils.getModuleListIntent(
                        activity,
                        activity.category,
                        activity.moduleId,
                        "",
                        activity.universal.groupID,
                        activity.universal.tagID,
                        false,
                        activity.isFromNotification
                    )
                )
            } else {
                ActivityHelper.animateExit(activity)
            }
            activity.timerThread!!.interrupt()
            activity.timerThread = null
            activity.finish()
            ActivityHelper.animateExit(activity)
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    private fun setupNavigation() {
        // Ripples are set before the click listeners.
        setupRipples()
        setupClickListeners()
    }

    /**
     * Shows the section name of the question at this position. The label's view tag holds the
     * current section id, so the loop is skipped when the section has not changed.
     */
    private fun updateTagForPosition(position: Int) {
        try {
            val tag = questions!![position].tagID
            if (!(tagTv!!.tag.toString() + "").equals(tag, ignoreCase = true)) {
                for (tagModel in tags) {
                    if (tagModel.tagID.equals(tag, ignoreCase = true)) {
                        tagTv!!.text = tagModel.tagName
                        tagTv!!.tag = tagModel.tagID
                        break
                    }
                }
            }
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    /**
     * Marks the item read and stores its view count plus one in the training or question-bank
     * table; for example, view count "4" is stored as 5. A non-numeric view count counts as 0.
     * Actions are logged only when feedbackId is set.
     */
    private fun updateQuizReadStatus() {
        try {
            val viewCountValue: Int = try {
                viewCount!!.toInt()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                0
            }
            val values = ContentValues()
            if (category.equals("training", ignoreCase = true)) {
                values.put("_training_is_read", "true")
                values.put("_training_view_count", viewCountValue + 1)
                contentResolver.update(TrainingTable.CONTENT_URI, values, "_training_id=?", arrayOf(broadcastId!!))
                if (feedbackId != null) {
                    ActionLogger.logAction(feedbackId, moduleId, "training", Actions.getInstance().read, "")
                    ActionLogger.logAction(feedbackId, moduleId, "training", Actions.getInstance().attempt, "")
                }
            } else if (category.equals("QuestionBank", ignoreCase = true)) {
                values.put("_assessment_is_read", "true")
                values.put("_assessment_view_count", viewCountValue + 1)
                contentResolver.update(
                    QuestionBankTable.CONTENT_URI,
                    values,
                    "_assessment_id=?",
                    arrayOf(questions!![0].broadcastID)
                )
                if (feedbackId != null) {
                    ActionLogger.logAction(feedbackId, moduleId, "QuestionBank", Actions.getInstance().read, "")
                    ActionLogger.logAction(feedbackId, moduleId, "QuestionBank", Actions.getInstance().attempt, "")
                }
            }
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    /**
     * The unit is chosen by the total limit, not by the time remaining. A limit of 90 with 30
     * seconds elapsed shows formatMinutes(60) with " Mins", and it keeps showing Mins even with
     * ten seconds left.
     */
    private fun updateTimerText() {
        try {
            if (timeLimit > 3600) {
                timerTv!!.text = AppUtils.formatHours(timeLimit - timerProgress) + " Hours"
            } else if (timeLimit > 60) {
                timerTv!!.text = AppUtils.formatMinutes(timeLimit - timerProgress) + " Mins"
            } else {
                timerTv!!.text = AppUtils.formatSeconds(timeLimit - timerProgress) + " Secs"
            }
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    /**
     * Runs two timers. A CountDownTimer drains the progress bar, and a thread counts seconds for
     * the label, timeTaken and the time-out. Handler() binds to the calling thread's looper, so
     * this must be called from a thread that has one.
     */
    private fun startTimer() {
        try {
            handler = Handler()
            val timerTextRunnable = Runnable { updateTimerText() }
            timeLimitProgress!!.max = 100
            Logger.debug(TAG, "mTimerProgress: $timerProgress")
            Logger.debug(TAG, "mTimerProgressMax: $timeLimit")
            if (timeLimit != 0) {
                countDownTimer = object : CountDownTimer(timeLimit * 1000L, 1000L) {
                    override fun onTick(mMilliSecondsRemaining: Long) {
                        // Fraction of the limit already used. For example, a limit of 60 with
                        // 45000 ms remaining gives 25, so the bar shows 75.
                        val percentage = ((timeLimit.times(1000f) - mMilliSecondsRemaining) / (timeLimit.times(1000f)) * 100).toInt()
                        timeLimitProgress!!.setProgress(100 - percentage, true)
                    }

                    override fun onFinish() {
                        timeLimitProgress!!.setProgress(0)
                    }
                }
                countDownTimer!!.start()
            }
            timerThread = Thread(Runnable {
                try {
                    isTimerRunning = true
                    // Counts whole elapsed seconds in timerProgress. The time-out runs on the main
                    // thread once the count equals timeLimit. Once isPaused is set (onDestroy), the
                    // thread ends.
                    while (timerProgress < timeLimit) {
                        if (!isPaused) {
                            // The label is posted before the increment, so the first value shown
                            // is the full limit.
                            handler!!.post(timerTextRunnable)
                            timerProgress++
                            try {
                                Thread.sleep(1000)
                            } catch (e: InterruptedException) {
                                Logger.error(TAG, e)
                            }
                            if (timerProgress == timeLimit) {
                                // Posted to the main thread because the submit and the dialog
                                // touch views.
                                ActivityHelper.runOnMainThread { onTimeOut(this) }
                            }
                        } else break
                    }
                    isTimerRunning = false
                } catch (e: Exception) {
                    Logger.error(TAG, e)
                }
            })
            timerThread!!.start()
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    /**
     * Logs the counter and limit, then runs the time-out submit and dialog.
     */
    private fun onTimeOut(activity: NewAssessmentQuizActivity) {
        Logger.debug(TAG, "" + activity.timerProgress + activity.timeLimit)
        activity.showTimeOutDialog()
    }

    /**
     * Puts the new record in front of the stored attempt list, then writes the result back to
     * universal and to the broadcast row. If the stored text does not parse to a list, the
     * exception is caught and neither is changed.
     */
    fun updateAttemptDataToDatabase(allAttemptData: AttemptRecord) {
        try {
            val attemptRecordList = ArrayList<AttemptRecord?>()
            attemptRecordList.add(allAttemptData)
            val mGson = Gson()
            val type = object : TypeToken<ArrayList<AttemptRecord?>?>() {}.type
            val attendeesList: ArrayList<AttemptRecord?> =
                mGson.fromJson(universal.allAttemptedData, type)
            for (record in attendeesList) {
                Logger.debug(
                    TAG,
                    "Line 1141 -> TotalPoints: " + record!!.totalPoints
                )
                attemptRecordList.add(record)
            }
            val allAttemptDataJsonString = Gson().toJson(attemptRecordList)
            universal.allAttemptedData =
                allAttemptDataJsonString.toString()
            val mAttemptContentValues = ContentValues()
            mAttemptContentValues.put(
                "_all_attempt_data",
                allAttemptDataJsonString.toString()
            )
            contentResolver.update(
                BroadcastTable.CONTENT_URI,
                mAttemptContentValues,
                "_broadcastid=?",
                arrayOf(
                    broadcastId
                )
            )
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    /**
     * Sets the progress bar to the share of questions reached and updates the counter; for
     * example, question 3 of 8 gives 37. Callers only pass numbers from a non-empty list.
     */
    fun updateProgress(mNumberQuestion: Int) {
        var progress = (mNumberQuestion.toFloat() / questions!!.size.toFloat() * 100).toInt()
        pageProgressIndicator!!.setProgress(progress, true)
        val mTitleNew: String = if (mNumberQuestion < 10) {
            "0$mNumberQuestion /"
        } else {
            "$mNumberQuestion /"
        }
        pageCountTv!!.text = mTitleNew
    }

    /**
     * Stores the answer on the first question whose id matches, ignoring case. Unknown ids are
     * ignored, and a later call overwrites an earlier answer.
     */
    fun setUserAnswer(questionID: String, answerID: String, answer: String) {
        Logger.debug(
            TAG,
            "QID: $questionID questionID:$questionID answerID:$answerID answer:$answer"
        )
        try {
            for (i in 0 until questions!!.size) {
                if (questionID.equals(
                        questions!![i].questionID,
                        ignoreCase = true
                    )
                ) {
                    questions!![i].userAnswerValue = answer
                    questions!![i].userAnswerId = answerID
                    return
                }
            }
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    /**
     * Saves the attempt for training and QuestionBank only; other categories return 0 without
     * writing. Returns the attempt count that was raised before the submit. Each step has its own
     * try, and the later failures return early once the database writes are done.
     */
    fun saveResult(
        mPosition: Int,
        mScore: String?,
        isTimedOut: Boolean,
        result: String?
    ): Int {
        var attemptCount = 0
        try {
            if (!category.equals("training", ignoreCase = true) && !category.equals(
                    "QuestionBank",
                    ignoreCase = true
                )
            ) {
                return attemptCount
            }
            attemptCount = universal.attemptCount.toInt()
        } catch (e: Exception) {
            Logger.error(TAG, e)
            return attemptCount
        }
        try {
            universal.pointsScored = mScore.toString()
            universal.isRead = true
        } catch (e: Exception) {
            Logger.error(TAG, e)
            return attemptCount
        }
        try {
            val mContentValues = ContentValues()
            // The same count and ids are written to both the broadcast and assessment tables
            // through insertOrUpdate.
            mContentValues.put("_attemptcount", attemptCount.toString())
            mContentValues.put("_pointsscored", mScore)
            mContentValues.put("_isread", "true")
            mContentValues.put("_moduleid", universal.moduleID)
            mContentValues.put("_broadcastid", universal.broadcastID)
            CacheManager.getInstance().insertOrUpdate(
                this,
                contentResolver,
                BroadcastTable.CONTENT_URI,
                mContentValues,
                false,
                "",
                null
            )
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
        try {
            val mQuizContentValues = ContentValues()
            mQuizContentValues.put(
                "_attemptcount",
                attemptCount.toString()
            )
            mQuizContentValues.put("_moduleid", universal.moduleID)
            mQuizContentValues.put("_broadcastid", universal.broadcastID)
            mQuizContentValues.put(
                "_questiontype",
                questions!![0].questionType
            )
            CacheManager.getInstance().insertOrUpdate(
                this,
                contentResolver,
                AssessmentTable.CONTENT_URI,
                mQuizContentValues,
                false,
                "",
                null
            )
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
        try {
            // Archived quizzes skip action logging and all analytics events.
            if (universal.isArchived) return attemptCount
            ActionLogger.logAction(
                broadcastId,
                moduleId,
                category,
                Actions.getInstance().attempt,
                attemptCount.toString()
            )
            if (validReadCall(isRead)) {
                ActionLogger.logAction(
                    broadcastId, moduleId, category, Actions.getInstance().read, attemptCount.toString()
                )
            }
        } catch (e: Exception) {
            Logger.error(TAG, e)
            return attemptCount
        }
        // A time-out logs an extra action and event; the general attempted event below still
        // follows.
        if (isTimedOut) {
            try {
                ActionLogger.logAction(
                    broadcastId, moduleId, category, Actions.getInstance().timeOut, attemptCount.toString()
                )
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
                        universal.title + " - Time Out - " + attemptCount,
                        attemptLimit.toString(),
                        universal.title + " - " + "Time Out - " + mScore + " - " + attemptCount,
                        null,
                        universal.title,
                        AppUtils.getModuleName(moduleId),
                        null
                    )
                    MixPanel.getInstance().quizFeedBackAttemptedEvent(
                        AppUtils.getModuleName(moduleId),
                        universal.title,
                        "Time Out"
                    )
                }
            } catch (e: Exception) {
                Logger.error(TAG, e)
                return attemptCount
            }
        }
        try {
            if (MixPanel.getInstance() != null) {
                MixPanel.getInstance().actionPerformed(
                    "Course Attempted",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    universal.title + " - " + mScore + " - " + attemptCount,
                    attemptLimit.toString(),
                    universal.title + " - " + mScore + " - " + attemptCount,
                    null,
                    universal.title,
                    AppUtils.getModuleName(moduleId),
                    null
                )
                MixPanel.getInstance().quizFeedBackAttemptedEvent(
                    AppUtils.getModuleName(moduleId),
                    universal.title,
                    "Course Attempted"
                )
            }
        } catch (e: Exception) {
            Logger.error(TAG, e)
            return attemptCount
        }
        return attemptCount
    }

    /**
     * Closes the quiz when the attempts are used up; a limit of 0 means no limit. For example,
     * limit 3 with count 3 shows the toast and closes. From a notification, it goes through
     * onBackPressed, which opens the module list.
     */
    fun checkAttemptLimit() {
        try {
            val attemptLimit = universal.attemptLimit
            val attemptCount = universal.attemptCount
            Logger.debug(
                TAG,
                "Line 273 -> AttemptLimit: $attemptLimit --- AttemptCount: $attemptCount"
            )
            if (attemptLimit!!.toInt() != 0) {
                if (attemptCount!!.toInt() >= attemptLimit.toInt()) {
                    Toast.makeText(
                        this, LanguagesKeySet.getInstance()
                            .getApp_survey_you_already_attempted("You already attempted $attemptCount from Attempt Limit $attemptLimit"),
                        Toast.LENGTH_LONG
                    ).show()
                    if (isFromNotification) {
                        onBackPressed()
                    } else {
                        finish()
                    }
                }
            }
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    /**
     * Builds the display list with the current attempt first, then each stored record converted to
     * the same strings handleSubmitResult uses. On a parse failure, whatever was added so far is
     * returned, which is at least the current attempt.
     */
    fun parseAttemptedData(
        allAttemptData: String,
        currentAttemptData: AllAttemptData2
    ): ArrayList<AllAttemptData2> {
        val mGson = Gson()
        val allAttemptData2List = ArrayList<AllAttemptData2>()
        try {
            allAttemptData2List.add(currentAttemptData.copy())
            val type = object : TypeToken<List<AllAttemptData2>?>() {}.type
            val attendeesList: ArrayList<AllAttemptData2> = mGson.fromJson(allAttemptData, type)
            for (data in attendeesList) {
                // Same pass rule as handleSubmitResult, using each record's own passing points.
                val result = if (data.scoredPoints!!.toInt() < data.passingPoints!!
                ) {
                    if (data.scoredPoints!!.toInt() == 0) {
                        if (data.passingPoints!! == 0) "Passed" else "Fail"
                    } else {
                        "Fail"
                    }
                } else {
                    "Passed"
                }
                val totalQuizPoints =
                    if (data.scoredPoints!!.toInt() < 10) {
                        "0" + data.scoredPoints!!
                    } else {
                        data.scoredPoints!!.toString()
                    }
                val totalPoints = totalQuizPoints + "/" + data.totalPoints
                val totalPointsPercent =
                    (data.scoredPoints!!.toDouble() / data.totalPoints!!.toInt() * 100).toInt()
                        .toString()
                val correctAns = String.format(Locale.getDefault(), "%02d", data.correctQuestions)
                val totalQue = String.format(Locale.getDefault(), "%02d", data.totalQuestions)
                data.moduleId = moduleId
                data.correctAnswers = "$correctAns/$totalQue"
                data.pointsScoredInPercent = "$totalPointsPercent%"
                data.scoredPoints = totalPoints
                data.avgTime = ""
                // Records without a submit time get the current time.
                data.submitTime = data.submitTime ?: Calendar.getInstance().timeInMillis.toString()
                data.quizResult = result
                // attemptTag is the sort key used by AttemptComparator.
                data.attemptTag = data.attemptNumber
                allAttemptData2List.add(data)
            }
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
        return allAttemptData2List
    }

    /**
     * Finishes, opens the module list when the quiz came from a notification, and stops the timer
     * thread; finish comes first, so the screen closes even if a later step throws.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        try {
            finish()
            ActivityHelper.animateExit(this)
            try {
                if (isFromNotification) {
                    startActivity(
                        AppUtils.getModuleListIntent(
                            this,
                            category,
                            moduleId,
                            "",
                            universal.groupID,
                            universal.tagID,
                            false,
                            isFromNotification
                        )
                    )
                } else {
                    ActivityHelper.animateExit(this)
                }
                timerThread!!.interrupt()
                timerThread = null
                finish()
                ActivityHelper.animateExit(this)
            } catch (e: Exception) {
                Logger.error(TAG, e)
            }
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    /**
     * Views are bound before navigation and loading, which use them. The start time is taken after
     * the quiz has been set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_quiz_assessment)
        setSecurity()
        parseIntent()
        initToolbar()
        initViews()
        setupNavigation()
        initQuizType()
        checkToolbarTagVisibility()
        val startTimeCalendar = Calendar.getInstance()
        startTime = startTimeCalendar.timeInMillis
        AppUtils.applyWindowInsets(contentLayout!!, window, this)
    }

    /**
     * isPaused makes the timer thread leave its loop, and the countdown is cancelled.
     */
    override fun onDestroy() {
        AppUtils.dismissProgressDialog()
        super.onDestroy()
        isPaused = true
        countDownTimer?.cancel()
    }

    /**
     * Clears the pause flag; this does not restart a timer thread that has already left its loop.
     */
    override fun onResume() {
        super.onResume()
        try {
            isPaused = false
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    /**
     * When the module config enables the tag list, the section label is hidden. This runs after
     * initQuizType, so it overrides the visibility set by buildTagList.
     */
    fun checkToolbarTagVisibility() {
        val config = AppUtils.getModuleConfig(moduleId)
        if (config.isTagListEnabled.equals("true", ignoreCase = true) ||
            config.isTagListEnabled.equals(
                "1",
                ignoreCase = true
            )
        ) {
            tagTv!!.visibility = View.GONE
        } else if (showSectionDropDown) {
            tagTv!!.visibility = View.VISIBLE
        } else {
            tagTv!!.visibility = View.GONE
        }
    }

    /**
     * Arguments are swapped so the order is descending. A null attemptTag sorts after all set
     * ones, because compareValues ranks null lowest.
     */
    private class AttemptComparator : Comparator<AllAttemptData2> {
        // Newest attempt first
        override fun compare(first: AllAttemptData2, second: AllAttemptData2): Int {
            return compareValues(second.attemptTag, first.attemptTag)
        }
    }

    /**
     * Uploads on the thread pool and handles the reply on the main thread. silent carries the
     * time-out flag through to handleSubmitResult.
     */
    private inner class SubmitAnswersTask constructor(
        val questionList: ArrayList<QuizQuestion>,
        var silent: Boolean
    ) : AsyncTask<Void?, Void?, Void?>() {
        var progressDialog: ProgressDialog2? = null
        var responseOk = false
        var responseText: String? = null
        /**
         * Captured at construction, before buildSubmitResult raises it.
         */
        val attemptCountBefore = universal.attemptCount
        val tag: String = ""
        /**
         * Runs the network call. An exception leaves responseOk false, so onPostExecute takes the
         * offline path.
         */
        override fun doInBackground(vararg p0: Void?): Void? {
            try {
                responseText = buildSubmitResult(questionList)
                responseOk = AppUtils.isSuccessResponse(responseText)
            } catch (e: Exception) {
                Logger.error(TAG, e)
                progressDialog?.dismiss()
            }
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            try {
                isSubmitting = false
                // If a submit fails to upload, the answers are queued for later and the
                // result screen still opens. The attempt count raised by the failed upload is
                // restored first, because queuing raises it again.
                if (!responseOk) {
                    universal.attemptCount = attemptCountBefore
                    if (submitAnswers(questions!!)) {
                        handleSubmitResult("null", true, silent)
                        isSubmitting = false
                    }
                } else {
                    // A successful reply goes to handleSubmitResult without the bypass flag.
                    handleSubmitResult(responseText!!, false, silent)
                }
                if (isDestroyed) return
                progressDialog?.dismiss()
            } catch (e: Exception) {
                Logger.error(TAG, e)
            }
        }

        /**
         * Runs at construction, so isSubmitting is already set before the task executes.
         */
        init {
            isSubmitting = true
        }
    }

    companion object {
        /**
         * Log tag, taken from the class name.
         */
        private val TAG = NewAssessmentQuizActivity::class.java.simpleName
    }
}
