/*
 * Shows a list of Broadcast records as course cards in a RecyclerView and opens course details
 * when a card's action button is tapped. onCreateViewHolder inflates the card and ViewHolder
 * caches its text views, and onBindViewHolder passes each row to bind, which fills the texts and
 * attaches a click listener. The listener calls openCourse, which queries BroadcastContract2's
 * content provider for a stored record with the same module and broadcast IDs. It then either
 * passes the first match to redirectToCourse or starts an intent built from the broadcast itself.
 * The context passed in supplies resources, the content resolver and activity starts.
 */
package unnamed

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.application.beans.LanguagesKeySet
import com.application.beans.Universal
import com.application.ui.kotlin.activity.custom_course.data.model.Broadcast
import com.application.ui.kotlin.activity.custom_course.ui.activities.CourseDetailsActivity

class BroadcastAdapter2(
    private val context: Context,
    val dataList: List<Broadcast>,
    val source: String
) : RecyclerView.Adapter<BroadcastAdapter2.ViewHolder>() {


    private var tag = BroadcastAdapter2::class.java.simpleName
    /**
     * Fills one card from dataList[position]. Any exception thrown while binding is logged under
     * tag instead of propagating, which can leave the card partly filled.
     */
    fun bind(holder: BroadcastAdapter2.ViewHolder, position: Int) {

        try {

            val model: Broadcast = dataList[position]

            holder.titleView.text = model.title
            // The date view shows the count of employees who attempted the broadcast, not a date.
            holder.dateView.text = model.totalEmployeeAttempted.toString()

            AppUtils.prepareTimeView(holder.timeView)

            // A null or empty expiry hides the category view, and any other value shows the
            // formatted expiry. Both branches set visibility, so a recycled card never keeps a
            // previous row's visibility.
            if (model.contentExpiry != null && model.contentExpiry.length != 0) {
                holder.categoryView.visibility =
                    View.VISIBLE // visible status if data found
                holder.categoryView.text = AppUtils.toDisplayText(AppUtils.formatExpiryDate(model.contentExpiry))
            } else {
                holder.categoryView.visibility =
                    View.GONE // gone status if data not found
            }

            holder.actionView.text =
                LanguagesKeySet.getInstance().getApp_resume_course(
                    ContextCompat.getString(
                        context,
                        R.string.app_resume_course
                    )
                )


            // The listener captures this row's model and position, so a recycled holder gets a
            // fresh listener on every bind.
            holder.actionView.setOnClickListener { view ->
                openCourse(model, position, view)
            }

            AppUtils.prepareTextView(holder.durationView)
            AppUtils.prepareTextView(holder.titleView)
            AppUtils.prepareTextView(holder.actionView)

        } catch (ex: Exception) {
            FirestoreLogger.logException(tag, ex)
        }
    }

    /**
     * Looks up each view once per inflated card, so bind does not repeat the findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val categoryView: AppCompatTextView
        val titleView: AppCompatTextView
        val durationView: AppCompatTextView
        val dateView: AppCompatTextView
        val actionView: AppCompatTextView
        val timeView: AppCompatTextView


        init {
            categoryView = itemView.findViewById(R.id.txtCategory)
            titleView = itemView.findViewById(R.id.txtCourseTitle)
            durationView = itemView.findViewById(R.id.txtCategoryDuration)
            dateView = itemView.findViewById(R.id.txtDate)
            actionView = itemView.findViewById(R.id.actionBtn)
            timeView = itemView.findViewById(R.id.txtTime)

        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself.
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.back_card, parent, false);
        return ViewHolder(
            view
        )
    }

    override fun getItemCount(): Int = dataList.size


    /**
     * Looks the broadcast up in the local database and opens the course details of the
     * stored record, or of the broadcast itself when no record is stored.
     *
     * @param broadcast - The Broadcast object to open.
     */

    private fun openCourse(broadcast: Broadcast, position: Int, view: View) {
        // This intent uses the broadcast's own IDs and is started when the database lookup finds
        // no stored record.
        val i = Intent(
            context,
            CourseDetailsActivity::class.java
        )
        i.putExtra("category", "training")
        i.putExtra("id", broadcast.broadcastID.toString())
        i.putExtra("moduleId", broadcast.moduleID.toString())
        i.putExtra("isFromNotification", false)
        i.putExtra("from_notification_center", false)
        i.putExtra("is_from_onboarding", false)

        FirestoreLogger.logDebug(tag,"Opening Content : ${broadcast.moduleID}::${broadcast.broadcastID}")

        // Both columns must match. For moduleID 5 and broadcastID 12, the args are "5" and "12".
        val mSelectionClause = "_moduleid=? AND _broadcastid=?"                      // clause
        val mSelectionArgs = arrayOf(broadcast.moduleID.toString(), broadcast.broadcastID.toString())    // args

        val c = context.contentResolver.query(
            BroadcastContract2.CONTENT_URI,
            null,
            mSelectionClause,
            mSelectionArgs,
            null
        )!!


        // Stays false unless a stored record was passed to redirectToCourse, so the fallback
        // intent starts only when the lookup found nothing usable.
        var opened = false
        if (c != null) {
            if (c.count > 0) {
                val data = Universal.retrieveFromDatabase(c)

                // Only the first matching record is used. With no match, the broadcast's own
                // intent is started.
                if (data.isNotEmpty()) {
                    val model = data[0]

                    redirectToCourse(position, i, model)
                    opened = true
                }
            }
        }
        // The cursor is closed before any fallback start, whichever branch ran.
        c.close()
        if (!opened) {
            context.startActivity(i)
        }


    }

    /**
     * Builds a new intent from the stored record's broadcastID and moduleID, with the same fixed
     * extras that openCourse uses. A failure to start the activity is logged rather than thrown.
     */
    fun redirectToCourse(position: Int, redirectIntent: Intent, universal: Universal) {
        try {
            val i = Intent(
                context,
                CourseDetailsActivity::class.java
            )
            i.putExtra("category", "training")
            i.putExtra("id", universal.broadcastID.toString())
            i.putExtra("moduleId", universal.moduleID.toString())
            i.putExtra("isFromNotification", false)
            i.putExtra("from_notification_center", false)
            i.putExtra("is_from_onboarding", false)
            context.startActivity(i)


        } catch (ex: java.lang.Exception) {
            FirestoreLogger.logException(tag, ex)
        }
    }


    override fun onBindViewHolder(holder: BroadcastAdapter2.ViewHolder, position: Int) {
        bind(holder, position)
    }


}
