package onboarding;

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
        super(OnboardingSession::start, OnboardingSession::stop);
    }
    private MotherActivity home;

    @Before
    public void up() throws Exception {
        home = OnboardingSession.loginToHome();
    }

    private NewOnboardingListViewActivity packageList() {
        NewOnboardingHomePageActivity page = OnboardingSession.openOnboarding(home, NewOnboardingHomePageActivity.class);
        AppSession.touch(page.listButton);
        NewOnboardingListViewActivity list = OnboardingSession.next(page, NewOnboardingListViewActivity.class);
        OnboardingSession.waitFor(() -> list.courseRecyclerView.getAdapter() != null);
        return list;
    }

    @Test
    public void homePageShowsTheJourneyTheCertificateAndOpensTheIntroduction() {
        NewOnboardingHomePageActivity page = OnboardingSession.openOnboarding(home, NewOnboardingHomePageActivity.class);
        OnboardingSession.waitFor(() -> "Your onboarding journey".contentEquals(page.titleText.getText()));
        assertEquals("0%", page.percentText.getText().toString());
        OnboardingSession.waitFor(() -> page.certificateCard.getVisibility() == View.VISIBLE);
        // the certificate card, read and touched, opens the certificates
        AppSession.tap(page.certificateCard, "Your certificate");
        assertEquals("CertificateDashboardActivity", OnboardingSession.started(page).getComponent().getShortClassName().replaceAll(".*\\.", ""));
        AppSession.tap(page.getWindow().getDecorView(), "Introduction");
        IntroductionOnboardingWebViewActivity intro = OnboardingSession.next(page, IntroductionOnboardingWebViewActivity.class);
        OnboardingSession.waitFor(() -> "Welcome aboard".contentEquals(intro.introText.getText()));
    }

    @Test
    public void packageListShowsTheInProgressWeekAndALockedTaskDoesNotOpen() {
        NewOnboardingListViewActivity list = packageList();
        assertEquals(2, list.packageRecyclerView.getAdapter().getItemCount());
        assertEquals(6, list.courseRecyclerView.getAdapter().getItemCount());
        View task = OnboardingSession.item(list.courseRecyclerView, 2);
        assertEquals("Complete your joining documents", ((android.widget.TextView) task.findViewById(R.id.tv_module_name)).getText().toString());
        open(list, 2);
        assertNull(OnboardingSession.started(list));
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
        // its feedback first asks a question in words
        com.google.gson.JsonObject seeded = server.store().find("courses", "BroadcastID", "1401");
        com.google.gson.JsonArray feedbackQuestions = new com.google.gson.JsonArray();
        feedbackQuestions.add(com.google.gson.JsonParser.parseString(
                "{FeedbackID:32,Title:'What would you add?',TypeID:4,IsOptional:false,Points:0,Order:1,AttemptCount:0,Answers:[]}"));
        feedbackQuestions.addAll(seeded.getAsJsonArray("Feedback"));
        seeded.add("Feedback", feedbackQuestions);
        NewOnboardingListViewActivity list = packageList();
        open(list, 1);
        OnboardingCourseDetailsActivity course = OnboardingSession.next(list, OnboardingCourseDetailsActivity.class);
        org.robolectric.android.controller.ActivityController<? extends android.app.Activity> courseScreen = AppSession.last;
        // the course's items as the screen counts them (the seeded image file, the flash cards and what its questions add)
        OnboardingSession.waitFor(() -> "04".contentEquals(course.fragmentBinding.tvCourseContentCount.getText()));
        // the user taps the course's picture: it is fetched and opens in the picture viewer
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        OnboardingSession.waitFor(() -> course.fragmentBinding.scroll.getChildCount() > 0);
        AppSession.touch(course.fragmentBinding.scroll.getChildAt(0));
        OnboardingSession.next(course, OnboardingCustomCourseImageFullScreenActivity.class);
        // a moment later (the course drops a tap within 600 ms of the last), the flash cards' row opens the cards, the first one shown
        Thread.sleep(700);
        AppSession.tap(course.fragmentBinding.scroll, "flashcard");
        com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingFlashCardActivityKT cards = OnboardingSession.next(course, com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingFlashCardActivityKT.class);
        RecyclerView pages = (RecyclerView) ((android.view.ViewGroup) cards.findViewById(R.id.flash_card_pager)).getChildAt(0);
        OnboardingSession.waitFor(() -> pages.getChildCount() > 0);
        android.webkit.WebView card = pages.getChildAt(0).findViewById(R.id.web_view);
        assertEquals("Keep every exit clear.", org.robolectric.Shadows.shadowOf(card).getLastLoadDataWithBaseURL().data);
        // the picture card's picture, tapped, opens in the viewer on the device's copy of it, fetched from the server
        // the user swipes to the next card
        ((androidx.viewpager2.widget.ViewPager2) cards.findViewById(R.id.flash_card_pager)).setCurrentItem(1, false);
        RecyclerView.ViewHolder[] picture = new RecyclerView.ViewHolder[1];
        OnboardingSession.waitFor(() -> (picture[0] = pages.findViewHolderForAdapterPosition(1)) != null);
        AppSession.touch(picture[0].itemView.findViewById(R.id.image_view));
        com.application.beans.FileInfo shown = (com.application.beans.FileInfo) OnboardingSession.next(cards, OnboardingCustomCourseImageFullScreenActivity.class)
                .getIntent().getParcelableArrayListExtra("object").get(0);
        java.io.File local = new java.io.File(shown.getRemoteURLPath());
        assertTrue(local.getPath(), local.isAbsolute());
        OnboardingSession.waitFor(local::exists);
        // back on the course once the server holds the views of its file and cards, the quiz row opens the quiz
        OnboardingSession.waitFor(() -> server.store().filter("actions", "FileID", "14011").size() > 0
                && server.store().filter("actions", "FileID", "14012").size() > 0 && server.store().filter("actions", "FileID", "14013").size() > 0);
        courseScreen.pause().stop().restart().start().resume();
        // the file and the cards count as done (the quiz and the feedback are still to do)
        OnboardingSession.waitFor(() -> "02".contentEquals(course.fragmentBinding.tvCourseContentCompletedCount.getText()));
        Thread.sleep(700);
        AppSession.tap(course.fragmentBinding.scroll, "Quiz");
        com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingQuizActivityNewUI quiz = OnboardingSession.next(course,
                com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingQuizActivityNewUI.class);
        // the quiz shows its first question; the user picks the answer
        View[] option = new View[1];
        OnboardingSession.waitFor(() -> (option[0] = AppSession.find(quiz.getWindow().getDecorView(), "By the nearest exit")) != null);
        AppSession.touch(option[0]);
        assertTrue(((android.widget.CompoundButton) option[0]).isChecked());
        // the user answers the second question too and submits: the server keeps the answers with the course
        AppSession.touch(quiz.findViewById(R.id.fragment_quiz_next_btn));
        // the second question slides in
        AppSession.touch(AppSession.paged(quiz.getWindow().getDecorView(), "Your manager"));
        AppSession.touch(quiz.findViewById(R.id.fragment_quiz_submit_btn));
        OnboardingSession.waitFor(() -> server.store().filter("quizAnswers", "Key", "1001/1401").size() == 1);
        assertEquals("20", server.store().filter("quizAnswers", "Key", "1001/1401").get(0).getAsJsonObject().get("Score").getAsString());
        // the result shows; its next opens the course's feedback, which the user answers and submits
        com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingCourseScoreNewUIActivity score = OnboardingSession.next(quiz,
                com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingCourseScoreNewUIActivity.class);
        assertTrue(AppSession.text(score.getWindow().getDecorView()), AppSession.text(score.getWindow().getDecorView()).contains("Score out of 20"));
        AppSession.apart(score.getWindow().getDecorView());
        String scoreShown = AppSession.text(score.getWindow().getDecorView());
        assertTrue(scoreShown, scoreShown.startsWith("Your score|Next|Quiz activity stats|20|Score out of 20|") && scoreShown.endsWith("|Re-attempt|Done|"));
        AppSession.tap(score.getWindow().getDecorView(), "Next");
        com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingFeedbackActivityNewUI feedback = OnboardingSession.next(score,
                com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingFeedbackActivityNewUI.class);
        android.widget.EditText[] field = new android.widget.EditText[1];
        OnboardingSession.waitFor(() -> (field[0] = editText(feedback.getWindow().getDecorView())) != null && AppSession.find(feedback.getWindow().getDecorView(), "Yes") != null);
        // the user touches the field to type his answer
        AppSession.touch(field[0]);
        assertTrue(field[0].hasFocus());
        field[0].setText("More fire drills");
        // Next slides in the choice question, whose answer he touches
        AppSession.touch(feedback.findViewById(R.id.fragment_feedback_next_btn));
        option[0] = AppSession.paged(feedback.getWindow().getDecorView(), "Yes");
        AppSession.touch(option[0]);
        assertTrue(((android.widget.CompoundButton) option[0]).isChecked());
        AppSession.touch(feedback.findViewById(R.id.fragment_feedback_submit_btn));
        OnboardingSession.waitFor(() -> server.store().filter("feedbackAnswers", "Key", "1001/1401").size() == 1);
        assertTrue(server.store().filter("feedbackAnswers", "Key", "1001/1401").toString().contains("More fire drills"));
        // its message of success stays over the sent form until its OK: back does not close it
        OnboardingSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.alertMessage_tv) != null);
        android.app.Dialog sent = ShadowDialog.getLatestDialog();
        sent.onBackPressed();
        assertTrue(sent.isShowing());
        // back on the course, all four of its items count as done
        courseScreen.pause().stop().restart().start().resume();
        OnboardingSession.waitFor(() -> "04".contentEquals(course.fragmentBinding.tvCourseContentCompletedCount.getText()));
    }

    /**
     * The course's quiz holds a feedback question between its two questions: the feedback page in the middle offers Next, not
     * Submit, and the last page offers Submit, which sends the answers.
     */
    @Test
    public void theQuizWithAFeedbackQuestionInTheMiddleOffersSubmitOnItsLastPage() {
        com.google.gson.JsonObject seeded = server.store().find("courses", "BroadcastID", "1401");
        seeded.getAsJsonArray("FileInfo").get(0).getAsJsonObject().addProperty("IsViewed", true);
        com.google.gson.JsonArray questions = seeded.getAsJsonArray("Questions");
        com.google.gson.JsonArray withFeedback = new com.google.gson.JsonArray();
        withFeedback.add(questions.get(0));
        withFeedback.add(com.google.gson.JsonParser.parseString("{QuestionID:3,Title:'Did the drill help you?',TypeID:6,questionType:'Feedback',Points:0,Order:2,"
                + "IsOptional:false,Answers:[{AnswerID:31,Title:'It did',IsCorrect:0},{AnswerID:32,Title:'It did not',IsCorrect:0}]}"));
        withFeedback.add(questions.get(1));
        seeded.add("Questions", withFeedback);
        NewOnboardingListViewActivity list = packageList();
        open(list, 1);
        OnboardingCourseDetailsActivity course = OnboardingSession.next(list, OnboardingCourseDetailsActivity.class);
        OnboardingSession.waitFor(() -> "01".contentEquals(course.fragmentBinding.tvCourseContentCompletedCount.getText()));
        AppSession.tap(course.fragmentBinding.scroll, "Quiz");
        com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingQuizActivityNewUI quiz = OnboardingSession.next(course,
                com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingQuizActivityNewUI.class);
        View[] option = new View[1];
        OnboardingSession.waitFor(() -> (option[0] = AppSession.find(quiz.getWindow().getDecorView(), "By the nearest exit")) != null);
        AppSession.touch(option[0]);
        AppSession.touch(quiz.findViewById(R.id.fragment_quiz_next_btn));
        // the feedback question slides in: Next goes on, Submit is not offered yet
        AppSession.touch(AppSession.paged(quiz.getWindow().getDecorView(), "It did"));
        assertTrue(quiz.findViewById(R.id.fragment_quiz_next_btn).isShown());
        assertTrue(!quiz.findViewById(R.id.fragment_quiz_submit_btn).isShown());
        AppSession.touch(quiz.findViewById(R.id.fragment_quiz_next_btn));
        // the last question: Submit is offered and sends the answers
        AppSession.touch(AppSession.paged(quiz.getWindow().getDecorView(), "Your manager"));
        assertTrue(quiz.findViewById(R.id.fragment_quiz_submit_btn).isShown());
        AppSession.touch(quiz.findViewById(R.id.fragment_quiz_submit_btn));
        OnboardingSession.waitFor(() -> server.store().filter("quizAnswers", "Key", "1001/1401").size() == 1);
        assertEquals("20", server.store().filter("quizAnswers", "Key", "1001/1401").get(0).getAsJsonObject().get("Score").getAsString());
    }

    /**
     * The course's last attempt, a single and a multiple choice question answered wrong, each with a picture: View correct
     * answers marks the options the server marks right (IsCorrect) and shows each question's picture, which opens full screen.
     */
    @Test
    public void theCorrectAnswersOfTheLastAttemptMarkTheRightOptionsAndShowThePictures() {
        com.google.gson.JsonObject seeded = server.store().find("courses", "BroadcastID", "1401");
        seeded.addProperty("AttemptLimit", 1);
        com.google.gson.JsonObject picture = seeded.getAsJsonArray("FileInfo").get(0).getAsJsonObject();
        picture.addProperty("IsViewed", true);
        com.google.gson.JsonArray questions = seeded.getAsJsonArray("Questions");
        questions.get(1).getAsJsonObject().addProperty("TypeID", 7);
        for (com.google.gson.JsonElement q : questions) {
            com.google.gson.JsonArray files = new com.google.gson.JsonArray();
            files.add(picture.deepCopy());
            q.getAsJsonObject().add("FileInfo", files);
        }
        NewOnboardingListViewActivity list = packageList();
        open(list, 1);
        OnboardingCourseDetailsActivity course = OnboardingSession.next(list, OnboardingCourseDetailsActivity.class);
        OnboardingSession.waitFor(() -> "01".contentEquals(course.fragmentBinding.tvCourseContentCompletedCount.getText()));
        AppSession.tap(course.fragmentBinding.scroll, "Quiz");
        com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingQuizActivityNewUI quiz = OnboardingSession.next(course,
                com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingQuizActivityNewUI.class);
        View[] option = new View[1];
        OnboardingSession.waitFor(() -> (option[0] = AppSession.find(quiz.getWindow().getDecorView(), "By the lift")) != null);
        AppSession.touch(option[0]);
        AppSession.touch(quiz.findViewById(R.id.fragment_quiz_next_btn));
        AppSession.touch(AppSession.paged(quiz.getWindow().getDecorView(), "Nobody"));
        AppSession.touch(quiz.findViewById(R.id.fragment_quiz_submit_btn));
        com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingCourseScoreNewUIActivity score = OnboardingSession.next(quiz,
                com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingCourseScoreNewUIActivity.class);
        AppSession.tap(score.getWindow().getDecorView(), "View correct answers");
        com.application.ui.mvvm.onboarding.coursev2.correct_answer.OnboardingCorrectQuizAnswerNewUIActivity answers = OnboardingSession.next(score,
                com.application.ui.mvvm.onboarding.coursev2.correct_answer.OnboardingCorrectQuizAnswerNewUIActivity.class);
        View window = answers.getWindow().getDecorView();
        // the single choice question: its right option marked, the wrong one not, its picture shown and opened full screen
        assertTrue(((android.widget.CompoundButton) AppSession.paged(window, "By the nearest exit")).isChecked());
        assertTrue(!((android.widget.CompoundButton) AppSession.find(window, "By the lift")).isChecked());
        View shown = answers.findViewById(R.id.preview_image);
        assertTrue(AppSession.text(window), shown.isShown());
        AppSession.touch(shown);
        android.content.Intent image = org.robolectric.Shadows.shadowOf(answers).getNextStartedActivity();
        assertTrue(String.valueOf(image), image != null && image.getComponent().getClassName().equals(com.application.ui.activity.ImageFullScreenActivity.class.getName()));
        // the multiple choice question on the next page: its right option marked, its picture shown
        AppSession.touch(answers.findViewById(R.id.navNextButton));
        assertTrue(((android.widget.CompoundButton) AppSession.paged(window, "Your manager")).isChecked());
        assertTrue(answers.findViewById(R.id.imgMain).isShown());
        // Android ends the screen and makes it again: the multiple choice page still marks its option, the single choice page beside it shows its options
        View again = learning.TrainingJobsTest.madeAgain(AppSession.last).getWindow().getDecorView();
        View marked = AppSession.paged(again, "Your manager");
        assertTrue(AppSession.text(again), marked != null && ((android.widget.CompoundButton) marked).isChecked() && AppSession.text(again).contains("By the nearest exit"));
    }

    /** The device turned while the course's picture shows in the picture viewer, the viewer is made again as Android does; the picture still shows. */
    @Test
    public void theCoursePictureStaysWhenTheDeviceTurns() {
        NewOnboardingListViewActivity list = packageList();
        open(list, 1);
        OnboardingCourseDetailsActivity course = OnboardingSession.next(list, OnboardingCourseDetailsActivity.class);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        OnboardingSession.waitFor(() -> course.fragmentBinding.scroll.getChildCount() > 0);
        AppSession.touch(course.fragmentBinding.scroll.getChildAt(0));
        OnboardingSession.next(course, OnboardingCustomCourseImageFullScreenActivity.class);
        org.robolectric.RuntimeEnvironment.setQualifiers("+land");
        android.app.Activity turned = AppSession.last.recreate().get();
        OnboardingSession.waitFor(() -> {
            android.widget.ImageView shown = turned.findViewById(R.id.fragment_image_view_full_screen);
            return shown != null && shown.getDrawable() != null;
        });
    }

    /** A video flash card without words shows its downloaded thumbnail in the card's thumbnail view. */
    @Test
    public void aVideoFlashCardShowsItsThumbnail() {
        server.store().find("courses", "BroadcastID", "1401").getAsJsonArray("FileInfo").add(com.google.gson.JsonParser.parseString(
                "{FileID:14014,BroadcastID:1401,ModuleID:114,Type:'flashcard',FCType:'video',FCDescription:'',Name:'Exit drill',"
                + "RemoteURL:'" + server.url() + "/files/course.png',ThumbnailURL:'" + server.url() + "/files/course.png',Size:68,FileOrder:2}"));
        NewOnboardingListViewActivity list = packageList();
        open(list, 1);
        OnboardingCourseDetailsActivity course = OnboardingSession.next(list, OnboardingCourseDetailsActivity.class);
        OnboardingSession.waitFor(() -> course.fragmentBinding.scroll.getChildCount() > 0);
        AppSession.tap(course.fragmentBinding.scroll, "flashcard");
        com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingFlashCardActivityKT cards = OnboardingSession.next(course, com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingFlashCardActivityKT.class);
        RecyclerView pages = (RecyclerView) ((android.view.ViewGroup) cards.findViewById(R.id.flash_card_pager)).getChildAt(0);
        OnboardingSession.waitFor(() -> pages.getChildCount() > 0);
        android.widget.ImageView thumbnail = pages.getChildAt(0).findViewById(R.id.thumbnail_view);
        OnboardingSession.waitFor(() -> thumbnail.getDrawable() != null);
    }

    @Test
    public void theCourseFeedbackWaitsForAnUnreadFileThoughTheQuizIsDone() {
        com.google.gson.JsonObject attempt = new com.google.gson.JsonObject();
        attempt.addProperty("Key", "1001/1401");
        attempt.addProperty("Score", "20");
        server.store().add("quizAnswers", attempt);
        NewOnboardingListViewActivity list = packageList();
        open(list, 1);
        OnboardingCourseDetailsActivity course = OnboardingSession.next(list, OnboardingCourseDetailsActivity.class);
        // the quiz counts as done, the course's picture is still unread
        OnboardingSession.waitFor(() -> "01".contentEquals(course.fragmentBinding.tvCourseContentCompletedCount.getText()));
        AppSession.tap(course.fragmentBinding.scroll, "Feedback");
        assertNull(OnboardingSession.started(course));
        assertEquals("Please read all the attachment first",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_course_message)).getText().toString());
    }

    /** The course's feedback asks in words; the user switches to another app and back, then types: his answer is sent once. */
    @Test
    public void theCourseFeedbackInWordsStartedAgainSendsATypedAnswerOnce() {
        com.google.gson.JsonObject attempt = new com.google.gson.JsonObject();
        attempt.addProperty("Key", "1001/1401");
        attempt.addProperty("Score", "20");
        server.store().add("quizAnswers", attempt);
        com.google.gson.JsonObject seeded = server.store().find("courses", "BroadcastID", "1401");
        seeded.getAsJsonArray("FileInfo").get(0).getAsJsonObject().addProperty("IsViewed", true);
        seeded.getAsJsonArray("Feedback").set(0, com.google.gson.JsonParser.parseString(
                "{FeedbackID:32,Title:'What would you add?',TypeID:4,IsOptional:false,Points:0,Order:1,AttemptCount:0,Answers:[]}"));
        NewOnboardingListViewActivity list = packageList();
        open(list, 1);
        OnboardingCourseDetailsActivity course = OnboardingSession.next(list, OnboardingCourseDetailsActivity.class);
        OnboardingSession.waitFor(() -> "02".contentEquals(course.fragmentBinding.tvCourseContentCompletedCount.getText()));
        AppSession.tap(course.fragmentBinding.scroll, "Feedback");
        com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingFeedbackActivityNewUI feedback = OnboardingSession.next(course,
                com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingFeedbackActivityNewUI.class);
        org.robolectric.android.controller.ActivityController<? extends android.app.Activity> screen = AppSession.last;
        android.widget.EditText[] field = new android.widget.EditText[1];
        OnboardingSession.waitFor(() -> (field[0] = editText(feedback.getWindow().getDecorView())) != null);
        screen.pause().stop().restart().start().resume();
        // each send of the answer writes its length into the count view
        int[] sent = {0};
        androidx.core.widget.TextViewKt.doOnTextChanged(feedback.findViewById(R.id.fofnui_et_charCount), (s, start, before, count) -> {
            sent[0]++;
            return kotlin.Unit.INSTANCE;
        });
        AppSession.touch(field[0]);
        field[0].setText("More fire drills");
        assertEquals(1, sent[0]);
    }

    /** The course's feedback asks a date under a picture; Android ends the app on it and makes the form again: the question and its picture show. */
    @Test
    public void theCourseFeedbackMadeAgainAfterAndroidEndsTheAppShowsItsQuestionAndPicture() {
        com.google.gson.JsonObject attempt = new com.google.gson.JsonObject();
        attempt.addProperty("Key", "1001/1401");
        attempt.addProperty("Score", "20");
        server.store().add("quizAnswers", attempt);
        com.google.gson.JsonObject seeded = server.store().find("courses", "BroadcastID", "1401");
        seeded.getAsJsonArray("FileInfo").get(0).getAsJsonObject().addProperty("IsViewed", true);
        seeded.getAsJsonArray("Feedback").set(0, com.google.gson.JsonParser.parseString(
                "{FeedbackID:33,Title:'When was your last fire drill?',TypeID:14,IsOptional:false,Points:0,Order:1,AttemptCount:0,Answers:[],FileInfo:[{FileID:14014,"
                + "BroadcastID:1401,ModuleID:114,Type:'image',Name:'drill.png',RemoteURL:'" + server.url() + "/files/course.png',ThumbnailURL:'',Size:68}]}"));
        NewOnboardingListViewActivity list = packageList();
        open(list, 1);
        OnboardingCourseDetailsActivity course = OnboardingSession.next(list, OnboardingCourseDetailsActivity.class);
        OnboardingSession.waitFor(() -> "02".contentEquals(course.fragmentBinding.tvCourseContentCompletedCount.getText()));
        AppSession.tap(course.fragmentBinding.scroll, "Feedback");
        android.app.Activity feedback = OnboardingSession.next(course, com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingFeedbackActivityNewUI.class);
        OnboardingSession.waitFor(() -> AppSession.find(feedback.getWindow().getDecorView(), "When was your last fire drill?") != null);
        // Android ends the app with the form shown, and the form is made again from its parcelled state
        android.app.Activity form = learning.TrainingJobsTest.madeAgain(AppSession.last);
        OnboardingSession.waitFor(() -> AppSession.find(form.getWindow().getDecorView(), "When was your last fire drill?") != null);
        assertEquals(View.VISIBLE, form.findViewById(R.id.thumbnailContainer).getVisibility());
    }

    @Test
    public void theLiveItemOfTheWeekOpensTheLiveStream() {
        NewOnboardingListViewActivity list = packageList();
        open(list, 3);
        NewYouTubeLiveStreamActivity live = OnboardingSession.next(list, NewYouTubeLiveStreamActivity.class);
        OnboardingSession.waitFor(() -> "Town hall live".contentEquals(live.titleView.getText()));
    }

    @Test
    public void theAssessmentOfTheWeekOpensItsQuiz() {
        server.store().find("posts", "BroadcastID", "5901").getAsJsonArray("Courses").get(0).getAsJsonObject().getAsJsonArray("Questions").add(com.google.gson.JsonParser.parseString(
                "{QuestionID:59012,BroadcastID:5901,ModuleID:107,Title:'Who do you tell about an injury?',Type:{TypeID:'6',Name:'Single choice',Element:'radio'},Points:10,Order:2,"
                        + "IsOptional:false,Answers:[{AnswerID:21,Title:'Your manager',IsCorrect:1},{AnswerID:22,Title:'Nobody',IsCorrect:0}]}"));
        NewOnboardingListViewActivity list = packageList();
        open(list, 4);
        com.application.ui.mvvm.assessment.NewOnboardingQuizActivity quiz = OnboardingSession.next(list, com.application.ui.mvvm.assessment.NewOnboardingQuizActivity.class);
        // the assessment's questions reach the quiz; the user picks the right answer to each, Next sliding in the second, and submits
        View[] option = new View[1];
        OnboardingSession.waitFor(() -> (option[0] = AppSession.find(quiz.getWindow().getDecorView(), "By the nearest exit")) != null);
        AppSession.touch(option[0]);
        assertTrue(((android.widget.CompoundButton) option[0]).isChecked());
        AppSession.touch(quiz.findViewById(R.id.fragment_quiz_next_btn));
        AppSession.touch(AppSession.paged(quiz.getWindow().getDecorView(), "Your manager"));
        AppSession.touch(quiz.findViewById(R.id.fragment_quiz_submit_btn));
        // the server keeps the answers with the points of the right answers (their options' IsCorrect is 1)
        OnboardingSession.waitFor(() -> server.store().filter("quizAnswers", "Key", "1001/5901").size() == 1);
        assertEquals("20", server.store().filter("quizAnswers", "Key", "1001/5901").get(0).getAsJsonObject().get("Score").getAsString());
        // the score screen shows the points, its views each in their own place; Done closes it
        com.application.ui.mvvm.assessment.NewOnboardingQuizScoreActivity score = OnboardingSession.next(quiz, com.application.ui.mvvm.assessment.NewOnboardingQuizScoreActivity.class);
        View screen = score.getWindow().getDecorView();
        OnboardingSession.waitFor(() -> AppSession.text(screen).contains("Score out of 20"));
        AppSession.apart(screen);
        assertTrue(AppSession.text(screen), AppSession.text(screen).startsWith("Your score|Quiz activity stats|20|Score out of 20|") && AppSession.text(screen).endsWith("|Done|"));
        AppSession.tap(screen, "Done");
        assertTrue(score.isFinishing());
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

    /**
     * The survey's two questions reach its screen: the first answered in words, Next slides in the choice question
     * (its options, unlike a quiz's, carry no IsCorrect), whose option is touched; both are sent, the attempt is kept,
     * and Done on the message closes the survey.
     */
    @Test
    public void theSurveyOfTheWeekAnsweredIsSubmittedAndItsAttemptKept() {
        server.store().find("posts", "BroadcastID", "5902").getAsJsonArray("Questions").add(com.google.gson.JsonParser.parseString(
                "{QuestionID:59022,Title:'Would you recommend us?',Type:{TypeID:'6',Name:'Single choice',Element:'radio'},Points:0,Order:2,IsOptional:true,"
                        + "Answers:[{AnswerID:31,Title:'Yes'},{AnswerID:32,Title:'No'}]}"));
        NewOnboardingListViewActivity list = packageList();
        open(list, 5);
        com.application.ui.mvvm.onboarding.feedback.NewOnboardingFeedbackActivity survey = OnboardingSession.next(list, com.application.ui.mvvm.onboarding.feedback.NewOnboardingFeedbackActivity.class);
        View window = survey.getWindow().getDecorView();
        android.widget.EditText[] answer = new android.widget.EditText[1];
        OnboardingSession.waitFor(() -> (answer[0] = editText(window)) != null);
        AppSession.apart(window);
        assertTrue(AppSession.text(window), AppSession.text(window).startsWith("Onboarding Feedback|Dortevex|Question 1|01 /|02|Your first week|"));
        // the user touches the field to type his answer
        AppSession.touch(answer[0]);
        assertTrue(answer[0].hasFocus());
        answer[0].setText("Good");
        AppSession.touch(survey.findViewById(R.id.next_question_button));
        View yes = AppSession.paged(window, "Yes");
        AppSession.touch(yes);
        assertTrue(((android.widget.CompoundButton) yes).isChecked());
        AppSession.touch(survey.findViewById(R.id.submit_button));
        OnboardingSession.waitFor(() -> "1".equals(feed.FeedFlow.stored("5902", "_attemptcount")));
        OnboardingSession.waitFor(() -> server.store().filter("feedbackAnswers", "Key", "1001/5902").size() == 1);
        String kept = server.store().filter("feedbackAnswers", "Key", "1001/5902").toString();
        assertTrue(kept, kept.contains("\"Response\":\"Good\"") && kept.contains("\"Response\":\"Yes\""));
        AppSession.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes");
        assertTrue(survey.isFinishing());
    }

    /** The survey answered and submitted with the network gone: its answers are queued for the sync and the attempt is kept. */
    @Test
    public void theSurveyOfTheWeekSubmittedOfflineIsQueuedAndItsAttemptKept() {
        NewOnboardingListViewActivity list = packageList();
        open(list, 5);
        com.application.ui.mvvm.onboarding.feedback.NewOnboardingFeedbackActivity survey = OnboardingSession.next(list, com.application.ui.mvvm.onboarding.feedback.NewOnboardingFeedbackActivity.class);
        android.widget.EditText[] answer = new android.widget.EditText[1];
        OnboardingSession.waitFor(() -> (answer[0] = editText(survey.getWindow().getDecorView())) != null);
        AppSession.touch(answer[0]);
        answer[0].setText("Good");
        org.robolectric.Shadows.shadowOf(survey.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        AppSession.touch(survey.findViewById(R.id.submit_button));
        OnboardingSession.waitFor(() -> "1".equals(feed.FeedFlow.stored("5902", "_attemptcount")));
        android.database.Cursor c = survey.getContentResolver().query(unnamed.OfflineSyncContract.CONTENT_URI, null,
                "_offline_sync_url LIKE ?", new String[]{"%/api/feedback/record"}, null);
        int queued = c.getCount();
        c.close();
        assertEquals(1, queued);
    }

    /**
     * The week's task, unlocked once its course is done, opens from the list: the user ticks its options, submits it
     * and confirms in the dialog, and the server keeps them; back on onboarding's home, Approvals lists the task for the
     * manager, who approves it, a rejection needing a comment.
     */
    @Test
    public void theManagerApprovesASubmittedTaskAndARejectionNeedsAComment() {
        server.store().object("onboarding").getAsJsonArray("packages").get(0).getAsJsonObject().getAsJsonArray("Modules").get(1)
                .getAsJsonObject().addProperty("IsContentCompleted", "true");
        NewOnboardingHomePageActivity page = OnboardingSession.openOnboarding(home, NewOnboardingHomePageActivity.class);
        AppSession.touch(page.listButton);
        NewOnboardingListViewActivity list = OnboardingSession.next(page, NewOnboardingListViewActivity.class);
        OnboardingSession.waitFor(() -> list.courseRecyclerView.getAdapter() != null);
        open(list, 2);
        com.application.ui.mvvm.todo.todoactivity.NewTodoActivity todo = OnboardingSession.next(list, com.application.ui.mvvm.todo.todoactivity.NewTodoActivity.class);
        View form = todo.getWindow().getDecorView();
        OnboardingSession.waitFor(() -> AppSession.text(form).contains("Submitted ID proof"));
        AppSession.apart(form);
        assertTrue(AppSession.text(form), AppSession.text(form).startsWith("Onboarding Todo|Complete your joining documents|"));
        AppSession.tap(form, "Signed the offer letter");
        AppSession.tap(form, "Submitted ID proof");
        AppSession.touch(AppSession.find(form, "Submit"));
        AppSession.touch(AppSession.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Submit"));
        OnboardingSession.waitFor(() -> server.store().list("todoRecords").size() == 1);
        OnboardingSession.waitFor(todo::isFinishing);
        AppSession.end(todo);
        AppSession.end(list);
        assertTrue(page.isManager());
        OnboardingSession.waitFor(() -> page.todoButton.isShown());
        AppSession.tap(page.getWindow().getDecorView(), "Approvals");
        NewTodoApprovalListActivity approvals = OnboardingSession.next(page, NewTodoApprovalListActivity.class);
        RecyclerView rows = approvals.findViewById(R.id.rv_todo_list);
        OnboardingSession.waitFor(() -> rows.getAdapter() != null);
        int i = 0;
        while (!"Complete your joining documents".contentEquals(((TextView) OnboardingSession.item(rows, i).findViewById(R.id.title)).getText())) i++;
        AppSession.touch(OnboardingSession.item(rows, i));
        NewTodoApprovalActivity task = OnboardingSession.next(approvals, NewTodoApprovalActivity.class);
        AppSession.touch(task.findViewById(R.id.btn_reject));
        assertEquals("Please enter comment for Reject", ShadowToast.getTextOfLatestToast());
        AppSession.touch(task.findViewById(R.id.btn_approve));
        OnboardingSession.waitFor(() -> server.store().list("todoApprovals").size() == 1);
        assertEquals("2", server.store().list("todoApprovals").get(0).getAsJsonObject().get("status").getAsString());
    }

    /**
     * The manager's approvals list, scrolled down to a to-do the server marks as highlighted, shows that card in the
     * highlight colour, though the card was first drawn for a plain to-do higher up.
     */
    @Test
    public void aHighlightedApprovalShowsItsColourWhenScrolledTo() throws Exception {
        com.google.gson.JsonObject todo = server.store().find("posts", "BroadcastID", "5601");
        for (int i = 1; i <= 11; i++) {
            com.google.gson.JsonObject plain = todo.deepCopy();
            plain.addProperty("BroadcastID", 5610 + i);
            plain.addProperty("Title", "Joining form " + i);
            server.store().add("posts", plain);
        }
        com.google.gson.JsonObject highlighted = todo.deepCopy();
        highlighted.addProperty("BroadcastID", 5630);
        highlighted.addProperty("Title", "Sign the code of conduct");
        highlighted.addProperty("IsHighlighted", true);
        server.store().add("posts", highlighted);
        NewOnboardingHomePageActivity page = OnboardingSession.openOnboarding(home, NewOnboardingHomePageActivity.class);
        OnboardingSession.waitFor(() -> page.todoButton.isShown());
        AppSession.tap(page.getWindow().getDecorView(), "Approvals");
        NewTodoApprovalListActivity approvals = OnboardingSession.next(page, NewTodoApprovalListActivity.class);
        RecyclerView rows = approvals.findViewById(R.id.rv_todo_list);
        OnboardingSession.waitFor(() -> rows.getAdapter() != null);
        View row = AppSession.row(rows, "Sign the code of conduct");
        assertEquals(Integer.valueOf(approvals.getColor(R.color.app_color_green_transparent)), face(row.findViewById(R.id.cardView)));
    }

    /** The colour the card's face shows: that of the card's own rounded background, or none where a picture stands in its place. */
    private static Integer face(View card) throws Exception {
        android.graphics.drawable.Drawable shown = card.getBackground();
        if (!"RoundRectDrawable".equals(shown.getClass().getSimpleName())) return null;
        java.lang.reflect.Method color = shown.getClass().getMethod("getColor");
        color.setAccessible(true);
        return ((android.content.res.ColorStateList) color.invoke(shown)).getDefaultColor();
    }
}
