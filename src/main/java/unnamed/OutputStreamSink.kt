/*
 * Drains a Buffer2 into an OutputStream one segment at a time, checking the timeout before each
 * write and lowering the buffer's size as bytes leave. Each segment that is used up is unlinked
 * from the head and recycled.
 */
package unnamed

import java.io.OutputStream

class OutputStreamSink(
    private val out: OutputStream,
    private val timeout: Timeout,
) : Sink {
    override fun write(
        source: Buffer2,
        byteCount: Long
    ) {
        ByteUtil.checkOffsetAndCount(source.size, 0, byteCount)
        var remaining = byteCount
        while (remaining > 0) {
            timeout.throwIfReached()
            val head = source.head!!
            // Copies at most what the head segment holds. A 10-byte request with 4 bytes in the
            // head takes two passes.
            val toCopy = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
            out.write(head.data, head.pos, toCopy)

            head.pos += toCopy
            remaining -= toCopy
            source.setSize(source.size - toCopy)

            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
        }
    }

    override fun flush() = out.flush()

    override fun close() = out.close()

    override fun timeout(): Timeout = timeout

    override fun toString(): String = "sink($out)"
}
