/*
 * Read-only iterator over a StringGroup's strings. It delegates to an iterator taken from
 * StringGroup.strings at construction and rejects remove.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator<String> {
  public StringIterator(StringGroup owner) {
    this.owner = owner;
    iterator = StringGroup.strings(owner).iterator();
  }

  public final boolean hasNext() {
    return iterator.hasNext();
  }

  @Override
  public final String next() {
    return iterator.next();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  public final StringGroup owner;

  public final Iterator<String> iterator;
}
