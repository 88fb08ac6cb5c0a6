/*
 * Hands a ReportUpdateTask's server reply back on the UI thread. When notifying is on, a non-empty
 * reply goes to handleRegistrationResponse; an empty one shows a seat-booked toast.
 */
package com.application.ui.activity;

import android.text.TextUtils;

import unnamed.ActivityNavigator;

public class ReportResultTask implements Runnable {
    private final ReportUpdateTask task;
    private final String response;

    public ReportResultTask(ReportUpdateTask task, String response) {
        this.task = task;
        this.response = response;
    }

    @Override
    public void run() {
        if (task.notifyResult) {
            if (!TextUtils.isEmpty(response)) {
                task.activity.handleRegistrationResponse(response, task.isGoing);
            } else {
                ActivityNavigator.showToast(task.activity, "Your seat has been booked for this conference.");
            }
        }
    }
}
