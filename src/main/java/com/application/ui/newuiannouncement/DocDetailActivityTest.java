/*
 * Shows one document broadcast in detail: its title, text, sender, counts, attached file and
 * per-language file choices, with like, share, link, read-more and open-file actions. onCreate
 * reads a Universal from the launching intent, overlays the newest cached counts and flags from
 * the local broadcast table, fills the views in updateViews, and starts a download when
 * checkIfFileExists does not find the file and no download is running. Fields hold the state that
 * listeners and async callbacks read and change, such as the current language, file path and size,
 * the like count and the downloading flag. Actions are reported through BroadcastReporter and
 * EventTracker and mirrored into content-provider tables. A server fetch runs only when the screen
 * is opened from the home screen or a notification.
 */
package com.application.ui.newuiannouncement;

import com.fastaccess.permission.base.callback.OnPermissionCallback;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.Announcement;
import com.application.beans.ApiResponse;
import com.application.beans.BaseBroadcast;
import com.application.beans.DatabaseListener;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.login.NewWebViewActivity;
import com.application.ui.adapter.tts.TtsBottomSheet;
import com.application.ui.view.ChipsLayout;
import de.hdodenhof.circleimageview.CircleImageView;
import com.application.ui.view.FlowLayout;
import com.application.ui.view.ShareDialog;
import com.application.utils.ApplicationLoader;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import unnamed.ApiRequestTask;
import unnamed.BroadcastReporter;
import unnamed.BroadcastContract2;
import unnamed.CacheManager;
import unnamed.DetailFetchTask;
import unnamed.EventTracker;
import unnamed.FileDownloadTask;
import unnamed.FileOpener;
import unnamed.FirestoreLogger;
import unnamed.ImageStyle;
import unnamed.AppUtils;
import org.json.JSONObject;
import unnamed.DortevexContract;
import unnamed.DortevexDataHelper;
import unnamed.DortevexFileContract;
import unnamed.ScreenTracker;
import unnamed.TargetContract;
import unnamed.TargetFileContract;
import unnamed.TrainingContract;
import unnamed.TrainingFileContract;
import androidx.core.view.WindowInsetsControllerCompat;
import com.fastaccess.permission.base.PermissionHelper;
import unnamed.ActivityNavigator;

/**
 * Toolbar views and helpers used here but not declared here, such as initUiOfCommonToolbar,
 * toggleBottomSheet, validReadCall, validViewCall and updateFileReadToApi, come from
 * CommentSheetActivity or its ancestors. The class also receives PermissionHelper's callbacks for
 * the storage permission request made in onCreate.
 */
public class DocDetailActivityTest extends com.application.ui.activity.CommentSheetActivity implements OnPermissionCallback {
    /**
     * Tag passed to every FirestoreLogger call and to each async task started from this screen.
     */
    public static final String TAG5 = "DocDetailActivityTest";
    public LinearLayout headerLayout;
    public FrameLayout rootLayout;
    /**
     * Set to this activity in bindViews. populateFromUniversal reaches the content resolver
     * through it, so bindViews must run before populateFromUniversal or the cache query throws.
     */
    public Context context;

    public FloatingActionButton actionFab;
    public CircleImageView senderImage;
    public AppCompatTextView titleText;
    public AppCompatTextView subtitleText;
    public AppCompatImageView downloadIcon;
    public AppCompatTextView contentText;
    public AppCompatTextView senderNameText;
    public AppCompatTextView dateText;
    public AppCompatTextView viewCountText;
    public AppCompatTextView likeText;
    public AppCompatTextView pageCountText;
    public AppCompatTextView fileNameText;
    public ShapeableImageView thumbnailImage;
    /**
     * Tapping this layout either starts a download or opens the downloaded file, depending on
     * whether the file is found on disk.
     */
    public RelativeLayout openLayout;
    public AppCompatTextView infoText;
    public LinearLayout linkLayout;
    public NestedScrollView scrollView;
    public AppCompatButton readMoreButton;
    /**
     * Shown while the FAB is expanded. Tapping it opens the text-to-speech sheet for the content
     * text.
     */
    public ImageView overlayImage;
    public FrameLayout contentFrame;
    public LinearLayout filesLayout;
    /**
     * Receives one chip per file language, added by addLanguageChips in the same order as the
     * languages list.
     */
    public FlowLayout chipsLayout;
    public View bottomBar;
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Created in requestStoragePermission. The activity result and permission result callbacks
     * forward to it.
     */
    public PermissionHelper permissionHelper;

    /**
     * First read from the "id" extra, then replaced by the Universal's id when the intent carries
     * universal_object. It keys the cache queries, reports, events and file-table updates.
     */
    public String broadcastId;

    /**
     * Built as "" plus the extra, so it is never null; a missing extra yields the text "null". It
     * picks which tables updateCounts and updateDefaultFileFlags write, and whether stats are
     * hidden.
     */
    public String category;

    /**
     * Taken from the "moduleId" extra and then overridden by the Universal's module id; used in
     * cache queries, the server URL and the toolbar title.
     */
    public String moduleId;

    public Intent intent;
    /**
     * Starts as an empty Universal so code that reads it before or without an intent object does
     * not see null. getIntentData replaces it with the parcel from the intent.
     */
    public Universal broadcast = new Universal();
    public String title, description, link, likeCount, viewCount, language, senderName, sentDate, sentTime;
    /**
     * readMoreLink is what openWebView loads. updateViews derives it from actionUrl, and the link
     * tap swaps it to link only for the length of one call.
     */
    public String readMoreLink = "", actionUrl;
    /**
     * Describe the current file. All are filled from the first FileInfo; selectFile later repoints
     * only remoteUrl, filePath and fileSize, and a successful language download overwrites
     * filePath with the saved path.
     */
    public String fileName, filePath, remoteUrl, thumbnailPath, thumbnailUrl;
    public String fileSize, fileId;
    public String pageCount;

    /**
     * downloading is true from the start of downloadFile's task until its callback, and keeps
     * updateViews and the open tap from starting a second download. fabExpanded tracks whether the
     * FAB is rotated and the overlay shown.
     */
    public boolean fromHomeScreen, fromOnboarding, downloading, fabExpanded, fileRead;
    public boolean fromNotification = false;
    public boolean fromNotificationCenter = false;
    /**
     * Comes from the intent and then the cache. It feeds the validReadCall and validViewCall
     * checks and is set true after the first view report.
     */
    public boolean isRead;
    public boolean isLike = false;
    public boolean sharingEnabled = true;
    public String userType;

