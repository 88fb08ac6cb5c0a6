/*
 * Shows one single-choice quiz question: it turns the question's answers into a list of option
 * rows, marks answers chosen earlier, and previews the first attached image or video. newInstance
 * stores the question in a field and in the arguments, and onCreate restores it from the arguments
 * only when the field is empty. onActivityCreated finds the views, wires the menu and read-aloud
 * buttons, and calls bindQuestion, which fills options and files and then calls refreshOptions to
 * show the title, media and adapter. The fragment and its inner adapter share the options list,
 * whose answer strings drive each row's checked state. Tapping a row clears all answers, marks the
 * tapped one, posts a full refresh and reports the choice to the hosting
 * NewAssessmentQuizActivity.
 */
package com.application.ui.kotlin.fragment.assessment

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
import com.application.beans.FileInfo
import com.application.beans.QuizQuestion
import com.application.ui.activity.ImageFullScreenActivityTest
import com.application.ui.activity.VideoFullScreenActivity
import com.application.ui.adapter.tts.TtsBottomSheet
import com.application.ui.kotlin.activity.assessment.NewAssessmentQuizActivity
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView

import unnamed.ActivityNavigator
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso
import androidx.core.content.ContextCompat

/**
 * View fields stay null until onActivityCreated looks them up, so any method that dereferences
 * them with !! relies on running after that point; most such methods wrap their work in try/catch
 * and log the failure instead.
 */
class NewAssessmentRadioFragment : Fragment() {

    private var recyclerView: ObservableRecyclerView? = null
    private var optionAdapter: RadioOptionAdapter? = null
    private var layoutManager: GridLayoutManager? = null
    private var titleView: AppCompatTextView? = null
    /**
     * Set by newInstance or restored in onCreate from the "question" argument; while it is null,
     * bindQuestion leaves options, files and the views untouched.
     */
    private var quizQuestion: QuizQuestion? = null
    /**
     * Copied from the question in bindQuestion and written to titleView by refreshOptions.
     */
    private var questionTitle: String? = null
    private var argId = 0
    private var argTitle: String? = null
    private var argSubtitle: String? = null
    private var rootView: View? = null
    private var scrollView: NestedScrollView? = null

    private var mediaContainer: ConstraintLayout? = null
    private var mediaImage: ShapeableImageView? = null
    private var playIcon: ImageView? = null
    private var optionsMenu: ImageView? = null
    private var expandButton: FloatingActionButton? = null
    /**
     * Records whether the options menu is currently expanded; onToggleMenuClick reads it to decide
     * between collapseMenu and expandMenu.
     */
    private var menuOpen = false

    /**
     * Holds one entry per answer of the question, rebuilt by bindQuestion. The adapter takes both
     * its count and its rows from this list, and each entry's answer string ("true", "1" or
     * "false") decides whether that row shows as checked.
     */
    private val options: ArrayList<CheckBoxOption> = ArrayList()
    /**
     * Holds the question's attachments; only the entry at index 0 is previewed or opened.
     */
    private val files: ArrayList<FileInfo?> = ArrayList()

