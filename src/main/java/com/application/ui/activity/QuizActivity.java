/*
 * Runs a quiz screen: it reads a Universal item from the launching intent, keeps its non-Feedback
 * questions (shuffling them in some cases), and pages through them in a ViewPager built by
 * QuizPagerAdapter, with Previous and Next/Submit buttons. Question pages store answers through
 * recordAnswer, and submitResponses checks required answers, scores them with computeScore, then
 * sends them on a background SubmitAnswersTask when online or queues them through postAnswers when
 * offline. openScoreScreen records the attempt and hands the results to QuizScoreActivity. When a
 * time limit is set, a background thread counts elapsedSeconds up to it and, unless the item is
 * archived, forces a silent submit at expiry. The category text (training, QuestionBank,
 * quiz_module, dortevex) selects the content-provider tables and request builder used throughout.
 */
package com.application.ui.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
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
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.CompletionListener;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.QuizQuestion;
import com.application.beans.QuizScorePagerInfo;
import com.application.beans.Universal;
import com.afollestad.materialdialogs.MaterialDialog;
import com.application.ui.view.CirclePageIndicator;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.ApiRequestBuilder;
import unnamed.AppUtils;
import unnamed.AssessmentContract;
import unnamed.BroadcastContract2;
import unnamed.BroadcastReporter;
import unnamed.BroadcastSyncManager;
import unnamed.CacheManager;
import unnamed.FirestoreLogger;
import unnamed.ImageStyle;
import org.json.JSONObject;
import unnamed.DortevexContract;
import unnamed.NotificationApplication;
import unnamed.ProgressDialogHolder;
import unnamed.QuestionContract;
import unnamed.QuizContract;
import unnamed.QuizPagerAdapter;
import unnamed.QuizQuestionContract;
import unnamed.ToolbarHelper;
import unnamed.TrainingContract;
import unnamed.TrainingQuizContract;
import unnamed.ActivityNavigator;

/**
 * Three threads touch this activity's fields: the UI thread, the timer thread started by
 * startTimer, and the SubmitAnswersTask pool thread. elapsedSeconds and isPaused are shared
 * between the UI and timer threads, while the questions list is shared by the pager pages through
 * recordAnswer, by the scorer and by the request builders.
 */
public class QuizActivity extends BaseActivity {
    private static final String TAG = "QuizActivity";
    private CirclePageIndicator pageIndicator;
    private QuizPagerAdapter pagerAdapter;
    /**
     * Raw list of QuizQuestion objects in page order, so index i is pager page i. The pager
     * adapter receives this same list, recordAnswer writes answers into its elements, and
     * computeScore, collectUnansweredQuestions and the request builders all read it.
     */
    private ArrayList questions = new ArrayList();
    private ViewPager.OnPageChangeListener pageChangeListener;
    private AppCompatTextView questionNumberView;
    private AppCompatTextView pageCounterView;
    private AppCompatTextView descriptionView;
    private AppCompatTextView timerView;
    private AppCompatButton nextButton;
    private AppCompatButton previousButton;
    private ViewPager viewPager;
    private String quizId;
    private String quizType;
    /**
     * Seconds counted up by the timer thread, one per loop pass; the remaining time shown is
     * timeLimit - elapsedSeconds, and this value is what gets saved and sent as time used.
     */
    private int elapsedSeconds = 0 ;
    /**
     * Time limit in seconds parsed from the item; 0 means onQuizReady starts no timer, so
     * timerThread stays null.
     */
    private int timeLimit =  0;
    /**
     * Chosen in setupPager: true for fewer than 7 questions, which shows the dot indicator;
     * otherwise a text counter such as 3 / 12 is used.
     */
    private boolean useIndicator  = false ;
    private AppCompatTextView toolbarTitle;
    private ImageView navigationButton;
    private boolean wasLiked = true;
    /**
     * Current like state for the menu toggle; both this and wasLiked are loaded from the item in
     * loadQuestionData, and only this one is flipped by toggleLike.
     */
    private boolean isLiked = false;
    /**
     * Like count held as text; toggleLike parses it, adjusts it by one and writes it back as text.
     */
    private String likeCount;
    /**
     * Score and maximum are recomputed from zero by computeScore before each submit;
     * requestAnswerResponse refuses to send when pointsScored exceeds totalPoints.
     */
    private int pointsScored = 0;
    /**
     * Snapshot of elapsedSeconds taken when answers are sent or queued, and passed to the score
     * screen as timeTaken.
     */
    private int timeUsed = 0 ;
    private int totalPoints = 0;
    /**
     * Attempt limit parsed from the item; openScoreScreen treats 0 or a negative value as never
     * showing correct answers.
     */
    private int attemptLimit = 0 ;
    private String viewCount;
    private String title, description, author, sentDate, sentTime;
    /**
     * Filled by setupAds with the theme id from preferences and used there to pick colours.
     */
    private int userId = 0;
    private Toolbar toolbar;
    private String category;
    /**
     * QuizScorePagerInfo entries for questions that computeScore marks wrong or unanswered; null
     * until computeScore first runs, and its size and contents go to the score screen.
     */
    private ArrayList incorrectQuestions;
    private FrameLayout contentFrame;
    private LinearLayout bottomLayout;
    /**
     * True while a submission is in progress; set by the SubmitAnswersTask constructor or the
     * offline branch, and cleared in onPostExecute, in the offline branch after the score screen
     * opens, or when the Next click handler catches an exception.
     */
    private boolean isSubmitting = false;
    private LinearLayout footerLayout;
    private FrameLayout adContainer;
    private boolean isRead;
    /**
     * Timestamps in milliseconds for the two-second repeat-submit guard in submitResponses.
     */
    private long lastTapTime = 0;
    private long previousTapTime = 0;
    private Handler handler;
    /**
     * Created by startTimer and null when timeLimit is 0; the exit paths interrupt it and then
     * drop the reference.
     */
    private Thread timerThread;
    /**
     * Set by the timer thread when its loop starts and cleared when the loop ends.
     */
    private boolean timerRunning;
    private Intent intent;
    private ArrayList courseList;
    private boolean isFromNotification = false;
    /**
     * Item position from the launching intent for training and QuestionBank, -1 otherwise; passed
     * to the score screen unchanged.
     */
    private int position = -1;
    private String parentId = null;
    /**
     * Default instance until getIntentData replaces it with the parcel from the intent;
     * loadQuestionData may later swap it for a copy read from the database or the server.
     */
    private Universal universal = new Universal();
    private String moduleId;
    /**
     * Wall-clock milliseconds: startTime is set near the end of onCreate and endTime at each
     * submit, and the request builders receive endTime - startTime as the time spent on the
     * screen.
     */
    private long startTime = 0;
    private long endTime = 0 ;

