package unnamed;

/**
 * The snackbar styles of the messages shown with an image: a missing connection shows as an alert.
 */
public final class MessageImage {

    public static final ImageStyle IMAGE_CHECK_YOUR_CONNECTION = ImageStyle.ALERT;

    private MessageImage() {
    }
}
