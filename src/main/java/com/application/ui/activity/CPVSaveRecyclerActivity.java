/*
 * Shows the saved drafts for one module, read from the drafts content provider, and lets the user
 * reopen a draft in CPVRecyclerActivity or delete it after a confirmation dialog. onCreate reads
 * the module id from the intent first, then initViews writes any JSON backup kept in preferences
 * into the provider before the first load. refreshList clears the shared drafts list, refills it
 * through loadDrafts and attaches a new DraftAdapter. The inner adapter reads that same list by
 * position, so every change to the list goes through refreshList or showEmptyState to keep the
 * screen in step.
 */
package com.application.ui.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.R;
import com.application.beans.LanguagesKeySet;
import com.application.beans.RCU;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.application.utils.ApplicationLoader;
import com.application.utils.shadow.ShadowView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import unnamed.ActivityHelper;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.BroadcastCallbacks;
import unnamed.DraftsContract;
import unnamed.FirestoreLogger;
import org.json.JSONArray;
import org.json.JSONObject;
import unnamed.ScreenTracker;

public class CPVSaveRecyclerActivity extends BaseActivity2 {
    private static final String TAG = CPVSaveRecyclerActivity.class.getSimpleName();
    Intent intent;
    private String moduleId;
    /**
     * One entry per distinct draft id, newest first; the adapter indexes into it directly, so its
     * order and contents must match what the adapter was last bound with.
     */
    ArrayList<RCU> drafts = new ArrayList<>();
    private RelativeLayout rootLayout;
    private FrameLayout contentFrame;
    ObservableRecyclerView draftList;
    ShadowView emptyView;
    AppCompatButton refreshButton;
    DraftAdapter adapter;
    AppCompatTextView titleText;
    ImageView backButton;
    ImageView bannerImage;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityHelper.prepare(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drafts);
        this.setSecurity();
        // Must run before initViews, because initViews loads drafts filtered by moduleId; a null
        // moduleId makes loadDrafts throw, which is logged and leaves the empty state showing.
        getIntentData();
        initViews();
        setListeners();

