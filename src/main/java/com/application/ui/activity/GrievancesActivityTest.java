/*
 * Shows the grievance tickets for one module. On each resume it sends a request built from the
 * module id and the stored user id; on success, the response replaces that module's rows in the
 * local grievance provider and the whole tag table. Either way, the list is then redrawn from the
 * provider, so cached rows still show when the server reports an error. The fields items and
 * adapter are shared: loadFromDatabase clears and refills items, and renderList binds the adapter
 * to that same list once and later only notifies it. Swipe-to-refresh reruns the same fetch, the
 * floating button opens ticket creation, and a row tap opens the ticket chat; both screens open
 * only with internet.
 */
package com.application.ui.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.beans.Grievance;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.application.utils.ApplicationLoader;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import unnamed.GrievanceAdapter;
import unnamed.GrievanceContract;
import unnamed.GrievanceTagsContract;
import unnamed.ActivityHelper;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.Logger;
import unnamed.PostRequestTask;

public class GrievancesActivityTest extends BaseActivity2 {

    private static final String TAG = GrievancesActivityTest.class.getSimpleName();

    private Intent intent;
    private boolean isFromNotification;
    private String moduleId;
    private Universal universalObject;

    private RelativeLayout rootLayout;
    private ObservableRecyclerView recycler;
    private SwipeRefreshLayout swipeRefresh;
    private FloatingActionButton fab;
    private AppCompatTextView welcomeText;
    private AppCompatTextView descriptionText;
    private FrameLayout listContainer;
    private View emptyView;
    private ShimmerFrameLayout shimmerLayout;
    private AppCompatButton refreshButton;
    private AppCompatTextView titleText;
    private ImageView image;

    private GrievanceAdapter adapter;
    /**
     * The same list object is handed to the adapter in renderList and is only ever cleared and
     * refilled here, never reassigned.
     */
    private ArrayList<Grievance> items = new ArrayList<>();

    /**
     * Passed once to fetchGrievances in onResume as its swipe flag, then reset to false so later
     * resumes pass false.
     */
    private boolean fetchOnResume = false;

    /**
     * Kept as a string, not a boolean: copied as-is from the IsFilterEnabled extra when present,
     * otherwise "false".
     */
    private String filterEnabled = "false";

    // ─────────────────────────────────────────────
    // LIFECYCLE
    // ─────────────────────────────────────────────

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.init(this);
        setContentView(R.layout.layout_grievances_test);

