package unnamed;

import android.app.Activity;

/**
 * Messages of the event detail screen: showMessage shows a message (and with finish true closes
 * the screen after it), showNotice a short notice (toast).
 */
public final class MessageHelper {

    private MessageHelper() {
    }

    public static void showMessage(Activity activity, String message, boolean finish) {
        ActivityNavigator.showMessage(activity, message);
        if (finish) {
            activity.finish();
        }
    }

    public static void showNotice(Activity activity, String message) {
        ActivityNavigator.showToast(activity, message);
    }
}
