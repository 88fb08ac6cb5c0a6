/*
 * Singleton Encoder describing three fields, inferenceCommonLogEvent, options and imageInfo, each
 * a FieldDescriptor annotated with integer tag 1, 2 and 3 in that order. encode rejects a null
 * value and treats the target as an ObjectEncoderContext.
 */
package unnamed;

public final class InferenceEventEncoder2 implements Encoder {
    public static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();
    public static final FieldDescriptor inferenceCommonLogEventKey;
    public static final FieldDescriptor optionsKey;
    public static final FieldDescriptor imageInfoKey;

    static {
        // Each field gets its own builder, so every descriptor carries its own tag annotation.
        IntEncoderBuilder builder = new IntEncoderBuilder();
        builder.tag(1);
        inferenceCommonLogEventKey = FieldDescriptor.of("inferenceCommonLogEvent").withAnnotation(builder.build()).build();

        IntEncoderBuilder builder2 = new IntEncoderBuilder();
        builder2.tag(2);
        optionsKey = FieldDescriptor.of("options").withAnnotation(builder2.build()).build();

        IntEncoderBuilder builder3 = new IntEncoderBuilder();
        builder3.tag(3);
        imageInfoKey = FieldDescriptor.of("imageInfo").withAnnotation(builder3.build()).build();
    }

    @Override // unnamed.Encoder
    public final void encode(Object value, Object target) {
        RequireNull.requireNonNull(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) target;
        throw null;
    }
}
