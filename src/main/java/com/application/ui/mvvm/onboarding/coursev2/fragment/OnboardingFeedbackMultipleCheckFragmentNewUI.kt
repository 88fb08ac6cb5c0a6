/*
 * Shows one multiple-answer question: its title, an optional image or video preview and a list of
 * checkbox options, and reports the ticked options to the host activity. newInstance puts the
 * question on the fragment and in its arguments, and onCreate restores it from there.
 * onActivityCreated must look up the views before bindQuestion runs, because bindQuestion turns
 * the answers into options and then calls refreshView, which writes to those views and attaches
 * the adapter. Each tick stores its state in options, and updateAnswer sends comma-joined ids and
 * titles of all ticked options to whichever of three host activity types holds the fragment. A
 * button in the host activity toggles an overlay that opens a text-to-speech sheet reading the
 * title and options.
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
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.R
import com.application.beans.CheckBoxOption
import com.application.ui.adapter.tts.TtsBottomSheet
import com.application.ui.kotlin.activity.custom_course.data.model.FileInfo
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.kotlin.activity.custom_course.ui.activities.CustomCourseImageFullScreenActivity
import com.application.ui.kotlin.activity.custom_course.ui.activities.CustomCourseVideoFullScreenActivity
import com.application.ui.mvvm.assessment.NewOnboardingQuizActivity
import com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingFeedbackActivityNewUI
import com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingQuizActivityNewUI
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import unnamed.ActivityNavigator
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso
import androidx.core.content.ContextCompat

class OnboardingFeedbackMultipleCheckFragmentNewUI : Fragment() {
    private var position = 0
    /**
     * Set by newInstance or restored from the arguments in onCreate; bindQuestion, loadMedia and
     * openMediaViewer all read it.
     */
    private var question: Question? = null
    private var categoryName: String? = null
    private var broadcastId: String? = null
    private var questionTitle: String? = null
    /**
     * One entry per answer, rebuilt by bindQuestion; the adapter's rows and their ticked state
     * live here, with answer holding "true" for a ticked box.
     */
    private val options = ArrayList<CheckBoxOption>()
    /**
     * Copy of the question's files; openMediaViewer looks only at the first entry.
     */
    private val files = ArrayList<FileInfo>()
    /**
     * These lateinit views are assigned in onActivityCreated, and reading any of them before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var titleView: AppCompatTextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var mediaImage: ShapeableImageView
    private lateinit var playIcon: ImageView
    /**
     * Created on the first refreshView; whether it is null decides if refreshView attaches a new
     * adapter or only rebinds the rows.
     */
    private var adapter: RecyclerAdapter? = null
    private var layoutManager: GridLayoutManager? = null
    private lateinit var rootView: View
    private lateinit var contentLayout: ConstraintLayout

    /**
     * Chooses the preview from fileType: an image loads fileUrl, a video loads thumbnailUrl and
     * adds a play icon. A missing question, a null fileUrl, an empty type or any other type hides
     * the block.
     */
    private fun loadMedia() {
        try {
            // hideContent returns Unit, so return hideContent() hides the block and leaves in one
            // step.
            val q = question ?: return hideContent()
            if (q.fileUrl == null || TextUtils.isEmpty(q.fileType)) return hideContent()

            // The match ignores case, so "IMAGE" counts as an image too.
            if ("image".equals(q.fileType, ignoreCase = true)) {
                Picasso.get().load(q.fileUrl)
                    .placeholder(R.drawable.placeholder_small)
                    .error(R.drawable.placeholder_small)
                    .into(mediaImage)
                mediaImage.visibility = View.VISIBLE
                contentLayout.visibility = View.VISIBLE
            } else if ("video".equals(q.fileType, ignoreCase = true)) {
                // For a video only the thumbnail is shown here; the file itself opens in
                // openMediaViewer.
                Picasso.get().load(q.thumbnailUrl)
                    .placeholder(R.drawable.placeholder_small)
                    .error(R.drawable.placeholder_small)
                    .into(mediaImage)
                mediaImage.visibility = View.VISIBLE
                playIcon.visibility = View.VISIBLE
                contentLayout.visibility = View.VISIBLE
            } else {
                hideContent()
            }
        } catch (e: Exception) {
            // A failure is only printed, and the visibility already set stays as it is.
            e.printStackTrace()
        }
    }

    private fun initExtras() {
    }

    /**
     * Tracks whether the host's button is in its rotated, overlay-showing state; onToggleClicked
     * reads it to choose the next step.
     */
    private var expanded = false
    /**
     * This button and the overlay belong to the host activity's layout, not this fragment's, and
     * are found through requireActivity().
     */
    private lateinit var expandButton: FloatingActionButton
    private lateinit var optionsOverlay: ImageView

    /**
     * Turns the button back to 0 degrees over 300 ms with an overshoot, and hides the overlay at
     * once with no fade.
     */
    private fun collapseMenu() {
        expanded = false
        expandButton.animate()
            .rotation(0f)
            .setDuration(300)
            .setInterpolator(OvershootInterpolator())
            .start()
        optionsOverlay.visibility = View.GONE
    }

    /**
     * Converts the course FileInfo list into the beans FileInfo type that openMediaViewer passes
     * to the image viewer, keeping order; an empty list gives an empty list.
     */
    private fun toBeanFileInfos(fileInfoList: ArrayList<FileInfo>): ArrayList<com.application.beans.FileInfo> {
        val beanList = ArrayList<com.application.beans.FileInfo>()

        fileInfoList.forEach { file ->
            val beanFile = com.application.beans.FileInfo().apply {
                // Numeric ids, size and order are turned into strings with toString.
                fileID = file.fileID.toString()
                moduleID = file.moduleID.toString()
                broadcastID = file.broadcastID.toString()
                type = file.type
                fcType = file.fcType
                fcDescription = file.fcDescription
                name = file.name
                remoteURL = file.remoteURL
                // The remote URL fills both the URL and the path field, and the thumbnail is
                // copied the same way, so each pair holds the same link.
                remoteURLPath = file.remoteURL
                thumbnailURL = file.thumbnailURL
                thumbnailURLPath = file.thumbnailURL
                size = file.size.toString()
                duration = file.duration
                language = file.language
                priority = file.fileOrder.toString()
                // The boolean flags are stored as their text, for example "true".
                setIsRead(file.isViewed.toString())
                setIsSharing(file.isShareable.toString())
            }

            beanList.add(beanFile)
        }
        return beanList
    }


    /**
     * Requires both the question and its answers to be non-null; either being null throws at !!,
     * which is logged, and refreshView is then not called.
     */
    private fun bindQuestion() {
        try {
            val q = question!!
            questionTitle = q.title
            // Clearing first keeps a second bind from doubling the rows.
            options.clear()

            q.answers!!.forEach { answer ->
                val checkbox = CheckBoxOption().apply {
                    moduleID = q.moduleID.toString()
                    broadcastID = q.broadcastID.toString()
                    questionID = q.questionID.toString()
                    title = answer.title
                    answerID = answer.answerID.toString()
                }
                options.add(checkbox)
            }

            files.clear()
            // With no fileInfos, files stays empty and tapping the preview opens nothing.
            q.fileInfos?.let { files.addAll(it) }

            refreshView()
        } catch (e: Exception) {
            FirestoreLogger.logException(logTag, e)
        }
    }

    private fun hideContent() {
        contentLayout.visibility = View.GONE
    }

    /**
     * Reads the title and then each option, each option preceded by a blank line; a title "Q" with
     * options "A" and "B" gives "Q\n\nA\n\nB".
     */
    private fun showTtsSheet(view: View) {
        var content = ""
        for (option in options) {
            content += "\n\n"
            content += option.title
        }
        val bottomSheet = TtsBottomSheet.newInstance(titleView.text.toString() + content)
        bottomSheet.show(requireActivity().supportFragmentManager, bottomSheet.tag)
    }
    private fun onToggleClicked(view: View) {
        if (expanded) {
            collapseMenu()

        } else {
            expandMenu()
        }
    }

    /**
     * Turns the button to 45 degrees with an overshoot and fades the overlay in; tapping the
     * overlay opens the speech sheet.
     */
    private fun expandMenu() {
        expanded = true
        expandButton.animate()
            .rotation(45f)
            .setDuration(300)
            .setInterpolator(OvershootInterpolator())
            .start()
        optionsOverlay.visibility = View.VISIBLE
        val anim = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        optionsOverlay.startAnimation(anim)
    }

    private fun setupMediaClick() {
        try {
            mediaImage.setOnClickListener(this::openMediaViewer)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Only files[0] is checked. An image opens the full-screen image viewer with a one-item list
     * at position 0; a video opens the video player with its link, size and id. An empty list, an
     * empty type or any other type does nothing.
     */
    private fun openMediaViewer(v: View) {
        try {
            val intent = Intent()

            if (files.size > 0) {
                if (!TextUtils.isEmpty(files[0].type)) {
                    if ("image".equals(files[0].type, ignoreCase = true)) {
                        val imagelist = ArrayList<FileInfo>()
                        // Takes the first file from the question again rather than from files;
                        // bindQuestion filled files from that same list.
                        imagelist.add(question?.fileInfos!![0])
                        intent.putExtra("object",toBeanFileInfos(imagelist) )
                        intent.putExtra("position",0)
                        // If question is null, the template yields the text "null".
                        intent.putExtra("moduleId", "${question?.moduleID}")
                        intent.putExtra("category", "training")

                        intent.setClass(requireActivity(), CustomCourseImageFullScreenActivity::class.java)
                        startActivity(intent)
                        // Only the image path runs the enter transition.
                        ActivityNavigator.transitionIn(activity)
                    } else if ("video".equals(files[0].type, ignoreCase = true)) {
                        intent.putExtra("path", files[0].remoteURL)
                        intent.putExtra("filelink", files[0].remoteURL)
                        intent.putExtra("filesize", files[0].size)
                        intent.putExtra("time", 0)
                        intent.putExtra("fileid", files[0].fileID)
                        intent.putExtra("id", "${question?.broadcastID}")
                        intent.putExtra("moduleId", "${question?.moduleID}")
                        intent.putExtra("category", "training")
                        intent.putExtra("isShowNext", "0")
                        intent.setClass(requireActivity(), CustomCourseVideoFullScreenActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the title and preview, then either attaches a new adapter or rebinds the rows of the
     * existing one.
     */
    private fun refreshView() {
        try {
            titleView.text = questionTitle
            loadMedia()

            if (adapter == null) {
                adapter = RecyclerAdapter().also {
                    // False because the row count follows the number of options.
                    recyclerView.setHasFixedSize(false)
                    recyclerView.adapter = it
                }
            } else {
                // The post makes the rebind run after the current message on this thread finishes.
                Handler().post { notifyAdapterChanged() }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(logTag, e)
        }
    }

    /**
     * Rebinds every row so each picks up the current title and ticked state; with no options
     * nothing is notified.
     */
    private fun notifyAdapterChanged() {
        try {
            val count = adapter!!.itemCount
            if (count > 0) {
                recyclerView.adapter!!.notifyItemRangeChanged(0, count)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(logTag, e)
        }
    }


    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps a question already set by newInstance on this instance and only falls back to the
        // arguments.
        if (question == null) question = arguments?.getParcelable("question")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here; container only supplies the layout params.
        rootView = inflater.inflate(R.layout.onboarding_fragment_feedback_mcq_multiple_checkbox_newui, container, false)
        return rootView
    }

    /**
     * onStart runs each time the fragment becomes visible, so the preview click listener is set
     * again each time.
     */
    override fun onStart() {
        super.onStart()
        try {
            setupMediaClick()
            initExtras()
        } catch (e: Exception) {
            FirestoreLogger.logException(logTag, e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * An exception anywhere in this block is logged and skips every later step, including
     * bindQuestion.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            titleView = rootView.findViewById(R.id.f_onboarding_feedback_mcq_multiple_check__question)
            AppUtils.applyTitleStyle(titleView)
            recyclerView = rootView.findViewById(R.id.f_onboarding_feedback_mcq_multiple_check__recyclerview)
            contentLayout = rootView.findViewById(R.id.f_onboarding_feedback_mcq_multiple_check__content_layout)
            mediaImage  = rootView.findViewById(R.id.f_onboarding_feedback_mcq_multiple_check__media)
            playIcon  = rootView.findViewById(R.id.f_onboarding_feedback_mcq_multiple_check__play_icon)

            expandButton = requireActivity().findViewById(R.id.t_onboarding_demo_quiz__fab)
            optionsOverlay = requireActivity().findViewById(R.id.t_onboarding_demo_quiz__tts_overlay_img)
            optionsOverlay.setOnClickListener(this::showTtsSheet)

            // The button is only made visible when AppUtils.isAllowed() returns true; otherwise it
            // keeps the visibility the host layout gave it.
            if (AppUtils.isAllowed()) {
                expandButton.visibility = View.VISIBLE
            }

            expandButton.setOnClickListener(this::onToggleClicked)


            // A single-column grid lays the options out as a vertical list.
            layoutManager = GridLayoutManager(activity, 1)
            recyclerView.layoutManager = layoutManager

            bindQuestion()

            setupMediaClick()
        } catch (e: Exception) {
            FirestoreLogger.logException(logTag, e)
        }
    }

    /**
     * Inner, so it reads the fragment's options and question directly; one row per option.
     */
    inner class RecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val inflater: LayoutInflater = LayoutInflater.from(requireActivity())
        private val tag = RecyclerAdapter::class.java.simpleName

        /**
         * Starts at 0 and nothing in this class changes it, so every row shares one type and one
         * layout.
         */
        var viewType = 0

        fun getItemViewTypeValue(position: Int): Int {
            return viewType
        }


        override fun getItemCount(): Int {
            return options.size
        }

        override fun getItemViewType(position: Int): Int {
            return getItemViewTypeValue(position)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // onCreateViewHolder always returns an AdapterViewHolder, so every row is bound here.
            if (holder is AdapterViewHolder) {
                bindViewHolder(holder, position)
            }
        }

        /**
         * A ticked option gets a checked box, black 18 sp text and a lightPurple background; any
         * other value, including null, gets an empty box, textColor 16 sp text and a black
         * background.
         */
        private fun bindViewHolder(holder: AdapterViewHolder, position: Int) {
            try {
                FirestoreLogger.logDebug(tag, "$question")

               holder.checkBox.text = options[position].title

                // Compared ignoring case, so "TRUE" also counts as ticked.
                if ("true".equals(options[position].answer, true)) {

                    holder.checkBox.isChecked = true
                    holder.checkBox.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        )
                        )
                    holder.checkBox.setTextSize(18f)
                    holder.container.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.lightPurple))
                } else {
                    holder.checkBox.isChecked = false
                    holder.container.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black))
                    holder.checkBox.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.textColor
                        )
                        )
                    holder.checkBox.setTextSize(16f)
                }
                // The listener keeps the position it was bound with, and the next rebind replaces
                // it.
                holder.checkBox.setOnClickListener {   onItemClick(position,holder, it) }

            } catch (e: Exception) {
                FirestoreLogger.logException(tag, e)
            }
        }

        /**
         * By the time this runs the click has already flipped the box, so isChecked is the new
         * state.
         */
        private fun onItemClick(position: Int, holder: RecyclerView.ViewHolder, v: View) {
            try {
                val viewHolder = holder as AdapterViewHolder
                val isChecked = viewHolder.checkBox.isChecked
                updateAnswer(position, isChecked)
            } catch (e: Exception) {
                FirestoreLogger.logException(tag, e)
            }
        }

        /**
         * Saves the new state, then collects every ticked option in list order. With options A (id
         * 5), B (id 7) and C (id 9), ticking A and C gives "5,9" and "A,C"; with nothing ticked
         * both strings are empty.
         */
        private fun updateAnswer(position: Int, isAnswered: Boolean) {
            try {
                val ids = ArrayList<String>()
                val answers = ArrayList<String>()
                options[position].answer = isAnswered.toString()
                val size = options.size
                for (i in 0 until size) {
                    if ("true".equals(options[i].answer, true)) {
                        ids.add(options[i].answerID.toString())
                        answers.add(options[i].title)
                    }
                }
                val handler = Handler()
                // The restyle is posted so it runs after the click handling has finished.
                handler.post { refreshAdapter(position) }
                // Every option carries the same question id, copied in bindQuestion.
                val questionId: String = options[position].questionID
                val answerIds = TextUtils.join(",", ids)
                // Titles are joined as they are, so a comma inside a title reads as a separator.
                val answerTitles = TextUtils.join(",", answers)
                val activity = this@OnboardingFeedbackMultipleCheckFragmentNewUI.activity
                // The feedback host also receives two 0f values; a host of any other type is not
                // told about the change.
                if (activity is OnboardingFeedbackActivityNewUI) {
                    activity.setAnswer(questionId, answerIds, answerTitles, 0f, 0f)
                } else if (activity is OnboardingQuizActivityNewUI) {
                    activity.recordAnswer(questionId, answerIds, answerTitles)
                } else if (activity is NewOnboardingQuizActivity) {
                    activity.updateAnswer(questionId, answerIds, answerTitles)
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(tag, e)
            }
        }

        /**
         * Rebinds rows starting at the clicked one, so its colours and text size follow its new
         * state.
         */
        private fun refreshAdapter(position: Int) {
            try {
                val size = adapter!!.itemCount
                if (size > 0) {
                    recyclerView.adapter!!.notifyItemRangeChanged(position, size)
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(tag, e)
            }
        }


        /**
         * viewType is ignored; every row uses the same layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = inflater.inflate(R.layout.onboarding_new_adapter_feedback_mcq_multiple_check_newui, parent, false)
            return AdapterViewHolder(view)
        }

        inner class AdapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val checkBox: AppCompatCheckBox = view.findViewById(R.id.a_onboarding_new_adpt_feedback_mcq_multiple_check__option)
            val container: ConstraintLayout = view.findViewById(R.id.a_onboarding_new_adpt_feedback_mcq_multiple_check__container)
        }


    }

    companion object {
        private val logTag = OnboardingFeedbackMultipleCheckFragmentNewUI::class.java.simpleName

        /**
         * Values are set directly on the new instance; the question is also kept in the fragment's
         * arguments, which a fragment Android makes again gets back.
         */
        fun newInstance(
            position: Int,
            broadcastId: String?,
            categoryName: String?,
            mFeedbackPagerInfo: Question
        ): OnboardingFeedbackMultipleCheckFragmentNewUI {
            val fragment = OnboardingFeedbackMultipleCheckFragmentNewUI()
            fragment.position = position
            fragment.question = mFeedbackPagerInfo
            fragment.broadcastId = broadcastId
            fragment.categoryName = categoryName
            // Question must be Parcelable for putParcelable, and onCreate reads it back under the
            // same "question" key.
            fragment.arguments = Bundle().apply { putParcelable("question", mFeedbackPagerInfo) }
            return fragment
        }
    }
}
