package learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.application.ui.activity.BroadcastRecyclerActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import feed.FeedFlow;
import standin.AppSession;

/** Surveys opened from the Survey module's feed after the login. */
@RunWith(RobolectricTestRunner.class)
public class SurveyJobsTest extends AppSession.Case {
    public SurveyJobsTest() {
        super(LearningFlow::startAndLogin, LearningFlow::stop);
    }

    /** Opens the Survey module from home and taps the survey's row; the survey screen starts. */
    private static Activity openSurvey(String broadcastId) throws Exception {
        BroadcastRecyclerActivityTest feed = FeedFlow.feed("105", 2);
        Object row = FeedFlow.row(feed, broadcastId);
        AppSession.touch(((View) row.getClass().getField("shadowView").get(row)));
        Activity survey = FeedFlow.next(feed);
        assertTrue(String.valueOf(survey), survey != null && survey.getClass().getName().endsWith("feedback.FeedbackActivityNewUI"));
        LearningFlow.waitFor(() -> LearningFlow.screen(survey).contains("How was your first week?"));
        return survey;
    }

    /**
     * The feed's survey row opens the survey under its title; the first answer is typed, Next slides in the choice
     * question, whose option is touched; both are submitted and kept by the server; OK on the message closes the survey.
     */
    @Test
    public void surveyIsAnsweredAndSubmitted() throws Exception {
        server.store().find("posts", "BroadcastID", "5902").getAsJsonArray("Questions").add(com.google.gson.JsonParser.parseString(
                "{QuestionID:59022,Title:'Would you recommend us?',Type:{TypeID:'6',Name:'Single choice',Element:'radio'},Points:0,Order:2,IsOptional:false,"
                        + "Answers:[{AnswerID:31,Title:'Yes'},{AnswerID:32,Title:'No'}]}"));
        Activity survey = openSurvey("5902");
        View window = survey.getWindow().getDecorView();
        AppSession.apart(window);
        assertTrue(LearningFlow.screen(survey), LearningFlow.screen(survey).startsWith("Survey|Dortevex|Question 1|01 /|02|Your first week|"));
        ((EditText) first(window, EditText.class)).setText("Good");
        LearningFlow.waitFor(() -> false);
        AppSession.touch(survey.findViewById(in.dortevex.core.R.id.btn_next));
        View yes = AppSession.paged(window, "Yes");
        AppSession.touch(yes);
        assertTrue(LearningFlow.screen(survey), ((android.widget.CompoundButton) yes).isChecked());
        AppSession.touch(survey.findViewById(in.dortevex.core.R.id.btn_submit));
        LearningFlow.waitFor(() -> server.store().filter("feedbackAnswers", "Key", "1001/5902").size() > 0);
        assertEquals(1, server.store().filter("feedbackAnswers", "Key", "1001/5902").size());
        String kept = server.store().filter("feedbackAnswers", "Key", "1001/5902").toString();
        assertTrue(kept, kept.contains("\"Response\":\"Good\"") && kept.contains("\"Response\":\"Yes\""));
        // the answer reaches the server before its reply closes "Submitting..." and shows the message
        LearningFlow.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && LearningFlow.text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("OK"));
        AppSession.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        assertTrue(survey.isFinishing());
    }

    /** The value touched on a scale question is the value the server keeps, not one lower. */
    @Test
    public void surveyScaleValueIsKeptAsTouched() throws Exception {
        server.store().find("posts", "BroadcastID", "5902").getAsJsonArray("Questions").add(com.google.gson.JsonParser.parseString(
                "{QuestionID:59023,Title:'How ready do you feel?',Type:{TypeID:'9',Name:'Scale',Element:'scale'},Points:0,Order:2,IsOptional:false,Answers:[]}"));
        Activity survey = openSurvey("5902");
        View window = survey.getWindow().getDecorView();
        AppSession.apart(window);
        ((EditText) first(window, EditText.class)).setText("Good");
        LearningFlow.waitFor(() -> false);
        AppSession.touch(survey.findViewById(in.dortevex.core.R.id.btn_next));
        AppSession.touch(AppSession.paged(window, "7"));
        AppSession.touch(survey.findViewById(in.dortevex.core.R.id.btn_submit));
        LearningFlow.waitFor(() -> server.store().filter("feedbackAnswers", "Key", "1001/5902").size() > 0);
        String kept = server.store().filter("feedbackAnswers", "Key", "1001/5902").toString();
        assertTrue(kept, kept.contains("\"Response\":\"7\""));
    }

    /**
     * Android ends the app while the survey shows, on each question in turn, and makes it again from its saved state: the
     * text, thumbs, smileys, date, time, single choice, multiple choice, scale and stars questions each come back with
     * their title (a choice question with its options), and the stars touched on the survey made again are kept.
     */
    @Test
    public void surveyComesBackAfterAndroidEndsTheApp() throws Exception {
        com.google.gson.JsonArray questions = server.store().find("posts", "BroadcastID", "5902").getAsJsonArray("Questions");
        questions.get(0).getAsJsonObject().addProperty("IsOptional", true);
        String[][] asked = {{"text", "How was your first week?"}, {"thumbs", "Did the week help?"}, {"smileys", "How did the week feel?"},
                {"input:date", "When did you start?"}, {"input:time", "When does your shift start?"},
                {"radio", "Which exit is nearest to you?", "[{AnswerID:61,Title:'North stairs'},{AnswerID:62,Title:'South stairs'}]"},
                {"checkbox", "Which tools did you use?", "[{AnswerID:63,Title:'Laptop'},{AnswerID:64,Title:'Phone'}]"},
                {"scale", "How ready do you feel?"}, {"stars", "Rate your mentor"}};
        for (int i = 1; i < asked.length; i++) questions.add(com.google.gson.JsonParser.parseString("{QuestionID:" + (59030 + i) + ",Title:'" + asked[i][1]
                + "',Type:{TypeID:'1',Name:'" + asked[i][0] + "',Element:'" + asked[i][0] + "',MinValue:'1',MaxValue:'5'},Points:0,Order:" + (i + 1)
                + ",IsOptional:" + (i < asked.length - 1) + ",Answers:" + (asked[i].length > 2 ? asked[i][2] : "[]") + "}"));
        BroadcastRecyclerActivityTest feed = FeedFlow.feed("105", 2);
        Object row = FeedFlow.row(feed, "5902");
        AppSession.touch(((View) row.getClass().getField("shadowView").get(row)));
        Activity survey = AppSession.next(feed, com.application.ui.kotlin.activity.feedback.FeedbackActivityNewUI.class);
        for (int i = 0; i < asked.length; i++) {
            if (i > 0) {
                AppSession.touch(survey.findViewById(in.dortevex.core.R.id.btn_next));
                AppSession.paged(survey.getWindow().getDecorView(), asked[i][1]);
            }
            survey = TrainingJobsTest.madeAgain(AppSession.last);
            assertTrue(asked[i][0] + ": " + LearningFlow.screen(survey), FeedFlow.shows(survey, asked[i][1]));
            if (asked[i].length > 2) assertTrue(asked[i][0] + ": " + LearningFlow.screen(survey), FeedFlow.shows(survey, asked[i][2].split("'")[1]));
        }
        View stars = survey.findViewById(in.dortevex.core.R.id.ratingBarView);
        AppSession.paged(survey.getWindow().getDecorView(), "Rate your mentor");
        AppSession.touch(stars);
        LearningFlow.waitFor(() -> false);
        int given = (int) ((android.widget.RatingBar) stars).getRating();
        assertTrue(String.valueOf(given), given >= 1);
        AppSession.touch(survey.findViewById(in.dortevex.core.R.id.btn_submit));
        LearningFlow.waitFor(() -> server.store().filter("feedbackAnswers", "Key", "1001/5902").size() > 0);
        String kept = server.store().filter("feedbackAnswers", "Key", "1001/5902").toString();
        assertTrue(kept, kept.contains("\"Response\":\"" + given + "\""));
    }

    /** Offline: the answer typed and submitted with the network gone is queued for the sync, and the survey counts the attempt. */
    @Test
    public void surveySubmittedOfflineIsQueued() throws Exception {
        Activity survey = openSurvey("5902");
        ((EditText) first(survey.getWindow().getDecorView(), EditText.class)).setText("Good");
        LearningFlow.waitFor(() -> false);
        android.net.ConnectivityManager cm = survey.getSystemService(android.net.ConnectivityManager.class);
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        AppSession.touch(survey.findViewById(in.dortevex.core.R.id.btn_submit));
        LearningFlow.waitFor(() -> false);
        android.database.Cursor c = survey.getContentResolver().query(unnamed.OfflineSyncContract.CONTENT_URI, null,
                "_offline_sync_url LIKE ?", new String[]{"%/api/feedback/record"}, null);
        int queued = c.getCount();
        c.close();
        assertEquals(1, queued);
        assertEquals("1", FeedFlow.stored("5902", "_attemptcount"));
    }

    /** A survey that declares more questions than it holds is fetched once more, then opens with the question it has. */
    @Test
    public void surveyShortOfItsDeclaredQuestionsStillOpens() throws Exception {
        server.store().find("posts", "BroadcastID", "5902").addProperty("FeedbacksCount", "2");
        Activity survey = openSurvey("5902");
        assertTrue(LearningFlow.screen(survey), LearningFlow.screen(survey).contains("How was your first week?"));
    }

    /** A harmless mistake: the mandatory question left empty; submitting asks for all answers and sends nothing. */
    @Test
    public void surveyWithTheMandatoryAnswerMissingIsNotSent() throws Exception {
        Activity survey = openSurvey("5902");
        AppSession.touch(survey.findViewById(in.dortevex.core.R.id.btn_submit));
        LearningFlow.waitFor(() -> false);
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).toLowerCase().contains("answer all questions"));
        assertEquals(0, server.store().filter("feedbackAnswers", "Key", "1001/5902").size());
        // the user leaves by the back arrow
        AppSession.touch(survey.findViewById(in.dortevex.core.R.id.imgBack));
        assertTrue(survey.isFinishing());
    }

    static View first(View v, Class<?> type) {
        if (type.isInstance(v) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = first(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }
}
