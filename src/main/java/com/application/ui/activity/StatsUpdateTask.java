/*
 * Sends a cancellation-style action for an event to the statistics endpoint and passes the reply
 * to StatsResultTask on the UI thread. Archived items are skipped. Unlike ReportUpdateTask, a
 * failure is logged and also shown to the user as a connection error toast.
 */
package com.application.ui.activity;

import unnamed.ApiClient;
import unnamed.ApiRequestBuilder;
import unnamed.AppUtils;
import unnamed.ActivityNavigator;
import unnamed.FirestoreLogger;
import org.json.JSONObject;

public class StatsUpdateTask implements Runnable {
    final EventDetailActivity activity;

    /**
     * label appears only in log lines; EventDetailActivity passes its moduleId into it.
     */
    final String label, eventId, action, extra;

    final boolean notifyResult, isGoing;

    public StatsUpdateTask(EventDetailActivity activity, String label, String eventId, String action, String extra, boolean notifyResult, boolean isGoing) {
        this.activity = activity;
        this.label = label;
        this.eventId = eventId;
        this.action = action;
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

            FirestoreLogger.log(EventDetailActivity.TAG, label + " : " + eventId + " -> " + action);

            // The module id is read from the activity at run time, not from the constructor
            // arguments.
            JSONObject request = ApiRequestBuilder.buildBroadcastAction(eventId, activity.moduleId, action, extra);
            String response = "";
            // Offline, a toast is shown and no result task runs. Exceptions below are logged
            // and shown as a toast.
            if (AppUtils.isNetworkAvailable()) {
                response = ApiClient.sendRequest(3, "https://demo.example/api/statistics", request, EventDetailActivity.TAG, null, null);
                final String finalResponse = response;
                activity.runOnUiThread(new StatsResultTask(this, finalResponse));
            } else {
                ActivityNavigator.showToast(activity, activity.getString(R.string.connect_error));
            }
        } catch (Exception e) {
            FirestoreLogger.log(EventDetailActivity.TAG, label + " : " + eventId + " failed: " + e);
            // The failure toast is posted to the UI thread, since run may be executing elsewhere.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ActivityNavigator.showToast(activity, activity.getString(R.string.connect_error));
                }
            });
        }
    }
}
