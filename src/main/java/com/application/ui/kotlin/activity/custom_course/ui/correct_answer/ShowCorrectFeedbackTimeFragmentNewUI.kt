/*
 * Shows one answered time question: its title, the user's saved time, and a preview of the first
 * attached media item, which opens full screen when tapped. The question property must be set
 * before the view is created. onCreateView binds the views, then loadQuestionData copies the
 * title, answer and media list from the question and draws the title and the preview. onStart then
 * writes the saved time into timeText and wires the clock button to a TimePickerDialog. Each step
 * catches its own exceptions and logs them, so a null question or a missing view leaves the page
 * partly filled rather than crashing.
 */
package com.application.ui.kotlin.activity.custom_course.ui.correct_answer

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TimePicker
import androidx.appcompat.widget.AppCompatTextView
import com.application.R
import com.application.beans.FileInfo
import com.application.beans.QuizQuestion
import com.application.ui.activity.ImageFullScreenActivity
import com.application.ui.activity.VideoFullScreenActivity
import com.application.ui.fragment.FeedbackSubjectiveFragment
import java.util.Calendar
import unnamed.ActivityNavigator
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso

class ShowCorrectFeedbackTimeFragmentNewUI : Fragment() {
    private var title: String? = null
    private var timeButton: ImageView? = null
    private var timeText: AppCompatTextView? = null
    private var userAnswerValue: String? = null
    private var titleText: AppCompatTextView? = null

    private var thumbnailLayout : RelativeLayout? = null
    private var mainImage   : ImageView?  = null
    private var playIcon   : ImageView?  = null

    companion object{
        /**
         * Log entries from this fragment are tagged with FeedbackSubjectiveFragment's simple name.
         */
        private val TAG = FeedbackSubjectiveFragment::class.java.getSimpleName()


    }

    /**
     * Read with !! by loadQuestionData and displayUserAnswer; if it is null, the exception is
     * caught and logged and the views stay empty.
     */
    var question : QuizQuestion? = null

    /**
     * Holds a copy of the question's file list; only element 0 is ever previewed or opened.
     */
    private val mediaList: ArrayList<FileInfo?> = ArrayList<FileInfo?>()


