/*
 * Marks every row of a TagSelectListener's message option list as changed, from 0 to the adapter's
 * item count, so the new selection is drawn. Failures are logged under the activity's log tag.
 */
package com.application.ui.activity;

import unnamed.Logger;

//refresh adapter
public class RefreshAdapterRunnable implements Runnable {
    public final TagSelectListener tagSelectListener;

    public RefreshAdapterRunnable(TagSelectListener listener) {
        this.tagSelectListener = listener;
    }

    @Override
    public void run() {
        try {
            tagSelectListener.recyclerView.getAdapter().notifyItemRangeChanged(0, tagSelectListener.adapter.getItemCount());
        } catch (Exception e) {
            Logger.error(EventConferanceActivity.LOG_TAG, e);
        }
    }

}
