/*
 * Runnable that a CommentPostThread hands to the activity's UI thread to reload the adapter's
 * comment list after a comment is added.
 */
package unnamed;

public class CommentPostRefreshTask implements Runnable {
    public final CommentPostThread commentPostThread;

    public CommentPostRefreshTask(CommentPostThread commentPostThread) {
        this.commentPostThread = commentPostThread;
    }

    @Override
    public void run() {
        try {
            this.commentPostThread.clickListener.adapter.refreshCommentList();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
