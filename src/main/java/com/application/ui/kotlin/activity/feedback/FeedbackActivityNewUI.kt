/*
 * Presents a paged questionnaire built from the "Feedback"-type questions of a Universal record
 * passed in the launching intent, collects the answers and submits them. onCreate runs a fixed
 * chain: read extras, bind toolbar and views, attach listeners, then checkRequiredExtras, which
 * may close the screen and otherwise calls loadFeedbackData to fill the questions list and build
 * the pager. The questions list is shared state: onAnswerSelected writes answers into it,
 * collectUnansweredQuestions checks it, and SubmitFeedbackTask or the offline path sends it. A
 * sent or queued submission then updates stored attempt, read and view data, reports actions and
 * shows a closing dialog.
 */
package com.application.ui.kotlin.activity.feedback

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.application.R
import com.application.beans.Actions
import com.application.beans.LanguagesKeySet
import com.application.beans.MixPanel
import com.application.beans.QuizQuestion
import com.application.beans.Universal
import com.application.ui.activity.BaseActivity
import com.application.ui.activity.MotherActivity
import com.application.ui.view.CirclePageIndicator
import com.application.utils.ApplicationLoader
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import unnamed.ActivityHelper
import unnamed.ActivityNavigator
import unnamed.AppUtils
import unnamed.ApiClient
import unnamed.ApiRequestBuilder
import unnamed.BroadcastContract2
import unnamed.BroadcastReporter
import unnamed.BroadcastSyncManager
import unnamed.CacheManager
import unnamed.EventTracker
import unnamed.FeedbackPagerAdapter2
import unnamed.FirestoreLogger
import unnamed.ImageStyle
import org.json.JSONObject
import unnamed.DortevexContract
import unnamed.NotificationApplication
import unnamed.ProgressDialogHolder
import unnamed.QuestionContract
import unnamed.ScreenTracker
import unnamed.ToolbarHelper
import unnamed.TrainingContract
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class FeedbackActivityNewUI : BaseActivity() {
    /**
     * Theme identifier read from the app settings in applyTheme; it is used only to style the
     * question header frame.
     */
    private var themeId = 0
    /**
     * Launching intent captured by readIntentExtras, which null-checks it before reading any
     * extra.
     */
    private var intent: Intent? = null
    /**
     * Content category from the "category" extra; it selects the content provider table the like
     * toggle writes to ("dortevex", "training", "feedback_module") and the type string ("training"
     * or "feedback") that the submission payload carries.
     */
    private var category: String? = null
    private var feedbackId: String? = null
    /**
     * Holds only the questions whose type is "Feedback". It is cleared and refilled on every
     * loadFeedbackData pass and shared by the pager adapter, the answer callback, validation and
     * both submission paths.
     */
    private var questions = ArrayList<QuizQuestion>()
    private var authorName: String? = null
    private var moduleId: String? = null
    private var sentDate: String? = null
    private var sentTime: String? = null
    /**
     * The record being shown. It starts as an empty Universal and is then replaced by the intent
     * parcel, a database copy or a server result. Many later methods dereference it with !!, so
     * they rely on it being non-null.
     */
    private var feedbackData: Universal? = Universal()
    private var title: String? = null
    private var description: String? = null
    private var likeCount: String? = null
    private var viewCount: String? = null
    /**
     * Current like state, seeded from the record in loadFeedbackData and flipped by likeUpdate
     * after each table write.
     */
    private var isLiked = false
    /**
     * Read flag of the record as loaded; after a submission it is passed to validReadCall to
     * decide whether a read action is reported.
     */
    private var isRead: Boolean = false
    /**
     * Launch-origin flags. They change back and home navigation, and fromNotification also
     * triggers the database restore and attempt check in restoreFromDatabase.
     */
    private var fromNotification = false
    private var fromNotificationCenter = false
    /**
     * Set once a server fetch in loadFeedbackData returns data; the next shortfall then shows the
     * content instead of fetching again, which ends the recursion.
     */
    private var fetchedFromServer = false

    /**
     * Attempts already used, parsed from the record. The payload and reports use attemptCount + 1
     * as the number of this attempt, so a count of 2 submits attempt "3".
     */
    private var attemptCount = 0

    private var source: String? = null
    /**
     * Epoch milliseconds. startTime is taken near the end of onCreate and endTime on each accepted
     * submit tap, and endTime - startTime is sent as the time spent.
     */
    private var endTime: Long = 0
    private var startTime: Long = 0
    /**
     * Blocks a second submission while one is in progress. It is set by SubmitFeedbackTask's
     * constructor and by the offline path, and cleared in onPostExecute or after a successful
     * offline queue.
     */
    private var isSubmitting = false

    /**
     * Debounce state for the submit button: a tap within 2000 ms of the last accepted tap is
     * ignored, and only accepted taps move previousClickTime.
     */
    private var previousClickTime: Long = 0
    private var lastClickTime: Long = 0

    private var progressBar: LinearProgressIndicator? = null
    private var toolbar: Toolbar? = null
    private var toolbarTitleTextView: AppCompatTextView? = null
    private lateinit var questionPagerCounterTextView: AppCompatTextView
    private lateinit var pageCountTextView: AppCompatTextView
    private lateinit var totalPageCountTextView: AppCompatTextView
    private lateinit var croutonViewGroup: FrameLayout
    private lateinit var pagerAdapter: FeedbackPagerAdapter2
    private var rootLayout: ConstraintLayout? = null
    private lateinit var contentLayout: ConstraintLayout
    private lateinit var viewPager: ViewPager
    private lateinit var descriptionTextView: AppCompatTextView
    private lateinit var nextButton: AppCompatImageButton
    private lateinit var prevButton: AppCompatImageButton
    private lateinit var submitButton: MaterialButton
    private lateinit var questionLayout: FrameLayout
    private lateinit var questionHeaderTextView: AppCompatTextView
    private lateinit var circlePageIndicator: CirclePageIndicator
    /**
     * True when there are fewer than 7 questions; it selects the dot indicator over the text
     * counter and controls whether updateQuestionNumber writes the counter text.
     */
    private var showCirclePageIndicator = false
    /**
     * Created by createPageChangeListener, which setupQuestionPager calls before attaching the
     * listener to the indicator or the pager.
     */
    private lateinit var pageChangeListener: ViewPager.OnPageChangeListener
    private var likeState = true
    private var backImageView: ImageView? = null

    /**
     * Order matters here. Extras must be read before initToolbar uses moduleId for the title,
     * views must be bound before checkRequiredExtras builds the pager, and rootLayout is only
     * non-null after initViews. An exception anywhere in the chain is logged, and the screen stays
     * as far as it was built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.enableEdgeToEdge(this)
        setContentView(R.layout.activity_questionair_feed_back)
        setSecurity()
        try {
            readIntentExtras()
            initToolbar()
            initViews()
            initListeners()
            // This step may call finish, but the steps after it still run, because finish only
            // schedules the close.
            checkRequiredExtras()
            hideTitle()
            applyTheme()
            NotificationApplication.getInstance().cancelDefaultNotification()
            AppUtils.adjustLayoutForWindow(
                rootLayout!!, window,
                this
            )
            // Sets the bar and the page label to question 1. setupQuestionPager does the same when
            // there are questions.
            updateProgress(1)
            startTime = Calendar.getInstance().timeInMillis
            // Analytics are sent only when the MixPanel singleton exists. Notification launches
            // log an extra "FCM Clicked" action before the common "Open" action, and both are
            // labelled "<broadcastID> - <title>".
            if (MixPanel.getInstance() != null) {
                if (fromNotification) {
                    MixPanel.getInstance()
                        .actionPerformed(
                            feedbackData!!.broadcastID + " - " + feedbackData!!.title + " - FCM Clicked", null, null, null,
                            "", null, null, null, null, null, null, null, feedbackData!!.broadcastID + " - " + feedbackData!!.title
                                    + " - FCM Clicked", AppUtils.getModuleName(feedbackData!!.moduleID), null)
                }
                MixPanel.getInstance()
                    .actionPerformed(
                        feedbackData!!.broadcastID + " - " + feedbackData!!.title + " - Open",
                        null,
                        null,
                        null,
                        "",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        feedbackData!!.broadcastID + " - " + feedbackData!!.title + " - Open",
                        AppUtils.getModuleName(feedbackData!!.moduleID),
                        null
                    )
                MixPanel.getInstance().broadcast_click_event(feedbackData!!.title, AppUtils.getModuleName(feedbackData!!.getModuleID()))
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Toggles the like, moving likeCount by one. It writes the flag and the new count to the table
     * that matches the category, then reports or reverts the like action. Nothing happens when
     * likeCount is null. A non-numeric count throws in toInt and is logged before any state
     * changes. Example: "4" while not liked becomes "5" with is_like "true", and a second tap
     * brings it back to "4".
     */
    private fun likeUpdate() {
        try {
            if (likeCount != null) {
                if (!isLiked) {
                    likeCount = (likeCount!!.toInt() + 1).toString()
                    // The category picks the table and its column names, and each branch writes
                    // the flag as the text "true" or "false". A category that matches none of
                    // them, such as "feedback", skips the write but still flips isLiked and
                    // reports.
                    if (category.equals("dortevex", ignoreCase = true)) {
                        val cv = ContentValues()
                        cv.put("_dortevex_is_like", "true")
                        cv.put("_dortevex_seen_no", likeCount)
                        contentResolver.update(
                            DortevexContract.CONTENT_URI,
                            cv,
                            "_dortevex_id=?",
                            arrayOf(feedbackId)
                        )
                    } else if (category.equals("training", ignoreCase = true)) {
                        val cv = ContentValues()
                        cv.put("_training_is_like", "true")
                        cv.put("_training_seen_no", likeCount)
                        contentResolver.update(
                            TrainingContract.CONTENT_URI,
                            cv,
                            "_training_id=?",
                            arrayOf(feedbackId)
                        )
                    } else if (category.equals("feedback_module", ignoreCase = true)) {
                        val cv = ContentValues()
                        cv.put("_islike", "true")
                        cv.put("_likecount", likeCount)
                        contentResolver.update(
                            BroadcastContract2.CONTENT_URI,
                            cv,
                            "_broadcastid=?",
                            arrayOf(feedbackId)
                        )
                    }
                    isLiked = true
                    BroadcastReporter.reportAction(
                        feedbackId,
                        moduleId,
                        category,
                        Actions.getInstance().getLike(),
                        ""
                    )
                } else if (isLiked) {
                    // The decrement is clamped at zero, so a count of "0" stays "0" instead of
                    // becoming "-1".
                    likeCount = if (likeCount!!.toInt() - 1 < 0) "0" else (likeCount!!.toInt() - 1).toString()
                    if (category.equals("dortevex", ignoreCase = true)) {
                        val cv = ContentValues()
                        cv.put("_dortevex_is_like", "false")
                        cv.put("_dortevex_seen_no", likeCount)
                        contentResolver.update(
                            DortevexContract.CONTENT_URI,
                            cv,
                            "_dortevex_id=?",
                            arrayOf(feedbackId)
                        )
                    } else if (category.equals("training", ignoreCase = true)) {
                        val cv = ContentValues()
                        cv.put("_training_is_like", "false")
                        cv.put("_training_seen_no", likeCount)
                        contentResolver.update(
                            TrainingContract.CONTENT_URI,
                            cv,
                            "_training_id=?",
                            arrayOf(feedbackId)
                        )
                    } else if (category.equals("feedback_module", ignoreCase = true)) {
                        val cv = ContentValues()
                        cv.put("_islike", "false")
                        cv.put("_likecount", likeCount)
                        contentResolver.update(
                            BroadcastContract2.CONTENT_URI,
                            cv,
                            "_broadcastid=?",
                            arrayOf(feedbackId)
                        )
                    }
                    isLiked = false
                    BroadcastReporter.revertAction(
                        feedbackId,
                        moduleId,
                        category,
                        Actions.getInstance().getLike(),
                        ""
                    )
                }
            }
            // Asks for the options menu to be rebuilt through onCreateOptionsMenu.
            supportInvalidateOptionsMenu()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Posts the answers off the main thread. Creating the task already sets isSubmitting, before
     * execute is called. If the server reply isn't valid, onPostExecute falls back to queueing the
     * same payload offline and treats that as success.
     */
    @SuppressLint("StaticFieldLeak")
    internal inner class SubmitFeedbackTask(
        var questions: ArrayList<QuizQuestion>
    ) :
        AsyncTask<Void?, Void?, Void?>() {
        private var response: String? = null
        private var isValid = false
        private var progressDialog: ProgressDialogHolder? = null
        private var loadingMessage = ""

        init {
            isSubmitting = true
        }

        public override fun onPreExecute() {
            super.onPreExecute()
            AppUtils.showProgressDialog(
                this@FeedbackActivityNewUI,
                "Submitting..."
            )
        }

        /**
         * Runs postAnswers on the background thread. An exception leaves response null and isValid
         * false, which sends onPostExecute down the offline path.
         */
        override fun doInBackground(vararg params: Void?): Void? {
            try {
                this.response = postAnswers(questions)
                isValid = AppUtils.isValidResponse(response)
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }
            }
            return null
        }

        /**
         * Runs on the main thread after the network call. isSubmitting is cleared before either
         * branch, so the submit button works again. submitAnswers receives the activity's
         * questions list, the same instance the submit click passed to the constructor.
         */
        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            try {
                isSubmitting = false
                AppUtils.dismissProgressDialog()
                if (this.isValid) {
                    handleSubmitResult(response, false)
                } else {
                    if (submitAnswers(this@FeedbackActivityNewUI.questions)) {
                        handleSubmitResult(null, true)
                        isSubmitting = false
                    }
                }
                // Stops here if the activity was destroyed while the request ran.
                if (isDestroyed) {
                    return
                }
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        }
    }

    /**
     * Builds the same payload as postAnswers but stores it with AppUtils.saveOfflineRequest
     * instead of sending it, then reports an attempt action. Returns true when both steps complete
     * and false after logging any exception. A category other than training, feedback or
     * feedback_module leaves an empty JSONObject as the payload.
     */
    private fun submitAnswers(mListSending: ArrayList<QuizQuestion>): Boolean {
        try {
            var jsonObject = JSONObject()
            if (category.equals("training", ignoreCase = true)) {
                jsonObject = ApiRequestBuilder.getPostTrainingFeedbackSubmitData(
                    mListSending,
                    (attemptCount + 1).toString(), moduleId, "training",
                    (endTime - startTime)
                )
            } else if (category.equals("feedback", ignoreCase = true) || category.equals(
                    "feedback_module",
                    ignoreCase = true
                )
            ) {
                jsonObject = ApiRequestBuilder.getPostTrainingFeedbackSubmitData(
                    mListSending, (attemptCount + 1).toString(), moduleId,
                    "feedback", (endTime - startTime)
                )
            }
            // Queued with method code 1, the same code postAnswers passes to ApiClient.sendRequest
            // for the same endpoint.
            AppUtils.saveOfflineRequest("https://api.example/api/feedback/record", jsonObject.toString(), 1)
            BroadcastReporter.reportAction(
                feedbackId,
                moduleId,
                category,
                Actions.getInstance().getAttempt(), ""
            )
            return true
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
            return false
        }
    }

    // submit all data to server

    private fun postAnswers(mList: ArrayList<QuizQuestion>): String? {
        // Registers API request code 105, builds the payload from the attempt number attemptCount
        // + 1 and the elapsed endTime - startTime milliseconds, and sends it through
        // ApiClient.sendRequest. Returns the raw response text, or null after logging an
        // exception, and the caller checks it with AppUtils.isValidResponse. Example: attemptCount
        // 2 and a 45000 ms session send attempt "3" and duration 45000.
        try {
            var jsonObject = JSONObject()
            AppUtils.registerApiRequest(
                this, 105
            )
            if (category.equals("training", ignoreCase = true)) {
                jsonObject = ApiRequestBuilder.getPostTrainingFeedbackSubmitData(
                    mList,
                    (attemptCount + 1).toString(), moduleId, "training",
                    (endTime - startTime),
                )
                FirestoreLogger.logDebug(TAG, "JsonObj-$jsonObject")
            } else if (category.equals(
                    "feedback_module", ignoreCase = true
                ) || category.equals("feedback", ignoreCase = true)
            ) {
                jsonObject = ApiRequestBuilder.getPostTrainingFeedbackSubmitData(
                    mList, (attemptCount + 1).toString(),
                    moduleId, "feedback",
                    (endTime - startTime)
                )
                FirestoreLogger.logDebug(TAG, "JsonObj1-$jsonObject")
            }
            return ApiClient.sendRequest(
                1, "https://api.example/api/feedback/record", jsonObject, TAG, null,
                null
            )
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
            return null
        }
    }

    // apply the selected theme to the questionnaire header
    private fun applyTheme() {
        try {
            themeId = ApplicationLoader.getInstance().getAppSettings().getThemeId()
            ToolbarHelper.applyTheme(themeId, questionLayout)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }


    /**
     * Runs the default back handling first, then picks an exit path. A plain launch only plays the
     * exit animation. A notification launch opens MotherActivity before finishing, and a
     * notification-centre launch finishes explicitly.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (!fromNotification && !fromNotificationCenter) {
            ActivityNavigator.applyExitAnimation(this)
        } else {
            try {
                if (fromNotification) {
                    startActivity(Intent(this, MotherActivity::class.java))
                    finish()
                    ActivityNavigator.applyExitAnimation(this)
                } else {
                    finish()
                    ActivityNavigator.applyExitAnimation(this)
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        }
    }

    /**
     * Applies AppUtils.styleTextView to the toolbar title view and logs any failure.
     */
    private fun hideTitle() {
        try {
            AppUtils.styleTextView(toolbarTitleTextView)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }


    /**
     * ViewPager clamps the target to the valid range, so pressing next on the last page or
     * previous on the first page leaves the page unchanged.
     */
    private fun navigateToPage(position: Int) {
        viewPager.setCurrentItem(position, true)
    }

    /**
     * Copies the display fields from feedbackData, keeps only the "Feedback" questions and decides
     * whether the set is complete. It is complete when feedbacksCount is 0 or equals the filtered
     * size, and then the content is shown. Otherwise it tries the stored database copy
     * (isRepeating false), then a server fetch (isRepeating true), and each step re-enters this
     * method with the new record. A non-numeric attemptCount or feedbacksCount throws and is
     * logged, and no pager is built.
     */
    private fun loadFeedbackData(isRepeating: Boolean) {
        try {
            feedbackData?.let { data ->
                title = data.title
                description = data.description
                isLiked = data.isLike
                likeState = data.isLike
                likeCount = data.likeCount
                viewCount = data.viewCount
                authorName = data.by
                sentDate = data.sentDate
                sentTime = data.sentTime

                isRead = data.isRead

                val attemptCountStr = data.attemptCount
                attemptCount = attemptCountStr.toInt()

                // A type that parses to 32 always starts from attempt zero, so its payload carries
                // attempt "1".
                if (AppUtils.parseType(data.type) == 32) {
                    attemptCount = 0
                }
                // Cleared first because this method re-enters with another record, and earlier
                // passes must not leave their questions behind.
                questions.clear()
                // pick only FEEDBACK type questions to this list
                for (question in data.getmArrayListQuestions()) {
                    // The match ignores case, so "feedback" and "FEEDBACK" both count.
                    if (question.getQuestionType().equals("Feedback", ignoreCase = true)) {
                        questions.add(question)
                    }
                }
                //check if feedback question exist or not
                val questionsCount = data.feedbacksCount
                val count = questionsCount.toInt()
                // A count of zero skips the completeness check and shows the filtered list as it
                // is.
                if (count == 0) {
                    showFeedbackContent()
                } else {
                    if (questions.size == count) {
                        showFeedbackContent()
                    } else {
                        // Second pass, after the stored copy was also short of questions: fetch
                        // from the server, then run again with isRepeating false, which allows one
                        // more database check. For example, feedbacksCount "5" with only 3
                        // "Feedback" questions on hand leads here. After one server fetch, the
                        // questions on hand are shown.
                        if (isRepeating && fetchedFromServer) {
                            showFeedbackContent()
                        } else if (isRepeating) {
                            // the stored copy is incomplete as well, so load the data from the server
                            if (AppUtils.isNetworkAvailable()) {
                                //doing api call
                                BroadcastSyncManager.getInstance().loadBroadcastPosts(
                                    this, data.moduleID, data.broadcastID,
                                    data.groupType, data.groupID, data.tagID, true,
                                    "", "", true, "Loading...",
                                    { mbcastsFinal, indexOfDortevex, position, isFromOtherFragment ->
                                        AppUtils.dismissProgressDialog()
                                        // Only the first returned record is used. An empty result
                                        // leaves the screen without a pager, with the progress
                                        // dialog already dismissed.
                                        if (mbcastsFinal.size > 0) {
                                            feedbackData = mbcastsFinal[0] as Universal
                                            fetchedFromServer = true
                                            loadFeedbackData(false)
                                        }
                                    }, true
                                )
                            } else {
                                // Offline with no complete copy on hand, so the network message is
                                // shown and the screen closes.
                                Toast.makeText(
                                    this, LanguagesKeySet.getInstance()
                                        .getApp_check_your_internet_connection(
                                            getString(R.string.str_network_error_occurred)
                                        ), Toast.LENGTH_SHORT
                                ).show()
                                finish()
                            }
                        } else {
                            // questions are missing, so first try the copy stored in the database
                            val cursor = contentResolver.query(
                                BroadcastContract2.CONTENT_URI,
                                null,
                                "_moduleid=? AND _broadcastid=?",
                                arrayOf(data.moduleID, data.broadcastID),
                                null
                            )
                            // When no row matches this module and broadcast, or the list comes
                            // back empty, nothing is shown and no further pass runs.
                            if (cursor != null && cursor.count > 0) {
                                val feedbackModulesList = Universal.retrieveFromDatabase(cursor)
                                if (feedbackModulesList != null) {
                                    if (feedbackModulesList.isNotEmpty()) {
                                        feedbackData = feedbackModulesList[0]
                                        loadFeedbackData(true)
                                    }
                                }
                            }
                            // The cursor stays open through the recursive pass and is closed here
                            // in every case.
                            cursor?.close()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Reads the id, category and moduleId extras when present, plus the two notification flags,
     * then requires the "universal_object" parcel; without it the screen finishes at once. The
     * parcel becomes feedbackData, and restoreFromDatabase may swap it for the stored copy. Any
     * exception also finishes the screen.
     */
    private fun readIntentExtras() {
        intent = getIntent()
        if (intent != null) {
            try {
                if (intent!!.hasExtra("id")) {
                    feedbackId = intent!!.getStringExtra("id")
                }
                if (intent!!.hasExtra("category")) {
                    category = "" + intent!!.getStringExtra("category")
                }
                if (intent!!.hasExtra("moduleId")) {
                    moduleId = intent!!.getStringExtra("moduleId")
                }
                fromNotification = intent!!.getBooleanExtra("isFromNotification", false)
                fromNotificationCenter = intent!!.getBooleanExtra("from_notification_center", false)
                if (intent!!.hasExtra("universal_object")) {
                    val universal = intent!!.getParcelableExtra<Universal>("universal_object")
                    feedbackData = universal
                    if (universal != null) {
                        restoreFromDatabase(universal)
                        // track where the screen was opened from
                        if (intent!!.hasExtra("comingfrom")) {
                            // The "comingfrom" int, defaulting to 0, is passed to
                            // screenVisitedDetails along with the module id and the parcel.
                            val comingFromView = intent!!.getIntExtra("comingfrom", 0)
                            if (MixPanel.getInstance() != null) {
                                MixPanel.getInstance()
                                    .screenVisitedDetails(
                                        moduleId,
                                        universal,
                                        comingFromView
                                    )
                            }
                        }
                    }
                } else {
                    finish()
                    ActivityNavigator.applyExitAnimation(this)
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
                finish()
                ActivityNavigator.applyExitAnimation(this)
            }
        }
    }

    /**
     * Acts only for notification launches. It replaces the parcel with the stored row for the same
     * module and broadcast, fills an empty attempt count and limit with "0", and backs out once
     * the limit is reached. Example: limit "3" with count "3" calls onBackPressed, while limit "0"
     * never blocks because the check needs allowedAttempt of at least 1.
     */
    fun restoreFromDatabase(universal: Universal) {
        if (fromNotification) {
            try {
                //if user clicks on fcm notification,then checking if feedback exists or not
                var cursor: Cursor?
                cursor = contentResolver
                    .query(
                        BroadcastContract2.CONTENT_URI,
                        null,
                        "_moduleid=? AND _broadcastid=?",
                        arrayOf(universal.moduleID, universal.broadcastID),
                        null
                    )
                if (cursor != null) {
                    if (cursor.count > 0) {
                        val feedbackModulesList = Universal.retrieveFromDatabase(cursor)
                        this.feedbackData = feedbackModulesList[0]
                    }
                    cursor.close()
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
            // Empty values become "0" so that the toInt calls below don't throw on blank strings.
            if (TextUtils.isEmpty(this.feedbackData?.attemptCount)) {
                this.feedbackData?.setAttemptCount("0")
            }
            if (TextUtils.isEmpty(this.feedbackData?.attemptLimit)) {
                this.feedbackData?.setAttemptLimit("0")
            }
            this.feedbackData?.let {
                val attemptCountStr = it.attemptCount
                val usedAttemptCount = attemptCountStr.toInt()
                val attemptLimit = it.attemptLimit
                val allowedAttempt = attemptLimit.toInt()
                if (1 <= allowedAttempt && allowedAttempt <= usedAttemptCount) {
                    // This runs from readIntentExtras inside onCreate, so the back handling starts
                    // before the views are bound.
                    onBackPressed()
                }
            }
        }
    }


    /**
     * Both id and category must be non-empty, or the screen closes. For feedback categories the
     * attempt limit is checked first. That check may call finish, yet loadFeedbackData still runs
     * afterwards because finish only schedules the close.
     */
    private fun checkRequiredExtras() {
        if (TextUtils.isEmpty(feedbackId) || TextUtils.isEmpty(category)) {
            finish()
            ActivityNavigator.applyExitAnimation(this)
        } else {
            // if category is feedback , check whether he can attempt or not
            if (category.equals("feedback", ignoreCase = true) || category.equals(
                    "feedback_module",
                    ignoreCase = true
                )
            ) {
                checkAttemptLimit()
            }
            loadFeedbackData(false)
        }
    }

    /**
     * Needs moduleId from readIntentExtras, because the title is the module name derived from it.
     */
    private fun initToolbar() {
        this.toolbar = findViewById<Toolbar>(R.id.toolbar)
        this.toolbarTitleTextView = findViewById<AppCompatTextView>(R.id.txt_toolbar_title)
        this.toolbarTitleTextView?.text = AppUtils.getModuleName(moduleId)
        backImageView = findViewById<ImageView>(R.id.imgBack)
        this.setSupportActionBar(toolbar)
    }

    /**
     * Binds every lateinit view field. All of them must be set before any pager, progress or click
     * code touches them, and the call order in onCreate ensures this.
     */
    private fun initViews() {
        questionHeaderTextView = findViewById<AppCompatTextView>(R.id.text_question_header)
        questionHeaderTextView.text =
            LanguagesKeySet.getInstance().getApp_question(resources.getString(R.string.str_question)) + " 1"
        questionPagerCounterTextView = findViewById(R.id.text_pager_counter)
        descriptionTextView = findViewById(R.id.tv_description)
        nextButton =
            findViewById<AppCompatImageButton>(R.id.btn_next)
        prevButton = findViewById<AppCompatImageButton>(R.id.btn_prev)
        submitButton =
            findViewById(R.id.btn_submit)
        questionLayout = findViewById(R.id.frame_questionaire_header)
        contentLayout = findViewById(R.id.question_activity_content_layout)
        viewPager = findViewById(R.id.question_pager)
        rootLayout = findViewById<ConstraintLayout>(R.id.layout_question_activity_root)
        circlePageIndicator = findViewById(R.id.tpi_question_pages_indicator)
        progressBar = findViewById<LinearProgressIndicator>(R.id.question_activity_progress)
        pageCountTextView = findViewById<AppCompatTextView>(R.id.tv_page_count)
        AppUtils.styleTextView(pageCountTextView)
        totalPageCountTextView = findViewById<AppCompatTextView>(R.id.tv_total_page_count)
        croutonViewGroup = findViewById(R.id.crouton_container)
    }

    /**
     * Shows a toast and closes the screen when the used count has reached a non-zero limit.
     * Example: limit "2" with count "2" shows "You already attempted 2 from Attempt Limit 2" and
     * finishes. Blank values are not defaulted here, so an empty string throws in toInt, the
     * exception is logged, and the screen stays open.
     */
    private fun checkAttemptLimit() {
        try {
            if (feedbackData != null) {
                val attemptLimitStr = feedbackData!!.attemptLimit
                val attemptCountStr = feedbackData!!.attemptCount
                // if attempt limit is zero means also user can give any number of attempts even attempt count crossed more time than attempt limit
                if (attemptLimitStr.toInt() != 0) {
                    if (attemptCountStr.toInt() >= attemptLimitStr.toInt()) {
                        Toast.makeText(
                            this,
                            LanguagesKeySet.getInstance()
                                .getApp_survey_you_already_attempted("You already attempted " + attemptCountStr
                                        + " from Attempt Limit " + attemptLimitStr),
                            Toast.LENGTH_LONG
                        )
                            .show()
                        finish()
                    }
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Runs after a valid server reply, or after a queued offline request (isToByPass true). The
     * steps run in this order: show the success dialog, store attemptCount + 1, write the viewed
     * flag, then for non-training categories report read, attempt and view actions with their
     * counts. Example: attemptCount 0 and viewCount "7" report attempt "1" and view "8". The
     * attemptCount field itself is not increased here.
     */
    private fun handleSubmitResult(mResponseFromApi: String?, isToByPass: Boolean) {
        try {
            // show success, update counts and report the actions to the server
            if (AppUtils.isValidResponse(mResponseFromApi) || isToByPass) {
                showSuccessDialog()
                updateAttemptCount(attemptCount)
                markAsViewed(feedbackData!!.isViewed)
                // Training submissions stop after the local updates; the reports and analytics
                // below run only for the other categories.
                if (!category.equals("training", ignoreCase = true)) {
                    // read
                    if (validReadCall(isRead)) {
                        BroadcastReporter.reportAction(
                            feedbackId,
                            moduleId,
                            category,
                            Actions.getInstance().getRead(), (attemptCount + 1).toString()
                        )
                    }
                    // attempt
                    BroadcastReporter.reportAction(
                        feedbackId,
                        moduleId,
                        category,
                        Actions.getInstance().getAttempt(), (attemptCount + 1).toString()
                    )
                    // view
                    BroadcastReporter.reportAction(
                        feedbackId,
                        moduleId,
                        category,
                        Actions.getInstance().getView(), (viewCount!!.toInt() + 1).toString()
                    )

                    EventTracker.trackEvent(
                        EventTracker.buildEvent(
                            moduleId, category, Actions.getInstance()
                                .getRead(), feedbackId, title
                        )
                    )
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance()
                            .actionPerformed(
                                "Feedback Attempted",
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                feedbackData?.title + " - " + (attemptCount + 1),
                                feedbackData?.attemptLimit.toString(),
                                null,
                                null,
                                feedbackData?.title,
                                AppUtils.getModuleName(moduleId),
                                null
                            )
                        MixPanel.getInstance()
                            .quizFeedBackAttemptedEvent(
                                AppUtils.getModuleName(moduleId),
                                feedbackData?.title,
                                "Feedback Attempted"
                            )
                    }
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Builds the adapter over the shared questions list and sets up the counters and buttons for
     * the first page. With fewer than 7 questions the dot indicator takes the page listener;
     * otherwise the listener goes straight on the ViewPager and the text counter is hidden. The
     * total is zero-padded below 10, so 4 questions show "04" and 12 show "12". Nothing happens
     * when the list is empty.
     */
    private fun setupQuestionPager() {
        try {
            if (questions.size > 0) {
                if (questions.size < 7) {
                    showCirclePageIndicator = true
                }
                pagerAdapter =
                    FeedbackPagerAdapter2(supportFragmentManager, category!!, source, questions, false)
                // The first-page label is set here directly, and updateProgress(1) below writes
                // the same "01 /" text.
                pageCountTextView.text = "01 /"
                totalPageCountTextView.text =
                    if (questions.size < 10) "0" + questions.size else questions.size.toString()
                createPageChangeListener()
                updateProgress(1)
                viewPager.adapter = pagerAdapter
                if (showCirclePageIndicator) {
                    circlePageIndicator.setViewPager(viewPager)
                    circlePageIndicator.setOnPageChangeListener(pageChangeListener)
                } else {
                    questionPagerCounterTextView.visibility = View.GONE
                    circlePageIndicator.visibility = View.GONE
                    viewPager.setOnPageChangeListener(pageChangeListener)
                    questionPagerCounterTextView.text = "1 / " + questions.size
                }
                // show only one button to submit questions if they are single
                if (questions.size == 1) {
                    prevButton.visibility = View.GONE
                    nextButton.visibility = View.GONE
                    submitButton.text =
                        LanguagesKeySet.getInstance().getApp_submit(resources.getString(R.string.str_submit))
                    submitButton.visibility = View.VISIBLE
                    // An archived single-question record shows no submit button at all, so it
                    // can't be submitted from this screen.
                    if (feedbackData != null) {
                        if (feedbackData!!.isArchived) {
                            nextButton.visibility = View.GONE
                            submitButton.visibility = View.GONE
                        }
                    }
                }
                // previous button is always hidden at first
                prevButton.visibility = View.GONE
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Shows the title in the description view when there is one, then builds the pager and
     * rebuilds the options menu once feedbackData is settled.
     */
    private fun showFeedbackContent() {
        try {
            if (!TextUtils.isEmpty(title)) {
                descriptionTextView.visibility = View.VISIBLE
                descriptionTextView.text = title
                AppUtils.styleTextView(descriptionTextView)
            }
            setupQuestionPager()
            supportInvalidateOptionsMenu()
            enableDescriptionScroll()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun setRippleEffects() {
        try {
            setMaterialRippleOnView(nextButton)
            setMaterialRippleOnView(prevButton)
            setMaterialRippleOnView(questionHeaderTextView)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Next and previous move the pager by one page. The submit handler runs a chain of checks:
     * archived records are ignored, taps within 2 s of the last accepted tap are ignored, a
     * running submission shows a wait message, and unanswered required questions send the user to
     * one of them with a toast.
     */
    private fun setClickListeners() {
        try {
            nextButton.setOnClickListener { navigateToPage(viewPager.currentItem + 1) }
            submitButton.setOnClickListener {
                try {
                    if (feedbackData != null) {
                        if (feedbackData!!.isArchived) {
                            return@setOnClickListener
                        }
                    }
                    try {
                        lastClickTime = System.currentTimeMillis()
                        // Example: taps at 10000 ms and 11500 ms. The second is dropped and
                        // previousClickTime stays 10000, so a tap at 12100 ms is accepted.
                        if (lastClickTime - previousClickTime < 2000) {
                            return@setOnClickListener
                        } else {
                            previousClickTime = lastClickTime
                        }
                    } catch (e: Exception) {
                        FirestoreLogger.logException(TAG, e)
                    }
                    // Set on every accepted tap, so after a failed validation the duration runs to
                    // the later tap.
                    endTime = Calendar.getInstance().timeInMillis
                    if (!isSubmitting) {
                        val mapUnansweredQuestions = collectUnansweredQuestions()
                        FirestoreLogger.logDebug(
                            TAG,
                            " isSubmittingFeedback: " + !isSubmitting + " mList:" + mapUnansweredQuestions.size
                        )
                        if (mapUnansweredQuestions.size == 0) {
                            // Online, the answers are submitted in the background. Offline, the
                            // network message is shown and the payload is queued straight away,
                            // and the queue counts as a successful submission.
                            if (AppUtils.isNetworkAvailable()) {
                                if (!isSubmitting) {
                                    SubmitFeedbackTask(questions).execute()
                                } else {
                                    AppUtils.showPopup(
                                        this, croutonViewGroup,
                                        LanguagesKeySet.getInstance()
                                            .getApp_course_please_wait_while_we_submit("Please wait while we submit..."),
                                        ImageStyle.WARNING
                                    )
                                }
                            } else {
                                AppUtils.showPopup(
                                    this, croutonViewGroup,
                                    resources.getString(R.string.str_network_error_occurred),
                                    ImageStyle.WARNING
                                )
                                // Raised before the synchronous queueing and lowered only once
                                // submitAnswers reports success.
                                isSubmitting = true
                                if (submitAnswers(questions)) {
                                    handleSubmitResult(null, true)
                                    isSubmitting = false
                                }
                            }
                        } else {
                            // The keys are question indexes stored as strings. HashMap iteration
                            // order decides which unanswered question is opened, and that order is
                            // not guaranteed to be the lowest index.
                            var firstKey = -1
                            for (i in mapUnansweredQuestions.keys) {
                                firstKey = i.toInt()
                                break
                            }
                            if (firstKey != -1) {
                                navigateToPage(firstKey)
                                Toast.makeText(
                                    this,
                                    LanguagesKeySet.getInstance()
                                        .getApp_survey_please_answer_all_questions_to_continue(resources.getString(R.string.str_answer_all_questions)),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } else {
                        AppUtils.showPopup(
                            this, croutonViewGroup,
                            LanguagesKeySet.getInstance()
                                .getApp_course_please_wait_while_we_submit("Please wait while we submit..."),
                            ImageStyle.WARNING
                        )
                    }
                } catch (e: Exception) {
                    FirestoreLogger.logException(TAG, e)
                }
            }
            prevButton.setOnClickListener { navigateToPage(viewPager.currentItem - 1) }
            backImageView?.setOnClickListener {
                onBackPressed()
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Lets a long title in the description view scroll inside its bounds.
     */
    private fun enableDescriptionScroll() {
        try {
            descriptionTextView.movementMethod = ScrollingMovementMethod()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun initListeners() {
        setRippleEffects()
        setClickListeners()
    }

    /**
     * onPageSelected gets a zero-based position, while both helpers take a one-based question
     * number, so position 0 becomes question 1.
     */
    private fun createPageChangeListener() {
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                updateQuestionNumber(position + 1)
                updateProgress(position + 1)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
    }

    /**
     * Builds a dialog that can't be cancelled and has only an OK button, with the close icon
     * hidden. OK finishes the screen, sends the "updateReadStatus" broadcast with the broadcast
     * id, plays the exit animation and then runs the back handling.
     */
    private fun showSuccessDialog() {
        try {
            val builder = AlertDialog.Builder(this)
            val inflater = LayoutInflater.from(this)
            val dialogView = inflater.inflate(R.layout.dialog_single_button, null)
            builder.setView(dialogView)
            val alertDialog = builder.create()
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val buttonDismiss = dialogView.findViewById<AppCompatImageView>(R.id.ic_close_dialog)
            val textMessage = dialogView.findViewById<AppCompatTextView>(R.id.dialog_text)
            val buttonOk = dialogView.findViewById<AppCompatButton>(R.id.button_ok)
            buttonOk.setText(LanguagesKeySet.getInstance().getApp_ok(resources.getString(R.string.str_ok)))
            alertDialog.setCancelable(false)
            textMessage.text =
                LanguagesKeySet.getInstance().getApp_survey_feedback_submitted_successfully(resources.getString(R.string.str_feedback_submitted_successfully))
            buttonDismiss.visibility = View.GONE
            buttonDismiss.setOnClickListener {
                alertDialog.dismiss()
            }
            buttonOk.setOnClickListener {
                alertDialog.dismiss()
                finish()
                // update local content into list view
                val intent = Intent("updateReadStatus")
                intent.putExtra("broadcastId", feedbackData!!.broadcastID)
                sendBroadcast(intent)
                ActivityNavigator.applyExitAnimation(this@FeedbackActivityNewUI)
                // Running onBackPressed after finish also applies the notification-specific
                // navigation, so a notification launch still opens MotherActivity.
                onBackPressed()
            }
            alertDialog.show()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }


    // update pager counter and the first | last page buttons
    private fun updateQuestionNumber(mNumberQuestion: Int) {
        // Takes a one-based number. Example with 5 questions: 1 hides previous and shows next; 3
        // shows previous and next; 5 shows previous and submit and hides next. A single question
        // overrides all of this and shows only submit. The pager is refreshed through
        // ActivityNavigator.refreshPager at the end.
        try {
            questionHeaderTextView.text =
                (LanguagesKeySet.getInstance().getApp_question(
                    resources.getString(R.string.str_question)
                ) + " "  + mNumberQuestion)
            if (!showCirclePageIndicator) {
                questionPagerCounterTextView.text = "$mNumberQuestion / " + questions.size
            }
            // if current item = first page -> hide previous button
            if (mNumberQuestion - 1 == 0) {
                prevButton.setBackgroundResource(R.drawable.bg_drawable_filled_bottom_left_right_disabled)
                prevButton.visibility = View.GONE
            } else {
                prevButton.setBackgroundResource(R.drawable.bg_drawable_filled_bottom_left_right)
                prevButton.visibility = View.VISIBLE
            }
            // if current page is last , show submit button instead of next
            if (mNumberQuestion - 1 == questions.size - 1) {
                submitButton.text =
                    LanguagesKeySet.getInstance().getApp_submit(resources.getString(R.string.str_submit))
                prevButton.visibility = View.VISIBLE
                nextButton.visibility = View.GONE
                submitButton.visibility = View.VISIBLE
                if (feedbackData != null) {
                    if (feedbackData!!.isArchived) {
                        nextButton.visibility = View.GONE
                    }
                }
            } else {
                nextButton.visibility = View.VISIBLE
                submitButton.visibility = View.GONE
            }
            prevButton.isEnabled = mNumberQuestion - 1 != 0
            //show buttons only to submit
            if (questions.size == 1) {
                prevButton.visibility = View.GONE
                nextButton.visibility = View.GONE
                submitButton.visibility = View.VISIBLE
            }
            ActivityNavigator.refreshPager(viewPager)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    // after submit, store the increased attempt count in the database
    private fun updateAttemptCount(mAttemptCountt: Int) {
        // Writes attemptCount + 1 to the record in memory and to two tables through
        // CacheManager.insertOrUpdate, keyed by module and broadcast id. The broadcast table also
        // gets the read flag, and the question table row carries the type of the first question.
        // Example: an argument of 2 stores "3". Because the first question is read only after the
        // broadcast write, an empty list throws there and is logged.
        try {
            if (feedbackData != null) {
                var dataToUpdate: ContentValues
                dataToUpdate = ContentValues()
                feedbackData!!.setAttemptCount((mAttemptCountt + 1).toString())
                feedbackData!!.setIsRead(true)
                dataToUpdate.put("_isread", "true")
                dataToUpdate.put(
                    "_attemptcount",
                    (mAttemptCountt + 1).toString()
                )
                dataToUpdate.put("_moduleid", feedbackData!!.moduleID)
                dataToUpdate.put(
                    "_broadcastid",
                    feedbackData!!.broadcastID
                )
                CacheManager.getInstance().insertOrUpdate(
                    this, contentResolver, BroadcastContract2.CONTENT_URI,
                    dataToUpdate, false, "", null
                )
                dataToUpdate = ContentValues()
                dataToUpdate.put(
                    "_attemptcount",
                    (mAttemptCountt + 1).toString()
                )
                dataToUpdate.put("_moduleid", feedbackData!!.moduleID)
                dataToUpdate.put(
                    "_broadcastid",
                    feedbackData!!.broadcastID
                )
                dataToUpdate.put(
                    "_questiontype",
                    questions[0].getQuestionType()
                )
                CacheManager.getInstance().insertOrUpdate(
                    this, contentResolver,
                    QuestionContract.CONTENT_URI, dataToUpdate, false, "", null
                )
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    //updating progress bar and page count
    private fun updateProgress(mNumberQuestion: Int) {
        // Percentage of the way through the questions: question 3 of 8 gives 37.5, which is
        // truncated to 37. The page label is zero-padded below 10, so 3 shows "03 /".
        // progressBar!! relies on initViews having run.
        val progress = (mNumberQuestion.toFloat()
                / questions.size.toFloat()) * 100
        progressBar!!.setProgress(progress.toInt(), true)
        val pageCount = if (mNumberQuestion < 10) "0$mNumberQuestion /" else mNumberQuestion.toString() + " /"
        pageCountTextView.text = pageCount
    }

    /**
     * Returns the required questions that lack an answer, keyed by their index as a string.
     * Choice-style elements (radio, checkbox, stars, scale, smileys, thumbs) need both an answer
     * id and a value, while any other element needs only a value. Optional questions are never
     * included. An exception mid-loop returns whatever was collected so far.
     */
    private fun collectUnansweredQuestions(): HashMap<String, QuizQuestion> {
        // responsible for collecting unanswered questions
        val mList = HashMap<String, QuizQuestion>()
        try {
            for (i in questions.indices) {
                val data = questions[i]
                if (!data.getIsOptional()) {
                    val element = data.element
                    val mAnswerUID = data.userAnswerId
                    val mAnswerText = data.userAnswerValue
                    if (element.equals("radio", ignoreCase = true) || element.equals(
                            "checkbox",
                            ignoreCase = true
                        ) || element.equals("stars", ignoreCase = true) || element.equals(
                            "scale",
                            ignoreCase = true
                        ) || element.equals("smileys", ignoreCase = true)
                        || element.equals("thumbs", ignoreCase = true)
                    ) {
                        if (TextUtils.isEmpty(mAnswerUID) || TextUtils.isEmpty(mAnswerText)) {
                            mList[i.toString()] = data
                        }
                    } else {
                        if (TextUtils.isEmpty(mAnswerText)) {
                            mList[i.toString()] = data
                        }
                    }

                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        return mList
    }

    // this callback receives the answer and updating to list
    fun onAnswerSelected(
        questionID: String,
        answerID: String,
        answer: String,
        mXaxis: Float,
        mYaxis: Float
    ) {
        // Matches the question id ignoring case and stores the answer id, the value and the x and
        // y ratings on the first match only; an unknown id changes nothing.
        // collectUnansweredQuestions later checks the id and value set here.
        FirestoreLogger.logDebug(
            TAG,
            "QID: $questionID questionID:$questionID answerID:$answerID answer:$answer"
        )
        try {
            for (i in questions.indices) {
                // check for respective question, take position of it
                if (questionID.equals(questions[i].questionID, ignoreCase = true)) {
                    // update answer to question list
                    questions[i].setUserAnswerValue(answer)
                    questions[i].setUserAnswerId(answerID)
                    questions[i].setSelectedXRating(mXaxis)
                    questions[i].setSelectedYRating(mYaxis)
                    break
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Acts only when the record wasn't viewed yet. It sets the viewed flag in memory and writes it
     * to the broadcast table together with the current view count, which is not incremented.
     * handleSubmitResult calls it with feedbackData's own isViewed flag.
     */
    fun markAsViewed(isViewed: Boolean) {
        try {
            FirestoreLogger.logDebug(
                TAG,
                "Line 667 -> viewCount: " + feedbackData!!.viewCount
            )
            if (!isViewed && feedbackData != null) {
                feedbackData!!.setIsViewed("true")
                val dataToUpdate = ContentValues()
                dataToUpdate.put("_isviewed", "true")
                dataToUpdate.put("_viewcount", feedbackData!!.viewCount)
                dataToUpdate.put("_moduleid", feedbackData!!.moduleID)
                dataToUpdate.put(
                    "_broadcastid",
                    feedbackData!!.broadcastID
                )
                CacheManager.getInstance().insertOrUpdate(
                    this, contentResolver, BroadcastContract2.CONTENT_URI,
                    dataToUpdate, false, "", null
                )
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Always inflates the module menu. The favourite item is hidden only when the record hides its
     * stats view, and returning true shows the menu.
     */
    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_module, menu)
        try {
            val item = menu.findItem(R.id.action_add_to_favorites)
            if (item != null) {
                // hide the item when stats view is hidden
                if (feedbackData!!.hideStatsView) {
                    item.isVisible = false
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        return true
    }

    /**
     * Dismisses any progress dialog left by a running submission before the activity is destroyed.
     */
    override fun onDestroy() {
        AppUtils.dismissProgressDialog()
        super.onDestroy()
    }

    /**
     * Home finishes the screen and, for either notification launch, also opens the module screen
     * built by AppUtils.getModuleIntent. The favourite item toggles the like unless the record is
     * archived. Both items consume the event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                ActivityNavigator.applyExitAnimation(this)
                if (fromNotification || fromNotificationCenter) {
                    startActivity(
                        AppUtils.getModuleIntent(
                            this,
                            category,
                            moduleId,
                            feedbackData?.groupType,
                            feedbackData?.groupID,
                            feedbackData?.tagID,
                            fromNotificationCenter,
                            fromNotification
                        )
                    )
                }
                true
            }

            R.id.action_add_to_favorites -> {
                if (feedbackData != null) {
                    if (!feedbackData!!.isArchived) {
                        likeUpdate()
                    }
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Reports the screen as "Feedback" on every resume, including returns from other
            // screens.
            ScreenTracker.trackScreen("Feedback", this)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    companion object {

        /**
         * Log tag used by every FirestoreLogger call in this class, the nested task included.
         */
        private val TAG: String = FeedbackActivityNewUI::class.java.simpleName
    }
}
