/*
 * Records up to about a minute of microphone audio in a dialog, then plays it back, all driven by
 * one action button. A string state moves INIT to RECORD on the first click, then to STOP once the
 * limit passes. From there, clicks cycle STOP, PLAY and PAUSE. onCreateView builds the recorder
 * and its timestamped output file before any click. One shared Timer ticks each second onto the UI
 * thread, where updateTimerLabel advances recordedSeconds or playedSeconds by state. The positive
 * button stops an active recording, hands outputPath to the listener and dismisses.
 */
package unnamed;

import omrecorder.AudioChunk;
import omrecorder.AudioRecordConfig;
import omrecorder.OmRecorder;
import omrecorder.PullTransport;
import omrecorder.PullableSource;
import omrecorder.Recorder;
import android.animation.Animator;
import android.app.Dialog;
import android.app.DialogFragment;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.application.ui.view.FloatingActionButton;
import com.application.ui.view.ProgressTimerWheel;
import com.application.utils.ApplicationLoader;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A dialog fragment that records audio and plays the recording back.
 */
public class RecordingDialogFragment extends DialogFragment {

    /**
     * Receives the path of the saved recording.
     */
    public interface RecordingListener {
        /**
         * Receives outputPath as set by createOutputFile when the positive button is pressed.
         */
        void onRecordingSaved(String recordedPath);
    }

    /**
     * Ticks counted while state is RECORD and not paused; reset to 0 when the limit passes or the
     * positive button is pressed.
     */
    public int recordedSeconds;
    /**
     * Ticks counted while state is PLAY; reset to 0 each time play starts.
     */
    public int playedSeconds;

    /**
     * Non-null only between play and stopPlayback, which releases it and clears the field.
     */
    public MediaPlayer player;
    public Recorder recorder;
    /**
     * At most one timer exists, because startTimer always cancels the previous one first.
     */
    public Timer timer;
    public FloatingActionButton actionButton;
    public TextView timeLabel;
    public ProgressTimerWheel progressWheel;

    /**
     * Must be set through setCallback before the positive button is used, since saveAndDismiss
     * calls it unconditionally.
     */
    public RecordingListener listener;
    /**
     * Read only in onCreateDialog, where null means a default, so the setters must run before the
     * dialog is built.
     */
    public String title, subtitle, positiveText, negativeText;
    /**
     * Plays the start tone before recording begins and again at 58 seconds.
     */
    public MediaPlayer startTonePlayer;
    /**
     * One of INIT, RECORD, STOP, PLAY or PAUSE; selects the onActionClick branch and which counter
     * a tick advances.
     */
    public String state = "INIT";
    /**
     * Set as a side effect of createOutputFile, then read by play and passed to the listener.
     */
    public String outputPath = null;
    /**
     * Consulted only in the RECORD branch to toggle between pausing and resuming the recorder.
     */
    public boolean paused = false;

    /**
     * No-op chunk listener for the pull transport, so pulled audio chunks get no extra handling.
     */
    public static void ignore(AudioChunk audioChunk) {}

