/*
 * Shows one feedback question as a title, an optional image or video preview and a like and a
 * dislike button, and reports the tapped choice to the host activity. onCreateView finds the
 * views, applies the stored feedback config to the buttons, binds the question and wires the
 * preview tap; onResume wires the two buttons. The config has to run before binding, because the
 * answer is matched against the button tags the config sets. The answer field is shared state:
 * bindQuestion seeds it from initialAnswer only while it is null, and each tap overwrites it, so a
 * rebuilt view keeps the last choice.
 */
package com.application.ui.mvvm.onboarding.coursev2.fragment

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
import com.application.R
import com.application.beans.FileInfo
import com.application.ui.activity.AssessmentQuizActivity
import com.application.ui.activity.ImageFullScreenActivity
import com.application.ui.activity.VideoFullScreenActivity
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingFeedbackActivityNewUI
import com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingQuizActivityNewUI
import com.application.utils.ApplicationLoader
import com.google.gson.JsonParser
import unnamed.ActivityNavigator
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.FSUtils
import com.squareup.picasso.Picasso
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.content.ContextCompat

/**
 * Onboarding question: shows like/dislike (ThumbsUp/ThumbsDown) feedback options
 * with click-to-view support for images and videos.
 */
class OnboardingFeedbackLikeDislikeFragmentNewUI : Fragment() {

    /**
     * Question title copied in bindQuestion; a null or empty title is shown as empty text.
     */
    private var title: String? = null
    /**
     * Media of the bound question. Only the first entry is previewed and opened, and a null first
     * entry is treated as no media.
     */
    private val fileInfos = ArrayList<FileInfo?>()

    private lateinit var titleView: AppCompatTextView
    private lateinit var likeButton: ImageView
    private lateinit var dislikeButton: ImageView

    private lateinit var mediaContainer: ConstraintLayout
    private lateinit var thumbnailView: ImageView
    private lateinit var playIcon: ImageView

    private var position: Int = 0
    /**
     * Current choice, compared ignoring case with the button tags. It stays null until seeded from
     * initialAnswer or set by a tap; while null or empty, updateViews changes neither icon.
     */
    private var answer: String? = null
    private var moduleId: String? = null
    /**
     * Read only when answer is still null at bind time.
     */
    private var initialAnswer: String? = null
    private var question: Question? = null

    companion object Factory {
        private val TAG = OnboardingFeedbackLikeDislikeFragmentNewUI::class.java.simpleName

        fun newInstance(
            pos: Int,
            moduleId: String?,
            initialAnswer: String?,
            question: Question?
        ): OnboardingFeedbackLikeDislikeFragmentNewUI {
            // Values are set as fields on this instance; only the question is also kept in the
            // arguments, which a fragment Android makes again gets back. A null question makes
            // bindQuestion throw; the error is logged and the title stays unbound.
            val frag = OnboardingFeedbackLikeDislikeFragmentNewUI()
            frag.position = pos
            frag.question = question
            frag.moduleId = moduleId
            frag.initialAnswer = initialAnswer
            frag.arguments = Bundle().apply { putParcelable("question", question) }
            return frag
        }
    }

    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A question already set by newInstance takes priority; the arguments are read only when
        // the field is null.
        if (question == null) question = arguments?.getParcelable("question")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView =
            inflater.inflate(
                R.layout.fragment_onboarding_feedback_like_dislike_new_ui,
                container,
                false
            )
        // Views are found first because parseFeedbackConfig writes the button tags and visibility.
        // The config then runs before bindQuestion so that updateViews can compare the answer
        // against those tags. An exception from any step lands in the catch below and skips the
        // steps after it; for example, malformed config JSON leaves the question unbound and the
        // preview without a tap handler.
        try {
            titleView = rootView.findViewById(R.id.quizTitle)
            likeButton = rootView.findViewById(R.id.likeButton)
            dislikeButton = rootView.findViewById(R.id.dislikeButton)

            mediaContainer = rootView.findViewById(R.id.mediaContainer)
            thumbnailView = rootView.findViewById(R.id.thumbnailView)
            playIcon = rootView.findViewById(R.id.playIcon)

            parseFeedbackConfig()
            bindQuestion()
            setupThumbnailClick()
        } catch (error: Exception) {
            FSUtils.logException(TAG, error)
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Button listeners are set again on each resume; setOnClickListener replaces the earlier
        // listener, so a tap is not handled twice.
        try {
            setupUi()
            releaseViews()
        } catch (error: Exception) {
            FSUtils.logException(TAG, error)
        }
    }