        // Intent data must be read before initViews, because the header texts built there look up
        // the module name from moduleId.
        try {
            setSecurity();
            getIntentData();
            initViews();
            // Runs after initViews because rootLayout is only assigned there and would still be
            // null before it.
            AppUtils.applyInsetPadding(
                    rootLayout,
                    getWindow(),
                    this,
                    false,
                    true
            );

        } catch (Exception ex) {
            Logger.logException(TAG, ex);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Hidden while the request runs; loadFromDatabase makes it visible again once a
            // response arrives.
            emptyView.setVisibility(View.GONE);

            // Always pull fresh data from API on resume
            fetchGrievances(fetchOnResume);
            fetchOnResume = false;

        } catch (Exception ex) {
            Logger.logException(TAG, ex);
        }
    }

    // ─────────────────────────────────────────────
    // INTENT
    // ─────────────────────────────────────────────

    private void getIntentData() {
        intent = getIntent();
        // Reading stops quietly when there is no intent, leaving moduleId null and filterEnabled
        // at its default.
        AppUtils.handleIntent(TAG, intent);

        try {
            if (intent != null) {
                isFromNotification = intent.getBooleanExtra("isFromNotification", false);
                moduleId = intent.getStringExtra("moduleId");

                // The universal object is kept only so the floating button can forward it under
                // the same extra key to the create screen.
                if (intent.hasExtra("universal_objectCourse")) {
                    universalObject = intent.getParcelableExtra("universal_objectCourse");
                }

                if (intent.hasExtra("IsFilterEnabled")) {
                    filterEnabled = intent.getStringExtra("IsFilterEnabled");
                }
            }
        } catch (Exception ex) {
            Logger.logException(TAG, ex);
        }
    }

    // ─────────────────────────────────────────────
    // CLICK EVENTS
    // ─────────────────────────────────────────────

    public void OnBackClick(View view) {
        finish();
        // The close animation is requested right after finish so it applies to this activity's
        // exit.
        ActivityNavigator.animateClose(this);
    }

    // ─────────────────────────────────────────────
    // INIT
    // ─────────────────────────────────────────────

    private void initViews() {
        try {
            rootLayout = findViewById(R.id.rootLayout);
            emptyView = findViewById(R.id.emptyView);
            recycler = findViewById(R.id.recycler);
            swipeRefresh = findViewById(R.id.swipeRefresh);
            fab = findViewById(R.id.fab);
            welcomeText = findViewById(R.id.welcomeText);
            titleText = findViewById(R.id.desc);
            descriptionText = findViewById(R.id.descriptionText);
            listContainer = findViewById(R.id.listContainer);
            shimmerLayout = findViewById(R.id.shimmerLayout);
            // The shimmer acts as a loading placeholder until loadFromDatabase stops and hides it.
            shimmerLayout.startShimmer();
            refreshButton = findViewById(R.id.refreshButton);
            refreshButton.setText(LanguagesKeySet.getInstance().getApp_refresh_button(getResources().getString(R.string.app_refresh_button)));
            image = findViewById(R.id.image);
            Glide.with(this)
                    .asDrawable()
                    .load(R.raw.gif_ecommerce_cart_product)
                    .into(image);

            welcomeText.setText(LanguagesKeySet.getInstance().getApp_welcome(LanguagesKeySet.getInstance().getApp_welcome(getResources().getString(R.string.app_welcome))) + " " + AppUtils.findModuleName(moduleId));
            descriptionText.setText(LanguagesKeySet.getInstance().getApp_welcome_desc("When you'll add " + AppUtils.findModuleName(moduleId) + ", it will show up here."));

            LanguagesKeySet.getInstance().getApp_welcome(getResources().getString(R.string.app_welcome));
            TextUtils.isEmpty(LanguagesKeySet.getInstance().getApp_welcome());

            // The texts set just above are overwritten here, so the empty state finally shows the
            // localized "whoops" heading with "..." appended.
            welcomeText.setText(LanguagesKeySet.getInstance().getApp_whoops(ApplicationLoader.getAppContext().getString(R.string.app_whoops)) + "...");
            String sorryMessage = getResources().getString(R.string.app_functionality_removed);
            String sorryServer = LanguagesKeySet.getInstance().getApp_this_section_is_empty();
            refreshButton.setVisibility(View.GONE);
            // The server-provided empty-section string wins when it is not empty; otherwise the
            // bundled string is kept.
            if (!TextUtils.isEmpty(sorryServer)) {
                sorryMessage = sorryServer;
            }
            descriptionText.setText(sorryMessage);
            titleText.setText(AppUtils.findModuleName(moduleId));

            AppUtils.styleTextView(titleText);

            // Listeners are attached last, after every view they touch has been found.
            setupSwipeRefresh();
            setupFabClick();

        } catch (Exception ex) {
            Logger.logException(TAG, ex);
        }
    }

    // ─────────────────────────────────────────────
    // API FETCH
    // Sends ModuleID + UserID → saves to DB → renders list
    // ─────────────────────────────────────────────

    private void fetchGrievances(boolean isSwipeRefresh) {
        // Builds the request from moduleId and the user id in stored preferences, with the user id
        // after the module id in the path, and forwards isSwipeRefresh unchanged as the task's
        // second argument.
        try {
            String userId = ApplicationLoader.getInstance().getPreferences().getUserId();

            // URL: .../api/broadcast/posts/{module_id}/{user_id}
            String url = "https://app.example/api/broadcast/posts/" + moduleId + "/" + userId;

            PostRequestTask fetchTask = new PostRequestTask(
                    GrievancesActivityTest.this,
                    isSwipeRefresh,
                    getString(R.string.app_please_wait),
                    null,
                    url,
                    0,
                    TAG
            );

            fetchTask.setResponseListener(new PostRequestTask.ResponseListener2() {
                @Override
                public void onResponse(String response) {
                    try {
                        // On success the response is written to the provider first and then read
                        // back, so the list shows exactly what was stored.
                        if (AppUtils.isSuccessResponse(response)) {
                            handleFetchedData(response);
                            loadFromDatabase();
                        } else {
                            try {
                                // The cache is shown before the body is parsed, so the list still
                                // appears when the body is not JSON or lacks "Message"; getString
                                // throws then, and the exception is only logged.
                                loadFromDatabase();

                                JSONObject jsonObj = new JSONObject(response);

                                if (!TextUtils.isEmpty(jsonObj.getString("Message"))) {
                                    ActivityNavigator.showMessage(
                                            GrievancesActivityTest.this,
                                            jsonObj.getString("Message")
                                    );
                                }

                            } catch (JSONException ex) {
                                Logger.logError(TAG, ex.getMessage());
                            }
                        }

                        // Runs after both branches so the pull-to-refresh spinner stops whether
                        // the server reported success or not.
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }

                    } catch (Exception ex) {
                        Logger.logException(TAG, ex);
                    }
                }
            });

            fetchTask.execute();

        } catch (Exception ex) {
            Logger.logException(TAG, ex);
        }
    }

    // ─────────────────────────────────────────────
    // PULL FROM LOCAL DB & RENDER
    // ─────────────────────────────────────────────

    private void loadFromDatabase() {
        // Reads this module's grievances from the provider, newest unix_timestamp first, into
        // items and then renders. It runs for both success and failure responses.
        try {
            shimmerLayout.stopShimmer();
            shimmerLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            swipeRefresh.setVisibility(View.VISIBLE);

            // A null projection returns all columns; the selection limits rows to the current
            // module.
            Cursor cursor = getContentResolver().query(
                    GrievanceContract.CONTENT_URI,
                    null,
                    "grievance_module_id=?",
                    new String[]{moduleId},
                    "unix_timestamp DESC"
            );

            // Clearing and notifying before the cursor is read keeps the adapter from holding
            // positions beyond the emptied list.
            items.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();

                if (items != null && items.size() > 0) {
                    items.clear();
                }

                // A do-while is valid here because moveToFirst ran after a positive count; with 3
                // rows, the body runs for rows 0, 1 and 2, and the fourth moveToNext returns
                // false.
                do {
                    Grievance grievance = new Grievance();
                    grievance.setmChatResponse(
                            cursor.getString(cursor.getColumnIndex("chat_response")));
                    grievance.setmGrievanceId(
                            cursor.getString(cursor.getColumnIndex("greivance_id")));
                    grievance.setmTitle(
                            cursor.getString(cursor.getColumnIndex("grievance_tag")));
                    // The time shown is the last chat time, not created_on; rows stored without
                    // chat_timestamp give a null time.
                    grievance.setmTime(
                            cursor.getString(cursor.getColumnIndex("chat_timestamp")));
                    grievance.setmGrievanceStatus(
                            cursor.getString(cursor.getColumnIndex("grievance_status")));

                    items.add(grievance);

                } while (cursor.moveToNext());
            }

            if (cursor != null) {
                cursor.close();
            }

            // Called even when no rows were read, so renderList can switch to the empty container.
            renderList();

        } catch (Exception ex) {
            Logger.logException(TAG, ex);
        }
    }

    // ─────────────────────────────────────────────
    // HANDLE FETCHED DATA
    // Response: { "data": [{ BroadcastID, ModuleID, TagID{}, StatusID{}, ... }] }
    // ─────────────────────────────────────────────

    private void handleFetchedData(String response) {
        // Replaces the module's cached rows with the "data" array, then the whole tag table with
        // meta.Tags. If "data" is missing or not an array, the method returns before anything is
        // deleted; if "meta" or "Tags" is missing, stored tags stay as they were.
        JSONObject jsonObj;
        try {
            jsonObj = new JSONObject(response);
            JSONArray jsonArray = jsonObj.getJSONArray("data");

            // Deleting first makes tickets removed on the server disappear locally; rows of other
            // modules are untouched.
            getContentResolver().delete(
                    GrievanceContract.CONTENT_URI,
                    "grievance_module_id=?",
                    new String[]{moduleId}
            );

            // The shimmer is hidden here too, so it is gone even before loadFromDatabase runs.
            shimmerLayout.startShimmer();
            shimmerLayout.setVisibility(View.GONE);
            swipeRefresh.setVisibility(View.VISIBLE);

            if (jsonArray != null) {
                try {
                    // One try wraps the whole loop, so a row missing a required key stops the loop
                    // at that row, and rows already inserted stay.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);

                        String grievanceId    = obj.getString("BroadcastID");
                        String grievanceTag   = obj.getJSONObject("TagID").getString("TagName");
                        String grievanceStatus= obj.getJSONObject("StatusID").getString("StatusValue");
                        // UnixTimestamp is stored twice, as created_on and as unix_timestamp,
                        // which is the list's sort key.
                        String unixTimestamp  = obj.getString("UnixTimestamp");

                        ContentValues values = new ContentValues();
                        values.put("greivance_id", grievanceId);
                        values.put("grievance_module_id", obj.getString("ModuleID"));
                        values.put("grievance_tag", grievanceTag);
                        values.put("grievance_tag_id", obj.getJSONObject("TagID").getString("TagID"));
                        values.put("created_on", unixTimestamp);
                        values.put("grievance_status", grievanceStatus);
                        values.put("grievance_visible_status", obj.getJSONObject("StatusID").getString("VisibleStatus"));
                        values.put("grievance_status_id", obj.getJSONObject("StatusID").getString("StatusID"));
                        values.put("unix_timestamp", unixTimestamp);
                        values.put("grievance_is_read_admin", obj.getBoolean("UnreadByEmployee"));
                        values.put("grievance_is_read_user", obj.getBoolean("UnreadByAdmin"));
                        values.put("chat_response", obj.getString("LastChat"));

                        String lastChatTimestamp = obj.getString("LastChatTimestamp");
                        // org.json returns a JSON null from getString as the text "null", so that
                        // text is treated like empty and chat_timestamp is left unset.
                        if (!TextUtils.isEmpty(lastChatTimestamp) && !lastChatTimestamp.equalsIgnoreCase("null")) {
                            values.put("chat_timestamp", AppUtils.parseDateToMillis2(lastChatTimestamp));
                        }

                        getContentResolver().insert(GrievanceContract.CONTENT_URI, values);
                    }
                } catch (Exception ex) {
                    Logger.logException(TAG, ex);
                }
            }

        } catch (JSONException ex) {
            ex.printStackTrace();
            return;
        }

        try {
            JSONObject metaObj = jsonObj.getJSONObject("meta");

            if (metaObj != null) {
                JSONArray tagsArray = metaObj.getJSONArray("Tags");

                if (tagsArray != null) {
                    // The delete has no selection, so tags are replaced for the whole table, not
                    // per module.
                    getContentResolver().delete(GrievanceTagsContract.CONTENT_URI, null, null);
                    saveTags(tagsArray);
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens ticket creation for this module, forwarding moduleId and the universal object when
     * present; without internet it only shows the localized connection message.
     */
    private void setupFabClick() {
        try {
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppUtils.hasInternet()) {
                        Intent intent = new Intent(GrievancesActivityTest.this, GrievanceCreateActivity_.class);
                        intent.putExtra("moduleId", moduleId);
                        if (universalObject != null) {
                            intent.putExtra("universal_objectCourse", universalObject);
                        }
                        startActivity(intent);
                        ActivityNavigator.animateOpen(GrievancesActivityTest.this);
                    } else {
                        ActivityNavigator.showMessage(GrievancesActivityTest.this,
                                LanguagesKeySet.getInstance().getApp_check_your_internet_connection(
                                        GrievancesActivityTest.this.getString(R.string.app_check_your_internet_connection)));
                    }
                }
            });
        } catch (Exception ex) {
            Logger.logException(TAG, ex);
        }
    }

    // ─────────────────────────────────────────────
    // RENDER LIST
    // ─────────────────────────────────────────────

    private void renderList() {
        // Shows the recycler when items has rows and listContainer otherwise; the two visibility
        // rules are exact opposites. The layout manager and adapter are created on the first
        // non-empty render; later renders only notify.
        try {
            recycler.setVisibility(items != null && items.size() > 0 ? View.VISIBLE : View.GONE);
            listContainer.setVisibility(items == null || items.size() == 0 ? View.VISIBLE : View.GONE);

            if (items != null && items.size() > 0) {
                if (adapter == null) {
                    recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

                    adapter = new GrievanceAdapter(GrievancesActivityTest.this, items);
                    recycler.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }

                // Reattached on every non-empty render; the click reads items by position at click
                // time, so it always uses the current contents.
                adapter.setOnItemClickListener(new GrievanceAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        if (AppUtils.hasInternet()) {

                            Intent intent = new Intent(GrievancesActivityTest.this, GrievanceChatActivityTest.class);
                            intent.putExtra("id", items.get(position).getmGrievanceId());
                            intent.putExtra("statusChat", items.get(position).getmGrievanceStatus());
                            intent.putExtra("statusTime", items.get(position).getmTime());
                            intent.putExtra("moduleId", moduleId);
                            startActivity(intent);

                            if (MixPanel.getInstance() != null) {
                                // The event name joins module name, ticket id and "click", for
                                // example module "Helpdesk" and id "42" give "Helpdesk ticket 42
                                // click".
                                MixPanel.getInstance().actionPerformed(AppUtils.findModuleName(moduleId) + " ticket " + items.get(position).getmGrievanceId() + " click", null, null, null, null, null, null, null, null, null, null, null, AppUtils.findModuleName(moduleId), null, null);
                            }
                            ActivityNavigator.animateOpen(GrievancesActivityTest.this);

                        } else {

                            ActivityNavigator.showMessage(GrievancesActivityTest.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(GrievancesActivityTest.this.getString(R.string.app_check_your_internet_connection)));
                        }
                    }
                });
            }

        } catch (Exception ex) {
            Logger.logException(TAG, ex);
        }
    }

    // ─────────────────────────────────────────────
    // SWIPE REFRESH
    // ─────────────────────────────────────────────

    private void setupSwipeRefresh() {
        // Both the swipe gesture and the refresh button turn the spinner on and fetch with the
        // swipe flag set; the response listener turns it off.
        try {
            swipeRefresh.setColorSchemeColors(
                    Color.parseColor("#FD3F1F"),
                    Color.parseColor("#FFCD00"),
                    Color.parseColor("#8F46AD"),
                    Color.parseColor("#02B86B"),
                    Color.parseColor("#008CED")
            );

            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    swipeRefresh.setRefreshing(true);
                    fetchGrievances(true);
                }
            });

            refreshButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    swipeRefresh.setRefreshing(true);
                    fetchGrievances(true);
                }
            });

        } catch (Exception ex) {
            Logger.logException(TAG, ex);
        }
    }

    /**
     * Flattens a nested tag tree into the tag table depth-first: each tag is inserted before its
     * children are walked. For a ParentTagID of JSON null, parent_tag_id stores the text "null"
     * and priority stores "0".
     */
    private void saveTags(JSONArray tagsArray) {
        try
        {
            for (int i = 0; i < tagsArray.length(); i++) {
                JSONObject tagObj = tagsArray.getJSONObject(i);

                ContentValues values = new ContentValues();
                values.put("tag_id", tagObj.getString("TagID"));
                values.put("tag_name", tagObj.getString("TagName"));
                values.put("parent_tag_id", tagObj.getString("ParentTagID"));

                String parentId = tagObj.getString("ParentTagID");
                if (TextUtils.isEmpty(parentId) || parentId.equalsIgnoreCase("null")) {
                    parentId = "0";
                }

                values.put("priority", parentId);

                getContentResolver().insert(GrievanceTagsContract.CONTENT_URI, values);

                // get throws when "Children" is absent, which ends this level's loop in the catch;
                // a JSON null child list prints as "null" and is skipped.
                Object children = tagObj.get("Children");

                if (children != null && !children.toString().equalsIgnoreCase("null")) {
                    JSONArray childArray = tagObj.getJSONArray("Children");

                    saveTags(childArray);
                }
            }
        }
        catch (JSONException ex)
        {
            Logger.logError(TAG,ex.getMessage());
        }
    }

    /**
     * Posts the adapter notification to a handler on the calling thread's looper, so it runs after
     * the current work. The call is chosen as follows: a position with isAdd gives
     * notifyItemChanged; -1 with isAdd notifies the full range; a position without isAdd gives
     * notifyItemRemoved only when the position is above 0; -1 without isAdd notifies the full
     * range when there are items.
     */
    private void notifyAdapterChanged(final int position, final boolean isAdd) {
        try {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (position != -1 && isAdd) {
                            if (recycler.getAdapter().getItemCount() >= position) {
                                recycler.getAdapter().notifyItemChanged(position);
                            }
                        } else if (position == -1 && isAdd) {
                            recycler.getAdapter().notifyItemRangeChanged(0, adapter.getItemCount());
                        } else if (position != -1 && !isAdd) {
                            if (recycler.getAdapter().getItemCount() >= position && position > 0) {
                                recycler.getAdapter().notifyItemRemoved(position);
                            }
                        } else {
                            if (adapter.getItemCount() > 0) {
                                recycler.getAdapter().notifyItemRangeChanged(0, adapter.getItemCount());
                            }
                        }

                    } catch (Exception ex) {
                        Logger.logException(TAG, ex);
                    }
                }
            });

        } catch (Exception ex) {
            Logger.logException(TAG, ex);
        }
    }
}
