/*
 * Looks up a MessageTransformer by name.
 */
package unnamed;

public interface Provider {

    MessageTransformer get(String name);

}
