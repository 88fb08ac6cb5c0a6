/*
 * Posts one comment off the main thread and hands the result back to the screen that asked for it.
 * Each constructor stores one of three listener kinds. run builds the payload from whichever is
 * set, checking sendListener first, then clickListener, then listener, and sends it. On a
 * non-empty response, it syncs that broadcast's comments and posts a UI runnable matching the
 * listener kind. An empty response leaves the screen unchanged, and any exception is only logged.
 */
package com.application.ui.activity;

import android.text.TextUtils;

import com.application.beans.DortevexComment;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;

import unnamed.ApiClient;
import unnamed.BroadcastSyncManager;
import unnamed.FirestoreLogger;
import org.json.JSONObject;

public class PostCommentThread extends Thread {

    /**
     * Exactly one of the three listener fields is set per thread, by the constructor used; the
     * other two stay null.
     */
    final String commentText;
    final SendCommentClickListener listener;
    CommentSendListener sendListener;
    CommentSendClickListener clickListener;

    public PostCommentThread(SendCommentClickListener listener, String commentText) {
        super();
        this.listener = listener;
        this.commentText = commentText;
    }

    public PostCommentThread(CommentSendClickListener clickListener, String text) {
        this.listener = null;
        this.clickListener = clickListener;
        this.commentText = text;
    }

    public PostCommentThread(CommentSendListener sendListener, String text){
        this.listener = null;
        this.sendListener = sendListener;
        this.commentText = text;
    }

    @Override
    public void run() {
        super.run();
        try {

            JsonObject object = new JsonObject();
            // IDs come from the first listener that is set. If none is set, the final branch
            // dereferences the null listener and the exception is logged.
            object.addProperty("ModuleID", sendListener != null ? sendListener.moduleId : clickListener != null ? clickListener.moduleId : this.listener.moduleId);
            object.addProperty("BroadcastID", sendListener != null ? sendListener.broadcastId : clickListener != null ? clickListener.broadcastId : this.listener.broadcastId);
            object.addProperty("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
            object.addProperty("EmployeeName", ApplicationLoader.getInstance().getPreferences().getEmployeeName());
            object.addProperty("EmployeeProfilePictureURL", ApplicationLoader.getInstance().getPreferences().getEmployeeProfilePictureUrl());
            object.addProperty("Comment", this.commentText);
            // "CreatedAt" is display text for the local copy built from this same payload once the
            // post succeeds.
            object.addProperty("CreatedAt", "a moment ago");
            if (sendListener != null) {
                String response = ApiClient.sendRequest(1, "https://app.example/api/broadcast/post-comment", new JSONObject(object.toString()), EventConferenceActivity.getTag(), null, null);
                // Any non-empty response counts as success. The comment is then synced, rebuilt
                // from the payload and handed to the UI thread, because the views may only be
                // touched there.
                if (!TextUtils.isEmpty(response)) {
                    BroadcastSyncManager.syncBroadcastComments(sendListener.moduleId, sendListener.broadcastId);
                    DortevexComment comment = new DortevexComment();
                    comment.dataSetter(object);
                    sendListener.eventActivity.runOnUiThread(new PostCommentSuccessRunnable(this,comment,object));
                }
                return;
            }
            if (clickListener != null) {
                String response = ApiClient.sendRequest(1, "https://app.example/api/broadcast/post-comment", new JSONObject(object.toString()), EventConferanceActivity.LOG_TAG, null, null);
                if (!TextUtils.isEmpty(response)) {
                    BroadcastSyncManager.syncBroadcastComments(clickListener.moduleId, clickListener.broadcastId);
                    DortevexComment dortevexComment = new DortevexComment();
                    dortevexComment.dataSetter(object);
                    clickListener.eventActivity.runOnUiThread(new AddCommentRunnable(this, dortevexComment, object));
                }
                return;
            }
            if (!TextUtils.isEmpty(ApiClient.sendRequest(1, "https://demo.comments.example/api/broadcast/post-comment", new JSONObject(object.toString()), BaseCommentActivity.getTag(), null, null))) {
                BroadcastSyncManager.syncBroadcastComments(this.listener.moduleId, this.listener.broadcastId);
                DortevexComment dortevexComment = new DortevexComment();
                dortevexComment.dataSetter(object);
                // On this path the comment is also added to the listener's broadcast object before
                // the UI update, so that object's comment list includes the new entry.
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
