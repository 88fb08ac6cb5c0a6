/*
 * Shows one conference broadcast, received as a Universal in the launch intent, and lets the user
 * like it, share it, refresh its counts and book or release a seat. onCreate binds the views,
 * copies the Universal into plain fields with bindUniversal and fills the screen from them; every
 * later handler reads and updates those fields. Likes, counts, read state and seat status are
 * written to the broadcast row in BroadcastContract2, keyed by broadcastId. Seat actions confirm
 * in a dialog, then run a report runnable on a background executor. The runnable comes back
 * through showSeatResponseDialog, which saves the going flag and adds or removes a device calendar
 * event.
 */
package com.application.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.ui.view.ShareDialog;
import com.balysv.materialripple.MaterialRippleLayout;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.ActivityNavigator;
import androidx.activity.result.ActivityResultCallback;
import unnamed.AppUtils;
import unnamed.BroadcastContract2;
import unnamed.BroadcastReporter;
import unnamed.DetailFetchTask;
import unnamed.FileDownloadTask;
import unnamed.FirestoreLogger;
import androidx.core.view.MenuItemCompat;
import unnamed.PermissionCallback;
import androidx.core.content.ContextCompat;
import unnamed.PermissionManager;
import unnamed.PermissionResultListener;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import unnamed.ScreenTracker;
import unnamed.ToolbarHelper;

/**
 * setSecurity, checkIfFileExists, setMaterialRippleOnView and getShareActions are not defined in
 * this class, so they come from the superclass chain.
 */
public class ConferenceDetailActivity extends BaseActivity2 {

    /**
     * DetailFetchTask and FileDownloadTask receive this tag directly; the report runnables read it
     * through getTag.
     */
    public static final String TAG = ConferenceDetailActivity.class.getSimpleName();
    public AppCompatTextView startTimeView, startDateView, endTimeView, endDateView;
    public ProgressWheel refreshProgress;
    /**
     * Event fields are copied from the Universal by bindUniversal. populateDateTime,
     * isEventExpired and the calendar methods expect dates as yyyy-MM-dd and times as HH:mm:ss.
     */
    public String startDate;
    public String startTime;
    public String title;
    public String description;
    public String viewCount;
    /**
     * Counts are kept as text. The like toggle parses likeCount as an int, so a non-numeric value
     * makes the toggle throw and log before any state changes.
     */
    public String likeCount;
    public String totalInvited;
    public String goingStatusText;

    public Intent launchIntent;

    public LinearLayout detailsRow;

    /**
     * Drives the visibility of the share menu item in onPrepareOptionsMenu; it stays true until
     * bindUniversal overwrites it.
     */
    public boolean sharingEnabled = true;
    /**
     * Local like state. The likeCountView click handler flips it, and onPrepareOptionsMenu reads
     * it to pick the menu icon.
     */
    public boolean isLiked = false;

    public AppCompatTextView titleView;

    public AppCompatTextView eventTitleView;

    public FrameLayout contentFrame;

    public FrameLayout imageContainer;

    /**
     * Row key for every BroadcastContract2 update (_broadcastid=?) and for the report requests. It
     * stays null when the intent has no "id" extra.
     */
    public String broadcastId;

    /**
     * Compared case-insensitively against "conference" and "event_conference" to decide which
     * provider and calendar writes run.
     */
    public String category;
    public String sentDate;
    public String sentTime;

    public FrameLayout bannerFrame;

    public String venue;
    public String location;

    public AppCompatTextView startHourView, likeCountView, venueView, seatsView, infoView,
            descriptionView, likeStatusView, startMinuteView, weekdayView, dayView,
            monthView, timeRangeView, byView, viewCountView, startHourAltView, startMinuteAltView;

    public String endDate;
    public String endTime;

    public Toolbar supportActionBar;

    public ImageView backButton;

    public String byText;

    /**
     * Set to this in bindViews and used as the context for the AlertDialogs and the offline toast.
     */
    public Context activityContext;

    public LinearLayout venueRow,cancelRow,seatsRow,bookRow;
    public AppCompatTextView cancelledLabel;

    public ImageView venueIcon,goingIcon,shareIcon,calendarIcon,coverImage;
    /**
     * Attachments of the broadcast. Only the first entry is used, as the cover image, while the
     * whole list goes to the full-screen viewer.
     */
    public ArrayList<FileInfo> fileInfos = new ArrayList<>();
    public SwipeRefreshLayout swipeRefresh;
    public View rootView;
    /**
     * Read from the launch intent. Together with fromNotificationCenter it decides whether back
     * navigation starts the redirect intent; on its own it decides whether the FCM-click event is
     * logged.
     */
    public boolean fromNotification = false;
    /**
     * refreshIcon and refreshProgress come from the refresh menu item's action view, so they stay
     * null until onCreateOptionsMenu has run.
     */
    public ImageView refreshIcon;

    public int colorIndex = 0;
    /**
     * A null or "0" value hides the seats-left row in updateGoingButton; any other value is the
     * total in the "out of ... seats available" text.
     */
    public String limitedSeats;
    /**
     * getIntentData replaces this with the intent's parcelable. The report runnables read it
     * through getUniversal so they check the archived flag when they run.
     */
    public Universal universal = new Universal();
    public boolean fromNotificationCenter = false;

    /**
     * Optional intent extra. UserReportRunnable falls back to a module id derived from category
     * when this is empty.
     */
    public String moduleId;
    /**
     * Going flag as text: "1" means going and "0" means not going, as read by updateGoingButton.
     */
    public String goingStatus;

    /**
     * Id of the device calendar event this broadcast added. saveCalendarId keeps it in the
     * provider row, and removeFromCalendar uses it for the delete.
     */
    public String calendarId;
    /**
     * isRead controls the one-time view count bump in addViewCountIfFirst. isCancelled swaps the
     * details row for the cancelled label.
     */
    public boolean isRead, isCancelled;

    /**
     * Registered in onCreate before any request, because requestCalendarPermission and the retry
     * in the denial dialog both launch through it.
     */
    public ActivityResultLauncher permissionLauncher;

    /**
     * These static accessors let the report runnables log under this activity's tag and read its
     * Universal.
     */
    public static String getTag() {
        return TAG;
    }

    public static Universal getUniversal(ConferenceDetailActivity activity) {
        return activity.universal;
    }

