/*
 * Shows one multiple-choice question as a vertical list of checkboxes, with an optional image or
 * video preview above it, and passes every change of selection to the hosting activity. The
 * question comes from newInstance, or from the arguments bundle in onCreate when the fragment is
 * made again. onActivityCreated then looks up the views and calls bindQuestion, which fills the
 * shared options and files lists and calls refreshUi. The inner OptionAdapter reads options for
 * each row and writes the selected flag back when a box is tapped, so the fragment and adapter
 * share that list. The views are lateinit and only set in onActivityCreated, so the binding and
 * preview methods must run after that lookup; tapping the preview opens a full-screen image or
 * video screen chosen by the first file's type.
 */
package com.application.ui.kotlin.fragment.feedback

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.R
import com.application.beans.CheckBoxOption
import com.application.beans.FileInfo
import com.application.beans.QuizQuestion
import com.application.ui.activity.AssessmentQuizActivity
import com.application.ui.activity.ImageFullScreenActivityTest
import com.application.ui.activity.VideoFullScreenActivity
import com.application.ui.kotlin.activity.feedback.FeedbackActivityNewUI
import com.application.ui.mvvm.onboarding.feedback.NewOnboardingFeedbackActivity
import com.google.android.material.imageview.ShapeableImageView
import unnamed.ActivityNavigator
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso
import androidx.core.content.ContextCompat

class FeedbackMultipleCheckFragmentNewUI : Fragment() {
    private lateinit var titleView: AppCompatTextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var previewContainer: ConstraintLayout // Preview container
    private lateinit var previewImage: ShapeableImageView // Preview image
    /**
     * Copied from the question in bindQuestion and shown in titleView by refreshUi.
     */
    private var title: String? = null
    /**
     * Stays null until the first refreshUi; after that refreshUi keeps this instance and only
     * rebinds rows.
     */
    private var adapter: OptionAdapter? = null
    private var categoryName: String? = null
    private var questionId: String? = null
    private var isFromOnboarding: Boolean = false
    private lateinit var playIcon: ImageView
    private lateinit var rootView: View
    private var layoutManager: GridLayoutManager? = null
    /**
     * Set directly by newInstance, or read from the arguments in onCreate when still null.
     */
    private var quizQuestion: QuizQuestion? =
        null
    private var position = 0
    /**
     * One entry per answer, in answersList order; an entry's answer field holding "true"
     * (case-insensitive) marks it selected, and both bindOption and updateOptionSelection read it.
     */
    private val options = ArrayList<CheckBoxOption>()
    /**
     * Only the first entry is used, both for the preview and for the full-screen screen it opens.
     */
    private val files = ArrayList<FileInfo>()

    private fun initExtras() {}

    /**
     * Does nothing when quizQuestion is null, so options stay empty and refreshUi is not called.
     */
    private fun bindQuestion() {
        try {
            quizQuestion?.let { que ->
                title = que.title

                // Map answers
                options.clear()
                // Each row copies the question's module, broadcast and question IDs, so
                // updateOptionSelection can read the questionID from whichever row was tapped.
                que.answersList.forEach { ans ->
                    options += CheckBoxOption().apply {
                        moduleID = que.moduleID
                        broadcastID = que.broadcastID
                        questionID = que.questionID
                        this.title = ans.title
                        this.answerID = ans.answerID
                    }
                }

                // Handle user selection
                que.userAnswerId?.let { userSelectedIds ->
                    if (!TextUtils.isEmpty(userSelectedIds)) {
                        // userAnswerId is a comma-joined list of answer IDs, the same shape
                        // updateOptionSelection builds. For example, "a1,a3" is split into a1 and
                        // a3, and the two options with those IDs (compared case-insensitively) are
                        // marked; an ID with no matching answer marks nothing.
                        if (userSelectedIds.contains(",")) {
                            val selectedIds = userSelectedIds.split(",").toTypedArray()
                            for (selectedId in selectedIds) {
                                options.forEachIndexed { index, option ->
                                    if (option.answerID.equals(selectedId, ignoreCase = true)) {
                                        options[index].answer = "true"
                                    }
                                }
                            }
                        } else {
                            // With no comma the whole string is one ID, so at most the matching
                            // options are marked.
                            options.forEachIndexed { index, option ->
                                if (option.answerID.equals(userSelectedIds, ignoreCase = true)) {
                                    options[index].answer = "true"
                                }
                            }
                        }
                    }
                }

                // Map files
                files.clear()
                // The file list is replaced, not appended to, so a rebind never keeps files from
                // an earlier question.
                files.addAll(que.getmArrayListFileInfo())

                // Runs only after options and files are filled, because refreshUi builds the rows
                // and preview from them.
                refreshUi()
            }
        } catch (e: Exception) {
            // A failure part-way is logged, not thrown, so options may hold only some of the
            // answers.
            FirestoreLogger.logException(TAG, e)
        }
    }


