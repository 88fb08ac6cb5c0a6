/*
 * Shows one broadcast's video detail screen. It reads a Universal object from the launching Intent
 * and overlays the like, view and read state from the newest local BroadcastContract2 row. It then
 * binds the title, description, author, thumbnail, language chips and read-more button, and either
 * downloads the video file or opens it full screen. onCreate fixes the order: getIntentData,
 * bindViews, initCommentUi, then bindBroadcastData, which calls bindUi, followed by an optional
 * network refetch, the permission request and listener setup. The four per-file lists are filled
 * in step by index, so a chip's index selects the matching URL, path and size. Likes, reads,
 * default-language flags and refreshed counts are written back through content providers.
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
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.beans.Actions;
import com.application.beans.Announcement;
import com.application.beans.ApiResponse;
import com.application.beans.BaseBroadcast;
import com.application.beans.DatabaseListener;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.beans.tar_noti.TargetNotificationModel;
import com.application.ui.activity.CommentSheetActivity;
import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.VideoFullScreenActivity;
import com.application.ui.activity.WebViewActivity;
import com.application.ui.adapter.tts.TtsBottomSheet;
import com.application.ui.view.ChipsLayout;
import de.hdodenhof.circleimageview.CircleImageView;
import com.application.ui.view.DiscreteSeekBar;
import com.application.ui.view.FlowLayout;
import com.application.ui.view.ShareDialog;
import com.application.utils.ApplicationLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.ApiRequestTask;
import unnamed.AppUtils;
import unnamed.BroadcastContract2;
import unnamed.BroadcastReporter;
import unnamed.CacheManager;
import unnamed.DetailFetchTask;
import unnamed.EventTracker;
import unnamed.FileDownloadTask;
import androidx.core.content.FileProvider;
import unnamed.FirestoreLogger;
import com.squareup.picasso.Picasso;
import unnamed.ImageStyle;
import org.json.JSONObject;
import unnamed.DortevexContract;
import unnamed.DortevexDataHelper;
import unnamed.DortevexFileContract;
import com.fastaccess.permission.base.PermissionHelper;
import unnamed.TablesAdapter;
import unnamed.TargetContract;
import unnamed.TargetFileContract;
import unnamed.ToolbarHelper;
import unnamed.TrainingContract;
import unnamed.TrainingFileContract;

/**
 * Implements OnPermissionCallback so the PermissionHelper created in initPermissionHelper can
 * report the storage permission outcome to the callbacks near the end of the class.
 */
public class VideoDetailActivityTest extends CommentSheetActivity implements OnPermissionCallback {

    public static final String LOG_TAG = "VideoDetailActivityTest";
    public LinearLayout tagsContainer;
    public FrameLayout imgLayout, player;
    public ShapeableImageView imgViewPager;
    public DiscreteSeekBar seekBar;
    public ImageView play;
    public boolean isFileRead;
    public AppCompatTextView likeButton, viewCountText, labelTxt;
    public AppCompatTextView titleText, byText, dateText, descriptionText, duration;
    public AppCompatImageView playButton, deleteButton;
    public AppCompatTextView fileName;
    public AppCompatButton readMoreButton;
    public ImageView imgStatus, imgPlay;
    /**
     * fileId is taken from the first FileInfo, both in getIntentData and in bindBroadcastData, and
     * is forwarded to the full-screen player.
     */
    public String fileId;
    public String broadcastId;
    public String thumbnailUrl;
    /**
     * filePath, fileLink, fileSize and language describe the currently selected file.
     * bindBroadcastData sets them from the first FileInfo, and a language chip click replaces the
     * first three through selectFile.
     */
    public String likeCount, filePath, fileLink, link, viewCount, language, fileSize, fileName2;
    public Universal universal = new Universal();
    public Context context;
    public String category, moduleId;
    public String author;
    /**
     * These four lists are appended in lockstep by bindBroadcastData, so position i in each refers
     * to the same FileInfo. selectFile and the chip listeners rely on that alignment.
     */
    public ArrayList<String> languages = new ArrayList<>();
    public ArrayList<String> remoteUrls = new ArrayList<>();
    public ArrayList<String> remotePaths = new ArrayList<>();
    public ArrayList<String> fileSizes = new ArrayList<>();
    /**
     * Both notification flags come from Intent extras. markAsRead uses them to decide whether to
     * bump the displayed view count, and onBackPressed uses isFromNotification to route back to
     * MotherActivity.
     */
    public boolean isFromNotificationCenter = false;
    public boolean isFromNotification = false;
    /**
     * Filled by bindUi from actionUrl, with any caption after the separator removed. openWebView()
     * with no argument opens this value.
     */
    public String readMoreUrl = "";
    public String actionUrl;
    public FlowLayout flowLayoutTags;
    public String duration2;
    public String sentDate, sentTime, thumbnailPath;
    public boolean isFromOnboarding = false;
    public boolean isFromHomeScreen;
    public FrameLayout imgLayout2;
    public SwipeRefreshLayout swipeRefresh;
    public int filesCount;
    /**
     * Set by getIntentData from the module key of the Universal's module id. It must be known
     * before bindViews runs, because bindViews and bindTargetedContent branch on it.
     */
    public boolean isTargetedNotification = false;
    public LinearLayout rootContainer;
    public CircleImageView profileImage;
    public PermissionHelper permissionHelper;
    public LinearLayout targetContainer;
    public AppCompatTextView targetPageTitle;
    public AppCompatTextView targetHeader;
    public AppCompatTextView targetFooter;
    public RecyclerView targetRecycler;
    public TablesAdapter targetAdapter;
    public TargetNotificationModel model;
    public AppCompatTextView infoText;
    public LinearLayout link_layout;
    public LinearLayout downloadTxt;
    public FrameLayout footer;
    public NestedScrollView scrollView;
    public View scrollTopButton;
    public AppCompatTextView headerTile;
    public AppCompatTextView secondaryText;
    public View separatorView;
    public LinearLayout seekBarLayout;

    public boolean isSharingEnabled = true;

    public boolean isLike = false;
    public String title, description;
    public boolean isBroadcastRead;
    public Intent mIntent;

    public FloatingActionButton fabMenu;
    public ImageView fabTts;
    /**
     * Tracks whether the menu button is rotated and the TTS button shown. Only expandFab and
     * collapseFab change it.
     */
    public boolean isFabExpanded = false;


    /**
     * Toggle handler for the menu button: each click flips between the expanded and collapsed
     * states.
     */
    private void onFabClicked(View view) {
        if (isFabExpanded) {
            collapseFab();
        } else {
            expandFab();
        }
    }

    /**
     * Rotates the menu button by 45 degrees over 300 ms with an overshoot. The TTS button is made
     * visible before its animation starts, so the zoom plays on a shown view.
     */
    private void expandFab() {
        isFabExpanded = true;

        // Rotate the menu button
        fabMenu.animate()
                .rotation(45f)
                .setDuration(300)
                .setInterpolator(new OvershootInterpolator())
                .start();

        // Make TTS button visible and animate it
        fabTts.setVisibility(View.VISIBLE);

        // The zoom animation is loaded and started on every expand. Collapsing has no matching
        // exit animation.
        Animation zoomIn = AnimationUtils.loadAnimation(context, 2130772015);
        fabTts.startAnimation(zoomIn);
    }

