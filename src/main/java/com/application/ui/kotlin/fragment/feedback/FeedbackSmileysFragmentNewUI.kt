/*
 * Shows one feedback question as three smiley choices (happy, neutral, sad), with an optional
 * image or video preview above them. onCreateView binds the views and reads each smiley's label,
 * answer value and visibility from a JSON string in app preferences. It then loads the question's
 * title, saved answer and files, and marks the saved answer. onStart attaches click listeners: a
 * click repaints all three cards, highlights the chosen one and passes its tag value to the host
 * activity when the host is one of three known types. Tapping the thumbnail opens the first file
 * full screen and finishes the host.
 */
package com.application.ui.kotlin.fragment.feedback

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.R
import com.application.beans.FileInfo
import com.application.beans.QuizQuestion
import com.application.ui.activity.AssessmentQuizActivity
import com.application.ui.activity.ImageFullScreenActivityTest
import com.application.ui.activity.VideoFullScreenActivityTest
import com.application.ui.kotlin.activity.feedback.FeedbackActivityNewUI
import com.application.ui.mvvm.onboarding.feedback.NewOnboardingFeedbackActivity
import com.application.utils.ApplicationLoader
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import unnamed.ActivityNavigator
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso
import androidx.core.content.ContextCompat

class FeedbackSmileysFragmentNewUI : Fragment() {
    lateinit var happyImage: ImageView
    lateinit var sadImage: ImageView
    lateinit var neutralImage: ImageView
    lateinit var sadLabel: TextView
    lateinit var neutralLayout: ConstraintLayout
    lateinit var happyLabel: TextView
    lateinit var neutralLabel: TextView
    lateinit var happyLayout: ConstraintLayout
    lateinit var sadLayout: ConstraintLayout
    lateinit var titleView: AppCompatTextView

    // Media preview views
    lateinit var mediaContainer: ConstraintLayout
    lateinit var mediaThumbnail: ShapeableImageView
    lateinit var playIcon: ImageView

    private lateinit var happyCard: CardView
    private lateinit var neutralCard: CardView
    private lateinit var sadCard: CardView
    private var position: Int = 0
    private var quizQuestion: QuizQuestion? = null
    /**
     * Filled from the question by loadQuizData; only the first entry is ever previewed or opened.
     */
    private val fileList: ArrayList<FileInfo> = ArrayList()
    private var sourceName: String? = null
    /**
     * The saved answer, compared case-insensitively against the smiley tags that loadSmileyLabels
     * sets.
     */
    private var userAnswer: String? = null
    private var sourceType: String? = null
    private var questionTitle: String? = null
    /**
     * Passed on to the full-screen image or video activity as "is_from_onboarding".
     */
    private var isFromOnboarding: Boolean = false

    /** A fragment Android makes again after ending the app has only its arguments: the question and onboarding flag come back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment built by newInstance already has the question, so the arguments are not read
        // again. A recreated one starts with null and reads both values back. If newInstance was
        // given a null question, the arguments also hold null, so the question stays null.
        if (quizQuestion == null) {
            quizQuestion = arguments?.getParcelable("quizQuestion")
            isFromOnboarding = arguments?.getBoolean("isFromOnboarding") ?: false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.adapter_feedback_quiz_smiley, container, false)

        try {
            titleView = view.findViewById(R.id.titleView)
            AppUtils.applyFont(requireContext(), titleView)

            neutralImage = view.findViewById(R.id.neutralImage)
            sadImage = view.findViewById(R.id.sadImage)
            happyImage = view.findViewById(R.id.happyImage)

            happyLayout = view.findViewById(R.id.happyLayout)
            neutralLayout = view.findViewById(R.id.neutralLayout)
            sadLayout = view.findViewById(R.id.sadLayout)

            happyLabel = view.findViewById(R.id.happyLabel)
            neutralLabel = view.findViewById(R.id.neutralLabel)
            sadLabel = view.findViewById(R.id.sadLabel)

            // Media preview views
            mediaContainer = view.findViewById(R.id.mediaContainer)
            mediaThumbnail = view.findViewById(R.id.mediaThumbnail)
            playIcon = view.findViewById(R.id.playIcon)

            happyCard = view.findViewById(R.id.happyCard)
            neutralCard = view.findViewById(R.id.neutralCard)
            sadCard = view.findViewById(R.id.sadCard)

            // All three cards start with the unselected background. Restoring a saved answer later
            // changes only the icon, so no card looks selected until the user clicks one.
            happyCard.setBackgroundResource(R.drawable.bg_countertop_quiz_unselected)
            neutralCard.setBackgroundResource(R.drawable.bg_countertop_quiz_unselected)
            sadCard.setBackgroundResource(R.drawable.bg_countertop_quiz_unselected)

            // Load smiley labels from preferences
            loadSmileyLabels()

            // Initialize quiz data
            loadQuizData()

            // Setup media click listener for fullscreen
            setupMediaClickListener()

        } catch (e: Exception) {
            // Any exception here is logged and the view is still returned. A failure in the labels
            // step (for example, malformed preference JSON) also skips loading the quiz data and
            // the media listener, so the view can be left partly filled.
            FirestoreLogger.logException(TAG, e)
        }

        return view
    }

    /**
     * Runs on every start; setOnClickListener replaces any earlier listener, so repeated starts do
     * not stack click handlers.
     */
    override fun onStart() {
        super.onStart()

        try {
            setupSmileyClicks()
            clearState()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun clearState() {
    }

    /**
     * mPosition 0 is happy, 1 is neutral and 2 is sad. All three are reset first so that only one
     * card ends up highlighted. Any other value leaves all three reset and submits nothing.
     */
    private fun selectSmiley(mPosition: Int) {
        try {
            // Reset all smileys to unselected state
            happyImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.smiley_happy_transparent))
            happyCard.setBackgroundResource(R.drawable.bg_countertop_quiz_unselected)

            neutralImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.smiley_ok_transparent))
            neutralCard.setBackgroundResource(R.drawable.bg_countertop_quiz_unselected)

            sadImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.smiley_sad_transparent))
            sadCard.setBackgroundResource(R.drawable.bg_countertop_quiz_unselected)

            sadLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            neutralLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            happyLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

            when (mPosition) {
                0 -> {
                    happyImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.smiley_happy_fill))
                    happyCard.setBackgroundResource(R.drawable.bg_countertop_quiz_selected)
                    happyLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    // The tag is turned into a string. If the preferences gave no "Value", the tag
                    // is null and the text "null" is submitted; a tag of "3" submits "3".
                    submitAnswer("" + happyLayout.tag)
                }
                1 -> {
                    neutralImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.smiley_ok_fill))
                    neutralCard.setBackgroundResource(R.drawable.bg_countertop_quiz_selected)
                    neutralLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    submitAnswer("" + neutralLayout.tag)
                }
                2 -> {
                    sadImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.smiley_sad_fill))
                    sadCard.setBackgroundResource(R.drawable.bg_countertop_quiz_selected)
                    sadLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    // The sad label gets this elevation only here; no branch sets it back.
                    sadLabel.elevation = 5.0F
                    submitAnswer("" + sadLayout.tag)
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * With a null question the title and answer become null and the file list empty, so no smiley
     * is filled and the media is hidden. Views must already be bound, because
     * restoreSmileySelection writes to them.
     */
    private fun loadQuizData() {
        try {
            questionTitle = quizQuestion?.title
            userAnswer = quizQuestion?.userAnswerValue
            fileList.clear()
            // A null file list from the question counts as empty.
            fileList.addAll(quizQuestion?.getmArrayListFileInfo() ?: ArrayList())
            restoreSmileySelection()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun hideMedia() {
        mediaContainer.visibility = View.GONE
    }

    /**
     * A null question makes the !! throw; the exception is logged and nothing is submitted. The
     * first matching host type wins. If the host is none of the three, or the fragment is
     * detached, the answer is silently dropped. The fixed "-1" and zero arguments are passed the
     * same way each time.
     */
    private fun submitAnswer(mOptionSelected: String) {
        try {
            val questionID = quizQuestion!!.questionID

            when (activity) {
                is FeedbackActivityNewUI -> {
                    (activity as FeedbackActivityNewUI).onAnswerSelected(
                        questionID!!, "-1", mOptionSelected, 0f, 0f
                    )
                }
                is NewOnboardingFeedbackActivity -> {
                    (activity as NewOnboardingFeedbackActivity).setAnswer(
                        questionID!!, "-1", mOptionSelected, 0f, 0f
                    )
                }
                is AssessmentQuizActivity -> {
                    (activity as AssessmentQuizActivity).recordAnswer(
                        questionID, "-1", mOptionSelected
                    )
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun setupMediaClickListener() {
        try {
            // Set once per created view; the thumbnail only shows when loadMediaPreview finds an
            // image or video.
            mediaThumbnail.setOnClickListener {
                openMediaFullScreen(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Acts only on the first file, and only when its type is non-empty. "image" and "video" match
     * ignoring case; any other type does nothing. An image gets the whole list with position 0. A
     * video gets the first file's paths, size, IDs and module, starting at time 0. After starting
     * the viewer, the host activity is passed to ActivityNavigator.finishActivity.
     */
    fun openMediaFullScreen(view: View) {
        try {
            val fileLinkIntent = Intent()

            if (fileList.size > 0 && fileList.get(0) != null && !TextUtils.isEmpty(fileList.get(0).type)) {
                fileLinkIntent.putExtra("is_from_onboarding", isFromOnboarding)

                if (fileList.get(0).type.equals("image", ignoreCase = true)) {
                    fileLinkIntent.putExtra("object", fileList)
                    fileLinkIntent.putExtra("position", 0)
                    fileLinkIntent.putExtra("moduleId", fileList.get(0).moduleID)
                    fileLinkIntent.putExtra(
                        "category",
                        AppUtils.findModuleName("" + fileList.get(0).moduleID)
                    )

                    fileLinkIntent.setClass(requireContext(), ImageFullScreenActivityTest::class.java)
                    startActivity(fileLinkIntent)
                    ActivityNavigator.finishActivity(activity)

                } else if (fileList.get(0).type.equals("video", ignoreCase = true)) {
                    fileLinkIntent.putExtra("path", fileList.get(0).remoteURLPath)
                    fileLinkIntent.putExtra("filelink", fileList.get(0).remoteURL)
                    fileLinkIntent.putExtra("filesize", fileList.get(0).size)
                    fileLinkIntent.putExtra("time", 0)
                    fileLinkIntent.putExtra("fileid", fileList.get(0).fileID)
                    fileLinkIntent.putExtra("id", fileList.get(0).broadcastID)
                    fileLinkIntent.putExtra("moduleId", fileList.get(0).moduleID)
                    fileLinkIntent.putExtra(
                        "category",
                        AppUtils.findModuleName("" + fileList.get(0).moduleID)
                    )
                    fileLinkIntent.putExtra("isShowNext", "0")

                    fileLinkIntent.setClass(requireContext(), VideoFullScreenActivityTest::class.java)
                    startActivity(fileLinkIntent)
                    ActivityNavigator.finishActivity(activity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clicks go through the layouts, not the cards, so a layout hidden by the IsVisible setting
     * cannot be chosen.
     */
    private fun setupSmileyClicks() {
        try {
            sadLayout.setOnClickListener {
                onSadClicked(it)
            }
            neutralLayout.setOnClickListener {
                onNeutralClicked(it)
            }
            happyLayout.setOnClickListener {
                onHappyClicked(it)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    fun onSadClicked(view: View) {
        selectSmiley(2)
    }

    fun onNeutralClicked(view: View) {
        selectSmiley(1)
    }

    fun onHappyClicked(view: View) {
        selectSmiley(0)
    }

    /**
     * Runs from loadQuizData inside its try, so an exception here skips the media preview and is
     * logged there. It fills at most one icon and submits nothing. Tags are checked in the order
     * happy, neutral, sad, so if two tags are equal the earlier one wins. For example, answer
     * "good" with happy tag "Good" fills the happy icon.
     */
    private fun restoreSmileySelection() {
        titleView.text = questionTitle

        happyImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.smiley_happy_transparent))
        neutralImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.smiley_ok_transparent))
        sadImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.smiley_sad_transparent))

        sadLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        neutralLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        happyLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        if (!TextUtils.isEmpty(userAnswer)) {
            // A null tag compares as the text "null", so only an answer spelled that way, in any
            // case, would match it.
            if (userAnswer.equals("" + happyLayout.tag, ignoreCase = true)) {
                happyImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.smiley_happy_fill))
                happyCard.setBackgroundResource(R.drawable.bg_countertop_quiz_unselected)
                happyLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            } else if (userAnswer.equals("" + neutralLayout.tag, ignoreCase = true)) {
                neutralImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.smiley_ok_fill))
                neutralCard.setBackgroundResource(R.drawable.bg_countertop_quiz_unselected)
                neutralLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            } else if (userAnswer.equals("" + sadLayout.tag, ignoreCase = true)) {
                sadImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.smiley_sad_fill))
                sadCard.setBackgroundResource(R.drawable.bg_countertop_quiz_unselected)
                sadLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
        }

        loadMediaPreview()
    }

    /**
     * The container is shown only for an image or a video. Images load remoteURL and videos load
     * thumbnailURL, with the play icon also shown. A missing, null or other-typed first file hides
     * the whole container. The same drawable serves as placeholder and as error image.
     */
    private fun loadMediaPreview() {
        try {
            if (fileList.size > 0) {
                val item = fileList.get(0)
                if (item != null) {
                    val type = item.type

                    if (!TextUtils.isEmpty(type)) {
                        when {
                            type.equals("image", ignoreCase = true) -> {
                                Picasso.get()
                                    .load(item.remoteURL)
                                    .placeholder(R.drawable.baseline_image_24)
                                    .error(R.drawable.baseline_image_24)
                                    .into(mediaThumbnail)
                                mediaThumbnail.visibility = View.VISIBLE
                                mediaContainer.visibility = View.VISIBLE
                            }
                            type.equals("video", ignoreCase = true) -> {
                                Picasso.get()
                                    .load(item.thumbnailURL)
                                    .placeholder(R.drawable.baseline_image_24)
                                    .error(R.drawable.baseline_image_24)
                                    .into(mediaThumbnail)
                                mediaThumbnail.visibility = View.VISIBLE
                                playIcon.visibility = View.VISIBLE
                                mediaContainer.visibility = View.VISIBLE
                            }
                            else -> hideMedia()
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
     * With no stored JSON, the labels keep their layout text and the tags stay null. Invalid JSON,
     * or a non-object where an object is read, throws to onCreateView's catch. Any of the three
     * keys may be missing; that smiley is then left as the layout defines it.
     */
    private fun loadSmileyLabels() {
        val smileysJson: String? = ApplicationLoader.getInstance().preferences.smileysJson

        if (smileysJson != null) {
            val jsonObject: JsonObject = JsonParser.parseString(smileysJson).asJsonObject
            if (jsonObject.has("Smileys")) {
                val smileysObj: JsonObject = jsonObject.get("Smileys").asJsonObject

                if (smileysObj.has("Happy")) {
                    val happyObj: JsonObject = smileysObj.get("Happy").asJsonObject
                    // A missing "DisplayName" sets the label to an empty string rather than
                    // leaving the layout text.
                    val happyText = if (happyObj.has("DisplayName")) happyObj.get("DisplayName").asString else ""
                    happyLabel.text = happyText
                    if (happyObj.has("Value")) {
                        val happyValue = happyObj.get("Value").asString
                        happyLayout.tag = happyValue
                    }
                    if (happyObj.has("IsVisible")) {
                        val isVisible = happyObj.get("IsVisible").asString
                        // Only the exact strings "1" or "true" show the smiley. "True", "0" or
                        // "yes" hide it, and a missing key leaves the layout's own visibility.
                        if (isVisible == "1" || isVisible == "true") {
                            happyLayout.visibility = View.VISIBLE
                        } else {
                            happyLayout.visibility = View.GONE
                        }
                    }
                }
                if (smileysObj.has("Sad")) {
                    val sadObj: JsonObject = smileysObj.get("Sad").asJsonObject
                    val sadText = if (sadObj.has("DisplayName")) sadObj.get("DisplayName").asString else ""
                    sadLabel.text = sadText
                    if (sadObj.has("Value")) {
                        val sadValue = sadObj.get("Value").asString
                        sadLayout.tag = sadValue
                    }
                    if (sadObj.has("IsVisible")) {
                        val isVisible = sadObj.get("IsVisible").asString
                        if (isVisible == "1" || isVisible == "true") {
                            sadLayout.visibility = View.VISIBLE
                        } else {
                            sadLayout.visibility = View.GONE
                        }
                    }
                }
                if (smileysObj.has("Neutral")) {
                    val neutralObj: JsonObject = smileysObj.get("Neutral").asJsonObject
                    val neutralText = if (neutralObj.has("DisplayName")) neutralObj.get("DisplayName").asString else ""
                    neutralLabel.text = neutralText
                    if (neutralObj.has("Value")) {
                        val neutralValue = neutralObj.get("Value").asString
                        neutralLayout.tag = neutralValue
                    }
                    if (neutralObj.has("IsVisible")) {
                        val isVisible = neutralObj.get("IsVisible").asString
                        if (isVisible == "1" || isVisible == "true") {
                            neutralLayout.visibility = View.VISIBLE
                        } else {
                            neutralLayout.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The simple class name, used as the tag for every logged exception.
         */
        private val TAG: String = FeedbackSmileysFragmentNewUI::class.java.getSimpleName()
        /**
         * All values are assigned straight onto the new instance; the question and onboarding flag
         * are also kept in the arguments, which Android gives back to the fragment it makes again.
         * quizQuestion may be null, which leaves the fragment with no title, no answer and no media.
         */
        fun newInstance(
            position: Int,
            sourceName: String?,
            sourceType: String?,
            quizQuestion: QuizQuestion?,
            isFromOnboarding: Boolean
        ): FeedbackSmileysFragmentNewUI {
            val fragment = FeedbackSmileysFragmentNewUI()
            fragment.position = position
            fragment.quizQuestion = quizQuestion
            fragment.sourceName = sourceName
            fragment.sourceType = sourceType
            fragment.isFromOnboarding = isFromOnboarding
            // Only the question and the onboarding flag are saved here. position, sourceName and
            // sourceType are set on this instance alone and are not restored when Android
            // recreates the fragment.
            val args = Bundle()
            args.putParcelable("quizQuestion", quizQuestion)
            args.putBoolean("isFromOnboarding", isFromOnboarding)
            fragment.arguments = args
            return fragment
        }
    }
}
