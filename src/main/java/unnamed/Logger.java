/*
 * Routes log calls by argument kind. An Exception goes to FirestoreLogger.logException, any other
 * non-null Throwable goes to the Android error log, and a message goes to the Android debug log.
 * Every other method forwards to one of those two paths, chosen only by the argument type. A
 * String overload therefore never reaches FirestoreLogger, whatever its name says.
 */
package unnamed;

import android.util.Log;

/**
 * The app's log: exceptions go to the crash report through FirestoreLogger.logException, messages
 * to the Android log. Callers use several names for each of the two.
 */
public final class Logger {

    private Logger() {
    }

    public static void logException(String tag, Throwable throwable) {
        // A Throwable that is not an Exception, such as an Error, can't be passed as an Exception,
        // so it is written to Log.e with its stack trace; a null throwable is dropped silently.
        if (throwable instanceof Exception) {
            FirestoreLogger.logException(tag, (Exception) throwable);
        } else if (throwable != null) {
            Log.e(tag, throwable.toString(), throwable);
        }
    }

    public static void logMessage(String tag, String message) {
        // A null tag becomes "Logger" and String.valueOf turns a null message into the text
        // "null", so this call never fails on null input.
        Log.d(tag == null ? "Logger" : tag, String.valueOf(message));
    }

    /**
     * Despite its name, this overload takes a String and only writes it at debug level.
     */
    public static void logException(String tag, String message) { logMessage(tag, message); }
    public static void error(String tag, Throwable throwable) { logException(tag, throwable); }
    public static void error(String tag, String message) { logMessage(tag, message); }
    public static void logError(String tag, Throwable throwable) { logException(tag, throwable); }
    public static void logError(String tag, String message) { logMessage(tag, message); }
    public static void e(String tag, Throwable throwable) { logException(tag, throwable); }
    public static void e(String tag, String message) { logMessage(tag, message); }
    public static void b(String tag, Throwable throwable) { logException(tag, throwable); }
    public static void b(String tag, String message) { logMessage(tag, message); }
    public static void log(String tag, Throwable throwable) { logException(tag, throwable); }
    public static void log(String tag, String message) { logMessage(tag, message); }
    public static void debug(String tag, Throwable throwable) { logException(tag, throwable); }
    public static void debug(String tag, String message) { logMessage(tag, message); }
    public static void logWarning(String tag, Throwable throwable) { logException(tag, throwable); }
    public static void logWarning(String tag, String message) { logMessage(tag, message); }
    public static void logDebug(String tag, String message) { logMessage(tag, message); }
    public static void d(String tag, String message) { logMessage(tag, message); }
    public static void c(String tag, String message) { logMessage(tag, message); }
}