    /**
     * Rotates the menu button back to 0 degrees with the same 300 ms overshoot, but hides the TTS
     * button at once rather than animating it out.
     */
    private void collapseFab() {
        isFabExpanded = false;

        // Rotate the menu button back
        fabMenu.animate()
                .rotation(0f)
                .setDuration(300)
                .setInterpolator(new OvershootInterpolator())
                .start();

        // Hide the TTS button immediately
        fabTts.setVisibility(View.GONE);
    }


    /**
     * Looks up every view inside one try block, so an exception on any lookup is logged and all
     * the remaining assignments are skipped. It also sets context, which bindBroadcastData needs
     * for its content-resolver query, so bindViews must run before it.
     */
    private void bindViews() {
        try {
            rootContainer = findViewById(2131365026);
            profileImage = findViewById(2131362324);
            imgLayout2 = findViewById(2131362427);
            swipeRefresh = findViewById(2131365200);
            tagsContainer = findViewById(2131363399);
            flowLayoutTags = findViewById(2131363397);
            labelTxt = findViewById(2131363398);
            playButton = findViewById(2131363394);
            deleteButton = findViewById(2131363389);
            titleText = findViewById(2131363410);
            byText = findViewById(2131363388);
            dateText = findViewById(2131363386);
            descriptionText = findViewById(2131363409);
            viewCountText = findViewById(2131363414);
            likeButton = findViewById(2131363400);
            duration = findViewById(2131363393);
            imgLayout = findViewById(2131363390);
            player = findViewById(2131363396);
            imgStatus = findViewById(2131363392);
            play = findViewById(2131363412);
            imgViewPager = findViewById(2131363411);
            imgPlay = findViewById(2131363404);
            fileName = findViewById(2131363395);
            headerTile = findViewById(2131363403);
            secondaryText = findViewById(2131363408);
            seekBar = findViewById(2131363406);
            separatorView = findViewById(2131363407);
            seekBarLayout = findViewById(2131363405);
            infoText = findViewById(2131363402);
            link_layout = findViewById(2131363413);
            downloadTxt = findViewById(2131363391);
            scrollView = findViewById(2131363421);
            readMoreButton = findViewById(2131362221);
            footer = findViewById(2131362066);
            scrollTopButton = findViewById(2131365005);

            //targeted ui references
            context = this;
            targetContainer = findViewById(2131364548);
            // Read from the app preferences each time the screen is created; nothing else in this
            // class assigns filesCount.
            filesCount = ApplicationLoader.getInstance().getPreferences().getFilesCount();
            titleText.setVisibility(View.VISIBLE);
            fabMenu = findViewById(2131362752);

            fabTts = findViewById(2131362243);
            // The bottom sheet receives the description text at click time, so it always reads
            // whatever descriptionText currently holds.
            fabTts.setOnClickListener(v -> {
                TtsBottomSheet bottomSheet = TtsBottomSheet.Companion.newInstance(descriptionText.getText().toString());
                bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
            });
            // The menu button is only made visible when TTS is enabled. Otherwise it keeps
            // whatever visibility the layout gives it.
            if (AppUtils.isTtsEnabled()) {
                fabMenu.setVisibility(View.VISIBLE);
            }
            fabMenu.setOnClickListener(this::onFabClicked);


            // Targeted notifications never show the TTS menu, even when TTS is enabled, and they
            // set up the table views instead. This relies on getIntentData having already set
            // isTargetedNotification.
            if (isTargetedNotification) {
                fabMenu.setVisibility(View.GONE);
                initTargetViews();
            }

        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Builds the table list used for targeted notifications. targetAdapter must exist before
     * bindTargetedContent calls setItems on it, so this runs from bindViews, which comes before
     * bindBroadcastData in onCreate.
     */
    private void initTargetViews() {
        //targeted ui references
        targetContainer = findViewById(2131364548);
        targetPageTitle = findViewById(2131365534);
        targetHeader = findViewById(2131365464);
        targetFooter = findViewById(2131365462);
        targetRecycler = findViewById(2131365053);

        //views to gone
        titleText.setVisibility(View.GONE);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        targetRecycler.setLayoutManager(mLayoutManager);
        // Nested scrolling is turned off so the list does not scroll by itself and moves with the
        // outer NestedScrollView.
        targetRecycler.setNestedScrollingEnabled(false);

        targetAdapter = new TablesAdapter(this);
        targetRecycler.setAdapter(targetAdapter);

        AppUtils.styleTextView(targetPageTitle);
        AppUtils.styleTextView(targetHeader);
        AppUtils.styleTextView(targetFooter);
    }

    /**
     * Copies the fields prepared by bindBroadcastData into the views. Apart from the info text,
     * everything sits in one try block, so an early failure skips every later step. For example, a
     * non-numeric timestamp leaves the chips, the download check, the thumbnail and markAsRead all
     * undone.
     */
    private void bindUi() {
        try {
            // This has its own try block, so a problem rendering the HTML info text does not stop
            // the rest of the binding.
            infoText.setText(Html.fromHtml(getResources().getString(2132018376)));
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
        try {
            initUiOfCommonToolbar(category, isLike, universal.getHideStatsView());
            titleText.setText(title);
            descriptionText.setText(description);

            // The Unix timestamp string is parsed as a long. An empty or non-numeric value throws
            // NumberFormatException, which lands in the outer catch.
            dateText.setText(AppUtils.getTimeAgo(Long.parseLong(universal.getUnixTimestamp())));

            if (!TextUtils.isEmpty(likeCount))
                likeButton.setText(AppUtils.formatCount(likeCount));

            if (!TextUtils.isEmpty(viewCount))
                viewCountText.setText(AppUtils.formatCount(viewCount));

            // Only the part before the first hyphen is shown. For "By: Some  Name - Team", the
            // first piece "By: Some  Name " loses its colon and has its whitespace trimmed and
            // collapsed, giving "By Some Name". An author with no hyphen leaves byText untouched.
            if(!TextUtils.isEmpty(author) && author.contains("-")) {
                String[] array = author.split("-");
                if (array[0].contains(":")) {
                    array[0] = array[0].replace(":", "");
                    array[0] = array[0].trim().replaceAll("\\s+" , " ");
                }
                byText.setText(array[0].toString());
            }

            if (TextUtils.isEmpty(link)) {
                link_layout.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(fileName2)) {
                fileName.setText(fileName2);
            } else {
                fileName.setVisibility(View.GONE);
            }

            // Applies the liked drawable and text colour when the stored state is liked. The
            // unliked look is whatever the layout defines.
            if (isLike) {
                likeButton.setCompoundDrawablesWithIntrinsicBounds(ToolbarHelper.getDrawable(this, 2131230923), null, null, null);
                likeButton.setTextColor(getResources().getColor(2131099757));
                isLike = true;
            }

            // Stats are hidden for the TargetedNotification category or when the Universal asks to
            // hide them. category must be non-null here, or the outer catch is hit.
            if (category.equalsIgnoreCase("TargetedNotification") || universal.getHideStatsView()) {
                likeButton.setVisibility(View.GONE);
                viewCountText.setVisibility(View.GONE);
            }

            // Chips appear only when there are at least two languages; a single language gives no
            // choice, so the whole tag row is hidden.
            if (languages != null && languages.size() > 1) {
                buildLanguageChips(languages);
            } else {
                tagsContainer.setVisibility(View.GONE);
            }

            FirestoreLogger.logDebug(LOG_TAG, filePath);

            // If the local file exists and the path is non-empty, the download button is hidden.
            // If the file is missing, a download starts immediately. The remaining branch, where
            // the existence check passes but the path is empty, shows the download button and asks
            // the user to download again.
            if (checkIfFileExists(filePath)) {
                if (!TextUtils.isEmpty(filePath)) {
                    setPlaybackButtons(false);
                } else {
                    setPlaybackButtons(true);
                    ActivityNavigator.showToast(VideoDetailActivityTest.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(2132017730)));
                }
            } else {
                setPlaybackButtons(true);
                downloadFile();
            }

            // A locally stored thumbnail is preferred. Otherwise Picasso fetches thumbnailUrl,
            // with the same drawable used as placeholder and error image.
            if (checkIfFileExists(thumbnailPath)) {
                loadThumbnail(thumbnailPath);
            } else {
                Picasso.get().load(thumbnailUrl).placeholder(2131231959).error(2131231959).into(imgViewPager);
            }

            if (!TextUtils.isEmpty(duration2)) {
                duration.setText(duration2);
            } else {
                duration.setVisibility(View.GONE);
            }

            // When an action URL exists, the menu button's bottom margin is raised to 64 dp so it
            // sits above the read-more button.
            if (!TextUtils.isEmpty(actionUrl)) {
                readMoreButton.setVisibility(View.VISIBLE);

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) fabMenu.getLayoutParams();
                // applyDimension converts dp to pixels using the screen density. For example, at
                // density 2.0 the margin becomes 128 px.
                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64,
                        fabMenu.getResources().getDisplayMetrics());
                params.bottomMargin = margin;
                fabMenu.setLayoutParams(params);

                // the action url may carry the button caption after "@@"
                if (actionUrl.contains("@@")) {
                    // For "target@@Open Form", the URL is "target" and the caption is "Open Form".
                    // For "target@@", split drops the trailing empty piece, so the array has
                    // length 1 and the caption falls back to "Read More".
                    String arr[] = actionUrl.split("@@");
                    readMoreUrl = arr[0];
                    readMoreButton.setText(arr.length > 1 ? arr[1] + "" : "Read More");
                } else {
                    readMoreUrl = actionUrl;
                    readMoreButton.setText("Read More");
                }
            } else {
                readMoreButton.setVisibility(View.GONE);
            }

            // The read flag is written locally every time the screen binds. The options menu is
            // then rebuilt so it reflects the current like state.
            markAsRead();
            supportInvalidateOptionsMenu();

            // The server read report is sent only for non-archived broadcasts whose read flag
            // passes validReadCall. The EventTracker read event below is logged on every bind
            // regardless.
            if (universal != null && !universal.getIsArchived() && validReadCall(isBroadcastRead)) {
                BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getRead(), "");
            }

            EventTracker.logEvent(EventTracker.createEvent(moduleId, category, Actions.getInstance().getRead(), broadcastId, title));

            // Onboarding announcements use a fixed toolbar title and hide the profile image and
            // the date. All other broadcasts show the module name and rewrite the relative date.
            if (!isFromOnboarding) {
                toolbarTitle.setText(AppUtils.findModuleName(moduleId));
                dateText.setText(AppUtils.getTimeAgo(Long.parseLong(universal.getUnixTimestamp())));
                profileImage.setVisibility(View.VISIBLE);
                dateText.setVisibility(View.VISIBLE);
            } else {
                toolbarTitle.setText("Onboarding Announcement");
                profileImage.setVisibility(View.GONE);
                dateText.setVisibility(View.GONE);
            }

            // for TargetedNotification tables
            bindTargetedContent(universal);

        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * For targeted notifications, the description holds JSON that Gson parses into
     * TargetNotificationModel. The table list, page title, header and footer replace the plain
     * description. Only NumberFormatException is caught here; any other exception reaches the
     * catch in bindUi.
     */
    private void bindTargetedContent(Universal universal) {
        try {
            if (isTargetedNotification) {
                model = new Gson().fromJson(description, new TypeToken<TargetNotificationModel>() {
                }.getType());

                descriptionText.setVisibility(View.GONE);
                targetContainer.setVisibility(View.VISIBLE);

                // getTables() is dereferenced for the log and then handed to the adapter, so the
                // parsed JSON is expected to contain a tables array.
                FirestoreLogger.logDebug(LOG_TAG, "model.getTables() " + model.getTables().size());
                targetAdapter.setItems(model.getTables());
                targetPageTitle.setText(model.getPage_title());
                targetHeader.setText(model.getHeader());
                targetFooter.setText(model.getFooter());

            } else {
                descriptionText.setVisibility(View.VISIBLE);
                targetContainer.setVisibility(View.GONE);
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one chip per language, in list order, so flowLayoutTags child i matches languages index
     * i; highlightSelectedLanguage depends on that. Clicking the chip of the current language does
     * nothing. Any other chip switches the selected file and starts a download, but the chip
     * highlight only moves once that download succeeds.
     */
    private void buildLanguageChips(final ArrayList<String> languages) {
        tagsContainer.setVisibility(View.VISIBLE);

        FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so each chip has 2 px on every side whatever the screen
        // density.
        params.setMargins(2, 2, 2, 2);

        for (int i = 0; i < languages.size(); i++) {
            final ChipsLayout languageChips = new ChipsLayout(this);

            if (languages.get(i).equalsIgnoreCase(language)) {

                languageChips.setDrawable(2131231513);
            } else {
                languageChips.setDrawable(2131231337);
            }
            languageChips.setText(languages.get(i));
            languageChips.setLayoutParams(params);

            // The loop index is copied into a final local so the click listener captures the value
            // for this chip.
            final int finalI = i;
            languageChips.getChipLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!languages.get(finalI).equalsIgnoreCase(language)) {
                        language = languages.get(finalI);
                        // language is updated before selectFile and the download, so
                        // updateDefaultFileFlag and highlightSelectedLanguage see the new value
                        // once the download completes.
                        selectFile(finalI);
                        try {
                            downloadForPlayback();
                        } catch (Exception e) {
                            FirestoreLogger.logException(LOG_TAG, e);
                        }
                    }
                }
            });

            flowLayoutTags.addView(languageChips);
        }
    }

