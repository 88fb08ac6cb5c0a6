/*
 * A fragment for one question whose answer is a time of day. It shows the question title, a
 * preview of the first attached image or video, and the stored answer time. It sends a time picked
 * in a dialog to whichever host activity contains it. onCreateView binds the views and then fills
 * them through loadAnswerData, showTitle and loadMediaPreview. onResume reloads the stored answer
 * into timeView, and showTimePicker formats a picked time, sends it through sendAnswer and
 * displays it. Most steps catch and log their own exceptions, so a failure leaves the screen
 * partly filled instead of crashing.
 */
package com.application.ui.kotlin.activity.custom_course.ui.fragment

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.R
import com.application.beans.FileInfo
import com.application.ui.activity.AssessmentQuizActivity
import com.application.ui.activity.ImageFullScreenActivity
import com.application.ui.activity.VideoFullScreenActivity
import com.application.ui.fragment.FeedbackSubjectiveFragment
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.kotlin.activity.custom_course.ui.activities.FeedbackActivityNewUI
import com.application.ui.kotlin.activity.custom_course.ui.activities.QuizActivityNewUI
import com.google.android.material.imageview.ShapeableImageView
import java.util.Calendar
import unnamed.ActivityNavigator
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso

class FeedbackTimeFragmentNewUI : Fragment() {

    private var position = 0
    private lateinit var titleView: AppCompatTextView
    private lateinit var closeButton: ImageView
    private lateinit var timeButton: AppCompatButton
    private lateinit var timeView: AppCompatTextView
    private lateinit var mediaContainer: ConstraintLayout
    private lateinit var mediaImage: ShapeableImageView
    private lateinit var playIcon: ImageView
    /**
     * Set by newInstance or restored in onCreate. Every loader dereferences it with !!, so a null
     * question ends in the loaders' catch blocks and leaves the views empty.
     */
    private var question: Question? = null
    private var subtitleId : String? = null
    private var subtitle : String? = null

    private var title: String? = null
    /**
     * Filled from the question in loadAnswerData and read by the preview and the click handler.
     * Only the item at index 0 is ever shown or opened.
     */
    private val fileInfos = ArrayList<FileInfo>()
    private var userAnswer: String? = null

    companion object {
        private val TAG: String = FeedbackSubjectiveFragment::class.java.simpleName

        /**
         * Values are set on fields directly; the question is also kept in the fragment's
         * arguments, which a fragment Android makes again gets back.
         */
        fun newInstance(
            position: Int,
            subtitleId : String?,
            subtitle : String?,
            question : Question?
        ): FeedbackTimeFragmentNewUI {
            val fragment = FeedbackTimeFragmentNewUI()
            fragment.position = position
            fragment.question = question
            fragment.subtitleId = subtitleId
            fragment.subtitle = subtitle
            fragment.arguments = Bundle().apply { putParcelable("question", question) }
            return fragment
        }
    }

    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (question == null) question = arguments?.getParcelable("question")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The views must be bound before loadAnswerData runs, because showTitle and
        // loadMediaPreview write to them. If an id is missing, the exception is logged, the later
        // fields stay unset, and the inflated view is still returned.
        val mView = inflater.inflate(R.layout.fragment_feedback_time, container, false)
        try {
            titleView = mView.findViewById(R.id.titleView)
            closeButton = mView.findViewById(R.id.closeButton)
            timeButton = mView.findViewById(R.id.timeButton)
            timeView = mView.findViewById(R.id.timeView)
            mediaContainer = mView.findViewById(R.id.mediaContainer)
            mediaImage = mView.findViewById(R.id.mediaImage)
            playIcon = mView.findViewById(R.id.playIcon)

            loadAnswerData()
            setupMediaClick()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        return mView
    }

