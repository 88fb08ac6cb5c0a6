/*
 * Runs on the UI thread after PostCommentThread has posted a comment through a
 * CommentSendListener. It appends the comment to the sheet, scrolls to it, raises and shows the
 * activity's comment count, then adds the comment to the matching broadcast row and, if the row
 * was found, queues RefreshCommentsRunnable. It reaches the activity through
 * thread.sendListener.eventActivity, so it applies only to threads built with a
 * CommentSendListener.
 */
package com.application.ui.activity;

import com.application.beans.DortevexComment;
import com.google.gson.JsonObject;

import unnamed.BroadcastListAdapter;

public class PostCommentSuccessRunnable implements Runnable{
    PostCommentThread thread;
    DortevexComment comment;
    JsonObject object;
    public PostCommentSuccessRunnable(PostCommentThread thread, DortevexComment comment, JsonObject object) {
        this.thread = thread;
        this.comment = comment;
        this.object = object;
    }

    @Override
    public void run() {
        try {
            EventConferenceActivity.getCommentAdapter(thread.sendListener.eventActivity).addComment(comment);
            // The count before incrementing is the index of the comment just appended: with 3
            // comments, the new one sits at index 3 and the count becomes 4.
            EventConferenceActivity.getCommentRecycler(thread.sendListener.eventActivity).smoothScrollToPosition(thread.sendListener.eventActivity.commentCount);
            thread.sendListener.eventActivity.commentCount++;
            EventConferenceActivity.getCommentCountView(thread.sendListener.eventActivity).setText(String.valueOf(thread.sendListener.eventActivity.commentCount));
            if (EventConferenceActivity.getBroadcastAdapter(thread.sendListener.eventActivity) != null) {
                BroadcastListAdapter fb = EventConferenceActivity.getBroadcastAdapter(thread.sendListener.eventActivity);
                // The adapter returns -1 when no row matches the module and broadcast IDs, and
                // then no refresh is queued.
                int pos = fb.addComment(thread.sendListener.moduleId, thread.sendListener.broadcastId, object, thread.sendListener.eventActivity.commentCount);
                if (pos != -1) {
                    thread.sendListener.eventActivity.runOnUiThread(new RefreshCommentsRunnable(this));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
