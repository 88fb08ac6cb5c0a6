/*
 * Shows who congratulated or messaged about one award, in two tabs backed by rows of the
 * AwardWishesContract table. onCreate reads the award and module ids from the intent and builds
 * the toolbar and pager. If the network is up, it starts a background task that fetches both
 * lists, replaces the stored rows and then starts loader 1. Selecting a page starts loader 1 for
 * page 0 and loader 2 for the other page. Each loader's cursor goes to the current page's
 * fragment. The two action id fields are shared by the loader queries and the background task.
 */
package com.application.ui.activity;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.LanguagesKeySet;
import com.application.ui.fragment.MessagesFragment;
import com.application.ui.fragment.WishesFragment;
import com.application.utils.ApplicationLoader;
import com.google.android.material.tabs.TabLayout;

import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.AwardPagerAdapter;
import unnamed.AwardWishesContract;
import androidx.core.content.ContextCompat;
import unnamed.CursorCallback;
import androidx.loader.content.Loader;
import unnamed.HttpSender;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.loader.app.LoaderManager;
import unnamed.LoadingDialog;
import unnamed.Logger;
import androidx.loader.content.CursorLoader;
import org.json.JSONArray;

public class AwardWishesActivity extends BaseActivity2
    implements ViewPager.OnPageChangeListener, LoaderManager.LoaderCallbacks {
  private static final String TAG = AwardWishesActivity.class.getSimpleName();

  private AwardPagerAdapter adapter;

  private Toolbar toolbar;
  private ViewPager viewPager;
  private TabLayout tabLayout;

  /**
   * Read once when the activity is built and again in the background task; each loader query uses
   * the values current when that loader is created.
   */
  private String congratulateActionId = Actions.getInstance().getCongratulate(),
      messageActionId = Actions.getInstance().getMessage();

  private String awardId;

  /**
   * getIntentData overwrites this with the "moduleId" extra, which is null if the extra is absent,
   * so "-1" does not survive a missing extra.
   */
  private String moduleId = "-1";

  private LoadingDialog progressDialog;

  @Override protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_award_wishes);
    getIntentData();
    initViews();

    // Runs after initViews because the task's onPostExecute starts a loader whose result needs
    // adapter and viewPager.
    loadStatistics();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @SuppressWarnings("ConstantConditions") private void initViews() {
    toolbar = findViewById(R.id.toolbar);
    toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.navigationTitleText));
    updateTitle();
    toolbar.setNavigationIcon(R.drawable.back_icon);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    viewPager = findViewById(R.id.viewPager);
    initPager();

    tabLayout = findViewById(R.id.tabs);
    tabLayout.setupWithViewPager(viewPager);
  }

  @Override protected void onResume() {
    super.onResume();

    updateTitle();
  }

  /**
   * Called again in onResume, so the title is rebuilt from LanguagesKeySet each time the screen
   * returns.
   */
  private void updateTitle() {
    toolbar.setTitle(LanguagesKeySet.getInstance()
        .getApp_award_wishes(
            ApplicationLoader.getInstance().getResources().getString(R.string.app_award_wishes)));
  }

  private void getIntentData() {
    awardId = getIntent().getStringExtra("id");
    try {
      moduleId = getIntent().getStringExtra("moduleId");
    } catch (Exception e) {
      Logger.logException(TAG, e);
    }
  }

  @Override public void onPageScrolled(int i, float v, int i1) {
  }

  /** Loads the data of the tab at the given position. */
  @Override public void onPageSelected(int i) {

    // Page 0 maps to loader 1 and any other page to loader 2, matching the cases in
    // onCreateLoader; initLoader reuses an existing loader with the same id instead of building a
    // new one.
    int loaderId = 2;

    if (i == 0) {
      loaderId = 1;
    }

    getSupportLoaderManager().initLoader(loaderId, null, this);
  }

  @Override public void onPageScrollStateChanged(int i) {
  }

  /**
   * Both cases query the same table with the same filter and differ only in action id, so rows are
   * split per tab by action; any other id yields a null loader.
   */
  @Override public Loader onCreateLoader(int i, Bundle bundle) {
    Loader loader = null;
    switch (i) {
      case 1:
        loader = new CursorLoader(this, AwardWishesContract.CONTENT_URI, null,
            "award_id = ? AND action_id = ?", new String[] { awardId, congratulateActionId },
            "_id ASC");
        break;
      case 2:
        loader = new CursorLoader(this, AwardWishesContract.CONTENT_URI, null,
            "award_id = ? AND action_id = ?", new String[] { awardId, messageActionId },
            "_id ASC");
        break;
    }
    return loader;
  }

  @Override public void onLoadFinished(Loader loader, Object o) {
    deliverCursor(loader, (Cursor) o);
  }

  /**
   * Loader ids other than 1 and 2 are dropped without effect.
   */
  public void deliverCursor(Loader loader, Cursor cursor) {
    int loaderId = loader.getId();
    switch (loaderId) {
      case 1:
      case 2:
        // The cursor goes to the fragment of the page shown now (the one the pager holds, also
        // after Android made the screen again), not to one picked by loader id. A result from
        // either loader lands on whichever tab is current.
        if (adapter.instantiateItem(viewPager, viewPager.getCurrentItem()) instanceof CursorCallback) {
          ((CursorCallback) adapter.instantiateItem(viewPager, viewPager.getCurrentItem())).showCursor(cursor);
        }
        break;
      default:
        break;
    }
  }

  @Override public void onLoaderReset(Loader loader) {
  }

  /** Initializes the view pager with the adapter. */
  private void initPager() {
    try {
      adapter = new AwardPagerAdapter(getSupportFragmentManager());
      // Tab order matters: WishesFragment sits at position 0, which onPageSelected maps to the
      // congratulate loader.
      adapter.addFragment(new WishesFragment(), LanguagesKeySet.getInstance()
          .getApp_award_congratulated(getString(R.string.app_award_congratulated)));
      adapter.addFragment(new MessagesFragment(), LanguagesKeySet.getInstance()
          .getApp_award_messages(getString(R.string.app_award_messages)));

      viewPager.setAdapter(adapter);
      // registers this activity for page changes
      viewPager.addOnPageChangeListener(this);
    } catch (Exception e) {
      Logger.logException(TAG, e);
    }
  }

  private void loadStatistics() {
    try {
      // Without a network no task runs and loader 1 is never started here; in this class only
      // onPageSelected starts a loader otherwise.
      if (AppUtils.isNetworkConnected()) {
        new LoadStatisticsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null,
            null);
      }
    } catch (Exception e) {
      Logger.logException(TAG, e);
    }
  }

  /**
   * onPreExecute shows the dialog on the UI thread. doInBackground makes two requests one after
   * the other, storing each result before the next. onPostExecute dismisses the dialog and starts
   * the first tab's loader.
   */
  class LoadStatisticsTask extends AsyncTask<Void, Void, Void> {
    @Override protected void onPreExecute() {
      super.onPreExecute();

      progressDialog = new LoadingDialog(AwardWishesActivity.this);
      progressDialog.setMessage(LanguagesKeySet.getInstance()
          .getApp_loader_refreshing(getString(R.string.app_loader_refreshing)));
      progressDialog.show();
    }

    @Override protected Void doInBackground(Void... voids) {
      // Refreshes the shared fields from the worker thread before they go into the request paths
      // and the stored rows.
      congratulateActionId = Actions.getInstance().getCongratulate();
      messageActionId = Actions.getInstance().getMessage();

      // The path is module id, award id and action id, e.g. module "5" and award "12" give
      // ".../statistics-detail/5/12/" followed by the congratulate id.
      String response = HttpSender.sendRequest(0,
          "https://app.example/api/statistics-detail/" + moduleId + "/" + awardId + "/"
              + congratulateActionId,
          new JSONObject(), TAG, null, null);
      storeStatistics(response, congratulateActionId);

      response = HttpSender.sendRequest(0,
          "https://app.example/api/statistics-detail/" + moduleId + "/" + awardId + "/"
              + messageActionId, new JSONObject(),
          TAG, null, null);
      storeStatistics(response, messageActionId);

      return null;
    }

    @Override protected void onPostExecute(Void aVoid) {
      super.onPostExecute(aVoid);

      progressDialog.dismiss();

      // Loader 1 is the congratulate query, matching page 0, the page shown first.
      getSupportLoaderManager().initLoader(1, null, AwardWishesActivity.this);
    }
  }

  /**
   * Runs on the worker thread. On success it deletes the stored rows for this award and action
   * before inserting, so a reload does not duplicate them, and each "data" entry becomes one row.
   * A JSONException from a missing key stops the loop and leaves the delete and any earlier
   * inserts in place.
   */
  private void storeStatistics(String response, String actionId) {
    try {
      if (AppUtils.isSuccessResponse(response)) {
        getContentResolver().delete(
            AwardWishesContract.CONTENT_URI, "award_id=? AND action_id=?",
            new String[] { awardId, actionId });
        JSONArray jsonArray = new JSONObject(response).getJSONArray("data");

        if (jsonArray != null && jsonArray.length() > 0) {
          for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject wrapper = jsonArray.getJSONObject(i);

            ContentValues contentValues = new ContentValues();
            contentValues.put("award_id", awardId);
            JSONObject employee = wrapper.getJSONObject("Employee");
            contentValues.put("employee_id",
                employee.getString("EmployeeID"));
            contentValues.put("employee_name",
                employee.getString("EmployeeName"));
            String employee_picture_url = employee.getString("EmployeeProfilePictureURL");
            // The local path is built from the file name taken from the picture URL, stored beside
            // the URL itself.
            String filePath =
                AppUtils.buildFilePath(AppUtils.getFileTypeCode("image"),
                    false, AppUtils.getFileName(employee_picture_url));
            contentValues.put("employee_picture_url",
                employee_picture_url);
            contentValues.put("employee_picture_file_path", filePath);
            contentValues.put("action_id",
                wrapper.getString("ActionID"));
            contentValues.put("action_value",
                wrapper.getString("ActionValue"));

            getContentResolver().insert(AwardWishesContract.CONTENT_URI, contentValues);
          }
        }
      } else {
        String message = new JSONObject(response).getString("Message");
        // The alert must be posted to the UI thread because this method runs inside
        // doInBackground.
        runOnUiThread(() -> ActivityNavigator.showAlert(this, message));
      }
    } catch (JSONException e) {
      Logger.logDebug(TAG, e.getMessage());
    }
  }
}
