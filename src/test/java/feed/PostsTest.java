package feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.application.ui.activity.RTCLiveStreamingActivity;
import com.application.ui.activity.RecruitmentDetailActivity;
import com.application.ui.activity.YouTubeLiveStreamActivity;
import com.application.ui.activity.BroadcastRecyclerActivityTest;
import com.application.ui.newuiannouncement.ImageDetailActivityTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.AppSession;

/** The like a viewer reports; recruitment, live stream and YouTube posts. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PostsTest extends AppSession.Case {
    private boolean stored(String broadcastId, String actionId) {
        for (JsonElement e : server.store().filter("actions", "BroadcastID", broadcastId)) {
            if (actionId.equals(e.getAsJsonObject().get("ActionID").getAsString())) return true;
        }
        return false;
    }

    @Test
    public void aViewerReportsTheLikeTappedInItsToolbar() {
        ImageDetailActivityTest viewer = (ImageDetailActivityTest) FeedFlow.openPost(FeedFlow.feed("101", 9), "5002");
        assertTrue(FeedFlow.shows(viewer, "Town hall photos"));
        AppSession.touch(viewer.commonToolbarIcon);
        assertTrue("like reported", FeedFlow.waitFor(() -> stored("5002", "1002")));
    }

    /** Read: a post opened from the feed is marked read on its row and among the stored posts. */
    @Test
    public void aPostOpenedFromTheFeedIsMarkedRead() {
        BroadcastRecyclerActivityTest feed = FeedFlow.feed("101", 9);
        FeedFlow.openPost(feed, "5001");
        assertTrue(FeedFlow.waitFor(() -> java.util.Arrays.asList("1", "true").contains(FeedFlow.stored("5001", "_isread"))));
        for (Object p : feed.broadcastAdapter.filteredBroadcasts) {
            if ("5001".equals(((com.application.beans.Universal) p).getBroadcastID())) assertTrue(((com.application.beans.Universal) p).getIsRead());
        }
    }

    /** The stream opened from the feed shows its post, reports it read, and its player is handed the post's video. */
    @Test
    public void theYouTubeStreamOpensFromTheFeed() {
        Activity stream = FeedFlow.openPost(FeedFlow.feed("101", 9), "5307");
        assertEquals(YouTubeLiveStreamActivity.class, stream.getClass());
        assertTrue(FeedFlow.shows(stream, "Town hall live"));
        assertTrue("read reported", FeedFlow.waitFor(() -> stored("5307", "1001")));
        assertTrue(FeedFlow.waitFor(() -> ((YouTubeLiveStreamActivity) stream).youTubePlayer != null));
        assertEquals("townhall", ((YouTubeLiveStreamActivity) stream).videoId);
    }

    /** A stream whose video address carries more parameters ("&t=30s") hands the player the video's own id. */
    @Test
    public void aStreamAddressWithMoreParametersPlaysItsVideo() {
        server.store().find("posts", "BroadcastID", "5307").getAsJsonArray("FileInfo").get(0).getAsJsonObject()
                .addProperty("RemoteURL", "https://www.youtube.com/watch?v=townhall&t=30s");
        Activity stream = FeedFlow.openPost(FeedFlow.feed("101", 9), "5307");
        assertTrue(FeedFlow.waitFor(() -> ((YouTubeLiveStreamActivity) stream).youTubePlayer != null));
        assertEquals("townhall", ((YouTubeLiveStreamActivity) stream).videoId);
    }

    /** A post of the module, added to the server's posts for one test (a copy of the seeded 5001 with the given fields). */
    private JsonObject post(String id, String moduleId, String type, String title, String... more) {
        JsonObject p = server.store().find("posts", "BroadcastID", "5001").deepCopy();
        p.addProperty("BroadcastID", Integer.parseInt(id));
        p.addProperty("ModuleID", moduleId);
        p.addProperty("Type", type);
        p.addProperty("Title", title);
        for (int i = 0; i < more.length; i += 2) p.addProperty(more[i], more[i + 1]);
        return server.store().add("posts", p);
    }

    /** The post opens from its module; Self Apply sends the user's referral and the button gives way, also when the job is opened again from the list; a job applied to before offers none. */
    @Test
    public void aRecruitmentPostOpensFromItsModule() {
        // A second job, which the user applied to before: the server keeps the user's referral with SelfApply.
        JsonObject earlier = server.store().find("posts", "BroadcastID", "5010").deepCopy();
        earlier.addProperty("BroadcastID", 5311);
        earlier.addProperty("Title", "Branch cashier");
        server.store().add("posts", earlier);
        JsonObject referral = new JsonObject();
        for (String[] f : new String[][]{{"EmployeeID", "1001"}, {"ModuleID", "108"}, {"BroadcastID", "5311"}, {"SelfApply", "true"}}) referral.addProperty(f[0], f[1]);
        server.store().add("referrals", referral);
        com.application.ui.activity.MotherActivity home = FeedFlow.home();
        unnamed.AppUtils.openModule(home, unnamed.AppUtils.getModuleConfig("108"));
        BroadcastRecyclerActivityTest feed = AppSession.next(home, BroadcastRecyclerActivityTest.class);
        org.robolectric.android.controller.ActivityController<? extends Activity> list = AppSession.last;
        FeedFlow.waitFor(() -> feed.broadcastAdapter != null && feed.broadcastAdapter.filteredBroadcasts.size() >= 2);
        RecruitmentDetailActivity applied = (RecruitmentDetailActivity) FeedFlow.openPost(feed, "5311");
        assertTrue(FeedFlow.shows(applied, "Branch cashier"));
        assertTrue(FeedFlow.waitFor(() -> applied.selfApplyButton.getVisibility() != android.view.View.VISIBLE, 3000));
        Activity job = FeedFlow.openPost(feed, "5010");
        assertEquals(RecruitmentDetailActivity.class, job.getClass());
        assertTrue(FeedFlow.shows(job, "Area sales manager"));
        assertFalse(job.isFinishing());
        AppSession.touch(((RecruitmentDetailActivity) job).selfApplyButton);
        assertTrue(FeedFlow.waitFor(() -> ((RecruitmentDetailActivity) job).selfApplyButton.getVisibility() != android.view.View.VISIBLE));
        assertEquals("5010", server.store().list("referrals").get(1).getAsJsonObject().get("BroadcastID").getAsString());
        // Back on the list, which reloads its stored rows as it resumes, the job opens applied.
        job.finish();
        list.pause().stop().restart().start().resume();
        FeedFlow.waitFor(() -> false, 3000);
        RecruitmentDetailActivity again = (RecruitmentDetailActivity) FeedFlow.openPost(feed, "5010");
        assertTrue(FeedFlow.waitFor(() -> again.selfApplyButton.getVisibility() != android.view.View.VISIBLE, 3000));
    }

    @Test
    public void anExpiredRecruitmentPostDoesNotOpen() {
        post("5310", "108", "recruitment", "Branch manager", "ContentExpiry", "1000");
        BroadcastRecyclerActivityTest feed = FeedFlow.feed("108", 2);
        AppSession.touch(((unnamed.BroadcastRecyclerAdapter.RecruitmentHolder) FeedFlow.row(feed, "5310")).containerFrame);
        assertEquals("Branch manager has content expired!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, org.robolectric.Shadows.shadowOf(feed).getNextStartedActivity());
    }

    /** A job's link row, touched, opens the job's link. */
    @Test
    public void aRecruitmentPostsLinkRowOpensItsLink() {
        post("5312", "108", "recruitment", "Branch clerk", "Link", server.url() + "/files/portal.html");
        RecruitmentDetailActivity job = (RecruitmentDetailActivity) FeedFlow.openPost(FeedFlow.feed("108", 2), "5312");
        assertTrue(FeedFlow.shows(job, "Branch clerk"));
        AppSession.touch(job.linkLayout);
        assertEquals(server.url() + "/files/portal.html", org.robolectric.Shadows.shadowOf(job).getNextStartedActivity().getStringExtra("link"));
    }

    private RTCLiveStreamingActivity liveStream() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA);
        post("5308", "101", "live-stream", "Branch live session", "StartDate", java.time.LocalDate.now().toString(),
                "StartTime", "00:00:01", "ApproverID", "true");
        Activity page = FeedFlow.openPost(FeedFlow.feed("101", 10), "5308");
        assertEquals(RTCLiveStreamingActivity.class, page.getClass());
        return (RTCLiveStreamingActivity) page;
    }

    @Test
    public void theLiveStreamPageLoadsThePostsStream() {
        String url = org.robolectric.Shadows.shadowOf(liveStream().webView).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/api/live-stream/golive/101/5308/1001/room"));
    }

    /** The stream page's own back button, which its script passes to the app, closes the screen, on the main thread. */
    @Test
    public void theLiveStreamPagesBackClosesTheScreen() throws InterruptedException {
        RTCLiveStreamingActivity page = liveStream();
        RTCLiveStreamingActivity.WebAppInterface bridge = (RTCLiveStreamingActivity.WebAppInterface)
                org.robolectric.Shadows.shadowOf(page.webView).getJavascriptInterface("Android");
        // The web view calls the page's bridge on a thread of its own.
        Thread script = new Thread(bridge::liveStreamingBack);
        script.start();
        script.join();
        assertFalse("handled on the main thread, not the script's", page.isFinishing());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
