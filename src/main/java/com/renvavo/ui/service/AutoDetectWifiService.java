/*
 * Checks, per intent, whether the device is on the Wi-Fi network whose SSID and BSSID are stored
 * as the auto-detect network. onHandleIntent first stores the application context, which
 * isOnAutoDetectWifi needs for its system services. checkAutoDetectWifi then runs the check only
 * when the SSID, BSSID and user id preferences are all non-empty.
 */
package com.renvavo.ui.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.application.utils.ApplicationLoader;

import java.util.List;

import unnamed.Logger;

public class AutoDetectWifiService extends IntentService {

    public static final String TAG = AutoDetectWifiService.class.getSimpleName();
    public Context context;

    public AutoDetectWifiService() {
        super(TAG);
    }

    public final void checkAutoDetectWifi(Intent intent) {
        try {
            if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getAutoDetectSsid()) &&
                    !TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getAutoDetectBssid()) &&
                    !TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getUserId())
                    ) {
                isOnAutoDetectWifi();
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    public final boolean isOnAutoDetectWifi() {
        try {
            Logger.log("WifiConnected", TAG + ":isConnectedToAutoDetectWifi");
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Only the Wi-Fi network type is examined, and a connecting state counts as connected.
            boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

            if (isConnected) {
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo != null) {
                    String ssid = wifiInfo.getSSID();
                    // The platform may report the SSID wrapped in double quotes, so they are
                    // stripped first; a stored Home then matches a reported "Home".
                    if (!TextUtils.isEmpty(ssid)) ssid = ssid.replace("\"", "");

                    // Both the SSID and the BSSID must match, ignoring case, for a true result.
                    if (ApplicationLoader.getInstance().getPreferences().getAutoDetectSsid().equalsIgnoreCase(ssid)) {
                        if (ApplicationLoader.getInstance().getPreferences().getAutoDetectBssid().equalsIgnoreCase(wifiInfo.getBSSID())) {
                            return true;
                        }
                    }
                }
            } else {
                // When Wi-Fi is not connected, the result is false whether or not the scan lists
                // one of the three fixed names; a match only ends the loop early.
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                List<ScanResult> scanResults = wifiManager.getScanResults();
                if (scanResults != null && scanResults.size() > 0) {
                    for (int i = 0; i < scanResults.size(); i++) {
                        if (scanResults.get(i).SSID.equalsIgnoreCase("OFFICENET 1") ||
                                scanResults.get(i).SSID.equalsIgnoreCase("OFFICENET 3") ||
                                scanResults.get(i).SSID.equalsIgnoreCase("OFFICENET 4")) {
                            return false;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
        return false;
    }

    @Override
    public void onHandleIntent(Intent intent) {
        try {
            context = ApplicationLoader.getInstance().getApplicationContext();
            checkAutoDetectWifi(intent);
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

}
