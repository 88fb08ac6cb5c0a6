package unnamed;

import androidx.core.content.ContextCompat;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.LanguagesKeySet;
import com.application.beans.Universal;
import com.application.ui.activity.event_conference.NewEventConferenceActivity;
import com.application.ui.activity.event_conference.NewEventDetailActivity;
import com.balysv.materialripple.MaterialRippleLayout;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.utils.ApplicationLoader;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;

/**
 * Keeps two lists: allItems holds everything loaded, and visibleItems holds the filtered, sorted
 * subset that is shown. A single footer row follows the items whenever any are visible.
 */
public class ConferenceListAdapter extends RecyclerView.Adapter {

    /**
     * Empty means no tag filter. A comma-separated value matches any listed tag ID, ignoring case.
     */
    public String filterTagId = "";

    public NewEventConferenceActivity activity;
    public ArrayList visibleItems;
    public ArrayList allItems;
    public LayoutInflater inflater = null;

    public boolean filterUnread = false;
    public boolean allCaughtUp = false;

    public ConferenceListAdapter(NewEventConferenceActivity activity) {
        allItems = new ArrayList();
        visibleItems = new ArrayList();

        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Builds a new list from allItems narrowed by filterTagId; allItems is not changed. On an
     * exception it logs and returns what was collected so far. Example: "a,B" keeps items tagged
     * "A" or "b". A tag listed twice adds each matching item twice.
     */
    public ArrayList getFilteredItems() {
        ArrayList linksToSend = new ArrayList();

        try {
            if (TextUtils.isEmpty(filterTagId)) {
                linksToSend.addAll(allItems);

            } else {
                boolean search_by_multiple_tags = false;

                if (filterTagId.contains(",")) {
                    search_by_multiple_tags = true;
                }

                for (int i = 0; i < allItems.size(); i++) {
                    if (!search_by_multiple_tags) {
                        if (filterTagId.equalsIgnoreCase(((Universal) allItems.get(i)).getTagID())) {
                            linksToSend.add((Universal) allItems.get(i));
                        }
                    } else {
                        String[] strings = filterTagId.split(",");

                        for (String str : strings) {
                            if (("" + str).equalsIgnoreCase(((Universal) allItems.get(i)).getTagID())) {
                                linksToSend.add((Universal) allItems.get(i));
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        return linksToSend;
    }

    @Override
    public int getItemCount() {
        return getDisplayCount();
    }

    /**
     * With N visible items, rows 0 to N-1 are items and row N is the footer (type 1).
     */
    @Override
    public int getItemViewType(int position) {
        // the last row is the footer
        if (position == getDisplayCount() - 1) {
            return 1;
        }

        return resolveViewType(position);
    }

    /**
     * Rebuilds visibleItems from the tag filter, then drops read items if filterUnread is set. On
     * success it always ends by sorting and refreshing. An exception skips the refresh and is only
     * logged.
     */
    public void applyFilters() {
        try {

            ArrayList arrayListToCheck = getFilteredItems();
            visibleItems.clear();

            if (filterUnread) {
                for (int i = 0; i < arrayListToCheck.size(); i++) {
                    if (!((Universal) arrayListToCheck.get(i)).getIsRead()) {
                        visibleItems.add((Universal) arrayListToCheck.get(i));
                    }
                }
            } else {
                visibleItems.addAll(arrayListToCheck);
            }

            sortAndNotify();

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Maps the item's file type code to a view type; any unmatched code gives 2.
     */
    public int resolveViewType(int position) {
        int viewTypeFromPosition = AppUtils.getFileTypeCode(((Universal) visibleItems.get(position)).getType());
        int viewTypeToReturn = 2;

        if (viewTypeFromPosition == 13) {
            viewTypeToReturn = 27;

        } else if (viewTypeFromPosition == 36) {
            viewTypeToReturn = 28;

        } else if (viewTypeFromPosition == 49) {
            viewTypeToReturn = 33;
        }

        return viewTypeToReturn;
    }

    /**
     * Sorts newest first by reversing the string comparison of the timestamps. This matches
     * numeric order only while all timestamps have the same number of digits.
     */
    public static int compareByTimestamp(Universal universal, Universal universal2) {
        return (universal.getUnixTimestamp().compareTo(universal2.getUnixTimestamp())) * -1;
    }

    /**
     * Example: 5 items give 6 rows, with the footer at position 5. With 0 items there are 0 rows,
     * so no footer shows on an empty list.
     */
    private int getDisplayCount() {
        int n = visibleItems.size();
        // one extra row for the footer when there are items
        if (n > 0) {
            n = n + 1;
        }
        return n;
    }

    /**
     * RecyclerView throws IllegalStateException if notified during layout. So this retries every
     * 1000 ms through a Handler on the calling thread's Looper until layout is done.
     */
    public void notifyWhenReady() {
        if (activity.broadcastRecycler.isComputingLayout()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    notifyWhenReady();
                }
            }, 1000L);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Both outcomes of the expiry check open the detail screen the same way. Failures are logged,
     * not rethrown.
     */
    private void onItemClicked(int position, Intent intent, String category, Universal item) {
        try {
            if (!item.isContentExpired()) {
                markViewedAndStart(position, intent, item);
            } else {
                markViewedAndStart(position, intent, item);
            }
        } catch (Exception eg) {
            FirestoreLogger.logException(TAG, eg);
        }
    }

    private void bindItem(RecyclerView.ViewHolder viewHolderSingleItem, int position, Universal item) {
        try {
            ItemViewHolder viewHolder = (ItemViewHolder) viewHolderSingleItem;
            viewHolder.titleText.setText(item.getTitle());

            AppUtils.applyTextStyle(viewHolder.titleText);

            viewHolder.viewCountText.setText(item.getViewCount());

            // Read rows get a lighter divider than unread ones.
            if (item.getIsRead()) {
                viewHolder.rippleLayout.setBackgroundResource(2131232006);
                viewHolder.divider.setBackgroundColor(Color.parseColor("#E8E8E8"));
            } else {
                viewHolder.rippleLayout.setBackgroundResource(2131232357);
                viewHolder.divider.setBackgroundColor(Color.parseColor("#C1C1C1"));
            }

            String durationString = "";

            LocalDateTime startDateTime = null;
            LocalDateTime endDateTime = null;

            // java.time exists only from API 26. Below that both date-times stay null and the
            // duration label stays empty. Dates must match yyyy-MM-dd and times HH:mm:ss. A parse
            // failure jumps to the catch and leaves the rest of the row unbound.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalDate startDateString = LocalDate.parse(item.getStartDate(), DateTimeFormatter.ofPattern("yyyy-MM-dd"));
                LocalTime startTimeString = LocalTime.parse(item.getStartTime(), DateTimeFormatter.ofPattern("HH:mm:ss"));
                startDateTime = LocalDateTime.of(startDateString, startTimeString);

                LocalDate endDateString = LocalDate.parse(item.getEndDate(), DateTimeFormatter.ofPattern("yyyy-MM-dd"));
                LocalTime endTimeString = LocalTime.parse(item.getEndTime(), DateTimeFormatter.ofPattern("HH:mm:ss"));
                endDateTime = LocalDateTime.of(endDateString, endTimeString);
            }

            long days = 0;
            long hours = 0;
            long mins = 0;

            // Each call returns the whole span in one unit, so only the largest non-zero unit is
            // shown. Example: 1 day 3 hours shows "1 Day", and 90 minutes shows "1 Hour". An end
            // before the start gives no positive unit and an empty label.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Duration duration = Duration.between(startDateTime, endDateTime);
                days = duration.toDays();
                hours = duration.toHours();
                mins = duration.toMinutes();
            }

            if (days > 0) {
                durationString = days > 1 ? days + " Days" : days + " Day";

            } else if (hours > 0) {
                durationString = hours > 1 ? hours + " Hours" : hours + " Hour";

            } else if (mins > 0) {
                durationString = mins > 1 ? mins + " Mins" : mins + " Min";
            }

            viewHolder.durationText.setText(durationString);
            // The timestamp (seconds) must be a decimal long string; otherwise NumberFormatException
            // aborts the bind.
            viewHolder.dateText.setText(AppUtils.formatTimestamp(Long.parseLong(item.getUnixTimestamp()) * 1000));

            if (item.getIsConference().equalsIgnoreCase("true")) {
                viewHolder.conferenceLayout.setVisibility(View.GONE);
                viewHolder.nonConferenceLayout.setVisibility(View.VISIBLE);

                int totalSeats;

                // "1" and "true" both count as registered, ignoring case.
                boolean isRegistered = item.getIsGoing().equalsIgnoreCase("1") || item.getIsGoing().equalsIgnoreCase("true");

                if (isRegistered) {
                    viewHolder.seatsIcon.setImageDrawable(ContextCompat.getDrawable(activity, 2131231088));
                    viewHolder.seatsText.setText(LanguagesKeySet.getInstance().getApp_registered("Registered"));

                } else {
                    viewHolder.seatsIcon.setImageDrawable(ContextCompat.getDrawable(activity, 2131231087));
                    viewHolder.seatsIcon.setVisibility(View.VISIBLE);

                    // Both counts must be integer strings. A limit of 0 shows the generic
                    // available text. Example: limit 50 with 48 going shows "2 Seats available",
                    // and 50 going shows no seats. More going than the limit hides the icon and
                    // blanks the text.
                    int limitedSeats = Integer.parseInt(item.getLimitedSeats());
                    int totalGoing = Integer.parseInt(item.getTotalGoing());

                    totalSeats = limitedSeats - totalGoing;

                    if (limitedSeats == 0 || totalSeats > 0) {
                        String seatsString = limitedSeats == 0 ?
                                LanguagesKeySet.getInstance().getApp_seats_available("Seats are available") :
                                totalSeats + " " + LanguagesKeySet.getInstance().getApp_seats_available("Seats available");

                        viewHolder.seatsText.setText(seatsString);

                    } else if (limitedSeats == totalGoing) {
                        viewHolder.seatsText.setText(LanguagesKeySet.getInstance().getApp_no_seats_available("No seats available"));

                    } else {
                        viewHolder.seatsIcon.setVisibility(View.GONE);
                        viewHolder.seatsText.setText("");
                    }
                }

            } else {
                viewHolder.conferenceLayout.setVisibility(View.VISIBLE);
                viewHolder.nonConferenceLayout.setVisibility(View.GONE);
            }

            // Going values: "0"/"false", "1"/"true" and "2" each have their own text. Only "2"
            // hides the icon. Any other value hides the icon and clears the text.
            if (item.getIsGoing().equalsIgnoreCase("0") || item.getIsGoing().equalsIgnoreCase("false")) {
                viewHolder.goingIcon.setVisibility(View.VISIBLE);
                viewHolder.goingStatus.setText(activity.getResources().getString(2132018130));
                viewHolder.goingIcon.setImageDrawable(ContextCompat.getDrawable(activity, 2131231083));

            } else if (item.getIsGoing().equalsIgnoreCase("1") || item.getIsGoing().equalsIgnoreCase("true")) {
                viewHolder.goingIcon.setVisibility(View.VISIBLE);
                viewHolder.goingStatus.setText(activity.getResources().getString(2132017246));
                viewHolder.goingIcon.setImageDrawable(ContextCompat.getDrawable(activity, 2131231074));

            } else if (item.getIsGoing().equalsIgnoreCase("2")) {
                viewHolder.goingIcon.setVisibility(View.GONE);
                viewHolder.goingStatus.setText(activity.getResources().getString(2132018039));
                viewHolder.goingIcon.setImageDrawable(ContextCompat.getDrawable(activity, 2131231495));

            } else {
                viewHolder.goingIcon.setVisibility(View.GONE);
                viewHolder.goingStatus.setText("");
                viewHolder.goingIcon.setImageDrawable(ContextCompat.getDrawable(activity, 2131231495));
            }

            updateStatsVisibility(viewHolder, position, item);

            // The click uses position, captured when this row was bound.
            viewHolder.rippleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(ConferenceListAdapter.this), NewEventDetailActivity.class);
                    launchDetail(ConferenceListAdapter.this, position, intent, "event_conference", item);

                    // Set only in memory after launching. The row's read styling changes only when
                    // it is bound again.
                    item.setIsRead(true);
                }
            });

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Type 1 inflates the footer and type 33 inflates the item layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;

        if (viewType == 1) {
            holder = new FooterViewHolder(inflater.inflate(2131559080, viewGroup, false));

        } else if (viewType == 33) {
            holder = new ItemViewHolder(inflater.inflate(2131558943, viewGroup, false));
        }

        return holder;
    }

    /**
     * Binding the footer drives paging. Until setAllCaughtUp(true), each bind shows the spinner
     * and asks the activity for older items. After that it hides the spinner and picks its message
     * by whether anything was ever loaded.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            String emptyString;

            if (allCaughtUp) {
                int visibility = View.GONE;
                ((FooterViewHolder) holder).loadingWheel.setVisibility(visibility);

                emptyString = !allItems.isEmpty() ? "Great! You're all caught up." : "It looks a little empty here! Check in a bit later :)";

                ((FooterViewHolder) holder).emptyMessage.setText(emptyString);
                ((FooterViewHolder) holder).emptyMessage.setOnClickListener(null);

            } else {
                int visibility = View.VISIBLE;
                ((FooterViewHolder) holder).loadingWheel.setVisibility(visibility);

                emptyString = activity.getString(2132017486);

                ((FooterViewHolder) holder).emptyMessage.setText(Html.fromHtml(emptyString));

                activity.loadOlderBroadcasts(allItems, true, false);
            }

        } else if (holder instanceof ItemViewHolder) {
            // Positions below the footer map one-to-one onto visibleItems.
            bindItem(holder, position, (Universal) visibleItems.get(position));
        }
    }

    public void setAllCaughtUp(boolean allCaughtUp) {
        this.allCaughtUp = allCaughtUp;
    }

    /**
     * Stores the unread count in activity.previousCount before this item's read state changes. The
     * module ID must parse as an int. Exceptions are logged, and the activity may already have
     * been started by then.
     */
    public void markViewedAndStart(int position, Intent intent,
                                   Universal item) {
        try {
            activity.previousCount = countUnread();

            String moduleId = item.getModuleID();
            boolean feed = AppUtils.isEventType(AppUtils.getModuleType(Integer.parseInt(moduleId)));
            String category = AppUtils.getCategoryFromModule2(moduleId);

            ContentValues values = new ContentValues();

            // Only the first open counts as a view. Example: a view count of "4" becomes "5", and
            // later opens leave it unchanged. The count must be an integer string.
            if (!item.getIsViewed()) {
                String viewCountStr = item.getViewCount();
                int viewCount = Integer.parseInt(viewCountStr);
                item.setViewCount(String.valueOf(viewCount + 1));
                item.setIsViewed(String.valueOf(true));
                item.setIsRead(true);
                values.put("_viewcount", String.valueOf(viewCount + 1));
                values.put("_isviewed", String.valueOf(true));
            }

            intent.putExtra("category", category);
            intent.putExtra("universal_object", item);
            intent.putExtra("moduleId", item.getModuleID());
            intent.putExtra("id", item.getBroadcastID());
            // 0 when the item has questions, else -1. Type 33 replaces this using its courses
            // instead.
            intent.putExtra("position", item.getmArrayListQuestions().size() > 0 ? 0 : -1);

            int fileTypeCode = AppUtils.getFileTypeCode(item.getType());
            if (fileTypeCode == 33) {
                intent.putExtra("position", item.getmArrayListCourses().size() > 0 ? 0 : -1);
            }

            // Type 45 also records the read flag, but it is written only for feed modules.
            if (fileTypeCode == 45) {
                values.put("_isread", String.valueOf(true));
            }

            intent.putExtra("comingfrom", 1);
            activity.startActivity(intent);
            ActivityNavigator.applyTransition(activity);

            ApplicationLoader.getInstance().getPreferences().setLastClickedPosition(position);

            // Only feed modules persist the values. For others the view and read changes stay in
            // memory. If the item was already viewed, only the module and broadcast IDs are
            // written.
            if (feed) {
                values.put("_moduleid", item.getModuleID());
                values.put("_broadcastid", item.getBroadcastID());
                CacheManager.getInstance2().saveValues(activity, activity.getContentResolver(),
                        BroadcastContract2.CONTENT_URI, values, false, "", null);
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Replaces both filters and rebuilds the visible list at once.
     */
    public void setFilter(boolean toFilterUnread, String strFilterTagId) {
        filterUnread = toFilterUnread;
        filterTagId = strFilterTagId;

        FirestoreLogger.logDebug(TAG, "isToFilterUnread : " + filterUnread);
        FirestoreLogger.logDebug(TAG, "strFilterTagId : " + filterTagId);

        applyFilters();
    }

    /**
     * Sorts, then tells the activity the visible count before the refresh is scheduled.
     */
    public void sortAndNotify() {
        visibleItems.sort((Comparator<Universal>) (universal, universal2)
                -> compareByTimestamp(universal, universal2));

        if (visibleItems != null) {
            activity.updateEmptyState(visibleItems.size());
        }

        notifyWhenReady();
    }

    /**
     * Counts unread items across allItems, ignoring the tag and unread filters.
     */
    public int countUnread() {
        int previousCount = 0;
        for (int i = 0; i < allItems.size(); i++) {
            if (!((Universal) allItems.get(i)).getIsRead()) {
                previousCount += 1;
            }
        }
        return previousCount;
    }

    /**
     * Appends items, skipping those already present by equals() and those with an empty type.
     * Duplicates within the same batch are skipped too, because allItems grows as the loop runs.
     * Null counts as an empty batch. Filters are always reapplied, even when nothing was added.
     */
    public void setItems(ArrayList arrayList, boolean shouldRemoveOldData) {
        if (shouldRemoveOldData) {
            allItems.clear();
        }

        if (arrayList == null) {
            arrayList = new ArrayList();
        }

        if (!arrayList.isEmpty()) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (!allItems.contains(arrayList.get(i))) {
                    if (!TextUtils.isEmpty(((Universal) arrayList.get(i)).getType())) {
                        allItems.add((Universal) arrayList.get(i));
                    }
                }
            }
        }

        applyFilters();
    }

    // Accessors used by the item click listener
    public static void launchDetail(ConferenceListAdapter adapter, int position, Intent intent, String category, Universal item) {
        adapter.onItemClicked(position, intent, category, item);
    }

    public static NewEventConferenceActivity getActivity(ConferenceListAdapter adapter) {
        return adapter.activity;
    }

    public static final String TAG = "bf3";

    /**
     * viewCountText and feedbackView come from BaseViewHolder. statsDivider is never assigned here
     * and stays null.
     */
    public static class ItemViewHolder extends BaseViewHolder {
        public ImageView goingIcon, seatsIcon;
        public MaterialRippleLayout rippleLayout;
        public ConstraintLayout contentLayout, conferenceLayout, nonConferenceLayout;
        public View topDivider, bottomDivider, divider;
        public AppCompatTextView titleText, subtitleText,
                priceText, locationText, seatsText,
                goingStatus, durationText, dateText;

        public ImageView iconImage;

        public ItemViewHolder(View view) {
            super(view);
            titleText = (AppCompatTextView) view.findViewById(R.id.messaging_title);
            subtitleText = (AppCompatTextView) view.findViewById(R.id.summary);
            viewCountText = (AppCompatTextView) view.findViewById(R.id.view_count);
            feedbackView = (AppCompatTextView) view.findViewById(R.id.feedback_count_view);
            locationText = (AppCompatTextView) view.findViewById(R.id.event_location);
            priceText = (AppCompatTextView) view.findViewById(R.id.event_price);
            goingStatus = (AppCompatTextView) view.findViewById(R.id.going_status);
            iconImage = (ImageView) view.findViewById(R.id.app_image);
            goingIcon = (ImageView) view.findViewById(R.id.going_icon);
            rippleLayout = (MaterialRippleLayout) view.findViewById(R.id.background_view);
            contentLayout = (ConstraintLayout) view.findViewById(R.id.content_view);
            topDivider = view.findViewById(R.id.top_divider);
            bottomDivider = view.findViewById(R.id.bottom_divider);
            conferenceLayout = (ConstraintLayout) view.findViewById(R.id.conferenceLayout);
            nonConferenceLayout = (ConstraintLayout) view.findViewById(R.id.nonConferenceLayout);
            seatsText = (AppCompatTextView) view.findViewById(R.id.seatsText);
            durationText = (AppCompatTextView) view.findViewById(R.id.durationText);
            dateText = (AppCompatTextView) view.findViewById(R.id.dateText);
            seatsIcon = (ImageView) view.findViewById(R.id.seatsIcon);
            divider = view.findViewById(R.id.divider);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView emptyMessage;
        public ProgressWheel loadingWheel;

        public FooterViewHolder(View view) {
            super(view);
            emptyMessage = (AppCompatTextView) view.findViewById(R.id.empty_list_image);
            loadingWheel = (ProgressWheel) view.findViewById(R.id.loading_view);
            AppUtils.applyTextStyle(emptyMessage);
        }
    }

    /**
     * Fields that subclasses may leave null; updateStatsVisibility null-checks each one.
     */
    public static abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView viewCountText, feedbackView, statsDivider;

        public BaseViewHolder(View view) {
            super(view);
        }

    }

    /**
     * The "" prefix turns a null category into "null" instead of throwing. Stats are hidden for
     * TargetedNotification or when the item hides them. Feedback-type items leave feedbackView's
     * visibility as it already was.
     */
    public final void updateStatsVisibility(BaseViewHolder baseViewHolder, int position,
                                            Universal item) {
        try {
            String category = "" + AppUtils.getCategoryFromModule2(item.getModuleID());

            if (!category.equalsIgnoreCase("TargetedNotification")
                    && !item.getHideStatsView()) {

                if (baseViewHolder.viewCountText != null)
                    baseViewHolder.viewCountText.setVisibility(View.VISIBLE);

                if (baseViewHolder.feedbackView != null
                        && !item.getType().equalsIgnoreCase("feedback")) {
                    baseViewHolder.feedbackView.setVisibility(View.VISIBLE);
                }

                if (baseViewHolder.statsDivider != null)
                    baseViewHolder.statsDivider.setVisibility(View.VISIBLE);

            } else {
                if (baseViewHolder.viewCountText != null)
                    baseViewHolder.viewCountText.setVisibility(View.GONE);

                if (baseViewHolder.feedbackView != null)
                    baseViewHolder.feedbackView.setVisibility(View.GONE);

                if (baseViewHolder.statsDivider != null)
                    baseViewHolder.statsDivider.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }
}
