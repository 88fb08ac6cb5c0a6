/*
 * Records up to one minute of microphone audio into a timestamped file, lets the user play it
 * back, and hands the file path to a listener when Attach is tapped. A string `state` drives the
 * single record button through INIT, RECORD (pause and resume), STOP, PLAY and PAUSE, and each tap
 * is routed by `onRecordButtonClick`. The recorder and its output file are created in
 * `onCreateView`, but recording starts only after a beep finishes playing. One `Timer` ticks every
 * second on its own thread. Each tick hops to the UI thread to advance the recording or playback
 * counter and the progress wheel.
 */
package com.application.ui.view.audio_record_dialog

import android.app.Dialog
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.application.R
import com.application.beans.LanguagesKeySet
import com.afollestad.materialdialogs.MaterialDialog
import com.application.ui.view.ProgressTimerWheel
import com.application.utils.ApplicationLoader
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import unnamed.ActivityNavigator
import unnamed.AppUtils
import omrecorder.PullableSource
import omrecorder.AudioRecordConfig
import unnamed.FirestoreLogger
import omrecorder.PullTransport
import unnamed.StoragePaths
import omrecorder.Recorder
import omrecorder.OmRecorder

class AudioRecordDialogNew : DialogFragment() {
    /**
     * Holds one of "INIT", "RECORD", "STOP", "PLAY" or "PAUSE"; `onRecordButtonClick` ignores any
     * other value.
     */
    private var state: String = "INIT"
    /**
     * Assigned in `initRecorder` from `onCreateView`; touching it before then throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var recorder: Recorder

    private var timeView: AppCompatTextView? = null

    /**
     * Shared by recording and playback; `startTimer` cancels any running timer first, so at most
     * one ticks at a time.
     */
    private var timer: Timer? = null
    private var progressWheel: ProgressTimerWheel? = null

    // Recording
    private var recordSeconds: Int = 0

    /**
     * Set as a side effect of `createOutputFile`; both `startPlayback` and `finishRecording` read
     * it.
     */
    private var filePath: String? = null

    // Playback
    private var playSeconds: Int = 0
    /**
     * Used by the RECORD branch to toggle between pausing and resuming the recorder.
     */
    private var paused: Boolean = false

    private var attachButton: AppCompatButton? = null
    private  var cancelButton: AppCompatButton? = null

    private lateinit var recordButton :AppCompatImageView
    /**
     * Plays the start cue and the two-second warning, and is released when it completes or on
     * cancel.
     */
    private var beepPlayer: MediaPlayer? = null
    private var playPlayer: MediaPlayer? = null
    private var positiveButtonText: String? = null
    private var negativeButtonText: String? = null
    /**
     * Shown in the time label only if set before `onCreateDialog` runs; otherwise the label shows
     * "00:00".
     */
    var initialTime: String? = null
    private var statusText: AppCompatTextView? = null


    interface OnRecordSavedListener {
        fun onRecordSaved(mp3FilePath: String)
    }

    private var saveListener: OnRecordSavedListener? = null

    /**
     * Must be called before `onCreateDialog` for the label to apply; the listener is then called
     * from `finishRecording`.
     */
    fun setSaveListener(strPositiveButtonText: String, onClickListener: OnRecordSavedListener) {
        positiveButtonText = strPositiveButtonText
        saveListener = onClickListener
    }

