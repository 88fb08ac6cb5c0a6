/*
 * Runs the attendance app's background services under Robolectric the way the system would start
 * them, then checks what they left behind: punches in the test server's store, flags in shared
 * preferences, or posted notifications. Each test first sets up device state, such as a location
 * fix, the Wi-Fi connection and scan results, or a geofence intent. It then hands that state to a
 * service, either through the start helper for intent services or by calling a listener method
 * directly. The base case receives the session's start and stop hooks, and fine location is
 * granted before every test.
 */
package attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.utils.ApplicationLoader;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renvavo.R;
import com.renvavo.ui.activity.MotherActivity_;
import com.renvavo.ui.activity.SettingsActivity;
import com.renvavo.ui.service.AutoDetectWifiService;
import com.renvavo.ui.service.AutoPunchInOutService;
import com.renvavo.ui.service.FusedLocationService;
import com.renvavo.ui.service.GeofenceTransitionsService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.Arrays;

import standin.AppSession;

/** Auto punch, Wi-Fi detection, geofence and fused location, the services started as Android starts them. */
@RunWith(RobolectricTestRunner.class)
public class DeviceServicesTest extends AppSession.Case {
    /**
     * Passes the session's start and stop as method references to the base case, which decides
     * when they run.
     */
    public DeviceServicesTest() {
        super(AttendanceSession::start, AttendanceSession::stop);
    }

    /**
     * Runs before each test, so any code that checks for fine location finds it granted without a
     * permission prompt.
     */
    @Before
    public void locationAllowed() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Punches live under the app's object in the server store, and the key exists only after the
     * first punch; until then an empty array is returned, so size() reads 0 instead of failing.
     */
    private JsonArray punches() {
        return server.store().object("renvavo").has("punches") ? server.store().object("renvavo").getAsJsonArray("punches") : new JsonArray();
    }

    /**
     * The shared preferences behind the app's preference wrapper: the store the auto punch switch
     * is written to and the geofence flag is read from.
     */
    private static SharedPreferences prefs() {
        return ApplicationLoader.getInstance().getPreferences().getSharedPreferences();
    }

