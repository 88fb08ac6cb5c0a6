/*
 * Shows a module's discussion-forum tags as chips the user can toggle, then saves the chosen tag
 * ids locally and to the server. onCreate must keep its order: labels are loaded before the views
 * that display them, and intent extras are read before the toolbar and tag loading that use
 * moduleId and the tag JSON. The saved comma-joined ids seed mTagIdList, the one selection list
 * that chip clicks, Reset and Save all read and change. After a successful save the screen either
 * returns RESULT_OK to its caller or opens the forum screen, and then closes.
 */
package com.application.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.application.R;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.ResponseListener;
import com.application.beans.Tag;
import com.application.ui.activity.discussionforum.DiscussionForumActivityTest;
import com.application.utils.ApplicationLoader;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

import unnamed.ApiRequestBuilder;
import unnamed.AppUtils;
import unnamed.BroadcastSyncManager;
import unnamed.ActivityNavigator;
import androidx.core.content.ContextCompat;
import unnamed.FirestoreLogger;
import org.json.JSONObject;

/**
 * The class is still a full, working tag picker: it shows the chips, keeps the selection and saves
 * it.
 */
@Deprecated
public class DiscussionForumTagActivity extends BaseActivity2 {

    public static final String TAG = "DiscussionForumTagActivity";
    public ImageView backButton;
    public AppCompatTextView topicsLabel, resetButton, saveButton;
    public ChipGroup chipGroup;
    /**
     * screenTitle and moduleId come from intent extras; the rest are localized labels filled by
     * loadLanguageStrings.
     */
    public String screenTitle, searchText, noResultText, moduleId, enterTextPlaceholder, trendingText, searchPlaceholder, postText;
    /**
     * comingFrom stays "0" unless the caller passes "comingfrom", so a save opens the forum screen
     * by default; a null tagList means no chips are built.
     */
    public String comingFrom = "0", tagList = null;
    public Toolbar toolbar;
    public String latestText, askQuestionText, attachmentText, maxAttachmentText, selectTagsText, selectTopicsText, resetSelectionText, saveAndProceedText;
    /**
     * Selected tag ids as Strings, seeded from preferences in loadSelectedTags, edited by chip
     * clicks and Reset, and comma-joined on Save.
     */
    public ArrayList mTagIdList = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discussion_forum_tag);
        setSecurity();
        // Must run before initViews, which writes these strings into the labels; otherwise the
        // labels would be set to null.
        loadLanguageStrings();
        // Comes before initToolbar and loadSelectedTags because both read moduleId, and
        // loadSelectedTags also reads tagList.
        getIntentData();
        initViews();
        initToolbar();
        // Needs the views from initViews, and fills mTagIdList before the chips are built so each
        // chip starts in its saved state.
        loadSelectedTags();
        // Runs last because backButton is only looked up in initToolbar.
        setListeners();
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
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Uses the "title" extra as the toolbar title when it is non-empty, otherwise the name
     * AppUtils.findModuleName gives for moduleId; any exception is logged and the rest of the
     * setup is skipped.
     */
    private void initToolbar() {
        try {
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            // The layout also holds the newer tag screen's header and buttons; only this screen's own shows.
            ((View) toolbar.getParent()).setVisibility(View.VISIBLE);
            AppCompatTextView toolbarTitle = (AppCompatTextView) findViewById(R.id.toolbarTitle);
            backButton = (ImageView) findViewById(R.id.backButton);
            if (!TextUtils.isEmpty(screenTitle)) {
                toolbarTitle.setText(screenTitle);
            } else {
                toolbarTitle.setText(AppUtils.findModuleName(moduleId));
            }
            toolbarTitle.setTextColor(getResources().getColor(R.color.text_font_color_black));
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Finds the label, the Reset and Save buttons and the chip group, and sets their texts from
     * the strings loaded earlier.
     */
    private void initViews() {
        try {
            topicsLabel = (AppCompatTextView) findViewById(R.id.topicsLabel);
            topicsLabel.setText(selectTopicsText);
            resetButton = (AppCompatTextView) findViewById(R.id.resetButton);
            resetButton.setText(resetSelectionText);
            saveButton = (AppCompatTextView) findViewById(R.id.saveButton);
            saveButton.setText(saveAndProceedText);
            chipGroup = (ChipGroup) findViewById(R.id.chipGroup);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Each key getter is given an English text along with the key, so every label has a value to
     * use.
     */
    private void loadLanguageStrings() {
        latestText = LanguagesKeySet.getInstance().getApp_discussion_forum_latest("Latest");
        trendingText = LanguagesKeySet.getInstance().getApp_discussion_forum_trending("Trending");
        askQuestionText = LanguagesKeySet.getInstance().getApp_discussion_forum_ask_question("Ask Question*");
        attachmentText = LanguagesKeySet.getInstance().getApp_discussion_forum_attachment("Attachment");
        maxAttachmentText = LanguagesKeySet.getInstance().getApp_discussion_forum_max_1_attachment_either_image_or_video("(Max 1 attachment either Image or Video)");
        selectTagsText = LanguagesKeySet.getInstance().getApp_discussion_forum_select_tags("Select Tag(s)");
        noResultText = LanguagesKeySet.getInstance().getApp_discussion_forum_no_results_found("No result found");
        enterTextPlaceholder = LanguagesKeySet.getInstance().getApp_discussion_forum_placeholder_enter_text("Enter the Text");
        searchPlaceholder = LanguagesKeySet.getInstance().getApp_discussion_forum_placeholder_type_here_to_search("Type here to search");
        postText = LanguagesKeySet.getInstance().getApp_discussion_forum_post("POST");
        searchText = LanguagesKeySet.getInstance().getApp_discussion_forum_search("Search");
        selectTopicsText = LanguagesKeySet.getInstance().getApp_discussion_forum_select_topics("Select Topics");
        resetSelectionText = LanguagesKeySet.getInstance().getApp_discussion_forum_reset_selection("Reset Selection");
        saveAndProceedText = LanguagesKeySet.getInstance().getApp_discussion_forum_save_and_proceed("Save & Proceed");
    }

    /**
     * Builds one chip per Tag and stores its id and name on the chip under resource-id keys, so
     * the click handler and Reset work from the chip alone.
     */
    private void addTagChips(ArrayList tagList) {
        for (int i = 0; i < tagList.size(); i++) {
            // The try sits inside the loop, so a bad entry skips only its own chip and the rest
            // are still added.
            try {
                String text = ((Tag) tagList.get(i)).getmTagName();
                String mTagId = ((Tag) tagList.get(i)).getmTagId();
                Chip chip = new Chip(this);
                // dp values become pixels and are cut down by the int cast; at density 2.0, 15dp
                // gives 30px and 6dp gives 12px, so the chip gets 12px top and bottom and 90px on
                // the right.
                int paddingDp15 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
                int paddingDp6 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
                chip.setPadding(0, paddingDp6, paddingDp15 * 3, paddingDp6);
                chip.setText(text);
                chip.setTag(R.string.MTAGID, mTagId);
                chip.setTag(R.string.MTAGNAME, text);
                chip.setChipCornerRadius(100.0f);

                // Selection state is kept on the chip as 1 (selected) or 0
                if (mTagIdList.contains(mTagId)) {
                    chip.setCloseIconEnabled(true);
                    chip.setTag(R.string.isSelected, 1);
                    chip.setTextColor(ContextCompat.getColorStateList(DiscussionForumTagActivity.this,R.color.white));
                    chip.setChipBackgroundColor(ContextCompat.getColorStateList(DiscussionForumTagActivity.this,R.color.bluecolor));
                } else {
                    chip.setCloseIconEnabled(false);
                    chip.setTag(R.string.isSelected, 0);
                    chip.setTextColor(ContextCompat.getColorStateList(DiscussionForumTagActivity.this,R.color.color_tagUntaged_desable_disselect));
                    chip.setChipBackgroundColor(ContextCompat.getColorStateList(DiscussionForumTagActivity.this,R.color.color_disable_gray_14));
                }
                chip.setCloseIconResource(R.drawable.ic_close);
                chip.setChipIconEnabled(false);
                chip.setCloseIconTint(ContextCompat.getColorStateList(DiscussionForumTagActivity.this,R.color.white));
                // The click handler flips the chip's state using the isSelected tag, not the value
                // it had when built, so repeated taps alternate correctly.
                chip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String beforeJoin = StringUtils.join(mTagIdList, ",");
                        FirestoreLogger.logDebug(TAG, "before : " + beforeJoin);

                        // isSelected holds the Integer 0 or 1, so toString gives "0" or "1".
                        if (chip.getTag(R.string.isSelected).toString().equalsIgnoreCase("0")) {
                            // The contains check keeps an id from being added twice when the list
                            // and the chip state disagree.
                            if (!mTagIdList.contains(chip.getTag(R.string.MTAGID).toString())) {
                                mTagIdList.add(chip.getTag(R.string.MTAGID).toString());
                            }
                            chip.setCloseIconEnabled(true);
                            chip.setTag(R.string.isSelected, 1);
                            chip.setTextColor(ContextCompat.getColorStateList(DiscussionForumTagActivity.this,R.color.white));
                            chip.setChipBackgroundColor(ContextCompat.getColorStateList(DiscussionForumTagActivity.this,R.color.bluecolor));
                        } else {
                            if (mTagIdList.contains(chip.getTag(R.string.MTAGID).toString())) {
                                // The argument is a String, so remove(Object) runs, dropping the
                                // first equal id rather than treating the value as an index.
                                mTagIdList.remove(chip.getTag(R.string.MTAGID).toString());
                            }
                            chip.setCloseIconEnabled(false);
                            chip.setTag(R.string.isSelected, 0);
                            chip.setTextColor(ContextCompat.getColorStateList(DiscussionForumTagActivity.this,R.color.color_tagUntaged_desable_disselect));
                            chip.setChipBackgroundColor(ContextCompat.getColorStateList(DiscussionForumTagActivity.this,R.color.color_disable_gray_14));
                        }
                        String afterJoin = StringUtils.join(mTagIdList, ",");
                        FirestoreLogger.logDebug(TAG, "after : " + afterJoin);
                    }
                });
                chipGroup.addView(chip);
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }
    }

    /**
     * Turns the tag JSON into Tag objects; it must be an array of objects. If any element is not
     * an object, the whole parse is abandoned and no chips appear; an empty array also adds no
     * chips.
     */
    private void parseTagList(String tagList) {
        try {
            JsonArray tagListArray = JsonParser.parseString(tagList).getAsJsonArray();
            ArrayList<Tag> dataList = new ArrayList<Tag>();
            for (int i = 0; i < tagListArray.size(); i++) {
                Tag tagsModal = new Tag();
                tagsModal.dataSetter(tagListArray.get(i).getAsJsonObject());
                dataList.add(tagsModal);
            }
            if (dataList.size() > 0) {
                addTagChips(dataList);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void loadSelectedTags() {
        // These views are shown here so the selection can be reset or saved.
        topicsLabel.setVisibility(View.VISIBLE);
        resetButton.setVisibility(View.VISIBLE);
        saveButton.setVisibility(View.VISIBLE);
        // Saved ids are stored per module as one comma-joined string, the same form Save writes.
        String mTagId = ApplicationLoader.getInstance().getPreferences().getSelectedTags(moduleId);
        FirestoreLogger.logDebug(TAG, "mTagId : " + mTagId);
        // Cleared first so a second call does not stack ids on top of the old ones.
        mTagIdList.clear();
        if (!TextUtils.isEmpty(mTagId)) {
            if (mTagId.contains(",")) {
                // For example "4,9" gives ["4","9"]; split also drops trailing empty pieces, so
                // "4,9," gives the same two ids.
                String[] selectedTagList = mTagId.split(",");
                mTagIdList.addAll(Arrays.asList(selectedTagList));
            } else {
                mTagIdList.add(mTagId);
            }
        }
        if (tagList != null) {
            parseTagList(tagList);
        }
    }

    private void setListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Reset turns every chip in the group back to unselected and clears the list; preferences
        // are left alone, so the old saved tags remain until the next successful Save.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = chipGroup.getChildCount();
                // Each child is cast to Chip, so the group is expected to hold only the chips
                // added by addTagChips.
                for (int i = 0; i < count; i++) {
                    ((Chip) chipGroup.getChildAt(i)).setTextColor(ContextCompat.getColorStateList(DiscussionForumTagActivity.this,R.color.color_tagUntaged_desable_disselect));
                    ((Chip) chipGroup.getChildAt(i)).setChipBackgroundColor(ContextCompat.getColorStateList(DiscussionForumTagActivity.this,R.color.color_disable_gray_14));
                    ((Chip) chipGroup.getChildAt(i)).setTag(R.string.isSelected, 0);
                    ((Chip) chipGroup.getChildAt(i)).setCloseIconEnabled(false);
                }
                // The analytics event is sent only when a MixPanel instance exists.
                if (MixPanel.getInstance() != null) {
                    MixPanel.getInstance().actionPerformed("Discussion Forum tag select Reset click", null, null, null, "", null, null, null, null, null, null, null, null, null, null);
                }
                mTagIdList.clear();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save needs at least one selected tag; with none it only shows a toast.
                if (mTagIdList.size() > 0) {
                    String selectedTags = StringUtils.join(mTagIdList, ",");
                    // The preference is written before the request is sent, so the local selection
                    // is stored even if the server call then fails.
                    ApplicationLoader.getInstance().getPreferences().saveSelectedTags(moduleId, selectedTags);
                    JSONObject requestBodyJson = ApiRequestBuilder.buildModuleTagsRequest(moduleId, StringUtils.join(mTagIdList, ","));

                    // The loader is hidden on both failure and success; on failure the screen
                    // stays open with the selection unchanged.
                    BroadcastSyncManager.getInstance3().fetchResponse(DiscussionForumTagActivity.this, 1, "https://demo.forum.example/api/discussion-forum/tags/save", requestBodyJson.toString(), true, "Saving...", new ResponseListener() {
                        @Override
                        public void onFailureResponse(String data) {
                            AppUtils.hideLoader();
                        }

                        @Override
                        public void onSuccessResponse(String data) {
                            AppUtils.hideLoader();
                            Intent intent;
                            // The compare ignores case, so "1" makes the screen hand the same
                            // starting intent back as RESULT_OK; any other value opens the forum
                            // screen with the title, moduleId and tag JSON.
                            if (comingFrom.equalsIgnoreCase("1")) {

                                intent = getIntent();
                                setResult(RESULT_OK, intent);
                            } else {
                                intent = new Intent(DiscussionForumTagActivity.this, DiscussionForumActivityTest.class);
                                intent.putExtra("title", screenTitle);
                                intent.putExtra("moduleId", moduleId);
                                intent.putExtra("TagList", tagList);
                                startActivity(intent);
                                if (MixPanel.getInstance() != null) {
                                    MixPanel.getInstance().actionPerformed("Discussion Forum Selected tag save", null, null, null, "", null, null, null, null, null, null, null, null, null, null);
                                }
                            }
                            // Both branches finish this screen and apply the exit transition.
                            finish();
                            ActivityNavigator.applyExitTransition(DiscussionForumTagActivity.this);
                        }
                    });

                } else {
                    Toast.makeText(DiscussionForumTagActivity.this, LanguagesKeySet.getInstance().getApp_discussion_forum_please_select_atleast_one_tag("Select at least one tag"), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Each extra overwrites its field only when present, so a missing "comingfrom" leaves "0" and
     * a missing "TagList" leaves null; note the keys' casing differs ("comingfrom" and "TagList").
     */
    private void getIntentData() {

        try {
            Intent intent = getIntent();

            if (intent != null) {
                if (intent.hasExtra("title")) {
                    screenTitle = intent.getStringExtra("title");
                    FirestoreLogger.logDebug(TAG, "mTitle : " + screenTitle);
                }
                if (intent.hasExtra("moduleId")) {
                    moduleId = intent.getStringExtra("moduleId");
                    FirestoreLogger.logDebug(TAG, "mModuleId : " + moduleId);
                }
                if (intent.hasExtra("comingfrom")) {
                    comingFrom = intent.getStringExtra("comingfrom");
                    FirestoreLogger.logDebug(TAG, "mComingFrom : " + comingFrom);
                }
                if (intent.hasExtra("TagList")) {
                    tagList = intent.getStringExtra("TagList");
                    FirestoreLogger.logDebug(TAG, "mTagList : " + tagList);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onBackPressed() {
        // finish and the exit transition run after the default back handling, so leaving by the
        // back button and after a save use the same transition.
        super.onBackPressed();
        finish();
        ActivityNavigator.applyExitTransition(this);
    }

}
