/*
 * Connects a message's unknown-field store to the generic schema operations: reading and replacing
 * the store on a message, sizing, merging, writing and freezing it. Each Object parameter is cast
 * to UnknownFieldStore or MessageBase, so passing any other type throws ClassCastException.
 */
package unnamed;

public final class FieldSetSchema extends FieldSetSchemaBase {
    @Override
    public final int serializedSize(Object fields) {
        return ((UnknownFieldStore) fields).serializedSize();
    }

    @Override
    public final int messageSetSize(Object fields) {
        return ((UnknownFieldStore) fields).messageSetSize();
    }

    @Override
    public final Object getFromMessage(Object message) {
        return ((MessageBase) message).unknownFields;
    }

    @Override
    public final Object merge(Object fields, Object other) {
        UnknownFieldStore empty = UnknownFieldStore.getDefaultInstance();
        UnknownFieldStore otherFields = (UnknownFieldStore) other;
        // Merging in an empty store returns the first store itself, so no new store is made.
        if (otherFields.equals(empty)) {
            return fields;
        }
        return UnknownFieldStore.merge((UnknownFieldStore) fields, otherFields);
    }

    @Override
    public final Object newInstance() {
        return UnknownFieldStore.newInstance();
    }

    @Override
    public final void addLongField(Object fields, int number, long value) {
        // tag is the field number shifted past the wire type bits (wire type 0)
        ((UnknownFieldStore) fields).storeField(number << 3, Long.valueOf(value));
    }

    @Override
    public final void makeImmutable(Object message) {
        ((MessageBase) message).unknownFields.makeImmutable();
    }

    @Override
    public final void setToMessage(Object message, Object fields) {
        ((MessageBase) message).unknownFields = (UnknownFieldStore) fields;
    }

    @Override
    public final void writeTo(Object fields, FieldWriter writer) {
        ((UnknownFieldStore) fields).writeTo(writer);
    }
}
