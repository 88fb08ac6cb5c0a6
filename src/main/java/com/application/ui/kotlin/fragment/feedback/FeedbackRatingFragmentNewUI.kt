/*
 * Shows one rating question, with a title, a five-star bar and an optional image or video preview,
 * and sends each rating change to the activity that hosts it. newInstance puts the question in a
 * field and in the arguments, and onCreate restores it from the arguments when the field is empty.
 * onCreateView finds the views, then bindQuestion copies the question into fields and fills the
 * views through bindHeader and loadMedia, and setupListeners wires the media tap and the rating
 * bar. The view fields must be assigned before those calls, because they dereference them with !!.
 * The preview and the full-screen screens both use only the question's first attached file.
 */
package com.application.ui.kotlin.fragment.feedback

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.R
import com.application.beans.FileInfo
import com.application.beans.QuizQuestion
import com.application.ui.activity.AssessmentQuizActivity
import com.application.ui.activity.ImageFullScreenActivityTest
import com.application.ui.activity.VideoFullScreenActivity
import com.application.ui.kotlin.activity.feedback.FeedbackActivityNewUI
import com.application.ui.mvvm.onboarding.feedback.NewOnboardingFeedbackActivity
import com.google.android.material.imageview.ShapeableImageView
import unnamed.ActivityNavigator
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso

class FeedbackRatingFragmentNewUI : Fragment() {

    /**
     * Null until newInstance or onCreate sets it; while it is null, bindQuestion returns at once
     * and the views keep their layout contents.
     */
    private var question: QuizQuestion? = null
    private var titleView: AppCompatTextView? = null
    private var ratingBar: AppCompatRatingBar? = null
    private var imageView: ShapeableImageView? = null
    private var thumbnailView: ImageView? = null
    private var container1: ConstraintLayout? = null


    private var title: String? = null
    private var minValue: String? = null
    private var maxValue: String? = null
    private var position = 0
    /**
     * Passed to both full-screen activities as "is_from_onboarding"; it comes back from the
     * arguments after re-creation.
     */
    private var fromOnboarding = false
    private var category: String? = null
    private var subtitle: String? = null
    /**
     * Only index 0 drives the preview and the video screen, but the image screen receives the
     * whole list.
     */
    private val fileInfoList = ArrayList<FileInfo>()

    private fun initDefaults() {
    }