        AppUtils.applyInsetPadding(
                rootLayout,
                getWindow(),
                this,
                false,
                true
        );

    }

    private void initViews() {
        try {
            rootLayout = findViewById(R.id.relLayout);
            contentFrame = findViewById(R.id.contentFrame);
            draftList = findViewById(R.id.recycler_view);
            LinearLayoutManager prodLayoutManager = new LinearLayoutManager(CPVSaveRecyclerActivity.this);
            draftList.setLayoutManager(prodLayoutManager);
            emptyView = findViewById(R.id.emptyView);
            refreshButton = findViewById(R.id.refresh);
            ((AppCompatButton) findViewById(R.id.refresh)).setText(LanguagesKeySet.getInstance().getApp_refresh_button(getResources().getString(R.string.app_refresh_button)));

            titleText = findViewById(R.id.text_mTitle);
            AppUtils.applyFont(titleText);
            backButton = findViewById(R.id.imgBack);
            refreshButton.setVisibility(View.GONE);
            bannerImage = findViewById(R.id.banner_image);
            Glide.with(this)
                    .asDrawable()
                    .load(R.raw.cpv_bg)
                    .into(bannerImage);
            titleText.setText("Drafts");
            // The backup rows are inserted first so that the refreshList call below already sees
            // them in its query.
            restoreDraftsFromBackup();
            refreshList();


        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setListeners() {
        try {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    ActivityNavigator.closeTransition(CPVSaveRecyclerActivity.this);
                }
            });
            refreshButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void showEmptyState() {
        try {
            draftList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void getIntentData() {
        try {
            intent = getIntent();
            moduleId = intent.getStringExtra("moduleId");
            FirestoreLogger.logDebug(TAG + "ModuleId-", moduleId);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Binds rows straight from the outer drafts list and has no notify calls of its own;
     * refreshList builds a fresh instance whenever the list is reloaded.
     */
    public class DraftAdapter extends RecyclerView.Adapter implements BroadcastCallbacks.ItemLongClickListener {
        private final String tag = DraftAdapter.class.getSimpleName();
        private final int viewType = 0;
        private LayoutInflater inflater;

        public DraftAdapter() {
            inflater = LayoutInflater.from(CPVSaveRecyclerActivity.this);
        }

        @Override
        public boolean onItemLongClick(int position, RecyclerView view) {
            return false;
        }

        @Override
        public int getItemViewType(int position) {
            // Every position maps to the single view type 0, so onCreateViewHolder always inflates
            // a DraftViewHolder.
            return getViewType(position);
        }

        public int getViewType(int position) {
            return viewType;
        }

        @Override
        public int getItemCount() {
            return drafts.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DraftViewHolder(inflater.inflate(R.layout.list_draft_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof DraftViewHolder) {
                bindDraft(holder, position);
            }
        }

        private void bindDraft(RecyclerView.ViewHolder holder, int position) {
            try {
                ((DraftViewHolder) holder).draftTitle.setText(drafts.get(position).getmValue());
                AppUtils.applyFont(((DraftViewHolder) holder).draftTitle);
                if (!TextUtils.isEmpty(drafts.get(position).getmLabel())) {
                    ((DraftViewHolder) holder).draftLabel.setVisibility(View.VISIBLE);
                    ((DraftViewHolder) holder).draftLabel.setText(drafts.get(position).getmLabel());
                } else {
                    (((DraftViewHolder) holder).draftLabel).setVisibility(View.GONE);
                }

                // mMin stays null when the creation timestamp failed to parse in loadDrafts, in
                // which case the date text is not set here.
                if (!TextUtils.isEmpty(drafts.get(position).getmMin())) {
                    ((DraftViewHolder) holder).draftDate.setText(drafts.get(position).getmMin());
                }
                ((DraftViewHolder) holder).continueLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The draft is opened by id together with the module id, with CLEAR_TOP
                        // set, and this list finishes so it is rebuilt from the provider the next
                        // time it is opened.
                        Intent intent = new Intent(CPVSaveRecyclerActivity.this, CPVRecyclerActivity.class);
                        intent.putExtra("isOpenFromDraft", true);
                        // position is the one captured at bind time; it stays valid because any
                        // deletion rebuilds the adapter and rebinds every row.
                        intent.putExtra("mDraftId", drafts.get(position).getmId());
                        intent.putExtra("moduleId", moduleId);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        ActivityNavigator.openTransition(CPVSaveRecyclerActivity.this);
                        finish();
                    }
                });
                ((DraftViewHolder) holder).deleteLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDeleteDialog(position);
                    }
                });

            } catch (Exception e) {
                FirestoreLogger.logException(tag, e);
            }
        }

        public class DraftViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView draftTitle, draftDate, draftLabel, editLabel, deleteLabel;
            LinearLayout rowLayout, continueLayout, deleteLayout;

            public DraftViewHolder(View v) {
                super(v);
                draftTitle = v.findViewById(R.id.text_draft_title);
                draftDate = v.findViewById(R.id.text_date);
                draftLabel = v.findViewById(R.id.text_label);
                rowLayout = v.findViewById(R.id.row_layout);
                continueLayout = v.findViewById(R.id.button_continue_layout);
                deleteLayout = v.findViewById(R.id.button_delete_layout);
                editLabel = v.findViewById(R.id.button_edit);
                editLabel.setText(LanguagesKeySet.getInstance().getApp_edit(ApplicationLoader.getInstance().getString(R.string.app_edit)));
                deleteLabel = v.findViewById(R.id.button_delete);
                deleteLabel.setText(LanguagesKeySet.getInstance().getApp_delete(ApplicationLoader.getInstance().getString(R.string.app_delete)));
            }
        }
    }

    /**
     * Reads one row per creation time for the current module, newest first, and appends an RCU per
     * row. mId takes the unique draft id, mValue the title, mMin the creation time formatted as a
     * clock time, and mMax the raw creation timestamp string that the label logic parses again.
     * Rows accumulate onto whatever drafts already holds, so callers clear the list first.
     */
    private void loadDrafts() {
        try {
            FirestoreLogger.logDebug(TAG, moduleId.toString());
            // The selection closes the provider's parenthesis to append a GROUP BY on the creation time
            Cursor cursor = getContentResolver().query(DraftsContract.CONTENT_URI, null, "_id IS NOT NULL  AND _rcusave_module_id=?) GROUP BY ( _rcusave_created", new String[]{moduleId}, "_rcusave_created DESC");
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                // The loop is bounded by the row count and also stops as soon as moveToNext
                // reports no further row.
                for (int i = 0; i < cursor.getCount(); i++) {
                    RCU draft = new RCU();
                    draft.setmId(cursor.getString(cursor.getColumnIndex("_rcusave_unq_id")));
                    try {
                        draft.setmValue(cursor.getString(cursor.getColumnIndex("_rcusave_title_")));
                        // The created column must hold a decimal epoch-millisecond string; if
                        // parsing fails, mValue is already set but mMin and mMax stay null, and
                        // the label step below then throws and is logged, leaving that draft
                        // without a label.
                        draft.setmMin(AppUtils.formatClockTime(Long.parseLong(cursor.getString(cursor.getColumnIndex("_rcusave_created")))));
                        draft.setmMax(cursor.getString(cursor.getColumnIndex("_rcusave_created")));
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }

                    // A label is given to the first draft and to any draft whose formatted
                    // relative date differs from the last draft added. For example, rows
                    // formatting to A, A, B get labels A, none, B, so the adapter shows one header
                    // per date group.
                    try {
                        if (drafts.isEmpty()) {
                            draft.setmLabel(AppUtils.formatRelativeDate2(Long.parseLong(draft.getmMax())));
                        } else {
                            if (!AppUtils.formatRelativeDate2(Long.parseLong(drafts.get(drafts.size() - 1).getmMax())).equalsIgnoreCase(AppUtils.formatRelativeDate2(Long.parseLong(draft.getmMax())))) {
                                draft.setmLabel(AppUtils.formatRelativeDate2(Long.parseLong(draft.getmMax())));
                            }
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }

                    // A draft whose id is already in the list is skipped, so the first (newest)
                    // row for that id wins; skipped rows also never become the previous entry for
                    // the label comparison above.
                    if (isUniqueDraft(draft.getmId())) {
                        drafts.add(draft);
                    }
                    if (!cursor.moveToNext()) {
                        break;
                    }
                }
            }

            if (cursor != null) {
                cursor.close();
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Removes every provider row carrying this draft's unique id, then drops it from the list by
     * position.
     */
    private void deleteDraft(int position) {
        try {
            getContentResolver().delete(DraftsContract.CONTENT_URI, "_rcusave_unq_id=?", new String[]{drafts.get(position).getmId()});
            drafts.remove(position);
            if (drafts != null && drafts.size() > 0) {
                // The list is reloaded rather than just notified, so the date labels are
                // recomputed: if the removed draft carried its group's header, the next draft in
                // that group now gets it.
                refreshList();
            } else if (drafts.size() == 0) {
                showEmptyState();
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Compares ids ignoring case with a linear scan over the list, so a full load costs a
     * quadratic number of comparisons. An empty list returns true, and an entry with a null id
     * throws, which is logged before falling through to true.
     */
    private boolean isUniqueDraft(String mId) {
        try {
            if (drafts != null && drafts.size() > 0) {
                for (int i = 0; i < drafts.size(); i++) {
                    if (drafts.get(i).getmId().equalsIgnoreCase(mId)) {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return true;
    }

    /**
     * Replays a backup saved in preferences: each object in its data array is copied key by key
     * into provider columns and inserted. Any missing key throws a JSONException partway through;
     * rows inserted before that point stay in the provider and the backup is not cleared.
     */
    private void restoreDraftsFromBackup() {
        try {
            if (TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getBackupJson())) {
                return;
            }

            JSONObject json = new JSONObject(ApplicationLoader.getInstance().getPreferences().getBackupJson());
            // This local array shadows the drafts field, so within this method drafts means the
            // JSON array.
            JSONArray drafts = json.getJSONArray("data");
            for (int i = 0; i < drafts.length(); i++) {
                JSONObject data = drafts.getJSONObject(i);
                ContentValues contentValues = new ContentValues();
                contentValues.put("_rcusave_unq_id", data.getString("RCUSaveId"));
                contentValues.put("_rcusave_unq_id_", data.getString("RCUSaveUnqId"));
                contentValues.put("_rcusave_title_", data.getString("RCUSaveTitle"));
                contentValues.put("_rcusave_field_id", data.getString("RCUSaveFieldId"));
                contentValues.put("_rcusave_type_element", data.getString("RCUSaveTypeElement"));
                contentValues.put("_rcusave_label", data.getString("RCUSaveLabel"));
                contentValues.put("_rcusave_value_position", data.getString("RCUSaveValuePosition"));
                contentValues.put("_rcusave_value", data.getString("RCUSaveValue"));
                contentValues.put("_rcusave_value_others", data.getString("RCUSaveValueOthers"));
                contentValues.put("_rcusave_created", data.getString("RCUSaveCreated"));
                contentValues.put("_rcusave_updated", data.getString("RCUSaveUpdated"));
                contentValues.put("_rcusave_module_id", data.getString("RCUSaveModuleId"));
                getContentResolver().insert(DraftsContract.CONTENT_URI, contentValues);

            }
            // The backup is cleared only after every object has been inserted, so a later open
            // does not insert the same rows again.
            ApplicationLoader.getInstance().getPreferences().clearBackupData(null);
            FirestoreLogger.logDebug(TAG, "restoreRCUDraftsFromBackUp::restored");
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Always rebuilds from the provider instead of editing the list in place. A non-empty result
     * gets a new adapter and shows the list, and an empty one switches to the empty view.
     */
    private void refreshList() {
        try {
            if (drafts != null && drafts.size() > 0)
                drafts.clear();
            loadDrafts();
            if (drafts != null && drafts.size() > 0) {
                if (adapter != null)
                    adapter = null;
                adapter = new DraftAdapter();
                draftList.setAdapter(adapter);
                draftList.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            } else {
                showEmptyState();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Builds a confirmation dialog from a custom layout with the title hidden. It is not
     * cancelable, so only the Yes or No button closes it.
     */
    private void showDeleteDialog(final int position) {
        try {
            View view = LayoutInflater.from(this).inflate(R.layout.alert_dialog_save, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(view);

            AppCompatTextView title = view.findViewById(R.id.dialog_title);
            TextView message = view.findViewById(R.id.dialog_message);
            AppCompatButton positiveButton = view.findViewById(R.id.yesButton);
            AppCompatButton negativeButton = view.findViewById(R.id.noButton);

            title.setVisibility(View.GONE);
            message.setText("Are you sure you want to delete the draft?");

            final AlertDialog dialog = builder.create();
            dialog.show();

            // Window size and background are set after show(), since the dialog window only
            // applies them once it exists; the width is the screen width minus 200 pixels.
            dialog.getWindow().setLayout(AppUtils.getScreenWidth(this) - 200, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog);
            dialog.setCancelable(false);

            positiveButton.setText("Yes");
            negativeButton.setText("No");

            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Yes deletes the draft at the captured position, which reloads the list, and
                    // then closes the dialog.
                    deleteDraft(position);
                    dialog.dismiss();
                }
            });

            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            AppUtils.applyFont(title);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home item behaves like the back arrow: it finishes the activity with the
        // same closing transition.
        if (id == android.R.id.home) {
            finish();
            ActivityNavigator.closeTransition(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Screen tracking runs on every resume, not only on first creation.
            ScreenTracker.trackScreen("CPV Draft", this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }
}
