/*
 * Shows one free-text question: its title, an answer field set up from the question's type, and a
 * preview of the first attached image or video that opens a full-screen viewer when tapped.
 * newInstance stores the question in a field and in the arguments, and onCreate recovers it from
 * the arguments. onCreateView finds the views, wires the expand button and the text-to-speech
 * panel, then runs bindQuestion, which calls setupInputField and then showMediaPreview. onStart
 * attaches a text watcher. Each accepted edit trims the text and passes it to whichever of three
 * host activity types holds the fragment. The expanded flag is shared by the expand and collapse
 * methods.
 */
package com.application.ui.mvvm.onboarding.coursev2.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.application.R
import com.application.beans.FileInfo
import com.application.ui.activity.AssessmentQuizActivity
import com.application.ui.activity.ImageFullScreenActivity
import com.application.ui.activity.VideoFullScreenActivity
import com.application.ui.adapter.tts.TtsBottomSheet
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingFeedbackActivityNewUI
import com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingQuizActivityNewUI
import com.google.android.material.floatingactionbutton.FloatingActionButton

import unnamed.ActivityNavigator
import unnamed.AppUtils
import unnamed.BaseFragment2
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso
import unnamed.ValidationUtils

/**
 * Every view field is looked up once in onCreateView and then used with !!, so the helpers below
 * must only run after the view exists.
 */
class OnboardingFeedbackSubjectiveFragmentNewUI : BaseFragment2() {

    /**
     * Read with !! in bindQuestion and sendAnswer; if it is null there, the exception is caught
     * and logged, and the label and answer stay empty.
     */
    private var question: Question? = null
    private var questionText: String? = null
    /**
     * Holds the question's typeID as text, compared without regard to case in setupInputField and
     * in the watcher.
     */
    private var inputType: String? = null
    /**
     * Only read when sendAnswer builds the character count text.
     */
    private var maxLength: String? = null
    private var mediaContainer: ConstraintLayout? = null
    private var mediaThumbnail: ImageView? = null
    private var playIcon: ImageView? = null
    private var expandButton: FloatingActionButton? = null
    private var optionsPanel: ImageView? = null
    /**
     * True while the options panel is shown; expandOptions and collapseOptions set it, and
     * onExpandClicked reads it to choose which one to run.
     */
    private var expanded = false
    private var questionLabel: AppCompatTextView? = null
    private var charCountView: AppCompatTextView? = null
    private var sourceId: String? = null
    private var moduleName: String? = null
    private var answerInput: AppCompatEditText? = null
    private var position = 0

    /**
     * Only element 0 is previewed or opened, but the image viewer receives the whole list;
     * elements may be null and are checked before use.
     */
    private val mediaList = ArrayList<FileInfo?>()
    /**
     * Kept so a later onStart can remove the old watcher before adding a new one; without that,
     * each restart would stack another watcher and send the answer several times per keystroke.
     */
    private var inputWatcher: InputTextWatcher? = null

