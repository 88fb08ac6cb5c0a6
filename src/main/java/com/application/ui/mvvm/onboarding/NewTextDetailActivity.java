/*
 * Shows the detail screen for one broadcast post and keeps its like, view and read state in step
 * with the local database and the analytics services. onCreate reads the post from the launching
 * intent, looks up its widgets, then overlays the newest stored row from BroadcastContract2 before
 * filling the views. populateViews marks the post read and reports it. For targeted notifications
 * it parses the description as JSON into tables rather than showing it as text. The like button
 * toggles and persists the like state, and swipe-to-refresh fetches fresh view and seen counts
 * that saveCounts writes to a table chosen by the category.
 */
package com.application.ui.mvvm.onboarding;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.beans.tar_noti.TargetNotificationModel;
import com.application.ui.activity.BaseCommentActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.application.utils.ApplicationLoader;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import unnamed.BroadcastContract2;
import unnamed.BroadcastReporter;
import unnamed.CacheManager;
import unnamed.DetailFetchTask;
import unnamed.EventTracker;
import unnamed.FirestoreLogger;
import unnamed.DortevexContract;
import unnamed.AppUtils;
import unnamed.TargetContract;
import unnamed.TrainingContract;
import unnamed.ActivityNavigator;
import unnamed.TablesAdapter;
import unnamed.ToolbarHelper;

/**
 * Most fields are public and filled in a fixed order: getIntentData sets the ids and flags,
 * initViews sets the widgets and context, and bindUniversal copies the post's values before
 * populateViews renders them.
 */
public class NewTextDetailActivity extends BaseCommentActivity {
    public static final String TAG = NewTextDetailActivity.class.getSimpleName();
    /**
     * Assigned in initViews, and bindUniversal uses it for its provider query, so initViews has to
     * run first.
     */
    public Context context;
    public CircleImageView avatarView;
    public ImageView likeButton;
    public AppCompatTextView sentByView;
    public String sentBy;
    public AppCompatButton actionButton;
    public String title;
    public String description;
    public ImageView commentButton;
    public String link;
    public String moduleId;
    public AppCompatTextView viewCountView;
    public NestedScrollView scrollView;
    public String viewCount;
    public String sentDate;
    public String sentTime;
    public boolean isRead;
    public String actionUrl;
    public SwipeRefreshLayout refreshLayout;
    public AppCompatTextView descriptionView;
    public RecyclerView tableList;
    public LinearLayout tableContainer;
    public TablesAdapter tableAdapter;
    public AppCompatTextView headerView;
    public AppCompatTextView footerView;
    public AppCompatTextView pageTitleView;
    public AppCompatTextView titleView;
    public boolean isSharingEnabled = true;
    public boolean isLiked = false;
    public String likeCount;
    public String broadcastId;
    /**
     * Set from actionUrl in populateViews; stays empty when the post has no action URL.
     */
    public String deepLink = "";
    /**
     * Read from preferences in initViews and read again by loadBadgeCount at the end of onCreate.
     */
    public int badgeCount = 0;
    public boolean isFromNotification = false;
    public String category = "";
    public Intent intent;
    public Universal universal = new Universal();
    public boolean fromNotificationCenter = false;

    /**
     * Set in getIntentData from the module name; it decides whether the table widgets exist and
     * which body showTargetContent shows.
     */
    public boolean isTargetedNotification = false;
    /**
     * Parsed from the description JSON for targeted notifications only; left null otherwise.
     */
    public TargetNotificationModel targetModel;

    /**
     * Unlike the read in initViews, a failure here is logged and badgeCount keeps its previous
     * value.
     */
    private void loadBadgeCount() {
        try {
            badgeCount = ApplicationLoader.getInstance().getPreferences().getBadgeCount();
        } catch (Exception e) {
            FirestoreLogger.logException(NewTextDetailActivity.TAG, e);
        }
    }

