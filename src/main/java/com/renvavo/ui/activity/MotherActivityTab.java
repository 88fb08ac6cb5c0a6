/*
 * Drives a tablet punch-clock screen. A typed employee id goes to CheckUserTabletTask, and its
 * reply sets punchState and renvaVoId and shows the punch panel. A tap waits for a position from
 * the Google location client, or from LocationService when that client cannot be built.
 * PunchInOutTask then takes a photo and posts the punch with coordinates, address and locality. A
 * valid reply stores a snap row through SnapContract, and SubmitSnapTask uploads the photo and
 * marks that row synced. The location callbacks, AsyncTasks and views share latitude, longitude,
 * address, punchState, renvaVoId and photoPath, and punchPending lets a later location callback
 * finish a tap.
 */
package com.renvavo.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.hardware.Camera;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.DigitalClock;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.utils.ApplicationLoader;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.renvavo.ui.service.LocationService;
import com.renvavo.ui.view.CameraTextureView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import unnamed.AppDirectories;
import unnamed.AppUtils;
import unnamed.BaseTabActivity;
import unnamed.HttpClient2;
import unnamed.HttpHelper;
import unnamed.LeaveRequestFactory;
import unnamed.LoadingDialog;
import unnamed.Logger;
import unnamed.MultipartRequest;
import unnamed.PunchContract;
import unnamed.SnapContract;
import unnamed.UiUtils;

/**
 * The one instance is the connection, failure and location listener for the GoogleApiClient it
 * builds in ensureGoogleClient, so onConnected, onConnectionFailed and onLocationChanged all
 * arrive here.
 */
public class MotherActivityTab extends BaseTabActivity implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {

    private static final String TAG = MotherActivityTab.class.getSimpleName();

    /**
     * Set to this instance in onCreate before any helper runs; dialogs, toasts, permission checks
     * and content resolver calls all go through it.
     */
    private Activity activity;

    /**
     * Fallback location source, created lazily by startLocationService and stopped by
     * stopLocationService, which updateLocationViews calls every time it runs.
     */
    public LocationService locationService;

    /**
     * Built once by createLocationRequest and shared by the settings check and
     * requestLocationUpdates.
     */
    public LocationRequest locationRequest;

    public FrameLayout cameraContainer;

    public CameraTextureView cameraPreview;

    public DigitalClock clock;

    /**
     * The punch button and user info panel are shown only after a valid sign-in reply
     * (parseUserInfo); showInputPanel switches back to the employee input after a punch.
     */
    public LinearLayout punchButton;
    public LinearLayout userInfoLayout;
    public LinearLayout employeeInputLayout;

    /**
     * Filled from AppUtils.getWelcomeText on sign-in.
     */
    public AppCompatTextView userStatusText;
    public AppCompatTextView submitButton;
    public AppCompatTextView punchLabel;
    /**
     * Cleared by parseUserInfo once the sign-in succeeds, so the next person starts with an empty
     * field.
     */
    public AppCompatEditText employeeIdInput;

    /**
     * Absolute path of the latest photo, set synchronously by takePicture and read by insertSnap
     * when the punch reply is stored.
     */
    public String photoPath;
    /**
     * "-1" marks an address not yet geocoded; fetchAddressLines returns it on failure and the
     * location views test for it before showing anything.
     */
    public String address = "-1";   // default
    /**
     * Short locality text shown on screen and sent with each punch; fetchLocality fills it only
     * after a valid address exists.
     */
    public String locality = "-1";  // default
    /**
     * Holds the typed employee id until parseUserInfo replaces it with the server's userName; the
     * sign-in, punch and snap requests all send it.
     */
    public String userName;
    /**
     * Punch record id from the sign-in reply; an "out" punch is built only when it is non-empty.
     */
    public String renvaVoId;

    public int cameraCount;
    /**
     * -1 means findCameraIds found no camera with that facing.
     */
    public int frontCameraId = -1;
    public int backCameraId = -1;
    /**
     * 1 makes the next punch "out"; 0, and the default 2 before any sign-in, make it "in".
     */
    public int punchState = 2;   // default

    public Chronometer chronometer;

    public AppCompatTextView locationText;

    /**
     * Anchor view for every snackbar shown by this screen.
     */
    public FrameLayout rootView;

    public ProgressWheel progressWheel;

    /**
     * The camera currently owned by this screen; released in onPause and reopened by
     * startCameraPreview.
     */
    public Camera camera;

    /**
     * 0.0 in a coordinate is treated as no position yet: attemptPunch refetches and
     * updateLocationViews shows the error text.
     */
    public Double latitude = 0.0D;
    public Double longitude = 0.0D;

