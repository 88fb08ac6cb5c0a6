/*
 * Activity screen that lists broadcast items for one module or group and lets the user narrow them
 * by tag (tabs or a four-column grid), by a live/archived toggle and by codes from a tag picker,
 * with a comments bottom sheet and an avatar dialog. Intent extras are read first, then cached
 * rows come from the broadcast content provider, and then CacheManager and BroadcastSyncManager
 * are asked for data with this activity as the CompletionListener. Results return through
 * onCompleteAction, which merges them into displayedBroadcasts for ConferenceListAdapter and, on
 * the first usable result, builds the tag picker. The tagId field is shared state: loads, searches
 * and tag-list merges read it, and the tab, grid and cache paths overwrite it.
 */
package com.application.ui.activity.event_conference;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.R;
import com.application.beans.CompletionListener;
import com.application.beans.MixPanel;
import com.application.beans.DortevexComment;
import com.application.beans.TagModel;
import com.application.beans.Universal;
import com.application.ui.activity.BaseActivity2;
import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.TagFilterActivity;
import com.application.ui.kotlin.activity.search.ui.dashboard.SearchDashboardActivity;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.application.utils.ApplicationLoader;
import com.application.utils.shadow.ShadowView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

import org.apache.commons.lang3.StringUtils;

import unnamed.ActivityHelper;
import unnamed.ActivityNavigator;
import unnamed.BroadcastContract2;
import unnamed.BroadcastSyncManager;
import unnamed.CacheManager;
import unnamed.CommentAdapter;
import unnamed.ConferenceListAdapter;
import unnamed.FirestoreLogger;
import com.squareup.picasso.Picasso;
import org.json.JSONObject;
import unnamed.AppUtils;
import unnamed.TagFilterAdapter;

/**
 * Implements CompletionListener so the loaders it starts can hand results back through
 * onCompleteAction; refreshBroadcasts, loadOlderBroadcasts, filterBroadcastsByTag and
 * updateEmptyState are public entry points.
 */
public class NewEventConferenceActivity extends BaseActivity2 implements CompletionListener {

    public static final String TAG = "NewEventConferenceActivity";

    public CoordinatorLayout coordinatorLayout;
    public TabLayout tabLayout;
    public AppCompatImageView backButton;
    public AppCompatImageView searchButton;
    public AppCompatTextView titleText;
    public RelativeLayout headerLayout;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ConferenceListAdapter broadcastAdapter;
    public ObservableRecyclerView broadcastRecycler;
    public AppCompatTextView emptyTitle;
    public AppCompatTextView emptySubtitle;
    public AppCompatButton retryButton;
    public ShadowView shadowView;
    public FrameLayout emptyContainer;
    public AppCompatTextView liveTabButton;
    public AppCompatTextView archivedTabButton;
    public AppCompatImageView filterButton;
    public LinearLayout filterStateLayout;
    /**
     * Set from the "isFromNotification" extra; it decides whether back navigation starts
     * MotherActivity and whether an extra "FCM Clicked" event is sent on create.
     */
    public boolean fromNotification = false;
    /**
     * A true value, together with an available network, makes onCreate delete cached rows for this
     * group or module before the first load.
     */
    public boolean isOnline = false;
    /**
     * Archived flag from the intent; mergeBroadcasts keeps only items whose archived flag equals
     * this value, and loadBroadcasts passes it on.
     */
    public boolean isArchived = false;
    public String title = "";
    public String moduleId = "";
    public String groupType = "";
    public String groupId = "";
    /**
     * Kept as text because it arrives as a string extra; onBackPressed parses it to an int for the
     * result, and updateCurrentBroadcast decrements it as a number.
     */
    public String unreadCount = "0";
    /**
     * previousCount and lastCount are the adapter's unread counts taken before and after one item
     * is replaced in updateCurrentBroadcast; a difference means that item changed its unread
     * state.
     */
    public int previousCount = 0;
    public int lastCount = 0;
    public String tagId = "";
    public String tagName = "";
    /**
     * Defaults to the text of an empty JSON object; loadTagsAndBroadcasts expects a JSON array of
     * tag objects here.
     */
    public String tagChildren = new JSONObject().toString();
    public RecyclerView tagRecycler;
    public TagFilterAdapter tagAdapter;
    /**
     * The list actually shown; rebuilt by merges, inserts and tag filtering, and indexed by the
     * saved selected position in updateCurrentBroadcast.
     */
    public final ArrayList<Universal> displayedBroadcasts = new ArrayList<>();
    /**
     * Tags offered for filtering, parsed from tagChildren and pruned to those with at least one
     * cached broadcast; tab and grid positions index into it.
     */
    public final ArrayList<TagModel> modelArrayList = new ArrayList<>();
    /**
     * Up to 100 cached rows from the content provider, the source for tag pruning and local tag
     * filtering.
     */
    public ArrayList<Universal> allBroadcasts = new ArrayList<>();
    /**
     * topTimestamp and bottomTimestamp are the first and last cached timestamps and
     * broadcastIdList is the comma-joined cached ids; all three are sent with
     * startBroadcastPostsTask.
     */
    public String topTimestamp = "", bottomTimestamp = "", broadcastIdList = "";
    public ArrayList<Parcelable> childTags = new ArrayList<>(), parentTags = new ArrayList<>();
    /**
     * Flags kept as the strings "true"/"false"; mergeBroadcasts compares isTagListEnabled
     * case-insensitively against "true".
     */
    public String isFilterEnabled = "false", isTagListEnabled = "false";
    /**
     * Becomes true once the user picks a tab or grid tag; it stops setupTagFilter from re-applying
     * its direct filtering and stops updateEmptyState from switching to the empty view.
     */
    public boolean filterChanged = false;
    /**
     * Set by pruneTags when both cached broadcasts and tags exist; once true, onCompleteAction no
     * longer rebuilds the tag picker.
     */
    public boolean hasBroadcastLoaded = false;
    public int pendingPosition = -1;
    /**
     * True while setupTagFilter adds and selects tabs, so the tab listener ignores those
     * programmatic selections instead of starting one reload per tab.
     */
    private boolean settingUpTabs = false;

