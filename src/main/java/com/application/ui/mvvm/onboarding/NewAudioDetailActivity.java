/*
 * Shows one audio item received through the launching intent, plays it from a local copy or its
 * remote URL, and records reads, views and counters in local tables and analytics. onCreate binds
 * the views, reads the intent, flattens the Universal payload into fields and merges stored
 * counters, then populateViews prepares the player or starts a download before the listeners are
 * wired. Playback state (progress, duration, playing, pauseLock) is shared between UI-thread
 * listeners and a background thread running playbackTask, which advances progress once a second
 * and posts updateProgressTask to handler. The static accessors and forwarders are how the
 * anonymous listeners reach fields and private methods. The last paused position lives in app
 * preferences, where -1 means none.
 */
package com.application.ui.mvvm.onboarding;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.ui.activity.BaseActivity2;
import com.application.ui.view.DiscreteSeekBar;
import com.application.ui.view.FlowLayout;
import com.application.utils.ApplicationLoader;

import java.io.File;
import java.util.ArrayList;

import unnamed.EventTracker;
import unnamed.ImageStyle;
import unnamed.CacheManager;
import unnamed.FileContract;
import unnamed.Logger;
import unnamed.AppUtils;
import unnamed.TargetedNotificationTable;
import unnamed.DetailFetchTask;
import unnamed.DortevexTable;
import unnamed.TrainingTable;
import unnamed.BroadcastReporter;
import unnamed.DownloadTask;
import androidx.core.content.FileProvider;
import unnamed.ActivityHelper;
import unnamed.BroadcastTable;

public class NewAudioDetailActivity extends BaseActivity2 {
    public static final String TAG = "NewAudioDetailActivity";
    /**
     * Starts as an empty Universal and is replaced by the "universal_object" extra; if that extra
     * is missing the default stays in place while onCreate carries on.
     */
    public Universal broadcast = new Universal();
    public FlowLayout tagsLayout;
    public boolean isFromNotification = false;
    public String thumbnailUrlPath;
    public String language;
    public boolean hasFile;
    public Context appContext;
    /**
     * First set from the "id" extra, then replaced by the payload's own broadcast ID when
     * "universal_object" is present.
     */
    public String broadcastId;
    public String fileId;
    public String category;
    public String moduleId;
    public String title, description, likeCount;
    public boolean liked = false;
    public boolean sharingEnabled = true;
    public String viewCount;
    public String link;
    public String author;
    public String sentDate;
    public String sentTime;
    public boolean read;
    public Intent intent;
    public String actionUrl;
    public boolean fromNotificationCenter = false;
    public int sessionId;
    public boolean firstLoad = true;

    /**
     * These three lists run in parallel, with one entry per non-null FileInfo in the payload's
     * file list.
     */
    public ArrayList<String> remoteUrls = new ArrayList<>();
    public ArrayList<String> remoteUrlPaths = new ArrayList<>();
    public ArrayList<String> sizes = new ArrayList<>();
    /**
     * Location and size of the first file only, used for playback and downloading.
     */
    public String remoteUrl, remoteUrlPath;
    /**
     * Stays "" unless actionUrl is non-empty, in which case populateViews stores the part before
     * "@@".
     */
    public String size, actionLink = "";

    public MediaPlayer mediaPlayer;
    public View placeholderView;
    public AppCompatTextView titleView, authorView, descriptionView, likesView, currentTimeView, totalTimeView;
    public ImageView playButton;
    public DiscreteSeekBar seekBar;
    public Handler handler;
    /**
     * Length in milliseconds taken from the prepared player; it is the loop bound for playbackTask
     * and the seek bar maximum.
     */
    public int duration = 0;
    /**
     * Playback position in milliseconds estimated by counting seconds on the progress thread; a
     * user seek sets it directly.
     */
    public int progress = 0;
    public boolean playing = false;
    /**
     * Set to true on every play press and not cleared in this class, so after the first play each
     * pause takes the player-position branch when computing playedTime.
     */
    public boolean hasStarted = false;
    public Thread progressThread;
    public PauseLock pauseLock = new PauseLock();
    /**
     * Wall-clock timestamps in milliseconds from System.currentTimeMillis, used to add up played
     * time across pause and play presses.
     */
    public long pauseTime = 0L;
    public long playedTime = 0L;
    public long resumeTime = 0L;
    public SwipeRefreshLayout refreshLayout;
    public FrameLayout rootFrame;
    public LinearLayout contentLayout;
    public NestedScrollView scrollView;
    public FrameLayout container;

    public static String getTag() {
        return TAG;
    }

