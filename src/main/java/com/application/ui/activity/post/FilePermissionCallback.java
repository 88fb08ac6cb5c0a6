/*
 * Handles a refused document permission reported by the file-pick launcher. The ask-again reason
 * shows a rationale dialog whose OK retries through FileRetryCallback. The settings reason lists
 * the still-denied permissions in a dialog whose OK opens app settings through
 * FileSettingsCallback. Other reasons fall through without action.
 */
package com.application.ui.activity.post;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.PermissionResultListener;
import unnamed.PermissionManager;

public class FilePermissionCallback implements PermissionResultListener {

    public final NewCaptureActivity activity;

    public FilePermissionCallback(NewCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<String> granted, ArrayList<String> denied, ArrayList<String> permanentlyDenied, int reason) {

        if (reason == 101010) { // denied, ask again
            AppUtils.showPermissionDialog(activity, false, granted.toArray(new String[0]), new FileRetryCallback(this, granted));
        } else if (reason == 202020) { // send the user to the app settings
            AppUtils.showPermissionDialog(activity, true, PermissionManager.getInstance()
                    .getDeniedPermissions(activity, granted)
                    .toArray(new String[0]), new FileSettingsCallback(this));
        }
    }
}
