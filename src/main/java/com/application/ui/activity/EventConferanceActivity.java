/*
 * Shows one module's broadcasts as a list, with a tag selector (tabs or a grid), a status filter
 * and a bottom sheet for one broadcast's comments. onCreate reads the launch extras, parses tag
 * models, reads up to 100 cached rows, binds views and listeners, then asks CacheManager to fetch
 * broadcasts with this activity as the completion listener. Results arrive in onCompleteAction,
 * which merges them into the shown list, requests further pages and, on the first load with no tag
 * chosen, rebuilds the tag selector from the cached rows. The fields broadcasts (the rows handed
 * to the adapter), allBroadcasts (cached rows used for tag filtering), tagId and filterChanged
 * carry state between these steps. The adapter calls back through the BroadcastAdapter.Host
 * methods near the end.
 */
package com.application.ui.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.beans.Actions;
import com.application.beans.CompletionListener;
import com.application.beans.DependentBroadcastID;
import com.application.beans.MixPanel;
import com.application.beans.DortevexComment;
import com.application.beans.DortevexTag;
import com.application.beans.SimpleItem;
import com.application.beans.TagModel;
import com.application.beans.Universal;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.application.utils.ApplicationLoader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

import unnamed.ActionLogger;
import unnamed.AppBaseActivity;
import unnamed.AppUtils;
import unnamed.BroadcastAdapter;
import unnamed.BroadcastContract2;
import unnamed.LinkedBroadcastHelper;
import unnamed.BroadcastSyncManager;
import unnamed.CommentAdapter;
import unnamed.CacheManager;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.google.gson.JsonParser;
import unnamed.Logger;
import unnamed.ProgressDialog2;
import unnamed.SimpleItemAdapter;
import unnamed.TagAdapter;
import unnamed.TagContract;
import unnamed.UiUtils;
import androidx.appcompat.app.AlertDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Acts both as the CompletionListener for the fetches it starts and as the host whose methods the
 * broadcast adapter calls. Most state is public because helper classes in this package, such as
 * AddCommentRunnable, read and change the activity's fields and views directly.
 */
public class EventConferanceActivity extends AppBaseActivity implements CompletionListener, BroadcastAdapter.Host {
    /**
     * Shared log tag, also used by RefreshAdapterRunnable.
     */
    public static final String LOG_TAG = EventConferanceActivity.class.getSimpleName();

    //Holds whether open from notification or not
    public boolean fromNotification = false;
    //Holds whether module is online or not
    public boolean isOnline = false;
    //Holds isArchived is true or false
    public boolean isArchived = false;
    //Holds module name
    public String title = "";
    //Holds moduleId
    public String moduleId = "";
    //Holds group type
    public String groupType = "";
    //Holds group id
    public String groupId = "";
    //Holds number of unread broadcasts
    public String unreadCount = "0";

    //Holds previous broadcast count
    public int previousBroadcastCount = 0;
    //Holds latest broadcast count
    public int currentBroadcastCount = 0;
    //Holds selected tag id
    public String tagId = "";
    //stores Tag's children Json
    public String tagChildrenJson = new JSONObject().toString();

    /**
     * Tag choices parsed from the TagChildren extra, with duplicates skipped.
     * hasTagsWithBroadcasts later removes tags that no cached row carries, so an index into this
     * list matches the tab or grid position shown.
     */
    public ArrayList<TagModel> tagModels = new ArrayList<>();

    //Holds filter change
    public boolean filterChanged = false;
    //Holds general broadcast list
    public ArrayList<Universal> broadcasts = new ArrayList<>();
    //Holds list of all tags broadcast
    public ArrayList<Universal> allBroadcasts = new ArrayList<>();
    /**
     * Unix timestamp string of the first row of the cached query, which is sorted by priority and
     * then time. It is set only when two or more rows were read, and it is passed through to
     * startBroadcastPostsTask.
     */
    public String topTimestamp = "";
    /**
     * Timestamp of the last cached row, set under the same two-or-more-rows condition as
     * topTimestamp.
     */
    public String bottomTimestamp = "";
    /**
     * Comma-joined IDs of the cached rows. For example, rows 12, 9 and 4 give "12,9,4".
     */
    public String broadcastIdList = "";
    /**
     * Sent to TagFilterActivity and replaced by the list that activity returns for request 1018.
     */
    public ArrayList<DortevexTag> childTags = new ArrayList<>();
    /**
     * Parent-level counterpart of childTags, sent and replaced the same way.
     */
    public ArrayList<DortevexTag> parentTags = new ArrayList<>();

    //Holds whether filter is enabled or not.
    public String filterEnabledFlag = "false";
    //Holds whether tag list is enabled or not.
    public String tagListEnabledFlag = "false";
    /**
     * Set the first time hasTagsWithBroadcasts sees both cached rows and tags. Until then,
     * onCompleteAction rebuilds the tag selector whenever tagId is still empty.
     */
    public boolean hasLoadedBroadcasts = false;
    //Holds last clicked dependent broadcast view_dortevex position, used if any
    public int pendingPosition = -1;

    /**
     * Shows one tab per tag when there are five tags or fewer. tagRecyclerView shows a grid when
     * there are more.
     */
    public TabLayout tabLayout;
    /**
     * Created in setupListeners if it is still null. highlightTag does nothing without it, so
     * setupListeners must run before setupTagFilter.
     */
    public TagAdapter tagAdapter;
    public RecyclerView tagRecyclerView;
    public AppCompatImageView backButton;
    public AppCompatImageView searchButton;
    public AppCompatTextView titleView;

    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView broadcastRecyclerView;
    /**
     * Receives the broadcasts list. Several methods check it for null, and mergeBroadcasts adds
     * nothing while it is null.
     */
    public BroadcastAdapter broadcastAdapter;

    //Empty view
    public AppCompatTextView emptyTitleView, emptyMessageView;
    public AppCompatButton retryButton;
    public FrameLayout emptyLayout;
    /**
     * The on and off buttons store "true" or "false" as filterLayout's view tag before
     * applyFilters reads it.
     */
    public AppCompatTextView filterOffButton, filterOnButton;
    /**
     * Its view tag holds the comma-joined tag IDs chosen in TagFilterActivity, or "0" when none
     * were chosen.
     */
    public AppCompatImageView filterIconButton;
    /**
     * Made visible only when the filter flag extra is "true" or "1". Its view tag carries the
     * status-filter choice.
     */
    public LinearLayout filterLayout;

