/*
 * A foreground IntentService that replays work queued in two content-provider tables while the
 * device is online. onCreate shows a low-priority sync notification. onHandleIntent, given an
 * access token and network, stores the application context and then syncs up to 20 queued
 * requests, each sent either as a multipart upload or as a JSON call. It then syncs up to 200
 * queued reports, grouped by API type and posted in bulk, optionally logs out and clears caches,
 * and broadcasts a refresh. Queued rows are deleted on success, or on a rate-limited response
 * under the rules in each method; otherwise request rows have their retry count raised. The
 * helpers read the context field, so they rely on onHandleIntent having set it first.
 */
package com.application.ui.service;

import android.app.IntentService;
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

import androidx.core.app.NotificationCompat;

import com.application.beans.OfflineReport;
import com.application.ui.activity.SplashActivity;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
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
import unnamed.AppUtils;
import unnamed.BroadcastHelper;
import unnamed.BroadcastReporter;
import unnamed.FirestoreLogger;
import org.json.JSONArray;
import org.json.JSONObject;
import unnamed.NotificationApplication;
import unnamed.NotificationChannelHelper;
import unnamed.OfflineReportContract;
import unnamed.OfflineSyncContract;
import unnamed.StoragePaths;

public class OfflineSyncService extends IntentService {
    /**
     * Used as the log tag and passed to every ApiClient call.
     */
    public static final String TAG = OfflineSyncService.class.getSimpleName();
    /**
     * Application context, assigned only in onHandleIntent. The query, update and delete helpers
     * and the logout listener all read it.
     */
    public Context context;


    public OfflineSyncService() {
        // IntentService uses this name for its worker thread.
        super("OfflineSyncService");
    }

    /**
     * Lets the anonymous listener in logoutUser reach the context field.
     */
    public static Context getContext(OfflineSyncService service) {
        return service.context;
    }

    /**
     * _data holds semicolon-separated "key,value" pairs, and a "File" key carries a local path.
     * For example, "Title,Hi;File,/x/a.jpg" adds one string part and one file part. Each pair is
     * split at its first comma, so a path may hold commas. A pair without a comma throws, which the catch turns
     * into an empty response, so nothing is deleted.
     */
    public final void uploadMultipart(String _data, String urlPath, String recordId) {
        // This outer try catches failures after the inner block, such as in logging or in
        // deletion.
        try {
            String responseString = "";
            String picPath = null;
            // Stays true unless some File pair names a file that exists. While it is true the
            // request is never sent.
            boolean isMissingFiles = true;
            BasicHttpParams httpParams = new BasicHttpParams();
            // 15 × 60 × 1000 = 900000 ms, which bounds the connection and each socket read.
            HttpConnectionParams.setConnectionTimeout(httpParams, 15 * 60 * 1000);
            HttpConnectionParams.setSoTimeout(httpParams, 15 * 60 * 1000);
            HttpClient httpclient = new DefaultHttpClient(httpParams);
            HttpPost httppost = new HttpPost(urlPath);
            // Credentials and app headers are read from preferences on each call.
            httppost.addHeader("Authorization", "Bearer " + ApplicationLoader.getInstance().getPreferences().getBearerToken());
            httppost.addHeader("ApplicationID", "com.example.core");
            httppost.addHeader("ApplicationVersion", "3.5.0");
            httppost.addHeader("Platform", "Android");

            MultipartEntity reqEntity = new MultipartEntity();
            try {
                // The three identity parts are added before the data pairs, so every upload
                // carries them.
                reqEntity.addPart("accessToken", new StringBody(ApplicationLoader.getInstance().getPreferences().getAccessToken()));
                reqEntity.addPart("EmployeeEmailAddress", new StringBody(ApplicationLoader.getInstance().getPreferences().getEmployeeEmail()));
                reqEntity.addPart("EmployeeID", new StringBody(ApplicationLoader.getInstance().getPreferences().getEmployeeId()));

                String pairs[] = _data.split(";");

                for (int i = 0; i < pairs.length; i++) {
                    String pair = pairs[i];
                    String pairArr[] = pair.split(",", 2);

                    if (pairArr[0].equalsIgnoreCase("File")) {
                        // picPath ends up holding the path from the last File pair, whether or not
                        // that file exists, and it is this path that deleteSyncedRecordAndFile
                        // later removes.
                        picPath = pairArr[1];
                        if (!TextUtils.isEmpty(picPath)) {
                            File sourceFile = new File(picPath);
                            if (sourceFile.exists()) {
                                isMissingFiles = false;
                                reqEntity.addPart(pairArr[0], new FileBody(sourceFile));
                            }
                        }
                    } else {
                        reqEntity.addPart(pairArr[0], new StringBody(pairArr[1]));
                    }
                }

                if (isMissingFiles) {
                    // The finally still shuts the client down. The row is neither deleted nor has
                    // its count raised, so it is picked up again on the next run.
                    return; // Return silently if no local file found
                }

                httppost.setEntity(reqEntity);

                // Making server call
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();

                int statusCode = response.getStatusLine().getStatusCode();
                // Only a 200 reads the body. Any other status discards it, which leaves
                // responseString empty so the row is kept.
                if (statusCode == 200) {
                    // Server response
                    responseString = EntityUtils.toString(r_entity);
                } else if (r_entity != null) {
                    r_entity.consumeContent();
                }

            } catch (ClientProtocolException e) {
                FirestoreLogger.logException(TAG, e);
            } catch (IOException e) {
                FirestoreLogger.logException(TAG, e);
            } catch (Exception e1) {
                FirestoreLogger.logException(TAG, e1);
            } finally {
                // Runs on every path, including the early return and exceptions, and releases the
                // client's connections.
                httpclient.getConnectionManager().shutdown();
            }

            String message = "Request:: ";
            message += (_data + " Response:: " + responseString);
            FirestoreLogger.logDebug(TAG, message);

            deleteSyncedRecordAndFile(responseString, recordId, picPath);
        } catch (Exception exception) {
            FirestoreLogger.logException(TAG, exception);
        }
    }