    // Marks the chip of the current language as selected
    private void highlightSelectedLanguage() {
        // Posted through runOnMainThread because it is called from the download completion
        // callback. The first case-insensitive match wins; if no language matches, the chips are
        // left as they are.
        try {
            ActivityNavigator.runOnMainThread(() -> {
                int selectedIndex = -1;
                for (int i = 0; i < languages.size(); i++) {
                    if (language.equalsIgnoreCase(languages.get(i))) {
                        selectedIndex = i;
                        break;
                    }
                }


                // All chips are first reset to the unselected drawable, then only the matched
                // index gets the selected one, so exactly one chip ends up highlighted.
                if (selectedIndex != -1) {
                    for (int i = 0; i < languages.size(); i++) {
                        ((ChipsLayout) flowLayoutTags.getChildAt(i)).setDrawable(2131231337);
                    }
                    ((ChipsLayout) flowLayoutTags.getChildAt(selectedIndex)).setDrawable(2131231513);
                }

            });
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Passing true shows and enables the download/play button. Passing false hides and disables
     * it. In both cases the delete button is hidden and disabled.
     */
    private void setPlaybackButtons(boolean needToDownload) {
        try {
            if (needToDownload) {
                playButton.setVisibility(View.VISIBLE);
                playButton.setEnabled(true);

                deleteButton.setVisibility(View.GONE);
                deleteButton.setEnabled(false);
            } else {
                playButton.setVisibility(View.GONE);
                playButton.setEnabled(false);

                deleteButton.setVisibility(View.GONE);
                deleteButton.setEnabled(false);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Wires the ripple, all click handlers, the toolbar options and pull-to-refresh. onCreate
     * calls this after bindBroadcastData, so the views already hold their data.
     */
    private void setupListeners() {
        setRippleOnPlay();
        setClickListeners();
        setToolBarOption();
        setRefreshListener();
    }

    private void setRippleOnPlay() {
        try {
            setMaterialRippleOnView(playButton);
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * All handlers are registered inside one try block, so an exception while wiring one of them
     * skips the handlers registered after it.
     */
    private void setClickListeners() {
        try {
            commonToolbarIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Archived broadcasts ignore the toolbar like and share icons. The like
                        // button's own listener checks the same condition.
                        if (universal != null && universal.getIsArchived())
                            return;
                        // The toolbar icon forwards to likeButton, so both controls go through the
                        // single toggle path below.
                        likeButton.performClick();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            toolbarSecondIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (universal != null && universal.getIsArchived())
                            return;
                        // Uses the Activity managed-dialog mechanism. onCreateDialog, and with it
                        // the share report and event, only runs the first time id 0 is shown in
                        // this activity instance; later calls reuse the cached dialog.
                        showDialog(0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            toolbarContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Opens the comment sheet for this broadcast. onCreate calls the same
                        // method with false.
                        toggleBottomSheet(universal, true);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            // Both play overlays lead to openVideoFullScreen, which downloads first when the file
            // is not on disk.
            play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openVideoFullScreen();
                }
            });

            imgPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openVideoFullScreen();
                }
            });

            // Opens the broadcast link in the in-app web view and reports a link action, whether
            // or not the link is empty.
            link_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openWebView(link);
                    BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getLink(), "");
                }
            });

