/*
 * Shows a manager dashboard of per-module stats in tabs, with team and designation filters for
 * country managers. On create, a config from preferences builds the tabs, the filter spinners and
 * the manager flags. The first visible module is then fetched from the server, and the response
 * goes through a ManagerDashboard bean into DashboardAdapter. Tab changes, pull-to-refresh, switch
 * toggles and spinner picks all refetch the selected tab's module. fetchOlderData lets callers
 * append older pages keyed by a timestamp, and updateEmptyState swaps the list for an empty-state
 * frame when fewer than two items remain.
 */
package com.application.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.R;
import com.application.beans.LanguagesKeySet;
import com.application.beans.ManagerDashboard;
import com.application.beans.MgrDashData;
import com.application.beans.ModuleTag;
import com.application.beans.ResponseListener;
import com.application.utils.ApplicationLoader;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import unnamed.DashboardAdapter;
import unnamed.ActivityNavigator;
import unnamed.BroadcastSyncManager;
import unnamed.FirestoreLogger;
import unnamed.AppUtils;
import androidx.core.content.ContextCompat;

/**
 * Activity that owns the dashboard; setUiData must run before initListeners, because the listeners
 * are only attached when the config has filled teams, designations or isCountryManager.
 */
public class ManagerDashboardActivity extends BaseActivity2 {

    private static final String TAG = ManagerDashboardActivity.class.getSimpleName();

    private Toolbar toolbar;
    private ImageView backIcon;

    private TabLayout tabLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private DashboardAdapter dashboardAdapter;

    private LinearLayout emptyContainer;
    private FrameLayout emptyFrame;
    private AppCompatTextView welcomeText, emptyText, nextButton, teamLabel, designationLabel;
    private AppCompatButton refreshButton;

    /**
     * Visible modules in priority order; index i matches tab position i, which the tab listener
     * relies on to map a tab back to its module.
     */
    private ArrayList<ModuleTag> modules = new ArrayList<>();
    /**
     * Set from the launching intent; when true, a button forwards to the extended read/unread
     * dashboard.
     */
    private Boolean isShowNext = false;
    private String title = "";
    /**
     * Module from the intent, defaulting to "0"; used for the toolbar and empty-state text, not
     * for requests, which use the selected tab's tag.
     */
    private String moduleId = "0";
    private Spinner teamSpinner, designationSpinner;
    /**
     * Current spinner picks; both start empty and are sent as filters in each request.
     */
    private String selectedTeam = "", selectedDesignation = "";
    /**
     * Raw lists replaced wholesale by setUiData when the config carries Designation or Team
     * arrays.
     */
    private ArrayList designations = new ArrayList(), teams = new ArrayList();
    /**
     * Flags read from the config as strings; "true" or "1", in any case, counts as set.
     */
    private String isManager = "false", isCountryManager = "false";
    private SwitchCompat teamFilterSwitch;
    private LinearLayout filterContainer;

