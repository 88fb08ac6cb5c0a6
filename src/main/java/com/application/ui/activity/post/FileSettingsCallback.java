/*
 * On OK, opens the system app-details settings screen for this app, addressed by a package-scheme
 * URI of its package name, where document access refused for good can be granted; Cancel does
 * nothing.
 */
package com.application.ui.activity.post;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.application.utils.ApplicationLoader;

import unnamed.PermissionCallback;

public class FileSettingsCallback implements PermissionCallback {

    private final FilePermissionCallback parent;

    public FileSettingsCallback(FilePermissionCallback parent) {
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
