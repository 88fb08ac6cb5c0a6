/*
 * Shows one onboarding course as a list of its attachments, a flashcard group, a quiz row and a
 * feedback row, and sends taps on that list to viewer screens, local file openers, a web view or a
 * download. onCreate reads the ids from the launch intent, builds the repository and
 * SearchViewModel, and collects their state while the screen is STARTED. A CourseDetailData given
 * to prepareCourseData passes through loadCourseContent, updateFlashCardsEntry and
 * populateCourseList into courseItems. updateCourseSummary then draws the counters and the list.
 * computeProgress and showCompletionDialogs compare progress with values held in the shared
 * ProgressTracker to choose which completion dialog to show.
 */
package com.application.ui.mvvm.onboarding.coursev2.activities

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import com.application.beans.Actions
import com.application.beans.Course
import com.application.beans.LanguagesKeySet
import com.application.beans.MixPanel
import com.application.beans.Universal
import com.application.ui.activity.BaseActivity2
import com.application.ui.activity.MotherActivity
import com.application.ui.activity.WebViewActivity
import com.application.ui.kotlin.activity.custom_course.data.model.CourseDetailData
import com.application.ui.kotlin.activity.custom_course.data.model.Feedback
import com.application.ui.kotlin.activity.custom_course.data.model.FileInfo
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.kotlin.retrofit.ApiInterface
import com.application.ui.kotlin.retrofit.RetrofitAPIClient
import com.application.ui.view.ShareDialog
import com.application.utils.ApplicationLoader
import com.application.utils.LinearLayoutManager
import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.ActivityNewCourseDetailsLayoutBinding
import `in`.dortevex.core.databinding.FragmentCourseDetailsNewBinding
import `in`.dortevex.core.databinding.LayoutDialogCustomCourseCertificateBinding
import `in`.dortevex.core.databinding.LayoutDialogCustomCourseDescriptionBinding
import `in`.dortevex.core.databinding.LayoutEmptyNewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityHelper
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import unnamed.AppUtils
import unnamed.BroadcastReporter
import androidx.core.content.ContextCompat
import unnamed.ReadyStateNotifier as ConnectivityMonitor
import unnamed.CourseAdapter
import unnamed.CourseDetailRepository
import unnamed.CourseItem
import androidx.core.graphics.drawable.DrawableCompat
import unnamed.FileDownloadTask
import unnamed.FileOpener
import unnamed.FirestoreLogger
import unnamed.ImageStyle
import androidx.lifecycle.lifecycleScope
import unnamed.ProgressTracker
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter
import unnamed.ScreenTracker
import unnamed.SearchViewModel
import unnamed.SearchViewModelFactory
import androidx.core.view.WindowInsetsControllerCompat
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.Locale

/**
 * The suppression covers the deprecated platform calls used below, such as the no-argument Handler
 * constructor, windowManager.defaultDisplay and onBackPressed.
 */
@Suppress("DEPRECATION")
class OnboardingCourseDetailsActivity : BaseActivity2() {

    /**
     * Resolved on first access, which happens when onCreate passes it to CourseDetailRepository.
     */
    private val connectivityLazy by lazy { getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }

    private lateinit var repository: CourseDetailRepository
    /**
     * lateinit: onCreate assigns it only after issueRequests, the header and dialog setup, and the
     * listener setup. If any of those steps throws, it is never assigned.
     */
    lateinit var viewModel: SearchViewModel

    /**
     * Time of the latest tap seen by onItemClick. It is compared with previousClickTime to drop
     * taps that come less than 600 ms after the last accepted one.
     */
    private var lastClickTime: Long = 0
    /**
     * Time of the last tap that onItemClick accepted. A rejected tap leaves it unchanged, so each
     * tap in a quick series is measured against the last accepted tap.
     */
    private var previousClickTime: Long = 0
    private lateinit var binding: ActivityNewCourseDetailsLayoutBinding
    private var launchIntent: Intent? = null
    /**
     * Read from the "id" extra in issueRequests, which also copies it into broadcastId. Viewer
     * screens receive it as "id".
     */
    private var courseId: String? = null
    /**
     * Read from the "category" extra. When that extra is missing it holds the text "null", because
     * issueRequests calls toString on a null String?.
     */
    private var category: String? = null
    private var isFavorite = false
    /**
     * Rows shown by the list, in this order: attachments from fileInfo, with the flashcard group
     * inserted where the first card was, then the Quiz row, then the Feedback row. The adapter
     * receives this same list, so an adapter position indexes it directly.
     */
    var courseItems: ArrayList<CourseItem> = ArrayList<CourseItem>()
    /**
     * Individual flashcards. They are kept out of courseItems, which holds one synthetic group row
     * carrying this list instead.
     */
    var flashCards: ArrayList<CourseItem> = ArrayList<CourseItem>()
    private lateinit var apiService: ApiInterface
    /**
     * Stays null until the course reaches 100%, then becomes an empty string. It becomes "true"
     * once markCourseRead has sent the read statistic. computeProgress sets it only while it is
     * still null.
     */
    var isReadValue: String? = null
    private var broadcastId: String? = null
    private var moduleId: String? = null
    /**
     * Starts true and becomes false when a row of type code 28 has a link containing the fixed
     * prefix checked in loadCourseContent.
     */
    private var isNativeCourse = true
    /**
     * lateinit: assigned in prepareCourseData. A method that reads it before the first load throws
     * UninitializedPropertyAccessException, which its try block logs.
     */
    private lateinit var universalObject: CourseDetailData
    /**
     * Set from intent extras. Either this flag or fromNotificationCenter makes the home button
     * start AppUtils.getRedirectIntent. Only this one makes back open MotherActivity.
     */
    private var fromNotification = false
    private var fromNotificationCenter = false
    /**
     * -1 until loadCourseContent meets the first flashcard. It then holds that card's index in
     * fileInfo, which is also where updateFlashCardsEntry inserts the group row.
     */
    private var flashCardIndex = -1
    /**
     * Name of the first flashcard. It becomes the name of the group row, and onItemClick sends any
     * row with this name to action 49.
     */
    private var flashCardName: String? = null
    private lateinit var titleView: AppCompatTextView
    private lateinit var courseIcon: ImageView
    private lateinit var shareIcon: ImageView
    /**
     * Null until setupRecyclerView runs. Every updateCourseSummary call replaces it with a new
     * adapter.
     */
    private var courseAdapter: CourseAdapter? = null
    private lateinit var descriptionDialog: androidx.appcompat.app.AlertDialog
    private lateinit var certificateDialog: androidx.appcompat.app.AlertDialog
    /**
     * Each showCompletionDialog call creates it again. dismissCompletionDialogIfShowing checks
     * isInitialized because it may never have been built.
     */
    private lateinit var completionDialog: androidx.appcompat.app.AlertDialog
    private lateinit var popupContainer: FrameLayout
    /**
     * Quiz questions that populateCourseList copies from CourseDetailData.questions. Screens
     * opened by openCourseItem receive them as the "Question" extra.
     */
    private var questions: ArrayList<Any?> = ArrayList<Any?>()
    /**
     * Feedback items that populateCourseList converts to Question objects. They are sent as the
     * "feedback" extra.
     */
    private var feedbackQuestions: ArrayList<Question> = ArrayList<Question>()
    /**
     * Read from the optional "is_from_onboarding" extra. The intents built in openCourseItem send
     * IsFromOnboarding as true whatever this holds.
     */
    private var isFromOnboarding = false
    lateinit var descriptionBinding: LayoutDialogCustomCourseDescriptionBinding
    private lateinit var certificateBinding: LayoutDialogCustomCourseCertificateBinding
    private lateinit var completionBinding: LayoutDialogCustomCourseCertificateBinding
    lateinit var fragmentBinding: FragmentCourseDetailsNewBinding
    /**
     * True until the first onResume. That call skips the reload because onCreate has already
     * requested the data.
     */
    private var isFirstResume: Boolean = true
    /**
     * Becomes true once a loaded course has at least one feedback item. populateCourseList never
     * sets it back to false.
     */
    private var isFeedbackAvailable = false
    /**
     * Set only to true, by setCompletionPending when ConnectivityMonitor reports true. Together
     * with isFeedbackSubmitted it decides whether loadCourseContent runs computeProgress.
     */
    private var isCompletionPending = false
    /**
     * Taken from the "isFeedbackSubmitted" launch extra.
     */
    private var isFeedbackSubmitted = false
    lateinit var emptyLayoutBinding: LayoutEmptyNewBinding


