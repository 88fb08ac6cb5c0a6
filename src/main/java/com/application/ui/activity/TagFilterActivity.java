/*
 * Lets the user pick filter tags from a tag tree held in a content provider and hands the choice
 * back to the calling activity. The tree is walked one level at a time: the left column shows a
 * level or the tag drilled into, the right column shows the chosen entry's children, and leaf
 * children are ticked. Taps in the two adapters call refreshTagList, which rebuilds parentTags
 * through buildTagList and loadChildTags, and updateChildTagList plus refreshSelectedFilters,
 * which keep the chip bar in step. parentTags, childTags and selectedTagIds are shared by the
 * activity and both adapters. Most redraws are posted through notifyChildRecyclerView and
 * notifyParentRecyclerView. The confirm result uses the same extras that getIntentData reads, so a
 * caller can reopen the screen at its last state.
 */
package com.application.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.application.R;
import com.application.beans.DortevexTag;
import com.application.ui.view.FilterSelectedView;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.application.ui.view.WrapLinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

import unnamed.ActivityNavigator;
import unnamed.FirestoreLogger;
import unnamed.DortevexTagContract;
import unnamed.ToolbarHelper;

/**
 * Two-column tag filter. The left list (parentTags) holds the top-level tags, or the tag being
 * browsed, each with its children loaded into getmList(). The right list shows those children.
 * The chip bar (childTags) records the path taken and the leaves picked. The result goes back to
 * the caller as two parcelable tag lists plus the checked leaf IDs.
 */
public class TagFilterActivity extends BaseActivity2 {

