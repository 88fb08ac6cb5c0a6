/*
 * Source of the current time in nanoseconds; SYSTEM converts wall-clock milliseconds, so its
 * values are whole multiples of 1,000,000.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public interface Clock {
    long currentNanos();

    static Clock SYSTEM = new Clock() {
        @Override
        public long currentNanos() {
            return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
        }
    };
}
