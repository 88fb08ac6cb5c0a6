/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging (push host service): hands out this
 * installation's registration token. No push service is reached; the token is made here once per
 * process, and push messages reach the app's FirebaseMessagingService as Android would deliver
 * them (an Intent with action com.google.firebase.MESSAGING_EVENT, see FirebaseMessagingService).
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final String token = "standin-fcm-" + UUID.randomUUID();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    /** The registration token, as a completed task. */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
