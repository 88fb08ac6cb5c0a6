/*
 * Runs a discussion forum search screen: the user types a query, taps the search button, and
 * matching posts appear in a list. The query and module id are passed to BroadcastSyncManager,
 * which reports back through onCompleteAction; that method merges new posts into the shared items
 * list and hands it to the adapter. Paging reuses the same path through loadMoreFromDatabase,
 * which sends the current list size as the offset. Opening a post starts a details screen, and
 * changes it returns are applied to the adapter in onActivityResult. onCreate must fill labels,
 * intent data and views before the adapter and listeners use them.
 */
package com.application.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.R;
import com.application.beans.DiscussionForumCompletionListener;
import com.application.beans.DiscussionForumItem;
import com.application.beans.LanguagesKeySet;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.BroadcastSyncManager;
import unnamed.DiscussionForumAdapter;
import unnamed.FirestoreLogger;

public class DiscussionForumSearchActivity extends BaseCommentActivity implements DiscussionForumCompletionListener {

    /**
     * Tag attached to every debug and error entry sent to FirestoreLogger from this screen.
     */
    public static final String TAG = "DiscussionForumSearchActivity";
    public Context context;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Passed to requestData on every search and reload; with the value "search", requestData sends
     * item counts instead of broadcast ids as paging bounds.
     */
    public String searchType = "search";
    public DiscussionForumAdapter adapter;
    public Toolbar toolbar;
    public LinearLayoutManager layoutManager;
    /**
     * Posts collected across search pages; requestData can reset it and onCompleteAction appends
     * to it, and the whole list is given to the adapter each time.
     */
    public ArrayList items = new ArrayList();
    public AppCompatTextView emptyTextView;
    public AppCompatImageView searchButton;
    public AppCompatEditText searchEditText;
    public ImageView backButton;
    public String moduleId;
    public String title;
    public String tagList;
    public String searchHint;
    public String enterTextHint;
    public String noResultsLabel;
    public String postLabel;
    public String askQuestionLabel;
    public String attachmentLabel;
    public String maxAttachmentHint;
    public String selectTagsLabel;
    public String latestLabel;
    public String trendingLabel;
    public String searchLabel;
    public String selectTopicsLabel;
    public String resetSelectionLabel;
    public String saveAndProceedLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // loadLabels must run before initViews, which reads noResultsLabel and searchHint.
        // getIntentData must run before initToolbar and initAdapter, which read title and
        // moduleId. initLayoutManager and initAdapter need the RecyclerView found by initViews.
        // initListeners comes last and has no try block, so a view missing from the layout throws
        // there.
        super.onCreate(savedInstanceState);
        setSecurity();
        setContentView(R.layout.activity_discussion_forum_search);
        loadLabels();

        context = this;
        items = new ArrayList();

        getIntentData();

        initViews();

        initToolbar();

        initLayoutManager();
        initAdapter();

        initListeners();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {

        super.onStart();

    }

    @Override
    public void onStop() {

        super.onStop();
    }

    /**
     * If no title came in the intent, the module name is looked up from moduleId; the title is
     * resolved here before initAdapter passes it to the adapter.
     */
    private void initToolbar() {
        try {
            toolbar = findViewById(R.id.toolbar);
            AppCompatTextView title_tv = findViewById(R.id.title_tv);
            backButton = findViewById(R.id.back_button);
            if (TextUtils.isEmpty(title)) {
                title = AppUtils.findModuleName(moduleId);
            }
            title_tv.setText(title);
            title_tv.setTextColor(getResources().getColor(R.color.white));
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            FirestoreLogger.logError(TAG, e);
        }
    }

    /**
     * Any exception is logged and stops the remaining lookups, leaving later view fields null.
     */
    private void initViews() {
        try {
            emptyTextView = findViewById(R.id.empty_tv);
            emptyTextView.setText(noResultsLabel);
            searchButton = findViewById(R.id.searchButton);
            searchEditText = findViewById(R.id.edittext);
            searchEditText.setHint(searchHint);
            recyclerView = findViewById(R.id.recycler_view);
            swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
            swipeRefreshLayout.setRefreshing(false);
        } catch (Exception e) {
            FirestoreLogger.logError(TAG, e);
        }
    }