    /**
     * Created lazily by ensureGoogleClient, connected in connectLocationClient and disconnected in
     * onStop.
     */
    private GoogleApiClient googleApiClient;
    private LocationSettingsRequest locationSettingsRequest;
    /**
     * Result of getLastLocation in onConnected; null when the fused provider has no cached
     * position.
     */
    private Location lastLocation;
    /**
     * Set by a punch tap so that onConnected or onLocationChanged can finish the punch once a fix
     * arrives. punchInOut and onResume clear it, and so do the failure paths in the punch chain.
     */
    private boolean punchPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Window features have to be requested before setContentView, so fullscreen is set
            // first.
            enableFullscreen();
            setContentView(R.layout.mother_activity_tab);
            // Order matters from here: activity must be set before requestPermissions uses it,
            // findCameraIds must fill the ids before initViews opens the default camera, and the
            // typeface and listener steps use views that initViews looks up.
            activity = MotherActivityTab.this;
            requestPermissions();
            findCameraIds();
            initViews();
            applyTypefaces();
            setupClickListeners();
        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
    }

    /**
     * Called from onCreate and again from onResume; each call replaces the listeners set by the
     * previous one.
     */
    private void setupClickListeners() {
        try {
            // A tap first marks the punch pending, so a location callback can complete it when no
            // position is known yet.
            punchButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        punchPending = true;
                        // The wait message appears only when both coordinates are 0, while
                        // attemptPunch refetches when either one is 0.
                        if (latitude == 0 && longitude == 0) {
                            UiUtils.showSnackbar(rootView, "Please wait till we get your location...");
                        }
                        attemptPunch();
                    } catch (Exception e) {
                        Logger.logWarning(TAG, e.toString());
                    }
                }
            });

            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // renvaVoId is cleared so a previous user's id is never sent. parseUserInfo
                    // fills it from the server reply.
                    if (!TextUtils.isEmpty(employeeIdInput.getText().toString())) {
                        userName = employeeIdInput.getText().toString();
                        renvaVoId = "";
                        checkUserTablet();
                    } else {
                        UiUtils.showSnackbar(rootView, "Please enter employeeId");
                    }
                }
            });
        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
    }

    /**
     * Starts sign-in on the thread pool only with a network; otherwise it shows the network error
     * and nothing is sent.
     */
    private void checkUserTablet() {
        try {
            if (AppUtils.isNetworkConnected()) {
                new CheckUserTabletTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                UiUtils.showSnackbar(rootView, getResources().getString(R.string.network_error));
            }
        } catch (Exception e) {
            Logger.logError(TAG, e);
            punchPending = false;
        }
    }

    /**
     * Used after the user accepts the location settings dialog: passes false so the settings check
     * does not run again, then asks for a new single update.
     */
    private void refreshLocationAndCheck() {
        try {
            fetchLocation(false);
            requestLocationUpdates();
        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
    }

    /**
     * Without a network only a toast is shown and punchPending stays set, so a later location
     * callback still calls punchInOut.
     */
    private void attemptPunch() {
        try {
            if (AppUtils.isNetworkConnected()) {
                // fetchLocation(true) reconnects the client and rechecks settings; onConnected or
                // onLocationChanged then call punchInOut while punchPending is true.
                if (latitude == 0 || longitude == 0) {
                    // trying to fetch location again explicitly
                    fetchLocation(true);
                } else {
                    punchInOut();
                }
            } else {
                Toast.makeText(activity, activity.getString(R.string.network_error),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Logger.logError(TAG, e);
            punchPending = false;
        }
    }

    /**
     * synchronized so concurrent callers build at most one client; if building throws, the screen
     * falls back to LocationService through startLocationService.
     */
    protected synchronized void ensureGoogleClient() {
        try {

            if (googleApiClient == null) {
                googleApiClient = new GoogleApiClient.Builder(activity)
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .addApi(LocationServices.API)
                        .build();
            }
        } catch (Exception e) {
            Logger.logError(TAG, e);
            startLocationService();
        }
    }

    /**
     * Asks the settings API whether the high-accuracy request can be served; does nothing until
     * ensureGoogleClient has built the client.
     */
    public void checkLocationSettings() {
        try {
            if (googleApiClient != null) {
                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
                createLocationRequest();
                builder.addLocationRequest(locationRequest);
                builder.setAlwaysShow(true);
                locationSettingsRequest = builder.build();
                PendingResult<LocationSettingsResult> result =
                        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, locationSettingsRequest);
                result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                    @Override
                    public void onResult(LocationSettingsResult locationSettingsResult) {
                        final Status status = locationSettingsResult.getStatus();
                        // Status codes other than these three are ignored.
                        switch (status.getStatusCode()) {
                            case LocationSettingsStatusCodes.SUCCESS:
                                Logger.logWarning(TAG, "All location settings are satisfied.");
                                break;
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                Logger.logWarning(TAG,
                                        "Location settings are not satisfied. Show the user a dialog to" +
                                                "upgrade location settings ");
                                try {
                                    // Request code 1 is the one onActivityResult matches;
                                    // RESULT_OK there refreshes the location.
                                    status.startResolutionForResult(activity, 1);
                                } catch (IntentSender.SendIntentException e) {
                                    Logger.logWarning(TAG,
                                            "PendingIntent unable to execute request.");
                                }
                                break;
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                Logger.logWarning(TAG,
                                        "Location settings are inadequate, and cannot be fixed here. Dialog " +
                                                "not created.");
                                break;
                        }
                    }
                });
            }
        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
    }

    /**
     * Returns when neither fine nor coarse location is granted (0 is PERMISSION_GRANTED); builds
     * the request and client on demand, and the result comes to this activity's onLocationChanged.
     */
    protected void requestLocationUpdates() {
        try {
            if (ContextCompat.checkSelfPermission(
                    activity, android.Manifest.permission.ACCESS_FINE_LOCATION) != 0 &&
                    ContextCompat.checkSelfPermission(
                            activity, Manifest.permission.ACCESS_COARSE_LOCATION) != 0)
                return;

            if (locationRequest == null)
                createLocationRequest();

            if (googleApiClient == null)
                ensureGoogleClient();

            if (locationRequest != null && googleApiClient != null) {
                LocationServices.FusedLocationApi.requestLocationUpdates(
                        googleApiClient, locationRequest, this);
            }
        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
    }

    /**
     * setNumUpdates(1) makes each requestLocationUpdates call deliver a single location, about
     * every 2000 ms and no faster than 1000 ms, after which the request ends.
     */
    protected void createLocationRequest() {
        try {
            if (locationRequest == null) {
                locationRequest = new LocationRequest();
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                locationRequest.setInterval(2000);
                locationRequest.setNumUpdates(1);
                locationRequest.setFastestInterval(1000);
            }
        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
    }

    /**
     * Returns null and shows the exception text in a toast when the camera cannot be opened;
     * callers treat null as no camera.
     */
    public Camera openCameraById(int camIndex) {

        Camera camera = null;
        try {
            camera = Camera.open(camIndex);

        } catch (Exception e) {
            Logger.logError(TAG, e);
            Toast.makeText(MotherActivityTab.this, e.toString(), Toast.LENGTH_SHORT).show();
        }
        return camera;
    }

    /**
     * Captures a JPEG asynchronously. The photo is saved only in the last callback, after this
     * method has returned, so photoPath is set here, before the punch request goes: the snap row
     * saved from its reply names this punch's photo even when the reply comes first.
     */
    public void takePicture(final String punchType) {
        try {
            // Cleared first so that if building the file name throws, no path from an earlier
            // punch is left behind.
            photoPath = null;
            // Name is punch type, user id and AppUtils time suffix, ending "_Front.jpg", inside
            // AppDirectories.photoDir.
            final File pictureFile = new File(AppDirectories.photoDir,
                    punchType + "_" +
                    ApplicationLoader.getInstance().getPreferences().getUserId() + "_" +
                    AppUtils.getTimeSuffix() + "_Front.jpg");
            photoPath = pictureFile.getAbsolutePath();

            // The shutter and raw callbacks are empty; only the third, JPEG callback writes the
            // file.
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
                        AppUtils.prepareStorage();

                        // A file of the same name is deleted and written again.
                        if (pictureFile.exists()) {
                            pictureFile.delete();
                        }
                        FileOutputStream fos = new FileOutputStream(pictureFile.getPath());
                        try {
                            fos.write(data);
                        } catch (Exception e) {
                            fos.close();
                            pictureFile.delete();
                            throw e;
                        }
                        fos.close();
                        // The preview stops after a picture is taken, so it is restarted on both
                        // the success path and the failure path.
                        MotherActivityTab.this.camera.startPreview();

                    } catch (Exception e) {
                        Logger.logError(TAG, e);
                        MotherActivityTab.this.camera.startPreview();
                    }
                }
            });
        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
    }

    /**
     * Scans every camera index; if two share a facing the later index wins. A failure leaves
     * whatever was set so far, with ids still -1 where nothing matched.
     */
    private void findCameraIds() {
        try {
            cameraCount = Camera.getNumberOfCameras();
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
                Camera.getCameraInfo(camIdx, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    backCameraId = camIdx;
                } else if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    frontCameraId = camIdx;
                }
            }
        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
    }

    /**
     * With two or more cameras the front one is preferred, and the back one is tried when opening
     * the front returns null. With exactly one camera only a back-facing one is opened, so a lone
     * front camera gives null.
     */
    public Camera openDefaultCamera() {
        Camera defaultCamera = null;
        try {
            if (cameraCount > 0) {
                if (cameraCount > 1) {
                    if (frontCameraId != -1) {
                        defaultCamera = openCameraAt(frontCameraId);
                        if (defaultCamera == null) {
                            if (backCameraId != -1) {
                                defaultCamera = openCameraById(backCameraId);
                            }
                        }
                    } else if (backCameraId != -1) {
                        defaultCamera = openCameraById(backCameraId);
                    }
                } else if (cameraCount == 1) {
                    if (backCameraId != -1) {
                        defaultCamera = openCameraById(backCameraId);
                    }
                }
            }
        } catch (Exception e) {
            Logger.logError(TAG, e);
            Toast.makeText(MotherActivityTab.this, e.toString(), Toast.LENGTH_SHORT).show();
        }
        return defaultCamera;
    }

    /**
     * Turns seconds into text and drops leftover seconds. Example: 3725 gives hours 1, remainder
     * 125, minutes 2, so "1 hour 2 minutes". Plurals start above 1, so zero minutes under an hour
     * reads "0 minute".
     */
    private String formatElapsedTime(long elapsedSeconds) {
        try {

            long hours = 0;
            long minutes = 0;
            long seconds = 0;
            boolean moreThanOneHour = false;
            boolean moreThanOneMinute = false;

            hours = elapsedSeconds / 3600;
            seconds = elapsedSeconds % 3600;
            minutes = seconds / 60;
            seconds = seconds % 60;

            moreThanOneHour = (hours > 1) ? true : false;
            moreThanOneMinute = (minutes > 1) ? true : false;

            String timeText = "";
            String hourText = "";
            String minuteText = "";

            hourText = (moreThanOneHour) ? " hours " : " hour ";
            minuteText = (moreThanOneMinute) ? " minutes" : " minute";

            // Above 24 hours the text is blank; exactly 24 hours is still formatted.
            if (hours > 24) {
                return "";
            }

            if (hours > 0) {
                timeText = (minutes > 0) ? (hours + hourText + minutes + minuteText) : (hours + hourText);
            } else {
                timeText = minutes + minuteText;
            }

            return timeText;
        } catch (Exception e) {
            // Fallback formats as HH:MM:SS, so 3725 gives "01:02:05".
            Logger.logWarning(TAG, e.toString());
            return String.format("%02d:%02d:%02d", elapsedSeconds / 3600, elapsedSeconds % 3600 / 60,
                    elapsedSeconds % 60);
        }
    }

    /**
     * Used by openDefaultCamera for the front camera; like openCameraById it returns null and
     * toasts on failure.
     */
    public Camera openCameraAt(int camIndex) {

        Camera camera = null;
        try {
            camera = Camera.open(camIndex);

        } catch (Exception e) {
            Logger.logError(TAG, e);
            Toast.makeText(MotherActivityTab.this, e.toString(), Toast.LENGTH_SHORT).show();
        }
        return camera;
    }

    /**
     * Reverse-geocodes one result and joins its address lines; returns "-1" without a network,
     * with no result, or when the geocoder throws.
     */
    private String fetchAddressLines(double latitude, double longitude) {
        String addressText = "-1";
        try {
            if (AppUtils.isNetworkConnected()) {
                Geocoder gcd = new Geocoder(activity, Locale.getDefault());
                try {
                    List<Address> addresses = gcd.getFromLocation(latitude, longitude, 1);
                    if (addresses != null && addresses.size() > 0) {
                        Address address = addresses.get(0);

                        ArrayList<String> list = new ArrayList<String>();
                        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                            list.add(address.getAddressLine(i));
                        }
                        // Lines are joined with the platform line separator, so a two-line address
                        // shows on two lines.
                        addressText = TextUtils.join(System.getProperty("line.separator"),
                                list);
                    }
                } catch (Exception e) {
                    Logger.logWarning(TAG, e.toString());
                }
            }
        } catch (Exception e) {
            Logger.logWarning(TAG, e.toString());
        }
        return addressText;
    }

    private String fetchLocality(double latitude, double longitude) {
        StringBuilder sb = new StringBuilder();
        sb.append(" ");
        try {
            if (AppUtils.isNetworkConnected()) {
                Geocoder gcd = new Geocoder(activity, Locale.getDefault());
                try {
                    List<Address> addresses = gcd.getFromLocation(latitude, longitude, 1);
                    // The leading space and the trim make the empty and failure cases return an
                    // empty string.
                    if (addresses == null || addresses.size() <= 0)
                        return sb.toString().trim();
                    try {
                        Address address = addresses.get(0);

                        // Only used when there are at least two address lines; otherwise only the
                        // locality is appended.
                        if (address.getMaxAddressLineIndex() >= 1) {
                            sb.append(address.getAddressLine(1).substring(address.getAddressLine(1).
                                            lastIndexOf(",") + 2,
                                    address.getAddressLine(1).length()));
                            sb.append(",");
                        }
                    } catch (Exception e) {
                        Logger.logWarning(TAG, e.toString());
                        sb.append(addresses.get(0).getThoroughfare());
                        sb.append(",");
                    }
                    sb.append(addresses.get(0).getLocality());
                } catch (Exception e) {
                    Logger.logWarning(TAG, e.toString());
                }
            }
        } catch (Exception e) {
            Logger.logWarning(TAG, e.toString());
        }
        return sb.toString().trim();
    }

    /**
     * Shows the spinner, then posts LocationConnectTask, which connects the client and runs
     * checkLocationSettings when checkSettings is true.
     */
    private void fetchLocation(final boolean checkSettings) {
        try {
            updateLocationViews(true);
            UiUtils.mainHandler.post(new LocationConnectTask(this,checkSettings));
        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
    }

    /**
     * Needs a network. An already connected client returns before connect(), so this call brings
     * no new onConnected; a new or disconnected client is connected and onConnected follows when
     * that succeeds.
     */
    protected void connectLocationClient() {
        // connect location client if needed...
        try {
            if (AppUtils.isNetworkConnected()) {
                if (googleApiClient == null) {
                    ensureGoogleClient();
                    if (googleApiClient == null)
                        return;
                } else if (googleApiClient.isConnected())
                    return;
                googleApiClient.connect();
            } else {
                UiUtils.showSnackbar(
                        rootView, getResources().getString(R.string.network_error));
            }
        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
    }

    /**
     * Fallback from ensureGoogleClient. Coordinates are taken only when both are non-zero, so an
     * earlier position is kept otherwise; the address is then geocoded on mainHandler and shown
     * when valid.
     */
    public void startLocationService() {
        try {
            if (locationService == null)
                locationService = new LocationService(ApplicationLoader.getInstance().getApplicationContext());

            if (locationService != null) {
                if (locationService.isLocationEnabled()) {
                    if (locationService.getLatitude() != 0 && locationService.getLongitude() != 0) {
                        latitude = locationService.getLatitude();
                        longitude = locationService.getLongitude();
                    }
                    String currentLocation = latitude + "," + longitude;

                    UiUtils.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            address = fetchAddressLines(latitude, longitude);
                            if (!TextUtils.isEmpty(address) && !address.equalsIgnoreCase("-1")) {
                                updateLocationViews(false);
                            }

                        }
                    });
                }
            }
        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
    }

    private void enableFullscreen() {
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception e) {
            Logger.logWarning(TAG, e.toString());
        }
    }

    /**
     * Three cases: with no preview yet, one is built around a newly opened camera; a preview whose
     * camera onPause released gets a reopened camera; an intact preview is just restarted. A null
     * camera leaves the screen without a preview.
     */
    public void startCameraPreview() {
        try {
            if (cameraPreview == null) {
                camera = openDefaultCamera();
                if (camera == null)
                    return;
                cameraPreview = new CameraTextureView(ApplicationLoader.getInstance(), camera);
                this.cameraContainer.addView(cameraPreview);
            } else if (cameraPreview.getCamera() == null) {
                camera = openDefaultCamera();
                if (camera == null)
                    return;
                cameraPreview.setCamera(camera);
                cameraPreview.getCamera().startPreview();
            } else {
                cameraPreview.getCamera().startPreview();
            }
        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
    }

    /**
     * Looks up the views, opens the first camera and starts the first location fetch. The spinner
     * stays visible and the location text hidden until a position and address arrive.
     */
    private void initViews() {
        try {
            this.rootView = findViewById(R.id.base_layout);

            this.employeeIdInput = findViewById(R.id.employeeIdInput);
            AppCompatTextView employeeIdTitle = findViewById(R.id.employeeIdTitle);
            employeeInputLayout = findViewById(R.id.userNameLayout);
            submitButton = findViewById(R.id.submitButton);

            userInfoLayout = findViewById(R.id.punch_info);
            userStatusText = findViewById(R.id.userStatusText);

            this.cameraContainer = findViewById(R.id.cameraContainer);
            this.punchButton = findViewById(R.id.punch_button_container);
            this.punchLabel = findViewById(R.id.punch_label);

            this.locationText = findViewById(R.id.locationText);
            this.chronometer = findViewById(R.id.timer);
            this.clock = findViewById(R.id.clock);

            this.progressWheel = findViewById(R.id.progressWheel);
            this.progressWheel.setVisibility(View.VISIBLE);
            this.locationText.setVisibility(View.GONE);
            // A null camera skips the preview here; onResume calls startCameraPreview, which tries
            // again.
            camera = openDefaultCamera();
            if (camera != null) {

                cameraPreview = new CameraTextureView(ApplicationLoader.getInstance(), camera);
                this.cameraContainer.addView(cameraPreview);
            }

            // true runs the settings check once at startup, which may show the system location
            // dialog.
            fetchLocation(true);
        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
    }

    private void applyTypefaces() {
        try {
            this.punchLabel.setTypeface(UiUtils.getRegularTypeface(this));
            this.submitButton.setTypeface(UiUtils.getRegularTypeface(this));
            this.clock.setTypeface(UiUtils.getBoldTypeface(this));
        } catch (Exception e) {
            Logger.logWarning(TAG, e.toString());
        }
    }

    /**
     * True only when today has exactly one punch row, it is "in", and its time is under eight
     * hours old; it also sets punchState to 1. The time is read from "_renvavo_is_downloadable"
     * and compared as epoch milliseconds. Example: a punch-in 5 hours ago gives 18000 s, below
     * 28800, so true.
     */
    private boolean hasRecentPunchIn() {

        long inTime = 0;

        try {
            String currentDate = AppUtils.getCurrentDate();
            Cursor punchCursor = activity.getContentResolver().query(PunchContract.CONTENT_URI,
                    null, "_renvavo_date_formatted=?",
                    new String[]{currentDate},
                    "_renvavo_type ASC");

            // Two or more rows for today leave inTime at 0, so the result is false.
            if (punchCursor != null && punchCursor.getCount() > 0) {
                if (punchCursor.getCount() == 1) {
                    punchCursor.moveToFirst();

                    if (punchCursor.getString(punchCursor.getColumnIndex("_renvavo_type")).
                            equalsIgnoreCase("in")) {
                        punchState = 1;
                        inTime = Long.parseLong(punchCursor.getString(punchCursor.getColumnIndex("_renvavo_is_downloadable")));
                    }
                }
            }

            if (punchCursor != null)
                punchCursor.close();

            // No matching row keeps inTime at 0 and the method returns false.
            if (inTime != 0) {
                long diff = System.currentTimeMillis() - inTime;
                long diffsec = diff / 1000;

                // less than eight hours since punching in
                if (diffsec < 28800) {
                    return true;
                }
            }
        } catch (Exception e) {
            Logger.logWarning(TAG, e.toString());
        }
        return false;
    }

    /**
     * Sends one punch; the type is fixed when the task is built, and the snap steps in
     * onPostExecute run only for a valid reply.
     */
    public class PunchInOutTask extends AsyncTask<Void, Void, Void> {

        String punchType;
        String response;
        LoadingDialog progressDialog;

        public PunchInOutTask(String punchType) {
            this.punchType = punchType;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                progressDialog = new LoadingDialog(activity);
                progressDialog.setMessage("Requesting...");
                progressDialog.show();
            } catch (Exception e) {
                Logger.logError(TAG, e);
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                JSONObject punchJson = null;

                // An "in" punch sends an empty renvaVoId; the server reply supplies the new one.
                if (punchType.equalsIgnoreCase("in")) {
                    takePicture(punchType);
                    punchJson = LeaveRequestFactory.buildPunchInOut(userName, punchType,
                            latitude + "," + longitude, address, AppUtils.getCurrentTime(),
                            "", locality);
                } else if (punchType.equalsIgnoreCase("out")) {
                    takePicture(punchType);
                    // An "out" punch needs the renvaVoId that the sign-in reply supplied.
                    if (!TextUtils.isEmpty(renvaVoId)) {
                        punchJson = LeaveRequestFactory.buildPunchInOut(userName, punchType,
                                latitude + "," + longitude, address, AppUtils.getCurrentTime(),
                                renvaVoId, locality);
                    } else {
                        // doInBackground runs off the UI thread, so the toast is posted through
                        // runOnUiThread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, "Please Punch out from same device!",
                                        Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }

                if (!TextUtils.isEmpty(punchJson.toString())) {
                    // Posted synchronously on this background thread; response stays null if
                    // posting throws, and onPostExecute then takes the error branch.
                    response = HttpHelper.post(
                            new HttpClient2(), "https://web.punchclock.example/v1/api/appPunchInOutTablet",
                            punchJson.toString(), TAG);
                }

            } catch (Exception e) {
                Logger.logError(TAG, e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                if (progressDialog != null)
                    progressDialog.dismiss();

                // On success the renvaVoId from the reply keys both the local snap row and the
                // photo upload.
                if (AppUtils.isValidResponse(response)) {
                    JSONObject responseTemp = new JSONObject(response);
                    insertSnap(punchType, responseTemp.getString("renvaVoId"),
                            responseTemp.getString("apiMessage"));
                    // Runs after insertSnap because it looks up the unsynced row just inserted,
                    // keyed by the same renvaVoId and type.
                    submitPendingSnap(responseTemp.getString("renvaVoId"), punchType);
                    // Returns to the employee id panel so the next person can sign in.
                    showInputPanel();
                    UiUtils.showAlertDialog(MotherActivityTab.this,
                            getResources().getString(R.string.app_name),
                            responseTemp.getString("apiMessage"));

                } else {
                    UiUtils.showSnackbar(rootView, AppUtils.getErrorMessage(response));
                }
            } catch (Exception e) {
                Logger.logError(TAG, e);
            }
        }
    }

    /**
     * An empty renvaVoId means the server refused. Nothing is stored and its message is shown
     * instead.
     */
    private void insertSnap(String renvaVoType, String renvaVoId, String apiMessage) {
        try {
            if (!TextUtils.isEmpty(renvaVoId)) {

                ContentValues cv = new ContentValues();
                cv.put("_renvavo_snap_time_formatted", AppUtils.getCurrentTime());
                cv.put("_renvavo_snap_type", renvaVoType);
                cv.put("_renvavo_snap_id", renvaVoId);
                // The unique id is the type plus today's date, for example "in_" followed by the
                // date.
                cv.put("_renvavo_snap_unique_id", renvaVoType + "_" + AppUtils.getCurrentDate());
                // 0 marks the row unsynced; submitPendingSnap selects on it and markSnapSynced
                // sets it to 1.
                cv.put("_renvavo_snap_is_sync", 0);
                cv.put("_renvavo_snap_time", AppUtils.getCurrentTimeMillis());
                cv.put("_renvavo_snap_date_formatted", AppUtils.getCurrentDate());
                cv.put("_renvavo_snap_file_path", photoPath);
                activity.getContentResolver().insert(SnapContract.CONTENT_URI, cv);
            } else
                Toast.makeText(activity, apiMessage, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
    }

    /**
     * Signs an employee in on this tablet. parseUserInfo then takes the punch state, inTime and
     * renvaVoId from the reply.
     */
    public class CheckUserTabletTask extends AsyncTask<Void, Void, Void> {

        /**
         * Stays null if the post throws, and onPostExecute then shows AppUtils.getErrorMessage for
         * it.
         */
        String response;
        LoadingDialog progressDialog;

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Only userName, which holds the typed employee id at this point, goes into the
                // request.
                JSONObject punchJson = LeaveRequestFactory.buildCheckUserTablet(
                        userName);
                if (!TextUtils.isEmpty(punchJson.toString())) {
                    response = HttpHelper.post(
                            new HttpClient2(), "https://web.punchclock.example/v1/api/checkUserTablet",
                            punchJson.toString(), TAG);
                }
            } catch (Exception e) {
                Logger.logError(TAG, e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                if (progressDialog != null)
                    progressDialog.dismiss();

                if (AppUtils.isValidResponse(response)) {
                    parseUserInfo(response);
                } else {
                    UiUtils.showSnackbar(rootView, AppUtils.getErrorMessage(response));
                }
            } catch (Exception e) {
                Logger.logError(TAG, e);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                progressDialog = new LoadingDialog(activity);
                progressDialog.setMessage("Signing in...");
                progressDialog.show();
            } catch (Exception e) {
                Logger.logError(TAG, e);
            }
        }
    }

    /**
     * Clears punchPending first so a later location callback does not send the same punch again.
     */
    private void punchInOut() {
        try {
            punchPending = false;
            if (punchState == 1) {
                if (hasRecentPunchIn()) {
                    showPunchOutConfirm();
                } else {
                    // Here punchState is 1, so the expression always gives "out".
                    new PunchInOutTask(punchState != 0
                            && punchState != 2 ?
                            "out" :
                            "in").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            } else {
                // Any state other than 0 or 2 gives "out"; 0 and 2 give "in".
                new PunchInOutTask(punchState != 0
                        && punchState != 2 ?
                        "out" :
                        "in").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        } catch (Exception e) {
            Logger.logError(TAG, e);
            punchPending = false;
        }
    }

    /**
     * Shown when an out punch comes under eight hours after the punch-in. YES works out the type
     * from punchState at the moment it is pressed; NO only closes the dialog.
     */
    private void showPunchOutConfirm() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Do you want to Punch Out?");
            builder.setMessage("You are trying to punch out before minimum working hours. " +
                    "Please press Yes to punch out.");

            // Add "Yes" and "No" buttons
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    new PunchInOutTask(punchState != 0
                            && punchState != 2 ?
                            "out" :
                            "in").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            });
            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.show();
        } catch (Exception e) {
            Logger.logWarning(TAG, e.toString());
        }
    }

    /**
     * Replaces the default tick text with formatElapsedTime, so the timer reads in hours and
     * minutes, and goes blank past 24 hours.
     */
    private void bindChronometerTick() {
        try {
            chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer chronometer) {

                    try {
                        long base = chronometer.getBase();
                        // The base is on the Chronometer's clock, SystemClock.elapsedRealtime(),
                        // in milliseconds.
                        long elapsedTime = (SystemClock.elapsedRealtime() - base) / 1000;

                        chronometer.setText(formatElapsedTime(elapsedTime));
                    } catch (Exception e) {
                        Logger.logError(TAG, e);
                    }
                }
            });
        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
    }

    /**
     * The timer is shown only when show is true and punchState is 1; every other call stops and
     * hides it.
     */
    private void toggleChronometer(boolean show, long startTime) {
        try {
            if (show && punchState == 1) {
                chronometer.setVisibility(View.VISIBLE);
                // startTime is the punch-in in epoch seconds: the same instant on the Chronometer's clock.
                chronometer.setBase(SystemClock.elapsedRealtime() - (System.currentTimeMillis() - startTime * 1000));
                // Example: a punch-in 3600 s ago puts the base 3,600,000 ms before now, so the
                // tick text reads "1 hour".
                chronometer.start();
                bindChronometerTick();
            } else {
                chronometer.stop();
                chronometer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
    }

    /**
     * Releases the camera and clears both references, so startCameraPreview on resume takes the
     * reopen branch.
     */
    private void releaseCamera() {
        try {
            cameraPreview.getCamera().release();
            cameraPreview.setCamera(null);
            camera.release();
            camera = null;
        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
    }

    /**
     * State 1 shows the punch-out label, the btn_out background and a timer started from
     * startTime; 0 and every other state show the punch-in label with the timer hidden.
     */
    private void updatePunchUi(long startTime) {
        try {
            if (punchState == 1) {
                punchLabel.setText(activity.getResources().getString(R.string.punch_out));
                toggleChronometer(true, startTime);
                punchButton.setBackgroundDrawable(activity.getResources().
                        getDrawable(R.drawable.btn_out));
            } else if (punchState == 0) {
                punchLabel.setText(activity.getResources().getString(R.string.punchin));
                toggleChronometer(false, 0);
                punchButton.setBackgroundDrawable(activity.getResources().
                        getDrawable(R.drawable.btn));
                chronometer.setVisibility(View.GONE);
            } else {
                punchLabel.setText(activity.getResources().getString(R.string.punchin));
                toggleChronometer(false, 0);
                punchButton.setBackgroundDrawable(activity.getResources().
                        getDrawable(R.drawable.btn));
                chronometer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
    }

    /**
     * true shows the spinner, false the location text. With a valid address the locality is
     * geocoded on mainHandler and then shown; otherwise either coordinate being 0 sets an error
     * text.
     */
    private void updateLocationViews(final boolean fetchingLocation) {
        try {
            UiUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (!fetchingLocation) {
                        locationText.setVisibility(View.VISIBLE);
                        progressWheel.setVisibility(View.GONE);
                    } else {
                        locationText.setVisibility(View.GONE);
                        progressWheel.setVisibility(View.VISIBLE);
                    }

                    // An empty or "-1" address means nothing has been geocoded yet.
                    if (!TextUtils.isEmpty(address) && !address.equalsIgnoreCase("-1")) {
                        UiUtils.mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    locality = fetchLocality(latitude, longitude);
                                    UiUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            locationText.setText(locality);
                                            locationText.setVisibility(View.VISIBLE);
                                            progressWheel.setVisibility(View.GONE);
                                        }
                                    });
                                } catch (Exception e) {
                                    Logger.logWarning(TAG, e.toString());
                                }
                            }
                        });
                    } else {
                        if (latitude == 0 || longitude == 0) {
                            // When fetchingLocation is true the text is set while hidden, so it
                            // shows only once a later call makes it visible.
                            locationText.setText("Error: location services are off!");
                        } else {
                            locationText.setVisibility(View.VISIBLE);
                            progressWheel.setVisibility(View.GONE);
                        }
                    }
                }
            });
            // Stops the fallback LocationService on every call, whether a fetch is starting or has
            // finished.
            stopLocationService();
        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
    }

    /**
     * Reverse of the layout switch in parseUserInfo: hides the punch panel and shows the employee
     * id input.
     */
    private void showInputPanel() {
        try {
            userInfoLayout.setVisibility(View.GONE);
            punchButton.setVisibility(View.GONE);
            employeeInputLayout.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Logger.logWarning(TAG, e.toString());
        }
    }

    /**
     * Rechecks the reply, switches to the punch panel and clears the typed id. Values of
     * punchedInOutNoData other than 0 and 1 are kept, so 2 leaves the next punch "in". A bad or
     * missing inTime leaves 0 as the timer start.
     */
    private void parseUserInfo(String response) {
        try {
            if (AppUtils.isValidResponse(response)) {

                JSONObject punchInOutJson = new JSONObject(response);
                employeeInputLayout.setVisibility(View.GONE);
                submitButton.setVisibility(View.GONE);
                employeeIdInput.setText("");
                userInfoLayout.setVisibility(View.VISIBLE);
                punchButton.setVisibility(View.VISIBLE);

                userStatusText.setText(AppUtils.getWelcomeText(response));

                // A non-numeric value throws here, skipping the rest while the panels are already
                // switched.
                punchState = Integer.parseInt(punchInOutJson.getString("punchedInOutNoData"));

                userName = punchInOutJson.getString("userName");
                // The server's 0 (in) and 1 (out) are this screen's 1 (next punch "out") and 0.
                if (punchState == 0)
                    punchState = 1;
                else if (punchState == 1)
                    punchState = 0;
                long inTime = 0;
                try {
                    inTime = Long.parseLong(punchInOutJson.getString("inTime"));
                } catch (Exception e) {
                    Logger.logWarning(TAG, e.toString());
                }
                updatePunchUi(inTime);
                // Assigned after the UI update, so a missing "renvaVoId" key still leaves the punch
                // panel showing.
                renvaVoId = punchInOutJson.getString("renvaVoId");
            }
        } catch (Exception e) {
            Logger.logWarning(TAG, e.toString());
        }
    }

    /**
     * Acts only after startLocationService has created the service.
     */
    private void stopLocationService() {
        try {
            if (locationService != null) {
                locationService.stopUpdates();
                locationService.stopSelf();
            }
        } catch (Exception e) {
            Logger.logWarning(TAG, e.toString());
        }
    }

    /**
     * Issues a separate request for each missing permission, with codes 1004, 1003 and 1002 that
     * onRequestPermissionsResult matches; runs only when UiUtils.needsPermissions() is true.
     */
    private void requestPermissions() {
        try {
            if (UiUtils.needsPermissions()) {
                if (ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            1004);
                }

                if (ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.CAMERA},
                            1003);
                }

                if (ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                            1002);
                }

                if (ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            1002);
                }
            }
        } catch (Exception e) {
            Logger.logWarning(TAG, e.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Code 1 comes from startResolutionForResult in checkLocationSettings; RESULT_OK refetches
        // without rechecking settings, and cancel only shows a toast.
        if (requestCode == 1) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    try {
                        refreshLocationAndCheck();
                        Toast.makeText(activity, "Please wait while we fetch your location!", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Logger.logWarning(TAG, e.toString());
                    }
                    break;
                case Activity.RESULT_CANCELED:
                    try {
                        Toast.makeText(activity, "Please enable your location services!", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Logger.logWarning(TAG, e.toString());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Stops updates and disconnects; onStart only calls super, so the client stays disconnected
     * until connectLocationClient runs again through fetchLocation.
     */
    @Override
    protected void onStop() {
        super.onStop();
        try {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            if (googleApiClient != null)
                googleApiClient.disconnect();
        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
    }

    /**
     * A grant for any of the three codes runs requestPermissions again, which asks again for
     * whatever is still missing; a denial ends the chain.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1004: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestPermissions();
                }
                return;
            }
            case 1003: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestPermissions();
                }
                return;
            }
            case 1002: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestPermissions();
                }
                return;
            }
        }
    }

    /**
     * Called after connect() succeeds. Without location permission it returns and no position is
     * taken. Otherwise it requests one update and uses the last known location: with one it
     * geocodes the address and finishes a pending punch, and without one it shows the spinner
     * while the requested update is awaited.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        try {

            if (ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(activity,
                            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            requestLocationUpdates();
            lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            // With no cached position and a client that is not connected, connect is tried again.
            if (lastLocation == null) {
                if (googleApiClient != null) {
                    if (!googleApiClient.isConnected())
                        googleApiClient.connect();
                }
            }

            if (lastLocation != null) {
                latitude = lastLocation.getLatitude();
                longitude = lastLocation.getLongitude();

                UiUtils.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        address = fetchAddressLines(latitude, longitude);
                        if (!TextUtils.isEmpty(address) && !address.equalsIgnoreCase("-1")) {
                            updateLocationViews(false);
                        }
                    }
                });

                if (punchPending)
                    punchInOut();
            } else {
                updateLocationViews(true);
            }
        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Shows the connection error message as a toast; no retry is made here.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        try {
            Toast.makeText(activity, connectionResult.getErrorMessage(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
    }

    /**
     * Releases the camera, stops the timer and ends location updates; onResume reopens the camera.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            releaseCamera();
            toggleChronometer(false, 0);
            removeLocationUpdates();
        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
    }

    /**
     * Drops any punch left pending from before the pause, so a position arriving later does not
     * send it, then restores the preview and rebinds the button listeners.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            punchPending = false;
            startCameraPreview();
            setupClickListeners();

        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
    }

    /**
     * Stores the position and, when both coordinates are non-zero, geocodes on mainHandler and
     * finishes a pending punch. Unlike onConnected, the location views are updated even when
     * geocoding returns "-1".
     */
    @Override
    public void onLocationChanged(Location location) {
        try {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            if (latitude != 0 && longitude != 0) {
                UiUtils.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        address = fetchAddressLines(latitude, longitude);
                        updateLocationViews(false);
                    }
                });

                if (punchPending)
                    punchInOut();
            } else {
                updateLocationViews(true);
            }
        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
    }

    /**
     * Counterpart of requestLocationUpdates for this listener; failures are only logged.
     */
    private void removeLocationUpdates() {
        try {
            LocationServices.FusedLocationApi.removeLocationUpdates(
                    googleApiClient, this);
        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
    }

    /**
     * Looks up the unsynced snap row for this id and type to get its date and photo path, then
     * uploads when a network is present. If no row matches, the task still runs with a null path
     * and date, and requestSnapUpload returns null.
     */
    private void submitPendingSnap(String renvaVoId, String snapType) {
        try {
            Cursor c = null;
            String responseImagePath = null;
            String responseTimeStamp = null;
            if(!TextUtils.isEmpty(renvaVoId) && !TextUtils.isEmpty(snapType)) {
                c = getContentResolver().query(SnapContract.CONTENT_URI, null,
                        "_renvavo_snap_id=? AND _renvavo_snap_type=? AND _renvavo_snap_is_sync=?",
                        new String[]{renvaVoId, snapType, "0"}, null);
            }

            if(c != null && c.getCount() > 0) {
                c.moveToFirst();
                // The date column, not the snap time, is sent as timeStamp.
                responseTimeStamp = c.getString(c.getColumnIndex("_renvavo_snap_date_formatted"));
                responseImagePath = c.getString(c.getColumnIndex("_renvavo_snap_file_path"));
            }

            if(c != null)
                c.close();

            if(AppUtils.isNetworkConnected()) {
                new SubmitSnapTask(renvaVoId,
                        responseTimeStamp,
                        snapType,
                        responseImagePath)
                        .execute();
            }
        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
    }

    /**
     * success is set on the background thread and read in onPostExecute, which either marks the
     * row synced or shows the error message.
     */
    private class SubmitSnapTask extends AsyncTask<Void, Void, Void> {

        private boolean success;
        private String renvaVoId;
        private String timeStamp;
        private String punchType;
        private String photoPath;
        private String message;
        private String response;

        public SubmitSnapTask(String renvaVoId, String timeStamp,
                              String punchType, String photoPath) {
            this.renvaVoId = renvaVoId;
            this.timeStamp = timeStamp;
            this.punchType = punchType;
            this.photoPath = photoPath;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                response = requestSnapUpload(renvaVoId, timeStamp, punchType, photoPath);
                success = AppUtils.isValidResponse(response);
            } catch (Exception e) {
                Logger.logWarning(TAG, e.toString());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                if (success) {
                    markSnapSynced(response, renvaVoId, punchType);
                } else {
                    message = AppUtils.getErrorMessage(response);
                    UiUtils.showSnackbar(rootView, message);
                }
            } catch (Exception e) {
                Logger.logWarning(TAG, e.toString());
            }
        }
    }

    /**
     * Posts the snap fields plus the photo as file1 and returns the first element of the response
     * list. Nothing is sent when photoPath is empty or the file does not exist yet, for example
     * before the JPEG callback has written it; null is returned then and on any failure.
     */
    private String requestSnapUpload(String renvaVoId, String timeStamp,
                                     String punchType, String photoPath) {
        try {
            String response;

            MultipartRequest multipartRequest = new MultipartRequest(
                    "https://web.punchclock.example/v1/api/submitSnap",
                    "UTF-8");
            // The access token comes from the app preferences, not from the sign-in reply.
            multipartRequest.addField("accessToken", ApplicationLoader.getInstance().getPreferences().getAccessToken());
            multipartRequest.addField("userName", userName);
            multipartRequest.addField("renvaVoId", renvaVoId);
            multipartRequest.addField("category", "renvaVoSnap");
            multipartRequest.addField("timeStamp", timeStamp);
            multipartRequest.addField("renvaVoType", punchType);
            if (!TextUtils.isEmpty(photoPath)) {
                if (!TextUtils.isEmpty(photoPath) && (new File(photoPath)).exists()) {
                    multipartRequest.addField("fileCount", "1");
                    multipartRequest.addFile("file1", new File(photoPath));
                    List<String> responseList = multipartRequest.execute();
                    if (responseList != null && responseList.size() > 0) {
                        response = responseList.get(0);
                        Logger.logWarning(TAG, response);
                        return response;
                    }
                }
            }
        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
        return null;
    }

    /**
     * Sets the sync flag to "1" on every snap row with this id and type, only for a non-empty,
     * valid reply.
     */
    private void markSnapSynced(String response, String id, String type) {
        try {

            if(!TextUtils.isEmpty(response)) {
                if (AppUtils.isValidResponse(response)) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_renvavo_snap_is_sync", "1");
                    getContentResolver().update(SnapContract.CONTENT_URI, contentValues,
                            "_renvavo_snap_id=? AND _renvavo_snap_type=?",
                            new String[]{id, type});
                }
            }
        } catch (Exception e) {
            Logger.logWarning(TAG, e.toString());
        }
    }
}
