/*
 * Sends a seat-release report for one broadcast off the UI thread and hands the reply to
 * ReleaseReportCallback on the UI thread. It does nothing for an archived item and derives the
 * module id from the category. When offline it shows the connection message instead of sending.
 */
package com.application.ui.activity;

import com.application.R;
import com.application.beans.LanguagesKeySet;

import unnamed.ActivityNavigator;
import unnamed.ApiClient;
import unnamed.ApiRequestBuilder;
import unnamed.AppUtils;
import unnamed.FirestoreLogger;
import org.json.JSONObject;

public class ReleaseReportRunnable implements Runnable {
    public final ConferenceDetailActivity activity;
    public final String category;
    public final String broadcastId;
    public final String action;
    public final String extra;
    /**
     * showResult decides whether the callback gives any feedback. booking is passed on to
     * showSeatResponseDialog and is false for releases started by declineEvent.
     */
    public final boolean showResult;
    public final boolean booking;

    public ReleaseReportRunnable(ConferenceDetailActivity activity, String category, String broadcastId, String action, String extra, boolean showResult, boolean booking) {
        this.activity = activity;
        this.category = category;
        this.broadcastId = broadcastId;
        this.action = action;
        this.extra = extra;
        this.showResult = showResult;
        this.booking = booking;
    }

    @Override
    public void run() {
        // Any exception ends the run and is logged.
        try {
            // The archived flag is read from the activity when the task runs, not when it was
            // queued.
            if(ConferenceDetailActivity.getUniversal(activity) != null && ConferenceDetailActivity.getUniversal(activity).getIsArchived())
                return;

            FirestoreLogger.logDebug(ConferenceDetailActivity.getTag(),category + " : " + broadcastId + " -> " + action);

            JSONObject jsonRpcRequest = ApiRequestBuilder.buildBroadcastAction(broadcastId, String.valueOf(AppUtils.getModuleId(category)), action, extra);
            if (AppUtils.isNetworkAvailable()) {
                String runnableResponse = ApiClient.sendRequest(3, "https://api.example/api/statistics",
                        jsonRpcRequest, ConferenceDetailActivity.getTag(), null, null);
                // The reply, which may be empty, is handed over on the UI thread because the
                // callback touches dialogs and views.
                activity.runOnUiThread(new ReleaseReportCallback(this, runnableResponse));
            } else {
                ActivityNavigator.showMessage(activity, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(activity.getString(R.string.app_check_your_internet_connection)));
            }
        }  catch (Exception e) {
            FirestoreLogger.logException(ConferenceDetailActivity.getTag(), e);
        }
    }
}
