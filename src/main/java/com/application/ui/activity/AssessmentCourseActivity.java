/*
 * Shows the quizzes of one question bank assessment, tracks how many have been attempted and how
 * many points were earned, and sends the stored answers to the server once every quiz has been
 * attempted. onCreate wires the views, reads the intent and binds the assessment row, and that
 * binding fills the list. onResume reloads the quizzes from the content provider; when any quiz is
 * attempted and the device is online, it also refetches the assessment, saves it locally and
 * redraws. courseList and completionPercent are shared state: loadQuizzes fills the list,
 * updateReadProgress derives the percent from it, and that percent gates fetching, submitting and
 * the submit prompt. A quiz tap passes a 600 ms debounce and the attempt and time-limit checks,
 * then opens QuizActivity with the list and the position.
 */
package com.application.ui.activity;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.Course;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.application.ui.view.ShareDialog;
import com.application.ui.view.WrapLinearLayoutManager;
import com.application.utils.ApplicationLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import unnamed.ActivityNavigator;
import unnamed.ApiRequestBuilder;
import unnamed.ApiRequestTask;
import unnamed.AppUtils;
import unnamed.AssessmentAttemptInfoContract;
import unnamed.AssessmentContract;
import unnamed.AssessmentSubmissionContract;
import unnamed.BroadcastReporter;
import unnamed.CourseAdapter;
import unnamed.CourseLauncher;
import unnamed.EventTracker;
import unnamed.FileDownloadTask;
import unnamed.FirestoreLogger;
import unnamed.ImageStyle;
import org.json.JSONArray;
import org.json.JSONObject;
import unnamed.DortevexContract;
import unnamed.DortevexDataHelper;
import unnamed.ScreenTracker;
import unnamed.ToolbarHelper;
import unnamed.TrainingContract;
import unnamed.TrainingQuizContract;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

/**
 * Lists the quizzes of a question bank assessment and submits their answers
 */

public class AssessmentCourseActivity extends BaseActivity2 {

    public static final String TAG = "AssessmentCourseActivity";
    public Toolbar toolbar;
    public AppCompatButton submitButton;
    /**
     * Time of the last accepted click. The submit button and list item taps share it, so a tap on
     * one within 600 ms of an accepted tap on the other is also ignored.
     */
    public long previousClickTime;
    /**
     * Time of the current click, compared against previousClickTime.
     */
    public long lastClickTime;
    /**
     * Quiz rows built by loadQuizzes and sorted by numeric broadcast id. Adapter positions index
     * into this list, and it is also passed to QuizActivity and CourseLauncher.
     */
    public ArrayList<Course> courseList;
    public CourseAdapter adapter;
    public FrameLayout rootLayout;
    public ObservableRecyclerView recyclerView;
    public Intent intent;
    public AppCompatTextView titleView;
    public ImageView backButton;
    public String assessmentId;
    public String category;
    /**
     * Starts as 0 and is replaced from preferences in both initViews and initSession.
     */
    public String userId = "0";
    /**
     * Sum of question points over distinct quizzes, recomputed by calculateTotalQuestionPoints and
     * used as the denominator of the score percent.
     */
    public int totalQuestionPoints = 0;
    /**
     * Sum of each quiz's best stored score, recomputed by calculateTotalScore.
     */
    public int earnedPoints = 0;
    /**
     * Rounded percentage of quizzes attempted, set by updateReadProgress. Exactly 100 enables
     * submitting and the submit prompt, and any positive value lets fetchAssessment request data.
     * It is also 0 after an empty list or a failure.
     */
    public int completionPercent = 0;
    /**
     * Default instance, replaced when the intent carries universal_object. Its group, tag, read
     * flag and stats-view flag are read later, so it must not be null.
     */
    public Universal universalObject = new Universal();
    public String title;
    public boolean isLiked = false;
    public String viewCount;
    public FrameLayout emptyStateLayout;
    public LinearLayout contentLayout;
    public WrapLinearLayoutManager layoutManager;
    public AppCompatTextView titleText;
    public AppCompatTextView percentText;
    public AppCompatTextView secondaryText;
    public AppCompatTextView scorePercentText;
    public AppCompatTextView attemptsText;
    /**
     * Count stored next to the like flag. toggleLike parses it as an integer, so it must hold
     * digits once the assessment row has been bound.
     */
    public String seenCount;
    public String moduleId;
    /**
     * Label resolved once at construction, with Score as the fallback text, and placed before each
     * quiz's percent, e.g. (Score: 78%).
     */
    public String scoreLabel = LanguagesKeySet.getInstance().getApp_course_score("Score");
    /**
     * When true, every exit path starts the redirect intent for this category and module before
     * the screen closes.
     */
    public boolean isFromNotification = false;
    /**
     * Forwarded to QuizActivity only when the launching intent supplied it.
     */
    public String parentBroadcastId = null;

    /**
     * Static accessor for TAG, used from the listener and comparator inner classes.
     */
    private static String getTag() {
        return TAG;
    }


    /**
     * Initialize data
     */

