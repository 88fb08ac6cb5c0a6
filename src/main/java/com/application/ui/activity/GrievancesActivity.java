/*
 * Shows one module's grievance list. On each resume it fetches that module's posts for the current
 * user from the server, replaces the stored rows for the module with the response, and reads them
 * back from the content provider, newest first, to fill the list. The request callback first calls
 * saveResponse, which also rebuilds the stored tag tree through the recursive saveTags. It then
 * calls loadGrievancesFromDb, which refills the shared grievances list and lets bindGrievanceList
 * switch between the list and the empty view. moduleId comes from the launching intent in onCreate
 * and keys the URL, the delete and the query, so it must be read before any request runs.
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.beans.Grievance;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.application.utils.ApplicationLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.ApiRequestTask;
import unnamed.FirestoreLogger;
import unnamed.GrievanceAdapter;
import unnamed.GrievanceContract;
import unnamed.GrievanceTagsContract;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.AppUtils;

public class GrievancesActivity extends BaseActivity2 {
    private Toolbar toolbar;
    private AppCompatTextView titleView;
    private ImageView backButton;
    private ObservableRecyclerView recyclerView;
    private FloatingActionButton addButton;
    /**
     * Holds Grievance objects without a type parameter. The adapter is given this same instance,
     * so the list is cleared and refilled in place rather than replaced, and the adapter sees each
     * reload.
     */
    private ArrayList grievances = new ArrayList();
    private boolean fromNotification;
    private String moduleId;
    private Universal universal;
    private SwipeRefreshLayout swipeRefresh;
    private GrievanceAdapter adapter;
    /**
     * True only until the first onResume, so only the first automatic load passes true as
     * showLoader; every later resume passes false.
     */
    private boolean firstLoad = true;
    private AppCompatTextView welcomeText;
    private AppCompatTextView emptyText;
    private FrameLayout emptyContainer;
    /**
     * Kept as a string, not a boolean, because it is copied straight from the "IsFilterEnabled"
     * string extra when that extra is present.
     */
    private String filterEnabled = "false";
    private AppCompatButton refreshButton;
    private static final String TAG = "GrievancesActivity";
    private Intent intent;
    public GrievancesActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call in initToolbar and initViews.
        this.setContentView(2131558500);

        // The order matters: getIntentData sets moduleId, which initToolbar and initViews both use
        // for the module name. One try covers all four steps, so an exception in an early step
        // skips the rest and is only logged.
        try {
            this.setSecurity();
            this.getIntentData();
            this.initToolbar();
            this.initViews();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume also runs after onCreate and on every return from the create or chat screens,
        // so the list is re-requested each time the screen comes back into view.
        try {
            requestGrievances(firstLoad);
            firstLoad = false;
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Builds the request URL from moduleId and the stored user id, then handles the reply
     * asynchronously in the listener below. Swipe-to-refresh and the refresh button reuse this
     * same path.
     */
    private void requestGrievances(boolean showLoader) {
        try {

            String url = "https://demo.example/api/broadcast/posts/" + moduleId + "/" + ApplicationLoader.getInstance().getPreferences().getUserId();

            ApiRequestTask apiRequestTask = new ApiRequestTask(this, showLoader, getString(2132017982), null, url, 0, TAG);
            apiRequestTask.setOnResponseListener(new ApiRequestTask.ResponseListener2() {
                @Override
                public void onResponse(String response) {
                    try {

                        // On success the server data replaces the stored rows before they are read
                        // back. On failure the stored rows are still loaded, so the last saved
                        // list stays visible, and then any server "Message" is shown.
                        if (AppUtils.isSuccessResponse(response)) {
                            saveResponse(response);
                            loadGrievancesFromDb();

                        } else {
                            try {
                                loadGrievancesFromDb();
                                // Parsing happens after the database load, so a reply that is not
                                // JSON still shows stored data; the resulting JSONException is
                                // logged at debug level only.
                                JSONObject jsonObject = new JSONObject(response);
                                if (!TextUtils.isEmpty(jsonObject.optString("Message"))) {
                                    ActivityNavigator.showMessage(GrievancesActivity.this, jsonObject.optString("Message"));
                                }

                            } catch (JSONException ex) {
                                FirestoreLogger.logDebug(TAG, ex.getMessage());
                            }

                        }

                        // Runs on both branches to stop the spinner that onRefresh or the refresh
                        // button turned on before requesting.
                        if (getRefreshLayout().isRefreshing()) {
                            getRefreshLayout().setRefreshing(false);
                        }
                    } catch (Exception ex) {
                        FirestoreLogger.logException(TAG, ex);
                    }
                }
            });

            apiRequestTask.execute();

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void loadGrievancesFromDb() {

        try {
            // Selects only this module's rows, sorted by the same unix_timestamp value that
            // saveResponse stores, so the newest grievance comes first.
            Cursor cursor = getContentResolver().query(GrievanceContract.CONTENT_URI,
                    null,
                    "grievance_module_id=?",
                    new String[]{moduleId},
                    "unix_timestamp DESC");
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Clearing happens only inside the branch that has rows. When the query returns
                // zero rows, the previous entries remain in the list that bindGrievanceList then
                // checks.
                if (grievances != null && grievances.size() > 0) {
                    grievances.clear();
                }
                do {
                    Grievance grievance = new Grievance();
                    grievance.setmChatResponse(cursor.getString(cursor.getColumnIndex("chat_response")));
                    // The column name "greivance_id" must match the key saveResponse writes,
                    // spelling included.
                    grievance.setmGrievanceId(cursor.getString(cursor.getColumnIndex("greivance_id")));
                    grievance.setmTitle(cursor.getString(cursor.getColumnIndex("grievance_tag")));
                    // chat_timestamp is written only when the server sent a usable
                    // LastChatTimestamp, so mTime can be null for grievances without a last chat.
                    grievance.setmTime(cursor.getString(cursor.getColumnIndex("chat_timestamp")));
                    grievance.setmGrievanceStatus(cursor.getString(cursor.getColumnIndex("grievance_status")));
                    grievances.add(grievance);
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }

            // Called even when the cursor is null, so the empty view is still updated.
            bindGrievanceList();

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void initToolbar() {
        try {
            toolbar = findViewById(2131365348);
            titleView = findViewById(2131365364);
            // The toolbar title is the module name looked up from moduleId, which getIntentData
            // must already have set.
            titleView.setText(AppUtils.findModuleName(moduleId));


            backButton = findViewById(2131365341);

            // Registers the toolbar as the action bar. The back arrow gets its own listener in
            // setClickListeners.
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void initViews() {
        try {

            recyclerView = findViewById(2131364977);
            swipeRefresh = findViewById(2131365202);
            addButton = findViewById(2131362750);
            welcomeText = findViewById(2131364512);
            emptyText = findViewById(2131364510);
            emptyContainer = findViewById(2131363455);
            refreshButton = findViewById(2131364511);

            //Button
            AppCompatButton refreshButton = findViewById(2131364511);
            String app_refresh_button = getResources().getString(2132017633);
            // The resource string is handed to the LanguagesKeySet getter to produce the label for
            // the refresh button.
            refreshButton.setText(LanguagesKeySet.getInstance().getApp_refresh_button(app_refresh_button));


            String app_welcome = getResources().getString(2132017623);
            String welcome = LanguagesKeySet.getInstance().getApp_welcome(LanguagesKeySet.getInstance().getApp_welcome(app_welcome)) + " " + AppUtils.findModuleName(moduleId);
            welcomeText.setText(welcome);
            String welcomeDesc = LanguagesKeySet.getInstance().getApp_welcome_desc("When you'll add " + AppUtils.findModuleName(moduleId) + ", it will show up here.");
            emptyText.setText(welcomeDesc);

            String welcomeMsg = LanguagesKeySet.getInstance().getApp_welcome(getResources().getString(2132017623));
            String listAdapterWelcome = LanguagesKeySet.getInstance().getApp_welcome();

            // A non-empty welcome value from LanguagesKeySet's no-argument getter replaces the
            // resource-based text. Either way the module name is appended, for example "<welcome>
            // <module name>".
            if (!TextUtils.isEmpty(listAdapterWelcome)) {
                welcomeMsg = listAdapterWelcome;
            }
            welcomeText.setText(welcomeMsg + " " + AppUtils.findModuleName(moduleId));

            //Empty Text
            String app_this_section_is_empty = getResources().getString(2132018494);
            String app_this_section_is_empty_cms = LanguagesKeySet.getInstance().getApp_this_section_is_empty();

            // Same pattern for the empty-state text: the LanguagesKeySet value wins when it is
            // non-empty, otherwise the resource string is shown.
            if (!TextUtils.isEmpty(app_this_section_is_empty_cms)) {
                app_this_section_is_empty = app_this_section_is_empty_cms;
            }
            emptyText.setText(app_this_section_is_empty);

            // Listener setup comes last because it uses swipeRefresh, refreshButton, backButton
            // and addButton, which are all looked up above.
            setupSwipeRefresh();
            setClickListeners();

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void saveResponse(String response) {
        try {
            // The reply is parsed before anything is deleted, so a reply that is not JSON throws
            // here and leaves the stored rows and tags untouched.
            JSONObject jsonObject = new JSONObject(response);
            JSONArray posts = jsonObject.optJSONArray("data");
            // Every stored row for this module is deleted before the inserts. If "data" is
            // missing, the module ends up with no rows and the empty view is shown.
            getContentResolver().delete(GrievanceContract.CONTENT_URI, "grievance_module_id=?", new String[]{moduleId});
            if (posts != null) {
                try {
                    for (int i = 0; i < posts.length(); i++) {
                        JSONObject data = posts.getJSONObject(i);
                        String broadcastId = data.optString("BroadcastID");
                        // optJSONObject returns null when "TagID" or "StatusID" is absent. The
                        // resulting exception is caught by the inner catch, which ends the loop,
                        // so only the entries inserted before it stay stored.
                        String grievanceTag = data.optJSONObject("TagID").optString("TagName");
                        String status = data.optJSONObject("StatusID").optString("StatusValue");
                        String unixTimeStamp = data.optString("UnixTimestamp");

                        ContentValues values = new ContentValues();
                        values.put("greivance_id", broadcastId);
                        values.put("grievance_module_id", data.optString("ModuleID"));
                        values.put("grievance_tag", grievanceTag);
                        values.put("grievance_tag_id", data.optJSONObject("TagID").optString("TagID"));
                        values.put("created_on", unixTimeStamp);
                        values.put("grievance_status", status);
                        values.put("grievance_visible_status", data.optJSONObject("StatusID").optString("VisibleStatus"));
                        values.put("grievance_status_id", data.optJSONObject("StatusID").optString("StatusID"));
                        // The same server timestamp is stored both as created_on and as
                        // unix_timestamp; the latter is the sort key used by loadGrievancesFromDb.
                        values.put("unix_timestamp", unixTimeStamp);
                        values.put("grievance_is_read_admin", data.optBoolean("UnreadByEmployee"));
                        values.put("grievance_is_read_user", data.optBoolean("UnreadByAdmin"));
                        values.put("chat_response", data.optString("LastChat"));
                        String lastChatTime = data.optString("LastChatTimestamp");
                        // optString turns a JSON null into the text "null", so both that and an
                        // empty value are skipped, and the column is left unset rather than
                        // parsed.
                        if (!TextUtils.isEmpty(lastChatTime) && !lastChatTime.equalsIgnoreCase("null")) {
                            values.put("chat_timestamp", AppUtils.parseDateToMillis2(lastChatTime));
                        }

                        getContentResolver().insert(GrievanceContract.CONTENT_URI, values);


                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
            }


            //Handle Tags Here

            JSONObject meta = jsonObject.optJSONObject("meta");

            // Tags are replaced only when meta.Tags is present. Otherwise the previously stored
            // tag table is kept as it was.
            if (meta != null) {

                JSONArray tags = meta.optJSONArray("Tags");
                if (tags != null) {
                    getContentResolver().delete(GrievanceTagsContract.CONTENT_URI, null, null);
                    saveTags(tags);
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts tags depth-first: each tag is written before its children, and the children are
     * handled by a recursive call. The tag table is cleared only by the caller, so calling this on
     * its own adds to any existing rows.
     */
    public final void saveTags(JSONArray tags) {
        try {
            for (int i = 0; i < tags.length(); i++) {
                JSONObject tag = tags.getJSONObject(i);
                ContentValues values = new ContentValues();
                // getString throws when a key is missing, which ends the loop at this level. A
                // failure inside a child call is caught within that call, so the parent level
                // carries on with its next tag.
                values.put("tag_id", tag.getString("TagID"));
                values.put("tag_name", tag.getString("TagName"));
                values.put("parent_tag_id", tag.getString("ParentTagID"));
                // priority stores the parent id, with "0" for a root. For example, ParentTagID
                // "null" gives parent_tag_id "null" and priority "0", while ParentTagID "12"
                // stores "12" in both columns.
                String parentId = tag.getString("ParentTagID");

                if (TextUtils.isEmpty(parentId) || parentId.equalsIgnoreCase("null")) {
                    parentId = "0";
                }

                values.put("priority", parentId);


                getContentResolver().insert(GrievanceTagsContract.CONTENT_URI, values);

                //If has child then insert them as well
                Object childrenObject = tag.opt("Children");
                // opt returns null when "Children" is absent, and a JSON null prints as "null", so
                // recursion happens only for a real children value.
                if (childrenObject != null && !childrenObject.toString().equalsIgnoreCase("null")) {
                    saveTags(tag.optJSONArray("Children"));
                }
            }
        } catch (JSONException e) {
            FirestoreLogger.logDebug(TAG, e.getMessage());
        }
    }

    private void setClickListeners() {
        try {

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishes the screen first and then applies the exit transition to it.
                    finish();
                    ActivityNavigator.applyExitAnimation(GrievancesActivity.this);
                }
            });

            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A network is required before the create screen opens. It receives moduleId,
                    // plus the Universal extra only when one was passed in.
                    if (AppUtils.isNetworkAvailable()) {
                        Intent iStart = new Intent(GrievancesActivity.this, GrievanceCreateActivity_.class);
                        iStart.putExtra("moduleId", moduleId);
                        if (getUniversal() != null) {
                            iStart.putExtra("universal_objectCourse", getUniversal());
                        }

                        startActivity(iStart);

                        ActivityNavigator.applyEnterAnimation(GrievancesActivity.this);
                    } else
                        ActivityNavigator.showMessage(GrievancesActivity.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(2132017910)));

                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void bindGrievanceList() {
        try {
            // Exactly one of the list and the empty container is visible, based on whether the
            // shared list has entries.
            recyclerView.setVisibility(grievances != null && grievances.size() > 0 ? View.VISIBLE : View.GONE);
            emptyContainer.setVisibility(grievances == null || grievances.size() == 0 ? View.VISIBLE : View.GONE);


            if (grievances != null && grievances.size() > 0) {
                // The layout manager and adapter are set up on the first non-empty bind only.
                // Later binds reuse the adapter and ask it to redraw all rows through
                // notifyAdapterChanged(-1, true).
                if (adapter == null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    adapter = new GrievanceAdapter(this, grievances);
                    recyclerView.setAdapter(adapter);
                } else {
                    notifyAdapterChanged(-1, true);
                }

                // The click listener is attached again on every non-empty bind. It reads
                // getGrievances() at click time, so the position maps to the list contents as they
                // are now.
                adapter.setOnItemClickListener(new GrievanceAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (AppUtils.isNetworkAvailable()) {
                            Intent intent = new Intent(GrievancesActivity.this, GrievanceChatActivityTest.class);
                            // The chat screen receives the grievance id, its status, its last chat
                            // time and moduleId, all taken from the clicked entry.
                            intent.putExtra("id", ((Grievance) getGrievances().get(position)).getmGrievanceId());
                            intent.putExtra("statusChat", ((Grievance) getGrievances().get(position)).getmGrievanceStatus());
                            intent.putExtra("statusTime", ((Grievance) getGrievances().get(position)).getmTime());
                            intent.putExtra("moduleId", moduleId);
                            startActivity(intent);
                            if (MixPanel.getInstance() != null) {
                                // The analytics event name combines the module name with the
                                // ticket id, for example "<module> ticket 42 click"; every other
                                // argument is null except the module name.
                                MixPanel.getInstance().actionPerformed(AppUtils.findModuleName(moduleId) + " ticket " + ((Grievance) getGrievances().get(position)).getmGrievanceId() + " click", null, null, null, null, null, null, null, null, null, null, null, AppUtils.findModuleName(moduleId), null, null);
                            }
                            ActivityNavigator.applyEnterAnimation(GrievancesActivity.this);
                        } else
                            ActivityNavigator.showMessage(GrievancesActivity.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(2132017910)));
                    }
                });
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public ArrayList getGrievances() {
        return grievances;
    }

    public String getModuleId() {
        return moduleId;
    }

    public ObservableRecyclerView getRecyclerView() {
        return recyclerView;
    }

    private void setupSwipeRefresh() {

        try {
            swipeRefresh.setColorSchemeColors(
                    Color.parseColor("#FD3F1F"), Color.parseColor("#FFCD00"), Color.parseColor("#8F46AD"),
                    Color.parseColor("#02B86B"), Color.parseColor("#008CED"));

            // Both refresh triggers turn the spinner on themselves and then request with the
            // loader; the response listener turns the spinner off.
            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    getRefreshLayout().setRefreshing(true);
                    requestGrievances(true);
                }
            });

            refreshButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getRefreshLayout().setRefreshing(true);
                    requestGrievances(true);
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return swipeRefresh;
    }

    /**
     * Posts the notify call to a Handler bound to the calling thread's looper, which here is the
     * main thread, so it runs on a later pass of the message loop rather than during the current
     * bind.
     */
    private void notifyAdapterChanged(final int changedPosition, final boolean isChanged) {
        try {

            Handler handler = new Handler();
            handler.post(new Runnable() {
                public void run() {
                    // Notify the adapter about the changed, removed or refreshed items.
                    try {
                        // Picks the notify call by the argument pair: (position, true) updates one
                        // item if it is within the count; (-1, true) updates the range from 0 to
                        // the item count; (position, false) removes a position greater than 0;
                        // otherwise it updates all items when the count is above 0.
                        // bindGrievanceList passes (-1, true), which gives
                        // notifyItemRangeChanged(0, count).
                        if (changedPosition != -1 && isChanged) {
                            if (GrievancesActivity.this.getRecyclerView().getAdapter().getItemCount() >= changedPosition) {
                                GrievancesActivity.this.getRecyclerView().getAdapter().notifyItemChanged(changedPosition);
                            }
                        } else if (changedPosition == -1 && isChanged) {
                            GrievancesActivity.this.getRecyclerView().getAdapter().notifyItemRangeChanged(0, GrievancesActivity.this.getAdapter().getItemCount());
                        } else if (changedPosition != -1 && !isChanged) {
                            if (GrievancesActivity.this.getRecyclerView().getAdapter().getItemCount() >= changedPosition && changedPosition > 0) {
                                GrievancesActivity.this.getRecyclerView().getAdapter().notifyItemRemoved(changedPosition);
                            }
                        } else if (GrievancesActivity.this.getAdapter().getItemCount() > 0) {
                            GrievancesActivity.this.getRecyclerView().getAdapter().notifyItemRangeChanged(0, GrievancesActivity.this.getAdapter().getItemCount());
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

    public GrievanceAdapter getAdapter() {
        return adapter;
    }


    private void getIntentData() {
        // The intent is kept in a field as well as being read here for moduleId, the notification
        // flag, the Universal object and the filter flag.
        intent = getIntent();
        AppUtils.handleIntent(TAG, intent);
        try {
            if (intent != null) {
                fromNotification = intent.getBooleanExtra("isFromNotification", false);
                moduleId = intent.getStringExtra("moduleId");
                // universal stays null unless the extra is present, and the add button then leaves
                // it out of the create screen's intent.
                if (intent.hasExtra("universal_objectCourse")) {
                    universal = intent.getParcelableExtra("universal_objectCourse");

                }

                if (intent.hasExtra("IsFilterEnabled")) {
                    filterEnabled = intent.getStringExtra("IsFilterEnabled");

                }
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public Universal getUniversal() {
        return universal;
    }

    /**
     * Exposes the logging tag that this screen uses for every FirestoreLogger call.
     */
    public static String getTag() {
        return TAG;
    }
}
