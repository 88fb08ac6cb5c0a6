/*
 * Stand-in for omRecorder (om-recorder, not served): the parts RecordingDialogFragment uses to
 * record the microphone into a WAV file with pause and resume.
 */
package omrecorder;

public interface Recorder {
    void startRecording();

    void stopRecording() throws java.io.IOException;

    void pauseRecording();

    void resumeRecording();
}
