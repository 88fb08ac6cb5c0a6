/*
 * Shows a quiz question's title with a thumbs up/down pair and, when the question's first file is
 * an image or video, a thumbnail that opens it full screen. onCreateView binds the views, then
 * applyThumbsConfig sets each button's tag and visibility from a stored JSON config. After that,
 * loadData copies the title, the user's answer and the files from quizQuestion, and
 * refreshFeedbackButtons highlights the button whose tag matches that answer before
 * refreshMediaPreview fills the thumbnail. The config must run before loadData, because the
 * matching reads those tags. onResume attaches click listeners that switch the highlight on screen
 * only.
 */
package com.application.ui.kotlin.activity.custom_course.ui.correct_answer

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.application.R
import com.application.beans.FileInfo
import com.application.ui.activity.ImageFullScreenActivity
import com.application.ui.activity.VideoFullScreenActivity
import com.application.ui.fragment.FeedbackSubjectiveFragment
import com.application.utils.ApplicationLoader
import com.google.gson.JsonParser

import androidx.fragment.app.Fragment
import unnamed.ActivityNavigator
import unnamed.AppUtils
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso
import com.application.beans.QuizQuestion

class ShowCorrectFeedbackLikeDislikeFragmentNewUI : Fragment() {


    private var question: String?=null
    private var titleView: AppCompatTextView?=null
    private var likeButton: ImageView?=null
    private var dislikeButton: ImageView?=null
    /**
     * Set from outside and read only by loadData during onCreateView, so it must be assigned
     * before the fragment's view is created.
     */
    var quizQuestion: QuizQuestion?=null
    /**
     * Only the first entry drives the preview and the full-screen tap, but the image viewer
     * receives the whole list.
     */
    private val fileList = ArrayList<FileInfo?>()
    /**
     * The user's stored answer, compared without regard to case against the buttons' tags to
     * decide which one starts highlighted.
     */
    private var selectedTag: String?=null
    private var mediaContainer: RelativeLayout?=null
    private var thumbnailView: ImageView?=null
    private var playIconView: ImageView?=null

