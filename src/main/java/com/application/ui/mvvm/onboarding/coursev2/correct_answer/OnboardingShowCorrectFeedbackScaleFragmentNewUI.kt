/*
 * Shows a scale question's feedback screen, with the title, a row of up to ten numbered labels, an
 * indicator marking the chosen value, and an optional image or video preview. onCreateView binds
 * the views, and onViewCreated then collects the ten labels into an ordered list and fills
 * everything from quizQuestion. onStart attaches click listeners so that tapping a label moves the
 * indicator there and records the label's coordinates. quizQuestion must be assigned before
 * onViewCreated runs, and the label list must be filled before onStart. Each step catches its own
 * exceptions and logs them, so a failure leaves the rest of the screen as it was.
 */
package com.application.ui.mvvm.onboarding.coursev2.correct_answer

import android.annotation.SuppressLint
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

import unnamed.ActivityHelper
import unnamed.AppUtils
import androidx.fragment.app.Fragment
import com.squareup.picasso.Picasso
import unnamed.Logger

/**
 * The caller sets quizQuestion before the fragment's view is created, and the fragment reads
 * nothing from its arguments.
 */
class OnboardingShowCorrectFeedbackScaleFragmentNewUI : Fragment() {

    /* ---------- VIEWS ---------- */
    var titleText: AppCompatTextView? = null
    var mediaContainer: RelativeLayout? = null
    var mainImage: ImageView? = null
    var playIcon: ImageView? = null

    var indicator: ConstraintLayout? = null
    var scaleContainer: ConstraintLayout? = null
    var selectedValueText: AppCompatTextView? =
        null // Shows the text of the selected scale label
    var valueLabel: AppCompatTextView? =
        null // Shows the prefix like "06 /"

    /**
     * Ten fixed label views, one per scale value, where scaleLabelN sits at index N-1 of
     * mScaleLabels; maxValue decides how many of them are made visible.
     */
    var scaleLabel1: AppCompatTextView? = null
    var scaleLabel2: AppCompatTextView? = null
    var scaleLabel3: AppCompatTextView? = null
    var scaleLabel4: AppCompatTextView? = null
    var scaleLabel5: AppCompatTextView? = null
    var scaleLabel6: AppCompatTextView? = null
    var scaleLabel7: AppCompatTextView? = null
    var scaleLabel8: AppCompatTextView? = null
    var scaleLabel9: AppCompatTextView? = null
    var scaleLabel10: AppCompatTextView? = null

    /* ---------- STATE ---------- */
    private var selectedColor: Int = 0 // Will be set in onCreateView from colors.xml
    private var defaultColor: Int = 0 // Will be set in onCreateView from colors.xml
    private var unselectedDrawable: Drawable? =
        null // Will be set in onCreateView from drawables
    private var selectedDrawable: Drawable? = null // Will be set in onCreateView from drawables

    /**
     * Indicator coordinates in pixels, read from quizQuestion on load and replaced by the tapped
     * label's x and y on each tap.
     */
    private var selectedXRating: Float = 0.0f
    private var selectedYRating: Float = 0.0f

    /* ---------- DATA ---------- */
    var quizQuestion: QuizQuestion? = null
    private var title: String? = null

    private var maxValue: String? = null
    private var minValue: String? = null
    private var userAnswerValue: String? = null // User's previously selected scale value
    /**
     * Ordered label list in which index i holds scaleLabel(i+1), always ten entries after
     * onViewCreated; populateViews, moveIndicatorTo and setScaleClickListeners all index into it.
     */
    private val mScaleLabels = ArrayList<AppCompatTextView?>()

    /**
     * All of the question's files are kept, but only element 0 is previewed or opened full screen.
     */
    private val mediaFiles = ArrayList<FileInfo?>()
    private val mExtraFiles =
        ArrayList<FileInfo?>() // Not used

