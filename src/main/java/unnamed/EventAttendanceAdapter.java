/*
 * Shows each Event as a row with its title and a present/invited count, e.g. 12 present of 20
 * invited reads "12/20". Each holder handles taps on its own row and passes them to the adapter's
 * one listener, which is read at tap time, so a listener set after the rows exist still gets taps.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.Event;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

import java.util.ArrayList;

/**
 * The attendance events: title and present/invited counts per row; a tap on a row reports the
 * row view (id holder_row_item) with its position.
 */
public class EventAttendanceAdapter extends RecyclerView.Adapter<EventAttendanceAdapter.ViewHolder>
        implements FlexibleDividerDecoration.VisibilityProvider {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final LayoutInflater inflater;
    private final ArrayList<Event> events;
    /**
     * Null until set; until then, taps are dropped.
     */
    private OnItemClickListener clickListener;

    public EventAttendanceAdapter(Context context, ArrayList<Event> events) {
        this.inflater = LayoutInflater.from(context);
        this.events = events;
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        // A divider is drawn under every row.
        return false;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound; onBindViewHolder relies on this
        // and reads the list without a null check.
        return events == null ? 0 : events.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_recycler_event_attendance, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Event event = events.get(position);
        holder.title.setText(event.getTitle());
        holder.count.setText(event.getTotalPresent() + "/" + event.getTotalInvited());
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AppCompatTextView title;

        public AppCompatTextView count;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.item_recycler_event_attendance_title_tv);
            count = view.findViewById(R.id.item_recycler_event_attendance_going_tv);
            // Every row root gets the same id, so the listener can tell a row tap by the view's
            // id.
            view.setId(R.id.holder_row_item);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // The position is read at tap time, so it follows inserts and removals made since
                // binding; it can be RecyclerView.NO_POSITION while the row is being removed.
                clickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
