package unnamed;

import android.app.Activity;
import android.util.Log;

/**
 * Screen and event analytics of the screens. The hosted analytics service is not part of this
 * build, so the records go to the Android log under the tag "Analytics".
 */
public final class ScreenTracker {

    private static final String TAG = "Analytics";

    private ScreenTracker() {
    }

    public static void trackScreen(String screenName, Activity activity) {
        Log.i(TAG, "screen_view " + screenName + " (" + (activity == null ? "" : activity.getClass().getSimpleName()) + ")");
    }

    public static void logScreen(String screenName, Activity activity) { trackScreen(screenName, activity); }

    public static void trackEvent(String category, String action) {
        Log.i(TAG, "event " + category + " / " + action);
    }

    public static void trackAction(String category, String action) { trackEvent(category, action); }
    public static void logEvent(String category, String action) { trackEvent(category, action); }
}
