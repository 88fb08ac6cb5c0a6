/*
 * Stand-in for Firebase Crashlytics' FirebaseCrashlytics (crash report host service): custom keys
 * and log lines are kept and written to the log (tag FirebaseCrashlytics) with each recorded
 * exception, instead of being sent to the crash report service.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final Map<String, String> keys = new TreeMap<>();
    private final List<String> logs = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setCustomKey(String key, String value) {
        keys.put(key, value);
    }

    public synchronized void log(String message) {
        logs.add(message);
    }

    public synchronized void recordException(Throwable throwable) {
        Log.w(TAG, "non-fatal " + keys + " " + logs, throwable);
        logs.clear();
    }
}