    private fun initTimeButton() {
        try {
            timeButton!!.setOnClickListener { view -> showTimePicker(view) }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun showTimePicker(view: View?) {
        // The picker opens at the device's current hour and minute.
        val calendar = Calendar.getInstance()
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]

        // The final false shows the dialog in 12-hour mode.
        val timePickerDialog = TimePickerDialog(
            getActivity(),
            R.style.TimePickerTheme,
            { picker, hour, minute -> onTimeSet(picker, hour, minute) },
            hour,
            minute,
            false
        )
        timePickerDialog.show()

        // getButton returns null until the dialog has been shown, so the button colors are set
        // after show().
        timePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
            getResources().getColor(R.color.colorPrimary)
        )
        timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
            getResources().getColor(R.color.colorPrimary)
        )
    }

    private fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // Format values to always have two digits (e.g., 01:05)
        val hour = if (hourOfDay < 10) "0$hourOfDay" else hourOfDay.toString()
        // For example, hour 9 and minute 5 become "09" and "05".
        val min = if (minute < 10) "0$minute" else minute.toString()

        // Construct the time string
        var timeString = "$hour:$min"

        // Seconds are appended, so 9:05 becomes "09:05:00" before it is converted for display.
        timeString = "$timeString:00"
        val ampmTime = AppUtils.convertTimeToUser(timeString)
        // The picked time only changes the displayed text; it is not written back to question or
        // userAnswerValue.
        timeText!!.setText(ampmTime)
    }

    private fun resetState() {

    }


    private fun displayUserAnswer() {
        try {
            // Reads the answer straight from question, not from the cached userAnswerValue.
            val answer = question!!.getUserAnswerValue()


            // The saved answer is a time string; show it in the user's format
            if (!TextUtils.isEmpty(answer)) {
                val timeString = AppUtils.convertTimeToUser(answer)
                timeText!!.text = timeString
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }


    private fun loadQuestionData() {
        try {
            title = question!!.getTitle()
            userAnswerValue = question!!.getUserAnswerValue()
            // Clearing first keeps the list from doubling up when the view is created again and
            // this runs a second time.
            mediaList.clear()
            mediaList.addAll(question!!.getmArrayListFileInfo())

            // Must run after title and mediaList are filled, because it draws from both.
            updateTitleAndAnswer()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }


    private fun hideThumbnail() {
        thumbnailLayout!!.visibility = View.GONE
    }

    private fun setupMediaClick() {
        try {
            mainImage!!.setOnClickListener { view ->
                openMedia(view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun openMedia(v: View) {
        try {
            val intent = Intent()

            // An empty list, a null first item or a type other than image or video makes a tap do
            // nothing.
            if (mediaList.size > 0) {
                val item = mediaList.get(0)

                if (item != null && !TextUtils.isEmpty(item.type)) {
                    if ("image".equals(item.type, ignoreCase = true)) {
                        // Open image full screen
                        intent.putExtra("object", mediaList)
                        intent.putExtra("position", 0)
                        intent.putExtra("moduleId", item.moduleID)
                        intent.putExtra("category", AppUtils.findModuleName(item.moduleID.toString()))

                        intent.setClass(requireContext(), ImageFullScreenActivity::class.java)
                        startActivity(intent)
                        ActivityNavigator.applyOpenTransition(getActivity())
                    } else if ("video".equals(item.type, ignoreCase = true)) {
                        // Open video in VideoFullScreenActivity
                        intent.putExtra("path", item.remoteURLPath)
                        intent.putExtra("filelink", item.remoteURL)
                        intent.putExtra("filesize", item.size)
                        // Video starts from time 0, and isShowNext is passed as the string "0".
                        intent.putExtra("time", 0)
                        intent.putExtra("fileid", item.fileID)
                        intent.putExtra("id", item.broadcastID)
                        intent.putExtra("moduleId", item.moduleID)
                        intent.putExtra("category", AppUtils.findModuleName(item.moduleID.toString()))

                        intent.putExtra("isShowNext", "0")
                        intent.setClass(requireContext(), VideoFullScreenActivity::class.java)
                        startActivity(intent)
                        ActivityNavigator.applyOpenTransition(getActivity())
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupViews() {
        // The saved answer is shown before the picker is wired; any later pick overwrites the
        // text.
        displayUserAnswer()

        initTimeButton()
    }


    private fun updateTitleAndAnswer() {
        try {
            // Show question title.
            titleText!!.text = title

            val userAnswer = userAnswerValue

            if (!TextUtils.isEmpty(userAnswer)) {
                val isLike = "like".equals(userAnswer, ignoreCase = true)
                val isDislike = "dislike".equals(userAnswer, ignoreCase = true)

            }

            // Load media first item
            loadMediaPreview()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun loadMediaPreview() {
        try {
            FirestoreLogger.logDebug(TAG, "mArrayListMedia:" + mediaList.size)
            // Every case other than a non-null first item typed image or video hides the whole
            // media container.
            if (mediaList.size > 0) {
                val item = mediaList.get(0)

                if (item != null) {
                    val type = item.type

                    if (!TextUtils.isEmpty(type)) {
                        if ("image".equals(type, ignoreCase = true)) {
                            // Images load remoteURL, videos load thumbnailURL; both use the same
                            // drawable as placeholder and error image.
                            Picasso.get().load(item.remoteURL)
                                .placeholder(R.drawable.icon_blur_empty)
                                .error(R.drawable.icon_blur_empty)
                                .into(mainImage)
                            // The play icon is made visible only in the video branch.
                            mainImage!!.visibility = View.VISIBLE
                            thumbnailLayout!!.visibility = View.VISIBLE
                        } else if ("video".equals(type, ignoreCase = true)) {
                            Picasso.get().load(item.thumbnailURL)
                                .placeholder(R.drawable.icon_blur_empty)
                                .error(R.drawable.icon_blur_empty)
                                .into(mainImage)
                            mainImage!!.visibility = View.VISIBLE
                            playIcon!!.visibility = View.VISIBLE
                            thumbnailLayout!!.visibility = View.VISIBLE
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


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to container.
        val view = inflater.inflate(R.layout.custom_course_time, container, false)

        try {
            // A missing id or a wrong view type throws here; the rest of the block is skipped, the
            // error is logged and the bare layout is still returned.
            titleText = view.findViewById<View>(R.id.id_title_text) as AppCompatTextView
            timeButton = view.findViewById<View>(R.id.id_time_button) as ImageView
            timeText = view.findViewById<View>(R.id.id_time_text) as AppCompatTextView

            // Media thumbnail views
            thumbnailLayout = view.findViewById<View>(R.id.MediaContainer) as RelativeLayout
            mainImage       = view.findViewById<View>(R.id.ResourceImageView) as ImageView
            playIcon        = view.findViewById<View>(R.id.play_video) as ImageView

            // Runs only after all views are bound, since it writes into titleText and the media
            // views.
            loadQuestionData()
            // The title style is applied after the title text has been set.
            AppUtils.applyTitleStyle(titleText)

            setupMediaClick()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }

        return view
    }

    override fun onStart() {
        super.onStart()

        try {
            // Runs on every start, so returning to the fragment replaces a time picked earlier
            // with the saved answer whenever that answer is non-empty.
            setupViews()
            resetState()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }
}
