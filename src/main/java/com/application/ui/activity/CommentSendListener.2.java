package com.application.ui.activity;

import android.view.View;
import android.widget.Toast;

import unnamed.ActivityNavigator;
import unnamed.AppUtils;

/**
 * Sends the sheet's comment for one broadcast. It requires network and non-empty text; spaces
 * count as text. The field is cleared as soon as the thread starts, before the post succeeds.
 */
public class CommentSendListener implements android.view.View.OnClickListener{

    EventConferenceActivity activity;
    String moduleId;
    String broadcastId;
    public CommentSendListener(EventConferenceActivity activity, String moduleId, String broadcastId){
        this.activity = activity;
        this.moduleId = moduleId;
        this.broadcastId = broadcastId;
    }
    @Override
    public void onClick(View view) {
        try {
            if (!AppUtils.isNetworkAvailable()) {
                ActivityNavigator.showMessage(activity, activity.getString(2132017910));
                return;
            }
            String var2 = EventConferenceActivity.getCommentEditText(activity).getText().toString();
            if (var2.equals("")) {
                Toast.makeText(activity, "Type something first.", Toast.LENGTH_SHORT).show();
                EventConferenceActivity.getCommentEditText(activity).requestFocus();
                return;
            }
            (new PostCommentThread(this,var2)).start();
            EventConferenceActivity.getCommentEditText(activity).setText("");
        } catch (Exception var3) {
            var3.printStackTrace();
        }
    }
}
