/*
 * Shows one written-answer quiz question: its title, an answer field set up for the question's
 * element type, and a preview of its first attached image or video. Each edit to the answer is
 * passed to the hosting NewAssessmentQuizActivity through setUserAnswer, with option id "-1". The
 * question arrives through newInstance, and onCreate restores it from the arguments when the field
 * is empty. onCreateView finds the views and runs bindQuestion, which calls applyInputType, which
 * calls bindMedia. onResume then attaches the saving watcher. The lateinit views exist only after
 * onCreateView, so every method that touches them depends on it having run first.
 */
package com.application.ui.kotlin.fragment.assessment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.R
import com.application.beans.FileInfo
import com.application.beans.QuizQuestion
import com.application.ui.activity.ImageFullScreenActivityTest
import com.application.ui.activity.VideoFullScreenActivity
import com.application.ui.adapter.tts.TtsBottomSheet
import com.application.ui.kotlin.activity.assessment.NewAssessmentQuizActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import unnamed.ActivityNavigator
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso
import unnamed.ValidationUtils

class NewAssessmentSubjectiveFragment : Fragment() {

    var position = 0
    /**
     * True while the floating button's options are open; toggleOptions reads it to choose between
     * expanding and collapsing.
     */
    var expanded = false

    /**
     * Refilled by bindQuestion from the question's file list; only element 0 is ever previewed or
     * opened full screen.
     */
    private var mArrayListMedia: ArrayList<FileInfo?> = ArrayList()

    lateinit var tvSubjectiveQuestion: AppCompatTextView
    lateinit var atvSubjectiveAnswer: AppCompatEditText
    /**
     * Holds the watcher last added by addTextWatcher, so the next onResume can remove it before
     * adding another. Without this, each resume would stack one more watcher, and every keystroke
     * would call saveAnswer several times.
     */
    private var answerWatcher: TextWatcher? = null
    lateinit var rlSubjective: ConstraintLayout
    lateinit var ivSubjectiveImage: ShapeableImageView
    lateinit var ivSubjectivePlay: ImageView

    lateinit var fabOption: FloatingActionButton
    lateinit var txttts: ImageView

    /**
     * questionType and questionTitle are filled by bindQuestion from the question's element and
     * title; they stay null when no question is bound.
     */
    private var questionType: String? = null
    private var questionTitle: String? = null
    var quizQuestion: QuizQuestion? = null

    var minValue: String? = null
    var maxValue: String? = null

    var label: String? = null
    var description: String? = null

