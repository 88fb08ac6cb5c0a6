/*
 * Shows the detail screen for a broadcast that carries a PDF. The broadcast arrives as a Universal
 * parcel in the launching intent. onCreate binds the views and reads the intent extras. It then
 * copies the first FileInfo's fields, overlays fresher counts and flags from the broadcast table,
 * and fills the views, downloading the PDF at once if it is not yet on disk. Tapping the content
 * button reports a view, then either opens the PDF in PdfRendererActivity or starts a download.
 * Pull-to-refresh fetches view and seen counts and writes them into a table chosen by the
 * category. The static helpers let anonymous listeners reach instance fields and private methods.
 */
package com.application.ui.mvvm.onboarding;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
import com.application.ui.activity.PdfRendererActivity;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import unnamed.DetailFetchTask;
import unnamed.EventTracker;
import unnamed.FileContract;
import unnamed.FileDownloadTask;
import unnamed.FirestoreLogger;
import com.squareup.picasso.Picasso;
import unnamed.ImageStyle;
import com.squareup.picasso.Target;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.BroadcastContract2;
import unnamed.BroadcastReporter;
import unnamed.CacheManager;
import unnamed.DortevexContract;
import com.fastaccess.permission.base.PermissionHelper;
import com.fastaccess.permission.base.callback.OnPermissionCallback;
import unnamed.TargetContract;
import unnamed.TrainingContract;

/**
 * Implements OnPermissionCallback so that PermissionHelper can report the outcome of the
 * storage-permission request back to this activity. onRequestPermissionsResult and
 * onActivityResult pass the platform results on to the helper so it can dispatch these callbacks.
 */
public class NewPdfDetailActivity extends BaseActivity2 implements OnPermissionCallback {

    /**
     * Used as the tag for every FirestoreLogger call, and passed to the download and detail-fetch
     * tasks.
     */
    public static final String LOG_TAG = "NewPdfDetailActivity";

    public SwipeRefreshLayout swipeRefreshLayout;
    public AppCompatTextView titleTextView;
    public Intent intent;
    public ShapeableImageView thumbnailImageView;
    public AppCompatTextView likesTextView;
    public AppCompatTextView descriptionTextView;
    /**
     * Both flags are copied from the Universal. isLiked is then overwritten by the stored
     * broadcast row when one is found.
     */
    public boolean isSharingEnabled = false, isLiked = false;
    /**
     * The four lists below run in parallel: each non-null FileInfo appends one entry to every
     * list, so the same index refers to the same file across them.
     */
    public ArrayList<String> remoteUrls = new ArrayList<>();
    public ArrayList<String> remoteUrlPaths = new ArrayList<>();
    public ArrayList<String> fileSizes = new ArrayList<>();
    public ArrayList<String> languages = new ArrayList<>();
    public NestedScrollView nestedScrollView;
    public Context context;
    /**
     * broadcastId and moduleId together key the broadcast-table lookup and the read update.
     * remoteUrlPath is the local path tested to decide whether the PDF is already downloaded.
     */
    public String broadcastId, category, description, likeCount, viewCount, sentBy, link, remoteUrlPath, thumbnailUrl, thumbnailUrlPath, language, sentDate, sentTime, pageCount;
    public String title,fileName,fileId,fileSize, remoteUrl,moduleId;
    /**
     * Starts as the first file's read flag. After a tap on a file that is already on disk, it is
     * replaced by the boolean that updateFileReadToApi returns.
     */
    public boolean fileRead;
    /**
     * Taken from the Universal, then from the newest stored row. It gates the read and view
     * reports, and the click handler sets it to true after sending a view report.
     */
    public boolean broadcastRead;
    /**
     * Assigned in requestStoragePermission, which onCreate calls before wiring the listeners. The
     * permission-result overrides dereference it.
     */
    public PermissionHelper permissionHelper;
    public String actionUrl;
    /**
     * skipAutoDownload is never set to true in this class, so populateViews downloads the file
     * whenever it is missing.
     */
    public boolean isFromNotification = false, skipAutoDownload = false;
    public String defaultText = "";
    /**
     * Starts as an empty Universal. getIntentData replaces it with the "universal_object" extra
     * when that extra is present.
     */
    public Universal universal = new Universal();
    public boolean isFromNotificationCenter = false;
    public FrameLayout messageBarLayout;
    public ConstraintLayout contentButton;

