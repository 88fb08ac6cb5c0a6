/*
 * Shows one date-type feedback question: a title, an optional image or video thumbnail that opens
 * a full-screen viewer, and a button that opens a date picker. Factory.newInstance sets the fields
 * and keeps the question and onboarding flag in the arguments bundle; onCreate reads them back
 * when the fields are empty. onCreateView binds the views and then loads the title and media, so
 * the binding has to come first. onResume shows any stored answer, and a picked date is turned
 * into a year-month-day string, handed to the host activity that matches, and shown in the text
 * view.
 */
package com.application.ui.kotlin.fragment.feedback

import android.app.Activity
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

/**
 * All question state comes from the QuizQuestion; the view fields are lateinit and are assigned
 * only in onCreateView.
 */
class FeedbackDateFragmentNewUI : Fragment() {

    // View references
    private lateinit var titleView: AppCompatTextView
    private lateinit var headerIcon: ImageView
    private lateinit var dateButton: AppCompatButton
    private lateinit var dateText: AppCompatTextView
    private lateinit var mediaContainer: ConstraintLayout
    private lateinit var thumbnailImage: ShapeableImageView
    private lateinit var playIcon: ImageView

    private var position = 0
    /**
     * Source of the title, the stored answer and the attached files; showUserAnswer and
     * submitAnswer force-unwrap it, and inside their try blocks a null here is logged as an
     * exception.
     */
    private var question: QuizQuestion? = null
    private var questionTitle: String? = null
    private var userAnswer: String? = null
    /**
     * Filled from the question on each view creation; only the first entry drives the thumbnail
     * and the full-screen viewer.
     */
    private val files = ArrayList<FileInfo>()
    private var sessionId: String? = null
    private var moduleName: String? = null
    /**
     * Passed to both viewers as the is_from_onboarding extra.
     */
    private var fromOnboarding = false

    /**
     * Position, session id and module name are set only on the instance fields, not in the bundle,
     * so a fragment made again by Android keeps them at their defaults.
     */
    class Factory {
        fun newInstance(
            position: Int,
            sessionId: String?,
            moduleName: String?,
            question: QuizQuestion?,
            fromOnboarding: Boolean
        ): FeedbackDateFragmentNewUI {
            val fragment = FeedbackDateFragmentNewUI()

            // Values are assigned to fields directly; the question and onboarding flag are also kept in
            // the arguments bundle, which Android gives back to the fragment it makes again.
            fragment.position = position
            fragment.question = question
            fragment.sessionId = sessionId
            fragment.moduleName = moduleName
            fragment.fromOnboarding = fromOnboarding
            val args = Bundle()
            args.putParcelable("question", question)
            args.putBoolean("fromOnboarding", fromOnboarding)
            fragment.arguments = args

            return fragment
        }
    }

    companion object {
        /**
         * Logged exceptions are tagged with FeedbackSubjectiveFragment's simple name, not this
         * class's.
         */
        private val TAG: String = FeedbackSubjectiveFragment::class.java.simpleName
        val FACTORY = Factory()
    }

