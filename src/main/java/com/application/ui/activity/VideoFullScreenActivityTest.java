/*
 * Plays one video full screen with ExoPlayer, from the local file at path when it exists and
 * otherwise from fileLink. If no local copy exists at start, it downloads the file first. onCreate
 * reads the launch intent into fields, then either starts playback (offering to resume from a
 * saved position) or starts a download whose completion starts playback. selectVideoSource picks
 * the URI, and initializePlayer builds a player that seeks to playbackPosition and
 * playerWindowIndex. releasePlayer runs from onStop on API 24 and up, or from onPause below that.
 * It copies the position back into those fields and into preferences, and raises pauseCount so
 * onResume rebuilds the player. The ended state runs markAsCompleted once: it records the file as
 * read, may report a view, and unlocks restricted seek controls, while touches show the controls
 * and a handler hides them again three seconds later.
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
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.R;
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
import unnamed.CourseLauncher;
import androidx.core.content.ContextCompat;
import com.google.android.exoplayer2.source.MediaSource;
import unnamed.BroadcastReporter;
import com.fastaccess.permission.base.PermissionHelper;
import com.fastaccess.permission.base.callback.OnPermissionCallback;
import unnamed.VideoDownloadTask;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import unnamed.ActivityNavigator;
import com.google.android.exoplayer2.MediaItem;

/**
 * Implements OnPermissionCallback so the helper created in initPermissions can report the storage
 * request's outcome to the handlers below.
 */
public class VideoFullScreenActivityTest extends BaseActivity2 implements OnPermissionCallback {
    public static final String TAG = VideoFullScreenActivityTest.class.getSimpleName();
    /**
     * Null until initializePlayer runs and again after releasePlayer; each build creates a new
     * instance.
     */
    public ExoPlayer player;
    public PlayerView playerView;
    public LinearLayout topLayout,bottomLayout;
    public FrameLayout frameLayout;
    public ProgressWheel progressWheel;
    /**
     * Starts at 1; releasePlayer and a download finishing while the screen is hidden raise it.
     * onResume rebuilds the player only when it is above 1, then resets it. Example: stop then
     * resume takes it from 1 to 2, rebuilds, and returns it to 1.
     */
    public int pauseCount = 1;
    public int playerWindowIndex = 0;
    /**
     * Milliseconds that initializePlayer seeks to; set from the time extra, the resume choice, a
     * forced zero start, or releasePlayer's snapshot of the last player.
     */
    public long playbackPosition = 0;
    /**
     * Key for the saved resume position and the read record; taken from the fileid extra, then
     * replaced by the selected course entry's id in the training and QuestionBank categories.
     */
    public String fileId = null;
    public AppCompatImageView rotateButton;
    public PermissionHelper permissionHelper;
    public AppCompatTextView nextText;
    public int position;
    public ArrayList courseList;
    public AppCompatTextView titleText;
    public String moduleId;
    public Intent intent;
    /**
     * Next is offered on completion only while showNextFlag is "1", compared ignoring case; the
     * isShowNext extra replaces this default.
     */
    public String fileSize, path, fileLink, contentId, category, showNextFlag = "1";
    public FileInfo fileInfo;
    /**
     * Non-null default used when the intent has no universal_object extra.
     */
    public Universal universalObject = new Universal();
    public boolean fromTraining = false;
    /**
     * When false, updateControlButtons leaves the start, end and time-bar controls as the player
     * view sets them.
     */
    public boolean hideSeekBar = false;
    /**
     * isCompleted is set once by markAsCompleted; it blocks a second completion pass and stops
     * releasePlayer from saving a resume point. isRead is only passed to validViewCall.
     */
    public boolean isCompleted=false, isRead=false;
    public long viewedPosition;
    /**
     * When false, every start is from zero with no resume prompt.
     */
    public boolean resumeEnabled=true;
    /**
     * Runs hideControlsTask; cleanup clears every pending callback on it.
     */
    public Handler handler = new Handler();
    public ImageView coverImage;
    public ImageView backButton;

