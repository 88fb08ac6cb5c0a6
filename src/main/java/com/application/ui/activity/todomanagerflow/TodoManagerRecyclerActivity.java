package com.application.ui.activity.todomanagerflow;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.R;
import com.application.beans.LanguagesKeySet;
import com.application.beans.TodoManager;
import com.application.ui.activity.BaseActivity2;
import com.application.ui.activity.MotherActivity;
import com.application.ui.kotlin.activity.module_search.SearchActivity;
import com.balysv.materialripple.MaterialRippleLayout;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.ui.view.WrapLinearLayoutManager;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import unnamed.ActivityNavigator;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import unnamed.ApiClient;
import unnamed.AppUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import unnamed.FirestoreLogger;
import org.json.JSONArray;
import org.json.JSONObject;
import androidx.core.view.MenuItemCompat;
import unnamed.ProgressDialogHolder;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import unnamed.ScreenTracker;
import unnamed.TodoManagerContract;
import unnamed.TodoManagerTaskContract;
import unnamed.ToolbarHelper;

public class TodoManagerRecyclerActivity extends BaseActivity2
{
    /**
     * Used as the log tag for every FirestoreLogger call and as the request tag passed to
     * ApiClient.
     */
    public static final String TAG = "TodoManagerRecyclerActivity";

    //region Initialize Global Variables
    public ArrayList<TodoManager> todos = new ArrayList<>();

    /**
     * Holds the animation wrappers set up in setupAdapter, not adapter itself, so notifications go
     * through recyclerView.getAdapter().
     */
    public ObservableRecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public FrameLayout emptyLayout;
    public Activity activity;
    /**
     * Inflated without a parent in initViews and only handed to the adapter's constructor.
     */
    public View loaderView;
    public AppCompatTextView welcomeText, welcomeDescText;
    public AppCompatButton refreshButton;
    public TodoManagerAdapter adapter;
    /**
     * Timestamps of item clicks, compared in the item click handler to drop taps that come too
     * close together.
     */
    public long lastClickTime, previousClickTime;
    public WrapLinearLayoutManager layoutManager;
    public boolean isAdapterExpanded = false;
    /**
     * Scratch values rewritten on every scroll event; see onScrolled for what each one actually
     * receives. savedPosition is read from preferences in onCreate.
     */
    public int visibleItemCount, totalItemCount, firstVisibleItem, pageNumber = 1, savedPosition = 0;
    /**
     * Guards against overlapping older-page requests: the scroll listener sets it before fetching
     * and onPostExecute clears or sets it depending on the outcome.
     */
    public boolean isFetchingMore = false;
    public Intent launchIntent;
    public String moduleId;
    /**
     * When true, leaving this screen starts MotherActivity and passes the flag on.
     */
    public boolean isFromNotification = false;
    public FrameLayout announcementContainer;
    public AppCompatTextView newPostsText;
    /**
     * Reloaded on each showNewPostsIndicator call; the show animation's end schedules the hide
     * animation.
     */
    public Animation showAnimation, hideAnimation;
    public AppCompatTextView titleText;
    public ImageView backButton, refreshIcon;
    public Toolbar toolbar;
    /**
     * Filled in by onCreateOptionsMenu from the refresh item's action view; until then this field
     * and refreshIcon are null.
     */
    public ProgressWheel refreshProgress;
    /**
     * Kept so setupScrollListener can remove the previous listener before adding a new one.
     */
    private RecyclerView.OnScrollListener scrollListener;
    //endregion

    public static String getTag()
    {
        return TAG;
    }

