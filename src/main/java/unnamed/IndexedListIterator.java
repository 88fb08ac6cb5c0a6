/*
 * Bidirectional iterator over positions 0 to size - 1, with elements supplied by the subclass
 * through get. The cursor index sits between elements. next returns get(index) and then advances;
 * previous steps back and then returns get(index). So a next followed by a previous yields the
 * same element twice.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator extends ListFactory {
    public final int size;
    public int index;

    public IndexedListIterator(int size, int position) {
        Checks.checkPositionIndex(position, size, "index");
        this.size = size;
        this.index = position;
    }

    public abstract Object get(int index);

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            return this.get(this.index++);
        }
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            return this.get(--this.index);
        }
    }

    @Override
    public final int previousIndex() {
        // Gives -1 when the cursor is at position 0.
        return this.index - 1;
    }
}
