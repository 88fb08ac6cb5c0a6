/*
 * Sends one action report for an event to the statistics endpoint and passes the reply to
 * ReportResultTask on the UI thread. Archived items are skipped, and with no network only a toast
 * is shown. Any exception is logged with the category, event id and action, and no result task
 * runs.
 */
package com.application.ui.activity;

import android.text.TextUtils;

import unnamed.ApiClient;
import unnamed.ApiRequestBuilder;
import unnamed.AppUtils;
import unnamed.ActivityNavigator;
import unnamed.FirestoreLogger;
import org.json.JSONObject;

public class ReportUpdateTask implements Runnable {
    final EventDetailActivity activity;

    final String category, eventId, action, moduleId, extra;

    final boolean notifyResult, isGoing;

    public ReportUpdateTask(EventDetailActivity activity, String category, String eventId, String action, String moduleId, String extra, boolean notifyResult, boolean isGoing) {
        this.activity = activity;
        this.category = category;
        this.eventId = eventId;
        this.action = action;
        this.moduleId = moduleId;
        this.extra = extra;
        this.notifyResult = notifyResult;
        this.isGoing = isGoing;
    }

    @Override
    public void run() {
        try {
            if (activity.universal != null) {
                if (activity.universal.getIsArchived()) {
                    return;
                }
            }
            FirestoreLogger.log(EventDetailActivity.TAG, "updateUserReportApi 5 : " + category + " : " + eventId + " -> " + action);
            String moduleIdStr = "";
            // An empty moduleId is looked up from the category, so the request always carries a
            // module id.
            if (TextUtils.isEmpty(moduleId)) {
                moduleIdStr = String.valueOf(AppUtils.getModuleIdByCategory(category));
            } else {
                moduleIdStr = moduleId;
            }
            JSONObject request = ApiRequestBuilder.buildBroadcastAction(eventId, moduleIdStr, action, extra);
            String response = "";
            if (AppUtils.isNetworkAvailable()) {
                // The reply is posted even when empty, so ReportResultTask can choose between the
                // server dialog and its fallback toast.
                response = ApiClient.sendRequest(1, "https://demo.example/api/statistics", request, EventDetailActivity.TAG, null, null);
                final String finalResponse = response;
                activity.runOnUiThread(new ReportResultTask(this,finalResponse));
            } else {
                ActivityNavigator.showToast(activity, activity.getString(R.string.connect_error));
            }
        } catch (Exception e) {
            FirestoreLogger.log(EventDetailActivity.TAG, "updateUserReportApi failed : " + category + " : " + eventId + " -> " + e);
        }
    }
}
