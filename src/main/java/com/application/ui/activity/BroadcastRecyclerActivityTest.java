/*
 * Shows one module's broadcasts as a scrolling feed, with unread and tag filters, a bottom sheet
 * for comments, a locked-content dialog and an award message dialog. onCreate reads the launch
 * intent, reads up to 50 cached rows from the broadcast content provider to get paging bounds, and
 * then builds the views and the adapter. onResume asks CacheManager for items with this activity
 * as the CompletionListener, and onCompleteAction merges what is delivered into the shared
 * broadcasts list, sorts it and hands it to BroadcastRecyclerAdapter. The broadcasts list is the
 * state that the adapter, the two receivers, the filters and the dialogs all read or change.
 * Comments are posted either from a feed row through createComment or from the sheet through
 * CommentSendListener, which reaches back into this activity through its package-private getters
 * and the public commentCount field.
 */
package com.application.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.CompletionListener;
import com.application.beans.DependentBroadcastID;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.DortevexComment;
import com.application.beans.SimpleItem;
import com.application.beans.Universal;
import com.application.ui.kotlin.activity.search.ui.dashboard.SearchDashboardActivity;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.application.utils.ApplicationLoader;
import com.application.utils.shadow.ShadowView;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

import org.apache.commons.lang3.StringUtils;

import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.BroadcastContract2;
import unnamed.BroadcastRecyclerAdapter;
import unnamed.BroadcastReporter;
import unnamed.ApiClient;
import unnamed.BroadcastSyncManager;
import unnamed.CacheManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.CommentAdapter;
import unnamed.FirestoreLogger;
import unnamed.DortevexDataHelper;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.RequestOptions;
import unnamed.SimpleItemAdapter;

/**
 * Implements CompletionListener so the cache and sync managers can hand loaded lists back through
 * onCompleteAction; most fields are public, and the comment helpers in this package read and
 * change commentCount and the comment views directly.
 */
public class BroadcastRecyclerActivityTest extends BaseActivity2 implements CompletionListener {

    public static final String LOG_TAG = "BroadcastRecyclerActivityTest";

    public ConstraintLayout rootLayout;
    public AppCompatImageView headerImage, backButton, searchButton;
    public AppCompatTextView titleView;
    public AppCompatTextView emptyTitleView, emptyDescView;

    public ShadowView shadowView;

    public FrameLayout emptyStateLayout;

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public BroadcastRecyclerAdapter broadcastAdapter;

    public AppCompatButton refreshButton;
    public AppCompatTextView viewAllButton, unreadButton;
    public AppCompatImageView filterIcon;
    public LinearLayout filterLayout;

    public BottomSheetBehavior sheetBehavior;
    public View bottomSheetView;
    public LinearLayout bottomSheetLayout, commentInputLayout;
    public AppCompatEditText commentEditText;
    public ImageView commentSendButton;
    public AppCompatTextView commentCountView;
    public RecyclerView commentRecyclerView;
    public CommentAdapter commentAdapter;

    /**
     * Launch flags filled by getIntentData: fromNotification and fromNotificationCenter choose
     * what onBackPressed does, isOnlineModule decides whether cached rows are deleted in onCreate,
     * and isArchived must equal an item's own archived flag for onBroadcastsLoaded to keep that
     * item.
     */
    public boolean fromNotification, fromNotificationCenter = false, isOnlineModule, isArchived = false;
    /**
     * Launch parameters, empty by default; moduleId, groupId and tagId scope the database queries
     * and the server requests, while unreadCount is kept as decimal text, lowered in
     * refreshItemFromDatabase and returned as an int by onBackPressed.
     */
    public String title = "", moduleId = "", groupType = "", groupId = "", tagId = "", unreadCount = "0";

    /**
     * refreshItemFromDatabase compares previousBroadcastCount with the adapter's current unread
     * count, stores that count in currentBroadcastCount and then sets previousBroadcastCount back
     * to 0.
     */
    public int previousBroadcastCount = 0, currentBroadcastCount = 0;

    /**
     * broadcasts is the list the adapter shows, kept newest first by onBroadcastsLoaded;
     * dbBroadcasts holds the rows read in loadFromDatabase and is only used to derive the three
     * bounds below.
     */
    public ArrayList broadcasts = new ArrayList(), dbBroadcasts = new ArrayList();
    /**
     * Set in loadFromDatabase from the cached rows (first row's timestamp, last row's timestamp,
     * comma-joined ids) and passed unchanged to startBroadcastPostsTask; they stay empty unless at
     * least two rows were read.
     */
    public String topUnixTimestamp = "", bottomUnixTimestamp = "", broadcastIdList = "";
    /**
     * Current tag filter selection, sent to TagFilterActivity and replaced from its result, so the
     * filter screen receives the choice made last time.
     */
    public ArrayList tagChildList = new ArrayList(), tagParentList = new ArrayList();

    /**
     * Kept as text from the intent; only isTagListEnabled is read here, and the text "true",
     * ignoring case, makes onBroadcastsLoaded keep just the items whose tag id equals tagId.
     */
    public String isFilterEnabled ="false",isTagListEnabled = "false";

