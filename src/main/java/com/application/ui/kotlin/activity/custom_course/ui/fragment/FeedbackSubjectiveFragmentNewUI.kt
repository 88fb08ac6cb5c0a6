/*
 * Shows one subjective question: its title, an answer field shaped by the question type, the first
 * attached media item (an image, or a video thumbnail with a play icon) and a floating menu that
 * opens read-aloud. newInstance sets the fields and puts the question in the arguments, and
 * onCreate restores it from them when needed. onCreateView binds the views, then runs
 * loadQuestion, which calls applyQuestionType, which calls showMedia, and then wires the media
 * tap. onResume attaches one text watcher that pushes the trimmed answer to the host activity on
 * each change. Tapping the media opens a full-screen image or video activity for the first item.
 */
package com.application.ui.kotlin.activity.custom_course.ui.fragment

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
import com.application.ui.R
import com.application.ui.activity.AssessmentQuizActivity
import com.application.ui.adapter.tts.TtsBottomSheet
import com.application.ui.kotlin.activity.custom_course.data.model.FileInfo
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.kotlin.activity.custom_course.ui.activities.CustomCourseImageFullScreenActivity
import com.application.ui.kotlin.activity.custom_course.ui.activities.CustomCourseVideoFullScreenActivity
import com.application.ui.kotlin.activity.custom_course.ui.activities.FeedbackActivityNewUI
import com.application.ui.kotlin.activity.custom_course.ui.activities.QuizActivityNewUI
import com.application.ui.mvvm.assessment.NewOnboardingQuizActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import com.squareup.picasso.Picasso
import unnamed.Logger
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.ActivityHelper

/**
 * Question data is held in plain fields set by newInstance; the question is also kept in the
 * arguments, which a fragment Android makes again gets back, and loadQuestion needs it non-null.
 */
class FeedbackSubjectiveFragmentNewUI : Fragment() {

    /**
     * position and subtitle are set only by newInstance and are not put in the arguments, so a
     * fragment Android makes again has them at their defaults.
     */
    private var position = 0
    private var subtitle: String? = null
    /**
     * Filled by loadQuestion from the question's fileInfos; showMedia and onMediaClick only ever
     * use index 0.
     */
    private val mediaList = ArrayList<FileInfo>()

    private var mediaContainer: ConstraintLayout? = null
    private var mediaImage: ShapeableImageView? = null
    private var playIcon: ImageView? = null

    private var titleView: AppCompatTextView? = null
    private var answerEditText: AppCompatEditText? = null
    /**
     * Holds the watcher last added so addAnswerWatcher can remove it before adding a new one;
     * onResume runs on every resume, and without this each resume would stack another watcher and
     * submit the answer once per watcher.
     */
    private var answerWatcher: TextWatcher? = null
    private var counterView: AppCompatTextView? = null

    private var maxLength: String? = null

    private var questionText: String? = null
    /**
     * Holds typeID as a string; applyQuestionType and the watcher compare it against both type
     * names and numeric codes.
     */
    private var questionType: String? = null
    private var categoryName: String? = null
    /**
     * Set by newInstance or restored in onCreate; loadQuestion and submitAnswer dereference it
     * with !!, and the resulting exception is caught and logged in each.
     */
    private var question: Question? = null
    private var fabMenu: FloatingActionButton? = null
    private var expandedMenu: ImageView? = null

    /**
     * Changed only by expandMenu and collapseMenu, so successive taps on the menu button alternate
     * between the two.
     */
    private var menuExpanded = false

