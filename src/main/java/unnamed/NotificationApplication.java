/*
 * Posts the app's push notifications through one shared instance. onNotificationReceived either
 * shows a notification at once or first downloads a preview image on a background task.
 * showNotification then picks the tap target, fills in title and text, applies an optional expiry
 * timeout, sets up the channel on newer Android versions and posts the notification. After
 * posting, sendNotificationBroadcast looks at the most recent task to decide whether to broadcast
 * inside the app and set preference flags, and updateForegroundState records whether the app has
 * gone to the background. The constructor and showNotification both start ApplicationLoader first
 * if its context is missing.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import androidx.core.app.NotificationCompat;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.ui.activity.BroadcastRecyclerActivity;
import com.application.ui.service.FCMNotificationService;
import com.application.utils.ApplicationLoader;
import com.google.gson.Gson;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.List;

public class NotificationApplication extends Application {
    public static final String TAG = "";
    /**
     * Held in a volatile field so that the unlocked read in getInstance sees a fully built object.
     */
    public static volatile NotificationApplication instance = null;

    public NotificationManager notificationManager = null;

    public boolean enabled = true;
    /**
     * Passed to setPriority on every notification built here; 1 is the compatibility builder's
     * high priority.
     */
    public int priority = 1;
    public int lastState = 0;

    public AudioManager audioManager;


    /**
     * Construction reads ApplicationLoader.appContext, so the loader's onCreate runs first if no
     * context exists yet; otherwise the getSystemService calls would be made on null.
     */
    public NotificationApplication() {

        if (ApplicationLoader.appContext == null) {
            ApplicationLoader.getInstance().onCreate();
        }
        notificationManager = (NotificationManager) ApplicationLoader.appContext.getSystemService(NOTIFICATION_SERVICE);
        enabled = ApplicationLoader.getInstance().getPreferences().isEnabled();
        try {
            // Get the AudioManager from system services
            audioManager = (AudioManager) ApplicationLoader.appContext.getSystemService(AUDIO_SERVICE);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Double-checked locking: the field is read once without the lock and again under it, so two
     * threads cannot both construct an instance. The lock is the FCMNotificationService class
     * object, so this contends with any code that synchronizes on that class.
     */
    public static NotificationApplication getInstance() {
        NotificationApplication localInstance = instance;
        if (localInstance == null) {
            synchronized (FCMNotificationService.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new NotificationApplication();
                }
            }
        }
        return localInstance;
    }

    public void cancelAll() {
        try {
            notificationManager.cancelAll();
        } catch (Exception e) {
            FirestoreLogger.logException("tmessages", e);
        }
    }

    public void cancelDefaultNotification() {
        try {
            // Removes only the notification posted under id 434 and leaves all other ids in place.
            notificationManager.cancel(434);
        } catch (Exception e) {
            FirestoreLogger.logException("tmessages", e);
        }
    }

    public void cancelNotification(String notificationId) {
        try {
            // The id arrives as text. A non-numeric value makes parseInt throw, the exception is
            // logged and nothing is cancelled.
            notificationManager.cancel(Integer.parseInt(notificationId));
        } catch (Exception e) {
            FirestoreLogger.logException("tmessages", e);
        }
    }

    /**
     * Builds and posts one notification under mNotificationId, so posting again with the same id
     * replaces the earlier one. Exceptions are logged, not thrown. An item that has already
     * expired returns early, without posting and without the follow-up steps at the end.
     */
    public final void showNotification(int mNotificationId, int mModuleId, String mCategory, int mType, String mTitle, String mMessage, Bitmap bitmap) {
        try {
            FirestoreLogger.logDebug(TAG, "Reached 1");
            if (ApplicationLoader.appContext == null) {
                ApplicationLoader.getInstance().onCreate();
            }
            Intent intent;
            // objIds is read by position. Index 0 identifies the linked broadcast whose read state
            // decides the tap target, and indexes 1 to 4 become the moduleId, groupId, TagID and
            // groupType extras.
            String[] objIds = DortevexDataHelper.getLinkedBroadcastInfo(ApplicationLoader.appContext, String.valueOf(mModuleId), String.valueOf(mNotificationId), mCategory);
            // An unread linked broadcast opens BroadcastRecyclerActivity directly; otherwise
            // NotificationHandle builds the intent for this module and type.
            if (!DortevexDataHelper.getDependentBroadcastId(ApplicationLoader.appContext, objIds[0]).getRead()) {
                intent = new Intent(ApplicationLoader.appContext, BroadcastRecyclerActivity.class);
                intent.putExtra("isFromNotification", true);
                intent.putExtra("category", mTitle);
                intent.putExtra("moduleId", objIds[1]);
                intent.putExtra("groupId", objIds[2]);
                intent.putExtra("TagID", objIds[3]);
                intent.putExtra("groupType", objIds[4]);

            } else {
                intent = new NotificationHandle(ApplicationLoader.appContext, mNotificationId, mModuleId, mCategory, mType).buildIntent();
            }

            // The activity is launched from the application context, which has no task of its own,
            // so NEW_TASK is required; CLEAR_TASK removes whatever activities that task already
            // held.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            FirestoreLogger.logDebug(TAG, " Notification ID -> " + mNotificationId);
            // The notification id also serves as the request code, so each id gets its own pending
            // intent. UPDATE_CURRENT replaces the extras of an existing one, ONE_SHOT lets it fire
            // only once, and IMMUTABLE stops the receiver from changing it.
            PendingIntent contentIntent = PendingIntent.getActivity(ApplicationLoader.appContext, mNotificationId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            FirestoreLogger.logDebug(TAG, "Reached 2");

            // An empty title falls back to the intent's title extra, and then to the app name
            // followed by Notification!.
            if (TextUtils.isEmpty(mTitle)) {
                if (intent.hasExtra("title")) {
                    mTitle = intent.getStringExtra("title");
                } else {
                    mTitle = ApplicationLoader.appContext.getString(R.string.app_name) + " " + "Notification!";

                }
            }


            String message = "";
            // An empty message falls back to the intent's message extra, or stays empty if there
            // is no such extra.
            if (TextUtils.isEmpty(mMessage)) {
                if (intent.hasExtra("message")) {
                    message = intent.getStringExtra("message");
                }
            } else {
                message = mMessage;
            }

            // Targeted notifications and type 50 always show no body text, whatever message was
            // passed in.
            if (mCategory.equalsIgnoreCase("TargetedNotification") || mType == 50) {
                message = "";
            }


            FirestoreLogger.logDebug(TAG, "Reached 3");
            BitmapFactory.decodeResource(ApplicationLoader.appContext.getResources(), 2131755008);
            Uri path = Uri.parse("android.resource://" + ApplicationLoader.appContext.getPackageName() + "");
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(ApplicationLoader.appContext, "my_channel_02");


            // Auto-cancel removes the notification once it is tapped.
            notificationBuilder.setSound(path).setContentTitle(mTitle).setAutoCancel(true).setPriority(priority)
                    .setSmallIcon(R.drawable.ic_notification_transparent).setContentIntent(contentIntent);

            try {
                // setOnlyAlertOnce stops later updates under the same id from alerting again.
                notificationBuilder.setCategory("message").setOnlyAlertOnce(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            notificationBuilder.setColor(ApplicationLoader.appContext.getResources().getColor(R.color.colorPrimary));
            FirestoreLogger.logDebug(TAG, "Reached 4");

            notificationBuilder.setContentText(message);
            notificationBuilder.setTicker(mTitle);
            // Big text shows the full message when the notification is expanded; a bitmap below
            // replaces this style with a big picture.
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));

            if (bitmap != null) {
                try {
                    notificationBuilder.setLargeIcon(bitmap);
                    notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
            }
            try {
                // contentExpiry is compared with the current time in milliseconds, and 0 means no
                // expiry. For example, an expiry 60000 ms after now gives a 60-second timeout,
                // while an expiry at or before now returns without posting. A parse failure is
                // only printed, and the notification is then posted without a timeout.
                if (intent.hasExtra("universal_object")) {
                    String expiry = intent.getStringExtra("universal_object");
                    String expiryTime = new Gson().fromJson(expiry, Universal.class).getContentExpiry();
                    if (!expiryTime.equalsIgnoreCase("0")) {
                        long currentTime = Long.parseLong(expiryTime) - new Date().getTime();
                        if (currentTime <= 0) {
                            return;
                        }
                        notificationBuilder.setTimeoutAfter(currentTime);
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();

            }

            Notification notification = notificationBuilder.build();
            // The manager can still be null if the constructor's lookup returned none, so it is
            // fetched again before use.
            if (notificationManager == null) {
                notificationManager = (NotificationManager) ApplicationLoader.appContext.getSystemService(NOTIFICATION_SERVICE);
            }
            // Channels exist from API 26 on. The older my_channel_01 is deleted if present, and
            // my_channel_02 is created with the notification sound, high importance, lights and
            // vibration before notify is called.
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                if (notificationManager.getNotificationChannel("my_channel_01") != null) {
                    notificationManager.deleteNotificationChannel("my_channel_01");
                }
                notificationBuilder.setChannelId("my_channel_02");
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build();
                ChannelGroupHelper.ensureChannelGroup();
                NotificationChannel mChannel = NotificationChannelFactory.createChannel("my_channel_02",
                        ApplicationLoader.appContext.getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_HIGH);
                mChannel.setSound(path, audioAttributes);
                mChannel.enableLights(true);
                mChannel.enableVibration(true);
                notificationManager.createNotificationChannel(mChannel);
            }
            notificationManager.notify(mNotificationId, notification);
            FirestoreLogger.logDebug(TAG, "Reached 5");
            try {
                // Analytics reporting is optional: a missing instance skips it, and a failure is
                // logged without stopping the steps that follow.
                if (MixPanel.getInstance() != null)
                    MixPanel.getInstance().actionPerformed(mNotificationId + " - " + mTitle + " - FCM Displayed", null, null, null, "", null, null, null, null, null, null, null, mNotificationId + " - " + mTitle + " - FCM Displayed", AppUtils.findModuleName(String.valueOf(mModuleId)), null);
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }

            // These steps run only after a successful post, so expired items trigger no broadcast
            // and no token refresh.
            sendNotificationBroadcast(mCategory, mNotificationId);
            AppUtils.prepare(ApplicationLoader.appContext);
            AppUtils.refreshTokenIfExpired(TAG);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);

        }

    }

    /**
     * Checks only the most recent task. If its top activity belongs to this app's package, a
     * broadcast with the category and the notification id is sent and a flag is set according to
     * the category; otherwise both flags are cleared. An empty task list throws, the exception is
     * logged and updateForegroundState is skipped.
     */
    public final void sendNotificationBroadcast(String mCategory, int notificationId) {
        try {
            Context appContext = ApplicationLoader.getAppContext();
            String packageNameTxt = ApplicationLoader.getAppContext().getResources().getString(R.string.package_name);
            ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
            String packageName = taskInfo.get(0).topActivity.getPackageName();
            if (packageName.equalsIgnoreCase(packageNameTxt)) {
                Intent i = new Intent("com.application.utils.NotificationsController");
                i.putExtra("category", mCategory);
                i.putExtra("", notificationId);
                // Category matching ignores case. Any other category still sends the broadcast but
                // sets no flag.
                if (mCategory.equalsIgnoreCase("dortevex")) {
                    ApplicationLoader.getInstance().getPreferences().setBroadcastActive(true);
                } else if (mCategory.equalsIgnoreCase("training") || mCategory.equalsIgnoreCase("QuestionBank")) {
                    ApplicationLoader.getInstance().getPreferences().setTrainingActive(true);
                }
                Context context = ApplicationLoader.getAppContext().getApplicationContext();
                context.sendBroadcast(i);
            } else {
                ApplicationLoader.getInstance().getPreferences().setBroadcastActive(false);
                ApplicationLoader.getInstance().getPreferences().setTrainingActive(false);
            }
            updateForegroundState();

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Searches up to 100 running tasks for one whose top activity comes from this app's package.
     * If none is found, the app is marked as being in the background and its last background time
     * is set 15 * 60 * 1000 = 900000 ms before now. When one is found nothing changes, so this
     * method never clears the background flag.
     */
    public final void updateForegroundState() {
        try {
            Context appContext = ApplicationLoader.getAppContext();
            String packageNameTxt = ApplicationLoader.getAppContext().getResources().getString(R.string.package_name);
            ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> task_info = am.getRunningTasks(100);
            boolean didFoundTop = false;
            for (int i = 0; i < task_info.size(); i++) {
                String package_name = task_info.get(i).topActivity.getPackageName();
                if (package_name.equalsIgnoreCase(packageNameTxt)) {
                    didFoundTop = true;
                }
            }
            if (!didFoundTop) {
                ApplicationLoader.getInstance().getPreferences().setAppInBackground(true);
                ApplicationLoader.getInstance().getPreferences().setLastBackgroundTime(System.currentTimeMillis() - (15 * 60 * 1000));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * With a preview image, the notification is shown only after the image download finishes on a
     * background task; without one it is shown at once. The new notification broadcast is sent
     * right away in both cases, so it can arrive before the notification is posted.
     */
    public void onNotificationReceived(int mNotificationId, int mModuleId, String mCategory, int mType, String mTitle, String mMessage, String previewImage) {

        try {
            FirestoreLogger.logDebug(TAG, mNotificationId + " mModuleId : " + mModuleId + " mCategory : " + mCategory + " mType : " + mType + " mTitle : " + mTitle + " mMessage : " + mMessage + " previewImage:" + previewImage);
            if (!TextUtils.isEmpty(previewImage)) {
                new BitmapLoadTask(mNotificationId, mModuleId, mCategory, mType, mTitle, mMessage, previewImage).execute();
            } else {
                showNotification(mNotificationId, mModuleId, mCategory, mType, mTitle, mMessage, null);
            }

            AppUtils.sendNewNotificationBroadcast(ApplicationLoader.getAppContext(), "New Notification Received");
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);

        }
    }

    /**
     * Lets the inner task call showNotification on the given instance.
     */
    public static void displayNotification(NotificationApplication context, int mNotificationId, int mModuleId, String mCategory, int mType, String mTitle, String mMessage, Bitmap bitmap) {
        context.showNotification(mNotificationId, mModuleId, mCategory, mType, mTitle, mMessage, bitmap);
    }

    /**
     * An inner, non-static class, so it holds the enclosing NotificationApplication and posts
     * through it once the image is loaded. The task's arguments are ignored, and the URL comes
     * from the constructor.
     */
    public class BitmapLoadTask extends AsyncTask<String, String, Bitmap> {
        public int mNotificationId;
        public int mModuleId;
        public String mCategory;
        public int mType;
        public String mTitle;
        public String mMessage;
        public String mImageUrl;

        public BitmapLoadTask(int mNotificationId, int mModuleId, String mCategory, int mType, String mTitle, String mMessage, String imageUrl) {
            this.mNotificationId = mNotificationId;
            this.mModuleId = mModuleId;
            this.mCategory = mCategory;
            this.mType = mType;
            this.mTitle = mTitle;
            this.mMessage = mMessage;
            this.mImageUrl = imageUrl;
        }

        /**
         * A bad URL or a network or decode failure leaves the result null after logging, and the
         * notification is still shown, only without an image.
         */
        public Bitmap loadImage(String... args) {
            Bitmap bitmap = null;
            try {
                URL url = new URL(mImageUrl);
                HttpURLConnection connection = (HttpURLConnection)
                        url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                bitmap = BitmapFactory.decodeStream(input);
            } catch (MalformedURLException e) {
                FirestoreLogger.logException(NotificationApplication.getTag(), e);
            } catch (Exception e) {
                FirestoreLogger.logException(NotificationApplication.getTag(), e);
            }
            return bitmap;
        }

        public void showLoadedNotification(Bitmap bitmap) {
            // Runs on the main thread, because it is reached from onPostExecute.
            super.onPostExecute(bitmap);
            NotificationApplication.displayNotification(NotificationApplication.this, mNotificationId, mModuleId, mCategory, mType, mTitle, mMessage, bitmap);
        }

        @Override
        public Bitmap doInBackground(String... args) {
            return loadImage(args);
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            showLoadedNotification(bitmap);
        }
    }
}
