/*
 * Binds recommended courses into cards inflated from layout_past_live_card. Each card has an
 * optional expiry header, a title and an action button, and unless the source is "continue" it
 * also shows a participant summary of up to two avatars and a count badge. CourseViewHolder looks
 * up the card views once. onBindViewHolder fills them from items[position] and picks the button
 * label by source. Tapping the button goes through openCourseDetails to CourseDetailsActivity, and
 * bind errors are logged instead of thrown.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.beans.LanguagesKeySet
import com.application.ui.kotlin.activity.custom_course.ui.activities.CourseDetailsActivity
import de.hdodenhof.circleimageview.CircleImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class CourseListAdapter(
    private val context: Context,
    private val items: List<RecommendedCourse>,
    private val source: String
) : RecyclerView.Adapter<CourseListAdapter.CourseViewHolder>() {

    /**
     * The class's simple name, passed as the tag when bind failures are logged.
     */
    private var tag = CourseListAdapter::class.java.simpleName

    /**
     * Finds each card view once when the holder is created, so every later bind reuses the same
     * references.
     */
    class CourseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: AppCompatTextView = itemView.findViewById(R.id.tv_date_header)
        val nameView: AppCompatTextView = itemView.findViewById(R.id.tv_course_name)
        val dateView: AppCompatTextView = itemView.findViewById(R.id.tv_last_modified)
        val badgeView: AppCompatTextView = itemView.findViewById(R.id.tv_employee_count)
        val actionButton: AppCompatTextView = itemView.findViewById(R.id.tv_action_button)
        val statusView: AppCompatTextView = itemView.findViewById(R.id.tv_participants_status)
        val avatarFirst: CircleImageView = itemView.findViewById(R.id.valueFirst)
        val avatarSecond: CircleImageView = itemView.findViewById(R.id.valueSecond)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        return CourseViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_past_live_card, parent, false)
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {

        // Any exception while binding a row is logged under tag rather than crashing the list;
        // fields set before the failure keep what they were given.
        try {

            val item = items[position]
            // Starts at the attempt total and loses one for each avatar shown, so the badge counts
            // people beyond the visible faces.
            var participantsCount = item.totalEmployeesAttempted

            if (item.contentExpiry != null) {
                holder.titleView.visibility = View.VISIBLE
                holder.titleView.text = AppUtils.formatDate(item.contentExpiry)
            } else {
                holder.titleView.text = ""
            }

            // With no expiry the header text was just cleared, so this hides the empty header row.
            if (holder.titleView.text == "") {
                holder.titleView.visibility = View.GONE
            }

            // Bind data
            holder.nameView.text = item.title

            // Set visibility and data
            if (source.equals("continue", ignoreCase = true)) {
                // The "continue" source, matched ignoring case, only gets the resume label; the
                // participant views are not touched on this path.
                holder.actionButton.text = LanguagesKeySet.getInstance().getApp_resume_course(
                    ContextCompat.getString(
                        context,
                        R.string.app_resume_course
                    )
                )
            } else {

                holder.actionButton.text = LanguagesKeySet.getInstance().getApp_start_course(
                    ContextCompat.getString(
                        context,
                        R.string.app_start_course
                    )
                )

                // Nobody attempted: show the no-employees status and hide both avatars and the
                // badge.
                if (item.totalEmployeesAttempted == 0) {

                    holder.statusView.setText(R.string.status_no_employees)
                    holder.avatarFirst.visibility = View.GONE
                    holder.avatarSecond.visibility = View.GONE
                    holder.badgeView.visibility = View.GONE

                } else {

                    holder.badgeView.visibility = View.VISIBLE

                    // Both avatars start hidden, and each is shown only when its image URL is
                    // non-null and non-empty.
                    holder.avatarFirst.visibility = View.GONE
                    holder.avatarSecond.visibility = View.GONE

                    if (!item.profileImages.isEmpty()) {

                        // Any other error while loading hides both avatars.
                        try {

                            if (item.profileImages[0] != null && item.profileImages[0] != "") {
                                holder.avatarFirst.visibility = View.VISIBLE
                                // Loaded with disk caching turned off and the default profile
                                // drawable as placeholder.
                                Glide.with(context).load(item.profileImages[0])
                                    .placeholder(R.drawable.default_profile_image).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                                    .into(holder.avatarFirst)
                                participantsCount--
                            }

                            // The size check guards index 1 when the list holds a single image.
                            if (item.profileImages.size > 1 && item.profileImages[1] != null && item.profileImages[1] != "") {
                                holder.avatarSecond.visibility = View.VISIBLE
                                Glide.with(context)
                                    .load(item.profileImages[1])
                                    .placeholder(R.drawable.default_profile_image)
                                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                                    .into(holder.avatarSecond)

                                participantsCount--
                            }

                        } catch (e: Exception) {
                            holder.avatarFirst.visibility = View.GONE
                            holder.avatarSecond.visibility = View.GONE
                        }
                    }

                    // Example: 150 attempted with two avatars leaves 148, shown as 99+. 3
                    // attempted with one avatar leaves 2, shown as 2+. 1 attempted with one avatar
                    // leaves 0, so the badge is hidden.
                    if (participantsCount < 1) {
                        holder.badgeView.visibility = View.GONE
                    } else {
                        holder.badgeView.visibility = View.VISIBLE
                        if (participantsCount < 100) {
                            holder.badgeView.text = "$participantsCount+"
                        } else {
                            holder.badgeView.text = "99+"
                        }
                    }

                    // The singular string is used only when exactly one person remains after the
                    // avatar subtraction; 0 and every count above 1 get the plural string.
                    if (participantsCount == 1) {
                        holder.statusView.setText(R.string.status_employee)
                    } else {
                        holder.statusView.setText(R.string.status_employees)
                    }

                }

            }

            // Click listener for action button
            holder.actionButton.setOnClickListener {
                // The lambda captures this row's item, and a new listener is set on every bind, so
                // a recycled holder opens the course it currently shows.
                openCourseDetails(item)
            }

            // Only the date, name and button views are styled here; the header, badge and status
            // views are left as inflated.
            AppUtils.applyTextStyle(holder.dateView)
            AppUtils.applyTextStyle(holder.nameView)
            AppUtils.applyTextStyle(holder.actionButton)

        } catch (e: Exception) {
            FirestoreLogger.logException(tag, e)
        }

    }

    /**
     * Opens CourseDetailsActivity for the item as a training course. broadcastId and moduleId are
     * sent as strings, and the notification, notification-center and onboarding flags are all
     * false.
     */
    private fun openCourseDetails(item: RecommendedCourse) {
        val intent = Intent(context, CourseDetailsActivity::class.java)
        intent.putExtra("category", "training")
        intent.putExtra("id", item.broadcastId.toString())
        intent.putExtra("moduleId", item.moduleId.toString())
        intent.putExtra("isFromNotification", false)
        intent.putExtra("from_notification_center", false)
        intent.putExtra("is_from_onboarding", false)
        context.startActivity(intent)
    }
}
