/*
 * Shows a forum post list with a "latest" and a "trending" tab, backed by a RecyclerView whose
 * adapter is given the activity's own items list. onCreate reads intent extras, builds the views,
 * toolbar, layout manager and adapter, wires the listeners, then calls fetchData. fetchData works
 * out paging cursors from items and asks BroadcastSyncManager to load posts. Results come back
 * through onCompleteAction, which appends unseen posts, hands the list to the adapter and toggles
 * the empty view. Tab switches, swipe refresh, results from child screens and loadMoreFromDatabase
 * all go through fetchData, sharing the currentTab and scrollToTopPending state.
 */
package com.application.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.beans.DiscussionForumCompletionListener;
import com.application.beans.DiscussionForumItem;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.BroadcastSyncManager;
import unnamed.DiscussionForumAdapter;
import unnamed.FirestoreLogger;

@Deprecated
public class DiscussionForumActivity extends BaseCommentActivity implements DiscussionForumCompletionListener
{
    /**
     * Tag passed to every FirestoreLogger call in this class.
     */
    public static final String TAG = DiscussionForumActivity.class.getSimpleName();

    private Context context;
    private Toolbar toolbar;
    private AppCompatTextView emptyView;
    private ImageView backButton, searchButton, tagButton;
    private SwipeRefreshLayout swipeRefreshLayout;
    private FloatingActionButton createPostButton;
    private TabLayout tabLayout;
    private RecyclerView recyclerView;
    private DiscussionForumAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * pageTitle, moduleId and tagList come from intent extras, and pageTitle can later be filled
     * in from the module name; the three labels are localized strings with English fallbacks.
     */
    private String pageTitle, moduleId, tagList, latestLabel, trendingLabel, searchLabel;

    /**
     * Posts accumulated across loads. onCompleteAction assigns this same list object to
     * adapter.items, so changes made here are what the adapter shows after the next notify.
     */
    private ArrayList<DiscussionForumItem> items = new ArrayList<>();

