/*
 * Shows one multiple-choice quiz question as a title, an optional image or video preview taken
 * from the first attached file, and a one-column list of tickable answer options. The question
 * comes from newInstance or, after Android makes the fragment again, from its arguments;
 * onActivityCreated finds the views and calls bindQuestion, which builds the options, restores
 * earlier ticks and hands off to refreshList to fill the title, preview and adapter. The `options`
 * list is shared with the inner adapter: a tap marks an option, re-styles all rows and sends the
 * joined ids and titles of every ticked option to the host quiz activity. A floating button opens
 * or closes a button that reads the title and options aloud in a bottom sheet.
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
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import unnamed.ActivityNavigator
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso

class NewAssessmentMultipleCheckFragment : Fragment() {

    /**
     * Kept from onCreateView so onActivityCreated can look up the child views inside it.
     */
    private var rootView: View? = null

    private var layoutManager: GridLayoutManager? = null
    /**
     * Created once per fragment instance in refreshList and reused on later binds.
     */
    private var adapter: RecyclerAdapter? = null

    private var titleView: AppCompatTextView? = null
    private var recyclerView: RecyclerView? = null

    private var mediaContainer: ConstraintLayout? = null
    private var thumbnailView: ShapeableImageView? = null
    private var playIcon: ImageView? = null

    /**
     * Copied from the question in bindQuestion and written to titleView in refreshList.
     */
    private var title: String? = null
    private var moduleId: String? = null
    private var category: String? = null

    private var position = 0
    /**
     * Source of the title, options and files; bindQuestion does nothing while it is null.
     */
    private var question: QuizQuestion? = null
    /**
     * One entry per answer; an entry counts as ticked when its answer equals "true" (any case).
     * Both bindQuestion and the adapter read and write this same list, and its size is the
     * adapter's item count.
     */
    private val options = ArrayList<CheckBoxOption>()
    /**
     * Media attached to the question; only index 0 decides the preview and what a thumbnail tap
     * opens, and entries may be null.
     */
    private val files = ArrayList<FileInfo?>()

    private var fab: FloatingActionButton? = null
    private var ttsButton: ImageView? = null
    /**
     * True while the floating button is open, which is also the only time expandFab leaves the
     * read-aloud button visible.
     */
    private var expanded = false

    companion object {
        private val TAG = NewAssessmentMultipleCheckFragment::class.java.simpleName

        /**
         * All four values go into plain fields; the question also goes into the arguments, which
         * Android gives back to a fragment it makes again.
         */
        fun newInstance(
            position: Int,
            moduleId: String?,
            category: String?,
            question: QuizQuestion?
        ): NewAssessmentMultipleCheckFragment {
            val fragment = NewAssessmentMultipleCheckFragment()
            fragment.position = position
            fragment.question = question
            fragment.moduleId = moduleId
            fragment.category = category
            // The key must match the one onCreate reads.
            fragment.arguments = Bundle().apply { putParcelable("question", question) }
            return fragment
        }
    }

    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only filled when null, so a question set by newInstance is kept and the arguments are
        // used only after Android makes the fragment again.
        if (question == null) question = arguments?.getParcelable("question")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.new_assessment_native_multiple_check_fragment, container, false)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onActivityCreated, so the views are already found here; any failure
        // is logged rather than thrown.
        try {
            setMediaClickListener()
            setupViews()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    private fun setupViews() {
    }

    /**
     * Rotates the button back to 0 degrees over 300 ms with an overshoot and hides the read-aloud
     * button; expandFab is the mirror step at 45 degrees.
     */
    private fun collapseFab() {
        expanded = false
        fab!!.animate()
            .rotation(0f)
            .setDuration(300)
            .setInterpolator(OvershootInterpolator())
            .start()

        ttsButton!!.visibility = View.GONE
    }

    private fun bindQuestion() {
        try {
            // With no question, nothing is cleared or bound and the screen keeps whatever it
            // showed before.
            val q = question ?: return

            title = q.title
            // Cleared first so binding again does not add the same answers twice.
            options.clear()

            // Load answers
            for (ansObj in q.answersList) {
                // Every option copies the module, broadcast and question ids of the question, so
                // updateAnswer can read the question id from whichever option was tapped.
                val ansBean = CheckBoxOption().apply {
                    moduleID = q.moduleID
                    broadcastID = q.broadcastID
                    questionID = q.questionID
                    title = ansObj.title
                    answerID = ansObj.answerID
                }
                options.add(ansBean)
            }

            // Restore selected answers
            q.userAnswerId?.let { ansID ->
                if (!TextUtils.isEmpty(ansID)) {
                    if (ansID.contains(",")) {
                        val selectedIds = ansID.split(",")
                        selectedIds.forEach { id ->
                            options.forEach {
                                if (it.answerID.equals(id, true)) {
                                    it.setAnswer("true")
                                }
                            }
                        }
                    } else {
                        options.forEach {
                            if (it.answerID.equals(ansID, true)) {
                                it.setAnswer("true")
                            }
                        }
                    }
                }
            }

            // Load media files
            files.clear()
            // Replaced, not appended, for the same reason the options are cleared.
            files.addAll(q.getmArrayListFileInfo())

            refreshList()

        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }


    private fun hideMedia() {
        mediaContainer!!.visibility = View.GONE
    }

    private fun onTtsClick(view: View) {
        // Each option goes on its own paragraph after the title; a title "Q" with options "A" and
        // "B" is read as "Q\n\nA\n\nB".
        var ttsText = StringBuilder()
        for (option in options) {
            ttsText.append("\n\n").append(option.title)
        }

        val bottomSheet = TtsBottomSheet.newInstance(
            titleView!!.text.toString() + ttsText
        )

        // Shown through the activity's fragment manager, not this fragment's child manager.
        bottomSheet.show(
            requireActivity().supportFragmentManager,
            bottomSheet.tag
        )
    }

    /**
     * Each tap flips between the open and closed states.
     */
    private fun onFabClick(view: View) {
        if (expanded) {
            collapseFab()
        } else {
            expandFab()
        }
    }

    private fun expandFab() {
        expanded = true

        // rotate main button
        fab!!.animate()
            .rotation(45f)
            .setDuration(300)
            .setInterpolator(OvershootInterpolator())
            .start()
        ttsButton!!.visibility = View.VISIBLE

        // show TTS with animation
        val anim = AnimationUtils.loadAnimation(context, R.anim.fab_scale_show)
        ttsButton!!.startAnimation(anim)
    }


    private fun setMediaClickListener() {
        try {
            // Setting the listener again, as onStart and onActivityCreated both do, replaces the
            // one already there.
            thumbnailView!!.setOnClickListener { view: View -> openMedia(view) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openMedia(view: View) {
        try {
            val intent = Intent()
            // Only the first file decides what opens; a missing, null or untyped first file, or a
            // type other than image or video, opens nothing.
            if (files.size > 0 && files[0] != null) {
                if (!TextUtils.isEmpty(files[0]!!.getType())) {
                    if (files[0]!!.getType().equals("image", ignoreCase = true)) {
                        // For images the whole file list goes to the viewer with start position 0,
                        // together with the module id and the module name found from it.
                        intent.putExtra("object", files)
                        intent.putExtra("position", 0)
                        intent.putExtra("moduleId", files[0]!!.getModuleID())
                        intent.putExtra("category", AppUtils.findModuleName("" + files[0]!!.getModuleID()))
                        intent.setClass(requireActivity(), ImageFullScreenActivityTest::class.java)
                        startActivity(intent)
                        ActivityNavigator.applyTransition(activity)
                    } else if (files[0]!!.getType().equals("video", ignoreCase = true)) {
                        // For videos only the first file's path, link, size, ids and module are
                        // passed, with playback time 0 and "isShowNext" set to "0".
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
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun refreshList() {
        try {
            // Needs the views from onActivityCreated; before then the null assertion throws and
            // the error is logged.
            titleView!!.text = title
            showMediaPreview()
            // The first call for each view creates the adapter if needed and attaches it. Later calls
            // only post a refresh to the main thread's queue, so it runs after the current call returns.
            if (adapter == null) {
                adapter = RecyclerAdapter()
            }
            if (recyclerView!!.adapter !== adapter) {
                recyclerView!!.setHasFixedSize(false)
                recyclerView!!.adapter = adapter
            } else {
                Handler().post { notifyAdapterChanged() }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun notifyAdapterChanged() {
        try {
            // Skipped for an empty list; otherwise every row is rebound, for example rows 0 to 3
            // for four options.
            if (adapter!!.itemCount > 0) {
                recyclerView!!.adapter!!.notifyItemRangeChanged(0, adapter!!.itemCount)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun showMediaPreview() {
        try {
            // Image files load their remote URL and video files their thumbnail URL plus the play
            // icon; no files, a null first file, an empty type or any other type all hide the
            // media container. The default drawable is shown both while loading and on failure.
            if (files.size > 0) {
                val file = files[0]
                if (file != null) {
                    val type = file.getType()
                    if (!TextUtils.isEmpty(type)) {
                        if (type.equals("image", ignoreCase = true)) {
                            Picasso.get().load(file.getRemoteURL()).placeholder(R.drawable.ic_default_text).error(R.drawable.ic_default_text).into(thumbnailView)
                            thumbnailView!!.visibility = View.VISIBLE
                            mediaContainer!!.visibility = View.VISIBLE
                        } else if (type.equals("video", ignoreCase = true)) {
                            Picasso.get().load(file.getThumbnailURL()).placeholder(R.drawable.ic_default_text).error(R.drawable.ic_default_text).into(thumbnailView)
                            thumbnailView!!.visibility = View.VISIBLE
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


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            // Each cast throws if its view is missing; the error is logged and the rest of the
            // setup below is skipped.
            titleView = rootView?.findViewById<View>(R.id.tv_title) as AppCompatTextView
            AppUtils.applyTypeface(titleView)
            recyclerView = rootView!!.findViewById<View>(R.id.recyclerView) as RecyclerView
            mediaContainer = rootView!!.findViewById<View>(R.id.media_container) as ConstraintLayout
            thumbnailView = rootView!!.findViewById<View>(R.id.thumbnail) as ShapeableImageView
            playIcon = rootView!!.findViewById<View>(R.id.play_icon) as ImageView
            // requireView() returns the same view that onCreateView stored in rootView.
            fab = requireView().findViewById<FloatingActionButton>(R.id.fab)
            ttsButton = requireView().findViewById<ImageView>(R.id.tts_button)
            ttsButton!!.setOnClickListener { view: View -> onTtsClick(view) }


            // The floating button is only made visible here when text-to-speech is enabled;
            // otherwise it keeps the visibility set in the layout.
            if (AppUtils.isTtsEnabled()) {
                fab!!.visibility = View.VISIBLE
            }
            fab!!.setOnClickListener { view: View -> onFabClick(view) }

            // A span count of 1 lays the options out as a single column.
            layoutManager = GridLayoutManager(activity, 1)
            recyclerView!!.layoutManager = layoutManager
            // Must come after the lookups above, because refreshList writes to titleView and
            // recyclerView.
            bindQuestion()
            setMediaClickListener()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Reads the fragment's `options` directly, one row per option, and uses the enclosing
     * fragment's context for colours.
     */
    private inner class RecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val inflater: LayoutInflater
        private val TAG = RecyclerAdapter::class.java.simpleName
        /**
         * One value returned for every row; onCreateViewHolder inflates the same layout whatever
         * the type.
         */
        var viewType = 0

        init {
            this.inflater = LayoutInflater.from(activity)
        }

        fun viewTypeAt(position: Int): Int {
            return viewType
        }

        override fun getItemCount(): Int {
            return options.size
        }

        override fun getItemViewType(position: Int): Int {
            return viewTypeAt(position)
        }

        /**
         * onCreateViewHolder always returns an AdapterViewHolder, so each row passes this check.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is AdapterViewHolder) {
                bindViewHolder(holder as AdapterViewHolder, position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = inflater.inflate(
                R.layout.new_assessment_native_native_multiple_check_box_item, parent, false,
            )
            return AdapterViewHolder(view)
        }

        /**
         * Ticked rows get white 18sp text on green and unticked rows gray 16sp text on white; both
         * branches set every property so a recycled row never keeps an earlier style.
         */
        private fun bindViewHolder(holder: AdapterViewHolder, position: Int) {
            try {
                FirestoreLogger.logDebug(TAG, question.toString())
                holder.checkBox.text = options[position].title
                if (options[position].answer.equals("true", ignoreCase = true)) {
                    holder.checkBox.isChecked = true
                    holder.checkBox.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    holder.checkBox.textSize = 18f
                    holder.container.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
                } else {
                    holder.checkBox.isChecked = false
                    holder.container.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                    holder.checkBox.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
                    holder.checkBox.textSize = 16f
                }
                // The listener keeps the position from this bind; the refresh after each tap binds
                // every row again and replaces it.
                holder.checkBox.setOnClickListener { view: View ->
                    onCheckChanged(
                        position,
                        holder, view
                    )
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        }

        private fun onCheckChanged(position: Int, holder: RecyclerView.ViewHolder, view: View) {
            try {
                // The checkbox has already toggled itself when its click listener runs, so
                // isChecked is the new state.
                val adapterHolder = holder as AdapterViewHolder
                updateAnswer(position, adapterHolder.checkBox.isChecked)
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        }

        /**
         * Stores the new state as the text "true" or "false", then collects the ids and titles of
         * all ticked options in list order. For example, with options 1 "A", 2 "B" and 3 "C",
         * ticking B and C sends "2,3" and "B,C"; with nothing ticked both are empty strings.
         */
        private fun updateAnswer(position: Int, isChecked: Boolean) {
            try {
                val temp = ArrayList<String?>()
                val tempText = ArrayList<String?>()
                options[position].setAnswer(isChecked.toString())

                for (i in options.indices) {
                    if (options[i].answer.equals("true", ignoreCase = true)) {
                        temp.add(options[i].getAnswerID())
                        tempText.add(options[i].getTitle())
                    }
                }

                // Posting the refresh lets it run after the click handling returns, so the rows
                // are re-styled from the updated options.
                val handler = Handler()
                handler.post { refreshAdapter() }
                // Any option would give the same id, since bindQuestion copies the question's id
                // into each.
                val questionId = options[position].getQuestionID()
                val selectedAns = TextUtils.join(",", temp)
                val selectedAnsText = TextUtils.join(",", tempText)
                // The answer is only passed on when the host is the quiz activity; elsewhere the
                // tick stays only on the option in this fragment.
                if (activity is NewAssessmentQuizActivity) {
                    (activity as NewAssessmentQuizActivity).setUserAnswer(questionId!!, selectedAns, selectedAnsText)
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        }

        private fun refreshAdapter() {
            try {
                // Works the same way as notifyAdapterChanged in the fragment.
                if (adapter!!.itemCount > 0) {
                    recyclerView!!.adapter!!.notifyItemRangeChanged(0, adapter!!.itemCount)
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        }

        /**
         * Looks up the checkbox and its background container once per row, so binding does not
         * search the view tree again.
         */
        inner class AdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var checkBox: AppCompatCheckBox = itemView.findViewById<AppCompatCheckBox>(R.id.checkbox)
            var container: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.container)
        }
    }
}
