/*
 * Shared encoder instance with one field descriptor, identifiedLanguage, built in the static
 * initializer with an IntEncoderBuilder property tagged 1.
 */
package unnamed;

public final class IdentifiedLanguageEncoder implements ObjectEncoder {
    /**
     * Created before the static block runs, so the descriptor is still null while this constructor
     * executes.
     */
    public static final IdentifiedLanguageEncoder INSTANCE = new IdentifiedLanguageEncoder();
    public static final FieldDescriptor IDENTIFIED_LANGUAGE_DESCRIPTOR;

    @Override
    public final void encode(Object o, Object o2) {
        ValueCasts.cast(o);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
        throw null;
    }

    static {
        FieldDescriptor.Builder identifiedLanguageBuilder = FieldDescriptor.builder("identifiedLanguage");
        IntEncoderBuilder intEncoderBuilder = new IntEncoderBuilder();
        intEncoderBuilder.tag(1);
        IDENTIFIED_LANGUAGE_DESCRIPTOR = identifiedLanguageBuilder
                .withProperty(intEncoderBuilder.build())
                .build();
    }
}
