/*
 * Shared singleton supplier whose get returns the result of ListFactory.create on each call.
 */
package unnamed;

import java.util.List;

public final class ValueSupplierHolder implements ValueSupplier {
    public static final ValueSupplierHolder INSTANCE = new ValueSupplierHolder();

    @Override
    public final Object get() {
        List list = ConfigKeys.ALL;
        return ListFactory.create();
    }
}
