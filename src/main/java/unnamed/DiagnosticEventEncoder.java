/*
 * Shared encoder instance plus three field descriptors, options, errorCode and durationMs, all
 * built once in the static initializer. Each descriptor pairs its field name with an
 * IntEncoderBuilder property carrying its tag, 1, 2 and 3 in that order.
 */
package unnamed;

public final class DiagnosticEventEncoder implements ObjectEncoder {
    /**
     * Java initializes static fields in textual order, so this instance exists before the static
     * block runs and the descriptors are still null while its constructor executes.
     */
    public static final DiagnosticEventEncoder INSTANCE = new DiagnosticEventEncoder();
    public static final FieldDescriptor OPTIONS_DESCRIPTOR;
    public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    public static final FieldDescriptor DURATION_MS_DESCRIPTOR;

    @Override
    public final void encode(Object o, Object o2) {
        ValueCasts.cast(o);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
        throw null;
    }

    static {
        // Each descriptor takes the same three steps: a named builder, an IntEncoderBuilder given
        // the field's tag, then the built property attached through withProperty.
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        IntEncoderBuilder intEncoderBuilder = new IntEncoderBuilder();
        intEncoderBuilder.tag(1);
        OPTIONS_DESCRIPTOR = optionsBuilder
                .withProperty(intEncoderBuilder.build())
                .build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        IntEncoderBuilder intEncoderBuilder2 = new IntEncoderBuilder();
        intEncoderBuilder2.tag(2);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder
                .withProperty(intEncoderBuilder2.build())
                .build();
        FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
        IntEncoderBuilder intEncoderBuilder3 = new IntEncoderBuilder();
        intEncoderBuilder3.tag(3);
        DURATION_MS_DESCRIPTOR = durationMsBuilder
                .withProperty(intEncoderBuilder3.build())
                .build();
    }
}
