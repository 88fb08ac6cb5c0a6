/*
 * Displays a smiley-rated feedback question as already answered, without letting the user change
 * it. The three smiley options are labelled, given match values and shown or hidden from a JSON
 * payload in preferences. The option whose value equals the stored user answer is highlighted, and
 * the first attachment is shown as a thumbnail that opens full screen when tapped. onCreateView
 * runs loadSmileyConfig before loadQuestion because the highlight compares userAnswer against the
 * layout tags that the config assigns. onStart attaches the smiley click listeners each time the
 * fragment starts.
 */
package com.application.ui.kotlin.activity.custom_course.ui.correct_answer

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
import com.application.R
import com.application.beans.FileInfo
import com.application.beans.QuizQuestion
import com.application.ui.activity.ImageFullScreenActivity
import com.application.ui.activity.VideoFullScreenActivity
import com.application.utils.ApplicationLoader
import com.google.gson.JsonParser
import unnamed.ActivityNavigator
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso
import androidx.core.content.ContextCompat

/**
 * Feedback screen with smiley selections.
 */
class ShowCorrectFeedbackSmileysFragmentNewUI : Fragment() {
    /**
     * Must be assigned before onCreateView. loadQuestion dereferences it with !!, so a null
     * question throws there; the error is logged and the title, highlight and media stay unfilled.
     */
    @JvmField
    var question: QuizQuestion? = null

    /**
     * Copied from question in loadQuestion and written into titleTextView by updateFeedbackViews.
     */
    var title: String? = null
    /**
     * Compared case-insensitively with each smiley layout's tag to decide which option is
     * highlighted; empty or null means none is.
     */
    var userAnswer: String? = null

    /**
     * Attachments of the question. Only element 0 drives the thumbnail and the full-screen viewer,
     * but the image viewer receives the whole list.
     */
    @JvmField
    val fileInfoList = ArrayList<FileInfo>()

    lateinit var titleTextView: AppCompatTextView
    lateinit var happyImage: ImageView
    lateinit var neutralImage: ImageView
    lateinit var sadImage: ImageView
    lateinit var happyLayout: LinearLayout
    lateinit var neutralLayout: LinearLayout
    lateinit var sadLayout: LinearLayout
    lateinit var happyText: TextView
    lateinit var neutralText: TextView
    lateinit var sadText: TextView
    /**
     * Hidden whenever the first attachment is missing, has no type, or is neither an image nor a
     * video.
     */
    lateinit var mediaContainer: RelativeLayout
    lateinit var mediaImage: ImageView
    lateinit var happyCard: androidx.cardview.widget.CardView
    lateinit var neutralCard: androidx.cardview.widget.CardView
    lateinit var sadCard: androidx.cardview.widget.CardView
    /**
     * The code here only ever sets this visible, and only for a video attachment.
     */
    lateinit var playIcon: ImageView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery attaches the returned view to
        // container itself.
        val rootView = inflater.inflate(R.layout.show_correct_feedback_smileys_infragment, container, false)
        // One try covers all setup, so a failure in any step skips every step after it. The root
        // view is still returned, possibly half configured.
        try {
            titleTextView = rootView.findViewById(R.id.txtTitle)
            happyImage = rootView.findViewById(R.id.happyImg)
            neutralImage = rootView.findViewById(R.id.neutralImg)
            sadImage = rootView.findViewById(R.id.sadImg)
            happyLayout = rootView.findViewById(R.id.happyLayout)
            neutralLayout = rootView.findViewById(R.id.neutralLayout)
            sadLayout = rootView.findViewById(R.id.sadLayout)
            happyText = rootView.findViewById(R.id.txtHappy)
            neutralText = rootView.findViewById(R.id.txtNeutral)
            sadText = rootView.findViewById(R.id.txtSad)
            mediaContainer = rootView.findViewById(R.id.mediaContainer)
            mediaImage = rootView.findViewById(R.id.mediaImg)
            playIcon = rootView.findViewById(R.id.imgPlay)
            happyCard = rootView.findViewById(R.id.happyCard)
            neutralCard = rootView.findViewById(R.id.neutralCard)
            sadCard = rootView.findViewById(R.id.sadCard)

            // Must precede loadQuestion: the layout tags it sets are what updateFeedbackViews
            // matches userAnswer against.
            loadSmileyConfig()
            loadQuestion()
            AppUtils.applyTextStyle(titleTextView)
            setMediaClickListener()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        return rootView
    }

