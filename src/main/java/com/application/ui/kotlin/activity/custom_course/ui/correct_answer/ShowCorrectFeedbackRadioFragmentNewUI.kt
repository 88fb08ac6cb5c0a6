/*
 * Shows one question with its correct answers marked: each answer becomes a CheckBoxOption that is
 * checked when the answer is correct, and these are listed in a one-column RecyclerView. The
 * question's first file is shown as an image or video preview, and tapping it opens a full-screen
 * viewer. create stores the question in fields and arguments, and onCreate restores it from the
 * arguments if needed. onActivityCreated then looks up the views and calls loadOptions, which
 * fills the shared options and files lists and ends in showFeedback. showFeedback sets the title,
 * loads the preview and attaches or refreshes the adapter. Views must be found before loadOptions
 * runs, because the later steps dereference them with !!, and any exception there is only logged.
 */
package com.application.ui.kotlin.activity.custom_course.ui.correct_answer

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.R
import com.application.beans.CheckBoxOption
import com.application.beans.FileInfo
import com.application.ui.activity.ImageFullScreenActivity
import com.application.ui.activity.VideoFullScreenActivity
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView
import unnamed.ActivityNavigator
import unnamed.Answer
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso

class ShowCorrectFeedbackRadioFragmentNewUI : Fragment() {
    var position = 0
    var question: Question? = null
    /**
     * Filled by loadOptions and read directly by OptionAdapter for its item count and row
     * contents, so the adapter always shows whatever this list holds when it is next bound.
     */
    val options = ArrayList<CheckBoxOption>()
    /**
     * Only the first entry decides the preview and the click action, but the image viewer receives
     * the whole list.
     */
    val files: ArrayList<FileInfo?>? = ArrayList()

    var sourceId: String? = null
    var sourceName: String? = null
    var optionAdapter: OptionAdapter? = null

    var layoutManager: GridLayoutManager? = null
    var questionTitle: String? = null
    var rootView: View? = null
    var titleView: AppCompatTextView? = null
    var recyclerView: ObservableRecyclerView? = null
    var previewImage: ImageView? = null
    var playIcon: ImageView? = null
    var feedbackContainer: ConstraintLayout? = null
    var scrollView: NestedScrollView? = null

    private fun initExtras() {
    }


