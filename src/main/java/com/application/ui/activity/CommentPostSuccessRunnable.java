/*
 * Applies a comment posted from the sheet, on the main thread. It adds the comment to the sheet
 * list, scrolls to the top, raises the activity's commentCount and header text, then writes the
 * comment and new count into the matching feed row. A list refresh is queued only when that row is
 * found.
 */
package com.application.ui.activity;

import com.application.beans.DortevexComment;
import com.google.gson.JsonObject;

import unnamed.BroadcastAdapter;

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
            BroadcastRecyclerActivity.getCommentsAdapter(thread.clickListener.activity).addComment(comment);
            BroadcastRecyclerActivity.getCommentRecycler(thread.clickListener.activity).smoothScrollToPosition(0);
            // The count written to the row comes from commentCount, which is the first-page size
            // plus comments posted since, not a server total.
            thread.clickListener.activity.commentCount++;
            BroadcastRecyclerActivity.getCommentCountText(thread.clickListener.activity).setText(String.valueOf(thread.clickListener.activity.commentCount));
            if (BroadcastRecyclerActivity.getBroadcastAdapter(thread.clickListener.activity) != null) {
                BroadcastAdapter adapter = BroadcastRecyclerActivity.getBroadcastAdapter(thread.clickListener.activity);
               int position = adapter.addCommentToItem(thread.clickListener.moduleId, thread.clickListener.broadcastId, commentObject , thread.clickListener.activity.commentCount);
                // A returned position of -1 skips the refresh.
                if (position != -1) {
                    thread.clickListener.activity.runOnUiThread(new CommentListRefreshRunnable(this));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