    /**
     * Takes every value from the intent's post first, then overwrites only likeCount, viewCount,
     * isRead and isLiked with the stored row, because those are the values that change on the
     * device.
     */
    private void bindUniversal() {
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
            sentBy = universal.getBy();
            sentDate = universal.getSentDate();
            sentTime = universal.getSentTime();
            isRead = universal.getIsRead();
            actionUrl = universal.getActionURL();

            // The locally stored row holds the latest like/view/read state.
            Cursor cursor = context.getContentResolver().query(BroadcastContract2.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", new String[]{String.valueOf(moduleId), String.valueOf(broadcastId)}, "_id DESC");
            if (cursor != null && cursor.getCount() > 0) {
                ArrayList<Universal> universalArrayList = com.application.beans.Universal.retrieveFromDatabase(cursor);
                if (universalArrayList.size() > 0) {
                    Universal u = universalArrayList.get(0);
                    likeCount = u.getLikeCount();
                    viewCount = u.getViewCount();
                    isRead = u.getIsRead();
                    isLiked = u.getIsLike();
                }
            }
            // The cursor is closed whether or not it held rows, so no query leaves a cursor open.
            if (cursor != null) {
                cursor.close();
            }

            // Rendering happens only when universal is non-null; otherwise the views keep their
            // layout defaults.
            populateViews();
        }

    }

    private void initViews() {
        refreshLayout = findViewById(R.id.refreshLayout);
        titleView = findViewById(R.id.tv_title);
        avatarView = findViewById(R.id.iv_other);
        sentByView = findViewById(R.id.tv_sent_by);
        descriptionView = findViewById(R.id.tv_desc);
        viewCountView = findViewById(R.id.tv_view_count);
        likeButton = findViewById(R.id.like_icon_outline);
        commentButton = findViewById(R.id.comments_icon_outline);
        scrollView = findViewById(R.id.scrollView);
        context = this;
        badgeCount = ApplicationLoader.getInstance().getPreferences().getBadgeCount();
        // showTargetContent hides the table container for every other post.
        tableContainer = findViewById(R.id.tableContainer);

        // The page title, header, footer and table list are looked up only for targeted
        // notifications, and showTargetContent touches them only in that branch.
        if (isTargetedNotification) {
            initTableViews();
        }

    }

    private void initEmptyHook() {

    }

    /**
     * When the device is offline the spinner is stopped at once. Otherwise a DetailFetchTask for
     * this broadcast and category hands its counts to saveCounts, and then the spinner stops.
     */
    private void fetchDetails() {
        if (AppUtils.isOnline()) {
            // The spinner is cleared by the fetch callback, or at once offline.
            if (!refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(true);
            }
            final DetailFetchTask pk = new DetailFetchTask(
                    this, broadcastId, category, TAG);

            pk.execute();
            pk.setCallback(new DetailFetchTask.CountsFetchCallback() {
                @Override
                public void onCountsFetched(String viewCount, String seenCount) {
                    saveCounts(viewCount, seenCount);
                    refreshLayout.setRefreshing(false);
                }
            });
        } else {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Zooms the title in over 500 ms when the screen opens; an animation failure is only logged as
     * a debug message.
     */
    private void playLikeAnimation() {
        try {

            YoYo.with(Techniques.ZoomIn)
                    .duration(500)
                    .playOn(titleView);

        } catch (Exception e) {
            FirestoreLogger.logDebug(NewTextDetailActivity.TAG, e.toString());
        }

    }

    /**
     * Fills the views, then persists the read flag, sends the read report and tracks the read
     * event. Any exception is logged and skips all later steps, including the switch between text
     * and table bodies.
     */
    private void populateViews() {
        try {

            titleView.setText(title);
            descriptionView.setText(description);

            if (!TextUtils.isEmpty(likeCount)) {
            }

            if (!TextUtils.isEmpty(sentBy)) {
                sentByView.setText(sentBy);
            }

            if (isLiked) {
                isLiked = true;
            }

            // Action URL may carry a button label after "@@".
            if (!TextUtils.isEmpty(actionUrl)) {
                if (actionUrl.contains("@@")) {
                    String[] actionData = actionUrl.split("@@");
                    deepLink = actionData[0];
                    if (actionData.length > 1 && actionButton != null) actionButton.setText("" + actionData[1]);
                } else {
                    deepLink = actionUrl;
                }
            }

            // Runs on every render, so the stored row is always marked read after the screen
            // opens.
            markAsRead();
            supportInvalidateOptionsMenu();

            // Archived posts never send a read report; otherwise the report goes out only when
            // validReadCall accepts the current read flag.
            if (universal != null && !universal.getIsArchived() && validReadCall(isRead)) {
                BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getRead(), "");
            }

            // Unlike the report above, this read event is tracked on every render, whatever the
            // archived or read state.
            EventTracker.track(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getRead(), broadcastId, title));

            showTargetContent(universal);


        } catch (Exception e) {
            FirestoreLogger.logException(NewTextDetailActivity.TAG, e);
        }
    }

