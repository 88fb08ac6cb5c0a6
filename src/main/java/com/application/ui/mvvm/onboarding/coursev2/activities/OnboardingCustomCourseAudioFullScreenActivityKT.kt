/*
 * Plays one course audio item full screen. It plays a local file when one exists; otherwise it
 * streams from a link while a download runs, then reloads from the downloaded file. onPause
 * releases the MediaPlayer and onResume rebuilds it, seeking to the shared positionAudioPlay
 * preference, where -1 means no saved position. A background thread advances a millisecond counter
 * each second and posts seek bar updates to the main thread, held by PauseGate while paused. When
 * audio ends in a training course, the item is marked viewed, statistics and analytics are sent,
 * and a Next button may appear.
 */
package com.application.ui.mvvm.onboarding.coursev2.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.application.beans.Actions
import com.application.beans.Course
import com.application.beans.LanguagesKeySet
import com.application.beans.MixPanel
import com.application.ui.activity.BaseActivity2
import com.application.ui.kotlin.activity.custom_course.data.model.CourseDetailData
import com.application.ui.kotlin.activity.leaderboard.database.local.database.AppDatabase
import com.application.ui.view.DiscreteSeekBar
import com.application.utils.ApplicationLoader
import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.ActivityAudioFullscreenBinding
import `in`.dortevex.core.databinding.ToolbarPlainNextBinding
import java.io.File
import java.util.Date
import kotlinx.coroutines.launch
import unnamed.CourseNavigator
import unnamed.AppDatabaseHolder
import unnamed.AppUtils
import unnamed.BroadcastReporter
import unnamed.FileDownloadTask
import unnamed.FirestoreLogger
import unnamed.ActivityNavigator
import unnamed.ScreenTracker

class OnboardingCustomCourseAudioFullScreenActivityKT : BaseActivity2() {

    companion object {
        /**
         * Used as the tag for every log call here and passed to FileDownloadTask.
         */
        private val TAG: String = OnboardingCustomCourseAudioFullScreenActivityKT::class.java.simpleName
    }

    private lateinit var binding: ActivityAudioFullscreenBinding
    private lateinit var toolbarBinding: ToolbarPlainNextBinding
    private lateinit var toolbar: Toolbar
    private lateinit var toolbarTitle: AppCompatTextView
    private lateinit var nextButton: AppCompatTextView

    /**
     * Null until preparePlayer succeeds and again after releasePlayer; most uses go through !!
     * inside a try, so a null player ends that step with a logged exception.
     */
    private var player: MediaPlayer? = null
    /**
     * Created on the thread that calls startProgressThread, which is the main thread when reached
     * from a click, so posted updates run there.
     */
    private var handler: Handler? = null
    /**
     * Interrupted when playback completes and in onDestroy; onPlayPauseClick starts a new one only
     * when no position is saved.
     */
    private var progressThread: Thread? = null
    private val pauseGate = PauseGate()

    /**
     * The activity's own playing flag, separate from MediaPlayer.isPlaying; it decides which
     * branch onPlayPauseClick takes.
     */
    private var isPlaying = false
    /**
     * From the "IsRead" extra; the seek bar is shown and draggable only when this is true.
     */
    private var isRead = false
    private var resumeFunctionality = true
    private var hideSeekBar = false
    private var hasPlayed = false
    private var fromTraining = false
    private var fromNotification = false
    private var playOnResume = true
    /**
     * Captured by releasePlayer before it clears isPlaying, so startPlayback knows whether to
     * resume automatically.
     */
    private var wasPlaying = false

    /**
     * Seek bar position in milliseconds, starting from the "time" extra. The progress thread
     * writes it, setCurrentProgress writes it under the activity lock, and the main thread reads
     * it, hence volatile.
     */
    @Volatile private var progress = 0
    /**
     * Audio length in milliseconds, set by the prepared listener; while it is 0 the progress loop
     * posts one update and ends, since progress 0 passes the check and 1000 does not.
     */
    private var duration = 0
    private var timeLimit = 0
    private var passingPoints = 0
    private var position = 0
    /**
     * Listening time in milliseconds, built from the resumeTime and pauseTime wall clock stamps in
     * onPlayPauseClick and reset to 0 on completion.
     */
    private var playedTime: Long = 0
    private var resumeTime: Long = 0
    private var pauseTime: Long = 0

