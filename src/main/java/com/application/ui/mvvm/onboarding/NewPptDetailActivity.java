/*
 * Shows the detail screen for one presentation file attached to a broadcast item, downloading it
 * when it is not on disk and opening it on tap. onCreate runs bindViews, getIntentData and
 * loadData in that order: loadData needs the views and context from bindViews and the universal,
 * broadcastId, moduleId and category set by getIntentData, and it ends by calling populateViews. A
 * tap on the content block either starts a download or opens the local file and reports view
 * statistics, while swipe-to-refresh fetches counts with DetailFetchTask and writes them to the
 * provider table for the item's category. The callers check the shared downloadStarted flag so
 * that a running download is not started again.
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
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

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
import com.fastaccess.permission.base.callback.OnPermissionCallback;
import unnamed.ActivityNavigator;
import unnamed.TargetContract;
import unnamed.TrainingContract;

/**
 * Implements OnPermissionCallback so that PermissionHelper can deliver the outcome of the storage
 * request made in initPermissionHelper to the callback methods near the end of the class.
 */
public class NewPptDetailActivity extends BaseActivity2 implements OnPermissionCallback {
    public static final String TAG = NewPptDetailActivity.class.getSimpleName();
    public AppCompatTextView byView;
    public AppCompatTextView descriptionView;
    public ShapeableImageView thumbnailView;
    public ConstraintLayout container;
    public AppCompatTextView titleView;
    public NestedScrollView scrollView;
    public FrameLayout popupContainer;
    public SwipeRefreshLayout refreshLayout;
    public Context context;
    /**
     * languages, remoteUrls, remoteUrlPaths and sizes are parallel lists filled by loadData, with
     * one entry per non-null FileInfo and in the same order, so a given index refers to the same
     * file in all four.
     */
    public ArrayList languages = new ArrayList();

    public ArrayList remoteUrls = new ArrayList();

    public Intent intent;
    public String titleText;
    public String descriptionText;
    public String byText;
    public String sentDate;
    public String sentTime;
    public String link;
    public String broadcastId;
    public String fileId;
    public String category;
    /**
     * Serves as the existence check in checkIfFileExists, as the path argument to FileDownloadTask
     * and as the path passed to FileOpener, so all three must agree on the same value.
     */
    public String remoteUrlPath;
    public String thumbnailUrlPath;
    public String thumbnailUrl;
    public String remoteUrl;
    public String pageCount;
    public String fileName;
    public String moduleId;
    public String likeCount;
    public String viewCount;
    public String language;
    /**
     * Kept as text and turned into a long in downloadFile; a null or non-numeric value throws
     * there, the exception is logged and no download starts.
     */
    public String size;

    /**
     * Starts as true but is always overwritten in loadData whenever universal is non-null.
     */
    public boolean sharingEnabled = true;
    public boolean read;
    public boolean fileRead;
    public boolean like = false;

    public ArrayList remoteUrlPaths = new ArrayList();

    public ArrayList sizes = new ArrayList();

    public String actionUrl;

    /**
     * Stays empty unless populateViews finds a non-empty actionUrl.
     */
    public String actionTarget = "";
    public boolean fromNotification = false;
    public boolean fromNotificationCenter = false;

    public PermissionHelper permissionHelper;

    /**
     * Set right after the download task starts and cleared in its completion callback, so at most
     * one automatic or tap-started download runs at a time.
     */
    public boolean downloadStarted = false;

    /**
     * Starts as an empty Universal and is replaced by the parcelable from the intent in
     * getIntentData.
     */
    public Universal universal = new Universal();


