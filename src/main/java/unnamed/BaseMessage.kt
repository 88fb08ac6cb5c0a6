/*
 * Abstract base type with no members beyond a private companion object.
 */
package unnamed

public abstract class BaseMessage {

    private companion object
}
