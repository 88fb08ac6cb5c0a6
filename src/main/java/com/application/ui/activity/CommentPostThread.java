/*
 * Posts one comment off the main thread for one of two callers. Built with a
 * CommentSendClickListener, it posts for the broadcast sheet and on a non-empty response resyncs
 * that broadcast's comments, then hands a CommentPostSuccessRunnable to the activity's UI thread.
 * Built with a CommentSendListener, it does the same through that listener's activity with a
 * CommentPostedRunnable. The body names the broadcast and the current employee, with the localized
 * "a moment ago" as CreatedAt.
 */
package com.application.ui.activity;

import android.text.TextUtils;

import com.application.beans.LanguagesKeySet;
import com.application.beans.DortevexComment;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;

import unnamed.ApiClient;
import unnamed.BroadcastSyncManager;
import org.json.JSONObject;

public class CommentPostThread extends Thread {
    public final CommentSendListener listener;
    public final String text;
    /**
     * Set only by the click-listener constructor, which leaves listener null. run checks it to
     * choose the path.
     */
    public CommentSendClickListener clickListener;

    public CommentPostThread(CommentSendListener listener, String text) {
        super();
        this.listener = listener;
        this.text = text;
    }

    public CommentPostThread(CommentSendClickListener broadcastRecyclerActivity, String comment) {
        this.listener = null;
        this.clickListener = broadcastRecyclerActivity;
        this.text = comment;
    }

    @Override
    public void run() {
        super.run();
        try {
            JsonObject jsonObject = new JsonObject();
            // When clickListener is null, both ids come from listener instead.
            jsonObject.addProperty("ModuleID", clickListener != null ? clickListener.moduleId : listener.moduleId);
            jsonObject.addProperty("BroadcastID", clickListener != null ? clickListener.broadcastId : listener.broadcastId);
            jsonObject.addProperty("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
            jsonObject.addProperty("EmployeeName", ApplicationLoader.getInstance().getPreferences().getEmployeeName());
            jsonObject.addProperty("EmployeeProfilePictureURL", ApplicationLoader.getInstance().getPreferences().getEmployeeProfilePictureUrl());
            jsonObject.addProperty("Comment", text);
            jsonObject.addProperty("CreatedAt", LanguagesKeySet.getInstance().getApp_a_moment_ago("a moment ago"));

            if (clickListener != null) {
                String response = ApiClient.sendRequest(1, "https://demo.app-server.example/api/broadcast/post-comment", new JSONObject(jsonObject.toString()), BroadcastRecyclerActivity.getLogTag(), null, null);
                // An empty response is the only failure signal. Nothing is synced or shown, and
                // the user gets no message.
                if (!TextUtils.isEmpty(response)) {
                    BroadcastSyncManager.syncBroadcastComments(clickListener.moduleId, clickListener.broadcastId);
                    final DortevexComment comment = new DortevexComment();
                    // The local comment is built from the body that was sent, not from the
                    // server's reply.
                    comment.dataSetter(jsonObject);
                    clickListener.activity.runOnUiThread(new CommentPostSuccessRunnable(this, comment, jsonObject));
                }
                // Returning here keeps the sheet path from also sending the listener-path request
                // below.
                return;
            }
            String endpoint = "https://demo.example/api/broadcast/post-comment";
            String responseBody = ApiClient.sendRequest(1, endpoint, new JSONObject(jsonObject.toString()), BroadcastRecyclerActivityTest.getLogTag(), null, null);
            if (!TextUtils.isEmpty(responseBody)) {
                BroadcastSyncManager.syncBroadcastComments(listener.moduleId, listener.broadcastId);

                DortevexComment comment = new DortevexComment();
                comment.dataSetter(jsonObject);

                try {
                    listener.activity.runOnUiThread(new CommentPostedRunnable(this, comment, jsonObject));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
