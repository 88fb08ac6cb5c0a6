package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Tells the user that a submission went through: a dialog with the server's message and an OK
 * button that closes it.
 */
public final class ResultDialog {

    private ResultDialog() {
    }

    public static void showSuccess(Activity activity, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
