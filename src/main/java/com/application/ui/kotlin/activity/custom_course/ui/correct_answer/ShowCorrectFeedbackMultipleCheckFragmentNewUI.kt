/*
 * Displays one multiple-check question read-only: each answer becomes a card, and answers marked
 * correct are drawn checked and green, with the question's first file shown as an image or video
 * preview above the list. The question arrives through newInstance or, when the system recreates
 * the fragment, from the arguments Bundle in onCreate. Once the view exists, onActivityCreated
 * looks up the views and calls loadData. loadData fills the shared options and files lists, then
 * calls updateView, which sets the title, the preview and the adapter that reads options. Tapping
 * the preview opens a full-screen image or video screen built from files, and most steps catch
 * their own exceptions and log or print them, so bad data leaves parts of the screen empty instead
 * of crashing.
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
import com.application.ui.fragment.FeedbackMultipleCheckFragment
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView
import unnamed.ActivityHelper
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import com.squareup.picasso.Picasso
import unnamed.Logger

/**
 * Shows the options of a Feedback Multiple Check question with the
 * correct ones highlighted.
 */
class ShowCorrectFeedbackMultipleCheckFragmentNewUI : Fragment() {

    /**
     * Created on the first updateView call and reused afterwards; a non-null value is what makes
     * updateView refresh the rows instead of attaching a new adapter.
     */
    private var adapter: RecyclerAdapter? = null
    private var layoutManager: GridLayoutManager? = null
    private var title: String? = null
    /**
     * The view fields here are set in onActivityCreated, so every method that dereferences them
     * with !! must run after that, or its catch block swallows the NullPointerException.
     */
    private var fileContainer: ConstraintLayout? = null
    private var thumbnailView: ImageView? = null
    private var playIconView: ImageView? = null
    private var rootView: View? = null
    private var titleView: AppCompatTextView? = null
    private var recyclerView: ObservableRecyclerView? = null
    private var moduleId: String? = null
    private var broadcastId: String? = null
    private var position = 0
    private var question: Question? = null
    /**
     * Rows the adapter shows, one per answer of the question, cleared and rebuilt on each
     * loadData.
     */
    private val options = ArrayList<CheckBoxOption>()
    /**
     * Only the first entry drives the preview and the tap, but the image viewer receives the whole
     * list.
     */
    private val files = ArrayList<FileInfo>()

    //CALL THIS METHOD FOR PASSING PARAMS
    companion object {
        // Log tag for this fragment's logging; its text comes from another fragment's class name.
        val TAG = FeedbackMultipleCheckFragment::class.java.simpleName
        fun newInstance(
            position: Int,
            moduleId: String?,
            broadcastId: String?,
            question: Question?
        ): ShowCorrectFeedbackMultipleCheckFragmentNewUI {
            // Arguments are stored in fields; the question is also kept in a Bundle, which an
            // instance the system recreates gets back (it comes back with position 0).
            val fragment = ShowCorrectFeedbackMultipleCheckFragmentNewUI()
            fragment.position = position
            fragment.question = question
            fragment.moduleId = moduleId
            fragment.broadcastId = broadcastId
            fragment.arguments = Bundle().apply { putParcelable("question", question) }
            return fragment
        }
    }

    private fun resetState() {
    }

