/*
 * Sends a broadcast action report, such as a seat booking, off the UI thread and passes the reply
 * to UserReportCallback on the UI thread. Archived items are skipped, and when offline the
 * connection message is shown instead of a request.
 */
package com.application.ui.activity;

import android.text.TextUtils;

import com.application.R;
import com.application.beans.LanguagesKeySet;

import unnamed.ActivityNavigator;
import unnamed.ApiClient;
import unnamed.ApiRequestBuilder;
import unnamed.AppUtils;
import unnamed.FirestoreLogger;
import org.json.JSONObject;

public class UserReportRunnable implements Runnable {
    public final ConferenceDetailActivity activity;
    public final String category;
    public final String broadcastId;
    public final String action;
    public final String moduleId;
    public final String extra;
    /**
     * showResult turns on the callback's feedback. With booking true, an empty reply still shows
     * the booked message.
     */
    public final boolean showResult;
    public final boolean booking;

    public UserReportRunnable(ConferenceDetailActivity activity, String category, String broadcastId, String action, String moduleId, String extra, boolean showResult, boolean booking) {
        this.activity = activity;
        this.category = category;
        this.broadcastId = broadcastId;
        this.action = action;
        this.moduleId = moduleId;
        this.extra = extra;
        this.showResult = showResult;
        this.booking = booking;
    }

    @Override
    public void run() {
        // Any exception, including a failed request, is logged and ends the run.
        try {

            // The archived flag is read from the activity when the task runs, not when it was
            // queued.
            if(ConferenceDetailActivity.getUniversal(activity) != null && ConferenceDetailActivity.getUniversal(activity).getIsArchived())
                return;

            FirestoreLogger.logDebug(ConferenceDetailActivity.getTag(),"updateUserReportApi 5 : " + category + " : " + broadcastId + " -> " + action);

            String moduleId2;

            // A moduleId given by the caller wins. An empty or null one falls back to the id
            // AppUtils maps from the category.
            if (!TextUtils.isEmpty(moduleId)) {
                moduleId2 = moduleId;
            } else {
                moduleId2 = "" + AppUtils.getModuleId(category);
            }

            JSONObject jsonRpcRequest = ApiRequestBuilder.buildBroadcastAction(broadcastId, moduleId2, action, extra);
            // Connectivity is checked after the request is built, so an offline run builds the
            // request but sends nothing.
            if (AppUtils.isNetworkAvailable()) {
                String runnableResponse = ApiClient.sendRequest(1, "https://api.example/api/statistics",
                        jsonRpcRequest, ConferenceDetailActivity.getTag(), null, null);
                activity.runOnUiThread(new UserReportCallback(this, runnableResponse));
            } else {
                ActivityNavigator.showMessage(activity, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(activity.getString(R.string.app_check_your_internet_connection)));
            }

        } catch (Exception e) {
            FirestoreLogger.logException(ConferenceDetailActivity.getTag(), e);
        }
    }
}
