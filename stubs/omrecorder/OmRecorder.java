/*
 * Stand-in for omRecorder (om-recorder, not served): the parts RecordingDialogFragment uses to
 * record the microphone into a WAV file with pause and resume.
 */
package omrecorder;

import android.media.AudioFormat;
import android.media.AudioRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public final class OmRecorder {
    private OmRecorder() {
    }

    /** A recorder that writes the pulled PCM to the file and gives it a WAV header on stop. */
    public static Recorder wav(PullTransport transport, File file) {
        return new WavRecorder(transport, file);
    }

    private static final class WavRecorder implements Recorder {
        private final PullTransport transport;
        private final File file;
        private volatile boolean running, paused;
        private Thread thread;

        WavRecorder(PullTransport transport, File file) {
            this.transport = transport;
            this.file = file;
        }

        @Override
        public void startRecording() {
            running = true;
            thread = new Thread(this::pull, "OmRecorder");
            thread.start();
        }

        @Override
        public void pauseRecording() {
            paused = true;
        }

        @Override
        public void resumeRecording() {
            paused = false;
        }

        @Override
        public void stopRecording() throws IOException {
            running = false;
            if (thread != null) {
                try {
                    thread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            writeHeader();
        }

        private void pull() {
            AudioRecordConfig c = transport.source().config();
            int size = Math.max(AudioRecord.getMinBufferSize(c.frequency(), c.channelPositionMask(), c.audioEncoding()), 4096);
            AudioRecord record = new AudioRecord(c.audioSource(), c.frequency(), c.channelPositionMask(), c.audioEncoding(), size);
            byte[] buffer = new byte[size];
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(new byte[44]);
                record.startRecording();
                while (running) {
                    int n = record.read(buffer, 0, buffer.length);
                    if (n > 0 && !paused) {
                        out.write(buffer, 0, n);
                        // Here the listener runs on the recording thread and gets the shared
                        // buffer, which the next read overwrites; omRecorder instead posts each
                        // pulled chunk to the main thread.
                        if (transport.listener() != null) transport.listener().onAudioChunkPulled(new AudioChunk(buffer, n));
                    }
                }
            } catch (IOException | RuntimeException e) {
                running = false;
            } finally {
                try {
                    record.stop();
                } catch (IllegalStateException ignored) {
                }
                record.release();
            }
        }

        private void writeHeader() throws IOException {
            AudioRecordConfig c = transport.source().config();
            int channels = c.channelPositionMask() == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
            int bits = c.audioEncoding() == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
            long data = Math.max(0, file.length() - 44);
            long byteRate = (long) c.frequency() * channels * bits / 8;
            byte[] h = new byte[44];
            put(h, 0, "RIFF");
            le(h, 4, data + 36, 4);
            put(h, 8, "WAVEfmt ");
            le(h, 16, 16, 4);
            le(h, 20, 1, 2);
            le(h, 22, channels, 2);
            le(h, 24, c.frequency(), 4);
            le(h, 28, byteRate, 4);
            le(h, 32, channels * bits / 8, 2);
            le(h, 34, bits, 2);
            put(h, 36, "data");
            le(h, 40, data, 4);
            try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                raf.seek(0);
                raf.write(h);
            }
        }

        private static void put(byte[] h, int at, String s) {
            for (int i = 0; i < s.length(); i++) h[at + i] = (byte) s.charAt(i);
        }

        private static void le(byte[] h, int at, long v, int n) {
            for (int i = 0; i < n; i++) h[at + i] = (byte) (v >> (8 * i));
        }
    }
}
