/*
 * Shows one level of a module's tag tree as a tappable list, reading the tags from a content
 * provider and filling that provider from a network API. onCreate reads the intent first.
 * loadFromDb then queries the tags whose parent is "0" on the root screen, or the intent's tag id
 * on a child screen, fills the shared products list through loadCursorProducts and binds it with
 * setupAdapter. An empty root table starts fetchData instead. fetchData passes a successful
 * response to parseAndStore, which rewrites the module's tag rows at once and its content and file
 * rows on a background executor; it then caches the raw JSON and reloads the list. Tapping a row
 * opens a deeper copy of this screen, a content list, a detail screen or a message, depending on
 * what the database holds for that tag.
 */
package com.application.ui.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.R;
import com.application.beans.LanguagesKeySet;
import com.application.beans.SalesAssistProduct;
import com.application.ui.kotlin.activity.module_search.SearchActivity;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.ui.view.WrapLinearLayoutManager;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.ApiCacheContract;
import unnamed.ApiRequestTask;
import unnamed.AppUtils;
import unnamed.BroadcastCallbacks;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import unnamed.FirestoreLogger;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.SalesAssistContentContract;
import unnamed.SalesAssistContract;
import unnamed.SalesAssistTagContract;
import unnamed.ScreenTracker;
import unnamed.ToolbarHelper;

/**
 * Every lifecycle step and helper catches and logs its own exceptions, so a failure in one init
 * step still lets the later steps run with whatever fields were already set.
 */
public class SalesAssistActivity extends BaseActivity2 {

    /**
     * Used as the log tag for every log call and passed to ApiRequestTask.
     */
    public final static String TAG = SalesAssistActivity.class.getSimpleName();

    public Toolbar toolbar;
    public ImageView backButton;
    public AppCompatTextView categoryView, titleView;
    public FrameLayout contentFrame;
    public SwipeRefreshLayout swipeRefreshLayout;

    public ObservableRecyclerView recyclerView;
    public WrapLinearLayoutManager layoutManager;
    public ProductAdapter adapter;
    public ProgressWheel progressWheel;
    /**
     * Rows of the current level, built only by loadCursorProducts. It stays null until the first
     * non-empty load, and the adapter reads this field directly.
     */
    public ArrayList<SalesAssistProduct> products;

    /**
     * Only a default: getIntentData replaces it with the intent's category or, when that is empty,
     * the localized title.
     */
    public String category = AppUtils.findModuleName("salesAssist");
    /**
     * moduleId scopes every query, delete and cache tag. parentTagId is read only on child
     * screens, where it selects which tags are listed.
     */
    public String title, parentTagId, moduleId;
    /**
     * getIntentData overwrites this and defaults to true when the intent carries no such extra.
     */
    public boolean isFromRoot = false;
    public Intent intent;
    public Context context;


