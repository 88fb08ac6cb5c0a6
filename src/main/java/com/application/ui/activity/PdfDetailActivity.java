/*
 * Shows one PDF item: it takes a parcelled Universal from the intent, refreshes its counts and
 * flags from the newest cached row, fills the views, and starts downloading the file when it is
 * not on disk. The open area sends a tap to PdfRendererActivity once the file exists, and to
 * downloadFile otherwise. Language chips switch the current-file fields (remoteUrl, localPath,
 * fileSize, language) through four parallel lists, then download that file and mark it as the
 * default. Likes, views, reads, shares, links and action clicks are written to the cache and
 * reported through BroadcastReporter and EventTracker. The isDownloaded flag is shared by the
 * download paths and keeps a second automatic download from starting while one runs.
 */
package com.application.ui.activity;

import android.Manifest;
import android.app.Dialog;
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

import unnamed.AppUtils;
import unnamed.ActivityNavigator;
import unnamed.BroadcastContract2;
import unnamed.BroadcastReporter;
import unnamed.CacheManager;
import unnamed.DetailFetchTask;
import unnamed.EventTracker;
import unnamed.FileDownloadTask;
import unnamed.FirestoreLogger;
import com.squareup.picasso.Picasso;
import unnamed.ImageStyle;
import com.squareup.picasso.Target;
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
 * Implements OnPermissionCallback so PermissionHelper can report the storage permission outcome
 * through the callback methods below. The toolbar views (mToolBar, mToolBarTitleTv,
 * mToolBarBackIv, toolbarLikeIv, toolbarShareIv, toolbarCommentRl), isCommentEnable and helpers
 * such as initUiOfCommonToolbar, checkIfFileExists and getShareActions are inherited, not declared
 * here.
 */
public class PdfDetailActivity extends BaseCommentActivity implements OnPermissionCallback {

    public static final String TAG = PdfDetailActivity.class.getSimpleName();
    public Intent intent;
    public Context context;
    public int mode;
    public String category, fileSize, moduleId, broadcastId, thumbnailUrl, title, description, likeCount, viewCount, link, byName, sentDate, sentTime;
    /**
     * The current-file fields always describe the file chosen by the selected language.
     * bindUniversal fills them from the first file, and selectFile later rewrites remoteUrl,
     * localPath and fileSize from the parallel lists.
     */
    public String fileId, fileName, language, remoteUrl, localPath, thumbnailPath, pageCount;
    public String actionUrl;
    /**
     * The URL that openWebView loads. populateUi fills it from actionUrl, and the link row swaps
     * it out briefly.
     */
    public String webLink = "";

    public boolean fromNotification = false;
    public boolean fromNotificationCenter = false;
    /**
     * isRead starts from the parcel, may be replaced by the cached row, and is set true after the
     * first reported view. isLiked is flipped by the like handler, and fileRead is replaced by the
     * result of updateFileReadToApi.
     */
    public boolean isRead, fileRead, sharingEnabled = false, isLiked = false;

    public Universal universal = new Universal();
    public PermissionHelper permissionHelper;

    /**
     * Four parallel lists with one entry per non-null FileInfo, in parcel order, so index i in
     * each list refers to the same file. Chip i and selectFile(i) depend on this alignment.
     */
    public ArrayList<String> languages = new ArrayList<>();
    public ArrayList<String> remoteUrls = new ArrayList<>();
    public ArrayList<String> localPaths = new ArrayList<>();
    public ArrayList<String> sizes = new ArrayList<>();

    public FrameLayout contentFrame;
    public SwipeRefreshLayout swipeRefresh;
    public RelativeLayout openLayout;
    public AppCompatButton downloadButton;
    public AppCompatButton actionButton;
    public FrameLayout progressBar;
    public AppCompatTextView titleTv, byTv, descriptionTv, likeCountTv, viewCountTv, fileNameTv, pageCountTv, infoTv, footerTv;
    public LinearLayout linkLayout, flowContainer;
    public ImageView thumbnailIv;
    public NestedScrollView scrollView;

    /**
     * True only while a FileDownloadTask started by downloadFile is running. The task callback
     * resets it, and openPdfFile and populateUi check it so they do not start a second download.
     */
    public boolean isDownloaded = false;

