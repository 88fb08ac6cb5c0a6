/*
 * Shows a discussion-forum module's tags as selectable chips and saves the user's choice. onCreate
 * loads localized labels, reads the intent extras, binds views, wires listeners and then requests
 * the module's tag list. The callback stores that list as a JSON string and calls loadTags on the
 * UI thread. loadTags refills selectedTags from the IDs stored in preferences and then builds the
 * chips. Chip clicks, Reset and Save all work on the shared selectedTags list. Save stores the
 * comma-joined IDs, posts them, and on success either returns a result to the caller or opens the
 * forum screen.
 */
package com.application.ui.activity.discussionforum;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.application.R;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.ResponseListener;
import com.application.beans.Tag;
import com.application.ui.activity.BaseActivity2;
import com.application.utils.ApplicationLoader;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

import unnamed.ActivityHelper;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.ApiRequestBuilder;
import unnamed.BroadcastSyncManager;
import androidx.core.content.ContextCompat;
import unnamed.FirestoreLogger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.TagListRequests;

public class DiscussionForumTagActivityTest extends BaseActivity2 {

    /**
     * Used as the log tag for every FirestoreLogger call in this class.
     */
    public static final String TAG = DiscussionForumTagActivityTest.class.getSimpleName();

    public String title;
    public String moduleId;
    /**
     * The success path of Save compares this with "1" to return a result to the caller; any other
     * value, including the "0" kept when the extra is absent, opens the forum screen instead.
     */
    public String comingFrom = "0";
    /**
     * Raw JSON array string of the module's tags. It starts from the "TagList" extra, is replaced
     * by the tag-list callback and is forwarded as "TagList" when Save opens the forum screen.
     * While it is null, loadTags skips parsing.
     */
    public String tagList = null;

    public RelativeLayout rootLayout;
    public ImageView backButton, backgroundImage;
    public AppCompatTextView headerText, resetButton, saveButton;
    public ConstraintLayout emptyView;
    public ChipGroup chipGroup;
    public AppCompatButton createPostButton;
    public LinearLayout tagListContainer;

    /**
     * Raw list of tag ID strings shared by loadTags, the chip listeners, Reset and Save. Insertion
     * order sets the saved string, so selecting "4" and then "9" stores "4,9".
     */
    public ArrayList selectedTags = new ArrayList();
    /**
     * Kept as a field so the tag-list request started at the end of onCreate reports back into
     * this screen.
     */
    public AppUtils.JsonCallback callback;
    /**
     * The label fields below are filled by loadLabels from the localized key set.
     */
    public String selectTopicsText;
    public String resetText;
    public String saveText;
    public String latestText;
    public String trendingText;
    public String askQuestionText;
    public String attachmentText;
    public String maxAttachmentText;
    public String selectTagsText;
    public String noResultText;
    public String enterTextHint;
    public String searchHint;
    public String postText;
    public String searchText;

