/*
 * Shows EventPost items as item_notification rows, loading each image with Glide and filling the
 * text fields from the post. Tapping a row's action label hands the post's module, broadcast, file
 * type, title and category to NewNotificationCenterFragmentOnline.openNotification. Errors during
 * binding or opening are logged and not rethrown.
 */
package unnamed

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.application.beans.LanguagesKeySet
import com.application.ui.fragment.noification.NewNotificationCenterFragmentOnline
import com.application.utils.ApplicationLoader
import com.bumptech.glide.Glide
import com.application.ui.activity.BaseActivity2
import unnamed.AppUtils.getModuleCategory
import unnamed.AppUtils.getTimeAgo
import unnamed.AppUtils.setSelectable as makeSelectable
import unnamed.FirestoreLogger.logException

class NotificationAdapter(
    private val context: Context?,
    private val items: List<EventPost>
) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {
    private var tag: String = NotificationAdapter::class.java.simpleName

    /**
     * The fields do not follow the view names: timeView gets the title, titleView the relative
     * time, subtitleView the start date and dateView the description. context!! throws on a null
     * context, and the catch below logs it, leaving the row unbound.
     */
    fun bindItem(holder: NotificationViewHolder, position: Int) {
        try {
            val item = items[position]
            holder.timeView.text = item.title
            Glide.with(context!!)
                .load(item.link)
                .placeholder(R.drawable.defaultbackground_img)
                .into(holder.imageView)

            // startDate is parsed as HTML, so any markup in it is rendered as styled text.
            holder.subtitleView.text = Html.fromHtml(
                item.startDate
            )
            // unixTimestamp is converted to Long before getTimeAgo turns it into relative text.
            holder.titleView.text = getTimeAgo(item.unixTimestamp.toLong())
            holder.dateView.text = item.description
            // The localized label is used if LanguagesKeySet has one, otherwise the string
            // resource is passed as the fallback.
            holder.actionView.text = LanguagesKeySet.getInstance().getApp_view_details(
                ApplicationLoader.getInstance().resources.getString(R.string.app_view_details)
            )
            holder.actionView.setOnClickListener {
                openNotification(
                    item,
                    it
                )
            }
            makeSelectable(holder.timeView)
            makeSelectable(holder.actionView)
        } catch (e: Exception) {
            logException(tag, e)
        }
    }

    fun openNotification(item: EventPost, view: View) {
        try {
            // The context is cast to BaseActivity2, so an adapter built with another kind of
            // context throws here, and that exception is caught and logged.
            NewNotificationCenterFragmentOnline.openNotification(
                (context as BaseActivity2?),
                item.moduleID.toString(),
                item.broadcastID.toString(),
                AppUtils.getFileTypeCode(item.type),
                item.title,
                getModuleCategory(item.moduleID),
                false,
                1,
                true
            )
        } catch (e: Exception) {
            logException(tag, e)
        }
    }

    class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: AppCompatTextView = itemView.findViewById(R.id.tv_title)
        val subtitleView: AppCompatTextView = itemView.findViewById(R.id.tv_subtitle)
        val timeView: AppCompatTextView = itemView.findViewById(R.id.tv_time)
        val imageView: ImageView = itemView.findViewById(R.id.img_bg)
        val actionView: AppCompatTextView = itemView.findViewById(R.id.view_details)
        val dateView: AppCompatTextView = itemView.findViewById(R.id.tv_describtion)

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_notification, parent, false)
        return NotificationViewHolder(view)
    }


    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