    /**
     * Static accessors that take the activity explicitly; the anonymous listeners below read
     * fields through them with NewAudioDetailActivity.this.
     */
    public static boolean hasStarted(NewAudioDetailActivity newAudioDetailActivity){
        return newAudioDetailActivity.hasStarted;
    }
    public static boolean isPlaying(NewAudioDetailActivity newAudioDetailActivity){
        return newAudioDetailActivity.playing;
    }
    public static AppCompatTextView getCurrentTimeView(NewAudioDetailActivity newAudioDetailActivity){
        return newAudioDetailActivity.currentTimeView;
    }
    public static AppCompatTextView getTotalTimeView(NewAudioDetailActivity newAudioDetailActivity){
        return newAudioDetailActivity.totalTimeView;
    }
    public static String getRemoteUrl(NewAudioDetailActivity newAudioDetailActivity){
        return newAudioDetailActivity.remoteUrl;
    }
    public static String getRemoteUrlPath(NewAudioDetailActivity newAudioDetailActivity){
        return newAudioDetailActivity.remoteUrlPath;
    }
    public static DiscreteSeekBar getSeekBar(NewAudioDetailActivity newAudioDetailActivity){
        return newAudioDetailActivity.seekBar;
    }
    public static Intent getIntent2(NewAudioDetailActivity newAudioDetailActivity){
        return newAudioDetailActivity.intent;
    }
    public static ImageView getPlayButton(NewAudioDetailActivity newAudioDetailActivity){
        return newAudioDetailActivity.playButton;
    }
    public static MediaPlayer getMediaPlayer(NewAudioDetailActivity newAudioDetailActivity){
        return newAudioDetailActivity.mediaPlayer;  }
    public static long getPlayedTime(NewAudioDetailActivity newAudioDetailActivity){
        return newAudioDetailActivity.playedTime;
    }
    public static long getResumeTime(NewAudioDetailActivity newAudioDetailActivity){
        return newAudioDetailActivity.resumeTime;
    }
    public static long getPauseTime(NewAudioDetailActivity newAudioDetailActivity){
        return newAudioDetailActivity.pauseTime;
    }
    public static SwipeRefreshLayout getRefreshLayout(NewAudioDetailActivity newAudioDetailActivity){
        return newAudioDetailActivity.refreshLayout;
    }
    public static PauseLock getPauseLock(NewAudioDetailActivity newAudioDetailActivity){
        return newAudioDetailActivity.pauseLock;
    }
    /**
     * Static setters that mirror the accessors, so listener code can write the shared playback
     * fields.
     */
    public static void setStarted(NewAudioDetailActivity newAudioDetailActivity, boolean hasStarted){
        newAudioDetailActivity.hasStarted = hasStarted;
    }
    public static void setPlaying(NewAudioDetailActivity newAudioDetailActivity, boolean playing){
        newAudioDetailActivity.playing = playing;
    }
    public static void setPlayedTime(NewAudioDetailActivity newAudioDetailActivity, long time){
        newAudioDetailActivity.playedTime = time;
    }
    public static void setResumeTime(NewAudioDetailActivity newAudioDetailActivity, long time){
        newAudioDetailActivity.resumeTime = time;
    }
    public static void setPauseTime(NewAudioDetailActivity newAudioDetailActivity, long time){
        newAudioDetailActivity.pauseTime = time;
    }
    /**
     * Static forwarders to private methods, called from the player, download and refresh
     * callbacks.
     */
    public static void promptRedownload(NewAudioDetailActivity newAudioDetailActivity){
        newAudioDetailActivity.showRedownloadDialog();
    }

    public static void setDownloadingFlag(NewAudioDetailActivity newAudioDetailActivity, boolean flag) {
        newAudioDetailActivity.setDownloading(flag);
    }

    public static void triggerDownload(NewAudioDetailActivity newAudioDetailActivity) {
        newAudioDetailActivity.downloadFile();
    }

    public static void startPlayerFor(NewAudioDetailActivity newAudioDetailActivity, String where, String url) {
        newAudioDetailActivity.preparePlayer(where, url);
    }

    public static void onPlaybackFinished(NewAudioDetailActivity newAudioDetailActivity) {
        newAudioDetailActivity.markViewedCompletely();
    }

    public static void startProgress(NewAudioDetailActivity newAudioDetailActivity) {
        newAudioDetailActivity.startProgressThread();
    }

    public static void onRefreshRequested(NewAudioDetailActivity newAudioDetailActivity) {
        newAudioDetailActivity.refreshData();
    }

    public static void pushCounters(NewAudioDetailActivity newAudioDetailActivity, String views, String seen) {
        newAudioDetailActivity.updateCounters(views, seen);
    }

    /** Empty hook called during setup. */
    private void initPlaceholder() { }

