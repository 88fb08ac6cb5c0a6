/*
 * Presents the knowledge bank as a drill-down of tag chips. Each row lists the child tags of the
 * chip picked in the row above, read from the tag content provider. onCreate builds the root row
 * from stored tags. When none are stored, fetchContent downloads the module payload,
 * parseAndStoreContent rewrites the tag and content tables, the raw JSON is cached and the root
 * row is rebuilt; when rows already exist, a silent refresh runs instead. Picking a chip drops
 * every row below it and loads its children; for a tag with none, its stored content rows decide
 * whether the open button is enabled.
 */
package com.application.ui.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.application.R;
import com.application.beans.KnowledgeBankTag;
import com.application.beans.LanguagesKeySet;
import com.application.beans.Tag;
import com.application.ui.view.FlowLayout;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.ui.view.TagChipsLayout;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.ApiCacheContract;
import unnamed.ApiRequestTask;
import unnamed.AppUtils;
import unnamed.FirestoreLogger;
import org.json.JSONArray;
import org.json.JSONObject;
import unnamed.KnowledgeBankContract;
import unnamed.KnowledgeBankTagContract;
import unnamed.ScreenTracker;

/**
 * Extends BaseActivity2, from which setSecurity and setMaterialRippleOnView are used. Most methods
 * wrap their work in a catch that logs through FirestoreLogger, so a failure leaves the screen in
 * whatever state the earlier steps produced.
 */
public class KnowledgeBankActivity extends BaseActivity2 {

    /**
     * Log tag passed to FirestoreLogger and to ApiRequestTask.
     */
    public static final String TAG = KnowledgeBankActivity.class.getSimpleName();

