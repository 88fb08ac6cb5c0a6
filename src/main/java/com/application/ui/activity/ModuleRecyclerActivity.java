/*
 * Shows one module group's tiles in a three-column grid built in code. readIntent copies the
 * title, groupId and groupType extras over their defaults. loadModules fills moduleList from
 * queryGroupModules and sets a new ModuleAdapter on the grid. The load runs in onCreate and again
 * in every onResume, so the tiles follow the saved rows each time the screen returns.
 */
package com.application.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.ModuleConfig;

import java.util.ArrayList;

import in.dortevex.core.databinding.ActivityRecyclerModuleBinding;

import unnamed.FirestoreLogger;
import unnamed.ModuleAdapter;
import unnamed.ModuleContract;
import unnamed.ActivityNavigator;

/**
 * A module group of type 0 opened from its home tile: the group's modules as a grid of tiles,
 * in priority order. A tile opens its module the way a home tile does.
 * Extras: title, groupId (the group's id without "G-"), moduleId.
 */
public class ModuleRecyclerActivity extends BaseActivity2 {

    private static final String TAG = "ModuleRecyclerActivity";

    public ActivityRecyclerModuleBinding binding;
    public RecyclerView moduleRecyclerView;
    public ModuleAdapter moduleAdapter;
    public ArrayList<ModuleConfig> moduleList = new ArrayList<>();
    /**
     * Defaults used when an extra is absent; an empty groupId matches only modules saved with an
     * empty group id.
     */
    public String title = "", groupId = "", groupType = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecyclerModuleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        readIntent(getIntent());
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        // The grid is created here and added to the layout's root rather than inflated from it.
        moduleRecyclerView = new RecyclerView(this);
        moduleRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.getRoot().addView(moduleRecyclerView);
        loadModules();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unread counts change while a module is open, so the tiles are read again.
        loadModules();
    }

    public void readIntent(Intent intent) {
        // A null intent keeps all the defaults.
        if (intent == null) {
            return;
        }
        if (intent.hasExtra("title")) {
            title = intent.getStringExtra("title");
        }
        if (intent.hasExtra("groupId")) {
            groupId = intent.getStringExtra("groupId");
        }
        if (intent.hasExtra("groupType")) {
            groupType = intent.getStringExtra("groupType");
        }
    }

    public void loadModules() {
        try {
            moduleList.clear();
            moduleList.addAll(queryGroupModules(groupId));
            // Every load builds a fresh adapter on the refilled list instead of notifying the old
            // one.
            moduleAdapter = new ModuleAdapter(this, moduleList);
            moduleRecyclerView.setAdapter(moduleAdapter);
        } catch (Exception e) {
            // Exceptions from the query or the adapter are only logged, not rethrown.
            FirestoreLogger.logException(TAG, e);
        }
    }

    /** The saved modules whose group is the given one, by priority and then id. */
    public ArrayList<ModuleConfig> queryGroupModules(String aGroupId) {
        ArrayList<ModuleConfig> list = new ArrayList<>();
        // Ordered by priority, with ties broken by module id.
        Cursor cursor = getContentResolver().query(ModuleContract.CONTENT_URI, null, "_module_group_id=?",
                new String[]{aGroupId}, "_module_priority ASC, _module_id ASC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ModuleConfig config = new ModuleConfig();
                config.setmModuleID(cursor.getString(cursor.getColumnIndex("_module_id")));
                config.setmName(cursor.getString(cursor.getColumnIndex("_module_name")));
                config.setmClientName(cursor.getString(cursor.getColumnIndex("_module_client_name")));
                config.setmIconURL(cursor.getString(cursor.getColumnIndex("_module_icon_url")));
                config.setmIconPath(cursor.getString(cursor.getColumnIndex("_module_icon_path")));
                config.setmColor(cursor.getString(cursor.getColumnIndex("_module_color")));
                config.setmPriority(cursor.getString(cursor.getColumnIndex("_module_priority")));
                config.setmGroupId(cursor.getString(cursor.getColumnIndex("_module_group_id")));
                config.setmGroupType(cursor.getString(cursor.getColumnIndex("_module_group_type")));
                config.setIsTagListEnabled(cursor.getString(cursor.getColumnIndex("_module_is_tag_list_enabled")));
                config.setIsFilterEnabled(cursor.getString(cursor.getColumnIndex("_module_is_filter_enabled")));
                config.setIsHidden(cursor.getString(cursor.getColumnIndex("_module_is_hidden")));
                config.setTagTemplateType(cursor.getString(cursor.getColumnIndex("_module_tag_template_type")));
                config.setBroadcastTags(cursor.getString(cursor.getColumnIndex("_module_broadcast_tags")));
                String isGroup = cursor.getString(cursor.getColumnIndex("_module_is_group"));
                // The group flag accepts "1", or "true" in any case; anything else, null included,
                // is false.
                config.setGroup("1".equals(isGroup) || "true".equalsIgnoreCase(isGroup));
                String unread = cursor.getString(cursor.getColumnIndex("_module_unread"));
                // The unread count parses only plain digits: "5" gives 5, while null, "" or "-3"
                // give 0.
                config.setmUnread(TextUtils.isEmpty(unread) || !TextUtils.isDigitsOnly(unread) ? 0 : Integer.parseInt(unread));
                // Every tile on this screen is shown as a grid item.
                config.setmUiType("GRID");
                // Hidden modules get no tile.
                if (!"1".equals(config.getIsHidden()) && !"true".equalsIgnoreCase(config.getIsHidden())) {
                    // The same "1" or "true" rule as the group flag decides whether a module is
                    // hidden.
                    list.add(config);
                }
            }
            cursor.close();
        }
        return list;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the exit transition after the default back handling has finished the screen.
        ActivityNavigator.applyExitTransition(this);
    }
}