    /**
     * Requests write access to external storage without forcing acceptance; the result arrives
     * through the OnPermissionCallback methods, and any exception is only logged.
     */
    private void initPermissionHelper() {
        try {
            permissionHelper = PermissionHelper.getInstance(this);
            permissionHelper.setForceAccepting(false)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Downloads remoteUrl to remoteUrlPath, and only while a network is available.
     */
    private void downloadFile() {
        try {
            if (AppUtils.isNetworkAvailable()) {
                FileDownloadTask task = new FileDownloadTask(this, false, false, remoteUrl, remoteUrlPath, 5, Long.parseLong(size), TAG);
                task.execute();
                downloadStarted = true;
                task.setDownloadListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onDownloadComplete(boolean success, String output) {
                        // Cleared before the result is checked, so a later tap or a reopened
                        // screen can retry whichever way the download ended.
                        downloadStarted = false;
                        if (success) {
                            // A download reported as successful still shows the retry message when
                            // the file cannot be found at remoteUrlPath afterwards.
                            if (!checkIfFileExists(remoteUrlPath))
                                ActivityNavigator.showMessage(NewPptDetailActivity.this,
                                        LanguagesKeySet.getInstance()
                                                .getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download))
                                );
                        } else {
                            ActivityNavigator.showMessage(NewPptDetailActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(
                                    getResources().getString(R.string.app_please_download_again_by_clicking_download)
                            ));
                        }
                    }
                });
            } else {
                // When offline, no task is created and a file-not-available alert is shown in
                // popupContainer.
                AppUtils.showPopup(
                        NewPptDetailActivity.this,
                        popupContainer,
                        LanguagesKeySet.getInstance().getApp_file_not_available(getResources().getString(R.string.app_file_not_available)),
                        ImageStyle.ALERT
                );
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Copies display fields from universal, overlays the stored counts and flags, and then fills
     * the views.
     */
    private void loadData() {
        if (universal == null)
            return;
        titleText = universal.getTitle();
        descriptionText = universal.getDescription();
        like = universal.getIsLike();
        sharingEnabled = universal.getIsSharingEnabled();
        likeCount = universal.getLikeCount();
        viewCount = universal.getViewCount();
        link = universal.getLink();
        byText = universal.getBy();
        sentDate = universal.getSentDate();
        sentTime = universal.getSentTime();
        read = universal.getIsRead();
        actionUrl = universal.getActionURL();
        ArrayList<FileInfo> arrayListFileInfo = universal.getmArrayListFileInfo();
        if (arrayListFileInfo != null) {
            // A null FileInfo is skipped and adds nothing to any list. For example, with two files
            // in the order English and Hindi, every list has two entries and language is English.
            for (int i = 0; i < arrayListFileInfo.size(); i++) {
                FileInfo fileInfo = arrayListFileInfo.get(i);
                if (fileInfo != null) {
                    remoteUrls.add(fileInfo.getRemoteURL());
                    remoteUrlPaths.add(fileInfo.getRemoteURLPath());
                    sizes.add(fileInfo.getSize());
                    languages.add(fileInfo.getLanguage());
                    // Only the file at index 0 sets the scalar fields used for download, open and
                    // read reporting. If that entry is null, those fields stay unset even when
                    // later files exist.
                    if (i == 0) {
                        fileId = fileInfo.getFileID();
                        remoteUrlPath = fileInfo.getRemoteURLPath();
                        remoteUrl = fileInfo.getRemoteURL();
                        language = fileInfo.getLanguage();
                        size = fileInfo.getSize();
                        thumbnailUrlPath = fileInfo.getThumbnailURLPath();
                        thumbnailUrl = fileInfo.getThumbnailURL();
                        fileName = fileInfo.getName();
                        pageCount = fileInfo.getPageCount();
                        fileRead = fileInfo.getIsRead();
                    }
                }
            }
        }
        // The rows are sorted by _id in descending order, so get(0) below is the stored row with
        // the highest _id for this module and broadcast.
        Cursor cursor = context.getContentResolver().query(BroadcastContract2.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?",
                new String[]{String.valueOf(moduleId), String.valueOf(broadcastId)}, "_id DESC");
        if (cursor != null && cursor.getCount() > 0) {
            ArrayList<Universal> arrayList = Universal.retrieveFromDatabase(cursor);
            if (arrayList.size() > 0) {
                Universal universalStored = arrayList.get(0);
                // The stored likeCount, viewCount, read and like values replace those carried in
                // the intent, so local updates made after the item was delivered take precedence.
                likeCount = universalStored.getLikeCount();
                viewCount = universalStored.getViewCount();
                read = universalStored.getIsRead();
                like = universalStored.getIsLike();
            }
        }
        // The cursor is closed whether or not any rows matched.
        if (cursor != null)
            cursor.close();
        // Runs last so that the views and the read report use the merged values.
        populateViews();
    }


    /**
     * Must run before any other setup step, because every later step uses these views, and
     * loadData uses context for its query.
     */
    private void bindViews() {
        popupContainer = findViewById(R.id.popup_container);
        refreshLayout = findViewById(R.id.swipe_refresh_layout);
        titleView = findViewById(R.id.title);
        byView = findViewById(R.id.by);
        descriptionView = findViewById(R.id.description);
        thumbnailView = findViewById(R.id.thumbnail);
        container = findViewById(R.id.content_block);
        scrollView = findViewById(R.id.nested_scroll_view);
        context = this;
    }


    /**
     * Shows the spinner and starts DetailFetchTask, whose callback stores the fetched counts and
     * hides the spinner again.
     */
    private void fetchDetails() {
        if (AppUtils.isNetworkAvailable()) {
            if (!refreshLayout.isRefreshing()) refreshLayout.setRefreshing(true);
            DetailFetchTask fetchTask;
            fetchTask = new DetailFetchTask(this, broadcastId, category, TAG);
            fetchTask.execute();
            fetchTask.setCallback(new DetailFetchTask.CountsFetchCallback() {
                @Override
                public void onCountsFetched(String viewCountValue, String seenCountValue) {
                    // Writes only to the category's provider table; the likeCount and viewCount
                    // fields of this activity are not changed here.
                    updateCounts(viewCountValue, seenCountValue);
                    refreshLayout.setRefreshing(false);
                }
            });
        } else {
            // When offline, the spinner is stopped at once so that a pull gesture does not leave
            // it running.
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Fills the text views, starts the automatic download, derives actionTarget, marks the item
     * read and reports the read action.
     */
    private void populateViews() {
        try {
            titleView.setText(titleText);
            descriptionView.setText(descriptionText);
            // When byText is empty, byView keeps whatever text it already has.
            if (!TextUtils.isEmpty(byText))
                byView.setText(byText);

            if(like)
                like = true;
            if (category.equalsIgnoreCase("TargetedNotification") || universal.getHideStatsView());
            // Opening the screen starts the download itself when the file is missing and none is
            // running.
            if (!checkIfFileExists(remoteUrlPath) && !downloadStarted)
                downloadFile();
            // Takes the text before the first "@@" marker. For example, "open@@42" gives "open", a
            // URL without the marker is used whole, and "@@42" gives an empty string.
            if(!TextUtils.isEmpty(actionUrl))
                if(actionUrl.contains("@@")) {
                    actionTarget = actionUrl.split("@@")[0];
                } else {
                    actionTarget = actionUrl;
                }
            // Stores the read flag locally before the server report below is sent.
            markAsRead();

            // Makes the framework recreate the options menu.
            supportInvalidateOptionsMenu();
            if(universal !=null) {
                // The read report is sent only for items that are not archived, and only when
                // validReadCall accepts the current read flag.
                if (!universal.getIsArchived() && validReadCall(read)) {
                    BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category,
                            Actions.getInstance().getRead(), "");
                }
            }
            // Unlike the report above, this event is tracked on every call, including for archived
            // items.
            EventTracker.trackEvent(EventTracker.createEvent(moduleId, category, Actions.getInstance().getRead(), broadcastId, titleText));
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Wires the tap on the content block; exceptions in the handler and during setup are logged
     * separately.
     */
    private void setupClickListeners() {
        try {
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // If the file is missing and no download is running, a tap only starts the
                        // download and does not report a view.
                        if (!checkIfFileExists(remoteUrlPath) && !downloadStarted) {
                            downloadFile();
                        } else {
                            // Sends the view report for non-archived items, then sets read to
                            // true; that updated flag is what validViewCall receives on the next
                            // tap.
                            if(universal!=null) {
                                if (!universal.getIsArchived() && validViewCall(read)) {
                                    BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getView(), "");
                                    read = true;
                                }
                            }
                            EventTracker.trackEvent(EventTracker.createEvent(moduleId, category, Actions.getInstance().getView(), broadcastId, titleText));
                            // The else branch is also reached while a download is still running,
                            // so the file is opened only if it is already on disk.
                            if(checkIfFileExists(remoteUrlPath))
                                FileOpener.open(NewPptDetailActivity.this,
                                        remoteUrlPath,
                                        "application/vnd.ms-powerpoint",
                                        "com.microsoft.office.officehubrow"
                                );
                            // Keeps the result of updateFileReadToApi as the file's read flag; it
                            // is false when fileId is empty or the update throws.
                            fileRead = updateFileReadToApi(universal, fileId, fileName, fileRead, "ppt");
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
     * Sets the five colours that the refresh spinner cycles through.
     */
    private void setColorScheme() {
        refreshLayout.setColorSchemeColors(
                Color.parseColor("#FD3F1F"),
                Color.parseColor("#FFCD00"),
                Color.parseColor("#8F46AD"),
                Color.parseColor("#02B86B"),
                Color.parseColor("#008CED")
        );
    }

    /**
     * A swipe gesture calls refreshDetails, which in turn calls fetchDetails.
     */
    private void setRefreshListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshDetails();
            }
        });
    }

    /**
     * Must run after bindViews, because both helpers attach listeners to the bound container and
     * refreshLayout.
     */
    private void setupListeners() {
        setupClickListeners();
        setRefreshListener();
    }

    private void refreshDetails() {
        fetchDetails();
    }


    /**
     * Reads the launch extras. Any exception, including a missing universal_object parcelable,
     * closes the screen.
     */
    private void getIntentData() {
        intent = getIntent();
        if (intent != null) {
            try {
                broadcastId = intent.getStringExtra("id");
                // Concatenating with the empty string turns a missing extra into the text "null",
                // so the later category.equalsIgnoreCase calls never see a null reference.
                category = "" + intent.getStringExtra("category");
                fromNotification = intent.getBooleanExtra("isFromNotification", false);
                fromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);
                try {
                    moduleId = intent.getStringExtra("moduleId");
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
                // The ids carried inside universal_object replace the separate "id" and "moduleId"
                // extras read above.
                if (intent.hasExtra("universal_object")) {
                    universal = intent.getParcelableExtra("universal_object");
                    broadcastId = universal.getBroadcastID();
                    moduleId = universal.getModuleID();
                } else {
                    // Without the parcelable, the screen finishes and navigates back, but this
                    // method still returns normally to its caller.
                    finish();
                    ActivityNavigator.goBack(NewPptDetailActivity.this);
                }
                if (intent.hasExtra("comingfrom")) {
                    // The comingfrom value, which defaults to 0, is passed to MixPanel together
                    // with the module and item.
                    int comingFrom = intent.getIntExtra("comingfrom", 0);
                    if(MixPanel.getInstance()!=null) {
                        MixPanel.getInstance().screenVisitedDetails(moduleId, universal, comingFrom);
                    }
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
                finish();
                ActivityNavigator.goBack(NewPptDetailActivity.this);
            }
        }
    }


    /**
     * Only the dortevex, TargetedNotification and training categories are updated; others are
     * ignored. A null count is skipped, and each count is written by its own update.
     */
    private void updateCounts(String viewCount, String seenCount) {
        // The category comparison ignores case, so "Training" and "training" update the same
        // table.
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
        if (seenCount != null) {
            // A fresh ContentValues is used so that this update writes only the seen column and
            // does not resend the view count.
            ContentValues values = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                values.put("_dortevex_seen_no", seenCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, values,
                        "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                values.put("_target_seen_no", seenCount);
                getContentResolver().update(TargetContract.CONTENT_URI, values,
                        "_target_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training")) {
                values.put("_training_seen_no", seenCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, values,
                        "_training_id=?", new String[]{broadcastId});
            }
        }
    }


    /**
     * Saves the read flag for this broadcast and module through CacheManager into the
     * BroadcastContract2 table.
     */
    private void markAsRead() {
        try {
            ContentValues updateValues = new ContentValues();
            updateValues.put("_isread", String.valueOf(true));
            updateValues.put("_broadcastid", broadcastId);
            updateValues.put("_moduleid", moduleId);
            try {
                if (!read && ((fromNotification) || fromNotificationCenter) && !TextUtils.isEmpty(viewCount))
                    Integer.parseInt(AppUtils.normalizeNumber(viewCount));
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
            // The value of _isread is stored as the text "true".
            CacheManager.getInstance2().saveValues(NewPptDetailActivity.this, getContentResolver(), BroadcastContract2.CONTENT_URI, updateValues, false, "", null);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Finishes the activity and then navigates back through ActivityNavigator, in the same way as
     * the fallback in getIntentData.
     */
    public void OnBackClick(View view) {
        finish();
        ActivityNavigator.goBack(NewPptDetailActivity.this);
    }

    /**
     * Builds the explanation dialog whose title names the app and the permission; its Request
     * button asks permissionHelper for that same permission again.
     */
    public AlertDialog createPermissionDialog(String permission) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.app_name)+" requires "+permission+" permission")
                .create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Request", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                permissionHelper.request(permission);
            }
        });
        dialog.setMessage(getResources().getString(R.string.confirm_permission));
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Relies on permissionHelper having been created in initPermissionHelper; if creation
        // failed, this call throws.
        permissionHelper.onActivityForResult(requestCode);
    }

