/*
 * Punches in automatically when the auto-punch preference is on. Each intent loads today's punch
 * state from the punch content provider, and for states 0 and 2 it connects a Google Play services
 * client for the fused location provider. On connection, the cached location and a single
 * high-accuracy update each go to fetchAddressFromGoogle. That method reverse-geocodes on a
 * background executor, fills address and locality, marks the location resolved and calls
 * punchIfReady. punch re-reads the state and runs PunchTask; a valid reply becomes a local row,
 * updates stop, the client disconnects and a Punched broadcast is sent.
 */
package com.renvavo.ui.service;

import android.Manifest;
import android.app.IntentService;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.application.utils.ApplicationLoader;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import unnamed.HttpClient2;
import unnamed.HttpHelper;
import unnamed.LeaveRequestFactory;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import unnamed.Logger;
import androidx.core.content.ContextCompat;
import unnamed.PunchContract;
import unnamed.UiUtils;

public class AutoPunchInOutService extends IntentService implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    public static final String TAG = AutoPunchInOutService.class.getSimpleName();
    public Context context;
    public GoogleApiClient googleApiClient;
    public Location lastLocation;
    /**
     * Boxed coordinates start at 0.0 and are overwritten by each location fix before a geocode
     * request is sent.
     */
    public Double latitude = 0.0, longitude = 0.0;
    public LocationRequest locationRequest;
    /**
     * Set by loadTodayPunchState: 1 when today's last row sorted by type is "in", 0 when it is
     * "out", and unchanged when today has no rows. States 0 and 2 allow a punch.
     */
    public int punchState = 2; // [DEFAULT|INVALID|NONE=2]
    /**
     * "-1" marks a value not yet resolved; punchIfReady will not punch while address is empty or
     * "-1".
     */
    public String address = "-1", locality = "-1";
    /**
     * Set true once a geocode reply is processed and cleared by punch, so each punch needs a fresh
     * resolution.
     */
    public boolean locationResolved = false;

    public AutoPunchInOutService() {
        super(TAG);
    }

    public final void checkAutoPunch() {
        try {
            if (ApplicationLoader.getInstance().getPreferences().isAutoPunchInOut()) {
                Logger.log("WifiConnected", TAG + ":isAutoPunchInOut");
                loadTodayPunchState();
                // State 1 skips all location work for this intent.
                if (punchState == 0 || punchState == 2) { // PUNCH_IN
                    connectGoogleApi();
                }
            }
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

    public final void connectGoogleApi() {
        try {
            if (googleApiClient == null) {
                buildGoogleApiClient();
                // A build that threw leaves the client null, so connect is skipped.
                if (googleApiClient == null) return;
            } else if (googleApiClient.isConnected())
                return;
            googleApiClient.connect();
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        try {
            // context must be set before checkAutoPunch, because the content-provider query and
            // the client builder both use it.
            context = ApplicationLoader.getInstance().getApplicationContext();
            checkAutoPunch();
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

    @Override
    public void onConnected(Bundle dataBundle) {
        try {

            // Either permission is enough. Without both, no updates are requested and this
            // connection leads to no punch.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Updates are requested before the cached location is read, so a fix can still
                // arrive through onLocationChanged when none is cached.
                startLocationUpdates();
                lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                if (lastLocation == null) {
                    if (googleApiClient != null && !googleApiClient.isConnected())
                        googleApiClient.connect();
                }

                // A cached fix triggers geocoding now, and the requested update can trigger it
                // again. punch rechecks the stored state each time.
                if (lastLocation != null) {
                    latitude = lastLocation.getLatitude();
                    longitude = lastLocation.getLongitude();
                    fetchAddressFromGoogle(latitude, longitude);
                }
            }

        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    @Override
    public void onLocationChanged(Location currentLocation) {
        try {
            latitude = currentLocation.getLatitude();
            longitude = currentLocation.getLongitude();
            fetchAddressFromGoogle(latitude, longitude);
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    public final void fetchAddressFromGoogle(final double latitude, final double longitude) {
        UiUtils.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A response that is empty skips all further work and leaves locationResolved
                    // unchanged.
                    String url = "https://maps.googleapis.com/maps/api/geocode/json?latlng=" + latitude + "," + longitude + "&sensor=false";
                    HttpClient2 httpClient = new HttpClient2();
                    String responseText = HttpHelper.get(httpClient, url, AutoPunchInOutService.getTag());
                    if (!TextUtils.isEmpty(responseText)) {
                        JSONArray jsonAresults = new JSONObject(responseText).getJSONArray("results");
                        // Only the first result is used. An empty results array throws here, and
                        // the whole step is logged and dropped.
                        JSONObject jsonAddress = jsonAresults.getJSONObject(0);

                        String locality = null, area = null;  // Using locality, sublocality,
                        try {
                            JSONArray componentsArray = jsonAddress.getJSONArray("address_components");
                            for (int i = 0; i < componentsArray.length(); i++) {
                                JSONObject component = componentsArray.getJSONObject(i);
                                // types is read as the JSON text of the array, so the contains
                                // checks test substrings of that text.
                                String types = component.getString("types");

                                if (types.contains("political") && types.contains("locality")) {
                                    locality = component.getString("long_name");
                                }
                                if (types.contains("political") && types.contains("sublocality") && types.contains("sublocality_level_1")) {
                                    area = component.getString("long_name");
                                }
                            }
                            // locality is written only when both parts are found, as "area, city".
                            // Otherwise it keeps its earlier value, "-1" at first.
                            if (!TextUtils.isEmpty(area) && !TextUtils.isEmpty(locality)) {
                                AutoPunchInOutService.setLocalityOf(AutoPunchInOutService.this, area + ", " + locality);
                            }

                        } catch (Exception e) {
                            Logger.log(AutoPunchInOutService.getTag(), e.toString());
                        }

                        if (!TextUtils.isEmpty(jsonAddress.getString("formatted_address"))) {
                            AutoPunchInOutService.setAddressOf(AutoPunchInOutService.this, jsonAddress.getString("formatted_address"));
                        }
                        // If address is still "-1", the on-device Geocoder is the fallback; it
                        // also returns "-1" on failure.
                        if (AutoPunchInOutService.getAddressOf(AutoPunchInOutService.this).equalsIgnoreCase("-1")) {
                            AutoPunchInOutService.setAddressOf(AutoPunchInOutService.this, getAddressFromLocationOf(AutoPunchInOutService.this, latitude, longitude));
                        }
                        // Marked resolved even when the address stayed "-1"; punchIfReady still
                        // refuses in that case because of its address check.
                        AutoPunchInOutService.setLocationResolvedOf(AutoPunchInOutService.this, true);

                        punchIfReadyOf(AutoPunchInOutService.this);
                    }
                } catch (Exception e) {
                    Logger.log(TAG, e.toString());
                }
            }
        });
    }

    /**
     * Synchronized so geocode callbacks arriving from background threads do not enter punch at the
     * same time. With no usable address nothing is sent; otherwise a punch starts only if
     * locationResolved is set.
     */
    public final synchronized void punchIfReady() {
        try {
            if (TextUtils.isEmpty(address) || address.equalsIgnoreCase("-1")) {
                if (latitude.doubleValue() == 0.0) {
                    longitude.doubleValue();
                }
            } else {
                if (locationResolved) {
                    punch();
                }
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    public final String getAddressFromLocation(double latitude, double longitude) {
        String address = "-1";
        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            try {
                // Asks for at most one result. An I/O failure in the Geocoder is logged and leaves
                // "-1".
                List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);
                if (addressList != null && addressList.size() > 0) {
                    Address returnAddress = addressList.get(0);

                    ArrayList<String> addressFragments = new ArrayList<>();

                    // Fetch the address lines using getAddressLine and join them.
                    for (int i = 0; i <= returnAddress.getMaxAddressLineIndex(); i++) {
                        addressFragments.add(returnAddress.getAddressLine(i));
                    }
                    address = TextUtils.join(System.getProperty("line.separator"), addressFragments);
                }
            } catch (Exception e) {
                Logger.log(TAG, e.toString());
            }
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
        return address;
    }

    public final void startLocationUpdates() {
        try {
            // Returns early only when both location permissions are missing.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            // Both are created on demand. If either is still null, registration is skipped.
            if (locationRequest == null) createLocationRequest();
            if (googleApiClient == null) buildGoogleApiClient();
            if (locationRequest != null && googleApiClient != null) {
                // Registers this service as the listener, so fixes arrive in onLocationChanged.
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    public final void stopLocationUpdates() {
        try {
            // Unregisters this service as the listener; any exception is logged.
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    public final void createLocationRequest() {
        try {
            if (locationRequest == null) {
                locationRequest = new LocationRequest();
                // Priority 100 is PRIORITY_HIGH_ACCURACY. With one update allowed, the request
                // ends after the first fix, asked for every 2000 ms but accepted no faster than
                // every 1000 ms.
                locationRequest.setPriority(100);
                locationRequest.setInterval(2000);
                locationRequest.setNumUpdates(1);
                locationRequest.setFastestInterval(1000);
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    @Override
    public void onConnectionSuspended(int arg0) {
        Logger.log(TAG, "onConnectionSuspended");
    }

    @Override
    public void onConnectionFailed(ConnectionResult arg0) {
        try {
            Logger.log(TAG, "onConnectionFailed");
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * Synchronized and null-checked, so at most one client is built. This service receives both
     * its connection callbacks and its failures.
     */
    public final synchronized void buildGoogleApiClient() {
        try {
            if (googleApiClient == null) {
                GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context);
                builder.addConnectionCallbacks(this);
                builder.addOnConnectionFailedListener(this);
                builder.addApi(LocationServices.API);
                googleApiClient = builder.build();
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    public final void punch() {
        try {
            loadTodayPunchState();
            // The state is reloaded from the provider first, so an "in" row that has become
            // today's last row since the previous check blocks a repeat.
            if (punchState == 0 || punchState == 2) { // PUNCH_IN
                // Cleared before the task starts, so a later punchIfReady needs another geocode
                // reply; the catch below clears it too.
                locationResolved = false;
                // Both allowed states map to "in".
                String punchType = punchState == 0 ? "in" : punchState == 2 ? "in" : "out";
                startPunchTask(punchType);
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
            locationResolved = false;
        }
    }

    public final void startPunchTask(String punchType) {
        try {
            // Runs on the shared AsyncTask thread pool rather than the serial default executor, so
            // it does not wait behind other AsyncTasks.
            new PunchTask(punchType).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

    public final void loadTodayPunchState() {
        try {
            String todayDate = AppUtils.getDateFormatted();
            String selection = "_renvavo_date_formatted=?";
            String[] selectionArgs = new String[]{todayDate};

            // With lowercase types, sorting by type ascending puts "in" rows before "out" rows and
            // the last row decides. Only "in" rows give 1, any "out" row gives 0, and no rows
            // leave punchState as it was.
            Cursor cursor = context.getContentResolver().query(PunchContract.CONTENT_URI, null, selection, selectionArgs, "_renvavo_type ASC");
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    if (cursor.getString(cursor.getColumnIndex("_renvavo_type")).equalsIgnoreCase("in")) {
                        punchState = 1;
                    } else if (cursor.getString(cursor.getColumnIndex("_renvavo_type")).equalsIgnoreCase("out")) {
                        punchState = 0;
                    }
                } while (cursor.moveToNext());
            }
            if (cursor != null) cursor.close();
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * Sends the punch on a background thread and, back on the main thread, records a valid reply.
     * The request is built only for type "in".
     */
    public class PunchTask extends AsyncTask<Void, Void, Void> {
        public String response, punchType;

        public PunchTask(String punchType) {
            this.punchType = punchType;
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                if (punchType.equalsIgnoreCase("in")) {
                    // Location is sent as "lat,long" text; for example, 12.5 and 77.25 become
                    // "12.5,77.25". The address, connection description and locality are read from
                    // the service at this moment.
                    JSONObject jsonRequest = LeaveRequestFactory.createPunchRequest(punchType, getLatitudeOf(AutoPunchInOutService.this) + "," + getLongitudeOf(AutoPunchInOutService.this), getAddressOf(AutoPunchInOutService.this), AppUtils.getTimeFormatted(), getConnectionDescriptionOf(AutoPunchInOutService.this), "", getLocalityOf(AutoPunchInOutService.this), "", false + "");
                    if (!TextUtils.isEmpty(jsonRequest.toString())) {
                        HttpClient2 httpClient = new HttpClient2();
                        response = HttpHelper.post(httpClient, "https://web.timekeeper.example/v1/api/appPunchInOut", jsonRequest.toString(), AutoPunchInOutService.getTag());
                    }
                }
            } catch (Exception e) {
                Logger.logException(AutoPunchInOutService.getTag(), e);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void bundle) {
            super.onPostExecute(bundle);
            try {
                // An invalid response leaves no row and sends no broadcast.
                if (AppUtils.isValidResponse(response)) {
                    // getString throws if renvaVoId or apiMessage is missing, which skips the
                    // insert, the disconnect and the broadcast.
                    JSONObject jsonResponse = new JSONObject(response);
                    // A local row is written only after a valid reply. The server's renvaVoId
                    // becomes the row id, and location updates stop before the broadcast.
                    insertPunchRecordOf(AutoPunchInOutService.this, punchType, jsonResponse.getString("renvaVoId"), jsonResponse.getString("apiMessage"), jsonResponse);
                    stopLocationUpdatesOf(AutoPunchInOutService.this);
                    if (googleApiClient != null && googleApiClient.isConnected()) {
                        googleApiClient.disconnect();
                    }
                    broadcastPunchedOf(AutoPunchInOutService.this);
                }
            } catch (Exception e) {
                Logger.logException(AutoPunchInOutService.getTag(), e);
            }
        }
    }

    /**
     * Applies the server reply to the row just inserted, matched by type and id. "out" deletes
     * that row and sets punchState to 0; "in" replaces its time fields with firstPunchInTime from
     * the reply.
     */
    public final void updatePunchRecord(String punchType, String punchId, String message, JSONObject jsonObject) {
        try {
            //delete record
            if (punchType.equalsIgnoreCase("out")) {
                context.getContentResolver().delete(PunchContract.CONTENT_URI, "_renvavo_type=? AND _renvavo_id=?", new String[]{punchType, punchId});
                punchState = 0;
            } else if (punchType.equalsIgnoreCase("in")) {
                String time = jsonObject.getString("firstPunchInTime");
                //update record
                ContentValues dummyValues = new ContentValues();
                // The server time replaces the System.currentTimeMillis() value stored in this
                // column at insert.
                dummyValues.put("_renvavo_is_downloadable", AppUtils.toTimeMillis(time));
                // Keeps the text from index 11 onward. A time shorter than 11 characters throws,
                // which is logged and leaves the row with its inserted values.
                dummyValues.put("_renvavo_time", time.substring(11, time.length()));
                // Dashes become slashes; for example, "a-b-c" becomes "a/b/c".
                dummyValues.put("_renvavo_time_formatted", time.replace("-", "/"));

                context.getContentResolver().update(PunchContract.CONTENT_URI, dummyValues, "_renvavo_type=? AND _renvavo_id=?", new String[]{punchType, punchId});
            }
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

    /**
     * Writes a row only for a non-empty server id. The date column holds today's formatted date,
     * which loadTodayPunchState queries, and the unique id joins type and date, e.g. "in_" plus
     * today's date.
     */
    public final void insertPunchRecord(String punchType, String punchId, String message, JSONObject punchResult) {
        try {
            if (!TextUtils.isEmpty(punchId)) {

                ContentValues dummyValues = new ContentValues();
                dummyValues.put("_renvavo_lat_long", latitude + "," + longitude);
                dummyValues.put("_renvavo_location", address);
                dummyValues.put("_renvavo_time_formatted", AppUtils.getTimeFormatted());
                dummyValues.put("_renvavo_type", punchType);
                dummyValues.put("_renvavo_id", punchId);
                dummyValues.put("_renvavo_unique_id", punchType + "_" + AppUtils.getDateFormatted());
                dummyValues.put("_renvavo_is_sync", 0);
                dummyValues.put("_renvavo_is_downloadable", System.currentTimeMillis());
                dummyValues.put("_renvavo_time", AppUtils.getTime());
                dummyValues.put("_renvavo_date_formatted", AppUtils.getDateFormatted());

                context.getContentResolver().insert(PunchContract.CONTENT_URI, dummyValues);
                // The update runs after the insert, so the server's times overwrite the local ones
                // written here.
                updatePunchRecord(punchType, punchId, message, punchResult);
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * Returns "Data" when Wi-Fi is neither connected nor connecting, and "Wifi:" + SSID + "@" +
     * MAC when connection info exists. A single space is returned when the info is null or a
     * lookup throws. The SSID keeps any quotes the platform adds.
     */
    public final String getConnectionDescription() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
            if (!isConnected) {
                return "Data";
            } else {
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo != null) {
                    return "Wifi:" + wifiInfo.getSSID() + "@" + wifiInfo.getMacAddress();
                }
            }
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
        return " ";
    }

    public final void broadcastPunched() {
        try {
            // Sent only after a successful insert in PunchTask.onPostExecute.
            sendBroadcast(new Intent("com.app.ui.service.AutoPunchInOutService.Punched"));
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Static accessors take the service explicitly; the anonymous Runnable and PunchTask use them
     * to read fields and call methods on the enclosing instance.
     */
    public static Double getLatitudeOf(AutoPunchInOutService autoPunchInOutService) {
        return autoPunchInOutService.latitude;
    }

    public static Double getLongitudeOf(AutoPunchInOutService autoPunchInOutService) {
        return autoPunchInOutService.longitude;
    }

    public static String getAddressOf(AutoPunchInOutService autoPunchInOutService) {
        return autoPunchInOutService.address;
    }

    /**
     * Each setter returns the value it set.
     */
    public static String setAddressOf(AutoPunchInOutService autoPunchInOutService, String address) {
        autoPunchInOutService.address = address;
        return address;
    }

    public static String setLocalityOf(AutoPunchInOutService autoPunchInOutService, String address) {
        autoPunchInOutService.locality = address;
        return address;
    }

    public static String getLocalityOf(AutoPunchInOutService autoPunchInOutService) {
        return autoPunchInOutService.locality;
    }

    public static boolean setLocationResolvedOf(AutoPunchInOutService autoPunchInOutService, boolean locationResolved) {
        autoPunchInOutService.locationResolved = locationResolved;
        return locationResolved;
    }

    public static String getConnectionDescriptionOf(AutoPunchInOutService autoPunchInOutService) {
        return autoPunchInOutService.getConnectionDescription();
    }

    public static void insertPunchRecordOf(AutoPunchInOutService autoPunchInOutService, String punchType, String punchId, String message, JSONObject punchResult) {
        autoPunchInOutService.insertPunchRecord(punchType, punchId, message, punchResult);
    }

    public static void broadcastPunchedOf(AutoPunchInOutService autoPunchInOutService) {
        autoPunchInOutService.broadcastPunched();
    }

    public static String getAddressFromLocationOf(AutoPunchInOutService autoPunchInOutService, double latitude, double longitude) {
        return autoPunchInOutService.getAddressFromLocation(latitude, longitude);
    }

    public static void punchIfReadyOf(AutoPunchInOutService autoPunchInOutService) {
        autoPunchInOutService.punchIfReady();
    }

    public static void stopLocationUpdatesOf(AutoPunchInOutService autoPunchInOutService) {
        autoPunchInOutService.stopLocationUpdates();
    }
}
