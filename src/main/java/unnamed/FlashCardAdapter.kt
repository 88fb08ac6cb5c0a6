/*
 * Feeds a RecyclerView of flash cards from a list of Lesson items, choosing one of five card
 * layouts from each item's type code and filling in the title, the HTML description and an image
 * or video thumbnail. getItemViewType and onCreateViewHolder pick the layout, and onBindViewHolder
 * then routes by holder class to one bind method per layout. Media binds show a local file when
 * one exists and otherwise fetch the URL through Picasso, keeping the Target in the image view's
 * tag so a later bind can cancel it. Binding a text-only card launches recordFileOpen on an IO
 * coroutine scope, and that job is cancelled when the holder is recycled or the adapter is
 * detached.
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
import com.application.ui.kotlin.activity.custom_course.ui.activities.FlashCardActivityKT
import com.application.ui.kotlin.activity.leaderboard.database.local.database.AppDatabase
import com.application.utils.ApplicationLoader
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * The activity supplies the inflater context and the colors used by the holders; listItems is only
 * read by position here, so changes made to it elsewhere appear only after the adapter is
 * notified.
 */
class FlashCardAdapter(
    private val activity: FlashCardActivityKT,
    private val listItems: ArrayList<Lesson>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read when a card is tapped, not when it is bound, so a listener set or replaced after
     * binding still receives clicks; null makes taps do nothing.
     */
    private var listener: OnItemClickListener? = null
    /**
     * Resolved on the first getDatabase call, which in this class comes from recordFileOpen on an
     * IO thread; the default lazy mode synchronizes that first access, so concurrent coroutines
     * share one AppDatabase.
     */
    private val database: Lazy<AppDatabase> = lazy {
        AppDatabaseHolder.getInstance(
            ApplicationLoader.getInstance().applicationContext
        ).database
    }

    /**
     * The CoroutineScope factory gives this scope a plain Job, and every launched recordFileOpen
     * becomes its child; Dispatchers.IO keeps the database work off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    companion object {
        // Tag passed to every FirestoreLogger call in this class.
        private val TAG = FlashCardAdapter::class.java.simpleName
    }

    /**
     * Built once from the activity in init and reused by onCreateViewHolder for every layout.
     */
    lateinit var inflater:LayoutInflater

    init {
        this.inflater=LayoutInflater.from(this.activity)
    }

    /**
     * Binds an image-and-text card: the hidden title, the HTML description in the WebView, and the
     * course image, which reports selectedIndex 0 when tapped.
     */
    private fun bindImageTextViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder: ImageTextViewHolder = holder as ImageTextViewHolder
        val item: Lesson = listItems[position]
        // Logs the position and remote image link on every bind, e.g. "3 : " followed by the link
        // for the fourth card.
        FirestoreLogger.logDebug(TAG, "$position : " + item.getCourse().getmFileLink())
        viewHolder.titleView.text = item.name
        // A null base URL leaves relative references in the description with nothing to resolve
        // against, and the HTML is read as UTF-8.
        viewHolder.webView.loadDataWithBaseURL(
            null,
            item.description,
            "text/html",
            "UTF-8",
            null
        )
        (viewHolder.imageView.tag as? Target)?.let { Picasso.get().cancelRequest(it) }
        // Before this path is read, any Target that an earlier bind left in the tag has been
        // cancelled, so a slow download for the previous item cannot land on this recycled view.
        val filePath: String? = item.getCourse().getmFilePath()
        // When the file exists locally, both image views are set from the same path and no
        // download is started; otherwise the image comes from the remote link through Picasso.
        if (AppUtils.fileExists(filePath)) {
            viewHolder.imageView.setImageURI(Uri.parse(filePath))
            viewHolder.secondaryImageView.setImageURI(Uri.parse(filePath))
        } else {
            // onPrepareLoad does nothing, so until the load finishes or fails the views keep
            // whatever they showed before this bind.
            val target = object : Target {
                override fun onBitmapLoaded(
                    bitmap: Bitmap,
                    loadedFrom: Picasso.LoadedFrom
                ) {
                    try {
                        // The bitmap goes to AppUtils.cacheBitmap under the same mFilePath that
                        // the fileExists check reads; if that call throws, the exception is logged
                        // and the bitmap is not shown.
                        AppUtils.cacheBitmap(
                            bitmap, item.getCourse().getmFilePath(),
                            viewHolder.imageView
                        )
                        viewHolder.imageView.setImageBitmap(bitmap)
                    } catch (ex: Exception) {
                        FirestoreLogger.logException(TAG, ex)
                    }
                }

                override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
                    viewHolder.imageView.setImageResource(R.drawable.no_pic)
                    viewHolder.secondaryImageView.setImageResource(R.drawable.no_pic)
                }

                override fun onPrepareLoad(drawable: Drawable?) {

                }
            }

            Picasso.get().load(item.getCourse().getmFileLink()).into(target)

            // Picasso keeps only a weak reference to a Target, so storing it as the view's tag
            // holds it until the load returns and lets the next bind find and cancel it.
            viewHolder.imageView.setTag(target)
       }

        // The position is captured at bind time and passed with the course; selectedIndex 0 marks
        // an image card, as opposed to 1 from the video binds.
        viewHolder.imageView.setOnClickListener {
            val itemClickListener = listener
            itemClickListener?.onItemClick(0, position, item.getCourse())
        }

    }


    /**
     * Binds an image-only card through the same local-file-or-Picasso path as
     * bindImageTextViewHolder, without a description.
     */
    private fun bindImageViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder: ImageViewHolder = holder as ImageViewHolder
        val item: Lesson = listItems[position]
        viewHolder.titleView.text = item.name
        (viewHolder.imageView.tag as? Target)?.let { Picasso.get().cancelRequest(it) }
        val filePath: String? = item.getCourse().getmFilePath()
        if (AppUtils.fileExists(filePath)) {
            viewHolder.imageView.setImageURI(Uri.parse(filePath))
            viewHolder.secondaryImageView.setImageURI(Uri.parse(filePath))
        } else {
            val target = object : Target {
                override fun onBitmapLoaded(
                    bitmap: Bitmap?,
                    loadedFrom: Picasso.LoadedFrom?
                ) {
                    try {
                        AppUtils.cacheBitmap(
                            bitmap,
                            item.getCourse().getmFilePath(),
                            viewHolder.imageView
                        )
                        viewHolder.secondaryImageView.setImageBitmap(bitmap)
                    } catch (ex: Exception) {
                        FirestoreLogger.logException(TAG, ex)
                    }
                }

                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                    viewHolder.imageView.setImageResource(R.drawable.no_pic)
                    viewHolder.secondaryImageView.setImageResource(R.drawable.no_pic)
                }

                override fun onPrepareLoad(drawable: Drawable?) {

                }
            }
            Picasso.get().load(item.getCourse().getmFileLink()).into(target)
            viewHolder.imageView.setTag(target)
        }

        viewHolder.imageView.setOnClickListener {
            listener?.onItemClick(0, position, item.getCourse())
        }

    }


    /**
     * Binds a text-only card and, on every bind, starts recording that the file was opened, so
     * scrolling back to a card records it again.
     */
    private fun bindTextViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder: TextViewHolder = holder as TextViewHolder
        val item: Lesson = listItems[position]
        viewHolder.titleView.text = item.name
        viewHolder.webView.loadDataWithBaseURL(
            null,
            item.description,
            "text/html",
            "UTF-8",
            null
        )
        // The job is kept on the holder so onViewRecycled can cancel it; the as-cast above
        // smart-casts holder, which lets job be assigned directly.
        holder.job=scope.launch {
            recordFileOpen(position)
        }
    }


    /**
     * Binds a video-and-text card; the image is the video's thumbnail, taken from
     * getFlashCardFileInfo rather than the course file path, and a tap reports selectedIndex 1.
     */
    private fun bindVideoTextViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder: VideoTextViewHolder = holder as VideoTextViewHolder
        val item: Lesson = listItems[position]
        viewHolder.titleView.text = item.name
        viewHolder.webView.loadDataWithBaseURL(
            null,
            item.description,
            "text/html",
            "UTF-8",
            null
        )

        (viewHolder.imageView.tag as? Target)?.let { Picasso.get().cancelRequest(it) }
        val filePath: String? = item.getCourse().getFlashCardFileInfo().getThumbnailURLPath()
        // When the thumbnail URL is empty, this bind clears the image and the click listener.
        if (!TextUtils.isEmpty(item.getCourse().getFlashCardFileInfo().getThumbnailURL())) {
            // Same cache-or-download choice as the image cards, but keyed on the thumbnail's local
            // path; the click listener below is set in both branches.
            if (AppUtils.fileExists(filePath)) {
                viewHolder.imageView.setImageURI(Uri.parse(filePath))
                viewHolder.secondaryImageView.setImageURI(Uri.parse(filePath))
            } else {
                val target = object : Target {
                    override fun onBitmapLoaded(
                        bitmap: Bitmap,
                        loadedFrom: Picasso.LoadedFrom
                    ) {
                        try {
                            AppUtils.cacheBitmap(
                                bitmap,
                                item.getCourse().getFlashCardFileInfo().getThumbnailURLPath(),
                                viewHolder.imageView
                            )
                            viewHolder.secondaryImageView.setImageBitmap(bitmap)
                        } catch (ex: Exception) {
                            FirestoreLogger.logException(TAG, ex)
                        }
                    }

                    override fun onBitmapFailed(
                        e: Exception,
                        errorDrawable: Drawable?
                    ) {
                        viewHolder.imageView.setImageResource(R.drawable.no_pic)
                    }

                    override fun onPrepareLoad(p0: Drawable?) {
                    }
                }

                Picasso.get()
                    .load(item.getCourse().getFlashCardFileInfo().getThumbnailURL())
                    .into(target)
                viewHolder.imageView.setTag(target)

            }
            viewHolder.imageView.setOnClickListener {
                listener?.onItemClick(1, position, item.getCourse())

            }
        } else {
            viewHolder.imageView.setImageDrawable(null)
            viewHolder.secondaryImageView.setImageDrawable(null)
            viewHolder.imageView.setOnClickListener(null)
        }
    }


    /**
     * Binds a video-only card with the same thumbnail rules as bindVideoTextViewHolder; clearing
     * on an empty URL matters because a recycled holder may still carry another item's image and
     * listener.
     */
    private fun bindVideoViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        val viewHolder: VideoViewHolder = holder as VideoViewHolder
        val item: Lesson = listItems[position]
        viewHolder.titleView.text = item.name
        (viewHolder.imageView.tag as? Target)?.let { Picasso.get().cancelRequest(it) }
        val filePath: String? = item.getCourse().getFlashCardFileInfo().getThumbnailURLPath()
        if (!TextUtils.isEmpty(item.getCourse().getFlashCardFileInfo().getThumbnailURL())) {
            if (AppUtils.fileExists(filePath)) {
                viewHolder.imageView.setImageURI(Uri.parse(filePath))
                viewHolder.secondaryImageView.setImageURI(Uri.parse(filePath))
            } else {
                val target = object : Target {
                    override fun onBitmapLoaded(
                        bitmap: Bitmap,
                        loadedFrom: Picasso.LoadedFrom
                    ) {
                        try {
                            AppUtils.cacheBitmap(
                                bitmap,
                                item.getCourse().getFlashCardFileInfo().getThumbnailURLPath(),
                                viewHolder.imageView
                            )
                            viewHolder.imageView.setImageBitmap(bitmap)
                        } catch (ex: Exception) {
                            FirestoreLogger.logException(TAG, ex)
                        }
                    }

                    override fun onBitmapFailed(
                        e: Exception,
                        errorDrawable: Drawable?
                    ) {
                        viewHolder.imageView.setImageResource(R.drawable.no_pic)
                        viewHolder.secondaryImageView.setImageResource(R.drawable.no_pic)
                    }

                    override fun onPrepareLoad(p0: Drawable?) {
                    }
                }
                Picasso.get()
                    .load(item.getCourse().getFlashCardFileInfo().getThumbnailURL())
                    .into(target)

                viewHolder.imageView.setTag(target)

            }
            viewHolder.imageView.setOnClickListener {
                listener?.onItemClick(1, position, item.getCourse())
            }
        } else {
            viewHolder.imageView.setImageDrawable(null)
            viewHolder.secondaryImageView.setImageDrawable(null)
            viewHolder.imageView.setOnClickListener(null)
        }
    }

    override fun getItemCount() = listItems.size

    /**
     * Returns the Lesson's own type code, which onCreateViewHolder turns into a layout.
     */
    override fun getItemViewType(position: Int) = listItems[position].getType()

    /**
     * Forces the lazy database on first call; in this class only recordFileOpen calls it, from the
     * IO scope.
     */
    fun getDatabase(): AppDatabase = database.value

    /**
     * Codes 11, 12, 13 and 14 give image-only, video-only, video-and-text and image-and-text
     * cards; any other code falls back to the text-only layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            11 -> {
                ImageViewHolder(inflater.inflate(R.layout.fragment_flash_card_image_only,
                    parent, false))
            }
            12 -> {
                VideoViewHolder(inflater.inflate(R.layout.fragment_flash_card_video_only,
                    parent, false))
            }
            13 -> {
                VideoTextViewHolder(inflater.inflate(R.layout.fragment_flash_card_video_text,
                    parent, false))
            }

            14 -> {
                ImageTextViewHolder(inflater.inflate(R.layout.fragment_flash_card_image_text,
                    parent, false))
            }

            else -> {
                TextViewHolder(inflater.inflate(R.layout.fragment_flash_card_text_only,
                    parent, false))
            }
        }


    /**
     * Dispatches on the holder's class rather than the view type, so every code that the else
     * branch turned into a TextViewHolder is bound as text.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder){
            is ImageViewHolder -> {
                bindImageViewHolder(holder, position)
            }

            is VideoViewHolder -> {
                bindVideoViewHolder(holder, position)
            }

            is ImageTextViewHolder -> {
                bindImageTextViewHolder(holder, position)
            }

            is VideoTextViewHolder->{
                bindVideoTextViewHolder(holder, position)
            }
            else -> {
                bindTextViewHolder(holder, position)
            }

        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cancelling the scope's children stops any recordFileOpen still running. The scope itself
        // stays usable if the adapter is attached again.
        scope.coroutineContext.cancelChildren()
    }

    /**
     * Only TextViewHolder owns a job; the other holders keep their Picasso Target in the image
     * tag, which is cancelled on the next bind instead of here.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Text-only cards carry a running job that records the file open
        if (holder is TextViewHolder){
            val textViewHolder = holder as TextViewHolder
            textViewHolder.job?.cancel()
        }

    }

    /**
     * Passing null turns card taps into no-ops without rebinding, since the click lambdas read the
     * field when tapped.
     */
    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    // Stores the opened state locally, then reports the view to the server and analytics
    private suspend fun recordFileOpen(position: Int) {
        // Every step sits inside one try, so a failure stops the rest: if the broadcast ID fails
        // to parse, the file is already marked viewed but the last-updated time, statistics and
        // analytics event are skipped. An out-of-range position, for example after the list
        // shrank, is logged the same way.
        try {
            val file = listItems[position]
            val fieInfo = file.getCourse().getFieInfo()
            // Integer.parseInt throws NumberFormatException on a non-numeric ID, which the catch
            // below logs.
            val fileID = Integer.parseInt(fieInfo.getFileID())
            getDatabase().getEmployeeDao().updateFileViewed(fileID, true)
            val broadcastID = Integer.parseInt(fieInfo.getBroadcastID())
            getDatabase().getEmployeeDao()
                .updateDetailsLastUpdated(broadcastID, System.currentTimeMillis())
            // The local record stores milliseconds while the statistics call gets whole seconds:
            // 12,345 ms divides to 12, and the remainder is dropped.
            val currentDate: Date = Date()
            val unixTime = currentDate.time / 1000
            // The statistics take the file ID as the unparsed string, while the broadcast and
            // module IDs come from the course rather than from fieInfo.
            BroadcastReporter.sendStatistics(
                fieInfo.getFileID(),
                Actions.getInstance().view,
                unixTime.toString(),
                file.getCourse().getmBroadcastID(),
                file.getCourse().getmModuleID()
            )

            // Analytics are sent only when a MixPanel instance exists; the event name is the file
            // ID followed by " File Opened", e.g. "42 File Opened".
            if (MixPanel.getInstance() != null) {
                MixPanel.getInstance().actionPerformed(
                    fieInfo.getFileID() + " File Opened",
                    null,
                    null,
                    null,
                    fieInfo.getName(),
                    fieInfo.getFileID(),
                    fieInfo.getType(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    file.name,
                    AppUtils.findModuleName(file.getCourse().getmModuleID()),
                    null
                )
            }
        } catch (ex: Exception) {
            // Exceptions are logged and swallowed here, so these failures do not propagate to the
            // scope's Job.
            FirestoreLogger.logException(TAG, ex)
        }
    }



    /**
     * A fun interface, so callers can pass a lambda; selectedIndex is 0 from image cards and 1
     * from video cards, and course is the tapped item's Course.
     */
    fun interface OnItemClickListener {
        fun onItemClick(selectedIndex:Int, position: Int, course: Course)
    }

    /**
     * Holder for text-only cards; as an inner class it reads the adapter's activity for colors.
     */
    inner class TextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Styled once when the holder is created, not on each bind; the title is set GONE here, so
         * the text written during bind is not shown unless something else makes it visible.
         */
        val titleView: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.titleView).apply {
            setTextColor(activity.getColor(R.color.textOld))
            AppUtils.styleTitle(this)
            visibility=View.GONE

        }
        val webView: WebView = view.findViewById(R.id.wbView)

        /**
         * Set by bindTextViewHolder and cancelled in onViewRecycled; null until the first bind.
         */
        var job:Job?=null
    }


    /**
     * Media-only holders use white title text, while the holders with a description use textOld.
     */
    inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.titleView).apply {
            setTextColor(activity.getColor(R.color.white_color))
            AppUtils.styleTitle(this)
            visibility=View.GONE
        }
        val imageView: AppCompatImageView = view.findViewById(R.id.ivMedia)
        val secondaryImageView: AppCompatImageView = view.findViewById(R.id.secondaryIvMedia)
    }

    /**
     * Holds the WebView for the description and the two image views that the image binds write to.
     */
    inner class ImageTextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.titleView).apply {
            setTextColor(activity.getColor(R.color.textOld))
            AppUtils.styleTitle(this)
            visibility=View.GONE

        }
        val webView: WebView = view.findViewById(R.id.wbView)
        val imageView: AppCompatImageView = view.findViewById(R.id.ivMedia)
        val secondaryImageView: AppCompatImageView = view.findViewById(R.id.secondaryIvMedia)
    }

    /**
     * Same views as ImageViewHolder; the video binds fill them with a thumbnail.
     */
    inner class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.titleView).apply {
            setTextColor(activity.getColor(R.color.white_color))
            AppUtils.styleTitle(this)
            visibility=View.GONE

        }
        val imageView: AppCompatImageView = view.findViewById(R.id.ivMedia)
        val secondaryImageView: AppCompatImageView = view.findViewById(R.id.secondaryIvMedia)
    }

    /**
     * Combines the WebView of the text card with the thumbnail views of the video card.
     */
    inner class VideoTextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.titleView).apply {
            setTextColor(activity.getColor(R.color.textOld))
            AppUtils.styleTitle(this)
            visibility=View.GONE

        }
        val webView: WebView = view.findViewById(R.id.wbView)
        val imageView: AppCompatImageView = view.findViewById(R.id.ivMedia)
        val secondaryImageView: AppCompatImageView = view.findViewById(R.id.secondaryIvMedia)
    }



}