    /**
     * Each lookup on the LanguagesKeySet singleton is given the English text to use for that key.
     * Several of these labels are never read by the code in this class.
     */
    private void loadLabels() {
        latestLabel = LanguagesKeySet.getInstance().getApp_discussion_forum_latest("Latest");
        trendingLabel = LanguagesKeySet.getInstance().getApp_discussion_forum_trending("Trending");
        askQuestionLabel = LanguagesKeySet.getInstance().getApp_discussion_forum_ask_question("Ask Question*");
        attachmentLabel = LanguagesKeySet.getInstance().getApp_discussion_forum_attachment("Attachment");
        maxAttachmentHint = LanguagesKeySet.getInstance().getApp_discussion_forum_max_1_attachment_either_image_or_video("(Max 1 attachment either Image or Video)");
        selectTagsLabel = LanguagesKeySet.getInstance().getApp_discussion_forum_select_tags("Select Tag(s)");
        noResultsLabel = LanguagesKeySet.getInstance().getApp_discussion_forum_no_results_found("No result found");
        enterTextHint = LanguagesKeySet.getInstance().getApp_discussion_forum_placeholder_enter_text("Enter the Text");
        searchHint = LanguagesKeySet.getInstance().getApp_discussion_forum_placeholder_type_here_to_search("Type here to search");
        postLabel = LanguagesKeySet.getInstance().getApp_discussion_forum_post("POST");
        searchLabel = LanguagesKeySet.getInstance().getApp_discussion_forum_search("Search");
        selectTopicsLabel = LanguagesKeySet.getInstance().getApp_discussion_forum_select_topics("Select Topics");
        resetSelectionLabel = LanguagesKeySet.getInstance().getApp_discussion_forum_reset_selection("Reset Selection");
        saveAndProceedLabel = LanguagesKeySet.getInstance().getApp_discussion_forum_save_and_proceed("Save & Proceed");
    }

    private void initAdapter() {
        try {
            // The adapter starts empty; it is filled only through replaceItems once a search runs
            // or is cleared.
            adapter = new DiscussionForumAdapter(this, title, 2);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            FirestoreLogger.logError(TAG, e);
        }
    }

    private void initLayoutManager() {
        try {
            layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            // setHasFixedSize tells RecyclerView that content changes do not change the list's own
            // size, so a whole layout pass can be skipped.
            recyclerView.setHasFixedSize(true);
        } catch (Exception e) {
            FirestoreLogger.logError(TAG, e);
        }
    }

