/*
 * Pairs a comparable key with an integer index and offers two orderings: key first with index
 * breaking ties, or index first with key breaking ties. The comparators are raw and cast their
 * arguments, so anything other than a KeyedIndex throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public class KeyedIndex {


    public final ComparableKey key;
    public final int index;

    public static final Comparator KEY_THEN_INDEX = (ke1, ke2) -> compareByKeyThenIndex((KeyedIndex) ke1, (KeyedIndex) ke2);

    public static final Comparator INDEX_THEN_KEY = (ke1, ke2) -> compareByIndexThenKey((KeyedIndex) ke1, (KeyedIndex) ke2);

    public KeyedIndex(ComparableKey key, int index) {
        this.key = key;
        this.index = index;
    }

    public static int compareByKeyThenIndex(KeyedIndex ki1, KeyedIndex ki2) {
        int c;
        c = ki1.key.compareWith(ki2.key);
        if (c != 0) {
            return c;
        }
        // Pairs compare equal only when key and index both match; equal keys with indexes 2 and 5
        // compare by index.
        c = IntCompare.compare(ki1.index, ki2.index);
        return c;
    }

    public static int compareByIndexThenKey(KeyedIndex ki1, KeyedIndex ki2) {
        int c;
        c = IntCompare.compare(ki1.index, ki2.index);
        if (c != 0) {
            return c;
        }
        return ki1.key.compareWith(ki2.key);
    }

    public int getIndex() {
        return index;
    }

    public ComparableKey getKey() {
        return key;
    }
}
