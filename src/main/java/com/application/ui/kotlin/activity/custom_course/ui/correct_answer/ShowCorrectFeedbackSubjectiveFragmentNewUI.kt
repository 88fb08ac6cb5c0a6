/*
 * Shows one subjective quiz question with an answer box whose keyboard and line count follow the
 * question's element type, plus an optional image or video preview. onCreateView binds the views,
 * then loadFeedbackData copies the title, element string and file list out of quizQuestion. From
 * there applyInputType sets the question text and answer box, and then showMediaPreview fills the
 * thumbnail. The thumbnail click handler reads the same mediaList to open the first file in a
 * full-screen image or video screen. quizQuestion has to be assigned before the view is created,
 * because it is only read during onCreateView.
 */
package com.application.ui.kotlin.activity.custom_course.ui.correct_answer

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.application.R
import com.application.beans.FileInfo
import com.application.beans.QuizQuestion
import com.application.ui.activity.ImageFullScreenActivity
import com.application.ui.activity.VideoFullScreenActivity
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso
import unnamed.ActivityHelper
import unnamed.ValidationUtils

class ShowCorrectFeedbackSubjectiveFragmentNewUI : Fragment() {

    private var mediaLayout: RelativeLayout? = null
    private var thumbnailView: ImageView? = null
    private var playIcon: ImageView? = null

    private var questionTextView: AppCompatTextView? = null
    private var labelView: AppCompatTextView? = null
    private var answerEditText: AppCompatEditText? = null

    /**
     * Read only by loadFeedbackData, so changing it after the view exists has no effect until the
     * view is created again.
     */
    var quizQuestion: QuizQuestion? = null
    /**
     * Only the entry at index 0 is previewed or opened, though the image screen receives the whole
     * list.
     */
    private val mediaList = ArrayList<FileInfo?>()

    private var title: String? = null
    /**
     * Holds the question's element string, compared case-insensitively in applyInputType, so
     * "Input:Email" selects the email branch.
     */
    private var inputType: String? = null

    companion object {
        private val TAG = ShowCorrectFeedbackSubjectiveFragmentNewUI::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.layout_feedback_subjective, container, false)

        // Any failure here, such as a missing id making a cast throw, is only logged, and the view
        // is still returned with whatever was bound so far.
        try {

            questionTextView = view.findViewById<View>(R.id.gradeName) as AppCompatTextView

            answerEditText = view.findViewById<View>(R.id.answerEditText) as AppCompatEditText
            labelView = view.findViewById<View>(R.id.tvAnswerLabel) as AppCompatTextView

            mediaLayout = view.findViewById<View>(R.id.mediaLayout) as RelativeLayout
            thumbnailView = view.findViewById<View>(R.id.thumbnailView) as ImageView
            playIcon = view.findViewById<View>(R.id.playIcon) as ImageView

            // Must run after all the views above are bound, since applyInputType and
            // showMediaPreview write into them.
            loadFeedbackData()

            AppUtils.styleTextView(questionTextView)

            setupThumbnailClick()
            addValidationWatcher()

        } catch (e: Exception) {

            FirestoreLogger.logException(TAG, e)

        }

