/*
 * Shows one feedback question as up to three smiley choices, with an optional image or video
 * preview, and passes the chosen smiley's value to whichever host activity holds the fragment.
 * newInstance sets the question on the instance and in the arguments, and onCreate reads it back
 * from the arguments when the field is empty. onCreateView binds the views and applies the smiley
 * config from the stored JSON: labels, visibility, and each container's tag. It then calls
 * loadQuestion, which copies the title, earlier answer and files and calls restoreSelection to
 * mark the matching smiley and load the preview. The config must run before the question loads,
 * because the restored answer is matched against the tags the config sets. Smiley click handlers
 * are attached in onResume; a click redraws all three smileys and sends that container's tag
 * through submitAnswer.
 */
package com.application.ui.kotlin.activity.custom_course.ui.fragment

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

import com.application.beans.FileInfo
import com.application.ui.activity.AssessmentQuizActivity
import com.application.ui.activity.ImageFullScreenActivity
import com.application.ui.activity.VideoFullScreenActivity
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.kotlin.activity.custom_course.ui.activities.FeedbackActivityNewUI
import com.application.ui.kotlin.activity.custom_course.ui.activities.QuizActivityNewUI
import com.application.utils.ApplicationLoader
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.JsonParser

import unnamed.ActivityNavigator
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso
import androidx.core.content.ContextCompat

class FeedbackSmileysFragmentNewUI : Fragment() {
    /**
     * Set in onCreateView and filled with the question title by restoreSelection. It is internal,
     * so other code can reach it, but only after onCreateView has run.
     */
    internal lateinit var questionView: AppCompatTextView
    private lateinit var happyIcon: ImageView
    private lateinit var neutralIcon: ImageView
    private lateinit var sadIcon: ImageView
    /**
     * The clickable area of each smiley. Its tag holds the answer value taken from the config's
     * "Value" key, and its visibility comes from "IsVisible".
     */
    private lateinit var happyContainer: ConstraintLayout
    private lateinit var neutralContainer: ConstraintLayout
    private lateinit var sadContainer: ConstraintLayout
    private lateinit var happyLabel: TextView
    private lateinit var neutralLabel: TextView
    private lateinit var sadLabel: TextView

    // Media Views
    private lateinit var mediaContainer: ConstraintLayout
    /**
     * Shows the first file's picture, or its thumbnail for a video; tapping it opens the
     * full-screen viewer.
     */
    private lateinit var mediaImage: ShapeableImageView
    /**
     * Made visible only when the first file is a video.
     */
    private lateinit var playIcon: ImageView

    /**
     * Card behind the happy icon. Its background switches between the selected and unselected
     * drawables.
     */
    private lateinit var happyCard: CardView

    // State
    private var selectedPosition = 0
    private var headerText: String? = null
    private var footerText: String? = null
    /**
     * Copied from the question title in loadQuestion and shown by restoreSelection.
     */
    private var questionText: String? = null
    /**
     * The answer already stored on the question, matched case-insensitively against the container
     * tags in restoreSelection. A click redraws the views directly and does not update this field.
     */
    private var selectedOption: String? = null
    /**
     * The neutral and sad cards behave like happyCard.
     */
    private lateinit var neutralCard:CardView
    private lateinit var sadCard:CardView

