/*
 * Singleton config provider whose delegate wraps a constant ConfigSource in a cached provider.
 * Every static getter goes through INSTANCE.getConfig, so all of them read the same cached
 * ConfigValues.
 */
package unnamed;

public final class FlagsProvider implements ConfigProvider {
    public static final FlagsProvider INSTANCE = new FlagsProvider();
    public final ConfigProvider delegate = Providers.cached(Providers.constant(new ConfigSource()));

    public static double getDoubleFlag() {
        return INSTANCE.getConfig().getDoubleValue();
    }

    public static long getLongFlag() {
        return INSTANCE.getConfig().getLongValue();
    }

    public static long getSecondLongFlag() {
        return INSTANCE.getConfig().getSecondLongValue();
    }

    public static String getStringFlag() {
        return INSTANCE.getConfig().getStringValue();
    }

    public static boolean getBooleanFlag() {
        return INSTANCE.getConfig().getBooleanValue();
    }

    @Override
    public final ConfigValues getConfig() {
        // The delegate's result is cast, so a delegate returning any other type fails here with
        // ClassCastException.
        return (ConfigValues) this.delegate.getConfig();
    }
}
