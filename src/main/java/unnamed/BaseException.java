package unnamed;

/** Base of the app's checked exceptions; carries a message. */
public class BaseException extends Exception {

    public BaseException(String message) {
        super(message);
    }
}
