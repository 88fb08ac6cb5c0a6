/*
 * Applies a newly posted comment to the activity: it adds the comment to the adapter, scrolls the
 * list to position 0, and raises the count and badge by one. It reaches the activity through the
 * PostCommentThread's listener and touches views directly, so it has to run on the main thread.
 */
package com.application.ui.activity;

import androidx.appcompat.widget.AppCompatTextView;

import com.application.beans.DortevexComment;

import unnamed.FirestoreLogger;

public class UpdateCommentUiRunnable implements Runnable{

    final DortevexComment comment;
    final PostCommentThread thread;

    public UpdateCommentUiRunnable(PostCommentThread thread, DortevexComment comment) {
        this.thread = thread;
        this.comment = comment;
    }

    @Override
    public void run() {
        try {
            this.thread.listener.activity.commentsItemAdapter.addComment(this.comment);
            this.thread.listener.activity.dortevex_bottomsheet_comment_rv.smoothScrollToPosition(0);
            AppCompatTextView appCompatTextView = this.thread.listener.activity.tv_comment_count;
            BaseCommentActivity baseCommentActivity = this.thread.listener.activity;
            // The shared total is raised before it is shown; for example, 5 becomes 6 in both the
            // count view and showBadgeCount, which then makes the badge visible.
            int i = baseCommentActivity.totComments + 1;
            baseCommentActivity.totComments = i;
            appCompatTextView.setText(String.valueOf(i));
            this.thread.listener.activity.showBadgeCount(this.thread.listener.activity.totComments);
        } catch (Exception e) {

            FirestoreLogger.logException(BaseCommentActivity.getTag(), e);

        }
    }
}
