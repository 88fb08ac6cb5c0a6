/*
 * Shows a discussion forum's posts in a list with two feeds, latest and trending, and opens the
 * tag, search, create-post and details screens. onCreate reads the launching intent, binds views
 * and wires listeners in a fixed order, then asks BroadcastSyncManager for the first page through
 * loadPosts. Results come back to onCompleteAction, which merges them into the shared items list
 * and hands that list to the adapter. The tab field and the mScrollToTop flag are set by the tab
 * and card listeners and read when loading and when results arrive. Screens started for a result
 * trigger a full reload or an in-place reply update in onActivityResult.
 */
package com.application.ui.activity.discussionforum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.R;
import com.application.beans.DiscussionForumCompletionListener;
import com.application.beans.DiscussionForumItem;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.ui.activity.BaseCommentActivity;
import com.application.ui.activity.MotherActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import unnamed.ActivityHelper;
import unnamed.AppUtils;
import unnamed.ActivityNavigator;
import unnamed.BroadcastSyncManager;
import unnamed.DiscussionForumAdapter2;
import unnamed.FirestoreLogger;

public class DiscussionForumActivityTest extends BaseCommentActivity implements DiscussionForumCompletionListener {
    public static final String TAG = "DiscussionForumActivityTest";
    /**
     * Merged list of posts shown by the adapter; loadPosts clears it when asked to, and
     * onCompleteAction appends only entries that contains() does not already find.
     */
    public ArrayList<DiscussionForumItem> items = new ArrayList<>();
    public Context context;
    public DiscussionForumAdapter2 adapter;
    public LinearLayoutManager layoutManager;
    public ImageView backButton, searchButton,tagButton;
    public TabLayout tabLayout;
    public CardView latestCard, trendingCard;
    public String latestLabel, trendingLabel, searchLabel,tagList;
    public AppCompatTextView latestText, trendingText;
    public View emptyView;
    /**
     * Read from the "isFromNotification" extra; when true, leaving this screen opens
     * MotherActivity.
     */
    public boolean fromNotification = false;
    public AppCompatButton createPostButton;
    public ImageView backgroundImage;
    public String mTitle, moduleId;
    /**
     * Current feed, "latest" or "trending"; it matches the tag of the first tab so the first load
     * uses the latest feed, and each tab or card click overwrites it.
     */
    public String tab = "latest";
    /**
     * Set by tab and card clicks and cleared in onCompleteAction after the list scrolls to its
     * first row, so only the load that follows a tab change scrolls.
     */
    public boolean mScrollToTop = false;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public FloatingActionButton fab;
    public RelativeLayout rootLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Applied before super.onCreate so the window flags are in place before any content is
        // shown.
        ActivityHelper.applySecureFlags(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discussion_forum_new);
        setSecurity();
        context = this;
        items = new ArrayList<>();
        AppUtils.startOfflineSync(DiscussionForumActivityTest.this, 107);