            // A like adds one and an unlike subtracts one (never below 0) only when likeCount passes
            // isInvalidCount; an empty or shortened count ("1.2K") is kept as it is. Each toggle writes
            // the local row that bindBroadcastData reads back.
            likeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        if (universal != null && universal.getIsArchived())
                            return;
                        if (!isLike) {
                            if (!AppUtils.isInvalidCount(likeCount)) {
                                likeCount = String.valueOf(Integer.parseInt(likeCount) + 1);
                            }
                            ContentValues values2 = new ContentValues();
                            values2.put("_moduleid", universal.getModuleID());
                            values2.put("_broadcastid", universal.getBroadcastID());
                            values2.put("_islike", String.valueOf(true));
                            values2.put("_likecount", likeCount);
                            CacheManager.getInstance2().saveValues(VideoDetailActivityTest.this, getContentResolver(), BroadcastContract2.CONTENT_URI, values2, false, "", null);
                            isLike = true;
                            likeButton.setCompoundDrawablesWithIntrinsicBounds(ToolbarHelper.getDrawable(VideoDetailActivityTest.this, 2131230923), null, null, null);
                            likeButton.setText(likeCount);
                            likeButton.setTextColor(getResources().getColor(2131099757));
                            BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getLike(), "");

                            EventTracker.logEvent(EventTracker.createEvent(moduleId, category, Actions.getInstance().getLike(), broadcastId, title));
                            // Only the like branch logs an EventTracker event and shows the emoji
                            // animation.
                            showEmojiLike(VideoDetailActivityTest.this, 2131230923);
                        } else {
                            if (isLike) {
                                if (!AppUtils.isInvalidCount(likeCount)) {
                                    // With likeCount "0", the result is clamped and stays "0".
                                    likeCount = String.valueOf(Integer.parseInt(likeCount) - 1 < 0 ? 0 : Integer.parseInt(likeCount) - 1);
                                }
                                ContentValues values2 = new ContentValues();
                                values2.put("_moduleid", universal.getModuleID());
                                values2.put("_broadcastid", universal.getBroadcastID());
                                values2.put("_islike", String.valueOf(false));
                                values2.put("_likecount", likeCount);
                                CacheManager.getInstance2().saveValues(VideoDetailActivityTest.this, getContentResolver(), BroadcastContract2.CONTENT_URI, values2, false, "", null);
                                isLike = false;
                                likeButton.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
                                likeButton.setText(likeCount);
                                likeButton.setTextColor(getResources().getColor(2131099946));

                                // The unlike branch reports through sendBroadcastStatistic rather
                                // than updateBroadcastReport.
                                BroadcastReporter.sendBroadcastStatistic(broadcastId, moduleId, category, Actions.getInstance().getLike(), "");
                            }
                        }

                        // After either branch, the toolbar icon is switched to match the new
                        // isLike value.
                        if (isLike)
                            commonToolbarIcon.setImageResource(2131231243);
                        else
                            commonToolbarIcon.setImageResource(2131231244);
                        supportInvalidateOptionsMenu();
                    } catch (Exception e) {
                        FirestoreLogger.logException(LOG_TAG, e);
                    }
                }
            });

            // This button is visible only while the file needs downloading, so a click always
            // starts a download.
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadFile();
                }
            });

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes the file at the current filePath and shows the download button
                    // again. The local database rows are not touched here.
                    File file = new File(filePath);
                    AppUtils.deleteFile(file);
                    setPlaybackButtons(true);

                }
            });

            toolbarBackIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            readMoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // When offline, a toast replaces the web view, but the action-button
                        // report on the next step is still sent in both cases.
                        if (!AppUtils.isNetworkAvailable()) {
                            ActivityNavigator.showToast(VideoDetailActivityTest.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(2132017910)));
                        } else {
                            openWebView();
                        }

                        BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getActionButtonClicked(), "");

                    } catch (Exception e) {
                        FirestoreLogger.logException(LOG_TAG, e);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * The layout listener removes itself on its first call, so the content-versus-viewport height
     * check happens once. The scroll-to-top button is shown only when the content is taller than
     * the scroll view.
     */
    private void setScrollListeners() {
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (scrollView.getChildAt(0).getHeight() > scrollView.getHeight()) {
                    scrollTopButton.setVisibility(View.VISIBLE);
                    scrollTopButton.setVisibility(View.VISIBLE);
                }
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int x, final int y, int oldX, int oldY) {
                // The second setVisibility call is the one that sticks, so on scroll the button
                // follows canScrollVertically(+1): visible while there is more content below, gone
                // at the bottom.
                boolean canScroll = scrollView.canScrollVertically(-1);
                boolean canScroll2 = scrollView.canScrollVertically(+1);
                scrollTopButton.setVisibility(canScroll ? View.VISIBLE : View.GONE);
                scrollTopButton.setVisibility(canScroll2 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void setRefreshColors() {
        // The refresh spinner cycles through these five colours in order.
        swipeRefresh.setColorSchemeColors(
                Color.parseColor("#FD3F1F"),
                Color.parseColor("#FFCD00"),
                Color.parseColor("#8F46AD"),
                Color.parseColor("#02B86B"),
                Color.parseColor("#008CED")

        );
    }

    /**
     * A pull-to-refresh gesture runs onRefreshRequested, which reloads the counts from the server.
     */
    private void setRefreshListener() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshRequested();
            }
        });
    }

    private void onRefreshRequested() {
        fetchTargetedData();
    }

    /**
     * Builds a fresh Universal from an Announcement's common properties and comment fields. The
     * casts require an Announcement; saveAnnouncements only calls this after an instanceof check.
     */
    private void convertToUniversal(BaseBroadcast broadcast, int filesSize) {
        Universal universal = new Universal();
        universal.setCommonProperties((Announcement) broadcast);
        universal.setBroadcastComments(((Announcement) broadcast).getBroadcastComments().toString());
        universal.setTotalBroadcastComments(((Announcement) broadcast).getTotalBroadcastComments());
        universal.setRecentComment(((Announcement) broadcast).getRecentComment());
    }

    /**
     * Reads the launch extras. A missing category makes toString throw, and the outer catch then
     * closes the screen. Without a "universal_object" extra the activity finishes straight away. A
     * non-numeric module id also ends in the catch and finishes.
     */
    private void getIntentData() {
        mIntent = getIntent();
        try {
            if (mIntent != null) {
                broadcastId = mIntent.getStringExtra("id");
                category = mIntent.getStringExtra("category").toString();
                isFromNotification = mIntent.getBooleanExtra("isFromNotification", false);
                isFromNotificationCenter = mIntent.getBooleanExtra("from_notification_center", false);

                try {
                    moduleId = mIntent.getStringExtra("moduleId");
                } catch (Exception e) {
                    FirestoreLogger.logException(LOG_TAG, e);
                }

                if (mIntent.hasExtra("is_from_onboarding")) {
                    isFromOnboarding = mIntent.getBooleanExtra("is_from_onboarding", false);
                }

                if (mIntent.hasExtra("universal_object")) {
                    // The parcelled Universal is the source of truth: its broadcast and module ids
                    // replace the "id" and "moduleId" extras read above.
                    universal = mIntent.getParcelableExtra("universal_object");
                    broadcastId = universal.getBroadcastID();
                    moduleId = universal.getModuleID();
                    // The file id of the first attached file is kept; an empty file list leaves
                    // fileId as it was.
                    if (universal.getmArrayListFileInfo().size() > 0) {
                        fileId = universal.getmArrayListFileInfo().get(0).getFileID();
                    }
                } else {
                    finish();
                    ActivityNavigator.applyExitTransition(VideoDetailActivityTest.this);
                }

                if (mIntent.hasExtra("HomeScreen")) {
                    isFromHomeScreen = mIntent.getBooleanExtra("HomeScreen", false);
                }

                // initToolBar runs with the module id settled above, before the analytics call
                // that also uses it.
                initToolBar(moduleId);
                if (mIntent.hasExtra("comingfrom")) {
                    // The "comingfrom" value defaults to 0 and is only forwarded to
                    // MixPanel.screenVisitedDetails, which is skipped when no MixPanel instance
                    // exists.
                    int fromno = mIntent.getIntExtra("comingfrom", 0);

                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().screenVisitedDetails(moduleId, universal, fromno);
                    }
                }
            }

            // The module key decides whether the screen shows plain text or targeted-notification
            // tables; comparing against "TargetedNotification" ignores case.
            String moduleKey = AppUtils.getModuleKey(Integer.parseInt(universal.getModuleID()));
            if (moduleKey.equalsIgnoreCase("TargetedNotification")) {
                isTargetedNotification = true;
            } else {
                isTargetedNotification = false;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
            finish();
            ActivityNavigator.applyExitTransition(VideoDetailActivityTest.this);
        }
    }

    /**
     * Requests this broadcast from the server for the current user, identified by module id,
     * broadcast id and user id path segments. onCreate calls it only when opened from the home
     * screen or a notification. A successful response is handed to parseResponseData.
     */
    private void fetchBroadcast() {
        try {
            String url = "https://api.example/api/broadcast/" + moduleId + "/" + broadcastId + "/" + ApplicationLoader.getInstance().getPreferences().getUserId();
            ApiRequestTask apiRequestTask = new ApiRequestTask(VideoDetailActivityTest.this, true, getString(2132017982), null, url, 0, LOG_TAG);
            apiRequestTask.setResponseListener(new ApiRequestTask.ResponseListener2() {

                @Override
                public void onResponse(String responseString) {
                    try {
                        if (AppUtils.isSuccessResponse(responseString)) {
                            parseResponseData(responseString);
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(LOG_TAG, e);
                    }
                }
            });
            apiRequestTask.execute(new String[0]);
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Converts the response through org.json into a Gson JsonObject for ApiResponse. An empty "[]"
     * data value is only logged. Saving then proceeds, and for an empty array it saves nothing but
     * the meta options.
     */
    private void parseResponseData(String responseString) {
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            JsonObject asJsonObject = AppUtils.toJsonObject(jsonObject);
            ApiResponse response = new ApiResponse();
            response.dataSetter(asJsonObject);
            FirestoreLogger.logDebug(LOG_TAG, "parseResponseData " + response.getData());
            if (response.getData().equalsIgnoreCase("[]")) {
                FirestoreLogger.logDebug(LOG_TAG, "Null completionListener listener detected");
            }
            if (AppUtils.isSuccessResponse(responseString)) {
                saveAnnouncements(jsonObject.toString());
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * The data field must be a JSON array. Each item is saved only when its "Type" is present,
     * non-null and maps to one of the codes 0–6, 8 or 9; any other code, or a missing type, skips
     * the item. If the data is not an array, the exception is logged and the meta options are not
     * saved.
     */
    private void saveAnnouncements(String data) {
        try {
            if (AppUtils.isSuccessResponse(data)) {
                ApiResponse response = new ApiResponse();
                response.dataSetter(JsonParser.parseString(data).getAsJsonObject());
                try {
                    final JsonArray items = JsonParser.parseString(response.getData()).getAsJsonArray();
                    // Uses the application context's resolver, so the save does not depend on this
                    // activity's context.
                    Context context = ApplicationLoader.getAppContext();
                    ContentResolver contentResolver = context.getContentResolver();

                    for (int i = 0; i < items.size(); i++) {
                        JsonObject object = items.get(i).getAsJsonObject();
                        String type = "";
                        if (object.has("Type") && !object.get("Type").isJsonNull())
                            type = object.get("Type").getAsString();
                        if (!TextUtils.isEmpty(type)) {
                            int code = AppUtils.getFileTypeCode(type);
                            if (code == 8 || code == 0 || code == 1 || code == 2 || code == 4 || code == 3 || code == 5 || code == 6 || code == 9) {
                                DortevexDataHelper.saveAnnouncement(object, contentResolver, new DatabaseListener() {
                                    @Override
                                    public void onCompleteAction(Object result) {
                                        if (result instanceof Announcement) {
                                            convertToUniversal((Announcement) result, items.size());
                                        }

                                    }
                                });
                            }
                        }
                    }
                    // Broadcast options from the response meta are stored against this screen's
                    // moduleId once all items have been handled.
                    DortevexDataHelper.saveBroadcastOptions(JsonParser.parseString(response.getMeta()).getAsJsonObject(), moduleId);

                } catch (Exception e) {
                    FirestoreLogger.logException(LOG_TAG, e);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the Universal's fields, then builds the four per-file lists. The first FileInfo also
     * becomes the current file. The lists are appended, not cleared, so this is meant to run once
     * per activity, as it does in onCreate. bindUi runs only when universal is non-null.
     */
    private void bindBroadcastData() {
        if (universal != null) {
            title = universal.getTitle();
            description = universal.getDescription();
            isLike = universal.getIsLike();
            isSharingEnabled = universal.getIsSharingEnabled();
            showToolbar = universal.getIsCommentEnabled();
            likeCount = universal.getLikeCount();
            viewCount = universal.getViewCount();
            link = universal.getLink();
            author = universal.getBy();
            sentDate = universal.getSentDate();
            sentTime = universal.getSentTime();
            isBroadcastRead = universal.getIsRead();
            actionUrl = universal.getActionURL();

            ArrayList<FileInfo> mFileInfos = universal.getmArrayListFileInfo();

            if (mFileInfos != null) {
                for (int i = 0; i < mFileInfos.size(); i++) {
                    FileInfo mFileInfo = mFileInfos.get(i);
                    // A null FileInfo is skipped in all four lists at once, which keeps their
                    // indices aligned with each other. If the first entry is null, the
                    // current-file fields are left unset.
                    if (mFileInfo != null) {
                        remoteUrls.add(mFileInfo.getRemoteURL());
                        remotePaths.add(mFileInfo.getRemoteURLPath());
                        fileSizes.add(mFileInfo.getSize());
                        languages.add(mFileInfo.getLanguage());

                        if (i == 0) {
                            fileId = mFileInfo.getFileID();
                            isFileRead = mFileInfo.getIsRead();
                            filePath = mFileInfo.getRemoteURLPath();
                            fileLink = mFileInfo.getRemoteURL();
                            language = mFileInfo.getLanguage();
                            fileSize = mFileInfo.getSize();
                            fileName2 = mFileInfo.getName();
                            thumbnailPath = mFileInfo.getThumbnailURLPath();
                            duration2 = mFileInfo.getDuration();
                            thumbnailUrl = mFileInfo.getThumbnailURL();
                        }
                    }
                }
            }

            ContentResolver contentResolver = context.getContentResolver();
            // Looks up local rows for this module and broadcast, newest _id first. The first row's
            // like count, view count, read flag and like flag override the Intent values, so a
            // like made earlier on this device survives reopening.
            Cursor cursor = contentResolver.query(BroadcastContract2.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?",
                    new String[]{String.valueOf(moduleId), String.valueOf(broadcastId)}, "_id DESC");
            ArrayList<Universal> localUniversalArrayList = null;
            if (cursor != null && cursor.getCount() > 0 && (localUniversalArrayList = Universal.retrieveFromDatabase(cursor)).size() > 0) {
                Universal localUniversal = localUniversalArrayList.get(0);
                likeCount = localUniversal.getLikeCount();
                viewCount = localUniversal.getViewCount();
                isBroadcastRead = localUniversal.getIsRead();
                isLike = localUniversal.getIsLike();
            }
            // The cursor is closed whether or not a row matched, before bindUi uses the merged
            // values.
            if (cursor != null)
                cursor.close();
            bindUi();
        }
    }

    /**
     * Shows a thumbnail stored on the device. A FileProvider content URI is used when
     * ActivityNavigator.useFileProvider() says so; otherwise the path is parsed directly as a Uri.
     * Any exception falls back to loading thumbnailUrl with Picasso.
     */
    private void loadThumbnail(String previousSystemThumbnailPath) {
        try {
            FirestoreLogger.logDebug(LOG_TAG, "setImageViewPager");
            Uri thumbnailPhotoUri;
            if (ActivityNavigator.useFileProvider()) {
                thumbnailPhotoUri = FileProvider.getUriForFile(VideoDetailActivityTest.this, "in.dortevex.core", new File(previousSystemThumbnailPath));
            } else {
                thumbnailPhotoUri = Uri.parse(previousSystemThumbnailPath);
            }
            imgViewPager.setImageURI(thumbnailPhotoUri);
        } catch (Exception e) {
            Picasso.get().load(thumbnailUrl).placeholder(2131231959).error(2131231959).into(imgViewPager);
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setSecurity runs right after the layout is set and before any content is bound.
        setContentView(2131558618);
        setSecurity();
        try {
            // Order matters: the intent data decides the targeted mode, bindViews needs that mode
            // and sets context, and bindBroadcastData needs both the views and context.
            getIntentData();
            bindViews();
            initCommentUi();
            bindBroadcastData();
            // Only screens opened from the home screen or a notification request a fresh copy of
            // the broadcast from the server.
            if (isFromHomeScreen || isFromNotification) {
                fetchBroadcast();
            }
            initPermissionHelper();
            setupListeners();
            setScrollListeners();
            setRefreshColors();
            toggleBottomSheet(universal, false);
            // For content that is not expired, MixPanel logs an extra "FCM Clicked" action when
            // launched from a notification, plus "Open" and a click event every time. Expired
            // content shows a toast, opens MotherActivity and closes this screen.
            if (!AppUtils.isContentExpired(getIntent())) {
                if (MixPanel.getInstance() != null) {
                    if (isFromNotification)
                        MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - " + "FCM Clicked", null, null, null, "", null, null, null, null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - " + "FCM Clicked", AppUtils.findModuleName(universal.getModuleID()), null);
                    MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - " + "Open", null, null, null, "", null, null, null, null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - " + "Open", AppUtils.findModuleName(universal.getModuleID()), null);
                    MixPanel.getInstance().broadcast_click_event(universal.getTitle(), AppUtils.findModuleName(universal.getModuleID()));
                }
            } else {
                Toast.makeText(this, "Content Expired", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(VideoDetailActivityTest.this, MotherActivity.class));
                finish();
                ActivityNavigator.applyExitTransition(VideoDetailActivityTest.this);
            }

        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Writes the read flag for this broadcast and module to the local store on every bind. The
     * displayed view count goes up by one only on the first read from a notification. For example,
     * "41" shows as 42; the incremented number is only displayed, not stored.
     */
    private void markAsRead() {
        try {
            ContentValues values = new ContentValues();
            values.put("_isread", String.valueOf(true));
            values.put("_broadcastid", broadcastId);
            values.put("_moduleid", moduleId);
            try {
                if (!isBroadcastRead && (isFromNotification || isFromNotificationCenter) && !TextUtils.isEmpty(viewCount)) {
                    // The count goes through formatCount before parseInt. A shortened value such
                    // as "1.2K" cannot be parsed, so the exception is logged and the original text
                    // stays.
                    int views = Integer.parseInt(AppUtils.formatCount(viewCount)) + 1;
                    viewCountText.setText(String.valueOf(views));
                }
            } catch (Exception e) {
                FirestoreLogger.logException(LOG_TAG, e);
            }

            CacheManager.getInstance2().saveValues(this, getContentResolver(), BroadcastContract2.CONTENT_URI, values, false, "", null);
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    @Override
    public void onBackPressed() {
        // When launched from a notification there is no screen beneath this one to return to, so
        // MotherActivity is started before finishing.
        onBackPressedCleanup();
        try {
            if (isFromNotification) {
                startActivity(new Intent(this, MotherActivity.class));
                finish();
                ActivityNavigator.applyExitTransition(VideoDetailActivityTest.this);
            } else {
                finish();
                ActivityNavigator.applyExitTransition(VideoDetailActivityTest.this);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
        super.onBackPressed();
    }

    /**
     * Opens the read-more target, which bindUi has already stripped of any caption text.
     */
    private void openWebView() {
        openWebView(readMoreUrl);
    }

    /**
     * Starts WebViewActivity with the category, module id, a fixed "open" title and the given URL,
     * followed by the enter transition.
     */
    private void openWebView(String url) {
        try {
            Intent intent = new Intent(VideoDetailActivityTest.this, WebViewActivity.class);
            intent.putExtra("category", category);
            intent.putExtra("moduleId", moduleId);
            intent.putExtra("activityTitle", "open");
            intent.putExtra("link", url);
            VideoDetailActivityTest.this.startActivity(intent);
            ActivityNavigator.applyEnterTransition(VideoDetailActivityTest.this);
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Switches the current file to the list entry at index. The index comes from a chip, which
     * shares its position with the lists, and the caller updates language itself.
     */
    private void selectFile(int index) {
        fileLink = remoteUrls.get(index);
        filePath = remotePaths.get(index);
        fileSize = fileSizes.get(index);
    }

    /**
     * Downloads the current file when online. loadDefaultFilePath first fills an empty filePath
     * from the default-language row. An empty or non-numeric fileSize makes parseLong throw, so
     * the error is logged and nothing downloads. The download button stays shown until a
     * successful completion with a non-empty path hides it.
     */
    private void downloadFile() {
        try {

            if (AppUtils.isNetworkAvailable()) {
                loadDefaultFilePath();
                FileDownloadTask fileDownloadTask = new FileDownloadTask(this, false, false, fileLink, filePath, 1, Long.parseLong(fileSize), LOG_TAG);
                fileDownloadTask.execute(new String[0]);
                setPlaybackButtons(true);
                fileDownloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onDownloadComplete(boolean isSuccessfull, String fileName) {

                        if (isSuccessfull) {
                            if (!TextUtils.isEmpty(filePath)) {
                                setPlaybackButtons(false);
                                // The thumbnail is fetched on the shared executor only after the
                                // video download succeeds, keeping that second network call off
                                // the UI thread.
                                AppUtils.executor.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        AppUtils.downloadInBackground(1, true, false, thumbnailUrl, AppUtils.getFileName(thumbnailUrl));
                                    }
                                });
                            } else {
                                setPlaybackButtons(true);
                                ActivityNavigator.showToast(VideoDetailActivityTest.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(VideoDetailActivityTest.this.getResources().getString(2132017730)));
                            }
                        }
                    }
                });
            } else {
                setPlaybackButtons(true);
                AppUtils.showSnackbar(VideoDetailActivityTest.this, imgLayout2, LanguagesKeySet.getInstance().getApp_file_not_available(getResources().getString(2132017731)), ImageStyle.ALERT);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    // Marks the file of the selected language as the default one
    private void updateDefaultFileFlag() {
        if (category.equalsIgnoreCase("dortevex")) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_dortevex_file_is_default", "false");
            getContentResolver().update(DortevexFileContract.CONTENT_URI, contentValues, "_dortevex_id=?", new String[]{broadcastId});

            contentValues = new ContentValues();
            contentValues.put("_dortevex_file_is_default", "true");
            getContentResolver().update(DortevexFileContract.CONTENT_URI, contentValues, "_dortevex_id=?  AND _dortevex_file_lang=?", new String[]{broadcastId, language});
        } else if (category.equalsIgnoreCase("TargetedNotification")) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_target_file_is_default", "false");
            getContentResolver().update(TargetFileContract.CONTENT_URI, contentValues, "_target_id=?", new String[]{broadcastId});

            contentValues = new ContentValues();
            contentValues.put("_target_file_is_default", "true");
            getContentResolver().update(TargetFileContract.CONTENT_URI, contentValues, "_target_id=?  AND _target_file_lang=?", new String[]{broadcastId, language});
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_training_file_is_default", "false");
            getContentResolver().update(TrainingFileContract.CONTENT_URI, contentValues, "_training_id=?", new String[]{broadcastId});

            contentValues = new ContentValues();
            contentValues.put("_training_file_is_default", "true");
            getContentResolver().update(TrainingFileContract.CONTENT_URI, contentValues, "_training_id=?  AND _training_file_lang=?", new String[]{broadcastId, language});
        }
    }

    /**
     * Runs only when filePath is empty and both broadcastId and category are set. It scans this
     * broadcast's file rows in _id order, and the last row marked default wins. A dortevex
     * category reads the dortevex file table; any other category reads the training file table. A
     * failed query ends in the catch.
     */
    private void loadDefaultFilePath() {
        try {
            if (TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(broadcastId) && !TextUtils.isEmpty(category)) {
                Cursor cursor = null;
                if (category.equalsIgnoreCase("dortevex")) {
                    cursor = getContentResolver().query(DortevexFileContract.CONTENT_URI, null,
                            "_dortevex_id=?", new String[]{broadcastId}, "_id ASC");
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        do {
                            if (Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("_dortevex_file_is_default")))) {
                                filePath = cursor.getString(cursor.getColumnIndex("_dortevex_file_path"));
                            }
                        } while (cursor.moveToNext());
                    }
                } else {
                    cursor = getContentResolver().query(TrainingFileContract.CONTENT_URI, null,
                            "_training_id=?", new String[]{broadcastId}, "_id ASC");
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        do {
                            if (Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("_training_file_is_default")))) {
                                filePath = cursor.getString(cursor.getColumnIndex("_training_file_type"));
                            }
                        } while (cursor.moveToNext());
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Downloads the file just chosen through a language chip. On success with a non-empty path, it
     * moves the default flag, highlights the chip and fetches the thumbnail. The playback buttons
     * are not changed here. When offline, only a snackbar is shown, while the current-file fields
     * keep the newly selected language.
     */
    private void downloadForPlayback() {
        if (AppUtils.isNetworkAvailable()) {
            // As in downloadFile, an empty or non-numeric fileSize makes parseLong throw. The chip
            // click handler catches and logs it.
            FileDownloadTask fileDownloadTask = new FileDownloadTask(this, false, false, fileLink, filePath, 1, Long.parseLong(fileSize), LOG_TAG);
            fileDownloadTask.execute(new String[0]);
            fileDownloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                @Override
                public void onDownloadComplete(boolean isSuccessfull, String fileName) {
                    if (isSuccessfull) {
                        if (!TextUtils.isEmpty(filePath)) {
                            updateDefaultFileFlag();
                            highlightSelectedLanguage();
                            AppUtils.executor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    AppUtils.downloadInBackground(1, true, false, thumbnailUrl, AppUtils.getFileName(thumbnailUrl));
                                }
                            });
                        }
                    }

                }
            });
        } else {
            AppUtils.showSnackbar(VideoDetailActivityTest.this, imgLayout2, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(2132017910)), ImageStyle.ALERT);
        }
    }

    private void openVideoFullScreen() {

        // A missing local file starts a download instead of opening the player, and the download
        // button is shown.
        if (!checkIfFileExists(filePath)) {
            downloadFile();
            setPlaybackButtons(true);
        } else {
            try {
                Intent intent = new Intent(VideoDetailActivityTest.this, VideoFullScreenActivity.class);
                intent.putExtra("path", filePath);
                intent.putExtra("filelink", fileLink);
                intent.putExtra("filesize", fileSize);
                intent.putExtra("IsRead", isFileRead);
                // Playback always starts at position 0. The seek bar is hidden while the file is
                // not yet marked read, because "ishideseekbar" is the inverse of isFileRead.
                int time = 0;
                intent.putExtra("time", time);
                intent.putExtra("id", broadcastId);
                intent.putExtra("fileid", fileId);
                intent.putExtra("category", category);
                intent.putExtra("moduleId", moduleId);
                intent.putExtra("ishideseekbar", !isFileRead);
                intent.putExtra("universal_object", universal);
                startActivity(intent);
            } catch (Exception e) {
                FirestoreLogger.logException(LOG_TAG, e);
            }
        }
    }

    // Reloads the view and seen counts from the server
    private void fetchTargetedData() {
        if (AppUtils.isNetworkAvailable()) {
            if (!swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(true);
            }
            DetailFetchTask fetchTask = new DetailFetchTask(this, broadcastId, category, LOG_TAG);
            fetchTask.execute(new String[0]);
            fetchTask.setCallback(new DetailFetchTask.CountsFetchCallback() {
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
     * Null counts are skipped. Each non-null count is stored in the table that matches the
     * category: dortevex, training or QuestionBank, or TargetedNotification. Other categories only
     * update the screen. The seen count is written into likeButton's text.
     */
    private void updateCounts(String viewCount, String seenCount) {
        if (viewCount != null) {
            ContentValues values = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                values.put("_dortevex_view_count", viewCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, values, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training") || category.equalsIgnoreCase("QuestionBank")) {
                values.put("_training_view_count", viewCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, values, "_training_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                values.put("_target_view_count", viewCount);
                getContentResolver().update(TargetContract.CONTENT_URI, values, "_target_id=?", new String[]{broadcastId});
            }
            viewCountText.setText(viewCount);
        }

        if (seenCount != null) {
            ContentValues values = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                values.put("_dortevex_seen_no", seenCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, values, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training") || category.equalsIgnoreCase("QuestionBank")) {
                values.put("_training_seen_no", seenCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, values, "_training_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                values.put("_target_seen_no", seenCount);
                getContentResolver().update(TargetContract.CONTENT_URI, values, "_target_id=?", new String[]{broadcastId});
            }
            likeButton.setText(seenCount);
        }
    }

    // app permission Start

    private void initPermissionHelper() {
        // Asks for external storage write access without forcing acceptance. The outcome comes
        // back through the OnPermissionCallback methods below.
        try {
            permissionHelper = PermissionHelper.getInstance(VideoDetailActivityTest.this);
            permissionHelper.setForceAccepting(false).request("android.permission.WRITE_EXTERNAL_STORAGE");
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Both system result callbacks are forwarded to the helper so it can reach the matching
        // OnPermissionCallback method.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        permissionHelper.onActivityForResult(requestCode);
    }

    @Override
    public void onPermissionNeedExplanation(String permissionName) {
        // Shown when the platform says the user needs an explanation; its Request button asks
        // again through the helper.
        AlertDialog alertDialog = createPermissionDialog(permissionName);
        alertDialog.show();
    }

    @Override
    public void onPermissionPreGranted(String permissionsName) {

    }

    @Override
    public void onPermissionGranted(String[] permissionName) {
        try {
            // A grant runs getIntentData again, which re-reads the extras and calls initToolBar a
            // second time.
            getIntentData();
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }

    }

    @Override
    public void onPermissionDeclined(String[] permissionName) {
        // Both decline callbacks show the same toast and leave the screen open.
        ActivityNavigator.showToast(VideoDetailActivityTest.this, getString(2132018153));
    }

    @Override
    public void onPermissionReallyDeclined(String permissionName) {
        ActivityNavigator.showToast(VideoDetailActivityTest.this, getString(2132018153));
    }

    @Override
    public void onNoPermissionNeeded() {

    }

    /**
     * The title joins an app string, the word "requires" and the raw permission name. The positive
     * button re-requests that same permission after the explanation.
     */
    public AlertDialog createPermissionDialog(final String permission) {
        AlertDialog alertDialog = new AlertDialog.Builder(VideoDetailActivityTest.this)
                .setTitle(getResources().getString(2132017399) + " requires " + permission + " permission").create();
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Request", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                permissionHelper.requestAfterExplanation(permission);
            }
        });
        alertDialog.setMessage(getResources().getString(2132018154));

        return alertDialog;
    }

    /**
     * onBackPressed calls this before choosing where to navigate.
     */
    private void onBackPressedCleanup() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getShare(), "");
        EventTracker.logEvent(EventTracker.createEvent(moduleId, category, Actions.getInstance().getShare(), broadcastId, title));
        return createShareDialog();
    }

    // Share OverLay View
    public ShareDialog createShareDialog() {
        // The text is the title, a blank line, the description, two blank lines and a closing
        // string resource. For example, title "T" and description "D" give "T\n\nD\n\n\n" followed
        // by that string.
        String shareContent = title + "\n\n" + description + "\n\n\n" + getResources().getString(2132018442);

        ShareDialog.ShareDialogBuilder dialogBuilder = new ShareDialog.ShareDialogBuilder(this)
                .initDefaults().setTitle("Share To ");
        // getShareActions adds the share targets for this content to the builder, and each item
        // uses the given layout.
        ShareDialog shareDialog = getShareActions(dialogBuilder, shareContent).setItemLayout(2131427334)
                .build();

        return shareDialog;
    }

}
