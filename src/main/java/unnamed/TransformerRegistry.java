/*
 * Registry that stores each Codec in a concurrent map under its getKey() string; the shared
 * DEFAULT_REGISTRY holds two DefaultCodecs entries.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class TransformerRegistry {

    public static final TransformerRegistry DEFAULT_REGISTRY = new TransformerRegistry(new DefaultCodecs.Default(), DefaultCodecs.CodecKeys.INSTANCE);
    public final ConcurrentMap transformers = new ConcurrentHashMap<>();

    public TransformerRegistry(Codec... DataTransformers) {
        for (Codec transformer : DataTransformers) {
            // A later codec with the same key replaces the earlier one.
            transformers.put(transformer.getKey(), transformer);
        }
    }

    public static TransformerRegistry getInstance() {
        return DEFAULT_REGISTRY;
    }

    public Codec getTransformer(String string) {
        // Returns null for an unknown key.
        return (Codec) transformers.get(string);
    }

}
