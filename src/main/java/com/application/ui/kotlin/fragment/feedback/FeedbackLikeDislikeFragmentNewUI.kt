/*
 * A fragment that shows one feedback question as a title, a thumbs-up and a thumbs-down icon, and
 * an optional image or video preview. newInstance stores the inputs both in fields and in the
 * arguments bundle, and onCreate reads the bundle back. onCreateView binds the views, applies the
 * stored thumbs config, then loads the question; the config must come first because the saved
 * answer is matched against the tags it sets. onStart attaches the click listeners. A click
 * forwards the chosen icon's tag to the host activity and recolours both icons the same way
 * bindAnswerState does for a saved answer.
 */
package com.application.ui.kotlin.fragment.feedback

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.application.R
import com.application.beans.FileInfo
import com.application.beans.QuizQuestion
import com.application.ui.activity.AssessmentQuizActivity
import com.application.ui.activity.ImageFullScreenActivityTest
import com.application.ui.activity.VideoFullScreenActivity
import com.application.ui.fragment.FeedbackSubjectiveFragment
import com.application.ui.kotlin.activity.feedback.FeedbackActivityNewUI
import com.application.ui.mvvm.onboarding.feedback.NewOnboardingFeedbackActivity
import com.application.utils.ApplicationLoader
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.JsonParser

import unnamed.ActivityNavigator
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso

class FeedbackLikeDislikeFragmentNewUI : Fragment() {

    companion object {
        private val TAG = FeedbackSubjectiveFragment::class.java.getSimpleName()

        /**
         * Sets the fields for immediate use and also writes a bundle, so a fragment the system
         * rebuilds through the no-argument constructor can still recover its inputs in onCreate.
         */
        fun newInstance(
            position: Int,
            moduleName: String?,
            extraId: String?,
            quizQuestion: QuizQuestion?,
            isFromOnboarding: Boolean
        ): FeedbackLikeDislikeFragmentNewUI {
            val fragment = FeedbackLikeDislikeFragmentNewUI()
            fragment.position = position
            fragment.quizQuestion = quizQuestion
            fragment.moduleName = moduleName
            fragment.extraId = extraId
            fragment.isFromOnboarding = isFromOnboarding
            val args = Bundle()
            args.putInt("position", position)
            args.putString("moduleName", moduleName)
            args.putString("extraId", extraId)
            args.putBoolean("isFromOnboarding", isFromOnboarding)
            args.putParcelable("quizQuestion", quizQuestion)
            fragment.arguments = args
            return fragment
        }
    }

    private var titleView: AppCompatTextView? = null
    private var thumbsUpView: ImageView? = null
    private var thumbsDownView: ImageView? = null

    private var isFromOnboarding: Boolean = false
    private var position: Int = 0

    private var quizQuestion: QuizQuestion? = null

    private val fileList = ArrayList<FileInfo?>()

    private var moduleName: String? = null
    private var extraId: String? = null

    private var questionTitle: String? = null
    private var userAnswer: String? = null