    companion object {

        private val TAG = FeedbackSubjectiveFragmentNewUI::class.java.simpleName

        /**
         * Question is stored with putParcelable, so it must be Parcelable; the other parameters
         * live only in fields.
         */
        fun newInstance(
            position: Int,
            categoryName: String?,
            subtitle: String?,
            question: Question?
        ): FeedbackSubjectiveFragmentNewUI {

            val f = FeedbackSubjectiveFragmentNewUI()

            f.position = position
            f.question = question
            f.categoryName = categoryName
            f.subtitle = subtitle
            f.arguments = Bundle().apply { putParcelable("question", question) }

            return f
        }
    }

    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read only when the field is still null, so a question passed through
        // newInstance is kept as is.
        if (question == null) question = arguments?.getParcelable("question")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.activity_feedback_subjective_row_view_static, container, false)

        // A failure anywhere in binding or loading is logged and the inflated view is still
        // returned, possibly with some fields left unbound.
        try {

            titleView = view.findViewById(R.id.titleView)
            AppUtils.applyTypeface(titleView)

            answerEditText = view.findViewById(R.id.answerEditText)
            counterView = view.findViewById(R.id.spinnerCounter)
            mediaContainer = view.findViewById(R.id.questionMediaContainer)
            mediaImage = view.findViewById(R.id.questionMediaImage)
            playIcon = view.findViewById(R.id.playIcon)
            fabMenu = view.findViewById(R.id.fabMenu)
            expandedMenu = view.findViewById(R.id.expandedMenu)

            expandedMenu!!.setOnClickListener { v ->
                onReadAloudClick(v)
            }
            // The menu button is made visible only when AppUtils.isAllowed() returns true;
            // otherwise it keeps the visibility the layout gives it.
            if (AppUtils.isAllowed()) {
                fabMenu!!.visibility = View.VISIBLE
            }
            fabMenu!!.setOnClickListener { v ->
                onMenuClick(v)
            }

            // loadQuestion must come after the views are bound, since applyQuestionType writes to
            // titleView and answerEditText and showMedia sets the media views.
            loadQuestion()
            setupMediaClick()

        } catch (e: Exception) {
            Logger.error(TAG, e)
        }

        return view
    }

    override fun onResume() {

        super.onResume()

        try {
            onStartSetup()
            // Runs on every resume; addAnswerWatcher replaces the earlier watcher, so only one
            // stays attached.
            addAnswerWatcher()
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    private fun onStartSetup() {
    }

    private fun loadQuestion() {

        try {

            val q = question!!

            questionText = q.title
            questionType = q.typeID.toString()

            // Clearing first keeps a repeated load from adding the same media items twice.
            mediaList.clear()

            q.fileInfos?.let {
                mediaList.addAll(it)
            }

            applyQuestionType()

        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    private fun applyQuestionType() {

        try {

            titleView!!.text = questionText

            // The type arrives either as a name or as its numeric code
            when {

                // For example, typeID 1 gives "1", which matches here and makes a multi-line text
                // field of 5 to 10 lines.
                questionType.equals("textarea", true) || questionType?.toInt() == 1 -> {

                    answerEditText!!.minLines = 5
                    answerEditText!!.maxLines = 10
                    answerEditText!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    answerEditText!!.setSingleLine(false)
                }
                // Code 2 gives a one-line field with the number keyboard.
                questionType.equals("input:numeric", true) || questionType?.toInt() == 2 -> {

                    answerEditText!!.inputType = InputType.TYPE_CLASS_NUMBER
                    answerEditText!!.minLines = 1
                    answerEditText!!.maxLines = 1
                    answerEditText!!.setSingleLine(false)
                }
                questionType.equals("input:alphanumeric", true) || questionType?.toInt() == 3 -> {

                    answerEditText!!.inputType = InputType.TYPE_CLASS_TEXT
                    answerEditText!!.minLines = 1
                    answerEditText!!.maxLines = 3
                    answerEditText!!.setSingleLine(false)
                }
                // Codes 3 and 4 get the same field setup; they differ only in the regex gate in
                // the text watcher.
                questionType.equals("input:text", true) || questionType?.toInt() == 4 -> {

                    answerEditText!!.inputType = InputType.TYPE_CLASS_TEXT
                    answerEditText!!.minLines = 1
                    answerEditText!!.maxLines = 3
                    answerEditText!!.setSingleLine(false)
                }
                questionType.equals("input:email", true) || questionType?.toInt() == 5 -> {

                    // Code 5 gives a one-line field with the email-address keyboard variation.
                    answerEditText!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    answerEditText!!.minLines = 1
                    answerEditText!!.maxLines = 1
                    answerEditText!!.setSingleLine(false)
                }
            }

            // Reached only when the field setup above did not throw, since an exception skips
            // straight to the catch.
            showMedia()

        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    private fun showMedia() {

        try {

            Logger.debug(TAG, "mArrayListMedia:" + mediaList.size)

            // An empty list, a blank type, or a type other than image or video all hide the media
            // container.
            if (mediaList.size > 0) {

                val media = mediaList[0]
                val type = media.type

                if (!TextUtils.isEmpty(type)) {

                    when {

                        type.equals("image", true) -> {

                            // Images load from remoteUrl, while videos load thumbnailUrl and also
                            // show the play icon; both use the same drawable as placeholder and as
                            // error image.
                            Picasso.get()
                                .load(media.remoteUrl)
                                .placeholder(com.application.ui.R.drawable.module_default_icon)
                                .error(com.application.ui.R.drawable.module_default_icon)
                                .into(mediaImage)

                            mediaImage!!.visibility = View.VISIBLE
                            mediaContainer!!.visibility = View.VISIBLE
                        }

                        type.equals("video", true) -> {

                            Picasso.get()
                                .load(media.thumbnailUrl)
                                .placeholder(com.application.ui.R.drawable.module_default_icon)
                                .error(com.application.ui.R.drawable.module_default_icon)
                                .into(mediaImage)

                            mediaImage!!.visibility = View.VISIBLE
                            playIcon!!.visibility = View.VISIBLE
                            mediaContainer!!.visibility = View.VISIBLE
                        }

                        else -> hideMedia()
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

    private fun hideMedia() {
        // Only the container is hidden; the image and play icon inside it keep whatever visibility
        // they had.
        mediaContainer!!.visibility = View.GONE
    }

    private fun addAnswerWatcher() {

        try {

            answerWatcher?.let { answerEditText!!.removeTextChangedListener(it) }
            answerEditText!!.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                    try {

                        // Only the alphanumeric type, by name or numeric code 3, goes through the
                        // regex gate, which lets a cleared field through; any other value submits
                        // on every change.
                        if (questionType.equals("input:alphanumeric", true) || questionType?.toIntOrNull() == 3) {

                            // For example, "abc 12" matches and is submitted, while "abc!" fails
                            // and is not, so the host keeps the last answer that passed.
                            if (isAlphanumericValid() || TextUtils.isEmpty(s)) {
                                submitAnswer()
                            }

                        } else {
                            submitAnswer()
                        }

                    } catch (e: Exception) {
                        Logger.error(TAG, e)
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            }.also { answerWatcher = it })

        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    private fun isAlphanumericValid(): Boolean {

        try {

            // An empty answer never counts as valid; the watcher sends a cleared field on its own.
            if (!TextUtils.isEmpty(answerEditText!!.text.toString())) {

                // Allows only ASCII letters, digits and whitespace; the * would accept empty text,
                // but empty text is already excluded by the check above.
                val regex = Regex("^[a-zA-Z0-9\\s]*$")

                return regex.matches(answerEditText!!.text.toString())
            }

        } catch (e: Exception) {
            Logger.error(TAG, e)
        }

        return false
    }


    private fun onReadAloudClick(view: View) {

        // The title text is read at tap time, so the sheet reads whatever applyQuestionType last
        // put in titleView.
        val sheet = TtsBottomSheet.newInstance(titleView!!.text.toString())
        sheet.show(requireActivity().supportFragmentManager, sheet.tag)
    }

    private fun onMenuClick(view: View) {

        if (menuExpanded) {
            collapseMenu()
        } else {
            expandMenu()
        }
    }

    private fun collapseMenu() {

        menuExpanded = false

        // Collapsing rotates the button back to 0 degrees and expanding rotates it to 45, each
        // over 300 ms with an overshoot.
        fabMenu!!.animate()
            .rotation(0f)
            .setDuration(300)
            .setInterpolator(OvershootInterpolator())
            .start()

        // The expanded menu is hidden at once, while expandMenu plays menu_slide_up when showing
        // it.
        expandedMenu!!.visibility = View.GONE
    }

    private fun expandMenu() {

        menuExpanded = true

        fabMenu!!.animate()
            .rotation(45f)
            .setDuration(300)
            .setInterpolator(OvershootInterpolator())
            .start()

        expandedMenu!!.visibility = View.VISIBLE

        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.menu_slide_up)
        expandedMenu!!.startAnimation(anim)
    }

    private fun submitAnswer() {

        try {

            // The trim drops leading and trailing characters whose code is at most that of a
            // space, so "  42 \n" becomes "42".
            val answer = answerEditText!!.text.toString().trim { it <= ' ' }

            val questionId = question!!.questionID

            // The counter text is built from the trimmed length, so "hello" gives "5/" followed by
            // maxLength, and the counter is then hidden.
            counterView!!.text = answer.length.toString() + "/" + maxLength
            counterView!!.visibility = View.GONE
            // The answer goes to the host on every text change. Only these four activity types
            // receive it, and any other host drops it.
            val activity=requireActivity()
            if(activity is FeedbackActivityNewUI){
                // Every host receives "-1" as the second argument; the feedback host also takes
                // two extra float arguments, both passed as 0f.
                activity.setQuestionAnswer(questionId.toString(), "-1", answer, 0f, 0f)
            } else if(activity is QuizActivityNewUI) {
                activity.setQuestionAnswer(questionId.toString(), "-1", answer)
            } else if(activity is AssessmentQuizActivity) {
                activity.recordAnswer(questionId.toString(), "-1", answer)
            } else if(activity is NewOnboardingQuizActivity) {
                activity.updateAnswer(questionId.toString(), "-1", answer)
            }

        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    private fun setupMediaClick() {

        try {
            // Only the image view gets a click listener, and it is set whether or not media is
            // shown.
            mediaImage!!.setOnClickListener { onMediaClick(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onMediaClick(view: View) {

        try {

            val i = Intent()

            if (mediaList.size > 0) {

                val info = mediaList[0]

                if (!TextUtils.isEmpty(info.type)) {

                    // The image branch reads question.fileInfos[0], which is the same first item
                    // that loadQuestion copied into mediaList.
                    val isImage = mediaList[0].type.equals("image", ignoreCase = true)

                    if (isImage) {

                        val remotePath = arrayListOf<FileInfo>()
                         val fileInfo= question?.fileInfos?.get(0)
                        remotePath.add(fileInfo!!)
                        // The full-screen image activity receives the list in the beans FileInfo
                        // form, with position 0 selecting the single item.
                        i.putExtra("object", convertToBeans(remotePath))
                        i.putExtra("position", 0)
                        i.putExtra("moduleId", question?.moduleID.toString())
                        i.putExtra("category", "training")

                        i.setClass(requireActivity(), CustomCourseImageFullScreenActivity::class.java)
                        startActivity(i)
                        // The transition is applied only after the image launch, not after the
                        // video launch.
                        ActivityHelper.applyTransition(requireActivity())
                    } else if (mediaList[0].type.equals("video", ignoreCase = true)) {
                        // The video activity gets the remote URL as both path and filelink, a
                        // start time of 0, and "0" for isShowNext.
                        i.putExtra("path", mediaList[0].remoteUrl)
                        i.putExtra("filelink", mediaList[0].remoteUrl)
                        i.putExtra("filesize", mediaList[0].size)
                        i.putExtra("time", 0)
                        i.putExtra("fileid", mediaList[0].fileID)
                        i.putExtra("id", question?.broadcastID.toString())
                        i.putExtra("moduleId", question?.moduleID.toString())
                        i.putExtra("category", "training")
                        i.putExtra("isShowNext","0")

                        i.setClass(requireActivity(), CustomCourseVideoFullScreenActivity::class.java)
                        startActivity(i)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies each model FileInfo field by field into a beans FileInfo: numeric ids and counts are
     * turned into strings, the remote URL and thumbnail URL are each set as both URL and path, and
     * fileOrder becomes priority.
     */
    private fun convertToBeans(file: ArrayList<FileInfo>): ArrayList<com.application.beans.FileInfo> {
        val list = ArrayList<com.application.beans.FileInfo>()
        for (info in file) {
            val fileInfo = com.application.beans.FileInfo()
            fileInfo.setFileID(info.fileID.toString())
            fileInfo.setModuleID(info.moduleID.toString())
            fileInfo.setBroadcastID(info.broadcastID.toString())
            fileInfo.type = info.type
            fileInfo.setFCType(info.fcType)
            fileInfo.setFCDescription(info.fcDescription)
            fileInfo.name = info.name
            fileInfo.setRemoteURL(info.remoteUrl)
            fileInfo.setRemoteURLPath(info.remoteUrl)
            fileInfo.thumbnailURL = info.thumbnailUrl
            fileInfo.setThumbnailURLPath(info.thumbnailUrl)
            fileInfo.size = info.size.toString()
            fileInfo.duration = info.duration
            fileInfo.language = info.language
            fileInfo.priority = info.fileOrder.toString()
            fileInfo.setIsRead(info.isViewed.toString())
            fileInfo.setIsSharing(info.isShareable.toString())
            list.add(fileInfo)
        }
        return list
    }
}
