/*
 * Starts learning screens and fragments directly, each given the intent extras, arguments or
 * fields its code reads, since no other screen in the app opens them. Activities are opened
 * through LearningFlow.open with an explicit intent from intent(). Fragments are placed by host()
 * into a bare AppCompatActivity that is resumed before any view is read. Fragment classes are
 * loaded by name, and their QuizQuestion is handed in through reflection. Questions, files and the
 * certificate come from the server and the session that the base case starts with a login and
 * stops after each test.
 */
package learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.application.beans.QuizQuestion;
import com.application.ui.activity.CertificateListActivity;
import com.application.ui.fragment.QuizMultipleCheckFragment;
import com.application.ui.fragment.QuizScoreFragment;
import com.application.ui.fragment.QuizSelectiveRadioFragment;
import com.application.ui.kotlin.activity.custom_course.ui.activities.CustomCoursePdfRendererAsyncActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import feed.FeedFlow;
import standin.AppSession;

/** The learning screens and fragments reached by nothing, started as Android starts them with what their code reads. */
@RunWith(RobolectricTestRunner.class)
public class UnreachedScreensTest extends AppSession.Case {
    /**
     * Hands the base case the hook that starts the app and logs in and the hook that stops it, so
     * every test begins signed in.
     */
    public UnreachedScreensTest() {
        super(LearningFlow::startAndLogin, LearningFlow::stop);
    }

    /**
     * Builds an explicit intent from the application context to the given screen, as another
     * component would start it; callers chain their extras on the returned intent.
     */
    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** The older certificate list loads this month's tab and lists the user's certificate. */
    @Test
    public void certificateListShowsThisMonthsCertificate() throws Exception {
        // The screen reads "moduleId" to pick which module's certificates to load; module 137 is
        // expected to hold the certificate titled "Workplace safety".
        CertificateListActivity a = LearningFlow.open(CertificateListActivity.class, intent(CertificateListActivity.class).putExtra("moduleId", "137"));
        // Laid out as the window is, so the list's rows exist.
        FeedFlow.waitFor(() -> {
            View d = a.getWindow().getDecorView();
            d.measure(1080, 1920);
            d.layout(0, 0, 1080, 1920);
            // The list's rows may be bound only after the data arrives, so each poll measures and
            // lays out the decor view again, and returns true once the certificate title is in its
            // text.
            return LearningFlow.text(d).contains("Workplace safety");
        });
        // Repeats the check so that a failure message carries the whole screen's text.
        assertTrue(LearningFlow.screen(a), LearningFlow.screen(a).contains("Workplace safety"));
    }

    /** The course PDF screen without the file on the device offers the download again. */
    @Test
    public void coursePdfWithoutTheFileOffersTheDownload() {
        // The "path" names a file that is not on the device and "filelink" points at the test
        // server, so the screen cannot render the PDF. With "id" and "moduleId" present, it stays
        // open and shows the download hint.
        CustomCoursePdfRendererAsyncActivity a = LearningFlow.open(CustomCoursePdfRendererAsyncActivity.class,
                intent(CustomCoursePdfRendererAsyncActivity.class).putExtra("id", "1401").putExtra("category", "training")
                        .putExtra("moduleId", "114").putExtra("path", "/sdcard/missing.pdf")
                        .putExtra("filelink", server.url() + "/files/missing.pdf").putExtra("filesize", "1024"));
        assertEquals(View.VISIBLE, a.findViewById(in.dortevex.core.R.id.tvDownloadHint).getVisibility());
        assertTrue(!a.isFinishing());
    }

    /** A mistake the screen checks: started without the course's id it closes. */
    @Test
    public void coursePdfWithoutItsIdCloses() {
        // Only the category and path are given, with no "id", "moduleId", "filelink" or
        // "filesize", so the screen finishes itself during setup.
        CustomCoursePdfRendererAsyncActivity a = LearningFlow.open(CustomCoursePdfRendererAsyncActivity.class,
                intent(CustomCoursePdfRendererAsyncActivity.class).putExtra("category", "training").putExtra("path", "/sdcard/missing.pdf"));
        assertTrue(a.isFinishing());
    }

    /**
     * Gives a fragment a running host. The activity is fully set up first, and commitNow attaches
     * the fragment before this returns. The wait with a 2000 limit lets its views be created
     * before callers read the decor view.
     */
    private static AppCompatActivity host(Fragment f) {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        FeedFlow.waitFor(() -> f.isResumed(), 2000);
        return a;
    }

