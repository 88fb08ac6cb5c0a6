/*
 * Shows one feedback question with a thumbs-up and a thumbs-down button and an optional image or
 * video preview, and reports the chosen button to the host activity. The host builds it with
 * newInstance, and onCreate restores the question from the arguments if the fields are empty.
 * onCreateView finds the views, then applies the preference config (button tags and visibility),
 * then loads the question and binds the thumbnail click. That order matters because the previous
 * answer is matched against the tags the config sets. The like and dislike listeners are bound in
 * onResume. A click sends the button's tag as the answer and redraws both buttons the same way
 * updateButtonStates does for a saved answer.
 */
package com.application.ui.kotlin.activity.custom_course.ui.fragment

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
import com.application.beans.FileInfo
import com.application.ui.activity.AssessmentQuizActivity
import com.application.ui.activity.ImageFullScreenActivity
import com.application.ui.activity.VideoFullScreenActivity
import com.application.ui.fragment.FeedbackSubjectiveFragment
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.kotlin.activity.custom_course.ui.activities.FeedbackActivityNewUI
import com.application.ui.kotlin.activity.custom_course.ui.activities.QuizActivityNewUI
import com.application.utils.ApplicationLoader
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.JsonParser
import unnamed.ActivityHelper
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso
import unnamed.Logger
import androidx.core.graphics.drawable.DrawableCompat

class FeedbackLikeDislikeFragmentNewUI : Fragment() {

    private var questionIndex: Int = 0 //// this is for the current Question Index
    private var questionTextView: AppCompatTextView? = null
    private var likeButton: ImageView? = null
    private var dislikeButton: ImageView? = null
    /**
     * Set by newInstance or restored from the arguments in onCreate. Every loading and submitting
     * step reads it with !!, so a null here ends that step in its catch.
     */
    private var question: Question? = null
    private var parentId: String? = null
    /**
     * Compared case-insensitively with the button tags in updateButtonStates, so "like" matches a
     * tag of "Like".
     */
    private var previousAnswer: String? = null
    private var extraInfo: String? = null
    private var questionText: String? = null
    private var mediaContainer: ConstraintLayout? = null
    private var thumbnailView: ShapeableImageView? = null
    private var playIcon: ImageView? = null
    /**
     * Filled by loadQuestion. Only element 0 decides the preview and what a thumbnail tap opens;
     * the image viewer also gets the whole list.
     */
    private val files: ArrayList<FileInfo?> = ArrayList<FileInfo?>()


