/*
 * Compressing sink that feeds written bytes into a Deflater and writes the compressed output
 * straight into the segments of a buffered downstream sink. write hands each source segment to the
 * deflater and drains it. flush forces a sync flush before flushing downstream. close finishes the
 * stream, ends the deflater and closes the sink, which this object owns.
 */
package unnamed

import java.io.IOException
import java.util.zip.Deflater

class DeflaterSink(
    private val sink: BufferedSink,
    private val deflater: Deflater
) : Sink {
    private var closed: Boolean = false

    /**
     * A plain Sink is wrapped in a buffered one so output can go directly into its segments.
     */
    constructor(sink: Sink, deflater: Deflater) : this(Sinks.buffer(sink), deflater)

    // Deflates into the sink's buffer until the deflater needs more input; 2 is a sync flush.
    fun deflate(syncFlush: Boolean) {
        val buffer = sink.buffer
        while (true) {
            val segment = buffer.writableSegment(1)
            val deflated: Int
            if (syncFlush) {
                val data = segment.data
                val limit = segment.limit
                // Space left in the 8192-byte segment; with limit 100, the deflater may write up
                // to 8092 bytes.
                deflated = deflater.deflate(data, limit, 8192 - limit, 2)
            } else {
                val data = segment.data
                val limit = segment.limit
                deflated = deflater.deflate(data, limit, 8192 - limit)
            }
            if (deflated > 0) {
                segment.limit += deflated
                buffer.setSize(buffer.size() + deflated.toLong())
                sink.emitCompleteSegments()
            } else if (deflater.needsInput()) {
                // An output segment that received nothing is released back to the pool rather than
                // left empty in the buffer.
                if (segment.pos == segment.limit) {
                    buffer.head = segment.pop()
                    SegmentPool.recycle(segment)
                    return
                }
                return
            }
        }
    }

    override fun close() {
        if (!closed) {
            var thrown: Throwable? = null
            try {
                // Each cleanup step runs even if an earlier one threw; the first failure is
                // rethrown after closed is set, so a second close does nothing.
                finishDeflater()
            } catch (e: Throwable) {
                thrown = e
            }
            try {
                deflater.end()
            } catch (e: Throwable) {
                if (thrown == null) {
                    thrown = e
                }
            }
            try {
                sink.close()
            } catch (e: Throwable) {
                if (thrown == null) {
                    thrown = e
                }
            }
            closed = true
            if (thrown != null) {
                throw thrown
            }
        }
    }

    fun finishDeflater() {
        deflater.finish()
        // finish() marks the end of input, so this drain writes out all remaining compressed data.
        deflate(false)
    }

    @Throws(IOException::class)
    override fun flush() {
        deflate(true)
        sink.flush()
    }

    override fun timeout(): Timeout {
        return sink.timeout()
    }

    override fun toString(): String {
        return "DeflaterSink(" + sink + ")"
    }

    override fun write(source: Buffer, byteCount: Long) {
        Util.checkOffsetAndCount(source.size(), 0L, byteCount)
        var remaining = byteCount
        while (remaining > 0L) {
            val head = source.head!!
            // Takes at most one source segment per pass: for 10000 bytes with 8192 in the head,
            // 8192 go first and 1808 remain.
            val toDeflate = Math.min(remaining, (head.limit - head.pos).toLong()).toInt()
            deflater.setInput(head.data, head.pos, toDeflate)
            deflate(false)
            val count = toDeflate.toLong()
            source.setSize(source.size() - count)
            // The head is recycled only after deflate returned with its input consumed, because
            // the deflater reads directly from the segment's array.
            head.pos += toDeflate
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
            remaining -= count
        }
    }
}
