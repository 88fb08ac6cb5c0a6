/*
 * Fills a list of discussion rows from ForumPost items, one row per item, with title, author,
 * relative post time, reply count and an optional profile picture. Tapping a row passes the post's
 * module, broadcast, file type and category to the notification center's openNotification, so the
 * discussion opens the way a notification would. Failures while binding or opening are logged
 * through FirestoreLogger and not thrown.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.application.R
import com.application.ui.activity.BaseActivity2
import com.application.ui.fragment.noification.NewNotificationCenterFragmentOnline
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Rows of the home screen's recent discussions: title, author, when it was posted and how many
 * replies it has; a tap opens the discussion as a notification of its module would.
 */
class ForumPostAdapter(
    private val context: Context?,
    private val items: List<ForumPost?>
) : RecyclerView.Adapter<ForumPostAdapter.ForumPostViewHolder>() {
    /**
     * Used as the log tag for every exception this adapter catches.
     */
    private val tag: String = ForumPostAdapter::class.java.simpleName

    class ForumPostViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: AppCompatTextView = itemView.findViewById(R.id.title_text)
        val authorView: AppCompatTextView = itemView.findViewById(R.id.author_name)
        val dateView: AppCompatTextView = itemView.findViewById(R.id.date_text)
        val replyCountView: AppCompatTextView = itemView.findViewById(R.id.comment_count)
        val profileImage: CircleImageView = itemView.findViewById(R.id.profile_image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForumPostViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.discussion_item, parent, false)
        return ForumPostViewHolder(view)
    }

    override fun onBindViewHolder(holder: ForumPostViewHolder, position: Int) {
        // A null entry is still counted by getItemCount, but its row is not filled.
        val post = items[position] ?: return
        try {
            holder.titleView.text = post.title
            holder.authorView.text = post.by
            holder.dateView.text = AppUtils.getTimeAgo(post.unixTimestamp.toLong())
            holder.replyCountView.text = post.replyCount.toString()
            // Glide is called only when the post has a picture URL.
            if (!post.createdByProfilePicture.isNullOrEmpty()) {
                Glide.with(holder.itemView.context).load(post.createdByProfilePicture).into(holder.profileImage)
            }
            // The listener is set again on each bind, so a recycled row always opens the post it
            // shows now.
            holder.itemView.setOnClickListener { openPost(post) }
        } catch (e: Exception) {
            FirestoreLogger.logException(tag, e)
        }
    }

    override fun getItemCount(): Int = items.size

    private fun openPost(post: ForumPost) {
        try {
            // The module id and broadcast id are passed as strings, and the file-type code and
            // module category are derived from the post before the call.
            NewNotificationCenterFragmentOnline.openNotification(
                context as BaseActivity2?,
                post.moduleID.toString(),
                post.broadcastID.toString(),
                AppUtils.getFileTypeCode(post.type),
                post.title,
                AppUtils.getModuleCategory(post.moduleID),
                false,
                1,
                true
            )
        } catch (e: Exception) {
            FirestoreLogger.logException(tag, e)
        }
    }
}
