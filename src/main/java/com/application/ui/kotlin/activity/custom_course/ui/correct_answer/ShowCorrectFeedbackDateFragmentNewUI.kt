/*
 * Displays a quiz question whose answer is a date, plus a preview of its first attached file.
 * onCreateView binds the views, then loadQuestion copies the title, stored answer and files out of
 * quizQuestion and showQuestionInfo fills the title and media preview. Each onResume shows the
 * stored answer, converted by AppUtils.convertDateToUser_, and wires the date button to a
 * DatePickerDialog whose choice replaces the shown text. quizQuestion is lateinit and must be
 * assigned before the view is created; otherwise the access throws, the exception is caught and
 * logged, and the views stay partly filled. Tapping the preview opens a full-screen image or video
 * activity for the first file.
 */
package com.application.ui.kotlin.activity.custom_course.ui.correct_answer

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView

import com.application.R
import com.application.beans.FileInfo
import com.application.beans.QuizQuestion
import com.application.ui.activity.ImageFullScreenActivity
import com.application.ui.activity.VideoFullScreenActivity
import com.application.ui.fragment.FeedbackSubjectiveFragment

import java.util.Calendar

import com.squareup.picasso.Picasso
import unnamed.FirestoreLogger
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.ActivityNavigator

class ShowCorrectFeedbackDateFragmentNewUI: Fragment() {
    companion object {
        /**
         * Built from FeedbackSubjectiveFragment's simple name, so entries logged by this fragment
         * carry that class name as their tag.
         */
        val TAG = FeedbackSubjectiveFragment::class.java.simpleName
    }

    lateinit var titleView: AppCompatTextView
    lateinit var dateButton: ImageView
    lateinit var dateTextView: AppCompatTextView

    lateinit var feedbackLayout: RelativeLayout
    lateinit var mainImage: ImageView
    lateinit var playIcon: ImageView

