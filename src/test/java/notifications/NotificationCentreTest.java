/*
 * Tests the notification-centre tab of the home activity, plus the older centre fragment, against
 * the server's seeded notifications. openTab starts home with the notification-centre flag. listed
 * waits until the tab's RecyclerView adapter holds an exact row count, then lays the list out and
 * collects the visible TextView texts. notified adds a post and its notification on the server by
 * deep-copying seed entries, so a test can list or open items that the device has never stored.
 * opened drives the scrolling and tapping that turn a row into a started activity.
 */
package notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.ui.activity.MotherActivity;
import com.application.ui.fragment.NotificationCenterFragment;
import com.application.ui.fragment.noification.NewNotificationCenterFragmentOnline;
import com.google.android.material.badge.BadgeDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import in.dortevex.core.R;
import standin.AppSession;

/** The notification-centre tab (and the older tab) of home lists the server's notifications, badges the unread count, filters by module. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCentreTest extends AppSession.Case {
    public NotificationCentreTest() {
        super(NotificationSession::start, NotificationSession::stop);
    }

    /**
     * Walks the view tree depth first and keeps only the text of visible TextViews, so hidden
     * labels in a row do not count as shown.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /**
     * The flag marks the launch as coming from the notification centre; the tests below then look
     * for the new centre fragment.
     */
    private MotherActivity openTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MotherActivity.class).putExtra("from_notification_center", true);
        return Robolectric.buildActivity(MotherActivity.class, intent).setup().get();
    }

    /**
     * Returns null until the fragment has been added and given a view, so callers poll it inside
     * waitFor rather than reading it once.
     */
    private static View tab(MotherActivity home) {
        return home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewNotificationCenterFragmentOnline).map(f -> f.getView()).findFirst().orElse(null);
    }

    /** The texts the list shows once it holds the given number of rows. */
    private static List<String> listed(MotherActivity home, int rows) {
        // One-element array, so the polling lambda can hand the found list out to the code after
        // the wait.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(NotificationSession.waitFor(() -> {
            list[0] = tab(home) == null ? null : tab(home).findViewById(R.id.recyclerView);
            // The wait is on an exact count, so a list that briefly shows fewer rows, or more,
            // keeps the loop running.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == rows;
        }));
        // Robolectric gives views no size until they are measured and laid out; a RecyclerView
        // makes its row views only on layout, so without this step texts() would find nothing.
        list[0].measure(1080, 1920);
        list[0].layout(0, 0, 1080, 1920);
        List<String> shown = new ArrayList<>();
        texts(list[0], shown);
        return shown;
    }

    /** The seed's notifications and one that came today (after them, on the server only): the newest stands first. */
    @Test
    public void theTabListsNotificationsAndBadgesTheUnreadOnes() {
        // Adds post 5342 and its notification. The notification's EntryID is the post ID plus
        // 4000, which is 9342, the entry the next line dates.
        notified("5342", "text", "Quarterly results");
        // Stamps the new entry with the current time. Locale.ROOT keeps the digits and separators
        // the same on every default locale. Dated now, the entry should come before the older seed
        // entries.
        server.store().find("notifications", "EntryID", "9342").addProperty("CustomTimezoneTimestamp",
                new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT).format(new java.util.Date()));
        MotherActivity home = openTab();
        // Four rows: the three seed notifications and the one added above.
        List<String> shown = listed(home, 4);
        assertTrue(shown.toString(), shown.contains("Annual day") && shown.contains("Town hall photos"));
        // Index order stands for screen order, because texts() walks the rows top to bottom after
        // layout.
        assertTrue(shown.toString(), shown.contains("Quarterly results") && shown.indexOf("Quarterly results") < shown.indexOf("Annual day"));
        BadgeDrawable badge = home.binding.bottomNavigationView.getBadge(MotherActivity.TAB_NOTIFICATIONS);
        // The badge counts unread entries only, so it is three, not the four rows listed.
        assertEquals(3, badge.getNumber());
    }

    @Test
    public void aModuleFilterListsOnlyThatModule() {
        MotherActivity home = openTab();
        // Waits for the three seed rows, so the tab and its filter control exist before being
        // touched.
        listed(home, 3);
        AppSession.touch(tab(home).findViewById(R.id.constraintLayoutFilter));
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.group_module);
        ViewGroup chips = (ViewGroup) dialog;
        // Each chip in the module group is taken as a TextView; only the one labelled Events is
        // touched.
        for (int i = 0; i < chips.getChildCount(); i++) {
            if ("Events".equals(((TextView) chips.getChildAt(i)).getText().toString())) AppSession.touch(chips.getChildAt(i));
        }
        // The dialog is looked up again, since applying acts on the latest dialog shown.
        AppSession.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_apply));
        // After the filter, exactly one row must remain: the Events entry, with the announcement
        // gone.
        List<String> shown = listed(home, 1);
        assertTrue(shown.toString(), shown.contains("Annual day") && !shown.contains("Town hall photos"));
    }

    /** A post of module 101 on the server (a copy of 5001) and its notification (a copy of 9002), not on the device. */
    private void notified(String id, String type, String title) {
        // Deep copies, so that changing the new post and entry leaves the seed records 5001 and
        // 9002 as other tests expect them.
        com.google.gson.JsonObject post = server.store().find("posts", "BroadcastID", "5001").deepCopy();
        post.addProperty("BroadcastID", Integer.parseInt(id));
        post.addProperty("Type", type);
        post.addProperty("Title", title);
        server.store().add("posts", post);
        com.google.gson.JsonObject entry = server.store().find("notifications", "EntryID", "9002").deepCopy();
        entry.addProperty("EntryID", Integer.parseInt(id) + 4000);
        entry.addProperty("BroadcastID", Integer.parseInt(id));
        entry.addProperty("Title", title);
        // The type is written to both fields of the nested TypeID object. Both the row's
        // appearance and the screen it opens may depend on that type.
        entry.getAsJsonObject("TypeID").addProperty("TypeName", type);
        entry.getAsJsonObject("TypeID").addProperty("Type", type);
        server.store().add("notifications", entry);
    }

    /** The screen a tap on the row showing the title opens (taps 600 ms apart or less are one to the list: the user waits). */
    private static android.app.Activity opened(MotherActivity home, String title) {
        while (org.robolectric.Shadows.shadowOf(home).getNextStartedActivity() != null) ;
        // Lets 700 ms of clock pass with a condition that never holds, which is past the 600 ms in
        // which a second tap would be dropped.
        feed.FeedFlow.waitFor(() -> false, 700);
        // Five rows: the three seed entries and the two this test added with notified().
        listed(home, 5);
        RecyclerView list = tab(home).findViewById(R.id.recyclerView);
        // the user scrolls to the row; the list, scrolled to its end, loads its next page, and the row stays
        AppSession.row(list, title);
        assertTrue(NotificationSession.waitFor(AppSession::requestsDone));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The row is looked up again after the page load and the idle looper, since the list may
        // have rebound its views in between.
        View row = AppSession.row(list, title);
        assertTrue(title, row != null);
        AppSession.touch(row);
        return feed.FeedFlow.next(home);
    }

    /** From the centre: a GIF and an interactive post the device does not hold yet open from their rows. */
    @Test
    public void aGifAndAnInteractivePostNotOnTheDeviceOpenFromTheirRows() {
        // Posts 5340 and 5341 get notification entries 9340 and 9341. Their types gif and
        // interactive decide which viewer opens.
        notified("5340", "gif", "Festive greetings");
        notified("5341", "interactive", "Safety quiz card");
        MotherActivity home = openTab();
        android.app.Activity gif = opened(home, "Festive greetings");
        assertEquals(com.application.ui.activity.GifDetailActivity.class, gif.getClass());
        assertTrue(feed.FeedFlow.shows(gif, "Festive greetings"));
        // The second tap comes after the first, and opened() waits past the tap window again
        // before it.
        android.app.Activity card = opened(home, "Safety quiz card");
        assertEquals(com.application.ui.activity.InteractiveDetailActivity.class, card.getClass());
        assertTrue(feed.FeedFlow.shows(card, "Safety quiz card"));
    }

    @Test
    public void theOlderTabListsTheServersNotificationsFromItsTable() {
        MotherActivity home = openTab();
        // The older fragment is built directly and added over home's content. commitNow attaches
        // it at once, so its adapter and recyclerView fields can be polled.
        NotificationCenterFragment old = new NotificationCenterFragment();
        AppSession.homePagesAside(home);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, old).commitNow();
        // The older fragment reads its own table, so it lists three rows, as the new tab did
        // before anything was added.
        assertTrue(NotificationSession.waitFor(() -> old.adapter != null && old.adapter.getItemCount() == 3));
        RecyclerView list = old.recyclerView;
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        List<String> shown = new ArrayList<>();
        texts(list, shown);
        assertTrue(shown.toString(), shown.contains("Annual day") && shown.contains("Welcome to the new quarter"));
        // The fragment's load also stores the unread count in preferences; the check expects two
        // of the three listed entries to be unread.
        assertEquals(2, com.application.utils.ApplicationLoader.getInstance().getPreferences().getNotificationUnreadCount());
    }
}