    /**
     * Setup order matters. Views are bound before getIntentData and populateViews fill them, and
     * the launcher is registered before requestCalendarPermission can use it. Everything runs
     * inside one try, so an exception part-way is logged and leaves the rest of the screen unset.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_conference);
            setSecurity();
            setupToolbar();
            bindViews();
            // getIntentData may call finish() when no Universal arrives, but the setup below still
            // runs on the default field values.
            getIntentData();

            populateViews();
            registerPermissionLauncher();
            requestCalendarPermission();
            setupViews();
            setRefreshColors();
            loadAds();
            // The expiry check runs after setup, so an expired item has already been marked read
            // and reported by populateViews before the user is sent to MotherActivity.
            if (AppUtils.isContentExpired(getIntent())) {
                Toast.makeText(this, "Content Expired", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, MotherActivity.class);
                startActivity(intent);
                finish();
                ActivityNavigator.applyCloseTransition(this);
                return;
            }


            if (MixPanel.getInstance() != null) {


                // The FCM Clicked event is logged only for launches from a push notification. The
                // Open event and broadcast_click_event are logged on every create that reaches
                // this point.
                if (fromNotification) {
                    MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", null, null, null, "", null, null,
                            null, null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", AppUtils.findModuleName(universal.getModuleID()), null);
                }
                MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - Open", null, null, null, "", null, null,
                        null, null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - Open", AppUtils.findModuleName(universal.getModuleID()), null);


                //Call broadcast_click_event

                MixPanel.getInstance().broadcast_click_event(universal.getTitle(), AppUtils.findModuleName(universal.getModuleID()));

            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * The id is ignored, so any showDialog call builds the share dialog. Managed dialogs call
     * onCreateDialog only the first time an id is shown and reuse the dialog after that. The share
     * report is therefore sent once per dialog creation, not on every display.
     */
    @Override
    public Dialog onCreateDialog(int id, Bundle args) {

        BroadcastReporter.updateBroadcastReport(broadcastId, moduleId,
                category, Actions.getInstance().getShare(), "");

        return buildShareDialog();
    }

    private void setupViews() {
        setupRippleEffects();
        setupClickListeners();
        setupRefresh();
    }

