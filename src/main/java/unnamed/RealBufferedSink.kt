/*
 * Wraps a Sink with an in-memory Buffer2 so that small writes collect before they are passed on.
 * The write methods append to buffer and then call S, which forwards only what
 * completeSegmentByteCount reports and leaves the rest buffered. y and flush forward everything,
 * and flush also flushes the wrapped sink. The closed flag is shared state that most methods check
 * first, throwing IllegalStateException once close has run. close forwards the remaining bytes,
 * closes the sink, marks itself closed and then rethrows the first failure.
 */
package unnamed

import java.nio.ByteBuffer

internal class RealBufferedSink(val sink: Sink) : BufferedSink {
    override val buffer = Buffer2()
    var closed = false

    override fun write(source: Buffer2, byteCount: Long) {
        check(!closed) { "closed" }
        buffer.write(source, byteCount)
        S()
    }

    override fun flush() {
        check(!closed) { "closed" }
        // An empty buffer skips the write, but the wrapped sink is flushed either way.
        if (buffer.size > 0L) {
            val bufferSize = buffer.size
            sink.write(buffer, bufferSize)
        }
        sink.flush()
    }

    override fun timeout(): Timeout = sink.timeout()

    override fun toString() = "buffer($sink)"

    override fun close() {
        // Emit buffered data to the underlying sink. If this fails, we still need
        // to close the sink; otherwise we risk leaking resources.
        if (closed) return

        var thrown: Throwable? = null
        try {
            if (buffer.size > 0) {
                sink.write(buffer, buffer.size)
            }
        } catch (e: Throwable) {
            thrown = e
        }

        try {
            sink.close()
        } catch (e: Throwable) {
            // A close failure is thrown only if the earlier write succeeded; otherwise the write
            // failure is the one rethrown.
            if (thrown == null) thrown = e
        }

        // This is set before rethrowing, so a second close returns early instead of retrying.
        closed = true

        if (thrown != null) throw thrown
    }

    override fun write(source: ByteBuffer): Int {
        check(!closed) { "closed" }
        val result = buffer.write(source)
        S()
        return result
    }

    override fun write(source: ByteArray): BufferedSink {
        check(!closed) { "closed" }
        buffer.write(source)
        return S()
    }

    override fun write(source: ByteArray, offset: Int, byteCount: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.write(source, offset, byteCount)
        return S()
    }

    override fun J(source: Source): Long {
        var totalBytesRead = 0L
        while (true) {
            // Each pass reads at most 8192 bytes until the source returns -1, emitting after every
            // pass; reads of 8192, 8192 and 3616 bytes return 20000.
            val readCount = source.read(buffer, 8192)
            if (readCount == -1L) break
            totalBytesRead += readCount
            S()
        }
        return totalBytesRead
    }

    override fun D(byte: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.D(byte)
        return S()
    }

    override fun M(short: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.M(short)
        return S()
    }

    override fun A(int: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.A(int)
        return S()
    }

    override fun w0(value: Long): BufferedSink {
        check(!closed) { "closed" }
        buffer.w0(value)
        return S()
    }

    override fun h1(v: Long): BufferedSink {
        check(!closed) { "closed" }
        buffer.h1(v)
        return S()
    }

    override fun i0(string: String): BufferedSink {
        check(!closed) { "closed" }
        buffer.i0(string)
        return S()
    }

    override fun v0(
        string: String,
        beginIndex: Int,
        endIndex: Int,
    ): BufferedSink {
        check(!closed) { "closed" }
        buffer.v0(string, beginIndex, endIndex)
        return S()
    }

    override fun S(): BufferedSink {
        check(!closed) { "closed" }

        val byteCount = buffer.completeSegmentByteCount()
        if (byteCount > 0L) sink.write(buffer, byteCount)
        return this
    }

    override fun y(): BufferedSink {
        check(!closed) { "closed" }

        // Unlike flush, this forwards the whole buffer but does not flush the wrapped sink.
        val byteCount = buffer.size
        if (byteCount > 0L) sink.write(buffer, byteCount)
        return this
    }

    override fun isOpen(): Boolean = !closed

    override fun u0(byteString: ByteString2): BufferedSink {
        check(!closed) { "closed" }
        buffer.u0(byteString)
        return S()
    }
}
