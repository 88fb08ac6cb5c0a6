/*
 * Shows a leaderboard as one tab per ranking for a chosen year and month. refresh leads to load,
 * which fetches JSON on a background task when the network is up and falls back to a local cache
 * row otherwise. parseAndStore rebuilds the member rows in the leaderboard provider and the
 * mCachedTabs list from a successful response. restartLoaders then builds one pager fragment per
 * tab and starts loader i, whose cursor of rows with rank_type i is handed to fragment i.
 * bindViews must run before refresh, because the cache path builds tabs synchronously and needs
 * the bound views and dateHelper.
 */
package com.application.ui.activity;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.application.R;
import com.application.beans.LanguagesKeySet;
import com.application.beans.LeaderBoardTab;
import com.application.beans.MixPanel;
import com.application.ui.fragment.LeaderboardRecyclerViewFragment;
import com.application.utils.ApplicationLoader;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.ApiCacheContract;
import unnamed.ApiClient;
import unnamed.ApiRequestBuilder;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.CursorCallback;
import unnamed.DateHelper;
import unnamed.FirestoreLogger;
import org.json.JSONArray;
import org.json.JSONObject;
import unnamed.LeaderboardContract;
import unnamed.LocaleContextWrapper;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.loader.content.CursorLoader;
import unnamed.TabPagerAdapter;