    /**
     * The static getters, setters and triggers from here down take the activity as an explicit
     * argument. The anonymous listeners use them to read and change this activity's fields and to
     * call its private methods.
     */
    public static String getLogTag() {
        return LOG_TAG;
    }

    public static String getCategory(NewPdfDetailActivity newPdfDetailActivity) {
        return newPdfDetailActivity.category;
    }

    public static String getFileId(NewPdfDetailActivity newPdfDetailActivity) {
        return newPdfDetailActivity.fileId;
    }

    public static String getFileName(NewPdfDetailActivity newPdfDetailActivity) {
        return newPdfDetailActivity.fileName;
    }

    public static String getRemoteUrlPath(NewPdfDetailActivity newPdfDetailActivity) {
        return newPdfDetailActivity.remoteUrlPath;
    }

    public static boolean isFileRead(NewPdfDetailActivity newPdfDetailActivity) {
        return newPdfDetailActivity.fileRead;
    }

    public static boolean isRead(NewPdfDetailActivity newPdfDetailActivity) {
        return newPdfDetailActivity.broadcastRead;
    }

    public static String getBroadcastTitle(NewPdfDetailActivity newPdfDetailActivity) {
        return newPdfDetailActivity.title;
    }

    public static String getBroadcastId(NewPdfDetailActivity newPdfDetailActivity) {
        return newPdfDetailActivity.broadcastId;
    }

    public static String getModuleId(NewPdfDetailActivity newPdfDetailActivity) {
        return newPdfDetailActivity.moduleId;
    }

    public static ShapeableImageView getThumbnailView(NewPdfDetailActivity newPdfDetailActivity) {
        return newPdfDetailActivity.thumbnailImageView;
    }

    public static PermissionHelper getPermissionHelper(NewPdfDetailActivity newPdfDetailActivity) {
        return newPdfDetailActivity.permissionHelper;
    }

    public static SwipeRefreshLayout getSwipeRefreshLayout(NewPdfDetailActivity newPdfDetailActivity) {
        return newPdfDetailActivity.swipeRefreshLayout;
    }

    public static Universal getUniversal(NewPdfDetailActivity newPdfDetailActivity) {
        return newPdfDetailActivity.universal;
    }

    public static void setFileRead(NewPdfDetailActivity newPdfDetailActivity, boolean value) {
        newPdfDetailActivity.fileRead = value;
    }

    public static void setRead(NewPdfDetailActivity newPdfDetailActivity, boolean value) {
        newPdfDetailActivity.broadcastRead = value;
    }

    public static void triggerOpenPdfOrDownload(NewPdfDetailActivity newPdfDetailActivity) {
        newPdfDetailActivity.openPdfOrDownload();
    }

    public static void refreshFromUi(NewPdfDetailActivity newPdfDetailActivity) {
        newPdfDetailActivity.refresh();
    }