    private var mediaContainer: ConstraintLayout? = null
    private var mediaImage: ShapeableImageView? = null
    private var playIcon: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            arguments?.let { args ->
                position = args.getInt("position", position)
                moduleName = args.getString("moduleName", moduleName)
                extraId = args.getString("extraId", extraId)
                isFromOnboarding = args.getBoolean("isFromOnboarding", isFromOnboarding)
                // The parcelable is read only when the field is still null, which is the case
                // after the fragment was recreated from its arguments.
                if (quizQuestion == null) {
                    quizQuestion = args.getParcelable("quizQuestion")
                }
            }
        } catch (exception: Exception) {
            // On failure the exception is logged and the fragment keeps its field defaults
            // (position 0, not onboarding, null question).
            FirestoreLogger.logException(TAG, exception)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.item_feedback_like_dislike_new_ui, container, false)

        try {
            titleView = view.findViewById(R.id.tv_Title)
            AppUtils.setupTextView(requireContext(), titleView)

            thumbsUpView = view.findViewById(R.id.imgThumbsUpView)
            thumbsDownView = view.findViewById(R.id.imgThumbsDownView)

            mediaContainer = view.findViewById(R.id.mediaContainer)
            mediaImage = view.findViewById(R.id.mediaImage)
            playIcon = view.findViewById(R.id.playIcon)

            // Must run before loadQuestion, since bindAnswerState compares the saved answer with
            // the tags set here; if no config is stored, the tags stay as the layout defined them.
            loadThumbsConfig()

            loadQuestion()

            setupMediaClick()

        } catch (exception: Exception) {
            // loadThumbsConfig has no try of its own, so malformed config JSON lands here and also
            // skips loadQuestion and setupMediaClick.
            FirestoreLogger.logException(TAG, exception)
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        try {
            // Runs on every start; setOnClickListener replaces any earlier listener, so repeated
            // starts do not stack handlers.
            initialize()
            resetState()
        } catch (exception: Exception) {
            FirestoreLogger.logException(TAG, exception)
        }
    }

    private fun prepareViews() {

    }

    private fun bindClickListeners() {

        try {
            thumbsUpView!!.setOnClickListener {
                // The tag is turned into text with a template, so a view with no tag submits the
                // string "null".
                submitAnswer("${thumbsUpView!!.tag}")
                // The drawables are swapped before tinting because tintIcon wraps and tints
                // whatever drawable the view holds at that moment; the chosen icon gets
                // intro_main_bg, the other overburdened_bg.
                thumbsUpView!!.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_feedback_un_like))

                thumbsDownView!!.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_feedback_dislike))
                tintIcon(thumbsUpView!!, R.color.intro_main_bg)
                tintIcon(thumbsDownView!!, R.color.overburdened_bg)
            }

            thumbsDownView!!.setOnClickListener {
                // Mirror of the thumbs-up handler: the icons swap roles, and the answer is sent
                // first, so a failing host call does not stop the recolouring.
                submitAnswer("${thumbsDownView!!.tag}")
                thumbsUpView!!.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_feedback_like))

                thumbsDownView!!.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_feedback_un_dislike))
                tintIcon(thumbsDownView!!, R.color.intro_main_bg)
                tintIcon(thumbsUpView!!, R.color.overburdened_bg)

            }
        } catch (exception: Exception) {
            FirestoreLogger.logException(TAG, exception)
        }
    }

    private fun resetState() {

    }

    private fun initialize() {
        prepareViews()
        bindClickListeners()
    }

    private fun loadQuestion() {

        try {
            // With no question, nothing is bound: the title and media area stay as the layout left
            // them.
            val question = quizQuestion ?: return

            questionTitle = question.title
            userAnswer = question.userAnswerValue

            // Cleared first so that loading again replaces the attachments instead of appending
            // duplicates.
            fileList.clear()
            fileList.addAll(question.getmArrayListFileInfo())

            bindAnswerState()

        } catch (exception: Exception) {
            FirestoreLogger.logException(TAG, exception)
        }
    }

    private fun bindAnswerState() {

        try {
            // isEmpty treats both null and "" as empty, so a missing title shows as blank text.
            if (TextUtils.isEmpty(questionTitle)) {
                titleView!!.text = ""
            } else {
                titleView!!.text = questionTitle
            }

            if (!TextUtils.isEmpty(userAnswer)) {

                // Reads the tags set by loadThumbsConfig, in the same text form the click handlers
                // submit.
                val thumbsUpId = "${thumbsUpView!!.tag}"
                val thumbsDownId = "${thumbsDownView!!.tag}"

                // Case-insensitive, so a saved "like" selects the thumbs-up whose tag is "Like";
                // an answer matching neither tag leaves both icons as the layout drew them.
                if (userAnswer.equals(thumbsUpId, true)) {
                    thumbsUpView!!.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_feedback_un_like))

                    thumbsDownView!!.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_feedback_dislike))
                    tintIcon(thumbsUpView!!, R.color.intro_main_bg)
                    tintIcon(thumbsDownView!!, R.color.overburdened_bg)
                } else if (userAnswer.equals(thumbsDownId, true)) {
                    thumbsUpView!!.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_feedback_like))

                    thumbsDownView!!.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_feedback_un_dislike))
                    tintIcon(thumbsDownView!!, R.color.intro_main_bg)
                    tintIcon(thumbsUpView!!, R.color.overburdened_bg)
                }
            }

            updateMediaPreview()

        } catch (exception: Exception) {
            FirestoreLogger.logException(TAG, exception)
        }
    }

    // Shows the first attached image or video thumbnail, otherwise hides the media area
    private fun updateMediaPreview() {

        try {

            // Only the first attachment is ever shown; an empty list, a null first entry or a
            // blank type all hide the container.
            if (fileList.size <= 0) {
                hideMedia()
                return
            }

            val fileInfo = fileList[0]

            if (fileInfo == null) {
                hideMedia()
                return
            }

            val mediaType = fileInfo.type

            if (TextUtils.isEmpty(mediaType)) {
                hideMedia()
                return
            }

            if (mediaType.equals(
                    "image",
                    true
                )
            ) {

                // Images load from remoteURL; the same drawable serves as placeholder while
                // loading and as the result when loading fails.
                Picasso.get()
                    .load(fileInfo.remoteURL)
                    .placeholder(R.drawable.feedback_like_dislike_file_not_found)
                    .error(R.drawable.feedback_like_dislike_file_not_found)
                    .into(mediaImage)

                mediaImage!!.visibility = View.VISIBLE
                mediaContainer!!.visibility = View.VISIBLE

            } else if (mediaType.equals(
                    "video",
                    true
                )
            ) {

                // Videos show their thumbnailURL instead of the file itself, and only this branch
                // makes the play icon visible.
                Picasso.get()
                    .load(fileInfo.thumbnailURL)
                    .placeholder(R.drawable.feedback_like_dislike_file_not_found)
                    .error(R.drawable.feedback_like_dislike_file_not_found)
                    .into(mediaImage)

                mediaImage!!.visibility = View.VISIBLE
                playIcon!!.visibility = View.VISIBLE
                mediaContainer!!.visibility = View.VISIBLE

            } else {
                hideMedia()
            }

        } catch (e: Exception) {
            // Unlike the other methods, this one prints the stack trace instead of sending it to
            // FirestoreLogger.
            e.printStackTrace()
        }
    }

    private fun hideMedia() {
        // Hiding the container hides the image and play icon inside it too.
        mediaContainer!!.visibility = View.GONE
    }

    // Forwards the chosen answer to whichever host activity collects the feedback
    private fun submitAnswer(mAnswer: String) {

        try {

            // A null question throws here, so nothing is submitted and the exception is only
            // logged.
            val questionID = quizQuestion!!.questionID

            // The fragment can be hosted by three activities, each with its own callback; for any
            // other host the answer is dropped, although the icons are still recoloured by the
            // click handler.
            if (activity is FeedbackActivityNewUI) {

                val feedbackActivity = activity as FeedbackActivityNewUI

                feedbackActivity.onAnswerSelected(
                    questionID.toString(), "-1", mAnswer,
                    0f, 0f
                )

            } else if (activity is NewOnboardingFeedbackActivity) {

                val onboardingActivity = activity as NewOnboardingFeedbackActivity

                // Unlike the other two hosts, this call requires a non-null questionID; the other
                // branches would pass the text "null".
                onboardingActivity.setAnswer(
                    questionID!!, "-1", mAnswer,
                    0f, 0f
                )

            } else if (activity is AssessmentQuizActivity) {

                val quizActivity = activity as AssessmentQuizActivity
                quizActivity.recordAnswer(
                    questionID.toString(), "-1",
                    mAnswer
                )
            }

        } catch (exception: Exception) {
            FirestoreLogger.logException(TAG, exception)
        }
    }

    private fun setupMediaClick() {

        try {
            // Only the preview image reacts to taps, not the surrounding container or the play
            // icon.
            mediaImage!!.setOnClickListener {
                openMedia(it)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openMedia(view: View) {

        try {

            val intent = Intent()

            // Applies the same first-attachment rules as updateMediaPreview, so a tap does nothing
            // when no preview is shown.
            if (fileList.size <= 0 || fileList[0] == null) return

            if (TextUtils.isEmpty(fileList[0]!!.type)) return

            // Set before the type check, so both viewers receive the onboarding flag.
            intent.putExtra("is_from_onboarding", isFromOnboarding)

            if (fileList[0]!!.type.equals(
                    "image",
                    true
                )
            ) {

                // The whole attachment list is passed, with position 0 pointing the viewer at the
                // same first file shown in the preview.
                intent.putExtra("object", fileList)
                intent.putExtra("position", 0)
                intent.putExtra("moduleId", fileList[0]!!.moduleID)
                intent.putExtra(
                    "category",
                    AppUtils.getCategoryByModuleId("${fileList[0]!!.moduleID}")
                )

                intent.setClass(requireContext(), ImageFullScreenActivityTest::class.java)

                startActivity(intent)
                ActivityNavigator.onNavigated(activity)

            } else if (fileList[0]!!.type.equals(
                    "video",
                    true
                )
            ) {

                // The video viewer gets the individual fields of the first attachment instead of
                // the list.
                intent.putExtra("path", fileList[0]!!.remoteURLPath)
                intent.putExtra("filelink", fileList[0]!!.remoteURL)
                intent.putExtra("filesize", fileList[0]!!.size)
                intent.putExtra("time", 0)
                intent.putExtra("fileid", fileList[0]!!.fileID)
                intent.putExtra("id", fileList[0]!!.broadcastID)
                intent.putExtra("moduleId", fileList[0]!!.moduleID)
                intent.putExtra(
                    "category",
                    AppUtils.getCategoryByModuleId("${fileList[0]!!.moduleID}")
                )
                intent.putExtra("isShowNext", "0")

                intent.setClass(requireContext(), VideoFullScreenActivity::class.java)

                startActivity(intent)
                ActivityNavigator.onNavigated(activity)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Applies the configured tag values and visibility of the thumbs up/down buttons
    private fun loadThumbsConfig() {

        // Expected shape: an object with "Thumbs", holding "ThumbsUp" and "ThumbsDown" objects,
        // each with optional "Value" and "IsVisible"; a null preference leaves both views
        // untouched.
        val json = ApplicationLoader.getInstance().getPreferences().getFeedbackConfig()
        if (json != null) {

            val root = JsonParser.parseString(json).asJsonObject

            if (root.has("Thumbs")) {

                val thumbs = root.get("Thumbs").asJsonObject

                if (thumbs.has("ThumbsUp")) {
                    val thumbsUp = thumbs.get("ThumbsUp").asJsonObject

                    if (thumbsUp.has("Value")) {
                        // The value becomes the view's tag, which is the exact answer string
                        // submitted on click and matched in bindAnswerState.
                        thumbsUpView!!.tag = thumbsUp.get("Value").asString
                    } else {
                        // The "Like" fallback applies only when the ThumbsUp object exists without
                        // a Value; with no ThumbsUp object the tag is not touched.
                        thumbsUpView!!.tag = "Like"
                    }

                    if (thumbsUp.has("IsVisible")) {
                        // Only exactly "1" or "true" count as visible, so "True" or "yes" hides
                        // the icon; a missing IsVisible keeps the current visibility.
                        val visible = thumbsUp.get("IsVisible").asString
                        if (visible == "1" || visible == "true") {
                            thumbsUpView!!.visibility = View.VISIBLE
                        } else {
                            thumbsUpView!!.visibility = View.GONE
                        }
                    }
                }

                if (thumbs.has("ThumbsDown")) {
                    val thumbsDown =
                        thumbs.get("ThumbsDown").asJsonObject

                    if (thumbsDown.has("Value")) {
                        thumbsDownView!!.tag = thumbsDown.get("Value").asString
                    } else {
                        // Same rules as the thumbs-up block, with "Dislike" as the fallback tag.
                        thumbsDownView!!.tag = "Dislike"
                    }

                    if (thumbsDown.has("IsVisible")) {
                        val visible = thumbsDown.get("IsVisible").asString
                        if (visible == "1" || visible == "true") {
                            thumbsDownView!!.visibility = View.VISIBLE
                        } else {
                            thumbsDownView!!.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    private fun tintIcon(
        imageView: ImageView,
        colorRes: Int
    ) {

        try {
            val color =
                ContextCompat.getColor(
                    imageView.context,
                    colorRes
                )

            // mutate gives this view its own drawable state, so the tint does not spread to other
            // views sharing the same drawable resource.
            val wrappedDrawable =
                DrawableCompat.wrap(imageView.drawable).mutate()

            DrawableCompat.setTint(wrappedDrawable, color)
            // SRC_IN replaces the colour of every drawn pixel while keeping the icon's alpha, so
            // the shape stays and only its colour changes.
            DrawableCompat.setTintMode(
                wrappedDrawable,
                PorterDuff.Mode.SRC_IN
            )

            imageView.setImageDrawable(wrappedDrawable)

        } catch (exception: Exception) {
            FirestoreLogger.logException(TAG, exception)
        }
    }
}
