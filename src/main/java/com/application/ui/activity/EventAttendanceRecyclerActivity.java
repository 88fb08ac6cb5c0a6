/*
 * Shows the attendance events of one module as a list and opens a QR scanner for the event the
 * user taps. onCreate reads the module id from the intent, builds the views with only the progress
 * wheel visible, registers the camera permission launcher and asks for the camera permission. Each
 * onResume reattaches listeners and calls loadEvents. loadEvents fetches from the server on a
 * background AsyncTask, or parses the copy cached under "eventAttendance" when offline.
 * parseEvents refills the shared events list and sorts it newest first, then a delayed refresh
 * creates or notifies the adapter and reveals the list; failures fall back to the welcome layout.
 */
package com.application.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.application.R;
import com.application.beans.Event;
import com.application.beans.LanguagesKeySet;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import com.application.ui.kotlin.activity.scanner.NewQRCodeScannerActivity;
import unnamed.ActivityNavigator;
import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.EventAttendanceAdapter;
import unnamed.FirestoreLogger;
import org.json.JSONArray;
import org.json.JSONObject;
import unnamed.PermissionCallback;
import unnamed.PermissionManager;
import unnamed.PermissionResultListener;
import unnamed.ResponseCache;
import unnamed.ScreenTracker;
import unnamed.ToolbarHelper;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.ActivityResultLauncher;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import androidx.core.content.ContextCompat;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import androidx.core.app.ActivityCompat;

/**
 * The events list is written by parseEvents, read by the adapter and indexed by openScanner, so an
 * adapter position is used directly as an index into it.
 */
public class EventAttendanceRecyclerActivity extends BaseActivity2 {

    /**
     * Used as the log tag for FirestoreLogger and also passed to ApiClient.sendRequest with each
     * request.
     */
    private static final String TAG = EventAttendanceRecyclerActivity.class.getSimpleName();
    Context context;
    String moduleId;
    /**
     * This same instance is handed to EventAttendanceAdapter in setupAdapter, and parseEvents
     * clears and refills it in place, so the adapter sees new data once it is notified.
     */
    ArrayList<Event> events = new ArrayList<>();
    private EventAttendanceAdapter adapter;
    /**
     * Millisecond timestamps for the 600 ms click debounce in setupItemClick; previousClickTime
     * starts at 0, so the first click is always accepted.
     */
    private long lastClickTime, previousClickTime;
    // all the views in our layout
    private Toolbar titleText;
    private AppCompatTextView subtitleText;
    private View contentView;
    private FrameLayout containerLayout;
    private ObservableRecyclerView recyclerView;
    private FrameLayout emptyLayout;
    private AppCompatButton refreshButton;
    private AppCompatTextView welcomeTextView, welcomeDescTextView;
    private ImageView backButton;
    private ProgressWheel progressWheel;
    private LinearLayoutManager layoutManager;
    /**
     * Created in registerPermissionResult and later handed to PermissionManager by the permission
     * dialogs, so it must be registered before any of those dialogs is confirmed.
     */
    private ActivityResultLauncher permissionLauncher;

