/*
 * Shows one broadcast as a YouTube video with its title, author and description, and records its
 * read state and counts in local content providers. onCreate sets the layout through an
 * AppCompatDelegate, then runs bindViews, readIntent, bindUniversal and listener setup in that
 * order, and finally sends MixPanel events. bindUniversal copies the Universal parcel into fields
 * and calls updateUi, which parses the video id and writes read state. The player arrives later
 * through onInitializationSuccess, which loads the already parsed id. Pull-to-refresh and the
 * refresh menu item both call loadStreamData, whose callback stores fresh counts through
 * updateCounts.
 */
package com.application.ui.mvvm.onboarding;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.FileInfo;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.ui.activity.YouTubePlayerActivity;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.BroadcastContract2;
import unnamed.BroadcastReporter;
import unnamed.CacheManager;
import unnamed.DetailFetchTask;
import unnamed.EventTracker;
import unnamed.FirestoreLogger;
import unnamed.AppUtils;
import unnamed.DortevexContract;
import unnamed.TrainingContract;
import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.view.ActionMode;

/**
 * Detail screen for a broadcast whose first attached file is a YouTube link; it is its own
 * AppCompatCallback so that the delegate created in onCreate can report action-mode events back to
 * it.
 */
public class NewYouTubeLiveStreamActivity extends YouTubePlayerActivity implements AppCompatCallback {

    /**
     * Log tag passed to every FirestoreLogger call and to DetailFetchTask.
     */
    public static final String TAG3 = "NewYouTubeLiveStreamActivity";

    /**
     * The content view is set through this delegate rather than directly on the activity, with the
     * activity acting as the delegate's callback.
     */
    public AppCompatDelegate appCompatDelegate;
    public Intent intent;

    public Context context;
    public FrameLayout frameLayout;
    public AppCompatTextView byView, titleView, descriptionView;
    public YouTubePlayerView playerView;
    public NestedScrollView scrollView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public FrameLayout playerFrame;
    public boolean isFullscreen = false;

    /**
     * Copied from universal in bindUniversal; videoUrl first holds the file's remote URL and is
     * then cut down to a bare video id by parseVideoId.
     */
    public String title, viewCount, by, actionUrl, actionUrlBase, videoUrl;
    public String description, link, category, moduleId, broadcastId, likeCount;
    public boolean isSharingEnabled = false;
    public boolean isLike = false;
    public boolean isRead;
    public boolean fromNotification = false;
    public YouTubePlayer youTubePlayer;
    public String sentDate, sentTime;
    /**
     * Replaced by the parcel from the intent in readIntent; bindUniversal, the player callback and
     * the menu code all read from it.
     */
    public Universal universal = new Universal();

    public boolean fromNotificationCenter = false;

    /**
     * actionUrlBase starts empty so it stays non-null when the broadcast has no action URL.
     */
    public NewYouTubeLiveStreamActivity() {
        actionUrlBase = "";
        universal = new Universal();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appCompatDelegate = AppCompatDelegate.create(this, this);
        // installViewFactory and the delegate's onCreate run before setContentView so the delegate
        // handles inflation of the layout.
        appCompatDelegate.installViewFactory();
        appCompatDelegate.onCreate(savedInstanceState);
        appCompatDelegate.setContentView(R.layout.activity_about_layout);

        try {

            // bindViews must come first because bindUniversal ends in updateUi, which writes into
            // those views. readIntent must precede bindUniversal because it replaces universal.
            // Any exception stops the remaining steps and is only logged.
            bindViews();
            readIntent();
            bindUniversal();
            initListeners();
            setColorScheme();
            if (MixPanel.getInstance() != null) {
                // The "FCM Clicked" event is sent only when launched with isFromNotification; the
                // "Open" event is sent on every launch, named like "<broadcastID> - <title> -
                // Open".
                if (fromNotification) {
                    MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked",
                            null, null, null, "", null, null, null, null,
                            null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", AppUtils.findModuleName(universal.getModuleID()), null);
                }

                MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - Open",
                        null, null, null, "", null, null, null, null,
                        null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - Open", AppUtils.findModuleName(universal.getModuleID()), null);
                MixPanel.getInstance().broadcast_click_event(universal.getTitle(), AppUtils.findModuleName(universal.getModuleID()));
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG3, e);


        }


    }

