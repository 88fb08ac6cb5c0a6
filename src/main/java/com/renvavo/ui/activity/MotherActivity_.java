/*
 * Runs the punch in/out screen: front camera preview, punch button with optional OD reason, a
 * location label that also shows worked time, a right-side drawer and a team strip.
 * ConnectLocationRunnable connects a fused-location client on a background executor; onConnected
 * and onLocationChanged store coordinates and resolve address text through a web geocoding request
 * or the platform Geocoder. A punch flows from a button through handlePunch and performPunch to
 * PunchTask, which requests a photo, posts the punch, stores attendance and snap rows and starts
 * SnapUploadTask. punchStatus is rebuilt from today's attendance rows on resume and after punches;
 * needsPunchAfterLocation carries a requested punch across location callbacks.
 */
package com.renvavo.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.hardware.Camera;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.DigitalClock;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.utils.ApplicationLoader;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.renvavo.ui.service.LocationService;
import com.renvavo.ui.view.CameraTextureView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AlertDialog;
import unnamed.AppBaseActivity;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.AttendanceContract;
import com.google.android.gms.common.ConnectionResult;
import androidx.core.content.ContextCompat;
import com.google.android.gms.common.api.GoogleApiClient;
import unnamed.HttpClient2;
import unnamed.HttpHelper;
import unnamed.LeaveRequestFactory;
import unnamed.LoadingDialog;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import unnamed.Logger;
import unnamed.MultipartRequest;
import com.google.android.gms.common.api.ResultCallback;
import unnamed.SnapContract;
import unnamed.TeamAdapter;
import unnamed.TeamMember;
import unnamed.UiUtils;
import unnamed.VersionCheckTask;

/**
 * Main punch in/out screen.
 */
