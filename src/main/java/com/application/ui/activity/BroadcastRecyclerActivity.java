/*
 * Shows the broadcasts of one module, group or tag named by the launching intent, plus a bottom
 * sheet holding the comments of one chosen broadcast. onCreate reads the intent, loads cached
 * broadcast ids and timestamps, and builds the views. It then asks CacheManager for broadcasts,
 * passing this activity as the completion listener. onCompleteAction merges each result into the
 * shared broadcasts list, sorts it, hands it to BroadcastAdapter and starts statistics and
 * comment-count syncs. toggleBottomSheet fills the sheet and a scroll listener pages it, while
 * CommentSendClickListener and its helper classes post comments and reach back in through the
 * static getters. The filter choice lives in the tags of filterLayout and filterButton.
 */
package com.application.ui.activity;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.BulkComment;
import com.application.beans.CompletionListener;
import com.application.beans.DependentBroadcastID;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.DortevexComment;
import com.application.beans.SimpleItem;
import com.application.beans.Universal;
import com.application.ui.kotlin.activity.module_search.SearchActivity;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.application.utils.ApplicationLoader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.lang3.StringUtils;

import unnamed.BroadcastAdapter;
import unnamed.ApiClient;
import unnamed.DortevexDataHelper;
import unnamed.CacheManager;
import org.json.JSONArray;
import unnamed.FirestoreLogger;
import unnamed.AppUtils;
import unnamed.CommentAdapter;
import unnamed.SimpleItemAdapter;
import unnamed.EndlessScrollListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import unnamed.BroadcastSyncManager;
import unnamed.ProgressDialog2;
import unnamed.DortevexTagContract;
import unnamed.BroadcastReporter;
import unnamed.ActivityNavigator;
import unnamed.BroadcastContract2;

/**
 * Implements CompletionListener, so broadcast loads report back through onCompleteAction. It also
 * implements BroadcastAdapter.Host, the type the adapter is built with in initBroadcastRecycler.
 */
public class BroadcastRecyclerActivity extends BaseActivity2 implements CompletionListener, BroadcastAdapter.Host {

    public static final String logTag = "BroadcastRecyclerActivity";
    /**
     * Filled from intent extras in getIntentData. The two notification flags decide where
     * onBackPressed leads. isOnline is also forced on for modules of type Course; when set and the
     * network is up, onCreate deletes the cached rows before fetching.
     */
    public boolean fromNotification = false, fromNotificationCenter = false, isOnline = false;
    public boolean isArchived = false;
    /**
     * Intent values that scope every query and request. When the cache is cleared, a non-empty
     * groupId wins over moduleId. tagId may hold several comma-separated ids, each bound
     * separately in loadCachedBroadcastIds.
     */
    public String title = "", moduleId = "", groupType = "", groupId = "", tagId = "";
    /**
     * Kept as text but passed to Integer.parseInt in refreshCurrentItem and onBackPressed, so it
     * has to hold digits. It is lowered by one for each read detected on resume and handed back to
     * the caller when the screen closes.
     */
    public String unreadCount = "0";


    /**
     * previousItemCount is set through setPreviousItemCount, and 0 disables the unread check.
     * currentItemCount is the adapter's unread count taken right after the resume refresh. A
     * difference between them means the reopened item changed its unread state.
     */
    public int previousItemCount = 0, currentItemCount = 0;
    /**
     * broadcasts is the list on screen; updateBroadcastList and fetchBroadcastPage merge pages
     * into it, and it is sorted by timestamp in descending order. cachedBroadcasts holds the id
     * rows read from the local database at start-up, capped at 50 by the query.
     */
    public ArrayList<Universal> broadcasts = new ArrayList<>(), cachedBroadcasts = new ArrayList<>();
    /**
     * Edge timestamps and comma-joined ids of cachedBroadcasts. They are filled only when two or
     * more cached rows exist, and are passed unchanged to every startBroadcastPostsTask call.
     */
    public String topUnixTimestamp = "", bottomUnixTimestamp = "", broadcastIdList = "";
    /**
     * Passed to TagFilterActivity and replaced by whatever it returns, so the filter screen
     * reopens with the previous selection.
     */
    public ArrayList tagChildList = new ArrayList<>();
    public ArrayList tagParentList = new ArrayList<>();

    /**
     * Both are string flags taken from intent extras. filterEnabled counts "true" or "1" as on;
     * tagListEnabled counts only "true", in any letter case.
     */
    public String filterEnabled = "false" , tagListEnabled = "false";

    public AppCompatImageView backButton, searchButton, filterButton;

    public AppCompatTextView welcomeText, welcomeDescText, titleText, viewAllButton, unreadButton;
    public AppCompatButton refreshButton;
    public RelativeLayout headerLayout;
    public Toolbar toolbar;
    public AppBarLayout appBar;
    public LinearLayout emptyStateLayout, filterLayout;
    public FrameLayout welcomeContainer;
    public RecyclerView broadcastRecycler;
    public SwipeRefreshLayout swipeRefresh;
    public BroadcastAdapter broadcastAdapter;
    /**
     * Overlay shown only while the comment sheet is expanded. The close button, the state
     * callback, toggleBottomSheet and onBackPressed each hide it whenever they collapse the sheet.
     */
    public View commentSheetView;

