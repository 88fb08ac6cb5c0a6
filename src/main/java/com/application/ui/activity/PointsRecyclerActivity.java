/*
 * Shows the leaderboard points rules as a list grouped under tag headers, reading them from a
 * local points table and refreshing that table from a remote rules request. On create, cached rows
 * are turned into list items by buildPointsList and shown, then fetchRules asks the server for
 * fresh rules. parseAndStoreRules writes the response into an API cache table and the points
 * table, and refreshAfterDelay rebuilds the list from the table a second later. The points table
 * and mPointsList are the shared state: both display paths rebuild mPointsList from the table, not
 * from the response. The screen switches between the list with its header row, a progress wheel,
 * and a welcome panel with a refresh button.
 */
package com.application.ui.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.LanguagesKeySet;
import com.application.beans.Points;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.ApiCacheContract;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import unnamed.ApiRequestTask;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import unnamed.FirestoreLogger;
import org.json.JSONArray;
import org.json.JSONObject;
import unnamed.PointsAdapter;
import unnamed.PointsContract;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import unnamed.ScreenTracker;
import unnamed.ToolbarHelper;

public class PointsRecyclerActivity extends BaseActivity2 {
  public Context mContext;
  public RecyclerView mRecyclerView;
  /**
   * Flat list of header and label items in display order. buildPointsList clears and refills it,
   * and it is handed to each new PointsAdapter.
   */
  public ArrayList<Points> mPointsList = new ArrayList<>();
  /**
   * Kept so the divider decoration is added only once. RecyclerView decorations stack, so adding
   * one on every rebuild would draw extra dividers.
   */
  public RecyclerView.ItemDecoration mItemDecoration;
  public PointsAdapter mAdapter;
  public LinearLayoutManager mLayoutManager;
  public Toolbar mToolbar;
  public AppCompatTextView mToolbarTitle;
  public Intent mIntent;

  public FrameLayout mEmptyLayout;
  public AppCompatTextView mEmptyTitle;
  public AppCompatTextView welcome_desc;
  public AppCompatButton mRefreshButton;
  public LinearLayout mHeaderLayout;
  public AppCompatTextView mDescriptionHeader;
  public AppCompatTextView mPointsHeader;
  public View mHeaderDivider;
  public ProgressWheel mProgressWheel;
  public ImageView mBackButton;
  public static final String TAG = "PointsRecyclerActivity";


  private void initViews() {
    try {
      mContext = this;
      mRecyclerView = findViewById(2131365070);
      mEmptyLayout = findViewById(2131362909);
      mEmptyTitle = findViewById(2131364512);
      welcome_desc = findViewById(2131364510);
      mRefreshButton = findViewById(2131364511);
      // Localized texts are looked up with a default value passed in, either a string resource or
      // a literal.
      mRefreshButton.setText(LanguagesKeySet.getInstance().getApp_refresh_button(getResources().getString(2132017633)));
      mHeaderLayout = findViewById(2131361981);
      mHeaderDivider = findViewById(2131361984);
      mDescriptionHeader = findViewById(2131361982);
      mDescriptionHeader.setText(LanguagesKeySet.getInstance().getApp_leaderboard_description("Description"));
      mPointsHeader = findViewById(2131361983);
      mPointsHeader.setText(LanguagesKeySet.getInstance().getApp_leaderboard_points("Points"));
      mProgressWheel = findViewById(2131361985);
      mLayoutManager = new LinearLayoutManager(mContext);
      mRecyclerView.setLayoutManager(mLayoutManager);
      // Loading from the table first lets cached rules appear at once, and the quiet
      // fetchRules(true) then checks the server for changes. When the table yields no list,
      // loadPointsFromDatabase has already started a visible fetch, so two requests go out.
      loadPointsFromDatabase();
      fetchRules(true);

    } catch (Exception e) {
     FirestoreLogger.logException(TAG, e);

    }
  }

