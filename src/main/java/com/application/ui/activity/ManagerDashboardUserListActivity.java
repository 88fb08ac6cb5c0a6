/*
 * Shows a manager which employees have or have not acted on one dashboard item, split into status
 * tabs, and lets the manager send reminders from the pending tab. onCreate reads the intent
 * extras, binds the views, builds the tabs, sets the layout manager, then creates the adapter and
 * makes the first fetch. Each fetch sends the module, broadcast, employee and current actionName
 * to the server, and the "data" array in the response replaces userList, which is then pushed to
 * the adapter. actionName is shared state: selecting a tab writes it, and fetchUserList, the
 * adapter update and the remind button read it.
 */
package com.application.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.LanguagesKeySet;
import com.application.beans.MgrDashData;
import com.application.beans.MgtDashUserList;
import com.application.beans.ResponseListener;
import com.application.utils.ApplicationLoader;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.BroadcastSyncManager;
import unnamed.FirestoreLogger;
import org.json.JSONObject;
import unnamed.UserListAdapter2;

public class ManagerDashboardUserListActivity extends BaseActivity2 {
    public static final String TAG = ManagerDashboardUserListActivity.class.getSimpleName();
    /**
     * Raw list that holds MgtDashUserList items. setUserListFromJson clears and refills it, and
     * sendReminder reads employee IDs from it.
     */
    public ArrayList userList = new ArrayList();
    public MgrDashData dashData;
    /**
     * Starts as "Read", the same value as the completed tab's tag, so the first fetch from
     * setupAdapter matches the first tab.
     */
    public String actionName = "Read";
    /**
     * Team and designation stay empty unless the intent carries them. They go only into the
     * request body, not into the URL path.
     */
    public String team = "";
    public String designation = "";


