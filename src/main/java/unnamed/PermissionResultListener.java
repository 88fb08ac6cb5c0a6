package unnamed;

import java.util.ArrayList;

/**
 * Result of a permission request as PermissionManager reports it: the requested permissions, those
 * denied that may be asked again, those denied for good, and the outcome code
 * (PermissionManager.ASK_AGAIN, PermissionManager.OPEN_SETTINGS or PermissionManager.GRANTED).
 * Implementers override one of the two names.
 */
public interface PermissionResultListener {

    default void onPermissionResult(ArrayList<String> requested, ArrayList<String> askAgain, ArrayList<String> deniedForGood, int requestCode) {
        onResult(requested, askAgain, deniedForGood, requestCode);
    }

    default void onResult(ArrayList<String> requested, ArrayList<String> askAgain, ArrayList<String> deniedForGood, int requestCode) {
    }
}
