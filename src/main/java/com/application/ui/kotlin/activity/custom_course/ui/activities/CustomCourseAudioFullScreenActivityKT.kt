/*
 * Plays one course audio file full screen, from a local copy when it exists or from its remote
 * link while the file downloads. onCreate reads the intent, prepares a MediaPlayer, then wires the
 * play/pause button, the completion listener and the seek bar. A background thread advances
 * progressSeconds by 1000 each second and posts label and seek bar updates, and PausableLock holds
 * it while playback is paused. The paused position is kept in app preferences, with -1 meaning
 * none, so stopPlaying in onPause can be followed by resumePlayback in onResume. When a training
 * item completes, the file is marked viewed in the local database, statistics are sent and the
 * next-item button is shown.
 */
package com.application.ui.kotlin.activity.custom_course.ui.activities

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
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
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
import unnamed.AppDatabaseHolder
import unnamed.AppUtils
import unnamed.BroadcastReporter
import androidx.core.content.ContextCompat
import unnamed.CustomCourseLauncher
import unnamed.FileDownloadTask
import androidx.core.content.FileProvider
import unnamed.FirestoreLogger
import androidx.lifecycle.lifecycleScope
import com.fastaccess.permission.base.PermissionHelper
import unnamed.PermissionRequester
import unnamed.ScreenTracker
import unnamed.UiHelper

class CustomCourseAudioFullScreenActivityKT : BaseActivity2() {

	/**
	 * Built on first access only; markFileViewed is its only user.
	 */
	private val databaseLazy: Lazy<AppDatabase> = lazy {
		AppDatabaseHolder.getInstance(this.application).database
	}

	private val database: AppDatabase get() = databaseLazy.value

	private lateinit var binding: ActivityAudioFullscreenBinding

	private lateinit var toolbarBinding: ToolbarPlainNextBinding

	private var toolbar: Toolbar? = null

	private var toolbarIcon: ImageView? = null

	private var titleText: AppCompatTextView? = null

	/**
	 * Both are milliseconds: totalSeconds comes from MediaPlayer.getDuration, and the update
	 * thread adds 1000 to progressSeconds per second.
	 */
	var progressSeconds: Int = 0
	var totalSeconds: Int = 0

	var handler: Handler? = null

	/**
	 * Wall-clock stamps around each play span; the pause branch of the play button turns them into
	 * playedMillis.
	 */
	private var playStartMillis = 0L

	private var playedMillis: Long = 0

	private var playEndMillis = 0L

	/**
	 * Set on every start from the play button and never cleared, so each later pause replaces
	 * playedMillis with the player position.
	 */
	private var hasStartedPlaying = false

	/**
	 * Comes from the IsRead extra and decides whether the seek bar is shown and accepts drags.
	 */
	private var isReadFlag = false

	private var hideSeekBarFlag = false

	private var shouldResumeAudio = true

	private var mPlayer: MediaPlayer? = null

	private var updateThread: Thread? = null

	/**
	 * Polled by the update thread; active means paused or released, so no updates are posted.
	 */
	private val mPauseLock = PausableLock()

	/**
	 * isPlaying mirrors the play/pause icon; wasPlaying is captured by stopPlaying so
	 * resumePlayback knows whether to restart audio.
	 */
	private var isPlaying = false
	private var wasPlaying = false

	private var intent: Intent? = null

	private var fileId: String? = null

	private var vId: String? = null

	private var fromModule: String? = null

	private var mAudioPath: String? = null

	private var sizeToDownload: String? = null

	private var mFileLink: String? = null

	private var moduleId: String? = null

	private var course: CourseDetailData? = null

	/**
	 * Course list and the index of this item in it; position is -1 when the extra is absent, which
	 * disables the next-item logic.
	 */
	private var mTrainings: ArrayList<Parcelable>? = null

	private var position = 0

	private var nextText: AppCompatTextView? = null

	private var isPlay = true

	private var ishave_next_multcourse = false

	/**
	 * Passed unchanged to CustomCourseLauncher when the next item is opened.
	 */
	private var questions: ArrayList<Parcelable>? = ArrayList()

	private var feedbacks: ArrayList<Parcelable>? = ArrayList()

	private var timeLimit = 0

	private var passingPoints = 0

	private var isFromNotification = false

