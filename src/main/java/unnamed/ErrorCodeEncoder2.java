/*
 * Provides one shared encoder instance and two field descriptors that are built once when the
 * class loads: options under tag 1 and errorCode under tag 2.
 */
package unnamed;

public final class ErrorCodeEncoder2 implements ObjectEncoder {
    public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();
    public static final FieldDescriptor OPTIONS_DESCRIPTOR;
    public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    static {
        // Each descriptor is built in two steps: a tag property from a VisionTagPropertyBuilder is
        // attached to the named descriptor builder, which is then built.
        FieldDescriptor.Builder newBuilder = FieldDescriptor.builder("options");
        VisionTagPropertyBuilder builder = new VisionTagPropertyBuilder();
        builder.withTag(1);
        OPTIONS_DESCRIPTOR = newBuilder.withProperty(builder
                .build())
                .build();
        FieldDescriptor.Builder newBuilder2 = FieldDescriptor.builder("errorCode");
        VisionTagPropertyBuilder builder2 = new VisionTagPropertyBuilder();
        builder2.withTag(2);
        ERROR_CODE_DESCRIPTOR = newBuilder2.withProperty(builder2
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
