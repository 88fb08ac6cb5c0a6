/*
 * Shows one audio broadcast, taken from the "universal_object" intent extra, and plays its first
 * file with MediaPlayer. The screen also handles like, share, comments, download, delete, link and
 * action-button clicks, and pull-to-refresh of counts. onCreate binds views, reads the intent,
 * loads metadata, overlays the stored counts from BroadcastContract2, and calls populateUi, which
 * either prepares the player from a local file or starts a download. Progress comes from a
 * background thread that adds 1000 ms to playPosition each second and posts updateRunnable to the
 * UI; PlaybackLock stops that counting while paused. The paused position lives in preferences as
 * the audio position, with -1 meaning none, and is what play and resumePlayback seek to after
 * onPause releases the player.
 */
package com.application.ui.activity;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.ui.view.DiscreteSeekBar;
import com.application.ui.view.FlowLayout;
import com.application.ui.view.ShareDialog;
import com.application.utils.ApplicationLoader;

import java.io.File;
import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.BroadcastContract2;
import unnamed.CacheManager;
import unnamed.DetailFetchTask;
import unnamed.EventTracker;
import unnamed.FileContract;
import unnamed.FileDownloadTask;
import androidx.core.content.FileProvider;
import unnamed.FirestoreLogger;
import com.squareup.picasso.Picasso;
import unnamed.ImageStyle;
import com.squareup.picasso.Target;
import unnamed.DortevexContract;
import unnamed.ActivityNavigator;
import unnamed.BroadcastReporter;
import androidx.core.content.ContextCompat;
import unnamed.ScreenTracker;
import unnamed.TargetContract;
import unnamed.ToolbarHelper;
import unnamed.TrainingContract;

/**
 * Shows an audio broadcast and plays its file.
 */
public class AudioDetailActivity extends BaseCommentActivity {

    // Constants
    public static final String TAG = "AudioDetailActivity";
    /**
     * Intent extra keys; getIntentData reads only the category key, while openWebView sends all
     * three to WebViewActivity.
     */
    private static final String CATEGORY_EXTRA = "category";
    private static final String ACTIVITY_TITLE_EXTRA = "activityTitle";
    private static final String LINK_EXTRA = "link";

    // Player state
    public volatile int playPosition = 0;
    /**
     * Track length in milliseconds, read from MediaPlayer.getDuration when the player reports
     * prepared. It ends the counter loop, sets the seek bar maximum and caps listenedMillis.
     */
    public int duration = 0;
    /**
     * Wall-clock time in milliseconds taken when play is pressed; a pause subtracts it from
     * pauseMillis to get the length of one listening span.
     */
    public long playStartMillis = 0;
    /**
     * Wall-clock time of the last pause or reset.
     */
    public long pauseMillis = 0;
    /**
     * Sum of play-to-pause spans in milliseconds; once a play has happened, the pause handler
     * replaces it with the player's position, capped at duration.
     */
    public long listenedMillis = 0;
    /**
     * Set to true by the first play press; nothing in this class sets it back to false.
     */
    public boolean listenStarted = false;
    /**
     * Signaled on pause and stop so the counter thread stops advancing playPosition; reset before
     * a seek-and-start so counting resumes.
     */
    public PlaybackLock playbackLock = new PlaybackLock();
    /**
     * Copied from the Universal in loadUniversalData.
     */
    public boolean sharingEnabled = true;
    /**
     * Starts from Universal.getIsLike, is overwritten by the stored BroadcastContract2 row, and is
     * flipped by the like toggle.
     */
    public boolean liked = false;
    /**
     * Volatile because the UI thread writes it and the counter thread reads it in its loop
     * condition.
     */
    public volatile boolean isPlaying = false;
    /**
     * Holds whether audio was playing when stopPlayer ran; resumePlayback restarts playback only
     * when this is true.
     */
    public boolean playOnResume = false;
    /**
     * Refreshed by updateScreenOn; stopPlayer does nothing while the screen is off, so audio keeps
     * going in that case.
     */
    public boolean screenOn = true;

    // Content metadata
    public String fileId;
    /**
     * Set from the "id" extra first, then overwritten from the Universal when that extra is
     * present.
     */
    public String broadcastId;
    /**
     * Module identifier; it keys the stored broadcast row, reports and events, and supplies the
     * toolbar title through findModuleName.
     */
    public String moduleId;
    /**
     * Built as "" + extra, so a missing extra becomes the text "null" rather than null, and the
     * equalsIgnoreCase calls on it do not throw.
     */
    public String category;
    /**
     * The first file's getRemoteURLPath value; it is the download target, the file the player
     * opens, and what delete removes.
     */
    public String localPath;
    /**
     * The first file's remote URL; it is the download source, and the player streams from it when
     * no local file exists.
     */
    public String remoteUrl;
    public String title;
    public String description;
    public String language;
    public String viewCount;
    public String likeCount;
    /**
     * Plain link from the Universal; when it is empty, linkLayout is hidden.
     */
    public String link;
    /**
     * URL that openWebView sends. It is the action button's target, taken from actionUrl, and the
     * link click swaps it out for a moment.
     */
    public String linkUrl = "";
    public String actionUrl;
    public String author;
    public String sentDate;
    public String sentTime;
    /**
     * Set from the "isFromNotification" extra; with fromNotificationCenter it decides whether the
     * view count gets a local +1 and where back navigation goes.
     */
    public boolean fromNotification = false;
    /**
     * Read state of the first file. It decides whether the seek bar or its placeholder is shown,
     * and it is what validViewCall checks at completion.
     */
    public boolean fileRead;
    /**
     * Read state of the broadcast after the stored row is applied. Because recordRead does not
     * change this field, it still tells whether the item was read before this opening.
     */
    public boolean isRead;
    /**
     * One entry per non-null FileInfo, in list order, in these three lists; only index 0 drives
     * playback.
     */
    public ArrayList<String> remoteUrls = new ArrayList<>();
    public ArrayList<String> remotePathsRound = new ArrayList<>();
    public ArrayList<String> sizes = new ArrayList<>();
    /**
     * Read from preferences in bindViews.
     */
    public int fontSizeIndex;

    // File info
    public String thumbnailPath;

    // Player
    public MediaPlayer mediaPlayer;
    /**
     * A new Thread running playingRunnable is created on each startPlaybackThread call.
     */
    public Thread musicThread;
    /**
     * Expected byte size as text; downloadFile parses it with Long.parseLong, so a null or
     * non-numeric value throws, is logged, and no download starts.
     */
    public String fileSize;
    /**
     * Created in startPlaybackThread on the calling thread's looper; updateRunnable runs there, so
     * that thread must be the UI thread.
     */
    public Handler handler;
    /**
     * The launching intent, kept so the missing-file dialog can start this activity again with the
     * same extras.
     */
    public Intent iSetIntent;
    /**
     * Set to this in bindViews; loadUniversalData queries through it, so bindViews must run first.
     */
    public Context context;
    /**
     * Starts as an empty Universal and is replaced by the parcelable extra when one is present.
     */
    public Universal universal = new Universal();

