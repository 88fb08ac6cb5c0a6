/*
 * Shows one question that takes a time as its answer: the question's title, a preview of its first
 * attached image or video, and a button that opens a time picker. onCreateView binds the views and
 * then fills them from the question, which newInstance sets and onCreate restores from the
 * arguments. Tapping the preview opens a full-screen image or video activity. Picking a time
 * formats it as HH:mm:00, passes it to the host activity if it is one of three known types, and
 * shows it in the time text, while onResume shows the answer already stored on the question.
 */
package com.application.ui.mvvm.onboarding.coursev2.fragment

import android.annotation.SuppressLint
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
import com.application.beans.FileInfo
import com.application.ui.activity.AssessmentQuizActivity
import com.application.ui.activity.ImageFullScreenActivity
import com.application.ui.activity.VideoFullScreenActivity
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingFeedbackActivityNewUI
import com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingQuizActivityNewUI
import java.util.ArrayList
import java.util.Calendar
import unnamed.ActivityNavigator
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso

class OnboardingFeedbackTimeFragmentNewUI : Fragment() {

    companion object {
        /**
         * Tag passed to the FirestoreLogger calls in this class.
         */
        private val TAG = OnboardingFeedbackTimeFragmentNewUI::class.java.simpleName

        fun newInstance(
            position: Int,
            feedbackText: String?,
            sourceTag: String?,
            question: Question?
        ): OnboardingFeedbackTimeFragmentNewUI {
            // These are plain properties set on the new instance; only the question is also kept
            // in the arguments, which a fragment Android makes again gets back.
            return OnboardingFeedbackTimeFragmentNewUI().apply {
                this.position = position
                this.question = question
                this.feedbackText = feedbackText
                this.sourceTag = sourceTag
                // The "question" key must match the one onCreate reads back, or a re-created
                // fragment starts with no question.
                arguments = Bundle().apply { putParcelable("question", question) }
            }
        }
    }

    // Position passed to newInstance
    private var position: Int = 0

    private var sourceTag: String? = null
    /**
     * Copied from the question's title in loadFeedbackData and written to titleView by
     * updateFeedbackViews.
     */
    private var questionTitle: String? = null
    private var feedbackText: String? = null
    /**
     * Holds the question's userAnswerValue, copied in loadFeedbackData; updateFeedbackViews
     * compares it case-insensitively against "like" and "dislike".
     */
    private var feedbackType: String? = null

    // UI Components
    private var titleView: AppCompatTextView? = null
    private var closeIcon: ImageView? = null
    private var timeButton: AppCompatButton? = null
    private var timeText: AppCompatTextView? = null
    private var mediaContainer: ConstraintLayout? = null
    private var mediaImage: ImageView? = null
    private var playIcon: ImageView? = null

    // Media
    private var question: Question? = null
    /**
     * Filled from the question's files; showMedia and the video branch of openMediaPreview read
     * only the first item, while the image viewer receives the whole list.
     */
    private val mediaList: ArrayList<FileInfo?>? = ArrayList()

