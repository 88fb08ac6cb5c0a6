/*
 * Runs a paged onboarding feedback questionnaire for one Universal item passed in the intent.
 * onCreate reads the extras, binds the views and listeners, then validateIntent calls
 * loadFeedbackData, which may reread the item from the content provider or the network before
 * showDescriptionAndSetup builds the ViewPager. Pages report answers through setAnswer, which
 * writes them into the shared questionList. A submit tap checks collectUnansweredQuestions and
 * then sends the answers, either through SubmitFeedbackTask when online or through
 * submitFeedbackRecord when offline. A successful or bypassed result goes to handleSubmitResult,
 * which shows the success dialog, stores the new attempt count and viewed state, and logs
 * analytics. questionList, feedbackItem, isSubmitting, attemptCount and the startTime/endTime pair
 * are the state these steps share.
 */
package com.application.ui.mvvm.onboarding.feedback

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
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import java.util.ArrayList
import java.util.Calendar
import java.util.Comparator
import java.util.HashMap
import unnamed.ApiClient
import unnamed.ApiRequestBuilder
import unnamed.BroadcastSyncManager
import unnamed.CacheManager
import unnamed.FeedbackPagerAdapter2
import unnamed.LoadingDialog
import unnamed.ActionLogger
import unnamed.ActivityHelper
import unnamed.ScreenTracker
import unnamed.EventTracker
import unnamed.ImageStyle
import org.json.JSONObject
import unnamed.Logger
import unnamed.AppUtils
import unnamed.NotificationHelper
import unnamed.QuestionContract
import unnamed.DepthPageTransformer as QuestionPageTransformer
import unnamed.BroadcastContract
import unnamed.BroadcastContract2
import unnamed.ThemeHelper
import unnamed.TrainingContract
import unnamed.DortevexContract

/**
 * The screen keeps all of its state in the fields below. Questions, answers, the item and the
 * submit flag are read and written across lifecycle callbacks, listeners and the inner AsyncTask,
 * all on the same instance.
 */
@Suppress("KotlinConstantConditions", "unused")
class NewOnboardingFeedbackActivity : BaseActivity() {

    /**
     * This frame is also stored as croutonViewGroup, where the warning popups from the submit
     * button are shown.
     */
    private lateinit var contentFrame: FrameLayout

    /**
     * Only assigned in setupViewPager, and only when at least one question exists. With an empty
     * question list it stays uninitialised.
     */
    private lateinit var feedbackPagerAdapter: FeedbackPagerAdapter2

    /**
     * Holds only the item's "Feedback" questions, sorted by order. loadFeedbackData swaps in a new
     * list each time it runs. setAnswer stores user answers on these elements, and
     * collectUnansweredQuestions reads them back.
     */
    private var questionList: ArrayList<QuizQuestion> = ArrayList()
    /**
     * Set to true when there are fewer than 7 questions. Nothing sets it back to false, so once
     * true it stays true for any later setup on this instance.
     */
    private var showPageIndicator: Boolean = false

    /**
     * Copied from item.isLike together with isLiked. toggleLike changes only isLiked, so this
     * keeps the like state as loaded.
     */
    private var wasLiked = true
    private lateinit var navigationLayout: ConstraintLayout

    private lateinit var viewPager: ViewPager

    /**
     * Built by createPageChangeListener. It must exist before setupViewPager attaches it to the
     * pager or to the indicator.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Decides which branch toggleLike takes: not liked adds one to the count, liked removes one.
     */
    private var isLiked = false
    /**
     * Every `intent` reference inside this class reads this field. readIntentExtras fills it from
     * getIntent().
     */
    private var intent: Intent? = null
    private var itemId: String? = null
    private var category: String? = null
    private var title: String? = null
    private var description: String? = null
    /**
     * Kept as text and parsed with toInt in toggleLike. Non-numeric text throws there, and the
     * exception is logged.
     */
    private var likeCount: String? = null
    private var viewCount: String? = null
    private var sentBy: String? = null
    private var sentDate: String? = null
    private var sentTime: String? = null
    private var isRead = false
    private var tag: String? = null
    /**
     * Attempts already made. Every submission and log entry sends attemptCount + 1, and
     * saveAttemptLocally stores that same next value.
     */
    private var attemptCount = 0
    /**
     * Set to true when SubmitFeedbackTask is constructed or the offline path starts, and set back
     * to false when that submission finishes. While true, submit taps only show a wait popup.
     */
    private var isSubmitting = false
    private var clickTime: Long = 0
    /**
     * Time of the last submit tap that was accepted. It is compared against clickTime to drop taps
     * that come too close together.
     */
    private var lastClickTime: Long = 0
    private var toolbar: Toolbar? = null
    private var moduleId: String? = null
    private var titleTv: AppCompatTextView? = null
    /**
     * From "isFromNotification". It turns on the provider reload in checkArchivedAttempts and the
     * MotherActivity redirect in onBackPressed.
     */
    private var fromNotification = false
    /**
     * Passed to FeedbackPagerAdapter2 so the pages can know they are part of onboarding.
     */
    private var fromOnboarding = false
    /**
     * Starts as an empty Universal. It is replaced by the intent's parcelable, which may be null,
     * then possibly by a provider row or a network post. Many methods dereference it with !!, and
     * the surrounding try blocks log the throw when it is null.
     */
    private var feedbackItem: Universal? = Universal()
    /**
     * startTime is set at the end of onCreate and endTime on each accepted submit tap. endTime -
     * startTime is sent as the time spent, in milliseconds.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0

    /**
     * From "from_notification_center". It selects the finish-only branch in onBackPressed and the
     * redirect in the home menu action.
     */
    private var fromNotificationCenter: Boolean = false
    /**
     * Becomes true after one network fetch in loadFeedbackData. It stops that method from fetching
     * again when the question count still does not match.
     */
    private var fetchedFromServer = false
    private lateinit var pageIndicator: CirclePageIndicator

    /**
     * Nullable, yet updateProgressBar dereferences it with !!, so the layout must contain
     * R.id.progress_bar.
     */
    private var progressIndicator: LinearProgressIndicator? = null
    private lateinit var pageCountTv: AppCompatTextView
    private lateinit var totalPageCountTv: AppCompatTextView
    private var backImageView: ImageView? = null
    private lateinit var croutonViewGroup: FrameLayout
    private lateinit var questionHeaderTv: AppCompatTextView
    private lateinit var questionPagerCounterTv: AppCompatTextView
    private lateinit var nextButton: AppCompatImageButton
    private lateinit var prevButton: AppCompatImageButton
    private lateinit var submitButton: MaterialButton
    private lateinit var descriptionTv: AppCompatTextView
    private lateinit var rootLayout: ConstraintLayout

