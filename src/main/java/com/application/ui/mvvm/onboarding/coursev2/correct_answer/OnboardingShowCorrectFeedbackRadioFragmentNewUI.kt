/*
 * Shows a single-choice question in review mode, with one radio row per answer and the rows whose
 * answers count as correct checked and highlighted. Once the activity exists, the views are looked
 * up. The question's answers are then copied into options and its files into attachments, and the
 * adapter is created or refreshed. The adapter reads options directly, so that list must be filled
 * before rows bind. The first attachment drives a preview image, and tapping the preview opens a
 * full-screen viewer for it. Most steps sit in try blocks that log and drop exceptions, so a
 * failure leaves the screen partly filled rather than crashing.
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
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.R
import com.application.beans.CheckBoxOption
import com.application.beans.FileInfo
import com.application.ui.activity.ImageFullScreenActivity
import com.application.ui.activity.VideoFullScreenActivity
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView
import unnamed.ActivityHelper
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import com.squareup.picasso.Picasso
import unnamed.Logger

/**
 * Its view fields stay null until onActivityCreated looks them up. Later methods dereference them
 * with !!, so those methods only work after that lookup has succeeded.
 */
class OnboardingShowCorrectFeedbackRadioFragmentNewUI : Fragment() {
    /**
     * The source for both options and attachments; it is read again on every load, so it must be
     * set before onActivityCreated runs.
     */
    private var question: Question? = null
    /**
     * Holds one entry per answer, in answer order. isChecked carries whether the answer is
     * correct, not what the user picked. The list is cleared before each refill, so loading twice
     * never duplicates rows.
     */
    private val options = ArrayList<CheckBoxOption>()
    private var adapter: OptionAdapter? = null
    private var layoutManager: GridLayoutManager? = null
    private var questionTitle: String? = null
    private var feedbackContainer: ConstraintLayout? = null
    private var previewImage: ImageView? = null
    private var playIcon: ImageView? = null
    /**
     * Declared nullable but created empty, so it is never null here. Only index 0 drives the
     * preview and the click, while the image viewer receives the whole list.
     */
    private val attachments: ArrayList<FileInfo?>? = ArrayList()
    var rootView: View? = null
    private var recyclerView: ObservableRecyclerView? = null
    var scrollView: NestedScrollView? = null

    private var position:Int = 0
    private var title: String? = null

    private var subtitle: String? = null

