/*
 * Shows one free-text feedback or quiz question and reports the typed answer to the host activity
 * on every change. newInstance sets the question and flags, and onCreate restores the question and
 * onboarding flag from the arguments when the fragment is rebuilt. onCreateView binds the views,
 * then runs loadQuestion, which calls applyQuestionType, which calls updateMediaPreview. That path
 * copies question data into fields, shapes the edit field by its element type and previews the
 * first attachment. onResume then attaches the answer watcher. Each change goes through
 * submitAnswer to whichever of three host activity types contains the fragment, while a separate
 * watcher only flags input that fails validation.
 */
package com.application.ui.kotlin.fragment.feedback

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
import androidx.appcompat.widget.AppCompatEditText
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
import unnamed.ValidationUtils

class FeedbackSubjectiveFragmentNewUI : Fragment() {

    private lateinit var titleView: AppCompatTextView
    private lateinit var editText: AppCompatEditText
    /**
     * Keeps the answer watcher so the next onResume can remove it before adding a new one. Without
     * this, each resume would stack another watcher and send the answer several times per
     * keystroke.
     */
    private var inputWatcher: TextWatcher? = null
    private lateinit var containerLayout: ConstraintLayout
    private lateinit var imageView: ShapeableImageView
    private lateinit var playIconView: ImageView

    private var title: String? = null
    /**
     * Holds the element type copied from the question. applyQuestionType uses it to pick the input
     * mode, and the answer watcher uses it to decide whether the alphanumeric filter applies.
     */
    private var element: String? = null
    private var minValue: String? = null
    private var maxValue: String? = null
    /**
     * Holds the question's attachments. The preview and the click handler look only at index 0,
     * but the image viewer receives the whole list.
     */
    private val fileInfos = ArrayList<FileInfo>()

    /**
     * position, moduleId and category are set only by newInstance and are not put in the
     * arguments, so a fragment rebuilt by the system has them back at 0 or null.
     */
    private var position = 0
    private var quizQuestion: QuizQuestion? = null

    private var moduleId: String? = null
    private var category: String? = null
    private var isFromOnboarding = false

    companion object {
        private val TAG = FeedbackSubjectiveFragmentNewUI::class.java.simpleName

        /**
         * Assigns the fields directly for immediate use and also writes the question and
         * onboarding flag into the arguments. Those two values are all onCreate can recover later.
         */
        fun newInstance(
            position: Int,
            moduleId: String?,
            category: String?,
            quizQuestion: QuizQuestion?,
            isFromOnboarding: Boolean
        ): FeedbackSubjectiveFragmentNewUI {
            return FeedbackSubjectiveFragmentNewUI().apply {
                this.position = position
                this.quizQuestion = quizQuestion
                this.moduleId = moduleId
                this.category = category
                this.isFromOnboarding = isFromOnboarding
                val args = Bundle()
                args.putParcelable("quizQuestion", quizQuestion)
                args.putBoolean("isFromOnboarding", isFromOnboarding)
                arguments = args
            }
        }
    }