    /** Ask to re-download when a player error occurs. */
    private void showRedownloadDialog() {
        // Any exception while building or showing the dialog is logged and no dialog appears.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.alert));
            builder.setMessage(getResources().getString(R.string.app_please_re_download));
            builder.setCancelable(true);
            // The only button is the delete action. The dialog is cancelable, so dismissing it
            // leaves the file and the screen unchanged.
            builder.setPositiveButton(
                    getResources().getString(R.string.app_delete),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Removes the local copy at remoteUrlPath, then relaunches this screen
                            // with the same intent and finishes the current one, so the new
                            // instance starts without the deleted file.
                            AppUtils.deleteRecursively(new File(getRemoteUrlPath(NewAudioDetailActivity.this)));
                            startActivity(getIntent2(NewAudioDetailActivity.this));
                            ActivityHelper.applyEnterTransition(NewAudioDetailActivity.this);
                            finish();
                        }
                    }
            );
            builder.show();
        } catch (Exception e1) {
            Logger.error(TAG, e1);
        }
    }

    /** Pause flag checked by the progress thread. */
    public static class PauseLock {
        public boolean paused = false;
        /**
         * Reads the flag directly; playbackTask calls it on every loop pass to skip progress
         * updates while paused.
         */
        public static boolean isPaused(PauseLock lock){
            return lock.paused;
        }

        public synchronized void pause3() {
            paused = true;
        }

        public synchronized void resume() {
            paused = false;
            notifyAll();
        }
    }

    /**
     * Posted from the progress thread to handler, so the seek bar and time label are changed on
     * the thread that created handler in startProgressThread.
     */
    public final Runnable updateProgressTask = new Runnable() {

        @Override
        public void run() {
            getSeekBar(NewAudioDetailActivity.this).setProgress(progress);
            getCurrentTimeView(NewAudioDetailActivity.this).setText(AppUtils.formatDurationHms((long) progress));
        }
    };

    /**
     * Counts playback time in one-second steps. For example, with duration 3500 the loop posts
     * updates at progress 0, 1000, 2000 and 3000, then stops when progress reaches 4000.
     */
    public Runnable playbackTask = new Runnable() {
        @Override
        public void run() {
            // Locks on the Runnable itself, so a thread started by a later play press waits until
            // an earlier thread has left its loop.
            synchronized (this) {
                // The loop also ends when playing becomes false, which both pausing and
                // resetPlayer cause.
                while (progress <= duration && isPlaying(NewAudioDetailActivity.this)) {
                    // While paused, the pass neither posts an update nor advances progress.
                    if (PauseLock.isPaused(getPauseLock(NewAudioDetailActivity.this))) {
                        continue;
                    }
                    handler.post(updateProgressTask);
                    // Progress is advanced by elapsed ticks rather than read back from the player.
                    progress += 1000;
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    };

    /**
     * Pull identifiers and intent extras for the selected item.
     */
    private void getIntentData() {
        // Reads the extras into fields. Any exception here finishes the screen with the exit
        // transition.
        this.intent = getIntent();
        if (intent != null) {
            try {
                broadcastId = intent.getStringExtra("id");
                // Concatenating with "" turns a missing extra into the text "null", so category is
                // never null and later equalsIgnoreCase calls on it do not throw.
                category = "" + intent.getStringExtra("category");
                isFromNotification = intent.getBooleanExtra("isFromNotification", false);
                fromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);
                try {
                    moduleId = intent.getStringExtra("moduleId");
                } catch (Exception e1) {
                    Logger.error(TAG, e1);
                }

                try {
                    if (intent.hasExtra("fileid")) {
                        fileId = intent.getStringExtra("fileid");
                    }
                } catch (Exception e1) {
                    Logger.error(TAG, e1);
                }

                // The parcelled Universal takes priority over the "id" and "moduleId" extras.
                // fileId is only replaced when its file list has at least one entry.
                if (intent.hasExtra("universal_object")) {
                    broadcast = intent.getParcelableExtra("universal_object");
                    broadcastId = broadcast.getBroadcastID();
                    moduleId = broadcast.getModuleID();
                    ArrayList<FileInfo> fileInfoArrayList = broadcast.getmArrayListFileInfo();
                    if (fileInfoArrayList.size() > 0) {
                        FileInfo fileInfo = fileInfoArrayList.get(0);
                        fileId = fileInfo.getFileID();
                    }
                } else {
                    // finish only schedules closing; onCreate still runs the rest of its setup
                    // with the default empty Universal.
                    finish();
                    ActivityHelper.applyExitTransition(this);
                }

                if (intent.hasExtra("comingfrom")) {
                    // The "comingfrom" value is passed unchanged to the analytics screen-visit
                    // call, together with the module ID and payload.
                    int comingFrom = intent.getIntExtra("comingfrom", 0);
                    if (MixPanel.getInstance() != null) {
                        MixPanel mixPanelAnalyticsManager = MixPanel.getInstance();
                        mixPanelAnalyticsManager.screenVisitedDetails(moduleId, broadcast, comingFrom);
                    }
                }

            } catch (Exception e) {
                Logger.error(TAG, e);
                finish();
                ActivityHelper.applyExitTransition(this);
            }
        }
    }

    /** Toggles the download UI state; currently does nothing. */
    private void setDownloading(boolean downloading){
    }

    /** Start the remote file download when a network is available. */
    private void downloadFile() {
        // Needs remoteUrl, remoteUrlPath and size from loadUniversalData. A null or non-numeric
        // size makes Long.parseLong throw, which is logged, and no download starts.
        try {
            // Without a network, a "file not available" alert is shown on rootFrame instead.
            if (AppUtils.isNetworkAvailable()) {
                DownloadTask downloadTask = new DownloadTask(this, false, false, remoteUrl, remoteUrlPath, 2, Long.parseLong(size), TAG);
                downloadTask.execute(new String[0]);
                setDownloading(true);
                // On success with a non-empty target path, the player is prepared from the
                // downloaded file; an empty path instead shows a toast asking for another
                // download. A false result does nothing here.
                downloadTask.setOnDownloadListener(new DownloadTask.OnDownloadListener() {
                    @Override
                    public void onDownloadFinished(boolean result, String method) {
                        if (result) {
                            if (!TextUtils.isEmpty(getRemoteUrlPath(NewAudioDetailActivity.this))) {
                                startPlayerFor(NewAudioDetailActivity.this, getRemoteUrlPath(NewAudioDetailActivity.this), getRemoteUrl(NewAudioDetailActivity.this));
                                setDownloadingFlag(NewAudioDetailActivity.this, false);
                            } else {
                                setDownloadingFlag(NewAudioDetailActivity.this, true);
                                ActivityHelper.showToast(NewAudioDetailActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                            }
                        }
                    }
                });
            } else {
                AppUtils.showPopup(this, rootFrame, LanguagesKeySet.getInstance().getApp_file_not_available(getResources().getString(R.string.app_file_not_available)), ImageStyle.ALERT);
            }
        } catch (Exception e1) {
            Logger.error(TAG, e1);
        }
    }

    /** Flatten the Universal payload into local fields used for UI population. */
    private void loadUniversalData() {
        try {
            // The whole body is skipped when broadcast is null, and then populateViews is never
            // called.
            if (broadcast != null) {
                this.title = broadcast.getTitle();
                this.description = broadcast.getDescription();
                this.liked = broadcast.getIsLike();
                this.sharingEnabled = broadcast.getIsSharingEnabled();
                this.likeCount = broadcast.getLikeCount();
                this.viewCount = broadcast.getViewCount();
                this.link = broadcast.getLink();
                this.author = broadcast.getBy();
                this.sentDate = broadcast.getSentDate();
                this.sentTime = broadcast.getSentTime();
                this.read = broadcast.getIsRead();
                this.actionUrl = broadcast.getActionURL();

                ArrayList<FileInfo> fileInfoArrayList = broadcast.getmArrayListFileInfo();
                if (fileInfoArrayList != null) {
                    // Each non-null entry adds its URL, path and size to the lists. Only index 0
                    // sets hasFile and the single-file fields, so a null first entry leaves
                    // hasFile false even when later entries exist.
                    for (int i = 0; i < fileInfoArrayList.size(); i++) {
                        FileInfo fileInfo = fileInfoArrayList.get(i);
                        if (fileInfo != null) {
                            remoteUrls.add(fileInfo.getRemoteURL());
                            remoteUrlPaths.add(fileInfo.getRemoteURLPath());
                            sizes.add(fileInfo.getSize());
                            if (i == 0) {
                                hasFile = true;
                                remoteUrlPath = fileInfo.getRemoteURLPath();
                                remoteUrl = fileInfo.getRemoteURL();
                                language = fileInfo.getLanguage();
                                thumbnailUrlPath = fileInfo.getThumbnailURLPath();
                                size = fileInfo.getSize();
                            }
                        }
                    }
                }

                // Looks up stored rows for this module and broadcast, newest _id first.
                // String.valueOf turns null IDs into the text "null".
                Cursor cursor = appContext.getContentResolver().query(BroadcastTable.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", new String[]{String.valueOf(moduleId), String.valueOf(broadcastId)}, "_id DESC");
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        ArrayList<Universal> broadcastList = Universal.retrieveFromDatabase(cursor);
                        if (broadcastList.size() > 0) {
                            // The newest stored row replaces the payload's like count, view count,
                            // read flag and liked flag.
                            Universal temp = broadcastList.get(0);
                            this.likeCount = temp.getLikeCount();
                            this.viewCount = temp.getViewCount();
                            this.read = temp.getIsRead();
                            this.liked = temp.getIsLike();
                        }
                    }
                    // The cursor is closed whether or not it had rows; an exception before this
                    // line skips the close and is logged by the outer catch.
                    cursor.close();
                }

                // Runs only after the fields and stored counters are filled, because populateViews
                // reads them to choose between playing and downloading.
                populateViews();
            }

        } catch (Exception e1) {
            Logger.error(TAG, e1);
        }
    }

    /**
     * Create the MediaPlayer with local or remote source and attach listeners.
     */
    private void preparePlayer(String remoteUrlPath, String remoteUrl) {
        try {
            // The previous player is released before a new one is built, so repeated calls after a
            // download or a retry do not hold two players.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            // An existing local file is opened through a FileProvider content URI on Nougat and
            // later, or as a parsed path on older versions. Otherwise the remote URL is streamed.
            // MediaPlayer.create returns null when it cannot open the source; the following calls
            // then throw, and the outer catch logs it.
            mediaPlayer = MediaPlayer.create(this, checkIfFileExists(remoteUrlPath) ? (ActivityHelper.isNougatOrAbove() ? FileProvider.getUriForFile(this, "in.dortevex.core", new File(remoteUrlPath)) : Uri.parse(remoteUrlPath)) : Uri.parse(remoteUrl));
            if (!checkIfFileExists(remoteUrlPath)) {
                // The music stream type is set only for the remote-streaming case.
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
            mediaPlayer.setLooping(false);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    try {
                        // Duration is in milliseconds and becomes the seek bar maximum, so seek
                        // bar values and progress use the same unit.
                        duration = getMediaPlayer(NewAudioDetailActivity.this).getDuration();
                        getSeekBar(NewAudioDetailActivity.this).setMin(0);
                        getSeekBar(NewAudioDetailActivity.this).setMax(duration);

                        getCurrentTimeView(NewAudioDetailActivity.this).setText(AppUtils.formatDurationHms((long) 0));
                        getTotalTimeView(NewAudioDetailActivity.this).setText(" /  " + AppUtils.formatDurationHms((long) duration));

                        // The player starts out not playing; playback starts only from the play
                        // button.
                        setPlaying(NewAudioDetailActivity.this, false);
                        // transform scales a value by 100, for example 5 to 500. Because
                        // useStringTransform returns true, transformToString, which formats a
                        // value as a duration, is the form the seek bar is asked to use.
                        getSeekBar(NewAudioDetailActivity.this).setNumericTransformer(new DiscreteSeekBar.NumericTransformer() {
                            @Override
                            public int transform(int value) {
                                return value * 100;
                            }

                            @Override
                            public String transformToString(int value) {
                                return AppUtils.formatDurationHms((long) value);
                            }

                            @Override
                            public boolean useStringTransform() {
                                return true;
                            }
                        });
                    } catch (Exception e1) {
                        Logger.error(getTag(), e1);
                    }
                }
            });
            // Returning true marks the error as handled, so the platform does not also call the
            // completion listener for it; the user is offered a re-download.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    promptRedownload(NewAudioDetailActivity.this);
                    return true;
                }
            });
            // Each new player needs its own completion listener, so it is attached here as well as
            // in initListeners.
            attachCompletionListener();

            try {
                if (MixPanel.getInstance() != null) {
                    MixPanel.getInstance().actionPerformed(fileId + "File Opened", null, null, null, "", fileId, "audio", "00:00:00", null, null, null, null, broadcast.getTitle(), AppUtils.findModuleName(moduleId), null);
                    MixPanel.getInstance().file_click_event("audio", AppUtils.findModuleName(moduleId), broadcast.getTitle(), "File Opened");
                }
            } catch (Exception e1) {
                Logger.error(TAG, e1);
            }

        } catch (Exception e1) {
            Logger.error(TAG, e1);
        }
    }

    /**
     * Wire view references by ID.
     */
    private void bindViews() {
        // Must run first in onCreate, because loadUniversalData uses appContext and populateViews
        // writes into these views.
        rootFrame = findViewById(R.id.rootFrame);
        refreshLayout = findViewById(R.id.refreshLayout);
        contentLayout = findViewById(R.id.contentLayout);
        tagsLayout = findViewById(R.id.tagsLayout);
        likesView = findViewById(R.id.likesView);
        titleView = findViewById(R.id.titleView);
        authorView = findViewById(R.id.authorView);
        descriptionView = findViewById(R.id.descriptionView);
        currentTimeView = findViewById(R.id.currentTimeView);
        totalTimeView = findViewById(R.id.totalTimeView);
        playButton = findViewById(R.id.playButton);
        seekBar = findViewById(R.id.seekBar);
        placeholderView = findViewById(R.id.placeholderView);
        scrollView = findViewById(R.id.scrollView);
        container = findViewById(R.id.container);
        // appContext is the activity itself; loadUniversalData queries its content resolver.
        appContext = this;
        // Reads the session ID from app preferences.
        sessionId = ApplicationLoader.getInstance().getPreferences().getSessionId();
    }

    /** Finalize the view + notify stats and analytics when a playback ends naturally. */
    private void markViewedCompletely() {
        // Called from the completion listener. Whatever the archive state, it marks the file as
        // read and resets the player UI.
        try {
            if (broadcast != null && !broadcast.getIsArchived()) {
                // The view report is sent for non-archived items only, when validViewCall with
                // hasFile allows it, and carries the formatted full duration.
                if (validViewCall(hasFile)) {
                    BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getView(), AppUtils.formatDurationHms((long) duration));
                }

                if (MixPanel.getInstance() != null) {
                    MixPanel.getInstance().actionPerformed(fileId + "File Viewed Completely", null, null, null, "", fileId, "audio", AppUtils.formatDurationHms((long) duration), null, null, null, null, broadcast.getTitle(), AppUtils.findModuleName(moduleId), null);
                    MixPanel.getInstance().file_click_event("audio", AppUtils.findModuleName(moduleId), broadcast.getTitle(), "File Viewed Completely");
                }
            }

            // Marks the file, keyed by _fileid, as read in the file table whether or not the item
            // is archived.
            ContentValues contentValues = new ContentValues();
            contentValues.put("_fileid", fileId);
            contentValues.put("_isread", String.valueOf(true));
            CacheManager.getInstance2().saveValues(appContext, getContentResolver(), FileContract.CONTENT_URI, contentValues, false, "", null);

            // Reset last, so the stats above still read the duration and player state as they were
            // at completion.
            resetPlayer();

        } catch (Exception e1) {
            Logger.error(TAG, e1);
        }
    }

    /**
     * Fetches current view and seen counts for the item, then stores them through updateCounters.
     */
    private void fetchDetails() {
        if (AppUtils.isNetworkAvailable()) {
            // Without a network nothing is fetched, and the indicator is stopped.
            if (!refreshLayout.isRefreshing()) {
                // Shows the indicator on programmatic calls too, and leaves it alone if a swipe
                // already started it.
                refreshLayout.setRefreshing(true);
            }
            DetailFetchTask getBroadcastDetailApi = new DetailFetchTask(NewAudioDetailActivity.this, broadcastId, category, TAG);
            getBroadcastDetailApi.execute(new String[0]);

            // The callback both writes the counters and stops the indicator, so the spinner stays
            // visible until the task reports back.
            getBroadcastDetailApi.setCallback(new DetailFetchTask.CountsFetchCallback() {
                @Override
                public void onCountsFetched(String totalViews, String lastRedView) {
                    pushCounters(NewAudioDetailActivity.this, totalViews, lastRedView);
                    getRefreshLayout(NewAudioDetailActivity.this).setRefreshing(false);
                }
            });
        } else {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Returns the UI to a stopped state at the start, and clears the saved position and played
     * time.
     */
    private void resetPlayer() {
        try {
            // The current-time label shows the full length after completion, while the seek bar
            // goes back to 0.
            currentTimeView.setText(AppUtils.formatDurationHms((long) mediaPlayer.getDuration()));
            playButton.setImageResource(R.drawable.play_circle_shape);
            progress = 0;
            // Setting playing to false also ends any running playbackTask loop on its next pass.
            playing = false;
            seekBar.setEnabled(false);
            seekBar.setProgress(0);
            handler.removeCallbacks(updateProgressTask);
            handler.removeCallbacks(playbackTask);

            // With the saved position at -1, the next play press starts without seeking and begins
            // a new progress count from 0.
            ApplicationLoader.getInstance().getPreferences().setLastAudioPosition(-1);
            pauseTime = System.currentTimeMillis();
            playedTime = 0;
        } catch (Exception e1) {
            Logger.error(TAG, e1);
        }
    }

    /**
     * Spawn the timer thread that advances the seekbar.
     */
    private void startProgressThread() {
        // handler is bound to the calling thread's looper, which is the UI thread when this runs
        // from the play button; it stays null until the first play.
        handler = new Handler();
        // A new thread is started on each play press; the lock in playbackTask keeps an older loop
        // and a newer one from running at the same time.
        progressThread = new Thread(playbackTask);
        progressThread.start();
    }

    /**
     * Fill the views, start playback or the download and report the read.
     */
    private void populateViews() {
        // Fills text, chooses between local playback and a download, derives actionLink, then
        // records the read locally, in reports and in analytics.
        try {
            titleView.setText(title);
            descriptionView.setText(description);

            if (!TextUtils.isEmpty(likeCount)) {
            }

            if (!TextUtils.isEmpty(viewCount)) {
            }

            if (!TextUtils.isEmpty(author)) {
                authorView.setText(author);
            }

            if (!TextUtils.isEmpty(link)) {
            }

            if (liked) {
                liked = true;
            }

            // category is never null here because getIntentData concatenates it with "".
            if (!category.equalsIgnoreCase("TargetedNotification")) {
                if (broadcast.getHideStatsView()) {
                }
            }

            // Three cases: an existing local file with a non-empty path is prepared directly; an
            // existing file with an empty path is still prepared but the user is asked to download
            // again; a missing file with a non-empty remote URL starts a download. If neither file
            // nor URL is available, nothing is prepared.
            if (checkIfFileExists(remoteUrlPath)) { // file exists on internal storage
                if (!TextUtils.isEmpty(remoteUrlPath)) {
                    setDownloading(false);
                    preparePlayer(remoteUrlPath, remoteUrl);
                } else {
                    setDownloading(true);
                    preparePlayer(remoteUrlPath, remoteUrl);
                    ActivityHelper.showToast(NewAudioDetailActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                }
            } else if (!TextUtils.isEmpty(remoteUrl)) { // file is to be downloaded from web
                setDownloading(true);
                downloadFile();
            }

            // Keeps the part before the first "@@". For example, "page@@extra" gives "page", and a
            // value without "@@" is used as is.
            if (!TextUtils.isEmpty(actionUrl)) {
                if (actionUrl.contains("@@")) {
                    actionLink = actionUrl.split("@@")[0];
                } else {
                    actionLink = actionUrl;
                }
            }

            // The local read flag is written before the report, so the stored state updates even
            // if reporting throws.
            markAsRead();
            supportInvalidateOptionsMenu();

            if (broadcast != null && !broadcast.getIsArchived()) {
                // The read report is sent only for non-archived items and only when validReadCall
                // approves the read flag loaded from the payload or the database.
                if (validReadCall(read)) {
                    BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getRead(), "");
                }
            }
            // The read event is logged on every open, archived or not.
            EventTracker.logEvent(EventTracker.createEvent(moduleId, category, Actions.getInstance().getRead(), broadcastId, title));

            try {
                if (MixPanel.getInstance() != null) {
                    MixPanel.getInstance().actionPerformed(fileId + " File Opened", null, null, null, "", fileId, "audio", "00:00:00", null, null, null, null, broadcast.getTitle(), AppUtils.findModuleName(moduleId), null);
                    MixPanel.getInstance().file_click_event("audio", AppUtils.findModuleName(moduleId), broadcast.getTitle(), "File Opened");
                }
            } catch (Exception e1) {
                Logger.error(TAG, e1);
            }
        } catch (Exception e1) {
            Logger.error(TAG, e1);
        }
    }

    /**
     * Attach completion callback to player to finish stats on end.
     */
    private void attachCompletionListener() {
        // Does nothing while mediaPlayer is null, for example during a download; preparePlayer
        // attaches the listener once the player exists.
        try {
            if (mediaPlayer != null) {
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        // Forwards to markViewedCompletely, which reports the full view and resets
                        // the player.
                        onPlaybackFinished(NewAudioDetailActivity.this);
                    }
                });
            }
        } catch (Exception e1) {
            Logger.error(TAG, e1);
        }
    }

    /** Play / pause toggle handler; downloads if file missing. */
    private void setupPlayButton() {
        // Play needs a local file: without one, the press starts a download even if a streaming
        // player exists.
        try {
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!checkIfFileExists(getRemoteUrlPath(NewAudioDetailActivity.this))) {
                            triggerDownload(NewAudioDetailActivity.this);
                            setDownloadingFlag(NewAudioDetailActivity.this, true);
                        } else if (getMediaPlayer(NewAudioDetailActivity.this) != null) {
                            if (!isPlaying(NewAudioDetailActivity.this)) {
                                getPlayButton(NewAudioDetailActivity.this).setImageResource(R.drawable.pause_circle_shape);
                                setPlaying(NewAudioDetailActivity.this, true);
                                // A saved position other than -1 comes from an earlier pause; the
                                // player seeks there and the pause flag is cleared before a new
                                // progress thread starts.
                                if (ApplicationLoader.getInstance().getPreferences().getLastAudioPosition() != -1) {
                                    getMediaPlayer(NewAudioDetailActivity.this).seekTo(ApplicationLoader.getInstance().getPreferences().getLastAudioPosition());
                                    getPauseLock(NewAudioDetailActivity.this).resume();
                                    startProgress(NewAudioDetailActivity.this);
                                } else {
                                    startProgress(NewAudioDetailActivity.this);
                                }
                                // The player starts after the progress thread is launched;
                                // resumeTime marks the start of this stretch of play for the
                                // played-time total.
                                getMediaPlayer(NewAudioDetailActivity.this).start();
                                setStarted(NewAudioDetailActivity.this, true);

                                setResumeTime(NewAudioDetailActivity.this, System.currentTimeMillis());
                                getSeekBar(NewAudioDetailActivity.this).setEnabled(true);

                            } else {
                                getPlayButton(NewAudioDetailActivity.this).setImageResource(R.drawable.play_circle_shape);
                                // The current position is stored in preferences so the next play
                                // press can seek back to it.
                                ApplicationLoader.getInstance().getPreferences().setLastAudioPosition(getMediaPlayer(NewAudioDetailActivity.this).getCurrentPosition());
                                setPlaying(NewAudioDetailActivity.this, false);
                                getMediaPlayer(NewAudioDetailActivity.this).pause();
                                // Sets the pause flag, which makes any running progress loop skip
                                // its updates.
                                getPauseLock(NewAudioDetailActivity.this).pause3();
                                setPauseTime(NewAudioDetailActivity.this, System.currentTimeMillis());
                                // Adds the length of this stretch to playedTime. For example,
                                // resumeTime 10000 and pauseTime 25000 add 15000.
                                setPlayedTime(NewAudioDetailActivity.this, getPlayedTime(NewAudioDetailActivity.this) + (getPauseTime(NewAudioDetailActivity.this) - getResumeTime(NewAudioDetailActivity.this)));
                                // Because hasStarted is already true after a play, this branch
                                // normally runs and replaces the summed time with the player
                                // position, capped at duration. For example, position 95000 with
                                // duration 90000 gives 90000. If reading the position fails,
                                // duration is used.
                                if (getPlayedTime(NewAudioDetailActivity.this) > duration || hasStarted(NewAudioDetailActivity.this)) {
                                    try {
                                        setPlayedTime(NewAudioDetailActivity.this, getMediaPlayer(NewAudioDetailActivity.this).getCurrentPosition());
                                        if (getPlayedTime(NewAudioDetailActivity.this) > duration) {
                                            setPlayedTime(NewAudioDetailActivity.this, duration);
                                        }
                                    } catch (Exception e1) {
                                        Logger.error(getTag(), e1);
                                        setPlayedTime(NewAudioDetailActivity.this, duration);
                                    }
                                }
                                // The seek bar is usable only while playing; pausing disables it.
                                getSeekBar(NewAudioDetailActivity.this).setEnabled(false);
                            }
                        }
                    } catch (Exception e1) {
                        Logger.error(getTag(), e1);
                    }
                }
            });
        } catch (Exception e1) {
            Logger.error(TAG, e1);
        }
    }

    /** Seek bar visibility; seeking is only allowed while playing. */
    private void setupSeekBar() {
        // hasFile is set only when the first file entry exists, so items without a file show the
        // placeholder and no seek bar.
        if (hasFile) {
            seekBar.setVisibility(View.VISIBLE);
            placeholderView.setVisibility(View.GONE);

            seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                @Override
                public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                    // Only drags by the user are handled; the progress thread's own setProgress
                    // calls report fromUser as false.
                    if (fromUser) {
                        try {
                            if (isPlaying(NewAudioDetailActivity.this)) {
                                getSeekBar(NewAudioDetailActivity.this).setEnabled(true);
                                // Seeking moves the player and resets progress to the same value,
                                // so the counted position follows the new spot.
                                getMediaPlayer(NewAudioDetailActivity.this).seekTo(value);
                                progress = value;
                            } else {
                                // A drag while not playing changes nothing in the player and
                                // disables the bar again.
                                getSeekBar(NewAudioDetailActivity.this).setEnabled(false);
                            }
                        } catch (Exception e1) {
                            Logger.error(getTag(), e1);
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                }
            });
        } else {
            seekBar.setVisibility(View.GONE);
            placeholderView.setVisibility(View.VISIBLE);
        }
    }

    /** Apply color scheme for refresh indicator. */
    private void setupRefreshColors() {
        // Five colors that the refresh indicator cycles through.
        refreshLayout.setColorSchemeColors(Color.parseColor("#FD3F1F"), Color.parseColor("#FFCD00"), Color.parseColor("#8F46AD"), Color.parseColor("#02B86B"), Color.parseColor("#008CED"));
    }

    /** Bind refresh callback to the swipe layout. */
    private void setupRefreshListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe runs refreshData, which fetches the counts again.
                onRefreshRequested(NewAudioDetailActivity.this);
            }
        });
    }

    /** All dynamic listeners wired in one place. */
    private void initListeners() {
        // The completion listener is attached again here for a player that preparePlayer already
        // created during loadUniversalData.
        setupPlayButton();
        attachCompletionListener();
        setupSeekBar();
        setupRefreshListener();
    }

    /**
     * Manual refresh: fetch detailed stats and gate the indicator.
     */
    private void refreshData() {
        fetchDetails();
    }

    /**
     * Persist view/seen counters across the three broadcast types.
     */
    private void updateCounters(String totalViews, String lastRedView) {
        // Each non-null value is written with its own update to the table that matches the
        // category, on the row whose ID is broadcastId. Other categories write nothing. For
        // example, category "training" with totalViews "12" sets _training_view_count to "12".
        if (totalViews != null) {
            ContentValues updateValues = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                updateValues.put("_dortevex_view_count", totalViews);
                getContentResolver().update(DortevexTable.CONTENT_URI, updateValues, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                updateValues.put("_target_view_count", totalViews);
                getContentResolver().update(TargetedNotificationTable.CONTENT_URI, updateValues, "_target_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training")) {
                updateValues.put("_training_view_count", totalViews);
                getContentResolver().update(TrainingTable.CONTENT_URI, updateValues, "_training_id=?", new String[]{broadcastId});
            }
        }

        // The seen number follows the same routing as the view count, into that table's seen
        // column.
        if (lastRedView != null) {
            ContentValues updateValues = new ContentValues();
            if (category.equalsIgnoreCase("dortevex")) {
                updateValues.put("_dortevex_seen_no", lastRedView);
                getContentResolver().update(DortevexTable.CONTENT_URI, updateValues, "_dortevex_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                updateValues.put("_target_seen_no", lastRedView);
                getContentResolver().update(TargetedNotificationTable.CONTENT_URI, updateValues, "_target_id=?", new String[]{broadcastId});
            } else if (category.equalsIgnoreCase("training")) {
                updateValues.put("_training_seen_no", lastRedView);
                getContentResolver().update(TrainingTable.CONTENT_URI, updateValues, "_training_id=?", new String[]{broadcastId});
            }
        }
    }

    /**
     * Mark broadcast as read in the local DB.
     */
    private void markAsRead() {
        try {
            ContentValues values = new ContentValues();
            // Saves the read flag together with the broadcast and module IDs to the broadcast
            // table.
            values.put("_isread", String.valueOf(true));
            values.put("_broadcastid", broadcastId);
            values.put("_moduleid", moduleId);
            try {
                // Runs only for unread items opened from a notification that have a view count; a
                // failure to parse its digits is logged and does not stop the save.
                if (!read && (isFromNotification || fromNotificationCenter) && !TextUtils.isEmpty(viewCount)) {
                    Integer.parseInt(AppUtils.extractDigits(viewCount));
                }
            } catch (Exception e1) {
                Logger.error(TAG, e1);
            }
            CacheManager.getInstance2().saveValues(NewAudioDetailActivity.this, getContentResolver(), BroadcastTable.CONTENT_URI, values, false, "", null);
        } catch (Exception e1) {
            Logger.error(TAG, e1);
        }
    }

    /**
     * Top-bar back — close the screen.
     */
    public void OnBackClick(View view) {
        // Closes the screen with the exit transition.
        finish();
        ActivityHelper.applyExitTransition(this);
    }

    /**
     * Entry point: wire up views, data and actions then kick off behaviors.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio);
        // setSecurity runs before the try block, so an exception from it is not caught here.
        setSecurity();
        try {
            // Order matters: views and appContext first, then intent data, then payload loading,
            // which already prepares playback or starts a download.
            bindViews();
            getIntentData();
            loadUniversalData();
            // Cleared after loading so the first play press starts without seeking to a position
            // left over from another item.
            ApplicationLoader.getInstance().getPreferences().setLastAudioPosition(-1);
            // Listeners are wired after loadUniversalData, so the seek bar visibility depends on
            // hasFile as loadUniversalData set it.
            initListeners();
            setupRefreshColors();
            initPlaceholder();

            if (MixPanel.getInstance() != null) {
                // An extra "FCM Clicked" event is sent only when the screen was opened from a
                // notification; the "Open" and click events are sent on every open.
                if (isFromNotification) {
                    MixPanel.getInstance().actionPerformed(broadcast.getBroadcastID() + " - " + broadcast.getTitle() + " - FCM Clicked", null, null,
                            null, "", null, null, null, null,
                            null, null, null, broadcast.getBroadcastID() + " - " + broadcast.getTitle() + " - FCM Clicked", AppUtils.findModuleName(broadcast.getModuleID()), null);
                }
                MixPanel.getInstance().actionPerformed(broadcast.getBroadcastID() + " - " + broadcast.getTitle() + " - Open", null, null,
                        null, "", null, null, null, null,
                        null, null, null, broadcast.getBroadcastID() + " - " + broadcast.getTitle() + " - Open", AppUtils.findModuleName(broadcast.getModuleID()), null);
                MixPanel.getInstance().broadcast_click_event(broadcast.getTitle(), AppUtils.findModuleName(broadcast.getModuleID()));
            }
        } catch (Exception e1) {
            Logger.error(TAG, e1);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the player and nulls the field, so later accessor calls see no player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

}
