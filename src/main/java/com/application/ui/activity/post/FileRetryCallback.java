/*
 * On OK, requests only the first permission in the stored list again, so the list must not be
 * empty, through the file-pick launcher, which opens the file picker once granted; Cancel does
 * nothing.
 */
package com.application.ui.activity.post;

import java.util.ArrayList;

import unnamed.PermissionCallback;
import unnamed.PermissionManager;

public class FileRetryCallback implements PermissionCallback {

    private final FilePermissionCallback parent;
    private final ArrayList<String> list;

    public FileRetryCallback(FilePermissionCallback parent, ArrayList<String> list) {
        this.parent = parent;
        this.list = list;
    }

    @Override
    public void onPositive() {
        PermissionManager.getInstance().requestPermission(parent.activity,
                list.get(0), NewCaptureActivity.getFilePickLauncher(parent.activity));
    }

    @Override
    public void onNegative() {
    }
}
