package com.application.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager.LayoutParams;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.security.crypto.MasterKeys;

import com.application.worker.DeleteData;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BroadcastReporter;
import unnamed.FirestoreLogger;
import unnamed.NetworkChecker;
import unnamed.f34;
import unnamed.hu;
import unnamed.ju;
import unnamed.m83;
import unnamed.q26;
import unnamed.wm2;

/**
 * This is the root class of our Application
 */
public class ApplicationLoader extends Application implements wm2, Application.ActivityLifecycleCallbacks {
    /**
     * Only written in this file through the method parameter, not read here.
     */
    public static final String TAG = ApplicationLoader.class.getSimpleName();
    public AtomicInteger counter = new AtomicInteger();

    public static volatile Handler mainHandler;
    public static volatile Context appContext;
    public static ApplicationLoader instance;
    public NetworkChecker networkState;
    public AppPreferences preferences;
    public String masterKeyAlias;
    public Activity currentActivity;

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Returns null until onCreate has assigned instance.
     */
    public static synchronized ApplicationLoader getInstance() {
        return instance;
    }

    public static void initFonts() {
        // Default font applied to the inflated views
        hu fontConfig = new hu.a().i("fonts/rubik_regular.ttf").j(2130969254).h();
        q26.e(
                q26.c().a(new ju(fontConfig)).b()
        );
    }

    public static void startDeleteData() {
        try {
            DeleteData.startDeleteProcess();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Stores wall-clock milliseconds. If called before onCreate has set instance and preferences,
     * the resulting exception is logged instead of thrown.
     */
    public static void recordLaunchTime() {
        try {
            ApplicationLoader.getInstance().getPreferences().setLastAppOpenTimeStamp(System.currentTimeMillis());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Paired with onAppForegrounded: sends 0 when the process stops and 1 when it starts, but only
     * while the preference allows it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onAppBackgrounded() {
        if (ApplicationLoader.getInstance().getPreferences().isUserActiveStatsReportAllowed()) {
            BroadcastReporter.reportUserActiveState(0);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onAppForegrounded() {
        if (ApplicationLoader.getInstance().getPreferences().isUserActiveStatsReportAllowed()) {
            BroadcastReporter.reportUserActiveState(1);
        }
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    /**
     * Runs before onCreate, so instance, appContext and preferences are still unset here.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        m83.l(this);
    }

    public AppPreferences getPreferences() {
        return preferences;
    }

    /**
     * Reads the static instance, so it only works after onCreate has assigned it. Failures are
     * logged and do not stop startup.
     */
    public void initServices() {
        try {
            f34.n(new f34.b(
                    instance.getApplicationContext()
            ).a());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Throws if called before onCreate has created networkState.
     */
    public boolean isNetworkAvailable() {
        return networkState.isConnected();
    }

    /**
     * The secure flag is set on every pause, whatever the screenshot preference says.
     * onActivityResumed clears it again only when screenshots are allowed.
     */
    @Override
    public void onActivityPaused(Activity activity) {
        FirestoreLogger.logDebug(TAG, "onActivityPaused");
        activity.getWindow().setFlags(LayoutParams.FLAG_SECURE, LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        FirestoreLogger.logDebug(TAG, "onActivityResumed");

        // If the preference cannot be read, the flag set at pause stays in place.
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

    /**
     * Order matters. instance, appContext and preferences must be set before the calls below that
     * reach them through getInstance(), including the delete thread. Everything runs in one try,
     * so the first exception skips all remaining steps and is only logged.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        try {
            // The lifecycle handlers registered here read preferences through instance, which are
            // assigned further down.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            registerActivityLifecycleCallbacks(this);

            appContext = this.getApplicationContext();
            mainHandler = new Handler(appContext.getMainLooper());
            instance = this;

            // Creates the AES-256-GCM master key in the Android Keystore on first run and reuses
            // it afterwards. Only the alias is kept.
            masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);

            networkState = new NetworkChecker(appContext);
            preferences = new AppPreferences(this);

            initFonts();

            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            AppUtils.refreshTokenIfExpired(TAG);
            startDeleteData();
            recordLaunchTime();

            initServices();

            // Sends the first "active" report for this launch, in addition to the later ON_START
            // reports.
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
}
