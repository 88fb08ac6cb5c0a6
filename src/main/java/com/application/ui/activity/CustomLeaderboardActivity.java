/*
 * Shows a leaderboard screen built from a Universal object that arrives as a parcelable intent
 * extra. onCreate reads the intent extras first, then binds the toolbar and views, attaches a
 * vertical list adapter, and fills the screen from two JSON array strings taken from that object:
 * one for all ranked entries and one for the current user's own row. Parsing errors in either fill
 * step are logged to FirestoreLogger and do not crash the screen. The back button and the toolbar
 * home item both close the screen in the same way.
 */
package com.application.ui.activity;

import com.application.R;
import com.application.beans.CustomLeaderboardData;
import com.application.beans.Universal;

import java.util.ArrayList;

import com.squareup.picasso.Picasso;
import unnamed.FirestoreLogger;
import unnamed.AppUtils;
import unnamed.LeaderboardAdapter;
import unnamed.ActivityNavigator;

public class CustomLeaderboardActivity extends com.application.ui.activity.BaseActivity2 {
    public static final String LOG_TAG = "CustomLeaderboardActivity";

    public android.content.Intent intent;
    /**
     * These defaults stay in place when the matching extra is absent: category stays empty and
     * moduleId stays "-1".
     */
    public String category = "";
    public String moduleId = "-1";
    /**
     * Replaced in getIntentData when the intent carries "universal_object"; otherwise this empty
     * instance feeds the title, headers and JSON data.
     */
    public Universal universal = new Universal();
    /**
     * Raw list of CustomLeaders that is reused and cleared on each populateLeaderboard call, then
     * handed to the adapter.
     */
    public ArrayList leaders = new ArrayList();
    public CustomLeaderboardData campaignData = new CustomLeaderboardData();

    public android.widget.FrameLayout bannerContainer;
    public androidx.appcompat.widget.Toolbar toolbar;
    public androidx.appcompat.widget.AppCompatTextView titleText;
    public android.widget.ImageView backButton;
    public androidx.appcompat.widget.AppCompatTextView rankHeaderText;
    public androidx.appcompat.widget.AppCompatTextView headerTitle1View, headerTitle2View, headerTitle3View;

    public android.widget.LinearLayout selfDataContainer;
    public androidx.appcompat.widget.AppCompatTextView scoreText;
    public androidx.appcompat.widget.AppCompatTextView rankText;

    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public LeaderboardAdapter adapter;

