/*
 * Turns one Question into a list of read-only checkbox rows and a media preview. newInstance puts
 * the question on the fragment and in its arguments. onCreateView inflates the layout into
 * rootView, and onActivityCreated then looks up the views, gives the list a one-column
 * GridLayoutManager and calls loadOptions. loadOptions fills the shared options and files lists
 * from the question. refreshContent then sets the title, lets bindMedia show or hide the preview
 * from the first file, and attaches the RecyclerAdapter, which draws one row per option. Tapping
 * the preview opens an image or video first file full screen.
 */
package com.application.ui.mvvm.onboarding.coursev2.correct_answer

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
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
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso

/**
 * Shows a question's answers as read-only checkbox rows, with the rows marked correct
 * highlighted, above an optional image or video preview.
 */
class OnboardingShowCorrectFeedbackMultipleCheckFragmentNewUI : Fragment() {
    /**
     * Created once by refreshContent; later refreshes reuse it and only notify it of changes.
     */
    var adapter : RecyclerAdapter? = null
    var layoutManager: GridLayoutManager? = null
    /**
     * Copied from the question title in loadOptions and written to titleView by refreshContent.
     */
    var questionText: String? = null
    /**
     * Holds the preview; bindMedia shows it for an image or video first file and hides it in every
     * other case.
     */
    var feedbackContainer: ConstraintLayout? = null
    var mainImageView: ImageView? = null
    /**
     * Made visible only when the first file is a video.
     */
    var playIconView: ImageView? = null
    /**
     * Kept from onCreateView so that onActivityCreated can look up the child views in it.
     */
    private var rootView: View? = null
    var titleView: AppCompatTextView? = null
    var recyclerView: ObservableRecyclerView? = null
    private var contentType: String? = null
    private var contentId: String? = null
    private var index = 0
    private var question: Question? = null
    /**
     * Rebuilt by loadOptions; the adapter reads it by position, so its size is the row count.
     */
    private val options : ArrayList<CheckBoxOption> = ArrayList<CheckBoxOption>()
    /**
     * Only the first entry drives the preview and the full-screen viewer; the image viewer
     * receives the whole list as its "object" extra.
     */
    val files : ArrayList<FileInfo> = ArrayList<FileInfo>()
    private fun initialize(){
    }
    companion object {
        val TAG: String = OnboardingShowCorrectFeedbackMultipleCheckFragmentNewUI::class.java.simpleName

        /**
         * The values are assigned straight to fields of this instance; the question is also
         * written to the fragment arguments, which a fragment Android makes again gets back.
         */
        fun newInstance(
            index: Int,
            contentType: String?,
            contentId: String?,
            question: Question?
        ): OnboardingShowCorrectFeedbackMultipleCheckFragmentNewUI {
            val frag =
                OnboardingShowCorrectFeedbackMultipleCheckFragmentNewUI()
            frag.index = index
            frag.question = question
            frag.contentType = contentType
            frag.contentId = contentId
            // The "question" key must match the one onCreate reads back.
            frag.arguments = Bundle().apply { putParcelable("question", question) }
            return frag
        }
    }

