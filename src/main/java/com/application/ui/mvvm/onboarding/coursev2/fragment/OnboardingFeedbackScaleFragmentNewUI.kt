/*
 * Shows one feedback question with a one-to-ten scale in a single grid row and an optional image
 * or video preview, and reports the chosen value to the hosting activity. onCreateView builds the
 * views and items and creates the FeedbackScaleAdapter with the default value. loadSelection then
 * reads the title, saved answer and files and hands them to displayQuestion, which marks and
 * scrolls to the saved value and loads the preview through loadMedia. A tap on a scale item
 * updates selectedValue and goes to notifySelected, which passes the value to whichever of two
 * host activities holds the fragment. A tap on the preview opens the first file full screen.
 */
package com.application.ui.mvvm.onboarding.coursev2.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.R
import com.application.beans.FileInfo
import com.application.ui.activity.ImageFullScreenActivity
import com.application.ui.activity.VideoFullScreenActivity
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingFeedbackActivityNewUI
import com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingQuizActivityNewUI
import java.io.Serializable
import unnamed.AppUtils
import unnamed.ActivityNavigator
import androidx.fragment.app.Fragment
import unnamed.FeedbackScaleAdapter
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso

class OnboardingFeedbackScaleFragmentNewUI : Fragment() {

    companion object {
        private val TAG = OnboardingFeedbackScaleFragmentNewUI::class.java.simpleName

        fun newInstance(
            index: Int,
            feedbackId: String?,
            feedbackType: String?,
            model: Question?
        ): OnboardingFeedbackScaleFragmentNewUI {
            val fragment = OnboardingFeedbackScaleFragmentNewUI()
            fragment.position = index
            fragment.question = model
            fragment.feedbackId = feedbackId
            fragment.feedbackType = feedbackType
            fragment.arguments = Bundle().apply { putParcelable("question", model) }
            return fragment
        }
    }

    lateinit var recyclerView: RecyclerView
    /**
     * Receives a callback that stores the tapped value in selectedValue and reports it;
     * displayQuestion sets its selected mark again from the saved answer.
     */
    internal lateinit var adapter: FeedbackScaleAdapter
    /**
     * Set to 1..10 in onCreateView, so each item is its own value and scrollToItem maps a value
     * back to its index.
     */
    lateinit var items: List<Int>
    lateinit var titleView: AppCompatTextView

    lateinit var containerLayout: ConstraintLayout
    lateinit var mainImage: ImageView
    lateinit var playIcon: ImageView

    private var questionText: String? = null
    /**
     * Passed only to the feedback host's setAnswer; nothing shown here changes them, so they stay
     * 0f.
     */
    var touchX = 0f
    var touchY = 0f

    private val pendingItems = mutableListOf<Any>()
    private fun cleanUp() {
    }

    var question: Question? = null
    var position = 0
    /**
     * Sent as is_from_onboarding to both full-screen viewers; it is false unless a caller sets it.
     */
    var fromOnboarding: Boolean = false
    var feedbackId: String? = null
    var feedbackType: String? = null

    // Selected scaleNumber : Default value is 0
    private var selectedValue: String? = "0"

    /**
     * Filled by loadSelection; only the first entry is previewed and decides which viewer opens,
     * while the image viewer gets the whole list.
     */
    private val fileInfos = mutableListOf<FileInfo>()