    public RecyclerView commentRecycler;
    public AppCompatImageView commentCloseButton;
    public AppCompatEditText commentEditText;
    public ImageView commentSendButton;
    public AppCompatTextView commentCountText;
    public BottomSheetBehavior bottomSheetBehavior;
    public CommentAdapter commentsAdapter;
    /**
     * Reset to 1 each time the sheet is toggled. Later pages use the page number that
     * EndlessScrollListener hands to onLoadMore.
     */
    public int commentPage = 1;
    private RecyclerView.OnScrollListener commentScrollListener;
    /**
     * Turned true when the first page or a later page comes back empty, and false again before
     * each later page is appended.
     */
    public boolean isEndReached;
    public LinearLayout commentSheetLayout;
    public LinearLayout commentInputLayout;
    /**
     * One background thread, so the update tasks queued by startCommentUpdateTask run one at a
     * time, in order.
     */
    public Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Brings the background comment-update result back to the main thread for
     * handleCommentUpdateResponse.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public Handler secondaryHandler = new Handler(Looper.getMainLooper());
    /**
     * Index of the last response entry handed to an asynchronous write. It is logged as each write
     * completes, so it reflects the loop's progress rather than which write has finished.
     */
    public int dbProcessedIndex = 0;
    public final boolean isCommentsLoading = false;
    /**
     * Each background update task appends the broadcasts it was given.
     */
    public List pendingCommentBroadcasts = new ArrayList();
    /**
     * Sent by the background request. Every update task appends to it.
     */
    public JsonArray commentUpdateRequest = new JsonArray();
    /**
     * Row index of the broadcast the locked-content dialog was opened for. openUniversal receives
     * it. It stays at its previous value (-1 at first) when no row matches.
     */
    public int selectedPosition = -1;
    /**
     * Count shown in the sheet header. It is set to the size of the first comment page whenever
     * the sheet is toggled, and CommentPostSuccessRunnable raises it by one per comment posted
     * from the sheet.
     */
    public int commentCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broadcast_recycler);
        setSecurity();


        // The order here is needed. Intent data must be read before loadCachedBroadcastIds and
        // setupTitle use moduleId, groupId and tagId, and views must exist before the recycler,
        // filters and listeners are set up. An exception anywhere skips every later step and is
        // only logged.
        try {
            getIntentData();
            loadCachedBroadcastIds();

            initViews();
            initLayoutManager();
            initBroadcastRecycler();
            updateFilterVisibility();
            setupTitle();
            setClickListeners();

            AppUtils.applyScreenSettings(BroadcastRecyclerActivity.this, 110);
            setSwipeRefreshLayoutCustomisation(swipeRefresh, false);

            // For online modules with a connection, the cached rows are deleted first so the list
            // is rebuilt from the server. Both branches then fetch with timestamp evaluation on
            // and an empty timestamp.
            if (isOnline && AppUtils.isNetworkAvailable()) {
                if (!TextUtils.isEmpty(groupId)) {
                    getContentResolver().delete(BroadcastContract2.CONTENT_URI, "_groupid=?", new String[]{groupId});
                } else if (!TextUtils.isEmpty(moduleId)) {
                    getContentResolver().delete(BroadcastContract2.CONTENT_URI, "_moduleid=?", new String[]{moduleId});
                }
                fetchBroadcasts(true, "");
            } else {

                fetchBroadcasts(true, "");
            }
            // Analytics events carry the label "moduleId - module name". An FCM Clicked event is
            // sent only when the screen was opened from a notification, followed by an Open event
            // and a module-open event.
            if (MixPanel.getInstance() != null) {
                if (fromNotification) {
                    MixPanel.getInstance().actionPerformed(moduleId + " - " + AppUtils.getModuleName(moduleId) + " - FCM Clicked"
                            , null, null, null, "", null, null, null, null, null,
                            null, null, moduleId + " - " + AppUtils.getModuleName(moduleId) + " - FCM Clicked", AppUtils.getModuleName(moduleId), null);
                }
                MixPanel.getInstance().actionPerformed(moduleId + " - " + AppUtils.getModuleName(moduleId) + " - Open"
                        , null, null, null, "", null, null, null, null, null,
                        null, null, moduleId + " - " + AppUtils.getModuleName(moduleId) + " - Open", AppUtils.getModuleName(moduleId), null);
                MixPanel.getInstance().module_Open_event(AppUtils.getModuleName(moduleId));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }


    /**
     * Copies extras into fields and logs each value. A missing string extra leaves the field's
     * default in place. A null intent leaves every default in place.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            try {
                fromNotification = intent.getBooleanExtra("isFromNotification", false);
                FirestoreLogger.log(logTag, "isFromNotification : " + fromNotification);
                fromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);
                FirestoreLogger.log(logTag, "isFromNotificationCenter : " + fromNotificationCenter);
                isOnline = intent.getBooleanExtra("isOnline", false);
                FirestoreLogger.log(logTag, "isOnlineModule : " + isOnline);
        isArchived = intent.getBooleanExtra("IsArchived", false);
        FirestoreLogger.log(logTag, "isArchived : " + isArchived);
        if (intent.hasExtra("UnreadCount")) {
                    unreadCount = intent.getStringExtra("UnreadCount");
                    FirestoreLogger.log(logTag, "mUnreadCount : " + unreadCount);
                }
                if (intent.hasExtra("title")) {
                    title = intent.getStringExtra("title");
                    FirestoreLogger.log(logTag, "mTitle : " + title);
                }
                if (intent.hasExtra("moduleId")) {
                    moduleId = intent.getStringExtra("moduleId");
                    FirestoreLogger.log(logTag, "mModuleId : " + moduleId);
                }
                // A moduleId that does not parse as an int only skips this check. Otherwise a
                // module whose type is Course is treated as online whatever the extra said.
                try {
                    if (!TextUtils.isEmpty(moduleId) && AppUtils.getModuleType(Integer.parseInt(moduleId)).equalsIgnoreCase("Course")) {
                        isOnline = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (intent.hasExtra("groupType")) {
                    groupType = intent.getStringExtra("groupType");
                    FirestoreLogger.log(logTag, "mGroupType : " + groupType);
                }
                if (intent.hasExtra("groupId")) {
                    groupId = intent.getStringExtra("groupId");
                    FirestoreLogger.log(logTag, "mGroupId : " + groupId);
                }
                if (intent.hasExtra("TagID")) {
                    tagId = intent.getStringExtra("TagID");
                    FirestoreLogger.log(logTag, "mTagId : " + tagId);
                }
                if (intent.hasExtra("IsFilterEnabled")) {
                    filterEnabled = intent.getStringExtra("IsFilterEnabled");
                 }
                if (intent.hasExtra("IsTagListEnabled")) {
                    tagListEnabled = intent.getStringExtra("IsTagListEnabled");
                 }

            } catch (Exception e) {
                FirestoreLogger.logException(logTag, e);
            }
        }
    }


    /**
     * Binds the header, list and comment-sheet views and gives the sheet a linear comment list.
     * The sheet's open and closed states are kept in step with commentSheetView, and button labels
     * are taken from LanguagesKeySet.
     */
    private void initViews() {
        backButton = findViewById(R.id.back_button);
        searchButton = findViewById(R.id.search_button);
        titleText = findViewById(R.id.title_text);
        headerLayout = findViewById(R.id.header_layout);
        toolbar = findViewById(R.id.toolbar);
        appBar = findViewById(R.id.app_bar);
        welcomeText = findViewById(R.id.welcome_text);
        welcomeDescText = findViewById(R.id.welcome_desc_text);
        refreshButton = findViewById(R.id.refresh_button);
        // First set with the string resource as fallback. The try block below overwrites it only
        // when the key-only lookup returns a non-empty value.
        refreshButton.setText(LanguagesKeySet.getInstance().getApp_refresh_button(getResources().getString(R.string.app_refresh_button)));
        emptyStateLayout = findViewById(R.id.empty_state_layout);
        welcomeContainer = findViewById(R.id.welcome_container);
        viewAllButton = findViewById(R.id.view_all_button);
        unreadButton = findViewById(R.id.unread_button);
        filterButton = findViewById(R.id.filter_button);
        filterLayout = findViewById(R.id.filter_layout);
        broadcastRecycler = findViewById(R.id.recycler_broadcasts);
        swipeRefresh = findViewById(R.id.swipe_refresh_layout);
        // The layout also holds the newer feed's screen (rootLayout) and comment sheet: this screen shows its own
        // part and takes the comment field of its own sheet.
        findViewById(R.id.rootLayout).setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.VISIBLE);
        commentSheetView = findViewById(R.id.commentSheetView);
        commentSheetLayout = findViewById(R.id.commentSheet);
        commentInputLayout = findViewById(R.id.commentInput);
        commentCloseButton = findViewById(R.id.commentCloseButton);
        commentEditText = commentSheetLayout.findViewById(R.id.commentEditText);
        commentEditText.setHint(LanguagesKeySet.getInstance().getApp_discussion_forum_type_your_comment("Type your comment"));
        commentSendButton = findViewById(R.id.commentSendButton);
        commentCountText = findViewById(R.id.commentCount);
        commentRecycler = findViewById(R.id.commentsRecycler);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        commentRecycler.setLayoutManager(layoutManager);
        commentsAdapter = new CommentAdapter(BroadcastRecyclerActivity.this);
        commentRecycler.setAdapter(commentsAdapter);
        commentsAdapter.notifyDataSetChanged();

        bottomSheetBehavior = BottomSheetBehavior.from(commentSheetLayout);
        // Not draggable, so the sheet changes state only through toggleBottomSheet, the close
        // button and onBackPressed.
        bottomSheetBehavior.setDraggable(false);

        commentCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                commentSheetView.setVisibility(View.GONE);
            }
        });

        // Hides commentSheetView on collapse and shows it on expand, logging a screen visit each
        // time the sheet expands. Hidden and sliding states need no action.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        commentSheetView.setVisibility(View.GONE);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        commentSheetView.setVisibility(View.VISIBLE);
                        if (MixPanel.getInstance() != null) {
                            MixPanel.getInstance().screenVisited("Comments View", null, null, null);
                        }
                        break;
                }
            }
        });
        // An empty language value keeps the text already on the button, either from the layout or,
        // for refresh, the text set earlier in this method.
        try {
            String viewAllButtonText = LanguagesKeySet.getInstance().getApp_view_all_button();
            if (!TextUtils.isEmpty(viewAllButtonText)) {
                viewAllButton.setText(viewAllButtonText);
            }

            String unreadButtonText = LanguagesKeySet.getInstance().getApp_unread_button();
            if (!TextUtils.isEmpty(unreadButtonText)) {
                unreadButton.setText(unreadButtonText);
            }

            String refreshButtonText = LanguagesKeySet.getInstance().getApp_refresh_button();
            if (!TextUtils.isEmpty(refreshButtonText)) {
                refreshButton.setText(refreshButtonText);
            }

        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }


    /**
     * True when the last visible position reaches the adapter's last index. With 10 items and
     * position 9 visible, 9 >= 9 gives true. With an empty adapter and nothing visible,
     * findLastVisibleItemPosition gives -1 and -1 >= -1 is also true.
     */
    private boolean isLastItemVisible()
    {
        LinearLayoutManager layoutManager = (LinearLayoutManager) commentRecycler.getLayoutManager();
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
        int numItems = commentRecycler.getAdapter().getItemCount();
        FirestoreLogger.log(logTag, "lastItemPosition: " + lastItemPosition + " numItems " + (commentsAdapter.getItemCount() - 1));
        if (lastItemPosition >= numItems - 1) {
            return true;
        } else {
            return false;
        }

    }
    /**
     * Removes the previous scroll listener before adding a new one, so only the currently open
     * broadcast is paged. The new listener passes the page number from EndlessScrollListener to
     * loadCommentPage.
     */
    private void setupCommentPagination(Universal broadcast, ArrayList<DortevexComment> broadcastComments)
    {
        if (commentScrollListener != null) {
            commentRecycler.removeOnScrollListener(commentScrollListener);
        }
        commentScrollListener = new EndlessScrollListener(commentRecycler) {
            @Override
            public boolean isLoading() {
                return false;
            }

            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                FirestoreLogger.log(logTag, " OFFSET ->  " + page);
                FirestoreLogger.log(logTag, " count ->  " + totalItemsCount);
                loadCommentPage(broadcast, page);
            }
        };
        commentRecycler.addOnScrollListener(commentScrollListener);

    }
    /**
     * Builds a one-item bulk request for the broadcast, runs it on the calling thread and flattens
     * the reply into comments. The list comes back empty when the broadcast is null or has
     * comments off, when the request fails (after a connectivity message) or when the body does
     * not parse. An entry that fails to parse is logged and skipped.
     */
    private ArrayList<DortevexComment> fetchCommentsForBroadcast(Universal broadcast, int page) {

        ArrayList<DortevexComment> comments = new ArrayList<>();

        try {
            JsonArray commentItemList = new JsonArray();
            if (broadcast != null && broadcast.getIsCommentEnabled()) {
                JsonObject commentObject = new JsonObject();
                commentObject.addProperty("ModuleID", broadcast.getModuleID());
                commentObject.addProperty("BroadcastID", broadcast.getBroadcastID());
                commentObject.addProperty("page", page);
                // Timestamp starts empty and becomes the createdAt of the last comment already
                // held on the broadcast. String.valueOf turns a null createdAt into "null", which
                // the check below rejects.
                commentObject.addProperty("Timestamp", "");
                final List<DortevexComment> commentList = broadcast.getBroadcastComments();
                if (!commentList.isEmpty()) {
                    String mMostRecentCommentDate = String.valueOf(commentList.get((commentList.size() - 1)).getCreatedAt());
                    if (!TextUtils.isEmpty(mMostRecentCommentDate) && !mMostRecentCommentDate.equalsIgnoreCase("null")) {
                        commentObject.addProperty("Timestamp", mMostRecentCommentDate);
                    }
                }
                commentItemList.add(commentObject);
            }

            if (commentItemList.size() > 0) {
                String response = BroadcastSyncManager.fetchBulkComments(commentItemList);
                boolean success = AppUtils.isSuccessResponse(response);
                if (!success) {
                    ActivityNavigator.showMessage(BroadcastRecyclerActivity.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)));
                }
                if (success) {
                    JsonObject jObj = new JsonObject();
                    if (!TextUtils.isEmpty(response)) {
                        try {
                            jObj = JsonParser.parseString(response).getAsJsonObject();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (jObj.has("data") && !jObj.get("data").isJsonNull()) {
                        JsonArray commentJsonArr = jObj.get("data").getAsJsonArray();
                        for (int i = 0; i < commentJsonArr.size(); i++) {
                            BulkComment bulkComment = new BulkComment();
                            try {
                                bulkComment.dataSetter(commentJsonArr.get(i).getAsJsonObject());
                                // Each data entry carries its comments as a JSON string, so that
                                // string is parsed a second time into an array.
                                JsonArray comJsonArray = JsonParser.parseString(bulkComment.getBroadcastComments()).getAsJsonArray();
                                for (int p = 0; p < comJsonArray.size(); p++) {
                                    DortevexComment comment = new DortevexComment();
                                    comment.dataSetter(comJsonArray.get(p).getAsJsonObject());
                                    comments.add(comment);
                                }
                            } catch (Exception e) {
                                FirestoreLogger.logException(logTag, e);
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        return comments;
    }
    /**
     * Puts commentCount in the header. Archived broadcasts hide the input. Other broadcasts get a
     * new CommentSendClickListener bound to their module and broadcast id, replacing the previous
     * send handler.
     */
    private void setCommentSendEditText(Universal broadcast)
    {

        try {
            final String moduleId = broadcast.getModuleID();
            final String broadcastId = broadcast.getBroadcastID();
            final boolean isArchive = broadcast.getIsArchived();
            commentCountText.setText(String.valueOf(commentCount));
            if (isArchive) {
                commentInputLayout.setVisibility(View.GONE);
            } else {
                commentInputLayout.setVisibility(View.VISIBLE);
                commentSendButton.setOnClickListener(new CommentSendClickListener(BroadcastRecyclerActivity.this, moduleId, broadcastId));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds and parses the same request as fetchCommentsForBroadcast, then appends the page to
     * the adapter instead of replacing the list. When the broadcast is null or has comments off,
     * no request is built and the adapter is left untouched.
     */
    private void loadCommentPage(Universal broadcast, int page) {

        ArrayList<DortevexComment> comments = new ArrayList<>();

        try {
            JsonArray commentItemList = new JsonArray();
            if (broadcast != null && broadcast.getIsCommentEnabled()) {
                JsonObject commentObject = new JsonObject();
                commentObject.addProperty("ModuleID", broadcast.getModuleID());
                commentObject.addProperty("BroadcastID", broadcast.getBroadcastID());
                commentObject.addProperty("page", page);
                FirestoreLogger.log(logTag, " PageOffset " + page);
                commentObject.addProperty("Timestamp", "");
                final List<DortevexComment> commentList = broadcast.getBroadcastComments();
                if (!commentList.isEmpty()) {
                    String mMostRecentCommentDate = String.valueOf(commentList.get((commentList.size() - 1)).getCreatedAt());
                    if (!TextUtils.isEmpty(mMostRecentCommentDate) && !mMostRecentCommentDate.equalsIgnoreCase("null")) {
                        commentObject.addProperty("Timestamp", mMostRecentCommentDate);
                    }
                }
                commentItemList.add(commentObject);
            }

            if (commentItemList.size() > 0) {
                String response = BroadcastSyncManager.fetchBulkComments(commentItemList);
                boolean success = AppUtils.isSuccessResponse(response);
                if (!success) {
                    ActivityNavigator.showMessage(BroadcastRecyclerActivity.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)));
                }
                if (success) {
                    JsonObject jObj = new JsonObject();
                    if (!TextUtils.isEmpty(response)) {
                        try {
                            jObj = JsonParser.parseString(response).getAsJsonObject();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (jObj.has("data") && !jObj.get("data").isJsonNull()) {
                        JsonArray commentJsonArr = jObj.getAsJsonArray("data");
                        for (int i = 0; i < commentJsonArr.size(); i++) {
                            BulkComment bulkComment = new BulkComment();
                            try {
                                bulkComment.dataSetter(commentJsonArr.get(i).getAsJsonObject());
                                JsonArray comJsonArray = JsonParser.parseString(bulkComment.getBroadcastComments()).getAsJsonArray();
                                for (int p = 0; p < comJsonArray.size(); p++) {
                                    DortevexComment comment = new DortevexComment();
                                    comment.dataSetter(comJsonArray.get(p).getAsJsonObject());
                                    comments.add(comment);
                                }
                            } catch (Exception e) {
                                FirestoreLogger.logException(logTag, e);
                            }
                        }
                    }
                }

                // This point is also reached after a failed request. There comments is empty, so a
                // failure marks the end just as an empty page does. The footer is shown again only
                // when comments arrived.
                commentsAdapter.disableFooter();
                isEndReached = false;
                commentsAdapter.appendComments(comments);
                commentsAdapter.notifyDataSetChanged();
                if (comments.size() > 0) {
                    commentsAdapter.enableFooter();
                } else {
                    isEndReached = true;
                }

            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }

    }

    /**
     * Loads page 1 for the broadcast every time it is called, then expands the sheet if it is not
     * already expanded and collapses it otherwise. The comments are therefore fetched even on the
     * call that closes the sheet.
     */
    public void toggleBottomSheet(Universal broadcast) {

        commentPage = 1;
        try {
            ArrayList<DortevexComment> commentList = fetchCommentsForBroadcast(broadcast, 1);
            commentsAdapter.setComments(commentList, true);

            try {
                // One second later the list is scrolled back to position 0, so the sheet shows the
                // first comment.
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FirestoreLogger.log(logTag, " postDelayed ");
                        if (commentRecycler != null) {
                            commentRecycler.scrollToPosition(0);
                        }
                    }
                }, 1000);
            } catch (Exception e) {
                FirestoreLogger.logException(logTag, e);
            }

            setupCommentPagination(broadcast, commentList);
            if (commentList.size() > 0) {
                commentsAdapter.enableFooter();
            } else {
                isEndReached = true;
            }

            // Two seconds later, if the last row is already visible, the loading footer is
            // removed. No scroll would ever trigger another page in that case.
            final Handler handler2 = new Handler(Looper.getMainLooper());
            handler2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isLastItemVisible()) {
                        commentsAdapter.disableFooter();
                        FirestoreLogger.log(logTag, " delayed removeLoadingFooter ");
                    }
                }
            }, 2000);

            // Counts only the first page that was loaded, not the server's total.
            commentCount = commentList.size();
            setCommentSendEditText(broadcast);

            if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                commentSheetView.setVisibility(View.VISIBLE);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                commentSheetView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setClickListeners() {

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Opens search limited to this module, group and tag, with category "dortevex" and the
        // current title.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent mIntent = new Intent(BroadcastRecyclerActivity.this, SearchActivity.class);
                    mIntent.putExtra("category", "dortevex");
                    mIntent.putExtra("moduleFilter", true);
                    mIntent.putExtra("moduleId", moduleId);
                    mIntent.putExtra("groupId", groupId);
                    mIntent.putExtra("TagID", tagId);
                    mIntent.putExtra("title", title);
                    startActivity(mIntent);
                    ActivityNavigator.applyOpenTransition(BroadcastRecyclerActivity.this);
                } catch (Exception e) {
                    FirestoreLogger.logException(getLogTag(), e);
                }
            }
        });

        // setRefreshing(false) runs as soon as the fetch is requested, so the pull spinner goes
        // away at once. fetchBroadcasts passes its own loading message instead.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchBroadcasts(true, "");
                swipeRefresh.setRefreshing(false);
            }
        });

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchBroadcasts(true, "");
            }
        });

        // Request code 1018 is the one onActivityResult matches when the filter screen returns.
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BroadcastRecyclerActivity.this, TagFilterActivity.class);
                intent.putExtra("moduleId", moduleId);
                intent.putExtra("tag_parent_list", tagParentList);
                intent.putExtra("tag_child_list", tagChildList);
                startActivityForResult(intent, 1018);
                ActivityNavigator.applyOpenTransition(BroadcastRecyclerActivity.this);
            }
        });

        // View all and Unread store their choice as the text "false" or "true" in filterLayout's
        // tag. applyFilterState reads that tag back along with the tag ids.
        viewAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterLayout.setTag(String.valueOf(false));
                applyFilterState(false, false);
            }
        });

        unreadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterLayout.setTag(String.valueOf(true));
                applyFilterState(false, false);
            }
        });
    }


    /**
     * Nested scrolling is off on the feed. Dividers ask the adapter, as visibility provider, which
     * rows get one.
     */
    private void initBroadcastRecycler() {
        broadcastRecycler.setNestedScrollingEnabled(false);
        broadcastAdapter = new BroadcastAdapter(BroadcastRecyclerActivity.this);
        broadcastRecycler.setAdapter(broadcastAdapter);
        broadcastRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(BroadcastRecyclerActivity.this).color(AppUtils.getDividerColor()).sizeResId(R.dimen.divider_height).visibilityProvider(broadcastAdapter).build());
    }

    private void initLayoutManager() {
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            broadcastRecycler.setLayoutManager(layoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs on every resume. It reloads the broadcast at the position saved in preferences from the
     * database and puts it back at the same index, so changes made while it was open appear. If no
     * stored row exists, the in-memory copy is put back unchanged.
     */
    public final void refreshCurrentItem() {
        try {

            final int mCurrentVisiblePosition = ApplicationLoader.getInstance().getPreferences().getCurrentVisiblePosition();
            if (mCurrentVisiblePosition > (-1) && broadcasts.size() > mCurrentVisiblePosition) {
                Universal mData = broadcasts.get(mCurrentVisiblePosition);
                Cursor mCursor = getContentResolver().query(BroadcastContract2.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", new String[]{mData.getModuleID(), mData.getBroadcastID()}, null);
                if (mCursor != null && mCursor.getCount() > 0) {
                    ArrayList<Universal> mUniversalList = Universal.retrieveFromDatabase(mCursor);
                    mData = mUniversalList.get(0);
                }
                if (mCursor != null) {
                    mCursor.close();
                }
                broadcasts.remove(mCurrentVisiblePosition);
                broadcasts.add(mCurrentVisiblePosition, mData);
                if (broadcastAdapter != null) {
                    broadcastAdapter.setItems(broadcasts, true);
                    currentItemCount = broadcastAdapter.countUnread();
                    // If the unread count changed since the item was opened, one is taken off
                    // unreadCount, never going below 0. Example: unreadCount "5",
                    // previousItemCount 3, currentItemCount 2 gives "4". A previousItemCount of 0
                    // skips the check.
                    if (previousItemCount > 0) {
                        if (currentItemCount != previousItemCount) {
                            int mCount = Integer.parseInt(unreadCount);
                            if (mCount > 0) {
                                unreadCount = String.valueOf((mCount - 1));
                            }
                        }
                    }
                    // An open is counted once; the next open sets it again.
                    previousItemCount = 0;
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }


    /**
     * Reads the filter from the two view tags. filterLayout's tag "true" or "1" means unread only.
     * filterButton's tag holds comma-joined tag ids; an unset tag (which concatenates to "null")
     * or "0" means no tag filter. Example: tags "true" and "4,7" call setFilter(true, "4,7").
     */
    public final void applyFilterState(boolean showToast, boolean isCleared) {
        try {
            if (broadcastAdapter != null) {
                String isUnreadEnabled = "" + filterLayout.getTag();
                String tagIds = "" + filterButton.getTag();

                boolean isUnread = isUnreadEnabled.equalsIgnoreCase("true") || isUnreadEnabled.equalsIgnoreCase("1");
                tagIds = (tagIds.equalsIgnoreCase("null") || tagIds.equalsIgnoreCase("0")) ? "" : tagIds;
                broadcastAdapter.setFilter(isUnread, tagIds);
                updateFilterButtons(isUnread, tagIds, isCleared, showToast);
            }
            supportInvalidateOptionsMenu();
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * The filter icon shows "applied" whenever tag ids are set. The filled style goes to Unread or
     * View all to match isUnread. A cleared filter always highlights View all and shows a toast
     * only if showToast is set.
     */
    public final void updateFilterButtons(boolean isUnread, String tagIds, boolean isCleared, boolean showToast) {
        try {
            if (!TextUtils.isEmpty(tagIds)) {
                filterButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_applied));
            } else {
                filterButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_icon));
            }

            if (!isCleared) {
                if (isUnread) {
                    unreadButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.drawable_bg_color_primary));
                    unreadButton.setTextColor(getResources().getColor(R.color.white_color));
                    viewAllButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.drawable_bg_color_primary_border));
                    viewAllButton.setTextColor(getResources().getColor(R.color.color_primary));
                } else {
                    viewAllButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.drawable_bg_color_primary));
                    viewAllButton.setTextColor(getResources().getColor(R.color.white_color));
                    unreadButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.drawable_bg_color_primary_border));
                    unreadButton.setTextColor(getResources().getColor(R.color.color_primary));
                }
            } else {
                viewAllButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.drawable_bg_color_primary));
                viewAllButton.setTextColor(getResources().getColor(R.color.white_color));
                unreadButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.drawable_bg_color_primary_border));
                unreadButton.setTextColor(getResources().getColor(R.color.color_primary));
                if (showToast) {
                    Toast.makeText(BroadcastRecyclerActivity.this, LanguagesKeySet.getInstance().getApp_no_filters_applied("No Filters Applied"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Asks CacheManager for this scope's broadcasts, passing this activity as listener and a fixed
     * loading message. Callers pass an empty timestamp for the first load and refreshes, and
     * loadNextPage passes the last item's timestamp.
     */
    public final void fetchBroadcasts(boolean isEveluateTimeStamp, String mUnixTimestamp) {

        CacheManager.getInstance().fetchBroadcasts(BroadcastRecyclerActivity.this,
                isArchived, moduleId, "", groupId, new String[]{tagId}, "",
                mUnixTimestamp, isEveluateTimeStamp, "Loading broadcasts...", BroadcastRecyclerActivity.this);
    }


    /**
     * Shows the filter row when filterEnabled is "true" or "1"; nothing here hides the row again.
     * It also queries the tags stored for this module, and the cursor is closed once the button's
     * visibility has been set.
     */
    public final void updateFilterVisibility() {
        try {
            if (filterEnabled.equalsIgnoreCase("true") || filterEnabled.equalsIgnoreCase("1")) {
                filterLayout.setVisibility(View.VISIBLE);
            }

            Cursor mFilterCursor = getContentResolver().query(DortevexTagContract.CONTENT_URI, null, "_dortevex_tag_module_id=?", new String[]{moduleId}, null);
            if (mFilterCursor != null && mFilterCursor.getCount() > 0) {
                filterButton.setVisibility(View.VISIBLE);
            } else {
                filterButton.setVisibility(View.GONE);
            }

            // The filter button is hidden whatever the tag lookup found
            filterButton.setVisibility(View.GONE);

            if (mFilterCursor != null) {
                mFilterCursor.close();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }


    /**
     * Sends the update array and returns the raw body, or an empty string if the call throws. The
     * gson array is turned into an org.json array by going through its text.
     */
    public final String requestCommentUpdates(JsonArray commentUpdateRequest) {
        String response = "";
        try {
            String url = "https://demo.app-server.example/api/comments/update/list";
            FirestoreLogger.log(logTag, url);
            response = ApiClient.sendJsonRequest(1, url, new JSONArray(commentUpdateRequest.toString()), logTag, null, null);

        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        return response;
    }

    /**
     * Loads statistics at most once per refresh window for each key. The key joins the prefix with
     * module, group, tag and the comma-joined ids. Example: module 12, no group or tag, ids 3 and
     * 5 give "statistics_bulk_fetch12_3,5".
     */
    public final void syncStatistics(ArrayList<Universal> broadcasts, int requestType, int moduleStatus) {
        ArrayList<String> broadcastIds = new ArrayList<>();
        for (int i = 0; i < broadcasts.size(); i++) {
            broadcastIds.add(broadcasts.get(i).getBroadcastID());
        }
        String sIDs = "";
        if (broadcastIds.size() > 0) {
            sIDs = StringUtils.join(broadcastIds, ",");
        }

        if (ApplicationLoader.getInstance().getPreferences().isRefreshDue("statistics_bulk_fetch" + moduleId + groupId + tagId + "_" + sIDs, 15)) {
            BroadcastSyncManager.getInstance3().loadStatistics(BroadcastRecyclerActivity.this, broadcasts);
            ApplicationLoader.getInstance().getPreferences().setRefreshTime("statistics_bulk_fetch" + moduleId + groupId + tagId + "_" + sIDs);
        }
    }

    /**
     * Queues the work on the single executor and returns at once. It always returns true, whatever
     * the outcome. The outcome reaches handleCommentUpdateResponse on the main thread.
     */
    public final boolean startCommentUpdateTask(ArrayList<Universal> broadcasts) {
        final AtomicBoolean isSuccessful = new AtomicBoolean(false);
        try {
            final AtomicReference<String> response = new AtomicReference<>();
            executor.execute(() -> fetchCommentUpdatesInBackground(broadcasts, response, isSuccessful));
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        return true;
    }

    /**
     * Runs on the executor thread. It adds one ModuleID/BroadcastID entry per comment-enabled
     * broadcast and sends the request only if the array is non-empty. The body and success flag
     * are stored in the holders, and the handler is posted to the main thread even after an
     * exception, since the post sits outside the try.
     */
    public final void fetchCommentUpdatesInBackground(ArrayList<Universal> broadcasts, AtomicReference response, AtomicBoolean isSuccessful) {

        try {

            FirestoreLogger.log(logTag, " myExecutor execute.. ");
            if (broadcasts != null) {
                pendingCommentBroadcasts.addAll(broadcasts);
            }

            for (int i = 0; i < broadcasts.size(); i++) {
                Universal broadcast = broadcasts.get(i);
                if (broadcast != null && broadcast.getIsCommentEnabled()) {
                    JsonObject commentUpdateObject = new JsonObject();
                    commentUpdateObject.addProperty("ModuleID", broadcast.getModuleID());
                    commentUpdateObject.addProperty("BroadcastID", broadcast.getBroadcastID());
                    commentUpdateRequest.add(commentUpdateObject);
                }
            }

            if (commentUpdateRequest.size() > 0) {
                response.set(requestCommentUpdates(commentUpdateRequest));
                isSuccessful.set(AppUtils.isSuccessResponse((String) response.get()));
            }


        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }

        mainHandler.post((Runnable) (() -> {
            //UI Thread work here
            handleCommentUpdateResponse(isSuccessful, response, broadcasts);
        }));
    }

    /**
     * Runs on the main thread. For each data entry it copies module id, broadcast id, total count
     * and recent comments into ContentValues and writes them asynchronously. Each completed write
     * then calls applyCommentUpdates for that entry. A failed or empty response does nothing, and
     * an entry that throws, for example one missing a key, is logged and skipped.
     */
    public final void handleCommentUpdateResponse(AtomicBoolean isSuccessful, AtomicReference response, ArrayList<Universal> broadcasts) {
        try {


            if (isSuccessful.get()) {
                JsonObject jResponseObject = new JsonObject();
                if (!TextUtils.isEmpty((String) response.get())) {
                    try {
                        jResponseObject = JsonParser.parseString((String) response.get()).getAsJsonObject();
                    } catch (Exception e) {
                        FirestoreLogger.logException(logTag, e);
                    }
                    if (jResponseObject.has("data") && !jResponseObject.get("data").isJsonNull()) {
                        JsonArray jArray = jResponseObject.getAsJsonArray("data");
                        for (int i = 0; i < jArray.size(); i++) {
                            dbProcessedIndex = i;
                            final ContentValues cv = new ContentValues();
                            try {
                                JsonObject jObj = jArray.get(i).getAsJsonObject();
                                if (!jObj.get("ModuleID").isJsonNull()) {
                                    cv.put("_moduleid", jObj.get("ModuleID").getAsString());
                                }
                                if (!jObj.get("BroadcastID").isJsonNull()) {
                                    cv.put("_broadcastid", jObj.get("BroadcastID").getAsString());
                                }
                                if (!jObj.get("TotalBroadcastComments").isJsonNull()) {
                                    cv.put("_totalbroadcastcomments", jObj.get("TotalBroadcastComments").getAsString());
                                }
                                // RecentComment is stored as its JSON text. The broadcast id is
                                // captured in a final local so each write's callback updates its
                                // own entry.
                                JsonArray recentComment = jObj.getAsJsonArray("RecentComment");
                                cv.put("_recentcomment", recentComment.toString());
                                final String entryBroadcastId = cv.getAsString("_broadcastid");
                                FirestoreLogger.log(logTag, "$contentValues");
                                CacheManager.getInstance().updateRecordAsync(BroadcastRecyclerActivity.this.getApplication(), getContentResolver(), BroadcastContract2.CONTENT_URI, cv, false, "", (list, requestType1, moduleStatus, isExclusive) -> applyCommentUpdates(broadcasts, recentComment, entryBroadcastId));
                            } catch (Exception e) {
                                FirestoreLogger.logException(logTag, e);
                            }


                        }
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Called after each asynchronous write. It copies the recent comments into the in-memory
     * broadcast the response entry names, then refreshes the adapter. At most one broadcast
     * changes per call.
     */
    public final void applyCommentUpdates(ArrayList<Universal> broadcasts, JsonArray commentArray, String broadcastId) {

        FirestoreLogger.log(logTag, " DB process complete! " + dbProcessedIndex + "$");
        for (int i = 0; i < broadcasts.size(); i++) {
            if (broadcasts.get(i).getBroadcastID().equals(broadcastId)) {
                FirestoreLogger.log(logTag, " broadcastID => " + broadcastId);
                broadcasts.get(i).setRecentComment(commentArray.toString());
                broadcastAdapter.setItems(broadcasts, true);
                break;
            }
        }
    }

    /**
     * Merges a loaded page into the shared list; forceRefresh clears the list first. An item is
     * added only if it is not already present by equals and its archive flag matches this screen.
     * When tagListEnabled is "true", its tag id must also equal tagId. An empty page with request
     * type 1000 sets the adapter's end flag: true for module status 1002, false for 1003.
     */
    public final void updateBroadcastList(ArrayList<Universal> broadcasts, boolean forceRefresh, int requestType, int moduleStatus) {
        AppUtils.dismissProgressDialog();

        if (forceRefresh) {
            this.broadcasts.clear();
        }

        if (broadcastAdapter != null) {
            if (this.broadcasts != null && broadcasts.size() > 0) {
                for (int i = 0; i < broadcasts.size(); i++) {
                    if (!this.broadcasts.contains(broadcasts.get(i)) && isArchived == broadcasts.get(i).getIsArchived())
                    {
                        if (tagListEnabled.equalsIgnoreCase("true")) {
                            if (tagId.equalsIgnoreCase(broadcasts.get(i).getTagID())) {
                                this.broadcasts.add(broadcasts.get(i));
                            }
                        }else {
                            this.broadcasts.add(broadcasts.get(i));
                        }
                    }
                }
            } else {
                if (requestType == 1000 && moduleStatus == 1002) {
                    broadcastAdapter.setReachedEnd(true);
                } else if (requestType == 1000 && moduleStatus == 1003) {
                    broadcastAdapter.setReachedEnd(false);
                }
            }

            try {
                // Sorts by timestamp string, reversed. For digit strings of the same length this
                // puts the newest first, for example "1002" before "1001". A sort failure is
                // printed and the unsorted list is still shown.
                Collections.sort(this.broadcasts, new Comparator<Universal>() {
                    @Override
                    public int compare(Universal object1, Universal object2) {
                        FirestoreLogger.log(logTag, "Compare : " + object1.getUnixTimestamp() + " WITH " + object2.getUnixTimestamp());
                        return object1.getUnixTimestamp().compareTo(object2.getUnixTimestamp()) * -1;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            broadcastAdapter.setItems(this.broadcasts, true);
        }
    }


    /**
     * Callback for broadcast loads. With request type 3000, an empty result requests a page
     * through fetchBroadcastPage, showing progress only when the list is empty. A non-empty result
     * is merged; if exclusive it also requests a page, and statistics and comment counts are then
     * synced for those items. Request type 1000 is only merged, and any other type is ignored.
     */
    @Override
    public void onCompleteAction(ArrayList<Universal> broadcasts, int requestType, int moduleStatus, boolean isExclusive) {
        try {
            AppUtils.dismissProgressDialog();
            if (requestType == 3000) {
                if (broadcasts.size() == 0) {
                    fetchBroadcastPage(broadcasts, false, false, (this.broadcasts.size() == 0), true);
                } else {
                    updateBroadcastList(broadcasts, isExclusive, requestType, moduleStatus);
                    if (isExclusive) {
                     fetchBroadcastPage(new ArrayList<>(), false, true, (this.broadcasts.size() == 0), true);
                    }
                    syncStatistics(broadcasts, requestType, moduleStatus);
                    startCommentUpdateTask(broadcasts);
                }
            } else if (requestType == 1000) {
                updateBroadcastList(broadcasts, isExclusive, requestType, moduleStatus);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }


    /**
     * Handles the tag filter screen's result. It keeps the returned tag lists for the next launch,
     * then stores the comma-joined ids in filterButton's tag, or "0" when none came back. The
     * filter is reapplied with a toast, and the empty case resets the buttons to View all. A null
     * data intent throws inside the try and is only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1018 && resultCode == RESULT_OK) {
            try {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    if (bundle.containsKey("tag_parent_list")) {
                        tagParentList = bundle.getParcelableArrayList("tag_parent_list");
                    }
                    if (bundle.containsKey("tag_child_list")) {
                        tagChildList = bundle.getParcelableArrayList("tag_child_list");
                    }
                }
                ArrayList<String> tagIds = data.getStringArrayListExtra("tagFilter");
                if (tagIds != null && tagIds.size() > 0) {
                    String mIds = StringUtils.join(tagIds, ",");
                    FirestoreLogger.log("mIds", mIds);
                    filterButton.setTag(mIds);
                    applyFilterState(true, false);
                } else {
                    FirestoreLogger.log("mIds", "0");
                    filterButton.setTag("0");
                    applyFilterState(true, true);
                }
            } catch (Exception e) {
                try {
                    FirestoreLogger.logException(logTag, e);
                } catch (Exception ex) {
                    FirestoreLogger.logException(logTag, ex);
                }
            }
        }
    }

    /**
     * Back first collapses an open comment sheet. Otherwise it finishes when opened from the
     * notification center, or opens MotherActivity after the default back when opened from a
     * notification. In any other case it returns the updated unread count, as an int extra on the
     * launching intent, then finishes.
     */
    @Override
    public void onBackPressed() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            commentSheetView.setVisibility(View.GONE);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            if (fromNotificationCenter) {
                super.onBackPressed();
                finish();
            } else if (fromNotification) {
                super.onBackPressed();
                startActivity(new Intent(BroadcastRecyclerActivity.this, MotherActivity.class));
            } else {
                Intent intent = getIntent();
                intent.putExtra("UnreadCount", Integer.parseInt(unreadCount));
                setResult(RESULT_OK, intent);
                finish();
                ActivityNavigator.applyCloseTransition(this);
            }
        }
    }

    /**
     * Refreshes the last opened item, so coming back from it updates its row and the unread count.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshCurrentItem();
    }

    @Override
    public void onDestroy() {
        AppUtils.dismissProgressDialog();
        super.onDestroy();
    }


    /**
     * Warns that an item is locked. With a dependent title, OK looks up the prerequisite through
     * linkedBroadcastId. If that is still unread, the dialog is shown again for it, walking down
     * the chain. If it is read, the stored row for moduleId and broadcastId is opened through the
     * adapter. With no dependent title, OK only dismisses the dialog.
     */
    public void showLockedContentDialog(final String moduleId, final String broadcastId, final String dependentTitle, final String type, final String isApproved, final String linkedBroadcastId, final String category) {
        if (broadcasts != null && broadcasts.size() > 0) {
            // Ids are matched without regard to case, and the last match wins if several rows
            // match.
            for (int i = 0; i < broadcasts.size(); i++) {
                if (broadcasts.get(i).getModuleID().equalsIgnoreCase(moduleId) && broadcasts.get(i).getBroadcastID().equalsIgnoreCase(broadcastId)) {
                    selectedPosition = i;
                }
            }
        }
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(LanguagesKeySet.getInstance().getApp_this_content_is_locked(getString(R.string.app_this_content_is_locked)));
            String alertMsg;
            if (TextUtils.isEmpty(dependentTitle)) {
                alertMsg = LanguagesKeySet.getInstance().getApp_to_gain_access_for_this_content_seek_the_dependent_content(getString(R.string.app_to_gain_access_for_this_content_seek_the_dependent_content));
            } else {
                alertMsg = LanguagesKeySet.getInstance().getApp_to_gain_access_for_this_content_you_will_need_to_complete_the_content(getString(R.string.app_to_gain_access_for_this_content_you_will_need_to_complete_the_content)) + "\n\n" + dependentTitle;
            }
            builder.setMessage(alertMsg);
            builder.setCancelable(false);
            builder.setPositiveButton(LanguagesKeySet.getInstance().getApp_ok("OK"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    try {
                        if (!TextUtils.isEmpty(dependentTitle)) {
                            DependentBroadcastID dependentBroadcastId = DortevexDataHelper.getDependentBroadcastId(BroadcastRecyclerActivity.this, linkedBroadcastId);
                            if (!dependentBroadcastId.getRead()) {
                                showLockedContentDialog(dependentBroadcastId.getModuleID(), dependentBroadcastId.getBroadcastID(), dependentBroadcastId.getTitle(), dependentBroadcastId.getType(), dependentBroadcastId.getIsApproved(), dependentBroadcastId.getLinkedBroadcastID(), dependentBroadcastId.getCategory());
                            } else {
                                Intent intent = AppUtils.getContentIntent(BroadcastRecyclerActivity.this, type);
                                if (intent != null) {
                                    FirestoreLogger.log(getLogTag(), "Opening Content : " + moduleId + "::" + broadcastId);
                                    String whereClause = "_moduleid=? AND _broadcastid=?";
                                    String[] whereArgs = new String[]{"" + moduleId, "" + broadcastId};
                                    Cursor cursor = getContentResolver().query(BroadcastContract2.CONTENT_URI, null, whereClause, whereArgs, null);
                                    if (cursor != null && cursor.getCount() > 0) {
                                        ArrayList<Universal> broadcastList = Universal.retrieveFromDatabase(cursor);
                                        if (broadcastList.size() > 0) {
                                            if (broadcastAdapter != null) {
                                                broadcastAdapter.openUniversal(selectedPosition, intent, broadcastList.get(0));
                                            }
                                        }
                                    }
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(getLogTag(), e);
                    }
                }
            });
            builder.setNegativeButton(LanguagesKeySet.getInstance().getApp_cancel("Cancel"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            builder.show();
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }


    public static String getLogTag() {
        return logTag;
    }

    /**
     * Static accessors the comment helper classes in this package use to reach this activity's
     * adapter and comment views.
     */
    public static BroadcastAdapter getBroadcastAdapter(BroadcastRecyclerActivity activity) {
        return activity.broadcastAdapter;
    }

    /**
     * Posts a comment typed into a feed row, off the main thread. Once the server answers, the row
     * shows it as the latest comment with the comment count raised by one; an empty answer leaves
     * the row as it was.
     */
    public void sendComment(final Universal universal, final String comment) {
        new Thread(() -> {
            try {
                final JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("ModuleID", universal.getModuleID());
                jsonObject.addProperty("BroadcastID", universal.getBroadcastID());
                jsonObject.addProperty("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
                jsonObject.addProperty("EmployeeName", ApplicationLoader.getInstance().getPreferences().getEmployeeName());
                jsonObject.addProperty("EmployeeProfilePictureURL", ApplicationLoader.getInstance().getPreferences().getEmployeeProfilePictureUrl());
                jsonObject.addProperty("Comment", comment);
                jsonObject.addProperty("CreatedAt", LanguagesKeySet.getInstance().getApp_a_moment_ago("a moment ago"));
                String response = ApiClient.sendRequestWithBody(1, "https://demo.example/api/broadcast/post-comment", jsonObject.toString(), logTag, null, null, null, false);
                if (!TextUtils.isEmpty(response)) {
                    // A non-empty response counts as success and triggers a resync of that
                    // broadcast's comments. An empty one ends the thread without touching the row.
                    BroadcastSyncManager.syncBroadcastComments(universal.getModuleID(), universal.getBroadcastID());
                    int total = 0;
                    try {
                        total = Integer.parseInt(universal.getTotalBroadcastComments());
                    } catch (NumberFormatException e) {
                        FirestoreLogger.logException(logTag, e);
                    }
                    // The new count is the stored total plus one, and a total that does not parse
                    // counts as 0. For example, "7" gives 8 and "" gives 1.
                    final int count = total + 1;
                    runOnUiThread(() -> {
                        if (broadcastAdapter.addCommentToItem(universal.getModuleID(), universal.getBroadcastID(), jsonObject, count) != -1) {
                            broadcastAdapter.refreshWhenReady();
                        }
                    });
                }
            } catch (Exception e) {
                FirestoreLogger.logException(logTag, e);
            }
        }).start();
    }

    public static CommentAdapter getCommentsAdapter(BroadcastRecyclerActivity activity) {
        return activity.commentsAdapter;
    }

    public static RecyclerView getCommentRecycler(BroadcastRecyclerActivity activity) {
        return activity.commentRecycler;
    }

    public static AppCompatTextView getCommentCountText(BroadcastRecyclerActivity activity) {
        return activity.commentCountText;
    }

    public static AppCompatEditText getCommentEditText(BroadcastRecyclerActivity activity) {
        return activity.commentEditText;
    }


    /**
     * Requests posts relative to the current list. With isClearRequired, the list is first
     * replaced by the given items, without duplicates. An exclusive request sends the top and
     * bottom timestamps and this activity as listener. Otherwise it sends top and top+1 with no
     * listener. Example: list timestamps 500 to 300 give 500 and 300 exclusive, or 500 and 501. An
     * empty list sends empty strings.
     */
    private void fetchBroadcastPage(ArrayList<Universal> broadcasts, boolean isClearRequired, boolean isRefreshing, boolean isShowProgressDialog, boolean isExclusive) {
        if (isClearRequired) {
            this.broadcasts.clear();
            for (int i = 0; i < broadcasts.size(); i++) {
                if (!this.broadcasts.contains(broadcasts.get(i))) {
                    this.broadcasts.add(broadcasts.get(i));
                }
            }
        }

        String mTopUnixTimestamp = "";
        String mNextUnixTimestamp = "";
        String mBottomUnixTimestamp = "";
        if (this.broadcasts.size() > 0) {
            mTopUnixTimestamp = this.broadcasts.get(0).getUnixTimestamp();
            // The top timestamp has to parse as a long. This method does not catch the exception
            // when it does not.
            mNextUnixTimestamp = String.valueOf(Long.parseLong(mTopUnixTimestamp) + 1);
            mBottomUnixTimestamp = this.broadcasts.get((this.broadcasts.size() - 1)).getUnixTimestamp();
        }

        BroadcastSyncManager.getInstance3().startBroadcastPostsTask(this,
                moduleId, "", groupType, groupId, tagId, isRefreshing,
                mTopUnixTimestamp, isExclusive ? mBottomUnixTimestamp : mNextUnixTimestamp,
                isShowProgressDialog, (isRefreshing ? LanguagesKeySet.getInstance().getApp_loader_refreshing("Refreshing...") : LanguagesKeySet.getInstance().getApp_loader_updating("Loading...")),
                isExclusive ? this : null, isClearRequired, false,
                this.topUnixTimestamp, this.bottomUnixTimestamp, broadcastIdList);

    }

    /**
     * Runs only for plain lists, where groupType is empty or "0". It reads cached rows for the
     * module, restricted to tagId's ids when set, ordered by priority and then by timestamp
     * descending. Example: tagId "4, 7" binds "4", "7" and the module id to "_tagid IN (?,?) AND
     * _moduleid=?".
     */
    public final void loadCachedBroadcastIds() {
        try {
            if (TextUtils.isEmpty(groupType) || groupType.equalsIgnoreCase("0")) {
                cachedBroadcasts.clear();
                String whereClause;
                String[] whereArgs;

                if (!tagId.equalsIgnoreCase("")) {
                    // One bound argument per tag id, followed by the module id
                    String[] tagIds = tagId.split(",");
                    StringBuilder placeholders = new StringBuilder();
                    whereArgs = new String[tagIds.length + 1];
                    for (int i = 0; i < tagIds.length; i++) {
                        placeholders.append(i == 0 ? "?" : ",?");
                        whereArgs[i] = tagIds[i].trim();
                    }
                    whereArgs[tagIds.length] = moduleId;
                    whereClause = "_tagid IN (" + placeholders + ") AND _moduleid=?";
                } else {
                    whereClause = "_moduleid=?";
                    whereArgs = new String[]{moduleId};
                }
                FirestoreLogger.log(logTag, whereClause);
                FirestoreLogger.log(logTag, Arrays.toString(whereArgs));

                Cursor cursor = getContentResolver().query(BroadcastContract2.CONTENT_URI,
                        null,
                        whereClause,
                        whereArgs,
                        "_priority DESC, _unixtimestamp DESC LIMIT 50");

                if (cursor != null && cursor.getCount() > 0) {
                    cachedBroadcasts = Universal.retrieveBroadcastListIdsFromDB(cursor);
                }
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }

                // With fewer than two cached rows the timestamps and id list keep their earlier
                // values. The top value is the first row in priority order, which need not be the
                // newest timestamp.
                if (cachedBroadcasts.size() > 1) {
                    topUnixTimestamp = cachedBroadcasts.get(0).getUnixTimestamp();
                    bottomUnixTimestamp = cachedBroadcasts.get(cachedBroadcasts.size() - 1).getUnixTimestamp();
                    ArrayList<String> bIdList = new ArrayList<>();
                    bIdList.clear();
                    for (int i = 0; i < cachedBroadcasts.size(); i++) {
                        bIdList.add(cachedBroadcasts.get(i).getBroadcastID());
                    }
                    broadcastIdList = StringUtils.join(bIdList, ",");
                }
                FirestoreLogger.log(logTag, "mTopUnixTimestamp " + topUnixTimestamp);
                FirestoreLogger.log(logTag, "mBottomUnixTimestamp " + bottomUnixTimestamp);
                FirestoreLogger.log(logTag, "mBroadcastIDList " + broadcastIdList);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }


    /**
     * Requests an exclusive page without the refreshing flag, with this activity as listener.
     */
    public void refreshBroadcastList(ArrayList<Universal> broadcasts, boolean isClearRequired, boolean isShowProgressDialog) {
        fetchBroadcastPage(broadcasts, isClearRequired, false, isShowProgressDialog, true);
    }


    /**
     * With items, it loads from the last item's timestamp through fetchBroadcasts. With an empty
     * list, it falls back to an exclusive page request.
     */
    public void loadNextPage(ArrayList<Universal> broadcasts, boolean isClearRequired, boolean isShowProgressDialog) {
        if (broadcasts.size() > 0) {
            fetchBroadcasts(isShowProgressDialog, broadcasts.get(broadcasts.size() - 1).getUnixTimestamp());
        } else {
            refreshBroadcastList(broadcasts, isClearRequired, isShowProgressDialog);
        }
    }


    public RecyclerView getBroadcastRecycler() {
        return broadcastRecycler;
    }

    /**
     * Stores the count that refreshCurrentItem compares against; a value of 0 skips that
     * comparison.
     */
    public void setPreviousItemCount(int count) {
        previousItemCount = count;
    }

    /**
     * Writes the broadcast's congratulated flag to its stored row and reports a congratulate award
     * action for it.
     */
    public void markCongratulated(Universal broadcast) {
        final ContentValues cv = new ContentValues();
        cv.put("_broadcastid", broadcast.getBroadcastID());
        cv.put("_moduleid", broadcast.getModuleID());
        cv.put("_iscongratulated", broadcast.getIsCongratulated());
        CacheManager.getInstance().updateRecord(BroadcastRecyclerActivity.this, getContentResolver(), BroadcastContract2.CONTENT_URI, cv, false, "", null);
        BroadcastReporter.report(broadcast.getBroadcastID(), broadcast.getModuleID(), "award", Actions.getInstance().getCongratulate(), "");
    }

    /**
     * Offers the award messages held in preferences, comma-separated or a single text, so "Well
     * done,Great work" gives two items. No dialog appears when there are none. Submit marks the
     * broadcast as messaged, then either stores and reports the selected text or reverts the flag
     * and asks for a choice. Cancel reverts the flag.
     */
    public void showAwardDialog(final Universal broadcast, final BroadcastAdapter adapter) {
        try {
            final ProgressDialog2 dialog = new ProgressDialog2(this);
            dialog.setContentView(R.layout.popup_list_view);
            int width = AppUtils.dpToPx(320f, getResources());
            int height = AppUtils.dpToPx(450f, getResources());
            dialog.getWindow().setLayout(width, height);

            final ObservableRecyclerView recycler = dialog.findViewById(R.id.adapterStatefulRecyclerView);
            final TextView yesImageButton = (TextView) dialog.findViewById(R.id.buttonTextViewOK);
            final TextView cancelImageButton = (TextView) dialog.findViewById(R.id.buttonTextViewCancel);
            final TextView titleTextView = (TextView) dialog.findViewById(R.id.titleTextView);

            GridLayoutManager mRepliesLayoutManager = new GridLayoutManager(this, 1);

            String title = LanguagesKeySet.getInstance().getApp_award_select_message("Please select message");
            String messageTextView = LanguagesKeySet.getInstance().getApp_submit(getResources().getString(R.string.app_submit));
            String cancelTextView = LanguagesKeySet.getInstance().getApp_cancel(getResources().getString(R.string.app_cancel));

            titleTextView.setText(title);
            yesImageButton.setText(messageTextView);
            cancelImageButton.setText(cancelTextView);

            recycler.setLayoutManager(mRepliesLayoutManager);

            final ArrayList<SimpleItem> items = new ArrayList<>();


            try {
                if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getAwardMessages())) {
                    if (ApplicationLoader.getInstance().getPreferences().getAwardMessages().contains(",")) {
                        String[] list = ApplicationLoader.getInstance().getPreferences().getAwardMessages().split(",");
                        if (list != null && list.length > 0) {
                            for (int i = 0; i < list.length; i++) {
                                items.add(new SimpleItem(list[i], false));
                            }
                        }
                    } else {
                        items.add(new SimpleItem(ApplicationLoader.getInstance().getPreferences().getAwardMessages(), false));
                    }
                }
            } catch (Exception e) {
                FirestoreLogger.logException(logTag, e);
            }

            if (items.size() > 0) {
                final SimpleItemAdapter itemAdapter = new SimpleItemAdapter(this, items);
                recycler.setAdapter(itemAdapter);
                itemAdapter.setOnItemClickListener(new SimpleItemAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        // Clears every item before selecting the tapped one, so at most one is
                        // selected. Rows are redrawn on the next main-loop pass.
                        try {
                            for (int i = 0; i < items.size(); i++) {
                                items.get(i).setSelected(false);
                            }
                            items.get(pos).setSelected(true);
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        recycler.getAdapter().notifyItemRangeChanged(0, itemAdapter.getItemCount());
                                    } catch (Exception e) {
                                        FirestoreLogger.logException(getLogTag(), e);
                                    }
                                }
                            });
                        } catch (Exception ignored) {
                        }
                    }
                });

                yesImageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        broadcast.setIsMessaged(true);
                        adapter.notifyDataSetChanged();
                        dialog.dismiss();
                        String response = "";
                        // With no selection, response stays empty and the else branch undoes the
                        // messaged flag set above.
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).isSelected()) {
                                response = items.get(i).getmString();
                            }
                        }
                        if (!TextUtils.isEmpty(response)) {
                            String message = LanguagesKeySet.getInstance().getApp_award_your_message_has_been_sent("Your message has been sent!");
                            ActivityNavigator.showMessage(BroadcastRecyclerActivity.this, message);
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("_moduleid", broadcast.getModuleID());
                            contentValues.put("_broadcastid", broadcast.getBroadcastID());
                            contentValues.put("_ismessaged", broadcast.getIsMessaged());
                            CacheManager.getInstance().updateRecord(BroadcastRecyclerActivity.this, getContentResolver(), BroadcastContract2.CONTENT_URI, contentValues, false, "", null);
                            BroadcastReporter.report(broadcast.getBroadcastID(), moduleId, "award", Actions.getInstance().getMessage(), response);
                        } else {
                            broadcast.setIsMessaged(false);
                            adapter.notifyDataSetChanged();
                            Toast.makeText(BroadcastRecyclerActivity.this, LanguagesKeySet.getInstance().getApp_enter_message("Please select message"), Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                cancelImageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        broadcast.setIsMessaged(false);
                        adapter.notifyDataSetChanged();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                setMaterialRippleWithGrayOnView(yesImageButton);
            }

        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }

    }


    /**
     * A size of 0 swaps the list for the welcome block. The heading prefers the key-only welcome
     * text over the resource fallback and appends the module name.
     */
    public void updateEmptyState(int listSize) {
        try {
            if (listSize == 0) {
                broadcastRecycler.setVisibility(View.GONE);
                welcomeContainer.setVisibility(View.VISIBLE);

                String welcomeTxt = LanguagesKeySet.getInstance().getApp_welcome(getResources().getString(R.string.app_welcome));
                String app_welcome2 = LanguagesKeySet.getInstance().getApp_welcome();
                if (!TextUtils.isEmpty(app_welcome2)) {
                    welcomeTxt = app_welcome2;
                }
                welcomeText.setText(welcomeTxt + " " + AppUtils.getModuleName(moduleId));
                welcomeDescText.setText(LanguagesKeySet.getInstance().getApp_welcome_desc(getResources().getString(R.string.app_welcome_msg)));
            } else {
                broadcastRecycler.setVisibility(View.VISIBLE);
                welcomeContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }
    /**
     * An empty title falls back to the module name, and group types "1" and "2" always use the
     * group title for groupId and tagId. The result is written back to title, which the search
     * screen later receives.
     */
    public final void setupTitle() {
        try {
            String titleText = title;
            titleText = TextUtils.isEmpty(titleText) ? AppUtils.getModuleName(moduleId) : titleText;
            if (!TextUtils.isEmpty(groupType) && (groupType.equalsIgnoreCase("1") || groupType.equalsIgnoreCase("2"))) {
                titleText = AppUtils.getGroupTitle(BroadcastRecyclerActivity.this, groupId, tagId);
            }
            title = titleText;

            this.titleText.setText(titleText);
            if (MixPanel.getInstance() != null) {
                MixPanel.getInstance().screenVisited(titleText + " List", null, null, null);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

}
