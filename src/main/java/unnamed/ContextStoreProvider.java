/*
 * Builds a new ContextStore on every get() call from the context of contextProvider and the
 * StoreConfig that configProvider returns.
 */
package unnamed;

import android.content.Context;

public final class ContextStoreProvider implements ValueProvider {
    public final ValueProvider contextProvider;
    public final ValueProvider configProvider;

    public ContextStoreProvider(ValueProvider contextProvider, ValueProvider configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException unless contextProvider is a ContextProvider.
        Context appContext = ((ContextProvider) this.contextProvider).getContext();
        Object config = this.configProvider.get();
        return new ContextStore(appContext, (StoreConfig) config);
    }
}
