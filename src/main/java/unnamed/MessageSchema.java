/*
 * Schema for a message that holds only unknown fields and, when the default instance is an
 * ExtendableMessage, extensions, handled in the MessageSet wire layout. The constructor or create
 * fixes the three collaborators once. Merging, hashing, sizing and equality combine the
 * unknown-field part with the extension part only when hasExtensions is set, while clearFields
 * always calls both schemas. writeTo emits each extension as a message set item followed by the
 * unknown fields, and parseFrom reads item groups back, routing each payload either into the
 * extension FieldSet or into the unknown-field set.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MessageSchema implements Schema {

  public final MessageLite defaultInstance;
  public final boolean hasExtensions;
  public final UnknownFieldSchema unknownFieldSchema;
  public final ExtensionSchema extensionSchema;

  public MessageSchema(
      UnknownFieldSchema unknownFieldSchema,
      ExtensionSchema extensionSchema,
      MessageLite defaultInstance) {
    this.unknownFieldSchema = unknownFieldSchema;
    // Decided once from the default instance; it gates the extension work in hash, size, merge and
    // equality.
    this.hasExtensions = defaultInstance instanceof ExtendableMessage;
    this.extensionSchema = extensionSchema;
    this.defaultInstance = defaultInstance;
  }

  public static MessageSchema create(
      UnknownFieldSchema unknownFieldSchema,
      ExtensionSchema extensionSchema,
      MessageLite defaultInstance) {
    return new MessageSchema(unknownFieldSchema, extensionSchema, defaultInstance);
  }

  @Override
  public final void clearFields(Object message) {
    unknownFieldSchema.clearFields(message);
    extensionSchema.clearFields(message);
  }

  /**
   * Initialization depends only on the extensions, and the cast requires the message to be an
   * ExtendableMessage.
   */
  @Override
  public final boolean isInitialized(Object message) {
    return ((ExtendableMessage) message).extensions.isInitialized();
  }

  /**
   * A GeneratedMessage default creates its own fresh instance; any other MessageLite is built from
   * an empty builder.
   */
  @Override
  public final Object newMessage() {
    MessageLite defaultInstance = this.defaultInstance;
    if (defaultInstance instanceof GeneratedMessage) {
      return ((GeneratedMessage) defaultInstance).newInstance();
    }
    return defaultInstance.newBuilder().build();
  }

  /**
   * The extension hash is folded in with factor 53, so an unknown-field hash of 2 and an extension
   * hash of 5 give 2*53+5 = 111; without extensions, the unknown-field hash alone is returned.
   */
  @Override
  public final int computeHash(Object message) {
    int hashCode = ((GeneratedMessage) message).unknownFields.hashCode();
    return hasExtensions ? hashCode * 53 + ((ExtendableMessage) message).extensions.fields.hashCode() : hashCode;
  }

  /**
   * Extensions are sized in the MessageSet encoding rather than as ordinary fields, matching what
   * writeTo emits.
   */
  @Override
  public final int computeSize(Object message) {
    int size = ((GeneratedMessage) message).unknownFields.getSerializedSize();
    return hasExtensions ? size + ((ExtendableMessage) message).extensions.getMessageSetSerializedSize() : size;
  }

  @Override
  public final void mergeFrom(Object message, Object other) {
    SchemaUtil.mergeUnknownFields(unknownFieldSchema, message, other);
    if (hasExtensions) {
      SchemaUtil.mergeExtensions(extensionSchema, message, other);
    }
  }

  /**
   * Unknown fields are compared first; extensions count only when this schema has them.
   */
  @Override
  public final boolean isEqual(Object message, Object other) {
    if (!((GeneratedMessage) message).unknownFields.equals(((GeneratedMessage) other).unknownFields)) {
      return false;
    }
    if (hasExtensions) {
      return ((ExtendableMessage) message).extensions.equals(((ExtendableMessage) other).extensions);
    }
    return true;
  }

  @Override
  public final void writeTo(Object message, Writer writer) {
    Iterator extensionIterator = ((ExtendableMessage) message).extensions.iterator();
    while (extensionIterator.hasNext()) {
      Map.Entry next = (Map.Entry) extensionIterator.next();
      ExtensionDescriptor extension = (ExtensionDescriptor) next.getKey();
      // A MessageSet item can only carry a message, so any other extension type aborts the whole
      // write.
      if (extension.getJavaType() != JavaType.MESSAGE) {
        throw new IllegalStateException(
            "Found invalid MessageSet item.");
      }
      extension.isRepeated();
      extension.isPacked();
      if (next instanceof LazyEntry) {
        extension.getNumber();
        ((LazyEntry) next).getField();
        throw null;
      }
      // The extension's field number serves as the item's type id.
      writer.writeMessageSetItem(extension.getNumber(), next.getValue());
    }

    // Write all unknown message set items.
    ((GeneratedMessage) message).unknownFields.writeTo(writer);
  }

  @Override
  public final void parseFrom(
      Object message,
      byte[] data,
      int position,
      int limit,
      Registers registers) throws InvalidMessageException {
    GeneratedMessage typedMessage = (GeneratedMessage) message;
    UnknownFieldSet unknownFields = typedMessage.unknownFields;
    // The shared default unknown-field set must not be written into, so a fresh one is installed
    // on the message before any item is stored.
    if (unknownFields == UnknownFieldSet.getDefaultInstance()) {
      unknownFields = UnknownFieldSet.newInstance();
      typedMessage.unknownFields = unknownFields;
    }
    FieldSet extensions = ((ExtendableMessage) message).getMutableExtensions();
    GeneratedExtension extension = null;

    int pos = position;
    // Each pass reads one tag, either a whole item group or a single field outside any group.
    while (pos < limit) {
      pos = ArrayDecoders.decodeVarint32(data, pos, registers);
      int startTag = registers.intValue;

      // Tag 11 starts a message set item group, tag 12 ends it.
      if (startTag != 11) {
        // Outside a group, a length-delimited field is looked up as an extension by its field
        // number, e.g. tag 26 is field 3 with wire type 2; fields with any other wire type are
        // skipped.
        if ((startTag & 7) == 2) {
          extension = registers.extensionRegistry.findExtensionByNumber(defaultInstance, startTag >>> 3);
          if (extension != null) {
            pos =
                ArrayDecoders.decodeMessageField(
                    SchemaRegistry.getInstance().schemaFor(extension.messageDefaultInstance.getClass()),
                    data,
                    pos,
                    limit,
                    registers);
            extensions.setField(extension.descriptor, registers.objectValue);
          } else {
            pos =
                ArrayDecoders.decodeUnknownField(
                    startTag,
                    data,
                    pos,
                    limit,
                    unknownFields,
                    registers);
          }
          continue;
        }
        pos = ArrayDecoders.skipField(startTag, data, pos, limit, registers);
        continue;
      }

      // Inside an item group, field 2 (tag 16) carries the type id and field 3 (tag 26) carries
      // the payload.
      int typeId = 0;
      ByteString rawBytes = null;
      while (pos < limit) {
        pos = ArrayDecoders.decodeVarint32(data, pos, registers);
        int tag = registers.intValue;
        int number = tag >>> 3;
        int type = tag & 7;
        if (number != 2) {
          if (number == 3) {
            // Direct decoding needs an extension that has already been found; when the payload
            // comes before the type id, it is kept as raw bytes instead.
            if (extension != null) {
              pos =
                  ArrayDecoders.decodeMessageField(
                      SchemaRegistry.getInstance().schemaFor(extension.messageDefaultInstance.getClass()),
                      data,
                      pos,
                      limit,
                      registers);
              extensions.setField(extension.descriptor, registers.objectValue);
              continue;
            }
            if (type == 2) {
              pos = ArrayDecoders.decodeBytes(data, pos, registers);
              rawBytes = (ByteString) registers.objectValue;
              continue;
            }
          }
        } else if (type == 0) {
          pos = ArrayDecoders.decodeVarint32(data, pos, registers);
          typeId = registers.intValue;
          extension = registers.extensionRegistry.findExtensionByNumber(defaultInstance, typeId);
          continue;
        }
        // Tag 12 closes the group; any other tag inside it is skipped.
        if (tag == 12) {
          break;
        }
        pos = ArrayDecoders.skipField(tag, data, pos, limit, registers);
      }
      // The raw payload is stored as a length-delimited unknown field under the type id, e.g. type
      // id 100 gives key 100<<3|2 = 802, even when a type id read after the payload matched an
      // extension.
      if (rawBytes != null) {
        unknownFields.storeField(typeId << 3 | 2, rawBytes);
      }
    }

    // The loop stops once pos reaches or passes limit, so a last field that runs past limit leaves
    // a mismatch and the buffer is rejected.
    if (pos != limit) {
      throw new InvalidMessageException("Failed to parse the message.");
    }
  }
}
