/*
 * Stand-in for Firebase Instance ID's FirebaseInstanceId (push host service, deprecated API):
 * getToken() gives the same registration token as the FirebaseMessaging stand-in. The served
 * firebase-iid needs an initialised FirebaseApp and Play services on the device.
 */
package com.google.firebase.iid;

import com.google.firebase.messaging.FirebaseMessaging;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return FirebaseMessaging.getInstance().getToken().getResult();
    }
}
