/*
 * Shows one single-choice question as a list of radio-button rows, with an optional image or video
 * above it, and reports the picked answer to the hosting activity. newInstance sets the question
 * on a field and in the arguments, and onCreate takes it back from the arguments only when the
 * field is empty. onActivityCreated binds every view, wires the read-aloud menu and the one-column
 * grid, then calls loadOptions, which fills the shared options and attachments lists and calls
 * bindContent to set the title, the media and the adapter. A tap on a row goes through
 * selectOption, which marks that option alone as the answer, refreshes every row and passes the
 * choice to the activity. The views must be bound before loadOptions runs, because bindContent and
 * updateMediaVisibility write to them.
 */
package com.application.ui.mvvm.onboarding.coursev2.fragment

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
import com.application.ui.adapter.tts.TtsBottomSheet
import com.application.ui.kotlin.activity.custom_course.data.model.FileInfo
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.kotlin.activity.custom_course.ui.activities.CustomCourseImageFullScreenActivity
import com.application.ui.kotlin.activity.custom_course.ui.activities.CustomCourseVideoFullScreenActivity
import com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingFeedbackActivityNewUI
import com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingQuizActivityNewUI
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView

import unnamed.ActivityNavigator
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso
import androidx.core.content.ContextCompat
import unnamed.Answer

class OnboardingFeedbackRadioFragmentNewUI : Fragment() {
    /**
     * Set by newInstance or restored in onCreate; loadOptions and the image branch of the media
     * click read it with !!, so a null here ends up in their exception handlers.
     */
    private var question: Question? = null
    /**
     * Stays null until the first bindContent call; bindContent uses that null to tell a first bind
     * from a refresh.
     */
    private var adapter: OptionsAdapter? = null
    private lateinit var layoutManager: GridLayoutManager
    private var questionTitle: String? = null

    private lateinit var mediaContainer: ConstraintLayout
    private lateinit var mediaImage: ShapeableImageView
    private lateinit var playIcon: ImageView

    private lateinit var rootView: View
    private var expandButton: FloatingActionButton? = null
    private var menuView: ImageView? = null
    /**
     * Tells the FAB click whether to call collapseMenu or expandMenu.
     */
    private var menuOpen = false
    private lateinit var recyclerView: ObservableRecyclerView
    private lateinit var scrollView: NestedScrollView
    private var title: String? = null
    private var subtitle: String? = null
    private lateinit var titleView: AppCompatTextView
    private var position = 0
    /**
     * Holds one CheckBoxOption per answer, in answer order, so row index and list index match. The
     * adapter, the read-aloud text and selectOption all read this list, and selectOption stores
     * "true" or "false" in each entry's answer.
     */
    private val options: ArrayList<CheckBoxOption> = ArrayList()
    /**
     * Copy of the question's fileInfos; only its first entry decides what a tap on the media image
     * opens.
     */
    private val attachments: ArrayList<FileInfo> = ArrayList()

    private fun clearState() {

    }

    /**
     * Undoes expandMenu: it turns the FAB back from 45 to 0 degrees over 300 ms and hides the menu
     * at once, without an out animation.
     */
    private fun collapseMenu() {
        menuOpen = false
        expandButton!!.animate().rotation(0f).setDuration(300).setInterpolator(OvershootInterpolator()).start()
        menuView!!.visibility = View.GONE
    }

    /**
     * Maps each custom-course FileInfo to the bean FileInfo that the full-screen image screen
     * receives, keeping count and order. Numeric ids, size, order and the viewed and shareable
     * flags become strings through toString. remoteURL fills both the URL and the path field, and
     * thumbnailURL does the same for the thumbnail.
     */
    private fun toFileInfoBeans(attachments: ArrayList<FileInfo>): ArrayList<com.application.beans.FileInfo> {
        val result: ArrayList<com.application.beans.FileInfo> = ArrayList()

        for (f in attachments) {
            val bean = com.application.beans.FileInfo()
            bean.setFileID(f.fileID.toString())
            bean.setModuleID(f.moduleID.toString())
            bean.setBroadcastID(f.broadcastID.toString())
            bean.setType(f.type)
            bean.setFCType(f.fcType)
            bean.setFCDescription(f.fcDescription)
            bean.setName(f.name)
            bean.setRemoteURL(f.remoteURL)
            bean.setRemoteURLPath(f.remoteURL)
            bean.setThumbnailURL(f.thumbnailURL)
            bean.setThumbnailURLPath(f.thumbnailURL)
            bean.setSize(f.size.toString())
            bean.setDuration(f.duration)
            bean.setLanguage(f.language)
            bean.setPriority(f.fileOrder.toString())
            bean.setIsRead(f.isViewed.toString())
            bean.setIsSharing(f.isShareable.toString())

            result.add(bean)
        }
        return result
    }

