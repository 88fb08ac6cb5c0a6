/*
 * Clears the activity's content on whatever thread runs it, then posts a DeferredRefreshTask to
 * the main thread, which reads this task's flag to decide the follow-up call.
 */
package com.application.ui.activity;

import unnamed.ActivityNavigator;

public class RefreshTask implements Runnable {
    public final CPVRecyclerActivity activity;
    public final boolean callbackType;

    public RefreshTask(CPVRecyclerActivity activity, boolean z) {
        this.activity = activity;
        this.callbackType = z;
    }

    @Override
    public void run() {
        this.activity.cleanContent();
        ActivityNavigator.runOnMainThread(new DeferredRefreshTask(this));
    }
}