    /**
     * A tap changes only the icons and tints; neither selectedTag nor quizQuestion is updated. The
     * image is set before tinting because tintIcon wraps whatever drawable the view holds at that
     * moment, so the order puts the tint on the new icon.
     */
    private fun setupClickListeners() {
        try {
            likeButton!!.setOnClickListener(View.OnClickListener {
                likeButton!!.setImageResource(R.drawable.thumbs_up_selected_icon)
                dislikeButton!!.setImageResource(R.drawable.thumbs_down_gray_icon)
                tintIcon(likeButton!!, R.color.colorPrimary)
                tintIcon(dislikeButton!!, R.color.fivePercentBlack)
            })
            dislikeButton!!.setOnClickListener(View.OnClickListener {
                likeButton!!.setImageResource(R.drawable.thumbs_up_gray_icon)
                dislikeButton!!.setImageResource(R.drawable.thumbs_down_selected_icon)
                tintIcon(dislikeButton!!, R.color.colorPrimary)
                tintIcon(likeButton!!, R.color.fivePercentBlack)
            })
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun prepareViews() {

    }

    private fun loadData() {
        try {
            // quizQuestion must be set before the view is created; if it is not, this throws and
            // the title and media stay empty.
            question=quizQuestion!!.getTitle()
            selectedTag=quizQuestion!!.getUserAnswerValue()
            // Cleared first so a repeated load does not duplicate files.
            fileList.clear()
            fileList.addAll(quizQuestion!!.getmArrayListFileInfo())
            refreshFeedbackButtons()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun onResumeExtra() {

    }

    /**
     * Used for every case where the first file cannot be previewed: no files, a null entry, an
     * empty type or a type other than image or video.
     */
    private fun hideMediaContainer() {
        mediaContainer!!.setVisibility(View.GONE)
    }

    private fun setupThumbnailClick() {
        try {
            thumbnailView!!.setOnClickListener { openMediaFullScreen(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Looks only at fileList[0], matching its type without regard to case; any other type, or an
     * empty list, does nothing. For example, with files [video, image], the video player opens
     * with the first item's path, link, size, ids and a start time of 0.
     */
    private fun openMediaFullScreen(v: View) {
        try {
            val intent = Intent()
            if (fileList.size > 0 && fileList.get(0) != null) {
                val firstItem = fileList.get(0)!!
                if (!TextUtils.isEmpty(firstItem.type)) {
                    if (firstItem.type.equals("image", ignoreCase = true)) {
                        // The image viewer gets every file plus position 0, so it starts on the
                        // first one.
                        intent.putExtra("object", fileList)
                        intent.putExtra("position", 0)
                        intent.putExtra("moduleId", firstItem.moduleID)
                        intent.putExtra("category", AppUtils.findModuleName("" + firstItem.moduleID))
                        // activity!! throws once the fragment is detached; the catch below only
                        // prints the stack trace.
                        intent.setClass(activity!!, ImageFullScreenActivity::class.java)
                        startActivity(intent)
                        ActivityNavigator.applyOpenTransition(activity)
                    } else if (firstItem.type.equals("video", ignoreCase = true)) {
                        intent.putExtra("path", firstItem.remoteURLPath)
                        intent.putExtra("filelink", firstItem.remoteURL)
                        intent.putExtra("filesize", firstItem.size)
                        intent.putExtra("time", 0)
                        intent.putExtra("fileid", firstItem.fileID)
                        intent.putExtra("id", firstItem.broadcastID)
                        intent.putExtra("moduleId", firstItem.moduleID)
                        intent.putExtra("category", AppUtils.findModuleName("" + firstItem.moduleID))
                        intent.putExtra("isShowNext", "0")
                        intent.setClass(activity!!, VideoFullScreenActivity::class.java)
                        startActivity(intent)
                        ActivityNavigator.applyOpenTransition(activity)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initViews() {
        prepareViews()
        setupClickListeners()
    }

    /**
     * Worked case: a config giving ThumbsUp the Value "Yes" and a stored answer of "yes"
     * highlights thumbs up and greys thumbs down. An answer that matches neither tag leaves both
     * icons as the layout drew them.
     */
    private fun refreshFeedbackButtons() {
        try {
            if (TextUtils.isEmpty(question))
                titleView!!.setText("")
            else
                titleView!!.setText(question)

            if (!TextUtils.isEmpty(selectedTag)) {
                // A button whose tag was never set yields the string "null" here, since the tag is
                // concatenated into a string.
                val likeTag = "" + likeButton!!.getTag()
                val dislikeTag = "" + dislikeButton!!.getTag()
                if (selectedTag.equals(likeTag, ignoreCase = true)) {
                    likeButton!!.setImageResource(R.drawable.thumbs_up_selected_icon)
                    dislikeButton!!.setImageResource(R.drawable.thumbs_down_gray_icon)
                    tintIcon(likeButton!!, R.color.colorPrimary)
                    tintIcon(dislikeButton!!, R.color.fivePercentBlack)
                } else if (selectedTag.equals(dislikeTag, ignoreCase = true)) {
                    likeButton!!.setImageResource(R.drawable.thumbs_up_gray_icon)
                    dislikeButton!!.setImageResource(R.drawable.thumbs_down_selected_icon)
                    tintIcon(dislikeButton!!, R.color.colorPrimary)
                    tintIcon(likeButton!!, R.color.fivePercentBlack)
                }
            }

            // This call sits inside the same try, so an exception while setting the buttons also
            // skips the preview.
            refreshMediaPreview()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * An image shows its remoteURL directly. A video shows its thumbnailURL and also reveals the
     * play icon. Picasso falls back to defaultimage while loading and on error. Only VISIBLE is
     * ever set on the thumbnail and play icon here; the hide paths act on the container alone.
     */
    private fun refreshMediaPreview() {
        try {
            if (fileList.size > 0) {
                val fileInfo = fileList.get(0)
                if (fileInfo != null) {
                    val type = fileInfo.type
                    if (!TextUtils.isEmpty(type)) {
                        if (type.equals("image", ignoreCase = true)) {
                            Picasso.get().load(fileInfo.remoteURL)
                                .placeholder(R.drawable.defaultimage).error(R.drawable.defaultimage)
                                .into(thumbnailView)
                            thumbnailView!!.setVisibility(View.VISIBLE)
                            mediaContainer!!.setVisibility(View.VISIBLE)
                        } else if (type.equals("video", ignoreCase = true)) {
                            Picasso.get().load(fileInfo.thumbnailURL)
                                .placeholder(R.drawable.defaultimage).error(R.drawable.defaultimage)
                                .into(thumbnailView)
                            thumbnailView!!.setVisibility(View.VISIBLE)
                            playIconView!!.setVisibility(View.VISIBLE)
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

    /**
     * mutate() gives this view its own drawable state, so the tint does not spread to other views
     * sharing the same resource. SRC_IN paints the tint colour over the icon's opaque pixels and
     * keeps its transparency.
     */
    fun tintIcon(icon: ImageView, colorId: Int) {
        try {
            val tintColor = ContextCompat.getColor(icon.getContext(),
                colorId
            )
            val wrapDrawable: Drawable = DrawableCompat.wrap(icon.getDrawable()).mutate()
            DrawableCompat.setTint(wrapDrawable, tintColor)
            DrawableCompat.setTintMode(wrapDrawable, PorterDuff.Mode.SRC_IN)
            icon.setImageDrawable(wrapDrawable)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.feedback_practice_question_layout_new_ui, container, false)

        try {
            titleView = view.findViewById(R.id.tv_feedback_title) as AppCompatTextView
            likeButton = view.findViewById(R.id.iv_thumbs_up) as ImageView
            dislikeButton = view.findViewById(R.id.iv_thumbs_down) as ImageView

            mediaContainer = view.findViewById(R.id.rl_tv_practice_question_media_container) as RelativeLayout
            thumbnailView = view.findViewById(R.id.iv_tv_practice_question_thumbnail) as ImageView
            playIconView = view.findViewById(R.id.iv_tv_practice_question_play_icon) as ImageView

            // Must come before loadData, because the answer matching reads the tags set here.
            // applyThumbsConfig has no try of its own, so malformed JSON or a non-object "Thumbs"
            // jumps to the catch below and skips loadData and setupThumbnailClick.
            applyThumbsConfig()
            loadData()

            AppUtils.applyTextStyle(titleView)
            setupThumbnailClick()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }

        return view
    }
    /**
     * The like/dislike listeners are attached on every resume. Each call replaces the previous
     * listeners, and onCreateView has already bound the buttons by then.
     */
    override fun onResume() {
        super.onResume()
        try {
            initViews()
            onResumeExtra()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    // Applies the configured tags and visibility of the thumbs up/down buttons.
    private fun applyThumbsConfig() {
        // With no stored config, the tags stay unset and both buttons keep the visibility given in
        // the layout.
        val json = ApplicationLoader.getInstance().getPreferences().getFeedbackThumbsConfig()
        if (json != null) {

            val root = JsonParser.parseString(json).asJsonObject
            if (root.has("Thumbs")) {
                val thumbs = root.get("Thumbs").asJsonObject
                if (thumbs.has("ThumbsUp")) {
                    val thumbsUp = thumbs.get("ThumbsUp").asJsonObject
                    if (thumbsUp.has("Value")) {
                        // A missing Value falls back to the tag "Like".
                        likeButton!!.setTag(thumbsUp.get("Value").asString)
                    } else {
                        likeButton!!.setTag("Like")
                    }
                    // Only the exact strings "1" or "true" show the button, and a JSON boolean
                    // true reads as "true". Anything else, such as "True" or "0", hides it, while
                    // an absent key leaves the layout's visibility unchanged.
                    if (thumbsUp.has("IsVisible")) {
                        val visible = thumbsUp.get("IsVisible").asString
                        if (visible == "1" || visible == "true") {
                            likeButton!!.setVisibility(View.VISIBLE)
                        } else {
                            likeButton!!.setVisibility(View.GONE)
                        }
                    }
                }
                // Mirrors the ThumbsUp handling, with "Dislike" as the default tag.
                if (thumbs.has("ThumbsDown")) {
                    val thumbsDown = thumbs.get("ThumbsDown").asJsonObject
                    if (thumbsDown.has("Value")) {
                        dislikeButton!!.setTag(
                            thumbsDown.get("Value")
                            .asString)
                    } else {
                        dislikeButton!!.setTag("Dislike")
                    }
                    if (thumbsDown.has("IsVisible")) {
                        val visible = thumbsDown.get("IsVisible").asString
                        if (visible == "1" || visible == "true") {
                            dislikeButton!!.setVisibility(View.VISIBLE)
                        } else {
                            dislikeButton!!.setVisibility(View.GONE)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Taken from FeedbackSubjectiveFragment's class name, so exceptions logged here appear
         * under that name.
         */
        @JvmField
        val TAG: String = FeedbackSubjectiveFragment::class.java.getSimpleName()
    }


}
