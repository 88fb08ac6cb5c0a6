/*
 * Displays a single dortevex or training item from the local content provider and keeps the stored
 * row in step with what the user does. onCreate binds the views, then getIntentData queries the
 * row for the "id" and "category" extras and hands the cursor to bindDortevexCursor or
 * bindTrainingCursor. Those methods copy the columns into the activity's fields, fill the views,
 * mark the row read and load the page. The fields are shared state: the like toggle, the server
 * count refresh, the share dialog and the link screen all read or rewrite seenCount, viewCount,
 * liked and link. Changes are written back only for the "dortevex" and "training" categories. The
 * views must be bound before the intent is read, because binding a row writes straight into them.
 */
package com.application.ui.activity;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.ui.view.FullScreenAlert;
import com.application.ui.view.ShareDialog;
import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import com.application.utils.ApplicationLoader;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.BroadcastReporter;
import unnamed.DetailFetchTask;
import unnamed.EventTracker;
import unnamed.FirestoreLogger;
import unnamed.DortevexContract;
import unnamed.TrainingContract;
import unnamed.ToolbarHelper;

/**
 * Shows one dortevex or training item read from the local content provider, chosen by the "id" and
 * "category" intent extras. Opening it marks the item read, and the screen handles like, share,
 * link and count updates for that row.
 */
public class InteractiveDetailActivity extends BaseCommentActivity {

    public static final String TAG = "InteractiveDetailActivity";
    public AppCompatTextView titleView, authorView, viewCountView, descriptionView, infoView, likeCountView;
    public WebView webView;
    public SmoothProgressBar progressBar;
    public LinearLayout linkLayout;
    public ScrollView scrollView;
    public SwipeRefreshLayout swipeRefresh;
    public Intent intent;
    public View frameLayout;
    /**
     * Values copied from the bound row. url is set equal to link and is what the embedded page
     * loads. seenCount is the number shown in likeCountView and is raised or lowered by the like
     * toggle. viewCount is the number shown in viewCountView.
     */
    public String url, link, title, description, category, seenCount, viewCount, date, time, author, itemId, moduleId;
    /**
     * isRead keeps the row's read flag as it was when bound; markAsRead updates the stored row but
     * does not change this field. sharingEnabled starts true and is replaced by the row's value.
     * liked drives both like icons and decides which way the next like click goes.
     */
    public boolean isRead, sharingEnabled = true, liked = false;
    /**
     * Theme color read from preferences in initToolbarTheme and applied to the progress bar; it
     * stays 0 until then.
     */
    public int themeColor = 0;
    public boolean fromNotification = false;
    /**
     * Passed to the common toolbar setup, the stats-hiding check, the comment bottom sheet, the
     * back navigation and the analytics events in onCreate. Nothing shown here fills it in after
     * it is constructed.
     */
    public Universal universalData = new Universal();
    public boolean fromNotificationCenter = false;

