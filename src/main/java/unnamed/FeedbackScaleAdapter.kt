/*
 * Shows numeric feedback scale values in a RecyclerView and tracks one selected value. Each bound
 * item compares its number with selectedValue to pick highlighted or plain colors; tapping a label
 * records that number, rebinds all items, then reports it through onItemSelected. setSelectedValue
 * changes the selection from outside without invoking the callback.
 */
package unnamed

import androidx.core.content.ContextCompat
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

internal class FeedbackScaleAdapter(
    val mContext: Context,
    val feedbackScaleNumbers: List<Int>,
    private var selectedValue: Int,
    val onItemSelected: (Int) -> Unit,
) : RecyclerView.Adapter<FeedbackScaleAdapter.ScaleViewHolder>() {

    inner class ScaleViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        var card: CardView = itemView.findViewById(R.id.cvFeedbackScale)
        val label: TextView = itemView.findViewById(R.id.tvFeedbackScale)
    }

    /**
     * The position argument is the item's number from onBindViewHolder, not its adapter index;
     * tapping the number already selected does nothing.
     */
    private fun onItemClick(position: Int, view: View) {
        if (selectedValue != position) {
            selectedValue = position
            notifyDataSetChanged()
            onItemSelected(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScaleViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_feedback_scale, parent, false)
        return ScaleViewHolder(view)
    }

    override fun getItemCount() = feedbackScaleNumbers.size

    fun setSelectedValue(value: Int?) {
        // A null value is rejected by the non-null assertion, which throws.
        selectedValue = value!!
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ScaleViewHolder, position: Int) {
        val intValue = feedbackScaleNumbers[position]
        holder.label.text = intValue.toString()

        // Selection is matched by value: with numbers 1 to 5 and selectedValue 3, only the item
        // showing 3 is highlighted.
        val selected = intValue == selectedValue
        holder.card.setCardBackgroundColor(
            if (selected) ContextCompat.getColor(mContext, R.color.redTheme) else ContextCompat.getColor(mContext, android.R.color.transparent),
        )
        holder.label.setTextColor(
            if (selected) ContextCompat.getColor(mContext, R.color.white) else ContextCompat.getColor(mContext, R.color.redTheme),
        )

        holder.label.setOnClickListener { onItemClick(intValue, it) }
    }
}
