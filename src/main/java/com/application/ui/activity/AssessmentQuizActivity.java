/*
 * Runs a timed, paged quiz for one broadcast item. It reads the item from the launching Intent,
 * refreshes it from the local BroadcastContract2 row and checks the attempt limit. It then pages
 * through QuizQuestion objects in a ViewPager while a background thread counts seconds toward the
 * time limit. Answers are stored on the question objects, checked for completeness, scored locally
 * by computeScore and posted by SubmitAnswersTask; a failed or offline post is queued through
 * AppUtils.saveOfflineRequest instead. Either way openScoreActivity records the attempt and passes
 * score, wrong answers and the item to QuizScoreActivity, and every view must be bound before
 * loadQuizData runs.
 */
package com.application.ui.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.CompletionListener;
import com.application.beans.CourseList;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.QuizQuestion;
import com.application.beans.QuizScorePagerInfo;
import com.application.beans.TagModel;
import com.application.beans.Universal;
import com.afollestad.materialdialogs.MaterialDialog;
import com.application.ui.view.CirclePageIndicator;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AssessmentContract;
import unnamed.ApiClient;
import unnamed.ApiRequestBuilder;
import unnamed.ActivityNavigator;
import unnamed.BroadcastContract2;
import unnamed.BroadcastReporter;
import unnamed.BroadcastSyncManager;
import unnamed.CacheManager;
import unnamed.ImageStyle;
import org.json.JSONObject;
import unnamed.DortevexContract;
import unnamed.NotificationApplication;
import unnamed.ProgressDialogHolder;
import unnamed.QuestionContract;
import unnamed.QuizContract;
import unnamed.QuizPagerAdapter;
import androidx.appcompat.widget.PopupMenu;
import unnamed.TrainingContract;
import unnamed.AppUtils;
import unnamed.FirestoreLogger;

/**
 * The quiz screen. The category extra ("training", "QuestionBank", "quiz_module" or "dortevex")
 * selects which tables and request builder are used, and the Universal item supplies the title,
 * limits and questions.
 */
public class AssessmentQuizActivity extends BaseActivity {

    public LinearLayout navigationBar;
    public AppCompatButton nextButton, previousButton, retryButton;
    public AppCompatTextView questionNumberText, questionCountText, descriptionText, timeTakenText, errorText;
    public ViewPager questionPager;
    public CirclePageIndicator pageIndicator;
    public RelativeLayout headerLayout, bottomLayout;
    public ProgressBar progressBar;
    public FrameLayout dialogAnchor, loadingContainer;
    public static final String TAG = AssessmentQuizActivity.class.getSimpleName();
    public Handler timerHandler;
    public Thread timerThread;
    public boolean timerRunning;
    /**
     * elapsedSeconds is written only by the timer thread and read on the main thread for display
     * and for timeTaken; timeLimit is in seconds, and 0 means no countdown is started.
     */
    public int elapsedSeconds = 0, timeLimit = 0;
    /**
     * useSectionIndicator becomes true when there are fewer than seven questions; it then selects
     * the dot indicator over the "n / total" counter text.
     */
    public boolean useSectionIndicator = false, isSharingEnabled = true, isLiked = false;
    public Universal quizData = new Universal();
    public String title, description, likeCount, viewCount, authorName, sentDate, sentTime;
    public boolean isRead;
    public ArrayList courseList;
    public List tags = new ArrayList();
    public Toolbar toolbar;
    /**
     * questions holds the QuizQuestion objects of the first course of quizData, and recordAnswer
     * writes answers into these same objects. incorrectQuestions holds QuizScorePagerInfo entries
     * built by computeScore, which must run before openScoreActivity reads its size.
     */
    public ArrayList questions = new ArrayList(), incorrectQuestions;
    public QuizPagerAdapter quizPagerAdapter;
    public boolean showSectionDropDown = false;
    /**
     * points and totalPoints are rebuilt from zero by computeScore; attemptCount and attemptLimit
     * come from quizData, where a limit of 0 means unlimited.
     */
    public int points = 0, timeTaken = 0, totalPoints = 0, passingPoints = 0, attemptCount = 0, attemptLimit = 0;
    public Intent intent;
    /**
     * Set while a submit is in flight, either by the SubmitAnswersTask constructor or by the
     * offline branch, so that later submit taps only show a wait message.
     */
    public boolean isSubmittingFeedback = false;
    public String category, quizId, moduleId, quizType;
    public ImageView backButton;
    public AppCompatTextView toolbarTitleText, sectionTagText;
    public boolean isFromNotification = false;
    /**
     * List position from the launching Intent, -1 when absent, passed through unchanged to the
     * score screen.
     */
    public int position = -1;
    public String userId = "0";
    public String broadcastId = null;
    public ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Milliseconds; startTime is taken in onCreate and endTime at each submit, and their
     * difference is sent with the answers as the session duration.
     */
    public long startTime = 0, endTime = 0;
    /**
     * Read by the timer thread on each tick; onDestroy sets it so the loop exits, and onResume
     * clears it.
     */
    public boolean isActivityDestroyed = false;
    public boolean isFromNotificationCenter = false;
    /**
     * Debounce for manual submits; previousClickTime moves only when a submit is accepted, so the
     * two-second window counts from the last accepted submit, not the last tap.
     */
    public long lastClickTime = 0, previousClickTime = 0;

