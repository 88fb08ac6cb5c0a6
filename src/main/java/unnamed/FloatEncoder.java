/*
 * Audio stage that converts three- or four-byte little-endian integer samples into float samples.
 * onConfigure accepts only encodings VersionInfo.isHighResolutionPcm approves and reports output
 * encoding 4. queueInput then shifts each sample into the top bits of an int, scales it and writes
 * the float bits into a buffer from replaceOutputBuffer sized for the result, consuming all input
 * and flipping the output for reading.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class FloatEncoder extends AudioStageBase {
    public static final int CANONICAL_NAN_BITS = Float.floatToIntBits(Float.NaN);

    // Scales a 32-bit integer sample to a float in [-1, 1] and writes its bits; NaN is written as 0.
    public static void putScaledFloat(int sample, ByteBuffer output) {
        // The factor is 2^-31, so 0x40000000 becomes 0.5 and Integer.MIN_VALUE becomes -1.0; the
        // product is formed in double and then rounded to float.
        int bits = Float.floatToIntBits((float) (sample * 4.656612875245797e-10));
        output.putInt(bits == CANONICAL_NAN_BITS ? Float.floatToIntBits(0.0F) : bits);
    }

    @Override
    public AudioStage.Format onConfigure(AudioStage.Format format) throws AudioStage.UnhandledFormatException {
        int encoding = format.encoding;
        if (!VersionInfo.isHighResolutionPcm(encoding)) {
            throw new AudioStage.UnhandledFormatException(format);
        }
        // Output is always encoding 4; input that already has it needs no processing.
        if (encoding != 4) {
            return new AudioStage.Format(format.sampleRate, format.channelCount, 4);
        }
        return AudioStage.Format.NOT_SET;
    }

    @Override
    public void queueInput(ByteBuffer input) {
        int position = input.position();
        int limit = input.limit();
        int size = limit - position;
        ByteBuffer output;
        switch(inputFormat.encoding) {
            // Three bytes per little-endian sample.
            case 536870912:
                // Each 3-byte sample becomes 4 output bytes, so 300 input bytes give 100 samples
                // and a 400-byte buffer.
                output = replaceOutputBuffer(size / 3 * 4);
                for (int i = position; i < limit; i += 3) {
                    // The three bytes fill bits 8 to 31 and leave the low byte zero, so the top
                    // byte keeps the sign and the value scales like a 32-bit sample; bytes 00 00
                    // 40 give 0x40000000, written as 0.5.
                    putScaledFloat((input.get(i) & 0xff) << 8 | (input.get(i + 1) & 0xff) << 16
                            | (input.get(i + 2) & 0xff) << 24, output);
                }
                break;
            // Four bytes per little-endian sample.
            case 805306368:
                // Input and output both take four bytes per sample, so the sizes match.
                output = replaceOutputBuffer(size);
                for (int i = position; i < limit; i += 4) {
                    putScaledFloat(input.get(i) & 0xff | (input.get(i + 1) & 0xff) << 8
                            | (input.get(i + 2) & 0xff) << 16 | (input.get(i + 3) & 0xff) << 24, output);
                }
                break;
            default:
                throw new IllegalStateException();
        }

        ((Buffer) input).position(input.limit());
        ((Buffer) output).flip();
    }
}
