/*
 * Runs award posts end to end against the seeded server, checking that congratulations and picked
 * messages reach the server's action store. Each test opens the award through EventsSession, waits
 * for the seeded name on screen, touches views by id, then waits on server state. stored and value
 * both go through AppSession.action, so every check asks the server rather than the screen. Other
 * paths cover the feed's message dialog, a notification tap through SplashActivity and
 * SyncService, a screen recreated offline, and the congratulations screen started directly with
 * extras.
 */
package events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.application.ui.activity.AwardDetailActivity;
import com.application.ui.activity.AwardDetailActivityTest;
import com.application.ui.activity.AwardWishesActivity;
import com.application.ui.activity.AwardWishesActivityTest;
import com.application.ui.activity.CongratulationsActivity;
import com.application.ui.activity.SplashActivity;
import com.application.ui.service.SyncService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import in.dortevex.core.R;
import standin.AppSession;

/** An award tapped in the awards module's feed; congratulating it and a message are stored at the server. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AwardTest extends AppSession.Case {
    /**
     * Any non-null answer counts, so an action stored with an empty value still passes.
     */
    private boolean stored(String broadcastId, String actionId) {
        return value(broadcastId, actionId) != null;
    }

    /** The value stored with the user's action on the post ("" without one), or null when there is none. */
    private String value(String broadcastId, String actionId) {
        return AppSession.action(server, broadcastId, actionId);
    }

    @Test
    public void congratulatingTheAwardIsStored() throws Exception {
        AwardDetailActivityTest award = EventsSession.openPost("104", "5006");
        // The award's seeded name showing marks the post as loaded before any icon is touched.
        EventsSession.waitFor(() -> EventsSession.text(award).contains("Asha Rao"), () -> EventsSession.text(award));
        AppSession.touch(award.findViewById(R.id.congratulate_icon));
        // Waits on the server's store, not the screen, so the congratulation passes only once it
        // is stored for post 5006.
        EventsSession.waitFor(() -> stored("5006", "1010"), () -> EventsSession.text(award) + server.store().requests);
        // the wishes: the user's congratulation listed; the messages card turns the page, the back arrow leaves
        AppSession.touch(award.findViewById(R.id.wishes_button2));
        AwardWishesActivityTest wishes = EventsSession.open(EventsSession.next(award));
        EventsSession.waitFor(() -> AppSession.find(wishes.getWindow().getDecorView(), "Ravi Kumar") != null, () -> AppSession.text(wishes.getWindow().getDecorView()));
        AppSession.touch(wishes.findViewById(R.id.messageCard));
        // The messages card turns the ViewPager to its second page, index 1.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) wishes.findViewById(R.id.viewPager)).getCurrentItem());
        AppSession.touch(wishes.findViewById(R.id.ivClose));
        assertTrue(wishes.isFinishing());
    }

    /** Android ends the app on the award's messages and makes the screen again while the device is offline: the message stored on the last visit is listed. */
    @Test
    public void messagesMadeAgainOfflineListTheStoredMessage() throws Exception {
        AwardDetailActivityTest award = EventsSession.openPost("104", "5006");
        EventsSession.waitFor(() -> EventsSession.text(award).contains("Asha Rao"), () -> EventsSession.text(award));
        AppSession.touch(award.findViewById(R.id.message_icon));
        // getLatestDialog returns the newest dialog, so it is read right after the touch that
        // opens the message dialog.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.list);
        // The list is laid out before the tap so its rows can be found by their text.
        EventsSession.layout(list);
        AppSession.tap(list, "Well done");
        AppSession.touch(dialog.findViewById(R.id.yes_button));
        EventsSession.waitFor(() -> stored("5006", "1007"), () -> server.store().requests.toString());
        AppSession.touch(award.findViewById(R.id.wishes_button2));
        // The wishes screen's controller is kept in AppSession.last so that madeAgain can later
        // recreate this same screen.
        AppSession.last = Robolectric.buildActivity(AwardWishesActivityTest.class, EventsSession.next(award)).setup();
        AwardWishesActivityTest online = (AwardWishesActivityTest) AppSession.last.get();
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog is captured just after setup; waiting for it to close and for
        // AppSession.settled lets the fetch finish before the card is touched.
        EventsSession.waitFor(() -> !loading.isShowing() && AppSession.settled());
        AppSession.touch(online.findViewById(R.id.messageCard));
        EventsSession.waitFor(() -> EventsSession.text(online).contains("Well done"), () -> EventsSession.text(online));
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        // A null active network makes ConnectivityManager report no connection, so the recreated
        // screen must list the message from what it kept on the online visit.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        android.app.Activity again = learning.TrainingJobsTest.madeAgain(AppSession.last);
        EventsSession.waitFor(() -> EventsSession.text(again).contains("Well done"), () -> EventsSession.text(again));
    }

    @Test
    public void aChosenMessageIsSentAndNoChoiceIsRefused() throws Exception {
        AwardDetailActivityTest award = EventsSession.openPost("104", "5006");
        EventsSession.waitFor(() -> EventsSession.text(award).contains("Asha Rao"), () -> EventsSession.text(award));
        AppSession.touch(award.findViewById(R.id.message_icon));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        AppSession.touch(dialog.findViewById(R.id.yes_button));
        // With no template chosen the yes button only shows this toast; the next assertion checks
        // that nothing reached the server.
        assertEquals("Please select message", ShadowToast.getTextOfLatestToast());
        assertFalse(stored("5006", "1007"));
        RecyclerView list = dialog.findViewById(R.id.list);
        EventsSession.layout(list);
        AppSession.tap(list, "Well done");
        AppSession.touch(dialog.findViewById(R.id.yes_button));
        EventsSession.waitFor(() -> stored("5006", "1007"), () -> server.store().requests.toString());
        assertEquals("Well done", value("5006", "1007"));
    }

    /** From the awards' list: an award's Message offers the module's templates; the one picked is sent. */
    @Test
    public void aMessagePickedInTheAwardsListIsSent() throws Exception {
        // Opens module 104's feed from home, so the message comes from the list row rather than
        // the award's own screen.
        com.application.ui.activity.BroadcastRecyclerActivityTest feed = EventsSession.module(EventsSession.home(), "104");
        EventsSession.waitFor(() -> AppSession.settled() && AppSession.row(feed.recyclerView, "Star of the month") != null);
        AppSession.touch(AppSession.row(feed.recyclerView, "Star of the month").findViewById(R.id.btn_message));
        // The dialog is laid out before its texts are read, so the tapped choices can be found
        // where they show.
        android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppSession.layOut(dialog);
        // The dialog's texts, joined by "|", begin with the prompt and then "Well done", the first
        // template offered.
        assertTrue(AppSession.text(dialog), AppSession.text(dialog).startsWith("Please Select Message|Well done|"));
        AppSession.tap(dialog, "Well done");
        AppSession.tap(dialog, "Submit");
        EventsSession.waitFor(() -> stored("5006", "1007"), () -> server.store().requests.toString());
        assertEquals("Well done", value("5006", "1007"));
    }

    /** A tapped award notification starts the app with the post's ids; the sync opens the older award screen. */
    @Test
    public void aTappedAwardOpensTheOlderScreenWhoseCongratulationIsListed() throws Exception {
        EventsSession.home();
        // The extras carry the post and module ids as strings, as a tapped notification would hand
        // them to the splash.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("BroadcastID", "5006").putExtra("ModuleID", "104");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        // The sync service the splash starts, run as Android runs it.
        Intent[] sync = {null};
        // The started-service queue is the whole app's, so services are taken until one carries
        // the int "id" extra 5006.
        EventsSession.waitFor(() -> (sync[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null
                && sync[0].getIntExtra("id", -1) == 5006);
        // Robolectric does not run started services on its own, so SyncService is created and
        // started here with the captured intent (flags 0, start id 1).
        Robolectric.buildService(SyncService.class, sync[0]).create().startCommand(0, 1);
        Intent[] next = {null};
        // Started activities are taken one by one until one targets AwardDetailActivity, skipping
        // any other screens the splash started.
        EventsSession.waitFor(() -> (next[0] = EventsSession.next(splash)).getComponent().getClassName().equals(AwardDetailActivity.class.getName()));
        AwardDetailActivity award = EventsSession.open(next[0]);
        EventsSession.waitFor(() -> EventsSession.text(award).contains("Asha Rao"), () -> EventsSession.text(award));
        // This older screen has its own congratulate image, and the wait below again checks the
        // server for the stored action on 5006.
        AppSession.touch(award.findViewById(R.id.imageview_act_award_detail_congratulate));
        EventsSession.waitFor(() -> stored("5006", "1010"), () -> server.store().requests.toString());
        AppSession.touch(award.findViewById(R.id.text_act_award_detail_view_list_of_people_who_congratulated));
        AwardWishesActivity wishes = EventsSession.open(EventsSession.next(award));
        EventsSession.waitFor(() -> EventsSession.text(wishes).contains("Ravi Kumar"), () -> EventsSession.text(wishes) + server.store().requests);
    }

    /** The congratulations screen (reached by nothing, declared), started as Android starts it with the seeded award's extras, shows its title and text. */
    @Test
    public void congratulationsScreenShowsTheAward() throws Exception {
        // Extras are given as key and value pairs, matching the seeded award's module, id and
        // title.
        CongratulationsActivity screen = EventsSession.start(CongratulationsActivity.class, "moduleId", "104", "category", "award", "id", "5006",
                "title", "Star of the month", "description", "Star of the month.");
        // The screen staying open shows it accepted these extras before its text is checked.
        assertFalse(screen.isFinishing());
        EventsSession.shows(screen, "Star of the month.");
    }
}