    companion object Factory {
        private val TAG: String = FeedbackSubjectiveFragment::class.java.getSimpleName()
        fun newInstance(
            questionIndex: Int,
            parentId: String?,
            extraInfo: String?,
            question: Question?
        ): FeedbackLikeDislikeFragmentNewUI {
            // These are plain fields set only on this instance; of them only the question is also
            // kept in the arguments, which a fragment Android makes again gets back.
            val fragment = FeedbackLikeDislikeFragmentNewUI()
            fragment.questionIndex = questionIndex
            fragment.question = question
            fragment.parentId = parentId
            fragment.extraInfo = extraInfo
            fragment.arguments = Bundle().apply { putParcelable("question", question) }
            return fragment
        }
    }

    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The null check keeps a question already set by newInstance and reads the arguments only
        // when the field is empty.
        if (question == null) question = arguments?.getParcelable("question")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.feedback_like_dislike, container, false)
        // Any failure here, such as a missing view or malformed config JSON, is logged and the
        // view is still returned. The steps after the failing one are skipped.
        try {
            questionTextView = view.findViewById<View>(R.id.questionTitle) as AppCompatTextView
            likeButton = view.findViewById<View>(R.id.likeButton) as ImageView
            dislikeButton = view.findViewById<View>(R.id.dislikeButton) as ImageView
            mediaContainer = view.findViewById<View>(R.id.mediaContainer) as ConstraintLayout
            thumbnailView = view.findViewById<View>(R.id.thumbnailView) as ShapeableImageView
            playIcon = view.findViewById<View>(R.id.playIcon) as ImageView
            // Must run before loadQuestion: updateButtonStates compares the previous answer with
            // the tags set here, and with the order reversed it would compare against the tags the
            // layout gives.
            loadThumbsConfig()
            this.loadQuestion()
            // The thumbnail listener is bound once here, while the like and dislike listeners are
            // bound on every onResume.
            this.bindThumbnailClick()
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
        return view
    }


    /// method to bind the click listener
    private fun bindClickListeners() {
        try {
            // The !! throws if the views were not found in onCreateView; the throw is logged and
            // no listeners are set.
            likeButton!!.setOnClickListener { v: View? ->
                this.onLikeClicked(v)
            }
            dislikeButton!!.setOnClickListener { v: View? ->
                this.onDislikeClicked(v)
            }
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    /// method to the like click listner
    private fun onLikeClicked(v: View?) {
        // The answer sent is the tag set by loadThumbsConfig, either a configured Value or the
        // "Like" default. String concatenation turns a missing tag into "null".
        this.submitAnswer("" + likeButton!!.getTag())
        // The images are set before tinting because tintIcon works on the current drawable;
        // setting an image afterwards would replace the tinted one.
        likeButton!!.setImageResource(R.drawable.thumbs_up_background_selection)
        dislikeButton!!.setImageResource(R.drawable.thumbs_down_white_filled)
        this.tintIcon(likeButton!!, R.color.foreground_100)
        this.tintIcon(dislikeButton!!, R.color.foreground_70)
    }

    /// method to the dislike click listener
    private fun onDislikeClicked(v: View?) {
        // Mirrors onLikeClicked with the roles swapped, sending the dislike tag (configured Value
        // or the "Dislike" default).
        this.submitAnswer("" + dislikeButton!!.getTag())
        likeButton!!.setImageResource(R.drawable.thumbs_up_background_white_fill)
        dislikeButton!!.setImageResource(R.drawable.thumbs_down_background_selection)
        this.tintIcon(dislikeButton!!, R.color.foreground_100)
        this.tintIcon(likeButton!!, R.color.foreground_70)
    }

    private fun releaseResources() {

    }

    /// method to tint the icons
    private fun tintIcon(iconButton: ImageView, color: Int) {
        try {
            // color is a resource id, resolved against the view's context into an ARGB value.
            val finalColor = ContextCompat.getColor(iconButton.context, color) // get the final color
            val drawable =
                DrawableCompat.wrap(iconButton.drawable).mutate() // wraps and mutates the drawable to modify it without affecting others
            DrawableCompat.setTint(drawable, finalColor) // set the icon color at runtime
            DrawableCompat.setTintMode(
                drawable,
                PorterDuff.Mode.SRC_IN
            ) // apply the tint which override previous color/filter
            // The wrapped drawable can be a different object from the one the view holds, so it is
            // set back for the tint to show.
            iconButton.setImageDrawable(drawable)
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    private fun initViews() {

    }

    /// method to load the question in view
    private fun loadQuestion() {
        // If question is null, the !! throws, the throw is logged, and the title, buttons and
        // preview stay as the layout left them.
        try {
            ////// set the question text
            this.questionText =
                question!!.title
            // The answer given before, which updateButtonStates shows on the buttons.
            this.previousAnswer = question!!.userAnswerValue
            // The question's files, in the type the preview and the full-screen viewers read.
            this.files.clear()
            // A null fileInfos leaves the list empty, and updateMediaPreview then hides the media
            // container.
            question!!.fileInfos?.mapTo(this.files) { it.toBeanFileInfo() }
            this.updateButtonStates() // update the button states
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    private fun hideMediaContainer() {
        mediaContainer!!.setVisibility(View.GONE)
    }


    /// method to submit answer
    private fun submitAnswer(mAnswer: String) {
        try {
            // All three hosts receive the question id as a string, "-1" as the second argument and
            // the tag as the answer; the feedback host also gets two 0.0f values.
            val questionId = question!!.questionID
            // With any other host activity nothing is sent, but the caller still redraws the
            // buttons as selected.
            if (this.activity is FeedbackActivityNewUI) {
                val activity = this.requireActivity() as FeedbackActivityNewUI
                activity.setQuestionAnswer(
                    questionId.toString(),
                    "-1",
                    mAnswer,
                    0.0f,
                    0.0f
                )
            } else if (this.activity is QuizActivityNewUI) {
                val activity = this.requireActivity() as QuizActivityNewUI
                activity.saveAnswer(
                    questionId.toString(),
                    "-1",
                    mAnswer
                )
            } else if (this.activity is AssessmentQuizActivity) {
                val activity = this.requireActivity() as AssessmentQuizActivity
                activity.recordAnswer(
                    questionId.toString(),
                    "-1",
                    mAnswer
                )
            }
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    private fun bindThumbnailClick() {
        try {
            thumbnailView!!.setOnClickListener { v: View? ->
                this.onThumbnailClicked(
                    v
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onThumbnailClicked(v: View?) {
        try {
            val intent = Intent()
            // Only the first file counts: type "image" opens the image viewer, "video" opens the
            // video viewer, and any other or empty type does nothing.
            if (files.size > 0 && files[0] != null) {
                if (!TextUtils.isEmpty(files[0]!!.type)) {
                    if (files[0]!!.type.equals("image", ignoreCase = true)) {
                        // The image viewer gets the full list with position 0, so it opens on the
                        // same file the preview shows.
                        intent.putExtra("object", files)
                        intent.putExtra("position", 0)
                        intent.putExtra("moduleId", files[0]!!.moduleID)
                        intent.putExtra("category", AppUtils.findModuleName("" + files[0]!!.moduleID))
                        intent.setClass(requireActivity(), ImageFullScreenActivity::class.java)
                        startActivity(intent)
                        ActivityHelper.afterLaunch(this.requireActivity())
                    } else if (files[0]!!.type.equals("video", ignoreCase = true)) {
                        // The video extras are all taken from the first file, plus a time of 0 and
                        // an isShowNext of "0".
                        intent.putExtra("path", files[0]!!.remoteURLPath)
                        intent.putExtra("filelink", files[0]!!.remoteURL)
                        intent.putExtra("filesize", files[0]!!.size)
                        intent.putExtra("time", 0)
                        intent.putExtra("fileid", files[0]!!.fileID)
                        intent.putExtra("id", files[0]!!.broadcastID)
                        intent.putExtra("moduleId", files[0]!!.moduleID)
                        intent.putExtra("category", AppUtils.findModuleName("" + files[0]!!.moduleID))
                        intent.putExtra("isShowNext", "0")
                        intent.setClass(requireActivity(), VideoFullScreenActivity::class.java)
                        startActivity(intent)
                        ActivityHelper.afterLaunch(this.requireActivity())
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on every resume, so the listeners are set again each time; setOnClickListener replaces
     * the previous listener rather than adding another.
     */
    override fun onResume() {
        super.onResume()
        try {
            this.setupListeners()
            this.releaseResources()
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    /// method to the setup the listeners
    private fun setupListeners() {
        this.initViews()
        this.bindClickListeners()
    }

    /// method to update the states of the button based on the previous selection answer states
    private fun updateButtonStates() {
        try {
            // set the question on the UI element
            if (TextUtils.isEmpty(questionText)) {
                questionTextView!!.setText("")
            } else {
                questionTextView!!.setText(questionText)
            }
            // With no saved answer both buttons keep their inflated look. An answer that matches
            // neither tag also changes nothing, and if both tags match, like wins because it is
            // checked first.
            if (!TextUtils.isEmpty(previousAnswer)) {
                // The tags come from loadThumbsConfig; concatenation turns a missing tag into
                // "null", which a real answer would not normally match.
                val like = "" + likeButton!!.tag
                val unLike = "" + dislikeButton!!.tag
                if (previousAnswer.equals(like, ignoreCase = true)) {
                    likeButton!!.setImageResource(R.drawable.thumbs_up_background_selection)
                    dislikeButton!!.setImageResource(R.drawable.thumbs_down_white_filled)
                    this.tintIcon(likeButton!!, R.color.foreground_100)
                    this.tintIcon(dislikeButton!!, R.color.foreground_70)
                } else if (previousAnswer.equals(unLike, ignoreCase = true)) {
                    likeButton!!.setImageResource(R.drawable.thumbs_up_background_white_fill)
                    dislikeButton!!.setImageResource(R.drawable.thumbs_down_background_selection)
                    this.tintIcon(dislikeButton!!, R.color.foreground_100)
                    this.tintIcon(likeButton!!, R.color.foreground_70)
                }
            }
            // This is inside the same try as the button updates, so an exception there also skips
            // the preview.
            updateMediaPreview()
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    private fun updateMediaPreview() {
        try {
            // For example, a first file of type "Video" loads its thumbnailURL and shows the play
            // icon, while "image" loads remoteURL itself; a null list element, an empty type or
            // any other type hides the container.
            if (files.size > 0) {
                val file: FileInfo? = files[0]
                if (file != null) {
                    val fileType = file?.type
                    if (!TextUtils.isEmpty(fileType)) {
                        if (fileType.equals("image", ignoreCase = true)) {
                            // Picasso loads asynchronously; the placeholder shows until the image
                            // arrives and stays if loading fails.
                            Picasso.get().load(
                                file?.remoteURL
                            )
                                .placeholder(R.drawable.video_placeholder_image_bg)
                                .error(R.drawable.video_placeholder_image_bg).into(thumbnailView)
                            // For images the play icon's visibility is left as the layout sets it.
                            thumbnailView!!.setVisibility(View.VISIBLE)
                            mediaContainer!!.setVisibility(View.VISIBLE)
                        } else if (fileType.equals("video", ignoreCase = true)) {
                            Picasso.get().load(
                                file?.thumbnailURL
                            )
                                .placeholder(R.drawable.video_placeholder_image_bg)
                                .error(R.drawable.video_placeholder_image_bg).into(thumbnailView)
                            thumbnailView!!.setVisibility(View.VISIBLE)
                            playIcon!!.setVisibility(View.VISIBLE)
                            mediaContainer!!.setVisibility(View.VISIBLE)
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

    /// method to load the thumbs config
    private fun loadThumbsConfig() {
        // The config is a JSON string read from preferences, shaped as
        // {"Thumbs":{"ThumbsUp":{"Value":…,"IsVisible":…},"ThumbsDown":{…}}}. With no config, or
        // no "Thumbs" key, tags and visibility stay as the layout defines them.
        val config = ApplicationLoader.getInstance().getPreferences().getFeedbackConfig()
        if (config == null) {
            return
        }
        // Malformed JSON or a non-object value throws here; onCreateView's catch logs it and skips
        // loading the question and binding the thumbnail click.
        val configModel = JsonParser.parseString(config).asJsonObject
        if (configModel.has("Thumbs")) {
            val thumbs =
                configModel.get("Thumbs").asJsonObject
            if (thumbs.has("ThumbsUp")) {
                val thumbsUp =
                    thumbs.get("ThumbsUp").asJsonObject
                if (thumbsUp.has("Value")) {
                    // getAsString also accepts a JSON number or boolean, so a Value of 1 becomes
                    // the tag "1".
                    val value: String? = thumbsUp.get("Value").asString
                    likeButton!!.setTag(value) // set the tag
                } else {
                    // "Like" is used only when the ThumbsUp object exists without a Value; without
                    // a ThumbsUp object the tag is left untouched.
                    likeButton!!.setTag("Like") // set the default tag
                }


                // this for the dynamic show/hide the button
                if (thumbsUp.has("IsVisible")) {
                    // Only the exact strings "1" and "true" show the button. Values such as
                    // "TRUE", "yes" or "0" hide it, and a missing IsVisible key leaves the
                    // layout's visibility.
                    val isVisible: String = thumbsUp.get("IsVisible").getAsString()
                    if (isVisible == "1" || isVisible == "true") {
                        likeButton!!.setVisibility(View.VISIBLE)
                    } else {
                        likeButton!!.setVisibility(View.GONE)
                    }
                }
            }
            if (thumbs.has("ThumbsDown")) {
                val thumbsDown =
                    thumbs.get("ThumbsDown").asJsonObject
                if (thumbsDown.has("Value")) {
                    val value: String = thumbsDown.get("Value").getAsString()
                    dislikeButton!!.setTag(value) // set the tag
                } else {
                    // "Dislike" is used only when the ThumbsDown object exists without a Value.
                    dislikeButton!!.setTag("Dislike") // set the default tag
                }

                // this for the dynamic show/hide the button
                if (thumbsDown.has("IsVisible")) {
                    val isVisible: String = thumbsDown.get("IsVisible").getAsString()
                    // Same rule as for thumbs-up: exactly "1" or "true" shows the button and
                    // anything else hides it.
                    if (isVisible == "1" || isVisible == "true") {
                        dislikeButton!!.setVisibility(View.VISIBLE)
                    } else {
                        dislikeButton!!.setVisibility(View.GONE)
                    }
                }
            }
        }
    }
}
