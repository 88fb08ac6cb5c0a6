/*
 * Plays one course video full screen with ExoPlayer, either from a file already on disk or after
 * downloading it, and records when it has been watched to the end. onCreate reads the launch
 * extras and then takes one of two paths. If the file is on disk, it may first ask whether to
 * resume from a stored position; otherwise it starts a download whose callback begins playback.
 * The player is torn down in onPause or onStop, depending on API level, and rebuilt in onResume.
 * resumePosition, windowIndex and pauseCount carry state across that cycle, and preferences keep a
 * position for each file. Reaching the end runs markViewedCompletely, which updates the local
 * database, sends view statistics and analytics, and unlocks rewind and the time bar when seeking
 * is restricted.
 */
package com.application.ui.kotlin.activity.custom_course.ui.activities

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.provider.Settings
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.application.beans.Actions
import com.application.beans.Course
import com.application.beans.FileInfo
import com.application.beans.LanguagesKeySet
import com.application.beans.MixPanel
import com.application.ui.activity.BaseActivity2
import com.application.ui.kotlin.activity.custom_course.data.model.CourseDetailData
import com.application.ui.kotlin.activity.leaderboard.database.local.database.AppDatabase
import com.application.utils.ApplicationLoader
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerControlView
import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.ActivityVideoFullscreenBinding
import `in`.dortevex.core.databinding.FragmentVideoFullscreenBinding
import java.io.File
import java.util.Date
import kotlinx.coroutines.launch
import unnamed.AppDatabaseHolder
import unnamed.BroadcastReporter
import unnamed.CustomCourseLauncher
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import unnamed.FileDownloadTask
import androidx.core.content.FileProvider
import unnamed.FirestoreLogger
import unnamed.ImageStyle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.util.Util
import unnamed.ActivityNavigator
import unnamed.AppUtils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.source.MediaSource
import com.fastaccess.permission.base.PermissionHelper
import com.fastaccess.permission.base.callback.OnPermissionCallback

class CustomCourseVideoFullScreenActivity : BaseActivity2(), OnPermissionCallback {

    companion object {
        private val TAG = CustomCourseVideoFullScreenActivity::class.java.simpleName
    }

    private lateinit var binding: ActivityVideoFullscreenBinding
    private lateinit var fragmentBinding: FragmentVideoFullscreenBinding
    /**
     * Null until readIntentExtras runs; onPermissionGranted uses that null to decide whether the
     * extras still need reading.
     */
    private var intent: Intent? = null
    private var player: ExoPlayer? = null
    private var localPath: String?=null
    private var fileLink: kotlin.String?=null
    private var fileSize: kotlin.String?=null
    /**
     * In milliseconds. It is set only at completion, to the player position plus 1000, and is
     * reported through AppUtils.formatDuration.
     */
    private var watchTime: Long = 0L
    private var isRead: Boolean = false
    private var contentId: kotlin.String?=null
    private var category: kotlin.String?=null
    private var hideSeekBar: Boolean = false
    private var courseDetail: CourseDetailData?=null
    private var fromNotification:Boolean=false
    private var resumeEnabled: Boolean = true
    private var fileId: String?=null
    private var fileInfo: FileInfo?=null
    /**
     * A value of "0" hides the next button. markViewedCompletely shows the button only when this
     * equals "1", ignoring case.
     */
    private var showNextFlag: kotlin.String= "1"
    private var courseList: ArrayList<Course>?=null
    /**
     * Index of this video in courseList. It is -1 when a training or QuestionBank launch carries
     * no "position" extra.
     */
    private var coursePosition: Int= 0
    private var moduleId: kotlin.String?=null
    private var fromTraining: Boolean = false
    private var questionList: ArrayList<Parcelable>? = ArrayList()
    private var feedbackList: ArrayList<Parcelable>? = ArrayList()
    private var timeLimit: Int= 0
    private var passingPoints: Int= 0
    /**
     * Starts at 1. Each player release, or a download finishing while the screen is not started,
     * raises it. onResume replays once it is above 1 and then resets it. Example: onStop releases
     * the player (1 → 2), and the next onResume sees 2, rebuilds the player and sets it back to 1.
     */
    private var pauseCount: Int= 1
    private var permissionHelper: PermissionHelper?=null


