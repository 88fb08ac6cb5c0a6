/*
 * Sends a conference seat-release action to the statistics endpoint for one broadcast and hands
 * the reply to ReleaseResultTask on the UI thread. The activity's Universal is checked first, so
 * nothing is sent for archived items.
 */
package com.application.ui.activity.event_conference;

import com.application.R;

import unnamed.ActivityNavigator;
import unnamed.ApiClient;
import unnamed.ApiRequestBuilder;
import unnamed.AppUtils;
import unnamed.FirestoreLogger;
import org.json.JSONObject;

public class ReleaseUpdateTask implements Runnable {
    /**
     * Package-private so that ReleaseResultTask can read the activity, showResult and accepted.
     */
    final NewEventDetailActivity activity;
    private final String moduleId;
    private final String broadcastId;
    private final String action;
    private final String remark;
    final boolean showResult;
    final boolean accepted;

    ReleaseUpdateTask(NewEventDetailActivity activity, String moduleId, String broadcastId,
                      String action, String remark, boolean showResult, boolean accepted) {
        this.activity = activity;
        this.moduleId = moduleId;
        this.broadcastId = broadcastId;
        this.action = action;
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
                    moduleId + " : " + broadcastId + " -> " + action);

            // The payload takes its module id from the activity, not from this task's moduleId
            // field, which appears only in the log line above.
            JSONObject statPayload =
                    ApiRequestBuilder.buildBroadcastAction(broadcastId, NewEventDetailActivity.getModuleId(activity), action, remark);

            if (AppUtils.isNetworkAvailable()) {
                String response = ApiClient.sendRequest(
                        3,
                        "https://demo.example/api/statistics",
                        statPayload,
                        NewEventDetailActivity.getTag(),
                        null,
                        null);
                // The reply, which may be empty, is passed to ReleaseResultTask on the UI thread.
                activity.runOnUiThread(new ReleaseResultTask(this, response));
            } else {
                // Offline, no request is made and only a toast is shown.
                ActivityNavigator.showToast(activity, activity.getString(R.string.no_connection));
            }
        } catch (Exception ex) {
            // Any failure is logged and ends the task with no local state change.
            FirestoreLogger.logDebug(NewEventDetailActivity.getTag(),
                    moduleId + " : " + broadcastId + " -> " + action + " failed: " + ex);
            return;
        }
    }

}
