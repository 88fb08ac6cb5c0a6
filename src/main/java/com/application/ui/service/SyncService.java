/*
 * Runs a background sync that downloads broadcast content from a server and stores it locally,
 * while showing a quiet foreground notification. onHandleIntent copies the starting intent's
 * extras into instance fields, but only when a user token exists and the network is up. It then
 * calls performSync, which does either a full sync of every module (id is -1) or a single-post
 * fetch for the named module. The fetch methods build a request path from those same fields, and
 * most save methods parse the reply's "data" array and hand its items to DortevexDataHelper. A
 * broadcast whose action matches the service class name reports the end of the run, so the fields
 * must be set in onHandleIntent before any fetch or save is called.
 */
package com.application.ui.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.text.TextUtils;

import com.application.beans.DatabaseListener;
import com.application.ui.activity.SplashActivity;
import com.application.utils.ApplicationLoader;

import unnamed.ApiClient;
import unnamed.DortevexDataHelper;
import org.json.JSONArray;
import unnamed.FirestoreLogger;
import unnamed.NotificationChannelFactory;
import unnamed.AppUtils;
import org.json.JSONObject;
import com.google.gson.JsonParser;
import unnamed.NotificationChannelSetup;
import androidx.core.app.NotificationCompat;

/**
 * IntentService hands each start intent to onHandleIntent one at a time on a worker thread, so the
 * shared fields below are never rewritten while a sync is running.
 */
public class SyncService extends IntentService {

    public static final String TAG = "SyncService";

    public boolean isFromApp = false, isLocal = false;
    /**
     * id -1 selects the full sync, and any other value together with a non-empty module selects a
     * single post. moduleId -1 means each fetch uses the id AppUtils gives for its module name;
     * any other value replaces that id in every fetch.
     */
    public int id = -1, moduleId = -1;
    public String module;

    public SyncService() {
        super("SyncService");
    }

