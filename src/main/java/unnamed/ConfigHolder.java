/*
 * Holds a single ValueHolder seeded from the shared ConfigConstants defaults.
 */
package unnamed;

public final class ConfigHolder {
    public final ValueHolder valueHolder;

    public ConfigHolder() {
        this.valueHolder = new ValueHolder(ConfigConstants.defaults);
    }
}