    companion object {
        private val TAG = NewAssessmentSubjectiveFragment::class.java.simpleName

        /**
         * Fields are set directly on the instance, and bindQuestion reads quizQuestion when the
         * view is created, so they must be set before that. quizQuestion also goes into the
         * arguments, which Android gives back to a fragment it makes again.
         */
        fun newInstance(
            position: Int,
            label: String?,
            description: String?,
            quizQuestion: QuizQuestion?
        ): NewAssessmentSubjectiveFragment {
            val fragment = NewAssessmentSubjectiveFragment()
            fragment.position = position
            fragment.quizQuestion = quizQuestion
            fragment.label = label
            fragment.description = description
            fragment.arguments = Bundle().apply { putParcelable("question", quizQuestion) }
            return fragment
        }
    }

    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the arguments only when the field is null, so a freshly built instance keeps the
        // object newInstance put in the field.
        if (quizQuestion == null) quizQuestion = arguments?.getParcelable("question")
    }

    /**
     * Looks only at the first media entry. For an image it opens ImageFullScreenActivityTest with
     * the whole list at position 0. For a video it opens VideoFullScreenActivity with that entry's
     * URLs and ids. A null or empty list, a null entry, or any other type opens nothing, and
     * exceptions are only printed.
     */
    fun openMediaFullScreen(view: View) {
        try {
            val intent = Intent()
            if (mArrayListMedia.size > 0 && mArrayListMedia[0] != null) {
                if (!TextUtils.isEmpty(mArrayListMedia[0]!!.type)) {
                    if ("image".equals(mArrayListMedia[0]!!.type, ignoreCase = true)) {
                        intent.putExtra("object", mArrayListMedia)
                        intent.putExtra("position", 0)
                        intent.putExtra("moduleId", mArrayListMedia[0]!!.moduleID)
                        intent.putExtra(
                            "category",
                            AppUtils.findModuleName("" + mArrayListMedia[0]!!.moduleID)
                        )
                        intent.setClass(requireActivity(), ImageFullScreenActivityTest::class.java)
                        startActivity(intent)
                        // Only the image branch applies this transition; the video branch starts
                        // its activity without it.
                        ActivityNavigator.applyTransition(activity)
                    } else if ("video".equals(mArrayListMedia[0]!!.type, ignoreCase = true)) {
                        intent.putExtra("path", mArrayListMedia[0]!!.remoteURLPath)
                        intent.putExtra("filelink", mArrayListMedia[0]!!.remoteURL)
                        intent.putExtra("filesize", mArrayListMedia[0]!!.size)
                        intent.putExtra("time", 0)
                        intent.putExtra("fileid", mArrayListMedia[0]!!.fileID)
                        intent.putExtra("id", mArrayListMedia[0]!!.broadcastID)
                        intent.putExtra("moduleId", mArrayListMedia[0]!!.moduleID)
                        intent.putExtra(
                            "category",
                            AppUtils.findModuleName("" + mArrayListMedia[0]!!.moduleID)
                        )
                        intent.putExtra("isShowNext", "0")
                        intent.setClass(requireActivity(), VideoFullScreenActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun attachTextWatcher() {
        addTextWatcher(atvSubjectiveAnswer)
    }

    /**
     * Shows the title, then picks the field setup by a case-insensitive match on questionType, so
     * "INPUT:NUMERIC" gets the number keyboard on one line. A null or unmatched type leaves the
     * field as the layout defines it. bindMedia runs in every case unless something here throws
     * first.
     */
    private fun applyInputType() {
        try {
            tvSubjectiveQuestion.text = questionTitle
            FirestoreLogger.logDebug(TAG, "Line 231 -> QuestionType: $questionType")
            if ("textarea".equals(questionType, ignoreCase = true)) {
                atvSubjectiveAnswer.run {
                    minLines = 5
                    maxLines = 10
                    // Combines the text class with the multi-line flag, so Enter makes a new line
                    // in the 5–10 line area instead of ending the input.
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    isSingleLine = false
                }
            } else if ("input:numeric".equals(questionType, ignoreCase = true)) {
                atvSubjectiveAnswer.run {
                    inputType = InputType.TYPE_CLASS_NUMBER
                    minLines = 1
                    maxLines = 1
                    isSingleLine = false
                }
            } else if ("input:alphanumeric".equals(questionType, ignoreCase = true)) {
                atvSubjectiveAnswer.run {
                    inputType = InputType.TYPE_CLASS_TEXT
                    minLines = 1
                    maxLines = 3
                    isSingleLine = false
                }
            } else if ("input:text".equals(questionType, ignoreCase = true)) {
                atvSubjectiveAnswer.run {
                    inputType = InputType.TYPE_CLASS_TEXT
                    minLines = 1
                    maxLines = 3
                    isSingleLine = false
                }
            } else if ("input:email".equals(questionType, ignoreCase = true)) {
                atvSubjectiveAnswer.run {
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    minLines = 1
                    maxLines = 1
                    isSingleLine = false
                }
            }
            bindMedia()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * An image entry loads remoteURL into the preview. A video entry loads thumbnailURL and shows
     * the play icon. Anything else hides the whole media container. The play icon is only ever
     * made visible here, so for an image it keeps the visibility the layout gave it.
     */
    private fun bindMedia() {
        try {
            FirestoreLogger.logDebug(TAG, "mArrayListMedia:" + mArrayListMedia.size)
            if (mArrayListMedia.size > 0) {
                val mFileInfo = mArrayListMedia[0]
                if (mFileInfo != null) {
                    if (!TextUtils.isEmpty(mFileInfo.type)) {
                        if ("image".equals(mFileInfo.type, ignoreCase = true)) {
                            // The same drawable serves as placeholder while loading and as the
                            // fallback if the load fails.
                            Picasso.get().load(mFileInfo.remoteURL).placeholder(R.drawable.exam_default)
                                .error(R.drawable.exam_default).into(ivSubjectiveImage)
                            ivSubjectiveImage.visibility = View.VISIBLE
                            rlSubjective.visibility = View.VISIBLE
                        } else if ("video".equals(mFileInfo.type, ignoreCase = true)) {
                            Picasso.get().load(mFileInfo.thumbnailURL)
                                .placeholder(R.drawable.exam_default).error(R.drawable.exam_default)
                                .into(ivSubjectiveImage)
                            ivSubjectiveImage.visibility = View.VISIBLE
                            ivSubjectivePlay.visibility = View.VISIBLE
                            rlSubjective.visibility = View.VISIBLE
                        } else {
                            hideMedia()
                        }
                    } else {
                        hideMedia()
                    }
                } else {
                    hideMedia()
                }
            } else {
                hideMedia()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes the watcher stored in answerWatcher first, then adds a new one and stores it through
     * also, so at most one saving watcher from this method is attached at a time.
     */
    private fun addTextWatcher(atvQuestion: AppCompatEditText) {
        try {
            answerWatcher?.let { atvQuestion.removeTextChangedListener(it) }
            atvQuestion.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    try {
                        // Alphanumeric answers are saved only while the text is valid or
                        // cleared, so typing a symbol keeps the last valid answer saved. Every
                        // other type saves on each change, including an empty field.
                        if ("input:alphanumeric".equals(questionType, ignoreCase = true)) {
                            // Example: typing "ab#" saves "a" and "ab", but "ab#" fails the
                            // pattern and is not saved. Deleting back to "ab" saves again, and
                            // clearing the field saves an empty answer.
                            if (isAlphanumericValid() || TextUtils.isEmpty(s)) {
                                saveAnswer()
                            }
                        } else {
                            saveAnswer()
                        }
                    } catch (e: Exception) {
                        FirestoreLogger.logException(TAG, e)
                    }
                }
                override fun afterTextChanged(mEditable: Editable) {}
            }.also { answerWatcher = it })
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun releaseResources() {
    }

    /**
     * Rotates the button back to 0° over 300 ms and hides the text-to-speech button at once,
     * without an exit animation.
     */
    private fun collapseOptions() {
        expanded = false
        fabOption.animate()
            .rotation(0f)
            .setDuration(300)
            .setInterpolator(OvershootInterpolator())
            .start()
        txttts.visibility = View.GONE
    }

    /**
     * Copies the question's values into fields, then lays out the answer field and the media. A
     * null question leaves the title, input type and media untouched.
     */
    private fun bindQuestion() {
        try {
            // Reads the mutable property into a local val so the null check lets the later reads
            // use it as non-null.
            val quizQuestion = this.quizQuestion
            if (quizQuestion != null) {
                questionTitle = quizQuestion.title
                questionType = quizQuestion.element
                minValue = quizQuestion.minValue
                maxValue = quizQuestion.maxValue
                // Clears the list before adding, so binding again with a new view does not
                // duplicate entries and leave a stale first item.
                mArrayListMedia.clear()
                mArrayListMedia.addAll(quizQuestion.getmArrayListFileInfo())
                applyInputType()
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun hideMedia() {
        rlSubjective.visibility = View.GONE
    }

    /**
     * Accepts only ASCII letters, digits and whitespace. "Room 12" passes and "a-b" fails. Empty
     * text returns false, which is why the watcher checks for empty separately.
     */
    private fun isAlphanumericValid(): Boolean {
        try {
            if (!TextUtils.isEmpty(atvSubjectiveAnswer.text.toString())) {
                val text = atvSubjectiveAnswer.text.toString()
                val pattern = "^[a-zA-Z0-9\\s]*$"
                return Regex(pattern).matches(text)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }

        return false
    }

    /**
     * Passes whatever title text is on screen now, so the sheet reads the bound question, or the
     * layout's text if nothing was bound.
     */
    fun openTtsSheet(view: View) {
        val bottomSheet = TtsBottomSheet.newInstance(tvSubjectiveQuestion.text.toString())
        bottomSheet.show(requireActivity().supportFragmentManager, bottomSheet.tag)
    }

    fun toggleOptions(view: View) {
        if (expanded) collapseOptions() else expandOptions()
    }

    /**
     * Rotates the button to 45° and shows the text-to-speech button with a slide-in animation;
     * collapseOptions undoes both.
     */
    private fun expandOptions() {
        expanded = true
        fabOption.animate()
            .rotation(45f)
            .setDuration(300)
            .setInterpolator(OvershootInterpolator())
            .start()

        txttts.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(context, R.anim.slide_right)
        txttts.startAnimation(animation)
    }

    /**
     * Sends the trimmed answer text as the answer with option id "-1". If the host is any other
     * activity, nothing is sent. A null quizQuestion throws at the !!, and the exception is
     * logged, so no answer is sent.
     */
    private fun saveAnswer() {
        try {
            // Trimming every character at or below a space strips spaces and control characters
            // from both ends: "  42\n" becomes "42".
            val answerID = atvSubjectiveAnswer.text.toString().trim { it <= ' ' }
            val questionId = quizQuestion!!.questionID

            val optionID = "-1" // No selected optionID in this case
            if (getActivity() is NewAssessmentQuizActivity) {
                (activity as NewAssessmentQuizActivity).setUserAnswer(
                    questionId,
                    optionID,
                    answerID
                )
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * After every edit, non-empty text that ValidationUtils.isValidInput rejects gets an error on
     * the field. This watcher is added once per created view and never removed, and it does not
     * affect whether the answer is saved.
     */
    private fun addValidationWatcher() {
        atvSubjectiveAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(mEditable: Editable?) {
                if (!TextUtils.isEmpty(mEditable.toString()) && !ValidationUtils.isValidInput(mEditable.toString())) {
                    atvSubjectiveAnswer.error = "Please enter valid data"
                }
            }
        })
    }

    private fun setMediaClickListener() {
        try {
            ivSubjectiveImage.setOnClickListener {
                openMediaFullScreen(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Finds every view before bindQuestion, because binding and the click listeners write to them.
     * The floating button is made visible only when AppUtils.isAllowed() is true; otherwise its
     * layout visibility stands. If any step throws, the rest is skipped and the view is still
     * returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_subjective_question, container, false)
        try {
            tvSubjectiveQuestion = view.findViewById(R.id.tvSubjectiveQuestion)
            AppUtils.applyTextStyle(tvSubjectiveQuestion)
            atvSubjectiveAnswer = view.findViewById(R.id.atvSubjectiveAnswer)
            rlSubjective = view.findViewById(R.id.llSubjective)
            ivSubjectiveImage = view.findViewById(R.id.ivSubjectiveImage)
            ivSubjectivePlay = view.findViewById(R.id.ivSubjectivePlay)
            fabOption = view.findViewById(R.id.fabOption)
            txttts = view.findViewById(R.id.txttts)

            txttts.setOnClickListener {
                openTtsSheet(it)
            }

            if (AppUtils.isAllowed()) {
                fabOption.visibility = View.VISIBLE
            }

            fabOption.setOnClickListener {
                toggleOptions(it)
            }
            bindQuestion()
            setMediaClickListener()
            addValidationWatcher()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        return view
    }

    /**
     * Because the saving watcher is added only here, text changes that happen before the first
     * resume, such as any restored field text, do not call saveAnswer.
     */
    override fun onResume() {
        super.onResume()
        try {
            attachTextWatcher()
            releaseResources()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

}