    /** The older quiz pages show the training question stored on the device for their quiz and question ids. */
    @Test
    public void olderQuizPagesShowTheStoredQuestion() {
        // The older quiz pages look their question up on the device. This row is keyed by quiz id
        // 5093 and question id 50931, and its unique id joins the two as "5093_50931".
        ContentValues v = new ContentValues();
        v.put("_training_quiz_id", "5093");
        v.put("_training_quiz_queid", "50931");
        v.put("_training_quiz_unique_queid", "5093_50931");
        v.put("_training_quiz_question", "What puts out an electrical fire?");
        RuntimeEnvironment.getApplication().getContentResolver().insert(unnamed.TrainingQuizContract.CONTENT_URI, v);
        com.application.beans.QuizPagerInfo info = new com.application.beans.QuizPagerInfo();
        info.setmQuizId("5093");
        info.setmQuizQId("50931");
        // The radio page reads its ids from the field quizPagerInfo and the checkbox page from
        // pagerInfo. The same info object is set on each, so both should find the same stored row.
        QuizSelectiveRadioFragment radio = new QuizSelectiveRadioFragment();
        radio.quizPagerInfo = info;
        assertTrue(LearningFlow.text(host(radio).getWindow().getDecorView()).contains("What puts out an electrical fire?"));
        QuizMultipleCheckFragment check = new QuizMultipleCheckFragment();
        check.pagerInfo = info;
        assertTrue(LearningFlow.text(host(check).getWindow().getDecorView()).contains("What puts out an electrical fire?"));
    }

    /** The older score page shows the question and, in review, its correct answer. */
    @Test
    public void olderScorePageShowsTheCorrectAnswer() {
        // The score page takes the question number, title and correct answer from this info. A
        // position of "0" marks the first answer as the correct one.
        com.application.beans.QuizScorePagerInfo info = new com.application.beans.QuizScorePagerInfo();
        info.setmQuestionNo("1");
        info.setmQuestionTitle("What puts out an electrical fire?");
        info.setmCorrectAnswer("A CO2 extinguisher");
        info.setmCorrectAnswerPosition("0");
        QuizScoreFragment f = new QuizScoreFragment().newInstance(info, true, false, true);
        String shown = LearningFlow.text(host(f).getWindow().getDecorView());
        assertTrue(shown, shown.contains("What puts out an electrical fire?") && shown.contains("A CO2 extinguisher"));
    }

    /** The onboarding course's correct-answer pages no pager uses show the question they are given, with its picture. */
    @Test
    public void onboardingCorrectAnswerPagesShowTheQuestionAndItsPicture() throws Exception {
        // One question serves every page: its title, a max value of 5 and one image file from
        // module 114 whose URL points at the test server.
        QuizQuestion q = new QuizQuestion();
        q.setTitle("Was the course useful?");
        q.setMaxValue("5");
        com.application.beans.FileInfo picture = new com.application.beans.FileInfo();
        picture.setType("image");
        picture.setModuleID("114");
        picture.setRemoteURL(server.url() + "/files/course.png");
        q.getmArrayListFileInfo().add(picture);
        // Prefix of the class names. Each full name is the prefix plus the map key plus
        // "FragmentNewUI", for example the prefix followed by "RatingFragmentNewUI".
        String pkg = "com.application.ui.mvvm.onboarding.coursev2.correct_answer.OnboardingShowCorrectFeedback";
        // Maps each page's key to the id of the view that shows the picture on that page. The
        // LinkedHashMap keeps the listed order, so pages are checked in the same sequence each
        // run.
        java.util.Map<String, Integer> pictures = new java.util.LinkedHashMap<>();
        pictures.put("LikeDislike", in.dortevex.core.R.id.ivPrevious);
        pictures.put("Rating", in.dortevex.core.R.id.imageView);
        pictures.put("Subjective", in.dortevex.core.R.id.content_iv);
        pictures.put("Time", in.dortevex.core.R.id.iv_thumbnail);
        for (java.util.Map.Entry<String, Integer> page : pictures.entrySet()) {
            Fragment f = (Fragment) Class.forName(pkg + page.getKey() + "FragmentNewUI").getConstructor().newInstance();
            for (java.lang.reflect.Method m : f.getClass().getMethods()) {
                // getMethods covers public inherited methods too. Every public setter whose one
                // parameter is a QuizQuestion receives q, whatever its name, since the pages name
                // their setter differently.
                if (m.getParameterCount() == 1 && m.getParameterTypes()[0] == QuizQuestion.class && m.getName().startsWith("set")) m.invoke(f, q);
            }
            AppCompatActivity a = host(f);
            assertTrue(page.getKey(), LearningFlow.text(a.getWindow().getDecorView()).contains("Was the course useful?"));
            // isShown is true only when the view and all its ancestors are visible and attached,
            // so a picture view hidden on any level fails here.
            assertTrue(page.getKey(), a.findViewById(page.getValue()).isShown());
        }
    }

