/*
 * Handles Firebase Cloud Messaging callbacks: a new token is saved and posted to the server, and
 * each data push becomes an FcmTuple that runs its remote commands, is reported as received, and
 * is then shown. Display takes one path: invalid-token or global pushes, a few module names with
 * fixed type codes, or a category flag that leads to a local lookup, a server fetch or an embedded
 * payload. routeByType hands the tuple to one parser per category, which saves the data and posts
 * the notification and a "Display" report 15 seconds later. Commands must run first, because the
 * wipe-content flag they set suppresses display.
 */
package com.application.ui.service;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.application.beans.Actions;
import com.application.beans.CustomLeaderBoard;
import com.application.beans.DatabaseListener;
import com.application.beans.FcmTuple;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Todo;
import com.application.ui.activity.SplashActivity;
import com.application.utils.ApplicationLoader;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.List;
import java.util.Map;

import unnamed.ApiRequestBuilder;
import unnamed.ApiRequestTask;
import unnamed.AppUtils;
import unnamed.BroadcastContract2;
import unnamed.BroadcastHelper;
import unnamed.BroadcastReporter;
import unnamed.DortevexDataHelper;
import unnamed.DialogStringTask;
import unnamed.FirestoreLogger;
import org.json.JSONArray;
import org.json.JSONObject;
import unnamed.NotificationApplication;
import unnamed.StoragePaths;

/**
 * The token and message callbacks wrap their work in try/catch and log through FirestoreLogger, so
 * a bad token or a malformed push does not throw back into the messaging library. The only mutable
 * instance state is the context field, which is refreshed for each incoming message.
 */
public class FCMNotificationService extends FirebaseMessagingService {

    /**
     * The simple class name, used as the log tag throughout this class and also passed as the tag
     * of both network tasks.
     */
    private static final String TAG = FCMNotificationService.class.getSimpleName();
    /**
     * Application context, assigned at the start of handleRemoteMessage and later handed to the
     * broadcast fetch task. It is null until the first message arrives, so the fetch path relies
     * on that assignment having run earlier in the same message.
     */
    private Context context;