    /**
     * The setup steps run in the order their data dependencies require, and one exception stops
     * the remaining steps and is logged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_detail);
        setSecurity();
        try {
            bindViews();
            getIntentData();
            loadData();
            initPermissionHelper();
            setupListeners();
            setColorScheme();
            if(MixPanel.getInstance()!=null) {
                // The FCM Clicked event is logged only for launches from a notification. The Open
                // and click events are logged on every launch while a MixPanel instance exists.
                if (fromNotification)
                    MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", null,
                            null, null, "", null, null,
                            null, null, null, null, null,
                            universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", AppUtils.findModuleName(universal.getModuleID()), null);
                MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - Open", null,
                        null, null, "", null, null,
                        null, null, null, null, null,
                        universal.getBroadcastID() + " - " + universal.getTitle() + " - Open", AppUtils.findModuleName(universal.getModuleID()), null);
                MixPanel.getInstance().broadcast_click_event(universal.getTitle(), AppUtils.findModuleName(universal.getModuleID()));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onNoPermissionNeeded() {
    }

    @Override
    public void onPermissionGranted(String[] permissionName) {
        try {
            // After a grant, only the intent extras are read again; loadData and populateViews are
            // not rerun.
            getIntentData();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onPermissionDeclined(String[] permissionName) {
        // Declining the request only shows a message, and the screen stays open.
        ActivityNavigator.showMessage(NewPptDetailActivity.this, getString(R.string.error_storage_permission_required));
    }

    @Override
    public void onPermissionPreGranted(String s) {
    }

    @Override
    public void onPermissionNeedExplanation(String permissionName) {
        // Shows the explanation dialog built by createPermissionDialog; its Request button repeats
        // the request.
        createPermissionDialog(permissionName).show();
    }

    @Override
    public void onPermissionReallyDeclined(String permissionName) {
        // A permanent refusal shows the same message as an ordinary decline.
        ActivityNavigator.showMessage(NewPptDetailActivity.this, getString(R.string.error_storage_permission_required));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the permission result on to permissionHelper, which then calls one of the
        // OnPermissionCallback methods.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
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
     * Calls the full overload with the source value "1".
     */
    public boolean updateFileReadToApi(Universal universal, String fileId, String fileName, boolean fileRead, String format) {
        return updateFileReadToApi(universal, fileId, fileName, fileRead, format, "1");
    }

