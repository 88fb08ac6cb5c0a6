package unnamed;

/** Bundle keys of Version's fields. */
public final class VersionInfo {

    private VersionInfo() {
    }

    /** The field index in base 36, a short Bundle key. */
    public static String toKey(int index) {
        return Integer.toString(index, Character.MAX_RADIX);
    }
}