public class LeaderBoardMotherActivity extends BaseActivity2 implements
        ViewPager.OnPageChangeListener, LoaderManager.LoaderCallbacks {

    private static final String TAG = LeaderBoardMotherActivity.class.getSimpleName();
    /**
     * Stays "0" unless the launching intent carries a moduleId extra; it is only used for the
     * screen-visit analytics call.
     */
    private String moduleId = "0";
    private Toolbar toolbar;
    private AppCompatTextView title;
    private TabLayout tabLayout;
    private ImageView backArrow;
    private FrameLayout contentFrame, emptyView;
    private ViewPager viewPager;
    private TabPagerAdapter pagerAdapter;
    /**
     * Created in bindViews; the date receiver, the date-change listener and the menu all call it,
     * so they must not run before bindViews.
     */
    private DateHelper dateHelper;
    private AppCompatTextView lblEmpty, lblEmptySubtitle;
    private AppCompatButton btnAction;
    /**
     * Loaders are stored by their id: entry i is the loader for tab i, which onCreateLoader reuses
     * instead of creating a second one.
     */
    private ArrayList loaders = new ArrayList();
    /**
     * mMonth is 1-based (January is 1), which fetchLeaderboardJson depends on. mDay stays 1 and is
     * only written to the debug log.
     */
    private int mDay = 1, mMonth = 0, mYear = 0;
    /**
     * One entry per tab; a tab's index here equals the rank_type stored on its member rows and the
     * id of its loader.
     */
    private ArrayList<LeaderBoardTab> mCachedTabs = new ArrayList<>();
    /**
     * On any broadcast it delivers, it re-runs dateHelper.update(); failures are logged so the
     * receiver never throws.
     */
    BroadcastReceiver dateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                dateHelper.update();
            } catch (Exception ex) {
                FirestoreLogger.logError(TAG, ex);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131559118);
        setSecurity();
        Intent i = getIntent();
        if (i != null && i.hasExtra("moduleId")) {
            moduleId = i.getStringExtra("moduleId");
            if (MixPanel.getInstance() != null) {
                MixPanel.getInstance().screenVisited(AppUtils.findModuleName(moduleId), null, null,
                        null);
            }
        }
        // bindViews must come before refresh(false), since an offline start reads the cache and
        // calls setupTabs synchronously on these views. refresh(false) allows the cache fallback
        // on the first load.
        bindViews();
        refresh(false);
        setListeners();
        AppUtils.startOfflineSync(this, 114);
    }

    /**
     * setupTabs must run first so pagerAdapter holds fragment i before loader i delivers a cursor
     * to it. initLoader only calls onCreateLoader when no loader with that id exists, so calling
     * this again reuses the earlier loaders.
     */
    private void restartLoaders() {
        try {
            setupTabs();
            for (int i = 0; i < mCachedTabs.size(); i++) {
                getSupportLoaderManager().initLoader(i, null, this);
            }
        } catch (Exception ex) {
            FirestoreLogger.logError(TAG, ex);
        }
    }

    private void bindViews() {
        try {
            toolbar = (Toolbar) findViewById(2131365348);
            title = (AppCompatTextView) findViewById(2131365364);
            title.setText(AppUtils.findModuleName("Leaderboard"));
            backArrow = (ImageView) findViewById(2131365341);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            viewPager = (ViewPager) findViewById(2131364875);
            tabLayout = (TabLayout) findViewById(2131365209);
            contentFrame = (FrameLayout) findViewById(2131364521);
            emptyView = (FrameLayout) findViewById(2131363146);
            //empty view
            lblEmpty = (AppCompatTextView) findViewById(R.id.txt_welcome_title);
            lblEmptySubtitle = (AppCompatTextView) findViewById(R.id.txt_welcome_text);
            btnAction = (AppCompatButton) findViewById(R.id.btn_explore);
            btnAction.setText(LanguagesKeySet.getInstance().getApp_refresh_button(getResources().getString(R.string.txt_refresh_button)));
            Calendar calendar = Calendar.getInstance();
            mYear = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is 0-based, so adding 1 gives the 1-based mMonth; for March, MONTH is
            // 2 and mMonth becomes 3.
            mMonth = calendar.get(Calendar.MONTH) + 1;
            dateHelper = new DateHelper(this);
        } catch (Exception ex) {
            FirestoreLogger.logError(TAG, ex);
        }
    }

    /**
     * Hides the pager and the content frame and fills the empty view. Each text uses the
     * language-set string when it is non-empty and otherwise the bundled resource string.
     */
    private void showEmptyMessage() {
        try {
            contentFrame.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            String message = LanguagesKeySet.getInstance().getApp_welcome(getResources().getString(R.string.title_welcome));
            String textMessage = LanguagesKeySet.getInstance().getApp_welcome();
            // Builds the title as the welcome word, a space, then the module name for
            // "Leaderboard".
            lblEmpty.setText((TextUtils.isEmpty(textMessage) ? message : textMessage) + " " + AppUtils.findModuleName("Leaderboard"));

            String notDataAvailable = getString(R.string.txt_no_leaderboard);
            String subTitle = LanguagesKeySet.getInstance().getApp_this_section_is_empty();
            lblEmptySubtitle.setText(TextUtils.isEmpty(subTitle) ? notDataAvailable : subTitle);
        } catch (Exception ex) {
            FirestoreLogger.logError(TAG, ex);
        }
    }

    private void setListeners() {
        try {
            // Refreshing here passes clearCache true, so a failed fetch shows the empty message
            // instead of falling back to the cache.
            btnAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppUtils.isNetworkAvailable()) {
                        refresh(true);
                    } else {
                        ActivityNavigator.showMessage(LeaderBoardMotherActivity.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.txt_no_messages_found)));
                    }
                }
            });
            backArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    ActivityNavigator.animateExit(LeaderBoardMotherActivity.this);
                }
            });
            // After a year and month are picked, the month is shifted by one to match the 1-based
            // mMonth, and the data is reloaded for that period without the cache fallback.
            dateHelper.setOnChangeListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mYear = dateHelper.getYear();
                    mMonth = dateHelper.getMonth();
                    mMonth = mMonth + 1;
                    refresh(true);
                    FirestoreLogger.logDebug(TAG, "mDay :: " + mDay + "\tmMonth:: " + mMonth + "\tmYear:: " + mYear);
                    return;
                }
            }, null);
        } catch (Exception ex) {
            FirestoreLogger.logError(TAG, ex);
        }
    }

    /**
     * Builds one fragment and one title per cached tab, gives fragment i the id string i, and
     * attaches a new adapter to the pager and tab strip.
     */
    private void setupTabs() {
        try {
            List fragments = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            // With no tabs, the empty message is shown.
            if (mCachedTabs != null && mCachedTabs.size() > 0) {
                for (int i = 0; i < mCachedTabs.size(); i++) {
                    fragments.add(LeaderboardRecyclerViewFragment.newInstance(String.valueOf(i), mCachedTabs.get(i).getmTabName(), mCachedTabs));
                    titles.add(mCachedTabs.get(i).getmTabName());
                }
                if (fragments.size() > 0 && titles.size() > 0) {
                    if (pagerAdapter != null) {
                        pagerAdapter = null;
                    }

                    // Each call builds a new adapter from the current mCachedTabs, so the tab
                    // count follows the latest parse or cache read.
                    pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
                    viewPager.setAdapter(pagerAdapter);
                    // Each call adds this listener again; its callbacks are all empty.
                    viewPager.addOnPageChangeListener(this);
                    // Keeps every tab page alive, not just the pages next to the current one.
                    viewPager.setOffscreenPageLimit(mCachedTabs.size());

                    tabLayout.setupWithViewPager(viewPager);
                    tabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT);
                    tabLayout.setTabTextColors(Color.parseColor("#959595"), Color.parseColor("#000000"));
                    // Five or more tabs scroll. Four or fewer share the full width; for example,
                    // three tabs each take a third.
                    if (mCachedTabs.size() > 4) {
                        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                    } else {
                        tabLayout.setTabMode(TabLayout.MODE_FIXED);
                        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                    }
                    viewPager.setVisibility(View.VISIBLE);
                    contentFrame.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                }
                // A single tab hides the tab strip, so only its page shows.
                if (mCachedTabs != null && mCachedTabs.size() == 1) {
                    tabLayout.setVisibility(View.GONE);
                } else {
                    tabLayout.setVisibility(View.VISIBLE);
                }
            } else {
                showEmptyMessage();
            }

        } catch (Exception ex) {
            FirestoreLogger.logError(TAG, ex);
        }
    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    /**
     * Deleting before inserting keeps at most one cache row with the tag "leaderBoard". The stored
     * JSON is built from mCachedTabs, so it holds the tab list, not the member rows.
     */
    private void saveToCache(){
        try {
            getContentResolver().delete(ApiCacheContract.CONTENT_URI, "_tag=?",new String[]{"leaderBoard"});
            ContentValues values = new ContentValues();
            values.put("_json", String.valueOf(ApiRequestBuilder.buildLeaderBoardRequest(mCachedTabs)));
            values.put("_tag", "leaderBoard");
            values.put("_timeStamp", System.currentTimeMillis());
            getContentResolver().insert(ApiCacheContract.CONTENT_URI, values);
        }catch (Exception ex){
            FirestoreLogger.logError(TAG, ex);
        }
    }
    /**
     * The fetch runs off the main thread in doInBackground. onPostExecute then parses on the main
     * thread, or falls back to the cache or the empty message, depending on clearCache.
     */
    private class LeaderboardFetchTask extends AsyncTask<Void, Void, Void> {

        private String json;
        private boolean success = false;
        /**
         * When true, a failed fetch shows the empty message; when false, it reloads the tabs from
         * the cache and shows the server's error message.
         */
        private boolean clearCache;

        LeaderboardFetchTask(boolean clearCache) {
            this.clearCache = clearCache;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // While the request runs, only the content frame is visible.
            viewPager.setVisibility(View.GONE);
            contentFrame.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                json = fetchLeaderboardJson();
                // An exception while fetching leaves success false, so onPostExecute takes the
                // failure branch.
                success = AppUtils.isSuccessResponse(json);
            } catch (Exception ex) {
                FirestoreLogger.logError(TAG, ex);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                if (success) {
                    parseAndStore(json);
                }else {
                    if(!clearCache) {
                        loadFromCache();
                        restartLoaders();
                        ActivityNavigator.showMessage(LeaderBoardMotherActivity.this, AppUtils.getErrorMessage(json));
                    }else {
                        showEmptyMessage();
                    }
                }
            }catch (Exception ex){
                FirestoreLogger.logError(TAG, ex);
            }
        }
    }

    /**
     * The request path ends with the user id, the year and the month padded to two digits; mMonth
     * 3 becomes "03". An exception returns null.
     */
    private String fetchLeaderboardJson() {
        try {
	return ApiClient.sendRequest(0, "https://demo.leaderboard-api.example/api/leaderboard/"+ ApplicationLoader.getInstance().getPreferences().getUserId()+"/"+mYear+"/"+String.format("%02d", mMonth), new JSONObject(), TAG, null, null);
        }catch (Exception ex){
            FirestoreLogger.logError(TAG, ex);
            return null;
        }
    }

    /**
     * Reads the first cache row tagged "leaderBoard" and appends one LeaderBoardTab per element of
     * its "data" array. The member rows that the loaders show are not touched here, so they are
     * whatever the last successful parse stored.
     */
    private void loadFromCache(){
        String cachedJson = null;
        try {
            Cursor c = getContentResolver().query(ApiCacheContract.CONTENT_URI, null, "_tag=?", new String[]{"leaderBoard"}, null);
            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                cachedJson = c.getString(c.getColumnIndex("_json"));
            }else{
                // With no cache row, cachedJson stays null, so nothing is parsed and only the
                // empty message is shown.
                showEmptyMessage();
            }
            if (!TextUtils.isEmpty(cachedJson)) {
                JSONObject wrapper = new JSONObject(cachedJson);
                JSONArray array = wrapper.getJSONArray("data");
                for (int i = 0; i < array.length(); i++){
                    try {
                        LeaderBoardTab item = new LeaderBoardTab();
                        item.setmTabName(array.getJSONObject(i).getString("TabName"));
                        // A missing field stops filling this tab's later fields, but the tab is
                        // still added with the fields read so far.
                        try {
                            item.setmEmployeeId(array.getJSONObject(i).getString("EmployeeID"));
                            item.setmTitle(array.getJSONObject(i).getString("Title"));
                            item.setmSubTitle(array.getJSONObject(i).getString("Subtitle"));
                            item.setmRank(array.getJSONObject(i).getString("Ranking"));
                            item.setmTotalPoints(array.getJSONObject(i).getString("TotalPoints"));
                            item.setmEmployeeProfile(array.getJSONObject(i).getString("EmployeeProfilePictureURL"));
                            item.setmNextMilestone(array.getJSONObject(i).getString("NextMilestone"));
                            item.setmNextMilestonePoints(array.getJSONObject(i).getString("NextMilestonePoints"));
                            // DateHelper.monthNames is indexed with the 1-based mMonth.
                            item.setmDate("For " +DateHelper.monthNames[mMonth] +" "+mYear);
                        }catch (Exception ex){
                            FirestoreLogger.logError(TAG, ex);
                        }
                        mCachedTabs.add(item);
                    }catch (Exception ex){
                        FirestoreLogger.logError(TAG, ex);
                    }
                }
            }
            if (c != null) {
                c.close();
            }
        }catch (Exception ex){
            FirestoreLogger.logError(TAG, ex);
        }
    }

    @Override
    public void onLoaderReset(Loader cl) {

    }

    @Override
    public void onLoadFinished(Loader loader, Object o) {
        // Passes the finished cursor to the fragment whose position equals the loader id.
        swapCursorIntoAdapter(loader, (Cursor) o);

    }

    @Override
    public Loader onCreateLoader(int i, Bundle args) {
        try {
            // The loader ids passed by restartLoaders run 0, 1, 2 and so on in order, so an id
            // equal to the list size creates and appends the next loader. For example, three tabs
            // create loaders 0, 1 and 2.
            if (loaders.size() > i) {
                return (Loader) loaders.get(i);
            } else {
                // Loader i selects the rows whose rank_type is i, ordered by the rank column.
                CursorLoader loader = new CursorLoader(this,
                        LeaderboardContract.CONTENT_URI, null, "rank_type=?", new String[]{String.valueOf(i)},
                        "rank");
                loaders.add(loader);
                return loader;
            }
        }catch (Exception ex){
            FirestoreLogger.logError(TAG, ex);
        }
        return null;
    }

    private void swapCursorIntoAdapter(Loader loader, Cursor data) {
        try {
            ((CursorCallback) pagerAdapter.getFragment(loader.getId())).onCursorLoaded(data);

        } catch (Exception ex) {
            FirestoreLogger.logError(TAG, ex);
        }
    }

    /**
     * Rebuilds both the member rows and mCachedTabs from a response whose "data" array holds one
     * object per tab. Each object has an "Others" array of members and a "Self" object for the
     * current user.
     */
    public void parseAndStore(String json) {
        ArrayList<ContentValues> valuesList;
        try {
            if(!AppUtils.isSuccessResponse(json)) {
                return;
            }

            JSONObject wrapper = new JSONObject(json);
            JSONArray array = wrapper.getJSONArray("data");
            // All stored member rows are removed before any new ones are read, so rows from a
            // previous month or response do not mix with these.
            getContentResolver().delete(LeaderboardContract.CONTENT_URI, null, null);
            valuesList = new ArrayList<>();
            // A parse failure stops reading; the ranks read so far are still stored.
            try {
                if (mCachedTabs != null && mCachedTabs.size() > 0) {
                    mCachedTabs.clear();
                }
                for (int i = 0; i < array.length(); i++) {

                    // Members of tab i get rank_type i; an object with no "Others" array ends the
                    // loop at that tab.
                    JSONArray otherMembers = array.getJSONObject(i).getJSONArray("Others");
                    for (int j = 0; j < otherMembers.length(); j++) {
                        JSONObject member = otherMembers.getJSONObject(j);
                        ContentValues values = new ContentValues();
                        values.put("name", member.getString("Title"));
                        values.put("employee_id", member.getString("EmployeeID"));
                        values.put("total_points", member.getString("TotalPoints"));
                        values.put("profile_picture_url", member.getString("EmployeeProfilePictureURL"));
                        values.put("store", member.getString("Subtitle"));
                        values.put("rank", member.getString("Ranking"));
                        values.put("rank_type", String.valueOf(i));
                        valuesList.add(values);
                    }
                    // The tab item is added after its members are collected, so tab i in
                    // mCachedTabs lines up with rank_type i.
                    try {
                        LeaderBoardTab item = new LeaderBoardTab();
                        // The tab name comes from "Title" here but from "TabName" in
                        // loadFromCache.
                        item.setmTabName(array.getJSONObject(i).getString("Title"));
                        try {
                            item.setmEmployeeId(array.getJSONObject(i).getJSONObject("Self").getString("EmployeeID"));
                            item.setmTitle(array.getJSONObject(i).getJSONObject("Self").getString("Title"));
                            item.setmSubTitle(array.getJSONObject(i).getJSONObject("Self").getString("Subtitle"));
                            item.setmRank(array.getJSONObject(i).getJSONObject("Self").getString("Ranking"));
                            item.setmTotalPoints(array.getJSONObject(i).getJSONObject("Self").getString("TotalPoints"));
                            item.setmEmployeeProfile(array.getJSONObject(i).getJSONObject("Self").getString("EmployeeProfilePictureURL"));
                            item.setmNextMilestone(array.getJSONObject(i).getJSONObject("Self").getString("NextMilestone"));
                            item.setmNextMilestonePoints(array.getJSONObject(i).getJSONObject("Self").getString("NextMilestonePoints"));
                            item.setmDate("For " +DateHelper.monthNames[mMonth] +" "+mYear);
                        } catch (Exception ex) {
                            FirestoreLogger.logError(TAG, ex);
                        }
                        mCachedTabs.add(item);
                    } catch (Exception ex) {
                        FirestoreLogger.logError(TAG, ex);
                    }


                }
            } catch (Exception ex) {
                FirestoreLogger.logError(TAG, ex);
            }
        }catch (Exception ex){
            FirestoreLogger.logError(TAG, ex);
            // If the response wrapper or its "data" array cannot be read, nothing is inserted and
            // the loaders are not restarted.
            return;
        }
        try {
            // The inserts happen only after parsing, then the loaders restart and pick up the new
            // rows. The cache is written last, from the rebuilt tab list.
            for (ContentValues values : valuesList) {
                getContentResolver().insert(LeaderboardContract.CONTENT_URI, values);
            }
            restartLoaders();
            saveToCache();
        }catch (Exception ex){
            FirestoreLogger.logError(TAG, ex);
        }
    }

    /**
     * With a network, the fetch task decides between the cache and the empty message. Offline,
     * clearCache false reads the cache straight away, while clearCache true only shows a
     * connection message.
     */
    private void load(boolean clearCache) {
        if (AppUtils.isNetworkAvailable()) {
            // The thread-pool executor lets this task run alongside other AsyncTasks rather than
            // waiting in the serial queue.
            new LeaderboardFetchTask(clearCache).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null,
                    null, null);
        } else {
            if(!clearCache) {
                loadFromCache();
                restartLoaders();
            }else {
                ActivityNavigator.showMessage(LeaderBoardMotherActivity.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.txt_no_messages_found)));
            }
        }
    }

    /**
     * Every load goes through here so that an exception while starting it is logged instead of
     * thrown.
     */
    private void refresh(boolean clearCache) {
        try {
            load(clearCache);
        }catch (Exception ex){
            FirestoreLogger.logError(TAG, ex);
        }
    }

    @Override
    public void attachBaseContext(Context newBase){
        try {
            // Wraps the base context for the app's locale only when ActivityNavigator asks for it.
            if (ActivityNavigator.shouldWrapLocale()) {
                super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
            } else {
                super.attachBaseContext(newBase);
            }
        }catch (Exception ex){
            FirestoreLogger.logError(TAG, ex);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(2131689493, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            ActivityNavigator.animateExit(this);
            return true;
        }else if (id == 2131361893) {
            // This item opens the date choice through dateHelper; its change listener, set in
            // setListeners, reloads the data.
            dateHelper.update();
            return true;
        }else if (id == 2131361897) {
            // This item opens the points screen and records an analytics event if the analytics
            // instance exists.
            Intent intent = new Intent(LeaderBoardMotherActivity.this, PointsRecyclerActivity.class);
            startActivity(intent);
            ActivityNavigator.animateEnter(this);

            if (MixPanel.getInstance() != null) {
                MixPanel.getInstance().actionPerformed("Leaderboard point system open", null, null,
                        null, "", null, null, null, null,
                        null, null, null, null, null, null);
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
