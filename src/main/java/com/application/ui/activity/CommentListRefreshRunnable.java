/*
 * Runs on the main thread after a sheet comment has been added to its feed row, telling the
 * activity's BroadcastAdapter to refresh when ready.
 */
package com.application.ui.activity;

public class CommentListRefreshRunnable implements Runnable
{
    private final CommentPostSuccessRunnable successRunnable;

    public CommentListRefreshRunnable(CommentPostSuccessRunnable successRunnable) {
        this.successRunnable = successRunnable;
    }

    @Override
    public void run() {
        try {
            // Reaches the activity through the chain from the success runnable to the post thread
            // to the click listener.
            BroadcastRecyclerActivity.getBroadcastAdapter(successRunnable.thread.clickListener.activity).refreshWhenReady();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
