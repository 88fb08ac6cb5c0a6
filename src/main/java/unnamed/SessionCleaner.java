package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Clears what the ended session left outside the preferences: its notifications.
 */
public class SessionCleaner {
    public static void clear(Context context) {
        NotificationManagerCompat.from(context).cancelAll();
    }
}
