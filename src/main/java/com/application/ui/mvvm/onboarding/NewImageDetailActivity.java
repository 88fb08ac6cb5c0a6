/*
 * Shows one image broadcast. The item arrives as a parcelable Universal in the launching intent,
 * and its stored like, view and read state is read back from the broadcast content provider. The
 * title, description, counters, link button and an image pager are filled from that data. onCreate
 * fixes the order: views are looked up first, then the intent is read, then bindUniversal merges
 * stored values and calls refreshContent, and only after that are listeners, toolbar and swipe
 * refresh wired. Files missing on disk are downloaded one task each, and a shared counter lets the
 * last finished download rebuild the pager. Likes, reads and views are written to the local cache
 * and passed to BroadcastReporter and EventTracker.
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
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.application.ui.activity.BaseCommentActivity;
import com.application.ui.activity.WebViewActivity;
import com.application.ui.view.CirclePageIndicator;
import com.application.ui.view.FlowLayout;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;

import unnamed.EventTracker;
import unnamed.ImageStyle;
import unnamed.CacheManager;
import unnamed.ToolbarHelper;
import unnamed.ImagePagerAdapter;
import unnamed.FirestoreLogger;
import unnamed.AppUtils;
import unnamed.TargetContract;
import unnamed.DetailFetchTask;
import unnamed.DortevexContract;
import unnamed.TrainingContract;
import unnamed.BroadcastReporter;
import com.fastaccess.permission.base.PermissionHelper;
import com.fastaccess.permission.base.callback.OnPermissionCallback;
import unnamed.FileDownloadTask;
import unnamed.ActivityNavigator;
import unnamed.BroadcastContract2;

/**
 * Image detail screen.
 */
public class NewImageDetailActivity extends BaseCommentActivity implements OnPermissionCallback {

    /**
     * Used as the log tag and also handed to the download and count-fetch tasks.
     */
    private static final String TAG = NewImageDetailActivity.class.getSimpleName();

    private boolean isDataLoaded = false;
    private boolean mIsSharingEnabled = true;
    /**
     * Current like state: first taken from the intent's item, then replaced by the stored row in
     * bindUniversal, and flipped by each like click.
     */
    private boolean isLike = false;

    private String language;
    private String fileSize;

    private String thumbnailUrl;
    private String thumbnailUrlPath;

    private String descriptionValue;
    private String author;
    private String link;
    private String sentDate;
    private String sentTime;
    /**
     * Stays empty until refreshContent derives it from actionUrl; openWebView sends it as the link
     * extra.
     */
    private String webViewUrl = "";
    /**
     * Starts at -1 and becomes 0 in bindUniversal only when the first file entry is non-null.
     */
    private int selectedFileIndex = -1;
    private String actionUrl;

    private String broadcastId;
    private String moduleId;
    /**
     * Never null once getIntentData has run, because a missing extra is concatenated into the text
     * "null"; the equalsIgnoreCase checks across the class depend on that.
     */
    private String category;
    private Intent mIntent;
    /**
     * Replaced by the item's file list in bindUniversal, and that list may be null, which is why
     * the loops check for null before reading it.
     */
    private ArrayList<FileInfo> fileInfos = new ArrayList<>();
    /**
     * Raised before each file download starts and lowered in that download's completion callback;
     * reaching 0 marks the download that finished last.
     */
    private int pendingDownloads;
    /**
     * One entry per non-null file, in list order; bindUniversal appends to it without clearing it
     * first.
     */
    private ArrayList<String> languages = new ArrayList<>();
    private String titleValue;
    private String likeCount;
    private String viewCount;
    private boolean isRead;
    private boolean isFromNotification = false;
    /**
     * Starts as an empty Universal so code running before the intent is read has an object;
     * getIntentData replaces it with the parcel.
     */
    private Universal universal = new Universal();
    private int screenMode;

    private ImagePagerAdapter imagePagerAdapter;
    /**
     * Created in requestStoragePermission during onCreate; the result forwarders below need it to
     * exist.
     */
    private PermissionHelper permissionHelper;
    /**
     * Set in bindViews; bindUniversal queries the content resolver through it, so bindViews must
     * run first.
     */
    private Context mContext;
    private boolean isFromNotificationCenter = false;

