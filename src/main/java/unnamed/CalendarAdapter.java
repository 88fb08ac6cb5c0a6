/*
 * Shows a list of CalendarDay cells as plain centred TextViews built in code, one per day, with no
 * layout file. Each bind sets the number, its weight and its colour from the CalendarDay, and
 * statusColor picks the colour from the day's status or from whether it is a weekend. A tap is
 * forwarded with the holder's current adapter position, so the caller looks the day up in the same
 * list it passed in.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Day cells of the attendance calendar (a 7-column grid): the day number, coloured by the day's
 * status; padding days of the months around are grey, today is bold. A tap goes to the listener.
 */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.DayHolder> {

    public interface OnDayClickListener {
        void onDayClick(View view, int position);
    }

    private final Context context;
    private List<CalendarDay> days;
    private OnDayClickListener onDayClickListener;

    public CalendarAdapter(Context context, List<CalendarDay> days) {
        this.context = context;
        this.days = days;
    }

    /**
     * Only the reference is swapped; the grid shows the new days once the caller notifies the
     * adapter of the change.
     */
    public void updateDays(List<CalendarDay> days) {
        this.days = days;
    }

    public void setOnDayClickListener(OnDayClickListener onDayClickListener) {
        this.onDayClickListener = onDayClickListener;
    }

    @Override
    public DayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        // Padding is in pixels: 24 above and below the number and none at the sides.
        textView.setPadding(0, 24, 0, 24);
        return new DayHolder(textView);
    }

    @Override
    public void onBindViewHolder(final DayHolder holder, int position) {
        CalendarDay day = days.get(position);
        holder.dayText.setText(day.getDayNumber());
        // Weight and colour are set on every bind because holders are recycled, so a cell reused
        // from today or from a padding day would otherwise keep that look.
        holder.dayText.setTypeface(null, day.isToday() ? Typeface.BOLD : Typeface.NORMAL);
        holder.dayText.setTextColor(day.isCurrentMonth() ? statusColor(day) : Color.LTGRAY);
        holder.dayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDayClickListener != null) {
                    // getAdapterPosition gives the row's position at tap time rather than at bind
                    // time, and it is RecyclerView.NO_POSITION (-1) if the row has just been
                    // removed.
                    onDayClickListener.onDayClick(view, holder.getAdapterPosition());
                }
            }
        });
    }

    private static int statusColor(CalendarDay day) {
        // The status is lowercased before the switch, so "Present" and "PRESENT" hit the same
        // case; a null status becomes "" and falls through to the default.
        String status = day.getStatus() == null ? "" : day.getStatus().toLowerCase();
        switch (status) {
            case "present":
                return Color.rgb(0x2e, 0x7d, 0x32);
            case "absent":
                return Color.rgb(0xc6, 0x28, 0x28);
            case "leave":
                return Color.rgb(0x15, 0x65, 0xc0);
            case "irregular":
                return Color.rgb(0xef, 0x6c, 0x00);
            case "holiday":
                return Color.rgb(0x6a, 0x1b, 0x9a);
            default:
                // With no known status, a weekend day is grey and any other day black.
                return day.isWeekend() ? Color.GRAY : Color.BLACK;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty grid.
        return days == null ? 0 : days.size();
    }

    public static class DayHolder extends RecyclerView.ViewHolder {
        final TextView dayText;

        DayHolder(TextView itemView) {
            super(itemView);
            dayText = itemView;
        }
    }
}
