/*
 * Shows one level of a tag tree as a list: tags with children open a new instance of this screen,
 * and tags without children open a document or broadcast screen. onCreate reads the intent extras
 * first, because the toolbar title and the first load depend on moduleId, title and TagList. It
 * then finds views before wiring listeners, the toolbar helper and the adapter. Each level
 * receives its tags as a JSON array string, turns them into Tag objects flagged as last elements
 * or not, and hands them to ArchiveTagAdapter. onTagClicked and openTagBroadcasts take a Tag and
 * decide which screen comes next.
 */
package com.application.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.application.beans.Tag;
import com.application.beans.TagReporting;
import com.application.beans.Universal;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.ArchiveTagAdapter;
import unnamed.FirestoreLogger;
import unnamed.ToolbarHelper;

public class ArchiveActivity extends BaseActivity2
{
    public static final String TAG = "ArchiveActivity";
    public Toolbar toolbar;
    public ImageView backButton;
    public RecyclerView recyclerView;
    public ArchiveTagAdapter adapter;
    public LinearLayout emptyLayout;
    public AppCompatTextView welcomeTitle;
    public AppCompatTextView welcomeDesc;
    public AppCompatButton refreshButton;
    /**
     * Left empty unless the intent supplies one; initToolbar then falls back to the module name.
     */
    public String title = "";
    /**
     * Stays null when no TagList extra arrives, which makes setupAdapter show the empty state
     * instead of parsing.
     */
    public String tagList = null;
    /**
     * Default used for the module name lookup, reporting and forwarded extras until the intent
     * overrides it.
     */
    public String moduleId = "0";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_archive);

        setSecurity();
        // Must run first: initToolbar, setupAdapter and updateEmptyState all read the fields it
        // fills.
        getIntentData();
        // Views must be found before setupRefreshButton and setupListeners use refreshButton, and
        // initToolbar must assign backButton before setupListeners.
        initViews();
        initToolbar();
        initSharedHelper();
        setupRefreshButton();
        setupListeners();
        setupLayoutManager();
        setupAdapter();
        AppUtils.startOfflineSync(this, 121);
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

    private void setupAdapter()
    {
        // The adapter starts with no tags; loadTags fills it later through updateTags.
        adapter = new ArchiveTagAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // If tagList is provided, load it; otherwise show empty state
        if (tagList == null) {
            // A size of zero shows the welcome panel built from the module name.
            updateEmptyState(0);
        } else {
            loadTags(tagList);
        }
    }

    public final void initSharedHelper()
    {
        try
        {
            // Runs after initToolbar so that the toolbar field is already assigned when passed
            // here.
            ToolbarHelper
                    .getInstance(this)
                    .setupToolbar(this, this, toolbar);
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final void initToolbar()
    {
        try
        {
            toolbar = findViewById(R.id.toolbar);
            AppCompatTextView toolbarTitle = findViewById(R.id.region_name);
            backButton = findViewById(R.id.btn_back);

            // A non-empty title from the intent wins; otherwise the name derived from moduleId is
            // shown.
            if (!TextUtils.isEmpty(title))
            {
                toolbarTitle.setText(title);
            }
            else
            {
                toolbarTitle.setText(AppUtils.findModuleName(moduleId));
            }
            toolbarTitle.setTextColor(getResources().getColor(R.color.premium_text_white));

            setSupportActionBar(toolbar);
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final void initViews()
    {
        try
        {
            recyclerView = findViewById(R.id.recyclerView);
            emptyLayout = findViewById(R.id.emptyLayout);
            welcomeTitle = findViewById(R.id.welcomeTitle);
            welcomeDesc = findViewById(R.id.welcomeDesc);
            refreshButton = findViewById(R.id.refreshButton);

            AppCompatButton refreshBtn = findViewById(R.id.refreshButton);
            // The label comes from LanguagesKeySet, with the bundled string resource passed as the
            // argument.
            refreshBtn.setText(LanguagesKeySet.getInstance().getApp_refresh_button(getResources().getString(R.string.app_refresh_button)));
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final void updateEmptyState(int size)
    {
        // Any size of zero or below shows the panel; for example, a list of 3 tags hides it.
        if (size <= 0)
        {
            // The title joins the welcome text, one space and the module name.
            welcomeTitle.setText(LanguagesKeySet.getInstance().getApp_welcome(getResources().getString(R.string.app_welcome)) + " " + AppUtils.findModuleName(moduleId));
            welcomeDesc.setText(LanguagesKeySet.getInstance().getApp_welcome_desc(getResources().getString(R.string.app_welcome_desc)));
            emptyLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    public final void setupRefreshButton()
    {
        try
        {
            setMaterialRippleOnView(refreshButton);
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final void loadTags(String tagList)
    {
        try
        {
            // The whole string must be a JSON array; anything else throws, is logged below, and
            // neither the adapter nor the empty state is updated.
            JsonArray jsonArray  =  JsonParser.parseString(tagList).getAsJsonArray();

            ArrayList<Tag> itemArray = new ArrayList<>();
            for(int i=0; i<jsonArray.size(); i++)
            {
                JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();

                Tag item = new Tag();
                item.dataSetter(jsonObject);
                itemArray.add(item);

                // A null or empty children value is treated as "[]", so that tag counts as a leaf.
                String children = item.getmChildren();
                children = TextUtils.isEmpty(children)? "[]": children;

                JsonArray childArray = JsonParser.parseString(children).getAsJsonArray();
                // For example, children "[]" gives size 0 and marks the tag as last, while a
                // one-element array marks it as not last. A malformed children string throws and
                // aborts the whole load, so tags collected so far are dropped.
                if (childArray.size() <= 0)
                {
                    item.setLastElement(true);
                }
                else
                {
                    item.setLastElement(false);
                }
            }
            // The adapter is fed first, then the empty panel is shown or hidden from the same
            // count.
            adapter.updateTags(itemArray);
            updateEmptyState(itemArray.size());
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final void setupLayoutManager()
    {
        try
        {
            LinearLayoutManager layoutManager = new LinearLayoutManager(ArchiveActivity.this);
            recyclerView.setLayoutManager(layoutManager);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public final void setupListeners()
    {
        // Reads refreshButton and backButton outside a try block, so both must have been assigned
        // by initViews and initToolbar.
        refreshButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

            }
        });

        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });
    }

    public final void getIntentData()
    {
        try
        {
            // Each field keeps its default unless the matching extra is present.
            if (getIntent().hasExtra("moduleId"))
            {
                moduleId = getIntent().getStringExtra("moduleId");
            }

            if(getIntent().hasExtra("title"))
            {
                title = getIntent().getStringExtra("title");
            }

            if(getIntent().hasExtra("TagList"))
            {
                tagList = getIntent().getStringExtra("TagList");
            }
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public void openTagBroadcasts(Tag tag)
    {
        try
        {
            // Opening broadcasts needs the network; otherwise only a toast is shown and nothing is
            // launched.
            if (AppUtils.isNetworkAvailable())
            {
                Intent nextActivityIntent = new Intent(ArchiveActivity.this, BroadcastRecyclerActivity.class);
                nextActivityIntent.putExtra("TagID", tag.getmTagId());
                nextActivityIntent.putExtra("moduleId" , moduleId);
                // IsFilterEnabled is sent as the string "false" while IsArchived is a boolean, so
                // the receiver must read each with the matching type.
                nextActivityIntent.putExtra("IsFilterEnabled", String.valueOf(false));
                nextActivityIntent.putExtra("IsArchived", true);
                startActivity(nextActivityIntent);
                ActivityNavigator.applyOpenTransition(this);
            }
            else
            {
                Toast.makeText(ArchiveActivity.this,
                        LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)),
                        Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Children decide the path. A non-empty array relaunches this activity one level deeper,
     * stacking levels so that back returns to the parent. A leaf opens its Universal's files or
     * shows a toast. There is no try block here, so malformed children JSON throws to the caller.
     */
    public void onTagClicked(Tag tag)
    {
        ArchiveActivity activity = ArchiveActivity.this;
        String children = tag.getmChildren();
        children = TextUtils.isEmpty(children)? "[]": children;
        JsonArray jsonArray = JsonParser.parseString(children).getAsJsonArray();

        if (jsonArray.size() > 0)
        {
            Intent intent = new Intent(activity, ArchiveActivity.class);
            // The same title and moduleId are passed down, so every level shows the same toolbar
            // title and module.
            intent.putExtra("title", title);
            intent.putExtra("moduleId", moduleId);
            // The child array is serialized back to a string, which is the format loadTags expects
            // in the new instance.
            intent.putExtra("TagList", jsonArray.toString());
            startActivity(intent);
            ActivityNavigator.applyOpenTransition(activity);
        }
        else
        {
            Universal universal = tag.getUniversal();
            if(universal != null)
            {
                // The documents screen opens only when the Universal lists at least one file.
                if(universal.getmArrayListFileInfo().size() > 0)
                {
                    Intent intent = new Intent(activity, ProductLibraryDocumentsActivity.class);
                    intent.putExtra("universal_object", universal);
                    startActivity(intent);
                    ActivityNavigator.applyOpenTransition(activity);
                }
                else
                {
                    Toast.makeText(activity, "File/s not found.", Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                Toast.makeText(activity, "Content not found.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void saveReportingData(String timeSpent)
    {
        try
        {
            TagReporting tagReporting = TagReporting.getInstance();
            // Time spent is recorded against this screen's moduleId through the shared
            // TagReporting instance.
            tagReporting.saveDataForReporting(moduleId, timeSpent);
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onBackPressed()
    {
        // The default back handling runs, then finish and the close transition, so this level is
        // removed and the previous level reappears animated.
        super.onBackPressed();
        finish();

        ActivityNavigator.applyCloseTransition(this);
    }
}
