package unnamed;

import com.fastaccess.permission.base.callback.OnPermissionCallback;

/**
 * The permission outcomes as a screen handles them: all granted, a rationale to show, or a denial.
 * PermissionHelper reports through OnPermissionCallback; its calls are passed on here.
 */
public interface PermissionListener extends OnPermissionCallback {

    void onPermissionsGranted();

    void onPermissionsRationale(String[] permissions);

    void onShowRationale(String permission);

    void onPermissionsDenied(String[] permissions);

    void onPermissionDenied(String permission);

    void onPermissionError(String permission);

    @Override
    default void onPermissionGranted(String[] permissionName) {
        onPermissionsGranted();
    }

    @Override
    default void onPermissionDeclined(String[] permissionName) {
        onPermissionsDenied(permissionName);
    }

    @Override
    default void onPermissionPreGranted(String permissionsName) {
        onPermissionsGranted();
    }

    @Override
    default void onPermissionNeedExplanation(String permissionName) {
        onShowRationale(permissionName);
    }

    @Override
    default void onPermissionReallyDeclined(String permissionName) {
        onPermissionDenied(permissionName);
    }

    @Override
    default void onNoPermissionNeeded() {
        onPermissionsGranted();
    }
}