    /**
     * Refreshes the header and buttons for a 1-based page number, as passed by onPageSelected. For
     * 5 questions, page index 4 arrives as 5, so the header reads the question label plus 5,
     * Previous is shown and enabled, and Next takes the Submit label, which is hidden entirely for
     * archived items. Any exception is logged and leaves the views as they were.
     */
    private void updateQuestionView(int position) {
        try {
            questionNumberView.setText(LanguagesKeySet.getInstance().getApp_question(getResources().getString(R.string.text_brief_question)) + " " + position);

            if (!useIndicator) {
                // Only the counter mode for 7 or more questions shows this text; in dot mode the
                // indicator shows the position instead.
                pageCounterView.setText(position + " / " + questions.size());
            }
            if (position == 1) {
                previousButton.setVisibility(View.INVISIBLE);
            } else {
                previousButton.setVisibility(View.VISIBLE);
            }
            // The click handler decides between paging and submitting by comparing this label
            // text, so the label set here is what turns the button into Submit.
            if (position == questions.size()) {
                nextButton.setText(LanguagesKeySet.getInstance().getApp_submit(getResources().getString(R.string.button_submit)));
                // DISABLE SUBMIT FOR ARCHIVE
                if (universal != null && universal.getIsArchived()) {
                    nextButton.setVisibility(View.GONE);
                }
            } else {
                nextButton.setText(LanguagesKeySet.getInstance().getApp_next(getResources().getString(R.string.text_brief_next)));
                // Making the button visible again matters when an archived item's Submit was
                // hidden on the last page and the user steps back.
                nextButton.setVisibility(View.VISIBLE);
            }
            if (position == 1) {
                previousButton.setEnabled(false);
            } else {
                previousButton.setEnabled(true);
            }
            //SINGLE QUESTION
            if (questions.size() == 1) {
                previousButton.setVisibility(View.INVISIBLE);
                nextButton.setText(LanguagesKeySet.getInstance().getApp_submit(getResources().getString(R.string.button_submit)));
                // DISABLE SUBMIT FOR ARCHIVE
                if (universal != null && universal.getIsArchived()) {
                    nextButton.setVisibility(View.GONE);
                }
            }
            ActivityNavigator.refreshPager(viewPager);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG , e);
        }
    }

    /**
     * Finds required questions that still lack an answer and returns them keyed by their list
     * index as text. Choice-style elements (radio, checkbox, stars, scale, smileys, thumbs) need
     * both an answer id and an answer value; every other element needs only a non-empty value.
     * Optional questions are never included. If an exception is thrown mid-loop, for example on a
     * null element, the entries found so far are returned.
     */
    private HashMap collectUnansweredQuestions() {
        HashMap mList = new HashMap();
        try {
            for (int i = 0; i < questions.size(); i++) {
                QuizQuestion mQuizQuestion = (QuizQuestion) (questions.get(i));
                if (!mQuizQuestion.getIsOptional()) {
                    String element = mQuizQuestion.getElement();
                    String mUserAnswerID = mQuizQuestion.getUserAnswerId();
                    String mUserAnswer = mQuizQuestion.getUserAnswerValue();
                    if ((!element.equalsIgnoreCase("radio")) && (!element.equalsIgnoreCase("checkbox")) && (!element.equalsIgnoreCase("stars")) &&
                            (!element.equalsIgnoreCase("scale")) && (!element.equalsIgnoreCase("smileys")) && (!element.equalsIgnoreCase("thumbs"))) {
                        // Free-text style element: an empty value means unanswered, and a filled
                        // value skips the id check below.
                        if (TextUtils.isEmpty(mUserAnswer)) {
                            mList.put(String.valueOf(i), mQuizQuestion);
                            continue;
                        }
                        continue;
                    }
                    // Example: a stars question with id "4" but an empty value is still reported
                    // as unanswered.
                    if (TextUtils.isEmpty(mUserAnswerID) || TextUtils.isEmpty(mUserAnswer)) {
                        mList.put(String.valueOf(i), mQuizQuestion);
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG , e);
        }
        return mList;
    }

    /**
     * Flips the like state and mirrors it into the content-provider table for the current
     * category. Liking adds one to likeCount; unliking subtracts one but never goes below zero, so
     * "0" becomes -1 and is clamped back to "0". A non-numeric likeCount throws at the parse,
     * which is caught before any table or flag changes. A category outside the four listed only
     * changes the in-memory count and flag and sends the report.
     */
    private void toggleLike() {
        try {
            if (!isLiked) {
                // increase like
                likeCount = String.valueOf(Integer.parseInt(likeCount) + 1);
                if (category.equalsIgnoreCase("training")) {
                    ContentValues values = new ContentValues();
                    values.put("_training_is_like", "true");
                    values.put("_training_seen_no", String.valueOf(likeCount));
                    getContentResolver().update(TrainingContract.contentUri, values, "_training_id=?", new String[]{quizId});
                } else if (category.equalsIgnoreCase("dortevex")) {
                    ContentValues values = new ContentValues();
                    values.put("_dortevex_is_like", "true");
                    values.put("_dortevex_seen_no", String.valueOf(likeCount));
                    getContentResolver().update(DortevexContract.contentUri, values, "_dortevex_id=?", new String[]{quizId});
                } else if (category.equalsIgnoreCase("quiz_module")) {
                    ContentValues values = new ContentValues();
                    values.put("_quiz_is_like", "true");
                    values.put("_quiz_seen_no", String.valueOf(likeCount));
                    getContentResolver().update(QuizContract.contentUri, values, "_quiz_id=?", new String[]{quizId});
                }else if (category.equalsIgnoreCase("QuestionBank")) {
                    ContentValues values = new ContentValues();
                    values.put("_assessment_is_like", "true");
                    values.put("_assessment_seen_no", String.valueOf(likeCount));
                    // QuestionBank rows are keyed by the first question's broadcast id instead of
                    // quizId, so at least one question must be loaded.
                    getContentResolver().update(AssessmentContract.contentUri, values, "_assessment_id=?", new String[]{((QuizQuestion) questions.get(0)).getBroadcastID()});
                }
                isLiked = true;
                BroadcastReporter.updateBroadcastReport(quizId, moduleId, category, Actions.getInstance().getLike(), "");
            } else if (isLiked) {
                // decrease like
                int like = Integer.parseInt(likeCount) - 1;
                like = like < 0 ? 0 : like;
                likeCount = String.valueOf(like);
                if (category.equalsIgnoreCase("training")) {
                    ContentValues values = new ContentValues();
                    values.put("_training_is_like", "false");
                    values.put("_training_seen_no", String.valueOf(likeCount));
                    getContentResolver().update(TrainingContract.contentUri, values, "_training_id=?", new String[]{quizId});
                } else if (category.equalsIgnoreCase("dortevex")) {
                    ContentValues values = new ContentValues();
                    values.put("_dortevex_is_like", "false");
                    values.put("_dortevex_seen_no", String.valueOf(likeCount));
                    getContentResolver().update(DortevexContract.contentUri, values, "_dortevex_id=?", new String[]{quizId});
                } else if (category.equalsIgnoreCase("quiz_module")) {
                    ContentValues values = new ContentValues();
                    values.put("_quiz_is_like", "false");
                    values.put("_quiz_seen_no", String.valueOf(likeCount));
                    getContentResolver().update(QuizContract.contentUri, values, "_quiz_id=?", new String[]{quizId});
                } else if (category.equalsIgnoreCase("QuestionBank")) {
                    ContentValues values = new ContentValues();
                    values.put("_assessment_is_like", "false");
                    values.put("_assessment_seen_no", String.valueOf(likeCount));
                    getContentResolver().update(AssessmentContract.contentUri, values, "_assessment_id=?", new String[]{((QuizQuestion) questions.get(0)).getBroadcastID()});
                }
                isLiked = false;
                BroadcastReporter.sendBroadcastStatistic(quizId, moduleId, category, Actions.getInstance().getLike(), "");
            }
            // Asks the activity to rebuild its options menu after the state change.
            supportInvalidateOptionsMenu();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG , e);
        }
    }

    /**
     * Queues the answers for later sending instead of sending them now; it is used when offline
     * and when the online submit fails. It copies elapsedSeconds into timeUsed, raises the attempt
     * count through incrementAttempt, builds the request for the category and hands it to
     * AppUtils.saveOfflineRequest with method 1. It returns false when anything throws; for a
     * category outside the four handled, parameters stays null and the toString call throws, so
     * the result is false.
     */
    private boolean postAnswers(ArrayList mList) {
        try {
            timeUsed = elapsedSeconds;
            incrementAttempt();
            String url = "https://demo.example/api/question/answers";
            JSONObject parameters = null;
            // Training, QuestionBank and quiz_module build the same request shape: answers, score,
            // time used, attempt count, module id and screen time in milliseconds.
            if ((category.equalsIgnoreCase("training")) || (category.equalsIgnoreCase("QuestionBank"))) {
                url = "https://demo.example/api/question/answers";
                parameters = ApiRequestBuilder.buildTrainingAnswersRequest(mList, String.valueOf(pointsScored), String.valueOf(timeUsed), String.valueOf(universal.getAttemptCount()), moduleId,
                        (endTime-startTime));
            } else if (category.equalsIgnoreCase("quiz_module")) {
                url = "https://demo.example/api/question/answers";
                parameters = ApiRequestBuilder.buildTrainingAnswersRequest(mList, String.valueOf(pointsScored), String.valueOf(timeUsed), String.valueOf(universal.getAttemptCount()), moduleId,
                        (endTime-startTime));
            } else if (category.equalsIgnoreCase("dortevex")) {
                url = null;
                parameters = ApiRequestBuilder.buildDortevexQuizRequest(mList, String.valueOf(pointsScored), String.valueOf(timeUsed));
            }
            AppUtils.saveOfflineRequest(url, parameters.toString(), 1);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG , e);
            return false;
        }
        return true;
    }

    /**
     * Sends the answers synchronously and returns the raw response text;
     * SubmitAnswersTask.doInBackground calls it, so it runs off the UI thread. It returns null for
     * an unhandled category or when an exception is thrown, and a built error response when the
     * score is larger than the total.
     */
    private String requestAnswerResponse(ArrayList quizQuestions) {
        try {
            AppUtils.startOfflineSync(this, 108);
            timeUsed = elapsedSeconds;
            // A score above the total is answered with an error response before incrementAttempt
            // runs, so the attempt count is left unchanged on this path.
            if (pointsScored > totalPoints) {
                JSONObject errorObject = ApiRequestBuilder.buildErrorResponse("Please try again!");
                return errorObject.toString();
            }
            // The attempt count is raised before sending; SubmitAnswersTask saved the previous
            // value and restores it if the response is not a success.
            incrementAttempt();
            int method = 1;
            if (category.equalsIgnoreCase("training")) {
                String url = "https://demo.example/api/question/answers";
                JSONObject parameters = ApiRequestBuilder.buildTrainingAnswersRequest(quizQuestions, String.valueOf(pointsScored), String.valueOf(timeUsed), String.valueOf(universal.getAttemptCount()), moduleId,
                        (endTime-startTime));
                return ApiClient.sendRequest(method, url, parameters, TAG, null, null);
            } else if (category.equalsIgnoreCase("QuestionBank")) {
                String url = "https://demo.example/api/question/answers";
                JSONObject parameters = ApiRequestBuilder.buildTrainingAnswersRequest(quizQuestions, String.valueOf(pointsScored), String.valueOf(timeUsed), String.valueOf(universal.getAttemptCount()), moduleId,
                        (endTime-startTime));
                return ApiClient.sendRequest(method, url, parameters, TAG, null, null);
            } else if (category.equalsIgnoreCase("quiz_module")) {
                String url = "https://demo.example/api/question/answers";
                JSONObject parameters = ApiRequestBuilder.buildTrainingAnswersRequest(quizQuestions, String.valueOf(pointsScored), String.valueOf(timeUsed), String.valueOf(universal.getAttemptCount()), moduleId,
                        (endTime-startTime));
                return ApiClient.sendRequest(method, url, parameters, TAG, null, null);
            } else if (category.equalsIgnoreCase("dortevex")) {
                String url = null;
                JSONObject parameters = ApiRequestBuilder.buildDortevexQuizRequest(quizQuestions, String.valueOf(pointsScored), String.valueOf(timeUsed));
                return ApiClient.sendRequest(method, url, parameters, TAG, null, null);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG , e);
        }
        return null;
    }

    /**
     * Applies the toolbar setup and theme colours; it reads views found in initToolbar and
     * initViews, so onCreate calls it after both.
     */
    private void setupAds() {
        try {
            userId = ApplicationLoader.getInstance().getPreferences().getThemeId();
            ToolbarHelper.forContext(this).setupToolbar(this, this, toolbar);
            ToolbarHelper.forContext(this).applyBackgroundColor(userId, adContainer);
            ToolbarHelper.forContext(this).applyTint(userId, footerLayout);
            ToolbarHelper.forContext(this).applyTint(userId, bottomLayout);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG , e);
        }
    }

    /**
     * Scores every question and rebuilds totalPoints and incorrectQuestions from scratch. Each
     * question adds its parsed points to totalPoints and earns them when judged correct; otherwise
     * its 1-based number and id are recorded and it goes to incorrectQuestions. A non-numeric
     * points value throws, which stops the loop with the partial sums of the questions before it.
     */
    private void computeScore() {
        try {
            pointsScored = 0;
            totalPoints = 0;
            incorrectQuestions = new ArrayList();
            for (int i = 0; i < questions.size(); i++) {
                QuizQuestion mQuizQuestion = (QuizQuestion) (questions.get(i));
                QuizScorePagerInfo mQuizScoreInfo = new QuizScorePagerInfo();
                mQuizScoreInfo.setmQuestionTitle(mQuizQuestion.getTitle());
                mQuizScoreInfo.setmCorrectAnswer(mQuizQuestion.getCorrectAnswers());
                mQuizScoreInfo.setmCorrectAnswerPosition(mQuizQuestion.getCorrectAnswerPosition());
                String userAnswerId = mQuizQuestion.getUserAnswerId();
                int correctPoints = Integer.parseInt(mQuizQuestion.getPoints());
                String elementType = mQuizQuestion.getElement();
                String questionID = mQuizQuestion.getQuestionID();
                String answerText = mQuizQuestion.getAnswers();
                totalPoints = totalPoints + correctPoints;
                // A question counts as answered only when both the user's answer id and the
                // question's getAnswers() text are non-empty.
                if ((!TextUtils.isEmpty(userAnswerId)) && (!TextUtils.isEmpty(answerText))) {
                    String correctAnswerIds = mQuizQuestion.getCorrectAnswerIds();
                    if (elementType.equalsIgnoreCase("radio")) {
                        // Radio is right only on an exact, case-insensitive match of the id text,
                        // for example "12" against "12".
                        if (userAnswerId.equalsIgnoreCase(correctAnswerIds)) {
                            pointsScored = pointsScored + correctPoints;
                        } else {
                            mQuizScoreInfo.setmQuestionNo(String.valueOf((i + 1)));
                            mQuizScoreInfo.setmQuestionId(questionID);
                        }
                    } else if (elementType.equalsIgnoreCase("checkbox")) {
                        // Checkbox ids are comma-separated. Equal text length is required first,
                        // then every correct id must appear in the user's list. Example: correct
                        // "3,7" and user "7,3" are both 3 characters and both ids are found, so
                        // full points; user "3,8" has the same length but 7 is missing, so it is
                        // wrong; user "3" fails the length test at once.
                        if (userAnswerId.length() == correctAnswerIds.length()) {
                            String[] temp = null;
                            if (correctAnswerIds.contains(",")) {
                                temp = correctAnswerIds.split(",");
                            } else {
                                temp = new String[]{correctAnswerIds};
                            }
                            HashMap correctAnswers = new HashMap();

                            for (int j = 0; j < temp.length; j++) {
                                if (Arrays.asList(userAnswerId.split(",")).contains(temp[j])) {
                                    correctAnswers.put(temp[j], Boolean.valueOf(true));
                                } else {
                                    correctAnswers.put(temp[j], Boolean.valueOf(false));
                                }
                            }
                            if (correctAnswers.containsValue(Boolean.valueOf(false))) {
                                mQuizScoreInfo.setmQuestionNo(String.valueOf((i + 1)));
                                mQuizScoreInfo.setmQuestionId(questionID);
                            } else {
                                pointsScored = pointsScored + correctPoints;
                            }
                        } else {
                            mQuizScoreInfo.setmQuestionNo(String.valueOf((i + 1)));
                            mQuizScoreInfo.setmQuestionId(questionID);
                        }
                    } else {
                        // Any other answered element type, such as stars or free text, earns its
                        // full points.
                        pointsScored = pointsScored + correctPoints;
                    }
                } else {
                    // Unanswered free-text types (textarea and the input variants listed) still
                    // earn full points; an unanswered question of any other type is marked wrong.
                    if ((!elementType.equalsIgnoreCase("textarea")) && (!elementType.equalsIgnoreCase("input:numeric")) && (!elementType.equalsIgnoreCase("input:alphanumeric")) &&
                            (!elementType.equalsIgnoreCase("input:text")) && (!elementType.equalsIgnoreCase("input:email")) && (!elementType.equalsIgnoreCase("input:date")) &&
                            (!elementType.equalsIgnoreCase("input:time"))) {
                        mQuizScoreInfo.setmQuestionNo(String.valueOf((i + 1)));
                        mQuizScoreInfo.setmQuestionId(questionID);
                    } else {
                        pointsScored = pointsScored + correctPoints;
                    }
                }
                // Only questions given a number above are wrong ones; correct ones leave the
                // number empty and are not added.
                if (!TextUtils.isEmpty(mQuizScoreInfo.getmQuestionNo())) {
                    incorrectQuestions.add(mQuizScoreInfo);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG , e);
        }
    }

    /**
     * Smooth-scrolls the pager; the page listener then updates the header and buttons for the new
     * page.
     */
    private void goToPageItem(int index) {
        viewPager.setCurrentItem(index, true);
    }

    /**
     * Reads id, category, moduleId, the notification flag and the Universal parcel from the
     * launching intent. Without a universal_object extra, or on any exception, the activity is
     * finished; finish does not return from onCreate, so the later setup steps still run
     * afterwards.
     */
    private void getIntentData() {
        intent = getIntent();
        if (intent != null) {
            try {
                if (intent.hasExtra("id")) {
                    quizId = intent.getStringExtra("id");
                }
                if (intent.hasExtra("category")) {
                    // Concatenating with "" turns a present but null extra into the text "null",
                    // so category is a non-null string whenever the extra exists.
                    category = "" + intent.getStringExtra("category");
                }
                if (intent.hasExtra("moduleId")) {
                    moduleId = intent.getStringExtra("moduleId");
                }
                isFromNotification = intent.getBooleanExtra("isFromNotification", false);
                if (intent.hasExtra("universal_object")) {
                    universal = (Universal) (intent.getParcelableExtra("universal_object"));
                } else {
                    finish();
                    ActivityNavigator.exitActivity(this);
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG , e);
                finish();
                ActivityNavigator.exitActivity(this);
            }
        }
    }

    /**
     * Copies the item's fields, rebuilds questions without Feedback-type entries, and starts the
     * quiz once the list is complete, meaning the declared question count is 0 or equals the list
     * size. Otherwise it looks for a fuller copy: with isFromDB false it reads the local
     * BroadcastContract2 row and calls itself with true; with isFromDB true it fetches from the
     * server when online and calls itself with false, or shows a connection toast and finishes
     * when offline. A non-numeric time limit, attempt limit or count throws and is logged, so the
     * quiz is not shown.
     */
    private void loadQuestionData(boolean isFromDB) {
        try {
            questions.clear();
            title = universal.getTitle();
            description = universal.getDescription();
            isLiked = universal.getIsLike();
            wasLiked = universal.getIsLike();
            likeCount = universal.getLikeCount();
            viewCount = universal.getViewCount();
            author = universal.getBy();
            sentDate = universal.getSentDate();
            sentTime = universal.getSentTime();
            isRead = universal.getIsRead();
            // Both limits must be numeric text; a time limit of "0" means no timer.
            timeLimit = Integer.parseInt(universal.getTimeLimit());
            attemptLimit = Integer.parseInt(universal.getAttemptLimit());
                questions.clear();
                ArrayList<QuizQuestion> temp =  universal.getmArrayListQuestions();
                for (int i = 0; i < temp.size(); i++) {
                    QuizQuestion mQuestion = temp.get(i);
                    if (!mQuestion.getQuestionType().equalsIgnoreCase("Feedback")) {
                        questions.add(mQuestion);
                    }
                    // Each question whose order is 0 shuffles the list built so far. Example: with
                    // three questions all at order 0, the list is shuffled after the first, second
                    // and third are added; a question with any other order triggers no shuffle of
                    // its own.
                    if (mQuestion.getOrder() == 0) {
                        Collections.shuffle(questions);
                    }
                }
                int mCount = Integer.parseInt(universal.getQuestionsCount());
                // A declared count of 0 accepts whatever list arrived, even an empty one, in which
                // case setupPager builds nothing.
                if (mCount == 0) {
                    onQuizReady();
                } else if (questions.size() == mCount) {
                    onQuizReady();
                } else {
                    // questions incomplete: fetch from server after a database load, otherwise try the database first
                    if (isFromDB) {
                        if (AppUtils.isOnline()) {
                            BroadcastSyncManager.getInstance().loadBroadcastPosts(this, universal.getModuleID(), universal.getBroadcastID(), universal.getGroupType(), universal.getGroupID(),
                                    universal.getTagID(), true, "", "", true, "Loading...", new CompletionListener() {
                                        @Override
                                        public void onCompleteAction(ArrayList res, int totalCount, int readCount, boolean isResponseFromCacheOrNet) {
                                            AppUtils.hideLoadingDialog();
                                            // An empty server result leaves the screen without
                                            // questions, with the loading dialog hidden.
                                            if (res.size() > 0) {
                                                universal = (Universal) res.get(0);
                                                loadQuestionData(false);
                                            }
                                        }
                                    }, true);
                        } else {
                            Toast.makeText(QuizActivity.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.text_brief_check_your_internet_connection)), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } else {
                        Cursor questionsCursor = getContentResolver().query(BroadcastContract2.contentUri, null, "_moduleid=? AND _broadcastid=?",
                                new String[]{universal.getModuleID(), universal.getBroadcastID()}, null);
                        // No matching local row, or an empty parse result, ends here without
                        // starting the quiz.
                        if (questionsCursor != null && questionsCursor.getCount() > 0) {
                            ArrayList<Universal> tempArray =  Universal.retrieveFromDatabase(questionsCursor);
                            if (tempArray.size() > 0) {
                                universal = tempArray.get(0);
                                loadQuestionData(true);
                            }
                        }
                        if (questionsCursor != null) {
                            questionsCursor.close();
                        }
                    }
                }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG , e);
        }
    }

    /**
     * Sets quizType and reads the course list and position for training and QuestionBank, then
     * loads the questions; other categories leave quizType null and position at -1. A missing id
     * or category finishes the activity instead.
     */
    private void initQuizData() {
        if (!TextUtils.isEmpty(quizId) && !TextUtils.isEmpty(category)) {
            if (category.equalsIgnoreCase("training")) {
                quizType = "quiz";
                courseList = intent.getParcelableArrayListExtra("course");
                position = intent.getIntExtra("position", -1);
            }else if (category.equalsIgnoreCase("QuestionBank")) {
                quizType = "questionbank";
                courseList = intent.getParcelableArrayListExtra("course");
                position = intent.getIntExtra("position", -1);
            }
            loadQuestionData(false);
        } else {
            finish();
            ActivityNavigator.exitActivity(this);
        }
    }

    /**
     * Finds the toolbar views and makes the toolbar the action bar; navigationButton must be set
     * here before setClickListeners attaches its listener.
     */
    private void initToolbar() {
        try {
            toolbar = (Toolbar) findViewById(R.id.toolBar);
            toolbarTitle = (AppCompatTextView) findViewById(R.id.txtToolBarText);
            toolbarTitle.setText(LanguagesKeySet.getInstance().getApp_quiz("Quiz"));
            navigationButton = (ImageView) findViewById(R.id.imgToolBarBack);
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG , e);
        }
    }

    /**
     * Looks up every view used later; onCreate calls it before setupUi and initQuizData because
     * both use these fields without null checks.
     */
    private void initViews() {
        contentFrame = (FrameLayout) findViewById(R.id.content_frame);
        questionNumberView = (AppCompatTextView) findViewById(R.id.txt_question_title);
        questionNumberView.setText(LanguagesKeySet.getInstance().getApp_question(getResources().getString(R.string.text_brief_question)) + " 1");
        pageCounterView = (AppCompatTextView) findViewById(R.id.txt_page_counter);
        descriptionView = (AppCompatTextView) findViewById(R.id.txt_description);
        bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
        footerLayout = (LinearLayout) findViewById(R.id.footer_layout);
        adContainer = (FrameLayout) findViewById(R.id.adContainer);
        timerView = (AppCompatTextView) findViewById(R.id.txt_timer);
        nextButton = (AppCompatButton) findViewById(R.id.btn_submit);
        previousButton = (AppCompatButton) findViewById(R.id.btn_cancel);
        nextButton.setText(LanguagesKeySet.getInstance().getApp_next(getResources().getString(R.string.text_brief_next)));
        previousButton.setText(LanguagesKeySet.getInstance().getApp_previous(getResources().getString(R.string.text_brief_previous)));
        viewPager = (ViewPager) findViewById(R.id.pager);
        pageIndicator = (CirclePageIndicator) findViewById(R.id.page_indicator);
    }

    /**
     * Opens the score screen and finishes this activity, but only for a success response, a local
     * save or a timeout; any other response does nothing. It first records the attempt and takes
     * its count, then passes score, totals, wrong answers and the navigation extras on.
     */
    private void openScoreScreen(String response, boolean isLocal, boolean isTimedOut) {
        try {
            if (AppUtils.isSuccessResponse(response) || isLocal || isTimedOut) {
                int attempt = recordAttempt(0, String.valueOf(pointsScored), isTimedOut);
                Intent intent = new Intent(this, QuizScoreActivity.class);
                intent.putExtra("timeTaken", String.valueOf(timeUsed));
                intent.putExtra("training", category.equalsIgnoreCase("training"));
                intent.putExtra("QuestionBank", category.equalsIgnoreCase("QuestionBank"));
                intent.putExtra("points", String.valueOf(pointsScored));
                intent.putExtra("totalPoints", String.valueOf(totalPoints));
                intent.putExtra("total", String.valueOf(questions.size()));
                intent.putExtra("totalInCorrect", String.valueOf(incorrectQuestions.size()));
                intent.putExtra("quizInCorrect", incorrectQuestions);
                intent.putExtra("isFromNotification", isFromNotification);
                intent.putExtra("category", category);
                intent.putExtra("moduleId", moduleId);
                intent.putParcelableArrayListExtra("course", courseList);
                intent.putExtra("position", position);
                intent.putExtra("universal_object", universal);
                FirestoreLogger.logDebug(TAG , "mAttemptLimit " + attemptLimit);
                FirestoreLogger.logDebug(TAG , "currentAttempt " + attempt);
                // Correct answers are shown only once the attempt count reaches the limit. Example
                // with limit 3: attempt 2 gives false and attempt 3 gives true. A limit of 0 or
                // below always gives false, and for categories where recordAttempt returns 0 the
                // attempt is below any positive limit, so it gives false as well.
                if (attemptLimit >= 0) {
                    if (attemptLimit == 0) {
                        intent.putExtra("showCorrectAnswer", false);
                        FirestoreLogger.logDebug(TAG , "showCorrectAnswer false");
                    } else if (attempt <= attemptLimit && attempt != attemptLimit) {
                        intent.putExtra("showCorrectAnswer", false);
                        FirestoreLogger.logDebug(TAG , "showCorrectAnswer false");
                    } else {
                        intent.putExtra("showCorrectAnswer", true);
                        FirestoreLogger.logDebug(TAG , "showCorrectAnswer true");
                    }
                } else {
                    intent.putExtra("showCorrectAnswer", false);
                    FirestoreLogger.logDebug(TAG , "showCorrectAnswer false");
                }
                startActivity(intent);
                ActivityNavigator.applyTransition(this);
                finish();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG , e);
        }
    }

    /**
     * Shows the loaded quiz: description, pager, and the timer when a limit is set.
     * loadQuestionData calls it once the question list is complete.
     */
    private void onQuizReady() {
        try {
            if (!TextUtils.isEmpty(description)) {
                descriptionView.setText(description);
            }
            setupPager();
            if (timeLimit != 0) {
                startTimer();
            }
            supportInvalidateOptionsMenu();
            enableScrolling();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG , e);
        }
    }

    private void applyRipples() {
        try {
            setMaterialRippleOnView(nextButton);
            setMaterialRippleOnView(previousButton);
            setMaterialRippleOnView(questionNumberView);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG , e);
        }
    }

    /**
     * Wires Next/Submit, Previous and the toolbar back button; each handler logs its own failures.
     */
    private void setClickListeners() {
        try {
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The action is picked by comparing the current label with the localized
                        // Next and Submit texts, so it must match what updateQuestionView and
                        // setupPager set. A Submit hidden on an archived item cannot be tapped.
                        if (nextButton.getText()
                                .toString()
                                .equalsIgnoreCase(LanguagesKeySet.getInstance().getApp_next(getResources().getString(R.string.text_brief_next)))) {
                            goToPageItem(viewPager.getCurrentItem() + 1);
                        } else if (nextButton.getText()
                                .toString()
                                .equalsIgnoreCase(LanguagesKeySet.getInstance().getApp_submit(getResources().getString(R.string.button_submit)))) {
                            submitResponses(false);
                        }
                    } catch (Exception e) {
                        // Clearing the busy flag lets a later tap try again after a failure in
                        // this handler.
                        isSubmitting = false;
                        FirestoreLogger.logException(TAG , e);
                    }
                }
            });
            previousButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On page 0 Previous is invisible and disabled, so this normally moves back
                    // from page 1 or later.
                    goToPageItem(viewPager.getCurrentItem() - 1);
                }
            });
            // Leaves the quiz: opens the redirect target when launched from a notification, then
            // stops the timer.
            navigationButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    ActivityNavigator.exitActivity(QuizActivity.this);
                    try {
                        if (isFromNotification) {
                            Intent intent = AppUtils.getRedirectIntent(QuizActivity.this, category, moduleId, universal.getGroupType(), universal.getGroupID(), universal.getTagID(), false, isFromNotification);
                            startActivity(intent);
                        } else {
                            ActivityNavigator.exitActivity(QuizActivity.this);
                        }
                        // When timeLimit is 0 there is no thread, so this throws and the catch
                        // logs it; finish has already run at the top of the handler.
                        timerThread.interrupt();
                        timerThread = null;
                        finish();
                        ActivityNavigator.exitActivity(QuizActivity.this);
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG , e);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG , e);
        }
    }

    /**
     * Starts a background thread that counts elapsedSeconds up to timeLimit, once per second. Each
     * pass posts a timer-text refresh through the handler, adds a second and sleeps; when the
     * count reaches the limit it runs handleTimeUp on the main thread. The loop ends early when
     * isPaused is set. Example: timeLimit 60 gives 60 passes and calls handleTimeUp after about a
     * minute.
     */
    private void startTimer() {
        try {
            // The no-argument Handler binds to the looper of the thread calling startTimer, and
            // updateUiRunnable runs there.
            handler = new Handler();
            final Runnable updateUiRunnable = new Runnable() {
                @Override
                public void run() {
                    updateTimerText();
                }
            };
            Runnable timer = new Runnable() {
                @Override
                public void run() {
                    try {
                        timerRunning = true;
                        while (elapsedSeconds < timeLimit) {
                            // isPaused is cleared in onResume and set only in onDestroy, which ends the thread. onPause
                            // does not stop the count.
                            if (!isPaused) {
                                // updates timer's text every second
                                handler.post(updateUiRunnable);
                                elapsedSeconds = elapsedSeconds + 1;
                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                // An equality test suffices because the count rises by exactly one
                                // per pass from 0.
                                if (elapsedSeconds == timeLimit) {
                                    ActivityNavigator.runOnMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            FirestoreLogger.logDebug(TAG , String.valueOf(elapsedSeconds) + String.valueOf(timeLimit));
                                            handleTimeUp();
                                        }
                                    });
                                }
                            } else break;
                        }
                        timerRunning = false;
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG , e);
                    }
                }
            };
            timerThread = new Thread(timer);
            timerThread.start();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG , e);
        }
    }

    /**
     * Shows the remaining seconds, timeLimit - elapsedSeconds. The format is chosen by the whole
     * limit, not by what is left: a 5400-second limit with 600 used passes 4800 to
     * formatSecondsToHms, while a 1800-second limit always uses formatSecondsToClock.
     */
    private void updateTimerText() {
        try {
            if(timeLimit > 3600){
                timerView.setText(AppUtils.formatSecondsToHms((timeLimit - elapsedSeconds)));
            } else {
                timerView.setText(AppUtils.formatSecondsToClock((timeLimit - elapsedSeconds)));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG , e);
        }
    }

    /**
     * Builds the adapter over questions and chooses dot or counter mode; a null or empty list does
     * nothing. createPageListener must run before the listener is attached, since
     * pageChangeListener is null until then.
     */
    private void setupPager() {
        try {
            if (questions != null && questions.size() > 0) {
                if (questions.size() < 7) {
                    useIndicator = true;
                }
                pagerAdapter = new QuizPagerAdapter(getSupportFragmentManager(), category, quizType, questions);
                createPageListener();
                viewPager.setAdapter(pagerAdapter);
                if (useIndicator) {
                    pageIndicator.setViewPager(viewPager);
                    // In dot mode the listener is attached through the indicator rather than
                    // directly to the pager.
                    pageIndicator.setOnPageChangeListener(pageChangeListener);
                } else {
                    pageCounterView.setVisibility(View.VISIBLE);
                    pageIndicator.setVisibility(View.GONE);
                    viewPager.setOnPageChangeListener(pageChangeListener);
                    pageCounterView.setText("1 / " + questions.size());
                }
                //SINGLE QUESTION
                if (questions.size() == 1) {
                    previousButton.setVisibility(View.INVISIBLE);
                    nextButton.setText(LanguagesKeySet.getInstance().getApp_submit(getResources().getString(R.string.button_submit)));
                    // DISABLE SUBMIT FOR ARCHIVE
                    if (universal != null && universal.getIsArchived()) {
                        nextButton.setVisibility(View.GONE);
                    }
                }
                // The pager opens on page 0, so Previous starts hidden whatever the count.
                previousButton.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG , e);
        }
    }

    private void enableScrolling() {
        try {

            // Lets a long description scroll inside its own view.
            descriptionView.setMovementMethod(new ScrollingMovementMethod());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG , e);
        }
    }

    /**
     * Adds ripple effects and click listeners; it needs the views from initToolbar and initViews.
     */
    private void setupUi() {
        applyRipples();
        setClickListeners();
    }

    private void createPageListener() {
        try {
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }
                @Override
                public void onPageSelected(int position) {
                    // Pager positions are 0-based, while updateQuestionView expects 1-based
                    // numbers.
                    updateQuestionView(position + 1);
                }
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
            };
        } catch (Exception e) {
            FirestoreLogger.logException(TAG , e);
        }
    }

    /**
     * Runs on the main thread when the timer reaches the limit. It saves the time used, submits
     * silently unless the item is archived, and shows a dialog that cannot be cancelled, whose OK
     * button closes the quiz. The silent submit skips the required-answer check and the repeat-tap
     * guard.
     */
    private void handleTimeUp() {
        try {
            saveTimeUsed();
            if (universal != null && !universal.getIsArchived()) {
                try {
                    submitResponses(true);
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG , e);
                }
            }
            new MaterialDialog.Builder(QuizActivity.this)
                    .content(LanguagesKeySet.getInstance().getApp_course_time_limit_for_quiz_is_up(getResources()
                            .getString(R.string.text_course_time_limit_for_quiz_is_up_))).contentColor(AppUtils.getDialogColor())
                    .positiveText(getResources().getString(R.string.text_brief_ok))
                    .positiveColor(AppUtils.getDialogColor())
                    .cancelable(false)
                    .callback(new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            dialog.dismiss();
                            finish();
                            ActivityNavigator.exitActivity(QuizActivity.this);
                        }
                    }).show();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG , e);
        }
    }

    /**
     * Validates, scores and sends the answers. Archived items return at once. With isSilent false
     * (the Submit button) every required question must be answered, otherwise the pager jumps to a
     * missing one and a popup asks for it; with isSilent true (time up) it goes straight to
     * scoring. Online it starts SubmitAnswersTask; offline it queues through postAnswers and opens
     * the score screen as a local result. While isSubmitting is true it only shows a wait popup.
     */
    private void submitResponses(boolean isSilent) {
        try {
            if (universal != null && universal.getIsArchived()) return;
            ArrayList<QuizQuestion> mArrayListQuestions = questions;
            try {
                lastTapTime = System.currentTimeMillis();
                // This is a two-second guard against repeated submits. For example, taps at 10000
                // ms and 11500 ms give a 1500 ms gap, so the second tap returns. previousTapTime
                // keeps 10000, so a tap at 12100 ms passes. A timeout submit always passes.
                if (!isSilent && lastTapTime - previousTapTime < 2000) {
                    return;
                }
                previousTapTime = lastTapTime;
            } catch (Exception e) {
                FirestoreLogger.logException(TAG , e);
            }
            // Marks the end of the attempt; the request builders get endTime - startTime.
            endTime = Calendar.getInstance().getTimeInMillis();
            if (!isSubmitting) {
                HashMap mMap = collectUnansweredQuestions();
                FirestoreLogger.logDebug(TAG, " isSubmittingFeedback: " + !isSubmitting + " mList:" + mMap.size());
                if (isSilent || (mMap.size() == 0)) {
                    computeScore();
                    universal.setPointsScored(String.valueOf(pointsScored));
                    if (AppUtils.isOnline()) {
                        if (!isSubmitting) {
                            new SubmitAnswersTask(mArrayListQuestions, isSilent).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void)null, (Void)null, (Void)null);
                        } else {
                            AppUtils.showPopup(QuizActivity.this, contentFrame, LanguagesKeySet.getInstance().getApp_course_please_wait_while_we_submit("Please wait while we submit..."), ImageStyle.ALERT);
                        }
                    } else {
                        // ANSWERS FOR OFFLINE
                        if (!isSubmitting) {
                            isSubmitting = true;
                            if (postAnswers(mArrayListQuestions)) {
                                // Passing isLocal as true is what lets openScoreScreen proceed;
                                // this body carries a success-style status for the local save.
                                JsonObject errorObject = new JsonObject();
                                errorObject.addProperty("status_code", "200");
                                errorObject.addProperty("successMessage" , "Response Saved Offline");
                                openScoreScreen(errorObject.toString(), true, isSilent);
                                isSubmitting = false;
                            }
                        }
                    }
                    // Runs right after the task starts or the answers are queued, without waiting
                    // for a server response.
                    recordView();
                    ApplicationLoader.getInstance().getPreferences().setFeedbackShown(true);
                } else {
                    int position = -1;
                    // HashMap iteration order is not index order, so the page shown is one of the
                    // missing questions, not necessarily the lowest-numbered one. The key is the
                    // list index, which is also the pager index.
                    Iterator iterator = mMap.entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry<String, Object> pair = (Map.Entry<String, Object>) iterator.next();
                        String key = pair.getKey();
                        position = Integer.parseInt(key);
                    }
                    if (position != -1) {
                        goToPageItem(position);
                        AppUtils.showPopup(QuizActivity.this, contentFrame, LanguagesKeySet.getInstance().getApp_question_bank_please_answer_all_questions_to_continue(getResources().getString(R.string.text_please_answer_all_questions_to_continue)), ImageStyle.ALERT);
                    }
                }
            } else {
                AppUtils.showPopup(QuizActivity.this, contentFrame, LanguagesKeySet.getInstance().getApp_course_please_wait_while_we_submit("Please wait while we submit..."), ImageStyle.ALERT);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG , e);
        }
    }

    /**
     * Entry point for question pages to store an answer. The first question whose id matches
     * case-insensitively gets the answer value and id; an unknown id changes nothing, and a null
     * id throws and is logged.
     */
    public void recordAnswer(String originalQuestionID, String mID, String mAnswer) {
        FirestoreLogger.logDebug(TAG, "QID: " + originalQuestionID + " questionID:" + originalQuestionID + " answerID:" + mID + " answer:" + mAnswer);
        try {
            for (int i = 0; i < questions.size(); i++) {
                if (originalQuestionID.equalsIgnoreCase(((QuizQuestion) questions.get(i)).getQuestionID())) {
                    ((QuizQuestion) questions.get(i)).setUserAnswerValue(mAnswer);
                    ((QuizQuestion) questions.get(i)).setUserAnswerId(mID);
                    break;
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG , e);
        }
    }

    /**
     * Reads the current attempt count, saves score and read state for training and QuestionBank,
     * and reports the attempt; for other categories it does nothing and returns 0. On the submit
     * paths incrementAttempt has already raised the count before openScoreScreen calls this. The
     * count, score and read flag go both to the item row and to the question rows keyed by module
     * and broadcast id.
     */
    public final int recordAttempt(int updateType, String points, boolean isTimeOut) {
        int attemptCount = 0;
        try {

            if ((category.equalsIgnoreCase("training")) || (category.equalsIgnoreCase("QuestionBank"))) {

                int count = Integer.parseInt(universal.getAttemptCount());
                attemptCount = count;
                universal.setPointsScored(String.valueOf(points));
                universal.setIsRead(true);
                try {
                    // update for item details screen
                    ContentValues values = new ContentValues();
                    values.put("_attemptcount", String.valueOf(count));
                    values.put("_pointsscored", points);
                    values.put("_isread", String.valueOf(true));
                    values.put("_moduleid", universal.getModuleID());
                    values.put("_broadcastid", universal.getBroadcastID());
                    CacheManager.getInstance().saveValues(this, getContentResolver(), BroadcastContract2.contentUri, values, false, "", null);
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG , e);
                }
                try {
                    // update for individual questions
                    ContentValues values = new ContentValues();
                    values.put("_attemptcount", String.valueOf(count));
                    values.put("_moduleid", universal.getModuleID());
                    values.put("_broadcastid", universal.getBroadcastID());
                    // The question type is taken from the first question, so at least one question
                    // must be loaded.
                    values.put("_questiontype", ((QuizQuestion) questions.get(0)).getQuestionType());
                    CacheManager.getInstance().saveValues(this, getContentResolver(), QuestionContract.contentUri, values, false, "", null);
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG , e);
                }
                // Archived items skip all reporting and analytics; the cache rows above are still
                // written.
                if (universal == null || universal.getIsArchived()) {
                } else {
                    BroadcastReporter.updateBroadcastReport(quizId, moduleId, category, Actions.getInstance().getAttempt(), String.valueOf(count));
                    // The read action is reported only when validReadCall accepts the isRead flag
                    // loaded with the item.
                    if (validReadCall(isRead)) {
                        BroadcastReporter.updateBroadcastReport(quizId, moduleId, category, Actions.getInstance().getRead(), String.valueOf(count));
                    }
                    // A timeout adds its own report and analytics events before the general
                    // attempt events.
                    if (isTimeOut) {
                        BroadcastReporter.updateBroadcastReport(quizId, moduleId, category, Actions.getInstance().getTimeOut(), String.valueOf(count));
                        if (MixPanel.getInstance() != null) {
                            MixPanel.getInstance().actionPerformed("Time Out", null, null, null, null, null, null, null, universal.getTitle() + " - Time Out - " + String.valueOf(count), String.valueOf(attemptLimit), universal.getTitle() + " - Time Out - " + points + " - " + String.valueOf(count), null, universal.getTitle(), AppUtils.findModuleName(moduleId), null);
                            MixPanel.getInstance().quizFeedBackAttemptedEvent(AppUtils.findModuleName(moduleId), universal.getTitle(), "Time Out");
                        }
                    }
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().actionPerformed("Course Attempted", null, null, null, null, null, null, null, universal.getTitle() + " - " + points + " - " + String.valueOf(count), String.valueOf(attemptLimit), universal.getTitle() + " - " + points + " - " + String.valueOf(count), null, universal.getTitle(), AppUtils.findModuleName(moduleId), null);
                        MixPanel.getInstance().quizFeedBackAttemptedEvent(AppUtils.findModuleName(moduleId), universal.getTitle(), "Course Attempted");
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG , e);
        }
        return attemptCount;
    }

    /**
     * Adds one to the item's attempt count, capped at a positive limit parsed afresh from the
     * item. Example: count "2" with limit "3" becomes "3"; count "3" would become 4 and is held at
     * "3"; with limit "0" there is no cap, so "5" becomes "6". Non-numeric text throws, is logged,
     * and leaves the count unchanged.
     */
    public final void incrementAttempt() {
        try {
            int count = Integer.parseInt(universal.getAttemptCount());
            count++;
            int attemptLimit = Integer.parseInt(universal.getAttemptLimit());
            if (attemptLimit > 0 && count > attemptLimit) {
                universal.setAttemptCount(String.valueOf(attemptLimit));
            } else {
                universal.setAttemptCount(String.valueOf(count));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG , e);
        }
    }

    /**
     * Writes elapsedSeconds into the existing time-used row for this quiz; nothing is inserted
     * when no row matches. Training and QuestionBank use TrainingQuizContract and quiz_module uses
     * QuizQuestionContract, both selected by quizId and quizType; other categories write nothing.
     * onPause and handleTimeUp call it.
     */
    public final void saveTimeUsed() {
        try {
            ContentValues values = new ContentValues();
            if ((category.equalsIgnoreCase("training")) || (category.equalsIgnoreCase("QuestionBank"))) {
                // The query only checks that a matching row exists before the update.
                Cursor mCursor = getContentResolver().query(TrainingQuizContract.contentUri, null, "_training_quiz_id=? AND _training_type=?", new String[]{quizId, quizType}, null);
                if (mCursor != null) {
                    if (mCursor.getCount() > 0) {
                        mCursor.moveToFirst();
                        values.put("_training_quiz_time_used", String.valueOf(elapsedSeconds));
                        FirestoreLogger.logDebug(TAG  ,"saveTimeUsedInQuiz " + elapsedSeconds);
                        getContentResolver().update(TrainingQuizContract.contentUri, values, "_training_quiz_id=? AND _training_type=?", new String[]{quizId, quizType});
                    }
                }
                if (mCursor != null) {
                    mCursor.close();
                }
            } else if(category.equalsIgnoreCase("quiz_module")){
                Cursor mCursor = getContentResolver().query(QuizQuestionContract.contentUri, null, "_quiz_id=? AND _quiz_type=?", new String[]{quizId, quizType}, null);
                if (mCursor != null) {
                    if (mCursor.getCount() > 0) {
                        mCursor.moveToFirst();
                        values.put("_quiz_question_time_used", String.valueOf(elapsedSeconds));
                        FirestoreLogger.logDebug(TAG  ,"saveTimeUsedInQuiz " + elapsedSeconds);
                        getContentResolver().update(QuizQuestionContract.contentUri, values, "_quiz_id=? AND _quiz_type=?", new String[]{quizId, quizType});
                    }
                }
                if (mCursor != null) {
                    mCursor.close();
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG , e);
        }
    }

    /**
     * Stop flag for the timer thread: it starts false, onResume clears it and onDestroy sets it,
     * after which the loop breaks on its next check.
     */
    private boolean isPaused = false;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            if (isFromNotification) {
                Intent intent = AppUtils.getRedirectIntent(QuizActivity.this, category, moduleId, universal.getGroupType(), universal.getGroupID(), universal.getTagID(), false, isFromNotification);
                startActivity(intent);
            } else {
                ActivityNavigator.exitActivity(QuizActivity.this);
            }
            timerThread.interrupt();
            timerThread = null;
            finish();
            ActivityNavigator.exitActivity(QuizActivity.this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG , e);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        setSecurity();
        getIntentData();
        initToolbar();
        initViews();
        setupUi();
        initQuizData();
        setupAds();
        // Clears any notification posted for this quiz id.
        NotificationApplication.getInstance().cancelNotification(quizId);
        startTime = Calendar.getInstance().getTimeInMillis();
        // An intent that AppUtils.isBroadcastNew flags sends the user to MotherActivity with a
        // Content Expired toast instead of the quiz.
        if (AppUtils.isBroadcastNew(getIntent())) {
            Toast.makeText(QuizActivity.this, "Content Expired", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(QuizActivity.this, MotherActivity.class);
            startActivity(intent);
            finish();
            ActivityNavigator.exitActivity(this);
        }
    }

    @Override
    public void onDestroy() {
        AppUtils.hideLoadingDialog();
        super.onDestroy();
        isPaused = true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            ActivityNavigator.exitActivity(this);
            try {
                if (isFromNotification) {
                    Intent intent = AppUtils.getRedirectIntent(QuizActivity.this, category, moduleId, universal.getGroupType(), universal.getGroupID(), universal.getTagID(), false, isFromNotification);
                    startActivity(intent);
                } else {
                    ActivityNavigator.exitActivity(this);
                }
                timerThread.interrupt();
                timerThread = null;
                finish();
                ActivityNavigator.exitActivity(this);
            } catch (Exception e) {
                FirestoreLogger.logException(TAG , e);
            }

            return true;
        } else
        if (id == R.id.menu_like) {
            if (universal != null && !universal.getIsArchived()) {
                toggleLike();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        saveTimeUsed();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            isPaused = false;
        } catch (Exception e) {
            FirestoreLogger.logException(TAG , e);
        }
    }


    /**
     * Marks the item read and adds one to its view count for training and QuestionBank; other
     * categories write nothing. A non-numeric viewCount counts as 0, so "4" is stored as 5 and a
     * blank value as 1. QuestionBank rows are keyed by the first question's broadcast id, training
     * rows by quizId.
     */
    public final void recordView() {
        try {
            int count = 0;
            try {
                count = Integer.parseInt(viewCount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            ContentValues values = new ContentValues();
            if (category.equalsIgnoreCase("training")) {
                values.put("_training_is_read", "true");
                count += 1;
                values.put("_training_view_count", count);
                getContentResolver().update(TrainingContract.contentUri, values, "_training_id=?", new String[]{quizId});
                if (parentId != null) {
                    BroadcastReporter.updateBroadcastReport(parentId, moduleId, "training", Actions.getInstance().getRead(), "");
                    BroadcastReporter.updateBroadcastReport(parentId, moduleId, "training", Actions.getInstance().getAttempt(), "");
                }
            } else if (category.equalsIgnoreCase("QuestionBank")) {
                values.put("_assessment_is_read", "true");
                count += 1;
                values.put("_assessment_view_count", count);
                getContentResolver().update(AssessmentContract.contentUri, values, "_assessment_id=?", new String[]{((QuizQuestion) questions.get(0)).getBroadcastID()});
                if (parentId != null) {
                    BroadcastReporter.updateBroadcastReport(parentId, moduleId, "QuestionBank", Actions.getInstance().getRead(), "");
                    BroadcastReporter.updateBroadcastReport(parentId, moduleId, "QuestionBank", Actions.getInstance().getAttempt(), "");
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG , e);
        }

    }

    /**
     * Sends answers on a pool thread, then shows the score screen or falls back to queuing them.
     * The constructor runs on the UI thread, so isSubmitting is already true before the background
     * work starts and further taps only see the wait popup.
     */
    public class SubmitAnswersTask extends AsyncTask<Void, Void, Void> {
        private ArrayList questions;
        private boolean isSilent = false;
        private String responseMessage;
        private boolean hasError = false;
        private String statusMessage = "";
        private ProgressDialogHolder progressDialog;
        /**
         * Attempt count before requestAnswerResponse raises it, kept so a failed send can restore
         * it.
         */
        private String attemptCountBefore;

        public SubmitAnswersTask(ArrayList quizQuestions, boolean isSilent) {
            questions = quizQuestions;
            this.isSilent = isSilent;
            attemptCountBefore = universal.getAttemptCount();
            isSubmitting = true;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!isSilent) {
                // Silent timeout submits show no loading dialog.
                AppUtils.showLoadingDialog(QuizActivity.this, "Submitting...");
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                responseMessage = requestAnswerResponse(questions);
                // hasError holds true for a successful response; onPostExecute opens the score
                // screen with that response in this case.
                hasError = AppUtils.isSuccessResponse(responseMessage);
            } catch (Exception e) {
                FirestoreLogger.logException(TAG , e);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void feed) {
            super.onPostExecute(feed);
            try {
                isSubmitting = false;
                // A timeout always reaches the score screen, even if the request failed. A failed
                // submit falls back to saving locally.
                if (hasError) {
                    openScoreScreen(responseMessage, false, isSilent);
                } else {
                    // online submission failed: keep the answers locally instead
                    universal.setAttemptCount(attemptCountBefore);
                    if (postAnswers(QuizActivity.this.questions) || isSilent) {
                        openScoreScreen(null, true, isSilent);
                        isSubmitting = false;
                    }
                }
                if (QuizActivity.this.isDestroyed()) return;
                AppUtils.hideLoadingDialog();
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG , e);
            }
        }
    }}
