/*
 * Asks the broadcast list adapter to refresh once it is ready, reaching the activity through the
 * success runnable's thread and its CommentSendListener. PostCommentSuccessRunnable queues it only
 * after the comment was added to a list row.
 */
package com.application.ui.activity;

import unnamed.BroadcastListAdapter;

public class RefreshCommentsRunnable implements Runnable{
    PostCommentSuccessRunnable successRunnable;
    public RefreshCommentsRunnable(PostCommentSuccessRunnable successRunnable){
        this.successRunnable = successRunnable;
    }
    @Override
    public void run() {
        try {
            BroadcastListAdapter fb = EventConferenceActivity.getBroadcastAdapter(successRunnable.thread.sendListener.eventActivity);
            fb.refreshWhenReady();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
