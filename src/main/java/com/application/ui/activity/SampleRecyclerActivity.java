/*
 * Fills a RecyclerView with a fixed set of sample rows and logs when scrolling reaches the top or
 * bottom of the list. onCreate finds the views, sets a linear layout manager, then builds the
 * data, the adapter and the scroll listener in loadSampleData. The adapter is kept in a static
 * field that onDestroy clears only while it is still attached to this activity's list.
 */
package com.application.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.SampleBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import unnamed.EdgeScrollListener;
import unnamed.FirestoreLogger;
import unnamed.SampleAdapter;

public class SampleRecyclerActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = SampleRecyclerActivity.class.getSimpleName();
    public ImageView backButton;
    public static SampleAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558602);
        initViews();
        initLayoutManager();
        initData();

    }

    private void initViews() {
        backButton = findViewById(2131364551);
        backButton.setOnClickListener(this);
        recyclerView = findViewById(2131365050);
    }

    private void initData() {
        loadSampleData();
    }

    private void initLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Receives both edge callbacks of EdgeScrollListener: isTop is true when the top is reached
     * and false when the bottom is reached. Each case only writes a debug log.
     */
    public final void onScrollEdgeReached(boolean isTop) {
        if (isTop) {
            FirestoreLogger.logDebug("Activity ", " onTopReached called");
        } else {
            FirestoreLogger.logDebug("Activity ", " onBottomReached called");
        }
    }

    public void loadSampleData() {
        FirestoreLogger.logDebug(TAG, "updateSearchAdapter() called. ");
        ArrayList<SampleBean> al_Sample = new ArrayList<>();
        SampleBean mSampleBean;

        JsonObject jsonObjectSample1 = JsonParser.parseString("{\"ItemOne\":\"Hello\",\"ItemTwo\":\"Hiiii\"}").getAsJsonObject();

        // A single bean is parsed once from the fixed JSON and added twelve times, so all rows
        // refer to the same instance, and changing one changes them all.
        mSampleBean = new SampleBean();
        mSampleBean.dataSetter(jsonObjectSample1);
        al_Sample.add(mSampleBean);
        al_Sample.add(mSampleBean);
        al_Sample.add(mSampleBean);
        al_Sample.add(mSampleBean);
        al_Sample.add(mSampleBean);
        al_Sample.add(mSampleBean);
        al_Sample.add(mSampleBean);
        al_Sample.add(mSampleBean);
        al_Sample.add(mSampleBean);
        al_Sample.add(mSampleBean);
        al_Sample.add(mSampleBean);
        al_Sample.add(mSampleBean);
        FirestoreLogger.logDebug(TAG, " al_Sample: " + al_Sample.size());
        /*to load data to adapter*/
        adapter = new SampleAdapter(this, al_Sample);
        recyclerView.setAdapter(adapter);
        // Only the top and bottom callbacks do anything; the scroll-state and scrolled callbacks
        // are left empty.
        recyclerView.addOnScrollListener(new EdgeScrollListener(new EdgeScrollListener.Callback() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
            @Override
            public void onBottomReached() {
                onScrollEdgeReached(false);

            }
            @Override
            public void onTopReached() {
                onScrollEdgeReached(true);
            }
        }));
    }

    @Override
    protected void onDestroy() {
        // The static adapter is cleared only if this activity's list still holds it, so an adapter
        // set by a newer instance of the screen is kept.
        if (recyclerView != null && adapter == recyclerView.getAdapter()) {
            adapter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the back button, registered in initViews, closes the screen; clicks from any other
        // view are ignored.
        if (id == 2131364551) {
            finish();
        }
    }
}