    private fun loadQuestion() {
        try {
            val answer = question!!.userAnswerValue
            // A null or empty stored answer leaves timeView as it already is. A stored value such
            // as "14:30:00" is shown in the form AppUtils.convertTimeToUser returns.
            if (!TextUtils.isEmpty(answer)) {
                val updateTime = AppUtils.convertTimeToUser(answer)
                timeView.setText(updateTime)
            }
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun loadAnswerData() {
        try {
            title = question!!.title
            userAnswer = question!!.userAnswerValue
            // The question's files, in the type the preview and the full-screen viewers read.
            fileInfos.clear()
            // A null file list leaves fileInfos empty, and loadMediaPreview then hides the media
            // container.
            question!!.fileInfos?.mapTo(fileInfos) { it.toBeanFileInfo() }
            showTitle()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }

    }

    private fun hideMediaContainer() {
        mediaContainer.visibility = View.GONE
    }

    /**
     * The answer goes to the host activity, chosen by its type, always with "-1" as the second
     * argument. Any other host receives nothing.
     */
    private fun sendAnswer(mAnswer: String?) {
        try {
            val mQuestionID = question!!.questionID
            val activity = getActivity()
            FirestoreLogger.logDebug(TAG," "+activity)
            when (activity) {
                is FeedbackActivityNewUI -> {
                    // The first two hosts unwrap mAnswer with !!, so a null answer throws there
                    // and is only logged. AssessmentQuizActivity receives it as it is.
                    activity.setQuestionAnswer(
                        mQuestionID.toString(),
                        "-1",
                        mAnswer!!,
                        0.0f,
                        0.0f
                    )
                }
                is QuizActivityNewUI -> {
                    activity.recordAnswer(mQuestionID.toString(),"-1", mAnswer!!)
                }
                is AssessmentQuizActivity -> {
                    activity.recordAnswer(mQuestionID.toString(),"-1", mAnswer)
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }

    }

    private fun setupMediaClick() {
        try {
            mediaImage.setOnClickListener {
                // Opens the first attached media item full screen
                try {
                    val intent = Intent()
                    // Only a first file with a non-empty type of "image" or "video" (in any letter
                    // case) opens a viewer. Any other file, or an empty list, makes the tap do
                    // nothing.
                    if (fileInfos.size > 0 && fileInfos[0] != null) {
                        if (!TextUtils.isEmpty(fileInfos[0].type)) {
                            if (fileInfos[0].type.equals("image", ignoreCase = true)) {
                                // The whole list goes to the image viewer with position 0, so the
                                // viewer starts on the same item the preview shows.
                                intent.putExtra("object", fileInfos)
                                intent.putExtra("position", 0)
                                intent.putExtra("moduleId", fileInfos[0].moduleID)
                                intent.putExtra("category", AppUtils.getCategoryFromModuleId("" + fileInfos[0].moduleID))
                                intent.setClass(requireContext(), ImageFullScreenActivity::class.java)
                                startActivity(intent)
                                ActivityNavigator.animateOpen(getActivity())
                            } else if (fileInfos[0].type.equals("video", ignoreCase = true)) {
                                // The video viewer gets the first file's remote path, link, size
                                // and ids. It starts at time 0 and gets "0" for isShowNext.
                                intent.putExtra("path", fileInfos[0].remoteURLPath)
                                intent.putExtra("filelink", fileInfos[0].remoteURL)
                                intent.putExtra("filesize", fileInfos[0].size)
                                intent.putExtra("time", 0)
                                intent.putExtra("fileid", fileInfos[0].fileID)
                                intent.putExtra("id", fileInfos[0].broadcastID)
                                intent.putExtra("moduleId", fileInfos[0].moduleID)
                                intent.putExtra("category", AppUtils.getCategoryFromModuleId("" + fileInfos[0].moduleID))
                                intent.putExtra("isShowNext", "0")
                                intent.setClass(requireContext(), VideoFullScreenActivity::class.java)
                                startActivity(intent)
                                ActivityNavigator.animateOpen(getActivity())
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            timeButton.setOnClickListener {
                showTimePicker()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * This is called from onResume, so timeView is refilled from the question's stored answer
     * every time the fragment returns to the foreground.
     */
    private fun attachInputWatcher() {
        loadQuestion()
    }

    private fun showTitle() {
        try {
            titleView.setText(title)
            if (!TextUtils.isEmpty(userAnswer)) {
                val isLike = userAnswer.equals("like", ignoreCase = true)
                val isDislike = userAnswer.equals("dislike", ignoreCase = true)
            }
            // The preview is loaded after the title, so a failure inside loadMediaPreview is
            // caught there and does not undo the title.
            loadMediaPreview()
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }

    }

    private fun loadMediaPreview() {
        try {
            FirestoreLogger.logDebug(TAG, "mArrayListMedia:" + fileInfos.size)
            // Choice of preview: an image loads its remoteURL, a video loads its thumbnailURL and
            // also shows playIcon, and any other or empty type hides the container. Picasso shows
            // the placeholder while loading and also when loading fails.
            if (fileInfos.isNotEmpty() && fileInfos[0] != null) {
                val type = fileInfos[0].type
                if (!TextUtils.isEmpty(type)) {
                    if (type.equals("image", ignoreCase = true)) {
                        Picasso.get().load(fileInfos[0].remoteURL)
                            .placeholder(R.drawable.ic_media_placeholder)
                            .error(R.drawable.ic_media_placeholder)
                            .into(mediaImage)
                        mediaImage.visibility = View.VISIBLE
                        mediaContainer.visibility = View.VISIBLE
                    } else if (type.equals("video", ignoreCase = true)) {
                        Picasso.get().load(fileInfos[0].thumbnailURL)
                            .placeholder(R.drawable.ic_media_placeholder)
                            .error(R.drawable.ic_media_placeholder)
                            .into(mediaImage)
                        mediaImage.visibility = View.VISIBLE
                        playIcon.visibility = View.VISIBLE
                        mediaContainer.visibility = View.VISIBLE
                    } else {
                        hideMediaContainer()
                    }
                } else {
                    hideMediaContainer()
                }
            } else {
                hideMediaContainer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The stored answer is reloaded here, not in onCreateView, so it is refreshed each time the
     * fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        try {
            attachInputWatcher()
            releaseResources()
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }

    }

    private fun releaseResources() {

    }

    fun showTimePicker() {

        // The dialog opens at the device's current hour and minute.
        val calendar = Calendar.getInstance()
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]

        // The final false argument makes the picker show a 12-hour clock, but the listener still
        // receives the hour in the range 0–23.
        val dialog = TimePickerDialog(
            requireActivity(),
            R.style.datepicker,
            { _, selectedHour, selectedMinute ->

                var timeHours = ""
                var timeText = ""
                // Hours and minutes are padded to two digits. For example, 9 and 5 become "09:05",
                // and 14 and 30 become "14:30". The seconds ":00" are added when the answer is
                // sent.
                if (selectedHour < 10) {
                    timeHours = "0$selectedHour"
                } else {
                    timeHours += selectedHour
                }

                timeText = if (selectedMinute < 10) {
                    "$timeHours:0$selectedMinute"
                } else {
                    "$timeHours:$selectedMinute"
                }


                // sendAnswer catches its own errors, so the displayed time updates even if
                // recording the answer fails. The value passed, such as "09:05:00", is the same
                // form that loadQuestion later reads back.
                sendAnswer("$timeText:00")
                val updateTime = AppUtils.convertTimeToUser("$timeText:00")
                timeView.setText(updateTime)
            },
            hour,
            minute,
            false
        )

        // The dialog must be shown before its buttons are fetched, because the dialog creates them
        // only when it is shown. Before that, getButton returns null and setTextColor would throw.
        dialog.show()

        // Set button text color here
        val negativeBtn =
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        negativeBtn.setTextColor(resources.getColor(R.color.black))

        val positiveBtn =
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        positiveBtn.setTextColor(resources.getColor(R.color.black))
    }


}
