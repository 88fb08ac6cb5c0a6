/*
 * Shows a quiz question's title, a rating bar whose star count comes from the question's max
 * value, and a Picasso-loaded preview of the first attached file (the image itself or a video
 * thumbnail). The host must set quizQuestion before onCreateView runs. onCreateView binds the
 * views, copies the title, bounds and file list into fields, then renders them. Tapping the
 * preview opens that first file in a full-screen image or video activity built from the same
 * copied list. Listeners are attached in onCreateView and again in onResume, and rating changes
 * are logged and forwarded to onRatingUpdated.
 */
package com.application.ui.kotlin.activity.custom_course.ui.correct_answer

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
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
 * Fragment that displays correct answer feedback with a rating bar.
 *
 * This fragment shows feedback for correct answers with optional media content
 * (an image or a video preview).
 */
class ShowCorrectFeedbackRatingFragmentNewUI : Fragment() {

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Static Properties
    //////////////////////////////////////////////////////////////////////////////////////////////

    companion object {
        /**
         * Tag passed to every Logger call in this fragment.
         */
        val TAG: String = ShowCorrectFeedbackRatingFragmentNewUI::class.java.simpleName
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Private View Properties
    //////////////////////////////////////////////////////////////////////////////////////////////

    private var titleView: AppCompatTextView? = null
    /**
     * View fields stay null until initializeUI runs in onCreateView, and later code dereferences
     * them with !!, so any earlier use throws inside a try block and is only logged or printed.
     */
    private var ratingBar: AppCompatRatingBar? = null
    private var imageView: ImageView? = null
    private var videoIconView: ImageView? = null
    private var ratingLayout: RelativeLayout? = null

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Data Properties
    //////////////////////////////////////////////////////////////////////////////////////////////

    var quizQuestion: QuizQuestion? = null
    /**
     * Copied from quizQuestion by loadData; maxValue must parse as an integer, because it sets the
     * star count.
     */
    private var title: String? = null
    private var maxValue: String? = null
    private var minValue: String? = null
    /**
     * Only element 0 drives the preview and the tap action, but the whole list is handed to the
     * image viewer.
     */
    private val fileInfoList: ArrayList<FileInfo?> = ArrayList()

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Fragment Lifecycle
    //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Called when the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        try {
            // Each setter keeps a single listener, so attaching again on resume replaces the ones
            // set in onCreateView rather than adding duplicates.
            setupClickListeners()
            clearState()
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    /**
     * Creates and returns the view hierarchy for the fragment.
     *
     * @param inflater Layout inflater
     * @param container Parent view group
     * @param savedInstanceState Saved instance state
     * @return The created view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_show_correct_feedback_rating_ui, container, false)

        // All steps share one try, so a failed view cast in initializeUI skips data loading and
        // listeners, but the inflated view is still returned.
        try {
            initializeUI(view)
            // Must run after initializeUI, since updateUi writes into the bound views.
            loadData()
            AppUtils.prepareView(titleView)
            setupClickListeners()
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }

        return view
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // UI Initialization and Updates
    //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Initializes UI components from the layout.
     *
     * @param view Root view of the fragment
     */
    private fun initializeUI(view: View) {
        titleView = view.findViewById<View>(R.id.title_correct_feedback_rating_text_view) as AppCompatTextView
        ratingBar = view.findViewById<View>(R.id.feedback_rating_bar) as AppCompatRatingBar
        ratingLayout = view.findViewById<View>(R.id.rating_layout) as RelativeLayout
        imageView = view.findViewById<View>(R.id.correct_image_view) as ImageView
        videoIconView = view.findViewById<View>(R.id.video_icon_view) as ImageView
    }

    /**
     * Loads data from the quiz question object.
     */
    private fun loadData() {
        try {
            // Throws if the host never set quizQuestion; the exception is logged and the views
            // keep their layout defaults.
            title = quizQuestion!!.getTitle()
            maxValue = quizQuestion!!.maxValue
            minValue = quizQuestion!!.minValue

            // Clearing first keeps a repeated load from appending the same files twice.
            fileInfoList.clear()
            fileInfoList.addAll(quizQuestion!!.getmArrayListFileInfo())

            updateUi()
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    /**
     * Updates the UI with the loaded data.
     */
    private fun updateUi() {
        try {
            titleView!!.text = title
            // Preview runs before the star count is set, so a bad maxValue still leaves the title
            // and preview shown.
            updatePreview()
            // For example, maxValue "5" gives five stars, while a null or non-numeric value throws
            // and is caught below.
            ratingBar!!.setNumStars(maxValue!!.toInt())
        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    /**
     * Updates the preview image or video based on file information.
     */
    private fun updatePreview() {
        try {
            // Every fallback path hides the rating layout: an empty list, a null first entry, an
            // empty type, or a type other than image or video. Only a previewable file shows the
            // rating area.
            if (fileInfoList.size > 0) {
                val fileInfo = fileInfoList[0]
                if (fileInfo != null) {
                    val type = fileInfo.type

                    if (!TextUtils.isEmpty(type)) {
                        when {
                            // Case-insensitive, so a type of "IMAGE" also takes this branch.
                            type.equals("image", ignoreCase = true) -> {
                                // Images load from remoteURL. The placeholder shows while loading
                                // and stays if the load fails.
                                Picasso.get().load(fileInfo.remoteURL)
                                    .placeholder(R.drawable.placeholder_image_video)
                                    .error(R.drawable.placeholder_image_video)
                                    .into(imageView)
                                imageView!!.visibility = View.VISIBLE
                                ratingLayout!!.visibility = View.VISIBLE
                            }
                            type.equals("video", ignoreCase = true) -> {
                                // Videos preview their thumbnailURL rather than the video itself,
                                // and the extra icon view is made visible over it.
                                Picasso.get().load(fileInfo.thumbnailURL)
                                    .placeholder(R.drawable.placeholder_image_video)
                                    .error(R.drawable.placeholder_image_video)
                                    .into(imageView)
                                imageView!!.visibility = View.VISIBLE
                                videoIconView!!.visibility = View.VISIBLE
                                ratingLayout!!.visibility = View.VISIBLE
                            }
                            else -> {
                                hideRatingLayout()
                            }
                        }
                    } else {
                        hideRatingLayout()
                    }
                } else {
                    hideRatingLayout()
                }
            } else {
                hideRatingLayout()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the rating layout.
     */
    private fun hideRatingLayout() {
        // GONE also removes the layout's space, not just its drawing.
        ratingLayout!!.visibility = View.GONE
    }

    private fun clearState() {
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Event Listeners
    //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Sets up click listeners for UI components.
     */
    private fun setupClickListeners() {
        try {
            // The tapped view is passed along, but openFullScreen decides what to open from
            // fileInfoList[0] alone.
            imageView!!.setOnClickListener { view -> openFullScreen(view) }
            setupRatingListener()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets up the rating bar change listener.
     */
    private fun setupRatingListener() {
        setRatingListener(ratingBar)
    }

    /**
     * Sets a rating change listener for the specified rating bar.
     */
    private fun setRatingListener(ratingBar: AppCompatRatingBar?) {
        // fromUser is not checked, so rating changes made in code trigger this listener as well as
        // taps.
        ratingBar!!.setOnRatingBarChangeListener { ratingBar1, rating, fromUser ->
            Logger.logDebug(TAG, " Rating Bar clicked --> ")
            // Passes the method's parameter, already proven non-null by the !! above, rather than
            // the callback's own view argument.
            onRatingUpdated(ratingBar, rating)
        }
    }

    private fun onRatingUpdated(ratingBar: AppCompatRatingBar, rating: Float) {
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Media Handling
    //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Opens the selected media in full screen mode.
     */
    private fun openFullScreen(view: View) {
        try {
            val intent = Intent()
            // The same checks as updatePreview. If the first file is missing or is neither image
            // nor video, the tap starts no activity.
            if (fileInfoList.size > 0 && fileInfoList[0] != null) {
                if (!TextUtils.isEmpty(fileInfoList[0]!!.type)) {
                    if (fileInfoList[0]!!.type.equals("image", ignoreCase = true)) {
                        // The ArrayList goes through the Serializable overload of putExtra, so
                        // each FileInfo in it must serialize too. Position 0 selects the first
                        // file.
                        intent.putExtra("object", fileInfoList)
                        intent.putExtra("position", 0)
                        intent.putExtra("moduleId", fileInfoList[0]!!.moduleID)
                        // The module ID is turned into a string by concatenation before the module
                        // name is looked up.
                        intent.putExtra("category", AppUtils.findModuleName("" + fileInfoList[0]!!.moduleID))
                        // getActivity()!! throws if the fragment is detached; the catch below
                        // swallows it and nothing opens.
                        intent.setClass(getActivity()!!, ImageFullScreenActivity::class.java)
                        startActivity(intent)
                        ActivityHelper.animateTransition(getActivity())
                    } else if (fileInfoList[0]!!.type.equals("video", ignoreCase = true)) {
                        // The video viewer gets the file's location, size and ids, plus a start
                        // time of 0 and isShowNext as the string "0".
                        intent.putExtra("path", fileInfoList[0]!!.remoteURLPath)
                        intent.putExtra("filelink", fileInfoList[0]!!.remoteURL)
                        intent.putExtra("filesize", fileInfoList[0]!!.size)
                        intent.putExtra("time", 0)
                        intent.putExtra("fileid", fileInfoList[0]!!.fileID)
                        intent.putExtra("id", fileInfoList[0]!!.broadcastID)
                        intent.putExtra("moduleId", fileInfoList[0]!!.moduleID)
                        intent.putExtra("category", AppUtils.findModuleName("" + fileInfoList[0]!!.moduleID))
                        intent.putExtra("isShowNext", "0")
                        intent.setClass(getActivity()!!, VideoFullScreenActivity::class.java)
                        startActivity(intent)
                        ActivityHelper.animateTransition(getActivity())
                    }
                }
            }
        } catch (e: Exception) {
            // Failures here are only printed to standard error, not sent to Logger like the
            // lifecycle errors.
            e.printStackTrace()
        }
    }
}
