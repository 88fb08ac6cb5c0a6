/*
 * Lists the charts of one module and opens the chart screen that matches each item's chart type.
 * onCreate reads the module id from the intent, binds the views and toolbar, wires the refresh and
 * back buttons, and then setupAdapter starts the first load. loadPosts runs a PostsLoadTask whose
 * background step calls buildPostsUrl; buildPostsUrl sends the request and returns the response
 * body. On success, onPostExecute passes that body to parseResponse, which replaces the adapter's
 * items and toggles the empty-state layout. The back button, the hardware back key and the toolbar
 * home item all reopen MotherActivity when the screen was launched from a notification.
 */
package com.application.ui.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.R;
import com.application.beans.LanguagesKeySet;
import com.application.ui.charts.BarChartActivity;
import com.application.ui.charts.BarChartActivityMultiDataset;
import com.application.ui.charts.PieChartActivity;
import com.application.ui.charts.StackedBarActivity;
import com.application.ui.kotlin.activity.module_search.SearchActivity;
import com.balysv.materialripple.MaterialRippleLayout;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.ActivityNavigator;
import unnamed.ChartItem;
import unnamed.ChartListAdapter;
import unnamed.FirestoreLogger;
import org.json.JSONObject;
import androidx.core.view.MenuItemCompat;
import unnamed.ProgressDialogHolder;

public class ChartListActivity extends BaseActivity2 {
	private static final String TAG = ChartListActivity.class.getSimpleName();

	/**
	 * Stays "-1" when the intent has no "moduleId" extra; it feeds the toolbar subtitle, the
	 * request URL, the empty-state texts and every intent this screen starts.
	 */
	private String moduleId = "-1";
	/**
	 * Set from the "isFromNotification" extra; it decides whether leaving this screen relaunches
	 * MotherActivity, and it is passed on to chart and home screens.
	 */
	private boolean fromNotification = false;

	private Toolbar toolbar;
	private ImageView backButton;
	private ProgressWheel progressWheel;
	private ImageView menuIcon;
	private AppCompatTextView subtitleView;

	private RecyclerView recyclerView;
	private LinearLayout emptyLayout;
	private AppCompatTextView welcomeText;
	private AppCompatTextView descriptionText;
	private AppCompatButton refreshButton;
	private ChartListAdapter adapter;

