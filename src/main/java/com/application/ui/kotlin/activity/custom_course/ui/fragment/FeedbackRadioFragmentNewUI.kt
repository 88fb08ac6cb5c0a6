/*
 * Shows one single-choice question as a title, an optional image or video preview and a one-column
 * list of radio-button answers, and reports the picked answer to the hosting activity. newInstance
 * or the saved arguments supply the Question. onActivityCreated finds the views, wires the
 * read-aloud menu and its toggle button, and calls bindQuestion, which copies the answers into the
 * shared options list and the files into attachments before updateView fills the title, media and
 * adapter. The adapter draws rows from options, and selectOption rewrites the answer flags in that
 * same list, refreshes every row and forwards the choice to the host. Views are looked up in
 * onActivityCreated, so the lateinit view fields are unset before it runs.
 */
package com.application.ui.kotlin.activity.custom_course.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.R
import com.application.beans.CheckBoxOption
import com.application.ui.activity.AssessmentQuizActivity
import com.application.ui.adapter.tts.TtsBottomSheet
import com.application.ui.kotlin.activity.custom_course.data.model.FileInfo
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.kotlin.activity.custom_course.ui.activities.CustomCourseImageFullScreenActivity
import com.application.ui.kotlin.activity.custom_course.ui.activities.CustomCourseVideoFullScreenActivity
import com.application.ui.kotlin.activity.custom_course.ui.activities.FeedbackActivityNewUI
import com.application.ui.kotlin.activity.custom_course.ui.activities.QuizActivityNewUI
import com.application.ui.mvvm.assessment.NewOnboardingQuizActivity
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import unnamed.ActivityNavigator
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso
import androidx.core.content.ContextCompat

class FeedbackRadioFragmentNewUI : Fragment() {
    private lateinit var recyclerView: ObservableRecyclerView
    private lateinit var scrollView: NestedScrollView
    private lateinit var titleView: AppCompatTextView
    /**
     * Created on the first updateView and then kept, so later binds refresh the rows instead of
     * attaching a new adapter.
     */
    private var optionAdapter: OptionAdapter? = null
    private var layoutManager: GridLayoutManager? = null
    private var questionTitle: String? = null
    private lateinit var rootView: View
    /**
     * Shared row model: bindQuestion rebuilds it, the adapter reads its size and titles, and
     * selectOption overwrites each entry's answer flag.
     */
    private val options = ArrayList<CheckBoxOption>()
    /**
     * Set only by newInstance and not put into the arguments, so a fragment Android makes again
     * keeps the default 0 here, as category and source keep null.
     */
    private var position: Int = 0
    private var question: Question? = null
    private lateinit var container: ConstraintLayout
    private lateinit var image: ShapeableImageView
    private lateinit var videoIcon: ImageView
    private var category: String? = null
    private var source: String? = null
    /**
     * Copy of the question's fileInfos; the image click looks only at its first entry.
     */
    private var attachments = ArrayList<FileInfo>()

