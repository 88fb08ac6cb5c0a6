/*
 * Handles the refusal path for photo-capture permissions: onCameraPermissionResult passes the
 * result map to PermissionManager, which reports back through onPermissionResult. The callback
 * ignores the lists it receives and re-checks CAMERA and the storage permission for the running
 * API level itself.
 */
package com.application.ui.activity;

import android.Manifest;

import com.application.R;

import java.util.ArrayList;

import unnamed.AppUtils;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.content.pm.PackageManager;
import unnamed.PermissionResultListener;

/**
 * After camera permissions were refused, this shows the permission snackbar when at least one
 * required permission is not granted and returns false from shouldShowRationale.
 */
public class CameraPermissionCallback implements PermissionResultListener {
    /**
     * Supplies the context for the permission checks and the root view that hosts the snackbar.
     */
    public final AskInForumActivity activity;

    public CameraPermissionCallback(AskInForumActivity activity) {
        this.activity = activity;
    }

    /**
     * On API 30 with CAMERA permanently denied and READ_EXTERNAL_STORAGE granted, only CAMERA is
     * collected and the snackbar is shown. From TIRAMISU up, only CAMERA is checked.
     */
    @Override
    public void onPermissionResult(
            ArrayList denied,
            ArrayList granted,
            ArrayList deniedPermanently,
            int requestCode) {
        ArrayList rationaleRequired = new ArrayList<String>();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
            rationaleRequired.add(Manifest.permission.CAMERA);
        }
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    rationaleRequired.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    rationaleRequired.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        }
        if (!rationaleRequired.isEmpty()) {
            AppUtils.showPermissionSnackbar(activity,
                    AskInForumActivity.getRootView(activity), activity.getString(R.string.app_permission_text));
        }
    }
}
