/*
 * Shows the feedback for a time question: its title, the user's answer as a time, and an optional
 * image or video thumbnail that opens full screen when tapped. onCreateView binds the views,
 * copies the title, answer and media list out of the public question field, and fills the title
 * and media area. onStart then writes the stored answer into the time text and makes the time icon
 * open a TimePickerDialog; a time picked there replaces the displayed text. The question must be
 * assigned before onCreateView runs; otherwise the !! throws, the exception is caught and logged,
 * and the views stay empty. Nearly every step catches its own exceptions, so failures are logged
 * or printed rather than crashing the screen.
 */
package com.application.ui.mvvm.onboarding.coursev2.correct_answer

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
import java.util.ArrayList
import java.util.Calendar
import unnamed.ActivityNavigator
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso

class OnboardingShowCorrectFeedbackTimeFragmentNewUI : Fragment() {

    private var titleView: AppCompatTextView? = null
    private var timeIcon: ImageView? = null
    private var timeView: AppCompatTextView? = null
    private var mediaContainer: RelativeLayout? = null
    private var imageView: ImageView? = null
    private var playIcon: ImageView? = null
    private var title: String? = null
    private var userAnswer: String? = null
    /**
     * Filled from the question's file list; only the first entry is displayed and opened, although
     * the image viewer receives the whole list.
     */
    private val mediaList = ArrayList<FileInfo?>()
    /**
     * Read by loadQuestion during onCreateView and by showUserAnswer during onStart, so it has to
     * be set before the fragment's view is created.
     */
    var question: QuizQuestion? = null

    companion object {
        val TAG: String = OnboardingShowCorrectFeedbackTimeFragmentNewUI::class.java
            .simpleName
    }

    private fun setupTimeClick() {
        try {
            timeIcon!!.setOnClickListener { view -> showTimePicker(view) }
        } catch (ex: Exception) {
            FirestoreLogger.logException(TAG, ex)
        }
    }

    private fun showTimePicker(view: View) {
        // The picker opens at the current hour and minute; the final false argument selects the
        // 12-hour display.
        val c = Calendar.getInstance()
        val hour = c[Calendar.HOUR_OF_DAY]
        val minute = c[Calendar.MINUTE]
        val timePickerDialog = TimePickerDialog(getActivity(),
                R.style.time_picker_dialog_theme,
                { timePicker, hourOfDay, minute -> updateTimeText(timePicker, hourOfDay, minute) },
                hour, minute, false)
        // The buttons are read only after show(), because the dialog creates them when it is shown
        // and getButton returns null before that.
        timePickerDialog.show()
        val cancel = timePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        cancel.setTextColor(getResources().getColor(R.color.newcolor_primary))
        val ok = timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        ok.setTextColor(getResources().getColor(R.color.newcolor_primary))
    }

    /**
     * Builds a zero-padded HH:mm:00 string before converting it for display; for example, 9 and 5
     * give "09:05:00", and 14 and 30 give "14:30:00".
     */
    private fun updateTimeText(timePicker: TimePicker, hourOfDay: Int, minute: Int) {
        var time: String? = null
        var hour = hourOfDay.toString()
        if (hourOfDay < 10) {
            hour = "0$hour"
        }
        time = hour
        if (minute < 10) {
            time += ":0$minute"
        } else {
            time += ":$minute"
        }
        // Seconds are always written as 00, since the picker selects only hours and minutes.
        time += ":00"
        time = AppUtils.convertTimeToUser(time)
        timeView!!.text = time
    }

    private fun initExtras() {
    }

    private fun showUserAnswer() {
        try {
            val userAnswerValue = question!!.userAnswerValue
            // A null or empty answer leaves the time text as the layout set it.
            if (!TextUtils.isEmpty(userAnswerValue)) {
                val time = AppUtils.convertTimeToUser(userAnswerValue)
                timeView!!.text = time
            }
        } catch (ex: Exception) {
            FirestoreLogger.logException(TAG, ex)
        }
    }

    private fun loadQuestion() {
        try {
            // set some data
            title = question!!.title
            userAnswer = question!!.userAnswerValue
            // set some media data
            mediaList.clear()
            // If this returns null, addAll throws, the catch logs the exception, and bindQuestion
            // is skipped, so the title and media are never filled.
            val mediaListTemp = question!!.getmArrayListFileInfo()
            mediaList.addAll(mediaListTemp)
            bindQuestion()
        } catch (ex: Exception) {
            FirestoreLogger.logException(TAG, ex)
        }
    }

    private fun hideMedia() {
        mediaContainer!!.visibility = View.GONE
    }

