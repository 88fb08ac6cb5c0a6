/*
 * Fetches the current Firebase token on the IntentService worker thread, stores it in preferences,
 * and sends a broadcast once a non-empty token is saved. If the stored value reads back empty,
 * retryRegistration polls repeatedly and broadcasts only when a token finally sticks. When every
 * attempt fails, no broadcast is sent at all.
 */
package com.renvavo.ui.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.application.utils.ApplicationLoader;
import com.google.firebase.iid.FirebaseInstanceId;

import unnamed.Logger;

public class FCMRegistrationService extends IntentService {

    public static final String TAG = FCMRegistrationService.class.getSimpleName();

    public FCMRegistrationService() {
        super(TAG);
    }

    @Override
    public void onHandleIntent(final Intent intent) {

        try {

            // The branch below tests the value read back from preferences, not this local, so a
            // null token and an empty token both lead to the retry loop.
            final String refreshedToken = FirebaseInstanceId.getInstance().getToken();
            Logger.log(TAG, "FCM Registration Token received");

            ApplicationLoader.getInstance().getPreferences().setFcmToken(refreshedToken);

            if (TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getFcmToken())) {
                retryRegistration();
            } else {
                broadcastRegistration();
            }

        } catch (final Exception e) {
            Logger.log(TAG, e.toString());
        }

    }

    /**
     * Makes up to 1000 attempts to fetch and store a token, returning true at the first non-empty
     * stored value. It sleeps up to 118 s in total, which blocks this IntentService's single
     * worker thread, so later intents to it wait in the queue.
     */
    public final boolean retryRegistration() {
        boolean retVal = false;

        for (int i = 1; i <= 1000; i++) {
            try {

                final String token = FirebaseInstanceId.getInstance().getToken();
                Logger.log(TAG, "TillYouDie : Registration Token: att :" + i);

                ApplicationLoader.getInstance().getPreferences().setFcmToken(token);
                if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getFcmToken())) {
                    retVal = true;

                    broadcastRegistration();

                    break;
                }
            } catch (final Exception e) {
                Logger.log(TAG, e.toString());
            }

            try {
                // Sleeps 1000 ms after every 50th attempt and 100 ms otherwise. An interrupt is
                // logged and ignored, while any other exception ends the loop.
                if (i % 50 == 0) {
                    Thread.sleep(1000L);
                } else {
                    Thread.sleep(100L);
                }
            } catch (InterruptedException e) {
                Logger.log(TAG, e.toString());
            } catch (Exception e) {
                Logger.log(TAG, e.toString());
                break;
            }
        }
        return retVal;
    }

    public final void broadcastRegistration() {
        try {

            // Receivers waiting for registration must listen for this exact action string. The
            // intent carries no extras, only the event itself.
            final Intent registrationComplete = new Intent("com.app.ui.service.FCMRegistrationService");
            ApplicationLoader.getInstance().getApplicationContext().sendBroadcast(registrationComplete);

        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

}