    /**
     * The first branch that matches sets the line counts and keyboard class; for example
     * "INPUT:NUMERIC" matches the numeric branch. A type matching none of the five strings leaves
     * the layout's defaults unchanged.
     */
    private fun setupInputField() {
        try {
            questionLabel!!.text = questionText

            when {
                "textarea".equals(inputType, ignoreCase = true) -> {
                    answerInput!!.minLines = 5
                    answerInput!!.maxLines = 10
                    // The multi-line flag lets Enter add new lines, so long answers grow from 5 up
                    // to 10 visible lines.
                    answerInput!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                }

                "input:numeric".equals(inputType, ignoreCase = true) -> {
                    answerInput!!.inputType = InputType.TYPE_CLASS_NUMBER
                    answerInput!!.minLines = 1
                    answerInput!!.maxLines = 1
                }

                "input:alphanumeric".equals(inputType, ignoreCase = true) -> {
                    // This keyboard does not block symbols; the letters-and-digits rule is applied
                    // later, by the watcher through isInputValid.
                    answerInput!!.inputType = InputType.TYPE_CLASS_TEXT
                    answerInput!!.minLines = 1
                    answerInput!!.maxLines = 3
                }

                "input:text".equals(inputType, ignoreCase = true) -> {
                    answerInput!!.inputType = InputType.TYPE_CLASS_TEXT
                    answerInput!!.minLines = 1
                    answerInput!!.maxLines = 3
                }

                "input:email".equals(inputType, ignoreCase = true) -> {
                    answerInput!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    answerInput!!.minLines = 1
                    answerInput!!.maxLines = 1
                }
            }
            showMediaPreview()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Only the first media item counts: an image loads remoteURL, and a video loads thumbnailURL
     * and shows the play icon. An empty list, a null item, or an empty or unknown type hides the
     * whole container.
     */
    private fun showMediaPreview() {
        try {
            FirestoreLogger.logDebug(TAG, "mArrayListMedia:" + mediaList.size)
            if (mediaList.size > 0) {
                val item = mediaList[0]
                if (item != null) {
                    val fileType = item.type
                    if (!TextUtils.isEmpty(fileType)) {
                        if ("image".equals(fileType, true)) {
                            // Picasso loads in the background and shows the logo while waiting and
                            // on error, so the views are made visible at once, before the image
                            // arrives.
                            Picasso.get().load(item.remoteURL).placeholder(R.drawable.logo)
                                .error(R.drawable.logo).into(mediaThumbnail)
                            mediaThumbnail!!.visibility = View.VISIBLE
                            mediaContainer!!.visibility = View.VISIBLE
                        } else if ("video".equals(fileType, true)) {
                            Picasso.get().load(item.thumbnailURL).placeholder(R.drawable.logo)
                                .error(R.drawable.logo).into(mediaThumbnail)
                            mediaThumbnail!!.visibility = View.VISIBLE
                            playIcon!!.visibility = View.VISIBLE
                            mediaContainer!!.visibility = View.VISIBLE
                        } else {
                            hideMediaPreview()
                        }
                    } else {
                        hideMediaPreview()
                    }
                } else {
                    hideMediaPreview()
                }
            } else {
                hideMediaPreview()
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * If mEditText is null, the !! throws and the exception is logged, so no watcher is added.
     */
    private fun addInputWatcher(mEditText: AppCompatEditText?) {
        try {
            inputWatcher?.let { mEditText!!.removeTextChangedListener(it) }
            inputWatcher = InputTextWatcher(mEditText!!)
            mEditText.addTextChangedListener(inputWatcher)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun releaseResources() {
    }

    /**
     * Turns the button back to 0 degrees over 300 ms but hides the panel at once, with no reverse
     * slide.
     */
    private fun collapseOptions() {
        expanded = false
        expandButton!!.animate()
            .rotation(0f)
            .setDuration(300)
            .setInterpolator(OvershootInterpolator())
            .start()
        optionsPanel!!.visibility = View.GONE
    }

    private fun bindQuestion() {
        try {
            questionText = question!!.title
            // typeID is turned into a string here, so its string form is what setupInputField and
            // the watcher match against.
            inputType = question!!.typeID.toString()
            // Cleared and refilled from the question's files, in the type the preview and the
            // full-screen viewers read, before setupInputField, which ends in showMediaPreview. An
            // empty list hides the media container.
            mediaList.clear()
            // A null fileInfos leaves the list empty, which makes showMediaPreview hide the
            // container.
            question!!.fileInfos?.mapTo(mediaList) { it.toBeanFileInfo() }
            setupInputField()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun hideMediaPreview() {
        mediaContainer!!.visibility = View.GONE
    }

    /**
     * Returns true only for non-empty text made entirely of ASCII letters, digits and whitespace:
     * "Room 12" passes and "Room-12" fails. Empty text returns false, which is why the watcher
     * checks for emptiness separately.
     */
    private fun isInputValid(): Boolean {
        try {
            if (!TextUtils.isEmpty(answerInput!!.getText().toString())) {
                val s: String = answerInput!!.getText().toString()
                // matches needs the whole string to fit the pattern, so a single symbol anywhere
                // makes this false.
                return s.matches("^[a-zA-Z0-9\\s]*$".toRegex())
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        return false
    }

    private fun openTtsSheet(view: View?) {
        // Speaks the label's current text, which is the question title set in setupInputField.
        val tts = TtsBottomSheet.newInstance(questionLabel!!.text.toString())
        tts.show(requireActivity().supportFragmentManager, tts.tag)
    }

    private fun onExpandClicked(view: View?) {
        if (expanded) {
            collapseOptions()
        } else {
            expandOptions()
        }
    }

    /**
     * Turns the button 45 degrees over 300 ms and makes the panel visible before slide_up starts,
     * so the animation runs on a shown view.
     */
    private fun expandOptions() {
        expanded = true
        expandButton!!.animate()
            .rotation(45f)
            .setDuration(300)
            .setInterpolator(OvershootInterpolator())
            .start()

        optionsPanel!!.visibility = View.VISIBLE
        val slideUp: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_up)
        optionsPanel!!.startAnimation(slideUp)
    }

    /**
     * A free-text answer has no chosen option, so the option ID is always "-1" and the text
     * carries the answer. The host decides the call: the feedback activity also gets two 0f
     * values, the two quiz activities get three arguments, and any other host receives nothing.
     */
    private fun sendAnswer() {
        try {
            val questionId: Int = question!!.questionID
            val selectedOptionID = "-1"
            val selectedOptionContent: String =
                answerInput!!.getText().toString().trim { it <= ' ' }
            // The count text is set and then hidden straight away.
            charCountView!!.text = selectedOptionContent.length.toString() + "/" + maxLength
            charCountView!!.visibility = View.GONE
            val parent = activity
            if (parent is OnboardingFeedbackActivityNewUI) {
                (parent as OnboardingFeedbackActivityNewUI).setAnswer(
                    questionId.toString(),
                    selectedOptionID,
                    selectedOptionContent,
                    0f,
                    0f
                )
            } else if (parent is OnboardingQuizActivityNewUI) {
                (parent as OnboardingQuizActivityNewUI).recordAnswer(
                    questionId.toString(),
                    selectedOptionID,
                    selectedOptionContent
                )
            } else if (parent is AssessmentQuizActivity) {
                parent.recordAnswer(questionId.toString(), selectedOptionID, selectedOptionContent)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Runs after bindQuestion in onCreateView; the click handler reads mediaList only when tapped,
     * so it uses the list as bound.
     */
    private fun setupMediaClick() {
        try {
            mediaThumbnail!!.setOnClickListener(View.OnClickListener { view: View? ->
                openMediaFullScreen(
                    view
                )
            })
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Applies the same first-item and type checks as the preview. An image passes the whole list,
     * position 0 and the module name; a video passes its path, link, size, file and broadcast IDs,
     * start time 0 and isShowNext "0". Any other type does nothing.
     */
    private fun openMediaFullScreen(view: View?) {
        try {
            val bundle = Intent()
            if (mediaList.size > 0 && mediaList[0] != null) {
                if (!TextUtils.isEmpty(mediaList[0]!!.type)) {
                    if ("image".equals(mediaList[0]!!.type, true)) {
                        bundle.putExtra("object", mediaList)
                        bundle.putExtra("position", 0)
                        bundle.putExtra("moduleId", mediaList[0]!!.moduleID)
                        bundle.putExtra(
                            "category",
                            AppUtils.findModuleName("" + mediaList[0]!!.moduleID)
                        )
                        bundle.setClass(requireActivity(), ImageFullScreenActivity::class.java)
                        startActivity(bundle)
                        // Only the image branch passes the host activity to
                        // ActivityNavigator.close after starting the viewer; the video branch
                        // leaves it alone.
                        ActivityNavigator.close(activity)
                    } else if ("video".equals(mediaList[0]!!.type, true)) {
                        bundle.putExtra("path", mediaList[0]!!.remoteURLPath)
                        bundle.putExtra("filelink", mediaList[0]!!.remoteURL)
                        bundle.putExtra("filesize", mediaList[0]!!.size)
                        bundle.putExtra("time", 0)
                        bundle.putExtra("fileid", mediaList[0]!!.fileID)
                        bundle.putExtra("id", mediaList[0]!!.broadcastID)
                        bundle.putExtra("moduleId", mediaList[0]!!.moduleID)
                        bundle.putExtra(
                            "category",
                            AppUtils.findModuleName("" + mediaList[0]!!.moduleID)
                        )
                        bundle.putExtra("isShowNext", "0")
                        bundle.setClass(requireActivity(), VideoFullScreenActivity::class.java)
                        startActivity(bundle)
                    }
                }
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    private fun setupTextWatcher() {
        addInputWatcher(answerInput)
    }

    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The null check keeps the question that newInstance already set on first creation.
        if (question == null) question = arguments?.getParcelable("question")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val root: View = inflater.inflate(R.layout.fragment_layout_output_feedback, container, false)
        try {
            questionLabel = root.findViewById<View>(R.id.fofnui_tv_question) as AppCompatTextView
            AppUtils.applyTextStyle(questionLabel)
            answerInput = root.findViewById<View>(R.id.fofnui_et_input) as AppCompatEditText
            charCountView = root.findViewById<View>(R.id.fofnui_et_charCount) as AppCompatTextView
            mediaContainer = root.findViewById<View>(R.id.fofnui_cl_questionMedia) as ConstraintLayout
            mediaThumbnail = root.findViewById<View>(R.id.fofnui_iv_thumbnail) as ImageView
            playIcon = root.findViewById<View>(R.id.fofnui_iv_play_icon) as ImageView

            expandButton = root.findViewById<FloatingActionButton>(R.id.fab_cv2_nui_more)
            optionsPanel = root.findViewById<ImageView>(R.id.cv2nui_layout_tts)
            optionsPanel!!.setOnClickListener(View.OnClickListener { view: View? ->
                openTtsSheet(
                    view
                )
            })
            // The expand button is shown only when AppUtils.isAllowed() is true; otherwise it
            // keeps the visibility from the layout, while its click listener is still set.
            if (AppUtils.isAllowed()) {
                expandButton!!.visibility = View.VISIBLE
            }
            expandButton!!.setOnClickListener(View.OnClickListener { view: View? ->
                onExpandClicked(
                    view
                )
            })

            // Must follow the lookups above, because binding writes to the label, the answer field
            // and the preview views.
            bindQuestion()
            setupMediaClick()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        return root
    }

    /**
     * Android restores the answer field's saved text before onStart, so restored text does not
     * fire the watcher. Each onStart replaces the earlier watcher through addInputWatcher.
     */
    override fun onStart() {
        super.onStart()
        try {
            setupTextWatcher()
            releaseResources()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Only onTextChanged does work, so the host gets the answer on every accepted change rather
     * than on submit.
     */
    inner class InputTextWatcher(private val editText: AppCompatEditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            try {
                // If the shared validator rejects the text, the field shows an error and nothing
                // is sent, so the host keeps the last accepted answer.
                if (!ValidationUtils.validator.isValid(s.toString())) {
                    editText.error = "Please enter valid data"
                } else if ("input:alphanumeric".equals(
                        inputType,
                        ignoreCase = true
                    )
                ) {
                    // For alphanumeric questions, clearing the field still sends an empty answer,
                    // while text like "a-b" sends nothing.
                    if (isInputValid() || TextUtils.isEmpty(s)) {
                        sendAnswer()
                    }
                } else {
                    // Every other type sends on each change that passes the shared validator.
                    sendAnswer()
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    companion object {
        /**
         * Tag passed to every FirestoreLogger call in this class.
         */
        private val TAG = OnboardingFeedbackSubjectiveFragmentNewUI::class.java.simpleName

        /**
         * Arguments are kept in fields: quizStatus becomes sourceId and quizName becomes
         * moduleName. The question is also kept in the arguments, so a fragment Android makes
         * again gets it back.
         */
        fun newInstance(
            position: Int,
            quizStatus: String?,
            quizName: String?,
            question: Question?
        ): OnboardingFeedbackSubjectiveFragmentNewUI {
            val fragment = OnboardingFeedbackSubjectiveFragmentNewUI()
            fragment.position = position
            fragment.question = question
            fragment.sourceId = quizStatus
            fragment.moduleName = quizName
            fragment.arguments = Bundle().apply { putParcelable("question", question) }
            return fragment
        }
    }
}
