/*
 * Lets the user type a query and shows matching rows gathered from several content providers:
 * broadcasts, knowledge bank entries, sales assist items and email declarations. Intent extras
 * decide whether one module is searched or all of them, and set the hint text. Each accepted
 * keystroke starts a SearchTask, which cancels the previous one. On its background thread the task
 * fills the shared searchResults list through the search methods. On the UI thread the task then
 * copies that list into results, which the adapter and the click handler both read. Tapping a row
 * builds an intent from the row's module and opens the matching detail screen.
 */
package com.application.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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

import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Search;
import com.application.beans.Universal;
import com.application.ui.kotlin.activity.product_portfolio_new.VideoLibraryNewFullDetailActivityKT;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.ui.view.SearchBox;
import com.application.ui.view.WrapLinearLayoutManager;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.BroadcastContract2;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import unnamed.EmailDeclarationContract;
import unnamed.EmailDeclarationTagContract;
import unnamed.FirestoreLogger;
import unnamed.KnowledgeBankContract;
import unnamed.KnowledgeBankTagContract;
import unnamed.LocaleContextWrapper;
import unnamed.SalesAssistContract;
import unnamed.SalesAssistTagContract;
import unnamed.ScreenTracker;
import unnamed.SearchResultAdapter;

public class SearchActivity extends BaseActivity2 {

    public static final String TAG = "SearchActivity";
    /**
     * Accumulator shared by every search method; written on the SearchTask background thread and
     * never read by the adapter directly.
     */
    public ArrayList<Search> searchResults = new ArrayList<>();
    public ProgressWheel progressWheel;
    public FrameLayout noResultsLayout;
    public RecyclerView resultsList;
    public Context context;
    public Toolbar toolbar;
    public ImageView clearButton;
    public AppCompatEditText searchEditText;
    /**
     * Chooses which single module flag getIntentData sets; an empty value leaves all four flags
     * false, so a module-filtered search falls back to searchUniversal.
     */
    public String category = "";
    public AppCompatTextView headerText;
    public FrameLayout headerLayout;
    /**
     * The task currently running or last run; performSearch cancels it before starting another,
     * and onDestroy cancels it too.
     */
    public SearchTask searchTask;
    public Intent intent;
    /**
     * Last query of two or more characters, replayed by the refresh button.
     */
    public String lastQuery;
    public AppCompatButton refreshButton;
    public AppCompatTextView hintText;
    public AppCompatTextView noResultsText;
    public RecyclerView.ItemDecoration itemDecoration;
    public SearchResultAdapter searchAdapter;
    /**
     * UI-side snapshot of the last completed search, replaced only in onPostExecute; positions
     * passed to the click listener index into this list.
     */
    public ArrayList<Search> results = new ArrayList<>();
    public SearchBox searchBox;
    public boolean isKnowledgeBank = false;
    public boolean isSalesAssist = false;
    public boolean isNewSalesAssist = false;
    public boolean isEmailDeclaration = false;
    /**
     * When true, doInBackground searches only the module picked by the flags above and the search
     * methods add no module heading entries.
     */
    public boolean moduleFilter = false;
    /**
     * Set by searchKnowledgeBankKeywords while it runs so that its nested call to
     * searchKnowledgeBank does not add a second knowledge bank heading.
     */
    private boolean knowledgeBankHeaderAdded = false;
    public String moduleId = "";
    public String groupId = "";
    public String tagId = "";
    public String searchTitle = "";
    /**
     * Stays empty when the intent has no extras, because every assignment below sits inside the
     * extras check.
     */
    public String searchHint = "";
    public WrapLinearLayoutManager layoutManager;

    public static String getTag() {
        return TAG;
    }

