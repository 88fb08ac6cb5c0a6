package unnamed;

/**
 * Called before the sync service creates its silent notification channel (Android 8.0 and
 * later). Channels need no setup beyond their creation, so there is nothing to prepare.
 */
public class NotificationChannelSetup {

    public static void prepare() {
    }
}
