/*
 * Shows one question's title above a five-star rating bar and passes each rating change to the
 * hosting activity as that question's answer. The question arrives through the create factory,
 * which also copies it into the arguments bundle so onCreate can restore it when the fragment is
 * rebuilt without the factory. onCreateView binds the views, fills them from the question and then
 * attaches the rating listener; onResume attaches it again. A rating change flows through
 * setRatingListener, onRatingSelected and submitRating, which picks the call to make by the host
 * activity's type.
 */
package com.application.ui.kotlin.activity.custom_course.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.ui.activity.AssessmentQuizActivity
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.kotlin.activity.custom_course.ui.activities.FeedbackActivityNewUI
import com.google.android.material.imageview.ShapeableImageView
import androidx.fragment.app.Fragment
import unnamed.FirestoreLogger

class FeedbackRatingFragmentNewUI : Fragment() {

    /**
     * Fields set here live only in this instance; the bundle written below is the copy onCreate
     * falls back to when the fragment is rebuilt through the no-argument constructor.
     */
    companion object Factory {
        private val TAG = FeedbackRatingFragmentNewUI::class.java.simpleName

        fun create(
            index: Int,
            sourceTag: String?,
            subtitle: String?,
            question: Question?
        ): FeedbackRatingFragmentNewUI {
            val fragment = FeedbackRatingFragmentNewUI()
            fragment.setIndex(index)
            fragment.setQuestion(question)
            fragment.setSourceTag(sourceTag)
            fragment.setSubtitle(subtitle)
            fragment.arguments = Bundle().apply { putParcelable("question", question) }
            return fragment
        }
    }

    private var question: Question? = null
    var questionText: String? = null
    private var sourceTag: String? = null
    private var subtitle: String? = null
    private var index: Int = 0

    lateinit var roundImage: ShapeableImageView
    lateinit var ratingBar: AppCompatRatingBar
    lateinit var iconImage: ImageView
    lateinit var ratingContainer: ConstraintLayout
    lateinit var titleText: AppCompatTextView

    private val pendingItems = ArrayList<Any>()

    private fun setIndex(index: Int) {
        this.index = index
    }

    private fun setQuestion(question: Question?) {
        this.question = question
    }

    private fun setSourceTag(sourceTag: String?) {
        this.sourceTag = sourceTag
    }

    private fun setSubtitle(subtitle: String?) {
        this.subtitle = subtitle
    }

    private fun release() {
        // no-op
    }

    private fun loadQuestion() {
        try {
            // A null question makes !! throw; the catch logs it and updateViews is skipped, so the
            // title stays as the layout left it.
            val q: Question = this.question!!
            questionText = q.title
            updateViews()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun submitRating() {

        // Rating is a Float and toInt truncates toward zero, so 3.5 stars is sent as "3" and an
        // empty bar as "0".
        val value = ratingBar.rating.toInt().toString()

        val qid = question!!.questionID

            // Only these three host types get the answer, each with "-1" as the second argument;
            // FeedbackActivityNewUI also takes two floats, passed as 0f here, and any other host
            // gets nothing.
            if (getActivity() is FeedbackActivityNewUI)
                (getActivity() as FeedbackActivityNewUI).setQuestionAnswer(
                    qid.toString(),
                    "-1",
                    value,
                    0f,
                    0f
                )
            else if (getActivity() is com.application.ui.kotlin.activity.custom_course.ui.activities.QuizActivityNewUI
            )
                (getActivity() as com.application.ui.kotlin.activity.custom_course.ui.activities.QuizActivityNewUI)
                    .setQuestionAnswer(
                        qid.toString(),
                        "-1",
                        value
                    )
            else if (getActivity() is AssessmentQuizActivity)
                (getActivity() as AssessmentQuizActivity).recordAnswer(
                    qid.toString(),
                    "-1",
                    value
                )

    }

    private fun initRatingBar() {

        setRatingListener(ratingBar)

    }

    private fun initViews() {
        try {
            initRatingBar()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun updateViews() {
        try {
            titleText.text = questionText
            // Fixes the bar at five stars whatever the layout declares, so the rating read in
            // submitRating ranges from 0 to 5.
            ratingBar.numStars = 5
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun setRatingListener(ratingBar: AppCompatRatingBar) {
        // The fromUser flag is ignored, so a change made in code submits just as a tap does; a new
        // listener replaces the previous one, so the extra call from onResume does not stack
        // listeners.
        ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            FirestoreLogger.logDebug(TAG, " Rating Bar clicked --> ")
            onRatingSelected(ratingBar, rating)
        }
    }

    /**
     * Catches what submitRating throws, including a null question from !!, so a failed submit is
     * logged and the tap is otherwise ignored.
     */
    private fun onRatingSelected(ratingBar: AppCompatRatingBar, rating: Float) {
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
    ): View {
        val view = inflater.inflate(R.layout.row_custom_course_feedback_rating, container, false)
        try {
            titleText = view.findViewById(R.id.txt_title)
            ratingBar = view.findViewById(R.id.rating_bar)
            ratingContainer = view.findViewById(R.id.container)
            roundImage = view.findViewById(R.id.preview_image)
            iconImage = view.findViewById(R.id.play_icon)

            // loadQuestion runs before initViews, so the title and star count are set before the
            // rating listener exists.
            loadQuestion()
            initViews()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        try {
            initViews()
            release()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

}