    /**
     * Hides the whole container; the image and play icon keep whatever visibility they last had.
     */
    private fun hidePreview() {
        previewContainer.visibility = View.GONE
    }

    /**
     * The listener reads files when the tap happens, not when it is attached, so it always follows
     * the latest bindQuestion.
     */
    private fun bindPreviewClick() {
        try {
            previewImage.setOnClickListener { view ->
                try {
                    val intent = Intent()
                    // A tap does nothing when there are no files or the first file has no type.
                    if (files.isNotEmpty() && files[0] != null && !TextUtils.isEmpty(files[0].type)) {
                        intent.putExtra(
                            "is_from_onboarding",
                            isFromOnboarding
                        )
                        // The image screen gets the whole files list, opened at index 0, plus the
                        // module ID and the name AppUtils finds for it.
                        if (files[0].type.equals("image", ignoreCase = true)) {
                            intent.putExtra("object", files)
                            intent.putExtra("position", 0)
                            intent.putExtra("moduleId", files[0].moduleID)
                            intent.putExtra(
                                "category", AppUtils.findModuleName("" + files[0].moduleID)
                            )
                            // ActivityNavigator.afterNavigation runs only on this image branch,
                            // after the activity starts.
                            intent.setClass(requireActivity(), ImageFullScreenActivityTest::class.java)
                            startActivity(intent)
                            ActivityNavigator.afterNavigation(requireActivity())
                        } else if (files[0].type.equals("video", ignoreCase = true)) {
                            // The video screen gets single fields of the first file instead of the
                            // list, with "time" set to 0 and "isShowNext" to "0".
                            intent.putExtra("path", files[0].remoteURLPath)
                            intent.putExtra("filelink", files[0].remoteURL)
                            intent.putExtra("filesize", files[0].size)
                            intent.putExtra("time", 0)
                            intent.putExtra("fileid", files[0].fileID)
                            intent.putExtra("id", files[0].broadcastID)
                            intent.putExtra("moduleId", files[0].moduleID)
                            intent.putExtra(
                                "category", AppUtils.findModuleName("" + files[0].moduleID)
                            )
                            intent.putExtra("isShowNext", "0")
                            intent.setClass(requireActivity(), VideoFullScreenActivity::class.java)
                            startActivity(intent)
                        }
                    }
                } catch (e: Exception) {
                    // Errors here go to the stack trace, not to FirestoreLogger.
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Sets the title, updates the preview, then either attaches a new adapter or rebinds the
     * existing rows.
     */
    private fun refreshUi() {
        try {
            titleView.text = title
            updatePreview()
            // A new list view gets an adapter attached. Later calls keep it and only rebind the
            // existing rows.
            if (adapter == null || recyclerView.adapter == null) {
                adapter = OptionAdapter()
                recyclerView.adapter = adapter
            } else {
                // Handler() uses the calling thread's looper, so the rebind is queued to run after
                // the current call returns.
                Handler().post {
                    try {
                        // An empty options list sends no change notice.
                        if (adapter!!.itemCount > 0) {
                            recyclerView.adapter!!
                                .notifyItemRangeChanged(0, adapter!!.itemCount)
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
     * Picks the preview by the first file's type, compared case-insensitively: "image" loads
     * remoteURL, "video" loads thumbnailURL and also shows the play icon. No files, a null first
     * file, a blank type or any other type hides the container.
     */
    private fun updatePreview() {
        try {
            if (files.size > 0 && files[0] != null) {
                val fileType = files[0].type
                if (!TextUtils.isEmpty(fileType)) {
                    if (fileType.equals("image", ignoreCase = true)) {
                        // no_preview is used both while loading and when the load fails.
                        Picasso.get().load(files[0].remoteURL)
                            .placeholder(R.drawable.no_preview).error(R.drawable.no_preview)
                            .into(previewImage)
                        previewImage.visibility = View.VISIBLE
                        previewContainer.visibility = View.VISIBLE
                    } else if (fileType.equals("video", ignoreCase = true)) {
                        Picasso.get().load(files[0].thumbnailURL)
                            .placeholder(R.drawable.no_preview).error(R.drawable.no_preview)
                            .into(previewImage)
                        previewImage.visibility = View.VISIBLE
                        playIcon.visibility = View.VISIBLE
                        previewContainer.visibility = View.VISIBLE
                    } else {
                        hidePreview()
                    }
                } else {
                    hidePreview()
                }
            } else {
                hidePreview()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inner class so it can read the fragment's options, quizQuestion, adapter and recyclerView
     * directly.
     */
    inner class OptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * viewTypeAt returns this one value for every position, so all rows share one type.
         */
        var viewType = 0
        val TAG: String = OptionAdapter::class.java.simpleName
        private val inflater: LayoutInflater

        init {
            // requireActivity throws if the fragment is not attached; the adapter is only made
            // from refreshUi, which runs after the views are found.
            inflater = LayoutInflater.from(requireActivity())
        }


        fun viewTypeAt(position: Int): Int {
            return viewType
        }

        override fun getItemViewType(position: Int): Int {
            return viewTypeAt(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // viewType is ignored; every row inflates the same row layout.
            val itemView: View = inflater.inflate(R.layout.row_item_dropdown_list, parent, false)
            return OptionViewHolder(itemView)

        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only OptionViewHolder rows are bound; any other holder is left as it is.
            when (holder) {
                is OptionViewHolder -> bindOption(holder, position)
            }
        }

        /**
         * Rows are recycled, so both branches set every styled property: selected rows are checked
         * with white 18sp text on settings_selected_bg, others unchecked with newBlack 16sp text
         * on white.
         */
        private fun bindOption(holder: RecyclerView.ViewHolder, position: Int) {
            try {
                // Logs the whole question's toString on every row bind.
                FirestoreLogger.logDebug(TAG, quizQuestion.toString())
                (holder as OptionViewHolder).checkBox.text = options[position].title

                // Set the state of the checkbox based on the saved selection
                if (options[position].answer.equals("true", ignoreCase = true)) {
                    (holder as OptionViewHolder).checkBox.isChecked = true
                    (holder as OptionViewHolder).checkBox.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.white
                        )
                    )
                    (holder as OptionViewHolder).checkBox.textSize = 18f
                    (holder as OptionViewHolder).container.setBackgroundColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.settings_selected_bg
                        )
                    )
                } else {
                    (holder as OptionViewHolder).checkBox.isChecked = false
                    (holder as OptionViewHolder).container.setBackgroundColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.white
                        )
                    )
                    (holder as OptionViewHolder).checkBox.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.newBlack
                        )
                    )
                    (holder as OptionViewHolder).checkBox.textSize = 16f
                }

                // Handle checkbox click events
                (holder as OptionViewHolder).checkBox.setOnClickListener { v: View? ->
                    try {
                        // Reads the checkbox after the tap has toggled it. The position is the one
                        // from the last bind, and each change rebinds every row, so it follows the
                        // current row.
                        val isChecked = (holder as OptionViewHolder).checkBox.isChecked
                        updateOptionSelection(position, isChecked)
                    } catch (e: Exception) {
                        FirestoreLogger.logException(TAG, e)
                    }
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        }

        /**
         * Stores the new state, rebinds every row and reports all selected IDs and titles. For
         * example, with options A (a1), B (a2), C (a3) and A already selected, checking C gives
         * "a1,a3" and "A,C"; unchecking A afterwards gives "a3" and "C".
         */
        private fun updateOptionSelection(position: Int, isChecked: Boolean) {
            try {
                val answerIds = ArrayList<String?>()
                val answerTitles = ArrayList<String?>()

                // Update the selected state of the checkbox
                options[position].answer = isChecked.toString()

                // Collect all selected answers
                for (i in options.indices) {
                    // The joined strings follow options order, not the order of the taps.
                    if (options[i].answer.equals("true", ignoreCase = true)) {
                        answerIds.add(options[i].answerID)
                        answerTitles.add(options[i].title)
                    }
                }

                // Refresh the RecyclerView on the main thread
                val handler = Handler()
                // Rebinding all rows redraws the selected and unselected styling for every option.
                handler.post {
                    try {
                        if (adapter!!.itemCount > 0) {
                            recyclerView.adapter!!
                                .notifyItemRangeChanged(0, adapter!!.itemCount)
                        }
                    } catch (e: Exception) {
                        FirestoreLogger.logException(TAG, e)
                    }
                }

                // Get the question and answer details
                val questionId = options[position].questionID
                // With nothing selected, both joined strings are empty, and they are still
                // reported.
                val answerIdsStr = TextUtils.join(",", answerIds)
                val answerTitlesStr = TextUtils.join(",", answerTitles)

                // Report the selection to the hosting activity
                when (val host = requireActivity()) {
                    is FeedbackActivityNewUI -> {
                        host.onAnswerSelected(questionId, answerIdsStr, answerTitlesStr, 0f, 0f)
                    }
                    is NewOnboardingFeedbackActivity -> {
                        host.setAnswer(questionId, answerIdsStr, answerTitlesStr, 0f, 0f)
                    }
                    is AssessmentQuizActivity -> {
                        host.recordAnswer(questionId, answerIdsStr, answerTitlesStr)
                    }
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        }


        override fun getItemCount(): Int {
            // One row per option, so an empty options list shows an empty list.
            return options.size
        }

        inner class OptionViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            /**
             * Both views must exist in row_item_dropdown_list, or findViewById fails when the
             * holder is made.
             */
            val checkBox: AppCompatCheckBox = itemView.findViewById(R.id.checkBox)
            val container: ConstraintLayout = itemView.findViewById(R.id.item_layout)
        }
    }

    /** A fragment Android makes again after ending the app has only its arguments: the question and onboarding flag come back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "quizQuestion" and "isFromOnboarding" keys must match the ones newInstance puts in
        // the bundle.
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
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.multiple_checkbox_list_new_ui, container, false)
        // Kept in a field because onActivityCreated finds all child views through it.
        return rootView
    }

    override fun onResume() {
        super.onResume()
        try {
            // Sets the preview listener again on each resume.
            bindPreviewClick()
            initExtras()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            // All view lookups must come before bindQuestion, since refreshUi and updatePreview
            // touch these lateinit views.
            titleView = rootView.findViewById(R.id.title)
            AppUtils.setupTextView(this.requireActivity(), titleView)
            recyclerView = rootView.findViewById(R.id.recycler_view)
            previewContainer =
                rootView.findViewById(R.id.preview_container)
            previewImage = rootView.findViewById(R.id.preview_image)
            playIcon = rootView.findViewById(R.id.indicator)
            // A span count of 1 lays the options out as a single column.
            layoutManager = GridLayoutManager(requireActivity(), 1)
            recyclerView.layoutManager = layoutManager
            // Binding here, after the views exist, is what fills the list the first time.
            bindQuestion()
            // setOnClickListener replaces any earlier listener, so this and the call in onResume leave a
            // single listener.
            bindPreviewClick()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    companion object {
        private val TAG = FeedbackMultipleCheckFragmentNewUI::class.java.simpleName
        /**
         * Because position, categoryName and questionId are only in fields, a fragment made again
         * by Android has position 0 and both strings null.
         */
        fun newInstance(
            position: Int,
            categoryName: String?,
            questionId: String?,
            quizQuestion: QuizQuestion?,
            isFromOnboarding: Boolean
        ): FeedbackMultipleCheckFragmentNewUI {
            val fragment = FeedbackMultipleCheckFragmentNewUI()
            // These values live in plain fields; the question and onboarding flag are also kept in
            // the arguments Bundle, which Android gives back to the fragment it makes again. A null
            // quizQuestion leaves the fragment without options.
            fragment.position = position
            fragment.quizQuestion = quizQuestion
            fragment.categoryName = categoryName
            fragment.questionId = questionId
            fragment.isFromOnboarding = isFromOnboarding
            val args = Bundle()
            // The keys here must match the ones read in onCreate.
            args.putParcelable("quizQuestion", quizQuestion)
            args.putBoolean("isFromOnboarding", isFromOnboarding)
            fragment.arguments = args
            return fragment
        }
    }
}
