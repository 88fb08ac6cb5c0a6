/*
 * Runs a keyword search over locally stored broadcasts, knowledge-bank entries, sales-assist items
 * and email declarations, shows the matches in a RecyclerView, and opens a detail screen when a
 * row is tapped. onCreateView builds the view, and half a second later initSearchBox wires the
 * search box, which supplies progressWheel, searchEditText and clearIcon. Pressing the keyboard
 * search action with two or more characters starts a SearchTask. On a background thread it
 * rebuilds searchResults through four content-provider loaders, then hands a copy to
 * displayedResults on the UI thread. displayedResults is the list the adapter and the click
 * handler index by position, and it is assigned only in onPostExecute.
 */
package com.application.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.application.R;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.QuizQuestion;
import com.application.beans.Search;
import com.application.beans.Universal;
import com.application.ui.activity.BaseActivity2;
import com.application.ui.activity.EmailDeclarationRecyclerActivity;
import com.application.ui.activity.KnowledgeBankDocumentActivity;
import com.application.ui.activity.KnowledgeBankRecyclerActivity;
import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.SalesAssistDetailActivity;
import com.application.ui.kotlin.activity.module_search.SearchActivity;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.ui.view.SearchBox;
import com.application.ui.view.WrapLinearLayoutManager;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;

import unnamed.ActivityHelper;
import unnamed.AppUtils;
import unnamed.BroadcastTable;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import unnamed.EmailDeclarationContract;
import unnamed.EmailDeclarationTagContract;
import unnamed.HostCallbacks;
import unnamed.KnowledgeBankContract;
import unnamed.KnowledgeBankTagContract;
import unnamed.Logger;
import unnamed.ModuleTitleListener;
import unnamed.SalesAssistContract;
import unnamed.SalesAssistTagContract;
import unnamed.ScreenTracker;
import unnamed.SearchResultAdapter;

/**
 * Works as a fragment inside a MotherActivity host: onAttach registers it there as both the
 * module-title listener and the search communicator, so the host can call refresh on it.
 */
public class SearchFragment extends BaseFragment implements ModuleTitleListener, MotherActivity.SearchCommunicator{
    private Context context;
    private static final String TAG = SearchActivity.class.getSimpleName();

    /**
     * The attached host, cast in onAttach; a host that does not implement HostCallbacks makes that
     * cast throw.
     */
    private HostCallbacks callbacks;
    private AppCompatEditText searchEditText;
    private SearchResultAdapter adapter;
    private Toolbar toolbar;
    private ImageView clearIcon;
    private SearchBox searchBox;
    private ProgressWheel progressWheel;
    private RecyclerView.ItemDecoration itemDecoration;
    private RecyclerView recyclerView;

    /**
     * Optional module filter for every loader: when it is non-empty, each query adds a module-id
     * equality condition; when it is null or empty, the loaders search across all modules.
     */
    private String moduleId;

    private AppCompatTextView noResultsText, welcomeText, hintText;
    private AppCompatButton clearButton;
    /**
     * This is what the adapter and click handlers index. After a search it is replaced, on the UI
     * thread, by a copy of searchResults.
     */
    private ArrayList displayedResults = new ArrayList();
    /**
     * Filled by the loaders on the background thread while a SearchTask runs; each task first
     * replaces it with a new empty list, so results from an earlier query never carry over.
     */
    private ArrayList searchResults = new ArrayList();
    /**
     * The most recent task; startSearch and onDestroy cancel it if it has not finished.
     */
    private SearchTask searchTask;
    private FrameLayout resultsLayout;
    private FrameLayout noResultsLayout;
    /**
     * The last query of two or more characters that was handed to a SearchTask.
     */
    private String lastQuery;
    private boolean isLoading = false;
    private boolean hasNoResults = false;
    private boolean isQueryStarted = false;
    private boolean isFilterApplied = false;
    private boolean isKeyboardShown = false;
    private boolean isItemsLoaded = false;
    private boolean isSecure = false;
    private WrapLinearLayoutManager layoutManager;
    private boolean isBroadcastEnabled = false;
    private boolean isEmailEnabled = false;
    private boolean isKnowledgeEnabled = false;
    private boolean isSalesAssistEnabled = false;
    private boolean isQuestionEnabled = false;
    /**
     * Gate for the four loaders in doInBackground; while false, a search yields an empty list and
     * shows the no-results layout.
     */
    private boolean searchEnabled = true;




        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            // The inflated menu holds the action_search item, which initSearchBox uses as the
            // anchor for the reveal and onOptionsItemSelected uses as the trigger.
            inflater.inflate(R.menu.menu_search, menu);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {


            // Without this call the fragment's menu is never inflated, so the action_search item
            // never appears.
            setHasOptionsMenu(true);
            View view = inflater.inflate(R.layout.fragment_search, container, false);

            // Order matters: setupViews must find searchBox and clearButton before the delayed
            // initSearchBox and setupListeners use them. An exception in any step is only logged,
            // and the inflated view is still returned, possibly half wired.
            try {
                applySecureFlagSetting();
                setupToolbar(view);
                setupViews(view);
                scheduleSearchUiInit();
                setupListeners();
            } catch (Exception e) {
                Logger.logException(TAG, e);
            }
            return view;
        }

