/*
 * Shows a question's title, a row of scale values 1 to 10 and an optional image or video preview,
 * and sends the chosen value to the hosting activity as that question's answer. onCreateView
 * builds the grid and creates the adapter; then loadQuestion reads the title, stored answer and
 * files, and bindQuestion applies them to the title, adapter, scroll position and preview. The
 * current value is submitted once when the view is built and again from the adapter callback on
 * each selection. selectedScale holds the chosen value as text and fileItems the converted files,
 * both shared by binding, preview and click handling.
 */
package com.application.ui.kotlin.activity.custom_course.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.beans.FileInfo
import com.application.ui.activity.ImageFullScreenActivityTest
import com.application.ui.activity.VideoFullScreenActivity
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.kotlin.activity.custom_course.ui.activities.FeedbackActivityNewUI
import com.application.ui.kotlin.activity.custom_course.ui.activities.QuizActivityNewUI
import com.google.android.material.imageview.ShapeableImageView
import unnamed.ActivityNavigator
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.FeedbackScaleAdapter
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso

class FeedbackScaleFragmentNewUI : Fragment() {

    // ------------------ Companion Factory ------------------
    companion object Factory {
        private val TAG = FeedbackScaleFragmentNewUI::class.java.simpleName

        /**
         * Fields set here exist only in this instance; the question is also written to the
         * arguments bundle, the only copy onCreate can read after the system rebuilds the
         * fragment.
         */
        fun create(index: Int, title: String?, subtitle: String?, question: Question?): FeedbackScaleFragmentNewUI {
            val fragment = FeedbackScaleFragmentNewUI()
            fragment.setIndex(index)
            fragment.setQuestion(question)
            fragment.setTitle(title)
            fragment.setSubtitle(subtitle)
            fragment.arguments = Bundle().apply { putParcelable("question", question) }
            return fragment
        }
    }

    // ------------------ Properties ------------------
    private var question: Question? = null
    var questionText: String? = null
    private var title: String? = null
    private var subtitle: String? = null
    private var index: Int = 0
    private var onboarding: Boolean = false
    /**
     * The selected value as text, "0" meaning none; it outlives the view, so setupAdapter
     * preselects the last value when the view is built again, and loadQuestion then replaces it
     * with the question's stored answer.
     */
    private var selectedScale: String? = "0"

    lateinit var titleText: AppCompatTextView
    var recyclerView: RecyclerView? = null
    lateinit var scaleValues: List<Int>
    internal lateinit var scaleAdapter: FeedbackScaleAdapter

    // Preview
    lateinit var previewImage: ShapeableImageView
    lateinit var playIcon: ImageView
    lateinit var container: ConstraintLayout

    /**
     * Sent with every answer to FeedbackActivityNewUI; nothing here sets them, so they stay 0f
     * unless other code writes these public fields.
     */
    var touchX: Float = 0f
    var touchY: Float = 0f
    private val pendingItems = ArrayList<Any>()
    private val fileItems = ArrayList<FileInfo>()

    // ------------------ Initialization ------------------
    private fun setIndex(index: Int) {
        this.index = index
    }

    private fun setQuestion(question: Question?) {
        this.question = question
    }

    private fun setTitle(title: String?) {
        this.title = title
    }

    private fun setSubtitle(subtitle: String?) {
        this.subtitle = subtitle
    }

    private fun release() {
    }

