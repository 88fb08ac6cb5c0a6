/*
 * Shows one date question inside a feedback, quiz or assessment activity and sends the picked date
 * to whichever of those activities hosts it. onCreateView inflates the layout, binds the views,
 * reads the question's title and files, then sets the tap handlers, in that order, because the
 * later steps use the bound views through !!. The first attached file, if it is an image or a
 * video, is shown as a thumbnail that opens a full-screen viewer. The date button opens a
 * DatePickerDialog set to today. The chosen day is turned into a zero-padded year-month-day
 * string, sent to the host activity and shown through AppUtils.formatDateForUser. onResume shows
 * the question's saved answer again each time the fragment comes back.
 */
package com.application.ui.kotlin.activity.custom_course.ui.fragment

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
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

/**
 * Fragment for date-based feedback questions.
 * Displays a calendar date picker for user to select a date.
 * Can show associated media (images/videos).
 */
class FeedbackDateFragmentNewUI : Fragment() {

    /*----------- UI Views -----------*/
    private var dateButton: AppCompatButton? = null
    private var dateText: AppCompatTextView? = null
    private var titleText: AppCompatTextView? = null
    private var backIcon: ImageView? = null

    /*----------- Media Views -----------*/
    private var mediaContainer: ConstraintLayout? = null
    private var thumbnailImage: ShapeableImageView? = null
    private var playIcon: ImageView? = null

    /*----------- Data Fields -----------*/
    private var questionText: String? = null
    private var subtitle: String? = null
    private var feedbackType: String? = null
    private var sectionName: String? = null
    private var questionIndex = 0
    private var question: Question? = null
    /**
     * Filled by loadQuestionData; only the first entry gets a thumbnail, but the image viewer
     * receives the whole list.
     */
    private val files = ArrayList<FileInfo>()

    companion object {
        // Tag passed to every FirestoreLogger call in this class.
        val TAG: String = FeedbackSubjectiveFragment::class.java.simpleName

        // These values are set on fields; only the question is also kept in the arguments, so an
        // instance recreated by the system starts with index 0 and gets its question back.
        fun newInstance(index: Int, sectionName: String?, subtitle: String?, model: Question?): FeedbackDateFragmentNewUI {
            return FeedbackDateFragmentNewUI().apply {
                questionIndex = index
                question = model
                this.sectionName = sectionName
                this.subtitle = subtitle
                arguments = Bundle().apply { putParcelable("question", model) }
            }
        }
    }

