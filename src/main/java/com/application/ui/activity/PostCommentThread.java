package com.application.ui.activity;

import android.text.TextUtils;

import com.application.beans.DortevexComment;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;

import unnamed.ApiClient;
import unnamed.BroadcastSyncManager;
import unnamed.FirestoreLogger;
import org.json.JSONObject;

/**
 * Posts one comment away from the UI thread. After success it syncs comments, caches the new
 * comment on the broadcast, and hands the UI update to the activity's UI thread.
 */
public class PostCommentThread extends Thread {

    final String commentText;
    final SendCommentClickListener listener;

    public PostCommentThread(SendCommentClickListener listener, String commentText) {
        super();
        this.listener = listener;
        this.commentText = commentText;
    }

    @Override
    public void run() {
        super.run();
        try {

            JsonObject object = new JsonObject();
            object.addProperty("ModuleID", this.listener.moduleId);
            object.addProperty("BroadcastID", this.listener.broadcastId);
            object.addProperty("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
            object.addProperty("EmployeeName", ApplicationLoader.getInstance().getPreferences().getEmployeeName());
            object.addProperty("EmployeeProfilePictureURL", ApplicationLoader.getInstance().getPreferences().getEmployeeProfilePictureUrl());
            object.addProperty("Comment", this.commentText);
            // The local comment built from this object below keeps this literal text as its
            // CreatedAt.
            object.addProperty("CreatedAt", "a moment ago");
            // Any non-empty response counts as success. An empty response drops the comment with
            // no message, and the input field was already cleared when the thread started.
            if (!TextUtils.isEmpty(ApiClient.sendRequest(1, "https://demo.comments.example/api/broadcast/post-comment", new JSONObject(object.toString()), BaseCommentActivity.getTag(), null, null))) {
                // The sync runs on this thread and finishes before the local comment is added and
                // the UI update is posted.
                BroadcastSyncManager.syncBroadcastComments(this.listener.moduleId, this.listener.broadcastId);
                DortevexComment dortevexComment = new DortevexComment();
                dortevexComment.dataSetter(object);
                this.listener.universal.addBroadcastComments(dortevexComment);
                try {
                    this.listener.activity.runOnUiThread(new UpdateCommentUiRunnable(this,dortevexComment));
                } catch (Exception e) {

                    FirestoreLogger.logException(BaseCommentActivity.getTag(), e);

                }
            }
        } catch (Exception e) {

            FirestoreLogger.logException(BaseCommentActivity.getTag(), e);

        }
    }
}