    /**
     * These lifecycle overrides only delegate to the base class and add no behaviour.
     */
    @Override
    public void onPause() {
        super.onPause();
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


    /**
     * Also reached from the header back button. After the activity finishes, the exit transition
     * from ActivityNavigator is applied.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        ActivityNavigator.applyExitTransition(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so whatever it sets up is in place before the base class
        // initializes.
        ActivityHelper.prepareActivity(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_discussion_forum_tag);

        setSecurity();

        // Must run before bindViews, which writes selectTopicsText into the header.
        loadLabels();

        // Must run before setupTitle and the tag request, because both read title or moduleId.
        getIntentData();

        bindViews();

        // setupTitle binds backButton, so it has to run before setListeners attaches a click
        // listener to it.
        setupTitle();

        setListeners();

        AppUtils.applyInsetPadding(rootLayout, getWindow(), this, false, true);

        // Reloads the chips from this module's tag list in the response
        callback = new AppUtils.JsonCallback() {
            @Override
            public void onResult(JSONObject responseData) {

                FirestoreLogger.logDebug(TAG, "update tag list ui answered");

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Expects a response shaped like {"data": {"<moduleId>": [tags]}}.
                            // With moduleId "12", data["12"] is read, and a missing key throws
                            // JSONException.
                            JSONArray data = responseData.getJSONObject("data").getJSONArray(moduleId);
                            tagList = data.toString();

                            // loadTags now sees a non-null tagList, so the chips are built from
                            // the freshly fetched array.
                            loadTags();
                        }
                        catch (JSONException je) {
                            // A malformed response is logged and the no-data view is shown in
                            // place of the chip list.
                            FirestoreLogger.logException(TAG, je);
                            emptyView.setVisibility(View.VISIBLE);
                            tagListContainer.setVisibility(View.GONE);
                        }
                    }
                });
            }
        };

        // Started last, after the callback exists and the views are bound, so the result can fill
        // the chip group straight away.
        TagListRequests.requestTagList(moduleId, callback);
    }

    /**
     * When the title extra is missing or empty, the heading falls back to the module name looked
     * up by moduleId. Any exception is logged and onCreate carries on.
     */
    private void setupTitle() {
        try {
            AppCompatTextView titleText = findViewById(R.id.textview_title_id);
            backButton = findViewById(R.id.ib_back_button_id);

            if(!TextUtils.isEmpty(title))
                titleText.setText(title);
            else
                titleText.setText(AppUtils.findModuleName(moduleId));

            AppUtils.applyTextStyle(titleText);
        }
        catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Binds the tag screen's views and sets the header text. Exceptions are logged and not
     * rethrown.
     */
    private void bindViews() {
        try {
            rootLayout = findViewById(R.id.rl_root_id);
            // The layout also holds the older tag screen's toolbar and buttons; only this screen's own shows.
            rootLayout.setVisibility(View.VISIBLE);
            backgroundImage = findViewById(R.id.iv_background_image_id);
            emptyView = findViewById(R.id.cl_no_data_container_id);
            createPostButton = findViewById(R.id.btn_continue_id);
            tagListContainer = findViewById(R.id.ll_main_container_id);

            headerText = findViewById(R.id.atv_include_title_id);
            headerText.setText(selectTopicsText);
            resetButton = findViewById(R.id.atv_include_sub_text_1_id);
            saveButton = findViewById(R.id.atv_include_sub_text_2_id);
            chipGroup = findViewById(R.id.chip_group_id);
        }
        catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Each getter is passed the English text used as that label's default. Only selectTopicsText
     * reaches a view in the code shown, through bindViews.
     */
    private void loadLabels() {
        latestText = LanguagesKeySet.getInstance().getApp_discussion_forum_latest("Latest");
        trendingText = LanguagesKeySet.getInstance().getApp_discussion_forum_trending("Trending");
        askQuestionText = LanguagesKeySet.getInstance().getApp_discussion_forum_ask_question("Ask Question*");
        attachmentText = LanguagesKeySet.getInstance().getApp_discussion_forum_attachment("Attachment");
        maxAttachmentText = LanguagesKeySet.getInstance().getApp_discussion_forum_max_1_attachment_either_image_or_video("(Max 1 attachment either Image or Video)");
        selectTagsText = LanguagesKeySet.getInstance().getApp_discussion_forum_select_tags("Select Tag(s)");
        noResultText = LanguagesKeySet.getInstance().getApp_discussion_forum_no_results_found("No result found");
        enterTextHint = LanguagesKeySet.getInstance().getApp_discussion_forum_placeholder_enter_text("Enter the Text");
        searchHint = LanguagesKeySet.getInstance().getApp_discussion_forum_placeholder_type_here_to_search("Type here to search");
        postText = LanguagesKeySet.getInstance().getApp_discussion_forum_post("POST");
        searchText = LanguagesKeySet.getInstance().getApp_discussion_forum_search("Search");
        selectTopicsText = LanguagesKeySet.getInstance().getApp_discussion_forum_select_topics("Select Topics");
        resetText = LanguagesKeySet.getInstance().getApp_discussion_forum_reset_selection("Reset Selection");
        saveText = LanguagesKeySet.getInstance().getApp_discussion_forum_save_and_proceed("Save & Proceed");
    }

    /**
     * Adds one chip per tag to chipGroup. Each chip carries the tag ID and name in view tags, and
     * tag_selected holds 1 for selected or 0 for not selected. Each tag has its own try/catch, so
     * a tag that throws is logged and skipped while the rest are still added.
     */
    private void addChips(ArrayList<Tag> tags) {
        for (int i = 0; i < tags.size(); i++) {
            try {
                String tagName = tags.get(i).getmTagName();
                String tagID = tags.get(i).getmTagId();

                Chip c = new Chip(this);

                final int fifteenDp = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());

                c.setPadding(20, 20, 20, 20);
                c.setText(tagName);
                // Click handlers read the ID back from this view tag, so it must hold the same ID
                // strings that selectedTags stores.
                c.setTag(R.id.tag_id, tagID);
                c.setTag(R.id.tag_name, tagName);
                c.setChipCornerRadius(100);

                // A chip starts selected when its ID is already in selectedTags, which loadTags
                // filled from preferences, so an earlier saved choice reappears. A selected chip
                // has a purple background and an unselected one is transparent.
                if (selectedTags.contains(tagID)) {
                    c.setTag(R.id.tag_selected, 1);

                    c.setTextColor(ContextCompat.getColorStateList(this, R.color.textColor));
                    c.setChipBackgroundColor(ContextCompat.getColorStateList(this, R.color.purple_500));
                    c.setChipStrokeColor(ColorStateList.valueOf(Color.BLACK));
                    c.setChipStrokeWidth(2.0f);
                }
                else {
                    c.setTag(R.id.tag_selected, 0);

                    c.setTextColor(ContextCompat.getColorStateList(this, R.color.textColor));
                    c.setChipBackgroundColor(ContextCompat.getColorStateList(this, R.color.transparent));
                    c.setChipStrokeColor(ColorStateList.valueOf(Color.BLACK));
                    c.setChipStrokeWidth(2.0f);
                }

                // The toggle is decided by the chip's tag_selected value, not by list membership.
                // The contains checks stop a duplicate ID on select and guard the remove. Example:
                // with selectedTags ["4"], tapping unselected chip "9" logs "before : 4" and then
                // "after : 4,9".
                c.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String before = StringUtils.join(selectedTags, ",");
                        FirestoreLogger.logDebug(TAG, "before : " + before);

                        // tag_selected holds an Integer, so it is compared through toString with
                        // "0".
                        if (c.getTag(R.id.tag_selected).toString().equalsIgnoreCase("0")) {
                            if(!selectedTags.contains(c.getTag(R.id.tag_id).toString()))
                                selectedTags.add(c.getTag(R.id.tag_id).toString());

                            c.setTag(R.id.tag_selected, 1);

                            c.setTextColor(ContextCompat.getColorStateList(DiscussionForumTagActivityTest.this, R.color.textColor));
                            c.setChipBackgroundColor(ContextCompat.getColorStateList(DiscussionForumTagActivityTest.this, R.color.purple_500));
                            c.setChipStrokeWidth(2.0f);
                        }
                        else {
                            // remove(Object) drops the first string equal to this ID, which undoes
                            // the add above.
                            if(selectedTags.contains(c.getTag(R.id.tag_id).toString()))
                                selectedTags.remove(c.getTag(R.id.tag_id).toString());

                            c.setTag(R.id.tag_selected, 0);

                            c.setTextColor(ContextCompat.getColorStateList(DiscussionForumTagActivityTest.this, R.color.textColor));
                            c.setChipBackgroundColor(ContextCompat.getColorStateList(DiscussionForumTagActivityTest.this, R.color.transparent));
                            c.setChipStrokeColor(ColorStateList.valueOf(Color.BLACK));
                            c.setChipStrokeWidth(2.0f);
                        }

                        String after = StringUtils.join(selectedTags, ",");
                        FirestoreLogger.logDebug(TAG, "after : " + after);
                    }
                });

                // Chips are appended and the group is never cleared here, so the group only
                // reflects the list when it starts empty.
                chipGroup.addView(c);
            }
            catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }
    }

    /**
     * Parses the tag JSON with Gson, and each element object fills one Tag through dataSetter. A
     * non-empty result shows the list container and the chips; an empty array shows the no-data
     * view instead. If the input is not an array or an element is not an object, the exception is
     * logged and neither view's visibility is changed.
     */
    private void parseTags(String response) {
        try {
            JsonElement jsonElement = JsonParser.parseString(response);

            JsonArray responseArray = jsonElement.getAsJsonArray();
            // This local list of parsed beans shadows the String field of the same name, which is
            // the raw JSON.
            ArrayList<Tag> tagList = new ArrayList<>();

            for (int i = 0; i < responseArray.size(); i++) {
                Tag bean = new Tag();

                JsonObject innerobj = responseArray.get(i).getAsJsonObject();
                bean.dataSetter(innerobj);

                tagList.add(bean);
            }

            if (tagList.size() > 0) {
                emptyView.setVisibility(View.GONE);
                tagListContainer.setVisibility(View.VISIBLE);

                addChips(tagList);
            }
            else {
                emptyView.setVisibility(View.VISIBLE);
                tagListContainer.setVisibility(View.GONE);
            }
        }
        catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Styles the header and the Reset and Save texts, and loads the background drawable with
     * Glide. It then rebuilds selectedTags from the comma-separated IDs stored for this module
     * before drawing the chips.
     */
    private void loadTags() {
        AppUtils.applyTextStyle(headerText);
        AppUtils.applyTextStyle(resetButton);
        AppUtils.applyTextStyle(saveButton);

        com.bumptech.glide.Glide.with(this).asDrawable().load(R.drawable.apptheme_awesome_background_light).into(backgroundImage);

        String mTagId = ApplicationLoader.getInstance().getPreferences().getSelectedTagIds(moduleId);
        FirestoreLogger.logDebug(TAG, "mTagId : " + mTagId);

        // Cleared first so that IDs from an earlier load or from unsaved clicks do not mix with
        // the stored selection.
        selectedTags.clear();

        if (!TextUtils.isEmpty(mTagId)) {
            // Stored "4,9" becomes ["4","9"] and stored "4" becomes ["4"]. A null or empty value
            // leaves the list empty, so no chip starts selected.
            if (mTagId.contains(",")) {
                String[] tagArray = mTagId.split(",");
                selectedTags.addAll(Arrays.asList(tagArray));
            }
            else {
                selectedTags.add(mTagId);
            }
        }

        // Chips are drawn only when a tag list is present. With a null list the views stay as the
        // layout defines them.
        if(tagList != null)
            parseTags(tagList);
    }

    private void setListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Reset restyles every chip as unselected and sets tag_selected to 0, so the next tap
        // selects it again. It then empties selectedTags. Preferences are left alone until Save.
        // The cast assumes chipGroup holds only chips.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int total = chipGroup.getChildCount();

                for (int i = 0; i < total; i++) {
                    ((Chip)chipGroup.getChildAt(i)).setTextColor(ContextCompat.getColorStateList(DiscussionForumTagActivityTest.this, R.color.textColor));
                    ((Chip)chipGroup.getChildAt(i)).setChipBackgroundColor(ContextCompat.getColorStateList(DiscussionForumTagActivityTest.this, R.color.transparent));
                    ((Chip)chipGroup.getChildAt(i)).setChipStrokeColor(ColorStateList.valueOf(Color.BLACK));
                    ((Chip)chipGroup.getChildAt(i)).setChipStrokeWidth(2.0f);
                    ((Chip)chipGroup.getChildAt(i)).setTag(R.id.tag_selected, 0);
                    ((Chip)chipGroup.getChildAt(i)).setCloseIconEnabled(false);
                }
                // The analytics event is sent only when a MixPanel instance exists.
                if (MixPanel.getInstance() != null) {
                    MixPanel.getInstance().actionPerformed("Discussion Forum tag select Reset click", null, null,
                            null, "", null, null, null, null, null, null,
                            null, null, null, null);
                }

                selectedTags.clear();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one tag is required. With none selected, a localized toast is shown and
                // nothing is stored or sent.
                if (selectedTags.size() > 0) {
                    String data = StringUtils.join(selectedTags, ",");

                    // The selection is written to preferences before the request is sent, so it
                    // stays stored even if the request then fails.
                    ApplicationLoader.getInstance().getPreferences().setSelectedTagIds(moduleId, data);

                    JSONObject request = ApiRequestBuilder.buildModuleTagsRequest(moduleId,
                            StringUtils.join(selectedTags, ","));

                    // Posts the module ID and the comma-joined tag IDs built by ApiRequestBuilder.
                    // Both callbacks hide the progress dialog, so it closes on success and on
                    // failure.
                    BroadcastSyncManager.getInstance3().fetchResponse(
                            DiscussionForumTagActivityTest.this, 1,
                            "https://demo.example/api/discussion-forum/tags/save",
                            request.toString(), true, "Saving...",
                            new ResponseListener() {
                                @Override
                                public void onFailureResponse(String failureResponse) {
                                    // On failure the screen stays open and the current chip
                                    // selection is kept.
                                    AppUtils.hideProgressDialog();
                                }

                                @Override
                                public void onSuccessResponse(String successResponse) {
                                    AppUtils.hideProgressDialog();

                                    // When comingFrom is "1", the intent that started this screen
                                    // goes back with RESULT_OK. Otherwise the forum screen opens
                                    // with the title, module ID and tag JSON. Both branches then
                                    // finish this screen with the exit transition.
                                    if (comingFrom.equalsIgnoreCase("1")) {
                                        Intent data = getIntent();
                                        setResult(RESULT_OK, data);
                                    }
                                    else {
                                        Intent intent = new Intent(DiscussionForumTagActivityTest.this, DiscussionForumActivityTest.class);
                                        intent.putExtra("title", title);
                                        intent.putExtra("moduleId", moduleId);
                                        intent.putExtra("TagList", tagList);
                                        startActivity(intent);

                                        if (MixPanel.getInstance() != null) {
                                            MixPanel.getInstance().actionPerformed("Discussion Forum Selected tag save", null,
                                                    null, null, "", null, null,
                                                    null, null, null, null, null,
                                                    null, null, null);
                                        }
                                    }
                                    finish();
                                    ActivityNavigator.applyExitTransition(DiscussionForumTagActivityTest.this);
                                }
                            });
                }
                else {
                    Toast.makeText(DiscussionForumTagActivityTest.this, LanguagesKeySet.getInstance()
                            .getApp_discussion_forum_please_select_atleast_one_tag("Select at least one tag"), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Each extra is read only when present, so the field defaults survive otherwise, and a null
     * intent leaves all of them unchanged. Keys are case-sensitive: "comingfrom" is lowercase and
     * "TagList" is capitalized. Exceptions are logged.
     */
    private void getIntentData() {
        try {
            Intent intent = getIntent();

            if (intent != null) {
                if (intent.hasExtra("title")) {
                    title = intent.getStringExtra("title");
                    FirestoreLogger.logDebug(TAG, "mTitle : " + title);
                }

                if (intent.hasExtra("moduleId")) {
                    moduleId = intent.getStringExtra("moduleId");
                    FirestoreLogger.logDebug(TAG, "mModuleId : " + moduleId);
                }

                if (intent.hasExtra("comingfrom")) {
                    comingFrom = intent.getStringExtra("comingfrom");
                    FirestoreLogger.logDebug(TAG, "mComingFrom : " + comingFrom);
                }

                // Chips are drawn only from the request callback, which replaces this value with
                // the fetched list, so this extra mainly fills tagList until the response arrives.
                if (intent.hasExtra("TagList")) {
                    tagList = intent.getStringExtra("TagList");
                    FirestoreLogger.logDebug(TAG, "mTagList : " + tagList);
                }
            }
        }
        catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }
}