    /**
     * Shows the spinner while buffering and hides it when ready. On the ended state it runs
     * completion, and each known state re-applies the seek gating.
     */
    public Player.Listener playerListener=new Player.Listener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            String stateString;
            // 1 to 4 are the player's idle, buffering, ready and ended states, as the log strings
            // name them.
            switch (playbackState) {
                case 1:
                    stateString = "ExoPlayer.STATE_IDLE      -";
                    updateControlButtons();
                    break;
                case 2:
                    stateString = "ExoPlayer.STATE_BUFFERING -";
                    progressWheel.setVisibility(View.VISIBLE);
                    updateControlButtons();
                    break;
                case 3:
                    stateString = "ExoPlayer.STATE_READY     -";
                    progressWheel.setVisibility(View.GONE);
                    updateControlButtons();
                    break;
                case 4:
                    stateString = "ExoPlayer.STATE_ENDED     -";
                    // Runs before the refresh so updateControlButtons already sees isCompleted set
                    // and unlocks the end button and time bar.
                    markAsCompleted();
                    updateControlButtons();
                    break;
                default:
                    stateString = "UNKNOWN_STATE             -";
                    break;
            }
            FirestoreLogger.logDebug(TAG,
                    "changed state to " + stateString + " playWhenReady: " + playWhenReady);

        }
    };

    /**
     * Null checks let the task run even if a view was never bound.
     */
    public Runnable hideControlsTask = new Runnable() {
        @Override
        public void run() {
            if (topLayout != null) {
                topLayout.setVisibility(View.GONE);
            }
            if (bottomLayout != null) {
                bottomLayout.setVisibility(View.GONE);
            }
            if (playerView != null) {
                playerView.hideController();
                updateControlButtons();
            }
        }
    };


    /**
     * Both decline callbacks only show a toast; playback setup in onCreate does not wait for the
     * permission.
     */
    @Override
    public void onPermissionReallyDeclined(String permission) {
        ActivityNavigator.showToast(this, getString(R.string.permission_error));
    }

    @Override
    public void onNoPermissionNeeded() {

    }

    @Override
    public void onPermissionGranted(String[] permissions) {
        // Intent data is read once the storage permission is granted, unless it was already read.
        try {
            // A grant reported after onCreate's own getIntentData finds intent already set and
            // reads nothing again.
            if (intent == null) {
                getIntentData();
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    @Override
    public void onPermissionDeclined(String[] permissions) {
        ActivityNavigator.showToast(this, getString(R.string.permission_error));
    }

    @Override
    public void onPermissionPreGranted(String permission) {

    }

    @Override
    public void onPermissionNeedExplanation(String permissionName) {
        // The dialog's Request button asks again through requestAfterExplanation; Cancel has a
        // null listener, so it only dismisses.
        createPermissionDialog(permissionName).show();
    }

    public AlertDialog createPermissionDialog(final String permission) {
        // The title joins the app name with the raw permission string passed in.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.app_name) + " requires " + permission + " permission")
                .create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Request", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                permissionHelper.requestAfterExplanation(permission);
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.cancel), (DialogInterface.OnClickListener) null);
        return dialog;
    }

    /**
     * Asks for external-storage write access; results come back through onRequestPermissionsResult
     * to the helper and then to the callbacks above.
     */
    private void initPermissions() {
        try {
            permissionHelper = PermissionHelper.getInstance(this);
            permissionHelper.setForceAccepting(false).request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Builds the media source for the given uri.
     */
    private MediaSource buildMediaSource(Uri uri) {

        // The string is the user agent sent on network requests. The same factory also reads file
        // and content URIs, so one path serves both local and remote videos.
        DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(this, "exoplayer-codelab");
        // Progressive source: the video is read as a single stream, not through an adaptive
        // manifest.
        ProgressiveMediaSource.Factory factory = new ProgressiveMediaSource.Factory(mediaDataSourceFactory);
        return factory.createMediaSource(MediaItem.fromUri(uri));
    }


    private void cleanup() {
        releasePlayer();
        // Clearing all handler callbacks stops a pending hideControlsTask from touching views
        // after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    private void askResume() {
        // Reads the position releasePlayer last saved for fileId. Above zero it prompts; otherwise
        // playback starts at zero. Example: a saved 42000 seeks to 42000 on Resume and to 0 on
        // Restart.
        final long savedPosition = ApplicationLoader.getInstance().getPreferences().getVideoPosition(fileId);
        if (savedPosition > 0) {

            AlertDialog.Builder builder = new AlertDialog.Builder(VideoFullScreenActivityTest.this);
            builder.setTitle("Select Option");
            builder.setMessage("Do you want to resume video where you had left?");
            // Not cancelable, so playback only starts through one of the two buttons.
            builder.setCancelable(false);
            builder.setPositiveButton("Resume", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    try {
                        dialog.dismiss();
                        playbackPosition = savedPosition;
                        // Every branch needs both path and fileLink non-empty; otherwise it shows
                        // a toast and nothing plays.
                        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fileLink)) {
                            selectVideoSource(path, fileLink);
                        } else {
                            ActivityNavigator.showToast(VideoFullScreenActivityTest.this, "Unknown error!");
                        }
                    } catch (Exception ex) {
                        FirestoreLogger.logException(TAG, ex);
                    }
                }
            });
            builder.setNegativeButton("Restart", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                    try {
                        dialog.dismiss();
                        playbackPosition = 0;
                        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fileLink)) {
                            selectVideoSource(path, fileLink);
                        } else {
                            ActivityNavigator.showToast(VideoFullScreenActivityTest.this, "Unknown error!");
                        }

                    } catch (Exception ex) {
                        FirestoreLogger.logException(TAG, ex);

                    }
                }
            });

            builder.show();
        } else {
            playbackPosition = 0;
            if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fileLink)) {
                selectVideoSource(path, fileLink);
            } else {
                ActivityNavigator.showToast(this, "Unknown error!");
            }
        }
    }

    /**
     * fileSize must parse as a long. A null or non-numeric size throws, is logged, and nothing is
     * downloaded or shown. A download that reports a false status shows its message.
     */
    private void downloadAndPlay() {
        try {
            if (AppUtils.isNetworkAvailable()) {
                VideoDownloadTask backgroundVideoDownload = new VideoDownloadTask(VideoFullScreenActivityTest.this, false, false, fileLink, path, 1, Long.parseLong(fileSize), TAG);
                backgroundVideoDownload.execute();
                backgroundVideoDownload.setDownloadListener(new VideoDownloadTask.DownloadListener() {
                    @Override
                    public void onDownloadComplete(boolean status, String message) {

                        // On success the file at path is played; selectVideoSource still falls
                        // back to fileLink if no file is there.
                        if (status) {
                            if (!TextUtils.isEmpty(path)) {
                                // Stopped (paused below API 24), the player is built by onResume instead.
                                if (getLifecycle().getCurrentState().isAtLeast(Util.SDK_INT >= 24 ? Lifecycle.State.STARTED : Lifecycle.State.RESUMED))
                                    selectVideoSource(path, fileLink);
                                else
                                    pauseCount++;
                            } else {
                                ActivityNavigator.showToast(VideoFullScreenActivityTest.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.download_and_play)));
                            }
                        } else {
                            // Shows the task's own message when it has one, else a localized hint
                            // to download again.
                            ActivityNavigator.showToast(VideoFullScreenActivityTest.this, !TextUtils.isEmpty(message) ? message : LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.download_and_play)));
                        }
                    }
                });
            } else {
                // Offline: only a snackbar on frameLayout, and nothing is retried later.
                AppUtils.showSnackbar(VideoFullScreenActivityTest.this, frameLayout, LanguagesKeySet.getInstance().getApp_file_not_available(getResources().getString(R.string.file_not_available)), ImageStyle.ALERT);
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Must run before setContentView, since window features have to be requested before content is
     * added.
     */
    private void setupFullScreen() {
        try {

            //Removing Title bar
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

            //Removing notification bar
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }catch (Exception ex){
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void bindViews() {
        // A missing id leaves its field null rather than throwing, since findViewById returns
        // null.
        try {
            frameLayout = (FrameLayout) findViewById(R.id.maintainAspectRatio);
            topLayout = (LinearLayout) findViewById(R.id.top_layout);
            coverImage=(ImageView) findViewById(R.id.cover_image);
            rotateButton =(AppCompatImageView) findViewById(R.id.play_back_button);
            titleText =(AppCompatTextView) findViewById(R.id.titleText);
            playerView = (PlayerView) findViewById(R.id.player_view);
            nextText = (AppCompatTextView) findViewById(R.id.nextText);
            progressWheel = (ProgressWheel) findViewById(R.id.progress_wheel);
            backButton=(ImageView) findViewById(R.id.full_screen_icon);
        }catch (Exception ex){
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void selectVideoSource(String path, String fileLink) {
        try {
            Uri videoUri;
            // A local file is preferred. ActivityNavigator.useFileProvider decides between a
            // content URI and a direct parse of path; with no file, fileLink is streamed.
            if (checkIfFileExists(path)) {
                if (ActivityNavigator.useFileProvider()) {
                    // Reads the field this.path rather than the parameter; every caller in this
                    // class passes the field, so both hold the same value. The authority must
                    // match a provider declared in the manifest, or getUriForFile throws and the
                    // catch logs it.
                    videoUri = FileProvider.getUriForFile(this, "com.example.app", new File(this.path));
                } else {
                    videoUri = Uri.parse(path);
                }

            } else {

                videoUri = Uri.parse(fileLink);
            }
            FirestoreLogger.logDebug(TAG, videoUri + "     ... videoUri");

            initializePlayer(videoUri);
        }catch (Exception ex){
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void initializePlayer(Uri uri) {
        // Builds a new player on each call; onResume relies on releasePlayer having cleared the
        // previous one.
        ExoPlayer.Builder builder = new ExoPlayer.Builder(VideoFullScreenActivityTest.this);
        player = builder.build();
        playerView.setPlayer(player);
        // Re-applies the seek gating whenever the controller appears or hides.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
                updateControlButtons();
            }
        });
        MediaSource mediaSource = buildMediaSource(uri);
        player.setPlayWhenReady(true);
        // The seek comes before prepare so playback starts at the stored point; play-when-ready
        // makes it begin as soon as data is ready.
        player.seekTo(playerWindowIndex, playbackPosition);
        player.addListener(playerListener);

        // Both reset flags are false, so the seek above is kept through prepare.
        player.prepare(mediaSource, false, false);
        updateControlButtons();
    }

    private void releasePlayer() {
        if (player != null) {
             // Position and window are copied before release, because they cannot be read from a
             // released player.
             playbackPosition= player.getCurrentPosition();
             playerWindowIndex= player.getCurrentWindowIndex();
            player.setPlayWhenReady(false);
            player.stop();
            player.removeListener(playerListener);
            player.release();
            player = null;
            // Raised so the next onResume rebuilds the player from the copied position.
            pauseCount++;
            // A finished video keeps the 0 that markAsCompleted stored. Example: an unfinished
            // video stopped at 75000 ms saves 75000 under fileId.
            if(!isCompleted){
                ApplicationLoader.getInstance().getPreferences().saveVideoPosition(fileId, playbackPosition);
            }
        }
    }

    // With seeking restricted, the seek controls unlock only as far as the video was watched
    private void updateControlButtons() {
        if(hideSeekBar){
            ImageButton goStartButton = (ImageButton) findViewById(R.id.btn_go_start);
            ImageButton goEndButton = (ImageButton) findViewById(R.id.btn_go_end);
            DefaultTimeBar playerProgress = (DefaultTimeBar) findViewById(R.id.exo_progress);
            // playbackPosition changes only through the intent, the resume choice, a forced zero
            // start and releasePlayer, not during live playback. The start button therefore
            // unlocks after a resume or the first release, and the time bar is disabled on both
            // branches.
            if (playbackPosition>0) {
                goStartButton.setEnabled(true);
                goStartButton.setColorFilter(ContextCompat.getColor(this,
                        R.color.white), PorterDuff.Mode.SRC_IN);
                playerProgress.setEnabled(false);
            } else {
                goStartButton.setEnabled(false);
                goStartButton.setColorFilter(ContextCompat.getColor(this,
                        R.color.color80), PorterDuff.Mode.SRC_IN);
                playerProgress.setEnabled(false);
            }
            // Runs after the start check, so this branch decides the time bar: enabled only once
            // the video has completed.
            if (isCompleted) {
                goEndButton.setEnabled(true);
                goEndButton.setColorFilter(ContextCompat.getColor(this,
                        R.color.white), PorterDuff.Mode.SRC_IN);
                playerProgress.setEnabled(true);
            } else {
                goEndButton.setEnabled(false);
                goEndButton.setColorFilter(ContextCompat.getColor(this,
                        R.color.color80), PorterDuff.Mode.SRC_IN);
                playerProgress.setEnabled(false);
            }
        }
    }

    private void getIntentData() {
        try {
            // Must run after bindViews, since it writes to nextText and titleText.
            intent = getIntent();
            path = intent.getStringExtra("path");
            fileLink = intent.getStringExtra("filelink");
            fileSize = intent.getStringExtra("filesize");
            // Kept only when playback starts from a finished download; the paths through
            // startPlaybackFlow set playbackPosition again.
            playbackPosition= intent.getIntExtra("time", 0);
            contentId = intent.getStringExtra("id");
            category = intent.getStringExtra("category");
            hideSeekBar = intent.getBooleanExtra("ishideseekbar", false);
            isRead=intent.getBooleanExtra("IsRead", false);
            resumeEnabled=intent.getBooleanExtra("resume_functionality", true);

            if (intent.hasExtra("object")) {
                fileInfo = intent.getParcelableExtra("object");
            }

            if (intent.hasExtra("universal_object")) {
                universalObject = intent.getParcelableExtra("universal_object");
            }


            try {
                moduleId = intent.getStringExtra("moduleId");
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }

            try {
                if (intent.hasExtra("fileid")) {
                    fileId = intent.getStringExtra("fileid");
                }
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }

            // A null category throws here and the outer catch skips everything below, including
            // the analytics and the title.
            if (category.equalsIgnoreCase("training") || category.equalsIgnoreCase("QuestionBank")) {
                courseList = intent.getParcelableArrayListExtra("course");
                position = intent.getIntExtra("position", -1);
              // True only when isFromTraining returns 1.
              fromTraining = isFromTraining(category)==1 ? true : false;
                try {
                    // The bounds check keeps the fileid extra when position is -1 or past the list
                    // end. Example: position 2 in a 3-item list takes item 2's file id.
                    if (position > -1 && courseList.size() > position) {
                        fileId = ((Course) courseList.get(position)).getmFileID();
                    }
                } catch (Exception ex) {
                    FirestoreLogger.logException(TAG, ex);
                }
            }

            if (intent != null && intent.getExtras() != null) {
                // Without an isShowNext extra, nextText keeps the visibility it has in the layout.
                if (intent.getExtras().containsKey("isShowNext")) {
                    showNextFlag = intent.getStringExtra("isShowNext");
                    if (showNextFlag.equalsIgnoreCase("0")) {
                        nextText.setVisibility(View.GONE);
                    } else {
                        nextText.setVisibility(View.VISIBLE);
                    }
                }
            }
            try {
                if (MixPanel.getInstance() != null) {
                    // Logs the opening to the analytics singleton with a zero duration.
                    MixPanel.getInstance().actionPerformed(fileId + " File Opened", null, null, null, "", fileId, "video", "00:00:00", null, null, null, null,
                            universalObject.getTitle(), AppUtils.getModuleName(moduleId), null);
                    MixPanel.getInstance().file_click_event("Video", AppUtils.getModuleName(moduleId), universalObject.getTitle(), "File Opened");
                }

            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }
            titleText.setText(AppUtils.getModuleName(moduleId));
            AppUtils.setTextStyle(titleText);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void enableAutoRotation() {
        try {
            // Writing system settings needs the write-settings grant. Without it putInt throws and
            // the catch logs it, but the caller's orientation request still applies.
            Settings.System.putInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
            Settings.System.putInt(getContentResolver(), Settings.System.USER_ROTATION, Surface.ROTATION_90);
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void showControls(final boolean hideRequired) {
        try {
            if (topLayout != null) {
                topLayout.setVisibility(View.VISIBLE);
            }
            if (bottomLayout != null) {
                bottomLayout.setVisibility(View.VISIBLE);
            }
            if (playerView != null) {
                playerView.showController();
                updateControlButtons();
            }
            // Removing before posting keeps a single pending hide, so repeated touches push it
            // three seconds past the last one.
            handler.removeCallbacks(hideControlsTask);
            handler.postDelayed(hideControlsTask, 3000);
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void setClickListeners(){
        try{

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            nextText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        // Next opens the following course item through CourseLauncher, or finishes
                        // at the last item; other categories ignore the tap. Example: in a 3-item
                        // list, position 1 opens item 2, and position 2 finishes.
                        if (category.equalsIgnoreCase("training") || category.equalsIgnoreCase("QuestionBank")) {
                            if (position != -1 && courseList!=null && courseList.size()>0) {
                                if (  courseList.size() > position + 1) {
                                    CourseLauncher.getInstance(VideoFullScreenActivityTest.this,universalObject,courseList, position + 1, moduleId).openCurrent();
                                }else
                                {
                                    finish();
                                    ActivityNavigator.applyExitTransition(VideoFullScreenActivityTest.this);
                                }
                            }
                        }
                    }catch(Exception ex){
                        FirestoreLogger.logException(TAG, ex);
                    }
                }
            });

            rotateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The preference, reset to false in onCreate, mirrors the toggle; it flips
                        // after each orientation request.
                        if (ApplicationLoader.getInstance().getPreferences().isLandscape()) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
                        } else {
                            enableAutoRotation();
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                        }
                        ApplicationLoader.getInstance().getPreferences().setLandscape(!ApplicationLoader.getInstance().getPreferences().isLandscape());
                    } catch (Exception ex) {
                        FirestoreLogger.logException(TAG, ex);
                    }
                }
            });

        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void setTouchListener() {
        playerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                showControls(false);
                // Returning true consumes the touch, so each touch only shows the controls and
                // schedules their hide.
                return true;
            }
        });
    }

    private void setupListeners() {
        setTouchListener();
        setClickListeners();
    }

    private void startPlaybackFlow() {
        try {
            // Only resumeEnabled decides whether a saved position can be offered; the else branch
            // always starts from zero.
            if(resumeEnabled){
                askResume();
            }else {
               try {
                    playbackPosition = 0;
                    if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fileLink)) {
                        selectVideoSource(path, fileLink);
                    } else {
                        ActivityNavigator.showToast(this, "Unknown error!");
                    }
                } catch (Exception e) {
                   FirestoreLogger.logException(TAG, e);
                }
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    public void markAsCompleted() {
        try {
            // Guarded by isCompleted, so it runs at most once per activity instance.
            if (isCompleted==false) {
                if (player != null) {
                    // One second past the player's position in milliseconds; example: ending at
                    // 59000 gives 60000. Without a player it keeps its previous value, initially
                    // 0.
                    viewedPosition = player.getCurrentPosition() + 1000L;
                }

                // Writes fileId with read set to "true" through CacheManager to FileContract's
                // content URI.
                ContentValues values = new ContentValues();
                values.put("_fileid", fileId);
                values.put("_isread", String.valueOf(true));
                CacheManager.getInstance2().saveValues(VideoFullScreenActivityTest.this, getContentResolver(), FileContract.contentUri, values, false, "", null);

                // Only the training category, not QuestionBank, reveals Next and marks the course
                // entry read; Next appears only when another item follows.
                if (category.equalsIgnoreCase("training")) {
                    if (courseList != null && courseList.size() > 0 && position != -1) {
                        if (courseList.size() > (position + 1) && showNextFlag.equalsIgnoreCase("1")) {
                            nextText.setVisibility(View.VISIBLE);
                        }
                        ((Course) courseList.get(position)).setRead(true);
                    }
                }

                if (universalObject != null && !universalObject.getIsArchived()) {
                    // A view is reported only for non-archived content that validViewCall accepts.
                    // Training reports by file id; other categories report by content id and then
                    // by fileInfo's file id.
                    if (validViewCall(isRead)) {
                        if (fromTraining) {
                            if (!TextUtils.isEmpty(fileId)) {
                                BroadcastReporter.reportFileAction(fileId, Actions.getInstance().getView(), AppUtils.formatTime(viewedPosition));
                            } else {
                                // Without a fileId the course entry's id is used, and the raw
                                // millisecond count is sent instead of the formatted time.
                                BroadcastReporter.reportFileAction(((Course) courseList.get(position)).getmFileID(), Actions.getInstance().getView(), String.valueOf(viewedPosition));
                            }
                        } else {
                            BroadcastReporter.reportAction(contentId, moduleId, category, Actions.getInstance().getView(), AppUtils.formatTime(viewedPosition));
                            if (fileInfo != null) {
                                BroadcastReporter.reportFileAction(fileInfo.getFileID(), Actions.getInstance().getView(), AppUtils.formatTime(viewedPosition));
                            }
                        }
                    }
                }
                try {
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().actionPerformed(fileId + " File Viewed Completely", null, null, null, "", fileId, "video", AppUtils.formatTime(viewedPosition), null, null, null, null,
                                universalObject.getTitle(), AppUtils.getModuleName(moduleId), null);
                        MixPanel.getInstance().file_click_event("video", AppUtils.getModuleName(moduleId), universalObject.getTitle(), " File Viewed Completely");
                    }
                } catch (Exception ex) {
                    FirestoreLogger.logException(TAG, ex);
                }
                // Resetting to 0 means the next open starts with no resume prompt, and isCompleted
                // then keeps releasePlayer from overwriting it.
                ApplicationLoader.getInstance().getPreferences().saveVideoPosition(fileId, 0);
                isCompleted=true;
                // Comes after isCompleted is set, so the refresh it triggers unlocks the end
                // button and time bar.
                showControls(true);
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the permission helper can finish a request that returned through
        // another screen.
        permissionHelper.onActivityForResult(requestCode);
    }

    @Override
    public void onBackPressed() {
        // Called directly so that below API 24 the player is released and the position saved
        // before finishing; on API 24 and up release still waits for onStop.
        onPause();
        ActivityNavigator.applyExitTransition(this);
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: window features come before setContentView, views before getIntentData,
        // and the intent data before the choice between local play and download.
        super.onCreate(savedInstanceState);
        /*Hiding title and notification bar*/
        setupFullScreen();
        setContentView(R.layout.activity_fullscreen_video_test);
        /*It enables screen recording security*/
        setSecurity();
        bindViews();
        initPermissions();
        getIntentData();
        setupListeners();
        // Resetting the preference means the rotate button's first tap requests landscape.
        ApplicationLoader.getInstance().getPreferences().setLandscape(false);
        // A local file plays through the resume flow; anything else goes through download, which
        // needs a numeric fileSize.
        if (!TextUtils.isEmpty(path) && checkIfFileExists(path)) {
            startPlaybackFlow();
        } else {
            downloadAndPlay();
        }
    }


    @Override
    public void onDestroy() {
        cleanup();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Above 1 means the player was released or a download finished while hidden, so it is
        // rebuilt at playbackPosition. The first resume after onCreate sees 1 and builds nothing.
        if (pauseCount > 1) {
            if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fileLink)) {
                selectVideoSource(path, fileLink);
            }
            pauseCount = 1;
        }
    }

    @Override
    public void onStop() {
        // On API 24 and up a paused activity can stay visible in multi-window, so release waits
        // for onStop.
        if (Util.SDK_INT >= 24) {
            releasePlayer();
        }
        super.onStop();
    }

    @Override
    public void onPause() {
        try {
            // Below API 24 the player is released on pause, mirroring onStop's release for newer
            // versions.
            if (Util.SDK_INT < 24) {
                releasePlayer();
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
        super.onPause();
    }

}
