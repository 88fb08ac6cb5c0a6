/*
 * Checks two ways the open feed's list changes while it is shown: a push command that wipes a
 * post, and a read-status broadcast. Each test opens module 101's feed and finds posts by
 * BroadcastID in the adapter's filtered list. It then polls until that list shows the change.
 */
package notifications;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.application.beans.Universal;
import com.application.ui.activity.BroadcastRecyclerActivityTest;
import com.application.ui.service.FCMNotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import feed.FeedFlow;
import standin.AppSession;

/** The feed's receivers as it registers them: a remote wipe pushed for a post and a post read elsewhere. */
@RunWith(RobolectricTestRunner.class)
public class FeedReceiversTest extends AppSession.Case {
    /**
     * Starts the app with no login step and stops it with the notification session's stop hook.
     */
    public FeedReceiversTest() {
        super(AppSession::start, NotificationSession::stop);
    }

    /**
     * Linear search of the adapter's filtered list. A null result means the post is absent, which
     * is the state the wipe test waits for.
     */
    private static Universal post(BroadcastRecyclerActivityTest feed, String broadcastId) {
        for (Universal u : feed.broadcastAdapter.filteredBroadcasts) if (broadcastId.equals(u.getBroadcastID())) return u;
        return null;
    }

    @Test
    public void aRemoteWipePushedForAPostTakesItOffTheOpenFeed() {
        BroadcastRecyclerActivityTest feed = FeedFlow.feed("101", 2);
        assertTrue(post(feed, "5001") != null);
        // A messaging intent for post 5001 in module 101, carrying the "remote-wipe-content"
        // command.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("ModuleID", "101").putExtra("BroadcastID", "5001")
                .putExtra("ModuleName", "Announcement").putExtra("Title", "Welcome").putExtra("Commands", "remote-wipe-content");
        // Creates the service and runs its onStartCommand with the push, with flags 0 and start id
        // 1.
        Robolectric.buildService(FCMNotificationService.class, push).create().startCommand(0, 1);
        assertTrue(FeedFlow.waitFor(() -> post(feed, "5001") == null));
    }

    @Test
    public void aPostReadElsewhereShowsReadInTheOpenFeed() {
        BroadcastRecyclerActivityTest feed = FeedFlow.feed("101", 2);
        // Post 5001 starts unread, so the later wait can only pass once the broadcast has been
        // handled.
        assertFalse(post(feed, "5001").getIsRead());
        // as the survey screens send it when a survey is submitted
        feed.sendBroadcast(new Intent("updateReadStatus").putExtra("broadcastId", "5001"));
        assertTrue(FeedFlow.waitFor(() -> post(feed, "5001").getIsRead()));
    }
}
