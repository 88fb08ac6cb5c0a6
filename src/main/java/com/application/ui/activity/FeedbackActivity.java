/*
 * Shows a survey's feedback questions one per ViewPager page, collects answers through setAnswer,
 * and submits them. onCreate reads the intent, including a parcelled Universal item, builds the
 * views and listeners, and checks the item id and category. loadFeedback then keeps only questions
 * of type "Feedback" before setupPager fills the pager. When that count differs from the item's
 * expected feedbacksCount, it first reloads the item from the local database and then from the
 * server. On the last page the Next button becomes Submit: required questions are checked, and the
 * answers are sent either by SubmitFeedbackTask in the background or, when offline, by
 * recordFeedback. onSubmitted then stores the incremented attempt count and reports the attempt,
 * with questions, attemptCount, isSubmitting and feedbackItem as the state shared by these steps.
 */
package com.application.ui.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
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
import androidx.viewpager.widget.ViewPager;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.CompletionListener;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.QuizQuestion;
import com.application.beans.Universal;
import com.afollestad.materialdialogs.MaterialDialog;
import com.application.ui.view.CirclePageIndicator;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.ApiRequestBuilder;
import unnamed.AppUtils;
import unnamed.ActivityNavigator;
import unnamed.BroadcastContract;
import unnamed.BroadcastContract2;
import unnamed.BroadcastReporter;
import unnamed.BroadcastSyncManager;
import unnamed.CacheManager;
import unnamed.EventTracker;
import unnamed.FirestoreLogger;
import unnamed.ImageStyle;
import org.json.JSONObject;
import unnamed.DortevexContract;
import unnamed.NotificationHelper;
import unnamed.ProgressDialogHolder;
import unnamed.QuestionContract;
import unnamed.QuizPagerAdapter;
import unnamed.ScreenTracker;
import unnamed.ToolbarHelper;
import unnamed.TrainingContract;

/**
 * Activity for displaying and submitting feedback surveys.
 */
@Deprecated
public class FeedbackActivity extends BaseActivity {
    /**
     * Used as the tag for the FirestoreLogger calls and passed to ApiClient.sendRequest when
     * posting answers.
     */
    public static final String TAG = "FeedbackActivity";

    /**
     * rootLayout anchors the "please wait" popups shown when Submit is tapped during a submission.
     */
    public FrameLayout rootLayout;
    /**
     * Both layouts get the theme color as background in applyTheme.
     */
    public LinearLayout ratingLayout, footerLayout;

    public int pageIndex = 0;
    /**
     * Pages are zero-based here, while the labels built in updatePageUi are one-based.
     */
    public ViewPager viewPager;
    public CirclePageIndicator pageIndicator;
    /**
     * Holds only questions whose type equals "Feedback", ignoring case. loadFeedback clears and
     * refills it, setAnswer writes the user's answers into these objects, and the same list is
     * handed to SubmitFeedbackTask.
     */
    public ArrayList<QuizQuestion> questions = new ArrayList<>();
    //Show Page Indicator OR show text question count
    public boolean useIndicator = false;
    /**
     * Rebuilt by setupPager from the filtered question list each time content is set up.
     */
    public QuizPagerAdapter pagerAdapter;

    //Layout Elements - Top
    public Toolbar toolbar;
    /**
     * questionTitle shows the localized word for "question" plus the one-based page, and
     * questionCount shows "page / total" only in text-counter mode.
     */
    public AppCompatTextView moduleTitle, questionTitle, questionCount, descriptionText;
    public ImageView closeButton;
    /**
     * Tinted with the theme color in applyTheme.
     */
    public FrameLayout questionLayout;

    //Layout Elements - Bottom
    public AppCompatButton nextButton, previousButton;

    //Local Variables
    public String title, by, description, viewCount, likeCount, sentDate, sentTime, tagId, moduleId, category, itemId;
    /**
     * Copied from the item in loadFeedback; onSubmitted passes it to validReadCall to decide
     * whether a read report is sent.
     */
    public boolean isRead;
    /**
     * Attempts already made, parsed from the item. Requests and reports use attemptCount + 1, and
     * recordAttempt stores the same value, so an item with "2" sends attempt "3" and saves "3".
     */
    public int attemptCount = 0;
    /**
     * Set to true by the SubmitFeedbackTask constructor and back to false in onPostExecute. While
     * it is true, a Submit tap shows a please-wait popup instead of starting another submission.
     */
    public boolean isSubmitting = false;

    /**
     * The launching intent, read once in getIntentData.
     */
    public Intent intentData;
    /**
     * Theme color read from preferences in applyTheme.
     */
    public int colorId = 0;

    /**
     * Current like state, flipped by toggleLike; it decides whether the next toggle adds or
     * removes a like.
     */
    public boolean isLiked = false;
    /**
     * Like state as it was when the item was loaded.
     */
    public boolean initialLike = true;
    //Is Activity opened on a FCM Notification click
    public boolean fromNotification = false;

    /**
     * Throttle for Submit taps: a tap within 2000 ms of the last accepted tap is dropped. For
     * example, after a tap accepted at 10,000 ms, a tap at 11,500 ms is ignored and one at 12,100
     * ms is accepted. Because this starts at 0, the first tap always passes.
     */
    public long previousClickTime;
    public long clickTime;
    /**
     * Starts as an empty Universal and is replaced by the intent's parcel.
     * checkNotificationAttempts or loadFeedback may replace it again with a database row, and the
     * server reload may replace it with the first result.
     */
    public Universal feedbackItem = new Universal();
    /**
     * startTime is set in onCreate and endTime when Submit is tapped, and their difference is the
     * duration sent with the answers. For example, 100,000 and 160,000 give 60,000 ms.
     */
    public long startTime = 0, endTime = 0;
    /**
     * Together with fromNotification, decides whether leaving the screen redirects to a list
     * screen instead of just closing.
     */
    public boolean fromNotificationCenter = false;

