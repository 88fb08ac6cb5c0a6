/*
 * Shows the text detail screen for one broadcast item. The item comes from the launch intent's
 * Universal parcel, and its like, view and read state is then overlaid from the local
 * BroadcastContract2 provider before the views are filled and the item is marked read. For
 * targeted notifications, the description is parsed as JSON into a page with tables instead of
 * being shown as plain text. Likes toggle a cached row and are reported through BroadcastReporter,
 * and pull-to-refresh fetches fresh counts with DetailFetchTask and writes them to a table chosen
 * by category. onCreate fixes the call order (intent data, then view lookup, then binding), and
 * anonymous listeners reach the shared fields through the static accessors at the end.
 */
package com.application.ui.activity;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.beans.Actions;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.beans.tar_noti.TargetNotificationModel;
import com.application.ui.view.ShareDialog;
import com.application.utils.ApplicationLoader;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.BroadcastContract2;
import unnamed.BroadcastReporter;
import unnamed.CacheManager;
import unnamed.DetailFetchTask;
import unnamed.EventTracker;
import unnamed.FirestoreLogger;
import unnamed.DortevexContract;
import unnamed.ScreenTracker;
import unnamed.TablesAdapter;
import unnamed.TargetContract;
import unnamed.ToolbarHelper;
import unnamed.TrainingContract;
import unnamed.ActivityNavigator;

/**
 * Toolbar views, the comment bottom sheet, sheetBehavior and isCommentEnable are used here without
 * being declared in this class, so they are inherited.
 */
public class TextDetailActivity extends BaseCommentActivity {
    public static final String TAG = TextDetailActivity.class.getSimpleName();
    /**
     * Starts true but is overwritten from the Universal in bindUniversalData.
     */
    public boolean isSharingEnabled = true;
    /**
     * Set from the parcel, then overridden by the cached row if one exists, and flipped by each
     * like or unlike click.
     */
    public boolean isLiked = false;
    public Intent intent;
    public SwipeRefreshLayout swipeRefresh;
    public FrameLayout frameContainer;
    public NestedScrollView scrollView;
    public AppCompatTextView titleTv, authorTv, descriptionTv, likeCountTv, viewCountTv, bodyTv;
    public LinearLayout linkLayout;
    /**
     * Holds the URL that openWebView opens; populateViews sets it from actionUrl, and the link row
     * swaps it out only for the duration of its own call.
     */
    public String webLink = "";
    public int appMode = 0;
    public String category = "";
    public AppCompatButton readMoreBtn;
    /**
     * Filled from the Universal; likeCount, viewCount and isRead may be replaced by cached values,
     * and likeCount must parse as an int for the like toggle to work.
     */
    public String broadcastId, moduleId, title, description, likeCount, viewCount, author, link, sentDate, sentTime, actionUrl;
    public boolean isRead;
    /**
     * A blank instance until getIntentData replaces it with the "universal_object" parcel, so
     * later code always has a non-null object to read from.
     */
    public Universal universal = new Universal();
    /**
     * Assigned in findViews; bindUniversalData queries the content resolver through it, so
     * findViews must run first or the query gets a null context.
     */
    public Context activityContext;

    public boolean isFromNotification = false;
    public AppCompatTextView footerTv;
    public TablesAdapter tablesAdapter;
    public AppCompatTextView pageTitleTv;
    public AppCompatTextView headerTv;
    public LinearLayout targetContainer;
    public TargetNotificationModel targetModel;
    public boolean isFromNotificationCenter = false;
    /**
     * True when the module type is "TargetedNotification", when the intent carries a non-zero
     * TargetedNotification extra, or when the cached row's type says so; it switches rendering to
     * the table layout.
     */
    public boolean isTargeted = false;
    public int targetedNotificationType = 0;
    public RecyclerView tablesRv;

