package com.application.ui.activity;

import android.text.TextUtils;

import unnamed.ActivityNavigator;

public class UserReportCallback implements Runnable {

    public final UserReportRunnable runnable;
    public final String response;

    public UserReportCallback(UserReportRunnable runnable, String response) {
        this.runnable = runnable;
        this.response = response;
    }

    @Override
    public void run() {
        // Only requests made with showResult give feedback. An empty reply shows the booked
        // message only when the request was a booking.
        if (runnable.showResult) {
            if (!TextUtils.isEmpty(response)) {
                runnable.activity.showSeatResponseDialog(response,runnable.booking);
            }else if (runnable.booking) {
                ActivityNavigator.showMessage(runnable.activity, "Your seat has been booked for this conference.");
            }
        }
    }
}