    private lateinit var playerContainer: FrameLayout
    private lateinit var  nextTextView: AppCompatTextView
    private lateinit var backImageView: AppCompatImageView

    /**
     * Set at the end of markViewedCompletely. After that, releasePlayer stops storing a resume
     * position and updateControlsState unlocks rewind and the time bar.
     */
    private var completed: Boolean = false
    /**
     * The database is looked up only on first use, which happens in the coroutine started when
     * playback ends.
     */
    private val databaseLazy = lazy { AppDatabaseHolder.getInstance(application).database }
    /**
     * Start offset in ms for the next preparePlayer. releasePlayer refreshes it from the player,
     * so a rebuilt player continues where the old one stopped.
     */
    private var resumePosition: Long = 0
    private var windowIndex = 0
    /**
     * Created on the main thread while the activity is constructed, so hideControlsRunnable runs
     * on the UI thread.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because requestWindowFeature throws once content has
        // been set.
        setFullScreenWindow()
        binding = ActivityVideoFullscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        fragmentBinding = binding.fragmentVideoFullscreen
        // The layout also holds the other video screens' players and bars; only this screen's own show.
        fragmentBinding.root.visibility = View.VISIBLE

        setSecurity()
        // Views are bound before readIntentExtras because that method sets nextTextView's
        // visibility from the "isShowNext" extra. A lateinit access before binding would throw and
        // end the extras reading early.
        bindViews()
        requestStoragePermission()

        readIntentExtras()

        setupListeners()

        // Resets the stored mode so the first rotation tap requests landscape.
        ApplicationLoader.getInstance().getPreferences().setLandscapeMode(false)
        // A file already on disk plays at once, after the optional resume prompt. Otherwise the
        // download callback starts playback and keeps the "time" extra as the start position,
        // because only startPlayback overwrites resumePosition.
        if (!TextUtils.isEmpty(localPath) && checkIfFileExists(localPath!!)) {

            startPlayback()
        } else {

            downloadAndPlay()
        }

    }

    private fun requestStoragePermission() {
        try {
            permissionHelper = PermissionHelper.getInstance(this)
            // The outcome arrives through the OnPermissionCallback overrides; playback does not
            // wait for it.
            permissionHelper?.setForceAccepting(false)?.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        } catch (e:Exception) {
            FirestoreLogger.logException(TAG,e)
        }
    }

    private fun showResumeDialog() {
        // releasePlayer stores this per fileId and markViewedCompletely resets it to 0, so a
        // positive value means an earlier viewing was left unfinished.
        val d_position = ApplicationLoader.getInstance().preferences.getVideoResumePosition(fileId)
        if (d_position > 0) {
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder.setTitle("Select Option")
            alertDialogBuilder.setMessage("Do you want to resume video where you had left?")
            // The dialog cannot be cancelled, so the user must choose Resume or Restart before
            // anything plays.
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setPositiveButton("Resume") { dialog, which ->
                onResumeClicked(
                    d_position,
                    dialog,
                    which
                )
            }
            alertDialogBuilder.setNegativeButton("Restart") { dialog, which ->
                onRestartClicked(
                    dialog,
                    which
                )
            }
            alertDialogBuilder.show()

        } else {
            resumePosition = 0.toLong()
            // Both the path and the link must be present, even when the file exists locally;
            // otherwise only a toast shows.
            if (!TextUtils.isEmpty(localPath)&&!TextUtils.isEmpty(fileLink)) {

                playVideo(localPath!!, fileLink!!)
            } else {
                ActivityNavigator.showToast(this, "Unknown error!")
            }
        }
    }

    private fun onResumeClicked(d_position: Long, dialog: DialogInterface, which: Int) {
        try {
            dialog.dismiss()

            // preparePlayer seeks to this value before preparing, so playback starts at the stored
            // point.
            resumePosition = d_position
            if (!TextUtils.isEmpty(localPath)&&!TextUtils.isEmpty(fileLink)) {

                playVideo(localPath!!, fileLink!!)
            } else {
                ActivityNavigator.showToast(this, "Unknown error!")
            }
        } catch (e:Exception){
            FirestoreLogger.logException(TAG,e)
        }
    }



    private fun onRestartClicked(dialog: DialogInterface, which: Int) {
        try {
            dialog.dismiss()

            resumePosition = 0.toLong()
            if (!TextUtils.isEmpty(localPath)&&!TextUtils.isEmpty(fileLink)) {

                playVideo(localPath!!, fileLink!!)
            } else {
                ActivityNavigator.showToast(this, "Unknown error!")
            }
        } catch (e:Exception){
            FirestoreLogger.logException(TAG,e)
        }
    }

    private fun downloadAndPlay() {
        try {
            if (AppUtils.isStorageReady()) {
                // Without a size extra, no download starts and nothing is shown. A non-numeric
                // size throws in toLong and is logged.
                if(fileSize!=null) {
                    val downloadTask = FileDownloadTask(
                        this, false, false,
                        fileLink, localPath, 1, fileSize!!.toLong(), TAG
                    )
                    downloadTask.execute()
                    // The listener hands the outcome to onDownloadResult, the only place that
                    // starts playback after a download.
                    downloadTask.setOnDownloadListener { complete: Boolean, s: kotlin.String? -> onDownloadResult(complete, s) }
                }
            } else {
                AppUtils.showPopup(
                    this, playerContainer, LanguagesKeySet.getInstance()
                        .getApp_file_not_available(getResources().getString(R.string.app_file_not_available)),
                    ImageStyle.ALERT)
            }
        } catch (e:Exception){
            FirestoreLogger.logException(TAG,e)
        }
    }

    /**
     * Only a successful download starts playback, and only on a started screen (resumed below
     * API 24); otherwise onResume builds the player. A failed result shows its message.
     */
    private fun onDownloadResult(complete: Boolean, s: kotlin.String?) {
        if (complete) {
            if (!TextUtils.isEmpty(localPath)) {

               // Below API 24, onPause releases the player, so it must only be built while the
               // screen is resumed. From API 24 on, onStop releases it, so started is enough.
               if (lifecycle.currentState.isAtLeast(if (Util.SDK_INT >= Build.VERSION_CODES.N) Lifecycle.State.STARTED else Lifecycle.State.RESUMED))
                   playVideo(localPath!!, fileLink)
               else
                   pauseCount++
            } else {
                ActivityNavigator.showToast(
                    this,
                    LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(
                        getResources().getString(R.string.app_please_download_again_by_clicking_download))
                )
            }
        } else {
            // A failure message from the task is shown in preference to the localized fallback
            // text.
            ActivityNavigator.showToast(this, if (!TextUtils.isEmpty(s)) s else LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(
                getResources().getString(R.string.app_please_download_again_by_clicking_download)))
        }
    }


