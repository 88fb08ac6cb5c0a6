/*
 * Shows the detail screen for a broadcast whose attachment is a spreadsheet. It downloads the
 * first attached file when it is not yet on disk and opens it with an external viewer on tap.
 * onCreate binds views, reads the Universal broadcast from the launching Intent, merges it with
 * the newest local database row, renders it, asks for storage permission and wires the tap and
 * pull-to-refresh listeners. Read and view actions go to the local content providers,
 * BroadcastReporter, EventTracker and MixPanel. Pull-to-refresh fetches view and seen counts
 * through DetailFetchTask and stores them per category.
 */
package com.application.ui.mvvm.onboarding;

import com.fastaccess.permission.base.callback.OnPermissionCallback;
import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.ui.activity.BaseActivity2;
import com.application.ui.activity.BroadcastRecyclerActivity;
import com.application.utils.ApplicationLoader;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.BroadcastContract2;
import unnamed.BroadcastReporter;
import unnamed.CacheManager;
import unnamed.DetailFetchTask;
import unnamed.EventTracker;
import unnamed.FileContract;
import unnamed.FileDownloadTask;
import unnamed.FileOpener;
import unnamed.FirestoreLogger;
import unnamed.ImageStyle;
import unnamed.DortevexContract;
import com.fastaccess.permission.base.PermissionHelper;
import unnamed.TargetContract;
import unnamed.TrainingContract;

/**
 * Storage permission results arrive through the OnPermissionCallback methods, which
 * PermissionHelper calls once onRequestPermissionsResult and onActivityResult forward to it.
 */
public class NewXlsDetailActivity extends BaseActivity2 implements OnPermissionCallback {

    /**
     * Tag passed with every exception this activity sends to FirestoreLogger, so its errors can be
     * filtered by class.
     */
    public static final String LOG_TAG = NewXlsDetailActivity.class.getSimpleName();

    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * The static accessors that follow let the anonymous listener and callback classes below read
     * and change this activity's state through an explicit instance.
     */
    public static boolean isOpenPending(NewXlsDetailActivity activity) {
        return activity.isOpenPending;
    }

    public static String getCategory(NewXlsDetailActivity activity) {
        return activity.category;
    }

    public static String getFileId(NewXlsDetailActivity activity) {
        return activity.fileId;
    }

    public static String getFileName(NewXlsDetailActivity activity) {
        return activity.fileName;
    }

    public static String getRemoteUrlPath(NewXlsDetailActivity activity) {
        return activity.remoteUrlPath;
    }

    public static boolean isFileRead(NewXlsDetailActivity activity) {
        return activity.isFileRead;
    }

    public static boolean isBroadcastRead(NewXlsDetailActivity activity) {
        return activity.isBroadcastRead;
    }

    public static String getBroadcastTitle(NewXlsDetailActivity activity) {
        return activity.broadcastTitle;
    }

    public static String getBroadcastId(NewXlsDetailActivity activity) {
        return activity.broadcastId;
    }

    public static String getModuleId(NewXlsDetailActivity activity) {
        return activity.moduleId;
    }

    public static PermissionHelper getPermissionHelper(NewXlsDetailActivity activity) {
        return activity.permissionHelper;
    }

    public static SwipeRefreshLayout getRefreshLayout(NewXlsDetailActivity activity) {
        return activity.refreshLayout;
    }

    public static Universal getBroadcast(NewXlsDetailActivity activity) {
        return activity.broadcast;
    }

    public static void setFileRead(NewXlsDetailActivity activity, boolean value) {
        activity.isFileRead = value;
    }

    public static void setBroadcastRead(NewXlsDetailActivity activity, boolean value) {
        activity.isBroadcastRead = value;
    }

    /**
     * Starts a fresh download of the first attachment; the tap listener calls it when the file is
     * not on disk.
     */
    public static void retryDownload(NewXlsDetailActivity activity) {
        activity.downloadFile();
    }

    /**
     * Entry point for the pull-to-refresh listener, which leads to fetchFromServer.
     */
    public static void triggerRefresh(NewXlsDetailActivity activity) {
        activity.refreshData();
    }

