/*
 * Shows one level of a module's tag tree as grid, list or banner cards, reading tags from a
 * content provider and filling that provider from one API response. The root screen lists tags
 * whose parent id is "0". Tapping a card opens either another instance of this activity for that
 * tag's children or a content screen, chosen by how many content rows carry the tag.
 * fetchPostsFromApi hands the reply to parseAndStoreResponse, which rewrites the tag rows at once,
 * queues the content rows on a background executor, and keeps the raw reply in a cache row keyed
 * by module. The products list is shared by the loader, the adapter and the image targets, and is
 * cleared and refilled in place on each reload.
 */
package com.application.ui.kotlin.activity.product_portfolio_new.new_ui

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.application.beans.LanguagesKeySet
import com.application.beans.SalesAssistProduct
import com.application.ui.activity.BaseActivity2
import com.application.ui.activity.SalesAssistActivity
import com.application.ui.kotlin.activity.product_portfolio_new.VideoLibraryNewFullDetailActivityKT
import com.application.ui.kotlin.activity.search.ui.dashboard.SearchDashboardActivity
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView
import com.pnikosis.materialishprogress.ProgressWheel
import com.application.ui.view.WrapLinearLayoutManager
import com.application.utils.ApplicationLoader

import unnamed.ActivityHelper
import unnamed.ActivityNavigator
import unnamed.ApiCacheContract
import unnamed.ApiRequestTask
import unnamed.AppUtils
import unnamed.BroadcastCallbacks
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import org.json.JSONArray
import org.json.JSONObject
import unnamed.SalesAssistContentContract
import unnamed.SalesAssistContract
import unnamed.SalesAssistTagContract
import unnamed.ScreenTracker

/**
 * Instances stack one per tree level: each child screen gets isFromRoot false and the tapped tag's
 * id, and keeps the same moduleId, so every level reads rows of one module.
 */
class NewSalesAssistActivity : BaseActivity2() {

    var rootLayout: ConstraintLayout? = null
    var titleView: AppCompatTextView? = null
    var backButton: ImageView? = null
    /**
     * These lateinit views are assigned in initViews; fetchPostsFromApi, syncDataWithApi and
     * showProductList all touch them, so they can only run after initViews, which the call order
     * in onCreate provides.
     */
    lateinit var mProgressWheel: ProgressWheel
    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    lateinit var mRecyclerView: ObservableRecyclerView
    var context: Context? = null
    var searchButton: AppCompatImageView? = null
    var adapter: RecyclerAdapter? = null
    /**
     * Null until the first non-empty tag cursor is read; after that the same list object is
     * cleared and refilled, so the adapter, which reads it by reference, sees each reload.
     * getItemCount uses it with !!, so the adapter is only created once it is filled.
     */
    var products: ArrayList<SalesAssistProduct>? = null
    private var launchIntent: Intent? = null
    private var screenTitle: String? = null
    /**
     * Row layout code read by onCreateViewHolder: 100 for "grid", 200 for "list", 300 for
     * "banner". 300 is also kept when the extra is missing or holds any other word, for example
     * "carousel".
     */
    var listingType: Int = 300
    /**
     * The initial value from AppUtils.findModuleName is replaced in readIntentExtras by the
     * "category" extra, or by the module title when that extra is empty; it is passed on as
     * "category" when a content screen is opened.
     */
    var category: String? = AppUtils.findModuleName("salesAssist")
    var moduleId: String? = null
    /**
     * Comes from the "isFromRoot" extra, defaulting to true. It picks the parent id the tag query
     * uses ("0" or parentId), and only a root screen starts a fetch when the cache is empty.
     */
    var fromRoot = false
    /**
     * Read from the "id" extra on child screens only; it is the tag whose direct children this
     * screen lists.
     */
    var parentId: String? = null
    /**
     * Limits the empty-cache fetch in loadCachedProducts to one per activity. The fetch reply
     * calls loadCachedProducts again, and without this flag a reply that stores no root tags would
     * start a new request each time.
     */
    private var initialFetchRequested = false

