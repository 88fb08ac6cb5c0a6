/*
 * Shows one list of knowledge-bank entries, read from a content provider, as documents, FAQs or a
 * yes/no/n-a checklist, chosen by the "type" extra. onCreate runs in a fixed order: the toolbar
 * first, then the extras, then the views (which load and show the rows), then the listeners. The
 * activity and its inner TagAdapter share the tags list, and each tag holds its own answer and
 * expanded state. Row buttons write answers straight into that list. The checklist submit button
 * later reads the list to report which required entries are still missing.
 */
package com.application.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.R;
import com.application.beans.KnowledgeBankTag;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.ui.view.WrapLinearLayoutManager;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import unnamed.FirestoreLogger;
import unnamed.KnowledgeBankContract;
import unnamed.ScreenTracker;

/**
 * The base class supplies setSecurity(). Every step here catches and logs its own exceptions, so a
 * failing step leaves the screen partly set up rather than crashing.
 */
public class KnowledgeBankRecyclerActivity extends BaseActivity2 {

    public static final String TAG = KnowledgeBankRecyclerActivity.class.getSimpleName();
    public Toolbar toolbar;
    public Intent intent;
    public ObservableRecyclerView recyclerView;
    public WrapLinearLayoutManager layoutManager;
    public FrameLayout emptyView;
    public AppCompatTextView welcomeText;
    public AppCompatTextView welcomeDescText;
    public AppCompatButton refreshButton;
    public ProgressWheel progressWheel;
    public AppCompatTextView titleView;
    public ImageView backButton;
    /**
     * type picks the row layout: "documents" and "faqs" get their own rows, and any other value
     * gets checklist rows. Only "checklists" also turns on the submit button and HTML
     * descriptions. id, type and moduleId together are the filter for the provider query.
     */
    public String type, id, title, moduleId;
    /**
     * Owned by the activity and read and written by TagAdapter. It is refilled in place by
     * fillTags, and the adapter is only created once the list is non-empty.
     */
    public ArrayList<KnowledgeBankTag> tags;
    public TagAdapter adapter;
    public AppCompatButton submitButton;
    public FrameLayout footerFrame;
    /**
     * Kept in a field so the divider is added to the RecyclerView only once, even if showTags runs
     * again.
     */
    public RecyclerView.ItemDecoration itemDecoration;
    public int pageNumber = 1;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kb_recycler);
        // The order below matters: getIntentData writes into titleView, which initToolbar must
        // find first. initViews queries with id, type and moduleId, which getIntentData must set
        // first. setupListeners reads type and submitButton, which the earlier steps set.
        setSecurity();
        initToolbar();
        getIntentData();
        initViews();
        setupListeners();
    }

    private void initToolbar() {
        try {
            toolbar = findViewById(R.id.toolbar);
            titleView = findViewById(R.id.toolbar_text);
            // This module name is only a placeholder; getIntentData replaces it with the
            // upper-cased "title" extra.
            titleView.setText(AppUtils.findModuleName("KnowledgeBank"));
            backButton = findViewById(R.id.home_toolbar_icon);
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void initViews() {
        try {
            recyclerView = findViewById(R.id.draw_essentials_recyclerView);
            swipeRefresh = findViewById(R.id.docs_dl_recycler_swipe_refresh);
            emptyView = findViewById(R.id.empty);
            welcomeText = findViewById(R.id.empty_text_welcome);
            welcomeDescText = findViewById(R.id.empty_text);
            refreshButton = findViewById(R.id.empty_refresh_button);
            refreshButton.setText(LanguagesKeySet.getInstance().getApp_refresh_button(getResources().getString(R.string.app_refresh_button)));
            submitButton = findViewById(R.id.submit_button);
            footerFrame = findViewById(R.id.footer_frame);
            progressWheel = findViewById(R.id.endless_progress_loader);
            layoutManager = new WrapLinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            refreshButton.setVisibility(View.GONE);
            // Pull-to-refresh stays off because the list comes from one local query and has no
            // paging.
            swipeRefresh.setEnabled(false);
            // The last step on purpose: loadTags reaches showTags or showEmptyState, and both need
            // every view above to be found already.
            loadTags();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void getIntentData() {
        try {
            intent = getIntent();
            type = intent.getStringExtra("type");
            id = intent.getStringExtra("id");
            title = intent.getStringExtra("title");
            moduleId = intent.getStringExtra("moduleId");
            // Both type and id are needed to filter rows and pick a layout. finish() only asks the
            // system to close the activity, so the rest of this method and of onCreate still runs
            // during this pass.
            if (TextUtils.isEmpty(type) || TextUtils.isEmpty(id)) {
                finish();
            }
            titleView.setText(title.toUpperCase());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void loadTags() {
        try {
            // Rows must match tag id, type and module id all at once. They come back ordered by
            // priority and then by tag id, and that order becomes the list order on screen.
            Cursor cursor = getContentResolver().query(KnowledgeBankContract.CONTENT_URI, null, "_knowledge_bank_tag_id=? AND _knowledge_bank_type=? AND _knowledge_bank_module_id=?", new String[]{id, type, moduleId}, "_knowledge_bank_priority ASC, _knowledge_bank_tag_id ASC");
            // A null cursor and a zero-row cursor both lead to the empty state. If fillTags adds
            // nothing, the screen also falls back to the empty state.
            if (cursor != null && cursor.getCount() > 0) {
                fillTags(cursor);
                if (tags.size() > 0) {
                    showTags();
                } else {
                    showEmptyState();
                }
            } else {
                showEmptyState();
            }
            // The cursor is closed after fillTags, because fillTags reads from it directly and
            // copies every value into tag objects first.
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Expects a cursor with at least one row, because it calls moveToFirst and then reads before
     * checking anything. loadTags ensures this by checking getCount first. It turns each row into
     * a KnowledgeBankTag, and the list order follows the cursor order.
     */
    public final void fillTags(Cursor cursor) {
        try {
            // Column indexes are looked up once, before the loop, and then reused for every row.
            int broadcastId = cursor.getColumnIndex("_knowledge_bank_id");
            int tagId = cursor.getColumnIndex("_knowledge_bank_tag_id");
            int title = cursor.getColumnIndex("_knowledge_bank_title");
            int desc = cursor.getColumnIndex("_knowledge_bank_desc");
            int optional = cursor.getColumnIndex("_knowledge_bank_is_optional");
            int showNA = cursor.getColumnIndex("_knowledge_bank_is_show_na");
            int priority = cursor.getColumnIndex("_knowledge_bank_priority");
            // The same list object is reused and cleared rather than replaced, so the adapter,
            // which reads the field, always sees the current contents.
            if (tags == null) {
                tags = new ArrayList<>();
            } else if (tags != null && tags.size() > 0) {
                tags.clear();
            }
            cursor.moveToFirst();
            do {
                KnowledgeBankTag tag = new KnowledgeBankTag();
                tag.setBroadcastID(cursor.getString(broadcastId));
                tag.setmTagId(cursor.getString(tagId));
                tag.setmTitle(cursor.getString(title));
                // Only checklist descriptions are turned into HTML bullets, because only the
                // checklist row shows its description through Html.fromHtml. FAQ and document
                // descriptions are stored as they come.
                if (type.equalsIgnoreCase("checklists")) {
                    String descriptionString = cursor.getString(desc);
                    String[] subDescArray = descriptionString.split("\n");
                    descriptionString = buildDescription(subDescArray, descriptionString);
                    tag.setmDescription(descriptionString);
                } else {
                    tag.setmDescription(cursor.getString(desc));
                }
                // The flag is true only when the column is "0". For example, "0" gives true and
                // "1" gives false. The submit check treats tags with this flag as ones that must
                // be answered yes.
                tag.setOptional(cursor.getString(optional).equalsIgnoreCase("0"));
                // The opposite test: any value other than "0" turns on the N/A button for the row.
                // For example, "1" shows N/A and "0" hides it.
                tag.setShowNotAvail(!cursor.getString(showNA).equalsIgnoreCase("0"));
                // Answer codes used across this file: -1 means not answered yet, 1 means yes, 0
                // means no and 2 means N/A. Every tag starts unanswered, so allTagsResolved stays
                // false until the user touches every row.
                tag.setIsCheckedNotNull(-1);
                tag.setmPriority(cursor.getString(priority));
                tags.add(tag);
            } while (cursor.moveToNext());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    // turns each non-blank line into an HTML bullet; falls back to the raw text on error
    public final String buildDescription(String[] subDescArray, String descriptionString) {
        try {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // For example, "A\n\nB" gives
            // "<br/>&#8226;&nbsp;&nbsp;A<br/><br/>&#8226;&nbsp;&nbsp;B<br/>"; the blank middle
            // line is dropped, and kept lines are appended untrimmed.
            for (int i = 0; i < subDescArray.length; i++) {
                if (!TextUtils.isEmpty(StringUtils.trim(subDescArray[i]))) {
                    builder.append("<br/>" + "&#8226;&nbsp;&nbsp;" + subDescArray[i] + "<br/>");
                }
            }
            // If every line is blank, the builder stays empty and the description becomes "", so
            // bindChecklistHolder later hides the More button for that row.
            descriptionString = builder.toString();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return descriptionString;
    }

    private void showTags() {
        try {
            // A new adapter is created on each call. It reads the shared tags list directly and
            // does not keep its own copy.
            adapter = new TagAdapter();
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setHasFixedSize(false);
            recyclerView.setAdapter(adapter);

            if (itemDecoration == null) {
                // The adapter is also the divider visibility provider. Its shouldHideDivider
                // always returns false, so a primary-coloured divider is drawn under every row.
                itemDecoration = new HorizontalDividerItemDecoration.Builder(this)
                        .color(AppUtils.getPrimaryColor())
                        .sizeResId(R.dimen.drawer_divider)
                        .visibilityProvider(adapter)
                        .build();
                recyclerView.addItemDecoration(itemDecoration);
            }
            if (type.equalsIgnoreCase("checklists")) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) swipeRefresh.getLayoutParams();
                // The top margin of 18 is in raw pixels, while the bottom margin is converted from
                // 42dp. That bottom space keeps the list clear of the submit button shown below
                // it.
                params.setMargins(0, 18, 0, AppUtils.dpToPixels(this, 42.0F));
                swipeRefresh.setLayoutParams(params);
            }
            if (type.equalsIgnoreCase("checklists")) {
                // Lets up to tags.size() - 1 rows that have scrolled off screen be reattached
                // without binding again. For example, 10 tags allow 9 cached rows.
                recyclerView.setItemViewCacheSize(tags.size() - 1);
                submitButton.setVisibility(View.VISIBLE);
                footerFrame.invalidate();
            }
            recyclerView.setVisibility(View.VISIBLE);
            progressWheel.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void showEmptyState() {
        try {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            progressWheel.setVisibility(View.GONE);
            // The welcome title is the translated greeting followed by the module's display name,
            // looked up from moduleId.
            welcomeText.setText(LanguagesKeySet.getInstance().getApp_welcome(getResources().getString(R.string.app_welcome)) + " " + AppUtils.findModuleName(moduleId));
            // Here the module name and the trailing sentence are part of the default text passed
            // to the language lookup, not appended to its result.
            welcomeDescText.setText(LanguagesKeySet.getInstance().getApp_welcome_desc(getResources().getString(R.string.app_welcome_desc) + " " + AppUtils.findModuleName(moduleId) + ", it will show up here."));
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupListeners() {
        try {
            // The submit button is wired only for checklists. For other types it keeps whatever
            // visibility the layout gives it.
            if (type.equalsIgnoreCase("checklists")) {
                submitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (adapter != null && tags != null && tags.size() > 0) {
                                // Until every tag has an answer (none left at -1), the user is
                                // only asked to finish the checklist, and no missing items are
                                // listed.
                                if (allTagsResolved()) {
                                    StringBuilder names = new StringBuilder();
                                    for (int i = 0; i < tags.size(); i++) {
                                        // A flagged tag counts as missing unless it is answered
                                        // yes. If the row has no N/A button, any answer other than
                                        // yes lists it. If it has one, N/A also clears it. For
                                        // example, a flagged tag with N/A shown lists its title
                                        // for answer 0 but not for answer 2.
                                        if (tags.get(i).isOptional() && tags.get(i).getIsCheckedNotNull() != 1) {//mandatory
                                            if (!tags.get(i).isShowNotAvail()) {
                                                names.append(tags.get(i).getmTitle() + "\n\n");
                                            } else if (tags.get(i).isShowNotAvail() && tags.get(i).getIsCheckedNotNull() != 2) {
                                                names.append(tags.get(i).getmTitle() + "\n\n");
                                            }
                                        }
                                    }
                                    // If no titles were collected, everything required was
                                    // answered, so the success message is shown instead.
                                    if (!TextUtils.isEmpty(names.toString())) {
                                        ActivityNavigator.showMessageDialog(KnowledgeBankRecyclerActivity.this, title + " : Following documents are mandatory", names.toString());
                                    } else {
                                        ActivityNavigator.showMessageDialog(KnowledgeBankRecyclerActivity.this, title , "You have collected all the relevant documents. Please proceed to next step");
                                    }
                                } else {
                                    ActivityNavigator.showMessageDialog(KnowledgeBankRecyclerActivity.this, title , "Please choose all the options from checklist");
                                }
                            }

                            // This event is sent on every click, even when no dialog was shown
                            // because the adapter or list was missing.
                            ScreenTracker.trackEvent("KYC Checklist Submit", "KYC Checklist Submit");
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }
                });
            }

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    ActivityNavigator.finishTransition(KnowledgeBankRecyclerActivity.this);
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Returns true when the list is null or empty, and also when an exception is caught. It
     * returns false as soon as it meets the first tag still at -1.
     */
    public final boolean allTagsResolved() {
        try {
            if (tags != null && tags.size() > 0) {
                for (int i = 0; i < tags.size(); i++) {
                    if (tags.get(i).getIsCheckedNotNull() == -1) {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item closes the screen with the same exit animation as the back icon.
        // The item is still passed on to the base class afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
            ActivityNavigator.finishTransition(this);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends adapter change notices later on the main thread: the Handler is created here, and this
     * is only called from click listeners. That way the RecyclerView is not told about changes in
     * the middle of handling a click. The two arguments pick one of four cases. In the shown code
     * only (row, true) and (-1, true) are used, to rebind one row or all rows.
     */
    private void notifyTagChanged(final int position, final boolean isInsert) {
        try {
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (position != -1 && isInsert) {//one item changed
                            // A bounds check before rebinding one row, so a position the adapter
                            // no longer counts is not notified.
                            if (recyclerView.getAdapter().getItemCount() >= position) {
                                recyclerView.getAdapter().notifyItemChanged(position);
                            }
                        } else if (position == -1 && isInsert) {//all items
                            // Rebinds every row in place with no insert or remove animation, so
                            // each row's radio buttons are redrawn from the stored answers.
                            recyclerView.getAdapter().notifyItemRangeChanged(0, adapter.getItemCount());
                        } else if (position != -1 && !isInsert) {//one item removed
                            if (recyclerView.getAdapter().getItemCount() >= position && position > 0) {
                                recyclerView.getAdapter().notifyItemRemoved(position);
                            }
                        } else {//all items, if any
                            if (adapter.getItemCount() > 0) {
                                recyclerView.getAdapter().notifyItemRangeChanged(0, adapter.getItemCount());
                            }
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
     * One adapter serves all three kinds of list. The activity's type decides the row kind, and
     * every row uses the shared tags list as its model. Answers and expanded state are kept on the
     * tag objects, not in the views, so recycled rows can be drawn again correctly.
     */
    public class TagAdapter extends RecyclerView.Adapter implements FlexibleDividerDecoration.VisibilityProvider {

        public final String tag = TagAdapter.class.getSimpleName();
        public final int TYPE_CHECKLIST = 0;
        public final int TYPE_DOCUMENT = 1;
        public final int TYPE_FAQ = 2;
        public LayoutInflater inflater;
        public Drawable expandIcon, collapseIcon;
        public int accentColor, mutedColor;

        public TagAdapter() {
            super();
            // Resources and the inflater come from the enclosing activity, so the adapter can only
            // be created while that activity exists.
            inflater = LayoutInflater.from(KnowledgeBankRecyclerActivity.this);
            expandIcon = getResources().getDrawable(R.drawable.ic_add_black_24dp);
            collapseIcon = getResources().getDrawable(R.drawable.ic_remove_black_24dp);
            accentColor = getResources().getColor(R.color.orange_dark_theme);
            mutedColor = getResources().getColor(R.color.dark_grey);
        }


        @Override
        public int getItemViewType(int position) {
            return getViewTypeFor(position);
        }

        /**
         * The result depends only on the activity's type and never on position, so every row in
         * one list uses the same layout. For example, "faqs" gives TYPE_FAQ, and "checklists" or
         * any other unknown value gives TYPE_CHECKLIST.
         */
        public int getViewTypeFor(int position) {
            if (type.equalsIgnoreCase("documents")) {
                return TYPE_DOCUMENT;
            } else if (type.equalsIgnoreCase("faqs")) {
                return TYPE_FAQ;
            } else {
                return TYPE_CHECKLIST;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The default branch matches the fallback in getViewTypeFor, so any unknown type still
            // gets a checklist row.
            switch (viewType) {
                case TYPE_DOCUMENT:
                    return new TitleViewHolder(inflater.inflate(R.layout.list_item_kb_module_document, parent, false));
                case TYPE_FAQ:
                    return new FaqViewHolder(inflater.inflate(R.layout.list_item_kb_module_faq, parent, false));
                default:
                    return new ChecklistViewHolder(inflater.inflate(R.layout.list_item_kb_module_checklist, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Dispatches on the holder's class rather than on the view type. Each bind method then
            // casts the holder to the class it expects.
            if (holder instanceof ChecklistViewHolder) {
                bindChecklistHolder(holder, position);
            } else if (holder instanceof TitleViewHolder) {
                bindTitleHolder(holder, position);
            } else if (holder instanceof FaqViewHolder) {
                bindFaqHolder(holder, position);
            }
        }

        /**
         * Fills a document row. Tapping it opens the document screen for that tag's broadcast id,
         * using the position captured when the row was bound.
         */
        public final void bindTitleHolder(RecyclerView.ViewHolder holder, final int position) {
            try {
                ((TitleViewHolder) holder).titleView.setText(tags.get(position).getmTitle());

                ((TitleViewHolder) holder).contentFrame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent documentsIntent = new Intent(KnowledgeBankRecyclerActivity.this, KnowledgeBankDocumentActivity.class);
                        // The next screen gets the tag's broadcast id as its "id" and keeps the
                        // same module id. Its type is fixed to "documents".
                        documentsIntent.putExtra("id", tags.get(position).getBroadcastID());
                        documentsIntent.putExtra("title", tags.get(position).getmTitle());
                        documentsIntent.putExtra("type", "documents");
                        documentsIntent.putExtra("moduleId", moduleId);
                        startActivity(documentsIntent);
                        ActivityNavigator.startTransition(KnowledgeBankRecyclerActivity.this);

                        // Analytics only run when the MixPanel singleton exists, so a missing
                        // instance skips tracking and does not fail the tap.
                        if (MixPanel.getInstance() != null) {
                            MixPanel.getInstance().actionPerformed("Tag Selected", null, null, tags.get(position).getmTitle(), null, null, null, null, null, null, null, null, null, AppUtils.findModuleName(moduleId), null);
                            MixPanel.getInstance().tagSelectEvent(AppUtils.findModuleName(moduleId), tags.get(position).getmTitle());
                        }
                    }
                });
            } catch (Exception e) {
                FirestoreLogger.logException(tag, e);
            }
        }

        /**
         * Draws one checklist row from its tag and attaches listeners that write the answer back
         * to that tag. Every piece of state is set on each bind, because holders are reused for
         * other positions.
         */
        public final void bindChecklistHolder(RecyclerView.ViewHolder holder, final int position) {
            try {
                ((ChecklistViewHolder) holder).titleView.setText(tags.get(position).getmTitle());
                ((ChecklistViewHolder) holder).descView.setText(Html.fromHtml(tags.get(position).getmDescription()));
                // The expanded state lives on the tag, so a reused holder shows or hides details
                // for the tag it is now bound to, not for the row it showed before.
                if (tags.get(position).isSelected()) {
                    ((ChecklistViewHolder) holder).detailFrame.setVisibility(View.VISIBLE);
                    ((ChecklistViewHolder) holder).moreButton.setText("Less");
                } else {
                    ((ChecklistViewHolder) holder).detailFrame.setVisibility(View.GONE);
                    ((ChecklistViewHolder) holder).moreButton.setText("More");
                }
                // INVISIBLE rather than GONE, so the N/A button still takes up its space in the
                // row when it is hidden.
                if (tags.get(position).isShowNotAvail()) {
                    ((ChecklistViewHolder) holder).naButton.setVisibility(View.VISIBLE);
                } else {
                    ((ChecklistViewHolder) holder).naButton.setVisibility(View.INVISIBLE);
                }

                if (!TextUtils.isEmpty(tags.get(position).getmDescription())) {
                    ((ChecklistViewHolder) holder).moreButton.setVisibility(View.VISIBLE);
                } else {
                    ((ChecklistViewHolder) holder).moreButton.setVisibility(View.INVISIBLE);
                }

                ((ChecklistViewHolder) holder).radioGroup.setTag(position);
                ((ChecklistViewHolder) holder).yesButton.setChecked(false);
                ((ChecklistViewHolder) holder).noButton.setChecked(false);
                ((ChecklistViewHolder) holder).naButton.setChecked(false);
                switch (tags.get(position).getIsCheckedNotNull()) {
                    case 1://yes
                        ((ChecklistViewHolder) holder).yesButton.setChecked(true);
                        break;
                    case 0://no
                        ((ChecklistViewHolder) holder).noButton.setChecked(true);
                        break;
                    case 2://n/a
                        ((ChecklistViewHolder) holder).naButton.setChecked(true);
                        break;
                }
                ((ChecklistViewHolder) holder).yesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Only the model changes here, with no adapter notice, because the
                            // radio button has already shown the new choice itself.
                            tags.get(position).setIsCheckedNotNull(1);
                        } catch (Exception e) {
                            FirestoreLogger.logException(tag, e);
                        }
                    }
                });
                ((ChecklistViewHolder) holder).noButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            tags.get(position).setIsCheckedNotNull(0);
                        } catch (Exception e) {
                            FirestoreLogger.logException(tag, e);
                        }
                    }
                });
                ((ChecklistViewHolder) holder).naButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            tags.get(position).setIsCheckedNotNull(2);
                        } catch (Exception e) {
                            FirestoreLogger.logException(tag, e);
                        }
                    }
                });
                ((ChecklistViewHolder) holder).moreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Toggles the expanded state and then rebinds just this row, which
                            // flips the label between More and Less and shows or hides the
                            // details.
                            tags.get(position).setSelected(!tags.get(position).isSelected());
                            notifyTagChanged(position, true);
                        } catch (Exception e) {
                            FirestoreLogger.logException(tag, e);
                        }
                    }
                });
            } catch (Exception e) {
                FirestoreLogger.logException(tag, e);
            }
        }

        /**
         * FAQ rows show the description as plain text, with no HTML step, and only while the tag
         * is expanded. Tapping the frame toggles that and rebinds the row.
         */
        public final void bindFaqHolder(RecyclerView.ViewHolder holder, final int position) {
            try {
                ((FaqViewHolder) holder).titleView.setText(tags.get(position).getmTitle());
                ((FaqViewHolder) holder).descView.setText(tags.get(position).getmDescription());
                if (tags.get(position).isSelected()) {
                    ((FaqViewHolder) holder).descView.setVisibility(View.VISIBLE);
                } else {
                    ((FaqViewHolder) holder).descView.setVisibility(View.GONE);
                }

                ((FaqViewHolder) holder).expandFrame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            tags.get(position).setSelected(!tags.get(position).isSelected());
                            notifyTagChanged(position, true);
                        } catch (Exception e) {
                            FirestoreLogger.logException(tag, e);
                        }
                    }
                });
            } catch (Exception e) {
                FirestoreLogger.logException(tag, e);
            }
        }

        @Override
        public int getItemCount() {
            // The adapter is only set after fillTags added at least one tag, so tags is not null
            // at this point.
            return tags.size();
        }

        @Override
        public boolean shouldHideDivider(int position, RecyclerView parent) {
            return false;
        }

        public class TitleViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView titleView;
            public FrameLayout contentFrame;

            public TitleViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.document_title);
                contentFrame = itemView.findViewById(R.id.content_frame);
            }
        }

        /**
         * Holds the views for one checklist row. When the type is "checklists", it also puts a
         * click listener on the radio group that copies the group's checked button into the tag
         * model.
         */
        public class ChecklistViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView titleView, descView;
            public AppCompatRadioButton yesButton, noButton, naButton;
            public AppCompatButton moreButton;
            public FrameLayout detailFrame;

            public RadioGroup radioGroup;
            public LinearLayout optionRow;

            public ChecklistViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.checklist_title);
                descView = itemView.findViewById(R.id.checklist_desc);
                yesButton = itemView.findViewById(R.id.yes_button);
                noButton = itemView.findViewById(R.id.no_button);
                naButton = itemView.findViewById(R.id.na_button);
                moreButton = itemView.findViewById(R.id.more_button);
                detailFrame = itemView.findViewById(R.id.detail_frame);
                radioGroup = itemView.findViewById(R.id.radio_group_options);
                optionRow = itemView.findViewById(R.id.option_row);
                try {
                    if (type.equalsIgnoreCase("checklists")) {
                        ChecklistClickListener clickListener = new ChecklistClickListener(radioGroup);
                        radioGroup.setOnClickListener(clickListener);
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(tag, e);
                }
            }
        }

        public class FaqViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView titleView, descView;
            public FrameLayout expandFrame;

            public FaqViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.faq_title);
                descView = itemView.findViewById(R.id.faq_desc);
                expandFrame = itemView.findViewById(R.id.expand_frame);
            }
        }

        /**
         * Reads the row position from the group's tag, set during binding, and maps the checked
         * button id to an answer code: yes gives 1, no gives 0 and N/A gives 2. With nothing
         * checked, the stored answer stays the same, but every row is still rebound.
         */
        public class ChecklistClickListener implements View.OnClickListener {

            public RadioGroup group;

            public ChecklistClickListener(RadioGroup radioGroup) {
                group = radioGroup;
            }

            @Override
            public void onClick(View v) {
                try {
                    int position = (int) group.getTag();
                    int userSelectedId = group.getCheckedRadioButtonId();
                    if (userSelectedId == R.id.yes_button) {
                        tags.get(position).setIsCheckedNotNull(1);
                    } else if (userSelectedId == R.id.no_button) {
                        tags.get(position).setIsCheckedNotNull(0);
                    } else if (userSelectedId == R.id.na_button) {
                        tags.get(position).setIsCheckedNotNull(2);
                    }
                    // Asks for all rows to be rebound, so every visible row is redrawn from the
                    // stored answers.
                    notifyTagChanged(-1, true);
                } catch (Exception e) {
                    FirestoreLogger.logException(tag, e);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs on every resume, not only on the first creation, so coming back from the
            // document screen is counted as another view.
            ScreenTracker.trackScreen("KnowledgeBank InnerList", this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }
}
