/*
 * Drains two local queues to the server and can finish a logout. performSync sends up to 20 queued
 * requests from OfflineSyncContract through processJsonRequest or sendMultipartRequest, then up to
 * 200 statistics rows from OfflineReportContract in bulk through sendBulkStatistics, deleting rows
 * as the server answers. When the logOut input is set, it then calls logoutUser and clearCache.
 * The static lastSyncTime is shared by every instance and guarded by the class lock in
 * performSync. buildForegroundInfo, createNotificationChannel and createNotification supply the
 * quiet sync notification that WorkManager shows when it runs this work in the foreground.
 */
package com.application.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.ForegroundInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.application.beans.OfflineReport;
import com.application.ui.activity.SplashActivity;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

import unnamed.ApiClient;
import unnamed.ApiRequestBuilder;
import unnamed.ApiRequestTask;
import unnamed.BroadcastReporter;
import unnamed.FirestoreLogger;
import org.json.JSONArray;
import org.json.JSONObject;
import unnamed.NotificationApplication;
import unnamed.NotificationChannelFactory;
import unnamed.OfflineReportContract;
import unnamed.OfflineSyncContract;
import unnamed.StoragePaths;
import unnamed.AppUtils;

public class OfflineSyncServiceWorker extends Worker {
    public final static String TAG = OfflineSyncServiceWorker.class.getSimpleName();
    public final Context context;
    /**
     * Start time of the sync in progress, reset to 0 when it ends. It is static, so it throttles
     * every instance of this worker, and it is separate from OfflineSyncWorker.lastSyncTime.
     */
    public static long lastSyncTime;
    /**
     * Set from the logOut input in doWork before performSync reads it. True bypasses the 30 s
     * throttle and adds the logout and the cache wipe after both queues are sent.
     */
    public boolean isToLogOutUser = false;

