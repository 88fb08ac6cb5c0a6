/*
 * Supplies a TimeSource from DispatcherFactory.createDefault, rejecting a null value, and hands
 * out one shared provider instance.
 */
package unnamed;

public final class SingletonProvider implements ValueProvider {

        @Override
        public TimeSource get() {
                return providesValue();
        }

        public static TimeSource providesValue() {
                // A null result throws with the given message instead of being returned.
                return NullChecks.checkNotNull(
                        DispatcherFactory.createDefault(),
                        "Cannot return null from a non-@Nullable @Provides method");
        }

        public static SingletonProvider create() {
                return SingletonHolder.getInstance();
        }

        /**
         * The shared instance is created when this holder class is first initialized, which
         * happens on the first call to getInstance.
         */
        public abstract static class SingletonHolder {
                public static final SingletonProvider INSTANCE = new SingletonProvider();

                public static SingletonProvider getInstance() {
                        return INSTANCE;
                }
        }
}
