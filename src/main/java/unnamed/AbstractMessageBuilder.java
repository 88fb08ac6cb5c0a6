/*
 * Sends the builder's three public mergeFrom overloads to abstract hooks that subclasses
 * implement. A whole byte array becomes the range from 0 to its length, with or without an
 * extension registry. Because the overloads are final, subclasses change behaviour only through
 * the hooks.
 */
package unnamed;

public abstract class AbstractMessageBuilder implements MessageBuilder {

  @Override
  public final MessageBuilder mergeFrom(final byte[] data,
                                     final ProtoExtensionRegistry extensionRegistry)
      {
    return mergeFrom2(data, 0, data.length, extensionRegistry);
  }

  @Override
  public final MessageBuilder mergeFrom(final byte[] data)
      {
    return mergeFrom3(data, 0, data.length);
  }

  @Override
    public final MessageBuilder mergeFrom(ProtoMessage other){
        // isInstance also accepts subclasses of the default instance's class. A null argument
        // fails this check, so it gets the IllegalArgumentException rather than reaching the cast.
        if (!getDefaultInstance().getClass().isInstance(other)) {
            throw new IllegalArgumentException(
                    "mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        AbstractProtoMessage otherMessage=(AbstractProtoMessage) other;
    return mergeFrom4( otherMessage);
  }

    public abstract AbstractMessageBuilder mergeFrom4(AbstractProtoMessage message );

    public abstract AbstractMessageBuilder mergeFrom3(byte[] data, int off
            , int len) ;

    public abstract AbstractMessageBuilder mergeFrom2 ( byte[] data,
 int off, int len, ProtoExtensionRegistry extensionRegistry)
            ;
}