    /**
     * Stores the data as universalObject before anything reads it. isViewedCertificateDialog is set to false when it is
     * null, because later completion checks dereference it with !!.
     */
    suspend fun prepareCourseData(data: CourseDetailData) {
        try {
            this.universalObject = data

            if (data.isViewedCertificateDialog == null) {
                this.universalObject.isViewedCertificateDialog = false
            }

            loadCourseContent(data)

        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Opens one row by its action code. The code is the file type code from
     * AppUtils.getFileTypeCode, or 49 for the flashcard group. Branches that build an intent (0,
     * 1, 2, 4 and 49, and 10 or 11 when allowed) share the extras added after the when. The
     * document branches 3, 5 and 6 and the web branches 27 and 28 leave intent null, so nothing
     * more starts here. An unknown code does nothing.
     */
    private fun openCourseItem(action: Int, position: Int) {
        try {
            var intent: Intent? = null
            when (action) {
                0 -> {
                    // The image viewer gets a one-item list built from the row's FileInfo. The
                    // "position" and "category" put here are replaced further down by the row
                    // position and "training", because putExtra with the same key overwrites the
                    // earlier value.
                    intent = Intent(this, OnboardingCustomCourseImageFullScreenActivity::class.java)
                    val thumbnail = ArrayList<FileInfo>()
                    thumbnail.add(courseItems[position].getFieInfo())
                    intent.putExtra("object", toBeanFileInfos(thumbnail))
                    intent.putExtra("position", 0)
                    intent.putExtra("moduleId", moduleId)
                    intent.putExtra("category", AppUtils.findModuleName("$moduleId"))
                }

                5 -> {
                    // The file opens only if it exists locally, but recordFileOpened runs either
                    // way and marks the item read with setRead(true).
                    if (checkIfFileExists(courseItems[position].getmFilePath())) {
                        FileOpener.openFileWith(
                            this,
                            courseItems[position].getmFilePath(),
                            "application/vnd.ms-powerpoint",
                            "com.microsoft.office.officehubrow"
                        )
                    }
                    recordFileOpened(position)
                }

                // Video: the seek bar is hidden while the row is unread, so ishideseekbar is the
                // negation of isRead.
                1 -> {
                    intent = Intent(this, OnboardingCustomCourseVideoFullScreenActivity::class.java)
                    intent.putExtra("path", courseItems[position].getmFilePath())
                    intent.putExtra("filelink", courseItems[position].getmFileLink())
                    intent.putExtra("filesize", courseItems[position].getmFileSize())
                    intent.putExtra("time", 0)
                    intent.putExtra("fileid", courseItems[position].getmFileID())
                    intent.putExtra("ishideseekbar", !courseItems[position].isRead())
                    intent.putExtra("id", courseId)
                    intent.putExtra("moduleId", moduleId)
                    intent.putExtra("category", category)
                }

                2 -> {
                    // Audio gets the same extras as video. Its "course" extra holding the raw rows
                    // is replaced further down by the Parcelable list put under the same key.
                    intent = Intent(this, OnboardingCustomCourseAudioFullScreenActivityKT::class.java)
                    intent.putExtra("path", courseItems[position].getmFilePath())
                    intent.putExtra("filelink", courseItems[position].getmFileLink())
                    intent.putExtra("filesize", courseItems[position].getmFileSize())
                    intent.putExtra("time", 0)
                    intent.putExtra("fileid", courseItems[position].getmFileID())
                    intent.putExtra("ishideseekbar", !courseItems[position].isRead())
                    intent.putExtra("id", courseId)
                    intent.putExtra("moduleId", moduleId)
                    intent.putExtra("category", category)
                    intent.putExtra("position", 0)
                    intent.putExtra("course", courseItems)
                }
                6 -> {
                    if (checkIfFileExists(courseItems[position].getmFilePath())) {
                        FileOpener.openFileWith(
                            this,
                            courseItems[position].getmFilePath(),
                            "application/vnd.ms-excel",
                            "com.microsoft.office.officehubrow"
                        )
                    }
                    recordFileOpened(position)
                }

                3 -> {
                    if (checkIfFileExists(courseItems[position].getmFilePath())) {
                        FileOpener.openFileWith(
                            this,
                            courseItems[position].getmFilePath(),
                            "application/msword",
                            "com.microsoft.office.officehubrow"
                        )
                    }
                    recordFileOpened(position)
                }

                4 -> {
                    // The PDF renderer receives the path, link and size. The path equals the
                    // remote URL until downloadFile stores a local path for the row.
                    intent = Intent(this, OnboardingCustomCoursePdfRendererActivity::class.java)
                    intent.putExtra("id", courseId)
                    intent.putExtra("category", category)
                    intent.putExtra("moduleId", moduleId)
                    intent.putExtra("path", courseItems[position].getmFilePath())
                    intent.putExtra("filelink", courseItems[position].getmFileLink())
                    intent.putExtra("filesize", courseItems[position].getmFileSize())
                }

                28, 27 -> {
                    // Types 27 and 28 open by URL in a web view. onItemClick sends them here
                    // without checking for a local file first.
                    val mContentLink = courseItems[position].getmRemoteURL()
                    openScormContent(mContentLink, position)
                }

                49 -> {
                    // Flashcard group: the title is flashCardName, and the cards themselves travel
                    // in the "course_flashcards" extra added below.
                    intent = Intent(this, OnboardingFlashCardActivityKT::class.java)
                    intent.putExtra("title", flashCardName)
                    intent.putExtra("id", courseId)
                    intent.putExtra("category", category)
                    intent.putExtra("moduleId", moduleId)
                    intent.putExtra("path", courseItems[position].getmFilePath())
                    intent.putExtra("filelink", courseItems[position].getmFileLink())
                    intent.putExtra("filesize", courseItems[position].getmFileSize())
                }

                11 -> {
                    // If last record is feedback then skip that part.
                    var totalItems = courseItems.size - 1
                    // Example: rows [pdf, video, Quiz, Feedback] give totalItems 4 - 1 = 3, minus
                    // 1 for feedback = 2. Only indices 0 and 1 are checked, so the Quiz row itself
                    // is left out. Without feedback, size - 1 drops only the Quiz row, because
                    // populateCourseList appends Quiz after all attachments.
                    if (hasFeedbackEntry(courseItems)) totalItems = totalItems - 1
                    var canProceed = true

                    // canProceed stays true only while every checked entry reports isRead(). One false
                    // entry keeps it false for the rest of the loop.
                    for (i in 0 until totalItems) {
                        if (canProceed && courseItems[i].isRead()) {
                            canProceed = true
                        } else {
                            canProceed = false
                        }
                    }

                    // Each card is also checked on its own, so a single unread card blocks the
                    // quiz.
                    if (flashCards.isNotEmpty()) {
                        for (j in flashCards.indices) {
                            if (canProceed && flashCards[j].isRead()) {
                                canProceed = true
                            } else {
                                canProceed = false
                            }
                        }
                    }

                    // The quiz opens only when canAttemptQuiz allows it and isTimeLimitExpired
                    // returns false. canAttemptQuiz shows a toast when the attempt limit is used
                    // up.
                    if (canProceed) {
                        if (canAttemptQuiz(position)) {
                            if (!isTimeLimitExpired(position)) {
                                intent = Intent(this, OnboardingQuizActivityNewUI::class.java)
                                intent.putExtra("category", "training")
                                intent.putExtra("id", courseId)
                                intent.putExtra("moduleId", moduleId)
                            }
                        }
                    } else {
                        val msg = LanguagesKeySet.getInstance()
                            .getApp_course_please_read_all_the_attachment_first(
                                "Please read all the attachment first"
                            )
                        showOkDialog(msg)
                    }
                }

                10 -> {
                    // Example: rows [pdf, Quiz, Feedback] check indices 0 and 1. The Quiz row
                    // counts as read only after at least one attempt (see populateCourseList), so
                    // feedback stays blocked until the quiz has been tried.
                    var canProceed = true
                    // Feedback is the last entry, so the loop stops before it. canProceed stays
                    // true only while every earlier entry reports isRead() or is named "feedback".
                    for (i in 0 until courseItems.size - 1) {
                        if (canProceed && (courseItems[i].getmName()
                                .equals("feedback", true) ||
                            courseItems[i].isRead())
                        ) {
                            canProceed = true
                        } else {
                            canProceed = false
                        }
                    }
                    if (canProceed) {
                        // canAttemptFeedback shows its own toast when it refuses. In that case
                        // intent stays null and nothing starts.
                        if (canAttemptFeedback(position)) {
                            intent = Intent(this, OnboardingFeedbackActivityNewUI::class.java)
                            intent.putExtra("category", "training")
                            intent.putExtra("id", courseId)
                            intent.putExtra("moduleId", moduleId)
                        }
                    } else {
                        val msg = LanguagesKeySet.getInstance()
                            .getApp_course_please_read_all_the_attachment_first(
                                "Please read all the attachment first"
                            )
                        showOkDialog(msg)
                    }
                }
            }
            // Every screen launched here receives the full row list, the separate cards, the
            // course object, the quiz and feedback questions, the time limit and the passing
            // points. IsFromOnboarding is sent as the literal true.
            if (intent != null) {
                intent.putParcelableArrayListExtra("course", toCourseBeans(courseItems))
                intent.putParcelableArrayListExtra("course_flashcards", toFlashCardBeans(flashCards))
                intent.putExtra("position", position)
                intent.putExtra("universal_object", universalObject)
                intent.putExtra("Question", questions)
                intent.putExtra("TimeLimit", universalObject.timeLimit)
                intent.putExtra("PassingPoints", universalObject.passingPoints)
                intent.putExtra("feedback", feedbackQuestions)
                intent.putExtra("isFeedbackAvailable", isFeedbackAvailable)
                intent.putExtra("IsFromOnboarding", true)

                if (universalObject.feedbackAttemptCount != null) {
                    // isFeedbackAttempted is true only when feedbackAttemptCount is positive; null gives false.
                    intent.putExtra("isFeedbackAttempted", (universalObject.feedbackAttemptCount!! > 0))
                } else {
                    intent.putExtra("isFeedbackAttempted", false)
                }

                // Overrides any category a branch above put in, so every screen opened here sees
                // "training". moduleId is put again with the same value.
                intent.putExtra("category", "training")
                FirestoreLogger.logDebug(TAG, " $courseItems")
                intent.putExtra("moduleId", moduleId)
                startActivity(intent)
                ActivityHelper.applyEnterTransition(this)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Uses fragmentBinding and emptyLayoutBinding, which onCreate assigns before calling this.
     */
    private fun setupListeners() {
        try {
            fragmentBinding.toolbarBackIv.setOnClickListener { onBackClick(view = it) }
            fragmentBinding.ivCourseDescDialog.setOnClickListener { onDescriptionClick(view = it) }
            emptyLayoutBinding.layoutEmptyRefreshBtn.setOnClickListener { onRefreshClick(view = it) }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Hides the empty layout and shows the loader at once. The reload follows after a 2000 ms
     * delay on the thread that handled the click.
     */
    private fun onRefreshClick(view: View) {
        fragmentBinding.fragmentEmptyLayout.visibility = View.GONE
        fragmentBinding.pbCourseListLoader.visibility = View.VISIBLE
        Handler().postDelayed({
            reloadCourseData()
        }, 2000)
    }

    /**
     * Asks the view model for the same course again. Nothing happens unless both moduleId and
     * broadcastId are set.
     */
    private fun reloadCourseData() {
        if (null != moduleId && null != broadcastId) viewModel.loadBroadcasts(
            moduleId!!.toInt(), broadcastId!!.toInt()
        )
    }

    /**
     * Goes through onBackPressed, including its notification redirect, and then applies the exit
     * transition.
     */
    private fun onBackClick(view: View) {
        onBackPressed()
        ActivityHelper.applyExitTransition(this)
    }

    private fun onDescriptionClick(view: View) {
        descriptionDialog.show()
    }

    /**
     * Counts read rows in courseItems. The argument is only passed on to showCompletionDialogs.
     * The read share is rounded half up to a whole number: 2 of 3 read gives 200 / 3 = 66.67,
     * which becomes 67.
     */
    private fun computeProgress(customCourse: CourseDetailData) {
        try {
            var quiz = false
            var canFeedback = false
            var percent = 0f
            var readCount = 0f


            for (i in 0 until courseItems.size) {
                if (courseItems[i].isRead()) {
                    readCount++
                }
                // Only an unread feedback row (type code 10) sets canFeedback. A read feedback row
                // does not give the bonus below.
                if (AppUtils.getFileTypeCode(courseItems[i].getmFileType()) == 10 && !courseItems[i].isRead()) {
                    canFeedback = true
                }
                // Any quiz row sets quiz, read or not.
                if (AppUtils.getFileTypeCode(courseItems[i].getmFileType()) == 11) {
                    quiz = true
                }
            }


            if (courseItems.size != 0) {
                percent =
                    BigDecimal.valueOf((readCount * 100 / courseItems.size).toDouble()).setScale(0, RoundingMode.HALF_UP)
                        .toFloat()
                if (percent > 100) {
                    percent = 100f
                }
                var passingPoints = percent.toString()
                if (passingPoints.contains(".")) {
                    passingPoints =
                        passingPoints.substring(0, passingPoints.lastIndexOf("."))
                }

                // With an unread feedback entry present, one extra item counts as read, capped at 100.
                // Example: 3 of 4 read gives (3 + 1) * 100 / 4 = 100.
                if (canFeedback) {
                    percent =
                        BigDecimal.valueOf(((readCount + 1) * 100 / courseItems.size).toDouble())
                            .setScale(0, RoundingMode.HALF_UP).toFloat()
                    if (percent > 100) {
                        percent = 100f
                    }
                }

                // When ProgressTracker reports isInitialized, the current values are stored as
                // float text such as "67.0". Otherwise the stored values are only compared with
                // the new ones, and any difference sets isChanged.
                if (ProgressTracker.getInstance().isInitialized) {
                    ProgressTracker.getInstance().progressValue = "$percent"
                    FirestoreLogger.logDebug(
                        TAG,
                        ProgressTracker.getInstance().progressValue + " Setting progress >>>>>"
                    )

                    if (quiz) {
                        ProgressTracker.getInstance().quizValue = "${getQuizPercent()}"
                        FirestoreLogger.logDebug(
                            TAG,
                            ProgressTracker.getInstance().quizValue + " Setting Q percentage >>>>>"
                        )
                    }
                } else {
                    if (!ProgressTracker.getInstance().progressValue.equals(
                            "" + percent,
                            ignoreCase = true
                        )
                    ) {
                        ProgressTracker.getInstance().isChanged = true
                        FirestoreLogger.logDebug(
                            TAG,
                            ProgressTracker.getInstance().progressValue + " Changed detected progress >>>>>" + percent
                        )
                    }
                    if (quiz) {
                        if (!ProgressTracker.getInstance().quizValue.equals(
                                "" + getQuizPercent(), ignoreCase = true
                            )
                        ) {
                            ProgressTracker.getInstance().isChanged = true
                            FirestoreLogger.logDebug(
                                TAG,
                                ProgressTracker.getInstance().quizValue + " Changed detected quiz>>>>>" + getQuizPercent()
                            )
                        }
                    }
                }
            }

            // With no quiz, a finished course sets isReadValue to an empty string, unless
            // BroadcastReporter still has a report pending. A value already present is kept.
            if (percent >= 100 && !quiz && !BroadcastReporter.reportPending && isReadValue == null) {
                isReadValue = ""
            }

            // Dialogs run in two cases. The first is a tracker that is not initialized and reports
            // a change; the new progress is stored before the dialogs. The second is a set
            // isQuizAttemptTagged preference. showCompletionDialogs returns early below 100 either
            // way.
            if (!ProgressTracker.getInstance().isInitialized && ProgressTracker.getInstance().isChangeDetected) {
                ProgressTracker.getInstance().progressValue = "$percent"
                showCompletionDialogs(percent, quiz, customCourse)
            } else if (ApplicationLoader.getInstance().preferences.isQuizAttemptTagged) {
                showCompletionDialogs(percent, quiz, customCourse)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Builds a new CourseAdapter over the given list each time. It is wrapped first in an alpha
     * animation adapter and then in a scale one, so rows fade and scale in. The click listener has
     * to be attached again because the adapter is new.
     */
    private fun setupRecyclerView(translatedCustomCourse: ArrayList<CourseItem>) {
        try {
            courseAdapter = CourseAdapter(
                this,
                translatedCustomCourse
            )

            fragmentBinding.scroll.itemAnimator = DefaultItemAnimator()
            fragmentBinding.scroll.setHasFixedSize(false)
            val firstAlphaAdapter = AlphaInAnimationAdapter(courseAdapter!!)
            val scaleInAnimationAdapter = ScaleInAnimationAdapter(firstAlphaAdapter)
            fragmentBinding.scroll.adapter = scaleInAnimationAdapter

            fragmentBinding.scroll.layoutManager = LinearLayoutManager(
                this, DividerItemDecoration.VERTICAL, false
            )
            setupItemClickListener()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun setupItemClickListener() {
        try {
            courseAdapter!!.listener = CourseAdapter.OnItemClickListener { view, position -> onItemClick(view, position) }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Example of the 600 ms guard: an accepted tap at 1000 ms stores 1000. A tap at 1400 ms, 400
     * ms later, returns. A tap at 1650 ms is accepted and stores 1650.
     */
    private fun onItemClick(view: View?, position: Int) {
        try {
            lastClickTime = System.currentTimeMillis()
            if (lastClickTime - previousClickTime < 600) {
                return
            }
            previousClickTime = lastClickTime

        } catch (e: Exception) {
            try {
                FirestoreLogger.logException(TAG, e)
            } catch (e1: Exception) {
                FirestoreLogger.logException(TAG, e1)
                return
            }
        }

        try {
            // Cleared before any row opens, so a later computeProgress is not held back by a
            // report flag that updateCourseSummary set.
            BroadcastReporter.reportPending = false
            val id = view?.id
            // Only taps whose view id is the row container do anything.
            when (id) {
                R.id.item_recycler_course_content_ll -> {
                    // Routing order: the flashcard group by name comes first, then quiz (11),
                    // feedback (10) and web content (27, 28), which open without a file check. Any
                    // other type opens from a local file if one exists, and is downloaded first
                    // otherwise.
                    val action = AppUtils.getFileTypeCode(courseItems[position].getmFileType())
                    if (courseItems[position].getmName().equals(flashCardName, ignoreCase = true)) {
                        openCourseItem(49, position)
                    } else if (11 == action) {
                        openCourseItem(action, position)
                    } else if (10 == action) {
                        openCourseItem(action, position)
                    } else if (28 == action || 27 == action) {
                        openCourseItem(action, position)
                    } else if (checkIfFileExists(courseItems[position].getmFilePath())) {
                        FirestoreLogger.logDebug(
                            TAG,
                            "Offline Mode Exists " + courseItems[position].getmFilePath()
                        )
                        openCourseItem(action, position)
                    } else {
                        FirestoreLogger.logDebug(TAG, "downloadFileInBackground 954")
                        downloadFile(position, action)
                    }
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Shows at most one completion dialog, and only once the course is at 100%. With a quiz row,
     * it acts only when the isQuizAttemptTagged preference is set, and it clears that preference
     * first, so one attempt gives one dialog. The Quiz row is then handled by the status code from
     * populateCourseList: 1 is failed with attempts left or unlimited, 2 is failed with no
     * attempts left, 3 is passed, 4 is no passing score. Code 0 shows nothing.
     */
    private fun showCompletionDialogs(
        percent: Float,
        hasQuiz: Boolean,
        customCourse: CourseDetailData
    ) {
        val mQuiz = hasQuiz

        val mTitleCongo =
            LanguagesKeySet.getInstance().getApp_course_dialog_congo_title(resources.getString(R.string.congratulations))

        val mTitleUnfortunately =
            LanguagesKeySet.getInstance().getApp_course_dialog_failed_title(resources.getString(R.string.unfortunately))

        val mQuizNotClearAttempt =
            LanguagesKeySet.getInstance().getApp_course_dialog_not_clear_quiz_exhausted_attempts(
                resources.getString(
                    R.string.your_quiz_attempt_is_over_please_alert_admin
                )
            )

        val mQuizNotClear =
            LanguagesKeySet.getInstance().getApp_course_dialog_not_clear_quiz(resources.getString(R.string.you_have_not_cleared_the_quiz_in_your_attempt_below_alert_admin))

        val mClearQuiz =
            LanguagesKeySet.getInstance().getApp_course_dialog_clear_quiz(resources.getString(R.string.you_have_cleared_the_quiz))

        val mNotClearQuizCompletedCourse =
            LanguagesKeySet.getInstance().getApp_course_dialog_completed_quiz(resources.getString(R.string.you_have_completed_the_quiz))

        val mNotQuiz =
            LanguagesKeySet.getInstance().getApp_course_dialog_completed_course(resources.getString(R.string.you_have_completed_the_course_click_ok_to_proceed_further))

        val mClearQuizWithCert =
            LanguagesKeySet.getInstance().getApp_course_dialog_clear_quiz_with_certificate(resources.getString(R.string.you_have_cleared_the_quiz_with_certificate))

        val mNotQuizWithCert =
            LanguagesKeySet.getInstance().getApp_course_dialog_completed_course_with_certificate(resources.getString(R.string.you_have_completed_course_with_certificate))

        FirestoreLogger.logDebug(
            TAG,
            "Attempt tag " + ApplicationLoader.getInstance().preferences.isQuizAttemptTagged
        )
        FirestoreLogger.logDebug(TAG, "Attempt tag  mProgress :$percent")
        FirestoreLogger.logDebug(TAG, "Attempt tag PassingPoints :" + universalObject.passingPoints)
        FirestoreLogger.logDebug(TAG, "Attempt tag PointsScored :" + universalObject.pointsScored)
        FirestoreLogger.logDebug(TAG, "Attempt tag Got Points :" + universalObject.points)

        if (percent < 100) {
            return
        }


        // certificate decides whether a certificate message can be offered at all.
        val isCourseCertificate = universalObject.certificate

        if (mQuiz) {

            if (ApplicationLoader.getInstance().preferences.isQuizAttemptTagged) {
                ApplicationLoader.getInstance().preferences.isQuizAttemptTagged = false
            } else {
                return
            }

            if (percent >= 100) {
                try {
                    for (i in 0 until courseItems.size) {
                        if (AppUtils.getFileTypeCode(courseItems[i].getmFileType()) == 11) {
                            val item = courseItems[i]

                            if (item.getmName().equals("Quiz", ignoreCase = true)) {
                                FirestoreLogger.logDebug(TAG, "CODE " + item.getIsNoActionAttemptsInHandExhaustPass())

                                when (item.getIsNoActionAttemptsInHandExhaustPass()) {
                                    1 -> {
                                        // Example: pointsScored 8 of points 10 gives
                                        // getQuizPercent 80. With certificatePassingPercentage
                                        // "75" on the first attempt, the certificate note is added
                                        // to the failure text. A null or non-numeric percentage
                                        // adds no note.
                                        var mMessage : String = mQuizNotClear
                                        ProgressTracker.getInstance().isChanged = false
                                        // isViewedCertificateDialog is dereferenced with !!. prepareCourseData sets
                                        // it to false whenever it is null, before any content
                                        // loads.
                                        if (!universalObject.isViewedCertificateDialog!! && customCourse.attemptCount <= 1) {
                                            val certificatePercent = universalObject.certificatePassingPercentage?.toFloatOrNull()
                                            if (certificatePercent != null && getQuizPercent() >= certificatePercent) {
                                                mMessage = "$mMessage \nYou will get a certificate soon."
                                            }
                                        }

                                        showCompletionDialog(
                                            mTitleUnfortunately,
                                            mMessage,
                                            R.drawable.ic_dialog_not_clear_quiz,
                                            false,
                                            true
                                        )
                                    }

                                    2 -> {
                                        ProgressTracker.getInstance().isChanged = false
                                        showCompletionDialog(
                                            mTitleUnfortunately,
                                            mQuizNotClearAttempt,
                                            R.drawable.ic_dialog_not_clear_quiz,
                                            false,
                                            true
                                        )
                                    }

                                    3 -> {
                                        // Passed quiz. A certificate message is considered only
                                        // when all three hold: the course has a certificate, this
                                        // is the first attempt (attemptCount at most 1), and the
                                        // certificate dialog has not been viewed.
                                        if (isCourseCertificate) {

                                            if (!universalObject.isViewedCertificateDialog!! && customCourse.attemptCount <= 1) {
                                                val passingPoints = universalObject.certificatePassingPercentage?.toFloatOrNull()
                                                val mQuizPercentage = getQuizPercent()
                                                FirestoreLogger.logDebug(
                                                    TAG,
                                                    "Quiz percentage : $mQuizPercentage"
                                                )
                                                FirestoreLogger.logDebug(
                                                    TAG,
                                                    "Quiz passing percentage : $passingPoints"
                                                )
                                                FirestoreLogger.logDebug(
                                                    TAG,
                                                    ProgressTracker.getInstance().quizValue
                                                )

                                                // The certificate text shows only when the current
                                                // quiz percent meets certificatePassingPercentage
                                                // and the quizValue stored in ProgressTracker is
                                                // below it. That path also marks the dialog viewed.
                                                // If the stored value already meets the threshold,
                                                // the plain cleared message shows. Example:
                                                // threshold 75, current 80 and stored "0" give the
                                                // certificate text.
                                                if (passingPoints != null && mQuizPercentage >= passingPoints) {
                                                    if (ProgressTracker.getInstance().quizValue.toFloat() >= passingPoints) {
                                                        ProgressTracker.getInstance().isChanged =
                                                            false
                                                        showCompletionDialog(
                                                            mTitleCongo,
                                                            mClearQuiz,
                                                            R.drawable.ic_certificate_home,
                                                            true,
                                                            false
                                                        )
                                                    } else {
                                                        markCertificateDialogViewed()
                                                        ProgressTracker.getInstance().isChanged =
                                                            false
                                                        showCompletionDialog(
                                                            mTitleCongo,
                                                            mClearQuizWithCert,
                                                            R.drawable.ic_certificate_home,
                                                            true,
                                                            false
                                                        )
                                                    }
                                                } else {
                                                    ProgressTracker.getInstance().isChanged = false
                                                    showCompletionDialog(
                                                        mTitleCongo,
                                                        mClearQuiz,
                                                        R.drawable.ic_certificate_home,
                                                        true,
                                                        false
                                                    )
                                                }
                                            } else {
                                                // A later attempt or an already viewed certificate
                                                // uses the plain ic_certificate icon instead of
                                                // ic_certificate_home.
                                                ProgressTracker.getInstance().isChanged = false
                                                showCompletionDialog(
                                                    mTitleCongo,
                                                    mClearQuiz,
                                                    R.drawable.ic_certificate,
                                                    true,
                                                    false
                                                )
                                            }
                                        } else {
                                            ProgressTracker.getInstance().isChanged = false
                                            showCompletionDialog(
                                                mTitleCongo,
                                                mClearQuiz,
                                                R.drawable.ic_certificate_home,
                                                true,
                                                false
                                            )
                                        }
                                    }

                                    4 -> {
                                        ProgressTracker.getInstance().isChanged = false
                                        showCompletionDialog(
                                            mTitleCongo,
                                            mNotClearQuizCompletedCourse,
                                            R.drawable.ic_certificate,
                                            true,
                                            false
                                        )
                                    }
                                }
                            }
                        }
                    }
                } catch (ex: Resources.NotFoundException) {
                    ex.printStackTrace()
                } catch (ex: NumberFormatException) {
                    ex.printStackTrace()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        } else {
            // No quiz: a course with a certificate shows the certificate text the first time and
            // marks it viewed. After that, or for a course without a certificate, the plain
            // completion text shows.
            if (isCourseCertificate) {
                if (!universalObject.isViewedCertificateDialog!!) {
                    markCertificateDialogViewed()
                    ProgressTracker.getInstance().isChanged = false
                    showCompletionDialog(
                        mTitleCongo,
                        mNotQuizWithCert,
                        R.drawable.ic_certificate_home,
                        true,
                        false
                    )
                } else {
                    ProgressTracker.getInstance().isChanged = false
                    showCompletionDialog(
                        mTitleCongo,
                        mNotQuiz,
                        R.drawable.ic_certificate,
                        true,
                        true
                    )
                }
            } else {
                ProgressTracker.getInstance().isChanged = false
                showCompletionDialog(
                    mTitleCongo,
                    mNotQuiz,
                    R.drawable.ic_certificate,
                    true,
                    true
                )
            }
        }
    }

    /**
     * Replaces completionDialog and completionBinding with new ones on each call. Back and outside
     * taps cannot cancel the dialog; it closes by its button or after 5000 ms.
     */
    private fun showCompletionDialog(
        title: String,
        message: String,
        picId: Int,
        certificateDialog: Boolean,
        isCourseRead: Boolean
    ) {
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        // A new dialog and binding replace the previous reference on every call, so any earlier
        // dialog still showing is dismissed first.
        dismissCompletionDialogIfShowing()
        completionDialog = androidx.appcompat.app.AlertDialog.Builder(this).create()
        completionBinding = LayoutDialogCustomCourseCertificateBinding.inflate(
            LayoutInflater.from(
                this
            )
        )

        completionDialog.setView(
            completionBinding
                .root
        )

        completionDialog.window?.decorView
            ?.setBackgroundResource(R.drawable.shape_round_rectangle)
        completionDialog.setCancelable(false)

        completionBinding
            .tvCustomCourseCertificateTitleDialog.text =
            title
        completionBinding
            .tvCustomCourseCompletionMsgDialog.text =
            message
        completionBinding
            .btnCustomCourseDialogClose
            .setOnClickListener { onCompletionDialogClose(view = it) }

        completionDialog.window?.attributes?.windowAnimations =
            R.style.AnimationPopup

        completionDialog.show()
        // The delayed call reads completionDialog when it fires, so it closes whichever dialog the
        // field holds at that moment.
        Handler().postDelayed({ dismissCompletionDialog() }, 5000)
    }

    private fun onCompletionDialogClose(view: View) {
        dismissCompletionDialogIfShowing()
    }

    private fun dismissCompletionDialog() {
        dismissCompletionDialogIfShowing()
    }

    /**
     * Uses the framework AlertDialog with a transparent window background. The layout's icon is
     * hidden and the button always reads "Okay". The dialog cannot be cancelled, so only the
     * button closes it.
     */
    private fun showOkDialog(dialogMessage: String) {
        try {
            val builder = AlertDialog.Builder(this)
            val inflater = LayoutInflater.from(this)
            val view: View = inflater.inflate(R.layout.dialog_course_passing_points_ok, null)
            builder.setView(view)
            val dialog = builder.create()
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)

            val ivIcon = view.findViewById<AppCompatImageView>(R.id.iv_dialog_course_icon)
            val tvMessage = view.findViewById<AppCompatTextView>(R.id.tv_dialog_course_message)
            val btnConfirm =
                view.findViewById<AppCompatButton>(R.id.btn_dialog_course_passing_confirm)
            btnConfirm.text = "Okay"
            tvMessage.text = dialogMessage
            ivIcon.visibility = View.GONE

            btnConfirm.setOnClickListener { dialog.dismiss() }
            dialog.show()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * When canAttemptQuiz returns false, it has already shown its own attempt-limit toast, so two
     * toasts follow each other. Otherwise the message says the timer restarts on the next attempt.
     */
    private fun showTimeLimitMessage(position: Int) {
        try {
            recordQuizAttempt(position, "0")
            val msg = LanguagesKeySet.getInstance()
                .getApp_course_time_limit_for_quiz_is_up(
                    resources.getString(R.string.time_limit_of_quiz_is_up)
                )
            ActivityHelper.showToast(
                this, if (canAttemptQuiz(position)) {
                    LanguagesKeySet.getInstance()
                        .getApp_course_time_limit_for_quiz_is_up_your_quiz_timer_will_restart_in_your_next_attempt(
                            "Time Limit for Quiz is Up! Your quiz timer will restart in your next attempt."
                        )
                } else msg
            )
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Reverses showLoadingState and also shows the course title.
     */
    private fun showCourseContent() {
        fragmentBinding.progressBarCourseDetails.visibility = View.VISIBLE
        fragmentBinding.tvProgressBarCourseDetails.visibility = View.VISIBLE
        fragmentBinding.clCourseCompletionStatsContainer.visibility = View.VISIBLE
        fragmentBinding.scroll.visibility = View.VISIBLE
        fragmentBinding.tvCourseDetailCourseTitle.visibility = View.VISIBLE
        fragmentBinding.pbCourseListLoader.visibility = View.GONE
    }

    private fun recordQuizAttempt(position: Int, score: String?) {
        try {
            val mAttemptStr = universalObject.attemptCount.toString()
            try {
                val mAttemptCountStr = universalObject.attemptLimit.toString()
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }


    /**
     * Sends a view statistic only when validViewCall accepts the row's current read state, with
     * the time in whole seconds. It then logs two MixPanel events when an instance exists. Marking
     * the row read here is what lets the quiz and feedback checks in openCourseItem pass later.
     * The counters and progress bar are redrawn only on the next load.
     */
    private fun recordFileOpened(position: Int) {
        try {
            if (validViewCall(courseItems[position].isRead())) {
                // Date().time is in milliseconds, so integer division by 1000 gives whole seconds:
                // 12345 ms becomes 12.
                val date = Date().time / 1000
                BroadcastReporter.sendStatistics(
                    courseItems[position].getmFileID(),
                    Actions.getInstance().view,
                    "" + date,
                    courseItems[position].getmBroadcastID(),
                    courseItems[position].getmModuleID()
                )
            }

            if (MixPanel.getInstance() != null) {
                MixPanel.getInstance().actionPerformed(
                    "${courseItems[position].getmFileID()} File Opened", null, null, null, courseItems[position].getmName(), courseItems[position].getmFileID(), courseItems[position].getmFileType(), null, null,
                    null, null, null, universalObject.title, AppUtils.findModuleName(moduleId), null
                )

                MixPanel.getInstance().file_click_event(
                    courseItems[position].getmFileType(), AppUtils.findModuleName(moduleId), universalObject.title, "File Opened"
                )
            }
            courseItems[position].setRead(true)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }


    /**
     * Changes only the in-memory course object. The next load replaces universalObject with fresh
     * data.
     */
    private fun markCertificateDialogViewed() {
        try {
            universalObject.isViewedCertificateDialog = true
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }


    /**
     * Rebuilds both lists from scratch on every load. The description and title updaters run on
     * the main thread, one after the other, before any row is built. Rows are then built in the
     * caller's context, and populateCourseList switches to the main thread only for the summary.
     */
    private suspend fun loadCourseContent(data: CourseDetailData) {

        try {
            courseItems.clear()
            flashCards.clear()

            withContext(Dispatchers.Main) {
                CourseDescriptionUpdater(data, this@OnboardingCourseDetailsActivity).invoke()
            }

            withContext(Dispatchers.Main) {
                CourseTitleUpdater(this@OnboardingCourseDetailsActivity, data).invoke()
            }

            // fileInfo must not be null. If it is, the !! throws, the catch below logs it, and the
            // lists stay empty.
            val fileInfoList = data.fileInfo!!
            val len = fileInfoList.size
            for (i in 0 until len) {
                // Each fileInfo element is cast to FileInfo. Any other element throws, and the
                // catch below leaves the lists built only up to that point.
                val fileInfo = fileInfoList[i] as FileInfo
                val file = CourseItem()
                file.setmModuleID(fileInfo.moduleID.toString())
                file.setmBroadcastID(fileInfo.broadcastID.toString())
                file.setmFileID(fileInfo.fileID.toString())
                file.setRead(fileInfo.isViewed)
                file.setmName(fileInfo.name)
                // Path, link and remote URL all start as the remote URL. downloadFile later
                // replaces the path with the local file it wrote.
                file.setmFilePath(fileInfo.remoteURL)
                file.setmFileLink(fileInfo.remoteURL)
                file.setmRemoteURL(fileInfo.remoteURL)
                file.setmFileType(fileInfo.type)
                file.setmFileSize(fileInfo.size.toString())
                file.setmDuration(fileInfo.duration)
                file.setmPriority(fileInfo.fileOrder.toString())
                file.setmThumbnailURL(fileInfo.thumbnailURL)
                file.setmLanguage(fileInfo.language)
                // Status 0 marks ordinary rows. Codes 1 to 4 are given only to the Quiz row in
                // populateCourseList.
                file.setIsNoActionAttemptsInHandExhaustPass(0)

                // Cards are recognised by the type text "flashcard" and then take their own fcType
                // as type, so AppUtils.getFileTypeCode later sees the card's content type. Only
                // the first card sets flashCardIndex and flashCardName.
                if (file.getmFileType() == "flashcard") {
                    if (flashCardIndex == -1) {
                        flashCardIndex = i
                        flashCardName = file.getmName()
                    }
                    file.setmFileType(fileInfo.fcType)
                    file.setmDesc(fileInfo.fcDescription)
                    file.setFCType(fileInfo.fcType)
                    file.setFCDescription(fileInfo.fcDescription)
                    // A null duration becomes "0" for cards only. Other rows keep the value as
                    // given.
                    file.setmDuration(fileInfo.duration ?: "0")
                    file.setmPriority(fileInfo.fileOrder.toString())
                    file.setmThumbnailURL(fileInfo.thumbnailURL)
                    file.setmLanguage(fileInfo.language)
                    file.setFlashCardFileInfo(fileInfo)
                    flashCards.add(file)
                } else {
                    courseItems.add(file)
                }

                try {
                    // A type 28 row whose link contains the fixed prefix below clears
                    // isNativeCourse. An error during this check is logged and skips only this
                    // row's check.
                    if (AppUtils.getFileTypeCode(file.getmFileType()) == 28) {
                        val lowerFile: String = file.getmFileLink()
                        if (lowerFile.contains("https://moodle")) {
                            isNativeCourse = false
                        }
                    }
                } catch (e: Exception) {
                    FirestoreLogger.logException(TAG, e)
                }
            }

            // Order matters here. The flashcard group is inserted before populateCourseList
            // appends Quiz and Feedback, so those two stay at the end.
            updateFlashCardsEntry(flashCards, courseItems)
            populateCourseList(courseItems, data)

            // Progress and completion dialogs are checked at load time in only two cases: after a
            // true signal from ConnectivityMonitor, or when the screen was opened after a feedback
            // submission.
            if (isCompletionPending || isFeedbackSubmitted) {
                computeProgress(data)
            }

        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Fills the three counters, sets and animates the progress bar, rebuilds the list and shows
     * the content. Counts below 10 get a leading zero, so 7 items show "07". A total of 0 shows
     * "0", while zero read or unread counts show "00".
     */
    private fun updateCourseSummary(translatedCustomCourse: ArrayList<CourseItem>) {
        try {

            var totalItems: Int
            var readItems = 0
            var unreadItems = 0
            totalItems = translatedCustomCourse.size

            if (totalItems != 0 && totalItems < 10) {
                fragmentBinding.tvCourseContentCount.text = "0$totalItems"
            } else {
                fragmentBinding.tvCourseContentCount.text = totalItems.toString()
            }

            for (customItem in translatedCustomCourse) {
                if (customItem.isRead()) {
                    readItems++
                } else {
                    unreadItems++
                }
            }

            if (readItems == 0) {
                fragmentBinding.tvCourseContentCompletedCount.text = "00"
            } else if (readItems < 10) {
                fragmentBinding.tvCourseContentCompletedCount.text = "0$readItems"
            } else {
                fragmentBinding.tvCourseContentCompletedCount.text = readItems.toString()
            }

            if (unreadItems == 0) {
                fragmentBinding.tvCourseContentInCompleteCount.text = "00"
            } else if (unreadItems < 10) {
                fragmentBinding.tvCourseContentInCompleteCount.text = "0$unreadItems"
            } else {
                fragmentBinding.tvCourseContentInCompleteCount.text = unreadItems.toString()
            }

            // Truncates instead of rounding, unlike computeProgress: 2 of 3 read gives 66 here and
            // 67 there. With no rows, 0.0 / 0 is NaN and toInt gives 0.
            val percentage = (readItems.toDouble() / translatedCustomCourse.size * 100).toInt()

            fragmentBinding.progressBarCourseDetails.progress = percentage
            fragmentBinding.tvProgressBarCourseDetails.text = "$percentage%"
            // At exactly 100% the course-read statistic may be sent, and
            // BroadcastReporter.reportPending is set. computeProgress checks that flag before
            // changing isReadValue.
            if (percentage == 100) {
                if (isReadValue == null) {
                    isReadValue = ""
                }

                markCourseRead(isReadValue.equals("1", ignoreCase = true) || isReadValue.equals("true", ignoreCase = true))
                BroadcastReporter.reportPending = true
            }

            // The bar was already set to the final value above. The animator then replays it from
            // 0 over 3000 ms.
            val progress = ObjectAnimator.ofInt(fragmentBinding.progressBarCourseDetails, "progress", 0, percentage)
            progress.setDuration(3000)
            progress.start()

            setupRecyclerView(translatedCustomCourse)
            showCourseContent()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Builds one group row for all cards and inserts it into courseItems at flashCardIndex. With
     * no cards, nothing is added.
     */
    private fun updateFlashCardsEntry(flashCards: ArrayList<CourseItem>, courseItems: ArrayList<CourseItem>) {
        if (flashCards.isNotEmpty()) {
            var flashReadItems = true
            for (i in flashCards.indices) {
                // The aggregate flashcard entry counts as read only if getFlashCardFileInfo().isViewed is true for every
                // card. One unread card makes the whole entry unread.
                flashReadItems = if (flashReadItems && flashCards[i].getFlashCardFileInfo().isViewed) {
                    true
                } else {
                    false
                }
            }
            // This synthetic entry carries the whole flashcard list via setFlashCardList. onItemClick matches
            // it by name (flashCardName) and routes it to action 49.
            val fileInfo: CourseItem = CourseItem()
            // moduleId and flashCardName are converted with toString, so a null value becomes the
            // text "null".
            fileInfo.setmModuleID(moduleId.toString())
            fileInfo.setmBroadcastID(broadcastId)
            fileInfo.setmFileID("0")
            fileInfo.setFlashCardList(flashCards)
            fileInfo.setRead(flashReadItems)
            fileInfo.setmName(flashCardName.toString())
            fileInfo.setmFilePath("")
            fileInfo.setmFileLink("")
            fileInfo.setmRemoteURL("")
            fileInfo.setmFileType("flashcard")
            fileInfo.setmDuration("")
            fileInfo.setmPriority("0")
            fileInfo.setmThumbnailURL("")
            fileInfo.setmLanguage("")
            fileInfo.setIsNoActionAttemptsInHandExhaustPass(0)

            // Example: fileInfo [pdf, video, card, card, audio] gives flashCardIndex 2 and
            // courseItems [pdf, video, audio]. Inserting at 2 gives [pdf, video, group, audio],
            // the place of the first card. The index from fileInfo fits because no card comes
            // before the first one.
            courseItems.add(flashCardIndex, fileInfo)
        }
    }

    /**
     * Copies quiz and feedback questions into the fields sent to other screens, then appends a
     * synthetic Quiz row and a Feedback row when the course has them. Last, it updates the summary
     * on the main thread. Feedback is appended after Quiz, so when present it is always the last
     * row.
     */
    private suspend fun populateCourseList(courseItems: ArrayList<CourseItem>, customCourse: CourseDetailData) {
        var hasQuiz = true
        var questionsLength = 0
        var questions: List<Any?> = ArrayList<Any?>()
        if (customCourse.questions != null) {
            questions = customCourse.questions!!
            questionsLength = questions.size
        }
        var feedbackQuestions: List<Feedback?> = ArrayList()
        var feedbackLength = 0
        if (customCourse.feedback != null) {
            feedbackQuestions = customCourse.feedback!!
            feedbackLength = feedbackQuestions.size
        }

        // this.questions is always replaced, even by an empty list. this.feedbackQuestions is
        // replaced only when there is feedback.
        this.questions.clear()
        this.questions.addAll(questions)
        if (feedbackLength > 0) {
            // Each Feedback is copied field by field into a Question. Its attemptCount becomes
            // text in the copy.
            val localFeedbackQuestion: ArrayList<Question> = ArrayList<Question>()
            val len = feedbackQuestions.size
            for (i in 0 until len) {
                val remoteFeedbackQuestion = feedbackQuestions[i] as Feedback
                val localFeedbackQuestionObject =
                    Question(
                        remoteFeedbackQuestion.feedbackID,
                        remoteFeedbackQuestion.broadcastID,
                        remoteFeedbackQuestion.moduleID,
                        remoteFeedbackQuestion.title,
                        remoteFeedbackQuestion.typeID,
                        remoteFeedbackQuestion.questionType,
                        remoteFeedbackQuestion.points,
                        remoteFeedbackQuestion.order,
                        remoteFeedbackQuestion.fileID,
                        remoteFeedbackQuestion.fileUrl,
                        remoteFeedbackQuestion.thumbnailUrl,
                        remoteFeedbackQuestion.fileType,
                        remoteFeedbackQuestion.answers,
                        remoteFeedbackQuestion.isOptional,
                        remoteFeedbackQuestion.userAnswerId,
                        remoteFeedbackQuestion.userAnswerValue,
                        remoteFeedbackQuestion.attemptCount.toString(),
                        remoteFeedbackQuestion.attemptLimit,
                        remoteFeedbackQuestion.selectedXRating,
                        remoteFeedbackQuestion.selectedYRating,
                        remoteFeedbackQuestion.fileInfos,
                    )
                localFeedbackQuestion.add(localFeedbackQuestionObject)
            }
            this.feedbackQuestions.clear()
            this.feedbackQuestions.addAll(localFeedbackQuestion)
        }

        if (feedbackLength > 0) {
            isFeedbackAvailable = true
        }

        if (questionsLength > 0) {
            val quiz = CourseItem()
            quiz.setmModuleID("" + customCourse.moduleID)
            quiz.setmBroadcastID("" + customCourse.broadcastID)
            quiz.setmFileID("0")
            quiz.setmName("Quiz")
            quiz.setmFilePath("")
            quiz.setmFileLink("")
            quiz.setmRemoteURL("")
            quiz.setmFileType("quiz")
            quiz.setmDuration("")
            quiz.setmPriority("0")
            quiz.setmThumbnailURL("")
            quiz.setmLanguage("")
            val mAttemptCount = customCourse.attemptLimit
            val mAttempt = "" + customCourse.attemptCount
            val mPassingPoints = customCourse.passingPoints
            // universalObject is the same data passed in, because prepareCourseData assigns it
            // just before loading. Score and total therefore come from the same course as attempts
            // and passing points.
            val mScore = "" + universalObject.pointsScored
            val mTotalMarks = universalObject.points

            // The Quiz row counts as read once at least one attempt has been made.
            if (mAttempt.toInt() > 0) hasQuiz = true else hasQuiz = false
            quiz.setRead(hasQuiz)
            quiz.setIsNoActionAttemptsInHandExhaustPass(0)

            // Status codes, traced. Passing points 0 gives 4. Passing 6 with score 7 and 1 attempt
            // gives 3. Score 7 with no attempt stays 0. Score 4 with limit 3 and 3 attempts gives
            // 2. Score 4 with 1 attempt, or with limit 0, gives 1.
            if (mPassingPoints <= 0) {
                quiz.setIsNoActionAttemptsInHandExhaustPass(4)
            } else {
                if (mScore.toInt() >= mPassingPoints) {
                    if (mAttempt.toInt() > 0)
                        quiz.setIsNoActionAttemptsInHandExhaustPass(3)
                } else {
                    // Pass point is valid but not cleared the quiz
                    if (mAttemptCount.toInt() > 0) { // Attempt limit is there
                        if (mAttempt.toInt() >= mAttemptCount.toInt()) {
                            quiz.setIsNoActionAttemptsInHandExhaustPass(2)
                        } else {
                            quiz.setIsNoActionAttemptsInHandExhaustPass(1)
                        }
                    } else {// unlimited attempt
                        quiz.setIsNoActionAttemptsInHandExhaustPass(1)
                    }
                }
            }

            // The score percent is score * 100 / total, so 8 of 10 shows "(Score: 80%)", formatted
            // with no decimals in Locale.ENGLISH. It is shown only after an attempt and only when
            // the total is positive.
            var scoreLimit = 0f
            if (mTotalMarks > 0) {
                try {
                    scoreLimit = (mScore.toInt() * 100 / mTotalMarks).toFloat()
                } catch (exception: Exception) {
                    FirestoreLogger.logException(TAG, exception)
                }
            }
            if (hasQuiz && mTotalMarks > 0) {
                val scoreText = LanguagesKeySet.getInstance()
                    .getApp_course_score("Score")
                val sScoreLimit =
                    java.lang.String.format(Locale.ENGLISH, "%.0f", scoreLimit)
                quiz.setmQuizScorePer("($scoreText: $sScoreLimit%)")
            }

            courseItems.add(quiz)
        }

        if (isFeedbackAvailable) {
            val feedback = CourseItem()
            feedback.setmModuleID("" + customCourse.moduleID)
            feedback.setmBroadcastID("" + customCourse.broadcastID)
            feedback.setmFileID("0")
            feedback.setmName("Feedback")
            feedback.setmFilePath("")
            feedback.setmFileLink("")
            feedback.setmRemoteURL("")
            feedback.setmFileType("feedback")
            val feedbackAttempted = customCourse.feedbackAttemptCount
            // A null feedbackAttemptCount counts as 0, so the Feedback entry is read only once it is positive.
            hasQuiz = (feedbackAttempted ?: 0) > 0
            feedback.setRead(hasQuiz)
            feedback.setIsNoActionAttemptsInHandExhaustPass(0)
            courseItems.add(feedback)
        }

        // updateCourseSummary touches views, so it runs on the main thread; the list building
        // above need not.
        withContext(Dispatchers.Main) {
            updateCourseSummary(courseItems)
        }
    }

    /**
     * Converts rows into Course beans for intent extras, one per row and in the same order, so the
     * positions sent with them still match.
     */
    private fun toCourseBeans(coursesItems: ArrayList<CourseItem>): ArrayList<Course> {
        val beans = ArrayList<Course>()

        val size = coursesItems.size
        for (i in 0 until size) {
            val item = coursesItems[i]
            val course = Course()

            course.setmModuleID(item.getmModuleID())
            course.setmBroadcastID(item.getmBroadcastID())
            course.setmFileID(item.getmFileID())
            course.setmName(item.getmName())
            course.setmDesc(item.getmDesc())
            course.setmURL(item.getmRemoteURL())
            course.setRead(item.isRead())
            course.setmFilePath(item.getmFilePath())
            course.setmFileLink(item.getmFileLink())
            course.setmFileType(item.getmFileType())
            course.setmFileSize(item.getmFileSize())
            course.setIsNoActionAttemptsInHandExhaustPass(item.getIsNoActionAttemptsInHandExhaustPass())
            course.setmQuizScorePer(item.getmQuizScorePer())

            val fileInfo = item.getFieInfo()
            course.setFlashCardFileInfo(toBeanFileInfo(fileInfo))
            beans.add(course)
        }
        return beans
    }

    /**
     * Same conversion as toCourseBeans for individual cards, except that the file info comes from
     * getFlashCardFileInfo.
     */
    private fun toFlashCardBeans(flashCardItems: ArrayList<CourseItem>): ArrayList<Course> {
        val beans = ArrayList<Course>()

        val size = flashCardItems.size
        for (i in 0 until size) {
            val item = flashCardItems[i]
            val course = Course()

            course.setmModuleID(item.getmModuleID())
            course.setmBroadcastID(item.getmBroadcastID())
            course.setmFileID(item.getmFileID())
            course.setmName(item.getmName())
            course.setmDesc(item.getmDesc())
            course.setmURL(item.getmRemoteURL())
            course.setRead(item.isRead())
            course.setmFileLink(item.getmFileLink())
            course.setmFileType(item.getmFileType())
            course.setmFileSize(item.getmFileSize())
            course.setIsNoActionAttemptsInHandExhaustPass(item.getIsNoActionAttemptsInHandExhaustPass())
            course.setmQuizScorePer(item.getmQuizScorePer())

            val fileInfo = item.getFlashCardFileInfo()
            course.setFlashCardFileInfo(toBeanFileInfo(fileInfo))
            // A card's picture is kept on the device, at its file info's path.
            course.setmFilePath(course.getFlashCardFileInfo().getRemoteURLPath())
            beans.add(course)
        }
        return beans
    }

    /**
     * The path is where the remote file is kept on the device; thumbnail URL and path both come
     * from thumbnailURL.
     */
    private fun toBeanFileInfo(fileInfo: FileInfo): com.application.beans.FileInfo {
        // Numeric ids and the size become text, and isViewed and isShareable become "true" or
        // "false".
        val beanFileInfo = com.application.beans.FileInfo()
        beanFileInfo.setFileID(fileInfo.fileID.toString())
        beanFileInfo.setModuleID(fileInfo.moduleID.toString())
        beanFileInfo.setBroadcastID(fileInfo.broadcastID.toString())
        beanFileInfo.setType(fileInfo.type)
        beanFileInfo.setFCType(fileInfo.fcType)
        beanFileInfo.setFCDescription(fileInfo.fcDescription)
        beanFileInfo.setName(fileInfo.name)
        beanFileInfo.setRemoteURL(fileInfo.remoteURL)
        beanFileInfo.setRemoteURLPath(AppUtils.buildFilePath(AppUtils.getFileTypeFromUrl(fileInfo.remoteURL), false, AppUtils.getFileName(fileInfo.remoteURL)))
        beanFileInfo.setThumbnailURL(fileInfo.thumbnailURL)
        beanFileInfo.setThumbnailURLPath(fileInfo.thumbnailURL)
        beanFileInfo.setSize(fileInfo.size.toString())
        beanFileInfo.setDuration(fileInfo.duration)
        beanFileInfo.setLanguage(fileInfo.language)
        beanFileInfo.setPriority(fileInfo.fileOrder.toString())
        beanFileInfo.setIsRead(fileInfo.isViewed.toString())
        beanFileInfo.setIsSharing(fileInfo.isShareable.toString())
        return beanFileInfo
    }

    /**
     * Converts each FileInfo in order with toBeanFileInfo. An empty list gives an empty result.
     */
    private fun toBeanFileInfos(thumbnail: ArrayList<FileInfo>): java.util.ArrayList<com.application.beans.FileInfo> {
        val beanFileInfos = ArrayList<com.application.beans.FileInfo>()
        for (fileInfo in thumbnail) {
            val beanFileInfo = toBeanFileInfo(fileInfo)
            beanFileInfos.add(beanFileInfo)
        }
        return beanFileInfos
    }

    /**
     * completionDialog is lateinit and only showCompletionDialog builds it. isInitialized must be
     * checked before reading it, because onDestroy can run before any dialog exists.
     */
    private fun dismissCompletionDialogIfShowing() {
        if (::completionDialog.isInitialized && completionDialog.isShowing) {
            completionDialog.dismiss()
        }
    }

    companion object {
        /**
         * Simple class name used as the log tag in every FirestoreLogger call here.
         */
        val TAG = OnboardingCourseDetailsActivity::class.java.simpleName
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Order in onCreate: first binding and window setup, then the ProgressTracker reset, then the
     * steps in the try. fragmentBinding and emptyLayoutBinding must be assigned before
     * bindHeaderViews, showLoadingState and setupListeners read them. issueRequests must run
     * before the final load, which needs moduleId and broadcastId. If a step in the try throws,
     * every later step is skipped, including creating viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityNewCourseDetailsLayoutBinding.inflate(
                layoutInflater
            )
        // FLAG_LAYOUT_NO_LIMITS lets the layout extend under the system bars. The light status-bar
        // appearance then asks for dark icons suited to a light background.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        val insetsHelper = WindowInsetsControllerCompat(window, window.decorView)
        insetsHelper.setAppearanceLightStatusBars(true)
        setContentView(binding.root)
        fragmentBinding = binding.fragmentCourseDetailsNew
        emptyLayoutBinding = fragmentBinding.emptyLayout

        // Resets the shared tracker for this screen: no change, progress and quiz values "0", and
        // enabled. onStop disables it.
        ProgressTracker.getInstance().isChanged = false
        ProgressTracker.getInstance().progressValue = "0"
        ProgressTracker.getInstance().quizValue = "0"
        ProgressTracker.getInstance().isEnabled = true

        setSecurity()

        try {
            issueRequests()
            bindHeaderViews()

            showLoadingState()
            setupDescriptionDialog()
            setupCertificateDialog()
            bindViews()
            setupListeners()

            apiService = RetrofitAPIClient.getRetrofitClient(this)
                .create(ApiInterface::class.java)
            // connectivityLazy is first resolved here.
            repository = CourseDetailRepository(apiService, connectivityLazy)

            viewModel = ViewModelProvider(this, SearchViewModelFactory(repository))[SearchViewModel::class.java]

            // repeatOnLifecycle cancels the collection when the screen drops below STARTED and
            // starts it again when the screen returns.
            this.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    ViewModelStateCollector(this@OnboardingCourseDetailsActivity).collect()
                }
            }

            // ConnectivityMonitor is disabled before observing. Each true value it emits sets
            // isCompletionPending.
            ConnectivityMonitor.isEnabled = false
            ConnectivityMonitor.observe(this) { setCompletionPending(it) }

            // Initial load. Both ids must be present and numeric for toInt to succeed.
            if (null != moduleId && null != broadcastId) viewModel.loadBroadcasts(
                moduleId!!.toInt(), broadcastId!!.toInt()
            )

        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * A false value is ignored, so once true the flag stays true for the life of the screen.
     */
    private fun setCompletionPending(isReadyToDownload: Boolean) {
        if (isReadyToDownload) {
            isCompletionPending = isReadyToDownload
        }
    }

    /**
     * Returns a new share dialog for every id.
     */
    override fun onCreateDialog(id: Int, args: Bundle): Dialog {
        return createShareDialog()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_universal_details, menu)
        return true
    }

    /**
     * Dismisses a completion dialog that is still showing before destruction, since a dialog left
     * showing would leak its window.
     */
    override fun onDestroy() {
        dismissCompletionDialogIfShowing()
        AppUtils.releaseResources()
        super.onDestroy()
    }

    /**
     * Home finishes the screen. When the screen was opened from a notification or the notification
     * center, it also starts the redirect intent for this category and module. If universalObject
     * is not loaded yet, reading tagID throws and the catch skips the redirect. The share item
     * only consumes the click.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var isProcessed = true
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                ActivityHelper.applyExitTransition(this)
                try {
                    if (fromNotification || fromNotificationCenter) {
                        startActivity(
                            AppUtils.getRedirectIntent(
                                this,
                                category,
                                moduleId,
                                "",
                                "",
                                universalObject.tagID.toString(),
                                fromNotificationCenter,
                                fromNotification
                            )
                        )
                    }
                } catch (e: Exception) {
                    FirestoreLogger.logException(TAG, e)
                }
            }

            R.id.action_universal_details_share -> isProcessed = true
            else -> isProcessed = super.onOptionsItemSelected(item)
        }
        return isProcessed
    }

    /**
     * Picks the remove or the add icon for the share item from isFavorite. It then wraps the icon
     * with DrawableCompat and tints it white.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        try {
            if (isFavorite) menu.findItem(R.id.action_universal_details_share).setIcon(R.drawable.ic_remove_favorite)
            else menu.findItem(R.id.action_universal_details_share).setIcon(R.drawable.ic_add_favorite)
            var icon: Drawable = menu.findItem(R.id.action_universal_details_share).icon!!
            icon = DrawableCompat.wrap(icon)
            DrawableCompat.setTintList(icon, ContextCompat.getColorStateList(this, R.color.white))
            menu.findItem(R.id.action_universal_details_share).icon = icon
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * After the first resume, each return to this screen asks the view model to reload the course.
     * A return from a viewer opened by openCourseItem is one example.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (isFirstResume) {
                isFirstResume = false
            } else {
                if (null != moduleId && null != broadcastId) viewModel.reloadBroadcasts(
                    moduleId!!.toInt(), broadcastId!!.toInt()
                )
            }
            ScreenTracker.trackScreen("Course", this)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Disables ProgressTracker while the screen is not visible. onCreate is where it is enabled.
     */
    override fun onStop() {
        super.onStop()
        ProgressTracker.getInstance().isEnabled = false
    }

    /**
     * Reads the launch extras. A missing "id" makes courseId!! throw; the catch logs the error and
     * finishes the screen.
     */
    private fun issueRequests() {
        val intent: Intent? = getIntent()
        launchIntent = intent
        if (intent != null) {
            try {
                AppUtils.handleIntent(TAG, intent)
                courseId = intent.getStringExtra("id")
                broadcastId = courseId!!
                category = (intent.getStringExtra("category") as String?).toString()
                fromNotification = intent.getBooleanExtra("isFromNotification", false)
                fromNotificationCenter = intent.getBooleanExtra("from_notification_center", false)
                moduleId = intent.getStringExtra("moduleId")
                isFeedbackSubmitted = intent.getBooleanExtra("isFeedbackSubmitted", false)

                if (intent.hasExtra("is_from_onboarding")) {
                    isFromOnboarding = intent.getBooleanExtra("is_from_onboarding", false)
                }

                if (!TextUtils.isEmpty(courseId) && !TextUtils.isEmpty(category) &&
                    (category.equals("training", ignoreCase = true) || category.equals("customcourse", ignoreCase = true)) && intent.hasExtra("comingfrom")
                ) {
                    intent.getIntExtra("comingfrom", 0)
                }

            } catch (exception: Exception) {
                FirestoreLogger.logException(TAG, exception)
                finish()
                ActivityHelper.applyExitTransition(this)
            }
        }
    }

    /**
     * Quiz percent for the whole course, computed as score * 100 / points: 8 of 10 gives 80. It
     * returns 0 when points is 0 or less, so there is no division by zero.
     */
    private fun getQuizPercent(): Float {
        val score = universalObject.pointsScored
        val totalMarks = universalObject.points
        var percentage = 0f
        if (totalMarks > 0) {
            try {
                percentage = (score * 100 / totalMarks).toFloat()
            } catch (exception: Exception) {
                FirestoreLogger.logException(TAG, exception)
            }
        }
        return percentage
    }

    /**
     * Hides the progress bar, counters and list and shows the loader, until showCourseContent
     * reverses it.
     */
    private fun showLoadingState() {
        fragmentBinding.progressBarCourseDetails.visibility = View.GONE
        fragmentBinding.tvProgressBarCourseDetails.visibility = View.GONE
        fragmentBinding.clCourseCompletionStatsContainer.visibility = View.GONE
        fragmentBinding.scroll.visibility = View.GONE
        fragmentBinding.pbCourseListLoader.visibility = View.VISIBLE
    }

    /**
     * Builds the certificate dialog once. Its close button carries a localized OK label and
     * dismisses the dialog.
     */
    private fun setupCertificateDialog() {
        try {
            certificateDialog = androidx.appcompat.app.AlertDialog.Builder(this).create()
            certificateBinding = LayoutDialogCustomCourseCertificateBinding.inflate(
                LayoutInflater.from(
                    this
                )
            )
            certificateDialog.setView(
                certificateBinding.root
            )
            certificateDialog.window?.decorView
                ?.setBackgroundResource(R.drawable.shape_round_rectangle)
            certificateBinding
                .btnCustomCourseDialogClose
                .text = LanguagesKeySet.getInstance()
                .getApp_ok(ApplicationLoader.getAppContext().getString(R.string.ok))
            certificateBinding
                .btnCustomCourseDialogClose
                .setOnClickListener { certificateDialog.dismiss() }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Built once during onCreate. onDescriptionClick only shows it.
     */
    private fun setupDescriptionDialog() {
        try {
            descriptionDialog = androidx.appcompat.app.AlertDialog.Builder(this).create()
            descriptionBinding = LayoutDialogCustomCourseDescriptionBinding.inflate(
                LayoutInflater.from(
                    this
                )
            )
            descriptionDialog.setView(
                descriptionBinding
                    .root
            )

            descriptionDialog.window?.decorView
                ?.setBackgroundResource(R.drawable.shape_round_rectangle)

            AppUtils.applyHeadingStyle(descriptionBinding.tvCourseDescDialogTitle)
            AppUtils.applyHeadingStyle(
                descriptionBinding
                    .btnCustomCourseDialogClose
            )
            descriptionBinding
                .btnCustomCourseDialogClose
                .setOnClickListener { descriptionDialog.dismiss() }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * findViewById returns null for an id that is not in the layout, and the cast then throws;
     * onCreate's catch logs that.
     */
    private fun bindViews() {
        shareIcon = findViewById<View>(2131365341) as ImageView
        courseIcon = findViewById(2131364413)
    }

    /**
     * Sets the header title to the fixed text "Onboarding Course" and applies heading and body
     * text styles to the summary views.
     */
    private fun bindHeaderViews() {
        popupContainer = findViewById<View>(2131362427) as FrameLayout
        titleView = findViewById<View>(2131363723) as AppCompatTextView
        titleView.text = "Onboarding Course"
        AppUtils.applyHeadingStyle(fragmentBinding.tvProgressBarCourseDetails)
        AppUtils.applyHeadingStyle(fragmentBinding.tvCourseContentCompletedCount)
        AppUtils.applyHeadingStyle(fragmentBinding.tvCourseContentInCompleteCount)
        AppUtils.applyHeadingStyle(fragmentBinding.tvCourseContentCount)
        AppUtils.applyBodyStyle(fragmentBinding.tvCourseDetailCourseTitle)
        AppUtils.applyBodyStyle(fragmentBinding.itemRecyclerCourseTitleTv)
    }

    /**
     * An attempt limit of 0 means unlimited. Otherwise the quiz is refused with a toast once
     * attemptCount reaches the limit: limit 3 with 3 attempts returns false, with 2 it returns
     * true. A failed conversion is logged and the method returns true.
     */
    private fun canAttemptQuiz(position: Int): Boolean {
        try {
            val mPassingPointsStr = universalObject.passingPoints.toString()
            val mAttemptCountStr = universalObject.attemptLimit.toString()
            val mAttemptStr = universalObject.attemptCount.toString()
            val mScoreStr = universalObject.pointsScored.toString()

            if (mAttemptCountStr.toInt() == 0) {//unlimited
                return true
            } else {
                if (mAttemptStr.toInt() > 0) {
                    if (mAttemptStr.toInt() >= mAttemptCountStr.toInt()) {
                        val text = LanguagesKeySet.getInstance()
                            .getApp_course_quiz_already_attempted(
                                "You already attempted $mAttemptStr from Attempt Limit $mAttemptCountStr"
                            )
                        ActivityHelper.showToast(this, text)
                        return false
                    }
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        return true
    }

    /**
     * Any exception is logged and the method returns true.
     */
    private fun canAttemptFeedback(position: Int): Boolean {
        try {
            val mAttemptStr = universalObject.feedbackAttemptCount
            // Feedback may be submitted once; a positive feedbackAttemptCount blocks it. A null count counts as 0.
            if ((mAttemptStr ?: 0) > 0) {
                val text = LanguagesKeySet.getInstance()
                    .getApp_course_dialog_feedback_already_attempted(
                        "You already attempted feedback!"
                    )
                ActivityHelper.showToast(this, text)
                return false
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        return true
    }

    private fun isTimeLimitExpired(position: Int): Boolean {
        try {
            val mAttemptStr = "0"
            val attempt = mAttemptStr.toInt()
            val timeLimit = universalObject.timeLimit
            if (timeLimit > 0) {
                if (attempt >= timeLimit) {
                    showTimeLimitMessage(position)
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        return false
    }

    /**
     * Matches the name "Feedback" case-insensitively and stops at the first match.
     */
    private fun hasFeedbackEntry(courseItems: ArrayList<CourseItem>): Boolean {
        var isFeedbackAvailable = false
        for (item in courseItems) {
            if (item.getmName().equals("Feedback", ignoreCase = true)) {
                isFeedbackAvailable = true
                break
            }
        }
        return isFeedbackAvailable
    }

    private fun markCourseRead(isContentReadValue: Boolean) {
        // The read statistic is sent only while isRead is false, and isReadValue becomes "true" only
        // in that case.
        if (!universalObject.isRead) {
            val date = Date().time / 1000
            // The read statistic has no file id and the value "1". It uses courseId as the
            // broadcast id, together with moduleId.
            BroadcastReporter.sendStatistics(
                "",
                Actions.getInstance().read,
                "1",
                courseId,
                moduleId
            )
            isReadValue = "true"
        }
    }

    /**
     * If startWebViewActivity throws, it is called a second time before the error is logged.
     */
    private fun openScormContent(mContentLink: String, position: Int) {
        try {
            startWebViewActivity(mContentLink, position)
        } catch (e: Exception) {
            startWebViewActivity(mContentLink, position)

            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * category and moduleId are each put twice, and the later puts win. The web view therefore
     * receives "training" and moduleId, not courseId. Only the title is copied into the Universal
     * object.
     */
    private fun startWebViewActivity(mContentLink: String, position: Int) {
        try {
            val intent = Intent(this, WebViewActivity::class.java)

            intent.putExtra("category", this.category)
            intent.putExtra("moduleId", this.courseId)

            intent.putExtra("activityTitle", "scorm")
            intent.putExtra("link", mContentLink)

            intent.putParcelableArrayListExtra("course", toCourseBeans(this.courseItems))
            intent.putExtra("position", position)
            intent.putExtra("category", "training")
            intent.putExtra("moduleId", this.moduleId)

            val universal = Universal()
            universal.title = universalObject.title

            intent.putExtra("universal_object", universal)

            startActivity(intent)
            ActivityHelper.applyEnterTransition(this)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Builds a grid share dialog titled "Share To ", with text read from a string resource and
     * passed through getShareActions.
     */
    private fun createShareDialog(): ShareDialog {
        val shareText = resources.getString(2132018442)
        val builder = getShareActions(
            ShareDialog.Builder(this).grid().title(
                "Share To "
            ), shareText
        ).limit(2131427334).build()
        return builder
    }

    /**
     * super.onBackPressed runs first. When the screen was opened from a notification,
     * MotherActivity is then started and this screen finished.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        try {
            if (fromNotification) {
                startActivity(
                    Intent(
                        this,
                        MotherActivity::class.java
                    )
                )
                finish()
                ActivityHelper.applyExitTransition(this)
            }
            ActivityHelper.applyExitTransition(this)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Downloads the row's file in the background when AppUtils.isDownloadAvailable allows it.
     * Otherwise it shows a file-not-available popup in popupContainer. A non-numeric file size
     * makes toLong throw, which is logged, and nothing is downloaded. A failed download, or a file
     * missing after it, brings a toast asking to download again.
     */
    private fun downloadFile(position: Int, action: Int) {
        try {
            if (AppUtils.isDownloadAvailable()) {
                // The file name and target path come from the row's download URL, while the task
                // downloads from getmFileLink.
                val fileName = AppUtils.getFileName(
                    courseItems[position].getmDownloadURL()
                )
                val downloadFilePath = AppUtils.buildFilePath(
                    AppUtils.getFileTypeId(
                        courseItems[position].getmDownloadURL()
                    ), false, fileName
                )
                val fileLink = courseItems[position].getmFileLink()
                val fileSize = courseItems[position].getmFileSize().toLong()
                val downloaderTask = FileDownloadTask(
                    this, false,
                    false, fileLink, downloadFilePath, action, fileSize, TAG
                )
                downloaderTask.execute()
                // The listener checks isDestroyed because the download can finish after the screen
                // is gone. On success the new path is stored with setmFilePath before the item is reopened.
                downloaderTask.setCompletionListener { success, downloadPath ->
                    if (this.isDestroyed) return@setCompletionListener
                    if (success) {
                        if (checkIfFileExists(downloadPath)) {
                            FirestoreLogger.logDebug(
                                TAG, courseItems[position].getmFilePath()
                            )
                            courseItems[position].setmFilePath(downloadPath)
                            openCourseItem(action, position)
                        } else {
                            ActivityHelper.showToast(
                                this,
                                LanguagesKeySet.getInstance()
                                    .getApp_please_download_again_by_clicking_download(
                                        resources.getString(R.string.please_download_again_by_clicking_download)
                                    )
                            )
                        }
                    } else {
                        ActivityHelper.showToast(
                            this, LanguagesKeySet.getInstance()
                                .getApp_please_download_again_by_clicking_download(
                                    resources.getString(R.string.please_download_again_by_clicking_download)
                                )
                        )
                    }
                }
            } else {
                AppUtils.showPopup(
                    this,
                    popupContainer,
                    LanguagesKeySet.getInstance()
                        .getApp_file_not_available(resources.getString(R.string.file_not_available)),
                    ImageStyle.ALERT
                )
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }
}