        @Override
        public void onDestroy() {
            try {
                // Cancelling with interrupt stops a running search so its onPostExecute never
                // touches views of a destroyed fragment; AsyncTask calls onCancelled instead.
                if (searchTask != null && searchTask.getStatus() != AsyncTask.Status.FINISHED) {
                    searchTask.cancel(true);
                }
            } catch (Exception e) {
                Logger.logException(TAG, e);
            }
            super.onDestroy();
        }

        /**
         * Can run twice, once from the delayed call and again from the menu item, and each run
         * reattaches every listener. Until it has run, progressWheel and searchEditText are null,
         * so startSearch and the clear button fail with a logged exception.
         */
        public void initSearchBox() {
            try {
                toolbar.setTitle("");
                // The search box replaces the toolbar on screen, so the toolbar is hidden and its
                // title cleared.
                toolbar.setVisibility(View.GONE);

                searchBox.revealFromMenuItem(R.id.action_search, getActivity());
                searchBox.initialize(getActivity());
                // These three views belong to the search box, not to the fragment layout, so they
                // can only be read after initialize.
                progressWheel = searchBox.getProgressWheel();
                searchEditText = searchBox.getSearchEditText();
                clearIcon = searchBox.getClearButton();
                searchEditText.setHint(LanguagesKeySet.getInstance().getApp_search("Search"));

                searchBox.setMenuListener(new SearchBox.MenuListener() {
                });

                searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Hides the keyboard and consumes the search action.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            ActivityHelper.hideKeyboard(v);
                            return true;
                        }
                        return false;
                    }
                });

                searchBox.setSearchListener(new SearchBox.SearchListener() {
                    @Override
                    public void onSearchClosed() {

                    }

                    @Override
                    public void onSearchOpened() {
                    }

                    @Override
                    public void onSearch(String searchTerm) {
                        try {
                            // Mirrors the submitted term into the (hidden) toolbar title and shows
                            // the spinner; the search itself is started from the editor action
                            // listener below.
                            toolbar.setTitle(searchTerm);
                            progressWheel.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            Logger.logException(TAG, e);
                        }
                    }
                });

                searchEditText.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Runs only when the field becomes empty, for example after a clear, and
                        // then startSearch("") hides the spinner and the results. Typing does not
                        // search on every keystroke; a search starts only on the keyboard search
                        // action.
                        if (TextUtils.isEmpty(s)) {
                            startSearch(s.toString());
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                clearIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Two-step clear: the first tap empties the text (which also fires
                            // onTextChanged with empty text) and hides the results; a tap on an
                            // already empty field closes the search box.
                            if (searchEditText.getEditableText().toString().length() > 0) {
                                searchEditText.setText("");
                                hideResults();
                            } else {
                                searchBox.closeSearch();
                            }
                        } catch (Exception e) {
                            Logger.logException(TAG, e);
                        }
                    }
                });

                // A TextView keeps a single editor action listener, so this one, set last, is the
                // one in effect: the search action runs startSearch with the full field text and
                // returns true so the keyboard does not treat the action further.
                searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) { // search pressed and perform your task
                            try {
                                startSearch(searchEditText.getText().toString());
                            } catch (Exception e) {
                                Logger.logException(TAG, e);
                            }
                            return true;
                        }
                        return false;
                    }
                });
            } catch (Exception e) {
                Logger.logException(TAG, e);
            }
        }

        @Override
        public boolean onOptionsItemSelected(final MenuItem item) {
            final int itemId = item.getItemId();

            // Tapping the search item re-runs initSearchBox, which reveals the box again even
            // after the clear icon has closed it.
            if (itemId == R.id.action_search) {
                initSearchBox();
                return true;
            }
            return super.onOptionsItemSelected(item);
        }

        private void setupListeners() {
            // Relies on setupViews having already found clearButton; a null button throws, and the
            // exception is logged.
            focusClearButton();
            setupClearButtonListener();
        }

        private void scheduleSearchUiInit() {
            // Delays search-box setup by 500 ms, presumably so the view is laid out before the
            // reveal; the runnable still runs if the fragment is gone in that time, and failures
            // are logged inside initSearchBox.
            ActivityHelper.runDelayed(new Runnable() {
                @Override
                public void run() {
                    initSearchBox();
                }
            }, 500L);
        }

        private void startSearch(final String searchText) {
            try {
                // Queries shorter than two characters never reach the database: "a" or "" hides
                // the spinner and the results list, while "ab" cancels any unfinished task and
                // starts a new one.
                if (!TextUtils.isEmpty(searchText)) {
                    if (searchText.length() > 1) {
                        lastQuery = searchText;
                        progressWheel.setVisibility(View.VISIBLE);
                        // Cancelling the previous task keeps a slow earlier query from replacing
                        // newer results; a cancelled task skips onPostExecute, so displayedResults
                        // keeps its old contents.
                        if (searchTask != null && searchTask.getStatus() != AsyncTask.Status.FINISHED) {
                            searchTask.cancel(true);
                        }
                        searchTask = new SearchTask(searchText);
                        searchTask.execute();
                    } else {
                        progressWheel.setVisibility(View.INVISIBLE);
                        hideResults();
                    }
                } else {
                    progressWheel.setVisibility(View.INVISIBLE);
                    hideResults();
                }
            } catch (Exception e) {
                Logger.logException(TAG, e);
            }
        }

        /**
         * Runs the four loaders off the UI thread and touches views only in onPostExecute and
         * onCancelled, which AsyncTask calls on the UI thread.
         */
        public class SearchTask extends AsyncTask<Void, Void, Void> {

            private String query;
            /**
             * Result snapshot made by this task; it becomes displayedResults only if the task
             * finishes without being cancelled.
             */
            private ArrayList found = new ArrayList();

            public SearchTask(String query) {
                this.query = query;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // Tasks run one after another, so the loaders of this task alone append to
                    // this new list; a cancelled task loads nothing.
                    searchResults = new ArrayList();
                    // Loaders append in a fixed order: broadcasts, knowledge-bank keyword matches
                    // followed by title matches, sales assist, then email declarations. Rows keep
                    // this order on screen, and the title loader's duplicate check depends on the
                    // earlier loaders having already run. Each loader receives the lowercased
                    // query, so "Loan" is searched as "loan".
                    if (!this.isCancelled()) {
                        if (searchEnabled) {
                            loadBroadcastResults(this.query.toLowerCase());
                            loadKnowledgeBankKeywordResults(this.query.toLowerCase());
                            loadSalesAssistResults(this.query.toLowerCase());
                            loadEmailDeclarationResults(this.query.toLowerCase());
                        }
                    }

                    // A copy, handed to displayedResults on the UI thread: the adapter, the click
                    // handler and buildResultIntent all index that list by adapter position.
                    found = new ArrayList(searchResults);

                        // Records the lowercased query as a "Search"/"Global" analytics event even
                        // when nothing was found; it is skipped only when MixPanel.getInstance()
                        // returns null.
                        if (MixPanel.getInstance()!=null)
                            MixPanel.getInstance().actionPerformed("Search","Global",null,null,null,null,null,null,null,null,null,null,null,null,query.toLowerCase());

                } catch (Exception e) {
                    Logger.logException(TAG, e);
                }
                return null;
            }

            @Override
            protected void onCancelled() {
                // Only the spinner is reset; the list and no-results layout keep showing the
                // previous outcome.
                super.onCancelled();
                try {
                    progressWheel.setVisibility(View.INVISIBLE);
                } catch (Exception e) {
                    Logger.logException(TAG, e);
                }
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                try {
                    // Assignment happens here on the UI thread, so the adapter never sees a list
                    // that a loader is still appending to.
                    displayedResults = found;
                    if (displayedResults != null && displayedResults.size() > 0) {
                        noResultsLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        showResults();
                    } else {
                        // An empty result shows the no-results layout with this task's query,
                        // which is always at least two characters long.
                        showNoResults(query);
                    }
                    progressWheel.setVisibility(View.INVISIBLE);
                } catch (Exception e) {
                    Logger.logException(TAG, e);
                }
            }
        }


        /**
         * Matches broadcasts whose title, author, award-receiver name or description contains the
         * query, ordered by module id and then newest timestamp first. Each match becomes an item
         * of type 1 that keeps the full Universal object for the click handler.
         */
        private void loadBroadcastResults(String query) {
            try {
                Cursor cursor;

                // The same "%query%" pattern is bound to every LIKE placeholder; with a module
                // filter, the module id takes the first argument slot, so "loan" binds {moduleId,
                // "%loan%", "%loan%", "%loan%", "%loan%"}.
                if (!TextUtils.isEmpty(moduleId))
                    cursor = getActivity().getContentResolver().query(BroadcastTable.CONTENT_URI, null, "_moduleid=? AND (_title LIKE ? OR _by LIKE ? OR _awardreceivername LIKE ? OR _description LIKE ?)", new String[]{moduleId, "%" + query + "%", "%" + query + "%", "%" + query + "%", "%" + query + "%"},

                        "_moduleid ASC, _unixtimestamp DESC");
                else
                    cursor = getActivity().getContentResolver().query(BroadcastTable.CONTENT_URI, null, "_title LIKE ? OR _by LIKE ? OR _awardreceivername LIKE ? OR _description LIKE ?", new String[]{"%" + query + "%", "%" + query + "%", "%" + query + "%", "%" + query + "%"},

                            "_moduleid ASC, _unixtimestamp DESC");

                if (cursor != null && cursor.getCount() > 0) {
                    ArrayList<Universal> broadcasts = Universal.retrieveFromDatabase(cursor);

                    Universal universal;
                    Search bItem;

                    for (int i = 0; i < broadcasts.size(); i++) {
                        universal = broadcasts.get(i);

                        bItem = new Search();
                        bItem.setmItemType(1);
                        bItem.setModuleID(universal.getModuleID());
                        bItem.setBroadcastID(universal.getBroadcastID());
                        bItem.setmTitle(universal.getTitle());
                        // The file-type code and module name are derived through AppUtils; the
                        // module name later picks the intent category in the click handler.
                        bItem.setmType(AppUtils.getFileTypeCode(universal.getType()));
                        bItem.setmModule(AppUtils.getModuleNameFromId(universal.getModuleID()));
                        bItem.setmUniversal(universal);
                        searchResults.add(bItem);
                    }
                }
                // Closed on the normal path; if anything above throws, the catch only logs and the
                // cursor is not closed here.
                if (cursor != null)
                    cursor.close();
            } catch (final Exception e) {
                Logger.logException(TAG, e);
            }
        }


        /**
         * Adds email declarations whose title or description contains the query, newest id first,
         * as type-2 items with module "DocumentsBank".
         */
        private void loadEmailDeclarationResults(String query) {
            try {
                Cursor cursor = null;
                if (!TextUtils.isEmpty(moduleId)) {
                    cursor = getActivity().getContentResolver().query(EmailDeclarationContract.CONTENT_URI, null,
                            "_email_declaration_module_id=? AND (_email_declaration_title LIKE ? OR " +
                                    "_email_declaration_desc LIKE ?)", new String[]{moduleId, "%" + query + "%",
                                    "%" + query + "%"}, "_email_declaration_id DESC");
                } else {
                    cursor = getActivity().getContentResolver().query(EmailDeclarationContract.CONTENT_URI, null,
                            "_email_declaration_title LIKE ? OR " +
                                    "_email_declaration_desc LIKE ?", new String[]{"%" + query + "%",
                                    "%" + query + "%"}, "_email_declaration_id DESC");
                }

                if (cursor != null && cursor.getCount() > 0) {
                    Search salesASsiest;
                    Cursor tagCursor = null;

                    // getCount() > 0 guarantees moveToFirst succeeds, so the do/while reads every
                    // row exactly once.
                    cursor.moveToFirst();
                    do {
                        salesASsiest = new Search();
                        salesASsiest.setmItemType(2);
                        // The id stored here is the declaration's tag id, not its own id; the
                        // click handler sends it as the "id" extra to
                        // EmailDeclarationRecyclerActivity.
                        salesASsiest.setBroadcastID(cursor.getString(cursor.getColumnIndexOrThrow("_email_declaration_tag_id")));
                        salesASsiest.setmTitle(cursor.getString(cursor.getColumnIndexOrThrow("_email_declaration_title")));
                        salesASsiest.setmModule("DocumentsBank");
                        salesASsiest.setModuleID(cursor.getString(cursor.getColumnIndexOrThrow("_email_declaration_module_id")));
                        salesASsiest.setmBy(cursor.getString(cursor.getColumnIndexOrThrow("_email_declaration_type")));
                        // One extra tag-table query per matching row resolves the tag name. A
                        // missing tag leaves mTag unset, and the tag name later becomes the detail
                        // screen's "title".
                        tagCursor = getActivity().getContentResolver().query(EmailDeclarationTagContract.CONTENT_URI,
                                null, "_email_declaration_tag_id" +
                                        "=?", new String[]{cursor.getString(cursor.getColumnIndexOrThrow("_email_declaration_tag_id"))}, null);

                        if (tagCursor != null && tagCursor.getCount() > 0) {
                            tagCursor.moveToFirst();
                            salesASsiest.setmTag(tagCursor.getString(tagCursor.getColumnIndexOrThrow("_email_declaration_tag_name")));
                        }
                        if (tagCursor != null) {
                            tagCursor.close();
                        }
                        searchResults.add(salesASsiest);

                    } while (cursor.moveToNext());


                }
                if (cursor != null)
                    cursor.close();

            } catch (final Exception e) {
                Logger.logException(TAG, e);
            }
        }


        /**
         * Second knowledge-bank pass, matching on title instead of keywords; it is called at the
         * end of loadKnowledgeBankKeywordResults, so keyword matches come first.
         */
        private void loadKnowledgeBankTitleResults(String query) {
            try {
                Cursor cursor = null;
                if (!TextUtils.isEmpty(moduleId)) {
                    cursor = getActivity().getContentResolver().query(KnowledgeBankContract.CONTENT_URI, null, "_knowledge_bank_module_id=? AND (_knowledge_bank_title LIKE ?)", new String[]{moduleId, "%" + query + "%"}, "_knowledge_bank_id DESC");
                } else {
                    cursor = getActivity().getContentResolver().query(KnowledgeBankContract.CONTENT_URI, null, "_knowledge_bank_title LIKE ?", new String[]{"%" + query + "%"}, "_knowledge_bank_id DESC");
                }

                if (cursor != null && cursor.getCount() > 0) {
                    Search salesASsiest;
                    Cursor tagCursor = null;

                    cursor.moveToFirst();
                    do {
                        salesASsiest = new Search();
                        salesASsiest.setmItemType(2);
                        // The entry's own id goes into broadcastID and its tag id into mDesc;
                        // buildResultIntent picks between them depending on whether the type is
                        // "documents".
                        salesASsiest.setBroadcastID(cursor.getString(cursor.getColumnIndexOrThrow("_knowledge_bank_id")));
                        salesASsiest.setmTitle(cursor.getString(cursor.getColumnIndexOrThrow("_knowledge_bank_title")));
                        salesASsiest.setmModule("KnowledgeBank");
                        salesASsiest.setModuleID(cursor.getString(cursor.getColumnIndexOrThrow("_knowledge_bank_module_id")));
                        salesASsiest.setmBy(cursor.getString(cursor.getColumnIndexOrThrow("_knowledge_bank_type")));
                        salesASsiest.setmDesc(cursor.getString(cursor.getColumnIndexOrThrow("_knowledge_bank_tag_id")));
                        tagCursor = getActivity().getContentResolver().query(KnowledgeBankTagContract.CONTENT_URI, null, "_knowledge_bank_tag_id=?", new String[]{cursor.getString(cursor.getColumnIndexOrThrow("_knowledge_bank_tag_id"))}, null);

                        if (tagCursor != null && tagCursor.getCount() > 0) {
                            tagCursor.moveToFirst();

                            salesASsiest.setmTag(tagCursor.getString(tagCursor.getColumnIndexOrThrow("_knowledge_bank_tag_name")));
                        }
                        if (tagCursor != null) {
                            tagCursor.close();
                        }

                        // skip entries already found by the keyword search
                        if (!containsBroadcastId(salesASsiest.getBroadcastID())) {
                            searchResults.add(salesASsiest);
                        }

                    } while (cursor.moveToNext());


                }
                if (cursor != null)
                    cursor.close();

            } catch (final Exception e) {
                Logger.logException(TAG, e);
            }
        }


        /**
         * Linear, case-insensitive scan of everything added so far, broadcasts included, comparing
         * broadcast ids. If any existing item has a null id, the exception is logged and false is
         * returned, so the caller adds the row.
         */
        private boolean containsBroadcastId(String broadcastId) {
            try {
                if (searchResults != null && searchResults.size() > 0) {
                    for (int i = 0; i < searchResults.size(); i++) {
                        if (((Search) searchResults.get(i)).getBroadcastID().equalsIgnoreCase(broadcastId))
                            return true;
                    }
                }
                return false;


            } catch (final Exception e) {
                Logger.logException(TAG, e);
            }
            return false;

        }


        /**
         * Matches knowledge-bank entries whose keywords contain the query, builds type-2
         * "KnowledgeBank" items like the title pass does, and then runs the title pass itself.
         */
        private void loadKnowledgeBankKeywordResults(String query) {
            try {
                Cursor cursor = null;
                if (!TextUtils.isEmpty(moduleId)) {
                    cursor = getActivity().getContentResolver().query(KnowledgeBankContract.CONTENT_URI, null, "_knowledge_bank_module_id=? AND (_knowledge_bank_keywords LIKE ?)", new String[]{moduleId, "%" + query + "%"}, "_knowledge_bank_id DESC");
                } else {
                    cursor = getActivity().getContentResolver().query(KnowledgeBankContract.CONTENT_URI, null, "_knowledge_bank_keywords LIKE ?", new String[]{"%" + query + "%"}, "_knowledge_bank_id DESC");
                }

                if (cursor != null && cursor.getCount() > 0) {
                    Search salesASsiest;
                    Cursor tagCursor = null;

                    cursor.moveToFirst();
                    do {
                        salesASsiest = new Search();
                        salesASsiest.setmItemType(2);
                        salesASsiest.setBroadcastID(cursor.getString(cursor.getColumnIndexOrThrow("_knowledge_bank_id")));
                        salesASsiest.setmTitle(cursor.getString(cursor.getColumnIndexOrThrow("_knowledge_bank_title")));
                        salesASsiest.setmModule("KnowledgeBank");
                        salesASsiest.setModuleID(cursor.getString(cursor.getColumnIndexOrThrow("_knowledge_bank_module_id")));
                        salesASsiest.setmBy(cursor.getString(cursor.getColumnIndexOrThrow("_knowledge_bank_type")));
                        salesASsiest.setmDesc(cursor.getString(cursor.getColumnIndexOrThrow("_knowledge_bank_tag_id")));
                        tagCursor = getActivity().getContentResolver().query(KnowledgeBankTagContract.CONTENT_URI, null, "_knowledge_bank_tag_id=?", new String[]{cursor.getString(cursor.getColumnIndexOrThrow("_knowledge_bank_tag_id"))}, null);

                        if (tagCursor != null && tagCursor.getCount() > 0) {
                            tagCursor.moveToFirst();

                            salesASsiest.setmTag(tagCursor.getString(tagCursor.getColumnIndexOrThrow("_knowledge_bank_tag_name")));
                        }
                        if (tagCursor != null) {
                            tagCursor.close();
                        }
                        // Unlike the title pass, nothing is checked for duplicates here; this pass
                        // runs first, so its rows are the ones the title pass compares against.
                        searchResults.add(salesASsiest);

                    } while (cursor.moveToNext());


                }
                if (cursor != null)
                    cursor.close();

                // Runs only if the keyword query and its loop did not throw; an exception above
                // skips the title matches as well.
                loadKnowledgeBankTitleResults(query);

            } catch (final Exception e) {
                Logger.logException(TAG, e);
            }
        }

        private void setupToolbar(View rootView) {
            try {
                toolbar = rootView.findViewById(R.id.toolbar);
                // Uses the localized "Search" string, with "Search" as the fallback; the toolbar
                // then stays hidden until refresh or the search box changes it.
                toolbar.setTitle(LanguagesKeySet.getInstance().getApp_search("Search"));
                toolbar.setTitleTextColor(getResources().getColor(R.color.primaryTextColor));
                toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
                toolbar.setVisibility(View.GONE);

            } catch (final Exception e) {
                Logger.logException(TAG, e);
            }
        }

        /**
         * Adds sales-assist items whose title or description contains the query, newest id first,
         * as type-2 items with module "ProductPortfolio". No type is stored, so mBy stays unset
         * for them.
         */
        private void loadSalesAssistResults(String query) {
            try {
                Cursor cursor = null;
                if (!TextUtils.isEmpty(moduleId)) {
                    cursor = getActivity().getContentResolver().query(SalesAssistContract.CONTENT_URI, null, "_sales_assist_module_id=? AND (_sales_assist_title LIKE ? OR _sales_assist_desc LIKE ?)", new String[]{moduleId, "%" + query + "%", "%" + query + "%"}, "_sales_assist_id DESC");
                } else {
                    cursor = getActivity().getContentResolver().query(SalesAssistContract.CONTENT_URI, null, "_sales_assist_title LIKE ? OR _sales_assist_desc LIKE ?", new String[]{"%" + query + "%", "%" + query + "%"}, "_sales_assist_id DESC");
                }

                if (cursor != null && cursor.getCount() > 0) {
                    Search salesASsiest;
                    Cursor tagCursor = null;

                    cursor.moveToFirst();
                    do {
                        salesASsiest = new Search();
                        salesASsiest.setmItemType(2);
                        salesASsiest.setBroadcastID(cursor.getString(cursor.getColumnIndexOrThrow("_sales_assist_id")));
                        salesASsiest.setmTitle(cursor.getString(cursor.getColumnIndexOrThrow("_sales_assist_title")));
                        salesASsiest.setmModule("ProductPortfolio");
                        salesASsiest.setModuleID(cursor.getString(cursor.getColumnIndexOrThrow("_sales_assist_module_id")));
                        // The tag name resolved here becomes the "title" extra for
                        // SalesAssistDetailActivity when the row is tapped.
                        tagCursor = getActivity().getContentResolver().query(SalesAssistTagContract.CONTENT_URI, null, "_sales_assist_tag_id=?", new String[]{cursor.getString(cursor.getColumnIndexOrThrow("_sales_assist_tag_id"))}, null);

                        if (tagCursor != null && tagCursor.getCount() > 0) {
                            tagCursor.moveToFirst();

                            salesASsiest.setmTag(tagCursor.getString(tagCursor.getColumnIndexOrThrow("_sales_assist_tag_name")));
                        }
                        if (tagCursor != null) {
                            tagCursor.close();
                        }
                        searchResults.add(salesASsiest);

                    } while (cursor.moveToNext());


                }
                if (cursor != null)
                    cursor.close();

            } catch (final Exception e) {
                Logger.logException(TAG, e);
            }
        }

        private void setupViews(View rootView) {
            try {
                searchBox = rootView.findViewById(R.id.sb_search);
                recyclerView = rootView.findViewById(R.id.rv_search_results);
                noResultsLayout = rootView.findViewById(R.id.fl_no_results);
                welcomeText = rootView.findViewById(R.id.tv_welcome_text);
                noResultsText = rootView.findViewById(R.id.tv_no_results_text);
                clearButton = rootView.findViewById(R.id.btn_clear_1);
                hintText = rootView.findViewById(R.id.tv_hint_text);
                resultsLayout = rootView.findViewById(R.id.fl_search_results);

                // The context used by the adapter, the divider and every intent built in this
                // fragment; onAttach also sets it.
                context = getActivity();

                // The layout manager is attached once here; each search later swaps only the
                // adapter.
                layoutManager = new WrapLinearLayoutManager(context);
                recyclerView.setLayoutManager(layoutManager);

            } catch (final Exception e) {
                Logger.logException(TAG, e);
            }
        }

        /**
         * Hides the list only; the no-results layout, if shown, stays visible.
         */
        private void hideResults() {
            try {
                recyclerView.setVisibility(View.GONE);
            } catch (final Exception e) {
                Logger.logException(TAG, e);
            }
        }

        private void showNoResults(String query) {
            try {
                // A query containing this marker gets the message without the query echoed back;
                // any other non-empty query is appended, for example "No results found for loan".
                // An empty query leaves both texts as they were.
                if (!TextUtils.isEmpty(query) && query.contains("-100000000")) {
                    noResultsText.setText(LanguagesKeySet.getInstance().getApp_no_result_found("No results found!"));
                    welcomeText.setText(LanguagesKeySet.getInstance().getApp_welcome_to("Welcome to") + " Core");
                } else if(!TextUtils.isEmpty(query)) {
                    noResultsText.setText(LanguagesKeySet.getInstance().getApp_no_result_found("No results found for") + " " + query);
                    welcomeText.setText(LanguagesKeySet.getInstance().getApp_welcome_to("Welcome to") + " Core");
                }

                // The list is hidden before the no-results layout is shown, so the two never show
                // at the same time.
                recyclerView.setVisibility(View.GONE);
                noResultsLayout.setVisibility(View.VISIBLE);
                clearButton.setText(LanguagesKeySet.getInstance().getApp_CLEAR("CLEAR"));
            } catch (final Exception e) {
                Logger.logException(TAG, e);
            }
        }

        private void focusClearButton() {
            try {
                applyRipple(clearButton);
            } catch (final Exception e) {
                Logger.logException(TAG, e);
            }
        }

        /**
         * Resets the screen to its idle state: startSearch("") hides the spinner and list, the
         * text is cleared, the keyboard is hidden, and both the list and the no-results layout are
         * hidden.
         */
        private void setupClearButtonListener() {
            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        startSearch("");
                        searchEditText.setText("");
                        ActivityHelper.hideKeyboard(v);
                        recyclerView.setVisibility(View.GONE);
                        noResultsLayout.setVisibility(View.GONE);
                    } catch (Exception e) {
                        Logger.logException(TAG, e);
                    }
                }
            });
        }

        private void showResults() {
            try {

                // A fresh adapter is built on each search, wrapping the current displayedResults,
                // which is why the click listener must be attached again afterward.
                if (displayedResults != null && displayedResults.size() > 0) {
                    adapter = null;
                    adapter = new SearchResultAdapter(context, displayedResults);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setHasFixedSize(false);
                    recyclerView.setAdapter(adapter);

                    // The divider is added only once; adding it on every search would stack one
                    // more decoration for each query.
                    if (null == itemDecoration) {
                        itemDecoration = new HorizontalDividerItemDecoration.Builder(context).color(AppUtils.getPrimaryColor()).sizeResId(R.dimen.one_dp).visibilityProvider(adapter).build();
                        recyclerView.addItemDecoration(itemDecoration);
                    }

                    // Must follow setAdapter, since the listener is registered on the newly
                    // created adapter.
                    setupItemClickListener();

                }
            } catch (Exception e) {
                Logger.logException(TAG, e);
            }
        }

        private void setupItemClickListener() {
            try {

                if (adapter != null) {
                    adapter.setOnItemClickListener(new SearchResultAdapter.OnSearchItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            try {
                                Intent detailIntent = null;


                                // Two tap targets per row: the file area opens a type-specific
                                // screen chosen by AppUtils from mType, while the row body is
                                // routed by module name. Row taps on modules other than the three
                                // listed leave detailIntent null, so nothing opens.
                                if (view.getId() == R.id.ll_file_container) {

                                    detailIntent = AppUtils.getDetailIntent((BaseActivity2) getActivity(), ((Search) displayedResults.get(position)).getmType());

                                } else if (view.getId() == R.id.ll_item_root) {

                                    if (((Search) displayedResults.get(position)).getmModule().equalsIgnoreCase("ProductPortfolio")) {
                                        detailIntent = new Intent(context, SalesAssistDetailActivity.class);
                                        detailIntent.putExtra("title", ((Search) displayedResults.get(position)).getmTag());

                                    } else if (((Search) displayedResults.get(position)).getmModule().equalsIgnoreCase("KnowledgeBank")) {
                                        detailIntent = buildResultIntent(position);
                                    } else if (((Search) displayedResults.get(position)).getmModule().equalsIgnoreCase("DocumentsBank")) {
                                        detailIntent = new Intent(context, EmailDeclarationRecyclerActivity.class);
                                        detailIntent.putExtra("title", ((Search) displayedResults.get(position)).getmTag());

                                    }

                                }

                                if (detailIntent != null) {
                                    // Every launched intent gets "id" set to broadcastID, and this
                                    // replaces any "id" that buildResultIntent put in. The module
                                    // branches below may then overwrite it again.
                                    detailIntent.putExtra("id", ((Search) displayedResults.get(position)).getBroadcastID());
                                    // Default category; each branch below replaces it, and
                                    // unlisted modules use the module name itself.
                                    String category = "QuestionBank";
                                    String module = ((Search) displayedResults.get(position)).getmModule();
                                    if (module.equalsIgnoreCase("Announcement") || module.equalsIgnoreCase("OnboardingBroadcast"))
                                        category = "dortevex";
                                    else if (module.equalsIgnoreCase("TargetedNotification"))
                                        category = "TargetedNotification";
                                    else if (module.equalsIgnoreCase("Course"))
                                        category = "training";
                                    else if (module.equalsIgnoreCase("Award"))
                                        category = "award";
                                    else if (module.equalsIgnoreCase("Event"))
                                        category = "event";
                                    else if (module.equalsIgnoreCase("KnowledgeBank")) {
                                        category = "knowledgebank";
                                        // Restores the tag id for non-document knowledge-bank
                                        // entries. For an entry with id 7, tag 3 and type "video",
                                        // the "id" extra goes from 3 (buildResultIntent) to 7
                                        // (above) and back to 3 here.
                                        if (!((Search) displayedResults.get(position)).getmBy().equalsIgnoreCase("documents"))
                                            detailIntent.putExtra("id", ((Search) displayedResults.get(position)).getmDesc());
                                    } else if (module.equalsIgnoreCase("ProductPortfolio"))
                                        category = "salesAssist";
                                    else if (module.equalsIgnoreCase("Survey"))
                                        category = "feedback_module";
                                    else if (module.equalsIgnoreCase("Recruitment"))
                                        category = "Recruitment";
                                    else if (module.equalsIgnoreCase("QuestionBank")) {
                                        category = "QuestionBank";
                                        // Question-bank rows take their id from the first question
                                        // in the Universal's list, so that list must be non-empty;
                                        // an empty one throws, is logged, and nothing opens. The
                                        // whole list goes as "course", starting at position 0.
                                        ArrayList<QuizQuestion> arrayList = ((Search) displayedResults.get(position)).getmUniversal().getmArrayListQuestions();
                                        detailIntent.putExtra("id", arrayList.get(0).getBroadcastID());
                                        detailIntent.putParcelableArrayListExtra("course", arrayList);
                                        detailIntent.putExtra("position", 0);
                                        detailIntent.putExtra("parentBroadcastId", ((Search) displayedResults.get(position)).getModuleID());
                                    } else
                                        category = module;


                                    detailIntent.putExtra("category", category);
                                    detailIntent.putExtra("moduleId", ((Search) displayedResults.get(position)).getModuleID());
                                    detailIntent.putExtra("universal_object", ((Search) displayedResults.get(position)).getmUniversal());

                                    // The final launch goes through AppUtils with the row's
                                    // Universal object and the code 4. Broadcast rows carry that
                                    // object; for the other item types mUniversal is never set in
                                    // this file.
                                    AppUtils.startUniversalActivity(getActivity(), detailIntent, ((Search) displayedResults.get(position)).getmUniversal(), 4);
                                    ActivityHelper.hideKeyboard(searchEditText);
                                }

                            } catch (Exception e) {
                                Logger.logException(TAG, e);
                            }
                        }
                    });
                }
            } catch (Exception e) {
                Logger.logException(TAG, e);
            }
        }

        /**
         * Knowledge-bank entries of type "documents" open the document screen with the entry's own
         * id; any other type opens the recycler screen with the tag id kept in mDesc. For example,
         * type "video", id 7, tag 3 opens the recycler with id 3.
         */
        private Intent buildResultIntent(int position) {
            Intent knowledgeBankIntent = null;
            try {

                if (((Search) displayedResults.get(position)).getmBy().equalsIgnoreCase("documents")) {
                    knowledgeBankIntent = new Intent(context, KnowledgeBankDocumentActivity.class);
                    knowledgeBankIntent.putExtra("type", ((Search) displayedResults.get(position)).getmBy());
                    knowledgeBankIntent.putExtra("id", ((Search) displayedResults.get(position)).getBroadcastID());
                    knowledgeBankIntent.putExtra("title", ((Search) displayedResults.get(position)).getmTitle());

                } else {
                    knowledgeBankIntent = new Intent(context, KnowledgeBankRecyclerActivity.class);
                    knowledgeBankIntent.putExtra("type", ((Search) displayedResults.get(position)).getmBy());
                    knowledgeBankIntent.putExtra("id", ((Search) displayedResults.get(position)).getmDesc());
                    knowledgeBankIntent.putExtra("title", ((Search) displayedResults.get(position)).getmTitle());
                }

            } catch (final Exception e) {
                Logger.logException(TAG, e);
            }

            // Fallback when an exception occurred above, such as a null type making
            // equalsIgnoreCase throw: it opens the recycler screen titled by the tag name. It
            // carries no id, and the caller adds "id" afterward.
            if (knowledgeBankIntent == null) {
                knowledgeBankIntent = new Intent(context, KnowledgeBankRecyclerActivity.class);
                knowledgeBankIntent.putExtra("type", ((Search) displayedResults.get(position)).getmBy());
                knowledgeBankIntent.putExtra("title", ((Search) displayedResults.get(position)).getmTag());

            }


            return knowledgeBankIntent;

        }

        /**
         * Reads the screen-capture preference once, when the view is created, and applies it to
         * the host activity's window.
         */
        public void applySecureFlagSetting() {
            try {
                setSecureFlag(ApplicationLoader.getInstance().getPreferences().isScreenCaptureAllowed());
            } catch (Exception exp) {
                Logger.logException(TAG, exp);
            }
        }

        public void setSecureFlag(boolean flag) {
            try {
                // true clears FLAG_SECURE so screenshots are allowed; false sets it, which blocks
                // screenshots and shows a blank preview in the recent-apps screen.
                if (flag) {
                    getActivity().getWindow().clearFlags(LayoutParams.FLAG_SECURE);
                } else {
                    getActivity().getWindow().setFlags(LayoutParams.FLAG_SECURE, LayoutParams.FLAG_SECURE);
                }
            } catch (Exception exp) {
                Logger.logException(TAG, exp);
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            try {
                // Hides the keyboard whenever the fragment pauses; before initSearchBox has run,
                // searchEditText is still null, and any failure is logged.
                ActivityHelper.hideKeyboard(searchEditText);
            } catch (Exception exp) {
                Logger.logException(TAG, exp);
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            try {
                // Logs a "Search" screen view each time the fragment resumes, including returns
                // from a detail screen.
                ScreenTracker.trackScreen("Search",getActivity());
            } catch (Exception exp) {
                Logger.logException(TAG, exp);
            }
        }

        @Override
        public void refresh(int minLevel, String orderBy, String creator, boolean forward) {
            // Host callback from ModuleTitleListener: all four arguments are ignored and only the
            // localized toolbar title is restored.
            toolbar.setTitle(LanguagesKeySet.getInstance().getApp_search("Search"));
        }

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            // Both casts below require the host to be a MotherActivity that also implements
            // HostCallbacks; any other host throws ClassCastException while the fragment attaches.
            this.context = getActivity();
            this.callbacks = (HostCallbacks) context;

            ((MotherActivity) context).moduleTitleListener = this;
            ((MotherActivity) context).searchCommunicator = this;
        }

}
