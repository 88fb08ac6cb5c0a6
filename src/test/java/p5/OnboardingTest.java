package p5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.ui.activity.MotherActivity;
import com.application.ui.mvvm.onboarding.NewYouTubeLiveStreamActivity;
import com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingCourseDetailsActivity;
import com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingCustomCourseImageFullScreenActivity;
import com.application.ui.mvvm.onboarding.onboardingactivity.IntroductionOnboardingWebViewActivity;
import com.application.ui.mvvm.onboarding.onboardingactivity.NewOnboardingHomePageActivity;
import com.application.ui.mvvm.onboarding.onboardingactivity.NewOnboardingListViewActivity;
import com.application.ui.mvvm.todo.todoactivity.NewTodoApprovalActivity;
import com.application.ui.mvvm.todo.todoactivity.NewTodoApprovalListActivity;

import in.dortevex.core.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.AppSession;

/** The onboarding journey from home: its home page, package list, course player, assessment, survey, tasks and live item. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest extends AppSession.Case {
    public OnboardingTest() {
        super(P5Session::start, P5Session::stop);
    }
    private MotherActivity home;

    @Before
    public void up() throws Exception {
        home = P5Session.loginToHome();
    }

    private NewOnboardingListViewActivity packageList() {
        NewOnboardingHomePageActivity page = P5Session.openOnboarding(home, NewOnboardingHomePageActivity.class);
        AppSession.touch(page.listButton);
        NewOnboardingListViewActivity list = P5Session.next(page, NewOnboardingListViewActivity.class);
        P5Session.waitFor(() -> list.courseRecyclerView.getAdapter() != null);
        return list;
    }

    @Test
    public void homePageShowsTheJourneyTheCertificateAndOpensTheIntroduction() {
        NewOnboardingHomePageActivity page = P5Session.openOnboarding(home, NewOnboardingHomePageActivity.class);
        P5Session.waitFor(() -> "Your onboarding journey".contentEquals(page.titleText.getText()));
        assertEquals("0%", page.percentText.getText().toString());
        P5Session.waitFor(() -> page.certificateCard.getVisibility() == View.VISIBLE);
        AppSession.tap(page.getWindow().getDecorView(), "Introduction");
        IntroductionOnboardingWebViewActivity intro = P5Session.next(page, IntroductionOnboardingWebViewActivity.class);
        P5Session.waitFor(() -> "Welcome aboard".contentEquals(intro.introText.getText()));
    }

    @Test
    public void packageListShowsTheInProgressWeekAndALockedTaskDoesNotOpen() {
        NewOnboardingListViewActivity list = packageList();
        assertEquals(2, list.packageRecyclerView.getAdapter().getItemCount());
        assertEquals(6, list.courseRecyclerView.getAdapter().getItemCount());
        View task = P5Session.item(list.courseRecyclerView, 2);
        assertEquals("Complete your joining documents", ((android.widget.TextView) task.findViewById(R.id.tv_module_name)).getText().toString());
        open(list, 2);
        assertNull(P5Session.started(list));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theCourseOfTheWeekOpensInThePlayerWithItsContent() throws Exception {
        // the course also holds two flash cards: a text card and a picture card
        com.google.gson.JsonArray files = server.store().find("courses", "BroadcastID", "1401").getAsJsonArray("FileInfo");
        files.add(com.google.gson.JsonParser.parseString(
                "{FileID:14012,BroadcastID:1401,ModuleID:114,Type:'flashcard',FCType:'text',FCDescription:'Keep every exit clear.',Name:'Exit cards',RemoteURL:'',ThumbnailURL:'',FileOrder:2}"));
        files.add(com.google.gson.JsonParser.parseString("{FileID:14013,BroadcastID:1401,ModuleID:114,Type:'flashcard',FCType:'image',FCDescription:'',"
                + "Name:'Assembly point',RemoteURL:'" + server.url() + "/files/course.png',ThumbnailURL:'',Size:68,FileOrder:3}"));
        NewOnboardingListViewActivity list = packageList();
        open(list, 1);
        OnboardingCourseDetailsActivity course = P5Session.next(list, OnboardingCourseDetailsActivity.class);
        org.robolectric.android.controller.ActivityController<? extends android.app.Activity> courseScreen = AppSession.last;
        // the course's items as the screen counts them (the seeded image file, the flash cards and what its questions add)
        P5Session.waitFor(() -> "04".contentEquals(course.fragmentBinding.tvCourseContentCount.getText()));
        // the user taps the course's picture: it is fetched and opens in the picture viewer
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        P5Session.waitFor(() -> course.fragmentBinding.scroll.getChildCount() > 0);
        AppSession.touch(course.fragmentBinding.scroll.getChildAt(0));
        P5Session.next(course, OnboardingCustomCourseImageFullScreenActivity.class);
        // a moment later (the course drops a tap within 600 ms of the last), the flash cards' row opens the cards, the first one shown
        Thread.sleep(700);
        AppSession.tap(course.fragmentBinding.scroll, "flashcard");
        com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingFlashCardActivityKT cards = P5Session.next(course, com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingFlashCardActivityKT.class);
        RecyclerView pages = (RecyclerView) ((android.view.ViewGroup) cards.findViewById(R.id.flash_card_pager)).getChildAt(0);
        P5Session.waitFor(() -> pages.getChildCount() > 0);
        android.webkit.WebView card = pages.getChildAt(0).findViewById(R.id.web_view);
        assertEquals("Keep every exit clear.", org.robolectric.Shadows.shadowOf(card).getLastLoadDataWithBaseURL().data);
        // the picture card's picture, tapped, opens in the viewer on the device's copy of it, fetched from the server
        // the user swipes to the next card
        ((androidx.viewpager2.widget.ViewPager2) cards.findViewById(R.id.flash_card_pager)).setCurrentItem(1, false);
        RecyclerView.ViewHolder[] picture = new RecyclerView.ViewHolder[1];
        P5Session.waitFor(() -> (picture[0] = pages.findViewHolderForAdapterPosition(1)) != null);
        AppSession.touch(picture[0].itemView.findViewById(R.id.image_view));
        com.application.beans.FileInfo shown = (com.application.beans.FileInfo) P5Session.next(cards, OnboardingCustomCourseImageFullScreenActivity.class)
                .getIntent().getParcelableArrayListExtra("object").get(0);
        java.io.File local = new java.io.File(shown.getRemoteURLPath());
        assertTrue(local.getPath(), local.isAbsolute());
        P5Session.waitFor(local::exists);
        // back on the course once the server holds the views of its file and cards, the quiz row opens the quiz
        P5Session.waitFor(() -> server.store().filter("actions", "FileID", "14011").size() > 0
                && server.store().filter("actions", "FileID", "14012").size() > 0 && server.store().filter("actions", "FileID", "14013").size() > 0);
        courseScreen.pause().stop().restart().start().resume();
        // the file and the cards count as done (the quiz and the feedback are still to do)
        P5Session.waitFor(() -> "02".contentEquals(course.fragmentBinding.tvCourseContentCompletedCount.getText()));
        Thread.sleep(700);
        AppSession.tap(course.fragmentBinding.scroll, "Quiz");
        com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingQuizActivityNewUI quiz = P5Session.next(course,
                com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingQuizActivityNewUI.class);
        // the quiz shows its first question; the user picks the answer
        View[] option = new View[1];
        P5Session.waitFor(() -> (option[0] = AppSession.find(quiz.getWindow().getDecorView(), "By the nearest exit")) != null);
        AppSession.touch(option[0]);
        assertTrue(((android.widget.CompoundButton) option[0]).isChecked());
        // the user answers the second question too and submits: the server keeps the answers with the course
        AppSession.touch(quiz.findViewById(R.id.fragment_quiz_next_btn));
        // the second question slides in as the window's frames are drawn (Robolectric draws none): drawn a frame a step until its page stands in front
        View window = quiz.getWindow().getDecorView();
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        P5Session.waitFor(() -> {
            window.draw(frame);
            View page = option[0] = AppSession.find(window, "Your manager");
            while (page != null && !(page.getParent() instanceof androidx.viewpager.widget.ViewPager)) page = (View) page.getParent();
            return page != null && page.getAlpha() == 1f && page.getScaleX() == 1f;
        });
        AppSession.touch(option[0]);
        AppSession.touch(quiz.findViewById(R.id.fragment_quiz_submit_btn));
        P5Session.waitFor(() -> server.store().filter("quizAnswers", "Key", "1001/1401").size() == 1);
        assertEquals("20", server.store().filter("quizAnswers", "Key", "1001/1401").get(0).getAsJsonObject().get("Score").getAsString());
        // the result shows; its next opens the course's feedback, which the user answers and submits
        com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingCourseScoreNewUIActivity score = P5Session.next(quiz,
                com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingCourseScoreNewUIActivity.class);
        assertTrue(AppSession.text(score.getWindow().getDecorView()), AppSession.text(score.getWindow().getDecorView()).contains("Score out of 20"));
        AppSession.apart(score.getWindow().getDecorView());
        String scoreShown = AppSession.text(score.getWindow().getDecorView());
        assertTrue(scoreShown, scoreShown.startsWith("Your score|Next|Quiz activity stats|20|Score out of 20|") && scoreShown.endsWith("|Re-attempt|Done|"));
        AppSession.tap(score.getWindow().getDecorView(), "Next");
        com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingFeedbackActivityNewUI feedback = P5Session.next(score,
                com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingFeedbackActivityNewUI.class);
        P5Session.waitFor(() -> (option[0] = AppSession.find(feedback.getWindow().getDecorView(), "Yes")) != null);
        AppSession.touch(option[0]);
        AppSession.touch(feedback.findViewById(R.id.fragment_feedback_submit_btn));
        P5Session.waitFor(() -> server.store().filter("feedbackAnswers", "Key", "1001/1401").size() == 1);
        // back on the course, all four of its items count as done
        courseScreen.pause().stop().restart().start().resume();
        P5Session.waitFor(() -> "04".contentEquals(course.fragmentBinding.tvCourseContentCompletedCount.getText()));
    }

    @Test
    public void theLiveItemOfTheWeekOpensTheLiveStream() {
        NewOnboardingListViewActivity list = packageList();
        open(list, 3);
        NewYouTubeLiveStreamActivity live = P5Session.next(list, NewYouTubeLiveStreamActivity.class);
        P5Session.waitFor(() -> "Town hall live".contentEquals(live.titleView.getText()));
    }

    @Test
    public void theAssessmentOfTheWeekOpensItsQuiz() {
        NewOnboardingListViewActivity list = packageList();
        open(list, 4);
        com.application.ui.mvvm.assessment.NewOnboardingQuizActivity quiz = P5Session.next(list, com.application.ui.mvvm.assessment.NewOnboardingQuizActivity.class);
        // the assessment's one seeded question reaches the quiz; the user picks the right answer and submits
        View[] option = new View[1];
        P5Session.waitFor(() -> (option[0] = AppSession.find(quiz.getWindow().getDecorView(), "By the nearest exit")) != null);
        AppSession.touch(option[0]);
        AppSession.touch(quiz.findViewById(R.id.fragment_quiz_submit_btn));
        // the server keeps the answers with the points of the right answer (its option's IsCorrect is 1)
        P5Session.waitFor(() -> server.store().filter("quizAnswers", "Key", "1001/5901").size() == 1);
        assertEquals("10", server.store().filter("quizAnswers", "Key", "1001/5901").get(0).getAsJsonObject().get("Score").getAsString());
        // the score screen shows the points, its views each in their own place; Done closes it
        com.application.ui.mvvm.assessment.NewOnboardingQuizScoreActivity score = P5Session.next(quiz, com.application.ui.mvvm.assessment.NewOnboardingQuizScoreActivity.class);
        View screen = score.getWindow().getDecorView();
        P5Session.waitFor(() -> AppSession.text(screen).contains("Score out of 10"));
        AppSession.apart(screen);
        assertTrue(AppSession.text(screen), AppSession.text(screen).startsWith("Your score|Quiz activity stats|10|Score out of 10|") && AppSession.text(screen).endsWith("|Done|"));
        AppSession.tap(screen, "Done");
        assertTrue(score.isFinishing());
    }

    @Test
    public void theSurveyOfTheWeekOpensTheFeedbackScreen() {
        // a survey's choice question: its options, unlike a quiz's, carry no IsCorrect
        server.store().find("posts", "BroadcastID", "5902").getAsJsonArray("Questions").add(com.google.gson.JsonParser.parseString(
                "{QuestionID:59022,Title:'Would you recommend us?',Type:{TypeID:'6',Name:'Single choice',Element:'radio'},Points:0,Order:2,IsOptional:true,"
                        + "Answers:[{AnswerID:31,Title:'Yes'},{AnswerID:32,Title:'No'}]}"));
        NewOnboardingListViewActivity list = packageList();
        open(list, 5);
        com.application.ui.mvvm.onboarding.feedback.NewOnboardingFeedbackActivity survey = P5Session.next(list, com.application.ui.mvvm.onboarding.feedback.NewOnboardingFeedbackActivity.class);
        assertEquals(2, survey.getIntent().getParcelableArrayListExtra("Question").size());
        assertTrue(!survey.isFinishing());
    }

    /** A finger on the task's name in its row of the week's list, scrolled to it. */
    private static void open(NewOnboardingListViewActivity list, int position) {
        list.courseRecyclerView.scrollToPosition(position);
        assertTrue(AppSession.rowsShown(list.courseRecyclerView));
        View row = list.courseRecyclerView.findViewHolderForAdapterPosition(position).itemView;
        AppSession.tap(row, ((TextView) row.findViewById(R.id.tv_module_name)).getText().toString());
    }

    private static android.widget.EditText editText(View v) {
        if (v instanceof android.widget.EditText) return (android.widget.EditText) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.widget.EditText e = editText(((android.view.ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    @Test
    public void theSurveyOfTheWeekAnsweredIsSubmittedAndItsAttemptKept() {
        NewOnboardingListViewActivity list = packageList();
        open(list, 5);
        com.application.ui.mvvm.onboarding.feedback.NewOnboardingFeedbackActivity survey = P5Session.next(list, com.application.ui.mvvm.onboarding.feedback.NewOnboardingFeedbackActivity.class);
        android.widget.EditText[] answer = new android.widget.EditText[1];
        P5Session.waitFor(() -> (answer[0] = editText(survey.getWindow().getDecorView())) != null);
        answer[0].setText("Good");
        AppSession.touch(survey.findViewById(R.id.submit_button));
        P5Session.waitFor(() -> "1".equals(p3.P3Flow.stored("5902", "_attemptcount")));
    }

    @Test
    public void theManagerApprovesASubmittedTaskAndARejectionNeedsAComment() {
        NewOnboardingHomePageActivity page = P5Session.openOnboarding(home, NewOnboardingHomePageActivity.class);
        assertTrue(page.isManager());
        AppSession.touch(page.todoButton);
        NewTodoApprovalListActivity approvals = P5Session.next(page, NewTodoApprovalListActivity.class);
        RecyclerView rows = approvals.findViewById(R.id.rv_todo_list);
        P5Session.waitFor(() -> rows.getAdapter() != null);
        int i = 0;
        while (!"Complete your joining documents".contentEquals(((TextView) P5Session.item(rows, i).findViewById(R.id.title)).getText())) i++;
        AppSession.touch(P5Session.item(rows, i));
        NewTodoApprovalActivity task = P5Session.next(approvals, NewTodoApprovalActivity.class);
        AppSession.touch(task.findViewById(R.id.btn_reject));
        assertEquals("Please enter comment for Reject", ShadowToast.getTextOfLatestToast());
        AppSession.touch(task.findViewById(R.id.btn_approve));
        P5Session.waitFor(() -> server.store().list("todoApprovals").size() == 1);
        assertEquals("2", server.store().list("todoApprovals").get(0).getAsJsonObject().get("status").getAsString());
    }
}