    private var fab: FloatingActionButton? = null
    private var menuView: ImageView? = null
    /**
     * Tracks whether the read-aloud menu is shown, so the floating button knows whether to expand
     * or collapse it.
     */
    private var isMenuOpen = false

    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null value set by newInstance takes precedence, so the arguments are read only
        // when the field is still null.
        if (question == null) question = arguments?.getParcelable("question")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only inflation happens here; child views are looked up later through requireView in
        // onActivityCreated.
        rootView = inflater.inflate(R.layout.ic_feedback_assessment_radio_new_ui_detailed, container, false)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // On the first show this runs after onActivityCreated, so the image view is already set
        // and its click listener is simply replaced on each resume.
        try {
            bindImageClick()
            setupPlaceholder()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun setupPlaceholder() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            titleView = requireView().findViewById(R.id.titleView)
            AppUtils.setupTextView(titleView)
            recyclerView = requireView().findViewById(R.id.recyclerView)
            scrollView = requireView().findViewById(R.id.scrollView)
            container = requireView().findViewById(R.id.container)
            image = requireView().findViewById(R.id.image)
            videoIcon = requireView().findViewById(R.id.icon)
            fab = requireView().findViewById(R.id.fab)
            menuView = requireView().findViewById(R.id.menuView)
            // Builds the spoken text as the title followed by each option, each preceded by a
            // blank line. For the title "Q" and options "A" and "B" the sheet gets "Q\n\nA\n\nB".
            menuView!!.setOnClickListener {
                var text = ""
                for (option in options) {
                    text = "$text\n\n"
                    text += option.title
                }
                val bottomSheet = TtsBottomSheet.newInstance(titleView.text.toString() + text)
                bottomSheet.show(requireActivity().supportFragmentManager, bottomSheet.tag)
            }
            // The button is made visible here only when AppUtils.isAllowed() returns true;
            // otherwise it keeps the visibility set in the layout.
            if(AppUtils.isAllowed()){
                fab!!.visibility=View.VISIBLE
            }

            fab!!.setOnClickListener {
                if (isMenuOpen) collapseMenu() else expandMenu()
            }
            // A span count of 1 lays the options out as a single vertical column.
            layoutManager = GridLayoutManager(requireActivity(), 1)
            recyclerView.layoutManager = layoutManager
            // Must come after every findViewById above, because updateView writes to titleView,
            // image, container and recyclerView.
            bindQuestion()
            bindImageClick()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Rotates the button back to 0 degrees over 300 ms with an overshoot and hides the menu at
     * once, without an exit animation.
     */
    private fun collapseMenu() {
        isMenuOpen = false
        fab!!.animate().rotation(0f).setDuration(300).setInterpolator(OvershootInterpolator()).start()
        menuView!!.visibility = View.GONE

    }

    /**
     * Turns the button 45 degrees and plays the slide-up animation on the menu as it becomes
     * visible.
     */
    private fun expandMenu() {
        isMenuOpen = true
        fab!!.animate().rotation(45f).setDuration(300).setInterpolator(OvershootInterpolator()).start()
        menuView!!.visibility = View.VISIBLE
        val slideUp = AnimationUtils.loadAnimation(requireContext(), R.anim.animate_slide_up)
        menuView!!.startAnimation(slideUp)
    }

    /**
     * Converts the course file model into the beans FileInfo list that the full-screen image
     * activity receives. Numeric fields become strings through toString. remoteUrl fills both
     * remoteURL and remoteURLPath, and thumbnailUrl fills both thumbnail fields. fileOrder becomes
     * priority, and the viewed and shareable flags become the read and sharing strings.
     */
    private fun toBeanFileInfos(arrayListFileInfo: ArrayList<FileInfo>): ArrayList<com.application.beans.FileInfo> {
        val fileInfos = ArrayList<com.application.beans.FileInfo>()
        for (fileInfo in arrayListFileInfo) {
            val info = com.application.beans.FileInfo()
            info.fileID = fileInfo.fileID.toString()
            info.moduleID = fileInfo.moduleID.toString()
            info.broadcastID = fileInfo.broadcastID.toString()
            info.type = fileInfo.type
            info.setFCType(fileInfo.fcType)
            info.setFCDescription(fileInfo.fcDescription)
            info.name = fileInfo.name
            info.remoteURL = fileInfo.remoteUrl
            info.remoteURLPath = fileInfo.remoteUrl
            info.thumbnailURL = fileInfo.thumbnailUrl
            info.thumbnailURLPath = fileInfo.thumbnailUrl
            info.size = fileInfo.size.toString()
            info.duration = fileInfo.duration
            info.language = fileInfo.language
            info.priority = fileInfo.fileOrder.toString()
            info.setIsRead(fileInfo.isViewed.toString())
            info.setIsSharing(fileInfo.isShareable.toString())
            fileInfos.add(info)
        }
        return fileInfos
    }

    /**
     * The type of the first attachment picks the viewer. "image" or "video" in any letter case
     * opens the matching full-screen activity. An empty list, a blank type or any other type makes
     * the click do nothing.
     */
    private fun bindImageClick() {
        try {
            image.setOnClickListener { v: View? ->
                try {
                    val intent = Intent()
                    if (!attachments.isEmpty()) {
                        if (attachments[0] != null) {
                            if (!TextUtils.isEmpty(attachments[0].type)) {
                                if (attachments[0].type.equals("image", ignoreCase = true)) {
                                    val arrayListattachemtns = ArrayList<FileInfo>()
                                    // Reads question.fileInfos directly. attachments was filled
                                    // from that list in bindQuestion, so index 0 is the same file.
                                    // A null list throws here, and the catch below only prints the
                                    // stack trace.
                                    arrayListattachemtns.add(question?.fileInfos?.get(0)!!)
                                    intent.putExtra("object", toBeanFileInfos(arrayListattachemtns))
                                    intent.putExtra("position", 0)
                                    intent.putExtra("moduleId", question?.moduleID.toString())
                                    intent.putExtra("category", "training")
                                    intent.setClass(requireActivity(), CustomCourseImageFullScreenActivity::class.java)
                                    startActivity(intent)
                                    // Only the image branch applies the ActivityNavigator
                                    // transition after starting the activity.
                                    ActivityNavigator.applyTransition(
                                        requireActivity()
                                    )
                                } else if (attachments[0].type.equals("video", ignoreCase = true)) {
                                    // The same remote URL goes out as both path and filelink,
                                    // playback starts at time 0, and isShowNext is "0".
                                    intent.putExtra("path", attachments[0].remoteUrl)
                                    intent.putExtra("filelink", attachments[0].remoteUrl)
                                    intent.putExtra("filesize", attachments[0].size)
                                    intent.putExtra("time", 0)
                                    intent.putExtra("fileid", attachments[0].fileID)
                                    intent.putExtra("id", question?.broadcastID.toString())
                                    intent.putExtra("moduleId", question?.moduleID.toString())
                                    intent.putExtra("category", "training")
                                    intent.putExtra("isShowNext", "0")
                                    intent.setClass(
                                        requireActivity(),
                                        CustomCourseVideoFullScreenActivity::class.java
                                    )
                                    startActivity(intent)
                                }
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
     * Each answer becomes one CheckBoxOption that carries the question's module, broadcast and
     * question ids plus the answer's own title and id; no answer flag is set here. A null question
     * or answer list throws, and the exception is logged, leaving the view unfilled.
     */
    private fun bindQuestion() {
        try {
            questionTitle = question!!.title
            // Clearing first keeps a repeated bind from adding every option twice.
            options.clear()
            for (answer in question!!.answers!!) {
                val option = CheckBoxOption()
                option.setModuleID(question!!.moduleID.toString())
                option.setBroadcastID(question!!.broadcastID.toString())
                option.setQuestionID(question!!.questionID.toString())
                option.setTitle(answer.title)
                option.setAnswerID(answer.answerID.toString())
                options.add(option)
            }
            attachments.clear()
            if (question!!.fileInfos != null) {
                attachments.addAll(question!!.fileInfos!!)
            }
            updateView()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * The first call attaches a new adapter. Later calls post a change notification for every row,
     * so all rows rebind on a later turn of the current thread's looper.
     */
    private fun updateView() {
        try {
            titleView.text = questionTitle
            updateMedia()
            if (optionAdapter == null) {
                optionAdapter = OptionAdapter()
                recyclerView.setHasFixedSize(false)
                recyclerView.adapter = optionAdapter
            } else {
                val handler = Handler()
                handler.post {
                    try {
                        // With zero options there is no range to notify, so nothing is sent.
                        if (optionAdapter!!.itemCount > 0) {
                            recyclerView.adapter!!.notifyItemRangeChanged(0, optionAdapter!!.itemCount)
                        }
                    } catch (e: Exception) {
                        FirestoreLogger.logException(TAG, e)
                    }
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * The media box is shown only when fileUrl is non-null and fileType is "image" or "video",
     * ignoring case; every other case hides it. An image loads fileUrl itself, while a video loads
     * thumbnailUrl and also shows the play icon. ic_no_image stands in while loading and after a
     * failed load.
     */
    private fun updateMedia() {
        try {
            if (question != null) {
                if (question!!.fileUrl != null) {
                    val type = question!!.fileType
                    if (!TextUtils.isEmpty(type)) {
                        if (type!!.equals("image", ignoreCase = true)) {
                            Picasso.get().load(question!!.fileUrl).placeholder(R.drawable.ic_no_image).error(R.drawable.ic_no_image).into(image)
                            image.visibility=View.VISIBLE
                            container.visibility = View.VISIBLE
                        } else if (type.equals("video", ignoreCase = true)) {
                            Picasso.get().load(question!!.thumbnailUrl).placeholder(R.drawable.ic_no_image).error(R.drawable.ic_no_image).into(image)
                            image.visibility=View.VISIBLE
                            videoIcon.visibility = View.VISIBLE
                            container.visibility = View.VISIBLE
                        } else {
                            hideContainer()
                        }
                    } else {
                        hideContainer()
                    }
                } else {
                    hideContainer()
                }
            } else {
                hideContainer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hideContainer() {
        container.visibility = View.GONE
    }

    /**
     * Inner class, so it reads the fragment's options list and its activity for the inflater,
     * which is created once when the adapter is built.
     */
    inner class OptionAdapter internal constructor() : RecyclerView.Adapter<OptionViewHolder>() {
        private val tag = OptionAdapter::class.java.simpleName
        private val inflater: LayoutInflater = LayoutInflater.from(requireActivity())
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            val view = inflater.inflate(R.layout.ic_feedback_radio_option_detailed, parent, false)
            return OptionViewHolder(view)
        }

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            bindOption(holder, position)
        }

        override fun getItemCount(): Int {
            return options.size
        }

        /**
         * Keeps a single choice by resetting every flag to "false" and then writing the clicked
         * state to one row. With three options and a click on index 1, the flags become "false",
         * "true", "false". A click on an Android RadioButton never unchecks it, so checked is
         * normally true.
         */
        private fun selectOption(position: Int, checked: Boolean) {
            try {
                for (i in options.indices) {
                    options[i].setAnswer("false")
                }
                options[position].setAnswer(checked.toString())
                // Posting the refresh lets the click finish before every row rebinds with its new
                // flag and style.
                val handler = Handler()
                handler.post {
                    try {
                        if (optionAdapter!!.itemCount > 0) {
                            recyclerView.adapter!!.notifyItemRangeChanged(0, optionAdapter!!.itemCount)
                        }
                    } catch (e: Exception) {
                        FirestoreLogger.logException(tag, e)
                    }
                }
                val questionID = options[position].questionID
                val answerID = options[position].answerID
                val answer = options[position].title
                // Which report is sent depends on the host type. A host of none of these four
                // types gets no answer. A null id or title throws, and the exception is logged.
                if (requireActivity() is FeedbackActivityNewUI) {
                    (requireActivity() as FeedbackActivityNewUI).setQuestionAnswer(questionID!!, answerID!!, answer!!, 0f, 0f)
                } else if (requireActivity() is QuizActivityNewUI) {
                    (requireActivity() as QuizActivityNewUI).setQuestionAnswer(questionID!!, answerID!!, answer!!)
                } else if (requireActivity() is AssessmentQuizActivity) {
                    (requireActivity() as AssessmentQuizActivity).recordAnswer(questionID, answerID, answer)
                } else if (requireActivity() is NewOnboardingQuizActivity) {
                    (requireActivity() as NewOnboardingQuizActivity).updateAnswer(questionID!!, answerID!!, answer!!)
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(tag, e)
            }
        }

        /**
         * A row counts as chosen when its answer is "true" or "1" in any letter case. It is then
         * checked with a blue background and 18sp white text; every other row is unchecked with a
         * white background and 16sp black text. The restyle on each rebind keeps recycled views
         * from showing an earlier row's state.
         */
        private fun bindOption(holder: OptionViewHolder, position: Int) {
            try {
                holder.radioButton.text = options[position].title
                FirestoreLogger.logDebug(tag, "" + " -> " + options[position].title)
                if (options[position].answer.equals("true", true) || options[position].answer.equals("1", true)) {
                    holder.radioButton.isChecked = true
                    holder.container.setBackgroundResource(R.color.app_blue)
                    holder.radioButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    holder.radioButton.setTextSize(18f)
                } else {
                    holder.radioButton.isChecked = false
                    holder.container.setBackgroundResource(R.color.white)
                    holder.radioButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                    holder.radioButton.setTextSize(16f)
                }
                // The listener captures the position at bind time. options is only rebuilt in
                // bindQuestion, and that is followed by a full refresh, so the captured index
                // matches the row.
                holder.radioButton.setOnClickListener { view ->
                    try {
                        selectOption(position, holder.radioButton.isChecked)
                    } catch (e: Exception) {
                        FirestoreLogger.logException(tag, e)
                    }
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(tag, e)
            }
        }
    }

    /**
     * Looks up the radio button and its container once per row view. The casts throw if those ids
     * name other view types in the row layout.
     */
    class OptionViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val radioButton: AppCompatRadioButton = itemView.findViewById<View>(R.id.radioButton) as AppCompatRadioButton
        val container: ConstraintLayout = itemView.findViewById<View>(R.id.optionContainer) as ConstraintLayout
    }

    companion object {
        private val TAG = FeedbackRadioFragmentNewUI::class.java.simpleName
        /**
         * The values are assigned straight to fields on the new instance before it is returned;
         * the question is also kept in the arguments, which a fragment Android makes again gets back.
         */
        fun newInstance(
            position: Int,
            category: String?,
            source: String?,
            question: Question?
        ): FeedbackRadioFragmentNewUI {
            val fragment = FeedbackRadioFragmentNewUI()
            fragment.position = position
            fragment.question = question
            fragment.category = category
            fragment.source = source
            // putParcelable requires Question to be Parcelable. Only the question is saved in the
            // arguments; position, category and source live only in the fields set above.
            fragment.arguments = Bundle().apply { putParcelable("question", question) }
            return fragment
        }
    }
}
