/*
 * Plays one course video full screen with ExoPlayer, from a local file when one exists at the
 * given path, otherwise after a download or straight from the remote link. onCreate reads the
 * launch extras and then either starts playback, optionally offering to resume from a saved
 * position, or starts a download whose completion starts playback. The player is built in
 * initializePlayer and released in onPause below API 24 or in onStop from API 24; releasing saves
 * the position and raises resumeCount, and onResume uses that count to rebuild the player. When
 * playback reaches the ended state, updateWatchState marks the file viewed in the local database,
 * sends statistics and analytics, clears the saved position and refreshes the controls. In the
 * training and question-bank categories, a next link opens the following file of the course list.
 */
package com.application.ui.mvvm.onboarding.coursev2.activities

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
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
import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.ActivityVideoFullscreenBinding
import `in`.dortevex.core.databinding.FragmentVideoFullscreenBinding
import java.io.File
import java.util.Date
import kotlinx.coroutines.launch
import unnamed.ActivityNavigator
import unnamed.AppDatabaseHolder
import unnamed.AppUtils
import unnamed.BroadcastReporter
import androidx.core.content.ContextCompat
import unnamed.CourseNavigator
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.ExoPlayer
import unnamed.FileDownloadTask
import androidx.core.content.FileProvider
import unnamed.FirestoreLogger
import unnamed.ImageStyle
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.fastaccess.permission.base.PermissionHelper
import com.fastaccess.permission.base.callback.OnPermissionCallback
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.util.Util

/**
 * Implements OnPermissionCallback so that the PermissionHelper created in initPermissions can
 * report the storage permission result back to this activity.
 */
class OnboardingCustomCourseVideoFullScreenActivity : BaseActivity2(), OnPermissionCallback {

    /**
     * Only the "isShowNext" extra changes this value. In readIntentExtras, "0" hides the next
     * link. In updateWatchState, the link is shown again only while this equals "1", ignoring
     * case.
     */
    private var isShowNext: String? = "1"

    /**
     * The database is opened the first time getDatabase runs, which happens only in
     * updateWatchState. A screen that never reaches the end of the video never opens it.
     */
    private val databaseLazy: Lazy<AppDatabase> = lazy {
        AppDatabaseHolder.getInstance(application).database
    }
    private fun getDatabase(): AppDatabase = databaseLazy.value

    private lateinit var binding: ActivityVideoFullscreenBinding
    private lateinit var fragmentBinding: FragmentVideoFullscreenBinding

    /**
     * Null before the first build and after every releasePlayer, so all uses go through safe
     * calls.
     */
    private var player: ExoPlayer? = null
    /**
     * Position in milliseconds. It starts from the int "time" extra, is replaced by startPlayback
     * or the resume dialog, is seeked to in initializePlayer, and is captured again in
     * releasePlayer.
     */
    private var playbackPosition: Long = 0
    private var windowIndex = 0
    /**
     * Stays 1 while no rebuild is pending. releasePlayer, or a download that finishes while the
     * screen is in the background, raises it above 1. onResume then replays and resets it to 1.
     */
    private var resumeCount = 1
    private var launchIntent: Intent? = null
    private var videoPath: String? = null
    private var fileLink: String? = null
    private var fileSize: String? = null
    private var moduleId: String? = null
    private var fileId: String? = null
    private var broadcastId: String? = null
    private var category: String? = null
    /**
     * When false, updateControlButtons leaves the previous and next buttons and the time bar
     * untouched.
     */
    private var isHideSeekbar = false
    private var isRead = false
    /**
     * Becomes true only at the end of updateWatchState. After that, completion is not reported
     * again and releasePlayer stops saving the position.
     */
    private var isViewedCompletely = false
    private var resumeFunctionality = true
    /**
     * Set to the player position at the end plus 1000 ms, and used only for the formatted duration
     * sent to analytics.
     */
    private var watchedDuration: Long = 0

    private var courseList: ArrayList<Course>? = null
    /**
     * Index into courseList. In the training and question-bank categories it becomes -1 when the
     * "position" extra is missing; in other categories it stays 0.
     */
    private var position: Int = 0
    private var isTraining: Boolean = false
    private var permissionHelper: PermissionHelper? = null
    private var courseDetailData: CourseDetailData? = null
    private var fileInfo: FileInfo? = null
    private var questions: ArrayList<Parcelable>? = ArrayList()
    private var feedbackList: ArrayList<Parcelable>? = ArrayList()
    private var timeLimit = 0
    private var passingPoints = 0
    private var isFromNotification: Boolean = false

