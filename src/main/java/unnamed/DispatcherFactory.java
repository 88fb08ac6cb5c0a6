/*
 * Static factories that each return a new SystemClock or AlternateClock, typed as Clock.
 */
package unnamed;

public abstract class DispatcherFactory {

    public static Clock createDefault() {
        return new SystemClock();
    }

    public static Clock createAlternate() {
        return new AlternateClock();
    }
}
