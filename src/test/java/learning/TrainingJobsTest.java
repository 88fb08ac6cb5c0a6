package learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.application.ui.activity.BroadcastRecyclerActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import feed.FeedFlow;
import standin.AppSession;

/** Training opened from a module's feed after the login. */
@RunWith(RobolectricTestRunner.class)
public class TrainingJobsTest extends AppSession.Case {
    public TrainingJobsTest() {
        super(LearningFlow::startAndLogin, LearningFlow::stop);
    }

    /** Opens the QuestionBank module from home and taps the training's row; the training screen starts. */
    static Activity openTraining() throws Exception {
        BroadcastRecyclerActivityTest feed = FeedFlow.feed("107", 3);
        Object row = FeedFlow.row(feed, "5093");
        AppSession.touch(((View) row.getClass().getField("containerFrame").get(row)));
        Activity training = FeedFlow.next(feed);
        assertTrue(String.valueOf(training), training != null && training.getClass().getName().endsWith("activity.CourseActivity"));
        return training;
    }

    /** The training lists its quiz and feedback rows; the user leaves it by its back arrow. */
    @Test
    public void trainingShowsItsRows() throws Exception {
        Activity training = openTraining();
        assertTrue(FeedFlow.shows(training, "Quiz"));
        assertTrue(LearningFlow.screen(training), LearningFlow.screen(training).contains("Feedback"));
        AppSession.touch(training.findViewById(in.dortevex.core.R.id.toolbar_back_iv));
        assertTrue(training.isFinishing());
    }

    /**
     * The quiz row opens the timed quiz under its title; the first answer picked, Next slides in the second question,
     * answered wrongly; the answers are submitted, the server keeps them, and the score screen opens with the question
     * missed, its number and title, where the user reads them.
     */
    @Test
    public void trainingQuizIsTakenAndScored() throws Exception {
        server.store().find("posts", "BroadcastID", "5093").getAsJsonArray("Questions").add(com.google.gson.JsonParser.parseString(
                "{QuestionID:50932,Title:'Where do you meet after leaving?',Type:{TypeID:'6',Name:'Single choice',Element:'radio'},Points:10,Order:2,IsOptional:false,"
                        + "Answers:[{AnswerID:33,Title:'At the assembly point',IsCorrect:1},{AnswerID:34,Title:'In the car park',IsCorrect:0}]}"));
        Activity quiz = FeedFlow.tap(openTraining(), "Quiz");
        assertTrue(String.valueOf(quiz), quiz != null && quiz.getClass().getName().endsWith("activity.QuizActivity"));
        assertTrue(FeedFlow.shows(quiz, "A CO2 extinguisher"));
        View window = quiz.getWindow().getDecorView();
        AppSession.apart(window);
        assertTrue(LearningFlow.screen(quiz), LearningFlow.screen(quiz).startsWith("Quiz|Dortevex|Fire safety training.|Question 1|"));
        AppSession.touch(LearningFlow.find(window, "A CO2 extinguisher"));
        LearningFlow.waitFor(() -> false);
        AppSession.touch(quiz.findViewById(in.dortevex.core.R.id.btn_submit));
        AppSession.touch(AppSession.paged(window, "In the car park"));
        LearningFlow.waitFor(() -> false);
        AppSession.touch(quiz.findViewById(in.dortevex.core.R.id.btn_submit));
        Activity score = FeedFlow.next(quiz);
        assertTrue(String.valueOf(score), score != null && score.getClass().getName().endsWith("QuizScoreActivity"));
        assertEquals(1, server.store().filter("quizAnswers", "Key", "1001/5093").size());
        View missed = score.getWindow().getDecorView();
        assertTrue(FeedFlow.shows(score, "Where do you meet after leaving?"));
        AppSession.apart(missed);
        for (String line : new String[]{"You goofed up at", "Question 2", "Where do you meet after leaving?"}) {
            android.graphics.Rect seen = new android.graphics.Rect();
            assertTrue(line + ": " + LearningFlow.screen(score), LearningFlow.find(missed, line).getGlobalVisibleRect(seen) && seen.height() > 0);
        }
    }

