/*
 * Shows one document broadcast, keeps its local rows in sync and downloads its file on demand.
 * onCreate runs a fixed order of steps: it binds views, reads the intent, and fills the fields
 * from the Universal parcel. Newer counts, like state and read flag then come from the latest
 * BroadcastContract2 row before populateViews shows everything. User actions (content tap, like,
 * link, read-more, share, swipe refresh, language chip) each update the shared fields and local
 * tables, report the action through BroadcastReporter or EventTracker, and refresh the matching
 * views. File downloads go through FileDownloadTask, and the isDownloading flag keeps the
 * automatic and tap-started downloads from overlapping.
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

import com.application.R;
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
import unnamed.ToolbarHelper;
import unnamed.TrainingContract;
import unnamed.TrainingFileContract;

/**
 * Detail screen for one document broadcast. Its state comes from the Universal passed in the
 * intent, with counts, read flag and like state then taken from the local BroadcastContract2 row.
 * Counts and default-file rows are stored per category: "dortevex", "TargetedNotification" or
 * "training", compared ignoring case.
 */
public class DocDetailActivity extends BaseCommentActivity implements OnPermissionCallback {

    /**
     * Used as the source tag for every FirestoreLogger call here and passed to DetailFetchTask and
     * FileDownloadTask.
     */
    public static final String TAG = "DocDetailActivity";
    public static String getTag() {
        return TAG;
    }
    /**
     * Starts true but loadUniversalData overwrites it with the value carried by the Universal.
     */
    public boolean isSharingEnabled = true;
    public PermissionHelper permissionHelper;
    /**
     * linkUrl starts empty and is set in populateViews from actionUrl, so openWebView sends an
     * empty link when actionUrl is empty. The link row swaps in link only for its own call.
     */
    public String broadcastId, category,fileUrl,filePath,title,description,likeCount,viewCount,link,by,linkUrl = "",actionUrl,sentDate,sentTime,thumbnailPath,thumbnailUrl,fileName,pageCount,fileId,currentLanguage,fileSize;
    /**
     * isLike drives both the like toggle branch and the toolbar like icon. broadcastRead is passed
     * to validReadCall and validViewCall to decide whether read or view reports are sent.
     * fromNotification comes from the intent extra isFromNotification.
     */
    public boolean isLike = false, fileRead,broadcastRead,fromNotification;

    /**
     * Parallel lists filled in loadUniversalData in FileInfo order, so index i in each describes
     * the same file, and language chip i in chipsLayout stands for languages[i].
     */
    public ArrayList languages = new ArrayList(), fileUrls = new ArrayList(), filePaths = new ArrayList(),
            fileSizes = new ArrayList();


    public Universal universal;
    public Intent intent;
    public Context context;
    public SwipeRefreshLayout swipeRefresh;
    public boolean fromNotificationCenter;
    public AppCompatTextView titleText, byText, descriptionText, viewCountText,
            likeCountText,pageCountText,fileNameText,headerText,introText;
    public ImageView thumbnailImage;
    public FlowLayout chipsLayout;
    public RelativeLayout contentLayout;
    public FrameLayout rootView,adContainer;
    public AppCompatButton downloadButton, readMoreButton;
    public String moduleId;
    /**
     * True from the start of downloadFile until its listener fires. It stops populateViews and the
     * content tap from starting a second download while one is running.
     */
    public boolean isDownloading = false;
    public LinearLayout linkLayout, languageLayout;
    public NestedScrollView scrollView;
    public int prefValue;

    /**
     * Gives universal a non-null default so its getters can be called before getIntentData
     * replaces it with the parcel from the universal_object extra.
     */
    public DocDetailActivity() {
        universal = new Universal();
    }

    private void bindViews() {
        rootView = findViewById(R.id.moduele_root_view);
        swipeRefresh = findViewById(R.id.doc_detail_swipe_refresh);
        languageLayout = findViewById(R.id.doc_detail_language_layout);
        chipsLayout = findViewById(R.id.doc_detail_language_chips);
        headerText = findViewById(R.id.doc_detail_language_header);
        downloadButton = findViewById(R.id.doc_detail_download_button);
        titleText = findViewById(R.id.doc_detail_title);
        byText = findViewById(R.id.doc_detail_by);
        descriptionText = findViewById(R.id.doc_detail_desc);
        viewCountText = findViewById(R.id.doc_detail_view_count);
        likeCountText = findViewById(R.id.doc_detail_like_count);
        pageCountText = findViewById(R.id.doc_detail_page_count);
        fileNameText = findViewById(R.id.doc_detail_file_name);
        thumbnailImage = findViewById(R.id.doc_detail_file_image);
        contentLayout = findViewById(R.id.doc_detail_content_layout);
        introText = findViewById(R.id.doc_detail_tap_on_his);
        linkLayout = findViewById(R.id.doc_detail_link_layout);
        scrollView = findViewById(R.id.doc_detail_scrollView);
        readMoreButton = findViewById(R.id.btn_readmore);
        adContainer = findViewById(R.id.ad_container);
        // Must be set here because loadUniversalData queries through context, and onCreate calls
        // bindViews before it.
        context = this;
        prefValue = ApplicationLoader.getInstance().getPreferences().getPrefValue();
    }