    /**
     * Reads the launch extras into fields that later steps depend on; onCreate calls this before
     * setupSearchBox, which applies searchHint to the edit text.
     */
    private void getIntentData() {
        try {
            intent = getIntent();
            if (intent.getExtras() != null) {
                moduleFilter = intent.getBooleanExtra("moduleFilter", false);
                if (intent.hasExtra("category")) {
                    category = intent.getStringExtra("category");
                }

                if (intent.hasExtra("moduleId")) {
                    moduleId = intent.getStringExtra("moduleId");
                }

                if (intent.hasExtra("groupId")) {
                    groupId = intent.getStringExtra("groupId");
                }

                if (intent.hasExtra("TagID")) {
                    tagId = intent.getStringExtra("TagID");
                }

                if (intent.hasExtra("title")) {
                    searchTitle = intent.getStringExtra("title");
                }

                // Matching ignores case, so "KnowledgeBank" and "knowledgebank" both select this
                // branch. The four module branches build the same hint: the localized search word,
                // a space, then the module name resolved from moduleId.
                if (category.equalsIgnoreCase("knowledgebank")) {
                    searchHint = LanguagesKeySet.getInstance().getApp_search("Search") + " " + AppUtils.findModuleName(moduleId);
                    isKnowledgeBank = true;
                } else if (category.equalsIgnoreCase("salesAssist")) {
                    searchHint = LanguagesKeySet.getInstance().getApp_search("Search") + " " + AppUtils.findModuleName(moduleId);
                    isSalesAssist = true;
                } else if (category.equalsIgnoreCase("newSalesAssist")) {
                    searchHint = LanguagesKeySet.getInstance().getApp_search("Search") + " " + AppUtils.findModuleName(moduleId);
                    isNewSalesAssist = true;
                } else if (category.equalsIgnoreCase("emailDeclaration")) {
                    searchHint = LanguagesKeySet.getInstance().getApp_search("Search") + " " + AppUtils.findModuleName(moduleId);
                    isEmailDeclaration = true;
                } else {
                    // With no module category the hint names the title extra if one was given,
                    // otherwise the all-modules string, e.g. a title of "News" gives "Search
                    // News".
                    if(TextUtils.isEmpty(searchTitle)) {
                        searchHint = LanguagesKeySet.getInstance().getApp_search("Search") + " " + this.getResources().getString(R.string.all_modules);
                    }else{
                        searchHint = LanguagesKeySet.getInstance().getApp_search("Search") + " " + searchTitle;
                    }
                }
                if (MixPanel.getInstance() != null) {
                    // Sends the hint with the localized search word removed, leaving for example "
                    // News" with its leading space; replaceAll treats that word as a regular
                    // expression.
                    MixPanel.getInstance().screenVisited("Search", searchHint.replaceAll(LanguagesKeySet.getInstance().getApp_search("Search"), ""), null, null);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The toolbar is hidden but is still installed as the support action bar, so the options menu
     * and the home button handled in onOptionsItemSelected come from it.
     */
    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_back);
        toolbar.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
    }

    /**
     * refreshButton and resultsList must be bound here before setupViews and any search use them;
     * a failed lookup is logged and leaves later fields unbound.
     */
    private void bindViews() {
        try {
            searchBox = findViewById(R.id.searchBox);
            resultsList = findViewById(R.id.results_list);
            noResultsLayout = findViewById(R.id.no_result_found_layout);
            hintText = findViewById(R.id.hint_text);
            noResultsText = findViewById(R.id.no_result_found_text);
            refreshButton = findViewById(R.id.refresh_button);
            refreshButton.setText(LanguagesKeySet.getInstance().getApp_refresh_button(getResources().getString(R.string.refresh_button)));
            headerText = findViewById(R.id.header_text);
            headerLayout = findViewById(R.id.content_header_layout);
            context = this;
            layoutManager = new WrapLinearLayoutManager(context);
            resultsList.setLayoutManager(layoutManager);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupRipple() {
        try {
            setMaterialRippleOnView(refreshButton);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Reruns the last accepted query. If none has been accepted yet, lastQuery is null and
     * performSearch only hides the results.
     */
    private void setupRefreshListener() {
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performSearch(lastQuery);
                ActivityNavigator.hideKeyboard(v);
            }
        });
    }

    private void setupViews() {
        setupRipple();
        setupRefreshListener();
    }

    /**
     * Wraps the base context with the overridden locale when one is set, so resources and strings
     * resolve in that language.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            if (ActivityNavigator.isLocaleOverridden()) {
                super.attachBaseContext(LocaleContextWrapper.wrap(context));
            } else {
                super.attachBaseContext(context);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Order matters: the layout must exist before views are found, and intent data must be read
     * before the search box gets its hint. The search box is set up 500 ms later via
     * postSetupSearchBox, and until then progressWheel and searchEditText stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setSecurity();
        getIntentData();
        setupToolbar();
        bindViews();
        postSetupSearchBox();
        setupViews();
    }

    /**
     * Matches the query against four broadcast columns, each as a "%query%" LIKE pattern. It
     * narrows by the first non-empty value in the order tag id, group id, module id, or searches
     * all broadcasts. Results sort by module id, then newest first.
     */
    public final void searchUniversal(String query) {
        Cursor cursor;
        try {
            if (!TextUtils.isEmpty(tagId)) {
                // The clause closes and reopens parentheses in its middle. It reads as (title OR
                // by OR receiver OR description) AND (tag = ?) only when the provider wraps the
                // whole selection in one pair of parentheses. The branches below use the same
                // shape.
                cursor = getContentResolver().query(BroadcastContract2.CONTENT_URI,
                        null,
                        "_title LIKE ? OR _by LIKE ? OR _awardreceivername LIKE ? OR _description LIKE ? )  AND (_tagid=? ",
                        new String[]{"%" + query + "%", "%" + query + "%", "%" + query + "%", "%" + query + "%", tagId},
                        "_moduleid ASC, _unixtimestamp DESC");
            } else if (!TextUtils.isEmpty(groupId)) {
                cursor = getContentResolver().query(BroadcastContract2.CONTENT_URI,
                        null,
                        "_title LIKE ? OR _by LIKE ? OR _awardreceivername LIKE ? OR _description LIKE ? )  AND (_groupid=? ",
                        new String[]{"%" + query + "%", "%" + query + "%", "%" + query + "%", "%" + query + "%", groupId},
                        "_moduleid ASC, _unixtimestamp DESC");
            } else if (!TextUtils.isEmpty(moduleId)) {
                cursor = getContentResolver().query(BroadcastContract2.CONTENT_URI,
                        null,
                        "_title LIKE ? OR _by LIKE ? OR _awardreceivername LIKE ? OR _description LIKE ? )  AND (_moduleid=? ",
                        new String[]{"%" + query + "%", "%" + query + "%", "%" + query + "%", "%" + query + "%", moduleId},
                        "_moduleid ASC, _unixtimestamp DESC");
            } else {
                cursor = getContentResolver().query(BroadcastContract2.CONTENT_URI,
                        null,
                        "_title LIKE ? OR _by LIKE ? OR _awardreceivername LIKE ? OR _description LIKE ?",
                        new String[]{"%" + query + "%", "%" + query + "%", "%" + query + "%", "%" + query + "%"},
                        "_moduleid ASC, _unixtimestamp DESC");
            }

            // Each broadcast becomes an item of type 1 holding the full Universal object; no
            // heading entry is added for this source.
            if (cursor != null && cursor.getCount() > 0) {
                ArrayList<Universal> mArray = Universal.retrieveFromDatabase(cursor);
                Universal mItem = null;
                for (int i = 0; i < mArray.size(); i++) {
                    mItem = mArray.get(i);
                    Search item = new Search();
                    item.setmItemType(1);
                    item.setModuleID(mItem.getModuleID());
                    item.setBroadcastID(mItem.getBroadcastID());
                    item.setmTitle(mItem.getTitle());
                    item.setmType(AppUtils.getFileTypeCode(mItem.getType()));
                    item.setmModule(AppUtils.getCategoryFromModule2(mItem.getModuleID()));
                    item.setmUniversal(mItem);
                    searchResults.add(item);
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Searches email declarations by title or description, optionally within moduleId, newest id
     * first, and appends a heading plus one type 2 item per row.
     */
    public final void searchEmailDeclarations(String query) {
        Cursor cursor;
        try {
            if (!TextUtils.isEmpty(moduleId)) {
                cursor = getContentResolver().query(EmailDeclarationContract.CONTENT_URI,
                        null,
                        "_email_declaration_module_id=? AND (_email_declaration_title LIKE ? OR _email_declaration_desc LIKE ?)",
                        new String[]{moduleId, "%" + query + "%", "%" + query + "%"},
                        "_email_declaration_id DESC");
            } else {
                cursor = getContentResolver().query(EmailDeclarationContract.CONTENT_URI,
                        null,
                        "_email_declaration_title LIKE ? OR _email_declaration_desc LIKE ?",
                        new String[]{"%" + query + "%", "%" + query + "%"},
                        "_email_declaration_id DESC");
            }

            // moveToFirst is needed before the do-while reads the first row; the count check
            // guarantees there is one.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (!moduleFilter) {
                    Search searchTag = new Search();
                    searchTag.setmItemType(0);
                    searchTag.setmTitle(AppUtils.findModuleName("DocumentsBank"));
                    searchResults.add(searchTag);
                }

                do {
                    Search item = new Search();
                    item.setmItemType(2);
                    // The item's broadcast id is the declaration's tag id rather than its own id.
                    // The click handler later sends it as the "id" extra.
                    item.setBroadcastID(cursor.getString(cursor.getColumnIndex("_email_declaration_tag_id")));
                    item.setmTitle(cursor.getString(cursor.getColumnIndex("_email_declaration_title")));
                    item.setmModule("DocumentsBank");
                    item.setModuleID(cursor.getString(cursor.getColumnIndex("_email_declaration_module_id")));
                    item.setmBy(cursor.getString(cursor.getColumnIndex("_email_declaration_type")));
                    // One extra query per row fetches the tag name. A missing tag leaves mTag
                    // unset, and the tag cursor is closed either way.
                    Cursor emailDeclarationTagCursor = getContentResolver().query(EmailDeclarationTagContract.CONTENT_URI, null, "_email_declaration_tag_id=?",
                            new String[]{cursor.getString(cursor.getColumnIndex("_email_declaration_tag_id"))}
                            , null);

                    if (emailDeclarationTagCursor != null && emailDeclarationTagCursor.getCount() > 0) {
                        emailDeclarationTagCursor.moveToFirst();
                        item.setmTag(emailDeclarationTagCursor.getString(emailDeclarationTagCursor.getColumnIndex("_email_declaration_tag_name")));
                    }

                    if (emailDeclarationTagCursor != null) {
                        emailDeclarationTagCursor.close();
                    }
                    searchResults.add(item);
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Matches knowledge bank titles only. It is reached from searchKnowledgeBankKeywords, which
     * may already have added a heading and rows for the same query.
     */
    public final void searchKnowledgeBank(String query) {
        Cursor cursor;
        try {
            if (!TextUtils.isEmpty(moduleId)) {
                cursor = getContentResolver().query(KnowledgeBankContract.CONTENT_URI,
                        null,
                        "_knowledge_bank_module_id=? AND (_knowledge_bank_title LIKE ?)", new String[]{moduleId, "%" + query + "%"},
                        "_knowledge_bank_id DESC");
            } else {
                cursor = getContentResolver().query(KnowledgeBankContract.CONTENT_URI,
                        null,
                        "_knowledge_bank_title LIKE ?", new String[]{"%" + query + "%"},
                        "_knowledge_bank_id DESC");
            }
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Adds the heading only if the keywords pass found nothing, so the section has one
                // heading whichever pass matched first.
                if (!moduleFilter && !knowledgeBankHeaderAdded) {
                    Search searchTag = new Search();
                    searchTag.setmItemType(0);
                    searchTag.setmTitle(AppUtils.findModuleName("KnowledgeBank"));
                    searchResults.add(searchTag);
                }

                do {
                    Search item = new Search();
                    item.setmItemType(2);
                    item.setBroadcastID(cursor.getString(cursor.getColumnIndex("_knowledge_bank_id")));
                    item.setmTitle(cursor.getString(cursor.getColumnIndex("_knowledge_bank_title")));
                    item.setmModule("KnowledgeBank");
                    item.setModuleID(cursor.getString(cursor.getColumnIndex("_knowledge_bank_module_id")));
                    item.setmBy(cursor.getString(cursor.getColumnIndex("_knowledge_bank_type")));
                    // mDesc carries the tag id. For non-document entries, createDetailIntent and
                    // the click handler send it as "id" instead of the entry id.
                    item.setmDesc(cursor.getString(cursor.getColumnIndex("_knowledge_bank_tag_id")));
                    Cursor knowledgeBankTagCursor = getContentResolver().query(KnowledgeBankTagContract.CONTENT_URI, null, "_knowledge_bank_tag_id=?",
                            new String[]{cursor.getString(cursor.getColumnIndex("_knowledge_bank_tag_id"))}
                            , null);

                    if (knowledgeBankTagCursor != null && knowledgeBankTagCursor.getCount() > 0) {
                        knowledgeBankTagCursor.moveToFirst();
                        item.setmTag(knowledgeBankTagCursor.getString(knowledgeBankTagCursor.getColumnIndex("_knowledge_bank_tag_name")));
                    }

                    if (knowledgeBankTagCursor != null) {
                        knowledgeBankTagCursor.close();
                    }
                    // Skips an entry whose id already appears anywhere in searchResults. For
                    // example, an entry whose keywords and title both contain the query appears
                    // once.
                    if (!containsBroadcastId(item.getBroadcastID())) {
                        searchResults.add(item);
                    }
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Linear scan of searchResults comparing broadcast ids ignoring case; any exception during the
     * scan is logged and the method returns false.
     */
    public final boolean containsBroadcastId(String broadcastId) {
        boolean isContains = false;
        try {
            if (searchResults != null && searchResults.size() > 0) {
                for (int i = 0; i < searchResults.size(); i++) {
                    if (searchResults.get(i).getBroadcastID().equalsIgnoreCase(broadcastId)) {
                        isContains = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return isContains;
    }

    /**
     * Runs the knowledge bank search in two passes, first on keywords and then, through
     * searchKnowledgeBank, on titles. The flag is reset before and after so a later call starts
     * with no heading recorded.
     */
    public final void searchKnowledgeBankKeywords(String query) {
        Cursor cursor;
        try {
            knowledgeBankHeaderAdded = false;
            if (!TextUtils.isEmpty(moduleId)) {
                cursor = getContentResolver().query(KnowledgeBankContract.CONTENT_URI,
                        null,
                        "_knowledge_bank_module_id=? AND (_knowledge_bank_keywords LIKE ?)", new String[]{moduleId, "%" + query + "%"},
                        "_knowledge_bank_id DESC");
            } else {
                cursor = getContentResolver().query(KnowledgeBankContract.CONTENT_URI,
                        null,
                        "_knowledge_bank_keywords LIKE ?", new String[]{"%" + query + "%"},
                        "_knowledge_bank_id DESC");
            }
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (!moduleFilter) {
                    Search searchTag = new Search();
                    searchTag.setmItemType(0);
                    searchTag.setmTitle(AppUtils.findModuleName("KnowledgeBank"));
                    searchResults.add(searchTag);
                    // Records the heading so the title pass does not add another.
                    knowledgeBankHeaderAdded = true;
                }

                do {
                    Search item = new Search();
                    item.setmItemType(2);
                    item.setBroadcastID(cursor.getString(cursor.getColumnIndex("_knowledge_bank_id")));
                    item.setmTitle(cursor.getString(cursor.getColumnIndex("_knowledge_bank_title")));
                    item.setmModule("KnowledgeBank");
                    item.setModuleID(cursor.getString(cursor.getColumnIndex("_knowledge_bank_module_id")));
                    item.setmBy(cursor.getString(cursor.getColumnIndex("_knowledge_bank_type")));
                    item.setmDesc(cursor.getString(cursor.getColumnIndex("_knowledge_bank_tag_id")));
                    Cursor knowledgeBankTagCursor = getContentResolver().query(KnowledgeBankTagContract.CONTENT_URI, null, "_knowledge_bank_tag_id=?",
                            new String[]{cursor.getString(cursor.getColumnIndex("_knowledge_bank_tag_id"))}
                            , null);

                    if (knowledgeBankTagCursor != null && knowledgeBankTagCursor.getCount() > 0) {
                        knowledgeBankTagCursor.moveToFirst();
                        item.setmTag(knowledgeBankTagCursor.getString(knowledgeBankTagCursor.getColumnIndex("_knowledge_bank_tag_name")));
                    }

                    if (knowledgeBankTagCursor != null) {
                        knowledgeBankTagCursor.close();
                    }
                    // Keyword rows are appended without the duplicate check; the check applies
                    // only to the title pass that follows.
                    searchResults.add(item);
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
            searchKnowledgeBank(query);       // Adding knowledge bank items as well
            knowledgeBankHeaderAdded = false;
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Searches sales assist items by title or description, optionally within moduleId, newest id
     * first, under a ProductPortfolio heading unless moduleFilter is set.
     */
    public final void searchSalesAssist(String query) {
        Cursor cursor;
        try {
            if (!TextUtils.isEmpty(moduleId)) {
                cursor = getContentResolver().query(SalesAssistContract.CONTENT_URI,
                        null,
                        "_sales_assist_module_id=? AND (_sales_assist_title LIKE ? OR _sales_assist_desc LIKE ?)",
                        new String[]{moduleId, "%" + query + "%", "%" + query + "%"},
                        "_sales_assist_id DESC");
            } else {
                cursor = getContentResolver().query(SalesAssistContract.CONTENT_URI,
                        null,
                        "_sales_assist_title LIKE ? OR _sales_assist_desc LIKE ?",
                        new String[]{"%" + query + "%", "%" + query + "%"},
                        "_sales_assist_id DESC");
            }


            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (!moduleFilter) {
                    Search searchTag = new Search();
                    searchTag.setmItemType(0);
                    searchTag.setmTitle(AppUtils.findModuleName("ProductPortfolio"));
                    searchResults.add(searchTag);
                }

                do {
                    Search item = new Search();
                    item.setmItemType(2);
                    item.setBroadcastID(cursor.getString(cursor.getColumnIndex("_sales_assist_id")));
                    item.setmTitle(cursor.getString(cursor.getColumnIndex("_sales_assist_title")));
                    // The module label depends on isNewSalesAssist, which routes the tap to the
                    // newer detail screen in setupItemClickListener.
                    if (!isNewSalesAssist)
                        item.setmModule("ProductPortfolio");
                    if (isNewSalesAssist)
                        item.setmModule("ProductPortfolioNew");
                    item.setModuleID(cursor.getString(cursor.getColumnIndex("_sales_assist_module_id")));
                    Cursor salesAssistTagCursor = getContentResolver().query(SalesAssistTagContract.CONTENT_URI, null, "_sales_assist_tag_id=?",
                            new String[]{cursor.getString(cursor.getColumnIndex("_sales_assist_tag_id"))}
                            , null);

                    if (salesAssistTagCursor != null && salesAssistTagCursor.getCount() > 0) {
                        salesAssistTagCursor.moveToFirst();
                        item.setmTag(salesAssistTagCursor.getString(salesAssistTagCursor.getColumnIndex("_sales_assist_tag_name")));
                    }

                    if (salesAssistTagCursor != null) {
                        salesAssistTagCursor.close();
                    }

                    // ArrayList.contains compares with Search.equals, so what counts as a
                    // duplicate here depends on that method.
                    if (!searchResults.contains(item)) {
                        searchResults.add(item);
                    }
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Chooses the knowledge bank screen for a result. Rows typed "documents" open the document
     * view keyed by the entry id; others open the list view keyed by the tag id held in mDesc. If
     * building the intent throws, a list-view intent titled with the tag name is returned instead.
     */
    public final Intent createDetailIntent(int position) {
        Intent item_intent = null;
        try {
            if (results.get(position).getmBy().equalsIgnoreCase("documents")) {
                item_intent = new Intent(context, KnowledgeBankDocumentActivity.class);
                item_intent.putExtra("type", results.get(position).getmBy());
                item_intent.putExtra("id", results.get(position).getBroadcastID());
                item_intent.putExtra("title", results.get(position).getmTitle());
            } else {
                item_intent = new Intent(context, KnowledgeBankRecyclerActivity.class);
                item_intent.putExtra("type", results.get(position).getmBy());
                item_intent.putExtra("id", results.get(position).getmDesc());
                item_intent.putExtra("title", results.get(position).getmTitle());
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        // Reached only when the try block threw before assigning an intent.
        if (item_intent == null) {
            item_intent = new Intent(context, KnowledgeBankRecyclerActivity.class);
            item_intent.putExtra("type", results.get(position).getmBy());
            item_intent.putExtra("title", results.get(position).getmTag());
        }

        return item_intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_broadcast_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            ActivityNavigator.applyExitTransition(this);
            return true;
        }
        // Lets the menu's search action attach the search box again.
        if (id == R.id.action_search) {
            setupSearchBox();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            ActivityNavigator.hideKeyboard(resultsList);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Attaches the search box and wires its listeners. The progress wheel, edit text and clear
     * button are taken from the box here, and performSearch and the listeners below use them
     * afterwards.
     */
    public void setupSearchBox() {

        try {
            toolbar.setTitle("");
            toolbar.setVisibility(View.GONE);
            searchBox.setMenuResource(R.id.action_search, this);
            searchBox.attachTo(this);
            progressWheel = searchBox.getProgressWheel();
            searchEditText = searchBox.getSearchEditText();
            clearButton = searchBox.getClearButton();
            searchEditText.setHint(searchHint);
            searchBox.setMenuListener(new SearchBox.MenuListener() {
            });

            searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        ActivityNavigator.hideKeyboard(v);
                        return true;
                    }
                    return false;
                }
            });
            searchBox.setSearchListener(new SearchBox.SearchListener() {

                @Override
                public void onSearchOpened() {

                }

                @Override
                public void onSearchClosed() {

                }

                @Override
                public void onSearchSubmitted(String s) {
                    try {
                        toolbar.setTitle(s);
                        progressWheel.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        FirestoreLogger.logException(getTag(), e);
                    }
                }
            });
            // Every non-empty change starts a new search, so fast typing cancels earlier tasks.
            // Text that becomes empty is ignored here and cleared by the clear button instead.
            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!TextUtils.isEmpty(s)) {
                        performSearch(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // With text present it clears the box and hides the list itself, because the empty
            // text that setText produces is ignored by the watcher above; with the box already
            // empty it collapses the search box.
            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (searchEditText.getEditableText().toString().length() > 0) {
                            searchEditText.setText("");
                            hideResults();
                        } else {
                            searchBox.collapse();
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(getTag(), e);
                    }
                }
            });
            // The keyboard's search action runs the query currently in the box.
            searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        try {
                            performSearch(searchEditText.getText().toString());
                        } catch (Exception e) {
                            FirestoreLogger.logException(getTag(), e);
                        }
                        return true;
                    }
                    return false;
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final void hideResults() {
        try {
            resultsList.setVisibility(View.GONE);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Defers search box setup by 500 ms through ActivityNavigator, so progressWheel and
     * searchEditText stay null until then.
     */
    public final void postSetupSearchBox() {
        ActivityNavigator.postDelayed(new Runnable() {
            @Override
            public void run() {
                setupSearchBox();
            }
        }, 500L);
    }

    /**
     * Only queries of two or more characters run: "a" hides the list, "ab" starts a task. An
     * unfinished earlier task is cancelled first; AsyncTask then calls its onCancelled and never
     * its onPostExecute, so its rows never reach results.
     */
    public final void performSearch(String query) {
        try {
            if (!TextUtils.isEmpty(query)) {
                if (query.length() > 1) {
                    lastQuery = query;
                    progressWheel.setVisibility(View.VISIBLE);
                    if (searchTask != null && searchTask.getStatus() != AsyncTask.Status.FINISHED) {
                        searchTask.cancel(true);
                    }
                    searchTask = new SearchTask(query);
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
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Chooses the message from the query text, with the second marker check able to override the
     * first. The list and hint are hidden and the empty-state layout shown; the refresh button
     * ends hidden in every case.
     */
    public final void showNoResults(String query) {
        try {
            if (!TextUtils.isEmpty(query) && query.contains("-100000000")) {
                noResultsText.setText(LanguagesKeySet.getInstance().getApp_no_result_found("No results found!"));
            } else if (!TextUtils.isEmpty(query)) {
                noResultsText.setText(LanguagesKeySet.getInstance().getApp_no_result_found("No results found for " + query));
            }
            if (!TextUtils.isEmpty(query) && query.contains("-200000000")) {
                noResultsText.setText("Type keyword you want to search for");
                refreshButton.setText(this.getResources().getString(R.string.search_button));
                refreshButton.setVisibility(View.GONE);
            }
            resultsList.setVisibility(View.GONE);
            noResultsLayout.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.GONE);
            refreshButton.setVisibility(View.GONE);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            ScreenTracker.trackScreen("Search", this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityNavigator.applyExitTransition(this);
    }

    /**
     * Builds a new adapter over results each time and reattaches the click listener to it. Does
     * nothing when results is empty, leaving showNoResults to handle that case.
     */
    public final void setupAdapter() {
        try {
            if (results != null && results.size() > 0) {
                searchAdapter = null;
                searchAdapter = new SearchResultAdapter(context, results);
                resultsList.setItemAnimator(new DefaultItemAnimator());
                resultsList.setHasFixedSize(false);
                resultsList.setAdapter(searchAdapter);
                // Created only once, because each addItemDecoration call would add another divider
                // on top of the existing ones.
                if (itemDecoration == null) {
                    itemDecoration = new HorizontalDividerItemDecoration.Builder(context)
                            .color(AppUtils.getPrimaryColor())
                            .sizeResId(2131165720)
                            .visibilityProvider(searchAdapter)
                            .build();
                    resultsList.addItemDecoration(itemDecoration);
                }
                setupItemClickListener();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Cancels an unfinished search before teardown so it does not deliver results to a destroyed
     * activity.
     */
    @Override
    public void onDestroy() {
        try {
            if (searchTask != null && searchTask.getStatus() != AsyncTask.Status.FINISHED) {
                searchTask.cancel(true);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        super.onDestroy();
    }

    /**
     * Sends taps on the two row layouts to different screens. A broadcast row gets its intent from
     * the item's file type code; a module row gets it from its module label. Other views produce
     * no intent and nothing opens.
     */
    public final void setupItemClickListener() {
        try {
            if (searchAdapter != null) {
                searchAdapter.setOnItemClickListener(new SearchResultAdapter.OnSearchItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        try {
                            int id = v.getId();
                            Intent item_intent = null;
                            if (id == R.id.broadcast_row) {
                                item_intent = AppUtils.getDetailIntent(SearchActivity.this, results.get(position).getmType());
                            } else if (id == R.id.alert_layout) {
                                if (results.get(position).getmModule().equalsIgnoreCase("ProductPortfolio")) {
                                    item_intent = new Intent(context, SalesAssistFullDetailActivity.class);
                                    item_intent.putExtra("title", results.get(position).getmTag());
                                } else if (results.get(position).getmModule().equalsIgnoreCase("ProductPortfolioNew")) {
                                    item_intent = new Intent(context, VideoLibraryNewFullDetailActivityKT.class);
                                    item_intent.putExtra("title", results.get(position).getmTag());
                                } else if (results.get(position).getmModule().equalsIgnoreCase("KnowledgeBank")) {
                                    item_intent = createDetailIntent(position);
                                } else if (results.get(position).getmModule().equalsIgnoreCase("DocumentsBank")) {
                                    item_intent = new Intent(context, EmailDeclarationRecyclerActivity.class);
                                    item_intent.putExtra("title", results.get(position).getmTag());
                                }
                            }
                            // Common extras for every target. For a knowledge bank item that is
                            // not a document, the id is replaced by the tag id in mDesc. The
                            // ProductPortfolio label is renamed to salesAssist, so the category
                            // extra uses the names getIntentData understands.
                            if (item_intent != null) {
                                item_intent.putExtra("id", results.get(position).getBroadcastID());
                                String type = results.get(position).getmModule();
                                if (type.equalsIgnoreCase("KnowledgeBank")) {
                                    type = "knowledgebank";
                                    if (!results.get(position).getmBy().equalsIgnoreCase("documents")) {
                                        item_intent.putExtra("id", results.get(position).getmDesc());
                                    }
                                } else if (type.equalsIgnoreCase("ProductPortfolio")) {
                                    type = "salesAssist";
                                }
                                item_intent.putExtra("category", type);
                                item_intent.putExtra("moduleId", results.get(position).getModuleID());
                                item_intent.putExtra("universal_object", results.get(position).getmUniversal());
                                AppUtils.startUniversalActivity(SearchActivity.this, item_intent, results.get(position).getmUniversal(), 4);
                                ActivityNavigator.hideKeyboard(searchEditText);
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(getTag(), e);
                        }
                    }
                });
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * One search run for one query. doInBackground refills the shared searchResults and copies it
     * into found; onPostExecute, on the UI thread, moves found into results and shows either the
     * list or the empty state.
     */
    public class SearchTask extends AsyncTask<Void, Void, Void> {
        public String query;
        private ArrayList<Search> found = new ArrayList<>();

        public SearchTask(String query) {
            this.query = query;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                if (!isCancelled()) {
                    // Each task only appends to this list, and a task cancelled by a newer query may
                    // already have appended its rows, so the list is cleared here, in the task.
                    searchResults.clear();
                    // With moduleFilter set, only the module chosen by the flags is searched;
                    // otherwise all four sources run in a fixed order, each skipped once the task
                    // is cancelled.
                    if (moduleFilter) {
                        if (isKnowledgeBank) {
                            searchKnowledgeBankKeywords(query.toLowerCase());
                        } else if (isSalesAssist || isNewSalesAssist) {
                            searchSalesAssist(query.toLowerCase());
                        } else if (isEmailDeclaration) {
                            searchEmailDeclarations(query.toLowerCase());
                        } else {
                            searchUniversal(query.toLowerCase());
                        }
                    } else {
                        if (!isCancelled()) {
                            searchUniversal(query.toLowerCase());
                        }
                        if (!isCancelled()) {
                            searchKnowledgeBankKeywords(query.toLowerCase());
                        }
                        if (!isCancelled()) {
                            searchSalesAssist(query.toLowerCase());
                        }

                        if (!isCancelled()) {
                            searchEmailDeclarations(query.toLowerCase());
                        }
                    }
                    // The copy is taken only after every search has finished, so the adapter
                    // never sees a half-built list. results is replaced from it on the UI thread.
                    found = new ArrayList<>(searchResults);
                    if (MixPanel.getInstance() != null) {
                        // Logs the search with the lowercased query once the result copy is made.
                        MixPanel.getInstance().actionPerformed("Search", searchTitle, null, null, null, null, null, null, null, null, null, null, null, null, query.toLowerCase());
                    }
                }
            } catch (Exception e) {
                FirestoreLogger.logException(getTag(), e);
            }
            return null;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            try {
                progressWheel.setVisibility(View.INVISIBLE);
            } catch (Exception e) {
                FirestoreLogger.logException(getTag(), e);
            }
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                // results is cleared and refilled in place rather than reassigned, so code holding
                // that list sees the new rows once setupAdapter runs.
                results.clear();
                results.addAll(found);
                if (results != null && results.size() > 0) {
                    noResultsLayout.setVisibility(View.GONE);
                    resultsList.setVisibility(View.VISIBLE);
                    setupAdapter();
                } else {
                    showNoResults(query);
                }
                progressWheel.setVisibility(View.INVISIBLE);
            } catch (Exception e) {
                FirestoreLogger.logException(getTag(), e);
            }
        }
    }
}
