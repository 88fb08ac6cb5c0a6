/*
 * Shows one single-choice feedback question as a title, an optional image or video thumbnail and a
 * list of radio-styled option rows. The question arrives through newInstance or the arguments
 * bundle. Once the view exists, loadOptions turns its answers into option entries, marks earlier
 * answers and copies its files; updateView then fills in the title, the thumbnail and the adapter.
 * The fragment and its inner adapter share the options and files lists. A row tap rewrites every
 * option's answer flag, posts a rebind of all rows and reports the choice to whichever of three
 * host activity types holds the fragment.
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
import com.application.ui.activity.AssessmentQuizActivity
import com.application.ui.activity.ImageFullScreenActivityTest
import com.application.ui.activity.VideoFullScreenActivity
import com.application.ui.kotlin.activity.feedback.FeedbackActivityNewUI
import com.application.ui.mvvm.onboarding.feedback.NewOnboardingFeedbackActivity
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView
import com.google.android.material.imageview.ShapeableImageView
import androidx.fragment.app.Fragment
import unnamed.ActivityNavigator
import unnamed.AppUtils
import androidx.core.content.ContextCompat
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso

class FeedbackRadioFragmentNewUI : Fragment() {
    private var questionIndex : Int=0
    /**
     * Set directly by newInstance; when Android recreates the fragment this stays null until
     * onCreate reads it back from the arguments.
     */
    private var question : QuizQuestion?=null
    private var adapter: OptionAdapter? = null
    private var layoutManager: GridLayoutManager? = null
    /**
     * Copied from the question in loadOptions and written to the title view in updateView.
     */
    private var title : String?=null

    private var imageContainer : ConstraintLayout? = null
    private var thumbnailImage : ShapeableImageView? = null
    private var playIcon : ImageView? = null

    private var rootView : View? = null
    private var recyclerView : ObservableRecyclerView? = null
    private var scrollView : NestedScrollView? = null
    private var heading : String? = null
    private var secondaryTitle: String? = null
    /**
     * Forwarded as the "is_from_onboarding" extra when the thumbnail opens the full-screen image
     * or video screen.
     */
    private var fromOnboarding = false

    private var titleView : AppCompatTextView?=null

    /**
     * One entry per answer of the question, in the same order, so a row position is also an index
     * here. Each entry's answer field holds a text flag such as "true" or "false", which decides
     * the row's look.
     */
    private val options: java.util.ArrayList<CheckBoxOption> = java.util.ArrayList()
    
    /**
     * Refilled from the question's file list; only the element at index 0 is ever shown or opened.
     */
    private var files: java.util.ArrayList<FileInfo> = java.util.ArrayList()

    companion object {
        private val TAG: String = FeedbackRadioFragmentNewUI::class.java.simpleName

        // Values are written straight into fields on the new instance; the question and onboarding
        // flag are also put into the fragment's arguments Bundle, which Android gives back to the
        // fragment it makes again.
        fun newInstance(item : Int, heading: String?, seconday: String?, question : QuizQuestion?, fromOnboarding : Boolean) : FeedbackRadioFragmentNewUI {
            val fragment = FeedbackRadioFragmentNewUI()
            fragment.questionIndex = item
            fragment.question = question
            fragment.heading = heading
            fragment.secondaryTitle = seconday
            fragment.fromOnboarding = fromOnboarding
            val args = Bundle()
            args.putParcelable("question", question)
            args.putBoolean("fromOnboarding", fromOnboarding)
            fragment.arguments = args
            return fragment
        }
    }

    private fun setupExtras() {
    }

    /** A fragment Android makes again after ending the app has only its arguments: the question and onboarding flag come back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If newInstance was given a null question, the arguments also hold null, so question
        // stays null and loadOptions does nothing.
        if (question == null) {
            question = arguments?.getParcelable("question")
            fromOnboarding = arguments?.getBoolean("fromOnboarding") ?: false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only inflates here; child views are looked up later, in onActivityCreated.
        rootView = inflater.inflate(R.layout.fragment_feedback_radio_new_ui,container,false)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onActivityCreated and again each time the fragment becomes visible,
        // for example after a full-screen viewer closes. Setting the click listener again replaces
        // the previous one.
        try {
            setupImageClick()
            setupExtras()
        } catch (e : Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            // If a view with one of these ids is missing, the cast throws; the catch below logs it
            // and the remaining setup, including loadOptions, is skipped.
            titleView = requireView().findViewById<View>(R.id.txtTitle) as AppCompatTextView
            AppUtils.applyFont(titleView)
            recyclerView = requireView().findViewById<View>(R.id.list) as ObservableRecyclerView
            scrollView = requireView().findViewById<View>(R.id.container) as NestedScrollView
            imageContainer = requireView().findViewById<View>(R.id.constraint_image_feedbackRadio) as ConstraintLayout
            thumbnailImage = requireView().findViewById<View>(R.id.feedbackRadioImage) as ShapeableImageView
            playIcon = requireView().findViewById<View>(R.id.playIcon_) as ImageView
            // A span count of 1 makes the grid a single-column list.
            layoutManager = GridLayoutManager(getActivity(), 1)
            recyclerView!!.layoutManager = layoutManager
            // This must come after the lookups above, because updateView dereferences titleView,
            // recyclerView and the thumbnail views with !!.
            loadOptions()
            setupImageClick()
        } catch (e : Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun loadOptions() {
        try {
            // When there is no question the whole body is skipped: options stay empty and the
            // title view keeps its layout text.
            question?.let {
                question?.title.also {  item ->
                    title = item
                }

                // Clearing first means a repeated call rebuilds the list instead of appending
                // duplicate rows.
                options.clear()

                val size = question!!.answersList.size
                for (i in 0 until size) {
                    val answer = question!!.answersList[i]
                    val option = CheckBoxOption()
                    // Each option carries the question's module, broadcast and question ids, so
                    // selectOption can report a choice from the option alone.
                    option.moduleID = question!!.moduleID
                    option.broadcastID=question!!.broadcastID
                    option.questionID=question!!.questionID
                    option.title = answer.title
                    option.answerID = answer.answerID

                    options.add(option)
                }


                val answerIds = question!!.userAnswerId

                // Previously given answers may be a comma-separated list of answer ids
                if (!TextUtils.isEmpty(answerIds)) {
                    if (answerIds.contains(",")) {
                        // For example, "a2,a5" splits into ["a2","a5"], and each part is compared
                        // case-insensitively with every option's answerID; a match sets that
                        // option's answer to "true". Parts are not trimmed, so "a2, a5" would fail
                        // to match " a5", and ids with no matching option are ignored.
                        val vals = answerIds.split(",").toTypedArray()
                        val count = vals.size
                        for (k in 0 until count) {
                            val size1 = options.size
                            for (j in 0 until size1) {
                                if (options[j].answerID.equals(vals[k], ignoreCase = true)) {
                                    options[j].answer = "true"
                                }
                            }
                        }
                    } else {
                        // A single id with no comma marks at most the options whose answerID
                        // equals it, ignoring case.
                        val size = options.size
                        for (k in 0 until size) {
                            if (options[k].answerID.equals(answerIds, ignoreCase = true)) {
                                options[k].answer = "true"
                            }
                        }
                    }
                }



                files?.clear()

                val fileList = question!!.getmArrayListFileInfo()
                files?.addAll(fileList)

                // Runs only after options and files are filled, because both the adapter and the
                // thumbnail read those lists.
                updateView()
            }
        } catch (e: Exception) {

            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun hideImageContainer() {
        // Hiding the container also hides the thumbnail and play icon inside it.
        imageContainer!!.visibility = View.GONE

    }

    private fun setupImageClick() {
        try {
            // The listener reads files when it is tapped, so it follows the latest loadOptions
            // rather than the state at the time it was set.
            thumbnailImage!!.setOnClickListener { v: View? ->
                try {
                    val intent = Intent()

                    // Only the first file counts; further entries are never opened.
                    if (files != null && files!!.size > 0 && files!![0] != null) {
                        val file = files!![0]

                        if (!TextUtils.isEmpty(file!!.type)) {
                            intent.putExtra("is_from_onboarding", fromOnboarding)

                            // For an image, the whole list goes to the viewer with position 0,
                            // together with the module id and the module name that AppUtils looks
                            // up from it.
                            if (files!![0]!!.type.equals("image", ignoreCase = true)) {
                                intent.putExtra("object", files)
                                intent.putExtra("position", 0)
                                intent.putExtra("moduleId", files!![0]!!.moduleID)
                                intent.putExtra(
                                    "category",
                                    AppUtils.findModuleName("" + files!![0]!!.moduleID)
                                )

                                intent.setClass(requireActivity(), ImageFullScreenActivityTest::class.java)
                                startActivity(intent)
                                ActivityNavigator.applyTransition(requireActivity())
                            } else if (files!![0]!!.type.equals("video", ignoreCase = true)) {
                                // For a video, individual fields are sent instead: the remote path
                                // and link, the size, a start time of 0 and ids. "isShowNext" is
                                // passed as the text "0", not as a number.
                                intent.putExtra("path", files!![0]!!.remoteURLPath)
                                intent.putExtra("filelink", files!![0]!!.remoteURL)
                                intent.putExtra("filesize", files!![0]!!.size)
                                intent.putExtra("time", 0)
                                intent.putExtra("fileid", files!![0]!!.fileID)
                                intent.putExtra("id", files!![0]!!.broadcastID)
                                intent.putExtra("moduleId", files!![0]!!.moduleID)
                                intent.putExtra(
                                    "category",
                                    AppUtils.findModuleName("" + files!![0]!!.moduleID)
                                )
                                intent.putExtra("isShowNext", "0")

                                intent.setClass(requireActivity(), VideoFullScreenActivity::class.java)
                                startActivity(intent)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while building or starting the intent is only printed, so the
                    // tap does nothing visible.
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class OptionAdapter : RecyclerView.Adapter<OptionAdapter.OptionViewHolder>() {
        private val TAG = OptionAdapter::class.java.simpleName
        /**
         * The inflater is made from the host activity when the adapter is constructed, which
         * happens in updateView after the view exists.
         */
        val inflater: LayoutInflater = LayoutInflater.from(getActivity())

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            val view = inflater.inflate(R.layout.row_feedback_radio_blue,parent,false)
            return OptionViewHolder(view)
        }

        override fun getItemCount(): Int {
            // The count reads the shared options list live; the adapter holds no copy, so changes
            // appear only after a notify.
            return options.size
        }

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            bind(holder,position)
        }

        fun bind(viewHolder : OptionViewHolder, position: Int) {
            bindOption(viewHolder,position)
        }

        private fun bindOption(h : OptionViewHolder, i : Int) {
            try {
                h.radioButton.text = options[i].title
                FirestoreLogger.logDebug(TAG," -> ${options[i].title}")

                // A row shows as selected when its flag is "true" or "1", ignoring case. Selected
                // rows get a blue background with white 18sp text; all others get a white
                // background with black 16sp text. Every property is set in both branches, so a
                // recycled row never keeps the previous row's look.
                if (options[i].answer.equals("true", ignoreCase = true) || options[i].answer.equals("1", ignoreCase = true)) {
                    h.radioButton.isChecked = true
                    h.itemContainer.setBackgroundResource(R.color.blue)
                    h.radioButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    h.radioButton.textSize = 18f
                } else {
                    h.radioButton.isChecked = false
                    h.itemContainer.setBackgroundResource(R.color.white)
                    h.radioButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                    h.radioButton.textSize = 16f
                }

                // The listener captures the bound position i. A tapped radio button is checked
                // afterwards, because tapping an already checked radio button does not uncheck it.
                h.radioButton.setOnClickListener { v: View? ->
                    try {
                        selectOption(i,h.radioButton.isChecked)
                    } catch (e: Exception) {
                        FirestoreLogger.logException(TAG, e)
                    }
                }

            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        }

        inner class OptionViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Both views must exist in row_feedback_radio_blue, or creating the holder fails.
             */
            val radioButton : AppCompatRadioButton = itemView.findViewById(R.id.radio_item)
            val itemContainer : ConstraintLayout = itemView.findViewById(R.id.item_container)
        }

        // Single choice: clear all options, mark the tapped one and report it to the host activity
        private  fun selectOption(i: Int, check: Boolean) {
            try {
                val size = options.size
                for (j in 0 until size) {
                    options[j].answer = "false"
                }

                // For example, tapping row 2 of 4 sets rows 0, 1 and 3 to "false" and row 2 to
                // "true" (the text form of check).
                options[i].answer = "" + check
                val handler = Handler()
                // The rebind is posted so it runs after the click has been handled. Every row is
                // rebound so the row that was selected before loses its highlight.
                handler.post {
                    try {
                        if (adapter!!.itemCount > 0) {
                            recyclerView!!.adapter!!
                                .notifyItemRangeChanged(0, adapter!!.itemCount)
                        }
                    } catch (e: Exception) {
                        FirestoreLogger.logException(TAG, e)
                    }
                }

                val questionID = options[i].questionID
                val answerID = options[i].answerID
                // The option's title is sent as the answer text, and the two trailing numbers are
                // always passed as 0.
                val answer = options[i].title

                val activity = getActivity()

                // If the host is none of these three activity types, the choice is kept only in
                // the options list.
                if (activity is FeedbackActivityNewUI) {
                    ((activity as FeedbackActivityNewUI)
                        .onAnswerSelected(questionID, answerID, answer, 0f, 0f))
                } else if (activity is NewOnboardingFeedbackActivity) {
                    activity.setAnswer(questionID, answerID, answer, 0f, 0f)
                } else if (activity is AssessmentQuizActivity) {
                    activity.recordAnswer(questionID, answerID, answer)
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        }
    }

    private fun updateView() {
        try {
            // title may be null, which leaves the text view empty.
            titleView!!.text = title

            updateThumbnail()

            // The adapter is created once, on the first update, and attached to each new list
            // view. Later updates keep the same adapter, which reads the shared options list, and
            // post a rebind of every row.
            if (adapter == null) {
                adapter = OptionAdapter()
            }
            // After the view is recreated, the new list has no adapter, so the existing one is
            // attached there. Fixed size is off because the row count follows the options list.
            if (recyclerView!!.adapter !== adapter) {
                recyclerView!!.setHasFixedSize(false)
                recyclerView!!.adapter = adapter
            } else {
                // When the adapter is already attached, only a rebind of all rows is posted.
                Handler().post {
                    try {
                        if (adapter!!.itemCount > 0) {
                            recyclerView!!.adapter!!.notifyItemRangeChanged(
                                0,
                                adapter!!.itemCount
                            )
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

    private fun updateThumbnail() {
        try {
            // Image files load remoteURL, and video files load thumbnailURL and also show the play
            // icon. Any other case, including an empty list, a null first entry or a blank type,
            // hides the container. ic_no is shown while loading and if loading fails.
            if (files != null && files!!.size > 0) {
                val fileInfo = files!![0]
                if (fileInfo != null) {
                    val type = fileInfo.type
                    if (!TextUtils.isEmpty(type)) {

                        if (type.equals("image", ignoreCase = true)) {
                            Picasso.get().load(fileInfo.remoteURL).placeholder(R.drawable.ic_no)
                                .error(R.drawable.ic_no).into(thumbnailImage)
                            thumbnailImage!!.visibility = View.VISIBLE
                            imageContainer!!.visibility = View.VISIBLE
                        } else if (type.equals("video", ignoreCase = true)) {
                            Picasso.get().load(fileInfo.thumbnailURL).placeholder(R.drawable.ic_no).error(
                                R.drawable.ic_no
                            ).into(thumbnailImage)
                            thumbnailImage!!.visibility = View.VISIBLE
                            playIcon!!.visibility = View.VISIBLE
                            imageContainer!!.visibility = View.VISIBLE
                        } else {
                            hideImageContainer()
                        }
                    } else {
                        hideImageContainer()
                    }
                } else {
                    hideImageContainer()
                }
            } else {
                hideImageContainer()
            }
        } catch (e: Exception) {
            // Errors here are only printed, so the container keeps whatever visibility it had
            // before.
            e.printStackTrace()
        }
    }
}