    /** The flash-card pages no pager uses inflate their cards. */
    @Test
    public void flashCardPagesInflate() throws Exception {
        for (String name : new String[]{"FlashCardTextFragment", "FlashCardImageBannerFragment", "FlashCardImageBannerTextFragment",
                "FlashCardVideoBannerFragment", "FlashCardVideoBannerTextFragment"}) {
            // Each card is built by its public no-argument constructor, as the system rebuilds
            // fragments. Its text arrives only through the "param1" and "param2" arguments below.
            Fragment f = (Fragment) Class.forName("com.application.ui.fragment." + name).getConstructor().newInstance();
            Bundle args = new Bundle();
            args.putString("param1", "Exit cards");
            args.putString("param2", "Keep every exit clear.");
            f.setArguments(args);
            host(f);
            // A non-null view means onCreateView inflated the card's layout, and that it survived
            // the host's resume.
            assertNotNull(name, f.getView());
        }
    }

    /** The like/dislike correct-answer page shows the question it is given with its picture; touching the picture opens it full screen. */
    @Test
    public void likeDislikeAnswerPageShowsTheQuestionsPicture() throws Exception {
        QuizQuestion q = new QuizQuestion();
        q.setTitle("Was the course useful?");
        com.application.beans.FileInfo picture = new com.application.beans.FileInfo();
        picture.setType("image");
        picture.setModuleID("114");
        picture.setRemoteURL(server.url() + "/files/course.png");
        q.getmArrayListFileInfo().add(picture);
        // The question carries one image file from the test server, so the page should show a
        // thumbnail for it.
        Fragment f = new com.application.ui.kotlin.activity.custom_course.ui.correct_answer.ShowCorrectFeedbackLikeDislikeFragmentNewUI();
        // given its question as the other correct-answer pages are, by its setter of the question
        for (java.lang.reflect.Method m : f.getClass().getMethods()) {
            if (m.getParameterCount() == 1 && m.getParameterTypes()[0] == QuizQuestion.class && m.getName().startsWith("set")) m.invoke(f, q);
        }
        AppCompatActivity a = host(f);
        assertTrue(LearningFlow.text(a.getWindow().getDecorView()), LearningFlow.text(a.getWindow().getDecorView()).contains("Was the course useful?"));
        View thumbnail = a.findViewById(in.dortevex.core.R.id.iv_tv_practice_question_thumbnail);
        assertTrue(thumbnail.isShown());
        // Touching the thumbnail should start the full-screen image screen. getNextStartedActivity
        // returns the intent the host was asked to start, or null if none was started.
        AppSession.touch(thumbnail);
        Intent image = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertTrue(String.valueOf(image), image != null && image.getComponent().getClassName().equals(com.application.ui.activity.ImageFullScreenActivity.class.getName()));
    }

    /** The correct-answer pages no pager uses show the question they are given. */
    @Test
    public void correctAnswerPagesShowTheQuestion() throws Exception {
        QuizQuestion q = new QuizQuestion();
        q.setTitle("Was the course useful?");
        // A user answer of "Yes" is set so that pages which show the given answer have one to
        // show.
        q.setUserAnswerValue("Yes");
        String pkg = "com.application.ui.kotlin.activity.custom_course.ui.correct_answer.";
        for (String name : new String[]{"ShowCorrectFeedbackDateFragmentNewUI", "ShowCorrectFeedbackLikeDislikeFragmentNewUI",
                "ShowCorrectFeedbackRatingFragmentNewUI", "ShowCorrectFeedbackScaleFragmentNewUI", "ShowCorrectFeedbackSmileysFragmentNewUI",
                "ShowCorrectFeedbackSubjectiveFragmentNewUI", "ShowCorrectFeedbackTimeFragmentNewUI"}) {
            Fragment f = (Fragment) Class.forName(pkg + name).getConstructor().newInstance();
            for (java.lang.reflect.Method m : f.getClass().getMethods()) {
                if (m.getParameterCount() == 1 && m.getParameterTypes()[0] == QuizQuestion.class && m.getName().startsWith("set")) m.invoke(f, q);
            }
            // Some pages take the question through a public field instead of a setter, so every
            // public field of type QuizQuestion is assigned the same q.
            for (java.lang.reflect.Field fl : f.getClass().getFields()) {
                if (fl.getType() == QuizQuestion.class) fl.set(f, q);
            }
            AppCompatActivity a = host(f);
            // A non-null view is the minimum each page must reach. The like/dislike page only gets
            // that check here.
            assertNotNull(name, f.getView());
            // The pages show the title of the question they are given (like/dislike: checked with its picture above).
            if (name.matches(".*(Date|Rating|Scale|Smileys|Subjective|Time).*")) {
                assertTrue(name, LearningFlow.text(a.getWindow().getDecorView()).contains("Was the course useful?"));
            }
        }
    }
}
