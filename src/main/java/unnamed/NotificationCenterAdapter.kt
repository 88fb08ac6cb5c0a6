/*
 * Shows notifications in a RecyclerView, one row per entry in dataList. onCreateViewHolder
 * inflates a row, and NotificationViewHolder caches its three text views. onBindViewHolder hands
 * off to bindItem, which fills the time label, the title and the details label and wires the
 * details click to openDetails. openDetails forwards the item's ids, type code, title and module
 * name to NewNotificationCenterFragmentOnline.openNotification.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.application.beans.LanguagesKeySet
import com.application.ui.fragment.noification.NewNotificationCenterFragmentOnline
import com.application.ui.activity.BaseActivity2
import com.application.utils.ApplicationLoader

class NotificationCenterAdapter(val context: Context?, val dataList: List<NotificationItem>) :
    RecyclerView.Adapter<NotificationCenterAdapter.NotificationViewHolder>() {
    var tag: String = NotificationCenterAdapter::class.java.simpleName

    class NotificationViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val badgeView: AppCompatTextView
        val titleView: AppCompatTextView
        val detailsView: AppCompatTextView

        init {
            badgeView = itemView.findViewById(R.id.time_ago)
            titleView = itemView.findViewById(R.id.title)
            detailsView = itemView.findViewById(R.id.view_details)
        }
    }

    fun openDetails(notificationItem: NotificationItem, view: View?) {
        // context must be a BaseActivity2, or the cast throws. That exception, like any thrown by
        // openNotification, is caught and logged under tag instead of escaping the click.
        try {
            NewNotificationCenterFragmentOnline.openNotification(
                context as BaseActivity2?,
                notificationItem.getItemId().toString(),
                notificationItem.getSubId().toString(),
                AppUtils.getFileTypeCode(notificationItem.getType()),
                notificationItem.getTitle(),
                AppUtils.getModuleName(notificationItem.getItemId()),
                false,
                1,
                true
            )
        } catch (e: Exception) {
            Logger.logException(tag, e)
        }
    }

    fun bindItem(holder: NotificationViewHolder, position: Int) {
        val notificationItem = dataList.get(position)

        // ApplicationLoader.instance and its resources are asserted non-null, so binding throws if
        // either is missing.
        holder.detailsView.text = LanguagesKeySet.getInstance().getApp_view_details(
            ApplicationLoader.instance!!.resources!!.getString(R.string.app_view_details)
        )
        // The listener is set again on every bind, so a recycled row opens the item now at its
        // position, not the one it showed before.
        holder.detailsView.setOnClickListener(View.OnClickListener { view: View? ->
            openDetails(
                notificationItem,
                view
            )
        })

        // The time label is only shown when the date can be formatted
        holder.badgeView.visibility = View.INVISIBLE
        // getDate must hold a numeric string, because parseLong throws otherwise and nothing here
        // catches it. Resetting the label to INVISIBLE first stops a recycled row from keeping an
        // earlier item's time, while the row still reserves its space.
        if (AppUtils.getTimeAgo(java.lang.Long.parseLong(notificationItem.getDate())) != null) {
            holder.badgeView.visibility = View.VISIBLE
            holder.badgeView.text =
                AppUtils.getTimeAgo(java.lang.Long.parseLong(notificationItem.getDate()))
        }
        holder.titleView.text = notificationItem.getTitle()

        AppUtils.capitalizeText(holder.titleView)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_notification_new_linear, parent, false)

        return NotificationViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(
        holder: NotificationViewHolder,
        position: Int
    ) {
        bindItem(holder, position)
    }
}
