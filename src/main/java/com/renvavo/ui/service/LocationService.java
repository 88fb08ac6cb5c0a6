/*
 * Wraps the platform LocationManager to obtain a position and keep it in fields. The one-argument
 * constructor runs requestLocation on UiUtils.uiExecutor and again directly on the calling thread.
 * requestLocation records which providers are enabled and registers this object for updates, using
 * network first and GPS only if no network fix was found. It then copies the last known fix into
 * latitude and longitude. getLatitude and getLongitude refresh from lastLocation when it is set,
 * and otherwise return the previous values, 0.0 by default. stopUpdates unregisters this listener.
 */
package com.renvavo.ui.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import unnamed.Logger;
import unnamed.UiUtils;

public class LocationService extends Service implements LocationListener {

    public static final String TAG = LocationService.class.getSimpleName();
    public Context context;
    public double latitude;
    public double longitude;
    // Flag for GPS status
    public boolean gpsEnabled = false;

    // Flag for network status
    public boolean networkEnabled = false;

    // Whether any location provider is enabled
    public boolean providerAvailable = false;
    public Location lastLocation;
    public LocationManager locationManager;
    // The minimum distance to change Updates in meters
    private static final float noOfMeters = 10; // 10 meters

    // The minimum time between updates in milliseconds
    private static final long noOfMinutes = 1000 * 60 * 15; // 15 minute

    //Default constructor
    public LocationService() {
    }

    /**
     * Only this constructor sets context. Without it, requestLocation fails inside its try and
     * returns lastLocation unchanged.
     */
    public LocationService(final Context context) {
        try {

            this.context = context;

            // requestLocation is queued on the executor and then also called directly, so it can
            // run twice and register this listener on both threads.
            UiUtils.uiExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    requestLocation();
                }
            });

            requestLocation();
        } catch (final Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * Reflects the last requestLocation call and is false until one has completed.
     */
    public boolean isLocationEnabled() {
        return providerAvailable;
    }

    /**
     * When lastLocation is null this returns the last stored latitude, which stays 0.0 if no fix
     * was ever found.
     */
    public double getLatitude() {
        // return latitude
        if (lastLocation != null) {
            latitude = lastLocation.getLatitude();
        }
        return latitude;
    }

    /**
     * Returns the fix it found, or null when neither provider is enabled or has a last known
     * location. Any exception is logged and the current lastLocation is returned.
     */
    public Location requestLocation() {
        try {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            // getting GPS status
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // getting network status
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // True when at least one of the GPS and network providers is on; the branch below uses
            // the same condition.
            providerAvailable = gpsEnabled || networkEnabled;
            if (gpsEnabled || networkEnabled) {
                // First get location from Network Provider
                providerAvailable = true;

                if (networkEnabled) {

                    // Updates come at most every 15 minutes and 10 meters. This form binds
                    // callbacks to the calling thread's Looper and throws if that thread has none;
                    // the catch below logs the exception.
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            noOfMinutes,
                            noOfMeters, this);

                    if (locationManager != null) {
                        lastLocation = locationManager
                                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                        if (lastLocation != null) {
                            latitude = lastLocation.getLatitude();
                            longitude = lastLocation.getLongitude();
                        }
                    }
                }

                // if GPS Enabled get lat/long using GPS Services
                if (gpsEnabled) {
                    // GPS is asked only when no fix exists yet. Because lastLocation is a field, a
                    // fix kept from an earlier call also skips GPS whenever the network provider
                    // is off.
                    if (lastLocation == null) {
                        locationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                noOfMinutes,
                                noOfMeters, this);

                        if (locationManager != null) {
                            lastLocation = locationManager
                                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);

                            if (lastLocation != null) {
                                latitude = lastLocation.getLatitude();
                                longitude = lastLocation.getLongitude();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
        return lastLocation;
    }

    public double getLongitude() {
        // return longitude
        if (lastLocation != null) {
            longitude = lastLocation.getLongitude();
        }
        return longitude;
    }

    /**
     * Updates delivered here are not stored, so lastLocation and the coordinates change only when
     * requestLocation runs.
     */
    @Override
    public void onLocationChanged(final Location location) {
    }

    @Override
    public void onProviderDisabled(final String provider) {
    }

    @Override
    public void onProviderEnabled(final String provider) {
    }

    @Override
    public void onStatusChanged(final String provider, int status, Bundle extras) {
    }

    /**
     * Does nothing until requestLocation has set locationManager. After that it removes every
     * update request registered with this listener.
     */
    public void stopUpdates() {
        try {
            if (locationManager != null) {
                locationManager.removeUpdates(LocationService.this);
            }
        } catch (final Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * Returning null means the service can only be started, never bound.
     */
    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }
}