    /*----------- Lifecycle Methods -----------*/
    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (question == null) question = arguments?.getParcelable("question")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without attaching, since the fragment manager adds it to the
        // container; if any setup step throws, the error is logged and the view is still returned
        // with the remaining steps undone.
        return inflater.inflate(R.layout.new_ui_fragment_find_mistake, container, false).apply {
            try {
                initializeViews(this)
                loadQuestionData()
                setupClickListeners()
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Runs after onCreateView, so dateText is already bound when the stored answer is
            // formatted into it.
            updateDateDisplay()
            releaseResources()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }
    /*----------- Initialization Methods -----------*/
    private fun initializeViews(view: View) {
        // Each cast is non-null, so an id missing from the layout throws here; onCreateView
        // catches it and skips loading data and listeners.
        titleText = view.findViewById<View>(R.id.quiz_question_title) as AppCompatTextView
        backIcon = view.findViewById<View>(R.id.feedback_icon) as ImageView
        dateButton = view.findViewById<View>(R.id.date_picker_button) as AppCompatButton
        dateText = view.findViewById<View>(R.id.datetv) as AppCompatTextView

        // Media container
        mediaContainer = view.findViewById<View>(R.id.media_container) as ConstraintLayout
        thumbnailImage = view.findViewById<View>(R.id.thumbnail_image) as ShapeableImageView
        playIcon = view.findViewById<View>(R.id.play_icon) as ImageView
    }

    private fun setupClickListeners() {
        try {
            // With these handlers set last, a tap cannot reach openMediaPreview or the picker
            // before files and question are loaded.
            thumbnailImage!!.setOnClickListener { v -> openMediaPreview(v) }
            dateButton!!.setOnClickListener { v -> onDateClick(v) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /*----------- Media Handling Methods -----------*/
    private fun loadMediaPreview() {
        try {
            // An empty list gives null, which falls through to the elvis branch and hides the
            // media area.
            val file = files.firstOrNull()

            file?.let {
                val type = it.type
                // Types are compared ignoring case, so "Image" and "IMAGE" both take the image
                // branch.
                if (!TextUtils.isEmpty(type)) {
                    when {
                        type.equals("image", ignoreCase = true) -> {
                            // Images load their full remoteURL into the thumbnail, and the warning
                            // drawable shows while loading and on failure.
                            Picasso.get()
                                .load(it.remoteURL)
                                .placeholder(R.drawable.ic_warning)
                                .error(R.drawable.ic_warning)
                                .into(thumbnailImage)
                            thumbnailImage!!.visibility = View.VISIBLE
                            mediaContainer!!.visibility = View.VISIBLE
                        }

                        // Videos load thumbnailURL rather than the video itself and also show the
                        // play icon over it.
                        type.equals("video", ignoreCase = true) -> {
                            Picasso.get()
                                .load(it.thumbnailURL)
                                .placeholder(R.drawable.ic_warning)
                                .error(R.drawable.ic_warning)
                                .into(thumbnailImage)
                            thumbnailImage!!.visibility = View.VISIBLE
                            playIcon!!.visibility = View.VISIBLE
                            mediaContainer!!.visibility = View.VISIBLE
                        }

                        else -> hideMediaContainer()
                    }
                } else hideMediaContainer()
            } ?: hideMediaContainer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * GONE also removes the container's space from the layout; the thumbnail and play icon keep
     * their own visibility.
     */
    private fun hideMediaContainer() {
        mediaContainer!!.visibility = View.GONE
    }

    private fun openMediaPreview(view: View) {
        try {
            val intent = Intent()
            // Uses the same first-file and type checks as the preview, so a tap does nothing for
            // files of any other type.
            if (files.isNotEmpty()) {
                val file = files[0]
                if (!TextUtils.isEmpty(file.type)) {
                    if (file.type.equals("image", ignoreCase = true)) {
                        // The image viewer receives the whole list, opened at position 0, plus the
                        // module id and its name from AppUtils.findModuleName.
                        intent.putExtra("object", files)
                        intent.putExtra("position", 0)
                        intent.putExtra("moduleId", file.moduleID)
                        intent.putExtra("category", AppUtils.findModuleName(file.moduleID.toString()))
                        intent.setClass(requireActivity(), ImageFullScreenActivity::class.java)
                        startActivity(intent)
                        ActivityNavigator.applyTransition(requireActivity())
                    } else if (file.type.equals("video", ignoreCase = true)) {
                        // The video viewer gets the first file's path, link, size, ids and module
                        // name, with time 0 and isShowNext "0" passed as given.
                        intent.putExtra("path", file.remoteURLPath)
                        intent.putExtra("filelink", file.remoteURL)
                        intent.putExtra("filesize", file.size)
                        intent.putExtra("time", 0)
                        intent.putExtra("fileid", file.fileID)
                        intent.putExtra("id", file.broadcastID)
                        intent.putExtra("moduleId", file.moduleID)
                        intent.putExtra("category", AppUtils.findModuleName(file.moduleID.toString()))
                        intent.putExtra("isShowNext", "0")
                        intent.setClass(requireActivity(), VideoFullScreenActivity::class.java)
                        startActivity(intent)
                        // The transition is applied after startActivity, once the new screen is
                        // launched.
                        ActivityNavigator.applyTransition(requireActivity())
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*----------- Date Handling Methods -----------*/
    private fun onDateClick(view: View) {
        showDatePicker()
    }

    fun showDatePicker() {
        // The picker opens on today's date from the default Calendar, not on any saved answer.
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            R.style.DialogTheme,
            { view, year, monthOfYear, dayOfMonth ->
                onDateSelected(view, year, monthOfYear, dayOfMonth)
            },
            year,
            month,
            day
        )

        // AlertDialog buttons exist only after show(), so their colors are set afterwards; before
        // that getButton returns null.
        datePickerDialog.show()
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE)
            .setTextColor(resources.getColor(R.color.custom_blue))
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE)
            .setTextColor(resources.getColor(R.color.custom_blue))
    }

    private fun onDateSelected(view: DatePicker?, year: Int, month: Int, day: Int) {
        // DatePicker months are zero-based, so month 0 becomes 1. With month 0 and day 7 the
        // string ends "-01-07", and with month 11 and day 25 it ends "-12-25".
        val monthNum = month + 1
        var date = year.toString() + ""

        date += if (monthNum < 10) {
            "-" + "0" + monthNum + "-"
        } else {
            "-" + monthNum + "-"
        }

        date += if (day < 10) {
            "0$day"
        } else {
            day.toString() + ""
        }

        // The answer is submitted before the text is updated; a failed submit is only logged, so
        // the date still appears on screen.
        submitAnswer(date)
        val formattedDate = AppUtils.formatDateForUser(date)
        dateText!!.text = formattedDate
    }

    private fun submitAnswer(mAnswer: String) {
        try {
            // A null question throws here and is logged, so nothing is recorded.
            val mQuestionId = question!!.questionID
            val activity = requireActivity()
            // Only these three host types receive the answer; under any other activity the date is
            // dropped without error.
            when (activity) {
                is FeedbackActivityNewUI -> {
                    // The date goes in as the answer text with "-1" and two zero floats; quiz and
                    // assessment hosts get the same id, "-1" and text.
                    activity.setQuestionAnswer(mQuestionId.toString(), "-1", mAnswer, 0.0f, 0.0f)
                }
                is QuizActivityNewUI -> {
                    activity.recordAnswer(mQuestionId.toString(), "-1", mAnswer)
                }
                is AssessmentQuizActivity -> {
                    activity.recordAnswer(mQuestionId.toString(), "-1", mAnswer)
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun updateDateDisplay() {
        displayFormattedDate()
    }

    /*----------- UI Update Methods -----------*/
    private fun updateTitleAndFeedback() {
        try {
            // questionText comes from loadQuestionData, so this runs only after that has read the
            // question.
            titleText!!.text = questionText

            if (!TextUtils.isEmpty(feedbackType) && !feedbackType.equals("like", ignoreCase = true) &&
                !feedbackType.equals("dislike", ignoreCase = true)
            ) {
            }

            // The media preview is built here, so it depends on files having been filled just
            // before.
            loadMediaPreview()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun displayFormattedDate() {
        try {
            // Only a non-empty saved answer is shown; an empty one leaves whatever dateText
            // already holds, including a date just picked.
            val dateValue = question!!.userAnswerValue
            if (!TextUtils.isEmpty(dateValue)) {
                val formattedDate = AppUtils.formatDateForUser(dateValue)
                dateText!!.text = formattedDate
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun loadQuestionData() {
        try {
            // question comes from newInstance or, after recreation, from the arguments read in
            // onCreate.
            questionText = question!!.title
            feedbackType = question!!.userAnswerValue
            // The question's files, in the type the preview and the full-screen viewers read.
            files.clear()
            // When fileInfos is null the list stays empty and the media area is hidden; each entry
            // is converted with toBeanFileInfo.
            question!!.fileInfos?.mapTo(files) { it.toBeanFileInfo() }

            updateTitleAndFeedback()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /*----------- Resource Management -----------*/
    private fun releaseResources() {
    }


}