    companion object {
        private val TAG = NewAssessmentRadioFragment::class.java.simpleName

        /**
         * Creates a new instance of this fragment for the given question.
         */
        fun newInstance(id: Int, title: String?, subtitle: String?,
                        quizQuestion: QuizQuestion?): NewAssessmentRadioFragment {
            // Values are stored in fields on this instance; the question also goes into the
            // arguments, which Android gives back to a fragment it makes again.
            return NewAssessmentRadioFragment().apply {
                argId = id
                // Because the field is already set here, the null check in onCreate skips reading
                // the arguments on this instance.
                this.quizQuestion = quizQuestion
                argTitle = title
                argSubtitle = subtitle
                arguments = Bundle().apply { putParcelable("question", quizQuestion) }
            }
        }
        // Builds the spoken text as the title followed by each option title, each one preceded by
        // two newlines; for title "Q" and options "A" and "B" the result is "Q\n\nA\n\nB". It
        // needs titleView to be found already and opens a TtsBottomSheet on the activity's
        // fragment manager.
        private fun onReadAloudClick(fragment: NewAssessmentRadioFragment, view: View) {
            var readText = ""
            fragment.options.forEach {
                readText += "\n\n"
                readText += it.title
            }
            val readFloatingOption = TtsBottomSheet.newInstance(fragment.titleView!!.text.toString() + readText)
            readFloatingOption.show(
                fragment.requireActivity().supportFragmentManager,
                readFloatingOption.tag
            )
        }

        private fun onToggleMenuClick(fragment: NewAssessmentRadioFragment, view: View) {
            if (fragment.menuOpen) {
                fragment.collapseMenu();
            } else {
                fragment.expandMenu();
            }
        }

        // Opens only the first attachment and matches its type without regard to case. For "image"
        // it passes the whole files list with position 0 to the full-screen image screen; for
        // "video" it passes that file's URL, size and id fields with a start time of 0. Any other
        // type, an empty type, an empty list or a null first entry does nothing.
        private fun onMediaClick(fragment: NewAssessmentRadioFragment, view: View) {
            try {
                val intent = Intent()
                if (fragment.files.size > 0 && fragment.files[0] != null) {
                    val fileInfo = fragment.files[0]!!
                    if (!TextUtils.isEmpty(fileInfo.type)) {
                        when {
                            fileInfo.type.equals("image", true) -> {
                                intent.putExtra("object", fragment.files)
                                intent.putExtra("position", 0)
                                intent.putExtra("moduleId", fileInfo.moduleID)
                                intent.putExtra("category", AppUtils.findModuleName("" + fileInfo.moduleID))
                                intent.setClass(fragment.requireActivity(), ImageFullScreenActivityTest::class.java)
                                fragment.startActivity(intent)
                                ActivityNavigator.applyTransition(fragment.requireActivity())
                            }
                            fileInfo.type.equals("video", true) -> {
                                intent.putExtra("path", fileInfo.remoteURLPath)
                                intent.putExtra("filelink", fileInfo.remoteURL)
                                intent.putExtra("filesize", fileInfo.size)
                                intent.putExtra("time", 0)
                                intent.putExtra("fileid", fileInfo.fileID)
                                intent.putExtra("id", fileInfo.broadcastID)
                                intent.putExtra("moduleId", fileInfo.moduleID)
                                intent.putExtra("category", AppUtils.findModuleName("" + fileInfo.moduleID))
                                intent.putExtra("isShowNext", "0")
                                intent.setClass(fragment.requireActivity(), VideoFullScreenActivity::class.java)
                                fragment.startActivity(intent)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Refreshes every row, but only when the adapter has at least one item; a null adapter or
        // recycler throws inside the try block and is logged. It goes through
        // recyclerView.adapter, which is the same object refreshOptions stored in optionAdapter.
        private fun notifyAdapterChanged(fragment: NewAssessmentRadioFragment) {
            try {
                if (getOptionAdapter(fragment)!!.itemCount > 0) {
                    getRecyclerView(fragment)!!.adapter!!.notifyItemRangeChanged(
                        0,
                        getOptionAdapter(fragment)!!.itemCount
                    )
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        }
        // These accessors let the companion helpers and the inner adapter reach the fragment's
        // private state through an explicit fragment reference.
        private fun getOptionAdapter(fragment: NewAssessmentRadioFragment): RadioOptionAdapter? {
            return fragment.optionAdapter
        }
        private fun getRecyclerView(fragment: NewAssessmentRadioFragment): ObservableRecyclerView? {
            return fragment.recyclerView
        }
        private fun getOptions(fragment: NewAssessmentRadioFragment): ArrayList<CheckBoxOption> {
            return fragment.options
        }
    }

    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed only when the fragment was created without newInstance, so the field was never
        // set.
        if (quizQuestion == null) quizQuestion = arguments?.getParcelable("question")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the view lookups happen later, in
        // onActivityCreated.
        rootView = inflater.inflate(R.layout.new_assessment_radio_fragment, container, false)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        try {
            // Runs on every start, so the media click listener is assigned again;
            // setOnClickListener replaces the previous listener rather than adding a second one.
            setupClickListeners()
            resetState()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun resetState() {
    }
    /**
     * Rotates the toggle button back to 0 degrees over 300 ms with an overshoot, then hides the
     * menu at once without an exit animation.
     */
    private fun collapseMenu() {
        menuOpen = false
        expandButton!!.animate()
            .rotation(0f)
            .setDuration(300)
            .setInterpolator(OvershootInterpolator())
            .start()
        optionsMenu!!.visibility = View.GONE
    }
    /**
     * Rebuilds the option list from the question's answers, applies any earlier selection, copies
     * the attachments and then redraws. It calls refreshOptions, which uses the views, so it has
     * to run after onActivityCreated has found them.
     */
    private fun bindQuestion() {
        try {
            quizQuestion?.let { question ->
                questionTitle = question.title
                // The list is cleared first so that calling this again does not append duplicate
                // options.
                options.clear()
                val answers = question.answersList
                for (i in 0 until answers.size) {
                    val answer = answers[i]
                    // Each option carries the question's module, broadcast and question ids along
                    // with its own answer id and title; updateAnswer later sends these to the
                    // activity.
                    val option = CheckBoxOption()
                    option.moduleID = question.moduleID
                    option.broadcastID = question.broadcastID
                    option.questionID = question.questionID
                    option.title = answer.title
                    option.answerID = answer.answerID
                    options.add(option)
                }

                // Handle user's previous answers
                val userAnswerId = question.userAnswerId
                // The earlier answer is either a single id or a comma-separated list, and every
                // option whose id matches ignoring case gets "true". For example, "12,15" marks
                // the options with ids 12 and 15, while "12" marks only 12. The split pieces are
                // compared without trimming.
                if (!TextUtils.isEmpty(userAnswerId)) {
                    if (userAnswerId!!.contains(",")) {
                        val answerIds = userAnswerId.split(",")
                        for (i in answerIds.indices) {
                            for (j in 0 until options.size) {
                                if (options[j].answerID.equals(answerIds[i], true)) {
                                    options[j].answer = "true"
                                }
                            }
                        }
                    } else {
                        for (i in 0 until options.size) {
                            if (options[i].answerID.equals(userAnswerId, true)) {
                                options[i].answer = "true"
                            }
                        }
                    }
                }

                // Handle media
                files.clear()
                // The previous attachments are replaced with the question's current list, and
                // showMediaPreview then reads index 0.
                files.addAll(question.getmArrayListFileInfo())

                // The title, media and option rows are shown only after both lists have been
                // filled.
                refreshOptions()
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }
    /**
     * Only the container is hidden; the image and play icon keep whatever visibility they had.
     */
    private fun hideMedia() {
        mediaContainer!!.visibility = View.GONE
    }
    /**
     * Rotates the toggle button to 45 degrees with an overshoot over 300 ms, shows the menu, and
     * plays the menu_item_show animation on it.
     */
    private fun expandMenu() {
        menuOpen = true
        expandButton!!.animate()
            .rotation(45f)
            .setDuration(300)
            .setInterpolator(OvershootInterpolator())
            .start()
        optionsMenu!!.visibility = View.VISIBLE

        // Start menu items animation
        val animation = AnimationUtils.loadAnimation(context, R.anim.menu_item_show)
        optionsMenu!!.startAnimation(animation)
    }
    /**
     * Called from onActivityCreated and again from onStart. If mediaImage has not been found yet,
     * the !! throws and the exception is only printed.
     */
    private fun setupClickListeners() {
        try {
            mediaImage!!.setOnClickListener { view: View -> onMediaClick(this, view) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The first call creates the adapter and attaches it to the recycler. Later calls keep the
     * same adapter and post a full-range refresh instead, because the options list it reads has
     * already been changed in place.
     */
    private fun refreshOptions() {
        try {
            titleView!!.text = questionTitle

            // Show media if exists
            showMediaPreview()

            if (null == optionAdapter) {
                optionAdapter = RadioOptionAdapter()
                // The recycler's size may change with its content, since the option count differs
                // between questions.
                recyclerView!!.setHasFixedSize(false)
                recyclerView!!.adapter = optionAdapter
            } else {
                val fragment = this
                // Handler() binds to the current thread's looper, so the refresh runs after the
                // current work on that thread finishes.
                Handler().post { notifyAdapterChanged(fragment) }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }
    /**
     * For an "image" first file, it loads remoteURL into the preview; for "video", it loads
     * thumbnailURL and also shows the play icon. Both use dummy_large as the placeholder and error
     * image. In every other case (no files, a null first entry, an empty type or an unknown type)
     * the container is hidden.
     */
    private fun showMediaPreview() {
        try {
            if (files.size > 0) {
                val fileInfo = files[0]
                if (fileInfo != null) {
                    val s = fileInfo.type
                    if (!TextUtils.isEmpty(s)) {
                        if (s.equals("image", true)) {
                            Picasso.get()
                                .load(fileInfo.remoteURL)
                                .placeholder(R.drawable.dummy_large)
                                .error(R.drawable.dummy_large)
                                .into(mediaImage)
                            mediaImage!!.visibility = View.VISIBLE
                            mediaContainer!!.visibility = View.VISIBLE
                        } else if (s.equals("video", true)) {
                            Picasso.get()
                                .load(fileInfo.thumbnailURL)
                                .placeholder(R.drawable.dummy_large)
                                .error(R.drawable.dummy_large)
                                .into(mediaImage)
                            mediaImage!!.visibility = View.VISIBLE
                            playIcon!!.visibility = View.VISIBLE
                            mediaContainer!!.visibility = View.VISIBLE
                        } else {
                            hideMedia()
                        }
                    } else {
                        hideMedia()
                    }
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

    /**
     * Looks up all views first, because bindQuestion and the click handlers dereference them, and
     * only then binds the question. The layout manager is also set before refreshOptions attaches
     * the adapter.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            titleView = requireView().findViewById<View>(R.id.title) as AppCompatTextView
            AppUtils.setupTitle(titleView!!)
            recyclerView = requireView().findViewById<View>(R.id.recycler_view) as ObservableRecyclerView
            scrollView = requireView().findViewById<View>(R.id.nested_scroll_view) as NestedScrollView

            // Initialize media and menu views
            mediaContainer = requireView().findViewById<View>(R.id.media_container) as ConstraintLayout
            mediaImage = requireView().findViewById<View>(R.id.media_image) as ShapeableImageView
            playIcon = requireView().findViewById<View>(R.id.play_icon) as ImageView
            expandButton = requireView().findViewById(R.id.expand_button)
            optionsMenu = requireView().findViewById(R.id.options_menu)

            optionsMenu!!.setOnClickListener { view: View -> onReadAloudClick(
                this,
                view
            ) }
            // The toggle button is made visible only when AppUtils.isAllowed() returns true;
            // otherwise it keeps the visibility from the layout, but it still gets its click
            // listener.
            if (AppUtils.isAllowed()) {
                expandButton!!.visibility = View.VISIBLE
            }
            expandButton!!.setOnClickListener { view: View -> onToggleMenuClick(this, view) }

            // A grid with one column lays the options out as a single vertical list.
            layoutManager = GridLayoutManager(activity, 1)
            recyclerView!!.layoutManager = layoutManager

            bindQuestion()
            setupClickListeners()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Declared as an inner class so it can read the fragment's options list directly. Every answer
     * change redraws all rows, so each row's checked state comes only from that list.
     */
    inner class RadioOptionAdapter : RecyclerView.Adapter<RadioOptionAdapter.OptionViewHolder>() {
        /**
         * The inflater is taken from the activity at construction time; refreshOptions creates the
         * adapter only after the views exist.
         */
        private val inflater: LayoutInflater = LayoutInflater.from(activity)
        private val tag = RadioOptionAdapter::class.java.simpleName

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            val view = inflater.inflate(R.layout.new_assessment_radio_item, parent, false)
            return OptionViewHolder(view)
        }

        override fun getItemCount(): Int {
            return getOptions(this@NewAssessmentRadioFragment).size
        }

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            bindItemView(holder, position)
        }

        private fun bindItemView(holder: OptionViewHolder, position: Int) {
            try {
                val option = getOptions(this@NewAssessmentRadioFragment)[position]
                holder.radioButton.text = option.title
                FirestoreLogger.logDebug(tag, " -> " + option.title)
                // A row counts as selected when its answer is "true" or "1", ignoring case. Both
                // branches set the checked state, background, text color and text size, so a
                // recycled row never keeps the previous row's styling.
                if (option.answer.equals("true", true) || option.answer.equals("1", true)) {
                    holder.radioButton.isChecked = true
                    holder.itemContainer.setBackgroundResource(R.color.option_background_selected)
                    holder.radioButton.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.white)
                    )
                    holder.radioButton.textSize = 18f
                } else {
                    holder.radioButton.isChecked = false
                    holder.itemContainer.setBackgroundResource(R.color.white)
                    holder.radioButton.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.bodyTextColor)
                    )
                    holder.radioButton.textSize = 16f
                }
                // The listener captures the bind-time position. The full-range refresh after each
                // tap rebinds the rows, which keeps these positions current.
                holder.radioButton.setOnClickListener { view: View ->
                    onItemClick(position, holder, view)
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(tag, e)
            }
        }

        /**
         * A RadioButton does not uncheck itself when tapped, so the value read here after a tap is
         * true.
         */
        private fun onItemClick(position: Int, holder: OptionViewHolder, view: View) {
            try {
                val isChecked = holder.radioButton.isChecked
                updateAnswer(position, isChecked)
            } catch (e: Exception) {
                FirestoreLogger.logException(tag, e)
            }
        }

        /**
         * Sets every option to "false" and then sets the tapped one to the given state, which
         * allows only one selection at a time. For example, with options A, B and C where B is
         * "true", tapping C leaves A and B "false" and C "true". The local list is updated before
         * the activity is told, so if an id or title is null, the !! fails after the selection has
         * already changed locally.
         */
        private fun updateAnswer(position: Int, isChecked: Boolean) {
            try {
                for (i in 0 until getOptions(this@NewAssessmentRadioFragment).size) {
                    getOptions(this@NewAssessmentRadioFragment)[i].answer = "false"
                }
                getOptions(this@NewAssessmentRadioFragment)[position].answer = isChecked.toString()

                val fragment = this@NewAssessmentRadioFragment
                val adapter = this
                // The redraw is posted so that it runs after the click has been handled, rather
                // than rebinding rows during the listener call.
                Handler().post { notifyItemsChanged(fragment, adapter) }

                getOptions(this@NewAssessmentRadioFragment)[position].let { option ->
                    val questionId = option.questionID
                    val answerId = option.answerID
                    val answerText = option.title

                    // Notify parent activity about the answer
                    val parent = activity
                    // Only a NewAssessmentQuizActivity host is told about the choice; any other
                    // host gets only the local change.
                    if (parent is NewAssessmentQuizActivity) {
                        parent.setUserAnswer(questionId!!, answerId!!, answerText!!)
                    }
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(tag, e)
            }
        }
        /**
         * Same refresh as the companion's notifyAdapterChanged, but logs failures under the
         * adapter's own tag.
         */
        private fun notifyItemsChanged(fragment: NewAssessmentRadioFragment, adapter: RadioOptionAdapter) {
            try {
                if (getOptionAdapter(fragment)!!.itemCount > 0) {
                    getRecyclerView(fragment)!!.adapter!!.notifyItemRangeChanged(
                        0,
                        getOptionAdapter(fragment)!!.itemCount
                    )
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(adapter.tag, e)
            }
        }

        /**
         * Looks up the radio button and its container once for each inflated row, so binding only
         * updates them.
         */
        inner class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            lateinit var radioButton: AppCompatRadioButton
            lateinit var itemContainer: ConstraintLayout

            init {
                radioButton = view.findViewById<View>(R.id.radio_button) as AppCompatRadioButton
                itemContainer = view.findViewById(R.id.item_container)
            }
        }
    }
}
