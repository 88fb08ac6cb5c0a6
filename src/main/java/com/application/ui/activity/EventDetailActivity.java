/*
 * Shows one event or conference item and lets the user like, share, accept, decline, register or
 * cancel it. The item comes from the intent as a parcelable, or from the local broadcast content
 * provider when opened from a notification, and bindUniversal copies it into fields that
 * bindEventViews renders. Each action updates the provider row matched by _broadcastid, reports
 * the action, and may add or remove a device calendar entry. Register and cancel run
 * ReportUpdateTask or StatsUpdateTask through AppUtils.primaryLoader, and their result runnables
 * call handleRegistrationResponse on the UI thread.
 */
package com.application.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.beans.Actions;
import com.application.beans.FileInfo;
import com.application.beans.MixPanel;
import com.application.beans.SimpleItem;
import com.application.beans.Universal;
import com.balysv.materialripple.MaterialRippleLayout;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.ui.view.ShareDialog;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import unnamed.AppUtils;
import unnamed.ActivityNavigator;
import unnamed.BroadcastContract2;
import unnamed.BroadcastReporter;
import unnamed.DetailFetchTask;
import unnamed.FileDownloadTask;
import unnamed.FirestoreLogger;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.core.view.MenuItemCompat;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.PermissionCallback;
import unnamed.PermissionManager;
import unnamed.PermissionResultListener;
import unnamed.ProgressDialog2;
import unnamed.SimpleItemAdapter;
import unnamed.ScreenTracker;
import androidx.core.content.ContextCompat;
import unnamed.ToolbarHelper;

public class EventDetailActivity extends BaseActivity2 {
    /**
     * Used as the log tag here and by the four task classes that report for this screen.
     */
    public static final String TAG = EventDetailActivity.class.getSimpleName();
    Intent intent;
    String eventId;
    /**
     * The item being shown; getIntentData replaces it with the intent extra and, for
     * notifications, with the stored row. The update tasks read it to skip archived items.
     */
    Universal universal = new Universal();
    ImageView backButton, refreshIcon, rippleViewOne, fullImageView, statusIcon;
    String category, title, description;
    /**
     * Drives the like toggle, the green or gray thumb on likeCountText and the heart icon chosen
     * in onPrepareOptionsMenu.
     */
    boolean isLiked = false;
    ImageView likeButton;
    boolean sharingEnabled = true;
    ProgressWheel progressWheel;
    /**
     * Counts are kept as strings, as the item holds them; the like toggle parses likeCount, so it
     * must hold an integer for a toggle to take effect.
     */
    String likeCount, viewCount, by;
    LinearLayout venueContainer;
    boolean isConference = false;
    /**
     * Only the first entry is shown as the header image; the whole list is passed to the
     * full-screen viewer.
     */
    ArrayList<FileInfo> arrayListFileInfo = new ArrayList<>();
    boolean isFromNotification = false;
    boolean isFromNotificationCenter = false;
    AppCompatTextView titleView;
    LinearLayout cancelLayout, attendeeLayout, registerLayout;
    int userLimit = 0;
    AppCompatButton readMoreButton;
    /**
     * A null limitedSeats hides the seat counter; "0" also hides the attendee layout while the
     * user is not registered.
     */
    String limitedSeats, isConferenceText;
    AppCompatButton acceptButton, declineButton;
    /**
     * Row id of the device calendar entry made by insertCalendarEvent, stored on the provider row
     * by saveCalendarEventId so deleteCalendarEvent can find it later.
     */
    String calendarEventId;
    String moduleId;
    /**
     * Set by bindEventViews from actionUrl and opened by openReadMoreUrl.
     */
    String readMoreUrl = "";
    AppCompatTextView dayOfMonthText, monthNameText, weekdayText;
    /**
     * totalGoing is parsed as an integer by handleRegistrationResponse, so it must hold a number
     * for registration counts to update.
     */
    String totalInvited, totalGoing;
    /**
     * goingStatus "1" or "true" means attending and "0" or "false" means declined; any other value
     * leaves both buttons in their layout state.
     */
    String startDate, startTime, endDate, endTime, location, venue, goingStatus;
    /**
     * Read state when the item was loaded; while it is false, addViewCount adds one to the stored
     * view count.
     */
    boolean isRead;
    AppCompatTextView dayText, dayShortText, byText, viewCountText, likeCountText, monthYearText;
    String sentTime;
    String trainerName;
    String sentDate;
    AppCompatTextView registerStatusText;
    AppCompatTextView monthShortText, timeRangeText;
    AppCompatTextView startTimeText, endTimeText;
    AppCompatTextView startDateText, endDateText;
    AppCompatTextView venueText, bodyHtmlText, invitedCountText, goingCountText, seatsText;
    AppCompatTextView eventTitleText, descriptionText;
    FrameLayout imageContainer;
    ImageView venueIcon;
    LinearLayout conferenceLayout;
    NestedScrollView scrollView;
    FrameLayout adContainer;
    boolean isCancelled;
    Context context;
    AppCompatTextView activeLayout;
    LinearLayout cancelledLayout;
    String actionUrl;

    private Toolbar toolbar;
    private FrameLayout headerFrame;
    private View dividerView;
    private SwipeRefreshLayout swipeRefresh;

