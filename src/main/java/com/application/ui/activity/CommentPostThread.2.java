package com.application.ui.activity;

import android.text.TextUtils;

import com.application.beans.LanguagesKeySet;
import com.application.beans.DortevexComment;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;

import unnamed.ApiClient;
import unnamed.JsonObjectWrapper;
import unnamed.BroadcastSyncManager;

/**
 * Posts one comment off the main thread. All UI updates go through runOnUiThread.
 */
public class CommentPostThread extends Thread
{
    public final CommentSendClickListener listener;
    public final String commentText;
    public CommentPostThread(CommentSendClickListener broadcastRecyclerActivity, String comment) {
        this.listener = broadcastRecyclerActivity;
        this.commentText = comment;
    }

    @Override
    public void run() {
        super.run();
        try {
            JsonObject commentObject = new JsonObject();
            commentObject.addProperty("ModuleID", listener.moduleId);
            commentObject.addProperty("BroadcastID", listener.broadcastId);
            commentObject.addProperty("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
            commentObject.addProperty("EmployeeName", ApplicationLoader.getInstance().getPreferences().getEmployeeName());
            commentObject.addProperty("EmployeeProfilePictureURL", ApplicationLoader.getInstance().getPreferences().getEmployeeProfilePictureUrl());
            commentObject.addProperty("Comment", commentText);
            // CreatedAt holds the localized "a moment ago" text, not a timestamp. The local
            // comment is built from this same object.
            String createdAt = LanguagesKeySet.getInstance().getApp_a_moment_ago("a moment ago");
            commentObject.addProperty("CreatedAt", createdAt);


            String response = ApiClient.requestObject(1, "https://demo.app-server.example/api/broadcast/post-comment", new JsonObjectWrapper(commentObject.toString()), BroadcastRecyclerActivity.getLogTag(), null, null);

            // Any non-empty response counts as posted. An empty one adds nothing to the UI.
            if (!TextUtils.isEmpty(response)) {
                BroadcastSyncManager.onCommentPosted(listener.moduleId, listener.broadcastId);
                final DortevexComment comment = new DortevexComment();
                comment.dataSetter(commentObject);

                try {
                    listener.activity.runOnUiThread(new CommentPostSuccessRunnable(this, comment  , commentObject));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