    private fun getDatabase(): AppDatabase {
        return databaseLazy.value
    }

    private fun readIntentExtras() {
        try {
            intent = getIntent()
            if (intent != null) {
                localPath = intent!!.getStringExtra("path")
                fileLink = intent!!.getStringExtra("filelink")
                fileSize = intent!!.getStringExtra("filesize")
                // Only the download path keeps this value; startPlayback replaces it with the
                // stored position or 0.
                resumePosition = intent!!.getIntExtra("time", 0).toLong()

                contentId = intent?.getStringExtra("id")
                category = intent?.getStringExtra("category")
                hideSeekBar = intent?.getBooleanExtra("ishideseekbar", false)!!
                isRead = intent?.getBooleanExtra("IsRead", false)!!
                resumeEnabled = intent?.getBooleanExtra("resume_functionality", true)!!

                if (intent?.hasExtra("object")!!) {
                    fileInfo = intent?.getParcelableExtra<FileInfo?>("object")
                }

                if (intent?.hasExtra("universal_object")!!) {
                    courseDetail = intent?.getParcelableExtra<CourseDetailData?>("universal_object")
                }
                try {
                    moduleId = intent?.getStringExtra("moduleId")
                } catch (e:Exception) {
                    FirestoreLogger.logException(TAG,e)
                }
                try {
                    if(intent?.hasExtra("fileid")!!) {
                        fileId = intent?.getStringExtra("fileid")
                    }
                } catch (e:Exception) {
                    FirestoreLogger.logException(TAG,e)
                }
                // The course list and position are read only for these two categories, matched
                // ignoring case. Any other category leaves courseList null.
                if (category.equals("training", true) ||
                    category.equals("QuestionBank", true)
                ) {

                    courseList = intent?.getParcelableArrayListExtra<Course>("course")
                    coursePosition = intent?.getIntExtra("position", -1)!!
                    fromTraining = isFromTraining(category) == 1
                    try {
                    // When the position is in range, the list entry's file ID overrides the
                    // "fileid" extra. Example: with four items, position 2 takes item 2's ID,
                    // while position 4 or -1 keeps the extra.
                    if (courseList != null && courseList!!.size > 0 && coursePosition > -1) {
                        if (courseList!!.size > coursePosition) {
                            fileId = courseList!![coursePosition].getmFileID()
                        }
                    }
                    }catch (e:Exception){
                        FirestoreLogger.logException(TAG,e)
                    }
                }

                if (intent?.getExtras() != null) {
                    if (intent?.getExtras()?.containsKey("isShowNext") == true) {

                        // A key that is present with a null value becomes "", which does not equal
                        // "0", so the next button stays visible.
                        showNextFlag = intent?.getStringExtra("isShowNext") ?: ""
                        if (showNextFlag.equals("0", true)) {
                            nextTextView.setVisibility(View.GONE)
                        } else {
                            nextTextView.setVisibility(View.VISIBLE)
                        }
                    }
                }
                // These lists and limits are used only to pass on to CustomCourseLauncher when the
                // next item is opened.
                questionList = intent!!.getParcelableArrayListExtra<Parcelable>("Question")
                feedbackList = intent!!.getParcelableArrayListExtra<Parcelable>("feedback")
                timeLimit = intent!!.getIntExtra("TimeLimit", 0)
                passingPoints = intent!!.getIntExtra("PassingPoints", 0)
                fromNotification=getIntent().getBooleanExtra("isFromNotification", false)

            }
            // This runs on every call of readIntentExtras, which the permission-granted callback
            // makes only when onCreate has not.
            try {
                // The event name is fileId followed by the suffix; Kotlin string concatenation
                // renders a null fileId as the text "null".
                if (MixPanel.getInstance() != null) {
                    MixPanel.getInstance().actionPerformed(
                        fileId + " File Opened",
                        null,
                        null,
                        null,
                        "",
                        fileId,
                        "video",
                        "00:00:00",
                        null,
                        null,
                        null,
                        null,
                        courseDetail?.title,
                        AppUtils.safeString(moduleId),
                        null
                    )
                    MixPanel.getInstance().file_click_event(
                        "Video",
                        AppUtils.safeString(moduleId),
                        courseDetail?.title,
                        "File Opened"
                    )
                }
            }catch (e:Exception){
                FirestoreLogger.logException(TAG,e)
            }
        } catch (e:Exception) {
            FirestoreLogger.logException(TAG,e)
        }

    }



