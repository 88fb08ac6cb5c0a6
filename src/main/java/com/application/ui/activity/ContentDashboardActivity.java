/*
 * Loads the content dashboard configuration for a module and presents its summary and overview
 * screens as tabs. onCreate reads moduleId and title, sets up the toolbar, then requests the
 * configuration. On success, applyConfig turns the response's "data" object into an
 * MgtDashContentConfig, builds the tab pages, then sets up ads and the back button. On failure,
 * only ads and the back button are set up, so no tabs appear. The back icon has no click listener
 * until either callback has run.
 */
package com.application.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.application.R;
import com.application.beans.MgtDashContentConfig;
import com.application.beans.ResponseListener;
import com.application.ui.fragment.ContentDashboardOverviewFragment;
import com.application.ui.fragment.ContentDashboardSummaryFragment;
import com.application.utils.ApplicationLoader;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import androidx.fragment.app.Fragment;
import unnamed.BroadcastSyncManager;
import unnamed.DashboardPagerAdapter;
import unnamed.FirestoreLogger;
import unnamed.ToolbarHelper;

//this activity acts as a wrapper for all different tabs

public class ContentDashboardActivity extends BaseActivity2 {
    private static final String TAG = ContentDashboardActivity.class.getSimpleName();

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private DashboardPagerAdapter pagerAdapter;
    private ImageView backButton;
    private Toolbar toolbar;
    private String title = "";
    /**
     * Defaults to "0" when the intent has no "moduleId"; it selects the toolbar name and is passed
     * to both tab fragments.
     */
    private String moduleId = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_dashboard);
        setSecurity();

        // Must precede initToolbar, which picks between the title extra and the module name.
        getIntentData();
        initToolbar();

        loadDashboardData();
        // Offline sync starts right away, in parallel with the dashboard request.
        AppUtils.startOfflineSync(this, 119);
    }

    private void initAds() {
        try {
            ToolbarHelper.with(this).setupAds(this, this, toolbar);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    private void loadDashboardData() {
        try {
            String url = "https://demo.app.example/api/content-dashboard/" + ApplicationLoader.getInstance().getPreferences().getUserToken();
            // A request with an empty JSON object as body; the response listener decides whether
            // tabs are built.
            BroadcastSyncManager.getInstance().fetchResponse(this, 0, url, new JsonObject().toString(), true, "", new ResponseListener() {
                @Override
                public void onSuccessResponse(String response) {
                    AppUtils.hideLoader();

                    JsonObject jsonResponse = JsonParser.parseString(response).getAsJsonObject();
                    JsonObject data = new JsonObject();
                    // The "data" value is used only when present, non-null and a JSON object;
                    // otherwise an empty object is passed on and the config is built from nothing.
                    if (jsonResponse.has("data") && !jsonResponse.get("data").isJsonNull() && jsonResponse.get("data").isJsonObject())
                        data = jsonResponse.get("data").getAsJsonObject();

                    applyConfig(data);
                }

                @Override
                public void onFailureResponse(String error) {
                    AppUtils.hideLoader();
                    initAds();
                    setupBackButton();
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    private void initToolbar() {
        try {
            toolbar = findViewById(R.id.toolbar);
            AppCompatTextView toolbarTitle = findViewById(R.id.toolbar_subtitle_tv);
            backButton = findViewById(R.id.back_iv);

            // An explicit title extra wins; an empty title falls back to the module name looked up
            // from moduleId.
            if (!TextUtils.isEmpty(title)) {
                toolbarTitle.setText(title);
            } else {
                toolbarTitle.setText(AppUtils.findModuleName(moduleId));
            }
            toolbarTitle.setTextColor(getResources().getColor(R.color.white));

            setSupportActionBar(toolbar);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupBackButton() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void getIntentData() {
        try {
            if (getIntent().hasExtra("moduleId"))
                moduleId = getIntent().getStringExtra("moduleId");

            if (getIntent().hasExtra("title"))
                title = getIntent().getStringExtra("title");

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity; finish is called again here, and then
        // the closing transition runs.
        super.onBackPressed();
        finish();
        ActivityNavigator.closeTransition(this);
    }

    /**
     * Each enabled screen adds one page, summary first and overview second, and every page
     * receives the same argument bundle with moduleId, title and the config. With zero or one page
     * the tab strip is hidden; for example a config that shows only the summary gives one page
     * with no tabs.
     */
    private void setupTabs(MgtDashContentConfig config) {
        try {
            viewPager = findViewById(R.id.viewpager);
            pagerAdapter = new DashboardPagerAdapter(getSupportFragmentManager());

            Bundle bundle = new Bundle();
            bundle.putString("moduleId", moduleId);
            bundle.putString("title", title);
            bundle.putParcelable("DashContentConfig", config);

            int activeTabs = 0;

            if (config.getShowSummaryScreen()) {
                activeTabs++;
                Fragment summaryFragment = new ContentDashboardSummaryFragment();
                summaryFragment.setArguments(bundle);
                pagerAdapter.addFragment(summaryFragment, config.getSummaryScreenTitle());
            }

            if (config.getShowOverviewScreen()) {
                activeTabs++;
                Fragment overviewFragment = new ContentDashboardOverviewFragment();
                overviewFragment.setArguments(bundle);
                pagerAdapter.addFragment(overviewFragment, config.getOverviewScreenTitle());
            }

            viewPager.setAdapter(pagerAdapter);

            tabLayout = findViewById(R.id.tabs);
            tabLayout.setupWithViewPager(viewPager);

            if (activeTabs < 2)
                tabLayout.setVisibility(View.GONE);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Builds the tabs before setting up ads and the back button, the same two steps the failure
     * path runs.
     */
    private void applyConfig(JsonObject data) {
        MgtDashContentConfig dashConfig = new MgtDashContentConfig();
        dashConfig.dataSetter(data);
        setupTabs(dashConfig);
        initAds();
        setupBackButton();
    }
}