    // Media List (Only First Used)
    private val mediaList = ArrayList<FileInfo>()
    /**
     * The question shown. It stays null until newInstance or onCreate sets it, and loadQuestion
     * and submitAnswer read it with !!.
     */
    private var question: Question? = null

    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The null check keeps a question set directly by newInstance. Only an instance recreated
        // by the system, whose field starts empty, takes the question from the bundle.
        if (question == null) question = arguments?.getParcelable("question")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_feedback_smileys_view, container, false)
        // One try covers binding, config and question loading. A throw at any step skips every
        // later step; for example, malformed config JSON leaves the question unloaded.
        try {
            // Views
            questionView = view.findViewById(R.id.feedback_smiley_question)

            happyIcon = view.findViewById(R.id.happy_icon)
            neutralIcon = view.findViewById(R.id.neutral_icon)
            sadIcon = view.findViewById(R.id.sad_icon)

            happyContainer = view.findViewById(R.id.happy_container)
            neutralContainer = view.findViewById(R.id.neutral_container)
            sadContainer = view.findViewById(R.id.sad_container)

            happyLabel = view.findViewById(R.id.happy_label)
            neutralLabel = view.findViewById(R.id.neutral_label)
            sadLabel = view.findViewById(R.id.sad_label)

            // Media Views
            mediaContainer = view.findViewById<ConstraintLayout>(R.id.feedback_new_question_smiley_image_layout)
            mediaImage = view.findViewById(R.id.feedback_new_question_smiley_image)
            playIcon = view.findViewById(R.id.iv_icon)

            // Cards
            happyCard = view.findViewById(R.id.happy_bg)
            neutralCard = view.findViewById(R.id.neutral_bg)
            sadCard = view.findViewById(R.id.sad_bg)

            // Load Config
            loadSmileyConfig()

            // Load Data
            loadQuestion()

            // Click
            setupMediaClick()
        }catch (e:Exception){
            // The view is still returned after a failure, so some lateinit fields may be unset,
            // and later calls that touch them will throw and be logged too.
            FirestoreLogger.logException(TAG, e)
        }

        return view
    }

    override fun onResume() {
        super.onResume()

        // Listeners are set again on every resume. Each call replaces the earlier listener, so a
        // container never holds more than one.
        try {
            // Smiley Click
            setupSmileyClicks()
            clearState()
        }catch (e:Exception){
            FirestoreLogger.logException(TAG, e)
        }

    }

    private fun clearState() {

    }

    companion object {
        /**
         * Tag passed with every FirestoreLogger call in this class.
         */
        val TAG: String = FeedbackSmileysFragmentNewUI::class.java.simpleName
        /**
         * The values are set straight on the new instance; the question is also kept in the
         * arguments, which a fragment Android makes again gets back. question must be non-null:
         * loadQuestion and submitAnswer dereference it with !!, and that failure is only logged.
         */
        fun newInstance(position: Int, header: String?, footer: String?, question: Question?): FeedbackSmileysFragmentNewUI {
            val fragment = FeedbackSmileysFragmentNewUI()
            fragment.selectedPosition = position
            fragment.question = question
            fragment.headerText = header
            fragment.footerText = footer
            // The key "question" must match the one onCreate reads.
            fragment.arguments = Bundle().apply { putParcelable("question", question) }

            return fragment
        }
    }

    /**
     * The listener reads mediaList when tapped, not when set, so it sees the list loadQuestion
     * filled.
     */
    private fun setupMediaClick() {
        try {
            mediaImage.setOnClickListener(View.OnClickListener { v: View? ->
                try {
                    val intent = Intent()
                    // A tap does nothing when there are no files or the first file has no type.
                    // Types other than "image" or "video" are ignored, compared without regard to
                    // case.
                    if (mediaList.size > 0 && mediaList[0] != null && !TextUtils.isEmpty(
                            mediaList[0].getType()
                        )
                    ) {
                        if (mediaList[0].getType().equals("image", ignoreCase = true)) {
                            // The whole list goes to the image viewer with position 0, although
                            // the preview shows only the first file.
                            intent.putExtra("object", mediaList)
                            intent.putExtra("position", 0)
                            intent.putExtra("moduleId", mediaList[0].getModuleID())
                            // The module id is turned into a string before the lookup.
                            intent.putExtra("category", AppUtils.findModuleName(""+mediaList[0].getModuleID()))
                            intent.setClass(requireContext(), ImageFullScreenActivity::class.java)
                            startActivity(intent)
                            // The transition is applied after startActivity, on the hosting
                            // activity.
                            ActivityNavigator.applyTransition(activity)
                        } else if (mediaList[0].getType().equals("video", ignoreCase = true)) {
                            // The video viewer gets the first file's fields one by one, plus the
                            // fixed extras "time" 0 and "isShowNext" "0".
                            intent.putExtra("path", mediaList[0].getRemoteURLPath())
                            intent.putExtra("filelink", mediaList[0].getRemoteURL())
                            intent.putExtra("filesize", mediaList[0].getSize())
                            intent.putExtra("time", 0)
                            intent.putExtra("fileid", mediaList[0].getFileID())
                            intent.putExtra("id", mediaList[0].getBroadcastID())
                            intent.putExtra("moduleId", mediaList[0].getModuleID())
                            intent.putExtra("category", AppUtils.findModuleName(""+mediaList[0].getModuleID()))
                            intent.putExtra("isShowNext", "0")
                            intent.setClass(requireContext(), VideoFullScreenActivity::class.java)
                            startActivity(intent)
                            ActivityNavigator.applyTransition(activity)
                        }
                    }
                } catch (e: Exception) {
                    // Errors from a tap are only printed, not sent to FirestoreLogger.
                    e.printStackTrace()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The numbers only choose the branch in selectSmiley: happy is 0, neutral 1, sad 2.
     */
    private fun setupSmileyClicks() {
        try {
            sadContainer.setOnClickListener {
                selectSmiley(2)
            }

            neutralContainer.setOnClickListener {
                selectSmiley(1)
            }

            happyContainer.setOnClickListener {
                selectSmiley(0)
            }
        }catch (e:Exception){
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * First resets all three icons, cards and labels, then marks only the chosen one, so at most
     * one smiley looks selected. Any position other than 0, 1 or 2 leaves all three unmarked and
     * sends nothing.
     */
    private fun selectSmiley(position: Int) {
        try {

            // ---------------- RESET ALL SMILEYS ----------------

            // Happy
            happyIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    2131231182
                )
            )
            // Each card is set back to the unselected background before the chosen one is marked.
            happyCard.setBackgroundResource(R.drawable.feedback_smiley_unselected_bg)

            // Neutral
            neutralIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    2131231180
                )
            )
            neutralCard.setBackgroundResource(R.drawable.feedback_smiley_unselected_bg)

            // Sad
            sadIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    2131231184
                )
            )
            sadCard.setBackgroundResource(R.drawable.feedback_smiley_unselected_bg)

            // Reset Text Colors
            sadLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))
            neutralLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))
            happyLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))

            // ---------------- APPLY SELECTED ----------------

            when (position) {

                // Happy branch: swaps in its selected icon and background, then submits.
                0 -> {
                    // ===== HAPPY SELECTED =====
                    happyIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            2131231183
                        )
                    )
                    happyCard.setBackgroundResource(R.drawable.feedback_smiley_selected_bg)
                    happyLabel.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.text_primary)
                    )
                    // The answer sent is the container's tag as a string. For example, a config
                    // Value of "5" on Happy sends "5". If the config never set a tag, "" + null
                    // sends "null".
                    submitAnswer("" + happyContainer.tag)
                }

                1 -> {
                    // ===== NEUTRAL SELECTED =====
                    neutralIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            2131231181
                        )
                    )
                    neutralCard.setBackgroundResource(R.drawable.feedback_smiley_selected_bg)
                    neutralLabel.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.text_primary)
                    )
                    // Sends the neutral container's tag, with the same rules as the happy branch.
                    submitAnswer("" + neutralContainer.tag)
                }

                2 -> {
                    // ===== SAD SELECTED =====
                    sadIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            2131231185
                        )
                    )
                    sadCard.setBackgroundResource(R.drawable.feedback_smiley_selected_bg)
                    sadLabel.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.text_primary)
                    )
                    // Sends the sad container's tag, with the same rules as the happy branch.
                    submitAnswer("" + sadContainer.tag)
                }
            }

        }catch (e:Exception){
            FirestoreLogger.logException(TAG, e)
        }
    }

    // ========================= Load Question =========================

    private fun loadQuestion() {
        try {
            // A null question throws here and is logged, so no title, selection or preview is
            // shown.
            questionText = question!!.title
            // The earlier answer, used only to redraw the selection; nothing is submitted.
            selectedOption = question!!.userAnswerValue
            // The question's files, in the type the preview and the full-screen viewers read.
            mediaList.clear()
            // If fileInfos is null the list stays empty, and loadMediaPreview then hides the media
            // container.
            question!!.fileInfos?.mapTo(mediaList) { it.toBeanFileInfo() }
            // Runs after the fields are filled, because restoreSelection reads questionText,
            // selectedOption and mediaList.
            restoreSelection()
        }catch (e:Exception){
            FirestoreLogger.logException(TAG, e)
        }

    }

    // ========================= Restore Selection =========================

    private fun restoreSelection() {
        // Set labels
        questionView.setText(questionText)

        // Reset UI
        happyIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131231182))
        // Only icons and labels are reset here, not card backgrounds, because this runs once per
        // new view.
        neutralIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131231180))
        sadIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131231184))

        sadLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))
        neutralLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))
        happyLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))

        // Apply selection
        if (!selectedOption.isNullOrEmpty()) {

            // Checked in the order happy, neutral, sad, and the first match wins. For example, a
            // stored "good" marks happy when its tag is "Good". If two smileys share a Value, the
            // earlier one in this order wins.
            if(selectedOption.equals("" + happyContainer.tag, ignoreCase = true)) {
                happyIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131231183))
                happyCard.setBackgroundResource(R.drawable.feedback_smiley_selected_bg)
                happyLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))
            }else if(selectedOption.equals("" + neutralContainer.tag, ignoreCase = true)) {
                neutralIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        2131231181
                    )
                )
                // Neutral match: swaps in its selected icon and background.
                neutralCard.setBackgroundResource(R.drawable.feedback_smiley_selected_bg)
                neutralLabel.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.text_primary)
                )
            }else if(selectedOption.equals("" + sadContainer.tag, ignoreCase = true)) {
                // Sad match: swaps in its selected icon and background.
                sadIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131231185))
                sadCard.setBackgroundResource(R.drawable.feedback_smiley_selected_bg)
                sadLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))
            }
        }

        // Load Media
        loadMediaPreview()
    }

    // ========================= Media Preview =========================

    private fun loadMediaPreview() {
        // Only the first media item is previewed. The list is filled from the question in
        // loadQuestion, so with no items the container is hidden. Errors here are only printed, not sent to
        // FirestoreLogger.
        try {
            // Only index 0 is used, even when the question has several files.
            if (mediaList.size > 0 && mediaList[0] != null) {
                val media:FileInfo = mediaList[0] // Only first media
                // Logs the first file's URLs for debugging.
                FirestoreLogger.logDebug(TAG, "Line 256 -> FilePath: " + media.getRemoteURL())
                FirestoreLogger.logDebug(TAG, "Line 257 -> FilePath: " + media.getThumbnailURL())

                val type = media.getType()

                if (!TextUtils.isEmpty(type)) {

                    // An image loads from the remote URL itself, while a video loads its thumbnail
                    // URL. Picasso shows the placeholder while loading and again if the load
                    // fails.
                    if (type.equals("image", ignoreCase = true)) {
                        Picasso.get()
                            .load(media.getRemoteURL())
                            .placeholder(R.drawable.item_file_placeholder)
                            .error(R.drawable.item_file_placeholder)
                            .into(mediaImage)


                        // The container is shown only after the load is started, so hidden states
                        // from earlier layouts are overridden.
                        mediaImage.visibility = View.VISIBLE
                        mediaContainer.visibility = View.VISIBLE

                    } else if (type.equals("video", ignoreCase = true)) {

                        Picasso.get()
                            .load(media.getThumbnailURL())
                            .placeholder(R.drawable.item_file_placeholder)
                            .error(R.drawable.item_file_placeholder)
                            .into(mediaImage)

                        mediaImage.visibility = View.VISIBLE
                        // Only the video branch shows the play icon over the thumbnail.
                        playIcon.visibility = View.VISIBLE
                        mediaContainer.visibility = View.VISIBLE

                    } else {
                        // A type other than image or video gets no preview.
                        hideMediaContainer()
                    }

                } else {
                    hideMediaContainer()
                }

            } else {
                hideMediaContainer()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * GONE, rather than INVISIBLE, so the hidden container takes no space in the layout.
     */
    private fun hideMediaContainer() {
        mediaContainer.visibility = View.GONE
    }

    // ========================= Load Config =========================

    private fun loadSmileyConfig() {

        // With no config JSON, labels keep their layout text and containers have no tag. Every
        // submitted answer is then "null", and no stored answer can be marked.
        val json = ApplicationLoader.getInstance().getPreferences().getConfigJson() ?: return
        // Malformed JSON throws here and is caught in onCreateView, so loadQuestion is skipped.
        val root = JsonParser.parseString(json).asJsonObject

        // Without a "Smileys" object, everything keeps its layout defaults, as when there is no
        // config.
        if (!root.has("Smileys")) return

        // Happy, Sad and Neutral are read independently; a missing entry leaves that smiley as the
        // layout defines it.
        val smileys = root.get("Smileys").asJsonObject

        // ================= HAPPY =================
        if(smileys.has("Happy")) {
            val happy = smileys.get("Happy").asJsonObject

            // A missing DisplayName clears the label instead of keeping the layout text.
            if (happy.has("DisplayName"))
                happyLabel.text = happy["DisplayName"].asString
            else
                happyLabel.text = ""

            // A missing Value leaves the tag unset, which later reads as "null".
            if (happy.has("Value"))
                happyContainer.tag = happy["Value"].asString


            // Only the exact strings "1" or "true" show the smiley; "True", "0" or any other value
            // hides it. Gson gives a JSON boolean true as "true", so that form works too. A
            // missing key leaves the layout visibility unchanged.
            if (happy.has("IsVisible")) {

                val visible = happy["IsVisible"].asString

                if (visible == "1" || visible == "true") {
                    happyContainer.visibility = View.VISIBLE
                } else {
                    happyContainer.visibility = View.GONE
                }
            }
        }

        // ================= SAD =================
        if(smileys.has("Sad")) {
            // Sad follows the same rules as Happy.
            val sad = smileys.get("Sad").asJsonObject


            if (sad.has("DisplayName"))
                sadLabel.text = sad["DisplayName"].asString
            else
                sadLabel.text = ""

            if (sad.has("Value"))
                sadContainer.tag = sad["Value"].asString


            if (sad.has("IsVisible")) {

                val visible = sad["IsVisible"].asString

                if (visible == "1" || visible == "true") {
                    sadContainer.visibility = View.VISIBLE
                } else {
                    sadContainer.visibility = View.GONE
                }
            }
        }
        // ================= NEUTRAL =================
        if(smileys.has("Neutral")) {
            // Neutral follows the same rules as Happy.
            val neutral = smileys.get("Neutral").asJsonObject

            if (neutral.has("DisplayName"))
                neutralLabel.text = neutral["DisplayName"].asString
            else
                neutralLabel.text = ""

            if (neutral.has("Value"))
                neutralContainer.tag = neutral["Value"].asString


            if (neutral.has("IsVisible")) {

                val visible = neutral["IsVisible"].asString

                if (visible == "1" || visible == "true") {
                    neutralContainer.visibility = View.VISIBLE
                } else {
                    neutralContainer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Picks the host by its runtime type and calls that host's own method with the question id as
     * a string, the fixed "-1" and the selected value. A host of any other type receives nothing,
     * and no error is raised.
     */
    private fun submitAnswer(mOptionSelected: String) {
        try {
            val mQuestionId = question!!.questionID

            if (activity is FeedbackActivityNewUI) {
                val feedbackActivityNewUI = activity as FeedbackActivityNewUI
                // Only this host also receives the two 0f values.
                feedbackActivityNewUI.setQuestionAnswer("" + mQuestionId, "-1", mOptionSelected, 0f, 0f)
            } else if (activity is QuizActivityNewUI) {
                val quizActivity = activity as QuizActivityNewUI
                quizActivity.setQuestionAnswer("" + mQuestionId, "-1", mOptionSelected)
            } else if (activity is AssessmentQuizActivity) {
                val assessmentQuizActivity = activity as AssessmentQuizActivity
                assessmentQuizActivity.recordAnswer("" + mQuestionId, "-1", mOptionSelected)
            }
        }catch (e:Exception){
            // A null question or a failing host call is logged here; the smiley stays marked on
            // screen.
            FirestoreLogger.logException(TAG, e)
        }
    }
}