    /**
     * Orders questions by their order value. compareValues accepts nulls and places a null before
     * any non-null value.
     */
    private class QuestionOrderComparator : Comparator<QuizQuestion> {
        override fun compare(o1: QuizQuestion, o2: QuizQuestion): Int {
            return compareValues(o1.order, o2.order)
        }
    }

    companion object {
        /**
         * Used as the log tag and passed to ApiClient.sendRequest.
         */
        @JvmField
        val TAG: String = NewOnboardingFeedbackActivity::class.java.simpleName
    }

    /**
     * Flips the like state and moves the count by one in memory and in the category's provider
     * table, then logs or undoes the like action. Example: "4" while not liked becomes "5"; "0"
     * while liked stays "0". Categories other than dortevex, training and feedback_module change
     * only memory and the action log. A null likeCount changes nothing except the menu refresh.
     */
    private fun toggleLike() {
        try {
            if (likeCount != null) {
                if (!isLiked) {
                    likeCount = (likeCount!!.toInt() + 1).toString()
                    // Kotlin's String?.equals returns false for a null category, so a null
                    // category matches no table.
                    if (category.equals("dortevex", ignoreCase = true)) {
                        val cv = ContentValues()
                        cv.put("_dortevex_is_like", "true")
                        // For dortevex and training rows, the like count is written to the
                        // "_seen_no" column.
                        cv.put("_dortevex_seen_no", likeCount)
                        // Updates only the row whose id equals itemId. With no matching row, the
                        // update changes nothing and throws nothing.
                        contentResolver.update(
                            DortevexContract.CONTENT_URI,
                            cv,
                            "_dortevex_id=?",
                            arrayOf(itemId)
                        )
                    } else if (category.equals("training", ignoreCase = true)) {
                        val cv = ContentValues()
                        cv.put("_training_is_like", "true")
                        cv.put("_training_seen_no", likeCount)
                        contentResolver.update(
                            TrainingContract.CONTENT_URI,
                            cv,
                            "_training_id=?",
                            arrayOf(itemId)
                        )
                    } else if (category.equals("feedback_module", ignoreCase = true)) {
                        val cv = ContentValues()
                        cv.put("_islike", "true")
                        cv.put("_likecount", likeCount)
                        contentResolver.update(
                            BroadcastContract.CONTENT_URI,
                            cv,
                            "_broadcastid=?",
                            arrayOf(itemId)
                        )
                    }
                    isLiked = true
                    ActionLogger.logAction(
                        itemId,
                        moduleId,
                        category,
                        Actions.getInstance().like,
                        ""
                    )
                } else {
                    // Clamps at zero, so an unlike on "0" leaves "0" rather than "-1".
                    likeCount = if (likeCount!!.toInt() - 1 < 0) {
                        "0"
                    } else {
                        (likeCount!!.toInt() - 1).toString()
                    }
                    if (category.equals("dortevex", ignoreCase = true)) {
                        val cv = ContentValues()
                        cv.put("_dortevex_is_like", "false")
                        cv.put("_dortevex_seen_no", likeCount)
                        contentResolver.update(
                            DortevexContract.CONTENT_URI,
                            cv,
                            "_dortevex_id=?",
                            arrayOf(itemId)
                        )
                    } else if (category.equals("training", ignoreCase = true)) {
                        val cv = ContentValues()
                        cv.put("_training_is_like", "false")
                        cv.put("_training_seen_no", likeCount)
                        contentResolver.update(
                            TrainingContract.CONTENT_URI,
                            cv,
                            "_training_id=?",
                            arrayOf(itemId)
                        )
                    } else if (category.equals("feedback_module", ignoreCase = true)) {
                        val cv = ContentValues()
                        cv.put("_islike", "false")
                        cv.put("_likecount", likeCount)
                        contentResolver.update(
                            BroadcastContract.CONTENT_URI, cv,
                            "_broadcastid=?", arrayOf(itemId)
                        )
                    }
                    isLiked = false
                    // Reverses the like action that logAction recorded in the branch above.
                    ActionLogger.undoAction(
                        itemId,
                        moduleId,
                        category,
                        Actions.getInstance().like,
                        ""
                    )
                }

            }
            // Invalidates the options menu so that onCreateOptionsMenu runs again with the updated
            // state.
            supportInvalidateOptionsMenu()
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }


    /**
     * Online submission. onPreExecute shows a loading dialog, doInBackground sends the answers
     * through uploadSurveyRecord, and onPostExecute, back on the main thread, routes the result to
     * handleSubmitResult. As an inner class it reads and writes the activity's fields directly.
     */
    inner class SubmitFeedbackTask(private var questions: ArrayList<QuizQuestion>) :
        AsyncTask<Void?, Void?, Void?>() {
        private var progressDialog: LoadingDialog? = null
        private var responseText: String? = null
        private var success = false

        private var pendingMessage = ""

        /**
         * Runs when the task is constructed, so isSubmitting is already true before execute() is
         * called.
         */
        init {
            isSubmitting = true
        }

        @Deprecated("Deprecated in Java")
        override fun onPreExecute() {
            super.onPreExecute()
            // The dialog is owned by AppUtils. AppUtils.dismissLoading in onPostExecute and
            // onDestroy closes it.
            AppUtils.showLoadingDialog(
                this@NewOnboardingFeedbackActivity,
                "Submitting..."
            )

        }

        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg p0: Void?): Void? {
            try {
                // Runs off the main thread. success is true only when AppUtils.isResponseSuccess
                // accepts the returned text. A null response from uploadSurveyRecord is handed to
                // that same check.
                responseText = uploadSurveyRecord(questions)
                success = AppUtils.isResponseSuccess(responseText)
            } catch (e: Exception) {
                Logger.logException(TAG, e)
                progressDialog?.dismiss()
            }
            return null
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            try {
                isSubmitting = false
                AppUtils.dismissLoading()
                // When the online call fails, the answers are posted again through
                // submitFeedbackRecord. If that call does not throw, the result is handled as a
                // bypassed success, so the success dialog still appears.
                if (success) {
                    handleSubmitResult(responseText, false)
                } else {
                    if (submitFeedbackRecord(questionList)) {
                        handleSubmitResult(null, true)
                        isSubmitting = false
                    }
                }
                // Skips the remaining dialog work when the activity is already destroyed.
                if (isDestroyed) {
                    return
                }
                if (progressDialog != null) {
                    progressDialog?.dismiss()
                }
            } catch (e: Exception) {
                Logger.logException(TAG, e)
            }
        }
    }

