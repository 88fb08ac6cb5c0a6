package events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.application.ui.activity.BirthdayActivity;
import com.application.ui.activity.BirthdayDetailsActivity;
import com.application.ui.kotlin.activity.birthday.NewBirthdayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import in.dortevex.core.R;
import standin.AppSession;

/** The birthday module, opened from home after the login, lists today's seeded birthday. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BirthdayTest extends AppSession.Case {
    /**
     * Today's birthday, of a colleague without a picture, is listed (no empty-list message over it); Wish on the row sends
     * the wish, Message a picked template. The user's own birthday, the same day, offers View wishes, which opens its wishes.
     */
    @Test
    public void birthdayModuleListsTodaysSeededBirthday() throws Exception {
        com.google.gson.JsonArray birthdays = server.store().object("celebrations").getAsJsonArray("birthdays");
        birthdays.get(0).getAsJsonObject().addProperty("EmployeeProfilePictureURL", "");
        com.google.gson.JsonObject own = birthdays.get(0).getAsJsonObject().deepCopy();
        own.addProperty("EmployeeID", "1001");
        own.addProperty("EmployeeName", "Ravi Kumar");
        birthdays.add(own);
        NewBirthdayActivity screen = EventsSession.module(EventsSession.home(), "123");
        RecyclerView list = screen.findViewById(R.id.rcy_celebration);
        EventsSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, () -> (list.getAdapter() == null ? "no adapter " : list.getAdapter().getItemCount() + " rows ") + EventsSession.text(screen));
        assertTrue(EventsSession.text(screen), EventsSession.text(screen).contains("Asha Rao") && !EventsSession.text(screen).contains("Looks like no one"));
        AppSession.tap(list, "Wish now");
        EventsSession.waitFor(() -> AppSession.action(server, "1002", "1012") != null, () -> server.store().requests.toString());
        AppSession.tap(list, "Message now");
        android.view.View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppSession.tap(dialog, "Happy birthday!");
        AppSession.tap(dialog, "Send");
        EventsSession.waitFor(() -> "Happy birthday!".equals(AppSession.action(server, "1002", "1007")), () -> server.store().requests.toString());
        AppSession.tap(list, "View wishes");
        android.content.Intent wishes = EventsSession.next(screen);
        assertTrue(wishes.getComponent().getClassName().endsWith("NewBirthdayDetailsActivity"));
        // the user's own wishes: its Message tab turns the page, its back arrow leaves
        android.app.Activity details = EventsSession.open(wishes);
        TabLayout detailTabs = details.findViewById(R.id.tab_layout);
        EventsSession.waitFor(() -> detailTabs.getTabCount() == 2, () -> EventsSession.text(details));
        AppSession.touch(detailTabs.getTabAt(1).view);
        // the screen's pager, below its tabs (each tab's own view holds hidden copies of the screen's ids)
        android.view.ViewGroup column = (android.view.ViewGroup) detailTabs.getParent();
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) column.getChildAt(column.indexOfChild(detailTabs) + 1)).getCurrentItem());
        AppSession.touch(details.findViewById(R.id.back));
        assertTrue(details.isFinishing());
    }

    /** A message template touched twice is picked, then unpicked: Send sends no message and asks for one. */
    @Test
    public void anUnpickedMessageIsNotSent() throws Exception {
        server.store().object("celebrations").getAsJsonArray("birthdays").get(0).getAsJsonObject().addProperty("EmployeeProfilePictureURL", "");
        NewBirthdayActivity screen = EventsSession.module(EventsSession.home(), "123");
        RecyclerView list = screen.findViewById(R.id.rcy_celebration);
        EventsSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, () -> EventsSession.text(screen));
        AppSession.tap(list, "Message now");
        android.view.View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppSession.tap(dialog, "Happy birthday!");
        AppSession.tap(dialog, "Happy birthday!");
        AppSession.tap(dialog, "Send");
        assertEquals("Select a message to send", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(AppSession.action(server, "1002", "1007"));
    }

    /** The Work Anniversary tab lists today's work anniversary. */
    @Test
    public void theAnniversaryTabListsTodaysAnniversary() throws Exception {
        NewBirthdayActivity screen = EventsSession.module(EventsSession.home(), "123");
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        EventsSession.waitFor(() -> tabs.getTabCount() == 2, () -> EventsSession.text(screen));
        tabs.getTabAt(1).select();
        assertTrue(EventsSession.shows(screen, "Neha Singh").contains("Neha Singh"));
    }


    /** A reply whose meta has no Configuration (wishes and messages not set up) still lists today's birthday. */
    @Test
    public void birthdaysAreListedWithoutAConfiguration() throws Exception {
        server.store().object("celebrations").getAsJsonObject("meta").remove("Configuration");
        NewBirthdayActivity screen = EventsSession.module(EventsSession.home(), "123");
        assertTrue(EventsSession.shows(screen, "Asha Rao").contains("Asha Rao"));
    }

    /** The older birthday screen (reached by nothing, declared), started as Android starts it, lists today's seeded birthday. */
    @Test
    public void olderBirthdayScreenListsTodaysBirthday() throws Exception {
        BirthdayActivity screen = EventsSession.start(BirthdayActivity.class, "moduleId", "123");
        EventsSession.shows(screen, "Asha Rao");
        AppSession.touch(screen.findViewById(R.id.img_back));
        assertTrue(screen.isFinishing());
    }

    /**
     * Its details screen, with the extras the birthday list gives a row, shows the stored colleague and the day; on the
     * user's own birthday its Message tab turns the page to the messages received.
     */
    @Test
    public void olderBirthdayDetailsShowTheColleague() throws Exception {
        com.google.gson.JsonArray birthdays = server.store().object("celebrations").getAsJsonArray("birthdays");
        com.google.gson.JsonObject own = birthdays.get(0).getAsJsonObject().deepCopy();
        own.addProperty("EmployeeID", "1001");
        own.addProperty("EmployeeName", "Ravi Kumar");
        birthdays.add(own);
        BirthdayActivity list = EventsSession.start(BirthdayActivity.class, "moduleId", "123");
        EventsSession.shows(list, "Asha Rao");
        android.content.Intent row = new android.content.Intent(list, BirthdayDetailsActivity.class).putExtra("broadcast_id", "1002").putExtra("type", "1")
                .putExtra("is_wish_enabled", true).putExtra("is_message_enabled", true);
        String today = new java.text.SimpleDateFormat("dd MMMM", java.util.Locale.getDefault()).format(new java.util.Date());
        assertTrue(EventsSession.shows(EventsSession.open(row), "Asha Rao").contains(today));
        BirthdayDetailsActivity mine = EventsSession.open(new android.content.Intent(list, BirthdayDetailsActivity.class).putExtra("broadcast_id", "1001").putExtra("type", "1"));
        EventsSession.shows(mine, "Ravi Kumar");
        AppSession.touch(mine.findViewById(R.id.tab_up_coming_messages));
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) mine.findViewById(R.id.view_pager)).getCurrentItem());
    }
}
