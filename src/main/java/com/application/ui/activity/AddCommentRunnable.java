/*
 * Shows a newly posted comment in the open EventConferanceActivity, reached through the posting
 * thread's click listener. It adds the comment, scrolls, then increments and shows commentCount.
 * It then updates the broadcast row's count and, when the adapter reports a row, posts
 * NotifyCommentRunnable to the UI thread.
 */
package com.application.ui.activity;

import com.application.beans.DortevexComment;

import com.google.gson.JsonObject;

public class AddCommentRunnable implements Runnable {

    public final PostCommentThread postCommentThread;
    public final DortevexComment dortevexComment;
    public final JsonObject commentJson;

    public AddCommentRunnable(PostCommentThread postCommentThread, DortevexComment dortevexComment, JsonObject commentJson) {
        this.postCommentThread = postCommentThread;
        this.dortevexComment = dortevexComment;
        this.commentJson = commentJson;
    }

    @Override
    public void run() {
        try {
            EventConferanceActivity eventConferanceActivity = this.postCommentThread.clickListener.eventActivity;
            eventConferanceActivity.commentAdapter.addComment(dortevexComment);
            // Scrolls to the count before incrementing: with 3 comments it scrolls to position 3,
            // and the view then shows 4.
            eventConferanceActivity.commentRecyclerView.scrollToPosition(eventConferanceActivity.commentCount);
            eventConferanceActivity.commentCount++;
            eventConferanceActivity.commentCountView.setText(String.valueOf(eventConferanceActivity.commentCount));

            if (eventConferanceActivity.broadcastAdapter == null) {
                return;
            }
            int notifyPosition = eventConferanceActivity.broadcastAdapter.updateCommentCount(postCommentThread.clickListener.moduleId, postCommentThread.clickListener.broadcastId, commentJson, eventConferanceActivity.commentCount);

            // A result of -1 skips the row refresh. Any failure above is only printed.
            if (notifyPosition == -1){
                return;
            }

            eventConferanceActivity.runOnUiThread(new NotifyCommentRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