    public FlowLayout chipsFlow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdf_layout);
        setSecurity();

        // Order matters here. bindViews sets context, which bindUniversal needs for its query, and
        // getIntentData must fill universal before bindUniversal reads it. Listeners are attached
        // only after populateUi has run, so no handler sees half-filled fields. An exception in
        // any step is logged and skips every later step.
        try {
            bindViews();
            initCommentUi();
            getIntentData();
            bindUniversal();
            initPermissionHelper();
            setupHeader();
            initListeners();
            playZoomAnimation();
            setRefreshColors();
            setupCommonToolbar();
            toggleBottomSheet(universal, false);


            // content expired
            if (AppUtils.isBroadcastNew(getIntent())) {
                Toast.makeText(this, "Content Expired", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, MotherActivity.class));
                finish();
                ActivityNavigator.activityTransitionCloseDown(this);
                return;
            } else {
                // Every analytics call is skipped when MixPanel has no instance. A launch from a
                // notification sends an extra clicked event before the common open event, and each
                // event name is built as broadcast id, title and a suffix.
                if (MixPanel.getInstance() != null) {
                    // Sending Mixpanel Events
                    if (fromNotification) {
                        MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked",
                                null,
                                null,
                                null,
                                "",
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked",
                                AppUtils.findModuleName(universal.getModuleID()),
                                null);
                    }

                    // Sending Mixpanel Events
                    MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - Open",
                            null,
                            null,
                            null,
                            "",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            universal.getBroadcastID() + " - " + universal.getTitle() + " - Open",
                            AppUtils.findModuleName(universal.getModuleID()),
                            null);

                    MixPanel.getInstance().broadcast_click_event(universal.getTitle(), AppUtils.findModuleName(universal.getModuleID()));

                }
            }

        } catch (Exception e) {
            // Log the exception
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The id is never inspected, so every showDialog call yields the share dialog. The share
     * report and share event are sent from here, which the Activity's managed-dialog mechanism
     * calls when it first creates the dialog for an id, not on every showing.
     */
    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        // add entry for sharing
        BroadcastReporter.updateBroadcastReport
                (
                        broadcastId,
                        moduleId,
                        category,
                        Actions.getInstance().getShare(),
                        ""
                );

        // Add entry for share
        EventTracker.logEvent(EventTracker.buildEvent(
                moduleId,
                category,
                Actions.getInstance().getShare(),
                broadcastId,
                title
        ));
        ShareDialog shareDialog = createShareDialog();
        return shareDialog;
    }

    private void setRefreshColors() {
        // Five colours cycle on the pull-to-refresh spinner.
        swipeRefresh.setColorSchemeColors(
                Color.parseColor("#FD3F1F"),//red
                Color.parseColor("#FFCD00"),//yellow
                Color.parseColor("#8F46AD"),//purple
                Color.parseColor("#02B86B"),//green
                Color.parseColor("#008CED") //blue
        );
    }

    /**
     * Looks up every view from pdf_layout. This must run first, because nearly every later step
     * writes to these fields and bindUniversal queries through the context set here.
     */
    private void bindViews() {
        contentFrame = findViewById(R.id.content);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        flowContainer = findViewById(R.id.container_flow);
        chipsFlow = findViewById(R.id.flow_layout);
        footerTv = findViewById(R.id.footer_tv);
        downloadButton = findViewById(R.id.download_btn);
        titleTv = findViewById(R.id.title_tv);
        byTv = findViewById(R.id.by_tv);
        descriptionTv = findViewById(R.id.content_tv);
        viewCountTv = findViewById(R.id.view_tv);
        likeCountTv = findViewById(R.id.like_tv);
        pageCountTv = findViewById(R.id.pages_tv);
        fileNameTv = findViewById(R.id.name_tv);
        thumbnailIv = findViewById(R.id.img);
        openLayout = findViewById(R.id.open_layout);
        infoTv = findViewById(R.id.info_tv);
        linkLayout = findViewById(R.id.bt_action_container);
        scrollView = findViewById(R.id.scroll_view);
        actionButton = findViewById(R.id.bt_action);
        progressBar = findViewById(R.id.bottom_progress_container);
        context = this;

        // The display mode is read once from the stored preferences, at creation.
        mode = ApplicationLoader.getInstance().getPreferences().getMode();
    }

    /**
     * Runs after bindUniversal, so this second initUiOfCommonToolbar call uses the category, like
     * state and hide-stats flag that have already been loaded.
     */
    private void setupHeader() {
        infoTv.setText(Html.fromHtml(getResources().getString(R.string.pdf_feedback_note)));

        initUiOfCommonToolbar("" + category, isLiked, universal.getHideStatsView());


    }

    /**
     * Opens the local PDF in PdfRendererActivity, passing the broadcast id, category, remote link,
     * size and local path as extras. Any exception, including one from starting the activity, is
     * only logged.
     */
    private void openPdfFile() {
        try {
            // A missing local file starts a download, unless one is running, instead of opening.
            // The user has to tap again once it finishes.
            if (checkIfFileExists(localPath)) {
                Intent intent = new Intent(this, PdfRendererActivity.class);
                intent.putExtra("id", broadcastId);
                intent.putExtra("category", category);
                intent.putExtra("filelink", remoteUrl);
                intent.putExtra("filesize", fileSize);
                intent.putExtra("path", localPath);
                startActivity(intent);
                ActivityNavigator.activityTransitionOpen(this);
            } else if (!isDownloaded) {
                downloadFile();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Reads the webLink field at call time, so a caller that needs another URL must set webLink
     * before calling.
     */
    private void openWebView() {
        try {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("category", category);
            intent.putExtra("moduleId", moduleId);
            intent.putExtra("activityTitle", "open");
            intent.putExtra("link", webLink);
            startActivity(intent);
            ActivityNavigator.activityTransitionOpen(this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The pull-to-refresh handler: it fetches fresh counts for this broadcast and writes them
     * through updateCounts.
     */
    private void refreshData() {
        // Without a network connection no fetch starts and the spinner is stopped.
        if (AppUtils.isNetworkAvailable()) {
            // refresh data
            if (!swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(true);
            }

            DetailFetchTask detailFetchTask = new DetailFetchTask(this, broadcastId, category, TAG);
            detailFetchTask.execute();
            // The listener is attached after execute(). The spinner is stopped only inside this
            // callback, once the counts have been written.
            detailFetchTask.setCountsFetchCallback(new DetailFetchTask.CountsFetchCallback() {
                @Override
                public void onCountsFetched(String updatedViewCount, String updatedSeenCount) {
                    updateCounts(updatedViewCount, updatedSeenCount);
                    swipeRefresh.setRefreshing(false);
                }
            });
        } else {
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Zooms the open area in over 500 ms. A failure only skips the animation and is logged at
     * debug level.
     */
    private void playZoomAnimation() {
        try {
            // Animations
            YoYo.with(Techniques.ZoomIn).duration(500).playOn(openLayout);
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Fills the views from the fields that bindUniversal set, starts the first download if needed,
     * marks the item read and reports the read. It is called from bindUniversal. A failure at any
     * step is logged and skips every step after it.
     */
    private void populateUi() {
        try {
            initUiOfCommonToolbar
                    (
                            category,
                            isLiked,
                            universal.getHideStatsView()
                    );

            titleTv.setText(title);
            descriptionTv.setText(description);
            // Counts are passed through AppUtils.formatCount for display. An empty count leaves
            // the layout's own text in place.
            if (!TextUtils.isEmpty(likeCount))
                likeCountTv.setText(AppUtils.formatCount(likeCount));
            if (!TextUtils.isEmpty(viewCount))
                viewCountTv.setText(AppUtils.formatCount(viewCount));
            if (!TextUtils.isEmpty(byName))
                byTv.setText(byName);
            // The link row is only ever hidden here, when there is no link. Its visibility
            // otherwise comes from the layout.
            if (TextUtils.isEmpty(link))
                linkLayout.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(fileName))
                fileNameTv.setText(fileName);
            else
                fileNameTv.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(pageCount)) {
                pageCountTv.setText(pageCount);
                pageCountTv.setVisibility(View.GONE);
            } else {
                pageCountTv.setVisibility(View.GONE);
            }


            // check is liked or not
            if (isLiked) {
                likeCountTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_thumb_up_black_24dp, 0, 0, 0);
                likeCountTv.setTextColor(getResources().getColor(R.color.blueish_teal));
                isLiked = true;

            }

            // Targeted notifications, and items whose stats are hidden, show neither the like
            // count nor the view count.
            if (category.equalsIgnoreCase("TargetedNotification") || universal.getHideStatsView()){
                likeCountTv.setVisibility(View.GONE);
                viewCountTv.setVisibility(View.GONE);
            }

            // setup language chips
            if (languages != null && languages.size() > 1) {
                addLanguageChips(languages);
            } else {
                flowContainer.setVisibility(View.GONE);
            }

            // autostart downloading
            if (!checkIfFileExists(localPath) && !isDownloaded)
                downloadFile();

            // actionUrl may carry a label after "@@": "page@@Open form" gives webLink "page" and
            // the button text "Open form". Without "@@" the whole value becomes the link and the
            // label is "Read More". The split limit of -1 keeps a trailing empty part, so "page@@"
            // yields an empty label instead of failing on data[1]. Any parts after the second are
            // ignored.
            if (!TextUtils.isEmpty(actionUrl)) {
                actionButton.setVisibility(View.VISIBLE);
                if (actionUrl.contains("@@")) {
                    String[] data = actionUrl.split("@@", -1);
                    webLink = data[0];
                    actionButton.setText("" + data[1]);
                } else {
                    webLink = actionUrl;
                    actionButton.setText("Read More");
                }

            } else {
                actionButton.setVisibility(View.GONE);
            }

            // setup thumbnail
            String path = universal.getmArrayListFileInfo().get(0).getThumbnailURLPath();

            // There are three cases. A thumbnail file already on disk is shown directly, a null
            // path keeps the default image centred, and any other path is fetched from the
            // thumbnail URL by Picasso.
            if (AppUtils.fileExists(path)) {
                thumbnailIv.setImageURI(Uri.parse(path));
                thumbnailIv.setScaleType(ImageView.ScaleType.FIT_XY);
            } else if (path == null) {
                thumbnailIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } else {
                // Load thumbnail from server
                Target target1 = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        try {
                            // Hands the loaded bitmap, the cached thumbnail path and the view to
                            // saveAndSetBitmap, then makes sure the image is visible.
                            String imagePath1 = universal.getmArrayListFileInfo().get(0).getThumbnailURLPath();

                            AppUtils.saveAndSetBitmap(bitmap, imagePath1, thumbnailIv);

                            thumbnailIv.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                        thumbnailIv.setVisibility(View.VISIBLE);
                        // If loading fails, the app icon is shown in place of the thumbnail.
                        thumbnailIv.setImageResource(R.drawable.app_icon);
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                    }
                };

                Picasso.get()
                        .load(universal.getmArrayListFileInfo().get(0).getThumbnailURL())
                        .into(target1);

                // Picasso holds Target objects only weakly, so storing the target as the view's
                // tag keeps it alive until one of its callbacks runs.
                thumbnailIv.setTag(target1);
                thumbnailIv.setScaleType(ImageView.ScaleType.FIT_XY);
            }

            // markAsRead runs on every opening, whatever the read state.
            markAsRead();

            supportInvalidateOptionsMenu();

            // report read
            if (universal != null) {
                // The read report is sent only for items that are not archived, and only when
                // validReadCall accepts the current isRead. The event log below runs in every
                // case.
                if (!universal.getIsArchived() && validReadCall(isRead)) {
                    BroadcastReporter.updateBroadcastReport
                            (
                                    broadcastId,
                                    moduleId,
                                    category,
                                    Actions.getInstance().getRead(),
                                    ""
                            );
                }
            }

            // track read event
            EventTracker.logEvent(EventTracker.buildEvent(
                    moduleId,
                    category,
                    Actions.getInstance().getRead(),
                    broadcastId,
                    title
            ));

            // The toolbar title shows the module name, not the item title.
            mToolBarTitleTv.setText(AppUtils.findModuleName(moduleId));

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Builds one chip per language in list order, so chip index equals list index. A single
     * LayoutParams instance, with a 2-pixel margin on each side, is shared by all chips.
     */
    private void addLanguageChips(ArrayList<String> languages) {
        flowContainer.setVisibility(View.VISIBLE);
        final FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        int marginValue = 2;
        params.setMargins(marginValue, marginValue, marginValue, marginValue);

        for (int i = 0; i < languages.size(); i++) {
            final ChipsLayout indianChips = new ChipsLayout(this);

            // The chip whose text matches the current language, ignoring case, starts checked.
            if (languages.get(i).equalsIgnoreCase(language)) {
                indianChips.setDrawable(R.drawable.ic_checked_rounded);
            } else {
                indianChips.setDrawable(R.drawable.ic_unchecked_rounded);
            }
            indianChips.setText(languages.get(i));
            indianChips.setLayoutParams(params);

            // click listener on layout
            final int position = i;
            indianChips.getChipLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Tapping the language that is already selected does nothing. Otherwise no
                    // chip drawable changes here; selectLanguageChip moves the check only after
                    // loadFileMetadata reports a successful download.
                    if (!languages.get(position).equalsIgnoreCase(language)) {
                        // update language
                        language = languages.get(position);

                        // update file size and path
                        selectFile(position);

                        // download the selected file
                        loadFileMetadata();
                    }
                }
            });

            chipsFlow.addView(indianChips);


        }
    }


    private void initPdfDownloadButton() {
        try {
            // Adds the ripple effect to the download button. A failure is only logged.
            setMaterialRippleOnView(downloadButton);
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    private void setupClickListeners() {
        try {

            // The toolbar like icon reuses the like-count handler through performClick, so both
            // share one toggle, cache write and report. Archived items ignore the tap.
            toolbarLikeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        // check for archived
                        if (universal != null && universal.getIsArchived())
                            return;

                        likeCountTv.performClick();


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // showDialog(0) leads to onCreateDialog, which sends the share report and event.
            // Archived items cannot be shared.
            toolbarShareIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        // check for archived
                        if (universal != null && universal.getIsArchived())
                            return;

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
                        // Opens the comment sheet. onCreate calls the same method with false.
                        toggleBottomSheet(universal, true);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            openLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // add entry for viewing
                    // check for archived
                    if (universal != null && !universal.getIsArchived()) {
                        if (validViewCall(isRead)) {
                            BroadcastReporter.updateBroadcastReport
                                    (
                                            broadcastId,
                                            moduleId,
                                            category,
                                            Actions.getInstance().getView(),
                                            ""
                                    );
                            isRead = true;
                        }
                    }


                    // track view event
                    EventTracker.logEvent(EventTracker.buildEvent(
                            moduleId,
                            category,
                            Actions.getInstance().getView(),
                            broadcastId,
                            title
                    ));

                    // Both branches call openPdfFile, which itself chooses between opening the
                    // file and downloading it.
                    if (!isDownloaded) {
                        openPdfFile();
                    } else {
                        openPdfFile();
                    }


                    // updateFileReadToApi receives the current fileRead, and its return value
                    // replaces it. This happens on every tap, whether the file opened or not.
                    fileRead = updateFileReadToApi(universal, fileId, fileName, fileRead, "pdf");


                }
            });

            linkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // openWebView reads the webLink field, so the item link is swapped in for this
                    // call and the action URL is put back afterwards for the action button.
                    String actionLink = webLink;
                    webLink = link;
                    openWebView();
                    webLink = actionLink;
                    BroadcastReporter.updateBroadcastReport
                            (
                                    broadcastId,
                                    moduleId,
                                    category,
                                    Actions.getInstance().getLink(),
                                    ""
                            );

                }
            });

            likeCountTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // check for archived
                        if (universal != null && universal.getIsArchived())
                            return;

                        // Liking raises the count by one, so "7" becomes "8", unless
                        // AppUtils.isInvalidCount rejects the new value. parseInt throws on an
                        // empty or non-numeric likeCount; the catch below then logs it, and the
                        // like state, cache and views stay unchanged.
                        if (!isLiked) {
                            // keep the count unless the new value is invalid
                            if (!AppUtils.isInvalidCount(String.valueOf((Integer.parseInt(likeCount) + 1)))) {

                                likeCount = String.valueOf(Integer.parseInt(likeCount) + 1);
                            }

                            // The like flag and count go to CacheManager for BroadcastContract2,
                            // the same table bindUniversal queries for the latest counts and flags
                            // when the screen opens.
                            ContentValues values = new ContentValues();
                            values.put("_moduleid", universal.getModuleID());
                            values.put("_broadcastid", universal.getBroadcastID());
                            values.put("_islike", String.valueOf(true));
                            values.put("_likecount", likeCount);
                            CacheManager.getInstance2()
                                    .saveValues
                                            (
                                                    context,
                                                    getContentResolver(),
                                                    BroadcastContract2.CONTENT_URI,
                                                    values,
                                                    false,
                                                    "",
                                                    null
                                            );

                            isLiked = true;
                            likeCountTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_thumb_up_black_24dp, 0, 0, 0);
                            // Shows the raw count, not the formatCount version that populateUi
                            // uses.
                            likeCountTv.setText(likeCount);
                            likeCountTv.setTextColor(getResources().getColor(R.color.blueish_teal));

                            BroadcastReporter.updateBroadcastReport
                                    (
                                            broadcastId,
                                            moduleId,
                                            category,
                                            Actions.getInstance().getLike(),
                                            ""
                                    );
                            // track like event
                            EventTracker.logEvent(EventTracker.buildEvent(
                                    moduleId,
                                    category,
                                    Actions.getInstance().getLike(),
                                    broadcastId,
                                    title
                            ));

                            showEmojiLike(PdfDetailActivity.this, R.drawable.ic_thumb_up_black_24dp);

                        } else {
                            if (isLiked) {
                                // keep the count unless the new value is invalid, never below zero
                                if (!AppUtils.isInvalidCount(String.valueOf((Integer.parseInt(likeCount) - 1)))) {
                                    // Unliking lowers the count, so "3" becomes "2". A result
                                    // below zero is clamped, so "0" ends as "0" whether or not
                                    // isInvalidCount accepts "-1".
                                    likeCount = String.valueOf((Integer.parseInt(likeCount) - 1) < 0 ? 0 : Integer.parseInt(likeCount) - 1);
                                }

                                ContentValues values = new ContentValues();
                                values.put("_moduleid", universal.getModuleID());
                                values.put("_broadcastid", universal.getBroadcastID());
                                values.put("_islike", String.valueOf(false));
                                values.put("_likecount", likeCount);

                                CacheManager.getInstance2()
                                        .saveValues
                                                (
                                                        context,
                                                        getContentResolver(),
                                                        BroadcastContract2.CONTENT_URI,
                                                        values,
                                                        false,
                                                        "",
                                                        null
                                                );

                                isLiked = false;
                                likeCountTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_thumb_up_grey_24dp, 0, 0, 0);
                                likeCountTv.setText(likeCount);
                                likeCountTv.setTextColor(getResources().getColor(R.color.greyish_brown));

                                // Unliking reports through sendBroadcastStatistic rather than
                                // updateBroadcastReport, and logs no EventTracker event.
                                BroadcastReporter.sendBroadcastStatistic
                                        (
                                                broadcastId,
                                                moduleId,
                                                category,
                                                Actions.getInstance().getLike(),
                                                ""
                                        );
                            }
                        }

                        // Keeps the toolbar like icon in step with the new state, whichever branch
                        // ran.
                        if (isLiked) {
                            toolbarLikeIv.setImageResource(R.drawable.ic_liked_icon);

                        } else {
                            toolbarLikeIv.setImageResource(R.drawable.ic_like_empty);

                        }

                        supportInvalidateOptionsMenu();

                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });

            // Starts a download on every tap without checking isDownloaded.
            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadFile();
                }
            });

            // Calls finish() and then onBackPressed, whose override also runs
            // AppUtils.navigateBack to choose the screen to return to.
            mToolBarBackIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    ActivityNavigator.activityTransitionCloseDown(PdfDetailActivity.this);
                    onBackPressed();
                }
            });

            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        // When offline, a tap shows a toast instead of opening the page, but the
                        // action-clicked report is still sent.
                        if (!AppUtils.isNetworkAvailable()) {
                            ActivityNavigator.showToast(
                                    PdfDetailActivity.this,
                                    LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection))
                            );
                        } else {
                            openWebView();
                        }

                        BroadcastReporter.updateBroadcastReport
                                (
                                        broadcastId,
                                        moduleId,
                                        category,
                                        Actions.getInstance().getActionButtonClicked(),
                                        ""
                                );

                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });

        } catch (Exception e) {
            // Log the exceptions
            FirestoreLogger.logException(TAG, e);
        }

    }

    private void setupRefresh() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshDetail();
            }
        });
    }

    /**
     * Called from onCreate after bindUniversal, so the handlers are attached to views that already
     * hold data.
     */
    private void initListeners() {
        initPdfDownloadButton();
        setupClickListeners();
        setToolBarOption();
        setupRefresh();
    }


    private void refreshDetail() {
        refreshData();
    }


    /**
     * Records the file of the chosen language as the default for this broadcast, in the file table
     * for its category. All files of the broadcast are cleared first, then the one matching
     * language is set; reversing the two updates would clear the new default as well. Categories
     * other than dortevex and TargetedNotification use the training tables.
     */
    private void markDefaultFile() {

        if (category.equalsIgnoreCase("dortevex")) {
            // mark all other files as false
            ContentValues dortevexFileContentValues = new ContentValues();
            dortevexFileContentValues.put("_dortevex_file_is_default", "false");
            getContentResolver().update(DortevexFileContract.CONTENT_URI, dortevexFileContentValues, "_dortevex_id=?", new String[] {broadcastId});

            // update new file value as true
            dortevexFileContentValues = new ContentValues();
            dortevexFileContentValues.put("_dortevex_file_is_default", "true");
            getContentResolver().update(DortevexFileContract.CONTENT_URI, dortevexFileContentValues, "_dortevex_id=?  AND _dortevex_file_lang=?", new String[] {broadcastId, language});
        } else if (category.equalsIgnoreCase("TargetedNotification")) {

            ContentValues targetFileContentValues = new ContentValues();
            targetFileContentValues.put("_target_file_is_default", "false");
            getContentResolver().update(TargetFileContract.CONTENT_URI, targetFileContentValues, "_target_id=?", new String[] {broadcastId});

            // update new file value as true
            targetFileContentValues = new ContentValues();
            targetFileContentValues.put("_target_file_is_default", "true");
            getContentResolver().update(TargetFileContract.CONTENT_URI, targetFileContentValues, "_target_id=?  AND _target_file_lang=?", new String[] {broadcastId, language});
        } else {
            // mark all other files as false
            ContentValues trainingFileContentValues = new ContentValues();
            trainingFileContentValues.put("_training_file_is_default", "false");
            getContentResolver().update(TrainingFileContract.CONTENT_URI, trainingFileContentValues, "_training_id=?", new String[] {broadcastId});

            // update new file value as true
            trainingFileContentValues = new ContentValues();
            trainingFileContentValues.put("_training_file_is_default", "true");
            getContentResolver().update(TrainingFileContract.CONTENT_URI, trainingFileContentValues, "_training_id=?  AND _training_file_lang=?", new String[] {broadcastId, language});
        }


    }

    /**
     * Writes fresh counts into the content table for the category and into the views. A null value
     * skips its half. A category other than the three named here updates only the views. The
     * second value is stored in the seen-number column and shown in likeCountTv.
     */
    private void updateCounts(String updatedViewCount, String updatedLikeCount) {
        if (updatedViewCount != null) {
            // update view count
            ContentValues values = new ContentValues();

            if (category.equalsIgnoreCase("dortevex")) {
                values.put("_dortevex_view_count", updatedViewCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, values, "_dortevex_id=?", new String[] {broadcastId});

            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                values.put("_target_view_count", updatedViewCount);
                getContentResolver().update(TargetContract.CONTENT_URI, values, "_target_id=?", new String[] {broadcastId});

            } else if (category.equalsIgnoreCase("training")) {
                values.put("_training_view_count", updatedViewCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, values, "_training_id=?", new String[] {broadcastId});

            }

            viewCountTv.setText(updatedViewCount);
        }

        if (updatedLikeCount != null) {
            // update seen count
            ContentValues values = new ContentValues();

            if (category.equalsIgnoreCase("dortevex")) {
                values.put("_dortevex_seen_no", updatedLikeCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, values, "_dortevex_id=?", new String[] {broadcastId});

            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                values.put("_target_seen_no", updatedLikeCount);
                getContentResolver().update(TargetContract.CONTENT_URI, values, "_target_id=?", new String[] {broadcastId});

            } else if (category.equalsIgnoreCase("training")) {
                values.put("_training_seen_no", updatedLikeCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, values, "_training_id=?", new String[] {broadcastId});

            }


            likeCountTv.setText(updatedLikeCount);
        }
    }


    /**
     * Moves the checked drawable to the chip of the current language. It posts to the main thread
     * because it touches views and is called from the download callback. It assumes chipsFlow
     * child i is the chip for languages.get(i), as addLanguageChips builds them. A language not in
     * the list leaves all chips unchanged.
     */
    private void selectLanguageChip() {
        try {
            ActivityNavigator.runOnMainThread(new Runnable() {
                @Override
                public void run() {

                    int selectedZoneId = -1;
                    for (int i = 0; i < languages.size(); i++) {
                        if (language.equalsIgnoreCase(languages.get(i))) {
                            selectedZoneId = i;
                            break;
                        }
                    }

                    if (selectedZoneId != -1) {
                        // uncheck all
                        for (int a = 0; a < languages.size(); a++) {
                            ((ChipsLayout) chipsFlow.getChildAt(a)).setDrawable(R.drawable.ic_unchecked_rounded);
                        }

                        ((ChipsLayout) chipsFlow.getChildAt(selectedZoneId)).setDrawable(R.drawable.ic_checked_rounded);
                    }
                }
            });

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Writes the read flag for this broadcast to the cache on every call. The inner try keeps a
     * count that fails to parse from stopping that cache write.
     */
    private void markAsRead() {
        try {
            ContentValues values = new ContentValues();
            values.put("_isread", String.valueOf(true));
            values.put("_broadcastid", broadcastId);
            values.put("_moduleid", moduleId);


            // increase view if not read
            try {
                // Raises the displayed view count by one only for unread items opened from a
                // notification or the notification centre; a formatted "41" shows as "42". Only
                // the view changes, not the stored count. If formatCount returns something that is
                // not a plain integer, parseInt throws and the display stays as it was.
                if (!isRead && (fromNotification || fromNotificationCenter) && !TextUtils.isEmpty(viewCount)) {
                    int currentCount = Integer.parseInt(AppUtils.formatCount(viewCount));
                    currentCount += 1;
                    viewCountTv.setText(String.valueOf(currentCount));
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }


            CacheManager.getInstance2().saveValues(this, getContentResolver(), BroadcastContract2.CONTENT_URI, values, false, "", null);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * position must be valid for all three lists. It comes from a chip index, which matches
     * because bindUniversal fills the lists together. The caller sets language separately.
     */
    private void selectFile(int position) {
        remoteUrl = remoteUrls.get(position);
        localPath = localPaths.get(position);

        fileSize = sizes.get(position);
    }

    /**
     * Asks for storage write permission without forcing acceptance. The outcome arrives through
     * the OnPermissionCallback methods, which onRequestPermissionsResult and onActivityResult feed
     * by forwarding to the helper.
     */
    private void initPermissionHelper() {
        try {
            permissionHelper = PermissionHelper.getInstance(this);
            permissionHelper.setForceAccepting(false).request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupCommonToolbar() {
        try {
            ToolbarHelper.getInstance(this)
                    .setup(this, this, mToolBar, byTv);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Starts a FileDownloadTask that fetches remoteUrl into localPath for the current file.
     * Long.parseLong throws on an empty or non-numeric fileSize; the catch logs it and no task
     * starts. The download button stays visible while the task runs and after any failure. It is
     * hidden only when the task reports success and the file is really on disk.
     */
    private void downloadFile() {
        try {
            if (AppUtils.isNetworkAvailable()) {
                FileDownloadTask downloadTask = new FileDownloadTask(this, false, false, remoteUrl, localPath, 4, Long.parseLong(fileSize), TAG);
                downloadTask.execute();
                // Set after execute() and cleared at the start of the callback, so it marks a
                // running task. openPdfFile and populateUi do not start another download while it
                // is true.
                isDownloaded = true;
                downloadButton.setVisibility(View.VISIBLE);
                downloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onDownloadResult(boolean downloaded, String filePath) {
                        isDownloaded = false;
                        if (downloaded) {
                            if (checkIfFileExists(localPath)) {
                                downloadButton.setVisibility(View.GONE);
                            } else {
                                downloadButton.setVisibility(View.VISIBLE);
                                ActivityNavigator.showToast(
                                        PdfDetailActivity.this,
                                        LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download))
                                );
                            }
                        } else {
                            downloadButton.setVisibility(View.VISIBLE);
                            ActivityNavigator.showToast(
                                    PdfDetailActivity.this,
                                    LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download))
                            );
                        }
                    }
                });
            } else {
                // When offline, a popup says the file is not available and no task starts.
                AppUtils.showPopup(
                        PdfDetailActivity.this,
                        contentFrame,
                        LanguagesKeySet.getInstance().getApp_file_not_available(getResources().getString(R.string.app_file_not_available)),
                        ImageStyle.ALERT
                );
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Used after a language chip tap. It downloads the newly selected file and, on success, stores
     * it as the default, moves the chip check and shows its file name. Unlike downloadFile, a bad
     * size returns early, isDownloaded is never touched and the download button is not shown.
     */
    private void loadFileMetadata() {
        if (AppUtils.isNetworkAvailable()) {
            long size;
            try {
                size = Long.parseLong(fileSize);
            } catch (NumberFormatException e) {
                FirestoreLogger.logException(TAG, e);
                return;
            }
            // check if file already downloaded
            FileDownloadTask downloadTask = new FileDownloadTask(this, false, false, remoteUrl, localPath, 4, size, TAG);
            downloadTask.execute();
            downloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                @Override
                public void onDownloadResult(boolean downloaded, String filePath) {
                    // A failed download leaves the previous default, chip and file name in place,
                    // even though the current-file fields already point at the new language.
                    if (downloaded) {

                        if (!TextUtils.isEmpty(localPath)) {
                            markDefaultFile();
                            selectLanguageChip();
                            fileNameTv.setText(AppUtils.getFileNameFromPath(localPath));
                        }
                    }
                }
            });
        } else {
            AppUtils.showPopup(
                    PdfDetailActivity.this,
                    contentFrame,
                    LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)),
                    ImageStyle.ALERT
            );
        }
    }

    @Override
    public void onPermissionPreGranted(String permissionName) {
    }

    @Override
    public void onPermissionGranted(String[] permissionName) {
        // Re-reads the intent after the grant. This also re-runs initToolBar and, when comingfrom
        // is present, the screen-visit event.
        try {
            getIntentData();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onPermissionNeedExplanation(String permissionName) {
        Dialog dialog = createPermissionDialog(permissionName);
        dialog.show();
    }

    @Override
    public void onPermissionReallyDeclined(String permissionName) {
        ActivityNavigator.showToast(this, getString(R.string.app_storage_permission_msg));
    }

    @Override
    public void onNoPermissionNeeded() {

    }

    @Override
    public void onPermissionDeclined(String[] permissionName) {
        ActivityNavigator.showToast(this, getString(R.string.app_storage_permission_msg));
    }

    /**
     * Builds the explanation dialog but does not show it. Its Request button asks the helper to
     * request the permission again.
     */
    public AlertDialog createPermissionDialog(final String permission) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.app_name) + " requires " + permission + " permission")
                .create();
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Request", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                permissionHelper.requestAfterExplanation(permission);
            }
        });
        dialog.setMessage(getResources().getString(R.string.app_another_time));

        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that PermissionHelper sees results for the requests it started.
        permissionHelper.onActivityForResult(requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Records the screen name on every resume, including when the user returns from the
            // renderer or the web view.
            ScreenTracker.trackScreen("PDF Detail", this);


        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /***
     *
     * get intent values
     */

    private void getIntentData() {
        // category is prefixed with an empty string, so a missing extra becomes the text "null".
        // Later equalsIgnoreCase calls on category therefore never receive null.
        if ((intent = getIntent()) != null) {
            try {
                category = "" + intent.getStringExtra("category");
                broadcastId = intent.getStringExtra("id");
                fromNotification = intent.getBooleanExtra("isFromNotification", false);
                fromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);
                try {
                    moduleId = intent.getStringExtra("moduleId");
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }

                // The parcelled item is required, and its ids override the separate extras.
                // Without it the activity finishes, but this method and onCreate carry on with the
                // empty Universal created when the field was initialised.
                if (intent.hasExtra("universal_object")) {
                    universal = intent.getParcelableExtra("universal_object");

                    broadcastId = universal.getBroadcastID();
                    moduleId = universal.getModuleID();
                } else {
                    finish();
                    ActivityNavigator.activityTransitionCloseDown(this);
                }

                // Runs even when the screen is finishing, using whichever moduleId was found.
                initToolBar(moduleId);

                if (intent.hasExtra("comingfrom")) {
                    int i = intent.getIntExtra("comingfrom", 0);
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().screenVisitedDetails(moduleId, universal, i);
                    }
                }
            } catch (Exception e) {
                // Any failure here, including a null parcel, logs the error and closes the screen.
                FirestoreLogger.logException(TAG, e);
                finish();
                ActivityNavigator.activityTransitionCloseDown(this);
            }
        }
    }

    /**
     * Copies the parcelled item into fields, fills the parallel file lists, then overrides the
     * counts and the read and like flags from the newest cached row before calling populateUi. It
     * does nothing when universal is null.
     */
    private void bindUniversal() {

        if (universal != null) {

            title = universal.getTitle();
            description = universal.getDescription();

            isLiked = universal.getIsLike();
            sharingEnabled = universal.getIsSharingEnabled();
            isCommentEnable = universal.getIsCommentEnabled();

            likeCount = universal.getLikeCount();
            viewCount = universal.getViewCount();
            link = universal.getLink();
            byName = universal.getBy();
            sentDate = universal.getSentDate();
            sentTime = universal.getSentTime();
            isRead = universal.getIsRead();
            actionUrl = universal.getActionURL();

            ArrayList<FileInfo> fileInfoArrayList = universal.getmArrayListFileInfo();

            // add file data
            if (fileInfoArrayList != null) {
                for (int a = 0; a < fileInfoArrayList.size(); a++) {
                    FileInfo fileInfo = fileInfoArrayList.get(a);

                    // Null entries are skipped in all four lists at once, which keeps them
                    // aligned. The current-file fields come only from index 0, and only when that
                    // entry is not null.
                    if (fileInfo != null) {

                        remoteUrls.add(fileInfo.getRemoteURL());
                        localPaths.add(fileInfo.getRemoteURLPath());
                        sizes.add(fileInfo.getSize());

                        languages.add(fileInfo.getLanguage());

                        if (a == 0) {
                            fileId = fileInfo.getFileID();
                            localPath = fileInfo.getRemoteURLPath();
                            remoteUrl = fileInfo.getRemoteURL();
                            language = fileInfo.getLanguage();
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

            // get latest like and view count
            Cursor mCastsCursor = context.getContentResolver().query
                    (
                            BroadcastContract2.CONTENT_URI,
                            null,
                            "_moduleid=? AND _broadcastid=?",
                            new String[] {String.valueOf(moduleId), String.valueOf(broadcastId)},
                            "_id DESC"
                    );

            if (mCastsCursor != null && mCastsCursor.getCount() > 0) {

                ArrayList<Universal> universals =
                        Universal.retrieveFromDatabase(mCastsCursor);

                if (universals.size() > 0) {
                    Universal mCast = universals.get(0);
                    // here comes like count
                    likeCount = mCast.getLikeCount();

                    // here comes view count
                    viewCount = mCast.getViewCount();

                    isRead = mCast.getIsRead();
                    isLiked = mCast.getIsLike();
                }
            }

            // The cursor is closed once its rows have been read into Universal objects.
            if (mCastsCursor != null) {
                mCastsCursor.close();
            }

            // Setup Data From Universal Object
            populateUi();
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

    // share dialog
    public ShareDialog createShareDialog() {
        // The share text is the title, then the description, then the store link from resources,
        // separated by blank lines.
        String payloadBuilder1 = title + "\n\n" + description + "\n\n\n" + getResources().getString(R.string.appstore_link);

        return getShareActions(new ShareDialog.ShareDialogBuilder(this)
                .withDefaults()
                .setTitle("Share To "), payloadBuilder1).setItemLayout(R.layout.share_dialog_item).build();
    }

    /**
     * Finishes through super first. AppUtils.navigateBack then picks the destination from the
     * notification flags, category, module and item.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            AppUtils.navigateBack
                    (
                            fromNotification,
                            fromNotificationCenter,
                            category,
                            PdfDetailActivity.this,
                            BroadcastRecyclerActivity.class,
                            moduleId,
                            universal
                    );
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }
}