    /**
     * Gson classifies the payload, which is then rebuilt as an org.json object or array for
     * ApiClient. A success deletes the row. A rate-limited response deletes it only when syncCount
     * > 0, so it gets one retry. Any other failure raises the count, but only while the network is
     * up, so offline failures do not count. Trace: a rate-limited first try with count 0 raises
     * the count to 1, and a second rate-limited try deletes the row. A primitive payload such as
     * "42" matches neither branch and is not sent. Malformed JSON throws and is logged, and the
     * row is left as is.
     */
    public final void sendJsonRequest(String urlPath, String data, int requestType, String id, int syncCount) {
        try {
            JsonElement jsonElement = JsonParser.parseString(data);
            String response = "";

            if (jsonElement.isJsonObject()) {
                JSONObject jsonObject = new JSONObject(data);
                response = ApiClient.sendRequest(requestType, urlPath, jsonObject, TAG, null, null);
                if (AppUtils.isSuccessResponse(response)) {
                    deleteSyncedRecord(response, id, false);
                } else if (AppUtils.isRateLimited(response) && syncCount > 0) {
                    deleteSyncedRecord(response, id, true);
                } else {
                    if (AppUtils.isNetworkAvailable()) {
                        incrementSyncCount(id, syncCount);
                    }
                }
            } else if (jsonElement.isJsonArray()) {
                JSONArray jsonArray = new JSONArray(data);
                response = ApiClient.sendJsonRequest(requestType, urlPath, jsonArray, TAG, null, null);
                if (AppUtils.isSuccessResponse(response)) {
                    deleteSyncedRecord(response, id, false);
                } else if (AppUtils.isRateLimited(response) && syncCount > 0) {
                    deleteSyncedRecord(response, id, true);
                } else {
                    if (AppUtils.isNetworkAvailable()) {
                        incrementSyncCount(id, syncCount);
                    }
                }
            }

            // Logs the full payload, the URL and the response.
            String message = "Request:: ";
            message += (data + " :: " + urlPath + " Response:: " + response);
            FirestoreLogger.logDebug(TAG, message);
        } catch (Exception exception) {
            FirestoreLogger.logException(TAG, exception);
        }
    }

    /**
     * The reports are deleted when the response passes either isSuccessResponse or isRateLimited.
     * Any other response, or an exception, leaves them queued for the next run.
     */
    public final void sendBulkStatistics(String urlPath, String data, int requestType, ArrayList<OfflineReport> moduleReports) {
        try {
            String response = ApiClient.sendJsonRequest(requestType, urlPath, new JSONArray(data), TAG, null, null);

            if (AppUtils.isSuccessResponse(response)) {
                deleteReports(response, moduleReports);
            } else if (AppUtils.isRateLimited(response)) {
                deleteReports(response, moduleReports);
            }

        } catch (Exception exception) {
            FirestoreLogger.logException(TAG, exception);
        }
    }

