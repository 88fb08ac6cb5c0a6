package events;

import static org.junit.Assert.assertTrue;

import com.application.ui.activity.CustomLeaderboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.AppSession;

/** A custom leaderboard tapped in its module's feed shows its ranking and the user's own score. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CustomLeaderboardTest extends AppSession.Case {
    @Test
    public void customLeaderboardShowsItsRankingAndTheUsersScore() throws Exception {
        CustomLeaderboardActivity board = EventsSession.openPost("109", "5092");
        EventsSession.layout(board.recyclerView);
        String shown = EventsSession.text(board);
        assertTrue(shown, shown.contains("Top sellers, week one") && shown.contains("SCORE 280") && EventsSession.text(board.recyclerView).contains("Asha Rao"));
        // the toolbar's back arrow leaves the board
        AppSession.touch(board.findViewById(in.dortevex.core.R.id.button_back));
        assertTrue(board.isFinishing());
    }
}
