/*
 * Shows one broadcast that carries spreadsheet files, one file per language, and lets the user
 * open, download, like, share and comment on it. onCreate binds the views, reads the Universal
 * object from the intent, and then calls loadUniversalData. That method fills the per-language
 * file lists, overrides counts and flags with the newest cached broadcast row, and calls
 * bindDataToViews, which fills the views, starts a download when the file is missing and reports
 * the read. The fields filePath, fileUrl, fileSize and language always describe the selected file;
 * selectFile and the language chips change them, and the download callbacks read them.
 * Pull-to-refresh fetches fresh counts and writes them into the table for the broadcast's
 * category.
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
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.beans.Actions;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.ui.view.ChipsLayout;
import com.application.ui.view.FlowLayout;
import com.application.ui.view.ShareDialog;
import com.application.utils.ApplicationLoader;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.BroadcastContract;
import unnamed.BroadcastReporter;
import unnamed.CacheManager;
import unnamed.DetailFetchTask;
import unnamed.FileDownloadTask;
import unnamed.FileOpener;
import unnamed.FirestoreLogger;
import unnamed.ImageStyle;
import unnamed.DortevexContract;
import unnamed.DortevexFileContract;
import com.fastaccess.permission.base.PermissionHelper;
import com.fastaccess.permission.base.callback.OnPermissionCallback;
import unnamed.EventTracker;
import unnamed.ScreenTracker;
import unnamed.TargetContract;
import unnamed.TargetFileContract;
import unnamed.ToolbarHelper;
import unnamed.TrainingContract;
import unnamed.TrainingFileContract;

/**
 * Gets the toolbar, comment sheet and share helpers from CommentSheetActivity, and implements
 * OnPermissionCallback to receive the outcome of the storage permission request made in
 * initPermissionHelper.
 */
public class XlsDetailActivity extends CommentSheetActivity implements OnPermissionCallback {
    /**
     * Used as the tag for every FirestoreLogger call, and handed to the fetch and download tasks.
     */
    public static final String logTag = XlsDetailActivity.class.getSimpleName();
    public FrameLayout snackbarParent, bannerContainer;
    public NestedScrollView scrollView;
    public LinearLayout linkLayout, chipsContainer;
    public ImageView thumbnailIv;
    public FlowLayout chipsFlow;
    public RelativeLayout openFileLayout;
    public AppCompatTextView infoTv, likeCountTv, pageCountTv, fileNameTv,viewCountTv,descriptionTv,authorTv,titleTv,emptyStateTv;
    public AppCompatButton downloadButton,readMoreButton;
    public SwipeRefreshLayout swipeRefresh;
    public Context appContext;
    public PermissionHelper permissionHelper;
    /**
     * Starts as an empty Universal so the field is never null before getIntentData replaces it
     * with the parcelable from the intent.
     */
    public Universal universal = new Universal();
    /**
     * fileUrl, filePath and fileSize describe the currently selected file and always change
     * together: loadUniversalData sets them from position 0 and selectFile sets them from the
     * chosen index. actionLink starts empty and is filled from actionUrl in bindDataToViews.
     */
    public String fileUrl, filePath, title, description,broadcastId, category, moduleId,language,
            thumbnailUrl,thumbnailPath,likeCount,viewCount,fileName,pageCount,link,sentDate,sentTime,fileId,
            author,fileSize,actionLink = "",actionUrl;

    /**
     * The four lists below are parallel: index i of each list comes from the same FileInfo.
     * Entries are added only for non-null FileInfo objects, so the lists stay aligned with each
     * other, and selectFile and the chips rely on that shared index.
     */
    public ArrayList languages = new ArrayList<>();
    public ArrayList fileUrls = new ArrayList<>();
    public ArrayList filePaths = new ArrayList<>();
    public ArrayList fileSizes = new ArrayList<>();
    public Intent intent;
    /**
     * downloadStarted is set true once a download is queued and false when it finishes. It stops
     * bindDataToViews and the open-file tap from starting a second download while one is running.
     */
    public boolean fromNotification = false,
            fromNotificationCenter=false,
            downloadStarted=false,
            fileRead,liked=false,read,sharingEnabled=false;
    public int appVersion;

    /**
     * Called after loadUniversalData, so liked already holds the cached like state when the
     * toolbar is initialised. The info text is parsed as HTML from a string resource.
     */
    private void setupHeader() {
        infoTv.setText(Html.fromHtml(getResources().getString(R.string.app_detail_activity_pagecount_content)));
        initUiOfCommonToolbar(category,liked,universal.getHideStatsView());
    }