    /**
     * Static so the inner AsyncTask and the comparator log under the same tag as the activity.
     */
    public static String getLogTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_attendance_recycler);
        setSecurity();
        // getIntentData must run before initToolbar because the subtitle is built from moduleId.
        getIntentData();
        initToolbar();
        initViews();
        // setupAds passes titleText, so it must follow initToolbar.
        setupAds();
        // Registering here, during onCreate, keeps registerForActivityResult ahead of the STARTED
        // state, as AndroidX requires; it also has to come before requestCameraPermission, whose
        // confirm callback uses the launcher.
        registerPermissionResult();
        requestCameraPermission();

        AppUtils.startOfflineSync(EventAttendanceRecyclerActivity.this, 112);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home action closes the screen with the exit transition; returning true
            // marks the item as handled.
            case android.R.id.home:
                finish();
                ActivityNavigator.exitTransition(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Hands the toolbar to ToolbarHelper; any exception is only logged, so the screen still opens.
     */
    private void setupAds() {
        try {
            ToolbarHelper.getInstance(EventAttendanceRecyclerActivity.this).setup(EventAttendanceRecyclerActivity.this, this, titleText);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    // toolbar
    private void initToolbar() {
        titleText = findViewById(R.id.toolbar);
        subtitleText = findViewById(R.id.subtitle);
        // moduleId is null when the intent had no "moduleId" extra, and it is passed to
        // findModuleName as it is.
        subtitleText.setText(AppUtils.findModuleName(moduleId));
        backButton = findViewById(R.id.iv_back);
        setSupportActionBar(titleText);
    }

    // initialize the views
    private void initViews() {
        // The activity itself serves as the context for the layout manager, the adapter and the
        // divider builder.
        context = this;

        contentView = findViewById(R.id.recycler_view_frame);

        // action views from main content
        containerLayout = (FrameLayout) findViewById(R.id.container);
        recyclerView = (ObservableRecyclerView) findViewById(R.id.recycler_view);
        emptyLayout = (FrameLayout) findViewById(R.id.empty_layout);
        welcomeTextView = (AppCompatTextView) findViewById(R.id.welcome_text);
        welcomeDescTextView = (AppCompatTextView) findViewById(R.id.welcome_desc);
        refreshButton = (AppCompatButton) findViewById(R.id.button_refresh);

        refreshButton.setText(LanguagesKeySet.getInstance().getApp_refresh_button(getResources().getString(R.string.app_refresh_button)));

        progressWheel = (ProgressWheel) findViewById(R.id.progress_wheel);

        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // Until a load finishes, only the progress wheel is shown; parseEvents, showWelcome or
        // scheduleRefresh later switch the visible view.
        progressWheel.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
    }

    // setup all listeners
    private void setupClickListeners() {
        try {
            refreshButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The refresh button repeats the same network-or-cache path that onResume
                    // uses.
                    loadEvents();
                }
            });

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    ActivityNavigator.exitTransition(EventAttendanceRecyclerActivity.this);
                }
            });

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Switches to the empty layout and hides both the list and the wheel; the texts combine
     * localized strings with the module name.
     */
    private void showWelcome() {
        try {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            progressWheel.setVisibility(View.GONE);
            welcomeTextView.setText(LanguagesKeySet
                    .getInstance()
                    .getApp_welcome(
                            getResources().getString(R.string.app_welcome)) + " " + AppUtils.findModuleName(moduleId));

            welcomeDescTextView.setText(LanguagesKeySet
                    .getInstance()
                    .getApp_welcome_desc(
                            getResources().getString(R.string.app_welcome_description) + " " + AppUtils.findModuleName(moduleId) + ", it will show up here."));
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupExtras() {

    }

    // create the adapter and attach it to the recycler view
    private void setupAdapter() {
        try {
            adapter = new EventAttendanceAdapter(context, events);
            // setup recycler view
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setHasFixedSize(false);

            // setup the recycler view adapter
            AlphaInAnimationAdapter innerAnimationAdapter = new AlphaInAnimationAdapter(adapter);
            ScaleInAnimationAdapter outerAnimationAdapter = new ScaleInAnimationAdapter(innerAnimationAdapter);

            recyclerView.setAdapter(outerAnimationAdapter);

            // add divider to recycler view
            recyclerView.addItemDecoration(
                    new HorizontalDividerItemDecoration.Builder(context)
                            .color(AppUtils.getPrimaryColor())
                            .sizeResId(R.dimen.divider)
                            .visibilityProvider(adapter)
                            .build());

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    // setup item click listener
    private void setupItemClick() {
        try {
            // item view click
            if (adapter != null) {
                adapter.setOnItemClickListener(new EventAttendanceAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, final int position) {
                        try {
                            // ignore clicks that follow each other too quickly
                            lastClickTime = System.currentTimeMillis();
                            // For example, clicks at 10000 and 10400 give a gap of 400, which is
                            // under 600, so the second click is dropped and previousClickTime
                            // stays 10000; a click at 10700 gives 700 and is accepted.
                            if (lastClickTime - previousClickTime < 600) {
                                return;
                            }
                            previousClickTime = lastClickTime;
                            switch (view.getId()) {
                                // Tapping either the thumbnail or the row opens the scanner for
                                // that position.
                                case R.id.holder_thumb:
                                case R.id.holder_row_item:
                                    openScanner(position);
                                    break;
                                default:
                                    break;
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }
                });
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void getIntentData() {
        try {
            Intent i = getIntent();
            if (i != null) {
                // A missing extra leaves moduleId null.
                moduleId = i.getStringExtra("moduleId");
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Runs on every resume, so returning from the scanner reloads the list from the server
            // or the cache.
            setupUi();
            loadEvents();
            ScreenTracker.trackScreen("Attendance List", this);
        } catch ( Exception e ) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupUi() {
        // setup all click listeners
        setupClickListeners();

        // click on events to open the scanner
        setupItemClick();

        // setup any extras here
        setupExtras();
    }

    /**
     * Posts the notification to a Handler on the calling thread's looper. The inputs map as
     * follows: (-1, true) gives a full notifyDataSetChanged, (p, true) an insert, (p, false) a
     * removal when p is above 0, and (-1, false) a range change over all items. scheduleRefresh
     * only passes (-1, true).
     */
    private void notifyAdapterChange(final int position, final boolean isAdd) {
        try {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (position != -1 && isAdd) {
                            if (recyclerView.getAdapter().getItemCount() >= position) {
                                recyclerView.getAdapter().notifyItemInserted(position);
                            }
                        } else if (position == -1 && isAdd) {
                            recyclerView.getAdapter().notifyDataSetChanged();
                        } else if (position != -1 && !isAdd) {
                            if (recyclerView.getAdapter().getItemCount() >= position && position > 0) {
                                recyclerView.getAdapter().notifyItemRemoved(position);
                            }
                        } else if (adapter.getItemCount() > 0) {
                            recyclerView.getAdapter().notifyItemRangeChanged(0, adapter.getItemCount());
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(getLogTag(), e);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    // fetch attendance events from server
    public String fetchAttendanceData() {
        String url;
        String response = null;
        try {
            url = "https://demo.example/api/broadcast/posts/" + moduleId + "/" + ApplicationLoader.getInstance().getPreferences().getUserId();
            // create object to hold all params
            JSONObject postData = new JSONObject();

            // create server request
            response = ApiClient.sendRequest(0, url, postData, TAG, null, null);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return response;
    }

    /**
     * Acts only when the camera permission is currently denied. It first shows the app's own
     * explanation dialog, and only on confirm launches the system request through
     * permissionLauncher; on cancel nothing is requested. openScanner checks the permission again
     * before opening the scanner.
     */
    private void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            AppUtils.showPermissionDialog(this, false, new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
                @Override
                public void onConfirm() {
                    PermissionManager.getInstance().requestPermission(EventAttendanceRecyclerActivity.this, Manifest.permission.CAMERA, permissionLauncher);
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    /**
     * A granted result needs no action. On a denial, PermissionManager sorts the result and
     * reports a request code, and the two codes below lead to different dialogs; any other code
     * does nothing.
     */
    private void registerPermissionResult() {
        permissionLauncher = registerForActivityResult(new RequestPermission(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean isGranted) {
                if (!isGranted) {
                    PermissionManager.getInstance().onPermissionResult(isGranted, new PermissionResultListener() {
                        @Override
                        public void onResult(ArrayList<String> permissions,
                                             ArrayList<String> permissionsWithRationale,
                                             ArrayList<String> permissionsWithNoRationale,
                                             int requestCode) {
                            // 101010 shows the explanation dialog again, and confirming it
                            // re-requests the first listed permission through the same launcher.
                            if (requestCode == 101010) {
                                // show rational and same permission again
                                AppUtils.showPermissionDialog(EventAttendanceRecyclerActivity.this, false, permissions.toArray(new String[0]), new PermissionCallback() {
                                    @Override
                                    public void onConfirm() {
                                        // open permission dialog again
                                        PermissionManager.getInstance().requestPermission(EventAttendanceRecyclerActivity.this, permissions.get(0), permissionLauncher);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                            } else if (requestCode == 202020) {
                                // open app setting screen so that user can grant the permission
                                AppUtils.showPermissionDialog(EventAttendanceRecyclerActivity.this, true,
                                        PermissionManager.getInstance().getPermissionNames(EventAttendanceRecyclerActivity.this, permissions).toArray(new String[0]),
                                        new PermissionCallback() {
                                            @Override
                                            public void onConfirm() {
                                                // open app setting screen so that user can grant the permission
                                                Intent appSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                // The "package:<name>" URI points the settings
                                                // intent at this application's details page.
                                                appSettingsIntent.setData(Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), null));
                                                startActivity(appSettingsIntent);
                                            }

                                            @Override
                                            public void onCancel() {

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
     * Acts only on a success response. It caches the raw response under "eventAttendance" before
     * parsing, so later offline loads read the same data. getString throws for a missing key,
     * except for ModuleID, which has a default; the exception is caught, events keeps whatever was
     * added before the failure, and showWelcome hides the list.
     */
    public void parseEvents(String response) {
        try {
            // save events to device and load them
            if (AppUtils.isSuccessResponse(response)) {
                ResponseCache.put(this, "eventAttendance", response);
                JSONObject responseJson = new JSONObject(response);
                JSONArray jsonArray = responseJson.getJSONArray("data");
                events.clear();
                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    String id = jsonObject.getString("BroadcastID");

                    // "-1" marks an event without a ModuleID; openScanner then sends the
                    // activity's own moduleId instead.
                    String moduleId = "-1";
                    if (jsonObject.has("ModuleID")) {
                        moduleId = jsonObject.getString("ModuleID");
                    }

                    String headline = jsonObject.getString("Title");
                    String date = jsonObject.getString("SentDate");
                    String by = jsonObject.getString("By");
                    String totalPresent = jsonObject.getString("TotalPresent");
                    String totalInvited = jsonObject.getString("TotalInvited");
                    String totalGoing = jsonObject.getString("TotalGoing");
                    String viewCount = jsonObject.getString("ViewCount");
                    String time = jsonObject.getString("SentTime");
                    String expiryDate = jsonObject.getString("ExpiryDate");
                    String expiryTime = jsonObject.getString("ExpiryTime");

                    String startDate = jsonObject.getString("StartDate");
                    String startTime = jsonObject.getString("StartTime");
                    String unixTimestamp = jsonObject.getString("UnixTimestamp");
                    // Every parsed event gets the fixed type "attendance".
                    String type = "attendance";

                    // only add once.. i.e. add only if it was not added before
                    Event event = new Event();
                    event.setBroadcastID(id);
                    event.setModuleID(moduleId);
                    event.setTitle(headline);
                    event.setBy(by);
                    event.setTotalPresent(totalPresent);
                    event.setTotalInvited(totalInvited);
                    event.setTotalGoing(totalGoing);
                    event.setViewCount(viewCount);
                    event.setSentDate(date);
                    event.setSentTime(time);
                    event.setStartDate(startDate);
                    event.setStartTime(startTime);
                    event.setUnixTimestamp(unixTimestamp);
                    event.setType(type);

                    // contains relies on Event.equals, so duplicates are dropped only as far as
                    // that method defines equality.
                    if(!events.contains(event)) {
                        events.add(event);
                    }
                }
                // Sorting before the refresh is scheduled means the adapter shows the list newest
                // first.
                Collections.sort(events, new TimestampComparator());
                scheduleRefresh(0, "eventAttendance");
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
            showWelcome();
        }
    }

    /**
     * Acts only for the "eventAttendance" type, after a delay of 1000 ms. The first run creates
     * the adapter and calls setupUi so the item click is attached; later runs notify the existing
     * adapter. In both cases the list is revealed if it is still hidden. A null type throws, and
     * the exception is caught and logged.
     */
    public void scheduleRefresh(final int category, final String type) {
        try {
            if(type.equalsIgnoreCase("eventAttendance")) {
                ActivityNavigator.runDelayed(new Runnable() {
                    public void run() {
                        if (adapter != null) {
                            notifyAdapterChange(-1, true);
                        } else {
                            setupAdapter();
                            setupUi();
                        }
                        if (recyclerView.getVisibility() == View.GONE) {
                            emptyLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            progressWheel.setVisibility(View.GONE);
                        }
                    }
                }, 1000);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * If the camera permission is not granted, it requests it through ActivityCompat with request
     * code 13 and returns without opening the scanner.
     */
    private void openScanner(int position) {
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 13);
                return;
            } else {
                Intent i = new Intent(EventAttendanceRecyclerActivity.this, NewQRCodeScannerActivity.class);
                i.putExtra("id", events.get(position).getBroadcastID());
                i.putExtra("title", events.get(position).getTitle());
                // The event's own ModuleID is sent unless it is the "-1" default, in which case
                // the activity's moduleId is used.
                i.putExtra("moduleId", (events.get(position).getModuleID().equalsIgnoreCase("-1") ? moduleId : events.get(position).getModuleID()));
                startActivity(i);
                ActivityNavigator.enterTransition(this);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Online, the data comes from the server; offline, it comes from the cached response. With no
     * cache, the welcome layout and a connection message are shown.
     */
    private void loadEvents() {
        try {
            if (AppUtils.isNetworkAvailable()) {
                // fetch events from server
                new FetchEventsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
            } else {
                // load events from local
                String data = ResponseCache.get(EventAttendanceRecyclerActivity.this, "eventAttendance");
                if (TextUtils.isEmpty(data)) {
                    showWelcome();
                    ActivityNavigator.showMessage(EventAttendanceRecyclerActivity.this,
                            LanguagesKeySet
                                    .getInstance()
                                    .getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)));
                } else {
                    // parse events
                    parseEvents(data);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    // load events in background from the server
    private class FetchEventsTask extends AsyncTask<Void, Void, Void> {

        boolean success = false;
        String response;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows only the wheel while the request is in flight, the same state that initViews
            // sets up.
            progressWheel.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // fetching from server
                response = fetchAttendanceData();
                // The success check runs on the worker thread, so onPostExecute only has to branch
                // on the stored flag.
                success = AppUtils.isSuccessResponse(response);
            } catch (Exception e) {
                FirestoreLogger.logException(EventAttendanceRecyclerActivity.getLogTag(), e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                // check if it was success or not
                if (success) {
                    parseEvents(response);
                } else {
                    // if there is some error
                    showWelcome();
                    // On failure, the message shown is extracted from the response by
                    // AppUtils.safeExtractMessage.
                    ActivityNavigator.showMessage(EventAttendanceRecyclerActivity.this, AppUtils.safeExtractMessage(response));
                }

                // The wheel is hidden after either branch; on success, the delayed refresh in
                // scheduleRefresh reveals the list about a second later.
                progressWheel.setVisibility(View.GONE);
            } catch (Exception e) {
                FirestoreLogger.logException(EventAttendanceRecyclerActivity.getLogTag(), e);
            }
        }
    }

    // Comparator to compare and sort by timestamp
    class TimestampComparator implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            return compareTimestamps((Event) o1, (Event) o2);
        }

        /**
         * Orders newest first by the numeric UnixTimestamp. For example, 1700 and 1600 give 1, so
         * the 1600 event sorts after the 1700 one. If a value fails Integer.parseInt, the
         * error is logged and that event is treated as having timestamp 0.
         */
        public int compareTimestamps(Event first, Event second) {
            int firstTimestamp = parseTimestamp(first);
            int secondTimestamp = parseTimestamp(second);

            // newer events come first
            return Integer.compare(secondTimestamp, firstTimestamp);
        }

        /**
         * A ten-digit seconds value such as 1700000000 fits in an int, but a thirteen-digit
         * millisecond value exceeds 2147483647, so parseInt throws on it and the fallback applies.
         */
        private int parseTimestamp(Event event) {
            try {
                return Integer.parseInt(event.getUnixTimestamp());
            } catch (Exception e) {
                FirestoreLogger.logException(getLogTag(), e);
                return 0;
            }
        }
    }
}
