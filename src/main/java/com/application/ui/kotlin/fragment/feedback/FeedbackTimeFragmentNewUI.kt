/*
 * Shows one feedback question whose answer is a time of day: the question title, an optional image
 * or video thumbnail taken from its first attached file, and a button that opens a time picker.
 * The question comes from create() or, when the system recreates the fragment, from the arguments
 * read in onCreate. onCreateView finds the views, then loadQuestionData copies the title, stored
 * answer and file list into fields before bindTitle and showMediaThumbnail draw them. A picked
 * time is formatted as HH:mm:00, handed to whichever of three known host activities is attached,
 * and shown in the answer view. onResume shows the question's stored answer again.
 */
package com.application.ui.kotlin.fragment.feedback

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TimePicker
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.R
import com.application.beans.FileInfo
import com.application.beans.QuizQuestion
import com.application.ui.activity.AssessmentQuizActivity
import com.application.ui.activity.ImageFullScreenActivityTest
import com.application.ui.activity.VideoFullScreenActivity
import com.application.ui.fragment.FeedbackSubjectiveFragment
import com.application.ui.kotlin.activity.feedback.FeedbackActivityNewUI
import com.application.ui.mvvm.onboarding.feedback.NewOnboardingFeedbackActivity
import com.google.android.material.imageview.ShapeableImageView
import java.util.Calendar
import unnamed.ActivityNavigator
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso

class FeedbackTimeFragmentNewUI : Fragment() {

    companion object {
        /**
         * TAG is taken from FeedbackSubjectiveFragment's class name, so log entries from this
         * fragment appear under that name.
         */
        val TAG: String = FeedbackSubjectiveFragment::class.java.simpleName

        fun create(
            position: Int,
            contextKey: String?,
            subtitle: String?,
            question: QuizQuestion?,
            fromOnboarding: Boolean
        ): FeedbackTimeFragmentNewUI {
            // These values are set directly on the new instance; the question and onboarding flag
            // are also kept in the arguments Bundle, which Android gives back to the fragment it
            // makes again.
            return FeedbackTimeFragmentNewUI().apply {
                this.position = position
                this.question = question
                this.contextKey = contextKey
                this.subtitle = subtitle
                this.fromOnboarding = fromOnboarding
                val args = Bundle()
                args.putParcelable("question", question)
                args.putBoolean("fromOnboarding", fromOnboarding)
                arguments = args
            }
        }
    }

    private var position: Int = 0
    private var title: String? = null
    private var subtitle: String? = null
    private var question: QuizQuestion? = null
    private var contextKey: String? = null
    /**
     * Copy of the question's userAnswerValue made by loadQuestionData and read only by bindTitle.
     */
    private var userAnswer: String? = null
    private var titleView: AppCompatTextView? = null
    private var iconView: ImageView? = null
    private var timePickerButton: AppCompatButton? = null
    private var answerView: AppCompatTextView? = null


    private var mediaContainer: ConstraintLayout? = null
    private var thumbnailImage: ShapeableImageView? = null
    private var playIcon: ImageView? = null
    /**
     * Files attached to the question, refilled by loadQuestionData; only the entry at index 0 is
     * ever shown or opened, and that entry may be null.
     */
    private val mediaList: ArrayList<FileInfo?> = ArrayList()
    /**
     * Sent to both preview screens as the "is_from_onboarding" extra.
     */
    private var fromOnboarding: Boolean = false