    /**
     * Both listeners use the fields filled by bindUniversal, so setupUi must run after it.
     */
    private void setupListeners() {

        try {
            likeButton.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View view) {
                                                  try {
                                                      // Archived posts ignore taps completely: no count
                                                      // change, no write and no icon change.
                                                      if (universal != null && universal.getIsArchived()) {
                                                          return;
                                                      }

                                                      if (!isLiked) {
                                                          // Example: likeCount "4" gives the candidate "5".
                                                          // The stored count becomes "5" only if
                                                          // isCountInvalid rejects that candidate. A
                                                          // non-numeric likeCount throws here before any state
                                                          // changes, and the outer catch logs it.
                                                          if (!AppUtils.isCountInvalid(String.valueOf(Integer.parseInt(likeCount) + 1))) {
                                                              likeCount = String.valueOf(Integer.parseInt(likeCount) + 1);
                                                          }
                                                          ContentValues values = new ContentValues();
                                                          values.put("_moduleid", universal.getModuleID());
                                                          values.put("_broadcastid", universal.getBroadcastID());
                                                          values.put("_islike", String.valueOf(true));
                                                          values.put("_likecount", likeCount);
                                                          // The like flag and count are written to the cached
                                                          // row keyed by module id and broadcast id, so the
                                                          // next bindUniversal reads them back.
                                                          CacheManager.getInstance2().saveValues(NewTextDetailActivity.this,
                                                                  NewTextDetailActivity.this.getContentResolver(), BroadcastContract2.CONTENT_URI,
                                                                  values, false, "", null);

                                                          isLiked = true;
                                                          BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getLike(), "");
                                                          EventTracker.track(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getLike(), broadcastId, title));

                                                          // Liking plays the filled-heart emoji feedback;
                                                          // unliking has no such feedback.
                                                          showEmojiLike(NewTextDetailActivity.this, R.drawable.icon_heart_fill);

                                                      } else if (isLiked) {
                                                          // The ternary keeps the count at 0 or above. For
                                                          // example, "0" would become -1 but is stored as "0"
                                                          // if the candidate passes isCountInvalid.
                                                          if (!AppUtils.isCountInvalid(String.valueOf(Integer.parseInt(likeCount) - 1))) {
                                                              likeCount = String.valueOf((Integer.parseInt(likeCount) - 1 < 0) ? 0 : (Integer.parseInt(likeCount) - 1));
                                                          }

                                                          ContentValues values = new ContentValues();
                                                          values.put("_moduleid", universal.getModuleID());
                                                          values.put("_broadcastid", universal.getBroadcastID());
                                                          values.put("_islike", String.valueOf(false));
                                                          values.put("_likecount", likeCount);
                                                          CacheManager.getInstance2().saveValues(NewTextDetailActivity.this, NewTextDetailActivity.this.getContentResolver(), BroadcastContract2.CONTENT_URI, values, false, "", null);

                                                          isLiked = false;
                                                          // Unliking reports through sendBroadcastStatistic
                                                          // rather than updateBroadcastReport, and tracks no
                                                          // EventTracker event.
                                                          BroadcastReporter.sendBroadcastStatistic(broadcastId, moduleId, category, Actions.getInstance().getLike(), "");

                                                      }

                                                      // The icon follows the final isLiked value, so it
                                                      // also reflects the state after a toggle that
                                                      // skipped the count change.
                                                      if (isLiked) {
                                                          likeButton.setImageDrawable(ToolbarHelper.getDrawable(NewTextDetailActivity.this, R.drawable.icon_heart_fill));
                                                      } else {
                                                          likeButton.setImageDrawable(ToolbarHelper.getDrawable(NewTextDetailActivity.this, R.drawable.icon_heart_outline));
                                                      }
                                                      supportInvalidateOptionsMenu();

                                                  } catch (Exception e) {
                                                      FirestoreLogger.logException(NewTextDetailActivity.TAG, e);
                                                  }
                                              }
                                          }

            );
            commentButton.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View view) {
                                                     Toast.makeText(NewTextDetailActivity.this, "Test comment", Toast.LENGTH_LONG).show();
                                                     // Opens the base class's comment bottom sheet for
                                                     // this post.
                                                     NewTextDetailActivity.this.toggleBottomSheet(universal, true);
                                                 }
                                             }

            );

        } catch (Exception e) {
            FirestoreLogger.logException(NewTextDetailActivity.TAG, e);
        }
    }

    /**
     * Reads the launch extras; category stays "" when absent, which matches none of the branches
     * in saveCounts.
     */
    private void getIntentData() {

        intent = getIntent();
        if (intent != null) {
            isFromNotification = intent.getBooleanExtra("isFromNotification", false);
            fromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);

            if (intent.hasExtra("category")) {
                category = intent.getStringExtra("category");
            }

            // The post is required. Without it the screen finishes and navigates back, but the
            // rest of this method still runs on the default Universal.
            if (intent.hasExtra("universal_object")) {
                universal = intent.getParcelableExtra("universal_object");
                broadcastId = universal.getBroadcastID();
                moduleId = universal.getModuleID();
            } else {
                finish();
                ActivityNavigator.navigateBack(this);
            }

            if (intent.hasExtra("comingfrom")) {
                // The origin id defaults to 0 and is passed to MixPanel only when a MixPanel
                // instance exists.
                int actionId = intent.getIntExtra("comingfrom", 0);
                if (MixPanel.getInstance() != null) {
                    MixPanel.getInstance().screenVisitedDetails(moduleId, universal, actionId);
                }
            }

            // The module id must parse as an integer; a NumberFormatException propagates to the
            // catch in onCreate, which skips the rest of the setup.
            if (AppUtils.getModuleName(Integer.parseInt(universal.getModuleID())).equalsIgnoreCase("TargetedNotification")) {
                isTargetedNotification = true;
            } else {
                isTargetedNotification = false;
            }

        }
        invalidateOptionsMenu();
    }

    private void setRefreshColors() {
        // The refresh spinner cycles through these five colours while loading.
        refreshLayout.setColorSchemeColors(
                Color.parseColor("#FD3F1F"),
                Color.parseColor("#FFCD00"),
                Color.parseColor("#8F46AD"),
                Color.parseColor("#02B86B"),
                Color.parseColor("#008CED"));
    }

    private void setupRefreshListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                NewTextDetailActivity.this.reloadData();
            }
        });
    }

    /**
     * For targeted notifications the description holds JSON carrying the tables, page title,
     * header and footer, which replace the plain text body. For all other posts the text is shown
     * and the table container is hidden.
     */
    private void showTargetContent(Universal universal) {
        try {
            if (isTargetedNotification) {
                Gson gson = new Gson();
                targetModel = gson.fromJson(description, new TypeToken<TargetNotificationModel>() {
                }.getType());
                descriptionView.setVisibility(View.GONE);
                tableContainer.setVisibility(View.VISIBLE);
                // The parsed model must contain a non-null tables list; an exception of another
                // type is not caught here and goes to populateViews' catch.
                FirestoreLogger.logDebug(NewTextDetailActivity.TAG, "model.getTables() "+targetModel.getTables().size());

                tableAdapter.setItems(targetModel.getTables());
                pageTitleView.setText(targetModel.getPage_title());
                headerView.setText(targetModel.getHeader());
                footerView.setText(targetModel.getFooter());

            } else {
                descriptionView.setVisibility(View.VISIBLE);
                tableContainer.setVisibility(View.GONE);

            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the like and comment listeners, the toolbar options and the pull-to-refresh
     * handler.
     */
    private void setupUi() {

        setupListeners();
        setToolBarOption();
        setupRefreshListener();
    }

    /**
     * A swipe-to-refresh only fetches fresh counts; the title and body are not rebuilt.
     */
    private void reloadData() {
        fetchDetails();

    }

    /**
     * Each count is written only when non-null, to the table matching the category. Example:
     * category "training" with viewCount "12" sets _training_view_count to "12" on the row whose
     * _training_id is broadcastId.
     */
    private void saveCounts(String viewCount, String seenCount) {

        if (viewCount != null) {
            ContentValues values = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                values.put("_dortevex_view_count", viewCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, values, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training")) {
                values.put("_training_view_count", viewCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, values, "_training_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                values.put("_target_view_count", viewCount);
                getContentResolver().update(TargetContract.CONTENT_URI, values, "_target_id=?", new String[]{broadcastId});

            }
            // The on-screen view count updates even when the category matches no table.
            viewCountView.setText(viewCount);
        }
        if (seenCount != null) {
            ContentValues values = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                values.put("_dortevex_seen_no", seenCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, values, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training")) {
                values.put("_training_seen_no", seenCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, values, "_training_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                values.put("_target_seen_no", seenCount);
                getContentResolver().update(TargetContract.CONTENT_URI, values, "_target_id=?", new String[]{broadcastId});

            }
        }

    }

    /**
     * Always stores the read flag as true. For a first view opened from a notification, the
     * displayed count goes up by one: viewCount "7" shows "8" after normalizeCount.
     */
    private void markAsRead() {
        try {
            ContentValues values = new ContentValues();
            values.put("_isread", String.valueOf(true));
            values.put("_broadcastid", broadcastId);
            values.put("_moduleid", moduleId);

            // The inner catch keeps a bad count string from stopping the read flag from being
            // saved below.
            try {
                if (!isRead) {
                    if (isFromNotification || fromNotificationCenter) {
                        if (!TextUtils.isEmpty(viewCount)) {
                            int updatedCount = Integer.parseInt(AppUtils.normalizeCount((viewCount))) + 1;
                            viewCountView.setText(String.valueOf(updatedCount));
                        }
                    }

                }
            } catch (Exception e) {
                FirestoreLogger.logException(NewTextDetailActivity.TAG, e);
            }
            CacheManager.getInstance2().saveValues(this, this.getContentResolver(), BroadcastContract2.CONTENT_URI, values, false, "", null);
        } catch (Exception e) {
            FirestoreLogger.logException(NewTextDetailActivity.TAG, e);
        }

    }

    /**
     * Finishes the screen and navigates back, the same way as the path taken when the post extra
     * is missing.
     */
    public void OnBackClick(View view) {
        finish();
        ActivityNavigator.navigateBack(NewTextDetailActivity.this);
    }

    /**
     * The order matters: intent data before views (the table widgets depend on
     * isTargetedNotification), views before bindUniversal (it needs context and widgets), and
     * binding before the listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_detail_new_layout);
        setSecurity();
        try {
            getIntentData();
            initViews();
            bindUniversal();
            initEmptyHook();
            setupUi();
            playLikeAnimation();
            setRefreshColors();
            loadBadgeCount();

            if (MixPanel.getInstance() != null) {
                // A launch from a notification logs an extra "FCM Clicked" action before the
                // "Open" action that every launch logs.
                if (isFromNotification) {
                    MixPanel.getInstance().actionPerformed
                            (universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", null, null, null, "",
                                    null, null, null, null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked",
                                    AppUtils.findModuleName(universal.getModuleID()), null);
                }
                MixPanel.getInstance().actionPerformed
                        (universal.getBroadcastID() + " - " + universal.getTitle() + " - " + "Open", null, null, null, "",
                                null, null, null, null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - " + "Open",
                                AppUtils.findModuleName(universal.getModuleID()), null);

                MixPanel.getInstance().broadcast_click_event(universal.getTitle(), AppUtils.findModuleName(universal.getModuleID()));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(NewTextDetailActivity.TAG, e);
        }

    }

    /**
     * Disabling nested scrolling lets the table list scroll with the outer NestedScrollView
     * instead of on its own.
     */
    private void initTableViews(){
        tableContainer = findViewById(R.id.tableContainer);
        pageTitleView = findViewById(R.id.tv_page_title);
        headerView = findViewById(R.id.tv_header);
        footerView = findViewById(R.id.tv_footer);
        tableList = findViewById(R.id.tableList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        tableList.setLayoutManager(layoutManager);
        tableList.setNestedScrollingEnabled(false);
        tableAdapter = new TablesAdapter(NewTextDetailActivity.this);
        tableList.setAdapter(tableAdapter);

        // Makes the page title, header and footer text selectable by the user.
        AppUtils.setSelectable(pageTitleView);
        AppUtils.setSelectable(headerView);
        AppUtils.setSelectable(footerView);

    }


}
