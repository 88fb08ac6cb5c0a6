/*
 * Hands a StatsUpdateTask's server reply back on the UI thread. When notifying is on, a non-empty
 * reply goes to handleRegistrationResponse; an empty one shows a seat-released toast.
 */
package com.application.ui.activity;

import android.text.TextUtils;

import unnamed.ActivityNavigator;

public class StatsResultTask implements Runnable {
    private final StatsUpdateTask task;
    private final String response;

    public StatsResultTask(StatsUpdateTask task, String response) {
        this.task = task;
        this.response = response;
    }

    @Override
    public void run() {
        if (task.notifyResult) {
            if (!TextUtils.isEmpty(response)) {
                task.activity.handleRegistrationResponse(response, task.isGoing);
            } else {
                ActivityNavigator.showToast(task.activity, "Your seat has been released from this conference.");
            }
        }
    }
}
