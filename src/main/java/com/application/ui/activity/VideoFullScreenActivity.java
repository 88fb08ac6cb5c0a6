/*
 * Plays one video full screen. It reads the local path, remote link, size and course context from
 * the launching intent. If the local file exists it plays it, otherwise it downloads the file
 * first and plays it once the download finishes. ExoPlayer is built in preparePlayback and
 * initializePlayer. It is released in onStop from API 24 and in onPause below that, and
 * releasePlayer keeps the position and bumps stopCount so that onResume rebuilds the player.
 * Player state changes drive the buffering wheel and the seek lock, and the ended state calls
 * markViewedCompletely, which records the read flag, sends statistics and clears the saved
 * position. PermissionHelper results reach the OnPermissionCallback methods only through the
 * forwarding in onRequestPermissionsResult and onActivityResult.
 */
package com.application.ui.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.beans.Actions;
import com.application.beans.Course;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.utils.ApplicationLoader;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;
import java.util.ArrayList;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import unnamed.ImageStyle;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.ExoPlayer;
import unnamed.CacheManager;
import unnamed.FileContract;
import com.google.android.exoplayer2.Player;
import unnamed.FirestoreLogger;
import unnamed.AppUtils;
import com.google.android.exoplayer2.SimpleExoPlayer;
import unnamed.CourseLauncher;
import androidx.core.content.ContextCompat;
import com.google.android.exoplayer2.source.MediaSource;
import unnamed.BroadcastReporter;
import com.fastaccess.permission.base.PermissionHelper;
import com.fastaccess.permission.base.callback.OnPermissionCallback;
import unnamed.FileDownloadTask;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import unnamed.ActivityNavigator;
import com.google.android.exoplayer2.MediaItem;

/**
 * Implements OnPermissionCallback so that the storage-permission outcome requested in onCreate
 * comes back to the onPermission methods near the end of the class.
 */
public class VideoFullScreenActivity extends BaseActivity2 implements OnPermissionCallback {
    public static final String TAG = VideoFullScreenActivity.class.getSimpleName();

    public FrameLayout playerContainer;
    public ImageView thumbnail;
    public PlayerView playerView;
    public PermissionHelper permissionHelper;
    /**
     * path is the local file played when it exists. fileLink is the remote URI, used both as the
     * download source and as the stream source when no local file exists. fileSize is parsed to a
     * long for the download task.
     */
    public String path, fileLink, fileSize, itemId, category, moduleId;
    /**
     * Playback start in milliseconds passed to seekTo. It comes from the intent "time" extra, from
     * the saved preference in showResumeDialog, or from releasePlayer so that a rebuilt player
     * continues where it stopped.
     */
    public long resumePosition = 0;
    public ExoPlayer player;
    /**
     * stopCount starts at 1 and is raised by releasePlayer, or by a download that finishes while
     * the screen is not active; onResume rebuilds the player only when it is above 1, then resets
     * it. Example: playing, then the app goes to the background, so release makes it 2; on return
     * onResume sees 2, prepares, and sets it back to 1.
     */
    public int stopCount = 1, position;
    public Intent intent;
    public ArrayList<Course> courses;
    public AppCompatTextView nextText;
    public AppCompatImageView backButton, rotateButton;
    public int windowIndex = 0;
    public String fileId = null;
    /**
     * "1" lets the next label appear after completion; "0" hides it.
     */
    public String showNext = "1";
    public ProgressWheel progressWheel;
    /**
     * viewCompleted makes markViewedCompletely run its work once and stops releasePlayer from
     * saving a resume position after the end. hideSeekbar drives disableControls. resumeEnabled
     * selects the resume dialog in startPlayback.
     */
    public boolean fromTraining = false, hideSeekbar = false, isRead, viewCompleted = false, resumeEnabled = true;
    public FileInfo fileInfo;
    /**
     * Starts as an empty object so that getTitle calls have a receiver when the intent carries no
     * universal_object.
     */
    public Universal universalObject = new Universal();
    /**
     * Carries hideControlsTask, which showControls schedules.
     */
    public Handler handler = new Handler();
    /**
     * Milliseconds reported as the watched duration when the video ends.
     */
    public long watchedTime;
    public LinearLayout topControls, bottomControls;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: setFullScreen must run before setContentView because window features
        // can only be requested before content is set. bindViews must run before getIntentData,
        // which changes nextText visibility. initListeners needs the bound views.
        super.onCreate(savedInstanceState);
        setFullScreen();
        setContentView(R.layout.activity_video_fullscreen);
        setSecurity();
        bindViews();
        requestStoragePermission();
        getIntentData();
        initListeners();
        // Resets the rotate toggle so the first tap on the rotate button always goes to landscape.
        ApplicationLoader.getInstance().getPreferences().setVideoLandscape(false);

