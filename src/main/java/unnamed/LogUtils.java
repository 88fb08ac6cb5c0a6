/*
 * Error-logging entry point; logError has an empty body and does nothing.
 */
package unnamed;

public abstract class LogUtils {

    public static void logError(String tag, Throwable t) {
    }
}
