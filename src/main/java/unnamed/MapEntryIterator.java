/*
 * Wraps an iterator over map entries, passing hasNext and remove straight through and casting each
 * element to Map.Entry in next.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class MapEntryIterator implements Iterator {
    public Iterator iterator;

    public MapEntryIterator( Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public Map.Entry next() {
        // An element that is not a Map.Entry fails here with ClassCastException.
        Map.Entry e = (Map.Entry)iterator.next();
        e.getValue();
        return e;
    }

    @Override
    public boolean hasNext() { return iterator.hasNext(); }

    @Override
    public void remove() {
        iterator.remove();
    }
}
