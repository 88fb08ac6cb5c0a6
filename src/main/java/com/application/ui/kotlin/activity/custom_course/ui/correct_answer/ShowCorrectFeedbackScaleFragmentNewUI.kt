/*
 * Shows a scale-type quiz question in review form: its title, the numbered options up to the
 * question's maximum, a pointer over the stored answer, and an optional image or video thumbnail
 * that opens full screen when tapped. Setup runs in lifecycle order: onCreateView looks up the
 * views, onActivityCreated gathers the ten option views into scaleViews and then loads and renders
 * quizQuestion, and onStart wires the option clicks. selectScaleValue is the shared step that both
 * restoring and clicking go through, and savedX/savedY are the pointer state they share. Most
 * methods catch and log their own exceptions, so a failure ends only the rest of that method.
 */
package com.application.ui.kotlin.activity.custom_course.ui.correct_answer

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.R
import com.application.beans.FileInfo
import com.application.beans.QuizQuestion
import com.application.ui.activity.ImageFullScreenActivity
import com.application.ui.activity.VideoFullScreenActivity
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso
import unnamed.ActivityNavigator

/**
 * The question must be assigned through quizQuestion before onActivityCreated runs, because
 * rendering starts there.
 */
class ShowCorrectFeedbackScaleFragmentNewUI : Fragment() {

    companion object {
        private val TAG = ShowCorrectFeedbackScaleFragmentNewUI::class.java.simpleName
    }

    /**
     * loadQuestion dereferences this with !!, so if it is still null the exception is logged and
     * the screen stays unfilled.
     */
    var quizQuestion: QuizQuestion? = null
    private var title: String? = null
    private var maxValue: String? = null
    private var minValue: String? = null
    private var userAnswerValue: String? = null

    private var titleText: AppCompatTextView? = null
    private var overlayLayout: RelativeLayout? = null
    private var mainImageView: ImageView? = null
    private var playIcon: ImageView? = null

    private var containerLayout: ConstraintLayout? = null
    private var pointerLayout: ConstraintLayout? = null

    private var valueLabel: AppCompatTextView? = null
    private var ratingLabel: AppCompatTextView? = null

    /**
     * Pointer coordinates are seeded from the question's selected rating in loadQuestion and
     * overwritten on each option click; this class never copies them back into quizQuestion.
     */
    private var savedX = 0f
    private var savedY = 0f

    /**
     * Holds option views one to ten in order, so index i is option i+1; it stays empty until
     * onActivityCreated fills it.
     */
    private val scaleViews = arrayListOf<AppCompatTextView?>()

    private var scaleOption1: AppCompatTextView? = null
    private var scaleOption2: AppCompatTextView? = null
    private var scaleOption3: AppCompatTextView? = null
    private var scaleOption4: AppCompatTextView? = null
    private var scaleOption5: AppCompatTextView? = null
    private var scaleOption6: AppCompatTextView? = null
    private var scaleOption7: AppCompatTextView? = null
    private var scaleOption8: AppCompatTextView? = null
    private var scaleOption9: AppCompatTextView? = null
    private var scaleOption10: AppCompatTextView? = null

    private var selectedColor = 0
    private var unselectedColor = 0
    private var selectedDrawable: Drawable? = null
    private var unselectedDrawable: Drawable? = null

    /**
     * Only element 0 is read, both for the thumbnail and for the full-screen launch.
     */
    private val fileInfos = arrayListOf<FileInfo?>()

