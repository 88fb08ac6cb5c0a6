/*
 * Shows one broadcast item built from image files. It reads a Universal parcel from the launching
 * intent and overlays likes, views and read state from the row cached under BroadcastContract2. It
 * then renders the text and counts, downloads any file not yet on the device and fills a ViewPager
 * with the images. Toolbar, like, share, comment, link and read-more actions reuse shared fields
 * such as liked, likeCount, webUrl and fileInfos. onCreate must run bindViews before
 * loadUniversalData, because the query uses the context set there. getIntentData must also run
 * before it, because it supplies the ids. pendingDownloads delays building the pager until the
 * last successful download finishes.
 */
package com.application.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.ui.view.CirclePageIndicator;
import com.application.ui.view.FlowLayout;
import com.application.ui.view.ShareDialog;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.BroadcastContract2;
import unnamed.BroadcastReporter;
import unnamed.CacheManager;
import unnamed.DetailFetchTask;
import unnamed.EventTracker;
import unnamed.FileDownloadTask;
import unnamed.FirestoreLogger;
import unnamed.ImagePagerAdapter;
import unnamed.ImageStyle;
import unnamed.DortevexContract;
import com.fastaccess.permission.base.PermissionHelper;
import com.fastaccess.permission.base.callback.OnPermissionCallback;
import unnamed.ScreenTracker;
import unnamed.TargetContract;
import unnamed.ToolbarHelper;
import unnamed.TrainingContract;
import unnamed.ActivityNavigator;

/**
 * The toolbar views (mToolBar, toolbarLikeIv, toolbarShareIv, toolbarCommentRl), isCommentEnable
 * and toggleBottomSheet come from BaseCommentActivity. The OnPermissionCallback methods receive
 * the results of the storage request made in initPermissions.
 */
public class ImageDetailActivity extends BaseCommentActivity implements OnPermissionCallback {

    public static final String TAG = "ImageDetailActivity";
    /**
     * Both notification flags come from the intent. markAsRead uses them to decide whether to bump
     * the view count, and onBackPressed uses them to decide where to go back to.
     */
    public boolean fromNotificationCenter, hasLoaded = false;
    public AppCompatButton actionButton;
    public LinearLayout downloadProgressLayout, webLinkLayout;
    public ViewPager viewPager;
    public CirclePageIndicator pageIndicator;
    public FrameLayout contentContainer, adContainer, snackbarContainer;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout tagContainer;
    public FlowLayout tagsLayout;
    public AppCompatTextView viewCountTv, likeCountTv, commentCountTv, infoText, titleTv, byTv, descriptionTv;
    public ImageView thumbnailIv, shareIconIv;
    public NestedScrollView scrollView;
    public AppCompatButton readMoreButton;
    /**
     * fileCount starts at -1 and is raised to 0 only when the first file entry is non-null.
     * accountType is read from preferences in bindViews.
     */
    public int fileCount = -1, accountType;
    public Context context;
    /**
     * liked is first taken from the parcel, then replaced by the cached row. After that, each tap
     * in the like listener flips it.
     */
    public boolean sharingEnabled = true, liked = false;
    public PermissionHelper permissionHelper;
    /**
     * loadUniversalData replaces this list with the Universal's own list. The download callbacks
     * look files up by their position in it.
     */
    public ArrayList<FileInfo> fileInfos = new ArrayList<>();
    /**
     * Counts downloads that are in flight. It goes up just before each task runs and down in every
     * finish callback, whether the download worked or not.
     */
    private int pendingDownloads;
    /**
     * Holds one language value for each non-null file entry, in file order.
     */
    public ArrayList languages = new ArrayList();
    public String size, language, title, description, by, likeCount, viewCount, moduleId, broadcastId, category, link
            , thumbnailUrl, sentDate, sentTime, actionUrl, thumbnailUrlPath;
    public boolean isRead, fromNotification = false;
    /**
     * The address that openWebViewActivity sends as the "link" extra. updateViews fills it from
     * actionUrl, and the link-row click swaps it for a moment.
     */
    public String webUrl = "";
    /**
     * Starts as an empty Universal so getters called before the intent is parsed have an object to
     * work on. getIntentData replaces it with the parcel.
     */
    public Universal universal = new Universal();
    public Intent intent;
    public ImagePagerAdapter pagerAdapter;

