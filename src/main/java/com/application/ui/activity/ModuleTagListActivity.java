/*
 * Lists a module's tags and opens the module's feed filtered to the tag the user taps. onCreate
 * reads the extras and turns the TagList JSON into {id, name} pairs in the tags field. TagAdapter
 * shows one row per pair, and a row tap goes through openTag to tagIntent.
 * ModuleRecyclerTagsActivity overrides tagIntent to add its own extras. It reads groupId and
 * isOnline before calling this onCreate, so both are set before any row can be tapped.
 */
package com.application.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import in.dortevex.core.databinding.ActivityModuleTagListBinding;
import in.dortevex.core.databinding.ItemRecyclerTagListBinding;

import com.application.ui.activity.event_conference.NewEventConferenceActivity;

import unnamed.FirestoreLogger;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;

/**
 * A module whose tag list is enabled: its tags (the module's "BroadcastTags", a JSON array of
 * {TagID, TagName}) as a list. A tag opens the module's feed filtered to that tag (an
 * event-conference module's event list).
 * Extras: title, moduleId, TagList, IsFilterEnabled, IsTagListEnabled, groupType.
 */
public class ModuleTagListActivity extends BaseActivity2 {

    private static final String TAG = "ModuleTagListActivity";

    public ActivityModuleTagListBinding binding;
    /**
     * title, moduleId, tagList and filterEnabled go through valueOrEmpty, so they end up as empty
     * strings rather than null. groupType keeps "0" only when the extra is absent; a present extra
     * with a null value replaces it.
     */
    public String title = "", moduleId = "", tagList = "", filterEnabled = "", groupType = "0";
    /**
     * Each entry is a two-element array with the tag id at index 0 and the name at index 1. The
     * list is final; parseTags clears and refills it, and TagAdapter reads it directly.
     */
    public final ArrayList<String[]> tags = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Subclasses that read their own extras do so before calling this method, because the list
        // is built further down.
        super.onCreate(savedInstanceState);
        binding = ActivityModuleTagListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        if (intent != null) {
            title = valueOrEmpty(intent.getStringExtra("title"));
            moduleId = valueOrEmpty(intent.getStringExtra("moduleId"));
            tagList = valueOrEmpty(intent.getStringExtra("TagList"));
            filterEnabled = valueOrEmpty(intent.getStringExtra("IsFilterEnabled"));
            if (intent.hasExtra("groupType")) {
                groupType = intent.getStringExtra("groupType");
            }
        }
        binding.toolbarTitleTv.setText(title);
        binding.ivClose.setOnClickListener(v -> onBackPressed());
        // Tags are parsed before the adapter is attached, so the first layout already sees the
        // full count and no change notification is needed.
        parseTags(tagList);
        binding.tagListRvMain.setLayoutManager(new LinearLayoutManager(this));
        binding.tagListRvMain.setAdapter(new TagAdapter());
    }

    private static String valueOrEmpty(String value) {
        return value == null ? "" : value;
    }

    /** Keeps the tags that have both an id and a name, in the server's order. */
    public void parseTags(String json) {
        tags.clear();
        try {
            // An empty string or the literal text "null", in any case, leaves the list empty.
            if (TextUtils.isEmpty(json) || json.equalsIgnoreCase("null")) {
                return;
            }
            JsonArray array = JsonParser.parseString(json).getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                JsonObject tag = array.get(i).getAsJsonObject();
                // Tags lacking either field, or holding JSON null in either, are skipped. For
                // [{"TagID":5,"TagName":"A"},{"TagName":"B"}] only {"5","A"} is kept, because
                // getAsString gives a number's text.
                if (tag.has("TagID") && tag.has("TagName") && !tag.get("TagID").isJsonNull() && !tag.get("TagName").isJsonNull()) {
                    tags.add(new String[]{tag.get("TagID").getAsString(), tag.get("TagName").getAsString()});
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Building the Intent is kept separate from starting it, so a subclass changes only what
     * tagIntent returns.
     */
    public void openTag(String tagId, String tagName) {
        startActivity(tagIntent(tagId, tagName));
    }

    /** The feed of this module filtered to one tag: an event-conference module's is its event list, as AppUtils.getRedirectIntent opens it. */
    public Intent tagIntent(String tagId, String tagName) {
        // The category is compared ignoring case; any other category, including none, opens
        // BroadcastRecyclerActivityTest.
        boolean events = "event_conference".equalsIgnoreCase(AppUtils.getCategoryFromModule2(moduleId));
        Intent intent = new Intent(this, events ? NewEventConferenceActivity.class : BroadcastRecyclerActivityTest.class);
        intent.putExtra("title", tagName);
        intent.putExtra("moduleId", moduleId);
        intent.putExtra("TagID", tagId);
        intent.putExtra("groupType", groupType);
        intent.putExtra("IsFilterEnabled", filterEnabled);
        // The feed keeps the tag's posts; the event list's tag tabs come from TagChildren, which a tag row has none of.
        if (!events) intent.putExtra("IsTagListEnabled", "true");
        return intent;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit transition is applied after super.onBackPressed has started finishing the
        // activity.
        ActivityNavigator.applyExitTransition(this);
    }

    private final class TagAdapter extends RecyclerView.Adapter<TagAdapter.Holder> {

        final class Holder extends RecyclerView.ViewHolder {
            final ItemRecyclerTagListBinding item;

            Holder(ItemRecyclerTagListBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemRecyclerTagListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The pair is captured per bind, so a recycled row's click opens the tag it currently
            // shows.
            final String[] tag = tags.get(position);
            holder.item.tvTagName.setText(tag[1]);
            holder.item.getRoot().setOnClickListener(v -> openTag(tag[0], tag[1]));
        }

        @Override
        public int getItemCount() {
            return tags.size();
        }
    }
}
