/*
 * Displays award posts in a RecyclerView. onCreateViewHolder inflates item_achievement, and the
 * ViewHolder looks up its four views once. bindItem then fills a title, a Glide-loaded image with
 * a placeholder, a relative time and a translated details label. Tapping the label hands the post
 * to NewNotificationCenterFragmentOnline.openNotification. Items are held as List<Any?> and cast
 * to AwardPost each time they are used, and any failure in binding or opening is logged through
 * FirestoreLogger rather than thrown.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.application.R
import com.application.beans.LanguagesKeySet
import com.application.ui.fragment.noification.NewNotificationCenterFragmentOnline
import com.application.ui.activity.BaseActivity2
import com.application.utils.ApplicationLoader
import com.bumptech.glide.Glide

class AwardAdapter(
    private val context: Context?,
    val items: List<Any?>,
) : RecyclerView.Adapter<AwardAdapter.ViewHolder>() {

    private var tag = AwardAdapter::class.java.simpleName

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        viewHolder: ViewHolder,
        position: Int
    ) {
        bindItem(viewHolder, position)
    }

    private fun bindItem(holder: ViewHolder, position: Int) {
        try {
            // A null or non-AwardPost entry throws here, so the catch logs it and none of the
            // row's views are set by this call.
            val post = items[position] as AwardPost
            holder.titleText.text = post.title
            // If the adapter was built with a null context this throws, and the remaining fields
            // of the row are skipped.
            Glide.with(context!!)
                .load(post.link)
                .placeholder(R.drawable.ic_news_placeholder)
                .into(holder.imageView)
            holder.dateText.text = AppUtils.getTimeAgo(
                post.unixTimestamp.toLong()
            )
            // The label comes from LanguagesKeySet, with the bundled app_view_details string
            // passed in as the argument.
            holder.detailsButton.text =
                LanguagesKeySet.getInstance().getApp_view_details(
                    ApplicationLoader.getInstance().resources.getString(
                        com.application.R.string.app_view_details
                    )
                )

            // The lambda captures the position at bind time, so it opens whatever item sits at
            // that index when clicked.
            holder.detailsButton.setOnClickListener { openItem(position) }

            AppUtils.applyFontStyle(holder.titleText)
            AppUtils.applyFontStyle(holder.detailsButton)
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(tag, e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_achievement, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dateText: AppCompatTextView = itemView.findViewById(R.id.dateText)
        val titleText: AppCompatTextView = itemView.findViewById(R.id.titleText)
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val detailsButton: AppCompatTextView = itemView.findViewById(R.id.detailsButton)
    }

    /**
     * The context must be a BaseActivity2 (or null) for the cast below, otherwise a
     * ClassCastException is logged and nothing opens.
     */
    private fun openItem(i: Int) {
        try {
            val post = items[i] as AwardPost
            NewNotificationCenterFragmentOnline.openNotification(
                context as BaseActivity2?,
                post.moduleID.toString(),
                post.broadcastID.toString(),
                AppUtils.getFileTypeCode(post.type),
                post.title,
                AppUtils.getModuleName(post.moduleID),
                false,
                1,
                true
            )
        } catch (e: Exception) {
            FirestoreLogger.logException(tag, e)
        }
    }
}
