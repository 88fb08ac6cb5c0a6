package feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.application.R;
import com.application.ui.activity.GifDetailActivity;
import com.application.ui.activity.InteractiveDetailActivity;
import com.application.ui.activity.MotherActivity;
import com.application.ui.service.FCMNotificationService;
import com.application.ui.view.SearchBox;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.AppSession;
import unnamed.BroadcastContract2;
import unnamed.NotificationApplication;

/**
 * GIF post and interactive card: a post pushed to the device is stored, found by home's
 * search tab, and its row's file area opens the post's screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SearchedPostsTest extends AppSession.Case {
    /** Runs between the search and the tap. */
    private Runnable beforeTap = () -> {
    };

    @Before
    public void start() throws Exception {
        NotificationApplication.instance = null;
        // Home's banner images can't be decoded by Robolectric's legacy graphics while home stays laid out.
        server.store().list("banners").asList().clear();
    }

    /** Adds the post (a copy of 5001) to module 101, logs in, pushes the post, then searches its title on home's search tab and taps its file area. */
    private Activity searchAndOpen(String id, String type, String title) {
        JsonObject p = server.store().find("posts", "BroadcastID", "5001").deepCopy();
        p.addProperty("BroadcastID", Integer.parseInt(id));
        p.addProperty("Type", type);
        p.addProperty("Title", title);
        server.store().add("posts", p);
        MotherActivity home = FeedFlow.home();
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("ModuleID", "101").putExtra("BroadcastID", id)
                .putExtra("ModuleName", "Announcement").putExtra("Title", title).putExtra("Message", title);
        Robolectric.buildService(FCMNotificationService.class, push).create().startCommand(0, 1);
        assertTrue("post stored", FeedFlow.waitFor(() -> {
            Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(BroadcastContract2.CONTENT_URI, null,
                    "_broadcastid=?", new String[]{id}, null);
            boolean found = c != null && c.getCount() > 0;
            if (c != null) c.close();
            return found;
        }));
        home.selectTab(MotherActivity.TAB_SEARCH);
        FeedFlow.waitFor(() -> false, 1000);
        EditText field = ((SearchBox) home.findViewById(R.id.sb_search)).getSearchEditText();
        field.setText(title.toLowerCase());
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = home.findViewById(R.id.rv_search_results);
        View[] row = new View[1];
        assertTrue("result listed", FeedFlow.waitFor(() -> {
            if (list.getAdapter() == null) return false;
            return (row[0] = list.findViewById(R.id.ll_file_container)) != null;
        }));
        beforeTap.run();
        AppSession.touch(row[0]);
        return FeedFlow.next(home);
    }

    /** The GIF post pushed: its notification's tap opens the GIF screen, as the search's row does; each shows its title. */
    @Test
    public void aGifPostFoundBySearchShowsItsTitle() {
        Activity gif = searchAndOpen("5320", "gif", "Festive greetings");
        assertEquals(GifDetailActivity.class, gif.getClass());
        assertTrue(FeedFlow.shows(gif, "Festive greetings"));
        assertFalse(gif.isFinishing());
        assertTrue("shown in the tray", FeedFlow.waitFor(() -> notifications.NotificationSession.tray().getNotification(5320) != null));
        Intent tap = org.robolectric.Shadows.shadowOf(notifications.NotificationSession.tray().getNotification(5320).contentIntent).getSavedIntent();
        assertEquals(GifDetailActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(FeedFlow.shows(AppSession.open(tap), "Festive greetings"));
    }

    @Test
    public void aGifPostTheServerNoLongerHasClosesWithItsMessage() {
        beforeTap = () -> server.store().list("posts").remove(server.store().find("posts", "BroadcastID", "5322"));
        Activity gif = searchAndOpen("5322", "gif", "Old greetings");
        assertEquals(GifDetailActivity.class, gif.getClass());
        assertTrue(FeedFlow.waitFor(gif::isFinishing));
        assertEquals("No data found", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The interactive post pushed: the card its search row opens, and the one its notification's tap opens, show its title. */
    @Test
    public void anInteractivePostFoundBySearchOpensItsCard() {
        Activity card = searchAndOpen("5321", "interactive", "Safety quiz card");
        assertEquals(InteractiveDetailActivity.class, card.getClass());
        assertEquals("5321", card.getIntent().getStringExtra("id"));
        assertTrue(FeedFlow.shows(card, "Safety quiz card"));
        assertFalse(card.isFinishing());
        assertTrue("shown in the tray", FeedFlow.waitFor(() -> notifications.NotificationSession.tray().getNotification(5321) != null));
        Intent tap = org.robolectric.Shadows.shadowOf(notifications.NotificationSession.tray().getNotification(5321).contentIntent).getSavedIntent();
        assertEquals(InteractiveDetailActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(FeedFlow.shows(AppSession.open(tap), "Safety quiz card"));
    }

    /** The card's title shows once the sync a tray tap starts (SyncService, as SplashActivity.startSync starts it) has stored the post in the dortevex table. */
    @Test
    public void anInteractivePostSyncedByATrayTapShowsItsTitle() {
        beforeTap = () -> {
            Intent sync = new Intent(RuntimeEnvironment.getApplication(), com.application.ui.service.SyncService.class)
                    .putExtra("id", 5323).putExtra("moduleId", 101).putExtra("module", "Announcement");
            Robolectric.buildService(com.application.ui.service.SyncService.class, sync).create().startCommand(0, 1);
            assertTrue("stored in dortevex", FeedFlow.waitFor(() -> {
                Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(unnamed.DortevexContract.CONTENT_URI, null,
                        "_dortevex_id=?", new String[]{"5323"}, null);
                boolean found = c != null && c.getCount() > 0;
                if (c != null) c.close();
                return found;
            }));
        };
        Activity card = searchAndOpen("5323", "interactive", "Fire drill card");
        assertEquals(InteractiveDetailActivity.class, card.getClass());
        assertTrue(FeedFlow.shows(card, "Fire drill card"));
        // The screen's toolbar is the one its base sets up: its like icon is wired.
        assertTrue(card.findViewById(R.id.toolbarLikeIv).hasOnClickListeners());
    }
}
