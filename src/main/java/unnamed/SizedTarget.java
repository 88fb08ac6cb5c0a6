package unnamed;

/**
 * Something with a size, a target, and a readiness state.
 */
public interface SizedTarget {
    int size();
    TargetInfo getTarget();
    boolean isReady();
}