    /**
     * Runs last in onCreate setup, after the toolbar and authorTv exist, and reapplies the theme
     * to both; any failure is only logged.
     */
    private void setupToolbar() {
        try {
            appMode = ApplicationLoader.getInstance().getPreferences().getAppMode();
            ToolbarHelper.getInstance(this).applyTheme(this, this, mToolBar, authorTv);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Copies the Universal's fields into this activity, then lets the newest cached row for the
     * same module and broadcast replace the counts, read flag and like flag. Likes made in an
     * earlier visit therefore survive even if the parcel carries older counts. It always finishes
     * by calling populateViews, so this is also the step that fills the screen.
     */
    private void bindUniversalData() {
        if (universal != null) {
            moduleId = universal.getModuleID();
            broadcastId = universal.getBroadcastID();
            title = universal.getTitle();
            description = universal.getDescription();
            isLiked = universal.getIsLike();
            isSharingEnabled = universal.getIsSharingEnabled();
            isCommentEnable = universal.getIsCommentEnabled();
            likeCount = universal.getLikeCount();
            viewCount = universal.getViewCount();
            link = universal.getLink();
            author = universal.getBy();
            sentDate = universal.getSentDate();
            sentTime = universal.getSentTime();
            isRead = universal.getIsRead();
            actionUrl = universal.getActionURL();

            // Ordering by _id DESC puts the most recently inserted matching row first; for
            // example, with rows of _id 3 and 7, row 7 is read.
            Cursor cursor = activityContext.getContentResolver().query(BroadcastContract2.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", new String[]{String.valueOf(moduleId), String.valueOf(broadcastId)}, "_id DESC");
            if (cursor != null && cursor.getCount() > 0) {
                ArrayList<Universal> inAppNotificationBeans = Universal.retrieveFromDatabase(cursor);
                if (inAppNotificationBeans.size() > 0) {
                    likeCount = inAppNotificationBeans.get(0).getLikeCount();
                    viewCount = inAppNotificationBeans.get(0).getViewCount();
                    isRead = inAppNotificationBeans.get(0).getIsRead();
                    isLiked = inAppNotificationBeans.get(0).getIsLike();
                    String type = inAppNotificationBeans.get(0).getType();
                    if (!TextUtils.isEmpty(type)) {
                        // Lower-casing first changes nothing because equalsIgnoreCase already
                        // ignores case; a cached type of "targetednotification" matches as well.
                        if (type.toLowerCase().equalsIgnoreCase("TargetedNotification")) {
                            isTargeted = true;
                            // The table views must be looked up before populateViews, because
                            // bindTargetModel writes into them.
                            initTargetedViews();
                        }
                    }
                }
            }
            // Closed whether or not any rows matched; a null cursor is skipped.
            if (cursor != null) {
                cursor.close();
            }
            populateViews();
        }
    }

    /**
     * Binds the layout views and sets activityContext. If getIntentData has already marked the
     * item as targeted, the table views are prepared here too.
     */
    private void findViews() {
        swipeRefresh = findViewById(R.id.swipe_refresh);
        titleTv = findViewById(R.id.text_title_tv);
        authorTv = findViewById(R.id.header_author_tv);
        descriptionTv = findViewById(R.id.description_tv);
        viewCountTv = findViewById(R.id.view_tv);
        likeCountTv = findViewById(R.id.like_tv);
        bodyTv = findViewById(R.id.body_tv);
        linkLayout = findViewById(R.id.open_webview_layout);
        scrollView = findViewById(R.id.nested_scrollview);
        readMoreBtn = findViewById(R.id.btn_go_to_link);
        frameContainer = findViewById(R.id.cardFrameLayout);
        activityContext = this;
        appMode = ApplicationLoader.getInstance().getPreferences().getAppMode();
        targetContainer = findViewById(R.id.target_container);

        if (isTargeted) {
            initTargetedViews();
        }

    }

    /**
     * Shows the fixed HTML header from resources in bodyTv and sets up the shared toolbar. It runs
     * after bindUniversalData, so the like icon reflects the cached like state rather than the
     * parcel's.
     */
    private void setupHeaderText() {
        bodyTv.setText(Html.fromHtml(getResources().getString(R.string.app_detail_header)));
        initUiOfCommonToolbar(category, isLiked, universal.getHideStatsView());
    }

    /**
     * Reads launch flags and the item parcel, builds the toolbar for the module, sends the visit
     * event when a "comingfrom" extra exists, and decides isTargeted. It must run before findViews
     * because findViews reads isTargeted.
     */
    private void getIntentData() {
        intent = getIntent();
        if (intent != null) {
            isFromNotification = intent.getBooleanExtra("isFromNotification", false);
            isFromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);
            if (intent.hasExtra("category")) {
                category = intent.getStringExtra("category");
            }
            // The parcel's ids are needed right away by initToolBar and the module-type check
            // below.
            if (intent.hasExtra("universal_object")) {
                universal = intent.getParcelableExtra("universal_object");
                broadcastId = universal.getBroadcastID();
                moduleId = universal.getModuleID();
            } else {
                // finish() only schedules closing; the rest of this method still runs, reading the
                // blank default Universal.
                finish();
                ActivityNavigator.exitTransition(this);
            }
            initToolBar(moduleId);
            if (intent.hasExtra("comingfrom")) {
                int comingFrom = intent.getIntExtra("comingfrom", 0);
                if (MixPanel.getInstance() != null)
                    MixPanel.getInstance().screenVisitedDetails(moduleId, universal, comingFrom);
            }

            if (intent.hasExtra("TargetedNotification")) {
                targetedNotificationType = intent.getIntExtra("TargetedNotification", 0);
            }

            // Integer.parseInt throws on a non-numeric module id; the exception reaches onCreate's
            // catch, which logs it and skips the rest of setup.
            if (AppUtils.getModuleType(Integer.parseInt(universal.getModuleID())).equalsIgnoreCase("TargetedNotification")
                    || targetedNotificationType != 0) {
                isTargeted = true;
            } else {
                isTargeted = false;
            }
        }
        // Rebuilds the options menu so it reflects the newly read intent state.
        invalidateOptionsMenu();
    }

    /**
     * Opens WebViewActivity on whatever webLink holds at call time. The link row relies on this by
     * changing webLink just before the call.
     */
    private void openWebView() {
        try {

            Intent webView = new Intent(TextDetailActivity.this, WebViewActivity.class);
            webView.putExtra("category", category);
            webView.putExtra("moduleId", moduleId);
            webView.putExtra("activityTitle", "open");
            webView.putExtra("link", webLink);
            startActivity(webView);
            ActivityNavigator.enterTransition(this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Fetches only with a network; offline it only stops the spinner.
     */
    private void fetchData() {
        if (AppUtils.isNetworkAvailable()) {
            // Avoids restarting the spinner when a pull gesture already started it. The fetch
            // callback stops it.
            if (!swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(true);
            }
            // The callback writes the fetched counts to the category table and the screen, then
            // stops the spinner; if the callback never fires, the spinner keeps running.
            DetailFetchTask detailFetchTask = new DetailFetchTask(TextDetailActivity.this, broadcastId, category, TAG);
            detailFetchTask.execute();
            detailFetchTask.setCallback(new DetailFetchTask.CountsFetchCallback() {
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
     * Runs a 500 ms zoom-in on the title; failures are logged and do not stop setup.
     */
    private void playTitleAnimation() {
        try {
            YoYo.with(Techniques.ZoomIn)
                    .duration(500)
                    .playOn(titleTv);
        } catch (Exception e) {
            FirestoreLogger.log(TAG, e.toString());
        }
    }

    /**
     * Fills the text views, formats counts, chooses which optional views to show, and derives the
     * read-more target from actionUrl. It then records the read locally and remotely and finally
     * binds the targeted layout. All of this runs inside one try, so an exception stops the
     * remaining steps and is only logged.
     */
    private void populateViews() {
        try {
            titleTv.setText(title);
            descriptionTv.setText(description);

            // Empty counts leave the layout's default text in place.
            if (!TextUtils.isEmpty(likeCount)) {
                likeCountTv.setText(AppUtils.formatCount(likeCount));
            }
            if (!TextUtils.isEmpty(viewCount)) {
                viewCountTv.setText(AppUtils.formatCount(viewCount));
            }
            if (!TextUtils.isEmpty(author)) {
                authorTv.setText(author);
            }

            // The link row is only hidden here and never shown, so its visibility when a link
            // exists comes from the layout.
            if (TextUtils.isEmpty(link)) {
                linkLayout.setVisibility(View.GONE);
            }

            // Only the liked state is styled here; the unliked look is the layout default.
            if (isLiked) {
                likeCountTv.setCompoundDrawablesWithIntrinsicBounds(ToolbarHelper.getDrawable(this, R.drawable.ic_thumb_up_blue_24dp), null, null, null);
                likeCountTv.setTextColor(getResources().getColor(R.color.blue));
                isLiked = true;

            }
            // Stats are hidden either for the targeted category or when the item asks for it;
            // otherwise they stay visible.
            if (category.equalsIgnoreCase("TargetedNotification")) {
                likeCountTv.setVisibility(View.GONE);
                viewCountTv.setVisibility(View.GONE);
            } else {
                if (universal.getHideStatsView()) {
                    likeCountTv.setVisibility(View.GONE);
                    viewCountTv.setVisibility(View.GONE);
                }
            }

            if (!TextUtils.isEmpty(actionUrl)) {
                readMoreBtn.setVisibility(View.VISIBLE);
                // The action URL may carry the button label after "@@".
                if (actionUrl.contains("@@")) {
                    // The part before "@@" is the link and the part after is the button label,
                    // e.g. "page@@Open" links to "page" and reads "Open". A value ending in "@@"
                    // splits into one element and keeps the default label.
                    String[] urlArray = actionUrl.split("@@");
                    webLink = urlArray[0];
                    readMoreBtn.setText(urlArray.length > 1 ? "" + urlArray[1] : "Read More");
                } else {
                    webLink = actionUrl;
                    readMoreBtn.setText("Read More");
                }
            } else {
                readMoreBtn.setVisibility(View.GONE);
            }

            // Saves the read flag before the remote report below, so the cache marks the item read
            // even if reporting fails.
            markAsRead();

            supportInvalidateOptionsMenu();

            if (universal != null) {
                // The remote read report is sent only for non-archived items that pass
                // validReadCall, while EventTracker records every open.
                if (!universal.getIsArchived() && validReadCall(isRead))
                    BroadcastReporter.reportAction(broadcastId, moduleId, category, Actions.getInstance().getRead(), "");
            }
            EventTracker.track(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getRead(), broadcastId, title));

            mToolBarTitleTv.setText(AppUtils.getModuleName(moduleId));

            // Decides between the table layout and the plain description, so it must run after the
            // description text is set above.
            bindTargetModel(universal);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    private void prepareLayout() {
    }

    /**
     * Wires the toolbar, link row, like counter, back button and read-more button. The handlers
     * read and write state through the static accessors, and each one catches its own exceptions,
     * so a failing click never crashes the screen.
     */
    private void setupClickListeners() {
        try {

            // Delegates to the like counter's click, so the toolbar icon and the counter share one
            // toggle path; archived items ignore both.
            toolbarLikeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (getUniversalOf(TextDetailActivity.this) != null) {
                            if (getUniversalOf(TextDetailActivity.this).getIsArchived()) {
                                return;
                            }
                        }
                        likeCountTv.performClick();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            toolbarShareIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (getUniversalOf(TextDetailActivity.this) != null) {
                            if (getUniversalOf(TextDetailActivity.this).getIsArchived()) {
                                return;
                            }
                        }

                        // Uses the activity's managed dialog, which calls onCreateDialog only on
                        // the first showDialog for an id. The share report in onCreateDialog is
                        // therefore sent once per activity instance, and later taps reuse the same
                        // dialog.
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
                        // Passing true opens the comment sheet on user request, unlike the call at
                        // the end of onCreate.
                        toggleBottomSheet(getUniversalOf(TextDetailActivity.this), true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            linkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves the read-more target, points webLink at the item's link for this one
                    // call, then restores it so the read-more button still opens the action URL.
                    String actionLink = webLink;
                    webLink = link;
                    openWebView();
                    webLink = actionLink;
                    BroadcastReporter.reportAction(getBroadcastIdOf(TextDetailActivity.this), getModuleIdOf(TextDetailActivity.this), getCategoryOf(TextDetailActivity.this), Actions.getInstance().getLink(), "");
                }
            });

            likeCountTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (getUniversalOf(TextDetailActivity.this) != null) {
                            if (getUniversalOf(TextDetailActivity.this).getIsArchived()) {
                                return;
                            }
                        }
                        // Liking adds one to the count and saves the new state to the cache before
                        // updating the UI and reporting. Unliking does the reverse and calls
                        // revertAction instead of reportAction. If likeCount is null or not an
                        // integer, parseInt throws before anything changes, and the catch below
                        // logs it.
                        if (!isLikedOf(TextDetailActivity.this)) {
                            // String.valueOf of an int is never null or empty, so this check
                            // passes whenever parseInt succeeds; for example, "12" becomes "13".
                            if (!AppUtils.isNullOrEmpty(String.valueOf(Integer.parseInt(getLikeCountOf(TextDetailActivity.this)) + 1))) {
                                setLikeCountOf(TextDetailActivity.this, String.valueOf(Integer.parseInt(getLikeCountOf(TextDetailActivity.this)) + 1));
                            }

                            ContentValues values = new ContentValues();
                            values.put("_moduleid", getUniversalOf(TextDetailActivity.this).getModuleID());
                            values.put("_broadcastid", getUniversalOf(TextDetailActivity.this).getBroadcastID());
                            values.put("_islike", String.valueOf(true));
                            values.put("_likecount", getLikeCountOf(TextDetailActivity.this));
                            // Writes _islike and _likecount for this module and broadcast, which
                            // bindUniversalData reads back on the next visit.
                            CacheManager.getInstance2().saveValues(TextDetailActivity.this, getContentResolver(), BroadcastContract2.CONTENT_URI, values, false, "", null);

                            setLikedOf(TextDetailActivity.this, true);
                            getLikeCountTvOf(TextDetailActivity.this).setCompoundDrawablesWithIntrinsicBounds(ToolbarHelper.getDrawable(TextDetailActivity.this, R.drawable.ic_thumb_up_blue_24dp), null, null, null);
                            // Shows the raw count string, not the formatCount version that
                            // populateViews used.
                            getLikeCountTvOf(TextDetailActivity.this).setText(getLikeCountOf(TextDetailActivity.this));
                            getLikeCountTvOf(TextDetailActivity.this).setTextColor(getResources().getColor(R.color.blue));

                            BroadcastReporter.reportAction(getBroadcastIdOf(TextDetailActivity.this), getModuleIdOf(TextDetailActivity.this), getCategoryOf(TextDetailActivity.this), Actions.getInstance().getLike(), "");
                            EventTracker.track(EventTracker.buildEvent(getModuleIdOf(TextDetailActivity.this), getCategoryOf(TextDetailActivity.this), Actions.getInstance().getLike(), getBroadcastIdOf(TextDetailActivity.this), getTitleOf(TextDetailActivity.this)));
                            showEmojiLike(TextDetailActivity.this, R.drawable.ic_thumb_up_blue_24dp);

                        } else if (isLikedOf(TextDetailActivity.this)) {
                            // Unlike clamps at zero: "5" becomes "4", and "0" would become -1, so
                            // it stays "0".
                            if (!AppUtils.isNullOrEmpty(String.valueOf(Integer.parseInt(getLikeCountOf(TextDetailActivity.this)) - 1))) {
                                setLikeCountOf(TextDetailActivity.this, String.valueOf(Integer.parseInt(getLikeCountOf(TextDetailActivity.this)) - 1 < 0 ? 0 : Integer.parseInt(getLikeCountOf(TextDetailActivity.this)) - 1));
                            }
                            ContentValues values = new ContentValues();
                            values.put("_moduleid", getUniversalOf(TextDetailActivity.this).getModuleID());
                            values.put("_broadcastid", getUniversalOf(TextDetailActivity.this).getBroadcastID());
                            values.put("_islike", String.valueOf(false));
                            values.put("_likecount", getLikeCountOf(TextDetailActivity.this));
                            CacheManager.getInstance2().saveValues(TextDetailActivity.this, getContentResolver(), BroadcastContract2.CONTENT_URI, values, false, "", null);

                            setLikedOf(TextDetailActivity.this, false);
                            getLikeCountTvOf(TextDetailActivity.this).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_thumb_up_grey_24dp, 0, 0, 0);
                            getLikeCountTvOf(TextDetailActivity.this).setText(getLikeCountOf(TextDetailActivity.this));
                            getLikeCountTvOf(TextDetailActivity.this).setTextColor(getResources().getColor(R.color.systemDefault));

                            // Unlike sends no EventTracker event, only the revert report.
                            BroadcastReporter.revertAction(getBroadcastIdOf(TextDetailActivity.this), getModuleIdOf(TextDetailActivity.this), getCategoryOf(TextDetailActivity.this), Actions.getInstance().getLike(), "");


                        }

                        // Syncs the small toolbar icon with the state just chosen, covering clicks
                        // from either entry point.
                        if (isLikedOf(TextDetailActivity.this)) {
                            toolbarLikeIv.setImageDrawable(ToolbarHelper.getDrawable(TextDetailActivity.this, R.drawable.ic_thumb_up_blue_20dp));
                        } else {
                            toolbarLikeIv.setImageDrawable(ToolbarHelper.getDrawable(TextDetailActivity.this, R.drawable.ic_thumb_up_20dp));
                        }


                        TextDetailActivity.this.supportInvalidateOptionsMenu();
                    } catch (Exception e) {
                        FirestoreLogger.logException(getTag(), e);
                    }

                }
            });

            // Closes this screen first, then lets navigateBack decide where to go based on how the
            // screen was opened.
            mToolBarBackIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextDetailActivity.this.finish();
                    ActivityNavigator.exitTransition(TextDetailActivity.this);
                    try {
                        AppUtils.navigateBack(isFromNotificationOf(TextDetailActivity.this), isFromNotificationCenterOf(TextDetailActivity.this), getCategoryOf(TextDetailActivity.this), TextDetailActivity.this, BroadcastRecyclerActivity.class, getModuleIdOf(TextDetailActivity.this), getUniversalOf(TextDetailActivity.this));
                    } catch (Exception e) {
                        FirestoreLogger.logException(getTag(), e);
                    }
                }
            });

            readMoreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (getUniversalOf(TextDetailActivity.this) != null) {
                            if (getUniversalOf(TextDetailActivity.this).getIsArchived()) {
                                return;
                            }
                        }
                        // Offline, a localized toast replaces the web view, but the action-button
                        // report below is still sent.
                        if (!AppUtils.isNetworkAvailable()) {
                            ActivityNavigator.showToast(TextDetailActivity.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.check_your_internet_connection)));
                        } else {
                            openWebView();
                        }