    /** A fragment Android makes again after ending the app has only its arguments: the question and onboarding flag come back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The null check keeps a question already set by create() and reads the arguments only
        // when the field is still empty, as on an instance the system made again.
        if (question == null) {
            question = arguments?.getParcelable("question")
            fromOnboarding = arguments?.getBoolean("fromOnboarding") ?: false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_feedback_time_new_ui, container, false)

        // Each cast throws if an id is missing or has another type; the catch then logs it and the
        // view is still returned, with the later fields left null.
        try {
            titleView = view.findViewById<View>(R.id.text_view_question) as AppCompatTextView
            AppUtils.applyTextStyle(requireContext(), titleView)
            iconView = view.findViewById<View>(R.id.imgQuestion) as ImageView

            timePickerButton = view.findViewById<View>(R.id.selectTimeBtn) as AppCompatButton
            answerView = view.findViewById<View>(R.id.feedbackAnswer) as AppCompatTextView
            answerView?.let {
                AppUtils.applyDefaultStyle(it)
            }

            // Media container
            mediaContainer = view.findViewById<View>(R.id.clMediaContainer) as ConstraintLayout
            thumbnailImage = view.findViewById<View>(R.id.feedback_thumbnailImage) as ShapeableImageView
            playIcon = view.findViewById<View>(R.id.playPauseBtn) as ImageView

            // This must come after the lookups above, because bindTitle and showMediaThumbnail
            // write into these views.
            loadQuestionData()
            setClickListeners()

        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }

        return view
    }

    private fun prepareState() {

    }

    private fun releaseResources() {

    }

    /**
     * Shows the stored answer converted by AppUtils.convertTimeToUser. When the stored value is
     * empty the answer view keeps whatever text it already had, and a null question throws and is
     * only logged.
     */
    private fun showUserAnswer() {
        try {
            if (!TextUtils.isEmpty(question!!.userAnswerValue)) {
                val selectedTime = question!!.userAnswerValue
                val formattedTime = AppUtils.convertTimeToUser(selectedTime);
                answerView!!.text = formattedTime
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun loadQuestionData() {
        try {
            title = question?.title
            userAnswer = question?.userAnswerValue

            // Clearing first stops repeat calls from appending the same files twice.
            mediaList.clear()
            question?.getmArrayListFileInfo()?.let { files ->
                mediaList.addAll(files)
            }

            bindTitle()

        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Throws if mediaContainer is null; every caller sits inside a try block that prints the
     * trace.
     */
    private fun hideContainer() {
        mediaContainer!!.visibility = View.GONE
    }

    /**
     * Picks the receiver by checking the host activity's type in order; a host of any other type
     * gets nothing. "-1" and the two zero values are passed through unchanged. A null questionID
     * throws at !! for the first two hosts and is logged, while AssessmentQuizActivity receives it
     * as it is.
     */
    private fun submitAnswer(mAnswer: String) {
        try {
            val questionId = question!!.questionID
            FirestoreLogger.logDebug(TAG, " " + activity)

            if (activity is FeedbackActivityNewUI) {
                (activity as FeedbackActivityNewUI).onAnswerSelected(questionId!!, "-1", mAnswer, 0f, 0f)
            } else if (activity is NewOnboardingFeedbackActivity) {
                (activity as NewOnboardingFeedbackActivity).setAnswer(
                    questionId!!,
                    "-1",
                    mAnswer,
                    0f,
                    0f
                )
            } else if (activity is AssessmentQuizActivity) {
                (activity as AssessmentQuizActivity).recordAnswer(questionId, "-1", mAnswer)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Both listeners are set once per created view; if either view is null, the rest is skipped
     * and the stack trace is printed.
     */
    private fun setClickListeners() {
        try {
            // Thumbnail click for preview
            thumbnailImage!!.setOnClickListener { v: View -> openMediaPreview(v) }

            timePickerButton!!.setOnClickListener { v: View ->
                onTimeButtonClick(
                    v
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the first file is opened. An image opens the full-screen image screen with the whole
     * list and position 0, so that screen starts at the first file. A video sends the first file's
     * path, link, size, ids and module name with a start time of 0. An empty type or any other
     * type does nothing.
     */
    private fun openMediaPreview(view: View?) {
        try {
            val intent = Intent()

            if (mediaList.size > 0 && mediaList[0] != null && !TextUtils.isEmpty(mediaList[0]!!.type)) {
                intent.putExtra("is_from_onboarding", fromOnboarding);
                if (mediaList[0]!!.type.equals("image", ignoreCase = true)) {
                    intent.putExtra("object", mediaList)
                    intent.putExtra("position", 0)
                    intent.putExtra("moduleId", mediaList[0]!!.moduleID)
                    intent.putExtra("category", AppUtils.findModuleName("" + mediaList[0]!!.moduleID))
                    intent.setClass(requireContext(), ImageFullScreenActivityTest::class.java)
                    startActivity(intent)
                    ActivityNavigator.applyTransition(activity)
                } else if (mediaList[0]!!.type.equals("video", ignoreCase = true)) {
                    intent.putExtra("path", mediaList[0]!!.remoteURLPath)
                    intent.putExtra("filelink", mediaList[0]!!.remoteURL)
                    intent.putExtra("filesize", mediaList[0]!!.size)
                    intent.putExtra("time", 0)
                    intent.putExtra("fileid", mediaList[0]!!.fileID)
                    intent.putExtra("id", mediaList[0]!!.broadcastID)
                    intent.putExtra("moduleId", mediaList[0]!!.moduleID)
                    intent.putExtra("category", AppUtils.findModuleName("" + mediaList[0]!!.moduleID))
                    intent.putExtra("isShowNext", "0")
                    intent.setClass(requireContext(), VideoFullScreenActivity::class.java)
                    startActivity(intent)
                    ActivityNavigator.applyTransition(activity)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun onTimeButtonClick(view: View) {
        showTimePicker()
    }

    private fun refreshUi() {
        showUserAnswer()
        prepareState()
    }

    /**
     * Ends by calling showMediaThumbnail, so the title and the media are always redrawn together.
     */
    private fun bindTitle() {
        try {
            titleView!!.text = title

            if (!TextUtils.isEmpty(userAnswer)) {
                if (userAnswer.equals("like", ignoreCase = true)) {
                } else if (userAnswer.equals("dislike", ignoreCase = true)) {
                }
            }
            showMediaThumbnail()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Chooses the thumbnail from the first file's type, ignoring case. "image" loads the file's
     * own remoteURL, while "video" loads its thumbnailURL and also shows the play icon. An empty
     * list, a null entry, an empty type or any other type hides the whole media container. The
     * same drawable is used both while loading and on error.
     */
    private fun showMediaThumbnail() {
        try {
            FirestoreLogger.logDebug(TAG, "mArrayListMedia:" + mediaList.size)
            if (mediaList.size > 0) {
                val fileInfo = mediaList[0]
                if (fileInfo != null) {
                    val mediaType = fileInfo.type

                    if (!TextUtils.isEmpty(mediaType)) {
                        if (mediaType.equals("image", ignoreCase = true)) {
                            // Load image thumbnail
                            Picasso.get()
                                .load(fileInfo.remoteURL)
                                .placeholder(R.drawable.bg_image_drawable)
                                .error(R.drawable.bg_image_drawable)
                                .into(thumbnailImage)
                            thumbnailImage!!.visibility = View.VISIBLE
                            mediaContainer!!.visibility = View.VISIBLE

                        } else if (mediaType.equals("video", ignoreCase = true)) {
                            // Load video thumbnail
                            Picasso.get()
                                .load(fileInfo.thumbnailURL)
                                .placeholder(R.drawable.bg_image_drawable)
                                .error(R.drawable.bg_image_drawable)
                                .into(thumbnailImage)
                            thumbnailImage!!.visibility = View.VISIBLE
                            playIcon!!.visibility = View.VISIBLE
                            mediaContainer!!.visibility = View.VISIBLE

                        } else {
                            // Hide container for other types
                            hideContainer()
                        }
                    } else {
                        hideContainer()
                    }
                } else {
                    hideContainer()
                }
            } else {
                // Hide container if no media
                hideContainer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun showTimePicker() {
        // The picker opens at the device's current hour, 0 to 23, and minute.
        val calendar = Calendar.getInstance()
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]

        // The final false selects 12-hour display with AM/PM, but the callback still receives the
        // hour in the range 0 to 23.
        val timePickerDialog = TimePickerDialog(
            activity,
            R.style.TimePickerTheme,
            { view, selectedHour, selectedMinute ->

                onTimeSet(view, selectedHour, selectedMinute)
            }, hour, minute, false
        )

        timePickerDialog.show()
        // An AlertDialog only has its buttons once it is shown, so the button colors are set after
        // show() rather than before it.
        timePickerDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            .setTextColor(resources.getColor(R.color.user_answer));
        timePickerDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(resources.getColor(R.color.user_answer));

    }

    /**
     * Both parts are zero-padded: 9 and 5 give "09:05", and 14 and 30 give "14:30". Seconds ":00"
     * are added before submitting. The answer is submitted first, and the same value, converted by
     * AppUtils.convertTimeToUser, is then shown in the answer view.
     */
    private fun onTimeSet(view: TimePicker?, selectedHour: Int, selectedMinute: Int) {
        // Format the time
        val time = (if (selectedHour < 10) "0$selectedHour" else "" + selectedHour) +
                (if (selectedMinute < 10) ":0$selectedMinute" else ":$selectedMinute")

        // Submit the answer
        submitAnswer("$time:00");
        val formattedTime = AppUtils.convertTimeToUser(time + ":00");
        answerView!!.text = formattedTime
    }

    override fun onResume() {
        super.onResume()
        try {
            // Runs on every resume, so the answer view is rewritten from the question's stored
            // answer each time the fragment comes back to the foreground, unless that stored value
            // is empty.
            refreshUi()
            releaseResources()
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }
}
