/*
 * Searches discussion forum posts by typed text and lists the results in a RecyclerView. The
 * search button, the search icon and the keyboard Done action each check the query and call
 * requestData, which resets the shared items list and asks BroadcastSyncManager to load a page,
 * passing this activity as the completion listener. onCompleteAction then merges each returned
 * page into items, hands the list to the adapter and decides whether the empty view shows. Opening
 * a post starts a details screen for a result, and the replies it sends back are passed to the
 * adapter. onCreate must run its setup steps in order, because each later step reads fields set by
 * an earlier one.
 */
package com.application.ui.activity.discussionforum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.R;
import com.application.beans.DiscussionForumCompletionListener;
import com.application.beans.DiscussionForumItem;
import com.application.beans.LanguagesKeySet;
import com.application.ui.activity.BaseCommentActivity;
import com.application.utils.ApplicationLoader;
import com.application.utils.shadow.ShadowView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import unnamed.ActivityHelper;
import unnamed.BroadcastSyncManager;
import unnamed.AppUtils;
import unnamed.DiscussionForumAdapter2;
import unnamed.Logger;
import unnamed.ValidationUtils;

public class DiscussionForumSearchActivityTest extends BaseCommentActivity implements DiscussionForumCompletionListener {
    public static final String LOG_TAG = DiscussionForumSearchActivityTest.class.getSimpleName();
    public RecyclerView recyclerView;
    public View emptyView;
    public ShadowView shadowView;
    public LinearLayoutManager layoutManager;
    public AppCompatButton searchButton;
    public ImageView loadingImageView, backButton;
    public SwipeRefreshLayout swipeRefreshLayout;
    public DiscussionForumAdapter2 adapter;
    /**
     * Holds the accumulated results for the current query; requestData clears it and
     * onCompleteAction appends to it, skipping entries already present by equals.
     */
    public ArrayList<DiscussionForumItem> items = new ArrayList<>();
    public Context context;


    public String title;
    public String tagList;
    public String moduleId;

    public String latestText;
    public String trendingText;
    public String askQuestionText;
    public String attachmentText;
    public String maxAttachmentText;
    public String selectTagsText;
    public String enterTextHint;
    public String postText;
    public String noResultsText;
    public String selectTopicsText;
    public String resetSelectionText;
    public String saveAndProceedText;


    public RelativeLayout rootLayout;
    public AppCompatTextView emptyTextView;
    public AppCompatImageView searchIcon, clearButton;
    public AppCompatEditText searchEditText;
    public String searchHint;
    public String searchText;

    /**
     * Sent as the request type for every search in this class, which also makes requestData page
     * by list size instead of by broadcast id.
     */
    public String searchType = "search";

