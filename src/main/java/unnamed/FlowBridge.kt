/*
 * Creates a discarding sink and wraps sinks and sources in buffered implementations.
 */
package unnamed

fun newSink(): Sink = DiscardingSink()

fun Sink.wrapSink(): BufferedSink = RealBufferedSink(this)

fun Source.wrapSource(): BufferedSource = RealBufferedSource(this)