    public final void setupHeader() {
        introText.setText(Html.fromHtml(getResources().getString(R.string.getnotifiedhlnt)));
        // Builds the shared toolbar from category, the current like state and the hide-stats flag,
        // so it reflects whatever loadUniversalData has already set.
        initUiOfCommonToolbar(category,isLike,universal.getHideStatsView());
    }

    /**
     * A failure while playing the zoom-in animation is only logged and does not stop onCreate.
     */
    public final void animateContent() {
        try {
            YoYo.with(Techniques.ZoomIn)
                    .duration(500)
                    .playOn(contentLayout);
        } catch (Exception e) {
            FirestoreLogger.logMessage(TAG,e.toString());
        }
    }

    private void setSwipeColors() {
        // The refresh spinner cycles through these five colors in the given order.
        swipeRefresh.setColorSchemeColors(
                Color.parseColor("#FD3F1F"), // red
                Color.parseColor("#FFCD00"), // yellow
                Color.parseColor("#8F46AD"), // purple
                Color.parseColor("#02B86B"), // green
                (Color.parseColor("#008CED")) // blue
        );
    }

    private void setupRipple() {
        try {
            setMaterialRippleOnView(downloadButton);
        } catch (Exception e) {
            FirestoreLogger.logMessage(TAG,e.toString());
        }
    }