    /**
     * Order matters: views and adapter must exist before setUiData adds tabs and fires the first
     * fetch, and listeners come last so the config values are known.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_dashboard);

        setSecurity();
        getIntentData();
        initToolbar();
        initViews();
        initLayoutManager();
        initAdapter();
        setUiData();
        initListeners();

        AppUtils.startOfflineSync(this, 125);
    }

    /**
     * Reads the optional extras; on any exception the defaults ("0", "" and false) stay and the
     * error is logged.
     */
    private void getIntentData() {
        try {
            isShowNext = getIntent().getBooleanExtra("isShowNext", false);
            if (getIntent().hasExtra("moduleId")) {
                moduleId = getIntent().getStringExtra("moduleId");
            }
            if (getIntent().hasExtra("title")) {
                title = getIntent().getStringExtra("title");
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Title falls back to the module name looked up for moduleId when no title extra was given.
     */
    private void initToolbar() {
        try {
            toolbar = findViewById(R.id.toolbar);
            AppCompatTextView txtTitle = findViewById(R.id.txtTitle);
            backIcon = findViewById(R.id.backIcon);

            if (!TextUtils.isEmpty(title)) {
                txtTitle.setText(title);
            } else {
                txtTitle.setText(AppUtils.findModuleName(moduleId));
            }
            txtTitle.setTextColor(getResources().getColor(R.color.white));

            setSupportActionBar(toolbar);

            backIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // The next button hands moduleId to the extended dashboard and finishes this activity,
            // so back from there does not return here.
            nextButton = findViewById(R.id.next_button);
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Intent extend = new Intent(ManagerDashboardActivity.this, ExtendedReadUnreadDashboardActivity.class);
                    extend.putExtra("moduleId", moduleId);
                    startActivity(extend);
                    ActivityNavigator.applyForwardTransition(ManagerDashboardActivity.this);
                    finish();
                }
            });
            if (isShowNext) {
                nextButton.setVisibility(View.VISIBLE);
            } else {
                nextButton.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Binds views only; the refresh button label comes from the language set, falling back to the
     * string resource.
     */
    private void initViews() {
        tabLayout = findViewById(R.id.tabs);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        teamSpinner = findViewById(R.id.teamSpinner);
        designationSpinner = findViewById(R.id.designationSpinner);

        welcomeText = findViewById(R.id.welcome_txt);
        emptyText = findViewById(R.id.empty_txt);
        refreshButton = findViewById(R.id.refresh_btn);
        refreshButton.setText(LanguagesKeySet.getInstance().getApp_refresh_button(getResources().getString(R.string.refresh)));

        emptyContainer = findViewById(R.id.emptyContainer);
        emptyFrame = findViewById(R.id.emptyFrame);
        teamLabel = findViewById(R.id.teamLabel);
        designationLabel = findViewById(R.id.designationLabel);
        teamFilterSwitch = findViewById(R.id.team_filter_switch);
        filterContainer = findViewById(R.id.filterContainer);
    }

    private void initAdapter() {
        dashboardAdapter = new DashboardAdapter(this);
        recyclerView.setAdapter(dashboardAdapter);
        // Nested scrolling is turned off, presumably so the list scrolls within the swipe-refresh
        // container.
        recyclerView.setNestedScrollingEnabled(false);
        swipeRefreshLayout.setRefreshing(false);
    }

    private void initLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Each handler below refetches the currently selected tab's module with an empty timestamp,
     * replacing rather than appending data.
     */
    private void initListeners() {
        // The filter switch is wired only for country managers; for others it is hidden by
        // setUiData and has no listener.
        if (!TextUtils.isEmpty(isCountryManager) && (isCountryManager.equalsIgnoreCase("true") || isCountryManager.equalsIgnoreCase("1"))) {
            teamFilterSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    try {
                        if (isChecked) {
                            teamSpinner.setVisibility(View.VISIBLE);
                            designationSpinner.setVisibility(View.VISIBLE);
                        } else {
                            teamSpinner.setVisibility(View.GONE);
                            designationSpinner.setVisibility(View.GONE);
                        }

                        // The tab tag holds the module ID; with no tabs the position is -1,
                        // getTabAt yields null and the exception is caught and logged.
                        String moduleId = "" + tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getTag();
                        fetchDataFromAPI(moduleId, "", false);

                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });
        }

        // Pull-to-refresh reloads the selected module from scratch.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    String moduleId = "" + tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getTag();
                    fetchDataFromAPI(moduleId, "", false);
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
            }
        });

        // The team spinner gets a listener only if the config supplied at least one team.
        if (teams.size() > 0) {
            teamSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // The chosen item becomes the team filter; for country managers it is only
                        // sent while the switch is on.
                        selectedTeam = "" + teamSpinner.getItemAtPosition(position);
                        String moduleId = "" + tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getTag();
                        fetchDataFromAPI(moduleId, "", false);
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        // Same rule as teams: no designations in the config means no listener.
        if (designations.size() > 0) {
            designationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        selectedDesignation = "" + designationSpinner.getItemAtPosition(position);
                        String moduleId = "" + tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getTag();
                        fetchDataFromAPI(moduleId, "", false);
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }


    }

