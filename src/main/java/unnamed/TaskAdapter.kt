/*
 * Shows one row per UserDashboardCount, each with a title, a total and a horizontal stacked bar
 * built from the item's three counts. onBindViewHolder hands each item to TaskViewHolder.bind,
 * which clears the bar container and calls drawBars. drawBars turns the counts into proportional
 * weights and adds one segment per positive count, built by createBarSegment.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.ui.kotlin.activity.userdashboard.UserDashboardActivityKT

class TaskAdapter(
    taskList: UserDashboardActivityKT,
    private val tasks: List<UserDashboardCount>
) : RecyclerView.Adapter<TaskAdapter.TaskViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_item_task, parent, false)
        return TaskViewHolder(view)
    }


    override fun getItemCount(): Int = tasks.size

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        holder.bind(tasks[position])
    }


    /**
     * Looks up the row's title, count and bar container views once per inflated row, so bind only
     * has to set their content.
     */
    class TaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameView: AppCompatTextView = itemView.findViewById(R.id.view_mark_count)

        private val countView: AppCompatTextView = itemView.findViewById(R.id.tasks_count_text)

        private val barLayout: LinearLayout = itemView.findViewById(R.id.bar_layout)
        fun bind(task: UserDashboardCount) {
            nameView.text = task.title
            countView.text = task.total.toString()

            val dashboardValue = task.value

            AppUtils.preparTextView(nameView)
            AppUtils.preparTextView(countView)
            // The container is reused with the recycled row, so segments from a previous item must
            // be removed before new ones are added.
            barLayout.removeAllViews()

            // Every component of value must be non-null, or this throws NullPointerException.
            // first, second and third become the first, second and third segments of the bar.
            val green = dashboardValue!!.third!!
            val yellow = dashboardValue.first!!
            val red = dashboardValue.second!!
            drawBars(yellow, red, green)
        }

        private fun drawBars(yellow: Int, red: Int, green: Int) {

            val total = yellow + red + green
            // True only when exactly one count is positive. The segment then gets wider margins.
            val hasSingleValue = hasSingleValue(yellow, red, green)


            // Each weight is that count's share of the total. For example, counts 2, 1, 1 give
            // 0.5, 0.25, 0.25. A zero total gives every weight 0 and avoids dividing by zero.
            val yellowWeight = if (total > 0) yellow.toFloat() / total else 0f
            val redWeight = if (total > 0) red.toFloat() / total else 0f
            val greenWeight = if (total > 0) green.toFloat() / total else 0f

            barLayout.removeAllViews()


            // A segment is added only for a positive count, so a zero count leaves no empty slot
            // in the bar.
            if (yellow > 0) {
                val yellowBar = createBarSegment(
                    weight = yellowWeight,
                    segmentValue = yellow,
                    backgroundRes = R.drawable.bg_grad_green_vertical,
                    hasSingleValue = hasSingleValue
                )
                barLayout.addView(yellowBar)
            }
            if (red > 0) {
                val redBar = createBarSegment(
                    weight = redWeight,
                    segmentValue = red,
                    backgroundRes = R.drawable.bg_grad_red_vertical,
                    hasSingleValue = hasSingleValue
                )
                barLayout.addView(redBar)
            }
            if (green > 0) {
                val greenBar = createBarSegment(
                    weight = greenWeight,
                    segmentValue = green,
                    backgroundRes = R.drawable.bg_grad_yellow_horizontal,
                    hasSingleValue = hasSingleValue
                )
                barLayout.addView(greenBar)
            }
        }

        /**
         * Builds one coloured, centred segment that shows its count as white text.
         */
        private fun createBarSegment(
            weight: Float,
            segmentValue: Int,
            backgroundRes: Int,
            hasSingleValue: Boolean
        ): LinearLayout {
            val context = itemView.context
            val barLayout = LinearLayout(context)
            // A width of 0 plus a weight lets the parent LinearLayout share its width among
            // segments in proportion to their weights. The height is a fixed 100 pixels.
            val layoutParams = LinearLayout.LayoutParams(0, 100, weight)
            layoutParams.weight = weight

            // Margins are in pixels: 10 on each side for a lone segment, 5 when segments sit next
            // to each other.
            if (hasSingleValue) {
                layoutParams.setMarginStart(10)
                layoutParams.setMarginEnd(10)
            } else {
                layoutParams.setMarginStart(5)
                layoutParams.setMarginEnd(5)
            }
            barLayout.setLayoutParams(layoutParams)
            barLayout.background = ContextCompat.getDrawable(context, backgroundRes);

            barLayout.gravity = Gravity.CENTER;

            val textView = TextView(context)
            val textLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            textLayoutParams.gravity = Gravity.CENTER;

            textView.setLayoutParams(textLayoutParams);
            textView.setText(segmentValue.toString());
            textView.setTextColor(android.graphics.Color.WHITE);
            // The float overload of setTextSize takes scaled pixels, so this is 14sp.
            textView.setTextSize(14f);
            AppUtils.styleTextView(textView);
            barLayout.addView(textView);


            return barLayout;
        }

        /**
         * Counts the strictly positive values among the three. For example, (0, 4, 0) gives true,
         * while (1, 4, 0) and (0, 0, 0) give false.
         */
        private fun hasSingleValue(yellow: Int, red: Int, green: Int): Boolean {
            val values = listOf(yellow, red, green)
            val nonZeroValuesCount = values.count { it > 0 }
            return nonZeroValuesCount == 1
        }
    }

}
