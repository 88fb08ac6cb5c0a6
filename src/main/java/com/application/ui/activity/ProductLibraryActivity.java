/*
 * Shows one level of a module's tag tree as a list and lets the user drill down through it.
 * onCreate reads the intent extras, binds views and the toolbar, then setupAdapter picks the data
 * source: the root level syncs with the server when connected and then reads the cached
 * product-library JSON, while a child level parses the tag list JSON handed over in its intent.
 * populateTags turns that JSON into Tag objects, marks leaves, and attaches to each leaf the first
 * matching stored record from the content provider. openTag either opens another instance of this
 * screen for a tag's children or opens the documents screen for a leaf's record. openTag,
 * reportTagSelected, requestUnlock, showAccessDenied and showDescriptionDialog are public and are
 * not called from within this class.
 */
package com.application.ui.activity;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.R;
import com.application.beans.CompletionListener;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.ResponseListener;
import com.application.beans.Tag;
import com.application.beans.TagReporting;
import com.application.beans.Universal;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.ActivityNavigator;
import unnamed.BroadcastContract2;
import unnamed.BroadcastSyncManager;
import unnamed.CacheManager;
import unnamed.FirestoreLogger;
import unnamed.TagAdapter;
import unnamed.ToolbarHelper;

public class ProductLibraryActivity extends BaseActivity2 {
    public static final String TAG = ProductLibraryActivity.class.getSimpleName();

    /**
     * These defaults stay in place when the intent lacks the matching extra. A null tagListJson on
     * a child level is shown as an empty level by setupAdapter.
     */
    public String moduleId = "0", title = "", tagListJson = null;

    /**
     * True marks the top level, whose data comes from sync or cache; child levels started by
     * openTag set it to false.
     */
    public boolean fromRoot = true;

    public RecyclerView recyclerView;
    public TagAdapter adapter;

    public androidx.appcompat.widget.AppCompatButton refreshButton;
    public LinearLayout emptyLayout;
    public androidx.appcompat.widget.AppCompatTextView welcomeText, welcomeDescText;