    /**
     * The steps run in a fixed order. initToolbar finds titleView, readIntentExtras writes into it
     * and sets moduleId, fromRoot and listingType, and initViews then picks the layout manager and
     * reads the cache with those values. All steps share one try, so an exception in any of them
     * skips the rest and is only logged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.enableEdgeToEdge(this)
        try {
            setContentView(2131558546)
            setSecurity()
            initToolbar()
            readIntentExtras()
            initViews()
            setupClickListeners()
            // On the root screen this asks for a silent refresh. It reaches the network only when
            // the cache read in initViews already produced products; an empty cache is covered by
            // the first fetch started inside loadCachedProducts.
            if (fromRoot) {
                syncDataWithApi()
            }
            AppUtils.applyScreenSettings(this, 117)
            // rootLayout is found in initViews; if that step failed, the !! throws here and the
            // catch below logs it.
            AppUtils.applyWindowInsets(rootLayout!!, window, this)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Runs before readIntentExtras, so moduleId is still null when the first title is set here;
     * readIntentExtras overwrites the text afterwards.
     */
    private fun initToolbar() {
        try {
            // These casts throw if the layout lacks the views; the catch then leaves titleView or
            // backButton null, and the later !! uses in readIntentExtras and setupClickListeners
            // fail into their own handlers.
            titleView = findViewById<View>(2131365364) as AppCompatTextView
            backButton = findViewById<View>(2131365341) as AppCompatImageView
            titleView!!.text = AppUtils.getModuleTitle("ProductPortfolio", moduleId)
            AppUtils.applyTitleStyle(titleView)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Chooses the layout manager from the same "tag_listing_type" extra that readIntentExtras
     * turns into listingType, then loads cached tags, which may show the list at once or start the
     * first fetch.
     */
    private fun initViews() {
        try {
            rootLayout = findViewById(2131365026)
            mSwipeRefreshLayout = findViewById(2131365200)
            mRecyclerView = findViewById(2131365065)
            mProgressWheel = findViewById(2131361985)
            // context must be set before the layout managers below are built with it.
            context = this
            searchButton = findViewById(2131365363)

            if (launchIntent != null) {
                var tagListingType: String? = ""
                if (launchIntent!!.hasExtra("tag_listing_type")) {
                    tagListingType = launchIntent!!.getStringExtra("tag_listing_type")
                }
                // Example: "Grid" matches with ignoreCase and gives a two-column grid. "banner",
                // "list" or no extra all get the linear manager and differ only in the row layout
                // picked through listingType.
                if (!TextUtils.isEmpty(tagListingType) && tagListingType.equals(
                        "grid",
                        ignoreCase = true
                    )
                ) {
                    val gridLayoutManager = GridLayoutManager(context, 2)
                    mRecyclerView.layoutManager = gridLayoutManager
                } else {
                    val layoutManager = WrapLinearLayoutManager(context)
                    mRecyclerView.layoutManager = layoutManager
                }
            }
            // Called after the layout manager is set, because a non-empty cache attaches the
            // adapter right away.
            loadCachedProducts()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Reads each navigation extra once into fields. A missing "title" or "category" falls back to
     * the module title for moduleId. fromRoot defaults to true, so a launch with no extras behaves
     * as the root screen.
     */
    private fun readIntentExtras() {
        try {
            launchIntent = intent
            if (launchIntent != null) {
                AppUtils.handleIntent(TAG, launchIntent)
                screenTitle = launchIntent!!.getStringExtra("title")
                category = launchIntent!!.getStringExtra("category")
                moduleId = launchIntent!!.getStringExtra("moduleId")
                if (TextUtils.isEmpty(category)) {
                    category = AppUtils.getModuleTitle("ProductPortfolio", moduleId)
                }
                // openProduct starts child screens with isFromRoot false and an "id" extra; only
                // then is parentId read.
                fromRoot = launchIntent!!.getBooleanExtra("isFromRoot", true)
                if (!fromRoot) {
                    parentId = launchIntent!!.getStringExtra("id")
                }
                // The extra is read again for each comparison and the first match wins. An
                // unmatched value leaves listingType at 300.
                if (launchIntent!!.hasExtra("tag_listing_type")
                    && !TextUtils.isEmpty(launchIntent!!.getStringExtra("tag_listing_type"))
                ) {
                    if (launchIntent!!.getStringExtra("tag_listing_type").equals(
                            "grid",
                            ignoreCase = true
                        )
                    ) {
                        listingType = 100
                    } else if (launchIntent!!.getStringExtra("tag_listing_type")
                            .equals("list", ignoreCase = true)
                    ) {
                        listingType = 200
                    } else if (launchIntent!!.getStringExtra("tag_listing_type").equals(
                            "banner",
                            ignoreCase = true
                        )
                    ) {
                        listingType = 300
                    }
                }
                if (TextUtils.isEmpty(screenTitle)) {
                    screenTitle = AppUtils.getModuleTitle("ProductPortfolio", moduleId)
                }
                // Both values are written in turn, so the view ends up showing screenTitle.
                // titleView must already be set by initToolbar, or the !! throws into the catch
                // below.
                titleView!!.text = category
                titleView!!.text = screenTitle
                // Rebuilds the options menu through onCreateOptionsMenu once the extras are known.
                supportInvalidateOptionsMenu()
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Wires back, search and pull-to-refresh. The search button and the options menu item start
     * SearchDashboardActivity with the same four extras, which limit the search to this module.
     */
    private fun setupClickListeners() {
        try {
            backButton!!.setOnClickListener {
                finish()
                // The exit transition is played after finish so it applies to leaving this screen.
                ActivityNavigator.animateExit(this@NewSalesAssistActivity)
            }
            searchButton!!.setOnClickListener {
                val intent =
                    Intent(this@NewSalesAssistActivity, SearchDashboardActivity::class.java)
                intent.putExtra("category", "newSalesAssist")
                intent.putExtra("moduleFilter", true)
                intent.putExtra("moduleId", moduleId)
                intent.putExtra("isModuleSearch", true)
                startActivity(intent)
                ActivityNavigator.animateEnter(this@NewSalesAssistActivity)
            }
            setRefreshColors()
            setRefreshListener()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Called from onCreate on the root screen and from pull-to-refresh. A network call happens
     * only in refresh mode, so the list stays visible while it runs.
     */
    private fun syncDataWithApi() {
        try {
            if (products != null && products!!.size > 0) {
                // true selects the refresh branch of the response handler: the list is not hidden,
                // and the cache row is compared before the screen reloads.
                fetchPostsFromApi(true)
            } else {
                mSwipeRefreshLayout.isRefreshing = false
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Requests this module's posts for the current user through ApiRequestTask on AsyncTask's
     * thread pool and handles the reply in its response listener. With isRefresh false (first
     * load), the list hides behind the progress wheel, and the reply is stored, shown and inserted
     * as a new cache row. With isRefresh true, the list stays visible, and the cache row is
     * updated and the screen reloaded only when the stored JSON differs.
     */
    private fun fetchPostsFromApi(isRefresh: Boolean) {
        try {
            // Without a network only the refresh indicator is stopped. No message is shown, and on
            // a first load the progress wheel was never shown, so the screen stays empty.
            if (AppUtils.isNetworkAvailable()) {
                if (!isRefresh) {
                    mProgressWheel.visibility = View.VISIBLE
                    mRecyclerView.visibility = View.GONE
                }
                // The path ends with the module id and the user id stored in the app preferences.
                val api =
                    "https://app.example/api/broadcast/posts/" + moduleId + "/" + ApplicationLoader.getInstance().preferences.getUserId()
                try {
                    var apiRequestTask = ApiRequestTask(
                        this,
                        false,
                        LanguagesKeySet.getInstance().getApp_loader_requesting(
                            ApplicationLoader.getInstance().resources.getString(
                                2132017983
                            )
                        ),
                        null,
                        api,
                        0,
                        TAG
                    )
                    apiRequestTask.executeOnExecutor(
                        AsyncTask.THREAD_POOL_EXECUTOR,
                        *arrayOf<String?>(null, null, null)
                    )
                    // Every branch below ends by hiding the progress wheel, showing the list and
                    // stopping the refresh indicator, so the screen never stays in its loading
                    // state after a reply arrives.
                    apiRequestTask.setOnResponseListener { response: String? ->
                        try {
                            // Only a reply AppUtils accepts as a success is stored.
                            // parseAndStoreResponse runs first in both modes, so the tag table is
                            // already rewritten before the cache check below. Content rows may
                            // still be written by the background executor when the list reloads.
                            if (AppUtils.isSuccessResponse(response)) {
                                parseAndStoreResponse(response)
                                // On a first load the tags are shown before the raw reply is
                                // cached. Because initialFetchRequested is already true, a reply
                                // with no root tags ends with an empty screen rather than a second
                                // request.
                                if (!isRefresh) {
                                    loadCachedProducts()
                                    val values = ContentValues()
                                    values.put("_json", response)
                                    // The tag scopes the cache row to one module; for module id 42
                                    // the key is "ProductPortfolio_42". The refresh branch looks
                                    // the row up with the same key.
                                    values.put("_tag", "ProductPortfolio_" + moduleId)
                                    values.put("_timeStamp", System.currentTimeMillis())
                                    // A new row is inserted here, while the refresh branch reads
                                    // only the first row with this tag.
                                    contentResolver.insert(ApiCacheContract.CONTENT_URI, values)
                                    mProgressWheel.visibility = View.GONE
                                    mRecyclerView.visibility = View.VISIBLE
                                } else {
                                    val cursor = contentResolver.query(
                                        ApiCacheContract.CONTENT_URI,
                                        null,
                                        "_tag=?",
                                        arrayOf("ProductPortfolio_" + moduleId),
                                        null
                                    )
                                    if (cursor != null) {
                                        if (cursor.count > 0) {
                                            cursor.moveToFirst()
                                            // The cache row is rewritten only when its stored JSON
                                            // is non-empty and differs from the new reply,
                                            // ignoring case. An unchanged reply gives no toast and
                                            // no reload, and with no cache row nothing is written
                                            // here, though the tag rows were already replaced
                                            // above.
                                            if (!TextUtils.isEmpty(
                                                    cursor.getString(
                                                        cursor.getColumnIndexOrThrow("_json")
                                                    )
                                                )
                                                && !response.equals(
                                                    cursor.getString(
                                                        cursor.getColumnIndexOrThrow("_json")
                                                    ),
                                                    ignoreCase = true
                                                )
                                            ) {
                                                val values = ContentValues()
                                                values.put("_json", response)
                                                values.put("_tag", "ProductPortfolio_" + moduleId)
                                                values.put("_timeStamp", System.currentTimeMillis())
                                                contentResolver.update(
                                                    ApiCacheContract.CONTENT_URI,
                                                    values,
                                                    "_tag=?",
                                                    arrayOf("ProductPortfolio_" + moduleId)
                                                )
                                                // The toast confirms that new content arrived, and
                                                // the reload that follows shows the rewritten tags.
                                                ActivityNavigator.showToast(
                                                    this@NewSalesAssistActivity,
                                                    LanguagesKeySet.getInstance()
                                                        .getApp_product_portfolio_content_refreshed("Content Refreshed!")
                                                )
                                                loadCachedProducts()
                                            }
                                        }
                                    }
                                    // The cursor is closed on every path, including an empty
                                    // result.
                                    if (cursor != null) {
                                        cursor.close()
                                    }
                                }
                            }
                            // A message extracted by AppUtils is shown whether or not the reply
                            // counted as a success.
                            if (!TextUtils.isEmpty(AppUtils.safeExtractMessage(response))) {
                                ActivityNavigator.showToast(
                                    this@NewSalesAssistActivity,
                                    AppUtils.safeExtractMessage(response)
                                )
                            }
                            mProgressWheel.visibility = View.GONE
                            mRecyclerView.visibility = View.VISIBLE
                            mSwipeRefreshLayout.isRefreshing = false
                        } catch (e: Exception) {
                            FirestoreLogger.logException(TAG, e)
                        }
                    }
                } catch (e: Exception) {
                    FirestoreLogger.logException(TAG, e)
                }
            } else {
                mSwipeRefreshLayout.isRefreshing = false
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Writes the reply's meta.Tags tree into the tag table on the calling thread, then queues the
     * data array for saveContentsFromJson on AppUtils.backgroundExecutor. A null, unsuccessful or
     * unparsable reply returns before any row changes. Top-level tags and their first children are
     * written here, and deeper levels by saveTagsRecursive, all with the same column set.
     */
    fun parseAndStoreResponse(mResponseFromApi: String?) {
        val nh: JSONObject
        try {
            if (mResponseFromApi == null) {
                return
            }
            if (!AppUtils.isSuccessResponse(mResponseFromApi)) {
                return
            }
            nh = JSONObject(mResponseFromApi)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
            return
        }
        try {
            // A missing meta or Tags key throws here, is caught at the end of this block, and also
            // skips the delete, so the old tags stay; the contents are still queued below because
            // the JSON itself parsed.
            val data = nh.getJSONObject("meta").getJSONArray("Tags")

            // This clears this module's stored tags before the loop writes the new ones.
            // After it, tagExists only finds rows written earlier in this same pass, so a TagID
            // repeated in the response updates its first row instead of adding a second.
            contentResolver.delete(SalesAssistTagContract.CONTENT_URI, "_sales_assist_tag_module_id=?", arrayOf(moduleId))
            var j: Int = 0
            while (j < data.length()) {
                // Each tag needs TagID, ModuleID, TagName, Priority and ParentTagID. A missing key
                // throws, and the outer catch then drops this tag and every later one in the
                // array.
                val mJSONTagObj = data.getJSONObject(j)
                var mTagIcon: String? = null
                // The icon URL is kept only when IconID is a non-null object with a non-null
                // IconRemoteURL; otherwise the file link is stored as null.
                if (mJSONTagObj.has("IconID")) {
                    if (!mJSONTagObj.isNull("IconID")) {
                        val mJSONTagIconObj = mJSONTagObj.getJSONObject("IconID")
                        if (mJSONTagIconObj.has("IconRemoteURL")) {
                            if (!mJSONTagIconObj.isNull("IconRemoteURL")) {
                                mTagIcon = mJSONTagIconObj
                                    .getString("IconRemoteURL")
                            }
                        }
                    } else {
                        FirestoreLogger.logDebug(
                            TAG,
                            "IconID object Missing in mJSONTagObj : $mJSONTagObj"
                        )
                    }
                }
                var values = ContentValues()
                values.put("_sales_assist_tag_id", mJSONTagObj.getString("TagID"))
                values.put("_sales_assist_module_id", mJSONTagObj.getString("ModuleID"))
                values.put("_sales_assist_tag_name", mJSONTagObj.getString("TagName"))
                values.put("_sales_assist_tag_priority", mJSONTagObj.getString("Priority"))
                // org.json's getString returns the text "null" for a JSON null, so a root tag gets
                // parent "0", the value loadCachedProducts queries on the root screen. Example:
                // ParentTagID null is stored as "0", and "17" is stored as "17".
                values.put(
                    "_sales_assist_tag_parent_id",
                    if (mJSONTagObj
                            .getString("ParentTagID")
                            .equals("null", ignoreCase = true)
                    ) "0" else mJSONTagObj.getString(
                        "ParentTagID"
                    )
                )
                values.put("_sales_assist_tag_file_link", mTagIcon)
                // The local path comes from the icon's file name through AppUtils. The adapter
                // shows the file at this path when it exists, and otherwise downloads the link and
                // saves it there.
                values.put(
                    "_sales_assist_tag_file_path",
                    AppUtils.buildFilePath(0, false, mTagIcon?.let { AppUtils.getFileName(it) })
                )
                // The screen's moduleId, not the JSON ModuleID, fills the column that the delete
                // above and every listing query filter on.
                values.put("_sales_assist_tag_module_id", moduleId)
                // This value becomes the child screen's "tag_listing_type" extra in openProduct,
                // so it sets the layout one level down. When absent it is empty, and the child
                // then uses the linear manager with listingType 300.
                if (mJSONTagObj.has("ChildSectionUIType")) values.put(
                    "_sales_assist_tag_child_listing",
                    "" + mJSONTagObj.getString("ChildSectionUIType")
                ) else values.put(
                    "_sales_assist_tag_child_listing",
                    ""
                )
                if (!tagExists(mJSONTagObj.getString("TagID"))) {
                    contentResolver.insert(SalesAssistTagContract.CONTENT_URI, values)
                } else {
                    contentResolver.update(
                        SalesAssistTagContract.CONTENT_URI,
                        values,
                        "_sales_assist_tag_id=?",
                        arrayOf(mJSONTagObj.getString("TagID"))
                    )
                }

                // Store inner Tags
                try {
                    // opt returns null for an absent key, and Kotlin renders "" + null as "null",
                    // as it also renders a JSON null; both are skipped below. An empty array gives
                    // "[]" and loops zero times.
                    val chniTags = "" + mJSONTagObj.opt("Children")
                    if (!TextUtils.isEmpty(chniTags) && !chniTags.equals("null", ignoreCase = true)) {
                        // A Children value that is present but not an array throws here, and the
                        // catch below skips all children of this tag without stopping the outer
                        // loop.
                        val mInnerChildTagObjectArr = mJSONTagObj.getJSONArray("Children")
                        var k: Int = 0
                        while (k < mInnerChildTagObjectArr.length()) {
                            val mJSONChildTagObj = mInnerChildTagObjectArr.getJSONObject(k)
                            var mChildTagIcon: String? = null
                            if (mJSONChildTagObj.has("IconID")) {
                                if (!mJSONChildTagObj.isNull(
                                        "IconID"
                                    )
                                ) {
                                    val mJSONChildTagIconObj = mJSONChildTagObj.getJSONObject(
                                        "IconID"
                                    )
                                    if (mJSONChildTagIconObj.has("IconRemoteURL")) {
                                        if (!mJSONChildTagIconObj.isNull(
                                                "IconRemoteURL"
                                            )
                                        ) {
                                            mChildTagIcon = mJSONChildTagIconObj
                                                .getString("IconRemoteURL")
                                        }
                                    }
                                } else {
                                    FirestoreLogger.logDebug(
                                        TAG,
                                        "IconID object Missing in mJSONChildTagObj : $mJSONChildTagObj"
                                    )
                                }
                            }
                            // Like the top level, this level writes
                            // _sales_assist_tag_file_path.
                            values = ContentValues()
                            values.put("_sales_assist_tag_id", mJSONChildTagObj.getString("TagID"))
                            values.put("_sales_assist_module_id", mJSONChildTagObj.getString("ModuleID"))
                            values.put("_sales_assist_tag_name", mJSONChildTagObj.getString("TagName"))
                            values.put("_sales_assist_tag_priority", mJSONChildTagObj.getString("Priority"))
                            values.put(
                                "_sales_assist_tag_parent_id",
                                if (mJSONChildTagObj
                                        .getString("ParentTagID")
                                        .equals("null", ignoreCase = true)
                                ) "0" else mJSONChildTagObj.getString(
                                    "ParentTagID"
                                )
                            )
                            values.put("_sales_assist_tag_file_link", mChildTagIcon)
                            values.put(
                                "_sales_assist_tag_file_path",
                                AppUtils.buildFilePath(0, false, mChildTagIcon?.let { AppUtils.getFileName(it) })
                            )
                            values.put("_sales_assist_tag_module_id", moduleId)
                            if (mJSONChildTagObj.has("ChildSectionUIType")) values.put(
                                "_sales_assist_tag_child_listing",
                                "" + mJSONChildTagObj.getString("ChildSectionUIType")
                            ) else values.put(
                                "_sales_assist_tag_child_listing",
                                ""
                            )
                            if (!tagExists(mJSONChildTagObj.getString("TagID"))) {
                                contentResolver.insert(SalesAssistTagContract.CONTENT_URI, values)
                            } else {
                                contentResolver.update(
                                    SalesAssistTagContract.CONTENT_URI,
                                    values,
                                    "_sales_assist_tag_id=?",
                                    arrayOf(mJSONChildTagObj.getString("TagID"))
                                )
                            }
                            try {
                                // Now check if there are any inner Children of mJSONChildTagObj
                                val chnjChildTags = "" + mJSONChildTagObj.opt("Children")
                                // The same "null" text test as above stops at leaves. An exception
                                // in a deeper level is logged, and the loop goes on with the next
                                // child.
                                if (!chnjChildTags.equals(
                                        "",
                                        ignoreCase = true
                                    ) && !chnjChildTags.equals("null", ignoreCase = true)
                                ) {
                                    // recursively fetch all nodes and store
                                    val mInnerChildInnerTagArr =
                                        mJSONChildTagObj.getJSONArray("Children")
                                    // Grandchildren and every deeper level are saved depth first
                                    // before the next child at this level.
                                    saveTagsRecursive(mInnerChildInnerTagArr)
                                }
                            } catch (e: Exception) {
                                FirestoreLogger.logException(TAG, e)
                            }
                            k++
                        }
                    }
                } catch (e: Exception) {
                    FirestoreLogger.logException(TAG, e)
                }
                j++
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }

        // Store content items from "data"
        val jsonHolder = nh
        try {
            // Content rows are written off the calling thread, so this method returns before they
            // exist. A reload right after it sees the new tags while the content table may still
            // be filling.
            AppUtils.backgroundExecutor
                .execute {
                    saveContentsFromJson(jsonHolder)
                }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Runs on the background executor. Each entry of the top-level data array becomes one content
     * row, linked to its tag through ParentTagID, and openProduct later counts these rows to
     * choose the detail screen. A missing data key throws before the deletes, so the previous rows
     * stay.
     */
    private fun saveContentsFromJson(mJSONObj: JSONObject) {
        try {
            val data = mJSONObj.getJSONArray("data")
            try {
                // This module's rows of both content tables are cleared and refilled: the
                // contents, and each content's files (FileInfo), which the detail screens opened
                // from search read.
                contentResolver.delete(SalesAssistContract.CONTENT_URI, "_sales_assist_module_id=?", arrayOf(moduleId))
                contentResolver.delete(SalesAssistContentContract.CONTENT_URI, "_sales_assist_file_module_id=?", arrayOf(moduleId))
                // Each entry needs ContentID, ContentTitle, ContentText, ParentTagID and Priority.
                // A missing key throws, and the catch below stops the loop and leaves later
                // entries unsaved.
                for (j in 0 until data.length()) {
                    val mJSONContentObj = data.getJSONObject(j)
                    val values = ContentValues()
                    values.put("_sales_assist_id", mJSONContentObj.getString("ContentID"))
                    values.put("_sales_assist_title", mJSONContentObj.getString("ContentTitle"))
                    values.put("_sales_assist_desc", mJSONContentObj.getString("ContentText"))
                    // openProduct queries this column with the tapped tag's id, so this is what
                    // ties content to a card.
                    values.put("_sales_assist_tag_id", mJSONContentObj.getString("ParentTagID"))
                    values.put("_sales_assist_priority", mJSONContentObj.getString("Priority"))
                    values.put("_sales_assist_module_id", moduleId)
                    try {
                        // A failure storing one content's files is logged, and the content row
                        // itself is still saved.
                        SalesAssistActivity.storeContentFiles(contentResolver, mJSONContentObj, moduleId)
                    } catch (e: Exception) {
                        FirestoreLogger.logException(TAG, e)
                    }
                    // contentExists matches the id in any module. After the module-scoped delete
                    // above, this usually inserts, and it updates only for an id written earlier
                    // in this loop or stored under another module.
                    if (!contentExists(mJSONContentObj.getString("ContentID"))) {
                        contentResolver.insert(SalesAssistContract.CONTENT_URI, values)
                    } else {
                        contentResolver.update(
                            SalesAssistContract.CONTENT_URI,
                            values,
                            "_sales_assist_id=?",
                            arrayOf(mJSONContentObj.getString("ContentID"))
                        )
                    }
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Saves tag levels below the first children depth first: each object is written with the same
     * columns as the levels above, then its own Children array is saved before the next sibling.
     * Depth is limited only by the JSON nesting, and any exception is logged and ends the current
     * array.
     */
    private fun saveTagsRecursive(mJSONChildInnerTagArr: JSONArray) {
        try {
            for (j in 0 until mJSONChildInnerTagArr.length()) {
                val mJSONChildInnerTagObj = mJSONChildInnerTagArr.getJSONObject(j)
                // The icon rule matches the upper levels: the URL is kept only when IconID and
                // IconRemoteURL are both present and non-null.
                var mChildInnerTagIcon: String? = null
                if (mJSONChildInnerTagObj.has("IconID")) {
                    if (!mJSONChildInnerTagObj.isNull(
                            "IconID"
                        )
                    ) {
                        val mJSONChildInnerTagIconObj =
                            mJSONChildInnerTagObj.getJSONObject("IconID")
                        if (mJSONChildInnerTagIconObj.has("IconRemoteURL")) {
                            if (!mJSONChildInnerTagIconObj.isNull(
                                    "IconRemoteURL"
                                )
                            ) {
                                mChildInnerTagIcon = mJSONChildInnerTagIconObj
                                    .getString("IconRemoteURL")
                            }
                        }
                    } else {
                        FirestoreLogger.logDebug(
                            TAG,
                            "IconID object Missing in mJSONChildInnerTagObj : $mJSONChildInnerTagObj"
                        )
                    }
                }
                val values = ContentValues()
                values.put("_sales_assist_tag_id", mJSONChildInnerTagObj.getString("TagID"))
                values.put("_sales_assist_module_id", mJSONChildInnerTagObj.getString("ModuleID"))
                values.put("_sales_assist_tag_name", mJSONChildInnerTagObj.getString("TagName"))
                values.put("_sales_assist_tag_priority", mJSONChildInnerTagObj.getString("Priority"))
                // As above, a JSON null parent is stored as "0", which would list this tag on the
                // root screen.
                values.put(
                    "_sales_assist_tag_parent_id",
                    if (mJSONChildInnerTagObj
                            .getString("ParentTagID")
                            .equals("null", ignoreCase = true)
                    ) "0" else mJSONChildInnerTagObj.getString(
                        "ParentTagID"
                    )
                )
                values.put("_sales_assist_tag_file_link", mChildInnerTagIcon)
                // The file path is added only for a new row, so an update keeps the path already
                // stored for that tag id.
                if (!tagExists(mJSONChildInnerTagObj.getString("TagID"))) {
                    values.put(
                        "_sales_assist_tag_file_path",
                        AppUtils.buildFilePath(
                            0,
                            false,
                            mChildInnerTagIcon?.let { AppUtils.getFileName(it) })
                    )
                }
                // The screen's module id is written here too, so the module-scoped delete in
                // parseAndStoreResponse also clears the deep levels.
                values.put("_sales_assist_tag_module_id", moduleId)
                if (mJSONChildInnerTagObj.has("ChildSectionUIType")) values.put(
                    "_sales_assist_tag_child_listing",
                    "" + mJSONChildInnerTagObj.getString("ChildSectionUIType")
                ) else values.put(
                    "_sales_assist_tag_child_listing",
                    ""
                )
                if (!tagExists(mJSONChildInnerTagObj.getString("TagID"))) {
                    contentResolver.insert(SalesAssistTagContract.CONTENT_URI, values)
                } else {
                    contentResolver.update(
                        SalesAssistTagContract.CONTENT_URI,
                        values,
                        "_sales_assist_tag_id=?",
                        arrayOf(
                            mJSONChildInnerTagObj.getString("TagID")
                        )
                    )
                }
                // Children are optional; a missing array is ignored
                try {
                    val mJSONChildInnerTagObj1 =
                        mJSONChildInnerTagObj.getJSONArray("Children")
                    saveTagsRecursive(mJSONChildInnerTagObj1)
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Returns true only when the query finds tags and products ends non-empty, and in that case
     * shows the list. Root screens select parent "0" and child screens parentId, both within
     * moduleId, ordered by priority and then by tag id.
     */
    private fun loadCachedProducts(): Boolean {
        try {
            var cursor: Cursor? = null
            cursor = if (fromRoot) {
                contentResolver.query(
                    SalesAssistTagContract.CONTENT_URI,
                    null,
                    "_sales_assist_tag_parent_id=? AND _sales_assist_tag_module_id=?",
                    arrayOf("0", moduleId),
                    "_sales_assist_tag_priority ASC, _sales_assist_tag_id ASC"
                )
            } else {
                contentResolver.query(
                    SalesAssistTagContract.CONTENT_URI,
                    null,
                    "_sales_assist_tag_parent_id=? AND _sales_assist_tag_module_id=?",
                    arrayOf(parentId, moduleId),
                    "_sales_assist_tag_priority ASC, _sales_assist_tag_id ASC"
                )
            }
            if (cursor != null && cursor.count > 0) {
                loadProductsFromCursor(cursor)
                // products can only be empty here if loadProductsFromCursor logged an error on the
                // first row; nothing is shown then, and false is returned.
                if (products!!.size > 0) {
                    showProductList()
                    cursor.close()
                    return true
                } else {
                    cursor.close()
                    return false
                }
            } else {
                // The empty or null cursor is closed before the fetch decision, which the comment
                // below explains.
                if (cursor != null) {
                    cursor.close()
                }
                // Only the root screen fetches when the cache is empty, and only once. Child
                // screens read rows the root has already stored.
                if (fromRoot && !initialFetchRequested) {
                    initialFetchRequested = true
                    // false selects the first-load branch, which shows the progress wheel and
                    // reloads from the cache when the reply arrives.
                    fetchPostsFromApi(false)
                }
                return false
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
            return false
        }
    }

    private fun showProductList() {
        try {
            // The adapter reads products directly, so after the first call a whole data-set change
            // notification, sent at once, is enough.
            if (adapter == null) {
                adapter = RecyclerAdapter()
                mRecyclerView.itemAnimator = DefaultItemAnimator()
                mRecyclerView.setHasFixedSize(false)
                mRecyclerView.adapter = adapter
            } else {
                notifyAdapter(-1, true)
            }
            // Visibility is restored here as well, because the first-load path hides the list
            // behind the progress wheel.
            mRecyclerView.visibility = View.VISIBLE
            mProgressWheel.visibility = View.GONE
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Requires at least one row, because the do-while reads the first row before moveToNext is
     * checked; callers check count first. A column missing from the table gives index -1,
     * getString then throws, and products keeps the rows read so far.
     */
    private fun loadProductsFromCursor(mCursor: Cursor) {
        try {
            val product_name_index_col =
                mCursor.getColumnIndex("_sales_assist_tag_id")
            val product_cat_name_index_col =
                mCursor.getColumnIndex("_sales_assist_tag_name")
            val product_cat_type_index_col =
                mCursor.getColumnIndex("_sales_assist_tag_priority")
            val product_cat_icon_index_col =
                mCursor.getColumnIndex("_sales_assist_tag_file_link")
            val product_cat_file_path_index_col =
                mCursor.getColumnIndex("_sales_assist_tag_file_path")
            val product_tag_child_section_ui_type_col =
                mCursor.getColumnIndex("_sales_assist_tag_child_listing")
            // Reusing the list object keeps the adapter's reference current without building a new
            // adapter.
            if (products == null) {
                products = ArrayList()
            } else {
                products!!.clear()
            }
            mCursor.moveToFirst()
            do {
                val product = SalesAssistProduct()
                // Each row becomes one SalesAssistProduct holding the tag id, name, file path,
                // icon link, priority and child layout type read from the cursor.
                product.setmTagId(mCursor.getString(product_name_index_col))
                product.setmTagName(mCursor.getString(product_cat_name_index_col))
                product.setmFilePath(mCursor.getString(product_cat_file_path_index_col))
                product.setmFileLink(mCursor.getString(product_cat_icon_index_col))
                product.setmPriority(mCursor.getString(product_cat_type_index_col))
                product.setmPriority(mCursor.getString(product_cat_type_index_col))
                product.setmChildSectionUIType(mCursor.getString(product_tag_child_section_ui_type_col))
                products!!.add(product)
            } while (mCursor.moveToNext())
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * True when at least one tag in this module has mTagId as its parent. openProduct uses it to
     * choose between another tag screen and content, and any error counts as no children.
     */
    private fun hasChildTags(mTagId: String): Boolean {
        var flag = false
        try {
            val cursor = contentResolver.query(
                SalesAssistTagContract.CONTENT_URI,
                null,
                "_sales_assist_tag_parent_id=? AND _sales_assist_tag_module_id=?",
                arrayOf(mTagId, moduleId),
                "_sales_assist_tag_priority ASC, _sales_assist_tag_id ASC"
            )
            if (cursor != null && cursor.count > 0) {
                flag = true
            }
            cursor?.close()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        return flag
    }

    /**
     * Looks the id up across all modules, while the deletes in parseAndStoreResponse are limited
     * to this module. Exceptions are not caught here and go to the caller's handler.
     */
    private fun tagExists(mTagId: String): Boolean {
        var flag = false
        val cursor = contentResolver.query(
            SalesAssistTagContract.CONTENT_URI,
            null,
            "_sales_assist_tag_id=?",
            arrayOf(mTagId),
            "_sales_assist_tag_id ASC"
        )
        if (cursor != null && cursor.count > 0) {
            flag = true
        }
        cursor?.close()
        return flag
    }

    /**
     * Same lookup as tagExists on the content table, matching the id in any module; exceptions
     * reach the caller.
     */
    private fun contentExists(contentId: String): Boolean {
        var flag = false
        val cursor = contentResolver.query(
            SalesAssistContract.CONTENT_URI,
            null,
            "_sales_assist_id=?",
            arrayOf(contentId),
            "_sales_assist_id ASC"
        )
        if (cursor != null && cursor.count > 0) {
            flag = true
        }
        cursor?.close()
        return flag
    }

    private fun setRefreshColors() {
        try {
            // The refresh indicator cycles through these five colors in order.
            mSwipeRefreshLayout.setColorSchemeColors(
                Color.parseColor("#FD3F1F"),
                Color.parseColor("#FFCD00"),
                Color.parseColor("#8F46AD"),
                Color.parseColor("#02B86B"),
                Color.parseColor("#008CED")
            )
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun setRefreshListener() {
        try {
            // Pull-to-refresh goes through syncDataWithApi, so until cached products exist it
            // only stops the indicator.
            mSwipeRefreshLayout.setOnRefreshListener { syncDataWithApi() }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Binds products to cards and also implements BroadcastCallbacks.BroadcastListener. It reads
     * the outer products list and listingType directly, so changes to either show up on the next
     * bind or notification.
     */
    inner class RecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        BroadcastCallbacks.BroadcastListener {

        val tag = RecyclerAdapter::class.java.simpleName
        val inflater = LayoutInflater.from(this@NewSalesAssistActivity)
        /**
         * getItemViewType returns this for every position, and nothing here changes it, so all
         * rows share one view type; the layout comes from listingType instead.
         */
        var viewType = 0
        /**
         * Holds image targets until Picasso reports success or failure. Picasso keeps targets only
         * weakly, so without this set a target could be collected before its bitmap is saved.
         */
        val pendingTargets = HashSet<ProductImageTarget>()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewTypeCode: Int
        ): RecyclerView.ViewHolder {
            // Example: listingType 100 and 300 each get their own row layout, while 200, or any
            // other value, gets the third.
            val view = when (listingType) {
                100 -> inflater.inflate(
                    2131559025,
                    parent,
                    false
                )

                300 -> inflater.inflate(
                    2131559023,
                    parent,
                    false
                )

                else -> inflater.inflate(2131559027, parent, false)
            }
            return ProductViewHolder(view)
        }

        /**
         * Throws if products is null; the adapter is only attached after products has been filled.
         */
        override fun getItemCount(): Int = products!!.size

        override fun getItemViewType(position: Int): Int = viewType

        /**
         * No row is a sticky header, for any position.
         */
        override fun isStickyHeader(position: Int, parent: RecyclerView): Boolean = false

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            if (viewHolder is ProductViewHolder) {
                bindProduct(viewHolder, position)
            }
        }

        /**
         * Uses the saved local file when it exists. Otherwise the link is loaded twice through
         * Picasso, once into the ImageView for display and once into a ProductImageTarget that
         * writes the bitmap to the product's file path, so later binds read the file instead.
         */
        private fun bindProduct(viewHolder: RecyclerView.ViewHolder, position: Int) {
            try {
                val productItem = viewHolder as ProductViewHolder
                productItem.titleView.text = products!![position].getmTagName()
                // The click handler indexes products with the position captured at this bind.
                productItem.cardView.setOnClickListener { openProduct(position) }
                val mFilePath = products!![position].getmFilePath()
                FirestoreLogger.logDebug(tag, "mFile Path : $mFilePath")
                if (AppUtils.fileExists(mFilePath)) {
                    productItem.imageView.setImageURI(Uri.parse(mFilePath))
                } else {
                    FirestoreLogger.logDebug(
                        tag,
                        "mDownloading Link : " + products!![position].getmFileLink()
                    )
                    Picasso.get()
                        .load(products!![position].getmFileLink())
                        .placeholder(2131231959)
                        .into(productItem.imageView)
                    val imageTarget =
                        ProductImageTarget(this@NewSalesAssistActivity, position, this)
                    pendingTargets.add(imageTarget)
                    Picasso.get()
                        .load(
                            products!![position].getmFileLink()
                        )
                        .placeholder(2131231959)
                        .into(imageTarget)
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(tag, e)
            }
        }

        /**
         * Chooses the next screen for a tapped tag. A tag with child tags opens another
         * NewSalesAssistActivity. Otherwise content rows with this tag id are counted: two or more
         * open NewSalesAssistProductActivity with the tag id, exactly one opens
         * VideoLibraryNewFullDetailActivityKT with that content's id, and none shows a "No content
         * found!" toast.
         */
        fun openProduct(position: Int) {
            try {
                FirestoreLogger.logDebug(
                    tag,
                    "Line 1229 -> Type: " + products!![position].getmChildSectionUIType()
                )
                // The child check runs on every tap, so tags stored by a later fetch take effect
                // without rebinding.
                val hasChildren = hasChildTags(products!![position].getmTagId())

                if (hasChildren) {
                    val intent =
                        Intent(this@NewSalesAssistActivity, NewSalesAssistActivity::class.java)
                    intent.putExtra("isFromRoot", false)
                    intent.putExtra("id", products!![position].getmTagId())
                    intent.putExtra("title", products!![position].getmTagName())
                    intent.putExtra("moduleId", moduleId)
                    // The tag's stored ChildSectionUIType becomes the child's layout extra, which
                    // readIntentExtras and initViews read.
                    intent.putExtra(
                        "tag_listing_type",
                        products!![position].getmChildSectionUIType()
                    )
                    startActivity(intent)
                    ActivityNavigator.animateEnter(this@NewSalesAssistActivity)
                } else {
                    var isChildResolved = false
                    val cursor = contentResolver.query(
                        SalesAssistContract.CONTENT_URI, null,
                        "_sales_assist_tag_id=?", arrayOf(
                            products!![position].getmTagId()
                        ),
                        "_sales_assist_tag_id ASC"
                    )
                    var intent: Intent? = null
                    // Example: three content rows for the tag open the multi-content screen, while
                    // exactly one row goes to the branch below.
                    if (cursor != null && cursor.count > 1) {
                        intent =
                            Intent(
                                this@NewSalesAssistActivity,
                                NewSalesAssistProductActivity::class.java
                            )
                        intent.putExtra("id", products!![position].getmTagId())
                        isChildResolved = true
                    } else if (cursor != null && cursor.count > 0) {
                        intent = Intent(
                            this@NewSalesAssistActivity,
                            VideoLibraryNewFullDetailActivityKT::class.java
                        )
                        // A second query over the same rows reads the single content id; if it
                        // returns nothing, the "id" extra is left out.
                        val childCursor = contentResolver
                            .query(
                                SalesAssistContract.CONTENT_URI,
                                null,
                                "_sales_assist_tag_id=?",
                                arrayOf<String?>(
                                    products!![position].getmTagId()
                                ),
                                null
                            )
                        if (childCursor != null && childCursor.count > 0) {
                            childCursor.moveToFirst()
                            intent.putExtra(
                                "id",
                                childCursor.getString(
                                    childCursor
                                        .getColumnIndexOrThrow(
                                            "_sales_assist_id"
                                        )
                                )
                            )
                        }
                        childCursor?.close()
                    }
                    if (cursor != null) {
                        cursor.close()
                    }
                    // Title, category and module id are added for either content screen. For the
                    // multi-content screen the category is then replaced by screenTitle, the title
                    // of the current screen.
                    if (null != intent) {
                        intent.putExtra("title", products!![position].getmTagName())
                        intent.putExtra("category", category)
                        intent.putExtra("moduleId", moduleId)
                        if (isChildResolved) {
                            intent.putExtra("title", products!![position].getmTagName())
                            intent.putExtra("category", screenTitle)
                        }
                        startActivity(intent)
                        ActivityNavigator.animateEnter(this@NewSalesAssistActivity)
                    } else {
                        ActivityNavigator.showToast(
                            this@NewSalesAssistActivity,
                            LanguagesKeySet.getInstance()
                                .getApp_product_portfolio_no_content_found("No content found!")
                        )
                    }
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(tag, e)
            }
        }

        /**
         * Each row layout chosen in onCreateViewHolder must contain all four views, or the cast
         * throws when the holder is created.
         */
        inner class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            val cardView = view.findViewById<View>(2131364167) as CardView

            val imageView = view.findViewById<View>(2131364163) as ImageView

            val progressWheel = view.findViewById<View>(2131364166) as
                        ProgressWheel
            val titleView =
                view.findViewById<View>(2131364168) as
                        AppCompatTextView
        }

        /**
         * Saves a downloaded icon to the file path of the product at the position this target was
         * created for, and removes itself from pendingTargets on success or failure, so the set
         * holds only downloads still in progress.
         */
        inner class ProductImageTarget(
            private val activity: NewSalesAssistActivity,
            private val position: Int,
            private val adapter: RecyclerAdapter
        ) : Target {

            override fun onBitmapLoaded(
                bitmap: Bitmap,
                loadedFrom: Picasso.LoadedFrom
            ) {
                adapter.pendingTargets.remove(this)
                try {
                    // A save error is logged and only means the icon will be downloaded again on a
                    // later bind.
                    AppUtils.saveBitmap(
                        bitmap,
                        activity.products!![position].getmFilePath(), null
                    )
                } catch (e: Exception) {
                    FirestoreLogger.logException(adapter.tag, e)
                }
            }

            override fun onBitmapFailed(
                e: Exception,
                error: Drawable?
            ) {
                adapter.pendingTargets.remove(this)
            }

            override fun onPrepareLoad(placeHolder: Drawable?) {
            }
        }
    }

    /**
     * Defers notifyAdapter to a later message on the Looper of the calling thread, since the
     * no-argument Handler binds to that Looper; on a thread without a Looper it throws, and the
     * error is logged.
     */
    private fun scheduleAdapterUpdate(mPosition: Int, isToChangeOrRemove: Boolean) {
        try {
            Handler()
                .post { notifyAdapter(mPosition, isToChangeOrRemove) }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Maps the two arguments to a RecyclerView notification. Examples: (-1, true) sends
     * notifyDataSetChanged, as showProductList does; (3, true) sends notifyItemChanged(3) when
     * itemCount is at least 3; (3, false) sends notifyItemRemoved(3), but never for position 0;
     * (-1, false) sends notifyItemRangeChanged over every item when the list is not empty.
     */
    private fun notifyAdapter(position: Int, isToChangeOrRemove: Boolean) {
        try {
            if (position != -1 && isToChangeOrRemove) {
                if (mRecyclerView.adapter!!.itemCount >= position) {
                    mRecyclerView.adapter!!.notifyItemChanged(position)
                }
            } else if (position == -1 && isToChangeOrRemove) {
                mRecyclerView.adapter!!
                    .notifyDataSetChanged()
            } else if (position != -1 && !isToChangeOrRemove) {
                if (mRecyclerView.adapter!!.itemCount >= position && position > 0) {
                    mRecyclerView.adapter!!.notifyItemRemoved(position)
                }
            } else if (adapter!!.itemCount > 0) {
                mRecyclerView.adapter!!
                    .notifyItemRangeChanged(0, adapter!!.itemCount)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The exit transition from ActivityNavigator is played after the default back handling.
        super.onBackPressed()
        try {
            finish()
            ActivityNavigator.animateExit(this)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(2131689494, menu)
        return true
    }

    /**
     * The menu action starts the same module-scoped search as searchButton, and home finishes with
     * the exit transition like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            2131361909 -> {
                val intent = Intent(this@NewSalesAssistActivity, SearchDashboardActivity::class.java)
                intent.putExtra("category", "newSalesAssist")
                intent.putExtra("moduleFilter", true)
                intent.putExtra("moduleId", moduleId)
                intent.putExtra("isModuleSearch", true)
                startActivity(intent)
                ActivityNavigator.animateEnter(this@NewSalesAssistActivity)
                true
            }

            android.R.id.home -> {
                finish()
                ActivityNavigator.animateExit(this)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Records the screen view on every resume, including returns from child screens and from
     * search.
     */
    override fun onResume() {
        super.onResume()
        try {
            ScreenTracker.trackScreen("SalesAssist List", this)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    companion object {

        /**
         * Log tag for every exception the activity records, also passed to ApiRequestTask and
         * AppUtils.handleIntent.
         */
        private val TAG: String? = NewSalesAssistActivity::class.java.simpleName
    }
}
