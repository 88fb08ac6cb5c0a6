/*
 * Shows a date-type quiz question with its title, an optional image or video preview, and the
 * user's answer date, and lets the user pick a new date from a date picker. The caller must set
 * `question` before the view is created. onCreateView copies the question into fields, binds the
 * title and media preview, and wires the media tap. onStart then shows the stored answer and wires
 * the date button. Companion functions take the fragment as a parameter, open the picker or the
 * full-screen viewer, and write results back into the fragment's views.
 */
package com.application.ui.mvvm.onboarding.coursev2.correct_answer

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
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.application.R
import com.application.beans.FileInfo
import com.application.beans.QuizQuestion
import com.application.ui.activity.ImageFullScreenActivity
import com.application.ui.activity.VideoFullScreenActivity
import java.util.Calendar
import unnamed.ActivityNavigator
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso

class OnboardingShowCorrectFeedbackDateFragmentNewUI  : Fragment() {
    companion object {
        val TAG: String = OnboardingShowCorrectFeedbackDateFragmentNewUI::class.java.simpleName

        /**
         * Opens a themed date picker preset to today's date from the default Calendar. The button
         * colors are set after show(), because the dialog's buttons only exist once it has been
         * shown.
         */
        fun showDatePicker(fragment: OnboardingShowCorrectFeedbackDateFragmentNewUI,view: View?) {
            val final_calendar = Calendar.getInstance()
            val year = final_calendar.get(Calendar.YEAR)
            val month = final_calendar.get(Calendar.MONTH)
            val day = final_calendar.get(Calendar.DAY_OF_MONTH)
            // The `!!` throws if the fragment is no longer attached to an activity.
            val context = fragment.activity!!
            val listener =
                DatePickerDialog.OnDateSetListener { view, yearSelected, monthOfYear, dayOfMonth ->
                    onDateSelected(fragment,view,yearSelected, monthOfYear, dayOfMonth)
                }

            val dialog =
                DatePickerDialog(context, R.style.datepicker, listener, year, month, day)
            dialog.show()
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(fragment.resources.getColor(com.application.R.color.black))
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(fragment.resources.getColor(com.application.R.color.black))


        }

        /**
         * Builds a zero-padded year-month-day string from the picked values, converts it with
         * AppUtils.convertDateToUser_, and writes the result only to dateText. Neither question
         * nor userAnswerValue is changed.
         */
        fun onDateSelected(fragment: OnboardingShowCorrectFeedbackDateFragmentNewUI,view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            // DatePicker months are zero-based, so a picked month index of 2 becomes 3 and is then
            // padded to "03".
            val monthOfYear = monthOfYear + 1

                var date: String = ""
                date = date + year + "-"

                // Values below 10 get a leading 0, so a day of 5 becomes "05" and a day of 12
                // stays "12".
                if (monthOfYear < 10) {
                    date = date + 0 + monthOfYear + "-"
                } else {
                    date = date + monthOfYear + "-"
                }
                if (dayOfMonth < 10) {
                    date = date + 0 + dayOfMonth
                } else {
                    date = date + dayOfMonth
                }
                date = AppUtils.convertDateToUser_(date)
                fragment.dateText.text = date



        }

        /**
         * Acts only on the first file and only when its type is "image" or "video", ignoring case.
         * For any other type, or an empty list, nothing happens.
         */
        fun openMediaFullScreen(fragment: OnboardingShowCorrectFeedbackDateFragmentNewUI,view: View?) {
            try {
                val intent = Intent()
                if (fragment.fileList.size > 0) {
                    val fileInfo: FileInfo? = fragment.fileList.get(0)
                    if (fileInfo != null && !TextUtils.isEmpty(fileInfo.type)) {
                        if (fileInfo.type.equals(
                                "image",
                                true
                            )
                        ) {
                            // The image viewer receives the whole file list, with position 0 so it
                            // opens on the first entry.
                            intent.putExtra("object", fragment.fileList)
                            intent.putExtra("position", 0)
                            intent.putExtra("moduleId", fileInfo.moduleID)
                            intent.putExtra(
                                "category",
                                AppUtils.findModuleName("" + fileInfo.moduleID)
                            )
                            intent.setClass(
                                fragment.activity!!,
                                ImageFullScreenActivity::class.java
                            )
                            fragment.startActivity(intent)
                            // The transition is applied right after startActivity so that it
                            // affects the launch that just happened.
                            ActivityNavigator.applyTransition(fragment.activity)
                        } else if (fileInfo.type.equals(
                                "video",
                                true
                            )
                        ) {
                            // The video viewer receives the first file's URLs, size and ids, with
                            // a start time of 0 and "isShowNext" set to "0".
                            intent.putExtra("path", fileInfo.remoteURLPath)
                            intent.putExtra("filelink", fileInfo.remoteURL)
                            intent.putExtra("filesize", fileInfo.size)
                            intent.putExtra("time", 0)
                            intent.putExtra("fileid", fileInfo.fileID)
                            intent.putExtra("id", fileInfo.broadcastID)
                            intent.putExtra("moduleId", fileInfo.moduleID)
                            intent.putExtra(
                                "category",
                                AppUtils.findModuleName("" + fileInfo.moduleID)
                            )
                            intent.putExtra("isShowNext", "0")
                            intent.setClass(
                                fragment.activity!!,
                                VideoFullScreenActivity::class.java
                            )
                            fragment.startActivity(intent)
                            ActivityNavigator.applyTransition(fragment.activity)
                        }
                    }
                }
            } catch (ex2: Exception) {
                // Failures here are only printed to the stack trace, not sent to FirestoreLogger
                // like the fragment's other errors.
                ex2.printStackTrace()
            }
        }
    }
    /**
     * Holds the question's files. Only index 0 drives both the preview and the full-screen launch.
     */
    private val fileList = ArrayList<FileInfo>()
    /**
     * Must be assigned before onCreateView runs. Otherwise the lateinit access throws, and
     * loadQuestion catches and logs the error, leaving the title and media unbound.
     */
    lateinit var question: QuizQuestion
    private var userAnswerValue: String? = null
    private lateinit var titleView: AppCompatTextView
    private var title: String? = null
    private lateinit var dateButton: ImageView
    private lateinit var dateText: AppCompatTextView
    private lateinit var mediaContainer: RelativeLayout
    private lateinit var mediaImage: ImageView
    private lateinit var playIcon: ImageView

