/*
 * Contract for producing a new list from a source list and an index.
 */
package unnamed;

import java.util.List;

public interface ListTransformer {

    List transform(List sourceList, int index);
}
