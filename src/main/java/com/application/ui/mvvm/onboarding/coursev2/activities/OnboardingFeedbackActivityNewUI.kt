/*
 * Runs one course feedback questionnaire as a paged list of questions, checks that every required
 * one has an answer, submits the answers, and then returns to the course details screen. onCreate
 * reads the launch extras first, because the questionnaire id, category, module id, question list
 * and parcelled CourseDetailData that every later step relies on come from there; it then wires
 * the buttons and builds the ViewPager. Answers reach the shared `questions` list through
 * setAnswer, and page changes update the counters, the progress bar and which buttons show. On
 * Submit, a two-second debounce and the isSubmitting flag gate the request. Online, it goes
 * through submitFeedbackAsync, which falls back to sendFeedback; offline, sendFeedback runs
 * directly. A successful result goes to onFeedbackSubmitted, which shows a dialog, updates the
 * course object and records analytics events.
 */
package com.application.ui.mvvm.onboarding.coursev2.activities

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager

import com.application.beans.Actions
import com.application.beans.LanguagesKeySet
import com.application.beans.MixPanel
import com.application.beans.Universal
import com.application.ui.activity.BaseActivity
import com.application.ui.activity.MotherActivity
import com.application.ui.kotlin.activity.custom_course.data.model.CourseDetailData
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.kotlin.retrofit.ApiInterface
import com.application.ui.kotlin.retrofit.RetrofitAPIClient
import com.application.utils.ApplicationLoader

import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.ActivityFeedbackNewUiBinding

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.ActivityNavigator
import unnamed.ApiClient
import unnamed.AppDatabaseHolder
import unnamed.ApiRequestBuilder
import unnamed.AppUtils
import unnamed.BroadcastReporter
import unnamed.CourseDetailRepository2
import unnamed.EventTracker
import unnamed.DepthPageTransformer as FeedbackPageTransformer
import unnamed.FeedbackPagerAdapter
import unnamed.FirestoreLogger
import unnamed.ImageStyle
import org.json.JSONObject
import androidx.lifecycle.lifecycleScope
import unnamed.NotificationApplication
import unnamed.RepositoryViewModelFactory2
import unnamed.ScreenTracker
import unnamed.StateViewModel
import androidx.core.view.WindowInsetsControllerCompat

/**
 * setSecurity and setMaterialRippleOnView are called here without being declared in this class, so
 * they come through BaseActivity.
 */
class OnboardingFeedbackActivityNewUI : BaseActivity() {
    /**
     * Inflated in onCreate before any other step runs. Every UI method reads views through it, so
     * none of them may be called before that inflate.
     */
    lateinit var binding: ActivityFeedbackNewUiBinding
    // Pager Adapter
    private lateinit var pagerAdapter: FeedbackPagerAdapter

    // Viewpager Listener
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    // ---- COURSE DATA FIELDS ----
    var description: String? = null
    /**
     * Filled from courseDetail.by in loadCourseData.
     */
    var courseCode: String? = null
    /**
     * Copied from the course in loadCourseData. onFeedbackSubmitted passes this copy to
     * validReadCall, not courseDetail.isRead.
     */
    var isRead: Boolean = false
    /**
     * Nothing in this class assigns it, so FeedbackPagerAdapter receives whatever value it holds
     * when setupViewPager runs.
     */
    var subtitle: String? = null

    // ---- ATTEMPT TRACKING ----
    var attemptCount: Int = 0

    /**
     * True while a submission is in flight. While it is set, Submit clicks show the "please wait"
     * popup instead of sending again.
     */
    var isSubmitting: Boolean=false

    /**
     * Set on every Submit click and compared with previousClickTime to drop rapid repeats.
     */
    private var lastClickTime: Long = 0 // Variable to track the last Submit click time
    /**
     * Moves forward only on accepted clicks, so the two-second window is measured from the last
     * click that went through.
     */
    private var previousClickTime: Long = 0 // Variable to track the previous Submit click time

    /**
     * Comes from the "moduleId" extra. It goes into every request and report and is handed back to
     * the course details screen.
     */
    var moduleId: String? = null

    /**
     * Set from the "isFromNotification" extra. onBackPressed then sends the user to
     * MotherActivity, and onCreate logs an extra "FCM Clicked" event.
     */
    var isFromNotification: Boolean = false
    /**
     * Assigned only when the "universal_object" extra is present. Reading it otherwise throws, and
     * each method here that reads it catches and logs that exception.
     */
    lateinit var courseDetail: CourseDetailData

    /**
     * Taken at the end of onCreate. Submission requests send endTime - startTime as the time
     * spent, in milliseconds.
     */
    var startTime: Long = 0
    /**
     * Overwritten on each Submit click that passes the debounce, so the duration runs up to the
     * latest attempt.
     */
    var endTime: Long = 0

