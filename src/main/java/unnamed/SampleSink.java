/*
 * Interface for the consumer of parsed media samples: a format is set first, then sample bytes
 * arrive through readData or appendData, and writeSampleMetadata closes each sample with its time,
 * flags, size, offset and optional encryption data. The default methods forward to the flag-taking
 * methods with flags 0.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Arrays;

public interface SampleSink {
    /**
     * Immutable encryption settings for one sample: mode, key bytes, and the counts of encrypted
     * and clear blocks in the pattern.
     */
    final class EncryptionData {
        public final int mode;
        public final byte[] key;
        public final int encryptedBlocks;
        public final int clearBlocks;

        public EncryptionData(int mode, byte[] key, int encryptedBlocks, int clearBlocks) {
            this.mode = mode;
            this.key = key;
            this.encryptedBlocks = encryptedBlocks;
            this.clearBlocks = clearBlocks;
        }

        /**
         * Compares the key by contents, so two instances with equal key bytes but different arrays
         * are equal; obj must be exactly EncryptionData.
         */
        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }

            boolean equals = false;
            if (obj != null) {
                if (EncryptionData.class == obj.getClass()) {
                    EncryptionData that = (EncryptionData) obj;
                    equals = this.mode == that.mode && this.encryptedBlocks == that.encryptedBlocks && this.clearBlocks == that.clearBlocks && Arrays.equals(this.key, that.key);
                }
            }
            return equals;
        }

        /**
         * Combines the fields in the same order as equals with multiplier 31; Arrays.hashCode
         * keeps it consistent with content-based key equality.
         */
        @Override
        public int hashCode() {
            int hashCode = this.mode;
            hashCode = 31 * hashCode + Arrays.hashCode(this.key);
            hashCode = 31 * hashCode + this.encryptedBlocks;
            hashCode = 31 * hashCode + this.clearBlocks;
            return hashCode;
        }
    }

    void setFormat(TrackFormat format);

    int readData(SampleInput input, int length, boolean allowEndOfInput, int allowedFlags) throws EOFException, InterruptedIOException, FormatSupport.UnsupportedFormatException, SampleParserException, DrmState.DrmException, TrackReader.TrackException, SeekHandler.SeekException, AdPlayback.AdPlaybackException;

    default int readSample(SampleInput input, int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException, FormatSupport.UnsupportedFormatException, SampleParserException, DrmState.DrmException, TrackReader.TrackException, SeekHandler.SeekException, AdPlayback.AdPlaybackException {
        // Forwards with allowedFlags 0.
        return readData(input, length, allowEndOfInput, 0);
    }

    void appendData(ScratchBuffer readBuffer, int length, int allowedFlags);

    default void writeSampleData(ScratchBuffer input, int length) {
        // Forwards with allowedFlags 0.
        appendData(input, length, 0);
    }

    void writeSampleMetadata(long timeUs, int flags, int size, int offset, EncryptionData cryptoData);
}
