/*
 * Shows a list of lessons as flash cards in a RecyclerView, choosing one of five card layouts from
 * each lesson's type value and filling in the title, the HTML description and a picture. A picture
 * is read from a local file path when that file exists; otherwise Picasso downloads it from the
 * course link and passes the bitmap, with the local path, to AppUtils.cacheBitmap. The pending
 * Picasso target is kept in the image view's tag so that the next bind of the same holder can
 * cancel it. Text cards launch a coroutine on the adapter's shared scope that marks the file
 * viewed in the database and reports the view. Recycling a text card cancels its job, and
 * detaching the adapter cancels the whole scope.
 */
package unnamed

import com.squareup.picasso.Target
import com.squareup.picasso.Picasso
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.application.beans.Actions
import com.application.beans.Course
import com.application.beans.MixPanel
import com.application.ui.kotlin.activity.leaderboard.database.local.database.AppDatabase
import com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingFlashCardActivityKT
import com.application.utils.ApplicationLoader
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class OnboardingFlashCardAdapter(
    private val activity: OnboardingFlashCardActivityKT,
    private val listItems: ArrayList<Lesson>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built lazily, so the database holder is first asked for it on the Default dispatcher, inside
     * recordFileOpened, the first time a text card is bound.
     */
    private val database: AppDatabase by lazy { AppDatabaseHolder.getInstance(ApplicationLoader.getInstance().getApplicationContext()).database }
    /**
     * One scope is shared by every text card's job. It is cancelled in onDetachedFromRecyclerView
     * and never recreated, so after a detach this adapter instance starts no more view records.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    private val inflater: LayoutInflater = LayoutInflater.from(activity)
    /**
     * Optional. Taps on card pictures do nothing while this is null, and the check happens at tap
     * time, so setting it after binding still works.
     */
    var listener: OnItemClickListener? = null

    fun interface OnItemClickListener {
        /**
         * kind is 0 for image cards and 1 for video cards. position is the adapter position
         * captured when the card was bound, not at the moment of the tap.
         */
        fun onItemClick(kind: Int, position: Int, course: Course)
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    /**
     * The lesson's own type is used unchanged as the view type. onCreateViewHolder gives meaning
     * only to 11 through 14.
     */
    override fun getItemViewType(position: Int): Int {
        return listItems[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every other type falls to the text layout; for example, a type of 0 or 15 builds a
        // TextViewHolder.
        return when (viewType) {
            11 -> ImageViewHolder(inflater.inflate(R.layout.view_fc_image, parent, false))
            12 -> VideoViewHolder(inflater.inflate(R.layout.view_fc_video, parent, false))
            13 -> VideoTextViewHolder(inflater.inflate(R.layout.view_fc_video_text, parent, false))
            14 -> ImageTextViewHolder(inflater.inflate(R.layout.view_fc_image_text, parent, false))
            else -> TextViewHolder(inflater.inflate(R.layout.view_fc_text, parent, false))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class, not on the view type, so each bind always matches the
        // layout that onCreateViewHolder picked for that holder.
        when (viewHolder) {
            is ImageViewHolder -> bindImageHolder(viewHolder, position)
            is VideoViewHolder -> bindVideoHolder(viewHolder, position)
            is ImageTextViewHolder -> bindImageTextHolder(viewHolder, position)
            is VideoTextViewHolder -> bindVideoTextHolder(viewHolder, position)
            else -> bindTextHolder(viewHolder, position)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        scope.cancel()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Text cards start a job when bound; cancel it once the view is recycled
        if (holder is TextViewHolder) {
            (holder as TextViewHolder).job?.cancel()
        }
    }

    /**
     * job holds the coroutine started by the latest bind, so onViewRecycled can stop a view record
     * that has not yet run.
     */
    inner class TextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The title is hidden once, when the holder is created. The bind methods only set its
         * text, so titles stay GONE on every card type.
         */
        val titleView = itemView.findViewById<AppCompatTextView>(R.id.title_text_view).apply {
            // Text cards, image-text cards and video-text cards use the secondary colour for the
            // title; image-only and video-only cards use the primary colour.
            setTextColor(activity.getColor(R.color.colorSecondary))
            AppUtils.applyStyle(this); visibility = View.GONE
        }
        val webView = itemView.findViewById<WebView>(R.id.web_view)
        var job: Job? = null
    }

    inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView = itemView.findViewById<AppCompatTextView>(R.id.title_text_view).apply {
            setTextColor(activity.getColor(R.color.colorPrimary))
            AppUtils.applyStyle(this); visibility = View.GONE
        }
        /**
         * imageView and thumbnailView are always given the same picture, whether it comes from the
         * local file, a download or the failure placeholder.
         */
        val imageView = itemView.findViewById<AppCompatImageView>(R.id.image_view)
        val thumbnailView = itemView.findViewById<AppCompatImageView>(R.id.thumbnail_view)
    }

    inner class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView = itemView.findViewById<AppCompatTextView>(R.id.title_text_view).apply {
            setTextColor(activity.getColor(R.color.colorPrimary))
            AppUtils.applyStyle(this); visibility = View.GONE
        }
        val imageView = itemView.findViewById<AppCompatImageView>(R.id.image_view)
        val thumbnailView = itemView.findViewById<AppCompatImageView>(R.id.thumbnail_view)
    }

    inner class ImageTextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView = itemView.findViewById<AppCompatTextView>(R.id.title_text_view).apply {
            setTextColor(activity.getColor(R.color.colorSecondary))
            AppUtils.applyStyle(this); visibility = View.GONE
        }
        val webView = itemView.findViewById<WebView>(R.id.web_view)
        val imageView = itemView.findViewById<AppCompatImageView>(R.id.image_view)
        val thumbnailView = itemView.findViewById<AppCompatImageView>(R.id.thumbnail_view)
    }

    inner class VideoTextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView = itemView.findViewById<AppCompatTextView>(R.id.title_text_view).apply {
            setTextColor(activity.getColor(R.color.colorSecondary))
            AppUtils.applyStyle(this); visibility = View.GONE
        }
        val webView = itemView.findViewById<WebView>(R.id.web_view)
        val imageView = itemView.findViewById<AppCompatImageView>(R.id.image_view)
        val thumbnailView = itemView.findViewById<AppCompatImageView>(R.id.thumbnail_view)
    }

    private fun bindTextHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as TextViewHolder
        val lesson = listItems[position]
        holder.titleView.text = lesson.name
        // The description is loaded as an inline HTML string with no base URL, so relative links
        // inside it have nothing to resolve against.
        holder.webView.loadDataWithBaseURL(null, lesson.description, "text/html", "UTF-8", null)
        // Each bind launches a new job, so scrolling back to a text card records the view again.
        // Only the most recent job is kept in the holder for cancelling.
        holder.job = scope.launch { recordFileOpened(position) }
    }

    private fun bindImageHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ImageViewHolder
        val lesson = listItems[position]
        holder.titleView.text = lesson.name
        // This path is checked before any download. If a file exists there, it is shown directly
        // and no network request is made.
        val filePath = lesson.course.getmFilePath()
        (holder.imageView.tag as? Target)?.let { Picasso.get().cancelRequest(it) }
        if (AppUtils.fileExists(filePath)) {
            holder.imageView.setImageURI(Uri.parse(filePath))
            holder.thumbnailView.setImageURI(Uri.parse(filePath))
        } else {
            // Picasso keeps only a weak reference to a Target. Storing this one in the image
            // view's tag keeps it alive until the load finishes.
            val imageTarget = object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, loadedFrom: Picasso.LoadedFrom?) {
                    try {
                        // AppUtils.cacheBitmap receives the image view, while the thumbnail is set
                        // here directly. An exception from either call is logged instead of
                        // escaping the Picasso callback.
                        AppUtils.cacheBitmap(bitmap, lesson.course.getmFilePath(), holder.imageView)
                        holder.thumbnailView.setImageBitmap(bitmap)
                    } catch (e: Exception) { FirestoreLogger.logException(TAG, e) }
                }

                override fun onBitmapFailed(exception: Exception?, errorDrawable: Drawable?) {
                    // On a failed download both views show the no-data placeholder. Nothing is
                    // cached, so the next bind tries the download again.
                    holder.imageView.setImageResource(R.drawable.no_data_available)
                    holder.thumbnailView.setImageResource(R.drawable.no_data_available)
                }

                override fun onPrepareLoad(drawable: Drawable?) {}
            }
            // The request goes to the course's link, and the bitmap is later handed to cacheBitmap
            // with getmFilePath, the path fileExists checks, so a later bind can read it from
            // disk.
            Picasso.get().load(lesson.course.getmFileLink()).into(imageTarget)
            holder.imageView.tag = imageTarget
        }
        // The listener is set in both branches, so a local picture and a downloaded one report the
        // same kind, 0.
        holder.imageView.setOnClickListener { listener?.onItemClick(0, position, lesson.course) }
    }

    private fun bindVideoHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as VideoViewHolder
        val lesson = listItems[position]
        holder.titleView.text = lesson.name
        // Video cards show a thumbnail picture rather than the video: this local path and
        // thumbnailURL take the place of the file path and link used by image cards.
        val filePath = lesson.course.flashCardFileInfo.thumbnailURLPath
        (holder.imageView.tag as? Target)?.let { Picasso.get().cancelRequest(it) }
        // With an empty thumbnailURL this bind clears the images and the click listener that an
        // earlier bind left on the holder.
        if (!TextUtils.isEmpty(lesson.course.flashCardFileInfo.thumbnailURL)) {
            // The local file is consulted only when thumbnailURL is non-empty. An empty URL goes
            // straight to the clearing branch, even if a file exists at thumbnailURLPath.
            if (AppUtils.fileExists(filePath)) {
                holder.imageView.setImageURI(Uri.parse(filePath))
                holder.thumbnailView.setImageURI(Uri.parse(filePath))
            } else {
                val imageTarget = object : Target {
                    override fun onBitmapLoaded(bitmap: Bitmap, loadedFrom: Picasso.LoadedFrom) {
                        try {
                            AppUtils.cacheBitmap(bitmap, lesson.course.flashCardFileInfo.thumbnailURLPath, holder.imageView)
                            holder.thumbnailView.setImageBitmap(bitmap)
                        } catch (e: Exception) { FirestoreLogger.logException(TAG, e) }
                    }

                    override fun onBitmapFailed(exception: Exception, errorDrawable: Drawable?) {
                        holder.imageView.setImageResource(R.drawable.no_data_available)
                        holder.thumbnailView.setImageResource(R.drawable.no_data_available)
                    }

                    override fun onPrepareLoad(drawable: Drawable?) {}
                }
                Picasso.get().load(lesson.course.flashCardFileInfo.thumbnailURL).into(imageTarget)
                holder.imageView.tag = imageTarget
            }
            // Kind 1 tells the listener the tap came from a video card. The listener is set only
            // when a thumbnail URL exists.
            holder.imageView.setOnClickListener { listener?.onItemClick(1, position, lesson.course) }
        } else {
            holder.imageView.setImageDrawable(null)
            holder.thumbnailView.setImageDrawable(null)
            holder.imageView.setOnClickListener(null)
        }
    }

    private fun bindImageTextHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ImageTextViewHolder
        val lesson = listItems[position]
        // Logs the position and the download link on every bind of an image-text card, including
        // binds where the local file is used.
        FirestoreLogger.logDebug(TAG, "$position : ${lesson.course.getmFileLink()}")
        holder.titleView.text = lesson.name
        holder.webView.loadDataWithBaseURL(null, lesson.description, "text/html", "UTF-8", null)
        // Same picture logic as bindImageHolder; this layout also loads the HTML description into
        // its WebView.
        val filePath = lesson.course.getmFilePath()
        (holder.imageView.tag as? Target)?.let { Picasso.get().cancelRequest(it) }
        if (AppUtils.fileExists(filePath)) {
            holder.imageView.setImageURI(Uri.parse(filePath))
            holder.thumbnailView.setImageURI(Uri.parse(filePath))
        } else {
            val imageTarget = object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap, loadedFrom: Picasso.LoadedFrom) {
                    try {
                        AppUtils.cacheBitmap(bitmap, lesson.course.getmFilePath(), holder.imageView)
                        holder.thumbnailView.setImageBitmap(bitmap)
                    } catch (e: Exception) { FirestoreLogger.logException(TAG, e) }
                }

                override fun onBitmapFailed(exception: Exception, errorDrawable: Drawable?) {
                    holder.imageView.setImageResource(R.drawable.no_data_available)
                    holder.thumbnailView.setImageResource(R.drawable.no_data_available)
                }

                override fun onPrepareLoad(drawable: Drawable?) {}
            }
            Picasso.get().load(lesson.course.getmFileLink()).into(imageTarget)
            holder.imageView.tag = imageTarget
        }
        // Image-text cards report kind 0, the same as image-only cards.
        holder.imageView.setOnClickListener { listener?.onItemClick(0, position, lesson.course) }

    }

    private fun bindVideoTextHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as VideoTextViewHolder
        val lesson = listItems[position]
        holder.titleView.text = lesson.name
        holder.webView.loadDataWithBaseURL(null, lesson.description, "text/html", "UTF-8", null)
        // Follows bindVideoHolder, but the description is loaded first, so a card with an empty
        // thumbnailURL still shows its text.
        val filePath = lesson.course.flashCardFileInfo.thumbnailURLPath
        (holder.imageView.tag as? Target)?.let { Picasso.get().cancelRequest(it) }
        if (!TextUtils.isEmpty(lesson.course.flashCardFileInfo.thumbnailURL)) {
            if (AppUtils.fileExists(filePath)) {
                holder.imageView.setImageURI(Uri.parse(filePath))
                holder.thumbnailView.setImageURI(Uri.parse(filePath))
            } else {
                val imageTarget = object : Target {
                    override fun onBitmapLoaded(bitmap: Bitmap, loadedFrom: Picasso.LoadedFrom) {
                        try {
                            AppUtils.cacheBitmap(bitmap, lesson.course.flashCardFileInfo.thumbnailURLPath,
                                holder.imageView
                            )
                            holder.thumbnailView.setImageBitmap(bitmap)
                        } catch (e: Exception) { FirestoreLogger.logException(TAG, e) }
                    }

                    override fun onBitmapFailed(exception: Exception, errorDrawable: Drawable?) {
                        holder.imageView.setImageResource(R.drawable.no_data_available)
                        holder.thumbnailView.setImageResource(R.drawable.no_data_available)
                    }

                    override fun onPrepareLoad(drawable: Drawable?) {}
                }
                Picasso.get().load(lesson.course.flashCardFileInfo.thumbnailURL).into(imageTarget)
                holder.imageView.tag = imageTarget
            }
            // Kind 1, matching video-only cards.
            holder.imageView.setOnClickListener { listener?.onItemClick(1, position, lesson.course) }
        } else {
            holder.imageView.setImageDrawable(null)
            holder.thumbnailView.setImageDrawable(null)
            // Removes any listener left by an earlier bind of this recycled holder, so a card
            // without a thumbnail ignores taps.
            holder.imageView.setOnClickListener(null)
        }

    }

    /**
     * Runs on the Default dispatcher and reads the lesson at the position captured at bind time.
     * The steps run in order: mark the file viewed, stamp the broadcast's last-updated time in
     * milliseconds, send the statistic, then log to MixPanel. Any exception, such as a
     * NumberFormatException from a non-numeric ID, is logged and stops the steps that remain.
     */
    private suspend fun recordFileOpened(position: Int) {
        try {
            val lesson = listItems[position]
            // The IDs here come from course.fieInfo, whereas the video cards read their thumbnail
            // from flashCardFileInfo.
            val flashCardFile = lesson.course.fieInfo
            database.employeeDao.updateFileViewed(Integer.parseInt(flashCardFile.fileID), true)
            database.employeeDao.updateDetailsLastUpdated(
                Integer.parseInt(flashCardFile.broadcastID),
                System.currentTimeMillis()
            )
            // Converts milliseconds to whole seconds for the statistic; for example, 12345678 ms
            // becomes 12345.
            val timeStamp = Date().time / 1000

            // The file ID and timestamp are sent as strings, and the broadcast and module IDs come
            // from the course, not from fieInfo.
            BroadcastReporter.sendStatistics(
                flashCardFile.fileID, Actions.getInstance().view, timeStamp.toString(),
                lesson.course.getmBroadcastID(), lesson.course.getmModuleID()
            )
            // When no MixPanel instance is available, the event is skipped but the database
            // updates and statistic already sent remain.
            if (MixPanel.getInstance() != null) {
                // The event name starts with the file ID, e.g. "42 File Opened". Arguments passed
                // as null are left unset for this event.
                MixPanel.getInstance().actionPerformed(
                    "${flashCardFile.fileID} File Opened",
                    null, null, null,
                    flashCardFile.name, flashCardFile.fileID, flashCardFile.type,
                    null, null, null, null,
                    null, lesson.name, AppUtils.findModuleName(lesson.course.getmModuleID()),
                    null
                )
            }
        }
        catch (e: Exception) { FirestoreLogger.logException(TAG, e) }
    }

    companion object {
        /**
         * The log tag is the class's simple name, shared by every log call in the adapter and its
         * callbacks.
         */
        private val TAG = OnboardingFlashCardAdapter::class.java.simpleName
    }
}