    /** Once the quiz is attempted, the feedback row opens the older survey screen; the answer is sent and kept. */
    @Test
    public void trainingFeedbackIsSubmitted() throws Exception {
        server.store().find("posts", "BroadcastID", "5093").addProperty("AttemptCount", "1");
        Activity form = FeedFlow.tap(openTraining(), "Feedback");
        assertTrue(String.valueOf(form), form != null && form.getClass().getName().endsWith("activity.FeedbackActivity"));
        assertTrue(FeedFlow.shows(form, "Was the training useful?"));
        ((android.widget.EditText) form.findViewById(in.dortevex.core.R.id.textInput)).setText("Yes");
        LearningFlow.waitFor(() -> false);
        assertTrue(!"true".equals(FeedFlow.stored("5093", "_isread")));
        AppSession.touch(form.findViewById(in.dortevex.core.R.id.button_next));
        LearningFlow.waitFor(() -> server.store().filter("feedbackAnswers", "Key", "1001/5093").size() > 0);
        assertEquals(1, server.store().filter("feedbackAnswers", "Key", "1001/5093").size());
        LearningFlow.waitFor(() -> "true".equals(FeedFlow.stored("5093", "_isread")));
        assertEquals("true", FeedFlow.stored("5093", "_isread"));
        // the reply closes "Submitting..." and leaves the success message alone on the screen
        LearningFlow.waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && LearningFlow.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("OK"));
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) assertTrue(!(d instanceof android.app.ProgressDialog) || !d.isShowing());
    }

    /**
     * Android ends the app while the older survey form shows, on each question in turn, and makes the form again from
     * its saved state: the thumbs, smileys, date, time, single choice, multiple choice, scale, text and stars questions
     * each come back with their title (a choice question with its options), and the stars touched on the form made again
     * are sent and kept.
     */
    @Test
    public void trainingFeedbackComesBackAfterAndroidEndsTheApp() throws Exception {
        com.google.gson.JsonObject post = server.store().find("posts", "BroadcastID", "5093");
        post.addProperty("AttemptCount", "1");
        String[][] asked = {{"thumbs", "Did the drill help?"}, {"smileys", "How did the drill feel?"}, {"input:date", "When was your last drill?"},
                {"input:time", "When does your shift start?"}, {"radio", "Which exit is nearest to you?", "[{AnswerID:61,Title:'North stairs'},{AnswerID:62,Title:'South stairs'}]"},
                {"checkbox", "Which extinguishers did you use?", "[{AnswerID:63,Title:'Foam'},{AnswerID:64,Title:'CO2'}]"},
                {"scale", "How ready do you feel?"}, {"text", "What should the next drill cover?"}, {"stars", "Rate the trainer"}};
        com.google.gson.JsonArray feedback = new com.google.gson.JsonArray();
        for (int i = 0; i < asked.length; i++) feedback.add(com.google.gson.JsonParser.parseString("{FeedbackID:" + (50940 + i) + ",Title:'" + asked[i][1]
                + "',Type:{TypeID:'1',Name:'" + asked[i][0] + "',Element:'" + asked[i][0] + "',MinValue:'1',MaxValue:'5'},Points:0,Order:" + (i + 1)
                + ",IsOptional:" + (i < asked.length - 1) + ",AttemptCount:'0',Answers:" + (asked[i].length > 2 ? asked[i][2] : "[]") + "}"));
        post.add("Feedback", feedback);
        Activity training = openTraining();
        FeedFlow.click(training, "Feedback");
        Activity form = AppSession.next(training, com.application.ui.activity.FeedbackActivity.class);
        for (int i = 0; i < asked.length; i++) {
            if (i > 0) {
                AppSession.touch(form.findViewById(in.dortevex.core.R.id.button_next));
                AppSession.paged(form.getWindow().getDecorView(), asked[i][1]);
            }
            form = madeAgain(AppSession.last);
            assertTrue(asked[i][0] + ": " + LearningFlow.screen(form), FeedFlow.shows(form, asked[i][1]));
            // a choice question shows its first option too
            if (asked[i].length > 2) assertTrue(asked[i][0] + ": " + LearningFlow.screen(form), FeedFlow.shows(form, asked[i][2].split("'")[1]));
        }
        View window = form.getWindow().getDecorView();
        android.widget.RatingBar stars = (android.widget.RatingBar) form.findViewById(in.dortevex.core.R.id.rating_bar);
        AppSession.paged(window, "Rate the trainer");
        AppSession.touch(stars);
        LearningFlow.waitFor(() -> false);
        assertTrue(String.valueOf(stars.getRating()), stars.getRating() >= 1);
        AppSession.touch(form.findViewById(in.dortevex.core.R.id.button_next));
        LearningFlow.waitFor(() -> server.store().filter("feedbackAnswers", "Key", "1001/5093").size() > 0);
        String kept = server.store().filter("feedbackAnswers", "Key", "1001/5093").toString();
        assertTrue(kept, kept.contains("\"Response\":\"" + (int) stars.getRating() + "\""));
    }

    /** Android ends the app with the screen shown: its state is saved and parcelled, and the screen is made again from it. */
    public static Activity madeAgain(org.robolectric.android.controller.ActivityController<? extends Activity> shown) {
        android.os.Bundle saved = new android.os.Bundle();
        shown.pause().saveInstanceState(saved).stop().destroy();
        android.os.Parcel parcel = android.os.Parcel.obtain();
        parcel.writeBundle(saved);
        parcel.setDataPosition(0);
        android.os.Bundle restored = parcel.readBundle(TrainingJobsTest.class.getClassLoader());
        parcel.recycle();
        AppSession.last = org.robolectric.Robolectric.buildActivity(shown.get().getClass(), shown.get().getIntent()).setup(restored);
        return AppSession.last.get();
    }

    /** A harmless mistake: the feedback row before the quiz is attempted shows the reminder, and no form opens. */
    @Test
    public void feedbackBeforeTheQuizIsRefused() throws Exception {
        Activity training = openTraining();
        assertTrue(FeedFlow.shows(training, "Feedback"));
        View row = LearningFlow.find(training.getWindow().getDecorView(), "Feedback");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        Thread.sleep(700);
        AppSession.touch(row);
        LearningFlow.waitFor(() -> false);
        assertEquals("Please read all the attachment first", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, org.robolectric.Shadows.shadowOf(training).getNextStartedActivity());
    }
}