	/**
	 * Shown by the player's error listener and when preparePlayer throws. OK passes mAudioPath to
	 * AppUtils.purgeDirectory and downloads the file again, which ends in loadAudio.
	 */
	private fun showPlaybackError() {
		try {
			val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
			dialogBuilder.setTitle(resources.getString(R.string.appNameStr))
			dialogBuilder.setMessage(resources.getString(R.string.error_playing_delete_repair_app))
			dialogBuilder.setCancelable(true)
			dialogBuilder.setPositiveButton(resources.getString(R.string.ok)) { dialog, id ->
				try {
					dialog.dismiss()
					AppUtils.purgeDirectory(File(mAudioPath))
					downloadAudio()
				} catch (e: Exception) {
					FirestoreLogger.logException(TAG, e)
				}
			}
			dialogBuilder.show()
		} catch (e: Exception) {
			FirestoreLogger.logException(TAG, e)
		}
	}

	/**
	 * Asks only when the permission is missing; 11255 is the request code that
	 * onRequestPermissionsResult matches.
	 */
	private fun requestRecordPermission() {
		try {
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
				PermissionRequester.requestPermissions(this, arrayOf<String>(Manifest.permission.RECORD_AUDIO), 11255)
			}
		} catch (e: Exception) {
			FirestoreLogger.logException(TAG, e)
		}
	}

	private fun stopPlaying() {
		try {
			val fileExists = checkIfFileExists(mAudioPath)
			// Must be read before performClick below turns isPlaying to false.
			wasPlaying = isPlaying
			if (fileExists) {
				// Goes through the button's pause branch, which stores the position in preferences
				// and activates the lock before the player is released.
				if (isPlaying) binding.fragmentAudioDetailImageView.performClick()
				if (mPlayer != null) {
					mPlayer!!.stop()
					mPlayer!!.release()
					mPlayer = null
					binding.fragmentAudioDetailImageView.setImageResource(R.drawable.icon_play_audio_detail)
					isPlaying = false
					// Keeps the update thread from posting while no player exists; otherwise its
					// runnable would rebuild the player through resumePlayback.
					mPauseLock.activate()
				}
			} else {
				if (mPlayer != null) {
					// Without a local file the click path is skipped, so the position is stored
					// here directly.
					if (isPlaying) ApplicationLoader.getInstance().getPreferences().setPositionAudioPlay(mPlayer!!.currentPosition)
					mPlayer!!.stop()
					mPlayer!!.release()
					mPlayer = null
					binding.fragmentAudioDetailImageView.setImageResource(R.drawable.icon_play_audio_detail)
					isPlaying = false
					mPauseLock.activate()
				}
			}
		} catch (e: Exception) {
			FirestoreLogger.logException(TAG, e)
		}
	}

	/**
	 * Download audio from network
	 */
	private fun downloadAudio() {
		// Does nothing offline. A missing or non-numeric filesize extra makes the size conversion
		// throw, which is logged, and no download starts. On success with a path, the path
		// replaces mAudioPath and loadAudio runs again, now finding the file and auto-starting it;
		// a failed task is ignored.
		try {
			if (AppUtils.isNetworkAvailable()) {
				val downloader = FileDownloadTask(this, false, false, mFileLink, mAudioPath, 2, sizeToDownload!!.toLong(), TAG)
				downloader.execute()
				downloader.setOnDownloadListener { taskStatus, path ->
					if (taskStatus) {
						if (!TextUtils.isEmpty(path)) {
							mAudioPath = path
							loadAudio()
						} else {
							UiHelper.showMessage(this,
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
	 * Gets Intents
	 */
	private fun readIntentExtras() {
		intent = getIntent()
		if (intent != null) {
			try {
				vId = intent!!.getStringExtra("id")
				// String concatenation turns an absent extra into the text "null", so fromModule
				// is never null.
				fromModule = "" + intent!!.getStringExtra("category")
				isReadFlag = intent!!.getBooleanExtra("IsRead", false)
				hideSeekBarFlag = intent!!.getBooleanExtra("ishideseekbar", false)
				mAudioPath = intent!!.getStringExtra("path")
				mFileLink = intent!!.getStringExtra("filelink")
				sizeToDownload = intent!!.getStringExtra("filesize")
				progressSeconds = intent!!.getIntExtra("time", 0)
				shouldResumeAudio = intent!!.getBooleanExtra("resume_functionality", true)

				if (intent!!.hasExtra("fileid")) {
					fileId = intent!!.getStringExtra("fileid")
				}
				if (intent!!.hasExtra("universal_object")) {
					course = intent!!.getParcelableExtra<CourseDetailData>("universal_object")
				}

				if (intent!!.hasExtra("moduleId")) {
					moduleId = intent!!.getStringExtra("moduleId")
				}

				questions = intent!!.getParcelableArrayListExtra<Parcelable>("Question")
				feedbacks = intent!!.getParcelableArrayListExtra<Parcelable>("feedback")

				timeLimit = intent!!.getIntExtra("TimeLimit", 0)
				passingPoints = intent!!.getIntExtra("PassingPoints", 0)
				isFromNotification = getIntent().getBooleanExtra("isFromNotification", false)

				// Missing id or path closes the screen. Otherwise any stored position is cleared,
				// so the first tap starts a fresh progress thread instead of seeking.
				if (TextUtils.isEmpty(vId) || TextUtils.isEmpty(mAudioPath)) {
					finish()
					UiHelper.applyExitTransition(this)
				} else {
					ApplicationLoader.getInstance().getPreferences().setPositionAudioPlay(-1)
					loadAudio()
				}

				// The list is read only for these two categories; the next button and completion
				// handling act on "training" only.
				if (fromModule.equals("training", ignoreCase = true) || fromModule.equals("QuestionBank", ignoreCase = true)) {
					mTrainings = intent!!.getParcelableArrayListExtra<Parcelable>("course")
					position = intent!!.getIntExtra("position", -1)
					ishave_next_multcourse = isFromTraining(fromModule) == 1
				}

			} catch (e: Exception) {
				FirestoreLogger.logException(TAG, e)
				finish()
				UiHelper.applyExitTransition(this)
			}
		}

		// Runs even after finish or when there is no intent; setupSeekBar later applies the same
		// visibility rule.
		if (!isReadFlag) binding.fragmentAudioFullDetailSeekBar.setVisibility(View.GONE)
		else binding.fragmentAudioFullDetailSeekBar.setVisibility(View.VISIBLE)
	}

	/**
	 * Releases any previous player first. A local file goes through MediaPlayer.create, which
	 * returns an already prepared player or null; a remote link uses prepareAsync, so the prepared
	 * callback fires later.
	 */
	private fun preparePlayer(mAudioPath: String?, mAudioLink: String?) {
		try {
			var preparedSync = false
			mPlayer?.release()
			if (mAudioPath != null && checkIfFileExists(mAudioPath)) {
				val mPathUri: Uri
				// FileProvider path or raw path, depending on UiHelper; the authority string must
				// match the provider the app declares.
				if (UiHelper.shouldUseFileProvider()) mPathUri =
					FileProvider.getUriForFile(this, "in.dortevex.core",
						File(
							mAudioPath))
				else mPathUri = Uri.parse(mAudioPath)
				FirestoreLogger.logDebug(TAG, "$mPathUri     ... Audio mPathUri")
				mPlayer = MediaPlayer.create(this@CustomCourseAudioFullScreenActivityKT, mPathUri)
				preparedSync = true
			} else {
				mPlayer = MediaPlayer()
				mPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
				FirestoreLogger.logDebug(TAG, "$mAudioLink     ... Audio remote URL")
				mPlayer?.setDataSource(mAudioLink)
				mPlayer?.prepareAsync()
			}

			if (mPlayer != null) {
				mPlayer!!.setLooping(false)
				// Sets seek bar range to 0..duration in ms, resets labels and enables the play
				// button.
				val onPrepared = MediaPlayer.OnPreparedListener { mPlayer1 ->
					try {
						totalSeconds = mPlayer1.duration
						binding.fragmentAudioFullDetailSeekBar.setMin(0)
						binding.fragmentAudioFullDetailSeekBar.setMax(totalSeconds)
						val seekBarTime = AppUtils.getTimeFromMilliSeconds(0L)
						binding.fragmentAudioDetailSeekBarTv.setText(seekBarTime)
						binding.fragmentAudioDetailTotalTv.setText(" /  " +
							AppUtils.getTimeFromMilliSeconds(totalSeconds.toLong())
						)
						isPlaying = false
						binding.fragmentAudioFullDetailSeekBar.setNumericTransformer(CustomCourseAudioFullScreenActivityKT.SeekBarTimeFormatter())
						binding.fragmentAudioDetailImageView.setEnabled(true)
					} catch (e: Exception) {
						FirestoreLogger.logException(TAG, e)
					}
				}
				mPlayer!!.setOnPreparedListener(onPrepared)
				// create has already prepared the player before the listener was attached, so the
				// listener is invoked by hand.
				if (preparedSync) onPrepared.onPrepared(mPlayer!!)
				// Returning true marks the error as handled, so MediaPlayer does not go on to call
				// the completion listener.
				mPlayer!!.setOnErrorListener { mp, what, extra ->
					showPlaybackError()
					true
				}

				setCompletionListener()
			}


			// Own try block: a missing course object makes course!! throw, which skips only the
			// analytics, not the player setup.
			try {
				if (MixPanel.getInstance() != null) {
					MixPanel.getInstance().actionPerformed(
						fileId + "File Opened",
						null,
						null,
						null,
						"",
						fileId,
						"audio",
						"00:00:00",
						null,
						null,
						null,
						null,
						course!!.title,
						AppUtils.findModuleName(moduleId),
						null
					)

					MixPanel.getInstance().file_click_event(
						"audio",
						AppUtils.findModuleName(moduleId),
						course!!.title,
						"File Opened"
					)
				}
			} catch (e: Exception) {
				FirestoreLogger.logException(TAG, e)
			}


		} catch (e: Exception) {
			FirestoreLogger.logException(TAG, e)
			showPlaybackError()
		}

	}


	private fun bindToolbar() {
		toolbar = findViewById<View>(R.id.toolbar) as Toolbar
		titleText = findViewById<View>(R.id.toolbarTitleTv) as AppCompatTextView

		// Blanks the built-in title so only the custom TextView shows the module name.
		toolbar!!.setTitle("")
		titleText!!.setText(AppUtils.findModuleName(moduleId))
		titleText!!.setTextColor(resources.getColor(R.color.colorWhite))
		toolbar!!.setBackgroundColor(resources.getColor(R.color.toolbarBackGround))
		toolbarIcon = findViewById(R.id.toolbarBackIv)
		toolbarIcon?.setColorFilter(resources.getColor(R.color.colorWhite, this.theme))

		setSupportActionBar(toolbar)
	}

	private fun bindNextView() {
		try {
			// Bound before readIntentExtras in onCreate because setClickListeners dereferences
			// nextText with !!.
			nextText = findViewById<View>(R.id.actionbarText) as AppCompatTextView
		} catch (e: Exception) {
			FirestoreLogger.logException(TAG, e)
		}
	}

	private fun handleCompletion() {
		try {
			// Resets only when the counter has caught up; for example, with total 180000 and
			// progress 179000 at completion, nothing is reset.
			if (progressSeconds >= totalSeconds) {
				resetPlayback()
			}

			if (fromModule.equals("training", ignoreCase = true)) {
				if (mTrainings != null) {
					if (mTrainings!!.size > 0 && position != -1) {
						// Marking the file viewed is a suspend call, so it runs in the activity's
						// lifecycle scope.
						val scope = this@CustomCourseAudioFullScreenActivityKT.lifecycleScope
						scope.launch {
							markFileViewed()
						}

						binding.fragmentAudioDetailSeekBarTv.setText(
							AppUtils.getTimeFromMilliSeconds(mPlayer!!.duration.toLong()))

						// The next button appears only when another item follows; with 3 items,
						// position 1 shows it (3 > 2) and position 2 does not.
						if (mTrainings!!.size > position + 1) {
							nextText!!.setVisibility(View.VISIBLE)
							nextText!!.setBackgroundDrawable(ContextCompat.getDrawable(this,
								R.drawable.colorprimary_shape_button))
							nextText!!.setTextColor(Color.parseColor("#FFFFFF"))
						}
					}
				}
			}
		} catch (e: Exception) {
			FirestoreLogger.logException(TAG, e)
		}
	}


	/**
	 * The player is rebuilt only if stopPlaying released it. It resumes at a stored position when
	 * audio was playing at the stop, and otherwise waits for a tap.
	 */
	private fun resumePlayback() {
		try {
			isPlay = true

			if (mPlayer == null) {
				preparePlayer(mAudioPath, mFileLink)
				// A stored position of -1 means nothing to resume; if preparePlayer left mPlayer
				// null, the !! throws and the error is logged.
				if (wasPlaying && ApplicationLoader.getInstance().getPreferences().getPositionAudioPlay() != -1) {
					mPlayer!!.seekTo(ApplicationLoader.getInstance().getPreferences().getPositionAudioPlay())
					mPauseLock.deactivate()
					mPlayer!!.start()
					binding.fragmentAudioDetailImageView.setImageResource(R.drawable.icon_pause_audio_detail)
					isPlaying = true
				}
			}
		} catch (e: Exception) {
			FirestoreLogger.logException(TAG, e)
		}
	}


	/**
	 * Returns UI, counters and stored position to the start; with -1 stored, the next tap starts a
	 * new progress thread.
	 */
	private fun resetPlayback() {
		try {
			binding.fragmentAudioDetailImageView.setImageResource(R.drawable.icon_play_audio_detail)
			progressSeconds = 0
			isPlaying = false
			binding.fragmentAudioFullDetailSeekBar.setProgress(0)
			ApplicationLoader.getInstance().getPreferences().setPositionAudioPlay(-1)
			playEndMillis = System.currentTimeMillis()
			playedMillis = 0
		} catch (e: Exception) {
			FirestoreLogger.logException(TAG, e)
		}
	}


	private fun startProgressThread() {

		// The no-argument Handler binds to the calling thread's looper; this method runs from the
		// play button on the UI thread.
		handler = Handler()
		val updatePosition = Runnable {
			try {
				runOnUiThread {
					if (mPlayer != null) {
						try {
							binding.fragmentAudioFullDetailSeekBar.setProgress(progressSeconds)
							val startTimeText =
								AppUtils.getTimeFromMilliSeconds(mPlayer!!.currentPosition.toLong())
							binding.fragmentAudioDetailSeekBarTv.setText(startTimeText)
						} catch (e: Exception) {
							FirestoreLogger.logException(TAG, e)
						}
					} else {
						// A null player here means it was released; resumePlayback rebuilds it.
						resumePlayback()
					}
				}
			} catch (e: Exception) {
				FirestoreLogger.logException(TAG, e)
			}
		}

		val updater = object : Runnable {
			override fun run() {
				synchronized(this) {
					// Keeps spinning without updating while playback is paused
					while (progressSeconds <= totalSeconds && !Thread.currentThread().isInterrupted) {
						if (mPauseLock.isActive()) continue
						handler!!.post(updatePosition)
						progressSeconds = progressSeconds + 1000
						try {
							Thread.sleep(1000)
						} catch (e: InterruptedException) {
							FirestoreLogger.logException(TAG, e)
							// sleep clears the interrupt flag when it throws, so it is set again
							// for the loop condition, which is how onDestroy's interrupt ends the
							// thread.
							Thread.currentThread().interrupt()
						}
					}
				}
			}
		}

		updateThread = Thread(updater)
		updateThread!!.start()
	}

	/**
	 * With the local file, the player is prepared, the UI wired and playback auto-started by a
	 * button click. Without it but with a link, audio streams from the link while the download
	 * runs; the UI is then wired by onCreate's initPlayerUi.
	 */
	private fun loadAudio() {
		try {

			val fileExists = checkIfFileExists(mAudioPath)
			if (fileExists) {
				if (!TextUtils.isEmpty(mAudioPath)) {
					preparePlayer(mAudioPath, mFileLink)
					initPlayerUi()
					binding.fragmentAudioDetailImageView.setEnabled(true)
					binding.fragmentAudioDetailImageView.performClick()
				} else {
					downloadAudio()
				}
			} else {
				if (!TextUtils.isEmpty(mFileLink)) {
					preparePlayer(mAudioPath, mFileLink)
					downloadAudio()
				}
			}

		} catch (e: Exception) {
			FirestoreLogger.logException(TAG, e)
		}

	}

	/**
	 * Attached from both preparePlayer and initPlayerUi; with no player, the !! throws and the
	 * error is logged.
	 */
	private fun setCompletionListener() {
		try {
			mPlayer!!.setOnCompletionListener {
				handleCompletion()
			}
		} catch (e: Exception) {
			FirestoreLogger.logException(TAG, e)
		}

	}

	private fun setClickListeners() {
		try {
			// Attached only if a player exists now; the listener reads the mPlayer field, so
			// players rebuilt later are used.
			if (mPlayer != null) {
				binding.fragmentAudioDetailImageView.setOnClickListener {
					try {
						if (!isPlaying) {
							binding.fragmentAudioDetailImageView.setImageResource(R.drawable.icon_pause_audio_detail)
							isPlaying = true

							// A stored position means a resume: seek there and release the lock so
							// the running thread continues. With none, a new progress thread is
							// started.
							if (ApplicationLoader.getInstance().getPreferences().getPositionAudioPlay() != -1) {
								mPlayer!!.seekTo(ApplicationLoader.getInstance().getPreferences()
									.getPositionAudioPlay())
								mPauseLock.deactivate()
							} else {
								startProgressThread()
							}
							mPlayer!!.start()
							hasStartedPlaying = true
							playStartMillis = System.currentTimeMillis()
						} else {
							binding.fragmentAudioDetailImageView.setImageResource(R.drawable.icon_play_audio_detail)
							ApplicationLoader.getInstance().getPreferences()
								.setPositionAudioPlay(mPlayer!!.currentPosition)
							isPlaying = false
							mPlayer!!.pause()
							// Pausing stores the position and activates the lock so the thread
							// stops posting.
							mPauseLock.activate()
							playEndMillis = System.currentTimeMillis()
							playedMillis += playEndMillis - playStartMillis
							// playedMillis is capped at totalSeconds; e.g. a position of 200000 with a total
							// of 180000 stores 180000.
							if (playedMillis > totalSeconds || hasStartedPlaying) {
								try {
									playedMillis = mPlayer!!.currentPosition.toLong()
									if (playedMillis > totalSeconds) playedMillis = totalSeconds.toLong()
								} catch (e: Exception) {
									FirestoreLogger.logException(TAG, e)
									playedMillis = totalSeconds.toLong()
								}
							}
						}
					} catch (e: Exception) {
						FirestoreLogger.logException(TAG, e)
					}
				}
			}

			nextText!!.setOnClickListener {
				try {
					// Acts only in training with a valid position: opens the next item through
					// CustomCourseLauncher, or closes the screen when this item is the last one.
					if (fromModule.equals("training", ignoreCase = true) && position != -1) {
						if (mTrainings != null && mTrainings!!.size > 0) {
							if (mTrainings!!.size > position + 1) {
								val customCourseLauncher = CustomCourseLauncher.getInstance(
									this,
									course,
									mTrainings,
									position + 1,
									moduleId,
									questions,
									feedbacks,
									timeLimit,
									passingPoints,
									isFromNotification
								)
								customCourseLauncher.openCurrentItem()
							} else {
								finish()
								UiHelper.applyExitTransition(this)
							}
						}
					}

				} catch (e: Exception) {
					FirestoreLogger.logException(TAG, e)
				}
			}

			toolbarBinding.toolbarBackIv.setOnClickListener {
				finish()
				UiHelper.applyExitTransition(this@CustomCourseAudioFullScreenActivityKT)
			}
		} catch (e: Exception) {
			FirestoreLogger.logException(TAG, e)
		}
	}

	private fun setupSeekBar() {
		try {
			// Drags seek the player and set progressSeconds, so the update thread counts on from
			// the new position; values are ms because max is the duration.
			if (isReadFlag) {
				binding.fragmentAudioFullDetailSeekBar.setVisibility(View.VISIBLE)
				binding.fragmentAudioFullDetailSeekBar.setOnProgressChangeListener(object :
					DiscreteSeekBar.OnProgressChangeListener {
					override fun onProgressChanged(
						seekBar: DiscreteSeekBar,
						progress: Int,
						fromUser: Boolean,
					) {
						if (fromUser) {
							try {
								mPlayer!!.seekTo(progress)
								progressSeconds = progress
							} catch (e: Exception) {
								FirestoreLogger.logException(TAG, e)
							}
						}
					}

					override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {

					}

					override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {

					}

				})
			} else {
				binding.fragmentAudioFullDetailSeekBar.setVisibility(View.GONE)
			}

		} catch (e: Exception) {
			FirestoreLogger.logException(TAG, e)
		}

	}

	private fun initPlayerUi() {
		setClickListeners()
		setCompletionListener()
		setupSeekBar()
	}

	/**
	 * transform scales a value by 100; transformToString formats it as a time, and
	 * useStringTransform returns true.
	 */
	class SeekBarTimeFormatter : DiscreteSeekBar.NumericTransformer() {
		override fun transform(value: Int): Int {
			return value * 100
		}

		override fun transformToString(value: Int): String {
			return AppUtils.getTimeFromMilliSeconds(value.toLong())
		}

		override fun useStringTransform(): Boolean {
			return true
		}
	}

	/**
	 * A volatile flag with no waiting: the update thread polls isActive, so notifyAll has no
	 * waiter among the shown callers.
	 */
	internal inner class PausableLock {
		@Volatile
		private var isActive = false

		fun isActive(): Boolean {
			return isActive
		}

		@Synchronized
		fun activate() {
			isActive = true
		}

		@Synchronized
		fun deactivate() {
			isActive = false
			(this as java.lang.Object).notifyAll()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// toolbarBinding and nextText must exist before readIntentExtras, whose loadAudio may call
		// setClickListeners.
		binding = ActivityAudioFullscreenBinding.inflate(layoutInflater)
		toolbarBinding = binding.toolbar
		setContentView(binding.root)
		setSecurity()
		bindNextView()
		readIntentExtras()
		bindToolbar()
		requestRecordPermission()
		// Called again for the streaming case, where loadAudio did not wire the UI.
		initPlayerUi()
	}

	override fun onDestroy() {
		// Releases the player, then interrupts the update thread so its loop ends.
		stopPlaying()
		updateThread?.interrupt()
		super.onDestroy()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.getItemId() == android.R.id.home) {
			finish()
			UiHelper.applyExitTransition(this)
			return true
		}

		return super.onOptionsItemSelected(item)
	}

	override fun onPause() {
		// The player is released on every pause; onResume rebuilds it through resumePlayback.
		stopPlaying()
		super.onPause()
	}

	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<String>,
		grantResults: IntArray,
	) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		when (requestCode) {
			11255 -> {
				// The result is not acted upon.
				if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				}
				return
			}
		}

	}

	override fun onResume() {
		super.onResume()
		try {
			// Also runs right after onCreate; a player normally exists then, so resumePlayback
			// only sets isPlay.
			resumePlayback()
			ScreenTracker.trackScreen("Audio FullScreen", this)
		} catch (e: Exception) {
			FirestoreLogger.logException(TAG, e)
		}
	}

	/**
	 * Marks the current list item's file viewed in the database, using the file id of the Course
	 * at position. An item that is not a Course, or a non-numeric id, throws; the error is logged
	 * and the remaining steps are skipped.
	 */
	suspend fun markFileViewed() {
		try {

			if (mTrainings == null) return

			database.employeeDao
				.updateFileViewed((mTrainings!![position] as Course).getmFileID().toInt(),
					true)

			// The broadcast id comes from the intent, else from the current course item
			val vBroadcastId = vId?.toInt()
				?: (mTrainings?.get(position) as Course?)?.getmBroadcastID()?.toInt() ?: 0

			// For example, vId "42" gives 42; a null vId with broadcast id "7" gives 7; both
			// missing give 0, which skips this update.
			if (vBroadcastId != 0) {
				database.employeeDao
					.updateDetailsLastUpdated(vBroadcastId, System.currentTimeMillis())
			}

			((mTrainings!![position] as Course).let {
				if (validViewCall(it.isRead())) {
					// Statistics take the view time in epoch seconds.
					val startTime1 = Date().time / 1000

					BroadcastReporter.sendStatistics(
						it.getmFileID(),
						Actions.getInstance().view,
						startTime1.toString(),
						it.getmBroadcastID(),
						it.getmModuleID()
					)
				}
			})

			if (MixPanel.getInstance() != null) {
				MixPanel.getInstance().actionPerformed(
					fileId + "File Viewed Completely",
					null,
					null,
					null,
					"",
					fileId,
					"audio",
					AppUtils.getTimeFromMilliSeconds(totalSeconds.toLong()),
					null,
					null,
					null,
					null,
					course!!.title,
					AppUtils.findModuleName(moduleId),
					null
				)

				MixPanel.getInstance().file_click_event(
					"audio",
					AppUtils.findModuleName(moduleId),
					course!!.title,
					"File Viewed Completely"
				)
			}

			(mTrainings!![position] as Course).setRead(true)
		} catch (e: Exception) {
			FirestoreLogger.logException(TAG, e)
		}
	}

	companion object {
		private val TAG: String = CustomCourseAudioFullScreenActivityKT::class.java.getSimpleName()
	}
}