    /**
     * The title set here is a placeholder; bindEventViews replaces it with the title for moduleId.
     */
    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.title_view);
        titleView.setText(AppUtils.getModuleTitle("Event"));
        backButton = findViewById(R.id.back_button);

        // Makes the toolbar the action bar, so the menu built in onCreateOptionsMenu appears on
        // it.
        setSupportActionBar(toolbar);
    }

    /**
     * All lookups share one try block, so a failure part way logs the exception and leaves every
     * later field unassigned.
     */
    private void initViewsFromLayout() {
        try {
            headerFrame = findViewById(R.id.header_frame);
            dividerView = findViewById(R.id.divider_view);
            swipeRefresh = findViewById(R.id.swipe_refresh);
            dayText = findViewById(R.id.day_text);
            monthYearText = findViewById(R.id.month_year_text);
            eventTitleText = findViewById(R.id.event_title_text);
            byText = findViewById(R.id.by_text);
            viewCountText = findViewById(R.id.view_count_text);
            likeCountText = findViewById(R.id.like_count_text);
            dayOfMonthText = findViewById(R.id.day_of_month_text);
            monthNameText = findViewById(R.id.month_name_text);
            weekdayText = findViewById(R.id.weekday_text);
            timeRangeText = findViewById(R.id.time_range_text);
            dayShortText = findViewById(R.id.day_short_text);
            monthShortText = findViewById(R.id.month_short_text);
            venueText = findViewById(R.id.venue_text);
            bodyHtmlText = findViewById(R.id.body_html_text);
            invitedCountText = findViewById(R.id.invited_count_text);
            goingCountText = findViewById(R.id.going_count_text);
            descriptionText = findViewById(R.id.description_text);
            imageContainer = findViewById(R.id.image_container);
            venueIcon = findViewById(R.id.venue_icon);

            acceptButton = findViewById(R.id.accept_button);
            declineButton = findViewById(R.id.decline_button);
            likeButton = findViewById(R.id.like_button);
            rippleViewOne = findViewById(R.id.ripple_view_one);
            fullImageView = findViewById(R.id.full_image_view);
            venueContainer = findViewById(R.id.venue_container);
            // Needs bodyHtmlText, which is found a few lines above, so this call must stay after
            // that lookup.
            setHtmlBody();
            scrollView = findViewById(R.id.scroll_view);
            adContainer = findViewById(R.id.ad_container);
            // Provider updates and dialogs across the class use this field, so they only work once
            // this method has run.
            context = this;
            cancelledLayout = findViewById(R.id.cancelled_layout);
            conferenceLayout = findViewById(R.id.conference_layout);
            activeLayout = findViewById(R.id.active_layout);

            userLimit = ApplicationLoader.getInstance().getPreferences().getUserLimit();

            startDateText = findViewById(R.id.start_date_text);
            startTimeText = findViewById(R.id.start_time_text);
            endDateText = findViewById(R.id.end_date_text);
            endTimeText = findViewById(R.id.end_time_text);
            readMoreButton = findViewById(R.id.read_more_button);

            cancelLayout = findViewById(R.id.cancel_layout);
            attendeeLayout = findViewById(R.id.attendee_layout);
            registerLayout = findViewById(R.id.register_layout);
            seatsText = findViewById(R.id.seats_text);
            registerStatusText = findViewById(R.id.register_status_text);
            statusIcon = findViewById(R.id.status_icon);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Called from onCreate after getIntentData, so the first bind happens before these listeners
     * are attached.
     */
    private void initListeners() {
        applyRippleEffects();
        setupClickListeners();
        setRefreshListener();
    }

    /**
     * Four views get the default ripple and the decline button a gray one; any failure is ignored.
     */
    private void applyRippleEffects() {
        try {
            setMaterialRippleOnView(rippleViewOne);
            setMaterialRippleOnView(likeButton);
            setMaterialRippleOnView(acceptButton);
            setMaterialRippleOnView(fullImageView);
            setMaterialRippleWithGrayOnView(declineButton);
        } catch (Exception e) {
            e.toString();
        }
    }

    private void setupClickListeners() {
        try {
            // The like button opens the share dialog; liking itself is handled by likeCountText.
            // Archived items ignore the click.
            likeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (universal != null) {
                        if (universal.getIsArchived()) {
                            return;
                        }
                    }

                    showShareDialog();
                }
            });

            // Venue and body clicks are taken and do nothing.
            venueContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            bodyHtmlText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // toggles the like state and keeps the stored broadcast row in sync
            likeCountText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (universal != null) {
                            if (universal.getIsArchived()) {
                                return;
                            }
                        }

                        // Example: likeCount "5" becomes "6". A non-numeric likeCount makes
                        // parseInt throw before any state changes, and the catch only logs.
                        if (isLiked == false) {
                            likeCount = String.valueOf(Integer.parseInt(likeCount) + 1);
                            // Only these two categories write to the provider; the screen and the
                            // report are updated for every category.
                            if (category.equalsIgnoreCase("event_conference") || category.equalsIgnoreCase("event")) {
                                ContentValues value = new ContentValues();
                                value.put("_islike", "true");
                                value.put("_likecount", likeCount);
                                context.getContentResolver().update(BroadcastContract2.CONTENT_URI, value, "_broadcastid=?", new String[]{eventId});
                            }
                            isLiked = true;
                            likeCountText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_thumb_green_24dp, 0, 0, 0);
                            likeCountText.setText(likeCount);
                            likeCountText.setTextColor(getResources().getColor(R.color.green));
                            BroadcastReporter.updateBroadcastReport(eventId, moduleId, category, Actions.getInstance().getLike(), "");

                        } else {
                            if (isLiked) {
                                // The count is clamped at zero: "3" becomes "2", while "0" stays
                                // "0".
                                likeCount = String.valueOf(Integer.parseInt(likeCount) - 1 < 0 ? 0 : Integer.parseInt(likeCount) - 1);
                                if (category.equalsIgnoreCase("event_conference") || category.equalsIgnoreCase("event")) {
                                    ContentValues value = new ContentValues();
                                    value.put("_islike", "false");
                                    value.put("_likecount", likeCount);
                                    context.getContentResolver().update(BroadcastContract2.CONTENT_URI, value, "_broadcastid=?", new String[]{eventId});
                                }
                                isLiked = false;
                                likeCountText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_thumb_gray_24dp, 0, 0, 0);
                                likeCountText.setText(likeCount);
                                likeCountText.setTextColor(getResources().getColor(R.color.gray500));
                                BroadcastReporter.undoAction(eventId, moduleId, category, Actions.getInstance().getLike(), "");
                            }
                        }
                        // Re-runs onPrepareOptionsMenu so the heart icon follows the new isLiked.
                        supportInvalidateOptionsMenu();
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });

            // Accept first removes any existing calendar entry, even for an expired event, and
            // only then checks expiry.
            acceptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (universal != null) {
                            if (universal.getIsArchived()) {
                                return;
                            }
                        }

                        deleteCalendarEvent();

                        if (checkExpiredInternal()) {
                            ActivityNavigator.showToast(EventDetailActivity.this, "Event expired!");
                            return;
                        }
                        // The decline is undone before the accept is reported, so the two answers
                        // are never both sent as current.
                        BroadcastReporter.undoAction(eventId, moduleId, category, Actions.getInstance().getDecline(), "");
                        BroadcastReporter.updateBroadcastReport(eventId, moduleId, category, Actions.getInstance().getAccept(), "");
                        ContentValues values = new ContentValues();
                        values.put("_isgoing", "1");
                        // wasGoing is read before goingStatus is overwritten, so the shown count
                        // rises only on a real change; accepting twice leaves it unchanged.
                        boolean wasGoing = isGoingNow();
                        goingStatus = "1";
                        context.getContentResolver().update(BroadcastContract2.CONTENT_URI, values, "_broadcastid=?", new String[]{eventId});

                        acceptButton.setText(getResources().getString(R.string.accepted));
                        acceptButton.setTextColor(getResources().getColor(R.color.white));
                        acceptButton.setBackgroundResource(R.drawable.register_edittext_background);

                        declineButton.setText(getResources().getString(R.string.decline));
                        declineButton.setBackgroundResource(R.drawable.register_cancel_edittext_background);
                        declineButton.setTextColor(getResources().getColor(R.color.green));


                        // insertCalendarEvent deletes again before it inserts, then refreshEvent
                        // fetches fresh counts from the server.
                        insertCalendarEvent();
                        refreshEvent();

                        ScreenTracker.trackAction("Accepted", "Accept");
                        if (!wasGoing) updateGoingCount(true);

                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });


            // Decline handles four cases in order: archived, expired, already declined, then
            // either a reason dialog or an immediate decline.
            declineButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (universal != null) {
                            if (universal.getIsArchived()) {
                                return;
                            }
                        }
                        // An expired event only loses its calendar entry; nothing is reported or
                        // stored.
                        if (checkExpiredInternal()) {
                            deleteCalendarEvent();
                            ActivityNavigator.showToast(EventDetailActivity.this, "Event expired!");
                            return;
                        }

                        // The button text is the state check here: once it reads "declined", a
                        // second tap only removes the calendar entry.
                        if (declineButton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.declined))) {
                            deleteCalendarEvent();
                            return;
                        }
                        final ArrayList<SimpleItem> simpleItemArrayList = new ArrayList<>();

                        try {
                            // Reasons come from preferences as one comma-separated string;
                            // "a,b,Other" gives three items. An empty value leaves the list empty
                            // and falls through to the immediate decline below.
                            if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getDeclineReasons())) {
                                String declineReason = ApplicationLoader.getInstance().getPreferences().getDeclineReasons();
                                String[] splitString = declineReason.split(",");
                                if (splitString != null && splitString.length > 0) {
                                    for (int i = 0; i < splitString.length; i++) {
                                        simpleItemArrayList.add(new SimpleItem(splitString[i], false));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }

                        if (simpleItemArrayList.size() > 0) {
                            final ProgressDialog2 dialog = new ProgressDialog2(EventDetailActivity.this);
                            dialog.setContentView(R.layout.decline_reason_dialog);
                            // The dialog is sized at 320 by 450 dp, converted to pixels for this
                            // screen.
                            dialog.getWindow().setLayout(AppUtils.dpToPx(320, getResources()), AppUtils.dpToPx(450, getResources()));
                            final ObservableRecyclerView reasonList = dialog.findViewById(R.id.reason_list);
                            TextView confirm = dialog.findViewById(R.id.confirm_button);
                            TextView cancel = dialog.findViewById(R.id.cancel_button);
                            TextView titleDialog = dialog.findViewById(R.id.title_dialog);
                            GridLayoutManager layoutManager = new GridLayoutManager(EventDetailActivity.this, 1);
                            titleDialog.setText("Please select decline reason");
                            reasonList.setLayoutManager(layoutManager);
                            try {
                                if (simpleItemArrayList.size() > 0) {
                                    final SimpleItemAdapter adapter = new SimpleItemAdapter(EventDetailActivity.this, simpleItemArrayList);
                                    reasonList.setAdapter(adapter);
                                    adapter.setOnItemClickListener(new SimpleItemAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            try {
                                                // Single choice: every item is cleared, then the
                                                // tapped one is selected, and its reason flag is set
                                                // only when its text is "other" or "others".
                                                for (int i = 0; i < simpleItemArrayList.size(); i++) {
                                                    simpleItemArrayList.get(i).setSelected(false);
                                                    simpleItemArrayList.get(i).setReason(false);
                                                }
                                                simpleItemArrayList.get(position).setSelected(true);
                                                String reason = simpleItemArrayList.get(position).getmString();
                                                if (reason.equalsIgnoreCase("others") || reason.equalsIgnoreCase("other")) {
                                                    simpleItemArrayList.get(position).setReason(true);
                                                } else {
                                                    simpleItemArrayList.get(position).setReason(false);
                                                }
                                                // The redraw is posted so it runs after this click
                                                // callback has returned.
                                                Handler h = new Handler();
                                                h.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        try {
                                                            reasonList.getAdapter().notifyItemRangeChanged(0, adapter.getItemCount());
                                                        } catch (Exception e) {
                                                            FirestoreLogger.logException(TAG, e);
                                                        }
                                                    }
                                                });
                                            } catch (Exception e) {

                                            }
                                        }
                                    });

                                    // The last selected item wins; for "Other" its remark replaces
                                    // the name, so an empty remark gives "Please select reason!".
                                    confirm.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            String reason = "";
                                            for (int i = 0; i < simpleItemArrayList.size(); i++) {
                                                if (simpleItemArrayList.get(i).isSelected()) {
                                                    reason = simpleItemArrayList.get(i).getmString();
                                                    if (reason.equalsIgnoreCase("Other") || reason.equalsIgnoreCase("Others")) {
                                                        reason = simpleItemArrayList.get(i).getmRemark();
                                                    }
                                                }
                                            }
                                            if (!TextUtils.isEmpty(reason)) {
                                                // A remark that is itself "Other" or "Others" is
                                                // refused with "Please enter reason!".
                                                if (reason.equalsIgnoreCase("Other") || reason.equalsIgnoreCase("Others")) {
                                                    Toast.makeText(EventDetailActivity.this, "Please enter reason!", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    dialog.dismiss();

                                                    deleteCalendarEvent();
                                                    BroadcastReporter.undoAction(eventId, moduleId, category, Actions.getInstance().getAccept(), "");
                                                    BroadcastReporter.updateBroadcastReport(eventId, moduleId, category, Actions.getInstance().getDecline(), reason);
                                                    ContentValues values = new ContentValues();
                                                    values.put("_isgoing", "0");
                                                    // Same guard as in accept: the count drops only if
                                                    // the user was attending before this decline.
                                                    boolean wasGoing = isGoingNow();
                                                    goingStatus = "0";
                                                    context.getContentResolver().update(BroadcastContract2.CONTENT_URI, values, "_broadcastid=?", new String[]{eventId});
                                                    declineButton.setText(getResources().getString(R.string.declined));
                                                    declineButton.setBackgroundResource(R.drawable.cancel_edittext_background);
                                                    declineButton.setTextColor(getResources().getColor(R.color.white));

                                                    acceptButton.setText(getResources().getString(R.string.accept));
                                                    acceptButton.setBackgroundResource(R.drawable.edittext_background);
                                                    acceptButton.setTextColor(getResources().getColor(R.color.accept_text_color));

                                                    refreshEvent();
                                                    ActivityNavigator.showToast(EventDetailActivity.this, "You have declined this event");

                                                    ScreenTracker.trackAction("Declined", "Decline");
                                                    if (wasGoing) updateGoingCount(false);
                                                }
                                            } else {
                                                Toast.makeText(EventDetailActivity.this, "Please select reason!", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });


                                    cancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                    // Ripple is applied to confirm after show, once the dialog's
                                    // views are laid out.
                                    dialog.show();
                                    setMaterialRippleWithGrayOnView(confirm);
                                }
                            } catch (Exception e) {
                                FirestoreLogger.logException(TAG, e);
                            }
                        } else {
                            // No reasons are configured, so the decline is stored and reported at
                            // once with an empty note.
                            deleteCalendarEvent();
                            BroadcastReporter.undoAction(eventId, moduleId, category, Actions.getInstance().getAccept(), "");
                            BroadcastReporter.updateBroadcastReport(eventId, moduleId, category, Actions.getInstance().getDecline(), "");
                            ContentValues values = new ContentValues();
                            values.put("_isgoing", "0");
                            boolean wasGoing = isGoingNow();
                            goingStatus = "0";
                            context.getContentResolver().update(BroadcastContract2.CONTENT_URI, values, "_broadcastid=?", new String[]{eventId});
                            declineButton.setText(getResources().getString(R.string.declined));
                            declineButton.setBackgroundResource(R.drawable.cancel_edittext_background);
                            declineButton.setTextColor(getResources().getColor(R.color.white));

                            acceptButton.setText(getResources().getString(R.string.accept));
                            acceptButton.setBackgroundResource(R.drawable.edittext_background);
                            acceptButton.setTextColor(getResources().getColor(R.color.accept_text_color));

                            refreshEvent();
                            ActivityNavigator.showToast(EventDetailActivity.this, "You have declined this event");
                            if (wasGoing) updateGoingCount(false);
                        }
                    }

                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Opens the viewer at position 0 with the whole list; the read flags set afterwards
            // change only the in-memory file objects.
            fullImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(EventDetailActivity.this, ImageFullScreenActivityTest.class);
                    intent.putExtra("object", arrayListFileInfo);
                    intent.putExtra("position", 0);
                    intent.putExtra("moduleId", moduleId);
                    intent.putExtra("category", "event");
                    startActivity(intent);
                    ActivityNavigator.animateEnter(EventDetailActivity.this);
                    for (int i = 0; i < arrayListFileInfo.size(); i++) {
                        arrayListFileInfo.get(i).setIsRead("true");
                    }
                }
            });

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // Cancel and register both confirm first; false leads to declineEvent and true to
            // acceptEvent.
            cancelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showConfirmDialog(false);
                }
            });

            registerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showConfirmDialog(true);
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Five colours for the pull-to-refresh spinner to cycle through.
     */
    private void setSwipeColors() {
        swipeRefresh.setColorSchemeColors(Color.parseColor("#FD3F1F"), Color.parseColor("#FFCD00"), Color.parseColor("#8F46AD"), Color.parseColor("#02B86B"), Color.parseColor("#008CED"));
    }

    private void setRefreshListener() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshEvent();
            }
        });
    }

    /**
     * Dialog id 0 goes to onCreateDialog; the platform builds a managed dialog only the first time
     * an id is shown and reuses it after that.
     */
    private void showShareDialog() {
        showDialog(0);
    }

    /**
     * Needs the options menu to exist, since refreshIcon and progressWheel are assigned in
     * onCreateOptionsMenu; before that the call throws, is logged, and nothing is fetched.
     */
    private void refreshEvent() {
        try {
            refreshIcon.setVisibility(View.GONE);
            progressWheel.setVisibility(View.VISIBLE);
            fetchEventDetails();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Without a network nothing is fetched, and the indicators are reset.
     */
    private void fetchEventDetails() {
        if (AppUtils.isNetworkAvailable()) {
            if (!swipeRefresh.isRefreshing())
                swipeRefresh.setRefreshing(true);

            // The callback applies the counts and restores the refresh indicators once the task
            // reports back.
            DetailFetchTask detailFetchTask = new DetailFetchTask(this, eventId, category, TAG);
            detailFetchTask.execute();
            detailFetchTask.setCallback(new DetailFetchTask.CountsFetchCallback() {
                @Override
                public void onCountsFetched(String viewCount, String likeCount) {
                    updateStatsCounts(viewCount, likeCount);
                    swipeRefresh.setRefreshing(false);
                    refreshIcon.setVisibility(View.VISIBLE);
                    progressWheel.setVisibility(View.GONE);
                }
            });
        } else {
            swipeRefresh.setRefreshing(false);
            refreshIcon.setVisibility(View.VISIBLE);
            progressWheel.setVisibility(View.GONE);
        }
    }

    /**
     * view holds "views,invited", for example "12,40" shows 12 views and 40 invited; like holds
     * the like count before its first comma. A view value with no comma throws at stats[1], so the
     * like count is not applied either.
     */
    private void updateStatsCounts(String view, String like) {
        try {
            if (view != null) {
                String[] stats = view.split(",");
                String viewCount = stats[0];
                String invited = stats[1];
                // Only the "event" category writes these counts to the provider; other categories
                // update the screen only.
                if (category.equalsIgnoreCase("event")) {
                    ContentValues values = new ContentValues();
                    values.put("_viewcount", viewCount);
                    context.getContentResolver().update(BroadcastContract2.CONTENT_URI, values, "_broadcastid=?", new String[]{eventId});
                    ContentValues value = new ContentValues();
                    value.put("_totalinvited", invited);
                    context.getContentResolver().update(BroadcastContract2.CONTENT_URI, value, "_broadcastid=?", new String[]{eventId});
                }
                viewCountText.setText(viewCount);
                invitedCountText.setText(invited);
            }

            if (like != null) {
                String likeCount = like.split(",")[0];
                if (category.equalsIgnoreCase("event")) {
                    ContentValues values = new ContentValues();
                    values.put("_likecount", likeCount);
                    context.getContentResolver().update(BroadcastContract2.CONTENT_URI, values, "_broadcastid=?", new String[]{eventId});
                }
                likeCountText.setText(likeCount);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Everything runs in one try block, so the first failing step skips every binding after it.
     */
    private void bindEventViews() {
        try {
            if (!TextUtils.isEmpty(actionUrl)) {
                // an action url may carry its button label after "@@"
                if (actionUrl.contains("@@")) {
                    // "a@@Join" gives the url "a" and the label "Join"; with nothing after "@@" the label is "Read More".
                    String[] splittedUrl = actionUrl.split("@@");
                    readMoreUrl = splittedUrl[0];
                    // With nothing after "@@", split drops the empty trailing part, so the length
                    // is 1.
                    readMoreButton.setText(splittedUrl.length > 1 ? "" + splittedUrl[1] : "Read More");
                } else {
                    readMoreUrl = actionUrl;
                    readMoreButton.setText("Read More");
                }
                readMoreButton.setVisibility(View.VISIBLE);
                readMoreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AppUtils.isNetworkAvailable())
                            openReadMoreUrl();
                        else
                            ActivityNavigator.showToast(EventDetailActivity.this, getString(R.string.connect_error));
                        BroadcastReporter.updateBroadcastReport(eventId, moduleId, category, Actions.getInstance().getActionButtonClicked(), "");
                    }
                });
            } else {
                readMoreButton.setVisibility(View.GONE);
            }
            eventTitleText.setText(title);
            descriptionText.setText(description);
            if (!TextUtils.isEmpty(likeCount)) {
                likeCountText.setText(likeCount);
            }
            if (!TextUtils.isEmpty(viewCount)) {
                viewCountText.setText(viewCount);
            }

            if (!TextUtils.isEmpty(by)) {
                byText.setText(by);
            }
            // The two layouts are toggled in opposite directions by isCancelled.
            cancelledLayout.setVisibility(isCancelled ? View.GONE : View.VISIBLE);
            activeLayout.setVisibility(isCancelled ? View.VISIBLE : View.GONE);

            // Expiry also hides cancelledLayout; the end date and time are joined with a space to
            // match the "yyyy-MM-dd HH:mm:ss" pattern.
            boolean expiryFlag = AppUtils.isDateTimePassed("yyyy-MM-dd HH:mm:ss", endDate + " " + endTime);
            if (expiryFlag) {
                cancelledLayout.setVisibility(View.GONE);
            }

            // Date views are filled only when a start date exists; otherwise they keep their
            // layout text.
            if (!TextUtils.isEmpty(startDate)) {
                bindDateTimeViews();
            }


            if (!TextUtils.isEmpty(venue)) {
                // The literal string "null" counts as no venue and also hides the icon; an empty
                // venue hides the container and text but not the icon.
                if (venue.equalsIgnoreCase("null")) {
                    venueContainer.setVisibility(View.GONE);
                    venueText.setVisibility(View.GONE);
                    venueIcon.setVisibility(View.GONE);
                } else {
                    venueText.setText(venue);
                }
            } else {
                venueContainer.setVisibility(View.GONE);
                venueText.setVisibility(View.GONE);
            }

            // Only the liked state is drawn here; the unliked look comes from the layout.
            if (isLiked) {
                likeCountText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_thumb_green_24dp, 0, 0, 0);
                likeCountText.setText(likeCount);
                likeCountText.setTextColor(getResources().getColor(R.color.green));
            }

            // goingStatus must be non-null, since equalsIgnoreCase is called on it; a null throws
            // into the catch and skips the rest of the binding.
            if (goingStatus.equalsIgnoreCase("1") || goingStatus.equalsIgnoreCase("true")) {
                acceptButton.setText(getResources().getString(R.string.attending));
                acceptButton.setBackgroundResource(R.drawable.register_edittext_background);
                acceptButton.setTextColor(getResources().getColor(R.color.white));
            } else {
                if (goingStatus.equalsIgnoreCase("0") || goingStatus.equalsIgnoreCase("false")) {
                    declineButton.setText(getResources().getString(R.string.declined));
                    declineButton.setBackgroundResource(R.drawable.cancel_edittext_background);
                    declineButton.setTextColor(getResources().getColor(R.color.white));

                }
            }

            invitedCountText.setText(totalInvited);
            goingCountText.setText(totalGoing);

            // A first file whose local path already exists is shown at once; otherwise
            // loadFileThumbnail downloads it, and no path hides the image area.
            if (arrayListFileInfo.size() > 0) {
                if (!TextUtils.isEmpty(arrayListFileInfo.get(0).getRemoteURLPath())) {
                    if (checkIfFileExists(arrayListFileInfo.get(0).getRemoteURLPath())) {
                        fullImageView.setImageURI(Uri.parse(arrayListFileInfo.get(0).getRemoteURLPath()));
                    } else {
                        loadFileThumbnail();
                    }
                } else {
                    imageContainer.setVisibility(View.GONE);
                }
            } else {
                imageContainer.setVisibility(View.GONE);
            }

            // markAsRead runs before the read report and bumps the stored view count only while
            // isRead is false.
            markAsRead();
            supportInvalidateOptionsMenu();

            if (universal != null) {
                if (!universal.getIsArchived()) {
                    // The read report is skipped for archived items and otherwise depends on
                    // validReadCall with the loaded read state.
                    if (validReadCall(isRead)) {
                        BroadcastReporter.updateBroadcastReport(eventId, moduleId, category, Actions.getInstance().getRead(), "");
                    }
                }
            }

            titleView.setText(AppUtils.getModuleTitle("" + moduleId));

            // Conferences hide conferenceLayout and show the seat counter and the register or
            // cancel controls; plain events do the reverse.
            if (isConference) {
                conferenceLayout.setVisibility(View.GONE);
                if (limitedSeats != null) {
                    String seats = AppUtils.getAvailableSeats(limitedSeats, totalGoing);
                    // The text reads "<available> out of <limit> seats available", with the
                    // available figure worked out from limitedSeats and totalGoing.
                    seatsText.setText(seats + " out of " + limitedSeats + " seats available");
                    attendeeLayout.setVisibility(View.VISIBLE);
                } else {
                    attendeeLayout.setVisibility(View.GONE);
                }
                updateRegistrationUi(goingStatus);

            } else {
                conferenceLayout.setVisibility(View.VISIBLE);
                attendeeLayout.setVisibility(View.GONE);
                registerLayout.setVisibility(View.GONE);
                cancelLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The Yes button acts only when a network is available and otherwise shows the connection
     * error toast.
     */
    private void showConfirmDialog(boolean isAccept) {
        try {
            String messageText = "";
            if (isAccept) {
                messageText = "Do you wish to register your interest for \"" + title + "\" ?";
            } else {
                messageText = "The cancellation policy may apply. Do you still wish to proceed?";
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(messageText);
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (AppUtils.isNetworkAvailable()) {
                        if (isAccept)
                            acceptEvent();
                        else
                            declineEvent();
                    } else
                        Toast.makeText(context, getString(R.string.connect_error), Toast.LENGTH_SHORT).show();
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            // The buttons exist only once the dialog is shown, so they are styled after
            // builder.show.
            AlertDialog alert = builder.show();
            Button positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
            positiveButton.setTextColor(Color.BLACK);
            positiveButton.setBackgroundColor(Color.WHITE);

            Button negativeButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
            negativeButton.setTextColor(Color.GRAY);
            negativeButton.setBackgroundColor(Color.WHITE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An unparseable response leaves an empty object, so the default message is shown and nothing
     * is stored; a response without status_code behaves the same way.
     */
    void handleRegistrationResponse(String response, boolean isGoing) {
        try {
            JsonObject jsonObject = new JsonObject();
            try {
                jsonObject = JsonParser.parseString(response).getAsJsonObject();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            String message = isGoing ? "Please wait for the registration form via email "
                    : "Your response is duly noted.\nThank you.";
            // Only status 200 or 201 changes state; any other status just shows the server
            // message, or the default one when the message is absent.
            if (jsonObject.has("status_code") && !jsonObject.get("status_code").isJsonNull()) {
                String statusCode = jsonObject.get("status_code").getAsString();
                if (!statusCode.equalsIgnoreCase("200") && !statusCode.equalsIgnoreCase("201")) {
                    if (jsonObject.has("message") && !jsonObject.get("message").isJsonNull()) {
                        message = jsonObject.get("message").getAsString();
                    }
                } else {
                    if (jsonObject.has("message") && !jsonObject.get("message").isJsonNull()) {
                        message = jsonObject.get("message").getAsString();
                    }
                    // Registering stores going "1", updates the register UI, adds a calendar entry
                    // and raises totalGoing by one. A non-numeric totalGoing throws here, and the
                    // outer catch skips the dialog.
                    if (isGoing) {
                        ContentValues values = new ContentValues();
                        values.put("_isgoing", "1");
                        getContentResolver().update(BroadcastContract2.CONTENT_URI, values, "_broadcastid=?", new String[]{eventId});
                        updateRegistrationUi("1");
                        insertCalendarEvent();
                        int goingCount = Integer.parseInt(totalGoing) + 1;
                        totalGoing = "" + goingCount;
                        ContentValues value = new ContentValues();
                        value.put("_totalgoing", "" + goingCount);
                        getContentResolver().update(BroadcastContract2.CONTENT_URI, value, "_broadcastid=?", new String[]{eventId});
                        // totalGoing is updated too, so each response counts from the last
                        // total. With "10", going shows 11 and a later cancel shows 10.
                        goingCountText.setText("" + goingCount);
                    } else {
                        // Cancelling stores going "0", resets the register UI, removes the
                        // calendar entry and lowers totalGoing by one, with no clamp at zero.
                        ContentValues values = new ContentValues();
                        values.put("_isgoing", "0");
                        goingStatus = "0";
                        getContentResolver().update(BroadcastContract2.CONTENT_URI, values, "_broadcastid=?", new String[]{eventId});
                        updateRegistrationUi("0");
                        deleteCalendarEvent();
                        int goingCount = Integer.parseInt(totalGoing) - 1;
                        totalGoing = "" + goingCount;
                        ContentValues value = new ContentValues();
                        value.put("_totalgoing", "" + goingCount);
                        getContentResolver().update(BroadcastContract2.CONTENT_URI, value, "_broadcastid=?", new String[]{eventId});
                        goingCountText.setText("" + goingCount);
                    }
                }
            }
            // The dialog is built last, so it appears for success, failure and unparseable
            // responses alike.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(message);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            Button positiveButton = builder.show().getButton(DialogInterface.BUTTON_POSITIVE);
            positiveButton.setTextColor(Color.BLACK);
            positiveButton.setBackgroundColor(Color.WHITE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For "event", the row is deleted by _id selection only when WRITE_CALENDAR is granted, and
     * the method returns early otherwise. calendarEventId is not cleared, so later calls target
     * the same row again.
     */
    private void deleteCalendarEvent() {
        try {
            if (category.equalsIgnoreCase("event")) {
                if (!TextUtils.isEmpty(calendarEventId)) {
                    if (ContextCompat.checkSelfPermission(EventDetailActivity.this,
                            Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }

                    getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                            "_id = ?",
                            new String[]{calendarEventId});
                }
            }


            // Reached for every category once the permission check passes; a non-numeric id makes
            // parseLong throw, and the exception is logged.
            if (!TextUtils.isEmpty(calendarEventId)) {
                Uri deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.parseLong(calendarEventId));
                getContentResolver().delete(deleteUri, null, null);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Sends the accept with notifyResult and isGoing both true, so ReportResultTask passes the
     * reply to handleRegistrationResponse as a registration.
     */
    private void acceptEvent() {
        try {
            if (universal != null) {
                if (universal.getIsArchived()) {
                    return;
                }
            }
            deleteCalendarEvent();
            if (checkExpiredInternal()) {
                ActivityNavigator.showToast(EventDetailActivity.this, "Event expired!");
                return;
            }
            // The stored state, counts and calendar entry change only when the server reply comes
            // back, in handleRegistrationResponse.
            sendUpdateRequest(eventId, moduleId, category, Actions.getInstance().getAccept(), "", true, true);
            ScreenTracker.trackAction("Accepted", "Accept");
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Unlike accept, the expiry check runs before any archived check, and the request is sent only
     * when the item is present and not archived.
     */
    private void declineEvent() {
        try {
            if (checkExpiredInternal()) {
                deleteCalendarEvent();
                ActivityNavigator.showToast(EventDetailActivity.this, "Event expired!");
                return;
            }
            deleteCalendarEvent();


            if (universal != null) {
                if (!universal.getIsArchived()) {
                    // isGoing false makes StatsResultTask hand the reply to
                    // handleRegistrationResponse as a cancellation.
                    sendStatsRequest(eventId, moduleId, Actions.getInstance().getAccept(), "", false, true);
                }
            }
            ScreenTracker.trackAction("Declined", "Decline");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the end moment is not in the future, and also when parsing fails, so a
     * missing end date or time counts as expired. The format uses the device's default time zone.
     */
    private boolean checkExpiredInternal() {
        try {
            String dateStr = endDate + " " + endTime;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date dateObj = sdf.parse(dateStr);
            if (dateObj.getTime() > System.currentTimeMillis()) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG,e);
        }

        return true;
    }

    /**
     * Posts to the UI thread, so it can be called from any thread; "1" or "true" shows the
     * registered state, and any other value the unregistered one.
     */
    private void updateRegistrationUi(final String going) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (going.equalsIgnoreCase("1") || going.equalsIgnoreCase("true")) {
                            registerStatusText.setText("THANK YOU");
                            registerStatusText.setTextColor(Color.WHITE);
                            statusIcon.setVisibility(View.VISIBLE);
                            registerLayout.setBackgroundResource(R.drawable.register_edittext_background);
                            attendeeLayout.setVisibility(View.GONE);
                            cancelLayout.setVisibility(View.VISIBLE);
                            registerLayout.setEnabled(false);
                        } else {
                            cancelLayout.setVisibility(View.GONE);
                            registerStatusText.setText("REGISTER YOUR INTEREST");
                            registerStatusText.setTextColor(ContextCompat.getColor(EventDetailActivity.this, R.color.register_green));
                            statusIcon.setVisibility(View.GONE);
                            registerLayout.setBackgroundResource(R.drawable.ic_round_shape_accept_button);
                            cancelLayout.setVisibility(View.GONE);
                            // A null or "0" seat limit keeps the attendee layout hidden.
                            if (limitedSeats == null) {
                                attendeeLayout.setVisibility(View.GONE);
                            } else {
                                if (limitedSeats.equalsIgnoreCase("0")) {
                                    attendeeLayout.setVisibility(View.GONE);
                                } else {
                                    attendeeLayout.setVisibility(View.VISIBLE);
                                }
                            }
                            registerLayout.setEnabled(true);

                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The arguments are reordered for ReportUpdateTask, whose constructor takes category before
     * eventId and moduleId after action.
     */
    public void sendUpdateRequest(final String eventId, final String moduleId, final String category, final String action, final String notes, final boolean isGoing, final boolean notify) {
        AppUtils.primaryLoader.execute(new ReportUpdateTask(this, category, eventId, action, moduleId, notes, notify, isGoing));
    }


    /**
     * moduleId fills StatsUpdateTask's label, which only appears in its log lines; the request
     * itself reads activity.moduleId.
     */
    public void sendStatsRequest(final String eventId, final String moduleId, final String action, final String notes, final boolean isGoing, final boolean notify) {
        AppUtils.primaryLoader.execute(new StatsUpdateTask(this, moduleId, eventId, action, notes, notify, isGoing));
    }

    /**
     * Opens the calendar app's editor with fields filled in instead of writing directly; a parse
     * failure drops the begin and end times but still opens the editor.
     */
    private void addToCalendar() {
        try {
            if (checkExpiredInternal()) {
                ActivityNavigator.showToast(EventDetailActivity.this, "Event expired!");
                return;
            }
            Intent intent = new Intent(Intent.ACTION_EDIT);
            intent.setType("vnd.android.cursor.item/event");
            try {
                String startDateStr = startDate + " " + startTime;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dateObj = sdf.parse(startDateStr);

                String endDateStr = endDate + " " + endTime;
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dateObj2 = sdf2.parse(endDateStr);
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, dateObj.getTime());
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, dateObj2.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            intent.putExtra(CalendarContract.Events.TITLE, title);
            intent.putExtra(CalendarContract.Events.DESCRIPTION, description);
            intent.putExtra(CalendarContract.Events.EVENT_LOCATION, venue);
            intent.putExtra(CalendarContract.Events.ALL_DAY, false);
            intent.putExtra(CalendarContract.Events.STATUS, 1);
            intent.putExtra(CalendarContract.Events.VISIBLE, 0);
            intent.putExtra(CalendarContract.Events.HAS_ALARM, 1);
            startActivity(intent);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Writes straight to the calendar provider under calendar id 1. A parse failure leaves out
     * start, end, location, all-day and status, but the insert still runs with title and
     * description.
     */
    private void insertCalendarEvent() {
        try {
            if (checkExpiredInternal()) {
                ActivityNavigator.showToast(EventDetailActivity.this, "Event expired!");
                return;
            }
            deleteCalendarEvent();
            ContentValues event = new ContentValues();
            try {
                String startDateStr = startDate + " " + startTime;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dateObj = sdf.parse(startDateStr);

                String endDateStr = endDate + " " + endTime;
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dateObj2 = sdf2.parse(endDateStr);

                event.put(CalendarContract.Events.DTSTART, dateObj.getTime());
                event.put(CalendarContract.Events.DTEND, dateObj2.getTime());
                event.put(CalendarContract.Events.EVENT_LOCATION, venue);
                event.put(CalendarContract.Events.ALL_DAY, false);
                event.put(CalendarContract.Events.STATUS, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            event.put(CalendarContract.Events.CALENDAR_ID, 1);
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            Uri uri = getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            // On success the new row id is taken from the returned URI and stored, so later
            // deletes can find it.
            if (AppUtils.isInsertSuccessful(TAG, uri)) {
                ActivityNavigator.showToast(EventDetailActivity.this, getResources().getString(R.string.success_event_calendar));
                saveCalendarEventId("" + ContentUris.parseId(uri));
            } else {
                ActivityNavigator.showToast(EventDetailActivity.this, getResources().getString(R.string.failed_event_calendar));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Asks only while WRITE_CALENDAR is denied; the explanation dialog's positive button starts
     * the launcher request.
     */
    private void requestCalendarPermission() {
        if (ContextCompat.checkSelfPermission(EventDetailActivity.this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_DENIED) {
            AppUtils.showPermissionDialog(EventDetailActivity.this, false, new String[]{Manifest.permission.WRITE_CALENDAR},
                    new PermissionCallback() {
                        @Override
                        public void onPositive() {
                            PermissionManager.getInstance().requestPermission(EventDetailActivity.this, Manifest.permission.WRITE_CALENDAR, permissionLauncher);
                        }

                        @Override
                        public void onNegative() {

                        }
                    });

        }
    }

    /**
     * Share text joins title, description, start date and time, venue and the download label,
     * separated by blank lines.
     */
    public ShareDialog buildShareDialog() {
        String shareText = title + "\n\n" + description + "\n\n\n on" + startDate + " at " + startTime + "\n\n" + venue + "\n\n" + getResources().getString(R.string.app_download_label);
        return getShareActions(new ShareDialog.ShareDialogBuilder(this).grid().title("Share To "), shareText).limit(R.integer.share_limit).build();
    }

    /**
     * Each time the platform builds the share dialog, a share action is reported first.
     */
    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        BroadcastReporter.updateBroadcastReport(eventId, moduleId, category, Actions.getInstance().getShare(), "");
        return buildShareDialog();
    }

    /**
     * Without a universal_object extra, or on any exception, the screen finishes and animates out.
     */
    private void getIntentData() {
        intent = getIntent();
        if (intent != null) {
            try {
                if (intent.hasExtra("id")) {
                    eventId = intent.getStringExtra("id");
                }

                if (intent.hasExtra("category")) {
                    // Prefixing with "" turns a null extra into the text "null".
                    category = "" + intent.getStringExtra("category");
                }
                isFromNotification = intent.getBooleanExtra("isFromNotification", false);
                isFromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);

                if (intent.hasExtra("moduleId"))
                    moduleId = intent.getStringExtra("moduleId");

                if (intent.hasExtra("universal_object")) {
                    universal = intent.getParcelableExtra("universal_object");

                    // Runs before bindUniversal, so for notification opens the stored row replaces
                    // the parcelable.
                    loadFromDatabase();

                    bindUniversal(universal);

                    if (intent.hasExtra("comingfrom")) {
                        int from = intent.getIntExtra("comingfrom", 0);
                        if (MixPanel.getInstance() != null) {
                            MixPanel.getInstance().screenVisitedDetails(moduleId, universal, from);
                        }
                    }
                } else {
                    finish();
                    ActivityNavigator.animateExit(EventDetailActivity.this);
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
                finish();
                ActivityNavigator.animateExit(EventDetailActivity.this);
            }
        }
    }

    public final void loadFromDatabase() {
        // a notification only carries ids, so the full item is read from the local store
        if (isFromNotification) {
            FirestoreLogger.log(TAG, "Opening Content : " + moduleId + "::" + eventId);
            String selectionClause = "_moduleid=? AND _broadcastid=?";
            String[] selectionArgs = new String[]{"" + moduleId, "" + eventId};
            // Both ids must match; a null id is sent as the text "null" because of the "" prefix.
            Cursor cursor = getContentResolver().query(BroadcastContract2.CONTENT_URI, null, selectionClause, selectionArgs, null);
            if (cursor != null && cursor.getCount() > 0) {
                // Only the first matching row is used; with no match, the parcelable from the
                // intent stays.
                universal = Universal.retrieveFromDatabase(cursor).get(0);
            }
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Copies the item's values into fields and then binds the views, so the views must already be
     * found.
     */
    private void bindUniversal(Universal universal) {
        if (universal != null) {
            title = universal.getTitle();
            description = universal.getDescription();
            isLiked = universal.getIsLike();
            sharingEnabled = universal.getIsSharingEnabled();
            goingStatus = universal.getIsGoing();
            likeCount = universal.getLikeCount();
            viewCount = universal.getViewCount();
            by = universal.getBy();
            calendarEventId = universal.getCalendarID();
            sentDate = universal.getSentDate();
            sentTime = universal.getSentTime();
            startDate = universal.getStartDate();
            startTime = universal.getStartTime();
            endDate = universal.getEndDate();
            endTime = universal.getEndTime();
            venue = universal.getVenue();
            totalInvited = universal.getTotalInvited();
            totalGoing = universal.getTotalGoing();
            // The location is fixed and not read from the item.
            location = "0.0,0.0";
            isRead = universal.getIsRead();
            isCancelled = universal.getIsCancelled();
            actionUrl = universal.getActionURL();
            limitedSeats = universal.getLimitedSeats();
            isConferenceText = universal.getIsConference();

            // Only "true" or "1" marks a conference; isConferenceText must be non-null or
            // equalsIgnoreCase throws out of this method.
            if (isConferenceText.equalsIgnoreCase("true")||isConferenceText.equalsIgnoreCase("1")) {
                isConference = true;
            }else
                isConference=false;
            try {
                arrayListFileInfo = universal.getmArrayListFileInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
            trainerName = universal.getTrainerName();
            bindEventViews();
        }
    }

    /**
     * Assigns progressWheel and refreshIcon from the refresh action view; refreshEvent depends on
     * them.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_broadcast_detail2, menu);
        MenuItem refreshItem = menu.findItem(R.id.refresh_menu_item);
        if (refreshItem != null) {
            View layout = MenuItemCompat.getActionView(refreshItem);
            MaterialRippleLayout refreshLayout = layout.findViewById(R.id.ripple_view_four);
            progressWheel = layout.findViewById(R.id.refresh_progress);
            refreshIcon = layout.findViewById(R.id.refresh_icon);

            refreshLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshEvent();
                }
            });
        }

        try {
            MenuItem statsItem = menu.findItem(R.id.menu_like);
            if (statsItem != null) {
                // The stats item is hidden when the item asks to hide its stats.
                if (universal.getHideStatsView()) {
                    statsItem.setVisible(false);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.refresh_menu_item) {
            refreshEvent();
            return true;
        }

        // Finishes, then opens the parent screen built from the item's group and tag ids and the
        // notification flags.
        if (item.getItemId() == android.R.id.home) {
            finish();
            ActivityNavigator.animateExit(EventDetailActivity.this);
            startActivity(AppUtils.getParentIntent(this,category,moduleId,universal.getGroupType(),universal.getGroupID(),universal.getTagID(),isFromNotificationCenter,isFromNotification));
            return true;
        }

        if (item.getItemId() == R.id.menu_share) {
            if (universal != null) {
                if (!universal.getIsArchived()) {
                    showDialog(0);
                }
            }
            return true;
        }

        if (item.getItemId() == R.id.menu_like) {
            if (universal != null) {
                if (!universal.getIsArchived()) {
                    // Reuses the like toggle by clicking likeCountText, so menu and on-screen
                    // likes share one code path.
                    likeCountText.performClick();
                }
            }
            return true;
        }

        if (item.getItemId() == R.id.menu_add_calendar) {
            if (universal != null) {
                if (!universal.getIsArchived()) {
                    addToCalendar();
                }
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        try {
            MenuItem shareMenu = menu.findItem(R.id.menu_share);
            if (shareMenu != null) {
                // The share item follows sharingEnabled, which bindUniversal copies from the item.
                shareMenu.setVisible(sharingEnabled);
            }

            MenuItem likeMenu = menu.findItem(R.id.menu_like);
            if (likeMenu != null) {
                if (isLiked) {
                    likeMenu.setIcon(R.drawable.ic_icons8_heart_red);
                } else {
                    likeMenu.setIcon(R.drawable.ic_icons8_heart);
                }
            }

            ToolbarHelper.applyMenuTheme(this, menu);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            ScreenTracker.trackScreen("Event Detail", this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void openReadMoreUrl() {
        try {
            Intent mediaIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(readMoreUrl));
            startActivity(mediaIntent);
            ActivityNavigator.animateEnter(this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG,e);
        }
    }

    private void setHtmlBody() {
        bodyHtmlText.setText(Html.fromHtml(getResources().getString(R.string.html_text_sample)));
    }

    /**
     * Times go from "HH:mm:ss" to upper-case "hh:mm aa", for example "14:30:00" becomes "02:30
     * PM"; dates go from "yyyy-MM-dd" to "dd MMM yyyy". The first parse failure skips every view
     * after it.
     */
    private void bindDateTimeViews() {
        try {
            Date _24HourDt = new SimpleDateFormat("HH:mm:ss").parse(startTime);
            startTimeText.setText(new SimpleDateFormat("hh:mm aa").format(_24HourDt).toUpperCase());
            Date _24HourDt2 = new SimpleDateFormat("HH:mm:ss").parse(endTime);
            endTimeText.setText(new SimpleDateFormat("hh:mm aa").format(_24HourDt2).toUpperCase());


            Date startFormattedDate = new SimpleDateFormat("yyyy-MM-dd").parse(startDate);
            startDateText.setText(
                    new SimpleDateFormat("dd").format(startFormattedDate).toUpperCase()
                            + " "
                            + new SimpleDateFormat("MMM").format(startFormattedDate) + " " +
                            new SimpleDateFormat("yyyy").format(startFormattedDate));

            Date endFormattedDate = new SimpleDateFormat("yyyy-MM-dd").parse(endDate);
            endDateText.setText(
                    new SimpleDateFormat("dd").format(endFormattedDate).toUpperCase()
                            + " "
                            + new SimpleDateFormat("MMM").format(endFormattedDate) + " " +
                            new SimpleDateFormat("yyyy").format(endFormattedDate));

            Date formattedDate = new SimpleDateFormat("yyyy-MM-dd").parse(startDate);
            weekdayText.setText(new SimpleDateFormat("EEEE").format(formattedDate).toUpperCase());
            // getDate gives the day of the month, so a start date on the 5th shows "5".
            dayOfMonthText.setText(String.valueOf(formattedDate.getDate()));
            monthNameText.setText(new SimpleDateFormat("MMMM").format(formattedDate).toUpperCase());

            // The raw 24-hour times are joined with "-", for example "14:30:00-16:00:00".
            timeRangeText.setText(startTime + "-" + endTime);

            String startTime2 = startTime;
            String eventDate = startDate;

            // the first three characters and the rest go to separate views
            String formatted = AppUtils.formatEventDate(eventDate, startTime2);
            // A formatted value shorter than three characters makes subSequence throw, and the
            // exception is logged.
            if (!TextUtils.isEmpty(formatted)) {
                dayShortText.setText(formatted.subSequence(0, 3));
                dayText.setText(formatted.subSequence(0, 3));
                monthYearText.setText(formatted.subSequence(3, formatted.length()));
                monthShortText.setText(formatted.subSequence(3, formatted.length()));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Downloads the first file to its local path; its size must parse as a long, or the exception
     * is logged and no download starts.
     */
    private void loadFileThumbnail() {
        try {
            if (arrayListFileInfo.size() > 0) {
                if (!TextUtils.isEmpty(arrayListFileInfo.get(0).getRemoteURL())) {
                    FileDownloadTask fileDownloadTask = new FileDownloadTask(this, false, false, arrayListFileInfo.get(0).getRemoteURL(), arrayListFileInfo.get(0).getRemoteURLPath(), 0, Long.parseLong(arrayListFileInfo.get(0).getSize()), TAG);
                    fileDownloadTask.execute();
                    fileDownloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                        @Override
                        public void onDownloadComplete(boolean status, String localPath) {
                            // The image is set only when the download reports success and the file
                            // is found at the expected path.
                            if (status) {
                                if (checkIfFileExists(arrayListFileInfo.get(0).getRemoteURLPath())) {
                                    fullImageView.setImageURI(Uri.parse(arrayListFileInfo.get(0).getRemoteURLPath()));
                                }
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * One update writes _isread and, while the item was unread, the raised view count.
     */
    private void markAsRead() {
        ContentValues values = new ContentValues();
        if (category.equalsIgnoreCase("event") || category.equalsIgnoreCase("event_conference")) {
            values.put("_isread", "true");
            addViewCount(values);
            context.getContentResolver().update(BroadcastContract2.CONTENT_URI, values, "_broadcastid=?", new String[]{eventId});
        }
    }

    /**
     * Example: viewCount "7" writes 8. A non-numeric count leaves _viewcount out, while _isread is
     * still written.
     */
    private void addViewCount(ContentValues values) {
        try {
            if (category.equalsIgnoreCase("event") || category.equalsIgnoreCase("event_conference")) {

                if (!isRead) {
                    int updatedViewCount = Integer.parseInt(viewCount) + 1;
                    values.put("_viewcount", updatedViewCount);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Field and provider row change only for the two event categories; for any other category the
     * id is dropped.
     */
    private void saveCalendarEventId(String id) {
        try {
            ContentValues values = new ContentValues();
            if (category.equalsIgnoreCase("event") || category.equalsIgnoreCase("event_conference")) {
                values.put("_calendarid", id);
                calendarEventId = id;
                context.getContentResolver().update(BroadcastContract2.CONTENT_URI, values, "_broadcastid=?", new String[]{eventId});
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Counts from the displayed text, not from totalGoing; "", "null" and non-numeric text count
     * as 0, and a decrement never shows below 0.
     */
    public final void updateGoingCount(boolean isGoing) {
        String count = goingCountText.getText().toString();
        if (count.equals("") || count.equals("null")) {
            count = "0";
        }
        int goingCount;
        try {
            goingCount = Integer.parseInt(count);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            goingCount = 0;
        }
        if (isGoing) {
            goingCount++;
            goingCountText.setText(String.valueOf(goingCount));
        } else {
            goingCount--;
            goingCountText.setText(String.valueOf(goingCount >= 0 ? goingCount : 0));
        }
    }

    /**
     * Same test bindEventViews uses for the attending state.
     */
    private boolean isGoingNow() {
        return "1".equals(goingStatus) || "true".equalsIgnoreCase(goingStatus);
    }

    ActivityResultLauncher permissionLauncher;

    /**
     * registerForActivityResult has to be called before the activity starts, which is why onCreate
     * calls this. A granted result needs no further handling here.
     */
    private void registerPermissionLauncher() {
        permissionLauncher = registerForActivityResult(
                new RequestPermission(),
                new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object o) {
                        handleResult((Boolean)o);
                    }

                    public void handleResult(Boolean isGranted) {
                        if (!isGranted) {
                            PermissionManager.getInstance().handlePermissionResult(isGranted, new PermissionResultListener() {
                                @Override
                                public void onResult(ArrayList<String> requestedPermissions, ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions, int requestCode) {
                                    // The permission manager reports one of two codes: one
                                    // re-shows the explanation and asks again, the other sends the
                                    // user to the app's settings page for the permissions still
                                    // missing.
                                    if (requestCode == 101010) {
                                        AppUtils.showPermissionDialog(EventDetailActivity.this, false, requestedPermissions.toArray(new String[0]),
                                                new PermissionCallback() {
                                                    @Override
                                                    public void onPositive() {
                                                        PermissionManager.getInstance().requestPermission(EventDetailActivity.this, requestedPermissions.get(0), permissionLauncher);
                                                    }

                                                    @Override
                                                    public void onNegative() {

                                                    }
                                                });

                                    } else if (requestCode == 202020) {
                                        ArrayList<String> permissions = PermissionManager.getInstance().filterPermissions(EventDetailActivity.this, requestedPermissions);
                                        AppUtils.showPermissionDialog(EventDetailActivity.this, true, permissions.toArray(new String[0]),
                                                new PermissionCallback() {
                                                    @Override
                                                    public void onPositive() {
                                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                        Uri uri = Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), null);
                                                        intent.setData(uri);
                                                        startActivity(intent);
                                                    }

                                                    @Override
                                                    public void onNegative() {

                                                    }
                                                });

                                    }
                                }
                            });

                        }

                    }

                });
    }

    /**
     * super finishes the screen first; notification entries then open the parent screen, since
     * there is none below.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isFromNotification || isFromNotificationCenter) {
            startActivity(AppUtils.getParentIntent(this,category,moduleId,universal.getGroupType(),universal.getGroupID(),universal.getTagID(),isFromNotificationCenter,isFromNotification));
        }
    }

    /**
     * Order matters: views and the toolbar are found first, the permission launcher is registered,
     * and only then is the intent read and bound.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_detail);
        setSecurity();
        try {
            initToolbar();
            initViewsFromLayout();
            registerPermissionLauncher();
            // Asked early because deleting calendar entries for "event" items is skipped without
            // WRITE_CALENDAR.
            requestCalendarPermission();

            getIntentData();
            
            initListeners();
            setSwipeColors();
            initCallbacks();

            // A read report goes out on every open; notifyResult false keeps ReportResultTask from
            // showing any dialog.
            sendUpdateRequest(eventId, moduleId, category, Actions.getInstance().getRead(), "", false, false);

            // A broadcast judged new by AppUtils.isBroadcastNew is refused with "Content Expired",
            // and the user is sent to MotherActivity.
            if (AppUtils.isBroadcastNew(getIntent())) {
                Toast.makeText(this, "Content Expired", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, MotherActivity.class));
                finish();
                ActivityNavigator.animateExit(this);
            } else {
                // Analytics get an open event, plus a notification-click event when the screen
                // came from a notification.
                if (MixPanel.getInstance() != null) {
                    if (isFromNotification) {
                        MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", null, null, null, "", null, null, null, null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", AppUtils.getModuleTitle(universal.getModuleID()), null);
                    }
                    MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - Open", null, null, null, "", null, null, null, null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - Open", AppUtils.getModuleTitle(universal.getModuleID()), null);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void initCallbacks() {
        try {
            ToolbarHelper.getInstance(this).setupToolbar(this, this, toolbar, byText);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG,e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
