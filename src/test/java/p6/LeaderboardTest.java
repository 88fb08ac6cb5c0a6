package p6;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.application.ui.activity.LeaderBoardMotherActivity;
import com.application.ui.activity.PointsRecyclerActivity;
import com.application.ui.kotlin.activity.leaderboard.ui.dashboard.ContentLeaderboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import standin.AppSession;

/** Job 6.6: the leaderboard module, opened from home after the login, shows this month's ranking. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LeaderboardTest extends AppSession.Case {
    @Test
    public void leaderboardModuleShowsTheMonthsTopRankerAndPoints() throws Exception {
        Activity screen = P6.module(P6.home(), "120");
        assertTrue(screen instanceof ContentLeaderboardActivity);
        P6.waitFor(() -> P6.text(screen).contains("Asha Rao"), () -> P6.text(screen) + server.store().requests);
        assertTrue(P6.text(screen), P6.text(screen).contains("150"));
    }

    /** The older leaderboard (reached by nothing, declared), started as Android starts it: its tab (LeaderboardRecyclerViewFragment) ranks the month. */
    @Test
    public void olderLeaderboardTabRanksTheMonth() throws Exception {
        LeaderBoardMotherActivity screen = P6.start(LeaderBoardMotherActivity.class, "moduleId", "120");
        String shown = P6.shows(screen, "Asha Rao");
        assertTrue(shown, shown.indexOf("Asha Rao") < shown.indexOf("Ravi Kumar") && shown.contains("150"));
    }

    /** Its points-system menu item opens the older points screen, which lists the seeded rule under its tag. */
    @Test
    public void olderLeaderboardMenuOpensThePointsRules() throws Exception {
        LeaderBoardMotherActivity board = P6.start(LeaderBoardMotherActivity.class, "moduleId", "120");
        Shadows.shadowOf(board).clickMenuItem(in.dortevex.core.R.id.id_69);
        PointsRecyclerActivity points = P6.open(P6.next(board));
        assertTrue(P6.shows(points, "Read a post").contains("Engagement"));
    }
}