    private var intent: Intent? = null
    /**
     * Passed on unchanged, with feedback, timeLimit and passingPoints, to CourseNavigator when the
     * next item is opened.
     */
    private var questions: ArrayList<Parcelable>? = ArrayList()
    private var feedback: ArrayList<Parcelable>? = ArrayList()
    /**
     * Set, together with position, only for the training and QuestionBank categories; position is
     * -1 when the extra is missing.
     */
    private var courseList: ArrayList<Course>? = null
    private var courseDetailData: CourseDetailData? = null

    private var fileId: String? = null
    private var id: String? = null
    private var category: String = ""
    private var path: String? = null
    private var fileSize: String? = null
    private var fileLink: String? = null
    private var moduleId: String? = null

    /**
     * Obtained on first access, which in this class happens in markViewedSuspend.
     */
    private val databaseLazy: AppDatabase by lazy {
        AppDatabaseHolder.getInstance(application).database
    }

    private val database: AppDatabase
        get() = databaseLazy

    // Flag polled by the progress thread to skip updates while playback is paused.
    inner class PauseGate {
        /**
         * Volatile so the progress thread sees pause and resume at once, since isPaused reads it
         * without taking the lock.
         */
        @Volatile private var paused: Boolean = false

        @Synchronized
        fun pause() {
            paused = true
        }

        @Synchronized
        fun resume() {
            // notifyAll must be called while holding this object's monitor, which @Synchronized
            // provides; the cast is needed because Kotlin's Any does not expose notifyAll.
            paused = false
            (this as java.lang.Object).notifyAll()
        }

        fun isPaused(): Boolean = paused
    }

