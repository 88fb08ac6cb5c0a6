/*
 * Binds a fixed list of NotificationItem2 records into RecyclerView rows and opens a notification
 * when a row's details action is tapped. onCreateViewHolder inflates each row, and ViewHolder
 * looks up its views once. onBindViewHolder passes the position to bindItem, which picks a
 * placeholder and scale type from the item's file type code, loads the link with Glide and fills
 * the text views. The details listener sends the bound item through onItemClick to
 * NewNotificationCenterFragmentOnline.openNotification. Both bindItem and onItemClick catch every
 * exception and only log it through FirestoreLogger.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.application.beans.LanguagesKeySet
import com.application.ui.fragment.noification.NewNotificationCenterFragmentOnline
import de.hdodenhof.circleimageview.CircleImageView
import com.application.utils.ApplicationLoader
import com.bumptech.glide.Glide
import com.application.ui.activity.BaseActivity2
import unnamed.AppUtils.applyTextStyle
import unnamed.AppUtils.findModuleName
import unnamed.AppUtils.getFileTypeCode
import unnamed.AppUtils.getTimeAgo

class AnnouncementAdapter(
    private val context: Context?,
    private val dataList: List<NotificationItem2>
) : RecyclerView.Adapter<AnnouncementAdapter.ViewHolder>() {
    private var TAG = AnnouncementAdapter::class.java.simpleName

    /**
     * Takes the item captured at bind time rather than a position, so a tap opens the notification
     * that the row showed when it was last bound.
     */
    private fun onItemClick(item: NotificationItem2, v: View) {
        try {
            // A context that is not a BaseActivity2 throws a ClassCastException here, which is
            // logged and not rethrown, so the click does nothing.
            NewNotificationCenterFragmentOnline.openNotification(
                context as BaseActivity2?,
                item.moduleID.toString(),
                item.broadcastID.toString(),
                getFileTypeCode(item.type),
                item.title,
                findModuleName(item.moduleID.toString()),
                false,
                1,
                true
            )
        } catch (e: Exception) {
            // Logging is the only reaction to a failure; nothing is shown to the user.
            FirestoreLogger.logException(TAG, e)
        }

    }

    private fun bindItem(holder: ViewHolder, position: Int) {
        try {
            // Indexes dataList directly; getItemCount returns dataList.size, so RecyclerView only
            // passes positions inside the list.
            val item = dataList[position]

            // Codes 0 and 1 keep the layout's scale type, while 2 to 6, 8 and 9 centre the image.
            // Code 7 and unlisted codes load no image and clear the view.
            when (getFileTypeCode(item.type)) {
                0 -> {
                    // layoutScaleType was read when the holder was created, before any bind, so
                    // this restores the layout's own scale type on a recycled row that an earlier
                    // item switched to CENTER.
                    holder.imageView.scaleType = holder.layoutScaleType
                    // context!! throws when the adapter was built with a null context; the catch
                    // at the end logs it, and the rest of the row is not filled.
                    Glide.with(context!!).load(
                        item.link
                    ).placeholder(R.drawable.default_banner).into(holder.imageView)
                }

                1 -> {
                    holder.imageView.scaleType = holder.layoutScaleType
                    Glide.with(context!!).load(
                        item.link
                    ).placeholder(R.drawable.default_banner2).into(holder.imageView)
                }

                2 -> {
                    holder.imageView.scaleType = ImageView.ScaleType.CENTER
                    Glide.with(context!!).load(
                        item.link
                    ).placeholder(R.drawable.vector_images).into(holder.imageView)
                }

                3 -> {
                    holder.imageView.scaleType = ImageView.ScaleType.CENTER
                    Glide.with(context!!).load(
                        item.link
                    ).placeholder(R.drawable.vector_video).into(holder.imageView)
                }

                4 -> {
                    holder.imageView.scaleType = ImageView.ScaleType.CENTER
                    Glide.with(context!!).load(
                        item.link
                    ).placeholder(R.drawable.news_icon).into(holder.imageView)
                }

                5 -> {
                    holder.imageView.scaleType = ImageView.ScaleType.CENTER
                    Glide.with(context!!).load(
                        item.link
                    ).placeholder(R.drawable.vector_live).into(holder.imageView)
                }

                6 -> {
                    holder.imageView.scaleType = ImageView.ScaleType.CENTER
                    Glide.with(context!!).load(
                        item.link
                    ).placeholder(R.drawable.vector_videocam).into(holder.imageView)
                }

                8 -> {
                    holder.imageView.scaleType = ImageView.ScaleType.CENTER
                    Glide.with(context!!).load(
                        item.link
                    ).placeholder(R.drawable.vector_multiple).into(holder.imageView)
                }

                9 -> {
                    holder.imageView.scaleType = ImageView.ScaleType.CENTER
                    Glide.with(context!!).load(
                        item.link
                    ).placeholder(R.drawable.vector_video).into(holder.imageView)
                }

                else -> {
                    // Clearing cancels any Glide request still running for this recycled view, so
                    // an image requested for the row's previous item cannot appear on it later.
                    Glide.with(context!!).clear(holder.imageView)
                }
            }

            // The label comes from LanguagesKeySet, which is passed the app's own app_view_details
            // string resource.
            holder.actionView.text =
                LanguagesKeySet.getInstance().getApp_view_details(ApplicationLoader.getInstance().resources.getString(R.string.app_view_details))

            // Each bind sets a new listener that replaces the old one, so a tap always uses the
            // item bound most recently.
            holder.actionView.setOnClickListener { v -> onItemClick(item, v) }
            // The title view shows the relative age of unixTimestamp through getTimeAgo, and the
            // item's title goes into the subtitle view.
            holder.titleView.text = getTimeAgo(item.unixTimestamp.toLong())

            holder.subtitleView.text = item.title


            // Styling is applied on every bind, including to statusView, whose text this method
            // never sets.
            applyTextStyle(holder.titleView)
            applyTextStyle(holder.subtitleView)
            applyTextStyle(holder.statusView)
            applyTextStyle(holder.actionView)
        } catch (e: Exception) {
            // A failure here, such as a null context, can leave a recycled row partly showing what
            // its previous item set; it is only logged at debug level.
            FirestoreLogger.logDebug(TAG, e.toString())
        }

    }

    // Inflate the layout for each item
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Inflated with attachToRoot false: the parent supplies layout params, and RecyclerView
        // attaches the view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.app_notification_item_layout, parent, false)
        return ViewHolder(view!!)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        bindItem(holder, position)
    }

    // ViewHolder class
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.notification_title)
        val subtitleView: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.notification_sub_title)
        val actionView: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.view_details)
        val statusView: AppCompatTextView = itemView.findViewById(R.id.state_view)
        val dateView: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.notification_date)
        var imageView: ImageView = itemView.findViewById<ImageView>(R.id.image_view)
        /**
         * Read here, before any bind changes imageView, so it keeps the scale type declared in the
         * layout.
         */
        val layoutScaleType: ImageView.ScaleType = imageView.scaleType
        val extraView: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.extra_view)
        val avatarView: CircleImageView = itemView.findViewById<CircleImageView>(R.id.preview_image)
    }
}
