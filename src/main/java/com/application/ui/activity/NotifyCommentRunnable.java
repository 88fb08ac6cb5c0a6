/*
 * Tells the broadcast adapter of the activity reached through the stored AddCommentRunnable that
 * comments changed. AddCommentRunnable posts it to the UI thread.
 */
package com.application.ui.activity;

public class NotifyCommentRunnable implements Runnable {
    public final AddCommentRunnable addCommentRunnable;

    public NotifyCommentRunnable(AddCommentRunnable addCommentRunnable) {
        this.addCommentRunnable = addCommentRunnable;
    }

    @Override
    public void run() {
        try {
            addCommentRunnable.postCommentThread.clickListener.eventActivity.broadcastAdapter.notifyCommentsChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
