/*
 * Logging helpers that prefix a caller's name with "TRuntime." to form an Android log tag. They
 * format the message only when that tag is enabled at the given level.
 */
package unnamed;

import android.util.Log;

public abstract class RuntimeLog {
    /**
     * For example, "Uploader" becomes the tag "TRuntime.Uploader".
     */
    public static String buildTag(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append("TRuntime.");
        sb.append(str);
        return sb.toString();
    }

    public static void logDebug(String str, String str2, Object obj) {
        // Level 3 is Log.DEBUG, so formatting, and any format error it raises, happens only when
        // debug logging is on for the tag.
        if (Log.isLoggable(buildTag(str), 3)) {
            String.format(str2, new Object[]{obj});
        }
    }

    public static void logInfo(String str, java.lang.String str2, Object obj) {
        if (Log.isLoggable(buildTag(str), Log.INFO)) {
            java.lang.String.format(str2, new Object[]{obj});
        }
    }

    public static void logWarn(java.lang.String str, java.lang.String str2, Object obj) {
        if (Log.isLoggable(buildTag(str), Log.WARN)) {
            java.lang.String.format(str2, new Object[]{obj});
        }
    }

    public static void logDebugArgs(String str, String str2, Object... objArr) {
        if (Log.isLoggable(buildTag(str), 3)) {
            String.format(str2, objArr);
        }
    }

    public static void logThrowable(String str, String str2, Throwable th) {
        buildTag(str);
    }
}