    /**
     * Builds the request body and posts it; timestamp and isOlderData pick between a fresh load
     * ("" and false) and paging older entries (last item's timestamp and true).
     */
    private void fetchDataFromAPI(String moduleId, String timestamp, boolean isOlderData) {

        FirestoreLogger.logDebug(TAG, "  fetchDataFromAPI Called");

        if(!TextUtils.isEmpty(isCountryManager) && (isCountryManager.equalsIgnoreCase("true") || isCountryManager.equalsIgnoreCase("1"))){
            // A country manager with the filter switch on gets no request until both a team and a
            // designation are chosen, and this returns after stopping the refresh indicator,
            // before any loader or empty state is touched.
            if (teamFilterSwitch.isChecked() && (TextUtils.isEmpty(selectedTeam) || TextUtils.isEmpty(selectedDesignation))){
                FirestoreLogger.logDebug(TAG, "  return Called");
                swipeRefreshLayout.setRefreshing(false);
                return;
            }
        }

        // A failure while building the body is logged and the request still goes out with whatever
        // properties were added.
        JsonObject obj = new JsonObject();
        try {
            obj.addProperty("ModuleID", moduleId);
            obj.addProperty("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
            obj.addProperty("Timestamp", timestamp);
            // The timestamp is sent under two key spellings with the same value.
            obj.addProperty("TimeStamp", timestamp);
            obj.addProperty("Type", isOlderData ? "older" : "");
            // Filter rules: a non-empty flag that is not "true" or "1" sends empty filters; a
            // country manager sends the picks only while the switch is on; an empty flag sends the
            // picks as they are. Example: flag "1", switch off, team "A" sends Team "".
            if(!TextUtils.isEmpty(isCountryManager)){
                if (!isCountryManager.equalsIgnoreCase("true") && !isCountryManager.equalsIgnoreCase("1")) {
                    obj.addProperty("Team", "");
                    obj.addProperty("Designation", "");
                } else {
                    obj.addProperty("Team",  teamFilterSwitch.isChecked() ? selectedTeam : "");
                    obj.addProperty("Designation", teamFilterSwitch.isChecked() ? selectedDesignation : "");
                }
            } else {
                obj.addProperty("Team", selectedTeam);
                obj.addProperty("Designation", selectedDesignation);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        String url = "https://server.example/api/managerdashboard/manager-broadcast-stats";

        // The boolean is true for fresh loads and false for older pages, and is passed together
        // with the loading message.
        BroadcastSyncManager.getInstance3().fetchResponse(
                this,
                1,
                url,
                obj.toString(),
                !isOlderData,
                "Loading...",
                new ResponseListener() {
                    @Override
                    public void onFailureResponse(String failureMessage) {
                        AppUtils.hideLoader();
                        swipeRefreshLayout.setRefreshing(false);
                        // A failed older-page request leaves the current list alone; a failed
                        // fresh load shows the empty state.
                        if (!isOlderData) {
                            updateEmptyState(0);
                        }
                    }

                    @Override
                    public void onSuccessResponse(String response) {
                        AppUtils.hideLoader();
                        swipeRefreshLayout.setRefreshing(false);

                        // A response whose data is missing, null or not an object is rendered as
                        // an empty object.
                        JsonObject root = JsonParser.parseString(response).getAsJsonObject();
                        JsonObject dataObj = new JsonObject();
                        if (root.has("data") && !root.get("data").isJsonNull() && root.get("data").isJsonObject()) {
                            dataObj = root.get("data").getAsJsonObject();
                        }

                        renderDashboard(dataObj, isOlderData);
                    }
                });
    }

    /**
     * Fills a ManagerDashboard from the data object, hands it to the adapter, then sizes the empty
     * state from the adapter's item count; errors are logged and the view is left as it was.
     */
    private void renderDashboard(JsonObject dataObj, boolean isOlderData) {
        try {
            ManagerDashboard dashboard = new ManagerDashboard();
            dashboard.dataSetter(dataObj);

            // The older-data flag is passed through so the adapter can tell an appended page from
            // a replacement.
            dashboardAdapter.setData(dashboard, isOlderData);
            dashboardAdapter.notifyDataSetChanged();

            int itemCount = dashboardAdapter.getItemCount();
            updateEmptyState(itemCount);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Public entry for loading older entries of the selected module; the last item's Unix
     * timestamp is the paging cursor.
     */
    public void fetchOlderData(MgrDashData lastItem, boolean isFromSwipeView) {
        try {
            String moduleId = "" + tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getTag();
            fetchDataFromAPI(moduleId, lastItem.getmUnixTimestamp(), true);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Switches between the list and the empty frame; the refresh button is hidden in both
     * branches.
     */
    public void updateEmptyState(int itemCount) {
        try {
            // Fewer than two items counts as empty: 0 or 1 shows the empty frame, 2 or more shows
            // the list.
            if (itemCount < 2) {
                swipeRefreshLayout.setVisibility(View.GONE);
                emptyFrame.setVisibility(View.VISIBLE);
                refreshButton.setVisibility(View.GONE);

                // Greeting uses the intent title, or else the name of the intent's module, not the
                // selected tab.
                String welcometxt = !TextUtils.isEmpty(title) ? title : AppUtils.findModuleName(moduleId);
                welcomeText.setText(LanguagesKeySet.getInstance().getApp_welcome(getResources().getString(R.string.welcome)) + " " + welcometxt);
                emptyText.setText(LanguagesKeySet.getInstance().getApp_this_section_is_empty("This section is empty!"));
            } else {
                swipeRefreshLayout.setVisibility(View.VISIBLE);
                emptyFrame.setVisibility(View.GONE);
                refreshButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Parses the stored dashboard config into tabs, filter spinners and manager flags, then loads
     * the first module.
     */
    private void setUiData() {
        tabLayout.removeAllTabs();
        modules.clear();

        String modulesJson = ApplicationLoader.getInstance().getPreferences().getManagerDashboardConfig();
        // An empty preference becomes "{}", which parses as an object with no keys, so no tabs are
        // built and nothing is fetched.
        String input = TextUtils.isEmpty(modulesJson) ? "{}" : modulesJson;

        JsonArray modulesArray = new JsonArray();
        JsonElement json = JsonParser.parseString(input);

        // A bare array is read as the module list alone; filters and manager flags then keep their
        // defaults.
        if (json.isJsonArray()) {
            modulesArray = json.getAsJsonArray();
        } else if (json.isJsonObject()) {

            JsonObject obj = json.getAsJsonObject();

            if (obj.has("Modules") && !obj.get("Modules").isJsonNull()) {
                modulesArray = obj.get("Modules").getAsJsonArray();
            }

            if (obj.has("Designation")) {
                // Concatenation gives the element's JSON text, so a JSON null shows up as the
                // string "null" and is skipped.
                String designationJson = "" + obj.get("Designation");
                if (!designationJson.equals("null")) {
                    // Gson turns the JSON array into a list of strings that replaces the old list.
                    designations = new Gson().fromJson(designationJson, new TypeToken<ArrayList<String>>() {}.getType());
                }
            }

            // The spinner is shown and filled only when at least one designation exists.
            if(designations.size() > 0) {
                String[] items = new String[designations.size()];
                items = (String[]) designations.toArray(items);

                designationSpinner.setVisibility(View.VISIBLE);
                ArrayAdapter<Object> adapter = new StyledSpinnerAdapter(this, items);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                designationSpinner.setAdapter(adapter);
            }

            if (obj.has("Team")) {
                String teamsJson = "" + obj.get("Team");
                if (!teamsJson.equals("null")) {
                    teams.clear();
                    teams.add("Select Team");
                    // The parsed list replaces teams outright, so the entries added just above do
                    // not survive.
                    teams = new Gson().fromJson(teamsJson, new TypeToken<ArrayList<String>>() {}.getType());
                }
            }

            // Mirrors the designation block for teams.
            if(teams.size() > 0) {
                String[] items = new String[teams.size()];
                items = (String[]) teams.toArray(items);

                teamSpinner.setVisibility(View.VISIBLE);
                 ArrayAdapter<Object> adapter = new StyledSpinnerAdapter(this, items);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                teamSpinner.setAdapter(adapter);
            }

            // Manager flags are read only from the object form and only when present and non-null.
            if(obj.has("IsManager") && !obj.get("IsManager").isJsonNull()) {
                isManager = obj.get("IsManager").getAsString();
            }
            if(obj.has("IsCountryManager") && !obj.get("IsCountryManager").isJsonNull()) {
                isCountryManager = obj.get("IsCountryManager").getAsString();
            }
        }

        // Process module array
        for (int i = 0; i < modulesArray.size(); i++) {
            // Only modules whose IsHidden equals "0" are kept; any other value drops the module.
            ModuleTag moduleTag = new ModuleTag(modulesArray.get(i).getAsJsonObject());
            if (moduleTag.getIsHidden().equalsIgnoreCase("0")) {
                modules.add(moduleTag);
            }
        }

        // Sort by priority
        Collections.sort(modules, new Comparator<ModuleTag>() {
            @Override
            public int compare(ModuleTag x, ModuleTag y) {
                // Priorities are compared as integers, so "2" sorts before "10"; a non-numeric
                // priority throws here.
                return Integer.compare(Integer.parseInt(x.getPriority()), Integer.parseInt(y.getPriority()));
            }
        });

        // Setup tabs
        for (int i = 0; i < modules.size(); i++) {
            TabLayout.Tab tabWasAppoint = tabLayout.newTab();
            tabWasAppoint.setText(modules.get(i).getModuleClientName());
            // The module ID is stored as the tab tag, which the other handlers read back through
            // getTag().
            tabWasAppoint.setTag(modules.get(i).getModuleID());
            tabLayout.addTab(tabWasAppoint);
        }

        // Attached after the tabs are added, so the automatic selection of the first tab does not
        // trigger a fetch; the explicit fetch below covers it.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tab.getPosition();
                // Relies on tabs having been added in the same order as modules.
                ModuleTag moduleTag = modules.get(index);
                fetchDataFromAPI(moduleTag.getModuleID(), "", false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Filter label, switch and container are shown only for country managers.
        if(TextUtils.isEmpty(isCountryManager) || !(isCountryManager.equalsIgnoreCase("true") || isCountryManager.equalsIgnoreCase("1"))){
            teamLabel.setVisibility(View.GONE);
            designationLabel.setVisibility(View.GONE);
            teamFilterSwitch.setVisibility(View.GONE);
            filterContainer.setVisibility(View.GONE);

        } else {
            teamLabel.setVisibility(View.VISIBLE);
            designationLabel.setVisibility(View.VISIBLE);
            teamFilterSwitch.setVisibility(View.VISIBLE);
            filterContainer.setVisibility(View.VISIBLE);
        }

        // Fetch first module data
        if (modules.size() > 0) {
            // Initial load of the highest-priority module; an empty module list shows neither data
            // nor the empty frame.
            fetchDataFromAPI(modules.get(0).getModuleID(), "", false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Runs the default back handling, finishes, then applies the back transition animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        ActivityNavigator.applyBackTransition(this);
    }
    /**
     * ArrayAdapter used by both filter spinners to apply one text style to the closed view and to
     * dropdown rows.
     */
    public static class StyledSpinnerAdapter extends ArrayAdapter<Object> {

        Context context;

        public StyledSpinnerAdapter(Context ctx, Object[] objects) {
            // Uses the platform simple_spinner_item layout, whose root is a TextView.
            super(ctx, android.R.layout.simple_spinner_item, objects);
            context = ctx;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = super.getView(position, convertView, parent);
            // The cast relies on that root being a TextView.
            TextView textView = (TextView) view;

            // Padding is in pixels; setTextSize(float) is in scaled pixels.
            textView.setPadding(10, 7, 0, 7);
            textView.setTextSize(13.5f);
            textView.setTextColor(ContextCompat.getColor(context, R.color.theamTextColor));
            return view;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {

            View view = super.getDropDownView(position, convertView, parent);
            // Dropdown rows are looked up by the platform text1 ID instead of being cast directly.
            TextView textView = view.findViewById(android.R.id.text1);

            textView.setPadding(10, 7, 0, 7);
            textView.setTextSize(13.5f);
            textView.setTextColor(ContextCompat.getColor(context, R.color.theamTextColor));
            return view;
        }
    }

}
