/*
 * Handles taps on the comment sheet's send button: it checks connectivity and that the typed text
 * is not empty, logs an analytics event, then hands the text to a PostCommentThread and clears the
 * input. The thread receives this listener, and through it reaches the activity and broadcast held
 * here.
 */
package com.application.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.application.R;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;

import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.FirestoreLogger;

public class SendCommentClickListener implements View.OnClickListener {

    final BaseCommentActivity activity;
    final Universal universal;
    final String moduleId;
    final String broadcastId;

    public SendCommentClickListener(BaseCommentActivity activity, Universal universal, String moduleId, String broadcastId) {
        this.activity = activity;
        this.universal = universal;
        this.moduleId = moduleId;
        this.broadcastId = broadcastId;
    }

    @Override
    public void onClick(View view) {
        try {
            if (!AppUtils.hasInternet()) {
                ActivityNavigator.showMessage(this.activity, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(this.activity.getString(R.string.no_internet_connection)));
                return;
            }
            // Only an exactly empty string is rejected; text of just spaces is sent.
            String comment = this.activity.item_comment_et_comment.getText().toString();
            if (comment.equals("")) {
                Toast.makeText(this.activity, LanguagesKeySet.getInstance().getApp_announcement_please_enter_comment("Type something first."), Toast.LENGTH_SHORT).show();
                this.activity.item_comment_et_comment.requestFocus();
                return;
            }
            if (MixPanel.getInstance() != null) {
                MixPanel.getInstance().actionPerformed("Comment Sent", null, null, null, "", null, null, null, null, null, null, comment, this.universal.getTitle(), AppUtils.findModuleName(this.universal.getModuleID()), null);
            }
            // The post runs on its own thread, and the input is cleared right after starting it
            // without waiting for the result.
            new PostCommentThread(this, comment).start();
            this.activity.item_comment_et_comment.setText("");
        } catch (Exception e) {

            FirestoreLogger.logException(BaseCommentActivity.getTag(), e);

        }
    }
}
