package com.application.ui.kotlin.fragment.feedback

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
import com.application.beans.FileInfo
import com.application.beans.QuizQuestion
import com.application.ui.activity.ImageFullScreenActivityTest
import com.application.ui.activity.VideoFullScreenActivity
import com.application.ui.kotlin.activity.feedback.FeedbackActivityNewUI
import com.application.ui.mvvm.onboarding.feedback.NewOnboardingFeedbackActivity
import com.google.android.material.imageview.ShapeableImageView
import unnamed.ActivityNavigator
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.FeedbackScaleAdapter
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso

/**
 * Shows one scale question as a single row of the numbers 1 to 10, restores any stored answer,
 * previews the question's first attached image or video, and reports each picked number to
 * whichever of the two feedback host activities holds it.
 */
class FeedbackScaleFragmentNewUI : Fragment() {

    /**
     * Set directly by newInstance on first creation; onCreate falls back to the arguments bundle
     * only while this is still null.
     */
    private var quizQuestion: QuizQuestion? = null
    private val fileInfos: ArrayList<FileInfo> = ArrayList()

    private var title: String? = null
    /**
     * Kept as text because it comes from userAnswerValue; "0" means no answer, and no scale cell
     * has that value.
     */
    private var selectedNumber: String? = "0"

    private var recyclerView: RecyclerView? = null
    private var adapter: FeedbackScaleAdapter? = null
    private var numbers: List<Int>? = null
    private var infoLayout: ConstraintLayout? = null
    private var previewImage: ShapeableImageView? = null
    private var playIcon: ImageView? = null
    /**
     * Passed unchanged to the host's answer callback; nothing in this class assigns them, so they
     * stay 0f unless code outside sets these public fields.
     */
    var clickX = 0f
    var clickY = 0f
    private var titleView: AppCompatTextView? = null

    private val items = ArrayList<Any>()

    private var position = 0
    private var isFromOnboarding: Boolean = false

    private var subtitle: String? = null
    private var description: String? = null

    companion object {
        private val TAG = FeedbackScaleFragmentNewUI::class.java.simpleName

        /**
         * Question and onboarding flag go both into fields and into arguments; position, subtitle
         * and description go into fields only.
         */
        fun newInstance(
            position: Int,
            subtitle: String?,
            description: String?,
            quizQuestion: QuizQuestion?,
            isFromOnboarding: Boolean
        ): FeedbackScaleFragmentNewUI {
            val fragment = FeedbackScaleFragmentNewUI()
            fragment.position = position
            fragment.quizQuestion = quizQuestion
            fragment.subtitle = subtitle
            fragment.description = description
            fragment.isFromOnboarding = isFromOnboarding
            val args = Bundle()
            args.putParcelable("quizQuestion", quizQuestion)
            args.putBoolean("isFromOnboarding", isFromOnboarding)
            fragment.arguments = args
            return fragment
        }
    }

    /** A fragment Android makes again after ending the app has only its arguments: the question and onboarding flag come back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (quizQuestion == null) {
            quizQuestion = arguments?.getParcelable("quizQuestion")
            isFromOnboarding = arguments?.getBoolean("isFromOnboarding") ?: false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.template_question_feedback_new, container, false)
        try {
            titleView = view.findViewById<View>(R.id.title) as AppCompatTextView
            AppUtils.styleTextView(requireActivity(), titleView)
            // The span count equals the list size, so in this vertical grid all ten numbers fit in
            // a single row.
            numbers = (1..10).toList()

            recyclerView = view.findViewById(R.id.recyclerView)
            recyclerView!!.layoutManager = GridLayoutManager(requireActivity(), numbers!!.size, GridLayoutManager.VERTICAL, false)
            (recyclerView!!.itemAnimator)?.setChangeDuration(150)
            infoLayout = view.findViewById<View>(R.id.infoLayout) as ConstraintLayout
            previewImage = view.findViewById<View>(R.id.previewImage) as ShapeableImageView

            playIcon = view.findViewById<View>(R.id.play) as ImageView


            // Order matters: refreshSelection, reached through loadAnswer, calls
            // adapter!!.setSelectedValue, so the adapter must exist first; the answer is then
            // submitted after loadAnswer has set selectedNumber.
            setupAdapter()
            loadAnswer()
            // This saves the current value (0 when unanswered) each time the view is created.
            submitAnswer(selectedNumber?.toIntOrNull() ?: 0)
            setupPreviewClick()
        } catch (e: Exception) {
            // A failure at any step skips the rest of the setup, but the inflated view is still
            // returned.
            FirestoreLogger.logException(TAG, e)
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            releaseResources()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun releaseResources() {
    }

    private fun loadAnswer() {
        try {
            title = quizQuestion?.title
            // An empty stored answer becomes "0", while "7" stays "7"; a null userAnswerValue
            // throws here, the exception is logged, and selectedNumber keeps its earlier value.
            selectedNumber = if(quizQuestion?.userAnswerValue!!.isEmpty()) "0" else quizQuestion!!.userAnswerValue
            FirestoreLogger.logDebug(TAG, "Line 222 -> mSelected: " + selectedNumber)
            fileInfos.clear()
            // Cleared first so that calling this again refills the list instead of adding the
            // files a second time.
            fileInfos.addAll(quizQuestion?.getmArrayListFileInfo() ?: ArrayList())

            refreshSelection()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun hideInfoLayout(){
        infoLayout!!.visibility = View.GONE
    }

    /**
     * The parameter is the chosen number, not the page field it shadows; it is sent as text with a
     * fixed "-1", and if the activity is neither host type, nothing is sent.
     */
    private fun submitAnswer(position: Int){
        try {
            val quesId = quizQuestion!!.questionID
            if (activity is FeedbackActivityNewUI) {
                (activity as FeedbackActivityNewUI).onAnswerSelected(quesId, "-1", position.toString(), clickX,clickY)
            }else if (activity is NewOnboardingFeedbackActivity) {
                (activity as NewOnboardingFeedbackActivity).setAnswer(quesId, "-1", position.toString(),clickX,clickY)
            }
        }catch (e: Exception){
            FirestoreLogger.logException(TAG,e)
        }
    }

