/*
 * Base class for read-only random-access lists. Subclasses supply size() and get(int), and the
 * List queries here are built on those two through index loops. Each mutator declared here throws
 * UnsupportedOperationException. Iteration uses IndexedListIterator over this list, with one
 * shared iterator for every empty list. subList returns this list, the shared empty list, or a
 * SubImmutableList defined by a start offset and a length.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableListBase extends ImmutableCollectionBase implements List, RandomAccess
{
    /**
     * Shared by all empty lists. It is built over the empty list at index 0, so it has no elements
     * to return.
     */
    public static final ListIteratorBase EMPTY_ITERATOR =
            new IndexedListIterator(EmptyImmutableList.INSTANCE, 0);

    public static ImmutableListBase emptyList() {
        return EmptyImmutableList.INSTANCE;
    }

    public final void add(int index, Object o) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(int index, Collection newElements) {
        throw new UnsupportedOperationException();
    }

    // Copies from the start of dst; offset is not used
    public int copyInto(Object[] dst, int offset) {
        // Returns the number of elements written. dst must have at least size() slots, or the loop
        // throws ArrayIndexOutOfBoundsException.
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }
        return size;
    }

    public final boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    /**
     * Equal to any List with the same elements in the same order, as java.util.List requires. A
     * RandomAccess list is compared by index, and any other list by walking both iterators
     * together.
     */
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof List)) {
            return false;
        }

        List that = (List) object;
        int size = this.size();
        if (size != that.size()) {
            return false;
        }

        if (that instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!ObjectsUtil.equal(this.get(i), that.get(i))) {
                    return false;
                }
            }
            return true;
        } else {
            Iterator<?> thisIterator = this.iterator();
            Iterator<?> thatIterator = that.iterator();
            while (thisIterator.hasNext()) {
                if (!thatIterator.hasNext()) {
                    return false;
                }
                Object thisElement = thisIterator.next();
                Object thatElement = thatIterator.next();
                if (!ObjectsUtil.equal(thisElement, thatElement)) {
                    return false;
                }
            }
            return !thatIterator.hasNext();
        }
    }

    /**
     * Uses the List.hashCode formula, h = 31 * h + element hash starting from 1, so equal lists
     * hash alike across implementations. For example, elements with hashes 2 and 3 give 31 * (31 *
     * 1 + 2) + 3 = 1026.
     */
    public final int hashCode() {
        int hashCode = 1;
        int n = this.size();
        for (int i = 0; i < n; i++) {
            hashCode = 31 * hashCode + get(i).hashCode();
        }
        return hashCode;
    }

    /**
     * Bounds are checked first. A full range returns this list, and an empty range such as
     * subList(2, 2) returns the shared empty list. Otherwise the result is a view of length
     * toIndex - fromIndex starting at fromIndex.
     */
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        Preconditions3.checkFromToIndex(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return EmptyImmutableList.INSTANCE;
        }
        return new SubImmutableList(this, fromIndex, length);
    }

    /**
     * A null argument returns -1 without scanning. Otherwise the result is the first index where
     * object.equals(get(i)) is true.
     */
    public final int indexOf(Object object) {
        if (object == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    public final Iterator iterator() {
        return (ListIterator) listIterator();
    }

    /**
     * Scans from the end, so the highest matching index is returned first; null again gives -1.
     */
    public final int lastIndexOf(Object object) {
        if (object == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    public final ListIterator listIterator() {
        return listIterator(0);
    }

    /**
     * index may equal size(), the position after the last element. An empty list gets the shared
     * EMPTY_ITERATOR, and only index 0 passes the check for an empty list.
     */
    public final ListIteratorBase listIterator(int index) {
        Preconditions3.checkPositionIndex(index, size(), "index");
        return isEmpty() ? EMPTY_ITERATOR : new IndexedListIterator(this, index);
    }

    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

}