    private fun setFullScreenWindow() {
        try {
            // Wrapped so that a failure in window setup is logged instead of stopping onCreate.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }catch (e:Exception){
            FirestoreLogger.logException(TAG,e)
        }
    }

    private fun bindViews() {
        try {
            playerContainer = findViewById(R.id.player_container)
            playerContainer.visibility = View.VISIBLE
            nextTextView = findViewById<AppCompatTextView>(R.id.tv_video_next)
            backImageView = findViewById<AppCompatImageView>(R.id.iv_video_back)
        }catch (e:Exception){
            FirestoreLogger.logException(TAG,e)
        }
    }

    private fun playVideo(mVideoPath: kotlin.String, mVideoLink: kotlin.String?) {
        try {
            val videoUri: Uri?
            if (checkIfFileExists(mVideoPath)) {

                // From Android Q on, a content URI is built through FileProvider from the
                // localPath field; older versions parse the path directly.
                if (ActivityNavigator.isAndroidQOrAbove()) {
                    videoUri = localPath?.let { FileProvider.getUriForFile(this,  "in.dortevex.core",
                       File(it)) }
                } else {
                    videoUri = Uri.parse(mVideoPath)
                }
            } else {
                // When no local file exists, the link is streamed instead.
                videoUri = Uri.parse(mVideoLink)
            }
            FirestoreLogger.logDebug(TAG,videoUri.toString() + "     ... videoUri")
            preparePlayer(videoUri)
        } catch (e:Exception) {
            // Any failure in building the URI or the player is only logged, and no playback
            // starts.
            FirestoreLogger.logException(TAG,e)
        }
    }

