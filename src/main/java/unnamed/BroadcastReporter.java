package unnamed;

import org.json.JSONObject;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.application.beans.Actions;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;

/**
 * Reports broadcast, notification and user statistics to the server. Each report runs on
 * {@link AppUtils#primaryLoader}; when there is no network or the server call fails, the
 * request is saved offline instead.
 */
public abstract class BroadcastReporter {

    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
    // SECTION 1: BROADCAST READ / ACTION REPORTING
    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━

    public static String getTag() {
        return TAG;
    }

    /**
     * Reports the current employee as active or deactivated to the {@code employee/activeuser}
     * endpoint. Nothing is sent when no employee ID is stored.
     *
     * @param action {@code 0} = user deactivated; any other value = user active
     */
    public static void reportUserActiveState(int action) {
        // Runs off the caller's thread. Unlike the statistic reports, a failure here is only
        // logged and never queued offline.
        AppUtils.primaryLoader.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!(TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getEmployeeId()))) {
                        JSONObject jsonObjectWrapper = new JSONObject();
                        jsonObjectWrapper.put("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
                        // The flag is sent as a string, so 0 becomes "0" and 1 becomes "1".
                        jsonObjectWrapper.put("IsActive", action + "");

                        String messageResponse = null;
                        if (AppUtils.isNetworkAvailable()) {
                            // API type 1. The empty trailing arguments match every other
                            // sendRequest call in this class.
                            messageResponse = ApiClient.sendRequest(1
                                    , "https://app-server.example/api/employee/activeuser", jsonObjectWrapper, getTag(), null, null);

                            // Any non-empty response is logged as success; isSuccessResponse is
                            // not checked here.
                            if (!android.text.TextUtils.isEmpty(messageResponse)){
                                if (action == 0) {
                                    FirestoreLogger.logDebug(getTag(), "USER DEACTIVATE REPORT SENT SUCCESS");
                                } else {
                                    FirestoreLogger.logDebug(getTag(), "USER ACTIVE REPORT SENT SUCCESS");
                                }
                            } else {
                                if (action == 0) {
                                    FirestoreLogger.logDebug(getTag(), "USER DEACTIVATE REPORT SENT FAILED");
                                } else {
                                    FirestoreLogger.logDebug(getTag(), "USER ACTIVE REPORT SENT FAILED");
                                }
                            }
                        } else {
                            if (action == 0) {
                                FirestoreLogger.logDebug(getTag(), "USER DEACTIVATE REPORT SENT FAILED");
                            } else {
                                FirestoreLogger.logDebug(getTag(), "USER ACTIVE REPORT SENT FAILED");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Sends a delete statistic (API type 3) for the given {@link Universal}. Archived items and
     * empty action IDs are skipped; a failed request is saved offline.
     *
     * @param universal   Universal of the deleted item
     * @param moduleName  module name passed on to the offline queue
     * @param actionId    action ID
     * @param actionValue action value
     */
    public static void deleteUserReport(Universal universal, String moduleName, String actionId, String actionValue) {
        AppUtils.primaryLoader.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A null Universal throws here, and the empty catch below swallows it, so
                    // nothing is sent or saved.
                    if (universal.getIsArchived()) {
                        return;
                    }
                    // An empty action ID means nothing is sent and nothing is queued offline.
                    if (android.text.TextUtils.isEmpty(actionId)) {
                        return;
                    }
                    String moduleId = universal.getModuleID();
                    String broadcastId = universal.getBroadcastID();
                    FirestoreLogger.logDebug(getTag(), "deleteUserReportApi :: " + " -> " + actionId);
                    // The builder's argument order is broadcast ID, module ID, action ID, action
                    // value.
                    JSONObject jsonObjectWrapper = ApiRequestBuilder.buildBroadcastAction(broadcastId, moduleId, actionId, actionValue);
                    String messageResponse = null;
                    if (AppUtils.isNetworkAvailable()) {
                        // API type 3. The offline saves below store the same type as "3", so both
                        // must change together.
                        messageResponse = ApiClient.sendRequest(3, "https://app-server.example/api/statistics"
                                , jsonObjectWrapper, getTag(), null, null);
                        if (!TextUtils.isEmpty(messageResponse)) {
                            // A success or non-retryable response ends the task. Only other
                            // non-empty responses are saved offline.
                            if (AppUtils.isSuccessResponse(messageResponse) || AppUtils.isNonRetryableResponse(messageResponse)) {
                                return;
                            } else {
                                saveOfflineStatistic(broadcastId, String.valueOf(3),
                                        moduleId, moduleName, actionId, actionValue);
                                return;
                            }
                        } else {
                            saveOfflineStatistic(broadcastId, String.valueOf(3),
                                    moduleId, moduleName, actionId, actionValue);
                            return;
                        }
                    } else {
                        // With no network, the statistic goes straight to the offline table
                        // without an attempt.
                        saveOfflineStatistic(broadcastId, String.valueOf(3),
                                moduleId, moduleName, actionId, actionValue);
                    }



                } catch (Exception e) {
                    // ignored
                }
            }
        });
    }

    /**
     * Looks up the {@link Universal} for the given broadcast and module IDs and delegates to
     * {@link #deleteUserReport(Universal, String, String, String)}.
     *
     * <p>If no record is found, a Universal carrying only the two IDs is reported instead.</p>
     *
     * @param broadcastId Broadcast ID
     * @param moduleId    Module ID
     * @param moduleName  module name
     * @param actionId    action ID
     * @param actionValue action value
     */
    public static void sendBroadcastStatistic(String broadcastId, String moduleId, String moduleName, String actionId, String actionValue) {
        // The database lookup runs on the caller's thread; only the report itself runs on
        // primaryLoader.
        Universal universal = null;
        try {
            Cursor cursor = ApplicationLoader.getAppContext().getContentResolver().query(BroadcastContract2.CONTENT_URI
                    , null, "_moduleid=? AND _broadcastid=?", new String[]{
                            moduleId, broadcastId}, null);
            // Only the first matching row is used.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                ArrayList<Universal> arrayList = Universal.retrieveFromDatabase(cursor);
                if (arrayList.size() > 0) {
                    universal = arrayList.get(0);
                }
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            // If logging the lookup failure also throws, nothing is reported. Otherwise execution
            // continues with a null Universal and takes the fallback below.
            try {
                FirestoreLogger.logException(TAG, e);
            } catch (Exception e1) {
                FirestoreLogger.logException(TAG, e1);
                return;
            }
        }
        try {
            if (universal != null) {
                deleteUserReport(universal, moduleName, actionId, actionValue);
            } else {
                // If universal not found, still report with broadcast ID and module ID
                FirestoreLogger.logDebug(TAG, "Universal not found for " + broadcastId + " :: " + moduleId);
                // The moduleName argument is the module name passed on to the offline queue.
                Universal universalDummy = new Universal();
                universalDummy.setModuleID(moduleId);
                universalDummy.setBroadcastID(broadcastId);
                deleteUserReport(universalDummy, moduleName, actionId, actionValue);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Sends a statistic (API type 1) for the given {@link Universal}. Archived items and empty
     * action IDs are skipped; a failed request is saved offline. For a read action the matching
     * notification is also marked as read.
     *
     * @param universal   Universal being reported
     * @param moduleName  module name, used to resolve the module ID when the Universal has none
     * @param actionId    action ID
     * @param actionValue action value
     */
    public static void updateUserReport(final Universal universal, String moduleName, String actionId, String actionValue) {
        AppUtils.primaryLoader.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (universal.getIsArchived()) {
                        return;
                    }
                    if (android.text.TextUtils.isEmpty(actionId)) {
                        return;
                    }
                    String moduleId = universal.getModuleID();
                    String broadcastId = universal.getBroadcastID();
                    FirestoreLogger.logDebug(getTag(), "updateUserReportApi 5 : " + moduleId + " : " + broadcastId + " -> " + actionId + " -> " + actionValue);
                    // When the Universal has no module ID, it is resolved from the module name.
                    if (TextUtils.isEmpty(moduleId)) {
                        moduleId = String.valueOf(AppUtils.getModuleId(moduleName));
                    }
                    JSONObject jsonObjectWrapper = ApiRequestBuilder.buildBroadcastAction(broadcastId, moduleId, actionId, actionValue);
                    String messageResponse = null;
                    if (AppUtils.isNetworkAvailable()) {
                        // API type 1, the same value the offline saves below store as "1".
                        messageResponse = ApiClient.sendRequest(1, "https://app-server.example/api/statistics"
                                , jsonObjectWrapper, getTag(), null, null);
                        if (!TextUtils.isEmpty(messageResponse)) {
                            if (AppUtils.isSuccessResponse(messageResponse) || AppUtils.isNonRetryableResponse(messageResponse)) {
                                // Nothing to save offline.
                            } else {
                                saveOfflineStatistic(broadcastId, String.valueOf(1),
                                        moduleId, moduleName, actionId, actionValue);
                            }
                        } else {
                            saveOfflineStatistic(broadcastId, String.valueOf(1),
                                    moduleId, moduleName, actionId, actionValue);
                        }
                    } else {
                        saveOfflineStatistic(broadcastId, String.valueOf(1),
                                moduleId, moduleName, actionId, actionValue);
                    }

                } catch (Exception e) {
                    FirestoreLogger.logException(getTag() ,e);
                }


                // Only the archived and empty-action-ID checks return from run() before this
                // check.
                if (actionId.equalsIgnoreCase(Actions.getInstance().getRead())) {
                    try {
                        // The Universal's own module ID is used here, not the one resolved from
                        // the module name above.
                        markNotificationReadLocally(universal.getModuleID(), universal.getBroadcastID());
                    } catch (Exception e) {
                        FirestoreLogger.logDebug(getTag(), e.getMessage() + "");
                        e.printStackTrace();
                    }
                }

            }
        });
    }
    /**
     * Builds a {@link Universal} from the given IDs and delegates to
     * {@link #updateUserReport(Universal, String, String, String)}. A read action is also
     * tracked in MixPanel.
     *
     * @param title       title passed to MixPanel
     * @param broadcastId Broadcast ID
     * @param moduleId    Module ID
     * @param moduleName  module name
     * @param actionId    action ID
     * @param actionValue action value
     */
    public static void markBroadcastRead(String title, String broadcastId, String moduleId, String moduleName, String actionId, String actionValue) {
        try {
            Universal universal = new Universal();
            universal.setModuleID(moduleId);
            universal.setBroadcastID(broadcastId);
            // The argument order follows updateUserReport's parameters: module name, action ID,
            // action value.
            updateUserReport(universal, moduleName, actionId, actionValue);
            // updateUserReport is asynchronous, so this tracking does not wait for the send to
            // finish.
            if (actionId.equalsIgnoreCase(Actions.getInstance().getRead())) {
                if (MixPanel.getInstance() != null)
                    MixPanel.getInstance().actionPerformed("Broadcast Read",
                            null, null, null, null, null, null, null, null, null, null, null, title,
                            AppUtils.findModuleName(moduleId), null);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(getTag(), e);
        }
    }

    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
    // SECTION 2: OFFLINE QUEUE HELPER
    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━

    /**
     * Hands a request that could not be sent to {@link AppUtils#queueOfflineRequest}.
     *
     * @param requestJSONString Full JSON payload as a string
     * @param _url              Target URL
     * @param requestType       API type code
     */
    public static void sendStatisticRequest(String requestJSONString, String _url, int requestType) {
        try {
            // queueOfflineRequest takes the URL first and the JSON second, the reverse of this
            // method's parameter order.
            AppUtils.queueOfflineRequest(_url, requestJSONString, requestType);
        } catch (Exception e) {
            FirestoreLogger.logException(getTag(), e);
        }
    }

    /**
     * Saves a broadcast statistic to the offline queue, resolving the module name to its
     * module ID via {@link AppUtils#getModuleId(String)}.
     *
     * @param broadcastId Broadcast ID
     * @param apiType     API type
     * @param moduleName  module name (converted to ID)
     * @param actionId    action ID
     * @param actionValue action value
     */
    public static void saveOfflineStatisticByModule(String broadcastId, String apiType, String moduleName,
                                                    String actionId, String actionValue) {
        try {
            // The module name is passed both resolved to its ID and as the unused userID
            // argument.
            saveOfflineStatistic(broadcastId, apiType, String.valueOf(AppUtils.getModuleId(moduleName)), moduleName, actionId, actionValue);
        } catch (Exception ex) {
            FirestoreLogger.logException(getTag(), ex);
        }
    }

    /**
     * Stores a broadcast statistic in the local offline table.
     *
     * <p>Empty broadcast and module IDs are stored as {@code "0"}, an empty action value as
     * {@code "1"}. Unless the preference check returns {@code true}, an identical pending
     * record prevents a new insert. Records are inserted with {@code _offline_sync_flag}
     * {@code "0"}. Nothing is stored for an empty action ID.</p>
     *
     * @param broadcastId Broadcast ID
     * @param apiType     API type
     * @param moduleId    Module ID
     * @param userID      not used
     * @param actionId    action ID
     * @param actionValue action value
     */
    public static void saveOfflineStatistic(String broadcastId, String apiType, String moduleId,
                                            String userID, String actionId, String actionValue) {
        try {
            // The duplicate check below runs only when this preference is false.
            boolean isOnline = ApplicationLoader.getInstance().getPreferences().isOnline();
            boolean shouldSave = true;
            String logTag = "Api trying Saving Broadcast Stat Request " + apiType;
            String logValue = (TextUtils.isEmpty(moduleId) ? "0" : moduleId) + " " + (TextUtils.isEmpty(broadcastId) ? "0" : broadcastId)
                    + " " + actionId + " " + apiType;
            String logType = "trying";
            FirestoreLogger.logBroadcast(logTag + "", logValue, logType, false);
            if (!isOnline) {
                // The same "0" substitutions as the insert are used, so earlier rows stored with
                // empty IDs still match. The query does not filter on _offline_sync_flag.
                Cursor c = ApplicationLoader.getAppContext().getContentResolver().query(
                        OfflineRequestContract.CONTENT_URI,
                        null, "_offline_module_id=? AND _offline_broadcast_id=? AND _offline_action_id=? AND _offline_api_type=?",
                        new String[]{(TextUtils.isEmpty(moduleId) ? "0" : moduleId),
                                (TextUtils.isEmpty(broadcastId) ? "0" : broadcastId), actionId, apiType}, null);
                // Any existing row with the same module, broadcast, action and API type blocks the
                // insert.
                if (c != null && c.getCount() > 0) {
                    shouldSave = false;
                }
                if (c != null && !c.isClosed()) {
                    c.close();
                }
            }
            if (!shouldSave) {
                return;
            }
            // This check comes after the duplicate lookup. Either way, an empty action ID never
            // produces a row.
            if (TextUtils.isEmpty(actionId)) {
                return;
            }
            ContentValues values = new ContentValues();
            values.put("_offline_module_id", TextUtils.isEmpty(moduleId) ? "0" : moduleId);
            values.put("_offline_broadcast_id", TextUtils.isEmpty(broadcastId) ? "0" : broadcastId);
            values.put("_offline_action_id", actionId);
            values.put("_offline_api_type", apiType);
            // An empty action value is stored as "1".
            values.put("_offline_action_value", TextUtils.isEmpty(actionValue) ? "1" : actionValue);
            // The timestamp is in milliseconds since the epoch.
            values.put("_offline_timestamp", System.currentTimeMillis());
            values.put("_offline_sync_flag", "0");
            ApplicationLoader.getAppContext().getContentResolver().insert(OfflineRequestContract.CONTENT_URI, values);
            FirestoreLogger.logBroadcast("Api Saving Offline Broadcast Stat Request " + apiType + " : ",
                    values.toString(), "saved", false);
        } catch (Exception e) {
            FirestoreLogger.logException(getTag(), e);
        }
    }

    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
    // SECTION 3: NOTIFICATION REPORTING
    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━

    /**
     * Marks a notification as read on the server via {@code v2/notifications/read}.
     * If sending fails, the request is handed to the offline queue.
     *
     * @param notificationId notification ID
     */
    public static void markNotificationRead(String notificationId) {
        AppUtils.primaryLoader.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String url = "https://app-server.example/api/v2/notifications/read";
                    JSONObject jsonObjectWrapper = ApiRequestBuilder.buildEntryJson(notificationId);
                    String messageResponse = null;
                    if (AppUtils.isNetworkAvailable()) {

                        // API type 2. The offline hand-off below uses the same URL and type.
                        messageResponse = ApiClient.sendRequest(2, url
                                , jsonObjectWrapper, getTag(), null, null);
                        if (!TextUtils.isEmpty(messageResponse)) {
                            if (AppUtils.isSuccessResponse(messageResponse) || AppUtils.isNonRetryableResponse(messageResponse)) {
                                return;
                            } else {
                                // The whole request JSON is queued, so a later send needs no
                                // rebuilding.
                                sendStatisticRequest(jsonObjectWrapper.toString(), url, 2);
                                return;
                            }
                        } else {
                            sendStatisticRequest(jsonObjectWrapper.toString(), url, 2);
                            return;
                        }
                    } else {
                        sendStatisticRequest(jsonObjectWrapper.toString(), url, 2);
                    }
                } catch (Exception e) {

                    FirestoreLogger.logException(getTag(), e);
                }
            }
        });
    }

    /**
     * Finds the notification for the given module ID and broadcast ID (the last matching row
     * wins), reports it as read on the server and sets {@code _notification_is_read} to
     * {@code "true"} locally.
     *
     * @param moduleId    Module ID of the notification
     * @param broadcastId Broadcast ID of the notification
     */
    public static void markNotificationReadLocally(String moduleId, String broadcastId) {
        String id = null;
        try {
            Cursor c = ApplicationLoader.getInstance().getContentResolver().query(NotificationContract.CONTENT_URI,
                    new String[]{"_notification_id"}, "_notification_module_id=? AND _notification_broadcast_id=?",
                    new String[]{moduleId, broadcastId}, null);
            // When several rows match, the loop keeps overwriting id, so the last row's ID wins.
            if (c != null && c.getCount() > 0) {
                final int iId = c.getColumnIndex("_notification_id");
                c.moveToFirst();
                do {
                    id = c.getString(iId);
                } while (c.moveToNext());
            }
            if (c != null && !c.isClosed()) {
                c.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // No matching notification, or a failed query, leaves id null and changes nothing.
        if (!TextUtils.isEmpty(id)) {
            // This runs asynchronously, so the local flag below is set whatever the server
            // answers.
            markNotificationRead(id);
            ContentValues notificationContentValues = new ContentValues();
            notificationContentValues.put("_notification_is_read", "true");
            // Only the row with the chosen ID is updated; other rows with the same module and
            // broadcast stay unread.
            ApplicationLoader.getInstance().getContentResolver().update(NotificationContract.CONTENT_URI, notificationContentValues, "_notification_id=?", new String[]{id});
        }
    }

    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
    // SECTION 4: EMPLOYEE / USER ADMINISTRATION
    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━

    /**
     * Sends a broadcast-action request with all fields empty to the {@code employee/block}
     * endpoint. The parameters are not used.
     *
     * @param employeeId   Employee ID to block
     * @param employeeName Display name of the employee
     * @param reason       Reason for blocking
     */
    public static void blockEmployee(String employeeId, String employeeName, String reason) {
        AppUtils.primaryLoader.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String url = "https://app-server.example/api/employee/block";
                    String broadcastId = "", universalID = "", msg2 = "", actionValue = "";
                    // Every field is empty; the method parameters never reach the request.
                    JSONObject jsonObjectWrapper = ApiRequestBuilder.buildBroadcastAction(broadcastId, universalID, msg2, actionValue);
                    String messageResponse = null;
                    if (AppUtils.isNetworkAvailable()) {
                        messageResponse = ApiClient.sendRequest(2, url
                                , jsonObjectWrapper, getTag(), null, null);
                        if (!TextUtils.isEmpty(messageResponse)) {
                            if (AppUtils.isSuccessResponse(messageResponse) || AppUtils.isNonRetryableResponse(messageResponse)) {
                                return;
                            } else {
                                sendStatisticRequest(jsonObjectWrapper.toString(), url, 2);
                                return;
                            }
                        } else {
                            sendStatisticRequest(jsonObjectWrapper.toString(), url, 2);
                            return;
                        }
                    } else {
                        sendStatisticRequest(jsonObjectWrapper.toString(), url, 2);
                    }

                } catch (Exception e) {
                    // ignored
                }
            }
        });


    }

    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
    // SECTION 5: FURTHER STATISTIC REPORTS
    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━

    /**
     * Like {@link #updateUserReport(Universal, String, String, String)}, but for a read action
     * it marks all notifications of the Universal's module and broadcast as read directly in
     * the local table.
     */
    public static void updateNotificationReadState(final Universal universal, final String moduleName, final String actionId, final String actionValue) {
        AppUtils.primaryLoader.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (universal.getIsArchived()) {
                        return;
                    }
                    if (android.text.TextUtils.isEmpty(actionId)) {
                        return;
                    }
                    String moduleId = universal.getModuleID();
                    String broadcastId = universal.getBroadcastID();
                    FirestoreLogger.logDebug(getTag(), "updateUserReportApi 5 : " + moduleId + " : " + broadcastId + " -> " + actionId + " -> " + actionValue);
                    if (TextUtils.isEmpty(moduleId)) {
                        moduleId = String.valueOf(AppUtils.getModuleId(moduleName));
                    }
                    JSONObject jsonObjectWrapper = ApiRequestBuilder.buildBroadcastAction(broadcastId, moduleId, actionId, actionValue);
                    String messageResponse = null;
                    // The send and fallback logic match updateUserReport: API type 1, with offline
                    // saves stored as "1".
                    if (AppUtils.isNetworkAvailable()) {
                        messageResponse = ApiClient.sendRequest(1, "https://app-server.example/api/statistics"
                                , jsonObjectWrapper, getTag(), null, null);
                        if (!TextUtils.isEmpty(messageResponse)) {
                            if (AppUtils.isSuccessResponse(messageResponse) || AppUtils.isNonRetryableResponse(messageResponse)) {
                                // Nothing to save offline.
                            } else {
                                saveOfflineStatistic(broadcastId, String.valueOf(1),
                                        moduleId, moduleName, actionId, actionValue);
                            }
                        } else {
                            saveOfflineStatistic(broadcastId, String.valueOf(1),
                                    moduleId, moduleName, actionId, actionValue);
                        }
                    } else {
                        saveOfflineStatistic(broadcastId, String.valueOf(1),
                                moduleId, moduleName, actionId, actionValue);
                    }

                } catch (Exception e) {
                    FirestoreLogger.logException(getTag() ,e);
                }


                // As in updateUserReport, only the archived and empty-action-ID checks return
                // before this check.
                if (actionId.equalsIgnoreCase(Actions.getInstance().getRead())) {
                    try {
                        // mark notification read manually
                        ContentValues notificationContentValuess = new ContentValues();
                        notificationContentValuess.put("_notification_is_read", "true");
                        // This updates every notification row for this module and broadcast, using
                        // the Universal's module ID rather than the resolved moduleId.
                        ApplicationLoader.getInstance().getContentResolver().update(NotificationContract.CONTENT_URI, notificationContentValuess,
                                "_notification_module_id=? AND _notification_broadcast_id=?",
                                new String[]{universal.getModuleID(), universal.getBroadcastID()});
                        FirestoreLogger.logDebug(getTag(), "Notification center updated successfully");
                    } catch (Exception e) {
                        FirestoreLogger.logDebug(getTag(), e.getMessage() + "");
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public static void reportUserStatistic(final String broadcastId, final String moduleName, final String actionId, final String actionValue) {
        AppUtils.primaryLoader.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    FirestoreLogger.logDebug(getTag(), "updateUserReportApi 4 : " + moduleName + " : " + broadcastId + " -> " + actionId);
                    // The module name is resolved to its numeric module ID before building the
                    // request.
                    JSONObject jsonObjectWrapper = ApiRequestBuilder.buildBroadcastAction(broadcastId,
                            String.valueOf(AppUtils.getModuleId(moduleName)), actionId, actionValue);
                    String messageResponse = null;
                    if (AppUtils.isNetworkAvailable()) {
                        messageResponse = ApiClient.sendRequest(1, "https://app-server.example/api/statistics"
                                , jsonObjectWrapper, getTag(), null, null);
                        if (!TextUtils.isEmpty(messageResponse)) {
                            if (AppUtils.isSuccessResponse(messageResponse) || AppUtils.isNonRetryableResponse(messageResponse)) {
                                return;
                            } else {
                                // broadcastId lands in the broadcast-ID column, and the module name is
                                // resolved again inside saveOfflineStatisticByModule.
                                saveOfflineStatisticByModule(broadcastId, String.valueOf(1), moduleName,
                                        actionId, actionValue);
                                return;
                            }
                        } else {
                            saveOfflineStatisticByModule(broadcastId, String.valueOf(1), moduleName,
                                    actionId, actionValue);
                            return;
                        }
                    } else {
                        saveOfflineStatisticByModule(broadcastId, String.valueOf(1), moduleName,
                                actionId, actionValue);
                        return;
                    }

                } catch (Exception e) {
                    FirestoreLogger.logException(getTag() ,e);
                }
            }
        });
    }

    public static void updateBroadcastReport(String broadcastId, String moduleID, String moduleName, String actionId, String actionValue) {
        Universal universal = null;
        try {
            Cursor cursor = ApplicationLoader.getAppContext().getContentResolver().query(BroadcastContract2.CONTENT_URI
                    , null, "_moduleid=? AND _broadcastid=?", new String[]{
                            moduleID, broadcastId}, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                ArrayList<Universal> arrayList = Universal.retrieveFromDatabase(cursor);
                if (arrayList.size() > 0) {
                    universal = arrayList.get(0);
                }
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            try {
                FirestoreLogger.logException(TAG, e);
            } catch (Exception e1) {
                FirestoreLogger.logException(TAG, e1);
                return;
            }
        }

        try {
            if (universal != null) {
                // The arguments map to updateNotificationReadState's parameters: module name,
                // action ID, action value.
                updateNotificationReadState(universal, moduleName, actionId, actionValue);
                // Read tracking happens only when a stored Universal was found, because it needs
                // the title.
                if (actionId.equalsIgnoreCase(Actions.getInstance().getRead())) {
                    if (MixPanel.getInstance() != null)
                        MixPanel.getInstance().actionPerformed("Broadcast Read",
                                null, null, null, null, null, null, null, null, null, null, null, universal.getTitle(),
                                AppUtils.findModuleName(moduleID), null);
                }
            } else {
                FirestoreLogger.logDebug(TAG, "Universal not found for " + broadcastId + " :: " + moduleID);
                Universal universalDummy = new Universal();
                universalDummy.setModuleID(moduleID);
                universalDummy.setBroadcastID(broadcastId);
                // The placeholder carries only the two IDs, and no MixPanel event is sent for it.
                updateNotificationReadState(universalDummy, moduleName, actionId, actionValue);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public static void reportUserWithoutAuth(final String broadcastId, final String moduleId, String actionId, String actionValue) {
        AppUtils.primaryLoader.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    FirestoreLogger.logDebug(getTag(), "updateUserReportApiWithoutAuth:: " + moduleId + " : " + broadcastId + " -> " + actionId + " -> " + actionValue);
                    // Empty IDs, "0" and "-1" are treated as no ID, and nothing is queued for
                    // them.
                    if (TextUtils.isEmpty(broadcastId) || TextUtils.isEmpty(moduleId) || broadcastId.equalsIgnoreCase("0")
                            || broadcastId.equalsIgnoreCase("-1") || moduleId.equalsIgnoreCase("0") || moduleId.equalsIgnoreCase("-1")) {
                        return;
                    }
                    // Nothing is sent here; it is always queued as API type 1.
                    saveOfflineStatistic(broadcastId, String.valueOf(1), moduleId,
                            "", actionId, actionValue);
                } catch (Exception e) {
                    FirestoreLogger.logException(getTag() ,e);
                }
            }
        });
    }

    public static void sendFileStatistics(final String fileId, final String actionId, final String actionValue) {
        AppUtils.primaryLoader.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    FirestoreLogger.logDebug(getTag(), "updateUserReportApi 5 All String : -> " + actionId);
                    // The empty check is on actionId, the second parameter, not actionValue.
                    if (TextUtils.isEmpty(actionId)) {
                        return;
                    }
                    JSONObject jsonObjectWrapper = ApiRequestBuilder.buildFileActionRequest(fileId, actionId, actionValue);
                    String messageResponse = null;
                    if (AppUtils.isNetworkAvailable()) {
                        // File statistics use their own endpoint and go to the generic offline
                        // queue, not the offline statistic table.
                        messageResponse = ApiClient.sendRequest(1, "https://app-server.example/api/file-statistics", jsonObjectWrapper, getTag(), null, null);
                        if (!TextUtils.isEmpty(messageResponse)) {
                            if (AppUtils.isSuccessResponse(messageResponse) || AppUtils.isNonRetryableResponse(messageResponse)) {
                                return;
                            } else {
                                sendStatisticRequest(jsonObjectWrapper.toString(),
                                        "https://app-server.example/api/file-statistics", 1);
                                return;
                            }
                        } else {
                            sendStatisticRequest(jsonObjectWrapper.toString(),
                                    "https://app-server.example/api/file-statistics", 1);
                        }
                    } else {
                        sendStatisticRequest(jsonObjectWrapper.toString(),
                                "https://app-server.example/api/file-statistics", 1);
                    }

                } catch (Exception ex) {
                    FirestoreLogger.logException(getTag() ,ex);
                }
            }
        });
    }

    public static void sendStatistics(final String fileId, final String actionId, final String actionValue, final String broadcastId, final String moduleId) {
        AppUtils.primaryLoader.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    FirestoreLogger.logDebug(getTag(), "updateUserReportApi 5 All String : -> " + actionId);
                    // The empty check is on actionId, the second parameter.
                    if (TextUtils.isEmpty(actionId)) {
                        return;
                    }
                    // All five parameters pass to the builder in declaration order.
                    JSONObject jsonObjectWrapper = ApiRequestBuilder.buildFileBroadcastActionRequest(fileId, actionId, actionValue, broadcastId, moduleId);
                    String messageResponse = null;
                    if (AppUtils.isNetworkAvailable()) {
                        messageResponse = ApiClient.sendRequest(1, "https://app-server.example/api/statistics", jsonObjectWrapper, getTag(), null, null);
                        if (!TextUtils.isEmpty(messageResponse)) {
                            if (AppUtils.isSuccessResponse(messageResponse) || AppUtils.isNonRetryableResponse(messageResponse)) {
                                return;
                            } else {
                                sendStatisticRequest(jsonObjectWrapper.toString(),
                                        "https://app-server.example/api/statistics", 1);
                                return;
                            }
                        } else {
                            sendStatisticRequest(jsonObjectWrapper.toString(),
                                    "https://app-server.example/api/statistics", 1);
                        }
                    } else {
                        sendStatisticRequest(jsonObjectWrapper.toString(),
                                "https://app-server.example/api/statistics", 1);
                    }

                } catch (Exception e) {
                    FirestoreLogger.logException(getTag() ,e);
                }
            }
        });

    }

    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
    // SECTION 6: SHARED STATE — FIELDS
    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━

    /** Log tag used by all {@link FirestoreLogger} calls in this class. */
    public static final String TAG = "uw5";

    public static boolean reportPending;

    /** Other names of updateBroadcastReport. */
    public static void reportAction(String broadcastId, String moduleID, String moduleName, String actionId, String actionValue) {
        updateBroadcastReport(broadcastId, moduleID, moduleName, actionId, actionValue);
    }

    public static void report(String broadcastId, String moduleID, String moduleName, String actionId, String actionValue) {
        updateBroadcastReport(broadcastId, moduleID, moduleName, actionId, actionValue);
    }

    public static void reportBroadcastAction(String broadcastId, String moduleID, String moduleName, String actionId, String actionValue) {
        updateBroadcastReport(broadcastId, moduleID, moduleName, actionId, actionValue);
    }

    /**
     * Takes an action back (an unlike): the delete statistic for the broadcast, with the same
     * arguments as updateBroadcastReport.
     */
    public static void undoAction(String broadcastId, String moduleID, String moduleName, String actionId, String actionValue) {
        Universal universal = new Universal();
        universal.setModuleID(moduleID);
        universal.setBroadcastID(broadcastId);
        deleteUserReport(universal, moduleName, actionId, actionValue);
    }

    public static void revokeAction(String broadcastId, String moduleID, String moduleName, String actionId, String actionValue) {
        undoAction(broadcastId, moduleID, moduleName, actionId, actionValue);
    }

    public static void revertAction(String broadcastId, String moduleID, String moduleName, String actionId, String actionValue) {
        undoAction(broadcastId, moduleID, moduleName, actionId, actionValue);
    }

    public static void reportActionUndone(String broadcastId, String moduleID, String moduleName, String actionId, String actionValue) {
        undoAction(broadcastId, moduleID, moduleName, actionId, actionValue);
    }

    public static void deleteUserReport(String broadcastId, String moduleID, String moduleName, String actionId, String actionValue) {
        undoAction(broadcastId, moduleID, moduleName, actionId, actionValue);
    }

    /** Other names of sendFileStatistics. */
    public static void reportAction(String fileId, String action, String actionValue) {
        sendFileStatistics(fileId, action, actionValue);
    }

    public static void reportFileAction(String fileId, String action, String actionValue) {
        sendFileStatistics(fileId, action, actionValue);
    }
}