    public RecyclerView recyclerView;
    public TabLayout tabLayout;
    public ImageView backButton;
    public AppCompatTextView remindButton;
    public UserListAdapter2 adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558520);
        // Must run first, because initViews and setupTabs read dashData. initList runs last
        // because it starts the first fetch, which needs the adapter and the recycler view in
        // place.
        getIntentData();
        initViews();
        setupTabs();
        setupLayoutManager();
        initList();
    }

    private void initViews() {
        AppCompatTextView title = findViewById(2131365364);
        title.setText(dashData.getmTitle());

        // Setup remind button
        remindButton = findViewById(2131365360);
        // A blank label keeps the remind button empty until the pending tab is selected.
        remindButton.setText(" ");
        AppUtils.styleView(remindButton);

        backButton = findViewById(2131365341);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        tabLayout = findViewById(2131364695);
        recyclerView = findViewById(2131364687);
    }

    private void initList() {
        setupAdapter();
    }

    private void setupLayoutManager() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
    }

    /**
     * Sets up tabs for filtering user list by status
     */
    private void setupTabs() {
        try {
            String appCompleted = LanguagesKeySet.getInstance().getApp_completed(getString(2132017512));
            String appPending = LanguagesKeySet.getInstance().getApp_pending(getString(2132018148));
            String appInProgress = LanguagesKeySet.getInstance().getApp_in_progress(getString(2132017906));

            // Completed tab
            TabLayout.Tab completedTab = tabLayout.newTab();
            completedTab.setText(appCompleted);
            // Each tab's tag becomes actionName when the tab is selected, so the tag is the value
            // sent to the server.
            completedTab.setTag("Read");
            tabLayout.addTab(completedTab);

            // In Progress tab - only shown for the Course module
            if (dashData.getmModuleName().equalsIgnoreCase("Course")) {
                TabLayout.Tab progressTab = tabLayout.newTab();
                progressTab.setText(appInProgress);
                progressTab.setTag("InProgress");
                tabLayout.addTab(progressTab);
            }

            // Pending tab
            TabLayout.Tab pendingTab = tabLayout.newTab();
            pendingTab.setText(appPending);
            pendingTab.setTag("Pending");
            tabLayout.addTab(pendingTab);

            // The listener is added after the tabs, so it only reacts to later selections.
            // Reselecting the current tab does nothing.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TabLayout.Tab selectedTab = tabLayout.getTabAt(tab.getPosition());

                    if (selectedTab != null) {
                        // The tag is turned into a string, so actionName always holds the tag's
                        // text.
                        actionName = "" + selectedTab.getTag();
                    }

                    // "pending" is compared without case, so it matches the "Pending" tag.
                    if (actionName.equalsIgnoreCase("pending")) {
                        String appRemind = LanguagesKeySet.getInstance().getApp_remind_all(getString(2132018206));
                        remindButton.setText(appRemind);
                        remindButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String alertText = LanguagesKeySet.getInstance().getApp_remind_alert_text_all(getString(2132017376));
                                String alertYes = LanguagesKeySet.getInstance().getApp_alert_yes(getString(2132017377));
                                String alertNo = LanguagesKeySet.getInstance().getApp_alert_no(getString(2132017375));

                                new AlertDialog.Builder(ManagerDashboardUserListActivity.this)
                                        .setMessage(alertText)
                                        .setPositiveButton(alertYes, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Passing an empty string makes sendReminder collect
                                                // the IDs of every employee in the current userList.
                                                sendReminder("");
                                            }
                                        })
                                        .setNegativeButton(alertNo, null)
                                        .show();
                            }
                        });
                    } else {
                        // Clearing the label and the listener means the button does nothing on the
                        // completed and in-progress tabs.
                        remindButton.setText(" ");
                        remindButton.setOnClickListener(null);
                    }
                    // Each tab change refetches, using the actionName that was just set.
                    fetchUserList();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Any missing extra leaves its field at its default. Without "object", dashData stays
            // null.
            if (intent.hasExtra("object"))
                dashData = intent.getParcelableExtra("object");

            if (intent.hasExtra("Team"))
                team = intent.getStringExtra("Team");

            if (intent.hasExtra("Designation"))
                designation = intent.getStringExtra("Designation");
        }
    }

    public final void fetchUserList() {
        JsonObject requestedObj = new JsonObject();
        // If building the body throws, the exception is logged and the request is still sent with
        // whatever properties were added.
        try {
            requestedObj.addProperty("ModuleID", dashData.getmModuleID());
            requestedObj.addProperty("BroadcastID", dashData.getmBroadcastID());
            requestedObj.addProperty("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
            requestedObj.addProperty("ActionName", actionName);
            requestedObj.addProperty("Team", team);
            requestedObj.addProperty("Designation", designation);
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }

        // URL format: /api/managerdashboard/employee-activity/{ModuleID}/{BroadcastID}/{EmployeeID}/{ActionName}
        String apiUrl = "https://api.example/api/managerdashboard/employee-activity/" + 
                        dashData.getmModuleID() + "/" + 
                        dashData.getmBroadcastID() + "/" + 
                        ApplicationLoader.getInstance().getPreferences().getEmployeeId() + "/" + 
                        actionName;
        
        // The path carries module, broadcast, employee and actionName, while the body also carries
        // team and designation. Both callbacks call AppUtils.hideLoading.
        BroadcastSyncManager.getInstance3().fetchResponse(this, 0, apiUrl, requestedObj.toString(), true, "Loading...", new ResponseListener() {
            @Override
            public void onFailureResponse(String failureResponse) {
                AppUtils.hideLoading();
                String errorMsg = AppUtils.safeExtractMessage(failureResponse);
                Toast.makeText(ManagerDashboardUserListActivity.this,""+errorMsg,Toast.LENGTH_SHORT).show();
                // Failure clears the list, so rows from the previous tab are not left on screen.
                setUserListFromJson(new JsonArray());
            }

            @Override
            public void onSuccessResponse(String resultResponse) {
                // Hide ProgressDialog
                AppUtils.hideLoading();

                // Parse the response
                JsonObject jsonObject = JsonParser.parseString(resultResponse).getAsJsonObject();

                // Extract the "data" key as JsonArray
                JsonArray dataArray = new JsonArray();
                // A missing, null or non-array "data" leaves the empty array, so the list is
                // cleared rather than kept stale.
                if (jsonObject.has("data") && !jsonObject.get("data").isJsonNull() && jsonObject.get("data").isJsonArray()) {
                    dataArray = jsonObject.get("data").getAsJsonArray();
                }

                // Call the target method with the data array
                setUserListFromJson(dataArray);
            }
        });
    }

    public void sendReminder(String empIDs) {
        // Builds the JSON text by hand with the values unquoted. For employee 7, module 3,
        // broadcast 12 and IDs "4,5" it gives
        // {"EmployeeID":7,"ModuleID":3,"BroadcastID":12,"EmployeeIDs":[4,5]}. The values must
        // therefore be text that is valid JSON, such as numbers.
        StringBuilder builderInner = new StringBuilder("{");
        builderInner.append("\"EmployeeID\":");
        builderInner.append(ApplicationLoader.getInstance().getPreferences().getEmployeeId() + ",");
        builderInner.append("\"ModuleID\":");
        builderInner.append(dashData.getmModuleID() + ",");
        builderInner.append("\"BroadcastID\":");
        builderInner.append(dashData.getmBroadcastID() + ",");
        // Without explicit IDs, remind every employee in the current list
        if (TextUtils.isEmpty(empIDs)) {
            ArrayList empIDList = new ArrayList<>();
            for (int i = 0; i < userList.size(); i++) {
                empIDList.add(((MgtDashUserList) userList.get(i)).getEmployeeID());
            }
            // IDs are joined with commas, so two users 4 and 5 give "4,5". An empty list gives "",
            // which becomes "EmployeeIDs":[].
            empIDs = StringUtils.join(empIDList.toArray(), ",");
        }
        builderInner.append("\"EmployeeIDs\":");
        builderInner.append("[" + empIDs + "]}");
        JSONObject requests = null;

        try {
            // Parsing checks the hand-built text. If it is not valid JSON, the exception is logged
            // and no request is sent.
            requests = new JSONObject(builderInner.toString());
            BroadcastSyncManager.getInstance3().fetchResponse(this, 1, "https://api.example/api/notifications/send-remainder", requests.toString(), true, "Loading...", new ResponseListener() {
                @Override
                public void onFailureResponse(String failureResponse) {
                    AppUtils.hideLoading();
                    String errorMsg = AppUtils.safeExtractMessage(failureResponse);
                    // Reminder errors appear in a dialog, while a failed list fetch only shows a
                    // toast.
                    ActivityNavigator.showErrorDialog(ManagerDashboardUserListActivity.this,errorMsg);
                }

                @Override
                public void onSuccessResponse(String resultResponse) {
                    AppUtils.hideLoading();
                    String msg = ""+AppUtils.extractSuccessMessage(resultResponse);
                    Toast.makeText(ManagerDashboardUserListActivity.this,msg,Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final void setUserListFromJson(JsonArray jsonArray) {
        // The same list object is cleared and refilled each time, so the adapter always gets the
        // one userList instance.
        userList.clear();
        for (int i = 0; i < jsonArray.size(); i++) {
            MgtDashUserList userList2 = new MgtDashUserList();
            // Each array element must be a JSON object, because getAsJsonObject throws otherwise.
            userList2.dataSetter(jsonArray.get(i).getAsJsonObject());
            userList.add(userList2);
        }
        // Update the adapter with the new list
        adapter.updateList(userList, actionName);
    }

    public void setupAdapter() {
        // The adapter must exist before any response arrives, because
        // setUserListFromJson calls it directly.
        adapter = new UserListAdapter2(this);
        recyclerView.setAdapter(adapter);
        // The first fetch uses the default actionName "Read".
        fetchUserList();
    }
}