    /**
     * Rebinds every row from position 0 to the item count and skips the call when the list is
     * empty. Any exception, such as a null adapter, is logged and not rethrown.
     */
    private fun notifyAdapterChanged() {
        try {
            if (adapter!!.itemCount > 0) {
                recyclerView!!.adapter!!.notifyItemRangeChanged(0, adapter!!.itemCount)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    // Opens the first attached file (image or video) in a full screen activity
    private fun openMediaFullScreen(mView: View) {
        try{
            val cIntent = Intent()
            // Only the first file is considered, so an empty list opens nothing.
            if (files.size > 0 && files[0] != null) {
                var type = files[0].type
                if (!TextUtils.isEmpty(type)) {
                    // The type match ignores case, and any type other than image or video opens
                    // nothing.
                    if (files[0].type.equals("image", ignoreCase = true)) {
                        // The image viewer gets the whole list and starts at position 0.
                        cIntent.putExtra("object", files)
                        cIntent.putExtra("position", 0)

                        cIntent.putExtra("moduleId", files[0].moduleID)
                        // The category is the module name that AppUtils finds from the module ID,
                        // passed as a string.
                        cIntent.putExtra("category",
                            AppUtils.findModuleName("" + files[0].moduleID))

                        cIntent.setClass(requireActivity(), ImageFullScreenActivity::class.java)
                        startActivity(cIntent)
                        // The open transition is applied only on the image path.
                        ActivityNavigator.applyOpenTransition(requireActivity())
                    } else if (files[0].type.equals("video",true)) {
                        // The video viewer gets the first file's path, link, size and IDs, starts
                        // at time 0, and receives "isShowNext" as the string "0".
                        cIntent.putExtra("path", files[0].remoteURLPath)
                        cIntent.putExtra("filelink", files[0].remoteURL)
                        cIntent.putExtra("filesize", files[0].size)
                        cIntent.putExtra("time", 0)
                        cIntent.putExtra("fileid", files[0].fileID)
                        cIntent.putExtra("id", files[0].broadcastID)
                        cIntent.putExtra("moduleId", files[0].moduleID)
                        cIntent.putExtra("category",
                            AppUtils.findModuleName("" + files[0].moduleID))
                        cIntent.putExtra("isShowNext", "0")
                        cIntent.setClass(requireActivity(), VideoFullScreenActivity::class.java)
                        startActivity(cIntent)
                    }
                }
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Builds one CheckBoxOption per answer, in answer order, and copies the question's module,
     * broadcast and question IDs into each option as strings. A null question or a null answers
     * list throws; the exception is caught and logged, and refreshContent is then not reached.
     */
    private fun loadOptions() {
        try {
            questionText = question!!.title
            // Clearing first keeps repeated calls from duplicating rows.
            options.clear()
            for (i in question!!.answers!!.indices) {
                val answer = question!!.answers!![i]

                val option = CheckBoxOption()
                option.setModuleID(question!!.moduleID.toString())
                option.setBroadcastID(question!!.broadcastID.toString())
                option.setQuestionID(question!!.questionID.toString())
                option.setTitle(answer.title)
                option.setAnswerID(answer.answerID.toString())
                // Any non-zero IsCorrect marks the option as a correct one.
                option.setChecked(answer.isCorrect != 0)

                options.add(option)
            }
            // The question's files, in the type the preview and the full-screen viewers read.
            files.clear()
            // When fileInfos is null, files stays empty and bindMedia hides the preview.
            question!!.fileInfos?.mapTo(files) { it.toBeanFileInfo() }

            // Runs only after both lists are filled, because the adapter and bindMedia read them.
            refreshContent()
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * An inner class, so it reads the fragment's options and question directly.
     */
    inner class RecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val TAG: String = RecyclerAdapter::class.java.simpleName
        val inflater: LayoutInflater
        /**
         * Stays 0, and getViewType ignores the position, so every row has one view type and uses
         * one layout.
         */
        var viewType = 0
        fun getViewType(position: Int): Int {

            return viewType
        }
        init {
            // requireActivity throws unless the fragment is attached; the adapter is only created
            // from refreshContent, which runs during onActivityCreated.
            inflater = LayoutInflater.from(requireActivity())
        }

        override fun getItemCount(): Int {
            return options.size
        }

        override fun getItemViewType(position: Int): Int {
            return getViewType(position)
        }

        /**
         * onCreateViewHolder only creates AdapterViewHolder, so every row passes this check.
         */
        override fun onBindViewHolder(viewHolder : RecyclerView.ViewHolder, i: Int) {
            if(viewHolder is AdapterViewHolder){
                bindOption(viewHolder,i)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return AdapterViewHolder(
                inflater.inflate(
                    R.layout.activity_onboarding_show_feedback_multi_item,
                    parent,
                    false
                )
            )
        }



        // Highlights the options marked correct
        private fun bindOption(
            holder : RecyclerView.ViewHolder,
            i :Int
        ) {
            try {
                FirestoreLogger.logDebug(TAG, question.toString())
                val userAnswer = question!!.userAnswerValue
                val option: CheckBoxOption = options[i]
                val viewHolder = holder as AdapterViewHolder
                viewHolder.checkBox.text = options[i].getTitle()
                var answersArray: Array<String>? = null
                if (userAnswer != null) {
                    // A value such as "12,15," splits to ["12","15"], because trailing empty
                    // pieces are dropped; a value without commas, such as "12", becomes ["12"].
                    answersArray =
                        if (userAnswer.contains(",")) {
                            userAnswer.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        } else {
                            arrayOf(userAnswer)
                        }
                    FirestoreLogger.logDebug(TAG, answersArray.toString())
                }
                // The highlight follows the option's correct flag, not the user's answer. Both
                // branches set the check state, text colour, text size and card colour, because
                // recycled rows would otherwise keep the previous row's styling.
                if (option.isChecked) {
                    viewHolder.checkBox.isChecked = (true)
                    viewHolder.checkBox.setTextColor(Color.parseColor("#FFFFFF"))
                    viewHolder.checkBox.textSize = 18f
                    viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#14D68F"))
                } else {
                    viewHolder.checkBox.isChecked = (false)
                    viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
                    viewHolder.checkBox.setTextColor(Color.parseColor("#1B1B1B"))
                    viewHolder.checkBox.textSize = 16f
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        }


        /**
         * Looks up the checkbox and the card once per inflated row, so binding does not search the
         * view tree again.
         */
        inner class AdapterViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var checkBox: AppCompatCheckBox
            var cardView: CardView
            init {
                checkBox = v.findViewById<View>(R.id.item_title) as AppCompatCheckBox
                cardView = v.findViewById(R.id.card_view_onboarding)
            }
        }
    }
    private fun hideFeedbackContainer() {
        feedbackContainer!!.setVisibility(View.GONE)
    }

    /**
     * Runs from both onActivityCreated and onStart; each call replaces the previous listener, so
     * one tap opens the viewer once.
     */
    private fun setupImageClick() {
        try {
            mainImageView!!.setOnClickListener { view ->
                openMediaFullScreen(view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The first call creates the adapter and attaches it; later calls post notifyAdapterChanged to
     * the current thread's looper, so it runs after the current pass.
     */
    private fun refreshContent() {
        try {
            titleView!!.text = this.questionText
            bindMedia()
            if (adapter == null) {
                adapter = RecyclerAdapter()
                recyclerView!!.setHasFixedSize(false)
                recyclerView!!.adapter = adapter
            } else {
                Handler().post { notifyAdapterChanged() }
            }
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Chooses the preview from the first file's type, ignoring case. For example, "Video" loads
     * the thumbnail and shows the play icon, while "pdf", an empty type, a null entry or an empty
     * list hides the container.
     */
    private fun bindMedia() {
        try {
            if (files.size > 0) {
                val fileInfo = files[0]
                if (fileInfo != null) {
                    val type = fileInfo.type
                    if (!TextUtils.isEmpty(type)) {
                        if (type.equals("image", ignoreCase = true)) {
                            // Picasso loads the image asynchronously and shows the placeholder
                            // while loading and when loading fails.
                            Picasso.get()
                                .load(fileInfo.remoteURL)
                                .placeholder(R.drawable.placeholder)
                                .error(R.drawable.placeholder)
                                .into(mainImageView)

                            mainImageView!!.setVisibility(View.VISIBLE)
                            feedbackContainer!!.setVisibility(View.VISIBLE)
                        } else if (type.equals("video", ignoreCase = true)) {
                            Picasso.get().load(fileInfo.thumbnailURL).placeholder(R.drawable.placeholder)
                                .error(R.drawable.placeholder).into(mainImageView)

                            mainImageView!!.setVisibility(View.VISIBLE)
                            playIconView!!.setVisibility(View.VISIBLE)
                            feedbackContainer!!.setVisibility(View.VISIBLE)
                        } else {
                            hideFeedbackContainer()
                        }
                    } else {
                        hideFeedbackContainer()
                    }
                } else {
                    hideFeedbackContainer()
                }
            } else {
                hideFeedbackContainer()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only fills the question when newInstance did not set it, which is the case after Android
        // recreates the fragment.
        if (question == null) question = arguments?.getParcelable("question")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only inflates here; the view lookups happen later in onActivityCreated through rootView.
        val mView = inflater.inflate(
            R.layout.activity_onboarding_show_correct_feedback_survey_new_ui,
            container,
            false
        )
        rootView = mView

        return mView
    }

    override fun onStart() {
        super.onStart()
        try {
            setupImageClick()
            initialize()
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            titleView = rootView?.findViewById<View>(R.id.edt_personal_info) as AppCompatTextView
            recyclerView = rootView!!.findViewById<View>(R.id.recyclerViewFullname) as ObservableRecyclerView
            feedbackContainer = rootView!!.findViewById<View>(R.id.feedbackContainer) as ConstraintLayout
            mainImageView = rootView!!.findViewById<View>(R.id.imgMain) as ImageView
            playIconView = rootView!!.findViewById<View>(R.id.btnPlay) as ImageView
            // A single column, so each option row spans the full width.
            layoutManager = GridLayoutManager(requireActivity(), 1)
            recyclerView!!.setLayoutManager(layoutManager)
            // Called after all lookups, because refreshContent and bindMedia write to these views.
            loadOptions()
            setupImageClick()
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }


}
