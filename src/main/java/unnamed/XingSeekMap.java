package unnamed;

/**
 * {@link SeekMap} implementation for Xing VBR streams that contain a Xing box.
 */
public final class XingSeekMap implements SeekMap {

  public final long dataStartPosition;
  public final int bytesPerFrame;

  public final long durationUs;
  public final long dataEndPosition;
  public final long[] seekTable;
  public final long dataSize;

  /**
   * Creates an instance without a seek table.
   *
   * @param dataStartPosition The first byte of the first frame in the stream.
   * @param bytesPerFrame The size of each frame in the stream in bytes.
   * @param durationUs The duration of the stream in microseconds.
   */
  public XingSeekMap(long dataStartPosition, int bytesPerFrame, long durationUs) {
    this(
        dataStartPosition,
        bytesPerFrame,
        durationUs,
        /* dataSize= */ -1L,
        /* seekTable= */ null);
  }

  /**
   * Creates a new {@link XingSeekMap} using metadata from the Xing header, or {@code null} if it
   * doesn't contain the required data.
   *
   * @param inputLength The length of the stream in bytes, or -1 if unknown.
   * @param position The position of the start of the XING tag.
   * @param mpegAudioHeader The MPEG audio header associated with the frame containing the Xing
   *     header.
   * @param frame A {@link ScratchBuffer} containing the whole Xing frame.
   * @return A new {@link XingSeekMap}, or {@code null} if the header is not in the expected format.
   */
  public static XingSeekMap createFromXingHeader(
      long inputLength,
      long position,
      FrameHeader mpegAudioHeader,
      ScratchBuffer frame) {
    int samplesPerFrame = mpegAudioHeader.samplesPerFrame;
    int sampleRate = mpegAudioHeader.sampleRate;
    int flags = frame.readInt();
    if ((flags & 0x01) != 0x01) {
      // Without the frame count the duration can't be computed.
      return null;
    }

    int frameCount = frame.readUnsignedInt();
    if (frameCount == 0) {
      // A frame count of 0 is invalid.
      return null;
    }
    // For example, 1000 frames of 1152 samples at 44100 Hz give about 26,122,449 us.
    long durationUs =
        VersionInfo.scaleLargeTimestamp(
            frameCount, 1000000L * samplesPerFrame /* microseconds per frame */, sampleRate);

    // Bit 1 marks the data size and bit 2 the table of contents; both are needed for the seek
    // table.
    if ((flags & 0x06) != 0x06) {
      // If the data size or TOC are missing we cannot build a high resolution seek map.
      return new XingSeekMap(
          position, /* bytesPerFrame= */ mpegAudioHeader.frameSize,
          durationUs);
    }

    long dataSize = frame.readInt() & 0xFFFFFFFFL;

    // Read the seek table into a new array.
    long[] seekTable = new long[100];
    // Entry i is the byte position at i percent of the duration, scaled to 0-256 of dataSize.
    for (int i = 0; i < 100; i++) {
      seekTable[i] = frame.readUnsignedByte();
    }

    // A mismatch is only logged; the header's dataSize is still used.
    if (inputLength != -1L && inputLength != position + dataSize) {
      // The known input length doesn't match the data start position plus the data size.
      DebugLog.warn("XingSeeker", "XING data size mismatch: " + inputLength + ", " + (position + dataSize));
    }

    return new XingSeekMap(
        position,
        mpegAudioHeader.frameSize,
        durationUs,
        dataSize,
        seekTable);
  }

  /**
   * Creates an instance.
   *
   * @param dataStartPosition The first byte of the first frame in the stream.
   * @param bytesPerFrame The size of each frame in the stream in bytes.
   * @param durationUs The duration of the stream in microseconds.
   * @param dataSize The size of the data in the input, or -1 if unknown.
   * @param seekTable Xing seek table, or {@code null} if the data is unseekable.
   */
  public XingSeekMap(
      long dataStartPosition,
      int bytesPerFrame,
      long durationUs,
      long dataSize,
      long[] seekTable) {
    this.dataStartPosition = dataStartPosition;
    this.bytesPerFrame = bytesPerFrame;
    this.durationUs = durationUs;
    this.seekTable = seekTable;
    this.dataSize = dataSize;
    // The end of the audio data is only known when the data size is.
    this.dataEndPosition = dataSize != -1L ? dataStartPosition + dataSize : -1L;
  }

  @Override
  public long getDataEndPosition() {
    return dataEndPosition;
  }

  @Override
  public boolean isSeekable() {
    return seekTable != null;
  }

  @Override
  public long getTimeUs(long position) {
    long positionOffset = position - dataStartPosition;
    // Positions up to one frame past the start, which is the Xing frame itself, map to time 0.
    if (!isSeekable() || positionOffset <= bytesPerFrame) {
      return 0L;
    }
    long[] seekTable = Preconditions2.checkNotNull(this.seekTable);
    // Maps the offset onto the table's 0-256 scale; offset 5000 of dataSize 10000 gives 128.
    double scaledPosition = (positionOffset * 256.0) / dataSize;
    int prevTableIndex =
        VersionInfo.binarySearchFloor(
            seekTable, (long) scaledPosition, /* inclusive= */ true, /* stayInBounds= */ true);
    long prevSeekTimeUs = getTimeUsForTableIndex(prevTableIndex);
    long prevSeekPosition = seekTable[prevTableIndex];
    long nextSeekTimeUs = getTimeUsForTableIndex(prevTableIndex + 1);
    long nextSeekPosition =
        (prevTableIndex == 99) ? 256L : seekTable[prevTableIndex + 1];
    double interpolatedFraction =
        (prevSeekPosition == nextSeekPosition)
            ? 0.0
            : (scaledPosition - prevSeekPosition) / (nextSeekPosition - prevSeekPosition);
    return prevSeekTimeUs + Math.round(interpolatedFraction * (nextSeekTimeUs - prevSeekTimeUs));
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    if (!isSeekable()) {
      // Without a table every seek goes to time 0, just past the first frame.
      return new SeekPoints(new SeekPoint(0, dataStartPosition + bytesPerFrame));
    }
    timeUs = VersionInfo.constrainValue(timeUs, 0, durationUs);
    double percentDurationUs = (timeUs * 100.0) / durationUs;
    double offsetByPercentage = 0;
    if (!(percentDurationUs <= 0)) {
      if (percentDurationUs >= 100) {
        offsetByPercentage = 256;
      } else {
        // For example, 30.5% with entries 70 and 80 at indices 30 and 31 gives 75.
        int prevTableIndex = (int) percentDurationUs;
        long[] seekTable = Preconditions2.checkNotNull(this.seekTable);
        double prevPointOffset = seekTable[prevTableIndex];
        double nextPointOffset =
            (prevTableIndex == 99) ? 256 : seekTable[prevTableIndex + 1];
        // Linearly interpolate between the two closest seek points.
        offsetByPercentage =
            prevPointOffset + (percentDurationUs - prevTableIndex) * (nextPointOffset - prevPointOffset);
      }
    }
    // Clamped so a seek never lands inside the first frame or past the last data byte.
    long seekPosition =
        VersionInfo.constrainValue(
            Math.round((offsetByPercentage / 256) * dataSize), bytesPerFrame, dataSize - 1);
    return new SeekPoints(new SeekPoint(timeUs, dataStartPosition + seekPosition));
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  /**
   * Index 100 gives the full duration, which is the upper time bound for index 99. Integer
   * division truncates.
   */
  public final long getTimeUsForTableIndex(int tableIndex) {
    return durationUs * tableIndex / 100;
  }
}
