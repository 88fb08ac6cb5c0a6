/*
 * An IntentService that turns a geofencing event delivered as an intent into a status-bar
 * notification. onHandleIntent parses the event and, on an error code, logs a readable message and
 * stops. For enter and exit transitions it builds a title "<transition text>: <ids>" from the
 * triggering geofences and posts it; any other type is only logged. The notification opens
 * MotherActivity_ with its parent stack and is always posted under id 0, so each new transition
 * replaces the previous notification.
 */
package com.renvavo.ui.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import com.renvavo.R;
import com.renvavo.ui.activity.MotherActivity_;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import androidx.core.app.NotificationCompat;
import unnamed.AppUtils;
import androidx.core.app.TaskStackBuilder;
import unnamed.Logger;

public class GeofenceTransitionsService extends IntentService {

    private static final String TAG = "GeofenceTransitionsIS";

    public GeofenceTransitionsService() {

        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onHandleIntent(final Intent intent) {

        final GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        // An error event carries no usable transition or geofences, so nothing is notified for it.
        if (geofencingEvent.hasError()) {
            String errorMessage = AppUtils.getErrorMessage(this, geofencingEvent.getErrorCode());
            Logger.log(TAG, errorMessage);
            return;
        }

        int transitionType = geofencingEvent.getGeofenceTransition();

        String geofenceTransitionDetails;
        // 1 = enter, 2 = exit
        if (transitionType == 1 ||
                transitionType == 2) {
            geofenceTransitionDetails = buildMessage(
                    this, transitionType, geofencingEvent.getTriggeringGeofences()
            );
            sendNotification(geofenceTransitionDetails);
        } else {

            // The invalid-type text is formatted with the numeric transition, which is logged but
            // never shown to the user.
            geofenceTransitionDetails = getString(R.string.geofence_transition_invalid_type, transitionType);
        }

        Logger.log(TAG, geofenceTransitionDetails);
    }

    /**
     * Joins the request ids of all triggering geofences after the transition text. For example,
     * type 1 with ids HOME and OFFICE gives "<entered text>: HOME, OFFICE", and an empty list
     * gives "<entered text>: ".
     */
    public final String buildMessage(final Context context, final int transitionType, final List<Geofence> triggeredGeofences) {

        String geofenceTransitionString = getTransitionString(transitionType);

        ArrayList<String> triggeringGeofencesIdsList = new ArrayList<>();
        for (Geofence geofence : triggeredGeofences) {
            triggeringGeofencesIdsList.add(geofence.getRequestId());
        }

        String triggeringGeofencesIdsString = TextUtils.join(", ", triggeringGeofencesIdsList);

        return geofenceTransitionString + ": " + triggeringGeofencesIdsString;
    }

    /**
     * Any value other than 1 or 2 maps to the unknown-transition text. onHandleIntent only calls
     * this with 1 or 2.
     */
    public final String getTransitionString(final int transitionType) {
        switch (transitionType) {
            case 1:
                return getString(R.string.geofence_transition_entered);
            case 2:
                return getString(R.string.geofence_transition_exited);
            default:
                return getString(R.string.unknown_geofence_transition);
        }
    }

    public final void sendNotification(final String geofenceTransitionDetails) {

        final Intent notificationIntent = new Intent(getApplicationContext(), MotherActivity_.class);

        // The task stack adds MotherActivity_'s declared parent activities beneath it, so Back
        // from the opened screen goes to that parent and does not leave the app.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(MotherActivity_.class);
        stackBuilder.addNextIntent(notificationIntent);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses and refreshes the same PendingIntent each
        // time. FLAG_IMMUTABLE sets the mutability that apps targeting Android 12 or later must
        // state.
        PendingIntent notificationPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The channel id given here must match the one created below, or the notification is not
        // shown from API 26 on.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "general");

        builder.setSmallIcon(R.mipmap.ic_launcher);

        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));

        builder.setColor(Color.RED);

        builder.setContentTitle(geofenceTransitionDetails);

        builder.setContentText(getString(R.string.geofence_transition_notification_text));

        builder.setContentIntent(notificationPendingIntent);

        // Tapping the notification both opens the activity and removes the notification.
        builder.setAutoCancel(true);

        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // From API 26 a notification is posted only on a channel: the attendance part's "general"
        // channel, made as AppAlertInOutRemindService makes it.
        if (Build.VERSION.SDK_INT >= 26) {
            // Calling this on every notification does no harm: creating a channel whose id already
            // exists keeps the user's settings for it.
            mNotificationManager.createNotificationChannel(new NotificationChannel("general",
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }

        // A fixed id of 0 means each call replaces the notification already shown under that id.
        mNotificationManager.notify(0, builder.build());
    }

}
