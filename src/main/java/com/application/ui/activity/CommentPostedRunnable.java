/*
 * Applies a newly posted comment to the screen: it adds it to the sheet's list, raises the shared
 * commentCount and its label, and updates the matching feed row. It reaches the activity through
 * the posting thread's listener, whose activity, moduleId and broadcastId fields name the target.
 */
package com.application.ui.activity;

import com.application.beans.DortevexComment;
import com.google.gson.JsonObject;

public class CommentPostedRunnable implements Runnable {
    public final CommentPostThread commentPostThread;
    public final DortevexComment comment;
    public final JsonObject jsonObject;

    public CommentPostedRunnable(CommentPostThread commentPostThread, DortevexComment comment, JsonObject jsonObject) {
        this.commentPostThread = commentPostThread;
        this.comment = comment;
        this.jsonObject = jsonObject;
    }

    @Override
    public void run() {
        try {
            commentPostThread.listener.activity.getCommentAdapter().addComment(comment);
            // Scrolls to the old count, which is the new comment's index when the list held
            // exactly that many comments.
            commentPostThread.listener.activity.getCommentRecyclerView().smoothScrollToPosition(commentPostThread.listener.activity.commentCount);
            BroadcastRecyclerActivityTest activity = commentPostThread.listener.activity;
            activity.commentCount++;

            // Same padding as setCommentSendEditText: 9 shows "Comment (09)".
            if (activity.commentCount != 0 && activity.commentCount < 10) {
                activity.getCommentCountView().setText("Comment (0" + String.valueOf(activity.commentCount) + ")");
            } else {
                activity.getCommentCountView().setText("Comment (" + String.valueOf(activity.commentCount) + ")");
            }

            if (activity.getBroadcastAdapter() != null) {
                int position = activity.getBroadcastAdapter().addComment(commentPostThread.listener.moduleId, commentPostThread.listener.broadcastId, jsonObject, activity.commentCount);
                // Only a result other than -1 posts the feed refresh.
                if (position != -1) {
                    activity.runOnUiThread(new RefreshRunnable(this));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
