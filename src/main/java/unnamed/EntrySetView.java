/*
 * Views a DelegatingMap's entries as a set: lookups use the delegate's entry set, iteration uses
 * EntryIterator, and removal deletes the entry's key from the map's keyStore.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/** Entry set view of a {@link DelegatingMap}. */
public final class EntrySetView extends AbstractEntrySet {
  @Override
  public final Map map() {
    return backingMap;
  }

  @Override
  public final boolean contains(Object o) {
    Collection<?> collection = backingMap.delegate.entrySet();
    Objects.requireNonNull(collection);
    try {
      return collection.contains(o);
    } catch (ClassCastException | NullPointerException e) {
      return false;
    }
  }

  @Override
  public final Iterator iterator() {
    return new EntryIterator(backingMap);
  }

  @Override
  public final boolean remove(Object o) {
    // Checking membership first means only objects the entry set holds reach the cast below.
    if (!contains(o)) {
      return false;
    }
    Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
    Objects.requireNonNull(entry);
    MapOps.removeKey(backingMap.keyStore, entry.getKey());
    return true;
  }

  public EntrySetView(DelegatingMap backingMap) {
    this.backingMap = backingMap;
  }

  public final DelegatingMap backingMap;
}
