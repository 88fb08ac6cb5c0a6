/*
 * Immutable bimap holding exactly one entry, with the key at keyValues[0] and the value at
 * keyValues[1]. Each view is built over that shared array.
 */
package unnamed;

import java.util.Objects;

public final class SingletonImmutableBiMap extends ImmutableBiMap {
    // The single key followed by its value
    public final transient Object[] keyValues;

    /**
     * Rejects a null key or value. The count and builder are ignored.
     */
    public static SingletonImmutableBiMap fromKeyValueArray(int n, Object[] objArr, ImmutableBuilder builder) {
        Object key = Objects.requireNonNull(objArr[0]);
        Object value = Objects.requireNonNull(objArr[1]);
        EntryChecks.checkKeyValue(key, value);
        return new SingletonImmutableBiMap(null, objArr, 1);
    }

    public SingletonImmutableBiMap(Object k, Object[] v, int size) {
        keyValues = v;
    }

    @Override
    public final ImmutableCollection createValueSet() {
        // The value view is offset 1, length 1.
        return new SingletonImmutableList(this.keyValues, 1, 1);
    }

    @Override
    public final ImmutableSet createEntrySet() {
        Object[] objArr = this.keyValues;
        return new ImmutableMapEntrySet(this, objArr, 0, 1);
    }

    @Override
    public final ImmutableSet createKeySet() {
        // The key view is offset 0, length 1.
        SingletonImmutableList list = new SingletonImmutableList((Object[]) this.keyValues, 0, 1);
        return new ImmutableMapKeySet(this, list);
    }

    @Override
    public final Object get(Object obj) {
        Object value;
        // A null lookup returns null without reading the array. Any other key must equal the
        // stored key to get the value.
        if (obj == null) {
            value = null;
        } else {
            Object key = this.keyValues[0];
            Objects.requireNonNull(key);
            if (!key.equals(obj)) {
                value = null;
            } else {
                value = this.keyValues[1];
                Objects.requireNonNull(value);
            }
        }
        if (value == null) {
            return null;
        }
        return value;
    }

    @Override
    public final int size() {
        return 1;
    }
}