  private void loadPointsFromDatabase() {
    try {

      // The cursor is used only to test whether the table has rows. The list itself comes from
      // buildPointsList's own queries, and this cursor is closed after the branch below.
      Cursor PointsCursor = getContentResolver().query(PointsContract.CONTENT_URI, null, null
          , null, null);

      if (PointsCursor != null && PointsCursor.getCount() > 0) {
        buildPointsList();
        // Rows can exist and still yield an empty list when no row has a tag name, because
        // buildPointsList skips untagged rules. That case also triggers a visible fetch.
        if (mPointsList != null && mPointsList.size() > 0) {
          showPointsList();
        } else {
          fetchRules(false);
        }
      } else {
        fetchRules(false);
      }
      if (PointsCursor != null)
        PointsCursor.close();
    } catch (Exception e) {
     FirestoreLogger.logException(TAG, e);

    }
  }

  private void showWelcomeState() {
    try {

      // Used when nothing can be listed: after a failed or offline visible fetch, or when a reload
      // finds an empty list. The panel's refresh button calls fetchRules(false).
      mRecyclerView.setVisibility(View.GONE);
      mEmptyLayout.setVisibility(View.VISIBLE);
      mProgressWheel.setVisibility(View.GONE);
      mHeaderLayout.setVisibility(View.GONE);
      mHeaderDivider.setVisibility(View.GONE);
      // The title is the welcome text and the points-system name joined by a space. The
      // description's default embeds the same name in a sentence.
      mEmptyTitle.setText(LanguagesKeySet.getInstance().getApp_welcome(getResources().getString(2132017623)) + " " + LanguagesKeySet.getInstance().getApp_leaderboard_points_system(ApplicationLoader.getInstance().getResources().getString(2132018160)));
      welcome_desc.setText(LanguagesKeySet.getInstance().getApp_welcome_desc(getResources().getString(2132017622) + " " + LanguagesKeySet.getInstance().getApp_leaderboard_points_system(ApplicationLoader.getInstance().getResources().getString(2132018160)) + ", it will show up here."));
    } catch (Exception e) {
     FirestoreLogger.logException(TAG, e);

    }
  }

