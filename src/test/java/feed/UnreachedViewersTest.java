package feed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.application.beans.Actions;
import com.application.beans.Universal;
import com.application.ui.activity.BroadcastRecyclerActivityTest;
import com.application.ui.mvvm.onboarding.NewAudioDetailActivity;
import com.application.ui.mvvm.onboarding.NewDocDetailActivity;
import com.application.ui.mvvm.onboarding.NewImageDetailActivity;
import com.application.ui.mvvm.onboarding.NewPdfDetailActivity;
import com.application.ui.mvvm.onboarding.NewPptDetailActivity;
import com.application.ui.mvvm.onboarding.NewTextDetailActivity;
import com.application.ui.mvvm.onboarding.NewVideoDetailActivity;
import com.application.ui.mvvm.onboarding.NewXlsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.AppSession;

/**
 * The onboarding viewers nothing starts, each started as Android starts it, logged in, with the extras the feed's row
 * gives a viewer (category, moduleId, id and the post as "universal_object"), on the Announcement feed's seeded posts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UnreachedViewersTest extends AppSession.Case {
    private static final Object[][] VIEWERS = {{NewImageDetailActivity.class, "5002", "Town hall photos"},
            {NewVideoDetailActivity.class, "5301", "Safety walkthrough"}, {NewAudioDetailActivity.class, "5302", "CEO message"},
            {NewDocDetailActivity.class, "5304", "Travel form"}, {NewPdfDetailActivity.class, "5303", "Leave policy"},
            {NewPptDetailActivity.class, "5305", "Quarterly review deck"}, {NewXlsDetailActivity.class, "5306", "Holiday calendar"},
            {NewTextDetailActivity.class, "5001", "Welcome to the new quarter"}};

    /** The viewer started with the post's extras (without "universal_object" when the post is given by id only). */
    @SuppressWarnings("unchecked")
    private static Activity start(Object screen, String moduleId, String broadcastId, Universal post) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), (Class<? extends Activity>) screen)
                .putExtra("category", "dortevex").putExtra("moduleId", moduleId).putExtra("id", broadcastId);
        if (post != null) intent.putExtra("universal_object", post);
        return Robolectric.buildActivity((Class<? extends Activity>) screen, intent).setup().get();
    }

    /** The post as the feed holds it, started in the viewer. */
    private static Activity start(Object screen, BroadcastRecyclerActivityTest feed, String broadcastId) {
        for (Universal u : feed.broadcastAdapter.filteredBroadcasts) {
            if (broadcastId.equals(u.getBroadcastID())) return start(screen, u.getModuleID(), broadcastId, u);
        }
        throw new AssertionError("post " + broadcastId + " not in the feed");
    }

    @Test
    public void eachViewerShowsItsPost() {
        BroadcastRecyclerActivityTest feed = FeedFlow.feed("101", 9);
        for (Object[] v : VIEWERS) {
            Activity viewer = start(v[0], feed, (String) v[1]);
            assertTrue(v[0] + " shows " + v[2], FeedFlow.shows(viewer, (String) v[2]));
            assertFalse(v[0] + " open", viewer.isFinishing());
        }
    }

    /** Started without its post (only its ids), each viewer closes. */
    @Test
    public void withoutItsPostEachViewerCloses() {
        FeedFlow.home();
        for (Object[] v : VIEWERS) {
            assertTrue(v[0] + " closes", start(v[0], "101", (String) v[1], null).isFinishing());
        }
    }

    /** An opened post is reported read (validReadCall), also one held as read (the feeds mark a post read before its viewer opens). */
    @Test
    public void anOpenedPostIsReportedRead() {
        BroadcastRecyclerActivityTest feed = FeedFlow.feed("101", 9);
        start(NewPdfDetailActivity.class, feed, "5303");
        start(NewTextDetailActivity.class, feed, "5001");
        assertTrue(FeedFlow.waitFor(() -> reported("5001") && reported("5303")));
    }

    /** A text post whose action link carries its button's label ("link@@label") is reported read too. */
    @Test
    public void aPostWithALabelledActionLinkIsReportedRead() {
        server.store().find("posts", "BroadcastID", "5001").addProperty("ActionURL", "https://example.com/offer@@Open the offer");
        start(NewTextDetailActivity.class, FeedFlow.feed("101", 9), "5001");
        assertTrue(FeedFlow.waitFor(() -> reported("5001")));
    }

    private boolean reported(String broadcastId) {
        return AppSession.action(server, broadcastId, Actions.getInstance().getRead()) != null;
    }
}