    private void setRefreshColors() {
        // Five colours that the swipe-to-refresh spinner cycles through.
        swipeRefresh.setColorSchemeColors(Color.parseColor("#FD3F1F")
                , Color.parseColor("#FFCD00")
                , Color.parseColor("#8F46AD")
                , Color.parseColor("#02B86B")
                , Color.parseColor("#008CED"));
    }
    /**
     * Swiping down takes the same path as the refresh menu button.
     */
    private void setupRefresh() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    /**
     * Called from the DetailFetchTask callback. Each argument has the form "first,second". For
     * viewCount, the first part is shown and stored as _viewcount and the second is stored as
     * _totalinvited. For likeCount, the first part is shown and stored as _likecount and the
     * second as _isgoing. The parameters shadow the fields, so the viewCount and likeCount fields
     * keep their earlier values.
     */
    private void applyCounts(String viewCount, String likeCount) {
        try {
            // each value holds two comma-separated counts
            if (viewCount != null) {
                // For example, "12,40" stores 12 views and 40 invited. A value without a comma
                // makes split[1] throw, which skips the rest of the method, including the like
                // count.
                String[] split = viewCount.split(",");
                String first = split[0];
                String second = split[1];

                // Provider rows are written only for the two conference categories, but the
                // on-screen count is updated for any category.
                if (category.equalsIgnoreCase("conference") || category.equalsIgnoreCase("event_conference")) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_viewcount", first);
                    getContentResolver().update(BroadcastContract2.CONTENT_URI, contentValues, "_broadcastid=?",
                            new String[]{broadcastId});
                    // save invited
                    contentValues = new ContentValues();
                    contentValues.put("_totalinvited", second);
                    getContentResolver().update(BroadcastContract2.CONTENT_URI, contentValues, "_broadcastid=?",
                            new String[]{broadcastId});

                }
                viewCountView.setText(first);
            }

            if (likeCount != null) {
                String[] split = likeCount.split(",");
                String first = split[0];
                String second = split[1];
                if (category.equalsIgnoreCase("conference") || category.equalsIgnoreCase("event_conference")) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_likecount", first);
                    getContentResolver().update(BroadcastContract2.CONTENT_URI, contentValues, "_broadcastid=?",
                            new String[]{broadcastId});
                    contentValues = new ContentValues();
                    contentValues.put("_isgoing", second);
                    getContentResolver().update(BroadcastContract2.CONTENT_URI, contentValues, "_broadcastid=?",
                            new String[]{broadcastId});
                }
                likeCountView.setText(first);
            }

        }catch (Exception e){
            FirestoreLogger.logException(TAG,e);
        }

    }

    /**
     * The share, like, book and cancel handlers each return early for an archived Universal. The
     * venue row and the info text have empty listeners.
     */
    private void setupClickListeners() {
        try {
            shareIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (universal != null && universal.getIsArchived())
                        return;

                    openShareDialog();

                }
            });
            venueRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            infoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            likeCountView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        if (universal != null && universal.getIsArchived())
                            return;


                        if (isLiked == false) {
                            // Liking adds one, so "4" becomes "5". The new count and _islike are
                            // written to the provider row only for conference categories; the view
                            // and icon change for any category.
                            likeCount = String.valueOf(Integer.parseInt(likeCount) + 1);
                            ContentValues contentValues = new ContentValues();
                            if (category.equalsIgnoreCase("conference") || category.equalsIgnoreCase("event_conference")) {

                                contentValues.put("_islike", "true");
                                contentValues.put("_likecount", likeCount);
                                String arg = broadcastId;
                                getContentResolver().update(BroadcastContract2.CONTENT_URI, contentValues, "_broadcastid=?",
                                        new String[]{arg});
                            }

                            isLiked = true;
                            likeCountView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.going,0,0,0);
                            likeCountView.setText(likeCount);
                            likeCountView.setTextColor(getResources().getColor(R.color.uiColorPrimary));


                            // Liking reports through updateBroadcastReport. Unliking, below, uses
                            // sendBroadcastStatistic with the same Like action.
                            BroadcastReporter.updateBroadcastReport(broadcastId, moduleId,
                                    category, Actions.getInstance().getLike(), "");

                        } else if (isLiked == true) {

                            // Unliking subtracts one but floors at zero, so "4" becomes "3" and
                            // "0" stays "0".
                            likeCount = String.valueOf((Integer.parseInt(likeCount) - 1) < 0 ? 0 : Integer.parseInt(likeCount) - 1);

                            ContentValues contentValues = new ContentValues();
                            if (category.equalsIgnoreCase("conference") || category.equalsIgnoreCase("event_conference")) {

                                contentValues.put("_islike", "false");
                                contentValues.put("_likecount", likeCount);
                                getContentResolver().update(BroadcastContract2.CONTENT_URI, contentValues, "_broadcastid=?",
                                        new String[]{broadcastId});
                            }


                            isLiked = false;
                            likeCountView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.notgoing,0,0,0);
                            likeCountView.setText(likeCount);
                            likeCountView.setTextColor(getResources().getColor(R.color.black2));

                            BroadcastReporter.sendBroadcastStatistic(broadcastId, moduleId,
                                    category, Actions.getInstance().getLike(), "");
                        }

                        // Rebuilds the menu so onPrepareOptionsMenu swaps the like icon to match
                        // isLiked.
                        supportInvalidateOptionsMenu();
                    }catch (Exception e){
                        FirestoreLogger.logException(TAG,e);
                    }
                }
            });

            bookRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (universal != null && universal.getIsArchived())
                        return;
                    // The book and cancel rows share confirmSeatChange; the flag picks the booking
                    // path or the release path.
                    confirmSeatChange(true);
                }
            });
            cancelRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (universal != null && universal.getIsArchived())
                        return;

                    confirmSeatChange(false);
                }
            });
            coverImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Opens the full-screen viewer at the first attachment. Failures here are
                        // only printed, not sent to FirestoreLogger.
                        Intent intent = new Intent(ConferenceDetailActivity.this, ImageFullScreenActivityTest.class);
                        intent.putExtra("object", fileInfos);
                        intent.putExtra("position", 0);
                        startActivity(intent);
                        ActivityNavigator.applyOpenTransition(ConferenceDetailActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            FirestoreLogger.logException(TAG,e);
        }
    }



    /**
     * Swaps the menu refresh icon for the progress wheel before fetching; fetchDetails restores
     * them. If the menu has not been created yet, refreshIcon is null, the call throws and is
     * logged, and no fetch starts.
     */
    private void refreshData() {
        try {
            refreshIcon.setVisibility(View.GONE);
            refreshProgress.setVisibility(View.VISIBLE);

            fetchDetails();
        }catch (Exception e){
            FirestoreLogger.logException(TAG,e);
        }
    }



    /**
     * Downloads the first attachment when it has a remote URL, then shows it once the file exists
     * at its local path. The attachment size must parse as a long, or the task is never created.
     */
    private void loadCoverImage() {
        try {
            if ((fileInfos.size() > 0)
                    && (!TextUtils.isEmpty(fileInfos.get(0).getRemoteURL()))) {
                FileDownloadTask downloadTask = new FileDownloadTask(this, false, false, fileInfos.get(0).getRemoteURL(), fileInfos.get(0).getRemoteURLPath(), 0, Long.parseLong(fileInfos.get(0).getSize()), TAG);

                downloadTask.execute();

                // The listener is attached after execute(). On completion it checks again that the
                // file exists before setting the image.
                downloadTask.setListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onDownloadComplete(boolean done, String result) {
                        if (done) {
                            if (checkIfFileExists(fileInfos.get(0).getRemoteURLPath()))
                                coverImage.setImageURI(Uri.parse(fileInfos.get(0).getRemoteURLPath()));

                        }
                    }
                });

            }

        } catch (Exception e) {

            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Only a denial is handled; a grant does nothing further. PermissionManager reports the denial
     * with a request code. Code 101010 shows a dialog whose positive button requests the first
     * denied permission again through the same launcher. Code 202020 shows a dialog listing the
     * denied permission names, and its positive button opens this app's system settings page.
     */
    private void registerPermissionLauncher() {
        permissionLauncher = registerForActivityResult(new RequestPermission(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                handleResult((Boolean) result);
            }

            public void handleResult(Boolean isGranted) {
                if (!isGranted) {
                    PermissionManager.getInstance().handleResult(isGranted, new PermissionResultListener() {
                        @Override
                        public void onResult(ArrayList deniedPermissions, ArrayList styPermanentlyDeniedPermissions, ArrayList grantedPermissions, int requestCode) {

                            if (requestCode == 101010) {
                                AppUtils.showPermissionDialog(ConferenceDetailActivity.this, false, (String[]) deniedPermissions.toArray(new String[0]), new PermissionCallback() {
                                    @Override
                                    public void onPositive() {
                                        PermissionManager.getInstance().requestPermission(ConferenceDetailActivity.this, (String) deniedPermissions.get(0), permissionLauncher);
                                    }

                                    @Override
                                    public void onNegative() {

                                    }
                                });
                            } else if (requestCode == 202020) {
                                AppUtils.showPermissionDialog(ConferenceDetailActivity.this, true, (String[]) PermissionManager.getInstance().getPermissionNames(ConferenceDetailActivity.this, deniedPermissions).toArray(new String[0]), new PermissionCallback() {
                                    @Override
                                    public void onPositive() {
                                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        // The settings page is chosen by this package's name,
                                        // taken from the application context.
                                        intent.setData(Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), null));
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
     * The title set here from the "Conference" module name is replaced in populateViews by the
     * name for the intent's moduleId.
     */
    private void setupToolbar() {
        supportActionBar = (Toolbar) findViewById(R.id.my_toolbar);

        titleView = (AppCompatTextView) findViewById(R.id.txt_title);
        titleView.setText(AppUtils.findModuleName("Conference"));
        backButton = (ImageView) findViewById(R.id.img_back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Makes the toolbar host the options menu built in onCreateOptionsMenu.
        setSupportActionBar(supportActionBar);
    }

    /**
     * Must run before populateViews and setupViews, which use these fields directly. The rest of
     * the class writes through these field-to-id pairings, so changing a layout id means changing
     * the matching line here.
     */
    private void bindViews() {
        try {
            rootView = findViewById(R.id.my_coordinator);
            contentFrame = (FrameLayout) findViewById(R.id.swipeRefresh_mainLayout);
            swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);
            startHourAltView=findViewById(R.id.start_hour_alt);
            startMinuteAltView=findViewById(R.id.start_minute_alt);
            eventTitleView=findViewById(R.id.by_profile);
            byView = findViewById(R.id.start_hour);
            viewCountView = findViewById(R.id.total_invited);
            likeCountView = findViewById(R.id.view_count);
            dayView = findViewById(R.id.day);
            monthView = findViewById(R.id.month);
            weekdayView = findViewById(R.id.weekday);
            timeRangeView = findViewById(R.id.time_range);
            startHourView = findViewById(R.id.start_minute);
            startMinuteView = findViewById(R.id.venue);
            venueView = findViewById(R.id.seats_left);
            infoView = findViewById(R.id.info);
            seatsView = findViewById(R.id.description);
            likeStatusView = findViewById(R.id.going);
            descriptionView = findViewById(R.id.title);
            imageContainer = findViewById(R.id.cover_frame);
            venueIcon = findViewById(R.id.venue_icon);
            goingIcon = findViewById(R.id.going_icon);
            shareIcon = findViewById(R.id.share_event);
            calendarIcon = findViewById(R.id.calendar_icon);
            coverImage = findViewById(R.id.cover_image);
            venueRow = findViewById(R.id.venue_row);
            cancelRow = findViewById(R.id.delete_row);
            seatsRow = findViewById(R.id.seats_left_row);
            bookRow = findViewById(R.id.book_row);
            // setInfoText needs infoView, so it runs only after that view is bound.
            setInfoText();
            bannerFrame = (FrameLayout) findViewById(R.id.banner_frame);
            activityContext = this;
            detailsRow = (LinearLayout) findViewById(R.id.details_row);
            cancelledLabel = (AppCompatTextView) findViewById(R.id.cancelled_label);
            // The colour index comes from the app's stored preferences.
            colorIndex = ApplicationLoader.getInstance().getPreferences().getColorIndex();
            startDateView = (AppCompatTextView) findViewById(R.id.start_date);
            startTimeView = (AppCompatTextView) findViewById(R.id.start_time);
            endDateView = (AppCompatTextView) findViewById(R.id.end_date);
            endTimeView = (AppCompatTextView) findViewById(R.id.end_time);
        }  catch (Exception e) {
            FirestoreLogger.logException(TAG,e);
        }
    }

    /**
     * Runs only when a network is available. Otherwise the spinner and the menu indicators are
     * reset at once.
     */
    private void fetchDetails() {
        if (AppUtils.isNetworkAvailable()) {
            // Starts the spinner only if the swipe gesture has not already done so.
            if (!swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(true);
            }
            DetailFetchTask detailFetchTask = new DetailFetchTask(this, broadcastId, category, TAG);
            detailFetchTask.execute();

            detailFetchTask.setCallback(new DetailFetchTask.CountsFetchCallback() {
                @Override
                public void onCountsFetched(String viewCount, String likeCount) {
                    // Both counts are applied before the spinner and the menu indicators are
                    // reset.
                    applyCounts(viewCount, likeCount);
                    swipeRefresh.setRefreshing(false);
                    refreshIcon.setVisibility(View.VISIBLE);
                    refreshProgress.setVisibility(View.GONE);
                }
            });

        } else {
            swipeRefresh.setRefreshing(false);
            refreshIcon.setVisibility(View.VISIBLE);
            refreshProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the broadcast identity and flags from the launch intent. The activity finishes when
     * there is no "universal_object" extra or when any exception occurs, but onCreate continues
     * with the remaining setup.
     */
    private void getIntentData() {
        launchIntent = getIntent();
        if (launchIntent != null) {
            try {
                if (launchIntent.hasExtra("id")) {
                    broadcastId = launchIntent.getStringExtra("id");
                }

                if (launchIntent.hasExtra("category")) {
                    // Concatenating with "" turns a null extra into the text "null". If the extra
                    // is absent, category stays null.
                    category = ""+launchIntent.getStringExtra("category");
                }
                fromNotification = launchIntent.getBooleanExtra("isFromNotification",false);
                fromNotificationCenter = launchIntent.getBooleanExtra("from_notification_center",false);

                if (launchIntent.hasExtra("moduleId")) {
                    moduleId = launchIntent.getStringExtra("moduleId");
                }

                if (launchIntent.hasExtra("universal_object")) {
                    universal = launchIntent.getParcelableExtra("universal_object");

                    bindUniversal(universal);
                    // The "comingfrom" value is passed on to the screen-visit analytics event, and
                    // only when a Universal is present.
                    if (launchIntent.hasExtra("comingfrom")) {
                        int comingfrom = launchIntent.getIntExtra("comingfrom", 0);
                        if (MixPanel.getInstance() != null) {
                            MixPanel.getInstance().screenVisitedDetails(moduleId, universal, comingfrom);
                        }
                    }
                }else{
                    finish();
                    ActivityNavigator.applyCloseTransition(this);
                }

            }  catch (Exception e) {
                FirestoreLogger.logException(TAG,e);
                finish();
                ActivityNavigator.applyCloseTransition(this);
            }
        }
    }

    /**
     * Copies the Universal into this activity's fields, which the other methods read instead of
     * the object. goingStatus and goingStatusText both take getIsGoing, and location is always set
     * to "0.0,0.0". A failure while reading attachments is logged and leaves fileInfos unchanged.
     * An earlier failure keeps only the fields copied before it.
     */
    public final void bindUniversal(Universal universal){

        if (universal != null) {
            try {
                title = universal.getTitle();
                description = universal.getDescription();
                isLiked = universal.getIsLike();
                sharingEnabled = universal.getIsSharingEnabled();
                goingStatus = universal.getIsGoing();
                likeCount = universal.getLikeCount();
                viewCount = universal.getViewCount();
                byText = universal.getBy();
                calendarId = universal.getCalendarID();
                sentDate = universal.getSentDate();
                sentTime = universal.getSentTime();
                startDate = universal.getStartDate();
                startTime = universal.getStartTime();
                endDate = universal.getEndDate();
                endTime = universal.getEndTime();
                venue = universal.getVenue();
                totalInvited = universal.getTotalInvited();
                goingStatusText = universal.getIsGoing();
                limitedSeats = universal.getLimitedSeats();
                location = "0.0,0.0";
                isRead = universal.getIsRead();
                isCancelled = universal.getIsCancelled();
                try {

                    fileInfos = universal.getmArrayListFileInfo();

                } catch (Exception e) {

                    FirestoreLogger.logException(TAG, e);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hands the toolbar and byView to ToolbarHelper. A failure is logged and the rest of the
     * screen is unaffected.
     */
    private void loadAds(){
        try {
            ToolbarHelper.getInstance(this).apply(this,this,supportActionBar, byView);
        }catch (Exception e){
            FirestoreLogger.logException(TAG,e);
        }
    }

    /**
     * Fills the views from the fields set by bindUniversal. It then marks the broadcast read,
     * refreshes the menu and reports a Read action unless the item is archived. Empty counts and
     * an empty byText leave the layout's own text in place.
     */
    private void populateViews() {
        try {
            eventTitleView.setText(title);
            descriptionView.setText(description);

            if(!TextUtils.isEmpty(likeCount)) {
                likeCountView.setText(likeCount);
            }

            if(!TextUtils.isEmpty(viewCount)) {
                viewCountView.setText(viewCount);
            }

            if(!TextUtils.isEmpty(byText)) {
                byView.setText(byText);
            }

            // A cancelled event hides the details row and shows only the cancelled label.
            detailsRow.setVisibility((isCancelled ? View.GONE : View.VISIBLE));
            cancelledLabel.setVisibility((isCancelled ? View.VISIBLE : View.GONE));

            // Date and time views are filled only when a start date exists, but populateDateTime
            // also needs startTime, endTime and endDate.
            if (!TextUtils.isEmpty(startDate)) {
                populateDateTime();
            }

            if(!TextUtils.isEmpty(venue)) {
                // A venue holding the literal text "null" hides the row, the text and the icon. An
                // empty venue hides only the row and the text.
                if(venue.equalsIgnoreCase("null")){
                    //hide layout
                    venueRow.setVisibility(View.GONE);
                    venueView.setVisibility(View.GONE);
                    venueIcon.setVisibility(View.GONE);
                }else {
                    venueView.setText(venue);
                }

            }else{
                venueRow.setVisibility(View.GONE);
                venueView.setVisibility(View.GONE);
            }

            // Only the liked state is styled here; an unliked counter keeps the layout's default
            // drawable and colour.
            if (isLiked == true) {
                likeCountView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.going,0,0,0);
                likeCountView.setText(likeCount);
                likeCountView.setTextColor(getResources().getColor(R.color.uiColorPrimary));
            }

            try {
                // A null goingStatus is caught inside updateGoingButton's runnable and logged, and
                // the book row keeps its layout state.
                updateGoingButton(goingStatus);

                if (limitedSeats != null) {

                    // The text reads "<available> out of <limitedSeats> seats available". AppUtils
                    // computes the available part from the total and the going flag.
                    seatsView.setText(AppUtils.getAvailableSeats(limitedSeats,goingStatusText) + " out of " + limitedSeats + " seats available");

                    seatsRow.setVisibility(View.VISIBLE);
                } else {

                    seatsRow.setVisibility(View.GONE);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // An attachment already on disk is shown at once, and one with a local path but no
            // file yet is downloaded. One without a local path hides the image container. With no
            // attachments at all, the container stays visible.
            if (fileInfos.size() > 0) {
                if(!TextUtils.isEmpty(fileInfos.get(0).getRemoteURLPath())) {
                    if (checkIfFileExists(fileInfos.get(0).getRemoteURLPath()))
                        coverImage.setImageURI(Uri.parse(fileInfos.get(0).getRemoteURLPath()));
                    else
                        loadCoverImage();
                }else{
                    imageContainer.setVisibility(View.GONE);
                }
            }

            // Must run after bindUniversal has set isRead, which decides whether the view count is
            // bumped.
            markAsRead();
            supportInvalidateOptionsMenu();
            if(universal != null && !universal.getIsArchived()) {
                BroadcastReporter.updateBroadcastReport(broadcastId, moduleId,
                        category, Actions.getInstance().getRead(), "");
            }

            try {
                // A null moduleId becomes the text "null" before the lookup.
                titleView.setText(AppUtils.findModuleName(""+moduleId));
            }catch (Exception e){
                e.printStackTrace();
            }

        }  catch (Exception e) {
            FirestoreLogger.logException(TAG,e);
        }
    }

    /**
     * Only the "conference" category is written, so "event_conference" rows are not marked read
     * here. _isread and any view-count bump go out in a single update.
     */
    private void markAsRead(){

        ContentValues contentValues = new ContentValues();
        if (category.equalsIgnoreCase("conference")) {
            contentValues.put("_isread", "true");
            addViewCountIfFirst(contentValues);
            getContentResolver().update(BroadcastContract2.CONTENT_URI, contentValues, "_broadcastid=?", new String[]{broadcastId});
        }
    }

    private void setupRippleEffects() {
        try {
            setMaterialRippleOnView(calendarIcon);
            setMaterialRippleOnView(shareIcon);
            setMaterialRippleOnView(coverImage);
        }catch (Exception e){
            FirestoreLogger.logException(TAG,e);
        }
    }

    /**
     * Adds viewCount + 1 to the pending update only on the first open; for example, viewCount "7"
     * with isRead false stores 8. The in-memory viewCount is not changed. A non-numeric viewCount
     * is logged, and the caller still writes _isread.
     */
    private void addViewCountIfFirst(ContentValues contentValues) {
        try {
            if (category.equalsIgnoreCase("conference")) {
                if (!isRead) {
                    contentValues.put("_viewcount", (Integer.parseInt(viewCount) + 1));
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Asks for confirmation before booking or releasing. The network is checked when Yes is
     * tapped, not when the dialog opens; offline, a toast is shown and nothing is sent. Button
     * colours are set after show(), because AlertDialog returns its buttons only once it has been
     * shown.
     */
    public final void confirmSeatChange(boolean isBooking) {
        try {

            String message = "";
            if (isBooking) {
                message = "Continue booking a seat for the event - \"" + title + "\" ?";
            } else {
                message = "Are you sure you want to cancel your booked seat for the event - \"" + title + "\" ?";
            }

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activityContext);
            dialogBuilder.setTitle("Confirm");
            dialogBuilder.setMessage(message);
            dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                    if (AppUtils.isNetworkAvailable()) {
                        if (isBooking) {
                            acceptEvent();
                        } else {
                            declineEvent();
                        }
                    } else {
                        Toast.makeText(activityContext, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            dialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alert = dialogBuilder.show();

            Button nbutton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
            nbutton.setTextColor(Color.BLACK);
            nbutton.setBackgroundColor(Color.WHITE);

            Button pbutton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
            pbutton.setTextColor(Color.GRAY);
            pbutton.setBackgroundColor(Color.WHITE);

        }  catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called on the UI thread by the report callbacks with the raw server reply. Status 200 or 201
     * counts as success. A successful booking writes _isgoing "1", flips the button and adds a
     * calendar event; a successful release writes "0" and removes the event. Other statuses only
     * change the message. A non-null server "message" replaces the default text in either case.
     */
    public final void showSeatResponseDialog(String message, boolean isBooking) {
        try {

            JsonObject jsonObject=new JsonObject();
            try {
                // Text that is not valid JSON leaves the empty object, so the default message is
                // shown. Valid JSON that is not an object throws from getAsJsonObject instead; the
                // outer catch prints it and no dialog appears.
                jsonObject = JsonParser.parseString(message).getAsJsonObject();

            } catch (JsonSyntaxException e) {
                e.printStackTrace();

            }

            String msg = isBooking ? "Your seat has been booked for this conference." : "Your seat has been released from this conference.";

            // Without a status_code nothing is written, and the default success text is still
            // shown.
            if (jsonObject.has("status_code") && !jsonObject.get("status_code").isJsonNull()) {

                String statusCode = jsonObject.get("status_code").getAsString();

                if (statusCode.equalsIgnoreCase("200") || statusCode.equalsIgnoreCase("201")) {

                    if (jsonObject.has("message") && !jsonObject.get("message").isJsonNull()) {

                        msg = jsonObject.get("message").getAsString();
                    }

                    if (isBooking) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_isgoing", "1");
                        // The going flag is saved before the calendar insert, so a calendar
                        // failure does not undo the booking in the provider row.
                        getContentResolver().update(BroadcastContract2.CONTENT_URI, contentValues, "_broadcastid=?", new String[]{broadcastId});

                        updateGoingButton("1");
                        // add to calendar
                        addToCalendar();

                    } else {

                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_isgoing", "0");//  cancelled
                        // Only the release path updates the goingStatus field; booking changes
                        // just the provider row and the button.
                        goingStatus = "0";
                        getContentResolver().update(BroadcastContract2.CONTENT_URI, contentValues, "_broadcastid=?", new String[]{broadcastId});

                        updateGoingButton("0");
                        // remove from calendar
                        removeFromCalendar();
                    }
                } else {

                    if (jsonObject.has("message") && !jsonObject.get("message").isJsonNull()) {

                        msg = jsonObject.get("message").getAsString();
                    }
                }

            }

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activityContext);
            dialogBuilder.setMessage(msg);
            dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alert = dialogBuilder.show();
            Button nbutton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
            nbutton.setTextColor(Color.BLACK);
            nbutton.setBackgroundColor(Color.WHITE);
        }  catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * runOnUiThread runs the change at once when already on the UI thread and posts it otherwise.
     * "0" shows the Get Your Seat state with the book row enabled and the cancel row hidden. "1"
     * shows You're Going!, hides the seats row, shows the cancel row and disables booking. Any
     * other value leaves the views as they are.
     */
    public final void updateGoingButton(final String goingStatus) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (goingStatus.equalsIgnoreCase("0")) {
                            likeStatusView.setText("Get Your Seat");
                            likeStatusView.setTextColor(ContextCompat.getColor(ConferenceDetailActivity.this,R.color.get_seat_text));
                            goingIcon.setVisibility(View.GONE);
                            bookRow.setBackgroundResource(R.drawable.bg_gradient_header);
                            cancelRow.setVisibility(View.GONE);

                            // In the not-going state, the seats-left row shows only when a seat
                            // limit other than "0" exists.
                            if (limitedSeats == null) {
                                seatsRow.setVisibility(View.GONE);
                            } else if (limitedSeats.equalsIgnoreCase("0")) {
                                seatsRow.setVisibility(View.GONE);
                            } else {
                                seatsRow.setVisibility(View.VISIBLE);
                            }

                            bookRow.setEnabled(true);
                        } else if (goingStatus.equalsIgnoreCase("1")) {
                            likeStatusView.setText("You're Going!");
                            likeStatusView.setTextColor(Color.WHITE);
                            goingIcon.setVisibility(View.VISIBLE);
                            bookRow.setBackgroundResource(R.drawable.bg_gradient_red_header);
                            seatsRow.setVisibility(View.GONE);
                            cancelRow.setVisibility(View.VISIBLE);
                            bookRow.setEnabled(false);
                        }
                    }catch (Exception e){
                        FirestoreLogger.logException(TAG,e);
                    }
                }
            });
        }catch (Exception e){
            FirestoreLogger.logException(TAG,e);
        }
    }

    public final void setInfoText() {
        // The string resource is parsed as HTML before display.
        infoView.setText(Html.fromHtml(getResources().getString(R.string.conference_info)));
    }

    /**
     * Times arrive as "HH:mm:ss" and show as "hh:mm AM/PM", so "09:05:00" becomes "09:05 AM".
     * Dates arrive as "yyyy-MM-dd" and show as "dd MMM yyyy". Month and weekday names follow the
     * default locale. A parse failure is logged and leaves the later views unset.
     */
    public final void populateDateTime() {
        try {
            // hour of start

            Date dateObject = new SimpleDateFormat("HH:mm:ss").parse(startTime);
            startTimeView.setText(String.valueOf(new SimpleDateFormat("hh:mm aa").format(dateObject).toUpperCase()));
            dateObject = new SimpleDateFormat("HH:mm:ss").parse(endTime);
            endTimeView.setText(String.valueOf(new SimpleDateFormat("hh:mm aa").format(dateObject).toUpperCase()));
            dateObject = new SimpleDateFormat("yyyy-MM-dd").parse(startDate);
            // startDateView uses the "dd" pattern, so the fifth day of a month shows as "05".
            // dayView below uses getDate() and shows "5".
            String day = new SimpleDateFormat("dd").format(dateObject).toUpperCase();
            String month = new SimpleDateFormat("MMM").format(dateObject);
            String year = new SimpleDateFormat("yyyy").format(dateObject);
            startDateView.setText(day + " " + String.valueOf(month + " " + year));
            dateObject = new SimpleDateFormat("yyyy-MM-dd").parse(endDate);
            day = new SimpleDateFormat("dd").format(dateObject).toUpperCase();
            month = new SimpleDateFormat("MMM").format(dateObject);
            year = new SimpleDateFormat("yyyy").format(dateObject);
            endDateView.setText(day + " " + String.valueOf(month + " " + year));
            dateObject = new SimpleDateFormat("yyyy-MM-dd").parse(startDate);
            weekdayView.setText(String.valueOf(new SimpleDateFormat("EEEE").format(dateObject).toUpperCase()));
            dayView.setText(String.valueOf(dateObject.getDate()));
            monthView.setText(String.valueOf(new SimpleDateFormat("MMMM").format(dateObject)).toUpperCase());
            // The range shows the raw strings, for example "09:05:00-11:00:00".
            timeRangeView.setText(startTime + "-" + endTime);
            String time = AppUtils.formatStartTime(startDate, startTime);
            if (!TextUtils.isEmpty(time)) {
                // The first two characters of the formatted start go to both hour views and the
                // rest to both minute views. A result shorter than two characters throws and is
                // logged.
                startHourView.setText(time.subSequence(0, 2));
                startHourAltView.setText(time.subSequence(0, 2));
                startMinuteAltView.setText(time.subSequence(2, time.length()));
                startMinuteView.setText(time.subSequence(2, time.length()));
            }
        }  catch (Exception e) {
            FirestoreLogger.logException(TAG,e);
        }
    }

    public final void openShareDialog() {
        // Goes through showDialog so that onCreateDialog builds the share dialog and reports the
        // share.
        showDialog(0);
    }

    public void sendUpdateReport(String broadcastId, String moduleId, String category, String status,
                                 String extra, boolean isAttending, boolean refresh) {
        // The argument order changes here: refresh becomes the runnable's showResult and
        // isAttending becomes its booking flag.
        AppUtils.primaryLoader.execute(new UserReportRunnable(this, category, broadcastId,
                status, moduleId, extra, refresh, isAttending));
    }

    public void sendReleaseReport(String broadcastId, String category, String status,
                                  String extra, boolean isAttending,boolean refresh) {
        // No module id is passed; ReleaseReportRunnable derives it from the category. As in
        // sendUpdateReport, refresh maps to showResult and isAttending to booking.
        AppUtils.primaryLoader.execute(new ReleaseReportRunnable(this, category, broadcastId,
                status, extra, refresh,isAttending));
    }

    /**
     * Opens the calendar app's edit screen prefilled with this event rather than inserting it
     * directly. If the start or end fails to parse, the times are left out and the screen still
     * opens. eventStatus 1 is CalendarContract's confirmed status.
     */
    public final void editInCalendar() {
        try {
            if (isEventExpired()) {
                ActivityNavigator.showMessage(this, "Event expired!");
                return;
            }

            Intent intent = new Intent(Intent.ACTION_EDIT);
            intent.setType("vnd.android.cursor.item/event");

            try {
                // Start and end combine the date and time in "yyyy-MM-dd HH:mm:ss" form and are
                // read in the default time zone.
                Date date1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(startDate + " " + startTime);
                Date date2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endDate + " " + endTime);

                intent.putExtra("beginTime", date1.getTime());
                intent.putExtra("endTime", date2.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            intent.putExtra("title", title);
            intent.putExtra("description", description);
            intent.putExtra("eventLocation", venue);
            intent.putExtra("allDay", false);
            intent.putExtra("eventStatus", 1);
            intent.putExtra("visible", 0);
            intent.putExtra("hasAlarm", 1);
            startActivity(intent);
        }  catch (Exception e) {
            FirestoreLogger.logException(TAG,e);
        }
    }

    /**
     * Inserts the event directly into the calendar with id 1 and stores the new event id through
     * saveCalendarId. Any earlier event for this broadcast is removed first, so booking again does
     * not leave two entries. Without calendar permission the insert throws, and the exception is
     * logged.
     */
    public final void addToCalendar() {
        try {
            if (isEventExpired()) {
                ActivityNavigator.showMessage(this, "Event expired!");
                return;
            }
            removeFromCalendar();
            ContentValues values = new ContentValues();
            // If parsing fails, the values carry no start or end time and the insert is still
            // attempted.
            try {
                Date date1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(startDate + " " + startTime);
                Date date2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endDate + " " + endTime);

                values.put(CalendarContract.Events.DTSTART, date1.getTime());
                values.put(CalendarContract.Events.DTEND, date2.getTime());
                values.put(CalendarContract.Events.EVENT_LOCATION, venue);
                values.put(CalendarContract.Events.ALL_DAY, false);
                values.put(CalendarContract.Events.STATUS, CalendarContract.Events.STATUS_CONFIRMED);

            } catch (Exception e) {
                e.printStackTrace();
            }

            values.put(CalendarContract.Events.TITLE, title);
            values.put(CalendarContract.Events.DESCRIPTION, description);
            // Uses the default time-zone id, which matches the zone the dates were parsed in.
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            values.put(CalendarContract.Events.CALENDAR_ID, 1);
            values.put(CalendarContract.Events.HAS_ALARM, 1);

            android.net.Uri uri = getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);

            // Only a valid returned URI counts as success. ContentUris.parseId reads the new event
            // id from its last path segment.
            if (AppUtils.isValidUri(TAG, uri)) {

                ActivityNavigator.showMessage(this, getResources().getString(R.string.event_added_to_calendar));
                long eventID = ContentUris.parseId(uri);
                saveCalendarId(String.valueOf(eventID));

            } else {
                ActivityNavigator.showMessage(this, getResources().getString(R.string.unable_to_add_this_event_to_calendar));
            }

        }  catch (Exception e) {
            FirestoreLogger.logException(TAG,e);
        }
    }

    /**
     * Asks only when WRITE_CALENDAR is currently denied. The app's explanation dialog comes first,
     * and its positive button starts the system request through permissionLauncher. Declining does
     * nothing here.
     */
    public final void requestCalendarPermission(){
        if(ContextCompat.checkSelfPermission(ConferenceDetailActivity.this,Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_DENIED) {
            AppUtils.showPermissionDialog(this, false, new String[]{Manifest.permission.WRITE_CALENDAR}, new PermissionCallback() {
                @Override
                public void onPositive() {
                    PermissionManager.getInstance().requestPermission(ConferenceDetailActivity.this, Manifest.permission.WRITE_CALENDAR, permissionLauncher);
                }

                @Override
                public void onNegative() {

                }
            });
        }
    }

    /**
     * Runs for any "conference" item, and for "event_conference" only when a calendar id is
     * stored. Nothing happens unless WRITE_CALENDAR is granted (0 is PERMISSION_GRANTED). The
     * event is deleted by an _ID selection and then again by the id appended to the events URI. A
     * non-numeric calendarId, including an empty one, makes Long.parseLong throw after the first
     * delete, and the exception is logged.
     */
    public final void removeFromCalendar() {
        try {
            if (category.equalsIgnoreCase("conference") ||
                    (category.equalsIgnoreCase("event_conference") && !TextUtils.isEmpty(calendarId))) {
                if (ContextCompat.checkSelfPermission(ConferenceDetailActivity.this,Manifest.permission.WRITE_CALENDAR) == 0) {
                    ContentResolver contentResolver = getContentResolver();
                    // the stored id is the id of the inserted event
                    contentResolver.delete(CalendarContract.Events.CONTENT_URI, CalendarContract.Events._ID + " = ?", new String[]{calendarId});

                    Uri deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.parseLong(calendarId));
                    getContentResolver().delete(deleteUri, null, null);
                }

            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Updates the field as well as the provider row, so a release later in the same session can
     * delete the event. Other categories update neither.
     */
    public final void saveCalendarId(String calendarId) {
        try {
            ContentValues contentValues = new ContentValues();
            if (category.equalsIgnoreCase("conference") || category.equalsIgnoreCase("event_conference")) {
                contentValues.put("_calendarid", calendarId);
                this.calendarId = calendarId;
                getContentResolver().update(BroadcastContract2.CONTENT_URI, contentValues, "_broadcastid=?",
                        new String[]{broadcastId});
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The share text is the title, description, start date and time, venue and the share URL
     * resource, separated by blank lines; null fields appear as "null". The sheet is a grid titled
     * "Share To ".
     */
    public ShareDialog buildShareDialog() {
        String shareMessage = title + "\n\n"+description
                + "\n\n\n on"+startDate + " at " + startTime+"\n\n" + venue +
                "\n\n" + getResources().getString(R.string.medium_share_url);
        return getShareActions(new ShareDialog.ShareDialogBuilder(this).grid().title("Share To "), shareMessage).limit(R.integer.share_sheet_rows).build();
    }

    /**
     * Clears any existing calendar event first, then stops if the event has ended or the item is
     * archived. Otherwise it sends the Accept report as a booking with feedback. The refresh
     * starts at once, without waiting for that report. The calendar event is added again only when
     * the reply reports success.
     */
    public final void acceptEvent() {
        try {

            removeFromCalendar();
            if (isEventExpired()) {
                ActivityNavigator.showMessage(this, "Event expired!");
                return;
            }

            if(universal != null && universal.getIsArchived())
                return;

            sendUpdateReport(broadcastId, moduleId, category, Actions.getInstance().getAccept(), "", true,true);
            refreshData();
            ScreenTracker.trackEvent("Accepted", "Accept");

        }  catch (Exception e) {
            FirestoreLogger.logException(TAG,e);
        }
    }

    /**
     * Removes the calendar event in every branch, expired or not. An archived item skips the
     * release report, but the refresh and the Declined tracking still run.
     */
    public final void declineEvent() {
        try {

            if (isEventExpired()) {
                removeFromCalendar();
                ActivityNavigator.showMessage(this, "Event expired!");
                return;
            }
            removeFromCalendar();

            // A null universal also skips the report here, whereas acceptEvent still sends one in
            // that case.
            if(universal != null && !universal.getIsArchived()) {
                sendReleaseReport(broadcastId, category, Actions.getInstance().getAccept(), "",false,true);
            }
            refreshData();
            ScreenTracker.trackEvent("Declined", "Decline");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The event counts as expired when its end date and time, read in the default time zone, is at
     * or before now. Anything that fails to parse counts as expired; for example, a null endDate
     * gives "null 10:00:00". An expired result blocks booking, calendar add and calendar edit.
     */
    public final boolean isEventExpired() {
        try {
            Date date2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endDate + " " + endTime);
            long eventUtcTime = date2.getTime();
            if (eventUtcTime <= System.currentTimeMillis()) {
                return true;
            }
        }catch (Exception e){
            FirestoreLogger.logException(TAG,e);
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Besides inflating the menu, this binds refreshIcon and refreshProgress from the refresh
     * item's action view, and tapping its ripple triggers a refresh. A Universal with hide-stats
     * set hides the like item.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_event_detail, menu);

        MenuItem refreshItem = menu.findItem(R.id.action_refresh);

        if(refreshItem!=null) {
            View actionView = MenuItemCompat.getActionView(refreshItem);
            MaterialRippleLayout rippleLayout = (MaterialRippleLayout) actionView.findViewById(R.id.ripple);
            refreshProgress = actionView.findViewById(R.id.progress_bar);
            refreshIcon = actionView.findViewById(R.id.refresh_imageview);
            rippleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshData();
                }
            });
        }

        try {
            MenuItem item = menu.findItem(R.id.like);
            if (item != null && universal.getHideStatsView()) {
                item.setVisible(false);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        try {
            MenuItem item = menu.findItem(R.id.share);
            if (item != null) {
                item.setVisible(sharingEnabled);
            }
            item = menu.findItem(R.id.like);

            if (item != null) {

                if (isLiked == true) {
                    item.setIcon(R.drawable.ic_favorite);
                } else {
                    item.setIcon(R.drawable.ic_favorite_border_black_24dp);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //action_refresh
        if(id == R.id.action_refresh){
            refreshData();
            return true;
        }

        // Home always finishes this screen and opens the redirect target built from category,
        // module and group data. Back redirects only for notification launches.
        if(id == android.R.id.home){
            finish();
            ActivityNavigator.applyCloseTransition(this);
            startActivity(AppUtils.getRedirectIntent(this,category,moduleId
            ,universal.getGroupType(),universal.getGroupID(),universal.getTagID(),fromNotificationCenter,fromNotification));
            return true;
        }

        if (id == R.id.share) {
            if(universal != null && !universal.getIsArchived()) {
                showDialog(0);
            }
            return true;
        }

        if (id == R.id.like) {
            // Delegates to the like counter's click handler, so the menu item and the counter
            // share one toggle path.
            if(universal != null && !universal.getIsArchived())
                likeCountView.performClick();
            return true;
        }

        if (id == R.id.edit_calendar) {
            if(universal != null && !universal.getIsArchived())
                editInCalendar();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first. For launches from a notification or the
        // notification centre, the redirect target is then opened.
        super.onBackPressed();

        if(fromNotification || fromNotificationCenter) {
            startActivity(AppUtils.getRedirectIntent(this, category, moduleId
                    , universal.getGroupType(), universal.getGroupID(), universal.getTagID(), fromNotificationCenter, fromNotification));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Tracks the screen on every resume, not only on the first open.
            ScreenTracker.trackScreen("Event Detail", this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

}
