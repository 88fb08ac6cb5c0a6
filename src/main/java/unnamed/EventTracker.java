package unnamed;

import android.os.Bundle;
import android.util.Log;

/**
 * Analytics events of the content screens: an event holds the module, category, action id,
 * item id and title of what the user did. The hosted analytics service is not part of this
 * build, so events go to the Android log under the tag "Analytics".
 */
public final class EventTracker {

    private static final String TAG = "Analytics";

    private EventTracker() {
    }

    public static Bundle buildEvent(String moduleId, String category, String actionId, String broadcastId, String title) {
        Bundle event = new Bundle();
        event.putString("ModuleID", moduleId);
        event.putString("Category", category);
        event.putString("ActionID", actionId);
        event.putString("BroadcastID", broadcastId);
        event.putString("Title", title);
        return event;
    }

    public static Bundle buildEvent(String moduleId, String actionId, String broadcastId, String title) {
        return buildEvent(moduleId, "", actionId, broadcastId, title);
    }

    public static Bundle createEvent(String moduleId, String category, String actionId, String broadcastId, String title) { return buildEvent(moduleId, category, actionId, broadcastId, title); }
    public static Bundle createEvent(String moduleId, String actionId, String broadcastId, String title) { return buildEvent(moduleId, actionId, broadcastId, title); }
    public static Bundle build(String moduleId, String category, String actionId, String broadcastId, String title) { return buildEvent(moduleId, category, actionId, broadcastId, title); }
    public static Bundle createParams(String moduleId, String category, String actionId, String broadcastId, String title) { return buildEvent(moduleId, category, actionId, broadcastId, title); }

    public static void logEvent(Bundle event) {
        if (event == null) {
            return;
        }
        StringBuilder text = new StringBuilder("event");
        for (String key : event.keySet()) {
            text.append(' ').append(key).append('=').append(event.get(key));
        }
        Log.i(TAG, text.toString());
    }

    public static void track(Bundle event) { logEvent(event); }
    public static void trackEvent(Bundle event) { logEvent(event); }
    public static void send(Bundle event) { logEvent(event); }
    public static void sendEvent(Bundle event) { logEvent(event); }

    /** An event that has only a name. */
    public static void trackEvent(String name) {
        Log.i(TAG, "event " + name);
    }
}