    public final void logoutUser() {
        try {
            if (ApplicationLoader.getInstance().getPreferences().isLoggedIn()) {
                // The offline state is reported only while a user is logged in.
                BroadcastReporter.reportUserActiveState(0); // update user offline state
            }

            final JSONObject jsonObject = ApiRequestBuilder.buildLogOutRequest();
            ApiRequestTask logoutTask = new ApiRequestTask(context, false, "", jsonObject, "https://demo.example/api/logout", 2, TAG);
            // The call runs on the shared thread pool and returns at once, so the caller goes on
            // before the response arrives.
            logoutTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
            logoutTask.setResponseListener(new ApiRequestTask.ResponseListener2() {
                @Override
                public void onResponse(String response) {
                    try {
                        // On success, user data and all notifications are cleared and logOut is
                        // true. Otherwise logOut is false and the raw response goes in the error
                        // extra.
                        Intent intent = new Intent("com.application.ui.service.OfflineSyncService.checkIfToLogOutTheUser");
                        if (AppUtils.isSuccessResponse(response)) {
                            ApplicationLoader.getInstance().getPreferences().clearUserData();
                            NotificationApplication.getInstance().cancelAll(); // clear all notifications on logout
                            intent.putExtra("logOut", true);
                        } else {
                            intent.putExtra("logOut", false);
                            intent.putExtra("error", response);
                        }

                        getContext(OfflineSyncService.this).sendBroadcast(intent);
                    } catch (Exception exception) {
                        FirestoreLogger.logException(TAG, exception);
                    }
                }
            });
        } catch (Exception exception) {
            FirestoreLogger.logException(TAG, exception);
        }
    }

    /**
     * All three deletions share one try, so a failure in an earlier step skips the later ones.
     */
    public final void clearCache() {
        try {
            // clear cached item's data from database
            AppUtils.clearCachedData();

            // clear cache files
            File cacheDirectory = new File(StoragePaths.CACHE_DIR);
            AppUtils.deleteRecursively(cacheDirectory);

            File offlineDirectory = new File(StoragePaths.OFFLINE_DIR);
            AppUtils.deleteRecursively(offlineDirectory);
        } catch (Exception exception) {
            FirestoreLogger.logException(TAG, exception);
        }
    }

    public Notification createNotification(){
        Intent intent = new Intent(this, SplashActivity.class);

        NotificationManager notificationManager = null;
        // The immutability flag is added on newer APIs. FLAG_UPDATE_CURRENT keeps one
        // PendingIntent for request code 12485 and updates its extras on each call.
        int notificationFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;

        PendingIntent contentIntent = PendingIntent.getActivity(this, 12485, intent, notificationFlag);

        try {
            notificationManager = (NotificationManager) ApplicationLoader.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager == null) {
                notificationManager = (NotificationManager) ApplicationLoader.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            // Notification channels exist only from API 26. This one has low importance and no
            // sound.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannelHelper.init();
                NotificationChannel mChannel = new NotificationChannel("my_channel_02",
                            ApplicationLoader.appContext.getString(2132017399), NotificationManager.IMPORTANCE_LOW);
                mChannel.setSound(null, null);
                if (notificationManager!=null)
                notificationManager.createNotificationChannel(mChannel);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this.getApplicationContext(), "my_channel_02");
        notificationBuilder
                .setSound(null)
                .setOngoing(true)
                .setAutoCancel(true)
                .setContentTitle(getString(2132017399))
                .setContentText("Syncing Saved Data")
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentIntent(contentIntent);

        return notificationBuilder.build();
    }

    /**
     * The pre-increment writes the count plus one, so 2 is stored as 3. Only the row whose _id
     * matches is updated.
     */
    public final void incrementSyncCount(String id, int syncCount) {
        try {

            ContentValues contentValues = new ContentValues();
            contentValues.put("_offline_sync_count", ++syncCount);

            context.getContentResolver().update(OfflineSyncContract.CONTENT_URI, contentValues, "_id=?", new String[]{id});
        } catch (Exception exception) {
            FirestoreLogger.logException(TAG, exception);
        }
    }

    public final void deleteSyncedRecord(String response, String id, boolean forceDelete) {
        try {

            // An empty response never deletes, even when forceDelete is true. Otherwise the row is
            // deleted on success or when forced.
            if (!TextUtils.isEmpty(response) && (AppUtils.isSuccessResponse(response) || forceDelete)) {

                context.getContentResolver().delete(OfflineSyncContract.CONTENT_URI, "_id=?", new String[]{id});
            }
        } catch (Exception exception) {
            FirestoreLogger.logException(TAG, exception);
        }
    }