    /**
     * Offline submission path. It builds the request, posts it with AppUtils.postJson and logs an
     * attempt action. It returns true whenever none of these calls throws, whatever the server
     * replies. Here "feedback" and "feedback_module" are sent as type "feedback". Any other
     * category, "survey" included, posts an empty JSONObject.
     */
    private fun submitFeedbackRecord(mListSending: ArrayList<QuizQuestion>): Boolean {
        var success = false
        try {
            var request = JSONObject()
            if (category.equals("training", ignoreCase = true)) {
                request = ApiRequestBuilder.buildQuizFeedbackRequest(
                    mListSending,
                    "" + (attemptCount + 1), moduleId,
                    "training", endTime - startTime
                )
            } else if (category
                    .equals("feedback", ignoreCase = true)
                || category
                    .equals("feedback_module", ignoreCase = true)
            ) {
                request = ApiRequestBuilder.buildQuizFeedbackRequest(
                    mListSending, "" + (attemptCount + 1),
                    moduleId, "feedback", endTime - startTime
                )
            }
            AppUtils.postJson(
                "https://demo.example/api/feedback/record",
                request.toString(),
                1
            )
            // Logged here with an empty extra. handleSubmitResult logs another attempt action,
            // with the attempt number, for non-training categories.
            ActionLogger.logAction(
                itemId,
                moduleId,
                category,
                Actions.getInstance().attempt,
                ""
            )
            success = true
        } catch (e: java.lang.Exception) {
            Logger.logException(TAG, e)
        }
        return success
    }
    /**
     * Returns the raw response text, or null when anything throws; isResponseSuccess then decides
     * the outcome in the task. "feedback_module", "feedback" and "survey" are sent as type
     * "survey". Other categories besides "training" send an empty request object.
     */
    private fun uploadSurveyRecord(mList: ArrayList<QuizQuestion>): String? {

        return try {
            var request = JSONObject()
            // Called on each upload, before the request is built.
            AppUtils.startOfflineSync(
                this, 105
            )
            if (category.equals("training", ignoreCase = true)) {
                request = ApiRequestBuilder.buildQuizFeedbackRequest(
                    mList, "" + (attemptCount + 1),
                    moduleId, "training", endTime - startTime
                )
            } else if (category
                    .equals("feedback_module", ignoreCase = true)
                || category.equals("feedback", ignoreCase = true)
                || category.equals("survey", ignoreCase = true)
            ) {
                request = ApiRequestBuilder.buildQuizFeedbackRequest(
                    mList, "" + (attemptCount + 1), moduleId,
                    "survey", endTime - startTime
                )
            }
            // The value this call returns is used as the response text, which the task then passes
            // to AppUtils.isResponseSuccess.
            ApiClient.sendRequest(
                1,
                "https://demo.example/api/feedback/record", request, TAG, null, null
            )
        } catch (e: java.lang.Exception) {
            Logger.logException(TAG, e)
            null
        }
    }


