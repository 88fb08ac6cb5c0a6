/*
 * Passes write, flush, timeout and close straight to the wrapped f45, so subclasses override only
 * the calls they need to change.
 */
package unnamed

import java.io.IOException

abstract class ForwardingSink(
    @get:JvmName("delegate") val delegate: f45,
) : f45 {
    @Throws(IOException::class)
    override fun write(
        source: Buffer2,
        byteCount: Long,
    ) = delegate.write(source, byteCount)

    @Throws(IOException::class)
    override fun flush() = delegate.flush()

    override fun timeout(): wl5 = delegate.timeout()

    override fun close() = delegate.close()

    override fun toString() = "${javaClass.simpleName}($delegate)"

    /**
     * The JVM name avoids clashing with the delegate() getter; ERROR level blocks Kotlin callers.
     */
    @JvmName("-deprecated_delegate")
    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "delegate"),
        level = DeprecationLevel.ERROR,
    )
    fun delegate(): f45 = delegate
}
