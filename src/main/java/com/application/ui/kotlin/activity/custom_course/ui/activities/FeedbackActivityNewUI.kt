/*
 * Shows a course's feedback questions one per page in a ViewPager, checks that every required
 * question has an answer, and submits the answers as a numbered attempt. onCreate reads the intent
 * extras into the questions list and the CourseDetailData object, then initialize checks the
 * attempt limit, copies course fields and builds the pager. Pages write answers back through
 * setQuestionAnswer, and page changes update the counters, the progress bar and the
 * Previous/Next/Submit buttons. On Submit, answers go through a network post in a coroutine when
 * online, or straight to submitFeedbackRecord when offline or when the post fails. Either success
 * path ends in handleAttemptResult, which shows a dialog, records the attempt in the view model
 * and sends analytics. State shared across these steps includes questions, attemptCount,
 * startTime/endTime and the isSubmitting flag.
 */
package com.application.ui.kotlin.activity.custom_course.ui.activities

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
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
import com.application.ui.kotlin.activity.leaderboard.database.local.database.AppDatabase
import com.application.ui.kotlin.retrofit.ApiInterface
import com.application.ui.kotlin.retrofit.RetrofitAPIClient
import com.application.ui.view.CirclePageIndicator
import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.ActivityFeedbackNewUiBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityNavigator
import unnamed.ApiClient
import unnamed.ApiRequestBuilder
import unnamed.AppDatabaseHolder
import unnamed.AppUtils
import unnamed.BroadcastReporter
import unnamed.CourseDetailRepository2
import unnamed.EventTracker
import unnamed.DepthPageTransformer as FeedbackPageTransformer
import unnamed.FeedbackPagerAdapter3
import unnamed.FirestoreLogger
import unnamed.ImageStyle
import org.json.JSONObject
import androidx.lifecycle.lifecycleScope
import unnamed.NotificationApplication
import unnamed.RepositoryViewModelFactory2
import unnamed.ScreenTracker
import unnamed.StateViewModel
import androidx.core.view.WindowInsetsControllerCompat
import java.util.Calendar

class FeedbackActivityNewUI : BaseActivity() {
    var description: String? = null
    var subject: String? = null
    /**
     * Copied from universalObject in loadCourseData and later passed to validReadCall;
     * recordAttempt changes universalObject.isRead but does not change this field.
     */
    var isRead = false
    var moduleName: String? = null
    /**
     * Number of attempts made before this screen opened; each request and report uses attemptCount
     * + 1, so 2 earlier attempts are sent as "3".
     */
    var attemptCount = 0
    /**
     * Set to true while a submission runs; the Submit listener checks it and shows a "please wait"
     * popup instead of starting a second submission.
     */
    var isSubmitting: Boolean =false
    /**
     * clickTime is overwritten on every Submit click, while lastSubmitTime changes only on
     * accepted clicks and drives the 2000 ms debounce.
     */
    var clickTime: Long = 0
    var lastSubmitTime: Long = 0


    var moduleId: String? = null
    var isFromNotification: Boolean = false
    /**
     * Assigned only in readIntentExtras when the "universal_object" extra exists; reading it
     * before that throws, and each read here sits inside a try block that logs the exception.
     */
    lateinit var universalObject: CourseDetailData
    /**
     * startTime is set at the end of onCreate and endTime on each accepted Submit click; their
     * difference in milliseconds is sent as the attempt duration.
     */
    var endTime: Long = 0
    var startTime: Long = 0
    var fromNotificationCenter: Boolean = false
    private lateinit var binding: ActivityFeedbackNewUiBinding
    var adapter: FeedbackPagerAdapter3? = null
    var pageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * Becomes true when the raw feedbacks list has fewer than 7 entries, even though the page
     * counters count the filtered questions list.
     */
    var useCirclePageIndicator: Boolean = false
    /**
     * Holds the launching intent captured in readIntentExtras.
     */
    private var intent: Intent? = null
    var feedbackId: String? = null
    var category: String? = null
    var universalName: String? = null

    /**
     * The filtered questions behind the pager; its indices serve as page positions for
     * findUnansweredQuestions and goToQuestion, and setQuestionAnswer stores answers in its
     * entries.
     */
    val questions: ArrayList<Question> = ArrayList()
    /**
     * Raw list from the "feedback" extra, which includes entries whose questionType is "Feedback";
     * getParcelableArrayListExtra can replace it with null.
     */
    var feedbacks: ArrayList<Question>? = ArrayList()
    val apiService: ApiInterface by lazy {
        RetrofitAPIClient.getRetrofitClient(this@FeedbackActivityNewUI)
            .create(ApiInterface::class.java)
    }

