/*
 * Runs on the UI thread once ReportUpdateTask has its server reply. When showResult is set, a
 * non-empty reply is applied through NewEventDetailActivity.applyRsvpResponse with the task's
 * accepted flag, while an empty or null reply only shows the booking toast.
 */
package com.application.ui.activity.event_conference;

import android.text.TextUtils;

import unnamed.ActivityNavigator;

public class ReportResultTask implements Runnable {

    private final ReportUpdateTask task;
    private final String response;

    ReportResultTask(ReportUpdateTask task, String response) {
        this.task = task;
        this.response = response;
    }

    @Override
    public void run() {
        if (task.showResult) {
            if (!TextUtils.isEmpty(response)) {
                NewEventDetailActivity.applyRsvpResponse(task.activity, response, task.accepted);
            } else {
                ActivityNavigator.showToast(task.activity,
                        "Your seat has been booked for this conference.");
            }
        }
    }

}
