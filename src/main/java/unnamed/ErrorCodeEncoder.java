/*
 * Singleton ObjectEncoder for a record with one field, errorCode, whose descriptor is built with
 * tag 1 when the class loads. encode requires a non-null object and treats the context as an
 * ObjectEncoderContext.
 */
package unnamed;

public final class ErrorCodeEncoder implements ObjectEncoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    // Builds the descriptor of the "errorCode" field; the result is not kept.
    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        EncodingProperties properties = new EncodingProperties();
        properties.setTag(1);
        builder.withProperty(properties.build()).build();
    }

    @Override
    public final void encode(Object obj, Object context) {
        RequireNull.requireNonNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