    /**
     * When true and isFromNotification is false, back only closes this screen.
     */
    var fromNotificationCenter: Boolean = false
    /**
     * When true, and neither notification flag is set, back also opens course details.
     */
    var fromNextButton: Boolean = false

    /**
     * Selects which endpoint recordFeedback posts to. It starts false and nothing in this class
     * changes it.
     */
    var useSaveEndpoint: Boolean = false

    /**
     * initFeedbackFlow closes the screen if this is empty, and openCourseDetails asserts it is
     * non-null.
     */
    var questionnaireId: String? = null

    /**
     * Matched without regard to case against "training", "feedback" and "feedback_module" to
     * choose the request type and whether the attempt limit is checked.
     */
    var category: String? = null

    var courseName: String? = null

    /**
     * Set in setupViewPager when the intent list has fewer than 7 items. It picks between the
     * circle indicator and the "n / total" text counter.
     */
    var useCircleIndicator: Boolean = false

    /**
     * Filled by readIntentExtras from getIntent(). Inside this class the name hides the Activity's
     * own intent property.
     */
    private var intent: Intent? = null

    /**
     * Built on first use only, because it needs a Context for Retrofit, the database holder and
     * the connectivity service. The viewModel factory below is what asks for it.
     */
    private val repository: CourseDetailRepository2 by lazy {
        val apiService = RetrofitAPIClient.getRetrofitClient(this).create(ApiInterface::class.java)
        val database = AppDatabaseHolder.getInstance(application).database
        val connectivityService = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        CourseDetailRepository2(
            apiService,
            database.getEmployeeDao(),
            connectivityService
        )
    }
    /**
     * Working list shown by the pager, validated on Submit and sent to the server. It holds the
     * intent list minus the items whose questionType is "Feedback". setAnswer writes answers into
     * these same objects, and this same list object is given to FeedbackPagerAdapter.
     */
    var questions = ArrayList<Question>()
    /**
     * Raw list from the "feedback" extra. Its size, not the size of `questions`, decides whether
     * the pager is built and which indicator it uses.
     */
    var feedbackQuestions: ArrayList<Question>? = ArrayList<Question>()

    /**
     * Created through RepositoryViewModelFactory2, so it shares the lazily built repository above.
     */
    private val viewModel: StateViewModel by viewModels {
        RepositoryViewModelFactory2(repository)
    }