    public androidx.appcompat.widget.AppCompatImageView campaignImage;
    public androidx.appcompat.widget.AppCompatImageView avatarImage;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_leader);
        setSecurity();
        // Must run before initToolbar and the populate calls, because they read from universal.
        getIntentData();
        initToolbar();
        initViews();
        // The adapter has to exist before setupListeners attaches its click listener and before
        // populateLeaderboard passes it data.
        initRecyclerView();
        setupListeners();
        populateLeaderboard(universal.getDataList());
        populateSelfData(universal.getSelfData());
        onDataReady();
    }

    private void onDataReady() {
    }

    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        titleText = findViewById(R.id.text_title);
        titleText.setText(universal.getTitle());
        backButton = findViewById(R.id.button_back);
        setSupportActionBar(toolbar);
    }

    private void initViews() {
        bannerContainer = findViewById(R.id.banner_container_leaderboard);
        recyclerView = findViewById(R.id.recycler_view);
        rankHeaderText = findViewById(R.id.text_rank_header);
        selfDataContainer = findViewById(R.id.self_container);
        scoreText = findViewById(R.id.text_score);
        rankText = findViewById(R.id.text_rank);
        headerTitle1View = findViewById(R.id.text_header_one);
        headerTitle2View = findViewById(R.id.text_header_two);
        headerTitle3View = findViewById(R.id.text_header_three);
        campaignImage = findViewById(R.id.image_campaign);
        avatarImage = findViewById(R.id.image_avatar);
        // Both self-row texts scroll as a marquee, so long score or rank strings stay readable in
        // a single line.
        AppUtils.enableMarquee(scoreText);
        AppUtils.enableMarquee(rankText);
    }

    private void setupListeners() {
        setBackClickListener();
        setAdapterListener();
    }

    /**
     * The listener setup is wrapped so that a failure is logged as a debug message and does not
     * stop onCreate.
     */
    private void setBackClickListener() {
        try {
            backButton.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    // Finishes this activity and then hands the activity to
                    // ActivityNavigator.goBack, in the same order that onOptionsItemSelected uses.
                    finish();
                    ActivityNavigator.goBack(CustomLeaderboardActivity.this);
                }
            });
        } catch (Exception exception) {
            FirestoreLogger.logDebug(LOG_TAG, exception.toString());
        }
    }

    private void getIntentData() {
        intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("category")) {
                category = intent.getStringExtra("category");
            }
            if (intent.hasExtra("moduleId")) {
                moduleId = intent.getStringExtra("moduleId");
            }
            if (intent.hasExtra("universal_object")) {
                universal = intent.getParcelableExtra("universal_object");
            }
        }
    }

    private void initRecyclerView() {
        androidx.recyclerview.widget.LinearLayoutManager layoutManager =
                new androidx.recyclerview.widget.LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new LeaderboardAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    private void setAdapterListener() {
        adapter.setOnItemClickListener(new LeaderboardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(android.view.View view, int position) {
                // No-op
            }
        });
    }

    @android.annotation.SuppressLint("SetTextI18n")
    public void populateLeaderboard(String dataList) {
        try {
            leaders.clear();
            String subTitleHeader = universal.getHeaderTitle2();
            // A null or empty second header hides that column title. The first and third titles
            // are always shown.
            if (android.text.TextUtils.isEmpty(subTitleHeader)) {
                headerTitle2View.setVisibility(android.view.View.GONE);
            } else {
                headerTitle2View.setVisibility(android.view.View.VISIBLE);
            }
            headerTitle1View.setText(universal.getHeaderTitle1());
            headerTitle2View.setText(subTitleHeader);
            headerTitle3View.setText(universal.getHeaderTitle3());

            // Throws if dataList is not a JSON array. The catch block then logs the error, and the
            // header setup done above is kept.
            com.google.gson.JsonArray jsonArray = com.google.gson.JsonParser.parseString(dataList).getAsJsonArray();
            for (int i = 0; i < jsonArray.size(); i++) {
                com.google.gson.JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                com.application.beans.CustomLeaders leader = new com.application.beans.CustomLeaders();
                leader.dataSetter(jsonObject);
                leaders.add(leader);
            }
        } catch (Exception exception) {
            FirestoreLogger.logException(LOG_TAG, exception);
        }

        // Runs outside the try block, so the adapter receives the list even when parsing failed.
        adapter.setData(leaders, "");
        if (!android.text.TextUtils.isEmpty(campaignData.getCampaignImage())) {
            Picasso.get()
                    .load(campaignData.getCampaignImage())
                    .into(campaignImage);
            campaignImage.setVisibility(android.view.View.VISIBLE);
        } else {
            campaignImage.setVisibility(android.view.View.GONE);
        }
    }

    @android.annotation.SuppressLint("SetTextI18n")
    public final void populateSelfData(String selfData) {
        try {
            // Hidden up front so that an empty array or a parse error leaves the self row
            // invisible.
            selfDataContainer.setVisibility(android.view.View.GONE);
            com.application.beans.CustomLeaders selfObject = new com.application.beans.CustomLeaders();
            com.google.gson.JsonArray jsonArray = com.google.gson.JsonParser.parseString(selfData).getAsJsonArray();
            // Only the first element is used. For example, "[]" hides the row, and "[{a},{b}]"
            // shows only a.
            if (jsonArray.size() > 0) {
                selfObject.dataSetter(jsonArray.get(0).getAsJsonObject());
                // The score is prefixed with the literal "SCORE ". A points value of 120 would
                // display as "SCORE 120".
                scoreText.setText("SCORE " + selfObject.getPoints());
                rankText.setText(selfObject.getRank());
                if (!android.text.TextUtils.isEmpty(selfObject.getImageUrl())) {
                    // The profile placeholder is shown while the image loads and again if the load
                    // fails. A missing URL sets the placeholder directly.
                    Picasso.get()
                            .load(selfObject.getImageUrl())
                            .placeholder(R.drawable.ic_placeholder_profile)
                            .error(R.drawable.ic_placeholder_profile)
                            .into(avatarImage);
                } else {
                    avatarImage.setImageResource(R.drawable.ic_placeholder_profile);
                }
                selfDataContainer.setVisibility(android.view.View.VISIBLE);
            } else {
                selfDataContainer.setVisibility(android.view.View.GONE);
            }
        } catch (Exception exception) {
            FirestoreLogger.logException(LOG_TAG, exception);
        }
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar home item closes the screen the same way as the back button and returns true
        // to mark the event as handled. Any other item goes to the superclass.
        if (itemId == android.R.id.home) {
            finish();
            ActivityNavigator.goBack(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