    companion object {
        private val TAG = OnboardingShowCorrectFeedbackScaleFragmentNewUI::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.onboarding_show_v2_correct_feedback_scale_fragment, container, false)
        // If a view is missing or of the wrong type, the cast throws, the later bindings are
        // skipped and the error is logged, but the inflated view is still returned.
        try {
            titleText = view.findViewById<View>(R.id.edtTitle) as AppCompatTextView

            scaleContainer = view.findViewById(R.id.scaleContainer)
            indicator =
                view.findViewById(R.id.indicatorContainer)
            // Raising the indicator in z-order keeps it drawn above the scale labels it is moved
            // onto.
            indicator!!.bringToFront() // Ensure it's on top
            selectedValueText = view.findViewById(R.id.selectedValueText)
            valueLabel = view.findViewById(
                R.id.valueText
            )

            scaleLabel1 = view.findViewById(R.id.scaleLabel1)
            scaleLabel2 = view.findViewById(R.id.scaleLabel2)
            scaleLabel3 = view.findViewById(R.id.scaleLabel3)
            scaleLabel4 = view.findViewById(R.id.scaleLabel4)
            scaleLabel5 = view.findViewById(R.id.scaleLabel5)
            scaleLabel6 = view.findViewById(R.id.scaleLabel6)
            scaleLabel7 = view.findViewById(R.id.scaleLabel7)
            scaleLabel8 = view.findViewById(R.id.scaleLabel8)
            scaleLabel9 = view.findViewById(R.id.scaleLabel9)
            scaleLabel10 = view.findViewById(R.id.scaleLabel10)

            mediaContainer = view.findViewById<View>(R.id.mediaContainer) as RelativeLayout
            mainImage = view.findViewById<View>(R.id.mainImage) as ImageView
            playIcon = view.findViewById<View>(R.id.playIcon) as ImageView

            // Colors and drawables are resolved once here, while the fragment is attached and
            // requireContext() cannot throw.
            selectedColor = requireContext().resources.getColor(R.color.scale_red)
            defaultColor = requireContext().resources.getColor(R.color.transparent)
            selectedDrawable =
                requireContext().resources.getDrawable(R.drawable.oval_ring_bg_rcolor_shape)
            unselectedDrawable =
                requireContext().resources.getDrawable(R.drawable.scale_circle_inactive_shape)

        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
        return view
    }

