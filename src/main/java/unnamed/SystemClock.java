package unnamed;

/**
 * Wall-clock time, which can jump if the system clock is changed.
 */
public class SystemClock implements Clock {
    /**
     * Returns
     * the current time in milliseconds
     */
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