    private fun scrollToNumber(number: Int) {
        // For an unanswered question, 0 gives index -1, so no scroll happens; 7 gives index 6.
        val index = numbers!!.indexOf(number)
        if (index >= 0) {
            recyclerView?.scrollToPosition(index)
        }
    }

    private fun setupAdapter() {
        try {
            // The adapter starts with the value selectedNumber has now, before loadAnswer runs;
            // loadAnswer then corrects it through setSelectedValue.
            adapter = FeedbackScaleAdapter(
                requireContext(),
                numbers!!,
                selectedNumber?.toIntOrNull() ?: 0,
                { number ->
                    selectedNumber = number.toString()
                    // Each tap stores the new number and reports it to the host at once, so the
                    // host always holds the latest choice.
                    submitAnswer(number)
                }
            )

            recyclerView?.adapter = adapter

        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun setupPreviewClick() {
        try {
            // Only the first file is opened; with no files, a tap does nothing.
            previewImage?.setOnClickListener { view ->
                val existingFilePath = fileInfos.firstOrNull()
                existingFilePath?.let {
                    val intent = Intent()
                    intent.putExtra("is_from_onboarding", isFromOnboarding)
                    // The category is looked up from the first file's module ID, which is turned
                    // into text for the lookup.
                    intent.putExtra("category", AppUtils.findModuleName("${fileInfos[0].moduleID}"))
                    // Images get the whole file list starting at index 0, while videos get only
                    // the first file's link, size, IDs and a start time of 0.
                    if (existingFilePath.type.equals("image", ignoreCase = true)) {
                        intent.setClass(requireActivity(), ImageFullScreenActivityTest::class.java)
                        intent.putExtra("object", fileInfos)
                        intent.putExtra("position", 0)
                        intent.putExtra("moduleId", existingFilePath.moduleID)
                    } else if (existingFilePath.type.equals("video", ignoreCase = true)) {
                        intent.setClass(requireActivity(), VideoFullScreenActivity::class.java)
                        intent.putExtra("path", existingFilePath.getRemoteURLPath())
                        intent.putExtra("filelink", existingFilePath.remoteURL)
                        intent.putExtra("filesize", existingFilePath.size)
                        intent.putExtra("time", 0)
                        intent.putExtra("fileid", existingFilePath.fileID)
                        intent.putExtra("id", existingFilePath.broadcastID)
                        intent.putExtra("moduleId", existingFilePath.moduleID)
                        intent.putExtra("isShowNext", "0")
                    }
                    startActivity(intent)
                    // The transition is applied after startActivity so that it affects the screen
                    // just opened.
                    ActivityNavigator.applyTransition(activity)
                }
            }
        } catch (e: Exception) {
            // Errors here are printed to the stack trace, not sent to FirestoreLogger as elsewhere
            // in this class.
            e.printStackTrace()
        }
    }

    private fun refreshSelection() {
        try {
            titleView!!.text = title
            FirestoreLogger.logDebug(TAG, "Line 289 -> selectedNumber: $selectedNumber")
            // "0" parses to 0 and clears any visible selection; non-numeric text throws, and the
            // exception is logged, so the scroll and the preview are skipped.
            val selected = selectedNumber!!.toInt()
            FirestoreLogger.logDebug(TAG, "Line 290 -> selectedNumber: $selected")
            adapter!!.setSelectedValue(selected)
            scrollToNumber(selected)
            updatePreview()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun updatePreview() {
        try {
            val item = fileInfos.firstOrNull()
            // A null item also counts as blank, so a question with no files hides the info block.
            if (item?.type.isNullOrBlank()) {
                hideInfoLayout()
                return
            }
            // Lower-casing lets "Image" or "VIDEO" match, consistent with the case-insensitive
            // checks in the click handler.
            when (item!!.type!!.lowercase()) {
                "image" -> {
                    // The logo is shown while loading and again if the load fails, so the preview
                    // is never left empty.
                    Picasso.get()
                        .load(item.remoteURL)
                        .placeholder(R.drawable.ic_newlogo_without_bg)
                        .error(R.drawable.ic_newlogo_without_bg)
                        .into(previewImage)
                    previewImage?.visibility = View.VISIBLE
                    infoLayout?.visibility = View.VISIBLE
                }

                "video" -> {
                    // Videos show their thumbnail, not the video URL, and only this branch makes
                    // the play icon visible.
                    Picasso.get()
                        .load(item.thumbnailURL)
                        .placeholder(R.drawable.ic_newlogo_without_bg)
                        .error(R.drawable.ic_newlogo_without_bg)
                        .into(previewImage)
                    previewImage?.visibility = View.VISIBLE
                    playIcon?.visibility = View.VISIBLE
                    infoLayout?.visibility = View.VISIBLE
                }

                else -> {
                    // Any type other than image or video hides the whole info block.
                    hideInfoLayout()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
