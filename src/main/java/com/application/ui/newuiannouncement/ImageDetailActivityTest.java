/*
 * Shows the detail screen for one image broadcast. It reads the post from the Universal object in
 * the launching intent and lays the like count, view count, read state and like state of the
 * newest local BroadcastContract2 row over it. It then fills the title, description, author, date,
 * link row and action button. Attachments not found on disk are downloaded with FileDownloadTask,
 * and a shared pendingDownloads counter delays building the image pager until no download is left
 * in flight. onCreate fixes the order of intent parsing, view lookup, data binding, the optional
 * server fetch, permissions and listeners. Likes and reads are written back through CacheManager
 * and reported through BroadcastReporter and EventTracker. Targeted notifications show their
 * description as JSON-driven tables instead of text.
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
import android.util.DisplayMetrics;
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
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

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
import com.application.beans.tar_noti.TargetNotificationModel;
import com.application.ui.activity.CommentSheetActivity;
import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.login.NewWebViewActivity;
import com.application.ui.adapter.tts.TtsBottomSheet;
import de.hdodenhof.circleimageview.CircleImageView;
import com.application.ui.view.CirclePageIndicator;
import com.application.ui.view.FlowLayout;
import com.application.ui.view.ShareDialog;
import com.application.utils.ApplicationLoader;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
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
import unnamed.FirestoreLogger;
import unnamed.ImagePagerAdapter;
import org.json.JSONObject;
import unnamed.DortevexContract;
import unnamed.DortevexDataHelper;
import com.fastaccess.permission.base.PermissionHelper;
import unnamed.ScreenTracker;
import unnamed.TablesAdapter;
import unnamed.TargetContract;
import unnamed.ToolbarHelper;
import unnamed.TrainingContract;

/**
 * Extends CommentSheetActivity, which supplies the toolbar views, showToolbar,
 * bottomSheetBehavior, commentSheetView and the helper methods used here but not declared in this
 * class. Implementing OnPermissionCallback lets PermissionHelper report each permission outcome to
 * the callback methods at the end of the class.
 */
public class ImageDetailActivityTest extends CommentSheetActivity implements OnPermissionCallback {
    public static final String TAG = "ImageDetailActivityTest";

    /**
     * Set in initPermissions. onRequestPermissionsResult and onActivityResult forward to it, so it
     * must exist before any permission or activity result is delivered.
     */
    public PermissionHelper permissionHelper;
    public ViewPager attachmentPager;
    public CirclePageIndicator pagerIndicator;
    public ImagePagerAdapter pagerAdapter;
    public CircleImageView senderImage;
    public AppCompatTextView titleView, dateView, descriptionView, viewCountView, likeView,
            fileNameView, byView, languageView, pageTitleView, headerView, footerView;
    public LinearLayout contentLayout, linkLayout, languagesLayout, tableContainer;
    public NestedScrollView scrollView;
    public AppCompatTextView htmlContentView;
    public AppCompatButton readMoreButton;
    public SwipeRefreshLayout swipeRefresh;
    public FrameLayout mainFrame, scrollContainer, loadingFrame;
    public AppCompatImageView downloadButton;
    public View scrollHintView;
    /**
     * Starts from the Universal object and is then replaced by the stored row's value. It decides
     * whether markAsRead bumps the shown view count and is passed to validReadCall and
     * validViewCall when reports are sent.
     */
    public boolean isRead;
    public Context context;
    public ImageView leftIcon, rightIcon;
    public FlowLayout languagesFlow;
    public RecyclerView tablesRecycler;
    public TablesAdapter tablesAdapter;
    public TargetNotificationModel targetModel;
    /**
     * Raw list of FileInfo objects, cast at every use. loadUniversalData replaces it with the
     * Universal object's list, and the download callbacks write local paths back into its entries
     * by index.
     */
    public ArrayList fileInfos = new ArrayList();
    /**
     * Counts attachment downloads started but not yet reported back. For example, two missing
     * files raise it to 2; the first completion brings it to 1 and builds nothing, the second
     * brings it to 0 and builds the pager. Failed downloads count down too.
     */
    private int pendingDownloads;
    public String author;
    /**
     * fileIndex starts at -1 and loadUniversalData raises it once, when it reads a non-null first
     * attachment, so it ends at 0 when that entry exists.
     */
    public int apiLimit, fileIndex = -1;
    /**
     * Gets one language per non-null attachment, duplicates included, in list order.
     */
    public ArrayList languages = new ArrayList();
    public boolean isLoaded = false;
    public String language;
    public String fileSize;
    public String thumbnailUrl;
    public String fileName;
    public String thumbnailPath;
    public String likeCount;
    public String viewCount;
    public String broadcastId, moduleId, category;
    public String description;
    public String actionUrl;
    public String broadcastTitle;
    public boolean sharingEnabled = true;
    public boolean isLiked = false;
    public String linkUrl;
    /**
     * The address startWebView opens. bindUi sets it from actionUrl, and the link row swaps it for
     * linkUrl only for the length of one call.
     */
    public String linkText = "";
    public String sentDate, sentTime;
    /**
     * Starts as an empty instance so the null checks and getters have an object before
     * getIntentData replaces it with the parcelable extra.
     */
    public Universal universal = new Universal();
    public boolean fetchRequired;
    /**
     * The first two come from intent extras, isFromOnboarding from an optional extra, and
     * isTargetedNotification from the module's category in getIntentData.
     */
    public boolean isFromNotification = false, isFromNotificationCenter = false, isTargetedNotification = false, isFromOnboarding = false;

    /** FAB and TTS */
    public FloatingActionButton fab;
    /**
     * True while the TTS icon is shown; onFabClick reads it to choose between expanding and
     * collapsing.
     */
    public boolean fabExpanded = false;
    public ImageView ttsIcon;

    public Intent intent;

