package learning;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.application.ui.kotlin.activity.custom_course.ui.activities.CourseDetailsActivity;
import com.application.ui.kotlin.activity.custom_course.ui.activities.CourseScoreNewUIActivity;
import com.application.ui.kotlin.activity.custom_course.ui.activities.QuizActivityNewUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import feed.FeedFlow;
import standin.AppSession;

/** The course quiz's review: a wrong answer, then the score screen's wrong-questions list and correct answers. */
@RunWith(RobolectricTestRunner.class)
public class CourseReviewTest extends AppSession.Case {
    public CourseReviewTest() {
        super(LearningFlow::startAndLogin, LearningFlow::stop);
    }

    /** The course quiz answered wrongly, submitted; the score screen it opens. */
    private Activity wrongScore() throws Exception {
        CourseDetailsActivity a = CourseJobsTest.openCourse("1402");
        // tapRow returns the intent that tapping the first row starts; the quiz screen is built
        // from that intent.
        QuizActivityNewUI q = LearningFlow.open(QuizActivityNewUI.class, CourseJobsTest.tapRow(a, 0));
        // The question's options arrive by background HTTP, so the looper runs until the wrong
        // answer's text is on screen.
        LearningFlow.waitFor(() -> LearningFlow.screen(q).contains("By the lift"));
        AppSession.tap(q.getWindow().getDecorView(), "By the lift");
        // The condition never holds, so this runs the main looper for the whole ~10 s limit,
        // letting the chosen answer settle before the submit button is touched.
        LearningFlow.waitFor(() -> false);
        AppSession.touch(q.findViewById(in.dortevex.core.R.id.fragment_quiz_submit_btn));
        // A one-element array lets the lambda keep the intent, because getNextStartedActivity
        // hands each started intent out once and then moves on.
        Intent[] score = new Intent[1];
        LearningFlow.waitFor(() -> (score[0] = Shadows.shadowOf(q).getNextStartedActivity()) != null);
        return LearningFlow.open(CourseScoreNewUIActivity.class, score[0]);
    }

    /** The wrong-questions button lists the question answered wrongly. */
    @Test
    public void wrongQuestionsListShowsTheMissedQuestion() throws Exception {
        Activity s = wrongScore();
        AppSession.apart(s.getWindow().getDecorView());
        AppSession.tap(s.getWindow().getDecorView(), "View wrong question");
        Activity list = FeedFlow.next(s);
        // The class is matched by simple name, and a null screen fails with "null" as its message.
        assertTrue(String.valueOf(list), list != null && list.getClass().getSimpleName().equals("CourseWrongQuestionsListActivity"));
        assertTrue(LearningFlow.screen(list), FeedFlow.shows(list, "Which way do you leave in a fire?"));
    }

    /** On the quiz's last attempt (a limit of one), the correct-answers button shows the missed question with its right answer. */
    @Test
    public void correctAnswersShowTheRightAnswer() throws Exception {
        // A limit of one makes this submission the quiz's last attempt, which the correct-answers
        // button needs.
        server.store().find("courses", "BroadcastID", "1402").addProperty("AttemptLimit", 1);
        Activity s = wrongScore();
        AppSession.apart(s.getWindow().getDecorView());
        AppSession.tap(s.getWindow().getDecorView(), "View correct answers");
        Activity answers = FeedFlow.next(s);
        assertTrue(String.valueOf(answers), answers != null && answers.getClass().getSimpleName().equals("CorrectQuizAnswerNewUIActivity"));
        assertTrue(LearningFlow.screen(answers), FeedFlow.shows(answers, "By the nearest exit"));
    }

    /** A question with a picture: the correct-answers page shows the picture, and touching it opens the picture full screen. */
    @Test
    public void correctAnswersShowTheQuestionsPicture() throws Exception {
        com.google.gson.JsonObject course = server.store().find("courses", "BroadcastID", "1402");
        course.addProperty("AttemptLimit", 1);
        com.google.gson.JsonArray files = new com.google.gson.JsonArray();
        files.add(com.google.gson.JsonParser.parseString("{\"FileID\": 14021, \"BroadcastID\": 1402, \"ModuleID\": 114, \"Type\": \"image\", \"Name\": \"exits.png\", "
                + "\"RemoteURL\": \"" + server.url() + "/files/course.png\", \"ThumbnailURL\": \"" + server.url() + "/files/course.png\", \"Size\": 68, \"PageCount\": 0, "
                + "\"FileOrder\": 1, \"IsShareable\": 0, \"IsViewed\": false}"));
        // The picture is attached to the first question, the one answered wrongly.
        course.getAsJsonArray("Questions").get(0).getAsJsonObject().add("FileInfo", files);
        Activity s = wrongScore();
        AppSession.apart(s.getWindow().getDecorView());
        AppSession.tap(s.getWindow().getDecorView(), "View correct answers");
        Activity answers = FeedFlow.next(s);
        LearningFlow.waitFor(() -> FeedFlow.shows(answers, "By the nearest exit"));
        android.view.View picture = answers.findViewById(in.dortevex.core.R.id.fragment_question_preview_answer_img);
        assertTrue(LearningFlow.screen(answers), picture != null && picture.isShown());
        AppSession.touch(picture);
        // Only the viewer's intent is checked; the viewer itself is never built.
        Intent image = Shadows.shadowOf(answers).getNextStartedActivity();
        assertTrue(String.valueOf(image), image != null && image.getComponent().getClassName().equals(com.application.ui.activity.ImageFullScreenActivity.class.getName()));
        // The "object" extra should carry exactly one FileInfo, the one added to the question
        // above.
        java.util.ArrayList<com.application.beans.FileInfo> shown = image.getParcelableArrayListExtra("object");
        assertTrue(String.valueOf(shown), shown.size() == 1 && shown.get(0).getRemoteURL().endsWith("/files/course.png"));
    }

    /** Android ends the correct-answers screen and makes it again: the missed question still shows with its right answer. */
    @Test
    public void correctAnswersComeBackAfterAndroidEndsTheApp() throws Exception {
        server.store().find("courses", "BroadcastID", "1402").addProperty("AttemptLimit", 1);
        Activity s = wrongScore();
        AppSession.apart(s.getWindow().getDecorView());
        AppSession.tap(s.getWindow().getDecorView(), "View correct answers");
        // next returns the correct-answers screen once it has started; AppSession.last then holds
        // the controller that madeAgain uses below.
        Activity shown = AppSession.next(s, com.application.ui.kotlin.activity.custom_course.ui.correct_answer.CorrectQuizAnswerNewUIActivity.class);
        assertTrue(LearningFlow.screen(shown), FeedFlow.shows(shown, "By the nearest exit"));
        // The rebuilt screen must show the question text as well as its right answer, so both have
        // to survive the saved state.
        Activity answers = TrainingJobsTest.madeAgain(AppSession.last);
        assertTrue(LearningFlow.screen(answers), FeedFlow.shows(answers, "Which way do you leave in a fire?") && FeedFlow.shows(answers, "By the nearest exit"));
    }
}
