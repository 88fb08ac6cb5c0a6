/*
 * Sink that discards written bytes by skipping them from the source buffer, with no timeout.
 */
package unnamed

class DiscardingSink : Sink {
    override fun write(source: Buffer, byteCount: Long) {
        source.skip(byteCount)
    }

    override fun flush() {
    }

    override fun timeout(): Timeout {
        return Timeout.NONE
    }

    override fun close() {
    }
}
