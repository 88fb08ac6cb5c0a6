/*
 * Stand-in for Firebase Analytics' FirebaseAnalytics (analytics host service): events and user
 * properties go to the log (tag FirebaseAnalytics) instead of the analytics service.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;
    private String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void setUserId(String id) {
        userId = id;
    }

    public void setUserProperty(String name, String value) {
        Log.d(TAG, "user " + userId + ": " + name + "=" + value);
    }

    public void logEvent(String name, Bundle params) {
        Log.d(TAG, "event " + name + " (user " + userId + "): " + params);
    }
}
