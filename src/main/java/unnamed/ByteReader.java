/*
 * Declares a closeable byte source with mark and reset, reads into arrays or buffers, skipping,
 * copying a count of bytes to a stream, and slicing off a sub-reader of a given length.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public interface ByteReader extends Closeable {
    boolean markSupported();
    void mark();
    void reset();
    int readUnsignedByte();
    void readBytes(byte[] b, int s, int len);
    void readInto(ByteBuffer b);
    int available();
    void skipBytes(int len);
    void writeTo(OutputStream stream, int count) throws IOException;
    ByteReader slice(int len);
    @Override
    void close();
    /**
     * No-op by default.
     */
    default void discard()
    {
    }
}
