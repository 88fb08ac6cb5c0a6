package learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.application.ui.activity.BroadcastRecyclerActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import feed.FeedFlow;
import standin.AppSession;

/** Learning jobs opened from a module's feed after the login: the question bank's assessment and quizzes. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastQuizJobsTest extends AppSession.Case {
    public BroadcastQuizJobsTest() {
        super(LearningFlow::start, LearningFlow::stop);
    }

    /**
     * Home's QuestionBank tile opens its feed, where the user taps Start on the seeded assessment "Safety check"; its
     * question shows, the user picks the answer and submits; the score screen opens with the assessment's points, the server
     * keeps the answers, and the device's copy of the assessment's questions holds the attempt. Back on the feed (it
     * resumes and reloads the posts from the server) the user takes it again: the second attempt is sent and shown as 2.
     */
    @Test
    public void assessmentIsTakenAndScored() throws Exception {
        BroadcastRecyclerActivityTest feed = LearningFlow.module(LearningFlow.home(), "107", BroadcastRecyclerActivityTest.class);
        ActivityController<?> feedScreen = AppSession.last;
        for (int attempt = 1; attempt <= 2; attempt++) {
            LearningFlow.waitFor(() -> feed.broadcastAdapter != null && feed.broadcastAdapter.filteredBroadcasts.size() >= 1 && AppSession.requestsDone());
            RecyclerView.ViewHolder row = FeedFlow.row(feed, "5901");
            AppSession.touch((View) row.getClass().getField("btnStart").get(row));
            Activity quiz = FeedFlow.next(feed);
            feedScreen.pause().stop();
            assertTrue(String.valueOf(quiz), quiz != null && quiz.getClass().getName().endsWith("NewAssessmentQuizActivity"));
            LearningFlow.waitFor(() -> LearningFlow.find(quiz.getWindow().getDecorView(), "By the nearest exit") != null);
            assertTrue(LearningFlow.screen(quiz), FeedFlow.shows(quiz, "Which way do you leave in a fire?"));
            AppSession.tap(quiz.getWindow().getDecorView(), "By the nearest exit");
            LearningFlow.waitFor(() -> false);
            AppSession.touch(quiz.findViewById(in.dortevex.core.R.id.submit_button));
            Activity score = FeedFlow.next(quiz);
            assertTrue(String.valueOf(score), score != null && score.getClass().getName().endsWith("NewAssessmentQuizScoreActivity"));
            assertTrue(LearningFlow.screen(score), FeedFlow.shows(score, "Score out of 10"));
            assertTrue(LearningFlow.screen(score), LearningFlow.screen(score).contains("|Number of attempts|" + attempt + "|"));
            // the score screen: its title, score and buttons with their words, each in its own place; Done closes it
            AppSession.apart(score.getWindow().getDecorView());
            assertTrue(LearningFlow.screen(score), LearningFlow.screen(score).startsWith("Your score|Quiz activity stats|10|Score out of 10|") && LearningFlow.screen(score).endsWith("|Re-attempt|Done|"));
            com.google.gson.JsonArray kept = server.store().filter("quizAnswers", "Key", "1001/5901");
            assertEquals(attempt, kept.size());
            assertEquals(String.valueOf(attempt), kept.get(attempt - 1).getAsJsonObject().get("AttemptNumber").getAsString());
            final String count = String.valueOf(attempt);
            LearningFlow.waitFor(() -> count.equals(attempts("5901")));
            assertEquals(count, attempts("5901"));
            AppSession.tap(score.getWindow().getDecorView(), "Done");
            assertTrue(score.isFinishing());
            AppSession.end(quiz); // finished, the quiz screen is destroyed as Android does: its timer thread ends (left on, it sent a timed-out attempt 600 s on)
            LearningFlow.waitFor(() -> !org.robolectric.util.ReflectionHelpers.<Boolean>getField(quiz, "isTimerRunning"));
            assertEquals(false, org.robolectric.util.ReflectionHelpers.getField(quiz, "isTimerRunning"));
            feedScreen.restart().start().resume();
        }
    }

    /** Opens the QuestionBank feed from home and taps Start on the assessment 5901; returns the quiz screen. */
    private static Activity startAssessment() throws Exception {
        BroadcastRecyclerActivityTest feed = LearningFlow.module(LearningFlow.home(), "107", BroadcastRecyclerActivityTest.class);
        LearningFlow.waitFor(() -> feed.broadcastAdapter != null && feed.broadcastAdapter.filteredBroadcasts.size() >= 1 && AppSession.requestsDone());
        RecyclerView.ViewHolder row = FeedFlow.row(feed, "5901");
        AppSession.touch((View) row.getClass().getField("btnStart").get(row));
        return FeedFlow.next(feed);
    }

    /** The assessment's question made a multiple-choice one; its one correct box ticked scores the question's points. */
    @Test
    public void assessmentCheckboxWithItsOneCorrectAnswerScores() throws Exception {
        com.google.gson.JsonObject post = server.store().find("posts", "BroadcastID", "5901");
        for (com.google.gson.JsonObject q : new com.google.gson.JsonObject[]{post.getAsJsonArray("Questions").get(0).getAsJsonObject(),
                post.getAsJsonArray("Courses").get(0).getAsJsonObject().getAsJsonArray("Questions").get(0).getAsJsonObject()})
            q.getAsJsonObject("Type").addProperty("Element", "checkbox");
        Activity quiz = startAssessment();
        LearningFlow.waitFor(() -> LearningFlow.find(quiz.getWindow().getDecorView(), "By the nearest exit") != null);
        AppSession.tap(quiz.getWindow().getDecorView(), "By the nearest exit");
        LearningFlow.waitFor(() -> false);
        AppSession.touch(quiz.findViewById(in.dortevex.core.R.id.submit_button));
        Activity score = FeedFlow.next(quiz);
        assertEquals("10", score.getIntent().getStringExtra("points"));
    }

    /** An assessment whose question count on the server is more than the questions it sends shows its question. */
    @Test
    public void assessmentWithAStaleQuestionCountShowsItsQuestion() throws Exception {
        server.store().find("posts", "BroadcastID", "5901").addProperty("QuestionsCount", "2");
        Activity quiz = startAssessment();
        assertTrue(LearningFlow.screen(quiz), FeedFlow.shows(quiz, "Which way do you leave in a fire?"));
    }

    /** Android ends the app on each question of the assessment in turn (single choice, multiple choice, text), and the screen is
     *  made again from its saved state: each question comes back with its title, a choice question with its first option. */
    @Test
    public void assessmentQuestionsComeBackAfterAndroidEndsTheApp() throws Exception {
        com.google.gson.JsonObject post = server.store().find("posts", "BroadcastID", "5901");
        String[][] asked = {{"radio", "Which way do you leave in a fire?", "By the nearest exit"}, {"checkbox", "Which extinguishers did you use?", "Foam"},
                {"textarea", "What should the next drill cover?"}};
        for (com.google.gson.JsonArray questions : new com.google.gson.JsonArray[]{post.getAsJsonArray("Questions"),
                post.getAsJsonArray("Courses").get(0).getAsJsonObject().getAsJsonArray("Questions")})
            for (int i = 1; i < asked.length; i++) questions.add(com.google.gson.JsonParser.parseString("{QuestionID:" + (59011 + i) + ",BroadcastID:5901,ModuleID:107,Title:'"
                    + asked[i][1] + "',Type:{TypeID:'6',Name:'" + asked[i][0] + "',Element:'" + asked[i][0] + "'},Points:10,Order:" + (i + 1) + ",IsOptional:false,Answers:"
                    + (asked[i].length > 2 ? "[{AnswerID:13,Title:'Foam',IsCorrect:1},{AnswerID:14,Title:'Water',IsCorrect:0}]" : "[]") + "}"));
        post.addProperty("QuestionsCount", "3");
        BroadcastRecyclerActivityTest feed = LearningFlow.module(LearningFlow.home(), "107", BroadcastRecyclerActivityTest.class);
        LearningFlow.waitFor(() -> feed.broadcastAdapter != null && feed.broadcastAdapter.filteredBroadcasts.size() >= 1 && AppSession.requestsDone());
        RecyclerView.ViewHolder row = FeedFlow.row(feed, "5901");
        AppSession.touch((View) row.getClass().getField("btnStart").get(row));
        Activity quiz = AppSession.next(feed, com.application.ui.kotlin.activity.assessment.NewAssessmentQuizActivity.class);
        for (int i = 0; i < asked.length; i++) {
            if (i > 0) {
                AppSession.touch(quiz.findViewById(in.dortevex.core.R.id.next_button));
                AppSession.paged(quiz.getWindow().getDecorView(), asked[i][1]);
            }
            quiz = TrainingJobsTest.madeAgain(AppSession.last);
            assertTrue(asked[i][0] + ": " + LearningFlow.screen(quiz), FeedFlow.shows(quiz, asked[i][1]));
            if (asked[i].length > 2) assertTrue(asked[i][0] + ": " + LearningFlow.screen(quiz), FeedFlow.shows(quiz, asked[i][2]));
        }
    }

    /** The attempt count of the assessment's questions as the device keeps them (tbl_questions), or null with none. */
    private static String attempts(String broadcastId) {
        android.database.Cursor c = org.robolectric.RuntimeEnvironment.getApplication().getContentResolver().query(
                unnamed.QuestionContract.CONTENT_URI, null, "_broadcastid=?", new String[]{broadcastId}, "_id DESC");
        String value = c != null && c.moveToFirst() ? c.getString(c.getColumnIndex("_attemptcount")) : null;
        if (c != null) c.close();
        return value;
    }

    /** A tapped question-bank notification starts the launcher; the post is synced, the older question-bank screen lists its quiz,
     *  the quiz shows its question, and the answer picked is scored and kept by the server. */
    @Test
    public void questionBankFromATappedNotificationListsItsQuiz() throws Exception {
        LearningFlow.logIn();
        FeedFlow.feed("107", 1); // the post is stored on the device, as when its push came in
        android.content.Intent tapped = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.application.ui.activity.SplashActivity.class).putExtra("BroadcastID", "5009").putExtra("ModuleID", "107");
        Activity splash = org.robolectric.Robolectric.buildActivity(com.application.ui.activity.SplashActivity.class, tapped).setup().get();
        android.content.Intent sync = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService();
        assertTrue(String.valueOf(sync), sync != null && sync.getComponent().getClassName().endsWith("SyncService"));
        org.robolectric.Robolectric.buildService(com.application.ui.service.SyncService.class, sync).create().startCommand(0, 1);
        Activity list = FeedFlow.next(splash);
        assertTrue(String.valueOf(list), list != null && list.getClass().getName().endsWith("AssessmentCourseActivity"));
        assertTrue(LearningFlow.screen(list), FeedFlow.shows(list, "Product knowledge check"));
        Activity quiz = FeedFlow.tap(list, "Quiz");
        assertTrue(String.valueOf(quiz), quiz != null && quiz.getClass().getName().endsWith("activity.QuizActivity"));
        assertEquals("QuestionBank", quiz.getIntent().getStringExtra("category"));
        assertEquals("5091", quiz.getIntent().getStringExtra("id"));
        assertTrue(LearningFlow.screen(quiz), FeedFlow.shows(quiz, "Which plan suits a small shop?"));
        AppSession.touch(LearningFlow.find(quiz.getWindow().getDecorView(), "Starter plan"));
        LearningFlow.waitFor(() -> false);
        AppSession.touch(quiz.findViewById(in.dortevex.core.R.id.btn_submit));
        // The score screen among the screens started (the launcher's sync receiver, never unregistered here, may start the list again).
        android.content.Intent[] score = new android.content.Intent[1];
        LearningFlow.waitFor(() -> {
            for (android.content.Intent i; (i = org.robolectric.Shadows.shadowOf(quiz).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().endsWith("QuizScoreActivity")) score[0] = i;
            return score[0] != null;
        });
        assertTrue(score[0] != null);
        assertEquals("10", score[0].getStringExtra("points"));
        assertEquals(1, server.store().filter("quizAnswers", "Key", "1001/5009").size());
    }

    /** A quiz opened as the notification centre opens type 11 shows its description; Start opens the quiz, which the user leaves by its back arrow. */
    @Test
    public void quizDescriptionShowsTheQuizAndStartsIt() throws Exception {
        LearningFlow.logIn();
        BroadcastRecyclerActivityTest feed = FeedFlow.feed("107", 3);
        com.application.beans.Universal quizPost = null;
        for (com.application.beans.Universal u : feed.broadcastAdapter.filteredBroadcasts) if ("5093".equals(u.getBroadcastID())) quizPost = u;
        android.content.Intent intent = unnamed.AppUtils.getDetailIntent2(feed, 11);
        intent.putExtra("from_notification_center", true).putExtra("moduleId", "107").putExtra("id", "5093");
        unnamed.AppUtils.startUniversalActivity(feed, intent, quizPost, 0);
        Activity description = FeedFlow.next(feed);
        assertTrue(String.valueOf(description), description != null && description.getClass().getName().endsWith("QuizDescriptionActivity"));
        assertTrue(LearningFlow.screen(description), FeedFlow.shows(description, "Fire safety training"));
        AppSession.touch(description.findViewById(in.dortevex.core.R.id.fragment_quiz_description_start_btn));
        Activity quiz = FeedFlow.next(description);
        assertTrue(String.valueOf(quiz), quiz != null && quiz.getClass().getName().endsWith("activity.QuizActivity"));
        assertEquals("5093", quiz.getIntent().getStringExtra("id"));
        // the user leaves the quiz by its back arrow
        assertTrue(FeedFlow.shows(quiz, "A CO2 extinguisher"));
        AppSession.touch(quiz.findViewById(in.dortevex.core.R.id.imgToolBarBack));
        assertTrue(quiz.isFinishing());
    }

    /** The device turned while the quiz shows, the screen is made again as Android does; its question still shows its answers. */
    @Test
    public void quizKeepsItsAnswersWhenTheDeviceTurns() throws Exception {
        LearningFlow.logIn();
        BroadcastRecyclerActivityTest feed = FeedFlow.feed("107", 3);
        com.application.beans.Universal quizPost = null;
        for (com.application.beans.Universal u : feed.broadcastAdapter.filteredBroadcasts) if ("5093".equals(u.getBroadcastID())) quizPost = u;
        android.content.Intent intent = unnamed.AppUtils.getDetailIntent2(feed, 11);
        intent.putExtra("from_notification_center", true).putExtra("moduleId", "107").putExtra("id", "5093");
        unnamed.AppUtils.startUniversalActivity(feed, intent, quizPost, 0);
        Activity description = FeedFlow.next(feed);
        AppSession.touch(description.findViewById(in.dortevex.core.R.id.fragment_quiz_description_start_btn));
        assertTrue(FeedFlow.shows(AppSession.next(description, com.application.ui.activity.QuizActivity.class), "A CO2 extinguisher"));
        org.robolectric.RuntimeEnvironment.setQualifiers("+land");
        Activity turned = AppSession.last.recreate().get();
        assertTrue(LearningFlow.screen(turned), FeedFlow.shows(turned, "A CO2 extinguisher"));
    }
}