    private fun bindQuestion() {
        try {
            val currentQuestion = question ?: return

            title = currentQuestion.title
            maxValue = currentQuestion.maxValue
            minValue = currentQuestion.minValue

            // Clearing first means a second bind replaces the files instead of adding them again.
            fileInfoList.clear()
            fileInfoList.addAll(currentQuestion.getmArrayListFileInfo())

            // Runs last, because bindHeader reads the title and file fields set just above.
            bindHeader()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun hideContainer() {
        container1!!.visibility = View.GONE
    }

    private fun submitRating() {
        // The float rating is truncated, so 4.0 becomes "4" and 3.5 would become "3".
        val rating = ratingBar!!.rating.toInt().toString()
        val questionId = question!!.questionID

        // The when has no else, so under any other host activity the rating is dropped without
        // error.
        when (val host = requireActivity()) {
            is FeedbackActivityNewUI -> {
                // Each host gets "-1" in the second slot and the rating as text; the first two
                // hosts also take two float zeros.
                host.onAnswerSelected(questionId!!, "-1", rating, 0f, 0f)
            }

            is NewOnboardingFeedbackActivity -> {
                host.setAnswer(questionId!!, "-1", rating, 0f, 0f)
            }

            is AssessmentQuizActivity -> {
                // Only this host receives questionId without the !! check used in the other
                // branches.
                host.recordAnswer(questionId, "-1", rating)
            }
        }
    }

    private fun setupRatingListener() {
        // The bar is captured as a non-null local, so the listener hands handleRating the same
        // view it is attached to.
        val bar = ratingBar!!
        // Assigning the property replaces any earlier listener, so calling this again from
        // onResume leaves one listener, not two.
        bar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, value, _ ->
                FirestoreLogger.logDebug(TAG, " Rating Bar clicked --> ")
                // The fromUser flag is ignored, so any rating change, from the user or from code,
                // submits an answer.
                handleRating(bar, value)
            }
    }

    private fun setupListeners() {
        try {
            // setOnClickListener also replaces the previous listener, so calling it again on
            // resume is harmless.
            imageView!!.setOnClickListener { openFullScreen(it) }
            setupRatingListener()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun bindHeader() {
        try {
            titleView!!.text = title
            // The star count is fixed here in code, whatever the layout declares.
            ratingBar!!.numStars = 5
            loadMedia()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun loadMedia() {
        try {
            // Four cases hide the media container: an empty list, a null first entry, an empty
            // type, and a type other than image or video.
            if (fileInfoList.size <= 0) {
                hideContainer()
                return
            }

            val fileInfo: FileInfo? = fileInfoList[0]
            if (fileInfo == null) {
                hideContainer()
                return
            }

            val type = fileInfo.type

            if (TextUtils.isEmpty(type)) {
                hideContainer()
                return
            }

            when {
                // The match ignores case, so "Image" and "IMAGE" both take this branch.
                type.equals("image", true) -> {
                    Picasso.get()
                        .load(fileInfo.remoteURL)
                        .placeholder(R.drawable.bg_shape_select_image)
                        .error(R.drawable.bg_shape_select_image)
                        .into(imageView)

                    imageView!!.visibility = View.VISIBLE
                    container1!!.visibility = View.VISIBLE
                }

                // A video preview loads its thumbnailURL rather than the video itself, and it also
                // shows thumbnailView, which the image branch leaves as the layout set it.
                type.equals("video", true) -> {
                    Picasso.get()
                        .load(fileInfo.thumbnailURL)
                        .placeholder(R.drawable.bg_shape_select_image)
                        .error(R.drawable.bg_shape_select_image)
                        .into(imageView)

                    imageView!!.visibility = View.VISIBLE
                    thumbnailView!!.visibility = View.VISIBLE
                    container1!!.visibility = View.VISIBLE
                }

                else -> hideContainer()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openFullScreen(view: View) {
        try {
            val intent = Intent()

            // The same checks as in loadMedia, so tapping a preview that has no usable file does
            // nothing.
            if (fileInfoList.size <= 0 || fileInfoList[0] == null ||
                TextUtils.isEmpty(fileInfoList[0].type)
            ) return

            intent.putExtra("is_from_onboarding", fromOnboarding)

            when {
                fileInfoList[0].type.equals("image", true) -> {
                    // The viewer receives the full list and position 0, so it opens on the same
                    // first file shown in the preview.
                    intent.putExtra("object", fileInfoList)
                    intent.putExtra("position", 0)
                    intent.putExtra("moduleId", fileInfoList[0].moduleID)
                    intent.putExtra("category", AppUtils.findModuleName("${fileInfoList[0].moduleID}"))
                    intent.setClass(requireActivity(), ImageFullScreenActivityTest::class.java)

                    startActivity(intent)
                    // The open transition is applied only on this image path, after the activity
                    // has started.
                    ActivityNavigator.applyOpenTransition(requireActivity())
                }

                fileInfoList[0].type.equals("video", true) -> {
                    // The video screen is given the file's path, link, size, ids and module name,
                    // and starts at time 0.
                    intent.putExtra("path", fileInfoList[0].remoteURLPath)
                    intent.putExtra("filelink", fileInfoList[0].remoteURL)
                    intent.putExtra("filesize", fileInfoList[0].size)
                    intent.putExtra("time", 0)
                    intent.putExtra("fileid", fileInfoList[0].fileID)
                    intent.putExtra("id", fileInfoList[0].broadcastID)
                    intent.putExtra("moduleId", fileInfoList[0].moduleID)
                    intent.putExtra("category", AppUtils.findModuleName("${fileInfoList[0].moduleID}"))
                    intent.putExtra("isShowNext", "0")
                    intent.setClass(requireActivity(), VideoFullScreenActivity::class.java)

                    startActivity(intent)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The rating parameter is not used; submitRating reads the value back from the bar field. A
     * failure there, such as a null question id hitting !!, is logged and not rethrown.
     */
    private fun handleRating(ratingBar: AppCompatRatingBar, rating: Float) {
        try {
            submitRating()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /** A fragment Android makes again after ending the app has only its arguments: the question and onboarding flag come back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For an instance built by newInstance the field is already set, so the arguments are read
        // only after re-creation.
        if (question == null) {
            question = arguments?.getParcelable("question")
            fromOnboarding = arguments?.getBoolean("fromOnboarding") ?: false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val rootView = inflater.inflate(
            R.layout.onboarding_question_rating_layout_new_ui,
            container,
            false
        )

        try {
            // If an id is missing or a view has another class, the cast throws; the catch below
            // logs it and returns the root with binding and listeners skipped.
            titleView = rootView.findViewById<View>(R.id.txtquestion) as AppCompatTextView
            AppUtils.applyTypeface(requireActivity(), titleView)

            ratingBar = rootView.findViewById<View>(R.id.ratingBarView) as AppCompatRatingBar
            container1 = rootView.findViewById<View>(R.id.container) as ConstraintLayout
            imageView = rootView.findViewById<View>(R.id.qImage) as ShapeableImageView
            thumbnailView = rootView.findViewById<View>(R.id.qVideo) as ImageView

            // Binding comes before the listeners, and both depend on the four view fields assigned
            // just above.
            bindQuestion()
            setupListeners()

        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }

        return rootView
    }

    override fun onResume() {
        super.onResume()
        try {
            // The listeners are wired again on every resume; since each setter replaces the one
            // before, they do not pile up.
            setupListeners()
            initDefaults()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    companion object {

        /**
         * Tag used for every FirestoreLogger call in this class.
         */
        private val TAG = FeedbackRatingFragmentNewUI::class.java.simpleName

        fun newInstance(
            position: Int,
            category: String?,
            subtitle: String?,
            question: QuizQuestion?,
            fromOnboarding: Boolean
        ): FeedbackRatingFragmentNewUI {

            // The values go into fields; the question and onboarding flag also go into the arguments
            // Bundle, from which a fragment the system re-creates takes them back in onCreate.
            val fragment = FeedbackRatingFragmentNewUI()

            fragment.position = position
            fragment.question = question
            fragment.category = category
            fragment.subtitle = subtitle
            fragment.fromOnboarding = fromOnboarding
            val args = Bundle()
            args.putParcelable("question", question)
            args.putBoolean("fromOnboarding", fromOnboarding)
            fragment.arguments = args

            return fragment
        }
    }
}