        return view
    }

    override fun onResume() {
        super.onResume()

        try {

            // Each resume adds another listener to the same field, so listeners accumulate across
            // resumes.
            setupAnswerWatcher()
            noOp()

        } catch (e: Exception) {

            FirestoreLogger.logException(TAG, e)

        }
    }

    private fun noOp() {}

    /**
     * A null quizQuestion throws at the first !! and is only logged, leaving the question text and
     * input settings as inflated.
     */
    private fun loadFeedbackData() {

        try {

            // A null quizQuestion throws here, before any field is assigned.
            title = quizQuestion!!.getTitle()
            inputType = quizQuestion!!.getElement()

            // Clearing first keeps the list from doubling when the view is created again for the
            // same fragment instance, since the field outlives the view.
            mediaList.clear()
            mediaList.addAll(quizQuestion!!.getmArrayListFileInfo())

            // Only reached when all three reads succeed, so a failure leaves the question text and
            // input settings as inflated.
            applyInputType()

        } catch (e: Exception) {

            FirestoreLogger.logException(TAG, e)

        }
    }

    private fun hideMediaContainer() {
        // Throws if called before mediaLayout is bound; showMediaPreview catches that.
        mediaLayout!!.visibility = View.GONE
    }

    private fun addValidationWatcher() {

        answerEditText!!.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {

                // Empty text is skipped, so an empty field never gets the error message.
                if (!TextUtils.isEmpty(s.toString()) &&
                    !ValidationUtils.isValidInput(s.toString())) {

                    answerEditText!!.error = "Please enter valid data"

                }
            }
        })
    }

    private fun setupThumbnailClick() {

        try {

            // Opens the attached image or video in full screen
            thumbnailView!!.setOnClickListener { view ->

                try {

                    val intent = Intent()

                    // The click does nothing unless the list is non-empty, the first entry is
                    // non-null and its type is non-empty and is "image" or "video", in any letter
                    // case.
                    if (mediaList.size > 0 && mediaList[0] != null) {

                        if (!TextUtils.isEmpty(mediaList[0]!!.type)) {

                            if (mediaList[0]!!.type.equals("image", true)) {

                                // The image screen gets the full list with a start position of 0,
                                // while the video branch below passes only fields of the first
                                // file.
                                intent.putExtra("object", mediaList)
                                intent.putExtra("position", 0)
                                intent.putExtra("moduleId", mediaList[0]!!.moduleID)
                                // The module ID is turned into a string by concatenation, so
                                // moduleID 12 looks up category "12".
                                intent.putExtra("category", AppUtils.getCategoryForModule("" + mediaList[0]!!.moduleID))

                                // activity!! throws if the fragment is detached; the inner catch
                                // only prints the trace.
                                intent.setClass(activity!!, ImageFullScreenActivity::class.java)
                                startActivity(intent)
                                // The transition is applied only when an image is opened, not for
                                // video.
                                ActivityHelper.applyTransition(activity)

                            } else if (mediaList[0]!!.type.equals("video", true)) {

                                intent.putExtra("path", mediaList[0]!!.remoteURLPath)
                                intent.putExtra("filelink", mediaList[0]!!.remoteURL)
                                intent.putExtra("filesize", mediaList[0]!!.size)
                                intent.putExtra("time", 0)
                                intent.putExtra("fileid", mediaList[0]!!.fileID)
                                intent.putExtra("id", mediaList[0]!!.broadcastID)
                                intent.putExtra("moduleId", mediaList[0]!!.moduleID)
                                intent.putExtra("category", AppUtils.getCategoryForModule("" + mediaList[0]!!.moduleID))
                                intent.putExtra("isShowNext", "0")

                                intent.setClass(activity!!, VideoFullScreenActivity::class.java)
                                startActivity(intent)
                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupAnswerWatcher() {
        addTextWatcher(answerEditText)
    }

    private fun applyInputType() {

        try {

            // A null questionTextView throws here, which skips both the input setup and the media
            // preview.
            questionTextView!!.text = title

            // Kotlin's nullable String.equals returns false for a null receiver here, so a null or
            // unrecognised element leaves the answer box as inflated.
            if (inputType.equals("textarea", true)) {

                // Textarea is the only branch that sets lines before the input type, and the only
                // multi-line type, allowing 5 to 10 lines.
                answerEditText!!.minLines = 5
                answerEditText!!.maxLines = 10
                answerEditText!!.inputType =
                    android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE

            } else if (inputType.equals("input:numeric", true)) {

                // The numeric and email branches allow exactly one line, while the alphanumeric
                // and text branches allow up to three.
                answerEditText!!.inputType =
                    android.text.InputType.TYPE_CLASS_NUMBER

                answerEditText!!.minLines = 1
                answerEditText!!.maxLines = 1

            } else if (inputType.equals("input:alphanumeric", true)) {

                answerEditText!!.inputType =
                    android.text.InputType.TYPE_CLASS_TEXT

                answerEditText!!.minLines = 1
                answerEditText!!.maxLines = 3

            } else if (inputType.equals("input:text", true)) {

                answerEditText!!.inputType =
                    android.text.InputType.TYPE_CLASS_TEXT

                answerEditText!!.minLines = 1
                answerEditText!!.maxLines = 3

            } else if (inputType.equals("input:email", true)) {

                answerEditText!!.inputType =
                    android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

                answerEditText!!.minLines = 1
                answerEditText!!.maxLines = 1
            }

            // Runs whichever branch matched, including none.
            showMediaPreview()

        } catch (e: Exception) {

            FirestoreLogger.logException(TAG, e)

        }
    }

    private fun showMediaPreview() {

        try {
            FirestoreLogger.logDebug(TAG, "mArrayListMedia:" + mediaList.size)
            // Every path that cannot show a preview hides the container: an empty list, a null
            // first entry, an empty type, or a type other than image or video.
            if (mediaList.size > 0) {

                val fileInfo = mediaList[0]

                if (fileInfo != null) {

                    val type = fileInfo.type

                    if (!TextUtils.isEmpty(type)) {

                        // An image previews its own remoteURL, while a video below previews its
                        // thumbnailURL. The placeholder drawable also serves as the error image.
                        if (type.equals("image", true)) {
                            Picasso
                                .get()
                                .load(fileInfo.remoteURL)
                                .placeholder(R.drawable.potrait_placeholder_small_s)
                                .error(R.drawable.potrait_placeholder_small_s)
                                .into(thumbnailView)

                            // playIcon is left untouched here, so it keeps its inflated visibility
                            // for images.
                            thumbnailView!!.visibility = View.VISIBLE
                            mediaLayout!!.visibility = View.VISIBLE

                        } else if (type.equals("video", true)) {

                            Picasso
                                .get()
                                .load(fileInfo.thumbnailURL)
                                .placeholder(R.drawable.potrait_placeholder_small_s)
                                .error(R.drawable.potrait_placeholder_small_s)
                                .into(thumbnailView)

                            thumbnailView!!.visibility = View.VISIBLE
                            // The play icon is shown only for video, marking that the click opens
                            // the video screen.
                            playIcon!!.visibility = View.VISIBLE
                            mediaLayout!!.visibility = View.VISIBLE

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

    private fun addTextWatcher(mEditText: AppCompatEditText?) {

        try {

            // All three callbacks are empty, so the listener does not change the text or set
            // errors.
            mEditText!!.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {}
            })

        } catch (e: Exception) {

            FirestoreLogger.logException(TAG, e)

        }
    }
}
