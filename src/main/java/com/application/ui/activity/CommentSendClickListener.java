/*
 * Send-button handler shared by the broadcast comment sheet and the event screen. Each constructor
 * sets one of activity and eventActivity and leaves the other null, and onClick picks its path by
 * which one is set. Both paths check the network first and refuse empty text with a toast and
 * focus on the input. Otherwise they start a background post and clear the input.
 */
package com.application.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.application.R;
import com.application.beans.LanguagesKeySet;

import unnamed.AppUtils;
import unnamed.ActivityNavigator;

public class CommentSendClickListener implements View.OnClickListener
{
    public final String broadcastId;
    public final String moduleId;
    public final BroadcastRecyclerActivity activity;
    /**
     * Set only by the event constructor; when it is non-null, onClick takes the event path.
     */
    EventConferanceActivity eventActivity;

    public CommentSendClickListener(BroadcastRecyclerActivity broadcastRecyclerActivity, String moduleId, String broadcastId) {
        this.activity =broadcastRecyclerActivity;
        this.moduleId =moduleId;
        this.broadcastId =broadcastId;
    }

    public CommentSendClickListener(EventConferanceActivity eventConferanceActivity, String moduleId, String broadcastId) {
        this.activity = null;
        this.eventActivity = eventConferanceActivity;
        this.moduleId = moduleId;
        this.broadcastId = broadcastId;
    }

    @Override
    public void onClick(View v) {
        try {
            // The event path posts through PostCommentThread and returns, so the sheet path below
            // never runs for it.
            if (eventActivity != null) {
                if (!AppUtils.isNetworkAvailable()) {
                    ActivityNavigator.showMessage(eventActivity, eventActivity.getString(R.string.check_internet_connection));
                    return;
                }
                String commentText = eventActivity.commentInput.getText().toString();
                // Only exactly empty text is refused; text made only of spaces is posted.
                if (commentText.equals("")) {
                    Toast.makeText(eventActivity, LanguagesKeySet.getInstance().getApp_announcement_please_enter_comment("Type something first."), Toast.LENGTH_SHORT).show();
                    eventActivity.commentInput.requestFocus();
                    return;
                }
                new PostCommentThread(this, commentText).start();
                eventActivity.commentInput.setText("");
                return;
            }
            if (AppUtils.isNetworkAvailable()) {
                String commentText = BroadcastRecyclerActivity.getCommentEditText(activity).getText().toString();
                if (commentText.equals("")) {
                    Toast.makeText(activity, LanguagesKeySet.getInstance().getApp_announcement_please_enter_comment("Type something first."), Toast.LENGTH_SHORT).show();
                    BroadcastRecyclerActivity.getCommentEditText(activity).requestFocus();
                } else {
                    CommentPostThread commentPostThread = new CommentPostThread(this, commentText);
                    commentPostThread.start();
                    // The input is cleared as soon as the thread starts, before the server
                    // answers, so text from a failed post is not put back.
                    BroadcastRecyclerActivity.getCommentEditText(activity).setText("");
                }
            } else {
                ActivityNavigator.showMessage(activity, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(activity.getString(R.string.check_internet_connection)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
