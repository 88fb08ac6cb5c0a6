/*
 * Contract for a sink that takes items in batches and can be cleared.
 */
package unnamed;

public interface ResettableCollector {
    void addAll(Iterable items);

    void reset();
}
