/*
 * Shows a subjective quiz question as feedback: the question text, an answer field formatted for
 * the question's answer type, and a preview of its first attached file. The caller must assign
 * `feedback` before the view is created, because onCreateView reads it. Data moves in one chain:
 * onCreateView binds the views, then loadFeedbackData, then applyQuestionAndInputType, then
 * showMediaPreview. Tapping the preview image opens a full-screen image or video screen, chosen by
 * the first file's type. Each onResume replaces the text watcher on the answer field.
 */
package com.application.ui.mvvm.onboarding.coursev2.correct_answer

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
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
import androidx.fragment.app.Fragment
import unnamed.ActivityNavigator
import unnamed.AppUtils
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso

class OnboardingShowCorrectFeedbackSubjectiveFragmentNewUI : Fragment() {
    /**
     * Must be set before onCreateView. If it is unset, the lateinit read throws inside
     * loadFeedbackData, the exception is logged, and the screen shows no question text or media.
     */
    lateinit var feedback: QuizQuestion
    /**
     * Built by interpolating `element` into a string, so a null element becomes "null". That
     * matches none of the formats in applyQuestionAndInputType.
     */
    private var answerType: String? = null
    private lateinit var questionTextView: AppCompatTextView
    private lateinit var answerEditText: AppCompatEditText
    private lateinit var subtitleView: AppCompatTextView
    private lateinit var mediaContainer: RelativeLayout
    private lateinit var mediaImageView: ImageView
    private lateinit var playIconView: ImageView
    private var questionText: String? = null
    /**
     * Only index 0 is previewed and opened. The whole list is still passed to the image viewer.
     */
    private val mediaList = ArrayList<FileInfo>()
    /**
     * The watcher attached most recently, kept so the next attach can remove it first.
     */
    private var textWatcher: TextWatcher? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.subjective_que_layout_onboarding_show_correct, container, false)
        // A missing view id or an unset feedback is logged here. The inflated view is still
        // returned, only partly filled.
        try {
            questionTextView = view.findViewById(R.id.que_tv)
            answerEditText = view.findViewById(R.id.answer_field)
            subtitleView = view.findViewById(R.id.subtitle_tv)
            mediaContainer = view.findViewById(R.id.media_layout)
            mediaImageView = view.findViewById(R.id.content_iv)
            playIconView = view.findViewById(R.id.play_icon)
            // The views above must be bound first, because this chain writes text, input type and
            // visibility into them.
            loadFeedbackData()
            setImageClickListener()
        } catch (exception: Exception) {
            FirestoreLogger.logException(TAG, exception)
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        try {
            // Runs on every resume. attachTextWatcher removes the previous watcher, so repeated
            // resumes leave a single watcher on the field.
            setupAnswerInput()
            releaseResources()
        } catch (exception: Exception) {
            FirestoreLogger.logException(TAG, exception)
        }
    }

    private fun loadFeedbackData() {
        try {
            questionText = feedback.title
            answerType = "${feedback.element}"
            // Cleared first so a repeated load does not duplicate the question's files.
            mediaList.clear()
            mediaList.addAll(feedback.getmArrayListFileInfo())
            applyQuestionAndInputType()
        } catch (exception: Exception) {
            FirestoreLogger.logException(TAG, exception)
        }
    }

    private fun setImageClickListener() {
        try {
            mediaImageView.setOnClickListener { view -> openMediaFullScreen(view) }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun setupAnswerInput() {
        attachTextWatcher(answerEditText)
    }

    private fun releaseResources() {
    }

    private fun applyQuestionAndInputType() {
        try {
            questionTextView.text = questionText
            // Matching ignores case, so "TextArea" still selects the textarea branch. An unlisted
            // format such as "input:date" matches no branch, and the field keeps the settings from
            // its layout. Textarea gives 5 to 10 lines, numeric and email allow one line, and text
            // and alphanumeric get identical settings of up to 3 lines.
            when {
                "textarea".equals(answerType, ignoreCase = true) -> {
                    answerEditText.minLines = 5
                    answerEditText.maxLines = 10
                    // Adding the multi-line flag lets the keyboard insert line breaks instead of
                    // limiting the field to one line.
                    answerEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                }
                "input:numeric".equals(answerType, ignoreCase = true) -> {
                    answerEditText.inputType = InputType.TYPE_CLASS_NUMBER
                    answerEditText.minLines = 1
                    answerEditText.maxLines = 1
                }
                "input:alphanumeric".equals(answerType, ignoreCase = true) -> {
                    answerEditText.inputType = InputType.TYPE_CLASS_TEXT
                    answerEditText.minLines = 1
                    answerEditText.maxLines = 3
                }
                "input:text".equals(answerType, ignoreCase = true) -> {
                    answerEditText.inputType = InputType.TYPE_CLASS_TEXT
                    answerEditText.minLines = 1
                    answerEditText.maxLines = 3
                }
                "input:email".equals(answerType, ignoreCase = true) -> {
                    answerEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    answerEditText.minLines = 1
                    answerEditText.maxLines = 1
                }
            }
            // Runs whether or not a format branch matched, so the media preview does not depend on
            // the answer type.
            showMediaPreview()
        } catch (exception: Exception) {
            FirestoreLogger.logException(TAG, exception)
        }
    }

    private fun showMediaPreview() {
        try {
            FirestoreLogger.logDebug(TAG, "mArrayListMedia:${mediaList.size}")
            // An empty list, a null first item, a blank type, or any type other than image or
            // video all lead to hideMediaContainer.
            if (mediaList.size > 0) {
                val mediaItem = mediaList[0]
                if (mediaItem != null) {
                    val mediaType = mediaItem.type
                    if (!TextUtils.isEmpty(mediaType)) {
                        when {
                            mediaType.equals("image", ignoreCase = true) -> {
                                // Picasso loads the image asynchronously and shows the same
                                // placeholder drawable while loading and after a failed load.
                                Picasso
                                    .get()
                                    .load(mediaItem.remoteURL)
                                    .placeholder(R.drawable.image_placeholder_bg_new)
                                    .error(R.drawable.image_placeholder_bg_new)
                                    .into(mediaImageView)
                                mediaImageView.visibility = View.VISIBLE
                                mediaContainer.visibility = View.VISIBLE
                            }
                            mediaType.equals("video", ignoreCase = true) -> {
                                // For video, only the thumbnail image is loaded here, with the
                                // play icon shown on top. Playback happens only in the full-screen
                                // activity.
                                Picasso
                                    .get()
                                    .load(mediaItem.thumbnailURL)
                                    .placeholder(R.drawable.image_placeholder_bg_new)
                                    .error(R.drawable.image_placeholder_bg_new)
                                    .into(mediaImageView)
                                mediaImageView.visibility = View.VISIBLE
                                playIconView.visibility = View.VISIBLE
                                mediaContainer.visibility = View.VISIBLE
                            }
                            else -> hideMediaContainer()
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
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun hideMediaContainer() {
        // Only the container is hidden. The image and play icon keep whatever visibility they
        // already had.
        mediaContainer.visibility = View.GONE
    }

    private fun attachTextWatcher(editText: AppCompatEditText) {
        try {
            // Every callback is empty, so attaching the watcher does not react to typing.
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {}
            }
            // The old watcher is removed before the new one is added. Without this, each resume
            // would stack one more listener on the field.
            textWatcher?.let { editText.removeTextChangedListener(it) }
            textWatcher = watcher
            editText.addTextChangedListener(watcher)
        } catch (exception: Exception) {
            FirestoreLogger.logException(TAG, exception)
        }
    }

    /**
     * Repeats the checks from showMediaPreview. With no media, a null first item, or an unknown
     * type, the intent is built but never started, so a tap does nothing.
     */
    private fun openMediaFullScreen(view: View) {
        try {
            val intent = Intent()
            when {
                mediaList.size > 0 && mediaList[0] != null -> {
                    if (!TextUtils.isEmpty(mediaList[0].type)) {
                        when {
                            "image".equals(mediaList[0].type, ignoreCase = true) -> {
                                // The whole list is sent with position 0, so the image viewer
                                // opens at the first file.
                                intent.putExtra("object", mediaList)
                                intent.putExtra("position", 0)
                                intent.putExtra("moduleId", mediaList[0].moduleID)
                                intent.putExtra(
                                    "category",
                                    AppUtils.findModuleName("${mediaList[0].moduleID}")
                                )
                                // getActivity()!! throws if there is no host activity. The
                                // catch below prints the exception and no screen opens.
                                intent.setClass(getActivity()!!, ImageFullScreenActivity::class.java)
                                startActivity(intent)
                                ActivityNavigator.applyTransition(getActivity())
                            }
                            "video".equals(mediaList[0].type, ignoreCase = true) -> {
                                intent.putExtra("path", mediaList[0].remoteURLPath)
                                intent.putExtra("filelink", mediaList[0].remoteURL)
                                intent.putExtra("filesize", mediaList[0].size)
                                // Video playback starts at time 0, and "isShowNext" is sent as the
                                // string "0", not a number.
                                intent.putExtra("time", 0)
                                intent.putExtra("fileid", mediaList[0].fileID)
                                intent.putExtra("id", mediaList[0].broadcastID)
                                intent.putExtra("moduleId", mediaList[0].moduleID)
                                intent.putExtra(
                                    "category",
                                    AppUtils.findModuleName("${mediaList[0].moduleID}")
                                )
                                intent.putExtra("isShowNext", "0")
                                // Unlike the image branch, no ActivityNavigator transition is
                                // applied after this launch.
                                intent.setClass(getActivity()!!, VideoFullScreenActivity::class.java)
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    companion object {
        /**
         * Log tag passed to FirestoreLogger, taken from the class's simple name.
         */
        val TAG: String = OnboardingShowCorrectFeedbackSubjectiveFragmentNewUI::class.java.simpleName
    }
}