    private var frameLayout: FrameLayout? = null
    private lateinit var nextTextView: AppCompatTextView
    /**
     * Constructed along with the activity on the main thread, so hideControlsRunnable runs on the
     * main looper.
     */
    private val handler = Handler()

    companion object {
        val TAG: String = OnboardingCustomCourseVideoFullScreenActivity::class.java.simpleName
    }

    /**
     * The dialog's positive button calls requestAfterExplanation on the same helper, which asks
     * for the permission again.
     */
    override fun onPermissionNeedExplanation(permissionName: String) {
        val dialog = createPermissionDialog(permissionName)
        dialog.show()
    }

    override fun onNoPermissionNeeded() {}

    override fun onPermissionPreGranted(permissionName: String) {}

    /**
     * Granting only reads the extras, if onCreate has not read them yet; it does not start playback.
     */
    override fun onPermissionGranted(permissionName: Array<String>) {
        try {
            // readIntentExtras assigns launchIntent before it reads anything, so once the extras
            // have been read this guard stops a grant from reading them again.
            if (launchIntent == null) readIntentExtras()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    override fun onPermissionDeclined(permissionName: Array<String>) {
        ActivityNavigator.showToast(this, getString(R.string.error_storage_permission))
    }

    override fun onPermissionReallyDeclined(permissionName: String) {
        ActivityNavigator.showToast(this, getString(R.string.error_storage_permission))
    }

    private fun initPermissions() {
        try {
            // The result comes back through onRequestPermissionsResult and onActivityResult, which
            // both forward to this helper.
            val helper = PermissionHelper.getInstance(this)
            permissionHelper = helper
            helper?.setForceAccepting(false)
                    ?.request("android.permission.WRITE_EXTERNAL_STORAGE")
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Looks up the saved position for fileId. If it is above zero, the user picks between resuming
     * there and restarting from 0; otherwise playback starts from 0. Every branch needs both
     * videoPath and fileLink to be non-empty. For example, a path that exists with an empty link
     * still shows "Unknown error!".
     */
    private fun showResumeDialog() {
        // Start playback where we left last time ?
        val resumeAt = ApplicationLoader.getInstance().preferences.getLastPlaybackPosition(fileId)
        if (resumeAt > 0L) {
            val alertDialog = AlertDialog.Builder(this)
            alertDialog.setTitle("Select Option")
            alertDialog.setMessage("Do you want to resume video where you had left?")
            // Not cancelable, so the dialog cannot be dismissed without choosing Resume or
            // Restart, and each of those starts playback.
            alertDialog.setCancelable(false)
            alertDialog.setPositiveButton("Resume") { di, _ ->
                try {
                    di.dismiss()
                    playbackPosition = resumeAt
                    if (!TextUtils.isEmpty(videoPath) && !TextUtils.isEmpty(fileLink)) {
                        playVideo(videoPath, fileLink)
                    } else {
                        ActivityNavigator.showToast(this, "Unknown error!")
                    }
                } catch (e: Exception) {
                    FirestoreLogger.logException(TAG, e)
                }
            }
            alertDialog.setNeutralButton("Restart") { di, _ ->
                try {
                    di.dismiss()
                    playbackPosition = 0L
                    if (!TextUtils.isEmpty(videoPath) && !TextUtils.isEmpty(fileLink)) {
                        playVideo(videoPath, fileLink)
                    } else {
                        ActivityNavigator.showToast(this, "Unknown error!")
                    }
                } catch (e: Exception) {
                    FirestoreLogger.logException(TAG, e)
                }
            }
            alertDialog.show()
        } else {
            playbackPosition = 0L
            if (!TextUtils.isEmpty(videoPath) && !TextUtils.isEmpty(fileLink)) {
                playVideo(videoPath, fileLink)
            } else {
                ActivityNavigator.showToast(this, "Unknown error!")
            }
        }
    }

    /**
     * Downloads fileLink into videoPath only when AppUtils reports downloads available; otherwise
     * a file-not-available popup is shown. If fileSize is null, nothing happens at all. A
     * non-numeric size makes toLong throw, and the outer catch logs it.
     */
    private fun downloadFileIfNeeded() {
        try {
            if (AppUtils.isDownloadAvailable()) {
                if (fileSize != null) {
                    val fileDownloadTask = FileDownloadTask(
                            this,
                            false,
                            false,
                            fileLink,
                            videoPath,
                            1,
                            fileSize!!.toLong(),
                            TAG
                    )
                    fileDownloadTask.execute()
                    // On success, playback starts at once only while the activity is visible
                    // enough for its player to be alive. Example: on API 28 with the activity
                    // stopped, resumeCount goes from 1 to 2, and the next onResume calls
                    // playVideo. A failure shows the task's message, or the localized
                    // download-again text when that message is empty.
                    fileDownloadTask.setOnCompleteListener { success, message ->
                        if (success) {
                            if (!TextUtils.isEmpty(videoPath)) {
                                // Stopped (paused below API 24), the player is built by onResume instead.
                                if (lifecycle.currentState.isAtLeast(if (Util.SDK_INT >= 24) Lifecycle.State.STARTED else Lifecycle.State.RESUMED))
                                    playVideo(videoPath, fileLink)
                                else
                                    resumeCount++
                            } else {
                                ActivityNavigator.showToast(
                                        this,
                                        LanguagesKeySet.getInstance()
                                                .getApp_please_download_again_by_clicking_download(resources.getString(R.string.app_please_download_again_by_clicking_download))
                                )
                            }
                        } else {
                            ActivityNavigator.showToast(this, if (!TextUtils.isEmpty(message)) message else LanguagesKeySet.getInstance()
                                    .getApp_please_download_again_by_clicking_download(resources.getString(R.string.app_please_download_again_by_clicking_download)))
                        }
                    }
                }
            } else {
                AppUtils.showPopup(
                        this,
                        frameLayout,
                        LanguagesKeySet.getInstance()
                                .getApp_file_not_available(resources.getString(R.string.app_file_not_available)),
                        ImageStyle.ALERT
                )
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Android requires requestWindowFeature to be called before content is set, which is why
     * onCreate calls this before setContentView.
     */
    private fun setupWindow() {
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Must run before readIntentExtras, which sets the visibility of nextTextView from the
     * isShowNext extra.
     */
    private fun bindViews() {
        try {
            frameLayout = findViewById<FrameLayout>(R.id.framelayout)
            frameLayout?.visibility = View.VISIBLE
            nextTextView = findViewById<AppCompatTextView>(R.id.next_text_view)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Posted by showControls with a 3-second delay, and cancelled again by each further
     * showControls call.
     */
    private var hideControlsRunnable = Runnable {
        hideControllerLayout()
    }

    /**
     * The numbers are ExoPlayer's playback states: idle, buffering, ready and ended. Buffering
     * shows the progress wheel and ready hides it. Every state refreshes the control buttons.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            val stateString: String
            when (playbackState) {
                1 -> {
                    stateString = "ExoPlayer.STATE_IDLE      -"
                    updateControlButtons()
                }
                2 -> {
                    stateString = "ExoPlayer.STATE_BUFFERING -"
                    fragmentBinding.fragmentVideoFullScreenProgressWheel.visibility = View.VISIBLE
                    updateControlButtons()
                }
                3 -> {
                    stateString = "ExoPlayer.STATE_READY     -"
                    fragmentBinding.fragmentVideoFullScreenProgressWheel.visibility = View.GONE
                    updateControlButtons()
                }
                4 -> {
                    stateString = "ExoPlayer.STATE_ENDED     -"
                    // Launched in lifecycleScope, so the completion work is cancelled if the
                    // activity is destroyed first.
                    lifecycleScope.launch {
                        updateWatchState()
                    }
                    updateControlButtons()
                }
                else -> stateString = "UNKNOWN_STATE             -"
            }
            FirestoreLogger.logDebug(
                    TAG, "changed state to $stateString playWhenReady: $playWhenReady"
            )
        }
    }

    /**
     * Builds a progressive media source for the given uri.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        // The default data source reads file paths, content URIs and http links, which covers all
        // three kinds of URI that playVideo can produce.
        val dataSourceFactory = DefaultDataSourceFactory(this, "exoplayer-codelab")
        return ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))
    }

    /**
     * Chooses the URI: a local file on scoped storage becomes a FileProvider content URI under the
     * "in.dortevex.core" authority; a local file otherwise is parsed as a plain path; without a
     * local file the remote link is used. The FileProvider branch reads the videoPath field, and
     * every caller passes that same field as mVideoPath.
     */
    private fun playVideo(mVideoPath: String?, mVideoLink: String?) {
        try {
            val uri: Uri?
            uri = if (checkIfFileExists(mVideoPath)) {
                if (ActivityNavigator.isScopedStorage()) {
                    if (videoPath != null) {
                        val videoFile = File(videoPath!!)
                        FileProvider.getUriForFile(
                                this, "in.dortevex.core", videoFile
                        )
                    } else {
                        null
                    }
                } else {
                    Uri.parse(mVideoPath)
                }
            } else {
                Uri.parse(mVideoLink)
            }
            FirestoreLogger.logDebug(TAG, "$uri     ... videoUri")

            // Initializing the player.
            initializePlayer(uri)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Builds a new player on each call. The seek comes before prepare, and prepare is called with
     * resetPosition false, so the player starts at windowIndex and playbackPosition. With a null
     * URI the view gets a player that is never prepared.
     */
    private fun initializePlayer(uri: Uri?) {
        player = SimpleExoPlayer.Builder(this).build()

        player?.let {
            fragmentBinding.fragmentVideoFullScreenVideoView.player = it
            fragmentBinding.fragmentVideoFullScreenVideoView.setControllerVisibilityListener {
                updateControlButtons()
            }
            if (uri != null) {
                val mediaSource = buildMediaSource(uri)
                it.playWhenReady = true
                it.seekTo(windowIndex, playbackPosition)
                it.addListener(playerListener)
                it.prepare(mediaSource, false, false)

                updateControlButtons()
            }
        }
    }

    /**
     * Takes the current position and window before releasing, so a rebuild in onResume continues
     * from there. Once the video has been viewed completely, the position is not saved, so the 0
     * written by updateWatchState remains.
     */
    private fun releasePlayer() {
        player?.let {
            playbackPosition = it.currentPosition
            windowIndex = it.currentWindowIndex
            it.playWhenReady = false
            it.stop()
            it.removeListener(playerListener)
            it.release()
            player = null
            resumeCount += 1

            if (!isViewedCompletely) {
                // Save playback time
                ApplicationLoader.getInstance().preferences
                        .savePlaybackPosition(fileId, playbackPosition)
            }
        }
    }

    /**
     * Acts only when the seekbar is to be hidden. Previous follows the playbackPosition field,
     * which changes on release or resume rather than during playback. The next button and the time
     * bar are unlocked only after completion. Because the second block sets the time bar last, its
     * value always wins. Example: position 5000 and not yet viewed gives previous enabled, next
     * disabled and the bar disabled.
     */
    private fun updateControlButtons() {
        if (isHideSeekbar) {
            val previousButton = findViewById<ImageButton>(R.id.exo_prev)
            val nextButton = findViewById<ImageButton>(R.id.exo_next)
            val progressBar = findViewById<DefaultTimeBar>(R.id.exo_progress)

            if (playbackPosition > 0) {
                previousButton.isEnabled = true
                previousButton.setColorFilter(
                        ContextCompat.getColor(this, R.color.clr_btn_text_color),
                        PorterDuff.Mode.SRC_IN
                )
                progressBar.setEnabled(false)

            } else {
                previousButton.isEnabled = false
                previousButton.setColorFilter(
                        ContextCompat.getColor(this, R.color.tint_color),
                        PorterDuff.Mode.SRC_IN
                )
                progressBar.setEnabled(false)
            }

            if (isViewedCompletely) {
                nextButton.isEnabled = true
                nextButton.setColorFilter(
                        ContextCompat.getColor(this, R.color.clr_btn_text_color),
                        PorterDuff.Mode.SRC_IN
                )
                progressBar.setEnabled(true)

            } else {
                nextButton.isEnabled = false
                nextButton.setColorFilter(
                        ContextCompat.getColor(this, R.color.tint_color),
                        PorterDuff.Mode.SRC_IN
                )
                progressBar.setEnabled(false)
            }
        }
    }

    /**
     * The title joins the app name and the raw permission string. The negative button only closes
     * the dialog.
     */
    fun createPermissionDialog(permission: String): AlertDialog {
        val d = AlertDialog.Builder(this)
                .setTitle(resources.getString(R.string.app_name) + " requires " + permission + " permission").create()
        d.setButton(
                DialogInterface.BUTTON_POSITIVE,
                "Request"
        ) { dialog, which ->
            val mPermissionHelper = permissionHelper
            mPermissionHelper?.requestAfterExplanation(permission)
        }
        d.setButton(DialogInterface.BUTTON_NEGATIVE, resources.getString(R.string.cancel)) { _, _ -> }
        return d
    }

    /**
     * Copies the launch extras into fields; "time" is read as an int and widened to Long. In the
     * training and question-bank categories, a course at a valid position replaces the "fileid"
     * extra. For example, position 2 in a list of 3 takes the file ID from item 2, while position
     * -1 keeps the extra. At the end, a "File Opened" analytics event is logged.
     */
    private fun readIntentExtras() {
        try {
            launchIntent = intent
            launchIntent?.let {
                videoPath = it.getStringExtra("path")
                fileLink = it.getStringExtra("filelink")
                fileSize = it.getStringExtra("filesize")
                playbackPosition = it.getIntExtra("time", 0).toLong()
                broadcastId = it.getStringExtra("id")

                category = it.getStringExtra("category")
                isHideSeekbar = it.getBooleanExtra("ishideseekbar", false)
                isRead = it.getBooleanExtra("IsRead", false)
                resumeFunctionality = it.getBooleanExtra("resume_functionality", true)
                if (it.hasExtra("object")) {
                    fileInfo = it.getParcelableExtra("object")
                }
                if (it.hasExtra("universal_object")) {
                    courseDetailData = it.getParcelableExtra("universal_object")
                }
                try {
                    moduleId = it.getStringExtra("moduleId")
                } catch (e: Exception) {
                    FirestoreLogger.logException(TAG, e)
                }
                try {
                    if (it.hasExtra("fileid")) {
                        fileId = it.getStringExtra("fileid")
                    }
                } catch (e: Exception) {
                    FirestoreLogger.logException(TAG, e)
                }
                if ("training".equals(category, ignoreCase = true) || "QuestionBank".equals(category, ignoreCase = true)) {
                    courseList = it.getParcelableArrayListExtra("course")
                    position = it.getIntExtra("position", -1)
                    isTraining = isFromTraining(category) == 1
                    try {
                        val list = courseList
                        if (list != null && position > -1 && list.size > position) {
                            fileId = list[position].getmFileID()
                        }
                    } catch (e: Exception) {
                        FirestoreLogger.logException(TAG, e)
                    }
                }
                val bundle = it.extras
                if (bundle != null) {
                    // Checked through the bundle so that the next link keeps its layout visibility
                    // when the key is absent.
                    if (bundle.containsKey("isShowNext")) {
                        isShowNext = it.getStringExtra("isShowNext")
                        if ("0".equals(isShowNext, ignoreCase = true)) {
                            nextTextView.visibility = View.GONE
                        } else {
                            nextTextView.visibility = View.VISIBLE
                        }
                    }
                }

                questions = it.getParcelableArrayListExtra("Question")
                feedbackList = it.getParcelableArrayListExtra("feedback")
                timeLimit = it.getIntExtra("TimeLimit", 0)
                passingPoints = it.getIntExtra("PassingPoints", 0)
                // Reads from the activity's intent directly, which is the same object as it.
                isFromNotification = intent.getBooleanExtra("isFromNotification", false)
            }
            try {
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
                            courseDetailData?.title,
                            AppUtils.findModuleName(moduleId),
                            null
                    )
                    MixPanel.getInstance().file_click_event("Video", AppUtils.findModuleName(moduleId), courseDetailData?.title, "File Opened")
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun setupViews() {
        setupTouchListener()
        setupClickListeners()
    }

    /**
     * Returning true consumes the touch, so the player view does not handle the touch itself. Each
     * touch shows the controls and restarts their 3-second hide timer.
     */
    private fun setupTouchListener() {
        fragmentBinding.fragmentVideoFullScreenVideoView.setOnTouchListener { v, event ->
            showControls(false)
            true
        }
    }

    private fun setupClickListeners() {
        try {
            // The full-screen icon acts as back, so it goes through the onBackPressed override
            // below.
            fragmentBinding.fragmentVideoFullScreenMediaControllerFullScreenIv.setOnClickListener {
                onBackPressed()
            }
            nextTextView.setOnClickListener {
                try {
                    if ("training".equals(category, ignoreCase = true) || "QuestionBank".equals(category, ignoreCase = true)) {
                        // Opens the file at position + 1 through CourseNavigator when one exists;
                        // otherwise this screen closes. Example: with 3 courses at position 2, 3 >
                        // 3 is false, so the screen finishes and navigates back. In other
                        // categories, or with position -1, a tap does nothing.
                        if (courseList != null && position != -1 && courseList!!.size > 0) {
                            if (courseList!!.size > position + 1) {
                                CourseNavigator.getInstance(
                                        this,
                                        courseDetailData,
                                        courseList,
                                        position + 1,
                                        moduleId,
                                        questions,
                                        feedbackList,
                                        timeLimit,
                                        passingPoints
                                ).openCurrentFile()
                            } else {
                                finish()
                                ActivityNavigator.navigateBack(this)
                            }
                        }
                    }
                } catch (e: Exception) {
                    FirestoreLogger.logException(TAG, e)
                }
            }
            fragmentBinding.fragmentVideoFullScreenMediaControllerRotationIv.setOnClickListener {
                try {
                    // Reads the stored lock flag, picks the orientation, then stores the opposite
                    // flag. onCreate resets the flag to false, so the first tap gives landscape
                    // with auto rotation enabled, and the second gives portrait.
                    val rotateMode = if (ApplicationLoader.getInstance().preferences
                                    .isOrientationLocked) {
                        ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
                    } else {
                        enableAutoRotation()
                        ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                    }

                    // Set requested orientation
                    requestedOrientation = rotateMode

                    // Store last requested orientation
                    ApplicationLoader.getInstance().preferences.setOrientationLocked(
                            !ApplicationLoader.getInstance().preferences.isOrientationLocked
                    )
                } catch (e: Exception) {
                    FirestoreLogger.logException(TAG, e)
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Turns on auto rotation in the system settings and sets the user rotation.
     */
    private fun enableAutoRotation() {
        // Writing system settings needs the write-settings permission. Without it, the platform
        // throws a SecurityException, which is caught here and logged.
        try {
            Settings.System.putInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 1)
            Settings.System.putInt(contentResolver, Settings.System.USER_ROTATION, 1)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Shows the top bar and the player controls, then replaces any pending hide. The controls
     * therefore disappear 3 seconds after the last call.
     */
    private fun showControls(isToByPass: Boolean) {
        try {
            fragmentBinding.fragmentVideoFullScreenMediaControllerLayoutTop.visibility = View.VISIBLE
            fragmentBinding.fragmentVideoFullScreenVideoView.showController()
            updateControlButtons()

            handler.removeCallbacks(hideControlsRunnable)
            handler.postDelayed(hideControlsRunnable, 3000) // Hide after 3 seconds
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Reverses showControls and refreshes the buttons.
     */
    private fun hideControllerLayout() {
        fragmentBinding.fragmentVideoFullScreenMediaControllerLayoutTop.visibility = View.GONE
        fragmentBinding.fragmentVideoFullScreenVideoView.hideController()
        updateControlButtons()
    }

    /**
     * With resume turned off, playback starts from 0, which discards any "time" extra. Otherwise
     * the resume dialog decides the start position.
     */
    private fun startPlayback() {
        try {
            if (resumeFunctionality) {
                showResumeDialog()
            } else {
                try {
                    playbackPosition = 0L
                    if (!TextUtils.isEmpty(videoPath) && !TextUtils.isEmpty(fileLink)) {
                        playVideo(videoPath, fileLink)
                    } else {
                        ActivityNavigator.showToast(this, "Unknown error!")
                    }
                } catch (e: Exception) {
                    FirestoreLogger.logException(TAG, e)
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    override fun onResume() {
        super.onResume()

        // The player was released earlier, so start the video again.
        if (resumeCount > 1) {
            if (!TextUtils.isEmpty(videoPath) && !TextUtils.isEmpty(fileLink)) {
                playVideo(videoPath, fileLink)
            }
            resumeCount = 1
        }
    }

    override fun onPause() {
        try {
            // Below API 24 the player is released here, otherwise in onStop()
            if (Util.SDK_INT < 24) {
                releasePlayer()
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        super.onPause()
    }

    override fun onStop() {
        // From API 24 on the player is released here
        if (Util.SDK_INT >= 24) {
            releasePlayer()
        }
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Calling onPause here releases the player right away below API 24. From API 24 the
        // release waits for onStop, after super.onBackPressed finishes the activity.
        onPause()
        ActivityNavigator.navigateBack(this)
        super.onBackPressed()
    }

    /**
     * The order matters: the window features come before setContentView, bindViews comes before
     * readIntentExtras, and the extras are read before the choice between local playback and
     * download.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupWindow()

        binding = ActivityVideoFullscreenBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        fragmentBinding = binding.fragmentVideoFullscreen
        // The layout also holds the other video screens' players and bars; only this screen's own show.
        fragmentBinding.root.visibility = View.VISIBLE
        setSecurity()

        bindViews()
        initPermissions()
        readIntentExtras()
        setupViews()

        // Resets the rotation flag, so the rotation button always starts from the unlocked state
        // on this screen.
        ApplicationLoader.getInstance().preferences.setOrientationLocked(false)
        // An empty path, or one with no file behind it, goes to the download branch.
        if (!TextUtils.isEmpty(videoPath) && checkIfFileExists(videoPath)) {
            startPlayback()
        } else {
            downloadFileIfNeeded()
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without this forwarding, the helper never learns the result, and none of the
        // OnPermissionCallback methods above would run.
        permissionHelper?.onRequestPermissionsResult(
                requestCode, permissions, grantResults
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the request code on to the helper.
        permissionHelper?.onActivityForResult(requestCode)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Runs once per screen because of the isViewedCompletely guard. It marks the course file
     * viewed in the database, where Integer.parseInt throws on a non-numeric ID. That exception
     * jumps to the outer catch and skips the rest, including setting the flag. Then it stamps the
     * broadcast's last update, marks a training course read in memory, and reports view
     * statistics.
     */
    suspend fun updateWatchState() {
        try {
            if (isViewedCompletely) return
            player?.let {
                watchedDuration = it.currentPosition + 1000
            }

            courseList?.getOrNull(position)?.getmFileID()?.let {
                getDatabase().employeeDao.updateFileViewed(Integer.parseInt(it), true)
            }

            // Broadcast id from the intent, else from the current course, else 0
            val broadcastIdValue = broadcastId?.let { Integer.parseInt(it) }
                    ?: courseList?.getOrNull(position)?.getmBroadcastID()?.let { Integer.parseInt(it) }
                    ?: 0
            if (broadcastIdValue != 0) {
                getDatabase().employeeDao.updateDetailsLastUpdated(broadcastIdValue, System.currentTimeMillis())
            }

            if ("training".equals(category, ignoreCase = true)) {
                if(courseList!=null&&courseList!!.size>0&&position!=-1){
                    // The next link appears only when another course follows the current one and
                    // the isShowNext extra allowed it.
                    if(courseList!!.size>position+1&& "1".equals(isShowNext, ignoreCase = true)){
                        nextTextView.visibility = View.VISIBLE
                    }
                    courseList!![position].setRead(true)
                }
            }

            if (validViewCall(isRead)) {
                // The timestamp is sent in whole seconds. For example, 1,234,567,890 ms becomes
                // "1234567".
                val endAt = Date()
                if (!TextUtils.isEmpty(fileId)) {
                    BroadcastReporter.sendStatistics(
                            fileId,
                            Actions.getInstance().view,
                            (endAt.time / 1000).toString(),
                            courseList?.getOrNull(position)?.getmBroadcastID(),
                            courseList?.getOrNull(position)?.getmModuleID())
                } else {
                    BroadcastReporter.sendStatistics(
                            courseList?.getOrNull(position)?.getmFileID(),
                            Actions.getInstance().view,
                            (endAt.time / 1000).toString(),
                            courseList?.getOrNull(position)?.getmBroadcastID(),
                            courseList?.getOrNull(position)?.getmModuleID())
                }
            }
            try {
                if (MixPanel.getInstance() != null) {
                    MixPanel.getInstance().actionPerformed(
                            fileId + " File Viewed Completely",
                            null, null, null,
                            "", fileId, "video",
                            AppUtils.formatDurationHms(watchedDuration), null, null, null, null,
                            courseDetailData?.title, AppUtils.findModuleName(moduleId),
                            null
                    )
                    MixPanel.getInstance().file_click_event("video", AppUtils.findModuleName(moduleId), courseDetailData?.title, " File Viewed Completely")
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }

            // Reset playback position
            ApplicationLoader.getInstance().preferences.savePlaybackPosition(fileId, 0L)
            isViewedCompletely = true
            // Shows the controls so the newly enabled next button and time bar are visible right
            // away.
            showControls(true)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }
}
