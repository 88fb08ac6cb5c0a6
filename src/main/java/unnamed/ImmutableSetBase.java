/*
 * Base for immutable sets that gives set-style equality and hashing, plus a lazily built list view
 * of the elements.
 */
package unnamed;

import java.util.Set;

public abstract class ImmutableSetBase extends AbstractCollectionBase implements Set {
    public transient ImmutableList cachedList;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set = (Set) obj;
        try {
            // Equal sizes plus containsAll settle set equality. Exceptions raised while checking
            // null or incompatible elements mean the sets are not equal.
            return size() == set.size() && containsAll(set);
        } catch (NullPointerException | ClassCastException ignored) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return HashCodeUtil.unorderedHash(this);
    }

    /**
     * The list is built from toArray on the first call and reused after that. Because the field is
     * transient, it is built again after deserialization.
     */
    public final ImmutableList getCachedList() {
        ImmutableList list = this.cachedList;
        if (list == null) {
            list = createAsList();
            this.cachedList = list;
        }
        return list;
    }

    public ImmutableList createAsList() {
        Object[] array = toArray();
        ListFactory factory = ImmutableList.factory;
        return ImmutableList.asImmutableList(array, array.length);
    }
}