    /**
     * initNextButton runs before readIntentExtras because loadMedia can reach bindControls, which
     * touches the lateinit nextButton. setupListeners runs again at the end so the controls also
     * bind to a player created on the streaming path.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAudioFullscreenBinding.inflate(layoutInflater)
        toolbarBinding = binding.toolbar
        setContentView(binding.root)
        setSecurity()
        initNextButton()
        readIntentExtras()
        initToolbar()
        requestAudioPermission()
        setupListeners()
    }

    private fun readIntentExtras() {
        intent = getIntent()
        if (intent != null) {
            try {
                intent!!.apply {
                    id = getStringExtra("id")
                    // A missing extra becomes the text "null" through the string template, which
                    // matches none of the category checks below.
                    category = "${getStringExtra("category")}"
                    isRead = getBooleanExtra("IsRead", false)
                    hideSeekBar = getBooleanExtra("ishideseekbar", false)
                    path = getStringExtra("path")
                    fileLink = getStringExtra("filelink")
                    fileSize = getStringExtra("filesize")
                    progress = getIntExtra("time", 0)
                    resumeFunctionality = getBooleanExtra("resume_functionality", true)

                    if (hasExtra("fileid")) {
                        fileId = getStringExtra("fileid")
                    }
                    if (hasExtra("universal_object")) {
                        // A value of another type throws ClassCastException, caught below, which
                        // closes the activity.
                        courseDetailData = getParcelableExtra<Parcelable>("universal_object") as CourseDetailData?
                    }
                    if (hasExtra("moduleId")) {
                        moduleId = getStringExtra("moduleId")
                    }
                    questions = getParcelableArrayListExtra<Parcelable>("Question")
                    feedback = getParcelableArrayListExtra<Parcelable>("feedback")
                    timeLimit = getIntExtra("TimeLimit", 0)
                    passingPoints = getIntExtra("PassingPoints", 0)

                    fromNotification = this@OnboardingCustomCourseAudioFullScreenActivityKT
                        .getIntent()
                        .getBooleanExtra("isFromNotification", false)

                    // Both id and path are required; without them the activity closes and no
                    // player is prepared.
                    if (TextUtils.isEmpty(id) || TextUtils.isEmpty(path)) {
                        finish()
                        ActivityNavigator.finishAnimation(this@OnboardingCustomCourseAudioFullScreenActivityKT)
                    } else {
                        // Clearing the saved position makes the first play start a fresh progress
                        // thread, counting from the "time" extra, instead of seeking.
                        ApplicationLoader.getInstance().preferences.positionAudioPlay = -1
                        loadMedia()
                    }

                    // QuestionBank also reads the list and position, but the completion and Next
                    // handlers act only on "training".
                    if (category.equals("training", true) || category.equals("QuestionBank", true)) {
                        courseList = getParcelableArrayListExtra<Course>("course")
                        position = getIntExtra("position", -1)
                        fromTraining = isFromTraining(category) == 1
                    }
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
                finish()
                ActivityNavigator.finishAnimation(this)
            }
        }

        // setupSeekBar applies the same isRead rule again and also attaches the drag listener.
        if (!isRead) {
            binding.fragmentAudioFullDetailSeekBar.visibility = View.GONE
        } else {
            binding.fragmentAudioFullDetailSeekBar.visibility = View.VISIBLE
        }
    }

    private fun initToolbar() {
        toolbar = findViewById(R.id.toolbar)
        toolbarTitle = findViewById(R.id.tvtoolbartitle)
        toolbar.title = ""
        toolbarTitle.setTextColor(resources.getColor(R.color.simple_custom_black))
        toolbar.setBackgroundColor(resources.getColor(R.color.statusbar_bg))
        setSupportActionBar(toolbar)
    }

    /**
     * A failed lookup is only logged; nextButton then stays uninitialized, and later uses throw
     * inside their own try blocks.
     */
    private fun initNextButton() {
        try {
            nextButton = findViewById(R.id.next_text_view)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * On the first resume the player created in onCreate still exists, so startPlayback rebuilds
     * nothing.
     */
    override fun onResume() {
        super.onResume()
        try {
            startPlayback()
            ScreenTracker.trackScreen("Audio FullScreen", this)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    override fun onPause() {
        // Releasing before super.onPause saves the position and clears the player while the
        // activity is still fully active.
        releasePlayer()
        super.onPause()
    }

    private fun startPlayback() {
        try {
            playOnResume = true
            // The player is rebuilt only after onPause released it. Playback resumes only when a
            // position was saved and audio was playing at the release; otherwise it waits for the
            // play button.
            if (player == null) {
                // preparePlayer can leave player null; the !! calls below then throw, and the
                // exception is logged.
                preparePlayer(path, fileLink)
                if (wasPlaying && ApplicationLoader.getInstance().preferences.positionAudioPlay != -1) {
                    player!!.seekTo(ApplicationLoader.getInstance().preferences.positionAudioPlay)
                    // Reopens the gate so the progress thread that already exists resumes ticking;
                    // no new thread is started here.
                    pauseGate.resume()
                    player!!.start()
                    binding.fragmentAudioDetailImageView.setImageResource(R.drawable.ic_pause_black_24dp)
                    isPlaying = true
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun preparePlayer(audioPath: String?, audioLink: String?) {
        try {
            val mPathUri: Uri
            // A local file is preferred. On Nougat and above it is opened through a FileProvider
            // content URI under the given authority; earlier versions parse the path as is.
            if (checkIfFileExists(audioPath)) {
                mPathUri = if (ActivityNavigator.isNougatOrAbove()) {
                    FileProvider.getUriForFile(this, "com.example.core", File(audioPath))
                } else {
                    Uri.parse(audioPath)
                }
            } else {
                mPathUri = Uri.parse(audioLink)
            }

            FirestoreLogger.logDebug(TAG, "$mPathUri     ... Audio mPathUri")

            // The previous instance is released first because loadMedia calls this again after a
            // download finishes.
            player?.release()
            // MediaPlayer.create returns null when the source cannot be opened; all listener setup
            // below is then skipped.
            player = MediaPlayer.create(this, mPathUri)

            if (player != null) {
                if (!checkIfFileExists(audioPath)) {
                    // The stream type is set only for the remote link.
                    player!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                }
                player!!.isLooping = false
                // Sets the seek bar range to 0..duration in milliseconds and shows the total
                // length next to a zero elapsed time.
                player!!.setOnPreparedListener { mediaPlayer ->
                    try {
                        duration = mediaPlayer.duration
                        binding.fragmentAudioFullDetailSeekBar.setMin(0)
                        binding.fragmentAudioFullDetailSeekBar.setMax(duration)
                        binding.fragmentAudioDetailSeekBarTv.text = AppUtils.getTimeFromMilliSeconds(0L)
                        binding.fragmentAudioDetailTotalTv.text = " /  ${AppUtils.getTimeFromMilliSeconds(duration.toLong())}"
                        isPlaying = false
                        binding.fragmentAudioFullDetailSeekBar.setNumericTransformer(SeekBarFormatter())
                    } catch (e: Exception) {
                        FirestoreLogger.logException(TAG, e)
                    }
                }
                
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener for it.
                player!!.setOnErrorListener { mp, what, extra ->
                    showErrorDialog()
                    true
                }
                
                // Attached to each new player, because the call in setupListeners covers only the
                // player that existed at that time.
                setCompletionListener()
            }

            // Analytics sit in their own try; courseDetailData!! throws when "universal_object"
            // was absent, and that is logged without affecting the prepared player.
            try {
                if (MixPanel.getInstance() != null) {
                    MixPanel.getInstance().actionPerformed(
                        "${fileId}File Opened",
                        null, null, null, "",
                        fileId, "audio", "00:00:00",
                        null, null, null, null,
                        courseDetailData!!.title,
                        AppUtils.findModuleName(moduleId),
                        null
                    )
                    MixPanel.getInstance().file_click_event(
                        "audio",
                        AppUtils.findModuleName(moduleId),
                        courseDetailData!!.title,
                        "File Opened"
                    )
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun setCompletionListener() {
        try {
            player!!.setOnCompletionListener { mediaPlayer ->
                try {
                    // The reset runs once the player has stopped at the end of the audio. The
                    // progress thread ends, and the next play starts a new one.
                    if (!mediaPlayer.isPlaying) {
                        try {
                            progressThread?.interrupt()
                            binding.fragmentAudioDetailImageView.setImageResource(R.drawable.ic_play_arrow_black_24dp)
                            setCurrentProgress(0)
                            isPlaying = false
                            binding.fragmentAudioFullDetailSeekBar.setProgress(0)
                            ApplicationLoader.getInstance().preferences.positionAudioPlay = -1
                            pauseTime = System.currentTimeMillis()
                            playedTime = 0
                        } catch (e: Exception) {
                            FirestoreLogger.logException(TAG, e)
                        }
                    }

                    // Only training items are marked viewed and offer Next, and only when the list
                    // and position were supplied.
                    if (category.equals("training", true)) {
                        if (courseList != null && courseList!!.size > 0 && position != -1) {
                            // Runs in lifecycleScope, so the work is cancelled if the activity is
                            // destroyed first.
                            lifecycleScope.launch {
                                markViewedSuspend()
                            }
                            binding.fragmentAudioDetailSeekBarTv.text = AppUtils.getTimeFromMilliSeconds(player!!.duration.toLong())
                            // Next appears only when another item follows: with 5 items, position
                            // 3 gives 5 > 4 and shows it, while position 4 does not.
                            if (courseList!!.size > position + 1) {
                                nextButton.visibility = View.VISIBLE
                                nextButton.background = AppCompatResources.getDrawable(this, R.drawable.button_center_selector)
                                nextButton.setTextColor(Color.parseColor("#FFFFFF"))
                            }
                        }
                    }
                } catch (e: Exception) {
                    FirestoreLogger.logException(TAG, e)
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private suspend fun markViewedSuspend() {
        try {
            val list = courseList ?: return
            // The file id is parsed to Int; a non-numeric id throws, and every later step is
            // skipped, including setting isRead.
            list[position].getmFileID().toInt().let { fileIntId ->
                database.employeeDao().updateFileViewed(fileIntId, true)
            }
            // Uses the activity's id first, then the item's broadcast id, else 0, which skips the
            // timestamp update; for example id "42" gives 42.
            val broadcastId = id?.toInt() ?: courseList?.get(position)?.getmBroadcastID()?.toInt() ?: 0
            if (broadcastId != 0) {
                database.employeeDao().updateDetailsLastUpdated(broadcastId, System.currentTimeMillis())
            }

            // validViewCall gets the item's isRead value from before this completion, because the
            // flag is set only at the end.
            if (validViewCall(list[position].isRead)) {
                // Converts milliseconds to whole seconds, for example 12,345 ms gives 12.
                val currentTimeStamp = Date().time / 1000
                BroadcastReporter.sendStatistics(
                    list[position].getmFileID(),
                    Actions.getInstance().view,
                    currentTimeStamp.toString(),
                    list[position].getmBroadcastID(),
                    list[position].getmModuleID()
                )
            }

            if (MixPanel.getInstance() != null) {
                MixPanel.getInstance().actionPerformed(
                    "${fileId}File Viewed Completely",
                    null, null, null, "",
                    fileId, "audio", AppUtils.getTimeFromMilliSeconds(duration.toLong()),
                    null, null, null, null,
                    courseDetailData!!.title,
                    AppUtils.findModuleName(moduleId),
                    null
                )
                MixPanel.getInstance().file_click_event(
                    "audio",
                    AppUtils.findModuleName(moduleId),
                    courseDetailData!!.title,
                    "File Viewed Completely"
                )
            }
            // Set last, so any failure above leaves the item unread in the list passed on to the
            // next screen.
            list[position].isRead = true
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Runs from loadMedia and from onCreate; repeated calls only replace the same listeners.
     */
    private fun setupListeners() {
        bindControls()
        setCompletionListener()
        setupSeekBar()
    }

    private fun releasePlayer() {
        try {
            // Saved before isPlaying is cleared below, for startPlayback on the next onResume.
            wasPlaying = isPlaying
            if (playOnResume && checkIfFileExists(path)) {
                // While playing, the click goes through onPlayPauseClick. It saves currentPosition
                // into positionAudioPlay, which startPlayback seeks back to on the next onResume.
                // The click does nothing if bindControls found no player when it ran.
                if (isPlaying) binding.fragmentAudioDetailImageView.performClick()
                // Inside apply, player refers to the activity field, while isPlaying needs the
                // label because the bare name would resolve to MediaPlayer.isPlaying.
                player?.apply {
                    stop()
                    release()
                    player = null
                    binding.fragmentAudioDetailImageView.setImageResource(R.drawable.ic_play_arrow_black_24dp)
                    this@OnboardingCustomCourseAudioFullScreenActivityKT.isPlaying = false
                    // Closing the gate stops the progress thread from advancing while no player
                    // exists.
                    pauseGate.pause()
                }
            } else {
                // For a streamed source the position is saved directly from the MediaPlayer's
                // currentPosition, without touching playedTime.
                player?.apply {
                    if (this@OnboardingCustomCourseAudioFullScreenActivityKT.isPlaying) ApplicationLoader.getInstance().preferences.positionAudioPlay = currentPosition
                    stop()
                    release()
                    player = null
                    binding.fragmentAudioDetailImageView.setImageResource(R.drawable.ic_play_arrow_black_24dp)
                    this@OnboardingCustomCourseAudioFullScreenActivityKT.isPlaying = false
                    pauseGate.pause()
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun setupSeekBar() {
        try {
            if (isRead) {
                binding.fragmentAudioFullDetailSeekBar.visibility = View.VISIBLE
                binding.fragmentAudioFullDetailSeekBar.setOnProgressChangeListener(object : DiscreteSeekBar.OnProgressChangeListener {
                    override fun onProgressChanged(seekBar: DiscreteSeekBar, value: Int, fromUser: Boolean) {
                        // Only drags by the user seek; setCurrentProgress moves the counter too,
                        // so the thread keeps counting up from the dropped value, for example
                        // 30,000 then 31,000.
                        if (fromUser) {
                            try {
                                player!!.seekTo(value)
                                setCurrentProgress(value)
                            } catch (e: Exception) {
                                FirestoreLogger.logException(TAG, e)
                            }
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {}
                    override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {}
                })
            } else {
                binding.fragmentAudioFullDetailSeekBar.visibility = View.GONE
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun bindControls() {
        try {
            // The play/pause listener is attached only when a player exists at call time;
            // loadMedia calls this right after preparePlayer so the local path gets it.
            player?.let {
                binding.fragmentAudioDetailImageView.setOnClickListener { onPlayPauseClick(it) }
            }
            nextButton.setOnClickListener { onNextClick(it) }
            toolbarBinding.toolbarBackIv.setOnClickListener { onBackClick(it) }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun onPlayPauseClick(view: View) {
        try {
            if (!isPlaying) {
                binding.fragmentAudioDetailImageView.setImageResource(R.drawable.ic_pause_black_24dp)
                isPlaying = true
                // A saved position means a paused progress thread already exists, so the code
                // seeks there and reopens the gate; otherwise it starts a new thread.
                if (ApplicationLoader.getInstance().preferences.positionAudioPlay != -1) {
                    player!!.seekTo(ApplicationLoader.getInstance().preferences.positionAudioPlay)
                    pauseGate.resume()
                } else {
                    startProgressThread()
                }
                player!!.start()
                hasPlayed = true
                resumeTime = System.currentTimeMillis()
            } else {
                binding.fragmentAudioDetailImageView.setImageResource(R.drawable.ic_play_arrow_black_24dp)
                // Saved so a later play or onResume seeks back to this point.
                ApplicationLoader.getInstance().preferences.positionAudioPlay = player!!.currentPosition
                isPlaying = false
                player!!.pause()
                pauseGate.pause()
                pauseTime = System.currentTimeMillis()
                playedTime += pauseTime - resumeTime
                // After any play hasPlayed is true, so the wall clock sum is replaced by the
                // player position capped at duration; for example, a position of 7,200 with a
                // duration of 5,000 gives 5,000.
                if (playedTime > duration || hasPlayed) {
                    try {
                        playedTime = player!!.currentPosition.toLong()
                        if (playedTime > duration) {
                            playedTime = duration.toLong()
                        }
                    } catch (ex: Exception) {
                        FirestoreLogger.logException(TAG, ex)
                        // If reading the position fails, the item counts as fully played.
                        playedTime = duration.toLong()
                    }
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Only training items with a valid list react. The next item opens through CourseNavigator at
     * position + 1, and on the last item the activity closes.
     */
    private fun onNextClick(view: View) {
        try {
            if (category.equals("training", true)) {
                if (position != -1 && courseList != null && courseList!!.size > 0) {
                    if (courseList!!.size > position + 1) {
                        CourseNavigator.getInstance(
                            this,
                            courseDetailData,
                            courseList,
                            position + 1,
                            moduleId,
                            questions,
                            feedback,
                            timeLimit,
                            passingPoints
                        ).openCurrentFile()
                    } else {
                        finish()
                        ActivityNavigator.finishAnimation(this)
                    }
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Closes the screen with the same exit animation used elsewhere in this class.
     */
    private fun onBackClick(view: View) {
        finish()
        ActivityNavigator.finishAnimation(this)
    }

    private fun startProgressThread() {
        handler = Handler()
        // The task is posted to the main handler; runOnUiThread then runs it at once because it is
        // already on the UI thread.
        val updateTask = Runnable {
            try {
                runOnUiThread {
                    player?.let {
                        try {
                            binding.fragmentAudioFullDetailSeekBar.setProgress(progress)
                            binding.fragmentAudioDetailSeekBarTv.text = AppUtils.getTimeFromMilliSeconds(it.currentPosition.toLong())
                        } catch (e: Exception) {
                            FirestoreLogger.logException(TAG, e)
                        }
                    } ?: startPlayback()
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        }
        val r = object : Runnable {
            override fun run() {
                // This locks only this Runnable instance, which no other code uses.
                synchronized(this) {
                    // Advances progress by 1000 each second while the gate is open, until progress
                    // passes duration. With duration 5000 it posts six updates (progress 0 through
                    // 5000), then stops once progress reaches 6000. While paused it keeps looping
                    // without sleeping or advancing. An interrupt ends it.
                    while (progress <= duration && !Thread.currentThread().isInterrupted) {
                        if (!pauseGate.isPaused()) {
                            handler!!.post(updateTask)
                            // Uses the activity's monitor, the same one @Synchronized
                            // setCurrentProgress takes, so a seek and a tick cannot interleave the
                            // read and write.
                            synchronized(this@OnboardingCustomCourseAudioFullScreenActivityKT) { progress += 1000 }
                            try {
                                Thread.sleep(1000)
                            } catch (e: InterruptedException) {
                                FirestoreLogger.logException(TAG, e)
                                // Thread.sleep clears the interrupt flag when it throws; setting
                                // it again lets the loop condition see it and exit.
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                }
            }
        }
        progressThread = Thread(r)
        progressThread!!.start()
    }

    /**
     * Locks the activity instance, matching the increment in the progress thread.
     */
    @Synchronized
    private fun setCurrentProgress(progress: Int) {
        this.progress = progress
    }

    private fun loadMedia() {
        try {
            // A local file is prepared and played at once by clicking the enabled play button.
            if (checkIfFileExists(path)) {
                if (!TextUtils.isEmpty(path)) {
                    preparePlayer(path, fileLink)
                    setupListeners()
                    binding.fragmentAudioDetailImageView.isEnabled = true
                    binding.fragmentAudioDetailImageView.performClick()
                } else {
                    downloadAudio()
                }
            } else {
                if (!TextUtils.isEmpty(fileLink)) {
                    // The link is prepared for streaming right away, without autoplay; the
                    // download runs alongside, and on success this method runs again with the
                    // local path.
                    preparePlayer(path, fileLink)
                    downloadAudio()
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            ActivityNavigator.finishAnimation(this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // The thread is interrupted first so it stops posting updates; releasePlayer usually finds
        // the player already cleared by onPause.
        progressThread?.interrupt()
        releasePlayer()
        super.onDestroy()
    }

    private fun requestAudioPermission() {
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                // The request code 11255 is the one checked in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 11255)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun downloadAudio() {
        try {
            if (AppUtils.canStartDownload()) {
                // fileSize!!.toLong() throws when "filesize" is missing or non-numeric; that is
                // logged and no download starts.
                val fileDownloadTask = FileDownloadTask(this, false, false, fileLink, path, 2, fileSize!!.toLong(), TAG)
                fileDownloadTask.execute()
                // The lambda's path parameter shadows the field, so the field is reached through
                // the activity label.
                fileDownloadTask.setOnDownloadCompleteListener { isFinish, path ->
                    if (isFinish) {
                        // The new path replaces the old one only when a path was set before;
                        // otherwise the user is asked to download again.
                        if (!TextUtils.isEmpty(this@OnboardingCustomCourseAudioFullScreenActivityKT.path)) {
                            this@OnboardingCustomCourseAudioFullScreenActivityKT.path = path
                            loadMedia()
                        } else {
                            ActivityNavigator.showMessage(
                                this@OnboardingCustomCourseAudioFullScreenActivityKT,
                                LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(resources.getString(R.string.app_please_download_again_by_clicking_download))
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * The only button deletes the file at path and downloads it again; cancelling leaves
     * everything as it was.
     */
    private fun showErrorDialog() {
        try {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(resources.getString(R.string.app_error))
            builder.setMessage(resources.getString(R.string.app_file_could_not_be_loaded_please_download_again_or_check_your_internet_connection))
            builder.setCancelable(true)
            builder.setPositiveButton(resources.getString(R.string.app_delete)) { dialog, button ->
                try {
                    dialog.dismiss()
                    AppUtils.deleteRecursive(File(path!!))
                    downloadAudio()
                } catch (e: Exception) {
                    FirestoreLogger.logException(TAG, e)
                }
            }
            builder.show()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * transform scales the raw value by 100, so 50 becomes 5,000, and transformToString formats a
     * value as milliseconds with the same helper as the time labels.
     */
    class SeekBarFormatter : DiscreteSeekBar.NumericTransformer() {
        override fun transform(value: Int): Int = value * 100
        override fun transformToString(value: Int): String = AppUtils.getTimeFromMilliSeconds(value.toLong())
        override fun useStringTransform(): Boolean = true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only answers to the request made in requestAudioPermission with at least one result are
        // looked at.
        if (requestCode == 11255 && grantResults.isNotEmpty()) {
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        }
    }
}