    /**
     * Four parallel lists, one entry per non-null FileInfo in order, so index i in each list
     * refers to the same file. selectFile and the language chips depend on this alignment.
     */
    public ArrayList<String> languages = new ArrayList<>(), fileUrls = new ArrayList<>(), fileUrlPaths = new ArrayList<>(), fileSizes = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_detail_test1);
        WindowInsetsControllerCompat windowInsetsHelper = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        windowInsetsHelper.setAppearanceLightStatusBars(true);
        setSecurity();
        // Order matters here: bindViews sets the views and context that later steps use, and
        // getIntentData must supply broadcast, broadcastId and moduleId before
        // populateFromUniversal queries the cache. An exception in any step is logged and skips
        // every step after it.
        try {
            bindViews();
            initCommentUi();
            getIntentData();
            populateFromUniversal();
            // Only these two entry points fetch fresh details from the server; other launches rely
            // on the intent object and the cached values.
            if (fromHomeScreen || fromNotification) {
                fetchBroadcastDetails();

            }
            requestStoragePermission();
            setupToolbar();
            initUi();
            setupScrollListener();
            animateEntrance();
            setupColors();
            // Called with false here; the toolbar container tap calls it with true.
            toggleBottomSheet(broadcast, false);
            // MixPanel.getInstance can return null, so analytics is skipped then. Labels are built
            // as "<id> - <title> - Open"; for id 42 and title Policy that is "42 - Policy - Open".
            // A notification launch first logs the same label ending in "- FCM Clicked".
            if (MixPanel.getInstance() != null) {
                if (fromNotification) {
                    MixPanel.getInstance().actionPerformed(broadcast.getBroadcastID() + " - " + broadcast.getTitle() + " - FCM Clicked", null, null, null, "", null, null, null, null, null, null, null, broadcast.getBroadcastID() + " - " + broadcast.getTitle() + " - FCM Clicked", AppUtils.findModuleName(broadcast.getModuleID()), null);
                }
                MixPanel.getInstance().actionPerformed(broadcast.getBroadcastID() + " - " + broadcast.getTitle() + " - Open", null, null, null, "", null, null, null, null, null, null, null, broadcast.getBroadcastID() + " - " + broadcast.getTitle() + " - Open", AppUtils.findModuleName(broadcast.getModuleID()), null);
                MixPanel.getInstance().broadcast_click_event(broadcast.getTitle(), AppUtils.findModuleName(broadcast.getModuleID()));
            }
        } catch (Exception exception) {
            FirestoreLogger.logException(TAG5, exception);
        }
    }

    /**
     * Copies launch extras into fields. Without universal_object the activity finishes, but finish
     * only schedules the close, so this method and onCreate go on with the default empty
     * Universal. Any exception here also finishes the activity. onPermissionGranted calls this
     * method again, which repeats initToolBar and the screen-visit event but does not rebuild the
     * file lists.
     */
    private void getIntentData() {
        this.intent = getIntent();
        if (this.intent != null) {
            try {
                this.broadcastId = this.intent.getStringExtra("id");
                this.category = "" + this.intent.getStringExtra("category");
                this.fromNotification = this.intent.getBooleanExtra("isFromNotification", false);
                this.fromNotificationCenter = this.intent.getBooleanExtra("from_notification_center", false);
                // A failure reading moduleId is logged on its own so the remaining extras are
                // still read.
                try {
                    this.moduleId = this.intent.getStringExtra("moduleId");
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG5, e);
                }
                if (this.intent.hasExtra("is_from_onboarding")) {
                    this.fromOnboarding = this.intent.getBooleanExtra("is_from_onboarding", false);
                }
                // The parcel's ids take precedence over the "id" and "moduleId" extras read above.
                if (this.intent.hasExtra("universal_object")) {
                    this.broadcast = (Universal) this.intent.getParcelableExtra("universal_object");
                    this.broadcastId = this.broadcast.getBroadcastID();
                    this.moduleId = this.broadcast.getModuleID();
                } else {
                    finish();
                    ActivityNavigator.animateExit(this);
                }
                if (this.intent.hasExtra("HomeScreen")) {
                    this.fromHomeScreen = this.intent.getBooleanExtra("HomeScreen", false);
                }
                // Runs after the parcel may have replaced moduleId, so the toolbar uses the final
                // module id.
                initToolBar(this.moduleId);
                // The screen-visit event is sent only when the launcher says where the user came
                // from.
                if (this.intent.hasExtra("comingfrom")) {
                    int comingFrom = this.intent.getIntExtra("comingfrom", 0);
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().screenVisitedDetails(this.moduleId, this.broadcast, comingFrom);
                    }
                }
            } catch (Exception exception) {
                FirestoreLogger.logException(TAG5, exception);
                finish();
                ActivityNavigator.animateExit(this);
            }
        }
    }

    /**
     * Looks up every view used later and wires the overlay and FAB taps. It also sets context,
     * which populateFromUniversal needs.
     */
    private void bindViews() {
        headerLayout = findViewById(R.id.headerLayout);
        rootLayout = findViewById(R.id.root_layout);
        senderImage = findViewById(R.id.sender_image);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        filesLayout = findViewById(R.id.files_layout);
        chipsLayout = findViewById(R.id.flow_layout);
        subtitleText = findViewById(R.id.subtitle_text);
        downloadIcon = findViewById(R.id.download_icon);
        titleText = findViewById(R.id.title_text);
        senderNameText = findViewById(R.id.sender_name_text);
        dateText = findViewById(R.id.date_text);
        contentText = findViewById(R.id.content_text);
        viewCountText = findViewById(R.id.view_count_text);
        likeText = findViewById(R.id.like_text);
        pageCountText = findViewById(R.id.file_info_text);
        fileNameText = findViewById(R.id.file_name_tx);
        thumbnailImage = findViewById(R.id.thumbnail_image);
        openLayout = findViewById(R.id.open_layout);
        infoText = findViewById(R.id.open_text);
        linkLayout = findViewById(R.id.link_layout);
        scrollView = findViewById(R.id.content_scroll);
        readMoreButton = findViewById(R.id.read_more_button);
        contentFrame = findViewById(R.id.content_frame);
        this.bottomBar = findViewById(R.id.bottom_bar);
        this.context = this;
        this.userType = ApplicationLoader.getInstance().getPreferences().getUserType();
        actionFab = findViewById(R.id.fab);
        overlayImage = findViewById(R.id.overlay_image);

        overlayImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet gets contentText's text at tap time, so it reads whatever updateViews
                // last set.
                TtsBottomSheet sb = TtsBottomSheet.Companion.newInstance(contentText.getText().toString());
                sb.show(getSupportFragmentManager(), sb.getTag());
            }
        });

        // The FAB is made visible only when AppUtils.isAllowed returns true; otherwise it keeps
        // the visibility from the layout.
        if (AppUtils.isAllowed()) {
            actionFab.setVisibility(View.VISIBLE);
        }
        actionFab.setOnClickListener(this::onFabClick);
    }

    /**
     * Runs after populateFromUniversal, so isLike passed to the toolbar already includes the
     * cached like flag.
     */
    private void setupToolbar() {
        // Html.fromHtml turns the markup in the string resource into styled text.
        infoText.setText(Html.fromHtml(getResources().getString(R.string.shudentlorem)));
        initUiOfCommonToolbar(this.category, this.isLike, this.broadcast.getHideStatsView());
    }

    /**
     * Each FAB tap flips between the two states kept in fabExpanded.
     */
    private void onFabClick(View view) {
        if (fabExpanded) {
            collapseFab();
        } else {
            expandFab();
        }
    }

    /**
     * Rotates the FAB to 45 degrees over 300 ms with an overshoot, then shows the overlay with a
     * fade-in.
     */
    private void expandFab() {
        fabExpanded = true;
        actionFab.animate()
                .rotation(45f)
                .setDuration(300)
                .setInterpolator(new android.view.animation.OvershootInterpolator())
                .start();

        overlayImage.setVisibility(View.VISIBLE);

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fab_fade_in);

        overlayImage.startAnimation(animation);
    }



    /**
     * Rotates the FAB back to 0 degrees and hides the overlay at once, without a fade-out.
     */
    private void collapseFab() {
        fabExpanded = false;
        actionFab.animate()
                .rotation(0f)
                .setDuration(300)
                .setInterpolator(new android.view.animation.OvershootInterpolator())
                .start();

        overlayImage.setVisibility(View.GONE);
    }

    /**
     * Opens readMoreLink in NewWebViewActivity. The link tap changes readMoreLink just before
     * calling this, so the field's value at call time decides the page. Failures are logged and
     * nothing opens.
     */
    private void openWebView() {
        try {
            Intent intent = new Intent(this, NewWebViewActivity.class);
            intent.putExtra("category", this.category);
            intent.putExtra("moduleId", this.broadcastId);
            intent.putExtra("activityTitle", "open");
            intent.putExtra("link", this.readMoreLink);
            startActivity(intent);
            ActivityNavigator.animateEnter(this);
        } catch (Exception exception) {
            FirestoreLogger.logException(TAG5, exception);
        }
    }

    /**
     * Copies the Universal's fields, builds the parallel file lists, overlays the newest cached
     * row, then calls updateViews. Nothing happens when broadcast is null.
     */
    private void populateFromUniversal() {
        if (this.broadcast != null) {
            this.title = this.broadcast.getTitle();
            this.description = this.broadcast.getDescription();
            this.isLike = this.broadcast.getIsLike();
            this.sharingEnabled = this.broadcast.getIsSharingEnabled();
            this.isCommentEnabled = this.broadcast.getIsCommentEnabled();
            this.likeCount = this.broadcast.getLikeCount();
            this.viewCount = this.broadcast.getViewCount();
            this.link = this.broadcast.getLink();
            this.senderName = this.broadcast.getBy();
            this.sentDate = this.broadcast.getSentDate();
            this.sentTime = this.broadcast.getSentTime();
            this.isRead = this.broadcast.getIsRead();
            this.actionUrl = this.broadcast.getActionURL();
            ArrayList<FileInfo> arrayList = this.broadcast.getmArrayListFileInfo();
            if (arrayList != null) {
                for (int i = 0; i < arrayList.size(); i++) {
                    FileInfo fileInfo = arrayList.get(i);
                    if (fileInfo != null) {
                        this.fileUrls.add(fileInfo.getRemoteURL());
                        this.fileUrlPaths.add(fileInfo.getRemoteURLPath());
                        this.fileSizes.add(fileInfo.getSize());
                        this.languages.add(fileInfo.getLanguage());
                        // i is the index in the source list, so if the first FileInfo is null no
                        // file details are set even when later entries exist.
                        if (i == 0) {
                            this.fileId = fileInfo.getFileID();
                            this.filePath = fileInfo.getRemoteURLPath();
                            this.remoteUrl = fileInfo.getRemoteURL();
                            this.language = fileInfo.getLanguage();
                            this.fileSize = fileInfo.getSize();
                            this.thumbnailPath = fileInfo.getThumbnailURLPath();
                            this.thumbnailUrl = fileInfo.getThumbnailURL();
                            this.fileName = fileInfo.getName();
                            this.pageCount = fileInfo.getPageCount();
                            this.fileRead = fileInfo.getIsRead();
                        }
                    }
                }
            }

            // The newest cached row, by highest _id, for this module and broadcast overrides the
            // intent's counts and read and like flags, since likes and reads made on this screen
            // are written to that table. A null id is queried as the text "null".
            Cursor cursor = this.context.getContentResolver().query(BroadcastContract2.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", new String[]{String.valueOf(this.moduleId), String.valueOf(this.broadcastId)}, "_id DESC");
            if (!(cursor == null || cursor.getCount() <= 0)) {
                ArrayList<Universal> cachedList = Universal.retrieveFromDatabase(cursor);
                if (cachedList.size() > 0) {
                    Universal cached = cachedList.get(0);
                    this.likeCount = cached.getLikeCount();
                    this.viewCount = cached.getViewCount();
                    this.isRead = cached.getIsRead();
                    this.isLike = cached.getIsLike();
                }
            }
            // The cursor is closed whether or not a row matched.
            if (cursor != null)
                cursor.close();
            updateViews();
        }
    }

    /**
     * Pushes the fields into the views and runs side effects: the automatic download, read marking
     * and read reporting. All steps share one try, so an exception in any step, such as a
     * non-numeric unix timestamp at the date step, skips every later step.
     */
    private void updateViews() {
        try {
            initUiOfCommonToolbar(this.category, this.isLike, this.broadcast.getHideStatsView());
            this.titleText.setText(this.title);
            this.contentText.setText(this.description);
            AppUtils.formatTextView(this.titleText);
            // Counts are shown through formatCount only when non-empty; otherwise the layout's
            // text stays.
            if (!TextUtils.isEmpty(this.likeCount)) {
                this.likeText.setText(AppUtils.formatCount(this.likeCount));
            }
            if (!TextUtils.isEmpty(this.viewCount)) {
                this.viewCountText.setText(AppUtils.formatCount(this.viewCount));
            }
            // Only the part before the first dash is shown. For "Sender : Admin - Team", the first
            // part "Sender : Admin " contains a colon, so colons are removed and spaces collapsed
            // to give "Sender Admin". A part without a colon is shown untrimmed, and a name
            // without a dash leaves the text as laid out.
            if (!TextUtils.isEmpty(this.senderName) && this.senderName.contains("-")) {
                String[] senderArray = this.senderName.split("-");
                if (senderArray[0].contains(":")) {
                    senderArray[0] = senderArray[0].replace(":", "");
                    senderArray[0] = senderArray[0].trim().replaceAll("\\s+", " ");
                }
                senderNameText.setText(senderArray[0].toString());
            }
            // Onboarding items hide the sender image and the date; others show the relative time
            // derived from the unix timestamp.
            if (!this.fromOnboarding) {
                this.dateText.setText(AppUtils.getTimeAgo(Long.parseLong(this.broadcast.getUnixTimestamp())));
                this.senderImage.setVisibility(View.VISIBLE);
                this.dateText.setVisibility(View.VISIBLE);
            } else {
                this.senderImage.setVisibility(View.GONE);
                this.dateText.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(this.link)) {
                this.linkLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(this.fileName)) {
                this.fileNameText.setText(this.fileName);
            } else {
                this.fileNameText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(this.pageCount)) {
                this.pageCountText.setText(this.pageCount);
                pageCountText.setVisibility(View.GONE);

            } else {
                this.pageCountText.setVisibility(View.GONE);
            }
            if (this.isLike) {
                this.likeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dortevex_like, 0, 0, 0);
                this.likeText.setTextColor(getResources().getColor(R.color.colorAccent));
                this.isLike = true;
            }
            // Targeted notifications and items flagged to hide stats never show the like and view
            // counts.
            if (this.category.equalsIgnoreCase("TargetedNotification") || this.broadcast.getHideStatsView()) {
                this.likeText.setVisibility(View.GONE);
                this.viewCountText.setVisibility(View.GONE);
            }
            // Chips appear only with two or more languages; languages is never null because the
            // field is initialized.
            if (this.languages == null || this.languages.size() <= 1) {
                this.filesLayout.setVisibility(View.GONE);
            } else {
                addLanguageChips(this.languages);
            }
            // Starts a download on open when the file is not found and no download is running.
            if (!checkIfFileExists(this.filePath) && !this.downloading) {
                downloadFile();
            }
            if (!TextUtils.isEmpty(this.actionUrl)) {
                // setMargins takes pixels, so the scroll view gets 250 px bottom room for the
                // read-more button, while the FAB's 64 dp is converted first; at a density of 2.0
                // that is 128 px.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 250);
                scrollView.setLayoutParams(params);
                readMoreButton.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) actionFab.getLayoutParams();
                params1.bottomMargin = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        64,
                        actionFab.getResources().getDisplayMetrics()
                );

                // Apply the updated params
                actionFab.setLayoutParams(params1);
                // actionUrl has the form "<link>@@<label>". For example, "target@@Apply" gives
                // readMoreLink "target" and the button text "Apply". String.split drops trailing
                // empty parts, so "target@@" yields one element and keeps the "Read More" label.
                if (actionUrl.contains("@@")) {
                    String[] linkAction = actionUrl.split("@@");
                    readMoreLink = linkAction[0];
                    readMoreButton.setText(linkAction.length > 1 ? linkAction[1] + "" : "Read More");
                } else {
                    readMoreLink = actionUrl;
                    readMoreButton.setText("Read More");
                }

            } else {
                readMoreButton.setVisibility(View.GONE);
            }

            // Runs every time updateViews runs, writing the read flag to the cache.
            markAsRead();

            supportInvalidateOptionsMenu();
            // The read report is sent only for non-archived items that validReadCall accepts,
            // while the read event is tracked every time.
            if (!(this.broadcast == null || this.broadcast.getIsArchived() || !validReadCall(this.isRead))) {
                BroadcastReporter.reportAction(this.broadcastId, this.moduleId, this.category, Actions.getInstance().getRead(), "");
            }
            EventTracker.track(EventTracker.buildEvent(this.moduleId, this.category, Actions.getInstance().getRead(), this.broadcastId, this.title));
            // Onboarding items get a fixed title; others show the module's name.
            if (!this.fromOnboarding) {
                toolbarTitle.setText(AppUtils.findModuleName(moduleId));
            } else {
                toolbarTitle.setText("Onboarding Announcement");
            }
        } catch (Exception exception) {
            FirestoreLogger.logException(TAG5, exception);
        }

    }

    /**
     * Adds one chip per language, marking the current language's chip as selected, and makes each
     * chip switch the file to its language.
     */
    private void addLanguageChips(final ArrayList<String> arrayList) {
        this.filesLayout.setVisibility(View.VISIBLE);
        // One params object is shared by every chip, with 2 px margins on each side.
        final FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(-2, -2);
        layoutParams.setMargins(2, 2, 2, 2);
        for (int i = 0; i < arrayList.size(); i++) {
            final int position = i;
            ChipsLayout chipsLayout = new ChipsLayout(this);
            // Matching ignores case, so "English" and "english" both mark the chip as selected.
            if (arrayList.get(i).equalsIgnoreCase(this.language)) {
                chipsLayout.setDrawable(R.drawable.ic_dortevex_radio_on);
            } else {
                chipsLayout.setDrawable(R.drawable.ic_dortevex_radio_off);
            }
            chipsLayout.setText(arrayList.get(i));
            chipsLayout.setLayoutParams(layoutParams);
            chipsLayout.getChipLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the already selected language does nothing. Otherwise the language
                    // changes, the file fields move to that index, and the file for it is
                    // downloaded.
                    if (!arrayList.get(position).equalsIgnoreCase(language)) {
                        language = arrayList.get(position);
                        selectFile(position);
                        try {
                            loadFileAndRefresh();
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG5, e);
                        }
                    }
                }
            });
            // this. is needed because the local chip variable has the same name as the FlowLayout
            // field.
            this.chipsLayout.addView(chipsLayout);
        }
    }

    /**
     * Turns all chips off and the current language's chip on. It finds the first list index whose
     * language matches, ignoring case; with no match the chips stay as they are.
     */
    private void highlightSelectedChip() {
        try {
            // Posted to the main thread because this is called from a download callback.
            ActivityNavigator.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    int selectedIndex = -1;
                    int i = 0;
                    while (true) {
                        if (i >= languages.size()) {
                            break;
                        } else if (language.equalsIgnoreCase(languages.get(i))) {
                            selectedIndex = i;
                            break;
                        } else {
                            i++;
                        }
                    }
                    if (selectedIndex != -1) {
                        // Relies on child j of the FlowLayout being the chip for languages.get(j),
                        // which holds because addLanguageChips adds chips in list order.
                        for (int j = 0; j < languages.size(); j++) {
                            ((ChipsLayout) chipsLayout.getChildAt(j)).setDrawable(R.drawable.ic_dortevex_radio_off);
                        }
                        ((ChipsLayout) chipsLayout.getChildAt(selectedIndex)).setDrawable(R.drawable.ic_dortevex_radio_on);
                    }
                }
            });
        } catch (Exception exception) {
            FirestoreLogger.logException(TAG5, exception);
        }
    }

    /**
     * Installs the ripple, click listeners, toolbar options and pull-to-refresh, in that order.
     */
    private void initUi() {
        setupRipple();
        setupClickListeners();
        setToolBarOption();
        setupRefresh();
    }

    private void setupRipple() {
        try {
            // A failure here is only logged at debug level and does not stop setup.
            setMaterialRippleOnView(this.downloadIcon);
        } catch (Exception exception) {
            FirestoreLogger.logDebug(TAG5, exception.toString());
        }
    }

    /**
     * All listeners are set inside one try, so a failure while setting one, such as a missing
     * toolbar view, leaves the ones after it unset.
     */
    private void setupClickListeners() {
        try {
            // The toolbar icon reuses the like logic through performClick, so liking from the
            // toolbar and from the count behaves the same.
            this.commonToolbarIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Archived items ignore like and share taps; a null broadcast is allowed
                        // through.
                        if (broadcast == null || !broadcast.getIsArchived()) {
                            likeText.performClick();
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            });
            toolbarSecondIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (broadcast == null || !broadcast.getIsArchived()) {
                            // With Activity's managed dialogs, onCreateDialog runs only the first
                            // time id 0 is shown, so the share report and event there are sent
                            // when the dialog is created, not on every tap.
                            DocDetailActivityTest.this.showDialog(0);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            });
            toolbarContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        toggleBottomSheet(broadcast, true);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            });
            this.openLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A missing file with no running download starts a download instead of
                    // opening.
                    if (!checkIfFileExists(filePath) && !downloading) {
                        downloadFile();
                    } else {
                        // The view report goes out only when not archived and validViewCall
                        // accepts; isRead then becomes true, so later checks get the updated flag.
                        if (!(broadcast == null || broadcast.getIsArchived() || !validViewCall(isRead))) {
                            BroadcastReporter.reportAction(broadcastId, moduleId, category, Actions.getInstance().getView(), "");
                            isRead = true;
                        }
                        // The view event is tracked on every tap that reaches this branch, unlike
                        // the report.
                        EventTracker.track(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getView(), broadcastId, title));
                        if (checkIfFileExists(filePath)) {
                            // The file opens with the Word document MIME type and the given
                            // package name when it exists; otherwise the download icon is shown so
                            // the user can retry.
                            FileOpener.openFile(DocDetailActivityTest.this, filePath, "application/msword", "com.microsoft.office.officehubrow");
                        } else {
                            downloadIcon.setVisibility(View.VISIBLE);
                        }
                        // The returned flag is kept so the next tap passes the updated file-read
                        // state.
                        fileRead = updateFileReadToApi(broadcast, fileId, fileName, fileRead, "doc");
                    }
                }
            });
            this.linkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Link taps open the item's link in place of readMoreLink, and report a link
                    // action.
                    String actionLink = readMoreLink;
                    readMoreLink = link;
                    openWebView();
                    // Restoring the saved value keeps the read-more button pointing at its own
                    // target.
                    readMoreLink = actionLink;
                    BroadcastReporter.reportAction(broadcastId, moduleId, category, Actions.getInstance().getLink(), "");
                }
            });
            // Toggles the like, keeping the count, cache row, toolbar icon and reports in step. A
            // likeCount that isn't an integer makes parseInt throw; the catch logs it and nothing
            // changes.
            this.likeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (broadcast == null || !broadcast.getIsArchived()) {
                            if (!isLike) {
                                // With likeCount "7" the new count is 8; it is stored only when
                                // isInvalidValue accepts it.
                                int totalLike = Integer.parseInt(likeCount);
                                String newCount = String.valueOf(totalLike + 1);
                                if (!AppUtils.isInvalidValue(newCount)) {
                                    likeCount = String.valueOf(Integer.parseInt(likeCount) + 1);
                                }
                                // The cache row for this module and broadcast gets the new like
                                // flag and count, which populateFromUniversal reads back on the
                                // next open.
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("_moduleid", broadcast.getModuleID());
                                contentValues.put("_broadcastid", broadcast.getBroadcastID());
                                contentValues.put("_islike", String.valueOf(true));
                                contentValues.put("_likecount", likeCount);
                                CacheManager.getInstance().insertOrUpdate(context, getContentResolver(), BroadcastContract2.CONTENT_URI, contentValues, false, "", null);

                                isLike = true;
                                likeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dortevex_like, 0, 0, 0);
                                likeText.setText(likeCount);
                                likeText.setTextColor(getResources().getColor(R.color.colorAccent));
                                BroadcastReporter.reportAction(broadcastId, moduleId, category, Actions.getInstance().getLike(), "");
                                EventTracker.track(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getLike(), broadcastId, title));
                                showEmojiLike(DocDetailActivityTest.this, R.drawable.ic_dortevex_like);
                            } else if (isLike) {
                                // The count never goes below zero: "5" becomes 4, and "0" gives
                                // -1, which is clamped to 0.
                                int totalDislike = Integer.parseInt(likeCount);
                                String newCount = String.valueOf(totalDislike - 1);
                                if (!AppUtils.isInvalidValue(newCount)) {
                                    likeCount = String.valueOf(Integer.parseInt(likeCount) - 1 < 0 ? 0 : Integer.parseInt(likeCount) - 1);
                                }
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("_moduleid", broadcast.getModuleID());
                                contentValues.put("_broadcastid", broadcast.getBroadcastID());
                                contentValues.put("_islike", String.valueOf(false));
                                contentValues.put("_likecount", likeCount);
                                CacheManager.getInstance().insertOrUpdate(context, getContentResolver(), BroadcastContract2.CONTENT_URI, contentValues, false, "", null);

                                isLike = false;
                                likeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dortevex_dislike, 0, 0, 0);
                                likeText.setText(likeCount);
                                likeText.setTextColor(getResources().getColor(R.color.common_text_color));
                                // Unliking revokes the like report; unlike liking, no EventTracker
                                // event is sent.
                                BroadcastReporter.revokeAction(broadcastId, moduleId, category, Actions.getInstance().getLike(), "");
                            }
                            // After the toggle the toolbar icon shows the share icon when liked
                            // and the like icon when not.
                            if (isLike) {
                                commonToolbarIcon.setImageResource(R.drawable.ic_dortevex_share);
                            } else {
                                commonToolbarIcon.setImageResource(R.drawable.ic_like);
                            }
                            supportInvalidateOptionsMenu();
                        }
                    } catch (Exception exception) {
                        FirestoreLogger.logException(DocDetailActivityTest.TAG5, exception);
                    }
                }
            });
            this.downloadIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    downloadFile();
                }
            });
            // Finishes and then calls onBackPressed, which finishes again and, for a notification
            // launch, also starts MotherActivity.
            this.toolbarBackIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DocDetailActivityTest.this.finish();
                    ActivityNavigator.animateExit(DocDetailActivityTest.this);
                    onBackPressed();
                }
            }
            );
            readMoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Offline, a toast replaces the web view, but the action-button report is
                        // still sent.
                        if (!AppUtils.isNetworkAvailable()) {
                            ActivityNavigator.showToast(DocDetailActivityTest.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)));
                        } else {
                            openWebView();
                        }
                        BroadcastReporter.reportAction(broadcastId, moduleId, category, Actions.getInstance().getActionButtonClicked(), "");
                    } catch (Exception exception) {
                        FirestoreLogger.logException(TAG5, exception);
                    }
                }
            });
        } catch (Exception exception) {
            FirestoreLogger.logException(TAG5, exception);
        }
    }

    private void setupScrollListener() {
        this.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself first, so the height check runs once after the first layout pass.
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The first child is the scrolled content; when it is taller than the visible area
                // the bottom bar is shown.
                if (scrollView.getChildAt(0).getHeight() > scrollView.getHeight()) {
                    bottomBar.setVisibility(View.VISIBLE);
                    bottomBar.setVisibility(View.VISIBLE);
                }
            }
        });
        this.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(
                    NestedScrollView v,
                    int scrollX,
                    int scrollY,
                    int oldScrollX,
                    int oldScrollY
            ) {
                // -1 asks whether the view can scroll up, 1 whether it can scroll down.
                boolean canScrollUp = scrollView.canScrollVertically(-1);
                boolean canScrollDown = scrollView.canScrollVertically(1);

                bottomBar.setVisibility(canScrollUp ? View.VISIBLE : View.GONE);
                // Applied last, this call settles the bar: shown while content remains below,
                // hidden once scrolled to the end.
                bottomBar.setVisibility(canScrollDown ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void setupRefresh() {
        this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    /**
     * Pull-to-refresh only refetches the view and like counts; the text and file are not reloaded.
     */
    private void refreshData() {
        fetchReadStatus();
    }

    private void setupColors() {
        // The refresh spinner cycles through these five colors.
        this.swipeRefresh.setColorSchemeColors(new int[]{Color.parseColor("#FD3F1F"), Color.parseColor("#FFCD00"), Color.parseColor("#8F46AD"), Color.parseColor("#02B86B"), Color.parseColor("#008CED")});
    }

    private void animateEntrance() {
        try {
            // Plays a 500 ms zoom-in on the open-file layout; a failure is only logged at debug
            // level.
            YoYo.with(Techniques.ZoomIn).duration(500).playOn(this.openLayout);
        } catch (Exception exception) {
            FirestoreLogger.logDebug(TAG5, exception.toString());
        }
    }

    /**
     * Repoints the download source, path and size at index i of the parallel lists. fileId,
     * fileName, pageCount and the thumbnail fields keep their values; the file name text is
     * updated after a successful download.
     */
    private void selectFile(int i) {
        this.remoteUrl = this.fileUrls.get(i);
        this.filePath = this.fileUrlPaths.get(i);
        this.fileSize = this.fileSizes.get(i);
    }

    /**
     * Offline, nothing is requested and the spinner is stopped.
     */
    private void fetchReadStatus() {
        // The spinner is turned on only if the pull gesture has not already started it.
        if (AppUtils.isNetworkAvailable()) {
            if (!this.swipeRefresh.isRefreshing()) {
                this.swipeRefresh.setRefreshing(true);
            }
            DetailFetchTask detailFetchTask = new DetailFetchTask(this, this.broadcastId, this.category, TAG5);
            detailFetchTask.execute(new String[0]);
            detailFetchTask.setCallback(new DetailFetchTask.CountsFetchCallback() {
                @Override
                public void onCountsFetched(String views, String likes) {
                    // Fresh counts are written to the tables and views, and then the spinner
                    // stops.
                    updateCounts(views, likes);
                    swipeRefresh.setRefreshing(false);
                }
            });
        } else {
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Writes fresh counts to the category's table and to the views. A null argument skips its
     * half. Categories other than dortevex, TargetedNotification and training get no table write,
     * but the view text is still set.
     */
    private void updateCounts(String views, String likes) {
        if (views != null) {
            ContentValues viewValues = new ContentValues();
            if (this.category.equalsIgnoreCase("dortevex")) {
                viewValues.put("_dortevex_view_count", views);
                getContentResolver().update(DortevexContract.CONTENT_URI, viewValues, "_dortevex_id=?", new String[]{this.broadcastId});
            } else if (this.category.equalsIgnoreCase("TargetedNotification")) {
                viewValues.put("_target_view_count", views);
                getContentResolver().update(TargetContract.CONTENT_URI, viewValues, "_target_id=?", new String[]{this.broadcastId});
            } else if (this.category.equalsIgnoreCase("training")) {
                viewValues.put("_training_view_count", views);
                getContentResolver().update(TrainingContract.CONTENT_URI, viewValues, "_training_id=?", new String[]{this.broadcastId});
            }
            // The view count is shown as received, without formatCount.
            this.viewCountText.setText(views);
        }
        if (likes != null) {
            ContentValues likeValues = new ContentValues();
            if (this.category.equalsIgnoreCase("dortevex")) {
                // The like count is stored in the category's seen_no column.
                likeValues.put("_dortevex_seen_no", likes);
                getContentResolver().update(DortevexContract.CONTENT_URI, likeValues, "_dortevex_id=?", new String[]{this.broadcastId});
            } else if (this.category.equalsIgnoreCase("TargetedNotification")) {
                likeValues.put("_target_seen_no", likes);
                getContentResolver().update(TargetContract.CONTENT_URI, likeValues, "_target_id=?", new String[]{this.broadcastId});
            } else if (this.category.equalsIgnoreCase("training")) {
                likeValues.put("_training_seen_no", likes);
                getContentResolver().update(TrainingContract.CONTENT_URI, likeValues, "_training_id=?", new String[]{this.broadcastId});
            }
            this.likeText.setText(likes);
        }
    }

    private void fetchBroadcastDetails() {
        try {
            // The request path is built from the module id, the broadcast id and the signed-in
            // user's id.
            String url = "https://app.example/api/broadcast/" + this.moduleId + "/" + this.broadcastId + "/" + ApplicationLoader.getInstance().getPreferences().getUserId();
            ApiRequestTask apiRequestTask = new ApiRequestTask(this, true, getString(R.string.label_loading), null, url, 0, TAG5);
            apiRequestTask.setResponseListener(new ApiRequestTask.ResponseListener2() {
                @Override
                public void onResponse(final String response) {
                    try {
                        // Only success responses are parsed; others are dropped silently.
                        if (AppUtils.isSuccessResponse(response)) {
                            handleFetchResponse(response);
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG5, e);
                    }
                }
            });
            apiRequestTask.execute(new String[0]);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG5, e);
        }
    }

    private void handleFetchResponse(String response) {
        try {
            // The response is parsed with org.json and converted to a Gson object for ApiResponse.
            JSONObject jsonObjectWrapper = new JSONObject(response);
            JsonObject json = AppUtils.toJsonObject(jsonObjectWrapper);
            ApiResponse apiResponse = new ApiResponse();
            apiResponse.dataSetter(json);
            FirestoreLogger.logDebug(TAG5, "parseResponseData " + apiResponse.getData());
            // An empty data array is only logged; processing continues.
            if (apiResponse.getData().equalsIgnoreCase("[]")) {
                FirestoreLogger.logDebug(TAG5, "Null completionListener listener detected");
            }
            if (AppUtils.isSuccessResponse(response)) {
                // The re-serialized JSON is passed on, and saveResponseToDatabase checks success
                // again.
                saveResponseToDatabase(jsonObjectWrapper.toString());
            }
        } catch (Exception exception) {
            FirestoreLogger.logException(TAG5, exception);
        }
    }

    /**
     * Saves each item of the response's data array and then the meta options. A data field that is
     * not a JSON array makes getAsJsonArray throw; the catch logs it and nothing is saved, options
     * included.
     */
    private void saveResponseToDatabase(String response) {
        try {
            if (AppUtils.isSuccessResponse(response)) {
                ApiResponse apiResponse = new ApiResponse();
                apiResponse.dataSetter(JsonParser.parseString(response).getAsJsonObject());
                try {
                    final JsonArray asJsonArray = JsonParser.parseString(apiResponse.getData()).getAsJsonArray();
                    ContentResolver contentResolver = ApplicationLoader.getAppContext().getContentResolver();
                    for (int i = 0; i < asJsonArray.size(); i++) {
                        JsonObject asJsonObject = asJsonArray.get(i).getAsJsonObject();
                        // A missing or JSON-null Type gives an empty string, and such items are
                        // skipped.
                        String type = (!asJsonObject.has("Type") || asJsonObject.get("Type").isJsonNull()) ? "" : asJsonObject.get("Type").getAsString();
                        if (!TextUtils.isEmpty(type)) {
                            int fileTypeCode = AppUtils.getFileTypeCode(type);
                            // Items are saved only when their type code is in this set, which is
                            // every code from 0 to 9 except 7.
                            if (fileTypeCode == 8 || fileTypeCode == 0 || fileTypeCode == 1 || fileTypeCode == 2 || fileTypeCode == 4 || fileTypeCode == 3 || fileTypeCode == 5 || fileTypeCode == 6 || fileTypeCode == 9) {
                                DortevexDataHelper.saveAnnouncement(asJsonObject, contentResolver, new DatabaseListener() {
                                    @Override
                                    public void onCompleteAction(Object obj) {
                                        // Only Announcement results are passed on; other objects
                                        // from the listener are ignored.
                                        if (obj instanceof Announcement) {
                                            applyAnnouncementData((Announcement) obj, asJsonArray.size());
                                        }
                                    }
                                });
                            }
                        }
                    }
                    // Options are saved after all items, and are skipped if any earlier step
                    // threw.
                    DortevexDataHelper.saveBroadcastOptions(JsonParser.parseString(apiResponse.getMeta()).getAsJsonObject(), this.moduleId);
                } catch (Exception e2) {
                    FirestoreLogger.logException(TAG5, e2);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Copies the saved announcement's shared fields and comment data into a new Universal. The
     * cast needs an Announcement, which the only caller checks with instanceof.
     */
    private void applyAnnouncementData(BaseBroadcast baseBroadcast, int count) {
        Universal universal = new Universal();
        Announcement announcement = (Announcement) baseBroadcast;
        universal.setCommonProperties(announcement);
        universal.setBroadcastComments(announcement.getBroadcastComments().toString());
        universal.setTotalBroadcastComments(announcement.getTotalBroadcastComments());
        universal.setRecentComment(announcement.getRecentComment());
    }

    /**
     * Writes the read flag for this broadcast to the cache and, for a first open from a
     * notification, adds one to the shown view count.
     */
    private void markAsRead() {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_isread", String.valueOf(true));
            contentValues.put("_broadcastid", this.broadcastId);
            contentValues.put("_moduleid", this.moduleId);
            try {
                // Only the shown number changes; viewCount keeps its value. With viewCount "12",
                // if formatCount returns "12", the view shows 13.
                if (!this.isRead) {
                    if (this.fromNotification || this.fromNotificationCenter) {
                        if (!TextUtils.isEmpty(this.viewCount)) {
                            this.viewCountText.setText(String.valueOf(Integer.parseInt(AppUtils.formatCount(this.viewCount)) + 1));
                        }
                    }
                }
            } catch (Exception exception) {
                FirestoreLogger.logException(TAG5, exception);
            }
            CacheManager.getInstance().insertOrUpdate(this, getContentResolver(), BroadcastContract2.CONTENT_URI, contentValues, false, "", null);
        } catch (Exception exception) {
            FirestoreLogger.logException(TAG5, exception);
        }
    }

    /**
     * Asks for write access to external storage without forcing acceptance; the outcome arrives
     * through the OnPermissionCallback methods below.
     */
    private void requestStoragePermission() {
        try {
            this.permissionHelper = PermissionHelper.getInstance(this);
            this.permissionHelper.setForceAccepting(false).request("android.permission.WRITE_EXTERNAL_STORAGE");
        } catch (Exception exception) {
            FirestoreLogger.logException(TAG5, exception);
        }
    }

    /**
     * Downloads the current file and updates downloading and the download icon from the result. A
     * fileSize that isn't a number makes parseLong throw; the catch logs it, no download starts
     * and downloading stays false.
     */
    private void downloadFile() {
        try {
            if (AppUtils.isNetworkAvailable()) {
                // With no stored path, the remote URL is passed as the target path.
                if (TextUtils.isEmpty(this.filePath)) {
                    this.filePath = this.remoteUrl;
                }
                FileDownloadTask fileDownloadTask = new FileDownloadTask(this, false, false, this.remoteUrl, this.filePath, 3, Long.parseLong(this.fileSize), TAG5);
                fileDownloadTask.execute(new String[0]);
                // The flag is set once the task has been started, and the callback clears it
                // whatever the outcome.
                this.downloading = true;
                this.downloadIcon.setVisibility(View.VISIBLE);
                fileDownloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onDownloadComplete(boolean success, String path) {
                        downloading = false;
                        if (success) {
                            filePath = path;
                            // The icon is hidden only when the file is really found at the
                            // returned path; otherwise the user is asked to download again.
                            if (checkIfFileExists(filePath)) {
                                downloadIcon.setVisibility(View.GONE);
                            } else {
                                downloadIcon.setVisibility(View.VISIBLE);
                                ActivityNavigator.showToast(DocDetailActivityTest.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(DocDetailActivityTest.this.getResources().getString(R.string.error_download_file)));
                            }
                        } else {
                            downloadIcon.setVisibility(View.VISIBLE);
                            ActivityNavigator.showToast(DocDetailActivityTest.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(DocDetailActivityTest.this.getResources().getString(R.string.error_download_file)));
                        }
                    }
                });
            } else {
                // Offline, the download icon is shown and a message asks the user to try again.
                this.downloadIcon.setVisibility(View.VISIBLE);
                ActivityNavigator.showMessage(this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.error_file_reload)));
            }
        } catch (Exception exception) {
            FirestoreLogger.logException(TAG5, exception);
        }
    }

    /**
     * Downloads the file of a newly chosen language. Only a successful download with a non-empty
     * path updates the stored default file, the chip highlight and the file name text. Unlike
     * downloadFile, it does not touch downloading or the download icon.
     */
    private void loadFileAndRefresh() {
        if (AppUtils.isNetworkAvailable()) {
            if (TextUtils.isEmpty(this.filePath)) {
                this.filePath = this.remoteUrl;
            }
            FileDownloadTask fileDownloadTask = new FileDownloadTask(this, false, false, this.remoteUrl, this.filePath, 3, Long.parseLong(this.fileSize), TAG5);
            fileDownloadTask.execute(new String[0]);
            fileDownloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                @Override
                public void onDownloadComplete(boolean success, String path) {
                    if (success) {
                        filePath = path;
                        if (!TextUtils.isEmpty(filePath)) {
                            updateDefaultFileFlags();
                            highlightSelectedChip();
                            fileNameText.setText(AppUtils.getFileName(filePath));
                        }
                    }
                }
            });
            // Returning here keeps the offline snackbar for the no-network case only.
            return;
        }
        AppUtils.showSnackbar(this, this.rootLayout, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)), ImageStyle.ALERT);
    }

    /**
     * The order matters. All of this broadcast's file rows are cleared to non-default first, then
     * the rows matching the chosen language are set as default. Swapping the two updates would
     * clear the new default. Any category other than dortevex or TargetedNotification uses the
     * training tables.
     */
    private void updateDefaultFileFlags() {
        ContentResolver contentResolver;
        ContentValues contentValues;
        if (this.category.equalsIgnoreCase("dortevex")) {
            contentValues = new ContentValues();
            // The default flag is stored as the text "false" or "true".
            contentValues.put("_dortevex_file_is_default", "false");
            getContentResolver().update(DortevexFileContract.CONTENT_URI, contentValues, "_dortevex_id=?", new String[]{this.broadcastId});
            ContentValues defaultValues = new ContentValues();
            defaultValues.put("_dortevex_file_is_default", "true");
            contentResolver = getContentResolver();
            String[] args = new String[2];
            args[0] = this.broadcastId;
            // The argument order matches the placeholders: broadcast id first, then language.
            args[1] = this.language;
            contentResolver.update(DortevexFileContract.CONTENT_URI, defaultValues, "_dortevex_id=?  AND _dortevex_file_lang=?", args);
        } else if (this.category.equalsIgnoreCase("TargetedNotification")) {
            contentValues = new ContentValues();
            contentValues.put("_target_file_is_default", "false");
            getContentResolver().update(TargetFileContract.CONTENT_URI, contentValues, "_target_id=?", new String[]{this.broadcastId});
            ContentValues defaultValues = new ContentValues();
            defaultValues.put("_target_file_is_default", "true");
            contentResolver = getContentResolver();
            String[] args = new String[2];
            args[0] = this.broadcastId;
            args[1] = this.language;
            contentResolver.update(TargetFileContract.CONTENT_URI, defaultValues, "_target_id=?  AND _target_file_lang=?", args);
        } else {
            contentValues = new ContentValues();
            contentValues.put("_training_file_is_default", "false");
            getContentResolver().update(TrainingFileContract.CONTENT_URI, contentValues, "_training_id=?", new String[]{this.broadcastId});
            ContentValues defaultValues = new ContentValues();
            defaultValues.put("_training_file_is_default", "true");
            contentResolver = getContentResolver();
            String[] args = new String[2];
            args[0] = this.broadcastId;
            args[1] = this.language;
            contentResolver.update(TrainingFileContract.CONTENT_URI, defaultValues, "_training_id=?  AND _training_file_lang=?", args);
        }
    }

    /**
     * Builds the explanation dialog shown when PermissionHelper reports that the permission needs
     * one.
     */
    public AlertDialog createPermissionDialog(final String permission) {
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.app_name) + " requires " + permission + " permission").create();
        // -1 is DialogInterface.BUTTON_POSITIVE; that button asks PermissionHelper to request the
        // permission again.
        dialog.setButton(-1, "Request", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                permissionHelper.requestAfterExplanation(permission);
            }
        });
        // With a null listener the negative button only dismisses the dialog.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.cancel), (DialogInterface.OnClickListener) null);
        return dialog;
    }

    public ShareDialog createShareDialog() {
        // The share text is the title, a blank line, the description, two blank lines, then the
        // share message; a title "Policy" and description "Read" give "Policy\n\nRead\n\n\n"
        // followed by that message.
        return getShareActions(new ShareDialog.ShareDialogBuilder(this).applyDefaults().setTitle("Share To "), this.title + "\n\n" + this.description + "\n\n\n" + getResources().getString(R.string.share_message)).setSheet(R.menu.menu_media).build();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the request code so PermissionHelper can finish requests that go through an
        // activity result.
        this.permissionHelper.onActivityForResult(requestCode);
    }

    @Override
    public void onBackPressed() {
        // The superclass runs first; then a notification launch opens MotherActivity before
        // finishing, and any other launch just finishes.
        super.onBackPressed();
        try {
            if (this.fromNotification) {
                startActivity(new Intent(this, MotherActivity.class));
                finish();
                ActivityNavigator.animateExit(this);
                return;
            }
            finish();
            ActivityNavigator.animateExit(this);
        } catch (Exception exception) {
            FirestoreLogger.logException(TAG5, exception);
        }
    }

    /**
     * Reached through showDialog(0) from the toolbar's second icon; it reports and tracks a share,
     * then returns the share dialog.
     */
    @Override
    public Dialog onCreateDialog(int id, Bundle bundle) {
        BroadcastReporter.reportAction(this.broadcastId, this.moduleId, this.category, Actions.getInstance().getShare(), "");
        EventTracker.track(EventTracker.buildEvent(this.moduleId, this.category, Actions.getInstance().getShare(), this.broadcastId, this.title));
        return createShareDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNoPermissionNeeded() {
    }

    /**
     * Declining and permanently declining show the same toast.
     */
    @Override
    public void onPermissionDeclined(String[] permissions) {
        ActivityNavigator.showToast(this, getString(R.string.permission_denied));
    }

    /**
     * Re-reads the launch extras once storage access is granted.
     */
    @Override
    public void onPermissionGranted(String[] permissions) {
        try {
            getIntentData();
        } catch (Exception exception) {
            FirestoreLogger.logException(TAG5, exception);
        }
    }

    /**
     * Shows the explanation dialog; its positive button repeats the request.
     */
    @Override
    public void onPermissionNeedExplanation(String permission) {
        createPermissionDialog(permission).show();
    }

    @Override
    public void onPermissionPreGranted(String permission) {
    }

    @Override
    public void onPermissionReallyDeclined(String permission) {
        ActivityNavigator.showToast(this, getString(R.string.permission_denied));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result so PermissionHelper can call the matching OnPermissionCallback
        // method.
        this.permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The screen is tracked on every resume, not only on first open.
            ScreenTracker.trackScreen("Doc Detail", this);
        } catch (Exception exception) {
            FirestoreLogger.logException(TAG5, exception);
        }
    }
}
