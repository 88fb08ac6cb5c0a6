/*
 * Binds a list of FileInfo items into RecyclerView rows. Each row shows a Glide-loaded thumbnail,
 * a play icon for videos and a share icon when sharing is on. The activity supplies the list and
 * module id through updateItems, and onBindViewHolder passes both, with the callback, to the
 * holder's bind. Play and Share taps go to the callback with an action label and the item's type.
 * Taps on rows that are not videos open a full-screen viewer over the image items.
 */
package unnamed

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.application.beans.FileInfo
import com.application.ui.activity.ImageFullScreenActivityTest
import com.application.ui.kotlin.activity.product_portfolio_new.VideoLibraryNewFullDetailActivityKT
import com.bumptech.glide.Glide

class FileInfoAdapter(
    val activity: VideoLibraryNewFullDetailActivityKT,
    val clickListener: (FileInfo, String, String) -> Unit
) : RecyclerView.Adapter<FileInfoAdapter.FileInfoViewHolder>() {

    /**
     * Held by reference, not copied, so the caller's later edits to this list appear on the next
     * bind.
     */
    private var fileInfoList = ArrayList<FileInfo>()
    private var moduleId = ""


    /**
     * Swaps in the new list and module id and redraws every row, since notifyDataSetChanged
     * carries no per-item change info.
     */
    fun updateItems(fileInfoList: ArrayList<FileInfo>, moduleId: String) {
        this.fileInfoList = fileInfoList
        this.moduleId = moduleId
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileInfoViewHolder {
        return FileInfoViewHolder(parent)
    }

    override fun getItemCount(): Int = fileInfoList.size

    override fun onBindViewHolder(holder: FileInfoViewHolder, position: Int) {
        holder.bind(fileInfoList, clickListener,activity,moduleId)
    }

    companion object

    class FileInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        constructor(parent: ViewGroup) : this(
            LayoutInflater.from(parent.context).inflate(R.layout.item_file_info, parent, false)
        )

        var thumbnail: ImageView = itemView.findViewById(R.id.thumbnail)
        var secondaryImage: ImageView = itemView.findViewById(R.id.secondaryImage)
        var playIcon: ImageView = itemView.findViewById(R.id.playIcon)
        var shareIcon: ImageView = itemView.findViewById(R.id.shareIcon)


        fun bind(
            fileInfoList: ArrayList<FileInfo>,
            clickListener: (FileInfo, String, String) -> Unit,
            mContext: VideoLibraryNewFullDetailActivityKT,
            mModuleId: String
        ) {
            // Looks the item up by adapterPosition at bind time, so the holder must already sit at
            // a valid position in fileInfoList.
            val proxyItem = fileInfoList[adapterPosition]
            val fileInfo = proxyItem
            FirestoreLogger.logDebug(
                "HomeOffersAdapter",
                " Slider FileInfo => ${fileInfo.type}"
            )
            // Recycled holders keep their old listeners and visibility, so each branch sets the
            // thumbnail source, the play icon and the item click anew. Only the exact type "video"
            // takes this branch; every other type opens the full-screen viewer.
            if (fileInfo.type == "video") {
                thumbnail.loadThumbnail(fileInfo.thumbnailURL)
                playIcon.visibility = View.VISIBLE
                itemView.setOnClickListener(null)
            } else {
                thumbnail.loadThumbnail(fileInfo.remoteURL)
                playIcon.visibility = View.GONE
                itemView.setOnClickListener {
                    openFullScreen(
                        mContext,
                        fileInfoList,
                        this,
                        mModuleId,
                        it
                    )
                }
            }
            // Share icon visibility follows isSharing on each bind; the play and share listeners
            // below are attached either way.
            if (fileInfo.isSharing) {
                FirestoreLogger.logDebug(
                    "HomeOffersAdapter",
                    " FileInfo isSharing => ${fileInfo.isSharing} pos -> $adapterPosition"
                )
                shareIcon.visibility = View.VISIBLE
            } else {
                shareIcon.visibility = View.GONE
            }
            playIcon.setOnClickListener { onPlayClicked(clickListener, fileInfo, it) }
            shareIcon.setOnClickListener { onShareClicked(clickListener, fileInfo, it) }
        }

        private fun ImageView.loadThumbnail(filePath: String) {
            FirestoreLogger.logDebug(
                "HomeOffersAdapter",
                " FileInfo Path => $filePath"
            )
            // Loads with the row's context and falls back to the launcher icon when the path fails
            // to load.
            Glide.with(this@FileInfoViewHolder.itemView.context)
                .load(filePath).error(R.mipmap.ic_launcher).into(this)
        }

        private fun openFullScreen(
            mContext: VideoLibraryNewFullDetailActivityKT,
            fileInfoList: ArrayList<FileInfo>,
            holder: FileInfoViewHolder,
            moduleId: String,
            view: View
        ) {
            // Any exception while building or starting the intent is logged and swallowed, so the
            // tap then does nothing visible.
            try {
                val intent = Intent(mContext, ImageFullScreenActivityTest::class.java)
                val imageList = ArrayList<FileInfo>()

                var imagePosition = 0
                // Keeps only "image" items and turns the tapped row's position into an index in
                // that filtered list, counting the images before it. For [video, image, image]
                // with a tap on index 2, imageList holds one item at that point, so position 1 is
                // sent.
                for ((index, list) in fileInfoList.withIndex()) {
                    if (index == holder.layoutPosition) {
                        imagePosition = imageList.size
                    }
                    if (list.type == "image") {
                        imageList.add(list)
                    }
                }

                intent.putExtra(
                    "object",
                    imageList
                )
                intent.putExtra(
                    "position",
                    imagePosition
                )
                intent.putExtra("moduleId", moduleId)
                intent.putExtra("show_file_name", true)
                mContext.startActivity(intent)
                ActivityNavigator.applyTransition(mContext)
            } catch (e: Exception) {
                FirestoreLogger.logException("HomeOffersAdapter", e)
            }
        }

        private fun onPlayClicked(
            clickListener: (FileInfo, String, String) -> Unit,
            fileInfo: FileInfo,
            view: View
        ) {
            // Sends the item to the adapter's callback with the "Play" label and its type, in the
            // same shape that onShareClicked uses with "Share".
            clickListener(fileInfo, "Play", fileInfo.type)

        }

        private fun onShareClicked(
            clickListener: (FileInfo, String, String) -> Unit,
            fileInfo: FileInfo,
            view: View
        ) {
            clickListener(
                fileInfo,
                "Share",
                fileInfo.type
            )
        }
    }
}