    private void initSession() {
        // Reads the user id again and sets up the toolbar helper. It runs after initToolbar, so
        // toolbar is already assigned.
        try {
            userId = ApplicationLoader.getInstance().getPreferences().getUserId();
            ToolbarHelper.from(this).setup(this, this, toolbar);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Reads the assessment id, category and module from the launching intent
     * and loads the assessment details
     */

    private void getIntentData() {
        // Everything runs inside one try, so any failure while reading extras or loading the row
        // finishes the activity with the exit transition.
        intent = getIntent();
        if (intent != null) {
            try {
                assessmentId = intent.getStringExtra("id");
                // Concatenating with an empty string turns a missing extra into the text null, so
                // only an empty category string fails the check below.
                category = "" + intent.getStringExtra("category");
                isFromNotification = intent.getBooleanExtra("isFromNotification", false);
                moduleId = intent.getStringExtra("moduleId");

                // The parcel replaces the default Universal. The screen-visit event is sent only
                // when both universal_object and comingfrom are present and the analytics
                // singleton exists.
                if (intent.hasExtra("universal_object")) {
                    universalObject = intent.getParcelableExtra("universal_object");
                    if (intent.hasExtra("comingfrom")) {
                        int comingfrom = intent.getIntExtra("comingfrom", 0);
                        if (MixPanel.getInstance() != null) {
                            MixPanel.getInstance().screenVisitedDetails(moduleId, universalObject, comingfrom);
                        }
                    }

                }
                try {
                    if (intent.hasExtra("parentBroadcastId")) {
                        parentBroadcastId = intent.getStringExtra("parentBroadcastId");
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }

                // Every later query and request needs both the id and the category, so the screen
                // closes early when either is empty.
                if (TextUtils.isEmpty(assessmentId) || TextUtils.isEmpty(category)) {
                    finish();
                    ActivityNavigator.applyExitTransition(AssessmentCourseActivity.this);
                    return;
                }

                Cursor cursor = null;

                // Only the QuestionBank category loads the assessment row. Other categories leave
                // title, counts and like state unset, and their list is filled only by onResume.
                if (category.equalsIgnoreCase("QuestionBank")) {
                    Uri assessmentUri = AssessmentContract.CONTENT_URI;

                    cursor = getContentResolver().query(
                            assessmentUri, null,
                            "_assessment_id=?",
                            new String[]{assessmentId}, "_assessment_id DESC");
                    // Binding also sets the title, runs refreshUi(true) and tracks a read event,
                    // so the views from initViews must exist by this point.
                    bindAssessmentDetails(cursor);
                }
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
                finish();
                ActivityNavigator.applyExitTransition(AssessmentCourseActivity.this);
            }
        }
    }

    /**
     * Init toolbar
     */

    private void initToolbar() {
        try {
            // Looks up the toolbar, title and back button that initSession and initClickListeners
            // use later. The title shown is the QuestionBank module name, not the assessment
            // title.
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            titleView = findViewById(R.id.title);
            backButton = findViewById(R.id.back_button);
            titleView.setText(AppUtils.findModuleName("QuestionBank"));
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Initialize views of the activity
     */
    private void initViews() {
        // The casts assume these layout types. The submit button and attempts text found here are
        // later shown or hidden by refreshUi and fetchAssessment.
        rootLayout = (FrameLayout) findViewById(R.id.root_layout);
        recyclerView = (ObservableRecyclerView) findViewById(R.id.recycler_view);
        titleText = (AppCompatTextView) findViewById(R.id.title_text);
        percentText = findViewById(R.id.percent_text);
        secondaryText = findViewById(R.id.secondary_text);
        scorePercentText = findViewById(R.id.score_percent_text);
        emptyStateLayout = findViewById(R.id.empty_state);
        contentLayout = findViewById(R.id.content_layout);
        submitButton = findViewById(R.id.submit_button);
        attemptsText = findViewById(R.id.attempt_score_text);

        // The layout manager must be set before setupAdapter attaches an adapter.
        layoutManager = new WrapLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        userId = ApplicationLoader.getInstance().getPreferences().getUserId();
    }

    /**
     * Initialize all click listeners
     */

    private void initClickListeners() {

        try {

            // Finishes first, then opens the redirect target when needed and clears the course
            // launcher state. onBackPressed and the home menu item repeat the same steps.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AssessmentCourseActivity.this.finish();
                    ActivityNavigator.applyExitTransition(AssessmentCourseActivity.this);
                    try {
                        if (isFromNotification) {
                            Intent redirectintent = AppUtils.getRedirectIntent(AssessmentCourseActivity.this, category, moduleId,
                                    universalObject.getGroupType(), universalObject.getGroupID(), universalObject.getTagID(), false,
                                    isFromNotification);
                            startActivity(redirectintent);
                        }
                        // Obtains the CourseLauncher instance for this list and clears it.
                        CourseLauncher.getInstance(AssessmentCourseActivity.this, universalObject, courseList, 0, moduleId).clear();
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }

                }
            });

            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Taps do nothing until every quiz in the list has been attempted, that
                        // is, until completionPercent is exactly 100.
                        if (completionPercent == 100) {
                            try {
                                // Debounce example: an accepted tap at 1000 ms and another at 1400
                                // ms differ by 400, so the second returns. previousClickTime stays
                                // at 1000, so a tap at 1700 ms is accepted.
                                lastClickTime = System.currentTimeMillis();
                                if (lastClickTime - previousClickTime < 600)
                                    return;
                                previousClickTime = lastClickTime;
                            } catch (Exception e) {
                                FirestoreLogger.logException(TAG, e);
                            }
                            // Connectivity is checked here and again inside submitAnswers. An
                            // offline tap only shows the connection message.
                            if (AppUtils.hasInternetConnection()) {
                                submitAnswers();
                            } else {
                                ActivityNavigator.showErrorMessage(AssessmentCourseActivity.this,
                                        LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(2132017910)));
                            }
                        }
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
     * Init Adapter
     * Handle Item click
     */

    private void setupAdapter() {
        try {

            // The first call builds the adapter over courseList and wraps it in an alpha and then
            // a scale animation adapter. Later calls only ask for a full redraw, relying on
            // loadQuizzes refilling the same list object.
            if (adapter == null) {
                adapter = new CourseAdapter(this, (ArrayList) courseList);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setHasFixedSize(false);
                final AlphaInAnimationAdapter innerAnimationAdapter = new AlphaInAnimationAdapter(adapter);
                final ScaleInAnimationAdapter outerAnimationAdapter = new ScaleInAnimationAdapter(innerAnimationAdapter);
                // The RecyclerView holds the outer wrapper, so notifyAdapterItem notifies through
                // recyclerView.getAdapter() while item counts come from the inner adapter.
                recyclerView.setAdapter(outerAnimationAdapter);
                // The item listener is attached once, at the same time as the adapter.
                setupItemClickListener();
            } else {
                notifyAdapterItem(-1, true);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Init item click listener
     */
    private void setupItemClickListener() {
        try {
            if (adapter != null) {
                adapter.setListener(new CourseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        try {
                            // Same 600 ms guard and shared timestamps as the submit button.
                            lastClickTime = System.currentTimeMillis();
                            if (lastClickTime - previousClickTime < 600)
                                return;
                            previousClickTime = lastClickTime;
                        } catch (Exception e) {
                            FirestoreLogger.logException(getTag(), e);
                        }
                        try {
                            // Only taps on the item's content view act; taps on other child views
                            // are ignored.
                            int id = view.getId();
                            if (id == R.id.item_recycler_course_content_ll) {
                                // Codes 11, 10, 27 and 28 go straight to openFileOrQuiz without a
                                // file check, but only 11 starts anything there. Any other code
                                // opens a file already on disk or downloads it first.
                                int fileType = AppUtils.getFileTypeCode(courseList.get(position).getmFileType());
                                if (fileType == 11) {
                                    openFileOrQuiz(fileType, position);
                                } else if (fileType == 10) {
                                    openFileOrQuiz(fileType, position);
                                } else if (fileType == 28 || fileType == 27) {
                                    openFileOrQuiz(fileType, position);
                                } else if (checkIfFileExists(courseList.get(position).getmFilePath())) {
                                    FirestoreLogger.logDebug(getTag(), "Exists " + courseList.get(position).getmFilePath());
                                    openFileOrQuiz(fileType, position);
                                } else {
                                    downloadFile(position, fileType);
                                }
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(getTag(), e);
                        }

                    }
                });
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Save quiz attempt with the given score to database
     */
    public final void saveQuizAttempt(int position, String score) {
        // Records one finished attempt for the quiz at position. It reads the first matching quiz
        // row, raises its attempt count by one (capped at the allowed count), and writes the given
        // score with used time reset to 0.
        try {
            ContentValues cv = new ContentValues();
            // Other categories save nothing.
            if (category.equalsIgnoreCase("training") || category.equalsIgnoreCase("QuestionBank")) {
                Cursor cursor = getContentResolver().query(TrainingQuizContract.CONTENT_URI, null,
                        "_training_quiz_id=? AND _training_type=?",
                        new String[]{courseList.get(position).getmBroadcastID(), "quiz"}, null);


                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    // The stored count is text, so a non-numeric value throws here and the outer
                    // catch skips the update.
                    int attemtCount = Integer.parseInt(cursor.getString(cursor
                            .getColumnIndex("_training_quiz_attempt_count")));
                    attemtCount++;

                    // Cap example: count 2 with 3 allowed becomes 3, while count 3 with 3 allowed
                    // becomes 4 and is clamped back to 3. If the allowed value does not parse, the
                    // raised count is written uncapped.
                    try {
                        int attemptAllowed = Integer.parseInt(cursor.getString(cursor
                                .getColumnIndex("_training_quiz_attempt")));

                        if (attemtCount > attemptAllowed) {
                            attemtCount = attemptAllowed;
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }

                    cv.put("_training_quiz_attempt_count", String.valueOf(attemtCount));
                    cv.put("_training_quiz_score", score);
                    // Resetting used time to 0 gives the next attempt a full timer, because
                    // isTimeLimitExceeded compares used time with the duration.
                    cv.put("_training_quiz_time_used", "0");

                    String selection = "_training_quiz_id=? AND _training_type=?";
                    String[] selectionArgs = new String[]{courseList.get(position).getmBroadcastID(), "quiz"};

                    // The update matches the same quiz id and type as the read, so every row of
                    // that quiz receives these values.
                    getContentResolver().update(TrainingQuizContract.CONTENT_URI, cv, selection, selectionArgs);

                }
                if (cursor != null) {
                    cursor.close();
                }

            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Records a zero-score attempt first, then picks the message. It shows the plain time-up text,
     * or the restart notice when canAttemptQuiz still allows another attempt; when it does not,
     * canAttemptQuiz may also show its own message.
     */
    public final void showTimeLimitReached(int position) {
        try {
            saveQuizAttempt(position, "0");
            String message = LanguagesKeySet.getInstance()
                    .getApp_course_time_limit_for_quiz_is_up(getResources()
                            .getString(2132017835));
            if (canAttemptQuiz(position)) {
                message = LanguagesKeySet.getInstance()
                        .getApp_course_time_limit_for_quiz_is_up_your_quiz_timer_will_restart_in_your_next_attempt("Time Limit for Quiz is Up! Your quiz timer will restart in your next attempt.");
            }
            ActivityNavigator.showInfoMessage(AssessmentCourseActivity.this, message);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Prompts only when every quiz is attempted. The positive button submits; dismissing the
     * dialog leaves the answers unsent until the submit button is used.
     */
    public final void showSubmitDialog() {
        try {
            if (completionPercent == 100) {
                new MaterialDialog.Builder(AssessmentCourseActivity.this)
                        .content("Please submit to record your score")
                        .contentColor(AppUtils.getDialogColor())
                        .positiveText(LanguagesKeySet.getInstance().getApp_submit("SUBMIT"))
                        .positiveColor(AppUtils.getDialogColor())
                        .cancelable(true)
                        .callback(new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onPositive(MaterialDialog dialog) {
                                dialog.dismiss();
                                submitAnswers();
                            }
                        })
                        .show();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Sets the local read flag, then reports a read action only when validReadCall accepts the
     * previous read state. universalObject's flag is set afterwards, so that check still sees the
     * old value.
     */
    public final void markAsRead() {
        try {

            ContentValues cv = new ContentValues();

            Uri assessmentUri = AssessmentContract.CONTENT_URI;
            cv.put("_assessment_is_read", "true");

            String selection = "_assessment_id=?";
            String[] selectionArgs = new String[]{assessmentId};

            getContentResolver().update(assessmentUri, cv, selection, selectionArgs);

            if (AssessmentCourseActivity.this.validReadCall(universalObject.getIsRead())) {
                BroadcastReporter.updateBroadcastReport(assessmentId, moduleId, category, Actions.getInstance().getRead(), "");
            }
            universalObject.setIsRead(true);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Posts to a Handler on the calling thread's looper, so the notification runs after the
     * current message finishes. The pair selects the call: (-1, true) redraws all items, (p, true)
     * changes one item, (p, false) removes one item when p is above 0, and (-1, false) redraws all
     * items when the list is not empty.
     */
    public final void notifyAdapterItem(final int position, final boolean changed) {
        try {
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (position != -1 && changed) {

                            if (recyclerView.getAdapter().getItemCount() >= position) {
                                recyclerView.getAdapter().notifyItemChanged(position);
                            }
                        } else if (position == -1 && changed) {
                            recyclerView.getAdapter().notifyItemRangeChanged(0, adapter.getItemCount());
                        } else if (position != -1 && !changed) {

                            if (recyclerView.getAdapter().getItemCount() >= position && position > 0) {
                                recyclerView.getAdapter().notifyItemRemoved(position);
                            }
                        } else {
                            if (adapter.getItemCount() > 0) {
                                recyclerView.getAdapter().notifyItemRangeChanged(0, adapter.getItemCount());

                            }
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(getTag(), e);
                    }

                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Stores the submitted answers locally as a new submission row. The attempt number is the
     * assessment row's stored count plus one, e.g. a stored 2 gives 3 and a missing row gives 1.
     * The timestamp is in milliseconds since the epoch, and the module id is looked up for
     * QuestionBank.
     */
    public final void saveResponse(String response) {
        try {
            Uri uri = AssessmentSubmissionContract.CONTENT_URI;
            ContentValues values = new ContentValues();
            values.put("_assessment_attempt", String.valueOf(getAttemptCount()+1));
            values.put("_assessment_id", assessmentId);
            values.put("_assessment_timestamp", String.valueOf(System.currentTimeMillis()));
            values.put("_assessment_json", response);
            int cursorModuleID = AppUtils.getModuleId("QuestionBank");
            values.put("_assessment_module_id", cursorModuleID);
            getContentResolver().insert(uri, values);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Sends each quiz's stored answer in one bulk request. It runs only when the device is online
     * and every quiz is attempted; the else branch shows the connection message in both the
     * offline case and the incomplete case.
     */
    public final void submitAnswers() {
        try {
            if (AppUtils.hasInternetConnection() && completionPercent == 100) {
                final JSONArray answers = buildAnswersJson();
                String url = "https://api.server.example/api/question/answers/bulk";
                final ApiRequestTask updateRequest = new ApiRequestTask(AssessmentCourseActivity.this, true,
                        LanguagesKeySet.getInstance().getApp_loader_submitting(ApplicationLoader.getAppContext().getResources().getString(2132017984)),
                        answers, url, 1, TAG, true);
                updateRequest.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (String) null, null, null);
                updateRequest.setListener(new ApiRequestTask.ResponseListener2() {
                    @Override
                    public void onResponse(String result) {
                        try {
                            // On success the steps run in this order: store the sent answers,
                            // delete this assessment's attempt rows so the next cycle starts
                            // empty, and set completionPercent to 10 so fetchAssessment's
                            // positive-percent check passes. Then refetch the assessment and mark
                            // it read.
                            if (AppUtils.isSuccessResponse(result)) {
                                ActivityNavigator.showErrorMessage(AssessmentCourseActivity.this,
                                        AppUtils.extractSuccessMessage(result));
                                // saveResponse numbers this submission from the assessment's
                                // stored attempt count.
                                saveResponse(answers.toString());
                                getContentResolver().delete(AssessmentAttemptInfoContract.CONTENT_URI,
                                        "_assessment_id=?",
                                        new String[]{assessmentId});
                                completionPercent = 10;
                                fetchAssessment();
                                markAsRead();
                            }
                            // Any non-empty message in the response is shown as well, so a success
                            // can produce two messages.
                            if (!TextUtils.isEmpty(AppUtils.safeExtractMessage(result))) {
                                ActivityNavigator.showErrorMessage(AssessmentCourseActivity.this, AppUtils.safeExtractMessage(result));
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }

                    }
                });
            } else {
                ActivityNavigator.showErrorMessage(AssessmentCourseActivity.this,
                        LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(2132017910)));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Adds up, over the listed quizzes, the score of each quiz's attempt row that sorts first by
     * descending score, e.g. best rows of 4, 0 and 7 give 11. A quiz without a row adds nothing,
     * and a non-numeric score is skipped.
     */
    public final void calculateTotalScore() {
        try {
            earnedPoints = 0;
            int attemptCount;
            if (courseList != null && courseList.size() > 0) {
                for (int j = 0; j < courseList.size(); j++) {
                    Cursor cursor = getContentResolver().query(AssessmentAttemptInfoContract.CONTENT_URI, null,
                            "_assessment_broadcast_id=?",
                            new String[]{courseList.get(j).getmBroadcastID()}, "_assessment_score DESC");
                    if (cursor != null && cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        try {
                            attemptCount = Integer.parseInt(cursor.getString(cursor.getColumnIndex("_assessment_score")));
                            earnedPoints = earnedPoints + attemptCount;
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }
                    if (cursor != null)
                        cursor.close();
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Walks every question bank row of this assessment in _id order and adds getQuizQuestionPoints
     * once per distinct quiz id, compared without case. For example, rows for quizzes A, A and B
     * add A's points once and B's points once. The first-row branch and the search branch perform
     * the same add, and a row that throws is skipped.
     */
    public final void calculateTotalQuestionPoints() {
        try {
            totalQuestionPoints = 0;
            Cursor trainingQuizCursor = getContentResolver().query(TrainingQuizContract.CONTENT_URI, null,
                    "_training_quiz_course_id=? AND _training_type=?",
                    new String[]{assessmentId, "questionbank"},
                    "_id ASC");
            if (trainingQuizCursor != null && trainingQuizCursor.getCount() > 0) {
                trainingQuizCursor.moveToFirst();
                ArrayList<String> quizIds = new ArrayList<>();
                boolean found = false;
                do {
                    try {
                        String broadcastId = trainingQuizCursor.getString(trainingQuizCursor.getColumnIndex("_training_quiz_id"));
                        if (quizIds.size() > 0) {
                            found = false;
                            for (int j = 0; j < quizIds.size(); j++) {
                                if (broadcastId.equalsIgnoreCase(quizIds.get(j))) {
                                    found = true;
                                }
                            }
                            if (!found) {
                                quizIds.add(broadcastId);
                                // Add points
                                totalQuestionPoints = totalQuestionPoints + getQuizQuestionPoints(broadcastId);
                            }
                        } else {
                            quizIds.add(broadcastId);
                            totalQuestionPoints = totalQuestionPoints + getQuizQuestionPoints(broadcastId);
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                } while (trainingQuizCursor.moveToNext());

            }
            if (trainingQuizCursor != null) {
                trainingQuizCursor.close();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Reloads quizzes from the database, sets up or refreshes the adapter only when at least one
     * quiz exists, then recomputes completion and score. showstate true shows the list, the submit
     * button and the attempt line; false shows the empty state instead, which onResume uses while
     * loading.
     */
    public final void refreshUi(boolean showstate) {
        try {
            loadQuizzes(true);
            if (courseList.size() > 0) {
                setupAdapter();
            }
            updateReadProgress();
            updateScoreProgress();
            if (showstate) {
                contentLayout.setVisibility(View.VISIBLE);
                emptyStateLayout.setVisibility(View.GONE);
                submitButton.setVisibility(View.VISIBLE);
                updateAttemptInfo();
            } else {
                contentLayout.setVisibility(View.GONE);
                emptyStateLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Builds one Course per quiz of this assessment. With fromDb true the list is cleared in place
     * rather than replaced; with false, new rows are appended to what is already there. Each item
     * is marked read when an attempt row exists, gets a status code and, once attempted, a score
     * percent label.
     */
    public final void loadQuizzes(boolean fromDb) {
        try {
            if (fromDb) {
                if (courseList == null)
                    courseList = new ArrayList<>();
                else
                    courseList.clear();
            }

            // the selection closes the WHERE clause early to group the rows by quiz id
            Cursor cursor = getContentResolver().query(TrainingQuizContract.CONTENT_URI, null,
                    "_training_quiz_course_id=?) GROUP BY ( _training_quiz_id",
                    new String[]{assessmentId}, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    // Quiz items carry no file data, and their file type is always quiz.
                    Course item = new Course();
                    try {
                        item.setmBroadcastID(cursor.getString(cursor.
                                getColumnIndex("_training_quiz_id")));
                        item.setmName(cursor.getString(cursor.
                                getColumnIndex("_training_quiz_title")));
                        item.setmFileID(null);
                        item.setmFilePath(null);
                        item.setmFileLink(null);
                        item.setmFileSize(null);
                        item.setmURL(null);
                        item.setmFileType("quiz");
                        item.setRead(hasAttempted(item.getmBroadcastID()));
                        item.setmAssessmentId(assessmentId);
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                    // The status code starts at 0 and stays there when a field fails to parse or
                    // no case below matches.
                    try {
                        item.setIsNoActionAttemptsInHandExhaustPass(0);
                        int attemptCount = Integer.parseInt(cursor.getString(cursor.
                                getColumnIndex("_training_quiz_attempt_count")));
                        int passingPoints = Integer.parseInt(cursor.getString(cursor.
                                getColumnIndex("_training_quiz_passing_points")));
                        int quizScore = Integer.parseInt(cursor.getString(cursor.
                                getColumnIndex("_training_quiz_score")));
                        int attemptNo = Integer.parseInt(cursor.getString(cursor.
                                getColumnIndex("_training_quiz_attempt")));

                        // Status rules: passing points 0 gives 3. A score at or above passing with
                        // at least one attempt gives 3, and with no attempts it stays 0. A score
                        // below passing gives 2 when used attempts reach the allowed count and 1
                        // otherwise. For example, passing 5, score 3 and 2 of 3 attempts used
                        // gives 1; with 3 of 3 used it gives 2.
                        if (passingPoints == 0) {
                            item.setIsNoActionAttemptsInHandExhaustPass(3);
                        } else if (quizScore >= passingPoints) {
                            if (attemptCount > 0 && passingPoints > 0) {
                                item.setIsNoActionAttemptsInHandExhaustPass(3);
                            }
                        } else if (quizScore < passingPoints) {

                            if (attemptCount >= attemptNo) {
                                item.setIsNoActionAttemptsInHandExhaustPass(2);
                            } else if (attemptCount < attemptNo) {
                                item.setIsNoActionAttemptsInHandExhaustPass(1);
                            }
                        }

                        // The quiz total is the sum of its question points, read in order-id then
                        // question-id order. A bad value stops the sum and keeps what was already
                        // added.
                        int totalQuestions = 0;
                        try {
                            Cursor scoreCursor = getContentResolver().query(TrainingQuizContract.CONTENT_URI,
                                    null, "_training_quiz_id=? AND _training_type=?",
                                    new String[]{item.getmBroadcastID(), "questionbank"},
                                    "_training_quiz_order_id ASC, _training_quiz_queid ASC");
                            if (scoreCursor != null && scoreCursor.getCount() > 0) {
                                scoreCursor.moveToFirst();
                                do {
                                    int points = Integer.parseInt(scoreCursor.getString(scoreCursor.
                                            getColumnIndex("_training_quiz_question_points")));
                                    totalQuestions = totalQuestions + points;
                                } while (scoreCursor.moveToNext());
                            }
                            if (scoreCursor != null) {
                                scoreCursor.close();
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                        // Percent example: a score of 7 out of 9 points is 77.77..., rounded half
                        // up to 78, printed as the float 78.0 and cut at the dot to 78, giving
                        // (Score: 78%) with the default label. Nothing is set before the first
                        // attempt or when the quiz has no points.
                        if (attemptCount > 0 && totalQuestions > 0) {
                            float score = Float.parseFloat(String.valueOf(quizScore));
                            float total = Float.parseFloat(String.valueOf(totalQuestions));
                            String percent = String.valueOf(BigDecimal.valueOf(score * 100 / total).setScale(0, BigDecimal.ROUND_HALF_UP).floatValue());
                            if (percent.contains(".")) {
                                percent = percent.substring(0, percent.lastIndexOf("."));
                            }
                            item.setmQuizScorePer("(" + scoreLabel + ": " + percent + "%)");
                        }

                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }

                    // Items are added even when a field failed, keeping whatever was already set.
                    courseList.add(item);
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
            // Sorting by numeric broadcast id fixes the list order for numeric ids, whatever order
            // the grouped rows came back in.
            Collections.sort(courseList, new BroadcastIdComparator());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * When online, downloads the item's file to its stored path, then opens it if the file exists
     * afterwards. An unfinished download or a missing file shows the download-again message, and
     * offline a popup says the file is not available. The size is parsed as a long, so an item
     * without a numeric size throws before any download starts and is only logged.
     */
    public final void downloadFile(final int position, final int fileType) {
        try {
            if (AppUtils.hasInternetConnection()) {
                FileDownloadTask downloadTask = new FileDownloadTask(AssessmentCourseActivity.this, false,
                        false, courseList.get(position).getmURL(), courseList.get(position).getmFilePath(), fileType,
                        Long.parseLong(courseList.get(position).getmFileSize()), getTag());
                downloadTask.execute();

                downloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onFinished(boolean isFinished, String url) {
                        if (isFinished) {
                            if (checkIfFileExists(courseList.get(position).getmFilePath())) {
                                FirestoreLogger.logDebug(getTag(), courseList.get(position).getmFilePath());
                                openFileOrQuiz(fileType, position);
                            } else {
                                ActivityNavigator.showInfoMessage(AssessmentCourseActivity.this, LanguagesKeySet
                                        .getInstance().getApp_please_download_again_by_clicking_download(getResources()
                                                .getString(2132017730)));
                            }
                        } else {
                            ActivityNavigator.showInfoMessage(AssessmentCourseActivity.this, LanguagesKeySet
                                    .getInstance().getApp_please_download_again_by_clicking_download(getResources()
                                            .getString(2132017730)));
                        }
                    }
                });
            } else {
                AppUtils.showPopup(AssessmentCourseActivity.this, rootLayout, LanguagesKeySet
                        .getInstance().getApp_file_not_available(getResources().getString(2132017731)), ImageStyle.ALERT);

            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Reads the stored attempt count of the assessment row. Returns 0 when there is no row or the
     * value does not parse.
     */
    public final int getAttemptCount() {
        int count = 0;
        try {
            Cursor assessmentCursor = getContentResolver().query(AssessmentContract.CONTENT_URI, null,
                    "_assessment_id=?",
                    new String[]{assessmentId}, null);
            if (assessmentCursor != null && assessmentCursor.getCount() > 0) {
                assessmentCursor.moveToFirst();
                count = Integer.parseInt(assessmentCursor.getString(assessmentCursor
                        .getColumnIndex("_assessment_attempt_count")));
            }
            if (assessmentCursor != null) {
                assessmentCursor.close();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return count;
    }

    /**
     * Uses only the first row. A null or empty cursor leaves the fields unset and skips
     * showAssessmentInfo. The like flag is true only for the text true, in any letter case.
     */
    public final void bindAssessmentDetails(Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            title = cursor.getString(cursor.getColumnIndex("_assessment_title"));
            viewCount = cursor.getString(cursor.getColumnIndex("_assessment_view_count"));
            isLiked = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("_assessment_is_like")));
            seenCount = cursor.getString(cursor.getColumnIndex("_assessment_seen_no"));
            showAssessmentInfo();
        }
    }

    /**
     * Collects, for each listed quiz, the stored answer JSON from the row that sorts first by
     * descending score, and joins them with ApiRequestBuilder. Returns null when no quiz has a row
     * or anything throws, and submitAnswers passes that result to the request as is.
     */
    public final JSONArray buildAnswersJson() {
        try {
            ArrayList<String> list = new ArrayList<>();
            if (courseList != null && courseList.size() > 0) {
                for (int j = 0; j < courseList.size(); j++) {
                    Cursor cursor = getContentResolver().query(AssessmentAttemptInfoContract.CONTENT_URI, null,
                            "_assessment_broadcast_id=?",
                            new String[]{courseList.get(j).getmBroadcastID()}, "_assessment_score DESC");
                    if (cursor != null && cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        list.add(cursor.getString(cursor.getColumnIndex("_assessment_json")));
                    }
                    if (cursor != null)
                        cursor.close();
                }
            }
            if (list.size() > 0)
                return ApiRequestBuilder.buildJsonObjectList(list);
        } catch (Exception e) {
            FirestoreLogger.logException(getTag(), e);
        }
        return null;
    }

    /**
     * Builds the share dialog with default options and the actions added by getShareActions, using
     * a share text taken from resources. onCreateDialog returns this dialog for any id.
     */
    public ShareDialog createShareDialog() {
        final String shareLink = getResources().getString(2132018442);
        ShareDialog.ShareDialogBuilder builder = new ShareDialog.ShareDialogBuilder(AssessmentCourseActivity.this)
                .withDefaults()
                .setTitle("Share To ");
        return getShareActions(builder, shareLink).setLayout(2131427334).build();
    }

    /**
     * Sums the question points of one quiz within this assessment, e.g. questions worth 2, 3 and 5
     * points give 10. Any unparsable value makes the whole result 0 rather than a partial sum.
     */
    public final int getQuizQuestionPoints(String broadcastId) {
        int count = 0;
        try {

            Cursor questionCursor = getContentResolver().query(TrainingQuizContract.CONTENT_URI, null,
                    "_training_quiz_course_id=? AND _training_type=? AND _training_quiz_id=?",
                    new String[]{assessmentId, "questionbank", broadcastId},
                    "_id ASC");

            if (questionCursor != null && questionCursor.getCount() > 0) {
                questionCursor.moveToFirst();
                do {
                    count = count + Integer.parseInt(questionCursor.getString(questionCursor.
                            getColumnIndex("_training_quiz_question_points")));
                } while (questionCursor.moveToNext());

            }
            if (questionCursor != null) {
                questionCursor.close();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
            return 0;
        }
        return count;
    }

    /**
     * Decides whether the quiz at position may be started and shows a message when it may not.
     * Values default to the text 0, so a quiz with no row counts as unlimited. Rules in order: 0
     * allowed attempts always allows; used attempts at or above the limit block; positive passing
     * points with at least one attempt block when the score reaches passing; 0 passing points with
     * any attempt block. Example: limit 3, 1 used, passing 5 and score 6 blocks, while score 4
     * allows. A parse failure allows.
     */
    public final boolean canAttemptQuiz(int position) {
        try {
            String passingPoints = "0";
            String totalAttempts = "0";
            String attemptCount = "0";
            String quizResult = "0";
            Cursor mainQuizCursor = getContentResolver().query(TrainingQuizContract.CONTENT_URI, null,
                    "_training_quiz_id=? AND _training_type=?",
                    new String[]{courseList.get(position).getmBroadcastID(), "QuestionBank"}, null);

            if (mainQuizCursor != null && mainQuizCursor.getCount() > 0) {
                mainQuizCursor.moveToFirst();
                passingPoints = mainQuizCursor.getString(mainQuizCursor.
                        getColumnIndex("_training_quiz_passing_points"));
                totalAttempts = mainQuizCursor.getString(mainQuizCursor.
                        getColumnIndex("_training_quiz_attempt"));
                attemptCount = mainQuizCursor.getString(mainQuizCursor.
                        getColumnIndex("_training_quiz_attempt_count"));
                quizResult = mainQuizCursor.getString(mainQuizCursor.
                        getColumnIndex("_training_quiz_score"));

            }
            if (mainQuizCursor != null) {
                mainQuizCursor.close();
            }

            if (Integer.parseInt(totalAttempts) == 0) {
                return true;
            } else if (Integer.parseInt(attemptCount) > 0 && Integer.parseInt(attemptCount) >= Integer.parseInt(totalAttempts)) {
                ActivityNavigator.showInfoMessage(AssessmentCourseActivity.this, "You already attempted " + attemptCount + " from Attempt Limit " + totalAttempts);
                return false;
            } else if (Integer.parseInt(passingPoints) > 0 && Integer.parseInt(attemptCount) > 0) {
                if (Integer.parseInt(quizResult) >= Integer.parseInt(passingPoints)) {
                    ActivityNavigator.showInfoMessage(AssessmentCourseActivity.this, "You already passed with points " + quizResult + " from passing points of " + passingPoints + " in " + attemptCount + " attempt");
                    return false;
                }
            } else if (Integer.parseInt(passingPoints) == 0 && Integer.parseInt(attemptCount) > 0) {
                ActivityNavigator.showInfoMessage(AssessmentCourseActivity.this, "You already passed with points " + quizResult + " from passing points of " + passingPoints + " in " + attemptCount + " attempt");
                return false;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return true;
    }

    /**
     * Returns true when the first attempt-info row for the quiz holds a positive attempt number.
     * No row, a zero or a non-numeric value gives false.
     */
    public final boolean hasAttempted(final String broadcastId) {
        try {
            String quizAttempt = "0";
            Cursor mainQuizCursor = getContentResolver().query(AssessmentAttemptInfoContract.CONTENT_URI, null, "_assessment_broadcast_id=?",
                    new String[]{broadcastId}, null);

            if (mainQuizCursor != null && mainQuizCursor.getCount() > 0) {
                mainQuizCursor.moveToFirst();
                quizAttempt = mainQuizCursor.getString(mainQuizCursor.
                        getColumnIndex("_assessment_attempt"));

            }
            if (mainQuizCursor != null) {
                mainQuizCursor.close();
            }
            if (Integer.parseInt(quizAttempt) > 0)
                return true;

        } catch (Exception e) {
            try {
                FirestoreLogger.logException(TAG, e);
            } catch (Exception e1) {
                FirestoreLogger.logException(TAG, e1);
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first; the redirect and the launcher clearing then run as in
        // the back button handler.
        super.onBackPressed();
        try {
            if (isFromNotification) {
                Intent intent = AppUtils.getRedirectIntent(AssessmentCourseActivity.this, category, moduleId,
                        universalObject.getGroupType(), universalObject.getGroupID(), universalObject.getTagID(),
                        false, isFromNotification);
                startActivity(intent);
            }
            CourseLauncher.getInstance(AssessmentCourseActivity.this, universalObject, courseList, 0, moduleId).clear();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        // This order is required. The views from initToolbar and initViews must exist before
        // getIntentData, whose binding calls refreshUi, and before initSession and
        // initClickListeners use the toolbar and buttons. The expiry check runs after setup, so an
        // expired item still loads before MotherActivity is started and this screen finishes.
        super.onCreate(savedInstance);
        setContentView(2131558444);
        setSecurity();
        initToolbar();
        initViews();
        getIntentData();
        initSession();
        initClickListeners();
        if (AppUtils.isContentExpired(getIntent())) {
            Toast.makeText(this, "Content Expired", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(AssessmentCourseActivity.this, MotherActivity.class));
            finish();
            ActivityNavigator.applyExitTransition(AssessmentCourseActivity.this);
        }
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        return createShareDialog();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(2131689485, menu);
        try {
            // The like item is hidden when the object's hide-stats flag is set; otherwise
            // onPrepareOptionsMenu sets its icon.
            final MenuItem item = menu.findItem(R.id.menu_last);
            if (item != null) {
                if (universalObject.getHideStatsView()) {
                    item.setVisible(false);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        AppUtils.releaseResources();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home repeats the back button steps: finish, redirect when needed, and clear the course
        // launcher.
        if (id == android.R.id.home) {
            finish();
            ActivityNavigator.applyExitTransition(AssessmentCourseActivity.this);
            try {
                if (isFromNotification) {
                    Intent intent = AppUtils.getRedirectIntent(AssessmentCourseActivity.this, category, moduleId,
                            universalObject.getGroupType(), universalObject.getGroupID(), universalObject.getTagID(),
                            false, isFromNotification);
                    startActivity(intent);
                }
                CourseLauncher.getInstance(AssessmentCourseActivity.this, universalObject, courseList, 0, moduleId).clear();
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
            return true;
        } else if (id == R.id.menu_last) {
            toggleLike();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        try {
            MenuItem item = menu.findItem(R.id.menu_last);
            if (item != null) {
                // The icon follows isLiked. toggleLike calls supportInvalidateOptionsMenu, so this
                // runs again after each change.
                if (isLiked) {
                    item.setIcon(2131231526);
                } else {
                    item.setIcon(2131231522);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        // refreshUi(false) reloads the list and sets completionPercent while showing the empty
        // state. If any quiz is attempted and the device is online, fetchAssessment refreshes from
        // the server and redraws on success; if none is attempted, the list is shown right away.
        // Offline, fetchAssessment shows its retry dialog whatever the percent, and the submit
        // prompt then appears when completionPercent is 100.
        super.onResume();
        try {
            refreshUi(false);
            fetchAssessment();
            if (completionPercent == 0) {
                refreshUi(true);
            }
            AssessmentCourseActivity.this.showSubmitDialog();
            ScreenTracker.trackScreen("Course", AssessmentCourseActivity.this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Reads used time and duration from the first quiz row ordered by question id; a duration of 0
     * means no limit. For example, 300 used of a 300 duration counts as exceeded, while 120 of 300
     * does not.
     */
    public final boolean isTimeLimitExceeded(int position) {
        try {
            int usedTime = 0;
            int quizDuration = 0;
            Cursor cursor = getContentResolver().query(TrainingQuizContract.CONTENT_URI, null,
                    "_training_quiz_id=? AND _training_type=?",
                    new String[]{courseList.get(position).getmBroadcastID(),
                            "quiz"}, "_training_quiz_queid ASC");
            // The finally block closes the cursor even when a value fails to parse; that failure
            // then reaches the outer catch and gives false.
            try {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();

                usedTime = Integer.parseInt(cursor.getString(cursor.
                        getColumnIndex("_training_quiz_time_used")));

                quizDuration = Integer.parseInt(cursor.getString(cursor.
                        getColumnIndex("_training_quiz_duration")));

            }
            } finally {
            if (cursor != null) {
                cursor.close();
            }
            }

            if (usedTime >= quizDuration && quizDuration != 0) {
                showTimeLimitReached(position);
                return true;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        // This returns true only when the limit is reached, after the saved attempt and the message
        // from showTimeLimitReached.
        return false;
    }

    /**
     * Flips the like state. It updates the like flag and count in the table chosen by category,
     * flips isLiked, reports the action and refreshes the menu icon. Liking adds 1 to seenCount;
     * unliking subtracts 1 but not below 0, so 0 stays 0. If seenCount does not parse, nothing
     * changes, including isLiked.
     */
    public final void toggleLike() {
        try {
            if (!isLiked) {
                seenCount = String.valueOf(Integer.parseInt(seenCount) + 1);
                // Only the dortevex, training and QuestionBank categories write to the database;
                // any other category still flips the state and reports it.
                if (category.equalsIgnoreCase("dortevex")) {

                    Uri uri = DortevexContract.CONTENT_URI;
                    ContentValues values = new ContentValues();
                    values.put("_dortevex_is_like", "true");
                    values.put("_dortevex_seen_no", seenCount);

                    String selection = "_dortevex_id=?";
                    String[] selectionArgs = new String[]{assessmentId};

                    getContentResolver().update(uri, values, selection, selectionArgs);

                } else if (category.equalsIgnoreCase("training")) {

                    Uri uri = TrainingContract.CONTENT_URI;
                    ContentValues values = new ContentValues();
                    values.put("_training_is_like", "true");
                    values.put("_training_seen_no", seenCount);

                    String selection = "_training_id=?";
                    String[] selectionArgs = new String[]{assessmentId};
                    getContentResolver().update(uri, values, selection, selectionArgs);

                } else if (category.equalsIgnoreCase("QuestionBank")) {
                    Uri questionBankUri = AssessmentContract.CONTENT_URI;
                    ContentValues values = new ContentValues();
                    values.put("_assessment_is_like", "true");
                    values.put("_assessment_seen_no", seenCount);
                    String selection = "_assessment_id=?";
                    String[] selectionArgs = new String[]{assessmentId};
                    getContentResolver().update(questionBankUri, values, selection, selectionArgs);
                }

                isLiked = true;
                // A like sends a broadcast report and also an analytics event carrying the title.
                BroadcastReporter.updateBroadcastReport(assessmentId, moduleId, category, Actions.getInstance().getLike(), "");

                EventTracker.track(EventTracker.buildEvent(moduleId, Actions.getInstance().getLike(), assessmentId, title));

            } else if (isLiked) {
                seenCount = String.valueOf(Integer.parseInt(seenCount) - 1 < 0 ? 0 : Integer.parseInt(seenCount) - 1);

                if (category.equalsIgnoreCase("dortevex")) {

                    Uri uri = DortevexContract.CONTENT_URI;
                    ContentValues values = new ContentValues();
                    values.put("_dortevex_is_like", "false");
                    values.put("_dortevex_seen_no", seenCount);

                    String selection = "_dortevex_id=?";
                    String[] selectionArgs = new String[]{assessmentId};

                    getContentResolver().update(uri, values, selection, selectionArgs);

                } else if (category.equalsIgnoreCase("training")) {

                    Uri uri = TrainingContract.CONTENT_URI;
                    ContentValues values = new ContentValues();
                    values.put("_training_is_like", "false");
                    values.put("_training_seen_no", seenCount);

                    String selection = "_training_id=?";
                    String[] selectionArgs = new String[]{assessmentId};

                    getContentResolver().update(uri, values, selection, selectionArgs);
                } else if (category.equalsIgnoreCase("QuestionBank")) {

                    Uri questionBankUri = AssessmentContract.CONTENT_URI;
                    ContentValues values = new ContentValues();
                    values.put("_assessment_is_like", "false");
                    values.put("_assessment_seen_no", seenCount);
                    String selection = "_assessment_id=?";
                    String[] selectionArgs = new String[]{assessmentId};
                    getContentResolver().update(questionBankUri, values, selection, selectionArgs);
                }
                isLiked = false;
                // An unlike goes through sendBroadcastStatistic with the like action and sends no
                // event.
                BroadcastReporter.sendBroadcastStatistic(assessmentId, moduleId, category, Actions.getInstance().getLike(), "");
            }

            supportInvalidateOptionsMenu();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * When online with at least one quiz attempted, hides the list behind the empty state and
     * requests this assessment. On success, the first data element is saved locally and
     * refreshUi(true) shows the list again. When online with nothing attempted, nothing happens.
     * Offline, a non-cancelable dialog offers retry, which calls this method again, or cancel,
     * which finishes the screen.
     */
    public final void fetchAssessment() {
        try {
            if (AppUtils.hasInternetConnection() && completionPercent > 0) {
                contentLayout.setVisibility(View.GONE);
                emptyStateLayout.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.GONE);
                // The request path joins the QuestionBank module id, the assessment id and the
                // stored user key.
                String url = "https://api.server.example/api/broadcast/" + AppUtils.getModuleId("QuestionBank") + "/" + assessmentId + "/" + ApplicationLoader.getInstance().getPreferences().getUserKey();
                final ApiRequestTask newRequest = new ApiRequestTask(AssessmentCourseActivity.this, false,
                        LanguagesKeySet.getInstance().getApp_loader_requesting(ApplicationLoader.getInstance().getResources().getString(2132017983)), null, url, 0, TAG);
                newRequest.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (String) null, null, null);
                newRequest.setListener(new ApiRequestTask.ResponseListener2() {
                    @Override
                    public void onResponse(String result) {
                        try {
                            if (AppUtils.isSuccessResponse(result)) {
                                JSONObject response = new JSONObject(result);
                                DortevexDataHelper.saveQuestionBank(response.getJSONArray("data").getJSONObject(0), false, true);
                                refreshUi(true);
                            }
                            // Any non-empty message is shown and ends the screen, whether or not
                            // the response also counted as a success.
                            if (!TextUtils.isEmpty(AppUtils.safeExtractMessage(result))) {
                                ActivityNavigator.showInfoMessage(AssessmentCourseActivity.this, AppUtils.safeExtractMessage(result));
                                finish();
                            }

                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }

                    }
                });
            } else if (!AppUtils.hasInternetConnection()) {
                new MaterialDialog.Builder(AssessmentCourseActivity.this)
                        .content("Please enable internet connection and press retry")
                        .contentColor(AppUtils.getDialogColor())
                        .positiveText("RETRY")
                        .positiveColor(AppUtils.getDialogColor())
                        .negativeText("CANCEL")
                        .negativeColor(AppUtils.getDialogColor())
                        .cancelable(false)
                        .callback(new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onNegative(MaterialDialog dialog) {
                                super.onNegative(dialog);
                                finish();
                            }

                            @Override
                            public void onPositive(MaterialDialog dialog) {
                                fetchAssessment();
                                dialog.dismiss();
                            }
                        }).show();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Only code 11 builds an intent, and only when canAttemptQuiz allows it and the time limit is
     * not reached; in every other case nothing starts. The later category extra replaces the
     * earlier one, so QuizActivity receives QuestionBank. It also receives the whole list, the
     * position, the universal object and the module id.
     */
    public final void openFileOrQuiz(int fileType, int position) {
        try {
            Intent finalIntent = null;
            if (fileType == 11) {
                if (canAttemptQuiz(position)) {
                    if (!isTimeLimitExceeded(position)) {
                        finalIntent = new Intent(AssessmentCourseActivity.this, QuizActivity.class);
                        finalIntent.putExtra("category", "questionbank");
                        finalIntent.putExtra("id", courseList.get(position).getmBroadcastID());
                        if (parentBroadcastId != null) {
                            finalIntent.putExtra("parentBroadcastId", parentBroadcastId);
                        }
                    }
                }
            }
            if (finalIntent != null) {
                finalIntent.putParcelableArrayListExtra("course", courseList);
                finalIntent.putExtra("position", position);
                finalIntent.putExtra("universal_object", universalObject);
                finalIntent.putExtra("moduleId", moduleId);
                finalIntent.putExtra("category", "QuestionBank");
                startActivity(finalIntent);
                ActivityNavigator.applyEnterTransition(AssessmentCourseActivity.this);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Orders courses by broadcast id as numbers, so 12 comes before 105, where a text sort would
     * put 105 first. When either id is not a number, the comparison returns -1.
     */
    public class BroadcastIdComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            return compareBroadcastIds((Course) o1, (Course) o2);
        }

        public int compareBroadcastIds(Course course, Course course1) {
            int a;
            int b;
            try {
                a = Integer.parseInt(course.getmBroadcastID());
                b = Integer.parseInt(course1.getmBroadcastID());
            } catch (Exception e) {
                FirestoreLogger.logException(getTag(), e);
                return -1;
            }

            if (a > b)
                return 1;
            else
                return -1;
        }
    }

    /**
     * Shows the attempt line only when the assessment row reports at least one attempt. The line
     * reads Attempts : n | Best Score : followed by the stored score percent text of the first
     * question bank row.
     */
    public final void updateAttemptInfo() {
        try {
            int attemptCount = 0;
            Cursor assessmentCursor = getContentResolver().query(AssessmentContract.CONTENT_URI, null,
                    "_assessment_id=?",
                    new String[]{assessmentId}, null);
            if (assessmentCursor != null && assessmentCursor.getCount() > 0) {
                assessmentCursor.moveToFirst();
                attemptCount = Integer.parseInt(assessmentCursor.getString(assessmentCursor
                        .getColumnIndex("_assessment_attempt_count")));
            }
            if (assessmentCursor != null) {
                assessmentCursor.close();
            }

            String scorePercent = null;
            Cursor assessmentModuleCursor = getContentResolver().query(TrainingQuizContract.CONTENT_URI, null,
                    "_training_quiz_course_id=? AND _training_type=?",
                    new String[]{assessmentId, "questionbank"}, null);
            if (assessmentModuleCursor != null && assessmentModuleCursor.getCount() > 0) {
                assessmentModuleCursor.moveToFirst();
                // a malformed score skips the attempt info
                Integer.parseInt(assessmentModuleCursor.getString(assessmentModuleCursor
                        .getColumnIndex("_training_quiz_score")));
                scorePercent = assessmentModuleCursor.getString(assessmentModuleCursor
                        .getColumnIndex("_training_quiz_score_percent"));
            }
            if (assessmentModuleCursor != null) {
                assessmentModuleCursor.close();
            }

            if (attemptCount > 0) {
                attemptsText.setVisibility(View.VISIBLE);
                attemptsText.setText("Attempts : " + attemptCount + " | Best Score : " + scorePercent);
            } else {
                attemptsText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Sets the assessment title, redraws the full list and tracks a read event with the module, id
     * and title.
     */
    public final void showAssessmentInfo() {
        try {
            titleText.setText(title);
            refreshUi(true);
            EventTracker.track(EventTracker.buildEvent(moduleId, Actions.getInstance().getRead(), assessmentId, title));
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Example: 3 of 4 quizzes attempted gives 75.0, rounded half up, printed as 75.0 and cut at
     * the dot to 75. The button gets one color at exactly 100 and another below that. An empty
     * list divides 0 by 0, giving NaN, which BigDecimal.valueOf rejects, so completionPercent
     * stays at the 0 set first.
     */
    public final void updateReadProgress() {
        try {
            completionPercent = 0;
            float count = 0;
            for (int i = 0; i < courseList.size(); i++) {
                if (courseList.get(i).isRead()) {
                    count = count + 1;
                }
            }
            String value = String.valueOf(BigDecimal.valueOf(count / courseList.size() * 100).setScale(0, BigDecimal.ROUND_HALF_UP).floatValue());
            if (value.contains(".")) {
                value = value.substring(0, value.lastIndexOf("."));
            }

            percentText.setText(String.valueOf(value) + "%");
            if (value.equalsIgnoreCase("100")) {
                submitButton.setBackgroundColor(getResources().getColor(2131100059));
            } else {
                submitButton.setBackgroundColor(getResources().getColor(2131100067));
            }

            completionPercent = Integer.parseInt(value);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Shows 0% when no quiz is attempted. Otherwise it recomputes total and earned points and
     * shows their rounded ratio, e.g. 45 of 60 gives 75%. With a total of 0, the previous text
     * stays.
     */
    public final void updateScoreProgress() {
        try {
            earnedPoints = 0;

            float count = 0;
            for (int i = 0; i < courseList.size(); i++) {
                if (courseList.get(i).isRead()) {
                    count = count + 1;
                }
            }
            if (count == 0) {
                scorePercentText.setText("0%");
                return;
            }
            calculateTotalQuestionPoints();
            calculateTotalScore();
            if (totalQuestionPoints == 0) {
                return;
            }

            String percent = String.valueOf(BigDecimal.valueOf((float) earnedPoints / totalQuestionPoints * 100).setScale(0, BigDecimal.ROUND_HALF_UP).floatValue());
            if (percent.contains(".")) {
                percent = percent.substring(0, percent.lastIndexOf("."));
            }

            scorePercentText.setText(String.valueOf(percent) + "%");
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }
}
