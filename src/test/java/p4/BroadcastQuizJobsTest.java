package p4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.application.ui.activity.BroadcastRecyclerActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import p3.P3Flow;
import standin.StandInServer;
import standin.TestKeyStore;

/** P4 job opened from a module's feed after the login: the question bank's assessment (4.7). */
@RunWith(RobolectricTestRunner.class)
public class BroadcastQuizJobsTest {
    private StandInServer server;

    @BeforeClass
    public static void keyStore() {
        TestKeyStore.install();
    }

    @Before
    public void login() throws Exception {
        server = P4Flow.startAndLogin();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("api.host");
    }

    /** Taps the named tappable view of the post's feed row. */
    private static void tap(BroadcastRecyclerActivityTest feed, String broadcastId, String field) throws Exception {
        RecyclerView.ViewHolder h = P3Flow.row(feed, broadcastId);
        ((View) h.getClass().getField(field).get(h)).performClick();
    }

    /** 4.7: the QuestionBank module's feed starts the assessment; the user picks the answer and submits; the score screen opens and the server keeps the answers. */
    @Test
    public void assessmentIsTakenAndScored() throws Exception {
        BroadcastRecyclerActivityTest feed = P3Flow.feed("107", 1);
        tap(feed, "5009", "btnStart");
        Activity quiz = P3Flow.next(feed);
        assertTrue(String.valueOf(quiz), quiz != null && quiz.getClass().getName().endsWith("NewAssessmentQuizActivity"));
        P4Flow.waitFor(() -> P4Flow.find(quiz.getWindow().getDecorView(), "Starter plan") != null);
        P4Flow.find(quiz.getWindow().getDecorView(), "Starter plan").performClick();
        P4Flow.waitFor(() -> false);
        quiz.findViewById(in.dortevex.core.R.id.submit_button).performClick();
        Activity score = P3Flow.next(quiz);
        assertTrue(String.valueOf(score), score != null && score.getClass().getName().endsWith("NewAssessmentQuizScoreActivity"));
        assertEquals(1, server.store().filter("quizAnswers", "Key", "1001/5009").size());
    }
}
