/*
 * Shows one feedback question as a title over a five-star rating bar and reports each rating
 * change to the hosting activity. A new instance gets its question, position and feedback ids from
 * newInstance, and onCreate refills the question from the arguments when the fragment is rebuilt.
 * onCreateView binds the views, then loadQuestionText fills the title through bindViews.
 * setupListeners then hooks the rating bar so that each change flows through onRatingSelected into
 * submitRating. submitRating picks the host by its class and passes it the question id with the
 * rating as a string.
 */
package com.application.ui.mvvm.onboarding.coursev2.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.R
import com.application.ui.activity.AssessmentQuizActivity
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingFeedbackActivityNewUI
import com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingQuizActivityNewUI
import androidx.fragment.app.Fragment
import unnamed.FirestoreLogger

class OnboardingFeedbackRatingFragmentNewUI : Fragment() {

    companion object {
        private val TAG = OnboardingFeedbackRatingFragmentNewUI::class.java.simpleName

        /**
         * Inputs are assigned straight to properties, so they exist only on the instance built
         * here; the question is also kept in the arguments, which a fragment Android makes again
         * gets back.
         */
        fun newInstance(
            index: Int,
            feedbackId: String?,
            feedbackType: String?,
            model: Question?
        ): OnboardingFeedbackRatingFragmentNewUI {
            val fragment = OnboardingFeedbackRatingFragmentNewUI()
            fragment.position = index
            fragment.question = model
            fragment.feedbackId = feedbackId
            fragment.feedbackType = feedbackType
            fragment.arguments = Bundle().apply { putParcelable("question", model) }
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; reading one before then throws, and the shown uses sit inside try
     * blocks that log the failure.
     */
    lateinit var titleView: AppCompatTextView
    lateinit var ratingBar: AppCompatRatingBar
    lateinit var containerLayout: ConstraintLayout
    lateinit var firstImage: ImageView
    lateinit var secondImage: ImageView
    private var mQuestionText: String? = null
    private fun releaseViews() {
    }

    val ratings = arrayListOf<Any>()
    var question: Question? = null
    var position = 0
    var feedbackId: String? = null
    var feedbackType: String? = null

    private fun loadQuestionText() {
        try {
            // A null question throws here, and the catch logs it and skips bindViews, so the title
            // keeps its layout text and numStars is left unset.
            mQuestionText = question!!.title
            bindViews()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun submitRating() {
        // Any fraction is dropped before sending: a rating of 3.5 becomes 3 and is sent as "3",
        // and zero stars sends "0".
        val ratingValue = ratingBar.rating.toInt().toString() // Convert float to string for the rating value
        // A null question throws here; onRatingSelected catches and logs it, and no answer is
        // sent.
        val questionID = question!!.questionID

        val activityRef = activity
        // Only these three host types get the answer, each with "-1" as its second argument, and
        // the feedback host also takes two 0f values; any other host receives nothing.
        if (activityRef is OnboardingFeedbackActivityNewUI) {
            (activity as OnboardingFeedbackActivityNewUI?)!!.setAnswer(questionID.toString(), "-1", ratingValue, 0f, 0f)
        } else if (activityRef is OnboardingQuizActivityNewUI) {
            (activity as OnboardingQuizActivityNewUI?)!!.recordAnswer(questionID.toString(), "-1", ratingValue)
        } else if (activityRef is AssessmentQuizActivity) {
            (activity as AssessmentQuizActivity?)!!.recordAnswer(questionID.toString(), "-1", ratingValue)
        }
    }

    private fun setupRatingBar() {
        attachRatingListener(ratingBar)
    }

    private fun attachRatingListener(ratingBar: AppCompatRatingBar) {
        // fromUser is not checked, so a rating set in code reaches submitRating just as a tap
        // does.
        ratingBar?.setOnRatingBarChangeListener { rb, rating, fromUser ->
            FirestoreLogger.logDebug(TAG, " Rating Bar clicked --> ")
            onRatingSelected(ratingBar, rating)
        }
    }

    private fun setupListeners() {
        try {
            setupRatingBar()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun bindViews() {
        try {
            titleView.text = mQuestionText
            // Fixes the bar at five stars, whatever the layout declares.
            ratingBar.numStars = 5
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun onRatingSelected(ratingBar: AppCompatRatingBar,selectedRating:Float) {
        try {
            submitRating()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (question == null) question = arguments?.getParcelable("question")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_feedback_rating_new, container, false)
        try {
            titleView = view.findViewById(R.id.tv_question)
            ratingBar = view.findViewById(R.id.rating_Bar)
            containerLayout = view.findViewById(R.id.videoContainer)
            firstImage = view.findViewById(R.id.thumbnailImageView)
            secondImage = view.findViewById(R.id.playButton)

            loadQuestionText()
            setupListeners()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Drops the listener so the old rating bar no longer calls submitRating once the view
            // is gone.
            ratingBar.setOnRatingBarChangeListener(null)
            releaseViews()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }
}