    /**
     * Passes server-fetched counts on to the private writer, which updates only the table that
     * matches the current category.
     */
    public static void updateViewAndSeenCounts(NewXlsDetailActivity activity, String viewCount,
                                               String seenCount) {
        activity.updateViewAndSeenCounts(viewCount, seenCount);
    }

    public AppCompatTextView titleTextView;
    public AppCompatTextView authorTextView;
    public AppCompatTextView descriptionTextView;
    public ShapeableImageView thumbnailImage;
    public ConstraintLayout clickableLayout;

    /**
     * Filled by getIntentData and populateFromBroadcast; broadcastId and moduleId also key the
     * local database queries and reports.
     */
    public String broadcastId, moduleId, broadcastTitle,
            broadcastDescription, actionUrlText, author, link;

    public String sentDate, sentTime;
    public Intent intent;
    public boolean isFromNotification = false;
    /**
     * Whenever this flag is true, refreshViews and the tap handler start no download even when the
     * file is missing.
     */
    public boolean isOpenPending = false;
    public String actionLinkText = "";
    /**
     * Starts as an empty Universal, so populateFromBroadcast still has an object to read when the
     * Intent carries none.
     */
    public Universal broadcast = new Universal();
    /**
     * Built by concatenating the extra onto an empty string, so it is never null and
     * equalsIgnoreCase calls on it cannot throw.
     */
    public String category;
    public boolean fromNotificationCenter = false;
    public Context context;
    /**
     * The single-file fields describe only the first attachment, the one that is downloaded and
     * opened.
     */
    public String fileId, remoteUrlPath, remoteUrl, thumbnailUrl, thumbnailUrlPath,
            language, fileName, pageCount, fileSize, viewCount, likeCount;
    /**
     * Parallel lists with one entry per non-null attachment, kept in attachment order, so index i
     * in each list refers to the same file.
     */
    public ArrayList<String> languages = new ArrayList<>();
    public ArrayList<String> remoteUrls = new ArrayList<>();
    public ArrayList<String> remoteUrlPaths = new ArrayList<>();
    public ArrayList<String> fileSizes = new ArrayList<>();
    public boolean isFileRead;
    public boolean isBroadcastRead;
    public FrameLayout snackbarContainer;
    public SwipeRefreshLayout refreshLayout;
    public NestedScrollView scrollView;
    public boolean isSharingEnabled = false;
    public boolean isLiked = false;
    /**
     * Read from the application preferences when the views are bound.
     */
    public int themeIdValue;
    public PermissionHelper permissionHelper;

