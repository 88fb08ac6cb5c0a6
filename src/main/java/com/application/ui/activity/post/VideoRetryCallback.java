/*
 * On OK, requests the first permission of the stored list again through the video-capture
 * launcher, whose grant opens the video camera and whose refusal returns to a new
 * VideoPermissionCallback; Cancel does nothing.
 */
package com.application.ui.activity.post;

import java.util.ArrayList;

import unnamed.PermissionCallback;
import unnamed.PermissionManager;

public class VideoRetryCallback implements PermissionCallback {

    private final VideoPermissionCallback parent;
    private final ArrayList<String> list;

    public VideoRetryCallback(
            VideoPermissionCallback parent,
            ArrayList<String> list
    ) {
        this.parent = parent;
        this.list = list;
    }

    @Override
    public void onPositive() {
        PermissionManager.getInstance().requestPermission(
                parent.activity,
                list.get(0),
                NewCaptureActivity.getVideoCaptureLauncher(parent.activity)
        );
    }

    @Override
    public void onNegative() {
    }
}
