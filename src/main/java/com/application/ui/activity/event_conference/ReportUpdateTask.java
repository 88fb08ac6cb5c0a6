/*
 * Sends a conference booking action to the statistics endpoint for one broadcast and hands the
 * reply to ReportResultTask on the UI thread. Nothing is sent for items the activity's Universal
 * marks archived, and offline only a toast appears.
 */
package com.application.ui.activity.event_conference;

import android.text.TextUtils;

import com.application.R;

import unnamed.ActivityNavigator;
import unnamed.ApiClient;
import unnamed.ApiRequestBuilder;
import unnamed.AppUtils;
import unnamed.FirestoreLogger;
import org.json.JSONObject;

public class ReportUpdateTask implements Runnable {

    /**
     * Package-private so that ReportResultTask can read the activity, showResult and accepted.
     */
    final NewEventDetailActivity activity;
    private final String category;
    private final String broadcastId;
    private final String action;
    private final String moduleId;
    private final String remark;
    final boolean showResult;
    final boolean accepted;

    ReportUpdateTask(NewEventDetailActivity activity, String category, String broadcastId,
                     String action, String moduleId, String remark, boolean showResult,
                     boolean accepted) {
        this.activity = activity;
        this.category = category;
        this.broadcastId = broadcastId;
        this.action = action;
        this.moduleId = moduleId;
        this.remark = remark;
        this.showResult = showResult;
        this.accepted = accepted;
    }

    @Override
    public void run() {
        try {
            if (NewEventDetailActivity.getUniversal(activity) != null
                && NewEventDetailActivity.getUniversal(activity).getIsArchived()) return;

            FirestoreLogger.logDebug(NewEventDetailActivity.getTag(),
                    "updateUserReportApi 5 : " + category + " : " + broadcastId + " -> " + action);

            // An empty or null moduleId falls back to AppUtils.getModuleId(category) turned into
            // text, so the payload always carries a module id.
            String resolvedModuleId =
                    !TextUtils.isEmpty(moduleId) ? moduleId : String.valueOf(AppUtils.getModuleId(category));
            JSONObject statPayload = ApiRequestBuilder.buildBroadcastAction(broadcastId,
                    resolvedModuleId, action, remark);

            if (AppUtils.isNetworkAvailable()) {
                String response = ApiClient.sendRequest(
                        1,
                        "https://demo.example/api/statistics",
                        statPayload,
                        NewEventDetailActivity.getTag(),
                        null,
                        null);
                // The reply, which may be empty, is passed to ReportResultTask on the UI thread.
                activity.runOnUiThread(new ReportResultTask(this, response));
            } else {
                // Offline, no request is made and only a toast is shown.
                ActivityNavigator.showToast(activity, activity.getString(R.string.no_connection));
            }
        } catch (Exception ex) {
            // Any failure is logged and ends the task with no local state change.
            FirestoreLogger.logDebug(NewEventDetailActivity.getTag(),
                    "updateUserReportApi failed : " + category + " : " + broadcastId + " -> " + action
                            + " : " + ex);
            return;
        }
    }

}