    /** A fragment Android makes again after ending the app has only its arguments: the question and onboarding flag come back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (quizQuestion == null) {
            quizQuestion = arguments?.getParcelable("quizQuestion")
            // When the key is missing, getBoolean returns false, so a rebuilt fragment without
            // arguments is treated as not from onboarding.
            isFromOnboarding = arguments?.getBoolean("isFromOnboarding") ?: false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_feedback_subjective_fragment_new_ui, container, false)

        try {
            titleView = view.findViewById(R.id.title)
            AppUtils.applyTextAppearance(requireActivity(), titleView)
            editText = view.findViewById(R.id.edit_text)
            containerLayout = view.findViewById(R.id.container)
            imageView = view.findViewById(R.id.image)
            playIconView = view.findViewById(R.id.play_image)

            // These calls must come after the view bindings above, because they write to
            // titleView, editText, imageView and containerLayout. The validation watcher added
            // here is separate from the answer watcher that onResume adds.
            loadQuestion()
            setupImageClick()
            addValidationWatcher()

        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }

        return view
    }

    override fun onResume() {
        super.onResume()

        try {
            // Runs on every resume. The earlier answer watcher is swapped out rather than
            // duplicated, because setupInputListener removes the one held in inputWatcher first.
            attachInputListener()
            afterViewsBound()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun attachInputListener() {
        setupInputListener(editText)
    }

    private fun afterViewsBound() {
    }

    private fun loadQuestion() {
        try {
            // With a null question nothing is copied: the title stays empty, the edit field keeps
            // its layout defaults and the media container keeps its layout visibility.
            quizQuestion?.let {
                title = it.title
                element = it.element
                minValue = it.minValue
                maxValue = it.maxValue

                // Clearing first means a repeated load replaces the attachments instead of
                // appending duplicates.
                fileInfos.clear()
                fileInfos.addAll(it.getmArrayListFileInfo())

                applyQuestionType()
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun applyQuestionType() {
        try {
            titleView.text = title
            FirestoreLogger.logDebug(TAG, "Line 231 -> QuestionType: $element")

            // Matching ignores case, so "TEXTAREA" picks the first branch. A null or unrecognised
            // element matches no branch and leaves the layout's input settings in place.
            when {
                element.equals("textarea", ignoreCase = true) -> {
                    // A textarea shows 5 to 10 lines, and the multi-line flag is combined with the
                    // text class so the keyboard allows line breaks.
                    editText.minLines = 5
                    editText.maxLines = 10
                    editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    editText.isSingleLine = false
                }
                element.equals("input:numeric", ignoreCase = true) -> {
                    // The number class is set with neither the signed nor the decimal flag.
                    editText.inputType = InputType.TYPE_CLASS_NUMBER
                    editText.minLines = 1
                    editText.maxLines = 1
                    editText.isSingleLine = false
                }
                element.equals("input:alphanumeric", ignoreCase = true) -> {
                    editText.inputType = InputType.TYPE_CLASS_TEXT
                    editText.minLines = 1
                    editText.maxLines = 3
                    editText.isSingleLine = false
                }
                element.equals("input:text", ignoreCase = true) -> {
                    editText.inputType = InputType.TYPE_CLASS_TEXT
                    editText.minLines = 1
                    editText.maxLines = 3
                    editText.isSingleLine = false
                }
                element.equals("input:email", ignoreCase = true) -> {
                    editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    editText.minLines = 1
                    editText.maxLines = 1
                    editText.isSingleLine = false
                }
            }

            // Runs after the branch for every element type, including unmatched ones, so the
            // attachment preview does not depend on the input mode.
            updateMediaPreview()

        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun updateMediaPreview() {
        try {
            FirestoreLogger.logDebug(TAG, "mArrayListMedia:${fileInfos.size}")

            // Only the first attachment counts: for a list holding [video, image], the video
            // thumbnail is shown and the image is ignored.
            if (fileInfos.size > 0 && fileInfos[0] != null) {
                val fileInfo = fileInfos[0]
                val fileType = fileInfo.type

                if (TextUtils.isEmpty(fileType)) {
                    hideContainer()
                } else {
                    if ("image".equals(fileType, ignoreCase = true)) {
                        // For an image, the remote URL itself is loaded; for a video, the
                        // thumbnail URL is loaded instead. Both use the placeholder while loading
                        // and on error.
                        Picasso.get().load(fileInfo.remoteURL).placeholder(R.drawable.bg_placeholder)
                            .error(R.drawable.bg_placeholder).into(imageView)
                        imageView.visibility = View.VISIBLE
                        containerLayout.visibility = View.VISIBLE
                    } else if ("video".equals(fileType, ignoreCase = true)) {
                        Picasso.get().load(fileInfo.thumbnailURL).placeholder(R.drawable.bg_placeholder)
                            .error(R.drawable.bg_placeholder).into(imageView)
                        imageView.visibility = View.VISIBLE
                        // The play icon is only made visible here, never hidden, so for an image
                        // or no attachment its visibility is whatever the layout sets.
                        playIconView.visibility = View.VISIBLE
                        containerLayout.visibility = View.VISIBLE
                    } else {
                        hideContainer()
                    }
                }
            } else {
                hideContainer()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hideContainer() {
        containerLayout.visibility = View.GONE
    }

    /**
     * ✅ Setup input listener based on element type
     */
    private fun setupInputListener(inputField: AppCompatEditText) {
        try {
            // Removes the previous answer watcher, if any, before adding a new one.
            inputWatcher?.let { inputField.removeTextChangedListener(it) }
            inputField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                }

                // Runs on every keystroke, so the host gets the current answer without a separate
                // submit step. For "input:alphanumeric", non-empty text that fails isAlphanumeric()
                // is not sent, so the host keeps the last matching answer. Clearing that field is
                // sent as an empty answer. Every other type sends the text
                // on each change, including an empty string.
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    try {
                        // With "input:alphanumeric", the text "abc 12" is sent but "abc-12" is
                        // not, so the host keeps the last accepted answer. isAlphanumeric returns
                        // false for empty text, which is why emptiness is checked separately here.
                        if ("input:alphanumeric".equals(element, ignoreCase = true)) {
                            if (isAlphanumeric() || TextUtils.isEmpty(charSequence)) {
                                submitAnswer()
                            }
                        } else {
                            submitAnswer()
                        }
                    } catch (e: Exception) {
                        FirestoreLogger.logException(TAG, e)
                    }
                }
            }.also { inputWatcher = it })
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * ✅ Check if input is alphanumeric
     */
    private fun isAlphanumeric(): Boolean {
        try {
            if (!TextUtils.isEmpty(editText.text.toString())) {
                val text = editText.text.toString()
                // Allows letters, digits and whitespace anywhere in the text; a hyphen,
                // punctuation or an accented letter makes the match fail.
                val pattern = "^[a-zA-Z0-9\\s]*$"
                return pattern.toRegex().matches(text)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        return false
    }

    private fun submitAnswer() {
        try {
            var answerText = editText.text.toString()
            if (!TextUtils.isEmpty(answerText)) {
                // The predicate strips spaces and control characters from both ends, so "  42\n"
                // is sent as "42". Empty text is sent as it stands.
                answerText = answerText.trim { it <= ' ' }
            }
            // A null question makes this throw. The exception is logged below and no answer is
            // sent.
            val questionId = quizQuestion!!.questionID

            // The host is chosen by its runtime type; any other activity receives nothing. The
            // onboarding host gets questionId itself, asserted non-null, while the other two get
            // its string form. "-1" and the zero floats are fixed values for every call.
            when (activity) {
                is FeedbackActivityNewUI -> {
                    (activity as FeedbackActivityNewUI).onAnswerSelected(
                        questionId.toString(), "-1", answerText, 0.0f, 0.0f
                    )
                }
                is NewOnboardingFeedbackActivity -> {
                    (activity as NewOnboardingFeedbackActivity).setAnswer(
                        questionId!!, "-1", answerText, 0.0f, 0.0f
                    )
                }
                is AssessmentQuizActivity -> {
                    (activity as AssessmentQuizActivity).recordAnswer(
                        questionId.toString(), "-1", answerText
                    )
                }
            }

        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun addValidationWatcher() {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            // Only sets an error message on the field for non-empty text that fails isValidInput.
            // It does not stop the answer watcher, which still sends that text.
            override fun afterTextChanged(editable: Editable?) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    if (!ValidationUtils.Validator.isValidInput(editable.toString())) {
                        editText.error = "Please enter valid data"
                    }
                }
            }
        })
    }

    private fun setupImageClick() {
        try {
            // The click handler reads fileInfos when it fires, not when it is set, so it always
            // uses the attachments from the latest load.
            imageView.setOnClickListener { v -> openPreview(v) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openPreview(v: View) {
        try {
            val intent = Intent()
            if (fileInfos.size > 0 && fileInfos[0] != null) {
                val fileInfo = fileInfos[0]

                // An attachment with no type opens nothing, which matches updateMediaPreview
                // hiding the container in that case.
                if (TextUtils.isEmpty(fileInfo.type)) {
                    return
                }

                intent.putExtra("is_from_onboarding", isFromOnboarding)

                // For an image, the whole list is passed with start position 0. The category is
                // looked up from the first attachment's module ID, converted to a string.
                if ("image".equals(fileInfos[0].type, ignoreCase = true)) {
                    intent.putExtra("object", fileInfos)
                    intent.putExtra("position", 0)
                    intent.putExtra("moduleId", fileInfos[0].moduleID)
                    intent.putExtra("category", AppUtils.findModuleName("" + fileInfos[0].moduleID))
                    intent.setClass(requireActivity(), ImageFullScreenActivityTest::class.java)
                    startActivity(intent)
                    // The custom transition is applied only after opening the image viewer, not
                    // the video one.
                    ActivityNavigator.applyTransition(activity)
                } else if ("video".equals(fileInfos[0].type, ignoreCase = true)) {
                    // For a video, the URL, path, size, file ID and broadcast ID of the first
                    // attachment are sent under fixed keys. A start time of 0 and "0" for
                    // isShowNext are also sent, and the receiving activity reads these keys.
                    intent.putExtra("path", fileInfos[0].remoteURLPath)
                    intent.putExtra("filelink", fileInfos[0].remoteURL)
                    intent.putExtra("filesize", fileInfos[0].size)
                    intent.putExtra("time", 0)
                    intent.putExtra("fileid", fileInfos[0].fileID)
                    intent.putExtra("id", fileInfos[0].broadcastID)
                    intent.putExtra("moduleId", fileInfos[0].moduleID)
                    intent.putExtra("category", AppUtils.findModuleName("" + fileInfos[0].moduleID))
                    intent.putExtra("isShowNext", "0")
                    intent.setClass(requireActivity(), VideoFullScreenActivity::class.java)
                    startActivity(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
