/*
 * Runs a text search over locally stored content through content-provider queries, lists the
 * matches, and opens the one the user taps. Typing reaches applyQuery, which starts a SearchTask
 * once the text has at least two characters. The task fills the shared searchResults list from one
 * or more source queries on a background thread and copies it. On the UI thread it then moves that
 * copy into displayedResults and builds a fresh SearchRecyclerAdapter over it. readIntentExtras
 * decides once, from the launch extras, which sources run, and a tapped row becomes an Intent
 * chosen by its module string.
 */
package com.application.ui.kotlin.activity.module_search

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import com.application.R
import com.application.beans.LanguagesKeySet
import com.application.beans.MixPanel
import com.application.beans.Search
import com.application.beans.Universal
import com.application.ui.activity.BaseActivity2
import com.application.ui.activity.EmailDeclarationRecyclerActivity
import com.application.ui.activity.KnowledgeBankDocumentActivity
import com.application.ui.activity.KnowledgeBankRecyclerActivity
import com.application.ui.activity.SalesAssistFullDetailActivity
import com.application.ui.kotlin.activity.product_portfolio_new.VideoLibraryNewFullDetailActivityKT
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView
import com.application.ui.view.WrapLinearLayoutManager
import com.application.utils.ApplicationLoader
import com.application.utils.shadow.ShadowView
import com.bumptech.glide.Glide
import java.util.Locale
import unnamed.ActivityNavigator
import unnamed.AppUtils
import unnamed.BroadcastContract2
import unnamed.EmailDeclarationContract
import unnamed.EmailDeclarationTagContract
import unnamed.FirestoreLogger
import unnamed.KnowledgeBankContract
import unnamed.KnowledgeBankTagContract
import unnamed.SalesAssistContract
import unnamed.SalesAssistTagContract
import unnamed.SearchRecyclerAdapter
import unnamed.ValidationUtils

/**
 * Keeps two result lists. searchResults is written only by the source queries on the SearchTask
 * worker thread. displayedResults is read by position by the adapter and the click handler on the
 * UI thread.
 */
class SearchActivity : BaseActivity2() {
    companion object {
        /**
         * Tag sent with every logged exception. Each method here catches and logs instead of
         * rethrowing, so a failing query yields fewer rows rather than a crash.
         */
        private val TAG = SearchActivity::class.java.simpleName
    }

    private var launchIntent: Intent? = null
    /**
     * Raw category extra, compared case-insensitively against knowledgebank, salesAssist and
     * emailDeclaration to pick a single source.
     */
    private var category: String? = null
    private lateinit var toolbar: Toolbar
    private lateinit  var titleView: AppCompatTextView
    private lateinit  var navIcon: AppCompatImageView
    private lateinit  var searchInput: AppCompatEditText
    private lateinit  var refreshIcon: AppCompatImageView
    private lateinit  var resultsList: ObservableRecyclerView
    /**
     * Backs the adapter and is refilled in place by showResults. Click handling indexes it by
     * adapter position, so it must match what the list shows.
     */
    private var displayedResults = ArrayList<Search>()
    /**
     * Collects rows from the source queries in call order. searchUniversal clears it, while the
     * other sources only append to it.
     */
    private var searchResults = ArrayList<Search>()
    private var resultsAdapter: SearchRecyclerAdapter? = null
    /**
     * readIntentExtras sets at most one of these three flags. They only take effect when
     * moduleFilter is true; otherwise every source is queried.
     */
    private var knowledgeBankSearch = false
    private var salesAssistSearch = false
    private var emailDeclarationSearch = false
    /**
     * When true, only one source is queried and the item type 0 rows carrying a module name are
     * left out.
     */
    private var moduleFilter = false
    private lateinit  var clearButton: AppCompatImageView
    private lateinit  var emptyStateContainer: FrameLayout
    private lateinit  var emptyTitleView: AppCompatTextView
    private lateinit  var emptyMessageView: AppCompatTextView
    private lateinit  var refreshButton: AppCompatButton
    private lateinit  var suggestionsShadow: ShadowView
    private lateinit  var emptyHintView: AppCompatTextView
    private lateinit  var emptyImage: AppCompatImageView
    /**
     * These narrow the universal search with precedence tagId, then groupId, then moduleId. Only
     * moduleId narrows the knowledge bank, sales assist and email declaration queries.
     */
    private var moduleId: String? = null
    private var groupId: String? = null
    private var tagId: String? = null
    private var searchTitle: String? = null
    /**
     * The last query of at least two characters handed to a SearchTask. The refresh button and
     * icon rerun it, and while it is null they only hide the list.
     */
    private var lastQuery: String? = null
    private var searchHint: String? = null
    /**
     * The running or most recent task. applyQuery cancels an unfinished one before starting
     * another, so only the newest query's results reach the screen.
     */
    private var searchTask: SearchTask? = null
    private var layoutManager: WrapLinearLayoutManager? = null
    /**
     * Assigned only in bindViews. Intents built during click handling use it, so bindViews must
     * have run before any row can be tapped.
     */
    lateinit var context: Context