    /**
     * Order matters here: getIntentData must fill quizId, category and quizData before
     * validateIntent runs, and initViews must bind every view before validateIntent reaches
     * loadQuizData, which builds the pager and may start the timer. startTime is taken only after
     * all that, so setup time is left out of the duration sent with the answers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_assessment_quiz);
            setSecurity();
            getIntentData();
            initToolbar();
            initViews();
            setupViews();
            validateIntent();
            loadUserId();
            // Clears any notification still shown for this quiz id.
            NotificationApplication.getInstance().cancelNotification(quizId);
            startTime = Calendar.getInstance().getTimeInMillis();
            // Expired content sends the user to MotherActivity and finishes, even though loading
            // has already run above; only the non-expired path logs the open events.
            if (AppUtils.isContentExpired(getIntent())) {
                Toast.makeText(this, "Content Expired", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(AssessmentQuizActivity.this, MotherActivity.class);
                startActivity(intent);
                finish();
                ActivityNavigator.applyExitTransition(this);
            } else {
                if (MixPanel.getInstance() != null) {
                    // A launch from a notification logs an extra "FCM Clicked" event before the
                    // regular open events.
                    if (isFromNotification) {
                        MixPanel.getInstance().actionPerformed(quizData.getBroadcastID() + " - " + quizData.getTitle() + " - FCM Clicked", null, null, null, "", null, null, null, null, null, null, null, quizData.getBroadcastID() + " - " + quizData.getTitle() + " - FCM Clicked", AppUtils.findModuleName(quizData.getModuleID()), null);
                    }
                    MixPanel.getInstance().actionPerformed(quizData.getBroadcastID() + " - " + quizData.getTitle() + " - Open", null, null, null, "", null, null, null, null, null, null, null, quizData.getBroadcastID() + " - " + quizData.getTitle() + " - Open", AppUtils.findModuleName(quizData.getModuleID()), null);
                    MixPanel.getInstance().broadcast_click_event(quizData.getTitle(), AppUtils.findModuleName(quizData.getModuleID()));

                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * If reading the preference throws, userId keeps its default "0".
     */
    private void loadUserId() {
        try {
            userId = ApplicationLoader.getInstance().getPreferences().getUserId();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * A missing "universal_object" extra closes the screen at once, and so does any exception
     * while reading extras. checkAttemptLimit runs here, before any view is bound, and may replace
     * quizData with the stored row.
     */
    private void getIntentData() {
        intent = getIntent();
        if (intent != null) {
            try {
                if (intent.hasExtra("id")) {
                    quizId = intent.getStringExtra("id");
                }
                if (intent.hasExtra("category")) {
                    // Appending "" turns a null extra into the text "null" instead of leaving
                    // category null.
                    category = intent.getStringExtra("category") + "";
                }

                if (intent.hasExtra("moduleId")) {
                    moduleId = intent.getStringExtra("moduleId");
                }
                isFromNotification = intent.getBooleanExtra("isFromNotification", false);
                isFromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);
                if(intent.hasExtra("universal_object")) {
                    quizData = intent.getParcelableExtra("universal_object");
                    // Must run before broadcastId is read, because it can swap quizData for the
                    // locally stored copy.
                    checkAttemptLimit();
                    broadcastId = quizData.getBroadcastID();
                }
                else{
                    finish();
                    ActivityNavigator.applyExitTransition(this);
                }

            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
                finish();
                ActivityNavigator.applyExitTransition(this);
            }
        }
    }

    /**
     * Both quizId and category must be non-empty, or the screen closes. Only "training" and
     * "QuestionBank" set quizType and read the course list and position; other categories leave
     * quizType null and still load.
     */
    private void validateIntent() {
        if (!TextUtils.isEmpty(quizId) && !TextUtils.isEmpty(category)) {
            if (category.equalsIgnoreCase("training")) {
                quizType = "quiz";
                courseList = intent.getParcelableArrayListExtra("course");
                position = intent.getIntExtra("position", -1);
            } else if (category.equalsIgnoreCase("QuestionBank")) {
                quizType = "questionbank";
                courseList = intent.getParcelableArrayListExtra("course");
                position = intent.getIntExtra("position", -1);
            }
            // false means not from cache, so a question-count mismatch first retries from the
            // local table before going to the server.
            loadQuizData(false);
        } else {
            finish();
            ActivityNavigator.applyExitTransition(this);
        }
    }

    /**
     * The toolbar title is the localized quiz label, with "Quiz" as the fallback.
     */
    private void initToolbar() {
        try {
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbarTitleText = findViewById(R.id.toolbarTitle);
            toolbarTitleText.setText(LanguagesKeySet.getInstance().getApp_quiz("Quiz"));
            backButton = findViewById(R.id.back_button);
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            FirestoreLogger.logException(AssessmentQuizActivity.class.getSimpleName(), e);
        }
    }

    /**
     * Binds views and sets the first labels; the question label starts at "1" because
     * onPageSelected does not fire for the first page.
     */
    private void initViews() {
        dialogAnchor = findViewById(R.id.dialogAnchor);
        questionNumberText = findViewById(R.id.txt_question_no);
        questionNumberText.setText(LanguagesKeySet.getInstance().getApp_question
                (getResources().getString(R.string.app_question)) + " 1");
        questionCountText = findViewById(R.id.txt_question_count);
        descriptionText = findViewById(R.id.txt_question_description);
        headerLayout = findViewById(R.id.header);
        bottomLayout = findViewById(R.id.bottomLayout);
        progressBar = findViewById(R.id.progress_bar_timer);
        sectionTagText = findViewById(R.id.timer);
        errorText = findViewById(R.id.errorText);
        retryButton = findViewById(R.id.retry_button);
        navigationBar = findViewById(R.id.nav_bottomBar);
        loadingContainer = findViewById(R.id.loadingContainer);
        timeTakenText = findViewById(R.id.countdown_time);
        nextButton = findViewById(R.id.next_btn);
        nextButton.setText(LanguagesKeySet.getInstance().getApp_next
                (getResources().getString(R.string.app_next)));
        previousButton = findViewById(R.id.previous_btn);
        previousButton.setText(LanguagesKeySet.getInstance().getApp_course_previous
                (getResources().getString(R.string.app_previous)));
        questionPager = findViewById(R.id.question_pager);
        pageIndicator = findViewById(R.id.questionPageIndicator);
        // Tints the timer progress bar white in both its determinate and indeterminate modes.
        progressBar.setProgressTintList(ColorStateList.valueOf(Color.WHITE));
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.WHITE));
    }

    private void setupViews() {
        applyRippleEffects();
        setupClickListeners();
    }

    /**
     * Continues only when the server message counts as success, the caller flags a fallback
     * (failed) or the submit came from a time-out (isAutoSubmit); otherwise nothing happens.
     * saveAttempt runs first, so the attempt number it returns decides showCorrectAnswer.
     */
    private void openScoreActivity(String message, boolean failed, boolean isAutoSubmit) {
        try {
            if (AppUtils.isSuccessResponse(message) || failed || isAutoSubmit) {
                int attempt = saveAttempt(String.valueOf(points), String.valueOf(timeTaken), isAutoSubmit);
                Intent intent = new Intent(AssessmentQuizActivity.this, QuizScoreActivity.class);
                // Booleans that tell the score screen which of the two course categories launched
                // the quiz.
                intent.putExtra("training", category.equalsIgnoreCase("training") ? true : false);
                intent.putExtra("QuestionBank", category.equalsIgnoreCase("QuestionBank") ? true : false);
                intent.putExtra("timeTaken", String.valueOf(timeTaken));
                intent.putExtra("points", String.valueOf(points));
                intent.putExtra("totalPoints", String.valueOf(totalPoints));
                // "total" is the number of questions, while "totalPoints" is the sum of their
                // points.
                intent.putExtra("total", String.valueOf(questions.size()));
                intent.putExtra("totalInCorrect", String.valueOf(incorrectQuestions.size()));
                intent.putExtra("quizInCorrect", incorrectQuestions);
                intent.putExtra("isFromNotification", isFromNotification);
                intent.putExtra("from_notification_center", isFromNotificationCenter);
                intent.putExtra("category", category);
                intent.putExtra("moduleId", moduleId);
                intent.putParcelableArrayListExtra("course", courseList);
                intent.putExtra("position", position);
                intent.putExtra("universal_object", quizData);
                FirestoreLogger.logDebug(TAG, "mAttemptLimit " + attemptLimit);
                FirestoreLogger.logDebug(TAG, "currentAttempt " + attempt);
                // The condition is the same as attemptLimit > 0. Correct answers are shown once
                // the attempt reaches the limit: with limit 3, attempt 3 gives true and attempt 2
                // gives false, and limit 0 always gives false. Categories other than QuestionBank
                // get 0 from saveAttempt, so any positive limit gives false for them.
                if (attemptLimit >= 0 && attemptLimit != 0) {
                    if (attempt > attemptLimit || (attempt == attemptLimit)) {
                        intent.putExtra("showCorrectAnswer", true);
                        FirestoreLogger.logDebug(TAG, "showCorrectAnswer true");
                    } else {
                        intent.putExtra("showCorrectAnswer", false);
                        FirestoreLogger.logDebug(TAG, "showCorrectAnswer false");
                    }
                } else {
                    intent.putExtra("showCorrectAnswer", false);
                    FirestoreLogger.logDebug(TAG, "showCorrectAnswer false");
                }
                // Starts the score screen and then finishes this one, so onDestroy dismisses any
                // loading dialog and stops the timer loop.
                startActivity(intent);
                ActivityNavigator.applyEnterTransition(this);
                finish();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Fills the screen once questions are known: description, pager, then a countdown only when a
     * time limit is set. The options menu is rebuilt so it reflects isLiked.
     */
    private void setIntentDataToUi() {
        try {
            if (!TextUtils.isEmpty(description)) {
                descriptionText.setText(description);
            }
            FirestoreLogger.logDebug(TAG, " setIntentDataToUi set quiz view pager called ");

            setQuizViewPager();
            if (timeLimit != 0) {
                startTimer();
            } else {
                timeTakenText.setVisibility(View.GONE);
            }
            supportInvalidateOptionsMenu();
            enableTextScrolling();
        } catch (Exception e) {
            FirestoreLogger.logException(AssessmentQuizActivity.class.getSimpleName(), e);
        }
    }

    private void applyRippleEffects() {
        try {
            setMaterialRippleOnView(nextButton);
            setMaterialRippleOnView(previousButton);
            setMaterialRippleOnView(questionNumberText);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Next is one button with two roles. Its current label, set by showQuestionPage and
     * setQuizViewPager, is compared with the localized next and submit labels to choose between
     * paging forward and submitting; a label that matches neither makes the tap do nothing.
     */
    private void setupClickListeners() {
        try {

            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (nextButton.getText().toString().equalsIgnoreCase(LanguagesKeySet.getInstance().getApp_next(AssessmentQuizActivity.this.getResources().getString(R.string.app_next)))) {
                            setCurrentPage(questionPager.getCurrentItem() + 1);
                        } else if (nextButton.getText().toString().equalsIgnoreCase(LanguagesKeySet.getInstance().getApp_submit(AssessmentQuizActivity.this.getResources().getString(R.string.app_submit)))) {
                            submitQuizAnswers(false);
                        }
                    } catch (Exception e) {
                        // Clears the in-flight flag when the submit path throws, so the user can
                        // try again.
                        isSubmittingFeedback = false;
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });

            previousButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // On the first page this asks for -1, which ViewPager clamps to 0.
                    setCurrentPage(questionPager.getCurrentItem() - 1);
                }
            });

            // Back arrow: leaves the quiz, opens the redirect target when the quiz was launched
            // from a notification or the notification center, and interrupts the timer thread so
            // that its sleep ends and the loop breaks.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    ActivityNavigator.applyExitTransition(AssessmentQuizActivity.this);
                    try {
                        if(isFromNotification || isFromNotificationCenter) {
                            Intent i = AppUtils.getRedirectIntent(AssessmentQuizActivity.this, category, moduleId,quizData.getGroupType(),quizData.getGroupID(),quizData.getTagID(), isFromNotificationCenter, isFromNotification);
                            startActivity(i);
                        }
                        else{
                            ActivityNavigator.applyExitTransition(AssessmentQuizActivity.this);
                        }
                        timerThread.interrupt();
                        timerThread = null;
                        finish();
                        ActivityNavigator.applyExitTransition(AssessmentQuizActivity.this);
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Lets a long description scroll inside its text view.
     */
    public final void enableTextScrolling() {
        try {
            descriptionText.setMovementMethod(new ScrollingMovementMethod());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Builds the list of distinct sections in question order; contains drops duplicates using
     * TagModel's equals. The caller ensures there is at least one question, so tags.get(0) exists
     * when the dropdown is shown.
     */
    public final void setupSectionTags(ArrayList questions) {
        try {
            tags.clear();
            for (int i = 0; i < questions.size(); i++) {
                QuizQuestion questionItem = (QuizQuestion) questions.get(i);
                TagModel tag_model = new TagModel();
                tag_model.setTagID(questionItem.getTagID());
                tag_model.setTagName(questionItem.getTagName());
                if (!tags.contains(tag_model)) {
                    tags.add(tag_model);
                }
            }
            if (showSectionDropDown) {
                sectionTagText.setVisibility(View.VISIBLE);
                // The label starts with the first section's name, but its view tag stays unset
                // until a page change calls updateSectionTagForPage.
                sectionTagText.setText(((TagModel) tags.get(0)).getTagName());
                sectionTagText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PopupMenu sectionPopupMenu = new PopupMenu(AssessmentQuizActivity.this, sectionTagText);
                        // Maps each section name back to its id; when two sections share a name,
                        // the later id wins.
                        Map<String, String> map = new HashMap<>();
                        for (TagModel tagModel : (List<TagModel>) tags) {
                            sectionPopupMenu.getMenu().add(tagModel.getTagName());
                            map.put(tagModel.getTagName(), tagModel.getTagID());
                        }
                        sectionPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                // An unset view tag becomes the text "null", which differs from
                                // every real id, so picking any section then jumps to it.
                                String currentID = sectionTagText.getTag() + "";
                                String selectedID = map.get(item.getTitle()) + "";
                                if (!currentID.equalsIgnoreCase(selectedID)) {
                                    selectTagPage(selectedID);
                                }
                                return true;
                            }
                        });
                        sectionPopupMenu.show();
                    }
                });
            } else {
                sectionTagText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * page is the 0-based pager index. The label changes only when the question's tag id differs
     * from the id stored in the label's view tag, and the new id is stored there for the next
     * comparison and for the popup.
     */
    public final void updateSectionTagForPage(int page) {
        try {
            QuizQuestion thisQuestion = (QuizQuestion) questions.get(page);
            String tagID = thisQuestion.getTagID();
            String currentID = sectionTagText.getTag() + "";
            if (!currentID.equalsIgnoreCase(tagID)) {
                for (int i = 0; i < tags.size(); i++) {
                    TagModel tagModel = (TagModel) tags.get(i);
                    if (tagModel.getTagID().equalsIgnoreCase(tagID)) {
                        sectionTagText.setText(tagModel.getTagName());
                        sectionTagText.setTag(tagModel.getTagID());
                        break;
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Runs on the main thread when the countdown ends and attempts remain. For items that are not
     * archived it reports a time-out action numbered attemptCount + 1 and force-submits even with
     * unanswered questions. In every case it then shows a non-cancelable dialog whose OK button
     * finishes the screen.
     */
    public final void handleTimeUp() {
        try {
            if (quizData != null && !quizData.getIsArchived()) {
                BroadcastReporter.reportAction(broadcastId, moduleId, category, Actions.getInstance().getTimeOut(), String.valueOf(attemptCount + 1));
                submitQuizAnswers(true);
                if (MixPanel.getInstance() != null) {
                    MixPanel.getInstance().actionPerformed("Time Out", null, null, null, null, null, null, null, quizData.getTitle() + " - " + (attemptCount + 1), String.valueOf(attemptLimit), quizData.getTitle() + " - " + 0, null, quizData.getTitle(), AppUtils.findModuleName(moduleId), null);
                    MixPanel.getInstance().quizFeedBackAttemptedEvent(AppUtils.findModuleName(moduleId), quizData.getTitle(), "Time Out");
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        try {
            new MaterialDialog.Builder(this).content(LanguagesKeySet.getInstance().getApp_course_time_limit_for_quiz_is_up(getResources().getString(R.string.app_course_time_limit_for_quiz_is_up))).contentColor(AppUtils.getAccentColor()).positiveText(getResources().getString(R.string.app_ok)).positiveColor(AppUtils.getAccentColor()).cancelable(false).callback(new MaterialDialog.ButtonCallback() {
                @Override
                public void onPositive(MaterialDialog dialog) {
                    dialog.dismiss();
                    AssessmentQuizActivity.this.finish();
                    ActivityNavigator.applyExitTransition(AssessmentQuizActivity.this);
                }
            }).show();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Entry point for both the submit button and the time-out. Archived items never submit. A
     * manual submit needs every required question answered; if one is missing it jumps to that
     * page and shows a prompt. A time-out skips the check.
     */
    public final void submitQuizAnswers(boolean isAutoSubmit) {
        try {
            if (quizData != null && quizData.getIsArchived()) {
                return;
            }

            // Ignore repeated submits within two seconds
            try {
                // Example: after an accepted submit at 10000 ms, a tap at 11500 ms is dropped,
                // while a tap at 12100 ms passes and becomes the new reference. Auto submits
                // always pass and also reset the reference.
                lastClickTime = System.currentTimeMillis();
                if(!isAutoSubmit && lastClickTime - previousClickTime<2000)
                    return;
                else
                    previousClickTime = lastClickTime;
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }

            // endTime is stamped before scoring, so endTime - startTime covers the whole session
            // in the request.
            endTime = Calendar.getInstance().getTimeInMillis();
            if (!isSubmittingFeedback) {
                HashMap<String, QuizQuestion> mList = collectUnansweredQuestions();
                FirestoreLogger.logDebug(TAG, " isSubmittingFeedback: " + (!isSubmittingFeedback) + " mList:" + mList.size());
                if (isAutoSubmit || mList.size() == 0) {
                    // Scoring runs on the main thread before the request, so the request and the
                    // score screen use the same points.
                    computeScore();
                    // The score is also stored on quizData, which travels to the score screen.
                    quizData.setPointsScored(String.valueOf(points));
                    if (AppUtils.isNetworkAvailable()) {
                        if (!isSubmittingFeedback) {
                            // The task constructor sets isSubmittingFeedback at once, so a second
                            // tap that comes before the background work starts already sees the
                            // flag.
                            new SubmitAnswersTask(questions, isAutoSubmit).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
                        } else {
                            AppUtils.showPopup(AssessmentQuizActivity.this, dialogAnchor, LanguagesKeySet.getInstance().getApp_course_please_wait_while_we_submit("Please wait while we submit..."), ImageStyle.ALERT);
                        }
                    } else {
                        // Offline: the answers are queued for later sending, and the score screen
                        // opens with failed = true instead of waiting for a server reply.
                        if (!isSubmittingFeedback) {
                            isSubmittingFeedback = true;
                            if (sendAnswersRequest(questions)) {
                                openScoreActivity(null, true, isAutoSubmit);
                                isSubmittingFeedback = false;
                            }
                        }
                    }
                } else {
                    int skippedPage = -1;
                    // Jumps to whichever key the map yields first; keys are 0-based indexes stored
                    // as text, and HashMap order depends on hashing, not on the index.
                    for (Map.Entry<String, QuizQuestion> next : mList.entrySet()) {
                        skippedPage = Integer.parseInt(next.getKey());
                        break;
                    }
                    if (skippedPage != -1) {
                        setCurrentPage(skippedPage);
                        AppUtils.showPopup(AssessmentQuizActivity.this, dialogAnchor, LanguagesKeySet.getInstance().getApp_course_please_answer_all_questions_to_continue(getResources().getString(R.string.app_course_please_answer_all_questions_to_continue)), ImageStyle.ALERT);
                    }

                }
            } else {
                AppUtils.showPopup(AssessmentQuizActivity.this, dialogAnchor, LanguagesKeySet.getInstance().getApp_course_please_wait_while_we_submit("Please wait while we submit..."), ImageStyle.ALERT);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(AssessmentQuizActivity.class.getSimpleName(), e);
        }
    }

    /**
     * page is 1-based, as passed from onPageSelected. Updates the number label, the counter when
     * the dot indicator is off, the previous button's visibility and enablement, and the
     * next/submit label. Because the Next click handler reads that label, this method decides what
     * the button does.
     */
    public final void showQuestionPage(int page) {
        try {
            questionNumberText.setText(LanguagesKeySet.getInstance().getApp_question
                    (getResources().getString(R.string.app_question)) + (" " + page));
            if (!useSectionIndicator) {
                // Example: the third of twelve questions reads "3 / 12".
                questionCountText.setText(page + " / " + questions.size());
            }
            if (page == 1) {
                previousButton.setVisibility(View.INVISIBLE);
            } else {
                previousButton.setVisibility(View.VISIBLE);
            }
            // On the last page the button becomes Submit; archived items hide it there, so they
            // can be browsed but not submitted.
            if (page == questions.size()) {
                nextButton.setText(LanguagesKeySet.getInstance().getApp_submit
                        (getResources().getString(R.string.app_submit)));
                if (quizData != null && quizData.getIsArchived()) {
                    nextButton.setVisibility(View.GONE);
                }
            } else {
                nextButton.setText(LanguagesKeySet.getInstance().getApp_next
                        (getResources().getString(R.string.app_next)));
                nextButton.setVisibility(View.VISIBLE);
            }
            if (page == 1) {
                previousButton.setEnabled(false);
            } else {
                previousButton.setEnabled(true);
            }
            // A single-question quiz is the first and last page at once, so both sets of settings
            // are applied again.
            if (questions.size() == 1) {
                previousButton.setVisibility(View.INVISIBLE);
                nextButton.setText(LanguagesKeySet.getInstance().getApp_submit
                        (getResources().getString(R.string.app_submit)));
                if (quizData != null && quizData.getIsArchived()) {
                    nextButton.setVisibility(View.GONE);
                }
            }

            ActivityNavigator.refreshLayout(questionPager);
        } catch (Exception e) {
            FirestoreLogger.logException(AssessmentQuizActivity.class.getSimpleName(), e);
        }
    }

    /**
     * Stores the answer on the first question whose id matches, ignoring case. The id and the
     * displayed value are kept apart because collectUnansweredQuestions and computeScore check
     * them differently. An unknown id changes nothing.
     */
    public void recordAnswer(String questionId, String answerId, String answer) {
        FirestoreLogger.logDebug(TAG, "QID: " + questionId + " questionID:" + questionId + " answerID:" + answerId + " answer:" + answer);
        try {
            for (int i = 0; i < questions.size(); i++) {
                if (questionId.equalsIgnoreCase(((QuizQuestion) questions.get(i)).getQuestionID())) {
                    ((QuizQuestion) questions.get(i)).setUserAnswerValue(answer);
                    ((QuizQuestion) questions.get(i)).setUserAnswerId(answerId);
                    break;
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Only the QuestionBank category records anything; every other category returns 0. The new
     * count is the stored count plus one, capped at a positive limit: count 2 with limit 3 gives
     * 3, and count 3 with limit 3 gives 4, capped to 3. The count is written to the broadcast and
     * question tables and reported as an attempt action.
     */
    public final int saveAttempt(String points, String timeProgress, boolean isAutoSubmit) {
        int attemptCountVal = 0;
        try {
            if (category.equalsIgnoreCase("QuestionBank")) {
                attemptCountVal = Integer.parseInt(quizData.getAttemptCount()) + 1;
                try {
                    int c = Integer.parseInt(quizData.getAttemptLimit());
                    if (c > 0 && attemptCountVal > c)
                        attemptCountVal = c;
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
                quizData.setAttemptCount(String.valueOf(attemptCountVal));
                quizData.setIsRead(true);
                ContentValues values = new ContentValues();
                values.put("_attemptcount", String.valueOf(attemptCountVal));
                values.put("_pointsscored", points);
                values.put("_timeprogress", timeProgress);
                values.put("_isread", String.valueOf(true));
                values.put("_moduleid", quizData.getModuleID());
                values.put("_broadcastid", quizData.getBroadcastID());
                // This is the local row, keyed by module and broadcast id, that checkAttemptLimit
                // and loadQuizData read back, so the next launch sees the new count.
                CacheManager.getInstance2().saveValues(this, getContentResolver(), BroadcastContract2.CONTENT_URI, values, false, "", null);

                ContentValues valuesQuestion = new ContentValues();
                valuesQuestion.put("_attemptcount", String.valueOf(attemptCountVal));
                valuesQuestion.put("_moduleid", quizData.getModuleID());
                valuesQuestion.put("_broadcastid", quizData.getBroadcastID());
                // The question table entry takes the first question's type; the list has at least
                // one question whenever submit was reachable.
                valuesQuestion.put("_questiontype", ((QuizQuestion) questions.get(0)).getQuestionType());
                CacheManager.getInstance2().saveValues(this, getContentResolver(), QuestionContract.CONTENT_URI, valuesQuestion, false, "", null);
                if (quizData != null && !quizData.getIsArchived()) {
                    BroadcastReporter.reportAction(broadcastId, moduleId, category, Actions.getInstance().getAttempt(), String.valueOf(attemptCountVal));
                    // A read action is also reported when validReadCall allows it for the current
                    // isRead value.
                    if (validReadCall(isRead))
                        BroadcastReporter.reportAction(broadcastId, moduleId, category, Actions.getInstance().getRead(), String.valueOf(attemptCountVal));
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().actionPerformed("Quiz Attempted", null, null, null, null, null, null, null, quizData.getTitle() + " - " + (attemptCountVal), String.valueOf(attemptLimit), quizData.getTitle() + " - " + points, null, quizData.getTitle(), AppUtils.findModuleName(moduleId), null);
                        MixPanel.getInstance().quizFeedBackAttemptedEvent(AppUtils.findModuleName(moduleId), quizData.getTitle(), "Quiz Attempted");
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return attemptCountVal;
    }

    /**
     * Returns the required questions that still lack an answer, keyed by their 0-based index as
     * text, so an empty map means the quiz may be submitted. Optional questions are never
     * included.
     */
    public final HashMap<String, QuizQuestion> collectUnansweredQuestions() {
        HashMap<String, QuizQuestion> mList = new HashMap<>();
        try {
            for (int i = 0; i < questions.size(); i++) {
                QuizQuestion question = (QuizQuestion) questions.get(i);
                if (!question.getIsOptional()) {
                    String element = question.getElement();
                    String selectedValue = question.getUserAnswerId();
                    String userAnswerValue = question.getUserAnswerValue();
                    // Choice-style elements need both a selected id and its value; any other
                    // element, such as a text input, needs only a value.
                    if (element.equalsIgnoreCase("radio") || element.equalsIgnoreCase("checkbox") || element.equalsIgnoreCase("stars") || element.equalsIgnoreCase("scale") || element.equalsIgnoreCase("smileys") || element.equalsIgnoreCase("thumbs")) {
                        if (TextUtils.isEmpty(selectedValue) || TextUtils.isEmpty(userAnswerValue)) {
                            mList.put(String.valueOf(i), question);
                        }
                    } else {
                        if (TextUtils.isEmpty(userAnswerValue)) {
                            mList.put(String.valueOf(i), question);
                        }
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return mList;
    }

    /**
     * Flips the like state: the parsed likeCount goes up or down by one, the row in the category's
     * table is updated, and a like action is reported or undone. Categories outside the four
     * listed update no table but still flip and report. A non-numeric likeCount throws before
     * anything changes.
     */
    public final void toggleLike() {
        try {
            if (!isLiked) {
                int like = Integer.parseInt(likeCount);
                like++;
                likeCount = String.valueOf(like);
                if (category.equalsIgnoreCase("training")) {
                    ContentValues values = new ContentValues();
                    values.put("_training_is_like", "true");
                    values.put("_training_seen_no", likeCount);
                    this.getContentResolver().update(TrainingContract.CONTENT_URI, values, "_training_id=?", new String[]{quizId});
                } else if (category.equalsIgnoreCase("dortevex")) {
                    ContentValues values = new ContentValues();
                    values.put("_dortevex_is_like", "true");
                    values.put("_dortevex_seen_no", likeCount);
                    this.getContentResolver().update(DortevexContract.CONTENT_URI, values, "_dortevex_id=?", new String[]{quizId});
                } else if (category.equalsIgnoreCase("quiz_module")) {
                    ContentValues values = new ContentValues();
                    values.put("_quiz_is_like", "true");
                    values.put("_quiz_seen_no", likeCount);
                    this.getContentResolver().update(QuizContract.CONTENT_URI, values, "_quiz_id=?", new String[]{quizId});
                } else if (category.equalsIgnoreCase("QuestionBank")) {
                    ContentValues values = new ContentValues();
                    values.put("_assessment_is_like", "true");
                    values.put("_assessment_seen_no", likeCount);
                    // For QuestionBank the liked row is keyed by the first question's broadcast
                    // id.
                    this.getContentResolver().update(AssessmentContract.CONTENT_URI, values, "_assessment_id=?", new String[]{((QuizQuestion) questions.get(0)).getBroadcastID()});
                }
                isLiked = true;
                BroadcastReporter.reportAction(quizId, moduleId, category, Actions.getInstance().getLike(), "");
            } else {
                if (isLiked) {
                    int like = Integer.parseInt(likeCount);
                    like--;
                    // The count never drops below 0: undoing a like at "0" leaves "0".
                    if (like < 0) {
                        like = 0;
                    }
                    likeCount = String.valueOf(like);
                    if (category.equalsIgnoreCase("training")) {
                        ContentValues values = new ContentValues();
                        values.put("_training_is_like", "false");
                        values.put("_training_seen_no", likeCount);
                        this.getContentResolver().update(TrainingContract.CONTENT_URI, values, "_training_id=?", new String[]{quizId});
                    } else if (category.equalsIgnoreCase("dortevex")) {
                        ContentValues values = new ContentValues();
                        values.put("_dortevex_is_like", "false");
                        values.put("_dortevex_seen_no", likeCount);
                        this.getContentResolver().update(DortevexContract.CONTENT_URI, values, "_dortevex_id=?", new String[]{quizId});
                    } else if (category.equalsIgnoreCase("quiz_module")) {
                        ContentValues values = new ContentValues();
                        values.put("_quiz_is_like", "false");
                        values.put("_quiz_seen_no", likeCount);
                        this.getContentResolver().update(QuizContract.CONTENT_URI, values, "_quiz_id=?", new String[]{quizId});
                    } else if (category.equalsIgnoreCase("QuestionBank")) {
                        ContentValues values = new ContentValues();
                        values.put("_assessment_is_like", "false");
                        values.put("_assessment_seen_no", likeCount);
                        this.getContentResolver().update(AssessmentContract.CONTENT_URI, values, "_assessment_id=?", new String[]{quizId});
                    }
                }
                isLiked = false;
                BroadcastReporter.undoAction(quizId, moduleId, category, Actions.getInstance().getLike(), "");
            }
            // Rebuilds the options menu so the like item shows the new state.
            supportInvalidateOptionsMenu();
        } catch (Exception e) {
            FirestoreLogger.logException(AssessmentQuizActivity.class.getSimpleName(), e);
        }
    }

    /**
     * Fallback used offline or after a failed post. It builds the same JSON body the online post
     * would send and stores it with AppUtils.saveOfflineRequest for later sending. It returns
     * false on any exception, which includes a category matching no branch, since jManager then
     * stays null.
     */
    public final boolean sendAnswersRequest(final ArrayList questions) {
        try {
            // timeTaken is fixed at the elapsed seconds here, so the request and the score screen
            // agree.
            timeTaken = elapsedSeconds;
            String path = null;
            JSONObject jManager = null;
            if (category.equalsIgnoreCase("training") || category.equalsIgnoreCase("QuestionBank")) {
                path = "https://demo.quizapp.example/api/question/answers";
                // The attempt number sent is the stored count plus one, and the last argument is
                // the session duration in milliseconds.
                jManager = ApiRequestBuilder.buildQuizAnswersRequest(questions, String.valueOf(points), String.valueOf(timeTaken), String.valueOf(attemptCount + 1), moduleId, endTime - startTime);
            } else if (category.equalsIgnoreCase("quiz_module")) {
                path = "https://demo.quizapp.example/api/question/answers";
                jManager = ApiRequestBuilder.buildQuizAnswersRequest(questions, String.valueOf(points), String.valueOf(timeTaken), String.valueOf(attemptCount + 1), moduleId, endTime - startTime);
            } else if (category.equalsIgnoreCase("dortevex")) {
                path = null;
                jManager = ApiRequestBuilder.buildDortevexAnswersRequest(questions, String.valueOf(points), String.valueOf(timeTaken));
            }
            // Method code 1 is the same one the online post passes in buildAnswersRequest.
            AppUtils.saveOfflineRequest(path, jManager.toString(), 1);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
            return false;
        }
        return true;
    }

    /**
     * Runs on the background thread of SubmitAnswersTask and returns the raw server reply, or null
     * when the category matches no branch or the call throws. A score above the total returns a
     * locally built error reply, which fails the success check and sends the caller to the offline
     * fallback.
     */
    public final String buildAnswersRequest(final ArrayList queList) {
        try {
            // Starts syncing any previously queued offline requests before this post is made.
            AppUtils.startOfflineSync(AssessmentQuizActivity.this, 104);
            timeTaken = elapsedSeconds;
            if (points > totalPoints) {
                return ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again("Please try again!")).toString();
            } else {
                if (category.equalsIgnoreCase("training") || category.equalsIgnoreCase("QuestionBank")) {
                    return ApiClient.sendRequest(1, "https://demo.quizapp.example/api/question/answers", ApiRequestBuilder.buildQuizAnswersRequest(queList, String.valueOf(points), String.valueOf(timeTaken), String.valueOf(attemptCount + 1), moduleId, (endTime - startTime)), TAG, null, null);
                } else if (category.equalsIgnoreCase("quiz_module")) {
                    return ApiClient.sendRequest(1, "https://demo.quizapp.example/api/question/answers", ApiRequestBuilder.buildQuizAnswersRequest(queList, String.valueOf(points), String.valueOf(timeTaken), String.valueOf(attemptCount + 1), moduleId, (endTime - startTime)), TAG, null, null);
                } else if (category.equalsIgnoreCase("dortevex")) {
                    return ApiClient.sendRequest(1, null, ApiRequestBuilder.buildDortevexAnswersRequest(queList, String.valueOf(points), String.valueOf(timeTaken)), TAG, null, null);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return null;
    }

    /**
     * Rebuilds points, totalPoints and incorrectQuestions from the stored answers. Every question
     * adds its points to the total, and a non-numeric points value throws and stops the loop with
     * partial totals. Each question marked wrong gets a 1-based number and its id, and is
     * collected into incorrectQuestions.
     */
    public final void computeScore() {
        try {
            points = 0;
            totalPoints = 0;
            incorrectQuestions = new ArrayList();
            for (int i = 0; i < questions.size(); i++) {
                QuizQuestion q = (QuizQuestion) questions.get(i);
                QuizScorePagerInfo questionInfo = new QuizScorePagerInfo();
                questionInfo.setmQuestionTitle(q.getTitle());
                questionInfo.setmCorrectAnswer(q.getCorrectAnswers());
                questionInfo.setmCorrectAnswerPosition(q.getCorrectAnswerPosition());
                String selectedValue = q.getUserAnswerId();
                int score = Integer.parseInt(q.getPoints());
                String element = q.getElement();
                String questionId = q.getQuestionID();
                String answerValue = q.getAnswers();
                totalPoints += score;
                // With no selected id, or no answer options on the question, free-text style
                // elements still earn full points, while choice elements count as wrong.
                if (TextUtils.isEmpty(selectedValue) || TextUtils.isEmpty(answerValue)) {
                    if (element.equalsIgnoreCase("textarea") || element.equalsIgnoreCase("input:numeric") ||
                            element.equalsIgnoreCase("input:alphanumeric") || element.equalsIgnoreCase("input:text")
                            || element.equalsIgnoreCase("input:email") || element.equalsIgnoreCase("input:date")
                            || element.equalsIgnoreCase("input:time")) {
                        points += score;
                    } else {
                        questionInfo.setmQuestionNo(String.valueOf(i + 1));
                        questionInfo.setmQuestionId(questionId);
                    }
                } else {
                    // radio: the selected id must equal the correct id, ignoring case.
                    String correctValue = q.getCorrectAnswerIds();
                    if (element.equalsIgnoreCase("radio")) {
                        if (selectedValue.equalsIgnoreCase(correctValue)) {
                            points += score;
                        } else {
                            questionInfo.setmQuestionNo(String.valueOf(i + 1));
                            questionInfo.setmQuestionId(questionId);
                        }
                    } else if (element.equalsIgnoreCase("checkbox")) {
                        // checkbox: the two id strings must have the same length, and every
                        // correct id must appear among the selected ones. Example: correct "12,15"
                        // with selected "15,12" gives lengths 5 and 5 and both ids found, so
                        // points are awarded; selected "12" has length 2 and is wrong.
                        if (selectedValue.length() == correctValue.length()) {
                            String[] array = null;
                            if (correctValue.contains(",")) {
                                array = correctValue.split(",");
                            } else {
                                array = new String[]{correctValue};
                            }
                            HashMap<String, Boolean> stringBooleanHashMap = new HashMap<>();
                            List<String> selectedIds = Arrays.asList(selectedValue.split(","));
                            for (int k = 0; k < array.length; k++) {
                                if (selectedIds.contains(array[k])) {
                                    stringBooleanHashMap.put(array[k], true);
                                } else {
                                    stringBooleanHashMap.put(array[k], false);
                                }
                            }
                            if (stringBooleanHashMap.containsValue(false)) {
                                questionInfo.setmQuestionNo(String.valueOf(i + 1));
                                questionInfo.setmQuestionId(questionId);
                            } else {
                                points += score;
                            }
                        } else {
                            questionInfo.setmQuestionNo(String.valueOf(i + 1));
                            questionInfo.setmQuestionId(questionId);
                        }
                    } else {
                        // Any other answered element, such as stars or scale, earns full points.
                        points += score;
                    }
                }
                // Only questions marked wrong carry a number, so only they are collected.
                if (!TextUtils.isEmpty(questionInfo.getmQuestionNo())) {
                    incorrectQuestions.add(questionInfo);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Animated page change; ViewPager clamps indexes outside the adapter range, so -1 or one past
     * the last page stays on the nearest valid page.
     */
    public final void setCurrentPage(int page) {
        questionPager.setCurrentItem(page, true);
    }

    /**
     * Replaces quizData with the stored row for the same module and broadcast when one exists, so
     * counts saved by saveAttempt take effect. When a positive limit is less than or equal to the
     * stored count, it shows a toast and goes back. Example: limit 2 with count 2 is exhausted,
     * and limit 0 never is. Runs before views are bound.
     */
    public final void checkAttemptLimit() {
        Cursor dataCursor = AssessmentQuizActivity.this.getContentResolver().query(BroadcastContract2.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", new String[]{quizData.getModuleID(), quizData.getBroadcastID()}, null);
        if (dataCursor != null && dataCursor.getCount() > 0) {
            ArrayList qList = Universal.retrieveFromDatabase(dataCursor);
            if (qList.size() > 0) {
                quizData = (Universal) qList.get(0);
            }
        }
        if (dataCursor != null) {
            dataCursor.close();
        }
        if (!TextUtils.isEmpty(quizData.getAttemptCount()) && !TextUtils.isEmpty(quizData.getAttemptLimit()) && Integer.parseInt(quizData.getAttemptLimit()) != 0 && (Integer.parseInt(quizData.getAttemptLimit())) <= (Integer.parseInt(quizData.getAttemptCount()))) {
            FirestoreLogger.logDebug(TAG, "Attempt Exhausted : ");
            Toast.makeText(this, "Attempt limit Exhausted", Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }

    /**
     * Copies display fields and limits from quizData and takes questions from its first course.
     * The screen is filled when the expected question count is 0 or matches the list size. On a
     * mismatch, a non-cache call reloads the stored row and retries with isFromCache true. A cache
     * call then fetches from the server when online and retries with the result, or closes with a
     * connection toast when offline.
     */
    public final void loadQuizData(boolean isFromCache) {
        try {
            questions.clear();
            showSectionDropDown = quizData.getShowSectionDropDown();
            title = quizData.getTitle();
            description = quizData.getDescription();
            isLiked = quizData.getIsLike();
            isSharingEnabled = quizData.getIsSharingEnabled();
            likeCount = quizData.getLikeCount();
            viewCount = quizData.getViewCount();
            authorName = quizData.getBy();
            sentDate = quizData.getSentDate();
            sentTime = quizData.getSentTime();
            isRead = quizData.getIsRead();
            // These parses throw on empty or non-numeric values, and the catch then skips the
            // rest, leaving the pager empty.
            passingPoints = Integer.parseInt(quizData.getPassingPoints());
            timeLimit = Integer.parseInt(quizData.getTimeLimit());
            attemptLimit = Integer.parseInt(quizData.getAttemptLimit());
            attemptCount = Integer.parseInt(quizData.getAttemptCount());
            ArrayList<CourseList> qList = quizData.getmArrayListCourses();
            if (qList.size() > 0) {
                // questions now refers to the course's own list, so answers recorded later live on
                // these objects.
                questions = qList.get(0).getmArrayListQuestions();
                int qCount = Integer.parseInt(qList.get(0).getQuestionsCount());
                // A stated count of 0 accepts whatever list is present.
                if (qCount == 0) {
                    setIntentDataToUi();
                } else {
                    if (questions.size() == qCount) {
                        setIntentDataToUi();
                    } else {
                        if (isFromCache) {
                            if (AppUtils.isNetworkAvailable()) {
                                BroadcastSyncManager.getInstance3().loadBroadcastPosts(this, quizData.getModuleID(), quizData.getBroadcastID(), quizData.getGroupType(), quizData.getGroupID(), quizData.getTagID(), true, "", "", true, "Loading...", new CompletionListener() {
                                    @Override
                                    public void onCompleteAction(ArrayList qList, int count, int unSeenCount, boolean reshow) {
                                        // Runs after the server fetch; the loading dialog shown by
                                        // that call is dismissed first.
                                        AppUtils.dismissLoadingDialog();
                                        if (qList.size() > 0) {
                                            quizData = (Universal) qList.get(0);
                                            loadQuizData(false);
                                        }
                                    }
                                }, true);
                            } else {
                                Toast.makeText(this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)), Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } else {
                            Cursor dataCursor = AssessmentQuizActivity.this.getContentResolver().query(BroadcastContract2.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", new String[]{quizData.getModuleID(), quizData.getBroadcastID()}, null);
                            if (dataCursor != null && dataCursor.getCount() > 0) {
                                ArrayList qList1 = Universal.retrieveFromDatabase(dataCursor);
                                if (qList1.size() > 0) {
                                    quizData = (Universal) qList1.get(0);
                                    loadQuizData(true);
                                }
                            }
                            if (dataCursor != null) {
                                dataCursor.close();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(AssessmentQuizActivity.class.getSimpleName(), e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Clears the destroyed flag so the timer loop keeps counting after the user returns to
        // this screen.
        super.onResume();
        try {
            isActivityDestroyed = false;
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * super.onBackPressed finishes the screen first; the redirect and the timer interrupt follow,
     * as with the back arrow. checkAttemptLimit also comes here, before the timer exists.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            if(isFromNotification || isFromNotificationCenter) {
                Intent i = AppUtils.getRedirectIntent(AssessmentQuizActivity.this, category, moduleId, quizData.getGroupType(), quizData.getGroupID(), quizData.getTagID(), isFromNotificationCenter, isFromNotification);
                startActivity(i);
            }
            timerThread.interrupt();
            timerThread = null;
            finish();
            ActivityNavigator.applyExitTransition(this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Posts the answers off the main thread, then opens the score screen with the server reply. If
     * the reply is not a success, it queues the answers offline and opens the score screen as a
     * fallback. The in-flight flag is set on construction and cleared in onPostExecute.
     */
    public class SubmitAnswersTask extends AsyncTask<Void, Void, Void> {
        ArrayList questions;
        ProgressDialogHolder progressDialog;
        boolean success = false;
        String val, errorText = "";
        private boolean isAutoSubmit;

        public SubmitAnswersTask(ArrayList questions, boolean isAutoSubmit) {
            this.questions = questions;
            this.isAutoSubmit = isAutoSubmit;
            isSubmittingFeedback = true;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // No loading dialog for a time-out submit, since the time-up dialog is shown instead.
            if (!isAutoSubmit) {
                AppUtils.showLoadingDialog(AssessmentQuizActivity.this, LanguagesKeySet.getInstance().getApp_loader_submitting("Submitting..."));
            }
        }

        @Override
        public Void doInBackground(Void... Void) {
            try {
                // Blocking network call; only the reply and the success flag pass back to the main
                // thread.
                val = buildAnswersRequest(questions);
                success = AppUtils.isSuccessResponse(val);
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                // Cleared before openScoreActivity, so a failure there does not leave submits
                // blocked.
                isSubmittingFeedback = false;
                if (success) {
                    openScoreActivity(val, false, isAutoSubmit);
                } else {
                    // Uses the activity's question list, which is the same list this task was
                    // given.
                    if (sendAnswersRequest(AssessmentQuizActivity.this.questions)) {
                        openScoreActivity(null, true, isAutoSubmit);
                        isSubmittingFeedback = false;
                    }
                }
                if (isDestroyed()) return;
                if (progressDialog != null)
                    progressDialog.dismiss();

            } catch (Exception ex) {
                FirestoreLogger.logException(AssessmentQuizActivity.class.getSimpleName(), ex);
            }
        }
    }

    /**
     * Home behaves like the back arrow, and the like item toggles only for items that are not
     * archived. Both return true as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                ActivityNavigator.applyExitTransition(AssessmentQuizActivity.this);
                try {
                    if(isFromNotification || isFromNotificationCenter) {
                        Intent i = AppUtils.getRedirectIntent(AssessmentQuizActivity.this, category, moduleId, quizData.getGroupType(), quizData.getGroupID(), quizData.getTagID(), isFromNotificationCenter, isFromNotification);
                        startActivity(i);
                    }
                    else{
                        ActivityNavigator.applyExitTransition(this);
                    }
                    timerThread.interrupt();
                    timerThread = null;
                    finish();
                    ActivityNavigator.applyExitTransition(this);
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
                break;
            case R.id.action_like_it:
                if (quizData != null && !quizData.getIsArchived()) {
                    toggleLike();
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Creates the Handler on the calling main thread so tick updates run there. It then starts a
     * worker that, while elapsedSeconds is below timeLimit, posts a display update, counts one
     * second and sleeps one second. The worker stops early when the screen is destroyed or when a
     * back action interrupts the thread.
     */
    public final void startTimer() {
        try {
            timerHandler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    updateTimerText();
                }
            };

            // Counts elapsed seconds until the time limit and triggers the time-up handling
            Runnable runnableTimer = new Runnable() {
                @Override
                public void run() {
                    try {
                        timerRunning = true;
                        // Example: timeLimit 60 gives sixty iterations; after the sixtieth sleep
                        // elapsedSeconds equals 60 and the time-up work is posted.
                        while (elapsedSeconds < timeLimit) {
                            if (!isActivityDestroyed) {
                                // The display update is posted before the increment, so the value
                                // shown depends on when the main thread runs it relative to this
                                // counter.
                                timerHandler.post(runnable);
                                elapsedSeconds++;
                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                    break;
                                }
                                // Checked right after the sleep, so the time-up work is posted
                                // once, on the tick that reaches the limit.
                                if (elapsedSeconds == timeLimit) {
                                    ActivityNavigator.runOnMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            FirestoreLogger.logDebug(TAG, String.valueOf(elapsedSeconds)+""+String.valueOf(timeLimit));
                                                // Time-up handling runs only when attempts remain; a
                                                // limit of 0 means unlimited.
                                                if (attemptLimit == 0 || attemptCount < attemptLimit) {
                                                    handleTimeUp();
                                                }
                                            }
                                    });
                                }
                            } else break;
                        }
                        // timerRunning tells whether the worker is inside its loop.
                        timerRunning = false;
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            };
            timerThread = new Thread(runnableTimer);
            timerThread.start();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Shows the remaining seconds, timeLimit minus elapsedSeconds, and uses the
     * hours-minutes-seconds formatter when the limit is above one hour. Example: limit 5400 with
     * 100 elapsed passes 5300 to formatSecondsToHms, while limit 600 uses formatSecondsToClock.
     */
    public final void updateTimerText() {
        try {
            if (timeLimit > 3600) {
                timeTakenText.setText(AppUtils.formatSecondsToHms(timeLimit - elapsedSeconds));
            } else {
                timeTakenText.setText(AppUtils.formatSecondsToClock(timeLimit - elapsedSeconds));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing here covers the submit dialog when the score screen finishes this activity;
        // the flag stops the timer loop at its next check.
        AppUtils.dismissLoadingDialog();
        super.onDestroy();
        isActivityDestroyed = true;
    }

    /**
     * Builds the pager for a non-empty question list. Fewer than seven questions use the dot
     * indicator, which receives the page listener; seven or more hide it and show an "n / total"
     * counter, with the listener on the pager. Initial button states are set here because
     * onPageSelected does not fire for the first page.
     */
    public final void setQuizViewPager() {
        try {
            FirestoreLogger.logDebug(TAG, " setQuizViewPager called");
            if (questions != null && questions.size() > 0) {
                // Example: six questions use the dots, and seven use the counter text.
                if (questions.size() < 7) {
                    useSectionIndicator = true;
                }
                setupSectionTags(questions);
                quizPagerAdapter = new QuizPagerAdapter(getSupportFragmentManager(), category, quizType, questions);
                createPageListener();
                questionPager.setAdapter(quizPagerAdapter);
                if (useSectionIndicator) {
                    pageIndicator.setViewPager(questionPager);
                    pageIndicator.setOnPageChangeListener(pageChangeListener);
                } else {
                    questionCountText.setVisibility(View.VISIBLE);
                    pageIndicator.setVisibility(View.GONE);
                    questionPager.setOnPageChangeListener(pageChangeListener);
                    questionCountText.setText("1" + " / " + questions.size());
                }
                if (questions.size() == 1) {
                    previousButton.setVisibility(View.INVISIBLE);
                    nextButton.setText(LanguagesKeySet.getInstance().getApp_submit
                            (getResources().getString(R.string.app_submit)));
                    if (quizData != null && quizData.getIsArchived()) {
                        nextButton.setVisibility(View.GONE);
                    }
                }
                // The first page never shows a previous button.
                previousButton.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(AssessmentQuizActivity.class.getSimpleName(), e);
        }
    }

    /**
     * Jumps to the first question in the chosen section; if none matches, index stays -1, which
     * ViewPager clamps to the first page.
     */
    public final void selectTagPage(String id) {
        try {
            int index = -1;
            for (int i = 0; i < questions.size(); i++) {
                QuizQuestion q = (QuizQuestion) questions.get(i);
                if (q.getTagID().equalsIgnoreCase(id)) {
                    index = i;
                    break;
                }
            }
            questionPager.setCurrentItem(index);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Page changes drive the labels: position is 0-based, so it is shifted by one for
     * showQuestionPage and passed unchanged to updateSectionTagForPage.
     */
    private void createPageListener() {
        try {
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageSelected(int position) {
                    showQuestionPage(position + 1);
                    updateSectionTagForPage(position);
                }
            };
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }
}