    //region Background work

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_todo_manager_recycler_view );
        setSecurity();

        // Must run before initToolbar and every query, because moduleId from the intent builds the
        // title and filters all database reads and the request address.
        getIntentData();

        initToolbar();

        // Passes no selection to either delete, so nothing limits it to this module. It runs
        // before initViews, so the load there reads the table as the delete left it.
        clearCachedData();

        initViews();

        // Read after initViews, which has already written "-1" to the separate position key that
        // updateItemFromDatabase uses.
        savedPosition = ApplicationLoader.getInstance().getPreferences().getSavedPosition();

        // Needs refreshButton, which initViews finds, so it cannot move above that call.
        applyRippleEffect();

        // Fetches only when the load in initViews found items. The empty case is handled inside
        // loadFromDatabase through the refresh button.
        syncDataWithApi();

        loadAnnouncements();

        AppUtils.startOfflineSync(activity, 111);
    }

    private void loadAnnouncements()
    {
        try
        {
            // Hands this activity and the toolbar found in initToolbar to ToolbarHelper; it runs
            // after initToolbar so toolbar is set, and a failure is only logged so creation
            // continues.
            ToolbarHelper.with(this)
                    .setup(this, this, toolbar);
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void loadFromDatabase()
    {
        try
        {
            Uri uri = TodoManagerContract.CONTENT_URI;
            String selection = "_moduleid=?";
            String selectionArgs[] = new String[]{moduleId};
            String sortOrder = "_unixtimestamp DESC";

            Cursor cursor = getContentResolver().query(uri, null, selection, selectionArgs, sortOrder);

            if (cursor != null && cursor.getCount() > 0)
            {
                populateFromCursor(cursor, false, false);

                if (todos.size() > 0)
                {
                    setupAdapter();
                }
                else
                {
                    showEmptyState();
                }
            }
            else
            {
                showEmptyState();

                refreshButton.performClick();
            }

            if (cursor != null)
            {
                cursor.close();
            }
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void getIntentData()
    {
        // With no moduleId extra, moduleId stays null and is used as-is by the title, the queries
        // and the request address.
        launchIntent = getIntent();

        if (launchIntent != null)
        {
            try
            {
                isFromNotification = launchIntent.getBooleanExtra("isFromNotification", false);
                moduleId = launchIntent.getStringExtra("moduleId");
            }
            catch (Exception e)
            {
                FirestoreLogger.logException(TAG, e);
            }
        }
    }

    private void updateItemFromDatabase()
    {
        try
        {
            // A key that is not a number makes parseInt throw; the catch below logs it and nothing
            // changes.
            int position = Integer.parseInt(ApplicationLoader.getInstance().getPreferences().getSavedPositionKey());

            // Covers a list that shrank since the click, for example a saved "7" with only 5 items
            // left.
            if (position < 0 || position >= todos.size()) return;

            if (todos != null && todos.size() > 0)
            {
                String broadcastId = todos.get(position).getBroadcastID();
                String[] projection = new String[]{"_broadcastid", "_isread", "_isliked", "_likecount", "_viewcount", "_isapproved"};

                String selection = "_broadcastid=?";
                String[] selectionArgs = new String[]{broadcastId};

                Uri uri = TodoManagerContract.CONTENT_URI;

                Cursor cursor = getContentResolver().query(uri, projection, selection, selectionArgs, null);

                if (cursor != null && cursor.getCount() > 0)
                {
                    cursor.moveToFirst();

                    // The stored flag is parsed as text, so only "true", in any letter case,
                    // counts as read. A row not marked read leaves the item's read flag as it was.
                    if (Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("_isread"))))
                    {
                        todos.get(position).setIsRead("" + true);

                        todos.get(position).setViewCount(cursor.getString(cursor.getColumnIndex("_viewcount")));
                    }

                    if (Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("_isliked"))))
                    {
                        todos.get(position).setIsLiked("" + true);
                    }
                    else
                    {
                        todos.get(position).setIsLiked("" + false);
                    }

                    // Both counts pass through AppUtils.formatCount for display, which overwrites
                    // the raw view count set in the read branch above.
                    todos.get(position).setLikeCount(AppUtils.formatCount(cursor.getString(cursor.getColumnIndex("_likecount"))));

                    todos.get(position).setViewCount(AppUtils.formatCount(cursor.getString(cursor.getColumnIndex("_viewcount"))));

                    String isApproved = cursor.getString(cursor.getColumnIndex("_isapproved"));

                    todos.get(position).setIsApproved(isApproved);

                    // Approval values "2" and "3" keep an item out of this screen, matching the
                    // filters in parseAndSaveResponse and populateFromCursor. Example: item 3
                    // comes back with "3", so it is removed, the adapter gets the shorter list and
                    // every row is redrawn. If it was the last item, the empty layout is shown
                    // instead.
                    if ("2".equalsIgnoreCase(isApproved) || "3".equalsIgnoreCase(isApproved))
                    {
                        todos.remove(position);

                        if (todos.size() > 0)
                        {
                            adapter.setItems(todos);

                            notifyAdapterChange(-1, true);
                        }
                        else
                        {
                            showEmptyState();
                        }
                    }
                    else
                    {
                        // Any other approval value keeps the item, and only its row is redrawn.
                        notifyAdapterChange(position, true);
                    }
                }

                if (cursor != null)
                {
                    cursor.close();
                }
            }
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void notifyAdapterChange(final int position, final boolean isChanged)
    {
        try
        {
            // Posts one adapter notification to the current thread's looper, so it runs after the
            // present callback finishes. The argument pair picks the call. (p, true) redraws row
            // p, (-1, true) redraws rows 0 to the count, (p, false) removes row p when p is above
            // 0, and (-1, false) redraws all rows when there are any. Range sizes come from
            // adapter, and the calls go to the wrapper set on the RecyclerView.
            new Handler().post(new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        if (position != -1 && isChanged)
                        {
                            if (recyclerView.getAdapter().getItemCount() >= position)
                            {
                                recyclerView.getAdapter().notifyItemChanged(position);
                            }
                        }
                        else if (position == -1 && isChanged)
                        {
                            if (adapter != null)
                            {
                                recyclerView.getAdapter().notifyItemRangeChanged(0, adapter.getItemCount());
                            }
                        }
                        else if (position != -1 && !isChanged)
                        {
                            if (recyclerView.getAdapter().getItemCount() >= position)
                            {
                                if (position > 0)
                                {
                                    recyclerView.getAdapter().notifyItemRemoved(position);
                                }
                            }
                        }
                        else
                        {
                            if (adapter.getItemCount() > 0)
                            {
                                recyclerView.getAdapter().notifyItemRangeChanged(0, adapter.getItemCount());
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    //endregion

    //region Initialize the views

    private void initToolbar()
    {
        try
        {
            // The toolbar becomes the support action bar so onCreateOptionsMenu and
            // onOptionsItemSelected apply to it. The title needs moduleId, which getIntentData set
            // before this ran.
            toolbar = findViewById( R.id.activity_todo_manager_recycler_view_toolbar );

            titleText = findViewById( R.id.activity_toolbar_common_title_text );
            titleText.setText( AppUtils.buildModuleTitle( "Announcement", moduleId ) );

            backButton = findViewById( R.id.activity_toolbar_common_back_button );

            setSupportActionBar( toolbar );
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void initViews()
    {
        try
        {
            // Set first because the inflater, the layout manager, the adapter and the background
            // task all use activity.
            activity = TodoManagerRecyclerActivity.this;

            recyclerView = findViewById( R.id.activity_announcement_manager_recycler_view_list );

            loaderView = LayoutInflater.from( activity ).inflate( R.layout.loader_view, null );

            swipeRefresh = findViewById( R.id.swipe_refresh );

            emptyLayout = findViewById( R.id.layout_todo_manager_welcome_linear_layout );

            welcomeText = findViewById( R.id.layout_todo_manager_welcome_text );

            welcomeDescText = findViewById( R.id.layout_todo_manager_welcome_desc_text );

            refreshButton = findViewById( R.id.layout_todo_manager_welcome_refresh_button );
            refreshButton.setText( LanguagesKeySet.getInstance().getApp_refresh_button( getResources().getString( R.string.app_refresh_button ) ) );

            announcementContainer = findViewById( R.id.layout_new_posts_container );

            newPostsText = findViewById( R.id.layout_new_posts_text );

            layoutManager = new WrapLinearLayoutManager( activity );

            recyclerView.setLayoutManager( layoutManager );

            // Writing "-1" makes the first onResume skip updateItemFromDatabase, since no item has
            // been opened yet.
            ApplicationLoader.getInstance().getPreferences().setSavedPositionKey( "-1" );

            // adapter is still null here, so only the swipe, refresh button and back button
            // listeners attach. The item click and scroll listeners attach later, from onResume or
            // from the delayed step in refreshListFromDatabase.
            setupListeners();

            loadFromDatabase();

            setupRefreshColors();
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }
    //endregion

    //region Methods

    //region Toolbar

    @Override
    public boolean onOptionsItemSelected( MenuItem item )
    {
        // Home closes the screen and, when it was opened from a notification, starts
        // MotherActivity. The refresh item is consumed and does nothing here. Search opens
        // SearchActivity limited to this module by passing its id and name.
        switch (item.getItemId())
        {
            case android.R.id.home:
            {
                finish();

                ActivityNavigator.exitTransition(TodoManagerRecyclerActivity.this);

                if (isFromNotification)
                {
                    Intent intent = new Intent(TodoManagerRecyclerActivity.this, MotherActivity.class);
                    intent.putExtra("isFromNotification", isFromNotification);
                    startActivity(intent);
                }
                break;
            }
            case R.id.menu_all_refresh:
            {
                break;
            }
            case R.id.menu_tab_search:
            {
                Intent searchIntent = new Intent(activity, SearchActivity.class);
                searchIntent.putExtra("title",  AppUtils.findModuleName(moduleId));
                searchIntent.putExtra("moduleFilter", true);
                searchIntent.putExtra("moduleId", moduleId);
                startActivity(searchIntent);
                ActivityNavigator.enterTransition(activity);
                break;
            }
            default:
            {
                return super.onOptionsItemSelected(item);
            }
        }

        // Every handled case returns true so the menu event stops here; unhandled items go to the
        // superclass.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu )
    {
        getMenuInflater().inflate( R.menu.menu_all, menu );

        MenuItem  item = menu.findItem( R.id.menu_all_refresh );

        if (item != null)
        {
            // The refresh item's action view supplies refreshProgress and refreshIcon, which the
            // swipe listener and FetchPostsTask.onPostExecute swap between.
            View actionRefreshView = MenuItemCompat.getActionView( item );

            MaterialRippleLayout rippleLayout = actionRefreshView.findViewById( R.id.toolbar_common_refresh_ripple_frame_layout );
            refreshProgress = actionRefreshView.findViewById( R.id.menu_item_progress );
            refreshIcon = actionRefreshView.findViewById( R.id.toolbar_common_refresh_icon );

            rippleLayout.setOnClickListener( new View.OnClickListener()
            {
                @Override
                public void onClick( View v )
                {
                }
            } );
        }

        return true;
    }

    //endregion

    //region API

    public String buildPostsUrl(boolean isRefreshList, int savePosition)
    {
        try
        {
            String preAdapterPostsUrl = "https://api.example/api/broadcast/posts/" + moduleId + "/" + ApplicationLoader.getInstance().getPreferences().getUserId();

            if (isRefreshList)
            {
                if (todos != null && todos.size() > 0)
                {
                    preAdapterPostsUrl = preAdapterPostsUrl + "/" + todos.get(0).getUnixTimestamp() + "/newer";
                }
            }
            else
            {
                if (todos != null)
                {
                    if (savePosition != -1)
                    {
                        if (todos.size() > 1)
                        {
                            preAdapterPostsUrl = preAdapterPostsUrl + "/" + todos.get(todos.size() - 2).getUnixTimestamp() + "/older";
                        }
                    }
                    else
                    {
                        if (todos.size() > 0)
                        {
                            preAdapterPostsUrl = preAdapterPostsUrl + "/" + todos.get(todos.size() - 1).getUnixTimestamp() + "/older";
                        }
                    }
                }
            }

            // Returns the body directly rather than through a callback. The only caller here is
            // FetchPostsTask.doInBackground, which runs off the main thread.
            return ApiClient.sendRequest( 0, preAdapterPostsUrl, new JSONObject(), TAG, null, null );
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }

        return null;
    }

    public void parseAndSaveResponse(final String jsonString, final boolean isRefreshList, final boolean isTakeAction)
    {
        try
        {
            if (AppUtils.isSuccessResponse(jsonString))
            {
                JSONObject jsonObject = new JSONObject(jsonString);

                JSONArray jsonArray =  jsonObject.getJSONArray("data");

                for (int i = 0; i < jsonArray.length(); i++)
                {
                    JSONObject jsonObjectWrapper = jsonArray.getJSONObject(i);

                    TodoManager todoPost = new TodoManager();

                    todoPost.dataSetter(jsonObjectWrapper);

                    todoPost.insertIntoDatabase(TodoManagerRecyclerActivity.this);

                    if (!todos.contains(todoPost))
                    {
                        if ( !todoPost.getIsApproved().equalsIgnoreCase("2") && !todoPost.getIsApproved().equalsIgnoreCase("3") )
                        {
                            todos.add(todoPost);
                        }
                    }
                }

                if (isRefreshList)
                {
                    refreshListFromDatabase( -786, "dortevex" );
                }
                else
                {
                    refreshListFromDatabase( 0, "dortevex" );
                }
            }
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * One request for posts. The network call runs in doInBackground, and parsing, list updates
     * and the refresh views are handled in onPostExecute on the main thread. isLoadMore is passed
     * to buildPostsUrl as its isRefreshList argument, so true asks for newer posts and false for
     * an older page.
     */
    public class FetchPostsTask extends AsyncTask<Void, Void, Void>
    {
        /**
         * hasResponse and responseBody carry the result from doInBackground to onPostExecute. When
         * showErrorToast is false, a failed newer-posts fetch shows the server's message.
         */
        public boolean hasResponse = false, isInitialLoad, isLoadMore, showErrorToast;
        public String responseBody, responseMessage = "";
        public int requestPosition;
        public ProgressDialogHolder loadingDialog;

        public FetchPostsTask( boolean isInitialLoad, boolean isLoadMore, int position, boolean showErrorToast )
        {
            this.isInitialLoad = isInitialLoad;
            this.isLoadMore = isLoadMore;
            this.requestPosition = position;
            this.showErrorToast = showErrorToast;
        }

        @Override
        protected Void doInBackground( Void... unused )
        {
            try
            {
                responseBody = buildPostsUrl( isLoadMore, requestPosition );

                // This check decides which path onPostExecute takes; parseAndSaveResponse checks
                // the same text again before parsing.
                hasResponse = AppUtils.isSuccessResponse( responseBody );
            }
            catch (Exception e)
            {
                FirestoreLogger.logException(TAG, e);

                if (loadingDialog != null)
                {
                    loadingDialog.dismiss();
                }
            }

            return null;
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();

            try
            {
                if (todos == null)
                {
                    loadingDialog = new ProgressDialogHolder( activity );
                    loadingDialog.setMessage( LanguagesKeySet.getInstance().getApp_loader_refreshing( ApplicationLoader.getAppContext().getResources().getString( R.string.app_loader_refreshing ) ) );
                    loadingDialog.show();
                }
            }
            catch (Exception e)
            {
                FirestoreLogger.logException(TAG, e);
            }
        }

        @Override
        protected void onPostExecute( Void unused )
        {
            super.onPostExecute( unused );

            try
            {
                // Cleared first, so a finished fetch lets the scroll listener start the next one
                // unless the failure branch below sets it again.
                isFetchingMore = false;

                if (hasResponse)
                {
                    parseAndSaveResponse(responseBody, !isLoadMore, showErrorToast);

                    if (!isLoadMore)
                    {
                        isFetchingMore = false;
                    }
                }
                else
                {
                    // On failure, a newer-posts fetch shows the server message when showErrorToast
                    // is false; swipe refresh and the refresh button pass false, and the onCreate
                    // sync passes true and stays silent. An older-page fetch leaves isFetchingMore
                    // true, so the scroll listener stops asking for pages until another fetch
                    // finishes.
                    if (isLoadMore)
                    {
                        if (!showErrorToast)
                        {
                            ActivityNavigator.showError( activity, AppUtils.safeExtractMessage(responseBody));
                        }
                    }
                    else
                    {
                        isFetchingMore = true;
                    }
                }

                if (loadingDialog != null)
                {
                    loadingDialog.dismiss();
                }

                // Whatever the outcome, this stops the pull-to-refresh spinner and swaps the menu
                // progress back to the icon. If the menu has not been created yet, those null
                // views throw and the catch logs it.
                if ( swipeRefresh.isRefreshing() )
                {
                    swipeRefresh.setRefreshing( false );
                }

                refreshIcon.setVisibility( View.VISIBLE );
                refreshProgress.setVisibility( View.GONE );
            }
            catch (Exception e)
            {
                FirestoreLogger.logException(TAG, e);
            }
        }
    }

    private void fetchPosts( boolean isInitialLoad, boolean isLoadMore, int position, boolean showErrorToast )
    {
        try
        {
            // Starts a task only when AppUtils reports the device online. An offline call does
            // nothing, so a flag the caller set beforehand, such as isFetchingMore in the scroll
            // listener, stays set. THREAD_POOL_EXECUTOR lets several fetches run at once instead
            // of one after another.
            if (AppUtils.isOnline())
            {
                new FetchPostsTask( isInitialLoad, isLoadMore, position, showErrorToast ).executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR, (Void) null, null, null );
            }
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void syncDataWithApi()
    {
        try
        {
            // Asks for posts newer than the first cached item, with no error message on failure,
            // and only when the initial load found items.
            if (todos != null && todos.size() > 0)
            {
                fetchPosts( true, true, 0, true );
            }
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    //endregion

    //region Database

    public void refreshListFromDatabase(int pos, final String initialLoadId )
    {
        try
        {
            if (initialLoadId.equalsIgnoreCase( "dortevex" ))
            {
                Cursor cursor = null;
                boolean isLoadMore = false, isRefreshList = false;
                int requestCount = pos;

                if (requestCount == -786)
                {
                    if (todos.size() > 1)
                    {
                        isLoadMore = true;
                        Uri uri = TodoManagerContract.CONTENT_URI;
                        String selection = "_moduleid=? AND _broadcastid<?";
                        String[] selectionArgs = new String[]{moduleId, todos.get( todos.size() - 1 ).getBroadcastID()};
                        String sortOrder = "_unixtimestamp DESC";

                        cursor = getContentResolver().query( uri, null, selection, selectionArgs, sortOrder );
                    }
                    else if (todos.size() > 0)
                    {
                        isLoadMore = true;
                        Uri uri = TodoManagerContract.CONTENT_URI;
                        String selection = "_moduleid=? AND _broadcastid<?";
                        String[] selectionArgs = new String[]{moduleId, todos.get( 0 ).getBroadcastID()};
                        String sortOrder = "_unixtimestamp DESC";

                        cursor = getContentResolver().query( uri, null, selection, selectionArgs, sortOrder );
                    }
                }
                else
                {
                    Uri uri = TodoManagerContract.CONTENT_URI;
                    String selection = "_moduleid=?";
                    String[] selectionArgs = new String[] {moduleId};
                    String sortOrder = "_unixtimestamp DESC";

                    cursor = getContentResolver().query(uri, null, selection, selectionArgs, sortOrder);

                    if (requestCount == -1)
                    {
                        isRefreshList = true;
                        showNewPostsIndicator();
                    }
                    else
                    {
                        isLoadMore = false;
                    }
                }

                // The spinner is turned on here and off in the delayed step, so it shows during
                // the one-second wait. An empty cursor leaves the list and the views as they were.
                if (cursor != null && cursor.getCount() > 0)
                {
                    swipeRefresh.setEnabled(true);
                    swipeRefresh.setRefreshing(true);

                    cursor.moveToFirst();

                    populateFromCursor(cursor, isRefreshList, isLoadMore);

                    // The delayed step either gives the new list to the existing adapter and
                    // redraws every row, or, on first data, builds the adapter and attaches the
                    // listeners that needed it. It then swaps the empty layout for the list if the
                    // list was hidden.
                    ActivityNavigator.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (adapter != null)
                            {
                                adapter.setItems(todos);

                                notifyAdapterChange( -1, true );
                            }
                            else
                            {
                                setupAdapter();

                                setupListeners();
                            }

                            swipeRefresh.setRefreshing(false);

                            if (recyclerView.getVisibility() == View.GONE)
                            {
                                emptyLayout.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                        }
                    }, 1000);
                }

                if (cursor != null)
                {
                    cursor.close();
                }
            }
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final void clearCachedData()
    {
        try
        {
            // Called from onCreate before the first load; the task table is cleared together with
            // the post table.
            getContentResolver().delete(TodoManagerContract.CONTENT_URI, null, null);

            getContentResolver().delete(TodoManagerTaskContract.CONTENT_URI, null, null);
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final JsonArray createTaskInfo(TodoManager todos)
    {
        // Returns a new, empty JsonArray on each call; populateFromCursor stores it as each item's
        // task info.
        JsonArray postTaskInfoJsonArray = new JsonArray();

        return postTaskInfoJsonArray;
    }

    /**
     * Orders items newest first by _unixtimestamp parsed as an int. Equal values return 0. A value
     * that does not parse is logged and makes the pair compare as -1. Example: "1600000500" sorts
     * before "1600000000".
     */
    public class TimestampComparator implements Comparator<TodoManager>
    {

        @Override
        public int compare(TodoManager o1, TodoManager o2)
        {
            return compareByUnixTime(o1, o2);
        }

        public int compareByUnixTime(TodoManager o1, TodoManager o2)
        {
            try
            {
                // Timestamps are parsed as int, so a value above 2147483647, such as a 13-digit
                // millisecond time, fails to parse and takes the -1 path.
                int unixTime1 = Integer.parseInt(o1.getUnixTimestamp());
                int unixTime2 = Integer.parseInt(o2.getUnixTimestamp());

                if (unixTime1 == unixTime2)
                {
                    return 0;
                }

                if (unixTime1 < unixTime2)
                {
                    return 1;
                }
                else
                {
                    return -1;
                }
            }
            catch (Exception e)
            {
                FirestoreLogger.logException(TAG, e);

                return -1;
            }
        }
    }

    public final void populateFromCursor(Cursor cursor, boolean isRefreshList, boolean isLoadMore)
    {
        try
        {
            int moduleIdColumn = cursor.getColumnIndex("_moduleid");

            int subModuleIdColumn = cursor.getColumnIndex("_submoduleid");

            int titleColumn = cursor.getColumnIndex("_title");

            int broadcastIdColumn = cursor.getColumnIndex("_broadcastid");

            int tagIdColumn = cursor.getColumnIndex("_tagid");

            int descriptionColumn = cursor.getColumnIndex("_description");

            int byColumn = cursor.getColumnIndex("_by");

            int viewCountColumn = cursor.getColumnIndex("_viewcount");

            int likeCountColumn = cursor.getColumnIndex("_likecount");

            int shareCountColumn = cursor.getColumnIndex("_sharecount");

            int sentOnColumn = cursor.getColumnIndex("_senton");

            int sentDateColumn = cursor.getColumnIndex("_sentdate");

            int sentTimeColumn = cursor.getColumnIndex("_senttime");

            int typeColumn = cursor.getColumnIndex("_type");

            int isReadColumn = cursor.getColumnIndex("_isread");

            int isLikedColumn = cursor.getColumnIndex("_isliked");

            int isSharingColumn = cursor.getColumnIndex("_issharing");

            int isDownloadableColumn = cursor.getColumnIndex("_isdownloadable");

            int linkColumn = cursor.getColumnIndex("_link");

            int isExpiryDateSetColumn = cursor.getColumnIndex("_isexpirydateset");

            int expiryDateColumn = cursor.getColumnIndex("_expirydate");

            int expiryTimeColumn = cursor.getColumnIndex("_expirytime");

            int isTargettedNotificationColumn = cursor.getColumnIndex("_istargettednotification");

            int groupIdColumn = cursor.getColumnIndex("_groupid");

            int taskCountColumn = cursor.getColumnIndex("_taskcount");

            int groupTypeColumn = cursor.getColumnIndex("_grouptype");

            int unixTimestampColumn = cursor.getColumnIndex("_unixtimestamp");

            int isApprovedColumn = cursor.getColumnIndex("_isapproved");

            int submittedByColumn = cursor.getColumnIndex("_submittedby");

            int submittedByEmployeeIdColumn = cursor.getColumnIndex("_submittedbyemployeeid");

            if (!isLoadMore)
            {
                todos.clear();
            }

            cursor.moveToFirst();
            do
            {
                TodoManager todoPost = new TodoManager();

                String moduleID = cursor.getString(moduleIdColumn);
                todoPost.setModuleID(moduleID);

                String subModuleID = cursor.getString(subModuleIdColumn);
                todoPost.setSubModuleID(subModuleID);

                String title = cursor.getString(titleColumn);
                todoPost.setTitle(title);

                String broadcastID = cursor.getString(broadcastIdColumn);
                todoPost.setBroadcastID(broadcastID);

                String tagID = cursor.getString(tagIdColumn);
                todoPost.setTagID(tagID);

                String description = cursor.getString(descriptionColumn);
                todoPost.setDescription(description);

                String by = cursor.getString(byColumn);
                todoPost.setBy(by);

                String viewCount = cursor.getString(viewCountColumn);
                todoPost.setViewCount(viewCount);

                String likeCount = cursor.getString(likeCountColumn);
                todoPost.setLikeCount(likeCount);

                String shareCount = cursor.getString(shareCountColumn);
                todoPost.setShareCount(shareCount);

                String sentOn = cursor.getString(sentOnColumn);
                todoPost.setSentOn(sentOn);

                String sentDate = cursor.getString(sentDateColumn);
                todoPost.setSentDate(sentDate);

                String sentTime = cursor.getString(sentTimeColumn);
                todoPost.setSentTime(sentTime);

                String type = cursor.getString(typeColumn);
                todoPost.setType(type);

                String isRead = cursor.getString(isReadColumn);
                todoPost.setIsRead(isRead);

                String isLiked = cursor.getString(isLikedColumn);

                todoPost.setIsLiked(isLiked);

                String isSharing = cursor.getString(isSharingColumn);
                todoPost.setIsSharing(isSharing);

                String isDownloadable = cursor.getString(isDownloadableColumn);
                todoPost.setIsDownloadable(isDownloadable);

                String link = cursor.getString(linkColumn);
                todoPost.setLink(link);

                String isExpiryDateSet = cursor.getString(isExpiryDateSetColumn);
                todoPost.setIsExpiryDateSet(isExpiryDateSet);

                String expiryDate = cursor.getString(expiryDateColumn);
                todoPost.setExpiryDate(expiryDate);

                String expiryTime = cursor.getString(expiryTimeColumn);
                todoPost.setExpiryTime(expiryTime);

                String isTargettedNotification = cursor.getString(isTargettedNotificationColumn);
                todoPost.setIsTargettedNotification(isTargettedNotification);

                String groupID = cursor.getString(groupIdColumn);
                todoPost.setGroupID(groupID);

                String taskCount = cursor.getString(taskCountColumn);
                todoPost.setTaskCount(taskCount);

                String groupType = cursor.getString(groupTypeColumn);
                todoPost.setGroupType(groupType);

                String unixTimestamp = cursor.getString(unixTimestampColumn);
                todoPost.setUnixTimestamp(unixTimestamp);

                String isApproved = cursor.getString(isApprovedColumn);
                todoPost.setIsApproved(isApproved);

                String submittedBy = cursor.getString(submittedByColumn);
                todoPost.setSubmittedBy(submittedBy);

                String submittedByEmployeeId = cursor.getString(submittedByEmployeeIdColumn);
                todoPost.setSubmittedByEmployeeID(submittedByEmployeeId);

                // Every item gets its own empty array from createTaskInfo, not one shared
                // instance.
                todoPost.setTaskInfo(createTaskInfo(todoPost));

                if (!isRefreshList)
                {
                    if (!todos.contains(todoPost))
                    {
                        if ( !isApproved.equalsIgnoreCase("2") && !isApproved.equalsIgnoreCase("3") )
                        {
                            todos.add(todoPost);
                        }
                    }
                }
                else
                {
                    if (!todos.contains(todoPost))
                    {
                        if ( !isApproved.equalsIgnoreCase("2") && !isApproved.equalsIgnoreCase("3") )
                        {
                            todos.add(0, todoPost);
                        }
                    }
                }
            }
            while (cursor.moveToNext());

            // TimestampComparator puts the largest _unixtimestamp first. Collections.sort is
            // stable, so items with equal timestamps keep their insertion order.
            Collections.sort(todos, new TimestampComparator());
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    //endregion

    //region Views

    public final void showNewPostsIndicator()
    {
        try
        {
            // Shows the new-posts banner: scale_up brings it in, and five seconds after that ends,
            // fade_out plays and hides the container. Both animations are loaded again on each
            // call, so their listeners belong to this call only. Tapping the banner hides it at
            // once and scrolls the list to position 1.
            showAnimation = AnimationUtils.loadAnimation(activity, R.anim.scale_up);

            hideAnimation = AnimationUtils.loadAnimation(activity, R.anim.fade_out);

            newPostsText.setText("New " + AppUtils.buildModuleTitle("Announcement", moduleId));

            hideAnimation.setAnimationListener(new Animation.AnimationListener()
            {
                @Override
                public void onAnimationStart(Animation animation)
                {

                }

                @Override
                public void onAnimationEnd(Animation animation)
                {
                    announcementContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation)
                {

                }
            });

            showAnimation.setAnimationListener(new Animation.AnimationListener()
            {
                @Override
                public void onAnimationStart(Animation animation)
                {
                    // Made visible when scaling starts, so the show animation is seen. The hide
                    // listener sets it to GONE only after the fade ends.
                    announcementContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation)
                {
                    ActivityNavigator.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            announcementContainer.startAnimation(hideAnimation);
                        }
                    }, 5000);
                }

                @Override
                public void onAnimationRepeat(Animation animation)
                {

                }
            });

            announcementContainer.startAnimation(showAnimation);

            announcementContainer.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        announcementContainer.startAnimation(hideAnimation);

                        recyclerView.smoothScrollToPosition(1);
                    }
                    catch (Exception e)
                    {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void showEmptyState()
    {
        try
        {
            // Swaps the list for the welcome layout and fills its two texts from LanguagesKeySet
            // with the module title added. For the description, the whole built sentence is what
            // gets passed into getApp_welcome_desc.
            recyclerView.setVisibility(View.GONE);

            emptyLayout.setVisibility(View.VISIBLE);

            welcomeText.setText(LanguagesKeySet.getInstance().getApp_welcome(getResources().getString(R.string.app_welcome)) + " " + AppUtils.buildModuleTitle("Announcement", moduleId));

            welcomeDescText.setText(LanguagesKeySet.getInstance().getApp_welcome_desc(getResources().getString(R.string.app_welcome_feed_text) + " " + AppUtils.buildModuleTitle("Announcement", moduleId) + ", it will show up here."));
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void applyRippleEffect()
    {
        try
        {
            // Needs refreshButton, so it runs only after initViews has found it.
            setMaterialRippleOnView(refreshButton);
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    //endregion

    //region Adapter

    private void setupAdapter()
    {
        try
        {
            adapter = new TodoManagerAdapter(activity, todos, loaderView, isAdapterExpanded, "dortevex");

            recyclerView.setItemAnimator(new DefaultItemAnimator());

            recyclerView.setHasFixedSize(false);

            AlphaInAnimationAdapter alphaAdapter = new AlphaInAnimationAdapter( adapter );
            ScaleInAnimationAdapter scaleAdapter = new ScaleInAnimationAdapter( alphaAdapter );

            recyclerView.setAdapter( scaleAdapter );

            HorizontalDividerItemDecoration itemDecoration =
                    new HorizontalDividerItemDecoration.Builder( activity )
                            .color( AppUtils.getPrimaryColor() )
                            .sizeResId( R.dimen.activity_dashboard_divider )
                            .visibilityProvider( adapter )
                            .build();

            recyclerView.addItemDecoration( itemDecoration );
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupAdapterListeners()
    {
        try
        {
            // Attaches the click and long-click handlers to adapter. With no adapter yet nothing
            // is attached, and a later setupListeners call does it.
            if (adapter != null)
            {
                adapter.setOnItemClickListener(new TodoManagerAdapter.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(View view, int position)
                    {
                        try
                        {
                            // Values are copied as strings, so a null field becomes the text
                            // "null" through the "" + concatenation.
                            String id = "" + todos.get(position).getBroadcastID();

                            String subModuleID = "" + todos.get(position).getSubModuleID();

                            String tasktitle = "" + todos.get(position).getTitle();

                            String submittedByEmpID = "" + todos.get(position).getSubmittedByEmployeeID();

                            String submittedBy = "" + todos.get(position).getSubmittedBy();

                            // Ignore clicks that follow the previous one within 600 ms
                            try
                            {
                                lastClickTime = System.currentTimeMillis();
                                if (lastClickTime - previousClickTime < 600)
                                {
                                    return;
                                }
                                previousClickTime = lastClickTime;
                            }
                            catch (Exception e)
                            {
                                FirestoreLogger.logException(TAG, e);
                            }

                            // The detail screen gets the item's sub-module id under the moduleId
                            // key, while its title is built from this screen's moduleId.
                            Intent intent = new Intent(activity, TodoManagerDetailActivity.class);
                            intent.putExtra("category", "todo");
                            intent.putExtra("id", id);
                            intent.putExtra("moduleId", subModuleID);
                            intent.putExtra("submittedbyempid", submittedByEmpID);
                            intent.putExtra("submittedbyemp", submittedBy);
                            intent.putExtra("tasktitle", tasktitle);
                            intent.putExtra("title", AppUtils.buildModuleTitle( "todo", moduleId ));
                            // Saved before leaving, so updateItemFromDatabase can refresh this
                            // exact row when the screen resumes.
                            saveCurrentPosition(position);
                            startActivity(intent);

                            ActivityNavigator.enterTransition(activity);
                        }
                        catch (Exception e)
                        {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }
                });
            }
            if (adapter != null)
            {
                adapter.setOnItemLongClickListener(new TodoManagerAdapter.OnItemLongClickListener()
                {
                    @Override
                    public void onItemLongClick(View v, int position)
                    {
                        // Long presses go to onItemMenuClick with the same position and view.
                        onItemMenuClick(position, v);
                    }
                });
            }
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onResume()
    {
        // Runs each time the screen returns to the front, and after onCreate on first start.
        // updateItemFromDatabase comes first so the row opened last is current before anything
        // else. setupListeners runs again because adapter may have been created since onCreate,
        // and only then can the item click and scroll listeners attach. refreshIfPending then
        // reloads when the pending preference flag is set.
        super.onResume();

        try
        {
            updateItemFromDatabase();

            setupListeners();

            refreshIfPending();

            AppUtils.prepare(TodoManagerRecyclerActivity.this);

            ScreenTracker.trackScreen("Announcement List", TodoManagerRecyclerActivity.this);
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void saveCurrentPosition(int position)
    {
        try
        {
            // Stored as a string preference; updateItemFromDatabase parses it back with
            // Integer.parseInt.
            ApplicationLoader.getInstance().getPreferences().setSavedPositionKey("" + position);
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final void refreshIfPending()
    {
        try
        {
            // The flag is cleared before reloading, so one pending request leads to one reload
            // even if the reload throws. -1 makes refreshListFromDatabase re-read the module and
            // show the new-posts banner.
            if (ApplicationLoader.getInstance().getPreferences().isRefreshPending())
            {
                ApplicationLoader.getInstance().getPreferences().setRefreshPending(false);

                refreshListFromDatabase(-1, "dortevex");
            }
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    //endregion

    //region Listeners

    private void setupScrollListener()
    {
        try
        {
            // Replaces the scroll listener instead of stacking a new one on each setupListeners
            // call, and attaches nothing until adapter exists.
            if (adapter != null)
            {
                if (scrollListener != null)
                {
                    recyclerView.removeOnScrollListener(scrollListener);
                }

                recyclerView.addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener()
                {
                    @Override
                    public void onScrollStateChanged( RecyclerView recyclerView, int newState )
                    {
                        super.onScrollStateChanged( recyclerView, newState );

                        // Only allow pull-to-refresh while the list is scrolled to the top
                        int topRowVerticalPosition =
                                ( recyclerView == null || recyclerView.getChildCount() == 0 ) ? 0 : recyclerView.getChildAt( 0 ).getTop();

                        swipeRefresh.setEnabled( topRowVerticalPosition >= 0 );
                    }

                    @Override
                    public void onScrolled( RecyclerView recyclerView, int dx, int dy )
                    {
                        super.onScrolled( recyclerView, dx, dy );

                        // firstVisibleItem receives the number of attached rows and
                        // visibleItemCount the index of the first visible row. Their sum reaching
                        // the item count means the last row is on screen. Example: 10 items, 4
                        // rows attached and first visible index 6 give 4 + 6 = 10, so an older
                        // page is fetched.
                        firstVisibleItem = layoutManager.getChildCount();
                        totalItemCount = layoutManager.getItemCount();
                        visibleItemCount = layoutManager.findFirstVisibleItemPosition();

                        // isFetchingMore is set before fetchPosts, so scroll events during the
                        // request start nothing more; onPostExecute clears it. A list of two or
                        // fewer items never loads more from here.
                        if (!isFetchingMore)
                        {
                            if (todos != null && todos.size() > 2)
                            {
                                if ((firstVisibleItem + visibleItemCount) >= totalItemCount)
                                {
                                    isFetchingMore = true;

                                    // The 20 matters only because it is not -1, which makes
                                    // buildPostsUrl key the older page on the second-to-last item.
                                    fetchPosts( true, false, 20, false );
                                }
                            }
                        }
                    }
                });
            }
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupRefreshColors()
    {
        try
        {
            // Scheme colors for animation
            swipeRefresh.setColorSchemeColors(
                    Color.parseColor( "#FD3F1F" ), // red
                    Color.parseColor( "#FFCD00" ), // yellow
                    Color.parseColor( "#8F46AD" ), // purple
                    Color.parseColor( "#02B86B" ), // green
                    Color.parseColor( "#008CED" )  // blue
            );
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupRefreshListener()
    {
        try
        {
            // A pull on a non-empty list asks for posts newer than the first item and swaps the
            // menu icon for the progress wheel until onPostExecute swaps them back.
            swipeRefresh.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener()
            {
                @Override
                public void onRefresh()
                {
                    if (todos != null && todos.size() > 0)
                    {
                        refreshIcon.setVisibility( View.GONE );
                        refreshProgress.setVisibility( View.VISIBLE );

                        fetchPosts( true, true, 0, false );
                    }
                }
            } );
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupListeners()
    {
        // Called from initViews, onResume and the delayed step of refreshListFromDatabase. The
        // scroll listener is removed before it is added again, and the view setters replace
        // earlier listeners.
        setupAdapterListeners();

        setupScrollListener();

        setupRefreshListener();

        setupClickListeners();
    }

    private void setupClickListeners()
    {
        try
        {
            // Asks for newer posts and shows the server message on failure. loadFromDatabase
            // triggers this through performClick when the table has nothing for the module.
            refreshButton.setOnClickListener( new View.OnClickListener()
            {
                @Override
                public void onClick( View v )
                {
                    fetchPosts( true, true, 0, false );
                }
            } );

            // The toolbar's own back button repeats the home menu path: finish, exit transition,
            // and MotherActivity when opened from a notification.
            backButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    finish();

                    ActivityNavigator.exitTransition(TodoManagerRecyclerActivity.this);

                    if (isFromNotification)
                    {
                        Intent intent = new Intent(TodoManagerRecyclerActivity.this, MotherActivity.class);
                        intent.putExtra("isFromNotification", isFromNotification);
                        startActivity(intent);
                    }
                }
            });
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final void onItemMenuClick(int position, View v)
    {

    }

    //endregion

    @Override
    public void onBackPressed()
    {
        // super finishes this screen. When it was opened from a notification, MotherActivity is
        // then started with the same flag.
        super.onBackPressed();

        if (isFromNotification)
        {
            Intent intent = new Intent(TodoManagerRecyclerActivity.this, MotherActivity.class);
            intent.putExtra("isFromNotification", isFromNotification);
            startActivity(intent);
        }
    }

    //endregion

}