    /**
     * Looks up the layout's views and wires the TTS controls. It must run after getIntentData,
     * because isTargetedNotification decides here whether the table views are set up. Any
     * exception is logged and stops the rest of the lookups, leaving later fields null.
     */
    private void bindViews() {
        try {
            contentLayout = findViewById(R.id.lnr_detail_content);
            senderImage = findViewById(R.id.cvSender_image);
            mainFrame = findViewById(R.id.frmMain_root);
            swipeRefresh = findViewById(R.id.swipeRefreshAnnouncement);
            languagesLayout = findViewById(R.id.lnrLanguage);
            languagesFlow = findViewById(R.id.flLanguage);
            languageView = findViewById(R.id.txtLanguage);
            downloadButton = findViewById(R.id.imvDownloadButton);
            titleView = findViewById(R.id.titleTextView);
            byView = findViewById(R.id.byTextView);
            dateView = findViewById(R.id.dateTextView);
            fileNameView = findViewById(R.id.fileNameTextView);
            descriptionView = findViewById(R.id.descriptionTextView);
            viewCountView = findViewById(R.id.eyeCountTextView);
            likeView = findViewById(R.id.likeCountTextView);
            leftIcon = findViewById(R.id.leftIconImageView);
            rightIcon = findViewById(R.id.rightIconImageView);
            attachmentPager = findViewById(R.id.announcementDetailViewPager);
            pagerIndicator = findViewById(R.id.indicator);
            htmlContentView = findViewById(R.id.htmlContent);
            linkLayout = findViewById(R.id.lnrInfoButton);
            scrollView = findViewById(R.id.nsvDescriptionScroll);
            readMoreButton = findViewById(R.id.btnNewWebView);
            scrollContainer = findViewById(R.id.frmScrollContainer);
            scrollHintView = findViewById(R.id.scrollHintView);
            loadingFrame = findViewById(R.id.frmLoadingFrame);
            // Kept as a field because expandFab loads its animation and loadUniversalData runs its
            // query through it, so both depend on this method having run.
            context = this;
            tableContainer = findViewById(R.id.lnr_tables_container);
            // The API limit is read from stored preferences once per screen.
            apiLimit = ApplicationLoader.getInstance().getPreferences().getApiLimit();
            titleView.setVisibility(View.VISIBLE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);


            fab = findViewById(R.id.fab);
            ttsIcon = findViewById(R.id.tts_icon);
            // The sheet is built at click time with the description view's current text, so it
            // reads whatever bindUi last set.
            ttsIcon.setOnClickListener(v -> {
                        TtsBottomSheet sheet = TtsBottomSheet.Companion.newInstance(descriptionView.getText().toString());
                        sheet.show(getSupportFragmentManager(), sheet.getTag());
                    }

            );
            // The FAB is made visible only when TTS is enabled; otherwise it keeps the visibility
            // the layout gives it.
            if (AppUtils.isTtsEnabled()) {
                fab.setVisibility(View.VISIBLE);
            }
            fab.setOnClickListener(this::onFabClick);


            // Targeted notifications hide the FAB even when TTS is enabled, because
            // updateTargetView hides the description text that the sheet would read.
            if (isTargetedNotification) {
                fab.setVisibility(View.GONE);
                setupTargetViews();
            }
            // Runs last, after scrollContainer has been looked up.
            adjustContainerHeight();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Binds the table, page title, header and footer views and attaches an empty TablesAdapter.
     * updateTargetView fills these later, so this must run first; bindViews calls it only for
     * targeted notifications.
     */
    private void setupTargetViews() {
        tableContainer = findViewById(R.id.lnr_tables_container);
        pageTitleView = findViewById(R.id.page_Title);
        headerView = findViewById(R.id.header_Text);
        footerView = findViewById(R.id.footer_Text);
        tablesRecycler = findViewById(R.id.recyclerview_Target_table);
        titleView.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ImageDetailActivityTest.this);
        tablesRecycler.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, the list scrolls together with the outer NestedScrollView
        // instead of scrolling on its own inside it.
        tablesRecycler.setNestedScrollingEnabled(false);
        tablesAdapter = new TablesAdapter(ImageDetailActivityTest.this);
        tablesRecycler.setAdapter(tablesAdapter);
        AppUtils.setSelectable(pageTitleView);
        AppUtils.setSelectable(headerView);
        AppUtils.setSelectable(footerView);
    }

    private void adjustContainerHeight() {
        try {
            // Only the non-"existing" theme limits the container to 80% of the screen height
            if (!ApplicationLoader.getInstance().getPreferences().getThemeType().equalsIgnoreCase("existing")) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollContainer.getLayoutParams();
                // For a screen height of 2000 px this sets the container to 1600 px; the cast
                // truncates any fraction.
                params.height = (int) (AppUtils.getScreenHeight() * 0.8);
                scrollContainer.setLayoutParams(params);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Reads the broadcast identity and entry flags from the launching intent, then sets
     * isTargetedNotification from the module category. Any exception, including a non-numeric
     * module ID, is logged and the screen is closed.
     */
    private void getIntentData() {
        intent = getIntent();
        try {
            if (intent != null) {
                broadcastId = intent.getStringExtra("id");
                // Concatenating with "" turns a missing extra into the text "null", so category is
                // never a null reference for the equalsIgnoreCase checks later.
                category = "" + intent.getStringExtra("category");
                isFromNotification = intent.getBooleanExtra("isFromNotification", false);
                isFromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);
                try {
                    moduleId = intent.getStringExtra("moduleId");
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
                if (intent.hasExtra("is_from_onboarding"))
                    isFromOnboarding = intent.getBooleanExtra("is_from_onboarding", false);
                // The Universal object's IDs take the place of the plain "id" and "moduleId"
                // extras read above.
                if (intent.hasExtra("universal_object")) {
                    universal = intent.getParcelableExtra("universal_object");
                    broadcastId = universal.getBroadcastID();
                    moduleId = universal.getModuleID();
                } else {
                    // finish only schedules the close, so the rest of this method still runs.
                    finish();
                    ActivityNavigator.animateExit(this);
                }
                initToolBar(moduleId);
                if (intent.hasExtra("comingfrom")) {
                    int comingFrom = intent.getIntExtra("comingfrom", 0);
                    if (MixPanel.getInstance() != null) {
                        // The comingfrom value is passed to MixPanel only when the extra is
                        // present and the MixPanel instance exists.
                        MixPanel.getInstance().screenVisitedDetails(moduleId, universal, comingFrom);
                    }
                }
            }

            // Integer.parseInt throws on a non-numeric module ID, which sends control to the catch
            // below, where the screen is closed.
            if (AppUtils.getModuleCategory(Integer.parseInt(universal.getModuleID())).equalsIgnoreCase("TargetedNotification")) {
                isTargetedNotification = true;
            } else {
                isTargetedNotification = false;
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
            finish();
            ActivityNavigator.animateExit(this);
        }
    }

    /**
     * Attaches the click handlers for the toolbar icons, link row, like counter, download button,
     * back icon and read-more button. Each handler catches its own exceptions so a failure in one
     * click does not end the activity.
     */
    private void setupListeners() {
        try {
            // The toolbar like icon only forwards to the like counter's click, so both share one
            // toggle path and stay in step.
            commonToolbarIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Archived posts ignore like and share taps.
                        if (universal != null && universal.getIsArchived())
                            return;
                        likeView.performClick();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            toolbarSecondIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (universal != null && universal.getIsArchived())
                            return;
                        // Dialog id 0 reaches onCreateDialog below, which builds the share dialog.
                        showDialog(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            toolbarContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Passing true opens the comment sheet for this post; onCreate calls the
                        // same method with false.
                        toggleBottomSheet(universal, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            linkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the post's link, which startWebView reads from linkText.
                    String actionLink = linkText;
                    linkText = linkUrl;
                    startWebView();
                    // Putting the old value back keeps the read-more button opening the action
                    // URL.
                    linkText = actionLink;
                    BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getLink(), "");
                }
            });

            // Toggles the like and keeps the count, the stored row, the icon, the color and the
            // reports in step. Both branches save the same row shape so loadUniversalData restores
            // the state on the next open.
            likeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (universal != null && universal.getIsArchived())
                            return;
                        if (!isLiked) {
                            // Liking adds one to the count only if the count passes
                            // isInvalidCount. For example "12" becomes "13". A null, empty or
                            // shortened ("1.2K") likeCount is kept as it is, and the like is saved.
                            if (!AppUtils.isInvalidCount(likeCount)) {
                                likeCount = String.valueOf((Integer.parseInt(likeCount) + 1));
                            }
                            ContentValues values = new ContentValues();
                            values.put("_moduleid", universal.getModuleID());
                            values.put("_broadcastid", universal.getBroadcastID());
                            values.put("_islike", String.valueOf(true));
                            values.put("_likecount", likeCount);
                            // The row is keyed by module ID and broadcast ID; loadUniversalData
                            // queries by the same pair.
                            CacheManager.getInstance2().saveValues(ImageDetailActivityTest.this, ImageDetailActivityTest.this.getContentResolver(), BroadcastContract2.CONTENT_URI, values, false, "", null);
                            isLiked = true;
                            likeView.setCompoundDrawablesWithIntrinsicBounds(ToolbarHelper.getDrawable(ImageDetailActivityTest.this, R.drawable.ic_like_active), null, null, null);
                            likeView.setText(likeCount);
                            likeView.setTextColor(ImageDetailActivityTest.this.getResources().getColor(R.color.colorLike));
                            BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getLike(), "");
                            EventTracker.logEvent(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getLike(), broadcastId, broadcastTitle));
                            showEmojiLike(ImageDetailActivityTest.this, R.drawable.ic_like_active);
                        } else if (isLiked) {
                            // Unliking subtracts one but never goes below zero: "5" becomes "4",
                            // and "0" stays "0".
                            if (!AppUtils.isInvalidCount(likeCount)) {
                                likeCount = String.valueOf(((Integer.parseInt(likeCount) - 1) < 0 ? 0 : (Integer.parseInt(likeCount) - 1)));
                            }
                            ContentValues values = new ContentValues();
                            values.put("_moduleid", universal.getModuleID());
                            values.put("_broadcastid", universal.getBroadcastID());
                            values.put("_islike", String.valueOf(false));
                            values.put("_likecount", likeCount);
                            CacheManager.getInstance2().saveValues(ImageDetailActivityTest.this, ImageDetailActivityTest.this.getContentResolver(), BroadcastContract2.CONTENT_URI, values, false, "", null);
                            isLiked = false;
                            likeView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like, 0, 0, 0);
                            likeView.setText(likeCount);
                            likeView.setTextColor(ImageDetailActivityTest.this.getResources().getColor(R.color.colorLike2));
                            // The unlike is reported with sendBroadcastStatistic, a different
                            // BroadcastReporter method from the one the like uses, and no
                            // EventTracker event is logged for it.
                            BroadcastReporter.sendBroadcastStatistic(broadcastId, moduleId, category, Actions.getInstance().getLike(), "");
                        }
                        // The toolbar icon is set after either branch so it always matches the
                        // final isLiked value.
                        if (isLiked) {
                            commonToolbarIcon.setImageResource(R.drawable.ic_like_blue);
                        } else {
                            commonToolbarIcon.setImageResource(R.drawable.ic_unlike);
                        }
                        // Rebuilds the options menu so it reflects the new like state.
                        supportInvalidateOptionsMenu();
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });

            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs bindUi again, which starts a download for any attachment still missing
                    // on disk and rebinds the texts.
                    bindUi();
                }
            });

            toolbarBackIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    ActivityNavigator.animateExit(ImageDetailActivityTest.this);
                    onBackPressed();
                }
            });

            readMoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Offline taps only show a toast, yet the action-button report below is
                        // still sent.
                        if (!AppUtils.isNetworkAvailable()) {
                            ActivityNavigator.showToast(ImageDetailActivityTest.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)));
                        } else {
                            startWebView();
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
     * Shows the scroll hint when the description content is taller than its scroll view, and
     * updates it as the user scrolls.
     */
    private void setupScrollListeners() {
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener on its first call makes the height check run once, after
                // the first layout pass, when both heights are known.
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                final int scrollViewChildHeight = scrollView.getChildAt(0).getHeight();
                final int scrollViewHeight = scrollView.getHeight();

                // For example, content 1200 px tall in an 800 px view shows the hint; content of
                // 600 px leaves it as the layout set it.
                if (scrollViewChildHeight > scrollViewHeight) {
                    scrollHintView.setVisibility(View.VISIBLE);
                    scrollHintView.setVisibility(View.VISIBLE);
                }
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Each set of visibility replaces the previous one, so the hint's final state
                // follows canScrollDown alone: visible while more content lies below, hidden at
                // the bottom.
                boolean canScrollUp = scrollView.canScrollVertically(-1);
                boolean canScrollDown = scrollView.canScrollVertically(1);
                scrollHintView.setVisibility(canScrollUp ? View.VISIBLE : View.GONE);
                scrollHintView.setVisibility(canScrollDown ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void setupRipple() {
        try {
            setMaterialRippleOnView(downloadButton);
        } catch (Exception e) {
            // A ripple failure is only logged as text and does not stop setup.
            FirestoreLogger.log(TAG, e.toString());
        }
    }

    /**
     * Called from onCreate after bindViews, because the listeners attach to views found there.
     */
    private void setupViews() {
        setupRipple();
        setupListeners();
        setToolBarOption();
        setupRefreshListener();
    }

    private void setupRefreshColors() {
        // The refresh spinner cycles through these five colors.
        swipeRefresh.setColorSchemeColors(
                Color.parseColor("#FD3F1F"),
                Color.parseColor("#FFCD00"),
                Color.parseColor("#8F46AD"),
                Color.parseColor("#02B86B"),
                Color.parseColor("#008CED")
        );
    }

    private void setupRefreshListener() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull only refreshes the view and seen counts through fetchData; the rest of
                // the screen is not rebound.
                refreshData();
            }
        });
    }

    private void setupToolbarText() {
        htmlContentView.setText(Html.fromHtml(getResources().getString(R.string.announcement)));
        // The toolbar takes the category, the like state and the hide-stats flag of the current
        // Universal object.
        initUiOfCommonToolbar(category, isLiked, universal.getHideStatsView());
    }

    private void onFabClick(View view) {
        if (fabExpanded) {
            collapseFab();
        } else {
            expandFab();
        }
    }

    private void expandFab() {
        fabExpanded = true;
        // Rotating 45 degrees marks the expanded state; the overshoot makes it swing past and
        // settle back.
        fab.animate()
                .rotation(45f)
                .setDuration(300)
                .setInterpolator(new OvershootInterpolator())
                .start();

        ttsIcon.setVisibility(View.VISIBLE);
        // The slide-up animation is loaded through context, which bindViews sets.
        Animation slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up);

        ttsIcon.startAnimation(slideUp);
    }

    private void collapseFab() {
        fabExpanded = false;
        fab.animate()
                .rotation(0f)
                .setDuration(300)
                .setInterpolator(new OvershootInterpolator())
                .start();
        // Collapsing hides the TTS icon at once, without the slide animation used when showing it.
        ttsIcon.setVisibility(View.GONE);

    }

    /**
     * Opens NewWebViewActivity on whatever linkText holds at call time, so callers set linkText
     * first. The category and module ID go along with it.
     */
    private void startWebView() {
        try {
            Intent webViewIntent = new Intent(ImageDetailActivityTest.this, NewWebViewActivity.class);
            webViewIntent.putExtra("category", category);
            webViewIntent.putExtra("moduleId", moduleId);
            webViewIntent.putExtra("activityTitle", "open");
            webViewIntent.putExtra("link", linkText);
            startActivity(webViewIntent);
            ActivityNavigator.animateEnter(ImageDetailActivityTest.this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Starts the download of one attachment, recording its local path and building the pager once
     * no download is pending. index must be valid in fileInfos. Offline, nothing starts and the
     * download button stays visible for a retry.
     */
    private void loadFileAt(final int index) {
        try {
            if (AppUtils.isNetworkAvailable()) {
                try {
                    // With no stored path, the remote URL is used as the path, so the task below
                    // always receives a non-empty value when a URL exists.
                    if (TextUtils.isEmpty(((FileInfo) fileInfos.get(index)).getRemoteURLPath())) {
                        ((FileInfo) fileInfos.get(index)).setRemoteURLPath(((FileInfo) fileInfos.get(index)).getRemoteURL());
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
                FileDownloadTask downloadTask = new FileDownloadTask(ImageDetailActivityTest.this, false, false,
                        ((FileInfo) fileInfos.get(index)).getRemoteURL(),
                        ((FileInfo) fileInfos.get(index)).getRemoteURLPath(),
                        0,
                        Long.parseLong(((FileInfo) fileInfos.get(index)).getSize()), TAG);
                // The counter is raised before the task runs, so it already holds this download
                // when the completion callback lowers it.
                pendingDownloads++;
                downloadTask.execute(new String[0]);
                downloadButton.setVisibility(View.VISIBLE);
                downloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onDownloadComplete(boolean success, String path) {
                        pendingDownloads--;
                        if (success) {
                            ((FileInfo) fileInfos.get(index)).setRemoteURLPath(path);
                            ((FileInfo) fileInfos.get(index)).setThumbnailURLPath(path);
                            if (!TextUtils.isEmpty(((FileInfo) fileInfos.get(index)).getRemoteURLPath())) {
                                // Only the download that finishes last builds the pager, hides
                                // the download button and fetches the thumbnail. Earlier ones only
                                // record their local path.
                                if (pendingDownloads == 0) {
                                    setupPager(fileInfos);
                                    downloadButton.setVisibility(View.GONE);
                                    fetchInBackground();
                                }
                            } else {
                                // A success with an empty path is handled like a failure: the
                                // button stays visible and the user is asked to download again.
                                downloadButton.setVisibility(View.VISIBLE);
                                ActivityNavigator.showToast(ImageDetailActivityTest.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                            }
                        } else {
                            downloadButton.setVisibility(View.VISIBLE);
                            ActivityNavigator.showToast(ImageDetailActivityTest.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                        }
                    }
                });

            } else {
                // Offline, the download button stays visible so the user can try again later.
                downloadButton.setVisibility(View.VISIBLE);
                ActivityNavigator.showMessage(ImageDetailActivityTest.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(
                        getResources().getString(2132017731)));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Requests this broadcast for the current user from the server, using module ID, broadcast ID
     * and user ID in the path. A valid response goes to parseResponseData.
     */
    private void fetchFromServer() {
        try {
            String url = "https://api.example/api/broadcast/" + moduleId + "/" + broadcastId + "/" + ApplicationLoader.getInstance().getPreferences().getUserId();
            ApiRequestTask task = new ApiRequestTask(ImageDetailActivityTest.this, true, getString(R.string.app_loading), null, url, 0, TAG);
            task.setResponseListener(new ApiRequestTask.ResponseListener2() {
                @Override
                public void onResponse(String response) {
                    try {
                        if (AppUtils.isValidResponse(response)) {
                            parseResponseData(response);
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });
            task.execute(new String[0]);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Downloads the thumbnail on the shared AppUtils executor, off the main thread, to the path
     * AppUtils derives from its URL. It is called after the last attachment download finishes.
     */
    private void fetchInBackground() {
        AppUtils.executor.execute(new Runnable() {
            @Override
            public void run() {
                AppUtils.downloadFile(0, true, false, thumbnailUrl, AppUtils.getFilePath(thumbnailUrl));
            }
        });
    }

    /**
     * Wraps the response in an ApiResponse for logging, then hands the response text to
     * processResponse. A "[]" data value is only logged; processing still goes on.
     */
    private void parseResponseData(String data) {
        try {

            JSONObject res = new JSONObject(data);
            JsonObject json = AppUtils.toJsonObject(res);
            ApiResponse apiResponse = new ApiResponse();
            apiResponse.dataSetter(json);
            FirestoreLogger.log(TAG, "parseResponseData " + apiResponse.getData());
            if (apiResponse.getData().equalsIgnoreCase("[]")) {
                FirestoreLogger.log(TAG, "Null completionListener listener detected");
            }
            if (AppUtils.isValidResponse(data)) {
                processResponse(res.toString());
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Saves each typed item of the response's data array through DortevexDataHelper, then stores
     * the response meta for this module. Parse errors inside are logged and the rest of the loop
     * is skipped.
     */
    private void processResponse(final String finalData) {
        try {
            ContentResolver mResolver;
            JsonArray jsonArray;
            if (AppUtils.isValidResponse(finalData)) {
                ApiResponse apiResponse = new ApiResponse();
                apiResponse.dataSetter(JsonParser.parseString(finalData).getAsJsonObject());
                try {
                    jsonArray = JsonParser.parseString(apiResponse.getData()).getAsJsonArray();
                    mResolver = ApplicationLoader.getAppContext().getContentResolver();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        final JsonObject dataObject = jsonArray.get(i).getAsJsonObject();
                        String type = "";
                        // A missing or JSON-null Type leaves type empty, and such items are
                        // skipped.
                        if (dataObject.has("Type") && !dataObject.get("Type").isJsonNull()) {
                            type = dataObject.get("Type").getAsString();
                        }
                        if (!TextUtils.isEmpty(type)) {
                            int broadcastType = AppUtils.getBroadcastType(type);
                            // Items whose type maps to 0–6, 8 or 9 are saved; any other value,
                            // such as 7, matches no case and is skipped.
                            switch (broadcastType) {
                                case 8:
                                case 0:
                                case 1:
                                case 2:
                                case 4:
                                case 3:
                                case 5:
                                case 6:
                                case 9:
                                    DortevexDataHelper.saveBroadcast(dataObject, mResolver, new DatabaseListener() {
                                        @Override
                                        public void onCompleteAction(Object object) {
                                            if (object instanceof Announcement) {
                                                // Only saves that produce an Announcement are passed
                                                // on.
                                                convertAnnouncement((Announcement) object, jsonArray.size());
                                            }
                                        }
                                    });
                                    break;
                            }
                        }
                    }
                    // Meta is saved after the loop, even when no item was saved.
                    DortevexDataHelper.saveMeta(JsonParser.parseString(apiResponse.getMeta()).getAsJsonObject(), moduleId);
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the common properties and the comment data of a saved announcement into a new local
     * Universal. The local name shadows the field, which this method does not change.
     */
    private void convertAnnouncement(final BaseBroadcast announcement, final int size) {
        Universal universal = new Universal();
        universal.setCommonProperties(((Announcement) announcement));
        universal.setBroadcastComments(((Announcement) announcement).getBroadcastComments().toString());
        universal.setTotalBroadcastComments(((Announcement) announcement).getTotalBroadcastComments());
        universal.setRecentComment(((Announcement) announcement).getRecentComment());
    }

    /**
     * Stores the fetched counts in the table that matches the category, keyed by broadcast ID, and
     * shows them. A null count is skipped entirely. For example, category "training" writes
     * _training_view_count in the training table.
     */
    private void applyCounts(String viewCount, String seenCount) {
        if (viewCount != null) {
            ContentValues values = new ContentValues();
            // Any other category, including "null" from a missing extra, updates only the text
            // views, not a table.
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
            viewCountView.setText(viewCount);
        }
        if (seenCount != null) {
            ContentValues values = new ContentValues();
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
            // The seen count is shown in the like counter's view.
            likeView.setText(seenCount);
        }
    }

    /**
     * Builds the attachment pager over the given list. The page indicator is attached only for
     * more than one image; with one image it keeps the layout's visibility.
     */
    private void setupPager(final ArrayList images) {
        try {
            pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager(), moduleId, images, false);
            pagerAdapter.setFromOnboarding(isFromOnboarding);
            attachmentPager.setAdapter(pagerAdapter);
            if (images.size() > 1) {
                pagerIndicator.setVisibility(View.VISIBLE);
                pagerIndicator.setViewPager(attachmentPager);
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * For targeted notifications, parses the description as JSON into a TargetNotificationModel
     * and shows its tables, title, header and footer instead of the description. Only
     * NumberFormatException is caught here, so parse errors reach bindUi's catch. setupTargetViews
     * must have run.
     */
    private void updateTargetView(Universal universal) {
        try {
            if (isTargetedNotification) {
                Type listType = new TypeToken<TargetNotificationModel>() {
                }.getType();
                Gson gson = new Gson();

                targetModel = gson.fromJson(description,
                        listType);
                descriptionView.setVisibility(View.GONE);
                tableContainer.setVisibility(View.VISIBLE);
                FirestoreLogger.log(TAG, "model.getTables() " + targetModel.getTables().size());
                tablesAdapter.setTables(targetModel.getTables());
                pageTitleView.setText(targetModel.getPage_title());
                headerView.setText(targetModel.getHeader());
                footerView.setText(targetModel.getFooter());
            } else {
                descriptionView.setVisibility(View.VISIBLE);
                tableContainer.setVisibility(View.GONE);
            }
        } catch (
                NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the read flag for this broadcast and, for an unread post opened from a notification,
     * shows the view count raised by one: "41" shows as 42.
     */
    private void markAsRead() {
        try {
            ContentValues values = new ContentValues();
            values.put("_isread", String.valueOf(true));
            values.put("_broadcastid", broadcastId);
            values.put("_moduleid", moduleId);
            try {
                if (!isRead) {
                    if ((isFromNotification || isFromNotificationCenter) && (!TextUtils.isEmpty(viewCount))) {
                        // If the formatted count is not a plain integer, parsing throws and the
                        // inner catch keeps the old text; the read flag is still saved.
                        int view_count = Integer.parseInt(AppUtils.formatCount(viewCount)) + 1;
                        viewCountView.setText(String.valueOf(view_count));
                    }
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
            // The read flag is written on every call, whether the count bump worked or not.
            CacheManager.getInstance2().saveValues(this, getContentResolver(), BroadcastContract2.CONTENT_URI, values, false, "", null);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Fills every view from the fields loaded by loadUniversalData and starts downloads for
     * missing attachments. It marks the post read and sends the read and view reports. It runs
     * from loadUniversalData and again on each download-button tap. An exception anywhere is
     * logged and skips the rest of the binding.
     */
    private void bindUi() {
        try {
            initUiOfCommonToolbar(category, isLiked, universal.getHideStatsView());
            titleView.setText(broadcastTitle);
            descriptionView.setText(description);
            AppUtils.setSelectable(titleView);
            AppUtils.setSelectable(titleView);
            // Empty counts leave the counters showing the layout's text.
            if (!TextUtils.isEmpty(likeCount)) {
                likeView.setText(AppUtils.formatCount(likeCount));
            }
            if (!TextUtils.isEmpty(viewCount)) {
                viewCountView.setText(AppUtils.formatCount(viewCount));
            }
            if(!TextUtils.isEmpty(author)){
                // Only the text before the first "-" is shown, and colons and repeated spaces are
                // removed only when a colon is present. For example "By:  Sales  Team - North"
                // becomes "By Sales Team". An author without "-" is not shown.
                if(author.contains("-")) {
                    String[] parts = author.split("-");
                    if(parts[0].contains(":")){
                        parts[0]=parts[0].replace(":", "");
                        parts[0] = parts[0].trim().replaceAll("\\s+", " ");
                    }
                    byView.setText(parts[0].toString());
                }
            }

            if(!isFromOnboarding) {
                // The timestamp must parse as a long; otherwise the exception skips everything
                // below, including the downloads and markAsRead.
                dateView.setText(AppUtils.getTimeAgo(Long.parseLong(universal.getUnixTimestamp())));
                senderImage.setVisibility(View.VISIBLE);
                dateView.setVisibility(View.VISIBLE);
            } else {
                senderImage.setVisibility(View.GONE);
                dateView.setVisibility(View.GONE);
            }

            // The link row is only hidden here, never shown, so its layout visibility applies when
            // a link exists.
            if (TextUtils.isEmpty(linkUrl)) {
                linkLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(fileName)) {
                fileNameView.setText(fileName);
            } else {
                fileNameView.setVisibility(View.GONE);
            }
            if (isLiked) {
                likeView.setCompoundDrawablesWithIntrinsicBounds(ToolbarHelper.getDrawable(ImageDetailActivityTest.this, R.drawable.ic_like_active), null, null, null);
                likeView.setTextColor(getResources().getColor(R.color.colorLike));
                isLiked = true;
            }
            // Targeted notifications and posts flagged to hide stats show neither counter.
            if (category.equalsIgnoreCase("TargetedNotification")|| universal.getHideStatsView()) {
                likeView.setVisibility(View.GONE);
                viewCountView.setVisibility(View.GONE);
            }
            if (languages != null && languages.size() > 1) {
                languagesLayout.setVisibility(View.GONE);
            } else {
                languagesLayout.setVisibility(View.GONE);
            }
            // Attachments missing on disk are downloaded; the pager is shown once all are local
            boolean isAllDownloaded = true;
            // For each attachment: a file present with a non-empty path counts as downloaded; a
            // file present with an empty path clears isAllDownloaded but starts nothing; a missing
            // file starts loadFileAt. For example, with three files and the second missing, the
            // pager is left to that download's callback.
            for (int i = 0; i < fileInfos.size(); i++) {
                if (checkIfFileExists(((FileInfo) fileInfos.get(i)).getRemoteURLPath())) {
                    if (!TextUtils.isEmpty(((FileInfo) fileInfos.get(i)).getRemoteURLPath())) {
                        if (isAllDownloaded) {
                            downloadButton.setVisibility(View.GONE);
                        }
                    } else {
                        isAllDownloaded = false;
                    }
                } else {
                    isAllDownloaded = false;
                    loadFileAt(i);
                }
            }
            // When every file is local, the pager is built here and no callback is involved.
            if (isAllDownloaded) {
                setupPager(fileInfos);
            }
            checkIfFileExists(thumbnailPath);
            // An action URL shows the read-more button and lifts both the description and the FAB
            // so the button does not cover them.
            if (!TextUtils.isEmpty(actionUrl)) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
                // The 250 bottom margin is in pixels, while the FAB offset below is in dp.
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 250);
                scrollView.setLayoutParams(params);

                readMoreButton.setVisibility(View.VISIBLE);

                ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) fab.getLayoutParams();
                // 64 dp becomes 128 px at a density of 2.0.
                params1.bottomMargin = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        64,
                        fab.getResources().getDisplayMetrics()
                );
                fab.setLayoutParams(params1);
                // The action URL may carry a button label after "@@"
                if (actionUrl.contains("@@")) {
                    // Java's split drops trailing empty parts: "page@@Open PDF" gives linkText
                    // "page" and label "Open PDF", while "page@@" gives one part, so the label
                    // falls back to "Read More".
                    String[] linkParts = actionUrl.split("@@");
                    linkText = linkParts[0];
                    readMoreButton.setText(linkParts.length > 1 ? "" + linkParts[1] : "Read More");
                } else {
                    linkText = actionUrl;
                    readMoreButton.setText("Read More");
                }
            } else {
                readMoreButton.setVisibility(View.GONE);
            }
            // Runs on every bindUi call, including repeat download-button taps, so the read flag
            // is saved each time.
            markAsRead();
            supportInvalidateOptionsMenu();

            // Archived posts send no read or view report; validReadCall and validViewCall decide
            // from isRead whether each report is due. The view report carries the value "1".
            if (universal != null && !universal.getIsArchived()){
                if(validReadCall(isRead)) {
                    BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getRead(), "");
                }
                if(validViewCall(isRead)) {
                    BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getView(), "1");
                }
            }
            // The read event is logged on every bind, archived or not.
            EventTracker.logEvent(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getRead(), broadcastId, broadcastTitle));
            if(!isFromOnboarding) {
                toolbarTitle.setText(AppUtils.getModuleName(moduleId));
            }else{
                toolbarTitle.setText("Onboarding Announcement");
            }
            // Runs last so the targeted tables replace the description bound above.
            updateTargetView(universal);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void refreshData() {
        fetchData();
    }

    /**
     * Builds a dialog naming the permission. Button -1 is DialogInterface.BUTTON_POSITIVE, and it
     * requests the permission again; the cancel button has no listener and only dismisses.
     */
    public AlertDialog createPermissionDialog(final String permission) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.setTitle(getResources().getString(R.string.app_name) + " requires " + permission + " permission").create();
        dialog.setButton(-1, "Request", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                permissionHelper.request(permission);
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.app_cancel), (DialogInterface.OnClickListener) null);
        return dialog;
    }

    public ShareDialog createShareDialog() {
        // The shared text is the title, the description and a fixed share message, separated by
        // blank lines.
        String shareText = broadcastTitle + "\n\n" + description + "\n\n\n" + getResources().getString(R.string.app_share_msg_working);
        ShareDialog dialog = getShareActions(new ShareDialog.ShareDialogBuilder(this)
                .setGrid()
                .setTitle("Share To "), shareText)
                .setColumnsResource(2131427334)
                .build();
        return dialog;
    }

    /**
     * Fetches fresh view and seen counts. The spinner is turned on if needed, and the callback
     * stores the counts and stops it. Offline, the spinner stops at once and nothing is fetched.
     */
    private void fetchData() {
        if (AppUtils.isNetworkAvailable()) {
            if (!swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(true);
            }
            DetailFetchTask pk = new DetailFetchTask(ImageDetailActivityTest.this, broadcastId, category, TAG);
            pk.execute(new String[0]);
            pk.setCallback(new DetailFetchTask.CountsFetchCallback() {
                @Override
                public void onCountsFetched(String viewCount, String seenCount) {
                    applyCounts(viewCount, seenCount);
                    swipeRefresh.setRefreshing(false);
                }
            });
        } else {
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Copies the post's fields from the Universal object and takes language, size, thumbnail and
     * name from the first attachment. The newest stored row then overrides the like count, view
     * count, read flag and like flag. Ends by calling bindUi, so a null Universal leaves the views
     * unbound.
     */
    private void loadUniversalData() {
        if (universal != null) {
            broadcastTitle = universal.getTitle();
            description = universal.getDescription();
            isLiked = universal.getIsLike();
            sharingEnabled = universal.getIsSharingEnabled();
            // showToolbar comes from the comment-enabled flag.
            showToolbar = universal.getIsCommentEnabled();
            likeCount = universal.getLikeCount();
            viewCount = universal.getViewCount();
            linkUrl = universal.getLink();
            author = universal.getBy();
            sentDate = universal.getSentDate();
            sentTime = universal.getSentTime();
            isRead = universal.getIsRead();
            actionUrl = universal.getActionURL();
            FirestoreLogger.log("DB9+", "" + fileInfos.size());
            fileInfos = universal.getmArrayListFileInfo();
            if (fileInfos != null)
                for (int orderKey = 0; orderKey < fileInfos.size(); orderKey++) {
                    FileInfo fileDetails = (FileInfo) fileInfos.get(orderKey);
                    if (fileDetails != null) {
                        languages.add(fileDetails.getLanguage());
                        // Only the first attachment feeds the single-value fields; later ones only
                        // add their language.
                        if (orderKey == 0) {
                            language = fileDetails.getLanguage();
                            fileSize = fileDetails.getSize();
                            thumbnailUrl = fileDetails.getThumbnailURL();
                            thumbnailPath = fileDetails.getThumbnailURLPath();
                            fileName = fileDetails.getName();
                            fileIndex++;
                        }
                    }
                }
            Cursor dCursor = context.getContentResolver().query(BroadcastContract2.CONTENT_URI, null,
                    "_moduleid=? AND _broadcastid=?",
                    new String[]{String.valueOf(moduleId), String.valueOf(broadcastId)}, "_id DESC");
            if (dCursor != null && dCursor.getCount() > 0) {
                ArrayList<Universal> announcementList = Universal.retrieveFromDatabase(dCursor);
                if (announcementList.size() > 0) {
                    // This local shadows the field; only the four values below are taken from it.
                    Universal universal = announcementList.get(0);
                    likeCount = universal.getLikeCount();
                    viewCount = universal.getViewCount();
                    isRead = universal.getIsRead();
                    isLiked = universal.getIsLike();
                }
            }
            if (dCursor != null)
                dCursor.close();
            // Binding happens only after both the intent data and the stored row have been
            // applied.
            bindUi();
        }


    }

    /**
     * The steps run in a fixed order: getIntentData before bindViews, because
     * isTargetedNotification decides which views get set up; bindViews before loadUniversalData,
     * because bindUi needs the views and context; listeners after binding. A failure in any step
     * is logged and skips the steps after it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement_detail);
        setSecurity();
        try {
            getIntentData();
            bindViews();
            initCommentUi();
            loadUniversalData();
            // The server result is written to the local store by processResponse; the screen is
            // not rebound from it here.
            if (fetchRequired || isFromNotification) {
                fetchFromServer();
            }
            initPermissions();
            setupToolbarText();
            setupViews();
            setupScrollListeners();
            setupRefreshColors();
            toggleBottomSheet(universal , false);
            if (MixPanel.getInstance() != null) {
                // Opening from a notification logs an extra "FCM Clicked" action before the usual
                // open action.
                if (isFromNotification)
                    MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", null, null, null, "", null, null, null, null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", AppUtils.getModuleName(universal.getModuleID()), null);
                MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - Open", null, null, null, "", null, null, null, null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - Open", AppUtils.getModuleName(universal.getModuleID()), null);
                MixPanel.getInstance().broadcast_click_event(universal.getTitle(), AppUtils.getModuleName(universal.getModuleID()));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * showDialog caches a dialog per id, so this runs when the share dialog is first created, and
     * the share report and event are logged then rather than on every later show.
     */
    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getShare(), "");
        EventTracker.logEvent(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getShare(), broadcastId, broadcastTitle));
        return createShareDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The screen is recorded on every resume, not only on first open.
            ScreenTracker.trackScreen("Image Detail", this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * An expanded comment sheet is collapsed and hidden first, so one back press closes the sheet
     * instead of the screen. Otherwise the screen closes, and a notification entry also starts
     * MotherActivity so the user lands on the main screen.
     */
    @Override
    public void onBackPressed() {
        try {
            int currentState = bottomSheetBehavior.getState();
            if (currentState == BottomSheetBehavior.STATE_EXPANDED) {
                commentSheetView.setVisibility(View.GONE);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                super.onBackPressed();
                if (isFromNotification) {
                    Intent i = new Intent(ImageDetailActivityTest.this, MotherActivity.class);
                    startActivity(i);
                }
                finish();
                ActivityNavigator.animateExit(ImageDetailActivityTest.this);
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarded so PermissionHelper can report the outcome to the callbacks below.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so PermissionHelper can check a permission granted from a settings screen.
        permissionHelper.onActivityForResult(requestCode);
    }

    @Override
    public void onPermissionGranted(String[] permissions) {
        try {
            // Granting only re-reads the intent data; views are not rebound here.
            getIntentData();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onPermissionReallyDeclined(String permission) {
        ActivityNavigator.showToast(ImageDetailActivityTest.this, getString(R.string.app_permission_denied));
    }

    @Override
    public void onPermissionNeedExplanation(String permissionName) {
        // Shows the dialog from createPermissionDialog, whose positive button asks again.
        createPermissionDialog(permissionName).show();
    }

    @Override
    public void onNoPermissionNeeded() {

    }

    @Override
    public void onPermissionDeclined(String[] permissions) {
        ActivityNavigator.showToast(ImageDetailActivityTest.this, getString(R.string.app_permission_denied));
    }

    @Override
    public void onPermissionPreGranted(String permissionsName) {

    }

    /**
     * Requests write access to external storage when the screen is created, without forced
     * accepting; the result comes back through the OnPermissionCallback methods above.
     */
    private void initPermissions() {
        try {
            permissionHelper = PermissionHelper.getInstance(this);
            permissionHelper.setForceAccepting(false).request("android.permission.WRITE_EXTERNAL_STORAGE");
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }
}
