/*
 * Shows one centred TextView per string in dayNames, built in code with no layout file. The list
 * is kept by reference, not copied.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The weekday labels (SUN ... SAT) above the attendance calendar.
 */
public class WeekdayAdapter extends RecyclerView.Adapter<WeekdayAdapter.LabelHolder> {

    private final Context context;
    private final List<String> dayNames;

    public WeekdayAdapter(Context context, List<String> dayNames) {
        this.context = context;
        this.dayNames = dayNames;
    }

    @Override
    public LabelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each label is a bare TextView, so the holder's view is the label itself.
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        return new LabelHolder(textView);
    }

    @Override
    public void onBindViewHolder(LabelHolder holder, int position) {
        holder.label.setText(dayNames.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of failing.
        return dayNames == null ? 0 : dayNames.size();
    }

    public static class LabelHolder extends RecyclerView.ViewHolder {
        final TextView label;

        LabelHolder(TextView itemView) {
            super(itemView);
            label = itemView;
        }
    }
}
