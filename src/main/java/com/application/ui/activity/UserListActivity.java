/*
 * Shows a vertical list of users passed in through the launching intent, with a back button and
 * debug logging when scrolling reaches the top or bottom edge. onCreate reads the intent, finds
 * the views, attaches a linear layout manager, then builds the adapter over the users list. The
 * adapter lives in a static field shared by all instances.
 */
package com.application.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.R;

import java.util.ArrayList;

import unnamed.EdgeScrollListener;
import unnamed.FirestoreLogger;
import unnamed.UserListAdapter;

public class UserListActivity extends BaseActivity implements View.OnClickListener {

    public RecyclerView recyclerView;
    public ImageView backButton;
    public ArrayList users=new ArrayList();
    public static UserListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userlist);
        // Reads the intent before setupContent so the adapter is built over the passed list rather
        // than the empty default.
        getIntentData();
        // Views must be looked up before setupLayoutManager, which dereferences recyclerView.
        initViews();
        setupLayoutManager();
        setupContent();
    }

    private void initViews() {
        backButton = findViewById(R.id.backbutton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        recyclerView=findViewById(R.id.home_rv);
    }

    private void setupContent() {
        setupRecyclerView();
    }

    private void setupLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void logScrollEdge(boolean isTopEdge) {
        if (isTopEdge) {
            FirestoreLogger.logDebug("Activity ", " onTopReached called");
        } else {
            FirestoreLogger.logDebug("Activity ", " onBottomReached called");
        }
    }

    private void getIntentData(){
        Intent intent=getIntent();
        if(intent!=null) {
            // Without the "TagID" extra, users stays the empty list and the screen shows no rows.
            if (intent.hasExtra("TagID"))
                users = intent.getParcelableArrayListExtra("TagID");
        }
    }

    public void setupRecyclerView() {
        adapter = new UserListAdapter( this,users);
        recyclerView.setAdapter(adapter);
        // Only the edge callbacks do work here; the per-scroll callbacks are left empty.
        recyclerView.addOnScrollListener(new EdgeScrollListener(new EdgeScrollListener.Callback() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int i, int i1) {
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int i) {
            }

            @Override
            public void onTopReached() {
                logScrollEdge(true);
            }

            @Override
            public void onBottomReached() { logScrollEdge(false);
            }
        }));
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    protected void onDestroy() {
        // A later instance may have stored its own adapter in the static field, so the identity
        // check keeps this instance's destruction from clearing it.
        if (recyclerView != null && recyclerView.getAdapter() == adapter) {
            adapter = null;
        }
        super.onDestroy();
    }
}