    public AppCompatEditText searchEditText;
    public ImageView clearSearchButton;
    public AppCompatTextView commentHeaderLabel;

    public int pageIndex = 0;
    // ── Bottom Sheet (Comments) ───────────────────────────────────────────────
    public View commentOverlay;
    public BottomSheetBehavior bottomSheetBehavior;
    public LinearLayout bottomSheet;
    public LinearLayout commentsContainer;
    public RecyclerView commentRecycler;
    public CommentAdapter commentAdapter;
    public ShapeableImageView avatarImage;

    // ══════════════════════════════════════════════════════════════════════════
    // Lifecycle
    // ══════════════════════════════════════════════════════════════════════════

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so it is in effect when the layout inflates.
        // Call order below matters: extras must be read before tags and cached rows load, views
        // must be bound before the layout manager, adapter, title and listeners are set, and
        // setupListeners creates tagAdapter, which setupTagFilter needs later.
        ActivityHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_event_conference);
        setSecurity();
        try {
            getIntentData();
            loadTagsAndBroadcasts();
            bindViews();
            setupLayoutManager();
            setupAdapter();
            setupTitle();
            setupListeners();
            AppUtils.applyWindowInsets(coordinatorLayout, getWindow(), this, false, true);
            setSwipeRefreshLayoutCustomisation(swipeRefreshLayout, false);
            // When online with a network, cached rows are deleted first, by group id when one is
            // given, otherwise by module id, so the following load does not start from them.
            if (isOnline && AppUtils.isNetworkAvailable()) {
                if (!TextUtils.isEmpty(groupId))
                    getContentResolver().delete(BroadcastContract2.CONTENT_URI, "_groupid=?", new String[]{groupId});
                else if (!TextUtils.isEmpty(moduleId))
                    getContentResolver().delete(BroadcastContract2.CONTENT_URI, "_moduleid=?", new String[]{moduleId});
            }
            // First page: resetPage true and an empty bottom timestamp.
            loadBroadcasts(true, "");
            if (MixPanel.getInstance() != null) {
                // A notification launch logs an extra "FCM Clicked" event before the usual "Open"
                // event; both labels have the form "moduleId - module name - action".
                if (fromNotification)
                    MixPanel.getInstance().actionPerformed(moduleId + " - " + AppUtils.getModuleName(moduleId) + " - FCM Clicked", null, null, null, "", null, null, null, null, null, null, null, moduleId + " - " + AppUtils.getModuleName(moduleId) + " - FCM Clicked", AppUtils.getModuleName(moduleId), null);
                MixPanel.getInstance().actionPerformed(moduleId + " - " + AppUtils.getModuleName(moduleId) + " - Open", null, null, null, "", null, null, null, null, null, null, null, moduleId + " - " + AppUtils.getModuleName(moduleId) + " - Open", AppUtils.getModuleName(moduleId), null);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Dismisses any progress dialog left by the loaders before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        AppUtils.dismissProgressDialog();
        super.onDestroy();
    }

    /**
     * Each return to the foreground refreshes the broadcast last opened from this list, if a
     * position was saved.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateCurrentBroadcast();
    }

    /**
     * An expanded comment sheet is collapsed and its overlay hidden first; only a further back
     * press leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            commentOverlay.setVisibility(View.GONE);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            // A notification launch finishes through super.onBackPressed and then starts
            // MotherActivity.
            if (fromNotification) {
                super.onBackPressed();
                startActivity(new Intent(this, MotherActivity.class));
            } else {
                // Otherwise the launching intent is reused as the result, with UnreadCount now put
                // as an int although it arrived as a string.
                Intent databack = getIntent();
                databack.putExtra("UnreadCount", Integer.parseInt(unreadCount));
                setResult(RESULT_OK, databack);
                finish();
                ActivityNavigator.animateBackward(this);
            }
        }
    }

    // ══════════════════════════════════════════════════════════════════════════
    // Initialisation
    // ══════════════════════════════════════════════════════════════════════════

    private void getIntentData() {
        // Every extra is logged first, then known keys are copied into fields; keys are
        // case-sensitive ("IsArchived", "TagID", "TagChildren"), and an absent key leaves the
        // field's default. An exception is logged and stops reading the remaining keys.
        Intent intent = getIntent();
        if (intent != null) {
            try {
                Bundle bundle = intent.getExtras();
                if (bundle != null)
                    for (String key : bundle.keySet())
                        FirestoreLogger.logDebug(TAG, key + " : " + (bundle.get(key) != null ? bundle.get(key) : "NULL"));
                // Boolean extras fall back to false when absent.
                fromNotification = intent.getBooleanExtra("isFromNotification", false);
                FirestoreLogger.logDebug(TAG, "isFromNotification : " + fromNotification);
                isOnline = intent.getBooleanExtra("isOnline", false);
                FirestoreLogger.logDebug(TAG, "isOnlineModule : " + isOnline);
                isArchived = intent.getBooleanExtra("IsArchived", false);
                FirestoreLogger.logDebug(TAG, "isArchived : " + isArchived);
                if (intent.hasExtra("UnreadCount")) {
                    unreadCount = intent.getStringExtra("UnreadCount");
                    FirestoreLogger.logDebug(TAG, "mUnreadCount : " + unreadCount);
                }
                if (intent.hasExtra("title")) {
                    title = intent.getStringExtra("title");
                    FirestoreLogger.logDebug(TAG, "mTitle : " + title);
                }
                if (intent.hasExtra("moduleId")) {
                    moduleId = intent.getStringExtra("moduleId");
                    FirestoreLogger.logDebug(TAG, "mModuleId : " + moduleId);
                }
                if (intent.hasExtra("groupType")) {
                    groupType = intent.getStringExtra("groupType");
                    FirestoreLogger.logDebug(TAG, "mGroupType : " + groupType);
                }
                if (intent.hasExtra("groupId")) {
                    groupId = intent.getStringExtra("groupId");
                    FirestoreLogger.logDebug(TAG, "mGroupId : " + groupId);
                }
                if (intent.hasExtra("TagID")) {
                    tagId = intent.getStringExtra("TagID");
                    FirestoreLogger.logDebug(TAG, "mTagId : " + tagId);
                }
                if (intent.hasExtra("IsFilterEnabled"))
                    isFilterEnabled = intent.getStringExtra("IsFilterEnabled");
                if (intent.hasExtra("IsTagListEnabled"))
                    isTagListEnabled = intent.getStringExtra("IsTagListEnabled");
                if (intent.hasExtra("TagName"))
                    tagName = intent.getStringExtra("TagName");
                if (intent.hasExtra("TagChildren"))
                    tagChildren = intent.getStringExtra("TagChildren");
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }
    }

    /**
     * Two independent steps, each with its own catch, so a tag parse failure does not stop the
     * cache query.
     */
    private void loadTagsAndBroadcasts() {
        try {
            modelArrayList.clear();
            // If tagChildren still holds the default empty-object text, getAsJsonArray throws, the
            // catch logs it and the tag list stays empty.
            JsonArray jsonArray = JsonParser.parseString(tagChildren).getAsJsonArray();
            for (int i = 0; i < jsonArray.size(); i++) {
                TagModel tagModel = new TagModel(jsonArray.get(i).getAsJsonObject());
                // contains relies on TagModel equality, so repeated tag entries in the JSON are
                // added once.
                if (!modelArrayList.contains(tagModel)) modelArrayList.add(tagModel);
            }
            for (int i = 0; i < modelArrayList.size(); i++)
                FirestoreLogger.logDebug(TAG, modelArrayList.get(i).getTagID() + " - " + modelArrayList.get(i).getTagName());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        try {
            // Cached rows are read only when no group type is set or it is "0"; other group types
            // skip this read.
            if (TextUtils.isEmpty(groupType) || groupType.equalsIgnoreCase("0")) {
                String selection;
                String[] selectionArgs;
                allBroadcasts.clear();
                // tagId is cleared before the test below, so the module-id selection is the one
                // used here.
                tagId = "";
                if (!tagId.equalsIgnoreCase("")) {
                    selection = "_tagid IN (" + tagId + ")";
                    selectionArgs = new String[]{moduleId};
                } else {
                    selection = "_moduleid=?";
                    selectionArgs = new String[]{moduleId};
                }
                FirestoreLogger.logDebug(TAG, selection);
                FirestoreLogger.logDebug(TAG, Arrays.toString(selectionArgs));
                // The LIMIT clause rides inside the sort-order argument, capping the read at 100
                // rows, highest priority first, then newest timestamp.
                Cursor cursor = getContentResolver().query(BroadcastContract2.CONTENT_URI, null, selection, selectionArgs, "_priority DESC, _unixtimestamp DESC LIMIT 100");
                // The list is replaced only when rows exist; with no rows it stays empty from the
                // clear above.
                if (cursor != null && cursor.getCount() > 0) allBroadcasts = Universal.retrieveFromDatabase(cursor);
                if (cursor != null && !cursor.isClosed()) cursor.close();
                // The range values are refreshed only with at least two rows; with zero or one row
                // they keep earlier values. Example: cached ids 11, 12, 13 give broadcastIdList
                // "11,12,13".
                if (allBroadcasts.size() > 1) {
                    topTimestamp = allBroadcasts.get(0).getUnixTimestamp();
                    bottomTimestamp = allBroadcasts.get(allBroadcasts.size() - 1).getUnixTimestamp();
                    ArrayList<String> idList = new ArrayList<>();
                    idList.clear();
                    for (int j = 0; j < allBroadcasts.size(); j++) idList.add(allBroadcasts.get(j).getBroadcastID());
                    broadcastIdList = StringUtils.join(idList, ",");
                }
                FirestoreLogger.logDebug(TAG, "mTopUnixTimestamp " + topTimestamp);
                FirestoreLogger.logDebug(TAG, "mBottomUnixTimestamp " + bottomTimestamp);
                FirestoreLogger.logDebug(TAG, "mBroadcastIDList " + broadcastIdList);
                FirestoreLogger.logDebug(TAG, "mBroadcastList : " + allBroadcasts.size());
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Besides the view lookups, sets up the comment list and ties the overlay's visibility to the
     * bottom sheet state.
     */
    private void bindViews() {
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        tabLayout = findViewById(R.id.tab_layout);
        tagRecycler = findViewById(R.id.tag_view);
        backButton = findViewById(R.id.backImage);
        searchButton = findViewById(R.id.searchButton);
        titleText = findViewById(R.id.titleText);
        headerLayout = findViewById(R.id.headerlayout);
        toolbar = findViewById(R.id.toolbar);
        appBarLayout = findViewById(R.id.app_bar_layout);
        emptyTitle = findViewById(R.id.tvEmptyTitle);
        emptySubtitle = findViewById(R.id.tvEmptySubtitle);
        retryButton = findViewById(R.id.btnRetry);
        shadowView = findViewById(R.id.shadowView);
        emptyContainer = findViewById(R.id.emptyState);
        liveTabButton = findViewById(R.id.liveButton);
        archivedTabButton = findViewById(R.id.archivedButton);
        filterButton = findViewById(R.id.filterButton);
        filterStateLayout = findViewById(R.id.filterState);
        broadcastRecycler = findViewById(R.id.recyclerView);
        swipeRefreshLayout = findViewById(R.id.swipeRefresh);
        commentOverlay = findViewById(R.id.bottom_sheet_overlay);
        bottomSheet = findViewById(R.id.bottom_sheet);
        commentsContainer = findViewById(R.id.commentsContainer);
        searchEditText = findViewById(R.id.editTextChatMessage);
        clearSearchButton = findViewById(R.id.clearSearch);
        commentHeaderLabel = findViewById(R.id.tvHeader);
        commentRecycler = findViewById(R.id.commentsRecyclerView);

        // Set up comment recycler
        LinearLayoutManager manager = new LinearLayoutManager(this);
        commentRecycler.setLayoutManager(manager);
        commentAdapter = new CommentAdapter(this);
        commentRecycler.setAdapter(commentAdapter);
        commentAdapter.notifyDataSetChanged();

        // Avatar
        avatarImage = findViewById(R.id.avatarImage);

        // Bottom sheet behavior
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // The overlay follows the sheet: shown and a "Comments View" visit logged on expand,
        // hidden on collapse; sliding and other states change nothing.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    commentOverlay.setVisibility(View.VISIBLE);
                    if (MixPanel.getInstance() != null)
                        MixPanel.getInstance().screenVisited("Comments View", null, null, null);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    commentOverlay.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * An empty title falls back to the module name; group types "1" and "2" replace it with the
     * group title built from groupId and tagId.
     */
    private void setupTitle() {
        try {
            if (TextUtils.isEmpty(title)) title = AppUtils.getModuleName(moduleId);
            if (!TextUtils.isEmpty(groupType) && (groupType.equalsIgnoreCase("1") || groupType.equalsIgnoreCase("2")))
                title = AppUtils.getGroupTitle(this, groupId, tagId);
            titleText.setText(title);
            AppUtils.applyTitleStyle(titleText);
            if (MixPanel.getInstance() != null)
                MixPanel.getInstance().screenVisited(title + " List", null, null, null);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * A vertical linear layout for the broadcast list; a failure is only printed.
     */
    private void setupLayoutManager() {
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            broadcastRecycler.setLayoutManager(layoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nested scrolling is turned off on the list before the adapter is attached.
     */
    private void setupAdapter() {
        broadcastRecycler.setNestedScrollingEnabled(false);
        broadcastAdapter = new ConferenceListAdapter(this);
        broadcastRecycler.setAdapter(broadcastAdapter);
    }

    /**
     * Same cache read as the second half of loadTagsAndBroadcasts, run again from onCompleteAction
     * so pruneTags sees current rows; for the default group type it clears tagId, which
     * setupTagFilter then sets to the first remaining tag.
     */
    private void loadBroadcastsFromDatabase() {
        if (TextUtils.isEmpty(groupType) || groupType.equalsIgnoreCase("0")) {
            String selection;
            String[] selectionArgs;
            allBroadcasts.clear();
            tagId = "";
            if (!tagId.equalsIgnoreCase("")) {
                selection = "_tagid IN (" + tagId + ")";
                selectionArgs = new String[]{moduleId};
            } else {
                selection = "_moduleid=?";
                selectionArgs = new String[]{moduleId};
            }
            FirestoreLogger.logDebug(TAG, selection);
            FirestoreLogger.logDebug(TAG, Arrays.toString(selectionArgs));
            Cursor cursor = getContentResolver().query(BroadcastContract2.CONTENT_URI, null, selection, selectionArgs, "_priority DESC, _unixtimestamp DESC LIMIT 100");
            if (cursor != null && cursor.getCount() > 0) allBroadcasts = Universal.retrieveFromDatabase(cursor);
            if (cursor != null && !cursor.isClosed()) cursor.close();
            if (allBroadcasts.size() > 1) {
                topTimestamp = allBroadcasts.get(0).getUnixTimestamp();
                bottomTimestamp = allBroadcasts.get(allBroadcasts.size() - 1).getUnixTimestamp();
                ArrayList<String> idList = new ArrayList<>();
                idList.clear();
                for (int i = 0; i < allBroadcasts.size(); i++) idList.add(allBroadcasts.get(i).getBroadcastID());
                broadcastIdList = StringUtils.join(idList, ",");
            }
            FirestoreLogger.logDebug(TAG, "mTopUnixTimestamp " + topTimestamp);
            FirestoreLogger.logDebug(TAG, "mBottomUnixTimestamp " + bottomTimestamp);
            FirestoreLogger.logDebug(TAG, "mBroadcastIDList " + broadcastIdList);
            FirestoreLogger.logDebug(TAG, "mBroadcastList : " + allBroadcasts.size());
        }
    }

    /**
     * Builds the tag picker once data is present. pruneTags drops tags without cached broadcasts
     * and returns false if no tags or no rows remain, leaving tagId untouched. The first remaining
     * tag becomes tagId. More than five tags use a four-column grid, so six tags fill one row of
     * four and one of two; five or fewer use tabs.
     */
    private void setupTagFilter() {
        if (modelArrayList != null && modelArrayList.size() > 0) {
            if (!pruneTags()) return;
            tagId = modelArrayList.get(0).getTagID();
            if (modelArrayList.size() > 5) {
                tagRecycler.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.GONE);
                tagAdapter.setItems(modelArrayList);
                selectTag(0);
                tagRecycler.setLayoutManager(new GridLayoutManager(this, 4));
                tagRecycler.setAdapter(tagAdapter);
                // Unless the user already chose a tag, the shown list is filtered locally to the
                // first tag.
                if (!filterChanged) filterByTagAt(0, "Direct Filtering");
            } else {
                tagRecycler.setVisibility(View.GONE);
                tabLayout.setVisibility(View.VISIBLE);
                try {
                    // The guard is set before tabs are removed and added so the selection listener
                    // skips these changes; finally clears it even after a failure.
                    settingUpTabs = true;
                    tabLayout.removeAllTabs();
                    if (modelArrayList != null && modelArrayList.size() > 0)
                        tagId = modelArrayList.get(0).getTagID();
                    for (int i = 0; i < modelArrayList.size(); i++)
                        tabLayout.addTab(tabLayout.newTab().setText(modelArrayList.get(i).getTagName()).setTag(modelArrayList.get(i).getTagID()));
                    if (modelArrayList.size() > 0) {
                        tabLayout.setVisibility(View.VISIBLE);
                        TabLayout.Tab tab = tabLayout.getTabAt(0);
                        if (tab != null) tab.select();
                        if (!filterChanged) filterByTab(tab, "Direct Filtering");
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                } finally {
                    settingUpTabs = false;
                }
            }
        }
    }

    /**
     * Wires every clickable view; it must run before setupTagFilter because it creates tagAdapter
     * when none exists.
     */
    private void setupListeners() {
        avatarImage.setOnClickListener(v -> showAvatarDialog());

        backButton.setOnClickListener(v -> onBackPressed());

        // Opens search scoped to this module, group, the current tagId and title.
        searchButton.setOnClickListener(v -> {
            try {
                Intent searchIntent = new Intent(this, SearchDashboardActivity.class);
                searchIntent.putExtra("category", "dortevex");
                searchIntent.putExtra("moduleFilter", true);
                searchIntent.putExtra("moduleId", moduleId);
                searchIntent.putExtra("groupId", groupId);
                searchIntent.putExtra("TagID", tagId);
                searchIntent.putExtra("title", title);
                searchIntent.putExtra("isModuleSearch", true);
                startActivity(searchIntent);
                ActivityNavigator.animateForward(this);
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        });

        // The refresh spinner is cleared right after the reload is requested, not when the data
        // arrives.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadBroadcasts(true, "");
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        retryButton.setOnClickListener(v -> loadBroadcasts(true, ""));

        // Request code 1018 is matched in onActivityResult; the current parent and child tag lists
        // are passed in, and the lists returned replace them.
        filterButton.setOnClickListener(v -> {
            Intent filterIntent = new Intent(this, TagFilterActivity.class);
            filterIntent.putExtra("moduleId", moduleId);
            filterIntent.putExtra("tag_parent_list", parentTags);
            filterIntent.putExtra("tag_child_list", childTags);
            startActivityForResult(filterIntent, 1018);
            ActivityNavigator.animateForward(this);
        });

        // Live and archived buttons store "false" or "true" as the filter layout's tag, which
        // applyFilterState reads back.
        liveTabButton.setOnClickListener(v -> {
            filterStateLayout.setTag(String.valueOf(false));
            applyFilterState(false, false);
        });

        archivedTabButton.setOnClickListener(v -> {
            filterStateLayout.setTag(String.valueOf(true));
            applyFilterState(false, false);
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Skips the programmatic selections made by setupTagFilter.
                if (settingUpTabs) return;
                filterChanged = true;
                // The tab position indexes modelArrayList, valid because the tabs were built from
                // it in order. The adapter is emptied before the reload so items of the previous
                // tag are not shown meanwhile.
                tagId = modelArrayList.get(tab.getPosition()).getTagID();
                FirestoreLogger.logDebug(TAG, "Selected filter id : : : " + tagId);
                broadcastAdapter.setItems(new ArrayList(), true);
                loadBroadcasts(true, "");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        if (tagAdapter == null) tagAdapter = new TagFilterAdapter(this, modelArrayList);
        tagAdapter.setOnItemClickListener(new TagFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A click on the tag already in use does nothing; otherwise the grid highlight,
                // tagId and list are switched and data reloaded.
                if (!tagId.equalsIgnoreCase(modelArrayList.get(position).getTagID())) {
                    filterChanged = true;
                    selectTag(position);
                    tagId = modelArrayList.get(position).getTagID();
                    FirestoreLogger.logDebug(TAG, "Selected filter id : : : " + tagId);
                    broadcastAdapter.setItems(new ArrayList(), true);
                    loadBroadcasts(true, "");
                }
            }
        });
    }

    // ══════════════════════════════════════════════════════════════════════════
    // Data loading
    // ══════════════════════════════════════════════════════════════════════════

    private void loadBroadcasts(boolean resetPage, String bottomUnixTimestampParam) {
        // Starts a load through CacheManager with the current tagId as a one-element array; an
        // empty bottom timestamp is used for the first page, and loadOlderBroadcasts passes the
        // last shown item's timestamp. Results return to onCompleteAction.
        CacheManager.getInstance2().loadItems(this, isArchived, moduleId, "", groupId, new String[]{tagId}, "", bottomUnixTimestampParam, resetPage, "Loading broadcasts...", this);
    }

    /**
     * Starts a sync in the older direction, replacing the shown list with the given one when
     * isInsert, and with this activity as the listener.
     */
    public void refreshBroadcasts(final ArrayList<Universal> broadcastList, boolean isInsert, boolean isNetwork) {
        fetchBroadcasts(broadcastList, isInsert, false, isNetwork, true);
    }

    /**
     * With items, the last item's timestamp is passed on as the paging point; an empty list falls
     * back to refreshBroadcasts.
     */
    public void loadOlderBroadcasts(final ArrayList<Universal> broadcastList, boolean isInsert, boolean isNetwork) {
        if (!broadcastList.isEmpty())
            loadBroadcasts(isNetwork, broadcastList.get(broadcastList.size() - 1).getUnixTimestamp());
        else
            refreshBroadcasts(broadcastList, isInsert, isNetwork);
    }

    /**
     * With isInsert the shown list is replaced by the given one without duplicates. The top shown
     * timestamp plus one marks the newer edge, e.g. "1700000000" gives "1700000001"; the last
     * shown timestamp marks the older edge. loadOlder picks which edge is sent and whether this
     * activity gets the callback; forwardPagination picks the message.
     */
    private void fetchBroadcasts(ArrayList<Universal> broadcastList, boolean isInsert, boolean forwardPagination, boolean isNetwork, boolean loadOlder) {
        if (isInsert) {
            displayedBroadcasts.clear();
            for (int i = 0; i < broadcastList.size(); i++)
                if (!displayedBroadcasts.contains(broadcastList.get(i))) displayedBroadcasts.add(broadcastList.get(i));
        }
        String topLocalTimestamp = "";
        String nextTopTimestamp = "";
        String bottommostLocalTimestamp = "";
        // With nothing shown, all three edges stay empty strings.
        if (displayedBroadcasts.size() > 0) {
            topLocalTimestamp = displayedBroadcasts.get(0).getUnixTimestamp();
            nextTopTimestamp = String.valueOf(Long.parseLong(topLocalTimestamp) + 1);
            bottommostLocalTimestamp = displayedBroadcasts.get(displayedBroadcasts.size() - 1).getUnixTimestamp();
        }
        BroadcastSyncManager.getInstance3().startBroadcastPostsTask(this, moduleId, "", groupType, groupId, tagId, forwardPagination, topLocalTimestamp, loadOlder ? bottommostLocalTimestamp : nextTopTimestamp, isNetwork, forwardPagination ? "Refreshing..." : "Loading...", (loadOlder ? this : null), isInsert, false, topTimestamp, bottomTimestamp, broadcastIdList);
    }

    /**
     * Completion callback for the loaders. Selector 3000 with no items asks the sync again, from
     * the network only if nothing is shown; with items it merges, and when isInsert also asks for
     * forward pages with an empty list, then fetches statistics and records comment timestamps.
     * Selector 1000 only merges; other selectors change nothing inside the try.
     */
    @Override
    public void onCompleteAction(ArrayList broadcastList, int selector, int resultCode, boolean isInsert) {
        try {
            AppUtils.dismissProgressDialog();
            if (selector == 3000) {
                if (broadcastList.size() == 0)
                    fetchBroadcasts(broadcastList, false, false, displayedBroadcasts.size() == 0, true);
                else {
                    mergeBroadcasts(broadcastList, isInsert, selector, resultCode);
                    if (isInsert)
                        fetchBroadcasts(new ArrayList<>(), false, true, displayedBroadcasts.size() == 0, true);
                    fetchStatistics(broadcastList, selector, resultCode);
                    sendCommentTimestamps(broadcastList, selector, resultCode);
                }
            } else if (selector == 1000) {
                mergeBroadcasts(broadcastList, isInsert, selector, resultCode);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        // Runs even after a failure above: while no tag is chosen and pruneTags has not yet seen
        // both tags and cached rows, the cache is reread and the tag picker rebuilt.
        if (TextUtils.isEmpty(tagId) && !hasBroadcastLoaded) {
            loadBroadcastsFromDatabase();
            setupTagFilter();
        }
    }

    /**
     * Merges without duplicates, keeping only items whose archived flag matches the screen and,
     * when the tag list is enabled, whose tag equals tagId. An empty list with selector 1000 sets
     * the adapter's all-caught-up state: true for result code 1002, false for 1003.
     */
    private void mergeBroadcasts(ArrayList<Universal> broadcastList, boolean isInsert, int selector, int resultCode) {
        AppUtils.dismissProgressDialog();
        if (isInsert) displayedBroadcasts.clear();
        if (broadcastAdapter != null) {
            if (broadcastList.size() > 0) {
                for (int i = 0; i < broadcastList.size(); i++) {
                    if (!displayedBroadcasts.contains(broadcastList.get(i)) && isArchived == broadcastList.get(i).getIsArchived()) {
                        if (isTagListEnabled.equalsIgnoreCase("true")) {
                            if (tagId.equalsIgnoreCase(broadcastList.get(i).getTagID()))
                                displayedBroadcasts.add(broadcastList.get(i));
                        } else displayedBroadcasts.add(broadcastList.get(i));
                    }
                }
            } else {
                if (selector == 1000 && resultCode == 1002)
                    broadcastAdapter.setAllCaughtUp(true);
                else if (selector == 1000 && resultCode == 1003)
                    broadcastAdapter.setAllCaughtUp(false);
            }
            // Newest first; timestamps compare as strings, which matches numeric order when they
            // have the same digit count, e.g. "1700000500" before "1700000100".
            Collections.sort(displayedBroadcasts, new Comparator<Universal>() {
                @Override
                public int compare(Universal lhs, Universal rhs) {
                    return lhs.getUnixTimestamp().compareTo(rhs.getUnixTimestamp()) * -1;
                }
            });
            broadcastAdapter.setItems(displayedBroadcasts, true);
            broadcastAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Statistics load at most once per refresh window for a given module, group, tag and id set:
     * module "5", no group, tag "9" and ids 11, 12 give the key "statistics_bulk_fetch59_11,12",
     * checked with the value 15 and stamped after loading.
     */
    private void fetchStatistics(ArrayList<Universal> broadcastList, int selector, int resultCode) {
        ArrayList<String> broadcastIdList = new ArrayList<>();
        for (int i = 0; i < broadcastList.size(); i++)
            broadcastIdList.add(broadcastList.get(i).getBroadcastID());
        String broadcastIds = broadcastIdList.size() > 0 ? StringUtils.join(broadcastIdList, ",") : "";
        if (ApplicationLoader.getInstance().getPreferences().isRefreshDue("statistics_bulk_fetch" + moduleId + groupId + tagId + "_" + broadcastIds, 15)) {
            BroadcastSyncManager.getInstance3().loadStatistics(this, broadcastList);
            broadcastAdapter.notifyDataSetChanged();
            ApplicationLoader.getInstance().getPreferences().saveRefreshTime("statistics_bulk_fetch" + moduleId + groupId + tagId + "_" + broadcastIds);
        }
    }

    /**
     * For each comment-enabled item, records module id, broadcast id and the timestamp of the last
     * comment in its list, or an empty timestamp when there are no comments or the value is empty
     * or the text "null"; nothing is saved when no item has comments enabled.
     */
    private void sendCommentTimestamps(ArrayList<Universal> broadcastList, int selector, int resultCode) {
        try {
            JsonArray jsonArray = new JsonArray();
            for (int i = 0; i < broadcastList.size(); i++) {
                Universal broadcast = broadcastList.get(i);
                if (broadcast.getIsCommentEnabled()) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("ModuleID", broadcast.getModuleID());
                    jsonObject.addProperty("BroadcastID", broadcast.getBroadcastID());
                    jsonObject.addProperty("Timestamp", "");
                    ArrayList<DortevexComment> commentList = broadcast.getBroadcastComments();
                    if (commentList.size() > 0) {
                        String commentTimestamp = commentList.get(commentList.size() - 1).getCustomTimezoneTimestamp();
                        if (!TextUtils.isEmpty(commentTimestamp) && !commentTimestamp.equalsIgnoreCase("null"))
                            jsonObject.addProperty("Timestamp", commentTimestamp);
                    }
                    jsonArray.add(jsonObject);
                }
            }
            if (jsonArray.size() > 0) BroadcastSyncManager.saveBulkComments(jsonArray);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    // ══════════════════════════════════════════════════════════════════════════
    // Tag helpers
    // ══════════════════════════════════════════════════════════════════════════

    private boolean pruneTags() {
        // Keeps only tags that appear on at least one cached broadcast: tags A, B, C with cached
        // items tagged A and C leave A and C. Pruning and hasBroadcastLoaded happen only when both
        // lists are non-empty. Returns true only if tags and cached rows both remain, which
        // setupTagFilter requires before picking a tag.
        ArrayList<TagModel> invalid = new ArrayList<>();
        if (allBroadcasts != null && modelArrayList != null && allBroadcasts.size() > 0 && modelArrayList.size() > 0) {
            hasBroadcastLoaded = true;
            FirestoreLogger.logDebug(TAG, "mBroadcastList :: " + allBroadcasts.size());
            if (modelArrayList != null)
                FirestoreLogger.logDebug(TAG, "modelArrayList :: " + modelArrayList.size());
            for (int i = 0; i < modelArrayList.size(); i++) {
                TagModel model = modelArrayList.get(i);
                if (!containsBroadcastForTag(model)) invalid.add(model);
            }
        }
        if (invalid.size() > 0) {
            for (int i = 0; i < invalid.size(); i++) {
                modelArrayList.remove(invalid.get(i));
                FirestoreLogger.logDebug(TAG, "modelArrayList :: removed position : " + invalid.get(i));
            }
        }
        return modelArrayList.size() > 0 && (allBroadcasts != null && allBroadcasts.size() > 0);
    }

    /**
     * Linear scan with an exact, case-sensitive id match.
     */
    private boolean containsBroadcastForTag(TagModel model) {
        for (int i = 0; i < allBroadcasts.size(); i++) {
            Universal broadcast = allBroadcasts.get(i);
            if (model.getTagID().equals(broadcast.getTagID())) return true;
        }
        return false;
    }

    /**
     * Marks exactly one tag as selected, using the strings "true"/"false", and redraws the grid;
     * does nothing until tagAdapter exists. The position must be in range.
     */
    private void selectTag(int position) {
        if (modelArrayList != null && modelArrayList.size() > 0 && tagAdapter != null) {
            for (int i = 0; i < modelArrayList.size(); i++) modelArrayList.get(i).setIsSelected("false");
            modelArrayList.get(position).setIsSelected("true");
            tagAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds displayedBroadcasts from the given list, keeping items whose tag matches
     * case-insensitively. Only when comesFrom is "1" is the adapter given the new list and,
     * through ActivityNavigator.postDelayed with 500 ms, redrawn in full; other values leave the
     * adapter as it was.
     */
    public void filterBroadcastsByTag(String tabTag, ArrayList<Universal> allBroadcasts, String comesFrom) {
        try {
            FirestoreLogger.logDebug(TAG, "===================== " + comesFrom);
            displayedBroadcasts.clear();
            for (int i = 0; i < allBroadcasts.size(); i++) {
                Universal universal = allBroadcasts.get(i);
                FirestoreLogger.logDebug(TAG, universal.getTagID() + " : event Tag :" + universal.getTitle() + ": Tab Tag : " + tabTag);
                if (universal.getTagID().equalsIgnoreCase(tabTag)) displayedBroadcasts.add(universal);
            }
            FirestoreLogger.logDebug(TAG, "Came From ::: " + comesFrom);
            if (comesFrom.equalsIgnoreCase("1")) {
                broadcastAdapter.setItems(displayedBroadcasts, true);
                ActivityNavigator.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (broadcastAdapter != null) notifyItemChangedAt(-1, true);
                    }
                }, 500L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Grid path: the tag id comes from the tag at this position in modelArrayList.
     */
    private void filterByTagAt(int position, String comesFrom) {
        String tId = modelArrayList.get(position).getTagID();
        if (broadcastAdapter != null) filterBroadcastsByTag(tId, allBroadcasts, comesFrom);
    }

    /**
     * Tab path: the tag id comes from the tag stored on the tab; concatenation with "" turns a
     * missing tag into "null".
     */
    private void filterByTab(TabLayout.Tab tab, String comesFrom) {
        String tId = "" + tab.getTag();
        if (broadcastAdapter != null) filterBroadcastsByTag(tId, allBroadcasts, comesFrom);
    }

    // ══════════════════════════════════════════════════════════════════════════
    // Filter state
    // ══════════════════════════════════════════════════════════════════════════

    private void applyFilterState(boolean showToast, boolean resetFilters) {
        // Reads the filter state back from view tags: the layout tag gives archived ("true" or
        // "1"), the filter button tag gives the codes, where an unset tag (text "null") or "0"
        // means none. A button tag "4,7" passes "4,7" to the adapter. This local isArchived only
        // feeds the adapter and images; the field keeps the intent's value.
        try {
            if (broadcastAdapter != null) {
                String isArchivedTag = "" + filterStateLayout.getTag();
                String filterCodesTag = "" + filterButton.getTag();
                boolean isArchived = isArchivedTag.equalsIgnoreCase("true") || isArchivedTag.equalsIgnoreCase("1");
                String filterCodes = filterCodesTag.equalsIgnoreCase("null") || filterCodesTag.equalsIgnoreCase("0") ? "" : filterCodesTag;
                broadcastAdapter.setFilter(isArchived, filterCodes);
                updateFilterImages(isArchived, filterCodes, resetFilters, showToast);
            }
            supportInvalidateOptionsMenu();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The filter icon shows whether any codes are set. Without reset, the live/archived pair is
     * styled by the archived flag; a reset styles live as selected and, with showToast, shows "No
     * Filters Applied".
     */
    private void updateFilterImages(boolean isArchived, String filterCodes, boolean resetFilters, boolean showToast) {
        try {
            if (!TextUtils.isEmpty(filterCodes))
                filterButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_enabled));
            else
                filterButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_disabled));
            if (!resetFilters) {
                if (isArchived) {
                    archivedTabButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_events_tab_selected));
                    archivedTabButton.setTextColor(getResources().getColor(R.color.white));
                    liveTabButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_events_tab_unselected));
                    liveTabButton.setTextColor(getResources().getColor(R.color.splash_background));
                } else {
                    liveTabButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_events_tab_selected));
                    liveTabButton.setTextColor(getResources().getColor(R.color.white));
                    archivedTabButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_events_tab_unselected));
                    archivedTabButton.setTextColor(getResources().getColor(R.color.splash_background));
                }
            } else {
                liveTabButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_events_tab_selected));
                liveTabButton.setTextColor(getResources().getColor(R.color.white));
                archivedTabButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_events_tab_unselected));
                archivedTabButton.setTextColor(getResources().getColor(R.color.splash_background));
                if (showToast)
                    Toast.makeText(this, "No Filters Applied", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    // ══════════════════════════════════════════════════════════════════════════
    // UI helpers
    // ══════════════════════════════════════════════════════════════════════════

    public void updateEmptyState(int unreadCount) {
        // Zero shows the empty view with the module name appended to the title, but only while the
        // user has not changed the tag; after a change the list keeps its current visibility. Any
        // other count shows the list.
        try {
            if (unreadCount == 0) {
                if (!filterChanged) {
                    broadcastRecycler.setVisibility(View.GONE);
                    emptyContainer.setVisibility(View.VISIBLE);
                    emptyTitle.setText(getResources().getString(R.string.conference_empty_title) + " " + AppUtils.getModuleName(moduleId));
                    emptySubtitle.setText(getResources().getString(R.string.conference_empty_subtitle));
                }
            } else {
                broadcastRecycler.setVisibility(View.VISIBLE);
                emptyContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Non-cancelable dialog with a transparent window showing the user's image, loaded by Picasso
     * from the stored URL; only the close button dismisses it.
     */
    public final void showAvatarDialog() {
        try {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setCancelable(false);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.newfeature_dialog_view, null);
            builder.setView(dialogView);
            androidx.appcompat.app.AlertDialog alertDialog = builder.create();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            AppCompatImageView closeButton = dialogView.findViewById(R.id.closeButton);
            AppCompatImageView avatarImageView = dialogView.findViewById(R.id.dialogAvatarImage);
            Picasso.get().load(ApplicationLoader.getInstance().getPreferences().getUserImageUrl()).into(avatarImageView);
            closeButton.setOnClickListener(v -> alertDialog.dismiss());
            alertDialog.show();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Posts to a Handler on the calling thread's looper so the notification runs after the current
     * work. Cases: a position with modified redraws that item; -1 with modified redraws all; a
     * position above 0 without modified removes it; -1 without modified redraws all when there are
     * items.
     */
    private void notifyItemChangedAt(final int position, final boolean isItemModified) {
        try {
            final Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (position != -1 && isItemModified) {
                            if (broadcastRecycler.getAdapter().getItemCount() >= position)
                                broadcastRecycler.getAdapter().notifyItemChanged(position);
                        } else if (position == -1 && isItemModified) {
                            if (broadcastAdapter != null)
                                broadcastRecycler.getAdapter().notifyItemRangeChanged(0, broadcastAdapter.getItemCount());
                        } else if (position != -1 && !isItemModified) {
                            if (broadcastRecycler.getAdapter().getItemCount() >= position && position > 0)
                                broadcastRecycler.getAdapter().notifyItemRemoved(position);
                        } else {
                            if (broadcastAdapter.getItemCount() > 0)
                                broadcastRecycler.getAdapter().notifyItemRangeChanged(0, broadcastAdapter.getItemCount());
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
     * For the broadcast last opened (saved position, -1 meaning none), reloads its row by module
     * and broadcast id and puts it back at the same index; a missing row keeps the old item. If
     * the adapter's unread count was above zero and changed, unreadCount drops by one, never below
     * zero: "3" with 2 unread before and 1 after becomes "2".
     */
    public final void updateCurrentBroadcast() {
        try {
            int currentPosition = ApplicationLoader.getInstance().getPreferences().getSelectedBroadcastPosition();
            if (currentPosition > -1) {
                // A saved position outside the shown list throws here and is logged by the catch.
                Universal broadcast = displayedBroadcasts.get(currentPosition);
                Cursor cursor = getContentResolver().query(BroadcastContract2.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", new String[]{broadcast.getModuleID(), broadcast.getBroadcastID()}, null);
                if (cursor != null && cursor.getCount() > 0) {
                    ArrayList<Universal> updatedListBroadcasts = Universal.retrieveFromDatabase(cursor);
                    broadcast = updatedListBroadcasts.get(0);
                }
                if (cursor != null && !cursor.isClosed()) cursor.close();
                if (broadcastAdapter != null) previousCount = broadcastAdapter.countUnread();
                displayedBroadcasts.remove(currentPosition);
                displayedBroadcasts.add(currentPosition, broadcast);
                if (broadcastAdapter != null) {
                    broadcastAdapter.setItems(displayedBroadcasts, true);
                    lastCount = broadcastAdapter.countUnread();
                    if (previousCount > 0 && !(lastCount == previousCount)) {
                        int count = Integer.parseInt(unreadCount);
                        if (count > 0) unreadCount = String.valueOf(count - 1);
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    // ══════════════════════════════════════════════════════════════════════════
    // Activity result
    // ══════════════════════════════════════════════════════════════════════════

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the tag picker (request 1018 with RESULT_OK). Returned parent and child
        // lists replace the stored ones for the next launch. Selected ids such as ["4","7"] become
        // the filter button tag "4,7" and are applied; no ids store "0", which applyFilterState
        // reads as no filter, and apply with reset and a toast.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1018 && resultCode == RESULT_OK) {
            try {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    if (bundle.containsKey("tag_parent_list"))
                        parentTags = bundle.getParcelableArrayList("tag_parent_list");
                    if (bundle.containsKey("tag_child_list"))
                        childTags = bundle.getParcelableArrayList("tag_child_list");
                }
                ArrayList<String> filterList = data.getStringArrayListExtra("tagFilter");
                if (filterList != null && filterList.size() > 0) {
                    String ids = StringUtils.join(filterList, ",");
                    FirestoreLogger.logDebug("mIds", ids);
                    filterButton.setTag(ids);
                    applyFilterState(true, false);
                } else {
                    FirestoreLogger.logDebug("mIds", "0");
                    filterButton.setTag("0");
                    applyFilterState(true, true);
                }
            } catch (Exception e) {
                try {
                    FirestoreLogger.logException(TAG, e);
                } catch (Exception ex) {
                    FirestoreLogger.logException(TAG, ex);
                }
            }
        }
    }
}
