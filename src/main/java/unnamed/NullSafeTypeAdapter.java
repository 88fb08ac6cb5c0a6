/*
 * Wraps a gi2 adapter so nulls never reach it. On read, a NULL token is consumed through f0 and
 * its result returned; on write, a null value is written with out.R(). Every other token and value
 * goes to the delegate.
 */
package unnamed;

import java.io.EOFException;

/**
 * Adapts another gi2 adapter by handling nulls itself instead of passing them on.
 */
public final class NullSafeTypeAdapter extends gi2 {
    public final gi2 delegate;

    public NullSafeTypeAdapter(gi2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object b(vi2 in) throws EOFException, pi2 {
        if (in.F0() == vi2.b.NULL) {
            return in.f0();
        } else {
            return delegate.b(in);
        }
    }

    @Override
    public void f(ej2 out, Object value) {
        if (value == null) {
            out.R();
        } else {
            delegate.f(out, value);
        }
    }

    @Override
    public String toString() {
        return delegate + ".nullSafe()";
    }
}
