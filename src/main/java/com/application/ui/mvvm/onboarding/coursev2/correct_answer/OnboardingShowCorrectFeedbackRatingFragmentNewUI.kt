/*
 * Shows a quiz question as a title, a rating bar whose star count comes from the question's
 * maximum value, and a preview of the question's first attached file. The caller must assign
 * quizQuestion before the view is created, because onCreateView reads it through loadQuizData.
 * That method copies the title, bounds and file list into fields, then fills the views through
 * showQuizInfo and loadMediaPreview. Tapping the preview opens a full-screen image or video
 * activity, chosen by the first file's type. Rating changes go through a listener that is attached
 * in both onCreateView and onResume.
 */
package com.application.ui.mvvm.onboarding.coursev2.correct_answer

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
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

class OnboardingShowCorrectFeedbackRatingFragmentNewUI : Fragment() {

    private var titleView: AppCompatTextView? = null
    private var ratingBar: AppCompatRatingBar? = null

    private var mediaContainer: RelativeLayout? = null
    private var imageView: ImageView? = null
    private var playIcon: ImageView? = null

    /**
     * Holds a copy of the question's files. Only index 0 is previewed or opened, but the image
     * viewer receives the whole list.
     */
    private val mediaFiles = ArrayList<FileInfo>()

    /**
     * Must be set before onCreateView. If it is null, the !! in loadQuizData throws, the exception
     * is logged, and the views keep their layout defaults.
     */
    var quizQuestion: QuizQuestion? = null

    private var title: String? = null
    /**
     * Kept as a string and parsed only in showQuizInfo.
     */
    private var maxValue: String? = null
    private var minValue: String? = null

    companion object {
        private val TAG = OnboardingShowCorrectFeedbackRatingFragmentNewUI::class.java.simpleName
    }

    // -------------------------------------------------------
    // CREATE VIEW
    // -------------------------------------------------------
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(
            R.layout.fragment_show_quiz_feedback_rating_newui,
            container,
            false
        )

        // Each view lookup is cast without a null check. A missing id throws, and the catch skips
        // data loading and listener setup, so the bare inflated view is returned.
        try {

            titleView = view.findViewById<View>(R.id.tvFeedbackTitle) as AppCompatTextView
            ratingBar = view.findViewById<View>(R.id.ratingBar) as AppCompatRatingBar

            mediaContainer = view.findViewById<View>(R.id.mediaContainer) as RelativeLayout
            imageView = view.findViewById<View>(R.id.imageView) as ImageView
            playIcon = view.findViewById<View>(R.id.playIcon) as ImageView

            // The views must be assigned before this call, because showQuizInfo writes to them.
            loadQuizData()

            attachClickListener()

        } catch (ex: Exception) {
            Logger.logException(TAG, ex)
        }

