/*
 * Asks the feed adapter to refresh after a posted comment was added to a row, reaching it through
 * the CommentPostedRunnable chain; failures are printed.
 */
package com.application.ui.activity;

public class RefreshRunnable implements Runnable {
    public final CommentPostedRunnable commentPostedRunnable;

    public RefreshRunnable(CommentPostedRunnable commentPostedRunnable) {
        this.commentPostedRunnable = commentPostedRunnable;
    }

    @Override
    public void run() {
        try {
            commentPostedRunnable.commentPostThread.listener.activity.getBroadcastAdapter().refreshWhenReady();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