    private fun loadQuestion() {
        try {
            title = quizQuestion!!.getTitle()
            maxValue = quizQuestion!!.getMaxValue()
            minValue = quizQuestion!!.getMinValue()
            userAnswerValue = quizQuestion!!.getUserAnswerValue()
            savedX = quizQuestion!!.getSelectedXRating()
            savedY = quizQuestion!!.getSelectedYRating()
            // Clearing before addAll keeps a repeated load from stacking a second copy of the
            // files.
            fileInfos.clear()
            fileInfos.addAll(quizQuestion!!.getmArrayListFileInfo())
            // Rendering comes last because showQuestion and loadThumbnail read every field set
            // above.
            showQuestion()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun hideOverlay() {
        overlayLayout!!.visibility = View.GONE
    }

    private fun setupImageClick() {
        try {
            mainImageView!!.setOnClickListener { view ->
                openFullScreen(this@ShowCorrectFeedbackScaleFragmentNewUI, view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openFullScreen(
        fragment: ShowCorrectFeedbackScaleFragmentNewUI,
        view: View?
    ) {
        try {
            val intent = Intent()
            // Nothing opens unless a first file exists with a non-empty type; a type other than
            // image or video also opens nothing.
            if (fragment.fileInfos.size > 0 && fragment.fileInfos[0] != null &&
                !TextUtils.isEmpty(fragment.fileInfos[0]!!.type)
            ) {
                if (fragment.fileInfos[0]!!.type
                        .equals("image", ignoreCase = true)
                ) {
                    // The image viewer gets the whole list plus a start position of 0, unlike the
                    // video branch, which passes single fields of the first file.
                    intent.putExtra("object", fragment.fileInfos)
                    intent.putExtra("position", 0)
                    intent.putExtra("moduleId", fragment.fileInfos[0]!!.moduleID)
                    intent.putExtra(
                        "category",
                        AppUtils.findModuleName("" + fragment.fileInfos[0]!!.moduleID)
                    )
                    intent.setClass(fragment.getActivity()!!, ImageFullScreenActivity::class.java)
                    fragment.startActivity(intent)
                    ActivityNavigator.applyTransition(fragment.getActivity())
                } else if (fragment.fileInfos[0]!!.type
                        .equals("video", ignoreCase = true)
                ) {
                    intent.putExtra("path", fragment.fileInfos[0]!!.remoteURLPath)
                    intent.putExtra("filelink", fragment.fileInfos[0]!!.remoteURL)
                    intent.putExtra("filesize", fragment.fileInfos[0]!!.size)
                    intent.putExtra("time", 0)
                    intent.putExtra("fileid", fragment.fileInfos[0]!!.fileID)
                    intent.putExtra("id", fragment.fileInfos[0]!!.broadcastID)
                    intent.putExtra("moduleId", fragment.fileInfos[0]!!.moduleID)
                    intent.putExtra(
                        "category",
                        AppUtils.findModuleName("" + fragment.fileInfos[0]!!.moduleID)
                    )
                    intent.putExtra("isShowNext", "0")
                    intent.setClass(fragment.getActivity()!!, VideoFullScreenActivity::class.java)
                    fragment.startActivity(intent)
                    ActivityNavigator.applyTransition(fragment.getActivity())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bindScaleViews() {
        try {
            val count = scaleViews.size
            for (i in 0 until count) {
                // The tag stores the zero-based index, matching the position passed to
                // selectScaleValue.
                scaleViews[i]!!.tag = i
                // Each listener captures its own i, so tapping option 3 (index 2) calls
                // selectScaleValue(2, true).
                scaleViews[i]!!.setOnClickListener { view ->
                    onScaleClicked(this@ShowCorrectFeedbackScaleFragmentNewUI, i, view)
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun onScaleClicked(
        fragment: ShowCorrectFeedbackScaleFragmentNewUI,
        i: Int,
        v: View?
    ) {
        selectScaleValue(i, true)
    }

    private fun showQuestion() {
        try {
            titleText!!.text = title
            // For a maxValue of "5", indices 0 to 4 become visible. A null or non-numeric value,
            // or a value above ten (which indexes past scaleViews), throws; the exception is
            // logged, and the answer restore and the thumbnail are skipped.
            val maxInt = maxValue!!.toInt()
            for (i in 0 until maxInt) {
                // Options past the maximum are not touched here, so their visibility is whatever
                // the layout gives them.
                scaleViews[i]!!.visibility = View.VISIBLE
            }
            // A positive stored answer is restored with isClicked false. The pointer then goes to
            // the saved coordinates, not the option's current position. The 1-based answer minus
            // one is used as the index into scaleViews.
            if (!TextUtils.isEmpty(userAnswerValue) && userAnswerValue!!.toInt() > 0) {
                selectScaleValue(userAnswerValue!!.toInt() - 1, false)
            }
            // The thumbnail loads only if the scale rendered without an exception.
            loadThumbnail()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun loadThumbnail() {
        try {
            if (fileInfos.size > 0) {
                val info = fileInfos[0]
                if (info != null) {
                    val type = info.type
                    if (!TextUtils.isEmpty(type)) {
                        // An image shows its remoteURL. A video shows its thumbnailURL plus the
                        // play icon. Any other type hides the overlay. Loading and error both use
                        // the same placeholder.
                        when {
                            type.equals("image", ignoreCase = true) -> {
                                Picasso.get().load(info.remoteURL)
                                    .placeholder(R.drawable.photo_placeholder)
                                    .error(R.drawable.photo_placeholder)
                                    .into(mainImageView)
                                mainImageView!!.visibility = View.VISIBLE
                                overlayLayout!!.visibility = View.VISIBLE
                            }

                            type.equals("video", ignoreCase = true) -> {
                                Picasso.get().load(info.thumbnailURL)
                                    .placeholder(R.drawable.photo_placeholder)
                                    .error(R.drawable.photo_placeholder)
                                    .into(mainImageView)
                                mainImageView!!.visibility = View.VISIBLE
                                playIcon!!.visibility = View.VISIBLE
                                overlayLayout!!.visibility = View.VISIBLE
                            }

                            else -> hideOverlay()
                        }
                    } else {
                        hideOverlay()
                    }
                } else {
                    hideOverlay()
                }
            } else {
                hideOverlay()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With attachToRoot false, the container attaches the view, and the fragment returns it.
        val root = inflater.inflate(R.layout.fragment_show_correct_scale_answer_new_ui, container, false)

        try {
            titleText = root.findViewById<View>(R.id.question_title_text_view) as AppCompatTextView

            containerLayout = root.findViewById(R.id.container_layout)
            pointerLayout = root.findViewById(R.id.pointer_layout)
            // Raising the pointer keeps it drawn above the option buttons that share its parent,
            // so it stays visible when moved over them.
            pointerLayout!!.bringToFront()

            valueLabel = root.findViewById(R.id.value_label)
            ratingLabel = root.findViewById(R.id.rating_label)

            scaleOption1 = root.findViewById(R.id.btn_number_one)
            scaleOption2 = root.findViewById(R.id.btn_number_two)
            scaleOption3 = root.findViewById(R.id.btn_number_three)
            scaleOption4 = root.findViewById(R.id.btn_number_four)
            scaleOption5 = root.findViewById(R.id.btn_number_five)
            scaleOption6 = root.findViewById(R.id.btn_number_six)
            scaleOption7 = root.findViewById(R.id.btn_number_seven)
            scaleOption8 = root.findViewById(R.id.btn_number_eight)
            scaleOption9 = root.findViewById(R.id.btn_number_nine)
            scaleOption10 = root.findViewById(R.id.btn_number_ten)

            overlayLayout = root.findViewById<View>(R.id.overlay_layout) as RelativeLayout
            mainImageView = root.findViewById<View>(R.id.main_image_view) as ImageView
            playIcon = root.findViewById<View>(R.id.play_icon_image_view) as ImageView

            selectedColor = requireContext().getResources().getColor(R.color.colorAccent)
            unselectedColor = requireContext().getResources().getColor(R.color.text_color)
            selectedDrawable = requireContext().getResources().getDrawable(R.drawable.button_round_corner_selected)
            unselectedDrawable = requireContext().getResources().getDrawable(R.drawable.button_round_corner_unselected)

            // Any failed lookup or cast above is logged and skips the remaining lookups, so later
            // !! uses of those fields would throw in their own try blocks.
            AppUtils.styleTextView(titleText)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        return root
    }

    private fun configureViews() {}

    /**
     * Listeners are bound here, after onActivityCreated has filled scaleViews. Re-running on each
     * start just replaces each view's single click listener and resets its tag.
     */
    override fun onStart() {
        super.onStart()
        try {
            bindScaleViews()
            configureViews()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Sets both labels and moves the pointer for a zero-based option index. For option text "7",
     * ratingLabel reads "07 /" and valueLabel "7"; for "10", it is "10 /". Text that is not a
     * number throws before any label changes, and the exception is logged.
     */
    fun selectScaleValue(mPosition: Int, isClicked: Boolean) {
        try {
            // Zero-pad single-digit values
            var value = scaleViews[mPosition]!!.text.toString()
            // The padding test parses the text, so the padded label is built only for numeric
            // option text.
            if (value.toInt() < 10) value = "0$value"
            ratingLabel!!.text = "$value /"

            if (!isClicked) {
                // Restore the pointer at the saved rating position
                pointerLayout!!.x = savedX
                pointerLayout!!.y = savedY - 50f
            } else {
                // Option coordinates are relative to the option's parent, and the pointer takes
                // them unchanged.
                val x = scaleViews[mPosition]!!.x
                val y = scaleViews[mPosition]!!.y
                pointerLayout!!.x = x
                pointerLayout!!.y = y
                // Saving the clicked position means a later call with isClicked false would place
                // the pointer here rather than at the question's original rating.
                savedX = x
                savedY = y
                FirestoreLogger.logDebug(TAG, "")
            }

            // The plain option text is shown here, without the padding used for ratingLabel.
            valueLabel!!.text = scaleViews[mPosition]!!.text
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * This runs after onCreateView, so the option fields are already looked up when the list is
     * built from them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clearing first keeps a repeated call from growing the list to twenty entries and
        // shifting no indices.
        scaleViews.clear()
        scaleViews.add(scaleOption1)
        scaleViews.add(scaleOption2)
        scaleViews.add(scaleOption3)
        scaleViews.add(scaleOption4)
        scaleViews.add(scaleOption5)
        scaleViews.add(scaleOption6)
        scaleViews.add(scaleOption7)
        scaleViews.add(scaleOption8)
        scaleViews.add(scaleOption9)
        scaleViews.add(scaleOption10)
        // Loading needs the full scaleViews list, because showQuestion indexes it by maxValue and
        // by the stored answer.
        loadQuestion()
        setupImageClick()
    }
}