    public final void deleteSyncedRecordAndFile(String response, String id, String filePath) {
        try {

            // The row and its file are removed only on a success response. Any other result keeps
            // both for a retry.
            if (!TextUtils.isEmpty(response) && AppUtils.isSuccessResponse(response)) {
                context.getContentResolver().delete(OfflineSyncContract.CONTENT_URI, "_id=?", new String[]{id});
                AppUtils.deleteFile(new File(filePath)); // delete file only after its corresponding row is deleted
            }
        } catch (Exception exception) {
            FirestoreLogger.logException(TAG, exception);
        }
    }

    public final void deleteReports(String response, ArrayList<OfflineReport> moduleReports) {
        try {

            // A non-empty response is enough here, because the caller has already checked the
            // response type.
            if (!TextUtils.isEmpty(response)) {

                ArrayList<String> reportIds = new ArrayList<>();

                for (int index = 0; index < moduleReports.size(); index++) {
                    // collecting report ids and deleting them at a time
                    reportIds.add(moduleReports.get(index).getmId());
                }

                // One statement deletes them all, with the ids joined unquoted into the SQL: 4, 7
                // and 9 give "_id IN (4,7,9)". Callers pass only non-empty lists.
                context.getContentResolver().delete(OfflineReportContract.CONTENT_URI,
                        "_id IN (" + StringUtils.join(reportIds, ",") + ")", null);
            }
        } catch (Exception exception) {
            FirestoreLogger.logException(TAG, exception);
        }
    }


    public final void syncOfflineRequests() {
        try {
            if (AppUtils.isNetworkAvailable()) {

                // Unsynced rows are taken in _id order. LIMIT is appended to the sort order to cap
                // each run at 20, and the rest wait for the next intent.
                Cursor cursor = context.getContentResolver().query(OfflineSyncContract.CONTENT_URI, null, "_offline_sync_flag=?", new String[]{"0"}, "_id LIMIT 20");

                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    // For multipart rows this column holds the semicolon-separated key,value
                    // string instead of JSON.
                    int pathIndex = cursor.getColumnIndex("_offline_sync_json");
                    int urlIndex = cursor.getColumnIndex("_offline_sync_url");
                    int countIndex = cursor.getColumnIndex("_offline_sync_count");
                    int requestTypeIndex = cursor.getColumnIndex("_offline_sync_request_type");
                    int idPosIndex = cursor.getColumnIndex("_id");

                    do {
                        // Request type "4" goes to multipart upload. Any other value is parsed as
                        // an int and passed on as the request type: "2" gives sendJsonRequest(...,
                        // 2, ...). A non-numeric value throws and ends the rest of this batch.
                        if (cursor.getString(requestTypeIndex).equalsIgnoreCase(String.valueOf(4))) {
                            uploadMultipart(cursor.getString(pathIndex), cursor.getString(urlIndex), cursor.getString(idPosIndex));
                        } else {
                            sendJsonRequest(cursor.getString(urlIndex), cursor.getString(pathIndex),
                                    Integer.parseInt(cursor.getString(requestTypeIndex)), cursor.getString(idPosIndex), cursor.getInt(countIndex));
                        }
                    } while (cursor.moveToNext());
                }

                // Also closes a cursor that returned no rows.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        } catch (Exception exception) {
            FirestoreLogger.logException(TAG, exception);
        }
    }