        // Plays directly only when a local path is given and checkIfFileExists accepts it; an
        // empty path or a missing file goes to the download route.
        if (!TextUtils.isEmpty(path) && checkIfFileExists(path)) {
            startPlayback();
        } else {
            downloadAndPlay();
        }
    }

    @Override
    public void onStop() {
        // From API 24 the player is released in onStop, below that in onPause
        if
        (Util.SDK_INT >= 24) {
            releasePlayer();
        }
        super.onStop();
    }

    @Override
    public void onPause() {
        try {
            if
            (Util.SDK_INT < 24) {
                // Below API 24 the activity can still be visible while paused, but this path
                // releases on pause so the player never outlives the foreground there.
                releasePlayer();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);

        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // stopCount above 1 means the player was released, or a download finished while the screen
        // was inactive, so a fresh player is built from the kept resumePosition and windowIndex.
        if (stopCount > 1) {
            if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fileLink)) {
                preparePlayback(path, fileLink);
            }
            stopCount = 1;
        }
    }

    @Override
    public void onBackPressed() {
        // Runs the pause path first so that below API 24 the player is released and its position
        // saved before the exit transition.
        onPause();
        ActivityNavigator.applyExitTransition(this);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        releaseResources();
        super.onDestroy();
    }

    private void releaseResources() {

    }

    private void downloadAndPlay() {
        try {
            if (AppUtils.isNetworkAvailable()) {
                // The size string is parsed here; a null or non-numeric fileSize throws, and the
                // catch below logs it, so no download starts.
                FileDownloadTask downloadFileSilently = new FileDownloadTask(this, false, false, fileLink, path, 1, Long.parseLong(fileSize), TAG);
                downloadFileSilently.execute();
                downloadFileSilently.setDownloadListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onDownloadComplete(boolean isDownloaded, String errorMessage) {
                        // A failed download shows its error message instead of a player.
                        if (isDownloaded) {
                            if (!TextUtils.isEmpty(path)) {
                                // A player is only built if the activity is in the state where it
                                // would not be released again: STARTED from API 24 to match
                                // onStop, RESUMED below to match onPause. Otherwise stopCount is
                                // bumped so onResume prepares it later. Example: the download ends
                                // while the app is in the background on API 30, so the state is
                                // CREATED, stopCount goes from 1 to 2, and playback starts on
                                // return.
                                Lifecycle.State needed = Util.SDK_INT >= 24 ? Lifecycle.State.STARTED : Lifecycle.State.RESUMED;
                                if (getLifecycle().getCurrentState().isAtLeast(needed))
                                    preparePlayback(path, fileLink);
                                else
                                    stopCount = stopCount + 1;
                            } else
                                ActivityNavigator.showMessage
                                        (VideoFullScreenActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                        } else {
                            // Shows the task's own error text when it has one, otherwise the
                            // localised "download again" message.
                            ActivityNavigator.showMessage(VideoFullScreenActivity.this, !TextUtils.isEmpty(errorMessage) ? errorMessage
                                    : LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                        }
                    }
                });
            } else {
                // Offline with no usable local file: only an alert popup anchored to the player
                // container is shown, and nothing plays.
                AppUtils.showPopup(this, playerContainer, LanguagesKeySet.getInstance().getApp_file_not_available(getResources().getString(R.string.app_file_not_available)), ImageStyle.ALERT);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    private void requestStoragePermission() {
        try {
            permissionHelper = PermissionHelper.getInstance(this);
            // With force-accepting off, a refusal is reported through onPermissionDeclined or
            // onPermissionReallyDeclined instead of being asked for again.
            permissionHelper.setForceAccepting(false).request(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void bindViews() {
        try {
            playerContainer = findViewById(R.id.play);
            // The layout also holds the course video screens' player and bars; only this screen's own shows.
            playerContainer.setVisibility(View.VISIBLE);
            topControls = findViewById(R.id.video_top_control);
            thumbnail = findViewById(R.id.thumbnail);
            rotateButton = findViewById(R.id.rotate_screen);
            playerView = findViewById(R.id.player_view);
            nextText = findViewById(R.id.next_text);
            backButton = findViewById(R.id.back_button);
            progressWheel = findViewById(R.id.wheel_progress);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void getIntentData() {
        try {
            intent = getIntent();
            path = intent.getStringExtra("path");
            fileLink = intent.getStringExtra("filelink");
            fileSize = intent.getStringExtra("filesize");
            // Read as an int, so a stored position is limited to int milliseconds before it is
            // widened to long.
            resumePosition = intent.getIntExtra("time", 0);
            itemId = intent.getStringExtra("id");
            category = intent.getStringExtra("category");
            hideSeekbar = intent.getBooleanExtra("ishideseekbar", false);
            isRead = intent.getBooleanExtra("IsRead", false);
            resumeEnabled = intent.getBooleanExtra("resume_functionality", true);
            if (intent.hasExtra("object")) {
                fileInfo = intent.getParcelableExtra("object");
            }
            if (intent.hasExtra("universal_object")) {
                // Replaces the default Universal only when the extra is present.
                universalObject = intent.getParcelableExtra("universal_object");
            }

            try {
                moduleId = intent.getStringExtra("moduleId");
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);

            }
            try {
                if (intent.hasExtra("fileid")) {
                    fileId = intent.getStringExtra("fileid");
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);

            }
            // Course lists are only read for the training and QuestionBank categories. A missing
            // category extra makes this call throw, and the outer catch then skips the remaining
            // steps, including showNext and the analytics event.
            if (category.equalsIgnoreCase("training") || category.equalsIgnoreCase("QuestionBank")) {
                courses = intent.getParcelableArrayListExtra("course");
                position = intent.getIntExtra("position", -1);
                // fromTraining later selects per-file statistics over the broadcast report in
                // markViewedCompletely.
                fromTraining = isFromTraining(category) == 1;
                try {
                    // The selected course's file id overrides any "fileid" extra. The bounds check
                    // keeps a position of -1 or one past the list from indexing.
                    if (position > -1 && courses.size() > position) {
                        fileId = courses.get(position).getmFileID();
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);

                }
            }
            if (intent != null && intent.getExtras() != null && intent.getExtras().containsKey("isShowNext")) {
                showNext = intent.getStringExtra("isShowNext");

                // nextText was bound in bindViews, which is why onCreate runs bindViews before
                // this method.
                if (showNext.equalsIgnoreCase("0")) {
                    nextText.setVisibility(View.GONE);
                } else {
                    nextText.setVisibility(View.VISIBLE);
                }
            }

            try {
                if (MixPanel.getInstance() != null) {
                    // The "File Opened" event uses fileId and the module name resolved from
                    // moduleId. A null fileId is simply concatenated into the event text.
                    MixPanel.getInstance().actionPerformed(fileId + " File Opened", null, null, null, "", fileId, "video", "00:00:00", null, null, null, null, universalObject.getTitle(), AppUtils.findModuleName(moduleId), null);
                    MixPanel.getInstance().file_click_event("Video", AppUtils.findModuleName(moduleId), universalObject.getTitle(), "File Opened");
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);

            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final void setFullScreen() {
        try {
            // Removes the title bar and sets the fullscreen window flag; failures are only logged.
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setClickListeners() {
        try {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            nextText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Next only acts inside a course: training or QuestionBank category, a set
                        // position and a non-empty list. Otherwise the tap does nothing.
                        if ((category.equalsIgnoreCase("training") || category.equalsIgnoreCase("QuestionBank")) && (position != -1 && courses != null && courses.size() > 0)) {
                            // Opens the following course item through CourseLauncher unless this
                            // is the last item or the next item's type code is 49; either of those
                            // cases closes the player instead.
                            if (courses.size() > position + 1 && AppUtils.getFileTypeCode(courses.get(position + 1).getmFileType()) != 49) {
                                CourseLauncher.getInstance(VideoFullScreenActivity.this, universalObject, courses, position + 1, moduleId).openCurrent();
                            } else {
                                finish();
                                ActivityNavigator.applyExitTransition(VideoFullScreenActivity.this);
                            }
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });

            rotateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The toggle reads the stored flag, then flips it. Example: the flag is
                        // false after onCreate, so the first tap enables auto-rotation, requests
                        // landscape and stores true; the next tap requests portrait and stores
                        // false.
                        if (ApplicationLoader.getInstance().getPreferences().isVideoLandscape()) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
                        } else {
                            enableAutoRotation();
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                        }
                        ApplicationLoader.getInstance().getPreferences().setVideoLandscape(!ApplicationLoader.getInstance().getPreferences().isVideoLandscape());
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    private void enableAutoRotation() {
        try {
            // Writes the global rotation settings. Without permission to write system settings
            // this throws, and the catch logs it, so the caller still requests landscape.
            Settings.System.putInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
            Settings.System.putInt(getContentResolver(), Settings.System.USER_ROTATION, 1);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void initListeners() {
        attachTouchListener();
        setClickListeners();
    }


    /**
     * Shown from onPermissionNeedExplanation. "Request" asks again through the helper, and the
     * Cancel button has no listener, so it only dismisses.
     */
    public androidx.appcompat.app.AlertDialog createPermissionDialog(final String permission) {
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.app_name) + " requires " + permission + " permission")
                .create();
        dialog.setButton
                (DialogInterface.BUTTON_POSITIVE, "Request", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        permissionHelper.requestAfterExplanation(permission);
                    }
                });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.app_cancel), (DialogInterface.OnClickListener) null);
        return dialog;
    }

    public final void preparePlayback(String path, String fileLink) {
        try {
            Uri videoUri;
            // An existing local file is played through a content URI when ActivityNavigator says a
            // FileProvider is needed, or as a parsed path otherwise. Without a local file the
            // remote link is streamed instead.
            if (checkIfFileExists(path)) {
                if (ActivityNavigator.shouldUseFileProvider()) {
                    // The FileProvider branch reads the field this.path rather than the parameter;
                    // every caller in this class passes the field, so they are the same. The
                    // authority string must match a provider declared in the manifest, or
                    // getUriForFile throws and the catch logs it.
                    videoUri = FileProvider.getUriForFile(
                            this, "in.example.core", new File(this.path));
                } else {
                    videoUri = Uri.parse(path);
                }
            } else {
                videoUri = Uri.parse(fileLink);
            }
            FirestoreLogger.logDebug(TAG, videoUri + "     ... videoUri");
            initializePlayer(videoUri);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    public final void initializePlayer(Uri videoUri) {
        // A new player is built on each call; releasePlayer is what clears the previous one and
        // saves its position.
        player = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        // The seek lock is re-applied every time the controller is shown or hidden.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
                disableControls();
            }
        });
        MediaSource mediaSource = buildMediaSource(videoUri);
        player.setPlayWhenReady(true);
        // The seek happens before prepare, and prepare is called with resetPosition and resetState
        // false, so the start position survives preparation.
        player.seekTo(windowIndex, resumePosition);
        player.addListener(playerListener);
        player.prepare(mediaSource, false, false);
        disableControls();
    }

    public void markViewedCompletely() {
        try {
            if (!viewCompleted) {
                if (player != null) {
                    // One second is added to the current position. Example: playback ends at
                    // 125000 ms, so 126000 ms is reported. If the player is already gone, the
                    // previous watchedTime is kept, which is 0 on a first run.
                    watchedTime = player.getCurrentPosition() + 1000;
                }
                // Marks the file as read in the local file store, keyed by fileId.
                ContentValues updateValuesM = new ContentValues();
                updateValuesM.put
                        ("_fileid", fileId);
                updateValuesM.put("_isread", String.valueOf(true));
                CacheManager.getInstance2().saveValues
                        (this, getContentResolver(), FileContract.CONTENT_URI, updateValuesM, false, "", null);

                // Only for training: it reveals the next label when another course follows and
                // showNext is "1", and flags the current course as read in the in-memory list.
                if (category.equalsIgnoreCase("training")) {
                    if (courses != null && courses.size() > 0 && position != -1) {
                        if (courses.size() > position + 1 && showNext.equalsIgnoreCase("1"))
                            nextText.setVisibility(View.VISIBLE);

                        courses.get(position).setRead(true);
                    }
                }

                // Statistics are sent only for a non-archived item and when validViewCall accepts
                // the incoming read flag. Training items report per file, using the course's own
                // file id when fileId is empty. Other categories update the broadcast report and
                // also report the attached FileInfo when one is present.
                if (universalObject != null && !universalObject.getIsArchived() && validViewCall(isRead)) {
                    if (fromTraining) {
                        if (!TextUtils.isEmpty(fileId)) {
                            BroadcastReporter.sendFileStatistics(fileId, Actions.getInstance().getView(), AppUtils.formatDurationHms(watchedTime));
                        } else {
                            BroadcastReporter.sendFileStatistics(courses.get(position).getmFileID(), Actions.getInstance().getView(), AppUtils.formatDurationHms(watchedTime));
                        }
                    } else {
                        BroadcastReporter.updateBroadcastReport(itemId, moduleId, category, Actions.getInstance().getView(), AppUtils.formatDurationHms(watchedTime));
                        if (fileInfo != null) {
                            BroadcastReporter.sendFileStatistics(fileInfo.getFileID(), Actions.getInstance().getView(), AppUtils.formatDurationHms(watchedTime));
                        }
                    }
                }

                try {
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().actionPerformed(fileId + " File Viewed Completely", null, null, null, "", fileId, "video", AppUtils.formatDurationHms(watchedTime), null, null, null, null, universalObject.getTitle(), AppUtils.findModuleName(moduleId), null);
                        MixPanel.getInstance().file_click_event("video", AppUtils.findModuleName(moduleId), universalObject.getTitle(), " File Viewed Completely");
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);

                }
                // Clearing the stored position to 0 means showResumeDialog skips the resume prompt
                // on the next open.
                ApplicationLoader.getInstance().getPreferences().setVideoPosition(fileId, 0);
                viewCompleted = true;
                // Shows the controls when the video ends; they are hidden again 3 seconds later.
                showControls(true);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);

        }
    }

    public final void releasePlayer() {
        if (player != null) {
            // The position and window are captured before release so that initializePlayer can
            // seek back to them.
            resumePosition = player.getCurrentPosition();
            windowIndex = player.getCurrentWindowIndex();
            player.setPlayWhenReady(false);
            player.stop();
            player.removeListener(playerListener);
            player.release();
            player = null;
            stopCount = stopCount + 1;
            // A finished video keeps its cleared position; otherwise the stop point is stored per
            // fileId for the resume prompt.
            if (!viewCompleted) {
                ApplicationLoader.getInstance().getPreferences().setVideoPosition(fileId, resumePosition);
            }
        }
    }

    public Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            String stateName = null;
            // The cases are ExoPlayer's state values: 1 idle, 2 buffering, 3 ready, 4 ended. Every
            // case re-applies the seek lock, and the wheel shows only while buffering.
            switch (playbackState) {
                case 1:
                    disableControls();
                    stateName = "ExoPlayer.STATE_IDLE      -";
                    break;
                case 2:
                    progressWheel.setVisibility(View.VISIBLE);
                    disableControls();
                    stateName = "ExoPlayer.STATE_BUFFERING -";
                    break;
                case 3:
                    progressWheel.setVisibility(View.GONE);
                    disableControls();
                    stateName = "ExoPlayer.STATE_READY     -";
                    break;
                case 4:
                    // Reaching the end is the only trigger for completion; viewCompleted keeps
                    // repeated end states from reporting again.
                    markViewedCompletely();
                    disableControls();
                    stateName = "ExoPlayer.STATE_ENDED     -";
                    break;
                default:
                    stateName = "UNKNOWN_STATE             -";
            }
            FirestoreLogger.logDebug(TAG, "changed state to " + stateName + " playWhenReady: " + playWhenReady);
        }
    };

    public final void disableControls() {
        // Seeking is switched off when the caller asked to hide the seek bar
        if (hideSeekbar) {
            // These are the standard ExoPlayer controller ids. Disabling and greying them blocks
            // skipping and scrubbing, while play and pause still work.
            ImageButton prevBtn = (ImageButton) playerView.findViewById(R.id.exo_prev);
            ImageButton nextBtn = (ImageButton) playerView.findViewById(R.id.exo_next);
            DefaultTimeBar progressBar = (DefaultTimeBar) playerView.findViewById(R.id.exo_progress);
            prevBtn.setEnabled(false);
            prevBtn.setColorFilter(ContextCompat.getColor(this, R.color.darker_gray), PorterDuff.Mode.SRC_IN);
            nextBtn.setEnabled(false);
            nextBtn.setColorFilter(ContextCompat.getColor(this, R.color.darker_gray), PorterDuff.Mode.SRC_IN);
            progressBar.setEnabled(false);
        }
    }

    public final void showControls(boolean fromStart) {
        try {
            if (topControls != null)
                topControls.setVisibility(View.VISIBLE);
            if (bottomControls != null)
                bottomControls.setVisibility(View.VISIBLE);
            if (playerView != null) {
                playerView.showController();
                disableControls();
            }

            // Cancelling before posting restarts the 3-second timer. Example: touches at 0 s and 2
            // s hide the controls at 5 s, not at 3 s.
            handler.removeCallbacks(hideControlsTask);
            handler.postDelayed(hideControlsTask, 3000);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);

        }
    }

    public final MediaSource buildMediaSource(Uri uri) {
        // Sent as the user agent on HTTP requests when the remote link is streamed.
        String userAgent = "exoplayer-codelab";
        DefaultDataSourceFactory
                dataSourceFactory = new DefaultDataSourceFactory(VideoFullScreenActivity.this, userAgent);
        // A progressive source covers both the local file or content URI and a remote HTTP link
        // chosen in preparePlayback.
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));

    }

    /**
     * Hides the bars and the ExoPlayer controller, then re-applies the seek lock.
     */
    public Runnable hideControlsTask = new Runnable() {
        @Override
        public void run() {
            if (topControls != null)
                topControls.setVisibility(View.GONE);
            if (bottomControls != null)
                bottomControls.setVisibility(View.GONE);
            if (playerView != null) {
                playerView.hideController();
                disableControls();
            }
        }
    };

    @Override
    public void onPermissionNeedExplanation(String permissionName) {
        createPermissionDialog(permissionName).show();
    }

    @Override
    public void onPermissionReallyDeclined(String permissionName) {
        ActivityNavigator.showMessage(this, getString(R.string.app_permission_denied));
    }

    @Override
    public void onNoPermissionNeeded() {

    }

    @Override
    public void onPermissionPreGranted(String permissionsName) {

    }

    @Override
    public void onPermissionGranted(String[] permissionName) {
        try {
            // The extras are only read here if onCreate has not read them yet.
            if (intent == null) {
                getIntentData();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onPermissionDeclined(String[] permissionName) {
        ActivityNavigator.showMessage(this, getString(R.string.app_permission_denied));
    }

    @Override

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding is needed for PermissionHelper to resolve a request that went through a
        // settings screen.
        permissionHelper.onActivityForResult(requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding the helper never learns the dialog result, and none of the
        // permission callbacks fire.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public final void attachTouchListener() {
        playerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the touch, so PlayerView's own show-or-hide toggle does
                // not run. Every touch shows the controls and restarts the hide timer.
                showControls(false);
                return true;
            }
        });
    }

    public final void startPlayback() {
        try {
            // With resume on, the choice depends on a saved position. With it off, playback always
            // starts at 0 and ignores the intent "time" value.
            if (resumeEnabled) {
                showResumeDialog();
            } else {
                try {
                    resumePosition = 0;
                    if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fileLink)) {
                        preparePlayback(path, fileLink);
                    } else {
                        ActivityNavigator.showMessage
                                (VideoFullScreenActivity.this, "Unknown error!");

                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final void showResumeDialog() {
        // The saved position is stored per fileId by releasePlayer and reset to 0 on completion.
        // Only a positive value prompts. Example: 42000 saved, so Resume starts at 42 s and
        // Restart starts at 0.
        final long savedPosition = ApplicationLoader.getInstance().getPreferences().getVideoPosition(fileId);
        if (savedPosition > 0) {
            androidx.appcompat.app.AlertDialog.Builder builder = new
                    androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setTitle("Select Option");
            builder.setMessage("Do you want to resume video where you had left?");
            // The dialog cannot be cancelled, so one of the two buttons must start playback.
            builder.setCancelable(false);

            builder.setPositiveButton("Resume", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        dialog.dismiss();
                        resumePosition = savedPosition;
                        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fileLink)) {
                            preparePlayback(path, fileLink);
                        } else {
                            ActivityNavigator.showMessage
                                    (VideoFullScreenActivity.this, "Unknown error!");

                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });
            builder.setNeutralButton("Restart", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        dialog.dismiss();
                        resumePosition = 0;
                        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fileLink)) {
                            preparePlayback(path, fileLink);
                        } else {
                            ActivityNavigator.showMessage
                                    (VideoFullScreenActivity.this, "Unknown error!");
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });
            builder.show();
        } else {
            // Nothing saved: playback starts from the beginning, even if the intent supplied a
            // "time" value.
            resumePosition = 0;
            if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fileLink)) {
                preparePlayback(path, fileLink);
            } else {
                ActivityNavigator.showMessage(VideoFullScreenActivity.this, "Unknown error!");
            }
        }
    }

}
