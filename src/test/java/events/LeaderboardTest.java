package events;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.application.ui.activity.LeaderBoardMotherActivity;
import com.application.ui.activity.PointsRecyclerActivity;
import com.application.ui.kotlin.activity.leaderboard.ui.dashboard.ContentLeaderboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import standin.AppSession;

/** The leaderboard module, opened from home after the login, shows this month's ranking. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LeaderboardTest extends AppSession.Case {
    @Test
    public void leaderboardModuleShowsTheMonthsTopRankerAndPoints() throws Exception {
        // a second tab this month, whose ranking shows once its tab is touched
        server.store().add("leaderboards", com.google.gson.JsonParser.parseString("{\"Title\":\"All India\",\"ListType\":\"2\",\"Others\":"
                + "[{\"EmployeeID\":1005,\"Title\":\"Meera Iyer\",\"Subtitle\":\"Retail\",\"Ranking\":\"1\",\"TotalPoints\":\"310\"}]}").getAsJsonObject());
        Activity screen = EventsSession.module(EventsSession.home(), "120");
        assertTrue(screen instanceof ContentLeaderboardActivity);
        EventsSession.waitFor(() -> EventsSession.text(screen).contains("Asha Rao"), () -> EventsSession.text(screen) + server.store().requests);
        assertTrue(EventsSession.text(screen), EventsSession.text(screen).contains("150"));
        View window = screen.getWindow().getDecorView();
        AppSession.tap(window, "All India");
        EventsSession.waitFor(() -> AppSession.find(window, "Meera Iyer") != null, () -> AppSession.text(window));
        // the info button opens the points rules: each rule's name beside its points, under its module
        AppSession.touch(screen.findViewById(in.dortevex.core.R.id.icInfo));
        Activity rules = EventsSession.open(EventsSession.next(screen));
        EventsSession.waitFor(() -> AppSession.find(rules.getWindow().getDecorView(), "Read a post") != null, () -> AppSession.text(rules.getWindow().getDecorView()));
        AppSession.apart(rules.getWindow().getDecorView());
    }

    /** Android ends the app with the leaderboard shown, and the screen is made again from its saved state: its tab still ranks the month. */
    @Test
    public void leaderboardComesBackAfterAndroidEndsTheApp() throws Exception {
        com.application.ui.activity.MotherActivity home = EventsSession.home();
        unnamed.AppUtils.openModule(home, unnamed.AppUtils.getModuleConfig("120"));
        AppSession.last = org.robolectric.Robolectric.buildActivity(ContentLeaderboardActivity.class, EventsSession.next(home)).setup();
        EventsSession.waitFor(() -> EventsSession.text(AppSession.last.get()).contains("Asha Rao"), () -> EventsSession.text(AppSession.last.get()));
        Activity screen = learning.TrainingJobsTest.madeAgain(AppSession.last);
        EventsSession.waitFor(() -> EventsSession.text(screen).contains("Asha Rao"), () -> EventsSession.text(screen));
        assertTrue(EventsSession.text(screen), EventsSession.text(screen).contains("150"));
    }

    /** The older leaderboard (reached by nothing, declared), started as Android starts it: its tab (LeaderboardRecyclerViewFragment) ranks the month. */
    @Test
    public void olderLeaderboardTabRanksTheMonth() throws Exception {
        LeaderBoardMotherActivity screen = EventsSession.start(LeaderBoardMotherActivity.class, "moduleId", "120");
        String shown = EventsSession.shows(screen, "Asha Rao");
        assertTrue(shown, shown.indexOf("Asha Rao") < shown.indexOf("Ravi Kumar") && shown.contains("150"));
    }

    /** Its points-system menu item opens the older points screen, which lists the seeded rule under its tag. */
    @Test
    public void olderLeaderboardMenuOpensThePointsRules() throws Exception {
        LeaderBoardMotherActivity board = EventsSession.start(LeaderBoardMotherActivity.class, "moduleId", "120");
        // the toolbar's overflow button opens the menu, whose entry reads as what it opens
        java.util.ArrayList<View> more = new java.util.ArrayList<>();
        board.findViewById(2131365348).findViewsWithText(more, "More options", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        AppSession.touch(more.get(0));
        AppSession.tap(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "Leaderboard points system");
        PointsRecyclerActivity points = EventsSession.open(EventsSession.next(board));
        assertTrue(EventsSession.shows(points, "Read a post").contains("Engagement"));
    }
}