    private fun loadSelection() {
        try {
            questionText = question!!.title;
            FirestoreLogger.logDebug(TAG, "Line 232 -> mSelected: " + question!!.userAnswerValue);
            // A null or empty saved answer becomes "0", and a saved "7" stays "7"; a value that is
            // not a whole number makes displayQuestion throw and log, so loadMedia is skipped.
            var answer = if(question?.userAnswerValue.isNullOrEmpty()) "0" else question?.userAnswerValue
            selectedValue = answer;
            FirestoreLogger.logDebug(TAG, "Line 238 -> mSelected: " + answer);

            // The question's files, in the type the preview and the full-screen viewers read.
            fileInfos.clear()
            // The list is cleared first so that a second call does not repeat entries; a null file
            // list leaves it empty, which hides the preview.
            question!!.fileInfos?.mapTo(fileInfos) { it.toBeanFileInfo() }
            displayQuestion()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun hideMediaView() {
        containerLayout.visibility = View.GONE
    }

    private fun notifySelected(selected: Int) {
        try {
            val question_id = question!!.questionID
            // Only these two host types receive the value, both with "-1" as the second argument;
            // any other host sends nothing, and a null question throws and is logged.
            if (activity is OnboardingFeedbackActivityNewUI) {
                val activity = activity as OnboardingFeedbackActivityNewUI?
                activity!!.setAnswer(question_id.toString(), "-1", selected.toString(), touchX, touchY)
            } else if (activity is OnboardingQuizActivityNewUI) {
                val activity = activity as OnboardingQuizActivityNewUI?
                activity!!.recordAnswer(question_id.toString(), "-1", selected.toString())
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun scrollToItem(position: Int) {
        // Finds the item whose value matches: value 7 sits at index 6, while 0, the no-answer
        // value, is not in the list, so no scroll happens.
        val index = items.indexOf(position)
        if (index >= 0) {
            recyclerView.scrollToPosition(index)
        }
    }

    private fun setupAdapter() {
        try {

            // This runs before loadSelection, so selectedValue is still its default "0" and the
            // adapter starts at 0; displayQuestion applies the saved value afterwards.
            val selectedConvertedValue: Int = selectedValue?.toIntOrNull() ?: 0

            adapter = FeedbackScaleAdapter(
                requireContext(),
                items,
                selectedConvertedValue,
                { itemValue: Int ->
                    selectedValue = itemValue.toString()
                    // The value itself is reported: choosing 7 sends "7".
                    notifySelected(itemValue)
                }
            )
            recyclerView?.adapter = adapter
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun setupClickListener() {
        try {
            mainImage.setOnClickListener {
                try {
                    // With no files the click does nothing.
                    fileInfos.firstOrNull()?.let { file ->
                        val intent = Intent()
                        intent.putExtra("is_from_onboarding", fromOnboarding)
                        // The module id is turned into a string by concatenation before the
                        // category lookup.
                        intent.putExtra("category", AppUtils.categoryForModule("" + fileInfos[0].moduleID))
                        if (file.type.equals("image", ignoreCase = true)) {
                            intent.setClass(requireActivity(), ImageFullScreenActivity::class.java)
                            // The cast holds because mutableListOf returns an ArrayList, which is
                            // Serializable; the viewer starts at the first file.
                            intent.putExtra("object", fileInfos as Serializable)
                            intent.putExtra("position", 0)
                            intent.putExtra("moduleId", file.moduleID)
                        } else if (file.type.equals("video", ignoreCase = true)) {
                            intent.setClass(requireActivity(), VideoFullScreenActivity::class.java)
                            intent.putExtra("path", file.remoteURLPath)
                            intent.putExtra("filelink", file.remoteURL)
                            intent.putExtra("filesize", file.size)
                            intent.putExtra("time", 0)
                            intent.putExtra("fileid", file.fileID)
                            intent.putExtra("id", file.broadcastID)
                            intent.putExtra("moduleId", file.moduleID)
                            intent.putExtra("isShowNext", "0")
                        }
                        startActivity(intent)
                        ActivityNavigator.applyTransition(activity)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun displayQuestion() {
        try {
            titleView?.text = questionText
            selectedValue!!.toInt().let {
                adapter.setSelectedValue(it)
                scrollToItem(it)
            }
            loadMedia()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun loadMedia() {
        try {
            val file = fileInfos.firstOrNull()
            val type = file?.type
            // A missing first file or a blank type hides the whole preview container.
            if (type.isNullOrBlank()) {
                hideMediaView()
                return
            }
            // Type matching ignores case, so "Image" and "IMAGE" both load the picture; both
            // branches fall back to no_image while loading and on failure.
            when (type.lowercase()) {
                "image" -> {
                    Picasso.get().load(file.remoteURL)
                        .placeholder(R.drawable.no_image)
                        .error(R.drawable.no_image)
                        .into(mainImage)
                    mainImage?.visibility = View.VISIBLE
                    containerLayout?.visibility = View.VISIBLE
                }
                "video" -> {
                    // A video previews its thumbnailURL rather than the file itself, with the play
                    // icon shown over it.
                    Picasso.get().load(file.thumbnailURL).placeholder(R.drawable.no_image).error(R.drawable.no_image).into(mainImage)
                    mainImage?.visibility = View.VISIBLE
                    // playIcon is made visible only here; in the image case it keeps the layout's
                    // visibility.
                    playIcon?.visibility = View.VISIBLE
                    containerLayout?.visibility = View.VISIBLE

                }
                else -> {
                    hideMediaView()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (question == null) question = arguments?.getParcelable("question")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_feedback_scale_new, container, false)
        try {
            titleView = view.findViewById(R.id.tv_question)
            AppUtils.applyTextStyle(requireActivity(), titleView)

            items = (1..10).toList() // 1 to 10

            recyclerView = view.findViewById(R.id.recyclerView)
            // The span count equals the item count, so all ten values share one row.
            recyclerView.layoutManager = GridLayoutManager(requireActivity(), items.size, GridLayoutManager.VERTICAL, false)


            // Adjust the item animation duration
            (recyclerView.itemAnimator)?.setChangeDuration(150)

            containerLayout = view.findViewById(R.id.videoContainer)
            mainImage = view.findViewById(R.id.thumbnailImageView)
            playIcon = view.findViewById(R.id.playButton)

            // Order matters here: the adapter must exist before loadSelection calls
            // displayQuestion, which updates it.
            setupAdapter()
            loadSelection()
            // Reports index 0 to the host when the view is created for a question with no saved
            // answer, before any user selection.
            if (question?.userAnswerValue.isNullOrEmpty()) notifySelected(0)

            setupClickListener()

        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            cleanUp()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }
}