    /**
     * Value of the "title" intent extra, shown uppercased in the toolbar when present.
     */
    public String title;
    public Intent intent;
    public int selectedColor;
    /**
     * Used for both the background and the text of chips that are not selected.
     */
    public int unselectedColor;
    public AppCompatButton clearButton;
    public AppCompatButton openButton;
    public Toolbar toolbar;
    public AppCompatTextView titleTextView;
    public ImageView backButton;
    public LinearLayout tagContainer;
    public LayoutInflater inflater;
    public NestedScrollView scrollView;
    public Context context;
    /**
     * One KnowledgeBankTag per visible chip row, in display order. Entry i describes tagContainer
     * child i, which is why the removals in selectTagFromChip and clearSelection touch both at the
     * same index. Stays null until the first non-empty tag query.
     */
    public ArrayList<KnowledgeBankTag> tagGroups;
    public ProgressWheel progressWheel;
    public RelativeLayout contentLayout;
    /**
     * Used for both the background and the text of the selected chip.
     */
    public int chipSelectedColor;
    /**
     * Each loadTags call appends the tag id it was asked for, or null for a root load; nothing in
     * this class removes entries.
     */
    public ArrayList navigationStack = new ArrayList();
    /**
     * Index of the chosen chip inside its row's tag list; together with selectedGroupIndex it lets
     * openSelectedTag read the chip's name back from tagGroups.
     */
    public int selectedTagIndex;
    public int selectedGroupIndex;
    /**
     * Tag id whose content openSelectedTag looks up. It is set only for a tag with no children and
     * at least one content row, and it is null otherwise and after clearSelection.
     */
    public String selectedTagId;
    /**
     * Kept in step with selectedTagId; true means the open button shows its enabled drawable.
     */
    public boolean hasSelection = false;
    /**
     * True only while the response handler rebuilds the root row, so an empty root at that moment
     * does not start another fetchContent and repeat the request without end.
     */
    private boolean applyingResponse = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. initToolbar finds titleTextView before getIntentData overwrites its
        // text. initViews sets up the inflater and colors before loading the root row.
        // syncDataWithApi runs last because it checks whether that load produced any rows.
        try {
            setContentView(R.layout.activity_knowledge_bank);
            setSecurity();
            initToolbar();
            getIntentData();
            initViews();
            setupListeners();
            syncDataWithApi();
        } catch (Exception ex) {
            // A throwing step skips every later one; for example, a failure in initViews leaves
            // the button listeners unset and no refresh started.
            FirestoreLogger.logException(TAG, ex);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home item and the back button both finish the screen with the back
        // transition.
        if (id == android.R.id.home) {
            finish();
            ActivityNavigator.transitionBack(this);
            return true;
        }
        if (id == R.id.action_search) {
            // Search opens the shared search screen, narrowed by the "category" and "moduleFilter"
            // extras.
            Intent intent = new Intent(this, com.application.ui.kotlin.activity.module_search.SearchActivity.class);
            intent.putExtra("category", "knowledgebank");
            intent.putExtra("moduleFilter", true);
            startActivity(intent);
            ActivityNavigator.transitionForward(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Tracked on every resume, including returning from a content screen opened here.
            ScreenTracker.trackScreen("KnowledgeBank List", this);
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void initToolbar() {
        try {
            toolbar = findViewById(R.id.toolbar);
            titleTextView = findViewById(R.id.title);
            // Default title is the module name; getIntentData replaces it when a title extra is
            // present.
            titleTextView.setText(AppUtils.findModuleName("KnowledgeBank"));
            backButton = findViewById(R.id.btn_back);
            setSupportActionBar(toolbar);
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void getIntentData() {
        try {
            intent = getIntent();
            title = intent.getStringExtra("title");
            // With no "title" extra, toUpperCase throws on null; the exception is logged and the
            // module name set in initToolbar stays.
            titleTextView.setText(title.toUpperCase());
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void initViews() {
        try {
            tagContainer = findViewById(R.id.linear_Layout);
            scrollView = findViewById(R.id.scrollview);
            inflater = LayoutInflater.from(this);
            // Colors are read once here and reused for every chip built later.
            selectedColor = getResources().getColor(R.color.secondary);
            unselectedColor = getResources().getColor(R.color.md_blue_400);
            chipSelectedColor = getResources().getColor(R.color.colorPrimary);
            progressWheel = findViewById(R.id.progressWheel);
            contentLayout = findViewById(R.id.content_layout);
            clearButton = findViewById(R.id.btn_clear);
            openButton = findViewById(R.id.btn_open);
            // Used as the source context for the list-screen intents in openSelectedTag.
            context = KnowledgeBankActivity.this;
            // Builds row 0 from stored root tags; if the tag table is empty, this call starts the
            // first-load fetch.
            loadTags(null, "CORE Home", true, 0);
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Writes each tag with its own ParentTagID and recurses into its Children, so levels below the
     * second are stored flat with parent links that loadTags can follow. A missing Children array
     * throws and is swallowed, which is how leaves end the recursion. A missing field on a tag
     * aborts the rest of that sibling array.
     */
    private void insertTagsRecursive(JSONArray tagsJsonArray) {
        try {
            for (int i = 0; i < tagsJsonArray.length(); i++) {
                JSONObject tjsonObj = tagsJsonArray.getJSONObject(i);
                ContentValues values = new ContentValues();
                values.put("_knowledge_bank_tag_id", tjsonObj.getString("TagID"));
                values.put("_knowledge_bank_module_id", tjsonObj.getString("ModuleID"));
                values.put("_knowledge_bank_tag_name", tjsonObj.getString("TagName"));
                values.put("_knowledge_bank_tag_parent_id", tjsonObj.getString("ParentTagID"));
                values.put("_knowledge_bank_tag_priority", tjsonObj.getString("Priority"));
                getContentResolver().insert(KnowledgeBankTagContract.CONTENT_URI, values);
                try {
                    JSONArray chilJsonArray = tjsonObj.getJSONArray("Children");
                    insertTagsRecursive(chilJsonArray);
                } catch (Exception inerEx) {
                }
            }
        } catch (Exception ex) {
            try {
                FirestoreLogger.logException(TAG, ex);
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }
    }

    private void setupListeners() {
        try {
            // Ripple feedback is added before the click handlers are attached.
            setMaterialRippleOnView(clearButton);
            setMaterialRippleOnView(openButton);
            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Drops every row and the selection, then rebuilds the root row.
                    clearSelection();
                }
            });
            openButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openSelectedTag();
                }
            });
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    ActivityNavigator.transitionBack(KnowledgeBankActivity.this);
                }
            });
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Runs a silent refresh only when initViews found stored tags. When none were found, loadTags
     * has already started the full first-load fetch, so a call here would request the payload
     * twice.
     */
    private void syncDataWithApi() {
        try {
            if (tagGroups != null && tagGroups.size() > 0) {
                fetchContent(true);
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            finish();
            ActivityNavigator.transitionBack(this);
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Turns every row of a tag cursor into one new group appended to tagGroups, stamping each Tag
     * with the row index so bindTagChips can filter by it. Precondition: the cursor has at least
     * one row, since moveToFirst is followed by an unconditional read; loadTags checks getCount
     * first. The group name is the parent chip's name passed in by the caller.
     */
    public final void addTagsFromCursor(Cursor cursor, int position, String parentTagName) {
        try {
            int col_tagId = cursor.getColumnIndex("_knowledge_bank_tag_id");
            int col_tagName = cursor.getColumnIndex("_knowledge_bank_tag_name");
            int col_parentTagName = cursor.getColumnIndex("_knowledge_bank_tag_parent_id");
            int col_priority = cursor.getColumnIndex("_knowledge_bank_tag_priority");
            if (tagGroups == null) {
                tagGroups = new ArrayList<KnowledgeBankTag>();
            }
            KnowledgeBankTag tag = new KnowledgeBankTag();
            ArrayList<Tag> tags = new ArrayList<Tag>();
            cursor.moveToFirst();
            do {
                Tag tabTag = new Tag();
                tabTag.setmTagId(cursor.getString(col_tagId));
                tabTag.setmTagName(cursor.getString(col_tagName));
                // The parent tag id is kept in the Tag's type field.
                tabTag.setmType(cursor.getString(col_parentTagName));
                tabTag.setmPriority(cursor.getString(col_priority));
                tabTag.setmPosition(position);
                if (tabTag.isSelected()) {
                    tag.setmTagName(tabTag.getmTagName());
                }
                tags.add(tabTag);
            } while (cursor.moveToNext());
            if (tags.size() > 0) {
                tag.setmListTag(tags);
            }
            tagGroups.add(tag);
            // A root load names entry 0, and any other load names the entry just appended.
            if (position == 0)
                tagGroups.get(0).setmTagName(parentTagName);
            else
                tagGroups.get(tagGroups.size() - 1).setmTagName(parentTagName);
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Adds one TagChipsLayout per tag of row position to flowLayout, in list order and colored by
     * its selected flag, then titles the row with the group's name. Because addTagsFromCursor
     * stamps every tag in a group with that group's index, the filter keeps all of them, so chip i
     * lines up with tag i; refreshChipColors relies on this.
     */
    public final void bindTagChips(final int position, AppCompatTextView tagTitle, final FlowLayout flowLayout) {
        try {
            final ArrayList<Tag> tags = tagGroups.get(position).getmListTag();
            for (int i = 0; i < tags.size(); i++) {
                if (tags.get(i).getmPosition() == position) {
                    FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                    // setMargins takes raw pixels, not density-independent units.
                    layoutParams.setMargins(8, 4, 8, 8);
                    final TagChipsLayout chip = new TagChipsLayout(KnowledgeBankActivity.this);
                    chip.setText(tags.get(i).getmTagName());
                    if (tags.get(i).isSelected()) {
                        chip.getChipLayout().setBackgroundColor(chipSelectedColor);
                        chip.getChipTextLayout().setTextColor(chipSelectedColor);
                    } else {
                        chip.getChipTextLayout().setTextColor(unselectedColor);
                        chip.getChipLayout().setBackgroundColor(unselectedColor);
                    }
                    chip.setLayoutParams(layoutParams);
                    // Captures the loop index for the click listener, which runs after the loop
                    // has finished.
                    final int pos = i;
                    chip.getChipLayout().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                FirestoreLogger.logDebug(TAG, "Chip : " + chip.getChipTextLayout().getText().toString() + " : Clicked");
                                // Clears every other flag in the row first, so at most one chip per
                                // row is selected.
                                for (int j = 0; j < tags.size(); j++) {
                                    if (j != pos) tags.get(j).setSelected(false);
                                }
                                // Tapping the selected chip again only unselects and recolors it;
                                // rows below, selectedTagId and the open button are left as they
                                // were.
                                if (tags.get(pos).isSelected()) {
                                    tags.get(pos).setSelected(false);
                                    refreshChipColors(tags, flowLayout);
                                } else {
                                    // Selecting recolors first, then drills down with the chip's
                                    // index and this row's index.
                                    tags.get(pos).setSelected(true);
                                    refreshChipColors(tags, flowLayout);
                                    selectTagFromChip(tags.get(pos).getmTagId(), tags.get(pos).getmTagName(), pos, position);
                                }
                            } catch (Exception ex) {
                                FirestoreLogger.logException(TAG, ex);
                            }
                        }
                    });
                    flowLayout.addView(chip);
                }
            }
            tagTitle.setText(tagGroups.get(position).getmTagName());
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }


    /**
     * Drills down from chip pos of row position. It trims the rows below, then either shows the
     * tag's children as a new row or, for a tag without children, records it as the open target
     * when content rows exist for it.
     */
    public final void selectTagFromChip(String tagID, String tagName, int pos, int position) {
        try {
            try {
                // Drops every row after position from both lists. Example: with rows 0 to 3 and a
                // tap in row 1, tagGroupsSize is 4, the loop runs for i = 2 and 3, and each pass
                // removes index 2, leaving rows 0 and 1.
                if (position < tagGroups.size() - 1) {
                    int tagGroupsSize = tagGroups.size();
                    for (int i = position + 1; i < tagGroupsSize; i++) {
                        tagGroups.remove(position + 1);
                        tagContainer.removeViewAt(position + 1);
                    }
                }
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }
            try {
                // Requests a fresh layout pass after the rows were removed.
                tagContainer.forceLayout();
                // loadTags returns true when the tag has children and a new row was appended at
                // position + 1; only a false result leads to the content lookup below.
                boolean isFaq = loadTags(tagID, tagName, false, position + 1);
                if (!isFaq) {
                    // Counts content rows of any type (checklists, FAQs, documents) stored under
                    // this tag id.
                    Cursor contentCursor = getContentResolver().query(KnowledgeBankContract.CONTENT_URI, null, "_knowledge_bank_tag_id=?", new String[]{tagID}, "_knowledge_bank_tag_id ASC");
                    if (contentCursor != null && contentCursor.getCount() > 0) {
                        // Remembered so openSelectedTag can query this tag and read the chip's
                        // name back at row position, index pos.
                        selectedTagId = tagID;
                        selectedGroupIndex = position;
                        selectedTagIndex = pos;

                        openButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_solid_primary));
                        hasSelection = true;
                    } else {
                        selectedTagId = null;
                        openButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_solid_disable));
                        hasSelection = false;
                    }
                    if (contentCursor != null) contentCursor.close();
                    contentCursor = null;
                } else {
                    // A tag that opened a child row cannot be opened itself, so any earlier
                    // selection is dropped.
                    selectedTagId = null;
                    openButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_solid_disable));
                    hasSelection = false;
                }
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Queries the child tags of tagID, or the root tags when loadFirst, and when any exist appends
     * a group and its chip row at position (0 for a root load). Returns true only when a row was
     * added; it returns false for no rows or any exception.
     */
    public final boolean loadTags(final String tagID, String tagName, boolean loadFirst, final int position) {
        try {
            navigationStack.add(tagID);
            Cursor cursor;
            if (loadFirst) {
                // Root tags are those stored with parent id "0", which parseAndStoreContent writes
                // for every top-level tag.
                cursor = getContentResolver().query(KnowledgeBankTagContract.CONTENT_URI, null, "_knowledge_bank_tag_parent_id=?", new String[]{"0"}, "_knowledge_bank_tag_priority ASC");
            } else {
                // Children sort by priority, then by id, so tags with equal priority keep a fixed
                // order.
                cursor = getContentResolver().query(KnowledgeBankTagContract.CONTENT_URI, null, "_knowledge_bank_tag_parent_id=?", new String[]{tagID}, "_knowledge_bank_tag_priority ASC, _knowledge_bank_tag_id ASC");
            }
            if (cursor != null && cursor.getCount() > 0) {
                addTagsFromCursor(cursor, loadFirst ? 0 : position, tagName);
                if (tagGroups.size() > 0) {
                    addTagRow(tagID, loadFirst, position);
                    cursor.close();
                    cursor = null;
                    return true;
                }
                cursor.close();
                return false;
            }
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
            // Only an empty root load outside a response handler triggers a network fetch. A tag
            // with no children simply returns false.
            if (loadFirst && !applyingResponse) fetchContent(false);
            return false;
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
            return false;
        }
    }

    /**
     * Requests the module payload for the current user when online and handles it in the response
     * listener. refreshCall false is the first load: it shows the spinner, stores the content,
     * rebuilds the root row and inserts the raw JSON into the API cache. refreshCall true is
     * silent: it stores the content and compares it with the cached JSON. When offline, nothing is
     * requested or shown.
     */
    public final void fetchContent(final boolean refreshCall) {
        try {
            if (AppUtils.isOnline()) {
                if (!refreshCall) {
                    // The spinner replaces the content only for the first load; a refresh leaves
                    // the current rows visible.
                    progressWheel.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.GONE);
                }
                // Create the url for request
                String url = "https://demo.example/api/broadcast/posts/" + AppUtils.getModuleId("KnowledgeBank") + "/" + ApplicationLoader.getInstance().getPreferences().getUserId();
                ApiRequestTask apiRequestTask = new ApiRequestTask(KnowledgeBankActivity.this, false, LanguagesKeySet.getInstance().getApp_loader_requesting(ApplicationLoader.getInstance().getResources().getString(R.string.loading_title)), null, url, 0, TAG);
                apiRequestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{null, null, null});
                apiRequestTask.setResponseListener(new ApiRequestTask.ResponseListener2() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            if (AppUtils.isSuccessResponse(response)) {
                                // The tag table is rewritten before loadTags below runs, so the
                                // root row reads the new tags.
                                parseAndStoreContent(response);
                                if (!refreshCall) {
                                    applyingResponse = true;
                                    // Root reload with applyingResponse set; the name goes on row
                                    // 0, whose title view addTagRow hides.
                                    loadTags(null, "HOAD Home", true, 0);
                                    applyingResponse = false;
                                    // The first load inserts a cache row keyed by the "_tag"
                                    // value; later refreshes update that same row.
                                    ContentValues values = new ContentValues();
                                    values.put("_json", response);
                                    values.put("_tag", "KnowledgeBank");
                                    values.put("_timeStamp", System.currentTimeMillis());
                                    getContentResolver().insert(ApiCacheContract.CONTENT_URI, values);
                                    progressWheel.setVisibility(View.GONE);
                                    contentLayout.setVisibility(View.VISIBLE);
                                } else if (refreshCall) {
                                    // Reads the cached payload stored by an earlier first load to
                                    // decide whether anything changed.
                                    Cursor cursor = getContentResolver().query(ApiCacheContract.CONTENT_URI, null, "_tag=?", new String[]{"KnowledgeBank"}, null);
                                    if (cursor != null && cursor.getCount() > 0) {
                                        cursor.moveToFirst();
                                        if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("_json")))) {
                                            // Case-insensitive comparison. Only a different
                                            // payload updates the cache, shows the toast and
                                            // rebuilds the rows through clearSelection, which also
                                            // drops the user's selection. An identical payload
                                            // leaves the screen untouched, although
                                            // parseAndStoreContent has already rewritten the
                                            // tables.
                                            if (!response.equalsIgnoreCase(cursor.getString(cursor.getColumnIndex("_json")))) {
                                                ContentValues valuesc = new ContentValues();
                                                valuesc.put("_json", response);
                                                valuesc.put("_tag", "KnowledgeBank");
                                                valuesc.put("_timeStamp", System.currentTimeMillis());
                                                getContentResolver().update(ApiCacheContract.CONTENT_URI, valuesc, "_tag=?", new String[]{"KnowledgeBank"});
                                                ActivityNavigator.showToast(KnowledgeBankActivity.this, "Content Refershed!");
                                                clearSelection();
                                            }
                                        }
                                    }
                                    if (cursor != null) {
                                        cursor.close();
                                        cursor = null;
                                    }
                                }
                            }
                            // Shows the message whenever the response carries one, success or not.
                            // For a first load this is the second place the spinner is hidden.
                            if (!TextUtils.isEmpty(AppUtils.safeExtractMessage(response))) {
                                ActivityNavigator.showToast(KnowledgeBankActivity.this, AppUtils.safeExtractMessage(response));
                            }
                            // The spinner is hidden even when the response was not a success, so a
                            // failed first load does not stay on the spinner.
                            if (!refreshCall) {
                                progressWheel.setVisibility(View.GONE);
                                contentLayout.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception ex) {
                            FirestoreLogger.logException(TAG, ex);
                        }
                    }
                });
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Replaces the stored tags and content from a success response. Tags are written first, before
     * this method hands the content work to AppUtils.sharedFlow. Top-level tags are forced to
     * parent "0", second-level tags keep their ParentTagID, and deeper levels go through
     * insertTagsRecursive.
     */
    public void parseAndStoreContent(String jsonContent) {
        try {
            if (AppUtils.isSuccessResponse(jsonContent)) {
                final JSONObject jsonObject = new JSONObject(jsonContent);
                try {
                    // Read before the delete, so a response without meta.Tags keeps the old tag
                    // table.
                    JSONArray tagsJsonArray = jsonObject.getJSONObject("meta").getJSONArray("Tags");
                    getContentResolver().delete(KnowledgeBankTagContract.CONTENT_URI, null, null);
                    for (int i = 0; i < tagsJsonArray.length(); i++) {
                        JSONObject tjsonObj = tagsJsonArray.getJSONObject(i);
                        ContentValues values = new ContentValues();
                        values.put("_knowledge_bank_tag_id", tjsonObj.getString("TagID"));
                        values.put("_knowledge_bank_module_id", tjsonObj.getString("ModuleID"));
                        values.put("_knowledge_bank_tag_name", tjsonObj.getString("TagName"));
                        values.put("_knowledge_bank_tag_priority", tjsonObj.getString("Priority"));
                        // Overrides any ParentTagID on top-level tags so the root query in
                        // loadTags finds them.
                        values.put("_knowledge_bank_tag_parent_id", "0");
                        getContentResolver().insert(KnowledgeBankTagContract.CONTENT_URI, values);
                        // A failing child of one top-level tag, or a top-level tag with no
                        // Children array, is logged here, and the loop moves on to the next
                        // top-level tag.
                        try {
                            JSONArray chilJsonArray = tjsonObj.getJSONArray("Children");
                            for (int j = 0; j < chilJsonArray.length(); j++) {
                                JSONObject cjsonObj = chilJsonArray.getJSONObject(j);
                                ContentValues valuesc = new ContentValues();
                                valuesc.put("_knowledge_bank_tag_id", cjsonObj.getString("TagID"));
                                valuesc.put("_knowledge_bank_module_id", cjsonObj.getString("ModuleID"));
                                valuesc.put("_knowledge_bank_tag_name", cjsonObj.getString("TagName"));
                                valuesc.put("_knowledge_bank_tag_parent_id", cjsonObj.getString("ParentTagID"));
                                valuesc.put("_knowledge_bank_tag_priority", cjsonObj.getString("Priority"));
                                getContentResolver().insert(KnowledgeBankTagContract.CONTENT_URI, valuesc);
                                try {
                                    JSONArray chil_chil_JsonArray = cjsonObj.getJSONArray("Children");
                                    insertTagsRecursive(chil_chil_JsonArray);
                                } catch (Exception innerEx) {
                                }
                            }
                        } catch (Exception ex) {
                            FirestoreLogger.logException(TAG, ex);
                        }
                    }
                } catch (Exception ex) {
                    FirestoreLogger.logException(TAG, ex);
                }
                // The parsed jsonObject is captured final and read later inside the runnable.
                AppUtils.sharedFlow.execute(new Runnable() {
                    @Override
                    public void run() {
                        final JSONObject jsonDataObj;
                        try {
                            // Without a data object, no content rows are removed or written.
                            jsonDataObj = jsonObject.getJSONObject("data");
                        } catch (Exception ex) {
                            FirestoreLogger.logException(TAG, ex);
                            return;
                        }
                        try {
                            // Checklist rows are deleted before the array is read, so a payload
                            // without Checklists empties them; FAQs and Documents below delete
                            // only after their array is found.
                            getContentResolver().delete(KnowledgeBankContract.CONTENT_URI, "_knowledge_bank_type=?", new String[]{"checklists"});
                            JSONArray checklistsJsonArray = jsonDataObj.getJSONArray("Checklists");
                            for (int i = 0; i < checklistsJsonArray.length(); i++) {
                                JSONObject jsonObj = checklistsJsonArray.getJSONObject(i);
                                ContentValues values = new ContentValues();
                                values.put("_knowledge_bank_id", jsonObj.getString("BroadcastID"));
                                values.put("_knowledge_bank_title", jsonObj.getString("Title"));
                                values.put("_knowledge_bank_desc", jsonObj.getString("Description"));
                                // IsOptional is stored as an int. A non-numeric value throws and
                                // ends the checklist loop, keeping the rows inserted before it.
                                values.put("_knowledge_bank_is_optional", Integer.parseInt(jsonObj.getString("IsOptional")));
                                values.put("_knowledge_bank_tag_id", jsonObj.getString("TagID"));
                                values.put("_knowledge_bank_priority", jsonObj.getString("Priority"));
                                values.put("_knowledge_bank_type", "checklists");
                                // The unique id joins type and BroadcastID, e.g. "checklists-"
                                // followed by the id, so the same BroadcastID under two types
                                // gives two distinct ids.
                                values.put("_knowledge_bank_unique_id", "checklists-" + jsonObj.getString("BroadcastID"));
                                values.put("_knowledge_bank_module_id", String.valueOf(AppUtils.getModuleId("KnowledgeBank")));
                                getContentResolver().insert(KnowledgeBankContract.CONTENT_URI, values);
                            }
                        } catch (Exception ex) {
                            FirestoreLogger.logException(TAG, ex);
                        }
                        try {
                            try {
                                JSONArray faqsJsonArray = jsonDataObj.getJSONArray("FAQs");
                                // FAQs and Documents have their own try blocks, so a failure in
                                // one type still lets the next one be stored.
                                getContentResolver().delete(KnowledgeBankContract.CONTENT_URI, "_knowledge_bank_type=?", new String[]{"faqs"});
                                for (int i = 0; i < faqsJsonArray.length(); i++) {
                                    JSONObject jsonObj = faqsJsonArray.getJSONObject(i);
                                    ContentValues values = new ContentValues();
                                    values.put("_knowledge_bank_id", jsonObj.getString("BroadcastID"));
                                    values.put("_knowledge_bank_title", jsonObj.getString("Title"));
                                    values.put("_knowledge_bank_desc", jsonObj.getString("Description"));
                                    values.put("_knowledge_bank_tag_id", jsonObj.getString("TagID"));
                                    values.put("_knowledge_bank_priority", jsonObj.getString("Priority"));
                                    values.put("_knowledge_bank_type", "faqs");
                                    values.put("_knowledge_bank_unique_id", "faqs-" + jsonObj.getString("BroadcastID"));
                                    values.put("_knowledge_bank_module_id", String.valueOf(AppUtils.getModuleId("KnowledgeBank")));
                                    getContentResolver().insert(KnowledgeBankContract.CONTENT_URI, values);
                                }
                            } catch (Exception ex) {
                                FirestoreLogger.logException(TAG, ex);
                            }
                            try {
                                JSONArray documentsJsonArray = jsonDataObj.getJSONArray("Documents");
                                getContentResolver().delete(KnowledgeBankContract.CONTENT_URI, "_knowledge_bank_type=?", new String[]{"documents"});
                                for (int i = 0; i < documentsJsonArray.length(); i++) {
                                    JSONObject jsonObj = documentsJsonArray.getJSONObject(i);
                                    ContentValues values = new ContentValues();
                                    values.put("_knowledge_bank_id", jsonObj.getString("BroadcastID"));
                                    values.put("_knowledge_bank_title", jsonObj.getString("Title"));
                                    // Documents take their description from the Content field, not
                                    // from Description.
                                    values.put("_knowledge_bank_desc", jsonObj.getString("Content"));
                                    values.put("_knowledge_bank_tag_id", jsonObj.getString("TagID"));
                                    values.put("_knowledge_bank_priority", jsonObj.getString("Priority"));
                                    values.put("_knowledge_bank_type", "documents");
                                    values.put("_knowledge_bank_unique_id", "documents-" + jsonObj.getString("BroadcastID"));
                                    values.put("_knowledge_bank_module_id", String.valueOf(AppUtils.getModuleId("KnowledgeBank")));
                                    getContentResolver().insert(KnowledgeBankContract.CONTENT_URI, values);
                                }
                            } catch (Exception ex) {
                                FirestoreLogger.logException(TAG, ex);
                            }
                        } catch (Exception ex) {
                            FirestoreLogger.logException(TAG, ex);
                        }
                    }
                });
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Launches the screen for the remembered tag. A lone document opens directly; anything else
     * opens the list screen for the first content row's type.
     */
    public final void openSelectedTag() {
        try {
            if (!TextUtils.isEmpty(selectedTagId) || hasSelection) {
                int recordCount = 0;
                // The type, title and id come from the first row only; the count decides between
                // the document screen and the list screen.
                Cursor contentCursor = getContentResolver().query(KnowledgeBankContract.CONTENT_URI, null, "_knowledge_bank_tag_id=?", new String[]{selectedTagId}, "_knowledge_bank_tag_id ASC");
                String type = null;
                String title = null;
                String id = null;
                if (contentCursor != null && contentCursor.getCount() > 0) {
                    contentCursor.moveToFirst();
                    type = contentCursor.getString(contentCursor.getColumnIndex("_knowledge_bank_type"));
                    title = contentCursor.getString(contentCursor.getColumnIndex("_knowledge_bank_title"));
                    id = contentCursor.getString(contentCursor.getColumnIndex("_knowledge_bank_id"));
                    recordCount = contentCursor.getCount();
                }
                if (contentCursor != null) {
                    contentCursor.close();
                    contentCursor = null;
                }
                Intent recyclerIntent = null;
                // With no content rows, type stays null and nothing is launched.
                if (!TextUtils.isEmpty(type)) {
                    // Example: one content row of type documents opens
                    // KnowledgeBankDocumentActivity with that document's id and title. Two
                    // document rows, or one FAQ row, open KnowledgeBankRecyclerActivity with the
                    // tag id instead.
                    if (recordCount == 1 && type.equalsIgnoreCase("documents")) {
                        recyclerIntent = new Intent(KnowledgeBankActivity.this, KnowledgeBankDocumentActivity.class);
                        recyclerIntent.putExtra("id", id);
                        recyclerIntent.putExtra("title", title);
                        recyclerIntent.putExtra("type", "documents");
                    } else {
                        // Known types are sent as lowercase literals, so a stored "FAQs" is passed
                        // on as "faqs"; any other type is passed on as stored.
                        if (type.equalsIgnoreCase("documents")) {
                            recyclerIntent = new Intent(context, KnowledgeBankRecyclerActivity.class);
                            recyclerIntent.putExtra("type", "documents");
                        } else if (type.equalsIgnoreCase("faqs")) {
                            recyclerIntent = new Intent(context, KnowledgeBankRecyclerActivity.class);
                            recyclerIntent.putExtra("type", "faqs");
                        } else if (type.equalsIgnoreCase("checklists")) {
                            recyclerIntent = new Intent(context, KnowledgeBankRecyclerActivity.class);
                            recyclerIntent.putExtra("type", "checklists");
                        } else {
                            recyclerIntent = new Intent(context, KnowledgeBankRecyclerActivity.class);
                            recyclerIntent.putExtra("type", type);
                        }
                        recyclerIntent.putExtra("id", selectedTagId);
                        // The list title is the chip's name, found through the row and chip
                        // indexes recorded by selectTagFromChip.
                        recyclerIntent.putExtra("title", tagGroups.get(selectedGroupIndex).getmListTag().get(selectedTagIndex).getmTagName());
                    }
                    // Both target screens receive the module id as a string.
                    recyclerIntent.putExtra("moduleId", String.valueOf(AppUtils.getModuleId("KnowledgeBank")));
                    startActivity(recyclerIntent);
                    ActivityNavigator.transitionForward(this);
                }
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Removes every row from tagGroups and tagContainer, disables open, rebuilds the root row and
     * forgets the selection. Used by the clear button and after a refresh brings a changed
     * payload.
     */
    public final void clearSelection() {
        try {
            // Size is read once because each pass shrinks the list, and every pass removes index 0
            // from both lists.
            int tagSize = tagGroups.size();
            for (int i = 0; i < tagSize; i++) {
                tagGroups.remove(0);
                tagContainer.removeViewAt(0);
            }
            tagContainer.forceLayout();
            openButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_solid_disable));
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
        // A separate try lets the root reload run even when clearing failed, for example while
        // tagGroups is still null.
        try {
            // applyingResponse is false here, so an empty root table starts a first-load fetch.
            loadTags(null, "HOAD Home", true, 0);
            selectedTagId = null;
            hasSelection = false;
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }


    /**
     * Inflates one chip row, hides its title for the root row, fills it through bindTagChips and
     * appends it at the end of tagContainer, matching the tagGroups entry just appended.
     */
    public final void addTagRow(String currentTag, boolean loadFirst, int position) {
        try {
            View view = (LinearLayout) inflater.inflate(R.layout.tag_chip_horizontal_layout, null, false);
            AppCompatTextView tagTitle = (AppCompatTextView) view.findViewById(R.id.tag_title);
            FlowLayout flowLayout = (FlowLayout) view.findViewById(R.id.flow_layout);
            if (loadFirst) {
                tagTitle.setVisibility(View.GONE);
            } else {
                tagTitle.setVisibility(View.VISIBLE);
            }
            bindTagChips(position, tagTitle, flowLayout);
            tagContainer.addView(view);
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Recolors chip i of flowLayout from tags.get(i), relying on bindTagChips having added one
     * chip per tag in list order. Called after every tap so the single selected chip stands out.
     */
    public final void refreshChipColors(ArrayList<Tag> tags, FlowLayout flowLayout) {
        try {
            if (tags != null && tags.size() > 0) {
                for (int i = 0; i < tags.size(); i++) {
                    TagChipsLayout chip = (TagChipsLayout) flowLayout.getChildAt(i);
                    if (tags.get(i).isSelected()) {
                        chip.getChipLayout().setBackgroundColor(chipSelectedColor);
                        chip.getChipTextLayout().setTextColor(chipSelectedColor);
                    } else {
                        chip.getChipLayout().setBackgroundColor(unselectedColor);
                        chip.getChipTextLayout().setTextColor(unselectedColor);
                    }
                }
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }
}