    private var titleView: AppCompatTextView? = null
    companion object {
        private val TAG = OnboardingShowCorrectFeedbackRadioFragmentNewUI::class.java.simpleName

        /**
         * Values are set on fields; only the question is also kept in the arguments bundle, so a
         * fragment recreated by the system gets it back and starts with the others unset.
         */
        fun newInstance(position: Int, title: String?, subTitle: String?, question: Question?): OnboardingShowCorrectFeedbackRadioFragmentNewUI {
            val fragment = OnboardingShowCorrectFeedbackRadioFragmentNewUI()
            fragment.position = position
            fragment.question = question
            fragment.title = title
            fragment.subtitle = subTitle
            fragment.arguments = Bundle().apply { putParcelable("question", question) }
            return fragment
        }
    }


    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (question == null) question = arguments?.getParcelable("question")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
       // attachToRoot is false because the fragment manager adds the returned view itself. The
       // view is also kept in rootView.
       return inflater.inflate(R.layout.fragment_onboarding_show_feedback, container, false).apply {
            this@OnboardingShowCorrectFeedbackRadioFragmentNewUI.rootView = this }
    }



    /**
     * Registers the preview click again on each resume. Setting a listener replaces the previous
     * one, so repeats do not stack.
     */
    override fun onResume() {
        super.onResume()
        try {
            setClickListener()
            placeholder()
        } catch (e: Exception) {
            Logger.b(TAG, e)
        }
    }

    private fun placeholder() {
    }
    /**
     * The lookups need onCreateView to have returned a view already, which holds by the time this
     * runs.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            // A missing id or a view of another type makes its cast throw. The catch then logs it,
            // and every field after it stays null.
            requireView().run {
                titleView = findViewById<View>(R.id.title) as AppCompatTextView
                recyclerView = findViewById<View>(R.id.recycler_view) as ObservableRecyclerView
                scrollView = findViewById<View>(R.id.scroll_view) as NestedScrollView
                feedbackContainer = findViewById<View>(R.id.feedback_container) as ConstraintLayout
                previewImage = findViewById<View>(R.id.preview_image) as ImageView
                playIcon = findViewById<View>(R.id.play_icon) as ImageView
            }
            // A span count of 1 gives a plain single-column list of options.
            layoutManager = GridLayoutManager(requireActivity(), 1)
            recyclerView!!.layoutManager = layoutManager
            loadRecyclerViewAdapter()
            setClickListener()
        } catch (e: Exception) {
            Logger.b(TAG, e)
        }
    }


    // Shows the first attachment as an image or a video thumbnail, otherwise hides the preview
    private fun showAttachmentPreview() {
        try {
            // Every case except a non-null first item typed image or video hides the container.
            // For example, a list holding only null, or a first item typed "pdf", hides it, while
            // "VIDEO" matches because the comparison ignores case.
            if (attachments != null && attachments.size > 0) {
                val info = attachments[0]
                if (info != null) {
                    val type = info.type
                    if (!TextUtils.isEmpty(type)) {
                        if (type.equals("image", ignoreCase = true)) {
                            Picasso.get().load(info.remoteURL).placeholder(R.drawable.ic_error_image_url).error(R.drawable.ic_error_image_url).into(previewImage)
                            previewImage!!.visibility = View.VISIBLE
                            feedbackContainer!!.visibility = View.VISIBLE
                        } else if (type.equals("video", ignoreCase = true)) {
                            // For a video the preview shows the thumbnail URL instead of the file
                            // URL.
                            Picasso.get().load(info.thumbnailURL).placeholder(R.drawable.ic_error_image_url).error(R.drawable.ic_error_image_url).into(previewImage)
                            previewImage!!.visibility = View.VISIBLE
                            // The play icon is made visible only in this branch; the image branch
                            // leaves its visibility as it was.
                            playIcon!!.visibility = View.VISIBLE
                            feedbackContainer!!.visibility = View.VISIBLE
                        } else {
                            hideFeedback()
                        }
                    } else {
                        hideFeedback()
                    }
                } else {
                    hideFeedback()
                }
            } else {
                hideFeedback()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hideFeedback() {
        // GONE also removes the container from layout, so the area takes no space.
        feedbackContainer!!.visibility = View.GONE
    }

    private fun loadRecyclerViewAdapter() {
        try {
            questionTitle = question!!.title
            options.clear()
            // If answers is null, the !! throws and the catch logs it. In that case options stays
            // empty, attachments is left untouched and startAdapter is not reached.
            question!!.answers!!.let {
                for (i in 0 until it.size) {
                    val answer = it[i]

                    val newOptions = CheckBoxOption()
                    newOptions.moduleID = question!!.moduleID.toString()
                    newOptions.broadcastID = question!!.broadcastID.toString()
                    newOptions.questionID = question!!.questionID.toString()
                    newOptions.title = answer.title
                    newOptions.answerID = answer.answerID.toString()
                    // Any non-zero value counts as correct. For example, 1 gives a checked row and
                    // 0 an unchecked one.
                    newOptions.isChecked = answer.isCorrect != 0
                    options.add(newOptions)
                }
            }

            // The question's files, in the type the preview and the full-screen viewers read.
            attachments!!.clear()
            // mapTo appends to the list just cleared. A null fileInfos therefore leaves
            // attachments empty, and the preview gets hidden.
            question!!.fileInfos?.mapTo(attachments) { it.toBeanFileInfo() }

            startAdapter()
        } catch (e: Exception) {
            Logger.b(TAG, e)
        }
    }

    private fun startAdapter() {
        try {
            titleView!!.text = questionTitle
            showAttachmentPreview()
            // The first call builds the adapter and attaches it. Later calls keep the same adapter
            // and post a refresh, so the rebind runs after the current message on this thread's
            // looper has finished.
            if (adapter == null) {
                adapter = OptionAdapter()
                recyclerView!!.setHasFixedSize(false)
                recyclerView!!.adapter = adapter
            } else {
                Handler().post { notifyAdapterChanged() }
            }
        } catch (e: Exception) {
            Logger.b(TAG, e)
        }
    }


    /**
     * Being inner, the adapter reads the fragment's options list itself rather than a copy.
     * Changes to that list show only after a notify.
     */
    inner class OptionAdapter : RecyclerView.Adapter<OptionAdapter.OptionViewHolder>() {
        private val tag = OptionAdapter::class.java.simpleName
        /**
         * requireActivity throws if the fragment is detached, so the adapter can only be built
         * while it is attached.
         */
        private val inflater = LayoutInflater.from(requireActivity())

        inner class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            // The row layout must contain these ids; otherwise the cast or the lookup fails when
            // the holder is created.
            var radioButton: AppCompatRadioButton = view.findViewById<View>(R.id.radio_button) as AppCompatRadioButton
            var cardView: CardView = view.findViewById(R.id.cardView)

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            return OptionViewHolder(inflater.inflate(R.layout.item_row_radio_button, parent, false))
        }

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            bindOption(holder, position)
        }

        override fun getItemCount(): Int {
            // The row count follows options live, so it is 0 until loadRecyclerViewAdapter has
            // filled the list.
            return options.size
        }


        /**
         * Only the option marked correct (IsCorrect) is shown checked, with green card,
         * white text and 18sp; every other row is reset explicitly. The else branch is needed
         * because holders are recycled, so a row that once showed the highlighted styling would
         * otherwise keep it.
         */
        private fun bindOption(a: OptionViewHolder, p: Int) {
            try {
                // The title is set on every bind, because a recycled holder still shows the text
                // of its previous row.
                a.radioButton.text = options[p].title
                Logger.c(tag, " -> ${options[p].title}")

                // Set the checked state of the radio button
                if (options[p].isChecked) {
                    a.radioButton.isChecked = true
                    a.cardView.setCardBackgroundColor(Color.parseColor("#14D68F"))
                    a.radioButton.setTextColor(Color.parseColor("#FFFFFF"))
                    a.radioButton.textSize =18F
                } else {
                    a.radioButton.isChecked = false
                    a.cardView.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
                    a.radioButton.setTextColor(Color.parseColor("#1B1B1B"))
                    a.radioButton.textSize =16F

                }



            } catch (e: Exception) {
                Logger.b(tag, e)
            }
        }
    }

    private fun notifyAdapterChanged() {
        try {
            // The count check skips the call when there are no rows. Otherwise every row from 0 to
            // count−1 is rebound in place without any structural change; for example, 4 options
            // rebind rows 0 to 3.
            if (adapter!!.itemCount > 0) recyclerView!!.adapter!!.notifyItemRangeChanged(0, adapter!!.itemCount)
        } catch (e: Exception) {
            Logger.b(TAG, e)
        }
    }

    private fun setClickListener() {
        try {
            // The tap is handled by onPreviewClick, which checks the first attachment again at
            // click time rather than relying on what the preview showed.
            previewImage!!.setOnClickListener { onPreviewClick(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * It uses the same type test as showAttachmentPreview, so only image or video attachments open
     * a viewer. Any other type, an empty type, or a missing first item does nothing.
     */
    private fun onPreviewClick(view: View) {
        try {
            val sendIntent = Intent()
            if (attachments != null && attachments.size > 0 && attachments[0] != null) {
                if (!TextUtils.isEmpty(attachments[0]!!.type)) {
                    if (attachments[0]!!.type.equals("image", ignoreCase = true)) {
                        // The image viewer gets the full attachments list and starts at position
                        // 0, the item shown in the preview.
                        sendIntent.putExtra("object", attachments)
                        sendIntent.putExtra("position", 0)
                        sendIntent.putExtra("moduleId", attachments[0]!!.moduleID)
                        // The module id is turned into a string by concatenation before the
                        // category lookup.
                        sendIntent.putExtra("category", AppUtils.getCategoryOfModule("" + attachments[0]!!.moduleID))
                        sendIntent.setClass(requireActivity(), ImageFullScreenActivity::class.java)
                        startActivity(sendIntent)
                        ActivityHelper.g(requireActivity())
                    } else if (attachments[0]!!.type.equals("video", ignoreCase = true)) {
                        // The video viewer gets only the first attachment's fields, starting at
                        // time 0 with isShowNext passed as the string "0".
                        sendIntent.putExtra("path", attachments[0]!!.remoteURLPath)
                        sendIntent.putExtra("filelink", attachments[0]!!.remoteURL)
                        sendIntent.putExtra("filesize", attachments[0]!!.size)
                        sendIntent.putExtra("time", 0)
                        sendIntent.putExtra("fileid", attachments[0]!!.fileID)
                        sendIntent.putExtra("id", attachments[0]!!.broadcastID)
                        sendIntent.putExtra("moduleId", attachments[0]!!.moduleID)
                        sendIntent.putExtra("category", AppUtils.getCategoryOfModule("" + attachments[0]!!.moduleID))
                        sendIntent.putExtra("isShowNext", "0")
                        sendIntent.setClass(requireActivity(), VideoFullScreenActivity::class.java)
                        startActivity(sendIntent)
                    }
                }
            }
        } catch (ee: Exception) {
            ee.printStackTrace()
        }
    }
}