    public final void syncOfflineReports() {
        try {
            if (AppUtils.isNetworkAvailable()) {

                Cursor cursor = context.getContentResolver().query(OfflineReportContract.CONTENT_URI,
                        null, "_offline_sync_flag=?",
                        new String[]{"0"}, "_id LIMIT 200");// Syncing  200 Report At a single Batch Operation

                final ArrayList<OfflineReport> arrOfflineRequest = new ArrayList<>();
                arrOfflineRequest.clear();

                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    int idIndex = cursor.getColumnIndex("_id");
                    int moduleIdIndex = cursor.getColumnIndex("_offline_module_id");
                    int broadCastIdIndex = cursor.getColumnIndex("_offline_broadcast_id");
                    int actionIdIndex = cursor.getColumnIndex("_offline_action_id");
                    int apiTypeIndex = cursor.getColumnIndex("_offline_api_type");
                    int countIndex = cursor.getColumnIndex("_offline_sync_count");
                    int actionValueIndex = cursor.getColumnIndex("_offline_action_value");
                    int timestampIndex = cursor.getColumnIndex("_offline_timestamp");

                    do {

                        OfflineReport offlineReport = new OfflineReport();
                        offlineReport.setmId(cursor.getString(idIndex));
                        offlineReport.setmActionId(cursor.getString(actionIdIndex));
                        offlineReport.setmActionValue(cursor.getString(actionValueIndex));
                        offlineReport.setmApiType(cursor.getString(apiTypeIndex));
                        offlineReport.setmBroadcastId(cursor.getString(broadCastIdIndex));
                        offlineReport.setmTimeStamp(cursor.getString(timestampIndex));
                        offlineReport.setmModuleId(cursor.getString(moduleIdIndex));

                        arrOfflineRequest.add(offlineReport);
                    } while (cursor.moveToNext());
                }

                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }

                ArrayList<OfflineReport> evaluationReports = new ArrayList<>();
                evaluationReports.clear();

                ArrayList<OfflineReport> surveyReports = new ArrayList<>();
                surveyReports.clear();

                if (arrOfflineRequest.size() > 0) {
                    for (int index = 0; index < arrOfflineRequest.size(); index++) {
                        // Rows with API type "1" and "3" go to two batches, each posted with that
                        // same number as its request type. Rows of any other type are neither sent
                        // nor deleted.
                        if (arrOfflineRequest.get(index).getmApiType().equalsIgnoreCase("1")) {
                            evaluationReports.add(arrOfflineRequest.get(index));
                        } else if (arrOfflineRequest.get(index).getmApiType().equalsIgnoreCase("3")) {
                            surveyReports.add(arrOfflineRequest.get(index));
                        }
                    }

                    if (evaluationReports.size() > 0) {
                        final JSONArray jsonArray = ApiRequestBuilder.buildBroadcastActionList(evaluationReports);

                        // An empty built array skips the call, so those rows stay queued.
                        if (jsonArray.length() > 0) {
                            sendBulkStatistics("https://demo.example/api/statistics/bulk", jsonArray.toString(), 1, evaluationReports);
                        }
                    }

                    if (surveyReports.size() > 0) {
                        final JSONArray jsonArray = ApiRequestBuilder.buildBroadcastActionList(surveyReports);

                        if (jsonArray.length() > 0) {
                            sendBulkStatistics("https://demo.example/api/statistics/bulk", jsonArray.toString(), 3, surveyReports);
                        }
                    }
                }
            }
        } catch (Exception exception) {
            FirestoreLogger.logException(TAG, exception);
        }
    }

    @Override
    public void onCreate() {
        FirestoreLogger.logDebug(TAG, "onCreate()");
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Promotes the service to the foreground with notification id 21125 before any intent
            // is handled. From API 29 the data-sync service type is declared.
            startForeground( 21125, createNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        }
        else {
            startForeground(21125, createNotification());
        }

    }

    @Override
    public void onHandleIntent(Intent intent) {
        FirestoreLogger.logDebug(TAG, "onHandleIntent()");
        try {
            // Without an access token and network nothing runs, not even the logout branch.
            if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getAccessToken()) && AppUtils.isNetworkAvailable()) {
                // Must be set before the sync helpers below, because they all read the context
                // field.
                context = ApplicationLoader.getAppContext().getApplicationContext();

                // Each sync has its own try, so a failure in requests still lets reports sync.
                try {
                    syncOfflineRequests(); // to sync offline JsonArray and data messages
                } catch (Exception exception) {
                    FirestoreLogger.logException(TAG, exception);
                }

                try {
                    syncOfflineReports(); // to sync offline stats and survey reports
                } catch (Exception exception) {
                    FirestoreLogger.logException(TAG, exception);
                }

                if (intent != null) {
                    FirestoreLogger.logDebug(TAG, "onHandleIntent() / intent is not null");
                    boolean isToLogoutUSer = intent.getBooleanExtra("logOut", false);
                    FirestoreLogger.logDebug(TAG, "onHandleIntent() isToLogOutUser " + isToLogoutUSer);

                    if (isToLogoutUSer) {
                        logoutUser(); // to logout the user
                        // Runs straight after logoutUser starts its call, without waiting for the
                        // logout response.
                        clearCache(); // cleaning cached data when user logouts
                    }
                } else {
                    FirestoreLogger.logDebug(TAG, "onHandleIntent() / intent is null");
                }

                // Sent whenever the guard passed, even when a sync step failed.
                BroadcastHelper.sendRefreshBroadcast(getApplicationContext());
            }
        } catch (Exception exception) {
            FirestoreLogger.logException(TAG, exception);
        }
    }
}
