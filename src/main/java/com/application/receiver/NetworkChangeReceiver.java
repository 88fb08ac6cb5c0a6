/*
 * Reacts to a connectivity broadcast by checking whether the mobile, Wi-Fi or high-priority mobile
 * network is connected or connecting. When any of them is, and a stored auth token is present, it
 * refreshes the session and starts offline sync. Every exception raised along the way is logged
 * inside onReceive rather than thrown out of it.
 */
package com.application.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.application.utils.ApplicationLoader;

import unnamed.AppUtils;
import unnamed.Logger;

public class NetworkChangeReceiver extends BroadcastReceiver {
    public static final String simpleClassName = NetworkChangeReceiver.class.getSimpleName();

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Logger.d(simpleClassName, "======================= NetworkChangeReceiver : onReceive() called =======================");

        try {
            // getNetworkInfo can return null for a network type the device lacks, so each result
            // is null-checked below before its state is read.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo activeNetwork1 = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo activeNetwork2 = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_HIPRI);


            boolean isMobileConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            boolean isWifiConnected = activeNetwork1 != null && activeNetwork1.isConnectedOrConnecting();
            boolean isHighSpeedConnected = activeNetwork2 != null && activeNetwork2.isConnectedOrConnecting();
            Logger.d(simpleClassName, "isMobileConnected " + isMobileConnected);
            Logger.d(simpleClassName, "isHighSpeedConnected " + isHighSpeedConnected);
            Logger.d(simpleClassName, "isWifiConnected " + isWifiConnected);


            // A network that is still connecting counts here, so sync can start before the link
            // has finished coming up.
            if (isMobileConnected || isWifiConnected || isHighSpeedConnected) {

                // The loader is initialised before its preferences are read; TextUtils.isEmpty
                // treats a null token like an empty one, and either case skips the session refresh
                // and the sync.
                ApplicationLoader.initialize();
                if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getAuthToken())) {

                    ApplicationLoader.initialize();
                    ApplicationLoader.getInstance().getPreferences().refreshSession();
                    AppUtils.startOfflineSync(context, 100);

                }
            }
        } catch (Exception e) {
            Logger.e(simpleClassName, e);
        }
    }
}