  // With isRefresh the request runs quietly over the cached list; otherwise progress and errors are shown.
  public final void fetchRules(final boolean isRefresh) {

    try {
      // When offline, a refresh does nothing at all, while a visible fetch falls back to the
      // welcome state with a toast.
      if (AppUtils.isNetworkAvailable()) {
        if (!isRefresh) {
          // Only a visible fetch hides the content, so a background refresh leaves the list on
          // screen untouched.
          mProgressWheel.setVisibility(View.VISIBLE);
          mEmptyLayout.setVisibility(View.GONE);
          mRecyclerView.setVisibility(View.GONE);
        }
        ApiRequestTask rewardsGetFetchRulesRequestTask = new ApiRequestTask(PointsRecyclerActivity.this, false, "", null, "https://demo.example/api/leaderboard/rules", 0, TAG);
        rewardsGetFetchRulesRequestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{null, null, null});
        rewardsGetFetchRulesRequestTask.setOnResponseListener(new ApiRequestTask.ResponseListener2() {
          @Override
          public void onResponse(String responce) {

            try {
              if (AppUtils.isSuccessResponse(responce)) {
                // isRefresh becomes parseAndStoreRules' isFirst flag. A refresh therefore compares
                // the response with the cache, while a visible fetch writes a new cache row.
                parseAndStoreRules(responce, isRefresh);
              } else {
                if (!isRefresh) {
                  showWelcomeState();
                    ActivityNavigator.showToast(PointsRecyclerActivity.this, AppUtils.getErrorMessage(responce));
                }
              }
              // Reached on both success and failure, so the wheel shown for a visible fetch is
              // hidden either way. The list itself appears later through refreshAfterDelay.
              mProgressWheel.setVisibility(View.GONE);
            } catch (Exception e) {
              FirestoreLogger.logException(TAG, e);
            }
          }
        });
      } else {
        if (!isRefresh) {
          showWelcomeState();
            ActivityNavigator.showToast(PointsRecyclerActivity.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(2132017910)));
        }
      }
    } catch (Exception e) {
     FirestoreLogger.logException(TAG, e);

    }
  }

  // Caches the raw response and rebuilds the points table; a refresh stops when the cached JSON is unchanged.
  public void parseAndStoreRules(String json, boolean isFirst) {
    try {

      // A non-success response changes neither table.
      if (!AppUtils.isSuccessResponse(json))
        return;
      if (isFirst) {
        Cursor GiftsCacheCursor = getContentResolver().query(ApiCacheContract.CONTENT_URI, null, "_tag=?", new String[]{"Points"}, null);
        // With no cached Points row, the comparison is skipped and parsing continues.
        if (GiftsCacheCursor != null && GiftsCacheCursor.getCount() > 0) {
          GiftsCacheCursor.moveToFirst();
          String SavedString = GiftsCacheCursor.getString(GiftsCacheCursor.getColumnIndex("_json"));
          // Example: a cached JSON equal to the new response, ignoring case, leaves both tables as
          // they are and schedules no reload. An empty cached string also leads to this early
          // return.
          if (!TextUtils.isEmpty(SavedString) && !json.equalsIgnoreCase(SavedString)) {
            ContentValues cv = new ContentValues();
            cv.put("_json", json);
            cv.put("_tag", "Points");
            cv.put("_timeStamp", System.currentTimeMillis());
            getContentResolver().update(ApiCacheContract.CONTENT_URI, cv, "_tag=?", new String[]{"Points"});
            // The points table is emptied after the cache update, so the inserts below replace the
            // old rules instead of adding to them.
            getContentResolver().delete(PointsContract.CONTENT_URI, null, null);
          } else {
            GiftsCacheCursor.close();
            return;
          }
        }
        if (GiftsCacheCursor != null)
          GiftsCacheCursor.close();
      } else {
        // This path inserts a new cache row rather than updating one, and it clears the points
        // table before reinsertion.
        ContentValues cv = new ContentValues();
        cv.put("_json", json);
        cv.put("_tag", "Points");
        cv.put("_timeStamp", System.currentTimeMillis());
        getContentResolver().insert(ApiCacheContract.CONTENT_URI, cv);
        getContentResolver().delete(PointsContract.CONTENT_URI, null, null);
      }
      // Expects a top-level object holding a data array of rules and a meta object with a Tags
      // array. A missing key throws and is logged, and any rows already inserted stay in the
      // table.
      JSONObject mainJObj = new JSONObject(json);
      JSONArray mDataListJsonArray = mainJObj.getJSONArray("data");
      int i;
      for (i = 0; i < mDataListJsonArray.length(); i++) {
        JSONObject mListObj = mDataListJsonArray.getJSONObject(i);
        ContentValues mContentValuesObj = new ContentValues();
        // Every value is stored as a string. A missing field throws out of the whole loop, unlike
        // the two flags below.
        mContentValuesObj.put("_points_field_id", mListObj.getString("ActivityID"));
        mContentValuesObj.put("_points_label_activity", mListObj.getString("ActivityName"));
        mContentValuesObj.put("_points_label", mListObj.getString("DisplayName"));
        mContentValuesObj.put("_points_module_id", mListObj.getString("ModuleID"));
        mContentValuesObj.put("_points_action_id", mListObj.getString("ActionID"));
        mContentValuesObj.put("_points_value", mListObj.getString("Points"));
        mContentValuesObj.put("_points_tag_id", mListObj.getString("TagID"));

        // A bad flag only skips the flags; the row is still inserted.
        try {
          // Flags are normalized: true in any letter case becomes the string true, and everything
          // else becomes false.
          mContentValuesObj.put("_points_is_depend_broadcast", mListObj.getString("IsDependentOnBroadcast").equalsIgnoreCase("true") ? "true" : "false");
          mContentValuesObj.put("_points_is_multiple_allowed", mListObj.getString("IsMultipleAllowed").equalsIgnoreCase("true") ? "true" : "false");

        } catch (Exception e) {
         FirestoreLogger.logException(TAG, e);

        }

        getContentResolver().insert(PointsContract.CONTENT_URI, mContentValuesObj);
      }

      // Tag names and priorities are not part of the rules themselves, so each tag updates every
      // rule row sharing its TagID. Rules whose TagID has no entry here get no tag name and are
      // left out by buildPointsList.
      JSONArray mTagsJsonArray = mainJObj.getJSONObject("meta").getJSONArray("Tags");
      for (i = 0; i < mTagsJsonArray.length(); i++) {
        JSONObject mListObj = mTagsJsonArray.getJSONObject(i);
        ContentValues mContentValuesObj = new ContentValues();
        mContentValuesObj.put("_points_tag_name", mListObj.getString("TagName"));
        mContentValuesObj.put("_points_tag_priority", mListObj.getString("Priority"));
        getContentResolver().update(PointsContract.CONTENT_URI, mContentValuesObj, "_points_tag_id"
                + "=?",
            new String[]{mListObj.getString("TagID")});
      }
      // Scheduled only after both tables are written, so the reload reads the complete new data.
      refreshAfterDelay();
    } catch (Exception e) {
     FirestoreLogger.logException(TAG, e);

    }
  }

  private void showPointsList() {
    try {

      if (mAdapter != null)
        mAdapter = null;
      // A new adapter is made on every call over the current mPointsList. It is wrapped first in
      // an alpha-in and then in a scale-in animation adapter, so rows fade and scale in as they
      // appear.
      mAdapter = new PointsAdapter(mContext, mPointsList);
      mRecyclerView.setItemAnimator(new DefaultItemAnimator());
      mRecyclerView.setHasFixedSize(false);
      AlphaInAnimationAdapter alphaInAnimationAdapter = new AlphaInAnimationAdapter(mAdapter);
      ScaleInAnimationAdapter scaleAnimutil = new ScaleInAnimationAdapter(alphaInAnimationAdapter);
      mRecyclerView.setAdapter(scaleAnimutil);
      if (mItemDecoration == null) {
        mItemDecoration =
            new HorizontalDividerItemDecoration.Builder(mContext)
                .color(Color.WHITE)
                .sizeResId(2131165718)
                .visibilityProvider(mAdapter)
                .build();

        mRecyclerView.addItemDecoration(mItemDecoration);
      }
      // The switch to the list, the header row and the bold header texts runs only while the list
      // is hidden. Repeat calls while it is visible only swap the adapter.
      if (mRecyclerView.getVisibility() == View.GONE) {
        mEmptyLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mProgressWheel.setVisibility(View.GONE);
        mHeaderLayout.setVisibility(View.VISIBLE);
        mHeaderDivider.setVisibility(View.VISIBLE);
        mDescriptionHeader.setTypeface(mDescriptionHeader.getTypeface(), Typeface.BOLD);
        mPointsHeader.setTypeface(mPointsHeader.getTypeface(), Typeface.BOLD);
      }
    } catch (Exception e) {
     FirestoreLogger.logException(TAG, e);

    }
  }

  private void initToolbar() {
    mToolbar = (Toolbar) findViewById(2131365348);

    mToolbarTitle = findViewById(2131365364);
    mToolbarTitle.setText(LanguagesKeySet.getInstance().getApp_leaderboard_points_system("Points System"));
    mBackButton = findViewById(2131365341);
    // startDataSync later passes this same mToolbar to ToolbarHelper, so it must be set here
    // first.
    setSupportActionBar(mToolbar);
  }

  private void setupUi() {
    // Runs from onCreate, and again from refreshAfterDelay the first time a list is shown. Setting
    // a listener again replaces the earlier one.
    applyRippleEffect();
    setClickListeners();
  }

  private void setClickListeners() {
    try {
      mRefreshButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // A manual refresh is a visible fetch, so it shows progress and any error.
          fetchRules(false);
        }
      });
      mBackButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onBackPressed();
        }
      });
    } catch (Exception e) {
     FirestoreLogger.logException(TAG, e);

    }
  }

  private void startDataSync() {
    try {
      // This only passes the activity and toolbar to ToolbarHelper for setup; no data request is
      // made here.
      ToolbarHelper.getInstance(this).setupToolbar(this, PointsRecyclerActivity.this, mToolbar);
    } catch (Exception e) {

     FirestoreLogger.logException(TAG, e);

    }
  }

  private void getIntentData() {
    try {
      mIntent = getIntent();
    } catch (Exception ex) {
     FirestoreLogger.logException(TAG, ex);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before the init steps, which all look views up by id. The order
    // matters: the toolbar exists before startDataSync uses it, and initViews binds mRefreshButton
    // before setupUi attaches its ripple and listener.
    setContentView(2131558590);
    try {
       setSecurity();
      initToolbar();
      getIntentData();
      initViews();
      startDataSync();
      setupUi();
    } catch (Exception e) {

     FirestoreLogger.logException(TAG, e);

    }
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    try {
         // Reports the screen under the name Points each time the activity returns to the
         // foreground.
         ScreenTracker.trackScreen("Points", this);
    } catch (Exception e) {
         FirestoreLogger.logException(TAG, e);

    }
  }

  private void applyRippleEffect() {
    try {
       setMaterialRippleOnView(mRefreshButton);
    } catch (Exception e) {
     FirestoreLogger.logException(TAG, e);

    }
  }


  // pos == -1 addresses the whole list; isUpdateOrAdd false means a removal.
  private void notifyAdapterChanged(final int pos, final boolean isUpdateOrAdd) {

    try {

      // A Handler built without a looper binds to the calling thread's looper, so this must be
      // called from a thread that has one, here the main thread. Posting defers the notify until
      // after the current message, such as the adapter swap just made.
      Handler handler = new Handler();
      handler.post(new Runnable() {

        @Override
        public void run() {
          try {
            if (pos != -1 && isUpdateOrAdd) {
              // The bound check uses the count of the wrapping animation adapter. Example: pos 5
              // with 6 items notifies row 5.
              if (mRecyclerView.getAdapter().getItemCount() >= pos)
                mRecyclerView.getAdapter().notifyItemChanged(pos);
            } else if (pos == -1 && isUpdateOrAdd) {
              mRecyclerView.getAdapter().notifyItemRangeChanged(0, mAdapter.getItemCount());
            } else if (pos != -1 && !isUpdateOrAdd) {
              // A removal needs pos above 0, so pos 0 with false notifies nothing.
              if (mRecyclerView.getAdapter().getItemCount() >= pos && pos > 0)
                mRecyclerView.getAdapter().notifyItemRemoved(pos);
            } else {

              // Reached only with pos -1 and false. When items exist, it refreshes the whole
              // range, like the -1 and true case.
              if (mAdapter.getItemCount() > 0)
                mRecyclerView.getAdapter().notifyItemRangeChanged(0, mAdapter.getItemCount());
            }
          } catch (Exception e) {

           FirestoreLogger.logException(TAG, e);

          }
        }
      });

    } catch (Exception e) {
     FirestoreLogger.logException(TAG, e);

    }
  }

  // Builds a header row per tag followed by that tag's point rules.
  public final void buildPointsList() {
    try {
      if (mPointsList != null)
        mPointsList.clear();
      ArrayList<String> mGroupIdArrayList = new ArrayList<>();
      Cursor mRulesCursor;
      // The first pass reads only the columns needed for grouping. Ordering by priority and then
      // by tag id fixes the order of the groups.
      String[] rules_Columns = {"_id", "_points_tag_id", "_points_tag_name", "_points_field_id"};
      mRulesCursor = getContentResolver().query(PointsContract.CONTENT_URI, rules_Columns, null,
          null, "_points_tag_priority ASC, _points_tag_id ASC");
      int mTagIdCol = mRulesCursor.getColumnIndex("_points_tag_id");
      int mTagTitleCol = mRulesCursor.getColumnIndex("_points_tag_name");
      if (mRulesCursor.getCount() > 0) {
        mRulesCursor.moveToFirst();

        do {
          if (!TextUtils.isEmpty(mRulesCursor.getString(mTagTitleCol))) {
            mGroupIdArrayList.add(mRulesCursor.getString(mTagIdCol));
          }
        } while (mRulesCursor.moveToNext());
        // LinkedHashSet drops repeated tag ids but keeps the order in which they first appear.
        // Example: tag B with priority 1 on two rows and tag A with priority 2 read as B, B, A and
        // become B, A.
        Set<String> set = new LinkedHashSet<String>(mGroupIdArrayList);
        mGroupIdArrayList = new ArrayList<String>(set);
      }
      if (mRulesCursor != null)
        mRulesCursor.close();
      // The second pass runs one query per tag, giving a header item followed by that tag's rules
      // ordered by field id.
      for (int selected_Group_Index = 0; selected_Group_Index < mGroupIdArrayList.size(); selected_Group_Index++) {
        mRulesCursor = getContentResolver().query(PointsContract.CONTENT_URI, null, "_points_tag_id=?",
            new String[]{mGroupIdArrayList.get(selected_Group_Index)}, "_points_field_id ASC");
        if (mRulesCursor != null && mRulesCursor.getCount() > 0) {

          mRulesCursor.moveToFirst();
          int col_cat_id = mRulesCursor.getColumnIndex("_points_tag_id");
          int col_cat_name = mRulesCursor.getColumnIndex("_points_tag_name");
          int col_field_id = mRulesCursor.getColumnIndex("_points_field_id");
          int col_priority = mRulesCursor.getColumnIndex("_points_priority");
          int col_label = mRulesCursor.getColumnIndex("_points_label");
          int col_value = mRulesCursor.getColumnIndex("_points_value");
          Points mPoints = new Points();
          // The header takes the tag name from the group's first row. Every row of a tag carries
          // the same name, because the meta update writes it by tag id.
          mPoints.setmLabel(mRulesCursor.getString(col_cat_name));
          mPoints.setmElementType("header");
          mPointsList.add(mPoints);

          do {
            mPoints = new Points();
            // The field id doubles as the item id.
            mPoints.setmId(mRulesCursor.getString(col_field_id));
            mPoints.setmFieldId(mRulesCursor.getString(col_field_id));
            mPoints.setmTagId(mRulesCursor.getString(col_cat_id));
            mPoints.setmPriority(mRulesCursor.getString(col_priority));
            mPoints.setmLabel(mRulesCursor.getString(col_label));
            mPoints.setmTagId(mRulesCursor.getString(col_cat_id));
            mPoints.setmValue(mRulesCursor.getString(col_value));
            mPoints.setmElementType("label");
            mPointsList.add(mPoints);
          } while (mRulesCursor.moveToNext());
        }
        if (mRulesCursor != null)
          mRulesCursor.close();
      }

    } catch (Exception e) {
     FirestoreLogger.logException(TAG, e);

    }
  }

  public void refreshAfterDelay() {
    try {

      // The reload waits 1000 ms and then rebuilds the list and its adapter from the table
      // without fetching again. An empty list shows the welcome state, and the else branch is
      // reached only when no list has been shown yet.
      ActivityNavigator.postDelayed(new Runnable() {
        @Override
        public void run() {
          try {
            // The list is rebuilt from the table just written, not from the response.
            buildPointsList();
            if (mPointsList.isEmpty()) {
              showWelcomeState();
              return;
            }
            if (mAdapter != null) {
              showPointsList();
              // After the new adapter is set, the whole range is notified again on the next
              // main-loop message.
              notifyAdapterChanged(-1, true);
            } else {
              showPointsList();
              setupUi();
            }
            // Covers the path where no list was visible before the reload, for example after the
            // welcome state.
            if (mRecyclerView.getVisibility() == View.GONE) {
              mEmptyLayout.setVisibility(View.GONE);
              mRecyclerView.setVisibility(View.VISIBLE);
              mProgressWheel.setVisibility(View.GONE);
            }
          } catch (Exception e) {
           FirestoreLogger.logException(TAG, e);

          }
        }
      }, 1000L);
    } catch (Exception e) {
     FirestoreLogger.logException(TAG, e);

    }
  }


  @Override
  public void onBackPressed() {
    try {
        // After the default back handling, finish is also called, and then
        // ActivityNavigator.applyExitAnimation is applied to this activity.
        super.onBackPressed();
        finish();
        ActivityNavigator.applyExitAnimation(this);

    } catch (Exception e) {
     FirestoreLogger.logException(TAG, e);

    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The action bar's home button goes through the same back path as mBackButton.
      case android.R.id.home: {
        onBackPressed();
        return true;
      }
    }
    return super.onOptionsItemSelected(item);
  }
}