    /**
     * Opens actionLink in the in-app web view.
     * Failures are logged and the screen stays put.
     */
    private void openWebPage() {
        try {
            // WebViewActivity receives the category and module alongside the link. The link always
            // comes from actionLink, which is why the link-row handler swaps that field before
            // calling this method.
            Intent intent=new Intent(XlsDetailActivity.this, WebViewActivity.class);
            intent.putExtra("category",category);
            intent.putExtra("moduleId",moduleId);
            intent.putExtra("activityTitle","open");
            intent.putExtra("link",actionLink);
            startActivity(intent);
            ActivityNavigator.animateEnter(XlsDetailActivity.this);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag,e);
        }
    }

    /**
     * Used only by pull-to-refresh. When online, it shows the spinner and fetches the counts; the
     * callback stores them through saveCounts and hides the spinner. When offline, it hides the
     * spinner straight away so a pull gesture does not leave it spinning.
     */
    private void fetchDetailsFromServer() {
        if (AppUtils.isInternetConnected()) {
            // The swipe gesture has usually turned the spinner on already, so it is set only when
            // it is off.
            if (!swipeRefresh.isRefreshing()){
                swipeRefresh.setRefreshing(true);
            }
            DetailFetchTask task = new DetailFetchTask(this, broadcastId, category,logTag);
            task.execute();
            // The counts come back through this callback, which persists them with saveCounts and
            // then stops the refresh spinner.
            task.setCallback(new DetailFetchTask.CountsFetchCallback() {
                @Override
                public void onCountsFetched(String viewCount, String likeCount) {
                     saveCounts(viewCount,likeCount);
                     swipeRefresh.setRefreshing(false);
                }
            });
        } else {
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Runs a 500 ms zoom-in on the open-file area when the screen appears. A failure is logged at
     * debug level only and does not affect the rest of onCreate.
     */
    private void playZoomAnimation() {
        try {
            YoYo.with(Techniques.ZoomIn)
                    .duration(500)
                    .playOn(openFileLayout);
        }catch (Exception e){
            FirestoreLogger.logDebug(logTag,e.toString());
        }
    }

    /**
     * Fills every view from the fields that loadUniversalData set, and is called once at the end
     * of it. It also triggers the first download when the file is not on disk, parses actionUrl
     * into the Read More target, writes the read flag to the cache, and reports the read action
     * unless the broadcast is archived.
     */
    private void bindDataToViews() {
        try {
            initUiOfCommonToolbar(category,liked,universal.getHideStatsView());
            titleTv.setText(title);
            descriptionTv.setText(description);
            // Counts are formatted only when present; an empty count leaves the layout's default
            // text in place.
            if (!TextUtils.isEmpty(likeCount)) {
                likeCountTv.setText(AppUtils.formatCount(likeCount));
            }
            if (!TextUtils.isEmpty(viewCount)) {
                viewCountTv.setText(AppUtils.formatCount(viewCount));
            }
            if (!TextUtils.isEmpty(author)) {
                authorTv.setText(author);
            }
            // With no link, the link row is hidden, so its click handler cannot run with an empty
            // link.
            if (TextUtils.isEmpty(link)) {
                linkLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(fileName)) {
                fileNameTv.setText(fileName);
            }else {
                fileNameTv.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(pageCount)) {
                pageCountTv.setText(pageCount);
                pageCountTv.setVisibility(View.GONE);
            }else {
                pageCountTv.setVisibility(View.GONE);
            }
 
            if (liked) {
                likeCountTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_content_like_highlighted, 0, 0, 0);
                likeCountTv.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                liked = true;
            }
            // Targeted notifications never show like or view counts, and neither does any
            // broadcast whose hide-stats flag is set.
            if (category.equalsIgnoreCase("TargetedNotification")||universal.getHideStatsView()){
                likeCountTv.setVisibility(View.GONE);
                viewCountTv.setVisibility(View.GONE);
            }
            // Chips appear only when there is a choice. With a single language, or none, the
            // container is hidden and the file at position 0 stays selected.
            if (languages!=null&&languages.size()>1){
                buildLanguageChips(languages);
            }else {
                chipsContainer.setVisibility(View.GONE);
            }
            // Opening the screen starts the download automatically when the selected file is
            // missing and no download is already running.
            if (!checkIfFileExists(filePath) && !downloadStarted) {
                downloadFileFromServer();
            }
            if (!TextUtils.isEmpty(actionUrl)){
                readMoreButton.setVisibility(View.VISIBLE);
                // actionUrl may carry the button text as "link@@text"
                if (actionUrl.contains("@@")){
                    // For example, "page@@Open form" gives actionLink "page" and the button text
                    // "Open form". Java's split drops trailing empty parts, so "page@@" yields one
                    // element and the button falls back to "Read More". Any parts after the second
                    // are ignored.
                    String[] readMoreText = actionUrl.split("@@");
                    actionLink=readMoreText[0];
                    readMoreButton.setText(readMoreText.length > 1 ? ""+readMoreText[1] : "Read More");
                }else {
                    actionLink=actionUrl;
                    readMoreButton.setText("Read More");
                }
            }else {
                readMoreButton.setVisibility(View.GONE);
            }
            // Marks the broadcast as read in the local cache before the server report below.
            recordReadStatus();
            // Rebuilds the options menu so it reflects the like state that was just bound.
            supportInvalidateOptionsMenu();
            // Archived broadcasts never send a read report. validReadCall decides from the current
            // read flag whether this open should count.
            if (universal!=null&&!universal.getIsArchived()) {
                if (validReadCall(read)) {
                    BroadcastReporter.reportAction(broadcastId, moduleId, category, Actions.getInstance().getRead(),"");
                }
            }
            // The analytics event is logged on every bind, whether or not the broadcast is
            // archived.
            EventTracker.logEvent(
                    EventTracker.createEvent(
                            moduleId,
                            category,
                            Actions.getInstance().getRead(),
                            broadcastId,
                            title));
            mToolBarTitleTv.setText(AppUtils.getModuleName(moduleId));
        } catch (Exception e) {
            FirestoreLogger.logException(logTag,e);
        }
    }

    /**
     * Adds one chip per language, in list order, so child i of chipsFlow matches languages i.
     * highlightSelectedChip depends on that match. All chips share one layout-params object with 2
     * px margins, and the chip whose language matches the current one case-insensitively gets the
     * highlight drawable.
     */
    private void buildLanguageChips(final ArrayList languages) {
        chipsContainer.setVisibility(View.VISIBLE);
        FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(2, 2, 2, 2);
        for (int i = 0; i < languages.size(); i++) {
            ChipsLayout chipsLayout=new ChipsLayout(XlsDetailActivity.this);
            if (languages.get(i).toString().equalsIgnoreCase(language)){
                chipsLayout.setDrawable(R.drawable.ic_highlight_24dp);
            }else {
                chipsLayout.setDrawable(R.drawable.ic_standard_languages_24dp);
            }
            chipsLayout.setText(languages.get(i).toString());
            chipsLayout.setLayoutParams(lp);
            // A final copy of the loop index, so each listener remembers which list entry its chip
            // stands for.
            final int position=i;
            chipsLayout.getChipLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the language already selected does nothing. Otherwise the language
                    // and the selected file change at once, but the chip highlight and the stored
                    // default move only after refreshFileFromServer's download succeeds.
                    if (!languages.get(position).toString().equalsIgnoreCase(language)){
                        language=languages.get(position).toString();
                        selectFile(position);
                        try {
                            refreshFileFromServer();
                        } catch (Exception e) {
                            FirestoreLogger.logException(logTag,e);
                        }
                    }
                }

            });
            chipsFlow.addView(chipsLayout);
        }
    }

    /**
     * Gives the download button the material ripple. A failure is logged at debug level only.
     */
    private void setupRippleEffect() {
        try {
             setMaterialRippleOnView(downloadButton);
        }catch (Exception e){
            FirestoreLogger.logDebug(logTag,e.toString());
        }
    }

    /**
     * Attaches all the click handlers inside a single try block, so an exception while attaching
     * one handler skips every handler after it.
     */
    private void setupClickListeners() {
        try {
            // The toolbar like icon reuses the like-count view's handler, so both entry points
            // share one toggle path. Taps are ignored on archived broadcasts.
            toolbarLikeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (universal!=null&&universal.getIsArchived()){
                            return;
                        }
                        likeCountTv.performClick();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            // showDialog with id 0 goes through onCreateDialog, which builds the share dialog.
            // Sharing is disabled for archived broadcasts.
            toolbarShareIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (universal!=null&&universal.getIsArchived()){
                            return;
                        }
                        showDialog(0);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            // The comment sheet opens even for archived broadcasts, because this handler has no
            // archive check.
            toolbarCommentRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        toggleBottomSheet(universal,true);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            // When the file is missing and no download is running, a tap only starts the download.
            // Otherwise the tap reports a view once (validViewCall, then read = true), opens the
            // file if it is on disk, shows the download button if it is not, and records the file
            // read through updateFileReadToApi.
            openFileLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!checkIfFileExists(filePath) && !downloadStarted) {
                            downloadFileFromServer();
                        }else {
                            if (universal!=null&&!universal.getIsArchived()) {
                                if (validViewCall(read)) {
                                    BroadcastReporter.reportAction(broadcastId, moduleId, category, Actions.getInstance().getView(), "");
                                    read = true;
                                }
                            }
                            EventTracker.logEvent(
                                    EventTracker.createEvent(
                                            moduleId,
                                            category,
                                            Actions.getInstance().getView(),
                                            broadcastId,
                                            title));
                            if (checkIfFileExists(filePath)) {
                                // Passes FileOpener the spreadsheet MIME type together with a
                                // package-name hint for the viewer app.
                                FileOpener.openFile(XlsDetailActivity.this, filePath, "application/vnd.ms-excel", "com.microsoft.office.officehubrow");
                            } else {
                                downloadButton.setVisibility(View.VISIBLE);
                            }
                            // The returned flag is stored back in fileRead, so later taps pass the
                            // updated read state.
                            fileRead = updateFileReadToApi(universal,fileId,fileName,fileRead,"xls");
                        }
                    }catch (Exception e){
                        FirestoreLogger.logException(logTag,e);
                    }
                }
            });
            linkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // openWebPage always reads actionLink, so the field is swapped to the plain
                    // link for this call and then restored, keeping the Read More target intact.
                    String readMoreLink = actionLink;
                    actionLink = link;
                    openWebPage();
                    actionLink = readMoreLink;
                    BroadcastReporter.reportAction(broadcastId, moduleId, category, Actions.getInstance().getLink(),"");
                }
            });
            // Toggles the like. It adjusts likeCount, writes the like flag and count to the cached
            // broadcast row, updates the view and reports the like or its undo. For example,
            // liking changes "5" to "6", and unliking at "0" computes -1, which is clamped to "0".
            // A null or non-numeric likeCount makes parseInt throw, and the catch logs it before
            // any state changes.
            likeCountTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (universal!=null&&universal.getIsArchived()){
                            return;
                        }
                        if (!liked) {
                            if (!AppUtils.isNullOrEmpty(String.valueOf(Integer.parseInt(likeCount) + 1))) {
                                likeCount = String.valueOf(Integer.parseInt(likeCount) + 1);
                            }
                            ContentValues values = new ContentValues();
                            values.put("_moduleid", universal.getModuleID());
                            values.put("_broadcastid", universal.getBroadcastID());
                            values.put("_islike", String.valueOf(true));
                            values.put("_likecount", likeCount);
                            CacheManager.getInstance()
                                    .saveValues(XlsDetailActivity.this
                                            ,getContentResolver()
                                            , BroadcastContract.CONTENT_URI
                                            , values
                                            , false
                                            , ""
                                            , null);
                            // Set only after the cache write, so a failed save leaves the like
                            // state unchanged.
                            liked = true;
                            likeCountTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_content_like_highlighted, 0, 0, 0);
                            likeCountTv.setText(likeCount);
                            likeCountTv.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                            BroadcastReporter.reportAction(broadcastId, moduleId, category, Actions.getInstance().getLike(),"");
                            EventTracker.logEvent(
                                    EventTracker.createEvent(
                                            moduleId,
                                            category,
                                            Actions.getInstance().getLike(),
                                            broadcastId,
                                            title));
                            showEmojiLike(XlsDetailActivity.this, R.drawable.ic_content_like_highlighted);
                        } else if (liked) {
                            if (!AppUtils.isNullOrEmpty(String.valueOf(Integer.parseInt(likeCount) - 1))) {
                                likeCount = String.valueOf(Integer.parseInt(likeCount) - 1 < 0 ? 0 : Integer.parseInt(likeCount) - 1);
                            }
                            ContentValues values = new ContentValues();
                            values.put("_moduleid", universal.getModuleID());
                            values.put("_broadcastid", universal.getBroadcastID());
                            values.put("_islike", String.valueOf(false));
                            values.put("_likecount", likeCount);
                            CacheManager.getInstance()
                                    .saveValues(XlsDetailActivity.this
                                            , getContentResolver()
                                            , BroadcastContract.CONTENT_URI
                                            , values
                                            , false
                                            , ""
                                            , null);
                            liked = false;
                            likeCountTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_content_like_standard, 0, 0, 0);
                            likeCountTv.setText(likeCount);
                            likeCountTv.setTextColor(getResources().getColor(R.color.black));
                            BroadcastReporter.reportActionUndone(broadcastId, moduleId, category, Actions.getInstance().getLike(),"");
                        }
                        // Keeps the toolbar icon in step with liked after either branch has run.
                        if (liked) {
                            toolbarLikeIv.setImageResource(R.drawable.ic_content_like_highlighted_24dp);
                        } else {
                            toolbarLikeIv.setImageResource(R.drawable.ic_content_like_normal_24dp);
                        }
                        supportInvalidateOptionsMenu();
                    }catch (Exception e){
                        FirestoreLogger.logException(logTag,e);
                    }
                }
            });
            // Starts a download directly on each tap.
            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadFileFromServer();
                }
            });
            mToolBarBackIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            // Offline taps show a toast instead of opening the page, but the action-button report
            // below is sent in both cases.
            readMoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!AppUtils.isInternetConnected()) {
                            ActivityNavigator.showToast(XlsDetailActivity.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)));
                        } else {
                            openWebPage();
                        }
                        BroadcastReporter.reportAction(broadcastId, moduleId, category, Actions.getInstance().getActionButtonClicked(),"");

                    }catch (Exception e){
                        FirestoreLogger.logException(logTag,e);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(logTag,e);
        }
    }

    /**
     * Every dialog id produces the share dialog. Android calls onCreateDialog only the first time
     * a managed dialog id is shown, so the share report and event below run on that first
     * creation, not on every later showDialog.
     */
    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        BroadcastReporter.reportAction(broadcastId, moduleId, category, Actions.getInstance().getShare(),"");
        EventTracker.logEvent(
                EventTracker.createEvent(
                        moduleId,
                        category,
                        Actions.getInstance().getShare(),
                        broadcastId,
                        title));
        return buildShareDialog();
    }

    /**
     * The refresh spinner cycles through these five colours in order.
     */
    private void setRefreshColors() {
        swipeRefresh.setColorSchemeColors(
                Color.parseColor("#FD3F1F"),
                Color.parseColor("#FFCD00"),
                Color.parseColor("#8F46AD"),
                Color.parseColor("#02B86B"),
                Color.parseColor("#008CED"));
    }

    /**
     * A pull gesture goes through reloadData to fetchDetailsFromServer.
     */
    private void setupRefreshListener() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }
        });
    }

    /**
     * Called in onCreate after the views are bound and the data is loaded, because the handlers
     * read the fields those steps fill.
     */
    private void setupInteractions() {
         setupRippleEffect();
         setupClickListeners();
         setToolBarOption();
         setupRefreshListener();
    }

    private void reloadData() {
        fetchDetailsFromServer();
    }


    /**
     * Clears the default flag on every file row of this broadcast, then sets it on the rows whose
     * language matches. Reversing the two updates would wipe the new default. Any category other
     * than dortevex or TargetedNotification falls through to the training file table.
     */
    private void markFileAsDefault() {
        if (category.equalsIgnoreCase("dortevex")){
            ContentValues values_remove_default = new ContentValues();
            values_remove_default.put("_dortevex_file_is_default","false");
            getContentResolver().update(DortevexFileContract.CONTENT_URI,values_remove_default
                    ,"_dortevex_id=?"
                    ,new String[]{broadcastId});
            ContentValues values_set_default = new ContentValues();
            values_set_default.put("_dortevex_file_is_default","true");
            // For example, with "en" and "hi" rows for this broadcast and language "hi", the first
            // update sets both rows to "false" and this one sets only the "hi" row to "true". The
            // flags are stored as the strings "true" and "false".
            getContentResolver().update(DortevexFileContract.CONTENT_URI,values_set_default
                    ,"_dortevex_id=?  AND _dortevex_file_lang=?"
                    ,new String[]{broadcastId,language});
        }else if (category.equalsIgnoreCase("TargetedNotification")){
            ContentValues values_remove_default = new ContentValues();
            values_remove_default.put("_target_file_is_default","false");
            getContentResolver().update(TargetFileContract.CONTENT_URI,values_remove_default
                    ,"_target_id=?"
                    ,new String[]{broadcastId});
            ContentValues values_set_default = new ContentValues();
            values_set_default.put("_target_file_is_default","true");
            getContentResolver().update(TargetFileContract.CONTENT_URI,values_set_default
                    ,"_target_id=?  AND _target_file_lang=?"
                    ,new String[]{broadcastId,language});
        }else {
            ContentValues values_remove_default = new ContentValues();
            values_remove_default.put("_training_file_is_default","false");
            getContentResolver().update(TrainingFileContract.CONTENT_URI,values_remove_default
                    ,"_training_id=?"
                    ,new String[]{broadcastId});
            ContentValues values_set_default = new ContentValues();
            values_set_default.put("_training_file_is_default","true");
            getContentResolver().update(TrainingFileContract.CONTENT_URI,values_set_default
                    ,"_training_id=?  AND _training_file_lang=?"
                    ,new String[]{broadcastId,language});
        }
    }

    /**
     * A null count is skipped entirely. For a category outside dortevex, TargetedNotification and
     * training, no table is updated but the text view still changes. The like count is written to
     * the category's seen_no column, and the raw server value is shown without formatCount.
     */
    private void saveCounts(String viewCount, String  likeCount) {
       if (viewCount!=null){
           ContentValues values = new ContentValues();
           if (category.equalsIgnoreCase("dortevex")){
               values.put("_dortevex_view_count", viewCount);
               getContentResolver().update(DortevexContract.CONTENT_URI, values, "_dortevex_id=?", new String[]{broadcastId});
           }else if (category.equalsIgnoreCase("TargetedNotification")){
               values.put("_target_view_count", viewCount);
               getContentResolver().update(TargetContract.CONTENT_URI, values, "_target_id=?", new String[]{broadcastId});
           }else if (category.equalsIgnoreCase("training")){
               values.put("_training_view_count", viewCount);
               getContentResolver().update(TrainingContract.CONTENT_URI, values, "_training_id=?", new String[]{broadcastId});
           }
           this.viewCountTv.setText(viewCount);
       }
       if (likeCount!=null){
           ContentValues values = new ContentValues();
           if (category.equalsIgnoreCase("dortevex")){
               values.put("_dortevex_seen_no", likeCount);
               getContentResolver().update(DortevexContract.CONTENT_URI, values, "_dortevex_id=?", new String[]{broadcastId});
           }else if (category.equalsIgnoreCase("TargetedNotification")){
               values.put("_target_seen_no", likeCount);
               getContentResolver().update(TargetContract.CONTENT_URI, values, "_target_id=?", new String[]{broadcastId});
           }else if (category.equalsIgnoreCase("training")){
               values.put("_training_seen_no", likeCount);
               getContentResolver().update(TrainingContract.CONTENT_URI, values, "_training_id=?", new String[]{broadcastId});
           }
           this.likeCountTv.setText(likeCount);
       }
    }

    /**
     * Moves the highlight to the chip for the current language, and is called from the download
     * callback after a language switch. The first case-insensitive match wins. If no language
     * matches, the chips are left as they are.
     */
    private void highlightSelectedChip() {
        try {
            ActivityNavigator.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    int indexToBeHighlighted = -1;
                    for (int i = 0; i < languages.size(); i++) {
                        if (language.equalsIgnoreCase((String) languages.get(i))) {
                            indexToBeHighlighted = i;
                            break;
                        }
                    }
                    if (indexToBeHighlighted != -1) {
                        // Reset all buttons to original background
                        for (int i = 0; i < languages.size(); i++) {
                            ChipsLayout roundButton = (ChipsLayout) chipsFlow.getChildAt(i);
                            roundButton.setDrawable(R.drawable.ic_standard_languages_24dp);
                        }
                        // Highlight the clicked button
                        ChipsLayout roundButton = (ChipsLayout) chipsFlow.getChildAt(indexToBeHighlighted);
                        roundButton.setDrawable(R.drawable.ic_highlight_24dp);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(logTag,e);
        }
    }

    /**
     * Writes the read flag for this broadcast and module to the local cache. When the screen was
     * opened from a notification and the broadcast was not yet read, it also raises the displayed
     * view count by one; for example "12" is shown as "13". Only the view changes, not any stored
     * count.
     */
    private void recordReadStatus() {
        try {
            ContentValues values = new ContentValues();
            values.put("_isread", String.valueOf(true));
            values.put("_broadcastid", broadcastId);
            values.put("_moduleid", moduleId);
            // This inner try means that a formatted count which is not a plain integer makes
            // parseInt throw here without skipping the cache write below.
            try {
                if (!read && (fromNotification || fromNotificationCenter) && !TextUtils.isEmpty(viewCount)) {
                    int newViewCount=Integer.parseInt(AppUtils.formatCount(viewCount)) + 1;
                    viewCountTv.setText(String.valueOf(newViewCount));
                }
            } catch (Exception e) {
                FirestoreLogger.logException(logTag,e);
            }
            CacheManager.getInstance().saveValues(this, getContentResolver(), BroadcastContract.CONTENT_URI, values, false, "", null);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag,e);
        }
    }

    /**
     * Selects the file at index in the parallel lists. The index must be in range for all three
     * lists, which holds for chip positions because each chip comes from the same list.
     */
    private void selectFile(int index) {
        fileUrl=(String) fileUrls.get(index);
        filePath= (String) filePaths.get(index);
        fileSize= (String) fileSizes.get(index);
    }

    /**
     * Reads the intent. The Universal parcelable is required: without it the activity finishes,
     * and a failure while reading it, such as a null parcelable, is caught and also finishes the
     * activity. The broadcast and module ids from Universal override the plain extras.
     */
    private void getIntentData() {
        intent = getIntent();
        if (intent != null) {
            try {
                broadcastId = intent.getStringExtra("id");
                // Concatenating with "" turns a missing extra into the string "null", so category
                // is never null and the later equalsIgnoreCase calls cannot throw.
                category = "" + intent.getStringExtra("category");
                fromNotification = intent.getBooleanExtra("isFromNotification", false);
                fromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);
                try {
                    moduleId = intent.getStringExtra("moduleId");
                } catch (Exception e) {
                    FirestoreLogger.logException(logTag,e);
                }
                if (intent.hasExtra("universal_object")) {
                    universal = (Universal) intent.getParcelableExtra("universal_object");
                    broadcastId = universal.getBroadcastID();
                    moduleId = universal.getModuleID();
                } else {
                    finish();
                    ActivityNavigator.animateExit(this);
                }
                initToolBar(moduleId);
                // The visit is attributed to the screen the user came from, and only when that
                // extra is present and MixPanel is available.
                if (intent.hasExtra("comingfrom")) {
                    int comingFrom = intent.getIntExtra("comingfrom", 0);
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().screenVisitedDetails(moduleId, universal, comingFrom);
                    }
                }
            } catch (Exception e) {
                FirestoreLogger.logException(logTag,e);
                finish();
                ActivityNavigator.animateExit(this);
            }
        }
    }

    /**
     * Intent data is read once the permission is granted, unless onCreate has read it already.
     */
    @Override
    public void onPermissionGranted(String[] accepted) {
        try {
            if (intent == null)
                getIntentData();
        }catch (Exception e){
            FirestoreLogger.logException(logTag,e);
        }
    }

    @Override
    public void onPermissionNeedExplanation(String permissionName) {
        // Shows the explanation dialog. Its Request button asks for the permission again.
        buildPermissionDialog(permissionName).show();
    }

    @Override
    public void onPermissionReallyDeclined(String permissionName) {
        ActivityNavigator.showToast(XlsDetailActivity.this,getString(R.string.app_permission_storage_not_granted));
    }

    @Override
    public void onNoPermissionNeeded() {
    }

    @Override
    public void onPermissionDeclined(String[] rejected) {
        ActivityNavigator.showToast(XlsDetailActivity.this,getString(R.string.app_permission_storage_not_granted));
    }

    @Override
    public void onPermissionPreGranted(String permissionsName) {
    }

    /**
     * Forwards the system result to PermissionHelper, which turns it into the OnPermissionCallback
     * methods above.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // PermissionHelper also needs activity results to finish its request flow.
        super.onActivityResult(requestCode, resultCode, data);
        permissionHelper.onActivityForResult(requestCode);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Reports the screen view on every resume, not only on the first open.
            ScreenTracker.trackScreen("Xls Detail", this);
        }catch (Exception e){
            FirestoreLogger.logException(logTag,e);
        }
    }

    /**
     * Finishes this screen and then lets navigateToParent decide, from the notification flags and
     * the category, which parent screen to open.
     */
    @Override
    public void onBackPressed() {
        finish();
        ActivityNavigator.animateExit(XlsDetailActivity.this);
        try {
            AppUtils.navigateToParent(fromNotification, fromNotificationCenter, category, this, BroadcastRecyclerActivity.class, moduleId,universal);
        }catch (Exception e){
            FirestoreLogger.logException(logTag,e);
        }
        super.onBackPressed();
    }

    /**
     * The call order matters. bindViews sets appContext, which the cursor query in
     * loadUniversalData uses. getIntentData sets universal, moduleId and broadcastId before
     * loadUniversalData reads them. setupHeader runs after the cached like state is loaded.
     * Expired content shows a toast, opens MotherActivity and closes this screen, skipping the
     * open events.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xls_detail);
        setSecurity();
        try {
            bindViews();
            initCommentUi();
            getIntentData();
            loadUniversalData();
            initPermissionHelper();
            setupHeader();
            setupInteractions();
            playZoomAnimation();
            setRefreshColors();
            setupBannerAds();
            toggleBottomSheet(universal,false);
            if (AppUtils.isContentExpired(getIntent())){
                Toast.makeText(this, "Content Expired", Toast.LENGTH_SHORT).show();
                Intent intent=new Intent(XlsDetailActivity.this,MotherActivity.class);
                startActivity(intent);
                finish();
                ActivityNavigator.animateExit(XlsDetailActivity.this);
            }else {
                if (MixPanel.getInstance() != null) {
                    if (fromNotification) {
                        // An extra event is recorded when the screen was opened from a push
                        // notification.
                        MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", null, null, null, "", null, null, null, null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", AppUtils.getModuleName(universal.getModuleID()), null);
                    }
                    MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - Open", null, null, null, "", null, null, null, null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - Open", AppUtils.getModuleName(universal.getModuleID()), null);
                    MixPanel.getInstance().broadcast_click_event(universal.getTitle(), AppUtils.getModuleName(universal.getModuleID()));
                }
            }
        }catch (Exception e){
            FirestoreLogger.logException(logTag,e);
        }
    }

    private void setupBannerAds() {
        try {
            // Hands the toolbar and the author view to ToolbarHelper's setUp.
            ToolbarHelper.getInstance(this).setUp(XlsDetailActivity.this,this,mToolBar,authorTv);
        }catch (Exception e){
            FirestoreLogger.logException(logTag,e);
        }
    }

    /**
     * Asks for storage write permission without forcing it. The result arrives through the
     * OnPermissionCallback methods.
     */
    private void initPermissionHelper() {
        try {
            permissionHelper = PermissionHelper.getInstance(this);
            permissionHelper
                    .setForceAccepting(false)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }catch (Exception e){
            FirestoreLogger.logException(logTag,e);
        }
    }

    public void onStop() {
        super.onStop();
    }

    /**
     * Builds the dialog that explains why a permission is needed. The title joins a string
     * resource with the permission name, and the Request button asks PermissionHelper to request
     * that permission again.
     */
    public AlertDialog buildPermissionDialog(final String permissionName) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getResources().getString(2132017399) + " requires " + permissionName + " permission").create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Request", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                permissionHelper.requestAfterExplanation(permissionName);
            }
        });
        dialog.setMessage(getResources().getString(2132018154));
        return dialog;
    }

    /**
     * The shared text is the title, the description and a string resource, separated by blank
     * lines. The grid share dialog is limited by an integer resource.
     */
    public ShareDialog buildShareDialog() {
        String shareText = title + "\n\n" + description + "\n\n\n" + getResources().getString(2132018442);
        return getShareActions(new ShareDialog.Builder(this).grid().title("Share To "), shareText).limit(2131427334).build();
    }

    /**
     * Downloads the selected file. fileSize is parsed as a long before downloadStarted is set, so
     * a null or non-numeric size throws, is logged, and leaves no download flagged. The download
     * button stays visible while the download runs. When it finishes, the button is hidden only if
     * the download succeeded and the file really exists on disk; otherwise the button stays
     * visible and a toast asks the user to download again.
     */
    private void downloadFileFromServer() {
        try {
            if (AppUtils.isInternetConnected()){
                FileDownloadTask downloadTask=new FileDownloadTask(XlsDetailActivity.this,false,false,fileUrl,filePath, 6,Long.parseLong(fileSize),logTag);
                downloadTask.execute();
                downloadStarted=true;
                downloadButton.setVisibility(View.VISIBLE);
                downloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onDownloadFinished(boolean decision, String message) {
                        downloadStarted=false;
                        if (decision){
                            if (checkIfFileExists(filePath)){
                                downloadButton.setVisibility(View.GONE);
                            }else {
                                downloadButton.setVisibility(View.VISIBLE);
                                ActivityNavigator.showToast(XlsDetailActivity.this,LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                            }
                        }else {
                            downloadButton.setVisibility(View.VISIBLE);
                            ActivityNavigator.showToast(XlsDetailActivity.this,LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                        }
                    }
                });
            }else {
                AppUtils.showSnackbar(XlsDetailActivity.this, snackbarParent, LanguagesKeySet.getInstance().getApp_file_not_available(getResources().getString(R.string.app_file_not_available)), ImageStyle.ALERT);
            }
        }catch (Exception e){
            FirestoreLogger.logException(logTag,e);
        }
    }

    /**
     * Downloads the file after a language switch. It does not set downloadStarted, and a bad
     * fileSize throws to the chip handler's catch. Only a successful download with a non-empty
     * path marks the file as default, moves the chip highlight and updates the shown file name; a
     * failed download changes nothing on screen.
     */
    private void refreshFileFromServer() {
        if (AppUtils.isInternetConnected()){
            FileDownloadTask downloadTask=new FileDownloadTask(XlsDetailActivity.this,false,false,fileUrl,filePath, 6,Long.parseLong(fileSize),logTag);
            downloadTask.execute();
            downloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                @Override
                public void onDownloadFinished(boolean decision, String message) {
                    if (decision){
                        if (!TextUtils.isEmpty(filePath)){
                            markFileAsDefault();
                            highlightSelectedChip();
                            fileNameTv.setText(AppUtils.getFileNameFromPath(filePath));
                        }
                    }
                }
            });
        }else {
            AppUtils.showSnackbar(XlsDetailActivity.this, snackbarParent,
                    LanguagesKeySet.getInstance()
                            .getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)),
                    ImageStyle.ALERT);
        }
    }

    /**
     * Copies the broadcast fields from universal. The selected-file fields come only from position
     * 0, so they stay unset if that entry is null. The newest cached broadcast row then overrides
     * the counts and the read and like flags, and bindDataToViews renders the result.
     */
    private void loadUniversalData() {
        if (universal != null) {
            title = universal.getTitle();
            description = universal.getDescription();
            liked = universal.getIsLike();
            sharingEnabled = universal.getIsSharingEnabled();
            isCommentEnable = universal.getIsCommentEnabled();
            likeCount=universal.getLikeCount();
            viewCount = universal.getViewCount();
            link=universal.getLink();
            author=universal.getBy();
            sentDate=universal.getSentDate();
            sentTime=universal.getSentTime();
            read=universal.getIsRead();
            actionUrl=universal.getActionURL();
            ArrayList<FileInfo> arrayListFileInfo = universal.getmArrayListFileInfo();
            if (arrayListFileInfo != null) {
                for (int i = 0; i < arrayListFileInfo.size(); i++) {
                    FileInfo f = arrayListFileInfo.get(i);
                    if (f != null) {
                        fileUrls.add(f.getRemoteURL());
                        filePaths.add(f.getRemoteURLPath());
                        fileSizes.add(f.getSize());
                        languages.add(f.getLanguage());
                        if (i==0){
                            fileId=f.getFileID();
                            filePath = f.getRemoteURLPath();
                            fileUrl = f.getRemoteURL();
                            language = f.getLanguage();
                            fileSize = f.getSize();
                            thumbnailPath = f.getThumbnailURLPath();
                            thumbnailUrl = f.getThumbnailURL();
                            fileName = f.getName();
                            pageCount = f.getPageCount();
                            fileRead = f.getIsRead();
                        }
                    }
                }
            }
            // Rows are sorted by _id descending, so the first row is the newest cached copy.
            // String.valueOf turns a null id into the string "null".
            Cursor cursor = appContext.getContentResolver().query(BroadcastContract.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", new String[]{String.valueOf(moduleId), String.valueOf(broadcastId)}, "_id DESC");
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    ArrayList<Universal> universals = Universal.retrieveFromDatabase(cursor);
                    if (universals.size() > 0) {
                        // This local variable shadows the field. Only the counts and flags are
                        // taken from the cached row; the field itself keeps the intent's object.
                        Universal universal = universals.get(0);
                        likeCount = universal.getLikeCount();
                        viewCount = universal.getViewCount();
                        read=universal.getIsRead();
                        liked=universal.getIsLike();
                    }
                }
                // The cursor is closed whether or not it held any rows.
                cursor.close();
            }
            bindDataToViews();
        }
    }

    /**
     * Looks up every view from the layout. It also stores this activity as appContext, which
     * loadUniversalData needs, and reads the app version from preferences, so it must run before
     * loadUniversalData.
     */
    private void bindViews() {
        snackbarParent=(FrameLayout)findViewById(R.id.snackbar_parent_rl);
        swipeRefresh=(SwipeRefreshLayout)findViewById(R.id.swipe_refresh);
        chipsContainer=(LinearLayout)findViewById(R.id.chips_container);
        chipsFlow=(FlowLayout)findViewById(R.id.chips_flow);
        emptyStateTv=(AppCompatTextView)findViewById(R.id.empty_tv);
        downloadButton=(AppCompatButton)findViewById(R.id.download_btn);
        titleTv=(AppCompatTextView)findViewById(R.id.title_tv);
        authorTv=(AppCompatTextView)findViewById(R.id.author_tv);
        descriptionTv=(AppCompatTextView)findViewById(R.id.description_tv);
        viewCountTv=(AppCompatTextView)findViewById(R.id.view_tv);
        likeCountTv=(AppCompatTextView)findViewById(R.id.like_tv);
        pageCountTv=(AppCompatTextView)findViewById(R.id.page_tv);
        fileNameTv=(AppCompatTextView)findViewById(R.id.file_name_tv);
        thumbnailIv=(ImageView) findViewById(R.id.thumbnail_iv);
        openFileLayout=(RelativeLayout)findViewById(R.id.open_rl);
        infoTv=(AppCompatTextView) findViewById(R.id.info_tv);
        linkLayout=(LinearLayout)findViewById(R.id.link_ll);
        scrollView=(NestedScrollView)findViewById(R.id.scrollview);
        readMoreButton=(AppCompatButton)findViewById(R.id.read_more_button);
        bannerContainer=(FrameLayout)findViewById(R.id.banner_ll);
        appContext = this;
        appVersion = ApplicationLoader.getInstance().getPreferences().getAppVersion();
    }

}
