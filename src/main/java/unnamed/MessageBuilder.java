/*
 * Builder working on a mutable copy of a message, made from an immutable default instance.
 * buildPartial freezes the current message and returns it. Any later change first goes through
 * copyOnWrite, which merges the frozen message into a fresh mutable instance. Because of this, a
 * built message is never changed afterwards.
 */
package unnamed;

public abstract class MessageBuilder extends MessageBuilderBase {

    public final GeneratedMessage defaultInstance;
    public GeneratedMessage message;

    /**
     * A mutable default would let edits leak into the shared default, so it is rejected up front.
     */
    public MessageBuilder(GeneratedMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        message = defaultInstance.newMutableInstance();
    }

    public static void mergeObjects(Object dst, Object src) {
        SchemaRegistry.getInstance().schemaFor(dst.getClass()).mergeFrom(dst, src);
    }

    @Override
    public final boolean isInitialized() {
        return GeneratedMessage.isInitialized(message, false);
    }

    @Override
    public final MessageBuilder clone() {
        // Operation code 5 asks the default instance for a new builder of the same type.
        MessageBuilder builder =
                (MessageBuilder) defaultInstance.dynamicMethod(5, null, null);
        // Freezes this builder's message so both builders can share it; whichever changes it next
        // copies it first.
        builder.message = buildPartial();
        return builder;
    }

    public final MessageBuilder mergeFrom(GeneratedMessage other) {
        // Merging the default instance itself is skipped.
        if (!defaultInstance.equals(other)) {
            if (!message.isMutable()) {
                copyOnWrite();
            }
            mergeObjects(message, other);
        }
        return this;
    }

    @Override
    public final GeneratedMessage build() {
        GeneratedMessage result = buildPartial();
        if (!GeneratedMessage.isInitialized(result, true)) {
            throw new MessageNotInitializedException(result);
        }
        return result;
    }

    @Override
    public GeneratedMessage buildPartial() {
        if (!message.isMutable()) {
            return message;
        }
        // After this the builder holds a frozen message, and mutators must call ensureMutable or
        // copyOnWrite before writing.
        message.makeImmutable();
        return message;
    }

    public final void ensureMutable() {
        if (!message.isMutable()) {
            copyOnWrite();
        }
    }

    public void copyOnWrite() {
        GeneratedMessage copy = defaultInstance.newMutableInstance();
        mergeObjects(copy, message);
        message = copy;
    }

}
