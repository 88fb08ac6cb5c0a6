package unnamed

class PeekSource(private val upstream: BufferedSource) : Source {
  private val buffer: Buffer = upstream.buffer
  private var expectedSegment: Segment? = buffer.head
  /**
   * This is -1 until the upstream buffer has a head segment.
   */
  private var expectedPos: Int = if (expectedSegment != null) expectedSegment!!.pos else -1
  private var closed: Boolean = false
  private var pos: Long = 0

  override fun read(sink: Buffer, byteCount: Long): Long {
    require(byteCount >= 0) { "byteCount < 0: " + byteCount }
    check(!closed) { "closed" }
    // Source becomes invalid if there is an expected Segment and it and the expected position
    // do not match the current head and head position of the upstream buffer
    check(
        expectedSegment == null || expectedSegment === buffer.head && expectedPos == buffer.head!!.pos) {
      ("Peek source is invalid because upstream source was used")
    }
    if (byteCount == 0L) return 0L
    // Asks for one byte past what has been peeked. False means upstream is exhausted.
    if (!upstream.request(pos + 1)) return -1

    if (expectedSegment == null && buffer.head != null) {
      // Only once the buffer actually holds data should an expected Segment and pos be recorded
      expectedSegment = buffer.head
      expectedPos = buffer.head!!.pos
    }

    val bytesToRead = minOf(byteCount, buffer.size() - pos)
    // Copies from offset pos without consuming, so upstream still holds the peeked bytes.
    buffer.copyTo(sink, pos, bytesToRead)
    pos += bytesToRead
    return bytesToRead
  }

  override fun close() {
    closed = true
  }

  override fun timeout(): Timeout {
    return upstream.timeout()
  }
}
