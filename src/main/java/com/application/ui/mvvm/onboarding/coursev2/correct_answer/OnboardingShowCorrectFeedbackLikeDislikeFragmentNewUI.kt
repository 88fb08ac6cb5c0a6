/*
 * Shows a quiz question's title with a thumbs up / thumbs down choice and an optional image or
 * video thumbnail that opens full screen when tapped. In onCreateView the views are bound,
 * readThumbsConfig sets each icon's tag and visibility from a JSON preference, loadFeedbackState
 * copies the question's title, answer and files and renders them, and the thumbnail click is
 * wired. onResume then attaches the like/dislike listeners. The current choice is the tag string
 * of the picked icon, matched case-insensitively. quizQuestion has to be assigned before the view
 * is created.
 */
package com.application.ui.mvvm.onboarding.coursev2.correct_answer

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView

import com.application.R
import com.application.beans.FileInfo
import com.application.ui.activity.ImageFullScreenActivity
import com.application.ui.activity.VideoFullScreenActivity
import com.application.utils.ApplicationLoader
import com.google.gson.JsonParser

import java.util.ArrayList

import unnamed.AppUtils
import androidx.fragment.app.Fragment
import com.application.beans.QuizQuestion
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.content.ContextCompat
import unnamed.ActivityNavigator

/**
 * The public quizQuestion is the only input. selectedValue is private and is changed only by this
 * class, and nothing here writes it back to quizQuestion.
 */
class OnboardingShowCorrectFeedbackLikeDislikeFragmentNewUI : Fragment() {

    // views
    private var titleView: AppCompatTextView? = null
    /**
     * Their tags hold the answer strings that selectedValue is compared against and set to.
     */
    private var thumbsUpView: ImageView? = null
    private var thumbsDownView: ImageView? = null

    private var thumbnailContainer: RelativeLayout? = null
    private var thumbnailView: ImageView? = null
    private var playIcon: ImageView? = null

    // source
    var quizQuestion: QuizQuestion? = null
    /**
     * Copied from quizQuestion in loadFeedbackState. After that, selectedValue follows the user's
     * clicks.
     */
    private var text: String? = null
    private var selectedValue: String? = null
    /**
     * Only the first entry is previewed or opened, though image mode hands the whole list to the
     * viewer.
     */
    private val fileList = ArrayList<FileInfo>()