    /**
     * Runs last in onCreate, after initToolbar has stored the toolbar field it passes on.
     */
    private void initHelper() {
        try {
            ToolbarHelper.with(this).setup(this, this, toolbar);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Looks up the header views that getIntentData writes into, so it must run first. The title
     * set here uses moduleId before getIntentData has read it, and getIntentData then replaces
     * that text.
     */
    private void initToolbar() {
        try {
            toolbar = findViewById(R.id.toolbar);
            categoryView = findViewById(R.id.categoryTextView);
            backButton = findViewById(R.id.backButton);
            titleView = findViewById(R.id.titleTextView);
            titleView.setText(AppUtils.getLocalizedTitle("ProductPortfolio", moduleId));
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Needs moduleId, isFromRoot and parentTagId from getIntentData, because it ends with
     * loadFromDb, which queries on them and may start a network fetch.
     */
    private void initViews() {
        try {
            contentFrame = findViewById(R.id.contentFrame);
            swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
            recyclerView = findViewById(R.id.recyclerView);
            progressWheel = findViewById(R.id.progressWheel);
            context = this;
            layoutManager = new WrapLinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            loadFromDb();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * @param mTagId tag_Id
     * @return true if at least one tag of this module has the given parent tag id
     */
    private boolean hasTagInDb(String mTagId) {
        Cursor cursor = null;
        boolean hasTag = false;
        try {
            // Looks for any tag in this module whose parent is the given id. openItem uses this to
            // tell a tag with subtags apart from a leaf, and fetchData uses it before reloading.
            // Only the row count matters, so the sort order has no effect on the result.
            cursor = getContentResolver().query(SalesAssistTagContract.CONTENT_URI, null,
                    "_sales_assist_tag_parent_id=? AND _sales_assist_tag_module_id=?",
                    new String[]{mTagId, moduleId},
                    "_sales_assist_tag_priority ASC, _sales_assist_tag_id ASC");
            if (null != cursor) {
                if (cursor.getCount() > 0) {
                    hasTag = true;
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return hasTag;
    }

    /**
     * Inserts each tag of the array and then, depth first, the tags in its Children array, so a
     * tag's row is written before the rows of its descendants. An exception while reading one tag
     * ends the loop for the rest of this array and is logged.
     */
    private void insertTagsRecursive(JSONArray mJsonArrayChildTag) {
        try {
            String mChildTagId;
            String mChildModuleId;
            String mChildTagName;
            String mChildTagPriority;
            String mChildTagParent;
            String mChildFileLink;
            for (int j = 0; j < mJsonArrayChildTag.length(); j++) {
                JSONObject mJSONChildInnerTagObj = mJsonArrayChildTag.getJSONObject(j);

                mChildFileLink = null;
                // IconID may be absent, null or without IconRemoteURL. In each case the link stays
                // null; only an explicit null IconID is logged.
                if (mJSONChildInnerTagObj.has("IconID")) {
                    if (!mJSONChildInnerTagObj.isNull("IconID")) {
                        JSONObject mJsonChildInnerTagIconObj = mJSONChildInnerTagObj.getJSONObject("IconID");
                        if (mJsonChildInnerTagIconObj.has("IconRemoteURL") && !mJsonChildInnerTagIconObj.isNull("IconRemoteURL")) {
                            mChildFileLink = mJsonChildInnerTagIconObj.getString("IconRemoteURL");
                        }
                    } else {
                        // mChildFileLink null
                        String mLog = "IconID object Missing in mJSONChildInnerTagObj : " + mJSONChildInnerTagObj;
                        FirestoreLogger.logDebug(TAG, mLog);
                    }

                }


                mChildTagId = mJSONChildInnerTagObj.getString("TagID");
                mChildModuleId = mJSONChildInnerTagObj.getString("ModuleID");
                mChildTagName = mJSONChildInnerTagObj.getString("TagName");
                mChildTagPriority = mJSONChildInnerTagObj.getString("Priority");
                mChildTagParent = mJSONChildInnerTagObj.getString("ParentTagID");

                // A JSON null ParentTagID reads back as the text "null". It is stored as "0", the
                // parent id that loadFromDb and hasTagInDb use for root tags.
                if (mChildTagParent.equalsIgnoreCase("null")) {
                    mChildTagParent = "0";
                }

                ContentValues mChildContentValues = new ContentValues();
                mChildContentValues.put("_sales_assist_tag_id", mChildTagId);
                // Two module columns are written. This one keeps the ModuleID from the JSON, while
                // _sales_assist_tag_module_id below gets the screen's moduleId, and that is the
                // column every query and delete filters on.
                mChildContentValues.put("_sales_assist_module_id", mChildModuleId);
                mChildContentValues.put("_sales_assist_tag_name", mChildTagName);
                mChildContentValues.put("_sales_assist_tag_priority", mChildTagPriority);
                mChildContentValues.put("_sales_assist_tag_parent_id", mChildTagParent);
                mChildContentValues.put("_sales_assist_tag_file_link", mChildFileLink);
                // The path is built even when there is no link, with type 0 and a null file name
                // passed to buildFilePath.
                mChildContentValues.put("_sales_assist_tag_file_path", AppUtils.buildFilePath(0, false, mChildFileLink == null ? null : AppUtils.getFileName(mChildFileLink)));
                mChildContentValues.put("_sales_assist_tag_module_id", moduleId);

                getContentResolver().insert(SalesAssistTagContract.CONTENT_URI, mChildContentValues);
                // A missing or non-array Children throws here and is silently ignored. This is how
                // leaf tags end the recursion without stopping their siblings.
                try {
                    insertTagsRecursive(mJSONChildInnerTagObj.getJSONArray("Children"));
                } catch (Exception e) {

                }

            }
        } catch (Exception e) {
            try {
                FirestoreLogger.logException(TAG, e);
            } catch (Exception m) {
                FirestoreLogger.logException(TAG, m);
            }

        }

    }

    /**
     * The first call builds the adapter, animator and divider decoration. Later calls only post a
     * full refresh, since the adapter already reads the refilled products list. Either way the
     * list is shown and the progress wheel hidden.
     */
    private void setupAdapter() {
        try {
            if (null == adapter) {
                adapter = new ProductAdapter();
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setHasFixedSize(false);
                recyclerView.setAdapter(adapter);
                // Dividers use the primary color with a margin of 48 on each side, and the adapter
                // is passed as the provider that decides which dividers are drawn.
                recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                        .color(AppUtils.getPrimaryColor())
                        .drawable(R.drawable.divider)
                        .margin(48, 48)
                        .visibilityProvider(adapter)
                        .build());
            } else {
                notifyAdapterChanged(-1, true);
            }
            recyclerView.setVisibility(View.VISIBLE);
            progressWheel.setVisibility(View.GONE);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    private void setupRefreshColors() {
        try {
            // The refresh spinner cycles through these five colors while a refresh runs.
            swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FD3F1F"),
                    Color.parseColor("#FFCD00"),
                    Color.parseColor("#8F46AD"),
                    Color.parseColor("#02B86B"),
                    Color.parseColor("#008CED"));

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupRefreshListener() {
        try {
            // A pull gesture reaches the network only through syncDataWithApi's checks; otherwise
            // it just stops the spinner.
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    try {
                        syncDataWithApi();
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
     * The back arrow finishes the screen and then plays the app's back transition. Refresh colors
     * and the listener are set up after it.
     */
    private void setupListeners() {
        try {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    ActivityNavigator.goBack(SalesAssistActivity.this);
                }
            });

            setupRefreshColors();
            setupRefreshListener();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Posts the notification to a Handler on the calling thread's Looper, so it runs after the
     * current call returns. The pair picks the call: (-1, true) notifies the whole set, (n, true)
     * one changed item, (n, false) one removed item only when n is above 0, and (-1, false) a
     * range change over all items when there are any. For example, setupAdapter's (-1, true)
     * becomes notifyDataSetChanged.
     */
    private void notifyAdapterChanged(final int position, final boolean isContentChanged) {
        try {
            Handler h = new Handler();
            final Runnable r = new Runnable() {
                @Override
                public void run() {
                    try {
                        if (position != -1 && isContentChanged) {
                            if (recyclerView.getAdapter().getItemCount() >= position)
                                recyclerView.getAdapter().notifyItemChanged(position);
                        } else if (position == -1 && isContentChanged) {
                            recyclerView.getAdapter().notifyDataSetChanged();
                        } else if (position != -1 && !isContentChanged) {
                            if ((recyclerView.getAdapter().getItemCount() >= position) && position > 0)
                                recyclerView.getAdapter().notifyItemRemoved(position);
                        } else {
                            if (adapter.getItemCount() > 0)
                                recyclerView.getAdapter().notifyItemRangeChanged(0, adapter.getItemCount());
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            };
            h.post(r);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Must run after initToolbar, because it writes into categoryView and titleView, and before
     * initViews, because loadFromDb depends on moduleId, isFromRoot and parentTagId set here.
     */
    private void getIntentData() {
        try {
            intent = getIntent();
            title = intent.getStringExtra("title");
            category = intent.getStringExtra("category");
            moduleId = intent.getStringExtra("moduleId");

            if (TextUtils.isEmpty(category))
                category = AppUtils.getLocalizedTitle("ProductPortfolio", moduleId);
            // No extra means the root screen, which lists the tags whose parent is "0".
            isFromRoot = intent.getBooleanExtra("isFromRoot", true);

            if (!isFromRoot) {
                parentTagId = intent.getStringExtra("id");
            }

            if (TextUtils.isEmpty(title)) {
                title = AppUtils.getLocalizedTitle("ProductPortfolio", moduleId);
            }
            categoryView.setText(category);
            titleView.setText(title);
            // Rebuilds the options menu so that onPrepareOptionsMenu applies the isFromRoot value
            // just read and hides search on child screens.
            supportInvalidateOptionsMenu();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Fetches only when rows are already shown and the device is online; otherwise it only stops
     * the refresh spinner. In onCreate this leaves an empty table to loadFromDb's own fetch, so
     * the API is not called twice at start-up.
     */
    private void syncDataWithApi() {
        try {
            if (products != null && products.size() > 0 && AppUtils.isOnline())
                // Do not sync when the table is empty
                fetchData(true);
            else
                swipeRefreshLayout.setRefreshing(false);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }


    /**
     * Queries this module's tags under the current parent, "0" on the root screen and parentTagId
     * otherwise, ordered by priority then id, and shows them. Returns true only when rows were
     * loaded and the adapter was set up. On an empty result only the root screen starts
     * fetchData(false); a child screen stays empty and returns false.
     */
    public final boolean loadFromDb() {
        Cursor cursor = null;
        try {
            if (isFromRoot) {
                cursor = getContentResolver().query(SalesAssistTagContract.CONTENT_URI, null,
                        "_sales_assist_tag_parent_id=? AND _sales_assist_tag_module_id=?",
                        new String[]{"0", moduleId},
                        "_sales_assist_tag_priority ASC, _sales_assist_tag_id ASC");

            } else {
                cursor = getContentResolver().query(SalesAssistTagContract.CONTENT_URI, null,
                        "_sales_assist_tag_parent_id=? AND _sales_assist_tag_module_id=?",
                        new String[]{parentTagId, moduleId},
                        "_sales_assist_tag_priority ASC, _sales_assist_tag_id ASC");

            }

            if (null != cursor && cursor.getCount() > 0) {

                // Load content from DB
                loadCursorProducts(cursor);
                if (products.size() > 0) {
                    setupAdapter();
                    cursor.close();
                    return true;
                } else {
                    cursor.close();
                }
            } else {
                // Local storage is empty
                if (null != cursor) {
                    cursor.close();
                }
                if (isFromRoot)
                    fetchData(false);
            }
            return false;
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
            return false;
        }
    }

    /**
     * Copies the tag id, name, priority, icon link and icon path of every row into
     * SalesAssistProduct objects. The do-while reads the first row before it tests anything, so
     * the cursor must hold at least one row; loadFromDb calls it only when getCount() is above 0.
     */
    public final void loadCursorProducts(Cursor cursor) {
        try {
            int mIdColumnIndex = cursor.getColumnIndex("_sales_assist_tag_id");
            int mTagNameColumnIndex = cursor.getColumnIndex("_sales_assist_tag_name");
            int mTagPriorityColumnIndex = cursor.getColumnIndex("_sales_assist_tag_priority");
            int mTagFileLinkColumnIndex = cursor.getColumnIndex("_sales_assist_tag_file_link");
            int mTagFilePathColumnIndex = cursor.getColumnIndex("_sales_assist_tag_file_path");
            // Clearing first makes a reload replace the rows instead of appending to them.
            if (products == null)
                products = new ArrayList<>();
            else
                products.clear();
            cursor.moveToFirst();
            do {
                SalesAssistProduct activity = new SalesAssistProduct();
                activity.setmTagId(cursor.getString(mIdColumnIndex));
                activity.setmTagName(cursor.getString(mTagNameColumnIndex));
                activity.setmFilePath(cursor.getString(mTagFilePathColumnIndex));
                activity.setmFileLink(cursor.getString(mTagFileLinkColumnIndex));
                activity.setmPriority(cursor.getString(mTagPriorityColumnIndex));
                products.add(activity);
            } while (cursor.moveToNext());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Requests the module's posts for the current user and, on success, stores them through
     * parseAndStore. With isRefresh false it is the first load: it shows the progress wheel,
     * reloads the list if tags now exist for this screen's parent and inserts the raw JSON into
     * the response cache under "ProductPortfolio_" plus moduleId. With isRefresh true it compares
     * the response with that cached JSON and, only when the text differs, updates the cache, shows
     * a refreshed message and reloads. When offline nothing happens at all.
     */
    public final void fetchData(final boolean isRefresh) {
        try {
            if (AppUtils.isOnline()) {
                if (!isRefresh) {
                    progressWheel.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                // The request path ends with the module id and the current user's id.
                String postUrl = "https://demo.server.example/api/broadcast/posts/" + moduleId + "/" + ApplicationLoader.getInstance().getPreferences().getUserId();
                String loaderMessage = LanguagesKeySet.getInstance().getApp_loader_requesting(ApplicationLoader.getInstance().getResources().getString(R.string.app_loader_requesting));
                ApiRequestTask requestTask = new ApiRequestTask(this, false, loaderMessage, null, postUrl, 0, TAG);
                requestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
                requestTask.setResponseListener(new ApiRequestTask.ResponseListener2() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            if (AppUtils.isSuccessResponse(response)) {
                                // parseAndStore rewrites the tag rows before it returns, so the
                                // hasTagInDb and loadFromDb calls below see the new tags. Content
                                // and file rows are written later on a background executor.
                                parseAndStore(response);
                                if (!isRefresh) {
                                    // This check means an empty result does not reach loadFromDb,
                                    // which on the root screen would start yet another fetch.
                                    if (hasTagInDb(isFromRoot ? "0" : parentTagId))
                                        loadFromDb();
                                    // store JSON in the response cache
                                    ContentValues values = new ContentValues();
                                    values.put("_json", response);
                                    values.put("_tag", "ProductPortfolio_" + moduleId);
                                    values.put("_timeStamp", System.currentTimeMillis());
                                    // Each first load inserts a new cache row; the refresh branch
                                    // below updates the row by its tag instead.
                                    getContentResolver().insert(ApiCacheContract.CONTENT_URI, values);
                                    progressWheel.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);

                                } else if (isRefresh) {
                                    // The tag rows were already replaced by parseAndStore. This
                                    // comparison only decides whether to tell the user and rebuild
                                    // the list; identical text gives no message and no reload.
                                    Cursor cursor = getContentResolver().query(ApiCacheContract.CONTENT_URI, null, "_tag=?",
                                            new String[]{String.valueOf("ProductPortfolio_" + moduleId)}, null);
                                    if (null != cursor && cursor.getCount() > 0) {
                                        cursor.moveToFirst();
                                        String mTempresponse = cursor.getString(cursor.getColumnIndex("_json"));
                                        if (!TextUtils.isEmpty(mTempresponse)) {
                                            // Text that is equal when case is ignored counts as
                                            // unchanged.
                                            if (!response.equalsIgnoreCase(mTempresponse)) {
                                                ContentValues values = new ContentValues();
                                                values.put("_json", response);
                                                values.put("_tag", "ProductPortfolio_" + moduleId);
                                                values.put("_timeStamp", System.currentTimeMillis());
                                                getContentResolver().update(ApiCacheContract.CONTENT_URI, values, "_tag=?", new String[]{"ProductPortfolio_" + moduleId});
                                                ActivityNavigator.showMessage(SalesAssistActivity.this, LanguagesKeySet.getInstance().getApp_product_portfolio_content_refreshed("Content Refreshed!"));
                                                loadFromDb();
                                            }
                                        }
                                    }
                                    if (null != cursor) {
                                        cursor.close();
                                    }

                                }
                            }

                            // Runs after both branches and for failed responses too: it shows the
                            // server's message if there is one and resets the progress wheel, the
                            // list and the refresh spinner.
                            if (!TextUtils.isEmpty(AppUtils.safeExtractMessage(response))) {
                                ActivityNavigator.showMessage(SalesAssistActivity.this, AppUtils.safeExtractMessage(response));
                            }
                            progressWheel.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            swipeRefreshLayout.setRefreshing(false);
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }
                });

            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Stores a content's files (its FileInfo) as rows of SalesAssistContentContract under the
     * content's id, each with the local paths its file and thumbnail are kept at.
     */
    public static void storeContentFiles(ContentResolver resolver, JSONObject mJSONObj, String moduleId) throws JSONException {
        // get throws when FileInfo is missing, and that exception goes to the caller. A JSON null
        // turns into the text "null" and, like an empty value, means the content has no files.
        String mContentChildren = mJSONObj.get("FileInfo") + "";
        if (!TextUtils.isEmpty(mContentChildren) && !mContentChildren.equalsIgnoreCase("null")) {
            JSONArray mJsonArrayChildTag = mJSONObj.getJSONArray("FileInfo");
            for (int j = 0; j < mJsonArrayChildTag.length(); j++) {
                JSONObject mJSONChildTagObj = mJsonArrayChildTag.getJSONObject(j);
                ContentValues mChildContentValues = new ContentValues();
                // Each file row is linked to its content by the content's ContentID.
                mChildContentValues.put("_sales_assist_file_tag_id", mJSONObj.getString("ContentID"));
                mChildContentValues.put("_sales_assist_file_id", mJSONChildTagObj.getString("FileID"));
                mChildContentValues.put("_sales_assist_file_type", mJSONChildTagObj.getString("Type"));
                mChildContentValues.put("_sales_assist_file_link", mJSONChildTagObj.getString("RemoteURL"));
                mChildContentValues.put("_sales_assist_file_thumb_file_link", mJSONChildTagObj.getString("ThumbnailURL"));
                mChildContentValues.put("_sales_assist_file_size", mJSONChildTagObj.getString("Size"));
                mChildContentValues.put("_sales_assist_file_name", mJSONChildTagObj.getString("Name"));
                mChildContentValues.put("_sales_assist_file_is_shareable", mJSONChildTagObj.getString("IsShareable"));
                mChildContentValues.put("_sales_assist_file_module_id", moduleId);
                // The code derived from Type is passed to buildFilePath for both the file path and
                // the thumbnail path.
                int fileTypeId = AppUtils.getFileTypeCode(mJSONChildTagObj.getString("Type"));

                mChildContentValues.put("_sales_assist_file_path", AppUtils.buildFilePath(fileTypeId, false, AppUtils.getFileName(mJSONChildTagObj.getString("RemoteURL"))));
                mChildContentValues.put("_sales_assist_file_thumb_file_path", AppUtils.buildFilePath(fileTypeId, false, AppUtils.getFileName(mJSONChildTagObj.getString("ThumbnailURL"))));
                // Both branches store Duration as the meta value. A file missing Duration or any
                // other key read here throws and ends the loop, keeping the rows already inserted
                // for earlier files.
                if (mJSONChildTagObj.getString("Name").equalsIgnoreCase("Video")) {
                    mChildContentValues.put("_sales_assist_file_meta", mJSONChildTagObj.getString("Duration"));
                } else {
                    mChildContentValues.put("_sales_assist_file_meta", mJSONChildTagObj.getString("Duration"));
                }
                resolver.insert(SalesAssistContentContract.CONTENT_URI, mChildContentValues);
            }
        }
    }

    /**
     * Runs in two parts. The tag tree is rewritten on the calling thread: the module's tag rows
     * are deleted, then each meta.Tags entry, its Children and, through insertTagsRecursive, any
     * deeper levels are inserted. The data array is then written on AppUtils.backgroundExecutor,
     * so content and file rows may still be changing after this method returns. A response that is
     * not a success changes nothing.
     */
    public void parseAndStore(final String response) {
        try {
            if (AppUtils.isSuccessResponse(response)) {
                final JSONObject mJSONObject = new JSONObject(response);
                try {
                    JSONObject mApilevelTagObject = mJSONObject.getJSONObject("meta");
                    JSONArray mJsonArrayMainTag = mApilevelTagObject.getJSONArray("Tags");
                    // First clear tag and reinsert them
                    getContentResolver().delete(SalesAssistTagContract.CONTENT_URI, "_sales_assist_tag_module_id=?", new String[]{moduleId});

                    String mTagId;
                    String mModuleId;
                    String mTagName;
                    String mTagPriority;
                    String mTagParentId;
                    String mTagFileLink;
                    for (int i = 0; i < mJsonArrayMainTag.length(); i++) {
                        JSONObject mJSONTagObj = mJsonArrayMainTag.getJSONObject(i);

                        mTagFileLink = null;
                        if (mJSONTagObj.has("IconID")) {
                            if (!mJSONTagObj.isNull("IconID")) {
                                JSONObject mJsonTagIconObj = mJSONTagObj.getJSONObject("IconID");
                                if (mJsonTagIconObj.has("IconRemoteURL") && !mJsonTagIconObj.isNull("IconRemoteURL")) {
                                    mTagFileLink = mJsonTagIconObj.getString("IconRemoteURL");
                                }
                            } else {
                                // mTagFileLink null
                                String mLog = "IconID object Missing in mJSONTagObj : " + mJSONTagObj;
                                FirestoreLogger.logDebug(TAG, mLog);
                            }

                        }

                        mTagId = mJSONTagObj.getString("TagID");
                        mModuleId = mJSONTagObj.getString("ModuleID");
                        mTagName = mJSONTagObj.getString("TagName");
                        mTagPriority = mJSONTagObj.getString("Priority");
                        mTagParentId = mJSONTagObj.getString("ParentTagID");

                        // As for children, a "null" parent becomes "0", so this tag is listed on
                        // the root screen.
                        if (mTagParentId.equalsIgnoreCase("null")) {
                            mTagParentId = "0";
                        }

                        // Insert Parent
                        ContentValues mParentContentValues = new ContentValues();
                        mParentContentValues.put("_sales_assist_tag_id", mTagId);
                        mParentContentValues.put("_sales_assist_module_id", mModuleId);
                        mParentContentValues.put("_sales_assist_tag_name", mTagName);
                        mParentContentValues.put("_sales_assist_tag_priority", mTagPriority);
                        mParentContentValues.put("_sales_assist_tag_parent_id", mTagParentId);
                        mParentContentValues.put("_sales_assist_tag_file_link", mTagFileLink);
                        mParentContentValues.put("_sales_assist_tag_file_path", AppUtils.buildFilePath(0, false, (null == mTagFileLink ? null : AppUtils.getFileName(mTagFileLink))));
                        mParentContentValues.put("_sales_assist_tag_module_id", moduleId);

                        getContentResolver().insert(SalesAssistTagContract.CONTENT_URI, mParentContentValues);
                        // Inner next level
                        try {
                            // Turning the value into text allows a check for null before
                            // getJSONArray. A missing key still throws from get; that is logged
                            // below, and this tag is left without children while the outer loop
                            // goes on.
                            String mTagChildren = mJSONTagObj.get("Children") + "";
                            if (!TextUtils.isEmpty(mTagChildren) && !mTagChildren.equalsIgnoreCase("null")) {
                                JSONArray mJsonArrayChildTag = mJSONTagObj.getJSONArray("Children");
                                String mChildTagId;
                                String mChildModuleId;
                                String mChildTagName;
                                String mChildTagPriority;
                                String mChildTagParent;
                                String mChildFileLink;
                                for (int j = 0; j < mJsonArrayChildTag.length(); j++) {
                                    JSONObject mJSONChildTagObj = mJsonArrayChildTag.getJSONObject(j);

                                    mChildFileLink = null;
                                    if (mJSONChildTagObj.has("IconID")) {
                                        if (!mJSONChildTagObj.isNull("IconID")) {
                                            JSONObject mJsonChildTagIconObj = mJSONChildTagObj.getJSONObject("IconID");
                                            if (mJsonChildTagIconObj.has("IconRemoteURL") && !mJsonChildTagIconObj.isNull("IconRemoteURL")) {
                                                mChildFileLink = mJsonChildTagIconObj.getString("IconRemoteURL");
                                            }
                                        } else {
                                            // mChildFileLink null
                                            String mLog = "IconID object Missing in mJSONChildTagObj : " + mJSONChildTagObj;
                                            FirestoreLogger.logDebug(TAG, mLog);
                                        }

                                    }


                                    // A missing key in one child throws to the catch below and
                                    // skips the rest of this tag's children, while later top-level
                                    // tags are still inserted.
                                    mChildTagId = mJSONChildTagObj.getString("TagID");
                                    mChildModuleId = mJSONChildTagObj.getString("ModuleID");
                                    mChildTagName = mJSONChildTagObj.getString("TagName");
                                    mChildTagPriority = mJSONChildTagObj.getString("Priority");
                                    mChildTagParent = mJSONChildTagObj.getString("ParentTagID");

                                    if (mChildTagParent.equalsIgnoreCase("null")) {
                                        mChildTagParent = "0";
                                    }

                                    // Insert Child
                                    ContentValues mChildContentValues = new ContentValues();
                                    mChildContentValues.put("_sales_assist_tag_id", mChildTagId);
                                    mChildContentValues.put("_sales_assist_module_id", mChildModuleId);
                                    mChildContentValues.put("_sales_assist_tag_name", mChildTagName);
                                    mChildContentValues.put("_sales_assist_tag_priority", mChildTagPriority);
                                    mChildContentValues.put("_sales_assist_tag_parent_id", mChildTagParent);
                                    mChildContentValues.put("_sales_assist_tag_file_link", mChildFileLink);
                                    mChildContentValues.put("_sales_assist_tag_file_path", AppUtils.buildFilePath(0, false, (null == mChildFileLink ? null : AppUtils.getFileName(mChildFileLink))));
                                    mChildContentValues.put("_sales_assist_tag_module_id", moduleId);

                                    getContentResolver().insert(SalesAssistTagContract.CONTENT_URI, mChildContentValues);

                                    // Deeper levels are inserted recursively
                                    try {
                                        // From the grandchildren down, insertTagsRecursive takes
                                        // over and logs its own failures. A missing Children key
                                        // throws from get and is logged here, so the next child is
                                        // still processed.
                                        String mTagInternalChildren = mJSONChildTagObj.get("Children") + "";
                                        if (!mTagInternalChildren.equalsIgnoreCase("") && !mTagInternalChildren.equalsIgnoreCase("null")) {
                                            JSONArray mJsonArrayInternalTagTag = mJSONChildTagObj.getJSONArray("Children");
                                            insertTagsRecursive(mJsonArrayInternalTagTag);
                                        }
                                    } catch (Exception e) {
                                        FirestoreLogger.logException(TAG, e);
                                    }

                                }
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }

                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
                // Runs off the calling thread; mJSONObject is final so that the task can read it.
                AppUtils.backgroundExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A missing data array throws before the deletes, so the old content
                            // stays in place.
                            JSONArray mJsonArray = mJSONObject.getJSONArray("data");
                            try {
                                // clear complete table
                                getContentResolver().delete(SalesAssistContract.CONTENT_URI, "_sales_assist_module_id=?", new String[]{moduleId});
                                getContentResolver().delete(SalesAssistContentContract.CONTENT_URI, "_sales_assist_file_module_id=?", new String[]{moduleId});
                                for (int i = 0; i < mJsonArray.length(); i++) {
                                    JSONObject mJSONObj = mJsonArray.getJSONObject(i);
                                    ContentValues values = new ContentValues();
                                    values.put("_sales_assist_id", mJSONObj.getString("ContentID"));
                                    values.put("_sales_assist_title", mJSONObj.getString("ContentTitle"));
                                    values.put("_sales_assist_desc", mJSONObj.getString("ContentText"));
                                    // Content rows are attached to a tag through ParentTagID;
                                    // openItem counts these rows per tag to choose the next
                                    // screen.
                                    values.put("_sales_assist_tag_id", mJSONObj.getString("ParentTagID"));
                                    values.put("_sales_assist_priority", mJSONObj.getString("Priority"));
                                    values.put("_sales_assist_module_id", moduleId);

                                    // File info of the content
                                    try {
                                        // Files are written before their content row, and a
                                        // failure among them is logged without dropping the
                                        // content row inserted next.
                                        storeContentFiles(getContentResolver(), mJSONObj, moduleId);
                                    } catch (Exception e) {
                                        FirestoreLogger.logException(TAG, e);
                                    }

                                    getContentResolver().insert(SalesAssistContract.CONTENT_URI, values);
                                }
                            } catch (Exception e) {
                                FirestoreLogger.logException(TAG, e);
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }
                });

            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The framework's back handling runs first, then finish and the app's back transition, as with
     * the toolbar back arrow.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            finish();
            ActivityNavigator.goBack(this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Order matters: views are found before getIntentData writes into them, and the intent is read
     * before initViews loads from the database. On the root screen syncDataWithApi then refreshes
     * the rows that loadFromDb has already shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_sales_assist);
            setSecurity();
            initToolbar();
            getIntentData();
            initViews();
            setupListeners();
            initHelper();
            if (isFromRoot)
                syncDataWithApi();
            AppUtils.startOfflineSync(this, 117);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The search item's visibility is set separately, in onPrepareOptionsMenu.
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home item behaves like the toolbar back arrow.
        if (id == android.R.id.home) {
            finish();
            ActivityNavigator.goBack(this);
            return true;
        }else if (id == R.id.search) {
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra("category", "salesAssist");
            intent.putExtra("moduleFilter", true);
            intent.putExtra("moduleId", moduleId);
            startActivity(intent);
            ActivityNavigator.goForward(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        try {
            MenuItem it = menu.findItem(R.id.search);
            if (null != it) {
                it.setVisible(isFromRoot);
            }
        } catch (Exception e) {

            FirestoreLogger.logException(TAG, e);
        }
        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public void onResume() {
        // Reports the screen to ScreenTracker on every resume, not only when the screen is
        // created.
        super.onResume();
        try {
            ScreenTracker.trackScreen("SalesAssist List", this);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Lists products with one view type and one row layout. It reads the activity's products field
     * directly, so getItemCount needs that list to be non-null; this holds because setupAdapter
     * runs only after loadCursorProducts has filled it.
     */
    public class ProductAdapter extends RecyclerView.Adapter implements BroadcastCallbacks.BroadcastListener {

        public final int viewType = 0;
        public final String TAG = ProductAdapter.class.getSimpleName();
        public LayoutInflater inflater;

        public ProductAdapter() {
            inflater = LayoutInflater.from(SalesAssistActivity.this);
        }

        /**
         * Every position gets view type 0.
         */
        public int getItemType(int position) {
            return viewType;
        }

        @Override
        public int getItemViewType(int position) {
            return getItemType(position);
        }

        /**
         * Chooses the next screen from what the database holds for the tapped tag. If the tag has
         * child tags in this module, another SalesAssistActivity opens one level down. Otherwise
         * the tag's content rows decide: more than one opens SalesAssistProductActivity, exactly
         * one opens SalesAssistFullDetailActivity with that content's id, and none shows a
         * no-content message. For example, a leaf tag with three content rows opens the product
         * list.
         */
        private void openItem(int position) {
            try {
                Intent intent;
                if (hasTagInDb(products.get(position).getmTagId())) {
                    intent = new Intent(SalesAssistActivity.this, SalesAssistActivity.class);
                    intent.putExtra("isFromRoot", false);
                    intent.putExtra("id", products.get(position).getmTagId());
                    intent.putExtra("title", products.get(position).getmTagName());
                    intent.putExtra("moduleId", moduleId);
                    startActivity(intent);
                    ActivityNavigator.goForward(SalesAssistActivity.this);
                } else {
                    Cursor cursor = null;
                    cursor = getContentResolver().query(SalesAssistContract.CONTENT_URI, null,
                            "_sales_assist_tag_id=?",
                            new String[]{products.get(position).getmTagId()}, "_sales_assist_tag_id ASC");
                    if (cursor != null && cursor.getCount() > 1) {
                        intent = new Intent(SalesAssistActivity.this, SalesAssistProductActivity.class);
                        intent.putExtra("id", products.get(position).getmTagId());
                        intent.putExtra("title", products.get(position).getmTagName());
                        intent.putExtra("category", category);
                        intent.putExtra("moduleId", moduleId);
                        // When an extra is put twice the later value is kept, so category carries
                        // this screen's title.
                        intent.putExtra("title", products.get(position).getmTagName());
                        intent.putExtra("category", title);
                        startActivity(intent);
                        ActivityNavigator.goForward(SalesAssistActivity.this);
                    } else if (cursor != null && (cursor.getCount() > 0)) {
                        intent = new Intent(SalesAssistActivity.this, SalesAssistFullDetailActivity.class);
                        Cursor cursor2 = null;
                        // Queries the same rows again to read the single content's
                        // _sales_assist_id.
                        cursor2 = getContentResolver().query(SalesAssistContract.CONTENT_URI, null,
                                "_sales_assist_tag_id=?",
                                new String[]{products.get(position).getmTagId()}, null);
                        if (cursor2 != null && (cursor2.getCount() > 0)) {
                            cursor2.moveToFirst();
                            intent.putExtra("id", cursor2.getString(cursor2.getColumnIndex("_sales_assist_id")));
                        }
                        if (null != cursor2) {
                            cursor2.close();
                        }
                        intent.putExtra("title", products.get(position).getmTagName());
                        intent.putExtra("category", category);
                        intent.putExtra("moduleId", moduleId);
                        startActivity(intent);
                        ActivityNavigator.goForward(SalesAssistActivity.this);
                    } else {
                        ActivityNavigator.showMessage(SalesAssistActivity.this, LanguagesKeySet.getInstance().getApp_product_portfolio_no_content_found("No content found!"));
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }

        /**
         * Sets the title and the click handler, then the thumbnail. An icon already stored locally
         * is shown from its path; otherwise Picasso downloads the link, and the callbacks save the
         * image, show an error image on failure and switch between the progress wheel and the
         * image. The click opens the position captured when this row was bound.
         */
        private void bindView(final RecyclerView.ViewHolder holder, final int position) {
            try {
                ((ProductViewHolder) holder).titleView.setText(products.get(position).getmTagName());
                ((ProductViewHolder) holder).clickContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openItem(position);
                    }
                });

                final String mFilePath = products.get(position).getmFilePath();
                FirestoreLogger.logDebug(TAG, "mFile Path : " + mFilePath);
                if (AppUtils.fileExists(mFilePath)) {

                    ((ProductViewHolder) holder).thumbView.setImageURI(Uri.parse(mFilePath));

                } else {

                    FirestoreLogger.logDebug(TAG, "mDownloading Link : " + products.get(position).getmFileLink());
                    Target thumbTarget = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap image, Picasso.LoadedFrom from) {
                            try {
                                // Saving to the row's file path lets a later bind take the
                                // local-file branch instead of downloading again.
                                AppUtils.saveAndShowBitmap(image, products.get(position).getmFilePath(), ((ProductViewHolder) holder).thumbView);
                                ((ProductViewHolder) holder).progressView.setVisibility(View.GONE);
                                ((ProductViewHolder) holder).thumbView.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onBitmapFailed(Exception error, Drawable placeHolderDrawable) {
                            try {
                                ((ProductViewHolder) holder).thumbView.setImageResource(R.drawable.error);
                                ((ProductViewHolder) holder).progressView.setVisibility(View.GONE);
                                ((ProductViewHolder) holder).thumbView.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {
                            ((ProductViewHolder) holder).progressView.setVisibility(View.VISIBLE);
                            ((ProductViewHolder) holder).thumbView.setVisibility(View.GONE);
                        }
                    };
                    // Picasso holds a target weakly: the row's view keeps it until the load ends.
                    ((ProductViewHolder) holder).thumbView.setTag(thumbTarget);
                    Picasso.get().load(products.get(position).getmFileLink()).into(thumbTarget);

                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }


        @Override
        public int getItemCount() {
            return products.size();
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ProductViewHolder(inflater.inflate(R.layout.product_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // ProductViewHolder is the only holder type created, so every holder is bound.
            if (holder instanceof ProductViewHolder)
                bindView(holder, position);
        }

        @Override
        public boolean onItemEvent(int id, final RecyclerView arg0) {
            return false;
        }

        /**
         * Holds the row's title, icon, progress wheel and the container that receives clicks.
         */
        public class ProductViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView titleView;
            public ImageView thumbView;
            public ProgressWheel progressView;
            public LinearLayout clickContainer;


            public ProductViewHolder(View itemLayoutView) {
                super(itemLayoutView);

                titleView = itemLayoutView.findViewById(R.id.textView);
                thumbView = itemLayoutView.findViewById(R.id.imageView);
                progressView = itemLayoutView.findViewById(R.id.progressView);
                clickContainer = itemLayoutView.findViewById(R.id.clickContainer);


            }
        }
    }


}
