package com.application.ui.activity;

import android.content.Intent;
import android.os.Bundle;

/**
 * A module group of type 2 opened from its home tile: the group's tags (its "BroadcastTags",
 * passed as TagList) as a list, like a module's tag list. A tag opens the group's online feed
 * for that tag, as a push that redirects to an online tag does.
 * Extras: title, groupId, moduleId, TagList, isOnline, groupType.
 */
public class ModuleRecyclerTagsActivity extends ModuleTagListActivity {

    public String groupId = "";
    public boolean isOnline = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("groupId")) {
                groupId = intent.getStringExtra("groupId");
            }
            isOnline = intent.getBooleanExtra("isOnline", true);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public Intent tagIntent(String tagId, String tagName) {
        Intent intent = super.tagIntent(tagId, tagName);
        intent.putExtra("groupId", groupId);
        intent.putExtra("isOnline", isOnline);
        return intent;
    }
}
