package learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.application.ui.kotlin.activity.search.ui.dashboard.SearchDashboardActivity;

import com.application.ui.kotlin.activity.custom_course.ui.activities.CourseDetailsActivity;
import com.application.ui.kotlin.activity.custom_course.ui.activities.CourseScoreNewUIActivity;
import com.application.ui.kotlin.activity.custom_course.ui.activities.QuizActivityNewUI;
import com.application.ui.kotlin.activity.custom_course.ui.activities.CourseV2BroadcastListview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import standin.AppSession;

/** Learning jobs: course catalogue and search, course player, course quiz, course feedback (from home, or from the logged-in state). */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest extends AppSession.Case {
    public CourseJobsTest() {
        super(LearningFlow::start, LearningFlow::stop);
    }

    /** Home's tile opens the Course module; the catalogue lists the seeded course, its search finds it, and the result tapped opens the course. */
    @Test
    public void courseCatalogueListsTheModulesCourses() throws Exception {
        CourseV2BroadcastListview list = catalogue();
        AppSession.touch(list.findViewById(in.dortevex.core.R.id.iv_course_search));
        SearchDashboardActivity search = LearningFlow.open(SearchDashboardActivity.class, Shadows.shadowOf(list).getNextStartedActivity());
        EditText field = editText(search.getWindow().getDecorView());
        field.setText("workplace");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        LearningFlow.waitFor(() -> shown(search).contains("Workplace safety basics"));
        assertTrue(shown(search), shown(search).contains("Workplace safety basics"));
        // the course is asked of the server by its id, and its screen opens with it
        AppSession.tap(search.getWindow().getDecorView(), "Workplace safety basics");
        CourseDetailsActivity course = AppSession.next(search, CourseDetailsActivity.class);
        assertEquals("1401", course.getIntent().getStringExtra("id"));
        LearningFlow.waitFor(() -> LearningFlow.screen(course).contains("Workplace safety basics"));
        assertTrue(LearningFlow.screen(course), LearningFlow.screen(course).contains("Workplace safety basics"));
    }

    /** From the launcher (login E1001, OTP 123456) to home, whose Course tile opens the catalogue, once it lists the seeded course. */
    private static CourseV2BroadcastListview catalogue() {
        CourseV2BroadcastListview list = LearningFlow.module(LearningFlow.home(), "114", CourseV2BroadcastListview.class);
        LearningFlow.waitFor(() -> LearningFlow.screen(list).contains("Workplace safety basics"));
        assertTrue(LearningFlow.screen(list), LearningFlow.screen(list).contains("Workplace safety basics"));
        return list;
    }

    private static EditText editText(android.view.View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            EditText e = editText(((android.view.ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    /** The screen's text once laid out as on a phone (the search results are pages of a pager). */
    private static String shown(Activity a) {
        android.view.View root = a.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return LearningFlow.screen(a);
    }

    /** A course opened as the catalogue opens it shows its title and files. */
    @Test
    public void courseDetailsShowTheCourse() throws Exception {
        LearningFlow.logIn();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CourseDetailsActivity.class);
        intent.putExtra("category", "training");
        intent.putExtra("id", "1401");
        intent.putExtra("moduleId", "114");
        CourseDetailsActivity a = LearningFlow.open(CourseDetailsActivity.class, intent);
        LearningFlow.waitFor(() -> LearningFlow.screen(a).contains("Workplace safety basics"));
        assertTrue(LearningFlow.screen(a), LearningFlow.screen(a).contains("Workplace safety basics"));
    }

    /**
     * The course's about button opens its description as the server gives it; a course the server no longer has says
     * so and stops loading, not a loader turning for ever.
     */
    @Test
    public void courseDescriptionAndAFailedCourseShow() throws Exception {
        LearningFlow.logIn();
        CourseDetailsActivity a = openCourse("1401");
        AppSession.touch(a.findViewById(in.dortevex.core.R.id.ivCourseDescDialog));
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(d), d != null && d.isShowing());
        assertTrue(LearningFlow.text(d.getWindow().getDecorView()), LearningFlow.text(d.getWindow().getDecorView()).contains("Fire exits, first aid and reporting."));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CourseDetailsActivity.class);
        intent.putExtra("category", "training");
        intent.putExtra("id", "1499");
        intent.putExtra("moduleId", "114");
        org.robolectric.shadows.ShadowToast.reset();
        CourseDetailsActivity gone = LearningFlow.open(CourseDetailsActivity.class, intent);
        LearningFlow.waitFor(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        assertTrue(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).contains("404"));
        assertEquals(android.view.View.GONE, gone.findViewById(in.dortevex.core.R.id.pbCourseListLoader).getVisibility());
    }

    /** Opens the seeded course as the catalogue does and waits for its rows. */
    static CourseDetailsActivity openCourse(String id) throws Exception {
        return course(id).get();
    }

    /** The seeded course opened as the catalogue opens it, with its rows shown; its controller, to stop and resume it. */
    static ActivityController<CourseDetailsActivity> course(String id) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CourseDetailsActivity.class);
        intent.putExtra("category", "training");
        intent.putExtra("id", id);
        intent.putExtra("moduleId", "114");
        ActivityController<CourseDetailsActivity> c = Robolectric.buildActivity(CourseDetailsActivity.class, intent).setup();
        LearningFlow.waitFor(() -> rows(c.get()).getChildCount() > 0);
        return c;
    }

    static RecyclerView rows(Activity a) {
        return a.findViewById(in.dortevex.core.R.id.scroll);
    }

    /** Taps a course row as the user does (its content row) and returns the screen it starts, if any. */
    static Intent tapRow(Activity a, int position) throws Exception {
        Thread.sleep(700);
        AppSession.touch(rows(a).getChildAt(position));
        Intent[] next = new Intent[1];
        LearningFlow.waitFor(() -> (next[0] = Shadows.shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    /** A harmless mistake: the quiz row before the course's file is read shows the reminder, and no quiz opens. */
    @Test
    public void quizBeforeTheFileIsReadIsRefused() throws Exception {
        LearningFlow.logIn();
        CourseDetailsActivity a = openCourse("1401");
        Thread.sleep(700);
        AppSession.touch(rows(a).getChildAt(1));
        LearningFlow.waitFor(() -> false);
        assertEquals(null, Shadows.shadowOf(a).getNextStartedActivity());
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(LearningFlow.text(d.getWindow().getDecorView()).contains("Please read all the attachment first"));
    }

    /**
     * Back on the course from another screen (it rebuilds its rows from the device's copy), the quiz row opens the quiz; the user picks the answer
     * to each of its two questions, the second slid in by Next, and submits; the score screen shows the points and the
     * server keeps the answers; Done goes back to the course, which shows its completion.
     */
    @Test
    public void takeTheCourseQuizAndSeeTheScore() throws Exception {
        server.store().find("courses", "BroadcastID", "1402").getAsJsonArray("Questions").add(com.google.gson.JsonParser.parseString(
                "{QuestionID:2,Title:'Who do you tell about an injury?',TypeID:6,Points:10,Order:2,IsOptional:false,"
                        + "Answers:[{AnswerID:21,Title:'Your manager',IsCorrect:1},{AnswerID:22,Title:'Nobody',IsCorrect:0}]}"));
        LearningFlow.logIn();
        ActivityController<CourseDetailsActivity> course = course("1402");
        CourseDetailsActivity a = course.get();
        course.pause().stop().restart().start().resume();
        LearningFlow.waitFor(() -> false);
        Intent quiz = tapRow(a, 0);
        course.pause().stop();
        assertTrue(String.valueOf(quiz), quiz != null && quiz.getComponent().getClassName().endsWith("QuizActivityNewUI"));
        QuizActivityNewUI q = LearningFlow.open(QuizActivityNewUI.class, quiz);
        LearningFlow.waitFor(() -> LearningFlow.screen(q).contains("By the nearest exit"));
        android.view.View option = LearningFlow.find(q.getWindow().getDecorView(), "By the nearest exit");
        assertTrue(LearningFlow.screen(q), option != null);
        AppSession.touch(option);
        LearningFlow.waitFor(() -> false);
        assertTrue(LearningFlow.screen(q), ((android.widget.CompoundButton) option).isChecked());
        // the question's floating button (with its image) opens its menu: the read-aloud button
        androidx.viewpager.widget.ViewPager pager = q.findViewById(in.dortevex.core.R.id.fragment_quiz_question_view_pager);
        android.view.View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) if (pager.getChildAt(i).getLeft() == pager.getScrollX()) page = pager.getChildAt(i);
        com.google.android.material.floatingactionbutton.FloatingActionButton fab = page.findViewById(in.dortevex.core.R.id.fab);
        assertTrue(fab.getDrawable() != null);
        AppSession.touch(fab);
        assertTrue(page.findViewById(in.dortevex.core.R.id.menuView).isShown());
        AppSession.touch(fab);
        AppSession.touch(q.findViewById(in.dortevex.core.R.id.fragment_quiz_next_btn));
        AppSession.touch(AppSession.paged(q.getWindow().getDecorView(), "Your manager"));
        AppSession.touch(q.findViewById(in.dortevex.core.R.id.fragment_quiz_submit_btn));
        Intent[] score = new Intent[1];
        LearningFlow.waitFor(() -> (score[0] = Shadows.shadowOf(q).getNextStartedActivity()) != null);
        assertTrue(String.valueOf(score[0]), score[0] != null && score[0].getComponent().getClassName().endsWith("CourseScoreNewUIActivity"));
        assertEquals("20", score[0].getStringExtra("points"));
        Activity s = LearningFlow.open(CourseScoreNewUIActivity.class, score[0]);
        LearningFlow.waitFor(() -> LearningFlow.screen(s).contains("Score out of 20"));
        assertTrue(LearningFlow.screen(s), LearningFlow.screen(s).contains("20|") && LearningFlow.screen(s).contains("Score out of 20"));
        assertEquals(1, server.store().filter("quizAnswers", "Key", "1001/1402").size());
        // the score screen: its title, score and buttons with their words, each in its own place; Done closes it
        AppSession.apart(s.getWindow().getDecorView());
        assertTrue(LearningFlow.screen(s), LearningFlow.screen(s).startsWith("Your score|Quiz activity stats|20|Score out of 20|") && LearningFlow.screen(s).endsWith("|Re-attempt|Done|"));
        AppSession.tap(s.getWindow().getDecorView(), "Done");
        assertTrue(s.isFinishing());
        course.restart().resume();
        android.widget.TextView[] title = new android.widget.TextView[1];
        LearningFlow.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && (title[0] = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(in.dortevex.core.R.id.tv_custom_course_certificate_title_dialog)) != null);
        assertEquals("Congratulation", String.valueOf(title[0] == null ? null : title[0].getText()));
    }

    /**
     * The course's quiz holds a feedback question between its two questions: the feedback page in the middle offers Next, not
     * Submit, and the last page offers Submit, which sends the answers.
     */
    @Test
    public void theCourseQuizWithAFeedbackQuestionInTheMiddleOffersSubmitOnItsLastPage() throws Exception {
        com.google.gson.JsonArray questions = server.store().find("courses", "BroadcastID", "1402").getAsJsonArray("Questions");
        questions.add(com.google.gson.JsonParser.parseString("{QuestionID:3,Title:'Did the drill help you?',TypeID:6,questionType:'Feedback',Points:0,Order:2,"
                + "IsOptional:false,Answers:[{AnswerID:31,Title:'It did',IsCorrect:0},{AnswerID:32,Title:'It did not',IsCorrect:0}]}"));
        questions.add(com.google.gson.JsonParser.parseString(
                "{QuestionID:2,Title:'Who do you tell about an injury?',TypeID:6,Points:10,Order:3,IsOptional:false,"
                        + "Answers:[{AnswerID:21,Title:'Your manager',IsCorrect:1},{AnswerID:22,Title:'Nobody',IsCorrect:0}]}"));
        LearningFlow.logIn();
        ActivityController<CourseDetailsActivity> course = course("1402");
        course.pause().stop().restart().start().resume();
        LearningFlow.waitFor(() -> false);
        Intent quiz = tapRow(course.get(), 0);
        course.pause().stop();
        QuizActivityNewUI q = LearningFlow.open(QuizActivityNewUI.class, quiz);
        LearningFlow.waitFor(() -> LearningFlow.screen(q).contains("By the nearest exit"));
        AppSession.touch(LearningFlow.find(q.getWindow().getDecorView(), "By the nearest exit"));
        AppSession.touch(q.findViewById(in.dortevex.core.R.id.fragment_quiz_next_btn));
        // the feedback question slides in: Next goes on, Submit is not offered yet
        AppSession.touch(AppSession.paged(q.getWindow().getDecorView(), "It did"));
        assertTrue(q.findViewById(in.dortevex.core.R.id.fragment_quiz_next_btn).isShown());
        assertTrue(!q.findViewById(in.dortevex.core.R.id.fragment_quiz_submit_btn).isShown());
        AppSession.touch(q.findViewById(in.dortevex.core.R.id.fragment_quiz_next_btn));
        // the last question: Submit is offered and sends the answers
        AppSession.touch(AppSession.paged(q.getWindow().getDecorView(), "Your manager"));
        assertTrue(q.findViewById(in.dortevex.core.R.id.fragment_quiz_submit_btn).isShown());
        AppSession.touch(q.findViewById(in.dortevex.core.R.id.fragment_quiz_submit_btn));
        Intent[] score = new Intent[1];
        LearningFlow.waitFor(() -> (score[0] = Shadows.shadowOf(q).getNextStartedActivity()) != null);
        assertEquals("20", score[0].getStringExtra("points"));
        assertEquals(1, server.store().filter("quizAnswers", "Key", "1001/1402").size());
    }

    /**
     * From the catalogue the course opens; its feedback row opens the course feedback form; the answer picked, then
     * the text question's page shows its question and the text typed there, are submitted and kept by the server.
     */
    @Test
    public void courseFeedbackIsSubmitted() throws Exception {
        server.store().find("courses", "BroadcastID", "1403").getAsJsonArray("Feedback").add(com.google.gson.JsonParser.parseString(
                "{FeedbackID:32,Title:'What would you add?',TypeID:4,IsOptional:false,Points:0,Order:2,AttemptCount:0,Answers:[]}"));
        CourseV2BroadcastListview list = catalogue();
        RecyclerView courses = list.findViewById(in.dortevex.core.R.id.rv_custom_course_list_view);
        android.view.View row = null;
        for (int i = 0; i < courses.getChildCount(); i++) if (LearningFlow.text(courses.getChildAt(i)).contains("Course feedback")) row = courses.getChildAt(i);
        assertTrue(LearningFlow.screen(list), row != null);
        AppSession.touch(row.findViewById(in.dortevex.core.R.id.btnStartCourse));
        CourseDetailsActivity a = AppSession.next(list, CourseDetailsActivity.class);
        LearningFlow.waitFor(() -> rows(a).getChildCount() > 0);
        Intent form = tapRow(a, 0);
        assertTrue(String.valueOf(form), form != null && form.getComponent().getClassName().endsWith("custom_course.ui.activities.FeedbackActivityNewUI"));
        Activity f = LearningFlow.open((Class<Activity>) Class.forName(form.getComponent().getClassName()), form);
        LearningFlow.waitFor(() -> LearningFlow.find(f.getWindow().getDecorView(), "Yes") != null);
        android.view.View yes = LearningFlow.find(f.getWindow().getDecorView(), "Yes");
        assertTrue(LearningFlow.screen(f), yes != null);
        AppSession.touch(yes);
        LearningFlow.waitFor(() -> false);
        assertTrue(LearningFlow.screen(f), ((android.widget.CompoundButton) yes).isChecked());
        AppSession.touch(f.findViewById(in.dortevex.core.R.id.fragment_feedback_next_btn));
        LearningFlow.waitFor(() -> LearningFlow.find(f.getWindow().getDecorView(), "What would you add?") != null);
        assertTrue(LearningFlow.screen(f), LearningFlow.find(f.getWindow().getDecorView(), "What would you add?") != null);
        editText(f.getWindow().getDecorView()).setText("More fire drills");
        AppSession.touch(f.findViewById(in.dortevex.core.R.id.fragment_feedback_submit_btn));
        LearningFlow.waitFor(() -> server.store().filter("feedbackAnswers", "Key", "1001/1403").size() > 0);
        assertEquals(1, server.store().filter("feedbackAnswers", "Key", "1001/1403").size());
        assertTrue(server.store().filter("feedbackAnswers", "Key", "1001/1403").toString(),
                server.store().filter("feedbackAnswers", "Key", "1001/1403").toString().contains("More fire drills"));
    }

    /** The value touched on the course feedback's scale question is the value the server keeps, not one lower. */
    @Test
    public void courseFeedbackScaleValueIsKeptAsTouched() throws Exception {
        server.store().find("courses", "BroadcastID", "1403").getAsJsonArray("Feedback").add(com.google.gson.JsonParser.parseString(
                "{FeedbackID:33,Title:'How ready do you feel?',TypeID:9,IsOptional:false,Points:0,Order:2,AttemptCount:0,Answers:[]}"));
        CourseV2BroadcastListview list = catalogue();
        RecyclerView courses = list.findViewById(in.dortevex.core.R.id.rv_custom_course_list_view);
        android.view.View row = null;
        for (int i = 0; i < courses.getChildCount(); i++) if (LearningFlow.text(courses.getChildAt(i)).contains("Course feedback")) row = courses.getChildAt(i);
        AppSession.touch(row.findViewById(in.dortevex.core.R.id.btnStartCourse));
        CourseDetailsActivity a = AppSession.next(list, CourseDetailsActivity.class);
        LearningFlow.waitFor(() -> rows(a).getChildCount() > 0);
        Intent form = tapRow(a, 0);
        Activity f = LearningFlow.open((Class<Activity>) Class.forName(form.getComponent().getClassName()), form);
        LearningFlow.waitFor(() -> LearningFlow.find(f.getWindow().getDecorView(), "Yes") != null);
        AppSession.touch(LearningFlow.find(f.getWindow().getDecorView(), "Yes"));
        AppSession.touch(f.findViewById(in.dortevex.core.R.id.fragment_feedback_next_btn));
        AppSession.touch(AppSession.paged(f.getWindow().getDecorView(), "7"));
        AppSession.touch(f.findViewById(in.dortevex.core.R.id.fragment_feedback_submit_btn));
        LearningFlow.waitFor(() -> server.store().filter("feedbackAnswers", "Key", "1001/1403").size() > 0);
        String kept = server.store().filter("feedbackAnswers", "Key", "1001/1403").toString();
        assertTrue(kept, kept.contains("\"Response\":\"7\""));
    }

    /**
     * The thumb touched on the course feedback's thumbs question shows again as touched when the user comes back to the
     * question by Previous, after Next has slid two questions past it.
     */
    @Test
    public void courseFeedbackThumbShowsAgainWhenTheUserComesBack() throws Exception {
        com.google.gson.JsonArray feedback = server.store().find("courses", "BroadcastID", "1403").getAsJsonArray("Feedback");
        feedback.add(com.google.gson.JsonParser.parseString("{FeedbackID:34,Title:'Would you take it again?',TypeID:11,IsOptional:true,Points:0,Order:2,AttemptCount:0,Answers:[]}"));
        feedback.add(com.google.gson.JsonParser.parseString("{FeedbackID:35,Title:'What would you add?',TypeID:4,IsOptional:true,Points:0,Order:3,AttemptCount:0,Answers:[]}"));
        feedback.add(com.google.gson.JsonParser.parseString("{FeedbackID:36,Title:'What would you drop?',TypeID:4,IsOptional:true,Points:0,Order:4,AttemptCount:0,Answers:[]}"));
        LearningFlow.logIn();
        com.application.utils.ApplicationLoader.getInstance().getPreferences().setFeedbackTypes(
                "{\"Thumbs\":{\"ThumbsUp\":{\"Value\":\"Like\"},\"ThumbsDown\":{\"Value\":\"Dislike\"}}}");
        CourseDetailsActivity a = course("1403").get();
        Intent form = tapRow(a, 0);
        Activity f = LearningFlow.open((Class<Activity>) Class.forName(form.getComponent().getClassName()), form);
        android.view.View window = f.getWindow().getDecorView();
        AppSession.paged(window, "Was the course useful?");
        AppSession.touch(f.findViewById(in.dortevex.core.R.id.fragment_feedback_next_btn));
        AppSession.paged(window, "Would you take it again?");
        AppSession.touch(f.findViewById(in.dortevex.core.R.id.likeButton));
        LearningFlow.waitFor(() -> false);
        AppSession.touch(f.findViewById(in.dortevex.core.R.id.fragment_feedback_next_btn));
        AppSession.paged(window, "What would you add?");
        AppSession.touch(f.findViewById(in.dortevex.core.R.id.fragment_feedback_next_btn));
        AppSession.paged(window, "What would you drop?");
        AppSession.touch(f.findViewById(in.dortevex.core.R.id.fragment_feedback_previous_btn));
        AppSession.paged(window, "What would you add?");
        AppSession.touch(f.findViewById(in.dortevex.core.R.id.fragment_feedback_previous_btn));
        AppSession.paged(window, "Would you take it again?");
        android.widget.ImageView like = f.findViewById(in.dortevex.core.R.id.likeButton);
        assertEquals(in.dortevex.core.R.drawable.thumbs_up_background_selection, Shadows.shadowOf(like.getDrawable()).getCreatedFromResId());
    }

    /**
     * The course feedback, ended by Android on each question and made again from its saved state, shows each question:
     * single and multiple choice with their options, stars, scale, smileys, thumbs, date, time and text.
     */
    @Test
    public void courseFeedbackComesBackAfterAndroidEndsTheApp() throws Exception {
        String[][] asked = {{"6", "Was the course useful?", "[]", "Yes"}, {"7", "Which parts helped?", "[{AnswerID:331,Title:'Fire exits'},{AnswerID:332,Title:'First aid'}]", "Fire exits"},
                {"8", "Rate the course"}, {"9", "How ready do you feel?"}, {"10", "How did the course feel?"}, {"11", "Would you take it again?"},
                {"14", "When did you finish it?"}, {"15", "When does your shift start?"}, {"4", "What would you add?"}};
        com.google.gson.JsonArray feedback = server.store().find("courses", "BroadcastID", "1403").getAsJsonArray("Feedback");
        for (int i = 1; i < asked.length; i++) feedback.add(com.google.gson.JsonParser.parseString("{FeedbackID:" + (330 + i) + ",Title:'" + asked[i][1] + "',TypeID:" + asked[i][0]
                + ",IsOptional:true,Points:0,Order:" + (i + 1) + ",AttemptCount:0,Answers:" + (asked[i].length > 2 ? asked[i][2] : "[]") + "}"));
        LearningFlow.logIn();
        CourseDetailsActivity a = course("1403").get();
        Thread.sleep(700);
        AppSession.touch(rows(a).getChildAt(0));
        Activity f = AppSession.next(a, com.application.ui.kotlin.activity.custom_course.ui.activities.FeedbackActivityNewUI.class);
        for (int i = 0; i < asked.length; i++) {
            if (i > 0) {
                AppSession.touch(f.findViewById(in.dortevex.core.R.id.fragment_feedback_next_btn));
                AppSession.paged(f.getWindow().getDecorView(), asked[i][1]);
            }
            f = TrainingJobsTest.madeAgain(AppSession.last);
            assertTrue(asked[i][0] + ": " + LearningFlow.screen(f), feed.FeedFlow.shows(f, asked[i][1]));
            if (asked[i].length > 3) assertTrue(asked[i][0] + ": " + LearningFlow.screen(f), feed.FeedFlow.shows(f, asked[i][3]));
        }
    }

    /** A course feedback question with a picture (thumbs, smileys, date, time, scale) shows the picture on its page. */
    @Test
    public void courseFeedbackQuestionShowsItsPicture() throws Exception {
        String[][] asked = {{"11", "Would you take it again?"}, {"10", "How did the course feel?"}, {"14", "When did you finish it?"},
                {"15", "When does your shift start?"}, {"9", "How ready do you feel?"}};
        com.google.gson.JsonObject course = server.store().find("courses", "BroadcastID", "1403");
        com.google.gson.JsonArray feedback = new com.google.gson.JsonArray();
        for (int i = 0; i < asked.length; i++) feedback.add(com.google.gson.JsonParser.parseString("{FeedbackID:" + (340 + i) + ",Title:'" + asked[i][1] + "',TypeID:" + asked[i][0]
                + ",IsOptional:true,Points:0,Order:" + (i + 1) + ",AttemptCount:0,Answers:[],FileInfo:[{FileID:" + (350 + i) + ",BroadcastID:1403,ModuleID:114,Type:'image',Name:'drill.png',RemoteURL:'"
                + course.get("CourseImage").getAsString() + "',Size:1024}]}"));
        course.add("Feedback", feedback);
        LearningFlow.logIn();
        CourseDetailsActivity a = course("1403").get();
        Intent form = tapRow(a, 0);
        Activity f = LearningFlow.open((Class<Activity>) Class.forName(form.getComponent().getClassName()), form);
        for (int i = 0; i < asked.length; i++) {
            if (i > 0) AppSession.touch(f.findViewById(in.dortevex.core.R.id.fragment_feedback_next_btn));
            android.view.View page = AppSession.paged(f.getWindow().getDecorView(), asked[i][1]);
            while (!(page.getParent() instanceof androidx.viewpager.widget.ViewPager)) page = (android.view.View) page.getParent();
            assertTrue(asked[i][0] + ": " + LearningFlow.text(page), picture(page));
        }
    }

    /** Whether a shown picture (the question's preview) is in this view tree. */
    private static boolean picture(android.view.View v) {
        if (v instanceof com.google.android.material.imageview.ShapeableImageView && v.isShown()) return true;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (picture(((android.view.ViewGroup) v).getChildAt(i))) return true;
        return false;
    }
}
