/*
 * Adapts a blocking InputStream into a Source that reads straight into the free space of the
 * sink's tail segment, checking the timeout before each read. One call copies at most what fits in
 * that single 8192-byte segment, so it can return fewer bytes than requested.
 */
package unnamed

import java.io.IOException
import java.io.InputStream

open class InputStreamSource(
    private val input: InputStream,
    private val timeout: Timeout,
) : Source {
    override fun read(
        sink: Buffer2,
        byteCount: Long
    ): Long {
        // A zero count returns before the negative check and before the timeout is consulted.
        if (byteCount == 0L) return 0L
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        try {
            timeout.throwIfReached()
            val tail = sink.writableSegment(1)
            // If the tail already holds 8000 bytes and 1000 are asked for, only 192 are read.
            val maxToCopy = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()
            val bytesRead = input.read(tail.data, tail.limit, maxToCopy)
            if (bytesRead == -1) {
                // At end of stream, a tail left empty is unlinked from the buffer and returned to
                // the pool, so the buffer is not left holding an empty segment.
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
                return -1
            }
            tail.limit += bytesRead
            sink.setSize(sink.size + bytesRead)
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            if (e.isIoFailure()) throw IOException(e)
            throw e
        }
    }

    override fun close() {
        input.close()
    }

    override fun timeout(): Timeout = timeout

    override fun toString(): String {
        return "source($input)"
    }
}
