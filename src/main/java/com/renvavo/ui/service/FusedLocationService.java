/*
 * A started Service that takes Google Play services connection, location and status-result
 * callbacks. onConnected reads the fused provider's last known fix into lastLocation, but only
 * when fine or coarse location permission is granted. onResult flips the active flag on each
 * successful Status and saves it as the geofences-added preference, and logs a readable error
 * message otherwise. The class never assigns context or apiClient itself, so both must be set on
 * the instance before these callbacks arrive.
 */
package com.renvavo.ui.service;

import androidx.core.content.ContextCompat;
import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.application.utils.ApplicationLoader;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.common.ConnectionResult;
import unnamed.AppUtils;
import com.fastaccess.permission.base.PermissionHelper;
import unnamed.Logger;
import com.google.android.gms.common.api.GoogleApiClient;

public class FusedLocationService extends Service implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener, ResultCallback<Status> {

    /**
     * Used as the log tag in onResult and onConnected.
     */
    public static final String TAG = FusedLocationService.class.getSimpleName();
    public Context context;
    public GoogleApiClient apiClient;
    public Location lastLocation;

    /**
     * Predefined test locations.
     */
    public static final HashMap<String, FusedLocationService.Coordinates> knownLocations = new HashMap<>();

    static {
        // San Francisco International Airport.
        knownLocations.put("SFO", new Coordinates(37.621313, -122.378955));
        // Filled once when the class loads; entries are looked up by their short string key.
        knownLocations.put("GOOGLE", new Coordinates(37.422611, -122.0840577));
    }

    /**
     * Used to keep track of whether geofences were added.
     */
    public boolean active;

    /**
     * Returning null means clients can only start this service, never bind to it.
     */
    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    @Override
    public void onResult(final Status status) {

        try {

            if (status.isSuccess()) {
                // The flag is flipped rather than set. For example, a successful add followed by a
                // successful remove goes false → true → false, and each new value is saved to
                // preferences.
                active = !active;
                ApplicationLoader.getInstance().getPreferences().setGeofencesAdded(active);
            } else {
                final String errorMessage = AppUtils.getErrorMessage(context, status.getStatusCode());
                Logger.log(TAG, errorMessage);
            }

        } catch (final Exception e) {
            Logger.logException(TAG, e);
        }
    }

    @Override
    public void onLocationChanged(final Location location) {
    }

    @Override
    public void onConnectionSuspended(final int cause) {
    }

    @Override
    public void onConnectionFailed(final ConnectionResult result) {
    }

    @Override
    public void onConnected(final Bundle bundle) {
        try {
            // Returns only when both permissions are missing, so a coarse-only grant still reaches
            // getLastLocation.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // May be null when the provider has no fix yet; lastLocation is replaced even then.
            lastLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);

            if (lastLocation != null) {
                final double latitude = lastLocation.getLatitude();
                final double longitude = lastLocation.getLongitude();
            }

        } catch (final Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * A latitude/longitude pair.
     */
    public static class Coordinates implements Parcelable {
        /**
         * Public and mutable; writeToParcel writes them in this order.
         */
        public double latitude, longitude;

        public Coordinates(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Latitude is written before longitude, so anything reading the parcel must read the
            // two doubles in that same order.
            dest.writeDouble(this.latitude);
            dest.writeDouble(this.longitude);
        }
    }
}
