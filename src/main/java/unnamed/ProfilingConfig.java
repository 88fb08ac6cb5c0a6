/*
 * Lazily creates one shared instance and reports whether the "mlkit-dev-profiling" debug flag is
 * on.
 */
package unnamed;

public final class ProfilingConfig {
    public static ProfilingConfig instance;

    public static final boolean isProfilingEnabled() {
        return DebugFlags.isEnabled("mlkit-dev-profiling");
    }

    public static synchronized ProfilingConfig getInstance() {
        ProfilingConfig profilingConfig;
        // The method modifier and this block lock the same class monitor, so creation happens at
        // most once.
        synchronized (ProfilingConfig.class) {
            if (instance == null) {
                instance = new ProfilingConfig();
            }
            profilingConfig = instance;
        }
        return profilingConfig;
    }
}