    /**
     * onStart runs after onViewCreated, so mScaleLabels is already filled when the listeners are
     * attached; a null label throws, and labels after it get no listener.
     */
    override fun onStart() {
        super.onStart()
        try {
            setScaleClickListeners()
            setupUnused()
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    private fun setupUnused() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing first keeps the list at exactly ten entries if the view is created again, since
        // it would otherwise grow to twenty.
        mScaleLabels.clear()
        mScaleLabels.add(scaleLabel1)
        mScaleLabels.add(scaleLabel2)
        mScaleLabels.add(scaleLabel3)
        mScaleLabels.add(scaleLabel4)
        mScaleLabels.add(scaleLabel5)
        mScaleLabels.add(scaleLabel6)
        mScaleLabels.add(scaleLabel7)
        mScaleLabels.add(scaleLabel8)
        mScaleLabels.add(scaleLabel9)
        mScaleLabels.add(scaleLabel10)

        // Data is loaded before the image listener is set, but both are independent; the listener
        // reads mediaFiles only when tapped.
        loadQuestionData()
        setImageClickListener()
    }

    @SuppressLint("SetTextI18n")
    private fun loadQuestionData() {
        try {
            // quizQuestion must be assigned before onViewCreated. If it is null, the first dereference
            // throws, the error is logged and no field is loaded.
            title = quizQuestion!!.title
            maxValue = quizQuestion!!.maxValue
            minValue = quizQuestion!!.minValue
            userAnswerValue = quizQuestion!!.userAnswerValue

            selectedXRating = quizQuestion!!.selectedXRating
            selectedYRating = quizQuestion!!.selectedYRating

            // Cleared so that reloading does not append the same files twice.
            mediaFiles.clear()
            val allFiles = quizQuestion!!.getmArrayListFileInfo()
            mediaFiles.addAll(allFiles)
            populateViews()
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun populateViews() {
        try {
            titleText!!.text = title

            // maxValue "7" makes indices 0 to 6 visible, and the remaining labels keep their
            // layout visibility; a non-numeric value or one above 10 throws here, which skips the
            // answer indicator and the media preview.
            val max = maxValue!!.toInt()
            for (i in 0 until max) {
                mScaleLabels[i]!!.visibility = View.VISIBLE
            }

            if (!TextUtils.isEmpty(userAnswerValue)) {
                // The 1-based answer minus one is the index into mScaleLabels. A value of 0 or
                // less leaves the indicator where it is.
                val value = userAnswerValue!!.toInt()
                if (value > 0) { // Only move indicator if there's a valid selection
                    moveIndicatorTo(value - 1, false)
                }
            }
            showMediaPreview()
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    private fun showMediaPreview() {
        try {
            // Only the first file is shown, and its type is matched case-insensitively: an image
            // loads remoteURL, a video loads thumbnailURL and also shows the play icon, and a
            // missing or other type hides the container.
            if (mediaFiles.isNotEmpty() && mediaFiles[0] != null) {
                val file = mediaFiles[0]
                if (!TextUtils.isEmpty(file!!.type)) {
                    if (file.type.equals("image", ignoreCase = true)) {
                        Picasso.get().load(file.remoteURL).placeholder(R.drawable.user_placeholder)
                            .error(R.drawable.user_placeholder).into(mainImage)
                        mainImage!!.visibility = View.VISIBLE
                        mediaContainer!!.visibility = View.VISIBLE
                    } else if (file.type.equals("video", ignoreCase = true)) {
                        Picasso.get().load(file.thumbnailURL).placeholder(R.drawable.user_placeholder)
                            .error(R.drawable.user_placeholder).into(mainImage)
                        mainImage!!.visibility = View.VISIBLE
                        playIcon!!.visibility = View.VISIBLE
                        mediaContainer!!.visibility = View.VISIBLE
                    } else {
                        hideMediaContainer()
                    }
                } else {
                    hideMediaContainer()
                }
            } else {
                hideMediaContainer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hideMediaContainer() {
        mediaContainer!!.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    private fun moveIndicatorTo(position: Int, isTapped: Boolean) {
        try {
            val label = mScaleLabels[position]
            val scaleText = label!!.text.toString()
            // Two-digit prefix such as "06 /"
            val displayIndicatorPrefix =
                if (scaleText.toInt() < 10) "0$scaleText /" else "$scaleText /"

            valueLabel!!.text = displayIndicatorPrefix

            // On load, the indicator uses the saved coordinates with y lifted by 50 pixels, while
            // a tap places it exactly at the label and saves that position for later.
            if (!isTapped) { // Initial load based on userAnswerValue
                indicator!!.x = selectedXRating
                indicator!!.y = selectedYRating - 50

            } else { // Tapped
                val tappedValueBasedX = mScaleLabels[position]!!.x
                val tappedValueBasedY = mScaleLabels[position]!!.y

                indicator!!.x = tappedValueBasedX
                indicator!!.y = tappedValueBasedY

                selectedXRating = tappedValueBasedX
                selectedYRating = tappedValueBasedY
                Logger.debug(TAG, "")
            }
            // The selected-value text always mirrors the label at this position, whether it was
            // loaded or tapped.
            selectedValueText!!.text = mScaleLabels[position]!!.text

        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    private fun setImageClickListener() {
        try {
            // Only the preview image is clickable; the play icon has no listener of its own.
            mainImage!!.setOnClickListener { v -> openMediaFullScreen(v) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openMediaFullScreen(v: View) {
        try {
            val intent = Intent()
            // An image passes the whole file list with position 0, a video passes the first file's
            // individual fields, and any other type starts nothing.
            if (mediaFiles.size > 0 && mediaFiles[0] != null && !TextUtils.isEmpty(mediaFiles[0]!!.type)) {
                if (mediaFiles[0]!!.type.equals("image", ignoreCase = true)) {
                    intent.putExtra("object", mediaFiles)
                    intent.putExtra("position", 0)
                    intent.putExtra("moduleId", mediaFiles[0]!!.moduleID)
                    intent.putExtra("category", AppUtils.getCategoryForModule("${mediaFiles[0]!!.moduleID}"))
                    // activity!! throws if the fragment is detached, and the exception is caught
                    // below, so no screen opens.
                    intent.setClass(activity!!, ImageFullScreenActivity::class.java)
                    startActivity(intent)
                    ActivityHelper.applyTransition(activity)
                } else if (mediaFiles[0]!!.type.equals("video", ignoreCase = true)) {
                    intent.putExtra("path", mediaFiles[0]!!.remoteURLPath)
                    intent.putExtra("filelink", mediaFiles[0]!!.remoteURL)
                    intent.putExtra("filesize", mediaFiles[0]!!.size)
                    intent.putExtra("time", 0)
                    intent.putExtra("fileid", mediaFiles[0]!!.fileID)
                    intent.putExtra("id", mediaFiles[0]!!.broadcastID)
                    intent.putExtra("moduleId", mediaFiles[0]!!.moduleID)
                    intent.putExtra("category", AppUtils.getCategoryForModule("${mediaFiles[0]!!.moduleID}"))
                    intent.putExtra("isShowNext", "0")
                    intent.setClass(activity!!, VideoFullScreenActivity::class.java)
                    startActivity(intent)
                    ActivityHelper.applyTransition(activity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setScaleClickListeners() {
        try {
            for (i in mScaleLabels.indices) {
                // The tag records the index, but the listener uses the captured loop index i as
                // the position instead.
                mScaleLabels[i]!!.tag = i
                mScaleLabels[i]!!.setOnClickListener { v -> onScaleLabelClicked(i, v) }
            }
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    /**
     * Forwards the label index with isTapped true, so the indicator snaps to that label's
     * coordinates and stores them.
     */
    private fun onScaleLabelClicked(tagValue: Int, view: View) {
        moveIndicatorTo(tagValue, true)
    }
}