    /**
     * Runs last in onCreate's setup, after the views exist, because it passes the toolbar and
     * authorView to the helper and tints progressBar. A failure is only logged and leaves the
     * default styling.
     */
    private void initToolbarTheme() {
        try {
            themeColor = ApplicationLoader.getInstance().getPreferences().getThemeColor();
            (ToolbarHelper.forActivity(this)).setup(this, this, mToolBar, authorView);
            ToolbarHelper.tintProgress(themeColor, progressBar);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Must run before getIntentData: binding a row writes directly into these views, and they
     * would be null otherwise. The link row starts hidden and is shown by populateViews only when
     * the item has a link. The swipe gesture is turned off here.
     */
    private void bindViews() {
        frameLayout = findViewById(R.id.toolbar);
        swipeRefresh = findViewById(R.id.swipe_refresh_layout);
        titleView = findViewById(R.id.title_tv);
        authorView = findViewById(R.id.post_by);
        descriptionView = findViewById(R.id.description_tv);
        viewCountView = findViewById(R.id.views);
        likeCountView = findViewById(R.id.like_count);
        infoView = findViewById(R.id.info_tv);
        linkLayout = findViewById(R.id.wv_link_ll);
        linkLayout.setVisibility(View.GONE);
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progressBar);
        scrollView = findViewById(R.id.scrollView);
        swipeRefresh.setEnabled(false);
    }

    /**
     * Runs after getIntentData, so the toolbar is set up using the final category and liked state.
     * This repeats the same call made in populateViews.
     */
    private void setupHeader() {
        infoView.setText(Html.fromHtml(getResources().getString(R.string.information_on_update)));
        initUiOfCommonToolbar(category, liked, universalData.getHideStatsView());
    }

    /**
     * Reads the extras, sets up the toolbar for the module, then loads the row for the item. If
     * the id or category is empty, or anything here throws, the screen closes with the exit
     * animation. If the query finds no row, the bind methods do nothing and the screen stays open
     * with empty views.
     */
    private void getIntentData() {
        intent = getIntent();
        if (intent != null) {
            try {
                itemId = intent.getStringExtra("id");
                // A missing category extra becomes the text "null". That text is not empty, so it
                // passes the check below and is looked up in the training table.
                category = "" + intent.getStringExtra("category");
                fromNotification = intent.getBooleanExtra("isFromNotification", false);
                fromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);

                try {
                    // A missing moduleId extra leaves moduleId null. That null is what initToolBar
                    // and the later action reports receive.
                    moduleId = intent.getStringExtra("moduleId");
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }

                initToolBar(moduleId);
                if (!TextUtils.isEmpty(itemId) && !TextUtils.isEmpty(category)) {
                    Cursor cursor;
                    // Every category other than "dortevex" is looked up in the training table,
                    // including "TargetedNotification".
                    if (category.equalsIgnoreCase("dortevex")) {
                        cursor = getContentResolver().query(DortevexContract.CONTENT_URI, null, "_dortevex_id=?", new String[]{itemId}, "_dortevex_id DESC");
                        bindDortevexCursor(cursor);
                    } else {
                        cursor = getContentResolver().query(TrainingContract.CONTENT_URI, null, "_training_id=?", new String[]{itemId}, "_training_id DESC");
                        bindTrainingCursor(cursor);
                    }
                    // The bind methods have already copied everything they need from the cursor,
                    // so it can be closed right after binding. A null cursor is skipped.
                    if (cursor != null) cursor.close();
                } else {
                    finish();
                    ActivityNavigator.animateExit(this);
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
                finish();
                ActivityNavigator.animateExit(this);
            }
        }
    }

    /**
     * Opens the item's link in WebViewActivity. The item id is passed under the "moduleId" key.
     * This path is reached from the full-screen hint and, unlike the link row's click handler,
     * reports no link action.
     */
    private void openWebView() {
        try {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("category", category);
            intent.putExtra("moduleId", itemId);
            intent.putExtra("activityTitle", "open");
            intent.putExtra("link", link);
            startActivity(intent);
            ActivityNavigator.animateEnter(this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Refreshes the counts from the server and writes the results through updateCounts. The
     * refresh indicator is turned on only if it is not already spinning, and the callback turns it
     * off once the counts arrive.
     */
    private void loadDetailFromServer() {
        // With no network nothing is fetched, and the refresh indicator is turned off.
        if (AppUtils.isNetworkAvailable()) {
            if (!swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(true);
            DetailFetchTask pk = new DetailFetchTask(this, itemId, category, TAG);
            pk.execute();
            // The callback is attached after execute() has been called. When it fires, both counts
            // go to updateCounts, which stores them and updates the text; null counts are skipped
            // there.
            pk.setCallback(new DetailFetchTask.CountsFetchCallback() {
                @Override
                public void onCountsFetched(String viewCount, String seenCount) {
                    updateCounts(viewCount, seenCount);
                    swipeRefresh.setRefreshing(false);
                }
            });
        } else {
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Plays a 500 ms zoom-in on the title view once, when the screen opens. Animation errors are
     * logged and otherwise ignored.
     */
    private void animateLikeIcon() {
        try {
            YoYo.with(Techniques.ZoomIn).duration(500).playOn(titleView);
        } catch (Exception e) {
            FirestoreLogger.logError(TAG, e.toString());
        }
    }

    // Populate content
    private void populateViews() {
        // Called from either bind method once the fields hold the row. It fills the texts, and
        // empty counts or author keep whatever the layout already shows. It then marks the row
        // read and reports read and view actions. Every failure inside is caught and logged, so a
        // bad row never closes the screen.
        try {
            initUiOfCommonToolbar(category, liked, universalData.getHideStatsView());
            titleView.setText(title);
            descriptionView.setText(description);
            if (!TextUtils.isEmpty(seenCount)) likeCountView.setText(seenCount);
            if (!TextUtils.isEmpty(viewCount)) viewCountView.setText(viewCount);
            if (!TextUtils.isEmpty(author)) authorView.setText(author);
            linkLayout.setVisibility(TextUtils.isEmpty(link) ? View.GONE : View.VISIBLE);
            if (liked) {
                likeCountView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_fill_sky_blue, 0, 0, 0);
                likeCountView.setTextColor(getResources().getColor(R.color.sky_blue));
                liked = true;
            }

            // For targeted notifications, or when the universal data asks for stats to be hidden,
            // both counters are removed from the layout. The like click listener stays attached
            // even then.
            if (category.equalsIgnoreCase("TargetedNotification") || universalData.getHideStatsView()) {
                likeCountView.setVisibility(View.GONE);
                viewCountView.setVisibility(View.GONE);
            }

            // markAsRead uses isRead to decide whether to add a view. The isRead field keeps its
            // old value, so the checks below still see the state as it was before this opening.
            markAsRead();
            supportInvalidateOptionsMenu();

            // The read and view checks both receive the item's state from before it was opened. A
            // report and an analytics event, carrying the item id and title, are sent for each
            // check that passes.
            if (validReadCall(isRead)) {
                BroadcastReporter.reportAction(itemId, moduleId, category, Actions.getInstance().getRead(), "");
                EventTracker.logEvent(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getRead(), itemId, title));
            }
            if (validViewCall(isRead)) {
                BroadcastReporter.reportAction(itemId, moduleId, category, Actions.getInstance().getView(), "");
                EventTracker.logEvent(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getView(), itemId, title));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void initNoOp() {
    }

    /**
     * Wires the toolbar, link, like and back controls. Any exception while attaching listeners is
     * logged, and the listeners set before it remain attached.
     */
    private void setupClickListeners() {
        try {
            // Forwards to likeCountView's click handler, so the toolbar heart and the counter
            // share one toggle and one set of side effects.
            toolbarLikeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        likeCountView.performClick();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Uses the activity-managed dialog with id 0. The platform calls onCreateDialog only
            // the first time an id is shown and reuses that dialog afterwards. As a result, the
            // share report and the share message are produced once per activity instance.
            toolbarShareIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        showDialog(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            toolbarCommentRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        toggleBottomSheet(universalData, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Same destination and extras as openWebView, but it also reports a link action and
            // starts without the enter animation.
            linkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(InteractiveDetailActivity.this, WebViewActivity.class);
                    intent.putExtra("category", category);
                    intent.putExtra("moduleId", itemId);
                    intent.putExtra("activityTitle", "open");
                    intent.putExtra("link", link);
                    startActivity(intent);
                    BroadcastReporter.reportAction(itemId, moduleId, category, Actions.getInstance().getLink(), "");

                }
            });

            // Toggles the like in memory, in the stored row and in the view. Unliking lowers the
            // count but never below zero: "5" becomes "4", "0" stays "0", and a non-numeric count
            // gives 0. Each direction sends a like report or withdraws it; only liking logs an
            // event and shows the emoji. The toolbar heart is then set to match liked.
            likeCountView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!liked) {
                            // Liking adds one to the stored text count, so "7" becomes "8". A null
                            // or non-numeric count counts as 0.
                            seenCount = String.valueOf(AppUtils.parseIntSafe(seenCount) + 1);
                            // Only "dortevex" and "training" rows are written back; any other
                            // category changes only the in-memory count and the view.
                            if (category.equalsIgnoreCase("dortevex")) {
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("_dortevex_is_like", "true");
                                contentValues.put("_dortevex_seen_no", seenCount);
                                getContentResolver().update(DortevexContract.CONTENT_URI, contentValues, "_dortevex_id=?", new String[]{itemId});
                            } else if (category.equalsIgnoreCase("training")) {
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("_training_is_like", "true");
                                contentValues.put("_training_seen_no", seenCount);
                                getContentResolver().update(TrainingContract.CONTENT_URI, contentValues, "_training_id=?", new String[]{itemId});
                            }
                            liked = true;
                            likeCountView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_fill_sky_blue, 0, 0, 0);
                            likeCountView.setText(seenCount);
                            likeCountView.setTextColor(getResources().getColor(R.color.sky_blue));
                            BroadcastReporter.reportAction(itemId, moduleId, category, Actions.getInstance().getLike(), "");
                            EventTracker.logEvent(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getLike(), itemId, title));
                            InteractiveDetailActivity.this.showEmojiLike(InteractiveDetailActivity.this, R.drawable.ic_like_fill_sky_blue);
                        } else {
                            if (liked) {
                                int count = AppUtils.parseIntSafe(seenCount) - 1 < 0 ? 0 : AppUtils.parseIntSafe(seenCount) - 1;
                                seenCount = String.valueOf(count);
                                if (category.equalsIgnoreCase("dortevex")) {
                                    ContentValues contentValues = new ContentValues();
                                    contentValues.put("_dortevex_is_like", "false");
                                    contentValues.put("_dortevex_seen_no", seenCount);
                                    getContentResolver().update(DortevexContract.CONTENT_URI, contentValues, "_dortevex_id=?", new String[]{itemId});
                                } else if (category.equalsIgnoreCase("training")) {
                                    ContentValues contentValues = new ContentValues();
                                    contentValues.put("_training_is_like", "false");
                                    contentValues.put("_training_seen_no", seenCount);
                                    getContentResolver().update(TrainingContract.CONTENT_URI, contentValues, "_training_id=?", new String[]{itemId});
                                }
                                liked = false;

                                likeCountView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like, 0, 0, 0);
                                likeCountView.setText(seenCount);
                                likeCountView.setTextColor(getResources().getColor(R.color.black));
                                BroadcastReporter.revokeAction(itemId, moduleId, category, Actions.getInstance().getLike(), "");
                            }
                        }
                        // Runs after either branch, so the toolbar heart always ends in step with
                        // liked, which the counter's icon also follows.
                        if (liked) {
                            InteractiveDetailActivity.this.toolbarLikeIv.setImageResource(R.drawable.ic_heart_filled);
                        } else {
                            InteractiveDetailActivity.this.toolbarLikeIv.setImageResource(R.drawable.ic_heart);
                        }
                        InteractiveDetailActivity.this.supportInvalidateOptionsMenu();

                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });

            // Closes the screen first. It then reopens the module list only when the screen was
            // opened from a notification or the notification center. Unlike onBackPressed, it
            // passes empty group type, group id and tag id.
            mToolBarBackIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InteractiveDetailActivity.this.finish();
                    ActivityNavigator.animateExit(InteractiveDetailActivity.this);
                    try {
                        if (fromNotification || fromNotificationCenter) {
                            Intent intent = AppUtils.getModuleListIntent(InteractiveDetailActivity.this, category, moduleId, "", "", "", fromNotificationCenter, fromNotification);
                            startActivity(intent);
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
     * Five colors that the refresh spinner cycles through while a count refresh is in progress.
     */
    private void setRefreshColors() {
        swipeRefresh.setColorSchemeColors(
                Color.parseColor("#FD3F1F"),
                Color.parseColor("#FFCD00"),
                Color.parseColor("#8F46AD"),
                Color.parseColor("#02B86B"),
                Color.parseColor("#008CED")
        );
    }

    /**
     * A pull-to-refresh reloads the counts and the page through loadContent. The swipe gesture
     * itself is disabled in bindViews.
     */
    private void setupRefreshListener() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadContent();
            }
        });

    }

