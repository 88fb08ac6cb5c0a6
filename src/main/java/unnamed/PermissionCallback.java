package unnamed;

/**
 * Two-button callback of the permission dialogs (AppUtils.showPermissionDialog). The dialog calls
 * onAllow for its positive button and onCancel for its negative one; implementers override the
 * pair of names they use, which these two run.
 */
public interface PermissionCallback {

    default void onAllow() {
        onGranted();
        onPositive();
        onAccept();
        onRationaleAccepted();
        onConfirm();
        onPositiveClick();
    }

    default void onCancel() {
        onDenied();
        onNegative();
        onRationaleDeclined();
        onNegativeClick();
    }

    default void onGranted() {
    }

    default void onPositive() {
    }

    default void onAccept() {
    }

    default void onRationaleAccepted() {
    }

    default void onConfirm() {
    }

    default void onPositiveClick() {
    }

    default void onDenied() {
    }

    default void onNegative() {
    }

    default void onRationaleDeclined() {
    }

    default void onNegativeClick() {
    }
}