    private AppCompatTextView mTvAuthor, mTvSendDate, mTvTitle, mTvDescription, mTvViewCount, mTvLikeCount;
    private FrameLayout mFlMediaContainer, mFlLoading, mRoot;
    private ViewPager mVpImage;
    private CirclePageIndicator mCpi;
    private LinearLayout mLlLink;
    private NestedScrollView mSvContent;
    private SwipeRefreshLayout mSrl;
    private AppCompatButton mBtnLink;
    private FlowLayout mTagsLayout;
    private LinearLayout mImageContainer;
    private AppCompatButton mBtnPrimary;
    private LinearLayout mDownloadLayout;
    private AppCompatTextView mTvFooter;
    private ImageView mIvPrevArrow, mIvNextArrow;

    /**
     * This method is used to refresh the count of
     * likes, views in the appropriate widgets.
     */
    private void refreshCounts() {
        // Counts come from the network through fetchCounts; the swipe listener calls this method.
        fetchCounts();
    }

    /**
     * This method is used to update the count of likes and views in the database and their widgets.
     *
     * @param viewCount
     * @param likeCount
     */
    private void updateCounts(String viewCount, String likeCount) {
        // Only the dortevex, training and TargetedNotification categories are written to the
        // database. Any other category still updates the text view.
        if (viewCount != null) {
            // Each block builds its own ContentValues, so a view-count update never carries the
            // like column and the reverse.
            ContentValues contentValues = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                contentValues.put("_dortevex_view_count", viewCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, contentValues, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training")) {
                contentValues.put("_training_view_count", viewCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, contentValues, "_training_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                contentValues.put("_target_view_count", viewCount);
                getContentResolver().update(TargetContract.CONTENT_URI, contentValues, "_target_id=?", new String[]{broadcastId});
            }
            // The value is shown as received, without the AppUtils.formatCount step that
            // refreshContent applies.
            mTvViewCount.setText(viewCount);
        }

        if (likeCount != null) {
            ContentValues contentValues = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                // The like count is stored in the seen_no column of each category's table.
                contentValues.put("_dortevex_seen_no", likeCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, contentValues, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training")) {
                contentValues.put("_training_seen_no", likeCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, contentValues, "_training_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                contentValues.put("_target_seen_no", likeCount);
                getContentResolver().update(TargetContract.CONTENT_URI, contentValues, "_target_id=?", new String[]{broadcastId});
            }
            mTvLikeCount.setText(likeCount);
        }
    }

    /**
     * This method is used to mark the broadcast as read and update the values in the database.
     */
    private void markAsRead() {
        // Any failure while building or saving is logged and swallowed so the screen still opens.
        try {
            ContentValues contentValues = new ContentValues();
            // _isread is saved as the text "true" in the row keyed by this broadcast and module
            // id.
            contentValues.put("_isread", String.valueOf(true));
            contentValues.put("_broadcastid", broadcastId);
            contentValues.put("_moduleid", moduleId);

            // The inner try keeps a bad count from stopping the save of the read flag below.
            try {
                if (!isRead) {
                    // Only an unread item opened from a notification or the notification centre
                    // shows its view count one higher at once, for example a stored "41" displays
                    // 42; the stored count itself is not changed here.
                    if ((isFromNotification || isFromNotificationCenter) && !TextUtils.isEmpty(viewCount)) {
                        // If formatCount returns text that is not a plain integer, parseInt throws
                        // and the displayed count stays as it was.
                        int viewNo = Integer.parseInt(AppUtils.formatCount(viewCount));
                        int updatedValue = viewNo + 1;
                        mTvViewCount.setText(String.valueOf(updatedValue));
                    }
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }

            CacheManager.getInstance2().saveValues(this, getContentResolver(), BroadcastContract2.CONTENT_URI, contentValues, false, "", null);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * This method is used to get the intent data passed from previous activity.
     */
    private void getIntentData() {
        mIntent = getIntent();

        if (mIntent != null) {
            try {
                // The id extra is read first but is overwritten by the parcel's broadcast id
                // whenever universal_object is present.
                broadcastId = mIntent.getStringExtra("id");
                category = mIntent.getStringExtra("category") + "";
                isFromNotification = mIntent.getBooleanExtra("isFromNotification", false);
                isFromNotificationCenter = mIntent.getBooleanExtra("from_notification_center", false);

                // A failure reading moduleId is logged without aborting the rest of the extras.
                try {
                    moduleId = mIntent.getStringExtra("moduleId");
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }

                // Without universal_object the screen cannot show anything, so it finishes; finish
                // only schedules closing, so the rest of this method and onCreate still run with
                // the empty Universal.
                if (mIntent.hasExtra("universal_object")) {
                    universal = mIntent.getParcelableExtra("universal_object");
                    broadcastId = universal.getBroadcastID();
                    moduleId = universal.getModuleID();
                } else {
                    finish();
                    ActivityNavigator.applyBackAnimation(this);
                }
                // Runs on both branches, with the parcel's module id or, failing that, the
                // moduleId extra.
                initToolBar(moduleId);


                if (mIntent.hasExtra("comingfrom")) {
                    // The entry point goes into the analytics screen-visit event; getIntExtra
                    // gives 0 when the value is not an int.
                    int comingValue = mIntent.getIntExtra("comingfrom", 0);
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().screenVisitedDetails(moduleId, universal, comingValue);
                    }
                }
            } catch (Exception e) {
                // Any error while reading the extras closes the screen.
                FirestoreLogger.logException(TAG, e);
                finish();
                ActivityNavigator.applyBackAnimation(this);
            }

        }
    }

    /**
     * Applies the toolbar setup through the toolbar helper.
     */
    private void setupStatusBar() {
        try {
            ToolbarHelper.with(this).setupToolbar(this, this, mToolBar, mTvAuthor);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * This method is used to request the storage permission
     * for writing to the external storage.
     */
    private void requestStoragePermission() {
        try {
            permissionHelper = PermissionHelper.getInstance(this);
            // The outcome comes back through the OnPermissionCallback methods at the end of the
            // class.
            permissionHelper.setForceAccepting(false).request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * This method is used to download the file associated with the
     * broadcast on the UI.
     *
     * @param position - position of the file to be downloaded.
     */
    private void downloadFile(final int position) {
        // position must be a valid index into fileInfos; an out-of-range index throws and is
        // logged by the outer catch.
        try {
            if (AppUtils.isOnline()) {
                // The size string is parsed as a long; a non-numeric size throws here, before the
                // counter is raised, so the count stays correct.
                FileDownloadTask myTask = new FileDownloadTask(this, false, false,
                        fileInfos.get(position).getRemoteURL(), fileInfos.get(position).getRemoteURLPath(),
                        0, Long.parseLong(fileInfos.get(position).getSize()), TAG);
                // Raised before execute so that this task is already counted when its completion
                // lowers the counter.
                pendingDownloads++;
                myTask.execute();
                // The bar stays visible until the last download finishes, or a failure leaves it up
                // for another try.
                mDownloadLayout.setVisibility(View.VISIBLE);
                myTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onDownloadComplete(boolean result, String downloadIDD) {
                        // Example: two missing files raise the counter to 2; the first success
                        // lowers it to 1 and changes nothing, the second lowers it to 0, rebuilds
                        // the pager, hides the bar and fetches the thumbnail.
                        pendingDownloads--;
                        if (result) {
                            // Success still needs a non-empty local path; an empty path is handled
                            // like a failed download.
                            String downloadedPath = fileInfos.get(position).getRemoteURLPath();
                            if (!TextUtils.isEmpty(downloadedPath)) {
                                // Only the download that finishes last rebuilds the pager and
                                // hides the bar. Success of an earlier one changes nothing on
                                // screen.
                                if (pendingDownloads == 0) {
                                    setupPager(fileInfos);
                                    mDownloadLayout.setVisibility(View.GONE);
                                    fetchFileInBackground();

                                }
                            } else {
                                mDownloadLayout.setVisibility(View.VISIBLE);
                                ActivityNavigator.showMessage(NewImageDetailActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                            }
                        } else {
                            // A failed download keeps the bar visible and asks the user to
                            // download again.
                            mDownloadLayout.setVisibility(View.VISIBLE);
                            ActivityNavigator.showMessage(NewImageDetailActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                        }
                    }
                });

            } else {
                // Offline, no task starts and the counter is untouched; a popup anchored on the
                // loading frame says the file is not available.
                AppUtils.showPopup(this, mFlLoading, LanguagesKeySet.getInstance().getApp_file_not_available(getResources().getString(R.string.app_file_not_available)), ImageStyle.ALERT);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);

        }
    }

    /**
     * This method is used to download the thumbnail
     * associated with the broadcast in the background.
     */
    private void fetchFileInBackground() {
        // Runs on AppUtils.executor, off the main thread; the file name is derived from the
        // thumbnail URL, and the download's result is not passed back to the screen.
        AppUtils.executor.execute(new Runnable() {
            @Override
            public void run() {
                AppUtils.downloadFile(0, true, false, thumbnailUrl, AppUtils.getFileName(thumbnailUrl));

            }
        });
    }

    /**
     * This method is used to bind the Universal object received from
     * the previous activity to refresh the content on the UI.
     */
    private void bindUniversal() {
        // When universal is null nothing is bound and refreshContent is never called.
        if (universal != null) {
            titleValue = universal.getTitle();
            descriptionValue = universal.getDescription();
            isLike = universal.getIsLike();
            mIsSharingEnabled = universal.getIsSharingEnabled();
            isCommentEnable = universal.getIsCommentEnabled();
            likeCount = universal.getLikeCount();
            viewCount = universal.getViewCount();
            link = universal.getLink();
            author = universal.getBy();
            sentDate = universal.getSentDate();
            sentTime = universal.getSentTime();
            isRead = universal.getIsRead();
            actionUrl = universal.getActionURL();
            // fileInfos is replaced by the item's file list, which may be null.
            fileInfos = universal.getmArrayListFileInfo();

            if (fileInfos != null) {

                // Each non-null entry adds its language; only index 0 supplies the single-file
                // fields, so a null first entry leaves them unset and selectedFileIndex at -1.
                for (int i = 0; i < fileInfos.size(); i++) {
                    FileInfo fileInfo = fileInfos.get(i);

                    if (fileInfo != null) {
                        languages.add(fileInfo.getLanguage());
                        if (i == 0) {
                            language = fileInfo.getLanguage();
                            fileSize = fileInfo.getSize();
                            thumbnailUrl = fileInfo.getThumbnailURL();
                            thumbnailUrlPath = fileInfo.getThumbnailURLPath();
                            selectedFileIndex++;
                        }
                    }
                }
            }

            // The stored row for this module and broadcast overrides the parcel's counts, read
            // flag and like flag; with several matching rows, the descending _id order makes the
            // one with the highest _id win.
            String getselectionQuery = "_moduleid=? AND _broadcastid=?";
            String[] getselectionArgs = {String.valueOf(moduleId), String.valueOf(broadcastId)};


            // Goes through mContext, which bindViews sets, so this call depends on bindViews
            // having run.
            Cursor cursor = mContext.getContentResolver().query(BroadcastContract2.CONTENT_URI, null, getselectionQuery, getselectionArgs, "_id DESC");

            if (cursor != null && cursor.getCount() > 0) {

                ArrayList<Universal> array = Universal.retrieveFromDatabase(cursor);

                // With no stored row, the values taken from the parcel are kept.
                if (array.size() > 0) {
                    Universal universal_ = array.get(0);
                    likeCount = universal_.getLikeCount();
                    viewCount = universal_.getViewCount();
                    isRead = universal_.getIsRead();
                    isLike = universal_.getIsLike();
                }
            }
            // The cursor is closed whether or not it held rows.
            if (cursor != null)
                cursor.close();


            // Draws the screen only after the stored values have been merged in.
            refreshContent();
        }
    }

    /**
     * This method is used to find views using their IDs.
     */
    private void bindViews() {
        try {


            mFlLoading = findViewById(R.id.fl_loading);
            mSrl = findViewById(R.id.srl);
            mImageContainer = findViewById(R.id.ll_image_download);
            mTagsLayout = findViewById(R.id.tags);
            mTvFooter = findViewById(R.id.tv_footer);
            mBtnPrimary = findViewById(R.id.btnPrimary);
            mDownloadLayout = findViewById(R.id.ll_download);
            mTvTitle = findViewById(R.id.tv_title);
            mTvAuthor = findViewById(R.id.tv_author);
            mTvDescription = findViewById(R.id.tv_description);
            mTvViewCount = findViewById(R.id.tv_read_unread);
            mTvLikeCount = findViewById(R.id.tv_count);
            mIvPrevArrow = findViewById(R.id.iv_previous_arrow);
            mIvNextArrow = findViewById(R.id.iv_next_arrow);
            mVpImage = findViewById(R.id.vp_image);
            mCpi = findViewById(R.id.id_cpi);
            mTvSendDate = findViewById(R.id.send_date);
            mLlLink = findViewById(R.id.ll_link_layout);
            mSvContent = findViewById(R.id.sv_content);
            mBtnLink = findViewById(R.id.btn_link);
            mFlMediaContainer = findViewById(R.id.media_container);
            mRoot = findViewById(R.id.rl_root);

            // mContext must be set here, before bindUniversal runs in onCreate.
            mContext = this;

            screenMode = ApplicationLoader.getInstance().getPreferences().getScreenMode();
            // Needs mFlMediaContainer, so it runs after the view lookups.
            adjustMediaHeight();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * This method is used to set the footer text and to
     * initialize the toolbar.
     */
    private void setupToolbar() {
        // The send-date view is filled from a fixed string resource parsed as HTML.
        mTvSendDate.setText(Html.fromHtml(getResources().getString(R.string.gad_ipsum)));
        // Repeats the toolbar setup that refreshContent already did, using isLike as it stands
        // after bindUniversal.
        initUiOfCommonToolbar(category, isLike, universal.getHideStatsView());

    }

    /**
     * This method is used to create an intent to
     * open the Webview activity.
     */
    private void openWebView() {
        try {
            Intent intent = null;
            // WebViewActivity receives webViewUrl as its link, with the fixed title "open" and the
            // current category and module.
            intent = new Intent(NewImageDetailActivity.this, WebViewActivity.class);
            intent.putExtra("category", category);
            intent.putExtra("moduleId", moduleId);
            intent.putExtra("activityTitle", "open");
            intent.putExtra("link", webViewUrl);
            startActivity(intent);
            ActivityNavigator.applyForwardAnimation(this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * This method is used to fetch the count of views
     * and likes of the broadcast using the broadcast ID
     * and category
     */
    private void fetchCounts() {
        if (AppUtils.isOnline()) {
            // A swipe gesture has usually started the spinner already, so setting it again is
            // skipped. When offline, no fetch starts and the spinner stops.
            if (!mSrl.isRefreshing()) {
                mSrl.setRefreshing(true);
            }
            // Counts arrive later through the callback set below; updateCounts writes them to the
            // table for the category and shows them, then the spinner stops.
            DetailFetchTask fetchTask = new DetailFetchTask(this, broadcastId, category, TAG);
            fetchTask.execute();
            fetchTask.setCallback(new DetailFetchTask.CountsFetchCallback() {
                @Override
                public void onCountsFetched(String viewCount, String likeCount) {
                    updateCounts(viewCount, likeCount);
                    mSrl.setRefreshing(false);
                }
            });

        } else {
            mSrl.setRefreshing(false);
        }

    }

    /**
     * Sets up the image pager view to display images.
     *
     * @param fileInfos - List of file information.
     */
    private void setupPager(ArrayList<FileInfo> fileInfos) {
        try {
            // A fresh adapter is built on every call, so a rebuild after downloads replaces the
            // previous pages, and the indicator is rebound to the pager.
            imagePagerAdapter = new ImagePagerAdapter(getSupportFragmentManager(), moduleId, fileInfos, false);
            mVpImage.setAdapter(imagePagerAdapter);
            mCpi.setViewPager(mVpImage);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * This method is used to refresh the content on the UI.
     */
    private void refreshContent() {
        // Called from bindUniversal and from the primary button, so each call re-checks the files,
        // marks the item read again and resends the read event.
        try {
            initUiOfCommonToolbar(category, isLike, universal.getHideStatsView());

            mTvTitle.setText(titleValue);
            mTvDescription.setText(descriptionValue);

            // An empty count leaves the text the view already shows.
            if(!TextUtils.isEmpty(likeCount)) {
                mTvLikeCount.setText(AppUtils.formatCount(likeCount));
            }
            if(!TextUtils.isEmpty(viewCount)){
                mTvViewCount.setText(AppUtils.formatCount(viewCount));
            }

            if (!TextUtils.isEmpty(author))
                mTvAuthor.setText(author);

            if (TextUtils.isEmpty(link)) {
                mLlLink.setVisibility(View.GONE);
            }
            // Only the liked look is applied here; the unliked look comes from the layout or from
            // the like click handler.
            if (isLike) {
                mTvLikeCount.setCompoundDrawablesWithIntrinsicBounds(ToolbarHelper.getDrawable(NewImageDetailActivity.this,R.mipmap.ic_up_arrow_ripple),null,null,null);
                mTvLikeCount.setTextColor(getResources().getColor(R.color.accent_blue));
                isLike = true;
            }

            // Targeted notifications and items flagged to hide stats show neither counter.
            if (category.equalsIgnoreCase("TargetedNotification") || universal.getHideStatsView()) {
                mTvLikeCount.setVisibility(View.GONE);
                mTvViewCount.setVisibility(View.GONE);
            }

            if (languages != null && languages.size() > 1) {
                mImageContainer.setVisibility(View.GONE);
            } else {
                mImageContainer.setVisibility(View.GONE);
            }
            // Stays true unless a cached file has an empty path
            boolean canShowPager = true;
            // A file found on disk with a non-empty path hides the download bar. Each missing file
            // starts its own download, and the download that finishes last rebuilds the pager.
            for (int i = 0; fileInfos != null && i < fileInfos.size(); i++) {
                // Example: file A exists with a path, so the bar is hidden; file B exists with an
                // empty path, so canShowPager turns false, later files cannot hide the bar and the
                // pager is not built now.
                if (checkIfFileExists(fileInfos.get(i).getRemoteURLPath())) {
                    if (!TextUtils.isEmpty(fileInfos.get(i).getRemoteURLPath())) {
                        if (canShowPager) {
                            mDownloadLayout.setVisibility(View.GONE);
                        }
                    } else {
                        canShowPager = false;
                    }
                } else {
                    downloadFile(i);
                }

            }

            // The pager is built now even while downloads are still pending. The download that
            // finishes last builds it again.
            if (canShowPager) {
                setupPager(fileInfos);
            }

            checkIfFileExists(thumbnailUrlPath);

            // Without an action URL the button is hidden and webViewUrl keeps its previous value.
            if (!TextUtils.isEmpty(actionUrl)) {
                mBtnLink.setVisibility(View.VISIBLE);
                if (actionUrl.contains("@@")) {
                    // Example: "page@@Open" gives webViewUrl "page" and the label "Open"; "page@@"
                    // splits into one element because split drops trailing empty strings, so the
                    // label falls back to "Read More".
                    String actionUrlSplit[] = actionUrl.split("@@");
                    webViewUrl = actionUrlSplit[0];
                    mBtnLink.setText(actionUrlSplit.length > 1 ? actionUrlSplit[1] + "" : "Read More");
                } else {
                    webViewUrl = actionUrl;
                    mBtnLink.setText("Read More");
                }

            } else {
                mBtnLink.setVisibility(View.GONE);
            }

            // Runs after the counts are drawn, so its one-higher view count overwrites the value
            // shown above.
            markAsRead();

            supportInvalidateOptionsMenu();

            // Read and view reports go out only for non-archived items and only when validReadCall
            // and validViewCall accept the read state loaded in bindUniversal; the view report
            // carries "1".
            if (universal != null && !universal.getIsArchived()) {
                if (validReadCall(isRead)) {
                    BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getRead(), "");
                }
                if (validViewCall(isRead)) {
                    BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getView(), "1");
                }
            }
            // The analytics read event is sent on every call, archived or not.
            EventTracker.send(EventTracker.createEvent(moduleId, category, Actions.getInstance().getRead(), broadcastId, titleValue));
            mToolBarTitleTv.setText(AppUtils.findModuleName(moduleId));
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * This method is used to set up the material ripple effect
     * on views.
     */
    private void setupRipple() {
        try {
            // A failure here is only logged at debug level.
            setMaterialRippleOnView(mBtnPrimary);
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * This method is used to set up the click listeners.
     */
    private void setupClickListeners() {
        try {

            // The toolbar like icon delegates to the counter's click handler, so both paths share
            // one like and unlike logic and one archived check.
            toolbarLikeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (universal != null && universal.getIsArchived()) {
                            return;
                        }
                        mTvLikeCount.performClick();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Archived items ignore the share tap; otherwise dialog 0 opens.
            toolbarShareIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (universal != null && universal.getIsArchived()) {
                            return;
                        }
                        showDialog(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The comment sheet opens even for archived items, since no archived check is made
            // here.
            toolbarCommentRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        toggleBottomSheet(universal,true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The link row opens the web view and reports a link action even when offline, unlike
            // mBtnLink, which checks the connection first.
            mLlLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openWebView();
                    BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getLink(), "");
                }
            });

            mTvLikeCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (universal != null && universal.getIsArchived()) {
                            return;
                        }
                        // Example: likeCount "5" and not liked; if AppUtils.isValidCount rejects
                        // "6" the count becomes "6", otherwise it stays "5". A non-integer
                        // likeCount, such as an empty string, makes parseInt throw and the outer
                        // catch leaves all state unchanged.
                        if (!isLike) { //CASE: NOT LIKED

                            //Update likeCount
                            if (AppUtils.isValidCount(String.valueOf(Integer.parseInt(likeCount) + 1))) {

                            } else {
                                likeCount = String.valueOf(Integer.parseInt(likeCount) + 1);
                            }

                            // The cached row, keyed by the parcel's module and broadcast ids,
                            // records the new like flag and count.
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("_moduleid", universal.getModuleID());
                            contentValues.put("_broadcastid", universal.getBroadcastID());
                            contentValues.put("_islike", String.valueOf(true));
                            contentValues.put("_likecount", likeCount);

                            CacheManager.getInstance2().saveValues(NewImageDetailActivity.this, getContentResolver(), BroadcastContract2.CONTENT_URI, contentValues, false, "", null);

                            isLike = true;

                            mTvLikeCount.setCompoundDrawablesWithIntrinsicBounds(ToolbarHelper.getDrawable(NewImageDetailActivity.this,R.mipmap.ic_up_arrow_ripple), null, null, null);
                            mTvLikeCount.setText(likeCount);
                            mTvLikeCount.setTextColor(getResources().getColor(R.color.accent_blue));
                            // The like is reported to BroadcastReporter and EventTracker, and an
                            // emoji animation plays.
                            BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getLike(), "");
                            EventTracker.send(EventTracker.createEvent(moduleId, category, Actions.getInstance().getLike(), broadcastId, titleValue));
                            showEmojiLike(NewImageDetailActivity.this,R.mipmap.ic_up_arrow_ripple);
                        } else if (isLike) { //CASE: LIKED

                            if (AppUtils.isValidCount(String.valueOf(Integer.parseInt(likeCount) - 1))) {

                            } else {
                                // Clamped at zero: a likeCount of "0" would give -1, so "0" is
                                // stored instead.
                                likeCount = String.valueOf((Integer.parseInt(likeCount) - 1 < 0) ? 0 : Integer.parseInt(likeCount) - 1);
                            }

                            ContentValues contentValues = new ContentValues();
                            contentValues.put("_moduleid", universal.getModuleID());
                            contentValues.put("_broadcastid", universal.getBroadcastID());
                            contentValues.put("_islike", String.valueOf(false));
                            contentValues.put("_likecount", likeCount);

                            CacheManager.getInstance2().saveValues(NewImageDetailActivity.this, getContentResolver(), BroadcastContract2.CONTENT_URI, contentValues, false, "", null);

                            isLike = false;

                            mTvLikeCount.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_up_arrow, 0, 0, 0);
                            mTvLikeCount.setText(likeCount);
                            mTvLikeCount.setTextColor(getResources().getColor(R.color.newTextColor));
                            // Unliking goes through sendBroadcastStatistic with the like action,
                            // and no EventTracker event is sent.
                            BroadcastReporter.sendBroadcastStatistic(broadcastId, moduleId, category, Actions.getInstance().getLike(), "");
                        }

                        // The toolbar icon follows the final isLike value after either branch.
                        if (isLike) {
                            toolbarLikeIv.setImageDrawable(ToolbarHelper.getDrawable(NewImageDetailActivity.this,R.mipmap.ic_up_arrow_active));
                        } else {
                            toolbarLikeIv.setImageDrawable(ToolbarHelper.getDrawable(NewImageDetailActivity.this,R.mipmap.ic_up_arrow_inactive));
                        }
                        // Rebuilds the options menu so it reflects the new like state.
                        supportInvalidateOptionsMenu();
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });

            mBtnPrimary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Retries the whole refresh, which also starts downloads again for any file
                    // still missing.
                    refreshContent();
                }
            });

            mToolBarBackIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The screen finishes first; onBackPressed then runs on an activity that is
                    // already finishing.
                    NewImageDetailActivity.this.finish();
                    ActivityNavigator.applyBackAnimation(NewImageDetailActivity.this);
                    onBackPressed();
                }
            });

            mBtnLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The action-button click is reported whether or not the device is online.
                        if (!AppUtils.isOnline()) {
                            ActivityNavigator.showMessage(NewImageDetailActivity.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)));
                        } else {
                            openWebView();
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
     * This method is used to set the colors
     * for the swipe refresh layout.
     */
    private void setupSwipeColors() {
        // SwipeRefreshLayout cycles through these five colors in order while the spinner runs.
        mSrl.setColorSchemeColors(Color.parseColor("#FD3F1F"), Color.parseColor("#FFCD00"), Color.parseColor("#8F46AD"),
                Color.parseColor("#02B86B"), Color.parseColor("#008CED"));
    }

    /**
     * This method is used to enable the onRefreshListener on
     * swipe refresh layout.
     */
    private void setupSwipeRefresh() {
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshCounts();
            }
        });
    }

    /**
     * This method is used to set the media height to a fraction
     * of the screen height unless the screen mode is "existing".
     */
    private void adjustMediaHeight() {
        try {
            // In the "existing" screen mode the layout's own height is kept.
            if (!ApplicationLoader.getInstance().getPreferences().getScreenModeName().equalsIgnoreCase("existing")) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mFlMediaContainer.getLayoutParams();
                // Example: a 2000-pixel screen gives 1600; the cast drops any fraction. The cast
                // of the params assumes the container's parent is a LinearLayout, or it throws and
                // is logged.
                params.height = (int) (AppUtils.getScreenHeight() * 0.8);
                mFlMediaContainer.setLayoutParams(params);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * To set up all views.
     */
    private void setupViews() {
        // Runs after bindUniversal, so the first refreshContent happens before any click listener
        // exists.
        setupRipple();
        setupClickListeners();
        setToolBarOption();
        setupSwipeRefresh();
    }

    /**
     * Public with a single View parameter, the signature an android:onClick handler needs.
     */
    public void OnBackClick(View view) {
        finish();
        ActivityNavigator.applyBackAnimation(this);
    }

    /**
     * The dialog title joins the app name and the permission text; Request asks again through the
     * helper, and Cancel has no listener, so it only closes the dialog.
     */
    public AlertDialog createPermissionDialog(final String permission) {
        AlertDialog.Builder okDialogBuilder = new AlertDialog.Builder(this);
        okDialogBuilder.setTitle(getResources().getString(R.string.app_name) + " requires " + permission + " permission");
        AlertDialog dialog = okDialogBuilder.create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Request", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                permissionHelper.requestAfterExplanation(permission);

            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.app_cancel), (DialogInterface.OnClickListener) null);
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the permission helper can finish its flow.
        permissionHelper.onActivityForResult(requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail_new);
        // Applied right after the layout is set, before any content is bound.
        setSecurity();

        try {
            // Order matters: views and mContext first, then the intent, then the data and its
            // first draw, and the listeners last.
            bindViews();
            initCommentUi();
            getIntentData();
            bindUniversal();
            // Asked after the content is bound, so the screen is already drawn when the prompt
            // appears.
            requestStoragePermission();
            setupToolbar();
            setupViews();
            setupSwipeColors();
            setupStatusBar();
            toggleBottomSheet(universal,false);
            if (MixPanel.getInstance() != null) {
                // An FCM-clicked event is logged only for notification opens; every open logs an
                // Open event and a broadcast click event.
                if (isFromNotification) {
                    MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", null, null, null, "", null, null, null, null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", AppUtils.findModuleName(universal.getModuleID()), null);
                }
                MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - Open", null, null, null, "", null, null, null, null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - Open", AppUtils.findModuleName(universal.getModuleID()), null);
                MixPanel.getInstance().broadcast_click_event(universal.getTitle(), AppUtils.findModuleName(universal.getModuleID()));
            }
        } catch (Exception e) {
            // Any failure during setup is logged at debug level and the activity stays open,
            // possibly only partly filled.
            FirestoreLogger.logDebug(TAG, e + "");
        }
    }

    @Override
    public void onPermissionDeclined(String[] permissionName) {
        // Both decline callbacks show the same declined message.
        ActivityNavigator.showMessage(this, getString(R.string.app_permission_declined));

    }

    @Override
    public void onPermissionGranted(String[] permissionName) {
        try {
            // Re-reads the extras, which also reruns initToolBar and the screen-visit analytics
            // event; bindUniversal is not called again, so the drawn content stays as it was.
            getIntentData();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onPermissionNeedExplanation(String permissionName) {
        AlertDialog dialog = createPermissionDialog(permissionName);
        dialog.show();
    }

    /**
     * A permission that was already granted needs no action.
     */
    @Override
    public void onPermissionPreGranted(String permissionsName) {

    }

    @Override
    public void onPermissionReallyDeclined(String permissionName) {
        ActivityNavigator.showMessage(this, getString(R.string.app_permission_declined));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to the helper, which then calls one of the callbacks above.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onNoPermissionNeeded() {

    }

}
