/*
 * Global, replaceable ServiceProvider slot that starts at DEFAULT_INSTANCE. It is volatile, so
 * other threads see a replacement.
 */
package unnamed;

public abstract class ServiceLocator2 {
    public static final ServiceProvider DEFAULT_INSTANCE = new DefaultServiceProvider(null);
    public static volatile ServiceProvider instance = ServiceLocator2.DEFAULT_INSTANCE;

    public static ServiceProvider getInstance() {
        return ServiceLocator2.instance;
    }
}
