/*
 * Shows one document broadcast and lets the user open its first attached file. onCreate binds
 * views, reads the launching intent, loads the passed Universal, requests storage permission and
 * wires listeners, strictly in that order: loading needs the context set during binding and the
 * ids read from the intent. Counts and read/like flags from the intent are overridden by the
 * newest local broadcast row, and displaying the data starts a download when the first file is not
 * on disk. Tapping the document either downloads again or reports a view, opens the local file and
 * marks it read. Pull-to-refresh fetches counts remotely and writes them into a category-specific
 * table; the anonymous listeners reach activity state through the static accessors.
 */
package com.application.ui.mvvm.onboarding;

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
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.BroadcastContract2;
import unnamed.BroadcastReporter;
import unnamed.CacheManager;
import unnamed.ActivityNavigator;
import unnamed.DetailFetchTask;
import unnamed.EventTracker;
import unnamed.FileContract;
import unnamed.FileDownloadTask;
import unnamed.FileOpener;
import unnamed.FirestoreLogger;
import unnamed.ImageStyle;
import unnamed.DortevexContract;
import com.fastaccess.permission.base.PermissionHelper;
import com.fastaccess.permission.base.callback.OnPermissionCallback;
import unnamed.TargetContract;
import unnamed.TrainingContract;

/**
 * Implements OnPermissionCallback so PermissionHelper can deliver the storage permission outcome
 * to the callback methods near the end of the class.
 */
public class NewDocDetailActivity extends BaseActivity2 implements OnPermissionCallback {

    /**
     * Also passed to the download and count-fetch tasks as their tag.
     */
    public static final String TAG = "NewDocDetailActivity";
    public boolean isSharingEnabled = true;
    public boolean isLike = false;
    /**
     * These four raw lists run in parallel: index i in each describes the same non-null FileInfo,
     * in the order the Universal lists them.
     */
    public ArrayList fileLanguagesList = new ArrayList();
    public ArrayList fileUrlsList = new ArrayList();
    public ArrayList fileUrlPathsList = new ArrayList();
    public ArrayList fileSizesList = new ArrayList();

    /**
     * Created in initPermissions; onActivityResult and onRequestPermissionsResult forward to it,
     * so they rely on onCreate having reached that step.
     */
    public PermissionHelper permissions;

    /* Layout items */
    public FrameLayout container;
    public SwipeRefreshLayout refreshLayout;
    public AppCompatTextView titleView;
    public AppCompatTextView authorView;
    public AppCompatTextView descriptionView;
    public ShapeableImageView thumbnailView;
    public ConstraintLayout rootLayout;
    public NestedScrollView scrollView;
    /**
     * Set to the activity itself in bindViews; loadUniversalData queries through it, so bindViews
     * must run first.
     */
    public Context context;

    /* Content items */
    public String title, description, likeCount, viewCount, pageCount;
    /**
     * These file fields describe only the first FileInfo entry.
     */
    public String fileId, fileRemoteUrlPath, fileRemoteUrl, language;
    public String fileSize, thumbnailUrlPath, thumbnailUrl, fileName;