    /**
     * Looks up the views and starts the animated GIF loader; if any lookup throws, the exception
     * is only logged and the remaining fields stay null.
     */
    private void initViews() {
        try {

            rootLayout = findViewById(R.id.rootLayout);
            emptyView = findViewById(R.id.emptyView);
            shadowView = findViewById(R.id.shadowView);
            loadingImageView = findViewById(R.id.loadingImageView);
            searchButton = findViewById(R.id.searchButton);
            emptyTextView = findViewById(R.id.emptyText);

            searchIcon = findViewById(R.id.searchIcon);
            searchEditText = findViewById(R.id.searchEditText);
            clearButton = findViewById(R.id.clearButton);

            // searchHint must already be set by loadLanguageStrings, otherwise the hint is null.
            searchEditText.setHint(searchHint);

            recyclerView = findViewById(R.id.recyclerView);
            swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);


            Glide.with(this)
                    .asGif()
                    .load(R.raw.loader1)
                    .into(loadingImageView);

            swipeRefreshLayout.setRefreshing(false);

        } catch (Exception e) {
            Logger.logException(LOG_TAG, e);
        }
    }

    /**
     * When a moduleId was passed, the module name replaces any title from the intent, and that
     * title is later handed to the adapter and to the details screen.
     */
    private void setupToolbar() {
        try {
            AppCompatTextView toolBarTitleTextView = findViewById(R.id.toolBarTitleTextView);
            // backButton is assigned here rather than in initViews, so setupListeners would fail
            // if this method had not run first.
            backButton = findViewById(R.id.backButton);

            if (!TextUtils.isEmpty(moduleId)) {
                title = AppUtils.findModuleName(moduleId);
                toolBarTitleTextView.setText(title);
            } else if (!TextUtils.isEmpty(title)) {
                toolBarTitleTextView.setText(title);
            }

            AppUtils.styleTitleView(toolBarTitleTextView);
        } catch (Exception e) {
            Logger.logException(LOG_TAG, e);
        }

    }


    /**
     * Each lookup passes an English default that is used when no localized value exists for that
     * key.
     */
    private void loadLanguageStrings() {
        latestText = LanguagesKeySet.getInstance().getApp_discussion_forum_latest("Latest");
        trendingText = LanguagesKeySet.getInstance().getApp_discussion_forum_trending("Trending");
        askQuestionText = LanguagesKeySet.getInstance().getApp_discussion_forum_ask_question("Ask Question*");
        attachmentText = LanguagesKeySet.getInstance().getApp_discussion_forum_attachment("Attachment");
        maxAttachmentText = LanguagesKeySet.getInstance().getApp_discussion_forum_max_1_attachment_either_image_or_video("(Max 1 attachment either Image or Video)");
        selectTagsText = LanguagesKeySet.getInstance().getApp_discussion_forum_select_tags("Select Tag(s)");
        noResultsText = LanguagesKeySet.getInstance().getApp_discussion_forum_no_results_found("No result found");
        enterTextHint = LanguagesKeySet.getInstance().getApp_discussion_forum_placeholder_enter_text("Enter the Text");
        searchHint = LanguagesKeySet.getInstance().getApp_discussion_forum_placeholder_type_here_to_search("Type here to search");
        postText = LanguagesKeySet.getInstance().getApp_discussion_forum_post("POST");
        searchText = LanguagesKeySet.getInstance().getApp_discussion_forum_search("Search");
        selectTopicsText = LanguagesKeySet.getInstance().getApp_discussion_forum_select_topics("Select Topics");
        resetSelectionText = LanguagesKeySet.getInstance().getApp_discussion_forum_reset_selection("Reset Selection");
        saveAndProceedText = LanguagesKeySet.getInstance().getApp_discussion_forum_save_and_proceed("Save & Proceed");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The helper is initialised before super.onCreate.
        ActivityHelper.init(this);
        super.onCreate(savedInstanceState);
        setSecurity();
        setContentView(R.layout.activity_discussionforum_search_test);

        // Language strings are loaded before initViews, which applies searchHint to the edit text.
        loadLanguageStrings();

        context = this;
        items = new ArrayList<>();

        // Intent data comes first because setupToolbar and setupAdapter read title and moduleId.
        getIntentData();
        initViews();
        setupToolbar();
        setupLayoutManager();
        setupAdapter();
        setupListeners();
        AppUtils.applyInsetPadding(rootLayout, getWindow(), this, false, true);
    }

    private void setupAdapter() {
        try {
            // The adapter starts empty; results arrive only through onCompleteAction after a
            // search.
            adapter = new DiscussionForumAdapter2(this, title, 2);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Logger.logException(LOG_TAG, e);
        }
    }

    private void setupLayoutManager() {
        try {
            layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(false);
        } catch (Exception e) {
            Logger.logException(LOG_TAG, e);
        }
    }

    private void setupListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Pull to refresh only stops the spinner and does not reload anything.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        // Queries shorter than two characters clear the list and show the shadow overlay, so "a"
        // never reaches the server while "ab" does.
        searchButton.setOnClickListener(view -> {
            String textString = searchEditText.getText().toString();
            if (TextUtils.isEmpty(textString) || textString.length() <= 1) {
                adapter.replaceItems(new ArrayList<>());
                shadowView.setVisibility(View.VISIBLE);
                return;
            }

            if (!ValidationUtils.Validator.isValid(textString)) {
                searchEditText.setError("Please enter valid data");
                return;
            }

            // A new search passes an empty list with clearOldData true, so items is emptied and
            // paging starts at offset "0".
            requestData(new ArrayList<>(), searchType, true, true, true, true);
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String textString = s.toString();
                // An empty string always has length 0, so only empty text takes this branch; a
                // one-character query such as "a" falls through, shows the clear button and is
                // validated.
                if (TextUtils.isEmpty(textString) && textString.length() <= 1) {
                    adapter.replaceItems(new ArrayList<>());
                    refreshEmptyView();
                    clearButton.setVisibility(View.GONE);

                    return;
                }

                // Typing only validates the text and toggles the clear button; it never starts a
                // search.
                clearButton.setVisibility(View.VISIBLE);

                if (!ValidationUtils.Validator.isValid(textString)) {
                    searchEditText.setError("Please enter valid data");
                    return;
                }


            }
        });

        // Only the Done action is handled and consumed with true; returning false for other
        // actions leaves them to the default editor behaviour.
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The keyboard is hidden and focus cleared before the same length and validity
                // checks used by the search button.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
                searchEditText.clearFocus();

                String textString = searchEditText.getText().toString();
                if (TextUtils.isEmpty(textString) || textString.length() <= 1) {
                    adapter.replaceItems(new ArrayList<>());
                    shadowView.setVisibility(View.VISIBLE);
                    return true;
                }

                if (!ValidationUtils.Validator.isValid(textString)) {
                    searchEditText.setError("Please enter valid data");
                    return true;
                }

                requestData(new ArrayList<>(), searchType, true, true, true, true);

                return true;
            }
            return false;
        });

        // setText("") fires afterTextChanged synchronously, which clears the adapter and shows the
        // empty view through refreshEmptyView; the next lines then override that by showing the
        // shadow overlay and hiding the empty view.
        clearButton.setOnClickListener(view -> {
            searchEditText.setText("");
            searchEditText.setError(null);
            shadowView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

        });

        // Behaves like the keyboard Done action: hides the keyboard, clears focus, then applies
        // the same checks before searching.
        searchIcon.setOnClickListener(view -> {

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            searchEditText.clearFocus();

            String textString = searchEditText.getText().toString();
            if (TextUtils.isEmpty(textString) || textString.length() <= 1) {
                adapter.replaceItems(new ArrayList<>());
                shadowView.setVisibility(View.VISIBLE);
                return;
            }

            if (!ValidationUtils.Validator.isValid(textString)) {
                searchEditText.setError("Please enter valid data");
                return;
            }

            requestData(new ArrayList<>(), searchType, true, true, true, true);
        });


    }

    /**
     * An item count of 0 or 1 counts as no results and shows the localized message with "!"
     * appended; a count of 2 or more hides the message. Both branches hide the shadow overlay.
     */
    private void refreshEmptyView() {
        try {
            if (adapter != null) {
                if (adapter.getItemCount() > 1) {
                    emptyView.setVisibility(View.GONE);
                    shadowView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    // The localized string lookup falls back to the app's string resource for the
                    // same message.
                    String message = LanguagesKeySet.getInstance().getApp_we_are_unable_to_find_the_data_you_are_looking_for(ApplicationLoader.getAppContext().getString(R.string.app_we_are_unable_to_find_the_data_you_are_looking_for));
                    emptyTextView.setText(message + "!");
                    shadowView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Logger.logException(LOG_TAG, e);
        }
    }

    /**
     * Reads the optional title, moduleId and TagList extras; each is set only when present, so
     * absent extras leave the fields null.
     */
    private void getIntentData() {
        try {
            Intent intent = getIntent();
            if (intent != null) {
                try {
                    if (intent.hasExtra("title")) {
                        title = intent.getStringExtra("title");
                        Logger.logDebug(LOG_TAG, "mTitle : " + title);
                    }

                    if (intent.hasExtra("moduleId")) {
                        moduleId = intent.getStringExtra("moduleId");
                        Logger.logDebug(LOG_TAG, "mModuleId : " + moduleId);
                    }

                    if (intent.hasExtra("TagList")) {
                        tagList = intent.getStringExtra("TagList");
                        Logger.logDebug(LOG_TAG, "mTagList : " + tagList);
                    }

                } catch (Exception e) {
                    Logger.logException(LOG_TAG, e);
                }
            }
        } catch (Exception e) {
            Logger.logException(LOG_TAG, e);
        }
    }

    /**
     * Builds the paging window and asks BroadcastSyncManager to load forum posts for moduleId,
     * requestType and the current search text; the result is reported through onCompleteAction
     * only when isToFireEndlessEvent is true.
     */
    private void requestData(ArrayList<DiscussionForumItem> al, String requestType, boolean clearOldData, boolean isSwipeRefreshCalled, boolean isShowProgressDialog, boolean isToFireEndlessEvent) {


        // With clearOldData the list is rebuilt from al without duplicates; otherwise existing
        // items are kept and al only supplies the offset below.
        if (clearOldData) {
            items.clear();
            for (int i = 0; i < al.size(); i++) {
                if (!items.contains(al.get(i))) {
                    items.add(al.get(i));
                }
            }
        }

        String maxBroadcastID = "";
        String minBroadcastID = "";

        // For other request types the window spans from the first item's broadcast id to the last;
        // with no items both ids stay empty.
        if (items.size() > 0) {
            maxBroadcastID = items.get(0).getBroadcastID();
            minBroadcastID = items.get(items.size() - 1).getBroadcastID();
        }

        // Trending and search requests page by the list size instead of broadcast ids
        if (requestType.equalsIgnoreCase("trending") || requestType.equalsIgnoreCase("search")) {
            maxBroadcastID = "" + al.size();
            minBroadcastID = "" + al.size();
        }

        // The query is read from the edit text at request time, so a load-more uses whatever text
        // is currently typed.
        String searchString = searchEditText.getText().toString();

        {
            // isSwipeRefreshCalled also picks the progress message: "Refreshing..." for new
            // searches and "Loading..." for load-more calls.
            BroadcastSyncManager.getInstance().loadDiscussionForum(this, moduleId, requestType, searchString, isSwipeRefreshCalled, maxBroadcastID, minBroadcastID, isShowProgressDialog, isSwipeRefreshCalled ? "Refreshing..." : "Loading...",
                    isToFireEndlessEvent ? this : null, clearOldData);
        }
    }

    /**
     * Load-more entry point: requests the next page for searchType with the refresh flag off and
     * always fires the completion callback.
     */
    public void loadMoreData(ArrayList<DiscussionForumItem> al, boolean clearOldData, boolean isShowProgressDialog) {
        Logger.logDebug(LOG_TAG, " goForLoadMoreDatabaseData al:" + al.size() + " clearOldData:" + clearOldData + " isShowProgressDialog:" + isShowProgressDialog);
        requestData(al, searchType, clearOldData, false, isShowProgressDialog, true);
    }

    /**
     * Marks the post as read on the passed object before opening its details, using request code
     * 14856 so onActivityResult can pick up reply changes.
     */
    public void openDetails(DiscussionForumItem databaseItem) {
        databaseItem.setIsRead("true");

        Intent i = new Intent(this, DiscussionForumDetailsActivityTest.class);
        i.putExtra("object", databaseItem);
        i.putExtra("title", title);
        i.putExtra("moduleId", moduleId);
        i.putExtra("id", databaseItem.getBroadcastID());
        startActivityForResult(i, 14856);
        ActivityHelper.applyOpenTransition(this);
    }


    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        super.onActivityResult(requestCode, responseCode, data);
        // -1 equals Activity.RESULT_OK, so only successful results are acted on.
        int result = -1;
        try {

            // Request code 14651 reruns the current search from scratch when it returns RESULT_OK.
            if (requestCode == 14651) {
                if (responseCode != result) {
                    return;
                }

                requestData(new ArrayList<>(), searchType, true, true, true, true);


            } else if (requestCode == 14856 && responseCode == result) {
                if (data != null && data.hasExtra("objectlink")) {
                    ArrayList commentLinks = data.getParcelableArrayListExtra("objectlink");
                    DiscussionForumItem object;
                    if (data.hasExtra("object")) {
                        object = data.getParcelableExtra("object");
                    } else {
                        object = null;
                    }

                    // This local moduleId comes from the returned intent and shadows the field; an
                    // empty id or moduleId skips the adapter update.
                    String moduleId = data.hasExtra("moduleId") ? data.getStringExtra("moduleId") : "";

                    String id = data.hasExtra("id") ? data.getStringExtra("id") : "";

                    if (adapter != null && !TextUtils.isEmpty(id) && !TextUtils.isEmpty(moduleId))
                        adapter.updateReplies(id, moduleId, commentLinks, object);
                }
            }

        } catch (Exception e) {
            Logger.logException(LOG_TAG, e);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish is called after super.onBackPressed, followed by the close transition animation.
        finish();
        ActivityHelper.applyCloseTransition(this);
    }

    /**
     * Completion callback for requestData: hides the progress dialog, stops the refresh spinner,
     * merges the page into items and refreshes the empty view; exceptions are only printed.
     */
    @Override
    public void onCompleteAction(ArrayList al, final int comingFrom, final int comingFromVarient, final boolean clearOldData) {

        try {
            Logger.logDebug(LOG_TAG, " DiscussionForumItem Count : " + al.size());
            Logger.logDebug(LOG_TAG, " onCompleteAction comingFrom:" + comingFrom + " comingFromVarient:" + comingFromVarient + " clearOldData:" + clearOldData);
            AppUtils.hideProgressDialog();
            swipeRefreshLayout.setRefreshing(false);
            // A non-empty page is appended to items, skipping entries already present, and the
            // whole accumulated list is handed to the adapter with the older-loading flag cleared.
            if (al.size() > 0) {
                if (adapter != null) {
                    for (int i = 0; i < al.size(); i++) {
                        if (!items.contains(al.get(i))) {
                            items.add((DiscussionForumItem) al.get(i));
                        }
                    }
                    adapter.setLoadingOlder(false);
                    adapter.replaceItems(items);
                }

            } else {
                // An empty page sets the older-loading flag and redraws without changing items.
                adapter.setLoadingOlder(true);
                adapter.notifyDataSetChanged();
            }

            refreshEmptyView();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The lifecycle overrides below only delegate to the superclass.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