    /**
     * Label passed with every debug log and exception report from this screen.
     */
    public static final String TAG = "TagFilterActivity";
    public WrapLinearLayoutManager childLayoutManager, parentLayoutManager;
    public ObservableRecyclerView childRecyclerView,parentRecyclerView;
    /**
     * Replaced with a new instance whenever another entry's children are shown;
     * notifyChildRecyclerView reads its item count.
     */
    public ChildTagAdapter childAdapter;
    /**
     * Created once, when refreshTagList first finds a non-empty level; it reads the parentTags
     * field on every bind, so later reassignment of that field is picked up after a notify.
     */
    public ParentTagAdapter parentAdapter;
    public AppCompatTextView clearAllButton, confirmButton;
    public LinearLayout selectedFilterLayout;
    /**
     * parentTags is the left column's data and is reassigned by refreshTagList; childTags is the
     * chip bar, where one chip can carry several sibling leaves as comma-joined IDs and
     * slash-joined names; selectedTagIds holds the ticked leaf IDs returned under "tagFilter".
     */
    public ArrayList parentTags = new ArrayList(), childTags = new ArrayList(),selectedTagIds = new ArrayList();
    /**
     * Every provider query here filters on this value, and it is set only from the "moduleId"
     * extra.
     */
    public String moduleId;
    public Toolbar toolbar;
    public AppCompatTextView titleView;
    public ImageView backButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One try covers every step, so an exception in any step is logged and the steps after it
        // are skipped; a failure before initListeners leaves the buttons without handlers.
        try {
            setContentView(R.layout.activity_tag_filter);
            setSecurity();

            initToolbar();

            initRecyclerViews();

            // Must run after initRecyclerViews, because refreshTagList sets adapters on the
            // recycler views and hides the chip bar layout.
            getIntentData();

            setupRippleEffects();

            setupToolbarTheme();

            initListeners();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupToolbarTheme() {
        try {
            ToolbarHelper.getInstance(TagFilterActivity.this).setupToolbar(this, TagFilterActivity.this, toolbar);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void initToolbar() {
        try {
            toolbar = findViewById(R.id.member_toolbar);
            titleView = findViewById(R.id.title);
            titleView.setText("Filter By");
            backButton = findViewById(R.id.close);
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void initRecyclerViews(){
        try{
            childRecyclerView = findViewById(R.id.list);
            parentRecyclerView = findViewById(R.id.parentList);
            clearAllButton =  findViewById(R.id.clear_all_button);
            confirmButton = findViewById(R.id.confirm_button);
            selectedFilterLayout = findViewById(R.id.selectedFiltersLayout);

            // Each list gets its own manager, since RecyclerView does not let one layout manager
            // serve two views.
            parentLayoutManager = new WrapLinearLayoutManager(this);
            childLayoutManager = new WrapLinearLayoutManager(this);
            parentRecyclerView.setLayoutManager(parentLayoutManager);
            childRecyclerView.setLayoutManager(childLayoutManager);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupRippleEffects() {
        try {
            setMaterialRippleOnView(clearAllButton);
            setMaterialRippleOnView(confirmButton);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void initListeners() {
        setClickListeners();
    }

    private void setClickListeners(){
        try{

            clearAllButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Reloads the first level, which also empties childTags and hides the chip
                        // bar; the lists are then cleared so the result carries three empty lists.
                        refreshTagList("0", false, false, 0, 0);
                        parentTags.clear();
                        childTags.clear();
                        selectedTagIds.clear();
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("tag_parent_list", parentTags);
                        intent.putParcelableArrayListExtra("tag_child_list", childTags);
                        intent.putStringArrayListExtra("tagFilter", selectedTagIds);
                        // The caller drops all tag filtering.
                        setResult(RESULT_OK, intent);
                        finish();
                        ActivityNavigator.applyExitTransition(TagFilterActivity.this);
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No setResult here, so the caller receives RESULT_CANCELED with no data and
                    // keeps its previous filter.
                    finish();
                    ActivityNavigator.applyExitTransition(TagFilterActivity.this);
                }
            });

            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent();
                        // parentTags carries each entry's selected flag and child list with their
                        // ticks, which getIntentData reads back to restore both columns and the
                        // ticks; after drilling in it holds only the drilled-into tag.
                        intent.putParcelableArrayListExtra("tag_parent_list", parentTags);
                        intent.putParcelableArrayListExtra("tag_child_list", childTags);
                        intent.putStringArrayListExtra("tagFilter", selectedTagIds);
                        setResult(RESULT_OK, intent);
                        finish();
                        ActivityNavigator.applyExitTransition(TagFilterActivity.this);
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });

        }catch (Exception e){
            FirestoreLogger.logException(TAG, e);
        }
    }
    private void getIntentData() {
        Intent intent = getIntent();
        try {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                if (extras.containsKey("moduleId")) {
                    moduleId = extras.getString("moduleId");
                    // The first level is loaded before any restore, and this call is where
                    // parentAdapter gets created.
                    refreshTagList("0", false, false, 0, 0);
                }
                if (extras.containsKey("tag_parent_list")) {
                    ArrayList parentTagList = extras.getParcelableArrayList("tag_parent_list");
                    // The restore replaces the loaded level only when the extra holds at least one
                    // entry; an empty list keeps what refreshTagList loaded.
                    if (parentTags != null && parentTagList != null && parentTagList.size() > 0) {
                        parentTags.clear();
                        //noinspection unchecked
                        parentTags.addAll(parentTagList);
                    }
                }

                if (extras.containsKey("tag_child_list")) {
                    ArrayList childTagList = extras.getParcelableArrayList("tag_child_list");
                    if (childTags != null && childTagList != null && childTagList.size() > 0) {
                        childTags.clear();
                        //noinspection unchecked
                        childTags.addAll(childTagList);
                    }
                }

                // Both columns and the chip bar are restored only when both lists came back
                // non-empty.
                if (parentTags != null && parentTags.size() > 0 && childTags != null && childTags.size() > 0) {
                    refreshSelectedFilters();
                    // parentAdapter is still null when moduleId was missing or the first level had
                    // no rows, and then the restored entries are not redrawn here.
                    if (parentAdapter != null) {
                        parentAdapter.notifyDataSetChanged();
                        notifyParentRecyclerView(-1, true);
                    }
                    // Every selected entry calls showChildTagsAt, and each call swaps in a new
                    // adapter, so the right column ends up showing the last selected entry's
                    // children.
                    for (int i=0;i<parentTags.size();i++){
                        if (((DortevexTag)parentTags.get(i)).isSelected()){
                            showChildTagsAt(i);
                        }
                        // The leaves shown ticked are the ones the result lists again.
                        for (DortevexTag leaf : ((DortevexTag)parentTags.get(i)).getmList()){
                            if (leaf.isSelected()) selectedTagIds.add(leaf.getmTagID());
                        }
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Reads the direct children of parentTagId in this module, sorted by ascending priority, as
     * entries with no nested list. No rows, a null cursor or a query failure all yield an empty
     * list.
     */
    @SuppressLint("LongLogTag")
    public final ArrayList loadChildTags(String parentTagId, int caller) {
        ArrayList list = new ArrayList();
        try {
            Cursor cursor = getContentResolver().query(DortevexTagContract.CONTENT_URI, null, "_dortevex_tag_parent_id=? AND _dortevex_tag_module_id=?",
                    new String[]{parentTagId, moduleId}, "_dortevex_tag_priority ASC");
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                int tagParentIdIndex = cursor.getColumnIndex("_dortevex_tag_parent_id");
                int tagIdIndex = cursor.getColumnIndex("_dortevex_tag_id");
                int tagModuleIdIndex = cursor.getColumnIndex("_dortevex_tag_module_id");
                int tagNameIndex = cursor.getColumnIndex("_dortevex_tag_name");
                int tagPriority = cursor.getColumnIndex("_dortevex_tag_priority");

                try {
                    do {
                        DortevexTag mDortevexTagObj = new DortevexTag();
                        mDortevexTagObj.setmParentTagID(cursor.getString(tagParentIdIndex));
                        mDortevexTagObj.setmTagID(cursor.getString(tagIdIndex));
                        mDortevexTagObj.setmModuleID(cursor.getString(tagModuleIdIndex));
                        mDortevexTagObj.setmTagName(cursor.getString(tagNameIndex));
                        // A null or non-numeric priority makes parseInt throw; the inner catch
                        // ends the read there and keeps the rows parsed before it.
                        mDortevexTagObj.setmPriority(Integer.parseInt(cursor.getString(tagPriority)));
                        list.add(mDortevexTagObj);
                    } while (cursor.moveToNext());
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        // caller only tags this log line: 1 is the drill-in path, 2 the chip path and 3 each row
        // of a full level in buildTagList.
        FirestoreLogger.logDebug(TAG, caller + ": Returning " + list.size() + " child tag of TagID " + parentTagId);
        return list;
    }

    /**
     * Fills mList in one of three modes and returns that same list object. With isSelected it
     * drills into entry mChildSelection of mList, with mObj it shows that tag alone, and otherwise
     * it copies every cursor row. In each mode the new entries get their children attached.
     * mParentSelection is only logged.
     */
    @SuppressLint("LongLogTag")
    public final ArrayList buildTagList(Cursor mCursor,ArrayList mList,DortevexTag mObj,boolean isSelected,int mParentSelection,int mChildSelection){
        try {
            FirestoreLogger.logDebug(TAG, "addDortevexTagObjectListFromDBToBeans");
            FirestoreLogger.logDebug(TAG, "mCursor size :: " + String.valueOf(mCursor != null && mCursor.getCount() > 0 ? mCursor.getCount() : 0));
            FirestoreLogger.logDebug(TAG, "mList size :: " + String.valueOf(mList.size()));
            FirestoreLogger.logDebug(TAG, "mObj TagID :: " + (mObj != null ? mObj.getmTagID() : "null"));
            FirestoreLogger.logDebug(TAG, "isSelected :: " + isSelected);
            FirestoreLogger.logDebug(TAG, "mParentSelection :: " + mParentSelection);
            FirestoreLogger.logDebug(TAG, "mChildSelection :: " + mChildSelection);

            // The drilled-into entry must be read before the clear below; an out-of-range
            // mChildSelection throws, the outer catch logs it, and mList comes back unchanged.
            DortevexTag mLastSelectedTag = null;
            if (isSelected){
                mLastSelectedTag = (DortevexTag)mList.get(mChildSelection);
            }

            // In level mode mList is parentTags itself, so the old entries are dropped in place;
            // in drill mode this empties the parent's child list, which is then reused as the
            // one-entry result.
            if (mList.size()>0){
                mList.clear();
            }

            if (isSelected && mLastSelectedTag != null) {
                try {
                    // The result is a one-entry list, the picked tag holding its own children, so
                    // the left column narrows to the tag drilled into.
                    mLastSelectedTag.setmList(loadChildTags(mLastSelectedTag.getmTagID(), 1));
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
                mList.add(mLastSelectedTag);
            }else if (mObj != null){
                try{
                    // Chip mode: the chip's tag becomes the only entry, with its children loaded
                    // fresh from the provider.
                    mObj.setmList(loadChildTags(mObj.getmTagID(), 2));
                } catch (Exception e){
                    FirestoreLogger.logException(TAG, e);
                }
                mList.add(mObj);
            }else {
                // Every row of the level becomes an entry, in priority order. An empty cursor
                // makes getString throw, so the list comes back empty.
                mCursor.moveToFirst();
                int tagParentIdIndex = mCursor.getColumnIndex("_dortevex_tag_parent_id");
                int tagIdIndex = mCursor.getColumnIndex("_dortevex_tag_id");
                int tagModuleIdIndex = mCursor.getColumnIndex("_dortevex_tag_module_id");
                int tagNameIndex = mCursor.getColumnIndex("_dortevex_tag_name");
                int tagPriority = mCursor.getColumnIndex("_dortevex_tag_priority");

                do {
                    DortevexTag mDortevexTagObj = new DortevexTag();
                    mDortevexTagObj.setmParentTagID(mCursor.getString(tagParentIdIndex));
                    mDortevexTagObj.setmTagID(mCursor.getString(tagIdIndex));
                    mDortevexTagObj.setmTagName(mCursor.getString(tagNameIndex));
                    mDortevexTagObj.setmModuleID(mCursor.getString(tagModuleIdIndex));
                    mDortevexTagObj.setmPriority(Integer.parseInt(mCursor.getString(tagPriority)));
                    try {
                        // Each row costs one more provider query, so a level of 5 rows takes 6
                        // queries counting the one in refreshTagList.
                        mDortevexTagObj.setmList(loadChildTags(mDortevexTagObj.getmTagID(),3));
                    } catch (Exception e){
                        FirestoreLogger.logException(TAG, e);
                    }
                    mList.add(mDortevexTagObj);
                } while (mCursor.moveToNext());
            }
        }catch (Exception e){
            FirestoreLogger.logException(TAG, e);
        }
        return mList;
    }

    /**
     * Keeps the chip bar in step with a tap. Navigation (mSelectedFlag false) adds the tag unless
     * a chip already has its ID. Ticking a leaf merges it into the chip sharing its parent ID.
     * Unticking (mIsAlreadySelected) takes it out of that chip.
     */
    public final boolean updateChildTagList(DortevexTag mTag,boolean mSelectedFlag,boolean mLeafFlag,boolean mIsAlreadySelected){
        try {
            boolean isNewTag = true;
            if (childTags != null && childTags.size() > 0) {
                int i = 0;
                while (i < childTags.size()) {
                    if (!mSelectedFlag) {
                        // IDs match case-insensitively, so a parent tapped again on a later
                        // drill-in does not get a second chip.
                        if (((DortevexTag) childTags.get(i)).getmTagID().equalsIgnoreCase(mTag.getmTagID())) {
                            isNewTag = false;
                            break;
                        }
                    }else {
                        if (!mIsAlreadySelected) {
                            // Sibling leaves share one chip keyed by parent ID: a chip "12"/"Red"
                            // plus a ticked sibling "15"/"Blue" becomes "12,15"/"Red/Blue".
                            if (((DortevexTag) childTags.get(i)).getmParentTagID().equalsIgnoreCase(mTag.getmParentTagID())) {
                                if (mLeafFlag){
                                    ((DortevexTag)childTags.get(i)).setmTagID(((DortevexTag) childTags.get(i)).getmTagID()+","+mTag.getmTagID());
                                    ((DortevexTag)childTags.get(i)).setmTagName(((DortevexTag) childTags.get(i)).getmTagName()+"/"+mTag.getmTagName());
                                }
                                isNewTag = false;
                            }
                        }else {
                            // Unticking "12" from the chip "12,15"/"Red/Blue" leaves "15"/"Blue";
                            // a chip holding only the one ID is dropped.
                            if (((DortevexTag) childTags.get(i)).getmParentTagID().equalsIgnoreCase(mTag.getmParentTagID())){
                                if (((DortevexTag) childTags.get(i)).getmTagID().contains(",")){
                                    // IDs and names are paired by index after the split, so this
                                    // holds only while no ID contains a comma and no name contains
                                    // a slash.
                                    ArrayList mIdList = new ArrayList(Arrays.asList(((DortevexTag) childTags.get(i)).getmTagID().split(",")));
                                    ArrayList mNameList = new ArrayList(Arrays.asList(((DortevexTag) childTags.get(i)).getmTagName().split("/")));
                                    try {
                                        for (int j = 0; j < mIdList.size(); j++) {
                                            if (((String) mIdList.get(j)).equalsIgnoreCase(mTag.getmTagID())) {
                                                mIdList.remove(j);
                                                mNameList.remove(j);
                                            }
                                        }
                                    } catch (Exception e) {
                                        FirestoreLogger.logException(TAG, e);
                                    }
                                    ((DortevexTag) childTags.get(i)).setmTagID(StringUtils.join(mIdList, ","));
                                    ((DortevexTag) childTags.get(i)).setmTagName(StringUtils.join(mNameList, "/"));
                                }else {
                                    childTags.remove(i);
                                }
                                isNewTag = false;
                            }
                        }
                    }
                    i++;
                }
            }
            // A tag becomes a new chip when no chip matched; in untick mode that also happens when
            // no chip shares its parent ID.
            if (isNewTag) {
                childTags.add(mTag);
            }
        }catch (Exception e){
            FirestoreLogger.logException(TAG, e);
        }
        // The result is false on every path, and no caller here reads it.
        return false;
    }

    /**
     * Rebuilds the left column and resets the right one. Level mode lists the children of
     * parentTagId, drill mode (isSelected) opens child mChildSelection of entry mSelectedPosition,
     * and chip mode (searchParentTagId) opens chip mSelectedPosition. After the rebuild the first
     * entry is selected and its children are shown.
     */
    @SuppressLint("LongLogTag")
    public final void refreshTagList(String parentTagId, boolean searchParentTagId,boolean isSelected,int mSelectedPosition,int mChildSelection) {
        try {
            FirestoreLogger.logDebug(TAG, "checkDataInAdapter :: mParentTagId " + parentTagId +
                    " :: mSearchParentTagId " + searchParentTagId + " :: isSelected " + isSelected +
                    " :: mSelectedPosition " + mSelectedPosition + " :: mChildSelection " + mChildSelection);

            Cursor mCursor = null;
            // Drill mode needs no cursor, because buildTagList loads the children through
            // loadChildTags.
            if (!isSelected) {
                mCursor = getContentResolver().query(DortevexTagContract.CONTENT_URI, null, "_dortevex_tag_parent_id=? AND _dortevex_tag_module_id=?",
                        new String[]{parentTagId, moduleId}, "_dortevex_tag_priority ASC");
            }
            if (!searchParentTagId) {
                // In drill mode the list passed in is the child list of the entry at
                // mSelectedPosition, so parentTags becomes that reused list holding one entry.
                parentTags = buildTagList(mCursor, isSelected ? ((DortevexTag) parentTags.get(mSelectedPosition)).getmList() : parentTags, null,isSelected,mSelectedPosition,mChildSelection);
            }else {
                // In chip mode the cursor queried above is not read, because buildTagList takes
                // the mObj path whenever mObj is non-null.
                parentTags = buildTagList(mCursor, new ArrayList(), (DortevexTag)childTags.get(mSelectedPosition)
                        ,isSelected,mSelectedPosition,mChildSelection);
            }
            // An empty result leaves both adapters as they were, so the right column keeps its
            // previous rows.
            if (parentTags.size()>0) {
                if (parentAdapter == null) {
                    parentAdapter = new ParentTagAdapter();
                    parentRecyclerView.setAdapter(parentAdapter);
                }else {
                    notifyParentRecyclerView(-1,true);
                }
                ((DortevexTag)parentTags.get(0)).setSelected(true);
                // The right column is replaced only when the first entry has children; otherwise
                // it keeps showing the earlier list.
                if (((DortevexTag)parentTags.get(0)).getmList().size()>0) {
                    childAdapter = null;
                    childAdapter = new ChildTagAdapter(((DortevexTag)parentTags.get(0)).getmList(), 0);
                    childRecyclerView.setAdapter(childAdapter);
                    notifyChildRecyclerView(-1,true);
                    notifyParentRecyclerView(-1, true);
                }
            }
            if (mCursor != null) {
                mCursor.close();
            }
            // Parent ID "0" is the one onCreate loads the first level from, so going back there
            // also empties the chip bar and hides it.
            if (parentTagId.equalsIgnoreCase("0")) {
                selectedFilterLayout.setVisibility(View.GONE);
                childTags.clear();
            }
        }catch (Exception e){
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Removes the last chip only when isTrailingLeaf is true, whether or not that chip is a leaf;
     * with false the chips stay as they are. mTag is not read.
     */
    public final void trimTrailingChildTag(DortevexTag mTag,boolean isTrailingLeaf){
        try {
            if (childTags != null && childTags.size() > 0) {
                // isLeafTag runs before the flag is tested, so each call still makes the provider
                // queries when isTrailingLeaf is false.
                if (isLeafTag(((DortevexTag) childTags.get(childTags.size() - 1)).getmTagID()) && isTrailingLeaf) {
                    childTags.remove(childTags.size() - 1);
                }else if (!isLeafTag(((DortevexTag) childTags.get(childTags.size() - 1)).getmTagID()) && isTrailingLeaf) {
                    childTags.remove(childTags.size() - 1);
                }
            }
        }catch (Exception e){
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * A tag counts as a leaf when no row in this module names it as parent. Each call is one
     * provider query, and the child adapter calls it on every bind and tap.
     */
    @SuppressLint("LongLogTag")
    public final boolean isLeafTag(String mTagId) {
        // Starting at true means a null cursor or a failed query reports a leaf, and that row then
        // shows a check mark.
        boolean isTagLeafNode =  true;
        try {
            Cursor mCursor = getContentResolver().query(DortevexTagContract.CONTENT_URI, null, "_dortevex_tag_parent_id=? AND _dortevex_tag_module_id=?",
                    new String[]{mTagId, moduleId}, null);

            if (mCursor != null && mCursor.getCount() > 0) {
                mCursor.close();
                isTagLeafNode = false;
            } else if (mCursor != null) {
                mCursor.close();
            }
        }catch (Exception e){
            FirestoreLogger.logException(TAG, e);
        }
        FirestoreLogger.logDebug(TAG, mTagId + " :: isTagLeafNode :: " + isTagLeafNode);
        return isTagLeafNode;
    }

    /**
     * Shows the children of the entry at mSelectedPosition and binds the new adapter to that
     * index, so taps in the right column can find their parent.
     */
    public final void showChildTagsAt(int mSelectedPosition){
        childAdapter = null;
        childAdapter = new ChildTagAdapter(((DortevexTag) parentTags.get(mSelectedPosition)).getmList(), mSelectedPosition);
        childRecyclerView.setAdapter(childAdapter);
        notifyChildRecyclerView(-1, true);
        notifyParentRecyclerView(-1, true);
    }

    /**
     * Binds straight from the parentTags field rather than from a copy, so a rebuilt level shows
     * once a notify runs.
     */
    public class ParentTagAdapter extends RecyclerView.Adapter{
        @Override
        public int getItemCount() {
            return parentTags.size();
        }

        public class ParentTagViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView tagNameView;

            public ParentTagViewHolder(View view) {
                super(view);
                tagNameView = view.findViewById(R.id.tv);
            }
        }

        @SuppressLint("LongLogTag")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            try {
                // The selected entry is drawn white so it reads as joined to the right column; the
                // rest use the filter background.
                if (((DortevexTag)parentTags.get(position)).isSelected()){
                    ((ParentTagViewHolder) holder).tagNameView.setBackgroundColor(getResources()
                            .getColor(R.color.colorWhite));
                }else {
                    ((ParentTagViewHolder) holder).tagNameView.setBackgroundColor(getResources()
                            .getColor(R.color.colorFilterBackground));
                }
                ((ParentTagViewHolder) holder).tagNameView.setText((((DortevexTag)parentTags.get(position)).getmTagName()));

                ((ParentTagViewHolder) holder).tagNameView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Single selection: every flag is cleared before the tapped row is
                            // marked, and so is a tag of this column chosen before.
                            for (int j=0;j<parentTags.size();j++){
                                ((DortevexTag)parentTags.get(j)).setSelected(false);
                                selectedTagIds.remove(((DortevexTag)parentTags.get(j)).getmTagID());
                            }
                            ((DortevexTag)parentTags.get(position)).setSelected(true);
                            // A parent without children leaves the right column showing the
                            // previous parent's children; it is a leaf itself (a tree of one
                            // level), chosen as a ticked leaf of the right column is.
                            if(((DortevexTag)parentTags.get(position)).getmList().size()>0) {
                                showChildTagsAt(position);
                            } else {
                                selectedTagIds.add(((DortevexTag)parentTags.get(position)).getmTagID());
                            }
                        }catch (Exception e){
                            FirestoreLogger.logException(TAG, e);
                        }
                    }
                });
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ParentTagViewHolder(LayoutInflater.from(TagFilterActivity.this)
                    .inflate(R.layout.filter_tag_list_item, parent, false));
        }
    }

    /**
     * tags is the owning entry's child list itself, so ticking a row changes that entry, and those
     * ticks travel in the result and come back through getIntentData.
     */
    public class ChildTagAdapter extends RecyclerView.Adapter{
        public ArrayList tags;
        /**
         * Index in parentTags of the entry whose children this adapter shows, as it was when the
         * adapter was built.
         */
        public int parentPosition;

        public ChildTagAdapter(ArrayList tags, int parentPosition) {
            this.tags = tags;
            this.parentPosition = parentPosition;
        }

        @Override
        public int getItemCount() {
            return tags.size();
        }

        public class ChildTagViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView tagNameView;
            public ImageView checkIcon;
            public LinearLayout checkLayout;

            public ChildTagViewHolder(View view) {
                super(view);
                tagNameView = view.findViewById(R.id.child_tv);
                checkIcon = view.findViewById(R.id.checkIcon);
                checkLayout = view.findViewById(R.id.checkBoxLayout);
            }
        }

        @SuppressLint("LongLogTag")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            try {
                ((ChildTagViewHolder) holder).tagNameView.setText(((DortevexTag)tags.get(position)).getmTagName());
                // Leaves show a filled or empty check mark; a non-leaf hides the mark with
                // INVISIBLE, which keeps the row's space so names stay lined up.
                if (isLeafTag(((DortevexTag)tags.get(position)).getmTagID())) {
                    ((ChildTagViewHolder) holder).checkIcon.setVisibility(View.VISIBLE);
                    if (((DortevexTag)tags.get(position)).isSelected()) {
                        ((ChildTagViewHolder) holder).checkIcon.setImageDrawable(getResources()
                                .getDrawable(R.drawable.ic_check_mark_filled));
                    }else {
                        ((ChildTagViewHolder) holder).checkIcon.setImageDrawable(getResources()
                                .getDrawable(R.drawable.ic_check_mark_unfilled));
                    }
                }else {
                    ((ChildTagViewHolder) holder).checkIcon.setVisibility(View.INVISIBLE);
                }

                ((ChildTagViewHolder) holder).checkLayout.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("LongLogTag")
                    @Override
                    public void onClick(View view) {
                        try {
                            // Chips are built from new objects, so the ID and name joining in
                            // updateChildTagList changes only the chip, never the rows in either
                            // column.
                            DortevexTag mLastSelectedTag = new DortevexTag(((DortevexTag)parentTags.get(parentPosition)).getmModuleID(),
                                    ((DortevexTag)parentTags.get(parentPosition)).getmBroadcastID(),
                                    ((DortevexTag)parentTags.get(parentPosition)).getmTagID(),
                                    ((DortevexTag)parentTags.get(parentPosition)).getmTagName(),
                                    ((DortevexTag)parentTags.get(parentPosition)).getmType(),
                                    ((DortevexTag)parentTags.get(parentPosition)).getmPosition(),
                                    ((DortevexTag)parentTags.get(parentPosition)).isSelected(),
                                    ((DortevexTag)parentTags.get(parentPosition)).getmPriority(),
                                    ((DortevexTag)parentTags.get(parentPosition)).getmParentTagID(),
                                    ((DortevexTag)parentTags.get(parentPosition)).getmList());

                            DortevexTag mCurrentSelectedTag = new DortevexTag(((DortevexTag)tags.get(position)).getmModuleID(),
                                    ((DortevexTag)tags.get(position)).getmBroadcastID(),
                                    ((DortevexTag)tags.get(position)).getmTagID(),
                                    ((DortevexTag)tags.get(position)).getmTagName(),
                                    ((DortevexTag)tags.get(position)).getmType(),
                                    ((DortevexTag)tags.get(position)).getmPosition(),
                                    ((DortevexTag)tags.get(position)).isSelected(),
                                    ((DortevexTag)tags.get(position)).getmPriority(),
                                    ((DortevexTag)tags.get(position)).getmParentTagID(),
                                    ((DortevexTag)tags.get(position)).getmList());

                            // Tapping non-leaf child "7" of entry "3" adds chips "3" and "7" if
                            // absent, narrows the left column to "7" and shows its children on the
                            // right.
                            if (!isLeafTag(((DortevexTag)tags.get(position)).getmTagID())){
                                trimTrailingChildTag(mCurrentSelectedTag,false);
                                // The parent chip goes in before the tapped one, so the chip bar
                                // reads as the path from the top level.
                                updateChildTagList(mLastSelectedTag,false,false,false);
                                updateChildTagList(mCurrentSelectedTag,false,false,false);
                                refreshTagList(((DortevexTag) tags.get(position)).getmTagID(), false, true,parentPosition,position);
                                refreshSelectedFilters();
                            }else if (isLeafTag(((DortevexTag)tags.get(position)).getmTagID())){
                                // The flag passed is the state before the toggle below, so a
                                // ticked row takes the untick path and an unticked row the merge
                                // path.
                                updateChildTagList(mCurrentSelectedTag,true,true,((DortevexTag) tags.get(position)).isSelected());
                                trimTrailingChildTag(mCurrentSelectedTag,false);
                                ((DortevexTag)tags.get(position)).setSelected(!((DortevexTag)tags.get(position)).isSelected());
                                if (((DortevexTag)tags.get(position)).isSelected()){
                                    // Adding on tick and removing on untick keeps the list in step
                                    // with the marks as long as taps alternate for each row.
                                    selectedTagIds.add(((DortevexTag)tags.get(position)).getmTagID());
                                }else {
                                    selectedTagIds.remove(((DortevexTag)tags.get(position)).getmTagID());
                                }
                                // Redraws the whole right column, because a merged chip and a tick
                                // can change more than the tapped row.
                                notifyChildRecyclerView(-1,true);
                                refreshSelectedFilters();
                            }
                        }catch (Exception e){
                            FirestoreLogger.logException(TAG, e);
                        }
                    }
                });
            } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ChildTagViewHolder(LayoutInflater.from(TagFilterActivity.this)
                    .inflate(R.layout.filter_child_tag_list_item, parent, false));
        }
    }

    /***
     * Method to notify instant changes inside the recyclerview
     *
     * @param mSelectedPosition position of the item that needs to be updated
     * @param isChanged true if the item changed, false if it was removed
     */
    public final void notifyChildRecyclerView(final int mSelectedPosition, final boolean isChanged) {
        try {
            // A Handler made without a looper binds to the calling thread's looper, so the notify
            // runs after the current tap or bind has finished, not during it.
            Handler mHandler = new Handler();
            mHandler.post(new Runnable() {
                public void run() {
                    try {
                        // Four cases: one row changed, every row changed (-1), one row removed, or
                        // a full redraw when -1 is passed with false.
                        if (mSelectedPosition != -1 && isChanged) {
                            if (childRecyclerView.getAdapter().getItemCount() >= mSelectedPosition) {
                                childRecyclerView.getAdapter().notifyItemChanged(mSelectedPosition);
                            }
                        } else if (mSelectedPosition == -1 && isChanged) {
                            // Every call in this class passes -1 and true, so this branch is the
                            // one that runs.
                            childRecyclerView.getAdapter().notifyItemRangeChanged(0, childAdapter.getItemCount());
                        } else if (mSelectedPosition != -1 && !isChanged) {
                            // Removal is notified only for positions above 0, and only when the
                            // list has at least that many rows.
                            if (childRecyclerView.getAdapter().getItemCount()>=mSelectedPosition && mSelectedPosition>0){
                            childRecyclerView.getAdapter().notifyItemRemoved(mSelectedPosition);
                            }
                        } else if (childAdapter.getItemCount() > 0) {
                            childRecyclerView.getAdapter().notifyItemRangeChanged(0, childAdapter.getItemCount());
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /***
     * Method to notify instant changes inside the recyclerview
     *
     * @param mSelectedPosition position of the item that needs to be updated
     * @param isChanged true if the item changed, false if it was removed
     */
    public final void notifyParentRecyclerView(final int mSelectedPosition, final boolean isChanged) {
        try {
            // Posted for the same reason as the child version, so the redraw follows the selection
            // changes made in the same tap.
            Handler mHandler = new Handler();
            mHandler.post(new Runnable() {
                public void run() {
                    try {
                        if (mSelectedPosition != -1 && isChanged) {
                            if (parentRecyclerView.getAdapter().getItemCount() >= mSelectedPosition) {
                                parentRecyclerView.getAdapter().notifyItemChanged(mSelectedPosition);
                            }
                        } else if (mSelectedPosition == -1 && isChanged) {
                            // All callers in this class pass -1 and true, redrawing every row and
                            // so repainting the selected background.
                            parentRecyclerView.getAdapter().notifyItemRangeChanged(0, parentAdapter.getItemCount());
                        } else if (mSelectedPosition != -1 && !isChanged) {
                            if (parentRecyclerView.getAdapter().getItemCount()>=mSelectedPosition && mSelectedPosition>0) {
                                parentRecyclerView.getAdapter().notifyItemRemoved(mSelectedPosition);
                            }
                        } else if (parentAdapter.getItemCount() > 0) {
                            parentRecyclerView.getAdapter().notifyItemRangeChanged(0, parentAdapter.getItemCount());
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Rebuilds the chip bar from childTags. Tapping a chip reopens that point of the path and
     * drops every chip after it; tapping the first chip reloads the top level. The bar is hidden
     * when there are no chips.
     */
    @SuppressLint("LongLogTag")
    public final void refreshSelectedFilters(){
        try {
            if (childTags!=null && childTags.size()>0){
                // All chips are rebuilt on each call, so every listener's index matches the
                // current order of childTags.
                selectedFilterLayout.removeAllViews();
                LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT);
                for (int i=0;i<childTags.size();i++){
                    FilterSelectedView mFilter = new FilterSelectedView(TagFilterActivity.this);
                    mFilter.setText(((DortevexTag)childTags.get(i)).getmTagName());

                    // The loop index is copied into a final variable because the anonymous
                    // listener can only capture final or effectively final locals.
                    final int index = i;
                    mFilter.getFilterLayout().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                FirestoreLogger.logDebug(TAG, ((DortevexTag)childTags.get(index)).getmTagName());

                                // The first chip goes back to the top level, which also clears
                                // childTags and hides the bar.
                                if (index == 0) {
                                    refreshTagList("0", false, false, 0, 0);
                                }else {
                                    // Any other chip opens its own tag in the left column: with
                                    // chips "3","7","9", tapping "7" shows "7" and its children,
                                    // and the chips become "3","7".
                                    refreshTagList(((DortevexTag)childTags.get(index)).getmParentTagID(), true, false, index,0);
                                }

                                // Removes from the end down to index + 1, so the tapped chip stays
                                // last in the bar.
                                for (int i=childTags.size()-1;i>index;i--){
                                    childTags.remove(i);
                                }

                                try {
                                    // The reload for index 0 has already emptied childTags;
                                    // clearing again leaves the bar empty before it is redrawn.
                                    if (index == 0) {
                                        selectedFilterLayout.setVisibility(View.GONE);
                                        childTags.clear();
                                    }

                                    if (childTags.size() > index + 1) {
                                        childTags.remove(index+1);
                                    }
                                }catch (Exception e){
                                    FirestoreLogger.logException(TAG, e);
                                }

                                refreshSelectedFilters();
                            }catch (Exception e){
                                FirestoreLogger.logException(TAG, e);
                            }
                        }
                    });
                    selectedFilterLayout.addView(mFilter);
                }
                // forceLayout asks for a fresh measure of the bar on its next layout pass after
                // the chips were swapped.
                selectedFilterLayout.setVisibility(View.VISIBLE);
                selectedFilterLayout.forceLayout();
            }else {
                // With no chips the bar is hidden, which is the state refreshTagList leaves it in
                // after loading the top level.
                selectedFilterLayout.setVisibility(View.GONE);
                selectedFilterLayout.forceLayout();
            }
        }catch (Exception e){
            FirestoreLogger.logException(TAG, e);
        }
    }

}