    /**
     * Rebuilds options and attachments from the question and then binds the view. Both lists are
     * cleared first, so a second call does not add duplicates. A null question or null answers
     * list throws; the exception is logged, bindContent is skipped, and the title and list stay
     * empty.
     */
    private fun loadOptions() {
        try {
            questionTitle = question!!.title

            // Prepare the response options
            options.clear()
            var i = 0
            val answers = question!!.answers!!
            var option: Answer
            var checkBoxOption: CheckBoxOption
            // For example, three answers give options at indexes 0, 1 and 2. Each one carries the
            // question's module, broadcast and question ids, plus its own title and answer id.
            while (i < answers.size) {
                option = answers[i]
                checkBoxOption = CheckBoxOption()
                checkBoxOption.setModuleID(question!!.moduleID.toString())
                checkBoxOption.setBroadcastID(question!!.broadcastID.toString())
                checkBoxOption.setQuestionID(question!!.questionID.toString())
                checkBoxOption.setTitle(option.title)
                checkBoxOption.setAnswerID(option.answerID.toString())
                options.add(checkBoxOption)
                i++
            }
            // When fileInfos is null, attachments is left empty, and a tap on the media image then
            // does nothing.
            attachments.clear()
            if (question!!.fileInfos != null) {
                attachments.addAll(question!!.fileInfos!!)
            }

            bindContent()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun hideMedia() {
        mediaContainer.visibility = View.GONE
    }

    /**
     * Turns the FAB 45 degrees over 300 ms, shows the menu and plays the fab_menu_in animation on
     * it.
     */
    private fun expandMenu() {
        menuOpen = true
        expandButton!!.animate().rotation(45f).setDuration(300).setInterpolator(OvershootInterpolator()).start()
        menuView!!.visibility = View.VISIBLE

        // Animate in
        val anim = AnimationUtils.loadAnimation(context, R.anim.fab_menu_in)
        menuView!!.startAnimation(anim)
    }

    /**
     * Called from both onActivityCreated and onResume. Each call replaces the previous listener,
     * so only one is ever attached.
     */
    private fun setupMediaClick() {
        try {
            mediaImage.setOnClickListener(View.OnClickListener {
                try {
                    val intent = Intent()
                    if (attachments.size <= 0) return@OnClickListener
                    // The type of the first attachment picks the screen. An empty type, or any
                    // type other than image or video, opens nothing.
                    if (!TextUtils.isEmpty(attachments[0].type)) {
                        if (attachments[0].type.equals("image", ignoreCase = true)) {
                            val files: ArrayList<FileInfo> = ArrayList()
                            // This is the same first file as attachments[0], because loadOptions
                            // copies fileInfos in order. It goes into a one-item list because the
                            // image screen takes a list and a start position of 0.
                            files.add(question!!.fileInfos!![0])
                            intent.putExtra("object", toFileInfoBeans(files))
                            intent.putExtra("position", 0)
                            intent.putExtra("moduleId", question?.moduleID.toString())
                            intent.putExtra("category", "training")
                            intent.setClass(
                                requireActivity(),
                                CustomCourseImageFullScreenActivity::class.java
                            )
                            startActivity(intent)
                            ActivityNavigator.applyTransition(requireActivity())
                        } else if (attachments[0].type.equals("video", ignoreCase = true)) {
                            // The video screen gets the remote URL as both path and filelink and
                            // starts from time 0.
                            val file = attachments[0]
                            intent.putExtra("path", file.remoteURL)
                            intent.putExtra("filelink", file.remoteURL)
                            intent.putExtra("filesize", file.size)
                            intent.putExtra("time", 0)
                            intent.putExtra("fileid", file.fileID)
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
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The first call creates the adapter and attaches it. Later calls post a change notice for
     * every row, so rows read the rebuilt options list again.
     */
    private fun bindContent() {
        try {
            titleView.text = questionTitle
            updateMediaVisibility()

            if (adapter == null) {
                adapter = OptionsAdapter()
                // Not fixed, because the number of rows follows the answer count of the question
                // that was loaded.
                recyclerView.setHasFixedSize(false)
                recyclerView.adapter = adapter
            } else {
                // Update the UI
                Handler().post {
                    try {
                        if (adapter!!.itemCount > 0) {
                            recyclerView.adapter!!.notifyItemRangeChanged(0, adapter!!.itemCount)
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
     * Chooses the preview from the question's fileUrl and fileType, not from attachments. The
     * image shown and the file opened on tap therefore come from different fields. A missing URL
     * or empty type hides the whole media block.
     */
    private fun updateMediaVisibility() {
        try {
            // handle media
            if (question != null && question!!.fileUrl != null && !TextUtils.isEmpty(question!!.fileType)) {
                val type = question!!.fileType
                if (type.equals("image", ignoreCase = true)) {
                    // Picasso shows the same drawable while loading and when loading fails, so a
                    // broken URL still fills the image view.
                    Picasso.get()
                        .load(question!!.fileUrl)
                        .placeholder(R.drawable.ic_no_image_available)
                        .error(R.drawable.ic_no_image_available)
                        .into(mediaImage)
                    mediaImage.visibility = View.VISIBLE
                    mediaContainer.visibility = View.VISIBLE
                } else if (type.equals("video", ignoreCase = true)) {
                    // For a video, the thumbnail URL is loaded instead of fileUrl, and the play
                    // icon is shown over it.
                    Picasso.get()
                        .load(question!!.thumbnailUrl)
                        .placeholder(R.drawable.ic_no_image_available)
                        .error(R.drawable.ic_no_image_available)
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
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The null check keeps a question that newInstance already set when the fragment was not
        // made again.
        if (question == null) question = arguments?.getParcelable("question")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_feedback_box_with_image_revamp, container, false)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        try {
            setupMediaClick()
            clearState()
        } catch (e: Exception) {
            FirestoreLogger.logException (TAG, e)
        }
    }

    /**
     * Each lateinit view is bound here before loadOptions, which needs them. If one lookup throws,
     * the rest of this setup is skipped and the exception is logged.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            titleView = requireView().findViewById(R.id.titleView)
            AppUtils.styleTitle(titleView)

            recyclerView = requireView().findViewById(R.id.recyclerView)
            scrollView = requireView().findViewById(R.id.scrollView)
            mediaContainer = requireView().findViewById(R.id.mediaContainer)
            mediaImage = requireView().findViewById(R.id.mediaImage)
            playIcon = requireView().findViewById(R.id.playIcon)

            expandButton = requireView().findViewById(R.id.fabMain)
            menuView = requireView().findViewById(R.id.fabMenu)
            // Builds the text to read aloud: the title, then each option title after a blank line.
            // For title "Q" with options "A" and "B" this gives "Q\n\nA\n\nB".
            menuView!!.setOnClickListener {
                var view = ""
                for (option in options) {
                    view += "\n\n"
                    view += option.title
                }
                val bottomSheet = TtsBottomSheet.newInstance(titleView.text.toString() + view)
                bottomSheet.show(requireActivity().supportFragmentManager, bottomSheet.tag)
            }
            // The FAB is made visible only when AppUtils.isAllowed() is true; otherwise it keeps
            // the visibility set in the layout.
            if (AppUtils.isAllowed()) {
                expandButton!!.visibility = View.VISIBLE
            }
            expandButton!!.setOnClickListener {
                if (menuOpen) collapseMenu() else expandMenu()
            }

            // A grid with a span count of 1 acts as a vertical list, one option per row.
            layoutManager = GridLayoutManager(activity, 1)
            recyclerView.setLayoutManager(layoutManager)

            loadOptions()
            setupMediaClick()
        } catch (e: Exception) {
            FirestoreLogger.logException (TAG, e)
        }
    }

    /**
     * Draws each entry of options as a radio-button row and turns taps into single-choice updates
     * through selectOption.
     */
    private inner class OptionsAdapter : RecyclerView.Adapter<OptionsAdapter.OptionViewHolder>() {
        private val tag: String = OptionsAdapter::class.java.simpleName
        /**
         * Built from the activity at the moment bindContent first creates the adapter.
         */
        private val inflater: LayoutInflater = LayoutInflater.from(activity)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            val view = inflater.inflate(R.layout.item_options_feedback_2, parent, false)
            return OptionViewHolder(view)
        }

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            bindItem(holder, position)
        }

        override fun getItemCount(): Int {
            return options.size
        }

        /**
         * A row counts as selected when its answer is "true" or "1", in any letter case. A
         * selected row gets the accent background, white text and size 18; any other row,
         * including one whose answer was never set, gets a white background, body text colour and
         * size 16.
         */
        fun bindItem(holder: OptionViewHolder, position: Int) {
            try {
                holder.radioButton.text = options[position].title
                FirestoreLogger.logDebug(tag,  " -> " + options[position].title)
                if (options[position].answer.equals(true.toString(), ignoreCase = true) || options[position].answer.equals("1", ignoreCase = true)) {
                    holder.radioButton.isChecked = true
                    holder.itemContainer.setBackgroundResource(R.color.accent)
                    holder.radioButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    holder.radioButton.textSize = 18f
                } else {
                    holder.radioButton.isChecked = false
                    holder.itemContainer.setBackgroundResource(R.color.white)
                    holder.radioButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.body_text_color))
                    holder.radioButton.textSize = 16f
                }
                // The listener keeps the position it was bound with. Every selection rebinds all
                // rows, so each listener is set again with its current index.
                holder.radioButton.setOnClickListener {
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

        /**
         * Keeps a single choice by setting every option to "false" and then storing the tapped
         * button's checked state on the chosen one. For example, tapping row 2 of 4 leaves rows 0,
         * 1 and 3 at "false" and row 2 at that state.
         */
        private fun selectOption(position: Int, isChecked: Boolean) {
            try {
                for (i in options.indices) {
                    options[i].setAnswer("false")
                }
                options[position].setAnswer(isChecked.toString())

                // The refresh is posted rather than run inside the click, and it covers every row
                // so the previously selected row is redrawn unselected.
                Handler().post {
                    try {
                        if (adapter!!.itemCount > 0) {
                            recyclerView.adapter!!.notifyItemRangeChanged(0, adapter!!.itemCount)
                        }
                    } catch (e: Exception) {
                        FirestoreLogger.logException (tag, e)
                    }
                }
                val questionID = options[position].questionID
                val answerID = options[position].answerID
                val answerText = options[position].title

                // update the selections at the back
                val activity = getActivity()
                if (activity is OnboardingFeedbackActivityNewUI) {
                    activity.setAnswer(questionID, answerID, answerText, 0f, 0f)
                } else if (activity is OnboardingQuizActivityNewUI) {
                    activity.recordAnswer(questionID, answerID, answerText)
                }
            } catch (e: Exception) {
                FirestoreLogger.logException (tag, e)
            }
        }

        /**
         * Holds the radio button and the row container whose background marks the selected state.
         */
        inner class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var radioButton: AppCompatRadioButton
            var itemContainer: ConstraintLayout

            init {
                radioButton = itemView.findViewById(R.id.radioButton)
                itemContainer = itemView.findViewById(R.id.itemContainer)
            }
        }
    }

    companion object {
        private val TAG: String = OnboardingFeedbackRadioFragmentNewUI::class.java.simpleName

        /**
         * The question, position and titles are set on fields; the question is also kept in the
         * arguments, which a fragment Android makes again gets back. With a null question,
         * loadOptions fails at its first line and the exception is logged, leaving no options and
         * no title.
         */
        fun newInstance(
            position: Int, title: String?, subtitle: String?, question: Question?
        ): OnboardingFeedbackRadioFragmentNewUI {
            val fragment = OnboardingFeedbackRadioFragmentNewUI()
            fragment.position = position
            fragment.question = question
            fragment.title = title
            fragment.subtitle = subtitle
            fragment.arguments = Bundle().apply { putParcelable("question", question) }
            return fragment
        }
    }
}
