/*
 * Tests the Announcement module's feed (module 101), opened from home after the login. The tests
 * change the server's seeded posts, tags, banners or network state before the feed loads. They
 * then check which posts the adapter's filtered list holds, what the feed's buttons and the tag
 * filter do to it, what a visit without network lists, and which comments reach the server.
 */
package feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.application.ui.activity.BroadcastRecyclerActivityTest;
import com.application.ui.activity.MotherActivity;
import com.google.gson.JsonArray;

import unnamed.BroadcastRecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.AppSession;

/** The feed of the Announcement module, opened from home after the login. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FeedTest extends AppSession.Case {
    /** A GIF and an interactive post, which the feed does not list, leave the others listed. */
    @Test
    public void theFeedListsTheModulesSeededPosts() {
        for (String[] p : new String[][]{{"5331", "gif"}, {"5332", "interactive"}}) {
            // deepCopy leaves seeded post 5001 unchanged while the copy gets a new id and type.
            com.google.gson.JsonObject post = server.store().find("posts", "BroadcastID", "5001").deepCopy();
            post.addProperty("BroadcastID", Integer.parseInt(p[0]));
            post.addProperty("Type", p[1]);
            server.store().add("posts", post);
        }
        MotherActivity home = FeedFlow.home();
        assertNotNull("home reached", home);
        Activity feed = FeedFlow.openModule(home, "101");
        assertTrue(feed instanceof BroadcastRecyclerActivityTest);
        BroadcastRecyclerActivityTest list = (BroadcastRecyclerActivityTest) feed;
        // The list fills in the background, so the test first waits for nine posts. The exact
        // count that follows shows that neither added post joined them.
        assertTrue(FeedFlow.waitFor(() -> list.broadcastAdapter != null && list.broadcastAdapter.filteredBroadcasts.size() >= 9));
        assertEquals(9, list.broadcastAdapter.filteredBroadcasts.size());
    }

    /** A targeted notification, a type the feed has no row of its own for, is listed as the newest post; the feed lays its row out and still shows the others. */
    @Test
    public void aPostWithoutARowOfItsOwnLeavesTheFeedShown() {
        com.google.gson.JsonObject post = server.store().find("posts", "BroadcastID", "5001").deepCopy();
        post.addProperty("BroadcastID", 5333);
        post.addProperty("Type", "TargetedNotification");
        // This timestamp makes the added post the newest one.
        post.addProperty("UnixTimestamp", 1799999999);
        server.store().add("posts", post);
        BroadcastRecyclerActivityTest feed = FeedFlow.feed("101", 10);
        assertEquals(10, feed.broadcastAdapter.filteredBroadcasts.size());
        // row scrolls to each post and fails if the post is missing, so both the new post and an
        // older one get laid out.
        assertNotNull(FeedFlow.row(feed, "5333"));
        assertNotNull(FeedFlow.row(feed, "5001"));
        assertTrue(!feed.isFinishing());
    }

    /** The feed's Unread and View all buttons narrow and restore the list; its filter opens the tag filter, whose chosen tag narrows the list to that tag's posts. */
    @Test
    public void theFeedsUnreadAndFilterButtonsNarrowTheList() {
        // A two-level tag tree: Travel (862) is a child of Policies (861). Only post 5304 is
        // tagged with the child.
        server.store().object("postsMeta").add("101", com.google.gson.JsonParser.parseString(
                "{Tags:[{TagID:'861',TagName:'Policies',ParentTagID:'0',Priority:'1',Children:[{TagID:'862',TagName:'Travel',ParentTagID:'861',Priority:'1',Children:[]}]}]}"));
        server.store().find("posts", "BroadcastID", "5304").addProperty("TagID", "862");
        server.store().list("banners").asList().clear();
        BroadcastRecyclerActivityTest feed = FeedFlow.feed("101", 9);
        FeedFlow.click(feed, "Unread");
        // Of the nine listed posts, only two are unread.
        assertEquals(2, feed.broadcastAdapter.filteredBroadcasts.size()); // 5001 and 5002, the two not read
        FeedFlow.click(feed, "View all");
        assertEquals(9, feed.broadcastAdapter.filteredBroadcasts.size());
        // Under Robolectric the filter's result does not come back on its own. The test takes the
        // result code and intent the filter set on confirm and hands them to the feed through
        // receiveResult.
        AppSession.touch(feed.filterIcon);
        Activity filter = FeedFlow.next(feed);
        assertTrue(filter instanceof com.application.ui.activity.TagFilterActivity);
        FeedFlow.click(filter, "Policies");
        FeedFlow.click(filter, "Travel");
        AppSession.touch(((com.application.ui.activity.TagFilterActivity) filter).confirmButton);
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(filter);
        org.robolectric.Shadows.shadowOf(feed).receiveResult(filter.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        assertEquals(1, feed.broadcastAdapter.filteredBroadcasts.size());
        // Travel is picked under Policies, so only the post tagged 862 remains.
        assertEquals("5304", feed.broadcastAdapter.filteredBroadcasts.get(0).getBroadcastID());
    }

    /** The tag filter opened again shows the picked tag ticked; confirmed unchanged, it keeps the feed narrowed to that tag. */
    @Test
    public void theTagFilterOpenedAgainKeepsItsPick() {
        server.store().object("postsMeta").add("101", com.google.gson.JsonParser.parseString(
                "{Tags:[{TagID:'861',TagName:'Policies',ParentTagID:'0',Priority:'1',Children:[{TagID:'862',TagName:'Travel',ParentTagID:'861',Priority:'1',Children:[]}]}]}"));
        server.store().find("posts", "BroadcastID", "5304").addProperty("TagID", "862");
        server.store().list("banners").asList().clear();
        BroadcastRecyclerActivityTest feed = FeedFlow.feed("101", 9);
        // On visit 0 the test picks the tag; on visit 1 it only confirms. Both visits must leave
        // exactly one post, so the reopened filter must still hold the pick.
        for (int visit = 0; visit < 2; visit++) {
            AppSession.touch(feed.filterIcon);
            com.application.ui.activity.TagFilterActivity filter = (com.application.ui.activity.TagFilterActivity) FeedFlow.next(feed);
            if (visit == 0) {
                FeedFlow.click(filter, "Policies");
                FeedFlow.click(filter, "Travel");
            }
            AppSession.touch(filter.confirmButton);
            org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(filter);
            org.robolectric.Shadows.shadowOf(feed).receiveResult(filter.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
            assertEquals(1, feed.broadcastAdapter.filteredBroadcasts.size());
        }
    }

    /** The feed opened again without a network lists the posts its last visit stored, and reads their ids back (loadFromDatabase). */
    @Test
    public void theFeedOpenedOfflineListsThePostsTheLastVisitStored() {
        MotherActivity home = FeedFlow.home();
        BroadcastRecyclerActivityTest online = (BroadcastRecyclerActivityTest) FeedFlow.openModule(home, "101");
        assertTrue(FeedFlow.waitFor(() -> online.broadcastAdapter.filteredBroadcasts.size() >= 9));
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        // With a null active network, the connectivity service reports the device as offline for
        // the second visit.
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        // The same home opens the module again, now without a network.
        BroadcastRecyclerActivityTest offline = (BroadcastRecyclerActivityTest) FeedFlow.openModule(home, "101");
        assertTrue(FeedFlow.waitFor(() -> offline.broadcastAdapter.filteredBroadcasts.size() >= 9));
        // The comma-separated id list is split so that 5001 must match a whole id, not part of a
        // longer one.
        assertTrue(offline.broadcastIdList, java.util.Arrays.asList(offline.broadcastIdList.split(",")).contains("5001"));
    }

    private JsonArray comments() {
        // Comments the server stored for post 5001.
        return server.store().filter("comments", "BroadcastID", "5001");
    }

    @Test
    public void aCommentTypedUnderAPostIsStoredByTheServer() {
        BroadcastRecyclerActivityTest feed = FeedFlow.feed("101", 9);
        // Post 5001's row is a comment holder, so the cast gives access to its comment field and
        // send button.
        BroadcastRecyclerAdapter.BaseCommentHolder row = (BroadcastRecyclerAdapter.BaseCommentHolder) FeedFlow.row(feed, "5001");
        row.editComment.setText("Great news");
        AppSession.touch(row.imgSendComment);
        // The send happens in the background. Waiting for exactly one stored comment also shows it
        // was not posted twice.
        assertTrue(FeedFlow.waitFor(() -> comments().size() == 1));
        assertEquals("Great news", comments().get(0).getAsJsonObject().get("Comment").getAsString());
        assertEquals("1001", comments().get(0).getAsJsonObject().get("EmployeeID").getAsString());
    }

    @Test
    public void aBlankCommentIsNotSent() {
        BroadcastRecyclerActivityTest feed = FeedFlow.feed("101", 9);
        BroadcastRecyclerAdapter.BaseCommentHolder row = (BroadcastRecyclerAdapter.BaseCommentHolder) FeedFlow.row(feed, "5001");
        row.editComment.setText("   ");
        AppSession.touch(row.imgSendComment);
        // The condition never holds, so this runs the looper for the full two seconds, long enough
        // for a wrongly sent comment to arrive.
        FeedFlow.waitFor(() -> false, 2000);
        // The blank text is cleared from the field, and the next line checks that the server
        // stored nothing.
        assertEquals("", row.editComment.getText().toString());
        assertEquals(0, comments().size());
    }
}
