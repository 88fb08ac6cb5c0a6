/*
 * Immutable boolean wrapper with a shared FALSE instance, where equality needs the exact class and
 * the same value.
 */
package unnamed;

public final class FlagValue {
    public static final FlagValue FALSE = new FlagValue(false);
    public final boolean value;

    public FlagValue(boolean value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FlagValue.class != obj.getClass() || this.value != ((FlagValue) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Maps true to 0 and false to 1, so equal values share a hash.
        return this.value ? 0 : 1;
    }
}
