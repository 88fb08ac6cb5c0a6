/*
 * Feeds a RecyclerView from a list of Event beans and picks one of two row layouts per item.
 * getItemViewType asks getEventViewType, which returns 2 for attendance events and 0 otherwise.
 * onCreateViewHolder inflates the simple layout for 2 and the detailed layout for anything else,
 * and onBindViewHolder chooses the bind method by holder class. updateEvents replaces the contents
 * of the shared events list, and both holder types report taps to the adapter's listeners with the
 * holder's layout position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.Event;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;

public class EventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements BroadcastCallbacks.BroadcastListener {

    /**
     * Tag used for every FirestoreLogger call in this adapter.
     */
    public static final String TAG = "cb0";

    public Context context;

    public LayoutInflater inflater;

    public OnItemClickListener clickListener;

    public OnItemLongClickListener longClickListener;

    public ArrayList<Event> events = new ArrayList<>();

    /**
     * Theme value from preferences, passed to ToolbarHelper.applyIcons for each detailed row; 0
     * until the constructor reads it.
     */
    public int userType = 0;

    public EventAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Read only once here, so a theme change after construction does not reach this adapter.
        this.userType = ApplicationLoader.getInstance().getPreferences().getAppTheme();
    }

    /**
     * Satisfies BroadcastCallbacks.BroadcastListener and returns false whatever action and
     * recyclerView are.
     */
    @Override
    public boolean onItemLongClick(int action, RecyclerView recyclerView) {
        return false;
    }

    /**
     * Copies the given items into the adapter's own list instead of keeping the caller's list, so
     * later changes to the argument do not show up here. The type string is only logged, between
     * two marker lines.
     */
    public void updateEvents(ArrayList<Event> events, String type) {
        FirestoreLogger.logDebug(TAG, "mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmm");
        FirestoreLogger.logDebug(TAG, type);
        FirestoreLogger.logDebug(TAG, "mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmm");
        // The clear happens only inside this check, so passing null keeps the previous rows.
        if (events != null) {
            this.events.clear();
            this.events.addAll(events);
        }
    }

    /**
     * Returns 2 when the type equals "attendance" in any case, for example "Attendance", and 0 for
     * any other type; a null type throws here, and nothing in this method catches it.
     */
    public int getEventViewType(int position) {
        Event event = events.get(position);
        if (event.getType().equalsIgnoreCase("attendance")) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * Fills title, view count and going total on an attendance row. Any exception, such as a
     * holder of the other class or a position past the list end, is logged, and the row keeps
     * whatever it showed before.
     */
    public final void bindSimpleHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            Event event = events.get(position);
            ((SimpleEventViewHolder) viewHolder).title
                    .setText(event.getTitle());
            ((SimpleEventViewHolder) viewHolder).viewCount
                    .setText(event.getViewCount());
            ((SimpleEventViewHolder) viewHolder).totalGoing
                    .setText(event.getTotalGoing());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Fills a normal event row: texts first, then the read flag, like drawable and going icon,
     * then themed styling. The going icon changes only for "1" or "0"; any other value leaves the
     * visibility a recycled holder already had. An exception is logged, and fields set before it
     * keep their new values.
     */
    public final void bindDetailedHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            Event event = events.get(position);
            ((DetailedEventViewHolder) viewHolder).title
                    .setText(event.getTitle());
            ((DetailedEventViewHolder) viewHolder).author
                    .setText(event.getBy());
            ((DetailedEventViewHolder) viewHolder).viewCount
                    .setText(event.getViewCount());
            ((DetailedEventViewHolder) viewHolder).likeCount
                    .setText(event.getLikeCount());
            // A total of exactly "0" hides the going layout but still writes "0" plus the Joining
            // string; any other total shows the layout and the remaining-seat text.
            if (event.getTotalGoing().equalsIgnoreCase("0")) {
                ((DetailedEventViewHolder) viewHolder).layoutRoot
                        .setVisibility(View.GONE);
                ((DetailedEventViewHolder) viewHolder).goingText
                        .setText("0" + " " + context.getResources().getString(R.string.Joining));
            } else {
                ((DetailedEventViewHolder) viewHolder).layoutRoot
                        .setVisibility(View.VISIBLE);
                // The count comes from AppUtils.getRemainingSeats with limited seats and total
                // going; a result of "12" is shown as "12 " followed by the Joining string.
                String totalRemaining = AppUtils.getRemainingSeats(event.getLimitedSeats(), event.getTotalGoing())
                + " " + context.getResources().getString(R.string.Joining);
                ((DetailedEventViewHolder) viewHolder).goingText
                        .setText(totalRemaining);
            }
            ((DetailedEventViewHolder) viewHolder).startDate
                    .setText(event.getStartDate());
            ((DetailedEventViewHolder) viewHolder).startTime
                    .setText(event.getStartTime());

            // set flag read
            if (!event.getIsRead()) {
                ((DetailedEventViewHolder) viewHolder).readIcon
                        .setImageDrawable(context.getResources()
                                .getDrawable(R.drawable.icon_ads_flag_false));
            } else {
                ((DetailedEventViewHolder) viewHolder).readIcon
                        .setImageDrawable(context.getResources()
                                .getDrawable(R.drawable.icon_ads_flag_true));
            }

            // Set if post is liked
            if (!event.getIsLike()) {
                ((DetailedEventViewHolder) viewHolder).likeCount
                        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_similar_feed_like_drawable, 0, 0, 0);
            } else {
                ((DetailedEventViewHolder) viewHolder).likeCount
                        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_similar_feed_like_through_drawable, 0, 0, 0);
            }

            // Set if user going
            if (event.getIsGoing().equalsIgnoreCase("1")) {
                ((DetailedEventViewHolder) viewHolder).goingIcon
                        .setVisibility(View.VISIBLE);
            } else if (event.getIsGoing().equalsIgnoreCase("0")) {
                ((DetailedEventViewHolder) viewHolder).goingIcon
                        .setVisibility(View.GONE);
            }

            // Receives the dividers, click area, title, author and read icon together with
            // userType and the read state, after all text and icons above have been set.
            ToolbarHelper.applyIcons(context, userType,
                    ((DetailedEventViewHolder) viewHolder).leftDivider,
                    ((DetailedEventViewHolder) viewHolder).rightDivider,
                    ((DetailedEventViewHolder) viewHolder).clickArea,
                    ((DetailedEventViewHolder) viewHolder).title,
                    ((DetailedEventViewHolder) viewHolder).author,
                    ((DetailedEventViewHolder) viewHolder).readIcon,
                    event.getIsRead());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty.
        return events == null ? 0 : events.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here is the viewType that onCreateViewHolder receives.
        return getEventViewType(position);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        // May stay null; both holder classes check for null before calling it.
        this.clickListener = listener;
    }

    public void setOnItemLongClickListener(final OnItemLongClickListener listener) {
        // May stay null; long presses are still consumed when it is.
        this.longClickListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Chooses by holder class rather than by position, so a holder of neither class is left
        // unbound.
        if (viewHolder instanceof DetailedEventViewHolder) {
            // normal event items
            bindDetailedHolder(viewHolder, position);
        } else if (viewHolder instanceof SimpleEventViewHolder) {
            // attendance items
            bindSimpleHolder(viewHolder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int viewType) {
        // Only 2 picks the simple layout; 0 and any other value get the detailed one.
        if (viewType != 2) {
            View detailedView = inflater.inflate(R.layout.detailed_event_item_holder, paramViewGroup, false);
            return new DetailedEventViewHolder(detailedView);
        } else {
            View simpleEventView = inflater.inflate(R.layout.simple_event_item_holder, paramViewGroup, false);
            return new SimpleEventViewHolder(simpleEventView);
        }
    }

    /**
     * Holder for normal event rows; looks its views up once and forwards taps and long presses on
     * the event container.
     */
    public class DetailedEventViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public AppCompatTextView title;

        public AppCompatTextView author;

        public AppCompatTextView viewCount;

        public AppCompatTextView likeCount;

        public AppCompatTextView startDate;

        public AppCompatTextView startTime;

        public AppCompatTextView goingText;

        public RelativeLayout layoutRoot;

        public ImageView readIcon;

        public ImageView goingIcon;

        public FrameLayout clickArea;

        public View leftDivider;

        public View rightDivider;

        public DetailedEventViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.post_title);
            author = view.findViewById(R.id.event_owner);
            viewCount = view.findViewById(R.id.event_view_count);
            likeCount = view.findViewById(R.id.event_like_holder);
            startDate = view.findViewById(R.id.start_date);
            startTime = view.findViewById(R.id.start_time);
            goingText = view.findViewById(R.id.going_count);
            layoutRoot = view.findViewById(R.id.going_root_layout);
            readIcon = view.findViewById(R.id.read_icon);
            goingIcon = view.findViewById(R.id.icon_going_flag);
            clickArea = view.findViewById(R.id.event_container);
            leftDivider = view.findViewById(R.id.left_colored_divider);
            rightDivider = view.findViewById(R.id.colored_divider);
            // Only clickArea gets listeners, so taps elsewhere in the row are not reported.
            clickArea.setOnClickListener(this);
            clickArea.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // Passes the tapped view, which is clickArea, not the whole item view.
                clickListener.onItemClick(view, getLayoutPosition());
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (longClickListener != null) {
                longClickListener.onItemLongClick(view, getLayoutPosition());
            }
            // Returns true even with no listener set, so the long press counts as handled.
            return true;
        }
    }

    /**
     * Holder for attendance rows, bound by bindSimpleHolder.
     */
    public class SimpleEventViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public AppCompatTextView title;

        public AppCompatTextView viewCount;

        public AppCompatTextView totalGoing;

        public FrameLayout container;

        public FrameLayout clickArea;

        public SimpleEventViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.post_title);
            viewCount = view.findViewById(R.id.event_view_counter);
            totalGoing = view.findViewById(R.id.going_count);
            container = view.findViewById(R.id.event_item_container);
            clickArea = view.findViewById(R.id.layout_click_feed_event);
            // Both the outer container and the inner click area forward taps, each passing its own
            // view to onItemClick.
            container.setOnClickListener(this);
            clickArea.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                clickListener.onItemClick(view, getLayoutPosition());
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (longClickListener != null) {
                longClickListener.onItemLongClick(view, getLayoutPosition());
            }
            return true;
        }
    }

    public interface OnItemClickListener {
        /**
         * The position is the holder's layout position when the tap happened.
         */
        void onItemClick(View itemView, int position);
    }

    public interface OnItemLongClickListener {
        /**
         * Receives the view that was long-pressed and its layout position.
         */
        void onItemLongClick(View itemView, int position);
    }
}
