/*
 * Runs on the UI thread once ReleaseUpdateTask has its server reply. When showResult is set, a
 * non-empty reply is applied through NewEventDetailActivity.applyRsvpResponse with the task's
 * accepted flag, while an empty or null reply only shows the release toast.
 */
package com.application.ui.activity.event_conference;

import android.text.TextUtils;

import unnamed.ActivityNavigator;

class ReleaseResultTask implements Runnable {

    private final ReleaseUpdateTask task;
    private final String response;

    ReleaseResultTask(ReleaseUpdateTask task, String response) {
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
                        "Your seat has been released from this conference.");
            }
        }
    }

}
