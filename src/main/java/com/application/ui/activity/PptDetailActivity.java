/*
 * Shows the detail screen for one broadcast item that carries a presentation file, possibly in
 * several languages, and lets the user open, download, like, share and comment on it, follow its
 * link, or follow its action button. onCreate binds the views and reads the Universal item from
 * the launching Intent. It then copies the item's fields and file list into this activity,
 * overrides counts and flags with the newest cached row, fills the views and wires the click
 * handlers. The fields fileUrl, filePath and fileSize hold the selected file: they start at the
 * first file, the language chips switch them, and the download, open and default-file steps all
 * read them. Counts and like/read flags are written back through the content resolver, and each
 * user action is reported through BroadcastReporter and EventTracker.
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

import unnamed.BroadcastContract2;
import unnamed.BroadcastReporter;
import unnamed.CacheManager;
import unnamed.DetailFetchTask;
import unnamed.EventTracker;
import unnamed.FileDownloadTask;
import unnamed.FileOpener;
import unnamed.FirestoreLogger;
import unnamed.ImageStyle;
import unnamed.DortevexContract;
import unnamed.DortevexFileContract;
import com.fastaccess.permission.base.PermissionHelper;
import com.fastaccess.permission.base.callback.OnPermissionCallback;
import unnamed.ScreenTracker;
import unnamed.TargetContract;
import unnamed.TargetFileContract;
import unnamed.TrainingContract;
import unnamed.TrainingFileContract;
import unnamed.ToolbarHelper;
import unnamed.AppUtils;
import unnamed.ActivityNavigator;

/**
 * Fields such as toolbarLikeIv, mToolBar, mToolBarTitleTv and isCommentEnable are not declared
 * here, so they come from the superclass chain. OnPermissionCallback lets PermissionHelper report
 * the outcome of the storage request made in initPermissions.
 */
public class PptDetailActivity extends BaseCommentActivity implements OnPermissionCallback {

    /**
     * Tag passed with every log call and to the fetch and download tasks.
     */
    private static final String TAG = "PptDetailActivity";
    Context context;
    AppCompatTextView pageCountTv,fileNameTv,subtitleTv;
    AppCompatButton readMoreBtn,downloadBtn;
    FlowLayout chipsLayout;
    LinearLayout chipsContainer;
    FrameLayout containerLayout,bannerFrame;
    AppCompatTextView titleTv,byTv,aboutTv,descriptionTv,viewCountTv,likeTv;
    NestedScrollView scrollView;
    ImageView thumbnailIv;
    RelativeLayout openLayout;
    LinearLayout linkLayout;
    /**
     * Starts true but is overwritten from the Universal item in loadUniversalData.
     */
    boolean isSharingEnabled = true;
    boolean isLiked=false;
    /**
     * When true, bindUi skips the automatic download, and a tap on the open layout takes the
     * file-available branch even if the local copy is missing.
     */
    boolean fileRequested;
    /**
     * Replaced by the return value of updateFileReadToApi each time the file is opened.
     */
    boolean isFileRead;
    int colorIndex;
    /**
     * Comes from the item and then from the newest cached row. It is passed to validReadCall and
     * validViewCall, and it is set to true once a view has been reported.
     */
    boolean isRead;
    /**
     * Taken from the Intent. Together with fromNotificationCenter it controls the view count bump
     * in markAsRead and the back navigation.
     */
    boolean fromNotification;
    boolean fromNotificationCenter=false;
    String moduleId;
    String language;
    String fileId;
    /**
     * Target that openWebView loads. It holds the action URL target, and the link row swaps in
     * link only for the duration of one call.
     */
    String broadcastId,category,linkUrl="";
    String title,description,author,link,sentDate,sentTime,likeCount,viewCount,thumbnailPath,thumbnailUrl,fileSize,actionUrl,fileName;
    /**
     * The four lists run in parallel: index i in languages, fileUrls, filePaths and fileSizes
     * describes the same file. They are filled together in loadUniversalData, and selectFile reads
     * them by one shared index.
     */
    ArrayList<String> languages=new ArrayList<>();
    ArrayList<String> fileUrls=new ArrayList<>();
    ArrayList<String> filePaths=new ArrayList<>();
    ArrayList<String> fileSizes=new ArrayList<>();
    /**
     * The currently selected file; the first file's values at start, then switched by selectFile.
     */
    String fileUrl,filePath,pageCount;
    PermissionHelper permissionHelper;
    private Intent intent;
    /**
     * Non-null by default so the null checks pass before getIntentData replaces it with the
     * Intent's parcel.
     */
    private Universal universal=new Universal();
    SwipeRefreshLayout swipeRefresh;

    /**
     * Html.fromHtml renders the markup held in the about_ppt string resource. The common toolbar
     * is initialised again here after bindUi has already done so.
     */
    private void setupHeader(){
        aboutTv.setText(Html.fromHtml(getResources().getString(R.string.about_ppt)));
        initUiOfCommonToolbar(category,isLiked,universal.getHideStatsView());
    }