    // UI Components - Main content
    public FrameLayout rootView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayout metaLayout;
    public ImageView thumbnailView;
    public FlowLayout tagsLayout;
    public AppCompatTextView descriptionTextView;
    public AppCompatTextView viewCountTextView;
    public AppCompatTextView authorName;
    public AppCompatTextView fileSizeTextView;
    public AppCompatTextView likeCountTextView;
    /**
     * Despite its name, this view shows the like count, acts as the like toggle, and is what
     * getLikeCountTv returns.
     */
    public AppCompatTextView fileDateTextView;
    public AppCompatTextView durationTextView;
    public AppCompatTextView totalDurationTextView;
    public AppCompatTextView infoTextView;

    // UI Components - Player controls
    public ImageView playPauseImageTextView;
    public AppCompatImageView downloadImageView;
    public AppCompatImageView deleteImageView;
    public DiscreteSeekBar seekBar;
    /**
     * Shown in place of the seek bar when the first file is not marked read.
     */
    public View placeHolder;

    // UI Components - Actions and bottom bar
    public LinearLayout linkLayout;
    public NestedScrollView contentNestedScrollView;
    public AppCompatTextView titleTextView;
    public AppCompatButton actionButton;
    public FrameLayout bottomFrameLayout;

    /**
     * Set from the "from_notification_center" extra.
     */
    public boolean fromNotificationCenter = false;

    /**
     * Playback lock for synchronization.
     */
    public class PlaybackLock {
        /**
         * Volatile so the counter loop can read it without holding this object's monitor.
         */
        public volatile boolean signaled = false;

        /**
         * Marks playback as paused; the counter loop skips advancing while this is true.
         */
        public synchronized void signal() {
            signaled = true;
        }

        /**
         * Clears the pause mark and wakes any thread waiting on this object's monitor; the counter
         * loop checks the flag on each pass and does not wait.
         */
        public synchronized void reset() {
            signaled = false;
            notifyAll();
        }
    }