    private void setRefreshListener() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadDetails();
            }
        });
    }

    /**
     * Swipe-to-refresh entry point; it simply reruns fetchDetails.
     */
    private void reloadDetails() {
        fetchDetails();
    }

    /**
     * Without a network only the spinner is cleared. Online it is cleared in the counts callback below.
     */
    private void fetchDetails() {
        if (AppUtils.isNetworkAvailable()) {
            // Turns the spinner on only if the swipe gesture has not already done so, so a
            // programmatic call also shows progress.
            if (!swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(true);
            }
            // Fetches fresh counts for this broadcast; the callback below stores them and stops
            // the spinner.
            DetailFetchTask task = new DetailFetchTask(DocDetailActivity.this, broadcastId, category, TAG);
            task.execute();
            task.setCountsCallback(new DetailFetchTask.CountsFetchCallback() {
                @Override
                public void onCountsFetched(String fetchedViewCount, String fetchedSeenCount) {
                    applyCounts(fetchedViewCount, fetchedSeenCount);
                    swipeRefresh.setRefreshing(false);
                }
            });
        } else {
            swipeRefresh.setRefreshing(false);
        }
    }

    // Stores the fetched counts for the current category and shows them
    private void applyCounts(String newViewCount, String newSeenCount) {
        // A null count means that value was not fetched and is left untouched, so each count is
        // written independently. For a category other than the three known ones, no row is updated
        // but the text is still shown.
        if (newViewCount != null) {
            ContentValues values = new ContentValues();
            // Only the table of the matching category is updated, keyed by broadcastId, so a
            // broadcast stored under another category is not touched.
            if (category.equalsIgnoreCase("dortevex")) {
                values.put("_dortevex_view_count", newViewCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, values, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                values.put("_target_view_count", newViewCount);
                getContentResolver().update(TargetContract.CONTENT_URI, values, "_target_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training")) {
                values.put("_training_view_count", newViewCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, values, "_training_id=?", new String[]{broadcastId});
            }
            viewCountText.setText(newViewCount);
        }
        if (newSeenCount != null) {
            ContentValues values = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                values.put("_dortevex_seen_no", newSeenCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, values, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                values.put("_target_seen_no", newSeenCount);
                getContentResolver().update(TargetContract.CONTENT_URI, values, "_target_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training")) {
                values.put("_training_seen_no", newSeenCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, values, "_training_id=?", new String[]{broadcastId});
            }
            // The seen count is written to the like counter view, which the like toggle also uses
            // for likeCount.
            likeCountText.setText(newSeenCount);
        }
    }

    private void setClickListeners() {
        try {

            // The toolbar like icon reuses the like counter's click handler, so both paths share
            // one toggle, one database write and one report.
            toolbarLikeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Archived broadcasts ignore like and share taps, while the comment sheet
                        // below stays available.
                        if (universal != null && universal.getIsArchived()) {
                            return;
                        }
                        likeCountText.performClick();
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
                        // Goes through the activity's managed dialog mechanism, which ends in
                        // onCreateDialog below.
                        showDialog(0);
                    } catch (Exception e) {
                       e.printStackTrace();
                    }

                }
            });

            toolbarCommentRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Passes true here, whereas onCreate passes false for the same universal.
                        toggleBottomSheet(universal,true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // When the file is absent and no download is running, the tap starts one.
                    // Otherwise the tap counts as a view, and the file is either opened or, if a
                    // download is still in progress, the download button is shown.
                    if (!checkIfFileExists(filePath) && !isDownloading) {
                        downloadFile();
                    } else {
                        if (universal != null && !universal.getIsArchived()) {
                            // validViewCall gets the current read flag, and broadcastRead is set
                            // to true after the report so the next tap feeds the updated flag into
                            // that check.
                            if (validViewCall(broadcastRead)) {
                                BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getView(), "");
                                broadcastRead = true;
                            }
                        }

                        EventTracker.trackEvent(EventTracker.buildEvent(moduleId,
                                category,
                                Actions.getInstance().getView(),
                                broadcastId, title));

                        if (checkIfFileExists(filePath)) {
                            // Opens the local copy with the Word document MIME type and a
                            // preferred viewer package, both passed through FileOpener.
                            FileOpener.openFile(DocDetailActivity.this, filePath, "application/msword", "com.microsoft.office.officehubrow");
                        } else {
                            downloadButton.setVisibility(View.VISIBLE);
                        }
                        // fileRead is replaced by the helper's return value, so later taps pass
                        // the updated flag. This also runs when the file is still missing.
                        fileRead = updateFileReadToApi(universal, fileId, fileName, fileRead, "doc");
                    }

                }
            });

            linkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Restoring the previous value after the call keeps linkUrl pointing at the
                    // action URL that the read-more button relies on.
                    String previousLinkUrl = linkUrl;
                    linkUrl = link;
                    openWebView();
                    linkUrl = previousLinkUrl;
                    // The link report is sent even if openWebView failed, because openWebView
                    // catches and logs its own errors.
                    BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getLink(), "");
                }
            });

            likeCountText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {

                        if (universal != null && universal.getIsArchived()) {
                            return;
                        }

                        //Not liked yet: like it
                        if (!isLike) {
                            // likeCount must hold integer text. With "5" and not liked, the value
                            // becomes "6" when AppUtils.isValidCount returns false for "6".
                            // Non-numeric text throws before any state changes, and the outer
                            // catch logs it.
                            if (AppUtils.isValidCount(String.valueOf(Integer.parseInt(likeCount) + 1)) == false) {
                                likeCount = String.valueOf(Integer.parseInt(likeCount) + 1);
                            }

                            //Persist the like state
                            ContentValues values = new ContentValues();
                            values.put("_moduleid", universal.getModuleID());
                            values.put("_broadcastid", universal.getBroadcastID());
                            values.put("_islike", String.valueOf(true));
                            values.put("_likecount", likeCount);
                            CacheManager.getInstance2().saveValues(DocDetailActivity.this, getContentResolver(),
                                    BroadcastContract2.CONTENT_URI, values, false, "", null);

                            isLike = true;

                            likeCountText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.thumbsupblue, 0, 0, 0);
                            likeCountText.setText(likeCount);
                            likeCountText.setTextColor(getResources().getColor(R.color.blue));

                            //collect user analytics
                            BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getLike(), "");

                            EventTracker.trackEvent(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getLike(),
                                    broadcastId, title));

                            // The like emoji animation is shown only on like, not on unlike.
                            showEmojiLike(DocDetailActivity.this, R.drawable.thumbsupblue);
                        } else if (isLike) {
                            if (AppUtils.isValidCount(String.valueOf(Integer.parseInt(likeCount) - 1)) == false) {
                                // The count never goes below zero: "0" gives -1, which is clamped
                                // back to "0". "1" becomes "0".
                                likeCount = String.valueOf(Integer.parseInt(likeCount) - 1 < 0 ? 0 : Integer.parseInt(likeCount) - 1);
                            }

                            //Persist the unlike state
                            ContentValues values = new ContentValues();
                            values.put("_moduleid", universal.getModuleID());
                            values.put("_broadcastid", universal.getBroadcastID());
                            values.put("_islike", String.valueOf(false));
                            values.put("_likecount", likeCount);
                            CacheManager.getInstance2().saveValues(DocDetailActivity.this, getContentResolver(),
                                    BroadcastContract2.CONTENT_URI, values, false, "", null);


                            isLike = false;

                            likeCountText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.thumbsupgrey, 0, 0, 0);
                            likeCountText.setText(likeCount);
                            likeCountText.setTextColor(getResources().getColor(R.color.grey_dark));
                            // Unlike is sent through sendBroadcastStatistic rather than
                            // updateBroadcastReport, and no EventTracker event is built for it.
                            BroadcastReporter.sendBroadcastStatistic(broadcastId, moduleId, category, Actions.getInstance().getLike(), "");
                        }

                        // Keeps the toolbar icon in step with the isLike value just set, then
                        // rebuilds the options menu.
                        if (isLike) {
                            toolbarLikeIv.setImageResource(R.drawable.ic_toolbar_liked);
                        } else {
                            toolbarLikeIv.setImageResource(R.drawable.ic_toolbar_like);
                        }
                        supportInvalidateOptionsMenu();
                    } catch (Exception e) {
                        FirestoreLogger.logException(getTag(),e);
                    }
                }
            });

            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    downloadFile();
                }
            });

            mToolBarBackIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Finishes with the back transition, then runs onBackPressed, which also calls
                    // AppUtils.navigateBackToList.
                    finish();
                    ActivityNavigator.applyBackTransition(DocDetailActivity.this);
                    onBackPressed();
                }
            });

            readMoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Offline taps only show a toast. The action-button report below is sent
                        // whether or not the page was opened.
                        if (!AppUtils.isNetworkAvailable()) {
                            ActivityNavigator.showToast(DocDetailActivity.this,
                                    LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)));
                        } else {
                            openWebView();
                        }
                        BroadcastReporter.updateBroadcastReport(broadcastId,
                                moduleId, category, Actions.getInstance().getActionButtonClicked(), "");
                    } catch (Exception e) {
                        FirestoreLogger.logException(getTag(),e);
                    }
                }
            });

        } catch (Exception e) {
            FirestoreLogger.logException(TAG,e);
        }
    }

    /**
     * Opens WebViewActivity with whatever linkUrl holds at call time, which is either the action
     * URL or, during a link-row tap, the broadcast link.
     */
    private void openWebView() {
        try {
            Intent intent = new Intent(DocDetailActivity.this,
                    WebViewActivity.class);
            intent.putExtra("category", category);
            intent.putExtra("moduleId", moduleId);
            intent.putExtra("activityTitle", "open");
            intent.putExtra("link", linkUrl);
            startActivity(intent);
            ActivityNavigator.applyForwardTransition(this);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG,e);
        }
    }

    /**
     * Called once from loadUniversalData after all fields are set. It fills the views, may start
     * the first download, parses actionUrl, saves the read flag and sends the read report.
     */
    private void populateViews() {
        try {
            initUiOfCommonToolbar(category,isLike,universal.getHideStatsView());
            titleText.setText(title);
            descriptionText.setText(description);

            // Empty counts leave whatever text the layout provides; non-empty ones are passed
            // through AppUtils.formatCount before display.
            if(!TextUtils.isEmpty(likeCount)) {
                likeCountText.setText(AppUtils.formatCount(likeCount));
            }

            if(!TextUtils.isEmpty(viewCount)) {
                viewCountText.setText(AppUtils.formatCount(viewCount));
            }

            if(!TextUtils.isEmpty(by)) {
                byText.setText(by);
            }

            // The link row is only hidden here, never shown, so it keeps its layout visibility
            // when a link is present.
            if(TextUtils.isEmpty(link)) {
                linkLayout.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(fileName)) {
                fileNameText.setText(fileName);
            } else {
                fileNameText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(pageCount)) {
                pageCountText.setText(pageCount);
                pageCountText.setVisibility(View.GONE);
            } else {
                pageCountText.setVisibility(View.GONE);
            }
            // Only the liked look is applied here; the not-liked look is whatever the layout
            // defines.
            if (isLike) {
                likeCountText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.thumbsupblue, 0, 0, 0);
                likeCountText.setTextColor(getResources().getColor(R.color.blue));
                isLike = true;
            }

            // Targeted notifications never show like or view counts, and any broadcast whose
            // Universal asks to hide stats hides them too.
            if (category.equalsIgnoreCase("TargetedNotification") || universal.getHideStatsView()) {
                likeCountText.setVisibility(View.GONE);
                viewCountText.setVisibility(View.GONE);
            }

            // Language chips appear only when there are at least two files. A single file, or
            // none, hides the whole language section.
            if (languages != null && languages.size() > 1) {
                addLanguageChips(languages);
            } else {
                languageLayout.setVisibility(View.GONE);
            }


            // Opening the screen starts the download at once when the current file is not on disk
            // yet.
            if (!checkIfFileExists(filePath) && !isDownloading) {
                downloadFile();
            }

            if (!TextUtils.isEmpty(actionUrl)) {
                readMoreButton.setVisibility(View.VISIBLE);
                // The text before "@@" is the link and the text after it is the button label:
                // "page@@Open form" gives linkUrl "page" and label "Open form". Because split
                // keeps trailing empties, "page@@" gives an empty label. With more than one "@@",
                // only the first two pieces are used.
                if (actionUrl.contains("@@")) {
                    String[] actionUrlSplit = actionUrl.split("@@", -1);
                    linkUrl = actionUrlSplit[0];
                    String btnname = actionUrlSplit[1];
                    readMoreButton.setText("" + btnname);
                } else {
                    linkUrl = actionUrl;
                    readMoreButton.setText("Read More");
                }
            } else {
                readMoreButton.setVisibility(View.GONE);
            }

            // Runs before the read report below, while broadcastRead still holds the value loaded
            // from the intent or database.
            updateDefaultFileFlag();
            supportInvalidateOptionsMenu();

            if (universal != null && !universal.getIsArchived()) {
                // The read report is skipped for archived broadcasts, and validReadCall decides
                // from broadcastRead whether this open counts. The EventTracker read event below
                // is sent in every case.
                if (validReadCall(broadcastRead)) {
                    BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getRead(), "");
                }
            }


            EventTracker.trackEvent(EventTracker.buildEvent(moduleId,
                    category,
                    Actions.getInstance().getRead(),
                    broadcastId, title));
            // Sets the toolbar title to the module name found for moduleId, replacing any title
            // set earlier.
            mToolBarTitleTv.setText(AppUtils.findModuleName(moduleId));

        } catch (Exception e) {
            FirestoreLogger.logException(TAG,e);
        }
    }

    // Marks the broadcast as read and bumps the shown view count when opened from a notification
    private void updateDefaultFileFlag() {
        try {
            ContentValues values = new ContentValues();
            values.put("_isread", String.valueOf(true));
            values.put("_broadcastid", broadcastId);
            values.put("_moduleid", moduleId);
            try {
                // Only an unread broadcast opened from a notification or the notification centre
                // shows a bumped count, and the bump is shown on screen only, not stored.
                if (!broadcastRead && (fromNotification || fromNotificationCenter) && !TextUtils.isEmpty(viewCount)) {
                    // For viewCount "12" this shows "13". If formatCount returns text that is not
                    // an integer, parseInt throws, and the inner catch logs it so the read flag is
                    // still saved.
                    int newViewCount = Integer.parseInt(AppUtils.formatCount(viewCount)) + 1;
                    viewCountText.setText(String.valueOf(newViewCount));
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG,e);
            }
            // The read flag is written for every open, whether or not the count was bumped.
            CacheManager.getInstance2().saveValues(this, getContentResolver(), BroadcastContract2.CONTENT_URI, values, false, "", null);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG,e);
        }
    }

    /**
     * Adds one chip per language in list order, so chip index and language index match, which
     * highlightCurrentLanguage relies on. Chips are appended, so calling this twice would add a
     * second set.
     */
    public final void addLanguageChips(final ArrayList languages) {
        languageLayout.setVisibility(View.VISIBLE);
        FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // One LayoutParams object with 2px margins is shared by every chip.
        params.setMargins(2, 2, 2, 2);
        for (int i = 0; i < languages.size(); i++) {
            final int index = i;
            ChipsLayout chipsLayout = new ChipsLayout(this);
            // The language equal to currentLanguage, ignoring case, starts highlighted.
            if (((String) languages.get(i)).equalsIgnoreCase(currentLanguage)) {
                chipsLayout.setDrawable(R.drawable.blue_chips);
            } else {
                chipsLayout.setDrawable(R.drawable.grey_chips_layout);
            }
            chipsLayout.setText((String) languages.get(i));
            chipsLayout.setLayoutParams(params);
            chipsLayout.getChipLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the chip that is already current does nothing. Otherwise
                    // currentLanguage and the current file switch at once, and the highlight and
                    // default-file rows change only after the download succeeds.
                    if (!((String) languages.get(index)).equalsIgnoreCase(currentLanguage)) {
                        currentLanguage = (String) languages.get(index);
                        setCurrentFile(index);
                        refreshFileInfo();
                    }
                }
            });
            this.chipsLayout.addView(chipsLayout);
        }
    }

    /**
     * Picks entry index from the three parallel lists. fileId, fileName, pageCount and the
     * thumbnail fields keep the first file's values.
     */
    public final void setCurrentFile(int index) {
        filePath = (String) filePaths.get(index);
        fileSize = (String) fileSizes.get(index);
        fileUrl = (String) fileUrls.get(index);
    }

    public final void refreshFileInfo() {
        if (AppUtils.isNetworkAvailable()) {
            // Downloads the newly selected file without a surrounding try. fileSize must hold
            // numeric text, because parseLong throws on null or non-numeric input and the
            // exception leaves the chip click.
            FileDownloadTask downloadTask = new FileDownloadTask(DocDetailActivity.this, false, false, fileUrl, filePath, 3, Long.parseLong(fileSize),TAG);
            downloadTask.execute();
            downloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                @Override
                public void onDownloadComplete(boolean isSuccess, String errorMessage) {
                    // On failure nothing is reverted: currentLanguage and the file fields stay on
                    // the new language while the old chip stays highlighted.
                    if (isSuccess) {
                        if (!TextUtils.isEmpty(filePath)) {
                            markDefaultFile();
                            highlightCurrentLanguage();

                            // The file name is shown from the local path of the new file, not from
                            // FileInfo.getName.
                            fileNameText.setText(AppUtils.getFileName(filePath));
                        }
                    }
                }
            });
        } else {
            AppUtils.showPopup(DocDetailActivity.this, rootView, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)), ImageStyle.ALERT);
        }
    }

    /**
     * Posts to the main thread, so it can be called from the download callback whatever thread
     * that runs on.
     */
    public final void highlightCurrentLanguage() {
        try {
            ActivityNavigator.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // Finds the position of currentLanguage ignoring case; if it is not in the
                    // list, the chips are left unchanged.
                    int langIndex = -1;
                    for (int i = 0; i < languages.size(); i++) {
                        if (currentLanguage.equalsIgnoreCase((String) languages.get(i))) {
                            langIndex = i;
                            break;
                        }
                    }
                    if (langIndex != -1) {
                        for (int i = 0; i < languages.size(); i++) {
                            // Every chip is reset to grey before the match is set to blue. This
                            // needs exactly one chip per language, in the same order, in
                            // chipsLayout.
                            ChipsLayout chipsLayout = (ChipsLayout) DocDetailActivity.this.chipsLayout.getChildAt(i);
                            chipsLayout.setDrawable(R.drawable.grey_chips_layout);
                        }
                        ChipsLayout chipsLayout = (ChipsLayout) DocDetailActivity.this.chipsLayout.getChildAt(langIndex);
                        chipsLayout.setDrawable(R.drawable.blue_chips);
                    }

                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG,e);
        }
    }

    /**
     * Clears the default flag on every file of this broadcast, then sets it on the rows for
     * currentLanguage. Reversing the two updates would clear the new default as well. Any category
     * other than dortevex or TargetedNotification is written to the training file table.
     */
    public final void markDefaultFile() {
        if (category.equalsIgnoreCase("dortevex")) {
            ContentValues values = new ContentValues();
            values.put("_dortevex_file_is_default", "false");
            getContentResolver().update(DortevexFileContract.CONTENT_URI, values,
                    "_dortevex_id=?",
                    new String[]{broadcastId});

            ContentValues values2 = new ContentValues();
            values2.put("_dortevex_file_is_default", "true");
            getContentResolver().update(DortevexFileContract.CONTENT_URI, values2,
                    "_dortevex_id=?  AND _dortevex_file_lang=?",
                    new String[]{broadcastId, currentLanguage});
        } else if (category.equalsIgnoreCase("TargetedNotification")) {
            ContentValues values = new ContentValues();
            values.put("_target_file_is_default", "false");
            getContentResolver().update(TargetFileContract.CONTENT_URI, values,
                    "_target_id=?",
                    new String[]{broadcastId});


            ContentValues values2 = new ContentValues();
            values2.put("_target_file_is_default", "true");
            getContentResolver().update(TargetFileContract.CONTENT_URI, values2,
                    "_target_id=?  AND _target_file_lang=?",
                    new String[]{broadcastId, currentLanguage});
        } else {
            ContentValues values = new ContentValues();
            values.put("_training_file_is_default", "false");
            getContentResolver().update(TrainingFileContract.CONTENT_URI, values,
                    "_training_id=?",
                    new String[]{broadcastId});

            ContentValues values2 = new ContentValues();
            values2.put("_training_file_is_default", "true");
            getContentResolver().update(TrainingFileContract.CONTENT_URI, values2,
                    "_training_id=?  AND _training_file_lang=?",
                    new String[]{broadcastId, currentLanguage});

        }

    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling first, then asks AppUtils to route back to the list with
        // BroadcastRecyclerActivity and the notification flags.
        super.onBackPressed();
        try {
            AppUtils.navigateBackToList(fromNotification,fromNotificationCenter,category,DocDetailActivity.this,BroadcastRecyclerActivity.class,moduleId,universal);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG,e);
        }
    }

    private void downloadFile() {
        try {
            // Offline, no task is created and isDownloading stays false, so a later tap can retry.
            if (AppUtils.isNetworkAvailable()) {
                FileDownloadTask downloadTask = new FileDownloadTask(DocDetailActivity.this, false,
                        false, fileUrl,
                        filePath, 3,
                        Long.parseLong(fileSize),TAG);
                downloadTask.execute();
                // Set after execute and cleared at the top of the listener, so the flag covers the
                // whole time the task runs. The button is shown during the download.
                isDownloading = true;
                downloadButton.setVisibility(View.VISIBLE);
                downloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onDownloadComplete(boolean isSuccess, String errorMessage) {
                        isDownloading = false;
                        if (isSuccess) {
                            // A reported success is trusted only if the file is really on disk;
                            // otherwise the button and a retry toast are shown as on failure.
                            if (checkIfFileExists(filePath)) {
                                downloadButton.setVisibility(View.GONE);
                            } else {
                                downloadButton.setVisibility(View.VISIBLE);
                                ActivityNavigator.showToast(DocDetailActivity.this,
                                        LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                            }
                        } else {
                            downloadButton.setVisibility(View.VISIBLE);
                            ActivityNavigator.showToast(DocDetailActivity.this,
                                    LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                        }
                    }
                });
            } else {
                // Offline the user sees a file-not-available popup rather than a connection
                // message.
                AppUtils.showPopup(DocDetailActivity.this, rootView,LanguagesKeySet.getInstance().getApp_file_not_available(getResources().getString(R.string.app_file_not_available)), ImageStyle.ALERT);
            }

        } catch (Exception e) {
         FirestoreLogger.logException(TAG,e);
        }
    }

    private void initPermissions() {
        try {
            permissionHelper = PermissionHelper.getInstance(this);
            // Asks for storage write access without forcing acceptance. The outcome arrives in the
            // OnPermissionCallback methods below.
            permissionHelper.setForceAccepting(false).request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG,e);
        }
    }

    private void setupToolbar() {
        try {
            // Hands the toolbar and the author text view to ToolbarHelper.
            ToolbarHelper.getInstance(DocDetailActivity.this).setupToolbar(this, this, mToolBar, byText);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG,e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before bindViews looks up its views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_detail);
        setSecurity();
        try {
            // The order matters. bindViews sets context and the views, getIntentData sets
            // broadcastId, moduleId and universal, and loadUniversalData needs all of these to
            // query and populate. Listeners are attached only after the fields they read are set.
            bindViews();
            initCommentUi();
            getIntentData();
            loadUniversalData();
            initPermissions();
            setupHeader();
            initListeners();
            animateContent();
            setSwipeColors();
            setupToolbar();
            toggleBottomSheet(universal,false);
            // The expiry check runs after the screen has been filled. An expired item shows a
            // toast, opens MotherActivity and closes this screen, and the return skips the
            // analytics below.
            if (AppUtils.isContentExpired(getIntent())) {
                Toast.makeText(this, "Content Expired", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, MotherActivity.class));
                finish();
                ActivityNavigator.applyBackTransition(this);
                return;
            }
            if (MixPanel.getInstance() != null) {

                // Notification opens log an extra FCM Clicked action before the Open action that
                // every open logs.
                if (fromNotification) {
                   MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", null, null, null, "", null, null, null, null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", AppUtils.findModuleName(universal.getModuleID()),null);
                }

                MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - Open", null, null, null, "", null, null, null, null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - Open", AppUtils.findModuleName(universal.getModuleID()),null);

                MixPanel.getInstance().broadcast_click_event(universal.getTitle(), AppUtils.findModuleName(universal.getModuleID()));
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG,e);
        }
    }


    private void initListeners() {
        setupRipple();
        setClickListeners();
        setToolBarOption();
        setRefreshListener();
    }

    /**
     * Copies the Universal into fields, builds the per-language file lists, and then lets the
     * newest local BroadcastContract2 row override the counts, read flag and like state. It
     * finishes by calling populateViews.
     */
    private void loadUniversalData() {
        if (universal != null) {
            title = universal.getTitle();
            description = universal.getDescription();
            isLike = universal.getIsLike();
            isSharingEnabled = universal.getIsSharingEnabled();
            isCommentEnable = universal.getIsCommentEnabled();
            likeCount = universal.getLikeCount();
            viewCount = universal.getViewCount();
            link = universal.getLink();
            by = universal.getBy();
            sentDate = universal.getSentDate();
            sentTime = universal.getSentTime();
            broadcastRead = universal.getIsRead();
            actionUrl = universal.getActionURL();
            ArrayList<FileInfo> fileInfoArrayList = universal.getmArrayListFileInfo();
            if (fileInfoArrayList != null) {
                // Null FileInfo entries are skipped, so list positions follow only the non-null
                // files. If entry 0 is null, no current file is chosen and filePath stays null.
                for (int i = 0; i < fileInfoArrayList.size(); i++) {
                    FileInfo fileInfo = fileInfoArrayList.get(i);
                    if (fileInfo != null) {
                        fileUrls.add(fileInfo.getRemoteURL());
                        filePaths.add(fileInfo.getRemoteURLPath());
                        fileSizes.add(fileInfo.getSize());
                        languages.add(fileInfo.getLanguage());

                        // The first file becomes the current one, and its language the initially
                        // highlighted chip.
                        if (i == 0) {
                            fileId = fileInfo.getFileID();
                            filePath = fileInfo.getRemoteURLPath();
                            fileUrl = fileInfo.getRemoteURL();
                            currentLanguage = fileInfo.getLanguage();
                            fileSize = fileInfo.getSize();
                            thumbnailPath = fileInfo.getThumbnailURLPath();
                            thumbnailUrl = fileInfo.getThumbnailURL();
                            fileName = fileInfo.getName();
                            pageCount = fileInfo.getPageCount();
                            fileRead = fileInfo.getIsRead();
                        }
                    }
                }
            }

            // Rows are matched on moduleId and broadcastId as set by getIntentData and sorted
            // newest first, so entry 0 below is the latest saved state.
            Cursor cursor = context.getContentResolver().query(
                    BroadcastContract2.CONTENT_URI,
                    null,
                    "_moduleid=? AND _broadcastid=?",
                    new String[]{String.valueOf(moduleId), String.valueOf(broadcastId)},
                    "_id DESC");

            if (cursor != null && cursor.getCount() > 0) {
                ArrayList<Universal> universalArrayList = Universal.retrieveFromDatabase(cursor);
                // The local row wins over the intent values, so a like or read saved on an earlier
                // visit survives even if the parcel is older.
                if (universalArrayList.size() > 0) {
                    Universal universal = universalArrayList.get(0);
                    likeCount = universal.getLikeCount();
                    viewCount = universal.getViewCount();
                    broadcastRead = universal.getIsRead();
                    isLike = universal.getIsLike();
                }
            }
            if (cursor != null) {
                cursor.close();
            }

            // Runs only when universal is non-null, so without a Universal none of the views are
            // filled.
            populateViews();
        }
    }


    /**
     * Reads the launch extras. When a universal_object parcel is present, its broadcast and module
     * ids replace the plain id and moduleId extras.
     */
    private void getIntentData() {
        intent = getIntent();
        if (intent != null) {
            try {
                broadcastId = intent.getStringExtra("id");
                // Prefixing "" turns a missing extra into the text "null" instead of null, so the
                // equalsIgnoreCase calls on category elsewhere cannot throw a
                // NullPointerException.
                category = "" + intent.getStringExtra("category");
                fromNotification = intent.getBooleanExtra("isFromNotification", false);
                fromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);
                try {
                    moduleId = intent.getStringExtra("moduleId");
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG,e);
                }
                if (intent.hasExtra("universal_object")) {
                    universal = intent.getParcelableExtra("universal_object");
                    broadcastId = universal.getBroadcastID();
                    moduleId = universal.getModuleID();
                } else {
                    // Without a parcel the screen is finished, but finish only schedules closing,
                    // so the rest of onCreate still runs with the default Universal.
                    finish();
                    ActivityNavigator.applyBackTransition(this);
                }
                // The toolbar is set up for the final moduleId, after any override from the
                // parcel.
                initToolBar(moduleId);


                // The screen-visit event is logged only when the launcher said where it came from.
                if (intent.hasExtra("comingfrom")) {
                    int comingFrom = intent.getIntExtra("comingfrom", 0);
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().screenVisitedDetails(moduleId, universal, comingFrom);
                    }
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG,e);
                // Any error while reading extras closes the screen with the back transition.
                finish();
                ActivityNavigator.applyBackTransition(this);
            }
        }

    }

    public ShareDialog createShareDialog() {
        // The shared text is the title, a blank line, the description, two blank lines and the
        // shared_via string, so null fields appear as the text "null".
        String title_and_body = title + "\n\n" +  description + "\n\n\n" + getResources().getString(R.string.shared_via);

        // Builds on the default share actions from the base class with a fixed header and the
        // given layout resource id.
        return getShareActions(new ShareDialog.ShareDialogBuilder(this).withDefaults().setHeader("Share To "), title_and_body)
                .setLayout(2131427334)
                .create();

    }


    /**
     * The id passed to showDialog is not checked; every dialog this method creates is the share
     * dialog, and creating it reports and tracks a share.
     */
    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        //Report the share action for analytics
        BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getShare(), "");

        EventTracker.trackEvent(EventTracker.buildEvent(moduleId,
                category,
                Actions.getInstance().getShare(),
                broadcastId, title));
        return createShareDialog();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards permission results to the helper, which then calls the OnPermissionCallback
        // methods below. permissionHelper is set in initPermissions.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the helper resume a request that went through a settings screen.
        permissionHelper.onActivityForResult(requestCode);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Records the screen view each time the activity comes to the foreground.
            ScreenTracker.trackScreen("Doc Detail", this);
        } catch (Exception e) {
          FirestoreLogger.logException(TAG,e);
        }

    }

    @Override
    public void onPermissionReallyDeclined(String permission) {
        // Both a permanent decline and a normal decline show the same toast that the file was not
        // downloaded.
        ActivityNavigator.showToast(this, getString(R.string.one_m_any_file_not_downloaded));
    }

    @Override
    public void onPermissionPreGranted(String permission) {

    }

    @Override
    public void onNoPermissionNeeded() {

    }

    @Override
    public void onPermissionGranted(String[] permissionName) {
        try {
            // Granting storage access re-reads the intent extras and reruns the toolbar and
            // screen-visit steps, but does not reload the views or start a download.
            getIntentData();
        } catch (Exception e) {
           FirestoreLogger.logException(TAG,e);
        }
    }

    @Override
    public void onPermissionDeclined(String[] permissionName) {
        ActivityNavigator.showToast(this, getString(R.string.one_m_any_file_not_downloaded));
    }

    @Override
    public void onPermissionNeedExplanation(String permissionName) {
        // Shows a rationale dialog whose Request button asks again.
        createPermissionDialog(permissionName).show();
    }

    public AlertDialog createPermissionDialog(final String permissionName) {
        // The title names the permission string as passed in, after the app name.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.app_name) + " requires " + permissionName + " permission").create();
                dialog.setButton(Dialog.BUTTON_POSITIVE, "Request", new Dialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        // requestAfterExplanation lets the helper ask again after the rationale
                        // has been shown.
                        permissionHelper.requestAfterExplanation(permissionName);
                    }
                });
        dialog.setMessage(getResources().getString(R.string.permission_rationale_message));
        return dialog;
    }

}