    /**
     * buildIntentService(...).create() only runs onCreate, so onHandleIntent is found by
     * reflection and invoked with the same intent, doing the service's work synchronously on the
     * test thread. Any reflective failure, including an exception thrown inside the handler
     * (wrapped as InvocationTargetException), is rethrown as IllegalStateException and fails the
     * test.
     */
    private static <T extends android.app.IntentService> T start(Class<T> service, Intent intent) {
        T s = Robolectric.buildIntentService(service, intent).create().get();
        try {
            service.getMethod("onHandleIntent", Intent.class).invoke(s, intent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return s;
    }

    /** The fix the fused location provider hands a listener (no Play services under Robolectric). */
    private static Location fix() {
        // Latitude 12.97 and longitude 77.59, the same centre geofenceEvent gives its fence; the
        // provider name only labels the fix.
        Location l = new Location("fused");
        l.setLatitude(12.97);
        l.setLongitude(77.59);
        return l;
    }

    /**
     * Order matters: the flag is committed before the service handles its intent, and only then is
     * the fix delivered to the service's location listener. commit() rather than apply() makes the
     * write synchronous, so the service reads the flag already set.
     */
    private static void autoPunch() {
        // Nothing in this version turns auto punch on (the other version's switch): as that switch would.
        prefs().edit().putBoolean("isAutoPunchInOut", true).commit();
        AutoPunchInOutService s = start(AutoPunchInOutService.class, new Intent(RuntimeEnvironment.getApplication(), AutoPunchInOutService.class));
        s.onLocationChanged(fix());
    }

    /**
     * One fix with auto punch on yields exactly one "in" punch carrying the expected address and
     * locality, and a freshly opened punch screen reads punchStatus 1.
     */
    @Test
    public void autoPunchPunchesInAndThePunchScreenShowsIt() {
        AttendanceSession.launch();
        autoPunch();
        // The punch reaches the server asynchronously, so the test polls the store until it holds
        // one entry.
        AttendanceSession.waitFor(() -> punches().size() == 1);
        JsonObject punch = punches().get(0).getAsJsonObject();
        assertEquals("in", punch.get("punchType").getAsString());
        assertEquals("12 MG Road, Bengaluru 560001", punch.get("location").getAsString());
        assertEquals("Shanthala Nagar, Bengaluru", punch.get("locality").getAsString());
        assertEquals(1, AttendanceSession.open(MotherActivity_.class).punchStatus);
    }

    /**
     * A manual punch in comes first: the screen gets a fix and its punch button is touched. Auto
     * punch afterwards must add nothing, so the count is still 1 after the punch screen is opened
     * again.
     */
    @Test
    public void noAutoPunchWhenPunchedInToday() {
        MotherActivity_ a = (MotherActivity_) AttendanceSession.launch();
        a.onLocationChanged(fix());
        AttendanceSession.touch(a.punchButtonLayout);
        AttendanceSession.waitFor(() -> punches().size() == 1);
        autoPunch();
        AttendanceSession.open(MotherActivity_.class);
        assertEquals(1, punches().size());
    }

    /** The device on a Wi-Fi network, with it and a café's in the last scan. */
    private static void onWifi(String ssid, String bssid) {
        Context app = RuntimeEnvironment.getApplication();
        WifiInfo info = ShadowWifiInfo.newInstance();
        Shadows.shadowOf(info).setSSID(ssid);
        Shadows.shadowOf(info).setBSSID(bssid);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        Shadows.shadowOf(wifi).setConnectionInfo(info);
        Shadows.shadowOf(wifi).setScanResults(Arrays.asList(ShadowScanResult.newInstance(ssid, bssid, "", -50, 2412),
                ShadowScanResult.newInstance("CAFE", "02:00:00:00:00:99", "", -70, 2437)));
        Shadows.shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** In the settings, from the punch screen's drawer: the Wi-Fi row, the scanned network's row, Save; each touched where it reads. */
    private static SettingsActivity chooseWifi(String network) {
        SettingsActivity a = AttendanceSession.drawer(AttendanceSession.launch(), "Settings", SettingsActivity.class);
        AttendanceSession.tap(a.getWindow().getDecorView(), "Office Wi-Fi");
        // The sheet is recognised as the latest dialog that contains wifiList, and its rows are
        // filled in later. Tapping before both scanned rows exist would miss the target, so the
        // next wait requires exactly two children.
        AttendanceSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.wifiList) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.wifiList);
        AttendanceSession.waitFor(() -> list.getChildCount() == 2);
        // On this small screen the sheet opens at its peek height: the user drags it up to see it whole.
        View open = sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        BottomSheetBehavior.from(open).setState(BottomSheetBehavior.STATE_EXPANDED);
        AttendanceSession.waitFor(() -> BottomSheetBehavior.from(open).getState() == BottomSheetBehavior.STATE_EXPANDED);
        AttendanceSession.apart(open);
        AttendanceSession.tap(list, network);
        AttendanceSession.tap(sheet.getWindow().getDecorView(), "Save");
        AttendanceSession.waitFor(() -> true);
        return a;
    }

    /**
     * Each start builds a fresh service with the same intent, so the second check reads the
     * device's current connection (HOME), not the earlier result.
     */
    @Test
    public void officeWifiIsChosenAndDetected() {
        onWifi("OFFICE-WIFI", "02:00:00:00:00:aa");
        SettingsActivity a = chooseWifi("OFFICE-WIFI");
        assertEquals("OFFICE-WIFI", ((TextView) a.findViewById(R.id.wifiNameText)).getText().toString());
        Intent check = new Intent(RuntimeEnvironment.getApplication(), AutoDetectWifiService.class);
        assertTrue(start(AutoDetectWifiService.class, check).isOnAutoDetectWifi());
        // Elsewhere, on another network.
        onWifi("HOME", "02:00:00:00:00:bb");
        assertFalse(start(AutoDetectWifiService.class, check).isOnAutoDetectWifi());
    }

    /**
     * CAFE appears only in the scan and is not joined, so choosing it leaves the name field at the
     * not_available string.
     */
    @Test
    public void wifiNotJoinedIsNotChosen() {
        onWifi("OFFICE-WIFI", "02:00:00:00:00:aa");
        SettingsActivity a = chooseWifi("CAFE");
        assertEquals(a.getString(R.string.not_available), ((TextView) a.findViewById(R.id.wifiNameText)).getText().toString());
    }

    /** What Play services' geofencing hands the service: the transition and the fences crossed. */
    private static Intent geofenceEvent(int transition, String fenceId) {
        // A 200 m circle around the fix's coordinates that never expires, with the request id the
        // notification is expected to show.
        Geofence fence = new Geofence.Builder().setRequestId(fenceId).setCircularRegion(12.97, 77.59, 200)
                .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(transition).build();
        // The fence enters the intent as the bytes of a Parcel it was written to. marshall copies
        // them out before recycle returns the Parcel to the pool, so the list holds data that
        // outlives it.
        Parcel p = Parcel.obtain();
        ((Parcelable) fence).writeToParcel(p, 0);
        ArrayList<byte[]> fences = new ArrayList<>();
        fences.add(p.marshall());
        p.recycle();
        return new Intent(RuntimeEnvironment.getApplication(), GeofenceTransitionsService.class)
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", fences);
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * An enter transition for fence OFFICE posts the notification with id 0, titled with the fence
     * id, and tapping it opens the punch screen.
     */
    @Test
    public void enteringTheOfficeGeofenceNotifies() {
        start(GeofenceTransitionsService.class, geofenceEvent(Geofence.GEOFENCE_TRANSITION_ENTER, "OFFICE"));
        Notification shown = Shadows.shadowOf(notifications()).getNotification(0);
        assertEquals("Entered: OFFICE", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(MotherActivity_.class.getName(), Shadows.shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        // Targeting 31+, a PendingIntent names its mutability (else the system throws; Robolectric does not check).
        assertTrue(Shadows.shadowOf(shown.contentIntent).isImmutable());
        // Targeting 26+, a notice is shown only on a channel the app made (else the system drops it; Robolectric does not).
        assertTrue(shown.getChannelId() != null && notifications().getNotificationChannel(shown.getChannelId()) != null);
    }

    /**
     * An intent carrying only gms_error_code and no transition or fences is the error case; the
     * service posts nothing, so the shadow's count stays 0.
     */
    @Test
    public void geofenceErrorNotifiesNothing() {
        start(GeofenceTransitionsService.class, new Intent(RuntimeEnvironment.getApplication(), GeofenceTransitionsService.class)
                .putExtra("gms_error_code", GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE));
        assertEquals(0, Shadows.shadowOf(notifications()).size());
    }

    /**
     * The service goes through onCreate and onStartCommand, and then its result callback is fed
     * statuses directly. The first success sets isGeofencesAdded, a failed status leaves it as it
     * is, and the next success clears it.
     */
    @Test
    public void geofencesAddedFollowsTheLocationResults() {
        FusedLocationService s = Robolectric.buildService(FusedLocationService.class).create().startCommand(0, 1).get();
        s.onResult(new Status(CommonStatusCodes.SUCCESS));
        assertTrue(prefs().getBoolean("isGeofencesAdded", false));
        // A failed result changes nothing; the next success is the removal.
        s.onResult(new Status(GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE));
        assertTrue(prefs().getBoolean("isGeofencesAdded", false));
        s.onResult(new Status(CommonStatusCodes.SUCCESS));
        assertFalse(prefs().getBoolean("isGeofencesAdded", false));
    }
}