    /**
     * Read from the intent; makes back navigation open MotherActivity before finishing.
     */
    private boolean isFromNotification = false;
    /**
     * Tag string of the selected tab, "latest" or "trending". It is passed to every fetchData call
     * and also decides how paging cursors are built.
     */
    private String currentTab = "latest";
    /**
     * Set when a tab is selected and consumed by the next onCompleteAction, which scrolls to the
     * top once and then clears it.
     */
    private boolean scrollToTopPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum);
        setSecurity();
        // Labels must be loaded before setListeners, which uses them as the tab texts.
        loadTabLabels();
        context = DiscussionForumActivity.this;
        items = new ArrayList<>();
        AppUtils.startOfflineSync(DiscussionForumActivity.this, 107);
        // Intent data must come before initToolbar, whose title fallback needs moduleId. initViews
        // must come before the layout manager and adapter steps, which use recyclerView.
        getIntentData();
        initViews();
        initToolbar();
        initLayoutManager();
        initAdapter();
        setListeners();

        // Initial load: starts from an empty list, is not a refresh, shows progress, and passes
        // this activity as the completion listener.
        fetchData(new ArrayList<DiscussionForumItem>(), currentTab, false, true, true, true);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }


    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    private void initToolbar()
    {
        try
        {
            toolbar = findViewById(R.id.toolbar);
            AppCompatTextView titleTextView = findViewById(R.id.title);
            backButton = findViewById(R.id.backButton);
            searchButton = findViewById(R.id.searchButton);
            tagButton = findViewById(R.id.tagButton);
            // With no "title" extra, the title falls back to the module name looked up by
            // moduleId, and that resolved title is also given to the adapter.
            if (TextUtils.isEmpty(pageTitle))
            {
                pageTitle = AppUtils.findModuleName(moduleId);
            }
            titleTextView.setText(pageTitle);
            titleTextView.setTextColor(getResources().getColor(R.color.white_ffffff));
            setSupportActionBar(toolbar);
        } catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void initViews()
    {
        try
        {
            emptyView = findViewById(R.id.defaultTextView);
            // Uses the localized empty-section text, falling back to the app string resource.
            emptyView.setText(LanguagesKeySet.getInstance().getApp_discussion_forum_this_section_is_empty(getString(R.string.no_data_available_res_0x7f1202a6)));
            recyclerView = findViewById(R.id.recycler_view);
            swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
            createPostButton = findViewById(R.id.createPostButton);
            tabLayout = findViewById(R.id.tabLayout);
            // Makes sure no refresh spinner shows until the user pulls.
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.styleTextView(emptyView);
        } catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void loadTabLabels()
    {
        latestLabel = LanguagesKeySet.getInstance().getApp_discussion_forum_latest("Latest");
        trendingLabel = LanguagesKeySet.getInstance().getApp_discussion_forum_trending("Trending");
        searchLabel = LanguagesKeySet.getInstance().getApp_discussion_forum_search("Search");
    }

    private void initAdapter()
    {
        try
        {
            // Created with pageTitle, so it has to run after initToolbar has resolved any fallback
            // title.
            adapter = new DiscussionForumAdapter(DiscussionForumActivity.this, pageTitle, 1);
            recyclerView.setAdapter(adapter);
            // No items yet; the list is attached later in onCompleteAction.
            adapter.notifyDataSetChanged();
        } catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void initLayoutManager()
    {
        try
        {
            layoutManager = new LinearLayoutManager(DiscussionForumActivity.this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
        } catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setListeners()
    {
        // These buttons are found in initToolbar and initViews; lookups there are wrapped in
        // try/catch, but here a missing view would throw straight out of onCreate.
        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });
        tagButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(DiscussionForumActivity.this, DiscussionForumTagActivity.class);
                intent.putExtra("comingfrom", "1");
                intent.putExtra("moduleId", moduleId);
                intent.putExtra("title", pageTitle);
                intent.putExtra("TagList", tagList);
                // Tag selection and post creation share request code 14651, so onActivityResult
                // reloads the list after either one returns RESULT_OK.
                startActivityForResult(intent, 14651);
                ActivityNavigator.animateOpen(DiscussionForumActivity.this);
                if(MixPanel.getInstance() != null)
                {
                    MixPanel.getInstance().actionPerformed("Discussion Forum tag select button click", null, null, null, "", null, null, null, null, null, null, null, null, null, null);
                } }
        });

        searchButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(DiscussionForumActivity.this, DiscussionForumSearchActivity.class);
                intent.putExtra("moduleId", moduleId);
                // Title is the page title plus the localized label, e.g. "Forum" becomes "Forum
                // Search".
                intent.putExtra("title", pageTitle + " " + searchLabel);
                startActivity(intent);
                ActivityNavigator.animateOpen(DiscussionForumActivity.this);
                if(MixPanel.getInstance() != null)
                {
                    MixPanel.getInstance().actionPerformed("Discussion Forum search open", null, null, null, "", null, null, null, null, null, null, null, null, null, null);
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // Pull to refresh: isRefresh clears items, and isLoadMore is false.
                fetchData(new ArrayList<DiscussionForumItem>(), currentTab, true, true, false, true);
            }
        });
        createPostButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(DiscussionForumActivity.this, AskInForumActivity.class);
                intent.putExtra("TagList", tagList);
                intent.putExtra("moduleId", moduleId);
                intent.putExtra("title", LanguagesKeySet.getInstance().getApp_discussion_forum_create_post("Create Post"));
                startActivityForResult(intent, 14651);
                ActivityNavigator.animateOpen(DiscussionForumActivity.this);
                if(MixPanel.getInstance() != null)
                {
                    MixPanel.getInstance().actionPerformed("Discussion Forum Post create open", null, null, null, "", null, null, null, null, null, null, null, null, null, null);
                }
            }
        });
        // Each tab carries a fixed tag string, and onTabSelected reads that tag rather than the
        // text, so localized labels never change currentTab.
        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setText(latestLabel);
        tab1.setTag("latest");
        tabLayout.addTab(tab1);
        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setText(trendingLabel);
        tab2.setTag("trending");
        tabLayout.addTab(tab2);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
        	{
                // The tab is looked up again by position; getTag()+"" turns a missing tag into the
                // string "null".
                TabLayout.Tab currentTab1 = tabLayout.getTabAt(tab.getPosition());
                if (currentTab1!=null)
                {
                    currentTab = currentTab1.getTag()+"";
                }
                if (adapter!=null)
                {
                    // The trending tab turns the adapter's loader off, and every other tab turns
                    // it on.
                    if (currentTab.equalsIgnoreCase("trending"))
                    {
                        adapter.setShowLoader(false);
                    } else
                    {
                        adapter.setShowLoader(true);
                    }
                }
                scrollToTopPending = true;
                // A refresh fetch, so the previous tab's posts are cleared before the new tab
                // loads.
                fetchData(new ArrayList<DiscussionForumItem>(), currentTab, true, true, true, true);
                if(MixPanel.getInstance() != null)
                {
                    // The event name is built without spaces, e.g. "trending" gives "Discussion
                    // ForumtrendingTab select".
                    MixPanel.getInstance().actionPerformed("Discussion Forum"+currentTab+"Tab select", null, null, null, "", null, null, null, null, null, null, null, null, null, null);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
        	{

            }

            // Reselecting the current tab triggers no reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {

            }
        });
    }

    /**
     * Any extra that is absent leaves its field unchanged, e.g. moduleId stays null.
     */
    private void getIntentData()
    {
        try
        {
            Intent intent = getIntent();
            if (intent != null)
            {
                try
                {
                    isFromNotification = intent.getBooleanExtra("isFromNotification", false);
                    if (intent.hasExtra("title"))
                    {
                        pageTitle = intent.getStringExtra("title");
                        FirestoreLogger.logDebug(TAG, "mTitle : " + pageTitle);
                    }
                    if (intent.hasExtra("moduleId"))
                    {
                        moduleId = intent.getStringExtra("moduleId");
                        FirestoreLogger.logDebug(TAG, "mModuleId : " + moduleId);
                    }
                    if (intent.hasExtra("TagList"))
                    {
                        tagList = intent.getStringExtra("TagList");
                        FirestoreLogger.logDebug(TAG, "mTagList : " + tagList);
                    }

                } catch (Exception e)
                {
                    FirestoreLogger.logException(TAG, e);
                }
            }
        } catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Builds the paging cursors and starts a load. When isRefresh is true, items is replaced by
     * the passed list with duplicates dropped; contains compares entries with equals.
     */
    private void fetchData(ArrayList<DiscussionForumItem> discussionForumItemArrayList, String currentTab, boolean isRefresh, boolean isShowProgress, boolean isLoadMore, boolean isMarkAsRead)
    {
        if (isRefresh)
        {
            items.clear();
            for (int i = 0; i < discussionForumItemArrayList.size(); i++)
            {
                if (!items.contains(discussionForumItemArrayList.get(i)))
                {
                    items.add(discussionForumItemArrayList.get(i));
                }
            }
        }
        String firstPostId = "";
        String lastPostId = "";
        // Cursors are the broadcast ids of the first and last held posts. With no posts both stay
        // "".
        if (items.size() > 0)
        {
            firstPostId = items.get(0).getBroadcastID();
            lastPostId = items.get(items.size() - 1).getBroadcastID();
        }
        // the trending tab pages by item count instead of broadcast ids
        if(currentTab.equalsIgnoreCase("trending"))
        {
            // The count comes from the passed list, not from items. Callers that pass a new empty
            // list send "0" for both cursors, while a page of 10 sends "10".
            firstPostId = discussionForumItemArrayList.size()+"";
            lastPostId = discussionForumItemArrayList.size()+"";
        }
        // isShowProgress picks the message, "Refreshing..." when true and "Loading..." when false.
        // When isMarkAsRead is false, null is passed instead of this listener; every call in this
        // class passes true.
        BroadcastSyncManager.getInstance().loadDiscussionForum(DiscussionForumActivity.this, moduleId, currentTab, "", isShowProgress, firstPostId, lastPostId, isLoadMore, isShowProgress ? "Refreshing..." : "Loading...", isMarkAsRead ? DiscussionForumActivity.this : null, isRefresh);
    }

    /**
     * Public entry that forwards a caller's list. isshowProgressDialog is passed into fetchData's
     * isLoadMore position, and isShowProgress is fixed at false.
     */
    public void loadMoreFromDatabase(ArrayList<DiscussionForumItem> al1, boolean isRefresh, boolean isshowProgressDialog)
    {
        FirestoreLogger.logDebug(TAG, " goForLoadMoreDatabaseData al:" + al1.size() + " clearOldData:" + isRefresh + " isShowProgressDialog:" + isshowProgressDialog);
        fetchData(al1, currentTab, isRefresh, false, isshowProgressDialog, true);
    }

    public void openDetails(DiscussionForumItem discussionForumItem)
    {
        // The temp variable refers to the same object, so marking it read also changes the entry
        // held in items and shown by the adapter.
        DiscussionForumItem tempDiscussionForumItem = discussionForumItem;
        tempDiscussionForumItem.setIsRead("true");
        Intent gotoDetails = new Intent(DiscussionForumActivity.this, DiscussionForumDetailsActivity.class);
        gotoDetails.putExtra("object", tempDiscussionForumItem);
        gotoDetails.putExtra("title", pageTitle);
        gotoDetails.putExtra("moduleId", moduleId);
        gotoDetails.putExtra("id", discussionForumItem.getBroadcastID());
        // Request code 14856 is matched in onActivityResult to apply the details screen's changes.
        startActivityForResult(gotoDetails, 14856);
        ActivityNavigator.animateOpen(DiscussionForumActivity.this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        try
        {
            // For the tag and create-post screens, a cancelled result returns without reloading.
            if (requestCode == 14651)
            {
                if (resultCode != RESULT_OK)
                {
                    return;
                }
                fetchData(new ArrayList<DiscussionForumItem>(), currentTab, true, true, true, true);
            }
            else if (requestCode == 14856 && resultCode == RESULT_OK && intent != null
                    && intent.hasExtra("objectlink"))
            {
                // A details result must carry "objectlink". The optional "object", "moduleId" and
                // "id" extras default to null, "" and "".
                ArrayList objectlink = intent.getParcelableArrayListExtra("objectlink");
                DiscussionForumItem fi = null;
                if (intent.hasExtra("object"))
                {
                    fi = intent.getParcelableExtra("object");
                }

                // This local moduleId shadows the field and holds only the value returned by the
                // details screen.
                String moduleId = "";
                if (intent.hasExtra("moduleId"))
                {
                    moduleId = intent.getStringExtra("moduleId");
                }
                String id = "";
                if (intent.hasExtra("id"))
                {
                    id = intent.getStringExtra("id");
                }

                // The adapter is updated in place only when both id and moduleId are non-empty;
                // otherwise the result is ignored.
                if (adapter!=null && !TextUtils.isEmpty(id) && !TextUtils.isEmpty(moduleId))
                {
                    adapter.updateItem(id, moduleId, objectlink, fi);
                }
            }
        } catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onBackPressed()
    {
        // super runs first. When the screen was opened from a notification, MotherActivity is
        // started before finishing; both branches close with the same animation.
        super.onBackPressed();
        if (isFromNotification)
        {
            startActivity(new Intent(DiscussionForumActivity.this, MotherActivity.class));
            finish();
            ActivityNavigator.animateClose(DiscussionForumActivity.this);
        } else
        {
            finish();
            ActivityNavigator.animateClose(DiscussionForumActivity.this);
        }
    }

    /**
     * Completion callback for loads started by fetchData. New posts are appended after those
     * already held (cleared first on refresh), skipping any that items already contains.
     */
    @Override
    public void onCompleteAction(ArrayList<DiscussionForumItem> al1, int comingFrom, int comingFromVarient, boolean isRefresh)
    {
        try
        {
            FirestoreLogger.logDebug(TAG, " DiscussionForumItem Count : " + al1.size());
            FirestoreLogger.logDebug(TAG, " onCompleteAction comingFrom:" + comingFrom + " comingFromVarient:" + comingFromVarient + " clearOldData:" + isRefresh);
            // Dismisses the dialog that fetchData may have shown and stops the swipe spinner
            // whether or not anything loaded.
            AppUtils.dismissProgressDialog();

            swipeRefreshLayout.setRefreshing(false);

            if (al1.size() > 0)
            {
                if (adapter != null)
                {
                    for (int i = 0; i < al1.size(); i++)
                    {
                        if (!items.contains(al1.get(i)))
                        {
                            items.add(al1.get(i));
                        }
                    }
                    // A non-empty page marks the end as not reached, and an empty page marks it as
                    // reached.
                    adapter.setEndReached(false);
                }
            }
            else
            {
                adapter.setEndReached(true);
            }
            if (adapter != null)
            {
                // The adapter is given the same list object, not a copy, followed by a full
                // notify.
                adapter.items = items;
                adapter.notifyDataSetChanged();
            }
            try
            {
                // Scrolls only after a tab change, and only when there is something to show.
                if (scrollToTopPending && items.size() > 0)
                {
                    recyclerView.smoothScrollToPosition(0);
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
            // Cleared even when no scroll happened, so later page loads keep the user's position.
            scrollToTopPending = false;

            if (adapter != null)
            {
                // The empty view shows only when no posts are held after this callback.
                if (items.size() > 0)
                {
                    emptyView.setVisibility(View.GONE);
                }
                else
                {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