    private fun preparePlayer(videoUri: Uri?) {
        // Each call builds a new player and replaces the field; the only code that releases the
        // previous player is releasePlayer.
        val exoPlayer = ExoPlayer.Builder(this).build()
        player = exoPlayer
        if (exoPlayer != null) {
            fragmentBinding.fragmentVideoFullScreenVideoView.setPlayer(player)
            fragmentBinding.fragmentVideoFullScreenVideoView
                .setControllerVisibilityListener(PlayerControlView.VisibilityListener { visibility: Int -> updateControlsState() })

            // With a null URI, the player is attached to the view but never prepared.
            if (videoUri != null) {

                val videoSource = buildMediaSource(videoUri)
                exoPlayer.setPlayWhenReady(true)
                // Seeking before prepare makes playback start at resumePosition in window
                // windowIndex rather than at 0.
                exoPlayer.seekTo(windowIndex, resumePosition)
                exoPlayer.addListener(playerListener)
                // Passing false for both flags keeps the seek just made and the player state
                // instead of resetting them.
                exoPlayer.prepare(videoSource, false, false)
                updateControlsState()
            }
        }
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(
            this,
            "exoplayer-codelab"
        )
        // A progressive source reads the URI as a single media file, whether a local path, a
        // content URI or an HTTP link, rather than as an adaptive stream.
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))

    }

    private val playerListener: Player.Listener = object : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // playbackState: 1 idle, 2 buffering, 3 ready, 4 ended
            val stateString: kotlin.String =
                when (playbackState) {
                    1 -> {
                        updateControlsState()
                        "ExoPlayer.STATE_IDLE      -"
                    }

                    2 -> {
                        // The progress wheel shows only while buffering; the ready state hides it.
                        fragmentBinding.fragmentVideoFullScreenProgressWheel.setVisibility(View.VISIBLE)
                        updateControlsState()
                        "ExoPlayer.STATE_BUFFERING -"
                    }

                    3 -> {
                        fragmentBinding.fragmentVideoFullScreenProgressWheel.setVisibility(View.GONE)
                        updateControlsState()
                        "ExoPlayer.STATE_READY     -"
                    }

                    4 -> {
                        // The suspend work runs in the activity's lifecycleScope, so it is
                        // cancelled if the activity is destroyed first.
                        this@CustomCourseVideoFullScreenActivity.lifecycleScope.launch {
                            markViewedCompletely()
                        }
                        updateControlsState()
                        "ExoPlayer.STATE_ENDED     -"
                    }

                    else -> "UNKNOWN_STATE             -"
                }
            FirestoreLogger.logDebug(TAG,"changed state to " + stateString + " playWhenReady: " + playWhenReady)
        }
    }

    private fun releasePlayer() {
        player?.let { exoPlayer ->
            resumePosition = exoPlayer.getCurrentPosition()
            windowIndex = exoPlayer.getCurrentWindowIndex()
            exoPlayer.setPlayWhenReady(false)
            exoPlayer.stop()
            exoPlayer.removeListener(playerListener)
            exoPlayer.release()
            player = null
            // Marks that a rebuild is due on the next onResume.
            pauseCount++
            if (!completed) {
                ApplicationLoader.getInstance().getPreferences().setVideoResumePosition(fileId, resumePosition)
            }
        }
    }

    private fun updateControlsState() {
        // With a restricted seek bar, controls unlock in two stages: fast-forward once a resume
        // position exists, then rewind and the time bar after completion. Without the restriction,
        // this method changes nothing.
        if (hideSeekBar) {
            // These are ExoPlayer's controller view IDs, looked up through the activity's view
            // tree. Enabled buttons are tinted with the scrubber color and disabled ones with
            // black_38.
            val btnFf = findViewById<ImageButton>(R.id.exo_ffwd)
            val btnRw = findViewById<ImageButton>(R.id.exo_rew)
            val durationBar = findViewById<DefaultTimeBar>(R.id.exo_progress)

            // Example: a video resumed at 42000 ms gets fast-forward enabled, while one started at
            // 0 does not. The time bar stays disabled in both cases until completion.
            if (resumePosition > 0) {
                btnFf.setEnabled(true)

                btnFf.setColorFilter(
                    ContextCompat.getColor(this, R.color.scrubber_playedColor),
                    PorterDuff.Mode.SRC_IN
                )
                durationBar.setEnabled(false)
            } else {
                btnFf.setEnabled(false)

                btnFf.setColorFilter(
                    ContextCompat.getColor(this, R.color.black_38),
                    PorterDuff.Mode.SRC_IN
                )
                durationBar.setEnabled(false)
            }

            if (completed) {
                btnRw.setEnabled(true)

                btnRw.setColorFilter(
                    ContextCompat.getColor(this, R.color.scrubber_playedColor),
                    PorterDuff.Mode.SRC_IN
                )
                durationBar.setEnabled(true)
            } else {
                btnRw.setEnabled(false)

                btnRw.setColorFilter(
                    ContextCompat.getColor(this, R.color.black_38),
                    PorterDuff.Mode.SRC_IN
                )
                durationBar.setEnabled(false)
            }
        }
    }

    private fun enableAutoRotation() {
        try {
            // Writing system settings requires the app to hold the write-settings permission.
            // Without it the call throws, the exception is only logged, and the orientation
            // request still follows.
            Settings.System.putInt(contentResolver, "accelerometer_rotation", 1)
            Settings.System.putInt(contentResolver, "user_rotation", 2)
        } catch (e:Exception) {
            FirestoreLogger.logException(TAG,e)

        }
    }

    private fun showControls(isToByPass: Boolean) {
        try {
            fragmentBinding.fragmentVideoFullScreenMediaControllerLayoutTop.setVisibility(View.VISIBLE)
            fragmentBinding.fragmentVideoFullScreenVideoView.showController()
            updateControlsState()
            handler.removeCallbacks(hideControlsRunnable)
            // Removing the pending hide first restarts the 3000 ms countdown on every call instead
            // of queuing several hides.
            handler.postDelayed(hideControlsRunnable, 3000)
        } catch (e:Exception) {
            FirestoreLogger.logException(TAG,e)

        }
    }

    private val hideControlsRunnable = Runnable {
        hideControls()
    }

    private fun hideControls() {
        fragmentBinding.fragmentVideoFullScreenMediaControllerLayoutTop.setVisibility(View.GONE)
        fragmentBinding.fragmentVideoFullScreenVideoView.hideController()
        updateControlsState()
    }

    private fun setListeners() {
        try {
            // The full-screen icon and the back arrow both leave through onBackPressed.
            fragmentBinding.fragmentVideoFullScreenMediaControllerFullScreenIv.setOnClickListener { view -> onExitClicked(view) }
            nextTextView.setOnClickListener { view -> onNextClicked(view) }
            fragmentBinding.fragmentVideoFullScreenMediaControllerRotationIv
                .setOnClickListener { view -> onRotationClicked(view) }
            backImageView.setOnClickListener { view -> onToolbarBackClicked(view) }
        } catch (e:Exception) {
            FirestoreLogger.logException(TAG,e)
        }
    }

    private fun onExitClicked(view: View?) {
        onBackPressed()
    }

    private fun onNextClicked(view: View?) {
        try {
            // Only training and QuestionBank items have a next step; a tap in any other category
            // does nothing.
            if (category.equals("training", true) ||
                category.equals(
                    "QuestionBank",
                    true
                )) {
                if (courseList != null && courseList!!.size > 0 && coursePosition != -1) {
                    // Example: with 3 items, position 1 opens item 2. At position 2 there is no
                    // next item, so the screen closes with the close transition. A null list or
                    // position -1 does nothing.
                    if (courseList!!.size > coursePosition + 1) {
                        CustomCourseLauncher.getInstance(
                            this,
                            courseDetail,
                            courseList,
                            coursePosition + 1,
                            moduleId,
                            questionList,
                            feedbackList,
                            timeLimit,
                            passingPoints,
                            fromNotification
                        ).openCurrentItem()

                    } else {
                        finish()
                        ActivityNavigator.applyCloseTransition(this)
                    }
                }
            }
        } catch (e:Exception){
            FirestoreLogger.logException(TAG,e)
        }
    }


    private fun onRotationClicked(view: View?) {
        try {
            var orientation: Int

            // The preference flips after every tap, so taps alternate between landscape and
            // portrait, starting with landscape because onCreate clears it.
            if (ApplicationLoader.getInstance().getPreferences().isLandscapeMode()) {
                orientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
            } else {
                enableAutoRotation()
                orientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
            }
            setRequestedOrientation(orientation)

            ApplicationLoader.getInstance().getPreferences()
                .setLandscapeMode(!ApplicationLoader.getInstance().getPreferences().isLandscapeMode())
        } catch (e:Exception) {
            FirestoreLogger.logException(TAG,e)
        }
    }

    private fun onToolbarBackClicked(view: View?) {
        onBackPressed()
    }

    private fun setTouchListener() {
        fragmentBinding.fragmentVideoFullScreenVideoView.setOnTouchListener { view, event -> onVideoTouched(view, event) }
    }

    private fun onVideoTouched(view: View?, event: MotionEvent?): Boolean {
        showControls(false)
        // Returning true consumes every touch event. The player view's own tap handling therefore
        // never runs, and each down, move and up event calls showControls.
        return true
    }

    private fun setupListeners() {
        setTouchListener()
        setListeners()
    }

    private fun startPlayback() {
        try {
            if (resumeEnabled) {
                // With resume enabled, the dialog decides the start position; otherwise playback
                // starts at 0.
                showResumeDialog()
            } else {
                try {
                    resumePosition = 0.toLong()

                    if (!TextUtils.isEmpty(localPath)&&!TextUtils.isEmpty(fileLink)) {
                        playVideo(localPath!!, fileLink!!)
                    } else {
                        ActivityNavigator.showToast(this, "Unknown error!")
                    }
                } catch (e:Exception) {
                    FirestoreLogger.logException(TAG,e)
                }
            }

        } catch (e:Exception){
            FirestoreLogger.logException(TAG,e)
        }
    }

    /**
     * The dialog has no negative button and stays cancelable by default. Its Request button asks
     * again through the helper after the explanation.
     */
    fun createPermissionDialog(permission: kotlin.String): AlertDialog {
        val dialog: AlertDialog =
            AlertDialog.Builder(this)
                .setTitle(
                    resources.getString(R.string.app_name) + " requires " + permission + " permission"
                )
                .create()
        dialog.setButton(
            DialogInterface.BUTTON_POSITIVE, "Request"
        ) { dialogInterface, which -> onPermissionRequestClicked(permission, dialogInterface, which) }

        dialog.setMessage(resources.getString(R.string.dialog_permission_message))
        return dialog
    }

    private fun onPermissionRequestClicked(
        permission: kotlin.String,
        dialog: DialogInterface?,
        which: Int
    ) {
        permissionHelper?.requestAfterExplanation(permission)
    }

    override fun onResume() {
        super.onResume()
        // The first onResume after onCreate sees 1 and does nothing, because onCreate has already
        // started playback or the download.
        if (pauseCount > 1) {
            if (!TextUtils.isEmpty(localPath)&&!TextUtils.isEmpty(fileLink)) {

                // The replay needs both strings to be set; a missing link skips it, but the
                // counter is still reset.
                playVideo(localPath!!, fileLink!!)
            }
            pauseCount = 1
        }
    }

    override fun onPause() {
        try {
            // Below API 24 the player is released on pause. From API 24 on, a paused activity can
            // stay visible in multi-window mode, so the release waits for onStop.
            if (Util.SDK_INT < Build.VERSION_CODES.N) {
                releasePlayer()
            }
        }catch (e:Exception){
            FirestoreLogger.logException(TAG,e)
        }
        super.onPause()
    }

    override fun onStop() {
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            releasePlayer()
        }
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    suspend fun markViewedCompletely() {
        try{
        // A repeated ended event does nothing once completed has been set.
        if (completed) return
        player?.let { exoPlayer ->
            watchTime = exoPlayer.currentPosition + 1000
        }
        // This needs courseList and a valid coursePosition. Otherwise the viewed flag is not
        // updated, and the remaining steps still run.
        courseList?.getOrNull(coursePosition)?.getmFileID()?.toInt()?.let { getDatabase().getEmployeeDao().updateFileViewed(it, true) }

            // The timestamp update targets contentId when present, otherwise the current course
            // item's broadcast ID; an ID of 0 skips it. A non-numeric ID throws, and the outer
            // catch then skips every later step, leaving completed false.
            var id = 0
            id = if (contentId != null) {
                contentId!!.toInt()
            } else {
                courseList?.get(coursePosition)?.getmBroadcastID()?.toInt() ?: 0
            }
            if (id != 0) {
                getDatabase().getEmployeeDao().updateDetailsLastUpdated(id, System.currentTimeMillis())
            }

        // Only the training category shows the next button here and marks the in-memory course
        // item as read; QuestionBank does not.
        if ("training".equals(category, ignoreCase = true)) {

            if (courseList != null && courseList?.size!! > 0 && coursePosition != -1) {
                if (courseList?.size!! > coursePosition + 1 && showNextFlag.equals("1", true)) {
                    nextTextView.visibility = View.VISIBLE
                }
                courseList?.get(coursePosition)?.setRead(true)
            }
        }

        // Statistics are sent only when validViewCall accepts isRead. The time is sent in whole
        // seconds, so 1234567 ms becomes 1234.
        if (validViewCall(isRead)) {

            val viewTime = Date().time / 1000
            // The launch fileId is used when set; otherwise the file ID of the course item at
            // coursePosition is used.
            if (!TextUtils.isEmpty(fileId)) {
                BroadcastReporter.sendStatistics(
                        fileId, Actions.getInstance().view, viewTime.toString(), courseList?.get(coursePosition)?.getmBroadcastID(), courseList?.get(coursePosition)?.getmModuleID())
            } else {
                BroadcastReporter.sendStatistics(
                    courseList?.get(coursePosition)?.getmFileID(), Actions.getInstance().view, viewTime.toString(),
                    courseList?.get(coursePosition)?.getmBroadcastID(), courseList?.get(coursePosition)?.getmModuleID())

            }
        }
        try{
            if (MixPanel.getInstance() != null) {
                MixPanel.getInstance().actionPerformed(
                    fileId + " File Viewed Completely",
                    null,
                    null,
                    null,
                    "",
                    fileId,
                    "video",
                    AppUtils.formatDuration(watchTime),
                    null,
                    null,
                    null,
                    null,
                    courseDetail?.title,
                    AppUtils.safeString(moduleId),
                    null
                );

                MixPanel.getInstance().file_click_event(
                    "video",
                    AppUtils.safeString(moduleId),
                    courseDetail?.title, " File Viewed Completely"
                );
            }
        }catch (e:Exception){
            FirestoreLogger.logException(TAG,e)
        }
        // The stored position is cleared before completed is set, and later releases no longer
        // write it, so it stays at 0.
        ApplicationLoader.getInstance().getPreferences().setVideoResumePosition(fileId, 0.toLong())
        completed = true
        // Showing the controls reruns updateControlsState with completed set, which unlocks rewind
        // and the time bar.
        showControls(true)
    } catch (e:Exception) {
        FirestoreLogger.logException(TAG,e)
    }
        }

    /**
     * Once permission is granted, the intent extras are read if onCreate has not read them yet.
     */
    override fun onPermissionGranted(permissionName: Array<out kotlin.String>) {
        try {
            if (intent == null) readIntentExtras()
        } catch (e:Exception) {
            FirestoreLogger.logException(TAG,e)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onPermissionPreGranted(permissionName: kotlin.String) {}

    /**
     * Declining only shows a toast; onCreate has already gone ahead with playback or the download.
     */
    override fun onPermissionDeclined(permissionName: Array<out kotlin.String>) {
        ActivityNavigator.showToast(this, getString(R.string.permission_denied))
    }

    override fun onPermissionNeedExplanation(permissionName: kotlin.String) {
        createPermissionDialog(permissionName).show()
    }

    override fun onPermissionReallyDeclined(permissionName: kotlin.String) {
        ActivityNavigator.showToast(this, getString(R.string.permission_denied))
    }

    override fun onNoPermissionNeeded() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so that the permission helper can process results of the requests it started.
        permissionHelper?.onActivityForResult(requestCode)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out kotlin.String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The helper turns these results into the OnPermissionCallback methods above.
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

    override fun onBackPressed() {
        // Calling onPause directly releases the player before leaving on API levels below 24. From
        // API 24 on, the release still happens in onStop.
        onPause()
        ActivityNavigator.applyCloseTransition(this)
        super.onBackPressed()
    }


}
