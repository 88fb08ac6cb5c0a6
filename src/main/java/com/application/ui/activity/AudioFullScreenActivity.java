/*
 * Plays one audio file full screen, either from a local path or streamed from a link while the
 * file downloads, with a play/pause button, a seek bar and a running time label. onCreate reads
 * the intent, which builds the MediaPlayer and, when the file is on disk, clicks play at once;
 * then it wires the listeners. onPause and onDestroy release the player and onResume rebuilds it,
 * with the playback position carried across in preferences, where -1 means none. A background
 * thread counts currentTime up each second and posts UI updates, gated by a PauseFlag shared with
 * the click handler. When a training item completes, the file is marked read, the view is
 * reported, and a Next button can open the following course item.
 */
package com.application.ui.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.application.beans.Actions;
import com.application.beans.Course;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.ui.view.DiscreteSeekBar;
import com.application.utils.ApplicationLoader;

import java.io.File;
import java.util.ArrayList;

import unnamed.BroadcastReporter;
import unnamed.CacheManager;
import unnamed.CourseLauncher;
import unnamed.FileContract;
import unnamed.FileDownloadTask;
import androidx.core.content.FileProvider;
import unnamed.FirestoreLogger;
import unnamed.ActivityNavigator;
import unnamed.ScreenTracker;
import unnamed.AppUtils;

/**
 * Full-screen audio player whose listeners all work on the single MediaPlayer in mediaPlayer,
 * which is null from onPause until the next onResume rebuilds it.
 */
public class AudioFullScreenActivity extends BaseActivity2 {

    private static final String TAG = "AudioFullScreenActivity";
    private MediaPlayer mediaPlayer;
    private Handler handler;
    private Thread progressThread;
    /**
     * Both are in milliseconds; duration stays 0 until onPrepared fills it, and currentTime is the
     * progress counter, written under the activity lock by the progress thread, the seek bar and
     * resetPlayback.
     */
    private int currentTime = 0, duration = 0;
    /**
     * Wall-clock milliseconds; playedTime sums the listening stretches between play and pause
     * clicks, and the pause branch may then replace it with the player position.
     */
    private long playStartTime = 0, pauseTime = 0, playedTime = 0;
    private boolean playStarted = false, hideSeekBar = false, resumeEnabled = true, fromTraining = false;
    /**
     * Shared by the UI thread, which pauses and resumes it, and the progress thread, which polls
     * it.
     */
    private PauseFlag pauseFlag = new PauseFlag();
    /**
     * Mirrors the button icon: true shows the pause icon, false the play icon; the click handler
     * chooses its branch from it.
     */
    private boolean isPlaying = false;
    private Intent intent;
    private String id, category, filePath, fileLink, fileSize, moduleId,fileId;
    /**
     * Filled only for the training and QuestionBank categories; position is -1 when the extra is
     * missing.
     */
    private ArrayList<Course> courseList;
    private int position;
    public Toolbar toolbar;
    private AppCompatTextView titleText;
    private ImageView backButton,playButton;
    private RelativeLayout playerLayout;
    private LinearLayout controlsLayout;
    private AppCompatTextView currentTimeText,totalTimeText;
    private DiscreteSeekBar seekBar;
    private View placeholderView;
    private AppCompatTextView nextButton;
    private Universal universalObject = new Universal();

    /**
     * Refreshed in releasePlayer and set back to true in resumePlayback.
     */
    private boolean screenOn = true;
    /**
     * Records in releasePlayer whether audio was playing, so resumePlayback knows whether to start
     * again on its own.
     */
    private boolean playOnResume = false;