    private void initListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh only stops the spinner; a new search happens only through the
                // search button.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // Clears the results only when the field becomes empty; an empty string always has
                // length 0, so the length check adds no further case. Typing text never starts a
                // search here.
                if (TextUtils.isEmpty(text) && text.length() <= 1) {
                    adapter.replaceItems(new ArrayList());
                    updateEmptyView();
                }
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = searchEditText.getText().toString();
                // Searching needs at least two characters: "ab" triggers a fresh request with an
                // empty seed list, while "a" or an empty field clears the list and shows the empty
                // view.
                if (!TextUtils.isEmpty(text) && text.length() > 1) {
                    // All four flags are true: old items are cleared, the server is queried, a
                    // progress dialog shows, and this activity is registered for the
                    // onCompleteAction callback.
                    requestData(new ArrayList(), searchType, true, true, true, true);
                } else {
                    adapter.replaceItems(new ArrayList());
                    updateEmptyView();
                }
            }
        });

    }

    /**
     * Each extra is optional; a missing one leaves its field null, and a null title is later
     * replaced by the module name in initToolbar.
     */
    private void getIntentData() {
        try {

            Intent intent = getIntent();
            if (intent != null) {
                try {

                    if (intent.hasExtra("title")) {
                        title = intent.getStringExtra("title");
                        FirestoreLogger.logDebug(TAG, "mTitle : " + title);
                    }
                    if (intent.hasExtra("moduleId")) {
                        moduleId = intent.getStringExtra("moduleId");
                        FirestoreLogger.logDebug(TAG, "mModuleId : " + moduleId);
                    }
                    if (intent.hasExtra("TagList")) {
                        tagList = intent.getStringExtra("TagList");
                        FirestoreLogger.logDebug(TAG, "mTagList : " + tagList);
                    }

                } catch (Exception e) {
                    FirestoreLogger.logError(TAG, e);
                }
            }

        } catch (Exception e) {
            FirestoreLogger.logError(TAG, e);
        }


    }

    private void requestData(ArrayList al, String searchType, boolean clearOldData, boolean isResetFromServer, boolean isShowProgressDialog, boolean isLoadMoreData) {
        // With clearOldData the list is rebuilt from al, skipping entries already present
        // according to equals, so a seed list with a repeated post keeps it once.
        if (clearOldData) {
            items.clear();
            for (int i = 0; i < al.size(); i++) {
                if (!items.contains(al.get(i))) {
                    items.add((DiscussionForumItem) al.get(i));
                }
            }
        }


        String beforeBroadcastID = "";
        String afterBroadcastID = "";

        // By default the first and last items' broadcast ids bound the request; with an empty list
        // both stay "".
        if (items.size() > 0) {
            beforeBroadcastID = ((DiscussionForumItem) items.get(0)).getBroadcastID();
            afterBroadcastID = ((DiscussionForumItem) items.get(items.size() - 1)).getBroadcastID();
        }
        // Trending and search results are paged by the number of items passed in instead of by broadcast ids
        if (searchType.equalsIgnoreCase("trending") || searchType.equalsIgnoreCase("search")) {
            // For search and trending the bounds are overwritten with the seed list size: a fresh
            // search sends "0" and "0", while a load more with 20 items sends "20".
            beforeBroadcastID = "" + al.size();
            afterBroadcastID = "" + al.size();
        }
        String searchKey = searchEditText.getText().toString();
        // The progress message reads "Refreshing..." for server resets and "Loading..." otherwise;
        // when isLoadMoreData is false no listener is passed, so onCompleteAction is not called
        // back by this request.
        BroadcastSyncManager.getInstance3().loadDiscussionForum(this, moduleId, searchType, searchKey, isResetFromServer, beforeBroadcastID, afterBroadcastID,
                isShowProgressDialog, isResetFromServer ? "Refreshing..." : "Loading...", isLoadMoreData ? this : null, clearOldData);

    }

    /**
     * Paging entry point: requests the next page with the current searchType, without a server
     * reset, always registering this activity for the result.
     */
    public void loadMoreFromDatabase(ArrayList al, boolean clearOldData, boolean isShowProgressDialog) {
        FirestoreLogger.logDebug(TAG, " goForLoadMoreDatabaseData al:" + al.size() + " clearOldData:" + clearOldData + " isShowProgressDialog:" + isShowProgressDialog);
        requestData(al, searchType, clearOldData, false, isShowProgressDialog, true);
    }

    public void openDetails(DiscussionForumItem discussionForumItem) {

        // The item is marked read in place before being sent as the "object" extra, so the
        // adapter's copy also reflects the change.
        discussionForumItem.setIsRead("true");

        Intent intent = new Intent(this, DiscussionForumDetailsActivity.class);
        intent.putExtra("object", discussionForumItem);
        intent.putExtra("title", title);
        intent.putExtra("moduleId", moduleId);
        intent.putExtra("id", discussionForumItem.getBroadcastID());
        // Request code 14856 routes the details screen's result to the like and item update branch
        // of onActivityResult.
        startActivityForResult(intent, 14856);
        ActivityNavigator.animateOpen(this);
    }

    public final void updateEmptyView() {
        try {
            if (adapter != null) {
                // The empty text is hidden only when the adapter reports more than one item; a
                // count of 0 or 1 shows it. Nothing happens while the adapter is null.
                if (adapter.getItemCount() > 1) {
                    emptyTextView.setVisibility(View.GONE);
                } else {
                    emptyTextView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logError(TAG, e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 14651 with RESULT_OK reruns the search from scratch against the server with
        // the current query.
        if (requestCode == 14651) {
            try {
                if (resultCode == Activity.RESULT_OK) {
                    requestData(new ArrayList(), searchType, true, true, true, true);
                }
            } catch (Exception e) {
                FirestoreLogger.logError(TAG, e);
            }
        } else {
            try {
                if (requestCode == 14856) {
                    if (resultCode == Activity.RESULT_OK) {
                        if (data != null) {
                            // Updates are applied only when the details screen returned an
                            // "objectlink" list and both an id and a module id; this local
                            // moduleId, taken from the result, hides the field of the same name.
                            if (data.hasExtra("objectlink")) {
                                ArrayList mUpdatedListOfLikes = data.getParcelableArrayListExtra("objectlink");
                                DiscussionForumItem object = null;
                                if (data.hasExtra("object")) {
                                    object = data.getParcelableExtra("object");
                                }
                                String moduleId = "";
                                if (data.hasExtra("moduleId")) {
                                    moduleId = data.getStringExtra("moduleId");
                                }
                                String objectID = "";
                                if (data.hasExtra("id")) {
                                    objectID = data.getStringExtra("id");
                                }
                                if (adapter != null) {
                                    if (!TextUtils.isEmpty(objectID) && !TextUtils.isEmpty(moduleId)) {
                                        adapter.updateItem(objectID, moduleId, mUpdatedListOfLikes, object);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                FirestoreLogger.logError(TAG, e);
            }
        }

    }


    @Override
    public void onCompleteAction(ArrayList adata, int comingFrom, int comingFromVarient, boolean clearOldData) {
        try {
            FirestoreLogger.logDebug(TAG, " DiscussionForumItem Count : " + adata.size());
            FirestoreLogger.logDebug(TAG, " onCompleteAction comingFrom:" + comingFrom + " comingFromVarient:" + comingFromVarient + " clearOldData:" + clearOldData);

            // The dialog and refresh spinner are cleared first so they stop whether or not results
            // arrived.
            AppUtils.dismissProgressDialog();

            swipeRefreshLayout.setRefreshing(false);
            if (adata.size() > 0) {
                if (adapter != null) {
                    // New results are appended after the existing items, skipping any the list
                    // already holds, so repeated pages cannot duplicate posts.
                    for (int i = 0; i < adata.size(); i++) {
                        if (!items.contains(adata.get(i))) {
                            items.add((DiscussionForumItem) adata.get(i));
                        }
                    }
                    adapter.setEndReached(false);
                    adapter.replaceItems(items);
                }
            } else {
                // An empty result marks the end of the list so the adapter stops asking for more
                // pages; this branch does not check adapter for null, and an exception here is
                // only printed.
                adapter.setEndReached(true);
                adapter.notifyDataSetChanged();
            }

            updateEmptyView();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // finish is called after the default back handling so that the close animation from
        // ActivityNavigator runs as this screen leaves.
        super.onBackPressed();
        finish();
        ActivityNavigator.animateClose(this);

    }

}