    /**
     * Must run after bindViews, because descriptionTv is lateinit. If it runs earlier, the access
     * throws and the exception is only logged.
     */
    private fun applyTypefaces() {
        try {
            AppUtils.applyRipples(titleTv)
            AppUtils.applyRipples(descriptionTv)
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    /**
     * Smooth-scrolls the pager. ViewPager clamps out-of-range positions, so prev on the first page
     * and next on the last page stay where they are.
     */
    private fun setCurrentPage(position: Int) {
        viewPager.setCurrentItem(position, true)
    }


    /**
     * Fills the screen from feedbackItem. When the item expects feedbacksCount questions but holds
     * a different number of "Feedback" questions, it is refetched. With isRepeating false, the
     * stored row is read from the provider and the method runs again with true. With isRepeating
     * true, the posts are loaded over the network and the method runs again with false; after that
     * one fetch, the questions on hand are shown. A feedbacksCount of 0 skips the check and shows
     * whatever questions exist.
     */
    private fun loadFeedbackData(isRepeating: Boolean) {

        try {
            val item = feedbackItem
            if (item != null) {

                // Copies the item's display and like fields into the activity's fields. toggleLike
                // and handleSubmitResult use these copies, not the item.
                title = item.title
                description = item.description
                isLiked = (item.isLike)
                wasLiked = (item.isLike)
                likeCount = item.likeCount
                viewCount = item.viewCount
                sentBy = item.by
                sentDate = item.sentDate
                sentTime = item.sentTime
                isRead = item.isRead
                // A null attemptCount throws here. The catch below logs it, and the rest of the
                // method, question setup included, is skipped.
                attemptCount = item.attemptCount!!.toInt()

                // For this one type code, earlier attempts are ignored, so the next submission is
                // sent as attempt 1.
                if (AppUtils.getFileTypeCode(item.type) == 32) {
                    attemptCount = 0
                }

                // Clears, then keeps only questions whose questionType is "Feedback", ignoring
                // case. Questions of other types never reach the pager or validation.
                questionList.clear()
                val questions = item.getmArrayListQuestions()

                for (i in questions.indices) {
                    val question = questions[i]
                    if (question.questionType.equals("Feedback", ignoreCase = true)) {
                        questionList.add(question)
                    }
                }

                // sortedWith returns a new list, so questionList now refers to a different
                // ArrayList than the one cleared above.
                questionList = questionList.sortedWith(QuestionOrderComparator()).toCollection(ArrayList())

                // Same null rule as attemptCount: a missing feedbacksCount throws, and the screen
                // is not set up.
                val feedbackCountFromFeedback = item.feedbacksCount!!.toInt()

                if (feedbackCountFromFeedback == 0) {
                    showDescriptionAndSetup()

                } else {

                    val size = questionList.size
                    if (size == feedbackCountFromFeedback) {
                        showDescriptionAndSetup()
                    } else {

                        // Example: feedbacksCount 5 with 3 Feedback questions. The first pass
                        // reads the provider and recurses with true, which fetches from the
                        // network. The fetched item recurses with false, reads the provider again
                        // and recurses with true, and only then are the questions shown. If the
                        // provider has no row, or the fetch returns no posts, the chain stops and
                        // the pager is never built.
                        if (isRepeating && fetchedFromServer) {
                            showDescriptionAndSetup()
                        } else if (isRepeating) {
                            if (AppUtils.isNetworkAvailable()) {
                                BroadcastSyncManager.getInstance().loadBroadcastPosts(
                                    this@NewOnboardingFeedbackActivity,
                                    item.moduleID, item.broadcastID, item.groupType,
                                    item.groupID, item.tagID, true,
                                    "", "",
                                    true, "Loading...",
                                    { posts, _, _, _ ->
                                        AppUtils.dismissLoading()
                                        // Only the first returned post is used. It is cast to
                                        // Universal and becomes the new feedbackItem.
                                        if (posts!!.size > 0) {
                                            feedbackItem = posts[0] as Universal
                                            fetchedFromServer = true
                                            loadFeedbackData(false)
                                        }
                                    },
                                    true
                                )
                            } else {
                                // With the question count still mismatched and no network, the
                                // screen cannot be completed, so it is closed after the toast.
                                Toast.makeText(
                                    this,
                                    LanguagesKeySet.getInstance()
                                        .getApp_check_your_internet_connection(this.getString(R.string.app_check_your_internet_connection)),
                                    Toast.LENGTH_SHORT
                                ).show()
                                finish()
                            }
                        } else {
                            // Looks up the stored copy of this item by module id and broadcast id
                            // together.
                            val cursor = contentResolver.query(
                                BroadcastContract2.CONTENT_URI,
                                null, "_moduleid=? AND _broadcastid=?", arrayOf(
                                    item.moduleID, item.broadcastID
                                ), null
                            )

                            if (cursor != null) {
                                if (cursor.count > 0) {
                                    val posts: ArrayList<Universal>? =
                                        Universal.retrieveFromDatabase(cursor)
                                    if (posts != null && posts.size > 0) {
                                        feedbackItem = posts[0]
                                        loadFeedbackData(true)
                                    }
                                }
                                // Closed only after retrieveFromDatabase and the recursive
                                // loadFeedbackData call have both returned.
                                cursor.close()
                            }

                        }

                    }
                }
            }

        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    /**
     * Copies the launch extras into fields. checkArchivedAttempts runs during this step, so it can
     * replace feedbackItem before the rest of onCreate sees it. Without "universal_object", or
     * when any step throws, the screen closes.
     */
    private fun readIntentExtras() {
        intent = getIntent()
        if (intent != null) {
            try {
                if (intent!!.hasExtra("id")) {
                    itemId = intent!!.getStringExtra("id")
                }
                if (intent!!.hasExtra("category")) {
                    // The "" + prefix turns a null extra into the four-letter text "null" rather
                    // than leaving category null.
                    category = "" + intent!!.getStringExtra("category")
                }
                if (intent!!.hasExtra("moduleId")) {
                    moduleId = intent!!.getStringExtra("moduleId")
                }
                fromNotification = intent!!.getBooleanExtra("isFromNotification", false)


                fromNotificationCenter =
                    intent!!.getBooleanExtra("from_notification_center", false)
                if (intent!!.hasExtra("is_from_onboarding")) {
                    fromOnboarding = intent!!.getBooleanExtra("is_from_onboarding", false)
                }


                // The item itself is required. When the extra is missing, the screen finishes
                // straight away.
                if (intent!!.hasExtra("universal_object")) {
                    val object1 = intent!!
                        .getParcelableExtra<Universal>("universal_object")
                    feedbackItem = object1
                    if (object1 != null) {
                        checkArchivedAttempts(object1)
                        // The screen-visit analytics event is sent only when "comingfrom" is
                        // present. It carries that int with the module id and the item.
                        if (intent!!.hasExtra("comingfrom")) {
                            val from =
                                intent!!.getIntExtra("comingfrom", 0)
                            if (MixPanel.getInstance() != null) {
                                MixPanel.getInstance().screenVisitedDetails(
                                    moduleId, object1, from
                                )
                            }
                        }
                    }
                } else {
                    finish()
                    ActivityHelper.close(this)
                }

            } catch (e: Exception) {
                Logger.logException(TAG, e)
                finish()
                ActivityHelper.close(this)
            }
        }
    }

    /**
     * Both id and category must be non-empty. Otherwise the screen closes. The attempt-limit check
     * applies only to the feedback categories. loadFeedbackData runs even when that check has
     * already called finish().
     */
    private fun validateIntent() {
        if (TextUtils.isEmpty(itemId) || TextUtils.isEmpty(category)) {
            finish()
            ActivityHelper.close(this)
        } else {
            if (category
                    .equals("feedback", ignoreCase = true)
                || category
                    .equals("feedback_module", ignoreCase = true)
            ) {
                checkAttemptLimit()
            }
            loadFeedbackData(false)
        }
    }

    /**
     * Sets the toolbar title to fixed text and installs the toolbar as the action bar, which lets
     * onCreateOptionsMenu inflate into it.
     */
    private fun initToolbar() {
        toolbar = findViewById(R.id.toolbar)

        titleTv = findViewById(R.id.title)
        titleTv?.text = "Onboarding Feedback"
        backImageView = findViewById(R.id.toolbar_back_image)
        setSupportActionBar(toolbar)
    }

    /**
     * Binds every lateinit view. It must run before validateIntent, whose setup code writes to
     * these views.
     */
    private fun bindViews() {
        questionHeaderTv = findViewById(R.id.questionHeader_tv)
        questionHeaderTv.text = LanguagesKeySet.getInstance()
            .getApp_question(getResources().getString(R.string.app_question)) + " 1"
        questionPagerCounterTv = findViewById(R.id.questionPage_tv)
        descriptionTv = findViewById(R.id.text_description)
        prevButton = findViewById(R.id.back_question_button)
        nextButton = findViewById(R.id.next_question_button)
        submitButton = findViewById(R.id.submit_button)
        contentFrame = findViewById(R.id.content_frame)
        // Popups shown by the submit button are attached to this same frame.
        croutonViewGroup = contentFrame
        navigationLayout = findViewById(R.id.bottom_toolbar)
        viewPager = findViewById(R.id.view_pager)
        rootLayout = findViewById(R.id.scroll)
        pageIndicator = findViewById(R.id.view_pager_indicator)
        progressIndicator = findViewById(R.id.progress_bar)
        pageCountTv = findViewById(R.id.current_page_count_tv)
        AppUtils.applyRipples(pageCountTv)
        totalPageCountTv = findViewById(R.id.total_page_count_tv)
    }


    // Closes the screen when the attempt limit has already been reached.
    private fun checkAttemptLimit() {
        try {
            val item = feedbackItem
            if (item != null) {
                val attemptLimit = item.attemptLimit
                val attemptCount = item.attemptCount
                // A limit of 0 means unlimited. Example: limit 3 with 3 attempts shows the toast
                // and finishes; limit 3 with 2 attempts continues. The local attemptCount here is
                // the item's text value, not the field.
                if (attemptLimit!!.toInt() != 0) {
                    if (attemptCount!!.toInt() >= attemptLimit.toInt()) {
                        Toast.makeText(
                            this,
                            LanguagesKeySet.getInstance()
                                .getApp_survey_you_already_attempted(
                                    "You already attempted $attemptCount from Attempt Limit $attemptLimit"
                                ),
                            Toast.LENGTH_LONG
                        ).show()
                        finish()
                    }
                }
            }
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    /**
     * Runs only when the response is accepted or isToByPass is true. Training items get the
     * success dialog and the local saves only. Every other category also logs read, when
     * validReadCall accepts isRead, plus attempt and view actions, an event, and MixPanel events.
     */
    private fun handleSubmitResult(mResponseFromApi: String?, isToByPass: Boolean) {
        try {
            if (AppUtils.isResponseSuccess(mResponseFromApi) || isToByPass) {

                showSuccessDialog()
                // Receives the count before this submission. saveAttemptLocally stores
                // attemptCount + 1.
                saveAttemptLocally(attemptCount)
                // feedbackItem!! throws when the item is null. The catch then logs it, and none of
                // the action logging below happens.
                markViewed(feedbackItem!!.isViewed)
                if (category.equals("training", ignoreCase = true).not()) {
                    if (validReadCall(isRead)) {
                        ActionLogger.logAction(
                            itemId, moduleId, category,
                            Actions.getInstance().read,
                            "" + (attemptCount + 1)
                        )
                    }
                    ActionLogger.logAction(
                        itemId, moduleId, category,
                        Actions.getInstance().attempt,
                        "" + (attemptCount + 1)
                    )

                    // Sends the view count plus one: "7" is logged as "8". A null or non-numeric
                    // viewCount throws here, and the analytics calls that follow are skipped.
                    ActionLogger.logAction(
                        itemId, moduleId, category,
                        Actions.getInstance().view,
                        "" + (viewCount!!.toInt() + 1)
                    )

                    EventTracker.track(
                        EventTracker.buildEvent(
                            moduleId, category,
                            Actions.getInstance().read, itemId, title
                        )
                    )

                    if (MixPanel.getInstance() != null) {
                        // The attempt label is the title plus the next attempt number, for example
                        // "Survey - 3".
                        MixPanel.getInstance().actionPerformed(
                            "Feedback Attempted", null, null, null, null, null,
                            null, null, feedbackItem?.title + " - " + (attemptCount + 1),
                            feedbackItem?.attemptLimit.toString(), null, null,
                            feedbackItem?.title, AppUtils.findModuleName(moduleId), null
                        )
                        MixPanel.getInstance().quizFeedBackAttemptedEvent(
                            AppUtils.findModuleName(moduleId),
                            feedbackItem?.title, "Feedback Attempted"
                        )
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            Logger.logException(TAG, e)
        }
    }


    /**
     * Builds the adapter and the page counters for the current questionList, then wires the
     * listener and sets up the first-page controls. With no questions it does nothing, so the
     * pager stays empty.
     */
    private fun setupViewPager() {
        try {
            val size = questionList.size
            if (size > 0) {

                // Fewer than 7 questions use the dot indicator. From 7 up, both the dot indicator
                // and the "n / total" counter are hidden, and the page count text views remain.
                if (questionList.size < 7) {
                    showPageIndicator = true
                }
                feedbackPagerAdapter = FeedbackPagerAdapter2(
                    supportFragmentManager, category!!,
                    tag, questionList, fromOnboarding
                )


                pageCountTv.text = "01 /"

                // Pads single digits to two places: 5 becomes "05", 12 stays "12".
                val totalPageCount = if (questionList.size < 10) {
                    "0" + questionList.size
                } else "" + questionList.size

                totalPageCountTv
                    .text = totalPageCount

                // The listener must be created before the indicator or the pager below receives
                // it.
                createPageChangeListener()
                updateProgressBar(1)
                viewPager.setPageTransformer(true, QuestionPageTransformer())
                viewPager.adapter = feedbackPagerAdapter
                // When the indicator is attached, the listener is handed to the indicator rather
                // than set on the pager directly.
                if (showPageIndicator) {
                    pageIndicator.setViewPager(viewPager)
                    pageIndicator.setOnPageChangeListener(pageChangeListener)
                } else {
                    questionPagerCounterTv.visibility = View.GONE
                    pageIndicator.visibility = View.GONE
                    viewPager.setOnPageChangeListener(pageChangeListener)
                    questionPagerCounterTv
                        .text = "1 /" + " " + questionList.size
                }

                // With one question there are no other pages, so submit is shown at once. It is
                // hidden again when the item is archived.
                if (questionList.size == 1) {
                    prevButton.visibility = View.GONE
                    nextButton.visibility = View.GONE
                    submitButton.text = LanguagesKeySet.getInstance()
                        .getApp_submit(getResources().getString(R.string.app_submit))

                    submitButton.visibility = View.VISIBLE
                    if (feedbackItem?.isArchived == true){
                        nextButton.visibility = View.GONE
                        submitButton.visibility = View.GONE
                    }
                }
                // The first page never shows a previous button. updateQuestionHeader shows it once
                // the user moves past page 1.
                prevButton.visibility = View.GONE
            }
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }

    }

    /**
     * Shows the item's title, not its description field, in descriptionTv. It then builds the
     * pager and refreshes the menu so the share item reflects the loaded item.
     */
    private fun showDescriptionAndSetup() {
        try {
            if (!TextUtils.isEmpty(title)) {
                descriptionTv.visibility = View.VISIBLE
                descriptionTv.text = title
                AppUtils.applyRipples(descriptionTv)
            }
            setupViewPager()
            supportInvalidateOptionsMenu()
            setDescriptionScrolling()

        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    /**
     * setMaterialRippleOnView comes from BaseActivity. A failure on one view is logged and skips
     * the views after it.
     */
    private fun applyRipples() {
        try {
            setMaterialRippleOnView(nextButton)
            setMaterialRippleOnView(prevButton)
            setMaterialRippleOnView(questionHeaderTv)
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    /**
     * Attaches all button handlers. This runs from initUi before the pager has an adapter, so the
     * handlers read questionList and viewPager only when tapped.
     */
    private fun setClickListeners() {

        try {

            // Moves forward with no per-page answer check. Missing answers are caught only when
            // submit is tapped.
            nextButton.setOnClickListener {
                setCurrentPage(viewPager.currentItem + 1)
            }

            // Archived items cannot be submitted. Otherwise, taps less than two seconds apart are
            // dropped, missing required answers move the pager to one of them, and complete
            // answers are sent online or offline.
            submitButton.setOnClickListener {

                try {
                    if (feedbackItem?.isArchived == true) {
                        return@setOnClickListener
                    }

                    // Ignore taps that come within two seconds of the previous one.
                    try {
                        clickTime = System.currentTimeMillis()
                        if (clickTime - lastClickTime < 2000L) {
                            return@setOnClickListener
                        }
                        lastClickTime = clickTime

                    } catch (e: Exception) {
                        Logger.logException(TAG, e)
                    }

                    // endTime is updated on every accepted tap, even when validation then fails,
                    // so the duration sent ends at the last tap.
                    endTime = Calendar.getInstance().timeInMillis
                    if (!isSubmitting) {
                        val mList = collectUnansweredQuestions()
                        Logger.logDebug(
                            TAG, " isSubmittingFeedback: "
                                    + !isSubmitting + " mList:" + mList.size
                        )
                        // An empty map means every required question has an answer.
                        if (mList.size == 0) {
                            if (AppUtils.isNetworkAvailable()) {
                                if (!isSubmitting) {
                                    // The task's constructor sets isSubmitting before execute(),
                                    // so a later tap sees the flag and gets the wait popup.
                                    SubmitFeedbackTask(questionList).execute()
                                } else {
                                    AppUtils.showPopup(
                                        this@NewOnboardingFeedbackActivity,
                                        croutonViewGroup, LanguagesKeySet.getInstance()
                                            .getApp_course_please_wait_while_we_submit(
                                                "Please wait while we submit..."
                                            ),
                                        ImageStyle.WARNING
                                    )
                                }
                            } else {
                                // Offline: the user sees the connection warning, yet the answers
                                // still go through submitFeedbackRecord. If that does not throw,
                                // the result is handled as a bypassed success.
                                AppUtils.showPopup(
                                    this@NewOnboardingFeedbackActivity,
                                    croutonViewGroup,
                                    this@NewOnboardingFeedbackActivity.resources.getString(
                                        R.string
                                            .app_check_your_internet_connection
                                    ),
                                    ImageStyle.WARNING
                                )
                                isSubmitting = true
                                if (submitFeedbackRecord(questionList)) {
                                    handleSubmitResult(null, true)
                                    isSubmitting = false
                                }
                            }

                        } else {
                            // Each key is the question's index in questionList, which is also its
                            // pager position. A HashMap yields its keys in no fixed order, so the
                            // page chosen is not necessarily the lowest unanswered index.
                            val unansweredQuestions = mList.entries
                            var pageNumber = -1
                            val iterator = unansweredQuestions.iterator()
                            if (iterator.hasNext()) {
                                val entry = iterator.next()
                                val key = entry.key.toInt()
                                pageNumber = key
                            }
                            if (pageNumber != -1) {
                                setCurrentPage(pageNumber)
                                Toast.makeText(
                                    this@NewOnboardingFeedbackActivity,
                                    LanguagesKeySet.getInstance()
                                        .getApp_survey_please_answer_all_questions_to_continue(
                                            this@NewOnboardingFeedbackActivity.resources
                                                .getString(R.string.app_please_answer_all_questions)
                                        )
                                    , Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } else {
                        AppUtils.showPopup(
                            this@NewOnboardingFeedbackActivity,
                            croutonViewGroup, LanguagesKeySet.getInstance()
                                .getApp_course_please_wait_while_we_submit(
                                    "Please wait while we submit..."
                                ),
                            ImageStyle.WARNING
                        )
                    }
                } catch (e: Exception) {
                    Logger.logException(TAG, e)
                }
            }

            // Moves back one page. The pager clamps position -1 to page 0.
            prevButton.setOnClickListener {
                setCurrentPage(viewPager.currentItem - 1)
            }


            // The toolbar's back image follows the same path as the system back button.
            backImageView?.setOnClickListener {
                onBackPressed()
            }
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    /**
     * Lets a long title in descriptionTv scroll inside its own bounds.
     */
    private fun setDescriptionScrolling() {
        try {
            descriptionTv.movementMethod = ScrollingMovementMethod()
        } catch (e: Exception) {
            Logger.logException(TAG, e)

        }
    }

    /**
     * Runs before validateIntent, so the listeners are in place before any pages are built.
     */
    private fun initUi() {
        applyRipples()
        setClickListeners()
    }

    /**
     * Turns the pager's zero-based position into a 1-based question number. Example: position 2
     * sets the header to "Question 3" and updates the progress for 3.
     */
    private fun createPageChangeListener() {
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {

                val number = position + 1
                updateQuestionHeader(number)
                updateProgressBar(number)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        }

    }

    /**
     * Shows the success popup from a custom layout. The window background is made transparent, and
     * the close icon is hidden. Its done button finishes the screen, sends the "updateReadStatus"
     * broadcast with the item's broadcastID, closes through ActivityHelper and calls
     * onBackPressed.
     */
    private fun showSuccessDialog() {
        try {
            val builder = AlertDialog.Builder(this)
            val dialogLayout: View =
                LayoutInflater.from(this).inflate(R.layout.userlike_popup_layout, null)
            builder.setView(dialogLayout)
            val alertDialog = builder.create()
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val closeImageView = dialogLayout.findViewById<AppCompatImageView>(R.id.iv_close)
            val messageTv = dialogLayout.findViewById<AppCompatTextView>(R.id.tv_msg)
            val doneButton = dialogLayout.findViewById<AppCompatButton>(R.id.btn_done)
            doneButton.text = LanguagesKeySet.getInstance()
                .getApp_ok(resources.getString(R.string.msg_save_yes))
            messageTv.text = LanguagesKeySet.getInstance()
                .getApp_survey_feedback_submitted_successfully(
                    resources.getString(R.string.app_course_feedback_submitted_successfully)
                )
            closeImageView.visibility = View.GONE
            closeImageView.setOnClickListener { alertDialog.dismiss() }
            doneButton.setOnClickListener { view: View? ->
                alertDialog.dismiss()
                finish()
                // Lets receivers registered for "updateReadStatus" learn which broadcastID was
                // just completed.
                sendBroadcast(
                    Intent("updateReadStatus").putExtra(
                        "broadcastId",
                        feedbackItem!!.broadcastID
                    )
                )
                ActivityHelper
                    .close(this)
                onBackPressed()
            }
            alertDialog.show()
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    /**
     * Updates the header, the counter and the navigation buttons for a 1-based question number.
     * Example with 5 questions: on 1, prev is hidden and disabled. On 2–4, prev and next show. On
     * 5, next is hidden and submit shows, unless the item is archived.
     */
    private fun updateQuestionHeader(mNumberQuestion: Int) {
        try {
            questionHeaderTv
                .text = LanguagesKeySet.getInstance()
                .getApp_question(resources.getString(R.string.app_question)) + " " + mNumberQuestion

            // The "n / total" counter is updated only when the dot indicator is not used.
            if (!showPageIndicator){
                questionPagerCounterTv
                    .text =  "$mNumberQuestion" + " /" + " " + questionList.size
            }

            if (mNumberQuestion == 1) {
                prevButton
                    .setBackgroundResource(R.drawable.back_question_disabled_button)
                prevButton.visibility = View.GONE
            } else {
                prevButton
                    .setBackgroundResource(R.drawable.back_question_enabled_button)

                prevButton.visibility = View.VISIBLE
            }
            if (mNumberQuestion == questionList.size) {
                submitButton.text = LanguagesKeySet.getInstance()
                    .getApp_submit(resources.getString(R.string.app_submit))
                prevButton.visibility = View.VISIBLE
                nextButton.visibility = View.GONE
                submitButton.visibility = View.VISIBLE
                if (feedbackItem?.isArchived == true){
                    submitButton.visibility = View.GONE
                }

            } else {
                nextButton.visibility = View.VISIBLE
                submitButton.visibility = View.GONE

            }
            prevButton.isEnabled = mNumberQuestion != 1
            // A single question overrides everything above: only submit is shown, and this path
            // does not check isArchived.
            if (questionList.size == 1){
                prevButton.visibility = View.GONE
                nextButton.visibility = View.GONE
                submitButton.visibility = View.VISIBLE
            }
            ActivityHelper.updatePager(viewPager)
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    /**
     * Records the finished attempt in two provider tables, each keyed by module and broadcast id.
     * Example: a count of 2 saves "3" in both and marks the broadcast row read. The in-memory item
     * gets the same values.
     */
    private fun saveAttemptLocally(mAttemptCountt: Int) {
        try {
            val item = feedbackItem
            if (item != null) {
                item.attemptCount = "" + (mAttemptCountt + 1)
                item.isRead = (true)
                val cv = ContentValues()
                cv.put("_isread", "true")
                cv.put("_attemptcount", "" + (mAttemptCountt + 1))
                cv.put("_moduleid", item.moduleID)
                cv.put("_broadcastid", item.broadcastID)

                CacheManager.getInstance().saveValues(
                    this, contentResolver,
                    BroadcastContract2.CONTENT_URI, cv, false, "", null
                )
                val questioncv = ContentValues()
                questioncv.put(
                    "_attemptcount",
                    "" + (mAttemptCountt + 1)
                )
                questioncv.put("_moduleid", item.moduleID)
                questioncv.put("_broadcastid", item.broadcastID)
                // Every entry passed the "Feedback" filter, so the first question's type stands
                // for the whole list. An empty list throws here, after the first save has already
                // been made.
                val questionType: String? = questionList[0].questionType
                questioncv.put("_questiontype", questionType)
                CacheManager.getInstance().saveValues(
                    this, contentResolver,
                    QuestionContract.CONTENT_URI, questioncv,
                    false, "", null
                )
            }

        } catch (e: java.lang.Exception) {
            Logger.logException(TAG, e)
        }
    }

    /**
     * Percent of questions reached, truncated. Question 2 of 5 gives 40, and 3 of 7 gives 42
     * (42.86 truncated). With an empty list, the float division gives Infinity, and toInt() turns
     * that into Int.MAX_VALUE.
     */
    private fun updateProgressBar(mNumberQuestion: Int) {
        val percentage = (mNumberQuestion.toFloat() / questionList.size.toFloat() * 100).toInt()
        progressIndicator!!.setProgress(percentage,true)
        // Pads the current page number the same way as the total: "07 /" and "12 /".
        val page = if (mNumberQuestion < 10){
            "0" + mNumberQuestion + " /"
        } else "$mNumberQuestion /"
        pageCountTv.text = page
    }

    /**
     * Writes the viewed flag only when the item is not yet viewed. The stored view count is the
     * item's current value, not the plus-one value logged in handleSubmitResult.
     */
    private fun markViewed(isViewed: Boolean) {
        try {
            Logger.logDebug(
                TAG,
                "Line 667 -> viewCount: " + feedbackItem!!.viewCount
            )
            if (!isViewed) {
                val item = feedbackItem
                if (item != null) {
                    item.setIsViewed("true")
                    val cv = ContentValues()
                    cv.put("_isviewed", "true")
                    cv.put("_viewcount", item.viewCount)
                    cv.put("_moduleid", item.moduleID)
                    cv.put("_broadcastid", item.broadcastID)
                    CacheManager.getInstance().saveValues(
                        this, contentResolver,
                        BroadcastContract2.CONTENT_URI, cv, false, "", null
                    )
                }
            }
        } catch (e: java.lang.Exception) {
            Logger.logException(TAG, e)
        }
    }

    /**
     * Runs only for launches from a notification. It reloads the item from BroadcastContract when
     * a matching row exists. Missing counts are set to "0", and then the screen backs out when the
     * attempt limit is already reached. Example: limit 3 with 3 attempts backs out; limit 0 never
     * does.
     */
    private fun checkArchivedAttempts(universal: Universal) {
        if (fromNotification) {
            var cursor: Cursor? = null

            try {
                cursor = contentResolver.query(
                    BroadcastContract.CONTENT_URI,
                    null, "_moduleid=? AND _broadcastid=?", arrayOf(
                        universal.moduleID,
                        universal.broadcastID
                    ), null
                )
                if (cursor != null) {
                    if (cursor.count > 0) {
                        val posts = Universal.retrieveFromDatabase(
                            cursor
                        )
                        feedbackItem = posts[0]
                    }
                }
            } catch (e: java.lang.Exception) {
                Logger.logException(TAG, e)
            } finally {
                cursor?.close()
            }
            // An empty count or limit becomes "0", so the toInt calls below cannot fail on empty
            // text.
            if (TextUtils.isEmpty(feedbackItem?.attemptCount)) {
                feedbackItem?.attemptCount = ("0")
            }
            if (TextUtils.isEmpty(feedbackItem?.attemptLimit)) {
                feedbackItem?.attemptLimit = ("0")
            }
            val item = feedbackItem
            if (item != null) {
                val attempt = item.attemptCount!!.toInt()
                val attemptLimit = item.attemptLimit!!.toInt()
                if (attemptLimit in 1..attempt) {
                    onBackPressed()
                }
            }
        }
    }

    /**
     * @return map of questionIndex and question to handle process according
     * unanswered questions.
     */
    private fun collectUnansweredQuestions(): HashMap<String, QuizQuestion> {
        // Required choice-type questions need both an answer id and a value. Every other required
        // question needs a value. Example: a required "radio" question with an id but no value is
        // reported. If an exception occurs, the entries collected so far are returned.
        val unansweredQuestionMap = HashMap<String, QuizQuestion>()
        try {
            for (i in questionList.indices) {
                val item = questionList[i]
                val isOptional = item.isOptional
                val controlType = item.element
                if (isOptional) {
                    continue
                }
                val optionId = item.userAnswerId
                val comments = item.userAnswerValue

                if (controlType.equals("radio", ignoreCase = true)
                    ||  controlType.equals("checkbox", ignoreCase = true)
                    ||  controlType.equals("stars", ignoreCase = true)
                    ||  controlType.equals("scale", ignoreCase = true)
                    ||  controlType.equals("smileys", ignoreCase = true)
                    ||  controlType.equals("thumbs", ignoreCase = true)

                ) {

                    if (TextUtils.isEmpty(optionId) ||
                        TextUtils.isEmpty(comments)
                    ) {
                        val index = i.toString()
                        unansweredQuestionMap[index] = item
                    }
                } else if (TextUtils
                        .isEmpty(comments)
                ) {
                    unansweredQuestionMap[i.toString()] = item
                }
            }
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
        return unansweredQuestionMap
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super.onBackPressed() runs first. The launch source then decides whether MotherActivity
        // is opened, whether the screen only finishes, or whether ActivityHelper.close alone runs.
        super.onBackPressed()
        if (fromNotification ||
            fromNotificationCenter
        ) {
            try {
                if (fromNotification) {
                    val intent1 = Intent(
                        this,
                        MotherActivity::class.java
                    )
                    startActivity(intent1)
                    finish()
                    ActivityHelper.close(this)
                } else {
                    finish()
                    ActivityHelper.close(this)
                }
            } catch (e: Exception) {
                Logger.logException(TAG, e)
            }
        } else {
            ActivityHelper.close(this)
        }
    }

    /**
     * The order matters. The extras are read first, the views are bound, and the listeners are
     * attached before validateIntent loads the data and builds the pager. The timer starts only
     * after that setup. If feedbackItem is null, the analytics calls throw, and the exception is
     * logged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeHelper.applyTheme(this)

        setContentView(R.layout.activity_onboarding_feedback)
        setSecurity()
        try {
            readIntentExtras()
            initToolbar()
            bindViews()
            initUi()
            validateIntent()
            applyTypefaces()
            NotificationHelper.getInstance().reset()
            // Applies the window insets to the root layout after the content is in place.
            AppUtils.applyWindowInsets(rootLayout, window, this)
            // Sets the progress and page count for question 1 again, after any setup done by
            // validateIntent.
            updateProgressBar(1)
            // Start of the time-spent measurement that submission reports as endTime - startTime.
            startTime = Calendar.getInstance().timeInMillis
            if (MixPanel.getInstance() != null) {
                if (fromNotification) {
                    MixPanel.getInstance().actionPerformed(
                        feedbackItem!!.broadcastID + " - "
                                + feedbackItem!!.title
                                + " - " + "FCM Clicked",
                        null,
                        null, null, "", null, null, null, null, null,
                        null, null,
                        feedbackItem!!.broadcastID + " - "
                                + feedbackItem!!.title + " - "
                                + "FCM Clicked",
                        AppUtils.findModuleName(feedbackItem!!.moduleID), null
                    )
                }
                MixPanel.getInstance().actionPerformed(
                    feedbackItem!!.broadcastID
                            + " - " + feedbackItem!!.title + " - "
                            + "Open",
                    null, null, null, "", null, null, null, null, null,
                    null, null,
                    feedbackItem!!.broadcastID + " - "
                            + feedbackItem!!.title + " - "
                            + "Open",
                    AppUtils.findModuleName(feedbackItem!!.moduleID), null
                )
                MixPanel.getInstance().broadcast_click_event(
                    feedbackItem!!.title,
                    AppUtils.findModuleName(feedbackItem!!.moduleID)
                )
            }
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }

    }

    /**
     * Hides the share item when the item asks to hide its stats. A null feedbackItem throws inside
     * the try, and the exception is logged. The menu is still shown because the method always
     * returns true.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        try {
            val shareMenuItem = menu.findItem(R.id.sharemenu)

            if (shareMenuItem != null){
                if (feedbackItem!!.hideStatsView){
                    shareMenuItem.isVisible = false
                }
            }
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }



        return true
    }

    /**
     * Closes any loading dialog the submit task left open before the activity is destroyed.
     */
    override fun onDestroy() {
        AppUtils.dismissLoading()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.getItemId()
        return when (id) {
            R.id.sharemenu -> {
                // A null isArchived compares unequal to false, so only items explicitly marked not
                // archived can be liked.
                if (feedbackItem?.isArchived == false){
                    toggleLike()
                }

                true
            }

            // Finishes the screen. When it was opened from a notification or the notification
            // center, it also starts the screen that AppUtils.getRedirectIntent builds for this
            // category and module.
            android.R.id.home -> {
                finish()
                ActivityHelper
                    .close(this)
                if (fromNotification || fromNotificationCenter) {
                    val redirectIntent = AppUtils.getRedirectIntent(
                        this@NewOnboardingFeedbackActivity,
                        category, moduleId,
                        feedbackItem?.groupType,
                        feedbackItem?.groupID,
                        feedbackItem?.tagID,
                        fromNotificationCenter, fromNotification
                    )
                    startActivity(redirectIntent)
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Reports the screen as "Feedback" on each resume.
            ScreenTracker.trackScreen("Feedback", this)
        } catch (e: java.lang.Exception) {
            Logger.logException(TAG, e)
        }
    }

    /**
     * Called by the pages to record an answer. The first question whose questionID matches,
     * ignoring case, gets the answer value, the answer id and the two rating values, and the loop
     * stops there. An unknown questionID changes nothing.
     */
    fun setAnswer(
        questionID: String,
        answerID: String,
        answer: String,
        mXaxis: Float,
        mYaxis: Float
    ) {
        Logger.logDebug(
            TAG, "QID: " + questionID + " questionID:" + questionID
                    + " answerID:" + answerID + " answer:" + answer
        )
        try {
            val size = questionList.size
            for (i in 0 until size) {
                val question = questionList[i]
                if (questionID.equals(question.questionID, ignoreCase = true)) {
                    questionList[i].userAnswerValue = answer
                    questionList[i].userAnswerId = answerID
                    questionList[i].selectedXRating = mXaxis
                    questionList[i].selectedYRating = mYaxis
                    return
                }
            }
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }
}
