/*
 * Abstract base type that implements c8.d and declares no members of its own.
 */
package unnamed;

public abstract class AbstractCallback implements c8.d {
}
