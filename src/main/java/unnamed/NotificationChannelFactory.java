/*
 * Creates an Android NotificationChannel from an id, display name and importance; it only takes
 * effect once registered with NotificationManager.
 */
package unnamed;

import android.app.NotificationChannel;

public abstract class NotificationChannelFactory {

    public static NotificationChannel createChannel(String id, CharSequence name, int  importance) {
        NotificationChannel channel = new NotificationChannel(
                              id,
                        name,
                importance);

        return channel;
    }

}
