/*
 * Shows a feedback question with three configurable smileys (sad, neutral, happy), marks the one
 * that matches the user's stored answer, and previews the first attached file. onCreateView binds
 * the views. loadSmileyConfig then reads a JSON config from preferences and sets each smiley's
 * label, its answer value (kept as the layout's tag) and its visibility. Next, loadFeedbackItems
 * copies the title, answer and files out of question, and updateSmileyViews highlights the
 * matching card before calling showMediaPreview. Tapping the preview opens the first file full
 * screen, and smiley taps are wired in onResume and passed to selectSmiley as an index.
 */
package com.application.ui.mvvm.onboarding.coursev2.correct_answer

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import com.application.beans.FileInfo
import com.application.beans.QuizQuestion
import com.application.ui.activity.ImageFullScreenActivity
import com.application.ui.activity.VideoFullScreenActivity
import com.application.utils.ApplicationLoader
import com.google.gson.JsonParser

import unnamed.ActivityTransitions
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso

/**
 * The view fields stay null until onCreateView binds them and are then dereferenced with !!, so
 * any helper called before that point throws a NullPointerException, which the surrounding try
 * blocks catch and log.
 */
class OnboardingShowCorrectFeedbackSmileysFragmentNewUI : Fragment() {
    var titleText: AppCompatTextView? = null

    var cardViewSmileyOne: CardView? = null

    var cardViewSmileyTwo: CardView? = null

    var cardViewSmileyThree: CardView? = null

    /**
     * Labels are numbered by card: 1 is the sad smiley, 2 neutral and 3 happy, matching
     * cardViewSmileyOne to cardViewSmileyThree.
     */
    var smiley1Label: TextView? = null

    var smiley2Label: TextView? = null

    var smiley3Label: TextView? = null

    var sadSmileyImage: ImageView? = null

    /**
     * Image for the neutral smiley.
     */
    var natureSmileyImage: ImageView? = null

    var happySmileyImage: ImageView? = null

    /**
     * The three layouts' tags hold the answer values from the config, and their visibility comes
     * from its IsVisible flags.
     */
    var sadSmileyLayout: LinearLayout? = null

    var neutralSmileyLayout: LinearLayout? = null

    var happySmileyLayout: LinearLayout? = null

    /**
     * Container for the media preview, which hideMedia hides when there is no usable first file.
     */
    var overlayLayout: RelativeLayout? = null

    var mediaImage: ImageView? = null

    var playIcon: ImageView? = null