    public OfflineSyncServiceWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        // Uses the application context from ApplicationLoader rather than the context passed in.
        // Every content resolver call and the logout broadcast go through it.
        this.context = ApplicationLoader.getAppContext().getApplicationContext();
    }

    public final void performSync() {
        try {
            // Workers run on several threads at once (home's tile and the library's start each
            // start one); one syncs at a time, so lastSyncTime is checked and set as one step and
            // a worker started meanwhile sends only what is still queued once that sync ends.
            synchronized (OfflineSyncServiceWorker.class) {
                long currentTime = Calendar.getInstance().getTimeInMillis();
                FirestoreLogger.logDebug(TAG, "startOfflineSyncService() " + currentTime + " Starting / isToLogOutUser : " + isToLogOutUser);
                // 30 * 1000 = 30,000 ms. The sync runs when more than 30 s have passed since
                // lastSyncTime (the start of a sync that has not ended, 0 once it ends) or a
                // logout is requested, and only with a network.
                if ((currentTime - lastSyncTime > 30 * 1000 || isToLogOutUser) && AppUtils.isNetworkAvailable()) {
                    lastSyncTime = currentTime;
                    // Pending requests are sent before statistics, and both queues are sent before
                    // logoutUser and clearCache run.
                    syncPendingRequests();
                    syncStatistics();
                    if (isToLogOutUser) {
                        logoutUser();
                        clearCache();
                    }
                    lastSyncTime = 0;
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Records one more attempt for a queued request. processJsonRequest reads this count on a
     * later sync to decide whether a failure response removes the row. For example, lastCount 0
     * stores 1.
     */
    public final void incrementSyncCount(String id, int lastCount) {
        try {
            ContentValues values = new ContentValues();
            values.put("_offline_sync_count", lastCount + 1);
            context.getContentResolver().update(OfflineSyncContract.CONTENT_URI, values, "_id=?", new String[]{id});
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Removes a queued request only when a response came back and it is either a success or the
     * caller forces removal. An empty response keeps the row whatever the flag says.
     */
    public final void deleteSyncRecord(String response, String id, boolean isToDeleteRecord) {
        try {
            if (!TextUtils.isEmpty(response) && (AppUtils.isSuccessResponse(response) || isToDeleteRecord)) {
                context.getContentResolver().delete(OfflineSyncContract.CONTENT_URI, "_id=?", new String[]{id});
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Used for multipart rows. On a success response it deletes both the queue row and the local
     * file named by fileName. Any other result keeps both, so the upload is tried again on a later
     * sync.
     */
    public final void deleteSyncRecordAndFile(String response, String id, String fileName) {
        try {
            if (!TextUtils.isEmpty(response) && AppUtils.isSuccessResponse(response)) {
                context.getContentResolver().delete(OfflineSyncContract.CONTENT_URI, "_id=?", new String[]{id});
                AppUtils.deleteFile(new File(fileName));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Deletes all rows of a sent batch in one statement by building an _id IN (...) list. For
     * example, ids 4, 7 and 9 give "_id IN (4,7,9)". Any non-empty response is enough, so the
     * caller decides which responses count.
     */
    public final void deleteReports(String response, ArrayList<OfflineReport> offlineReportList) {
        try {
            if (!TextUtils.isEmpty(response)) {
                ArrayList<String> ids = new ArrayList<>();
                for (int i = 0; i < offlineReportList.size(); i++) {
                    ids.add(offlineReportList.get(i).getmId());
                }
                context.getContentResolver().delete(OfflineReportContract.CONTENT_URI, "_id IN (" + StringUtils.join(ids, ",") + ")", null);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final void syncPendingRequests() {
        try {
            if (AppUtils.isNetworkAvailable()) {
                // Reads unsent rows (flag 0) ordered by _id, at most 20 per run. The method each
                // row is handed to decides whether that row is deleted, counted or left.
                Cursor cursor = context.getContentResolver().query(OfflineSyncContract.CONTENT_URI, null, "_offline_sync_flag=?", new String[]{"0"}, "_id LIMIT 20");
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    int jsonIndex = cursor.getColumnIndex("_offline_sync_json");
                    int urlIndex = cursor.getColumnIndex("_offline_sync_url");
                    int countIndex = cursor.getColumnIndex("_offline_sync_count");
                    int requestTypeIndex = cursor.getColumnIndex("_offline_sync_request_type");
                    int idIndex = cursor.getColumnIndex("_id");
                    do {
                        // Request type 4 is sent as a multipart upload
                        if (cursor.getString(requestTypeIndex).equalsIgnoreCase(String.valueOf(4))) {
                            sendMultipartRequest(cursor.getString(jsonIndex), cursor.getString(urlIndex), cursor.getString(idIndex));
                        } else {
                            // Any other type is parsed as an integer and passed on as the request
                            // type, together with the stored attempt count.
                            processJsonRequest(cursor.getString(urlIndex), cursor.getString(jsonIndex), Integer.parseInt(cursor.getString(requestTypeIndex)), cursor.getString(idIndex), cursor.getInt(countIndex));
                        }
                    } while (cursor.moveToNext());
                }
                // Closes the cursor once every row has been sent, and also when the query returned
                // no rows.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Reads unsent statistics rows, at most 200 per run ordered by _id, and groups them by api
     * type. Type "1" rows and type "3" rows are each built into one JSON array and posted in one
     * request, with that type reused as the request type. Rows of any other type are read but
     * never sent, so they stay queued.
     */
    public final void syncStatistics() {
        try {
            if (AppUtils.isNetworkAvailable()) {

                Cursor cursor = context.getContentResolver().query(OfflineReportContract.CONTENT_URI, null, "_offline_sync_flag=?", new String[]{"0"}, "_id LIMIT 200");

                ArrayList<OfflineReport> offlineReportList = new ArrayList<>();
                offlineReportList.clear();

                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    int idIndex = cursor.getColumnIndex("_id");
                    int moduleIdIndex = cursor.getColumnIndex("_offline_module_id");
                    int broadcastIdIndex = cursor.getColumnIndex("_offline_broadcast_id");
                    int actionIdIndex = cursor.getColumnIndex("_offline_action_id");
                    int apiTypeIndex = cursor.getColumnIndex("_offline_api_type");
                    cursor.getColumnIndex("_offline_sync_count");
                    int actionValueIndex = cursor.getColumnIndex("_offline_action_value");
                    int timeStampIndex = cursor.getColumnIndex("_offline_timestamp");

                    do {

                        OfflineReport report = new OfflineReport();
                        report.setmId(cursor.getString(idIndex));
                        report.setmActionId(cursor.getString(actionIdIndex));
                        report.setmActionValue(cursor.getString(actionValueIndex));
                        report.setmApiType(cursor.getString(apiTypeIndex));
                        report.setmBroadcastId(cursor.getString(broadcastIdIndex));
                        report.setmTimeStamp(cursor.getString(timeStampIndex));
                        report.setmModuleId(cursor.getString(moduleIdIndex));
                        offlineReportList.add(report);


                    } while (cursor.moveToNext());


                }

                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }

                ArrayList<OfflineReport> singleList = new ArrayList<>();
                singleList.clear();

                ArrayList<OfflineReport> multipleList = new ArrayList<>();
                multipleList.clear();

                if (offlineReportList.size() > 0) {

                    for (int i = 0; i < offlineReportList.size(); i++) {
                        if (offlineReportList.get(i).getmApiType().equalsIgnoreCase("1")) {
                            singleList.add(offlineReportList.get(i));
                        } else if (offlineReportList.get(i).getmApiType().equalsIgnoreCase("3")) {
                            multipleList.add(offlineReportList.get(i));
                        }
                    }


                    if (singleList.size() > 0) {
                        JSONArray jsonArray = ApiRequestBuilder.buildBroadcastActionList(singleList);
                        if (jsonArray.length() > 0) {
                            String apiUrl = "https://demo.portal.example/api/statistics/bulk";
                            sendBulkStatistics(apiUrl, jsonArray.toString(), 1, singleList);
                        }
                    }

                    if (multipleList.size() > 0) {
                        JSONArray jsonArray = ApiRequestBuilder.buildBroadcastActionList(multipleList);
                        if (jsonArray.length() > 0) {
                            String apiUrl = "https://demo.portal.example/api/statistics/bulk";
                            sendBulkStatistics(apiUrl, jsonArray.toString(), 3, multipleList);
                        }
                    }

                }

            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        FirestoreLogger.logDebug(TAG, "OfflineSyncServiceWork doWork() call");
        isToLogOutUser = getInputData().getBoolean("logOut", false);
        performSync();
        return Result.success();
    }

    @NonNull
    @Override
    public ForegroundInfo getForegroundInfo() {
        // WorkManager asks for this when it runs the work in the foreground, such as an expedited
        // request on older Android versions.
        return buildForegroundInfo();
    }

    /**
     * The request string has the form "key,value;key,value". A "File" entry names a local path,
     * and every other entry becomes a text part. For example, "Title,Hi;File,/a/b.jpg" gives a
     * Title text part and a File file part. A value keeps any later commas. An entry with no
     * comma throws, which leaves the result empty.
     */
    public final void sendMultipartRequest(String request, String url, String id) {
        try {
            String result = "";
            String fileName = null;
            HttpClient httpClient;
            HttpPost httpPost;
            HttpResponse response;
            HttpEntity entity;
            MultipartEntity multipartContent;
            // Stays true until an existing file has been attached. A request with no file that
            // exists on disk is not sent at all.
            boolean isToContinue = true;
            BasicHttpParams params = new BasicHttpParams();
            // 900,000 ms is a 15-minute connect timeout, and the same value is the socket read timeout.
            HttpConnectionParams.setConnectionTimeout(params, 900000);
            HttpConnectionParams.setSoTimeout(params, 900000);
            httpClient = new DefaultHttpClient(params);
            httpPost = new HttpPost(url);
            // The bearer token and the app identification go in headers. The access token and
            // employee details are sent as the first three text parts, ahead of the parts parsed
            // from the request string.
            httpPost.addHeader("Authorization", "Bearer " + ApplicationLoader.getInstance().getPreferences().getAuthorizationToken());
            httpPost.addHeader("ApplicationID", "com.example.core");
            httpPost.addHeader("ApplicationVersion", "3.5.0");
            httpPost.addHeader("Platform", "Android");
            multipartContent = new MultipartEntity();
            try {
                multipartContent.addPart("accessToken", new StringBody(ApplicationLoader.getInstance().getPreferences().getAccessToken()));
                multipartContent.addPart("EmployeeEmailAddress", new StringBody(ApplicationLoader.getInstance().getPreferences().getEmployeeEmailAddress()));
                multipartContent.addPart("EmployeeID", new StringBody(ApplicationLoader.getInstance().getPreferences().getEmployeeId()));

                String[] keys = request.split(";");
                for (String key : keys) {
                    String[] requestKey = key.split(",", 2);
                    if (requestKey[0].equalsIgnoreCase("File")) {
                        // fileName keeps the path from the last File entry, even when that file
                        // does not exist. deleteSyncRecordAndFile later removes the file at this
                        // path.
                        fileName = requestKey[1];
                        if (!TextUtils.isEmpty(fileName)) {
                            File file = new File(fileName);
                            if (file.exists()) {
                                multipartContent.addPart(requestKey[0], new FileBody(new File(fileName)));
                                isToContinue = false;
                            }
                        }
                    } else {
                        multipartContent.addPart(requestKey[0], new StringBody(requestKey[1]));
                    }
                }
                if (isToContinue) {
                    // The early return still runs the finally block below, but it skips the
                    // logging and deleteSyncRecordAndFile, so the queue row stays for a later
                    // sync.
                    return;
                }
                httpPost.setEntity(multipartContent);
                response = httpClient.execute(httpPost);
                entity = response.getEntity();
                // Only a 200 status fills result. Any other status leaves it empty, which
                // deleteSyncRecordAndFile treats as keep.
                if (response.getStatusLine().getStatusCode() == 200) {
                    result = EntityUtils.toString(entity);
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            } finally {
                // Shuts down this request's own client in every case: after a post that succeeded,
                // one that threw, or an early return.
                httpClient.getConnectionManager().shutdown();
            }
            FirestoreLogger.logDebug(TAG, "Request:: " + request + " Response:: " + result);
            deleteSyncRecordAndFile(result, id, fileName);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The Gson parse only decides whether the stored body is a JSON object or an array, which
     * chooses sendRequest or sendJsonRequest. A bare value sends nothing and leaves the row
     * unchanged. A failure response deletes the row only when lastCount is above 0, and any other
     * non-success result adds one attempt while a network is up. For example, a row with count 0
     * that gets a failure response goes to count 1, and a second failure deletes it, so it is sent
     * twice.
     */
    public final void processJsonRequest(String url, String json, int type, String id, int lastCount) {
        try {
            JsonElement element = JsonParser.parseString(json);
            String result = "";
            if (element.isJsonObject()) {
                result = ApiClient.sendRequest(type, url, new JSONObject(json), TAG, null, null);
                if (AppUtils.isSuccessResponse(result)) {
                    deleteSyncRecord(result, id, false);
                } else if (AppUtils.isFailureResponse(result) && lastCount > 0) {
                    deleteSyncRecord(result, id, true);
                } else {
                    if (AppUtils.isNetworkAvailable()) {
                        incrementSyncCount(id, lastCount);
                    }
                }
            } else if (element.isJsonArray()) {
                result = ApiClient.sendJsonRequest(type, url, new JSONArray(json), TAG, null, null);
                if (AppUtils.isSuccessResponse(result)) {
                    deleteSyncRecord(result, id, false);
                } else if (AppUtils.isFailureResponse(result) && lastCount > 0) {
                    deleteSyncRecord(result, id, true);
                } else {
                    if (AppUtils.isNetworkAvailable()) {
                        incrementSyncCount(id, lastCount);
                    }
                }
            }
            FirestoreLogger.logDebug(TAG, "Request:: " + json + " :: " + url + " Response:: " + result);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * A statistics batch is deleted after its first failure response as well as on success, unlike
     * queued requests, which get a second try. Any other result, such as an empty one, keeps every
     * row of the batch for the next run.
     */
    public final void sendBulkStatistics(String url, String jsonArray, int type, ArrayList<OfflineReport> reports) {
        try {
            String result = ApiClient.sendJsonRequest(type, url, new JSONArray(jsonArray), TAG, null, null);
            if (AppUtils.isSuccessResponse(result)) {
                deleteReports(result, reports);
            } else if (AppUtils.isFailureResponse(result)) {
                deleteReports(result, reports);
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Marks the user inactive first when the preferences say the user is active, then posts the
     * logout request on the AsyncTask thread pool. The answer reaches broadcastLogoutResult
     * through the listener, so this method returns before the outcome is known, and performSync
     * calls clearCache right after it without waiting.
     */
    public final void logoutUser() {
        try {
            if (ApplicationLoader.getInstance().getPreferences().isUserActive()) {
                BroadcastReporter.reportUserActiveState(0);
            }
            JSONObject jsonObject = ApiRequestBuilder.buildLogOutRequest();
            ApiRequestTask logoutTask = new ApiRequestTask(context, false, "", jsonObject, "https://demo.portal.example/api/logout", 2, TAG);
            logoutTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
            logoutTask.setResponseListener(this::broadcastLogoutResult);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final ForegroundInfo buildForegroundInfo() {
        String channelId = "my_channel_02";
        // Create Notification channel first
        createNotificationChannel(channelId);
        Notification notificationNew = createNotification(channelId);
        int notificationId = 21125;
        int type = 0;
        // The data-sync service type applies from Android Q; earlier versions pass 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            type = ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC;
        }
        return new ForegroundInfo(notificationId, notificationNew, type);

    }

    public final void createNotificationChannel(String channelId) {
        // Only Android O and later have channels. The channel uses low importance and no sound so
        // the sync notification stays quiet. Creating it again with the same id keeps the existing
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = ApplicationLoader.appContext.getString(2132017399);
            String description = "Syncing Saved Data";
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = NotificationChannelFactory.createChannel(channelId, name, importance);
            channel.setDescription(description);
            channel.setSound(null, null);
            NotificationManager notificationManager = ApplicationLoader.appContext.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Runs after logoutUser. It clears cached data through AppUtils, then deletes the secondary
     * and primary storage directories with their contents.
     */
    public final void clearCache() {
        try {
            AppUtils.clearCachedData();
            File file = new File(StoragePaths.SECONDARY_DIRECTORY);
            AppUtils.deleteRecursively(file);
            File file1 = new File(StoragePaths.PRIMARY_DIRECTORY);
            AppUtils.deleteRecursively(file1);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public Notification createNotification(String channelName) {
        // create the intent and pending intent for the notification
        Intent mainIntent = new Intent(ApplicationLoader.appContext, SplashActivity.class);

        // Tapping the notification opens SplashActivity. FLAG_IMMUTABLE is required for
        // PendingIntents on Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(ApplicationLoader.appContext, 12485,
                mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                getApplicationContext(), channelName
        )
                .setSmallIcon(android.R.drawable.stat_notify_sync) // Notification icon
                .setContentTitle(ApplicationLoader.appContext.getString(2132017399))
                .setContentText("Syncing Saved Data")
                .setOngoing(true)
                .setAutoCancel(true)
                .setSound(null)
                .setContentIntent(pendingIntent);
        return notificationBuilder.build();
    }

    /**
     * Receives the logout response. On success it clears stored preferences and cancels
     * notifications, then broadcasts logOut true. Otherwise it broadcasts logOut false with the
     * raw response as error, on the same action.
     */
    public final void broadcastLogoutResult(String result) {
        try {
            Intent intent = new Intent("com.application.ui.service.OfflineSyncService.checkIfToLogOutTheUser");
            if (AppUtils.isSuccessResponse(result)) {
                ApplicationLoader.getInstance().getPreferences().clear();
                NotificationApplication.getInstance().cancelAll();
                intent.putExtra("logOut", true);
            } else {
                intent.putExtra("logOut", false);
                intent.putExtra("error", result);
            }
            context.sendBroadcast(intent);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }
}