    @Override
    public void onResume() {
        super.onResume();
        try {
            // resumePlayback catches its own errors, so screen tracking still runs when the
            // rebuild fails.
            resumePlayback();
            ScreenTracker.trackScreen("Audio FullScreen", AudioFullScreenActivity.this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    @Override
    public void onPause() {
        // Releasing here keeps the player from outliving the visible activity; the saved position
        // and playOnResume let onResume restore it.
        releasePlayer();
        super.onPause();

    }

    @Override
    public void onDestroy() {
        releasePlayer();
        if (progressThread != null) {
            // The counting loop checks the interrupt flag on every pass, so this ends the thread.
            progressThread.interrupt();
        }
        super.onDestroy();
    }

    /**
     * Rebuilds the player after releasePlayer and can seek it to the saved position. It does not
     * call startProgressUpdates, so a progress thread still running from an earlier play only
     * continues counting once pauseFlag.resume clears the flag.
     */
    private void resumePlayback() {
        try {
            screenOn = true;
            // Only a player released in onPause is rebuilt here. On the first resume after
            // onCreate, preparePlayback has already created it. A saved position restarts playback
            // at that point without a click, if audio was playing at pause.
            if (mediaPlayer == null) {
                initPlayer(filePath, fileLink);
                if (playOnResume && ApplicationLoader.getInstance().getPreferences().getAudioPosition() != -1) {
                    // For example, a saved position of 42000 starts the rebuilt player 42 seconds
                    // in.
                    mediaPlayer.seekTo(ApplicationLoader.getInstance().getPreferences().getAudioPosition());
                    pauseFlag.resume();
                    mediaPlayer.start();
                    playButton.setImageResource(R.drawable.exo_controls_pause);
                    isPlaying = true;
                }

            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Stops and releases the player and sets mediaPlayer to null, which is the signal
     * resumePlayback uses to rebuild it. The icon goes back to play and pauseFlag is set, so the
     * progress thread stops counting but keeps running.
     */
    private void releasePlayer() {
        try {
            updateScreenOn();
            // Captured before either branch below sets isPlaying to false.
            playOnResume = isPlaying;
            if (screenOn && checkIfFileExists(filePath)) {
                // While playing, this click takes the pause branch, which saves the current
                // position to preferences before the player is released. When the screen is off,
                // or the file is not on disk, the player is released without the click, and a
                // playing position is saved directly.
                if (isPlaying) {
                    playButton.performClick();
                }
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    playButton.setImageResource(R.drawable.exo_controls_play);
                    isPlaying = false;
                    pauseFlag.pause2();
                }
            } else if (mediaPlayer != null) {
                if (isPlaying) {
                    ApplicationLoader.getInstance().getPreferences().setAudioPosition(mediaPlayer.getCurrentPosition());
                }

                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
                playButton.setImageResource(R.drawable.exo_controls_play);
                isPlaying = false;
                pauseFlag.pause2();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Reads PowerManager.isScreenOn into screenOn, which callers use instead of the returned
     * value; on failure screenOn keeps its earlier value.
     */
    private boolean updateScreenOn() {
        try {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            screenOn = powerManager.isScreenOn();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        return false;
    }

    /**
     * Acts only for the training category. It writes an _isread row for the current course file to
     * the file content provider. Unless the universal object is archived, it then sends a view
     * report carrying the track length and two analytics events. Finally it marks the in-memory
     * course item read.
     */
    private void markFileRead() {
        try {
            if (category.equalsIgnoreCase("training")) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("_fileid", courseList.get(position).getmFileID());
                contentValues.put("_isread", String.valueOf(true));
                CacheManager.getInstance2().saveValues(this,getContentResolver(), FileContract.CONTENT_URI, contentValues, false, "", null);

                if (universalObject != null && !universalObject.getIsArchived()) {
                    // From training, per-file statistics are keyed by the course file id;
                    // otherwise a broadcast report is keyed by id, moduleId and category.
                    if (fromTraining) {
                        if (validViewCall(courseList.get(position).isRead())) {
                            // duration is in milliseconds, so dividing by 1000 gives seconds; for
                            // example 185000 becomes 185 before formatting.
                            BroadcastReporter.sendFileStatistics(courseList.get(position).getmFileID(), Actions.getInstance().getView(), AppUtils.formatDuration(duration / 1000));
                        }
                    } else {
                        if (validViewCall(universalObject.getIsRead()))
                            BroadcastReporter.updateBroadcastReport(id, moduleId, category, Actions.getInstance().getView(), AppUtils.formatDuration(duration / 1000));
                    }
                    if (MixPanel.getInstance() != null){
                        MixPanel.getInstance().actionPerformed(fileId+"File Viewed Completely",null,null,null,"",fileId,"audio",AppUtils.formatDuration(duration / 1000),null,null,null,null, universalObject.getTitle(), AppUtils.getModuleName(moduleId),null);
                        MixPanel.getInstance().file_click_event("audio", AppUtils.getModuleName(moduleId), universalObject.getTitle(), "File Viewed Completely");
                    }

                }
                // Set after the reporting, so a later completion passes true to validViewCall;
                // this also runs for archived objects.
                courseList.get(position).setRead(true);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Copies the extras into fields. When both id and path are present, it clears any saved audio
     * position and starts preparePlayback; otherwise, and on any exception, the activity finishes.
     */
    private void getIntentData() {
        intent = getIntent();
        if (intent != null) {
            try {
                id = intent.getStringExtra("id");
                // Concatenating with "" turns a missing extra into the text "null", so category is
                // never null and the equalsIgnoreCase calls that follow cannot throw.
                category = "" + intent.getStringExtra("category");
                hideSeekBar = intent.getBooleanExtra("ishideseekbar", false);
                filePath = intent.getStringExtra("path");
                fileLink = intent.getStringExtra("filelink");
                fileSize = intent.getStringExtra("filesize");
                // Only seeds the progress counter; the player itself is not moved to this time.
                currentTime = intent.getIntExtra("time", 0);
                resumeEnabled = intent.getBooleanExtra("resume_functionality", true);
                if (intent.hasExtra("fileid")) {
                    fileId = intent.getStringExtra("fileid");
                }
                if (intent.hasExtra("universal_object")) {
                    universalObject = intent.getParcelableExtra("universal_object");
                }
                if (intent.hasExtra("moduleId")) {
                    moduleId = intent.getStringExtra("moduleId");
                }
                // finish does not return from this method, so the category block below still runs.
                if (TextUtils.isEmpty(id) || TextUtils.isEmpty(filePath)) {
                    finish();
                    ActivityNavigator.applyExitTransition(AudioFullScreenActivity.this);
                } else {
                    // With the position cleared, the first play click starts a progress thread
                    // instead of seeking.
                    ApplicationLoader.getInstance().getPreferences().setAudioPosition(-1);
                    // Runs before courseList and position are read below, and before onCreate
                    // calls setupViews a second time, which replaces the listeners installed here.
                    preparePlayback();

                }
                if (category.equalsIgnoreCase("training") || category.equalsIgnoreCase("QuestionBank")) {
                    courseList = intent.getParcelableArrayListExtra("course");
                    position = intent.getIntExtra("position", -1);
                    // fromTraining is true only when isFromTraining returns 1.
                    fromTraining = isFromTraining(category) == 1;
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
                finish();
                ActivityNavigator.applyExitTransition(AudioFullScreenActivity.this);
            }
        }
    }

    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        titleText = findViewById(R.id.toolbar_title);
        // The built-in title is blanked so only the module name in the custom text view shows.
        toolbar.setTitle("");
        titleText.setText(AppUtils.getModuleName(moduleId));
        titleText.setTextColor(getResources().getColor(R.color.white));
        toolbar.setBackgroundColor(getResources().getColor(R.color.black));
        backButton = findViewById(R.id.toolbar_back);
        backButton.setColorFilter(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
    }

    /**
     * onCreate calls this before getIntentData, because preparePlayback already uses playButton
     * and seekBar.
     */
    private void findViews() {
        try {
            playerLayout = findViewById(R.id.audio_root_layout);
            controlsLayout = findViewById(R.id.llfep_controls);
            currentTimeText = findViewById(R.id.current_time_txt);
            totalTimeText = findViewById(R.id.total_time_txt);
            playButton = findViewById(R.id.playButton);
            seekBar = findViewById(R.id.seekBar);
            placeholderView = findViewById(R.id.seekBarPlaceholderView);
            nextButton = findViewById(R.id.tv_Next);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Handles three cases. When the file is on disk and the path is not empty, it builds the
     * player, wires the views and clicks play. When the file is missing but a link is present, it
     * streams from the link and downloads the file in the background. Otherwise nothing happens.
     * After a download succeeds this runs again and now finds the file.
     */
    private void preparePlayback() {
        try {
            if (checkIfFileExists(filePath)) {
                if (!TextUtils.isEmpty(filePath)) {
                    initPlayer(filePath, fileLink);
                    setupViews();
                    playButton.setEnabled(true);
                    // Goes through the listener that setupViews just installed; since
                    // getIntentData cleared the position to -1, this starts the progress thread
                    // and the player from the start.
                    playButton.performClick();
                } else {
                    downloadAudio();
                }
            } else if (!TextUtils.isEmpty(fileLink)) {
                // This streaming player gets its listeners from the setupViews call in onCreate
                // and waits for the user to press play.
                initPlayer(filePath, fileLink);
                downloadAudio();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Works only when the internet is available. It downloads fileLink to filePath in a background
     * task, and on success preparePlayback replaces the streaming player with one on the local
     * file. A null or non-numeric fileSize makes parseLong throw, which is logged, and nothing is
     * downloaded.
     */
    private void downloadAudio() {
        try {
            if (AppUtils.isInternetAvailable()) {
                FileDownloadTask task = new FileDownloadTask(this, false, false, fileLink, filePath, 2,  Long.parseLong(fileSize), TAG);
                task.execute();
                task.setListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onComplete(boolean success, String message) {
                        if (success) {
                            if (!TextUtils.isEmpty(filePath)) {
                                preparePlayback();
                            } else {
                                // Reached when the download succeeds but filePath is empty.
                                ActivityNavigator.showMessage(AudioFullScreenActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setClickListeners() {
        try {
            // The play listener is installed only if a player exists at call time; the Next and
            // back listeners are installed either way.
            if (mediaPlayer != null && playButton != null) {
                playButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (!isPlaying) {

                                playButton.setImageResource(R.drawable.exo_controls_pause);
                                isPlaying = true;
                                // A saved position means playback was paused before: seek there
                                // and unpause the running progress thread. For example, pausing at
                                // 30000 ms saves 30000 and the next click seeks back to it.
                                // Without a saved position a new progress thread starts from
                                // currentTime.
                                if (ApplicationLoader.getInstance().getPreferences().getAudioPosition() != -1) {
                                    mediaPlayer.seekTo(ApplicationLoader.getInstance().getPreferences().getAudioPosition());
                                    pauseFlag.resume();
                                } else {
                                    startProgressUpdates();
                                }
                                mediaPlayer.start();
                                playStarted = true;
                                // Marks the start of a listening stretch; the pause branch adds
                                // the time since then to playedTime.
                                playStartTime = System.currentTimeMillis();

                            } else {
                                playButton.setImageResource(R.drawable.exo_controls_play);
                                // Saved before the pause so the next click, or a player rebuilt on
                                // resume, continues from here.
                                ApplicationLoader.getInstance().getPreferences().setAudioPosition(mediaPlayer.getCurrentPosition());
                                isPlaying = false;
                                mediaPlayer.pause();
                                pauseFlag.pause2();
                                pauseTime = System.currentTimeMillis();
                                playedTime += (pauseTime - playStartTime);
                                // playStarted is set by every play, so after any play playedTime
                                // is replaced by the player position, clamped to duration; if
                                // reading the position fails, the full duration is counted.
                                if (playedTime > duration || playStarted) {
                                    try {
                                        playedTime = mediaPlayer.getCurrentPosition();
                                        if (playedTime > duration) {
                                            playedTime = duration;
                                        }
                                    } catch (Exception e) {
                                        FirestoreLogger.logException(TAG, e);
                                        playedTime = duration;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }
                });
            }

            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Next acts only for training with a known position and a non-empty course
                        // list.
                        if (category.equalsIgnoreCase("training") && position != -1 && courseList != null && courseList.size() > 0) {
                            // For example, with 3 items at position 1 the item at index 2 opens
                            // unless its type code is 49; at position 2 there is no next item, so
                            // the activity finishes.
                            if (courseList.size() > position + 1 && AppUtils.getFileTypeCode(courseList.get(position + 1).getmFileType()) != 49) {
                                CourseLauncher.getInstance(AudioFullScreenActivity.this, universalObject, courseList, position + 1, moduleId).openCurrent();
                            } else {
                                finish();
                                ActivityNavigator.applyExitTransition(AudioFullScreenActivity.this);
                            }
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);

                    }
                }
            });

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    ActivityNavigator.applyExitTransition(AudioFullScreenActivity.this);
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Picks the URI: for a local file, a FileProvider content URI when ActivityNavigator asks for
     * one, else the raw path; otherwise the remote link. It releases any earlier player, creates
     * the new one, attaches listeners and logs a File Opened analytics event. That event fires on
     * every call, including rebuilds on resume and after a download.
     */
    private void initPlayer(String path, String remotePath) {
        try {
            Uri mPathUri;
            if (checkIfFileExists(path)) {
                if (ActivityNavigator.shouldUseFileProvider()) {
                    // The authority must match a FileProvider declared in the manifest, or
                    // getUriForFile throws IllegalArgumentException.
                    mPathUri = FileProvider.getUriForFile(AudioFullScreenActivity.this, "in.dortevex.core", new File(path));
                } else {
                    mPathUri = Uri.parse(path);
                }
            } else {
                mPathUri = Uri.parse(remotePath);


            }
            FirestoreLogger.log(TAG, mPathUri + "     ... Audio mPathUri");
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            // MediaPlayer.create returns null on failure; the calls that follow then throw into
            // the outer catch, leaving mediaPlayer null.
            mediaPlayer = MediaPlayer.create(AudioFullScreenActivity.this, mPathUri);
            if (!checkIfFileExists(path)) {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
            mediaPlayer.setLooping(false);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mP) {
                    try {
                        // Milliseconds, so the seek bar range matches the units of currentTime and
                        // of seekTo.
                        duration = mediaPlayer.getDuration();
                         seekBar.setMin(0);
                         seekBar.setMax(duration);
                        currentTimeText.setText(AppUtils.formatDuration(0L));
                        totalTimeText.setText(" /  "+AppUtils.formatDuration(duration / 1000));
                        // isPlaying stays as the play button left it: a file on the device is
                        // started (preparePlayback, resumePlayback) before this comes.
                         seekBar.setNumericTransformer(new DiscreteSeekBar.NumericTransformer() {
                            @Override
                            public int transform(int value) {
                                return value * 100;
                            }

                            @Override
                            public String formatText(int i) {
                                return AppUtils.formatDuration(i / 1000);
                            }

                            @Override
                            public boolean isEnabled() {
                                return true;
                            }
                        });
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }

                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mP, int i, int i1) {
                    // Offers to delete the local file and download it again; returning true marks
                    // the error handled, so the completion listener is not called for it.
                    showDeleteDialog();
                    return true;
                }
            });

            // Listeners belong to a player instance, so each newly created player needs its own
            // completion listener.
            setCompletionListener();
            try {
                if (MixPanel.getInstance() != null){
                    MixPanel.getInstance().actionPerformed(fileId+"File Opened",null,null,null,"",fileId,"audio","00:00:00",null,null,null,null, universalObject.getTitle(), AppUtils.getModuleName(moduleId),null);
                    MixPanel.getInstance().file_click_event("audio", AppUtils.getModuleName(moduleId), universalObject.getTitle(), "File Opened");
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Resets the counters and controls. For a training item with a known position, it then marks
     * the file read, shows the full length in the current-time label, and reveals Next when a
     * later item exists.
     */
    private void onPlaybackCompleted() {
        try {
            resetPlayback();
            if (category.equalsIgnoreCase("training")) {
                if (courseList != null && courseList.size() > 0 && position != -1) {

                    markFileRead();
                    currentTimeText.setText(AppUtils.formatDuration(mediaPlayer.getDuration() / 1000));
                    if (courseList.size() > position + 1) {
                        nextButton.setVisibility(View.VISIBLE);
                        nextButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Called from preparePlayback and again from onCreate; each call replaces the listeners on the
     * same views. With no player, setCompletionListener throws and only logs.
     */
    private void setupViews() {
        setClickListeners();
        setCompletionListener();
        setupSeekBar();
    }

    /**
     * Brings the screen back to its start state at the end of the track and interrupts the
     * progress thread, so the next play click starts a fresh one.
     */
    private void resetPlayback() {
        try {
            playButton.setImageResource(R.drawable.exo_controls_play);
            if (progressThread != null) {
                progressThread.interrupt();
            }
            synchronized (this) {
                currentTime = 0;
            }
            isPlaying = false;
            seekBar.setProgress(0);
            // With -1 the next click takes the start branch; a MediaPlayer started after
            // completion plays again from the beginning.
            ApplicationLoader.getInstance().getPreferences().setAudioPosition(-1);
            pauseTime = System.currentTimeMillis();
            playedTime = 0;
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setCompletionListener() {
        try {
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mP) {
                    onPlaybackCompleted();

                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The Handler binds to the calling thread's looper, the UI thread of the click handler, so
     * updateUi runs there even though the counting loop runs on its own thread.
     */
    private void startProgressUpdates() {
        handler = new Handler();
        Runnable updateUi = new Runnable() {
            @Override
            public void run() {

                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The bar shows the counter while the label reads the player
                                // position, so the two can drift apart until a seek sets them
                                // both.
                                seekBar.setProgress(currentTime);
                                currentTimeText.setText(AppUtils.formatDuration(mediaPlayer.getCurrentPosition() / 1000));
                            } catch (Exception e) {
                                FirestoreLogger.logException(TAG, e);
                            }
                        }
                    });
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }

            }
        };

        // Advances the progress once per second while playback is not paused
        Runnable progressUpdateRunnable = new Runnable() {
            @Override
            public void run() {
                // This lock is on the runnable itself; the counter increments lock the activity,
                // the same lock used by resetPlayback and the seek handler.
                synchronized (this) {

                    // Counts currentTime up in 1000 ms steps, one step per second of wall time. It
                    // ends once currentTime passes duration or the thread is interrupted; a user
                    // seek moves currentTime, so the
                    // loop follows the seek bar. For example, with a 90000 ms track starting from
                    // 0, it posts about 91 updates.
                    while (currentTime <= duration && !Thread.currentThread().isInterrupted()) {
                        // While paused, the loop re-checks the flag without sleeping until resume
                        // clears it or the thread is interrupted.
                        if (!pauseFlag.isPaused()) {
                            handler.post(updateUi);
                            synchronized (AudioFullScreenActivity.this) {
                                currentTime += 1000;
                            }
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                // Restores the interrupt status cleared by the exception, so the
                                // while condition ends the loop.
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                }
            }
        };

        // Keeps at most one counting thread from this method running at a time.
        if (progressThread != null) {
            progressThread.interrupt();
        }
        progressThread = new Thread(progressUpdateRunnable);
        progressThread.start();

    }

    /**
     * The ishideseekbar extra swaps the seek bar for a placeholder view; only the visible bar gets
     * a listener.
     */
    private void setupSeekBar() {
        try {
            if (!hideSeekBar) {
                if (placeholderView != null)
                    placeholderView.setVisibility(View.GONE);
                if (seekBar != null) {
                    seekBar.setVisibility(View.VISIBLE);
                    seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                        @Override
                        public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int progress, boolean fromUser) {
                            // Only user drags move playback; programmatic setProgress calls from
                            // the progress loop are ignored here.
                            if (fromUser) {
                                try {
                                    // progress is in milliseconds because the bar's max is
                                    // duration, so it feeds seekTo and the counter directly.
                                    mediaPlayer.seekTo(progress);
                                    synchronized (AudioFullScreenActivity.this) {
                                        currentTime = progress;
                                    }
                                } catch (Exception e) {
                                    FirestoreLogger.logException(TAG, e);
                                }
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(DiscreteSeekBar discreteSeekBar) {
                        }

                        @Override
                        public void onStopTrackingTouch(DiscreteSeekBar discreteSeekBar) {
                        }
                    });
                }
            } else {
                if (seekBar != null)
                    seekBar.setVisibility(View.GONE);
                if (placeholderView != null)
                    placeholderView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Shown when the player reports an error. OK deletes the local file and starts a new download,
     * which needs the internet; cancelling leaves everything as it is.
     */
    private void showDeleteDialog() {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(getResources().getString(R.string.delete_old_file_title));
            alertDialog.setMessage(getResources().getString(R.string.delete_old_file_msg));
            alertDialog.setCancelable(true);

            alertDialog.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        dialog.dismiss();
                        File file = new File(filePath);
                        AppUtils.deleteFile(file);
                        downloadAudio();
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });
            alertDialog.show();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item leaves the same way as the back button.
        if (item.getItemId() == android.R.id.home) {
            finish();
            ActivityNavigator.applyExitTransition(AudioFullScreenActivity.this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Unlike the toolbar and home buttons, no exit transition is applied here.
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be found first, the intent read next (it may already play), the toolbar set
        // after moduleId is known, and listeners wired last, so even a streaming player gets them.
        setContentView(R.layout.activity_audio_full_screen);
        setSecurity();
        findViews();
        getIntentData();
        setupToolbar();
        setupViews();
    }

    /**
     * A flag shared across threads, with all access synchronized; notifyAll in resume wakes any
     * thread waiting on it, while the progress loop polls isPaused instead.
     */
    private class PauseFlag {
        private boolean paused = false;

        public synchronized void pause2() {
            paused = true;
        }

        public synchronized void resume() {
            paused = false;
            notifyAll();
        }

        public synchronized boolean isPaused() {
            return paused;
        }


    }

}
