/*
 * Stand-in for k0shk0sh PermissionHelper (not served): asks for runtime permissions for an
 * activity that implements OnPermissionCallback, and reports the outcome to it. A permission
 * already granted is reported as pre-granted; one the user declined before first gets an
 * explanation (requestAfterExplanation then asks); with force-accepting on, a declined request is
 * asked again until the user declines for good.
 */
package com.fastaccess.permission.base;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fastaccess.permission.base.callback.OnPermissionCallback;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    private static final int REQUEST_PERMISSIONS = 1;
    private static final int OVERLAY_PERMISSION_REQ_CODE = 2;
    private final Activity context;
    private final OnPermissionCallback permissionCallback;
    private boolean forceAccepting;

    private PermissionHelper(Activity context) {
        this.context = context;
        if (!(context instanceof OnPermissionCallback)) {
            throw new IllegalArgumentException("Activity must implement (OnPermissionCallback)");
        }
        this.permissionCallback = (OnPermissionCallback) context;
    }

    public static PermissionHelper getInstance(Activity context) {
        return new PermissionHelper(context);
    }

    public PermissionHelper setForceAccepting(boolean forceAccepting) {
        this.forceAccepting = forceAccepting;
        return this;
    }

    /** permission is one permission name or an array of them. */
    public void request(Object permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            permissionCallback.onNoPermissionNeeded();
            return;
        }
        if (permission instanceof String) {
            String name = (String) permission;
            if (isPermissionGranted(name)) {
                permissionCallback.onPermissionPreGranted(name);
            } else if (isExplanationNeeded(name)) {
                permissionCallback.onPermissionNeedExplanation(name);
            } else {
                ActivityCompat.requestPermissions(context, new String[]{name}, REQUEST_PERMISSIONS);
            }
        } else if (permission instanceof String[]) {
            List<String> missing = new ArrayList<>();
            for (String name : (String[]) permission) {
                if (isPermissionGranted(name)) continue;
                if (isExplanationNeeded(name)) {
                    permissionCallback.onPermissionNeedExplanation(name);
                    return;
                }
                missing.add(name);
            }
            if (missing.isEmpty()) {
                permissionCallback.onPermissionGranted((String[]) permission);
            } else {
                ActivityCompat.requestPermissions(context, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
            }
        } else {
            throw new IllegalArgumentException("Permissions can only be one of (String) or (String[])");
        }
    }

    /** Asks again after the screen has explained why the permission is needed. */
    public void requestAfterExplanation(String permissionName) {
        requestAfterExplanation(new String[]{permissionName});
    }

    public void requestAfterExplanation(String[] permissions) {
        ActivityCompat.requestPermissions(context, permissions, REQUEST_PERMISSIONS);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSIONS) return;
        List<String> granted = new ArrayList<>(), declined = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : declined).add(permissions[i]);
        }
        if (!granted.isEmpty()) permissionCallback.onPermissionGranted(granted.toArray(new String[0]));
        if (declined.isEmpty()) return;
        for (String name : declined) {
            if (!isExplanationNeeded(name)) {
                permissionCallback.onPermissionReallyDeclined(name);
                return;
            }
        }
        if (forceAccepting) {
            requestAfterExplanation(declined.toArray(new String[0]));
        } else {
            permissionCallback.onPermissionDeclined(declined.toArray(new String[0]));
        }
    }

    /** The result of the system-alert settings screen. */
    public void onActivityForResult(int requestCode) {
        if (requestCode != OVERLAY_PERMISSION_REQ_CODE) return;
        String name = "android.permission.SYSTEM_ALERT_WINDOW";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)) {
            permissionCallback.onPermissionGranted(new String[]{name});
        } else {
            permissionCallback.onPermissionDeclined(new String[]{name});
        }
    }

    public boolean isPermissionGranted(String permissionName) {
        return ContextCompat.checkSelfPermission(context, permissionName) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isExplanationNeeded(String permissionName) {
        return ActivityCompat.shouldShowRequestPermissionRationale(context, permissionName);
    }
}