    /**
     * Returns the required questions that still lack an answer, keyed by their page index as a
     * string. Type IDs 6 to 11 need both an answer id and a value, while any other type needs only
     * a value. For example, [optional, answered, type 7 with a value but an empty id] gives {"2":
     * that question}. If an exception is thrown partway, the keys collected so far are returned.
     */
    private fun collectUnansweredQuestions(): HashMap<String, Question> {
        val mList = HashMap<String, Question>()
        try {
            for ((index, question) in questions.withIndex()) {
                // Optional questions never block submission, whatever their answer state.
                if (question.isOptional) continue

                val type = question.typeID
                val answerId = question.userAnswerId
                val answerValue = question.userAnswerValue

                when (type) {
                    6, 7, 8, 9, 10, 11 -> {
                        if (TextUtils.isEmpty(answerId) || TextUtils.isEmpty(answerValue)) {
                            mList[index.toString()] = question
                        }
                    }

                    else -> {
                        if (TextUtils.isEmpty(answerValue)) {
                            mList[index.toString()] = question
                        }
                    }
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        return mList
    }

    /**
     * Builds the submit body and posts it with AppUtils.postJson, then updates the broadcast
     * report. It returns true unless something throws. It runs on whichever thread calls it: the
     * main thread in the offline branch, the IO dispatcher in the fallback inside
     * submitFeedbackAsync.
     */
    private fun sendFeedback(mList: ArrayList<Question>): Boolean {
        try {
            // Stays an empty object if the category matches none of the branches; a null category
            // also matches none, since String?.equals with a null receiver is false here.
            var jsonWrapper = JSONObject()

            when {
                // "training" sends the type "training"; both feedback categories below send the
                // type "feedback". Otherwise the two builds are identical.
                category.equals("training", ignoreCase = true) -> {
                    jsonWrapper = ApiRequestBuilder.buildFeedbackSubmitRequest(
                        mList,
                        (attemptCount + 1).toString(),
                        moduleId,
                        "training",
                        endTime - startTime
                    )
                }

                category.equals("feedback", ignoreCase = true) ||
                        category.equals("feedback_module", ignoreCase = true) -> {
                    jsonWrapper = ApiRequestBuilder.buildFeedbackSubmitRequest(
                        mList,
                        (attemptCount + 1).toString(),
                        moduleId,
                        "feedback",
                        endTime - startTime
                    )
                }
            }

            AppUtils.postJson(
                "https://demo.learning.example/api/save/feedback",
                jsonWrapper.toString(),
                1
            )

            // The report is updated after the post, whatever the post returned, because only an
            // exception stops this method.
            BroadcastReporter.updateBroadcastReport(
                questionnaireId,
                moduleId,
                category,
                com.application.beans.Actions.getInstance().attempt,
                (attemptCount + 1).toString()
            )

            return true
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
            return false
        }
    }

    /**
     * Primary online path. It starts an offline sync, builds a body typed "training" whatever the
     * category, sends it with ApiClient.sendRequest and returns the raw response text. On any
     * exception it returns null, and AppUtils.isResponseSuccess in the caller decides whether the
     * fallback runs.
     */
    private fun recordFeedback(mList: ArrayList<Question>): String? {
        try {
            val jsonWrapper = JSONObject()

            AppUtils.startOfflineSync(this, 105)

            val json = ApiRequestBuilder.buildFeedbackSubmitRequest(
                mList,
                (attemptCount + 1).toString(),
                moduleId,
                "training",
                endTime - startTime
            )

            // The save endpoint is used only when useSaveEndpoint is true; otherwise the record
            // endpoint is used.
            val url = if (useSaveEndpoint) {
                "https://demo.learning.example/api/save/feedback"
            } else {
                "https://demo.learning.example/api/feedback/record"
            }

            return ApiClient.sendRequest(
                1,
                url,
                json,
                TAG,
                null, null
            )
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
            return null
        }
    }

    /**
     * Called from onCreate after initFeedbackFlow, so it styles labels whose text is already set.
     */
    private fun setupPageCounters() {
        AppUtils.applyTextStyle(binding.toolbarTitleTv)
        AppUtils.applyTextStyle(binding.fragmentFeedback.fragmentFeedbackQuestionPageCountTv)
    }

    /**
     * ViewPager clamps the index to the pages that exist, so Previous on the first page and Next
     * on the last stay where they are.
     */
    private fun goToPage(position: Int) {
        binding.fragmentFeedback.fragmentFeedbackQuestionViewPager.setCurrentItem(position, true)
    }

    /**
     * Copies the display fields from courseDetail. If courseDetail was never assigned, the first
     * read throws, the exception is logged and these fields stay null.
     */
    private fun loadCourseData(isRepeating: Boolean) {
        try {
            courseName = courseDetail.title
            description = courseDetail.description
            courseCode = courseDetail.by
            isRead = courseDetail.isRead
            courseDetail.attemptCount
            // attemptCount is forced to 0 here and is never raised in this class. Every
            // "(attemptCount + 1)" below therefore sends attempt "1": the course opens its feedback
            // only while feedbackAttemptCount is 0.
            attemptCount = 0
            courseDetail.questions
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Reads every launch extra into fields. Any exception here is logged and the screen is closed.
     */
    private fun readIntentExtras() {
        intent = getIntent()
        intent?.let { safeIntent ->
            try {
                if (safeIntent.hasExtra("id")) {
                    questionnaireId = safeIntent.getStringExtra("id")
                }

                if (safeIntent.hasExtra("category")) {
                    // Prefixing "" means a missing value becomes the text "null", so category is
                    // non-null whenever the key exists.
                    category = ("" + safeIntent.getStringExtra("category"))
                }

                if (safeIntent.hasExtra("moduleId")) {
                    moduleId = safeIntent.getStringExtra("moduleId")

                    // Feedback question list from the intent
                    feedbackQuestions = safeIntent.getParcelableArrayListExtra("feedback")
                    // `questions` is filled only when a "moduleId" extra exists. If the "feedback"
                    // list is absent, the !! below throws and the catch closes the screen.
                    FirestoreLogger.logDebug(TAG, feedbackQuestions.toString())
                    for (i in feedbackQuestions!!.indices) {
                        val question = feedbackQuestions!![i]
                        // Items typed "Feedback" (in any case) are left out of the pages, though
                        // they still count toward feedbackQuestions.size.
                        if (!question.questionType.equals("Feedback", ignoreCase = true)) {
                            questions.add(question)
                        }
                    }
                }

                if (safeIntent.getBooleanExtra("isFromNotification", false)) {
                    isFromNotification = true
                }
                if (safeIntent.getBooleanExtra("from_notification_center", false)) {
                    fromNotificationCenter = true
                }
                if (safeIntent.getBooleanExtra("FromNextButton", false)) {
                    fromNextButton = true
                }

                // The extra must hold a CourseDetailData. Any other Parcelable makes the cast
                // throw, and the catch closes the screen.
                if (safeIntent.hasExtra("universal_object")) {
                    courseDetail =
                        safeIntent.getParcelableExtra<Parcelable>("universal_object") as CourseDetailData
                    if (safeIntent.hasExtra("comingfrom")) {
                        val comingFrom = safeIntent.getIntExtra("comingfrom", 0)
                        // MixPanel.getInstance() is checked for null before every use in this
                        // class.
                        if (MixPanel.getInstance() != null) {
                            MixPanel.getInstance()
                                .screenVisitedDetails(moduleId, Universal(), comingFrom)
                        }
                    }
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
                // finish() only marks the Activity to close. ActivityNavigator.finishWithAnimation
                // is also called after it.
                finish()
                ActivityNavigator.finishWithAnimation(this@OnboardingFeedbackActivityNewUI)
            }
        }
    }

    /**
     * Needs both the questionnaire id and the category. Without them the screen closes before any
     * content is built.
     */
    private fun initFeedbackFlow() {
        if (!TextUtils.isEmpty(questionnaireId) && !TextUtils.isEmpty(category)) {
            if (category.equals("feedback", ignoreCase = true) ||
                category.equals("feedback_module", ignoreCase = true)
            ) {
                // finish() does not stop execution, so loadCourseData and setupContent below still
                // run after a limit refusal.
                checkAttemptLimit()
            }

            loadCourseData(false)
            setupContent()
        } else {
            finish()
            ActivityNavigator.finishWithAnimation(this@OnboardingFeedbackActivityNewUI)
        }
    }

    private fun setToolbarTitle() {
        binding.toolbarTitleTv.setText("Feedback")
    }

    /**
     * Sets the starting "Question 1" label before any page change fires; updateQuestionNumber
     * takes over afterwards.
     */
    private fun setQuestionNumberText() {
        binding.fragmentFeedback.fragmentFeedbackQuestionNumberTextTv.setText(
            "${LanguagesKeySet.getInstance().getApp_question(resources.getString(R.string.app_question))} 1"
        )
    }

    /**
     * A limit of 0 means no limit. With limit 3 and 3 recorded attempts, it shows "You already
     * attempted 3 from Attempt Limit 3" and closes; with 2 attempts it continues.
     */
    private fun checkAttemptLimit() {
        try {
            val limit = courseDetail.attemptLimit
            val attempts = courseDetail.attemptCount

            if (limit != 0 && attempts >= limit) {
                Toast.makeText(
                    this,
                    LanguagesKeySet.getInstance().getApp_survey_you_already_attempted("You already attempted " + attempts + " from Attempt Limit " + limit),
                    Toast.LENGTH_LONG
                ).show()

                finish()
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Runs on the main thread after a successful server response, or with isToByPass true from the
     * fallback and offline paths, which pass no response. It shows the dialog first, then updates
     * the course object, and then sends the read report, the tracked event and the analytics.
     */
    private fun onFeedbackSubmitted(mResponseFromApi: String?, isToByPass: Boolean) {
        try {
            if (AppUtils.isResponseSuccess(mResponseFromApi) || isToByPass) {
                showSuccessDialog()

                // Writes attemptCount + 1 onto courseDetail only; the activity's own attemptCount
                // field is left as it is.
                incrementAttempt(attemptCount)

                FirestoreLogger.logDebug(TAG, "Line 948 -> isRead: $isRead")

                // Uses the isRead value copied in loadCourseData. It is not affected by the
                // courseDetail.isRead that incrementAttempt just set.
                if (validReadCall(isRead)) {
                    BroadcastReporter.markBroadcastRead(
                        courseDetail.title,
                        questionnaireId,
                        moduleId,
                        category,
                        com.application.beans.Actions.getInstance().read,
                        (attemptCount + 1).toString()
                    )
                }

                EventTracker.trackEvent(
                    EventTracker.buildEvent(
                        moduleId,
                        category,
                        com.application.beans.Actions.getInstance().read,
                        questionnaireId,
                        courseName
                    )
                )

                // The attempt label is the course title plus " - " and attemptCount + 1, and it is
                // sent with the course's attempt limit.
                if (MixPanel.getInstance() != null) {
                    MixPanel.getInstance().actionPerformed(
                        "Feedback Attempted",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        courseDetail.title + " - " + (attemptCount + 1),
                        courseDetail.attemptLimit.toString(),
                        null,
                        null,
                        courseDetail.title,
                        AppUtils.findModuleName(moduleId),
                        null
                    )

                    MixPanel.getInstance()
                        .quizFeedBackAttemptedEvent(
                            AppUtils.findModuleName(moduleId),
                            courseDetail.title,
                            "Feedback Attempted"
                        )
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Builds the pager only when the intent list is non-empty. The indicator style follows the
     * intent list's size, while page counts follow `questions`. For example, 8 items with 2 typed
     * "Feedback" give 6 pages but the text counter.
     */
    private fun setupViewPager() {
        try {
            val feedbackList = feedbackQuestions

            if (feedbackList != null && feedbackList.size > 0) {
                if (feedbackList.size < 7) {
                    useCircleIndicator = true
                }

                // category is non-null here because initFeedbackFlow only reaches setupContent
                // when it is non-empty.
                pagerAdapter = FeedbackPagerAdapter(
                    supportFragmentManager,
                    category!!,
                    subtitle,
                    questions
                )

                //----- Question Number----------------------
                binding.fragmentFeedback.fragmentQuizQuestionPageCountTv.setText("01 /")

                // The total is zero-padded to two digits below 10: 7 gives "07", 12 gives "12". It
                // counts questions, as the pager and updateQuestionNumber do.
                val totalCount =
                    if (questions.size < 10) "0" + questions.size else questions.size.toString()
                // Writes the padded total on the quiz-style counter.
                binding.fragmentFeedback.fragmentQuizQuestionTotalPageCountTv.setText(totalCount)

                // Fills the progress bar for page 1, since no page-selected callback fires for the
                // first page.
                updateProgress(1)

                // Must run before either setOnPageChangeListener call below, or they would attach
                // a null listener.
                createPageListener()

                binding.fragmentFeedback.fragmentFeedbackQuestionViewPager.setPageTransformer(
                    true,
                    FeedbackPageTransformer()
                )
                binding.fragmentFeedback.fragmentFeedbackQuestionViewPager.setAdapter(pagerAdapter)

                // The circle indicator is bound to the pager and receives the listener; otherwise
                // the listener goes straight to the pager.
                if (useCircleIndicator) {
                    binding.fragmentFeedback.fragmentFeedbackQuestionCirclePageIndicator.setViewPager(
                        binding.fragmentFeedback.fragmentFeedbackQuestionViewPager
                    )
                    binding.fragmentFeedback.fragmentFeedbackQuestionCirclePageIndicator.setOnPageChangeListener(
                        pageChangeListener
                    )
                } else {
                    // Longer lists show a text page counter instead of the circle indicator
                    binding.fragmentFeedback.fragmentFeedbackQuestionPageCountTv.visibility =
                        View.GONE
                    binding.fragmentFeedback.fragmentFeedbackQuestionCirclePageIndicator.visibility =
                        View.GONE
                    binding.fragmentFeedback.fragmentFeedbackQuestionViewPager.setOnPageChangeListener(
                        pageChangeListener
                    )
                    // Set Question Number string text(1/20) over the question text
                    binding.fragmentFeedback.fragmentFeedbackQuestionPageCountTv.setText("01 / " + questions.size)
                }

                // A one-page list never changes page, so the buttons are set here: Submit only.
                if (questions.size == 1) {
                    binding.fragmentFeedback.fragmentFeedbackPreviousBtn.visibility = View.GONE
                    binding.fragmentFeedback.fragmentFeedbackNextBtn.visibility = View.GONE
                    binding.fragmentFeedback.fragmentFeedbackSubmitBtn.setText(
                        LanguagesKeySet.getInstance().getApp_submit(resources.getString(R.string.app_submit))
                    )
                    binding.fragmentFeedback.fragmentFeedbackSubmitBtn.visibility = View.VISIBLE
                }
                // Previous starts hidden. updateQuestionNumber shows it only on the last page, and
                // only the one-question case hides it again.
                binding.fragmentFeedback.fragmentFeedbackPreviousBtn.visibility = View.GONE
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Sets the description if there is one, builds the pager, refreshes the options menu and makes
     * the description scrollable.
     */
    private fun setupContent() {
        try {
            if (!TextUtils.isEmpty(description)) {
                binding.fragmentFeedback.fragmentFeedbackDescriptionTv.setText(description)
            }

            setupViewPager()
            supportInvalidateOptionsMenu()
            setupDescriptionScroll()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun setupRipple() {
        try {
            setMaterialRippleOnView(binding.fragmentFeedback.fragmentFeedbackNextBtn)
            setMaterialRippleOnView(binding.fragmentFeedback.fragmentFeedbackPreviousBtn)
            setMaterialRippleOnView(binding.fragmentFeedback.fragmentFeedbackQuestionNumberTextTv)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Runs from setupUi before the pager exists. The handlers read the pager's current item only
     * when clicked.
     */
    private fun setupClickListeners() {
        try {
            binding.fragmentFeedback.fragmentFeedbackNextBtn.setOnClickListener {
                goToPage(binding.fragmentFeedback.fragmentFeedbackQuestionViewPager.currentItem + 1)
            }

            // The first try applies the two-second debounce, and the second validates and submits.
            binding.fragmentFeedback.fragmentFeedbackSubmitBtn.setOnClickListener {
                try {
                    // For example, an accepted click at 10,000 ms sets previousClickTime to
                    // 10,000. A click at 11,500 (1,500 ms later) is ignored, and one at 12,100
                    // (2,100 ms later) goes through.
                    lastClickTime=System.currentTimeMillis()
                    // Check if more than 2000ms have passed since the previous Submit click
                    if ((lastClickTime - previousClickTime) < 2000) {
                        // Ignore the subsequent click if it's within 2000ms of the previous
                        return@setOnClickListener
                    }

                    // Update the previous click time to the current one
                    previousClickTime = lastClickTime
                }
                catch(e:Exception){
                    FirestoreLogger.logException(TAG, e)
                }

                try {
                    // Recorded before validation, so a blocked attempt still moves the end time.
                    endTime = Calendar.getInstance().timeInMillis

                    if (!isSubmitting) {
                        val mList = collectUnansweredQuestions()

                        FirestoreLogger.logDebug(TAG, " isSubmittingFeedback: " + !isSubmitting + " mList:" + mList.size)

                        if (mList.size == 0) {
                            // Online answers go through the coroutine path; otherwise the else
                            // branch below sends them directly.
                            if (AppUtils.isOnline()) {
                                if (!isSubmitting) {
                                    submitFeedbackAsync(questions)
                                } else {
                                    AppUtils.showPopup(
                                        this,
                                        binding.croutonCourseRevamp.croutonViewGroup,
                                        LanguagesKeySet.getInstance().getApp_course_please_wait_while_we_submit("Please wait while we submit..."),
                                        ImageStyle.ALERT
                                    )
                                }
                            } else {
                                // With no connection, the answers go through sendFeedback on this
                                // thread. isSubmitting is cleared once that call returns.
                                isSubmitting = true
                                // The dialog and reports follow only when sendFeedback returns
                                // true.
                                if(sendFeedback(questions)){
                                    onFeedbackSubmitted(null,true)
                                }
                                isSubmitting = false
                            }
                        } else {
                            // The key is a page index, so the pager can jump to that unanswered
                            // question. firstKey stays -1 only if the map is empty, which this
                            // branch already excludes.
                            // HashMap does not keep numeric order, so the lowest unanswered
                            // index is taken from all keys.
                            val firstKey = mList.keys.minOfOrNull { it.toInt() } ?: -1
                            // The pager jumps to the lowest unanswered page and shows a toast
                            // asking for all mandatory answers.
                            if (firstKey != -1) {
                                goToPage(firstKey)
                                Toast.makeText(
                                    this,
                                    LanguagesKeySet.getInstance()
                                        .getApp_survey_please_answer_all_questions_to_continue(resources.getString(
                                            R.string.app_please_answer_all_of_the_mandatory_questions_to_continue)),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } else {
                        AppUtils.showPopup(
                            this,
                            binding.croutonCourseRevamp.croutonViewGroup,
                            LanguagesKeySet.getInstance()
                                .getApp_course_please_wait_while_we_submit("Please wait while we submit..."),
                            ImageStyle.ALERT
                        )
                    }
                } catch (e: Exception) {
                    FirestoreLogger.logException(TAG, e)
                }
            }

            // Moves back one page; ViewPager keeps the index at zero or above.
            binding.fragmentFeedback.fragmentFeedbackPreviousBtn.setOnClickListener {
                goToPage(binding.fragmentFeedback.fragmentFeedbackQuestionViewPager.currentItem - 1)
            }

            // The toolbar arrow always goes to course details, while the system back button
            // follows onBackPressed.
            binding.toolbarBackIv.setOnClickListener {
                openCourseDetails()
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun setupDescriptionScroll() {
        try {
            binding.fragmentFeedback.fragmentFeedbackDescriptionTv.setMovementMethod(
                ScrollingMovementMethod()
            )
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun setupUi() {
        setupRipple()
        setupClickListeners()
    }

    /**
     * Turns the pager's 0-based position into a 1-based page number. For example, position 2 shows
     * "Question 3" and the progress for page 3.
     */
    private fun createPageListener() {
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                val currentPage = position + 1
                updateQuestionNumber(currentPage)
                updateProgress(currentPage)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
    }

    /**
     * Shows a success message with the icon hidden. OK dismisses the dialog and goes to course
     * details. Any failure while building the dialog is logged, and no dialog is shown.
     */
    private fun showSuccessDialog() {
        try {
            val builder = AlertDialog.Builder(this)
            val view: View = LayoutInflater.from(this).inflate(R.layout.custom_alert_dialog_new, null)
            builder.setView(view)
            val alertDialog = builder.create()
            val window = alertDialog.window
            // A transparent window background lets the custom layout's own shape show.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Back and outside taps cannot dismiss the dialog; only OK closes it.
            alertDialog.setCancelable(false)

            val icon: AppCompatImageView = view.findViewById(R.id.successFailIcon_iv)
            val msg: AppCompatTextView = view.findViewById(R.id.alertMessage_tv)
            val ok: AppCompatButton = view.findViewById(R.id.ok_btn)
            val alertMessage =
                LanguagesKeySet.getInstance().getApp_ok(ApplicationLoader.getAppContext().getString(R.string.app_ok))
            ok.setText(alertMessage)

            msg.text = LanguagesKeySet.getInstance()
                .getApp_survey_feedback_submitted_successfully(resources.getString(R.string.app_course_successfully_submitted))
            icon.visibility = View.GONE

            ok.setOnClickListener {
                alertDialog.dismiss()
                openCourseDetails()
            }
            alertDialog.show()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Launched on lifecycleScope, so the work stops if the screen is destroyed and the flag is set
     * on the main thread before any network call. recordFeedback runs on the IO dispatcher. A
     * successful response goes to onFeedbackSubmitted; otherwise sendFeedback is tried on the IO
     * dispatcher, and its true result is treated as success.
     */
    private fun submitFeedbackAsync(list: ArrayList<Question>): Job {
        return this.lifecycleScope
            .launch {
                isSubmitting=true
                try {
                    withContext(Dispatchers.IO) {
                        recordFeedback(list)
                    }.also {
                        val success = AppUtils.isResponseSuccess(it)
                        withContext(Dispatchers.Main) {
                            // Cleared on the main thread as soon as the first request returns,
                            // before either outcome is handled.
                            isSubmitting=false // Reset submitting flag
                            if (success) {
                                onFeedbackSubmitted(it, false)
                            } else {
                                val success = withContext(Dispatchers.IO) {
                                    sendFeedback(questions)
                                }
                                if (success) {
                                    onFeedbackSubmitted(null, true)
                                    isSubmitting=false
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    FirestoreLogger.logException(TAG, e)
                }
            }
    }
    /**
     * Gets the 1-based page number. It updates the label and text counter and sets Previous'
     * background and enabled state. Submit shows only on the last page: with 5 questions, page 5
     * shows Submit and Previous and hides Next. A one-question list always ends with Submit only.
     */
    private fun updateQuestionNumber(mNumberQuestion: Int) {
        try {
            binding.fragmentFeedback.fragmentFeedbackQuestionNumberTextTv.setText(
                "${
                    LanguagesKeySet.getInstance().getApp_question(resources.getString(R.string.app_question))
                } $mNumberQuestion"
            )

            // With the circle indicator, the text counter is hidden, so it is updated only in the
            // other mode.
            if (!useCircleIndicator) {
                binding.fragmentFeedback.fragmentFeedbackQuestionPageCountTv.setText("$mNumberQuestion / ${questions.size}")
            }

            if (mNumberQuestion == 1) {
                binding.fragmentFeedback.fragmentFeedbackPreviousBtn.setBackgroundResource(R.drawable.ic_layout_network_down_arrow_grey_600_24dp_svg)
            } else {
                binding.fragmentFeedback.fragmentFeedbackPreviousBtn.setBackgroundResource(R.drawable.ic_layout_network_down_arrow_white_24dp_svg)
            }

            if (mNumberQuestion == questions.size) {
                binding.fragmentFeedback.fragmentFeedbackSubmitBtn.setText(
                    LanguagesKeySet.getInstance().getApp_submit(resources.getString(R.string.app_submit))
                )
                binding.fragmentFeedback.fragmentFeedbackPreviousBtn.visibility = View.VISIBLE
                binding.fragmentFeedback.fragmentFeedbackNextBtn.visibility = View.GONE
                binding.fragmentFeedback.fragmentFeedbackSubmitBtn.visibility = View.VISIBLE
            } else {
                binding.fragmentFeedback.fragmentFeedbackSubmitBtn.visibility = View.GONE
                binding.fragmentFeedback.fragmentFeedbackNextBtn.visibility = View.VISIBLE
            }

            // Previous is disabled on page 1 whether or not it is visible.
            binding.fragmentFeedback.fragmentFeedbackPreviousBtn.isEnabled = mNumberQuestion != 1

            if (questions.size == 1) {
                binding.fragmentFeedback.fragmentFeedbackPreviousBtn.visibility = View.GONE
                binding.fragmentFeedback.fragmentFeedbackNextBtn.visibility = View.GONE
                binding.fragmentFeedback.fragmentFeedbackSubmitBtn.visibility = View.VISIBLE
                binding.fragmentFeedback.fragmentFeedbackSubmitBtn.setText(
                    LanguagesKeySet.getInstance().getApp_submit(resources.getString(R.string.app_submit))
                )
            }

            // Called after every page change.
            ActivityNavigator.resetPagerScroll(binding.fragmentFeedback.fragmentFeedbackQuestionViewPager)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Takes the current count and stores count + 1 on courseDetail along with isRead = true. It
     * has no effect on the server.
     */
    private fun incrementAttempt(mAttemptCount: Int) {
        try {
            val newAttemptCount = mAttemptCount + 1
            courseDetail.attemptCount = newAttemptCount
            courseDetail.isRead = true
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Progress is the page's share of the question count, cut down to an integer, so page 2 of 3
     * gives 66. The label pads single digits, so page 2 shows "02 /".
     */
    private fun updateProgress(mNumberQuestion: Int) {
        val currentPage = mNumberQuestion.toFloat()
        val totalQuestions = questions.size.toFloat()
        val progressPercentage = (currentPage / totalQuestions * 100).toInt()

        binding.fragmentFeedback.feedbackProgress.setProgress(progressPercentage, true)

        val prefixNumber = if (mNumberQuestion < 10) "0$mNumberQuestion /" else "$mNumberQuestion /"
        binding.fragmentFeedback.fragmentQuizQuestionPageCountTv.text = prefixNumber
    }

    /**
     * Stores an answer and the two rating coordinates on the first question whose questionID, as
     * text, equals questionID. An unknown id changes nothing. collectUnansweredQuestions later
     * reads userAnswerId and userAnswerValue from these objects.
     */
    fun setAnswer(
        questionID: String,
        answerID: String,
        answer: String,
        mXaxis: Float,
        mYaxis: Float
    ) {
        FirestoreLogger.logDebug(
            TAG,
            "QID: $questionID questionID:$questionID answerID:$answerID answer:$answer"
        )
        try {
            for (i in questions.indices) {
                val answerQuestion = questions[i]
                if (questionID == answerQuestion.questionID.toString()) {
                    answerQuestion.userAnswerValue = answer
                    answerQuestion.userAnswerId = answerID
                    answerQuestion.selectedXRating = mXaxis
                    answerQuestion.selectedYRating = mYaxis
                    break
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Always opens course details with the category "training" and isFeedbackSubmitted true.
     * CLEAR_TOP with SINGLE_TOP reuses an existing course details instance and removes the screens
     * above it. A null questionnaireId makes the !! throw, which is logged, and this screen stays
     * open.
     */
    fun openCourseDetails() {

        try {
            val intent = Intent(
                this@OnboardingFeedbackActivityNewUI,
                OnboardingCourseDetailsActivity::class.java
            )
            intent.putExtra("category", "training")
            intent.putExtra("moduleId", moduleId)
            intent.putExtra("id", questionnaireId!!)
            intent.putExtra("from_notification_center", fromNotificationCenter)
            intent.putExtra("isFromNotification", isFromNotification)
            intent.putExtra("isFeedbackSubmitted", true)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
            finish()
            ActivityNavigator.finishWithAnimation(this@OnboardingFeedbackActivityNewUI)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * super.onBackPressed() runs first and starts the default back handling. The branches then add
     * navigation: MotherActivity when opened from a notification, or course details when opened
     * through the next button.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        if (isFromNotification || fromNotificationCenter) {
            try {
                if (isFromNotification) {
                    startActivity(Intent(this, MotherActivity::class.java))
                    finish()
                    ActivityNavigator.finishWithAnimation(this@OnboardingFeedbackActivityNewUI)
                } else {
                    finish()
                    ActivityNavigator.finishWithAnimation(this@OnboardingFeedbackActivityNewUI)
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        } else if (fromNextButton) {
            openCourseDetails()
        }
    }

    /**
     * The launch extras are read before anything that needs courseDetail, the questions or the
     * category. The click handlers are set up before the pager is built, and startTime is taken
     * only after setup ends. Any exception in these steps is logged, and the steps after it are
     * skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackNewUiBinding.inflate(layoutInflater)
        // FLAG_LAYOUT_NO_LIMITS lets the layout extend under the system bars, and light status
        // bars give dark status icons over it.
        window
            .setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        val windowInsetsHelper = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsHelper.setAppearanceLightStatusBars(true)
        setContentView(binding.root)
        setSecurity()
        // Read intent extras
        try {

            readIntentExtras()
            setToolbarTitle()
            setQuestionNumberText()
            setupUi()
            initFeedbackFlow()
            setupPageCounters()
            // Clears the app's default notification once this screen opens.
            NotificationApplication.getInstance().cancelDefaultNotification()
            startTime = Calendar.getInstance().timeInMillis

            if (MixPanel.getInstance() != null) {
                // Only launches marked as coming from a notification log the "FCM Clicked" action;
                // every launch logs "Open" and a broadcast click.
                if (isFromNotification) {
                    MixPanel.getInstance().actionPerformed(
                        courseDetail.broadcastID.toString() + " - " + courseDetail.title + " - FCM Clicked",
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
                        courseDetail.broadcastID.toString() + " - " + courseDetail.title + " - FCM Clicked",
                        AppUtils.findModuleName(courseDetail.moduleID.toString()),
                        null
                    )
                }
                MixPanel.getInstance().actionPerformed(
                    courseDetail.broadcastID.toString() + " - " + courseDetail.title + " - Open",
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
                    courseDetail.broadcastID.toString() + " - " + courseDetail.title + " - Open",
                    AppUtils.findModuleName(courseDetail.moduleID.toString()),
                    null
                )
                MixPanel.getInstance().broadcast_click_event(
                    courseDetail.title,
                    AppUtils.findModuleName(courseDetail.moduleID.toString())
                )
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    override fun onDestroy() {
        // Called before super.onDestroy() so the release happens while the Activity is still being
        // torn down.
        AppUtils.releaseResources()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        try {
            // Logged on every resume, not only the first open.
            ScreenTracker.trackScreen("Feedback", this@OnboardingFeedbackActivityNewUI)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    companion object {
        /**
         * Log tag used by every FirestoreLogger call in this class.
         */
        private val TAG: String = OnboardingFeedbackActivityNewUI::class.java.simpleName

    }
}
