/*
 * Shows one level of a module's declaration tree as a list. The root screen lists top-level tags,
 * and each child screen lists sub-tags followed by document entries that can be ticked, opened or
 * downloaded. All rows come from two content-provider tables, and only the root screen refills
 * them from a server response. Tapping a tag starts another instance of this activity scoped to
 * that tag id, so deeper levels read only local rows. Ticked entries live on the shared
 * declarations list, which drives the send button and the contact form that posts the selected
 * ids. onCreate must bind the toolbar views, read the intent and then build the list, because each
 * step uses fields the step before sets.
 */
package com.application.ui.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.R;
import com.application.beans.EmailDeclaration;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.ui.kotlin.activity.module_search.SearchActivity;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.ui.view.WrapLinearLayoutManager;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import unnamed.ApiCacheContract;
import unnamed.ApiRequestBuilder;
import unnamed.ApiRequestTask;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.BroadcastCallbacks;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import unnamed.EmailDeclarationContract;
import unnamed.EmailDeclarationTagContract;
import unnamed.FileDownloadTask;
import unnamed.FileOpener;
import unnamed.FirestoreLogger;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import org.json.JSONArray;
import org.json.JSONObject;
import unnamed.ScreenTracker;
import unnamed.ToolbarHelper;
import unnamed.ValidationUtils;

/**
 * Keeps all screen state in public fields shared with the inner adapter. The adapter reads
 * declarations, moduleId, sendButton and this activity's helper methods directly instead of
 * receiving them as arguments.
 */
public class EmailDeclarationRecyclerActivity extends BaseActivity2 {

    public static final String TAG = EmailDeclarationRecyclerActivity.class.getSimpleName();

    /**
     * Backing list for the adapter at every level. In a fresh load, loadFromDatabase adds tag rows
     * first and document rows after, so sub-tags sit above documents. The entries also carry the
     * checkbox state that sending reads. A reload creates new objects, so ticks on the earlier
     * objects are not carried over.
     */
    public ArrayList<EmailDeclaration> declarations;
    public DeclarationAdapter adapter;
    public WrapLinearLayoutManager layoutManager;
    public FrameLayout container;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ObservableRecyclerView recyclerView;
    public Context context;
    public ProgressWheel progressWheel;
    public AppCompatButton sendButton;
    /**
     * Starts as the module's display name and is replaced by the intent extra in getIntentData. It
     * falls back to the same name when the extra is empty, and is shown as the subtitle and passed
     * on to child screens.
     */
    public String category = AppUtils.findModuleName("DocumentsBank");

    /**
     * Tag id whose children this screen lists; the value "-1" marks the root screen.
     */
    public String itemId;
    public String title;
    public Intent intent;

    /**
     * Set only in getIntentData, when the id is "-1". It selects the tag query in loadFromDatabase
     * and decides whether the network fetch, pull-to-refresh and the search action are active. It
     * also makes addTagItems clear the list before refilling.
     */
    public boolean isRoot = false;
    public Toolbar toolbar;
    public AppCompatTextView subtitleView;
    public ImageView backButton;
    public AppCompatTextView titleView;
    /**
     * Scopes every query, delete and insert on the two declaration tables. It also forms the cache
     * key "DocumentsBank_" plus this id, for example "DocumentsBank_12" for module 12.
     */
    public String moduleId;