    /**
     * Without a universal_object extra the activity finishes and navigates back, but onCreate
     * still continues with the default Universal. The id and moduleId extras are overridden by the
     * parcel's own values when it is present.
     */
    private void readIntent() {
        intent = getIntent();
        if (intent != null) {
            try {
                broadcastId = intent.getStringExtra("id");
                moduleId = intent.getStringExtra("moduleId");
                category = intent.getStringExtra("category").toString();

                fromNotification = intent.getBooleanExtra("isFromNotification", false);
                fromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);

                if (intent.hasExtra("universal_object")) {
                    universal = intent.getParcelableExtra("universal_object");
                    broadcastId = universal.getBroadcastID();
                    moduleId = universal.getModuleID();
                    if (intent.hasExtra("comingfrom")) {
                        // The source screen code defaults to 0 and is only reported when MixPanel
                        // is available.
                        int comingFrom = intent.getIntExtra("comingfrom", 0);
                        if (MixPanel.getInstance() != null) {
                            MixPanel.getInstance().screenVisitedDetails(moduleId, universal, comingFrom);
                        }
                    }
                } else {
                    finish();
                    ActivityNavigator.navigateBack(this);
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG3, e);
            }
        }
    }

    /**
     * The player starts initializing here with this activity as listener; the result comes back in
     * onInitializationSuccess, not synchronously.
     */
    private void bindViews() {
        frameLayout = findViewById(R.id.frame_layout);
        titleView = findViewById(R.id.title);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        byView = findViewById(R.id.by);
        descriptionView = findViewById(R.id.description);
        playerView = findViewById(R.id.youtube_view);
        playerView.initialize("YOUR_YOUTUBE_API_KEY", this);
        scrollView = findViewById(R.id.scroll_view);
        playerFrame = findViewById(R.id.player_frame);
        context = this;

    }

    /**
     * Drops everything from the first "&", then keeps the text after the last "=", or else after
     * the last "/". Example: "a/watch?v=abc123&t=10" gives "watch?v=abc123", then "abc123";
     * "host/abc123" gives "abc123". A string with neither character is kept whole, because
     * lastIndexOf returns -1 and the substring starts at 0. A null URL throws, is logged, and
     * stays null.
     */
    private void parseVideoId() {
        try {
            if (videoUrl.contains("&")) {
                videoUrl = videoUrl.split("&")[0];
            }
            if (videoUrl.contains("=")) {
                videoUrl = videoUrl.substring(videoUrl.lastIndexOf("=") + 1, videoUrl.length());
            } else {
                videoUrl = videoUrl.substring(videoUrl.lastIndexOf("/") + 1, videoUrl.length());
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG3, e);
        }
    }

    /**
     * Does nothing when universal is null. Only the first FileInfo's remote URL is used as the
     * video; an empty or missing list leaves videoUrl null.
     */
    private void bindUniversal() {
        if (universal != null) {
            title = universal.getTitle();
            description = universal.getDescription();
            isLike = universal.getIsLike();
            isSharingEnabled = universal.getIsSharingEnabled();
            likeCount = universal.getLikeCount();
            viewCount = universal.getViewCount();
            link = universal.getLink();
            by = universal.getBy();
            sentDate = universal.getSentDate();
            sentTime = universal.getSentTime();
            isRead = universal.getIsRead();
            actionUrl = universal.getActionURL();
            ArrayList<FileInfo> arrayList = universal.getmArrayListFileInfo();
            if (arrayList != null && arrayList.size() > 0) {
                FileInfo fileInfo = arrayList.get(0);
                if (fileInfo != null) {
                    videoUrl = fileInfo.getRemoteURL();
                }
            }

            updateUi();

        }
    }

    /**
     * Offline, it only stops the refresh spinner. Otherwise it shows the spinner, which the counts
     * callback hides again.
     */
    private void loadStreamData() {
        // The spinner is switched on only if it is not already showing, because a swipe gesture
        // has already started it.
        if (AppUtils.isNetworkAvailable()) {
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
            }
            // Runs the fetch for this broadcast and category; the callback writes the returned
            // view count and stats to the provider and then hides the spinner.
            DetailFetchTask detailFetchTask = new DetailFetchTask(this, broadcastId, category, TAG3);
            detailFetchTask.execute(new String[0]);
            detailFetchTask.setCountsFetchCallback(new DetailFetchTask.CountsFetchCallback() {
                @Override
                public void onCountsFetched(String viewCount, String stats) {
                    updateCounts(viewCount, stats);
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * The whole body sits in one try, so a failure in an early step skips the later ones, such as
     * parsing the id and loading the video.
     */
    private void updateUi() {
        try {
            titleView.setText(title);
            descriptionView.setText(description);
            if (!TextUtils.isEmpty(by)) {
                byView.setText(by);
            }

            if (!TextUtils.isEmpty(actionUrl)) {
                // Keeps only the part before the first "@@", e.g. "base@@extra" gives "base"; a
                // URL without "@@" is kept whole.
                if (actionUrl.contains("@@")) {
                    actionUrlBase = actionUrl.split("@@")[0];
                } else {
                    actionUrlBase = actionUrl;
                }
            }
            // markRead does not change the isRead field, so the check below still sees the state
            // from before this visit.
            markRead();
            if (!isRead) {
                // The read report is sent only for broadcasts that are not archived, but the
                // analytics event below is tracked on every first read.
                if (universal != null && !universal.getIsArchived())
                    BroadcastReporter.updateBroadcastReport(broadcastId,
                            moduleId, category, Actions.getInstance().getRead(), "");
                EventTracker.trackEvent(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getRead(), broadcastId, title));
            }
            // Rebuilds the menu so onPrepareOptionsMenu picks up isSharingEnabled and isLike,
            // which were set only just before.
            invalidateOptionsMenu();
            parseVideoId();
            try {
                FirestoreLogger.logDebug(TAG3, videoUrl);
                // Loads the video only if the player has already been delivered. If it has not,
                // the call throws and is logged, and onInitializationSuccess loads the id later.
                youTubePlayer.loadVideo(videoUrl);
            } catch (Exception e) {
                FirestoreLogger.logException(TAG3, e);
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG3, e);
        }
    }

    private void initPlaceholder() {
    }

    private void setColorScheme() {
        // The refresh spinner cycles through these five colors.
        swipeRefreshLayout.setColorSchemeColors(
                Color.parseColor("#FD3F1F"),
                Color.parseColor("#FFCD00"),
                Color.parseColor("#8F46AD"),
                Color.parseColor("#02B86B"),
                Color.parseColor("#008CED")
        );
    }

    private void setRefreshListener() {
        // A swipe takes the same path as the refresh menu item.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }
        });
    }

    private void initListeners() {
        initPlaceholder();
        setRefreshListener();
    }

    /**
     * Each non-null value is written as its own update on the row matching broadcastId. Categories
     * other than "dortevex" or "training" (any case) write nothing.
     */
    private void updateCounts(String viewCount, String stats) {
        if (viewCount != null) {
            ContentValues contentValues = new ContentValues();
            // category comes only from the intent extra and is compared without regard to case;
            // each of the two counts picks its provider and id column from it.
            if (category.equalsIgnoreCase("dortevex")) {
                contentValues.put("_dortevex_view_count", viewCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, contentValues, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training")) {
                contentValues.put("_training_view_count", viewCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, contentValues, "_training_id=?", new String[]{broadcastId});
            }
        }
        if (stats != null) {
            ContentValues contentValues = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                contentValues.put("_dortevex_seen_no", stats);
                getContentResolver().update(DortevexContract.CONTENT_URI, contentValues, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training")) {
                contentValues.put("_training_seen_no", stats);
                getContentResolver().update(TrainingContract.CONTENT_URI, contentValues, "_training_id=?", new String[]{broadcastId});
            }
        }
    }

    private void reloadData() {
        loadStreamData();
    }


    // Stores the broadcast as read and, on first read, its increased view count.
    private void markRead() {
        try {

            ContentValues cv = new ContentValues();
            // The read flag is stored as the string "true", together with the ids that identify
            // the row.
            cv.put("_isread", String.valueOf(true));
            cv.put("_broadcastid", broadcastId);
            cv.put("_moduleid", moduleId);
            int currentViewcount = 0;
            try {
                if (!isRead) {
                    // With viewCount "41" the candidate is 42; it is written as _viewcount only
                    // when AppUtils.isWithinLimit returns false for "42".
                    currentViewcount = Integer.parseInt(viewCount);
                    if (!AppUtils.isWithinLimit(String.valueOf(currentViewcount + 1)))
                        cv.put("_viewcount", Integer.parseInt(viewCount) + 1);
                }


            } catch (Exception e) {
                FirestoreLogger.logException(TAG3, e);
            }
            CacheManager.getInstance2().saveValues(this, getContentResolver(), BroadcastContract2.CONTENT_URI, cv, false, "", null);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG3, e);
        }
    }

    /**
     * Same exit as the home button, but without the notification redirect.
     */
    public void OnBackClick(View view) {
        finish();
        ActivityNavigator.navigateBack(this);
    }


    @Override
    public void onSupportActionModeStarted(ActionMode mode) {

    }

    @Override
    public void onSupportActionModeFinished(ActionMode mode) {

    }

    /**
     * Returning null lets AppCompat create the action mode itself.
     */
    @Override
    public ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback) {
        return null;
    }


    /**
     * Runs only for a new player, not a restored one. The player is kept for updateUi and
     * onBackPressed, and the id parsed in onCreate is loaded here.
     */
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, final YouTubePlayer player, boolean wasRestored) {
        if (!wasRestored) {
            youTubePlayer = player;
            if (videoUrl != null) {
                player.loadVideo(videoUrl);
            }
            // Sharing-enabled broadcasts get the full player controls; the rest get the minimal
            // style.
            if (universal.getIsSharingEnabled()) {
                player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
            } else {
                player.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);
            }
        }
    }

    @Override
    public YouTubePlayer.Provider getPlayerProvider() {
        // Uses the same view that bindViews initialized.
        return (YouTubePlayerView) findViewById(R.id.youtube_view);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs before the fullscreen check.
        super.onBackPressed();
        try {
            if (isFullscreen) {
                if (youTubePlayer != null) {
                    youTubePlayer.setFullscreen(false);
                    isFullscreen = false;
                }
            } else {
                // When opened from a notification or the notification center, a redirect intent is
                // started. It is built from the category, module, group and tag, so back leads to
                // a list screen instead of simply leaving the app.
                if (fromNotification || fromNotificationCenter) {
                    startActivity(AppUtils.getRedirectIntent(this, category, moduleId, universal.getGroupType(), universal.getGroupID(), universal.getTagID(), fromNotificationCenter, fromNotification));
                }
            }
        } catch (Exception e) {

            FirestoreLogger.logException(TAG3, e);


        }
    }

    /**
     * Returns true in every case, so the menu is always shown; a failure while hiding the item is
     * only logged.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);

        try {

            MenuItem stats = menu.findItem(R.id.menu_item_archive);
            if (stats != null) {
                // The item that serves as the like button is hidden for broadcasts flagged to hide
                // stats.
                if (universal.getHideStatsView()) {
                    stats.setVisible(false);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG3, e);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Refresh from the menu runs the same fetch as a swipe.
        if (id == R.id.menu_item_refresh) {
            reloadData();
            return true;
        } else if (id == R.id.menu_item_archive) {

            if (universal != null) {
                universal.getIsArchived();
            }
            return true;

        } else if (android.R.id.home == id) {
            finish();
            ActivityNavigator.navigateBack(this);
            try {
                if (fromNotification || fromNotificationCenter) {
                    startActivity(AppUtils.getRedirectIntent(this, category, moduleId, universal.getGroupType(), universal.getGroupID(), universal.getTagID(), fromNotificationCenter, fromNotification));
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG3, e);
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        try {
            if (isSharingEnabled) {
                menu.findItem(R.id.menu_item_share).setVisible(true);
            } else {
                menu.findItem(R.id.menu_item_share).setVisible(false);
            }
            if (isLike) {
                menu.findItem(R.id.menu_item_archive).setIcon(R.drawable.vod_like_selected);
            } else {
                menu.findItem(R.id.menu_item_archive).setIcon(R.drawable.vod_like_normal);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG3, e);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * An exception from super.onResume is logged instead of crashing the screen.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG3, e);
        }
    }
}
