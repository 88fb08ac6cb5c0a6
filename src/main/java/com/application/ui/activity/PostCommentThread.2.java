package com.application.ui.activity;

import android.text.TextUtils;

import com.application.beans.DortevexComment;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;

import unnamed.ApiClient;
import unnamed.BroadcastSyncManager;
import unnamed.JsonObjectWrapper;

/**
 * Posts the comment off the UI thread. Any non-empty response counts as success. Comments are then
 * resynced, and a local copy built from the same JSON goes to the UI thread. That copy shows "a
 * moment ago" as its time. Failures are only printed.
 */
public class PostCommentThread extends Thread {
    CommentSendListener sendListener;
    String text;
    public PostCommentThread(CommentSendListener sendListener, String text){
        this.sendListener = sendListener;
        this.text = text;
    }
    @Override
    public void run() {
        super.run();
        try {
            JsonObject var1 = new JsonObject();
            var1.addProperty("ModuleID", sendListener.moduleId);
            var1.addProperty("BroadcastID", sendListener.broadcastId);
            var1.addProperty("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
            var1.addProperty("EmployeeName", ApplicationLoader.getInstance().getPreferences().getEmployeeName());
            var1.addProperty("EmployeeProfilePictureURL", ApplicationLoader.getInstance().getPreferences().getEmployeeProfilePictureUrl());
            var1.addProperty("Comment", text);
            var1.addProperty("CreatedAt", "a moment ago");
            String var4 = ApiClient.sendRequest(1, "https://app.example/api/broadcast/post-comment", new JsonObjectWrapper(var1.toString()), EventConferenceActivity.getTag(), null, null);
            if (!TextUtils.isEmpty(var4)) {
                BroadcastSyncManager.syncBroadcastComments(sendListener.moduleId, sendListener.broadcastId);
                DortevexComment var6 = new DortevexComment();
                var6.dataSetter(var1);

                try {
                    sendListener.activity.runOnUiThread(new PostCommentSuccessRunnable(this,var6,var1));
                } catch (Exception var5) {
                    var5.printStackTrace();
                }

            }
        } catch (Exception var7) {
            var7.printStackTrace();
        }
    }
}
