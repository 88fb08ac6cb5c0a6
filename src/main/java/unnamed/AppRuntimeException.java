/*
 * Unchecked exception carrying a message and, optionally, the exception that caused it.
 */
package unnamed;

public final class AppRuntimeException extends RuntimeException {

    public AppRuntimeException(String exception) {
        super(exception);
    }

    public AppRuntimeException(String exception, Exception e) {
        super(exception, e);
    }

}