    //Pager Listener
    public ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * The call order matters: moduleId must be read before initToolbar shows the module name, and
     * views must exist before listeners are attached and loadFeedback fills them. An exception
     * anywhere in the chain is logged and the remaining steps are skipped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setSecurity();

        try {
            getIntentData();
            initToolbar();
            initViews();
            setupListeners();
            validateIntentData();
            applyTheme();

            // Removes any shown notification for this item, keyed by its id.
            NotificationHelper.getInstance().cancelNotification(itemId);

            // Starts the time-spent measurement used in the submitted request.
            startTime = Calendar.getInstance().getTimeInMillis();

            // When AppUtils.isBroadcastNew returns true for this intent, the screen shows "Content
            // Expired" and returns to MotherActivity; analytics events are sent only in the other
            // branch.
            if (AppUtils.isBroadcastNew(getIntent())) {
                Toast.makeText(this, "Content Expired", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, MotherActivity.class));
                finish();
                ActivityNavigator.applyExitTransition(this);
            } else {
                // Analytics run only when MixPanel is initialised. An "FCM Clicked" event is sent
                // only for notification launches, and the "Open" and click events are sent every
                // time, labelled "<broadcastId> - <title> - ...".
                if (MixPanel.getInstance() != null) {
                    if (fromNotification) {
                        MixPanel.getInstance().actionPerformed(
                                feedbackItem.getBroadcastID() + " - " + feedbackItem.getTitle() + " - FCM Clicked",
                                null, null, null, "", null, null, null, null, null, null, null, feedbackItem.getBroadcastID() + " - " + feedbackItem.getTitle()
                                        + " - FCM Clicked", AppUtils.findModuleName(feedbackItem.getModuleID()), null);
                    }
                    MixPanel.getInstance().actionPerformed(
                            feedbackItem.getBroadcastID() + " - " + feedbackItem.getTitle() + " - Open",
                            null, null, null, "", null, null, null, null, null, null, null, feedbackItem.getBroadcastID() + " - " + feedbackItem.getTitle()
                                    + " - Open", AppUtils.findModuleName(feedbackItem.getModuleID()), null);
                    MixPanel.getInstance().broadcast_click_event(feedbackItem.getTitle(), AppUtils.findModuleName(feedbackItem.getModuleID()));
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Also rerun after each supportInvalidateOptionsMenu call in setupContent and toggleLike, so
     * the like item follows the currently loaded item.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_feedback, menu);

        try {
            MenuItem statsView = menu.findItem(R.id.menu_like);
            if (statsView != null) {
                // The like item is hidden when the item asks for its stats view to be hidden.
                if (feedbackItem.getHideStatsView()) {
                    statsView.setVisible(false);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return true;
    }

    /**
     * Closes any loading dialog still shown by the submit task or the server reload before the
     * activity is torn down.
     */
    @Override
    public void onDestroy() {
        AppUtils.dismissLoadingDialog();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home closes the screen; when it was opened from a notification or the notification
        // center, it also starts the intent built by AppUtils.getRedirectIntent from the category,
        // module and item's group and tag.
        if (id == android.R.id.home) {
            finish();
            ActivityNavigator.applyExitTransition(this);
            if (fromNotification || fromNotificationCenter) {
                Intent broadcastIntent = AppUtils.getRedirectIntent(this,
                        category, moduleId, feedbackItem.getGroupType(), feedbackItem.getGroupID(), feedbackItem.getTagID(), fromNotificationCenter, fromNotification);
                startActivity(broadcastIntent);
            }

            return true;
        } else if (id == R.id.menu_like) {
            //Like only when the item is not archived
            if (feedbackItem != null && !feedbackItem.getIsArchived())
                toggleLike();
            // Returning true consumes the event, whether or not the like actually changed.
            return true;
        }

        // Other items fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Records a "Feedback" screen view each time the activity returns to the foreground.
            ScreenTracker.trackScreen("Feedback", this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity. The branch then picks between a plain exit transition and
        // navigating to BroadcastRecyclerActivity through navigateToDetail for notification
        // launches. It is also reached from checkNotificationAttempts and from the success
        // dialog's OK button.
        super.onBackPressed();
        if (!fromNotification && !fromNotificationCenter) {
            ActivityNavigator.applyExitTransition(this);
        } else {
            try {
                AppUtils.navigateToDetail(fromNotification, fromNotificationCenter, category, this, BroadcastRecyclerActivity.class, moduleId, feedbackItem);
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }
    }

    /**
     * Get intent-data to activity
     */
    private void getIntentData() {
        // Each missing extra leaves its field unchanged (null for the strings). The category is
        // built by concatenating with "", so a present extra with a null value becomes the text
        // "null".
        intentData = getIntent();
        if (intentData != null) {
            try {
                //get id
                if (intentData.hasExtra("id"))
                    itemId = intentData.getStringExtra("id");

                //get category
                if (intentData.hasExtra("category"))
                    category = "" + intentData.getStringExtra("category");

                //get moduleId
                if (intentData.hasExtra("moduleId"))
                    moduleId = intentData.getStringExtra("moduleId");

                // Check if called from a Notification
                fromNotification = intentData.getBooleanExtra("isFromNotification", false);
                // Both launch flags default to false when the extras are absent.
                fromNotificationCenter = intentData.getBooleanExtra("from_notification_center", false);
                // The parcelled item is required; without it the activity finishes.
                if (intentData.hasExtra("universal_object")) {
                    feedbackItem = (Universal) intentData.getParcelableExtra("universal_object");
                    // Must run after feedbackItem is assigned, because it looks up the database
                    // row by the item's module and broadcast ids.
                    checkNotificationAttempts();
                    if (intentData.hasExtra("comingfrom")) {
                        // The source action defaults to 0 and is reported only when the
                        // "comingfrom" extra is present.
                        int action = intentData.getIntExtra("comingfrom", 0);
                        if (MixPanel.getInstance() != null) {
                            MixPanel.getInstance().screenVisitedDetails(moduleId, feedbackItem, action);
                        }
                    }
                } else {
                    finish();
                    ActivityNavigator.applyExitTransition(this);
                }
            } catch (Exception e) {
                // Any failure while reading extras is logged and the screen closes.
                FirestoreLogger.logException(TAG, e);
                finish();
                ActivityNavigator.applyExitTransition(this);
            }
        }
    }

    /**
     * Validate the data received in intent.
     * If valid, proceed further
     * Else finish activity
     */
    private void validateIntentData() {
        // Both itemId and category must be non-empty, or the screen closes. The attempt limit is
        // checked only for "feedback" and "feedback_module", ignoring case, and loading starts
        // with fetchFromServer false so a local reload is tried before the network.
        if (!TextUtils.isEmpty(itemId) && !TextUtils.isEmpty(category)) {
            if (category.equalsIgnoreCase("feedback") || category.equalsIgnoreCase("feedback_module"))
                checkAttemptLimit();
            loadFeedback(false);
        } else {
            finish();
            ActivityNavigator.applyExitTransition(this);
        }
    }

    /**
     * Initialize Toolbar and set module name
     */
    private void initToolbar() {
        // Runs after getIntentData, because the module name is looked up from moduleId.
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        moduleTitle = (AppCompatTextView) findViewById(R.id.textview_toolbar_modulename);
        moduleTitle.setText(AppUtils.findModuleName(moduleId));

        closeButton = (ImageView) findViewById(R.id.imageview_toolbar_back);
        // Makes the toolbar the action bar so onCreateOptionsMenu inflates its menu into it.
        setSupportActionBar(toolbar);
    }

    /**
     * Initialize views
     */
    private void initViews() {
        // Only finds views and sets initial labels; content is filled later by setupContent.
        rootLayout = (FrameLayout) findViewById(R.id.root_layout);

        questionTitle = (AppCompatTextView) findViewById(R.id.textview_toolbar_titlename);
        // The title starts as the localized word for "question" followed by "1", matching the
        // first page before any page change fires.
        questionTitle.setText(LanguagesKeySet.getInstance().getApp_question(getResources().getString(R.string.app_question)) + " " + "1");
        questionCount = (AppCompatTextView) findViewById(R.id.textview_toolbar_countmodulename);

        descriptionText = (AppCompatTextView) findViewById(R.id.textview_feedback_description);

        nextButton = (AppCompatButton) findViewById(R.id.button_next);
        previousButton = (AppCompatButton) findViewById(R.id.button_previous);
        // The Next button's text is later compared against these same localized lookups to decide
        // whether a tap moves forward or submits.
        nextButton.setText(LanguagesKeySet.getInstance().getApp_next(getResources().getString(R.string.app_next)));
        previousButton.setText(LanguagesKeySet.getInstance().getApp_previous(getResources().getString(R.string.app_previous)));


        // questionLayout, ratingLayout and footerLayout are colored by applyTheme.
        questionLayout = (FrameLayout) findViewById(R.id.layout_questioncount);
        ratingLayout = (LinearLayout) findViewById(R.id.layout_rating);

        viewPager = (ViewPager) findViewById(R.id.questionspager);

        footerLayout = (LinearLayout) findViewById(R.id.layout_footer);

        // The dot indicator is used only when setupPager chooses dots mode.
        pageIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
    }

    /**
     * Apply color and background to layout elements
     */
    private void applyTheme() {
        try {
            // Theming failures are logged without stopping onCreate, since this call is wrapped in
            // its own try.
            colorId = ApplicationLoader.getInstance().getPreferences().getColorId();

            //Toolbar
            ToolbarHelper.getBuilder(this).setup(this, this, toolbar, questionTitle, null);
            // The header gets the theme color, while the rating and footer rows get it as a
            // background.
            ToolbarHelper.applyColor(colorId, questionLayout);
            ToolbarHelper.applyBackground(colorId, ratingLayout);
            ToolbarHelper.applyBackground(colorId, footerLayout);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Add ripples to various layout elemet
     */
    private void applyRipples() {
        // Adds touch ripples to both navigation buttons and the title.
        try {
            setMaterialRippleOnView(nextButton);
            setMaterialRippleOnView(previousButton);
            setMaterialRippleOnView(questionTitle);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Load feedback questions and options.
     * If local questions are lesser than feedbacksCount, reload the item.
     *
     * @param fetchFromServer true to fetch the item from the server, false to reload it from the local database
     */
    public final void loadFeedback(boolean fetchFromServer) {
        // Copies the item's display fields, rebuilds the question list, and compares it with the
        // expected count to choose between showing content and reloading. For example, with 5
        // expected and 3 found and fetchFromServer false, the database row is read and
        // loadFeedback(true) runs. If 3 are still found, the server is asked, and its first result
        // is loaded again with false.
        try {
            title = feedbackItem.getTitle();
            description = feedbackItem.getDescription();
            isLiked = feedbackItem.getIsLike();
            initialLike = feedbackItem.getIsLike();
            likeCount = feedbackItem.getLikeCount();
            viewCount = feedbackItem.getViewCount();
            by = feedbackItem.getBy();
            sentDate = feedbackItem.getSentDate();
            sentTime = feedbackItem.getSentTime();
            isRead = feedbackItem.getIsRead();
            // Integer.parseInt throws on empty or non-numeric text; the catch logs it and the rest
            // of the load is skipped.
            attemptCount = Integer.parseInt(feedbackItem.getAttemptCount());
            // For items of the type code checked here, attempts restart from zero, so both the
            // request and the stored count become 1.
            if (AppUtils.getFileTypeCode(feedbackItem.getType()) == 32)
                attemptCount = 0;

            // Cleared first so that reloads do not add questions twice.
            questions.clear();
            ArrayList<QuizQuestion> quizFeedbackQuestions = feedbackItem.getmArrayListQuestions();
            for (int i = 0; i < quizFeedbackQuestions.size(); i++) {
                QuizQuestion quizQuestion = quizFeedbackQuestions.get(i);
                // Questions of any other type are left out of the pager and of submission.
                if (quizQuestion.getQuestionType().equalsIgnoreCase("Feedback")) {
                    questions.add(quizQuestion); //Add only feedback questions
                }
            }

            // A count of 0 means no expectation, so whatever was filtered is shown; an equal count
            // is shown too; any other count triggers a reload.
            int feedbacksCount = Integer.parseInt(feedbackItem.getFeedbacksCount());

            if (feedbacksCount == 0) {
                setupContent();
            } else if (questions.size() == feedbacksCount) {
                setupContent();
            } else if (fetchFromServer) {
                //Load from server
                if (AppUtils.hasInternet()) {
                    // Asks BroadcastSyncManager for this one broadcast. The listener dismisses the
                    // loading dialog, takes the first returned item and reloads with
                    // fetchFromServer false. An empty result leaves the screen without content.
                    BroadcastSyncManager.getInstance().loadBroadcastPosts(FeedbackActivity.this, feedbackItem.getModuleID(), feedbackItem.getBroadcastID(),
                            feedbackItem.getGroupType(), feedbackItem.getGroupID(), feedbackItem.getTagID(),
                            true, "", "", true, "Loading...",
                            new CompletionListener() {
                                @Override
                                public void onCompleteAction(ArrayList items, int moreCount, int unreadCount, boolean triggerAction) {
                                    AppUtils.dismissLoadingDialog();
                                    if (items.size() > 0) {
                                        feedbackItem = (Universal) items.get(0);
                                        loadFeedback(false);
                                    }
                                }
                            }, true);
                } else {
                    // Without internet the incomplete item cannot be refreshed, so a toast is
                    // shown and the screen closes.
                    Toast.makeText(FeedbackActivity.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)), Toast.LENGTH_SHORT).show();
                    finish();
                }
            } else {
                //Reload from local database, then fetch from server if still incomplete
                Cursor cursor = getContentResolver().query(BroadcastContract2.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", new String[]{feedbackItem.getModuleID(), feedbackItem.getBroadcastID()}, null);

                // A found row replaces the item and retries with fetchFromServer true, so a second
                // mismatch goes to the server instead of looping on the database. With no row,
                // nothing is shown.
                if (cursor != null && cursor.getCount() > 0) {
                    ArrayList<Universal> rows = Universal.retrieveFromDatabase(cursor);
                    if (rows.size() > 0) {
                        feedbackItem = rows.get(0);
                        loadFeedback(true);
                    }
                } else if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Initialize layout elements
     */
    private void setupContent() {
        // Must run after questions is filled, because setupPager reads it.
        try {

            // An empty description keeps the layout's default text.
            if (!TextUtils.isEmpty(description)) {
                descriptionText.setText(description);
            }

            setupPager();

            // Refreshes the menu so the like item's visibility follows the newly loaded item.
            supportInvalidateOptionsMenu();

            enableScrolling();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Enable scrolling of description
     */
    private void enableScrolling() {
        // Lets a long description scroll inside its text view.
        try {
            descriptionText.setMovementMethod(new ScrollingMovementMethod());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Setup listeners for views
     */
    private void setupListeners() {
        // Ripples are added and listeners attached before content is loaded, so the buttons exist
        // but the pager may still be empty.
        applyRipples();
        setupClickListeners();
    }

    /**
     * Setup the click listeners
     */
    private void setupClickListeners() {

        try {
            // One button serves both actions, chosen by its current text.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The text is compared, ignoring case, with the localized "next" and "submit"
                    // labels that setupPager and updatePageUi put on the button.
                    if (nextButton.getText().toString().equalsIgnoreCase(LanguagesKeySet.getInstance().getApp_next(getResources().getString(R.string.app_next)))) {
                        // Moves one page forward; ViewPager clamps the index to the last page.
                        showPage(viewPager.getCurrentItem() + 1);
                    } else if (nextButton.getText().toString().equalsIgnoreCase(LanguagesKeySet.getInstance().getApp_submit(getResources().getString(R.string.app_submit)))) {
                        try {
                            // Archived items can be viewed but not submitted.
                            if (feedbackItem != null && feedbackItem.getIsArchived())
                                return;
                            try {
                                clickTime = System.currentTimeMillis();
                                // Drops a tap that comes less than 2000 ms after the last accepted
                                // one.
                                if (clickTime - previousClickTime < 2000L) {
                                    return;
                                } else {
                                    previousClickTime = clickTime;
                                }
                            } catch (Exception exception) {
                                FirestoreLogger.logException(TAG, exception);
                            }

                            // Ends the time-spent measurement at the moment Submit is accepted.
                            endTime = Calendar.getInstance().getTimeInMillis();
                            if (!isSubmitting) {
                                // Keys are zero-based page indices of required questions still
                                // lacking an answer.
                                HashMap mList = getUnansweredQuestions();
                                FirestoreLogger.logDebug(TAG, " isSubmittingFeedback: " + !isSubmitting + " mList:" + mList.size());
                                // With every required question answered, the answers go to the
                                // server when online. Offline, recordFeedback hands them to
                                // AppUtils.postJson and, on success, onSubmitted runs with success
                                // forced to true.
                                if (mList.size() == 0) {
                                    if (AppUtils.hasInternet()) {
                                        if (!isSubmitting) {
                                            new SubmitFeedbackTask(questions).execute();
                                        } else {
                                            AppUtils.showPopup(FeedbackActivity.this, rootLayout, LanguagesKeySet.getInstance().getApp_course_please_wait_while_we_submit("Please wait while we submit..."), ImageStyle.ALERT);
                                        }
                                    } else {
                                        // The flag is held for the offline path and reset only
                                        // after recordFeedback returns true.
                                        isSubmitting = true;
                                        if (recordFeedback(questions)) {
                                            onSubmitted(null, true);
                                            isSubmitting = false;
                                        }
                                    }
                                } else {
                                    // Takes the first key from the HashMap iteration. HashMap
                                    // order is not index order, so the page shown is one of the
                                    // unanswered questions but not necessarily the lowest, for
                                    // example "4" before "1".
                                    int qid = -1;
                                    Iterator iterator = mList.entrySet().iterator();
                                    while (iterator.hasNext()) {
                                        Map.Entry pair = (Map.Entry) iterator.next();
                                        qid = Integer.parseInt((String) pair.getKey());
                                        break;
                                    }
                                    if (qid != -1) {
                                        // Jumps to that page and asks the user to answer all
                                        // questions.
                                        showPage(qid);
                                        Toast.makeText(FeedbackActivity.this, LanguagesKeySet.getInstance().getApp_survey_please_answer_all_questions_to_continue(getResources().getString(R.string.app_survey_please_answer_all_questions_to_continue)), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                AppUtils.showPopup(FeedbackActivity.this, rootLayout, LanguagesKeySet.getInstance().getApp_course_please_wait_while_we_submit("Please wait while we submit..."), ImageStyle.ALERT);
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }
                }
            });

            // Moves one page back; ViewPager clamps an index below 0 to the first page.
            previousButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPage(viewPager.getCurrentItem() - 1);
                }
            });

            // The toolbar close icon finishes the screen and then lets navigateToDetail decide,
            // from the launch flags, whether to open the list screen.
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    ActivityNavigator.applyExitTransition(FeedbackActivity.this);
                    try {
                        AppUtils.navigateToDetail(fromNotification, fromNotificationCenter, category, FeedbackActivity.this, BroadcastRecyclerActivity.class, moduleId, feedbackItem);
                    } catch (Exception exception) {
                        FirestoreLogger.logException(TAG, exception);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Create a listener for page change for viewpager
     */
    private void createPageListener() {
        // Only page selection matters, and it is passed on as a one-based page, so position 0
        // becomes page 1.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePageUi(position + 1);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        };
    }

    /**
     * Update elements on the layout for the selected page.
     *
     * @param page Page Number
     */
    private void updatePageUi(int page) {
        // Rebuilds the title, counter and button state for a one-based page. For example, with 4
        // questions, page 4 shows Submit and page 2 shows Next with Previous visible.
        try {
            questionTitle.setText(LanguagesKeySet.getInstance().getApp_question(getResources().getString(R.string.app_question)) + " " + page);
            // In dots mode the text counter is not touched.
            if (!useIndicator) {
                questionCount.setText(page + " / " + questions.size());
            }
            if (page == 1) {
                // Previous is hidden and, further down, disabled on the first page.
                previousButton.setVisibility(View.INVISIBLE);
            } else {
                previousButton.setVisibility(View.VISIBLE);
            }

            // On the last page the button becomes Submit, and for archived items it is removed
            // from the layout.
            if (page == questions.size()) {
                nextButton.setText(LanguagesKeySet.getInstance().getApp_submit(getResources().getString(R.string.app_submit)));
                if (feedbackItem != null && feedbackItem.getIsArchived())
                    nextButton.setVisibility(View.GONE);
            } else {
                nextButton.setText(LanguagesKeySet.getInstance().getApp_next(getResources().getString(R.string.app_next)));
                // Visibility is restored here because the last page may have hidden it for an
                // archived item.
                nextButton.setVisibility(View.VISIBLE);
            }

            if (page == 1) {
                previousButton.setEnabled(false);
            } else {
                previousButton.setEnabled(true);
            }

            // A single-question survey always shows Submit and never Previous, whatever the page.
            if (questions.size() == 1) {
                previousButton.setVisibility(View.INVISIBLE);
                nextButton.setText(LanguagesKeySet.getInstance().getApp_submit(getResources().getString(R.string.app_submit)));
                if (feedbackItem != null && feedbackItem.getIsArchived())
                    nextButton.setVisibility(View.GONE);
            }

            // Hides the soft keyboard, which may still be open from a text answer on the previous
            // page.
            ActivityNavigator.hideKeyboard(viewPager);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Show Page on the Viewpager
     *
     * @param page Page number
     */
    private void showPage(int page) {
        // The argument is a zero-based pager index; the change is animated and triggers the page
        // listener.
        viewPager.setCurrentItem(page, true);
    }

    /**
     * Add questions and options to the viewpager
     */
    public final void setupPager() {
        // An empty or null list leaves the pager without an adapter.
        try {
            if (questions != null && questions.size() > 0) {
                // Fewer than 7 questions use dots; 7 or more use the text counter. For example, 6
                // questions show dots and 7 show "1 / 7".
                if (questions.size() < 7) {
                    useIndicator = true;
                }
                pagerAdapter = new QuizPagerAdapter(getSupportFragmentManager(), category, tagId, questions);
                createPageListener();
                viewPager.setAdapter(pagerAdapter);
                if (useIndicator) {
                    pageIndicator.setViewPager(viewPager);
                    // In dots mode the listener is registered on the indicator, and otherwise
                    // directly on the pager.
                    pageIndicator.setOnPageChangeListener(pageChangeListener);
                } else {
                    questionCount.setVisibility(View.VISIBLE);
                    pageIndicator.setVisibility(View.GONE);
                    viewPager.setOnPageChangeListener(pageChangeListener);
                    questionCount.setText(1 + " / " + questions.size());
                }
                if (questions.size() == 1) {
                    previousButton.setVisibility(View.INVISIBLE);
                    nextButton.setText(LanguagesKeySet.getInstance().getApp_submit(getResources().getString(R.string.app_submit)));
                    if (feedbackItem != null && feedbackItem.getIsArchived())
                        nextButton.setVisibility(View.GONE);
                }
                // Previous is hidden on the first page in every case, not only for one question.
                previousButton.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * If any questions are left unanswered.
     * Returns a hashmap holding questions left unanswered.
     */
    private HashMap getUnansweredQuestions() {
        // Only questions not marked optional are checked. On an exception the entries found so far
        // are returned after logging.
        HashMap mList = new HashMap();
        try {
            for (int i = 0; i < questions.size(); i++) {
                QuizQuestion question = questions.get(i);
                if (question.getIsOptional() == false) {
                    String type = question.getElement();
                    String questionId = question.getUserAnswerId();
                    String answer = question.getUserAnswerValue();

                    // Choice-style elements need both an answer id and a value, and other elements
                    // such as free text need only a value. For example, a required "stars"
                    // question with value "4" but an empty id counts as unanswered.
                    if (type.equalsIgnoreCase("radio") || type.equalsIgnoreCase("checkbox") || type.equalsIgnoreCase("stars") || type.equalsIgnoreCase("scale") || type.equalsIgnoreCase("smileys") || type.equalsIgnoreCase("thumbs")) {
                        if (TextUtils.isEmpty(questionId) || TextUtils.isEmpty(answer))
                            mList.put(String.valueOf(i), question);
                    } else {
                        if (TextUtils.isEmpty(answer))
                            mList.put(String.valueOf(i), question);
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return mList;
    }

    /**
     * Toggle the like state and store it locally.
     */
    public final void toggleLike() {
        // likeCount is stored as text and parsed on each toggle, so a non-numeric count throws and
        // is only logged.
        try {
            if (!isLiked) {
                // Adds one like, for example turning "12" into "13", before the row update uses
                // the new count.
                likeCount = String.valueOf(Integer.parseInt(likeCount) + 1);
                // Only these three categories update a database row. For any other category, only
                // the in-memory state and the report change. For dortevex and training, the count
                // is written to the _seen_no columns.
                if (category.equalsIgnoreCase("dortevex")) {
                    ContentValues vals = new ContentValues();
                    vals.put("_dortevex_is_like", String.valueOf(true));
                    vals.put("_dortevex_seen_no", likeCount);
                    getContentResolver().update(DortevexContract.CONTENT_URI, vals, "_dortevex_id=?", new String[]{itemId});
                } else if (category.equalsIgnoreCase("training")) {
                    ContentValues vals = new ContentValues();
                    vals.put("_training_is_like", String.valueOf(true));
                    vals.put("_training_seen_no", likeCount);
                    getContentResolver().update(TrainingContract.CONTENT_URI, vals, "_training_id=?", new String[]{itemId});

                } else if (category.equalsIgnoreCase("feedback_module")) {
                    ContentValues vals = new ContentValues();
                    vals.put("_islike", String.valueOf(true));
                    vals.put("_likecount", likeCount);
                    getContentResolver().update(BroadcastContract.CONTENT_URI, vals, "_broadcastid=?", new String[]{itemId});
                }

                // The state flips only after the database write, and the like action is then
                // reported for this item.
                isLiked = true;

                BroadcastReporter.updateBroadcastReport(itemId, moduleId, category, Actions.getInstance().getLike(), "");
            } else {
                if (isLiked) {
                    // Removing a like never goes below zero, so "0" stays "0".
                    if (Integer.parseInt(likeCount) - 1 < 0) {
                        likeCount = String.valueOf(0);
                    } else {
                        likeCount = String.valueOf(Integer.parseInt(likeCount) - 1);
                    }

                    if (category.equalsIgnoreCase("dortevex")) {
                        ContentValues vals = new ContentValues();
                        vals.put("_dortevex_is_like", String.valueOf(false));
                        vals.put("_dortevex_seen_no", likeCount);
                        getContentResolver().update(DortevexContract.CONTENT_URI, vals, "_dortevex_id=?", new String[]{itemId});
                    } else if (category.equalsIgnoreCase("training")) {
                        ContentValues vals = new ContentValues();
                        vals.put("_training_is_like", String.valueOf(false));
                        vals.put("_training_seen_no", likeCount);
                        getContentResolver().update(TrainingContract.CONTENT_URI, vals, "_training_id=?", new String[]{itemId});
                    } else if (category.equalsIgnoreCase("feedback_module")) {
                        ContentValues vals = new ContentValues();
                        vals.put("_islike", String.valueOf(false));
                        vals.put("_likecount", likeCount);
                        getContentResolver().update(BroadcastContract.CONTENT_URI, vals, "_broadcastid=?", new String[]{itemId});
                    }

                    // The previous like report is undone rather than a new action being sent.
                    isLiked = false;
                    BroadcastReporter.undoAction(itemId, moduleId, category, Actions.getInstance().getLike(), "");
                }
            }

            // Rebuilds the menu so the like item reflects the new state.
            supportInvalidateOptionsMenu();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Post recorded feedback to the server
     *
     * @param questions Feedback questions
     * @return Response
     */
    public final String postFeedbackRecord(ArrayList<QuizQuestion> questions) {
        // Runs on the task's background thread. The request carries the answers, the attempt
        // number attemptCount + 1, the module and the time spent. Categories other than training,
        // feedback and feedback_module send an empty JSON object. Returns the raw response, or
        // null after logging an exception.
        try {
            JSONObject jsonObj = new JSONObject();
            // Starts offline sync with the code given here before the request is sent.
            AppUtils.startOfflineSync(this, 105);
            if (category.equalsIgnoreCase("training")) {
                jsonObj = ApiRequestBuilder.buildQuizFeedbackRequest(questions, String.valueOf(attemptCount + 1), moduleId, "training", endTime - startTime);
            } else if (category.equalsIgnoreCase("feedback_module") || category.equalsIgnoreCase("feedback")) {
                jsonObj = ApiRequestBuilder.buildQuizFeedbackRequest(questions, String.valueOf(attemptCount + 1), moduleId, "feedback", endTime - startTime);
            }

            String response = ApiClient.sendRequest(1, "https://demo.example/api/feedback/record", jsonObj, TAG, null, null);
            return response;
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return null;
    }

    /**
     * Create json from recorded feedback and hand it over for posting.
     *
     * @param questions Feedback Questions
     * @return true on success, false otherwise
     */
    private boolean recordFeedback(ArrayList<QuizQuestion> questions) {
        // Builds the same request as postFeedbackRecord but hands it to AppUtils.postJson instead
        // of sending it directly. It then reports an attempt for the item and returns true; false
        // is returned only when an exception was logged.
        try {
            JSONObject jsonObj = new JSONObject();
            if (category.equalsIgnoreCase("training")) {
                jsonObj = ApiRequestBuilder.buildQuizFeedbackRequest(questions, String.valueOf(attemptCount + 1), moduleId, "training", endTime - startTime);
            } else if (category.equalsIgnoreCase("feedback") || category.equalsIgnoreCase("feedback_module")) {
                jsonObj = ApiRequestBuilder.buildQuizFeedbackRequest(questions, String.valueOf(attemptCount + 1), moduleId, "feedback", endTime - startTime);
            }

            AppUtils.postJson("https://demo.example/api/feedback/record", jsonObj.toString(), 1);

            BroadcastReporter.updateBroadcastReport(itemId, moduleId, category, Actions.getInstance().getAttempt(), "");
            return true;
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return false;
    }

    /**
     * Compare attempt limit to note if maximum attempts have been exhausted.
     */
    public final void checkAttemptLimit() {
        // A limit of 0 means unlimited attempts. For example, with limit 3, a count of 3 shows a
        // toast and finishes, while a count of 2 continues.
        try {
            String attemptLimit = feedbackItem.getAttemptLimit();
            // This local string hides the attemptCount field inside this method.
            String attemptCount = feedbackItem.getAttemptCount();
            if (Integer.parseInt(attemptLimit) != 0) {
                if (Integer.parseInt(attemptCount) >= Integer.parseInt(attemptLimit)) {
                    Toast.makeText(this, LanguagesKeySet.getInstance().getApp_survey_you_already_attempted("You already attempted " + attemptCount + " from Attempt Limit " + attemptLimit), Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * When opened from a notification, reload the item from the local database
     * and go back if all attempts have been exhausted.
     */
    public final void checkNotificationAttempts() {
        // Only notification launches are checked. The item is first refreshed from the stored row,
        // since a notification's parcel may hold an older attempt count.
        if (fromNotification) {
            int attempts;
            int attemptLimit;
            try {
                Cursor cursor = getContentResolver().query(BroadcastContract.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", new String[]{feedbackItem.getModuleID(), feedbackItem.getBroadcastID()}, null);

                // With no row, the intent's item is kept and its counts are used.
                if (cursor != null && cursor.getCount() > 0) {
                    ArrayList<Universal> rows = Universal.retrieveFromDatabase(cursor);
                    feedbackItem = rows.get(0);
                } else if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Empty counts default to "0" so the parse below cannot fail on them.
            if (TextUtils.isEmpty(feedbackItem.getAttemptCount())) {
                feedbackItem.setAttemptCount("0");
            }

            if (TextUtils.isEmpty(feedbackItem.getAttemptLimit())) {
                feedbackItem.setAttemptLimit("0");
            }

            attempts = Integer.parseInt(feedbackItem.getAttemptCount());
            attemptLimit = Integer.parseInt(feedbackItem.getAttemptLimit());
            if (attemptLimit > 0) { //Attempt limit is zero by default, i.e. feedback can be attempted unlimited times
                //Check if all attempts have been exhausted
                if (attemptLimit <= attempts) {
                    onBackPressed();
                }
            }
        }
    }

    /**
     * Show success dialog on submission of feedback.
     */
    public final void showSuccessDialog() {
        // The dialog cannot be cancelled, so only OK closes it.
        try {
            new MaterialDialog.Builder(this).title(LanguagesKeySet.getInstance().getApp_survey_feedback_submitted_successfully(getResources().getString(R.string.app_survey_feedback_submitted_successfully))).titleColor(AppUtils.getAccentColor()).positiveText(LanguagesKeySet.getInstance().getApp_ok(getResources().getString(R.string.app_ok))).positiveColor(AppUtils.getAccentColor()).cancelable(false).callback(new MaterialDialog.ButtonCallback() {
                @Override
                public void onPositive(MaterialDialog dialog) {
                    // OK finishes the screen and then runs onBackPressed, so notification launches
                    // continue to the list screen through navigateToDetail.
                    dialog.dismiss();
                    finish();
                    ActivityNavigator.applyExitTransition(FeedbackActivity.this);
                    onBackPressed();
                }
            }).show();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Record feedback attempt
     *
     * @param attemptCount Number of attempts
     */
    public final void recordAttempt(int attemptCount) {
        // step is the new attempt count, so attemptCount 0 stores "1". The in-memory item is
        // updated first, then two rows are saved through CacheManager. If questions is empty,
        // get(0) throws after the first save, and the exception is logged.
        int step = attemptCount + 1;
        try {
            feedbackItem.setAttemptCount(String.valueOf(step));
            feedbackItem.setIsRead(true);

            ContentValues vals = new ContentValues();
            vals.put("_isread", String.valueOf(true));
            vals.put("_attemptcount", String.valueOf(step));
            vals.put("_moduleid", feedbackItem.getModuleID());
            vals.put("_broadcastid", feedbackItem.getBroadcastID());

            // The broadcast row records that the item was read, along with its new attempt count.
            CacheManager.getInstance().saveValues(this, getContentResolver(), BroadcastContract2.CONTENT_URI, vals, false, "", null);

            vals = new ContentValues();
            vals.put("_attemptcount", String.valueOf(step));
            vals.put("_moduleid", feedbackItem.getModuleID());
            vals.put("_broadcastid", feedbackItem.getBroadcastID());
            vals.put("_questiontype", questions.get(0).getQuestionType());

            // The question row stores the same count, tagged with the first question's type.
            CacheManager.getInstance().saveValues(this, getContentResolver(), QuestionContract.CONTENT_URI, vals, false, "", null);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Method called when feedback is submitted.
     *
     * @param response Server response
     * @param success  Feedback submitted succesfully or not
     */
    private void onSubmitted(String response, boolean success) {
        // Success comes either from a successful server response or from the caller's flag, which
        // the offline and fallback paths set to true.
        try {
            boolean isSubmitSuccess = false;

            if (AppUtils.isResponseSuccess(response))
                isSubmitSuccess = true;
            if (isSubmitSuccess || success) {
                // The dialog is shown before the attempt is stored, so it appears even if the
                // later steps fail.
                showSuccessDialog();

                recordAttempt(attemptCount);

                // The training category stores the attempt but skips reports and analytics.
                if (!category.equalsIgnoreCase("training")) {
                    // The read report is sent only when validReadCall accepts the isRead flag
                    // copied at load time.
                    if (validReadCall(isRead)) {
                        BroadcastReporter.updateBroadcastReport(itemId, moduleId, category, Actions.getInstance().getRead(), String.valueOf(attemptCount + 1));
                    }
                    // The attemptCount field is not changed here, so the reports carry the same
                    // number that recordAttempt just stored.
                    BroadcastReporter.updateBroadcastReport(itemId, moduleId, category, Actions.getInstance().getAttempt(), String.valueOf(attemptCount + 1));

                    EventTracker.track(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getRead(), itemId, title));
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().actionPerformed(
                                "Feedback Attempted", null, null, null, null, null, null, null, feedbackItem.getTitle() + " - " + String.valueOf(attemptCount + 1), String.valueOf(feedbackItem.getAttemptLimit()), null, null, feedbackItem.getTitle(),
                                AppUtils.findModuleName(moduleId), null);

                        MixPanel.getInstance().quizFeedBackAttemptedEvent(AppUtils.findModuleName(moduleId), feedbackItem.getTitle(), "Feedback Attempted");
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Set answer for a question
     *
     * @param questionID questions id
     * @param answerId  Selected answer id
     * @param answer    Selected answer
     */
    public void setAnswer(String questionID, String answerId, String answer) {
        // Logs the incoming ids and answer before matching.
        FirestoreLogger.logDebug(TAG, "QID: " + questionID + " questionID:" + questionID + " answerID:" + answerId + " answer:" + answer);
        try {
            for (int i = 0; i < questions.size(); i++) {
                // The first question whose id matches, ignoring case, gets the value and answer
                // id; an unknown id changes nothing. A null questionID throws and is only logged.
                if (questionID.equalsIgnoreCase(questions.get(i).getQuestionID())) {
                    questions.get(i).setUserAnswerValue(answer);
                    questions.get(i).setUserAnswerId(answerId);
                    break;
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Asynchronous task to submit feedback
     */
    public class SubmitFeedbackTask extends AsyncTask<Void, Void, Void> {

        /**
         * Set in doInBackground when the response counts as a success, and read in onPostExecute.
         */
        public boolean success = false;
        /**
         * Points to the activity's question list passed at construction.
         */
        public ArrayList<QuizQuestion> questions = new ArrayList<>();
        public ProgressDialogHolder progressDialog;
        /**
         * Raw server response, passed on to onSubmitted.
         */
        public String result;
        public String errorMessage = "";

        /**
         * Constructor
         *
         * @param questions Questions for a feedback
         */
        public SubmitFeedbackTask(ArrayList<QuizQuestion> questions) {
            // Marks the activity as submitting at construction, on the UI thread, before execute
            // is called, so a second Submit tap sees the flag.
            this.questions = questions;
            FeedbackActivity.this.isSubmitting = true;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The loading dialog is closed in onPostExecute, or in onDestroy if the screen goes
            // away first.
            AppUtils.showLoadingDialog(FeedbackActivity.this, "Submitting...");
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Network work happens here, off the UI thread.
                result = FeedbackActivity.this.postFeedbackRecord(questions);
                if (AppUtils.isResponseSuccess(result))
                    success = true;
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
                if (progressDialog != null)
                    progressDialog.dismiss();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            try {
                // Clears the flag first. On success onSubmitted checks the response; otherwise the
                // answers fall back to recordFeedback, and onSubmitted runs with success forced to
                // true.
                FeedbackActivity.this.isSubmitting = false;
                if (success) {
                    onSubmitted(result, false);
                } else {
                    if (recordFeedback(FeedbackActivity.this.questions)) {
                        onSubmitted(null, true);
                        FeedbackActivity.this.isSubmitting = false;
                    }
                }
                // A destroyed activity skips dialog cleanup, since onDestroy already dismissed the
                // loading dialog.
                if (isDestroyed())
                    return;
                AppUtils.dismissLoadingDialog();
                if (progressDialog != null)
                    progressDialog.dismiss();
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }

        }
    }
}
