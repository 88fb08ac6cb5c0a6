/*
 * Sets up process-wide state when the app process starts and hands it to the rest of the code
 * through static accessors. onCreate stores the application context, a main-thread Handler and the
 * instance first. It then builds the keystore key alias, the network checker and the preferences,
 * and only after that runs the steps that read them through getInstance().getPreferences(): font
 * setup, token refresh, the deleted-data sync, the launch timestamp and Picasso. Process lifecycle
 * events report foreground and background state, and activity callbacks apply FLAG_SECURE. The
 * static reset and reminder helpers use appContext, so onCreate must have run before they are
 * called.
 */
package com.application.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager.LayoutParams;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.security.crypto.MasterKeys;

import com.squareup.picasso.Picasso;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import com.application.worker.DeleteData;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BroadcastReporter;
import unnamed.FirestoreLogger;
import unnamed.NetworkChecker;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import com.renvavo.ui.service.AppAlertInOutRemindService;
import java.util.Calendar;

/**
 * This is the root class of our Application
 */
public class ApplicationLoader extends Application implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public static final String TAG = ApplicationLoader.class.getSimpleName();
    public AtomicInteger counter = new AtomicInteger();

    /**
     * Written once in onCreate. It is volatile so that threads other than main, such as the one
     * DeleteData starts, see the assigned value.
     */
    public static volatile Handler mainHandler;
    public static volatile Context appContext;
    /**
     * Assigned in onCreate. Until then, getInstance and every static helper that goes through it
     * get null.
     */
    public static ApplicationLoader instance;
    public NetworkChecker networkState;
    public AppPreferences preferences;
    /**
     * Alias of the AES-256-GCM master key that MasterKeys creates in the Android Keystore on the
     * first call and reuses afterwards.
     */
    public String masterKeyAlias;
    /**
     * Only changed through setCurrentActivity; none of the lifecycle callbacks here update it.
     */
    public Activity currentActivity;

    public static Context getAppContext() {
        return appContext;
    }

    public static synchronized ApplicationLoader getInstance() {
        return instance;
    }

    /**
     * ViewPump only affects views inflated after init, which is why onCreate calls this before any
     * activity exists.
     */
    public static void initFonts() {
        // Default font applied to the inflated views
        CalligraphyConfig fontConfig = new CalligraphyConfig.Builder().setDefaultFontPath("fonts/rubik_regular.ttf").setFontAttrId(2130969254).build();
        ViewPump.init(
                ViewPump.builder().addInterceptor(new CalligraphyInterceptor(fontConfig)).build()
        );
    }

    /**
     * Its own catch stops a failure here from skipping recordLaunchTime and the later steps of
     * onCreate, which would otherwise all fall into onCreate's single catch.
     */
    public static void startDeleteData() {
        try {
            DeleteData.startDeleteProcess();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Stores the current wall-clock time in milliseconds. If the preferences have not been created
     * yet, the resulting NullPointerException is only logged.
     */
    public static void recordLaunchTime() {
        try {
            ApplicationLoader.getInstance().getPreferences().setLastAppOpenTimeStamp(System.currentTimeMillis());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * ProcessLifecycleOwner sends ON_STOP once the last visible activity has stopped, so this
     * reports 0 for the whole app rather than per screen, and only when the user allowed it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onAppBackgrounded() {
        if (ApplicationLoader.getInstance().getPreferences().isUserActiveStatsReportAllowed()) {
            BroadcastReporter.reportUserActiveState(0);
        }
    }

    /**
     * ON_START arrives when the first activity of the process becomes visible again, and reports 1
     * under the same preference check.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onAppForegrounded() {
        if (ApplicationLoader.getInstance().getPreferences().isUserActiveStatsReportAllowed()) {
            BroadcastReporter.reportUserActiveState(1);
        }
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so that classes in secondary dex files can
        // be loaded by everything onCreate touches.
        MultiDex.install(this);
    }

    public AppPreferences getPreferences() {
        return preferences;
    }

    public void initServices() {
        try {
            // setSingletonInstance throws IllegalStateException if a Picasso singleton already
            // exists; the catch turns that into a log entry instead of an abort.
            Picasso.setSingletonInstance(new Picasso.Builder(
                    instance.getApplicationContext()
            ).build());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public boolean isNetworkAvailable() {
        // networkState is null before onCreate, so this must not be called earlier.
        return networkState.isConnected();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        FirestoreLogger.logDebug(TAG, "onActivityPaused");
        // FLAG_SECURE is set whenever an activity pauses, whatever the preference, so its content
        // stays out of the recent-apps snapshot and out of screenshots while it is not in front.
        activity.getWindow().setFlags(LayoutParams.FLAG_SECURE, LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        FirestoreLogger.logDebug(TAG, "onActivityResumed");

        // Applies the user's screenshot preference each time an activity comes to the front. When
        // screenshots are allowed, this undoes the flag set on pause.
        try {
            if (getInstance().getPreferences().isScreenshotAllowed()) {
                activity.getWindow().clearFlags(LayoutParams.FLAG_SECURE);
            } else {
                activity.getWindow().setFlags(LayoutParams.FLAG_SECURE, LayoutParams.FLAG_SECURE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        try {
            // Registers this object both for process-level start and stop events and for every
            // activity's callbacks.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            registerActivityLifecycleCallbacks(this);

            // The context, handler and instance are assigned before anything below, because those
            // steps reach them through getAppContext and getInstance.
            appContext = this.getApplicationContext();
            mainHandler = new Handler(appContext.getMainLooper());
            instance = this;
            // The folders follow this app's storage.
            unnamed.StoragePaths.locate();

            // If MasterKeys.getOrCreate throws, every step below is skipped and preferences stay
            // null until initialize is called.
            masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);

            networkState = new NetworkChecker(appContext);
            preferences = new AppPreferences(this);

            initFonts();

            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            AppUtils.refreshTokenIfExpired(TAG);
            startDeleteData();
            recordLaunchTime();

            initServices();

            // Reports the active state right away at process start, under the same preference
            // check the lifecycle handlers use.
            if (getInstance().getPreferences().isUserActiveStatsReportAllowed()) {
                BroadcastReporter.reportUserActiveState(1);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }


    /**
     * True when a su binary is present or the build is signed with test keys.
     */
    public boolean isDeviceRooted() {
        // Returns at the first path that exists, so the test-keys check below runs only when none
        // of them does.
        for (String path : new String[]{"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su"}) {
            if (new java.io.File(path).exists()) {
                return true;
            }
        }
        String tags = android.os.Build.TAGS;
        // A null TAGS value counts as not rooted.
        return tags != null && tags.contains("test-keys");
    }

    public AppPreferences getAppPreferences() {
        return getPreferences();
    }

    public AppPreferences getAppSettings() {
        return getPreferences();
    }

    public static Context getContext() {
        return getAppContext();
    }

    public static ApplicationLoader getApplication() {
        return getInstance();
    }

    /**
     * Creates the preferences if onCreate has not created them yet.
     */
    public static void initialize() {
        // instance must already be set by onCreate. This only fills in preferences while they are
        // still null, for example after an exception in onCreate left them unset.
        if (instance.preferences == null) {
            instance.preferences = new AppPreferences(instance);
        }
    }

    /**
     * This class keeps no copy of the session, profile or settings: AppPreferences is read on
     * each use, so there is nothing to reload after the preferences were written.
     */
    public static void refreshUserSession() {
    }

    public static void refreshUserProfile() {
    }

    public static void refreshUserSettings() {
    }

    public static void resetPreferences() {
        // Delegates to AppPreferences.refreshSessionData, which decides what is cleared.
        getInstance().getPreferences().refreshSessionData();
    }

    public static void resetDatabase() {
        // Deletes every database that the app's private storage lists, one by one by name.
        for (String name : appContext.databaseList()) {
            appContext.deleteDatabase(name);
        }
    }

    public static void resetFiles() {
        // Removes everything under the app's internal files directory through
        // AppUtils.deleteRecursively.
        AppUtils.deleteRecursively(appContext.getFilesDir());
    }

    public static void resetSession() {
        // Only the stored access token is cleared; other preference values stay.
        getInstance().getPreferences().setAccessToken(null);
    }

    /**
     * Daily alarms that start AppAlertInOutRemindService at the punch-in and punch-out times
     * stored in the preferences; request code 1 is the "in" reminder, 2 the "out" one.
     */
    public static PendingIntent alertReminderIntent(boolean in) {
        // The explicit intent carries both extras with opposite values, so the service can tell
        // which reminder fired. Request code 1 or 2 keeps the two PendingIntents apart.
        // FLAG_UPDATE_CURRENT replaces the extras of an existing one, and FLAG_IMMUTABLE is
        // required on Android 12 and later. getForegroundService needs API 26 or later.
        Intent intent = new Intent(appContext, AppAlertInOutRemindService.class);
        intent.putExtra("in", in);
        intent.putExtra("out", !in);
        return PendingIntent.getForegroundService(appContext, in ? 1 : 2, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void scheduleAlertReminder(boolean in, int hour, int minute) {
        // Starts from now and moves only the hour, minute and second; the milliseconds of the
        // current time are kept.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        // A time that is not later than now moves to the next day. Example: at 09:30, hour 9 and
        // minute 0 give today 09:00, which has passed, so the first alarm is tomorrow at 09:00.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
        // Repeats every INTERVAL_DAY. Scheduling again with the same PendingIntent replaces the
        // earlier alarm instead of adding a second one. Repeating alarms are inexact on API 19 and
        // later, so delivery can drift.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alertReminderIntent(in));
    }

    public static void scheduleAlertInReminder() {
        // Reads the "in" time from the preferences; call this again after that time changes to
        // move the alarm.
        scheduleAlertReminder(true, getInstance().getPreferences().getAlertInHour(), getInstance().getPreferences().getAlertInMinute());
    }

    public static void scheduleAlertOutReminder() {
        scheduleAlertReminder(false, getInstance().getPreferences().getAlertOutHour(), getInstance().getPreferences().getAlertOutMinute());
    }

    /**
     * AlarmManager cancels by an equal PendingIntent, which alertReminderIntent rebuilds here with
     * the same request code and target.
     */
    public static void cancelAlertInReminder() {
        ((AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE)).cancel(alertReminderIntent(true));
    }

    public static void cancelAlertOutReminder() {
        ((AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE)).cancel(alertReminderIntent(false));
    }

    public static ApplicationLoader instance() {
        return getInstance();
    }

    public AppPreferences getSharedPreferences() {
        return getPreferences();
    }
}