    // Lifecycle
    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (question == null) question = arguments?.getParcelable("question")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_onboarding_feedback_time_new_ui, container, false)
        try {
            // Each cast throws if its id is missing from the layout, which skips the remaining
            // bindings and the data load below.
            titleView = view.findViewById<View>(R.id.tvTitle) as AppCompatTextView
            closeIcon = view.findViewById<View>(R.id.ivClose) as ImageView
            timeButton = view.findViewById<View>(R.id.btTimeSelection) as AppCompatButton
            timeText = view.findViewById<View>(R.id.tvTimeSelection) as AppCompatTextView
            mediaContainer = view.findViewById<View>(R.id.clMediaContainerS) as ConstraintLayout
            mediaImage = view.findViewById<View>(R.id.iv_media_container) as ImageView
            playIcon = view.findViewById<View>(R.id.play_icon) as ImageView

            // Runs after every view is bound, because the load writes the title and media straight
            // into these views.
            loadFeedbackData()
            setupClickListeners()

        }catch (e:Exception){
            // On failure the exception is logged and the inflated view is still returned, so the
            // screen appears with whatever was bound before the error.
            FirestoreLogger.logException(TAG, e)
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        try {
            // Show the stored answer time
            updateQuestionText()
            onResumeExtra()
        }catch (e:Exception){
            FirestoreLogger.logException(TAG, e)
        }
    }





    private fun onResumeExtra() {

    }

    /**
     * Sets up click listeners
     */
    private fun setupClickListeners() {
        try {
            // The !! on a view that was never bound throws here; the catch only prints the stack
            // trace, and the listeners after it are not set.
            mediaImage!!.setOnClickListener { v: View ->
                openMediaPreview(
                    v
                )
            }
            timeButton!!.setOnClickListener { v: View ->
                onTimeButtonClick(
                    v
                )
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Show the stored answer time
     */
    private fun updateQuestionText() {
        loadQuestionText()
    }

    /*=============================== Media/feedback helpers =============================== */
    /**
     * Load title, answer and media from the question
     */
    private fun loadFeedbackData() {
        try {
            // If no question was set or restored, this !! throws, the catch logs it, and the title
            // and media are left unfilled.
            questionTitle = question!!.title

            this.feedbackType = question!!.userAnswerValue

            // The list is cleared and refilled from the question's files, in the type the preview
            // and the full-screen viewers read, before showMedia runs, so media from an earlier
            // load is never shown.
            mediaList!!.clear()
            // When fileInfos is null the list stays empty, and showMedia then hides the media
            // container.
            question!!.fileInfos?.mapTo(mediaList) { it.toBeanFileInfo() }

            // Must follow the list refill, since showMedia reads mediaList.
            updateFeedbackViews()

        }catch (e:Exception){
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun loadQuestionText() {
       try {
           // If the stored answer is null or empty, the time text keeps whatever it already shows,
           // such as a time just picked in onTimeSet.
           val userAns = this.question!!.userAnswerValue
           if(!TextUtils.isEmpty(userAns)) {
               // A stored answer such as "09:05:00", the form onTimeSet submits, is turned into
               // display text by AppUtils.convertTimeToUser.
               val time = AppUtils.convertTimeToUser(userAns)
               timeText!!.text = time
           }
       }catch (e:Exception){
           FirestoreLogger.logException(TAG, e)
       }
    }

    /**
     * Update views based on feedback data
     */
    @SuppressLint("SetTextI18n")
    private fun updateFeedbackViews() {
        try {
            // A null title simply leaves the text view empty.
            titleView!!.text = questionTitle

            // Check the feedback type
            if (!TextUtils.isEmpty(feedbackType)) {
                if (feedbackType.equals("like", ignoreCase = true)) {

                } else if (feedbackType.equals("dislike", ignoreCase = true)) {

                }
            }

            // Determine which media to show
            showMedia()

        }catch (e:Exception){
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Show media (image or video thumbnail)
     */
    private fun showMedia() {
        try {
            FirestoreLogger.logDebug(TAG, "mArrayListMedia:" + mediaList!!.size)
            // Only the first file counts; with two files, say an image then a video, just the
            // image is shown.
            if (mediaList != null && mediaList.size > 0) {
                val fileInfo = mediaList[0]

                if (fileInfo != null) {
                    val type = fileInfo.type
                    if (!TextUtils.isEmpty(type)) {

                        // The match ignores case, so "IMAGE" and "Image" both take the image
                        // branch, which loads remoteURL.
                        if (type.equals("image", ignoreCase = true)) {
                            // Load image
                            Picasso.get()
                                .load(fileInfo.remoteURL)
                                .placeholder(R.drawable.cp_feedback_placeholder_image)
                                .error(R.drawable.cp_feedback_placeholder_image)
                                .into(mediaImage)

                            // Show image and container
                            mediaImage!!.visibility = View.VISIBLE
                            mediaContainer!!.visibility = View.VISIBLE
                        } else if (type.equals("video", ignoreCase = true)) {
                            // Load video thumbnail
                            Picasso.get()
                                .load(fileInfo.thumbnailURL)
                                .placeholder(R.drawable.cp_feedback_placeholder_image)
                                .error(R.drawable.cp_feedback_placeholder_image)
                                .into(mediaImage)

                            // Show image with play icon
                            mediaImage!!.visibility = View.VISIBLE
                            // The play icon is made visible only here.
                            playIcon!!.visibility = View.VISIBLE
                            mediaContainer!!.visibility = View.VISIBLE
                        } else {
                            // Unknown type, hide container
                            hideMediaContainer()
                        }
                    } else {
                        // No type, hide container
                        hideMediaContainer()
                    }
                } else {
                    // A null first entry is treated like an empty list.
                    hideMediaContainer()
                }
            } else {
                // No media, hide container
                hideMediaContainer()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Hide the entire media container
     */
    private fun hideMediaContainer() {
        // GONE removes the container from the layout, so it takes up no space.
        mediaContainer!!.visibility = View.GONE
    }

    /*=======Clicks========*/
    /**
     * Open media in full screen preview
     */
    private fun openMediaPreview(v: View) {
        try {
            val itn = Intent()
            // Repeats the checks showMedia makes, so a tap does nothing unless the first file is
            // an image or a video.
            if (mediaList != null
                && mediaList.size > 0
                && mediaList[0] != null
                && !TextUtils.isEmpty(
                    mediaList[0]!!.type
                )
            ) {
                if (mediaList[0]!!.type
                        .equals("image", ignoreCase = true)
                ) {
                    // The image viewer receives the whole list and starts at index 0, the same
                    // item showMedia displays.
                    itn.putExtra("object", mediaList)
                    itn.putExtra("position", 0)
                    // The module id is passed as is and also turned into a category name through
                    // its string form.
                    itn.putExtra("moduleId", mediaList[0]!!.moduleID)
                    itn.putExtra(
                        "category",
                        AppUtils.findModuleName(mediaList[0]!!.moduleID.toString() + "")
                    )
                    itn.setClass(requireContext(), ImageFullScreenActivity::class.java)

                    startActivity(itn)
                    // The transition is applied after startActivity so it affects the launch just
                    // made.
                    ActivityNavigator.applyTransition(activity)
                } else if (mediaList[0]!!.type
                        .equals("video", ignoreCase = true)
                ) {
                    // Only the first file's fields are passed to the video player, starting at
                    // time 0 with "isShowNext" set to "0".
                    itn.putExtra("path", mediaList[0]!!.remoteURLPath)
                    itn.putExtra("filelink", mediaList[0]!!.remoteURL)
                    itn.putExtra("filesize", mediaList[0]!!.size)
                    itn.putExtra("time", 0)
                    itn.putExtra("fileid", mediaList[0]!!.fileID)
                    itn.putExtra("id", mediaList[0]!!.broadcastID)
                    itn.putExtra("moduleId", mediaList[0]!!.moduleID)
                    itn.putExtra(
                        "category",
                        AppUtils.findModuleName(mediaList[0]!!.moduleID.toString() + "")
                    )
                    itn.putExtra("isShowNext", "0")
                    itn.setClass(requireContext(), VideoFullScreenActivity::class.java)

                    startActivity(itn)
                    ActivityNavigator.applyTransition(activity)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Handle time button click - opens the time picker dialog
     */
    private fun onTimeButtonClick(v: View) {
        // The click goes straight to the picker; the answer is submitted only once a time is set.
        showTimePicker()
    }

    /**
     * Submit answer to activity
     */
    private fun submitAnswer(answer :String) {
        try {
            // The id is sent as a string; a missing question throws here and is logged, so nothing
            // is recorded.
            val questionId = question!!.questionID

            FirestoreLogger.logDebug(TAG," ${activity}")
            // Hosts are checked in this order, and if the host is none of the three, the answer is
            // not recorded, though onTimeSet still updates the time text.
            if(activity is OnboardingFeedbackActivityNewUI) {
                (activity as OnboardingFeedbackActivityNewUI).setAnswer(questionId.toString(), "-1", answer, 0f,0f)
            }
            else if(activity is OnboardingQuizActivityNewUI) {
                (activity as OnboardingQuizActivityNewUI).recordAnswer(questionId.toString(), "-1", answer)
            }
            else if(activity is AssessmentQuizActivity) {
                (activity as AssessmentQuizActivity).recordAnswer(questionId.toString(), "-1", answer)
            }
        }catch (e:Exception){
            FirestoreLogger.logException(TAG,e)
        }
    }


    private fun showTimePicker() {
        // The picker opens at the device's current hour and minute.
        val calendar = Calendar.getInstance()
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        // The final false is is24HourView, so the picker uses a 12-hour clock with AM/PM, while
        // onTimeSet still receives the hour as 0 to 23.
        @SuppressLint("ResourceType") val timePickerDialog =
            TimePickerDialog(
                activity, R.style.spinner_picker_theme,
                { view, hourOfDay, minuteOfDay -> this.onTimeSet(view, hourOfDay, minuteOfDay) },
                hour, minute, false
            )

        timePickerDialog.show()
        // -2 and -1 are the dialog's negative and positive buttons; they exist only once the
        // dialog is shown, so these calls must follow show().
        timePickerDialog.getButton(-2).setTextColor(resources.getColor(R.color.editable_text_color))
        timePickerDialog.getButton(-1).setTextColor(resources.getColor(R.color.editable_text_color))
    }
    @SuppressLint("SetTextI18n")
    private fun onTimeSet(view: TimePicker?, hourOfDay: Int, minuteOfDay: Int) {
        var selectedTime: String
        // Hours and minutes are zero-padded to two digits: 9 and 5 give "09:05", and 14 and 30
        // give "14:30".
        selectedTime = if (hourOfDay < 10) {
            "0$hourOfDay"
        } else {
            hourOfDay.toString() + ""
        }
        selectedTime += if (minuteOfDay < 10) {
            ":0$minuteOfDay"
        } else {
            ":$minuteOfDay"
        }
        // Seconds are always sent as ":00", so the stored answer reads like "09:05:00".
        submitAnswer(selectedTime + ":00");

        // The same HH:mm:00 string is formatted for display, matching what onResume shows for a
        // stored answer.
        timeText!!.text = AppUtils.convertTimeToUser("$selectedTime:00");
    }
}
