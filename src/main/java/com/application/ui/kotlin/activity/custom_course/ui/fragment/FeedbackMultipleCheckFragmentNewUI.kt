/*
 * Shows one multiple-choice question as checkbox rows, with an optional image or video preview and
 * a text-to-speech panel, and sends the ticked set to the host activity after every tap. The
 * Question comes from newInstance or, after recreation, from the "question" argument.
 * onActivityCreated finds the views and calls loadOptions, which fills the shared options list and
 * fileList and then runs updateViews for the text, media and adapter. The inner RecyclerAdapter
 * reads and writes that same options list, keeping each choice as a "true" or "false" string. View
 * fields stay null until onActivityCreated runs.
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
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import unnamed.ActivityNavigator
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso
import androidx.core.content.ContextCompat

class FeedbackMultipleCheckFragmentNewUI : Fragment() {

    /**
     * Holder of the media preview; loadMedia shows it for an "image" or "video" fileType and hides
     * it in every other case.
     */
    private var container: ConstraintLayout? = null
    private var imageView: ShapeableImageView? = null
    /**
     * Play badge drawn over the thumbnail; it is only ever made visible, and only for video.
     */
    private var playIcon: ImageView? = null

    /**
     * Inflated layout kept from onCreateView so onActivityCreated can look up its children.
     */
    private var rootView: View? = null
    private var fab: FloatingActionButton? = null
    /**
     * Panel revealed by the floating button; tapping it opens the text-to-speech sheet.
     */
    private var optionsPanel: ImageView? = null
    /**
     * Whether the panel is currently shown; onFabClick reads it to choose expandFab or
     * collapseFab, and each of those sets it.
     */
    private var expanded = false

    private var questionText: AppCompatTextView? = null
    private var recyclerView: RecyclerView? = null

    private var position: Int = 0

    /**
     * The question being shown, set by newInstance or restored in onCreate. loadOptions needs it
     * and its answers list to be non-null; otherwise the exception is logged and no adapter is
     * set.
     */
    private var mFeedbackPagerInfo: Question? = null
    private var sectionName: String? = null
    private var sectionTitle: String? = null
    /**
     * One column, so the rows stack one per line.
     */
    private var layoutManager: GridLayoutManager? = null

    /**
     * Created by the first updateViews call; later calls only refresh it.
     */
    private var adapter: RecyclerAdapter? = null
    /**
     * One entry per answer, in the order of the question's answers. loadOptions rebuilds it and
     * the adapter changes entries in place when a box is toggled, so list indexes are adapter
     * positions.
     */
    private val options = ArrayList<CheckBoxOption>()
    /**
     * Question title copied by loadOptions and shown by updateViews.
     */
    private var questionBody: String? = null

    /**
     * Copy of the question's fileInfos; openMedia picks image or video from the type of its first
     * entry.
     */
    private val fileList = ArrayList<FileInfo>()

    /**
     * Chooses the preview from the question's fileType, compared without case. "image" loads
     * fileUrl, "video" loads thumbnailUrl and shows the play badge, and a null URL, an empty type
     * or any other type hides the holder. Both loads use the same placeholder and error image.
     */
    private fun loadMedia() {
        try {
            // A video still needs fileUrl set here, even though only its thumbnailUrl is loaded
            // below.
            if (mFeedbackPagerInfo?.fileUrl != null) {
                val type = mFeedbackPagerInfo?.fileType
                if (!type.isNullOrEmpty()) {
                    if (type.equals("image", true)) {
                        Picasso.get()
                            .load(mFeedbackPagerInfo?.fileUrl)
                            .placeholder(R.drawable.placeholder_16_9)
                            .error(R.drawable.placeholder_16_9)
                            .into(imageView)
                        imageView!!.visibility = View.VISIBLE
                        container!!.visibility = View.VISIBLE
                    } else if (type.equals("video", true)) {
                        Picasso.get()
                            .load(mFeedbackPagerInfo?.thumbnailUrl)
                            .placeholder(R.drawable.placeholder_16_9)
                            .error(R.drawable.placeholder_16_9)
                            .into(imageView)
                        imageView!!.visibility = View.VISIBLE
                        playIcon!!.visibility = View.VISIBLE
                        container!!.visibility = View.VISIBLE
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

    /**
     * GONE rather than INVISIBLE, so the hidden holder takes no space in the layout.
     */
    private fun hideContainer() {
        container!!.visibility = View.GONE
    }

    private fun setupNothing() {
    }

    /**
     * Called from onActivityCreated and again from onStart; each call replaces the previous
     * listener, so only one handler is ever attached.
     */
    private fun setupImageClick() {
        try {
            imageView!!.setOnClickListener(View.OnClickListener { v -> openMedia(v) })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the first attached file full screen, chosen by its type with case ignored. Images go
     * to the image viewer as a one-item list at position 0, and videos go to the video player
     * starting at time 0. No files, an empty type or any other type does nothing.
     */
    private fun openMedia(view: View) {
        try {
            val intent = Intent()
            if (fileList.size > 0) {
                if (!fileList[0].type.isNullOrEmpty()) {
                    if (fileList[0].type.equals("image", true)) {
                        val arrayListFileInfo = ArrayList<FileInfo>()
                        // Reads the question's fileInfos directly; loadOptions filled fileList
                        // from that same list, so index 0 is the same file.
                        arrayListFileInfo.add(mFeedbackPagerInfo?.fileInfos!!.get(0))
                        // The image viewer receives the beans FileInfo class, so the item is
                        // converted first.
                        intent.putExtra("object", toFileInfoList(arrayListFileInfo))
                        intent.putExtra("position", 0)
                        intent.putExtra(
                            "moduleId",
                            mFeedbackPagerInfo?.moduleID.toString()
                        )
                        intent.putExtra(
                            "category",
                            "training"
                        )
                        intent.setClass(
                            requireActivity(),
                            CustomCourseImageFullScreenActivity::class.java
                        )
                        startActivity(intent)
                        ActivityNavigator.applyEnterTransition(activity)
                    } else if (fileList[0].type.equals("video", true)) {
                        // The same remote URL is passed under both "path" and "filelink".
                        intent.putExtra("path", fileList[0].remoteUrl)
                        intent.putExtra("filelink", fileList[0].remoteUrl)
                        intent.putExtra("filesize", fileList[0].size)
                        intent.putExtra("time", 0)
                        intent.putExtra("fileid", fileList[0].fileID)
                        intent.putExtra(
                            "id",
                            mFeedbackPagerInfo?.broadcastID.toString()
                        )
                        intent.putExtra(
                            "moduleId",
                            mFeedbackPagerInfo?.moduleID.toString()
                        )
                        intent.putExtra(
                            "category",
                            "training"
                        )
                        // "isShowNext" is passed as the string "0", not as a number.
                        intent.putExtra("isShowNext", "0")
                        intent.setClass(
                            requireActivity(),
                            CustomCourseVideoFullScreenActivity::class.java
                        )
                        startActivity(intent)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds options and fileList from the question and then calls updateViews. Both lists are
     * cleared first, so a repeat call does not duplicate rows. Each option carries the question's
     * module, broadcast and question IDs as strings, next to its own title and answer ID. If
     * anything fails, such as a null question or answers list, the error is logged and updateViews
     * is skipped.
     */
    private fun loadOptions() {
        try {
            questionBody = mFeedbackPagerInfo!!.title
            options.clear()
            for (answer in mFeedbackPagerInfo!!.answers!!) {
                val checkBoxOption = CheckBoxOption()
                checkBoxOption.moduleID = mFeedbackPagerInfo!!.moduleID.toString()
                checkBoxOption.broadcastID = mFeedbackPagerInfo!!.broadcastID.toString()
                checkBoxOption.questionID = mFeedbackPagerInfo!!.questionID.toString()
                checkBoxOption.title = answer.title
                checkBoxOption.answerID = answer.answerID.toString()
                options.add(checkBoxOption)
            }
            fileList.clear()
            // A null fileInfos leaves fileList empty, which makes openMedia do nothing.
            mFeedbackPagerInfo!!.fileInfos?.let { fileList.addAll(it) }
            updateViews()
        } catch (e: Exception) {
            FirestoreLogger.logException(
                TAG, e
            )
        }
    }

    /**
     * Converts the course model files, one for one and in order, into the beans FileInfo shape
     * that the image viewer reads. Numeric fields become strings through toString. remoteUrl and
     * thumbnailUrl each fill both a URL field and a path field, fileOrder becomes priority, and
     * isViewed and isShareable are stored as strings.
     */
    private fun toFileInfoList(fileInfos: ArrayList<FileInfo>): java.util.ArrayList<com.application.beans.FileInfo> {
        val musterListFileInfo = java.util.ArrayList<com.application.beans.FileInfo>()
        for (item in fileInfos) {
            val fileInfo = com.application.beans.FileInfo()
            fileInfo.fileID = item.fileID.toString()
            fileInfo.moduleID = item.moduleID.toString()
            fileInfo.broadcastID = item.broadcastID.toString()
            fileInfo.type = item.type
            fileInfo.fcType = item.fcType
            fileInfo.fcDescription = item.fcDescription
            fileInfo.name = item.name
            fileInfo.remoteURL = item.remoteUrl
            fileInfo.remoteURLPath = item.remoteUrl
            fileInfo.thumbnailURL = item.thumbnailUrl
            fileInfo.thumbnailURLPath = item.thumbnailUrl
            fileInfo.size = item.size.toString()
            fileInfo.duration = item.duration
            fileInfo.language = item.language
            fileInfo.priority = item.fileOrder.toString()
            fileInfo.setIsRead(item.isViewed.toString())
            fileInfo.setIsSharing(item.isShareable.toString())
            musterListFileInfo.add(fileInfo)
        }
        return musterListFileInfo
    }

    /**
     * Builds the text to be read aloud: the displayed question text, then each option title
     * preceded by a blank line. For the question "Pick two" with options "Red" and "Blue", the
     * sheet gets "Pick two\n\nRed\n\nBlue".
     */
    private fun openTtsSheet(view: View) {
        var text = ""
        for (option in options) {
            text += "\n\n"
            text += option.getTitle()
        }
        val text1 = questionText!!.text.toString() + text
        val ttsBottomSheet = TtsBottomSheet.newInstance(text1)
        ttsBottomSheet.show(requireActivity().supportFragmentManager, ttsBottomSheet.tag)
    }

    /**
     * Toggles the panel according to the expanded flag.
     */
    private fun onFabClick(view: View) {
        if (expanded) {
            collapseFab()
        } else {
            expandFab()
        }
    }

    /**
     * Turns the button 45 degrees with an overshoot over 300 ms, then shows the panel and plays
     * slide_full_out on it.
     */
    private fun expandFab() {
        expanded = true

        // Rotate + expand
        fab!!.animate()
            .rotation(45f)
            .setDuration(300)
            .setInterpolator(OvershootInterpolator())
            .start()

        optionsPanel!!.visibility = View.VISIBLE

        val animation = AnimationUtils.loadAnimation(context, R.anim.slide_full_out)
        optionsPanel!!.startAnimation(animation)
    }

    /**
     * Turns the button back to 0 degrees and hides the panel at once, with no exit animation.
     */
    private fun collapseFab() {
        expanded = false

        // Rotate back + collapse
        fab!!.animate()
            .rotation(0f)
            .setDuration(300)
            .setInterpolator(OvershootInterpolator())
            .start()

        optionsPanel!!.visibility = View.GONE
    }

    /**
     * Sets the question text and the preview. On the first call it then attaches a new adapter; on
     * later calls it posts refreshAdapter to the current thread's looper, so the rows redraw after
     * the current work ends. Exceptions are logged, not thrown.
     */
    private fun updateViews() {
        try {
            questionText!!.text = questionBody

            loadMedia()

            // The adapter's size comes from options, which loadOptions has already filled before
            // calling this method.
            if (adapter == null) {
                adapter = RecyclerAdapter()
                recyclerView!!.setHasFixedSize(false)
                recyclerView!!.adapter = adapter
            } else {
                val handler = Handler()
                handler.post { this.refreshAdapter() }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(
                TAG, e
            )
        }
    }

    /**
     * Marks every row as changed so each is rebound from options; nothing happens when the list is
     * empty.
     */
    private fun refreshAdapter() {
        try {
            if (adapter!!.itemCount > 0) {
                recyclerView!!.adapter!!.notifyItemRangeChanged(0, adapter!!.itemCount)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(
                TAG, e
            )
        }
    }

    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (mFeedbackPagerInfo == null) mFeedbackPagerInfo = arguments?.getParcelable("question")
    }

    /**
     * Only inflates the layout; view lookups wait for onActivityCreated, which reads this stored
     * rootView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_feedback_multiple_check_new_ui, container, false)

        return rootView
    }

   /**
    * Runs each time the fragment starts, re-attaching the preview tap handler.
    */
   override fun onStart() {
        super.onStart()
        try {
            setupImageClick()
            setupNothing()
        } catch (e: Exception) {
            FirestoreLogger.logException(
                TAG,
                e
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Does all view setup in this order: find the views, wire the panel and button, set a
     * one-column layout manager, then call loadOptions, which attaches the adapter. Any exception
     * is logged, and the steps after it are skipped.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        try {
            questionText = rootView!!.findViewById(R.id.fbmc_question_text)
            AppUtils.setupTextView(questionText)

            recyclerView = rootView!!.findViewById(R.id.fbmc_recycler_view)

            container = rootView!!.findViewById(R.id.single_check_view_holder)
            imageView = rootView!!.findViewById(R.id.image)
            playIcon = rootView!!.findViewById(R.id.videoIcon)

            // These two lookups use requireView(), which is the same view as rootView once
            // onCreateView has returned.
            fab = requireView().findViewById(R.id.fab_toggle)
            optionsPanel = requireView().findViewById(R.id.playBtn1)

            optionsPanel!!.setOnClickListener { v -> openTtsSheet(v) }

            // The button is made visible only when AppUtils.isAllowed() returns true; otherwise it
            // keeps the layout's visibility, but its click listener is still set.
            if (AppUtils.isAllowed()) {
                fab!!.visibility = View.VISIBLE
            }

            fab!!.setOnClickListener { v -> onFabClick(v) }

            layoutManager = GridLayoutManager(activity, 1)
            recyclerView!!.layoutManager = layoutManager

            loadOptions()

            setupImageClick()
        } catch (e: Exception) {
            FirestoreLogger.logException(
                TAG,
                e
            )
        }
    }

    /**
     * Draws one checkbox row per entry in the fragment's options list. On each tap it stores the
     * new state in that option and reports the joined set of ticked answers to the host. Because
     * it is an inner class, it reads the fragment's options, activity and recyclerView directly.
     */
    internal inner class RecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Log tag for this adapter's own messages.
         */
        private val tag = RecyclerAdapter::class.java.simpleName

        private val inflater: LayoutInflater
        /**
         * The only row type; getViewType returns it for every position.
         */
        private val viewType = 0

        init {
            // The inflater comes from the fragment's activity when the adapter is built, so the
            // fragment must be attached at that moment.
            inflater = LayoutInflater.from(activity)
        }
        /**
         * Styles a row from its option's stored answer. "true" in any case gives a ticked box with
         * white 18sp text on app_red; any other value gives an unticked box with black 16sp text
         * on white. Both branches set the same properties, so a recycled row carries no state
         * over.
         */
        private fun bindViewHolder(viewHolder: AdapterViewHolder, i: Int) {

            try {
                FirestoreLogger.logDebug(tag, mFeedbackPagerInfo.toString())
                viewHolder.checkBox.text = options[i].getTitle()
                if (options[i].getAnswer().equals("true", ignoreCase = true)) {
                    viewHolder.checkBox.isChecked = true
                    viewHolder.checkBox.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    viewHolder.checkBox.textSize = 18f
                    viewHolder.container.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.app_red
                        )
                    )
                } else {
                    viewHolder.checkBox.isChecked = false
                    viewHolder.container.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    viewHolder.checkBox.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                    viewHolder.checkBox.textSize = 16f
                }

                // The listener captures the position at bind time; the rebind after each toggle
                // refreshes it.
                viewHolder.checkBox.setOnClickListener { view -> onCheckClick(i, viewHolder, view) }
            } catch (e: Exception) {
                FirestoreLogger.logException(tag, e)
            }
        }

        /**
         * The click has already toggled the box, so isChecked here is the new state.
         */
        private fun onCheckClick(i: Int, viewHolder: AdapterViewHolder, view: View) {
            try {
                updateAnswer(i, viewHolder.checkBox.isChecked)
            } catch (e: Exception) {
                FirestoreLogger.logException(tag, e)
            }
        }

        /**
         * Saves the new state for row i, then rebuilds the whole ticked set in list order and
         * sends it to the host. Example: options Red, Green and Blue have answer IDs 5, 6 and 7;
         * ticking Blue while Red is ticked gives answerID "5,7" and answerText "Red,Blue".
         */
        private fun updateAnswer(i: Int, isChecked: Boolean) {
            try {
                val answerIds = ArrayList<String>()
                val answerTexts = ArrayList<String>()
                options[i].setAnswer(isChecked.toString())
                val size = options.size

                for (j in 0 until size) {
                    if (options[j].getAnswer().equals("true", ignoreCase = true)) {
                        answerIds.add(options[j].answerID)
                        answerTexts.add(options[j].getTitle())
                    }
                }

                val handler = Handler()
                // Deferred, so the rows are redrawn after the click handling returns rather than
                // during it.
                handler.post { this.notifyAdapter(i) }

                // Every option holds the same question ID, so row i gives the same value as any
                // other row. A host activity not matched below receives no report.
                val questionID = options[i].getQuestionID()
                val answerID = TextUtils.join(",", answerIds)
                val answerText = TextUtils.join(",", answerTexts)

                // Report the selected answers to whichever host activity shows this question
                when (val ctx = activity) {
                    is FeedbackActivityNewUI -> ctx.setQuestionAnswer(questionID, answerID, answerText, 0f, 0f)
                    is QuizActivityNewUI -> ctx.saveAnswer(
                        questionID,
                        answerID,
                        answerText
                    )
                    is AssessmentQuizActivity -> ctx.recordAnswer(
                        questionID,
                        answerID,
                        answerText
                    )
                    is NewOnboardingQuizActivity -> ctx.updateAnswer(questionID, answerID, answerText)
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(
                    tag,
                    e
                )
            }
        }

        /**
         * Marks rows as changed starting at the toggled position, so they rebind with their new
         * colours.
         */
        private fun notifyAdapter(position: Int) {
            try {
                if (adapter!!.itemCount > 0) {
                    this@FeedbackMultipleCheckFragmentNewUI.recyclerView!!.adapter!!
                        .notifyItemRangeChanged(position, adapter!!.itemCount)
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(tag, e)
            }
        }

        override fun getItemViewType(position: Int): Int {
            return getViewType(position)
        }

        /**
         * The row count follows options, so changes made by loadOptions appear after a refresh.
         */
        override fun getItemCount(): Int {
            return options.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            if (holder is AdapterViewHolder) {
                bindViewHolder(holder, position)
            }
        }

        /**
         * Every row uses the same layout, matching the single view type.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v = inflater.inflate(R.layout.single_check_view_holder, parent, false)
            return AdapterViewHolder(v)
        }

        /**
         * Finds the checkbox and its background container once for each row that is created.
         */
        internal inner class AdapterViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val checkBox: AppCompatCheckBox = itemView.findViewById(R.id.sch_check_box)
            val container: ConstraintLayout = itemView.findViewById(R.id.single_check_adapter_container)
        }

        private fun getViewType(position: Int): Int {
            return this.viewType
        }
    }

    companion object {
        private val TAG: String = FeedbackMultipleCheckFragmentNewUI::class.java.simpleName

        /**
         * Arguments are assigned straight to fields; the question is also kept in the fragment's
         * arguments, which a fragment Android makes again gets back.
         */
        fun newInstance(
            position: Int, sectionName: String?, sectionTitle: String?,
            mFeedbackPagerInfo: Question
        ): FeedbackMultipleCheckFragmentNewUI {
            val f = FeedbackMultipleCheckFragmentNewUI()
            f.position = position
            f.mFeedbackPagerInfo = mFeedbackPagerInfo
            f.sectionName = sectionName
            f.sectionTitle = sectionTitle
            f.arguments = Bundle().apply { putParcelable("question", mFeedbackPagerInfo) }
            return f
        }
    }
}
