/*
 * Stand-in for omRecorder (om-recorder, not served): the parts RecordingDialogFragment uses to
 * record the microphone into a WAV file with pause and resume.
 */
package omrecorder;

public final class AudioChunk {
    public final byte[] bytes;
    public final int length;

    AudioChunk(byte[] bytes, int length) {
        this.bytes = bytes;
        this.length = length;
    }
}
