/*
 * Walks the SEI messages in a buffer and copies caption byte triplets to every given output.
 * consumeSeiData reads each message's type and size with readPayloadValue and checks a fixed
 * header of country, provider and data-type codes. Matching messages go to consumeCcData, which
 * writes the same sample to each output and, for a usable time, its metadata. Non-matching
 * messages are skipped by jumping to their end. A size that is missing or runs past the data ends
 * the walk.
 */
package unnamed;

public abstract class CeaSeiUtil {
    public CeaSeiUtil() {
        super();
    }

    public static void consumeSeiData(long ext, ScratchBuffer input, CaptionOutput[] selectedChannel) {
        while (true) {
            // One byte or less cannot hold both a type and a size, so the walk ends here.
            if (input.bytesLeft() <= 1) {
                return;
            }
            int payloadType = readPayloadValue(input);
            int payloadSize = readPayloadValue(input);
            // The end of this message is computed before any payload byte is read. Whatever the
            // code below reads or skips, the position is then set to the next message at the
            // bottom of the loop.
            int nextPayload = input.getPosition() + payloadSize;
            if (payloadSize != -1 && payloadSize <= input.bytesLeft()) {
                // Eight bytes is enough for the longest header read below: 1 country byte, 2
                // provider bytes, a 4-byte identifier and 1 data-type byte.
                if (payloadType == 4 && payloadSize >= 8) {
                    int countryCode = input.readUnsignedByte();
                    int providerCode = input.readUnsignedShort();
                    int userIdentifier = providerCode == 49 ? input.readInt() : 0;
                    int userDataTypeCode = input.readUnsignedByte();
                    // Provider 47 has one extra byte after the data-type code, skipped so
                    // consumeCcData starts on its flags byte.
                    if (providerCode == 47) {
                        input.skipBytes(1);
                    }
                    boolean supported = countryCode == 181
                            && (providerCode == 49 || providerCode == 47)
                            && userDataTypeCode == 3;
                    if (providerCode == 49) {
                        // provider 49 additionally requires this fixed user identifier
                        supported &= userIdentifier == 1195456820;
                    }
                    if (supported) {
                        consumeCcData(ext, input, selectedChannel);
                    }
                }
            } else {
                AppLog.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                // Jumping to the limit leaves no bytes left, so the next check at the top of the
                // loop returns.
                nextPayload = input.limit();
            }
            input.setPosition(nextPayload);
        }
    }

    public static void consumeCcData(long ext, ScratchBuffer input, CaptionOutput[] selectedChannel) {
        // Bit 0x40 gates processing, and the low five bits count three-byte entries. For example,
        // a count of 2 gives a sampleLength of 6.
        int ccFlags = input.readUnsignedByte();
        if ((ccFlags & 0x40) != 0) {
            input.skipBytes(1);
            int sampleLength = (ccFlags & 0x1f) * 3;
            int startingPosition = input.getPosition();
            for (CaptionOutput output : selectedChannel) {
                // every output reads the same bytes from the same start
                input.setPosition(startingPosition);
                output.writeSampleData(input, sampleLength);
                // Metadata is written only when ext differs from -9223372036854775807, which is
                // Long.MIN_VALUE + 1.
                if (ext != -9223372036854775807L) {
                    output.writeSampleMetadata(ext, 1, sampleLength, 0, null);
                }
            }
        }
    }

    /**
     * Reads a value coded as summed bytes, where each 255 means another byte follows: 255, 255, 10
     * gives 520. Returns -1 if the data ends before a byte below 255, which consumeSeiData treats
     * as malformed.
     */
    public static int readPayloadValue(ScratchBuffer input) {
        int value = 0;
        int nextByte;
        do {
            if (input.bytesLeft() == 0) {
                return -1;
            }
            nextByte = input.readUnsignedByte();
            value += nextByte;
        } while (nextByte == 255);
        return value;
    }
}