    companion object {

        private val TAG = AudioRecordDialogNew::class.java.simpleName

        /**
         * Puts the title into the fragment arguments under the key "title".
         */
        fun newInstance(title: String): AudioRecordDialogNew {
            val fragment =
                AudioRecordDialogNew()
            val args = Bundle()
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(activity)
        val view: View = inflater.inflate(R.layout.dialog_audio_record, null)
        val builder = MaterialDialog.Builder(requireContext()).customView(view, false)
        attachButton = view.findViewById(R.id.btnAttach);
        attachButton!!.setText(LanguagesKeySet.getInstance()
            .getApp_attach(ApplicationLoader.getAppContext().getString(R.string.app_attach)));

        cancelButton = view.findViewById(R.id.btnCancel);
        cancelButton!!.setText(LanguagesKeySet.getInstance()
            .getApp_cancel(ApplicationLoader.getAppContext().getString(R.string.app_cancel)));

        statusText = view.findViewById(R.id.label);
        statusText!!.setText(
            LanguagesKeySet.getInstance().getApp_tap_to_start_and_pause_recording(
                ApplicationLoader.getAppContext()
                    .getString(R.string.app_tap_to_start_and_pause_recording)
            )
        );

        // Posted so that `AppUtils.selectView` runs from the UI queue after the current layout
        // pass instead of during inflation.
        statusText!!.post {
            selectStatusText()
        }

        // A caller-supplied label wins, and the localized default is used only when none was set.
        val strNegtiveButton =
            if (negativeButtonText == null) LanguagesKeySet.getInstance()
                .getApp_cancel(ApplicationLoader.getAppContext().getString(R.string.app_cancel)) else negativeButtonText;

        val strPositiveButton =
            if (positiveButtonText == null) LanguagesKeySet.getInstance()
                .getApp_attach(ApplicationLoader.getAppContext().getString(R.string.app_attach)) else positiveButtonText;
        attachButton!!.text = strPositiveButton
        cancelButton!!.text = strNegtiveButton

        // Back presses and outside touches cannot close the dialog, so it closes only through
        // Attach or Cancel.
        builder.cancelable(false)
        builder.backgroundColor(ApplicationLoader.getAppContext().resources.getColor(R.color.colorPrimary))

        attachButton?.setOnClickListener {
            onAttachClick(it)
        }
        cancelButton?.setOnClickListener {
            onCancelClick(it)
        }

        recordSeconds = 0
        playSeconds = 0

        val alertDialog = builder.build()
        alertDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // If a view lookup fails, the error is logged and the dialog is still returned, possibly
        // with the record button not wired.
        try {
            val initTime = initialTime ?: "00:00"
            timeView = view.findViewById<AppCompatTextView>(R.id.time)
            timeView!!.text = initTime
            recordButton = view.findViewById(R.id.recordButton)

            progressWheel = view.findViewById<ProgressTimerWheel>(R.id.progress_wheel)
            progressWheel!!.setProgress(0)

            recordButton.setOnClickListener {
                onRecordButtonClick(it)
            }

        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        return alertDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dismissing here ensures the dialog does not outlive its fragment view.
        dismissAllowingStateLoss();
    }


    private fun onRecordButtonClick(v: View): Unit{
        when(state)
        {
            "INIT"->{
                recordButton.setImageResource(R.drawable.ic_pause_item)
                state = "RECORD"
                // The button stays disabled until the beep completes. A second tap therefore
                // cannot reach the RECORD branch and pause a recorder that has not started.
                recordButton.isEnabled = false
                try {
                    beepPlayer = MediaPlayer.create(ApplicationLoader.getAppContext(), R.raw.beep8)
                    beepPlayer?.start()
                    beepPlayer?.setOnCompletionListener { player -> onBeepFinished(player) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "RECORD"->{
                try {
                    // Pausing also stops the timer, so paused time is not counted toward the
                    // one-minute limit; resuming restarts the timer first.
                    if (!paused) {
                        statusText!!.text = "Paused"

                        recorder.pauseRecording()

                        recordButton.setImageResource(R.drawable.ic_record_start_item)
                        paused = true
                        stopTimer()
                    } else {
                        statusText!!.text = "Recording..."

                        startTimer()

                        recorder.resumeRecording()

                        recordButton.setImageResource(R.drawable.ic_pause_item)
                        paused = false
                    }
                    progressWheel!!.visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            "STOP"->{
                // After the limit is reached the recording is complete, so a tap plays the file
                // from the start.
                startPlayback()
            }
            "PLAY"->{
                pausePlayback()
            }
            "PAUSE"->{
                // Resumes the existing player from where `pausePlayback` left it rather than
                // reloading the file.
                try {
                    recordButton.setImageResource(R.drawable.ic_stop_item);
                    state = "PLAY";
                    playPlayer?.start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    
    private fun onAttachClick(v: View): Unit {
        timeView!!.text = "00:00";
        recordSeconds = 0;

        // `finishRecording` stops the recorder if needed, reports the path and dismisses the
        // dialog.
        finishRecording(dialog!!);
        progressWheel!!.visibility = View.GONE;
    }

    private fun onCancelClick(v: View): Unit {
        stopTimer()
        // Only the RECORD state has an active recorder to stop; the listener is not called.
        if (state == "RECORD") {
            try {
                recorder.stopRecording()
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        }
        beepPlayer?.release()
        beepPlayer = null
        playPlayer?.release()
        playPlayer = null
        dialog!!.dismiss()
    }

    private fun selectStatusText(): Unit {

        AppUtils.selectView(statusText)
    }

    private fun startTimer(): Unit {

        // With zero delay the first tick fires at once, so the counter shows one second
        // immediately after starting.
        stopTimer()
        timer = Timer()

        timer?.scheduleAtFixedRate( object : TimerTask() {
            override fun run() { runTimerTick(); }
        }, 0L, 1000L);
    }
    /**
     * Releases the player and returns to STOP, so the next tap builds a fresh `MediaPlayer` in
     * `startPlayback`.
     */
    private fun stopPlayback(): Unit{
        playPlayer?.apply {
            stop();
            reset();
            release();
        }
        playPlayer = null;

        recordButton.setImageResource(R.drawable.ic_play_item);
        state = "STOP";

        timeView!!.text = "00:00";

        stopTimer();
    }
    private fun onPlayFinished(player: MediaPlayer): Unit {

        stopPlayback();
    }
    private fun pausePlayback(): Unit {

        recordButton.setImageResource(R.drawable.ic_play_item);
        state = "PAUSE";

        playPlayer?.pause();
    }

    private fun startPlayback(): Unit{

        // A new player is created for every playback; when it completes, `onPlayFinished` returns
        // the dialog to STOP.
        playPlayer = MediaPlayer();
        try {
            playPlayer?.setDataSource(filePath);
            playPlayer?.prepare();

            playPlayer?.setOnCompletionListener { playerPlayer -> onPlayFinished(playerPlayer); }
        } catch (exxception: IOException) {
            exxception.printStackTrace()
        }

        recordButton.setImageResource(R.drawable.ic_stop_item);
        state = "PLAY";

        // The playback counter restarts at zero for each play and is advanced by the shared timer
        // in `updateTimer`.
        playSeconds = 0;
        startTimer();

        playPlayer?.start()
    }

    private fun stopTimer(): Unit {

        // Null-checked so that the repeated calls from pause, cancel, limit and playback paths are
        // harmless.
        if (timer != null) {
            FirestoreLogger.logDebug("stop", " Timer")
            timer?.cancel()
            timer?.purge()
            timer = null
        }
    }
    /**
     * Runs on the UI thread via `runTimerTick`. Only the RECORD and PLAY states advance a counter,
     * and exceptions thrown here are swallowed.
     */
    private fun updateTimer(): Unit{

        try {
            if (state == "RECORD") {
                recordSeconds++;

                timeView!!.text = AppUtils.formatRecordingTime(recordSeconds)

                // Two seconds before the limit, a fresh beep warns the user. The previous player
                // is stopped and released, and the new one is released when it completes.
                if (recordSeconds == 58) {
                    beepPlayer?.stop()
                    beepPlayer?.release()
                    beepPlayer =
                        MediaPlayer.create(ApplicationLoader.getAppContext(), R.raw.beep8);
                    beepPlayer?.setOnCompletionListener { player -> player.release(); beepPlayer = null }
                    beepPlayer?.start();
                }

                // Tick 61 is the first past the one-minute limit. The timer and recorder are
                // stopped and state becomes STOP, so the next tap plays the recording back.
                if (recordSeconds > 60) {

                    timeView!!.text = "00:00";

                    stopTimer()
                    state = "STOP"
                    recordButton.setImageResource(R.drawable.ic_play_item)

                    recordSeconds = 0;
                    progressWheel!!.visibility = View.GONE;
                    recorder.stopRecording()
                }

                // The wheel is updated after the limit check, so on the tick that resets
                // `recordSeconds` to 0 it drops back to 0.
                progressWheel!!.setProgress(getProgressPercent());
            } else if (state == "PLAY") {

                playSeconds++;
                timeView!!.text = AppUtils.formatPlaybackTime(playSeconds)
            }
        } catch (e: Exception) {

        }
    }
    /**
     * Called on the `Timer` thread; it returns if the fragment is detached and otherwise posts
     * `updateTimer` to the UI thread, because it changes views.
     */
    private fun runTimerTick(): Unit {

        if (activity == null) return

        activity?.runOnUiThread{
           updateTimer()
       }
    }



    /**
     * Method to create the output file
     */
    private fun createOutputFile(): File {
        // The file name comes from the current second, so two recordings made within the same
        // second get the same name.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date());
        val storageDirectory: File

        // Under scoped storage the app's recordings directory is used; otherwise the file goes to
        // the root of external storage.
        if (ActivityNavigator.isScopedStorage()) {
            storageDirectory = File(StoragePaths.recordingsDir, timeStamp + ".mp3");
        } else {
            storageDirectory = File(Environment.getExternalStorageDirectory().absolutePath, timeStamp + ".mp3");
        }

        filePath = storageDirectory.absolutePath;

        FirestoreLogger.logDebug("recording saved path ", filePath)

        return storageDirectory;
    }

    /**
     * Maps recorded seconds onto the wheel's scale. For example, 15 seconds gives 25 percent, and
     * 25 × 3.6 rounds to 90; 60 seconds gives 360.
     */
    private fun getProgressPercent(): Int {

        val percent = 100 * (recordSeconds.toFloat() / 60);

        return Math.round(percent * 3.6f);
    }

    /**
     * Stop recording and send results back via interface
     */
    private fun finishRecording(dialog: Dialog): Unit {

        try {
            // In STOP, PLAY or PAUSE the limit handler has already stopped the recorder, so only
            // INIT and RECORD call `stopRecording` here.
            if (state == "INIT" || state == "RECORD") recorder.stopRecording();
            stopTimer();

            // filePath is set by createOutputFile during initRecorder. If stopRecording throws,
            // the error is logged and the dialog closes without calling the listener.
            saveListener?.onRecordSaved(filePath!!)

            dialog.dismiss();

        } catch (exception: Exception) {
            // The dialog is dismissed on failure too, so the user is never left with a dialog that
            // cannot close.
            FirestoreLogger.logException(TAG, exception)
            dialog.dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.white_solid_radius_10)

        // The window is 150 pixels narrower than the screen and as tall as its content.
        val width = AppUtils.getScreenWidth(context)-150;

        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        // Runs each time the view is created. Every call makes a new output file and points
        // `filePath` at it.
        initRecorder()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Recording starts only after the beep ends, which keeps the cue out of the captured audio.
     */
    private fun onBeepFinished(player: MediaPlayer) {
        // Beep finished, start recording
        player.release()
        beepPlayer = null
        // Re-enabling the button here lets the next tap reach the pause and resume branch.
        recordButton.isEnabled = true
        statusText!!.text = "Recording..."

        recorder.startRecording()
        progressWheel!!.visibility = View.VISIBLE;

        startTimer();
    }

    /**
     * Builds the pullable microphone source that the transport in `initRecorder` reads from.
     */
    private fun createRecordConfig(): PullableSource {
        return PullableSource.Default(
            AudioRecordConfig.Default(1, 2, 16, 44100)
        )
    }

    private fun initRecorder() {

        // Writes WAV data through a pull transport into the file from `createOutputFile`; the
        // chunk callback leaves each chunk untouched.
        recorder =OmRecorder.wav( PullTransport.Default( createRecordConfig() )
        {
                _ -> // incoming audio chunks are not processed
        } , createOutputFile() )
    }
}
