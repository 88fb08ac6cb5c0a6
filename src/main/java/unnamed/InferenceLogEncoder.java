/*
 * Provides one shared encoder instance. Its static initializer runs once when the class loads and
 * builds field descriptors for five inference log fields.
 */
package unnamed;

public final class InferenceLogEncoder implements ObjectEncoder {
    public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();

    static {
        FieldDescriptor.Builder newBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        TagPropertyBuilder builder = new TagPropertyBuilder();
        builder.withTag(1);
        // Each descriptor gets its own TagPropertyBuilder, and the tag property is built before
        // the named builder that it is attached to.
        newBuilder.withProperty(builder
                .build())
                .build();
        FieldDescriptor.Builder newBuilder2 = FieldDescriptor.builder("options");
        TagPropertyBuilder builder2 = new TagPropertyBuilder();
        builder2.withTag(2);
        newBuilder2.withProperty(builder2
                .build())
                .build();
        FieldDescriptor.Builder newBuilder3 = FieldDescriptor.builder("imageInfo");
        TagPropertyBuilder builder3 = new TagPropertyBuilder();
        builder3.withTag(3);
        newBuilder3.withProperty(builder3
                .build())
                .build();
        FieldDescriptor.Builder newBuilder4 = FieldDescriptor.builder("labelCount");
        TagPropertyBuilder builder4 = new TagPropertyBuilder();
        builder4.withTag(4);
        newBuilder4.withProperty(builder4
                .build())
                .build();
        FieldDescriptor.Builder newBuilder5 = FieldDescriptor.builder("highestConfidence");
        TagPropertyBuilder builder5 = new TagPropertyBuilder();
        builder5.withTag(5);
        newBuilder5.withProperty(builder5
                .build())
                .build();
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        RequireNull.check(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