    /**
     * Saves a row with _isread set to "true", keyed by broadcast and module id, through
     * CacheManager. On screen only, it also adds one to the view count.
     */
    private void markAsRead() {
        try {
            ContentValues cv = new ContentValues();
            cv.put("_isread", String.valueOf(true));
            cv.put("_broadcastid", broadcastId);
            cv.put("_moduleid", moduleId);
            try {
                // The count is bumped only for an unread item opened from a notification or the
                // notification centre that has a view count. For example, "12" is shown as 13, but
                // the stored count is left unchanged.
                if (!isRead && (fromNotification || fromNotificationCenter) && !TextUtils.isEmpty(viewCount)) {
                    // If the sanitized count does not parse as an int, the inner catch handles it,
                    // so the read flag below is still saved.
                    int intViewCount = Integer.parseInt(AppUtils.sanitizeCount(viewCount));
                    intViewCount++;
                    viewCountTv.setText(String.valueOf(intViewCount));
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }

            // This save runs whether or not the count bump succeeded.
            CacheManager.getInstance2().saveValues(this, getContentResolver(), BroadcastContract2.CONTENT_URI, cv, false, "", null);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * onCreate calls this after setupUi, so the toolbar views set up there already exist. A
     * failure is only logged.
     */
    private void applyToolbarTheme() {
        try {
            ToolbarHelper.getInstance(this).applyTheme(this, this, mToolBar, byTv);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE each time the activity is created. The result comes back
     * through the onPermission callbacks further down.
     */
    private void initPermissions() {
        try {
            permissionHelper = PermissionHelper.getInstance(this);
            permissionHelper.setForceAccepting(false).request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Reads the item's ids and flags from the intent. The Universal parcel, when present, supplies
     * the final broadcastId and moduleId.
     */
    private void getIntentData() {
        intent = getIntent();
        if (intent != null) {
            try {
                broadcastId = intent.getStringExtra("id");
                // Adding "" turns a missing extra into the text "null" instead of null. Later
                // equalsIgnoreCase calls on category therefore never see a null receiver.
                category = intent.getStringExtra("category") + "";
                fromNotification = intent.getBooleanExtra("isFromNotification", false);
                fromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);
                try {
                    moduleId = intent.getStringExtra("moduleId");
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }

                // The ids in the parcel take precedence over the plain "id" and "moduleId" extras
                // read above.
                if (intent.hasExtra("universal_object")) {
                    universal = intent.getParcelableExtra("universal_object");
                    broadcastId = universal.getBroadcastID();
                    moduleId = universal.getModuleID();
                } else {
                    // finish() only schedules closing the screen. This method still goes on to
                    // initToolBar, and onCreate keeps running.
                    finish();
                    ActivityNavigator.animateExit(ImageDetailActivity.this);
                }

                // The toolbar is set up with whichever moduleId won above.
                initToolBar(moduleId);

                // The "comingfrom" value, or 0 when it is absent, is passed to the analytics
                // screen-visit call along with the Universal.
                if (intent.hasExtra("comingfrom")) {
                    int openedFrom = intent.getIntExtra("comingfrom", 0);
                    //MixPanel
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().screenVisitedDetails(moduleId, universal, openedFrom);
                    }

                }


            } catch (Exception e) {
                // Any failure while parsing the intent closes the screen with the exit animation.
                FirestoreLogger.logException(TAG, e);
                finish();
                ActivityNavigator.animateExit(ImageDetailActivity.this);
            }
        }
    }

    /**
     * Downloads fileInfos[index] to its local path. The expected size is parsed as a long. A
     * non-numeric size throws before pendingDownloads is raised, and the exception is only logged.
     */
    private void downloadFile(final int index) {
        try {
            if (AppUtils.isNetworkAvailable()) {
                FileDownloadTask downloadFileDetailsTask = new FileDownloadTask
                        (this, false, false, fileInfos.get(index).getRemoteURL(), fileInfos.get(index).getRemoteURLPath(), 0, (Long.parseLong(fileInfos.get(index).getSize())), TAG);
                // The counter goes up before execute, so this download is counted before its
                // callback can lower the total.
                pendingDownloads++;
                downloadFileDetailsTask.execute();
                downloadProgressLayout.setVisibility(View.VISIBLE);

                downloadFileDetailsTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onDownloadFinished(boolean isSuccess, String message) {
                        // The counter goes down on every outcome, so failed downloads also release
                        // their slot.
                        pendingDownloads--;
                        if (isSuccess) {
                            // A successful download whose file entry has an empty local path is
                            // handled as a failure. The progress row stays visible and the user is
                            // asked to download again.
                            if (!TextUtils.isEmpty(fileInfos.get(index).getRemoteURLPath())) {
                                // Only the callback that brings the counter to zero builds the
                                // pager. For example, with two missing files the first success
                                // moves 2 to 1 and does nothing, and the second moves 1 to 0,
                                // builds the pager, hides progress and starts the thumbnail
                                // download.
                                if (pendingDownloads == 0) {
                                    setupViewPager(fileInfos);
                                    downloadProgressLayout.setVisibility(View.GONE);
                                    loadThumbnails();
                                }
                            } else {
                                downloadProgressLayout.setVisibility(View.VISIBLE);
                                ActivityNavigator.showMessage(ImageDetailActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                            }
                        } else {
                            downloadProgressLayout.setVisibility(View.VISIBLE);
                            ActivityNavigator.showMessage(ImageDetailActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                        }
                    }
                });
            } else {
                // When offline, no task is created and the counter is left unchanged. Only the
                // file-not-available popup is shown.
                AppUtils.showPopup(this, snackbarContainer, LanguagesKeySet.getInstance().getApp_file_not_available(getResources().getString(R.string.app_file_not_available)), ImageStyle.ALERT);
                return;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Copies the display fields from the Universal, then lets the newest cached row override the
     * counts, read flag and like flag. Finally it renders everything through updateViews.
     */
    private void loadUniversalData() {
        //GetData from Broadcast Universal
        if (universal != null) {
            title = universal.getTitle();
            description = universal.getDescription();
            liked = universal.getIsLike();
            sharingEnabled = universal.getIsSharingEnabled();
            isCommentEnable = universal.getIsCommentEnabled();
            likeCount = universal.getLikeCount();
            viewCount = universal.getViewCount();
            link = universal.getLink();
            by = universal.getBy();
            sentDate = universal.getSentDate();
            sentTime = universal.getSentTime();
            isRead = universal.getIsRead();
            actionUrl = universal.getActionURL();

            // This takes the Universal's list object itself, which may be null. The loop below
            // checks for that.
            fileInfos = universal.getmArrayListFileInfo();
            if (fileInfos != null) {
                for (int i = 0; i < fileInfos.size(); i++) {
                    FileInfo fileData = fileInfos.get(i);
                    if (fileData != null) {
                        languages.add(fileData.getLanguage());

                        // Only the first non-null file sets the language, size and thumbnail used
                        // for this item.
                        if (i == 0) {
                            language = fileData.getLanguage();
                            size = fileData.getSize();
                            thumbnailUrl = fileData.getThumbnailURL();
                            thumbnailUrlPath = fileData.getThumbnailURLPath();
                            fileCount++;
                        }
                    }
                }
            }

            // Rows are matched on module and broadcast id, newest first by _id. String.valueOf
            // turns a null id into the text "null".
            Cursor cursor = context.getContentResolver().query(BroadcastContract2.CONTENT_URI, null,
                    "_moduleid=? AND _broadcastid=?",
                    new String[]{String.valueOf(moduleId), String.valueOf(broadcastId)}, "_id DESC");

            if (cursor != null && cursor.getCount() > 0) {

                // markAsRead and the like listener write to this same table. Reading it back shows
                // local likes and reads that the parcel does not carry.
                ArrayList<Universal> retrievedDatas = Universal.retrieveFromDatabase(cursor);
                if (retrievedDatas.size() > 0) {
                    Universal retrievedData = retrievedDatas.get(0);
                    likeCount = retrievedData.getLikeCount();
                    viewCount = retrievedData.getViewCount();
                    isRead = retrievedData.getIsRead();
                    liked = retrievedData.getIsLike();
                }

            }
            // The cursor is closed whether or not it held any rows.
            if (cursor != null) {
                cursor.close();
            }
            // Rendering happens only when a Universal is present.
            updateViews();
        }
    }

    /**
     * Looks up every view, then sets context and accountType and sizes the content area. A failure
     * anywhere is logged, and the views after that point stay null.
     */
    private void bindViews() {
        try {
            snackbarContainer = (FrameLayout) findViewById(R.id.snackbarContainer);
            refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
            tagContainer = (LinearLayout) findViewById(R.id.tagContainer);
            tagsLayout = (FlowLayout) findViewById(R.id.tagsLayout);
            commentCountTv = (AppCompatTextView) findViewById(R.id.commentCountTv);
            actionButton = (AppCompatButton) findViewById(R.id.actionButton);
            downloadProgressLayout = (LinearLayout) findViewById(R.id.downloadProgressLayout);
            titleTv = (AppCompatTextView) findViewById(R.id.titleTv);
            byTv = (AppCompatTextView) findViewById(R.id.byTv);
            descriptionTv = (AppCompatTextView) findViewById(R.id.descriptionTv);
            viewCountTv = (AppCompatTextView) findViewById(R.id.viewCountTv);
            likeCountTv = (AppCompatTextView) findViewById(R.id.likeCountTv);
            thumbnailIv = (ImageView) findViewById(R.id.thumbnailIv);
            shareIconIv = (ImageView) findViewById(R.id.shareIconIv);
            viewPager = (ViewPager) findViewById(R.id.viewPager);
            pageIndicator = (CirclePageIndicator) findViewById(R.id.pageIndicator);
            infoText = (AppCompatTextView) findViewById(R.id.infoText);
            webLinkLayout = (LinearLayout) findViewById(R.id.contentLl);
            scrollView = (NestedScrollView) findViewById(R.id.scrollView);
            readMoreButton = (AppCompatButton) findViewById(R.id.readMoreButton);
            contentContainer = (FrameLayout) findViewById(R.id.contentContainer);
            adContainer = (FrameLayout) findViewById(R.id.adContainer);

            // loadUniversalData queries through context, so this must run before it.
            context = this;
            accountType = ApplicationLoader.getInstance().getPreferences().getAccountType();

            // Runs last because it reads the layout params of contentContainer, which is bound
            // just above.
            adjustContentHeight();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * The one-argument Html.fromHtml is deprecated, which is why the warning is suppressed. The
     * toolbar UI is set up again with the like state from loadUniversalData.
     */
    @SuppressWarnings("deprecation")
    private void setupHeader() {
        infoText.setText(Html.fromHtml(getResources().getString(R.string.info_text)));
        initUiOfCommonToolbar(category, liked, universal.getHideStatsView());
    }


    /**
     * Opens WebViewActivity with webUrl as the "link" extra. Callers set webUrl first, which is
     * why the link-row click swaps it.
     */
    private void openWebViewActivity() {
        try {
            Intent link = new Intent(ImageDetailActivity.this, WebViewActivity.class);

            link.putExtra("category", category);
            link.putExtra("moduleId", moduleId);
            link.putExtra("activityTitle", "open");
            link.putExtra("link", webUrl);
            startActivity(link);
            ActivityNavigator.animateEnter(this);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Shows the refresh spinner and runs DetailFetchTask. The callback stores the returned counts
     * and stops the spinner. When offline, the spinner is stopped at once.
     */
    private void fetchDetails() {
        if (AppUtils.isNetworkAvailable()) {
            if (!refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(true);
            }
            DetailFetchTask fetchCountTask = new DetailFetchTask(this, broadcastId, category, TAG);
            fetchCountTask.execute();
            fetchCountTask.setCallback(new DetailFetchTask.CountsFetchCallback() {
                @Override
                public void onCountsFetched(String viewCount, String seenCount) {
                    saveCounts(viewCount, seenCount);
                    refreshLayout.setRefreshing(false);
                }
            });
        } else {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Returns 0 for an empty count. Otherwise it parses the sanitized text, which throws on
     * non-numeric input. The like listener's catch handles that.
     */
    private int parseLikeCount() {
        return TextUtils.isEmpty(likeCount) ? 0 : Integer.parseInt(AppUtils.sanitizeCount(likeCount));
    }


    /**
     * Each call makes a new adapter that replaces any earlier one, and re-attaches the indicator
     * to the pager.
     */
    private void setupViewPager(ArrayList fileInfoList) {
        try {
            pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager(), moduleId, fileInfoList, false);
            viewPager.setAdapter(pagerAdapter);
            pageIndicator.setViewPager(viewPager);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Renders the item, checks the local files, parses the action URL, marks the item read and
     * sends read/view reports. loadUniversalData calls it, and so does every action-button tap.
     */
    private void updateViews() {
        try {
            initUiOfCommonToolbar(category, liked, universal.getHideStatsView());
            titleTv.setText(title);
            descriptionTv.setText(description);
            // Counts are written only when present, so otherwise the text from the layout stays.
            if (!TextUtils.isEmpty(likeCount)) {
                likeCountTv.setText(AppUtils.sanitizeCount(likeCount));
            }
            if (!TextUtils.isEmpty(viewCount)) {
                viewCountTv.setText(AppUtils.sanitizeCount(viewCount));
            }
            if (!TextUtils.isEmpty(by)) {
                byTv.setText(by);
            }

            //hide link button if no link
            if (TextUtils.isEmpty(link)) {
                webLinkLayout.setVisibility(View.GONE);
            }

            if (liked) {
                likeCountTv.setCompoundDrawablesWithIntrinsicBounds(ToolbarHelper.getDrawable(this, R.drawable.ic_liked), null, null, null);
                likeCountTv.setTextColor(getResources().getColor(R.color.liked_green));
                liked = true;
            }
            // Targeted notifications, and items whose stats are hidden, show no like or view
            // counts.
            if (category.equalsIgnoreCase("TargetedNotification") || universal.getHideStatsView()) {
                likeCountTv.setVisibility(View.GONE);
                viewCountTv.setVisibility(View.GONE);
            }
            if (languages != null && languages.size() > 1) {
                tagContainer.setVisibility(View.GONE);
            } else {
                tagContainer.setVisibility(View.GONE);
            }

            // fileExists stays true only if every file is on the device with a non-empty path. For
            // example, with three files where the second is missing, downloadFile(1) starts,
            // fileExists becomes false and the pager is left to the download callback.
            boolean fileExists = true;

            for (int i = 0; i < fileInfos.size(); i++) {
                // Each missing file starts its own download, so several can run at once, and
                // pendingDownloads keeps track of them.
                if (checkIfFileExists(fileInfos.get(i).getRemoteURLPath())) {
                    if (!TextUtils.isEmpty(fileInfos.get(i).getRemoteURLPath())) {
                        if (fileExists) {
                            // Progress is hidden only while every file checked so far was present.
                            downloadProgressLayout.setVisibility(View.GONE);
                        }
                    } else {
                        fileExists = false;
                    }
                } else {
                    //if the File does'nt exist on the device we'll try to download it
                    fileExists = false;
                    downloadFile(i);
                }
            }
            if (fileExists) {
                setupViewPager(fileInfos);
            }

            checkIfFileExists(thumbnailUrlPath);
            if (!TextUtils.isEmpty(actionUrl)) {
                readMoreButton.setVisibility(View.VISIBLE);
                // actionUrl has the form "target@@label". "page@@Open" gives webUrl "page" with
                // the label "Open". "page@@" splits to one part, so the label falls back to "Read
                // More". "@@Open" gives an empty webUrl with the label "Open".
                if (actionUrl.contains("@@")) {
                    String[] parts = actionUrl.split("@@");
                    webUrl = parts.length > 0 ? parts[0] : "";
                    readMoreButton.setText(parts.length > 1 ? parts[1] + "" : "Read More");
                } else {
                    webUrl = actionUrl;
                    readMoreButton.setText("Read More");
                }
            } else {
                readMoreButton.setVisibility(View.GONE);
            }

            // Runs on every updateViews call, including repeats from the action button.
            markAsRead();
            supportInvalidateOptionsMenu();
            // Archived items send no read or view report. The base class checks decide, from
            // isRead, whether each report is due.
            if (universal != null && !universal.getIsArchived()) {
                if (validReadCall(isRead)) {
                    BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getRead(), "");
                }
                if (validViewCall(isRead)) {
                    BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getView(), "1");
                }
            }


            // The read event is logged on every render, archived or not.
            EventTracker.logEvent(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getRead(), broadcastId, title));

            // The toolbar title is the name found for moduleId.
            mToolBarTitleTv.setText(AppUtils.findModuleName(moduleId));

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }


    }


    /**
     * A failure here is logged at debug level only.
     */
    private void setupRipple() {
        try {
            setMaterialRippleOnView(actionButton);

        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }

    }

    /**
     * Wires every click handler. The toolbar like icon just triggers likeCountTv's click, so both
     * follow the same like logic.
     */
    private void setupClickListeners() {
        try {
            toolbarLikeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Archived items ignore like and share taps.
                        if (universal != null && universal.getIsArchived()) {
                            return;
                        }
                        likeCountTv.performClick();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            toolbarShareIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (universal != null && universal.getIsArchived()) {
                            return;
                        }
                        // showDialog(0) reaches onCreateDialog. For a managed dialog, the platform
                        // calls onCreateDialog only the first time an id is shown, then reuses
                        // that dialog.
                        showDialog(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            toolbarCommentRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // true opens the comment sheet. onCreate passes false to set it up closed.
                        toggleBottomSheet(universal, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });

            webLinkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves webUrl, points it at the item link, opens the page, then restores it.
                    // This works because openWebViewActivity reads webUrl synchronously, and it
                    // keeps read-more on the action URL.
                    String actionLink = webUrl;
                    webUrl = link;
                    openWebViewActivity();
                    webUrl = actionLink;
                    BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getLink(), "");

                }
            });

            likeCountTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (universal != null && universal.getIsArchived()) {
                            return;
                        }
                        // Like: the count goes up by one unless AppUtils flags it invalid. For
                        // example, "5" becomes "6". The like flag and count are saved to the cache
                        // table, the view is updated, and a like report and event are sent.
                        if (!liked) {
                            if (!AppUtils.isInvalidCount(likeCount)) {
                                likeCount = String.valueOf(parseLikeCount() + 1);
                            }
                            ContentValues cv = new ContentValues();
                            cv.put("_moduleid", universal.getModuleID());
                            cv.put("_broadcastid", universal.getBroadcastID());
                            cv.put("_islike", String.valueOf(true));
                            cv.put("_likecount", likeCount);
                            CacheManager.getInstance2().saveValues(ImageDetailActivity.this, getContentResolver(), BroadcastContract2.CONTENT_URI, cv, false, "", null);

                            liked = true;
                            likeCountTv.setCompoundDrawablesWithIntrinsicBounds(ToolbarHelper.getDrawable(ImageDetailActivity.this, R.drawable.ic_liked), null, null, null);
                            likeCountTv.setText(likeCount);
                            likeCountTv.setTextColor(getResources().getColor(R.color.liked_green));
                            BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getLike(), "");
                            EventTracker.logEvent(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getLike(), broadcastId, title));
                            showEmojiLike(ImageDetailActivity.this, R.drawable.ic_liked);
                        } else if (liked) {
                            if (!AppUtils.isInvalidCount(likeCount)) {
                                // Unlike: the count goes down by one but not below zero. For
                                // example, "1" gives "0" and "0" stays "0". Unlike is reported
                                // through sendBroadcastStatistic, and no event is logged.
                                likeCount = String.valueOf(parseLikeCount() - 1 < 0 ? 0 : parseLikeCount() - 1);
                            }
                            ContentValues cv = new ContentValues();
                            cv.put("_moduleid", universal.getModuleID());
                            cv.put("_broadcastid", universal.getBroadcastID());
                            cv.put("_islike", String.valueOf(false));
                            cv.put("_likecount", likeCount);
                            CacheManager.getInstance2().saveValues(ImageDetailActivity.this, getContentResolver(), BroadcastContract2.CONTENT_URI, cv, false, "", null);

                            liked = false;
                            likeCountTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like, 0, 0, 0);
                            likeCountTv.setText(likeCount);
                            likeCountTv.setTextColor(getResources().getColor(R.color.grey));
                            BroadcastReporter.sendBroadcastStatistic(broadcastId, moduleId, category, Actions.getInstance().getLike(), "");
                        }

                        // The toolbar heart is set from the final like state after either branch.
                        if (liked) {
                            toolbarLikeIv.setImageDrawable(ToolbarHelper.getDrawable(ImageDetailActivity.this, R.drawable.ic_liked_toolbar));
                        } else {
                            toolbarLikeIv.setImageDrawable(ToolbarHelper.getDrawable(ImageDetailActivity.this, R.drawable.ic_like_toolbar));
                        }

                        supportInvalidateOptionsMenu();
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });

            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Re-running updateViews restarts downloads for files still missing. It also
                    // repeats markAsRead and the reports.
                    updateViews();
                }
            });

            mToolBarBackIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes this screen first. onBackPressed then runs navigateBack, which picks
                    // the screen to return to.
                    finish();
                    ActivityNavigator.animateExit(ImageDetailActivity.this);
                    onBackPressed();
                }
            });

            readMoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // When offline, only a message is shown, but the click is still reported.
                        if (!AppUtils.isNetworkAvailable()) {
                            ActivityNavigator.showMessage(ImageDetailActivity.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)));
                        } else {
                            openWebViewActivity();
                        }
                        BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getActionButtonClicked(), "");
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
     * The refresh spinner cycles through these five colours.
     */
    private void setupRefreshColors() {
        refreshLayout.setColorSchemeColors(Color.parseColor("#FD3F1F"),
                Color.parseColor("#FFCD00"),
                Color.parseColor("#8F46AD"),
                Color.parseColor("#02B86B"),
                Color.parseColor("#008CED"));
    }

    /**
     * A pull gesture goes through reloadData to fetchDetails.
     */
    private void setupRefreshListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }
        });
    }


    /**
     * The listeners need the views from bindViews and the toolbar views from initToolBar in
     * getIntentData, so onCreate calls this after both.
     */
    private void setupUi() {
        setupRipple();
        setupClickListeners();

        setToolBarOption();
        setupRefreshListener();
    }

    /**
     * The title joins the app name with the permission string. "Request" asks again through the
     * helper after the explanation, and cancel has no listener, so it only closes the dialog.
     */
    public AlertDialog createPermissionDialog(final String permission) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.app_name) + " requires " + permission + " permission")
                .create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Request", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                permissionHelper.requestAfterExplanation(permission);
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.cancel), (DialogInterface.OnClickListener) null);
        return dialog;
    }

    /**
     * The share text is the title, the description and the app share message, separated by blank
     * lines. A null title or description appears as "null". getShareActions adds the share
     * targets.
     */
    public ShareDialog createShareDialog() {
        String rateLink = getResources().getString(R.string.app_share_message);
        final String shareMessage = title + "\n\n" + description + "\n\n\n" + rateLink;

        return getShareActions(new ShareDialog.ShareDialogBuilder(this)
                .applyDefaults()
                .setTitle("Share To "), shareMessage)

                .setItemLayout(R.layout.lv_list_item)

                .build();
    }

    private void reloadData() {
        fetchDetails();
    }

    /**
     * Stores the fetched counts in the table for this category, keyed by broadcast id. Other
     * categories skip the database but still update the labels. The seen count is shown in
     * likeCountTv.
     */
    private void saveCounts(String viewCount, String seenCount) {
        if (viewCount != null) {
            ContentValues values = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                values.put("_dortevex_view_count", viewCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, values, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training")) {
                values.put("_training_view_count", viewCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, values, "_training_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                values.put("_target_view_count", viewCount);
                getContentResolver().update(TargetContract.CONTENT_URI, values, "_target_id=?", new String[]{broadcastId});
            }
            viewCountTv.setText(viewCount);
        }


        if (seenCount != null) {
            ContentValues values = new ContentValues();
            //for the seen count we need to only save in the respective table
            if (category.equalsIgnoreCase("dortevex")) {
                values.put("_dortevex_seen_no", seenCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, values, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training")) {
                values.put("_training_seen_no", seenCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, values, "_training_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                values.put("_target_seen_no", seenCount);
                getContentResolver().update(TargetContract.CONTENT_URI, values, "_target_id=?", new String[]{broadcastId});
            }
            likeCountTv.setText(seenCount);
        }
    }

    /**
     * Downloads the thumbnail on AppUtils.executor, off the main thread. The file name is taken
     * from thumbnailUrl.
     */
    public final void loadThumbnails() {
        AppUtils.executor.execute(new Runnable() {
            @Override
            public void run() {
                AppUtils.downloadFile(0, true, false, thumbnailUrl, AppUtils.getFileName(thumbnailUrl));
            }
        });


    }

    /**
     * Forwards the result to PermissionHelper, which handles any pending permission flow.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        permissionHelper.onActivityForResult(requestCode);

    }

    /**
     * After the default back handling, navigateBack picks the next screen from the notification
     * flags, category, module and Universal.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            AppUtils.navigateBack(fromNotification, fromNotificationCenter, category, this, BroadcastRecyclerActivity.class, moduleId, universal);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The order matters: views are bound, then the intent is read, then data is loaded. After that
     * come permissions, header, listeners, colours, theme and the closed comment sheet.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_details);

        setSecurity();
        try {
            bindViews();
            initCommentUi();
            getIntentData();
            loadUniversalData();
            initPermissions();
            setupHeader();
            setupUi();
            setupRefreshColors();

            applyToolbarTheme();

            toggleBottomSheet(universal, false);

            // When isBroadcastNew reports true for this intent, the user sees "Content Expired"
            // and is sent to MotherActivity. The analytics below are skipped.
            if (AppUtils.isBroadcastNew(getIntent())) {
                Toast.makeText(this, "Content Expired", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, MotherActivity.class));
                finish();
                ActivityNavigator.animateExit(this);
                return;
            }

            // The FCM-clicked event is sent only when the screen was opened from a notification.
            // The open and click events are sent on every launch that gets this far.
            if (MixPanel.getInstance() != null) {
                if (fromNotification) {
                    MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", null, null, null, "", null, null, null, null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", AppUtils.findModuleName(universal.getModuleID()), null);
                }
                MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - Open", null, null, null, "", null, null, null, null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - Open", AppUtils.findModuleName(universal.getModuleID()), null);
                MixPanel.getInstance().broadcast_click_event(universal.getTitle(), AppUtils.findModuleName(universal.getModuleID()));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The id is ignored. Every call reports a share, logs the share event and returns a new share
     * dialog.
     */
    @Override
    public Dialog onCreateDialog(int id, Bundle args) {

        BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getShare(), "");
        EventTracker.logEvent(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getShare(), broadcastId, title));

        return createShareDialog();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onNoPermissionNeeded() {

    }

    @Override
    public void onPermissionDeclined(String[] permissions) {
        ActivityNavigator.showMessage(ImageDetailActivity.this, getString(R.string.permission_denied));
    }

    /**
     * After the grant, the intent extras are read again. Item data is not reloaded.
     */
    @Override
    public void onPermissionGranted(String[] permissions) {
        try {
            getIntentData();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Shows the explanation dialog, whose "Request" button asks for the permission again.
     */
    @Override
    public void onPermissionNeedExplanation(String permission) {
        createPermissionDialog(permission).show();
    }

    @Override
    public void onPermissionPreGranted(String permissionsName) {
    }

    @Override
    public void onPermissionReallyDeclined(String permission) {
        ActivityNavigator.showMessage(ImageDetailActivity.this, getString(R.string.permission_denied));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Records the screen view each time the activity resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            ScreenTracker.trackScreen("Image Detail", ImageDetailActivity.this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * For user types other than "existing" (case-insensitive), the content area is set to 80% of
     * the screen height. For example, a 2000 px screen gives 1600. The cast assumes the parent is
     * a LinearLayout, and any exception is only logged.
     */
    public final void adjustContentHeight() {
        try {
            if (!ApplicationLoader.getInstance().getPreferences().getUserType().equalsIgnoreCase("existing")) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentContainer.getLayoutParams();
                params.height = (int) (AppUtils.getScreenHeight() * 0.80);
                contentContainer.setLayoutParams(params);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


}