    private fun setupUi() {
        prepareViews()
        setClickListeners()
    }

    private fun prepareViews() {
        // Views initialized in onCreateView
    }

    private fun releaseViews() {
    }

    private fun bindQuestion() {
        try {
            // fileInfos is emptied and refilled from the question on every bind, in the type the
            // preview and the full-screen viewers read, so no stale media from an earlier question is
            // shown.
            title = question!!.title
            fileInfos.clear()
            question!!.fileInfos?.mapTo(fileInfos) { it.toBeanFileInfo() }
            // initialAnswer only fills an empty answer, so a choice tapped before the view was
            // rebuilt is not replaced by the value passed to newInstance.
            if (answer == null) {
                answer = initialAnswer
            }
            updateViews()
        } catch (error: Exception) {
            FSUtils.logException(TAG, error)
        }
    }

    private fun updateViews() {
        try {
            if (TextUtils.isEmpty(title)) {
                titleView.text = ""
            } else {
                titleView.text = title
            }

            // Concatenating with an empty string turns each tag into text. Example: answer "like"
            // and like tag "Like" match ignoring case, which gives a filled like icon tinted green
            // and a thin dislike icon in the text color. An answer that matches neither tag
            // changes no icons.
            if (!TextUtils.isEmpty(answer)) {
                val like = "" + likeButton.tag
                val dislike = "" + dislikeButton.tag
                if (answer.equals(like, ignoreCase = true)) {
                    likeButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.pre_ic_like
                        )
                    )
                    dislikeButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.pre_ic_dislike_thin
                        )
                    )
                    // Tinting follows setImageDrawable because tintIcon wraps whatever drawable
                    // the view holds at that moment.
                    tintIcon(likeButton, R.color.color_green)
                    tintIcon(dislikeButton, R.color.textColor)
                } else if (answer.equals(dislike, ignoreCase = true)) {
                    likeButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.ic_like_thin
                        )
                    )
                    dislikeButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.pre_ic_dislike
                        )
                    )
                    tintIcon(dislikeButton, R.color.color_green)
                    tintIcon(likeButton, R.color.textColor)
                }
            }

            // The preview is refreshed on every updateViews call, whatever the answer is.
            loadThumbnail()
        } catch (error: Exception) {
            FSUtils.logException(TAG, error)
        }
    }

    private fun loadThumbnail() {
        try {
            // Only fileInfos[0] is considered. Example: a first entry of type "VIDEO" loads its
            // thumbnailURL and shows the play icon, while type "image" loads remoteURL itself. A
            // null entry, an empty type or any other type hides the media container.
            if (fileInfos.isNotEmpty()) {
                val fileInfo = fileInfos[0]
                if (fileInfo != null) {
                    val type = fileInfo.type
                    if (!TextUtils.isEmpty(type)) {
                        if (type.equals("image", ignoreCase = true)) {
                            // Picasso shows default_img while the image loads and again if the
                            // load fails, so a failed load still leaves an image in place.
                            Picasso
                                .get()
                                .load(fileInfo.remoteURL)
                                .placeholder(R.drawable.default_img)
                                .error(R.drawable.default_img)
                                .into(thumbnailView)
                            thumbnailView.visibility = View.VISIBLE
                            mediaContainer.visibility = View.VISIBLE
                        } else if (type.equals("video", ignoreCase = true)) {
                            Picasso
                                .get()
                                .load(fileInfo.thumbnailURL)
                                .placeholder(R.drawable.default_img)
                                .error(R.drawable.default_img)
                                .into(thumbnailView)
                            thumbnailView.visibility = View.VISIBLE
                            playIcon.visibility = View.VISIBLE
                            mediaContainer.visibility = View.VISIBLE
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
        } catch (error: Exception) {
            // Failures here are only printed, not passed to FSUtils.
            error.printStackTrace()
        }
    }

    private fun hideThumbnail() {
        // Only the container is hidden; the visibility of the thumbnail and the play icon is left
        // as it was.
        mediaContainer.visibility = View.GONE
    }

    private fun setClickListeners() {
        try {
            // Each tap first reports the tag value through recordAnswer, then swaps the icons and
            // tints exactly as updateViews does for a restored answer, so both paths show the same
            // state.
            likeButton.setOnClickListener {
                recordAnswer("" + likeButton.tag)
                likeButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.pre_ic_like
                    )
                )
                dislikeButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.pre_ic_dislike_thin
                    )
                )
                tintIcon(likeButton, R.color.color_green)
                tintIcon(dislikeButton, R.color.textColor)
            }

            dislikeButton.setOnClickListener {
                recordAnswer("" + dislikeButton.tag)
                likeButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_like_thin
                    )
                )
                dislikeButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.pre_ic_dislike
                    )
                )
                tintIcon(dislikeButton, R.color.color_green)
                tintIcon(likeButton, R.color.textColor)
            }
        } catch (error: Exception) {
            FSUtils.logException(TAG, error)
        }
    }

    private fun setupThumbnailClick() {
        try {
            thumbnailView.setOnClickListener {
                try {
                    val intent = Intent()
                    // Nothing opens unless the first entry exists and has a type; types other than
                    // image and video are ignored.
                    if (fileInfos.size > 0 && fileInfos[0] != null && !TextUtils.isEmpty(fileInfos[0]!!.type)) {
                        if (fileInfos[0]!!.type.equals("image", ignoreCase = true)) {
                            // The image viewer receives the whole list and starts at index 0.
                            intent.putExtra("object", fileInfos)
                            intent.putExtra("position", 0)
                            intent.putExtra("moduleId", fileInfos[0]!!.moduleID)
                            intent.putExtra(
                                "category",
                                AppUtils.findModuleName("" + fileInfos[0]!!.moduleID)
                            )
                            intent.setClass(requireActivity(), ImageFullScreenActivity::class.java)
                            startActivity(intent)
                            ActivityNavigator.onActivityLaunched(requireActivity())
                        } else if (fileInfos[0]!!.type.equals("video", ignoreCase = true)) {
                            // The video viewer gets only the first file's fields, starting at time
                            // 0 with isShowNext set to "0".
                            intent.putExtra("path", fileInfos[0]!!.remoteURLPath)
                            intent.putExtra("filelink", fileInfos[0]!!.remoteURL)
                            intent.putExtra("filesize", fileInfos[0]!!.getSize())
                            intent.putExtra("time", 0)
                            intent.putExtra("fileid", fileInfos[0]!!.fileID)
                            intent.putExtra("id", fileInfos[0]!!.broadcastID)
                            intent.putExtra("moduleId", fileInfos[0]!!.moduleID)
                            intent.putExtra(
                                "category",
                                AppUtils.findModuleName("" + fileInfos[0]!!.moduleID)
                            )
                            intent.putExtra("isShowNext", "0")
                            intent.setClass(requireActivity(), VideoFullScreenActivity::class.java)
                            startActivity(intent)
                            ActivityNavigator.onActivityLaunched(requireActivity())
                        }
                    }
                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    private fun recordAnswer(mAnswer: String) {
        // The answer is stored before reporting, so the local state holds even if the report
        // throws or the host is none of the three activity types.
        answer = mAnswer
        try {
            // A null question throws here; the error is logged and the choice is kept only in the
            // answer field.
            val questionId = question!!.questionID
            val activity = requireActivity()
            // The host is chosen by type: the feedback activity gets setAnswer with two extra 0f
            // values, and the quiz and assessment activities get recordAnswer. All three receive
            // the question id as a string and "-1" as the second argument.
            if (activity is OnboardingFeedbackActivityNewUI) {
                activity.setAnswer(questionId.toString(), "-1", mAnswer, 0f, 0f)
            } else if (activity is OnboardingQuizActivityNewUI) {
                activity.recordAnswer(questionId.toString(), "-1", mAnswer)
            } else if (activity is AssessmentQuizActivity) {
                activity.recordAnswer(questionId.toString(), "-1", mAnswer)
            }
        } catch (error: Exception) {
            FSUtils.logException(TAG, error)
        }
    }

    private fun tintIcon(imageView: ImageView, colorRes: Int) {
        try {
            val color = ContextCompat.getColor(imageView.context, colorRes)
            // mutate gives this view its own drawable state, so the tint does not spread to other
            // drawables loaded from the same resource. SRC_IN keeps the icon's shape and alpha and
            // replaces its colors with the tint.
            val drawable = DrawableCompat.wrap(imageView.drawable).mutate()
            DrawableCompat.setTint(drawable, color)
            DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN)
            imageView.setImageDrawable(drawable)
        } catch (error: Exception) {
            FSUtils.logException(TAG, error)
        }
    }

    private fun parseFeedbackConfig() {
        // Reads the Thumbs section of the stored config JSON; a null config leaves both buttons
        // untouched.
        val configJson = ApplicationLoader
            .getInstance()
            .preferences
            .getFeedbackConfig()
        if (configJson != null) {
            // Parse errors and non-object values throw out of this method and are caught in
            // onCreateView.
            val jsonObject = JsonParser.parseString(configJson).asJsonObject
            if (jsonObject.has("Thumbs")) {
                val thumbs = jsonObject["Thumbs"].asJsonObject
                // Example: {"Thumbs":{"ThumbsUp":{"Value":"Yes","IsVisible":"0"}}} tags the like
                // button "Yes" and hides it. ThumbsDown is absent, so the dislike button keeps its
                // tag and visibility.
                if (thumbs.has("ThumbsUp")) {
                    val thumbsUp = thumbs["ThumbsUp"].asJsonObject
                    // Without Value the tag falls back to "Like". IsVisible is compared as text,
                    // so only "1" or "true" shows the button (a JSON true also reads as "true"),
                    // and a missing key leaves visibility unchanged.
                    if (thumbsUp.has("Value")) {
                        likeButton.tag = thumbsUp["Value"].asString
                    } else {
                        likeButton.tag = "Like"
                    }
                    if (thumbsUp.has("IsVisible")) {
                        val visible = thumbsUp["IsVisible"].asString
                        if (visible == "1" || visible == "true") {
                            likeButton.visibility = View.VISIBLE
                        } else {
                            likeButton.visibility = View.GONE
                        }
                    }
                }
                if (thumbs.has("ThumbsDown")) {
                    val thumbsDown = thumbs["ThumbsDown"].asJsonObject
                    // Same rules as ThumbsUp, with "Dislike" as the fallback tag.
                    if (thumbsDown.has("Value")) {
                        dislikeButton.tag = thumbsDown["Value"].asString
                    } else {
                        dislikeButton.tag = "Dislike"
                    }
                    if (thumbsDown.has("IsVisible")) {
                        val visible = thumbsDown["IsVisible"].asString
                        if (visible == "1" || visible == "true") {
                            dislikeButton.visibility = View.VISIBLE
                        } else {
                            dislikeButton.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

}
