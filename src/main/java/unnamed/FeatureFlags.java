package unnamed;

/**
 * Singleton ConfigProvider that builds its flags from FlagsFactory through Providers and exposes
 * them through static helpers.
 */
public final class FeatureFlags implements ConfigProvider {

	public final ConfigProvider delegate;

	/**
	 * Always returns true once initialize on the flags returns.
	 */
	public static boolean initialize() {
		INSTANCE.getFlags().initialize();
		return true;
	}

	public static boolean isEnabled() {
		return INSTANCE.getFlags().isEnabled();
	}

	public static final FeatureFlags INSTANCE = new FeatureFlags();

	public FeatureFlags() {
		ConfigProvider provider = Providers.create(new FlagsFactory());
		// Calls go through the wrapped provider, not the one create returned directly.
		delegate = Providers.wrap(provider);
	}

	@Override
	public final Flags getFlags() {
		return (Flags) delegate.getFlags();
	}
}
