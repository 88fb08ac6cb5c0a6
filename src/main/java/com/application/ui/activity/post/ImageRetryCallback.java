/*
 * On OK, requests the first permission of the stored list again through the image-capture
 * launcher, whose grant opens the camera and whose refusal returns to a new
 * ImagePermissionCallback; Cancel does nothing.
 */
package com.application.ui.activity.post;

import java.util.ArrayList;

import unnamed.PermissionCallback;
import unnamed.PermissionManager;

public class ImageRetryCallback implements PermissionCallback {

    private final ImagePermissionCallback parent;
    private final ArrayList<String> list;

    public ImageRetryCallback(ImagePermissionCallback parent, ArrayList<String> list) {
        this.parent = parent;
        this.list = list;
    }

    @Override
    public void onPositive() {
        // Retry → launch camera permission
        PermissionManager.getInstance().requestPermission(
                parent.activity,
                list.get(0),
                NewCaptureActivity.getImageCaptureLauncher(parent.activity)
        );
    }

    @Override
    public void onNegative() {
    }
}
