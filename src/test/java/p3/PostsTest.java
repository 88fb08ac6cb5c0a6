package p3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.application.ui.activity.YouTubeLiveStreamActivity;
import com.application.ui.newuiannouncement.ImageDetailActivityTest;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;
import standin.TestKeyStore;

/** Likes and reads a viewer reports (3.2) and the YouTube stream (3.14). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PostsTest {
    private StandInServer server;

    @BeforeClass
    public static void keyStore() {
        TestKeyStore.install();
    }

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        System.setProperty("api.host", server.url());
    }

    @After
    public void stop() {
        server.stop();
    }

    private boolean stored(String broadcastId, String actionId) {
        for (JsonElement e : server.store().filter("actions", "BroadcastID", broadcastId)) {
            if (actionId.equals(e.getAsJsonObject().get("ActionID").getAsString())) return true;
        }
        return false;
    }

    @Test
    public void aViewerReportsTheReadAndTheLikeTappedInItsToolbar() {
        ImageDetailActivityTest viewer = (ImageDetailActivityTest) P3Flow.openPost(P3Flow.feed("101", 9), "5002");
        assertTrue("read reported", P3Flow.waitFor(() -> stored("5002", "1001")));
        assertTrue(P3Flow.shows(viewer, "Town hall photos"));
        viewer.commonToolbarIcon.performClick();
        assertTrue("like reported", P3Flow.waitFor(() -> stored("5002", "1002")));
    }

    @Test
    public void theYouTubeStreamOpensFromTheFeed() {
        Activity stream = P3Flow.openPost(P3Flow.feed("101", 9), "5307");
        assertEquals(YouTubeLiveStreamActivity.class, stream.getClass());
        assertTrue(P3Flow.shows(stream, "Town hall live"));
    }
}
