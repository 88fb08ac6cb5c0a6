/*
 * Singleton ObjectEncoder for a record with the fields numSamples, errorCode and metricResults.
 * Their descriptors are built when the class loads, with tags 1, 2 and 3 in that order. encode
 * requires a non-null object and treats the context as an ObjectEncoderContext.
 */
package unnamed;

public final class MetricsEncoder implements ObjectEncoder {
    public static final MetricsEncoder INSTANCE = new MetricsEncoder();

    // Builds the field descriptors; the results are not kept.
    static {
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("numSamples");
        EncodingProperties props1 = new EncodingProperties();
        props1.setTag(1);
        builder1.withProperty(props1.build()).build();

        // Here errorCode has tag 2, not the tag 1 it has in ErrorCodeEncoder.
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorCode");
        EncodingProperties props2 = new EncodingProperties();
        props2.setTag(2);
        builder2.withProperty(props2.build()).build();

        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("metricResults");
        EncodingProperties props3 = new EncodingProperties();
        props3.setTag(3);
        builder3.withProperty(props3.build()).build();
    }

    @Override
    public final void encode(Object obj, Object context) {
        RequireNull.requireNonNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
