/*
 * Receives Firebase Cloud Messaging pushes and token refreshes for the app. onMessageReceived logs
 * the message fields and then passes the message to handleMessage. handleMessage does nothing if
 * preferences say the user is logged out. Otherwise it copies category and dortevexType from the
 * data map into fields, and handleCategory dispatches on them. A punchReminder starts
 * AppAlertInOutRemindService, and a remote logOut posts a logout request whose success response
 * wipes local app data, preferences, database, files and session. onNewToken stores the token, and
 * if the stored value reads back empty it polls Firebase for one on the calling thread. Exceptions
 * on the message, token and request paths are caught and logged, not rethrown.
 */
package com.renvavo.ui.service;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.application.utils.ApplicationLoader;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

import unnamed.AppConstants;
import unnamed.CancelLeaveTask;
import unnamed.LeaveRequestFactory;
import unnamed.AppUtils;
import unnamed.Logger;
import com.google.firebase.messaging.RemoteMessage;
import unnamed.UiUtils;

public class FCMNotificationService extends FirebaseMessagingService {

    /**
     * Used as the log tag for every message here and also passed to CancelLeaveTask as its tag.
     */
    public static final String TAG = FCMNotificationService.class.getSimpleName();

    public static String getTag() {
        return TAG;
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        try {

            // logMessageDetails catches its own exceptions, so a failure while logging never stops
            // handleMessage from running on the same message.
            logMessageDetails(remoteMessage);
            handleMessage(remoteMessage);

        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

    @Override
    public void onNewToken(final String refreshedToken) {
        super.onNewToken(refreshedToken);
        try {

            Logger.log(TAG, "FCM refreshedToken received");

            // The check below uses the value read back from preferences. When that is null or
            // empty, retryTokenRegistration polls for a token on this callback's thread.
            ApplicationLoader.getInstance().getPreferences().setFcmToken(refreshedToken);
            if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getFcmToken())) {
                onTokenSaved();
            } else {
                retryTokenRegistration();
            }

        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

    /**
     * Both token paths call this once a non-empty token is stored: onNewToken directly and
     * retryTokenRegistration after its successful attempt.
     */
    public final void onTokenSaved() {

    }

    /**
     * Blocks the calling thread for up to 1000 attempts, each fetching a token, storing it and
     * reading it back. It returns true and stops at the first non-empty stored value, and returns
     * false when every attempt fails. The sleeps alone total 20 × 1000 ms + 980 × 100 ms = 118 s.
     */
    public final boolean retryTokenRegistration() {
        boolean retVal = false;

        for (int i = 1; i <= 1000; i++) {
            try {
                final String token = FirebaseInstanceId.getInstance().getToken();
                Logger.log(TAG, "TillYouDie : GCM Registration Token: att :" + i);

                ApplicationLoader.getInstance().getPreferences().setFcmToken(token);
                if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getFcmToken())) {
                    retVal = true;
                    onTokenSaved();
                    break;
                }
            } catch (Exception e) {
                Logger.log(TAG, e.toString());
            }

            // Sleeps 1000 ms after every 50th attempt (50, 100, … 1000) and 100 ms after the
            // others. An interrupt is logged and the loop goes on, while any other exception ends
            // it early.
            try {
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

    /**
     * Set to the application context at the start of every handleMessage call; handleCategory and
     * sendRequest use it to start the service and build the request task.
     */
    public Context context;

    /**
     * Overwritten by each message that carries data, so they always hold the values of the last
     * such message.
     */
    public String category;
    public String dortevexType;

    /**
     * Sets category and dortevexType, which handleCategory reads afterwards, so this must run
     * first. A missing key leaves the field null.
     */
    public final void storeMessageData(final Map<String, String> dataMap) {
        try {
            final String dortevexId = dataMap.get("id");
            category = dataMap.get("category");
            dortevexType = dataMap.get("dortevexType");

            final String messageTimeZp = dataMap.get("uniqueId");
            final String smsTitle = dataMap.get("textMessage");

        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

    public final void handleMessage(final RemoteMessage remoteMessage) {
        try {
            // context is assigned before the logout check, so it is set even for messages that are
            // then dropped.
            context = ApplicationLoader.getInstance().getApplicationContext();

            //If user not login but it gets the push to punch it should not continue
            if (ApplicationLoader.getInstance().getPreferences().isLoggedOut()) {
                return;
            }

            // A message with an empty data map is never dispatched, and the category left from an
            // earlier message is not reused because handleCategory is not called.
            if (remoteMessage.getData().size() > 0) {
                storeMessageData(remoteMessage.getData());
                handleCategory();
            }
            remoteMessage.getNotification();

        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

    public final void logMessageDetails(final RemoteMessage remoteMessage) {

        // All log lines share this one try, so an exception on any line skips the remaining lines
        // and is logged in their place.
        try {
            //dortevex data
            Logger.log(TAG, !TextUtils.isEmpty(remoteMessage.getData().toString()) ? remoteMessage.getData().toString() : "No Data");

            //notify data
            Logger.log(TAG, !TextUtils.isEmpty(remoteMessage.getNotification().toString()) ? remoteMessage.getNotification().toString() : "No Notification Payload");
            Logger.log(TAG, !TextUtils.isEmpty(remoteMessage.getFrom().toString()) ? remoteMessage.getFrom().toString() : "No From");
            Logger.log(TAG, !TextUtils.isEmpty(remoteMessage.getMessageType().toString()) ? remoteMessage.getMessageType().toString() : "No MessageType");
            Logger.log(TAG, !TextUtils.isEmpty(remoteMessage.getCollapseKey().toString()) ? remoteMessage.getCollapseKey().toString() : "No CollapseKey");

            // The sent time is logged as a raw millisecond count, not a formatted date.
            Logger.log(TAG, String.valueOf(remoteMessage.getSentTime()));

        } catch (final Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

    /**
     * A null category or dortevexType throws here and is caught, so the message is dropped without
     * action.
     */
    public final void handleCategory() {
        try {
            if (category.equalsIgnoreCase("punchReminder")) {

                // All three extras are set before the type check, so the service always receives
                // explicit values. web is always true on this path.
                final Intent service = new Intent(context, AppAlertInOutRemindService.class);
                service.putExtra("in", false);
                service.putExtra("out", false);
                service.putExtra("web", true);

                // An unrecognised type leaves both in and out false, so the service starts with
                // only web set.
                if (dortevexType.equalsIgnoreCase("inReminder")) {
                    service.putExtra("in", true);
                } else if (dortevexType.equalsIgnoreCase("outReminder")) {
                    service.putExtra("out", true);
                }

                // From Android 8.0 a background app must use startForegroundService, and the
                // started service is then expected to call startForeground within the platform's
                // time limit.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(service);
                } else {
                    context.startService(service);
                }

            } else if (category.equalsIgnoreCase("leave")) {
                if (dortevexType.equalsIgnoreCase("leaveApproval")) {

                } else if (dortevexType.equalsIgnoreCase("leaveStatus")) {

                }
            }
            //Remote log out of the user
            else if (category.equalsIgnoreCase("remote")) {
                if (dortevexType.equalsIgnoreCase("logOut")) {
                    // Only the request is sent here; the local data is wiped in sendRequest's
                    // listener, and only after a success response.
                    final JSONObject reqObj = LeaveRequestFactory.buildLogoutRequest();
                    final String actionURL = "https://web.company.example/v1/api/appLogOut";
                    sendRequest(reqObj, actionURL);
                }
            }
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

    /**
     * Sends reqObj to actionUrl through CancelLeaveTask, with context as set by handleMessage.
     */
    public final void sendRequest(final JSONObject reqObj, final String actionUrl) {
        try {
            // Without a network nothing is sent and nothing is queued, so the remote logout is
            // simply not performed.
            if (AppUtils.isNetworkAvailable()) {
                final CancelLeaveTask cancelTask = new CancelLeaveTask(context, true, reqObj, actionUrl, TAG);
                // When this returns true the task runs on AsyncTask's shared thread pool instead
                // of the default serial executor, so it does not wait behind other AsyncTasks.
                if (UiUtils.supportsParallelExecution()) {
                    cancelTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
                } else {
                    cancelTask.execute();
                }
                cancelTask.setResponseListener(new CancelLeaveTask.ResponseListener() {
                    @Override
                    public void onResponse(final String response) {
                        try {
                            // Only a success response clears anything; any other response leaves
                            // all local state as it was.
                            if (AppUtils.isSuccessResponse(response)) {
                                // The wipe runs in this order: app data, app directory,
                                // preferences, database, files, session. An exception partway
                                // stops the later steps and is logged.
                                AppUtils.clearAppData();
                                AppUtils.deleteRecursively(new File(AppConstants.APP_DIRECTORY));
                                ApplicationLoader.resetPreferences();
                                ApplicationLoader.resetDatabase();
                                ApplicationLoader.resetFiles();
                                ApplicationLoader.resetSession();
                            }
                        } catch (Exception e) {
                            Logger.log(TAG, e.toString());
                        }
                    }
                });
            }
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

}