    //load data into ArrayList from the question and its answers
    private fun loadData() {
        try {
            title = question!!.title
            options.clear()
            // A null answers list throws here; the catch below logs it, leaving options empty and
            // skipping updateView.
            for (answer in question!!.answers!!) {
                val option = CheckBoxOption()
                // Concatenating with an empty string turns each ID into text, so a null ID becomes
                // the string "null".
                option.moduleID = "" + question!!.moduleID
                option.broadcastID = "" + question!!.broadcastID
                option.questionID = "" + question!!.questionID
                option.title = answer.title
                option.answerID = "" + answer.answerID
                // Any nonzero isCorrect counts as correct: 1 or 2 gives a checked option, 0 an
                // unchecked one.
                option.isChecked = answer.isCorrect != 0
                options.add(option)
            }
            // The question's files, in the type the preview and the full-screen viewers read.
            files.clear()
            // A null fileInfos leaves files empty, which later hides the preview container.
            question!!.fileInfos?.mapTo(files) { it.toBeanFileInfo() }
            updateView()
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    //Hide the file container if the question does not have an image or video

    private fun hideFileContainer() {
        fileContainer!!.visibility = View.GONE
    }

    /**
     * Called from both onActivityCreated and onStart; setOnClickListener replaces any earlier
     * listener, so the view never holds two.
     */
    private fun bindThumbnailClick() {
        try {
            thumbnailView!!.setOnClickListener(View.OnClickListener {
                try {
                    val intent = Intent()
                    // Only the first file is opened, matching the preview; with no files the tap
                    // does nothing.
                    if (files.size > 0 && files[0] != null) {
                        val file = files[0]
                        if (!TextUtils.isEmpty(file.type)) {
                            if (file.type.equals("image", ignoreCase = true)) {
                                // Image files open the image viewer over the full files list,
                                // starting at index 0, with the module name looked up as its
                                // category.
                                intent.putExtra("object", files)
                                intent.putExtra("position", 0)
                                intent.putExtra("moduleId", file.moduleID)
                                intent.putExtra(
                                    "category",
                                    AppUtils.findModuleName("" + file.moduleID)
                                )
                                intent.setClass(
                                    requireActivity(),
                                    ImageFullScreenActivity::class.java
                                )
                                startActivity(intent)
                                // Only the image path applies the activity transition after
                                // starting the screen.
                                ActivityHelper.applyTransition(activity)
                            } else if (file.type.equals("video", ignoreCase = true)) {
                                // Video files pass their own link, size and IDs instead of the
                                // list, with playback starting at 0 and isShowNext given as the
                                // string "0".
                                intent.putExtra("path", file.remoteURLPath)
                                intent.putExtra("filelink", file.remoteURL)
                                intent.putExtra("filesize", file.size)
                                intent.putExtra("time", 0)
                                intent.putExtra("fileid", file.fileID)
                                intent.putExtra("id", file.broadcastID)
                                intent.putExtra("moduleId", file.moduleID)
                                intent.putExtra(
                                    "category",
                                    AppUtils.findModuleName("" + file.moduleID)
                                )
                                intent.putExtra("isShowNext", "0")
                                intent.setClass(
                                    requireActivity(),
                                    VideoFullScreenActivity::class.java
                                )
                                startActivity(intent)
                            }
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

    //show the data in the views
    private fun updateView() {
        try {
            // Needs titleView set, so this runs only after onActivityCreated has looked up the
            // views.
            titleView!!.text = title
            //load the file
            updateFilePreview()
            // The first call attaches a new adapter, which reads options directly; later calls
            // keep it and only ask for the rows to be rebound.
            if (adapter == null) {
                adapter = RecyclerAdapter()
                recyclerView!!.setHasFixedSize(false)
                recyclerView!!.setAdapter(adapter)
            } else {
                // Handler() binds to the current thread's looper, so the refresh runs as a later
                // message on that thread, after this call returns.
                val handler = Handler()
                handler.post {
                    try {
                        // Skipped when there are no options, so no empty range is reported.
                        if (adapter!!.itemCount > 0) {
                            recyclerView!!.adapter!!
                                .notifyItemRangeChanged(0, adapter!!.itemCount)
                        }
                    } catch (e: Exception) {
                        Logger.logException(TAG, e)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    /**
     * Chooses the preview from the first file's type, compared without case, so "IMAGE" and
     * "image" both match; an empty list, a null first file, a blank type or any other type hides
     * the whole container.
     */
    private fun updateFilePreview() {
        try {
            if (files.size > 0) {
                val file = files[0]
                if (file != null) {
                    val type = file.type
                    if (!TextUtils.isEmpty(type)) {
                        if (type.equals("image", ignoreCase = true)) {
                            // Picasso shows the placeholder while loading and the same drawable if
                            // the download fails.
                            Picasso.get()
                                .load(file.remoteURL)
                                .placeholder(R.drawable.exercise_image_image)
                                .error(R.drawable.exercise_image_image)
                                .into(thumbnailView)
                            thumbnailView!!.visibility = View.VISIBLE
                            fileContainer!!.visibility = View.VISIBLE
                        } else if (type.equals("video", ignoreCase = true)) {
                            // A video shows its thumbnail URL, not the video link, and adds the
                            // play icon overlay.
                            Picasso.get()
                                .load(file.thumbnailURL)
                                .placeholder(R.drawable.exercise_image_image)
                                .error(R.drawable.exercise_image_image)
                                .into(thumbnailView)
                            thumbnailView!!.visibility = View.VISIBLE
                            playIconView!!.visibility = View.VISIBLE
                            fileContainer!!.visibility = View.VISIBLE
                        } else {
                            hideFileContainer()
                        }
                    } else {
                        hideFileContainer()
                    }
                } else {
                    hideFileContainer()
                }
            } else {
                hideFileContainer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (question == null) question = arguments?.getParcelable("question")
    }

    /**
     * Only inflates the layout; view lookup waits until onActivityCreated, which reads the view
     * kept in rootView.
     */
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        rootView =
            layoutInflater.inflate(
                R.layout.fragment_show_correct_feather_multiple_check_new,
                viewGroup,
                false
            )
        return rootView!!
    }

    /**
     * Binds the preview tap again each time the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        try {
            bindThumbnailClick()
            resetState()
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
    }

    /**
     * Fills in the view fields, sets the layout manager, then loads the data; loadData must come
     * after the lookups because updateView dereferences them.
     */
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        try {
            val view = rootView!!
            titleView = view.findViewById<View>(R.id.titleView) as AppCompatTextView
            recyclerView = view.findViewById<View>(R.id.recyclerView) as ObservableRecyclerView
            fileContainer = view.findViewById<View>(R.id.fileContainer) as ConstraintLayout
            thumbnailView = view.findViewById<View>(R.id.thumbnailView) as ImageView
            playIconView = view.findViewById<View>(R.id.playIconView) as ImageView
            // A span count of 1 lays the cards out as a single vertical column.
            layoutManager = GridLayoutManager(activity, 1)
            recyclerView!!.layoutManager = layoutManager
            loadData()
            AppUtils.styleTextView(titleView)
            bindThumbnailClick()
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    /**
     * Binds options to card rows; it reads the fragment's options and question directly, so
     * changes to those show after a notify call.
     */
    inner class RecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Starts at 0, and getViewType ignores position, so every row reports this same type
         * unless the field is changed.
         */
        var viewType = 0
        val tag = RecyclerAdapter::class.java.simpleName
        private val inflater = LayoutInflater.from(activity)
        fun getViewType(position: Int): Int {
            return viewType
        }

        override fun getItemCount(): Int {
            return options.size
        }

        override fun getItemViewType(position: Int): Int {
            return getViewType(position)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            // onCreateViewHolder always builds an AdapterViewHolder, so this check only guards the
            // cast.
            if (viewHolder is AdapterViewHolder) {
                bind(viewHolder, position)
            }
        }

        private fun bind(holder: AdapterViewHolder, position: Int) {
            try {
                Logger.logDebug(tag, question.toString())
                val userAnswerValue: String? = question!!.userAnswerValue
                val option = options[position]
                holder.checkBox.setText(option.title)
                if (userAnswerValue != null) {
                    // Used only for logging: "12,15," splits to ["12", "15"] because trailing
                    // empty pieces are dropped, and a value without commas becomes a one-item
                    // array.
                    val userAnswerValues = if (userAnswerValue.contains(",")) {
                        userAnswerValue.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    } else {
                        arrayOf(userAnswerValue)
                    }
                    Logger.logDebug(tag, userAnswerValues.toString())
                }
                // An option is drawn as correct when its answer is marked correct. The user's
                // answer parsed above has no effect on the highlight.
                if (option.isChecked) {
                    holder.checkBox.isChecked= true
                    // Correct rows get white 18sp text on a green card; the other branch uses dark
                    // 16sp text on white.
                    holder.checkBox.setTextColor(Color.parseColor("#FFFFFF"))
                    holder.checkBox.setTextSize(18f);
                    holder.cardView.setCardBackgroundColor(Color.parseColor("#14D68F"));

                } else {
                    // Both branches set every property because holders are recycled: without this
                    // reset, a card reused from a correct row would stay green with large text.
                    holder.checkBox.isChecked= false
                    holder.cardView.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                    holder.checkBox.setTextColor(Color.parseColor("#1B1B1B"))
                    holder.checkBox.setTextSize(16f);
                }
            } catch (e: Exception) {
                Logger.logException(tag, e)
            }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Inflated against the parent without attaching, so the card gets the RecyclerView's
            // layout params.
            val view = inflater.inflate(R.layout.feedback_multiple_check_new, viewGroup, false)
            return AdapterViewHolder(view)
        }

        //Display the Item Name
        inner class AdapterViewHolder(view: View) :
            RecyclerView.ViewHolder(
                view
            ) {
            /**
             * Looked up once per holder in init, so bind does no view search each time a row is
             * rebound.
             */
            val checkBox: AppCompatCheckBox
            val cardView: CardView

            init {
                checkBox = view.findViewById<View>(R.id.checkBox) as AppCompatCheckBox
                cardView = view.findViewById(R.id.cardView)
            }
        }
    }
}