    /**
     * Starts WebViewActivity with linkUrl, so callers set linkUrl before calling. A failure to
     * start is logged, not thrown.
     */
    private void openWebView(){
        try {
            Intent i = new Intent(this, WebViewActivity.class);
            i.putExtra("category", category);
            i.putExtra("moduleId", moduleId);
            i.putExtra("activityTitle", "open");
            i.putExtra("link", linkUrl);
            startActivity(i);
            ActivityNavigator.animateForward(PptDetailActivity.this);
        }catch (Exception e){
            FirestoreLogger.logException(TAG , e);
        }
    }

    /**
     * Fetches the latest view and seen counts for this broadcast through {@link DetailFetchTask}
     * and passes them to {@link #updateCounts(String, String)} to refresh the stats shown.
     */
    private void fetchDetails() {
        if (AppUtils.isNetworkAvailable()) {
            // The spinner is started only if the pull gesture has not already started it. It is
            // stopped in the counts callback, or at once when there is no network.
            if (!swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(true);
            }
            // Task and callback are created fresh on every refresh. The counts reach the stored
            // rows and the views only through updateCounts in the callback.
            DetailFetchTask task = new DetailFetchTask(
                    PptDetailActivity.this, broadcastId, category, TAG);
            task.execute();
            task.setCountsCallback(new DetailFetchTask.CountsFetchCallback() {
                @Override
                public void onCountsFetched(String viewCount, String seenCount) {
                    updateCounts(viewCount, seenCount);
                    swipeRefresh.setRefreshing(false);
                }
            });
        } else {
            swipeRefresh.setRefreshing(false);
        }
    }


    /**
     * Plays a 500 ms ZoomIn on the open layout; animation errors are logged at debug level only.
     */
    private void playZoomAnimation() {
        try {
            YoYo.with(Techniques.ZoomIn)
                    .duration(500)
                    .playOn(openLayout);
        }catch (Exception e){
            FirestoreLogger.logDebug(TAG , e.toString());
        }
    }