    /**
     * Creates the fragment with the title stored in its arguments bundle under the key "title".
     */
    public static RecordingDialogFragment newInstance(String title) {
        RecordingDialogFragment drf = new RecordingDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        drf.setArguments(args);
        return drf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the dialog around the custom layout, with CLOSE, CANCEL and Capture as defaults for
     * unset texts.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.dialog_recordmic, null);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.customView(view, false);
        final String positiveText = this.positiveText == null
                ? "CLOSE" : this.positiveText;
        final String negativeText = this.negativeText == null
                ? "CANCEL" : this.negativeText;
        builder.positiveText(positiveText);
        builder.negativeText(negativeText);
        // With cancelling off, back presses and outside taps do not close it, leaving the buttons
        // and onPause as exits.
        builder.cancelable(false);
        builder.positiveColor(ApplicationLoader.getAppContext()
                .getResources().getColor(R.color.colorPrimaryDark));
        builder.callback(new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog dialog) {
                super.onPositive(dialog);
                // Resets the label and counter before saveAndDismiss hands the path to the
                // listener.
                timeLabel.setText("00:00");
                recordedSeconds = 0;
                saveAndDismiss(dialog);
                progressWheel.setVisibility(View.GONE);
            }
        });
        final String title = this.title == null ? "Capture" : this.title;
        builder.title(title);
        recordedSeconds = 0;
        playedSeconds = 0;

        final Dialog dialog = builder.build();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // If any lookup throws, the exception is swallowed, the later fields stay unset, and the
        // dialog is still returned.
        try {
            final String subtitle = this.subtitle == null ? "Capture" : this.subtitle;
            timeLabel = view.findViewById(R.id.timeLabel);
            // The subtitle stays visible until the first timer tick replaces it with a formatted
            // time.
            timeLabel.setText(subtitle);
            actionButton = view.findViewById(R.id.actionButton);
            progressWheel = view.findViewById(R.id.progressWheel);
            progressWheel.setProgress(0);
            actionButton.setOnClickListener(
                    this::onActionClick);
        } catch (Exception ignored) {}
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sizes the window to the screen width minus 200 pixels. initRecorder runs here, so each
        // call creates a new recorder and output file.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.background_gray);
        getDialog().getWindow().setLayout(AppUtils.getScreenWidth(getContext()) - 200, LinearLayout.LayoutParams.WRAP_CONTENT);
        initRecorder();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        // Any pause of the host dismisses the dialog.
        super.onPause();
        dismiss();
    }

    /**
     * Initializes the MediaPlayer and plays recording
     */
    public final void play() {
        // The completion listener ends in stopPlayback, returning to STOP so the next click
        // replays from the start.
        player = new MediaPlayer();
        try {
            player.setDataSource(outputPath);
            player.prepare();
            player.setOnCompletionListener(
                    this::onPlaybackComplete);
        } catch (IOException e) {
            e.printStackTrace();
        }
        actionButton.setImageResource(R.drawable.action_icon_pause);
        state = "PLAY";
        playedSeconds = 0;
        // The timer's first tick runs at once, so the label reads one second as playback starts.
        startTimer();
        player.start();
    }

    public final void startTimer() {
        // Cancelling first keeps a single timer, so ticks never double up.
        stopTimer();
        /*
         * Prepares and starts a timer that updates the elapsed seconds every second
         */
        final TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so the UI work is posted instead of
                // done here.
                postTimerUpdate();
            }
        };
        timer = new Timer();
        // Starts with zero delay, then runs every 1000 ms; fixed rate makes late ticks catch up
        // rather than drift.
        timer.scheduleAtFixedRate(timerTask, 0, 1000);
    }

    public final void stopPlayback() {
        // Guarded on null so repeated calls, for example completion after an explicit stop, do
        // nothing.
        if (player != null) {
            player.stop();
            player.reset();
            player.release();
            player = null;
            actionButton.setImageResource(R.drawable.action_icon_play);
            state = "STOP";
            timeLabel.setText("00:00");
            stopTimer();
        }
    }

    public final void stopTimer() {
        // Reads the field once. Clearing it afterwards lets stopTimer and startTimer be called
        // repeatedly in any order.
        Timer timer = this.timer;
        if (timer != null) {
            Logger.log("stop", " Timer");
            timer.cancel();
            timer.purge();
            this.timer = null;
        }
    }

    public final void postTimerUpdate() {
        // Ticks keep arriving from the timer thread after the fragment detaches, so they are
        // dropped when there is no activity.
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(
                this::updateTimerLabel);
    }

    public final File createOutputFile() {
        // The name is the current time to the second plus ".mp3", so two files created within one
        // second get the same name.
        SimpleDateFormat s = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String date = s.format(new Date());
        // Scoped storage uses the app's recordings directory; otherwise the file goes in the
        // external storage root.
        if (ActivityHelper.isScopedStorage()) {
            File file = new File(AppConstants.recordingsDir, date + ".mp3");
            outputPath = file.getAbsolutePath();
            Logger.log("recording saved path ", outputPath);
            return file;
        } else {
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), date + ".mp3");
            outputPath = file.getAbsolutePath();
            Logger.log("recording saved path ", outputPath);
            return file;
        }
    }

    /**
     * Maps the elapsed recording time onto the progress wheel, where 60 seconds fill it completely.
     *
     * @return Progress value for the wheel
     */
    public final int getLevelPercent() {
        // The result is in degrees, not percent. For example, 30 s gives 50 × 3.6 = 180, and 60 s
        // gives 360, a full turn.
        return Math.round((float) recordedSeconds / 60f * 100 * 3.6f);
    }

    public final void onStartToneComplete(MediaPlayer mediaPlayer) {
        // Recording and the timer start only once the tone finishes, though state already became
        // RECORD on the click.
        recorder.startRecording();
        progressWheel.setVisibility(View.VISIBLE);
        startTimer();
    }

    public final void onPlaybackComplete(MediaPlayer mediaPlayer) {
        stopPlayback();
    }

    public final void onActionClick(View view) {
        animateButton();
        // Any other state value is ignored.
        switch (state) {
            case "STOP":
                play();
                break;
            case "PLAY":
                pausePlayback();
                break;
            case "RECORD":
                try {
                    // The timer stops while paused, so recordedSeconds counts only recorded time.
                    if (!paused) {
                        recorder.pauseRecording();
                        actionButton.setImageResource(R.drawable.action_icon_play);
                        paused = true;
                        stopTimer();
                    } else {
                        // Because startTimer ticks immediately, each resume adds one second at
                        // once.
                        startTimer();
                        recorder.resumeRecording();
                        actionButton.setImageResource(R.drawable.action_icon_pause);
                        paused = false;
                    }
                    progressWheel.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "INIT":
                // Only the start tone plays here; the recorder starts later in
                // onStartToneComplete.
                actionButton.setImageResource(R.drawable.action_icon_pause);
                state = "RECORD";
                try {
                    startTonePlayer = MediaPlayer.create(ApplicationLoader.getAppContext(), R.raw.start_recording);
                    startTonePlayer.start();
                    startTonePlayer.setOnCompletionListener(
                            this::onStartToneComplete);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "PAUSE":
                // Resumes the existing player. The timer kept running through PAUSE, but ticks
                // count only in PLAY, so playedSeconds stayed put.
                try {
                    actionButton.setImageResource(R.drawable.action_icon_pause);
                    state = "PLAY";
                    player.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Wraps a fixed AudioRecordConfig in the pullable source that initRecorder feeds to the WAV
     * recorder.
     */
    public final PullableSource createAudioConfig() {
            AudioRecordConfig format = new AudioRecordConfig.Default(1,
                    2, 16, 44100);
        return new PullableSource.Default(format);
    }

    /**
     * Runs on the UI thread once per tick. All exceptions are swallowed, so a failing tick leaves
     * the state as it was.
     */
    public final void updateTimerLabel() {
        try {
            if (state.equals("RECORD")) {
                recordedSeconds++;
                timeLabel.setText(AppUtils.formatRecordingTime(recordedSeconds));
                // Replays the start tone shortly before the limit, using a fresh player each time.
                if (recordedSeconds == 58) {
                    startTonePlayer.stop();
                    startTonePlayer = MediaPlayer.create(ApplicationLoader
                            .getAppContext(), R.raw.start_recording);
                    startTonePlayer.start();
                }
                // The limit triggers on the 61st tick. After the reset, the level is 0, so the
                // wheel is cleared too.
                if (recordedSeconds > 60) {
                    timeLabel.setText("00:00");
                    stopTimer();
                    state = "STOP";
                    actionButton.setImageResource(R.drawable.action_icon_play);
                    recordedSeconds = 0;
                    progressWheel.setVisibility(View.GONE);
                    recorder.stopRecording();
                }
                int i = getLevelPercent();
                progressWheel.setProgress(i);
            } else if (state.equals("PLAY")) {
                playedSeconds++;
                timeLabel.setText(AppUtils.formatPlaybackTime(playedSeconds));
            }
        } catch (Exception e) {
        }
    }

    public final void saveAndDismiss(MaterialDialog dialog) {
        try {
            // Only INIT and RECORD stop the recorder; after the limit, STOP means it was already
            // stopped. Everything shares one try, so an exception skips the later steps, including
            // dismissal.
            if (state.equals("INIT") || state.equals("RECORD")) recorder.stopRecording();
            stopTimer();
            listener.onRecordingSaved(outputPath);
            dialog.dismiss();
        } catch (Exception ignored) {}
    }

    public final void initRecorder() {
        // The recorder writes to the file from createOutputFile, which also sets outputPath; this
        // must run before any click.
        PullableSource audioConfig = createAudioConfig();
        final PullTransport.Default options = new PullTransport
                .Default(audioConfig, RecordingDialogFragment::ignore);
        recorder = OmRecorder.wav(options, createOutputFile());
    }

    public final void pausePlayback() {
        // The timer is left running; ticks do nothing while state is PAUSE.
        actionButton.setImageResource(R.drawable.action_icon_play);
        state = "PAUSE";
        player.pause();
    }

    public final void animateButton() {
        Interpolator interpolator = AnimationUtils.loadInterpolator(ApplicationLoader.getAppContext(),
                android.R.interpolator.fast_out_slow_in);
        // Scales to 1.1, then back to 1 when that ends. Clearing the listener stops the scale-down
        // from triggering another scale-down.
        actionButton.animate().scaleX(1.1f).scaleY(1.1f).setInterpolator(interpolator)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        actionButton.animate().scaleX(1f).scaleY(1f).setListener(null).start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });
    }

    public void setSubtitle(String subtitle) {
        // Takes effect only if called before onCreateDialog builds the label.
        this.subtitle = subtitle;
    }

    /**
     * @param text Text to display for action button.
     */
    public void setCallback(String text, RecordingListener callback) {
        // The listener supplied here is what saveAndDismiss calls with the recording path.
        positiveText = text;
        listener = callback;
    }

}
