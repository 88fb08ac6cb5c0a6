/*
 * Cloneable contract for building either a complete or a partial lite message.
 */
package unnamed;

public interface SchemaMessage extends Cloneable, MessageLiteProvider {
    LiteMessage buildMessage();

    LiteMessage buildPartialMessage();
}