    /**
     * Order matters only in that the click listeners need the toolbar views created by
     * initCommentUi, which onCreate calls earlier.
     */
    private void setupViews() {
        initNoOp();
        setupClickListeners();
        setToolBarOption();
        setupRefreshListener();
    }

    /**
     * Starts the server count refresh and reloads the page. The page is reloaded only when there
     * is a url and a network connection; otherwise the WebView keeps its current content.
     */
    private void loadContent() {
        loadDetailFromServer();
        if (!TextUtils.isEmpty(url) && AppUtils.isNetworkAvailable()) {
            webView.loadUrl(url);
        }
    }

    /**
     * Stores each non-null count in the row for the current category and shows it. For categories
     * other than "dortevex" and "training", only the text changes. For example, a server viewCount
     * of "42" with a null seenCount updates only the view counter.
     */
    private void updateCounts(String viewCount, String seenCount) {
        if (viewCount != null) {
            ContentValues cv = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                cv.put("_dortevex_view_count", viewCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, cv, "_dortevex_id=?", new String[]{itemId});
            } else if (category.equalsIgnoreCase("training")) {
                cv.put("_training_view_count", viewCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, cv, "_training_id=?", new String[]{itemId});
            }
            viewCountView.setText(viewCount);

        }
        if (seenCount != null) {
            ContentValues cv = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                cv.put("_dortevex_seen_no", seenCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, cv, "_dortevex_id=?", new String[]{itemId});
            } else if (category.equalsIgnoreCase("training")) {
                cv.put("_training_seen_no", seenCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, cv, "_training_id=?", new String[]{itemId});
            }
            likeCountView.setText(seenCount);
        }
    }

    /**
     * Adds one view to the outgoing update only when the row was unread when bound: a stored
     * viewCount of "12" is written as 13. A null or non-numeric viewCount makes parseInt throw.
     * That is logged, and the update then carries only the read flag.
     */
    private void addViewCountIfUnread(ContentValues cv) {
        try {
            if (category.equalsIgnoreCase("dortevex")) {
                if (!isRead) cv.put("_dortevex_view_count", Integer.parseInt(viewCount) + 1);
            } else if (category.equalsIgnoreCase("training")) {
                if (!isRead) cv.put("_training_view_count", Integer.parseInt(viewCount) + 1);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Sets the read flag for the current row, and the view count if it was unread, in a single
     * update. Other categories, including "TargetedNotification", leave the database untouched.
     */
    private void markAsRead() {
        ContentValues cv = new ContentValues();
        if (category.equalsIgnoreCase("dortevex")) {
            cv.put("_dortevex_is_read", "true");
            addViewCountIfUnread(cv);
            getContentResolver().update(DortevexContract.CONTENT_URI, cv, "_dortevex_id=?", new String[]{itemId});
        } else if (category.equalsIgnoreCase("training")) {
            cv.put("_training_is_read", "true");
            addViewCountIfUnread(cv);
            getContentResolver().update(TrainingContract.CONTENT_URI, cv, "_training_id=?", new String[]{itemId});
        }
    }

    /**
     * Reads the first row only; queries with the same id are ordered by that id, so any duplicates
     * are equal in the sort. Boolean columns are parsed from text, so anything other than "true"
     * in any letter case, including null, counts as false. Nothing is done for a null or empty
     * cursor.
     */
    public final void bindDortevexCursor(Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            title = cursor.getString(cursor.getColumnIndex("_dortevex_title"));
            description = cursor.getString(cursor.getColumnIndex("_dortevex_desc"));
            liked = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("_dortevex_is_like")));
            sharingEnabled = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("_dortevex_is_sharing")));
            // Only the dortevex row carries the comment flag; binding a training row leaves
            // isCommentEnable at its previous value.
            isCommentEnable = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("_dortevex_is_comment")));
            seenCount = cursor.getString(cursor.getColumnIndex("_dortevex_seen_no"));
            viewCount = cursor.getString(cursor.getColumnIndex("_dortevex_view_count"));
            link = cursor.getString(cursor.getColumnIndex("_dortevex_link"));
            author = cursor.getString(cursor.getColumnIndex("_dortevex_by"));
            date = cursor.getString(cursor.getColumnIndex("_dortevex_date"));
            time = cursor.getString(cursor.getColumnIndex("_dortevex_time"));
            isRead = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("_dortevex_is_read")));
            // The page is loaded from the same link the link row opens, so an item without a link
            // shows no page, no link row and no full-screen hint.
            url = link;
            populateViews();
            setupWebView();
        }
    }

    /**
     * Mirrors bindDortevexCursor for the training columns, apart from the comment flag. Populating
     * the views before setting up the WebView keeps the text visible even if page setup fails.
     */
    public final void bindTrainingCursor(Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            title = cursor.getString(cursor.getColumnIndex("_training_title"));
            description = cursor.getString(cursor.getColumnIndex("_training_desc"));
            liked = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("_training_is_like")));
            sharingEnabled = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("_training_is_sharing")));
            seenCount = cursor.getString(cursor.getColumnIndex("_training_seen_no"));
            viewCount = cursor.getString(cursor.getColumnIndex("_training_view_count"));
            link = cursor.getString(cursor.getColumnIndex("_training_link"));
            author = cursor.getString(cursor.getColumnIndex("_training_by"));
            date = cursor.getString(cursor.getColumnIndex("_training_date"));
            time = cursor.getString(cursor.getColumnIndex("_training_time"));
            isRead = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("_training_is_read")));
            url = link;
            populateViews();
            setupWebView();
        }
    }

    // Share Dialog
    public ShareDialog buildShareDialog() {
        // The message joins title, description and link with blank lines. For example, title "A",
        // description "B" and link "L" give "A", blank line, "B", blank line, "Link : L", then the
        // closing string. A null field appears as the text "null".
        String shareMessage = title + "\n\n" + description + "\n\nLink : " + link + "\n\n\n" + getResources().getString(R.string.sent_with_praise);
        ShareDialog.ShareDialogBuilder sb = getShareActions(new ShareDialog.ShareDialogBuilder(this).grid().title("Share To "), shareMessage);
        return sb.limit(2131427334).build();
    }

    /**
     * Both clients are installed before anything is loaded, so progress and in-page navigation are
     * handled from the first request. A failure while changing settings is logged, and loading
     * still goes ahead.
     */
    public final void setupWebView() {
        webView.setWebChromeClient(new ProgressChromeClient());
        webView.setWebViewClient(new PageWebClient());
        try {
            //allowing multiple zoom
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setSaveFormData(true);
            webView.getSettings().setSavePassword(true);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        // With no network a message is shown; with no link or no network the page stays blank.
        if (!TextUtils.isEmpty(url) && AppUtils.isNetworkAvailable()) {
            webView.loadUrl(url);
        } else if (!AppUtils.isNetworkAvailable()) {
            ActivityNavigator.showMessage(this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)));
        }
        // The hint is offered only for a link, and shows itself only when the network is available.
        if (!TextUtils.isEmpty(url)) showFullScreenHint();
    }

    /**
     * The base call runs first and finishes the screen. Afterwards, a screen opened from a
     * notification starts the module list, passing the group and tag taken from universalData.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            if (fromNotification || fromNotificationCenter) {
                Intent intent = AppUtils.getModuleListIntent(this, category, moduleId, universalData.getGroupType(), universalData.getGroupID(), universalData.getTagID(), fromNotificationCenter, fromNotification);
                startActivity(intent);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }
    // Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before bindViews looks up its children. setSecurity is applied
        // before any content is bound.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_detail);
        setSecurity();
        try {
            bindViews();
            initCommentUi();
            // Runs after initCommentUi because binding a row reads the comment flag and
            // populateViews sets up the shared toolbar. Any exception from this point on is logged
            // and leaves the screen open in whatever state it reached.
            getIntentData();
            setupHeader();
            setupViews();
            animateLikeIcon();
            setRefreshColors();
            initToolbarTheme();
            // Sets up the comment bottom sheet with the second argument false; the toolbar's
            // comment button calls it with true.
            toggleBottomSheet(universalData, false);


            //mixpanel
            if (MixPanel.getInstance() != null) {
                // The "FCM Clicked" event is sent only for notification opens; the "Open" event
                // and the broadcast click are sent on every creation when the analytics instance
                // exists. Both event names are built from the broadcast id and title of
                // universalData.
                if (fromNotification) {
                    MixPanel.getInstance().actionPerformed(universalData.getBroadcastID() + " - " + universalData.getTitle() + " - FCM Clicked", null, null, null, "", null, null, null, null, null, null, null, universalData.getBroadcastID() + " - " + universalData.getTitle() + " - FCM Clicked", AppUtils.getModuleName(universalData.getModuleID()), null);

                }
                MixPanel.getInstance().actionPerformed(universalData.getBroadcastID() + " - " + universalData.getTitle() + " - Open", null, null, null, "", null, null, null, null, null, null, null, universalData.getBroadcastID() + " - " + universalData.getTitle() + " - Open", AppUtils.getModuleName(universalData.getModuleID()), null);

                MixPanel.getInstance().broadcast_click_event(universalData.getTitle(), AppUtils.getModuleName(universalData.getModuleID()));


            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        // Reached only the first time dialog 0 is created, so reopening the share sheet on the
        // same screen sends no further share report or event.
        BroadcastReporter.reportAction(itemId, moduleId, category, Actions.getInstance().getShare(), "");
        EventTracker.logEvent(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getShare(), itemId, title));
        return buildShareDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page history inside the WebView. Only when there is no page
        // to return to does it fall through to the normal back handling and onBackPressed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Show full screen hint
    public final void showFullScreenHint() {
        // Shown only when there is a network connection. The alert's action opens the link in the
        // full-screen WebViewActivity.
        try {
            if (AppUtils.isNetworkAvailable()) {
                new FullScreenAlert.Builder(this).setMessage("To Open in Full Screen").setType(FullScreenAlert.AlertType.ALERT).setBackgroundColor(2131100779).setDuration((short) 15000).setActionText("VIEW").setCallback(new FullScreenAlert.Callback() {
                    @Override
                    public void onAction(Parcelable data) {
                        openWebView();
                    }
                }).show();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Hides the progress bar at 100 percent and shows it for every other value. A page that stops
     * short of 100 leaves the bar visible.
     */
    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    // WebViewClient
    public class PageWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        //If you will not use this method url links are open in new browser not in webview
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads each followed link in this same WebView and returns true so the link is not
            // also opened elsewhere. These pages then build up the history that onKeyDown walks
            // back through.
            view.loadUrl(url);
            return true;
        }
    }
}