    private fun setupMediaClick() {
        try {
            imageView!!.setOnClickListener { view -> openMediaFullScreen(view) }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun openMediaFullScreen(view: View) {
        try {
            val intent = Intent()
            // Only the first media entry is opened, and a null first entry does nothing.
            if (mediaList.size > 0 && mediaList[0] != null) {
                val info = mediaList[0]!!
                if (!TextUtils.isEmpty(info.type)) {
                    if (info.type.equals("image", ignoreCase = true)) {
                        // Images open the full list at index 0, together with the module id and
                        // the category derived from it.
                        intent.putExtra("object", mediaList)
                        intent.putExtra("position", 0)
                        intent.putExtra("moduleId", info.moduleID)
                        intent.putExtra("category",
                                AppUtils.getCategoryFromModuleId("" + info.moduleID))
                        intent.setClass(requireContext(), ImageFullScreenActivity::class.java)
                        startActivity(intent)
                        ActivityNavigator.afterStartActivity(getActivity())
                    } else if (info.type.equals("video", ignoreCase = true)) {
                        // Videos pass the file's details, a start time of 0, and isShowNext as the
                        // string "0".
                        intent.putExtra("path", info.remoteURLPath)
                        intent.putExtra("filelink", info.remoteURL)
                        intent.putExtra("filesize", info.size)
                        intent.putExtra("time", 0)
                        intent.putExtra("fileid", info.fileID)
                        intent.putExtra("id", info.broadcastID)
                        intent.putExtra("moduleId", info.moduleID)
                        intent.putExtra("category",
                                AppUtils.getCategoryFromModuleId("" + info.moduleID))
                        intent.putExtra("isShowNext", "0")
                        intent.setClass(requireContext(), VideoFullScreenActivity::class.java)
                        startActivity(intent)
                        ActivityNavigator.afterStartActivity(getActivity())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setupViews() {
        showUserAnswer()
        setupTimeClick()
    }

    private fun bindQuestion() {
        try {
            titleView!!.text = title
            if (!TextUtils.isEmpty(userAnswer) &&
                    !userAnswer.equals("like", ignoreCase = true)
            ) {
                if (!userAnswer.equals("dislike", ignoreCase = true)) {
                }
            }
            // Runs after the title is set, whatever the answer value is.
            showMedia()
        } catch (ex: Exception) {
            FirestoreLogger.logException(TAG, ex)
        }
    }

    private fun showMedia() {
        try {
            FirestoreLogger.logDebug(TAG, "mArrayListMedia:" + mediaList.size)
            // The container stays visible only when the first entry is non-null and has a type of
            // image or video; every other case hides it. Images load remoteURL, while videos load
            // thumbnailURL and also show the play icon.
            if (mediaList.size > 0) {
                val info = mediaList[0]
                if (info != null) {
                    val type = info.type
                    if (!TextUtils.isEmpty(type)) {
                        if (type.equals("image", ignoreCase = true)) {
                            Picasso.get().load(info.remoteURL)
                                .placeholder(R.drawable.placeholder)
                                .error(R.drawable.placeholder)
                                .into(imageView)
                            imageView!!.visibility = View.VISIBLE
                            mediaContainer!!.visibility = View.VISIBLE
                        } else if (type.equals("video", ignoreCase = true)) {
                            Picasso.get().load(info.thumbnailURL)
                                .placeholder(R.drawable.placeholder)
                                .error(R.drawable.placeholder)
                                .into(imageView)
                            imageView!!.visibility = View.VISIBLE
                            playIcon!!.visibility = View.VISIBLE
                            mediaContainer!!.visibility = View.VISIBLE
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


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_onboarding_show_correct_feedback_time_newui,
                container, false)
        try {
            // Each cast throws if an id is missing or has another view type; the catch then logs
            // the exception and the inflated view is still returned.
            titleView = view.findViewById<View>(R.id.tv_title) as AppCompatTextView
            timeIcon = view.findViewById<View>(R.id.image_time) as ImageView
            timeView = view.findViewById<View>(R.id.tv_time) as AppCompatTextView
            mediaContainer = view.findViewById<View>(R.id.rl_media_container) as RelativeLayout
            imageView = view.findViewById<View>(R.id.iv_thumbnail) as ImageView
            playIcon = view.findViewById<View>(R.id.iv_play_icon) as ImageView
            // Must follow the view lookups, because bindQuestion and showMedia write into these
            // views.
            loadQuestion()
            setupMediaClick()
        } catch (ex: Exception) {
            FirestoreLogger.logException(TAG, ex)
        }
        return view
    }

    /**
     * Runs on every start, so returning to the fragment writes the stored answer back over a time
     * picked earlier (when that answer is non-empty) and sets the icon's click listener again.
     */
    override fun onStart() {
        super.onStart()
        try {
            setupViews()
            initExtras()
        } catch (ex: Exception) {
            FirestoreLogger.logException(TAG, ex)
        }
    }
}
