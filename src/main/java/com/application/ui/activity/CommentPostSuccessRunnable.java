package com.application.ui.activity;

import com.application.beans.DortevexComment;
import com.google.gson.JsonObject;

import unnamed.BroadcastAdapter;

/**
 * Runs on the UI thread after a comment is posted. It adds the comment to the open sheet, raises
 * the count and copies the comment into the matching list item.
 */
public class CommentPostSuccessRunnable implements Runnable
{
    public final CommentPostThread thread;
    public final DortevexComment comment;
    public final JsonObject commentObject;

    public CommentPostSuccessRunnable(CommentPostThread commentPostThread, DortevexComment comment, JsonObject commentObject) {
        this.thread = commentPostThread;
        this.comment =comment;
        this.commentObject =commentObject;
    }

    @Override
    public void run() {
        try {
            BroadcastRecyclerActivity.getCommentsAdapter(thread.listener.activity).addComment(comment);
            BroadcastRecyclerActivity.getCommentRecycler(thread.listener.activity).smoothScrollToPosition(0);
            // Raised before the adapter call, so the broadcast item receives the new total; for
            // example, 4 becomes 5.
            thread.listener.activity.commentCount++;
            BroadcastRecyclerActivity.getCommentCountText(thread.listener.activity).setText(String.valueOf(thread.listener.activity.commentCount));
            if (BroadcastRecyclerActivity.getBroadcastAdapter(thread.listener.activity) != null) {
                BroadcastAdapter adapter = BroadcastRecyclerActivity.getBroadcastAdapter(thread.listener.activity);
               int position = adapter.addCommentToBroadcast(thread.listener.moduleId, thread.listener.broadcastId, commentObject , thread.listener.activity.commentCount);
                // -1 means the adapter found no matching broadcast, so no refresh is posted.
                if (position != -1) {
                    thread.listener.activity.runOnUiThread(new CommentListRefreshRunnable(this));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
