/*
 * On OK, opens the system app-details screen for this app, addressed by a package-scheme URI built
 * from the package name, so the user can grant permissions that can no longer be requested; Cancel
 * does nothing.
 */
package com.application.ui.activity.post;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.application.utils.ApplicationLoader;

import unnamed.PermissionCallback;

public class AudioSettingsCallback implements PermissionCallback {

    private final AudioPermissionCallback parent;

    public AudioSettingsCallback(AudioPermissionCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onPositive() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), null);
        intent.setData(uri);
        parent.activity.startActivity(intent);
    }

    @Override
    public void onNegative() {
    }
}