        // Intent data comes first because setupHeader and setupAdapter use mTitle, and loadPosts
        // and the listeners use moduleId.
        getIntentData();
        // Views must be bound before the layout manager, adapter and listeners are set up, which
        // dereference recyclerView, swipeRefresh, fab and the cards without null checks.
        bindViews();
        loadLabels();
        // setupHeader also binds the back, search and tag buttons, so it must run before
        // setupListeners attaches their click handlers.
        setupHeader();
        setupLayoutManager();
        setupAdapter();
        setupListeners();
        AppUtils.applyInsetPadding(
                rootLayout,
                getWindow(),
                DiscussionForumActivityTest.this,
                false,
                true
        );
        // First load keeps the empty list, so no broadcast IDs are sent; scrollToTop true picks
        // the "Refreshing..." message.
        loadPosts(
                new ArrayList<DiscussionForumItem>(),
                tab,
                false,
                true,
                true,
                true
        );
    }

    /**
     * Builds the paging keys and starts the request; results arrive later through onCompleteAction
     * rather than being returned here.
     */
    private void loadPosts(ArrayList<DiscussionForumItem> tempItems, String tab, boolean clearOldData, boolean scrollToTop, boolean isRefreshing, boolean isProgress) {

        String mLatestBroadcastID = "";
        String mOldestBroadcastID = "";

        emptyView.setVisibility(View.GONE);

        // With clearOldData the list is rebuilt from tempItems, skipping duplicates; every
        // listener passes an empty tempItems, so a refresh or tab change starts from an empty list
        // and the request carries empty IDs.
        if (clearOldData) {
            items.clear();
            for (int i = 0; i < tempItems.size(); i++) {
                if (!items.contains(tempItems.get(i))) {
                    items.add(tempItems.get(i));
                }
            }
        }

        // For the latest feed the newest and oldest loaded posts bound the page: with items
        // holding IDs "90" to "71", latest is "90" and oldest is "71".
        if (items.size() > 0) {
            mLatestBroadcastID = items.get(0).getBroadcastID();
            mOldestBroadcastID = items.get(items.size() - 1).getBroadcastID();
        }

        // Trending pages by count instead of ID: if loadMore passes 20 items, both keys become
        // "20", overriding any IDs set above.
        if (tab.equalsIgnoreCase("trending")) {
            mLatestBroadcastID = "" + tempItems.size();
            mOldestBroadcastID = "" + tempItems.size();
        }

        String message = scrollToTop ? "Refreshing..." : "Loading...";
        // This activity is passed as the completion listener only when isProgress is true,
        // otherwise null; every call shown here passes true.
        BroadcastSyncManager.getInstance().loadDiscussionForum(DiscussionForumActivityTest.this, moduleId, tab, "", scrollToTop, mLatestBroadcastID, mOldestBroadcastID, isRefreshing, message, isProgress ? this : null, clearOldData);
    }

    private void setupHeader() {
        try {
            // UI Bind
            AppCompatTextView txtTitle = findViewById(R.id.tvLogoTitle);
            backButton = findViewById(R.id.imgBack);
            searchButton = findViewById(R.id.imgSearch);
            tagButton  = findViewById(R.id.tagSearch);

            // A missing title falls back to the module name looked up from moduleId.
            if (TextUtils.isEmpty(mTitle)) {
                mTitle = AppUtils.findModuleName(moduleId);
            }

            // Apply values
            txtTitle.setText(mTitle);
            AppUtils.applyTextStyle(txtTitle);


        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);

        }
    }

    private void bindViews() {
        try {

            rootLayout = findViewById(R.id.rootLayout);
            emptyView = findViewById(R.id.fl_db_empty);
            createPostButton = findViewById(R.id.bt_noresult_msg);
            backgroundImage = findViewById(R.id.music_background);
            recyclerView = findViewById(R.id.rv_activity_list);
            swipeRefresh = findViewById(R.id.sr_activity_list);
            fab = findViewById(R.id.fab_add_question);
            tabLayout = findViewById(R.id.tabLayout);
            latestCard = findViewById(R.id.card_latest);
            trendingCard = findViewById(R.id.card_trending);
            latestText = findViewById(R.id.txt_latest);
            trendingText = findViewById(R.id.txt_trending);

            // Default refresh state
            swipeRefresh.setRefreshing(false);

            // Background load
            com.bumptech.glide.Glide.with(this)
                    .asDrawable()
                    .load(R.drawable.music_list_bg)
                    .into(backgroundImage);

        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void loadLabels() {
        // Each label falls back to the given English text when no translation is found.
        latestLabel = LanguagesKeySet.getInstance().getApp_discussion_forum_latest("Latest");
        trendingLabel = LanguagesKeySet.getInstance().getApp_discussion_forum_trending("Trending");
        searchLabel = LanguagesKeySet.getInstance().getApp_discussion_forum_search("Search");
    }

    private void setupAdapter() {
        try {
            // The adapter receives this activity and mTitle, which setupHeader may already have
            // replaced with the module name.
            adapter = new DiscussionForumAdapter2(DiscussionForumActivityTest.this, mTitle, 1);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void setupLayoutManager() {

        try {
            layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);

            // Rows may change height, so the RecyclerView is not told its size is fixed.
            recyclerView.setHasFixedSize(false);

        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }

    }

    private void setupListeners() {
        // The button inside the empty view reloads the current feed from scratch without a
        // scroll-to-top flag.
        createPostButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                loadPosts(
                        new ArrayList<DiscussionForumItem>(),
                        tab,
                        true,
                        true,
                        false,
                        true
                );
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Tag and create-post screens share request code 14651, so a successful return from either
        // reloads the feed in onActivityResult.
        tagButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent_DiscussionForumTag = new Intent(DiscussionForumActivityTest.this, DiscussionForumTagActivityTest.class);
                intent_DiscussionForumTag.putExtra("comingfrom", "1");
                intent_DiscussionForumTag.putExtra("moduleId", moduleId);
                intent_DiscussionForumTag.putExtra("title", mTitle);
                intent_DiscussionForumTag.putExtra("TagList",tagList);
                startActivityForResult(intent_DiscussionForumTag, 14651);
                ActivityNavigator.applyForwardTransition(DiscussionForumActivityTest.this);
                // Analytics are sent only when the MixPanel singleton exists.
                if (MixPanel.getInstance() != null)
                    MixPanel.getInstance().actionPerformed("Discussion Forum tag select button click",null,null,null,"",null,null,null,null,null,null,null,null,null,null);
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DiscussionForumActivityTest.this, DiscussionForumSearchActivityTest.class);
                intent.putExtra("moduleId", moduleId);
                intent.putExtra("title", mTitle + " " + searchLabel);
                startActivity(intent);
                ActivityNavigator.applyForwardTransition(DiscussionForumActivityTest.this);
                if (MixPanel.getInstance() != null)
                    MixPanel.getInstance().actionPerformed("Discussion Forum search open",null,null,null,"",null,null,null,null,null,null,null,null,null,null);
            }
        });

        // Listener for swipe down to refresh
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPosts(
                        new ArrayList<DiscussionForumItem>(),
                        tab,
                        true,
                        true,
                        false,
                        true
                );
            }
        });

        // Floating action button to add a question
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DiscussionForumActivityTest.this, AskInForumActivityTest.class);
                intent.putExtra("TagList", tagList);
                intent.putExtra("moduleId", moduleId);
                intent.putExtra("title", LanguagesKeySet.getInstance().getApp_discussion_forum_create_post("Create Post"));
                startActivityForResult(intent, 14651);
                ActivityNavigator.applyForwardTransition(DiscussionForumActivityTest.this);
                if (MixPanel.getInstance() != null)
                    MixPanel.getInstance().actionPerformed("Discussion Forum Post create open",null,null,null,"",null,null,null,null,null,null,null,null,null,null);
            }
        });

        // Tabs carry their feed name as the tag, which onTabSelected copies into tab.
        TabLayout.Tab firstTab = tabLayout.newTab();
        firstTab.setText(latestLabel);
        firstTab.setTag("latest");
        tabLayout.addTab(firstTab);

        TabLayout.Tab lastTab = tabLayout.newTab();
        lastTab.setText(trendingLabel);
        lastTab.setTag("trending");
        tabLayout.addTab(lastTab);

        // The latest card switches feed without going through the TabLayout: it re-enables paging,
        // swaps the card colours and reloads with scroll-to-top.
        latestCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapter.setHasMore(true);
                mScrollToTop = true;
                tab = "latest";
                latestCard.setCardBackgroundColor(getColor(R.color.tab_card_selected));
                trendingCard.setCardBackgroundColor(getColor(R.color.tab_card_unselected));
                latestText.setTextColor(getColor(R.color.tab_card_unselected));
                trendingText.setTextColor(getColor(2131099757));
                loadPosts(
                        new ArrayList<DiscussionForumItem>(),
                        tab,
                        true,
                        true,
                        true,
                        true);
                if (MixPanel.getInstance() != null)
                    MixPanel.getInstance().actionPerformed("Discussion Forum"+tab+"Tab select",null,null,null,"",null,null,null,null,null,null,null,null,null,null);
            }
        });

        // The trending card turns paging off on the adapter, since trending pages are keyed by
        // count, then swaps colours and reloads.
        trendingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapter.setHasMore(false);
                mScrollToTop = true;
                tab = "trending";
                trendingCard.setCardBackgroundColor(getColor(R.color.tab_card_selected));
                latestCard.setCardBackgroundColor(getColor(R.color.tab_card_unselected));
                latestText.setTextColor(getColor(2131099757));
                trendingText.setTextColor(getColor(R.color.tab_card_unselected));
                loadPosts(
                        new ArrayList<DiscussionForumItem>(),
                        tab,
                        true,
                        true,
                        true,
                        true);
                if (MixPanel.getInstance() != null)
                    MixPanel.getInstance().actionPerformed("Discussion Forum"+tab+"Tab select",null,null,null,"",null,null,null,null,null,null,null,null,null,null);
            }
        });

        // Header tab selection
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab1) {

                // The tag is turned into a string by concatenation, so a tab without a tag would
                // set tab to "null" and load the latest path.
                TabLayout.Tab currentTab = tabLayout.getTabAt(tab1.getPosition());
                if (currentTab != null) {
                    tab = currentTab.getTag() + "";
                }

                if (adapter != null) {

                    // Trending disables further paging on the adapter and any other tab enables
                    // it, matching the two card handlers.
                    if (tab.equalsIgnoreCase("trending")) {
                        adapter.setHasMore(false);
                    } else {
                        adapter.setHasMore(true);
                    }
                }
                mScrollToTop = true;

                // A tab change always clears the list and reloads with a progress listener;
                // mScrollToTop above makes the result scroll to the first row.
                loadPosts(
                        new ArrayList<DiscussionForumItem>(),
                        tab,
                        true,
                        true,
                        true,
                        true
                );
                if (MixPanel.getInstance() != null)
                    MixPanel.getInstance().actionPerformed("Discussion Forum"+tab+"Tab select",null,null,null,"",null,null,null,null,null,null,null,null,null,null);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    private void getIntentData() {

        try {
            Intent tempIntent = getIntent();
            if (tempIntent != null) {

                try {
                    // Each extra is read only when present, so fields keep their defaults, null
                    // for the strings, when the launcher omits them.
                    fromNotification = tempIntent.getBooleanExtra("isFromNotification", false);

                    if (tempIntent.hasExtra("title")) {
                        mTitle = tempIntent.getStringExtra("title");
                        FirestoreLogger.logDebug(TAG, "mTitle : " + mTitle);
                    }

                    if (tempIntent.hasExtra("moduleId")) {
                        moduleId = tempIntent.getStringExtra("moduleId");
                        FirestoreLogger.logDebug(TAG, "mModuleId : " + moduleId);
                    }
                    if (tempIntent.hasExtra("TagList")) {
                        tagList = tempIntent.getStringExtra("TagList");
                        FirestoreLogger.logDebug(TAG, "mTagList : " + tagList);
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Paging entry point: tempItems sets the size used as the trending key, and isProgress is
     * forwarded as loadPosts' isRefreshing while the listener flag is always true.
     */
    public void loadMore(ArrayList<DiscussionForumItem> tempItems, boolean clearOldData, boolean isProgress) {
        FirestoreLogger.logDebug(TAG, " goForLoadMoreDatabaseData al:" + tempItems.size() + " clearOldData:" + clearOldData + " isShowProgressDialog:" + isProgress);
        loadPosts(tempItems, tab, clearOldData, false, isProgress, true);
    }

    public void openDetails(DiscussionForumItem tempItem) {
        // The item is marked read before being passed on, so the copy handed to the details screen
        // already carries the read state.
        tempItem.setIsRead("true");
        Intent intent = new Intent(this, DiscussionForumDetailsActivityTest.class);
        intent.putExtra("object", tempItem);
        intent.putExtra("title", mTitle);
        intent.putExtra("moduleId", moduleId);
        intent.putExtra("id", tempItem.getBroadcastID());
        // Request code 14856 identifies the details screen, whose result updates replies in place
        // instead of reloading.
        startActivityForResult(intent, 14856);
        ActivityNavigator.applyForwardTransition(DiscussionForumActivityTest.this);

    }


    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent patames) {
        super.onActivityResult(requestCode, resultCode, patames);
        // A successful return from the tag or create-post screen reloads the current feed from an
        // empty list; any other result code leaves the list unchanged.
        if (requestCode == 14651) {

            try {
                if (resultCode != RESULT_OK) {
                    return;
                }

                loadPosts(
                        new ArrayList<DiscussionForumItem>(),
                        tab,
                        true,
                        true,
                        true,
                        true
                );

            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        } else {

            try {
                if (requestCode == 14856) {
                    if (resultCode == RESULT_OK) {
                        if (patames != null) {
                            if (patames.hasExtra("objectlink")) {
                                // Reply data comes back as a parcelable list under "objectlink",
                                // alongside the edited post, its module and its topic ID.
                                ArrayList linkItems = patames.getParcelableArrayListExtra("objectlink");

                                DiscussionForumItem tempItem = null;
                                if (patames.hasExtra("object")) {
                                    tempItem = (DiscussionForumItem) patames.getParcelableExtra("object");
                                }

                                // This local moduleId shadows the field and holds the module sent
                                // back by the details screen.
                                String moduleId = "";
                                if (patames.hasExtra("moduleId")) {
                                    moduleId = patames.getStringExtra("moduleId");
                                }

                                String topicId = "";
                                if (patames.hasExtra("id")) {
                                    topicId = patames.getStringExtra("id");
                                }
                                // The adapter is updated only when both the topic ID and the
                                // module ID came back non-empty; otherwise the result is dropped.
                                if (adapter != null && !TextUtils.isEmpty(topicId) && !TextUtils.isEmpty(moduleId)) {
                                    adapter.updateReplies(topicId, moduleId, linkItems, tempItem);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

        // Opened from a notification, the screen starts MotherActivity before finishing so the
        // user lands on it rather than leaving the app.
        if (fromNotification) {
            Intent tempIntent = new Intent(DiscussionForumActivityTest.this, MotherActivity.class);
            startActivity(tempIntent);
            finish();
            ActivityNavigator.applyCloseTransition(DiscussionForumActivityTest.this);
        } else {
            finish();
            ActivityNavigator.applyCloseTransition(DiscussionForumActivityTest.this);
        }
    }

    @Override
    public void onCompleteAction(ArrayList<DiscussionForumItem> tempItems, int comingFrom, int comingFromVarient, boolean clearOldData) {
        try {

            FirestoreLogger.logDebug(TAG, " DiscussionForumItem Count : " + tempItems.size());
            FirestoreLogger.logDebug(TAG, " onCompleteAction comingFrom:" + comingFrom + " comingFromVarient:" + comingFromVarient + " clearOldData:" + clearOldData);
            AppUtils.dismissLoader();
            swipeRefresh.setRefreshing(false);

            // A non-empty page is appended after the current items and clears the adapter's
            // loading-older state; an empty page sets it to true.
            if (tempItems.size() > 0) {


                if (adapter != null) {

                    // Merge data
                    for (int i = 0; i < tempItems.size(); i++) {
                        // Duplicates are dropped by contains(), so if a page repeats a post
                        // already in items, only the new posts are added: 3 loaded plus a page of
                        // 4 with 1 repeat gives 6.
                        if (!items.contains(tempItems.get(i))) {
                            items.add(tempItems.get(i));
                        }
                    }
                    adapter.setLoadingOlder(false);
                }
            } else {
                adapter.setLoadingOlder(true);
            }

            if (adapter != null) {
                // The whole merged list is handed to the adapter each time, then a full redraw is
                // requested.
                adapter.replaceItems(items);
                adapter.notifyDataSetChanged();
            }

            try {
                // Only scrolls when a tab or card click set the flag and there is at least one
                // row; the flag is cleared either way so later pages keep the position.
                if (mScrollToTop && items.size() > 0) {
                    recyclerView.smoothScrollToPosition(0);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            mScrollToTop = false;

            if (adapter != null) {
                // The empty view shows only when the merged list has no posts after this page.
                if (items.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }
}