    public static void updateViewAndSeenCounts(NewPdfDetailActivity newPdfDetailActivity, String views, String seenNo) {
        newPdfDetailActivity.updateCounts(views, seenNo);
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE without forcing acceptance. The outcome arrives through the
     * OnPermissionCallback methods at the end of the class, and any exception while asking is only
     * logged.
     */
    private void requestStoragePermission() {
        try {
            permissionHelper = PermissionHelper.getInstance(this);
            permissionHelper.setForceAccepting(false)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Without network, shows a popup in the message bar and returns without starting anything.
     * Otherwise it downloads remoteUrl to remoteUrlPath with the expected size parsed from
     * fileSize. A null or non-numeric size makes Long.parseLong throw; the catch logs that and no
     * download starts.
     */
    private void downloadFile() {
        try {
            if (!AppUtils.isNetworkAvailable()) {
                AppUtils.showPopup(this, messageBarLayout, LanguagesKeySet.getInstance().getApp_file_not_available(getResources().getString(R.string.app_file_not_available)), ImageStyle.ALERT);
                return;
            }
            FileDownloadTask downloadTask = new FileDownloadTask(this, false, false, remoteUrl, remoteUrlPath, 4, Long.parseLong(fileSize), LOG_TAG);
            downloadTask.execute(new String[0]);
            downloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                @Override
                public void onDownloadFinished(boolean success, String message) {
                    // Even a reported success re-checks the file on disk. A missing file after a
                    // success and a failed download both show the same "download again" message.
                    if (success) {
                        if (!NewPdfDetailActivity.this.checkIfFileExists(NewPdfDetailActivity.getRemoteUrlPath(NewPdfDetailActivity.this))) {
                            ActivityNavigator.showMessage(NewPdfDetailActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(NewPdfDetailActivity.this.getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                        }
                    } else {
                        ActivityNavigator.showMessage(NewPdfDetailActivity.this,LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(NewPdfDetailActivity.this.getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Copies the display fields and read flags from the Universal, then overlays like count, view
     * count, read flag and like flag from the newest matching broadcast row. It finishes by
     * calling populateViews. If universal is null, nothing is loaded and the views stay empty.
     */
    private void loadUniversalData() {
        if(universal != null){
            title = universal.getTitle();
            description = universal.getDescription();
            isLiked = universal.getIsLike();
            isSharingEnabled = this.universal.getIsSharingEnabled();
            likeCount = universal.getLikeCount();
            viewCount = universal.getViewCount();
            link = universal.getLink();
            sentBy = universal.getBy();
            sentDate = universal.getSentDate();
            sentTime = this.universal.getSentTime();
            broadcastRead = this.universal.getIsRead();
            actionUrl = this.universal.getActionURL();
            ArrayList<FileInfo> arrayListFileInfo = universal.getmArrayListFileInfo();
            if (arrayListFileInfo != null) {
                // Index 0 alone fills the single-file fields used for opening and downloading. If
                // element 0 is null, the i == 0 branch never runs and those fields stay null,
                // while later files still append to the lists.
                for (int i = 0; i < arrayListFileInfo.size(); i++) {
                    FileInfo fileInfo = arrayListFileInfo.get(i);
                    if (fileInfo != null) {
                        remoteUrls.add(fileInfo.getRemoteURL());
                        remoteUrlPaths.add(fileInfo.getRemoteURLPath());
                        fileSizes.add(fileInfo.getSize());
                        languages.add(fileInfo.getLanguage());
                        if (i == 0) {
                            fileId = fileInfo.getFileID();
                            remoteUrlPath = fileInfo.getRemoteURLPath();
                            remoteUrl = fileInfo.getRemoteURL();
                            language = fileInfo.getLanguage();
                            fileSize = fileInfo.getSize();
                            thumbnailUrlPath = fileInfo.getThumbnailURLPath();
                            thumbnailUrl = fileInfo.getThumbnailURL();
                            fileName = fileInfo.getName();
                            pageCount = fileInfo.getPageCount();
                            fileRead = fileInfo.getIsRead();
                            FirestoreLogger.logDebug(LOG_TAG, "Line 230 -> tPath: " + fileInfo.getThumbnailURLPath());
                        }
                    }
                }
            }
            // Looks up the row for this module and broadcast pair, newest _id first, so get(0)
            // below is the latest row. A null id becomes the literal text "null" through
            // String.valueOf.
            Cursor query = context.getContentResolver().query(BroadcastContract2.CONTENT_URI, null,
                    "_moduleid=? AND _broadcastid=?",
                    new String[]{String.valueOf(moduleId), String.valueOf(broadcastId)},
                    "_id DESC");
            if (query != null && query.getCount() > 0) {
                ArrayList<Universal> arrayListRetrieve = Universal.retrieveFromDatabase(query);
                if (arrayListRetrieve.size() > 0) {
                    Universal universalFromCursor = arrayListRetrieve.get(0);
                    likeCount = universalFromCursor.getLikeCount();
                    viewCount = universalFromCursor.getViewCount();
                    broadcastRead = universalFromCursor.getIsRead();
                    isLiked = universalFromCursor.getIsLike();
                }
            }
            // The cursor is closed whether or not it returned any rows.
            if (query != null)
                query.close();
            populateViews();
        }
    }

    /**
     * Also sets context, which loadUniversalData uses for its content-resolver query, so bindViews
     * must run before loadUniversalData.
     */
    private void bindViews() {
        messageBarLayout = findViewById(R.id.layout_message_bar);
        swipeRefreshLayout = findViewById(R.id.refreshLayout);
        titleTextView = findViewById(R.id.titleTextView);
        thumbnailImageView = findViewById(R.id.thumbnail);
        likesTextView = findViewById(R.id.likesTextView);
        descriptionTextView = findViewById(R.id.descriptionTextView);
        nestedScrollView = findViewById(R.id.nested_scroll_view);
        context = this;
        contentButton = findViewById(R.id.button_content);
    }

    /**
     * If the PDF is already at remoteUrlPath, it opens the PDF in PdfRendererActivity, passing the
     * id, category, remote link, size and local path as extras. Otherwise it starts downloadFile.
     * Any exception is logged.
     */
    private void openPdfOrDownload() {
        try {
            FirestoreLogger.logDebug(LOG_TAG, "Line 545 -> File Exists: "+checkIfFileExists(remoteUrlPath));
            if (checkIfFileExists(remoteUrlPath)) {
                Intent pdfIntent = new Intent(this,
                        PdfRendererActivity.class);
                pdfIntent.putExtra("id", broadcastId);
                pdfIntent.putExtra("category", category);
                pdfIntent.putExtra("filelink", remoteUrl);
                pdfIntent.putExtra("filesize", fileSize);
                pdfIntent.putExtra("path", remoteUrlPath);
                startActivity(pdfIntent);
                ActivityNavigator.animateForward(this);
            } else {
                downloadFile();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Without network only the spinner is cleared. Otherwise the spinner is shown, and the counts
     * callback clears it.
     */
    private void fetchDetailsFromServer() {
        if (AppUtils.isNetworkAvailable()) {
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
            }
            // The counts callback passes the values to updateCounts through the static helper and
            // then stops the spinner.
            DetailFetchTask detailFetchTask = new DetailFetchTask(this, broadcastId, category, LOG_TAG);
            detailFetchTask.execute(new String[0]);
            detailFetchTask.setCountsCallback(new DetailFetchTask.CountsFetchCallback() {
                @Override
                public void onCountsFetched(String views, String seenNo) {
                    NewPdfDetailActivity.updateViewAndSeenCounts(NewPdfDetailActivity.this, views, seenNo);
                    NewPdfDetailActivity.getSwipeRefreshLayout(NewPdfDetailActivity.this).setRefreshing(false);
                }
            });
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Sets the title and description and starts a download if the PDF is missing. It then picks
     * one of three thumbnail paths, marks the broadcast read locally, reports a read when allowed,
     * and tracks a read event. If the file list is null or empty, get(0) throws, and the catch
     * skips every later step, including the local read mark.
     */
    private void populateViews() {
        try {
            titleTextView.setText(title);
            descriptionTextView.setText(description);
            if (!checkIfFileExists(remoteUrlPath) && !skipAutoDownload) {
                downloadFile();
            }
            String thumbnailURLPath = universal.getmArrayListFileInfo().get(0).getThumbnailURLPath();
            FirestoreLogger.logDebug(LOG_TAG, "Line 263 -> tPath"+thumbnailURLPath);
            // There are three cases. A thumbnail already saved locally is shown from its URI. A
            // null path keeps the current drawable, centred inside the view. Any other path is
            // fetched from the remote thumbnail URL.
            if (AppUtils.fileExists(thumbnailURLPath)) {
                thumbnailImageView.setImageURI(Uri.parse(thumbnailURLPath));
                thumbnailImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else if (thumbnailURLPath == null) {
                thumbnailImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } else {
                Target imageTarget = new Target() {
                    @Override
                    public void onPrepareLoad(Drawable drawable) {
                    }

                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        try {
                            // Writes the loaded bitmap to the first file's thumbnail path. The
                            // thumbnail view is passed to the same call.
                            AppUtils.saveBitmap(bitmap, NewPdfDetailActivity.getUniversal(NewPdfDetailActivity.this).getmArrayListFileInfo().get(0).getThumbnailURLPath(), NewPdfDetailActivity.getThumbnailView(NewPdfDetailActivity.this));
                            NewPdfDetailActivity.getThumbnailView(NewPdfDetailActivity.this).setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            FirestoreLogger.logException(NewPdfDetailActivity.getLogTag(), e);
                        }
                    }

                    @Override
                    public void onBitmapFailed(Exception exc, Drawable drawable) {
                        NewPdfDetailActivity.getThumbnailView(NewPdfDetailActivity.this).setVisibility(View.VISIBLE);
                        // If the load fails, the view shows the default broadcast drawable
                        // instead.
                        NewPdfDetailActivity.getThumbnailView(NewPdfDetailActivity.this).setImageResource(R.drawable.default_broadcast);
                    }
                };
                Picasso.get().load(universal.getmArrayListFileInfo().get(0).getThumbnailURL()).into(imageTarget);
                // Picasso keeps only a weak reference to a Target, so storing it in the view's tag
                // keeps it alive until the load finishes.
                thumbnailImageView.setTag(imageTarget);
                thumbnailImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            // Runs on every populate, whether or not the broadcast was already read.
            markReadInDatabase();
            // Archived broadcasts never send a read report. validReadCall decides from the current
            // read flag whether a report is due.
            if(universal != null && !universal.getIsArchived()) {
                boolean read = broadcastRead;
                if(validReadCall(read)) {
                    BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getRead(), "");
                }
            }
            // The read event is tracked every time, archived or not.
            EventTracker.track(EventTracker.build(moduleId, category, Actions.getInstance().getRead(), broadcastId, title));
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * On tap, the handler first sends a view report, but only for a non-archived broadcast when
     * validViewCall allows it, and then marks the broadcast read. Next it tracks a view event and
     * opens or downloads the PDF. It records the file as read only when the PDF was already on
     * disk at the moment of the tap.
     */
    private void setupClickListeners() {
        try {
            contentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirestoreLogger.logDebug(NewPdfDetailActivity.getLogTag(), "Line 479 -> Clicked!!!");
                    if(getUniversal(NewPdfDetailActivity.this) != null && !getUniversal(NewPdfDetailActivity.this).getIsArchived()){
                        boolean isRead = isRead(NewPdfDetailActivity.this);
                        if(NewPdfDetailActivity.this.validViewCall(isRead)){
                            BroadcastReporter.updateBroadcastReport(getBroadcastId(NewPdfDetailActivity.this), getModuleId(NewPdfDetailActivity.this), getCategory(NewPdfDetailActivity.this), Actions.getInstance().getView(), "");
                            setRead(NewPdfDetailActivity.this, true);
                        }
                    }
                    EventTracker.track(EventTracker.build(NewPdfDetailActivity.getModuleId(NewPdfDetailActivity.this),NewPdfDetailActivity.getCategory(NewPdfDetailActivity.this), Actions.getInstance().getView(), NewPdfDetailActivity.getBroadcastId(NewPdfDetailActivity.this), NewPdfDetailActivity.getBroadcastTitle(NewPdfDetailActivity.this)));
                    // Checked before triggerOpenPdfOrDownload, so a tap that only starts a
                    // download does not count as opening the file.
                    boolean fileOnDisk = NewPdfDetailActivity.this.checkIfFileExists(getRemoteUrlPath(NewPdfDetailActivity.this));
                    triggerOpenPdfOrDownload(NewPdfDetailActivity.this);
                    NewPdfDetailActivity newPdfDetailActivity = NewPdfDetailActivity.this;
                    if (fileOnDisk) {
                        setFileRead(NewPdfDetailActivity.this, newPdfDetailActivity.updateFileReadToApi(getUniversal(newPdfDetailActivity), getFileId(NewPdfDetailActivity.this), getFileName(NewPdfDetailActivity.this), isFileRead(NewPdfDetailActivity.this), "pdf"));
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Set colors of swipe refresh layout
     * */
    private void setRefreshColors() {
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FD3F1F"),
                Color.parseColor("#FFCD00"),
                Color.parseColor("#8F46AD"),
                Color.parseColor("#02B86B"),
                Color.parseColor("#008CED"));
    }

    /**
     * A pull gesture runs refresh, which re-fetches the counts from the server.
     */
    private void setupRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshFromUi(NewPdfDetailActivity.this);
            }
        });
    }

    private void setupListeners() {
        setupClickListeners();
        setupRefreshListener();
    }

    /**
     * Prefixing "" means a missing category extra becomes the text "null" rather than null, so
     * later equalsIgnoreCase calls on category do not throw. When the Universal parcel is present,
     * its ids replace the plain "id" and "moduleId" extras. finish() only schedules the close, so
     * the caller's remaining steps still run afterwards.
     */
    private void getIntentData() {
        intent = getIntent();
        if (intent != null) {
            try {
                category = "" + intent.getStringExtra("category");
                broadcastId = intent.getStringExtra("id");
                isFromNotification = intent.getBooleanExtra("isFromNotification", false);
                isFromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);
                try {
                    moduleId = intent.getStringExtra("moduleId");

                } catch (Exception e) {
                    FirestoreLogger.logException(LOG_TAG, e);
                }

                if (intent.hasExtra("universal_object")) {
                    universal = intent.getParcelableExtra("universal_object");
                    broadcastId = universal.getBroadcastID();
                    moduleId = universal.getModuleID();
                } else {
                    finish();
                    ActivityNavigator.animateBack(this);
                }

                // When a "comingfrom" extra is present, the screen visit is logged through
                // MixPanel; 0 is used if the extra does not hold an int.
                if(intent.hasExtra("comingfrom")){
                    int comingFrom = intent.getIntExtra("comingfrom", 0);
                    if(MixPanel.getInstance() != null){
                        MixPanel.getInstance().screenVisitedDetails(moduleId, universal, comingFrom);
                    }
                }

            } catch (Exception e) {
                FirestoreLogger.logException(LOG_TAG, e);
                finish();
                ActivityNavigator.animateBack(this);
            }
        }
    }

    /**
     * Delegates to fetchDetailsFromServer, which handles both the network and the no-network case.
     */
    private void refresh() {
        fetchDetailsFromServer();
    }

    /**
     * The category picks the table and column prefix: dortevex, TargetedNotification or training,
     * compared case-insensitively. Any other category writes nothing. Views and seen number are
     * written separately, so a null for one still writes the other.
     */
    private void updateCounts(String views, String seenNo) {
        // Example: with category "Training", views "12" and seenNo null, only _training_view_count
        // is set to "12" on the row where _training_id equals broadcastId.
        if (views != null) {
            ContentValues contentValues = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                contentValues.put("_dortevex_view_count", views);
                getContentResolver().update(DortevexContract.CONTENT_URI, contentValues, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                contentValues.put("_target_view_count", views);
                getContentResolver().update(TargetContract.CONTENT_URI, contentValues, "_target_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training")) {
                contentValues.put("_training_view_count", views);
                getContentResolver().update(TrainingContract.CONTENT_URI, contentValues, "_training_id=?", new String[]{broadcastId});
            }
        }
        if (seenNo != null) {
            ContentValues contentValues2 = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                contentValues2.put("_dortevex_seen_no", seenNo);
                getContentResolver().update(DortevexContract.CONTENT_URI, contentValues2, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                contentValues2.put("_target_seen_no", seenNo);
                getContentResolver().update(TargetContract.CONTENT_URI, contentValues2, "_target_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training")) {
                contentValues2.put("_training_seen_no", seenNo);
                getContentResolver().update(TrainingContract.CONTENT_URI, contentValues2, "_training_id=?", new String[]{broadcastId});
            }
        }
    }

    /**
     * Saves _isread as "true" together with the broadcast and module ids through CacheManager. The
     * parse below runs only for an unread broadcast opened from a notification or the notification
     * centre. A parse failure is caught by the inner catch, so the save still happens.
     */
    private void markReadInDatabase() {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_isread", String.valueOf(true));
            contentValues.put("_broadcastid", broadcastId);
            contentValues.put("_moduleid", moduleId);
            try {
                if (!broadcastRead && (isFromNotification || isFromNotificationCenter)) {
                    if (!TextUtils.isEmpty(viewCount)) {
                        // The parsed value is not used
                        Integer.parseInt(AppUtils.normalizeCount(viewCount));
                    }
                }
            } catch (Exception e) {
                FirestoreLogger.logException(LOG_TAG, e);
            }
            CacheManager.getInstance().saveValues(this, getContentResolver(), BroadcastContract2.CONTENT_URI, contentValues, false, "", null);
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Closes the screen with the back transition.
     */
    public void OnBackClick(View view) {
        finish();
        ActivityNavigator.animateBack(this);
    }

    /**
     * The title combines the app name with the permission string. The Request button asks again
     * through requestAfterExplanation, and the message text comes from app_not_now.
     */
    public AlertDialog createPermissionDialog(final String permission) {
        AlertDialog create = new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.app_name) + " requires "
                        + permission + " permission")
                .create();

        create.setButton(DialogInterface.BUTTON_POSITIVE, "Request", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                getPermissionHelper(NewPdfDetailActivity.this).requestAfterExplanation(permission);
            }
        });

        create.setMessage(getResources().getString(R.string.app_not_now));
        return create;
    }

    /**
     * Forwards the result code to permissionHelper as well as to the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        permissionHelper.onActivityForResult(requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_pdf_detail);
        setSecurity();
        try {
            bindViews();
            getIntentData();
            loadUniversalData();
            requestStoragePermission();
            setupListeners();
            setRefreshColors();
            if(MixPanel.getInstance() != null){
                if(isFromNotification){
                    MixPanel.getInstance().actionPerformed(universal.getBroadcastID()+" - "+universal.getTitle()+" - FCM Clicked", null, null, null, "", null,
                            null, null, null, null, null, null, universal.getBroadcastID()+" - "+universal.getTitle()+" - FCM Clicked",
                            AppUtils.findModuleName(universal.getModuleID()),null);
                }
                MixPanel.getInstance().actionPerformed(universal.getBroadcastID()+" - "+universal.getTitle()+" - Open", null, null, null, "", null,
                        null, null, null, null, null, null, universal.getBroadcastID()+" - "+universal.getTitle()+" - Open",
                        AppUtils.findModuleName(universal.getModuleID()),null);
                MixPanel.getInstance().broadcast_click_event(universal.getTitle(), AppUtils.findModuleName(universal.getModuleID()));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    @Override
    public void onPermissionDeclined(String[] permissions) {
        ActivityNavigator.showMessage(NewPdfDetailActivity.this,getString(R.string.app_permission_error_message));
    }

    /**
     * When the permission is granted, only the intent extras are read again. The views are not
     * repopulated and no download is started.
     */
    @Override
    public void onPermissionGranted(String[] permissions) {
        try {
            getIntentData();
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Shows the explanation dialog, whose Request button asks for the permission again.
     */
    @Override
    public void onPermissionNeedExplanation(String permissionName) {
        AlertDialog create = createPermissionDialog(permissionName);
        create.show();
    }

    @Override
    public void onPermissionReallyDeclined(String permission) {
        ActivityNavigator.showMessage(NewPdfDetailActivity.this,
                getString(R.string.app_permission_error_message));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Uses "1" as the default status sent with the file statistics.
     */
    public boolean updateFileReadToApi(Universal universal, String fileId, String fileName, boolean fileRead, String fileType) {
        return updateFileReadToApi(universal, fileId, fileName, fileRead, fileType, "1");
    }

    /**
     * Returns true whenever fileId is non-empty and nothing throws, even when universal is null or
     * archived and nothing is reported. It returns false for an empty or null fileId, or after an
     * exception. For a live broadcast, statistics are sent only when validViewCall allows it,
     * while the FileContract row is always marked read. Example: fileId "" gives false, so the
     * click handler stores fileRead as false.
     */
    public boolean updateFileReadToApi(Universal universal, String fileId, String fileName, boolean fileRead, String fileType, String status) {
        try {
            if (!TextUtils.isEmpty(fileId)) {
                if(!(universal == null || universal.getIsArchived())) {
                    if(validViewCall(fileRead)){
                        BroadcastReporter.sendFileStatistics(fileId, Actions.getInstance().getView(), status);
                    }
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_isread", "true");
                    getContentResolver().update(FileContract.CONTENT_URI, contentValues, "_fileid=?", new String[]{fileId});
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().actionPerformed(fileId+"File Opened", null, null, null, fileName, fileId, fileType, null, null, null, null, null,
                                universal.getTitle(),AppUtils.findModuleName(universal.getModuleID()),null);
                        MixPanel.getInstance().file_click_event(fileType, AppUtils.findModuleName(universal.getModuleID()), universal.getTitle(),
                                "File Opened");
                    }
                }
                return true;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
        return false;
    }

    @Override
    public void onNoPermissionNeeded() {
    }

    @Override
    public void onPermissionPreGranted(String permission) {
    }
}
