/*
 * Implements ActivityApi with an empty body, adding nothing to the interface.
 */
package unnamed;

public final class EmptyActivityApi implements ActivityApi {
}