    // ------------------ Load & Bind ------------------
    private fun loadQuestion() {
        try {
            questionText = question!!.title

            // An empty or null stored answer becomes "0"; any other text is kept as it is and
            // parsed later by bindQuestion.
            selectedScale = if (question?.userAnswerValue.isNullOrEmpty()) "0"
            else question?.userAnswerValue

            // The question's files, in the type the preview and the full-screen viewers read.
            fileItems.clear()
            // Clearing first keeps a second load from appending the same files twice; a null
            // fileInfos list leaves fileItems empty, which hides the preview.
            question!!.fileInfos?.mapTo(fileItems) { it.toBeanFileInfo() }

            bindQuestion()

        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun setupClickListener() {
        try {
            previewImage.setOnClickListener { v ->
                try {
                    // Only the first file is opened, the same one the preview shows.
                    val fileInfo: FileInfo? = fileItems.firstOrNull()
                    if (fileInfo != null) {
                        val intent = Intent()
                        intent.putExtra("is_from_onboarding", onboarding)
                        val category = AppUtils.findModuleName("" + fileItems[0].moduleID)
                        intent.putExtra("category", category)

                        // Images open the full-screen viewer with the whole list at position 0;
                        // videos get the first file's link, size, ids and a start time of 0. The
                        // type match ignores case, so "VIDEO" takes the video path.
                        if (fileInfo.type.equals("image", ignoreCase = true)) {
                            intent.setClass(requireActivity(), ImageFullScreenActivityTest::class.java)
                            intent.putExtra("object", fileItems)
                            intent.putExtra("position", 0)
                            intent.putExtra("moduleId", fileInfo.moduleID)
                        } else if (fileInfo.type.equals("video", ignoreCase = true)) {
                            intent.setClass(requireActivity(), VideoFullScreenActivity::class.java)
                            intent.putExtra("path", fileInfo.remoteURLPath)
                            intent.putExtra("filelink", fileInfo.remoteURL)
                            intent.putExtra("filesize", fileInfo.size)
                            intent.putExtra("time", 0)
                            intent.putExtra("fileid", fileInfo.fileID)
                            intent.putExtra("id", fileInfo.broadcastID)
                            intent.putExtra("moduleId", fileInfo.moduleID)
                            intent.putExtra("isShowNext", "0")
                        }

                        startActivity(intent)
                        ActivityNavigator.applyTransition(getActivity())

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ------------------ Submit Answer ------------------
    private fun submitScale(value: Int) {

        try {
            // A null question throws here and is logged, so no answer is sent.
            val qid = question!!.questionID

            // Only FeedbackActivityNewUI and QuizActivityNewUI receive the value; the first also
            // gets touchX and touchY, and any other host is skipped without error.
            if (getActivity() is FeedbackActivityNewUI)
                (getActivity() as FeedbackActivityNewUI).setQuestionAnswer(
                    qid.toString(),
                    "-1",
                    value.toString(),
                    touchX,
                    touchY
                )
            else if (getActivity() is com.application.ui.kotlin.activity.custom_course.ui.activities.QuizActivityNewUI
            )
                (getActivity() as QuizActivityNewUI).setQuestionAnswer(
                    qid.toString(),
                    "-1",
                    value.toString()
                )
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }


    // ------------------ RecyclerView ------------------
    private fun setupAdapter() {

        try {

            // On the first build selectedScale is still "0" here, because loadQuestion runs later;
            // the preselection from the stored answer arrives through setSelectedValue in
            // bindQuestion.
            val selected =
                selectedScale?.toIntOrNull() ?: 0

            // The callback stores the choice before submitting, so a rebuilt view starts the
            // adapter on it.
            scaleAdapter = FeedbackScaleAdapter(
                requireContext(),
                scaleValues,
                selected
            ) { value ->

                selectedScale = value.toString()

                // Sends the selected value itself: choosing 7 submits 7.
                submitScale(value)

            }

            recyclerView?.adapter = scaleAdapter

        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }

    }

    fun scrollToValue(value: Int) {

        // scaleValues is 1 to 10, so value 7 is at position 6; 0 or any value outside the list
        // gives -1 and no scroll.
        val position = scaleValues.indexOf(value)

        if (position >= 0) {
            recyclerView!!.scrollToPosition(position)
        }

    }

    // ------------------ Bind UI ------------------
    private fun bindQuestion() {

        try {
            titleText.text = questionText

            // toInt throws on text that is not a whole number; the catch then logs it and the
            // adapter selection, scroll and preview are all skipped.
            val selected = selectedScale!!.toInt()

            scaleAdapter.setSelectedValue(selected)

            scrollToValue(selected)

            loadPreview()

        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    // ------------------ Preview ------------------
    private fun loadPreview() {

        try {
            // Holds the first file's type, not the file; a missing file, a null or blank type, or
            // a type other than image or video hides the whole preview container.
            val fileInfo = fileItems.firstOrNull()?.type

            if (fileInfo.isNullOrBlank()) {
                hideContainer()
                return
            }

            when (fileInfo.lowercase()) {
                "image" -> {
                    Picasso.get().load(fileItems[0].remoteURL)
                        .placeholder(R.drawable.placeholder_small)
                        .error(R.drawable.placeholder_small)
                        .into(previewImage)

                    previewImage.visibility = View.VISIBLE
                    container.visibility = View.VISIBLE
                }

                "video" -> {
                    // Videos show their thumbnail with the play icon over it; Picasso shows the
                    // small placeholder while loading and on failure.
                    Picasso.get().load(fileItems[0].thumbnailURL)
                        .placeholder(R.drawable.placeholder_small)
                        .error(R.drawable.placeholder_small)
                        .into(previewImage)

                    previewImage.visibility = View.VISIBLE
                    playIcon.visibility = View.VISIBLE
                    container.visibility = View.VISIBLE
                }

                else -> {
                    hideContainer()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the container is hidden; its children keep their own visibility.
     */
    private fun hideContainer() {
        container.visibility = View.GONE
    }

    // ------------------ Overrides ------------------
    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (question == null) question = arguments?.getParcelable("question")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.row_custom_course_feedback_scale, container, false)
        try {
            titleText = view.findViewById(R.id.txt_scale_title)
            AppUtils.styleTextView(requireActivity(), titleText)

            // Init list of scale values 1-10
            scaleValues = (1..10).toList()

            recyclerView = view.findViewById(R.id.recycler_view)

            // The span count follows scaleValues.size, so changing the range above changes the
            // column count too.
            recyclerView!!.layoutManager =
                androidx.recyclerview.widget.GridLayoutManager(
                    requireActivity(),
                    scaleValues.size,      // ⭐ 10 items in one row
                    androidx.recyclerview.widget.GridLayoutManager.VERTICAL,
                    false
                )

            (recyclerView!!.itemAnimator)?.setChangeDuration(150L)

            this.container = view.findViewById(R.id.container)
            previewImage = view.findViewById(R.id.preview_image)
            playIcon = view.findViewById(R.id.play_icon)

            // Must precede loadQuestion: bindQuestion calls scaleAdapter.setSelectedValue, and the
            // lateinit adapter would otherwise throw, skipping the scroll and preview.
            setupAdapter()

            loadQuestion()

            // Records the current value (0 when unanswered) as soon as the view is built; each
            // later selection submits again through the adapter callback.
            submitScale(selectedScale?.toIntOrNull() ?: 0)

            setupClickListener()

        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        try {
            release()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }
}
