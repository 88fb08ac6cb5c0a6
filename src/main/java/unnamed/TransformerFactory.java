/*
 * Single-method factory contract that produces a Resource for a given ResourceKey.
 */
package unnamed;

public interface TransformerFactory {

    Resource createTransformer(ResourceKey key);


}