    /**
     * The views are looked up before loadQuestion because bindQuestion and loadMedia write to
     * them. loadQuestion has its own try, so a failure there does not stop the media click from
     * being wired.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.lv_correct_answer_course_v2_date_fragment, container, false)
        try {
            titleView = root.findViewById(R.id.tv_question_title)
            dateButton = root.findViewById(R.id.iv_date)
            dateText = root.findViewById(R.id.tv_selected_date)

            mediaContainer = root.findViewById(R.id.rl_image)
            mediaImage = root.findViewById(R.id.iv_image)
            playIcon = root.findViewById(R.id.iv_play_icon)

            // Load question data
            loadQuestion()
            // Open full screen media image or video
            bindMediaClick()
        } catch (ex: Exception) {
            FirestoreLogger.logException(TAG, ex)
        }
        return root
    }

    /**
     * onStart runs each time the fragment becomes visible again, for example after the full-screen
     * viewer closes. So whenever the stored answer is non-empty, it is written back over whatever
     * date the text currently shows.
     */
    override fun onStart() {
        super.onStart()
        try {
            // Initialize UI
            initialize()
            setupExtras()
        } catch (ex: Exception) {
            FirestoreLogger.logException(TAG, ex)
        }
    }
    private fun initialize() {
        showUserAnswer()
        bindDateButton()
    }
    private fun bindDateButton() {
        try {
            // The clicked view is passed along, but showDatePicker does not use it.
            dateButton.setOnClickListener {
                showDatePicker(this,it)
            }
        } catch (ex: Exception) {
            FirestoreLogger.logException(TAG, ex)
        }
    }

    private fun setupExtras() {}
    private fun showUserAnswer() {
        try {
            // Backticks are needed because `val` is a Kotlin keyword.
            val `val` = question.userAnswerValue
            // A null or empty stored answer leaves dateText unchanged.
            if (!TextUtils.isEmpty(`val`)) {
                val selectedDate = AppUtils.convertDateToUser_(`val`)
                dateText.text = selectedDate
            }
        } catch (ex: Exception) {
            FirestoreLogger.logException(TAG, ex)
        }
    }

    /**
     * Clears fileList before copying so that repeated calls never duplicate entries.
     */
    private fun loadQuestion() {
        try {
            title = question.title
            userAnswerValue = question.userAnswerValue
            fileList.clear()
            fileList.addAll(question.getmArrayListFileInfo())
            bindQuestion()
        } catch (ex: Exception) {
            FirestoreLogger.logException(TAG, ex)
        }
    }

    private fun bindQuestion() {
        try {
            // Bind question title
            titleView.text = title

            if (!TextUtils.isEmpty(userAnswerValue)) {
                if (userAnswerValue.equals("like", ignoreCase = true)) {
                } else if (userAnswerValue.equals("dislike", ignoreCase = true)) {
                }
            }

            // Bind media object if file exist
            loadMedia()
        } catch (ex: Exception) {
            FirestoreLogger.logException(TAG, ex)
        }
    }

    /**
     * An image previews its remoteURL. A video previews its thumbnailURL and also shows the play
     * icon. Both use the default icon as placeholder and on error. An empty list, a null first
     * entry, or a missing or unknown type hides the whole container.
     */
    private fun loadMedia() {
        try {
            if (fileList.size > 0) {
                val fileInfo: FileInfo? = fileList[0]
                if (fileInfo != null) {
                    val type = fileInfo.type
                    if (!TextUtils.isEmpty(type)) {
                        if (type.equals("image", ignoreCase = true)) {
                            Picasso.get()
                                .load(fileInfo.remoteURL).placeholder(R.drawable.lv_default_icon)
                                .error(R.drawable.lv_default_icon).into(mediaImage)
                            mediaImage.visibility = View.VISIBLE
                            // The container is made visible explicitly, since an earlier hideMedia
                            // may have set it to GONE.
                            mediaContainer.visibility = View.VISIBLE
                        } else if (type.equals("video", ignoreCase = true)) {
                            Picasso.get()
                                .load(fileInfo.thumbnailURL).placeholder(R.drawable.lv_default_icon)
                                .error(R.drawable.lv_default_icon).into(mediaImage)
                            mediaImage.visibility = View.VISIBLE
                            playIcon.visibility = View.VISIBLE
                            mediaContainer.visibility = View.VISIBLE
                        } else {
                            hideMedia()
                        }
                    } else {
                        hideMedia()
                    }
                } else {
                    hideMedia()
                }
            } else {
                hideMedia()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun hideMedia() {
        // Only the container is hidden. Its children keep their own visibility, which only matters
        // if the container is shown again.
        mediaContainer.visibility = View.GONE
    }

    private fun bindMediaClick() {
        try {
            // Only the preview image is clickable. The play icon and the rest of the container
            // take no click listener here.
            mediaImage.setOnClickListener { view ->
                openMediaFullScreen(this,view)
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }
}