    /**
     * Fills the views from the fields set in loadUniversalData, starts the automatic download if
     * needed, resolves the action button, then records the read. Any exception stops the rest of
     * the binding and is only logged.
     */
    private void bindUi(){
        try {
            initUiOfCommonToolbar(category,isLiked,universal.getHideStatsView());
            titleTv.setText(title);
            descriptionTv.setText(description);
            // Empty counts leave the layout's default text, and non-empty ones go through
            // AppUtils.formatCount for display.
            if (!TextUtils.isEmpty(likeCount)){
                likeTv.setText(AppUtils.formatCount(likeCount));
            }
            if(!TextUtils.isEmpty(viewCount)){
                viewCountTv.setText(AppUtils.formatCount(viewCount));
            }
            if (!TextUtils.isEmpty(author)){
                byTv.setText(author);
            }
            // With no link the link row is hidden; otherwise it keeps its layout visibility and
            // its click opens link.
            if (TextUtils.isEmpty(link)){
                linkLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(fileName)){
                fileNameTv.setText(fileName);
            }else {
                fileNameTv.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(pageCount)){
                pageCountTv.setText(pageCount);
                pageCountTv.setVisibility(View.GONE);
            }else {
                pageCountTv.setVisibility(View.GONE);
            }
            // Shows the filled heart and liked colour when the cached or item state says liked.
            if (isLiked){
                likeTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filled_heart, 0, 0, 0);
                likeTv.setTextColor(getResources().getColor(R.color.liked_text_color));
                isLiked=true;
            }
            // Targeted notifications, and items whose stats view is hidden, show neither like nor
            // view counts.
            if (category.equalsIgnoreCase("TargetedNotification") || universal.getHideStatsView()){
                likeTv.setVisibility(View.GONE);
                viewCountTv.setVisibility(View.GONE);
            }
            // Chips appear only when there is a real choice. With one language or none, the chip
            // container is hidden and the first file stays selected.
            if (languages != null && languages.size() > 1) {
                addLanguageChips(languages);
            } else {
                chipsContainer.setVisibility(View.GONE);
            }
            // Downloads the first file at once when no local copy exists at filePath.
            if (!checkIfFileExists(filePath) && !fileRequested) {
                downloadFile();
            }
            if(!TextUtils.isEmpty(actionUrl)){
                readMoreBtn.setVisibility(View.VISIBLE);
                // actionUrl may have the form "target@@label". For "page@@Open", linkUrl becomes
                // "page" and the button reads "Open". If nothing follows "@@", split keeps the
                // empty tail, so the label is empty.
                if (actionUrl.contains("@@")) {
                    String[] urlSplit = actionUrl.split("@@", -1);
                    linkUrl = urlSplit[0];
                    readMoreBtn.setText(""+urlSplit[1]);
                } else {
                    linkUrl = actionUrl;
                    readMoreBtn.setText("Read More");
                }
            }else {
                readMoreBtn.setVisibility(View.GONE);
            }
            // markAsRead runs first and reads isRead and the notification flags. validReadCall
            // gets isRead as loaded, so the read report depends on the state at launch.
            markAsRead();
            supportInvalidateOptionsMenu();
            // Archived items send no read report to BroadcastReporter, yet EventTracker still logs
            // the read below.
            if (universal != null && !universal.getIsArchived()) {
                if (validReadCall(isRead)) {
                    BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getRead(), "");
                }
            }
            EventTracker.logEvent(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getRead(), broadcastId, title));
            // Toolbar title is the module name looked up from moduleId.
            mToolBarTitleTv.setText(AppUtils.findModuleName(moduleId));
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Adds one chip per language in list order, so child i of the FlowLayout matches
     * languages.get(i), which highlightSelectedLanguage relies on. Every chip shares one
     * LayoutParams instance with 2-pixel margins. A tap on the already selected language, compared
     * ignoring case, does nothing.
     */
    private void addLanguageChips(final ArrayList<String> languages) {
        chipsContainer.setVisibility(View.VISIBLE);
        final FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(2,2,2,2);
        for (int i=0; i< languages.size(); i++){
            final ChipsLayout chipsLayout = new ChipsLayout(this);
            if (languages.get(i).equalsIgnoreCase(language)) {
                chipsLayout.setDrawable(R.drawable.ic_language_selected_chips_layout);
            } else {
                chipsLayout.setDrawable(R.drawable.chips_layout_background_filled_grey);
            }
            chipsLayout.setText(languages.get(i));
            chipsLayout.setLayoutParams(layoutParams);
            // The loop index is copied into a final local so each click listener keeps its own
            // position.
            final int pos = i;
            chipsLayout.getChipLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!languages.get(pos).equalsIgnoreCase(language)) {
                        // language changes at once, while the chip highlight and the default-file
                        // flag change only after a successful download in loadFileInfo.
                        language = languages.get(pos);
                        try {
                            selectFile(pos);
                            loadFileInfo();
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }
                }
            });
            // this.chipsLayout is the FlowLayout field; the local chipsLayout above is the new
            // chip that shadows it.
            this.chipsLayout.addView(chipsLayout);
        }
    }

    private void setupDownloadRipple() {
        try {
            setMaterialRippleOnView(downloadBtn);
        }catch (Exception e){
            FirestoreLogger.logDebug(TAG , e.toString());
        }
    }

    /**
     * Wires every tap on this screen; an exception while wiring is logged and leaves the remaining
     * listeners unset.
     */
    private void setupClickListeners() {
        try {

            // Forwards to likeTv's click handler so the toolbar heart and the like counter share
            // one like/unlike path. Archived items ignore the tap.
            toolbarLikeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (universal != null && universal.getIsArchived()) {
                            return;
                        }
                        likeTv.performClick();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // showDialog(0) reaches onCreateDialog below, which reports the share and builds the
            // share sheet. Archived items cannot be shared.
            toolbarShareIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        if (universal != null) {
                            if (universal.getIsArchived()) {
                                return;
                            }
                        }
                        showDialog(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Opens the comment sheet; onCreate calls the same method with false.
            toolbarCommentRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        toggleBottomSheet(universal, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // If the file is present, or marked requested, this reports a view, logs the event,
            // opens the local file and updates its read state. Otherwise it starts a download.
            openLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        if (checkIfFileExists(filePath) || fileRequested) {
                            if (universal != null && !universal.getIsArchived()) {
                                // validViewCall decides from isRead whether a view report is due;
                                // setting isRead afterwards stops a second report in this session.
                                if (validViewCall(isRead)) {
                                    BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getView(), "");
                                    isRead = true;
                                }
                            }

                            EventTracker.logEvent(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getView(), broadcastId, title));

                            if (checkIfFileExists(filePath)) {
                                // Opens the local file as application/vnd.ms-powerpoint, passing
                                // an Office package name to FileOpener.
                                FileOpener.openFile(PptDetailActivity.this, filePath, "application/vnd.ms-powerpoint", "com.microsoft.office.officehubrow");
                            } else {
                                downloadBtn.setVisibility(View.VISIBLE);
                            }
                            // updateFileReadToApi gets the current flag and returns the new one,
                            // which is kept for the next open.
                            isFileRead = updateFileReadToApi(universal, fileId, fileName, isFileRead, "ppt");
                        } else {
                            downloadFile();
                        }
                    }catch (Exception e){
                        FirestoreLogger.logException(TAG , e);
                    }
                }
            });

            linkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Saves the action target, points linkUrl at the item link for one openWebView
                    // call, then restores it. For example, with action "page@@Open" and link
                    // "site", the web view opens "site" and the read-more button still opens
                    // "page".
                    String actionLinkUrl = linkUrl;
                    linkUrl = link;
                    openWebView();
                    linkUrl = actionLinkUrl;
                    // Reported even when openWebView failed, since that method catches its own
                    // exceptions.
                    BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getLink(), "");

                }
            });

            // Toggles the like. Integer.parseInt throws on a null or non-numeric likeCount; the
            // outer catch then logs it and nothing changes, neither cache nor views.
            likeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    try {

                        if (universal != null) {
                            if (universal.getIsArchived()) {
                                return;
                            }
                        }

                        if (!isLiked) {
                            // The count rises only if AppUtils.isInvalidCount accepts the new
                            // value, e.g. "12" becomes "13".
                            if (!AppUtils.isInvalidCount(String.valueOf(Integer.parseInt(likeCount) + 1))) {
                                likeCount = String.valueOf(Integer.parseInt(likeCount) + 1);
                            }
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("_moduleid", universal.getModuleID());
                            contentValues.put("_broadcastid", universal.getBroadcastID());
                            contentValues.put("_islike", String.valueOf(true));
                            contentValues.put("_likecount", likeCount);
                            // Caches the like flag and count on the item's row so
                            // loadUniversalData reads them back when the screen is opened again.
                            CacheManager.getInstance2().saveValues(PptDetailActivity.this, getContentResolver(), BroadcastContract2.CONTENT_URI, contentValues, false, "", null);
                            likeTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filled_heart, 0, 0, 0);
                            isLiked = true;
                            likeTv.setText(likeCount);
                            likeTv.setTextColor(getResources().getColor(R.color.liked_text_color));
                            BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getLike(), "");
                            EventTracker.logEvent(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getLike(), broadcastId, title));
                            showEmojiLike(PptDetailActivity.this, R.drawable.ic_filled_heart);
                        } else if (isLiked) {
                            if (!AppUtils.isInvalidCount(String.valueOf(Integer.parseInt(likeCount) - 1))) {
                                // The ternary keeps the count at zero or above, e.g. "1" becomes
                                // "0".
                                likeCount = String.valueOf(Integer.parseInt(likeCount) - 1 < 0 ? 0 : Integer.parseInt(likeCount) - 1);
                            }
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("_moduleid", universal.getModuleID());
                            contentValues.put("_broadcastid", universal.getBroadcastID());
                            contentValues.put("_islike", String.valueOf(false));
                            contentValues.put("_likecount", likeCount);
                            CacheManager.getInstance2().saveValues(PptDetailActivity.this, getContentResolver(), BroadcastContract2.CONTENT_URI, contentValues, false, "", null);
                            likeTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unfilled_heart, 0, 0, 0);
                            isLiked = false;
                            likeTv.setText(likeCount);
                            likeTv.setTextColor(getResources().getColor(R.color.normal_text_color));
                            // Unlike goes through sendBroadcastStatistic, while like goes through
                            // updateBroadcastReport; unlike logs no EventTracker event and shows
                            // no emoji.
                            BroadcastReporter.sendBroadcastStatistic(broadcastId, moduleId, category, Actions.getInstance().getLike(), "");
                        }

                        // The toolbar heart mirrors the new isLiked value in both branches.
                        if (isLiked) {
                            toolbarLikeIv.setImageResource(R.drawable.ic_toolbar_liked);
                        } else {
                            toolbarLikeIv.setImageResource(R.drawable.ic_toolbar_unliked);
                        }
                        supportInvalidateOptionsMenu();
                    }catch (Exception e){
                        FirestoreLogger.logException(TAG , e);
                    }
                }
            });

            downloadBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    downloadFile();
                }
            });

            // Finishes with the back animation, then also runs onBackPressed, which calls
            // AppUtils.navigateBack.
            mToolBarBackIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    ActivityNavigator.animateBack(PptDetailActivity.this);
                    onBackPressed();
                }
            });

            readMoreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Without network only a toast is shown, but the action button click is
                        // reported in both cases.
                        if (!AppUtils.isNetworkAvailable()) {
                            ActivityNavigator.showToast(PptDetailActivity.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)));
                        } else {
                            openWebView();
                        }
                        BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getActionButtonClicked(), "");
                    }catch (Exception e){
                        FirestoreLogger.logException(TAG , e);
                    }
                }
            });

        }catch (Exception e){
            FirestoreLogger.logException(TAG , e);
        }
    }

    /**
     * Five colours that the refresh spinner cycles through.
     */
    private void setupRefreshColors(){
        swipeRefresh.setColorSchemeColors(Color.parseColor("#FD3F1F"), Color.parseColor("#FFCD00"), Color.parseColor("#8F46AD"),
                Color.parseColor("#02B86B"), Color.parseColor("#008CED"));
    }

    private void setupRefreshListener(){
        // A pull gesture reloads the counts through reloadDetails and fetchDetails.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadDetails();
            }
        });
    }

    /**
     * Sets up the download ripple, the click handlers, the toolbar options and pull-to-refresh.
     */
    private void setupListeners() {
        setupDownloadRipple();
        setupClickListeners();
        setToolBarOption();
        setupRefreshListener();
    }

    private void reloadDetails(){
        fetchDetails();
    }

    /**
     * Marks the file in the selected language as the default file of this broadcast.
     */
    private void setDefaultFileFlag(){
        // All files of this broadcast are cleared first and then the ones in the chosen language
        // are flagged, so no earlier default stays set. Any category other than dortevex or
        // TargetedNotification is written to the training file table.
        if (category.equalsIgnoreCase("dortevex")){
            // For broadcast b1 and language Hindi, every file row with _dortevex_id=b1 is first
            // set to false, then only the row matching both b1 and Hindi is set to true.
            ContentValues contentValues = new ContentValues();
            contentValues.put("_dortevex_file_is_default" , "false");
            getContentResolver().update(DortevexFileContract.CONTENT_URI , contentValues , "_dortevex_id=?" , new String[]{broadcastId});
            ContentValues contentValues1 = new ContentValues();
            contentValues1.put("_dortevex_file_is_default" , "true");
            getContentResolver().update(DortevexFileContract.CONTENT_URI , contentValues1 , "_dortevex_id=?  AND _dortevex_file_lang=?" , new String[]{broadcastId , language});
        }else if (category.equalsIgnoreCase("TargetedNotification")){
            ContentValues contentValues = new ContentValues();
            contentValues.put("_target_file_is_default" , "false");
            getContentResolver().update(TargetFileContract.CONTENT_URI , contentValues , "_target_id=?" , new String[]{broadcastId});
            ContentValues contentValues1 = new ContentValues();
            contentValues1.put("_target_file_is_default" , "true");
            getContentResolver().update(TargetFileContract.CONTENT_URI , contentValues1 , "_target_id=?  AND _target_file_lang=?" , new String[]{broadcastId , language});
        }else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_training_file_is_default" , "false");
            getContentResolver().update(TrainingFileContract.CONTENT_URI , contentValues , "_training_id=?" , new String[]{broadcastId});
            ContentValues contentValues1 = new ContentValues();
            contentValues1.put("_training_file_is_default" , "true");
            getContentResolver().update(TrainingFileContract.CONTENT_URI , contentValues1 , "_training_id=?  AND _training_file_lang=?" , new String[]{broadcastId , language});
        }
    }

    /**
     * A null count leaves both its table column and its view untouched. Categories other than
     * dortevex, TargetedNotification and training store nothing but still update the views.
     */
    private void updateCounts(String viewCount, String seenCount) {
        if(viewCount!=null) {
            ContentValues contentValues = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                contentValues.put("_dortevex_view_count", viewCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, contentValues, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                contentValues.put("_target_view_count", viewCount);
                getContentResolver().update(TargetContract.CONTENT_URI, contentValues, "_target_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training")) {
                contentValues.put("_training_view_count", viewCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, contentValues, "_training_id=?", new String[]{broadcastId});
            }
            // The fetched view count is shown as received, without the formatCount used in bindUi.
            viewCountTv.setText(viewCount);
        }
        if(seenCount!=null) {
            ContentValues contentValues = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                contentValues.put("_dortevex_seen_no", seenCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, contentValues, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                contentValues.put("_target_seen_no", seenCount);
                getContentResolver().update(TargetContract.CONTENT_URI, contentValues, "_target_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training")) {
                contentValues.put("_training_seen_no", seenCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, contentValues, "_training_id=?", new String[]{broadcastId});
            }
            // The seen count is shown in likeTv, the same view that holds the like count.
            likeTv.setText(seenCount);
        }
    }


    /**
     * Moves the selected-chip drawable to the chip of the current language. The work is posted
     * with ActivityNavigator.runOnMainThread so the views change on the main thread whatever
     * thread the download callback runs on.
     */
    private void highlightSelectedLanguage() {
        try {
            ActivityNavigator.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    int position =-1;
                    for(int i =0;i<languages.size();i++){
                        // Case-insensitive match, as in addLanguageChips. If no language matches,
                        // position stays -1 and no chip changes.
                        if(language.equalsIgnoreCase(languages.get(i))){
                            position = i;
                            break;
                        }
                    }
                    if (position!=-1){
                        // All chips are reset to grey first, so exactly one ends up highlighted.
                        for(int i =0;i<languages.size();i++){
                            ChipsLayout chipsLayout = (ChipsLayout)PptDetailActivity.this.chipsLayout.getChildAt(i);
                            chipsLayout.setDrawable(R.drawable.chips_layout_background_filled_grey);
                        }
                        ChipsLayout chipsLayout = (ChipsLayout)PptDetailActivity.this.chipsLayout.getChildAt(position);
                        chipsLayout.setDrawable(R.drawable.ic_language_selected_chips_layout);
                    }
                }
            });
        }catch (Exception e){
            FirestoreLogger.logException(TAG , e);
        }
    }

    /**
     * Always writes the read flag for this item to the cache. When the item was unread and opened
     * from a notification or the notification center, it also shows the view count raised by one,
     * e.g. "41" is shown as "42".
     */
    private void markAsRead() {
        try {
            ContentValues cv = new ContentValues();
            cv.put("_isread", String.valueOf(true));
            cv.put("_broadcastid", broadcastId);
            cv.put("_moduleid", moduleId);
            // The inner try keeps a parse failure of the formatted count from skipping the cache
            // write below.
            try {
                if (!isRead && (fromNotification || fromNotificationCenter)) {
                    if (!TextUtils.isEmpty(viewCount)) {
                        int v = Integer.parseInt(AppUtils.formatCount(viewCount));
                        v = v + 1;
                        viewCountTv.setText(String.valueOf(v));
                    }
                }
            }catch (Exception e){
                FirestoreLogger.logException(TAG, e);
            }
            CacheManager.getInstance2().saveValues(this, getContentResolver(), BroadcastContract2.CONTENT_URI, cv, false, "", null);
        }catch (Exception e){
            FirestoreLogger.logException(TAG , e);
        }
    }

    /**
     * pos must be a valid index into all three lists; they match languages in length because
     * loadUniversalData fills them together. Only the URL, path and size change; fileId, fileName
     * and pageCount keep the first file's values.
     */
    private void selectFile(int pos){
        fileUrl = fileUrls.get(pos);
        filePath = filePaths.get(pos);
        fileSize = fileSizes.get(pos);
    }

    /**
     * Reads the item id, category, notification flags and module from the Intent, then lets the
     * Universal parcel override the id and module.
     */
    private void getIntentData() {
        intent = getIntent();
        if (intent != null) {
            try {
                broadcastId = intent.getStringExtra("id");
                // Prefixing "" turns a missing category into the text "null" rather than a null
                // reference, so later equalsIgnoreCase calls do not throw.
                category = "" + intent.getStringExtra("category");
                fromNotification = intent.getBooleanExtra("isFromNotification", false);
                fromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);
                try {
                    moduleId = intent.getStringExtra("moduleId");
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
                if (intent.hasExtra("universal_object")) {
                    universal = (Universal) intent.getParcelableExtra("universal_object");
                    broadcastId = universal.getBroadcastID();
                    moduleId = universal.getModuleID();
                } else {
                    // finish() does not return early, so the toolbar setup and tracking below
                    // still run for this call.
                    finish();
                    ActivityNavigator.animateBack(this);
                }
                initToolBar(moduleId);
                if (intent.hasExtra("comingfrom")) {
                    // comingfrom defaults to 0 and is passed with the item to MixPanel's
                    // screen-visit event.
                    int comingFrom = intent.getIntExtra("comingfrom", 0);
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().screenVisitedDetails(moduleId, universal, comingFrom);
                    }
                }
            } catch (Exception e) {
                // Any exception while reading the extras closes the screen.
                FirestoreLogger.logException(TAG, e);
                finish();
                ActivityNavigator.animateBack(this);
            }
        }
    }

    private void initShareButton() {
        try {
            // Applies ToolbarHelper's theme to the toolbar and byTv; failures are logged.
            ToolbarHelper.getInstance(this).applyTheme(PptDetailActivity.this, this , mToolBar, byTv);
        }catch (Exception e){
            FirestoreLogger.logException(TAG , e);
        }
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE without forcing acceptance; the result arrives through the
     * OnPermissionCallback methods below.
     */
    private void initPermissions() {
        try {
            permissionHelper = PermissionHelper.getInstance(this);
            permissionHelper.setForceAccepting(false)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Downloads the selected file to filePath. Long.parseLong throws on a null or non-numeric
     * fileSize; the catch then logs it and no download starts.
     */
    private void downloadFile() {
        try {
            if (AppUtils.isNetworkAvailable()) {
                final FileDownloadTask fileDownloadTask = new FileDownloadTask(PptDetailActivity.this, false, false, fileUrl, filePath, 5, Long.parseLong(fileSize), TAG);
                fileDownloadTask.execute();
                // The download button stays visible while the task runs and is hidden only when
                // the result is true and the file really exists at filePath. Any other outcome
                // keeps it visible and asks the user to download again.
                downloadBtn.setVisibility(View.VISIBLE);
                fileDownloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onResult(boolean result, String path) {
                        if (result) {
                            if (checkIfFileExists(filePath)) {
                                downloadBtn.setVisibility(View.GONE);
                            } else {
                                downloadBtn.setVisibility(View.VISIBLE);
                                ActivityNavigator.showToast(PptDetailActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                            }
                        } else {
                            downloadBtn.setVisibility(View.VISIBLE);
                            ActivityNavigator.showToast(PptDetailActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                        }
                    }
                });
            } else {
                // Without network only an alert popup is shown on the container; nothing is
                // queued.
                AppUtils.showPopup(PptDetailActivity.this, containerLayout, LanguagesKeySet.getInstance().getApp_file_not_available(getResources().getString(R.string.app_file_not_available)), ImageStyle.ALERT);
            }
        }catch (Exception e){
            FirestoreLogger.logException(TAG , e);
        }
    }

    /**
     * Downloads the file chosen by a language chip without touching the download button. Only on
     * success with a non-empty path is the choice saved as the default and shown in the chips and
     * the file name. A failed download changes nothing on screen. A bad fileSize throws out of
     * here into the chip listener's catch.
     */
    private void loadFileInfo() {
        if (AppUtils.isNetworkAvailable()) {
            final FileDownloadTask fileDownloadTask = new FileDownloadTask(PptDetailActivity.this, false, false, fileUrl, filePath, 5, Long.parseLong(fileSize), TAG);
            fileDownloadTask.execute();
            fileDownloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                @Override
                public void onResult(boolean result, String path) {
                    if (result && !TextUtils.isEmpty(filePath)) {
                        setDefaultFileFlag();
                        highlightSelectedLanguage();
                        fileNameTv.setText(AppUtils.getFileNameFromPath(filePath));
                    }
                }
            });
        } else {
            AppUtils.showPopup(PptDetailActivity.this, containerLayout, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)), ImageStyle.ALERT);
        }
    }

    private void loadUniversalData() {

        // Copies the item's fields, builds the parallel file lists, overrides counts and flags
        // from the cache, then binds the UI. When universal is null nothing is bound.
        if(universal !=null){
            title = universal.getTitle();
            description = universal.getDescription();
            isLiked = universal.getIsLike();
            isSharingEnabled = universal.getIsSharingEnabled();
            isCommentEnable = universal.getIsCommentEnabled();
            likeCount = universal.getLikeCount();
            viewCount = universal.getViewCount();
            link = universal.getLink();
            author = universal.getBy();
            sentDate = universal.getSentDate();
            sentTime = universal.getSentTime();
            isRead = universal.getIsRead();
            actionUrl = universal.getActionURL();

            ArrayList<FileInfo> mFileList = universal.getmArrayListFileInfo();
            if (mFileList != null) {
                for (int i = 0; i < mFileList.size(); i++) {
                    FileInfo fileInfo = mFileList.get(i);
                    // Null entries are skipped in all four lists alike, which keeps the indexes
                    // aligned. If entry 0 is null, the single-file fields such as filePath and
                    // language are not set.
                    if (fileInfo != null) {
                        fileUrls.add(fileInfo.getRemoteURL());
                        filePaths.add(fileInfo.getRemoteURLPath());
                        fileSizes.add(fileInfo.getSize());
                        languages.add(fileInfo.getLanguage());
                        // The first file is the initial selection for download, open and the
                        // selected chip.
                        if (i == 0) {
                            fileId = fileInfo.getFileID();
                            filePath = fileInfo.getRemoteURLPath();
                            fileUrl = fileInfo.getRemoteURL();
                            language = fileInfo.getLanguage();
                            fileSize = fileInfo.getSize();
                            thumbnailPath = fileInfo.getThumbnailURLPath();
                            thumbnailUrl = fileInfo.getThumbnailURL();
                            fileName = fileInfo.getName();
                            pageCount = fileInfo.getPageCount();
                            isFileRead = fileInfo.getIsRead();
                        }
                    }
                }
            }

            // context is set in bindViews, so that must run before this. Rows are sorted by _id
            // descending, so the newest cached row for this module and item overrides the likes,
            // views, read and like flags taken from the parcel.
            Cursor cursor = context.getContentResolver().query(BroadcastContract2.CONTENT_URI, null,
                    "_moduleid=? AND _broadcastid=?",
                    new String[]{String.valueOf(moduleId), String.valueOf(broadcastId)},
                    "_id DESC");

            if(cursor!=null && cursor.getCount()>0){
                ArrayList<Universal> universalObjectList = Universal.retrieveFromDatabase(cursor);
                if(universalObjectList.size()>0){
                    Universal u = universalObjectList.get(0);
                    likeCount=u.getLikeCount();
                    viewCount=u.getViewCount();
                    isRead=u.getIsRead();
                    isLiked=u.getIsLike();
                }
            }
            // Closed whether or not rows were found.
            if (cursor != null) {
                cursor.close();
            }

            bindUi();
        }
    }


    /**
     * Binds the views of the layout to their fields.
     */
    private void bindViews() {
        // Runs first in onCreate because every later step uses these fields.
        containerLayout = (FrameLayout) findViewById(R.id.container);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        chipsContainer = (LinearLayout) findViewById(R.id.chips_container);
        chipsLayout = (FlowLayout) findViewById(R.id.chips_layout);
        subtitleTv = (AppCompatTextView) findViewById(R.id.tv_selected_language);
        downloadBtn = (AppCompatButton) findViewById(R.id.download_tv);
        titleTv = (AppCompatTextView) findViewById(R.id.title_tv);
        byTv = (AppCompatTextView) findViewById(R.id.by_tv);
        descriptionTv = (AppCompatTextView) findViewById(R.id.description_tv);
        viewCountTv=(AppCompatTextView) findViewById(R.id.view_count_tv);
        likeTv=(AppCompatTextView) findViewById(R.id.view_like_tv);
        pageCountTv = (AppCompatTextView) findViewById(R.id.page_count_tv);
        fileNameTv = (AppCompatTextView) findViewById(R.id.file_name_tv);
        thumbnailIv = (ImageView) findViewById(R.id.thumbnail_iv);
        openLayout = (RelativeLayout) findViewById(R.id.open_layout);
        aboutTv = (AppCompatTextView) findViewById(R.id.about_tv);
        linkLayout = (LinearLayout) findViewById(R.id.link_layout);
        scrollView = (NestedScrollView) findViewById(R.id.scroll_view);
        readMoreBtn = (AppCompatButton) findViewById(R.id.btn_read_more);
        bannerFrame = (FrameLayout) findViewById(R.id.banner_frame);
        context=this;
        // Read from the app preferences once, when the views are bound.
        colorIndex = ApplicationLoader.getInstance().getPreferences().getColorIndex();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets PermissionHelper finish requests that went through a result screen.
        permissionHelper.onActivityForResult(requestCode);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, AppUtils.navigateBack gets the notification flags,
        // category, module and item, with BroadcastRecyclerActivity as the list screen class.
        super.onBackPressed();

        try {
            AppUtils.navigateBack(fromNotification, fromNotificationCenter, category, PptDetailActivity.this, BroadcastRecyclerActivity.class, moduleId, universal);
        }catch (Exception e){
            FirestoreLogger.logException(TAG , e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: views first, then the Intent, which supplies universal and the ids, then
        // loadUniversalData, which sets the fields that the header, the listeners and the comment
        // sheet read.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ppt_details);
        setSecurity();
        try {
            bindViews();
            initCommentUi();
            getIntentData();
            loadUniversalData();
            initPermissions();
            setupHeader();
            setupListeners();
            playZoomAnimation();
            setupRefreshColors();
            initShareButton();
            toggleBottomSheet(universal,false);

            // When AppUtils.isBroadcastNew returns true for the Intent, a "Content Expired" toast
            // is shown and MotherActivity opens in place of this screen; otherwise the MixPanel
            // open events are sent.
            if(AppUtils.isBroadcastNew(getIntent())){
                Toast.makeText(this , "Content Expired" , Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, MotherActivity.class);
                startActivity(intent);
                finish();
                ActivityNavigator.animateBack(PptDetailActivity.this);

            } else {
                if (MixPanel.getInstance() != null) {
                    // The FCM-clicked event is sent only for launches from a notification; the
                    // open and click events are sent in every case.
                    if (fromNotification) {
                        MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", null, null, null, "", null, null, null, null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked",
                                AppUtils.findModuleName(universal.getModuleID()), null);
                    }
                    MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - Open", null, null, null, "", null, null, null, null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - Open",
                            AppUtils.findModuleName(universal.getModuleID()), null);
                    MixPanel.getInstance().broadcast_click_event(universal.getTitle(), AppUtils.findModuleName(universal.getModuleID()));
                }
            }

        }catch (Exception e){
            FirestoreLogger.logException(TAG , e);
        }

    }

    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        // Activity.showDialog calls onCreateDialog only the first time a given id is shown and
        // reuses that dialog afterwards. So this share report and event run once per activity
        // instance for id 0.
        BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getShare(), "");
        EventTracker.logEvent(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getShare(), broadcastId, title));
        return createShareDialog();
    }

    @Override
    public void onPermissionDeclined(String[] permissionName) {
        // Declines, normal or permanent, only show a toast; downloads are not blocked here.
        ActivityNavigator.showToast(PptDetailActivity.this, getString(R.string.app_permission_declined));
    }

    @Override
    public void onPermissionNeedExplanation(String permissionName) {
        // Shows the explanation dialog, whose Request button asks again.
        createPermissionDialog(permissionName).show();
    }

    @Override
    public void onPermissionReallyDeclined(String permissionName) {
        ActivityNavigator.showToast(PptDetailActivity.this, getString(R.string.app_permission_declined));
    }

    @Override
    public void onNoPermissionNeeded() {

    }


    @Override
    public void onPermissionGranted(String[] permissionName) {
        try {
            // Re-reads the Intent data on grant; the views are not rebound.
            getIntentData();

        }catch (Exception e){
            FirestoreLogger.logException(TAG , e);
        }
    }

    @Override
    public void onPermissionPreGranted(String permissionsName) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the system result to PermissionHelper, which then calls the callbacks above.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Records the screen view under the name "Ppt Detail" on every resume.
            ScreenTracker.trackScreen("Ppt Detail",this);
        }catch (Exception e){
            FirestoreLogger.logException(TAG , e);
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
     * Title joins the app name with the permission name. The single Request button calls
     * requestAfterExplanation, and the message comes from the deny_permission string.
     */
    public AlertDialog createPermissionDialog(final String permission) {
        AlertDialog dialog = new AlertDialog.Builder(PptDetailActivity.this)
                .setTitle(getResources().getString(R.string.app_name) + " requires " +
                        permission + " permission")
                .create();
        dialog.setButton(
                DialogInterface.BUTTON_POSITIVE,
                "Request",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        permissionHelper.requestAfterExplanation(permission);
                    }
                });
        dialog.setMessage(getResources().getString(R.string.deny_permission));
        return dialog;
    }


    public ShareDialog createShareDialog() {
        // Share text is the title, a blank line, the description, two blank lines, then the app's
        // share body string.
        String shareBody = title + "\n\n" + description + "\n\n\n" + getResources().getString(R.string.app_share_body);
        ShareDialog.Builder builder = new ShareDialog.Builder(PptDetailActivity.this);
        // Builds a grid sheet titled "Share To " with the actions from getShareActions, capped by
        // the share_sheet_limit integer resource.
        ShareDialog dialog = getShareActions(builder.grid().title("Share To "), shareBody).limit(R.integer.share_sheet_limit).build();
        return dialog;
    }

}