    private val connectivityManager: ConnectivityManager by lazy {
        getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Built lazily from apiService, db's dao and connectivityManager; db is declared further down,
     * but since every one of them is lazy, declaration order does not matter.
     */
    val repository: CourseDetailRepository2 by lazy {
        CourseDetailRepository2(apiService, db.employeeDao(), connectivityManager)
    }

    /**
     * Created on first access, which happens in recordAttempt; the first access builds the
     * factory, which in turn builds repository and db.
     */
    val viewModel: StateViewModel by viewModels {
        RepositoryViewModelFactory2(repository)
    }
    private val db: AppDatabase by lazy {
        AppDatabaseHolder.getInstance(application).database
    }

    /**
     * Finds the required questions in [questions] that have not been answered.
     *
     * Question types 6 to 11 need both an answer id and an answer value; all other types need
     * only an answer value. Optional questions are skipped.
     *
     * @return [HashMap] of unanswered questions keyed by their index as String
     */
    private fun findUnansweredQuestions(): HashMap<String, Question> {
        // Keys are string indices, so the caller must parse them back to Int; for example, leaving
        // questions 0 and 3 empty gives the keys "0" and "3".
        val mList: HashMap<String, Question> = HashMap()
        try {
            for (i in questions.indices) {
                val question = questions[i]
                if (!question.isOptional) {
                    val type = question.typeID
                    val userAnswerId = question.userAnswerId
                    val userAnswerValue = question.userAnswerValue

                    when (type) {
                        // Types 6 to 11 count as unanswered if either field is null or ""; a type
                        // 7 question with a value but an empty answer id is still reported.
                        6, 7, 8, 9, 10, 11 -> {
                            if (TextUtils.isEmpty(userAnswerId) || TextUtils.isEmpty(userAnswerValue)) {
                                mList[i.toString()] = question
                            }
                        }

                        else -> {
                            if (TextUtils.isEmpty(userAnswerValue)) {
                                mList[i.toString()] = question
                            }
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
     * Builds the same request as postFeedbackRecord but does not call ApiClient.sendRequest. It
     * passes the request to AppUtils.logPayload and reports an attempt action through
     * BroadcastReporter. Used for offline submits and as the fallback when the post fails, and
     * returns true unless one of these steps throws.
     */
    private fun submitFeedbackRecord(mListSending: ArrayList<Question>): Boolean {
        try {
            JSONObject()
            // For example, startTime 10_000 and endTime 55_000 send a duration of 45_000 with
            // attempt "attemptCount + 1".
            val request = ApiRequestBuilder.buildFeedbackSubmitRequest(mListSending,(attemptCount + 1).toString(),moduleId,"training",(endTime - startTime))
            AppUtils.logPayload("https://demo.feedback.example/api/feedback/record", request.toString(), 1)
            BroadcastReporter.markBroadcastRead(
                universalObject.title,
                feedbackId,
                moduleId,
                category,
                Actions.getInstance().attempt,
                (attemptCount + 1).toString()
            )
            return true
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
            return false
        }
    }

    /**
     * Runs on Dispatchers.IO from launchFeedbackSubmission. It starts the offline sync, builds the
     * request and returns the raw response from ApiClient.sendRequest. Any exception returns null,
     * which AppUtils.isResponseSuccess then has to judge, so the caller falls back to
     * submitFeedbackRecord.
     */
    private fun postFeedbackRecord(mList: ArrayList<Question>): String? {
        try {
            JSONObject()
            AppUtils.startOfflineSync(this, 105)
            val request = ApiRequestBuilder.buildFeedbackSubmitRequest(mList,(attemptCount + 1).toString(),moduleId,"training",(endTime - startTime))
            return ApiClient.sendRequest(1, "https://demo.feedback.example/api/feedback/record", request, TAG, null, null)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
            return null
        }
    }

    private fun setupToolbarTitle() {
        // Called from onCreate after initialize, once setToolbarTitle has already set the text.
        AppUtils.styleToolbarTitle(binding.toolbarTitleTv)
    }

    /**
     * Navigates to the specified question in the ViewPager.
     *
     * @param mCurrItem The question index to navigate to (0-based)
     */
    private fun goToQuestion(mCurrItem: Int) {
        // ViewPager clamps out-of-range positions, so Previous on page 0 or Next on the last page
        // stays in place.
        binding.fragmentFeedback.fragmentFeedbackQuestionViewPager.setCurrentItem(mCurrItem, true)
    }

    /**
     * Copies course fields into the activity; description is set to the title, so the title is the
     * text shown in setupFeedbackUi.
     */
    private fun loadCourseData(isRepeating: Boolean) {
        try {
            universalName = universalObject.title
            description = universalName
            subject = universalObject.by
            isRead = universalObject.isRead
            // Must run before any submit, because every attempt number is computed from this
            // copied count.
            attemptCount = universalObject.attemptCount
            universalObject.questions
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Reads the extras passed in the launching [intent].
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
                    // feedbacks is read only when a "moduleId" extra exists; otherwise questions
                    // stays empty.
                    feedbacks = intent!!.getParcelableArrayListExtra("feedback")
                    FirestoreLogger.logDebug(TAG, feedbacks.toString())
                    // If the "feedback" extra is missing, the !! throws, and the catch below
                    // finishes the activity.
                    for (question in feedbacks!!) {
                        // Entries whose questionType equals "Feedback" in any letter case are left
                        // out of questions but stay in feedbacks.
                        if (!question.questionType
                                .equals("Feedback", ignoreCase = true)
                        ) {
                            questions.add(question)
                        }
                    }
                }

                isFromNotification = intent!!.getBooleanExtra("isFromNotification", false)
                fromNotificationCenter =
                    intent!!.getBooleanExtra("from_notification_center", false)
                if (intent!!.hasExtra("universal_object")) {
                    // A null parcelable makes the !! throw, which also leads to the finish in the
                    // catch block.
                    universalObject = intent!!.getParcelableExtra<CourseDetailData>("universal_object")!!
                    if (intent!!.hasExtra("comingfrom")) {
                        val comingFrom = intent!!.getIntExtra("comingfrom", 0)
                        if (MixPanel.getInstance() != null) {
                            MixPanel.getInstance().screenVisitedDetails(
                                moduleId, Universal(), comingFrom
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
                // finish() only schedules closing, so onCreate still runs the rest of its steps
                // after this.
                finish()
                ActivityNavigator.closeWithAnimation(this@FeedbackActivityNewUI)
            }
        }
    }

    private fun initialize() {
        // Both the id and the category are required; finish() does not return from onCreate, so
        // the later setup calls in onCreate still run.
        if (TextUtils.isEmpty(feedbackId) || TextUtils.isEmpty(category)) {
            finish()
            ActivityNavigator.closeWithAnimation(this@FeedbackActivityNewUI)
        } else {
            // Only these two categories, compared ignoring case, check the attempt limit before
            // the course data is copied.
            if (category.equals(
                    "feedback",
                    ignoreCase = true
                ) || category.equals("feedback_module", ignoreCase = true)
            ) {
                checkAttemptLimit()
            }
            loadCourseData(false)
            setupFeedbackUi()
        }
    }

    private fun setToolbarTitle() {
        binding.toolbarTitleTv.text = "Feedback"
    }

    private fun setQuestionNumberText() {
        // Sets the label for the first page before any onPageSelected callback arrives; later
        // changes come from updateQuestionNumber.
        binding.fragmentFeedback.fragmentFeedbackQuestionNumberTextTv.text =
            LanguagesKeySet.getInstance().getApp_question(this@FeedbackActivityNewUI.resources.getString(R.string.app_question)) + " 1"
    }

    /**
     * isToByPass is true for the offline and fallback paths and skips the response check. On
     * success it shows the dialog first, then records the attempt, then reports the read action
     * and sends analytics.
     */
    private fun handleAttemptResult(mResponseFromApi: String?, isToByPass: Boolean) {
        try {
            if (AppUtils.isResponseSuccess(mResponseFromApi) || isToByPass) {
                showSuccessDialog()
                // recordAttempt updates universalObject.attemptCount but not this.attemptCount, so
                // the "attemptCount + 1" values below still name the attempt just submitted; with
                // 2 earlier attempts, both the stored value and the reported value are 3.
                recordAttempt(attemptCount)

                FirestoreLogger.logDebug(TAG, "Line 948 -> isRead: $isRead")
                // Uses the isRead copied in loadCourseData, not the true value that recordAttempt
                // has just written to universalObject.
                val validReadCall = validReadCall(isRead)
                if (validReadCall) {
                    BroadcastReporter.markBroadcastRead(
                        universalObject.title,
                        feedbackId,
                        moduleId,
                        category,
                        Actions.getInstance().read,
                        (attemptCount + 1).toString()
                    )
                }
                // The event is sent on every successful attempt, whether or not validReadCall
                // allowed the read broadcast.
                val event = EventTracker.buildEvent(
                    moduleId,
                    category,
                    Actions.getInstance().read,
                    feedbackId,
                    universalName
                )

                EventTracker.sendEvent(event)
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
                        universalObject.title + " - " + (attemptCount + 1),
                        universalObject.attemptLimit.toString(),
                        null,
                        null,
                        universalObject.title,
                        AppUtils.findModuleName(moduleId),
                        null
                    )
                    MixPanel.getInstance().quizFeedBackAttemptedEvent(
                        AppUtils.findModuleName(moduleId),
                        universalObject.title,
                        "Feedback Attempted"
                    )
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Configures and attaches the ViewPager adapter, page counters and listeners.
     *
     * - Uses the [CirclePageIndicator] when there are fewer than 7 feedback entries; otherwise
     *   shows a text question counter in the form of "1 / N"
     * - Hides the Previous button on the first page
     */
    private fun setupViewPager() {
        try {
            if (feedbacks != null && feedbacks!!.isNotEmpty()) {
                // With 5 entries the circle indicator is used; with 7 or more the text counter "1
                // / N" is used instead.
                if (feedbacks!!.size < 7) {
                    useCirclePageIndicator = true
                }
                adapter = FeedbackPagerAdapter3(
                    supportFragmentManager,
                    category!!,
                    moduleName,
                    questions
                )

                // Starts the zero-padded counter at the first page; updateProgress rewrites it on
                // each page change.
                binding.fragmentFeedback.fragmentQuizQuestionPageCountTv.text =
                    "01" + (" /")

                // Pads counts below 10 with a zero, so 5 questions show "05" and 12 show "12".
                val total = if (questions.size < 10) "0" + questions.size else questions.size.toString()

                binding.fragmentFeedback.fragmentQuizQuestionTotalPageCountTv.text =
                    "" + total

                updateProgress(1)
                // Must run before the listener is attached below, since it is what assigns
                // pageChangeListener.
                createPageChangeListener()
                binding.fragmentFeedback.fragmentFeedbackQuestionViewPager.setPageTransformer(true,
                    FeedbackPageTransformer()
                )
                binding.fragmentFeedback.fragmentFeedbackQuestionViewPager.adapter = adapter
                if (useCirclePageIndicator) {
                    // In this branch the listener is attached to the indicator rather than set
                    // directly on the pager.
                    binding.fragmentFeedback.fragmentFeedbackQuestionCirclePageIndicator.setViewPager(
                        binding.fragmentFeedback.fragmentFeedbackQuestionViewPager
                    )
                    binding.fragmentFeedback.fragmentFeedbackQuestionCirclePageIndicator.setOnPageChangeListener(
                        pageChangeListener
                    )
                } else {
                    // The text counter is hidden here, but its text is still set below and is
                    // updated by updateQuestionNumber while useCirclePageIndicator is false.
                    binding.fragmentFeedback.fragmentFeedbackQuestionPageCountTv.visibility =
                        View.GONE
                    binding.fragmentFeedback.fragmentFeedbackQuestionCirclePageIndicator.visibility =
                        View.GONE
                    binding.fragmentFeedback.fragmentFeedbackQuestionViewPager.setOnPageChangeListener(
                        pageChangeListener
                    )
                    binding.fragmentFeedback.fragmentFeedbackQuestionPageCountTv.text =
                        "1" + " / " + questions.size
                }

                // With one question the first page is also the last, so only Submit is shown.
                if (questions.size == 1) {
                    binding.fragmentFeedback.fragmentFeedbackPreviousBtn.visibility = View.GONE
                    binding.fragmentFeedback.fragmentFeedbackNextBtn.visibility = View.GONE
                    binding.fragmentFeedback.fragmentFeedbackSubmitBtn.text =
                        LanguagesKeySet.getInstance().getApp_submit(
                            this@FeedbackActivityNewUI.resources.getString(R.string.app_submit)
                        )
                    binding.fragmentFeedback.fragmentFeedbackSubmitBtn.visibility = View.VISIBLE
                }

                // Runs for every non-empty list, because the first page never has a previous page.
                binding.fragmentFeedback.fragmentFeedbackPreviousBtn.visibility = View.GONE
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Shows the [description], then calls [setupViewPager] and [setupDescriptionScroll].
     */
    private fun setupFeedbackUi() {
        try {
            if (!TextUtils.isEmpty(description)) {
                binding.fragmentFeedback.fragmentFeedbackDescriptionTv.text = description
            }
            setupViewPager()
            // Asks the activity to rebuild its options menu after the pager is set up.
            supportInvalidateOptionsMenu()
            setupDescriptionScroll()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Failures here are logged and do not stop the click listeners from being attached.
     */
    private fun setupRippleEffects() {
        try {
            setMaterialRippleOnView(binding.fragmentFeedback.fragmentFeedbackNextBtn)
            setMaterialRippleOnView(binding.fragmentFeedback.fragmentFeedbackPreviousBtn)
            setMaterialRippleOnView(binding.fragmentFeedback.fragmentFeedbackQuestionNumberTextTv)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun setupClickListeners() {
        try {
            // The listeners read the pager's current item at click time, so attaching them before
            // the adapter exists is harmless.
            binding.fragmentFeedback.fragmentFeedbackNextBtn.setOnClickListener(View.OnClickListener {
                goToQuestion(
                    binding.fragmentFeedback.fragmentFeedbackQuestionViewPager.currentItem + 1
                )
            })

            binding.fragmentFeedback.fragmentFeedbackSubmitBtn.setOnClickListener(View.OnClickListener setOnClickListener@{
                try {
                    val currentTime = System.currentTimeMillis()
                    clickTime = currentTime
                    // Debounce: if a click at 1000 ms is accepted, a click at 2500 ms is ignored
                    // (1500 < 2000), and one at 3100 ms is accepted, because lastSubmitTime moves
                    // only on accepted clicks.
                    if (currentTime - lastSubmitTime < 2000) return@setOnClickListener
                    lastSubmitTime = currentTime
                } catch (e: Exception) {
                    FirestoreLogger.logException(TAG, e)
                }

                try {
                    // Set on every accepted click, including clicks that then fail validation, so
                    // the duration sent is measured up to the last click.
                    endTime = Calendar.getInstance().timeInMillis
                    val isSubmittingFeedback: Boolean = !this@FeedbackActivityNewUI.isSubmitting
                    if (!isSubmitting) {
                        val mList = findUnansweredQuestions()
                        FirestoreLogger.logDebug(TAG,
                            " isSubmittingFeedback: " + isSubmittingFeedback + " mList:" + mList.size)

                        if (mList.isEmpty()) {
                            // Online answers go through the coroutine post; offline answers go
                            // straight to submitFeedbackRecord on the main thread and are treated
                            // as a success.
                            if (AppUtils.isOnline()) {
                                if (!this@FeedbackActivityNewUI.isSubmitting) {
                                    launchFeedbackSubmission(questions)
                                } else {
                                    AppUtils.showPopup(
                                        this@FeedbackActivityNewUI,
                                        binding.croutonCourseRevamp.croutonViewGroup,
                                        LanguagesKeySet.getInstance()
                                            .getApp_course_please_wait_while_we_submit("Please wait while we submit..."),
                                        ImageStyle.ALERT
                                    )
                                }
                            } else {
                                // The flag brackets the synchronous offline call, so a second tap
                                // that gets through the debounce during it sees isSubmitting set.
                                this@FeedbackActivityNewUI.isSubmitting = true
                                if (submitFeedbackRecord(questions)) {
                                    handleAttemptResult(null, true)
                                }
                                this@FeedbackActivityNewUI.isSubmitting = false
                            }
                            return@setOnClickListener
                        }

                        // Keys are compared as numbers: for "3" and "10" the result is 3, whereas
                        // comparing the strings would give "10".
                        val questionIndex = mList.keys.minOfOrNull { it.toInt() } ?: -1
                        if (questionIndex != -1) {
                            goToQuestion(questionIndex)
                            // The pager moves to the first unanswered required question before the
                            // toast appears.
                            Toast.makeText(this,
                                LanguagesKeySet.getInstance()
                                    .getApp_survey_please_answer_all_questions_to_continue(this@FeedbackActivityNewUI.resources.getString(R.string.app_survey_please_answer_all_questions_to_continue)),
                                Toast.LENGTH_SHORT).show()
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
            })

            binding.fragmentFeedback.fragmentFeedbackPreviousBtn.setOnClickListener(View.OnClickListener {
                goToQuestion(
                    binding.fragmentFeedback.fragmentFeedbackQuestionViewPager.currentItem - 1
                )
            })

            // Returns to CourseDetailsActivity without the "isFeedbackSubmitted" extra; CLEAR_TOP
            // reuses an existing instance in the task instead of stacking a new one.
            binding.toolbarBackIv.setOnClickListener(View.OnClickListener {
                try {
                    val intent = Intent(
                        this, CourseDetailsActivity::class.java
                    )
                    intent.putExtra("category", "training")
                    intent.putExtra("moduleId", moduleId)
                    // A null feedbackId makes the !! throw here, and the catch logs it, so the
                    // screen stays open.
                    intent.putExtra("id", feedbackId!!)
                    intent.putExtra("from_notification_center", fromNotificationCenter)
                    intent.putExtra("isFromNotification", isFromNotification)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    finish()
                    ActivityNavigator.closeWithAnimation(this@FeedbackActivityNewUI)
                } catch (e: Exception) {
                    FirestoreLogger.logException(TAG, e)
                }
            })
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun setupDescriptionScroll() {
        try {
            binding.fragmentFeedback.fragmentFeedbackDescriptionTv.movementMethod =
                ScrollingMovementMethod()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun setupViews() {
        setupRippleEffects()
        setupClickListeners()
    }

    private fun createPageChangeListener() {
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // ViewPager positions are 0-based, so position 0 shows as question 1 in both the
            // counter and the progress bar.
            override fun onPageSelected(position: Int) {
                val number = position + 1
                updateQuestionNumber(number)
                updateProgress(number)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
    }

    /**
     * Displays a success confirmation dialog after a feedback attempt is submitted successfully.
     */
    private fun showSuccessDialog() {
        try {
            val builder = AlertDialog.Builder(this)
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_success, null)
            builder.setView(view)

            val alertDialog = builder.create()
            // A transparent window background lets the inflated dialog_success layout set the
            // visible shape.
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.setCancelable(false)

            val imageLogo = view.findViewById<AppCompatImageView>(R.id.dialog_success_iv)
            val logoDetail = view.findViewById<AppCompatTextView>(R.id.dialog_success_subject_tv)
            val okBtn = view.findViewById<AppCompatButton>(R.id.dialog_success_ok_btn)

            okBtn.text = LanguagesKeySet.getInstance()
                .getApp_ok(resources.getString(R.string.app_ok))
            logoDetail.text = LanguagesKeySet.getInstance()
                .getApp_survey_feedback_submitted_successfully(resources.getString(R.string.app_survey_feedback_submitted_successfully))
            imageLogo.visibility = View.GONE

            okBtn.setOnClickListener(View.OnClickListener {
                alertDialog.dismiss()
                val intent = Intent(
                    this, CourseDetailsActivity::class.java
                )
                intent.putExtra("category", "training")
                intent.putExtra("moduleId", moduleId)
                intent.putExtra("id", feedbackId!!)
                intent.putExtra("from_notification_center", fromNotificationCenter)
                intent.putExtra("isFromNotification", isFromNotification)
                // This extra is the only difference from the back-icon navigation, and it tells
                // CourseDetailsActivity that the attempt was submitted.
                intent.putExtra("isFeedbackSubmitted", true)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
                ActivityNavigator.closeWithAnimation(this@FeedbackActivityNewUI)
            })
            alertDialog.show()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Runs in lifecycleScope, which cancels the job when the activity is destroyed. The network
     * post runs on IO, and the result is handled on the main thread. A failed post falls back to
     * submitFeedbackRecord and, if that returns true, to handleAttemptResult in bypass mode.
     */
    fun launchFeedbackSubmission(mList: ArrayList<Question>): Job = this@FeedbackActivityNewUI.lifecycleScope.launch {
            // Set before the IO call so that Submit clicks during the post show the "please wait"
            // popup.
            isSubmitting = true
            try {
                val responseFromApi = withContext(Dispatchers.IO) {
                    postFeedbackRecord(mList)
                }
                val isResponseSuccess = AppUtils.isResponseSuccess(responseFromApi)
                withContext(Dispatchers.Main) {
                    isSubmitting = false
                    if (isResponseSuccess) {
                        handleAttemptResult(responseFromApi, false)
                    } else {
                        // The fallback passes questions rather than mList; the only caller here
                        // passes questions, so both name the same list.
                        if (withContext(Dispatchers.IO) {
                            submitFeedbackRecord(questions)
                        }) {
                            handleAttemptResult(null, true)
                            isSubmitting = false
                        }
                    }
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        }

    /**
     * Updates the question counter UI and manages navigation button visibility.
     *
     * - Updates the question number text and, without the circle indicator, the page counter
     * - Shows/hides the Previous button depending on the current position
     * - Shows/hides the Submit button based on whether this is the last question
     * - Disables the Previous button when at the first question
     *
     * @param mNumberQuestion The 1-based question number to display
     */
    private fun updateQuestionNumber(mNumberQuestion: Int) {
        // The label is rebuilt from the localized question word plus the 1-based number, for
        // example "<question> 3".
        try {
            binding.fragmentFeedback.fragmentFeedbackQuestionNumberTextTv.text =
                LanguagesKeySet.getInstance().getApp_question(this@FeedbackActivityNewUI.resources.getString(R.string.app_question)) + " " + mNumberQuestion

            if (!useCirclePageIndicator) {
                binding.fragmentFeedback.fragmentFeedbackQuestionPageCountTv.text =
                    mNumberQuestion.toString() + " / " + questions.size
            }

            // The first page hides Previous and gives it the right_shape background; other pages
            // show it with left_shape.
            if (mNumberQuestion == 1) {
                binding.fragmentFeedback.fragmentFeedbackPreviousBtn.setBackgroundResource(R.drawable.right_shape)
                binding.fragmentFeedback.fragmentFeedbackPreviousBtn.visibility = View.GONE
            } else {
                binding.fragmentFeedback.fragmentFeedbackPreviousBtn.setBackgroundResource(R.drawable.left_shape)
                binding.fragmentFeedback.fragmentFeedbackPreviousBtn.visibility = View.VISIBLE
            }

            // The last page swaps Next for Submit; with 4 questions, number 4 shows Previous and
            // Submit, and numbers 1 to 3 show Next.
            if (mNumberQuestion == questions.size) {
                binding.fragmentFeedback.fragmentFeedbackSubmitBtn.text =
                    LanguagesKeySet.getInstance().getApp_submit(
                        this@FeedbackActivityNewUI.resources.getString(R.string.app_submit)
                    )
                binding.fragmentFeedback.fragmentFeedbackPreviousBtn.visibility = View.VISIBLE
                binding.fragmentFeedback.fragmentFeedbackNextBtn.visibility = View.GONE
                binding.fragmentFeedback.fragmentFeedbackSubmitBtn.visibility = View.VISIBLE
            } else {
                binding.fragmentFeedback.fragmentFeedbackSubmitBtn.visibility = View.GONE
                binding.fragmentFeedback.fragmentFeedbackNextBtn.visibility = View.VISIBLE
            }
            binding.fragmentFeedback.fragmentFeedbackPreviousBtn.isEnabled = (mNumberQuestion != 1)

            // Runs last so that a single-question form always ends with only Submit visible,
            // whatever the branches above set.
            if (questions.size == 1) {
                binding.fragmentFeedback.fragmentFeedbackPreviousBtn.visibility = View.GONE
                binding.fragmentFeedback.fragmentFeedbackNextBtn.visibility = View.GONE
                binding.fragmentFeedback.fragmentFeedbackSubmitBtn.visibility = View.VISIBLE
                binding.fragmentFeedback.fragmentFeedbackSubmitBtn.text =
                    LanguagesKeySet.getInstance().getApp_submit(
                        this@FeedbackActivityNewUI.resources.getString(R.string.app_submit)
                    )
            }
            ActivityNavigator.resetViewPager(binding.fragmentFeedback.fragmentFeedbackQuestionViewPager)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Stores attempt mAttemptCount + 1 (2 becomes 3) on universalObject, marks it read, then calls
     * removeItem and syncRecord on the view model with the same module id, broadcast id and
     * attempt number, in that order.
     */
    private fun recordAttempt(mAttemptCount: Int) {
        try {
            val final_attempt = mAttemptCount + 1
            universalObject.attemptCount = final_attempt
            universalObject.isRead = true
            viewModel.removeItem(universalObject.moduleID, universalObject.broadcastID, final_attempt)
            viewModel.syncRecord(universalObject.moduleID, universalObject.broadcastID, final_attempt)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Updates the [feedbackProgress] bar based on the current question position.
     *
     * Progress percentage = (mPosition / total questions) * 100
     *
     * @param mPosition The 1-based question number to show progress for
     */
    private fun updateProgress(mPosition: Int) {
        // Integer truncation applies: question 3 of 8 gives 37.5, which is shown as 37, and the
        // last page always gives 100.
        val progress =
            ((mPosition / questions.size.toFloat()) * 100).toInt()
        binding.fragmentFeedback.feedbackProgress.setProgress(progress, true)
        // Pads to two digits, so page 3 shows "03 /" and page 12 shows "12 /".
        val page: String = if (mPosition < 10) {
            ("0" + mPosition + " /")
        } else {
            "$mPosition /"
        }
        binding.fragmentFeedback.fragmentQuizQuestionPageCountTv.text = "" + page
    }

    /**
     * Stores the user's answer for a specific question inside [questions].
     *
     * @param questionID The unique ID of the question being answered
     * @param answerID The unique ID of the selected option
     * @param answer The selected answer text
     * @param mXaxis X-coordinate of the answer
     * @param mYaxis Y-coordinate of the answer
     */
    fun setQuestionAnswer(
        questionID: String,
        answerID: String,
        answer: String,
        mXaxis: Float,
        mYaxis: Float
    ) {
        FirestoreLogger.logDebug(TAG,
            "QID: " + questionID + " questionID:" + questionID + " answerID:" + answerID + " answer:" + answer)
        try {
            for (mQuestion in questions.indices) {
                // IDs are compared as strings; only the first match is updated because of the
                // break, and an unknown ID changes nothing.
                if (questionID == questions[mQuestion].questionID.toString()) {
                    questions[mQuestion].userAnswerValue = answer
                    questions[mQuestion].userAnswerId = answerID
                    // The coordinates are stored together with the answer, so a later call for the
                    // same question overwrites all four fields.
                    questions[mQuestion].selectedXRating = mXaxis
                    questions[mQuestion].selectedYRating = mYaxis
                    break
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Reads both values from universalObject; the local attemptCount shadows the field, which
     * loadCourseData has not filled in yet at this point.
     */
    fun checkAttemptLimit() {
        try {
            val attemptLimit = universalObject.attemptLimit
            val attemptCount = universalObject.attemptCount

            // A limit of 0 means no limit; with limit 3 and 3 attempts the toast shows and
            // finish() is called, although initialize still continues with its setup.
            if (attemptLimit != 0 && attemptCount >= attemptLimit) {
                Toast.makeText(this,
                    LanguagesKeySet.getInstance()
                        .getApp_survey_you_already_attempted("You already attempted " + attemptCount + " from Attempt Limit " + attemptLimit),
                    Toast.LENGTH_LONG).show()
                finish()
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    
    override fun onBackPressed() {
        // Runs the default back handling first, then chooses the exit: a notification launch opens
        // MotherActivity, a notification-center launch only finishes, and any other launch plays
        // only the close animation.
        super.onBackPressed()
        if (isFromNotification || fromNotificationCenter) {
            try {
                if (isFromNotification) {
                    val intent = Intent(this, MotherActivity::class.java)
                    intent.putExtra("isFromNotification", isFromNotification)
                    startActivity(intent)
                    finish()
                    ActivityNavigator.closeWithAnimation(this)
                } else {
                    this.finish()
                    ActivityNavigator.closeWithAnimation(this)
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        } else {
            ActivityNavigator.closeWithAnimation(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackNewUiBinding.inflate(layoutInflater)
        // Lets the layout draw behind the system bars; applyWindowInsets later in onCreate adjusts
        // the root layout for them.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // Light-status-bar appearance makes the status bar icons dark, to suit a light background.
        WindowInsetsControllerCompat(
            window, window.decorView
        ).setAppearanceLightStatusBars(true)
        setContentView(binding.getRoot())
        setSecurity()

        try {
            // Extras must be read first, because initialize needs feedbackId, category and
            // universalObject, and the analytics below need universalObject.
            readIntentExtras()
            setToolbarTitle()
            setQuestionNumberText()
            setupViews()

            initialize()
            setupToolbarTitle()
            AppUtils.applyWindowInsets(binding.rootLayout, window, this)
            NotificationApplication.getInstance().cancelDefaultNotification()
            // Set after the UI is built, so the duration sent on submit counts from here to the
            // Submit click.
            startTime = Calendar.getInstance().timeInMillis
            // The "FCM Clicked" event is sent only for notification launches; the "Open" and
            // broadcast click events are sent on every open that reaches this point.
            if (MixPanel.getInstance() != null) {
                if (isFromNotification) {
                    MixPanel.getInstance().actionPerformed(
                        universalObject.broadcastID.toString() + " - " + universalObject.title + " - FCM Clicked",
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
                        universalObject.broadcastID.toString() + " - " + universalObject.title + " - FCM Clicked",
                        AppUtils.findModuleName(universalObject.moduleID.toString()),
                        null
                    )
                }
                MixPanel.getInstance().actionPerformed(
                    universalObject.broadcastID.toString() + " - " + universalObject.title + " - Open",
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
                    universalObject.broadcastID.toString() + " - " + universalObject.title + " - Open",
                    AppUtils.findModuleName(universalObject.moduleID.toString()),
                    null
                )

                MixPanel.getInstance().broadcast_click_event(
                    universalObject.title, AppUtils.findModuleName(universalObject.moduleID.toString())
                )
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    override fun onDestroy() {
        // AppUtils.cleanUp runs before the superclass tears down the activity.
        AppUtils.cleanUp()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        try {
            // Runs on every resume, so returning to this screen tracks it again.
            ScreenTracker.trackScreen("Feedback",this@FeedbackActivityNewUI)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    companion object {
        /**
         * Used as the log tag throughout and also passed to ApiClient.sendRequest.
         */
        @JvmField
        val TAG: String = FeedbackActivityNewUI::class.java.simpleName
    }
}
