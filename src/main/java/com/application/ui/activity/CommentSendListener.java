/*
 * Handles the comment send button for two screens, the broadcast feed's comment sheet and an event
 * conference screen. The constructor used decides the mode: a set eventActivity selects the event
 * path, and otherwise activity must be set. Each path checks the network and rejects empty text,
 * then starts a posting thread with the text and clears the field at once; the thread later reads
 * moduleId and broadcastId from this listener.
 */
package com.application.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.application.R;
import com.application.beans.LanguagesKeySet;

import unnamed.ActivityNavigator;
import unnamed.AppUtils;

public class CommentSendListener implements View.OnClickListener {

    public final BroadcastRecyclerActivityTest activity;

    public final String moduleId, broadcastId;
    EventConferenceActivity eventActivity;

    public CommentSendListener(BroadcastRecyclerActivityTest activity, String moduleId, String broadcastId) {
        this.activity = activity;
        this.moduleId = moduleId;
        this.broadcastId = broadcastId;
    }

    public CommentSendListener(EventConferenceActivity activity, String moduleId, String broadcastId){
        // In event mode activity is null, so the early return in onClick keeps the broadcast path
        // from running.
        this.activity = null;
        this.eventActivity = activity;
        this.moduleId = moduleId;
        this.broadcastId = broadcastId;
    }

    @Override
    public void onClick(View view) {
        try {
            if (eventActivity != null) {
                if (!AppUtils.isNetworkAvailable()) {
                    ActivityNavigator.showMessage(eventActivity, eventActivity.getString(2132017910));
                    return;
                }
                String commentText = EventConferenceActivity.getCommentEditText(eventActivity).getText().toString();
                // Only an exactly empty string is rejected; text made only of spaces is posted.
                if (commentText.equals("")) {
                    Toast.makeText(eventActivity, "Type something first.", Toast.LENGTH_SHORT).show();
                    EventConferenceActivity.getCommentEditText(eventActivity).requestFocus();
                    return;
                }
                (new PostCommentThread(this,commentText)).start();
                // The text has already been handed to the thread, so clearing the field does not
                // change what is posted.
                EventConferenceActivity.getCommentEditText(eventActivity).setText("");
                return;
            }
            if (!AppUtils.isNetworkAvailable()) {
                ActivityNavigator.showToast(activity, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(activity.getString(R.string.app_check_your_internet_connection)));
                return;
            }
            String commentText = activity.getCommentEditText().getText().toString();
            // Same check as event mode, with a translated message, and focus returns to the field.
            if (commentText.equals("")) {
                String mBlankAlert = LanguagesKeySet.getInstance().getApp_announcement_please_enter_comment("Type something first.");
                Toast.makeText(activity, mBlankAlert, Toast.LENGTH_SHORT).show();
                activity.getCommentEditText().requestFocus();
            } else {
                (new CommentPostThread(this, commentText)).start();
                activity.getCommentEditText().setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
