/*
 * Throttles and schedules the sync worker. startOfflineSyncService2 enqueues a one-time, expedited
 * OfflineSyncServiceWorker request that carries the logOut flag, and that request runs as ordinary
 * work when the expedited quota is used up. This worker's own doWork only calls the same method
 * with its logOut input.
 */
package com.application.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.application.utils.ApplicationLoader;

import java.util.Calendar;

import unnamed.AppUtils;
import unnamed.FirestoreLogger;

public class OfflineSyncWorker extends Worker {
    public final static String TAG = OfflineSyncWorker.class.getSimpleName();
    public Context context;
    /**
     * Time of the last enqueue. It is static, so every caller in the process shares one 30 s
     * window, and it is set only after enqueue returns.
     */
    public static long lastSyncTime;

    public OfflineSyncWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static void startOfflineSyncService2(Context context, boolean isToLogOutUser) {
        try {
            long currentTime = Calendar.getInstance().getTimeInMillis();
            FirestoreLogger.logDebug(TAG, "startOfflineSyncService() " + currentTime + " Starting / isToLogOutUser : " + isToLogOutUser);
            // 30 * 1000 = 30,000 ms. A request is enqueued only if more than 30 s have passed or a
            // logout is asked for, and only with a network. For example, calls at 0 s and 20 s
            // enqueue once.
            if ((currentTime - lastSyncTime > 30 * 1000 || isToLogOutUser) && AppUtils.isNetworkAvailable()) {
                FirestoreLogger.logDebug(TAG, "startOfflineSyncService() " + (currentTime - lastSyncTime) + " Started / isToLogOutUser : " + isToLogOutUser);

                Data.Builder i = new Data.Builder();
                i.putBoolean("logOut", isToLogOutUser);

                OneTimeWorkRequest offlineSync = new OneTimeWorkRequest.Builder(OfflineSyncServiceWorker.class)
                        // Additional configuration
                        .setInputData(i.build())
                        .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                        .build();

                FirestoreLogger.logDebug(TAG, "offline sync service");
                WorkManager workManager = WorkManager.getInstance(context);
                workManager.enqueue(offlineSync);
                lastSyncTime = currentTime;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    @NonNull
    @Override
    public Result doWork() {
        FirestoreLogger.logDebug(TAG, "doWork() called");
        context = ApplicationLoader.getAppContext().getApplicationContext();
        boolean isToLogOutUser = getInputData().getBoolean("logOut", false);
        startOfflineSyncService2(ApplicationLoader.getInstance(), isToLogOutUser);
        return Result.success();
    }

}
