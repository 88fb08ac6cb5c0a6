/*
 * Background thread that posts one comment on a broadcast and then updates the list. It builds a
 * JSON body from the broadcast's IDs, the stored employee profile and the typed text, and sends
 * it. On a non-empty reply it syncs the broadcast's comments and inserts the new comment into the
 * adapter with an incremented total. It then posts a CommentPostRefreshTask to the UI thread to
 * redraw.
 */
package unnamed;

import org.json.JSONObject;

import android.text.TextUtils;

import com.application.beans.DortevexComment;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;

public class CommentPostThread extends Thread {
    public final CommentSendClickListener clickListener;
    public final String comment;

    public CommentPostThread(CommentSendClickListener clickListener, String comment) {
        this.clickListener = clickListener;
        this.comment = comment;
    }

    @Override
    public void run() {
        super.run();
        try {
            JsonObject commentObject = new JsonObject();
            commentObject.addProperty("ModuleID", this.clickListener.broadcast.getModuleID());
            commentObject.addProperty("BroadcastID", this.clickListener.broadcast.getBroadcastID());
            commentObject.addProperty("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
            commentObject.addProperty("EmployeeName", ApplicationLoader.getInstance().getPreferences().getEmployeeName());
            commentObject.addProperty("EmployeeProfilePictureURL", ApplicationLoader.getInstance().getPreferences().getEmployeeProfilePictureUrl());
            commentObject.addProperty("Comment", this.comment);
            // CreatedAt is fixed display text, not a timestamp, so the inserted comment reads as
            // just posted.
            commentObject.addProperty("CreatedAt", "a moment ago");

            // The Gson object goes through its string form into an org.json JSONObject, the body
            // type passed to sendRequest.
            String postResponse = ApiClient.sendRequest(1, "https://demo.example/api/broadcast/post-comment", new JSONObject(commentObject.toString()),
                    BroadcastRecyclerAdapter.getAuthToken(), null, null);

            // An empty or null reply counts as failure, so nothing is added and the list stays as
            // it was.
            if (!TextUtils.isEmpty(postResponse)) {
                if (BroadcastRecyclerAdapter.getActivity(this.clickListener.adapter) != null) {
                    BroadcastSyncManager.syncBroadcastComments(this.clickListener.broadcast.getModuleID(), this.clickListener.broadcast.getBroadcastID());
                    int totalComments = 0;
                    try {
                        // String.valueOf lets the count parse whether it is held as a number or as
                        // text. A value of "4" gives a new total of 5, and an unparsable value
                        // leaves 0, so the new total is 1.
                        totalComments = Integer.parseInt(String.valueOf(this.clickListener.broadcast.getTotalBroadcastComments()));
                    } catch (NumberFormatException nei) {
                        nei.printStackTrace();
                    }

                    DortevexComment dortevexComment = new DortevexComment();
                    dortevexComment.dataSetter(commentObject);
                    int newPos = this.clickListener.adapter.addComment(this.clickListener.broadcast.getModuleID(), this.clickListener.broadcast.getBroadcastID(), commentObject,
                            totalComments + 1);

                    // Only a successful insert, signalled by any position other than -1, triggers
                    // the refresh. The refresh is posted with runOnUiThread because it changes
                    // views and this code runs on a background thread.
                    if (newPos != -1)
                        BroadcastRecyclerAdapter.getActivity(this.clickListener.adapter).runOnUiThread(new CommentPostRefreshTask(this));
                }
            }
        } catch (Exception ex) {
            // Any failure is printed and the thread ends, with no message to the user.
            ex.printStackTrace();
        }
    }
}