                        BroadcastReporter.reportAction(getBroadcastIdOf(TextDetailActivity.this), getModuleIdOf(TextDetailActivity.this), getCategoryOf(TextDetailActivity.this), Actions.getInstance().getActionButtonClicked(), "");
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
     * Sets the five colors the refresh spinner cycles through, in this order.
     */
    private void setupRefreshColors() {
        swipeRefresh.setColorSchemeColors(
                Color.parseColor("#FD3F1F"),
                Color.parseColor("#FFCD00"),
                Color.parseColor("#8F46AD"),
                Color.parseColor("#02B86B"),
                Color.parseColor("#008CED")
        );
    }


    /**
     * A pull gesture goes through refreshDataOf, then refreshContent, then fetchData.
     */
    private void setupRefreshListener() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshDataOf(TextDetailActivity.this);
            }
        });
    }

    /**
     * The click listeners need the views from findViews and the toolbar views from initToolBar, so
     * this runs after both.
     */
    private void setupViews() {
        prepareLayout();
        setupClickListeners();
        setToolBarOption();
        setupRefreshListener();
    }

    private void refreshContent() {
        fetchData();
    }

    /**
     * Stores fetched counts in the table that matches the category (dortevex, training or
     * TargetedNotification) and updates the screen. For any other category the values stay empty
     * and no table is updated, but the text views still change. A null count skips both the table
     * update and the view for that count.
     */
    private void updateCounts(String viewCount, String seenCount) {

        if (viewCount != null) {
            ContentValues values = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                values.put("_dortevex_view_count", viewCount);
                TextDetailActivity.this.getContentResolver().update(DortevexContract.CONTENT_URI, values, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training")) {
                values.put("_training_view_count", viewCount);
                TextDetailActivity.this.getContentResolver().update(TrainingContract.CONTENT_URI, values, "_training_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                values.put("_target_view_count", viewCount);
                TextDetailActivity.this.getContentResolver().update(TargetContract.CONTENT_URI, values, "_target_id=?", new String[]{broadcastId});
            }
            // The raw fetched string is shown here, without formatCount.
            viewCountTv.setText(viewCount);
        }
        if (seenCount != null) {
            ContentValues values = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                values.put("_dortevex_seen_no", seenCount);
                TextDetailActivity.this.getContentResolver().update(DortevexContract.CONTENT_URI, values, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training")) {
                values.put("_training_seen_no", seenCount);
                TextDetailActivity.this.getContentResolver().update(TrainingContract.CONTENT_URI, values, "_training_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                values.put("_target_seen_no", seenCount);
                TextDetailActivity.this.getContentResolver().update(TargetContract.CONTENT_URI, values, "_target_id=?", new String[]{broadcastId});
            }
            // The seen count is displayed in likeCountTv.
            likeCountTv.setText(seenCount);
        }
    }

    /**
     * Saves _isread true for this item. When the item was unread and was opened from a
     * notification or the notification center, it also shows the view count plus one, for example
     * "41" shown as 42. That bump is only on screen and is not written to the cache.
     */
    private void markAsRead() {
        try {
            ContentValues values = new ContentValues();
            values.put("_isread", String.valueOf(true));
            values.put("_broadcastid", broadcastId);
            values.put("_moduleid", moduleId);

            try {
                // If formatCount returns text that is not a plain integer, parseInt throws; this
                // inner catch logs it so the read flag below is still saved.
                if (!isRead && ((isFromNotification || (isFromNotificationCenter)) && TextUtils.isEmpty(viewCount) == false)) {
                    int iView_count = Integer.parseInt(AppUtils.formatCount(viewCount)) + 1;
                    viewCountTv.setText(String.valueOf(iView_count));
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
            CacheManager.getInstance2().saveValues(TextDetailActivity.this, getContentResolver(), BroadcastContract2.CONTENT_URI, values, false, "", null);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The shared text is the title, the description and the store message from resources,
     * separated by blank lines; getShareActions adds the share targets to the grid.
     */
    public ShareDialog createShareDialog() {
        String shareText = title + "\n\n" + description + "\n\n\n" + getResources().getString(R.string.play_store_msg_);

        ShareDialog.ShareDialogBuilder builder = new ShareDialog.ShareDialogBuilder(TextDetailActivity.this)
                .grid()
                .title("Share To ");
        return getShareActions(builder, shareText).limit(R.drawable.share_layout_background).build();
    }

    /**
     * The plain-text fallback used when the item is not targeted or has no description.
     */
    public final void showDescriptionOnly() {
        descriptionTv.setVisibility(View.VISIBLE);
        targetContainer.setVisibility(View.GONE);
    }

    /**
     * Looks up the table views and attaches a fresh TablesAdapter. It can run from both findViews
     * and bindUniversalData; a second call replaces the adapter, and bindTargetModel feeds
     * whichever adapter is current.
     */
    public final void initTargetedViews() {
        targetContainer = findViewById(R.id.target_container);
        pageTitleTv = findViewById(R.id.page_title_tv);
        headerTv = findViewById(R.id.header_tv);
        footerTv = findViewById(R.id.footer_tv);
        tablesRv = findViewById(R.id.tables_Rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(TextDetailActivity.this);
        tablesRv.setLayoutManager(layoutManager);
        // Lets the list scroll with the surrounding NestedScrollView instead of scrolling on its
        // own.
        tablesRv.setNestedScrollingEnabled(false);
        tablesAdapter = new TablesAdapter(TextDetailActivity.this);
        tablesRv.setAdapter(tablesAdapter);

        AppUtils.applyTextStyle(pageTitleTv);
        AppUtils.applyTextStyle(headerTv);
        AppUtils.applyTextStyle(footerTv);

    }

    @Override
    public void onBackPressed() {
        // An expanded comment sheet consumes the first back press and only collapses; the next
        // press leaves the screen.
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottom_sheet_background.setVisibility(View.GONE);
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
            AppUtils.navigateBack(isFromNotification, isFromNotificationCenter, category, TextDetailActivity.this, BroadcastRecyclerActivity.class, moduleId, universal);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_text);
        setSecurity();

        try {
            // Order matters: the intent sets isTargeted and the Universal, findViews sets
            // activityContext and the views, and bindUniversalData needs both before it fills the
            // screen.
            getIntentData();
            findViews();
            initCommentUi();
            bindUniversalData();
            setupHeaderText();
            setupViews();
            playTitleAnimation();
            setupRefreshColors();
            setupToolbar();
            toggleBottomSheet(universal, false);

            // All setup above has already run; a true result from isBroadcastNew for this intent
            // shows a "Content Expired" toast, opens MotherActivity and closes this screen. The
            // analytics events are sent only when it is false.
            if (AppUtils.isBroadcastNew(getIntent())) {
                Toast.makeText(TextDetailActivity.this, "Content Expired", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(TextDetailActivity.this, MotherActivity.class));
                finish();
                ActivityNavigator.exitTransition(TextDetailActivity.this);
            } else {
                if (MixPanel.getInstance() != null) {
                    // A notification launch logs an extra "FCM Clicked" event before the regular
                    // open event.
                    if (isFromNotification) {
                        MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", null, null, null, "", null, null, null, null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", AppUtils.getModuleName(universal.getModuleID()), null);
                    }
                    MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - Open", null, null, null, "", null, null, null, null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - Open", AppUtils.getModuleName(universal.getModuleID()), null);
                    MixPanel.getInstance().broadcast_click_event(universal.getTitle(), AppUtils.getModuleName(universal.getModuleID()));
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Reports and tracks a share before returning the dialog; because managed dialogs are created
     * once per id, this runs only on the first share tap.
     */
    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        BroadcastReporter.reportAction(broadcastId, moduleId, category, Actions.getInstance().getShare(), "");
        EventTracker.track(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getShare(), broadcastId, title));
        return createShareDialog();
    }

    /**
     * Only logs: the new intent is not stored or bound, so the screen keeps showing the item it
     * was first launched with.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        FirestoreLogger.log(TAG, "onNewIntent");
    }

    /**
     * Records the screen view on every resume, including returns from the web view.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            ScreenTracker.trackScreen("Text Detail", TextDetailActivity.this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * These static accessors let the anonymous listeners read and write this activity's state
     * through an explicit instance. Setters change only the fields, not the views or the cache.
     */
    public static String getCategoryOf(TextDetailActivity textDetailActivity) {
        return textDetailActivity.category;
    }

    public static boolean isFromNotificationOf(TextDetailActivity textDetailActivity) {
        return textDetailActivity.isFromNotification;
    }

    public static boolean isFromNotificationCenterOf(TextDetailActivity textDetailActivity) {
        return textDetailActivity.isFromNotificationCenter;
    }

    public static boolean isLikedOf(TextDetailActivity textDetailActivity) {
        return textDetailActivity.isLiked;
    }

    public static String getLikeCountOf(TextDetailActivity textDetailActivity) {
        return textDetailActivity.likeCount;
    }

    public static String getTitleOf(TextDetailActivity textDetailActivity) {
        return textDetailActivity.title;
    }

    public static String getBroadcastIdOf(TextDetailActivity textDetailActivity) {
        return textDetailActivity.broadcastId;
    }

    public static String getModuleIdOf(TextDetailActivity textDetailActivity) {
        return textDetailActivity.moduleId;
    }

    public static SwipeRefreshLayout getSwipeRefreshOf(TextDetailActivity textDetailActivity) {
        return textDetailActivity.swipeRefresh;
    }

    public static AppCompatTextView getLikeCountTvOf(TextDetailActivity textDetailActivity) {
        return textDetailActivity.likeCountTv;
    }

    public static Universal getUniversalOf(TextDetailActivity textDetailActivity) {
        return textDetailActivity.universal;
    }

    public static void setLikedOf(TextDetailActivity textDetailActivity, boolean isLike) {
        textDetailActivity.isLiked = isLike;
    }

    public static void setLikeCountOf(TextDetailActivity textDetailActivity, String likeCount) {
        textDetailActivity.likeCount = likeCount;
    }

    public static void openWebViewOf(TextDetailActivity textDetailActivity) {
        textDetailActivity.openWebView();
    }

    public static void refreshDataOf(TextDetailActivity textDetailActivity) {
        textDetailActivity.refreshContent();
    }

    public static void updateCountsOf(TextDetailActivity textDetailActivity, String viewsCount, String seenCount) {
        textDetailActivity.updateCounts(viewsCount, seenCount);
    }

    /**
     * Used by the listeners for logging, so their log entries carry this class's tag.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * For targeted items with a description, parses the description as JSON into a
     * TargetNotificationModel and shows its page title, header, footer and tables in place of the
     * description; otherwise it shows the plain description. Only NumberFormatException is caught
     * here. Other exceptions, such as Gson's JsonSyntaxException for malformed JSON, reach the
     * catch in populateViews, which logs them.
     */
    public final void bindTargetModel(Universal universal) {
        try {
            if (isTargeted && !TextUtils.isEmpty(description)) {
                Gson gson = new Gson();
                targetModel = gson.fromJson(description, new TypeToken<TargetNotificationModel>() {
                }.getType());
                descriptionTv.setVisibility(View.GONE);
                targetContainer.setVisibility(View.VISIBLE);
                // getTables() must return a non-null list here, since its size is logged before
                // the adapter receives it.
                FirestoreLogger.log(TAG, "model.getTables() " + targetModel.getTables().size());
                tablesAdapter.setTables(targetModel.getTables());
                pageTitleTv.setText(targetModel.getPage_title());
                headerTv.setText(targetModel.getHeader());
                footerTv.setText(targetModel.getFooter());
            } else {
                showDescriptionOnly();
            }
        } catch (NumberFormatException e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

}