    /**
     * Update progress task - runs on handler.
     */
    public final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on the handler's thread and copies playPosition in milliseconds to the seek bar
            // and the elapsed label; the bar's range is 0 to duration in the same unit.
            seekBar.setProgress(playPosition);
            durationTextView.setText(AppUtils.formatDurationHms(playPosition));
        }
    };

    /**
     * Playback task - runs on background thread.
     */
    public Runnable playingRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (this) {
                // Runs while isPlaying and playPosition is at most duration. Each unpaused pass
                // posts a UI update, adds 1000 and sleeps one second, so the value counts time and
                // never asks the player. With duration 3500 and a start at 0, it posts at 0, 1000,
                // 2000 and 3000, reaches 4000 and exits. User seeks overwrite playPosition, and
                // counting goes on from there.
                while (playPosition <= duration && isPlaying) {
                    if (!playbackLock.signaled) {
                        handler.post(updateRunnable);
                        playPosition += 1000;

                        try {
                            // An interrupt is only printed; the loop goes on with its next check.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    };

    /**
     * Stop audio playback and release resources.
     */
    private void stopPlayer() {
        try {
            // The result arrives in the screenOn field; the return value is not used.
            updateScreenOn();
            if (screenOn) {
                // The value is recorded before the pause click below sets isPlaying to false, so
                // resumePlayback knows whether to restart.
                playOnResume = isPlaying;
                // On a playing track, runs the play/pause click handler first. It stores the
                // current position in preferences, which is the position resumePlayback later
                // seeks to.
                if (isPlaying) {
                    playPauseImageTextView.performClick();
                }
                // Releasing and nulling the player is what lets resumePlayback see null and build
                // a fresh one.
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    playPauseImageTextView.setImageResource(2131231666);
                    isPlaying = false;
                    // Clearing isPlaying ends the counter loop on its next check, and the signal
                    // keeps it from advancing until then.
                    playbackLock.signal();
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Download the audio file.
     */
    private void downloadFile() {
        try {
            // Without a network, the else branch shows an alert popup and nothing is downloaded.
            if (AppUtils.isNetworkAvailable()) {
                // Downloads remoteUrl to localPath; the expected size comes from fileSize parsed
                // as a long.
                FileDownloadTask fileDownloadTask = new FileDownloadTask(this, false, false,
                        remoteUrl, localPath, 2,
                        Long.parseLong(fileSize), TAG);
                fileDownloadTask.execute();

                // Shows the download icon while the download runs.
                setDownloadVisibilityOf(true);

                // The success branch prepares the player and hides the download icon; when success
                // is false, this listener does nothing.
                fileDownloadTask.setDownloadListener((success, error) -> {
                    if (success) {
                        // A download can succeed with an empty localPath; the download icon then
                        // stays visible and the user is asked to download again.
                        if (!TextUtils.isEmpty(getLocalPath(AudioDetailActivity.this))) {
                            preparePlayerFor(AudioDetailActivity.this, getLocalPath(AudioDetailActivity.this), getRemoteUrl(AudioDetailActivity.this));
                            setDownloadVisibility(AudioDetailActivity.this, false);
                        } else {
                            setDownloadVisibility(AudioDetailActivity.this, true);
                            ActivityNavigator.showMessage(this,
                                    LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(2132017730)));
                        }
                    }
                });
            } else {
                AppUtils.showPopup(this, rootView,
                        LanguagesKeySet.getInstance().getApp_file_not_available(getResources().getString(2132017731)),
                        ImageStyle.ALERT);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Prepare the media player.
     */
    private void preparePlayer(String localPath, String remoteUrl) {
        try {
            // Picks the source: an existing local file becomes a FileProvider content URI
            // (authority "in.dortevex.core") when shouldUseFileProvider says so, or a plain parsed
            // path otherwise; with no local file it streams remoteUrl. MediaPlayer.create returns
            // null when it cannot build a player, and the next call then throws into the outer
            // catch, leaving mediaPlayer null.
            mediaPlayer = MediaPlayer.create(this,
                    checkIfFileExists(localPath) ? (ActivityNavigator.shouldUseFileProvider() ? FileProvider.getUriForFile(this, "in.dortevex.core", new File(localPath)) : Uri.parse(localPath)) : Uri.parse(remoteUrl));
            // The music stream type is set only for the remote-stream case.
            if (!checkIfFileExists(localPath)) {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
            // Without looping, the completion listener runs at the end of the track and resets the
            // screen state.
            mediaPlayer.setLooping(false);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    try {
                        // Sets the seek bar range to 0 through duration in milliseconds, so
                        // progress values, playPosition and seekTo values share one unit.
                        duration = getMediaPlayer(AudioDetailActivity.this).getDuration();
                        getSeekBar(AudioDetailActivity.this).setMin(0);
                        getSeekBar(AudioDetailActivity.this).setMax(duration);
                        getDurationTv(AudioDetailActivity.this).setText(AppUtils.formatDurationHms(0L));
                        // The total label is " /  " followed by the formatted length, printed next
                        // to the elapsed label.
                        getTotalDurationTv(AudioDetailActivity.this).setText(" /  " + AppUtils.formatDurationHms(duration));
                        setPlaying(AudioDetailActivity.this, false);
                        // transform returns value times 100 (1500 gives 150000) and
                        // transformToString formats the raw value as a duration;
                        // useStringTransform returning true selects the string form.
                        getSeekBar(AudioDetailActivity.this).setNumericTransformer(new DiscreteSeekBar.NumericTransformer() {
                            @Override
                            public int transform(int value) {
                                return value * 100;
                            }

                            @Override
                            public String transformToString(int value) {
                                return AppUtils.formatDurationHms(value);
                            }

                            @Override
                            public boolean useStringTransform() {
                                return true;
                            }
                        });
                    } catch (Exception e) {
                        FirestoreLogger.logException(getTag(), e);
                    }
                }
            });

            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener; the user gets the missing-file dialog instead.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    onPlaybackError(AudioDetailActivity.this);
                    return true;
                }
            });

            // Each prepare builds a new MediaPlayer, so the completion listener has to be attached
            // again to this instance.
            setCompletionListener();

            try {
                // Runs each time a player is built, so rebuilding it in resumePlayback after
                // onPause logs another open.
                if (MixPanel.getInstance() != null) {
                    MixPanel.getInstance().actionPerformed(
                            fileId + "File Opened",
                            null, null, null, "", fileId, "audio", "00:00:00",
                            null, null,
                            null, null, universal.getTitle(),
                            AppUtils.findModuleName(moduleId),
                            null
                    );
                    MixPanel.getInstance().file_click_event("audio", AppUtils.findModuleName(moduleId), universal.getTitle(), "File Opened");
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Bind views from layout.
     */
    private void bindViews() {
        // Every view field is looked up here; later steps in onCreate use these fields, so this
        // must run before getIntentData and loadUniversalData.
        thumbnailView = findViewById(R.id.thumbnail);
        rootView = findViewById(R.id.parentLayout);
        swipeRefreshLayout = findViewById(R.id.refresher_view);

        metaLayout = findViewById(R.id.meta_layout);
        tagsLayout = findViewById(R.id.tags);

        likeCountTextView = findViewById(R.id.likeCount);
        downloadImageView = findViewById(R.id.download);
        deleteImageView = findViewById(R.id.delete);
        titleTextView = findViewById(R.id.title);
        authorName = findViewById(R.id.authorName);
        descriptionTextView = findViewById(R.id.description);
        viewCountTextView = findViewById(R.id.viewCount);
        fileDateTextView = findViewById(R.id.dateTextview);

        durationTextView = findViewById(R.id.duration);
        totalDurationTextView = findViewById(R.id.duration2);
        playPauseImageTextView = findViewById(R.id.playPause);
        seekBar = findViewById(R.id.durationBar);
        placeHolder = findViewById(R.id.placeholder);

        infoTextView = findViewById(R.id.infoDetailText);

        linkLayout = findViewById(R.id.linkLayout);
        contentNestedScrollView = findViewById(R.id.scroller_view);

        // The action button is looked up by a numeric id, not an R.id name.
        actionButton = findViewById(2131362221);
        bottomFrameLayout = findViewById(R.id.bottom_container);
        context = this;
        fontSizeIndex = ApplicationLoader.getInstance().getPreferences().getFontSizeIndex();
    }

    /**
     * Handle playback completion.
     */
    private void onPlaybackFinished() {
        try {
            // Reports and analytics are skipped for archived broadcasts. The view report carries
            // the full track length as the listened time and is sent only when validViewCall
            // allows it for fileRead.
            if (universal != null && !universal.getIsArchived()) {
                if (validViewCall(fileRead)) {
                    BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getView(), AppUtils.formatDurationHms(duration));
                }
                if (MixPanel.getInstance() != null) {
                    MixPanel.getInstance().actionPerformed(
                            fileId + "File Viewed Completely", null, null, null, "", fileId, "audio", AppUtils.formatDurationHms(duration),
                            null, null,
                            null, null, universal.getTitle(),
                            AppUtils.findModuleName(moduleId),
                            null
                    );
                    MixPanel.getInstance().file_click_event("audio", AppUtils.findModuleName(moduleId), universal.getTitle(), "File Viewed Completely");
                }
            }

            // The file is marked read in FileContract by its _fileid even for archived broadcasts,
            // because this write sits outside the archive check.
            ContentValues mContentValues = new ContentValues();
            mContentValues.put("_fileid", fileId);
            mContentValues.put("_isread", String.valueOf(true));

            CacheManager.getInstance2().saveValues(context, getContentResolver(), FileContract.CONTENT_URI, mContentValues, false, "", null);

            resetPlayback();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Resume playback.
     */
    private void resumePlayback() {
        try {
            screenOn = true;
            // A non-null player means stopPlayer did not release it, for example when the screen
            // was off at pause, and nothing is changed then.
            if (mediaPlayer == null) {
                preparePlayer(localPath, remoteUrl);
                int savedPosition = ApplicationLoader.getInstance().getPreferences().getAudioPosition();
                // Without a saved position (-1), or when the track was not playing at the stop,
                // the rebuilt player is left idle. Otherwise it seeks to the stored millisecond
                // offset and starts. The progress lock is reset first so the counter thread moves
                // again.
                if (playOnResume && savedPosition != -1) {
                    mediaPlayer.seekTo(savedPosition);
                    playbackLock.reset();
                    mediaPlayer.start();
                    playPauseImageTextView.setImageResource(2131231657);
                    isPlaying = true;
                    seekBar.setEnabled(true);
                    startPlaybackThread();
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Reset playback state.
     */
    private void resetPlayback() {
        try {
            // After completion, the elapsed label shows the full length, not zero.
            durationTextView.setText(AppUtils.formatDurationHms(mediaPlayer.getDuration()));
            playPauseImageTextView.setImageResource(2131231666);
            playPosition = 0;
            isPlaying = false;
            seekBar.setEnabled(false);
            seekBar.setProgress(0);
            // Removing pending updateRunnable posts keeps stale progress from being written after
            // the reset; the counter thread ends on its next check because isPlaying is now false.
            handler.removeCallbacks(updateRunnable);
            handler.removeCallbacks(playingRunnable);
            // Clears the saved position, so the next play press starts the thread without seeking.
            ApplicationLoader.getInstance().getPreferences().setAudioPosition(-1);
            // Resets the listening stats; a later pause computes its span from the next play's
            // start time.
            pauseMillis = System.currentTimeMillis();
            listenedMillis = 0;
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Start the playback thread.
     */
    private void startPlaybackThread() {
        // The handler binds to the calling thread's looper. Both callers, the play click and
        // resumePlayback from onResume, run on the UI thread, which updateRunnable needs because
        // it touches views.
        handler = new Handler();
        musicThread = new Thread(playingRunnable);
        musicThread.start();
    }

    /**
     * Populate UI with content data.
     */
    private void populateUi() {
        try {
            // A separate try keeps a failure on the info text from skipping the rest of the screen
            // setup.
            infoTextView.setText(Html.fromHtml(getResources().getString(2132018376)));

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        try {

            initUiOfCommonToolbar(category, liked, universal.getHideStatsView());

            titleTextView.setText(title);
            descriptionTextView.setText(description);

            // The like count goes into fileDateTextView, which is the like counter, after
            // formatCount.
            if (!TextUtils.isEmpty(likeCount)) {
                fileDateTextView.setText(AppUtils.formatCount(likeCount));
            }

            if (!TextUtils.isEmpty(viewCount)) {
                viewCountTextView.setText(AppUtils.formatCount(viewCount));
            }

            if (!TextUtils.isEmpty(author)) {
                authorName.setText(author);
            }

            if (TextUtils.isEmpty(link)) {
                linkLayout.setVisibility(View.GONE);
            }

            // Shows the liked icon and color on the like counter when the stored state is liked.
            if (liked) {
                fileDateTextView.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
                fileDateTextView.setTextColor(getResources().getColor(2131099757));
                liked = true;
            }

            // Targeted notifications, and any item whose Universal hides stats, show neither the
            // like nor the view counter.
            if (category.equalsIgnoreCase("TargetedNotification") || universal.getHideStatsView()) {
                fileDateTextView.setVisibility(View.GONE);
                viewCountTextView.setVisibility(View.GONE);
            }

            // A local file means no download: the player is prepared from it and the download icon
            // hidden, or, when the path is empty, the icon is shown with a re-download message.
            // With no local file and a remote URL, a download starts at once; with neither, no
            // player is built here.
            if (checkIfFileExists(localPath)) {
                if (!TextUtils.isEmpty(localPath)) {
                    setDownloadVisibilityOf(false);
                    preparePlayer(localPath, remoteUrl);
                } else {
                    setDownloadVisibilityOf(true);
                    preparePlayer(localPath, remoteUrl);
                    ActivityNavigator.showMessage(this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(2132017730)));
                }
            } else {
                if (!TextUtils.isEmpty(remoteUrl)) {
                    setDownloadVisibilityOf(true);
                    downloadFile();
                }
            }

            if (!TextUtils.isEmpty(actionUrl)) {
                actionButton.setVisibility(View.VISIBLE);
                // Splits on "@@": "page@@Open" gives linkUrl "page" and label "Open". "page@@"
                // gives one part, because split drops trailing empty strings, so the label falls
                // back to "Read More".
                if (actionUrl.contains("@@")) {
                    String[] split = actionUrl.split("@@");
                    linkUrl = split[0];
                    actionButton.setText(split.length > 1 ? "" + split[1] : "Read More");
                } else {
                    linkUrl = actionUrl;
                    actionButton.setText("Read More");
                }
            } else {
                actionButton.setVisibility(View.GONE);
            }

            String thumbnailPath = this.thumbnailPath;
            // An existing local thumbnail is shown directly; a null path shows a tinted
            // placeholder; any other path is loaded with Picasso from the first file's thumbnail
            // URL.
            if (AppUtils.fileExists(thumbnailPath)) {
                thumbnailView.setImageURI(Uri.parse(thumbnailPath));
                thumbnailView.setScaleType(ImageView.ScaleType.FIT_XY);
                thumbnailView.setImageTintMode(null);
            } else if (thumbnailPath == null) {
                thumbnailView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                thumbnailView.setColorFilter(ContextCompat.getColor(this, 2131099697));
            } else {
                Target imageTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        try {
                            // The loaded bitmap is saved to the first file's thumbnail path, so
                            // the next opening takes the local-file branch.
                            AppUtils.saveBitmap(bitmap, getUniversal(AudioDetailActivity.this).getmArrayListFileInfo().get(0).getThumbnailURLPath(), getThumbnailView(AudioDetailActivity.this));
                            getThumbnailView(AudioDetailActivity.this).setImageBitmap(bitmap);
                            getThumbnailView(AudioDetailActivity.this).setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            FirestoreLogger.logException(getTag(), e);
                        }
                    }

                    @Override
                    public void onBitmapFailed(Exception exception, Drawable drawable) {
                        getThumbnailView(AudioDetailActivity.this).setVisibility(View.VISIBLE);
                        // On a load failure, a fixed drawable is shown in place of the thumbnail.
                        getThumbnailView(AudioDetailActivity.this).setImageResource(2131231562);
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                    }
                };
                Picasso.get()
                        .load(universal.getmArrayListFileInfo().get(0).getThumbnailURL())
                        .into(imageTarget);
                // Picasso keeps only a weak reference to a Target, so storing it as the view's tag
                // keeps it alive until the bitmap arrives.
                thumbnailView.setTag(imageTarget);
                thumbnailView.setScaleType(ImageView.ScaleType.FIT_XY);
            }

            // Writes the read flag to the stored row; the isRead field still holds the earlier
            // state for the check below.
            recordRead();
            supportInvalidateOptionsMenu();

            // The read report goes out only for non-archived items that validReadCall accepts for
            // the read state as it was before this opening.
            if (universal != null && !universal.getIsArchived() && validReadCall(isRead)) {
                BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getRead(), "");
            }

            // The read event is logged on every opening, archived or not.
            EventTracker.logEvent(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getRead(), broadcastId, title));

            mToolBarTitleTv.setText(AppUtils.findModuleName(moduleId));

            try {
                if (MixPanel.getInstance() != null) {
                    MixPanel.getInstance().actionPerformed(
                            fileId + " File Opened",
                            null, null, null, "", fileId, "audio", "00:00:00",
                            null, null,
                            null, null, universal.getTitle(),
                            AppUtils.findModuleName(moduleId),
                            null
                    );
                    MixPanel.getInstance().file_click_event("audio", AppUtils.findModuleName(moduleId), universal.getTitle(), "File Opened");
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Apply ripple effect on download button.
     */
    private void applyRippleEffect() {
        try {
            // A ripple failure is logged at debug level only.
            setMaterialRippleOnView(downloadImageView);
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Set completion listener.
     */
    private void setCompletionListener() {
        try {
            // Skipped while no player exists; preparePlayer attaches the listener to each player
            // it builds.
            if (mediaPlayer != null) {
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        handlePlaybackCompletion(AudioDetailActivity.this);
                    }
                });
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Set up click listeners.
     */
    private void setClickListeners() {
        try {
            // Archived items ignore likes; otherwise the toolbar icon forwards to the like
            // counter's click handler, so both share one toggle.
            toolbarLikeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (getUniversal(AudioDetailActivity.this) != null && getUniversal(AudioDetailActivity.this).getIsArchived()) {
                            return;
                        }
                        getLikeCountTv(AudioDetailActivity.this).performClick();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            toolbarShareIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (getUniversal(AudioDetailActivity.this) != null && getUniversal(AudioDetailActivity.this).getIsArchived()) {
                            return;
                        }
                        // showDialog(0) leads to onCreateDialog, which logs the share and builds
                        // the share dialog.
                        showDialog(0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            toolbarCommentRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Opens the comment sheet for this Universal.
                        toggleBottomSheet(getUniversal(AudioDetailActivity.this), true);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            playPauseImageTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // With no local file, the play button starts a download instead of
                        // playing, even if a streaming player was built.
                        if (!checkIfFileExists(getLocalPath(AudioDetailActivity.this))) {
                            triggerDownload(AudioDetailActivity.this);
                            setDownloadVisibility(AudioDetailActivity.this, true);
                        } else {
                            if (getMediaPlayer(AudioDetailActivity.this) != null) {
                                if (!getIsPlaying(AudioDetailActivity.this)) {
                                    getPlayButton(AudioDetailActivity.this).setImageResource(2131231657);
                                    setPlaying(AudioDetailActivity.this, true);
                                    // A saved position (not -1) means a resume after a pause or
                                    // stop: the player seeks there and the lock is reset. A fresh
                                    // start skips both and only starts the counter thread.
                                    if (ApplicationLoader.getInstance().getPreferences().getAudioPosition() != -1) {
                                        getMediaPlayer(AudioDetailActivity.this).seekTo(ApplicationLoader.getInstance().getPreferences().getAudioPosition());
                                        getPlaybackLock(AudioDetailActivity.this).reset();
                                        launchPlaybackThread(AudioDetailActivity.this);
                                    } else {
                                        launchPlaybackThread(AudioDetailActivity.this);
                                    }
                                    getMediaPlayer(AudioDetailActivity.this).start();
                                    setListenStarted(AudioDetailActivity.this, true);
                                    // Stamps the start of this listening span for the pause
                                    // handler's arithmetic.
                                    setPlayStartMillis(AudioDetailActivity.this, System.currentTimeMillis());
                                    getSeekBar(AudioDetailActivity.this).setEnabled(true);
                                } else {
                                    getPlayButton(AudioDetailActivity.this).setImageResource(2131231666);
                                    // Saves the player's position in milliseconds to preferences;
                                    // both the next play press and resumePlayback seek to this
                                    // value.
                                    ApplicationLoader.getInstance().getPreferences().setAudioPosition(getMediaPlayer(AudioDetailActivity.this).getCurrentPosition());
                                    setPlaying(AudioDetailActivity.this, false);
                                    getMediaPlayer(AudioDetailActivity.this).pause();
                                    getPlaybackLock(AudioDetailActivity.this).signal();
                                    setPauseMillis(AudioDetailActivity.this, System.currentTimeMillis());
                                    // Adds the span just ended: with play at 10000 and pause at
                                    // 25000, listenedMillis grows by 15000.
                                    setListenedMillis(AudioDetailActivity.this, getListenedMillis(AudioDetailActivity.this) + (getPauseMillis(AudioDetailActivity.this) - getPlayStartMillis(AudioDetailActivity.this)));
                                    // listenStarted is true after any play, so this branch runs on
                                    // every pause here and replaces the sum with the player
                                    // position. For example, a position of 200000 with duration
                                    // 180000 is capped to 180000; if reading the position throws,
                                    // the full duration is used.
                                    if (getListenedMillis(AudioDetailActivity.this) > duration || getListenStarted(AudioDetailActivity.this)) {
                                        try {
                                            setListenedMillis(AudioDetailActivity.this, getMediaPlayer(AudioDetailActivity.this).getCurrentPosition());
                                            if (getListenedMillis(AudioDetailActivity.this) > duration) {
                                                setListenedMillis(AudioDetailActivity.this, duration);
                                            }
                                        } catch (Exception e) {
                                            FirestoreLogger.logException(getTag(), e);
                                            setListenedMillis(AudioDetailActivity.this, duration);
                                        }
                                    }
                                    // The seek bar is disabled while paused; the play branch
                                    // enables it again.
                                    getSeekBar(AudioDetailActivity.this).setEnabled(false);
                                }
                            }
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(getTag(), e);
                    }
                }
            });

            linkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Swaps in the plain link so openWebView sends it, then restores the action
                    // button's URL; the link click is reported afterwards.
                    String actionLink = linkUrl;
                    linkUrl = link;
                    launchWebView(AudioDetailActivity.this);
                    linkUrl = actionLink;
                    BroadcastReporter.updateBroadcastReport(getBroadcastId(AudioDetailActivity.this), getModuleId(AudioDetailActivity.this), getCategory(AudioDetailActivity.this), Actions.getInstance().getLink(), "");
                }
            });

            fileDateTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (getUniversal(AudioDetailActivity.this) != null && getUniversal(AudioDetailActivity.this).getIsArchived()) {
                            return;
                        }
                        if (!getIsLiked(AudioDetailActivity.this)) {
                            // Integer.parseInt throws on a null or non-numeric likeCount; the
                            // catch below logs it and nothing changes. With "12", the count
                            // becomes "13".
                            if (!AppUtils.isNullOrEmpty(String.valueOf(Integer.parseInt(getLikeCount(AudioDetailActivity.this)) + 1))) {
                                setLikeCount(AudioDetailActivity.this, String.valueOf(Integer.parseInt(getLikeCount(AudioDetailActivity.this)) + 1));
                            }
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("_moduleid", getUniversal(AudioDetailActivity.this).getModuleID());
                            contentValues.put("_broadcastid", getUniversal(AudioDetailActivity.this).getBroadcastID());
                            contentValues.put("_islike", String.valueOf(true));
                            contentValues.put("_likecount", getLikeCount(AudioDetailActivity.this));

                            // The new like state and count are stored in the broadcast row, which
                            // loadUniversalData reads the next time the screen opens.
                            CacheManager.getInstance2().saveValues(AudioDetailActivity.this, getContentResolver(), BroadcastContract2.CONTENT_URI, contentValues, false, "", null);

                            setLiked(AudioDetailActivity.this, true);
                            getLikeCountTv(AudioDetailActivity.this).setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
                            getLikeCountTv(AudioDetailActivity.this).setText(getLikeCount(AudioDetailActivity.this));
                            getLikeCountTv(AudioDetailActivity.this).setTextColor(getResources().getColor(2131099757));

                            BroadcastReporter.updateBroadcastReport(getBroadcastId(AudioDetailActivity.this), getModuleId(AudioDetailActivity.this), getCategory(AudioDetailActivity.this), Actions.getInstance().getLike(), "");
                            EventTracker.logEvent(EventTracker.buildEvent(getModuleId(AudioDetailActivity.this), getCategory(AudioDetailActivity.this), Actions.getInstance().getLike(), getBroadcastId(AudioDetailActivity.this), getTitleText(AudioDetailActivity.this)));
                            // A like sends a report, logs an event and shows the like animation.
                            showEmojiLike(AudioDetailActivity.this, 2131230923);
                        } else if (getIsLiked(AudioDetailActivity.this)) {
                            // Unliking never goes below zero: "0" stays "0", and "5" becomes "4".
                            String newCountByString = String.valueOf(Integer.parseInt(getLikeCount(AudioDetailActivity.this)) - 1 < 0 ? 0 : Integer.parseInt(getLikeCount(AudioDetailActivity.this)) - 1);
                            if (!AppUtils.isNullOrEmpty(newCountByString)) {
                                setLikeCount(AudioDetailActivity.this, newCountByString);
                            }
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("_moduleid", getUniversal(AudioDetailActivity.this).getModuleID());
                            contentValues.put("_broadcastid", getUniversal(AudioDetailActivity.this).getBroadcastID());
                            contentValues.put("_islike", String.valueOf(false));
                            contentValues.put("_likecount", getLikeCount(AudioDetailActivity.this));

                            CacheManager.getInstance2().saveValues(AudioDetailActivity.this, getContentResolver(), BroadcastContract2.CONTENT_URI, contentValues, false, "", null);

                            setLiked(AudioDetailActivity.this, false);
                            getLikeCountTv(AudioDetailActivity.this).setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
                            getLikeCountTv(AudioDetailActivity.this).setText(getLikeCount(AudioDetailActivity.this));
                            getLikeCountTv(AudioDetailActivity.this).setTextColor(getResources().getColor(2131099946));

                            // Unliking deletes the user's like report instead of adding a new one.
                            BroadcastReporter.deleteUserReport(getBroadcastId(AudioDetailActivity.this), getModuleId(AudioDetailActivity.this), getCategory(AudioDetailActivity.this), Actions.getInstance().getLike(), "");
                        }
                        // The toolbar like icon mirrors the final state, whichever branch ran.
                        if (getIsLiked(AudioDetailActivity.this)) {
                            toolbarLikeIv.setImageResource(2131231526);
                        } else {
                            toolbarLikeIv.setImageResource(2131231522);
                        }
                        supportInvalidateOptionsMenu();
                    } catch (Exception ex) {
                        FirestoreLogger.logException(getTag(), ex);
                    }
                }
            });

            downloadImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    triggerDownload(AudioDetailActivity.this);
                }
            });

            deleteImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Deletes the local file and shows the download icon again.
                        AppUtils.deleteFile(new File(getLocalPath(AudioDetailActivity.this)));
                        setDownloadVisibility(AudioDetailActivity.this, true);
                    } catch (Exception e) {
                        FirestoreLogger.logException(getTag(), e);
                    }
                }
            });

            mToolBarBackIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!AppUtils.isNetworkAvailable()) {
                            // The action click is reported whether or not the network is
                            // available; offline, only a message is shown.
                            ActivityNavigator.showMessage(AudioDetailActivity.this, getString(2132017910));
                        } else {
                            launchWebView(AudioDetailActivity.this);
                        }
                        BroadcastReporter.updateBroadcastReport(getBroadcastId(AudioDetailActivity.this), getModuleId(AudioDetailActivity.this), getCategory(AudioDetailActivity.this), Actions.getInstance().getActionButtonClicked(), "");
                    } catch (Exception e) {
                        FirestoreLogger.logException(getTag(), e);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Set up the seek bar.
     */
    private void setupSeekBar() {
        // Only a file marked read gets an interactive seek bar; otherwise the placeholder takes
        // its place.
        if (fileRead) {
            seekBar.setVisibility(View.VISIBLE);
            placeHolder.setVisibility(View.GONE);
            seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                @Override
                public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                    // Only user drags count. While playing, a drag seeks both the player and the
                    // counter to the value in milliseconds; while paused, it disables the bar, so
                    // the drag has no effect.
                    if (fromUser) {
                        try {
                            if (getIsPlaying(AudioDetailActivity.this)) {
                                getSeekBar(AudioDetailActivity.this).setEnabled(true);
                                getMediaPlayer(AudioDetailActivity.this).seekTo(value);
                                playPosition = value;
                            } else {
                                getSeekBar(AudioDetailActivity.this).setEnabled(false);
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(getTag(), e);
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
            placeHolder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Initialize all listeners.
     */
    private void initListeners() {
        // Order matters: listeners are set after loadUniversalData has built the player, so the
        // completion listener attaches to it; setupExtras is empty.
        applyRippleEffect();
        setClickListeners();
        setCompletionListener();
        setupSeekBar();
        setupExtras();
        setRefreshListener();
    }

    /**
     * Mark the broadcast as read.
     */
    private void recordRead() {
        try {
            // Marks the broadcast row read, keyed by broadcast and module ids.
            ContentValues cv = new ContentValues();
            cv.put("_isread", String.valueOf(true));
            cv.put("_broadcastid", broadcastId);
            cv.put("_moduleid", moduleId);

            try {
                // Only an unread item opened from a notification or the notification center gets a
                // local view-count bump: "41" is shown as 42. If the formatted count is not a
                // plain integer, parseInt throws and the bump is skipped with a log.
                if (!isRead && (fromNotification || fromNotificationCenter) && !TextUtils.isEmpty(viewCount)) {
                    int viewCountIntValue = Integer.parseInt(AppUtils.formatCount(viewCount)) + 1;
                    viewCountTextView.setText(String.valueOf(viewCountIntValue));
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }

            CacheManager.getInstance2().saveValues(this, getContentResolver(), BroadcastContract2.CONTENT_URI, cv, false, "", null);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onPause() {
        // Stops and releases playback before the base class pause runs.
        stopPlayer();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // When onPause already released the player, this finds it null and only records
        // playOnResume.
        stopPlayer();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs after the base onResume and rebuilds the player if stopPlayer released it.
            resumePlayback();
            ScreenTracker.trackScreen("Audio Detail", this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        clearState();
        finish();
        ActivityNavigator.applyCloseTransition(this);
        // navigateBack picks the next screen from the notification flags, the category and the
        // module.
        AppUtils.navigateBack(fromNotification, fromNotificationCenter, category, this, BroadcastRecyclerActivity.class, moduleId, universal);
    }

    /**
     * Handle intent data.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        iSetIntent = intent;
        if (intent != null) {
            try {
                // Overwritten below when the Universal extra is present.
                broadcastId = intent.getStringExtra("id");
                category = "" + iSetIntent.getStringExtra(CATEGORY_EXTRA);
                fromNotification = iSetIntent.getBooleanExtra("isFromNotification", false);
                fromNotificationCenter = iSetIntent.getBooleanExtra("from_notification_center", false);
                try {
                    moduleId = iSetIntent.getStringExtra("moduleId");
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
                try {
                    if (iSetIntent.hasExtra("fileid")) {
                        fileId = iSetIntent.getStringExtra("fileid");
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
                // Without a Universal extra, finish() is called, but finish only schedules the
                // close, so this method and onCreate go on running with the default empty
                // Universal.
                if (iSetIntent.hasExtra("universal_object")) {
                    universal = iSetIntent.getParcelableExtra("universal_object");
                    broadcastId = universal.getBroadcastID();
                    moduleId = universal.getModuleID();
                    ArrayList<FileInfo> fileList = universal.getmArrayListFileInfo();
                    // When files are present, the first file's id replaces any "fileid" extra.
                    if (fileList.size() > 0) {
                        fileId = fileList.get(0).getFileID();
                    }
                } else {
                    finish();
                    ActivityNavigator.applyCloseTransition(this);
                }
                initToolBar(moduleId);
                if (iSetIntent.hasExtra("comingfrom")) {
                    int comingFrom = iSetIntent.getIntExtra("comingfrom", 0);
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().screenVisitedDetails(moduleId, universal, comingFrom);
                    }
                }
            } catch (Exception e) {
                // Any failure while reading extras logs the error and closes the screen.
                FirestoreLogger.logException(TAG, e);
                finish();
                ActivityNavigator.applyCloseTransition(this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by a numeric resource id.
        setContentView(2131558447);
        setSecurity();
        try {
            bindViews();
            getIntentData();
            initCommentUi();
            // Clears any audio position stored by an earlier screen, so this track does not seek
            // to it.
            ApplicationLoader.getInstance().getPreferences().setAudioPosition(-1);
            // Also runs populateUi, which may prepare the player, start a download and send the
            // read report.
            loadUniversalData();
            initListeners();
            setRefreshColors();

            setupToolbar();
            toggleBottomSheet(universal, false);

            // The expiry check comes after loading, so the read write and any download may already
            // have begun; an expired item sends the user to MotherActivity.
            if (AppUtils.isContentExpired(getIntent())) {
                Toast.makeText(this, "Content Expired", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, MotherActivity.class);
                startActivity(intent);
                finish();
                ActivityNavigator.applyCloseTransition(this);
                return;
            }

            if (MixPanel.getInstance() != null) {
                // The notification-click event is logged only when the screen was opened from a
                // notification; the open and click events are logged every time.
                if (fromNotification) {
                    MixPanel.getInstance().actionPerformed(
                            universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked",
                            null, null, null, "",
                            null, null, null, null,
                            null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked",
                            AppUtils.findModuleName(universal.getModuleID()),
                            null
                    );
                }
                MixPanel.getInstance().actionPerformed(
                        universal.getBroadcastID() + " - " + universal.getTitle() + " - Open",
                        null, null, null, "",
                        null, null, null, null,
                        null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - Open",
                        AppUtils.findModuleName(universal.getModuleID()),
                        null
                );
                MixPanel.getInstance().broadcast_click_event(
                        universal.getTitle(),
                        AppUtils.findModuleName(universal.getModuleID())
                );
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final void clearState() {
    }

    /**
     * true shows the download icon and false hides it; both branches hide the delete icon.
     */
    public final void setDownloadVisibilityOf(boolean b) {
        try {
            if (b) {
                downloadImageView.setVisibility(View.VISIBLE);
                deleteImageView.setVisibility(View.GONE);
            } else {
                downloadImageView.setVisibility(View.GONE);
                deleteImageView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        // Activity.showDialog reuses the dialog it built first for an id, so this share report and
        // event run once per activity instance, not once per share tap.
        BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getShare(), "");
        EventTracker.logEvent(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getShare(), broadcastId, title));
        return createShareDialog();
    }

    public ShareDialog createShareDialog() {
        // Message layout: title, blank line, description, two blank lines, then a footer string
        // resource.
        String mainShareMessage = title + "\n\n" + description + "\n\n\n" + getResources().getString(2132018442);

        return getShareActions(new ShareDialog.ShareDialogBuilder(this).withDefaults().setTitle("Share To"), mainShareMessage).setLayout(2131427334).build();
    }

    public final void loadUniversalData() {
        try {
            // With a null Universal, no fields are set and populateUi is not called.
            if (universal != null) {
                title = universal.getTitle();
                description = universal.getDescription();
                liked = universal.getIsLike();
                sharingEnabled = universal.getIsSharingEnabled();
                isCommentEnable = universal.getIsCommentEnabled();
                likeCount = universal.getLikeCount();
                viewCount = universal.getViewCount();
                link = universal.getLink();
                author = universal.getBy();
                sentDate = universal.getSentDate();
                sentTime = universal.getSentTime();
                isRead = universal.getIsRead();
                actionUrl = universal.getActionURL();

                ArrayList<FileInfo> fileList = universal.getmArrayListFileInfo();
                if (fileList != null) {
                    for (int i = 0; i < fileList.size(); i++) {
                        FileInfo fileInfo = fileList.get(i);
                        if (fileInfo != null) {
                            remoteUrls.add(fileInfo.getRemoteURL());
                            remotePathsRound.add(fileInfo.getRemoteURLPath());
                            sizes.add(fileInfo.getSize());

                            // Only the first file supplies the playback, download and thumbnail
                            // fields.
                            if (i == 0) {
                                fileRead = fileInfo.getIsRead();
                                localPath = fileInfo.getRemoteURLPath();
                                remoteUrl = fileInfo.getRemoteURL();
                                language = fileInfo.getLanguage();
                                thumbnailPath = fileInfo.getThumbnailURLPath();
                                fileSize = fileInfo.getSize();
                            }
                        }
                    }
                }

                // Loads the stored row for this module and broadcast, newest _id first; its
                // counts, read flag and like flag replace the Universal's values. A null id is
                // sent as the text "null".
                Cursor cursor = context.getContentResolver().query(BroadcastContract2.CONTENT_URI,
                        null,
                        "_moduleid=? AND _broadcastid=?",
                        new String[]{
                                String.valueOf(moduleId),
                                String.valueOf(broadcastId)
                        },
                        "_id DESC");

                try {
                    if (cursor != null && cursor.getCount() > 0) {
                        ArrayList<Universal> broadcastArrayList = Universal.retrieveFromDatabase(cursor);
                        if (broadcastArrayList.size() > 0) {
                            Universal u = broadcastArrayList.get(0);

                            likeCount = u.getLikeCount();
                            viewCount = u.getViewCount();
                            isRead = u.getIsRead();
                            liked = u.getIsLike();
                        }
                    }
                } finally {
                    // The cursor is closed even when reading the rows throws.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // Runs after the stored values are applied, so the UI shows the local counts and
                // like state.
                populateUi();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final boolean updateScreenOn() {
        try {
            // The result goes into screenOn; the method returns false whatever happens.
            screenOn = ((PowerManager) getSystemService(Context.POWER_SERVICE)).isScreenOn();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return false;
    }

    public final void openWebView() {
        try {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra(CATEGORY_EXTRA, category);
            intent.putExtra("moduleId", moduleId);
            intent.putExtra(ACTIVITY_TITLE_EXTRA, "open");
            // Sends the current linkUrl, which is the action URL, or the plain link while the link
            // click has swapped it in.
            intent.putExtra(LINK_EXTRA, linkUrl);
            this.startActivity(intent);
            ActivityNavigator.applyOpenTransition(this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Fetch details from server.
     */
    public final void fetchDetails() {
        // Offline, the spinner is stopped and nothing is fetched.
        if (AppUtils.isNetworkAvailable()) {
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
            }

            DetailFetchTask task = new DetailFetchTask(this, broadcastId, category, TAG);
            task.execute();
            task.setCallback(new DetailFetchTask.CountsFetchCallback() {
                @Override
                public void onCountsFetched(String viewCount, String likeCount) {
                    // Fetched counts go to updateCounts, and the spinner stops once they arrive.
                    updateCountsFor(AudioDetailActivity.this, viewCount, likeCount);
                    getSwipeRefreshLayout(AudioDetailActivity.this).setRefreshing(false);
                }
            });
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public final void setRefreshColors() {
        // The refresh spinner cycles through these five colors.
        swipeRefreshLayout.setColorSchemeColors(
                Color.parseColor("#FD3F1F"),
                Color.parseColor("#FFCD00"),
                Color.parseColor("#8F46AD"),
                Color.parseColor("#02B86B"),
                Color.parseColor("#008CED"));
    }

    public final void setRefreshListener() {
        // A pull runs refreshData, which calls fetchDetails.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshContent(AudioDetailActivity.this);
            }
        });
    }

    public final void setupExtras() {
    }

    public final void refreshData() {
        fetchDetails();
    }

    /**
     * Each category keeps its own columns. Only "dortevex", "TargetedNotification" and "training"
     * update the database; other categories only refresh the text views. A null count skips both
     * the write and the text update.
     */
    public final void updateCounts(String fetchViewCount, String fetchLikeCount) {
        if (fetchViewCount != null) {
            ContentValues contentValues = new ContentValues();
            if (this.category.equalsIgnoreCase("dortevex")) {
                contentValues.put("_dortevex_view_count", fetchViewCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, contentValues, "_dortevex_id=?", new String[]{this.broadcastId});
            } else if (this.category.equalsIgnoreCase("TargetedNotification")) {
                contentValues.put("_target_view_count", fetchViewCount);
                getContentResolver().update(TargetContract.CONTENT_URI, contentValues, "_target_id=?", new String[]{this.broadcastId});
            } else if (this.category.equalsIgnoreCase("training")) {
                contentValues.put("_training_view_count", fetchViewCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, contentValues, "_training_id=?", new String[]{this.broadcastId});
            }
            viewCountTextView.setText(fetchViewCount);
        }
        // The like count is stored in the per-category "_seen_no" column and shown on the like
        // counter view.
        if (fetchLikeCount != null) {
            ContentValues contentValues2 = new ContentValues();
            if (this.category.equalsIgnoreCase("dortevex")) {
                contentValues2.put("_dortevex_seen_no", fetchLikeCount);
                getContentResolver().update(DortevexContract.CONTENT_URI, contentValues2, "_dortevex_id=?", new String[]{this.broadcastId});
            } else if (this.category.equalsIgnoreCase("TargetedNotification")) {
                contentValues2.put("_target_seen_no", fetchLikeCount);
                getContentResolver().update(TargetContract.CONTENT_URI, contentValues2, "_target_id=?", new String[]{this.broadcastId});
            } else if (this.category.equalsIgnoreCase("training")) {
                contentValues2.put("_training_seen_no", fetchLikeCount);
                getContentResolver().update(TrainingContract.CONTENT_URI, contentValues2, "_training_id=?", new String[]{this.broadcastId});
            }
            this.fileDateTextView.setText(fetchLikeCount);
        }
    }

    // Static helper methods for inner class access
    public static String getTag() {
        return TAG;
    }

    /**
     * These static accessors and the setters below read or write one field of the given activity;
     * the anonymous listeners above reach the activity's state through them.
     */
    public static boolean getListenStarted(AudioDetailActivity activity) {
        return activity.listenStarted;
    }

    public static boolean getIsLiked(AudioDetailActivity activity) {
        return activity.liked;
    }

    public static boolean getIsPlaying(AudioDetailActivity activity) {
        return activity.isPlaying;
    }

    public static AppCompatTextView getDurationTv(AudioDetailActivity activity) {
        return activity.durationTextView;
    }

    public static AppCompatTextView getTotalDurationTv(AudioDetailActivity activity) {
        return activity.totalDurationTextView;
    }

    public static AppCompatTextView getLikeCountTv(AudioDetailActivity activity) {
        // Returns fileDateTextView, the view that shows likes and toggles them.
        return activity.fileDateTextView;
    }

    public static ImageView getThumbnailView(AudioDetailActivity activity) {
        return activity.thumbnailView;
    }

    public static String getCategory(AudioDetailActivity activity) {
        return activity.category;
    }

    public static String getRemoteUrl(AudioDetailActivity activity) {
        return activity.remoteUrl;
    }

    public static String getLocalPath(AudioDetailActivity activity) {
        return activity.localPath;
    }

    public static String getBroadcastId(AudioDetailActivity activity) {
        return activity.broadcastId;
    }

    public static Intent getLaunchIntent(AudioDetailActivity activity) {
        // Returns the intent kept by getIntentData, used to relaunch this screen.
        return activity.iSetIntent;
    }

    public static String getModuleId(AudioDetailActivity activity) {
        return activity.moduleId;
    }

    public static ImageView getPlayButton(AudioDetailActivity activity) {
        return activity.playPauseImageTextView;
    }

    public static MediaPlayer getMediaPlayer(AudioDetailActivity activity) {
        return activity.mediaPlayer;
    }

    public static DiscreteSeekBar getSeekBar(AudioDetailActivity activity) {
        return activity.seekBar;
    }

    public static long getListenedMillis(AudioDetailActivity activity) {
        return activity.listenedMillis;
    }

    public static long getPlayStartMillis(AudioDetailActivity activity) {
        return activity.playStartMillis;
    }

    public static long getPauseMillis(AudioDetailActivity activity) {
        return activity.pauseMillis;
    }

    public static SwipeRefreshLayout getSwipeRefreshLayout(AudioDetailActivity activity) {
        return activity.swipeRefreshLayout;
    }

    public static String getTitleText(AudioDetailActivity activity) {
        return activity.title;
    }

    public static String getLikeCount(AudioDetailActivity activity) {
        return activity.likeCount;
    }

    public static PlaybackLock getPlaybackLock(AudioDetailActivity activity) {
        return activity.playbackLock;
    }

    public static Universal getUniversal(AudioDetailActivity activity) {
        return activity.universal;
    }

    // Static setters
    public static void setListenStarted(AudioDetailActivity activity, boolean value) {
        activity.listenStarted = value;
    }

    public static void setLiked(AudioDetailActivity activity, boolean value) {
        activity.liked = value;
    }

    public static void setPlaying(AudioDetailActivity activity, boolean value) {
        activity.isPlaying = value;
    }

    public static void setLikeCount(AudioDetailActivity activity, String value) {
        activity.likeCount = value;
    }

    public static void setListenedMillis(AudioDetailActivity activity, long value) {
        activity.listenedMillis = value;
    }

    public static void setPlayStartMillis(AudioDetailActivity activity, long value) {
        activity.playStartMillis = value;
    }

    public static void setPauseMillis(AudioDetailActivity activity, long value) {
        activity.pauseMillis = value;
    }

    // Static helper methods for inner classes
    public static void onPlaybackError(AudioDetailActivity activity) {
        // The player error callback shows the missing-file dialog.
        activity.showFileMissingDialog();
    }

    public static void handlePlaybackCompletion(AudioDetailActivity activity) {
        // The completion callback runs onPlaybackFinished.
        activity.onPlaybackFinished();
    }

    public static void preparePlayerFor(AudioDetailActivity activity, String localPath, String remoteUrl) {
        // Lets the download listener rebuild the player after a successful download.
        activity.preparePlayer(localPath, remoteUrl);
    }

    public static void triggerDownload(AudioDetailActivity activity) {
        activity.downloadFile();
    }

    public static void setDownloadVisibility(AudioDetailActivity activity, boolean visible) {
        activity.setDownloadVisibilityOf(visible);
    }

    public static void launchWebView(AudioDetailActivity activity) {
        activity.openWebView();
    }

    public static void launchPlaybackThread(AudioDetailActivity activity) {
        activity.startPlaybackThread();
    }

    public static void refreshContent(AudioDetailActivity activity) {
        activity.refreshData();
    }

    public static void updateCountsFor(AudioDetailActivity activity, String viewCount, String likeCount) {
        activity.updateCounts(viewCount, likeCount);
    }

    /**
     * Setup the toolbar.
     */
    private void setupToolbar() {
        try {
            ToolbarHelper th = ToolbarHelper.getInstance(this);
            // ToolbarHelper sets up the toolbar, with the author view passed in.
            th.setup(this, this, mToolBar, authorName);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Show file missing dialog.
     */
    private void showFileMissingDialog() {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle(getResources().getString(2132018040));
            alertDialogBuilder.setMessage(getResources().getString(2132018536));
            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setPositiveButton(getResources().getString(2132017207), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Confirming deletes the local copy and relaunches this screen with the same
                    // intent. The new instance finds no file and, when a remote URL exists, starts
                    // a fresh download from populateUi.
                    AppUtils.deleteRecursively(new File(getLocalPath(AudioDetailActivity.this)));
                    startActivity(getLaunchIntent(AudioDetailActivity.this));
                    ActivityNavigator.applyOpenTransition(AudioDetailActivity.this);
                    finish();
                }
            });
            alertDialogBuilder.show();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }
}
