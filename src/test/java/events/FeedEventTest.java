/*
 * Tests the event and conference detail screens by opening each post from its module's feed and
 * acting on it as a user would. Each test then checks the result through the test server's store
 * of the user's actions, or through the screen's own views and toasts.
 */
package events;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.application.ui.activity.ConferenceDetailActivity;
import com.application.ui.activity.EventDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import in.dortevex.core.R;
import standin.AppSession;

/** The older event and conference screens, opened from their modules' feeds. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FeedEventTest extends AppSession.Case {
    /** The value stored with the user's action on the post, or null when there is none. */
    private String stored(String broadcastId, String actionId) {
        // Looks the action up in the server's store, so a non-null value means the app's request
        // reached the server.
        return AppSession.action(server, broadcastId, actionId);
    }

    @Test
    public void eventFromTheFeedTakesTheAcceptance() throws Exception {
        EventDetailActivity event = EventsSession.openPost("103", "5004");
        EventsSession.waitFor(() -> EventsSession.text(event).contains("Annual day"), () -> EventsSession.text(event));
        AppSession.touch(AppSession.find(event.getWindow().getDecorView(), "Accept"));
        // The acceptance is sent in the background, so the test waits for it; on a timeout the
        // message adds the screen's text and the server's request log.
        EventsSession.waitFor(() -> stored("5004", "1009") != null, () -> EventsSession.text(event) + server.store().requests);
        // accepted again, the user still counts once among those going
        AppSession.touch(event.findViewById(R.id.accept_button));
        // The second touch must not add to the count: "1" shows a repeated acceptance is counted
        // once.
        assertEquals("1", ((TextView) event.findViewById(R.id.going_count_text)).getText().toString());
    }

    @Test
    public void decliningWithoutAReasonIsRefusedThenTheChosenReasonIsStored() throws Exception {
        EventDetailActivity event = EventsSession.openPost("103", "5005");
        EventsSession.waitFor(() -> EventsSession.text(event).contains("Safety training"), () -> EventsSession.text(event));
        AppSession.touch(AppSession.find(event.getWindow().getDecorView(), "Decline"));
        // The Decline touch opened the reasons dialog, which is the latest dialog shown.
        android.app.Dialog reasons = ShadowDialog.getLatestDialog();
        AppSession.touch(reasons.findViewById(R.id.confirm_button));
        // Confirming with no reason picked must only show this toast, and the next assertion
        // checks that nothing was stored.
        assertEquals("Please select reason!", ShadowToast.getTextOfLatestToast());
        assertFalse(server.store().requests.toString(), stored("5005", "1013") != null);
        // Picks the reason row by its shown text.
        AppSession.tap(reasons.findViewById(R.id.reason_list), "On leave");
        AppSession.touch(reasons.findViewById(R.id.confirm_button));
        EventsSession.waitFor(() -> stored("5005", "1013") != null, () -> EventsSession.text(event) + server.store().requests);
        // The stored value is the picked reason's text itself.
        assertEquals("On leave", stored("5005", "1013"));
    }

    @Test
    public void conferenceFromTheFeedBooksASeat() throws Exception {
        ConferenceDetailActivity conference = EventsSession.openPost("106", "5008");
        EventsSession.waitFor(() -> EventsSession.text(conference).contains("Sales conference"), () -> EventsSession.text(conference));
        AppSession.touch(conference.findViewById(R.id.book_row));
        // Confirms the booking through the dialog's positive button.
        AppSession.touch(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        EventsSession.waitFor(() -> stored("5008", "1009") != null, () -> EventsSession.text(conference) + server.store().requests);
    }

    /** A conference starting at noon shows its start time as PM. */
    @Test
    public void conferenceStartingAtNoonShowsPm() throws Exception {
        // The seeded post is changed before the screen opens, so the copy the app fetches has the
        // noon start time.
        server.store().find("posts", "BroadcastID", "5008").addProperty("StartTime", "12:30:00");
        ConferenceDetailActivity conference = EventsSession.openPost("106", "5008");
        EventsSession.waitFor(() -> EventsSession.text(conference).contains("Sales conference"), () -> EventsSession.text(conference));
        assertEquals("12:30 PM", ((TextView) conference.findViewById(R.id.start_time)).getText().toString());
    }
}
