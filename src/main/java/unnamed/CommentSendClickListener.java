/*
 * Click handler for a broadcast's send-comment button. It checks connectivity and non-empty input,
 * records an analytics event, starts a CommentPostThread with the text, and clears the field.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;

public class CommentSendClickListener implements View.OnClickListener {
    public final BroadcastRecyclerAdapter adapter;
    public final AppCompatEditText commentInput;
    public final Universal broadcast;

    public CommentSendClickListener(BroadcastRecyclerAdapter adapter, AppCompatEditText commentInput, Universal broadcast) {
        this.adapter = adapter;
        this.commentInput = commentInput;
        this.broadcast = broadcast;
    }

    @Override
    public void onClick(View view) {
        try {
            // Without a network the user gets an alert whose text falls back to the app's string
            // resource, and nothing is sent.
            if (!AppUtils.isNetworkConnected()) {
                ActivityNavigator.showAlert(BroadcastRecyclerAdapter.getActivity(this.adapter), LanguagesKeySet.getInstance().getApp_check_your_internet_connection(BroadcastRecyclerAdapter.getActivity(this.adapter).getString(R.string.app_check_your_internet_connection)));
                return;
            }

            String comment = this.commentInput.getText().toString();

            // Only the exact empty string is rejected, so text made only of spaces is still
            // posted.
            if (comment.equals("")) {
                Toast.makeText(BroadcastRecyclerAdapter.getActivity(this.adapter), LanguagesKeySet.getInstance().getApp_announcement_please_enter_comment("Type something first."), Toast.LENGTH_SHORT).show();
                this.commentInput.requestFocus();
            } else {
                this.commentInput.setCursorVisible(false);
                this.commentInput.clearFocus();

                // The analytics call is skipped when its singleton has not been created.
                if (MixPanel.getInstance() != null)
                    MixPanel.getInstance().actionPerformed("Comment Sent", null, null, null, "", null, null, null, null, null, null, comment, this.broadcast.getTitle(),
                            AppUtils.findModuleName(this.broadcast.getModuleID()), null);

                // The text was already read into comment, so clearing the field after the thread
                // starts does not change what gets posted.
                new CommentPostThread(this, comment).start();
                this.commentInput.setText("");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
