/*
 * Key-value pair fixed at construction: both fields are final and setValue always throws
 * UnsupportedOperationException. The referenced key and value objects themselves can still change.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableEntry extends AbstractEntry implements Serializable {

    public ImmutableEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    public final Object key;

    public final Object value;

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }

}