    /**
     * Handles the "updateRemoteWipe" action: the broadcastId extra names the item to drop, and
     * onBroadcastRemoved moves the removal to the UI thread because it changes the list and
     * notifies the adapter.
     */
    public BroadcastReceiver remoteWipeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String broadcastId = intent.getStringExtra("broadcastId");
            FirestoreLogger.logDebug(getLogTag(), "Line 856 -> RemoteWipe: " + broadcastId);
            onBroadcastRemoved(broadcastId);
        }
    };

    /**
     * Handles the "updateReadStatus" action: the broadcastId extra names the item to mark read,
     * and onReadStatusUpdated applies the change on the UI thread.
     */
    public BroadcastReceiver readStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String broadcastId = intent.getStringExtra("broadcastId");
            onReadStatusUpdated(broadcastId);
        }
    };

    /**
     * Posts a comment typed into a feed row, off the main thread. Once the server answers, the row
     * shows it as the latest comment with the comment count raised by one; an empty answer leaves
     * the row as it was.
     */
    public void createComment(final BroadcastRecyclerActivityTest activity, final Universal universal, final BroadcastRecyclerAdapter adapter, final String comment) {
        // The request runs on a new plain thread so the network call stays off the main thread;
        // only the adapter update is posted back with runOnUiThread.
        new Thread(() -> {
            try {
                final JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("ModuleID", universal.getModuleID());
                jsonObject.addProperty("BroadcastID", universal.getBroadcastID());
                // The poster's id, name and picture come from the stored preferences, so the
                // comment is attributed to the signed-in employee.
                jsonObject.addProperty("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
                jsonObject.addProperty("EmployeeName", ApplicationLoader.getInstance().getPreferences().getEmployeeName());
                jsonObject.addProperty("EmployeeProfilePictureURL", ApplicationLoader.getInstance().getPreferences().getEmployeeProfilePictureUrl());
                jsonObject.addProperty("Comment", comment);
                // CreatedAt carries the localized "a moment ago" text rather than a time value,
                // which is what the row displays for the new comment.
                jsonObject.addProperty("CreatedAt", LanguagesKeySet.getInstance().getApp_a_moment_ago("a moment ago"));
                String response = ApiClient.sendRequestWithBody(1, "https://demo.example/api/broadcast/post-comment", jsonObject.toString(), getLogTag(), null, null, null, false);
                if (!TextUtils.isEmpty(response)) {
                    // Runs only after a non-empty answer: BroadcastSyncManager is asked to sync
                    // this broadcast's comments, and the new total is then derived locally rather
                    // than read back.
                    BroadcastSyncManager.syncBroadcastComments(universal.getModuleID(), universal.getBroadcastID());
                    int total = 0;
                    try {
                        // The stored total is text; "4" gives a new count of 5, while unparsable
                        // text is logged and counted as 0, so the row shows 1.
                        total = Integer.parseInt(universal.getTotalBroadcastComments());
                    } catch (NumberFormatException e) {
                        FirestoreLogger.logException(getLogTag(), e);
                    }
                    final int count = total + 1;
                    activity.runOnUiThread(() -> {
                        // The adapter gets the request body itself as the comment and the raised
                        // count; only a result other than -1 triggers refreshWhenReady.
                        if (adapter.addComment(universal.getModuleID(), universal.getBroadcastID(), jsonObject, count) != -1) {
                            adapter.refreshWhenReady();
                        }
                    });
                }
            } catch (Exception e) {
                // Any failure, including the request itself, is logged and the row is left
                // unchanged.
                FirestoreLogger.logException(getLogTag(), e);
            }
        }).start();
    }

    /**
     * Static so the lambdas, anonymous classes and CommentPostedRunnable share one tag.
     */
    static String getLogTag() {
        return LOG_TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broadcast_recycler);
        // setSecurity runs before the try block, so it applies even if a later setup step fails.
        setSecurity();
        try {
            // getIntentData must run first: loadFromDatabase reads groupType, tagId and moduleId,
            // and setupToolbarTitle reads title and groupType.
            getIntentData();
            loadFromDatabase();
            // Views are looked up before setupLayoutManager, setupAdapter and setClickListeners,
            // which all use these fields and would fail on nulls.
            initViews();
            setupLayoutManager();
            setupAdapter();
            setupToolbarTitle();
            setClickListeners();
            AppUtils.applyWindowInsets(rootLayout, getWindow(), this);
            setSwipeRefreshLayoutCustomisation(swipeRefreshLayout,false);

            // For online modules with network, cached rows for this group, or else for this
            // module, are deleted; loadFromDatabase has already run, so the bounds taken from
            // those rows are still sent with later server page requests.
            if(isOnlineModule && AppUtils.isNetworkAvailable()) {
                if(!TextUtils.isEmpty(groupId)) {
                    getContentResolver().delete(BroadcastContract2.CONTENT_URI, "_groupid=?", new String[]{groupId});
                } else if(!TextUtils.isEmpty(moduleId)) {
                    getContentResolver().delete(BroadcastContract2.CONTENT_URI, "_moduleid=?", new String[]{moduleId});
                }
            }

            // Analytics are skipped when MixPanel has no instance; a launch from a notification
            // logs an extra "FCM Clicked" event before the usual "Open" event and module open
            // event.
            if(MixPanel.getInstance() != null) {
                if (fromNotification) {
                    MixPanel.getInstance().actionPerformed(moduleId + " - " + AppUtils.findModuleName(moduleId) + " - FCM Clicked", null, null, null, "", null, null, null, null, null, null, null, moduleId + " - " + AppUtils.findModuleName(moduleId) + " - FCM Clicked", AppUtils.findModuleName(moduleId), null);
                }
                MixPanel.getInstance().actionPerformed(moduleId + " - " + AppUtils.findModuleName(moduleId) + " - Open", null, null, null, "", null, null, null, null, null, null, null, moduleId + " - " + AppUtils.findModuleName(moduleId) + " - Open", AppUtils.findModuleName(moduleId), null);
                MixPanel.getInstance().module_Open_event(AppUtils.findModuleName(moduleId));
            }
        } catch (Exception e) {
            // Any failure during setup is logged and the remaining steps are skipped, so the
            // screen can be left partly initialised.
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Looks up every view, wires the comment sheet and its callback, and applies translated
     * labels; it must finish before any listener or adapter code touches these fields.
     */
    private void initViews() {
        rootLayout = findViewById(R.id.rootLayout);
        headerImage = findViewById(R.id.headerImage);
        // The header background is loaded from a raw resource with Glide's disk cache turned off
        // for it.
        Glide.with(this).load(R.raw.broadcast_dummy_bg).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(headerImage);

        backButton = findViewById(R.id.backButton);
        searchButton = findViewById(R.id.searchButton);
        titleView = findViewById(R.id.titleView);

        emptyTitleView = findViewById(R.id.placeHolderText);
        emptyDescView = findViewById(R.id.placeHolderDesc);
        refreshButton = findViewById(R.id.refreshButton);
        ((AppCompatButton) findViewById(R.id.refreshButton)).setText(LanguagesKeySet.getInstance().getApp_refresh_button(getResources().getString(R.string.app_refresh_button)));

        shadowView = findViewById(R.id.placeholderShadowView);

        emptyStateLayout = findViewById(R.id.placeHolder_layout);

        viewAllButton = findViewById(R.id.viewAllButton);
        unreadButton = findViewById(R.id.unreadButton);
        filterIcon = findViewById(R.id.filterIcon);
        filterLayout = findViewById(R.id.filterLayout);
        recyclerView = findViewById(R.id.recyclerView);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);

        bottomSheetView = findViewById(R.id.bottomSheetView);
        bottomSheetLayout = findViewById(R.id.bottomSheetLayout);
        // Insets are applied to the sheet separately from the root layout, with its own pair of
        // flags.
        AppUtils.applyWindowInsets(bottomSheetLayout, getWindow(), this, false, true);
        commentInputLayout = findViewById(R.id.commentInputLayout);
        commentEditText = findViewById(R.id.commentEditText);
        commentEditText.setHint(LanguagesKeySet.getInstance().getApp_discussion_forum_type_your_comment("Write your comment here..."));
        commentSendButton = findViewById(R.id.send_btn);
        commentCountView = findViewById(R.id.commentCountView);
        commentRecyclerView = findViewById(R.id.commentRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        commentRecyclerView.setLayoutManager(linearLayoutManager);
        // The comment list starts empty; toggleBottomSheet fills it for the broadcast whose
        // comments are opened.
        commentAdapter = new CommentAdapter(this);
        commentRecyclerView.setAdapter(commentAdapter);
        commentAdapter.notifyDataSetChanged();

        AppUtils.applyBoldText(commentCountView);

        commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The sheet's state drives bottomSheetView: it is shown when the sheet is expanded, which
        // also records a "Comments View" visit, and hidden when collapsed; dragging and other
        // states leave it as it is.
        sheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                        getBottomSheetView().setVisibility(View.VISIBLE);
                        if(MixPanel.getInstance() != null) {
                            MixPanel.getInstance().screenVisited("Comments View", null, null, null);
                        }
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        getBottomSheetView().setVisibility(View.GONE);
                        break;
                }
            }
        });

        // Each label keeps its layout text when the language set returns an empty string; a
        // failure here is logged without undoing the setup above.
        try {
            String viewAllStr = LanguagesKeySet.getInstance().getApp_view_all_button();
            if (!TextUtils.isEmpty(viewAllStr)) {
                viewAllButton.setText(viewAllStr);
            }

            String unreadStr = LanguagesKeySet.getInstance().getApp_unread_button();
            if (!TextUtils.isEmpty(unreadStr)) {
                unreadButton.setText(unreadStr);
            }

            String refreshStr = LanguagesKeySet.getInstance().getApp_refresh_button();
            if (!TextUtils.isEmpty(refreshStr)) {
                refreshButton.setText(refreshStr);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Copies launch extras into fields; with a null intent every field keeps its default.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            try {
                fromNotification = intent.getBooleanExtra("isFromNotification", false);
                FirestoreLogger.logDebug(LOG_TAG, "isFromNotification : " + fromNotification);

                fromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);
                FirestoreLogger.logDebug(LOG_TAG, "isFromNotificationCenter : " + fromNotificationCenter);

                isOnlineModule = intent.getBooleanExtra("isOnline",false);
                FirestoreLogger.logDebug(LOG_TAG, "isOnlineModule : " + isOnlineModule);

                isArchived = intent.getBooleanExtra("IsArchived", false);
                FirestoreLogger.logDebug(LOG_TAG, "isArchived : " + isArchived);

                // Each value is overwritten only when its extra is present, so a missing extra
                // keeps the field's default, such as "0" for unreadCount.
                if (intent.hasExtra("UnreadCount")) {
                    unreadCount = intent.getStringExtra("UnreadCount");
                    FirestoreLogger.logDebug(LOG_TAG, "mUnreadCount : " + unreadCount);
                }

                if (intent.hasExtra("title")) {
                    title = intent.getStringExtra("title");
                    FirestoreLogger.logDebug(LOG_TAG, "mTitle : " + title);
                }

                if (intent.hasExtra("moduleId")) {
                    moduleId = intent.getStringExtra("moduleId");
                    FirestoreLogger.logDebug(LOG_TAG, "mModuleId : " + moduleId);
                }

                try {
                    // A module whose type name is "Course" is treated as online whatever the
                    // isOnline extra said; a moduleId that is not a number throws
                    // NumberFormatException, which is printed and leaves the flag as read.
                    if (!TextUtils.isEmpty(moduleId) && AppUtils.getModuleTypeName(Integer.parseInt(moduleId)).equalsIgnoreCase("Course")) {
                        isOnlineModule = true;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                if (intent.hasExtra("groupType")) {
                    groupType = intent.getStringExtra("groupType");
                    FirestoreLogger.logDebug(LOG_TAG, "mGroupType : " + groupType);
                }

                if (intent.hasExtra("groupId")) {
                    groupId = intent.getStringExtra("groupId");
                    FirestoreLogger.logDebug(LOG_TAG, "mGroupId : " + groupId);
                }

                if (intent.hasExtra("TagID")) {
                    tagId = intent.getStringExtra("TagID");
                    FirestoreLogger.logDebug(LOG_TAG, "mTagId : " + tagId);
                }

                // Both extras are read as strings, so only text values under these keys are picked
                // up.
                if(intent.hasExtra("IsFilterEnabled")){
                    isFilterEnabled = intent.getStringExtra("IsFilterEnabled");
                }

                if(intent.hasExtra("IsTagListEnabled")){
                    isTagListEnabled = intent.getStringExtra("IsTagListEnabled");
                }
            } catch (Exception e) {
                FirestoreLogger.logException(LOG_TAG, e);
            }
        }
    }

    /**
     * Wires the toolbar, refresh, filter and unread toggle controls; the unread and tag state is
     * stored in view tags and read back by updateFilterState.
     */
    private void setClickListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Search replaces this screen: the dashboard receives the current module,
                    // group, tag and title, and this activity then finishes with a transition.
                    Intent intent = new Intent(BroadcastRecyclerActivityTest.this, SearchDashboardActivity.class);
                    intent.putExtra("category", "dortevex");
                    intent.putExtra("moduleFilter", true);
                    intent.putExtra("moduleId", getModuleId());
                    intent.putExtra("groupId", getGroupId());
                    intent.putExtra("TagID", getTagId());
                    intent.putExtra("title", getScreenTitle());
                    intent.putExtra("isModuleSearch", true);
                    startActivity(intent);
                    ActivityNavigator.finishWithTransition(BroadcastRecyclerActivityTest.this);
                } catch (Exception e) {
                    FirestoreLogger.logException(getLogTag(), e);
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads from the cache from the start, with an empty offset; the spinner is
                // cleared as soon as fetchBroadcasts returns.
                fetchBroadcasts(true, "");
                getSwipeRefreshLayout().setRefreshing(false);
            }
        });

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the list first means the next merge in onBroadcastsLoaded treats every
                // delivered item as new.
                getBroadcasts().clear();
                fetchBroadcasts(true, "");
            }
        });

        filterIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BroadcastRecyclerActivityTest.this, TagFilterActivity.class);
                intent.putExtra("moduleId", moduleId);
                intent.putExtra("tag_parent_list", tagParentList);
                intent.putExtra("tag_child_list", tagChildList);
                // Request code 1018 is matched in onActivityResult, which reads the chosen tags
                // back.
                startActivityForResult(intent, 1018);
                ActivityNavigator.applyOpenTransition(BroadcastRecyclerActivityTest.this);
            }
        });

        viewAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The unread flag is kept in filterLayout's tag as "true" or "false";
                // updateFilterState reads it back together with the tag ids kept on filterIcon.
                filterLayout.setTag(String.valueOf(false));
                updateFilterState(false, false);
            }
        });

        unreadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterLayout.setTag(String.valueOf(true));
                updateFilterState(false, false);
            }
        });
    }

    /**
     * Picks the toolbar title and records the screen visit under that title.
     */
    private void setupToolbarTitle() {
        try {
            // Title order: the intent's title, else the module name; group types "1" and "2" then
            // replace either with the group or tag name.
            if (TextUtils.isEmpty(title)) {
                title = AppUtils.findModuleName(moduleId);
            }
            if (!TextUtils.isEmpty(groupType) && (groupType.equalsIgnoreCase("1") || groupType.equalsIgnoreCase("2"))) {
                title = AppUtils.getModuleOrTagName(this, groupId, tagId);
            }
            titleView.setText(title);
            AppUtils.applyBoldText(titleView);
            if(MixPanel.getInstance() != null) {
                MixPanel.getInstance().screenVisited(title + " List", null, null, null);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Reads cached rows only to compute topUnixTimestamp, bottomUnixTimestamp and broadcastIdList;
     * the feed itself is filled later from CacheManager.
     */
    private void loadFromDatabase() {
        try {
            // Runs only for ungrouped screens, where groupType is empty or "0"; grouped screens
            // leave dbBroadcasts empty and the three bounds blank.
            if (TextUtils.isEmpty(groupType) || groupType.equalsIgnoreCase("0")) {
                dbBroadcasts.clear();
                ContentResolver contentResolver = getContentResolver();
                Uri uri = BroadcastContract2.CONTENT_URI;

                String selection;
                String[] selectionArgs;

                if (!tagId.equalsIgnoreCase("")) {
                    // One placeholder per tag id, followed by the module id
                    String[] tagIds = tagId.split(",");
                    StringBuilder placeholders = new StringBuilder();
                    selectionArgs = new String[tagIds.length + 1];
                    // Example: tagId "3, 7" gives the selection "_tagid IN (?,?) AND _moduleid=?"
                    // with arguments "3", "7" and moduleId; trimming allows spaces after the
                    // commas.
                    for (int i = 0; i < tagIds.length; i++) {
                        placeholders.append(i == 0 ? "?" : ",?");
                        selectionArgs[i] = tagIds[i].trim();
                    }
                    selectionArgs[tagIds.length] = moduleId;

                    selection = "_tagid IN (" + placeholders + ") AND _moduleid=?";
                } else {
                    selection = "_moduleid=?";
                    selectionArgs = new String[] {moduleId};
                }

                FirestoreLogger.logDebug(LOG_TAG, selection);
                FirestoreLogger.logDebug(LOG_TAG, Arrays.toString(selectionArgs));

                // LIMIT 50 is appended to the sort-order argument, so at most 50 rows are read,
                // highest priority first and newest first within a priority.
                Cursor cursor = contentResolver.query(uri, null,
                        selection, selectionArgs,
                        "_priority DESC, _unixtimestamp DESC LIMIT 50");

                // With no rows, dbBroadcasts keeps the empty list from the clear above.
                if (cursor != null && cursor.getCount() > 0) {
                    ArrayList retrieveBroadcastListIdsfromDB = Universal.retrieveBroadcastListIdsFromDB(cursor);
                    dbBroadcasts = retrieveBroadcastListIdsfromDB;
                }

                // The cursor is closed here whether or not it had rows.
                if (cursor != null && !cursor.isClosed())
                    cursor.close();

                // Bounds are set only when there are two or more rows; with one row they stay
                // empty. Top is the first row in the sort order and bottom the last, and ids "a",
                // "b", "c" join to "a,b,c".
                if (dbBroadcasts.size() > 1) {
                    topUnixTimestamp = ((Universal) dbBroadcasts.get(0)).getUnixTimestamp();
                    bottomUnixTimestamp = ((Universal) dbBroadcasts.get(dbBroadcasts.size() - 1)).getUnixTimestamp();

                    ArrayList<String> mBroadcastIdList = new ArrayList<>();
                    mBroadcastIdList.clear();
                    for (int i = 0; i < dbBroadcasts.size(); i++) {
                        mBroadcastIdList.add(((Universal) dbBroadcasts.get(i)).getBroadcastID());
                    }
                    broadcastIdList = StringUtils.join(mBroadcastIdList, ",");
                }

                FirestoreLogger.logDebug(LOG_TAG, "mTopUnixTimestamp " + topUnixTimestamp);
                FirestoreLogger.logDebug(LOG_TAG, "mBottomUnixTimestamp " + bottomUnixTimestamp);
                FirestoreLogger.logDebug(LOG_TAG, "mBroadcastIDList " + broadcastIdList);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * A vertical LinearLayoutManager; a failure is printed, and the list then has no layout
     * manager.
     */
    private void setupLayoutManager() {
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter is given this activity, and the feed list has nested scrolling turned off.
     */
    private void setupAdapter() {
        recyclerView.setNestedScrollingEnabled(false);
        broadcastAdapter = new BroadcastRecyclerAdapter(this);
        recyclerView.setAdapter(broadcastAdapter);
    }

    /**
     * Explains why a locked item cannot open and, through OK, either opens the next locked item in
     * its dependency chain or opens this item once that dependency has been read.
     */
    public void showLockedContentDialog(String moduleId, String broadcastId, String dependentBroadcastTitle, String type, String isApproved, String broadcastLinkedID, String category) {
        // Records the feed position of the locked item: the loop does not stop at a match, so the
        // last match wins, and with no match lockedIndex keeps its previous value, -1 at first. A
        // nested dialog for a dependency overwrites it.
        if (broadcasts != null && broadcasts.size() > 0) {
            for (int i = 0; i < broadcasts.size(); i++) {
                if (((Universal) broadcasts.get(i)).getModuleID().equalsIgnoreCase(moduleId) && ((Universal) broadcasts.get(i)).getBroadcastID().equalsIgnoreCase(broadcastId)) {
                    lockedIndex = i;
                }
            }
        }
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(LanguagesKeySet.getInstance().getApp_this_content_is_locked(getString(R.string.app_this_content_is_locked)));
            String message;
            // Without a dependent title a general message is shown; with one, the dependency's
            // title is added after a blank line.
            if (TextUtils.isEmpty(dependentBroadcastTitle)) {
                message = LanguagesKeySet.getInstance().getApp_to_gain_access_for_this_content_seek_the_dependent_content(getString(R.string.app_to_gain_access_for_this_content_seek_the_dependent_content));
            } else {
                message = LanguagesKeySet.getInstance().getApp_to_gain_access_for_this_content_you_will_need_to_complete_the_content(getString(R.string.app_to_gain_access_for_this_content_you_will_need_to_complete_the_content)) + "\n\n" + dependentBroadcastTitle;
            }
            builder.setMessage(message);
            // Not cancelable, so only OK or Cancel closes the dialog.
            builder.setCancelable(false);
            builder.setPositiveButton(LanguagesKeySet.getInstance().getApp_ok("OK"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    try {
                        // OK with a dependency walks the chain: an unread dependency opens its own
                        // locked dialog, which may chain further, while a read dependency opens
                        // this dialog's own content.
                        if (!TextUtils.isEmpty(dependentBroadcastTitle)) {
                            DependentBroadcastID dependentBroadcastId = DortevexDataHelper.getDependentBroadcastId(BroadcastRecyclerActivityTest.this, broadcastLinkedID);
                            if (!dependentBroadcastId.getRead()) {
                                BroadcastRecyclerActivityTest.this.showLockedContentDialog(dependentBroadcastId.getModuleID(), dependentBroadcastId.getBroadcastID(), dependentBroadcastId.getTitle(), dependentBroadcastId.getType(), dependentBroadcastId.getIsApproved(), dependentBroadcastId.getLinkedBroadcastID(), dependentBroadcastId.getCategory());
                            } else {
                                // parseDetailIntent picks the detail screen from the content type;
                                // a null result skips opening.
                                Intent parseDetailIntent = AppUtils.parseDetailIntent(BroadcastRecyclerActivityTest.this, type);
                                if (parseDetailIntent != null) {
                                    FirestoreLogger.logDebug(BroadcastRecyclerActivityTest.getLogTag(), "Opening Content : " + moduleId + "::" + broadcastId);

                                    String string = "" + moduleId;
                                    String string2 = "" + broadcastId;
                                    String[] selectionArgs = new String[]{string, string2};

                                    // The row is read again from the provider so the detail screen
                                    // gets stored data, and openDetailAndMark receives lockedIndex
                                    // as the feed position.
                                    Cursor query = getContentResolver().query(BroadcastContract2.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", selectionArgs, null);
                                    if (query != null && query.getCount() > 0) {
                                        ArrayList retrieveFromDatabase = Universal.retrieveFromDatabase(query);
                                        if (retrieveFromDatabase.size() > 0 && getBroadcastAdapter() != null) {
                                            getBroadcastAdapter().openDetailAndMark(lockedIndex, parseDetailIntent, (Universal) retrieveFromDatabase.get(0));
                                        }
                                    }
                                    if (query != null) {
                                        query.close();
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        FirestoreLogger.logException(getLogTag(), ex);
                    }
                }
            });
            builder.setNegativeButton(LanguagesKeySet.getInstance().getApp_cancel("Cancel"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            // The buttons are styled after show(), once the dialog has created them.
            AlertDialog dialog = builder.show();
            if (dialog != null) {
                Button negativeButton = dialog.getButton(-2);
                negativeButton.setBackgroundColor(0);
                negativeButton.setTextColor(-7829368);
                Button positiveButton = dialog.getButton(-1);
                positiveButton.setBackgroundColor(0);
                positiveButton.setTextColor(-16777216);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1018 with RESULT_OK is handled; a null data intent throws and is logged.
        if (requestCode == 1018 && resultCode == RESULT_OK) {
            try {
                Bundle extras = data.getExtras();
                if(extras != null){
                    // Both lists are replaced only when their keys are present, so a result
                    // without them keeps the previous selection.
                    if (extras.containsKey ("tag_parent_list")){
                        tagParentList = extras.getParcelableArrayList("tag_parent_list");
                    }

                    if(extras.containsKey("tag_child_list")){
                        tagChildList = extras.getParcelableArrayList("tag_child_list");
                    }
                }

                // Chosen tag ids are joined into filterIcon's tag, for example ["4","9"] gives
                // "4,9"; no selection stores "0", which updateFilterState reads as no tag filter,
                // and the "No Filters Applied" toast is shown.
                ArrayList<String> mIdList = data.getStringArrayListExtra("tagFilter");
                if (mIdList != null && mIdList.size() > 0) {
                    String mIds = StringUtils.join(mIdList, ",");
                    FirestoreLogger.logDebug("mIds",mIds);
                    filterIcon.setTag(mIds);
                    updateFilterState(true,false);
                } else {
                    FirestoreLogger.logDebug("mIds","0");
                    filterIcon.setTag("0");
                    updateFilterState(true,true);
                }
            } catch (Exception e) {
                try {
                    FirestoreLogger.logException(LOG_TAG, e);
                } catch (Exception e2) {
                    FirestoreLogger.logException(LOG_TAG, e2);
                }
            }
        }
    }

    /**
     * Reads the unread flag from filterLayout's tag and the tag ids from filterIcon's tag, applies
     * both to the adapter, then restyles the icon and buttons.
     */
    private void updateFilterState(boolean isFiltered, boolean isToastShowable) {
        try {
            if (broadcastAdapter != null) {
                // Tags are Object values turned into text, so an unset tag reads "null": for the
                // unread flag that counts as false, and for the tag ids it means, like "0", no tag
                // filter.
                String isFilterChecked = "" + filterLayout.getTag();
                String filterIconTag = "" + filterIcon.getTag();

                // The unread flag accepts "true" or "1", ignoring case; any other text turns it
                // off.
                if (isFilterChecked.equalsIgnoreCase("true") || isFilterChecked.equalsIgnoreCase("1")) {
                    isFilterChecked = "true";
                } else {
                    isFilterChecked = "false";
                }

                if (filterIconTag.equalsIgnoreCase("null") || filterIconTag.equalsIgnoreCase("0")) {
                    filterIconTag = "";
                }

                broadcastAdapter.setUnreadFilter(isFilterChecked.equalsIgnoreCase("true"), filterIconTag);

                // Traced through: the empty filter result, (true,true), reaches
                // updateFilterButtons as (…, true, true) and shows the toast; a non-empty result,
                // (true,false), arrives as (…, false, true) and highlights by the unread flag; the
                // View all and Unread buttons, (false,false), also highlight by the unread flag.
                updateFilterButtons(isFilterChecked.equalsIgnoreCase("true"), filterIconTag, isToastShowable, isFiltered);
            }
            // The options menu is rebuilt even when the adapter is not set yet.
            supportInvalidateOptionsMenu();
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Restyles the filter icon and the View all and Unread buttons from the given state; it
     * changes no data.
     */
    private void updateFilterButtons(boolean isFilterEnabled, String tagFilter, boolean isFiltered, boolean isToastShowable) {
        try {
            // The icon shows the filtered drawable whenever any tag id text is present.
            if (!TextUtils.isEmpty(tagFilter)) {
                filterIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_filtered));
            } else {
                filterIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter));
            }

            // With the third argument false, the highlighted button follows the unread flag; with
            // it true, View all is highlighted whatever that flag is, and the fourth argument
            // decides whether the toast is shown.
            if (!isFiltered) {
                if (isFilterEnabled) {
                    unreadButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.filter_selected_background));
                    unreadButton.setTextColor(getResources().getColor(R.color.colorAccent));

                    viewAllButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.filter_un_selected_background));
                    viewAllButton.setTextColor(getResources().getColor(R.color.black));
                } else {
                    viewAllButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.filter_selected_background));
                    viewAllButton.setTextColor(getResources().getColor(R.color.colorAccent));

                    unreadButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.filter_un_selected_background));
                    unreadButton.setTextColor(getResources().getColor(R.color.black));
                }
            } else {
                viewAllButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.filter_selected_background));
                viewAllButton.setTextColor(getResources().getColor(R.color.colorAccent));

                unreadButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.filter_un_selected_background));
                unreadButton.setTextColor(getResources().getColor(R.color.black));

                if(isToastShowable) {
                    Toast.makeText(BroadcastRecyclerActivityTest.this, LanguagesKeySet.getInstance().getApp_no_filters_applied("No Filters Applied"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(LOG_TAG, ex);
        }
    }

    /**
     * Back handling, in order of priority: an expanded comment sheet is collapsed and the screen
     * stays; launches from the notification centre just finish; notification launches go on to
     * MotherActivity; normal launches send the unread count back.
     */
    @Override
    public void onBackPressed() {
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetView.setVisibility(View.GONE);
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (fromNotificationCenter) {
            super.onBackPressed();
            finish();
        } else if (fromNotification) {
            super.onBackPressed();
            startActivity(new Intent(this, MotherActivity.class));
        } else {
            // The launching intent is reused as the result, so its other extras are returned too.
            Intent intent = getIntent();
            // unreadCount, which is text in this class, is sent back as an int under the key the
            // intent supplied as a string, so it must hold a decimal integer here.
            intent.putExtra("UnreadCount", Integer.parseInt(unreadCount));
            setResult(RESULT_OK, intent);
            finish();
            ActivityNavigator.finishWithResult(this);
        }
    }

    /**
     * Sets the comment count label and, for broadcasts that are not archived, points the send
     * button at this broadcast.
     */
    private void setCommentSendEditText(Universal broadcastComment) {
        try {
            String moduleID = broadcastComment.getModuleID();

            String broadcastID = broadcastComment.getBroadcastID();

            // The archived flag here is the broadcast's own, not the activity's field; archived
            // broadcasts hide the comment input.
            boolean isArchived = broadcastComment.getIsArchived();

            commentCount = Integer.parseInt(broadcastComment.getTotalBroadcastComments());
            // Counts from 1 to 9 are zero-padded: 7 shows "Comment (07)", while 0 shows "Comment
            // (0)" and 12 shows "Comment (12)". A total that is not a number throws, is printed,
            // and leaves the label and input as they were.
            if (commentCount != 0 && commentCount < 10) {
                commentCountView.setText("Comment (0" + String.valueOf(commentCount) + ")");
            } else {
                commentCountView.setText("Comment (" + String.valueOf(commentCount) + ")");
            }

            if (!isArchived) {
                commentInputLayout.setVisibility(View.VISIBLE);

                // Each call installs a new listener bound to this broadcast's module and id,
                // replacing the one for the broadcast opened before.
                commentSendButton.setOnClickListener(new CommentSendListener(this, moduleID, broadcastID));
            } else {
                commentInputLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private View getBottomSheetView() {
        return bottomSheetView;
    }

    /**
     * Sends BroadcastSyncManager one entry per comment-enabled broadcast with the time of its
     * latest stored comment.
     */
    public final void reportCommentTimestamps(ArrayList broadcasts, int requestType, int resultCode) {
        try {
            JsonArray jsonArray = new JsonArray();
            for (int i = 0; i < broadcasts.size(); i++) {
                Universal broadcast = (Universal) broadcasts.get(i);
                // Only comment-enabled broadcasts are reported; each entry carries the CreatedAt
                // of the last comment in the list, or an empty Timestamp when there are no
                // comments or the value reads "null".
                if (broadcast.getIsCommentEnabled()) {
                    JsonObject stampObject = new JsonObject();
                    stampObject.addProperty("ModuleID", broadcast.getModuleID());
                    stampObject.addProperty("BroadcastID", broadcast.getBroadcastID());
                    stampObject.addProperty("Timestamp", "");

                    ArrayList comments = broadcast.getBroadcastComments();
                    if (comments.size() > 0) {
                        String endpoint = "" + ((DortevexComment) comments.get(comments.size() - 1)).getCreatedAt();
                        if (!TextUtils.isEmpty(endpoint) && !endpoint.equalsIgnoreCase("null")) {
                            stampObject.addProperty("Timestamp", endpoint);
                        }
                    }
                    jsonArray.add(stampObject);
                }
            }
            // Nothing is saved when no broadcast qualifies.
            if (jsonArray.size() > 0) {
                BroadcastSyncManager.saveBulkComments(jsonArray);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    @Override
    public void onCompleteAction(ArrayList broadcasts, int requestType, int resultCode, boolean isReplaceOnly) {
        try {
            AppUtils.dismissLoader();
            // Request type 3000 with no items falls back to a server page, marked as a reload
            // while the feed is still empty.
            if (requestType == 3000) {
                if (broadcasts.size() == 0) {
                    fetchBroadcastPage(broadcasts, false, false, this.broadcasts.isEmpty(), true);
                } else {
                    // Otherwise the items are merged; after a replace a polling page request
                    // follows, and then statistics and comment timestamps are handled for the
                    // delivered items.
                    onBroadcastsLoaded(broadcasts, isReplaceOnly, requestType, resultCode);
                    if (isReplaceOnly) {
                        fetchBroadcastPage(new ArrayList(), false, true, this.broadcasts.isEmpty(), true);
                    }
                    prefetchStatistics(broadcasts, requestType, resultCode);
                    reportCommentTimestamps(broadcasts, requestType, resultCode);
                }
            } else if (requestType == 1000) {
                onBroadcastsLoaded(broadcasts, isReplaceOnly, requestType, resultCode);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Merges delivered items into the feed, sorts it newest first and gives the whole list to the
     * adapter.
     */
    private void onBroadcastsLoaded(ArrayList broadcasts, boolean isReplaceOnly, int requestType, int resultCode) {
        AppUtils.dismissLoader();
        // Replace mode empties the feed first, so only the delivered items remain.
        if (isReplaceOnly) {
            this.broadcasts.clear();
        }

        if (broadcastAdapter != null) {
            if (broadcasts.size() > 0) {
                for (int i = 0; i < broadcasts.size(); i++) {
                    // An item is added only if the list does not already contain it by equals, its
                    // archived flag matches this screen's, and, in tag-list mode, its tag id
                    // equals tagId exactly.
                    if (!this.broadcasts.contains(broadcasts.get(i))
                            && isArchived == ((Universal) broadcasts.get(i)).getIsArchived()) {
                        if(isTagListEnabled.equalsIgnoreCase("true")){
                            if(tagId.equalsIgnoreCase(((Universal) broadcasts.get(i)).getTagID())){
                                this.broadcasts.add((Universal) broadcasts.get(i));
                            }
                        } else {
                            this.broadcasts.add((Universal) broadcasts.get(i));
                        }
                    }
                }
            } else {
                // An empty result only changes paging: type 1000 with result 1002 marks the end of
                // the list, and with 1003 clears that mark.
                if (requestType == 1000 && resultCode == 1002) {
                    broadcastAdapter.setEndOfList(true);
                }

                if (requestType == 1000 && resultCode == 1003) {
                    broadcastAdapter.setEndOfList(false);
                }
            }

            try {
                // Sorted newest first by comparing timestamp text, which agrees with numeric order
                // while all timestamps have the same length, for example "1700000100" before
                // "1700000000"; any failure leaves the list unsorted.
                Collections.sort(this.broadcasts, new Comparator<Universal>() {
                    @Override
                    public int compare(Universal o1, Universal o2) {
                        FirestoreLogger.logDebug(BroadcastRecyclerActivityTest.getLogTag(), "Compare : " + o1.getUnixTimestamp() + " WITH " + o2.getUnixTimestamp());
                        return o1.getUnixTimestamp().compareTo(o2.getUnixTimestamp()) * -1;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The adapter gets the whole list after each merge, even when nothing was added.
            broadcastAdapter.setBroadcasts(this.broadcasts,true);
        }
    }

    /**
     * Starts a statistics load for the delivered broadcasts, throttled by a preference key built
     * from the screen scope and their ids.
     */
    private void prefetchStatistics(ArrayList broadcasts, int requestType, int resultCode) {
        ArrayList<String> mBroadcastIDList = new ArrayList<>();
        for (int i = 0; i < broadcasts.size(); i++) {
            mBroadcastIDList.add(((Universal) broadcasts.get(i)).getBroadcastID());
        }

        String broadcastIDs = "";
        if (mBroadcastIDList.size() > 0) {
            broadcastIDs = StringUtils.join(mBroadcastIDList, ",");
        }

        // The throttle key joins scope and ids: module "12" with no group or tag and ids "a,b"
        // gives "statistics_bulk_fetch12_a,b". Once marked, the same set and scope loads again
        // only when isStatisticsFetchDue reports it due.
        if (ApplicationLoader.getInstance().getPreferences().isStatisticsFetchDue("statistics_bulk_fetch" + moduleId + groupId + tagId + "_" + broadcastIDs, 15)) {
            BroadcastSyncManager.getInstance3().loadStatistics(this, broadcasts);
            ApplicationLoader.getInstance().getPreferences().markStatisticsFetched("statistics_bulk_fetch" + moduleId + groupId + tagId + "_" + broadcastIDs);
        }
    }

    /**
     * Public entry for a non-polling page request that pages past the oldest item and reports back
     * to this activity.
     */
    public void loadBroadcastPage(ArrayList broadcasts, boolean isReplaceOnly, boolean isReload) {
        fetchBroadcastPage(broadcasts, isReplaceOnly, false, isReload, true);
    }

    /**
     * Asks BroadcastSyncManager for a page of posts, using cursors from the current feed and the
     * bounds from loadFromDatabase.
     */
    private void fetchBroadcastPage(ArrayList broadcasts, boolean isReplaceOnly, boolean isPolling, boolean isReload, boolean loadMore) {
        // Replace mode swaps the feed for the given list and drops duplicates; in other modes the
        // list argument is ignored.
        if (isReplaceOnly) {
            this.broadcasts.clear();
            for (int i = 0; i < broadcasts.size(); i++) {
                if (!this.broadcasts.contains(broadcasts.get(i))) {
                    this.broadcasts.add((Universal) broadcasts.get(i));
                }
            }
        }

        String bottomUnixTimeStamp = "";
        String topUnixTimeStamp = "";
        String mOldTopUnixTimestamp = "";

        // Cursors come from the current feed: top is one past the first item's timestamp, so
        // "1700000000" gives "1700000001", and bottom is the last item's. A first timestamp that
        // is not a number is logged and leaves both cursors empty.
        if (this.broadcasts.size() > 0) {
            try {
                mOldTopUnixTimestamp = ((Universal) this.broadcasts.get(0)).getUnixTimestamp();
                topUnixTimeStamp = String.valueOf(Long.parseLong(mOldTopUnixTimestamp) + 1);
                bottomUnixTimeStamp = ((Universal) this.broadcasts.get(this.broadcasts.size() - 1)).getUnixTimestamp();
            } catch (Exception e) {
                FirestoreLogger.logException(LOG_TAG, e);
            }
        }

        // With loadMore the oldest timestamp is the cursor and this activity the listener;
        // otherwise the new-top cursor is sent with no listener. The bounds from loadFromDatabase
        // follow as the last three arguments.
        BroadcastSyncManager.getInstance3().startBroadcastPostsTask(
                this,
                moduleId,
                "",
                groupType,
                groupId,
                tagId,
                isPolling,
                mOldTopUnixTimestamp,
                loadMore ? bottomUnixTimeStamp : topUnixTimeStamp,
                isReload,
                isPolling ? LanguagesKeySet.getInstance().getApp_loader_refreshing("Refreshing...") : LanguagesKeySet.getInstance().getApp_loader_updating("Loading..."),
                loadMore ? this : null,
                isReplaceOnly,
                false,
                this.topUnixTimestamp,
                this.bottomUnixTimestamp,
                this.broadcastIdList
        );
    }

    /**
     * Releases the two receivers registered in onStart and again in onResume.
     */
    @Override
    public void onDestroy() {
        AppUtils.dismissLoader();
        if (remoteWipeReceiver != null) {
            unregisterReceiver(remoteWipeReceiver);
        }

        if (readStatusReceiver != null) {
            unregisterReceiver(readStatusReceiver);
        }
        super.onDestroy();
    }

    private SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    private String getGroupId() {
        return groupId;
    }

    private String getModuleId() {
        return moduleId;
    }

    private String getScreenTitle() {
        return title;
    }

    private String getTagId() {
        return tagId;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen reloads from CacheManager and then refreshes the last opened
        // item from the database.
        fetchBroadcasts(true, "");
        broadcastAdapter.notifyDataSetChanged();
        refreshItemFromDatabase();

        // onStart has already registered both receivers; they are released here so that only
        // the registrations below stay.
        unregisterReceiver(remoteWipeReceiver);
        unregisterReceiver(readStatusReceiver);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.registerReceiver(this, remoteWipeReceiver, new IntentFilter("updateRemoteWipe"),Context.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this, readStatusReceiver, new IntentFilter("updateReadStatus"),Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(remoteWipeReceiver, new IntentFilter("updateRemoteWipe"));
            registerReceiver(readStatusReceiver, new IntentFilter("updateReadStatus"));
        }
    }

    @Override
    public void onStart() {
        // Registers both receivers each time the screen starts; on API 26 and above they are
        // registered as not exported, so broadcasts from other apps do not reach them.
        super.onStart();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.registerReceiver ( this, remoteWipeReceiver, new IntentFilter ( "updateRemoteWipe" ) ,Context.RECEIVER_NOT_EXPORTED ) ;
            ContextCompat.registerReceiver ( this, readStatusReceiver, new IntentFilter ( "updateReadStatus" ) ,Context.RECEIVER_NOT_EXPORTED ) ;
        } else {
            registerReceiver ( remoteWipeReceiver, new IntentFilter ( "updateRemoteWipe" ) ) ;
            registerReceiver ( readStatusReceiver, new IntentFilter ( "updateReadStatus" ) ) ;
        }
    }

    /**
     * Reloads the last opened broadcast from the database and lowers the unread count when its state changed.
     */
    private void refreshItemFromDatabase() {
        try {
            // The stored position must fall inside the feed; otherwise nothing changes.
            int position = ApplicationLoader.getInstance().getPreferences().getLastOpenedPosition();
            if (position > -1 && broadcasts.size() > position) {
                String[] selectionArgs = new String[2];
                Universal broadcast = (Universal) broadcasts.get(position);
                ContentResolver contentResolver = getContentResolver();
                Uri uri = BroadcastContract2.CONTENT_URI;
                selectionArgs[0] = broadcast.getModuleID();
                selectionArgs[1] = broadcast.getBroadcastID();
                Cursor cursor = contentResolver.query(uri, null, "_moduleid=? AND _broadcastid=?", selectionArgs, null);
                // When the provider has no row, the in-memory item is kept.
                Universal updatedBroadcast = cursor != null && cursor.getCount() > 0
                        ? (Universal) Universal.retrieveFromDatabase(cursor).get(0) : broadcast;
                if (cursor != null) {
                    cursor.close();
                }
                // The item is replaced at the same index, so the positions of the other items do
                // not move.
                broadcasts.remove(position);
                broadcasts.add(position, updatedBroadcast);
                if (broadcastAdapter != null) {
                    broadcastAdapter.setBroadcasts(broadcasts, true);
                    currentBroadcastCount = broadcastAdapter.countUnread();
                    // unreadCount drops by one, and never below 0, only when a previous unread
                    // count was recorded and the current one differs: "5" becomes "4".
                    if (previousBroadcastCount > 0 && currentBroadcastCount != previousBroadcastCount) {
                        int count = Integer.parseInt(unreadCount);
                        if (count > 0) {
                            unreadCount = String.valueOf(count - 1);
                        }
                    }
                    // An open is counted once; the next open sets it again.
                    previousBroadcastCount = 0;
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Called from readStatusReceiver; the change runs on the UI thread because it changes the list
     * and notifies the adapter.
     */
    public void onReadStatusUpdated(final String broadcastId) {
        BroadcastRecyclerActivityTest.this.runOnUiThread(() -> BroadcastRecyclerActivityTest.this.markBroadcastRead(broadcastId));
    }

    /**
     * Called from remoteWipeReceiver; like the read update, the removal is posted to the UI
     * thread.
     */
    public void onBroadcastRemoved(final String broadcastId) {
        BroadcastRecyclerActivityTest.this.runOnUiThread(() -> BroadcastRecyclerActivityTest.this.removeBroadcast(broadcastId));
    }

    /**
     * Marks the first broadcast whose id matches, ignoring case, as read and refreshes the rows
     * from that position on.
     */
    public final void markBroadcastRead(String broadcastId) {
        int modifiedIndex = 0;
        for (int i = 0; i < broadcasts.size(); i++) {
            Universal broadcast = (Universal) broadcasts.get(i);
            FirestoreLogger.logDebug(LOG_TAG, "Line 864 -> BroadcastID: " + broadcast.getBroadcastID());
            if (broadcast.getBroadcastID().equalsIgnoreCase(broadcastId)) {
                // The item is changed in place; set stores the same object back at its index.
                broadcast.setIsRead(true);
                broadcasts.set(i, broadcast);
                modifiedIndex = i;
                break;
            }
        }
        broadcastAdapter.notifyItemChanged(modifiedIndex);
        broadcastAdapter.notifyItemRangeChanged(modifiedIndex, broadcasts.size());
        // After the targeted notifications, setBroadcasts gives the adapter the whole list.
        broadcastAdapter.setBroadcasts(broadcasts,true);
    }

    /**
     * Drops the first broadcast whose id matches, ignoring case, and updates the adapter from that
     * position on.
     */
    public final void removeBroadcast(String broadcastId) {
        int modifiedIndex = 0;
        for (int i = 0; i < broadcasts.size(); i++) {
            Universal broadcast = (Universal) broadcasts.get(i);
            FirestoreLogger.logDebug(LOG_TAG, "Line 864 -> BroadcastID: " + broadcast.getBroadcastID());
            if (broadcast.getBroadcastID().equalsIgnoreCase(broadcastId)) {
                broadcasts.remove(i);
                modifiedIndex = i;
                break;
            }
        }
        broadcastAdapter.notifyItemRemoved(modifiedIndex);
        broadcastAdapter.notifyItemRangeChanged(modifiedIndex, broadcasts.size());
        broadcastAdapter.setBroadcasts(broadcasts,true);
        // An emptied feed shows the welcome placeholder, since 0 is View.VISIBLE.
        if (broadcasts.isEmpty()) {
            setEmptyStateVisible(0);
        }
    }

    /**
     * Requests items from CacheManager for this screen's scope, with this activity as the
     * CompletionListener.
     */
    private void fetchBroadcasts(boolean isReload, String offset) {
        // tagId is sent as a one-element array even when it holds several comma-separated ids;
        // offset is a timestamp cursor and is empty for the first page.
        CacheManager.getInstance2().loadItems(
                this,
                isArchived,
                moduleId,
                "",
                groupId,
                new String[]{tagId},
                "",
                offset,
                isReload,
                "Loading broadcasts...",
                this
        );
    }

    /**
     * With items, the next cache page starts at the last item's timestamp; with none, a server
     * page is requested instead.
     */
    public void loadMoreBroadcasts(ArrayList broadcasts, boolean isReplaceOnly, boolean isReload) {
        if (broadcasts.size() > 0) {
            fetchBroadcasts(isReload, ((Universal) broadcasts.get(broadcasts.size() - 1)).getUnixTimestamp());
        } else {
            loadBroadcastPage(broadcasts, isReplaceOnly, isReload);
        }
    }

    /**
     * Offline, the list is hidden behind a fixed English placeholder; online,
     * setEmptyStateVisible(0) is called, which also shows a placeholder, the welcome one.
     */
    public void showNoInternetState() {
        try {
            if (!AppUtils.isNetworkAvailable()) {
                recyclerView.setVisibility(View.GONE);
                emptyStateLayout.setVisibility(View.VISIBLE);
                emptyTitleView.setText("Don't miss out!");
                emptyDescView.setText("Connect to the internet for course updates.");
            } else {
                setEmptyStateVisible(0);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Only View.VISIBLE shows the welcome placeholder and hides the list; any other value shows
     * the list and hides the placeholder.
     */
    public void setEmptyStateVisible(int visibility) {
        try {
            if (visibility == View.VISIBLE) {
                recyclerView.setVisibility(View.GONE);
                emptyStateLayout.setVisibility(View.VISIBLE);
                emptyTitleView.setText(LanguagesKeySet.getInstance().getApp_welcome(getResources().getString(R.string.app_welcome)));
                TextUtils.isEmpty(LanguagesKeySet.getInstance().getApp_welcome());
                AppUtils.applyBoldText(emptyTitleView);
                emptyDescView.setText(LanguagesKeySet.getInstance().getApp_welcome_desc(getResources().getString(R.string.welcome_desc_module)));
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                emptyStateLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Stores the broadcast's current congratulated flag, so the caller sets it first, and then
     * reports the award action.
     */
    public void sendCongratulation(Universal broadcast) {
        ContentValues values = new ContentValues();
        values.put("_broadcastid", broadcast.getBroadcastID());
        values.put("_moduleid", broadcast.getModuleID());
        values.put("_iscongratulated", Boolean.valueOf(broadcast.getIsCongratulated()));
        CacheManager.getInstance2().saveValues(this, getContentResolver(), BroadcastContract2.CONTENT_URI, values, false, "", null);
        BroadcastReporter.updateBroadcastReport(broadcast.getBroadcastID(), broadcast.getModuleID(), "award", Actions.getInstance().getCongratulate(), "");
    }

    /**
     * Lets the user pick one saved message and send it as an award for the broadcast; the messaged
     * flag is set on send and reverted on every other way out.
     */
    public void showMessageDialog(final Universal broadcast, final BroadcastRecyclerAdapter adapter) {
        try {
            // A full-screen dialog with no title and a transparent background that neither Back
            // nor an outside touch closes, only its buttons.
            final Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_NoActionBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.award_message_dialog);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final ObservableRecyclerView messageList = dialog.findViewById(R.id.modulelist);
            final TextView btnSend = dialog.findViewById(R.id.btnSend);
            final TextView btnCancel = dialog.findViewById(R.id.btnCancel);

            final AppCompatTextView dialogTitle = dialog.findViewById(R.id.dialog_title);
            final ImageView closeButton = dialog.findViewById(R.id.close_award_dialog);

            // Message choices are laid out in two vertical staggered columns.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

            String title = LanguagesKeySet.getInstance().getApp_award_select_message("Please Select Message");
            String mBtnSend = LanguagesKeySet.getInstance().getApp_submit(getResources().getString(R.string.app_submit));
            String mBtnCancel = LanguagesKeySet.getInstance().getApp_cancel(getResources().getString(R.string.app_cancel));

            dialogTitle.setText(title);
            btnSend.setText(mBtnSend);
            btnCancel.setText(mBtnCancel);

            AppUtils.applyBoldText(dialogTitle);

            messageList.setLayoutManager(staggeredGridLayoutManager);

            final ArrayList<SimpleItem> items = new ArrayList<>();

            try {
                // Choices come from a comma-separated preference; a value without a comma becomes
                // one choice, and an empty value gives none.
                if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getSavedModules())) {
                    if (ApplicationLoader.getInstance().getPreferences().getSavedModules().contains(",")) {
                        String[] modulesArray = ApplicationLoader.getInstance().getPreferences().getSavedModules().split(",");
                        if (modulesArray != null && modulesArray.length > 0) {
                            for (int i = 0; i < modulesArray.length; i++) {
                                SimpleItem item = new SimpleItem(modulesArray[i], false);
                                items.add(item);
                            }
                        }
                    } else {
                        SimpleItem item = new SimpleItem(ApplicationLoader.getInstance().getPreferences().getSavedModules(), false);
                        items.add(item);
                    }
                }
            } catch (Exception e) {
                FirestoreLogger.logException(LOG_TAG, e);
            }

            try {
                // With no choices the dialog is never shown and no listeners are set.
                if (items.size() > 0) {
                    final SimpleItemAdapter itemAdapter = new SimpleItemAdapter(this, items);
                    messageList.setAdapter(itemAdapter);
                    itemAdapter.setOnItemClickListener(new SimpleItemAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, final int position) {
                            try {
                                // Selection is single: every item is cleared before the tapped one
                                // is set, and the refresh is posted so it runs after the click has
                                // been handled.
                                for (int i = 0; i < items.size(); i++) {
                                    items.get(i).setSelected(false);
                                }
                                items.get(position).setSelected(true);
                                Handler h = new Handler();
                                Runnable r = new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            messageList.getAdapter().notifyItemRangeChanged(0, itemAdapter.getItemCount());
                                        } catch (Exception e) {
                                            FirestoreLogger.logException(getLogTag(), e);
                                        }
                                    }
                                };
                                h.post(r);
                            } catch (Exception ignored) {
                            }
                        }
                    });
                    btnSend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The broadcast is marked messaged before the choice is checked; with
                            // no selection the flag is reverted and a toast shown, and the dialog
                            // stays open.
                            broadcast.setIsMessaged(true);
                            adapter.notifyDataSetChanged();
                            String message = "";
                            // Only one item is ever selected, so the loop finds that item's text.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).isSelected()) {
                                    message = items.get(i).getmString();
                                }
                            }
                            if (!TextUtils.isEmpty(message)) {
                                String showToast = LanguagesKeySet.getInstance().getApp_award_your_message_has_been_sent("Your message has been sent!");
                                ActivityNavigator.showToast(BroadcastRecyclerActivityTest.this, showToast);
                                // A chosen message is stored in the provider and reported as an
                                // award message before the dialog closes.
                                ContentValues values = new ContentValues();
                                values.put("_moduleid", broadcast.getModuleID());
                                values.put("_broadcastid", broadcast.getBroadcastID());
                                values.put("_ismessaged", Boolean.valueOf(broadcast.getIsMessaged()));
                                CacheManager.getInstance2().saveValues(BroadcastRecyclerActivityTest.this, BroadcastRecyclerActivityTest.this.getContentResolver(), BroadcastContract2.CONTENT_URI, values, false, "", null);
                                BroadcastReporter.updateBroadcastReport(broadcast.getBroadcastID(), broadcast.getModuleID(), "award", Actions.getInstance().getMessage(), message);
                                dialog.dismiss();
                            } else {
                                broadcast.setIsMessaged(false);
                                adapter.notifyDataSetChanged();
                                Toast.makeText(BroadcastRecyclerActivityTest.this, LanguagesKeySet.getInstance().getApp_enter_message("Please select message"), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    // Closing with the close icon or Cancel reverts the messaged flag and
                    // refreshes the adapter.
                    closeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            broadcast.setIsMessaged(false);
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });

                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            broadcast.setIsMessaged(false);
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });

                    dialog.show();

                    // The gray ripple is added to the send button after the dialog is shown.
                    setMaterialRippleWithGrayOnView(btnSend);
                }
            } catch (Exception e) {
                FirestoreLogger.logException(LOG_TAG, e);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Loads a broadcast's comments into the sheet and opens the sheet, or closes it when it is
     * already expanded.
     */
    public void toggleBottomSheet(Universal broadcastComment) {
        try {
            // Comments are read again from the provider each time, then shown scrolled to the
            // newest.
            broadcastComment.setBroadcastCommentsFromDatabase(getContentResolver());
            ArrayList<DortevexComment> commentsList = broadcastComment.getBroadcastComments();
            commentAdapter.setComments(commentsList, true);
            try {
                commentRecyclerView.scrollToPosition(commentsList.size() - 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            commentEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // commentCount is the shared counter that CommentPostedRunnable scrolls to and
            // increments after a post; setCommentSendEditText parses the same total again.
            commentCount = Integer.parseInt(broadcastComment.getTotalBroadcastComments());
            setCommentSendEditText(broadcastComment);

            // Acts as a toggle: opening another broadcast's comments while the sheet is expanded
            // closes it, although the list and input have already switched to that broadcast.
            if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetView.setVisibility(View.VISIBLE);
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                getBottomSheetView().setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Package-private accessors used by CommentPostedRunnable, CommentSendListener and
     * RefreshRunnable to reach this screen's adapter and comment views.
     */
    BroadcastRecyclerAdapter getBroadcastAdapter() {
        return broadcastAdapter;
    }

    private ArrayList getBroadcasts() {
        return broadcasts;
    }

    /**
     * Feed position of the item behind the latest locked-content dialog, -1 until one is found;
     * openDetailAndMark receives it.
     */
    public int lockedIndex = -1;

    AppCompatEditText getCommentEditText() {
        return commentEditText;
    }

    AppCompatTextView getCommentCountView() {
        return commentCountView;
    }

    CommentAdapter getCommentAdapter() {
        return commentAdapter;
    }

    RecyclerView getCommentRecyclerView() {
        return commentRecyclerView;
    }

    /**
     * Comment total for the broadcast whose sheet was opened last; CommentPostedRunnable
     * increments it after each post.
     */
    public int commentCount = 0;
}
