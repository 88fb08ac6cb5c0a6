/*
 * Shared singleton whose zza result is bn8.K() narrowed to an int and returned boxed as an Object.
 */
package unnamed;

import java.util.List;

public final class CountSupplier implements ze7 {
    public static final CountSupplier instance = new CountSupplier();

    @Override
    public final Object zza() {
        List list = pf7.a;
        return (int) bn8.K();
    }
}
