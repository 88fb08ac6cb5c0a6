package unnamed;

/**
 * Called on Android O and later just before the caller builds and registers its notification
 * channel itself. The channel needs nothing set up ahead of it, so there is nothing to do here.
 */
public final class NotificationChannelHelper {
    private NotificationChannelHelper() {
    }

    public static void init() {
    }
}
