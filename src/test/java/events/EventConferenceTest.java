package events;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.application.ui.activity.EventConferanceActivity;
import com.application.ui.activity.EventConferenceActivity;
import com.application.ui.activity.ModuleTagListActivity;
import com.application.ui.activity.event_conference.NewEventConferenceActivity;
import com.application.ui.activity.event_conference.NewEventDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import in.dortevex.core.R;
import standin.AppSession;

/** The event-conference module from home lists the seeded event; its detail takes the RSVP. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EventConferenceTest extends AppSession.Case {
    /** The module with its tag list enabled opens on its tags; a tag tapped lists the module's events, each with its date, the day of its UnixTimestamp (seconds). */
    @Test
    public void eventConferenceModuleListsTheSeededEvent() throws Exception {
        JsonObject module = server.store().find("modules", "ModuleID", "115");
        module.addProperty("IsTagListEnabled", "true");
        module.add("BroadcastTags", JsonParser.parseString("[{TagID:'861',TagName:'Regional'}]"));
        server.store().find("posts", "BroadcastID", "5016").addProperty("TagID", "861");
        ModuleTagListActivity tags = EventsSession.module(EventsSession.home(), "115");
        EventsSession.layout(tags.binding.tagListRvMain);
        AppSession.touch(tags.binding.tagListRvMain.findViewHolderForAdapterPosition(0).itemView);
        NewEventConferenceActivity screen = EventsSession.open(EventsSession.next(tags));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        EventsSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, () -> EventsSession.text(screen) + server.store().requests);
        EventsSession.layout(list);
        assertTrue(EventsSession.text(list), EventsSession.text(list).contains("Regional meet"));
        assertTrue(EventsSession.text(list), EventsSession.text(list).contains(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(1764637200L * 1000))));
        // the user's picture in the bar opens it large; its cross closes it
        AppSession.touch(screen.findViewById(R.id.avatarImage));
        android.app.Dialog avatar = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppSession.touch(avatar.findViewById(R.id.closeButton));
        assertTrue(!avatar.isShowing());
    }

    /** The list's filter opens the tag filter with the module's top-level tags, each of them (they come in the meta of its events' reply); a tag without children ticked and confirmed narrows the list to its events. */
    @Test
    public void theFilterShowsTheModulesTags() throws Exception {
        server.store().object("postsMeta").add("115", JsonParser.parseString("{Tags:[{TagID:'861',TagName:'Tech',ParentTagID:'0',Priority:'1',Children:[]},"
                + "{TagID:'862',TagName:'National',ParentTagID:'0',Priority:'2',Children:[]}]}"));
        server.store().find("posts", "BroadcastID", "5016").addProperty("TagID", "861");
        JsonObject other = server.store().find("posts", "BroadcastID", "5016").deepCopy();
        other.addProperty("BroadcastID", 5017);
        other.addProperty("Title", "National meet");
        other.addProperty("TagID", "862");
        server.store().add("posts", other);
        NewEventConferenceActivity screen = EventsSession.module(EventsSession.home(), "115");
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        EventsSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        AppSession.touch(screen.filterButton);
        android.app.Activity filter = EventsSession.open(EventsSession.next(screen));
        assertTrue(EventsSession.shows(filter, "Tech").contains("National") && EventsSession.text(filter).contains("Clear all"));
        AppSession.tap(filter.getWindow().getDecorView(), "Tech");
        AppSession.tap(filter.getWindow().getDecorView(), "Confirm");
        assertTrue(filter.isFinishing());
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(filter);
        org.robolectric.Shadows.shadowOf(screen).receiveResult(filter.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        EventsSession.layout(list);
        assertTrue(EventsSession.text(list), EventsSession.text(list).contains("Regional meet") && !EventsSession.text(list).contains("National meet"));
    }

    /** The list's row of the seeded event tapped as on screen: the detail screen it opens. */
    private NewEventDetailActivity detail() throws Exception {
        return detail(EventsSession.module(EventsSession.home(), "115"), "Regional meet");
    }

    /** The list's row showing the title, tapped as on screen: the detail screen it opens. */
    private NewEventDetailActivity detail(NewEventConferenceActivity screen, String title) throws Exception {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        EventsSession.waitFor(() -> list.getAdapter() != null && AppSession.row(list, title) != null);
        // The row's ripple layout hands a tap to its child, which holds the click listener.
        AppSession.touch(((android.view.ViewGroup) AppSession.row(list, title).findViewById(R.id.background_view)).getChildAt(0));
        return EventsSession.open(EventsSession.next(screen));
    }

    /** The tapped event is kept as viewed among the stored posts. */
    @Test
    public void theTappedEventIsStoredAsViewed() throws Exception {
        detail();
        EventsSession.waitFor(() -> "true".equals(feed.FeedFlow.stored("5016", "_isviewed")), () -> String.valueOf(feed.FeedFlow.stored("5016", "_isviewed")));
    }

    private boolean stored(String broadcastId, String actionId) {
        return AppSession.action(server, broadcastId, actionId) != null;
    }

    /** The shown dialog's window. */
    private static android.view.View dialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Accepted, then declined through its two dialogs (Yes, a reason, Submit); a conference's registering (which only a conference offers) asks first (Yes), then books. */
    @Test
    public void acceptingTheEventIsStoredAndCounted() throws Exception {
        server.store().object("postsMeta").add("115", JsonParser.parseString("{Decline:{Reasons:['Travelling','On leave']}}"));
        JsonObject summit = server.store().find("posts", "BroadcastID", "5016").deepCopy();
        summit.addProperty("BroadcastID", 5017);
        summit.addProperty("Title", "Regional summit");
        summit.addProperty("IsConference", "true");
        server.store().add("posts", summit);
        NewEventConferenceActivity screen = EventsSession.module(EventsSession.home(), "115");
        NewEventDetailActivity event = detail(screen, "Regional meet");
        EventsSession.waitFor(() -> EventsSession.text(event).contains("Regional meet"), () -> EventsSession.text(event));
        assertTrue(((android.widget.ImageView) event.findViewById(R.id.btn_calendar)).getDrawable() != null);
        AppSession.touch(AppSession.find(event.getWindow().getDecorView(), "Accept"));
        EventsSession.waitFor(() -> stored("5016", "1009"), () -> EventsSession.text(event) + server.store().requests);
        assertTrue(EventsSession.text(event), EventsSession.text(event).contains("01 Accepted"));
        AppSession.touch(AppSession.find(event.getWindow().getDecorView(), "Decline"));
        AppSession.tap(dialog(), "Yes");
        AppSession.tap(dialog(), "On leave");
        AppSession.tap(dialog(), "Submit");
        EventsSession.waitFor(() -> "On leave".equals(AppSession.action(server, "5016", "1013")), () -> server.store().requests.toString());
        // back on the list, the conference
        event.onBackPressed();
        NewEventDetailActivity conference = detail(screen, "Regional summit");
        EventsSession.waitFor(() -> EventsSession.text(conference).contains("Regional summit"), () -> EventsSession.text(conference));
        AppSession.touch(conference.findViewById(R.id.registerButton));
        android.app.Dialog asked = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(AppSession.text(dialog()), AppSession.text(dialog()).contains("register your interest for \"Regional summit\""));
        AppSession.tap(dialog(), "Yes");
        EventsSession.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != asked && AppSession.find(dialog(), "Yes") != null, () -> AppSession.text(dialog()));
        // registered, the screen offers to cancel the registration
        EventsSession.waitFor(() -> AppSession.find(conference.getWindow().getDecorView(), "Cancel") == conference.findViewById(R.id.cancel_button), () -> EventsSession.text(conference));
    }

    @Test
    public void acceptingTwiceCountsTheUserOnce() throws Exception {
        NewEventDetailActivity event = detail();
        EventsSession.waitFor(() -> EventsSession.text(event).contains("Regional meet"));
        AppSession.touch(event.findViewById(R.id.accept));
        AppSession.touch(event.findViewById(R.id.accept));
        EventsSession.waitFor(() -> stored("5016", "1009"));
        assertTrue(EventsSession.text(event), EventsSession.text(event).contains("01 Accepted"));
    }

    /** The misspelt older event list (declared, reached by nothing; its list is BroadcastAdapter's), started as Android starts it for the event module. */
    @Test
    public void misspeltOlderEventListListsTheModulesEvents() throws Exception {
        EventConferanceActivity screen = EventsSession.start(EventConferanceActivity.class, "moduleId", "103");
        assertTrue(EventsSession.shows(screen, "Annual day").contains("Safety training"));
    }

    /** Its comment sheet, opened for a listed event as the row's comment link opens it: an empty comment is refused, a typed one is stored. */
    @Test
    public void misspeltOlderEventListSheetRefusesAnEmptyCommentAndPostsATypedOne() throws Exception {
        EventConferanceActivity screen = EventsSession.start(EventConferanceActivity.class, "moduleId", "103");
        EventsSession.shows(screen, "Annual day");
        screen.toggleBottomSheet(screen.broadcasts.get(0));
        AppSession.touch(screen.sendCommentButton);
        assertTrue("Type something first.".equals(ShadowToast.getTextOfLatestToast()));
        screen.commentInput.setText("See you there");
        AppSession.touch(screen.sendCommentButton);
        EventsSession.waitFor(() -> server.store().list("comments").toString().contains("See you there"), () -> server.store().requests.toString());
    }

    /** The older event list (reached by nothing, declared), started as Android starts it for the event module: it lists the module's seeded events. */
    @Test
    public void olderEventListStartedForTheEventModuleListsItsEvents() throws Exception {
        EventConferenceActivity screen = EventsSession.start(EventConferenceActivity.class, "moduleId", "103");
        assertTrue(EventsSession.shows(screen, "Annual day").contains("Safety training"));
    }
}