    /**
     * Builds one option per answer in answer order, copying the question's module, broadcast and
     * question IDs into each. A null question or answer list throws, which is caught and logged;
     * options then stays empty and showFeedback is never reached.
     */
    private fun loadOptions() {
        try {
            questionTitle = question!!.title
            options.clear()
            val answers: List<*> = question!!.answers!!
            var i = 0
            val end = answers.size
            while (i < end) {
                // An element that is not an Answer throws here and stops the whole load, leaving
                // only the options added so far.
                val answer = answers[i] as Answer
                val option = CheckBoxOption()
                option.setModuleID(question!!.moduleID.toString())
                option.setBroadcastID(question!!.broadcastID.toString())
                option.setQuestionID(question!!.questionID.toString())
                option.setTitle(answer.title)
                option.setAnswerID(answer.answerID.toString())
                // Any non-zero value counts as correct: isCorrect values 1, 0, 2 give checked
                // true, false, true.
                option.setChecked(answer.isCorrect != 0)
                options.add(option)
                i += 1
            }
            // The question's files, in the type the preview and the full-screen viewers read.
            files!!.clear()
            // A null fileInfos leaves files empty, which makes loadPreviewImage hide the feedback
            // container. showFeedback runs last because it reads the title, options and files set
            // above.
            question!!.fileInfos?.mapTo(files) { it.toBeanFileInfo() }
            showFeedback()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Hides the whole container, so the preview and play icon disappear with it.
     */
    private fun hideFeedback() {
        feedbackContainer!!.visibility = View.GONE
    }

    /**
     * Called from both onActivityCreated and onStart; setting the listener again replaces the
     * previous one rather than adding a second.
     */
    private fun bindPreviewClick() {
        try {
            previewImage!!.setOnClickListener { v -> onPreviewClicked(v) }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Acts only on the first file, matching its type without regard to case; a type other than
     * image or video, or no file at all, does nothing.
     */
    fun onPreviewClicked(v: View?) {
        try {
            val intent = Intent()
            if (files != null && files.size > 0 && files[0] != null) {
                if (!TextUtils.isEmpty(files[0]!!.getType())) {
                    if (files[0]!!.getType().equals("image", ignoreCase = true)) {
                        // The image viewer gets the full file list and starts at index 0, with the
                        // transition applied only on this path.
                        intent.putExtra("object", files)
                        intent.putExtra("position", 0)
                        intent.putExtra("moduleId", files[0]!!.getModuleID())
                        intent.putExtra("category", AppUtils.findModuleName("" + files[0]!!.getModuleID()))
                        intent.setClass(requireActivity(), ImageFullScreenActivity::class.java)
                        startActivity(intent)
                        ActivityNavigator.applyTransition(requireActivity())
                    } else if (files[0]!!.getType().equals("video", ignoreCase = true)) {
                        intent.putExtra("path", files[0]!!.getRemoteURLPath())
                        intent.putExtra("filelink", files[0]!!.getRemoteURL())
                        intent.putExtra("filesize", files[0]!!.getSize())
                        intent.putExtra("time", 0)
                        intent.putExtra("fileid", files[0]!!.getFileID())
                        intent.putExtra("id", files[0]!!.getBroadcastID())
                        intent.putExtra("moduleId", files[0]!!.getModuleID())
                        intent.putExtra("category", AppUtils.findModuleName("" + files[0]!!.getModuleID()))
                        intent.putExtra("isShowNext", "0")
                        intent.setClass(requireActivity(), VideoFullScreenActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        }catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Called at the end of each loadOptions, so the title, preview and list always reflect the
     * current question.
     */
    private fun showFeedback() {
        try {
            titleView!!.text = questionTitle
            loadPreviewImage()
            // The adapter is created for each new list view; later calls only refresh the rows already bound to it.
            if (optionAdapter == null || recyclerView!!.adapter !== optionAdapter) {
                optionAdapter = OptionAdapter()
                recyclerView!!.setHasFixedSize(false)
                recyclerView!!.adapter = optionAdapter
            } else {
                // Posting delays the refresh until the current main-thread work finishes, so the
                // rows are redrawn after any pending layout.
                Handler().post { notifyAdapterChanged() }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * With four options this notifies items 0 to 3. With no options nothing is notified, because
     * an empty range has nothing to redraw.
     */
    fun notifyAdapterChanged() {
        try {
            if (optionAdapter!!.itemCount > 0) {
                recyclerView!!.adapter!!.notifyItemRangeChanged(0, optionAdapter!!.itemCount)
            }
        } catch (ex: Exception) {
            FirestoreLogger.logException(TAG, ex)
        }
    }

    /**
     * For an image the remote URL itself is loaded. For a video the thumbnail URL is loaded and
     * the play icon is shown. A missing list, null entry, empty type or other type hides the
     * container. The placeholder is shown both while loading and on error.
     */
    private fun loadPreviewImage() {
        try {
            if (files != null && files.size > 0) {
                val fileInfo = files[0]
                if (fileInfo != null) {
                    val fileType = fileInfo.getType()
                    if (!TextUtils.isEmpty(fileType)) {
                        if (fileType.equals("image", ignoreCase = true)) {
                            Picasso.get().load(fileInfo.getRemoteURL()).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(previewImage)
                            previewImage!!.visibility = View.VISIBLE
                            feedbackContainer!!.visibility = View.VISIBLE
                        } else if (fileType.equals("video", ignoreCase = true)) {
                            Picasso.get().load(fileInfo.getThumbnailURL()).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(previewImage)
                            previewImage!!.visibility = View.VISIBLE
                            playIcon!!.visibility = View.VISIBLE
                            feedbackContainer!!.visibility = View.VISIBLE
                        } else {
                            hideFeedback()
                        }
                    } else {
                        hideFeedback()
                    }
                } else {
                    hideFeedback()
                }
            } else {
                hideFeedback()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps a question already set by create; the arguments are used only when the field is
        // empty, as after Android recreates the fragment.
        if (question == null) question = arguments?.getParcelable("question")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only inflates; the child views are looked up later in onActivityCreated, when
        // requireView is available.
        rootView = inflater.inflate(R.layout.fragment_question_preview_radio, container, false)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        try {
            // onActivityCreated has already run by this point, so previewImage is set and the
            // listener can be bound again each time the fragment starts.
            bindPreviewClick()
            initExtras()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            // Each lookup casts to the exact widget type, so a layout whose ids point to other
            // types throws and skips everything after it, including loadOptions.
            titleView = requireView().findViewById<View>(R.id.fragment_question_preview_title) as AppCompatTextView
            recyclerView = requireView().findViewById<View>(R.id.fragment_question_preview_rv) as ObservableRecyclerView
            scrollView = requireView().findViewById<View>(R.id.fragment_question_preview_scroll_view) as NestedScrollView
            feedbackContainer = requireView().findViewById<View>(R.id.constraintLayout_options_feedback) as ConstraintLayout
            previewImage = requireView().findViewById<View>(R.id.fragment_question_preview_answer_img) as ImageView
            playIcon = requireView().findViewById<View>(R.id.play_img) as ImageView
            // A span count of 1 makes the grid a plain vertical list.
            layoutManager = GridLayoutManager(context, 1)
            recyclerView!!.layoutManager = layoutManager
            loadOptions()
            AppUtils.applyTextStyle(titleView)
            bindPreviewClick()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * As an inner class it reads the fragment's options list and context directly instead of
     * holding its own copy.
     */
    inner class OptionAdapter : RecyclerView.Adapter<OptionAdapter.OptionViewHolder> {
        private val inflater: LayoutInflater
        private val adapterTag = OptionAdapter::class.java.simpleName

        constructor() {
            // Takes the inflater from the fragment's context when the adapter is built in
            // showFeedback, while the fragment is attached.
            inflater = LayoutInflater.from(context)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            val convertView =
                inflater.inflate(R.layout.item_preview_question_radiobutton, parent, false)
            return OptionViewHolder(convertView)
        }

        /**
         * A correct option is checked, with the highlight card colour, light text and 18sp text.
         * Any other option is unchecked, with a plain card, dark text and 16sp text. Both branches
         * set every property, so a recycled holder never keeps the look of its previous row.
         */
        fun bindOptionView(viewHolder: OptionViewHolder, position: Int) {
            try {
                viewHolder.radioButton.text = options[position].title
                // Logs each bound title, once per bind, including rebinds after
                // notifyAdapterChanged.
                FirestoreLogger.logDebug(adapterTag, " -> " + options[position].title)
                if (options[position].isChecked) {
                    viewHolder.radioButton.isChecked = true
                    viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#14D68F"))
                    viewHolder.radioButton.setTextColor(Color.parseColor("#FFFFFF"))
                    viewHolder.radioButton.textSize = 18f
                } else {
                    viewHolder.radioButton.isChecked = false
                    viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
                    viewHolder.radioButton.setTextColor(Color.parseColor("#1B1B1B"))
                    viewHolder.radioButton.textSize = 16f
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(adapterTag, e)
            }
        }

        override fun getItemCount(): Int {
            return options.size
        }

        override fun onBindViewHolder(viewHolder: OptionViewHolder, position: Int) {
            bindOptionView(viewHolder, position)
        }

        /**
         * Looks up the radio button and card once per inflated row so binding does not search the
         * view again.
         */
        inner class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var radioButton: AppCompatRadioButton
            var cardView: CardView

            init {
                radioButton = view.findViewById<View>(R.id.item_grid_radio_option) as AppCompatRadioButton
                cardView = view.findViewById(R.id.cardView)
            }
        }
    }

    companion object {
        /**
         * Shared by the fragment's log calls; the adapter uses its own tag.
         */
        val TAG = ShowCorrectFeedbackRadioFragmentNewUI::class.java.simpleName

        /**
         * Values are stored straight into fields; they are read when the view is created, through
         * onActivityCreated and loadOptions. The question is also kept in the arguments, which a
         * fragment Android makes again gets back.
         */
        fun create(
            position: Int,
            sourceId: String?,
            sourceName: String?,
            questionToPreview: Question?
        ): ShowCorrectFeedbackRadioFragmentNewUI {
            val fragCorrectFeedbackRadio = ShowCorrectFeedbackRadioFragmentNewUI()
            fragCorrectFeedbackRadio.position = position
            fragCorrectFeedbackRadio.question = questionToPreview
            fragCorrectFeedbackRadio.sourceId = sourceId
            fragCorrectFeedbackRadio.sourceName = sourceName
            // Only the question goes into the arguments, so after recreation position, sourceId
            // and sourceName are back to their defaults.
            fragCorrectFeedbackRadio.arguments = Bundle().apply { putParcelable("question", questionToPreview) }
            return fragCorrectFeedbackRadio
        }
    }
}
