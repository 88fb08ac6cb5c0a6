/*
 * Handles a camera permission refusal reported by the image-capture launcher. The ask-again reason
 * shows a rationale dialog for the refused permissions, whose OK retries through
 * ImageRetryCallback. The settings reason shows a dialog listing only the permissions still
 * denied, whose OK opens app settings through ImageSettingsCallback. Other reasons do nothing.
 */
package com.application.ui.activity.post;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.PermissionResultListener;
import unnamed.PermissionManager;

public class ImagePermissionCallback implements PermissionResultListener {
    public final NewCaptureActivity activity;

    public ImagePermissionCallback(NewCaptureActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<String> permissions,
                         ArrayList<String> retry,
                         ArrayList<String> settings,
                         int reason) {

        if (reason == 101010) { // denied, ask again

            // Here permissions = permission string (Manifest.permission.CAMERA etc)
            AppUtils.showPermissionDialog(
                    activity,
                    false,
                    permissions.toArray(new String[0]),
                    new ImageRetryCallback(ImagePermissionCallback.this, permissions)
            );

        } else if (reason == 202020) { // send the user to the app settings

            // PermissionManager narrows the list to permissions not yet granted, so the settings
            // dialog names only what is still missing.
            AppUtils.showPermissionDialog(
                    activity,
                    true,
                    PermissionManager.getInstance()
                            .getDeniedPermissions(activity, permissions)
                            .toArray(new String[0]),
                    new ImageSettingsCallback(ImagePermissionCallback.this)
            );
        }
    }
}