    var questionTitle: String? = null
    /**
     * Compared case-insensitively against the smiley layouts' tags to decide which card to
     * highlight; when it is empty or null, no card is highlighted.
     */
    var userAnswerValue: String? = null
    /**
     * Holds the question's files. Only the first entry is previewed or opened, but the image
     * viewer receives the whole list.
     */
    val fileInfos: ArrayList<FileInfo?> = ArrayList<FileInfo?>()
    /**
     * Must be set by whoever creates the fragment before its view is built. If it is null,
     * loadFeedbackItems throws and logs, leaving the title, answer and files unset.
     */
    var question: QuizQuestion? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558842, container, false)
        // A missing view or a view of the wrong type throws here and jumps to the catch, which
        // skips the remaining bindings and all three load steps, so the fragment shows the bare
        // layout.
        try {
            titleText = view.findViewById<View>(2131363037) as AppCompatTextView
            happySmileyImage = view.findViewById<View>(2131363031) as ImageView
            natureSmileyImage = view.findViewById<View>(2131363024) as ImageView
            sadSmileyImage = view.findViewById<View>(2131363017) as ImageView
            happySmileyLayout = view.findViewById<View>(2131363033) as LinearLayout
            neutralSmileyLayout = view.findViewById<View>(2131363026) as LinearLayout
            sadSmileyLayout = view.findViewById<View>(2131363019) as LinearLayout
            smiley3Label = view.findViewById<View>(2131363035) as TextView
            smiley2Label = view.findViewById<View>(2131363028) as TextView
            smiley1Label = view.findViewById<View>(2131363021) as TextView
            overlayLayout = view.findViewById<View>(2131364619) as RelativeLayout
            mediaImage = view.findViewById<View>(2131364448) as ImageView
            playIcon = view.findViewById<View>(2131364435) as ImageView
            cardViewSmileyOne = view.findViewById<View>(2131363015) as CardView
            cardViewSmileyTwo = view.findViewById<View>(2131363022) as CardView
            cardViewSmileyThree = view.findViewById<View>(2131363029) as CardView
            // Order matters here, because loadSmileyConfig sets the layout tags that
            // updateSmileyViews, reached through loadFeedbackItems, compares the answer against. A
            // malformed config throws out of loadSmileyConfig, which has no try of its own, so the
            // catch below also skips loadFeedbackItems and setupMediaClick.
            loadSmileyConfig()
            loadFeedbackItems()
            setupMediaClick()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        try {
            // Runs on every resume. Setting a click listener replaces the previous one, so
            // repeated resumes do not stack handlers.
            setupSmileyClicks()
            updateUi()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun updateUi() {
    }

    private fun setupSmileyClicks() {
        try {
            sadSmileyLayout!!.setOnClickListener { onSadClick() }
            neutralSmileyLayout!!.setOnClickListener { onNeutralClick() }
            happySmileyLayout!!.setOnClickListener { onHappyClick() }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    // Smiley click handlers
    private fun onSadClick() {
        // Sad maps to index 2, neutral to 1 and happy to 0, the reverse of the card numbering,
        // where sad uses cardViewSmileyOne.
        selectSmiley(2)
    }

    private fun onNeutralClick() {
        selectSmiley(1)
    }

    private fun onHappyClick() {
        selectSmiley(0)
    }

    private fun selectSmiley(position: Int) {
    }

    private fun loadFeedbackItems() {
        try {
            questionTitle = question!!.title
            userAnswerValue = question!!.userAnswerValue
            // Cleared first so that a repeated load replaces the files instead of appending them.
            // If the question's file list is null, the !! below throws after this clear, which
            // leaves the list empty and skips updateSmileyViews.
            fileInfos.clear()
            val mArrayListFileInfo: MutableList<FileInfo>? = question!!.getmArrayListFileInfo()
            fileInfos.addAll(mArrayListFileInfo!!)
            updateSmileyViews()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun updateSmileyViews() {
        // All three smileys are first reset to their default image and label colour, so only the
        // branch below that matches the answer changes a card.
        titleText!!.text = questionTitle
        happySmileyImage!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), 2131231182))
        natureSmileyImage!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), 2131231180))
        sadSmileyImage!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), 2131231184))
        smiley1Label!!.setTextColor(ContextCompat.getColor(requireActivity(), 2131099715))
        smiley2Label!!.setTextColor(ContextCompat.getColor(requireActivity(), 2131099715))
        smiley3Label!!.setTextColor(ContextCompat.getColor(requireActivity(), 2131099715))
        if (!TextUtils.isEmpty(userAnswerValue)) {
            // The layouts' tags hold the answer values read from the smiley config
            if (userAnswerValue.equals("" + happySmileyLayout!!.tag, ignoreCase = true)) {
                happySmileyImage!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        2131231181
                    )
                )
                cardViewSmileyThree!!.setBackgroundResource(2131231188)
                smiley3Label!!.setTextColor(ContextCompat.getColor(requireActivity(), 2131099715))
            } else if (userAnswerValue.equals(
                    "" + neutralSmileyLayout!!.tag,
                    ignoreCase = true
                )
            ) {
                natureSmileyImage!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        2131231181
                    )
                )
                cardViewSmileyTwo!!.setBackgroundResource(2131231188)
                smiley2Label!!.setTextColor(ContextCompat.getColor(requireActivity(), 2131099715))
            } else if (userAnswerValue.equals("" + sadSmileyLayout!!.tag, ignoreCase = true)) {
                sadSmileyImage!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        2131231185
                    )
                )
                cardViewSmileyOne!!.setBackgroundResource(2131231188)
                smiley1Label!!.setTextColor(ContextCompat.getColor(requireActivity(), 2131099715))
            }
        }
        // Runs whether or not a smiley matched, so the media preview does not depend on the
        // answer.
        showMediaPreview()
    }

    /**
     * Uses only the first file. Images open the image viewer with the whole list and position 0,
     * and videos open the video player with that file's link, size and ids and a start time of 0.
     * Any other or empty type does nothing, and errors are printed rather than sent to
     * FirestoreLogger.
     */
    private fun openFullScreen(view: View?) {
        try {
            val intent = Intent()

            // Check if the list contains at least one item to avoid IndexOutOfBounds
            if (fileInfos.size > 0 && fileInfos[0] != null) {
                val fileInfo = fileInfos[0]!!

                if (!TextUtils.isEmpty(fileInfo.type)) {
                    if (fileInfo.type.equals("image", ignoreCase = true)) {
                        // The whole list is passed, together with position 0, so the viewer starts
                        // on this first file.
                        intent.putExtra("object", fileInfos)

                        intent.putExtra("position", 0)
                        intent.putExtra("moduleId", fileInfo.moduleID)
                        intent.putExtra(
                            "category",
                            AppUtils.findModuleName("" + fileInfo.moduleID)
                        )
                        intent.setClass(requireActivity(), ImageFullScreenActivity::class.java)
                        startActivity(intent)
                        ActivityTransitions.applyTransition(requireActivity())
                    } else if (fileInfo.type.equals("video", ignoreCase = true)) {
                        intent.putExtra("path", fileInfo.remoteURLPath)
                        intent.putExtra("filelink", fileInfo.remoteURL)
                        intent.putExtra("filesize", fileInfo.size)
                        intent.putExtra("time", 0)
                        intent.putExtra("fileid", fileInfo.fileID)
                        intent.putExtra("id", fileInfo.broadcastID)
                        intent.putExtra("moduleId", fileInfo.moduleID)
                        intent.putExtra(
                            "category",
                            AppUtils.findModuleName("" + fileInfo.moduleID)
                        )
                        // Passed as the string "0", not as a number.
                        intent.putExtra("isShowNext", "0")
                        intent.setClass(requireActivity(), VideoFullScreenActivity::class.java)
                        startActivity(intent)
                        ActivityTransitions.applyTransition(requireActivity())
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun hideMedia() {
        overlayLayout!!.visibility = View.GONE
    }

    private fun setupMediaClick() {
        try {
            mediaImage!!.setOnClickListener { v: View? -> this.openFullScreen(v) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the config string from preferences. When it is null or has no Smileys object, the
     * layouts keep their XML labels, tags and visibility. Happy, Sad and Neutral are each optional
     * and handled the same way. Parsing errors are not caught here, so invalid JSON or a
     * non-object value throws to the caller.
     */
    private fun loadSmileyConfig() {
        val assessmentFeedbackConfig: String? =
            ApplicationLoader.getInstance().getPreferences().getAssessmentFeedbackConfig()
        if (assessmentFeedbackConfig != null) {
            val jsonObject =
                JsonParser.parseString(assessmentFeedbackConfig).getAsJsonObject()

            // Get "Smileys" object
            if (jsonObject.has("Smileys")) {
                val smileysJson = jsonObject.get("Smileys").getAsJsonObject()


                // Get "Happy" object
                if (smileysJson.has("Happy")) {
                    val happyJson = smileysJson.get("Happy").getAsJsonObject()

                    // Extract DisplayName and set to label
                    if (happyJson.has("DisplayName")) {
                        val displayName = happyJson.get("DisplayName").getAsString()
                        smiley3Label!!.setText(displayName)
                    } else {
                        // An entry without DisplayName clears the label rather than keeping the
                        // layout's own text.
                        smiley3Label!!.setText("")
                    }

                    // Without Value the tag stays unset, so updateSmileyViews compares the answer
                    // against "null" for this smiley.
                    if (happyJson.has("Value")) {
                        val value = happyJson.get("Value").getAsString()
                        happySmileyLayout!!.setTag(value)
                    }

                    if (happyJson.has("IsVisible")) {
                        val isVisible = happyJson.get("IsVisible").getAsString()
                        // Only the exact strings "1" and "true" show the smiley. The match is
                        // case-sensitive, so "TRUE" or "yes" hides it, while a missing IsVisible
                        // leaves the layout's own visibility.
                        if (isVisible.equals("1") || isVisible.equals("true")) {
                            happySmileyLayout!!.setVisibility(View.VISIBLE)
                        } else {
                            happySmileyLayout!!.setVisibility(View.GONE)
                        }
                    }
                }

                // Get "Sad" object
                if (smileysJson.has("Sad")) {
                    val sadJson = smileysJson.get("Sad").getAsJsonObject()

                    // Extract DisplayName and set to label
                    if (sadJson.has("DisplayName")) {
                        val displayName = sadJson.get("DisplayName").getAsString()
                        smiley1Label!!.setText(displayName)
                    } else {
                        smiley1Label!!.setText("")
                    }


                    if (sadJson.has("Value")) {
                        val value = sadJson.get("Value").getAsString()
                        sadSmileyLayout!!.setTag(value)
                    }

                    if (sadJson.has("IsVisible")) {
                        val isVisible = sadJson.get("IsVisible").getAsString()
                        // Same rule as for Happy: only "1" or "true" keeps the sad smiley visible.
                        if (isVisible.equals("1") || isVisible.equals("true")) {
                            sadSmileyLayout!!.setVisibility(View.VISIBLE)
                        } else {
                            sadSmileyLayout!!.setVisibility(View.GONE)
                        }
                    }
                }

                // Get "Neutral" object
                if (smileysJson.has("Neutral")) {
                    val neutralJson = smileysJson.get("Neutral").getAsJsonObject()

                    // Extract DisplayName and set to label
                    if (neutralJson.has("DisplayName")) {
                        val displayName = neutralJson.get("DisplayName").getAsString()
                        smiley2Label!!.setText(displayName)
                    } else {
                        smiley2Label!!.setText("")
                    }

                    if (neutralJson.has("Value")) {
                        val value = neutralJson.get("Value").getAsString()
                        neutralSmileyLayout!!.setTag(value)
                    }

                    if (neutralJson.has("IsVisible")) {
                        val isVisible = neutralJson.get("IsVisible").getAsString()
                        // Same rule again for the neutral smiley.
                        if (isVisible.equals("1") || isVisible.equals("true")) {
                            neutralSmileyLayout!!.setVisibility(View.VISIBLE)
                        } else {
                            neutralSmileyLayout!!.setVisibility(View.GONE)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The simple class name, used as the tag for FirestoreLogger.
         */
        val TAG: String = OnboardingShowCorrectFeedbackSmileysFragmentNewUI::class.java.simpleName
    }

    /**
     * Previews only the first file: images load remoteURL, and videos load thumbnailURL and also
     * show the play icon. A missing list entry, an empty type or any other type hides the overlay
     * instead. Picasso loads asynchronously and shows the placeholder drawable while loading and
     * on failure.
     */
    private fun showMediaPreview() {
        try {
            if (fileInfos.size > 0) {
                val fileInfo = fileInfos[0]
                if (fileInfo != null) {
                    val type = fileInfo.type
                    if (!TextUtils.isEmpty(type)) {
                        when {
                            type.equals("image", ignoreCase = true) -> {
                                Picasso.get()
                                    .load(fileInfo.remoteURL)
                                    .placeholder(2131231959)
                                    .error(2131231959)
                                    .into(mediaImage)
                                // Visibility is set right after the load request, before the
                                // picture arrives, so the placeholder appears first.
                                mediaImage!!.visibility = View.VISIBLE
                                overlayLayout!!.visibility = View.VISIBLE
                            }
                            type.equals("video", ignoreCase = true) -> {
                                Picasso.get()
                                    .load(fileInfo.thumbnailURL)
                                    .placeholder(2131231959)
                                    .error(2131231959)
                                    .into(mediaImage)
                                mediaImage!!.visibility = View.VISIBLE
                                playIcon!!.visibility = View.VISIBLE
                                overlayLayout!!.visibility = View.VISIBLE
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
}