    companion object {
        private val TAG: String = OnboardingShowCorrectFeedbackLikeDislikeFragmentNewUI::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing id or a different view type makes a cast throw. The catch below logs it and
        // skips every later step, including the config and the bindings.
        val view = inflater.inflate(R.layout.cn_fragment_show_correct_feedback_like_dislike_new_ui, container, false)
        try {
            titleView = view.findViewById<View>(R.id.tv_description) as AppCompatTextView
            thumbsUpView = view.findViewById<View>(R.id.iv_like) as ImageView
            thumbsDownView = view.findViewById<View>(R.id.iv_dislike) as ImageView

            thumbnailContainer = view.findViewById<View>(R.id.llFile) as RelativeLayout
            thumbnailView = view.findViewById<View>(R.id.ivPrevious) as ImageView
            playIcon = view.findViewById<View>(R.id.ivplay) as ImageView

            // readThumbsConfig must run first because bindFeedback compares selectedValue with the
            // tags it assigns. If the tags are set later, a stored answer would not highlight.
            readThumbsConfig()
            loadFeedbackState()
            bindThumbnailClick()

        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        try {
            // Runs on every resume and re-attaches the click listeners. initState and clearState
            // have empty bodies.
            setupViews()
            clearState()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    // ================= SETUP =================

    private fun setupViews() {
        initState()
        bindClickListeners()
    }

    private fun loadFeedbackState() {
        try {
            // If quizQuestion is null, the !! throws and the exception is logged below, so the
            // layout keeps its defaults and fileList stays empty.
            text = quizQuestion!!.title
            selectedValue = quizQuestion!!.userAnswerValue

            fileList.clear()
            fileList.addAll(quizQuestion!!.getmArrayListFileInfo())

            bindFeedback()

        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun bindFeedback() {
        try {

            // A null or empty title is shown as an empty string.
            if (TextUtils.isEmpty(text)) {
                titleView!!.text = ""
            } else {
                titleView!!.text = text
            }

            // With no stored answer, the icons keep their layout drawables and colors. A value
            // that matches neither tag also leaves them unchanged.
            if (!TextUtils.isEmpty(selectedValue)) {

                // Concatenation turns a null tag into the text "null", so a stored "Like" matches
                // nothing when no tag was set.
                val likeTag = "" + thumbsUpView!!.tag
                val dislikeTag = "" + thumbsDownView!!.tag

                // The comparison ignores case, so a stored "like" matches a tag of "Like".
                if (selectedValue.equals(likeTag, ignoreCase = true)) {
                    // Both drawables are reset before tinting so each tintIcon call wraps a fresh
                    // drawable and not one tinted earlier.
                    thumbsUpView!!.setImageResource(R.drawable.rename_icon_round_thumbs_up)
                    thumbsDownView!!.setImageResource(R.drawable.rename_icon_round_thumbs_down)
                    tintIcon(thumbsUpView!!, R.color.green_principal)
                    tintIcon(thumbsDownView!!, R.color.gray_dark)
                } else if (selectedValue.equals(dislikeTag, ignoreCase = true)) {
                    thumbsUpView!!.setImageResource(R.drawable.rename_icon_round_thumbs_up)
                    thumbsDownView!!.setImageResource(R.drawable.rename_icon_round_thumbs_down)
                    tintIcon(thumbsDownView!!, R.color.green_principal)
                    tintIcon(thumbsUpView!!, R.color.gray_dark)
                }
            }

            showMedia()

        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    // ================= MEDIA =================

    private fun showMedia() {
        try {
            // The container is hidden for an empty list, a null first entry, or an empty or
            // unrecognised type such as "pdf".
            if (fileList.size > 0) {

                val media = fileList[0]

                if (media != null) {

                    val type = media.type

                    if (!TextUtils.isEmpty(type)) {
                        if (type.equals("image", ignoreCase = true)) {
                            // An image previews its own remote URL, while a video previews its
                            // thumbnail URL. The placeholder shows while loading and on failure.
                            Picasso.get()
                                .load(media.remoteURL)
                                .placeholder(R.drawable.rename_ic_placeholder)
                                .error(R.drawable.rename_ic_placeholder)
                                .into(thumbnailView)

                            thumbnailView!!.visibility = View.VISIBLE
                            thumbnailContainer!!.visibility = View.VISIBLE

                        } else if (type.equals("video", ignoreCase = true)) {
                            Picasso.get()
                                .load(media.thumbnailURL)
                                .placeholder(R.drawable.rename_ic_placeholder)
                                .error(R.drawable.rename_ic_placeholder)
                                .into(thumbnailView)

                            thumbnailView!!.visibility = View.VISIBLE
                            // Only video shows the play icon. For images its visibility is left as
                            // the layout sets it.
                            playIcon!!.visibility = View.VISIBLE
                            thumbnailContainer!!.visibility = View.VISIBLE

                        } else {
                            hideContainer()
                        }
                    } else {
                        hideContainer()
                    }

                } else {
                    hideContainer()
                }

            } else {
                hideContainer()
            }

        } catch (e: Exception) {
            // Failures here are only printed, not sent to FirestoreLogger.
            e.printStackTrace()
        }
    }

    /**
     * Only the container is hidden. The visibility of its children is left as is.
     */
    private fun hideContainer() {
        thumbnailContainer!!.visibility = View.GONE
    }

    private fun bindThumbnailClick() {
        try {

            // The listener is attached even when the container is hidden. openFileFullScreen
            // re-checks the first file itself.
            thumbnailView!!.setOnClickListener { v ->
                openFileFullScreen(v)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openFileFullScreen(v: View?) {
        try {

            val intent = Intent()

            // These checks mirror showMedia, so a tap on a missing or unknown file type does
            // nothing.
            if (fileList.size > 0 && fileList[0] != null) {

                if (!TextUtils.isEmpty(fileList[0].type)) {

                    if (fileList[0].type.equals("image", ignoreCase = true)) {

                        // The ArrayList is passed as a Serializable extra and the viewer starts at
                        // index 0.
                        intent.putExtra("object", fileList)
                        intent.putExtra("position", 0)
                        intent.putExtra("moduleId", fileList[0].moduleID)
                        // The category is looked up from the module id converted to a string.
                        intent.putExtra("category", AppUtils.findModuleName("" + fileList[0].moduleID))
                        intent.setClass(requireActivity(), ImageFullScreenActivity::class.java)
                        startActivity(intent)
                        ActivityNavigator.applyOpenTransition(requireActivity())

                    } else if (fileList[0].type.equals("video", ignoreCase = true)) {

                        intent.putExtra("path", fileList[0].remoteURLPath)
                        intent.putExtra("filelink", fileList[0].remoteURL)
                        intent.putExtra("filesize", fileList[0].size)
                        // Video playback starts at time 0, and "0" is sent as the show-next flag.
                        intent.putExtra("time", 0)
                        intent.putExtra("fileid", fileList[0].fileID)
                        intent.putExtra("id", fileList[0].broadcastID)
                        intent.putExtra("moduleId", fileList[0].moduleID)
                        intent.putExtra("category", AppUtils.findModuleName("" + fileList[0].moduleID))
                        intent.putExtra("isShowNext", "0")
                        intent.setClass(requireActivity(), VideoFullScreenActivity::class.java)
                        startActivity(intent)
                        ActivityNavigator.applyOpenTransition(requireActivity())

                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ================= CLICK =================

    private fun bindClickListeners() {

        try {
            // The fragment is passed explicitly, and the handlers act on its fields through that
            // reference.
            thumbsUpView!!.setOnClickListener { view -> selectThumbsUp(this@OnboardingShowCorrectFeedbackLikeDislikeFragmentNewUI, view) }
            thumbsDownView!!.setOnClickListener { view -> selectThumbsDown(this@OnboardingShowCorrectFeedbackLikeDislikeFragmentNewUI, view) }
        }catch (e: Exception){
            FirestoreLogger.logException(TAG, e)
        }


    }

    private fun selectThumbsUp(
        fragment: OnboardingShowCorrectFeedbackLikeDislikeFragmentNewUI,
        view: View
    ) {
        // The choice becomes the icon's tag as text. For example, tag "Like" gives "Like", and no
        // tag gives "null".
        fragment.selectedValue = "" + fragment.thumbsUpView!!.tag
        fragment.thumbsUpView!!.setImageResource(R.drawable.rename_icon_round_thumbs_up)
        fragment.thumbsDownView!!.setImageResource(R.drawable.rename_icon_round_thumbs_down)
        fragment.tintIcon(fragment.thumbsUpView!!, R.color.green_principal)
        fragment.tintIcon(fragment.thumbsDownView!!, R.color.gray_dark)
    }

    private fun selectThumbsDown(
        fragment: OnboardingShowCorrectFeedbackLikeDislikeFragmentNewUI,
        view: View
    ) {
        fragment.selectedValue = "" + fragment.thumbsDownView!!.tag
        fragment.thumbsUpView!!.setImageResource(R.drawable.rename_icon_round_thumbs_up)
        fragment.thumbsDownView!!.setImageResource(R.drawable.rename_icon_round_thumbs_down)
        fragment.tintIcon(fragment.thumbsDownView!!, R.color.green_principal)
        fragment.tintIcon(fragment.thumbsUpView!!, R.color.gray_dark)
    }

    // ================= HELPERS =================

    private fun tintIcon(imageView: ImageView, color: Int) {
        try {

            // Resolves the color resource to an ARGB int using the view's context.
            val tintColor = ContextCompat.getColor(
                imageView.context,
                color
            )

            // mutate keeps the tint from spreading to other drawables that share the same resource
            // state. A null drawable makes wrap throw, and the exception is logged.
            val drawable = DrawableCompat.wrap(
                imageView.drawable
            ).mutate()

            DrawableCompat.setTint(drawable, tintColor)
            // SRC_IN paints the tint only where the icon has pixels, keeping its shape and alpha.
            DrawableCompat.setTintMode(
                drawable,
                PorterDuff.Mode.SRC_IN
            )

            imageView.setImageDrawable(drawable)

        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun initState() {

    }

    private fun clearState() {

    }

    // Applies the configured tag and visibility to the thumbs up/down icons
    private fun readThumbsConfig() {
        // Expected shape is {"Thumbs":{"ThumbsUp":{"Value":..,"IsVisible":..},"ThumbsDown":{..}}}.
        // Malformed JSON or a non-object node throws here, and the exception is caught by
        // onCreateView's handler, which skips loading the question.
        val json = ApplicationLoader.getInstance().preferences.getFeedbackConfig()
        if (json != null) {
            val root = JsonParser.parseString(json).asJsonObject
            if (root.has("Thumbs")) {
                val thumbs = root.get("Thumbs").asJsonObject
                if (thumbs.has("ThumbsUp")) {
                    val thumbsUp = thumbs.get("ThumbsUp").asJsonObject
                    // A missing Value falls back to "Like". If ThumbsUp itself is absent, the tag
                    // stays as the layout set it.
                    if (thumbsUp.has("Value")) thumbsUpView!!.tag = thumbsUp.get("Value").asString
                    else thumbsUpView!!.tag = "Like"
                    if (thumbsUp.has("IsVisible")) {
                        // Only "1" or "true" (case-sensitive) shows the icon, so "TRUE" or "0"
                        // hides it. A JSON boolean true also reads as "true".
                        val visibility = thumbsUp.get("IsVisible").asString
                        if (visibility == "1" || visibility == "true")
                            thumbsUpView!!.visibility = View.VISIBLE
                        else
                            thumbsUpView!!.visibility = View.GONE
                    }
                }
                if (thumbs.has("ThumbsDown")) {
                    val thumbsDown = thumbs.get("ThumbsDown").asJsonObject
                    // A missing Value falls back to "Dislike". If ThumbsDown is absent, the tag
                    // and visibility are left unchanged.
                    if (thumbsDown.has("Value")) thumbsDownView!!.tag = thumbsDown.get("Value").asString
                    else thumbsDownView!!.tag = "Dislike"
                    if (thumbsDown.has("IsVisible")) {
                        val visibility = thumbsDown.get("IsVisible").asString
                        if (visibility == "1" || visibility == "true")
                            thumbsDownView!!.visibility = View.VISIBLE
                        else
                            thumbsDownView!!.visibility = View.GONE
                    }
                }
            }
        }
    }



}
