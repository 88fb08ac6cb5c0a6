/*
 * Detects an EBML header by peeking at the input. readEbmlHeader scans up to 1024 bytes for the
 * EBML ID. It then uses readVarint to read the header size and each child's ID and size, skipping
 * payloads. Both methods share the scratch buffer and the bytesRead counter.
 */
package unnamed;

import java.io.IOException;

public final class EbmlReader {

	private static final int ID_EBML = 0x1A45DFA3;
	public int bytesRead;

	public final ScratchBuffer buffer = new ScratchBuffer(Long.BYTES);

	/**
	 * Gets the EBML var int.
	 *
	 * @param input
	 * the input
	 * @return the EBML var int, or {@link Long#MIN_VALUE} if the first byte is zero
	 * @throws IOException
	 * Signals that an I/O exception has occurred.
	 */
	public final long readVarint(final ExtractorInput input)
		throws IOException {
		input.peekFully(this.buffer.getData(), 0, 1);
		final int firstByte = this.buffer.getData()[0] & 0xFF;
		if (firstByte == 0) {
			return Long.MIN_VALUE;
		}
		// Each leading zero bit adds one byte: for 0x42 the mask stops at 0x40, giving length 1
		// and value 0x02 before the next byte is appended.
		int mask = 0x80;
		int length = 0;
		while ((firstByte & mask) == 0) {
			mask >>= 1;
			length++;
		}
		int varint = firstByte & ~mask;
		input.peekFully(this.buffer.getData(), 1, length);
		for (int i = 0; i < length; i++) {
			varint = (varint << 8) + (this.buffer.getData()[i + 1] & 0xFF);
		}
		this.bytesRead += 1 + length;
		return varint;
	}

	public boolean readEbmlHeader(final ExtractorInput input)
		throws IOException {
		final long contentLimit = input.getLength();
		// a length of -1 means the input length is unknown
		final int maxScan =
			(int) (contentLimit != -1L && contentLimit <= 1024
				? contentLimit : 1024);
		input.peekFully(this.buffer.getData(), 0, 4);
		long subEbmlId = this.buffer.readUnsignedInt();
		this.bytesRead = 4;
		while (subEbmlId != EbmlReader.ID_EBML) {
			if (++this.bytesRead == maxScan) {
				return false;
			}
			input.peekFully(this.buffer.getData(), 0, 1);
			// Drops the oldest byte and appends the new one, sliding a four-byte window over the
			// input.
			subEbmlId = subEbmlId << 8 & 0xFFFFFF00L | this.buffer.getData()[0] & 0xFF;
		}
		final long subEbmlSize = this.readVarint(input);
		final long subEbmlStart = this.bytesRead;
		if (subEbmlSize == Long.MIN_VALUE || contentLimit != -1L
			&& subEbmlStart + subEbmlSize >= contentLimit) {
			return false;
		}
		while (this.bytesRead < subEbmlStart + subEbmlSize) {
			if (this.readVarint(input) == Long.MIN_VALUE) {
				return false;
			}
			final long size = this.readVarint(input);
			// Payload sizes must fit in an int because the peek position advances by an int.
			if (size < 0 || size > Integer.MAX_VALUE) {
				return false;
			} else if (size != 0) {
				input.advancePeekPosition((int) size);
				this.bytesRead += size;
			}
		}
		// Succeeds only when the children end exactly at the header's end.
		return this.bytesRead == subEbmlStart + subEbmlSize;
	}
}
