/*
 * Shared singleton ValueSupplier whose get returns the result of ConfigFlags.readValue().
 */
package unnamed;

import java.util.List;

public final class EmptyListSupplier implements ValueSupplier {
    public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

    @Override
    public final Object get() {
        List defaults = ConfigKeys.DEFAULTS;
        return ConfigFlags.readValue();
    }
}
