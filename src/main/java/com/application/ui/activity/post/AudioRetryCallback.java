/*
 * Answers the audio rationale dialog: OK requests the whole stored permission list again through
 * the activity's multi-permission launcher, whose result comes back to a new
 * AudioPermissionCallback; Cancel does nothing.
 */
package com.application.ui.activity.post;

import java.util.ArrayList;

import unnamed.PermissionCallback;
import unnamed.PermissionManager;

public class AudioRetryCallback implements PermissionCallback {

    private final AudioPermissionCallback parent;

    private final ArrayList<String> permissions;

    public AudioRetryCallback(AudioPermissionCallback parent, ArrayList<String> permissions) {
        this.parent = parent;
        this.permissions = permissions;
    }

    @Override
    public void onPositive() {
        PermissionManager.getInstance().requestPermissions(parent.activity, permissions, NewCaptureActivity.getStoragePermissionLauncher(parent.activity));
    }

    @Override
    public void onNegative() {
    }
}