    /**
     * Restores previously selected answer data.
     */
    private fun loadQuestion() {
        try {
            // Throws NullPointerException when question is null; the catch below logs it and
            // nothing is shown.
            title = question!!.title
            userAnswer = question!!.userAnswerValue
            // Cleared first so that recreating the view does not append the same attachments a
            // second time.
            fileInfoList.clear()
            fileInfoList.addAll(question!!.getmArrayListFileInfo())
            updateFeedbackViews()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun selectSmiley(position: Int) {
    }

    private fun initExtra() {
    }

    private fun hideMedia() {
        mediaContainer.visibility = View.GONE
    }

    /**
     * Picks the display from the first attachment's type, compared ignoring case. "image" loads
     * remoteURL, and "VIDEO" or "video" loads thumbnailURL and shows the play icon. A null entry,
     * an empty type, an unknown type or an empty list hides the whole container.
     */
    private fun loadMediaThumbnail() {
        try {
            if (fileInfoList.size > 0) {
                val info = fileInfoList[0]
                if (info != null &&
                    !info.type.isNullOrEmpty()
                ) {
                    when {
                        info.type.equals("image", ignoreCase = true) -> {
                            // The same placeholder drawable is shown while loading and if the load
                            // fails.
                            Picasso.get().load(info.remoteURL).placeholder(R.drawable.placeholder)
                                .error(R.drawable.placeholder).into(mediaImage)
                            mediaImage.visibility = View.VISIBLE
                            mediaContainer.visibility = View.VISIBLE
                        }

                        info.type.equals("video", ignoreCase = true) -> {
                            Picasso.get().load(info.thumbnailURL).placeholder(R.drawable.placeholder)
                                .error(R.drawable.placeholder).into(mediaImage)
                            mediaImage.visibility = View.VISIBLE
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
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The listener reads fileInfoList[0] at tap time, not at registration, so it reflects the
     * list's contents when tapped. Attachments whose type is empty or other than image or video do
     * nothing on tap.
     */
    private fun setMediaClickListener() {
        try {
            mediaImage.setOnClickListener {
                try {
                    val intent = Intent()
                    if (fileInfoList.size > 0 && fileInfoList[0] != null) {
                        if (!TextUtils.isEmpty(fileInfoList[0].type)) {
                            if (fileInfoList[0].type.equals("image", ignoreCase = true)) {
                                // The image viewer gets the full list with position 0, so it opens
                                // on the first attachment.
                                intent.putExtra("object", fileInfoList)
                                intent.putExtra("position", 0)
                                intent.putExtra("moduleId", fileInfoList[0].moduleID)
                                intent.putExtra(
                                    "category",
                                    AppUtils.findModuleName(fileInfoList[0].moduleID.toString() + "")
                                )
                                intent.setClass(requireContext(), ImageFullScreenActivity::class.java)
                                startActivity(intent)
                                // Called after startActivity so the transition applies to the
                                // activity just launched.
                                ActivityNavigator.applyTransition(activity)
                            } else if (fileInfoList[0].type.equals("video", ignoreCase = true)) {
                                // The video viewer receives individual fields of the first
                                // attachment rather than the list, starting at time 0 with
                                // isShowNext "0".
                                intent.putExtra("path", fileInfoList[0].remoteURLPath)
                                intent.putExtra("filelink", fileInfoList[0].remoteURL)
                                intent.putExtra("filesize", fileInfoList[0].size)
                                intent.putExtra("time", 0)
                                intent.putExtra("fileid", fileInfoList[0].fileID)
                                intent.putExtra("id", fileInfoList[0].broadcastID)
                                intent.putExtra("moduleId", fileInfoList[0].moduleID)
                                intent.putExtra(
                                    "category",
                                    AppUtils.findModuleName(fileInfoList[0].moduleID.toString() + "")
                                )
                                intent.putExtra("isShowNext", "0")
                                intent.setClass(requireContext(), VideoFullScreenActivity::class.java)
                                startActivity(intent)
                                ActivityNavigator.applyTransition(activity)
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

    /**
     * Indices passed to selectSmiley: 0 is happy, 1 neutral, 2 sad.
     */
    private fun setSmileyClickListeners() {
        try {
            sadLayout.setOnClickListener { selectSmiley(2) }
            neutralLayout.setOnClickListener { selectSmiley(1) }
            happyLayout.setOnClickListener { selectSmiley(0) }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * First resets all three smileys to unselected drawables and dark gray labels, then highlights
     * at most one. Branches are tried happy, neutral, sad, so if two layouts share a tag the
     * earlier one wins. A layout whose config lacked Value keeps a null tag, which compares as the
     * text "null". Example: neutral tag "3" with userAnswer "3" shows neutral_selected on a
     * selected card background.
     */
    private fun updateFeedbackViews() {
        titleTextView.text = title
        happyImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.happy_unselected))
        neutralImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.neutral_unselected))
        sadImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.sad_unselected))
        sadText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_gray_dark))
        neutralText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_gray_dark))
        happyText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_gray_dark))

        if (!TextUtils.isEmpty(userAnswer)) {
            when {
                // The + "" makes no difference once toString has already produced a String.
                userAnswer.equals(happyLayout.tag.toString() + "", ignoreCase = true) -> {
                    happyImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.smiley_happy_fill
                        )
                    )
                    happyCard.setBackgroundResource(R.drawable.layout_bg_smiley_selected)
                    happyText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_gray_dark))
                }

                userAnswer.equals(neutralLayout.tag.toString() + "", ignoreCase = true) -> {
                    neutralImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.neutral_selected
                        )
                    )
                    neutralCard.setBackgroundResource(R.drawable.layout_bg_smiley_selected)
                    neutralText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_gray_dark))
                }