    public Toolbar toolbar;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_library);
        setSecurity();

        // The order matters: getIntentData fills title, moduleId, fromRoot and tagListJson before
        // setupToolbar and setupAdapter read them, and bindViews and setupToolbar assign
        // refreshButton and backButton before setupClickListeners attaches listeners to them.
        getIntentData();
        bindViews();
        setupToolbar();

        setupActionBarHelper();
        applyRippleToButton();
        setupClickListeners();
        setupLayoutManager();
        setupAdapter();

        TagReporting.syncOfflineReport(this, false);
    }

    /**
     * A failure in the shared toolbar helper is logged, so the screen still opens without it.
     */
    private void setupActionBarHelper() {
        try {
            ToolbarHelper.getInstance(this).setup(this, this, toolbar);
        } catch (Exception e1) {
            FirestoreLogger.logException(TAG, e1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // The toolbar back arrow also routes here, so both ways out finish the screen and play the
        // same close transition.
        super.onBackPressed();
        finish();
        ActivityNavigator.applyCloseTransition(this);
    }

    private void getIntentData() {
        try {
            // With no extra, isFromRoot defaults to true, so an intent without extras opens the
            // top level.
            fromRoot = getIntent().getBooleanExtra("isFromRoot", true);
            if (getIntent().hasExtra("moduleId")) {
                moduleId = getIntent().getStringExtra("moduleId");
            }

            if (getIntent().hasExtra("title")) {
                title = getIntent().getStringExtra("title");
            }

            if (getIntent().hasExtra("TagList")) {
                tagListJson = getIntent().getStringExtra("TagList");
            }

            // The screen visit is only recorded when the analytics singleton exists.
            if (MixPanel.getInstance() != null) {
                MixPanel.getInstance().screenVisited("Product Library", null, null, null);
            }
        } catch (Exception e1) {
            FirestoreLogger.logException(TAG, e1);
        }
    }

    private void setupToolbar() {
        try {
            toolbar = findViewById(R.id.app_bar_toolbar);

            AppCompatTextView titleText = findViewById(R.id.product_library_title);
            backButton = findViewById(R.id.back_image);

            // A title passed in the intent wins; otherwise the module name is looked up from
            // moduleId. openTag passes the parent's title down, so every level shows the same
            // heading.
            if (!TextUtils.isEmpty(title)) {
                titleText.setText(title);
            } else {
                titleText.setText(AppUtils.findModuleName(moduleId));
            }

            titleText.setTextColor(getResources().getColor(R.color.text_white));

            setSupportActionBar(toolbar);
        } catch (Exception e1) {
            FirestoreLogger.logException(TAG, e1);
        }
    }

    private void bindViews() {
        try {
            recyclerView = findViewById(R.id.tags_list_rv);
            emptyLayout = findViewById(R.id.blank_screen_layout);

            welcomeText = findViewById(R.id.welcome_text);
            welcomeDescText = findViewById(R.id.welcome_desc_text);
            refreshButton = findViewById(R.id.refresh_button);

            AppCompatButton refreshButton = findViewById(R.id.refresh_button);
            // The label comes from the localized key set, with the bundled string resource passed
            // as the fallback.
            refreshButton.setText(LanguagesKeySet.getInstance().getApp_refresh_button(getResources().getString(R.string.refresh_text)));
        } catch (Exception e1) {
            FirestoreLogger.logException(TAG, e1);
        }
    }

    /**
     * Builds the list from a JSON array of tag objects, each filled through Tag.dataSetter. A tag
     * with a non-empty children array is a branch; one without is a leaf, and only leaves get a
     * database lookup. For example, [{A with two children}, {B with none}] marks A as not last and
     * B as last, then queries rows for (moduleId, B's tag id). Any malformed element aborts the
     * whole call, which is logged, and the adapter keeps its previous list.
     */
    private void populateTags(String responseObjectTags) {
        try {
            JsonArray tagArray = JsonParser.parseString(responseObjectTags).getAsJsonArray();

            ArrayList<Tag> tagArrayList = new ArrayList<>();

            for (int i = 0; i < tagArray.size(); i++) {
                JsonObject tagObject = tagArray.get(i).getAsJsonObject();

                Tag tag = new Tag();
                tag.dataSetter(tagObject);

                tagArrayList.add(tag);

                String mChildren = tag.getmChildren();
                // A missing or empty children string counts as an empty array, so the tag is
                // treated as a leaf instead of failing to parse.
                if (TextUtils.isEmpty(mChildren))
                    mChildren = "[]";
                JsonArray childrenTags = JsonParser.parseString(mChildren).getAsJsonArray();

                if (childrenTags.size() <= 0) {
                    tag.setLastElement(true);

                    //Add Universal if it's not null, to Tag
                    Cursor cursor = getContentResolver().query(BroadcastContract2.CONTENT_URI, null, "_moduleid=? AND _tagid=?", new String[]{moduleId, tag.getmTagId()}, null);
                    if (cursor != null) {
                        if (cursor.getCount() > 0) {
                            // Only the first record is attached when several rows match the same
                            // module and tag.
                            ArrayList<Universal> universalArrayList = Universal.retrieveFromDatabase(cursor);

                            if (universalArrayList.size() > 0) {
                                tag.setUniversal(universalArrayList.get(0));
                            }
                        }

                        // The cursor is closed whether or not it held rows.
                        cursor.close();
                    }
                } else {
                    tag.setLastElement(false);
                }
            }

            // The adapter gets the whole list at once, and the empty-state layout follows its
            // size, so "[]" shows the welcome text.
            adapter.setTags(tagArrayList);
            showWelcomeIfEmpty(tagArrayList.size());
        } catch (Exception e1) {
            FirestoreLogger.logException(TAG, e1);
        }
    }

    /**
     * The adapter is attached empty first, so the list exists before any data arrives. The root
     * level syncs first when online and reads the cache directly when offline. A child level
     * either shows the empty state for a missing list or parses the list it was given. On the root
     * path, the empty state is only updated once populateTags runs.
     */
    private void setupAdapter() {
        adapter = new TagAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        if (fromRoot) {
            if (AppUtils.isConnected()) {
                loadTagsFromServer(true);
            } else {
                loadTagsFromCache();
            }
        } else {
            if (tagListJson == null) {
                showWelcomeIfEmpty(0);
            } else {
                populateTags(tagListJson);
            }
        }
    }

    private void setupLayoutManager() {
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
        } catch (Exception e1) {
            // Unlike the other setup steps, a failure here is only printed, not sent to the
            // logger.
            e1.printStackTrace();
        }
    }

    private void setupClickListeners() {
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing true makes the sync callback re-read the cached JSON and redraw the
                // list.
                loadTagsFromServer(true);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void applyRippleToButton() {
        try {
            setMaterialRippleOnView(refreshButton);
        } catch (Exception e1) {
            FirestoreLogger.logException(TAG, e1);
        }
    }

    /**
     * Starts a sync of this module's posts with a progress message. The callback runs
     * onSyncFinished and, when flag is set, reloads from cache without checking isSuccess, so a
     * failed sync still redraws from whatever the cache holds. Both callers pass true.
     */
    private void loadTagsFromServer(boolean flag) {
        try {
            BroadcastSyncManager.getInstance3().loadBroadcastPosts(this, moduleId, "", "0", "", "", true, "", "", true, "Refreshing...", new CompletionListener() {
                @Override
                public void onCompleteAction(ArrayList<Universal> arrayList, int totalResponse, int newRecords, boolean isSuccess) {
                    AppUtils.onSyncFinished();

                    if (flag)
                        loadTagsFromCache();
                }
            }, true);
        } catch (Exception e1) {
            FirestoreLogger.logException(TAG, e1);
        }
    }

    /**
     * The stored preference string must parse as a JSON object. A missing or JSON-null "Tags"
     * member leaves the list and empty state untouched, and a parse failure is only logged.
     */
    public final void loadTagsFromCache() {
        try {
            JsonObject response = JsonParser.parseString(ApplicationLoader.getInstance().getPreferences().getProductLibraryJson()).getAsJsonObject();

            if (response.has("Tags") && !response.get("Tags").isJsonNull()) {
                JsonArray tags = response.get("Tags").getAsJsonArray();
                populateTags(tags.toString());
            }
        } catch (Exception e1) {
            FirestoreLogger.logException(TAG, e1);
        }
    }

    /**
     * Uses the same children rule as populateTags. A branch starts a new instance of this activity
     * with isFromRoot false and the children JSON, carrying title and moduleId over, so each level
     * is its own activity and back returns one level up. A leaf relies on the Universal that
     * populateTags attached. Unlike most methods here, parsing is not wrapped in try, so a
     * malformed children string throws.
     */
    public void openTag(Tag tag) {
        //If this tag is parent or is sub tag
        String mChildren = tag.getmChildren();
        if (TextUtils.isEmpty(mChildren))
            mChildren = "[]";
        JsonArray childrenTags = JsonParser.parseString(mChildren).getAsJsonArray();

        if (childrenTags.size() > 0) {
            //Open the new Activity
            Intent productLibraryIntent = new Intent(this, ProductLibraryActivity.class);
            productLibraryIntent.putExtra("title", title);
            productLibraryIntent.putExtra("moduleId", moduleId);
            productLibraryIntent.putExtra("isFromRoot", false);
            productLibraryIntent.putExtra("TagList", childrenTags.toString());

            startActivity(productLibraryIntent);
            ActivityNavigator.applyOpenTransition(this);
        } else {
            //Get attached document and open
            Universal universal = tag.getUniversal();

            if (universal != null) {
                if (universal.getmArrayListFileInfo().size() > 0) {
                    //Open the activity to view and download document/s
                    Intent productLibraryDocumentIntent = new Intent(this, ProductLibraryDocumentsActivity.class);
                    // putExtra only accepts an object like this if it is Serializable or
                    // Parcelable, and the documents screen reads it back under the same key.
                    productLibraryDocumentIntent.putExtra("universal_object", universal);

                    startActivity(productLibraryDocumentIntent);
                    ActivityNavigator.applyOpenTransition(this);
                } else {
                    // A record with an empty file list and a missing record get different toasts,
                    // so the user can tell the two cases apart.
                    Toast.makeText(this, "File/s not found.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Content not found.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Stores the module and tag pair for reporting, then sends two analytics events that both name
     * the module resolved from moduleId.
     */
    public void reportTagSelected(String tagId, String tagName) {
        try {
            TagReporting.getInstance().saveDataForReporting(moduleId, tagId);

            if (MixPanel.getInstance() != null) {
                MixPanel.getInstance().actionPerformed("Tag Selected", null, null, tagName, null, null, null, null, null, null, null, null, null, AppUtils.findModuleName(moduleId), null);
                MixPanel.getInstance().tagSelectEvent(AppUtils.findModuleName(moduleId), tagName);
            }
        } catch (Exception e1) {
            FirestoreLogger.logException(TAG, e1);
        }
    }

    /**
     * Needs both a connection and a record. The request body carries the employee id from
     * preferences plus the record's content and module ids. Both callbacks write the same row to
     * the content provider (module id, broadcast id and the record's current approval flag), the
     * failure path also shows a retry toast, and neither callback reads the response text.
     */
    public void requestUnlock(final Universal universal) {
        try {
            if (AppUtils.isConnected()) {
                if (universal != null) {
                    JsonObject contentRequestObject = new JsonObject();
                    contentRequestObject.addProperty("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
                    contentRequestObject.addProperty("ContentID", universal.getBroadcastID());
                    contentRequestObject.addProperty("ModuleID", universal.getModuleID());

                    BroadcastSyncManager.getInstance3().fetchResponse(this, 1, "https://demo.app.example/api/product-library/unlock-content", contentRequestObject.toString(), true, "Requesting...", new ResponseListener() {
                        @Override
                        public void onFailureResponse(String s) {
                            Toast.makeText(ProductLibraryActivity.this, "Please try again.", Toast.LENGTH_SHORT).show();

                            ContentValues contentValues = new ContentValues();

                            contentValues.put("_moduleid", universal.getModuleID());
                            contentValues.put("_broadcastid", universal.getBroadcastID());
                            contentValues.put("_isapproved", universal.getIsApproved());

                            CacheManager.getInstance2().saveValues(ProductLibraryActivity.this, getContentResolver(), BroadcastContract2.CONTENT_URI, contentValues, false, "", null);
                        }

                        @Override
                        public void onSuccessResponse(String s) {
                            ContentValues contentValues = new ContentValues();

                            contentValues.put("_moduleid", universal.getModuleID());
                            contentValues.put("_broadcastid", universal.getBroadcastID());
                            contentValues.put("_isapproved", universal.getIsApproved());

                            CacheManager.getInstance2().saveValues(ProductLibraryActivity.this, getContentResolver(), BroadcastContract2.CONTENT_URI, contentValues, false, "", null);
                        }
                    });
                } else {
                    Toast.makeText(this, "Please re-visit section in sometime.", Toast.LENGTH_SHORT).show();
                }
            } else {
                // The offline message comes from the localized key set, with the no-internet
                // string resource as the fallback.
                Toast.makeText(this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.no_internet_title)), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e1) {
            FirestoreLogger.logException(TAG, e1);
        }
    }

    public void showAccessDenied() {
        try {
            // The title and message are localized, and the English texts passed in are their
            // fallbacks.
            ActivityNavigator.showMessageDialog(this, LanguagesKeySet.getInstance().getApp_Access_Denied("Access Denied"), LanguagesKeySet.getInstance().getApp_click_on_unlock_button_to_send_access_request_to_admin("Click on unlock button to send access request to admin."));
        } catch (Exception e1) {
            FirestoreLogger.logException(TAG, e1);
        }
    }

    /**
     * Zero or less shows the welcome layout, whose heading is the welcome text, a space and the
     * module name. A positive count, such as three parsed tags, hides it.
     */
    private void showWelcomeIfEmpty(int length) {
        if (length <= 0) {
            welcomeText.setText(LanguagesKeySet.getInstance().getApp_welcome(getResources().getString(R.string.welcome_text_1)) + " " + AppUtils.findModuleName(moduleId));
            welcomeDescText.setText(LanguagesKeySet.getInstance().getApp_welcome_desc(getResources().getString(R.string.use_refresh_button_to)));

            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    public void showDescriptionDialog(String desc) {
        try {
            final Dialog descriptionDialog = new Dialog(this);
            descriptionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            descriptionDialog.setContentView(R.layout.dialog_description);
            // With both cancel paths off, back and outside taps do nothing, so only the close
            // button dismisses the dialog.
            descriptionDialog.setCancelable(false);
            descriptionDialog.setCanceledOnTouchOutside(false);

            WebView descriptionWeb = descriptionDialog.findViewById(R.id.dialog_my_share_description_content_web);
            androidx.appcompat.widget.AppCompatButton closeButton = descriptionDialog.findViewById(R.id.button_close);

            // Colour 0 is fully transparent, so the dialog's own background shows behind the text.
            descriptionWeb.setBackgroundColor(0);
            // desc goes into the HTML as is, so any markup it contains is rendered, and the body
            // is justified at font size 3.
            descriptionWeb.loadData(String.format("<html><body style=\"text-align:justify\"><font size=\"3\"> %s </font></body></Html>", desc), "text/html", "utf-8");

            try {
                setMaterialRippleWithGrayOnView(closeButton);

                // Consuming long clicks and turning them off keeps the text selection menu from
                // appearing on the description.
                descriptionWeb.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
                descriptionWeb.setLongClickable(false);

            } catch (Exception e) {
                // A failure in ripple or long-click setup is logged here, so the dialog still gets
                // its close listener and is shown.
                FirestoreLogger.logException(TAG, e);
            }

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    descriptionDialog.dismiss();
                }
            });

            descriptionDialog.show();
        } catch (Exception e1) {
            FirestoreLogger.logException(TAG, e1);
        }
    }
}