    public String link;
    public boolean isRead;
    /**
     * Read state of the first file, separate from isRead, which belongs to the broadcast as a
     * whole.
     */
    public boolean fileRead;
    public String author;
    public String sentDate;
    public String sentTime;
    public boolean isFromNotification = false;
    public String category;
    public String broadcastId;
    public String moduleId;
    public String actionLink = "";
    public boolean isFromNotificationCenter = false;
    /**
     * Starts as an empty Universal so the null checks pass before getIntentData replaces it with
     * the parcelable extra.
     */
    public Universal universal = new Universal();
    public Intent intent;
    /* Download */
    public boolean fileDownloading = false;
    public String actionUrl;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_view_new);

        setSecurity();
        // Any exception during setup is logged and the screen stays partly initialised rather than
        // crashing.
        try {
            bindViews();
            getIntentData();
            loadUniversalData();
            initPermissions();
            setupListeners();
            setRefreshColors();
            // Notification launches log an extra "FCM Clicked" action before "Open"; both names
            // are built as "broadcastId - title - suffix", e.g. id 42 and title Policy give "42 -
            // Policy - Open".
            if (MixPanel.getInstance() != null) {
                if(isFromNotification) {
                    MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - " + "FCM Clicked", null, null, null, "", null, null, null, null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - " + "FCM Clicked", AppUtils.getModuleName(universal.getModuleID()), null);
                }
                MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - " + "Open", null, null, null, "", null, null, null, null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - " + "Open", AppUtils.getModuleName(universal.getModuleID()), null);
                MixPanel.getInstance().broadcast_click_event(universal.getTitle(),AppUtils.getModuleName(universal.getModuleID()) );
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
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
     * Static accessors and setters that take the activity let the anonymous listeners read and
     * write these fields; they return the live field values.
     */
    public static boolean getFileDownloading(NewDocDetailActivity NDva) {
        return NDva.fileDownloading;
    }

    public static boolean isFileRead(NewDocDetailActivity NDva) {
        return NDva.fileRead;
    }

    public static String getCategory(NewDocDetailActivity NDva) {
        return NDva.category;
    }

    public static String getFileId(NewDocDetailActivity NDva) {
        return NDva.fileId;
    }

    public static String getFileName(NewDocDetailActivity NDva) {
        return NDva.fileName;
    }

    public static String getRemoteUrlPath(NewDocDetailActivity NDva) {
        return NDva.fileRemoteUrlPath;
    }

    public static boolean isRead(NewDocDetailActivity NDva) {
        return NDva.isRead;
    }


    public static String getTitle(NewDocDetailActivity NDva) {
        return NDva.title;
    }

    public static String getBroadcastId(NewDocDetailActivity NDva) {
        return NDva.broadcastId;
    }

    public static String getModuleId(NewDocDetailActivity NDva) {
        return NDva.moduleId;
    }

    public static PermissionHelper getPermissions(NewDocDetailActivity NDva) {
        return NDva.permissions;
    }



    public static SwipeRefreshLayout getRefreshLayout(NewDocDetailActivity NDva) {
        return NDva.refreshLayout;
    }

    public static Universal getUniversal(NewDocDetailActivity NDva) {
        return NDva.universal;
    }

    /**
     * Asks for external storage write access without forcing acceptance; the result arrives
     * through the OnPermissionCallback methods.
     */
    private void initPermissions() {
        try {
            permissions = PermissionHelper.getInstance(this);
            permissions.setForceAccepting(false)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Needs network; otherwise a "file not available" popup is shown. Long.parseLong throws on a
     * null or non-numeric size, which is logged before fileDownloading is set, so no download
     * starts and a later call can try again.
     */
    private void downloadFile() {
        try {
            if (AppUtils.isNetworkAvailable()) {
                FileDownloadTask downloadTask = new FileDownloadTask(NewDocDetailActivity.this, false, false, fileRemoteUrl, fileRemoteUrlPath, 3, Long.parseLong(fileSize), TAG);
                fileDownloading = true;
                downloadTask.execute();
                downloadTask.setListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onResult(boolean success, String errorMsg) {
                        // The flag is cleared on both outcomes so a later tap can retry.
                        NewDocDetailActivity.this.fileDownloading = false;
                        if (success) {
                            // A reported success is still checked against the disk; a missing file
                            // gets the same "download again" toast as a failed task.
                            if (!checkIfFileExists(NewDocDetailActivity.this.fileRemoteUrlPath)) {
                                ActivityNavigator.showToast(NewDocDetailActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(NewDocDetailActivity.this.getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                            }
                        } else
                            ActivityNavigator.showToast(NewDocDetailActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(NewDocDetailActivity.this.getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                    }
                });
            } else {
                AppUtils.showPopup(NewDocDetailActivity.this, container, LanguagesKeySet.getInstance().getApp_file_not_available(getResources().getString(R.string.app_file_not_available)), ImageStyle.ALERT);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Copies the Universal into fields, picks the first file as the one to show, then lets the
     * newest local broadcast row override counts and read/like flags before displaying. Does
     * nothing at all when universal is null.
     */
    private void loadUniversalData() {
        if (universal != null) {
            FileInfo fileInfo;
            title = universal.getTitle();
            description = universal.getDescription();
            isLike = universal.getIsLike();
            isSharingEnabled = universal.getIsSharingEnabled();
            likeCount = universal.getLikeCount();
            viewCount = universal.getViewCount();
            link = universal.getLink();

            author = universal.getBy();
            sentDate = universal.getSentDate();
            sentTime = universal.getSentTime();
            isRead = universal.getIsRead();

            actionUrl = universal.getActionURL();

            ArrayList<FileInfo> mFileInfoList = universal.getmArrayListFileInfo();
            if (mFileInfoList != null) {
                // Null entries are skipped, so the lists stay aligned with each other but not with
                // mFileInfoList indexes; if entry 0 is null, no file fields are set and they stay
                // null.
                for (int i = 0; i < mFileInfoList.size(); i++) {
                    fileInfo = mFileInfoList.get(i);
                    if (fileInfo != null) {
                        fileUrlsList.add(fileInfo.getRemoteURL());
                        fileUrlPathsList.add(fileInfo.getRemoteURLPath());
                        fileSizesList.add(fileInfo.getSize());
                        fileLanguagesList.add(fileInfo.getLanguage());
                        if (i == 0) {
                            fileId = fileInfo.getFileID();
                            fileRemoteUrlPath = fileInfo.getRemoteURLPath();
                            fileRemoteUrl = fileInfo.getRemoteURL();
                            language = fileInfo.getLanguage();
                            fileSize = fileInfo.getSize();
                            thumbnailUrlPath = fileInfo.getThumbnailURLPath();
                            thumbnailUrl = fileInfo.getThumbnailURL();
                            fileName = fileInfo.getName();
                            pageCount = fileInfo.getPageCount();
                            fileRead = fileInfo.getIsRead();
                        }
                    }
                }
            }
            // Rows match on module and broadcast id, newest _id first, so universalList.get(0) is
            // the latest stored copy; a null id is passed as the text "null".
            Cursor cursor = context.getContentResolver().query(BroadcastContract2.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", new String[]{String.valueOf(moduleId), String.valueOf(broadcastId)}, "_id DESC");
            ArrayList<Universal> universalList = new ArrayList();
            if (cursor != null && cursor.getCount() > 0) {
                universalList = Universal.retrieveFromDatabase(cursor);
                if (universalList.size() > 0) {
                    Universal dashboardBroadcastData = universalList.get(0);
                    likeCount = dashboardBroadcastData.getLikeCount();
                    viewCount = dashboardBroadcastData.getViewCount();
                    isRead = dashboardBroadcastData.getIsRead();
                    isLike = dashboardBroadcastData.getIsLike();
                }
            }
            // Closed before displayData so the cursor is never held while downloads or reporting
            // start.
            if (cursor != null)
                cursor.close();
            displayData();
        }
    }

    private void bindViews() {
        container = findViewById(R.id.container);
        refreshLayout = findViewById(R.id.refresh_layout);
        titleView = findViewById(R.id.title);
        authorView = findViewById(R.id.author);
        descriptionView = findViewById(R.id.description);
        thumbnailView = findViewById(R.id.img_new_doc_thumbnail);
        rootLayout = findViewById(R.id.doc_click_layout);
        scrollView = findViewById(R.id.nsv_detail_view_new_doc);
        context = this;
    }


    /**
     * Shows the spinner only if a swipe has not already shown it, then fetches view and like
     * counts for this broadcast and category. The callback stores them in the database only; the
     * fields and views keep their earlier values.
     */
    private void fetchRemoteCounts() {
        if (AppUtils.isNetworkAvailable()) {
            if (!refreshLayout.isRefreshing())
                refreshLayout.setRefreshing(true);
            DetailFetchTask detailFetchTask = new DetailFetchTask(this, broadcastId, category, TAG);
            detailFetchTask.execute();
            detailFetchTask.setCallback(new DetailFetchTask.CountsFetchCallback() {
                @Override
                public void onCountsFetched(String viewCount, String likeCount) {
                    NewDocDetailActivity.applyCounts(NewDocDetailActivity.this, viewCount, likeCount);
                    getRefreshLayout(NewDocDetailActivity.this).setRefreshing(false);
                }
            });
        } else {
            // Without network the spinner started by the swipe is stopped at once.
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Static bridge so the fetch callback can reach the private database update.
     */
    public static void applyCounts(NewDocDetailActivity NDva, String views, String likes) {
        NDva.updateCountsInDb(views, likes);
    }


    /**
     * Fills the text views, starts a download when the first file is missing, derives actionLink,
     * records the read locally and reports it. Author text is left as laid out when empty.
     */
    private void displayData() {
        try {
            titleView.setText(title);
            descriptionView.setText(description);
            if (!TextUtils.isEmpty(author))
                authorView.setText(author);

            // Automatic download on open happens only when the file is absent and no download is
            // already running.
            if (!checkIfFileExists(fileRemoteUrlPath)) {
                if (!fileDownloading)
                    /* File doesn't exist locally and no download is running */
                    downloadFile();
            }

            // The action link is the part of the action URL before "@@"
            if (!TextUtils.isEmpty(actionUrl)) {
                // For example "page@@extra" gives "page"; a URL starting with "@@" gives an empty
                // actionLink because split's first element is empty.
                if (actionUrl.contains("@@")) {
                    actionLink = actionUrl.split("@@")[0];
                } else {
                    actionLink = actionUrl;
                }
            }

            // The local read write runs before the menu is rebuilt, so menu code that reads state
            // sees the updated row.
            markAsReadInDb();
            supportInvalidateOptionsMenu();
            // The read action goes to the server only for a non-archived Universal when
            // validReadCall allows it for the current isRead; the EventTracker event below is
            // logged every time.
            if (this.universal != null && !this.universal.getIsArchived() && validReadCall(this.isRead)) {
                BroadcastReporter.reportBroadcastAction(this.broadcastId, this.moduleId, this.category, Actions.getInstance().getRead(), "");
            }
            EventTracker.logEvent(EventTracker.createEvent(this.moduleId, this.category, Actions.getInstance().getRead(), this.broadcastId, this.title));
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Tap handler for the document area.
     */
    private void setupOpenClick() {
        try {
            rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When the file is missing but a download is running, control goes to the else
                    // branch: the view is still reported, but the open step below is skipped
                    // because the file is not on disk yet.
                    if (!checkIfFileExists(NewDocDetailActivity.this.fileRemoteUrlPath) && !NewDocDetailActivity.this.fileDownloading) {
            /* File does not exist and there is no download going on */
                        redownloadFile(NewDocDetailActivity.this);
                    } else {
                        // After a reported view isRead becomes true, so the next validViewCall
                        // sees the updated value.
                        if (getUniversal(NewDocDetailActivity.this) != null && !getUniversal(NewDocDetailActivity.this).getIsArchived() && validViewCall(isRead(NewDocDetailActivity.this))) {
                            BroadcastReporter.reportBroadcastAction(getBroadcastId(NewDocDetailActivity.this), getModuleId(NewDocDetailActivity.this), getCategory(NewDocDetailActivity.this), Actions.getInstance().getView(), "");
                            NewDocDetailActivity.this.setRead(NewDocDetailActivity.this, true);
                        }
                        EventTracker.logEvent(EventTracker.createEvent(getModuleId(NewDocDetailActivity.this), getCategory(NewDocDetailActivity.this), Actions.getInstance().getView(), getBroadcastId(NewDocDetailActivity.this), getTitle(NewDocDetailActivity.this)));

                        // Checked again because the else branch is also reached while a download
                        // runs and the file may still be absent.
                        if (checkIfFileExists(getRemoteUrlPath(NewDocDetailActivity.this))) {
                            FileOpener.openFile(NewDocDetailActivity.this, getRemoteUrlPath(NewDocDetailActivity.this), "application/msword", "com.microsoft.office.officehubrow");
                            // fileRead takes the return value, which is true after a normal update
                            // and false when fileId is empty or an exception occurred.
                            NewDocDetailActivity.this.setFileRead(NewDocDetailActivity.this, NewDocDetailActivity.this.updateFileReadToApi(getUniversal(NewDocDetailActivity.this), getFileId(NewDocDetailActivity.this), getFileName(NewDocDetailActivity.this), isFileRead(NewDocDetailActivity.this), "doc"));
                        }

                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public static void setRead(NewDocDetailActivity NDva, boolean Qa) {
        NDva.isRead = Qa;
    }

    public static void setFileRead(NewDocDetailActivity NDva, boolean Qa) {
        NDva.fileRead = Qa;
    }

    public static void redownloadFile(NewDocDetailActivity NDva) {
        NDva.downloadFile();
    }

    public static void startRefresh(NewDocDetailActivity NDva) {
        NDva.refreshCounts();
    }

    /**
     * Five colours cycled by the refresh spinner.
     */
    private void setRefreshColors() {
        refreshLayout.setColorSchemeColors(Color.parseColor("#FD3F1F"), Color.parseColor("#FFCD00"), Color.parseColor("#8F46AD"), Color.parseColor("#02B86B"), Color.parseColor("#008CED"));
    }


    /**
     * A swipe goes through startRefresh and refreshCounts to fetchRemoteCounts.
     */
    private void setupRefreshListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                NewDocDetailActivity.startRefresh(NewDocDetailActivity.this);
            }
        });
    }


    private void setupListeners() {
        setupOpenClick();
        setupRefreshListener();
    }


    private void refreshCounts() {
        fetchRemoteCounts();
    }


    /**
     * Reads ids and source flags, then requires a "universal_object" extra whose ids replace the
     * "id" and "moduleId" extras. Without it the activity is finished with the exit animation, but
     * finish() only schedules closing, so onCreate continues with the default empty Universal.
     */
    private void getIntentData() {
        intent = getIntent();
        if (intent != null) {
            try {
                broadcastId = intent.getStringExtra("id");
                // Appending "" turns a missing category into the text "null", so category is never
                // null when updateCountsInDb calls equalsIgnoreCase on it.
                category = intent.getStringExtra("category") + "";
                isFromNotification = intent.getBooleanExtra("isFromNotification", false);
                isFromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);

                try {
                    moduleId = intent.getStringExtra("moduleId");
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }

                if (intent.hasExtra("universal_object")) {
                    universal = intent.getParcelableExtra("universal_object");
                    // A null parcelable makes these calls throw; the outer catch then logs and
                    // finishes the activity.
                    broadcastId = universal.getBroadcastID();
                    moduleId = universal.getModuleID();
                } else {
                    finish();
                    ActivityNavigator.applyExitAnimation(this);
                }
                if (intent.hasExtra("comingfrom")) {
                    // Defaults to 0 when the extra holds no int; passed with the Universal to the
                    // screen-visit event.
                    int mCOmingFrom = intent.getIntExtra("comingfrom", 0);
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().screenVisitedDetails(moduleId, universal, mCOmingFrom);
                    }
                }

            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
                finish();
                ActivityNavigator.applyExitAnimation(this);
            }

        }
    }


    /**
     * Category picks the table: view count goes to its *_view_count column and like count to its
     * *_seen_no column, each in its own update keyed by broadcastId. Matching ignores case, so
     * "Training" works too; any other category writes nothing, and a null count skips that update.
     */
    private void updateCountsInDb(String viewCount, String likeCount) {
        if (viewCount != null) {
            ContentValues values = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                values.put("_dortevex_view_count", viewCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, values, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                values.put("_target_view_count", viewCount);
                getContentResolver().update(TargetContract.CONTENT_URI, values, "_target_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training")) {
                values.put("_training_view_count", viewCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, values, "_training_id=?", new String[]{broadcastId});
            }
        }

        if (likeCount != null) {
            ContentValues values = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                values.put("_dortevex_seen_no", likeCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, values, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                values.put("_target_seen_no", likeCount);
                getContentResolver().update(TargetContract.CONTENT_URI, values, "_target_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training")) {
                values.put("_training_seen_no", likeCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, values, "_training_id=?", new String[]{broadcastId});
            }
        }
    }


    /**
     * Builds a row marking this broadcast read for its module and writes it through
     * CacheManager.insertOrUpdate into the broadcast table.
     */
    private void markAsReadInDb() {
        try {
            ContentValues readValues = new ContentValues();
            readValues.put("_isread", String.valueOf(true));
            readValues.put("_broadcastid", broadcastId);
            readValues.put("_moduleid", moduleId);

            try {
                // Parse failures in this block are logged here without stopping the write below.
                if (!isRead && (isFromNotification || isFromNotificationCenter)) {
                    if (!TextUtils.isEmpty(viewCount)) {
                        int viewCount$ = Integer.parseInt(AppUtils.normalizeCount(viewCount));

                    }
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
            // Runs on every display, whether or not the broadcast was already read.
            CacheManager.getInstance().insertOrUpdate(this, getContentResolver(), BroadcastContract2.CONTENT_URI, readValues, false, "", null);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Closes with the exit animation only, without the source-dependent navigation in
     * onBackPressed.
     */
    public void OnBackClick(View v) {
        finish();
        ActivityNavigator.applyExitAnimation(this);
    }

    /**
     * Title reads "<app name> requires <permission> permission"; "Request" asks again through
     * requestAfterExplanation, and Cancel has no listener so it only dismisses.
     */
    public AlertDialog createPermissionDialog(final String permission) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.app_name) + " requires " + permission + " permission");
        AlertDialog alertDialog = builder.create();
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Request", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                NewDocDetailActivity.getPermissions(NewDocDetailActivity.this).requestAfterExplanation(permission);
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.app_cancel), (DialogInterface.OnClickListener) null);
        return alertDialog;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded so the helper can handle results of requests it started.
        super.onActivityResult(requestCode, resultCode, data);
        permissions.onActivityForResult(requestCode);
    }

    @Override
    public void onPermissionGranted(String[] permissions) {
        try {
            getIntentData();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes the activity first; handleBackNavigation then decides where
        // to go from the source flags, category and module.
        super.onBackPressed();
        try {
            AppUtils.handleBackNavigation(isFromNotification, isFromNotificationCenter, category, this, BroadcastRecyclerActivity.class, moduleId, universal);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    @Override
    public void onPermissionNeedExplanation(String permissionName) {
        // Explains the need for the permission before asking again.
        createPermissionDialog(permissionName).show();
    }

    @Override
    public void onPermissionDeclined(String[] permissions) {
        // Both declined callbacks show the same "permission not given" toast.
        ActivityNavigator.showToast(this, this.getString(R.string.app_permission_not_given));
    }

    @Override
    public void onPermissionPreGranted(String permissionsName) {
        // Do nothing
    }

    @Override
    public void onPermissionReallyDeclined(String permission) {
        ActivityNavigator.showToast(this, this.getString(R.string.app_permission_not_given));
    }

    @Override
    public void onNoPermissionNeeded() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissionNames,
                                           int[] grantResults) {
        // Forwarded so the helper can dispatch to the OnPermissionCallback methods.
        super.onRequestPermissionsResult(requestCode, permissionNames, grantResults);
        permissions.onRequestPermissionsResult(requestCode, permissionNames, grantResults);
    }

    /**
     * Uses "1" as the file index.
     */
    public boolean updateFileReadToApi(Universal universal, String fileId, String fileName, boolean fileRead, String doc) {
        return updateFileReadToApi(universal, fileId, fileName, fileRead, doc, "1");
    }

    /**
     * Returns false only for an empty fileId or an exception; a null or archived Universal still
     * returns true while nothing is reported or written. The local file row is marked read whether
     * or not validViewCall lets the view report go out. The analytics action name joins id and
     * text without a space, e.g. "17File Opened".
     */
    public boolean updateFileReadToApi(Universal universal, String fileId, String fileName, boolean fileRead, String doc, String FILE_INDEX) {
        try {
            if (TextUtils.isEmpty(fileId)) {
                return false;
            }
            if (universal != null) {
                if (!universal.getIsArchived()) {
                    if (validViewCall(fileRead))
                        BroadcastReporter.reportFileAction(fileId, Actions.getInstance().getView(), FILE_INDEX);
                    ContentValues values = new ContentValues();
                    values.put("_isread", "true");
                    getContentResolver().update(FileContract.CONTENT_URI, values, "_fileid=?", new String[]{fileId});


                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().actionPerformed(fileId + "File Opened", null, null, null, fileName, fileId, doc, null, null, null, null, null, universal.getTitle(), AppUtils.getModuleName(universal.getModuleID()), null);
                        MixPanel.getInstance().file_click_event(doc, AppUtils.getModuleName(universal.getModuleID()), universal.getTitle(), "File Opened");
                    }
                }
            }
            return true;
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return false;
    }
}