    public EmailDeclarationRecyclerActivity() {
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * A failure while setting up the toolbar helper is logged, and the screen carries on without
     * it.
     */
    private void initToolbarHelper() {
        try {
            ToolbarHelper.create(this).init(this, this, toolbar);
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Builds the list from local tables only. The root asks for tags with parent id "0". A child
     * screen asks for tags whose parent is itemId and for document rows attached to itemId. Both
     * queries are limited to moduleId and sorted by priority, then id.
     */
    private void loadFromDatabase() {
        try {
            Cursor cursor = null, cursor1 = null;

            if (isRoot) {
                final String selection = "_email_declaration_tag_parent_id=? AND _email_declaration_tag_module_id=?";

                cursor = getContentResolver().query(EmailDeclarationTagContract.CONTENT_URI, null, selection, new String[]{"0", moduleId}, "_email_declaration_tag_priority ASC, _email_declaration_tag_id ASC");
            } else {
                final String selection = "_email_declaration_tag_parent_id=? AND _email_declaration_tag_module_id=?";

                cursor = getContentResolver().query(EmailDeclarationTagContract.CONTENT_URI, null, selection, new String[]{itemId, moduleId}, "_email_declaration_tag_priority ASC, _email_declaration_tag_id ASC");
                // Document rows are matched on their own module column, while tag rows use the
                // tag-module column that the parser fills from the screen's moduleId.
                cursor1 = getContentResolver().query(EmailDeclarationContract.CONTENT_URI, null, "_email_declaration_tag_id=? AND _email_declaration_module_id=?", new String[]{itemId, moduleId}, "_email_declaration_priority ASC, _email_declaration_tag_id ASC");
            }

            // The count checks matter because addTagItems and addChecklistItems start with
            // moveToFirst and a do-while loop, which reads a row before testing for one.
            if (cursor != null && cursor.getCount() > 0)
                addTagItems(cursor);
            if (cursor1 != null && cursor1.getCount() > 0)
                addChecklistItems(cursor1);

            // With no rows at all the adapter is never created, so the recycler keeps its initial
            // state and shows nothing.
            if (declarations != null && declarations.size() > 0)
                setupAdapter();

            // Cursors are closed only after their rows have been copied into EmailDeclaration
            // objects, so the list keeps no cursor references.
            if (cursor1 != null) {
                cursor1.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Must run before getIntentData, which writes the title and subtitle into the views found
     * here.
     */
    private void bindToolbarViews() {
        try {
            toolbar = findViewById(R.id.materialToolbar);
            subtitleView = findViewById(R.id.subtitleView);
            // getIntentData later overwrites this subtitle with the category.
            subtitleView.setText(AppUtils.findModuleName("DocumentsBank"));
            backButton = findViewById(R.id.backButton);

            // Making the toolbar the action bar is what lets onCreateOptionsMenu place the search
            // action in it.
            setSupportActionBar(toolbar);

            titleView = findViewById(R.id.titleView);
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Needs itemId, moduleId and isRoot from getIntentData, because the first list load happens
     * here.
     */
    private void initViews() {
        try {
            container = findViewById(R.id.container);
            swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
            recyclerView = findViewById(R.id.recycler_view);
            progressWheel = findViewById(R.id.progress_wheel_bar);

            context = this;
            layoutManager = new WrapLinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);

            sendButton = findViewById(R.id.sendButton);

            // The first list always comes from the database; the root screen's server fetch starts
            // later in onCreate.
            loadFromDatabase();

            // Child screens never fetch from the server, so pull-to-refresh is switched off for
            // them.
            if (!isRoot) {
                swipeRefreshLayout.setEnabled(false);
            }
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Called after every load that produced items. The first call creates the adapter, the
     * animator and the divider. Later calls only notify, so the divider decoration is added once.
     */
    private void setupAdapter() {
        try {
            if (adapter == null) {
                adapter = new DeclarationAdapter();
                DefaultItemAnimator animator = new DefaultItemAnimator();
                recyclerView.setItemAnimator(animator);
                recyclerView.setHasFixedSize(false);
                recyclerView.setAdapter(adapter);

                // Dividers use the primary colour, the divider drawable and a margin of 48 on each
                // side, with the adapter itself passed as the visibility provider.
                HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(this)
                        .color(AppUtils.getPrimaryColor())
                        .drawable(R.drawable.divider)
                        .margin(48, 48)
                        .visibilityProvider(adapter);
                recyclerView.addItemDecoration(builder.build());
            } else {
                adapter.notifyDataSetChanged();
            }
            // The list is shown and the progress wheel hidden, whether the adapter was just
            // created or only refreshed.
            recyclerView.setVisibility(View.VISIBLE);
            progressWheel.setVisibility(View.GONE);
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Serves two row kinds from the activity's declarations list. Tag rows navigate deeper.
     * Checklist rows hold documents that can be ticked, opened or downloaded.
     */
    public class DeclarationAdapter extends RecyclerView.Adapter implements BroadcastCallbacks.BroadcastListener {

        public final String tag = DeclarationAdapter.class.getSimpleName();
        /**
         * getItemType picks between these two view types using each item's item-type string.
         */
        public final int tagViewType = 0, checklistViewType = 1;
        public LayoutInflater inflater;

        public DeclarationAdapter() {
            inflater = LayoutInflater.from(EmailDeclarationRecyclerActivity.this);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // The holder's class, not the position, decides which binder runs. The holder that
            // onCreateViewHolder builds must therefore match getItemViewType for that position.
            if (holder instanceof TagViewHolder) {
                bindTagViewHolder(holder, position);
            } else if (holder instanceof ChecklistViewHolder) {
                bindChecklistViewHolder(holder, position);
            }
        }

        /**
         * Fills a tag row with its name and a click that opens the tag. The thumbnail is read from
         * disk when the file is present and downloaded from the file link otherwise.
         */
        private void bindTagViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            try {
                ((TagViewHolder) holder).titleView.setText(declarations.get(position).getmTagName());
                ((TagViewHolder) holder).clickArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openTagOrContent(position);
                        // The analytics event is sent only when the analytics singleton exists,
                        // with the tag name and the module name as its values.
                        if (MixPanel.getInstance() != null) {
                            MixPanel.getInstance().actionPerformed("Tag Selected", null, null, declarations.get(position).getmTagName(), null, null, null, null, null, null, null, null, null, AppUtils.findModuleName(moduleId), null);
                        }
                    }
                });
                final String filePath = declarations.get(position).getmFilePath();
                // An empty file path leaves the thumbnail view as it is, with neither a local
                // image nor a download.
                if (!TextUtils.isEmpty(filePath)) {
                    // A file already saved at filePath is shown directly by URI; otherwise the
                    // remote link is fetched.
                    if (AppUtils.fileExists(filePath)) {
                        ((TagViewHolder) holder).thumbnail.setImageURI(Uri.parse(filePath));
                    } else {
                        // Download the thumbnail and keep a reference on the view so the target is not collected
                        Target target = new Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                try {
                                    // The loaded bitmap goes to applyBitmap together with the
                                    // local path and the image view. The row's spinner is then
                                    // hidden and the thumbnail shown.
                                    AppUtils.applyBitmap(bitmap, filePath, ((TagViewHolder) holder).thumbnail);
                                    ((TagViewHolder) holder).progressWheel.setVisibility(View.GONE);
                                    ((TagViewHolder) holder).thumbnail.setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                    FirestoreLogger.logException(tag, e);
                                }
                            }

                            // On a failed download the spinner is hidden and the placeholder
                            // drawable is shown instead.
                            @Override
                            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                                ((TagViewHolder) holder).progressWheel.setVisibility(View.GONE);
                                ((TagViewHolder) holder).thumbnail.setVisibility(View.VISIBLE);
                                ((TagViewHolder) holder).thumbnail.setImageResource(R.drawable.product_placeholder);
                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolderDrawable) {
                            }
                        };

                        Picasso.get().load(declarations.get(position).getmFileLink())
                                .into(target);
                        ((TagViewHolder) holder).thumbnail.setTag(target);
                    }
                }
            } catch (Exception e) {
                FirestoreLogger.logDebug(tag, e.toString());
            }
        }

        /**
         * Looks up the tapped tag id in the tag table. When a row is found, it starts another
         * instance of this activity with that id, title, category and module id. The id is never
         * "-1", so the new screen runs as a child and reads only local rows.
         */
        public final void openTagOrContent(int position) {
            try {
                Cursor cursor = null;
                cursor = getContentResolver().query(EmailDeclarationTagContract.CONTENT_URI, null, "_email_declaration_tag_id=?", new String[]{declarations.get(position).getmTagId()}, null);
                Intent intent = null;
                if (cursor != null && cursor.getCount() > 0) {
                    intent = new Intent(EmailDeclarationRecyclerActivity.this, EmailDeclarationRecyclerActivity.class);
                    intent.putExtra("id", declarations.get(position).getmTagId());
                }
                // The cursor is closed before startActivity, so it is released whether or not a
                // screen opens.
                if (cursor != null) {
                    cursor.close();
                }
                if (intent != null) {
                    intent.putExtra("title", declarations.get(position).getmTagName());
                    intent.putExtra("id", declarations.get(position).getmTagId());
                    intent.putExtra("category", category);
                    intent.putExtra("moduleId", moduleId);
                    startActivity(intent);
                    ActivityNavigator.applyEnterTransition(EmailDeclarationRecyclerActivity.this);
                } else {
                    // When no tag row matches, a fixed toast is shown and no screen opens.
                    ActivityNavigator.showToast(EmailDeclarationRecyclerActivity.this, "No content found!");
                }
            } catch (Exception e) {
                FirestoreLogger.logDebug(tag, e.toString());
            }
        }

        /**
         * Binds a document row. The checkbox shows the entry title and its stored checked state,
         * ticking writes back to the entry, and tapping the title opens or downloads the file.
         */
        public final void bindChecklistViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            try {
                ((ChecklistViewHolder) holder).checkBox.setText(declarations.get(position).getmTagName());

                // The checked state is set from the model on every bind, because a recycled row
                // would otherwise keep the tick of the entry it showed before.
                if(declarations.get(position).isChecked()) {
                    ((ChecklistViewHolder) holder).checkBox.setChecked(true);
                } else {
                    ((ChecklistViewHolder) holder).checkBox.setChecked(false);
                }
                ((ChecklistViewHolder) holder).checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The model is updated from the box's state after the click has
                            // toggled it. The send button is then re-evaluated over the whole
                            // list.
                            declarations.get(position).setChecked(((ChecklistViewHolder) holder).checkBox.isChecked());
                            updateSendButtonVisibility();
                        } catch (Exception e) {
                            FirestoreLogger.logDebug(tag, e.toString());
                        }
                    }
                });
                ((ChecklistViewHolder) holder).titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // With the file on disk, type code 4 opens the PDF viewer, code 3
                            // takes the office path, and any other code opens nothing. Without the
                            // file, the download path runs with the same code and opens the file
                            // when the download is done.
                            if (checkIfFileExists(declarations.get(position).getmFilePath())) {
                                if (AppUtils.getFileTypeCode(declarations.get(position).getmType()) == 4) {
                                    openPdfViewer(declarations.get(position).getmFilePath(), declarations.get(position).getmFileSize());
                                } else if (AppUtils.getFileTypeCode(declarations.get(position).getmType()) == 3) {
                                    openOfficeFile(declarations.get(position).getmFilePath());
                                }
                            } else {
                                downloadFile(position, AppUtils.getFileTypeCode(declarations.get(position).getmType()));
                            }

                            // This analytics event is sent for every title tap, before any
                            // download finishes.
                            if (MixPanel.getInstance() != null) {
                                MixPanel.getInstance().actionPerformed("Form Viewed", null, null, null, declarations.get(position).getmTagName(), null, null, null, null, null, null, null, null, AppUtils.findModuleName(moduleId), null);
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logDebug(tag, e.toString());
                        }
                    }
                });
            } catch (Exception e) {
                FirestoreLogger.logDebug(tag, e.toString());
            }
        }

        /**
         * Shows the send button when at least one entry is checked and hides it otherwise. For
         * example, three entries with only the second ticked leave it visible. The loop continues
         * past the first hit, but the outcome is the same.
         */
        public final void updateSendButtonVisibility() {
            try {
                boolean isChecked = false;
                for(int i=0; i<declarations.size(); i++) {
                    if(declarations.get(i).isChecked()) {
                        isChecked = true;
                        sendButton.setVisibility(View.VISIBLE);
                    }
                }
                if(!isChecked) {
                    sendButton.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                FirestoreLogger.logDebug(tag, e.toString());
            }
        }

        /**
         * Needs a network connection; offline it only shows the file-not-available message. The
         * size string is parsed with Long.parseLong, so a missing or non-numeric size throws. That
         * exception is logged and no download starts.
         */
        public final void downloadFile(int position, int type){
            try {
                if(AppUtils.isInternetAvailable()) {

                    FileDownloadTask downloadTask = new FileDownloadTask(EmailDeclarationRecyclerActivity.this, false, false, declarations.get(position).getmFileLink(), declarations.get(position).getmFilePath(), type, Long.parseLong(declarations.get(position).getmFileSize()), tag);
                    downloadTask.execute();
                    downloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                        @Override
                        public void onDownloadComplete(boolean isResultSuccess, String resultMessage) {
                            // After a reported success, the file is still checked on disk before
                            // opening: code 3 goes to openOfficeFile and code 4 to the PDF viewer.
                            // A missing file and a failed download both show the download-again
                            // message.
                            if(isResultSuccess) {
                                if (checkIfFileExists(declarations.get(position).getmFilePath())) {
                                    if (type == 3) {
                                        openOfficeFile(declarations.get(position).getmFilePath());
                                    } else if (type == 4) {
                                        openPdfViewer(declarations.get(position).getmFilePath(), declarations.get(position).getmFileSize());
                                    }
                                } else {
                                    ActivityNavigator.showToast(EmailDeclarationRecyclerActivity.this, LanguagesKeySet.
                                            getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string
                                                    .app_please_download_again_by_clicking_download)));
                                }
                            } else {
                                ActivityNavigator.showToast(EmailDeclarationRecyclerActivity.this, LanguagesKeySet.
                                        getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string
                                                .app_please_download_again_by_clicking_download)));
                            }
                        }
                    });
                } else {
                    ActivityNavigator.showToast(EmailDeclarationRecyclerActivity.this, LanguagesKeySet.
                            getInstance().getApp_file_not_available(getResources().getString(R.string
                                    .app_file_not_available)));
                }
            }
            catch (Exception e) {
                FirestoreLogger.logDebug(tag, e.toString());
            }
        }

        /**
         * Opens the in-app PDF viewer with the id "-1", the emailDeclaration category, the local
         * path, the size string and the module id. Nothing happens when the file is not on disk.
         */
        public final void openPdfViewer(String filePath, String fileSize) {
            try {
                if (checkIfFileExists(filePath)) {
                    Intent in = new Intent(EmailDeclarationRecyclerActivity.this, PdfRendererActivity.class);
                    in.putExtra("id", "-1");
                    in.putExtra("category",  "emailDeclaration");
                    in.putExtra("path", filePath);
                    in.putExtra("filesize", fileSize);
                    in.putExtra("moduleId", moduleId);
                    startActivity(in);
                    ActivityNavigator.applyEnterTransition(EmailDeclarationRecyclerActivity.this);
                }
            }
            catch (Exception e) {
                FirestoreLogger.logDebug(tag, e.toString());
            }
        }

        /**
         * Chooses a MIME type from the file type that AppUtils.getFileType derives from the path,
         * not from the stored type string. It then hands the file to FileOpener along with a
         * preferred app package.
         */
        public final void openOfficeFile(String filePath) {
            try {
                if (checkIfFileExists(filePath)) {
                    int extension = AppUtils.getFileType(filePath);
                    String mimeType;
                    // Codes 3, 6 and 5 map to the document, spreadsheet and presentation MIME
                    // types written beside them. Every other code shows the unsupported toast.
                    switch (extension) {
                        case 3:
                            mimeType = "application/msword";
                            FileOpener.open(EmailDeclarationRecyclerActivity.this, filePath, mimeType, "com.microsoft.office.officehubrow");
                            break;
                        case 6:
                            mimeType = "application/vnd.ms-excel";
                            FileOpener.open(EmailDeclarationRecyclerActivity.this, filePath, mimeType, "com.microsoft.office.officehubrow");
                            break;
                        case 5:
                            mimeType = "application/vnd.ms-powerpoint";
                            FileOpener.open(EmailDeclarationRecyclerActivity.this, filePath, mimeType, "com.microsoft.office.officehubrow");
                            break;
                        default:
                            Toast.makeText(EmailDeclarationRecyclerActivity.this, "File type not supported!!!", Toast.LENGTH_SHORT).show();
                            break;
                    }
                } else {
                    ActivityNavigator.showToast(EmailDeclarationRecyclerActivity.this, LanguagesKeySet.
                            getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string
                                    .app_please_download_again_by_clicking_download)));
                }
            }
            catch (Exception e) {
                // Any exception thrown while choosing or opening the file is logged and then shown
                // as the app-not-found message.
                FirestoreLogger.logDebug(tag, e.toString());
                ActivityNavigator.showToast(EmailDeclarationRecyclerActivity.this, LanguagesKeySet.
                        getInstance().getApp_file_app_not_found(getResources().getString(R.string
                                .app_file_app_not_found)));
            }
        }

        @Override
        public int getItemViewType(int position) {
            return getItemType(position);
        }

        /**
         * Returns checklistViewType when the item type equals "checklist", ignoring case.
         * Everything else gets tagViewType, including the "product" type that addTagItems sets.
         */
        public int getItemType(int position) {
            if(declarations.get(position).getmItemType().equalsIgnoreCase("checklist")) {
                return checklistViewType;
            }
            return tagViewType;
        }

        /**
         * Inflates the checklist layout for checklist rows; the default branch gives the tag
         * layout to tag rows and to any other view type.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;
            switch (viewType) {
                case checklistViewType:
                    viewHolder = new ChecklistViewHolder(inflater.inflate(R.layout.email_declaration_item_checklist, parent, false));
                    break;
                default:
                    viewHolder = new TagViewHolder(inflater.inflate(R.layout.email_declaration_item, parent, false));
                    break;
            }
            return viewHolder;
        }

        /**
         * declarations is non-null here because the adapter is only created after the list has
         * items.
         */
        @Override
        public int getItemCount() {
            return declarations.size();
        }

        /**
         * Part of the broadcast listener contract; it answers false for every position and changes
         * no state.
         */
        @Override
        public boolean shouldIntercept(int position, RecyclerView recyclerView) {
            return false;
        }

        /**
         * Views of a tag row, looked up once per holder so that binding only sets values on them.
         */
        public class TagViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView titleView;
            public FrameLayout container;
            public ImageView thumbnail;
            public ProgressWheel progressWheel;
            public LinearLayout clickArea;

            public TagViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.titleView);
                thumbnail = itemView.findViewById(R.id.thumbnail);
                progressWheel = itemView.findViewById(R.id.progress_wheel_bar);
                clickArea = itemView.findViewById(R.id.clickArea);
                container = itemView.findViewById(R.id.container);
            }
        }

        /**
         * Views of a document row, looked up once per holder; the checkbox carries the entry title
         * and the title view takes the open-or-download click.
         */
        public class ChecklistViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView titleView;
            public AppCompatCheckBox checkBox;
            public FrameLayout container;

            public ChecklistViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.titleView);
                checkBox = itemView.findViewById(R.id.checkBox);
                container = itemView.findViewById(R.id.container);
            }
        }
    }

    /**
     * Copies every row of an entries cursor into checklist items appended to declarations. The
     * caller must pass a cursor with at least one row, since the loop reads before it tests
     * moveToNext.
     */
    public final void addChecklistItems(Cursor cursor) {
        try {
            // Four column indexes are resolved once before the loop, while the file columns are
            // looked up again for each row.
            int itemIdIndex = cursor.getColumnIndex("_email_declaration_id"),
                    tagIdIndex = cursor.getColumnIndex("_email_declaration_tag_id"),
                    nameIndex = cursor.getColumnIndex("_email_declaration_title"),
                    priorityIndex = cursor.getColumnIndex("_email_declaration_priority");

            if (declarations == null) {
                declarations = new ArrayList<EmailDeclaration>();
            }
            cursor.moveToFirst();
            do {
                final EmailDeclaration declaration = new EmailDeclaration();
                declaration.setmId(cursor.getString(itemIdIndex));
                declaration.setmTagId(cursor.getString(tagIdIndex));
                // The entry title is stored in the tag-name field, which the checkbox label and
                // the sent names list both read.
                declaration.setmTagName(cursor.getString(nameIndex));
                declaration.setmPriority(cursor.getString(priorityIndex));
                declaration.setmFilePath(cursor.getString(cursor.getColumnIndex("_email_declaration_file_path")));
                declaration.setmFileLink(cursor.getString(cursor.getColumnIndex("_email_declaration_file_link")));
                declaration.setmType(cursor.getString(cursor.getColumnIndex("_email_declaration_type")));
                declaration.setmFileSize(cursor.getString(cursor.getColumnIndex("_email_declaration_file_size")));
                // Marking the item "checklist" is what makes getItemType give it a checkbox row.
                // The mId set above is the value sendEmailDeclaration collects.
                declaration.setmItemType("checklist");

                declarations.add(declaration);
            } while (cursor.moveToNext());
        }
        catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Copies tag rows into tag items. On the root screen an existing list is cleared first, so a
     * reload after a server sync replaces the list. Child screens append, and for them tags are
     * loaded before entries. The cursor must hold at least one row.
     */
    public final void addTagItems(Cursor cursor) {
        try {
            int itemIdIndex = cursor.getColumnIndex("_email_declaration_tag_id"),
                    nameIndex = cursor.getColumnIndex("_email_declaration_tag_name"),
                    priorityIndex = cursor.getColumnIndex("_email_declaration_tag_priority");
            if (declarations == null) {
                declarations = new ArrayList<EmailDeclaration>();
            } else if (isRoot) {
                declarations.clear();
            }
            cursor.moveToFirst();
            do {
                final EmailDeclaration declaration = new EmailDeclaration();
                declaration.setmTagId(cursor.getString(itemIdIndex));
                declaration.setmTagName(cursor.getString(nameIndex));
                declaration.setmPriority(cursor.getString(priorityIndex));
                declaration.setmFilePath(cursor.getString(cursor.getColumnIndex("_email_declaration_tag_file_path")));
                declaration.setmFileLink(cursor.getString(cursor.getColumnIndex("_email_declaration_tag_file_link")));
                // Any value other than "checklist" gives a tag row; these items get no mId.
                declaration.setmItemType("product");

                declarations.add(declaration);
            } while (cursor.moveToNext());
        }
        catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Reads the screen's scope from the intent. It must follow bindToolbarViews, because it writes
     * into titleView and subtitleView. A missing id extra throws on equalsIgnoreCase. The catch
     * logs it and skips the rest, so isRoot stays false and no titles are set.
     */
    private void getIntentData() {
        try {
            intent = getIntent();
            itemId = intent.getStringExtra("id");
            category = intent.getStringExtra("category");
            moduleId = intent.getStringExtra("moduleId");
            if(TextUtils.isEmpty(category)) {
                category = AppUtils.findModuleName("DocumentsBank");
            }
            // For the root, the title is the module display name. For a child, the title extra is
            // written upper-cased first and then replaced by the plain title when the common title
            // is set below.
            if (itemId.equalsIgnoreCase("-1")) {
                isRoot = true;
                title = AppUtils.findModuleName("DocumentsBank");
            } else {
                title = intent.getStringExtra("title");
                titleView.setText(title.toUpperCase());
            }
            subtitleView.setText(category);
            titleView.setText(title);

            // Re-runs onPrepareOptionsMenu now that isRoot is known, so the search action matches
            // the screen level.
            supportInvalidateOptionsMenu();
        }
        catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Pull-to-refresh always goes through syncDataWithApi, which picks sync-only mode when the
     * list already has items.
     */
    private void setRefreshListener() {
        try {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    try {
                        syncDataWithApi();
                    } catch (Exception e) {
                        FirestoreLogger.logDebug(getTag(), e.toString());
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Expects sendButton and backButton to be bound, so it runs after initViews and
     * bindToolbarViews. The refresh colours and the refresh listener are set only on the root
     * screen.
     */
    private void setClickListeners() {
        try {
            sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSendEmailDialog();
                }
            });

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back button finishes the screen and applies the exit transition, the
                    // same path as the home action.
                    finish();
                    ActivityNavigator.applyExitTransition(EmailDeclarationRecyclerActivity.this);
                }
            });

            if (isRoot) {
                setColorScheme();

                setRefreshListener();
            }
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Posts a notify call to a Handler on the calling thread's looper, so it runs after the
     * current work. A position with isUpdated changes that item. -1 with isUpdated changes every
     * item. A position without isUpdated removes that item. -1 without isUpdated changes every
     * item when any exist.
     */
    private void notifyAdapterChanged(final int position, final boolean isUpdated) {
        try {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (position != -1 && isUpdated) {
                            if (recyclerView.getAdapter().getItemCount() >= position) {
                                recyclerView.getAdapter().notifyItemChanged(position);
                            }
                        } else if (position == -1 && isUpdated) {
                            recyclerView.getAdapter().notifyItemRangeChanged(0, adapter.getItemCount());
                        } else if (position != -1 && !isUpdated) {
                            // Removal is only notified for positions above zero that do not exceed
                            // the item count.
                            if (recyclerView.getAdapter().getItemCount() >= position && position > 0) {
                                recyclerView.getAdapter().notifyItemRemoved(position);
                            }
                        } else {
                            if (adapter.getItemCount() > 0) {
                                recyclerView.getAdapter().notifyItemRangeChanged(0, adapter.getItemCount());
                            }
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logDebug(getTag(), e.toString());
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Chooses the fetch mode. If items are already shown, for example from an earlier sync's rows,
     * it asks for sync-only mode so no spinner replaces the list. If the list is empty, it does a
     * full load.
     */
    private void syncDataWithApi() {
        try {
            if (declarations != null && declarations.size() > 0) {
                fetchDataFromApi(true);
            } else {
                fetchDataFromApi(false);
            }
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Fetches the module's tag tree and entries. In full mode the spinner replaces the list, the
     * tables are rewritten, the root list is reloaded and the raw response is cached. In sync-only
     * mode the tables are still rewritten, but the list reloads only when the response differs
     * from the cached copy.
     */
    public final void fetchDataFromApi(final boolean isSyncOnly) {
        try {
            // Offline or on non-root screens only the refresh spinner is stopped. Only the root
            // fetches, and it stores the whole tag tree so child screens can read it locally.
            if (AppUtils.isInternetAvailable() && isRoot) {
                if (!isSyncOnly) {
                    progressWheel.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }

                // The request path is built from moduleId and the signed-in user's id held in the
                // application preferences.
                final String serverUrl = "https://app.example/api/broadcast/posts/" + moduleId + "/" + ApplicationLoader.getInstance().getPreferences().getUserId();
                final ApiRequestTask task = new ApiRequestTask(EmailDeclarationRecyclerActivity.this, false, LanguagesKeySet.getInstance().getApp_loader_requesting(ApplicationLoader.getInstance().getResources().getString(R.string.app_loader_requesting)), null, serverUrl, 0, TAG);
                // The task runs on the shared AsyncTask thread pool, and the listener is attached
                // right after it starts.
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
                task.setResponseListener(new ApiRequestTask.ResponseListener2() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            if (AppUtils.isSuccessResponse(response)) {

                                // Tags are written before this returns, but entries are written
                                // later on a background executor. Only tag rows are therefore
                                // certain to be present for the reload that follows.
                                parseAndStoreResponse(response);

                                if (!isSyncOnly) {
                                    // The root list reads only tag rows, so this reload already
                                    // shows the new tree.
                                    loadFromDatabase();

                                    // The raw response is stored under the module's cache key with
                                    // the current time; later sync-only runs compare against this
                                    // copy.
                                    ContentValues values = new ContentValues();
                                    values.put("_json", response);
                                    values.put("_tag", "DocumentsBank_" + moduleId);
                                    values.put("_timeStamp", System.currentTimeMillis());

                                    getContentResolver().insert(ApiCacheContract.CONTENT_URI, values);

                                    progressWheel.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                } else if (isSyncOnly) {
                                    // Reads the cached copy for this module. When no cached row
                                    // exists, sync-only mode writes none and does not reload.
                                    Cursor cursor = getContentResolver().query(ApiCacheContract.CONTENT_URI, null, "_tag=?", new String[]{String.valueOf("DocumentsBank_" + moduleId)}, null);

                                    // Update the cached response and reload only when the content has changed
                                    if (cursor != null && cursor.getCount() > 0) {
                                        cursor.moveToFirst();
                                        if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("_json")))) {
                                            // The comparison ignores case. Only a differing
                                            // response updates the cached row, shows the refreshed
                                            // toast and reloads the list; parseAndStoreResponse
                                            // has already rewritten the tables either way.
                                            if (!response.equalsIgnoreCase(cursor.getString(cursor.getColumnIndex("_json")))) {
                                                ContentValues values = new ContentValues();
                                                values.put("_json", response);
                                                values.put("_tag", "DocumentsBank_" + moduleId);
                                                values.put("_timeStamp", System.currentTimeMillis());

                                                getContentResolver().update(ApiCacheContract.CONTENT_URI, values, "_tag=?", new String[]{"DocumentsBank_" + moduleId});

                                                ActivityNavigator.showToast(EmailDeclarationRecyclerActivity.this, "Content Refreshed!");
                                                loadFromDatabase();
                                            }
                                        }
                                    }
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                }
                            }

                            // Any message in the response is shown as a toast, whether or not the
                            // call succeeded.
                            if (!TextUtils.isEmpty(AppUtils.safeExtractMessage(response))) {
                                ActivityNavigator.showToast(EmailDeclarationRecyclerActivity.this, AppUtils.safeExtractMessage(response));
                            }

                            // After a handled response, the spinner and refresh indicator are
                            // cleared and the list is shown, whether the call succeeded or not.
                            progressWheel.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            swipeRefreshLayout.setRefreshing(false);
                        } catch (Exception e) {
                            FirestoreLogger.logDebug(getTag(), e.toString());
                        }
                    }
                });
            } else {
                // Offline or on a child screen no request is made, so only the refresh indicator
                // is stopped.
                swipeRefreshLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Writes each tag of a JSON array as one row, keeping the tag's own ParentTagID, then descends
     * into its Children array. The recursion ends at tags without Children, because that lookup
     * throws and is ignored. A tag missing a required key throws out of the loop, so its later
     * siblings at that level are not written.
     */
    public final void insertTagsRecursively(JSONArray jsonArray) {
        try {

            for(int i=0; i<jsonArray.length(); i++) {
                JSONObject parentJson = jsonArray.getJSONObject(i);

                ContentValues values = new ContentValues();
                // The module column takes the JSON ModuleID, while the tag-module column below
                // takes the screen's moduleId; list queries filter on the latter.
                values.put("_email_declaration_tag_id", parentJson.getString("TagID"));
                values.put("_email_declaration_module_id", parentJson.getString("ModuleID"));
                values.put("_email_declaration_tag_name", parentJson.getString("TagName"));
                values.put("_email_declaration_tag_parent_id", parentJson.getString("ParentTagID"));
                values.put("_email_declaration_tag_priority", parentJson.getString("Priority"));
                values.put("_email_declaration_tag_module_id", moduleId);
                // A tag without an icon is still inserted, only without the file link and file
                // path columns. The local path is built with type code 0 from the file name of the
                // icon URL.
                try {
                    values.put("_email_declaration_tag_file_link", parentJson.getJSONObject("IconID").getString("IconRemoteURL"));
                    values.put("_email_declaration_tag_file_path", AppUtils.buildFilePath(0, false, AppUtils.getFileName(parentJson.getJSONObject("IconID").getString("IconRemoteURL"))));
                } catch (Exception e) {
                    FirestoreLogger.logDebug(TAG, e.toString());
                }

                getContentResolver().insert(EmailDeclarationTagContract.CONTENT_URI, values);
                try {
                    JSONArray children = parentJson.getJSONArray("Children");
                    insertTagsRecursively(children);
                } catch (Exception ignored) {
                }
            }
        } catch (Exception e) {
            try {
                FirestoreLogger.logDebug(TAG, e.toString());
            } catch (Exception e1) {
                FirestoreLogger.logDebug(TAG, e1.toString());
            }
        }
    }

    /**
     * Rewrites this module's tag table synchronously and its entry table on a background executor.
     * Top-level tags are forced to parent "0" so the root query finds them. Second-level tags keep
     * their ParentTagID, and deeper levels go through insertTagsRecursively. Each entry links to
     * the tag whose child screen lists it through its ParentTagID.
     */
    public void parseAndStoreResponse(final String response) {
        try {
            // A non-success response changes neither table.
            if (AppUtils.isSuccessResponse(response)) {

                final JSONObject jsonRoot = new JSONObject(response);

                try {
                    JSONArray tags = jsonRoot.getJSONObject("meta").getJSONArray("Tags");

                    // This deletes every tag row stored for this moduleId. The
                    // delete comes after the Tags array is read, so a response without meta.Tags
                    // throws first and the stored tags stay.
                    getContentResolver().delete(EmailDeclarationTagContract.CONTENT_URI, "_email_declaration_tag_module_id=?", new String[]{moduleId});

                    // A top-level tag missing a required key throws out of this loop, so later
                    // top-level tags are skipped, yet the entry update below still runs.
                    for(int i=0; i<tags.length(); i++) {
                        JSONObject parentJson = tags.getJSONObject(i);
                        ContentValues values = new ContentValues();
                        values.put("_email_declaration_tag_id", parentJson.getString("TagID"));
                        values.put("_email_declaration_module_id", parentJson.getString("ModuleID"));
                        values.put("_email_declaration_tag_name", parentJson.getString("TagName"));
                        values.put("_email_declaration_tag_priority", parentJson.getString("Priority"));
                        // Top-level rows are stored with parent "0" regardless of any ParentTagID
                        // in the JSON.
                        values.put("_email_declaration_tag_parent_id", "0");
                        values.put("_email_declaration_tag_module_id", moduleId);
                        try {
                            values.put("_email_declaration_tag_file_link", parentJson.getJSONObject("IconID").getString("IconRemoteURL"));
                            values.put("_email_declaration_tag_file_path", AppUtils.buildFilePath(0, false, AppUtils.getFileName(parentJson.getJSONObject("IconID").getString("IconRemoteURL"))));
                        } catch (Exception e) {
                            FirestoreLogger.logDebug(TAG, e.toString());
                        }
                        getContentResolver().insert(EmailDeclarationTagContract.CONTENT_URI, values);

                        // A top-level tag without Children throws here and is logged; its own row
                        // is already stored.
                        try {
                            JSONArray children = parentJson.getJSONArray("Children");
                            for(int j=0; j<children.length(); j++) {
                                JSONObject childJson = children.getJSONObject(j);
                                ContentValues childValues = new ContentValues();
                                childValues.put("_email_declaration_tag_id", childJson.getString("TagID"));
                                childValues.put("_email_declaration_module_id", childJson.getString("ModuleID"));
                                childValues.put("_email_declaration_tag_name", childJson.getString("TagName"));
                                childValues.put("_email_declaration_tag_parent_id", childJson.getString("ParentTagID"));
                                childValues.put("_email_declaration_tag_priority", childJson.getString("Priority"));
                                childValues.put("_email_declaration_tag_module_id", moduleId);
                                try {
                                    childValues.put("_email_declaration_tag_file_link", childJson.getJSONObject("IconID").getString("IconRemoteURL"));
                                    childValues.put("_email_declaration_tag_file_path", AppUtils.buildFilePath(0, false, AppUtils.getFileName(childJson.getJSONObject("IconID").getString("IconRemoteURL"))));
                                } catch (Exception e) {
                                    FirestoreLogger.logDebug(TAG, e.toString());
                                }
                                getContentResolver().insert(EmailDeclarationTagContract.CONTENT_URI, childValues);

                                // Levels below the second go to insertTagsRecursively, which
                                // stores each tag with its own ParentTagID.
                                try {
                                    JSONArray subChildren = childJson.getJSONArray("Children");
                                    insertTagsRecursively(subChildren);
                                } catch (Exception ignored) {
                                }
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logDebug(TAG, e.toString());
                        }
                    }

                } catch (Exception e) {
                    FirestoreLogger.logDebug(TAG, e.toString());
                }

                // Document entries are stored off the main thread
                AppUtils.networkExecutor.execute(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            JSONArray jsonArray = jsonRoot.getJSONArray("data");

                            try {
                                // This clears every entry row of this moduleId. A response without a data array
                                // throws before reaching here, so the existing entries survive.
                                getContentResolver().delete(EmailDeclarationContract.CONTENT_URI, "_email_declaration_module_id=?", new String[]{moduleId});
                                // Each entry becomes one row. A missing EntryID, BroadcastID,
                                // ParentTagID or Priority throws out of the loop and ends the
                                // insertions, leaving only the entries written so far.
                                for(int i=0; i<jsonArray.length(); i++) {
                                    JSONObject itemJson = jsonArray.getJSONObject(i);
                                    ContentValues itemValues = new ContentValues();
                                    itemValues.put("_email_declaration_unique_id", itemJson.getString("EntryID"));
                                    // BroadcastID becomes the entry id that a ticked checklist
                                    // item sends. ParentTagID links the entry to the tag whose
                                    // screen shows it.
                                    itemValues.put("_email_declaration_id", itemJson.getString("BroadcastID"));
                                    itemValues.put("_email_declaration_tag_id", itemJson.getString("ParentTagID"));
                                    itemValues.put("_email_declaration_priority", itemJson.getString("Priority"));
                                    itemValues.put("_email_declaration_module_id", moduleId);
                                    // Without FileInfo the row is still inserted, lacking the
                                    // title, type and file columns.
                                    try {
                                        JSONObject fileInfo = itemJson.getJSONObject("FileInfo");
                                        itemValues.put("_email_declaration_file_id", fileInfo.getString("FileID"));
                                        itemValues.put("_email_declaration_type", fileInfo.getString("Type"));
                                        itemValues.put("_email_declaration_title", fileInfo.getString("Name"));
                                        itemValues.put("_email_declaration_file_meta", fileInfo.getString("PageCount"));
                                        itemValues.put("_email_declaration_file_link", fileInfo.getString("RemoteURL"));
                                        // The local path is built from the type code of the file
                                        // type and the file name taken from RemoteURL. The
                                        // checklist uses this path to test for the file on disk
                                        // before downloading.
                                        itemValues.put("_email_declaration_file_path", AppUtils.buildFilePath(AppUtils.getFileTypeCode(fileInfo.getString("Type")), false, AppUtils.getFileName(fileInfo.getString("RemoteURL"))));
                                        itemValues.put("_email_declaration_file_size", fileInfo.getString("Size"));
                                        itemValues.put("_email_declaration_module_id", moduleId);
                                    } catch (Exception e) {
                                        FirestoreLogger.logDebug(getTag(), e.toString());
                                    }
                                    getContentResolver().insert(EmailDeclarationContract.CONTENT_URI, itemValues);
                                }
                            } catch (Exception e) {
                                FirestoreLogger.logDebug(getTag(), e.toString());
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logDebug(getTag(), e.toString());
                        }
                    }
                });

            }
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Sets the five colours the refresh spinner cycles through; only the root screen calls it.
     */
    private void setColorScheme() {
        try {
            swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FD3F1F"), Color.parseColor("#FFCD00"), Color.parseColor("#8F46AD"), Color.parseColor("#02B86B"), Color.parseColor("#008CED"));
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    // Mobile numbers are currently accepted without further validation
    public final boolean isOptionalFieldValid(String mobile) {
        // Because this returns true, the dialog's mobile check never marks the field and never
        // blocks sending.
        boolean isValid = true;
        return isValid;
    }


    /**
     * Builds the message shown for a mobile number. A non-empty value whose length is not 10, such
     * as "12345", gets the general message. A 10-character value starting with 6 gets the
     * start-digit message. Every other path, including an empty value, returns the general
     * message.
     */
    public final String mobileNumberError(String mobile) {
        String errorMessage = "Please enter valid Mobile Number";
        try {
            if (!TextUtils.isEmpty(mobile.toString())) {
                if (mobile.length() != 10) {
                    return errorMessage;
                } else if (!mobile.substring(0, 1).equalsIgnoreCase("7") && !mobile.substring(0, 1).equalsIgnoreCase("8") && !mobile.substring(0, 1).equalsIgnoreCase("9")) {
                    errorMessage = "Please enter valid Mobile Number which should start with 7, 8 or 9";
                    return errorMessage;
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
        return errorMessage;
    }

    /**
     * Checks one address or a comma-separated list. For a list, the result is true only when every
     * part matches the platform email pattern: only the first part can set it true, and any
     * failing part sets it false. A list whose second part fails therefore gives false. The dialog
     * strips whitespace before calling.
     */
    public final boolean areEmailsValid(String emails) {
        boolean emailsValid = false;
        try {
            if (emails.contains(",")) {
                String[] emailList = emails.split(",");

                for (int i = 0; i < emailList.length; i++) {
                    if (android.util.Patterns.EMAIL_ADDRESS.matcher(emailList[i]).matches()) {
                        if(i == 0) {
                            emailsValid = true;
                        }
                    } else {
                        emailsValid = false;
                    }
                }
            } else {
                if (android.util.Patterns.EMAIL_ADDRESS.matcher(emails.toString()).matches()) {
                    emailsValid = true;
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
        return emailsValid;
    }

    /**
     * Collects the ids and titles of every ticked entry and joins each list with commas; for
     * example, ids "5" and "9" give "5,9". It then posts them with the contact details. With
     * nothing ticked it returns without a request, and the dialog stays open.
     */
    public final void sendEmailDeclaration(MaterialDialog dialog, String name, String emails, String remarks, String mobile, String company) {
        try {
            ArrayList<String> checkedItems = new ArrayList<>();
            ArrayList<String> checkedItemsNames = new ArrayList<>();
            for (int i = 0; i < declarations.size(); i++) {
                if (declarations.get(i).isChecked()) {
                    checkedItems.add(declarations.get(i).getmId());
                    checkedItemsNames.add(declarations.get(i).getmTagName());
                }
            }
            String emailDeclarationIds = StringUtils.join(checkedItems, ",");
            String emailDeclarationNames = StringUtils.join(checkedItemsNames, ",");

            if (TextUtils.isEmpty(emailDeclarationIds)) {
                return;
            }
            // A null address list becomes a single space, which the whitespace removal below turns
            // into an empty string.
            if (emails == null) {
                emails = " ";
            }
            // All whitespace is removed, so a list typed with spaces after the commas is sent as
            // one unbroken comma-separated string.
            String email = emails.replaceAll("\\s+", "");
            if (AppUtils.isInternetAvailable()) {
                // The request body comes from ApiRequestBuilder with the module id and the joined
                // entry ids, and an empty string fills the slot between them.
                JSONObject jsonObject = ApiRequestBuilder.buildCustomerQueryJson(name, email, mobile, company, remarks, String.valueOf(moduleId), "", emailDeclarationIds);
                final ApiRequestTask task = new ApiRequestTask(EmailDeclarationRecyclerActivity.this, true, LanguagesKeySet.getInstance().getApp_loader_requesting(ApplicationLoader.getInstance().getResources().getString(R.string.app_loader_requesting)), jsonObject, "https://app.example/api/document-bank/share", 1, TAG);
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
                task.setResponseListener(new ApiRequestTask.ResponseListener2() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Only a success response dismisses the dialog, so after a failure the
                            // form stays filled for another try.
                            if (AppUtils.isSuccessResponse(response)) {
                                ActivityNavigator.showToast(EmailDeclarationRecyclerActivity.this, AppUtils.extractSuccessMessage(response));
                                dialog.dismiss();
                            }

                            // The message is checked after the success branch, so a successful
                            // response that carries a message can show a second toast. A message
                            // equal to the timeout string is replaced by the localised timeout
                            // text.
                            if (!TextUtils.isEmpty(AppUtils.safeExtractMessage(response))) {
                                if (AppUtils.safeExtractMessage(response).equalsIgnoreCase(ApplicationLoader.getAppContext().getResources().getString(R.string.app_operation_timeout))) {
                                    Toast.makeText(EmailDeclarationRecyclerActivity.this, LanguagesKeySet.getInstance().getApp_operation_timeout(ApplicationLoader.getAppContext().getResources().getString(R.string.app_operation_timeout_1)), Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(EmailDeclarationRecyclerActivity.this, AppUtils.safeExtractMessage(response), Toast.LENGTH_LONG).show();
                                }
                            }

                        } catch (Exception e) {
                            FirestoreLogger.logDebug(getTag(), e.toString());
                        }
                    }
                });

                // The analytics event is recorded as soon as the request is queued, before its
                // response arrives.
                if (MixPanel.getInstance() != null) {
                    MixPanel.getInstance().actionPerformed("Email Sent", null, emailDeclarationNames, null, null, null, null, null, null, null, null, null, null, AppUtils.findModuleName(moduleId), null, null, title);
                }
            } else {
                // Offline, only a toast is shown and the dialog stays open.
                Toast.makeText(EmailDeclarationRecyclerActivity.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Opens the contact form with its two extra checkbox options hidden. When OK is pressed it
     * validates the fields and passes them to sendEmailDeclaration only if the form is valid.
     */
    public final void showSendEmailDialog() {
        try {
            final MaterialDialog dialog = new MaterialDialog.Builder(EmailDeclarationRecyclerActivity.this).title(getResources().getString(R.string.see_you_soon)).content(AppUtils.getDialogMessage()).customView(R.layout.custom_dialogue_text_layout_2, true).cancelable(true).show();
            final View customView = dialog.getCustomView();
            final AppCompatEditText nameField = customView.findViewById(R.id.nameField);
            final AppCompatEditText emailField = customView.findViewById(R.id.emailField);
            final AppCompatEditText remarksField = customView.findViewById(R.id.remarksField);
            final AppCompatEditText mobileField = customView.findViewById(R.id.number_field);
            final AppCompatEditText companyField = customView.findViewById(R.id.company_field);
            final AppCompatCheckBox smsCheckBox = customView.findViewById(R.id.smsCheckBox);
            final AppCompatCheckBox whatsappCheckBox = customView.findViewById(R.id.whatappCheckBox);
            final AppCompatButton okButton = customView.findViewById(R.id.okButton);

            smsCheckBox.setVisibility(View.GONE);
            whatsappCheckBox.setVisibility(View.GONE);

            setMaterialRippleOnView(okButton);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Name, email and remarks failures block sending. Company errors only mark
                        // the field.
                        boolean isFormValid = true;
                        // Name is required and must pass the shared validator; either failure
                        // marks the field and shows a toast.
                        if (TextUtils.isEmpty(nameField.getText().toString())) {
                            isFormValid = false;
                            nameField.setError("Please enter Name");
                            Toast.makeText(EmailDeclarationRecyclerActivity.this, "Please enter name", Toast.LENGTH_SHORT).show();
                        } else if (!ValidationUtils.validator.isValid(nameField.getText().toString())) {
                            isFormValid = false;
                            nameField.setError("Please enter valid Name");
                            Toast.makeText(EmailDeclarationRecyclerActivity.this, "Please enter valid name", Toast.LENGTH_SHORT).show();
                        } else {
                            nameField.setError(null);
                        }


                        // An empty email marks the field and blocks sending, but the pattern
                        // checks below still run.
                        if (TextUtils.isEmpty(emailField.getText().toString())) {
                            isFormValid = false;
                            emailField.setError("Please enter Email Address");
                        } else {
                            emailField.setError(null);
                        }

                        // A comma means a list. The list is checked by areEmailsValid on the
                        // whitespace-free text and by the shared validator on the raw text. A
                        // failure returns at once, skipping the mobile, company and remarks
                        // checks.
                        if (emailField.getText().toString().contains(",")) {
                            if (!areEmailsValid(emailField.getText().toString().replaceAll("\\s+", "")) || !ValidationUtils.validator.isValid(emailField.getText().toString())) {
                                emailField.setError("Please enter valid Email Address");
                                return;
                            }
                        } else if (!TextUtils.isEmpty(emailField.getText().toString()) && !android.util.Patterns.EMAIL_ADDRESS.matcher(emailField.getText().toString()).matches()
                                || !ValidationUtils.validator.isValid(emailField.getText().toString())) {
                            // Since && binds tighter than ||, a single address is flagged when it
                            // is non-empty and not an address, or whenever the shared validator
                            // rejects it.
                            isFormValid = false;
                            emailField.setError("Please enter valid Email Address");
                        }

                        if (!TextUtils.isEmpty(mobileField.getText().toString())) {
                            if (!isOptionalFieldValid(mobileField.getText().toString())) {
                                isFormValid = false;
                                mobileField.setError(mobileNumberError(mobileField.getText().toString()));
                            }
                        }

                        if (!TextUtils.isEmpty(companyField.getText().toString())) {
                            if (!ValidationUtils.validator.isValid(companyField.getText().toString())) {
                                companyField.setError("Please enter valid Company Name");
                            }
                        }

                        // Remarks are optional, but a non-empty value that the validator rejects
                        // blocks sending.
                        if (!TextUtils.isEmpty(remarksField.getText().toString())) {
                            if (!ValidationUtils.validator.isValid(remarksField.getText().toString())) {
                                isFormValid = false;
                                remarksField.setError("Please enter valid Remarks");
                            }
                        }

                        if (isFormValid) {
                            // Empty mobile and company fields are passed as empty strings. The
                            // dialog itself is passed so that a successful response can dismiss
                            // it.
                            sendEmailDeclaration(dialog, nameField.getText().toString(), emailField.getText().toString(), remarksField.getText().toString(), TextUtils.isEmpty(mobileField.getText().toString()) ? "" : mobileField.getText().toString(), TextUtils.isEmpty(companyField.getText().toString()) ? "" : companyField.getText().toString());
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logDebug(getTag(), e.toString());
                    }
                }
            });

            // This event is tracked when the dialog opens, not when a message is sent.
            ScreenTracker.trackEvent("Email Declaration Send Email", "Email Declaration Send Email");
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * The back handling in super finishes the activity, and the exit transition is applied
     * afterwards.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        try {
            finish();
            ActivityNavigator.applyExitTransition(EmailDeclarationRecyclerActivity.this);
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }


    /**
     * Setup order matters. Toolbar views must exist before getIntentData writes the titles. The
     * intent must be read before initViews loads rows scoped by moduleId and itemId. The list must
     * be loaded before syncDataWithApi chooses between full and sync-only mode.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.email_declaration_recycler_activity);

            setSecurity();

            bindToolbarViews();

            getIntentData();

            initViews();

            setClickListeners();

            initToolbarHelper();

            // Only the root contacts the server; when rows are already stored from an earlier
            // sync, this becomes a sync-only check.
            if (isRoot) {
                syncDataWithApi();
            }

            AppUtils.startOfflineSync(this, 122);
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * The menu supplies the search action, which onPrepareOptionsMenu shows only on the root
     * screen.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                ActivityNavigator.applyExitTransition(EmailDeclarationRecyclerActivity.this);
                return true;

            // Search opens the search screen limited to this module's declaration content.
            case R.id.search_button:
                Intent intent = new Intent(EmailDeclarationRecyclerActivity.this, SearchActivity.class);
                intent.putExtra("category", "emailDeclaration");
                intent.putExtra("moduleFilter", true);
                intent.putExtra("moduleId", moduleId);
                startActivity(intent);
                ActivityNavigator.applyEnterTransition(EmailDeclarationRecyclerActivity.this);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Runs when the menu is first shown and again after supportInvalidateOptionsMenu in
     * getIntentData, so the search action follows isRoot.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        try {
            MenuItem searchItem = menu.findItem(R.id.search_button);
            if (searchItem != null) {
                searchItem.setVisible(isRoot);
            }
        }
        catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Screen tracking runs on every resume, so returning from a child screen or a viewer counts
     * again.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            ScreenTracker.trackScreen("Email Declaration List", this);
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }
}
