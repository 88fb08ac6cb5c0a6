/*
 * Byte sink that forwards every write to a Buffer2 and counts it, lowering remaining and raising
 * written by the number of bytes passed on.
 */
package unnamed;

public class BoundedOutputStream implements ByteSink {
    public final Buffer2 delegate;
    public int remaining;
    public int written;
    public BoundedOutputStream(final Buffer2 bb, final int remaining) {
        delegate = bb;
        this.remaining = remaining;
    }
    @Override
    public void flush() {}
    @Override
    public int remaining() {return remaining;}
    @Override
    public int written() {return written; }
    @Override
    public void writeByte(final byte b) {
        delegate.writeByte(b);
        --remaining;
        ++written;
    }
    public Buffer2 getDelegate() {return delegate;}
    @Override
    public void write(final byte[] b, final int off, final int len) {
        delegate.write(b, off, len);
        // With remaining 10, a 4-byte write leaves remaining 6 and written 4.
        remaining -= len;
        written += len;
    }
}
