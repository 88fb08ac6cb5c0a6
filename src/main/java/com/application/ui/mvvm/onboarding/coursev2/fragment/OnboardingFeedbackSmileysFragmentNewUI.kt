/*
 * Shows one onboarding question whose answer is picked from three smiley options (happy, neutral,
 * sad), with labels, answer values and visibility read from a JSON config kept in the app
 * preferences. onCreateView binds the views, applies that config, then loads the question, so each
 * option layout's tag already holds its configured value when a saved answer is matched against
 * the tags. onResume attaches the tap handlers; a tap restyles all three options, highlights the
 * chosen one and hands its tag value, with the question ID, to whichever of three host activity
 * types holds the fragment. The question's first attached file, if it is an image or a video, is
 * previewed with Picasso and opens in a full-screen viewer when tapped. The question comes from
 * newInstance or, for a fragment Android makes again, from its arguments.
 */
package com.application.ui.mvvm.onboarding.coursev2.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.R
import com.application.beans.FileInfo
import com.application.ui.activity.AssessmentQuizActivity
import com.application.ui.activity.ImageFullScreenActivity
import com.application.ui.activity.VideoFullScreenActivity
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingFeedbackActivityNewUI
import com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingQuizActivityNewUI
import com.application.utils.ApplicationLoader
import com.google.gson.JsonParser
import unnamed.ActivityNavigator
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso
import androidx.core.content.ContextCompat

/**
 * Onboarding question answered by choosing one of three smileys (happy, neutral, sad),
 * optionally shown together with an image or video attachment.
 */
class OnboardingFeedbackSmileysFragmentNewUI : Fragment() {

    private lateinit var titleText: AppCompatTextView
    private lateinit var happyIcon: ImageView
    private lateinit var neutralIcon: ImageView
    private lateinit var sadIcon: ImageView
    private lateinit var happyLayout: ConstraintLayout
    private lateinit var neutralLayout: ConstraintLayout
    private lateinit var sadLayout: ConstraintLayout
    private lateinit var happyText: TextView
    private lateinit var neutralText: TextView
    private lateinit var sadText: TextView

    /**
     * Written only by newInstance; the highlight on screen comes from savedAnswer and from taps.
     */
    private var selectedSmiley = 0
    
    private lateinit var sadCard: androidx.cardview.widget.CardView
    private lateinit var neutralCard: androidx.cardview.widget.CardView
    private lateinit var happyCard: androidx.cardview.widget.CardView

    /**
     * Set by newInstance or by onCreate from the arguments. loadQuestionData and submitAnswer
     * dereference it with !!, so when it is null they throw, and their catch blocks log the
     * exception.
     */
    private var question: Question? = null
    private var questionText: String? = null

    private lateinit var mediaContainer: ConstraintLayout
    private lateinit var mediaImage: ImageView
    private lateinit var playIcon: ImageView

    /**
     * Filled from the question on each loadQuestionData; the preview and the viewers read only
     * index 0, though the image viewer receives the whole list.
     */
    private val fileInfos = ArrayList<FileInfo>()

    private var sourceTag: String? = null
    /**
     * The answer already stored on the question; matched case-insensitively against the option
     * tags to restore the highlight.
     */
    private var savedAnswer: String? = null

    private var extraTag: String? = null

    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the arguments only when the field is still null, so a question set by newInstance
        // is kept as it is.
        if (question == null) question = arguments?.getParcelable("question")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        val view = inflater.inflate(2131558776, container, false)
        