    /**
     * Runs the source queries in doInBackground and hands off to showResults on the UI thread. The
     * query is lowercased with the default locale before it is wrapped into LIKE patterns, so
     * "Policy" becomes "%policy%".
     */
    private inner class SearchTask(val query: String) : AsyncTask<Void, Void, Void>() {
        /**
         * Starts empty, so when nothing is copied into it, showResults falls through to
         * showNoResults with this task's query.
         */
        private var found = ArrayList<Search>()

        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg voids: Void?): Void? {
            try {
                // Checked on entry and again between sources in the unfiltered branch. A cancel
                // from a newer query therefore skips the remaining sources, though a source query
                // already running is not stopped by this check.
                if (!isCancelled) {
                    searchResults.clear()
                    // Filtered search picks one source by the flag set from the category extra.
                    // With no flag set, it falls back to the universal search alone.
                    if (moduleFilter) {
                        if (knowledgeBankSearch) {
                            searchKnowledgeBankKeywords(@Suppress("HardCodedStringLiteral")query.lowercase(Locale.getDefault()))
                        } else if (salesAssistSearch) {
                            querySalesAssist(@Suppress("HardCodedStringLiteral")query.lowercase(Locale.getDefault()))
                        } else if (emailDeclarationSearch) {
                            searchEmailDeclarations(@Suppress("HardCodedStringLiteral")query.lowercase(Locale.getDefault()))
                        } else {
                            searchUniversal(@Suppress("HardCodedStringLiteral")query.lowercase(Locale.getDefault()))
                        }
                    } else {
                        // Order matters here. searchUniversal clears searchResults, so it must
                        // come first or it would drop rows added by the others. Knowledge bank
                        // rows then come before sales assist and email declaration rows.
                        if (!isCancelled)
                            searchUniversal(@Suppress("HardCodedStringLiteral")query.lowercase(Locale.getDefault()))

                        if (!isCancelled)
                            searchKnowledgeBankKeywords(@Suppress("HardCodedStringLiteral")query.lowercase(Locale.getDefault()))

                        if (!isCancelled)
                            querySalesAssist(@Suppress("HardCodedStringLiteral")query.lowercase(Locale.getDefault()))

                        if (!isCancelled)
                            searchEmailDeclarations(@Suppress("HardCodedStringLiteral")query.lowercase(Locale.getDefault()))
                    }

                    // displayedResults is the list the adapter holds. It is refilled from this copy,
                    // taken after every source has been queried, on the UI thread in showResults,
                    // so the adapter never sees a half-built result set.
                    found = ArrayList(searchResults)
                    // Logged once per background run that gets past the cancel check, with the
                    // screen title and the lowercased query.
                    if (MixPanel.getInstance() != null)
                        MixPanel.getInstance().actionPerformed("Search", searchTitle, null, null, null, null, null, null, null, null, null, null, null, null, query.lowercase(Locale.getDefault()))
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
            return null
        }

        /**
         * Not called for a task that applyQuery cancelled, so a superseded query never replaces
         * newer results.
         */
        override fun onPostExecute(result: Void?) {
            showResults(result)
        }

        override fun onCancelled() {
            super.onCancelled()
        }

        /**
         * Copies found into displayedResults in place. It then either rebuilds the adapter through
         * showResultsList or shows the empty state for this task's query.
         */
        protected  fun showResults(result: Void?) {
            super.onPostExecute(result)
            try {
                displayedResults.clear()
                displayedResults.addAll(found)
                if (displayedResults != null && !displayedResults.isEmpty()) {
                    emptyStateContainer.visibility = View.GONE
                    resultsList.visibility = View.VISIBLE
                    showResultsList()
                } else{
                    showNoResults(query)
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        }
    }

    /**
     * Matches BroadcastContract2 titles with LIKE, ordered by module id and then newest timestamp
     * first. Each Universal read from the cursor becomes an item type 2 row that keeps the
     * Universal object, its file type code and its module category. Only one of tagId, groupId and
     * moduleId narrows the query, tested in that order.
     */
    private fun searchUniversal(mSearchQuery: String) {
        try {
            // Clears searchResults, discarding anything added before this call.
            searchResults.clear()
            var searchCursor: Cursor? = null
            if (!TextUtils.isEmpty(tagId)) {
                searchCursor = contentResolver.query(
                        BroadcastContract2.CONTENT_URI,
                        null,
                        "_title LIKE ? )  AND (_tagid=? ",
                        arrayOf("%$mSearchQuery%",tagId!!),
                        "_moduleid ASC, _unixtimestamp DESC")
            } else if (!TextUtils.isEmpty(groupId)) {
                searchCursor = contentResolver.query(
                        BroadcastContract2.CONTENT_URI,
                        null,
                        "_title LIKE ? )  AND (_groupid=? ",
                        arrayOf("%$mSearchQuery%",groupId!!),
                        "_moduleid ASC, _unixtimestamp DESC")
            } else if (!TextUtils.isEmpty(moduleId)) {
                searchCursor = contentResolver.query(
                        BroadcastContract2.CONTENT_URI,
                        null,
                        "_title LIKE ? )  AND (_moduleid=? ",
                        arrayOf("%$mSearchQuery%",moduleId!!),
                        "_moduleid ASC, _unixtimestamp DESC")
            } else {
                searchCursor = contentResolver.query(
                        BroadcastContract2.CONTENT_URI,
                        null,
                        "_title LIKE ?",
                        arrayOf("%$mSearchQuery%"),
                        "_moduleid ASC, _unixtimestamp DESC")
            }
            // A null or empty cursor adds nothing, and the empty list is left as it is.
            if (searchCursor != null && searchCursor.count > 0) {
                val universals = Universal.retrieveFromDatabase(searchCursor)
                for (universal in universals) {
                    val structure = Search()
                    structure.setmItemType(2)
                    structure.setModuleID(universal.moduleID)
                    structure.setBroadcastID(universal.broadcastID)
                    structure.setmTitle(universal.title)
                    structure.setmType(AppUtils.getFileTypeCode(universal.type))
                    structure.setmModule(AppUtils.getCategoryFromModule2(universal.moduleID))
                    structure.setmUniversal(universal)
                    searchResults.add(structure)
                }
            }
            searchCursor?.close()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }



    /**
     * Matches title or description, optionally within moduleId, newest id first, and looks up the
     * tag name with one extra query per row. The row's tag id, not its own id, is stored as the
     * broadcast id. The click handler later passes that value as id to
     * EmailDeclarationRecyclerActivity.
     */
    private fun searchEmailDeclarations(mSearchQuery: String) {
        try {
            var searchCursor: Cursor? = null
            if (!TextUtils.isEmpty(moduleId)) {
                searchCursor = contentResolver.query(
                        EmailDeclarationContract.CONTENT_URI,
                        null,
                        "_email_declaration_module_id=? AND (_email_declaration_title LIKE ? OR _email_declaration_desc LIKE ?)",
                        arrayOf(moduleId!!, "%$mSearchQuery%", "%$mSearchQuery%"),
                        "_email_declaration_id DESC")
            } else {
                searchCursor = contentResolver.query(
                        EmailDeclarationContract.CONTENT_URI,
                        null,
                        "_email_declaration_title LIKE ? OR _email_declaration_desc LIKE ?",
                        arrayOf("%$mSearchQuery%", "%$mSearchQuery%"),
                        "_email_declaration_id DESC")
            }
            if (searchCursor != null && searchCursor.count > 0) {
                // Because count is greater than zero, moveToFirst lands on a row, and the do-while
                // reads each row exactly once.
                searchCursor.moveToFirst()
                // In unfiltered mode, an item type 0 row titled with the module name is added
                // ahead of this source's rows. The other sources follow the same pattern.
                if (!moduleFilter) {
                    val structure = Search()
                    structure.setmItemType(0)
                    structure.setmTitle(AppUtils.findModuleName("DocumentsBank"))
                    searchResults.add(structure)
                }
                do {
                    val structure = Search()
                    structure.setmItemType(2)
                    structure.setBroadcastID(searchCursor.getString(searchCursor.getColumnIndexOrThrow("_email_declaration_tag_id")))
                    structure.setmTitle(searchCursor.getString(searchCursor.getColumnIndexOrThrow("_email_declaration_title")))
                    structure.setmModule("DocumentsBank")
                    structure.setModuleID(searchCursor.getString(searchCursor.getColumnIndexOrThrow("_email_declaration_module_id")))
                    structure.setmBy(searchCursor.getString(searchCursor.getColumnIndexOrThrow("_email_declaration_type")))
                    // A missing tag leaves the tag field unset, and the row is still added.
                    val tagCursor = contentResolver.query(
                            EmailDeclarationTagContract.CONTENT_URI,
                            null,
                            "_email_declaration_tag_id=?",
                            arrayOf(searchCursor.getString(searchCursor.getColumnIndexOrThrow("_email_declaration_tag_id"))),
                        null)
                    if (tagCursor != null && tagCursor.count > 0) {
                        tagCursor.moveToFirst()
                        structure.setmTag(tagCursor.getString(tagCursor.getColumnIndexOrThrow("_email_declaration_tag_name")))
                    }
                    tagCursor?.close()
                    searchResults.add(structure)
                } while (searchCursor.moveToNext())
            }
            searchCursor?.close()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Title search over the knowledge bank, called only at the end of searchKnowledgeBankKeywords,
     * so keyword matches are already in searchResults. Each row is skipped when
     * containsBroadcastId finds its id already there, so an entry matching both keyword and title
     * appears once.
     */
    private fun searchKnowledgeBankTags(mSearchQuery: String) {
        try {
            var searchCursor: Cursor? = null
            if (!TextUtils.isEmpty(moduleId)) {
                searchCursor = contentResolver.query(
                        KnowledgeBankContract.CONTENT_URI,
                        null,
                        "_knowledge_bank_module_id=? AND (_knowledge_bank_title LIKE ?)",
                        arrayOf(moduleId!!, "%$mSearchQuery%"),
                        "_knowledge_bank_id DESC")
            } else {
                searchCursor = contentResolver.query(
                        KnowledgeBankContract.CONTENT_URI,
                        null,
                        "_knowledge_bank_title LIKE ?",
                        arrayOf("%$mSearchQuery%"),
                        "_knowledge_bank_id DESC")
            }
            if (searchCursor != null && searchCursor.count > 0) {
                searchCursor.moveToFirst()
                if (!moduleFilter) {
                    val structure = Search()
                    structure.setmItemType(0)
                    structure.setmTitle(AppUtils.findModuleName("KnowledgeBank"))
                    searchResults.add(structure)
                }
                do {
                    val structure = Search()
                    structure.setmItemType(2)
                    structure.setBroadcastID(searchCursor.getString(searchCursor.getColumnIndexOrThrow("_knowledge_bank_id")))
                    structure.setmTitle(searchCursor.getString(searchCursor.getColumnIndexOrThrow("_knowledge_bank_title")))
                    structure.setmModule("KnowledgeBank")
                    structure.setModuleID(searchCursor.getString(searchCursor.getColumnIndexOrThrow("_knowledge_bank_module_id")))
                    structure.setmBy(searchCursor.getString(searchCursor.getColumnIndexOrThrow("_knowledge_bank_type")))
                    // The tag id is kept in the description field. The click handler sends it as
                    // id when the row's type is not documents.
                    structure.setmDesc(searchCursor.getString(searchCursor.getColumnIndexOrThrow("_knowledge_bank_tag_id")))
                    val tagCursor = contentResolver.query(
                            KnowledgeBankTagContract.CONTENT_URI,
                            null,
                            "_knowledge_bank_tag_id=?",
                            arrayOf(searchCursor.getString(searchCursor.getColumnIndexOrThrow("_knowledge_bank_tag_id"))),
                        null)
                    if (tagCursor != null && tagCursor.count > 0) {
                        tagCursor.moveToFirst()
                        structure.setmTag(tagCursor.getString(tagCursor.getColumnIndexOrThrow("_knowledge_bank_tag_name")))
                    }
                    tagCursor?.close()
                    if (!containsBroadcastId(structure.getBroadcastID()))
                        searchResults.add(structure)
                } while (searchCursor.moveToNext())
            }
            searchCursor?.close()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Matches the keywords column, optionally within moduleId, and adds every match without a
     * duplicate check. It then calls searchKnowledgeBankTags, so keyword matches come first and
     * title-only matches follow.
     */
    private fun searchKnowledgeBankKeywords(mSearchQuery: String) {
        try {
            var searchCursor: Cursor? = null

            if (!TextUtils.isEmpty(moduleId)) {
                searchCursor = contentResolver.query(
                        KnowledgeBankContract.CONTENT_URI,
                        null,
                        "_knowledge_bank_module_id=? AND (_knowledge_bank_keywords LIKE ?)",
                        arrayOf(moduleId!!, "%$mSearchQuery%"),
                        "_knowledge_bank_id DESC")
            } else {
                searchCursor = contentResolver.query(
                        KnowledgeBankContract.CONTENT_URI,
                        null,
                        "_knowledge_bank_keywords LIKE ?",
                        arrayOf("%$mSearchQuery%"),
                        "_knowledge_bank_id DESC")
            }

            if (searchCursor != null && searchCursor.count > 0) {
                searchCursor.moveToFirst()
                if (!moduleFilter) {
                    val structure = Search()
                    structure.setmItemType(0)
                    structure.setmTitle(AppUtils.findModuleName("KnowledgeBank"))
                    searchResults.add(structure)
                }
                do {
                    val structure = Search()
                    structure.setmItemType(2)
                    structure.setBroadcastID(searchCursor.getString(searchCursor.getColumnIndexOrThrow("_knowledge_bank_id")))
                    structure.setmTitle(searchCursor.getString(searchCursor.getColumnIndexOrThrow("_knowledge_bank_title")))
                    structure.setmModule("KnowledgeBank")
                    structure.setModuleID(searchCursor.getString(searchCursor.getColumnIndexOrThrow("_knowledge_bank_module_id")))
                    structure.setmBy(searchCursor.getString(searchCursor.getColumnIndexOrThrow("_knowledge_bank_type")))
                    structure.setmDesc(searchCursor.getString(searchCursor.getColumnIndexOrThrow("_knowledge_bank_tag_id")))

                    val tagCursor = contentResolver.query(
                            KnowledgeBankTagContract.CONTENT_URI,
                            null,
                            "_knowledge_bank_tag_id=?",
                            arrayOf(searchCursor.getString(searchCursor.getColumnIndexOrThrow("_knowledge_bank_tag_id"))),
                        null)
                    if (tagCursor != null && tagCursor.count > 0) {
                        tagCursor.moveToFirst()
                        structure.setmTag(tagCursor.getString(tagCursor.getColumnIndexOrThrow("_knowledge_bank_tag_name")))
                    }
                    tagCursor?.close()
                    searchResults.add(structure)
                } while (searchCursor.moveToNext())
            }
            searchCursor?.close()
            // Runs only after the keyword cursor has been closed. It is skipped if anything above
            // threw, since the call sits inside the same try.
            searchKnowledgeBankTags(mSearchQuery)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }


        /**
         * Matches sales assist title or description, optionally within moduleId, newest id first.
         * Each row is labelled ProductPortfolio and given the tag name from a per-row lookup. No
         * type is stored in the by field, and the click handler does not use it for these rows.
         */
        private fun querySalesAssist(mSearchQuery: String) {
        try {
            var searchCursor: Cursor? = null
            if (!TextUtils.isEmpty(moduleId)) {
                searchCursor = contentResolver.query(
                        SalesAssistContract.CONTENT_URI,
                        null,
                        "_sales_assist_module_id=? AND (_sales_assist_title LIKE ? OR _sales_assist_desc LIKE ?)",
                        arrayOf(moduleId!!, "%$mSearchQuery%", "%$mSearchQuery%"),
                        "_sales_assist_id DESC")
            } else {
                searchCursor = contentResolver.query(
                        SalesAssistContract.CONTENT_URI,
                        null,
                        "_sales_assist_title LIKE ? OR _sales_assist_desc LIKE ?",
                        arrayOf("%$mSearchQuery%", "%$mSearchQuery%"),
                        "_sales_assist_id DESC")
            }
            if (searchCursor != null && searchCursor.count > 0) {
                searchCursor.moveToFirst()
                if (!moduleFilter) {
                    val structure = Search()
                    structure.setmItemType(0)
                    structure.setmTitle(AppUtils.findModuleName("ProductPortfolio"))
                    searchResults.add(structure)
                }
                do {
                    val structure = Search()
                    structure.setmItemType(2)
                    structure.setBroadcastID(searchCursor.getString(searchCursor.getColumnIndexOrThrow("_sales_assist_id")))
                    structure.setmTitle(searchCursor.getString(searchCursor.getColumnIndexOrThrow("_sales_assist_title")))
                    structure.setmModule("ProductPortfolio")
                    structure.setModuleID(searchCursor.getString(searchCursor.getColumnIndexOrThrow("_sales_assist_module_id")))
                    val tagCursor = contentResolver.query(
                            SalesAssistTagContract.CONTENT_URI,
                            null,
                            "_sales_assist_tag_id=?",
                            arrayOf(searchCursor.getString(searchCursor.getColumnIndexOrThrow("_sales_assist_tag_id"))),
                        null)
                    if (tagCursor != null && tagCursor.count > 0) {
                        tagCursor.moveToFirst()
                        structure.setmTag(tagCursor.getString(tagCursor.getColumnIndexOrThrow("_sales_assist_tag_name")))
                    }
                    tagCursor?.close()
                    searchResults.add(structure)
                } while (searchCursor.moveToNext())
            }
            searchCursor?.close()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Must run after bindToolbar, because it writes titleView, and before bindViews, which copies
     * searchHint into the input hint.
     */
    private fun readIntentExtras() {
        try {
            launchIntent = intent
            if (launchIntent != null) {
                AppUtils.handleIntent(TAG, launchIntent!!)
                moduleFilter = launchIntent!!.getBooleanExtra("moduleFilter", false)
                if (launchIntent!!.hasExtra("category")) category = launchIntent!!.getStringExtra("category")
                if (launchIntent!!.hasExtra("moduleId")) moduleId = launchIntent!!.getStringExtra("moduleId")
                if (launchIntent!!.hasExtra("groupId")) groupId = launchIntent!!.getStringExtra("groupId")
                if (launchIntent!!.hasExtra("TagID")) tagId = launchIntent!!.getStringExtra("TagID")
                if (launchIntent!!.hasExtra("title")) searchTitle = launchIntent!!.getStringExtra("title")
                // The title extra wins when present; otherwise the toolbar shows the module name
                // for moduleId. A groupId of "1" or "2" replaces either choice with
                // AppUtils.getModuleOrTagName for groupId and tagId.
                var toolbarTitle = if (TextUtils.isEmpty(searchTitle)) AppUtils.findModuleName(moduleId) else searchTitle
                if (!TextUtils.isEmpty(groupId) && (groupId.equals("1", ignoreCase = true) || groupId.equals("2", ignoreCase = true))) toolbarTitle = AppUtils.getModuleOrTagName(this@SearchActivity, groupId, tagId)
                titleView.text = toolbarTitle
                // Only the first matching category sets a flag, so at most one source flag becomes
                // true. For these three categories, the hint is the localized search word, a space
                // and the module name of moduleId.
                when {
                    category.equals("knowledgebank", ignoreCase = true) -> {
                        searchHint = LanguagesKeySet.getInstance().getApp_search(@Suppress("HardCodedStringLiteral")"Search") + " " + AppUtils.findModuleName(moduleId)
                        knowledgeBankSearch = true
                    }
                    category.equals("salesAssist", ignoreCase = true) -> {
                        searchHint = LanguagesKeySet.getInstance().getApp_search(@Suppress("HardCodedStringLiteral")"Search") + " " + AppUtils.findModuleName(moduleId)
                        salesAssistSearch = true
                    }
                    category.equals("emailDeclaration", ignoreCase = true) -> {
                        searchHint = LanguagesKeySet.getInstance().getApp_search(@Suppress("HardCodedStringLiteral")"Search") + " " + AppUtils.findModuleName(moduleId)
                        emailDeclarationSearch = true
                    }
                    else->{
                        // Any other category builds the hint from the title extra, or from the
                        // default text resource when no title was given.
                        searchHint = if (TextUtils.isEmpty(searchTitle)) LanguagesKeySet.getInstance().getApp_search(@Suppress("HardCodedStringLiteral")"Search") + " " + resources.getString(R.string.text_default) else LanguagesKeySet.getInstance().getApp_search(@Suppress("HardCodedStringLiteral")"Search") + " " + searchTitle
                    }
                }
                if (MixPanel.getInstance() != null)
                    // searchHint is set on every branch above, so the !! holds. The localized
                    // search word is used as a regular-expression pattern, and every match is
                    // removed from the hint. What remains, leading space included, is the screen
                    // label.
                    MixPanel.getInstance().screenVisited("Search", Regex(LanguagesKeySet.getInstance().getApp_search("Search")).replace(searchHint!!, ""), null, null)
            }

        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Builds the knowledge bank intent for a displayed row. A documents type, compared ignoring
     * case, opens KnowledgeBankDocumentActivity with the row's own id. Any other type opens
     * KnowledgeBankRecyclerActivity with the tag id kept in the description.
     */
    private fun createItemIntent(mPosition: Int): Intent? {
        var itemIntent: Intent? = null
        try {
            if (displayedResults[mPosition].getmBy().equals("documents", ignoreCase = true)) {
                itemIntent = Intent(context, KnowledgeBankDocumentActivity::class.java)
                itemIntent.putExtra("type", displayedResults[mPosition].getmBy())
                itemIntent.putExtra("id", displayedResults[mPosition].getBroadcastID())
                itemIntent.putExtra("title", displayedResults[mPosition].getmTitle())
            } else {
                itemIntent = Intent(context, KnowledgeBankRecyclerActivity::class.java)
                itemIntent.putExtra("type", displayedResults[mPosition].getmBy())
                itemIntent.putExtra("id", displayedResults[mPosition].getmDesc())
                itemIntent.putExtra("title", displayedResults[mPosition].getmTitle())
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }

        // Reached only when building the intent above threw. This fallback carries the tag as
        // title and no id; the click handler adds an id afterwards.
        if (itemIntent == null) {
            itemIntent = Intent(context, KnowledgeBankRecyclerActivity::class.java)
            itemIntent.putExtra("type", displayedResults[mPosition].getmBy())
            itemIntent.putExtra("title", displayedResults[mPosition].getmTag())
        }
        return itemIntent
    }



    /**
     * Makes the toolbar the support action bar and styles its title. titleView must be bound here
     * before readIntentExtras writes to it.
     */
    private fun bindToolbar() {
        try {
            toolbar = findViewById(R.id.search_toolbar)
            titleView = findViewById(R.id.search_toolbar_title)
            navIcon = findViewById(R.id.search_nav_icon)
            setSupportActionBar(toolbar)
            AppUtils.applyTextStyle(titleView)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Binds the search input, list, empty-state views and buttons. It sets localized texts with
     * string-resource fallbacks and gives the list a WrapLinearLayoutManager.
     */
    private fun bindViews() {
        try {
            searchInput = findViewById<AppCompatEditText>(R.id.search_input)
            searchInput.hint = searchHint
            resultsList = findViewById<ObservableRecyclerView>(R.id.search_results)
            emptyHintView = findViewById<AppCompatTextView>(R.id.search_empty_hint)
            emptyHintView.text = LanguagesKeySet.getInstance().getApp_try_searching_to_get_started(ApplicationLoader.getAppContext().getString(R.string.msg_try_searching_to_get_started))

            findViewById<AppCompatTextView>(R.id.search_empty_subhint).text = LanguagesKeySet.getInstance().getApp_this_will_help_you_find_the_information_or_resources_you_need(ApplicationLoader.getAppContext().getString(R.string.msg_this_will_help_you_find_the_information_or_resources_you_need))
            AppUtils.applyTextStyle(emptyHintView)
            emptyImage = findViewById(R.id.empty_image)
            Glide.with(this).load(R.drawable.client_not_found).into( emptyImage)

            emptyStateContainer = findViewById<FrameLayout>(R.id.search_empty_state_container)
            emptyTitleView = findViewById<AppCompatTextView>(R.id.search_empty_title)
            emptyMessageView = findViewById<AppCompatTextView>(R.id.search_empty_message)
            refreshButton = findViewById<AppCompatButton>(R.id.refresh_btn)
            refreshButton.text = LanguagesKeySet.getInstance().getApp_refresh_button(resources.getString(R.string.msg_refresh_button))
            suggestionsShadow = findViewById<ShadowView>(R.id.suggestions_shadow)
            clearButton = findViewById<AppCompatImageView>(R.id.clear_edt)
            refreshIcon = findViewById<AppCompatImageView>(R.id.refresh_iv)
            // context is assigned only here, so intent building depends on this method having run.
            context = this
            layoutManager = WrapLinearLayoutManager(context)
            resultsList.layoutManager = layoutManager
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Case-insensitive linear scan over every row collected so far from all sources, not only
     * knowledge bank rows. For example, an id "AB12" matches an existing "ab12". Returns false
     * when the list is empty or the scan throws.
     */
    private fun containsBroadcastId(mId: String): Boolean {
        try {
            if (searchResults != null && searchResults.size > 0) {
                for (i in searchResults.indices) {
                    if (searchResults[i].getBroadcastID().equals(mId, ignoreCase = true)) return true
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        return false
    }

    /**
     * Hides only the list and leaves the empty state and the suggestions shadow as they are.
     */
    private fun hideResults() {
        try {
            resultsList.visibility = View.GONE
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }

    }

    /**
     * Null or empty text hides the list. A single character shows the suggestions shadow and hides
     * the list and empty state without searching. Two or more characters, such as "ab", become
     * lastQuery and start a new SearchTask.
     */
    private fun applyQuery(mSearchQuery: String?) {
        if (!TextUtils.isEmpty(mSearchQuery)) {
            if (mSearchQuery!!.length > 1) {
                suggestionsShadow.visibility = View.GONE
                resultsList.visibility = View.VISIBLE
                lastQuery = mSearchQuery
                // A FINISHED task is left alone. A pending or running one is cancelled with
                // interruption, so its onPostExecute never runs.
                if (searchTask != null && searchTask!!.status != AsyncTask.Status.FINISHED) {
                    searchTask!!.cancel(true)
                }
                searchTask = SearchTask(mSearchQuery)
                searchTask!!.execute()
            } else {
                emptyStateContainer.visibility = View.GONE
                suggestionsShadow.visibility = View.VISIBLE
                resultsList.visibility = View.GONE
                hideResults()
            }
        } else {
            hideResults()
        }
    }

    private  fun attachTextWatchers() {
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Text that ValidationUtils rejects sets an error and starts no search, so earlier
                // results stay on screen.
                if (!TextUtils.isEmpty(text) && ValidationUtils.validator.isValid(text.toString())) {
                    clearButton.visibility = View.VISIBLE
                    applyQuery(text.toString())
                } else if (!TextUtils.isEmpty(text) && !ValidationUtils.validator.isValid(text.toString())) {
                    searchInput.setError("Please enter valid data")
                } else {
                    searchInput.setError(null)
                    clearButton.visibility = View.GONE
                    applyQuery("")
                }
            }

            // Runs after onTextChanged for each edit and calls applyQuery with empty text, which
            // only hides the list. The SearchTask just started is not cancelled by this, and
            // showResults makes the list visible again when it finishes.
            override fun afterTextChanged(editable: Editable?) {
                applyQuery("")
            }
        })
        // Search already runs as the user types, so this action only drops focus and closes the
        // keyboard. Returning true consumes it, and other actions fall through to default
        // handling.
        searchInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchInput.clearFocus()
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(searchInput.windowToken, 0)
                true
            } else {
            false
        }
        }

    }

    /**
     * Shows the empty-state container with its localized message, title and refresh button, and
     * hides the list.
     */
    private fun showNoResults(mSearchQuery: String) {
        try {
            if (!TextUtils.isEmpty(mSearchQuery) && mSearchQuery.contains("-100000000")) {
            }
            if (TextUtils.isEmpty(mSearchQuery)) {
            }
            if (!TextUtils.isEmpty(mSearchQuery) && mSearchQuery.contains("-200000000")) {
                refreshButton.text = resources.getString(R.string.msg_refresh_button_done)
                refreshButton.visibility = View.GONE
            }
            emptyMessageView.text =LanguagesKeySet.getInstance().getApp_we_are_unable_to_find_the_data_you_are_looking_for(ApplicationLoader.getAppContext().getString(R.string.msg_we_are_unable_to_find_the_data_you_are_looking_for)) +"!"
            resultsList.visibility = View.GONE
            emptyStateContainer.visibility = View.VISIBLE
            emptyTitleView.visibility = View.VISIBLE
            refreshButton.visibility = View.VISIBLE
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun setClickListeners() {
        clearButton.setOnClickListener {
            // Setting empty text goes through the text watcher. That clears the error, hides the
            // clear button and calls applyQuery with empty text.
            searchInput.setText("")
            searchInput.clearFocus()
            searchInput.requestFocus()
            clearButton.visibility = View.GONE
            suggestionsShadow.visibility = View.VISIBLE
            emptyStateContainer.visibility = View.GONE
        }
        // Reruns lastQuery as a new task. Before any two-character query has run, lastQuery is
        // null and the call only hides the list.
        refreshButton.setOnClickListener {
            applyQuery(lastQuery)
            ActivityNavigator.hideKeyboard(it)
        }
        refreshIcon.setOnClickListener {
            applyQuery(lastQuery)
            ActivityNavigator.hideKeyboard(it)
        }
        navIcon.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }


    /**
     * Builds a new adapter over displayedResults on every run instead of notifying the old one. It
     * then re-attaches the item click listener, which lives on the adapter and would otherwise be
     * lost.
     */
    private fun showResultsList() {
        try {
            if (displayedResults.size > 0) {
                resultsAdapter = null
                resultsAdapter = SearchRecyclerAdapter(this, displayedResults)
                resultsList.itemAnimator = DefaultItemAnimator()
                resultsList.setHasFixedSize(false)
                resultsList.adapter = resultsAdapter
                setItemClickListener()
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }

    }

    /**
     * Every tapped view takes the same path, since the when has only an else branch. It starts
     * from AppUtils.getDetailIntent2 for the row's type, which universal rows keep, and replaces
     * it by module. ProductPortfolio opens VideoLibraryNewFullDetailActivityKT when the module
     * name is product-portfolio-v2 and SalesAssistFullDetailActivity otherwise. KnowledgeBank uses
     * createItemIntent, and DocumentsBank opens EmailDeclarationRecyclerActivity.
     */
    private fun setItemClickListener() {
        try {
            if (resultsAdapter != null)
                resultsAdapter!!.setOnItemClickListener(object : SearchRecyclerAdapter.OnItemClickListener {
                    override fun onItemClick(v: View?, mPosition: Int) {
                        try {
                            when (v!!.id) {
                                else -> {
                                    val category = AppUtils.getModuleName(displayedResults[mPosition].getModuleID())
                                    var intent: Intent? = AppUtils.getDetailIntent2(this@SearchActivity, displayedResults[mPosition].getmType())
                                    if (displayedResults[mPosition].getmModule().equals("ProductPortfolio", ignoreCase = true)) {
                                        intent = if (category.equals("product-portfolio-v2", ignoreCase = true)) {
                                            Intent(context, VideoLibraryNewFullDetailActivityKT::class.java)
                                        } else {
                                            Intent(context, SalesAssistFullDetailActivity::class.java)
                                        }
                                        intent.putExtra("title", displayedResults[mPosition].getmTag())
                                    } else if (displayedResults[mPosition].getmModule().equals("KnowledgeBank", ignoreCase = true)) {
                                        intent = createItemIntent(mPosition)
                                    } else if (displayedResults[mPosition].getmModule().equals("DocumentsBank", ignoreCase = true)) {
                                        intent = Intent(context, EmailDeclarationRecyclerActivity::class.java)
                                        intent.putExtra("title", displayedResults[mPosition].getmTag())
                                    }
                                    if (intent != null) {
                                        // Every row first gets its broadcast id as id. Knowledge
                                        // bank rows that are not documents then overwrite it with
                                        // the tag id from the description, matching
                                        // createItemIntent.
                                        intent.putExtra("id", displayedResults[mPosition].getBroadcastID())
                                        // The category extra is the row's module string, with two
                                        // exceptions: KnowledgeBank becomes knowledgebank, and
                                        // ProductPortfolio outside a product-portfolio-v2 module
                                        // becomes salesAssist. A sales assist row in a
                                        // product-portfolio-v2 module therefore keeps
                                        // ProductPortfolio.
                                        var mCategory = displayedResults[mPosition].getmModule()
                                        if (mCategory.equals("KnowledgeBank", ignoreCase = true)) {
                                            mCategory = "knowledgebank"
                                            if (!displayedResults[mPosition].getmBy().equals("documents", ignoreCase = true)) {
                                                intent.putExtra("id", displayedResults[mPosition].getmDesc())
                                            }
                                        } else if (mCategory.equals("ProductPortfolio", ignoreCase = true) && !category.equals("product-portfolio-v2", ignoreCase = true)) {
                                            mCategory = "salesAssist"
                                        }
                                        intent.putExtra("category", mCategory)
                                        intent.putExtra("moduleId", displayedResults[mPosition].getModuleID())
                                        // Only rows built by searchUniversal were given a
                                        // Universal object here.
                                        intent.putExtra("universal_object", displayedResults[mPosition].getmUniversal())

                                        AppUtils.startUniversalActivity(this@SearchActivity, intent, displayedResults[mPosition].getmUniversal(),4)
                                        ActivityNavigator.hideKeyboard(searchInput)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            FirestoreLogger.logException(TAG, e)
                        }

                    }
                })
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }

    }

    /**
     * Needs the views from bindViews, since both helpers attach listeners to them.
     */
    private fun setupListeners() {
        attachTextWatchers()
        setClickListeners()
    }

    /**
     * The order here is required. The layout must be set before any lookup, and bindToolbar must
     * bind the title before readIntentExtras sets it. readIntentExtras must fill the hint before
     * bindViews copies it, and bindViews must bind the views that setupListeners uses.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_new_search)
        setSecurity()
        bindToolbar()
        readIntentExtras()
        bindViews()
        setupListeners()
    }

}