    @Override
    public void onCreate() {
        FirestoreLogger.logDebug(TAG, "onCreate()");
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Entering the foreground in onCreate, before any intent is handled, keeps the service
            // foreground for the whole sync. From Q on, the data-sync type is declared, and both
            // branches use the same notification id and content.
            startForeground(21126, createNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(21126, createNotification());
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        try {
            // When there is no token or no network, nothing is fetched and no completion broadcast
            // is sent, so a listener waiting for one gets nothing.
            if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getUserToken()) && AppUtils.isNetworkAvailable()) {
                try {
                    // Missing extras fall back to their defaults, so a start intent without extras
                    // resets id and moduleId to -1 and runs the full sync.
                    isFromApp = intent.getBooleanExtra("isFromApp", false);
                    id = intent.getIntExtra("id", -1);
                    module = intent.getStringExtra("module");
                    moduleId = intent.getIntExtra("moduleId", -1);
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
                performSync();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final void performSync() {
        try {
            int statusCode = -1;
            String response = null;
            // Modules are fetched and saved one after another, each reply passed straight to its
            // saver. A failed fetch returns null, which the saver skips, and the loop goes on to
            // the next module.
            if (id == -1) {
                //Announcement
                response = fetchBroadcast(AppUtils.getModuleId("Announcement"));
                saveAnnouncements(response);
                //Course
                response = fetchBroadcast(AppUtils.getModuleId("Course"));
                saveCourses(response);
                //Event
                response = fetchBroadcast(AppUtils.getModuleId("Event"));
                saveEvents(response);
                //Conference
                response = fetchBroadcast(AppUtils.getModuleId("Conference"));
                saveConferences(response);
                //Survey
                response = fetchBroadcast(AppUtils.getModuleId("Survey"));
                saveSurveys(response);
                //QuestionBank
                response = fetchBroadcast(AppUtils.getModuleId("QuestionBank"));
                saveQuestionBank(response);
                //Targeted Notification
                response = fetchBroadcast(AppUtils.getModuleId("TargetedNotification"));
                saveTargetedNotifications(response);
                //Award
                response = fetchBroadcast(AppUtils.getModuleId("Award"));
                saveAwards(response);
                // the full sync broadcasts no status code
                response = null;
            } else if (id != -1 && !TextUtils.isEmpty(module)) {
                // OnboardingBroadcast posts are stored as announcements. A module name not listed
                // here fetches nothing and leaves response null.
                if (module.equalsIgnoreCase("Announcement") || module.equalsIgnoreCase("OnboardingBroadcast")) {
                    response = fetchBroadcast(AppUtils.getModuleId("Announcement"));
                    saveAnnouncements(response);
                } else if (module.equalsIgnoreCase("Recruitment")) {
                    // Recruitment is the only module read through fetchBroadcastPosts and saved
                    // through saveRecruitments.
                    response = fetchBroadcastPosts(AppUtils.getModuleId("Recruitment"));
                    saveRecruitments(response);
                } else if (module.equalsIgnoreCase("Course")) {
                    response = fetchBroadcast(AppUtils.getModuleId("Course"));
                    saveCourses(response);
                } else if (module.equalsIgnoreCase("Event")) {
                    response = fetchBroadcast(AppUtils.getModuleId("Event"));
                    saveEvents(response);
                } else if (module.equalsIgnoreCase("Conference")) {
                    response = fetchBroadcast(AppUtils.getModuleId("Conference"));
                    saveConferences(response);
                } else if (module.equalsIgnoreCase("Survey")) {
                    response = fetchBroadcast(AppUtils.getModuleId("Survey"));
                    saveSurveys(response);
                } else if (module.equalsIgnoreCase("QuestionBank")) {
                    response = fetchBroadcast(AppUtils.getModuleId("QuestionBank"));
                    saveQuestionBank(response);
                } else if (module.equalsIgnoreCase("Award")) {
                    response = fetchBroadcast(AppUtils.getModuleId("Award"));
                    saveAwards(response);
                } else if (module.equalsIgnoreCase("TargetedNotification")) {
                    response = fetchBroadcast(AppUtils.getModuleId("TargetedNotification"));
                    saveTargetedNotifications(response);
                }
            }
            Intent intent = new Intent("com.application.ui.service.SyncService");
            try {
                // status_code arrives as text and is parsed to an int; for example
                // {"status_code":"200"} gives 200, and a null or empty response gives -1. If the
                // key is missing or not numeric, the exception is logged and the intent goes out
                // without the extra, so receivers must supply their own default.
                statusCode = (!TextUtils.isEmpty(response)) ? Integer.parseInt(new JSONObject(response).getString("status_code")) : -1;
                intent.putExtra("statusCode", statusCode);
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
            // Sent even when saving failed, because every saver catches and logs its own
            // exceptions.
            sendBroadcast(intent);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Returns the raw server reply, or null when no path can be built or the request throws.
     */
    public String fetchBroadcast(int module_id) {

        try {
            // A moduleId extra overrides the argument. For example, with moduleId 7 every fetch in
            // a full sync requests module 7, whatever module name the caller passed.
            module_id = moduleId == -1 ? module_id : moduleId;
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        try {
            String serviceUrl = null;
            JSONObject postData = new JSONObject();
            // In a full sync the path ends in posts/{module_id}/{userId}, and for a single post it
            // ends in {module_id}/{id}/{userId}; the user id comes from preferences at call time.
            if (id == -1) {
                serviceUrl = "https://demo.app.example/api/broadcast/posts/" + module_id + "/" + ApplicationLoader.getInstance().getPreferences().getUserId();
            } else if (id != -1 && !TextUtils.isEmpty(module)) {
                serviceUrl = "https://demo.app.example/api/broadcast/" + module_id + "/" + id + "/" + ApplicationLoader.getInstance().getPreferences().getUserId();
            }
            String response = null;
            // The request is sent only when a path was built, with the empty postData as its body,
            // so an id without a module returns null.
            if (!TextUtils.isEmpty(serviceUrl))
                response = ApiClient.sendRequest(0, serviceUrl, postData, TAG, null, null);
            return response;
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return null;
    }

    /**
     * Builds the same two path shapes as fetchBroadcast and follows the same moduleId override and
     * null rules.
     */
    public String fetchBroadcastPosts(int module_id) {

        try {
            module_id = moduleId == -1 ? module_id : moduleId;
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        try {
            String serviceUrl = null;
            JSONObject postData = new JSONObject();
            if (id == -1) {
                serviceUrl = "https://demo.app.example/api/broadcast/posts/" + module_id + "/" + ApplicationLoader.getInstance().getPreferences().getUserId();
            } else if (id != -1 && !TextUtils.isEmpty(module)) {
                serviceUrl = "https://demo.app.example/api/broadcast/" + module_id + "/" + id + "/" + ApplicationLoader.getInstance().getPreferences().getUserId();
            }
            String response = null;
            if (!TextUtils.isEmpty(serviceUrl))
                response = ApiClient.sendRequest(0, serviceUrl, postData, TAG, null, null);
            return response;
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return null;
    }

    public void saveAnnouncements(String response) {
        try {
            // Replies that AppUtils rejects, including the null a failed fetch returns, are
            // skipped without logging.
            if (AppUtils.isValidResponse(response)) {
                JSONObject jsonObjectResponse = new JSONObject(response);
                // In single-post mode only element 0 of "data" is stored. An empty array throws at
                // getJSONObject(0), which is logged, and nothing is saved.
                if (id != -1 && !TextUtils.isEmpty(module)) {
                    // The module id is passed as text, so it is "-1" unless a moduleId extra was
                    // given. The post is also kept as its push keeps it, for the screen the tap opens.
                    DortevexDataHelper.saveAnnouncement(JsonParser.parseString(jsonObjectResponse.getJSONArray("data").getJSONObject(0).toString()).getAsJsonObject(), getContentResolver(), null);
                    DortevexDataHelper.saveDortevex(jsonObjectResponse.getJSONArray("data").getJSONObject(0), jsonObjectResponse, String.valueOf(moduleId));
                } else {
                    // In a full sync every element is saved, and the whole reply goes along with
                    // each one so the helper can read fields outside "data".
                    JSONArray statuses = jsonObjectResponse.getJSONArray("data");
                    for (int i = 0; i < statuses.length(); i++) {
                        DortevexDataHelper.saveDortevex(statuses.getJSONObject(i), jsonObjectResponse, String.valueOf(moduleId));
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public void saveRecruitments(String response) {
        try {
            if (AppUtils.isValidResponse(response)) {
                JSONObject jsonObjectResponse = new JSONObject(response);
                if (id != -1 && !TextUtils.isEmpty(module)) {
                    // Recruitment, event and award items are written through the content resolver
                    // with a completion listener, instead of getting the reply and module id like
                    // the other savers.
                    DortevexDataHelper.saveRecruitment(jsonObjectResponse.getJSONArray("data").getJSONObject(0), getContentResolver(), new DatabaseListener() {
                        @Override
                        public void onCompleteAction(Object results) {
                        }
                    });
                } else {
                    JSONArray statuses = jsonObjectResponse.getJSONArray("data");
                    for (int i = 0; i < statuses.length(); i++) {
                        DortevexDataHelper.saveRecruitment(statuses.getJSONObject(i), getContentResolver(), new DatabaseListener() {
                            @Override
                            public void onCompleteAction(Object results) {
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public void saveConferences(String response) {
        try {
            if (AppUtils.isValidResponse(response)) {
                JSONObject jsonObjectResponse = new JSONObject(response);
                if (id != -1 && !TextUtils.isEmpty(module)) {
                    // Follows the same single-post and full-sync split as announcements, passing
                    // the reply and the module id as text.
                    DortevexDataHelper.saveConference(jsonObjectResponse.getJSONArray("data").getJSONObject(0), jsonObjectResponse, String.valueOf(moduleId));
                } else {
                    JSONArray statuses = jsonObjectResponse.getJSONArray("data");
                    for (int i = 0; i < statuses.length(); i++) {
                        DortevexDataHelper.saveConference(statuses.getJSONObject(i), jsonObjectResponse, String.valueOf(moduleId));
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public void saveTargetedNotifications(String response) {
        try {
            if (AppUtils.isValidResponse(response)) {
                JSONObject jsonObjectResponse = new JSONObject(response);
                if (id != -1 && !TextUtils.isEmpty(module)) {
                    // Targeted notifications take the same arguments as conferences: the item, the
                    // whole reply and moduleId as text.
                    DortevexDataHelper.saveTargetedNotification(jsonObjectResponse.getJSONArray("data").getJSONObject(0), jsonObjectResponse, String.valueOf(moduleId));
                } else {
                    JSONArray statuses = jsonObjectResponse.getJSONArray("data");
                    for (int i = 0; i < statuses.length(); i++) {
                        DortevexDataHelper.saveTargetedNotification(statuses.getJSONObject(i), jsonObjectResponse, String.valueOf(moduleId));
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public void saveEvents(String response) {
        try {
            if (AppUtils.isValidResponse(response)) {
                JSONObject jsonObjectResponse = new JSONObject(response);
                if (id != -1 && !TextUtils.isEmpty(module)) {
                    // Event items carry no reply or module id, so the helper must get everything
                    // it stores from the item itself.
                    DortevexDataHelper.saveEvent(jsonObjectResponse.getJSONArray("data").getJSONObject(0), getContentResolver(), new DatabaseListener() {
                        @Override
                        public void onCompleteAction(Object results) {
                        }
                    });
                } else {
                    JSONArray statuses = jsonObjectResponse.getJSONArray("data");
                    for (int i = 0; i < statuses.length(); i++) {
                        DortevexDataHelper.saveEvent(statuses.getJSONObject(i), getContentResolver(), new DatabaseListener() {
                            @Override
                            public void onCompleteAction(Object results) {
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final void saveCourses(String response) {
        try {
            if (AppUtils.isValidResponse(response)) {
                JSONObject jsonObjectResponse = new JSONObject(response);
                if (id != -1 && !TextUtils.isEmpty(module)) {
                    // Courses are stored through saveTraining with the reply, moduleId as text and
                    // a fixed false flag for every item.
                    DortevexDataHelper.saveTraining(jsonObjectResponse.getJSONArray("data").getJSONObject(0), jsonObjectResponse, String.valueOf(moduleId), false);
                } else {
                    JSONArray statuses = jsonObjectResponse.getJSONArray("data");
                    for (int i = 0; i < statuses.length(); i++) {
                        DortevexDataHelper.saveTraining(statuses.getJSONObject(i), jsonObjectResponse, String.valueOf(moduleId), false);
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final void saveQuestionBank(String response) {
        try {
            if (AppUtils.isValidResponse(response)) {
                JSONObject jsonObjectResponse = new JSONObject(response);
                if (id != -1 && !TextUtils.isEmpty(module)) {
                    // Question bank items are saved with the isLocal field, which this class sets
                    // only in its initializer, and a fixed false flag.
                    DortevexDataHelper.saveQuestionBank(jsonObjectResponse.getJSONArray("data").getJSONObject(0), isLocal, false);
                } else {
                    JSONArray statuses = jsonObjectResponse.getJSONArray("data");
                    for (int i = 0; i < statuses.length(); i++) {
                        DortevexDataHelper.saveQuestionBank(statuses.getJSONObject(i), isLocal, false);
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final void saveSurveys(String response) {
    }

    public final void saveAwards(String response) {
        try {
            if (AppUtils.isValidResponse(response)) {
                JSONObject jsonObjectResponse = new JSONObject(response);
                // Templates are read before "data" in their own try block, so a reply without
                // "meta" still saves its awards, and a bad "data" array does not lose the
                // templates.
                saveCongratulateTemplates(jsonObjectResponse);
                if (id != -1 && !TextUtils.isEmpty(module)) {
                    DortevexDataHelper.saveAward(jsonObjectResponse.getJSONArray("data").getJSONObject(0), getContentResolver(), new DatabaseListener() {
                        @Override
                        public void onCompleteAction(Object result) {
                        }
                    });
                } else {
                    JSONArray statuses = jsonObjectResponse.getJSONArray("data");
                    for (int i = 0; i < statuses.length(); i++) {
                        DortevexDataHelper.saveAward(statuses.getJSONObject(i), getContentResolver(), new DatabaseListener() {
                            @Override
                            public void onCompleteAction(Object result) {
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final void saveCongratulateTemplates(JSONObject response) {
        try {
            // The template array is flattened into comma-separated text by removing quotes and
            // brackets. For example ["Well done","Great job"] becomes Well done,Great job, which
            // is stored in preferences.
            String templates = response.getJSONObject("meta").getJSONObject("Congratulate").getJSONArray("Templates").toString();
            templates = templates.replace("\"", "");
            templates = templates.replace("[", "");
            templates = templates.replace("]", "");
            ApplicationLoader.getInstance().getPreferences().setCongratulateTemplates(templates);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public Notification createNotification() {
        Intent notificationIntent = new Intent(this, SplashActivity.class);
        // Tapping the notification opens SplashActivity. FLAG_IMMUTABLE gives the PendingIntent
        // the mutability flag that newer Android versions require, and FLAG_UPDATE_CURRENT makes a
        // later call reuse the same request code and replace its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 12485, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        try {
            NotificationManager nM = (NotificationManager) ApplicationLoader.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nM == null) {
                nM = (NotificationManager) ApplicationLoader.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            // Notification channels exist only from Android O on. The channel must be registered
            // before the builder below points to its id, or the notification is not shown on those
            // versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String NOTIFICATION_CHANNEL_ID = "my_channel_03";
                NotificationChannelSetup.prepare();
                NotificationChannel notificationChannel = NotificationChannelFactory.createChannel(NOTIFICATION_CHANNEL_ID, ApplicationLoader.appContext.getString(2132017399), NotificationManager.IMPORTANCE_LOW);
                // A null sound together with low importance keeps the ongoing sync notice silent.
                notificationChannel.setSound(null, null);
                if (nM != null)
                    nM.createNotificationChannel(notificationChannel);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        // Must match the channel id registered above, since the builder looks the channel up only
        // by this string.
        String NOTIFICATION_CHANNEL_ID = "my_channel_03";
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID);
        // setOngoing keeps the notice from being swiped away while the service runs. The title
        // comes from the same string resource as the channel name.
        notificationBuilder.setSound(null).setOngoing(true).setAutoCancel(true).setContentTitle(getString(2132017399)).setContentText("Syncing Saved Data")
                .setSmallIcon(android.R.drawable.stat_notify_sync).setContentIntent(pendingIntent);
        return notificationBuilder.build();
    }
}
