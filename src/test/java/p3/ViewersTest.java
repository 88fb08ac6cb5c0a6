package p3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.application.ui.activity.BroadcastRecyclerActivity;
import com.application.ui.activity.WebViewActivity;
import com.application.ui.newuiannouncement.AudioDetailActivityTest;
import com.application.ui.newuiannouncement.DocDetailActivityTest;
import com.application.ui.newuiannouncement.ImageDetailActivityTest;
import com.application.ui.newuiannouncement.PdfDetailActivityTest;
import com.application.ui.newuiannouncement.PptDetailActivityTest;
import com.application.ui.newuiannouncement.TextDetailActivityTest;
import com.application.ui.newuiannouncement.VideoDetailActivityTest;
import com.application.ui.newuiannouncement.XlsDetailActivityTest;

import com.google.gson.JsonParser;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.AppSession;

/** Jobs 3.2 to 3.9: each kind of announcement opened from the Announcement feed shows its post; 3.15 and 3.16. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ViewersTest extends AppSession.Case {
    private Activity open(String broadcastId, Class<?> screen, String title) {
        Activity viewer = P3Flow.openPost(P3Flow.feed("101", 9), broadcastId);
        assertEquals(screen, viewer.getClass());
        assertTrue(title + " shown", P3Flow.shows(viewer, title));
        return viewer;
    }

    @Test
    public void imageAnnouncement() {
        open("5002", ImageDetailActivityTest.class, "Town hall photos");
    }

    @Test
    public void videoAnnouncement() {
        open("5301", VideoDetailActivityTest.class, "Safety walkthrough");
    }

    @Test
    public void audioAnnouncement() {
        open("5302", AudioDetailActivityTest.class, "CEO message");
    }

    @Test
    public void documentAnnouncement() {
        open("5304", DocDetailActivityTest.class, "Travel form");
    }

    @Test
    public void pdfAnnouncement() {
        open("5303", PdfDetailActivityTest.class, "Leave policy");
    }

    @Test
    public void powerPointAnnouncement() {
        open("5305", PptDetailActivityTest.class, "Quarterly review deck");
    }

    @Test
    public void spreadsheetAnnouncement() {
        open("5306", XlsDetailActivityTest.class, "Holiday calendar");
    }

    @Test
    public void textAnnouncement() {
        open("5001", TextDetailActivityTest.class, "Welcome to the new quarter");
    }

    /** 3.15: the video post's Read More opens the link full screen in the web view. */
    @Test
    public void aVideoPostsReadMoreOpensTheFullScreenWebView() {
        server.store().find("posts", "BroadcastID", "5301").addProperty("ActionURL", server.url() + "/files/safety.html@@Safety rules");
        VideoDetailActivityTest video = (VideoDetailActivityTest) open("5301", VideoDetailActivityTest.class, "Safety walkthrough");
        assertEquals("Safety rules", video.readMoreButton.getText().toString());
        video.readMoreButton.performClick();
        Activity page = P3Flow.next(video);
        assertEquals(WebViewActivity.class, page.getClass());
        assertFalse(page.isFinishing());
    }

    /** 3.15: the image of an event, opened from its module's list, opens full screen. */
    @Test
    public void anEventsImageOpensFullScreen() {
        server.store().list("banners").asList().clear();
        server.store().find("posts", "BroadcastID", "5016").add("FileInfo", server.store().find("posts", "BroadcastID", "5002").get("FileInfo").deepCopy());
        Activity list = P3Flow.openModule(P3Flow.home(), "115");
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(in.dortevex.core.R.id.recyclerView);
        assertTrue(P3Flow.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0));
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        // The row's ripple layout hands a tap to its child, which holds the click listener.
        ((android.view.ViewGroup) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(in.dortevex.core.R.id.background_view)).getChildAt(0).performClick();
        Activity event = P3Flow.next(list);
        assertTrue(P3Flow.shows(event, "Regional meet"));
        event.findViewById(in.dortevex.core.R.id.bannerImage).performClick();
        Activity image = P3Flow.next(event);
        assertEquals(com.application.ui.activity.ImageFullScreenActivityTest.class, image.getClass());
        assertEquals("photo.png", ((com.application.ui.activity.ImageFullScreenActivityTest) image).fileInfos.get(0).getName());
        assertFalse(image.isFinishing());
    }

    /** 3.16 (c): a leaf tag of the archive opens the older feed of that tag. */
    @Test
    public void anArchiveTagOpensTheOlderFeed() {
        // No home banners: their images, loaded by URI into home's pager, do not decode on the JVM host.
        server.store().list("banners").asList().clear();
        server.store().find("modules", "ModuleID", "129").add("BroadcastTags",
                JsonParser.parseString("[{TagID:'851',TagName:'Circulars',ParentTagID:'0'}]"));
        JsonObject post = server.store().find("posts", "BroadcastID", "5001").deepCopy();
        post.addProperty("BroadcastID", 5311);
        post.addProperty("ModuleID", "129");
        post.addProperty("TagID", "851");
        post.addProperty("ArchiveTagID", "851");
        post.addProperty("ArchiveDate", "2025-06-30");
        post.addProperty("Title", "Circular 12");
        server.store().add("posts", post);
        Activity archive = P3Flow.openModule(P3Flow.home(), "129");
        Activity feed = P3Flow.tap(archive, "Circulars");
        assertEquals(BroadcastRecyclerActivity.class, feed.getClass());
        assertTrue(P3Flow.shows(feed, "Circular 12"));
    }
}
