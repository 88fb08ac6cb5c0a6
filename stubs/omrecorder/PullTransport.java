/*
 * Stand-in for omRecorder (om-recorder, not served): the parts RecordingDialogFragment uses to
 * record the microphone into a WAV file with pause and resume.
 */
package omrecorder;

public interface PullTransport {
    PullableSource source();

    OnAudioChunkPulledListener listener();

    interface OnAudioChunkPulledListener {
        void onAudioChunkPulled(AudioChunk audioChunk);
    }

    final class Default implements PullTransport {
        private final PullableSource source;
        private final OnAudioChunkPulledListener listener;

        public Default(PullableSource source, OnAudioChunkPulledListener listener) {
            this.source = source;
            this.listener = listener;
        }

        @Override public PullableSource source() { return source; }

        @Override public OnAudioChunkPulledListener listener() { return listener; }
    }
}