        return view
    }

    override fun onResume() {
        super.onResume()

        try {

            // Calling the setters again replaces the earlier listeners rather than adding more, so
            // repeated resumes don't stack handlers.
            attachClickListener()

            onShowEmpty()

        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    // -------------------------------------------------------
    // EMPTY STATE
    // -------------------------------------------------------
    private fun onShowEmpty() {

    }

    // -------------------------------------------------------
    // LOAD QUIZ DATA
    // -------------------------------------------------------
    private fun loadQuizData() {

        try {

            title = quizQuestion!!.title
            maxValue = quizQuestion!!.maxValue
            minValue = quizQuestion!!.minValue

            // Clearing first keeps a repeated load from duplicating entries.
            mediaFiles.clear()

            mediaFiles.addAll(quizQuestion!!.getmArrayListFileInfo())

            showQuizInfo()

        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    // -------------------------------------------------------
    // SHOW QUIZ INFO
    // -------------------------------------------------------
    private fun showQuizInfo() {

        try {

            // The title and media are set before the star count. A null or non-numeric maxValue
            // makes the parse throw, which leaves the stars at the layout default but keeps the
            // rest. For example, "5" gives five stars.
            titleView!!.text = title

            loadMediaPreview()

            ratingBar!!.numStars = Integer.parseInt(maxValue!!)

        } catch (e: Exception) {
            Logger.logException(TAG, e)
        }
    }

    // -------------------------------------------------------
    // MEDIA VIEWER
    // -------------------------------------------------------
    private fun openMediaViewer(v: View?) {

        try {

            val nIntent = Intent()

            // The tap does nothing unless the list is non-empty, the first entry is non-null and
            // its type is non-empty.
            if (mediaFiles.size > 0 && mediaFiles[0] != null && !TextUtils.isEmpty(mediaFiles[0].type)) {

                // The type is matched ignoring case, so "Image" and "IMAGE" both open the image
                // viewer. Types other than image or video are ignored.
                if (mediaFiles[0].type.equals("image", ignoreCase = true)) {

                    // The whole list is sent, not only the previewed file, with start index 0.
                    nIntent.putExtra("object", mediaFiles);
                    nIntent.putExtra("position", 0);
                    nIntent.putExtra("moduleId", mediaFiles[0].moduleID);
                    // moduleID is turned into a string by concatenation before the lookup.
                    nIntent.putExtra("category", AppUtils.findModuleName("" + mediaFiles[0].moduleID));

                    // If the fragment is detached, activity!! throws, and the catch only prints
                    // the stack trace.
                    nIntent.setClass(activity!!, ImageFullScreenActivity::class.java)
                    startActivity(nIntent)

                    ActivityHelper.onActivityLaunched(activity)

                } else if (mediaFiles[0].type.equals("video", ignoreCase = true)) {

                    // The video viewer gets the file's path, link, size and ids. Playback time is
                    // passed as the int 0, and isShowNext as the string "0", not an int.
                    nIntent.putExtra("path", mediaFiles[0].remoteURLPath);
                    nIntent.putExtra("filelink", mediaFiles[0].remoteURL);

                    nIntent.putExtra("filesize", mediaFiles[0].size);
                    nIntent.putExtra("time", 0);
                    nIntent.putExtra("fileid", mediaFiles[0].fileID);
                    nIntent.putExtra("id", mediaFiles[0].broadcastID);
                    nIntent.putExtra("moduleId", mediaFiles[0].moduleID);
                    nIntent.putExtra("category", AppUtils.findModuleName("" + mediaFiles[0].moduleID));

                    nIntent.putExtra("isShowNext", "0");
                    nIntent.setClass(activity!!, VideoFullScreenActivity::class.java)

                    startActivity(nIntent)
                    ActivityHelper.onActivityLaunched(activity)

                }
            }

        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    // -------------------------------------------------------
    // MEDIA PREVIEW
    // -------------------------------------------------------
    private fun loadMediaPreview() {

        try {

            if (mediaFiles.size > 0) {
                // The type is declared nullable because the list can hold null entries coming from
                // Java code.
                val info: FileInfo? = mediaFiles[0]

                if (info != null) {
                    val type = info.type

                    if (!TextUtils.isEmpty(type)) {

                        // An image previews from remoteURL, while a video previews from
                        // thumbnailURL. Both show the same drawable while loading and on failure.
                        if (type.equals("image", ignoreCase = true)){

                            Picasso.get()
                                .load(info.remoteURL)
                                .placeholder(R.drawable.icon_broadcast_image_default_v2)
                                .error(R.drawable.icon_broadcast_image_default_v2)
                                .into(imageView);

                            // Picasso loads in the background, so the container becomes visible
                            // with the placeholder first and the image appears later.
                            imageView!!.visibility = View.VISIBLE;
                            mediaContainer!!.visibility = View.VISIBLE;

                        } else if (type.equals("video", ignoreCase = true)) {

                            Picasso.get()
                                .load(info.thumbnailURL)
                                .placeholder(R.drawable.icon_broadcast_image_default_v2)
                                .error(R.drawable.icon_broadcast_image_default_v2)
                                .into(imageView);

                            // The play icon is only shown here. The image branch leaves it at its
                            // layout visibility.
                            imageView!!.visibility = View.VISIBLE
                            playIcon!!.visibility = View.VISIBLE
                            mediaContainer!!.visibility = View.VISIBLE

                        } else {
                            // An unknown type, an empty type, a null first entry or an empty list
                            // all end in hideMedia.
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

        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun hideMedia() {
        // GONE also removes the container's space from the layout, so the content below moves up.
        mediaContainer!!.visibility = View.GONE
    }

    // -------------------------------------------------------
// ATTACH CLICK LISTENER
// -------------------------------------------------------
    private fun attachClickListener() {

        try {

            // Only the image view takes taps, not the whole media container.
            imageView!!.setOnClickListener { v -> openMediaViewer(v) }

            attachRatingListener()

        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    // -------------------------------------------------------
// ATTACH RATING LISTENER
// -------------------------------------------------------
    private fun attachRatingListener() {

        bindRatingBarListener(ratingBar!!)

    }

    // -------------------------------------------------------
// BIND RATING LISTENER
// -------------------------------------------------------
    private fun bindRatingBarListener(ratingBar: AppCompatRatingBar) {

        // The fromUser flag is discarded, so rating changes set from code also reach onUserRated.
        ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, _ ->

            Logger.log(TAG, " Rating Bar clicked --> ")

            // Passes the bar and the new rating as a float, for example 3.0 for three filled
            // stars.
            onUserRated(ratingBar, rating)
        }
    }

    // -------------------------------------------------------
// USER RATED
// -------------------------------------------------------
    private fun onUserRated(ratingBar: AppCompatRatingBar, rating: Float) {



    }

}