    public AppCompatEditText commentInput;
    public ImageView sendCommentButton;
    public AppCompatTextView commentCountView;
    public RecyclerView commentRecyclerView;
    public CommentAdapter commentAdapter;
    /**
     * Background that is shown while the comment sheet is expanded and hidden when it collapses.
     */
    public View commentSheetView;
    public LinearLayout commentSheetLayout, commentFooterLayout;
    /**
     * Drives the comment sheet. onBackPressed and loadComments read its state to decide whether to
     * collapse or expand it.
     */
    public BottomSheetBehavior sheetBehavior;
    /**
     * Number of comments for the broadcast whose sheet is open. loadComments sets it, and
     * AddCommentRunnable increments it for each posted comment.
     */
    public int commentCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initActivity and bindViews, because findViewById only
        // finds views once the layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_conferance);
        initActivity();
        try {
            // Order matters. Extras fill moduleId and tagChildrenJson before loadLocalData uses
            // them, and views are bound before the adapter, filter, title and listeners touch
            // them.
            readIntentExtras();
            loadLocalData();
            bindViews();
            setupLayoutManager();
            setupBroadcastAdapter();
            setupFilterVisibility();
            updateTitle();
            setupListeners();

            setupSwipeRefresh(swipeRefreshLayout, false);

            // For an online module with a network, deletes the cached rows of the group, or of the
            // module when there is no group id. loadLocalData has already copied those rows into
            // allBroadcasts.
            if (isOnline && AppUtils.isNetworkAvailable()) {
                if (!TextUtils.isEmpty(groupId)) {
                    getContentResolver().delete(BroadcastContract2.CONTENT_URI, "_groupid=?", new String[]{groupId});
                } else if (!TextUtils.isEmpty(moduleId)) {
                    getContentResolver().delete(BroadcastContract2.CONTENT_URI, "_moduleid=?", new String[]{moduleId});
                }
            }

            // The empty timestamp asks for the first page. loadMoreBroadcasts instead passes the
            // last shown row's timestamp.
            fetchBroadcasts(true, "");

            // Analytics are recorded only when a MixPanel instance exists. A notification-click
            // event comes first when the screen was opened from a notification, then an open
            // event. Both are labeled "<moduleId> - <module name> - ...".
            if (MixPanel.getInstance() != null) {
                if (fromNotification) {
                    MixPanel.getInstance().actionPerformed(moduleId + " - " + AppUtils.getModuleName(moduleId) + " - FCM Clicked", null, null, null, "", null, null, null, null, null, null, null, moduleId + " - " + AppUtils.getModuleName(moduleId) + " - FCM Clicked", AppUtils.getModuleName(moduleId), null);
                }
                MixPanel.getInstance().actionPerformed(moduleId + " - " + AppUtils.getModuleName(moduleId) + " - Open", null, null, null, "", null, null, null, null, null, null, null, moduleId + " - " + AppUtils.getModuleName(moduleId) + " - Open", AppUtils.getModuleName(moduleId), null);
            }
        } catch (Exception e) {
            // Any setup failure is only logged, and the screen keeps whatever had been set up
            // before the throw.
            Logger.error(LOG_TAG, e);
        }
    }

    /**
     * Looks up every view and prepares the comment list and bottom sheet. Only the numbered fields
     * are kept; the other lookups stay local.
     */
    public final void bindViews() {
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        tagRecyclerView = (RecyclerView) findViewById(R.id.tag_recycler_view);
        backButton = (AppCompatImageView) findViewById(R.id.back_button);
        searchButton = (AppCompatImageView) findViewById(R.id.search_button);
        titleView = (AppCompatTextView) findViewById(R.id.title_view);
        RelativeLayout searchLayout = (RelativeLayout) findViewById(R.id.searchLayout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);

        //Empty view
        emptyTitleView = (AppCompatTextView) findViewById(R.id.title);
        emptyMessageView = (AppCompatTextView) findViewById(R.id.shortMessage);
        retryButton = (AppCompatButton) findViewById(R.id.retryButton);
        LinearLayout messageLayout = (LinearLayout) findViewById(R.id.messageLayout);
        emptyLayout = (FrameLayout) findViewById(R.id.empty_layout);
        filterOffButton = (AppCompatTextView) findViewById(R.id.filter_off);
        filterOnButton = (AppCompatTextView) findViewById(R.id.filter_on);
        filterIconButton = (AppCompatImageView) findViewById(R.id.filter_option);
        filterLayout = (LinearLayout) findViewById(R.id.filter_layout);
        broadcastRecyclerView = (RecyclerView) findViewById(R.id.broadcast_recycler_view);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        commentSheetView = findViewById(R.id.background_layout);
        commentSheetLayout = (LinearLayout) findViewById(R.id.bottom_sheet);
        commentFooterLayout = (LinearLayout) findViewById(R.id.comment_footer);
        commentInput = (AppCompatEditText) findViewById(R.id.comment_input);
        sendCommentButton = (ImageView) findViewById(R.id.send_comment);
        commentCountView = (AppCompatTextView) findViewById(R.id.comment_count_view);
        commentRecyclerView = (RecyclerView) findViewById(R.id.comment_recycler_view);
        // The comment list is a plain vertical list. loadComments and AddCommentRunnable scroll it
        // by position.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        commentRecyclerView.setLayoutManager(linearLayoutManager);
        commentAdapter = new CommentAdapter(this);
        commentRecyclerView.setAdapter(commentAdapter);
        commentAdapter.notifyDataSetChanged();


        // The background view follows the sheet. It is shown on expand, where a Comments View
        // visit is also logged, and hidden on collapse. Other states leave it unchanged.
        sheetBehavior = BottomSheetBehavior.from(commentSheetLayout);
        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View view, float v) {

            }

            @Override
            public void onStateChanged(View view, int i) {

                // Only the settled expanded and collapsed states are handled. Dragging and
                // settling states fall through without a change.
                switch (i) {
                    case BottomSheetBehavior.STATE_EXPANDED: {
                        commentSheetView.setVisibility(View.VISIBLE);
                        if (MixPanel.getInstance() != null) {
                            MixPanel.getInstance().screenVisited("Comments View", null, null, null);
                        }
                        break;
                    }
                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        commentSheetView.setVisibility(View.GONE);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Falls back to the module name when no title extra was given. Group types "1" and "2" always
     * replace the title with the group title. The result is shown and logged as a "<title> List"
     * screen visit.
     */
    public final void updateTitle() {
        try {
            if (TextUtils.isEmpty(title)) {
                title = AppUtils.getModuleName(moduleId);
            }

            if (!TextUtils.isEmpty(groupType) && (groupType.equalsIgnoreCase("1") || groupType.equalsIgnoreCase("2"))) {
                title = AppUtils.getGroupTitle(this, groupId, tagId);
            }
            titleView.setText(title);

            if (MixPanel.getInstance() != null) {
                MixPanel.getInstance().screenVisited(title + " List", null, null, null);
            }
        } catch (Exception e) {
            Logger.error(LOG_TAG, e);
        }
    }

    /**
     * Copies the launch extras into fields. Boolean extras default to false, and each string extra
     * overwrites its field only when present, so a missing moduleId stays "" and a missing
     * UnreadCount stays "0".
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            try {
                //on below line we are checking the bundle
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    //Log all extras
                    for (String key : bundle.keySet()) {
                        Object value = bundle.get(key);
                        if (value == null)
                            value = "NULL";
                        Logger.debug(LOG_TAG, key + " : " + value);
                    }
                }
                //Determine whether it is from notification or not
                fromNotification = intent.getBooleanExtra("isFromNotification", false);
                Logger.debug(LOG_TAG, "isFromNotification : " + fromNotification);

                //Determine whether it is online module or not
                isOnline = intent.getBooleanExtra("isOnline", false);
                Logger.debug(LOG_TAG, "isOnlineModule : " + isOnline);

                //Get isArchived is true or false
                isArchived = intent.getBooleanExtra("IsArchived", false);
                Logger.debug(LOG_TAG, "isArchived : " + isArchived);

                //Get number of unread broadcasts
                if (intent.hasExtra("UnreadCount")) {
                    // unreadCount must hold a whole number, because onBackPressed and
                    // refreshEditedBroadcast parse it with Integer.parseInt.
                    unreadCount = intent.getStringExtra("UnreadCount");
                    Logger.debug(LOG_TAG, "mUnreadCount : " + unreadCount);
                }

                //Get module title
                if (intent.hasExtra("title")) {
                    title = intent.getStringExtra("title");
                    Logger.debug(LOG_TAG, "mTitle : " + title);
                }

                //Get module id
                if (intent.hasExtra("moduleId")) {
                    moduleId = intent.getStringExtra("moduleId");
                    Logger.debug(LOG_TAG, "mModuleId : " + moduleId);
                }

                //Get group type
                if (intent.hasExtra("groupType")) {
                    groupType = intent.getStringExtra("groupType");
                    Logger.debug(LOG_TAG, "mGroupType : " + groupType);
                }

                //Get group id
                if (intent.hasExtra("groupId")) {
                    groupId = intent.getStringExtra("groupId");
                    Logger.debug(LOG_TAG, "mGroupId : " + groupId);
                }

                //Get tag id
                if (intent.hasExtra("TagID")) {
                    tagId = intent.getStringExtra("TagID");
                    Logger.debug(LOG_TAG, "mTagId : " + tagId);
                }

                //Get whether filter is enabled or not.
                if (intent.hasExtra("IsFilterEnabled")) {
                    // Kept as a string. setupFilterVisibility accepts "true" or "1" here, while
                    // mergeBroadcasts compares tagListEnabledFlag with "true" only.
                    filterEnabledFlag = intent.getStringExtra("IsFilterEnabled");
                }

                //Get whether tag list is enabled or not.
                if (intent.hasExtra("IsTagListEnabled")) {
                    tagListEnabledFlag = intent.getStringExtra("IsTagListEnabled");
                }

                //Get tag name
                if (intent.hasExtra("TagName")) {
                    intent.getStringExtra("TagName");
                }

                //Get children tags Json of the current module
                if (intent.hasExtra("TagChildren")) {
                    // Expected to be a JSON array of tag objects, which loadLocalData parses.
                    tagChildrenJson = intent.getStringExtra("TagChildren");
                }

            } catch (Exception e) {
                Logger.error(LOG_TAG, e);
            }
        }
    }

    /**
     * The broadcast list is a vertical list. A failure here is only printed, leaving the list
     * without a layout manager.
     */
    public final void setupLayoutManager() {
        try {
            //Set recycler view layout manager
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            broadcastRecyclerView.setLayoutManager(linearLayoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupBroadcastAdapter() {
        // The adapter doubles as the divider visibility provider, so it decides which rows get the
        // thin divider.
        broadcastRecyclerView.setNestedScrollingEnabled(false);
        broadcastAdapter = new BroadcastAdapter(this);
        broadcastRecyclerView.setAdapter(broadcastAdapter);
        broadcastRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(AppUtils.getDividerColor()).sizeResId(R.dimen.divider_small).visibilityProvider(broadcastAdapter).build());
    }

    //Load broadcast from local database
    public final void loadLocalData() {
        // Builds tagModels from tagChildrenJson. With the default "{}" the value is a JSON object,
        // so getAsJsonArray throws. The catch then leaves tagModels empty, and the cached-row load
        // below still runs.
        try {
            tagModels.clear();
            JsonArray jsonArray = new JsonParser().parse(tagChildrenJson).getAsJsonArray();
            for (int i = 0; i < jsonArray.size(); i++) {
                TagModel model = new TagModel(jsonArray.get(i).getAsJsonObject());
                // Duplicates are detected with TagModel.equals. JSON order is kept, and index 0
                // later becomes the default tag.
                if (!tagModels.contains(model)) {
                    tagModels.add(model);
                }
            }

            for (int i = 0; i < tagModels.size(); i++) {
                Logger.debug(LOG_TAG, tagModels.get(i).getTagID() + " - " + tagModels.get(i).getTagName());
            }
        } catch (Exception e) {
            Logger.error(LOG_TAG, e);
        }

        try {
            // Cached rows are read only for an ungrouped module, where the group type is empty or
            // "0". tagId is cleared so that setupTagFilter picks the first remaining tag later.
            if (TextUtils.isEmpty(groupType) || groupType.equalsIgnoreCase("0")) {
                allBroadcasts.clear();

                tagId = "";
                String where;
                String[] selectionArgs;
                if (!"".equalsIgnoreCase("")) {
                    selectionArgs = new String[]{moduleId};
                    where = "_tagid IN (" + tagId + ")";
                } else {
                    selectionArgs = new String[]{moduleId};
                    where = "_moduleid=?";
                }
                Logger.debug(LOG_TAG, where);
                Logger.debug(LOG_TAG, Arrays.toString(selectionArgs));

                // Rows of this module come back with the highest _priority first, then the newest
                // _unixtimestamp. The LIMIT is carried on the sort clause to cap the result at 100
                // rows.
                Cursor cursor = getContentResolver().query(BroadcastContract2.CONTENT_URI, null, where, selectionArgs, "_priority DESC, _unixtimestamp DESC LIMIT 100");
                // With no rows, allBroadcasts stays the empty list cleared above.
                if (cursor != null && cursor.getCount() > 0) {
                    allBroadcasts = Universal.retrieveFromDatabase(cursor);
                }

                if (cursor != null) {
                    if (!cursor.isClosed()) {
                        cursor.close();
                    }
                }

                // Bounds and the ID list are recomputed only for two or more rows. With a single
                // row, they keep their earlier values, initially "".
                if (allBroadcasts.size() > 1) {
                    topTimestamp = allBroadcasts.get(0).getUnixTimestamp();
                    bottomTimestamp = allBroadcasts.get(allBroadcasts.size() - 1).getUnixTimestamp();

                    ArrayList<String> broadcastIDs = new ArrayList<>();
                    broadcastIDs.clear();
                    for (int i = 0; i < allBroadcasts.size(); i++) {
                        broadcastIDs.add(allBroadcasts.get(i).getBroadcastID());
                    }
                    broadcastIdList = StringUtils.join(broadcastIDs, ",");
                }

                Logger.debug(LOG_TAG, "mTopUnixTimestamp " + topTimestamp);
                Logger.debug(LOG_TAG, "mBottomUnixTimestamp " + bottomTimestamp);
                Logger.debug(LOG_TAG, "mBroadcastIDList " + broadcastIdList);
                Logger.debug(LOG_TAG, "mBroadcastList : " + allBroadcasts.size());
            }
        } catch (Exception e) {
            Logger.error(LOG_TAG, e);
        }
    }

    /**
     * Builds the tag selector once cached rows exist. With no tags, it only updates the empty
     * state. Otherwise hasTagsWithBroadcasts prunes unused tags and, if any remain, the first
     * becomes tagId. For example, 7 tags get a 4-column grid and 3 tags get tabs. Unless the user
     * already changed the filter, broadcasts is then refilled with the first tag's rows.
     */
    public final void setupTagFilter() {
        if (tagModels != null && tagModels.size() > 0) {
            if (hasTagsWithBroadcasts()) {
                tagId = tagModels.get(0).getTagID();

                if (tagModels.size() > 5) {
                    tagRecyclerView.setVisibility(View.VISIBLE);
                    tabLayout.setVisibility(View.GONE);
                    //Initialize the tag model and set on the recycler view
                    tagAdapter.setTags(tagModels);
                    // Marks index 0 as selected in tagModels before the grid gets its adapter, so
                    // the first draw shows the selection.
                    highlightTag(0);
                    tagRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
                    tagRecyclerView.setAdapter(tagAdapter);

                    if (!filterChanged) {
                        // "Direct Filtering" is not "1", so filterBroadcastsByTag refills
                        // broadcasts but does not hand them to the adapter.
                        filterByTagIndex(0, "Direct Filtering");
                    }
                } else {
                    tagRecyclerView.setVisibility(View.GONE);
                    tabLayout.setVisibility(View.VISIBLE);
                    //Generate tag tab and attach to the TabLayout
                    try {
                        // Removing old tabs first keeps repeated calls from stacking duplicate
                        // tabs.
                        tabLayout.removeAllTabs();
                        if (tagModels != null && tagModels.size() > 0) {
                            tagId = tagModels.get(0).getTagID();
                        }

                        TabLayout.Tab tabAt;
                        for (int i = 0; i < tagModels.size(); i++) {
                            // Adding the first tab to an empty TabLayout selects it. That runs the
                            // onTabSelected listener from setupListeners, which sets
                            // filterChanged, clears the list and fetches for that tag before the
                            // check below.
                            TabLayout.Tab tab = tabLayout.newTab();
                            tab.setText(tagModels.get(i).getTagName());
                            // The tab's view tag carries the tag ID, which filterByTab reads back.
                            tab.setTag(tagModels.get(i).getTagID());
                            tabLayout.addTab(tab);
                        }

                        if (tagModels.size() > 0) {
                            tabLayout.setVisibility(View.VISIBLE);
                            tabAt = tabLayout.getTabAt(0);
                            if (tabAt != null) {
                                tabAt.select();
                            }
                            if (!filterChanged) {
                                filterByTab(tabAt, "Direct Filtering");
                            }
                        }
                    } catch (Exception e) {
                        Logger.error(LOG_TAG, e);
                    }
                }
            }
        } else {
            // With no tag models at all, only the empty panel or the list is toggled, based on the
            // shown rows.
            updateEmptyState(broadcasts.size());
        }
    }

    /**
     * Case-sensitive comparison against each cached row's tag ID, stopping at the first match. An
     * empty allBroadcasts gives false.
     */
    public final boolean isTagInBroadcasts(TagModel model) {
        boolean isTagFound = false;
        for (int i = 0; i < allBroadcasts.size(); i++) {
            Universal broadcast = allBroadcasts.get(i);
            if (model.getTagID().equals(broadcast.getTagID())) {
                isTagFound = true;
                break;
            }
        }
        return isTagFound;
    }

    /**
     * Side effects: sets hasLoadedBroadcasts, and removes from tagModels each tag that no cached
     * row carries. It returns true only when tags and cached rows both remain. For example, tags
     * A, B and C with rows tagged A and C lose B and return true. With no cached rows nothing is
     * removed and the result is false.
     */
    public final boolean hasTagsWithBroadcasts() {
        boolean isTagAvailable = false;
        ArrayList<TagModel> emptyModels = new ArrayList<>();
        if (allBroadcasts != null && tagModels != null && allBroadcasts.size() > 0 && tagModels.size() > 0) {
            hasLoadedBroadcasts = true;
            Logger.debug(LOG_TAG, "mBroadcastList :: " + allBroadcasts.size());
            if (tagModels != null) {
                Logger.debug(LOG_TAG, "modelArrayList :: " + tagModels.size());
            }

            for (int i = 0; i < tagModels.size(); i++) {
                TagModel tagModel = tagModels.get(i);
                if (!isTagInBroadcasts(tagModel)) {
                    emptyModels.add(tagModel);
                }
            }
        }

        // Removal happens after the scan, so tagModels is not changed while it is being iterated.
        if (emptyModels.size() > 0) {
            for (int i = 0; i < emptyModels.size(); i++) {
                tagModels.remove(emptyModels.get(i));
                Logger.debug(LOG_TAG, "modelArrayList :: removed position : " + emptyModels.get(i));
            }
        }

        if (tagModels.size() > 0 && allBroadcasts != null && allBroadcasts.size() > 0) {
            isTagAvailable = true;
        }
        return isTagAvailable;
    }

    /**
     * Selection is kept as the strings "true" and "false" on each model, with exactly one model
     * marked. position must be a valid index into tagModels.
     */
    public final void highlightTag(int position) {
        if (tagModels != null && tagModels.size() > 0 && tagAdapter != null) {
            for (int i = 0; i < tagModels.size(); i++) {
                tagModels.get(i).setIsSelected("false");
            }
            tagModels.get(position).setIsSelected("true");
            tagAdapter.notifyDataSetChanged();
        }
    }

    public final void setupFilterVisibility() {
        try {
            // The layout is only ever shown here for "true" or "1" (any case), never hidden.
            if (filterEnabledFlag.equalsIgnoreCase("true") || filterEnabledFlag.equalsIgnoreCase("1")) {
                filterLayout.setVisibility(View.VISIBLE);
            }

            // Looks for any tag rows stored for this module. The cursor is closed below whichever
            // branch runs.
            Cursor tagCursor = getContentResolver().query(TagContract.CONTENT_URI, null, "_dortevex_tag_module_id=?", new String[]{moduleId}, null);
            if (tagCursor != null && tagCursor.getCount() > 0) {
                filterIconButton.setVisibility(View.VISIBLE);
            } else {
                filterIconButton.setVisibility(View.GONE);
            }
            filterIconButton.setVisibility(View.GONE);

            if (tagCursor != null) {
                tagCursor.close();
            }
        } catch (Exception e) {
            Logger.error(LOG_TAG, e);
        }
    }

    /**
     * A count of zero shows the empty panel only while the user has not changed the filter. An
     * empty result after picking a tag therefore leaves the views as they were. Any positive count
     * shows the list and hides the panel.
     */
    public void updateEmptyState(int adapterCount) {
        try {
            if (adapterCount == 0) {
                if (!filterChanged) {
                    broadcastRecyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    // The title reads as the no-broadcast string, a space, then the module name.
                    emptyTitleView.setText(getResources().getString(R.string.no_available_broadcast) + " " + AppUtils.getModuleName(moduleId));
                    emptyMessageView.setText(getResources().getString(R.string.sorry));
                }
            } else {
                broadcastRecyclerView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.error(LOG_TAG, e);
        }
    }

    /**
     * Wires every control. It also creates tagAdapter, which setupTagFilter and highlightTag need
     * later.
     */
    public final void setupListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Search is scoped to this module, group and current tag.
                    Intent searchActivity = new Intent(EventConferanceActivity.this, SearchActivity.class);
                    searchActivity.putExtra("category", "dortevex");
                    searchActivity.putExtra("moduleFilter", true);
                    searchActivity.putExtra("moduleId", moduleId);
                    searchActivity.putExtra("groupId", groupId);
                    searchActivity.putExtra("TagID", tagId);
                    searchActivity.putExtra("title", title);
                    startActivity(searchActivity);
                    UiUtils.startActivityAnimation(EventConferanceActivity.this);
                } catch (Exception e) {
                    Logger.error(LOG_TAG, e);
                }
            }
        });

        //On ptr refresh
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops at once, not when the fetch finishes.
                fetchBroadcasts(true, "");
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fetchBroadcasts(true, "");
            }
        });

        filterIconButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1018 is the one onActivityResult handles.
                Intent tagFilterIntent = new Intent(EventConferanceActivity.this, TagFilterActivity.class);
                tagFilterIntent.putExtra("moduleId", moduleId);
                tagFilterIntent.putExtra("tag_parent_list", parentTags);
                tagFilterIntent.putExtra("tag_child_list", childTags);
                startActivityForResult(tagFilterIntent, 1018);
                UiUtils.startActivityAnimation(EventConferanceActivity.this);
            }
        });

        //Listener for filter
        filterOffButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the status choice on filterLayout and re-applies. userSelection is false,
                // so no "No Filters Applied" toast appears.
                filterLayout.setTag(String.valueOf(false));
                applyFilters(false, false);
            }
        });

        //Listener for filter
        filterOnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterLayout.setTag(String.valueOf(true));
                applyFilters(false, false);
            }
        });

        //Tab layout listener
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions index tagModels, which must be the pruned list the tabs were built
                // from. The list is emptied and fetched again for the new tag.
                filterChanged = true;
                tagId = tagModels.get(tab.getPosition()).getTagID();
                Logger.debug(LOG_TAG, "Selected filter id : : : " + tagId);
                broadcastAdapter.setBroadcasts(new ArrayList<>(), true);
                fetchBroadcasts(true, "");
            }
        });

        //Tag recycler view item click
        if (tagAdapter == null) {
            tagAdapter = new TagAdapter(this, tagModels);
        }

        tagAdapter.setOnTagClickListener(new TagAdapter.TagClickListener() {
            @Override
            public void onTagClick(View view, int position) {
                // Tapping the tag that is already selected does nothing. Any other tag is
                // highlighted, becomes tagId, empties the list and triggers a new fetch.
                if (!tagId.equalsIgnoreCase(tagModels.get(position).getTagID())) {
                    filterChanged = true;
                    highlightTag(position);
                    tagId = tagModels.get(position).getTagID();
                    Logger.debug(LOG_TAG, "Selected filter id : : : " + tagId);
                    broadcastAdapter.setBroadcasts(new ArrayList<>(), true);
                    fetchBroadcasts(true, "");
                }
            }
        });
    }

    /**
     * With rows, fetches the next page using the last row's timestamp as the paging point. With an
     * empty list, falls back to loadBroadcastPage.
     */
    public void loadMoreBroadcasts(ArrayList<Universal> arrayList, boolean newList, boolean silentSync) {
        if (arrayList.size() > 0) {
            fetchBroadcasts(silentSync, arrayList.get(arrayList.size() - 1).getUnixTimestamp());
        } else {
            loadBroadcastPage(arrayList, newList, silentSync);
        }
    }

    /**
     * A bottom page request without pull-to-refresh.
     */
    public void loadBroadcastPage(ArrayList<Universal> arrayList, boolean newList, boolean silentSync) {
        fetchBroadcastPage(arrayList, newList, false, silentSync, true);
    }

    /**
     * Repeats the cached-row read from loadLocalData: up to 100 rows of the module, for ungrouped
     * modules only, with bounds and the ID list recomputed. Unlike loadLocalData it has no
     * try/catch, and onCompleteAction calls it just before setupTagFilter.
     */
    public final void loadLocalBroadcasts() {
        if (TextUtils.isEmpty(groupType) || groupType.equalsIgnoreCase("0")) {
            allBroadcasts.clear();

            tagId = "";
            String where;
            String[] selectionArgs;
            if (!"".equalsIgnoreCase("")) {
                selectionArgs = new String[]{moduleId};
                where = "_tagid IN (" + tagId + ")";
            } else {
                selectionArgs = new String[]{moduleId};
                where = "_moduleid=?";
            }
            Logger.debug(LOG_TAG, where);
            Logger.debug(LOG_TAG, Arrays.toString(selectionArgs));

            Cursor cursor = getContentResolver().query(BroadcastContract2.CONTENT_URI, null, where, selectionArgs, "_priority DESC, _unixtimestamp DESC LIMIT 100");
            if (cursor != null && cursor.getCount() > 0) {
                allBroadcasts = Universal.retrieveFromDatabase(cursor);
            }

            if (cursor != null) {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }

            if (allBroadcasts.size() > 1) {
                topTimestamp = allBroadcasts.get(0).getUnixTimestamp();
                bottomTimestamp = allBroadcasts.get(allBroadcasts.size() - 1).getUnixTimestamp();

                ArrayList<String> broadcastIDs = new ArrayList<>();
                broadcastIDs.clear();
                for (int i = 0; i < allBroadcasts.size(); i++) {
                    broadcastIDs.add(allBroadcasts.get(i).getBroadcastID());
                }
                broadcastIdList = StringUtils.join(broadcastIDs, ",");
            }

            Logger.debug(LOG_TAG, "mTopUnixTimestamp " + topTimestamp);
            Logger.debug(LOG_TAG, "mBottomUnixTimestamp " + bottomTimestamp);
            Logger.debug(LOG_TAG, "mBroadcastIDList " + broadcastIdList);
            Logger.debug(LOG_TAG, "mBroadcastList : " + allBroadcasts.size());
        }
    }

    //Called when a broadcast fetch or sync has completed
    @Override
    public void onCompleteAction(ArrayList<Universal> arrayList, int operationType, int syncType, boolean newList) {
        // For operationType 3000, an empty result requests another bottom page from the current
        // list, silently only while nothing is shown. A non-empty result is merged; for a new
        // list, a refresh-style page request follows, then statistics and comment timestamps are
        // synced for the received rows. For 1000 the rows are only merged, and any other type just
        // dismisses the progress dialog.
        try {
            AppUtils.dismissProgressDialog();
            if (operationType == 3000) {
                if (arrayList.size() == 0) {
                    fetchBroadcastPage(arrayList, false, false, broadcasts.size() == 0, true);
                } else {
                    mergeBroadcasts(arrayList, newList, operationType, syncType);

                    if (newList) {
                        fetchBroadcastPage(new ArrayList<Universal>(), false, true, broadcasts.size() == 0, true);
                    }

                    sendBulkStatistics(arrayList, operationType, syncType);
                    syncCommentTimestamps(arrayList, operationType, syncType);
                }
            }

            //Merge broadcast to the recycler view
            else if (operationType == 1000) {
                mergeBroadcasts(arrayList, newList, operationType, syncType);
            }

        } catch (Exception e) {
            Logger.error(LOG_TAG, e);
        }

        // The tag selector is built only while no tag is chosen and no cached rows have been seen.
        // This runs even when the block above threw.
        if (TextUtils.isEmpty(tagId) && !hasLoadedBroadcasts) {
            loadLocalBroadcasts();
            setupTagFilter();
        }
    }

    /**
     * For each received broadcast with comments enabled, adds an entry of ModuleID, BroadcastID
     * and Timestamp. Timestamp is the custom-timezone timestamp of its last stored comment, or ""
     * when it has no comments. The batch is saved only when at least one entry was added.
     */
    public final void syncCommentTimestamps(ArrayList<Universal> arrayList, int operationType, int syncType) {
        try {
            JsonArray jsonArray = new JsonArray();
            for (int i = 0; i < arrayList.size(); i++) {
                Universal universal = arrayList.get(i);
                if (universal.getIsCommentEnabled()) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("ModuleID", universal.getModuleID());
                    jsonObject.addProperty("BroadcastID", universal.getBroadcastID());
                    jsonObject.addProperty("Timestamp", "");
                    ArrayList<DortevexComment> comments = universal.getBroadcastComments();
                    if (comments.size() > 0) {
                        // Concatenating with "" turns a null timestamp into "null", which the
                        // check below treats like an empty value.
                        String timestamp = "" + comments.get(comments.size() - 1).getCustomTimezoneTimestamp();
                        if (!TextUtils.isEmpty(timestamp) && !timestamp.equalsIgnoreCase("null")) {
                            jsonObject.addProperty("Timestamp", timestamp);
                        }
                    }
                    jsonArray.add(jsonObject);
                }
            }

            if (jsonArray.size() > 0) {
                BroadcastSyncManager.saveBulkComments(jsonArray);
            }
        } catch (Exception e) {
            Logger.error(LOG_TAG, e);
        }
    }

    /**
     * For newList, first replaces broadcasts with arrayList minus duplicates. Paging bounds come
     * from the shown list: a bottom page sends the last row's timestamp, and a top page sends the
     * first row's timestamp plus one. For example, rows stamped "500" down to "100" send "100" for
     * a bottom page and "501" for a top page.
     */
    public final void fetchBroadcastPage(ArrayList<Universal> arrayList, boolean newList, boolean ptrRefresh, boolean silentSync, boolean isBottomPage) {
        if (newList) {
            broadcasts.clear();
            for (int i = 0; i < arrayList.size(); i++) {
                if (!broadcasts.contains(arrayList.get(i))) {
                    broadcasts.add(arrayList.get(i));
                }
            }
        }

        String startTimeStamp = "";
        String nextTimeStamp = "";
        String endTimeStamp = "";
        if (broadcasts.size() > 0) {
            startTimeStamp = broadcasts.get(0).getUnixTimestamp();
            // The first row's timestamp must be numeric, because Long.parseLong throws otherwise
            // and nothing here catches it.
            nextTimeStamp = "" + (Long.parseLong(startTimeStamp) + 1);

            endTimeStamp = broadcasts.get(broadcasts.size() - 1).getUnixTimestamp();
        }

        // The activity is passed as listener only for bottom pages. The cached bounds and ID list
        // from the local read are sent along too.
        BroadcastSyncManager.getInstance().startBroadcastPostsTask(this, moduleId, "", groupType, groupId, tagId, ptrRefresh, startTimeStamp, isBottomPage ? endTimeStamp : nextTimeStamp, silentSync, ptrRefresh ? "Refreshing..." : "Loading...", isBottomPage ? EventConferanceActivity.this : null, newList, false, topTimestamp, bottomTimestamp, broadcastIdList);
    }

    //Merge general broadcasts that has been fetched either from local database or server
    public final void mergeBroadcasts(ArrayList<Universal> arrayList, boolean newList, int operationType, int syncType) {
        // A new list empties broadcasts even if the adapter is null. Received rows are added only
        // when not already shown, when they share this screen's archived state and, if the tag
        // list flag is "true", when they carry the current tagId.
        AppUtils.dismissProgressDialog();
        if (newList) {
            broadcasts.clear();
        }

        if (broadcastAdapter != null) {
            if (arrayList.size() > 0) {
                for (int i = 0; i < arrayList.size(); i++) {
                    // Duplicates are found with Universal.equals.
                    if (!broadcasts.contains(arrayList.get(i)) && isArchived == arrayList.get(i).getIsArchived()) {
                        if (!tagListEnabledFlag.equalsIgnoreCase("true") || tagId.equalsIgnoreCase(arrayList.get(i).getTagID())) {
                            broadcasts.add(arrayList.get(i));
                        }
                    }
                }
            } else if (operationType == 1000 && syncType == 1002) {
                broadcastAdapter.setEndOfList(true);
            } else if (operationType == 1000 && syncType == 1003) {
                broadcastAdapter.setEndOfList(false);
            }

            Collections.sort(broadcasts, new Comparator<Universal>() {
                @Override
                public int compare(Universal universal1, Universal universal2) {
                    // Compares timestamp strings and negates the result, so the larger string
                    // comes first.
                    return universal1.getUnixTimestamp().compareTo(universal2.getUnixTimestamp()) * -1;
                }
            });

            broadcastAdapter.setBroadcasts(broadcasts, true);
        }
    }

    //Fetch broadcasts
    public final void fetchBroadcasts(boolean silentSync, String timeStamp) {
        // Fetches for the current tagId only, which may be "", with this activity as completion
        // listener. timeStamp "" means the first page.
        CacheManager.getInstance().fetchBroadcasts(this, isArchived, moduleId, "", groupId, new String[]{tagId}, "", timeStamp, silentSync, "Loading broadcasts...", EventConferanceActivity.this);
    }

    //Notify broadcast adapter to work with position
    public final void notifyBroadcastAdapter(final int position, final boolean isNewAdd) {
        // Posts one of four refreshes to the calling thread's Looper. An add at a position changes
        // that row; an add with -1 changes every row; a positive position that is not an add
        // removes that row; anything else changes every row if there are any. For example, (3,
        // false) removes row 3, and (0, false) does nothing.
        try {
            Handler taskHandler = new Handler();
            taskHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (position != -1 && isNewAdd) {
                            if (broadcastRecyclerView.getAdapter().getItemCount() >= position) {
                                broadcastRecyclerView.getAdapter().notifyItemChanged(position);
                            }
                        } else if (position == -1 && isNewAdd) {
                            if (broadcastAdapter == null) {
                                return;
                            }
                            broadcastRecyclerView.getAdapter().notifyItemRangeChanged(0, broadcastAdapter.getItemCount());
                        } else if (position != -1) {
                            if (!isNewAdd) {
                                if (broadcastRecyclerView.getAdapter().getItemCount() >= position) {
                                    if (position > 0) {
                                        broadcastRecyclerView.getAdapter().notifyItemRemoved(position);
                                    }
                                }
                            }
                        } else {
                            if (broadcastAdapter.getItemCount() <= 0) {
                                return;
                            }
                            broadcastRecyclerView.getAdapter().notifyItemRangeChanged(0, broadcastAdapter.getItemCount());
                        }
                    } catch (Exception e) {
                        Logger.error(LOG_TAG, e);
                    }
                }
            });
        } catch (Exception e) {
            Logger.error(LOG_TAG, e);
        }
    }

    //Collapse the comment sheet or leave the screen
    @Override
    public void onBackPressed() {
        // A back press first collapses an expanded comment sheet. Opened from a notification, it
        // runs the normal back and starts MotherActivity. Otherwise it returns the unread count as
        // an int extra with RESULT_OK, so "5" comes back as 5.
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            commentSheetView.setVisibility(View.GONE);
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            if (fromNotification) {
                super.onBackPressed();
                startActivity(new Intent(this, MotherActivity.class));
            } else {
                Intent intent = getIntent();
                intent.putExtra("UnreadCount", Integer.parseInt(unreadCount));
                setResult(RESULT_OK, intent);
                finish();
                UiUtils.finishActivityAnimation(this);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses any progress dialog before the activity's window goes away.
        AppUtils.dismissProgressDialog();
        super.onDestroy();
    }

    //Apply the filter state to the broadcast list
    public final void applyFilters(boolean userSelection, boolean tagIconReset) {
        // Reads the status choice from filterLayout's view tag and the tag IDs from
        // filterIconButton's tag. Prefixing with "" turns a missing tag into "null", which, like
        // "0", means no tag filter. For example, "true" with "4,7" calls applyFilter(true, "4,7").
        // The menu is rebuilt even when the adapter is null.
        try {
            if (broadcastAdapter != null) {
                String filterTag = "" + filterLayout.getTag();
                String tagIds = "" + filterIconButton.getTag();
                boolean filterByStatus = false;

                if (filterTag.equalsIgnoreCase("true") || filterTag.equalsIgnoreCase("1")) {
                    filterByStatus = true;
                }

                if (tagIds.equalsIgnoreCase("null") || tagIds.equalsIgnoreCase("0")) {
                    tagIds = "";
                }

                broadcastAdapter.applyFilter(filterByStatus, tagIds);
                updateFilterButtons(filterByStatus, tagIds, tagIconReset, userSelection);
            }
            onFilterApplied();
        } catch (Exception e) {
            Logger.error(LOG_TAG, e);
        }
    }

    //Update the filter icon and buttons to show the filter state
    public final void updateFilterButtons(boolean isFilterDefault, String tagIds, boolean tagIconReset, boolean userSelection) {
        // The icon is filled whenever tag IDs are set. When tagIconReset is true, the off button
        // is styled as selected regardless of isFilterDefault. A reset the user triggered also
        // shows "No Filters Applied".
        try {
            if (!TextUtils.isEmpty(tagIds)) {
                filterIconButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_tag_filled));
            } else {
                filterIconButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_tag));
            }
            if (!tagIconReset) {
                if (isFilterDefault) {
                    filterOnButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.filter_layout_on));
                    filterOnButton.setTextColor(getResources().getColor(R.color.button_selected));

                    filterOffButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.filter_layout_off));
                    filterOffButton.setTextColor(getResources().getColor(R.color.button_deselected));
                } else {
                    filterOffButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.filter_layout_on));
                    filterOffButton.setTextColor(getResources().getColor(R.color.button_selected));

                    filterOnButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.filter_layout_off));
                    filterOnButton.setTextColor(getResources().getColor(R.color.button_deselected));
                }
            } else {
                filterOffButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.filter_layout_on));
                filterOffButton.setTextColor(getResources().getColor(R.color.button_selected));

                filterOnButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.filter_layout_off));
                filterOnButton.setTextColor(getResources().getColor(R.color.button_deselected));

                if (userSelection) {
                    Toast.makeText(this, "No Filters Applied", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            Logger.error(LOG_TAG, e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 1018 with RESULT_OK is handled. Returned parent and child lists replace the
        // current ones. A non-empty tagFilter list is joined, stored on the icon and applied. An
        // empty or missing list stores "0" and resets the filter with the toast.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1018) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        if (bundle.containsKey("tag_parent_list")) {
                            parentTags = bundle.getParcelableArrayList("tag_parent_list");
                        }
                        if (bundle.containsKey("tag_child_list")) {
                            childTags = bundle.getParcelableArrayList("tag_child_list");
                        }
                    }

                    ArrayList<String> mids = data.getStringArrayListExtra("tagFilter");
                    if (mids != null && mids.size() > 0) {
                        String tempIds = StringUtils.join(mids, ",");
                        Logger.debug("mIds", tempIds);
                        filterIconButton.setTag(tempIds);
                        applyFilters(true, false);
                    } else {
                        Logger.debug("mIds", "0");
                        filterIconButton.setTag("0");
                        applyFilters(true, true);
                    }
                } catch (Exception e) {
                    Logger.error(LOG_TAG, e);
                }
            }
        }
    }

    //Refresh edited broadcast
    public final void refreshEditedBroadcast() {
        // Runs on every resume. It reloads the row at the saved edited position from the database,
        // keeping the old object when none is found, and puts it back at the same index. An index
        // past the end throws and is only logged.
        try {
            //Find broadcast object from broadcast array list from global position which was updated at first
            ApplicationLoader.getInstance();
            int position = ApplicationLoader.getInstance().getPreferences().getEditedPosition();

            if (position > -1) {
                Universal broadcast = broadcasts.get(position);

                //Fetch broadcast from local database again
                Cursor cursor = getContentResolver().query(BroadcastContract2.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", new String[]{broadcast.getModuleID(), broadcast.getBroadcastID()}, null);
                Universal newBroadcast = null;
                if (cursor != null && cursor.getCount() > 0) {
                    ArrayList<Universal> arrayList = Universal.retrieveFromDatabase(cursor);
                    newBroadcast = arrayList.get(0);
                } else {
                    newBroadcast = broadcast;
                }
                if (cursor != null) {
                    cursor.close();
                }

                //Remove old view_dortevex object and
                //Replace with new one
                broadcasts.remove(position);
                broadcasts.add(position, newBroadcast);

                if (broadcastAdapter != null) {
                    broadcastAdapter.setBroadcasts(broadcasts, true);

                    // If the adapter's unread count differs from the count recorded through
                    // setPreviousItemCount, unreadCount drops by one but never below zero. For
                    // example, previous 4, current 3 and unreadCount "5" give "4".
                    currentBroadcastCount = broadcastAdapter.getUnreadCount();
                    if (previousBroadcastCount > 0) {
                        if (currentBroadcastCount != previousBroadcastCount) {
                            int count = Integer.parseInt(unreadCount);
                            if (count > 0) {
                                unreadCount = String.valueOf(--count);
                            }
                        }
                    }
                    // An open is counted once; the next open sets it again.
                    previousBroadcastCount = 0;
                }
            }
        } catch (Exception e) {
            Logger.error(LOG_TAG, e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshEditedBroadcast();
    }

    /**
     * Throttles statistics per module, group, tag and exact ID set. For example, module "m1" with
     * no group or tag and IDs 3 and 5 gives the key "statistics_bulk_fetchm1_3,5". loadStatistics
     * runs only when isIntervalElapsed reports that key's interval of 15 has passed, and the time
     * is then saved.
     */
    public final void sendBulkStatistics(ArrayList<Universal> arrayList, int operationType, int syncType) {
        ArrayList<String> broadcastIDs = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            broadcastIDs.add(arrayList.get(i).getBroadcastID());
        }

        String IDs = "";
        if (broadcastIDs.size() > 0) {
            IDs = StringUtils.join(broadcastIDs, ",");
        }

        ApplicationLoader.getInstance();
        if (ApplicationLoader.getInstance().getPreferences().isIntervalElapsed("statistics_bulk_fetch" + moduleId + groupId + tagId + "_" + IDs, 15)) {
            BroadcastSyncManager.getInstance().loadStatistics(EventConferanceActivity.this, arrayList);
            ApplicationLoader.getInstance();
            ApplicationLoader.getInstance().getPreferences().saveIntervalTime("statistics_bulk_fetch" + moduleId + groupId + tagId + "_" + IDs);
        }
    }

    //When one tab is selected, it reload broadcast according to that tab index
    public final void filterByTagIndex(int tabIndex, String comeFrom) {
        // tabIndex must be a valid index into the pruned tagModels. comeFrom is passed through
        // unchanged.
        String tabTag = tagModels.get(tabIndex).getTagID();

        if (broadcastAdapter != null) {
            filterBroadcastsByTag(tabTag, allBroadcasts, comeFrom);
        }
    }

    //When one tab is selected, it reload broadcast according to that tab tag
    public final void filterByTab(TabLayout.Tab tab, String comeFrom) {
        // Reads the tag ID stored as the tab's view tag. A tab without one yields "null", which
        // matches no row.
        String tabTag = "" + tab.getTag();

        if (broadcastAdapter != null) {
            filterBroadcastsByTag(tabTag, allBroadcasts, comeFrom);
        }
    }

    /**
     * Rebuilds broadcasts from broadcastArray, keeping rows whose tag ID equals tabTag ignoring
     * case. Because broadcasts is cleared first, broadcastArray must be a different list. Only
     * comeFrom "1" hands the result to the adapter and refreshes every row 500 ms later. Other
     * values, such as "Direct Filtering", leave the adapter's rows unchanged.
     */
    public void filterBroadcastsByTag(String tabTag, ArrayList<Universal> broadcastArray, String comeFrom) {
        try {
            Logger.debug(LOG_TAG, "===================== " + comeFrom);
            broadcasts.clear();

            //Event tab call
            for (int i = 0; i < broadcastArray.size(); i++) {
                Universal broadcast = broadcastArray.get(i);
                Logger.debug(LOG_TAG, broadcast.getTagID() + " : event Tag :" + broadcast.getTitle() + ": Tab Tag : " + tabTag);
                if (broadcast.getTagID().equalsIgnoreCase(tabTag)) {
                    broadcasts.add(broadcast);
                }
            }
            Logger.debug(LOG_TAG, "Came From ::: " + comeFrom);
            if (comeFrom.equalsIgnoreCase("1")) {
                broadcastAdapter.setBroadcasts(broadcasts, true);
                UiUtils.runDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (broadcastAdapter != null) {
                            notifyBroadcastAdapter(-1, true);
                        }
                    }
                }, 500L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the broadcast's comments from the database, shows them, sets commentCount and
     * prepares the footer, then toggles the sheet: it expands when not already expanded and
     * collapses otherwise.
     */
    public void loadComments(Universal universal) {
        try {
            universal.setBroadcastCommentsFromDatabase(getContentResolver());
            ArrayList<DortevexComment> commentArrayList = universal.getBroadcastComments();
            commentAdapter.setComments(commentArrayList, true);
            try {
                // The scroll has its own try, so a failed scroll still lets the count and sheet
                // update.
                commentRecyclerView.scrollToPosition(commentArrayList.size() - 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            commentCount = commentArrayList.size();
            showCommentSection(universal);

            if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                commentSheetView.setVisibility(View.VISIBLE);
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                commentSheetView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showCommentSection(final Universal universal) {
        try {
            // These locals hide the fields of the same names, so the footer follows the tapped
            // broadcast's own module and archived state.
            final String moduleId = universal.getModuleID();
            final String broadcastId = universal.getBroadcastID();
            final boolean isArchived = universal.getIsArchived();
            commentCountView.setText(String.valueOf(commentCount));

            // Archived broadcasts hide the input footer. Otherwise the send button gets a new
            // listener for this broadcast, replacing the previous one.
            if (!isArchived) {
                commentFooterLayout.setVisibility(View.VISIBLE);
                sendCommentButton.setOnClickListener(new CommentSendClickListener(this, moduleId, broadcastId));
            } else {
                commentFooterLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Ask the user to read the linked broadcast before opening this one
    public void showDependentBroadcastDialog(final String dependentModuleId, final String dependentBroadcastId, final String dependentTitle, final String dependentType, String isApproved, final String linkedBroadcastId, String category) {
        // Records the index of the dependent broadcast in the shown list, where the last match
        // wins. pendingPosition stays unchanged when nothing matches.
        if (broadcasts != null && broadcasts.size() > 0) {
            for (int i = 0; i < broadcasts.size(); i++) {
                if (broadcasts.get(i).getModuleID().equalsIgnoreCase(dependentModuleId) && broadcasts.get(i).getBroadcastID().equalsIgnoreCase(dependentBroadcastId)) {
                    pendingPosition = i;
                }
            }
        }

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.dependent_broadcast_title));
            // Without a title, only the generic message is shown. With a title, the message lists
            // that title under the required-reading text.
            builder.setMessage(TextUtils.isEmpty(dependentTitle) ? getString(R.string.dependent_broadcast_message) : getString(R.string.dependent_broadcast_required) + "\n\n" + dependentTitle);
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                    try {
                        // OK does nothing further when there is no title. Otherwise, if the linked
                        // dependency is still unread, the dialog is shown again for it, which can
                        // chain. Once it is read, the dependent broadcast's row is read from the
                        // database and opened at pendingPosition with the intent for its type.
                        if (!TextUtils.isEmpty(dependentTitle)) {
                            DependentBroadcastID dependentBroadcast = LinkedBroadcastHelper.getDependentBroadcast(EventConferanceActivity.this, linkedBroadcastId);
                            if (!dependentBroadcast.getRead()) {
                                showDependentBroadcastDialog(dependentBroadcast.getModuleID(), dependentBroadcast.getBroadcastID(), dependentBroadcast.getTitle(), dependentBroadcast.getType(), dependentBroadcast.getIsApproved(), dependentBroadcast.getLinkedBroadcastID(), dependentBroadcast.getCategory());
                            } else {
                                Intent intent = AppUtils.getModuleIntent(EventConferanceActivity.this, dependentType);
                                if (intent != null) {
                                    Logger.debug(LOG_TAG, "Opening Content : " + dependentModuleId + "::" + dependentBroadcastId);
                                    String[] selectionArgs = {"" + dependentModuleId, "" + dependentBroadcastId};
                                    Cursor cursor = getContentResolver().query(BroadcastContract2.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", selectionArgs, null);
                                    if (cursor != null && cursor.getCount() > 0) {
                                        ArrayList<Universal> arrayList = Universal.retrieveFromDatabase(cursor);
                                        if (arrayList.size() > 0 && broadcastAdapter != null) {
                                            broadcastAdapter.openBroadcast(pendingPosition, intent, arrayList.get(0));
                                        }
                                    }
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        Logger.error(LOG_TAG, e);
                    }
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                }
            });
            builder.show();
        } catch (Exception e) {
            Logger.error(LOG_TAG, e);
        }
    }

    /**
     * Shows a single-choice list of message options taken from preferences. Nothing is shown when
     * there are no options or the dialog setup fails. Send marks the broadcast as messaged
     * straight away. With a chosen message it stores the flag and logs the action; otherwise it
     * reverts the flag and asks for a choice. Cancel reverts the flag.
     */
    public void showMessageDialog(final Universal universal, final BroadcastAdapter broadcastAdapter) {
        final ProgressDialog2 dialog;
        ObservableRecyclerView recyclerView;
        TextView sendButton;
        TextView cancelButton;
        final ArrayList<SimpleItem> options;
        try {
            dialog = new ProgressDialog2(this);
            dialog.setContentView(R.layout.select_dialog);
            dialog.getWindow().setLayout(AppUtils.dpToPx(320.0F, getResources()), AppUtils.dpToPx(450.0F, getResources()));
            recyclerView = (ObservableRecyclerView) dialog.findViewById(R.id.tagRecyclerView);
            sendButton = (TextView) dialog.findViewById(R.id.saveButton);
            cancelButton = (TextView) dialog.findViewById(R.id.cancelButton);
            TextView titleView = (TextView) dialog.findViewById(R.id.dialog_title);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
            titleView.setText("Please select message");
            recyclerView.setLayoutManager(gridLayoutManager);
            options = new ArrayList<>();
        } catch (Exception e) {
            return;
        }

        try {
            ApplicationLoader.getInstance();
            if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getMessageOptions())) {
                ApplicationLoader.getInstance();
                if (ApplicationLoader.getInstance().getPreferences().getMessageOptions().contains(",")) {
                    ApplicationLoader.getInstance();
                    String[] messages = ApplicationLoader.getInstance().getPreferences().getMessageOptions().split(",");
                    if (messages != null && messages.length > 0) {
                        // split keeps surrounding spaces, so "Thanks, Well done" yields "Thanks"
                        // and " Well done".
                        for (int i = 0; i < messages.length; i++) {
                            String message = messages[i];
                            SimpleItem item = new SimpleItem(message, false);
                            options.add(item);
                        }
                    }
                } else {
                    ApplicationLoader.getInstance();
                    String message = ApplicationLoader.getInstance().getPreferences().getMessageOptions();
                    SimpleItem item = new SimpleItem(message, false);
                    options.add(item);
                }
            }
        } catch (Exception e) {
            Logger.error(LOG_TAG, e);
        }

        try {
            if (options.size() > 0) {
                SimpleItemAdapter adapter = new SimpleItemAdapter(this, options);
                recyclerView.setAdapter(adapter);
                // The listener keeps at most one option selected and refreshes the list after each
                // tap.
                adapter.setOnItemClickListener(new TagSelectListener(this, options, recyclerView, adapter));
                sendButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        universal.setIsMessaged(true);
                        broadcastAdapter.notifyDataSetChanged();

                        dialog.dismiss();
                        String message = "";
                        // Takes the last selected option. With none selected, message stays "" and
                        // the else branch runs.
                        for (int i = 0; i < options.size(); i++) {
                            if (options.get(i).isSelected()) {
                                message = options.get(i).getmString();
                            }
                        }

                        if (!TextUtils.isEmpty(message)) {
                            UiUtils.showToast(EventConferanceActivity.this, "Your message has been sent!");
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("_moduleid", universal.getModuleID());
                            contentValues.put("_broadcastid", universal.getBroadcastID());
                            contentValues.put("_ismessaged", universal.getIsMessaged());
                            CacheManager.getInstance().insertOrUpdate(EventConferanceActivity.this, getContentResolver(), BroadcastContract2.CONTENT_URI, contentValues, false, "", null);
                            ActionLogger.logAction(universal.getBroadcastID(), universal.getModuleID(), "award", Actions.getInstance().getMessage(), message);
                        } else {
                            universal.setIsMessaged(false);
                            broadcastAdapter.notifyDataSetChanged();
                            Toast.makeText(EventConferanceActivity.this, "Please select message", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        universal.setIsMessaged(false);
                        broadcastAdapter.notifyDataSetChanged();
                        dialog.dismiss();
                    }
                });
                dialog.show();

                applyButtonStyle(sendButton);
            }
        } catch (Exception e) {
            Logger.error(LOG_TAG, e);
        }
    }

    //The adapter's calls on its host, under this screen's names

    public RecyclerView getBroadcastRecycler() {
        return broadcastRecyclerView;
    }

    /**
     * Records the unread count that refreshEditedBroadcast compares against on the next resume.
     */
    public void setPreviousItemCount(int count) {
        previousBroadcastCount = count;
    }

    /**
     * Adapter paging request, routed through loadMoreBroadcasts.
     */
    public void loadNextPage(ArrayList<Universal> arrayList, boolean newList, boolean silentSync) {
        loadMoreBroadcasts(arrayList, newList, silentSync);
    }

    public void showLockedContentDialog(String moduleId, String broadcastId, String title, String type, String isApproved, String linkedBroadcastId, String category) {
        showDependentBroadcastDialog(moduleId, broadcastId, title, type, isApproved, linkedBroadcastId, category);
    }

    public void showAwardDialog(Universal universal, BroadcastAdapter broadcastAdapter) {
        showMessageDialog(universal, broadcastAdapter);
    }

    //A comment typed in the broadcast's row goes the way of the comment sheet's
    public void sendComment(Universal universal, String comment) {
        // AddCommentRunnable later reaches this activity through the thread's clickListener to
        // show the new comment.
        new PostCommentThread(new CommentSendClickListener(this, universal.getModuleID(), universal.getBroadcastID()), comment).start();
    }

    /**
     * Delegates to loadComments, which expands or collapses the sheet depending on its current
     * state.
     */
    public void toggleBottomSheet(Universal universal) {
        loadComments(universal);
    }

    //The filter changed: the menu is built again
    public void onFilterApplied() {
        // Rebuilds the options menu so it reflects the new filter state.
        supportInvalidateOptionsMenu();
    }

    /**
     * Stores the broadcast's current congratulated flag in its cached row and logs a congratulate
     * action. The caller sets the flag on the object first.
     */
    public void markCongratulated(Universal universal) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("_broadcastid", universal.getBroadcastID());
        contentValues.put("_moduleid", universal.getModuleID());
        contentValues.put("_iscongratulated", universal.getIsCongratulated());

        CacheManager.getInstance().insertOrUpdate(this, getContentResolver(), BroadcastContract2.CONTENT_URI, contentValues, false, "", null);
        ActionLogger.logAction(universal.getBroadcastID(), universal.getModuleID(), "award", Actions.getInstance().getCongratulate(), "");
    }
}