    /**
     * Static accessor for the tag; the fetch callback's error logging uses it from inside its
     * anonymous listener.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Saving and uploading share one try block, so an exception while saving also skips the
     * upload; either failure is only logged.
     */
    @Override
    public void onNewToken(String refreshedToken) {
        super.onNewToken(refreshedToken);
        try {
            FirestoreLogger.logDebug(TAG, "FCM refreshedToken received");
            // Saved before the upload, so the stored token stays current even when the upload is
            // skipped because no employee id is stored yet.
            ApplicationLoader.getInstance().getPreferences().saveFcmToken(refreshedToken);
            handleNewToken(refreshedToken);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Only delegates; any failure in the message pipeline that escapes the inner handlers is
     * logged here instead of reaching the messaging library.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        try {
            handleRemoteMessage(remoteMessage);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Does no work beyond the superclass, so messages the server dropped before delivery are not
     * fetched or reconciled here.
     */
    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    /**
     * A push is global when both its module and broadcast IDs are the string "0". Example: module
     * "0" with broadcast "0" gives true, while module "0" with broadcast "17" gives false. A null
     * ID throws inside the try, is logged, and counts as not global.
     */
    private boolean isGlobalNotification(FcmTuple fcmTuple) {
        try {
            if (fcmTuple.getModuleID().equalsIgnoreCase("0") && fcmTuple.getBroadcastID().equalsIgnoreCase("0")) {
                return true;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return false;
    }

    /**
     * Shows a tray entry with zero broadcast and module IDs, the category "Generic Notification"
     * and type code 30, using only the title, message and preview image carried by the push
     * itself.
     */
    private void showGenericNotification(FcmTuple tuple) {
        try {
            NotificationApplication.getInstance().onNotificationReceived(
                    0,
                    0,
                    "Generic Notification",
                    30,
                    tuple.getTitle(),
                    tuple.getMessage(),
                    tuple.getPreviewImage());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Logs the stored invalid-token flag and then reads it again. showTupleNotification calls this
     * instead of every other display path whenever that flag is set, so invalid-token pushes stop
     * here.
     */
    private void showInvalidTokenNotification(FcmTuple tuple) {
        try {
            FirestoreLogger.logDebug(TAG, "isInValidToken :: showNotificationIfInValidToken :: " + ApplicationLoader.getInstance().getPreferences().isInvalidToken());
            ApplicationLoader.getInstance().getPreferences().isInvalidToken();
        } catch (Exception e) {
        }
    }

    /**
     * Clears cached data and deletes the data and cache directories, then calls AppUtils.prepare
     * with the application context once the deletions and the optional preference wipe are done.
     * With clearPreferences true it also wipes preferences, cancels this broadcast's tray entry
     * and restarts at the splash screen. With false, preferences and the tray entry stay.
     */
    private void clearDataAndLogout(boolean clearPreferences, String broadcastID) {
        try {
            AppUtils.clearCachedData();
            AppUtils.deleteRecursively(new File(StoragePaths.dataPath));
            AppUtils.deleteRecursively(new File(StoragePaths.cachePath));
            // Only the lone remote-wipe-device command passes false; the list form of that
            // command, block and remote-logout all pass true.
            if (clearPreferences) {
                ApplicationLoader.getInstance().getPreferences().clearPreferences();
                NotificationApplication.getInstance().cancelNotification(broadcastID);
                bringAppToFront();
            }
            AppUtils.prepare(ApplicationLoader.getAppContext().getApplicationContext());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Asks for up to 100 running tasks and checks whether the top activity of any of them belongs
     * to the package named by a string resource. The splash screen is started only on a match,
     * which makes the restart conditional on that check.
     */
    private void bringAppToFront() {
        try {
            // ACTIVITY_SERVICE is the Context constant inherited through the service class.
            ActivityManager am = (ActivityManager) ApplicationLoader.getAppContext().getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(100);
            boolean flag = false;

            // The flag is not reset inside the loop, so one match anywhere in the list is enough;
            // the package comparison ignores case.
            for (int i = 0; i < tasks.size(); i++)
                if (tasks.get(i).topActivity.getPackageName().equalsIgnoreCase(ApplicationLoader.getAppContext().getResources().getString(2132018140))) {
                    flag = true;
                }
            if (flag) {
                Intent intent = new Intent(ApplicationLoader.getAppContext(), SplashActivity.class);
                // NEW_TASK is required because the start comes from a service rather than an
                // activity, and CLEAR_TASK together with NEW_TASK empties the existing task first,
                // so back navigation cannot return to screens opened before the logout.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void handleNewToken(String refreshedToken) {
        sendTokenToServer(refreshedToken);
    }

    /**
     * Does nothing until an employee id is stored, so a token that arrives before login is kept
     * only in preferences. The token itself is only logged here; the request body comes from
     * ApiRequestBuilder.buildDeviceInfoRequest, and both branches send it to the employee profile
     * endpoint with the mode value 2.
     */
    private void sendTokenToServer(String refreshedToken) {
        try {
            if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getEmployeeId())) {
                FirestoreLogger.logBroadcast(TAG, refreshedToken, "FCM-onNewToken() - " + ApplicationLoader.getInstance().getPreferences().getEmployeeId(), true);
                // A logged-in user gets a queued ApiRequestTask; a stored employee id without a
                // logged-in session goes through AppUtils.sendRequest instead.
                if (AppUtils.isUserLoggedIn()) {
                    JSONObject deviceInfo = ApiRequestBuilder.buildDeviceInfoRequest();
                    ApiRequestTask submitTask = new ApiRequestTask(getApplicationContext(),
                            false,
                            LanguagesKeySet.getInstance().getApp_loader_submitting(ApplicationLoader.getAppContext().getResources().getString(2132017984)),
                            deviceInfo,
                            "https://demo.company.example/api/employee/profile",
                            2,
                            TAG);
                    // The three null strings are the execute arguments and the work runs on the
                    // shared thread pool. The listener's onResult body is empty, so the server's
                    // reply changes nothing here.
                    submitTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{null, null, null});
                    submitTask.setListener(new ApiRequestTask.ResponseListener2() {
                        @Override
                        public void onResult(String response) {
                        }
                    });
                } else {
                    // Sends the same device-info JSON as a plain string with the same mode value,
                    // without the task wrapper used for logged-in users.
                    AppUtils.sendRequest("https://demo.company.example/api/employee/profile", ApiRequestBuilder.buildDeviceInfoRequest().toString(), 2);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Copies every data-map entry into a Gson JsonObject as a string property, logs it, and lets
     * FcmTuple.dataSetter read the tuple's fields from that object. If copying fails partway, the
     * failure is logged and the tuple is still built from the entries added before it.
     */
    private FcmTuple buildTuple(Map<String, String> data) {
        FcmTuple fcmTuple;
        JsonObject dataObject = new JsonObject();
        {
            try {
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    dataObject.addProperty(entry.getKey(), entry.getValue());
                }
                FirestoreLogger.logDebug(TAG, "=============== DATA PAYLOAD ==================");
                FirestoreLogger.logDebug(TAG, dataObject.toString());
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }

        fcmTuple = new FcmTuple();
        fcmTuple.dataSetter(dataObject);
        try {
            // Analytics tracking is skipped when no MixPanel instance exists, and a failure here
            // is logged without stopping the tuple from being returned.
            if (MixPanel.getInstance() != null) {
                // Example: broadcast "42" with title "Quiz Reminder" gives "42 - Quiz Reminder -
                // FCM Received". Because that contains "Reminder" (a case-sensitive check), it
                // becomes "42 - Quiz Reminder - FCM Received Reminder". A null ID or title shows
                // up as "null" in the string.
                String mixPanelEvent = "" + fcmTuple.getBroadcastID() + " - " + fcmTuple.getTitle() + " - FCM Received";
                if (mixPanelEvent.contains("Reminder")) {
                    mixPanelEvent = mixPanelEvent + " Reminder";
                }
                // The same event string is passed twice, and the module name is resolved from the
                // module ID through AppUtils.findModuleName.
                MixPanel.getInstance().actionPerformed(mixPanelEvent, null, null, null, "", null, null, null, null, null, null, null, mixPanelEvent, AppUtils.findModuleName(fcmTuple.getModuleID()), null);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return fcmTuple;
    }

    /**
     * Maps the module's category to one tuple flag and reports whether a fetch should follow.
     * "dortevex" and "onBoarding" share the dortevex flag. An unknown or null category returns
     * false, and no broadcast fetch is attempted.
     */
    private boolean classifyBroadcastType(FcmTuple fcmTuple) {
        try {
            // The category comes from the module ID alone, not from the module name field carried
            // in the push.
            String mBroadcastType = AppUtils.getCategoryFromModule2(fcmTuple.getModuleID());
            FirestoreLogger.logDebug(TAG, "Notification mBroadcastType : " + mBroadcastType);
            // The chain stops at the first match, so one call sets at most one flag. Comparisons
            // ignore case, so "Training" sets the training flag just as "training" does.
            if (mBroadcastType.equalsIgnoreCase("dortevex") || mBroadcastType.equalsIgnoreCase("onBoarding")) {
                fcmTuple.setDortevex(true);
                return true;
            } else if (mBroadcastType.equalsIgnoreCase("Recruitment")) {
                fcmTuple.setRecruitment(true);
                return true;
            } else if (mBroadcastType.equalsIgnoreCase("training")) {
                fcmTuple.setTraining(true);
                return true;
            } else if (mBroadcastType.equalsIgnoreCase("QuestionBank")) {
                fcmTuple.setAssessment(true);
                return true;
            } else if (mBroadcastType.equalsIgnoreCase("event")) {
                fcmTuple.setEvent(true);
                return true;
            } else if (mBroadcastType.equalsIgnoreCase("conference")) {
                fcmTuple.setConference(true);
                return true;
            } else if (mBroadcastType.equalsIgnoreCase("feedback")) {
                fcmTuple.setFeedback(true);
                return true;
            } else if (mBroadcastType.equalsIgnoreCase("TargetedNotification")) {
                fcmTuple.setTarget(true);
                return true;
            } else if (mBroadcastType.equalsIgnoreCase("award")) {
                fcmTuple.setAward(true);
                return true;
            } else if (mBroadcastType.equalsIgnoreCase("todo")) {
                fcmTuple.setTodo(true);
                return true;
            } else if (mBroadcastType.equalsIgnoreCase("custom-todo")) {
                fcmTuple.setCustomTodo(true);
                return true;
            } else if (mBroadcastType.equalsIgnoreCase("custom-todo-approval")) {
                fcmTuple.setCustomTodoApproval(true);
                return true;
            } else if (mBroadcastType.equalsIgnoreCase("CustomLeaderboard")) {
                fcmTuple.setCustomLeaderboard(true);
                return true;
            } else if (mBroadcastType.equalsIgnoreCase("event_conference")) {
                fcmTuple.setEventConference(true);
                return true;
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return false;
    }

    /**
     * Builds the tray entry from push fields alone and picks the category by badge text and module
     * name. The "Unread" pairs cover announcement, survey, event, question bank, award and course;
     * "Alert" with EventConference selects event_conference; anything else falls to "home" with
     * type code 34. The "Display" report runs only after onNotificationReceived returns, so null
     * badge text or a non-numeric ID logs the exception and reports nothing.
     */
    private void showFallbackNotification(FcmTuple fcmTuple) {
        try {
            FirestoreLogger.logDebug(TAG, "showNotificationIfApiNotResponse");
            // An Announcement module is shown under the "dortevex" category, with the type code
            // looked up from the push's own type field.
            if (fcmTuple.getBadgeText().equalsIgnoreCase("Unread") && fcmTuple.getModuleName().equalsIgnoreCase("Announcement")) {
                NotificationApplication.getInstance().onNotificationReceived(
                        Integer.parseInt(fcmTuple.getBroadcastID()),
                        Integer.parseInt(fcmTuple.getModuleID()),
                        "dortevex",
                        AppUtils.getFileTypeCode(fcmTuple.getType()),
                        fcmTuple.getTitle(),
                        fcmTuple.getMessage(),
                        fcmTuple.getPreviewImage());
            } else if (fcmTuple.getBadgeText().equalsIgnoreCase("Unread") && fcmTuple.getModuleName().equalsIgnoreCase("Survey")) {
                // A Survey module is shown under the "feedback" category.
                NotificationApplication.getInstance().onNotificationReceived(
                        Integer.parseInt(fcmTuple.getBroadcastID()),
                        Integer.parseInt(fcmTuple.getModuleID()),
                        "feedback",
                        AppUtils.getFileTypeCode(fcmTuple.getType()),
                        fcmTuple.getTitle(),
                        fcmTuple.getMessage(),
                        fcmTuple.getPreviewImage());
            } else if (fcmTuple.getBadgeText().equalsIgnoreCase("Unread") && fcmTuple.getModuleName().equalsIgnoreCase("event")) {
                // Event and award use a type code looked up from a fixed name rather than from the
                // push's type field.
                NotificationApplication.getInstance().onNotificationReceived(
                        Integer.parseInt(fcmTuple.getBroadcastID()),
                        Integer.parseInt(fcmTuple.getModuleID()),
                        "event",
                        AppUtils.getFileTypeCode("event"),
                        fcmTuple.getTitle(),
                        fcmTuple.getMessage(),
                        fcmTuple.getPreviewImage());
            } else if (fcmTuple.getBadgeText().equalsIgnoreCase("Unread") && fcmTuple.getModuleName().equalsIgnoreCase("QuestionBank")) {
                // QuestionBank uses the fixed code 33 rather than a lookup.
                NotificationApplication.getInstance().onNotificationReceived(
                        Integer.parseInt(fcmTuple.getBroadcastID()),
                        Integer.parseInt(fcmTuple.getModuleID()),
                        "QuestionBank",
                        33,
                        fcmTuple.getTitle(),
                        fcmTuple.getMessage(),
                        fcmTuple.getPreviewImage());
            } else if (fcmTuple.getBadgeText().equalsIgnoreCase("Unread") && fcmTuple.getModuleName().equalsIgnoreCase("award")) {
                NotificationApplication.getInstance().onNotificationReceived(
                        Integer.parseInt(fcmTuple.getBroadcastID()),
                        Integer.parseInt(fcmTuple.getModuleID()),
                        "award",
                        AppUtils.getFileTypeCode("award"),
                        fcmTuple.getTitle(),
                        fcmTuple.getMessage(),
                        fcmTuple.getPreviewImage());
            } else if (fcmTuple.getBadgeText().equalsIgnoreCase("Unread") && fcmTuple.getModuleName().equalsIgnoreCase("course")) {
                // Module name "course" is shown under the "training" category, using the code
                // looked up for "Course".
                NotificationApplication.getInstance().onNotificationReceived(
                        Integer.parseInt(fcmTuple.getBroadcastID()),
                        Integer.parseInt(fcmTuple.getModuleID()),
                        "training",
                        AppUtils.getFileTypeCode("Course"),
                        fcmTuple.getTitle(),
                        fcmTuple.getMessage(),
                        fcmTuple.getPreviewImage());
            } else if (fcmTuple.getBadgeText().equalsIgnoreCase("Alert") && fcmTuple.getModuleName().equalsIgnoreCase("EventConference")) {
                // Only this branch checks for "Alert" badge text, so an EventConference push with
                // "Unread" badge text falls through to home.
                NotificationApplication.getInstance().onNotificationReceived(
                        Integer.parseInt(fcmTuple.getBroadcastID()),
                        Integer.parseInt(fcmTuple.getModuleID()),
                        "event_conference",
                        AppUtils.getFileTypeCode("Event Conference"),
                        fcmTuple.getTitle(),
                        fcmTuple.getMessage(),
                        fcmTuple.getPreviewImage());
            } else {
                NotificationApplication.getInstance().onNotificationReceived(
                        Integer.parseInt(fcmTuple.getBroadcastID()),
                        Integer.parseInt(fcmTuple.getModuleID()),
                        "home",
                        34,
                        fcmTuple.getTitle(),
                        fcmTuple.getMessage(),
                        fcmTuple.getPreviewImage());
            }
            // Marks the broadcast as displayed, using the same delivered action as the "Received"
            // report but with a different label.
            BroadcastReporter.reportUserWithoutAuth(fcmTuple.getBroadcastID(), fcmTuple.getModuleID(), Actions.getInstance().getDelivered(), "Display");
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Without an embedded payload there are three outcomes. A matching row already in the
     * broadcast table means a local notification with no network call. Otherwise the broadcast is
     * fetched, and a non-empty reply goes to routeByType while an empty one falls back. If the
     * user is not logged in or either ID is empty, nothing is shown. An embedded payload skips
     * both the lookup and the fetch and reaches routeByType with an empty response.
     */
    private void fetchBroadcastAndNotify(FcmTuple fcmTuple) {
        if (TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
            try {
                if (AppUtils.isUserLoggedIn() && !TextUtils.isEmpty(fcmTuple.getBroadcastID()) && !TextUtils.isEmpty(fcmTuple.getModuleID())) {
                    // Only the row count matters; the rows are sorted newest first, but no column
                    // is read.
                    Cursor cr = getContentResolver().query(
                            BroadcastContract2.CONTENT_URI,
                            null,
                            "_moduleid=? AND _broadcastid=?",
                            new String[]{fcmTuple.getModuleID(), fcmTuple.getBroadcastID()},
                            "_unixtimestamp DESC");
                    int broadcastCount = 0;
                    // A null cursor counts as zero rows, and the cursor is closed before the early
                    // return below.
                    if (cr != null && cr.getCount() > 0) {
                        broadcastCount = cr.getCount();
                    }
                    if (cr != null && !cr.isClosed()) {
                        cr.close();
                    }
                    // Already stored locally: notify from the push data without fetching
                    if (broadcastCount > 0) {
                        showFallbackNotification(fcmTuple);
                        return;
                    }

                    // The path is built from module ID, broadcast ID and then the stored employee
                    // ID; module 5, broadcast 42 and employee E1 give a path ending in /5/42/E1.
                    final String url = "https://demo.company.example/api/broadcast/" + fcmTuple.getModuleID() + "/" + fcmTuple.getBroadcastID() + "/" + ApplicationLoader.getInstance().getPreferences().getEmployeeId();
                    // Passes the context field set in handleRemoteMessage, an empty message and
                    // the cancelable flag. The request runs on the shared thread pool, and the
                    // listener receives the body as a string.
                    DialogStringTask checkNotificationTask = new DialogStringTask(context, false, "", null, url, 0, false, TAG);
                    checkNotificationTask.setCancelable(true);
                    checkNotificationTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{null, null, null});
                    checkNotificationTask.setListener(new DialogStringTask.ResultListener() {
                        @Override
                        public void onResult(String response) {
                            try {
                                // A non-empty reply can still be an error body; routeByType checks
                                // for success itself and may still fall back to the plain
                                // notification.
                                if (!TextUtils.isEmpty(response)) {
                                    routeByType(fcmTuple, response);
                                } else {
                                    showFallbackNotification(fcmTuple);
                                }
                            } catch (Exception e) {
                                FirestoreLogger.logException(getTag(), e);
                            }
                        }
                    });
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        } else {
            routeByType(fcmTuple, "");
        }
    }

    /**
     * Command text arrives as a JSON-array-like string. Stripping brackets and quotes turns
     * ["block","remote-logout"] into block,remote-logout. A comma means a list, which acts only on
     * block and on the logout and wipe-device pair. Without a comma, the single value selects one
     * action, and unknown single values do nothing.
     */
    private void handleCommands(FcmTuple fcmTuple) {
        try {
            String commands = fcmTuple.getCommands();
            // Empty or null commands skip all command handling, and the push goes on to the
            // received report and to display.
            if (!TextUtils.isEmpty(commands)) {
                // Entries are not trimmed afterwards, so "block, remote-logout" yields "
                // remote-logout", which matches neither check.
                commands = commands.replace("[", "").replace("]", "").replace("\"", "");
                if (commands.contains(",")) {
                    String[] array = commands.split(",");
                    // Each "block" entry reports the block through BroadcastReporter, and this
                    // happens before the second loop clears any data.
                    for (int i = 0; i < array.length; i++) {
                        if (array[i].equalsIgnoreCase("block")) {
                            if (array[i].equalsIgnoreCase("block")) {
                                BroadcastReporter.blockEmployee(null, null, null);
                            }
                        }
                    }
                    boolean isDataCleared = false;
                    // In a list, remote-logout and remote-wipe-device are handled the same way.
                    // The first one found clears data including preferences, and the isDataCleared
                    // guard stops repeats, so "remote-logout,remote-wipe-device" clears only once.
                    for (int i = 0; i < array.length; i++) {
                        if (array[i].equalsIgnoreCase("remote-logout") || array[i].equalsIgnoreCase("remote-wipe-device")) {
                            if (!isDataCleared) {
                                clearDataAndLogout(true, fcmTuple.getBroadcastID());
                                isDataCleared = true;
                            }
                        }
                    }
                } else {
                    // Without a comma, "nothing" is skipped outright. The other names are matched
                    // ignoring case, except log-universal, which is a case-sensitive substring
                    // match.
                    if (!commands.equalsIgnoreCase("nothing")) {
                        if (commands.equalsIgnoreCase("FireStore-on")) {
                            ApplicationLoader.getInstance().getPreferences().setFireStoreEnabled("1");
                            FirestoreLogger.logBroadcast(TAG, fcmTuple.getCommands(), "FireStore-on", true);
                        } else if (commands.equalsIgnoreCase("FireStore-off")) {
                            ApplicationLoader.getInstance().getPreferences().setFireStoreEnabled("0");
                            FirestoreLogger.logBroadcast(TAG, fcmTuple.getCommands(), "FireStore-off", true);
                        } else if (commands.equalsIgnoreCase("sync-everything")) {
                            AppUtils.startOfflineSync(getApplicationContext(), 101);
                            FirestoreLogger.logBroadcast(TAG, fcmTuple.getCommands(), "sync-everything", true);
                        } else if (commands.contains("log-universal")) {
                            // Example: "log-universal-screen-home" splits into log, universal,
                            // screen and home, so m[2] is "screen" and m[3] is "home". Fewer than
                            // four parts does nothing, any extra parts are ignored, and a hyphen
                            // inside either value shifts the split.
                            String[] m = commands.split("-");
                            if (m.length > 3) {
                                // Logging is switched on for this one call and then set to "0",
                                // whatever the setting was before.
                                ApplicationLoader.getInstance().getPreferences().setFireStoreEnabled("1");
                                FirestoreLogger.logUniversalBroadcast(TAG, m[2], m[3]);
                                ApplicationLoader.getInstance().getPreferences().setFireStoreEnabled("0");
                            }
                        } else if (commands.equalsIgnoreCase("remote-wipe-device")) {
                            // The single wipe-device command keeps preferences and the tray entry,
                            // unlike the list form, which passes true.
                            clearDataAndLogout(false, fcmTuple.getBroadcastID());
                        } else if (commands.equalsIgnoreCase("block") || commands.equalsIgnoreCase("remote-logout")) {
                            // Block clears data first and reports the block afterwards.
                            clearDataAndLogout(true, fcmTuple.getBroadcastID());
                            if (commands.equalsIgnoreCase("block")) {
                                BroadcastReporter.blockEmployee(null, null, null);
                            }
                        } else if (commands.equalsIgnoreCase("remote-wipe-content")) {
                            // Sets the tuple's wipe flag, which showTupleNotification checks to
                            // skip display for this push.
                            wipeContent(fcmTuple);
                        } else if (commands.equalsIgnoreCase("deleteTrackingData")) {
                            // Deletes the logging collection keyed by the stored employee ID.
                            FirestoreLogger.deleteCollection(ApplicationLoader.getInstance().getPreferences().getEmployeeId());
                        }
                        return;
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Clears the stored broadcast for this tuple, marks the tuple wiped so it is not displayed,
     * and removes its tray entry by broadcast ID.
     */
    private void wipeContent(FcmTuple fcmTuple) {
        try {
            BroadcastHelper.clearBroadcast(fcmTuple);
            fcmTuple.setRemoteWipeContent(true);
            NotificationApplication.getInstance().cancelNotification(fcmTuple.getBroadcastID());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Refreshes the context field on every message before anything can use it. A push without a
     * data map does nothing here. With data, the tuple is built once and passed first to command
     * handling and then to display.
     */
    private void handleRemoteMessage(RemoteMessage remoteMessage) {
        try {
            context = ApplicationLoader.getAppContext().getApplicationContext();
            if (remoteMessage.getData().size() > 0) {
                FcmTuple fcmTuple = buildTuple(remoteMessage.getData());
                runCommandsAndTrack(fcmTuple);
                showTupleNotification(fcmTuple);
            }
            remoteMessage.getNotification();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The "Received" report runs after commands even when they logged the user out or blocked
     * them. Command exceptions are caught inside handleCommands, so the report still runs.
     */
    private void runCommandsAndTrack(FcmTuple fcmTuple) {
        try {
            handleCommands(fcmTuple);
            BroadcastReporter.reportUserWithoutAuth(fcmTuple.getBroadcastID(), fcmTuple.getModuleID(), Actions.getInstance().getDelivered(), "Received");
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Order decides precedence. A wiped tuple shows nothing; after that come the invalid-token
     * flag, then global IDs, then four module names with fixed type codes (BirthdayNotification
     * 19, Grievance 35, DiscussionForum 44, LiveStream 45). Only when none of these match does the
     * category lookup run, and a category that sets no flag ends with no notification.
     */
    private void showTupleNotification(FcmTuple fcmTuple) {
        try {
            if (!fcmTuple.isRemoteWipeContent()) {
                // An invalid token takes precedence over every other display rule, including
                // global pushes.
                if (ApplicationLoader.getInstance().getPreferences().isInvalidToken()) {
                    showInvalidTokenNotification(fcmTuple);
                } else if (isGlobalNotification(fcmTuple)) {
                    showGenericNotification(fcmTuple);
                } else if (!TextUtils.isEmpty(fcmTuple.getModuleName()) && fcmTuple.getModuleName().equalsIgnoreCase("BirthdayNotification")) {
                    NotificationApplication.getInstance().onNotificationReceived(
                            Integer.parseInt(fcmTuple.getBroadcastID()),
                            Integer.parseInt(fcmTuple.getModuleID()),
                            "BirthdayNotification",
                            19,
                            fcmTuple.getTitle(),
                            fcmTuple.getMessage(),
                            fcmTuple.getPreviewImage());
                } else if (!TextUtils.isEmpty(fcmTuple.getModuleName()) && fcmTuple.getModuleName().equalsIgnoreCase("Grievance")) {
                    NotificationApplication.getInstance().onNotificationReceived(
                            Integer.parseInt(fcmTuple.getBroadcastID()),
                            Integer.parseInt(fcmTuple.getModuleID()),
                            "Grievance",
                            35,
                            fcmTuple.getTitle(),
                            fcmTuple.getMessage(),
                            fcmTuple.getPreviewImage());
                } else if (!TextUtils.isEmpty(fcmTuple.getModuleName()) && fcmTuple.getModuleName().equalsIgnoreCase("DiscussionForum")) {
                    NotificationApplication.getInstance().onNotificationReceived(
                            Integer.parseInt(fcmTuple.getBroadcastID()),
                            Integer.parseInt(fcmTuple.getModuleID()),
                            "DiscussionForum",
                            44,
                            fcmTuple.getTitle(),
                            fcmTuple.getMessage(),
                            fcmTuple.getPreviewImage());
                } else if (!TextUtils.isEmpty(fcmTuple.getModuleName()) && fcmTuple.getModuleName().equalsIgnoreCase("LiveStream")) {
                    NotificationApplication.getInstance().onNotificationReceived(
                            Integer.parseInt(fcmTuple.getBroadcastID()),
                            Integer.parseInt(fcmTuple.getModuleID()),
                            "LiveStream",
                            45,
                            fcmTuple.getTitle(),
                            fcmTuple.getMessage(),
                            fcmTuple.getPreviewImage());
                } else if (classifyBroadcastType(fcmTuple)) {
                    // The fetching flag is set before the local lookup or server fetch begins.
                    ApplicationLoader.getInstance().getPreferences().setFetchingBroadcast(true);
                    fetchBroadcastAndNotify(fcmTuple);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * When the response is not a success, a push without an embedded payload falls back to the
     * plain notification, and one with a payload goes to its parser, which reads the payload
     * instead of the response. On success the same parser chain runs. Flags are tested in a fixed
     * order, only the first set flag is used, and a tuple with no flag set does nothing.
     */
    private void routeByType(FcmTuple fcmTuple, String response) {
        try {
            if (!AppUtils.isSuccessResponse(response)) {
                // Neither a usable response nor an embedded payload: notify from the push data alone
                if (TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
                    showFallbackNotification(fcmTuple);
                } else {
                    if (fcmTuple.isDortevex()) {
                        parseAnnouncementData(fcmTuple, response);
                    } else if (fcmTuple.isRecruitment()) {
                        parseRecruitmentData(fcmTuple, response);
                    } else if (fcmTuple.isTraining()) {
                        parseTrainingData(fcmTuple, response);
                    } else if (fcmTuple.isAssessment()) {
                        parseQuestionBankData(fcmTuple, response);
                    } else if (fcmTuple.isEvent()) {
                        parseEventData(fcmTuple, response);
                    } else if (fcmTuple.isConference()) {
                        parseConferenceData(fcmTuple, response);
                    } else if (fcmTuple.isFeedback()) {
                        parseFeedbackData(fcmTuple, response);
                    } else if (fcmTuple.isTarget()) {
                        parseTargetedData(fcmTuple, response);
                    } else if (fcmTuple.isAward()) {
                        parseAwardData(fcmTuple, response);
                    } else if (fcmTuple.isTodo()) {
                        parseTodoData(fcmTuple, response);
                    } else if (fcmTuple.isCustomTodo()) {
                        parseCustomTodoData(fcmTuple, response);
                    } else if (fcmTuple.isCustomTodoApproval()) {
                        parseCustomTodoApprovalData(fcmTuple, response);
                    } else if (fcmTuple.isCustomLeaderboard()) {
                        parseCustomLeaderboardData(fcmTuple, response);
                    } else if (fcmTuple.isEventConference()) {
                        parseEventConferenceData(fcmTuple, response);
                    }
                }
            } else {
                // Each parser prefers the embedded payload over the response when both are
                // present.
                if (fcmTuple.isDortevex()) {
                    parseAnnouncementData(fcmTuple, response);
                } else if (fcmTuple.isRecruitment()) {
                    parseRecruitmentData(fcmTuple, response);
                } else if (fcmTuple.isTraining()) {
                    parseTrainingData(fcmTuple, response);
                } else if (fcmTuple.isAssessment()) {
                    parseQuestionBankData(fcmTuple, response);
                } else if (fcmTuple.isEvent()) {
                    parseEventData(fcmTuple, response);
                } else if (fcmTuple.isConference()) {
                    parseConferenceData(fcmTuple, response);
                } else if (fcmTuple.isFeedback()) {
                    parseFeedbackData(fcmTuple, response);
                } else if (fcmTuple.isTarget()) {
                    parseTargetedData(fcmTuple, response);
                } else if (fcmTuple.isAward()) {
                    parseAwardData(fcmTuple, response);
                } else if (fcmTuple.isTodo()) {
                    parseTodoData(fcmTuple, response);
                } else if (fcmTuple.isCustomTodo()) {
                    parseCustomTodoData(fcmTuple, response);
                } else if (fcmTuple.isCustomTodoApproval()) {
                    parseCustomTodoApprovalData(fcmTuple, response);
                } else if (fcmTuple.isCustomLeaderboard()) {
                    parseCustomLeaderboardData(fcmTuple, response);
                } else if (fcmTuple.isEventConference()) {
                    parseEventConferenceData(fcmTuple, response);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Reads the embedded payload as a JSON array when present, otherwise the response's "data"
     * array, and uses only its first element. The element's Type field picks the type code, and a
     * missing or JSON-null Type gives an empty string. saveAnnouncement completes through a
     * callback, which posts the notification and the "Display" report 15000 ms (15 s) later.
     */
    private void parseAnnouncementData(FcmTuple fcmTuple, String response) {
        try {
            if (AppUtils.isSuccessResponse(response) || !TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
                JSONArray data;
                if (!TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
                    data = new JSONArray(fcmTuple.getExtraPayload());
                } else {
                    JSONObject wrapper = new JSONObject(response);
                    data = wrapper.getJSONArray("data");
                }
                // getJSONObject(0) throws on an empty array; the outer catch logs it, and no
                // notification is posted.
                JsonObject obj = JsonParser.parseString(data.getJSONObject(0).toString()).getAsJsonObject();
                String mType = "";
                if (obj.has("Type") && !obj.get("Type").isJsonNull()) {
                    mType = obj.get("Type").getAsString();
                }
                // Computed once before saving, so the delayed task uses the type from parse time.
                int type = AppUtils.getFileTypeCode(mType);
                // Also kept as the tray tap's sync keeps it, for the screens that read the dortevex
                // table (the interactive card).
                DortevexDataHelper.saveDortevex(data.getJSONObject(0), new JSONObject(), fcmTuple.getModuleID());
                DortevexDataHelper.saveAnnouncement(obj, getContentResolver(), new DatabaseListener() {
                    @Override
                    public void onCompleteAction(Object object) {
                        // A Handler created without arguments uses the Looper of the thread
                        // running the completion callback, so that thread must have one.
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            public void run() {
                                // Integer.parseInt runs inside the delayed task, so a non-numeric
                                // ID fails there, after saving, rather than during parsing.
                                NotificationApplication.getInstance().onNotificationReceived(
                                        Integer.parseInt(fcmTuple.getBroadcastID()),
                                        Integer.parseInt(fcmTuple.getModuleID()),
                                        "dortevex",
                                        type,
                                        fcmTuple.getTitle(),
                                        fcmTuple.getMessage(),
                                        fcmTuple.getPreviewImage());
                                BroadcastReporter.reportUserWithoutAuth(fcmTuple.getBroadcastID(), fcmTuple.getModuleID(), Actions.getInstance().getDelivered(), "Display");
                            }
                        }, 15000L);
                    }
                });
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Follows the same first-element pattern as the announcement parser, saves through
     * saveRecruitmentFromJson, and shows the entry under "Recruitment" after the 15 s delay.
     */
    private void parseRecruitmentData(FcmTuple fcmTuple, String response) {
        try {
            if (AppUtils.isSuccessResponse(response) || !TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
                JSONArray data;
                if (!TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
                    data = new JSONArray(fcmTuple.getExtraPayload());
                } else {
                    JSONObject wrapper = new JSONObject(response);
                    data = wrapper.getJSONArray("data");
                }
                JsonObject obj = JsonParser.parseString(data.getJSONObject(0).toString()).getAsJsonObject();
                String mType = "";
                if (obj.has("Type") && !obj.get("Type").isJsonNull()) {
                    mType = obj.get("Type").getAsString();
                }
                int type = AppUtils.getFileTypeCode(mType);
                DortevexDataHelper.saveRecruitmentFromJson(obj, getContentResolver(), new DatabaseListener() {
                    @Override
                    public void onCompleteAction(Object object) {
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            public void run() {
                                NotificationApplication.getInstance().onNotificationReceived(
                                        Integer.parseInt(fcmTuple.getBroadcastID()),
                                        Integer.parseInt(fcmTuple.getModuleID()),
                                        "Recruitment",
                                        type,
                                        fcmTuple.getTitle(),
                                        fcmTuple.getMessage(),
                                        fcmTuple.getPreviewImage());
                                BroadcastReporter.reportUserWithoutAuth(fcmTuple.getBroadcastID(), fcmTuple.getModuleID(), Actions.getInstance().getDelivered(), "Display");
                            }
                        }, 15000L);
                    }
                });
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Training data is saved through saveQuizList and shown under the "training" category.
     */
    private void parseTrainingData(FcmTuple fcmTuple, String response) {
        try {
            if (AppUtils.isSuccessResponse(response) || !TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
                JSONArray data;
                if (!TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
                    data = new JSONArray(fcmTuple.getExtraPayload());
                } else {
                    JSONObject wrapper = new JSONObject(response);
                    data = wrapper.getJSONArray("data");
                }
                JsonObject obj = JsonParser.parseString(data.getJSONObject(0).toString()).getAsJsonObject();
                String mType = "";
                if (obj.has("Type") && !obj.get("Type").isJsonNull()) {
                    mType = obj.get("Type").getAsString();
                }
                int type = AppUtils.getFileTypeCode(mType);
                DortevexDataHelper.saveQuizList(obj, getContentResolver(), new DatabaseListener() {
                    @Override
                    public void onCompleteAction(Object object) {
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            public void run() {
                                NotificationApplication.getInstance().onNotificationReceived(
                                        Integer.parseInt(fcmTuple.getBroadcastID()),
                                        Integer.parseInt(fcmTuple.getModuleID()),
                                        "training",
                                        type,
                                        fcmTuple.getTitle(),
                                        fcmTuple.getMessage(),
                                        fcmTuple.getPreviewImage());
                                BroadcastReporter.reportUserWithoutAuth(fcmTuple.getBroadcastID(), fcmTuple.getModuleID(), Actions.getInstance().getDelivered(), "Display");
                            }
                        }, 15000L);
                    }
                });
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Unlike the other parsers, this one saves every element of the array, and each save's
     * completion schedules its own delayed notification with the same broadcast and module IDs.
     * Three elements therefore give three notification calls, each 15 s after its own save
     * completes.
     */
    private void parseQuestionBankData(FcmTuple fcmTuple, String response) {
        try {
            if (AppUtils.isSuccessResponse(response) || !TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
                JSONArray data;
                if (!TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
                    data = new JSONArray(fcmTuple.getExtraPayload());
                } else {
                    JSONObject wrapper = new JSONObject(response);
                    data = wrapper.getJSONArray("data");
                }
                // The inner catch stops the loop at the first bad element, and items already saved
                // keep their scheduled notifications.
                try {
                    for (int i = 0; i < data.length(); i++) {
                        JsonObject obj = JsonParser.parseString(data.getJSONObject(i).toString()).getAsJsonObject();
                        String mType = "";
                        if (obj.has("Type") && !obj.get("Type").isJsonNull()) {
                            mType = obj.get("Type").getAsString();
                        }
                        int type = AppUtils.getFileTypeCode(mType);
                        DortevexDataHelper.saveQuizList(obj, getContentResolver(), new DatabaseListener() {
                            @Override
                            public void onCompleteAction(Object object) {
                                Handler h = new Handler();
                                h.postDelayed(new Runnable() {
                                    public void run() {
                                        NotificationApplication.getInstance().onNotificationReceived(
                                                Integer.parseInt(fcmTuple.getBroadcastID()),
                                                Integer.parseInt(fcmTuple.getModuleID()),
                                                "QuestionBank",
                                                type,
                                                fcmTuple.getTitle(),
                                                fcmTuple.getMessage(),
                                                fcmTuple.getPreviewImage());
                                        BroadcastReporter.reportUserWithoutAuth(fcmTuple.getBroadcastID(), fcmTuple.getModuleID(), Actions.getInstance().getDelivered(), "Display");
                                    }
                                }, 15000L);
                            }
                        });
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Feedback is also saved through saveQuizList and shown under the "feedback" category.
     */
    private void parseFeedbackData(FcmTuple fcmTuple, String response) {
        try {
            if (AppUtils.isSuccessResponse(response) || !TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
                JSONArray data;
                if (!TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
                    data = new JSONArray(fcmTuple.getExtraPayload());
                } else {
                    JSONObject wrapper = new JSONObject(response);
                    data = wrapper.getJSONArray("data");
                }
                JsonObject obj = JsonParser.parseString(data.getJSONObject(0).toString()).getAsJsonObject();
                String mType = "";
                if (obj.has("Type") && !obj.get("Type").isJsonNull()) {
                    mType = obj.get("Type").getAsString();
                }
                int type = AppUtils.getFileTypeCode(mType);
                DortevexDataHelper.saveQuizList(obj, getContentResolver(), new DatabaseListener() {
                    @Override
                    public void onCompleteAction(Object object) {
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            public void run() {
                                NotificationApplication.getInstance().onNotificationReceived(
                                        Integer.parseInt(fcmTuple.getBroadcastID()),
                                        Integer.parseInt(fcmTuple.getModuleID()),
                                        "feedback",
                                        type,
                                        fcmTuple.getTitle(),
                                        fcmTuple.getMessage(),
                                        fcmTuple.getPreviewImage());
                                BroadcastReporter.reportUserWithoutAuth(fcmTuple.getBroadcastID(), fcmTuple.getModuleID(), Actions.getInstance().getDelivered(), "Display");
                            }
                        }, 15000L);
                    }
                });
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Shown under "TargetedNotification" after the same 15 s delay as the other parsers.
     */
    private void parseTargetedData(FcmTuple fcmTuple, String response) {
        try {
            if (AppUtils.isSuccessResponse(response) || !TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
                JSONArray data;
                if (!TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
                    data = new JSONArray(fcmTuple.getExtraPayload());
                } else {
                    JSONObject wrapper = new JSONObject(response);
                    data = wrapper.getJSONArray("data");
                }
                JsonObject obj = JsonParser.parseString(data.getJSONObject(0).toString()).getAsJsonObject();
                String mType = "";
                if (obj.has("Type") && !obj.get("Type").isJsonNull()) {
                    mType = obj.get("Type").getAsString();
                }
                int type = AppUtils.getFileTypeCode(mType);
                // Targeted notifications are saved through the announcement saver, like dortevex.
                DortevexDataHelper.saveAnnouncement(obj, getContentResolver(), new DatabaseListener() {
                    @Override
                    public void onCompleteAction(Object object) {
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            public void run() {
                                NotificationApplication.getInstance().onNotificationReceived(
                                        Integer.parseInt(fcmTuple.getBroadcastID()),
                                        Integer.parseInt(fcmTuple.getModuleID()),
                                        "TargetedNotification",
                                        type,
                                        fcmTuple.getTitle(),
                                        fcmTuple.getMessage(),
                                        fcmTuple.getPreviewImage());
                                BroadcastReporter.reportUserWithoutAuth(fcmTuple.getBroadcastID(), fcmTuple.getModuleID(), Actions.getInstance().getDelivered(), "Display");
                            }
                        }, 15000L);
                    }
                });
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Decline reasons are stored only when the data comes from the server response; an embedded
     * payload skips storeDeclineReasons and leaves the stored reasons unchanged.
     */
    private void parseEventData(FcmTuple fcmTuple, String response) {
        try {
            if (AppUtils.isSuccessResponse(response) || !TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
                JSONArray data;
                if (!TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
                    data = new JSONArray(fcmTuple.getExtraPayload());
                } else {
                    JSONObject wrapper = new JSONObject(response);
                    // Runs before the data array is read and has its own try, so a missing meta
                    // block is logged without stopping the event save.
                    storeDeclineReasons(wrapper);
                    data = wrapper.getJSONArray("data");
                }
                JsonObject obj = JsonParser.parseString(data.getJSONObject(0).toString()).getAsJsonObject();
                String mType = "";
                if (obj.has("Type") && !obj.get("Type").isJsonNull()) {
                    mType = obj.get("Type").getAsString();
                }
                int type = AppUtils.getFileTypeCode(mType);
                DortevexDataHelper.saveEventFromJson(obj, getContentResolver(), new DatabaseListener() {
                    @Override
                    public void onCompleteAction(Object object) {
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            public void run() {
                                NotificationApplication.getInstance().onNotificationReceived(
                                        Integer.parseInt(fcmTuple.getBroadcastID()),
                                        Integer.parseInt(fcmTuple.getModuleID()),
                                        "event",
                                        type,
                                        fcmTuple.getTitle(),
                                        fcmTuple.getMessage(),
                                        fcmTuple.getPreviewImage());
                                BroadcastReporter.reportUserWithoutAuth(fcmTuple.getBroadcastID(), fcmTuple.getModuleID(), Actions.getInstance().getDelivered(), "Display");
                            }
                        }, 15000L);
                    }
                });
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Works like the event parser, but the meta step stores congratulate templates, saving uses
     * saveAwardFromJson, and the entry is shown under "award".
     */
    private void parseAwardData(FcmTuple fcmTuple, String response) {
        try {
            if (AppUtils.isSuccessResponse(response) || !TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
                JSONArray data;
                if (!TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
                    data = new JSONArray(fcmTuple.getExtraPayload());
                } else {
                    JSONObject wrapper = new JSONObject(response);
                    storeCongratulateTemplates(wrapper);
                    data = wrapper.getJSONArray("data");
                }
                JsonObject obj = JsonParser.parseString(data.getJSONObject(0).toString()).getAsJsonObject();
                String mType = "";
                if (obj.has("Type") && !obj.get("Type").isJsonNull()) {
                    mType = obj.get("Type").getAsString();
                }
                int type = AppUtils.getFileTypeCode(mType);
                DortevexDataHelper.saveAwardFromJson(obj, getContentResolver(), new DatabaseListener() {
                    @Override
                    public void onCompleteAction(Object object) {
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            public void run() {
                                NotificationApplication.getInstance().onNotificationReceived(
                                        Integer.parseInt(fcmTuple.getBroadcastID()),
                                        Integer.parseInt(fcmTuple.getModuleID()),
                                        "award",
                                        type,
                                        fcmTuple.getTitle(),
                                        fcmTuple.getMessage(),
                                        fcmTuple.getPreviewImage());
                                BroadcastReporter.reportUserWithoutAuth(fcmTuple.getBroadcastID(), fcmTuple.getModuleID(), Actions.getInstance().getDelivered(), "Display");
                            }
                        }, 15000L);
                    }
                });
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void parseTodoData(FcmTuple fcmTuple, String response) {
        try {
            if (AppUtils.isSuccessResponse(response) || !TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
                JSONArray data;
                if (!TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
                    data = new JSONArray(fcmTuple.getExtraPayload());
                } else {
                    JSONObject wrapper = new JSONObject(response);
                    data = wrapper.getJSONArray("data");
                }
                JsonObject obj = JsonParser.parseString(data.getJSONObject(0).toString()).getAsJsonObject();
                Todo todo = DortevexDataHelper.saveTodo(obj, getContentResolver());
                Handler h = new Handler(Looper.getMainLooper());
                h.postDelayed(new Runnable() {
                    public void run() {
                        // The type lookup happens when the delayed task runs, not at parse time.
                        int type = AppUtils.getFileTypeCode(todo.getType());
                        NotificationApplication.getInstance().onNotificationReceived(
                                Integer.parseInt(fcmTuple.getBroadcastID()),
                                Integer.parseInt(fcmTuple.getModuleID()),
                                "todo",
                                type,
                                fcmTuple.getTitle(),
                                fcmTuple.getMessage(),
                                fcmTuple.getPreviewImage());
                        BroadcastReporter.reportUserWithoutAuth(fcmTuple.getBroadcastID(), fcmTuple.getModuleID(), Actions.getInstance().getDelivered(), "Display");
                    }
                }, 15000L);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void parseCustomTodoData(FcmTuple fcmTuple, String response) {
        try {
            if (AppUtils.isSuccessResponse(response) || !TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
                JSONArray data;
                if (!TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
                    data = new JSONArray(fcmTuple.getExtraPayload());
                } else {
                    JSONObject wrapper = new JSONObject(response);
                    data = wrapper.getJSONArray("data");
                }
                JsonObject obj = JsonParser.parseString(data.getJSONObject(0).toString()).getAsJsonObject();
                Todo todo = DortevexDataHelper.saveTodo(obj, getContentResolver());
                Handler h = new Handler(Looper.getMainLooper());
                h.postDelayed(new Runnable() {
                    public void run() {
                        int type = AppUtils.getFileTypeCode(todo.getType());
                        NotificationApplication.getInstance().onNotificationReceived(
                                Integer.parseInt(fcmTuple.getBroadcastID()),
                                Integer.parseInt(fcmTuple.getModuleID()),
                                "custom-todo",
                                type,
                                fcmTuple.getTitle(),
                                fcmTuple.getMessage(),
                                fcmTuple.getPreviewImage());
                        BroadcastReporter.reportUserWithoutAuth(fcmTuple.getBroadcastID(), fcmTuple.getModuleID(), Actions.getInstance().getDelivered(), "Display");
                    }
                }, 15000L);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void parseCustomTodoApprovalData(FcmTuple fcmTuple, String response) {
        try {
            if (AppUtils.isSuccessResponse(response) || !TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
                JSONArray data;
                if (!TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
                    data = new JSONArray(fcmTuple.getExtraPayload());
                } else {
                    JSONObject wrapper = new JSONObject(response);
                    data = wrapper.getJSONArray("data");
                }
                JsonObject obj = JsonParser.parseString(data.getJSONObject(0).toString()).getAsJsonObject();
                Todo todo = DortevexDataHelper.saveTodo(obj, getContentResolver());
                Handler h = new Handler(Looper.getMainLooper());
                h.postDelayed(new Runnable() {
                    public void run() {
                        int type = AppUtils.getFileTypeCode(todo.getType());
                        NotificationApplication.getInstance().onNotificationReceived(
                                Integer.parseInt(fcmTuple.getBroadcastID()),
                                Integer.parseInt(fcmTuple.getModuleID()),
                                "custom-todo-approval",
                                type,
                                fcmTuple.getTitle(),
                                fcmTuple.getMessage(),
                                fcmTuple.getPreviewImage());
                        BroadcastReporter.reportUserWithoutAuth(fcmTuple.getBroadcastID(), fcmTuple.getModuleID(), Actions.getInstance().getDelivered(), "Display");
                    }
                }, 15000L);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Saves synchronously through saveCustomLeaderBoard and takes the type code from the returned
     * leaderboard when the delayed task runs on the main Looper.
     */
    private void parseCustomLeaderboardData(final FcmTuple fcmTuple, String response) {
        try {
            if (AppUtils.isSuccessResponse(response) || !TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
                JSONArray data;
                if (!TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
                    data = new JSONArray(fcmTuple.getExtraPayload());
                } else {
                    JSONObject wrapper = new JSONObject(response);
                    data = wrapper.getJSONArray("data");
                }
                JsonObject obj = JsonParser.parseString(data.getJSONObject(0).toString()).getAsJsonObject();
                final CustomLeaderBoard leaderboard = DortevexDataHelper.saveCustomLeaderBoard(obj, getContentResolver());
                Handler h = new Handler(Looper.getMainLooper());
                h.postDelayed(new Runnable() {
                    public void run() {
                        int type = AppUtils.getFileTypeCode(leaderboard.getType());
                        NotificationApplication.getInstance().onNotificationReceived(
                                Integer.parseInt(fcmTuple.getBroadcastID()),
                                Integer.parseInt(fcmTuple.getModuleID()),
                                "CustomLeaderboard",
                                type,
                                fcmTuple.getTitle(),
                                fcmTuple.getMessage(),
                                fcmTuple.getPreviewImage());
                        BroadcastReporter.reportUserWithoutAuth(fcmTuple.getBroadcastID(), fcmTuple.getModuleID(), Actions.getInstance().getDelivered(), "Display");
                    }
                }, 15000L);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Conference data is saved through the event saver, stores decline reasons when it comes from
     * a server response, and is shown under "conference".
     */
    private void parseConferenceData(FcmTuple fcmTuple, String response) {
        try {
            if (AppUtils.isSuccessResponse(response) || !TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
                JSONArray data;
                if (!TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
                    data = new JSONArray(fcmTuple.getExtraPayload());
                } else {
                    JSONObject wrapper = new JSONObject(response);
                    storeDeclineReasons(wrapper);
                    data = wrapper.getJSONArray("data");
                }
                JsonObject obj = JsonParser.parseString(data.getJSONObject(0).toString()).getAsJsonObject();
                String mType = "";
                if (obj.has("Type") && !obj.get("Type").isJsonNull()) {
                    mType = obj.get("Type").getAsString();
                }
                int type = AppUtils.getFileTypeCode(mType);
                DortevexDataHelper.saveEventFromJson(obj, getContentResolver(), new DatabaseListener() {
                    @Override
                    public void onCompleteAction(Object object) {
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            public void run() {
                                NotificationApplication.getInstance().onNotificationReceived(
                                        Integer.parseInt(fcmTuple.getBroadcastID()),
                                        Integer.parseInt(fcmTuple.getModuleID()),
                                        "conference",
                                        type,
                                        fcmTuple.getTitle(),
                                        fcmTuple.getMessage(),
                                        fcmTuple.getPreviewImage());
                                BroadcastReporter.reportUserWithoutAuth(fcmTuple.getBroadcastID(), fcmTuple.getModuleID(), Actions.getInstance().getDelivered(), "Display");
                            }
                        }, 15000L);
                    }
                });
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Logs the embedded payload even when it is empty, then follows the conference pattern and
     * shows the entry under "event_conference".
     */
    private void parseEventConferenceData(FcmTuple fcmTuple, String response) {
        FirestoreLogger.logDebug(TAG, "parseDataForEventConference : " + fcmTuple.getExtraPayload());
        try {
            if (AppUtils.isSuccessResponse(response) || !TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
                JSONArray data;
                if (!TextUtils.isEmpty(fcmTuple.getExtraPayload())) {
                    data = new JSONArray(fcmTuple.getExtraPayload());
                } else {
                    JSONObject wrapper = new JSONObject(response);
                    storeDeclineReasons(wrapper);
                    data = wrapper.getJSONArray("data");
                }
                JsonObject obj = JsonParser.parseString(data.getJSONObject(0).toString()).getAsJsonObject();
                String mType = "";
                if (obj.has("Type") && !obj.get("Type").isJsonNull()) {
                    mType = obj.get("Type").getAsString();
                }
                int type = AppUtils.getFileTypeCode(mType);
                DortevexDataHelper.saveEventFromJson(obj, getContentResolver(), new DatabaseListener() {
                    @Override
                    public void onCompleteAction(Object object) {
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            public void run() {
                                NotificationApplication.getInstance().onNotificationReceived(
                                        Integer.parseInt(fcmTuple.getBroadcastID()),
                                        Integer.parseInt(fcmTuple.getModuleID()),
                                        "event_conference",
                                        type,
                                        fcmTuple.getTitle(),
                                        fcmTuple.getMessage(),
                                        fcmTuple.getPreviewImage());
                                BroadcastReporter.reportUserWithoutAuth(fcmTuple.getBroadcastID(), fcmTuple.getModuleID(), Actions.getInstance().getDelivered(), "Display");
                            }
                        }, 15000L);
                    }
                });
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Reads meta.Decline.Reasons and stores it as one string after stripping quotes and brackets,
     * so ["Busy","Travel"] becomes Busy,Travel. A comma inside a reason cannot be told apart from
     * the separator. A missing key throws a JSONException that is logged, and the stored value
     * stays as it was.
     */
    private void storeDeclineReasons(JSONObject wrapper) {
        try {
            JSONObject meta = wrapper.getJSONObject("meta");
            JSONObject decline = meta.getJSONObject("Decline");
            JSONArray reasons = decline.getJSONArray("Reasons");
            ApplicationLoader.getInstance().getPreferences().saveDeclineReasons(reasons.toString().replace("\"", "").replace("[", "").replace("]", "").toString());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Applies the same flattening to meta.Congratulate.Templates, so ["Well done","Great job"]
     * becomes Well done,Great job and is saved as the congratulate templates.
     */
    private void storeCongratulateTemplates(JSONObject wrapper) {
        try {
            JSONObject meta = wrapper.getJSONObject("meta");
            JSONObject decline = meta.getJSONObject("Congratulate");
            JSONArray reasons = decline.getJSONArray("Templates");
            ApplicationLoader.getInstance().getPreferences().saveCongratulateTemplates(reasons.toString().replace("\"", "").replace("[", "").replace("]", "").toString());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }
}