    /**
     * Read in loadQuestion and showUserAnswer; if it has not been set before onCreateView, each
     * read throws UninitializedPropertyAccessException, which the surrounding try blocks catch and
     * log.
     */
    lateinit var quizQuestion: QuizQuestion
    var title: String? = null
    var userAnswer: String? = null
    /**
     * Only element 0 drives the preview and the click target, but the whole list is handed to the
     * image viewer.
     */
    val fileList = ArrayList<FileInfo>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.activity_custom_course_show_correct_feedback_ui_date_fragment, container, false)

        // All findViewById assignments must precede loadQuestion, because showQuestionInfo and
        // loadPreviewMedia write to these lateinit views.
        try {
                titleView = view.findViewById(R.id.text_question_title)
                dateButton = view.findViewById(R.id.correct_answer_date)
                dateTextView = view.findViewById(R.id.correct_answer_date_text)

                feedbackLayout = view.findViewById(R.id.rl_feedback_attachmentsss)
                mainImage = view.findViewById(R.id.iv_feedback_attachments_main)
                playIcon = view.findViewById(R.id.imageView13)

            loadQuestion()
            AppUtils.styleTitleView(titleView)

            // Bound after mainImage is assigned; if an earlier step throws, this line is skipped
            // and the preview has no click listener.
            bindPreviewClick()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }

        return view
    }

    fun loadQuestion() {
        try {
            title = quizQuestion.getTitle()

            userAnswer = quizQuestion.getUserAnswerValue();

            // Clearing first keeps the list from doubling when the view is recreated for the same
            // fragment instance.
            fileList.clear()
            fileList.addAll(quizQuestion.getmArrayListFileInfo())

            showQuestionInfo()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Runs on every resume, so when the stored answer is non-empty it overwrites any date picked
     * in the dialog but kept only in the text view.
     */
    override fun onResume() {
        super.onResume()
        try {
            setupViews()
            resetViews()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun setupViews() {
        showUserAnswer()
        // The listener is set again on each resume, replacing the previous one rather than adding
        // a second.
        bindDateButton()
    }

    private fun resetViews() {
    }

    private fun showQuestionInfo() {
        try {
            titleView.setText(title);

            userAnswer?.takeIf { it.isNotEmpty() }?.let {
                if (it.equals("like", true)) {

                } else if (it.equals("dislike", true)) {

                }
            }

            loadPreviewMedia()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun bindDateButton() {
        try {
            dateButton.setOnClickListener {
                showDatePicker(it)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * The dialog opens on today's date from Calendar's default time zone, not on the stored
     * answer.
     */
    private fun showDatePicker(view: View) {
        // INITIALIZE THE CALENDAR ELEMENT
        val calendar = Calendar.getInstance()
        // GETTING THE YEAR, MONTH AND THE DAY FROM A CALENDAR ELEMENT
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // CREATING A DATEPICKER DIALOG
        val datePickerDialog = DatePickerDialog(getActivity()!!, R.style.DatePickerTheme, { view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int ->
            onDateSelected(view, year, monthOfYear, dayOfMonth)

        }, year, month, day);

        // getButton returns null until the dialog has been shown, so the colours can only be set
        // after show().
        datePickerDialog.show();
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimary))
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary))
    }

    /**
     * monthOfYear is zero-based, hence the +1; month index 2 with day 5 builds "<year>-03-05", and
     * single digits get a leading zero so the result is always yyyy-MM-dd.
     */
    private fun onDateSelected(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Builds the date as yyyy-MM-dd before converting it for display
        var selectedDate = (year.toString() + "-")
        if ((monthOfYear + 1) < 10) {
            selectedDate += ("0" + (monthOfYear + 1) + "-")
        } else {
            selectedDate += ((monthOfYear + 1).toString() + "-")
        }
        if (dayOfMonth < 10) {
            selectedDate += ("0" + dayOfMonth)
        } else {
            selectedDate += dayOfMonth
        }

        // The picked value only reaches dateTextView; it is not written to userAnswer or
        // quizQuestion here.
        selectedDate = AppUtils.convertDateToUser_(selectedDate)

        dateTextView.setText(selectedDate)

    }

    private fun showUserAnswer() {
        try {
            // Reads quizQuestion directly, shadowing the userAnswer field, so the display follows
            // the question's current value.
            val userAnswer = quizQuestion.getUserAnswerValue()
            if (!TextUtils.isEmpty(userAnswer)) {
                // Empty or null answers skip this, leaving whatever the text view held, such as a
                // previously picked date.
                val displayValue = AppUtils.convertDateToUser_(userAnswer)
                dateTextView.setText(displayValue);
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun hideMedia() {
        feedbackLayout.visibility = View.GONE
    }

    private fun loadPreviewMedia() {
        try {
            // Only the first file is considered; an empty list or a null first entry hides the
            // whole attachment area.
            if (fileList.size > 0 && fileList.get(0) != null) {
                val fileInfo = fileList.get(0)
                val type: String? = fileInfo.type
                // A null or empty type hides the area, as does any type other than image or video,
                // compared case-insensitively.
                if (!TextUtils.isEmpty(type)) {
                    if (type!!.equals("image", ignoreCase = true)) {
                        // Images load from remoteURL; the same grey drawable serves as placeholder
                        // and error image, and playIcon's visibility is left as it is.
                        Picasso.get().load(fileInfo.remoteURL).placeholder(R.drawable.surface_9a9a9a_radius_18).error(R.drawable.surface_9a9a9a_radius_18).into(mainImage)
                        mainImage.visibility = View.VISIBLE
                        feedbackLayout.visibility = View.VISIBLE
                    } else if (type.equals("video", ignoreCase = true)) {
                        // Videos show their thumbnailURL and reveal playIcon to mark the preview
                        // as playable.
                        Picasso.get().load(fileInfo.thumbnailURL).placeholder(R.drawable.surface_9a9a9a_radius_18).error(R.drawable.surface_9a9a9a_radius_18).into(mainImage)
                        mainImage.visibility = View.VISIBLE
                        playIcon.visibility = View.VISIBLE
                        feedbackLayout.visibility = View.VISIBLE
                    } else {
                        hideMedia()
                    }
                } else {
                    hideMedia()
                }
            } else {
                hideMedia()
            }
        } catch (e: Exception) {
            // Failures here go only to the stack trace, not to FirestoreLogger.
            e.printStackTrace()
        }
    }

    private fun bindPreviewClick() {
        try {
            mainImage.setOnClickListener {
                openPreview(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies the same first-file type tests as loadPreviewMedia; a first file that is neither
     * image nor video starts nothing.
     */
    private fun openPreview(view: View) {
        try {
            val intent = Intent()
            if (fileList.size > 0 && fileList.get(0) != null) {
                if (!TextUtils.isEmpty(fileList.get(0).type)) {
                    if (fileList.get(0).type.equals("image", ignoreCase = true)) {
                        // The viewer gets the full list with position 0, so it opens on the
                        // previewed file.
                        intent.putExtra("object", fileList)
                        intent.putExtra("position", 0)
                        intent.putExtra("moduleId", fileList.get(0).moduleID)
                        // moduleID is converted to a String before the category lookup.
                        intent.putExtra("category", AppUtils.getCategoryForModule("" + fileList.get(0).moduleID))
                        // getActivity()!! throws if the fragment is detached; the catch below
                        // swallows it and no activity starts.
                        intent.setClass(getActivity()!!, ImageFullScreenActivity::class.java)
                        startActivity(intent)
                        ActivityNavigator.animateActivityOpen(getActivity())
                    } else if (fileList.get(0).type.equals("video", ignoreCase = true)) {
                        // The video screen gets the first file's path, link, size, ids and module
                        // details as separate extras rather than the list.
                        intent.putExtra("path", fileList.get(0).remoteURLPath)
                        intent.putExtra("filelink", fileList.get(0).remoteURL)
                        intent.putExtra("filesize", fileList.get(0).size)
                        intent.putExtra("time", 0)
                        intent.putExtra("fileid", fileList.get(0).fileID)
                        intent.putExtra("id", fileList.get(0).broadcastID)
                        intent.putExtra("moduleId", fileList.get(0).moduleID)
                        intent.putExtra("category", AppUtils.getCategoryForModule("" + fileList.get(0).moduleID))
                        intent.putExtra("isShowNext", "0")
                        intent.setClass(getActivity()!!, VideoFullScreenActivity::class.java)
                        startActivity(intent)
                        ActivityNavigator.animateActivityOpen(getActivity())
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
