/*
 * Handles reminder intents for punching in or out. On API 26 and later, onCreate registers the
 * "general" notification channel and runs the service in the foreground. Each intent is dropped if
 * today is in the stored disabled-date list. Otherwise processAlertIntent reads the in/out flags
 * and loads today's punch state into punchState; when a user id is stored and the flags and state
 * agree, it evaluates the stored location setting. processAlertIntent assigns context before
 * loadTodayPunchState, because the query goes through it.
 */
package com.renvavo.ui.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;

import com.application.utils.ApplicationLoader;
import com.renvavo.R;

import unnamed.AppUtils;
import unnamed.Logger;
import androidx.core.app.NotificationCompat;
import unnamed.PunchContract;

public class AppAlertInOutRemindService extends IntentService {

    public static final String TAG = AppAlertInOutRemindService.class.getSimpleName();
    public boolean isPunchIn = false, isPunchOut = false;
    public Context context;

    /**
     * 0 when today's last row sorted by type is "in", 1 when it is "out". IntentService reuses one
     * instance for queued intents, so when today has no rows a value set by an earlier intent
     * stays.
     */
    public int punchState = 2; // [DEFAULT|INVALID|NONE=2]

    public AppAlertInOutRemindService() {
        super(TAG);
    }

    @Override
    public void onCreate()
    {
       super.onCreate();
       if (Build.VERSION.SDK_INT >= 26) {
           String CHANNEL_ID = "general";
           NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                   getBaseContext().getString(R.string.app_name),
                   NotificationManager.IMPORTANCE_DEFAULT);

           ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);

           // Title and text of the foreground notification
           NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
           builder.setContentTitle(getBaseContext().getString(R.string.app_name));
           builder.setContentText("Reminder notification by TimeKeeper");

           // startForeground requires a non-zero notification id.
           startForeground(1, builder.build());
       }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        try {
            if (!isDateExcluded()) {
                processAlertIntent(intent);
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    public final void processAlertIntent(Intent intent) {
        try {
            isPunchIn = intent.getBooleanExtra("in", false);
            isPunchOut = intent.getBooleanExtra("out", false);
            intent.getBooleanExtra("web", false);

            context = ApplicationLoader.getInstance().getApplicationContext();

            punchState = loadTodayPunchState();

            // Requires a stored user id and the "out" flag. If "in" is also set, the state must be
            // 0, and state 1 always blocks. For example, "out" alone with state 2 passes, while
            // "in" and "out" together with state 2 fail.
            if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getUserId())
                    && (!isPunchIn || punchState == 0) && isPunchOut && punchState != 1) {
                isLocationAllowed();
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    public final boolean isLocationAllowed() {
        try {
            if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getLocationSetting())) {
                return AppUtils.isAllowed(ApplicationLoader.getInstance().getPreferences().getLocationSetting());
            }
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
        return false;
    }

    /**
     * Compares each comma-separated entry whole, ignoring case, with AppUtils.getToday(). Entries
     * are not trimmed, so text after ", " starts with a space. An empty list or an exception gives
     * false, so the alert goes ahead.
     */
    public final boolean isDateExcluded() {
        try {
            if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getAlertDisabledDates())) {
                String today = AppUtils.getToday();
                String[] alertDisabledDates = ApplicationLoader.getInstance().getPreferences().getAlertDisabledDates().split(",");
                for (int i = 0; i < alertDisabledDates.length; i++) {
                    if (alertDisabledDates[i].equalsIgnoreCase(today)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
        return false;
    }

    /**
     * Sorting by type ascending puts lowercase "in" rows before "out" rows, so with both present
     * the result is 1. An exception is logged and the current punchState is returned.
     */
    public final int loadTodayPunchState() {
        try {
            String todayDate = AppUtils.getDateFormatted();
            String selection = "_renvavo_date_formatted=?";
            String[] selectionArgs = new String[]{todayDate};

            Cursor cursor = context.getContentResolver().query(PunchContract.CONTENT_URI, null, selection, selectionArgs, "_renvavo_type ASC");
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    if (cursor.getString(cursor.getColumnIndex("_renvavo_type")).equalsIgnoreCase("in")) {
                        punchState = 0;
                    } else if (cursor.getString(cursor.getColumnIndex("_renvavo_type")).equalsIgnoreCase("out")) {
                        punchState = 1;
                    }
                } while (cursor.moveToNext());
            }
            if (cursor != null) cursor.close();
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
        return punchState;
    }

}