    /** A fragment Android makes again after ending the app has only its arguments: the question and onboarding flag come back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null question means the fields were never set by the factory, so both values are read
        // from the arguments; a missing flag falls back to false.
        if (question == null) {
            question = arguments?.getParcelable("question")
            fromOnboarding = arguments?.getBoolean("fromOnboarding") ?: false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(
            R.layout.feedback_date_component,
            container,
            false
        )

        // If any lookup throws, the views after it stay unbound, the exception is logged and the
        // inflated view is still returned.
        try {
            // Initialize views
            titleView = view.findViewById(R.id.media_title)
            AppUtils.applyFont(requireContext(), titleView)

            headerIcon = view.findViewById(R.id.media_icon)

            dateButton = view.findViewById(R.id.date_button)
            dateText = view.findViewById(R.id.date_text)

            AppUtils.setupTextView(dateText)

            mediaContainer = view.findViewById(R.id.media_container)
            thumbnailImage = view.findViewById(R.id.thumbnail_image)
            playIcon = view.findViewById(R.id.play_icon)

            // Load initial data
            loadQuestionData()

            // Setup click listeners
            setClickListeners()

        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }

        return view
    }

    /**
     * Runs each time the fragment comes back, for example after a full-screen viewer closes, so
     * the stored answer is shown again from the question.
     */
    override fun onResume() {
        super.onResume()
        try {
            // Setup logic after view creation
            setupContent()
            setupTracking()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun loadQuestionData() {
        try {
            questionTitle = question?.title
            userAnswer = question?.userAnswerValue

            // Clearing first keeps a second onCreateView on the same instance from adding the
            // files twice; a null question leaves the list empty, which hides the media.
            files.clear()
            files.addAll(question?.getmArrayListFileInfo() ?: arrayListOf())

            showQuestionTitle()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun setClickListeners() {
        try {

            // Tapping the thumbnail opens the first file full-screen; other views in the container
            // have no listener here.
            thumbnailImage.setOnClickListener { v ->
                openMedia(v)
            }

            dateButton.setOnClickListener { v ->
                onDateButtonClicked(v)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openMedia(view: View?) {
        try {
            // open media here..
            val intent = Intent()
            // Only the first file is used, and its type is compared without regard to case; any
            // type other than image or video starts nothing.
            if (files != null && files.size > 0 && files[0] != null) {
                if (!TextUtils.isEmpty(files[0].type)) {
                    intent.putExtra("is_from_onboarding", fromOnboarding)
                    if ((files[0].type).equals("image", ignoreCase = true)) {
                        // The image viewer gets the whole list with start position 0, while the
                        // video viewer gets the separate URL, size and id fields of the first file
                        // only.
                        intent.putExtra("object", files)
                        intent.putExtra("position", 0)
                        intent.putExtra("moduleId", files[0].moduleID)
                        // The module id is turned into a string by concatenating it with an empty
                        // string before the module name is looked up.
                        intent.putExtra("category", AppUtils.findModuleName(files[0].moduleID.toString() + ""))
                        intent.setClass(requireContext(), ImageFullScreenActivityTest::class.java)
                        startActivity(intent)
                        ActivityNavigator.applyTransition(activity)
                    } else if ((files[0].type).equals("video", ignoreCase = true)) {
                        intent.putExtra("path", files[0].remoteURLPath)
                        intent.putExtra("filelink", files[0].remoteURL)
                        intent.putExtra("filesize", files[0].size)
                        // The video starts at time 0 with isShowNext set to "0".
                        intent.putExtra("time", 0)
                        intent.putExtra("fileid", files[0].fileID)
                        intent.putExtra("id", files[0].broadcastID)
                        intent.putExtra("moduleId", files[0].moduleID)
                        intent.putExtra("category", AppUtils.findModuleName(files[0].moduleID.toString() + ""))
                        intent.putExtra("isShowNext", "0")
                        intent.setClass(requireContext(), VideoFullScreenActivity::class.java)
                        startActivity(intent)
                        ActivityNavigator.applyTransition(activity)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onDateButtonClicked(view: View?) {
        showDatePicker()
    }

    private fun setupContent() {
        // Show previous answer if exists
        showUserAnswer()

        setupExtras()
    }

    private fun setupExtras() {
    }

    private fun setupTracking() {
    }

    private fun showQuestionTitle() {
        try {
            // Set the question title
            titleView.text = questionTitle

            if (!TextUtils.isEmpty(userAnswer)) {
                if (userAnswer.equals("like", ignoreCase = true)) {
                } else if (userAnswer.equals("dislike", ignoreCase = true)) {
                }
            }

            // Show file media if available
            loadMedia()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Picks what the thumbnail shows from the first file's type. For example, type "VIDEO" loads
     * thumbnailURL and shows the play icon, while "image" loads remoteURL itself and leaves the
     * play icon alone. No files, a null first file, an empty type or any other type sets the
     * container to GONE.
     */
    private fun loadMedia() {
        try {
            // Check if there are any files to display
            if (files != null && files.size > 0) {
                val fileInfo = files[0] // Get the first file

                if (fileInfo != null) {
                    // Get file type
                    val fileType = fileInfo.type

                    if (!TextUtils.isEmpty(fileType)) {
                        if (fileType.equals("image", ignoreCase = true)) {
                            // The placeholder drawable shows while loading and also replaces a
                            // failed load, so the container stays visible even when the URL can't
                            // be fetched.
                            Picasso.get().load(fileInfo.remoteURL)
                                .placeholder(R.drawable.placeholder)
                                .error(R.drawable.placeholder)
                                .into(thumbnailImage)
                            thumbnailImage.visibility = View.VISIBLE
                            mediaContainer.visibility = View.VISIBLE
                        } else if (fileType.equals("video", ignoreCase = true)) {
                            Picasso.get().load(fileInfo.thumbnailURL)
                                .placeholder(R.drawable.placeholder)
                                .error(R.drawable.placeholder)
                                .into(thumbnailImage)
                            thumbnailImage.visibility = View.VISIBLE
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
            } else {
                hideMediaContainer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hideMediaContainer() {
        mediaContainer.visibility = View.GONE
    }

    /**
     * Reads the answer from the question on each call, not from the userAnswer field saved in
     * loadQuestionData; an empty answer leaves the text view unchanged.
     */
    private fun showUserAnswer() {
        try {
            // Show any previous answer/response
            val response = question!!.userAnswerValue

            if (!TextUtils.isEmpty(response)) {
                // The stored answer is passed to the same converter onDatePicked uses for its
                // year-month-day string.
                val formatDate = AppUtils.convertDateToUser_(response)
                dateText.text = formatDate
            }

        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Sends the answer to whichever of three host activity types holds this fragment; any other
     * host gets nothing. The row id is always "-1" and both scores are 0.
     */
    private fun submitAnswer(answer: String) {
        try {
            // Submit the answer
            val questionId = question!!.questionID
            val rowID = "-1"
            val score = 0f
            val relativeValue = 0f
            val selectedanswer = answer

            val activity: Activity? = this.activity

            // Both feedback hosts get the question id, row id, answer and both scores, while
            // AssessmentQuizActivity gets only the id, row id and answer.
            if (activity is FeedbackActivityNewUI) {
                (this.activity as FeedbackActivityNewUI).onAnswerSelected(
                    questionId!!,
                    rowID,
                    selectedanswer,
                    score,
                    relativeValue
                )
            } else if (activity is NewOnboardingFeedbackActivity) {
                (this.activity as NewOnboardingFeedbackActivity?)!!.setAnswer(
                    questionId!!,
                    rowID,
                    selectedanswer,
                    score,
                    relativeValue
                )
            } else if (activity is AssessmentQuizActivity) {
                val mActivity = this.activity as AssessmentQuizActivity?
                mActivity!!.recordAnswer(questionId, rowID, selectedanswer)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun showDatePicker() {
        // The picker always opens on the current date, not on a date picked before.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            requireContext(),
            R.style.datepicker,
            DatePickerDialog.OnDateSetListener { datePicker, i, i2, i3 -> onDatePicked(datePicker, i, i2, i3) },
            year, month, day
        )

        // Show the dialog
        datePickerDialog.show()

        // AlertDialog creates its buttons only when it is shown, so the colours are set after
        // show(); before that getButton would return null.
        datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.selected_answer_bg))
        datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.selected_answer_bg))
    }

    /**
     * DatePicker months start at 0, so one is added. Month 2 and day 5 become "-03-05" after the
     * year, since values below 10 get a leading zero.
     */
    fun onDatePicked(
        datePicker: DatePicker?,
        year: Int,
        month: Int,
        day: Int
    ) {
        var dateJoined = month + 1
        var date = "$year-"
        date += if (dateJoined < 10) {
            "0$dateJoined-"
        } else {
            "$dateJoined-"
        }
        date += if (day < 10) {
            "0$day"
        } else {
            day.toString()
        }

        // Notify listener
        submitAnswer(date)

        val formatDate = AppUtils.convertDateToUser_(date)
        dateText.text = formatDate
    }

}
