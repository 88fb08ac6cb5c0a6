package knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.application.ui.activity.ArchiveActivity;
import com.application.ui.activity.BroadcastRecyclerActivity;
import com.application.ui.newuiannouncement.TextDetailActivityTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import feed.FeedFlow;
import standin.AppSession;

/** The archive's tag tree: from home, a level's tag opening its next level, a leaf tag listing its archived posts. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ArchiveTest extends AppSession.Case {
    @Test
    public void theArchiveOpensFromHomeWithItsEmptyState() {
        Activity archive = KnowledgeFlow.module("129");
        assertTrue(archive instanceof ArchiveActivity);
        assertTrue(FeedFlow.shows(archive, "Archive"));
        // its back arrow, at the top beside the title, closes it
        AppSession.touch(archive.findViewById(in.dortevex.core.R.id.btn_back));
        assertTrue(archive.isFinishing());
    }

    @Test
    public void aLeafTagListsItsArchivedPostsAndOneOpensAtTheFirstTouch() {
        // The user's tag tree (Circulars 2025 > Jan / Feb, Old forms) and three posts archived (their archive date passed) under Jan.
        JsonObject archive = server.store().find("modules", "ModuleID", "129");
        archive.add("BroadcastTags", JsonParser.parseString("[{\"TagID\":\"851\",\"TagName\":\"Circulars 2025\",\"ParentTagID\":\"0\",\"Children\":["
                + "{\"TagID\":\"852\",\"TagName\":\"Jan\",\"ParentTagID\":\"851\"},{\"TagID\":\"853\",\"TagName\":\"Feb\",\"ParentTagID\":\"851\"}]},"
                + "{\"TagID\":\"854\",\"TagName\":\"Old forms\",\"ParentTagID\":\"0\"}]"));
        String[] titles = {"Travel circular", "Leave circular", "Holiday circular"};
        for (int i = 0; i < titles.length; i++) {
            JsonObject post = server.store().find("posts", "BroadcastID", "5001").deepCopy();
            post.addProperty("BroadcastID", 12901 + i);
            post.addProperty("ModuleID", "129");
            post.addProperty("Title", titles[i]);
            post.addProperty("UnixTimestamp", 1735700000 + i);
            post.addProperty("TagID", "852");
            post.addProperty("ArchiveTagID", "852");
            post.addProperty("ArchiveDate", "2025-01-31");
            server.store().add("posts", post);
        }
        Activity tags = KnowledgeFlow.module("129");
        Activity next = KnowledgeFlow.tap(tags, "Circulars 2025");
        assertTrue(next instanceof ArchiveActivity);
        Activity posts = KnowledgeFlow.tap(next, "Jan");
        assertTrue(posts instanceof BroadcastRecyclerActivity);
        RecyclerView list = ((BroadcastRecyclerActivity) posts).broadcastRecycler;
        // the list at rest (its posts' reply handled, nothing in flight), as the user sees it before touching
        AppSession.waitFor(() -> AppSession.settled() && AppSession.row(list, "Holiday circular") != null);
        for (String title : titles) assertNotNull(title, AppSession.row(list, title));
        // the user touches a post's title once, and that post opens
        AppSession.tap(AppSession.row(list, "Leave circular"), "Leave circular");
        Activity opened = FeedFlow.next(posts);
        assertTrue(opened instanceof TextDetailActivityTest);
        assertEquals("12902", opened.getIntent().getStringExtra("id"));
    }
}