public class MotherActivity_ extends AppBaseActivity implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Used as the log tag for every Logger call and passed to each HttpHelper request made here.
     */
    public static final String TAG = MotherActivity_.class.getSimpleName();

    /**
     * "-1" marks a full address that is not resolved yet; onConnected, useFallbackLocation and
     * showLocationStatus test for it, and lookupAddressText returns it when every lookup fails or
     * the device is offline.
     */
    public String location = "-1";
    /**
     * Short "area, city" style text shown in locationText. showLocationStatus fills it through
     * reverseGeocodeSummary only while it is still "-1"; lookupGoogleAddress can overwrite it
     * whenever it finds both a sublocality and a locality.
     */
    public String locality = "-1";

    /**
     * -1 means detectAvailableCameras found no camera facing that way; openAvailableCamera skips
     * an id of -1.
     */
    public int frontCameraId = -1, backCameraId = -1;
    public int numberOfCameras;
    /**
     * punchStatus codes: 0 punched out today, 1 punched in, 2 no punch recorded yet (the start
     * value). performPunch and the early punch-out dialog send "in" for 0 or 2 and "out" for 1.
     */
    public int punchStatus = 2;

    /**
     * Set by takeFrontPhoto when a punch starts and written by savePunchRecord into both the
     * attendance and the snap row, so uploadPendingSnap can find the file later.
     */
    public String photoPath;

    /**
     * Bound in initializeUiReferences; clicks on punchButtonLayout start a punch and clicks on
     * odToggleLayout flip isOnDuty.
     */
    public LinearLayout punchButtonLayout;
    public AppCompatTextView punchText;
    public AppCompatTextView locationText;
    public Chronometer punchTimer;
    public RelativeLayout odToggleLayout;
    public ImageView odImageView;
    public AppCompatTextView odText;

    /**
     * True sends a punch click through the OD reason dialog first; the value is sent to the server
     * as text and stored with the row. updatePunchButton sets it false on every status sync, so
     * the initial true lasts only until the first onResume.
     */
    public boolean isOnDuty = true;
    /**
     * "-1" when no OD reason was entered; the OD dialog fills it and updatePunchButton puts "-1"
     * back after every status sync.
     */
    public String odReason = "-1";
    /**
     * Set by the punch and OD buttons when a punch must wait for a fix. onConnected or
     * onLocationChanged completes the punch; performPunch, onResume and failures clear it.
     */
    public boolean needsPunchAfterLocation = false;

    /**
     * Handle opened by openAvailableCamera and handed to cameraTextureView; releaseCamera releases
     * and clears it in onPause and startCameraPreview reopens it in onResume.
     */
    public Camera camera;
    /**
     * Shows the current time next to the punch button; only its typeface is set here.
     */
    public DigitalClock digitalClock;

    /**
     * Horizontal list of team members, filled only in manager mode by handleTeamList.
     */
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public TeamAdapter adapter;

    /**
     * commandLoader spins while a location is awaited and swaps with locationText; teamLoader
     * swaps with recyclerView while the team list loads.
     */
    public ProgressWheel commandLoader, teamLoader;
    /**
     * Always this activity; assigned in onCreate before the permission checks, which pass it on,
     * and used as the context for dialogs, intents and content queries.
     */
    public Activity hostActivity;

    /**
     * cameraFrame hosts the preview view; rootLayout anchors every snackbar and is shifted
     * sideways while the drawer slides.
     */
    public FrameLayout cameraFrame, rootLayout;

    /**
     * Stays null when no camera could be opened in initializeUiReferences; startCameraPreview then
     * tries again on each resume.
     */
    public CameraTextureView cameraTextureView;

    /**
     * Drawer attached to the right edge; every menu row closes it after starting its activity.
     */
    public DrawerLayout drawerLayout;
    public RelativeLayout drawerContainer;

    public LinearLayout drawerContainerLayout;

    public ImageView menuIcon, closeMenuIcon;

    /**
     * Fallback location source, created in useFallbackLocation only when the fused client cannot
     * be built; stopLocationService stops it after each status update.
     */
    public LocationService gpsLocationService;

    /**
     * Last cached fix read in onConnected; onLocationChanged does not update it.
     */
    public Location lastLocation;
    /**
     * Built lazily by buildApiClient, connected by connectApiClient on a background thread and
     * disconnected in onStop; onStart and onResume do not reconnect it.
     */
    public GoogleApiClient mGoogleApiClient;
    /**
     * Built once by buildLocationRequest; settingsRequest keeps the last request sent to the
     * settings check.
     */
    public LocationRequest locationRequest;
    public LocationSettingsRequest settingsRequest;
    /**
     * 0.0 marks "no fix yet". handlePunch punches at once only when both are non-zero, otherwise
     * it starts a location fetch; these boxed values unbox for each comparison.
     */
    public Double latitude = 0.0, longitude = 0.0;

    /**
     * Reused across fetches: handleTeamList creates it once and then clears and refills it.
     */
    public ArrayList<TeamMember> userList;

    public AppCompatTextView teamName;

    /**
     * Registered in onResume for the auto punch broadcast and unregistered in onPause, so it only
     * reacts while the screen is in the foreground.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // recreate runs onCreate and onResume again, so syncPunchStatusFromStorage picks
                // up the rows written elsewhere and the button and timer are redrawn.
                recreate();
            } catch (Exception e) {
                Logger.logMessage(TAG, e.toString());
            }
        }
    };

    /**
     * dashboardLayout is assigned only when manager mode is on, by setupMenuItems; settingsLayout
     * is assigned in every mode.
     */
    public LinearLayout dashboardLayout, settingsLayout;
    /**
     * Drawer rows found in bootstrapDrawerAndMenu and given ripples and click targets in
     * setupDrawerMenu.
     */
    public LinearLayout profileLayout, leaveLayout, attendanceHistoryLayout, websiteLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // hide title and status bar
            enableFullscreen();

            // requestWindowFeature in enableFullscreen must run before any content is set, so the
            // order of these two calls matters; every findViewById below needs this layout.
            setContentView(R.layout.activity_mom);

            // checkRuntimePermissions and the UI setup pass hostActivity to permission checks,
            // dialogs and the location client builder, so it must be set first.
            hostActivity = this;

            // Requests run one at a time; onRequestPermissionsResult calls this again after each
            // grant to ask for the next missing permission.
            checkRuntimePermissions();

            // Must precede initializeUiReferences, which opens a camera using numberOfCameras and
            // the ids found here.
            detectAvailableCameras();

            // Binds views, opens the camera and starts the first location fetch with the settings
            // check turned on.
            initializeUiReferences();

            // Needs punchText and digitalClock, which initializeUiReferences binds.
            applyCustomTypefaces();

            // The drawer slide listener moves rootLayout, which initializeUiReferences found.
            bootstrapDrawerAndMenu();

            // onResume calls this again, which sets the same two listeners a second time.
            initializePunchControls();

            // Does nothing unless manager mode is on.
            loadPrimaryContentIfEligible();

            // Besides the update flag, the reply reconciles today's punch with the server and can
            // recreate the activity when manager mode changes.
            checkAppVersion();
        } catch (Exception e) {
            // A failure in any step skips the steps after it; the screen keeps whatever was
            // already set up.
            Logger.logException(TAG, e);
        }
    }

    /**
     * Fetches the team strip only for managers; offline it shows the network error instead of
     * starting the task.
     */
    public final void loadPrimaryContentIfEligible() {
        try {
            // fetch team members if manager
            if (ApplicationLoader.getInstance().getPreferences().isManagerModeEnabled()) {
                if (AppUtils.isOnline()) {
                    // Runs on the thread pool so it does not queue behind other AsyncTasks on the
                    // default serial executor.
                    new TeamFetchTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    UiUtils.showSnackbar(rootLayout,
                            this.getResources().getString(R.string.network_error));
                }
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * Called by the client after connect() succeeds. Without either location permission nothing
     * happens here and the loader keeps spinning.
     */
    @Override
    public void onConnected(Bundle bundle) {
        try {
            // check if permission granted
            if (ContextCompat.checkSelfPermission(hostActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(hostActivity, Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {

                // Asks for one fresh high-accuracy fix; it arrives in onLocationChanged, which
                // covers the case where no cached fix exists yet.
                startLocationUpdates();

                // get last location
                lastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

                // no last location yet, connect the client if it isn't
                if (lastLocation == null && mGoogleApiClient != null &&
                        !mGoogleApiClient.isConnected()) {
                    // Reached only when the client reports itself not connected and no cached fix
                    // was found.
                    mGoogleApiClient.connect();
                }

                // With a cached fix the coordinates are usable at once, so a waiting punch can
                // proceed without waiting for onLocationChanged.
                if (lastLocation != null) {
                    // update lat & lng
                    latitude = lastLocation.getLatitude();
                    longitude = lastLocation.getLongitude();

                    // resolve the address in background
                    UiUtils.backgroundExecutor.execute(new Runnable() {
                        // The address lookup does network I/O, so it runs on the background
                        // executor and only the view updates are posted back through
                        // showLocationStatus.
                        @Override
                        public void run() {
                            location = lookupAddressText(latitude, longitude);
                            // Empty or "-1" means every lookup failed; the loader then stays
                            // visible until onLocationChanged resolves an address.
                            if (!TextUtils.isEmpty(location) && !location.equalsIgnoreCase("-1")) {
                                showLocationStatus(false);
                            }
                        }
                    });

                    // A punch requested before a fix existed completes here; performPunch clears
                    // the flag, so a later onLocationChanged does not send a second punch.
                    if (needsPunchAfterLocation) {
                        performPunch();
                    }
                } else {
                    // still waiting for a location
                    showLocationStatus(true);
                }
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }

    }

    /**
     * Suspension is not handled; the stored coordinates and address stay as they are.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onLocationChanged(Location location) {
        // update lat & lng
        try {
            // The parameter named location is the fix here, not the address field.
            latitude = location.getLatitude();
            longitude = location.getLongitude();

            // A fix where either coordinate is exactly 0 is treated as no fix and only the loader
            // is shown.
            if (latitude != 0d && longitude != 0d) {
                UiUtils.backgroundExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        String gotAddress = lookupAddressText(latitude, longitude);
                        // The field must be qualified because the parameter shadows it. Unlike
                        // onConnected, the loader is hidden even when the lookup returned "-1".
                        MotherActivity_.this.location = gotAddress;
                        showLocationStatus(false);
                    }
                });

                // Finishes a punch that was waiting on a fix; performPunch clears the flag first.
                if (needsPunchAfterLocation) {
                    performPunch();
                }
            } else {
                /* GPS not working */
                showLocationStatus(true);
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }

    }

    @Override
    public void onStop() {
        // The client is disconnected here and nothing reconnects it on start or resume; the next
        // connect comes from startLocationFetch, which handlePunch and refreshAfterLocation call.
        super.onStop();

        try {
            // remove location listener
            LocationServices.FusedLocationApi
                    .removeLocationUpdates(mGoogleApiClient, this);

            // disconnect GAC
            if (mGoogleApiClient != null) {
                mGoogleApiClient.disconnect();
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    @Override
    public void onPause() {
        // Releases what onResume acquires: the camera, the running timer, the location request and
        // the broadcast receiver.
        super.onPause();

        // The camera is released so other apps can open it; startCameraPreview reopens it on
        // resume.
        try {
            /* release camera resources */
            releaseCamera();

            // release timer
            updatePunchTimer(false, 0L);

            // remove location listener
            stopLocationUpdates();

            // unregister receiver
            unregisterReceiver(receiver);
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // These codes match the ones checkRuntimePermissions uses: 1004 storage, 1003 camera, 1002
        // coarse and fine location.
        switch (requestCode) {
            case 1002:
            case 1003:
            case 1004:

                // Each request asks for a single permission, so only the first result is checked;
                // a denial ends the chain and no further permission is requested.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // granted, check the remaining permissions
                    checkRuntimePermissions();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Clears a pending punch so coming back to the screen does not punch on the next
            // location fix.
            needsPunchAfterLocation = false;

            // set camera again
            startCameraPreview();

            // update punch status
            syncPunchStatusFromStorage();

            // Sets the punch and OD click listeners again.
            initializePunchControls();

            // Shows the update dialog again on every resume while the stored update flag is true.
            checkPendingUpdate();

            // register BR
            registerReceiver(receiver,
                    new IntentFilter("com.app.ui.service.AutoPunchInOutService.Punched"));

            // Runs on every resume; a mock fix opens a dialog whose only button closes the screen.
            checkMockLocationOnStart();
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }

    }

    @Override
    public void onStart() {
        // Only the platform call; the location client is not connected here.
        super.onStart();
    }

    // Get the result of the location settings resolution
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the one checkLocationSettings passes to startResolutionForResult.
        switch (requestCode) {
            // A request to turn location updates on
            case 1:
                // Check the returned result code, and show a Toast
                // accordingly

                switch (resultCode) {
                    case Activity.RESULT_OK:
                        try {
                            // The user turned location on, so a new fetch starts without asking
                            // about settings again.
                            refreshAfterLocation();
                            Toast.makeText(
                                    hostActivity,
                                    "Please wait while we fetch your location!",
                                    Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            Logger.logMessage(TAG, e.toString());
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        try {
                            Toast.makeText(hostActivity,
                                    "Please enable your location services!",
                                    Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            Logger.logMessage(TAG, e.toString());
                        }
                        break;
                }

                break;
        }
    }

    /**
     * Needs punchText and digitalClock bound by initializeUiReferences.
     */
    public final void applyCustomTypefaces() {
        try {
            // apply custom font to punch text and clock
            punchText.setTypeface(UiUtils.getTypeface(this));
            digitalClock.setTypeface(UiUtils.getBoldTypeface(this));
        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
        }
    }

    /**
     * Binds the main views, attaches a preview when a camera opens and starts the first location
     * fetch.
     */
    public final void initializeUiReferences() {
        try {
            recyclerView = findViewById(R.id.team_members_recycler_view);
            teamName = findViewById(R.id.team_name);
            teamLoader = findViewById(R.id.progress_loading_team);
            rootLayout = findViewById(R.id.message_container);

            LinearLayout teamNameLayout = findViewById(R.id.ll_team_name);

            // use a linear layout manager
            layoutManager = new LinearLayoutManager(hostActivity,
                    LinearLayoutManager.HORIZONTAL,
                    false);

            // Team members scroll sideways in one row.
            recyclerView.setLayoutManager(layoutManager);

            cameraFrame = findViewById(R.id.camera_preview);
            punchButtonLayout = findViewById(R.id.ll_punch);
            punchText = findViewById(R.id.tv_punch);
            locationText = findViewById(R.id.tv_location);
            punchTimer = findViewById(R.id.chrono_punch);
            digitalClock = findViewById(R.id.digital_clock);
            odToggleLayout = findViewById(R.id.rl_od_toggle);
            odImageView = findViewById(R.id.imgv_od_toggle);
            odText = findViewById(R.id.tv_od_toggle);
            commandLoader = findViewById(R.id.progress_loading_command);

            // Both start hidden; startLocationFetch right after shows the loader until an address
            // or coordinates arrive.
            commandLoader.setVisibility(View.GONE);
            locationText.setVisibility(View.GONE);

            // get camera instance
            camera = openAvailableCamera();

            // check camera in case its null
            if (camera != null) {
                // The preview view is added only when a camera opened; otherwise cameraTextureView
                // stays null and startCameraPreview retries on resume.
                cameraTextureView = new CameraTextureView(ApplicationLoader.getInstance(), camera);
                cameraFrame.addView(cameraTextureView);
            }

            // True makes CheckSettingsRunnable run checkLocationSettings after the connect
            // request, which can bring up the location prompt.
            startLocationFetch(true);

        } catch (Exception e) {
            Logger.logException(TAG, e);
        }

    }

    /**
     * Binds the drawer and its rows, sets the slide behaviour and builds the menu layers.
     */
    public final void bootstrapDrawerAndMenu() {
        try {
            drawerLayout = findViewById(R.id.drawer_layout);
            drawerContainer = findViewById(R.id.drawer_container);

            drawerContainerLayout = findViewById(R.id.drawer_container_layout);

            menuIcon = findViewById(R.id.menu_icon);
            closeMenuIcon = findViewById(R.id.close_menu_icon);

            attendanceHistoryLayout = findViewById(R.id.ll_attendance_history);
            websiteLayout = findViewById(R.id.ll_website);
            leaveLayout = findViewById(R.id.ll_leave);
            profileLayout = findViewById(R.id.ll_profile);

            // disable default fade
            drawerLayout.setScrimColor(Color.TRANSPARENT);

            // Needs the four row layouts found just above.
            setupDrawerMenu();

            // toggle drawer on menu icon click
            menuIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The drawer sits at the right edge, so each open, close and state check uses
                    // Gravity.RIGHT.
                    if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                        drawerLayout.closeDrawer(Gravity.RIGHT);
                    } else {
                        drawerLayout.openDrawer(Gravity.RIGHT);
                    }
                }
            });

            // handle close action
            closeMenuIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The close icon finishes the activity rather than only closing the drawer.
                    finish();
                }
            });

            drawerLayout.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                    // move the content along with the drawer
                    super.onDrawerSlide(drawerView, slideOffset);
                    // Moves the content left by the visible drawer width; a 400 px drawer at
                    // offset 0.5 shifts rootLayout by -200 px, and fully open by -400 px. The
                    // transparent scrim keeps the content undimmed.
                    float moveFactor = (drawerContainer.getWidth() * slideOffset);
                    rootLayout.setTranslationX(-moveFactor);
                }
            });

            // Adds the manager layer, only in manager mode, and the settings layer, then wires
            // their clicks.
            setupMenuItems();
        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
        }
    }

    /**
     * Shows the loader, then connects the location client off the UI thread; the flag decides
     * whether the settings prompt may follow.
     */
    public final void startLocationFetch(boolean isToCheckSettings) {
        try {
            showLocationStatus(true);

            // ConnectLocationRunnable calls connectApiClient and then posts CheckSettingsRunnable
            // to the UI thread. connect() returns before the connection completes, so the settings
            // check is queued after the connect request, not after onConnected.
            UiUtils.backgroundExecutor.execute(new ConnectLocationRunnable(this, isToCheckSettings));
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }

    }

    /**
     * Synchronized because connectApiClient calls it on a background thread and
     * startLocationUpdates on the UI thread; the null check then builds at most one client. If
     * building throws, the fallback location service is used instead.
     */
    public final synchronized void buildApiClient() {
        try {
            if (mGoogleApiClient == null) {
                // create GAC
                GoogleApiClient.Builder builder = new GoogleApiClient.Builder(hostActivity);
                builder.addConnectionCallbacks(this);
                builder.addOnConnectionFailedListener(this);
                builder.addApi(LocationServices.API);

                mGoogleApiClient = builder.build();
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
            useFallbackLocation();
        }

    }

    /**
     * Takes coordinates from the fallback service when the fused client cannot be built, then
     * resolves the address in the background like onConnected.
     */
    public final void useFallbackLocation() {
        try {
            if (gpsLocationService == null) {
                gpsLocationService = new LocationService(ApplicationLoader.getInstance().getApplicationContext());
            }

            // check if location service is enabled, if yes fetch the desired one
            if (gpsLocationService != null && gpsLocationService.isLocationEnabled()) {
                // update lat & lng
                if (gpsLocationService.getLatitude() != 0d
                        && gpsLocationService.getLongitude() != 0d) {
                    latitude = gpsLocationService.getLatitude();
                    longitude = gpsLocationService.getLongitude();
                }

                String gotLocation = latitude + "," + longitude;

                // resolve the address in background
                UiUtils.backgroundExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        location = lookupAddressText(latitude, longitude);
                        if (!TextUtils.isEmpty(location)
                                && !location.equalsIgnoreCase("-1")) {
                            showLocationStatus(false);
                        }
                    }
                });
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }

    }

    /**
     * Built once and reused by the settings check and by every update request.
     */
    public final void buildLocationRequest() {
        try {
            if (locationRequest == null) {
                // initialize locationRequest
                locationRequest = new LocationRequest();
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

                // set the update interval
                locationRequest.setInterval(2000L); //2 secs
                locationRequest.setNumUpdates(1);

                // set the fastest update interval
                // fastest -- the maximum rate at which your application
                // can handle location updates
                locationRequest.setFastestInterval(1000L); // 1 sec
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }

    }

    // Check for location settings.
    public void checkLocationSettings() {
        try {
            if (mGoogleApiClient != null) {
                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
                // The settings check needs the same request that startLocationUpdates will use.
                buildLocationRequest();
                builder.addLocationRequest(locationRequest);
                builder.setAlwaysShow(true);

                settingsRequest = builder.build();

                LocationServices.SettingsApi
                        .checkLocationSettings(mGoogleApiClient, settingsRequest)
                        .setResultCallback(new ResultCallback<LocationSettingsResult>() {
                    @Override
                    public void onResult(LocationSettingsResult result) {
                        final Status status = result.getStatus();

                        switch (status.getStatusCode()) {
                            case 0: // success
                                Logger.logMessage(TAG, "All location settings are satisfied.");
                                break;
                            case 6: // resolution required
                                Logger.logMessage(TAG, "Location settings are not satisfied. Show the user a dialog to"
                                        + "upgrade location settings ");

                                try {
                                    // Show the dialog by calling startResolutionForResult(), and check the result
                                    // in onActivityResult().
                                    status.startResolutionForResult(hostActivity, 1);
                                } catch (IntentSender.SendIntentException e) {
                                    Logger.logMessage(TAG, "PendingIntent unable to execute request.");
                                }
                                break;
                            case 8502: // settings change unavailable
                                Logger.logMessage(TAG, "Location settings are inadequate, and cannot be "
                                        + "fixed here. Dialog not created.");
                                break;
                        }
                    }
                });
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }

    }

    /**
     * Requests updates only when a location permission is granted, building the request and the
     * client first if they are missing.
     */
    public final void startLocationUpdates() {
        try {
            // check if permission granted
            if (ContextCompat.checkSelfPermission(hostActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(hostActivity, Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {

                // ready for location updates?
                if (locationRequest == null) {
                    buildLocationRequest();
                }

                // rebuild GAC
                if (mGoogleApiClient == null) {
                    buildApiClient();
                }

                // buildApiClient can leave the client null when it falls back, so both are checked
                // before asking for updates.
                if (locationRequest != null && mGoogleApiClient != null) {
                    LocationServices.FusedLocationApi.requestLocationUpdates(
                            mGoogleApiClient, locationRequest, this);
                }
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }

    }

    /**
     * Unregisters this listener; any exception from the call is only logged.
     */
    public final void stopLocationUpdates() {
        try {
            LocationServices.FusedLocationApi.removeLocationUpdates(
                    mGoogleApiClient, this);
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }

    }

    /**
     * Wires the punch button and the OD toggle; onCreate and onResume both call it.
     */
    public final void initializePunchControls() {
        try {
            punchButtonLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // With OD on, the reason dialog comes first and its OK button continues
                        // with the same steps as the else branch.
                        if (isOnDuty) {
                            // show OD dialog
                            showOdReasonDialog();
                        } else {
                            // perform punch action
                            needsPunchAfterLocation = true;
                            // The snackbar only informs; handlePunch still runs and starts the
                            // location fetch.
                            if (latitude == 0D && longitude == 0D) {
                                UiUtils.showSnackbar(rootLayout, "Please wait till we get your location...");
                            }
                            handlePunch();
                        }
                    } catch (Exception e) {
                        Logger.logMessage(TAG, e.toString());
                    }
                }
            });

            odToggleLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // check for network connectivity
                        if (AppUtils.isOnline()) {
                            // OD changes only while online; offline the toggle keeps its state and
                            // a snackbar explains why.
                            isOnDuty = !isOnDuty;

                            // update OD UI
                            updateOdLabel();
                        } else {
                            UiUtils.showSnackbar(rootLayout,
                                    MotherActivity_.this
                                            .getResources()
                                            .getString(
                                                    R.string.network_error));
                        }
                    } catch (Exception e) {
                        Logger.logMessage(TAG, e.toString());
                    }
                }
            });
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }

    }

    /**
     * Punches right away when both coordinates are known, otherwise starts a fetch and leaves the
     * waiting flag for the location callbacks.
     */
    public final void handlePunch() {
        try {
            if (AppUtils.isOnline()) {
                // Either coordinate at 0 sends the request through a new location fetch with the
                // settings check.
                if (latitude != 0d && longitude != 0d) {
                    performPunch();
                } else {
                    // fetch geo
                    startLocationFetch(true);
                }
            } else {
                Toast.makeText(hostActivity, hostActivity.getString(R.string.network_error),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // A failure here also drops the waiting punch so a later fix does not send it.
            Logger.logException(TAG, e);

            //reset flag
            needsPunchAfterLocation = false;
        }
    }

    /**
     * base is the punch-in time in epoch milliseconds. A Chronometer counts from
     * SystemClock.elapsedRealtime(), so it gets the same instant on that clock. When start is
     * false, or punchStatus is not 1, base is ignored and the timer is stopped and hidden.
     */
    public final void updatePunchTimer(boolean start, long base) {
        try {
            if (start && punchStatus == 1) {
                // start punch timer if its punch in
                punchTimer.setVisibility(View.VISIBLE);
                // A punch-in 90 minutes ago gives now minus base = 5,400,000 ms, so the base
                // becomes elapsedRealtime minus 5,400,000 and the chronometer shows 1:30:00 at
                // once.
                punchTimer.setBase(SystemClock.elapsedRealtime() - (System.currentTimeMillis() - base));
                punchTimer.start();

                // Replaces locationText with the worked time on every tick while punched in.
                startWorkTimer();
            } else {
                // or else stop the timer
                punchTimer.stop();
                punchTimer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }

    }

    /**
     * The label and icon follow isOnDuty; the assignments inside the branches leave its value
     * unchanged.
     */
    public final void updateOdLabel() {
        try {
            if (isOnDuty) {
                isOnDuty = true;
                odText.setText("OD Applied");
                odImageView.setImageDrawable(getResources().getDrawable(R.drawable.prefix_tick));
            } else {
                isOnDuty = false;
                odText.setText("Apply OD");
                odImageView.setImageDrawable(getResources().getDrawable(R.drawable.prefix_checkbox_empty));
            }

        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
        }
    }

    /**
     * Sends the punch for the current status, first asking for confirmation when punching out
     * within eight hours of today's punch-in.
     */
    public final void performPunch() {
        try {
            // Cleared first so a second location callback during the request does not start
            // another PunchTask.
            needsPunchAfterLocation = false;

            // check if punching out before 8 hours
            if (punchStatus == 1 && hasRecentPunchIn()) {
                showEarlyPunchOutDialog();
            } else {
                // check location service
                if (AppUtils.isLocationEnabled(this)) {
                    // A status of 2 also punches in, since no punch was recorded today.
                    if (punchStatus == 0 || punchStatus == 2) { // 0 for no punches
                        // punch in
                        new PunchTask("in").executeOnExecutor(
                                AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        // punch out
                        new PunchTask("out").executeOnExecutor(
                                AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
            //reset flag
            needsPunchAfterLocation = false;
        }

    }

    /**
     * Callable from any thread: all view changes are posted to the UI thread. show true means
     * waiting (loader visible); false means a result is ready (label visible).
     */
    public final void showLocationStatus(boolean show) {
        try {
            UiUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!show) {
                        // hide progress bar
                        locationText.setVisibility(View.VISIBLE);
                        commandLoader.setVisibility(View.GONE);
                    } else {
                        // show command loader
                        locationText.setVisibility(View.GONE);
                        commandLoader.setVisibility(View.VISIBLE);
                    }


                    // Once a full address exists, the short locality text is computed on a
                    // background thread and then shown.
                    if (!TextUtils.isEmpty(location) && !location.equalsIgnoreCase("-1")) {
                        // update current location text on background thread
                        UiUtils.backgroundExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Computed only while locality is "-1"; reverseGeocodeSummary
                                    // returns an empty string rather than "-1" on failure, so an
                                    // empty result is kept and not retried.
                                    if (locality.equalsIgnoreCase("-1")) {
                                        locality = reverseGeocodeSummary(latitude,
                                                longitude);
                                    }

                                    UiUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // update current place
                                            locationText.setText(locality);

                                            locationText.setVisibility(View.VISIBLE);
                                            commandLoader.setVisibility(View.GONE);
                                        }
                                    });
                                } catch (Exception e) {
                                    Logger.logMessage(TAG, e.toString());
                                }
                            }
                        });
                    } else if (latitude != 0D && longitude != 0D) {
                        locationText.setVisibility(View.VISIBLE);
                        commandLoader.setVisibility(View.GONE);
                    } else {
                        // No address and no coordinates: the label shows an error text and the
                        // visibility set above is kept.
                        locationText.setText("Error: location services are off!");
                    }
                }
            });

            // Runs on the calling thread as soon as the runnable is posted, before the posted view
            // updates run.
            stopLocationService();
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }

    }

    /**
     * Releases the camera and clears the preview's reference so startCameraPreview sees no camera
     * and reopens one on resume.
     */
    public final void releaseCamera() {
        try {
            cameraTextureView.getCamera().release();
            cameraTextureView.setCamera(null);

            camera.release();
            camera = null;
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }

    }

    /**
     * Called after the user accepts the location settings dialog.
     */
    public final void refreshAfterLocation() {
        try {
            // check again
            startLocationFetch(false);
            // Requests one new fix so onLocationChanged can deliver coordinates soon.
            startLocationUpdates();
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }

    }

    /**
     * Stops the fallback location service if it was ever created; with the fused client it stays
     * null and nothing happens.
     */
    public final void stopLocationService() {
        try {
            // stop location service
            if (gpsLocationService != null) {
                gpsLocationService.stopUpdates();
                gpsLocationService.stopSelf();
            }
        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
        }

    }

    /**
     * Registers a new tick listener on each call, replacing the previous one.
     */
    public final void startWorkTimer() {
        try {
            // get the chronometer and register onChronometerTick callback
            punchTimer
                    .setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                        @Override
                        public void onChronometerTick(Chronometer cArg) {
                            try {
                                // Time since the punch in. A base 9000 s before now gives
                                // tsecs 9000, which is shown as "2 hours 30 minutes".
                                long time = SystemClock.elapsedRealtime()
                                        - cArg.getBase();
                                long tsecs = time / 1000;
                                String readableBase = formatElapsed(tsecs);
                                // show the worked time
                                locationText.setText(readableBase);
                            } catch (Exception e) {
                                Logger.logException(TAG, e);
                            }

                        }
                    });
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }

    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        try {
            Toast.makeText(hostActivity, result.getErrorMessage(),
                    Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }

    }

    /**
     * True only when today has exactly one attendance row, that row is "in", and its stored time
     * is less than eight hours old. Two rows (in and out) or none return false. Also sets
     * punchStatus to 1 when that single row is "in".
     */
    public final boolean hasRecentPunchIn() {
        try {
            // get today's date
            String today = AppUtils.getCurrentDate();

            ContentResolver contentResolver = hostActivity.getContentResolver();
            Cursor cursor = contentResolver.query(AttendanceContract.CONTENT_URI,
                    null, "_renvavo_date_formatted=?",
                    new String[]{today},
                    "_renvavo_type ASC");

            // 0 stands for "no punch-in found"; the final check requires a non-zero value before
            // comparing the age.
            long currentTimeMillis = 0;

            // only a single punch of the day counts
            if (cursor != null && cursor.getCount() > 0 && cursor.getCount() == 1) {
                cursor.moveToFirst();

                // check if there's marked punch in
                if (cursor.getString(
                        cursor.getColumnIndex("_renvavo_type"))
                        .equalsIgnoreCase("in")) {
                    // punch in status
                    punchStatus = 1;
                    // savePunchRecord writes System.currentTimeMillis() into
                    // _renvavo_is_downloadable, so this is the punch-in instant in epoch
                    // milliseconds that the eight-hour window counts from.
                    currentTimeMillis = Long
                            .parseLong(cursor
                                    .getString(cursor
                                            .getColumnIndex("_renvavo_is_downloadable")));
                }
            }

            // close cursor
            if (cursor != null) {
                cursor.close();
            }

            // difference
            long diff = System.currentTimeMillis() - currentTimeMillis;

            // convert to seconds
            long seconds = diff / 1000;

            // check if punch in was less than 8 hours ago
            if (currentTimeMillis != 0 && seconds < 28800) {
                return true;
            }
        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
        }
        return false;
    }

    /**
     * Reads only the stored flag; checkAppVersion sets that flag from the server reply.
     */
    public final void checkPendingUpdate() {
        if (ApplicationLoader.getInstance().getPreferences().isUpdateAvailable()) {
            promptAppUpdate();
        }
    }

    /**
     * Must run before setContentView, since the no-title feature can only be requested before
     * content is added.
     */
    public final void enableFullscreen() {
        try {
            // hide the frame title
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
        }

    }

    /**
     * Inflates each layer with attachToRoot false and then adds it, so the drawer container's
     * layout parameters apply. The manager layer goes first, the settings layer after it.
     */
    public final void setupMenuItems() {
        try {
            LayoutInflater inflater = LayoutInflater.from(this);

            if (ApplicationLoader.getInstance().getPreferences().isManagerModeEnabled()) {
                View layer1 = inflater.inflate(R.layout.layer_two_left,
                        drawerContainerLayout, false);

                // initialize views here
                dashboardLayout = (LinearLayout) layer1.findViewById(R.id.ll_dashboard);

                // append to layout
                drawerContainerLayout.addView(layer1);
            }

            View layer2 = inflater.inflate(R.layout.layer_tri_right,
                    drawerContainerLayout, false);

            // initialize views here
            settingsLayout = (LinearLayout) layer2.findViewById(R.id.ll_settings);


            // append to layout
            drawerContainerLayout.addView(layer2);

            // Marks the container for a new layout pass after the two layers were added.
            drawerContainerLayout.forceLayout();

            // set click listeners here
            setupMenuClicks();
        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
        }
    }

    /**
     * settingsLayout is wired before dashboardLayout; dashboardLayout stays null when manager mode
     * is off.
     */
    public final void setupMenuClicks() {
        try {
            // add ripple to all
            applyRipple(settingsLayout);
            applyRipple(dashboardLayout);

            // click listeners here
            settingsLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // open settings activity
                    Intent intent = new Intent(hostActivity, SettingsActivity.class);
                    startActivity(intent);
                    UiUtils.applyTransition(hostActivity);

                    // close drawer
                    if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                        drawerLayout.closeDrawer(Gravity.RIGHT);
                    }
                }
            });

            dashboardLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // check if manager mode enabled
                    if (ApplicationLoader.getInstance().getPreferences().isManagerModeEnabled()) {
                        // open dashboard
                        Intent intent = new Intent(hostActivity, DashboardActivity.class);
                        startActivity(intent);
                        UiUtils.applyTransition(hostActivity);
                    } else {
                        showManagerDisabledDialog();
                    }

                    // close drawer
                    if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                        drawerLayout.closeDrawer(Gravity.RIGHT);
                    }
                }
            });

        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
        }
    }

    /**
     * Adds ripples and click targets to the four drawer rows; each click opens a screen and then
     * closes the drawer if open.
     */
    public final void setupDrawerMenu() {
        try {

            // add ripple to all
            applyRipple(attendanceHistoryLayout);
            applyRipple(websiteLayout);
            applyRipple(profileLayout);
            applyRipple(leaveLayout);

            // click listeners here
            profileLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // open profile activity
                    Intent intent = new Intent(MotherActivity_.this, ProfileActivity_.class);
                    // Tells the profile screen to open in edit mode.
                    intent.putExtra("editProfile", true);
                    startActivity(intent);
                    UiUtils.applyTransition(MotherActivity_.this);


                    // close drawer
                    if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                        drawerLayout.closeDrawer(Gravity.RIGHT);
                    }
                }
            });

            attendanceHistoryLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // open attendance history activity
                    Intent intent = new Intent(hostActivity, AttendanceHistoryActivity_.class);
                    startActivity(intent);
                    UiUtils.applyTransition(hostActivity);

                    // close drawer
                    if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                        drawerLayout.closeDrawer(Gravity.RIGHT);
                    }

                }
            });

            websiteLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Opens the site in whichever app handles ACTION_VIEW; the try also
                        // catches the case where no app can handle it.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse("http://www.punchclock.example"));
                        startActivity(browserIntent);

                        // close drawer
                        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                            drawerLayout.closeDrawer(Gravity.RIGHT);
                        }
                    } catch (Exception e) {
                        Logger.logMessage(TAG, e.toString());
                    }
                }
            });

            leaveLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // open leave activity
                    Intent intent = new Intent(hostActivity, LeaveManageActivity.class);
                    startActivity(intent);
                    UiUtils.applyTransition(hostActivity);

                    // close drawer
                    if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                        drawerLayout.closeDrawer(Gravity.RIGHT);
                    }
                }
            });
        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
        }
    }

    /**
     * Counts the cameras and records one front and one back id.
     */
    public final void detectAvailableCameras() {
        try {
            // Find the total number of cameras available
            numberOfCameras = Camera.getNumberOfCameras();

            // Find the IDs of the front and back cameras
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            // When two cameras face the same way, the higher index wins: ids 0 back, 1 front, 2
            // back give back 2 and front 1.
            for (int i = 0; i < numberOfCameras; i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    backCameraId = i;
                } else if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    frontCameraId = i;
                }
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * takePicture returns at once, and the JPEG callback writes the file only later, so photoPath
     * is set here, before the punch request goes: the rows saved from its reply name this punch's
     * photo even when the reply comes first.
     * The preview stops while a picture is taken, so both paths of that callback start it again;
     * the next takePicture needs a running preview.
     */
    public final void takeFrontPhoto(final String punchType) {
        try {
            // Cleared first so a failure while building the path leaves null rather than the
            // previous punch's path.
            photoPath = null;

            // Name is type, mobile number, file timestamp and "_Front.jpg", e.g.
            // in_<mobile>_<timestamp>_Front.jpg inside the snap directory.
            final File pictureFile = new File(AppConstants.snapDirectory, punchType
                    + "_"
                    + ApplicationLoader.getInstance().getPreferences().getMobileNumber()
                    + "_"
                    + AppUtils.getFileTimestamp() + "_Front" + ".jpg");

            photoPath = pictureFile.getAbsolutePath();

            // take a photo
            camera.takePicture(new Camera.ShutterCallback() {
                @Override
                public void onShutter() {
                }
            }, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                }
            }, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    try {
                        AppUtils.prepareCapture();

                        // A file with the same name is replaced rather than appended to.
                        if (pictureFile.exists()) {
                            pictureFile.delete();
                        }

                        FileOutputStream fos = new FileOutputStream(
                                pictureFile.getPath());
                        try {
                            // The finally block closes the stream even when write throws.
                            fos.write(data);
                        } finally {
                            fos.close();
                        }

                        // restart cam preview
                        MotherActivity_.this.camera.startPreview();

                    } catch (Exception error) {
                        Logger.logException(TAG, error);
                        // restart cam preview
                        MotherActivity_.this.camera.startPreview();
                    }
                }
            });
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }

    }

    /**
     * With several cameras it tries the front camera, then the back one; with one camera it opens
     * it only if it faces back. It returns null otherwise, e.g. for a device whose only camera
     * faces front.
     */
    public Camera openAvailableCamera() {
        Camera currentCamera = null;
        try {
            if (numberOfCameras > 0) {

                // check if there's more than 1 camera
                if (numberOfCameras > 1) {
                    // open front camera
                    if (frontCameraId != -1) {
                        // openCameraIndex returns null instead of throwing, so the back-camera
                        // attempt below still runs.
                        currentCamera = openCameraIndex(frontCameraId);
                    }

                    if (currentCamera == null) {
                        // open back camera
                        if (backCameraId != -1) {
                            currentCamera = openCameraSafely(backCameraId);
                        }
                    }

                } else if (numberOfCameras == 1) {
                    // open back camera
                    if (backCameraId != -1) {
                        currentCamera = openCameraSafely(backCameraId);
                    }

                }
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
        }

        return currentCamera;
    }

    // attempts to safely open a camera
    public Camera openCameraSafely(int cameraId) {
        Camera currentCamera = null;
        try {
            currentCamera = Camera.open(cameraId);

        } catch (Exception e) {
            Logger.logException(TAG, e);
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
        }
        return currentCamera;

    }

    /**
     * Same behaviour as openCameraSafely: a failed Camera.open gives a toast and null.
     */
    public Camera openCameraIndex(int index) {
        Camera currentCamera = null;

        try {
            // go ahead and open camera
            currentCamera = Camera.open(index);
        } catch (Exception e) {
            Logger.logException(TAG, e);
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
        }

        return currentCamera;
    }

    // requests storage, camera and location permissions that are not granted yet
    public final void checkRuntimePermissions() {
        try {
            // Check if the Android Marshmallow
            if (UiUtils.isMarshmallowOrLater()) {
                // check for storage
                if (ContextCompat.checkSelfPermission(hostActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(hostActivity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            1004);
                }

                // check for camera
                if (ContextCompat.checkSelfPermission(hostActivity,
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(hostActivity,
                            new String[]{Manifest.permission.CAMERA},
                            1003);
                }

                // check for location
                if (ContextCompat.checkSelfPermission(hostActivity,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(hostActivity,
                            new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                            1002);
                }

                // check fine grained again
                if (ContextCompat.checkSelfPermission(hostActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(hostActivity,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            1002);
                }
            }
        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
        }
    }

    /**
     * Three cases: no preview view yet (open a camera and create one), a view whose camera was
     * released in onPause (open and attach a new one), or a live camera (start its preview).
     */
    public final void startCameraPreview() {
        try {
            Camera activeCamera;
            // no preview view yet: the camera could not be opened when the views were built
            if (cameraTextureView == null) {
                camera = openAvailableCamera();
                if (camera != null) {
                    cameraTextureView = new CameraTextureView(ApplicationLoader.getInstance(), camera);
                    cameraFrame.addView(cameraTextureView);
                }
                // A newly created view only receives the camera; startPreview is not called on
                // this path.
                return;
            }
            // releaseCamera clears the view's camera in onPause, so this branch is the normal path
            // on resume.
            if (cameraTextureView.getCamera() == null) {
                // create and assign new camera
                camera = openAvailableCamera();

                if (camera == null) { // no camera available
                    return;
                }

                cameraTextureView.setCamera(camera);
                activeCamera = cameraTextureView.getCamera();
            } else {
                // resume from paused camera
                activeCamera = cameraTextureView.getCamera();
            }

            // start preview
            activeCamera.startPreview();
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * Rebuilds punchStatus from today's attendance rows and redraws the button, timer and OD
     * label.
     */
    public final void syncPunchStatusFromStorage() {
        try {

            // get today's date
            String today = AppUtils.getCurrentDate();

            long currentTimeMillis = 0;

            ContentResolver contentResolver = hostActivity.getContentResolver();
            // Sorting by type ascending puts "in" rows before "out" rows, so an "out" row is read
            // last and leaves punchStatus 0.
            Cursor cursor = contentResolver.query(AttendanceContract.CONTENT_URI,
                    null, "_renvavo_date_formatted=?",
                    new String[]{today}, "_renvavo_type ASC");

            // iterate sqlite for status
            if (cursor != null && cursor.getCount() > 0) {
                // With no rows for today punchStatus is not touched and keeps its previous value,
                // 2 at start.
                cursor.moveToFirst();
                do {
                    if (cursor.getString(
                            cursor.getColumnIndex("_renvavo_type"))
                            .equalsIgnoreCase("in")) {
                        // punch in status
                        punchStatus = 1;
                        // Stored epoch milliseconds of the punch-in; updatePunchButton passes it
                        // to the timer as its base.
                        currentTimeMillis = Long.parseLong(cursor
                                .getString(cursor
                                        .getColumnIndex("_renvavo_is_downloadable")));

                    } else if (cursor
                            .getString(
                                    cursor.getColumnIndex("_renvavo_type"))
                            .equalsIgnoreCase("out")) {
                        // punch out status
                        punchStatus = 0;
                    }

                } while (cursor.moveToNext());
            }

            // close cursor
            if (cursor != null) {
                cursor.close();
            }

            // update punch buttons and timer
            updatePunchButton(currentTimeMillis);
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }

    }

    /**
     * Status 1 shows "punch out" with a running timer; 0 and any other value show "punch in" with
     * the timer hidden.
     */
    public final void updatePunchButton(long currentTimeMillis) {

        try {
            if (punchStatus == 1) {
                // punch in currently
                punchText.setText(hostActivity.getResources().getString(
                        R.string.punch_out));
                // start update timer
                updatePunchTimer(true, currentTimeMillis);

                punchButtonLayout.setBackgroundDrawable(hostActivity
                        .getResources().getDrawable(
                                R.drawable.toggle_punch_out_light));

            } else if (punchStatus == 0) {
                // punched out currently
                punchText.setText(hostActivity.getResources().getString(
                        R.string.punch_in));

                punchButtonLayout.setBackgroundDrawable(hostActivity
                        .getResources().getDrawable(
                                R.drawable.toggle_punch_in_light));

                // stop punch timer
                punchTimer.setVisibility(View.GONE);

            } else {
                punchText.setText(hostActivity.getResources().getString(
                        R.string.punch_in));
                punchButtonLayout.setBackgroundDrawable(hostActivity
                        .getResources().getDrawable(
                                R.drawable.toggle_punch_in_light));
                punchTimer.setVisibility(View.GONE);
            }

            // reset OD
            isOnDuty = false;
            odReason = "-1";
            updateOdLabel();
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }

    }

    /**
     * Loads the manager's team list: loader on, POST on a pool thread, then the parsed list or the
     * server's error text.
     */
    public class TeamFetchTask extends AsyncTask<Void, Void, Void> {

        public String response;

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            try {
                // display the progress
                showTeamLoading(true);
            } catch (Exception e) {
                Logger.logException(TAG, e);
            }

        }

        @Override
        public Void doInBackground(Void... params) {
            try {

                JSONObject request = LeaveRequestFactory
                        .buildTeamRequest("teamList");
                // When no request is sent, response stays null and onPostExecute shows the error
                // text for a null reply.
                if (!TextUtils.isEmpty(request.toString())) {
                    // Post team request
                    response = HttpHelper.postRequest(new HttpClient2(),
                            "https://web.punchclock.example/v1/api/fetchTeam", request.toString(), TAG);
                }
            } catch (Exception e) {
                Logger.logException(TAG, e);
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);

            try {
                showTeamLoading(false);
                if (AppUtils.isValidResponse(response)) {
                    handleTeamList(response);
                } else {
                    // show same message the server tells about error
                    UiUtils.showSnackbar(rootLayout,
                            AppUtils.getErrorMessage(response));
                }
            } catch (Exception e) {
                Logger.logException(TAG, e);
            }

        }
    }

    /**
     * One punch attempt: a progress dialog, a photo request and the POST in the background, then
     * local storage and UI updates on the UI thread.
     */
    public class PunchTask extends AsyncTask<Void, Void, Void> {

        /**
         * Null when no request was sent (for example no id for a punch-out) or the POST failed.
         */
        public String response;
        public LoadingDialog progressDialog;
        public String punchType;

        public PunchTask(String punchType) {
            this.punchType = punchType;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            try {
                // display the progress dialog
                progressDialog = new LoadingDialog(hostActivity);
                progressDialog.setMessage("Requesting...");
                progressDialog.show();
            } catch (Exception e) {
                Logger.logException(TAG, e);
            }
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                // The photo is requested before the command is built, but nothing waits for it.
                // Its path, set when it is requested, is read only in onPostExecute, through
                // savePunchRecord.
                JSONObject command = null;

                // check if punch type - in
                if (punchType
                        .equalsIgnoreCase("in")) {
                    // take a photo
                    takeFrontPhoto(punchType);

                    command = LeaveRequestFactory.buildPunchRequest(punchType,
                            latitude + "," + longitude, location,
                            AppUtils.getCurrentTimeFormatted(), " ", "",
                            locality, odReason, String.valueOf(isOnDuty));
                } else if (punchType
                        .equalsIgnoreCase("out")) {
                    // take a photo
                    takeFrontPhoto(punchType);

                    // A punch-out must carry the id of today's punch-in, read from the local rows.
                    String renvaVoId = readTodayRenvaVoId();

                    if (!TextUtils.isEmpty(renvaVoId)) {
                        command = LeaveRequestFactory.buildPunchRequest(punchType,
                                latitude + "," + longitude, location,
                                AppUtils.getCurrentTimeFormatted(), " ", renvaVoId,
                                locality, odReason, String.valueOf(isOnDuty));
                    } else {
                        // Runs on a background thread, so the toast is posted to the UI thread.
                        UiUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(hostActivity, "Please Punch out from same device!", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }

                // check for valid command available or not
                if (command != null && !TextUtils.isEmpty(command.toString())) {
                    // Post punch request
                    response = HttpHelper.postRequest(new HttpClient2(),
                            "https://web.punchclock.example/v1/api/appPunchInOut", command.toString(), TAG);
                }

            } catch (Exception e) {
                Logger.logException(TAG, e);
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                // The dialog is dismissed on every outcome, before the reply is checked.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                if (AppUtils.isValidResponse(response)) {

                    // Order matters: savePunchRecord inserts the snap row that uploadPendingSnap
                    // looks up, and handlePunchSuccess updates or deletes the attendance row just
                    // inserted before re-reading the status.
                    JSONObject result2 = new JSONObject(response);

                    // save data directly to punch storage; it will get
                    // upload later
                    savePunchRecord(
                            punchType,
                            result2.getString("renvaVoId"),
                            result2.getString("apiMessage"));

                    // check for pending snap
                    uploadPendingSnap(result2.getString("renvaVoId"), punchType);

                    // handle punch success action
                    handlePunchSuccess(punchType, result2.getString("renvaVoId"),
                            result2.getString("apiMessage"),
                            result2);

                    // request location updates stop
                    stopLocationUpdates();
                } else {
                    // show same message the server tells about error
                    UiUtils.showSnackbar(rootLayout,
                            "" + AppUtils.getErrorMessage(response));
                }
            } catch (Exception e) {
                Logger.logException(TAG, e);
            }

        }
    }

    /**
     * Uploads one punch photo and marks its snap row synced on success.
     */
    public class SnapUploadTask extends AsyncTask<Void, Void, Void> {

        public String response, snapId, snapDate, snapType, filePath, errorMessage;
        public boolean uploaded;

        public SnapUploadTask(String snapId, String snapDate, String snapType, String filePath) {
            this.snapId = snapId;
            this.snapDate = snapDate;
            this.snapType = snapType;
            this.filePath = filePath;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                response = uploadSnapshot(snapId, snapDate, snapType, filePath);
                // uploaded stays false when uploadSnapshot returned null, e.g. because the photo
                // file does not exist yet.
                uploaded = AppUtils.isValidResponse(response);
            } catch (Exception e) {
                Logger.logMessage(TAG, e.toString());
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                // On success the row is marked synced and the local file is deleted; otherwise the
                // server's error text is shown.
                if (uploaded) {
                    // mark it uploaded here
                    markSnapSynced(response, snapId, snapType, filePath);
                } else {
                    // show same message the server tells about error
                    errorMessage = AppUtils.getErrorMessage(response);

                    // display error message here
                    UiUtils.showSnackbar(rootLayout, errorMessage);
                }
            } catch (Exception e) {
                Logger.logMessage(TAG, e.toString());
            }
        }
    }

    /**
     * Sends the punch id, timestamp, type and photo as a multipart POST and returns the first
     * response line, or null.
     */
    public final String uploadSnapshot(String snapId, String snapDate, String snapType, String filePath) {
        try {
            List<String> response = null;
            MultipartRequest multipart = new MultipartRequest("https://web.punchclock.example/v1/api/submitSnap", "UTF-8");

            // add fields here
            multipart.addField("accessToken", ApplicationLoader.getInstance().getPreferences().getAccessToken());
            multipart.addField("mobileNumber",
                    ApplicationLoader.getInstance().getPreferences().getMobileNumber());
            multipart.addField("renvaVoId",
                    snapId);
            multipart.addField("category",
                    "renvaVoSnap");
            multipart.addField("timeStamp",
                    snapDate);
            multipart.addField("renvaVoType",
                    snapType);

            // An empty path or missing file returns null before any request. The JPEG callback may
            // not have written the file yet when this runs right after the punch reply.
            if (!TextUtils.isEmpty(filePath)) {
                if (!TextUtils.isEmpty(filePath)) {
                    // check if file exists
                    File snapFile = new File(filePath);
                    if (snapFile.exists()) {
                        // add a new file size
                        multipart.addField(
                                "fileCount", "1");

                        // finally, add files
                        multipart.addFile("file1", snapFile);
                    } else {
                        // nothing to upload
                        return null;
                    }
                }
            } else {
                // nothing to upload
                return null;
            }
            // execute returns the response lines; only the first is logged and returned.
            response = multipart.execute();
            if (response != null && response.size() > 0) {
                // return first one
                Logger.logMessage(TAG, response.get(0));
                return response.get(0);
            }

        } catch (Exception e) {
            Logger.logException(TAG, e);
        }

        return null;
    }

    /**
     * Runs on a background thread from ConnectLocationRunnable; connect() is asynchronous and its
     * result arrives in onConnected or onConnectionFailed.
     */
    public final void connectApiClient() {
        try {
            // check for network access here in beforehand
            if (AppUtils.isOnline()) {
                if (mGoogleApiClient == null) {
                    buildApiClient();
                    // buildApiClient leaves the client null when building failed and the fallback
                    // service was used instead.
                    if (mGoogleApiClient == null) { // still null
                        return;
                    }
                } else if (mGoogleApiClient.isConnected()) {
                    // don't connect now
                    return;
                }

                // connect here
                mGoogleApiClient.connect();

            } else {
                // Offline, no connect is attempted; the snackbar is the only result.
                UiUtils.showSnackbar(rootLayout, getResources().getString(R.string.network_error));
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * Writes two rows: the attendance row that drives punch state and the timer, and a snap row
     * that tracks the photo upload. The unique id is the type plus today's date string, e.g. "in_"
     * followed by the date. An empty renvaVoId writes nothing and shows the server text instead.
     */
    public final void savePunchRecord(String punchType, String renvaVoId, String response) {

        try {
            if (!TextUtils.isEmpty(renvaVoId)) {
                ContentValues values = new ContentValues();

                // Stored as "lat,long" text, e.g. "12.5,77.25".
                values.put("_renvavo_lat_long", latitude + "," + longitude);
                values.put("_renvavo_location", location);
                values.put("_renvavo_time_formatted",
                        AppUtils.getCurrentTimeFormatted());
                values.put("_renvavo_type", punchType);
                values.put("_renvavo_id", renvaVoId);
                values.put("_renvavo_unique_id",
                        punchType + "_" + AppUtils.getCurrentDate());
                // 0 marks the row as not yet synced.
                values.put("_renvavo_is_sync", 0);
                values.put("_renvavo_is_downloadable",
                        System.currentTimeMillis());
                values.put("_renvavo_time", AppUtils.getCurrentTime());
                values.put("_renvavo_date_formatted", AppUtils.getCurrentDate());
                values.put("_renvavo_file_path_front", photoPath);
                // isOnDuty and odReason record whether this punch was made with an OD reason.
                values.put("_renvavo_is_od", isOnDuty);
                values.put("_renvavo_od_reason", odReason);

                // insert data here
                hostActivity
                        .getContentResolver()
                        .insert(AttendanceContract.CONTENT_URI,
                                values);

                // create snap mapper
                ContentValues values2 = new ContentValues();
                values2.put("_renvavo_snap_time_formatted", AppUtils.getCurrentTimeFormatted());
                values2.put("_renvavo_snap_type", punchType);
                values2.put("_renvavo_snap_id", renvaVoId);
                values2.put("_renvavo_snap_unique_id",
                        punchType + "_" + AppUtils.getCurrentDate());
                // 0 marks the photo as not uploaded; uploadPendingSnap looks for id, type and this
                // 0, and markSnapSynced sets it to "1".
                values2.put("_renvavo_snap_is_sync", 0);
                values2.put("_renvavo_snap_time", AppUtils.getCurrentTime());
                values2.put("_renvavo_snap_date_formatted", AppUtils.getCurrentDate());
                values2.put("_renvavo_snap_file_path", photoPath);

                // insert data here
                hostActivity
                        .getContentResolver()
                        .insert(SnapContract.CONTENT_URI,
                                values2);
            } else {
                // show error here
                Toast.makeText(hostActivity, response,
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }

    }

    /**
     * The dialog cannot be cancelled by tapping outside. OK needs a non-empty reason before it
     * punches; Cancel closes the dialog without punching and leaves odReason as it was.
     */
    public final void showOdReasonDialog() {

        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

            LayoutInflater inflater = LayoutInflater.from(this);
            View dialogLayout = inflater.inflate(R.layout.dialog_od_reason, null);

            alertDialogBuilder.setView(dialogLayout);
            alertDialogBuilder.setCancelable(false);

            final AlertDialog alertDialog = alertDialogBuilder.create();

            // initialize dialog views here
            TextView okText = dialogLayout.findViewById(R.id.tv_od_ok);
            TextView cancelText = dialogLayout
                    .findViewById(R.id.tv_od_cancel);

            final AppCompatEditText odReasonText = dialogLayout
                    .findViewById(R.id.et_od_reason);

            // Custom font for the dialog buttons
            okText.setTypeface(UiUtils.getTypeface(this));
            cancelText.setTypeface(UiUtils.getTypeface(this));

            // ok click listener here
            okText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // An empty reason keeps the dialog open and marks the field with an error.
                        if (!TextUtils.isEmpty(odReasonText.getText().toString())) {
                            odReason = odReasonText.getText().toString();
                            alertDialog.dismiss();

                            // perform punch action
                            needsPunchAfterLocation = true;
                            if (latitude == 0D && longitude == 0D) {
                                UiUtils.showSnackbar(rootLayout, "Please wait till we get your location...");
                            }
                            handlePunch();
                        } else {
                            odReasonText.setError("Please enter OD Reason");
                        }
                    } catch (Exception e) {
                        Logger.logMessage(TAG, e.toString());
                    }
                }
            });

            cancelText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dismiss dialog
                    alertDialog.dismiss();
                }
            });

            alertDialog.show();
        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
        }

    }

    /**
     * Turns seconds into hours and minutes, dropping leftover seconds. 3660 gives "1 hour 1
     * minute", 7200 gives "2 hours " with a trailing space, 45 gives "0 minute", and over 24 hours
     * (90000) gives an empty label.
     */
    public final String formatElapsed(long elapsedTime) {
        try {
            long hours = elapsedTime / 3600;
            long remainder = elapsedTime % 3600;

            long minutes = remainder / 60;

            // hour filler
            String houTag = " hour ";
            // Singular for 0 or 1, plural above 1.
            houTag = hours > 1 ? " hours " : houTag;

            // minutes filler
            String minTag = " minute";
            minTag = minutes > 1 ? " minutes" : minTag;

            // check if number of hours is more than a day
            if (hours > 24) {
                return "";
            } else if (hours > 0) {
                if (minutes > 0) {
                    return hours + houTag + minutes
                            + minTag;
                } else {
                    return hours + houTag;
                }
            } else {
                return minutes
                        + minTag;
            }
        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
            // Fallback used only if formatting throws: 3725 s gives "01:02:05".
            return String.format(
                    "%02d:%02d:%02d",
                    elapsedTime / 3600,
                    elapsedTime % 3600 / 60,
                    elapsedTime % 60);
        }

    }

    /**
     * Returns the id of the first row for today, or "" when there is none; the query sets no sort
     * order, so with several rows the provider's first row is used.
     */
    public final String readTodayRenvaVoId() {
        String renvaVoId = "";
        try {
            // fetch today
            String today = AppUtils.getCurrentDate();
            ContentResolver contentResolver = hostActivity.getContentResolver();
            // fetch cursor
            Cursor cursor = contentResolver.query(
                    AttendanceContract.CONTENT_URI,
                    null, "_renvavo_date_formatted=?",
                    new String[]{today}, null);

            // process cursor if data exists
            if (cursor != null
                    && cursor.getCount() > 0) {
                cursor.moveToFirst();
                renvaVoId = cursor.getString(cursor.getColumnIndex("_renvavo_id"));
            }

            // close cursor
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);

        }

        return renvaVoId;
    }

    public final String reverseGeocodeSummary(double LATITUDE, double LONGITUDE) {
        StringBuilder strReturnedAddress = new StringBuilder("");

        try {
            // check if connected to network
            if (AppUtils.isOnline()) {
                Geocoder geocoder = new Geocoder(hostActivity,
                        Locale.getDefault());
                List<Address> addresses = geocoder.getFromLocation(LATITUDE,
                        LONGITUDE, 1);

                if (addresses != null && addresses.size() > 0) {
                    Address returnedAddress = addresses.get(0);
                    try {
                        if (returnedAddress.getMaxAddressLineIndex() >= 1) {
                            strReturnedAddress.append(returnedAddress
                                    .getAddressLine(1).substring(
                                            returnedAddress.getAddressLine(1)
                                                    .lastIndexOf(",") + 2,
                                            returnedAddress.getAddressLine(1)
                                                    .length()));
                            strReturnedAddress.append(",");
                        }
                    } catch (Exception e) {
                        Logger.logMessage(TAG, e.toString());

                        // append area instead
                        strReturnedAddress.append(addresses.get(0).getThoroughfare());
                        strReturnedAddress.append(",");
                    }

                    strReturnedAddress.append(addresses.get(0).getLocality());

                }
            }
        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
        }

        // Trimmed, so "" is returned when nothing was appended.
        return strReturnedAddress.toString().trim();
    }

    /**
     * Tries the web geocoding service first and the platform Geocoder only when that returns "-1";
     * offline it returns "-1" without any lookup.
     */
    public final String lookupAddressText(double LATITUDE, double LONGITUDE) {
        String returnedAddress = "-1";
        try {
            if (AppUtils.isOnline()) {
                // check for web response from google maps
                returnedAddress = lookupGoogleAddress(LATITUDE, LONGITUDE);

                if (returnedAddress.equalsIgnoreCase("-1")) {
                    returnedAddress = geocodeAddressLines(LATITUDE, LONGITUDE);
                }
            }
        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
        }

        return returnedAddress;
    }

    /**
     * Joins every address line of the first Geocoder result with the line separator; three lines
     * give two separators. Returns "-1" when offline or no result is found.
     */
    public final String geocodeAddressLines(double LATITUDE, double LONGITUDE) {
        String strReturnedAddress = "-1";
        try {
            if (AppUtils.isOnline()) {
                Geocoder geocoder = new Geocoder(hostActivity,
                        Locale.getDefault());
                try {
                    List<Address> addresses = geocoder.getFromLocation(LATITUDE,
                            LONGITUDE, 1);

                    if (addresses != null && addresses.size() > 0) {
                        Address returnedAddress = addresses.get(0);

                        List<String> addressFragments = new ArrayList<String>();

                        // add all address fragments
                        for (int i = 0; i <= returnedAddress
                                .getMaxAddressLineIndex(); i++) {
                            addressFragments.add(returnedAddress.getAddressLine(i));
                        }

                        strReturnedAddress = TextUtils.join(
                                System.getProperty("line.separator"),
                                addressFragments);
                    }
                } catch (Exception e) {
                    Logger.logMessage(TAG, e.toString());
                }
            }
        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
        }

        return strReturnedAddress;
    }

    /**
     * Queries the public geocoding web API for these coordinates and returns the first result's
     * formatted address, or "-1". As a side effect it can set locality.
     */
    public final String lookupGoogleAddress(double LATITUDE, double LONGITUDE) {
        try {

            final HttpClient2 httpclient = new HttpClient2();
            String urlStr = "https://maps.googleapis.com/maps/api/geocode/json?latlng="
                    + LATITUDE + "," + LONGITUDE + "&sensor=false&key=YOUR_API_KEY";

            String response = HttpHelper.getRequest(httpclient, urlStr, TAG);

            if (!TextUtils.isEmpty(response)) {
                // getting query field from json
                JSONObject searchObj = new JSONObject(response);

                // getting results
                JSONArray jsonList = searchObj.getJSONArray("results");

                // only the first result is used
                if (jsonList != null) {
                    // Only the first result is read; an empty results array makes getJSONObject(0)
                    // throw and the outer catch returns "-1".
                    for (int m = 0; m < 1; m++) {
                        final JSONObject mainObj = jsonList.getJSONObject(m);

                        try {

                            // get address object here
                            JSONArray addressArray = mainObj.getJSONArray("address_components");
                            String localityCountry = null, sublocalityArea = null;

                            for (int i = 0; i < addressArray.length(); i++) {
                                JSONObject obj = addressArray.getJSONObject(i);

                                // getString on an array gives its JSON text, e.g.
                                // ["locality","political"], so the checks below are substring
                                // tests. A sublocality's types also contain "locality", so the
                                // last matching component in the array decides localityCountry.
                                String types = obj.getString("types");

                                // check for locality
                                if (types.contains("political")
                                        && types.contains("locality")) {
                                    localityCountry = obj.getString("long_name");
                                }

                                // check for sub-locality
                                if (types.contains("political")
                                        && types.contains("sublocality")
                                        && types.contains("sublocality_level_1")) {
                                    sublocalityArea = obj.getString("long_name");
                                }
                            }

                            // create locality here
                            if (!TextUtils.isEmpty(sublocalityArea)
                                    && !TextUtils.isEmpty(localityCountry)) {
                                // locality is set only when both parts were found, e.g. "Area,
                                // City"; otherwise the field keeps its value.
                                locality = sublocalityArea + ", " + localityCountry;
                            }
                        } catch (Exception e) {
                            Logger.logMessage(TAG, e.toString());
                        }

                        // full formatted address
                        String body = mainObj.getString("formatted_address");
                        // An empty address ends the single pass and "-1" is returned.
                        if (!TextUtils.isEmpty(body)) {
                            return body;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
        }
        return "-1";
    }

    /**
     * On a valid reply, marks the snap row for this id and type as synced and deletes the local
     * photo file.
     */
    public final void markSnapSynced(String response, String snapId, String snapType, String filePath) {
        try {
            if (!TextUtils.isEmpty(response)) {
                // Check if valid response
                if (AppUtils.isValidResponse(response)) {
                    ContentValues values = new ContentValues();
                    values.put("_renvavo_snap_is_sync", "1");

                    getContentResolver().update(
                            SnapContract.CONTENT_URI, values,
                            "_renvavo_snap_id=? AND _renvavo_snap_type=?",
                            new String[]{snapId, snapType});

                    // delete file path
                    new File(filePath).delete();
                }
            }

        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
        }


    }

    /**
     * Confirms a punch-out within eight hours. YES re-checks network and location and then starts
     * PunchTask directly, without repeating the eight-hour check; NO or tapping outside only
     * closes the dialog.
     */
    public final void showEarlyPunchOutDialog() {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

            LayoutInflater inflater = LayoutInflater.from(this);
            View dialogLayout = inflater.inflate(R.layout.dialog_generic, null);

            alertDialogBuilder.setView(dialogLayout);
            alertDialogBuilder.setCancelable(true);

            AlertDialog alertDialog = alertDialogBuilder.create();

            // initialize dialog views here
            TextView dialogTitle = dialogLayout
                    .findViewById(R.id.tv_dialog_title);
            TextView dialogDesc = dialogLayout
                    .findViewById(R.id.tv_dialog_desc);
            TextView yesText = dialogLayout
                    .findViewById(R.id.tv_ok);
            TextView noText = dialogLayout
                    .findViewById(R.id.tv_cancel);

            yesText.setText("YES");
            noText.setText("NO");
            dialogTitle.setText("Do you want to Punch Out?");
            dialogDesc
                    .setText("You are trying to punch out before minimum working hours. Please press Yes to punch out.");

            // Custom font for the dialog buttons
            yesText.setTypeface(UiUtils.getTypeface(this));
            noText.setTypeface(UiUtils.getTypeface(this));

            yesText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        alertDialog.dismiss();

                        // check for network access here in beforehand
                        if (AppUtils.isOnline()) {
                            // check location service
                            if (AppUtils.isLocationEnabled(MotherActivity_.this)) {
                                // This dialog opens only with punchStatus 1, so this normally
                                // sends "out".
                                if (punchStatus == 0 || punchStatus == 2) {
                                    // punch in
                                    new PunchTask("in")
                                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                } else {
                                    // punch out
                                    new PunchTask("out")
                                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                }
                            }
                        } else {
                            UiUtils.showSnackbar(rootLayout,
                                    getResources().getString(R.string.network_error));
                        }

                    } catch (Exception e) {
                        Logger.logMessage(TAG, e.toString());
                    }
                }
            });

            noText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dismiss dialog
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
        }
    }

    /**
     * Checks only the last GPS-provider fix; with no fix or no location permission no dialog
     * appears.
     */
    public final void checkMockLocationOnStart() {
        try {
            // check if mock location is enabled or not
            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

            // check if permission is available
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                // get information
                Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);

                if (location != null) {
                    if (AppUtils.isMockLocation(this, location)) {
                        showMockLocationDialog();
                    }
                }
            }
        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
        }

    }

    /**
     * Cannot be cancelled and has only OK, which finishes the activity.
     */
    public final void showMockLocationDialog() {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

            LayoutInflater inflater = LayoutInflater.from(this);
            View dialogLayout = inflater.inflate(R.layout.dialog_generic, null);

            alertDialogBuilder.setView(dialogLayout);
            alertDialogBuilder.setCancelable(false);

            final AlertDialog alertDialog = alertDialogBuilder.create();

            // initialize dialog views here
            AppCompatTextView dialogTitle = dialogLayout
                    .findViewById(R.id.tv_dialog_title);
            TextView dialogDesc = dialogLayout
                    .findViewById(R.id.tv_dialog_desc);
            final TextView okText = dialogLayout
                    .findViewById(R.id.tv_ok);
            AppCompatTextView cancelText = dialogLayout
                    .findViewById(R.id.tv_cancel);

            // hide cancel
            cancelText.setVisibility(View.GONE);

            // set a meaningful text
            dialogDesc
                    .setText("Please turn off your mock location enable from settings and the application which are using it ");

            // Custom font for the dialog button
            okText.setTypeface(UiUtils.getTypeface(this));

            // ok click listener here
            okText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // close the screen
                        finish();
                    } catch (Exception e) {
                        Logger.logMessage(TAG, e.toString());
                    }
                }
            });

            alertDialog.show();
        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
        }

    }

    /**
     * Cannot be cancelled and the cancel button is hidden, so the only exit is OK, which opens the
     * store listing. checkPendingUpdate shows it again on each resume while the update flag is
     * set.
     */
    public final void promptAppUpdate() {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

            LayoutInflater inflater = LayoutInflater.from(this);
            View dialogLayout = inflater.inflate(R.layout.dialog_generic, null);

            alertDialogBuilder.setView(dialogLayout);
            alertDialogBuilder.setCancelable(false);

            final AlertDialog alertDialog = alertDialogBuilder.create();

            // initialize dialog views here
            AppCompatTextView dialogTitle = dialogLayout
                    .findViewById(R.id.tv_dialog_title);
            TextView dialogDesc = dialogLayout
                    .findViewById(R.id.tv_dialog_desc);
            TextView okText = dialogLayout
                    .findViewById(R.id.tv_ok);
            AppCompatTextView cancelText = dialogLayout
                    .findViewById(R.id.tv_cancel);

            // hide cancel
            cancelText.setVisibility(View.GONE);

            dialogDesc.setText(getResources().getString(R.string.update_message));

            // Custom font for the dialog button
            okText.setTypeface(UiUtils.getTypeface(this));

            // open the store page to update
            okText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        alertDialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.punchclock"));
                        startActivity(intent);
                    } catch (Exception e) {
                        Logger.logMessage(TAG, e.toString());
                    }
                }
            });

            alertDialog.show();
        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
        }
    }

    /**
     * Applies the server's reply to the local rows, re-reads the status so button, timer and OD
     * label update, then shows the server's message.
     */
    public final void handlePunchSuccess(final String punchType, String renvaVoId, String message,
                                         JSONObject result) {
        try {
            // update local punch storage with server data
            updateLocalPunch(punchType, renvaVoId, result);

            // finally refresh manually here and show message
            syncPunchStatusFromStorage();
            UiUtils.showSnackbar(rootLayout, message);
        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
        }

    }

    /**
     * "out" removes today's punch row for this id and records the punch-out date; "in" rewrites
     * the stored punch-in time with the server's first punch-in time so the timer and the
     * eight-hour check count from it.
     */
    public final void updateLocalPunch(String punchType, String renvaVoId, JSONObject result) {

        try {
            // The out row savePunchRecord stored replaced the in row of the same id (one row per
            // punch id), so deleting it leaves no open punch for today.
            if (punchType.equalsIgnoreCase("out")) {
                // delete the local punch record
                hostActivity.getContentResolver().delete(AttendanceContract.CONTENT_URI,
                        "_renvavo_type=? AND _renvavo_id=?",
                        new String[]{punchType, renvaVoId});

                // punched out
                punchStatus = 0;

                String today = AppUtils.getCurrentDate();
                // Today's date is saved as the last punch-out date in the preferences.
                ApplicationLoader.getInstance().getPreferences().setPunchOutDate(today);
            } else if (punchType.equalsIgnoreCase("in")) {
                String firstPunchTime = result.getString("firstPunchInTime");

                ContentValues values = new ContentValues();

                // use the first punch in time from the server
                values.put("_renvavo_is_downloadable", AppUtils.parseTimestamp(firstPunchTime));
                // substring(11) drops the first 11 characters; for text laid out as a
                // ten-character date, a space and a time, only the time remains.
                values.put("_renvavo_time", firstPunchTime.substring(11, firstPunchTime.length()));
                values.put("_renvavo_time_formatted", firstPunchTime.replace("-", "/"));

                hostActivity.getContentResolver().update(AttendanceContract.CONTENT_URI,
                        values,
                        "_renvavo_type=? AND _renvavo_id=?",
                        new String[]{punchType, renvaVoId});
            }
        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
        }

    }

    /**
     * Inserts a row built only from server data (no location, photo or OD) and then re-reads the
     * status to redraw the screen.
     */
    public final void insertPunchRecord(String punchType, String renvaVoId, String firstPunchTime) {
        try {
            ContentValues values = new ContentValues();

            values.put("_renvavo_time_formatted",
                    AppUtils.formatPunchTime(firstPunchTime));
            values.put("_renvavo_type", punchType);
            values.put("_renvavo_id", renvaVoId);
            values.put("_renvavo_unique_id",
                    punchType + "_" + AppUtils.getCurrentDate());
            values.put("_renvavo_is_sync", 0);
            // Stored exactly as passed; applyServerPunch passes the server time with "000"
            // appended.
            values.put("_renvavo_is_downloadable", firstPunchTime);
            values.put("_renvavo_time", AppUtils.formatTime(firstPunchTime));
            values.put("_renvavo_date_formatted", AppUtils.getCurrentDate());

            // insert data here
            hostActivity
                    .getContentResolver()
                    .insert(AttendanceContract.CONTENT_URI,
                            values);

            syncPunchStatusFromStorage();
        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
        }

    }

    /**
     * The loader and the list are never visible together.
     */
    public final void showTeamLoading(boolean show) {
        try {
            if (show) {
                teamLoader.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                teamLoader.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * Plain information dialog; OK just closes it.
     */
    public final void showManagerDisabledDialog() {
        try {

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                    hostActivity);
            alertDialog.setTitle(this.getResources().getString(
                    R.string.information));
            alertDialog.setMessage("Sorry, Manager Dashboard is disabled!");

            alertDialog.setPositiveButton("OK",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

            // Showing Alert Message
            alertDialog.show();

        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
        }

    }

    /**
     * Builds a new adapter for the current list and wires item clicks; an empty or null list
     * leaves the strip unchanged.
     */
    public final void showTeamList() {
        try {
            if (userList != null && userList.size() > 0) {
                showTeamLoading(false);
                adapter = new TeamAdapter(hostActivity, userList);
                recyclerView.setAdapter(adapter);
                setupTeamAdapterClick();
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * Every item opens the same team screen; the clicked position is not used.
     */
    public final void setupTeamAdapterClick() {
        try {
            // don't initialize if list is null or has no items
            if (userList != null && userList.size() > 0) {
                // check for adapter
                if (adapter != null) {
                    // set click listener here
                    adapter.setOnItemClickListener(new TeamAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // open team list
                            Intent intent = new Intent(hostActivity, TeamRecyclerActivity.class);
                            startActivity(intent);
                            UiUtils.applyTransition(hostActivity);
                        }
                    });
                }
            }
        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
        }
    }

    public final void setTeamName(String name) {
        try {
            if (!TextUtils.isEmpty(name)) {
                teamName.setText(name);
            }
        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
        }
    }

    /**
     * Parses the team reply into userList and shows it. If any field is missing or not parseable,
     * the catch stops parsing and the list keeps the items added so far without being shown.
     */
    public final void handleTeamList(String response) {
        try {
            // Check if valid response
            if (AppUtils.isValidResponse(response)) {
                // create user list if null and use it everywhere else
                if (userList == null) {
                    userList = new ArrayList<TeamMember>();
                }

                // clear old data
                userList.clear();

                JSONObject
                        user = new JSONObject(response);

                JSONArray jsonArray = user.getJSONArray("teamList");

                // iterate array
                for (int i = 0; i < jsonArray.length(); i++) {
                    // get each object in a loop
                    JSONObject obj = jsonArray.getJSONObject(i);

                    // create list item here
                    TeamMember listItem = new TeamMember();

                    // The id arrives as text and is parsed to int; isPresent is true only for
                    // "true", in any letter case.
                    listItem.setId(Integer.parseInt(obj.getString("id")));
                    listItem.setName(obj.getString("name"));
                    listItem.setUsername(obj.getString("username"));
                    listItem.setPresent(Boolean.parseBoolean(obj.getString("isPresent")));
                    listItem.setPresentSince(obj.getString("presentSince"));
                    listItem.setProfileImage(obj.getString("profileImage"));

                    // add each item to list
                    userList.add(listItem);
                }

                // The team name is set only when at least one member was parsed.
                if (userList != null && userList.size() > 0) {
                    // init data in list
                    showTeamList();

                    // set team name
                    setTeamName(user.getString("teamName"));
                }
            } else {
                // show same message the server tells about error
                UiUtils.showSnackbar(rootLayout,
                        AppUtils.getErrorMessage(response));
            }
        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
        }
    }

    public final void checkAppVersion() {
        try {
            // Reset first so a true from an earlier run does not survive when this check fails or
            // reports no update.
            ApplicationLoader.getInstance().getPreferences().setUpdateAvailable(false);
            if (AppUtils.isOnline()) {
                VersionCheckTask asyncTask = new VersionCheckTask();
                // fetch data
                if (UiUtils.isHoneycombOrLater()) {
                    asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                            new String[]{null, null, null});
                } else {
                    asyncTask.execute(new String[0]);
                }
                asyncTask.setListener(new VersionCheckTask.VersionCheckListener() {
                    @Override
                    public void onResult(String response) {
                        try {
                            // check response status
                            if (AppUtils.isValidResponse(response)) {
                                try {
                                    // create JSON object and process response
                                    JSONObject result = new JSONObject(response);
                                    if (result
                                            .getBoolean("updateAvailable")) {
                                        ApplicationLoader.getInstance().getPreferences().setUpdateAvailable(true);

                                        // show update dialog here
                                        promptAppUpdate();
                                    }

                                    // apply server punch all the time for this
                                    // user
                                    applyServerPunch(
                                            Integer.parseInt(result
                                                    .getString("punchedInOutNoData")),
                                            result.getString("renvaVoId"),
                                            result.getString("inTime") + "000");

                                    try {
                                        // save the team list flag sent by server
                                        ApplicationLoader.getInstance().getPreferences().setTeamListVisible(result
                                                .getBoolean("isToShowTeamList"));

                                        // check if data is changed
                                        if (ApplicationLoader.getInstance().getPreferences().isManagerModeEnabled()
                                                != ApplicationLoader.getInstance().getPreferences().isTeamListVisible()) {
                                            // if changed, save it and restart
                                            // activity
                                            ApplicationLoader.getInstance().getPreferences().setManagerModeEnabled(result
                                                    .getBoolean("isToShowTeamList"));
                                            // Recreating rebuilds the drawer and team strip for
                                            // the new mode.
                                            recreate(); // restart activity
                                        }

                                        ApplicationLoader.getInstance().getPreferences().setCompanyId(result
                                                .getString("company_id"));
                                    } catch (Exception e) {
                                        Logger.logMessage(TAG, e.toString());
                                    }
                                } catch (JSONException e) {
                                    Logger.logMessage(TAG, e.toString());
                                } catch (Exception e) {
                                    Logger.logMessage(TAG, e.toString());
                                }

                            }
                        } catch (Exception e) {
                            Logger.logMessage(TAG, e.toString());
                        }
                    }
                });
            }
        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
        }

    }

    // refresh punch status if server punch is done for the current day
    public final void applyServerPunch(int punchD, String renvaVoId, String time) {
        try {
            // get today's date
            String today = AppUtils.getCurrentDate();
            // 2 stays when today has no rows, so any server punch of 0 or 1 is inserted.
            int boardState = 2;

            ContentResolver contentResolver = hostActivity.getContentResolver();
            Cursor cursor = contentResolver.query(AttendanceContract.CONTENT_URI,
                    null, "_renvavo_date_formatted=?",
                    new String[]{today}, "_renvavo_type ASC");

            // iterate sqlite for status
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    if (cursor.getString(cursor.getColumnIndex("_renvavo_type"))
                            .equalsIgnoreCase("in")) {
                        // punch in status
                        boardState = 0;
                    } else if (cursor.getString(cursor.getColumnIndex("_renvavo_type"))
                            .equalsIgnoreCase("out")) {
                        // punch out status
                        boardState = 1;
                    }

                } while (cursor.moveToNext());
            }

            // close cursor
            if (cursor != null) {
                cursor.close();
            }

            // Server says punched in (0) while local shows none or an out: an "in" row is
            // inserted. Server says out (1) while local shows only "in" or nothing: an "out" row
            // is inserted. Other values change nothing.
            if (punchD == 0) { // punch in; check only if there's no punch in
                if (boardState != 0) { // local data is not in sync with server
                    insertPunchRecord("in",
                            renvaVoId, time);
                }
            } else if (punchD == 1) { // punch out
                if (boardState != punchD) {
                    insertPunchRecord("out",
                            renvaVoId, time);
                }
            }
        } catch (Exception e) {
            Logger.logMessage(TAG, e.toString());
        }

    }

    /**
     * Looks up the unsynced snap row for this punch and uploads its photo. With no row, date and
     * path stay null and the task still starts when online; uploadSnapshot then returns null and
     * the error snackbar shows.
     */
    public final void uploadPendingSnap(String renvaVoId, String punchType) {
        try {
            Cursor cursor = null;
            String dbDate = null, dbFilePath = null;

            if (!TextUtils.isEmpty(renvaVoId) && !TextUtils.isEmpty(punchType)) {
                // get cursor for entry
                cursor = getContentResolver().query(SnapContract.CONTENT_URI, null,
                        "_renvavo_snap_id=? AND _renvavo_snap_type=? AND _renvavo_snap_is_sync=?",
                        new String[]{renvaVoId, punchType, "0"}, null);
            }

            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();

                dbDate = cursor.getString(cursor
                        .getColumnIndex("_renvavo_snap_date_formatted"));

                dbFilePath = cursor.getString(cursor
                        .getColumnIndex("_renvavo_snap_file_path"));
            }

            // close cursor
            if (cursor != null) {
                cursor.close();
            }

            // check network and try uploading here
            if (AppUtils.isOnline()) {
                // execute() queues the upload on the default serial executor, unlike the punch and
                // team tasks.
                new SnapUploadTask(renvaVoId, dbDate, punchType, dbFilePath).execute();
            }

        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }
}