        try {
            titleText = view.findViewById(R.id.titleText)
            happyIcon = view.findViewById(R.id.happyIcon)
            neutralIcon = view.findViewById(R.id.normalIcon)
            sadIcon = view.findViewById(R.id.sadIcon)
            happyLayout = view.findViewById(R.id.happyLayout)
            neutralLayout = view.findViewById(R.id.normalLayout)
            sadLayout = view.findViewById(R.id.sadLayout)
            happyText = view.findViewById(R.id.happyText)
            neutralText = view.findViewById(R.id.normalText)
            sadText = view.findViewById(R.id.sadText)
            
            mediaContainer = view.findViewById(R.id.mediaContainer)
            mediaImage = view.findViewById(R.id.mediaImage)
            playIcon = view.findViewById(R.id.playIcon)

            sadCard = view.findViewById(R.id.sadCard)
            neutralCard = view.findViewById(R.id.normalCard)
            happyCard = view.findViewById(R.id.happyCard)

            // The config must be applied before the question data: updateSmileyViews compares
            // savedAnswer with the layout tags set here. For example, if the config gives Happy a
            // Value of "5" and savedAnswer is "5", the happy option is highlighted; with the calls
            // swapped the tags would still be unset.
            parseSmileyConfig()
            loadQuestionData()
            setMediaClickListener()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG,e)
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        try {
            // Runs on every resume; each setOnClickListener call replaces the listener set the
            // time before.
            setSmileyClickListeners()
            setupViews()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG,e)
        }
    }

    private fun setupViews() {
    }

    private fun loadQuestionData() {
        try {
            questionText = question!!.title
            savedAnswer = question!!.userAnswerValue

            // Cleared first so that a repeated load does not append the same files twice.
            fileInfos.clear()
            // The question's files, in the type the preview and the full-screen viewers read.
            question!!.fileInfos?.mapTo(fileInfos) { it.toBeanFileInfo() }

            updateSmileyViews()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG,e)
        }
    }

    private fun hideMedia() {
        mediaContainer.visibility = View.GONE
    }

    /**
     * Position 0 is happy, 1 is neutral and 2 is sad; any other value leaves all three reset and
     * submits nothing.
     */
    private fun selectSmiley(mPosition: Int) {
        try {
            // Reset all smileys
            happyIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), 2131231182))
            happyCard.setBackgroundResource(2131231188)
            
            neutralIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), 2131231180))
            neutralCard.setBackgroundResource(2131231188)
            
            sadIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), 2131231184))
            sadCard.setBackgroundResource(2131231188)
            
            // The labels are reset along with the icons and card backgrounds, so exactly one
            // option is styled as chosen after a tap.
            sadText.setTextColor(ContextCompat.getColor(requireActivity(), 2131099715))
            neutralText.setTextColor(ContextCompat.getColor(requireActivity(), 2131099715))
            happyText.setTextColor(ContextCompat.getColor(requireActivity(), 2131099715))

            // Highlight selected smiley
            when (mPosition) {
                0 -> {
                    happyIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), 2131231183))
                    happyCard.setBackgroundResource(2131231189)
                    happyText.setTextColor(ContextCompat.getColor(requireActivity(), 2131099715))
                    // The layout tag holds the configured Value; if the config gave none, the tag
                    // is null and "" + null submits the text "null".
                    submitAnswer("" + happyLayout.tag)
                }
                1 -> {
                    neutralIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), 2131231181))
                    neutralCard.setBackgroundResource(2131231189)
                    neutralText.setTextColor(ContextCompat.getColor(requireActivity(), 2131099715))
                    submitAnswer("" + neutralLayout.tag)
                }
                2 -> {
                    sadIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), 2131231185))
                    sadCard.setBackgroundResource(2131231189)
                    sadText.setTextColor(ContextCompat.getColor(requireActivity(), 2131099715))
                    submitAnswer("" + sadLayout.tag)
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG,e)
        }
    }

    /**
     * Routes the answer by the host activity's type, with the fixed second argument "-1". The
     * feedback activity also gets two 0f values. Any other host receives nothing. Each tap submits
     * again; nothing here skips an answer already given.
     */
    private fun submitAnswer(mOptionSelected: String) {
        try {
            // The ID is turned into a String by concatenation before it is passed on.
            val m = question!!.questionID
            val activity = requireActivity()
            if (activity is OnboardingFeedbackActivityNewUI) {
                activity.setAnswer("" + m, "-1", mOptionSelected, 0f, 0f)
            } else if (activity is OnboardingQuizActivityNewUI) {
                activity.recordAnswer(m.toString()+"", "-1", mOptionSelected + "")
            } else if (activity is AssessmentQuizActivity) {
                (activity as AssessmentQuizActivity).recordAnswer(m.toString()+"", "-1", mOptionSelected + "")
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG,e)
        }
    }

    private fun setMediaClickListener() {
        try {
            mediaImage.setOnClickListener { view: View ->
                openMediaFullScreen(view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Acts only on the first file. A missing list, an empty type, or a type other than "image" or
     * "video" (compared ignoring case) starts nothing. The view argument is not read.
     */
    fun openMediaFullScreen(view: View?) {
        try {
            val intent = Intent()
            if (fileInfos.size > 0 && fileInfos[0] != null) {
                if (!TextUtils.isEmpty(fileInfos[0].type)) {
                    if (fileInfos[0].type.equals("image", ignoreCase = true)) {
                        // The image viewer gets the full list plus a start position of 0, so it
                        // can page through every attached file.
                        intent.putExtra("object", fileInfos)
                        intent.putExtra("position", 0)
                        intent.putExtra("moduleId", fileInfos[0].moduleID)
                        // The category extra is the module name looked up from the file's module
                        // ID as a string.
                        intent.putExtra("category", AppUtils.findModuleName("" + fileInfos[0].moduleID))
                        intent.setClass(requireActivity(), ImageFullScreenActivity::class.java)
                        startActivity(intent)
                        // The transition is applied right after startActivity so that it covers
                        // the opening of the new screen.
                        ActivityNavigator.applyTransition(requireActivity())
                    } else if (fileInfos[0].type.equals("video", ignoreCase = true)) {
                        // The video viewer gets single fields of the first file instead of the
                        // list, with playback starting at time 0 and isShowNext set to "0".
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
                        ActivityNavigator.applyTransition(requireActivity())
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setSmileyClickListeners() {
        try {
            // The method references fit View.OnClickListener because each handler takes the
            // clicked View.
            sadLayout.setOnClickListener(::onSadClick)
            neutralLayout.setOnClickListener(::onNeutralClick)
            happyLayout.setOnClickListener(::onHappyClick)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG,e)
        }
    }

    fun onSadClick(view: View) {
        selectSmiley(2)
    }

    fun onNeutralClick(view: View) {
        selectSmiley(1)
    }

    fun onHappyClick(view: View) {
        selectSmiley(0)
    }

    /**
     * Restores the on-screen state from savedAnswer. The when branches are tried in the order
     * happy, neutral, sad, and the first match wins. With tags "1", "2", "3" and savedAnswer "2",
     * only neutral is highlighted. An empty or null savedAnswer leaves all three unselected. The
     * media preview loads last.
     */
    private fun updateSmileyViews() {
        titleText.text = questionText
        // Reset smileys to unselected state
        happyIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), 2131231182))
        neutralIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), 2131231180))
        sadIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), 2131231184))
        
        neutralText.setTextColor(ContextCompat.getColor(requireActivity(), 2131099715))
        sadText.setTextColor(ContextCompat.getColor(requireActivity(), 2131099715))
        happyText.setTextColor(ContextCompat.getColor(requireActivity(), 2131099715))
        
        if (!TextUtils.isEmpty(savedAnswer)) {
            when {
                savedAnswer.equals("" + happyLayout.tag, ignoreCase = true) -> {
                    happyIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), 2131231183))
                    happyCard.setBackgroundResource(2131231189)
                    happyText.setTextColor(ContextCompat.getColor(requireActivity(), 2131099715))
                }
                savedAnswer.equals("" + neutralLayout.tag, ignoreCase = true) -> {
                    neutralIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), 2131231181))
                    neutralCard.setBackgroundResource(2131231189)
                    neutralText.setTextColor(ContextCompat.getColor(requireActivity(), 2131099715))
                }
                savedAnswer.equals("" + sadLayout.tag, ignoreCase = true) -> {
                    sadIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), 2131231185))
                    sadCard.setBackgroundResource(2131231189)
                    sadText.setTextColor(ContextCompat.getColor(requireActivity(), 2131099715))
                }
            }
        }
        // The preview loads here, so it follows every loadQuestionData call.
        loadMediaPreview()
    }

    /**
     * Images load their remote URL; videos load their thumbnail URL and also show the play icon.
     * The placeholder and the error image are the same drawable, so a failed load looks the same
     * as one still loading. Anything else hides the whole media area.
     */
    private fun loadMediaPreview() {
        try {
            if (fileInfos.size > 0) {
                val info = fileInfos[0]
                if (info != null) {
                    // Logs both URLs of the first file before either one is used.
                    FirestoreLogger.logDebug(TAG,"Line 256 -> FilePath: " + info.remoteURL)
                    FirestoreLogger.logDebug(TAG,"Line 257 -> FilePath: " + info.thumbnailURL)
                    val type = info.type
                    if (!TextUtils.isEmpty(type)) {
                        if (type.equals("image", ignoreCase = true)) {
                            // Picasso loads asynchronously; the views are made visible at once,
                            // and the placeholder shows until the image arrives.
                            Picasso.get().load(info.remoteURL)
                                .placeholder(2131231959)
                                .error(2131231959)
                                .into(mediaImage)
                            mediaImage.visibility = View.VISIBLE
                            mediaContainer.visibility = View.VISIBLE
                        } else if (type.equals("video", ignoreCase = true)) {
                            Picasso.get().load(info.thumbnailURL)
                                .placeholder(2131231959)
                                .error(2131231959)
                                .into(mediaImage)
                            mediaImage.visibility = View.VISIBLE
                            playIcon.visibility = View.VISIBLE
                            mediaContainer.visibility = View.VISIBLE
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
     * Expects JSON of the form {"Smileys":{"Happy":{...},"Sad":{...},"Neutral":{...}}}, where each
     * entry may hold DisplayName, Value and IsVisible. A missing DisplayName clears the label, a
     * missing Value leaves the tag unset, and a missing IsVisible keeps the visibility from the
     * layout. A null config leaves every option as inflated.
     */
    private fun parseSmileyConfig() {
        val smileyConfig = ApplicationLoader.getInstance().preferences.smileysConfig
        if (smileyConfig != null) {
            // Gson throws on malformed JSON or on a top level that is not an object. There is no
            // try block here, so the exception reaches onCreateView's catch, which then skips
            // loading the question and the media listener.
            val smileyObj = JsonParser.parseString(smileyConfig).asJsonObject
            if (smileyObj.has("Smileys")) {
                val smileys = smileyObj.get("Smileys").asJsonObject
                if (smileys.has("Happy")) {
                    val happy = smileys.get("Happy").asJsonObject
                    if (happy.has("DisplayName")) {
                        happyText.text = happy.get("DisplayName").asString
                    } else {
                        happyText.text = ""
                    }
                    if (happy.has("Value")) {
                        happyLayout.tag = happy.get("Value").asString
                    }
                    if (happy.has("IsVisible")) {
                        // getAsString turns a JSON number 1 into "1" and a boolean true into
                        // "true", so both forms count as visible. The match is case-sensitive:
                        // "True", "0" or "yes" hide the option.
                        val v = happy.get("IsVisible").asString
                        happyLayout.visibility = if (v == "1" || v == "true") View.VISIBLE else View.GONE
                    }
                }
                if (smileys.has("Sad")) {
                    val sad = smileys.get("Sad").asJsonObject
                    if (sad.has("DisplayName")) {
                        sadText.text = sad.get("DisplayName").asString
                    } else {
                        sadText.text = ""
                    }
                    if (sad.has("Value")) {
                        sadLayout.tag = sad.get("Value").asString
                    }
                    if (sad.has("IsVisible")) {
                        val v = sad.get("IsVisible").asString
                        sadLayout.visibility = if (v == "1" || v == "true") View.VISIBLE else View.GONE
                    }
                }
                if (smileys.has("Neutral")) {
                    val neutral = smileys.get("Neutral").asJsonObject
                    if (neutral.has("DisplayName")) {
                        neutralText.text = neutral.get("DisplayName").asString
                    } else {
                        neutralText.text = ""
                    }
                    if (neutral.has("Value")) {
                        neutralLayout.tag = neutral.get("Value").asString
                    }
                    if (neutral.has("IsVisible")) {
                        val v = neutral.get("IsVisible").asString
                        neutralLayout.visibility = if (v == "1" || v == "true") View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }
    companion object {
        /**
         * The tag under which every exception and debug message from this fragment is logged.
         */
        private val TAG: String = OnboardingFeedbackSmileysFragmentNewUI::class.java.simpleName

        /**
         * The arguments are stored straight into fields; the question is also kept in the
         * arguments, which a fragment Android makes again gets back.
         */
        fun newInstance(selectedSmiley: Int, sourceTag: String?, extraTag: String?, question: Question?): OnboardingFeedbackSmileysFragmentNewUI {
            val fragment = OnboardingFeedbackSmileysFragmentNewUI()
            fragment.selectedSmiley = selectedSmiley
            fragment.question = question
            fragment.sourceTag = sourceTag
            fragment.extraTag = extraTag
            // The question is also stored as a Parcelable under the key that onCreate reads back.
            // A null question is stored as null, and the fragment then has nothing to show.
            fragment.arguments = Bundle().apply { putParcelable("question", question) }
            return fragment
        }
    }
}
