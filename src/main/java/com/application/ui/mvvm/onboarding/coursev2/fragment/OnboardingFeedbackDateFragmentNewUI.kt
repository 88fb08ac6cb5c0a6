/*
 * Shows a date question inside a quiz, feedback or assessment activity and passes the picked date
 * up as the answer. onCreate recovers the question from the arguments. onCreateView binds the
 * views, then loadQuestionData copies the title and attached files and draws the first file as a
 * thumbnail. The date button opens a DatePickerDialog set to today. The picked date is formatted
 * as yyyy-MM-dd, sent to the host activity and shown through AppUtils.convertDateToUser_. Each
 * onResume shows the question's stored userAnswerValue. Tapping the thumbnail opens the first file
 * in the image or video viewer and finishes the host activity.
 */
package com.application.ui.mvvm.onboarding.coursev2.fragment

import android.app.DatePickerDialog
import android.content.DialogInterface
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
import com.application.beans.FileInfo
import com.application.ui.activity.AssessmentQuizActivity
import com.application.ui.activity.ImageFullScreenActivity
import com.application.ui.activity.VideoFullScreenActivity
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingFeedbackActivityNewUI
import com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingQuizActivityNewUI
import `in`.dortevex.core.R
import java.util.Calendar
import unnamed.ActivityNavigator
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso

class OnboardingFeedbackDateFragmentNewUI : Fragment() {
    private var text: AppCompatTextView?=null
    private var title: String? = null
    /**
     * Holds the question's userAnswerValue, set in loadQuestionData and compared in bindQuestion.
     */
    private var questionType: String? = null
    private var answer: String? = null
    private var question: Question?=null
    private var thumbnailContainer: ConstraintLayout?=null
    private var imageView: ImageView?=null
    private var videoIcon: ImageView?=null
    /**
     * Filled by loadQuestionData. Only the first entry is drawn or opened, though the image viewer
     * receives the whole list.
     */
    val fileItems = ArrayList<FileInfo>()
    private var position: Int = 0
    private var questionText: String? = null
    private var icon: ImageView?=null
    private var button: AppCompatButton?=null
    private var dateText: AppCompatTextView?=null
    private fun setupListenersState() {}