    /**
     * Returns false when fileId is empty or an exception occurs. It returns true without reporting
     * anything when universal is null or archived, and otherwise it reports the view, marks the
     * file read and logs the open.
     */
    public boolean updateFileReadToApi(Universal universal, String fileId, String fileName, boolean fileRead, String format, String from) {
        try {
            if (TextUtils.isEmpty(fileId))
                return false;
            if (universal != null) {
                if (!universal.getIsArchived()) {
                    // The statistic is sent only when validViewCall accepts the previous read
                    // flag, but the local read update below runs in every non-archived case.
                    if (validViewCall(fileRead))
                        BroadcastReporter.sendFileStatistics(fileId, Actions.getInstance().getView(), from);
                    ContentValues values = new ContentValues();
                    values.put("_isread", "true");
                    // Marks every FileContract row with this file id as read.
                    getContentResolver().update(FileContract.CONTENT_URI, values, "_fileid=?", new String[]{fileId});
                    if(MixPanel.getInstance()!=null) {
                        MixPanel.getInstance().actionPerformed(fileId + "File Opened", null,
                                null, null, fileName, fileId,
                                format, null, null, null, null,
                                null, universal.getTitle(), AppUtils.findModuleName(universal.getModuleID()), null);
                        MixPanel.getInstance().file_click_event(format, AppUtils.findModuleName(universal.getModuleID()), universal.getTitle(), "File Opened");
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
