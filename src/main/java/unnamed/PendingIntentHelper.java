/*
 * Works out at class load which flag value to use for a mutable PendingIntent, keeping the nonzero
 * value only on new enough builds. getBroadcastCompat passes the caller's flags through unchanged,
 * so callers must add FLAG_MUTABLE_COMPAT themselves.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public abstract class PendingIntentHelper {
    public static final int FLAG_MUTABLE_COMPAT;

    static {
        int flag = 33554432;
        // only Android S or later, or a preview build with a codename from S on
        if (Build.VERSION.SDK_INT < 31) {
            if (Build.VERSION.SDK_INT >= 30) {
                String str = Build.VERSION.CODENAME;
                // On SDK 30 a one-letter codename from S to Z keeps the flag; a longer codename
                // sets it to 0.
                if (str.length() != 1 || str.charAt(0) < 'S' || str.charAt(0) > 'Z') {
                    flag = 0;
                }
            } else {
                flag = 0;
            }
        }
        FLAG_MUTABLE_COMPAT = flag;
    }

    public static PendingIntent getBroadcastCompat(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }
}
