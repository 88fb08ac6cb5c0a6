package unnamed;

public abstract class RequireNull {

    /**
     * Throws a {@link ClassCastException} if {@code obj} is not {@code null}.
     */
    public static void requireNull(Object obj) {
        // Only null passes; any non-null value throws, whatever its type.
        if (obj != null) {
            throw new ClassCastException();
        }
    }
}
