package p9;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.application.ui.activity.ArchiveActivity;
import com.application.ui.activity.BroadcastRecyclerActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import p3.P3Flow;
import standin.AppSession;

/** Job 9.4: the archive's tag tree: from home, a level's tag opening its next level, a leaf tag listing its archived posts. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ArchiveTest extends AppSession.Case {
    @Test
    public void theArchiveOpensFromHomeWithItsEmptyState() {
        Activity archive = P9Flow.module("129");
        assertTrue(archive instanceof ArchiveActivity);
        assertTrue(P3Flow.shows(archive, "Archive"));
        // its back arrow, at the top beside the title, closes it
        AppSession.touch(archive.findViewById(in.dortevex.core.R.id.btn_back));
        assertTrue(archive.isFinishing());
    }

    @Test
    public void aLeafTagListsItsArchivedPosts() {
        // The archive's tags, and a post archived (its archive date passed) under the leaf tag.
        JsonObject archive = server.store().find("modules", "ModuleID", "129");
        archive.add("BroadcastTags", JsonParser.parseString("[{\"TagID\":\"841\",\"TagName\":\"2024\","
                + "\"ParentTagID\":\"0\",\"Children\":[{\"TagID\":\"842\",\"TagName\":\"Circulars 2024\",\"ParentTagID\":\"841\"}]}]"));
        JsonObject post = server.store().find("posts", "BroadcastID", "5001").deepCopy();
        post.addProperty("BroadcastID", 12901);
        post.addProperty("ModuleID", "129");
        post.addProperty("Title", "Travel circular 2024");
        post.addProperty("TagID", "842");
        post.addProperty("ArchiveTagID", "842");
        post.addProperty("ArchiveDate", "2024-12-31");
        server.store().add("posts", post);
        Activity tags = P9Flow.module("129");
        Activity next = P9Flow.tap(tags, "2024");
        assertTrue(next instanceof ArchiveActivity);
        Activity posts = P9Flow.tap(next, "Circulars 2024");
        assertTrue(posts instanceof BroadcastRecyclerActivity);
        assertTrue(P3Flow.shows(posts, "Travel circular 2024"));
        assertTrue(((BroadcastRecyclerActivity) posts).broadcastRecycler.isShown());
    }
}