    // ========== Lifecycle ==========

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order of steps matters: bindViews sets context, which populateFromBroadcast uses for
        // its query, and getIntentData must supply broadcastId and moduleId before that query
        // runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_xls_detail);
        // Applied straight after setContentView, before any data is shown.
        setSecurity();
        try {
            // If getIntentData calls finish(), the remaining steps below still run in this call,
            // using the default empty Universal.
            bindViews();
            getIntentData();
            populateFromBroadcast();
            requestStoragePermission();
            setupListeners();
            setupRefreshColors();

            // An "FCM Clicked" event is added only when the screen came from a notification, while
            // the "Open" event and the broadcast click event are sent on every creation. Both
            // names are built as "<broadcast id> - <title> - <suffix>".
            if (MixPanel.getInstance() != null) {
                if (isFromNotification) {
                    MixPanel.getInstance().actionPerformed(
                            broadcast.getBroadcastID() + " - " + broadcast.getTitle() + " " + "- FCM Clicked",
                            null, null, null, "",
                            null, null, null, null, null, null, null,
                            broadcast.getBroadcastID() + " - " + broadcast.getTitle() + " " + "- FCM Clicked",
                            AppUtils.getModuleName(broadcast.getModuleID()), null);
                }
                MixPanel.getInstance().actionPerformed(
                        broadcast.getBroadcastID() + " - " + broadcast.getTitle() + " " + "- Open",
                        null, null, null, "",
                        null, null, null, null, null, null, null,
                        broadcast.getBroadcastID() + " - " + broadcast.getTitle() + " " + "- Open",
                        AppUtils.getModuleName(broadcast.getModuleID()), null);

                MixPanel.getInstance().broadcast_click_event(broadcast.getTitle(),
                        AppUtils.getModuleName(broadcast.getModuleID()));
            }
        } catch (Exception e) {
            // Any failure during setup is only logged, so the activity stays open with whatever
            // views were already filled.
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    // ========== View Management ==========

    /**
     * Bind all view references from the layout.
     */
    private void bindViews() {
        // Popups about a missing network are shown inside this container.
        snackbarContainer = findViewById(R.id.snack_bar_container);

        refreshLayout = findViewById(R.id.detail_refresh_layout);

        titleTextView = findViewById(R.id.fragment_document_detail_title_textView);
        // The author text is placed in the view whose id says description, while the broadcast
        // description goes to the short-description view.
        authorTextView = findViewById(R.id.fragment_document_detail_description_textView);
        descriptionTextView = findViewById(R.id.fragment_document_detail_short_description_textView);
        thumbnailImage = findViewById(R.id.fragment_document_detail_thumbnail_imageView);
        clickableLayout = findViewById(R.id.fragment_document_detail_clickable_layout);

        scrollView = findViewById(R.id.fragment_document_detail_scrollView);

        // Kept as a field because populateFromBroadcast queries through it; it must be set before
        // that call.
        context = this;
        themeIdValue = ApplicationLoader.getInstance().getPreferences().getThemeId();
    }

    /**
     * Store new view and seen counts in the local database.
     */
    private void updateViewAndSeenCounts(String viewCount, String seenCountsTxt) {
        // Each non-null count is written in its own update, matching rows by broadcast id in the
        // table chosen by category. For example, viewCount "12", seenCount null and category
        // "Training" update only _training_view_count on the row where _training_id equals
        // broadcastId. Any category other than the three checked here changes nothing.
        if (viewCount != null) {
            ContentValues values = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                values.put("_dortevex_view_count", viewCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, values,
                        "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                values.put("_target_view_count", viewCount);
                getContentResolver().update(TargetContract.CONTENT_URI, values,
                        "_target_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training")) {
                values.put("_training_view_count", viewCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, values,
                        "_training_id=?", new String[]{broadcastId});
            }
        }
        // Same category dispatch as above, but for the seen count column.
        if (seenCountsTxt != null) {
            ContentValues values = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                values.put("_dortevex_seen_no", seenCountsTxt);
                getContentResolver().update(DortevexContract.CONTENT_URI, values,
                        "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                values.put("_target_seen_no", seenCountsTxt);
                getContentResolver().update(TargetContract.CONTENT_URI, values,
                        "_target_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training")) {
                values.put("_training_seen_no", seenCountsTxt);
                getContentResolver().update(TrainingContract.CONTENT_URI, values,
                        "_training_id=?", new String[]{broadcastId});
            }
        }
    }

    /**
     * Copies display fields from the Intent broadcast, collects its attachments, then overrides
     * the like, view and read state with the newest local row, so local changes take precedence
     * over the passed object.
     */
    private void populateFromBroadcast() {
        if (broadcast != null) {
            this.broadcastTitle = broadcast.getTitle();
            this.broadcastDescription = broadcast.getDescription();
            this.isLiked = broadcast.getIsLike();
            this.isSharingEnabled = broadcast.getIsSharingEnabled();
            this.likeCount = broadcast.getLikeCount();
            this.viewCount = broadcast.getViewCount();
            this.link = broadcast.getLink();
            this.author = broadcast.getBy();
            this.sentDate = broadcast.getSentDate();
            this.sentTime = broadcast.getSentTime();
            this.isBroadcastRead = broadcast.getIsRead();
            this.actionUrlText = broadcast.getActionURL();

            ArrayList<FileInfo> attachments = broadcast.getmArrayListFileInfo();
            // A null or empty attachment list leaves every file field null. A null first entry
            // also leaves the single-file fields null, although later entries are still added to
            // the lists.
            if (attachments != null
                    && attachments.size() > 0) {
                for (int i = 0; i < attachments.size(); i++) {
                    FileInfo fileInfo = attachments.get(i);
                    if (fileInfo != null) {
                        this.remoteUrls.add(fileInfo.getRemoteURL());
                        this.remoteUrlPaths.add(fileInfo.getRemoteURLPath());
                        this.fileSizes.add(fileInfo.getSize());
                        this.languages.add(fileInfo.getLanguage());
                        // Only index 0 fills the single-file fields, which the download and open
                        // logic use.
                        if (i == 0) {
                            this.fileId = fileInfo.getFileID();
                            this.remoteUrlPath = fileInfo.getRemoteURLPath();
                            this.remoteUrl = fileInfo.getRemoteURL();
                            this.language = fileInfo.getLanguage();
                            this.fileSize = fileInfo.getSize();
                            this.thumbnailUrlPath = fileInfo.getThumbnailURLPath();
                            this.thumbnailUrl = fileInfo.getThumbnailURL();
                            this.fileName = fileInfo.getName();
                            this.pageCount = fileInfo.getPageCount();
                            this.isFileRead = fileInfo.getIsRead();
                        }
                    }
                }
            }

            // Sorting by _id descending makes the first result the most recently inserted row for
            // this module and broadcast.
            Cursor cursor = context.getContentResolver().query(
                    BroadcastContract2.CONTENT_URI,
                    null,
                    "_moduleid=? AND _broadcastid=?",
                    new String[]{String.valueOf(moduleId), String.valueOf(broadcastId)},
                    "_id DESC"
            );

            // When no local row exists, the values from the Intent object are kept as they are.
            if (cursor != null
                    && cursor.getCount() > 0) {
                ArrayList<Universal> resultList = Universal.retrieveFromDatabase(cursor);
                if (resultList.size() > 0) {
                    Universal localBroadcast = resultList.get(0);
                    this.likeCount = localBroadcast.getLikeCount();
                    this.viewCount = localBroadcast.getViewCount();
                    this.isBroadcastRead = localBroadcast.getIsRead();
                    this.isLiked = localBroadcast.getIsLike();
                }
            }
            // Closed here, after reading, whether or not any rows were returned.
            if (cursor != null)
                cursor.close();

            // Runs only when broadcast is non-null, after both the Intent and local data have been
            // merged into the fields.
            refreshViews();
        }
    }

    /**
     * Renders the text, starts a download when needed, works out the action label, marks the
     * broadcast read in the local database and reports the read. Any exception is logged and the
     * rest of the steps are skipped.
     */
    private void refreshViews() {
        try {
            titleTextView.setText(this.broadcastTitle);
            descriptionTextView.setText(this.broadcastDescription);
            // An empty author leaves the layout's existing text in place.
            if (!TextUtils.isEmpty(this.author)) {
                authorTextView.setText(this.author);
            }

            // The first attachment is downloaded automatically as soon as the screen opens if it
            // is not already at its local path.
            if (!checkIfFileExists(this.remoteUrlPath) && !isOpenPending) {
                downloadFile();
            }

            if (!TextUtils.isEmpty(this.actionUrlText)) {
                // Only the part before the first "@@" is kept as the label. For example,
                // "Label@@target" gives "Label", and text without the separator is used whole.
                if (this.actionUrlText.contains("@@")) {
                    this.actionLinkText = this.actionUrlText.split("@@")[0];
                } else {
                    this.actionLinkText = this.actionUrlText;
                }
            }

            markAsRead();

            // Rebuilds the options menu now that sharing and like state are known.
            supportInvalidateOptionsMenu();

            // Archived broadcasts are never reported; whether a read is sent depends on
            // validReadCall and the read state merged from the local row.
            if (broadcast != null
                    && !broadcast.getIsArchived()
                    && validReadCall(this.isBroadcastRead)) {
                BroadcastReporter.updateBroadcastReport(this.broadcastId, this.moduleId, this.category, Actions.getInstance().getRead(), "");
            }

            // The read event is logged every time the views are refreshed, whatever the archive or
            // read state.
            EventTracker.logEvent(EventTracker.buildEvent(this.moduleId,
                    category, Actions.getInstance().getRead(), broadcastId, broadcastTitle));
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Shows the refresh indicator and starts DetailFetchTask; the indicator is cleared only in the
     * counts callback or at once when no network is available.
     */
    private void fetchFromServer() {
        if (AppUtils.isNetworkAvailable()) {
            if (!refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(true);
            }
            DetailFetchTask fetchTask = new DetailFetchTask(this,
                    this.broadcastId, this.category, LOG_TAG);
            fetchTask.execute();
            // The callback is attached after execute() is called and both stores the counts and
            // stops the indicator.
            fetchTask.setCallback(new DetailFetchTask.CountsFetchCallback() {
                @Override
                public void onCountsFetched(String viewCount, String seenCount) {
                    updateViewAndSeenCounts(viewCount, seenCount);
                    getRefreshLayout(NewXlsDetailActivity.this).setRefreshing(false);
                }
            });
        } else {
            refreshLayout.setRefreshing(false);
        }
    }

    // ========== Listeners ==========

    /**
     * File download.
     */
    private void downloadFile() {
        // Downloads the first attachment to remoteUrlPath. Long.parseLong throws on a null or
        // non-numeric fileSize, which lands in the outer catch, so nothing is downloaded and the
        // error is only logged.
        try {
            if (AppUtils.isNetworkAvailable()) {
                FileDownloadTask downloadTask = new FileDownloadTask(this, false, false,
                        this.remoteUrl, this.remoteUrlPath, 6, Long.parseLong(this.fileSize), LOG_TAG);
                downloadTask.execute();
                downloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onDownloadFinished(boolean isSuccess, String message) {
                        // A reported success is checked again against the file on disk, and the
                        // same "download again" toast appears when the file is missing as on
                        // outright failure.
                        if (isSuccess) {
                            if (!checkIfFileExists(getRemoteUrlPath(NewXlsDetailActivity.this))) {
                                ActivityNavigator.showToast(
                                        NewXlsDetailActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download
                                                (NewXlsDetailActivity.this.getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                            }
                        } else {
                            ActivityNavigator.showToast(
                                    NewXlsDetailActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download
                                            (NewXlsDetailActivity.this.getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                        }
                    }
                });
            } else {
                // With no network, an alert popup inside snackbarContainer is shown in place of a
                // download.
                AppUtils.showPopup(this, snackbarContainer, LanguagesKeySet.getInstance().getApp_file_not_available
                        (getResources().getString(R.string.app_file_not_available)), ImageStyle.ALERT);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    private void setupClickListeners() {
        try {
            // Taps download when the file is missing and no open is pending. Otherwise they report
            // a view, open the file if present and mark the file read.
            clickableLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (!checkIfFileExists(getRemoteUrlPath(NewXlsDetailActivity.this))
                                && !isOpenPending(NewXlsDetailActivity.this)) {
                            retryDownload(NewXlsDetailActivity.this);
                        } else {
                            // The view is reported at most while validViewCall allows it, and the
                            // read flag is then set to true so later taps pass the new state to
                            // validViewCall.
                            if (getBroadcast(NewXlsDetailActivity.this) != null
                                    && !getBroadcast(NewXlsDetailActivity.this).getIsArchived()
                                    && validViewCall(isBroadcastRead(NewXlsDetailActivity.this))) {
                                BroadcastReporter.updateBroadcastReport(getBroadcastId(NewXlsDetailActivity.this),
                                        getModuleId(NewXlsDetailActivity.this), getCategory(NewXlsDetailActivity.this),
                                        Actions.getInstance().getView(), "");
                                setBroadcastRead(NewXlsDetailActivity.this, true);
                            }
                            EventTracker.logEvent(EventTracker.buildEvent(getModuleId(NewXlsDetailActivity.this),
                                    getCategory(NewXlsDetailActivity.this), Actions.getInstance().getView(), getBroadcastId(NewXlsDetailActivity.this), getBroadcastTitle(NewXlsDetailActivity.this)));
                            // The existence check is repeated because the else branch is also
                            // reached when isOpenPending is true but the file is still missing;
                            // then nothing opens, yet the events and the file-read update still
                            // run.
                            if (checkIfFileExists(getRemoteUrlPath(NewXlsDetailActivity.this))) {
                                // Opens the local file with the spreadsheet MIME type and a fixed
                                // package name passed to FileOpener.
                                FileOpener.openFile(NewXlsDetailActivity.this,
                                        getRemoteUrlPath(NewXlsDetailActivity.this),
                                        "application/vnd.ms-excel", "com.microsoft.office.officehubrow");
                            }
                            // The stored flag becomes the helper's return value, which is true
                            // whenever the file id is non-empty and no exception occurs.
                            setFileRead(NewXlsDetailActivity.this,
                                    updateFileReadToApi(getBroadcast(NewXlsDetailActivity.this),
                                            getFileId(NewXlsDetailActivity.this), getFileName(NewXlsDetailActivity.this),
                                            isFileRead(NewXlsDetailActivity.this), "xls"));
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(getLogTag(), e);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    private void setupRefreshColors() {
        // Sets the five colours the refresh spinner cycles through.
        refreshLayout.setColorSchemeColors(
                Color.parseColor("#FD3F1F"),
                Color.parseColor("#FFCD00"),
                Color.parseColor("#8F46AD"),
                Color.parseColor("#02B86B"),
                Color.parseColor("#008CED"));
    }

    private void setupRefreshListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                triggerRefresh(NewXlsDetailActivity.this);
            }
        });
    }

    private void setupListeners() {
        setupClickListeners();
        setupRefreshListener();
    }

    // ========== Permissions ==========

    private void requestStoragePermission() {
        try {
            // Keeps the helper in a field, because the permission result methods and the
            // explanation dialog forward to this same instance.
            permissionHelper = PermissionHelper.getInstance(this);
            permissionHelper.setForceAccepting(false).request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    // ========== Data Handling ==========

    private void refreshData() {
        // Refreshing only re-fetches the counts; the texts and file state shown are not reloaded.
        fetchFromServer();
    }

    /**
     * Saves the broadcast as read through CacheManager, keyed by broadcast and module id, each
     * time the views are refreshed.
     */
    private void markAsRead() {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_isread", String.valueOf(true));
            contentValues.put("_broadcastid", this.broadcastId);
            contentValues.put("_moduleid", this.moduleId);
            // Only for an unread broadcast opened from a notification, the numeric part of the
            // view count is parsed; a parse failure is logged without blocking the save below.
            try {
                if (!isBroadcastRead
                        && (isFromNotification || fromNotificationCenter)) {

                    if (!TextUtils.isEmpty(viewCount)) {
                        int viewCountInt = Integer.parseInt(AppUtils.extractNumber(viewCount));
                    }
                }
            } catch (Exception e) {
                FirestoreLogger.logException(LOG_TAG, e);
            }
            CacheManager.getInstance2().saveValues(this, getContentResolver(), BroadcastContract2.CONTENT_URI, contentValues,
                    false, "", null);
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Reads the launch extras; the Universal object under "universal_object" overrides the id and
     * module id taken from the separate extras. Without that object, or on any exception, the
     * activity finishes with the exit animation.
     */
    private void getIntentData() {
        intent = getIntent();
        if (intent != null) {
            try {
                broadcastId = intent.getStringExtra("id");
                category = "" + intent.getStringExtra("category");
                isFromNotification = intent.getBooleanExtra("isFromNotification", false);
                fromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);
                try {
                    // A missing module id extra leaves moduleId null until the Universal object
                    // supplies one.
                    moduleId = intent.getStringExtra("moduleId");
                } catch (Exception e) {
                    FirestoreLogger.logException(LOG_TAG, e);
                }

                if (intent.hasExtra("universal_object")) {
                    broadcast = (Universal) intent.
                            getParcelableExtra("universal_object");
                    broadcastId = broadcast.getBroadcastID();
                    moduleId = broadcast.getModuleID();
                } else {
                    finish();
                    ActivityNavigator.applyExitAnimation(NewXlsDetailActivity.this);
                }

                // Visit details are sent only when the origin extra is present; its value defaults
                // to 0 when the extra has a different type.
                if (intent.hasExtra("comingfrom")) {
                    int comingFrom = intent.getIntExtra("comingfrom", 0);
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().screenVisitedDetails(
                                moduleId, broadcast, comingFrom);
                    }
                }
            } catch (Exception e) {
                FirestoreLogger.logException(LOG_TAG, e);
                finish();
                ActivityNavigator.applyExitAnimation(NewXlsDetailActivity.this);
            }
        }
    }

    /**
     * Marks the file as read locally and reports the view.
     */
    public boolean updateFileReadToApi(Universal broadcast, String
            fileId, String fileName, boolean isFileRead, String mediaType) {
        return updateFileReadToApi(broadcast, fileId, fileName, isFileRead, mediaType, "1");
    }

    /**
     * Returns true whenever fileId is non-empty, even for a null or archived broadcast, in which
     * case nothing is reported or stored. It returns false for an empty id or when an exception
     * occurs. For example, fileId "f1" on an archived broadcast returns true with no updates.
     */
    public boolean updateFileReadToApi(Universal broadcast, String
            fileId, String fileName, boolean isFileRead, String mediaType, String action) {
        try {
            if (!TextUtils.isEmpty(fileId)) {
                if (broadcast != null
                        && !broadcast.getIsArchived()) {
                    // The statistics call depends on validViewCall, but the local row is marked
                    // read and the MixPanel events are sent on every call that reaches this point.
                    if (validViewCall(isFileRead)) {
                        BroadcastReporter.sendFileStatistics(fileId,
                                Actions.getInstance().getView(), action);
                    }
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_isread", "true");
                    getContentResolver().
                            update(FileContract.CONTENT_URI, contentValues,
                                    "_fileid=?", new String[]{fileId});
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().actionPerformed(fileId + "File Opened", null,
                                null, null, fileName,
                                fileId, mediaType, null, null, null,
                                null, null, broadcast.getTitle(), AppUtils.getModuleName(broadcast.getModuleID()), null);
                        MixPanel.getInstance().file_click_event(mediaType, AppUtils.getModuleName(broadcast.getModuleID()),
                                broadcast.getTitle(), "File Opened");
                    }
                }
                return true;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
        return false;
    }

    /**
     * Back action wired from the layout; unlike onBackPressed, it does not navigate to the list
     * screen.
     */
    public void OnBackClick(View view) {
        finish();
        ActivityNavigator.applyExitAnimation(NewXlsDetailActivity.this);
    }

    // ========== Dialogs ==========

    public AlertDialog createPermissionDialog(final String p) {
        AlertDialog permissionDialog = new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.app_name) + " requires " + p + " permission")
                .create();
        permissionDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Request", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                getPermissionHelper(NewXlsDetailActivity.this).requestAfterExplanation(p);
            }
        });
        permissionDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.app_cancel), (DialogInterface.OnClickListener) null);
        return permissionDialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Relies on requestStoragePermission having created the helper during onCreate.
        permissionHelper.onActivityForResult(requestCode);

    }

    // ========== Override Methods ==========

    @Override
    public void onBackPressed() {
        // Finishes first, then lets AppUtils.navigateBack open the proper screen based on where
        // the activity was launched from, falling back to BroadcastRecyclerActivity for this
        // module.
        finish();
        ActivityNavigator.applyExitAnimation(NewXlsDetailActivity.this);
        try {
            AppUtils.navigateBack(isFromNotification,
                    fromNotificationCenter, category, this, BroadcastRecyclerActivity.class, this.moduleId, this.broadcast
            );
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
        super.onBackPressed();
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
    public void onPermissionDeclined(String[] permissions) {
        // A plain decline and a permanent decline show the same toast.
        ActivityNavigator.showToast(this, getString(R.string.app_permission_required));
    }

    @Override
    public void onPermissionNeedExplanation(String permissionName) {
        // Called when the system asks for a rationale; the dialog lets the user request the
        // permission again.
        createPermissionDialog(permissionName).show();
    }

    @Override
    public void onNoPermissionNeeded() {

    }

    @Override
    public void onPermissionGranted(String[] permissionName) {
        try {
            // Re-reads the launch extras after permission is granted; the views and attachment
            // lists are not rebuilt by this call.
            getIntentData();
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so PermissionHelper can call back the matching OnPermissionCallback
        // method.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionPreGranted(String permissionsName) {
    }

    @Override
    public void onPermissionReallyDeclined(String permissionName) {
        ActivityNavigator.showToast(this, getString(R.string.app_permission_required));
    }
}