	/**
	 * Read only by buildPostsUrl to pick the newest or oldest id; parsed results go to the
	 * adapter, not to this list.
	 */
	private ArrayList<ChartItem> items = new ArrayList<>();

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dortevex_dashboard);
		setSecurity();

		// Must run first, because initToolbar, updateEmptyState and the request URL all read
		// moduleId.
		getIntentData();
		initViews();
		initToolbar();
		// Click listeners need refreshButton from initViews and backButton from initToolbar, so
		// they are set after both have run.
		setupPlaceholder();
		setupRipple();
		setupClickListeners();
		setupLayoutManager();
		// setupAdapter also starts the first load, so it needs the layout manager set on the line
		// before.
		setupAdapter();

		AppUtils.startOfflineSync(this, 120);
	}

	private void getIntentData() {
		try {
			Bundle extras = getIntent().getExtras();
			if (extras != null) {
				fromNotification = extras.getBoolean("isFromNotification", false);
				if (extras.containsKey("moduleId"))
					moduleId = extras.getString("moduleId");
			}
		} catch (Exception e) {
			FirestoreLogger.logException(TAG, e);
		}
	}

	private void initViews() {
		try {
			recyclerView = findViewById(R.id.recycler_view);
			emptyLayout = findViewById(R.id.ll_no_posts);
			welcomeText = findViewById(R.id.tv_no_posts_message);
			descriptionText = findViewById(R.id.tv_no_posts_message_sub);
			refreshButton = findViewById(R.id.btn_refresh);

			// The localized label lookup receives the bundled string resource as its fallback
			// text.
			refreshButton.setText(LanguagesKeySet.getInstance().getApp_refresh_button(getResources().getString(R.string.app_refresh_button)));

			initSecondaryViews();
		} catch (Exception e) {
			FirestoreLogger.logException(TAG, e);
		}
	}

	/**
	 * Called at the end of initViews and empty here; a subclass override runs after the base list
	 * and empty-state views are bound.
	 */
	protected void initSecondaryViews() {

	}

	private void initToolbar() {
		try {
			toolbar = findViewById(R.id.toolbar);
			subtitleView = findViewById(R.id.toolbar_subtitle_tv);
			// The subtitle shows the module name resolved from moduleId, so getIntentData must
			// already have run.
			subtitleView.setText(AppUtils.findModuleName(moduleId));
			backButton = findViewById(R.id.back_iv);
			setSupportActionBar(toolbar);
		} catch (Exception e) {
			FirestoreLogger.logException(TAG, e);
		}
	}

	private void setupPlaceholder() {

	}

	private void setupRipple() {
		try {
			setMaterialRippleOnView(refreshButton);
		} catch (Exception e) {
			FirestoreLogger.logException(TAG, e);
		}
	}

	private void setupClickListeners() {
		try {
			refreshButton.setOnClickListener(v -> {
				loadPosts();
			});

			// Finishing first and then starting MotherActivity sends a notification-launched user
			// to the home screen instead of wherever the stack would return.
			backButton.setOnClickListener(v -> {
				finish();
				ActivityNavigator.closeTransition(ChartListActivity.this);

				if (fromNotification) {
					Intent i = new Intent(ChartListActivity.this, MotherActivity.class);
					i.putExtra("isFromNotification", fromNotification);
					startActivity(i);
				}
			});
		} catch (Exception e) {
			FirestoreLogger.logException(TAG, e);
		}
	}

	private void setupLayoutManager() {
		try {
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
			recyclerView.setLayoutManager(linearLayoutManager);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets up an empty adapter and immediately requests the charts, so the list fills on the first
	 * response.
	 */
	private void setupAdapter() {
		adapter = new ChartListAdapter(this);
		recyclerView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		loadPosts();
	}

	/**
	 * A count of zero or less shows the empty layout with texts built from the module name, for
	 * example "<no-chart text> Sales"; any positive count hides it.
	 */
	private void updateEmptyState(int count) {
		if (count <= 0) {
			welcomeText.setText(LanguagesKeySet.getInstance().getApp_welcome(getResources().getString(R.string.app_no_chart)) + " " + AppUtils.findModuleName(moduleId));
			descriptionText.setText(LanguagesKeySet.getInstance().getApp_welcome_desc(getResources().getString(R.string.app_hit_refresh) + " " + AppUtils.findModuleName(moduleId) + ", it will show up here."));
			emptyLayout.setVisibility(View.VISIBLE);
		} else {
			emptyLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * isRefresh and formClause are accepted but not read here. A success response with a "data"
	 * array becomes one ChartItem per element and replaces the adapter's whole list. A missing
	 * "data" key or a non-success response shows the empty state. A parse error is logged and
	 * leaves the previous list and empty state unchanged.
	 */
	private void parseResponse(String response, boolean isRefresh, boolean formClause) {
		try {
			if (AppUtils.isSuccessResponse(response)) {
				try {
					JsonObject object = JsonParser.parseString(response).getAsJsonObject();
					if (object.has("data")) {
						JsonArray array = object.get("data").getAsJsonArray();
						ArrayList<ChartItem> temporaryList = new ArrayList<>();
						for (int i = 0; i < array.size(); i++) {
							JsonObject element = array.get(i).getAsJsonObject();

							ChartItem j = new ChartItem();
							j.populateFromJson(element);
							temporaryList.add(j);
						}
						adapter.setItems(temporaryList);
						updateEmptyState(temporaryList.size());
					} else {
						updateEmptyState(0);
					}
				} catch (Exception e) {
					FirestoreLogger.logException(TAG, e);
				}
			} else {
				updateEmptyState(0);
			}
		} catch (Exception e) {
			FirestoreLogger.logException(TAG, e);
		}
	}

	/**
	 * Despite building a URL, this sends a blocking request and returns the response body, or null
	 * on any exception, so it must run off the main thread.
	 */
	public String buildPostsUrl(boolean loadNewer, int firstVisibleItem) {
		try {
			String url = "https://demo.app.example/api/broadcast/posts/" + moduleId + "/" + ApplicationLoader.getInstance().getPreferences().getUserToken();
			// Newer loads append "/<first item id>/newer" only when items is not empty; with an
			// empty list the bare module/token URL is requested.
			if (loadNewer) {
				if (items.size() > 0) {
					int newerId = items.get(0).getId();
					url = url + "/" + newerId + "/newer";
				}
			} else if (items != null) {
				// Older loads use the id of the second-to-last item when firstVisibleItem is not
				// -1, and the id of the last item otherwise.
				if (firstVisibleItem != -1) {
					int olderId = items.get(items.size() - 2).getId();
					url = url + "/" + olderId + "/older";
				} else {
					int olderId = items.get(items.size() - 1).getId();
					url = url + "/" + olderId + "/older";
				}
			}

			return ApiClient.sendRequest(0, url, new JSONObject(), TAG, null, null);
		} catch (Exception e) {
			FirestoreLogger.logException(TAG, e);
		}
		return null;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes this screen; MotherActivity is then started in its place
		// for notification launches.
		super.onBackPressed();
		if (fromNotification) {
			Intent i = new Intent(ChartListActivity.this, MotherActivity.class);
			i.putExtra("isFromNotification", fromNotification);
			startActivity(i);
		}
	}

	private void loadPosts() {
		try {
			if (AppUtils.isConnected()) {
				// Always a refresh-style load: no loader, loadNewer true, position 0 and
				// formClause false.
				new PostsLoadTask(false, true, 0, false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
			} else {
				// When offline no task is started and only a short toast is shown.
				Toast.makeText(ChartListActivity.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)), Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			FirestoreLogger.logException(TAG, e);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * The chart type is matched case-insensitively against four names; any other type leaves the
	 * intent null and nothing opens. The selected screen receives the item itself plus moduleId
	 * and the notification flag.
	 */
	public void openChart(ChartItem item) {
		try {
			Intent i = null;

			if (item.getChartType().equalsIgnoreCase("MultiBar")) {
				i = new Intent(this, BarChartActivityMultiDataset.class);

			} else if (item.getChartType().equalsIgnoreCase("Pie")) {
				i = new Intent(this, PieChartActivity.class);

			} else if (item.getChartType().equalsIgnoreCase("StackBar")) {
				i = new Intent(this, StackedBarActivity.class);

			} else if (item.getChartType().equalsIgnoreCase("SimpleBar")) {
				i = new Intent(this, BarChartActivity.class);
			}

			if (i != null) {
				i.putExtra("ChartData", item);
				i.putExtra("moduleId", moduleId);
				i.putExtra("isFromNotification", fromNotification);
				startActivity(i);
				ActivityNavigator.openTransition(this);
			}
		} catch (Exception e) {
			FirestoreLogger.logException(TAG, e);
		}
	}

	/**
	 * AsyncTask runs onPreExecute and onPostExecute on the main thread and doInBackground on a
	 * worker, so success and responseBody written in the background are read only after the
	 * background step has finished.
	 */
	public class PostsLoadTask extends AsyncTask<Void, Void, Void> {

		private ProgressDialogHolder progressDialog;
		private boolean success = false;
		private String errorMessage = "";
		private String responseBody;
		private boolean showLoader = false, loadNewer = false, formClause = false;
		int firstVisibleItem = 0;

		public PostsLoadTask(boolean showLoader, boolean loadNewer, int firstVisibleItem, boolean formClause) {
			this.showLoader = showLoader;
			this.loadNewer = loadNewer;
			this.firstVisibleItem = firstVisibleItem;
			this.formClause = formClause;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			try {
				// A progress dialog is created only when items is null; otherwise the load runs
				// without one.
				if (items == null) {
					progressDialog = new ProgressDialogHolder(ChartListActivity.this);
					progressDialog.setMessage(LanguagesKeySet.getInstance().getApp_loader_refreshing(ApplicationLoader.getAppContext().getResources().getString(R.string.app_loader_refreshing)));
					progressDialog.show();
				}
			} catch (Exception e) {
				FirestoreLogger.logException(TAG, e);
			}
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				responseBody = buildPostsUrl(loadNewer, firstVisibleItem);
				// The raw body is kept even on failure so that onPostExecute can pull an error
				// message out of it.
				success = AppUtils.isSuccessResponse(responseBody);
			} catch (Exception e) {
				FirestoreLogger.logException(TAG, e);
				if (progressDialog != null)
					progressDialog.dismiss();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			try {
				if (success) {
					// The body is parsed again in parseResponse even though success was already
					// checked here.
					parseResponse(responseBody, !loadNewer, formClause);
				} else {
					// Failure messages are shown only for newer-loads that are not form-clause
					// loads, which is the combination loadPosts uses.
					if (loadNewer && !formClause) {
						ActivityNavigator.showMessage(ChartListActivity.this, AppUtils.safeExtractMessage(responseBody));
					}
				}
			} catch (Exception e) {
				FirestoreLogger.logException(TAG, e);
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_module, menu);

		MenuItem refreshItem = menu.findItem(R.id.action_refresh);
		if (refreshItem != null) {
			// The refresh item uses a custom action view, so its click arrives through the ripple
			// layout's listener and not through onOptionsItemSelected.
			View view = MenuItemCompat.getActionView(refreshItem);
			MaterialRippleLayout actionButton = view.findViewById(R.id.rl_action);
			progressWheel = view.findViewById(R.id.progress_wheel);
			menuIcon = view.findViewById(R.id.menu_icon_iv);

			actionButton.setOnClickListener(v -> {
				onRefreshMenuItem();
			});
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.action_refresh) {
			onRefreshMenuItem();
			return true;
		} else if (id == android.R.id.home) {
			finish();
			ActivityNavigator.closeTransition(this);

			if (fromNotification) {
				Intent i = new Intent(ChartListActivity.this, MotherActivity.class);
				i.putExtra("isFromNotification", fromNotification);
				startActivity(i);
			}
			return true;

		} else if (id == R.id.action_search) {
			Intent intent = new Intent(ChartListActivity.this, SearchActivity.class);
			intent.putExtra("category", "dortevex");
			intent.putExtra("moduleFilter", true);
			intent.putExtra("moduleId", moduleId);
			startActivity(intent);
			ActivityNavigator.openTransition(ChartListActivity.this);

			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	private void onRefreshMenuItem() {

	}
}
