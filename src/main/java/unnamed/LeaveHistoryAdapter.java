/*
 * Builds each leave history row in code from a vertical LinearLayout of five TextViews, created
 * once per holder and refilled on each bind. The adapter reads the caller's list directly, so
 * changes to it show once the caller notifies the adapter; a null list counts as zero rows. One
 * click handler per bind serves both the row and its cancel text.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Rows of the leave history: type and duration, date, status and comment, with a CANCEL action
 * (id action_cancel). Clicks on the row or on the action go to the listener with the view.
 */
public class LeaveHistoryAdapter extends RecyclerView.Adapter<LeaveHistoryAdapter.LeaveHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    /**
     * Not copied: the adapter shares this list with the caller.
     */
    private final List<LeaveRecord> leaveList;
    private OnItemClickListener onItemClickListener;

    public LeaveHistoryAdapter(Context context, List<LeaveRecord> leaveList) {
        this.context = context;
        this.leaveList = leaveList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public LeaveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // The padding values are raw pixels, not dp, so rows look tighter on denser screens.
        row.setPadding(32, 24, 32, 24);
        return new LeaveHolder(row);
    }

    @Override
    public void onBindViewHolder(final LeaveHolder holder, int position) {
        LeaveRecord leave = leaveList.get(position);
        // Example: type "Sick" and duration "2 days" give "Sick (2 days)"; a null part prints as
        // "null".
        holder.titleText.setText(leave.getType() + " (" + leave.getDuration() + ")");
        holder.dateText.setText(leave.getDate());
        holder.statusText.setText(leave.getStatus());
        holder.commentText.setText(leave.getComment());
        // One handler serves both views; it passes on the clicked view, so the listener can tell
        // the cancel text from the row by comparing the view's id with R.id.action_cancel.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The position is read at click time, so it follows rows that moved since the
                    // bind.
                    onItemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        };
        holder.itemView.setOnClickListener(clickListener);
        holder.cancelText.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return leaveList == null ? 0 : leaveList.size();
    }

    public static class LeaveHolder extends RecyclerView.ViewHolder {
        final TextView titleText, dateText, statusText, commentText, cancelText;

        LeaveHolder(LinearLayout row) {
            super(row);
            Context context = row.getContext();
            titleText = add(row, new TextView(context));
            dateText = add(row, new TextView(context));
            statusText = add(row, new TextView(context));
            commentText = add(row, new TextView(context));
            cancelText = add(row, new TextView(context));
            // The id lets a click listener tell this view apart from the row, since the row itself
            // has no id set here.
            cancelText.setId(R.id.action_cancel);
            cancelText.setText("CANCEL");
        }

        /**
         * Returns the view it added, so each final field is set in one line; the order of the
         * calls is the top-to-bottom order of the row.
         */
        private static TextView add(LinearLayout row, TextView textView) {
            row.addView(textView);
            return textView;
        }
    }
}
