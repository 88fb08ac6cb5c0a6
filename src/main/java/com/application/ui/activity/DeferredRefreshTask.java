/*
 * Runs after RefreshTask has cleared content and calls the activity's onBackButtonInterrupt only
 * when that task's flag is true, logging any exception under CPVRecyclerActivity's tag.
 */
package com.application.ui.activity;

import unnamed.FirestoreLogger;

public class DeferredRefreshTask implements Runnable {
    public final RefreshTask refreshTask;

    public DeferredRefreshTask(RefreshTask refreshTask) {
        this.refreshTask = refreshTask;
    }

    @Override
    public void run() {
        try {
            RefreshTask refreshTask = this.refreshTask;
            if (refreshTask.callbackType) {
                refreshTask.activity.onBackButtonInterrupt();
            }
        } catch (Exception er) {
            FirestoreLogger.logException(CPVRecyclerActivity.getTag(), er);
        }
    }
}