                userAnswer.equals(sadLayout.tag.toString() + "", ignoreCase = true) -> {
                    sadImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.sad_selected))
                    sadCard.setBackgroundResource(R.drawable.layout_bg_smiley_selected)
                    sadText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_gray_dark))
                }
            }
        }

        // Runs last, after loadQuestion has refreshed fileInfoList, so the thumbnail matches the
        // current question.
        loadMediaThumbnail()
    }

    /**
     * Builds the smiley labels and values from the local settings payload.
     */
    private fun loadSmileyConfig() {
        // A null payload skips all configuration, leaving labels, tags and visibility as the
        // layout defines them.
        val smileys =
            ApplicationLoader.getInstance().preferences.smileyConfigJson

        if (smileys != null) {
            // Malformed JSON or a non-object root throws here. The exception propagates to
            // onCreateView's catch, so loadQuestion and the media listener are skipped.
            val json = JsonParser.parseString(smileys).asJsonObject
            if (json.has("Smileys")) {
                val smileysObject = json["Smileys"].asJsonObject

                // Each smiley entry is handled the same way. A missing DisplayName blanks the
                // label, and a missing Value leaves the tag unchanged. IsVisible shows the layout
                // only for exactly "1" or "true", and any other value hides it. An absent
                // IsVisible leaves visibility untouched.
                if (smileysObject.has("Happy")) {
                    val happyObject = smileysObject["Happy"].asJsonObject
                    if (happyObject.has("DisplayName")) {
                        happyText.text = happyObject["DisplayName"].asString
                    } else {
                        happyText.text = ""
                    }

                    if (happyObject.has("Value")) {
                        happyLayout.tag = happyObject["Value"].asString
                    }

                    if (happyObject.has("IsVisible")) {
                        // asString on a JSON boolean yields "true" or "false", so both the
                        // number-like string "1" and a boolean true count as visible.
                        val visible = happyObject["IsVisible"].asString
                        if (visible == "1" || visible == "true") {
                            happyLayout.visibility = View.VISIBLE
                        } else {
                            happyLayout.visibility = View.GONE
                        }
                    }
                }

                // Sad is configured before Neutral; their order does not matter because each
                // writes only its own views.
                if (smileysObject.has("Sad")) {
                    val sadObject = smileysObject["Sad"].asJsonObject
                    if (sadObject.has("DisplayName")) {
                        sadText.text = sadObject["DisplayName"].asString
                    } else {
                        sadText.text = ""
                    }

                    if (sadObject.has("Value")) {
                        sadLayout.tag = sadObject["Value"].asString
                    }

                    if (sadObject.has("IsVisible")) {
                        val visible = sadObject["IsVisible"].asString
                        if (visible == "1" || visible == "true") {
                            sadLayout.visibility = View.VISIBLE
                        } else {
                            sadLayout.visibility = View.GONE
                        }
                    }
                }

                if (smileysObject.has("Neutral")) {
                    val neutralObject = smileysObject["Neutral"].asJsonObject
                    if (neutralObject.has("DisplayName")) {
                        neutralText.text = neutralObject["DisplayName"].asString
                    } else {
                        neutralText.text = ""
                    }

                    if (neutralObject.has("Value")) {
                        neutralLayout.tag = neutralObject["Value"].asString
                    }

                    if (neutralObject.has("IsVisible")) {
                        val visible = neutralObject["IsVisible"].asString
                        if (visible == "1" || visible == "true") {
                            neutralLayout.visibility = View.VISIBLE
                        } else {
                            neutralLayout.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Listeners are set in onStart rather than onCreateView, so they are set again on every start.
     * Exceptions here are logged and do not stop the fragment from starting.
     */
    override fun onStart() {
        super.onStart()
        try {
            setSmileyClickListeners()
            initExtra()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    companion object {
        /**
         * Exposed as a Java static field; used as the tag for every exception logged in this
         * class.
         */
        @JvmField
        val TAG: String = ShowCorrectFeedbackSmileysFragmentNewUI::class.java.simpleName
    }
}