    private fun showDateText() {
        try {
            // A null question throws here, and the exception is caught and logged. An empty stored
            // answer leaves dateText as it was.
            val fetchedText = question!!.userAnswerValue
            if (!TextUtils.isEmpty(fetchedText)) {
                // The stored answer goes through the same converter onDateSet uses, so a value
                // saved from the picker is shown the same way after a resume.
                val formated = AppUtils.convertDateToUser_(fetchedText)
                dateText!!.text = formated
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun loadQuestionData() {
        try {
            questionText = question!!.title
            questionType = question!!.userAnswerValue
            // fileItems is cleared and refilled from the question's files, in the type the preview
            // and the full-screen viewers read; loadThumbnail hides the thumbnail while it stays empty.
            fileItems.clear()
            // A null fileInfos leaves fileItems empty, which makes loadThumbnail hide the
            // thumbnail.
            question!!.fileInfos?.mapTo(fileItems) { it.toBeanFileInfo() }
            bindQuestion()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun hideThumbnail() {
        thumbnailContainer!!.visibility = View.GONE
    }

    // Forwards the answer to whichever quiz or feedback activity hosts this fragment.
    private fun submitAnswer(answerValue: String) {
        try {
            val questionId = question!!.questionID.toString()
            val activity = activity
            if (activity is OnboardingFeedbackActivityNewUI) {
                // "-1" and the zero floats are passed as they stand. If the host is none of the
                // three checked types, the answer is recorded nowhere, though onDateSet still
                // shows it.
                activity.setAnswer(questionId, "-1", answerValue, 0.0f, 0.0f)
            } else if (activity is OnboardingQuizActivityNewUI) {
                activity.recordAnswer(questionId, "-1", answerValue)
            } else if (activity is AssessmentQuizActivity) {
                activity.recordAnswer(questionId, "-1", answerValue)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun setClickListeners() {
        try {
            // A view not found in onCreateView is null here; the exception is printed and any
            // remaining listeners stay unset.
            imageView!!.setOnClickListener { view -> openFullScreenMedia(view) }
            button!!.setOnClickListener { selected -> onDateClick(selected) }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openFullScreenMedia(view: View) {
        try {
            val intent = Intent()
            // Nothing opens when the question has no files.
            if (fileItems.size <= 0 || fileItems[0] == null) {
                return
            }
            val fileObj = fileItems[0]
            if (!TextUtils.isEmpty(fileObj.type)) {
                if (fileObj.type.equals("image", ignoreCase = true)) {
                    // The image viewer gets the whole list with position 0, so it starts at the
                    // same first file the thumbnail shows.
                    intent.putExtra("object", fileItems)
                    intent.putExtra("position", 0)
                    intent.putExtra(
                        "moduleId", fileObj.moduleID
                    )
                    intent.putExtra(
                        "category", AppUtils.findModuleName(fileObj.moduleID.toString() + "")
                    )
                    intent.setClass(requireContext(), ImageFullScreenActivity::class.java)
                    startActivity(intent)
                    // The host activity finishes right after the viewer starts, so leaving the
                    // viewer does not return to this question.
                    ActivityNavigator.finishActivity(activity)
                } else if (fileObj.type.equals("video", ignoreCase = true)) {
                    // The video viewer gets the file's fields one by one instead of the list,
                    // starting at time 0.
                    intent.putExtra("path", fileObj.remoteURLPath)
                    intent.putExtra("filelink", fileObj.remoteURL)
                    intent.putExtra("filesize", fileObj.size)
                    intent.putExtra("time", 0)
                    intent.putExtra("fileid", fileObj.fileID)
                    intent.putExtra("id", fileObj.broadcastID)
                    intent.putExtra(
                        "moduleId", fileObj.moduleID
                    )
                    intent.putExtra(
                        "category", AppUtils.findModuleName(fileObj.moduleID.toString() + "")
                    )
                    intent.putExtra("isShowNext", "0")
                    intent.setClass(requireContext(), VideoFullScreenActivity::class.java)
                    startActivity(intent)
                    ActivityNavigator.finishActivity(activity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onDateClick(view: View?) {
        showDatePicker()
    }

    private fun updateDateText() {
        showDateText()
    }

    private fun bindQuestion() {
        try {
            text!!.text=(questionText)
            if (!TextUtils.isEmpty(questionType)) {
                if ("like".equals(questionType, ignoreCase = true)) {

                } else if ("dislike".equals(questionType, ignoreCase = true)) {

                } else {

                }
            }
            // The thumbnail is drawn after the title, from whatever fileItems holds at this point.
            loadThumbnail()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun loadThumbnail() {
        try {
            // Image files show remoteURL. Video files show thumbnailURL plus the video icon. An
            // empty list, a null entry, a blank type or any other type hides the whole container.
            if (fileItems.size > 0) {
                val fileObj = fileItems[0]
                if (fileObj != null) {
                    val type = fileObj.type
                    if (!TextUtils.isEmpty(type)) {
                        if (type.equals("image", ignoreCase = true)) {
                            Picasso.get().load(fileObj.remoteURL)
                                .placeholder(R.drawable.thumbnail_placeholder)
                                .error(R.drawable.thumbnail_placeholder)
                                .into(imageView)
                            imageView!!.visibility = View.VISIBLE
                            thumbnailContainer!!.visibility = View.VISIBLE
                        } else if (type.equals("video", ignoreCase = true)) {
                            Picasso.get().load(fileObj.thumbnailURL)
                                .placeholder(R.drawable.thumbnail_placeholder)
                                .error(R.drawable.thumbnail_placeholder)
                                .into(imageView)
                            imageView!!.visibility = View.VISIBLE
                            videoIcon!!.visibility = View.VISIBLE
                            thumbnailContainer!!.visibility = View.VISIBLE
                        } else {
                            hideThumbnail()
                        }
                    } else {
                        hideThumbnail()
                    }
                } else {
                    hideThumbnail()
                }
            } else {
                hideThumbnail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showDatePicker() {
        // The dialog opens on today's date from the device's default calendar.
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val dialog = DatePickerDialog(
            requireContext(), R.style.datepicker_custom, { picker, year, month, day ->
                onDateSet(
                    picker, year, month, day
                )
            }, year, month, day
        )
        // The dialog buttons are only created once the dialog is shown, so they can be tinted only
        // after show().
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(resources.getColor(R.color.brand))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(resources.getColor(R.color.brand))
    }

    // Builds a yyyy-MM-dd answer from the picker values (month is zero-based).
    private fun onDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        // The picker gives a zero-based month. Month 0 with day 5 becomes "01-" and "05" after the
        // year, and day 12 is appended unpadded as "12".
        val correctMonth = month + 1
        var selectedDate = year.toString() + "-"
        selectedDate += if (correctMonth < 10) {
            "0" + correctMonth + "-"
        } else {
            "$correctMonth-"
        }
        selectedDate += if (day < 10) {
            "0$day"
        } else {
            day
        }
        // The answer goes to the host first, and then the same string is converted for display, so
        // the shown date matches what was recorded.
        submitAnswer(selectedDate)
        val formated = AppUtils.convertDateToUser_(selectedDate)
        dateText!!.text = formated
    }

    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance already set the field, so the arguments are read only when the instance was
        // recreated without it. A null argument leaves the question null, and the later question!!
        // reads throw into their catch blocks.
        if (question == null) question = arguments?.getParcelable("question")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_quiz_question_type_date, container, false)
        try {
            text=(rootView.findViewById<View>(R.id.title) as AppCompatTextView)
            icon=(rootView.findViewById<View>(R.id.icon) as ImageView)
            button=(rootView.findViewById<View>(R.id.date) as AppCompatButton)
            dateText=(rootView.findViewById<View>(R.id.dateText) as AppCompatTextView)
            thumbnailContainer=(rootView.findViewById<View>(R.id.thumbnailContainer) as ConstraintLayout)
            imageView=(rootView.findViewById<View>(R.id.thumbnailImage) as ImageView)
            videoIcon=(rootView.findViewById<View>(R.id.videoIcon) as ImageView)
            // This must run after the views are found, because bindQuestion and loadThumbnail
            // write into them.
            loadQuestionData()
            setClickListeners()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        try {
            // The displayed date is refreshed from the question's stored answer on every resume,
            // not only when it is picked.
            updateDateText()
            setupListenersState()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    companion object {
        private val TAG = OnboardingFeedbackDateFragmentNewUI::class.java.simpleName
        /**
         * As in other fragments here, values sit in fields; only the question is also kept in the
         * arguments, so a system-recreated instance gets its question back and has position 0.
         */
        fun newInstance(
            position: Int, title: String?, answer: String?,question: Question?
        ): OnboardingFeedbackDateFragmentNewUI {
            val f = OnboardingFeedbackDateFragmentNewUI()
            f.position = position
            f.question = question
            f.title = title
            f.answer = answer
            // Only the question goes into the arguments. The title, answer and position live in
            // fields alone.
            f.arguments = Bundle().apply { putParcelable("question", question) }
            return f
        }
    }

}
