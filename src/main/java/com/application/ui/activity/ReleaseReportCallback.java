/*
 * Runs on the UI thread after a release request. If feedback was asked for, it shows the server
 * reply through the activity's seat dialog, or a fixed released message when the reply is empty.
 */
package com.application.ui.activity;

import android.text.TextUtils;

import unnamed.ActivityNavigator;

public class ReleaseReportCallback implements Runnable {

    public final ReleaseReportRunnable runnable;
    public final String response;

    public ReleaseReportCallback(ReleaseReportRunnable runnable, String response) {
        this.runnable = runnable;
        this.response = response;
    }

    @Override
    public void run() {
        if (runnable.showResult) {
            if(!TextUtils.isEmpty(response)) {
                runnable.activity.showSeatResponseDialog(response,runnable.booking);
            }else{
                ActivityNavigator.showMessage(runnable.activity,"Your seat has been released from this conference.");
            }
        }
    }
}
