/*
 * Stand-in for omRecorder (om-recorder, not served): the parts RecordingDialogFragment uses to
 * record the microphone into a WAV file with pause and resume.
 */
package omrecorder;

public interface AudioRecordConfig {
    int audioSource();

    int audioEncoding();

    int channelPositionMask();

    int frequency();

    final class Default implements AudioRecordConfig {
        private final int audioSource, audioEncoding, channelPositionMask, frequency;

        public Default(int audioSource, int audioEncoding, int channelPositionMask, int frequency) {
            this.audioSource = audioSource;
            this.audioEncoding = audioEncoding;
            this.channelPositionMask = channelPositionMask;
            this.frequency = frequency;
        }

        @Override public int audioSource() { return audioSource; }

        @Override public int audioEncoding() { return audioEncoding; }

        @Override public int channelPositionMask() { return channelPositionMask; }

        @Override public int frequency() { return frequency; }
    }
}
