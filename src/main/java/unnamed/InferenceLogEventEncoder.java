/*
 * Encoder for an inference log event. Its static block builds field descriptors for
 * inferenceCommonLogEvent, imageInfo and recognizerOptions, tagged 1, 2 and 3 in that order.
 */
package unnamed;

public final class InferenceLogEventEncoder implements ValueEncoder {
  /**
   * Single shared instance; the class has no fields of its own.
   */
  public static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();
  
  static {
    EncodedField.Builder commonLogEventField = EncodedField.builder("inferenceCommonLogEvent");
    // Each field gets its tag through a FieldTagBuilder, and the tag is attached as a property of
    // that field.
    FieldTagBuilder commonLogEventTag = new FieldTagBuilder();
    commonLogEventTag.setTag(1);
    commonLogEventField.withProperty(commonLogEventTag.build()).build();
    EncodedField.Builder imageInfoField = EncodedField.builder("imageInfo");
    FieldTagBuilder imageInfoTag = new FieldTagBuilder();
    imageInfoTag.setTag(2);
    imageInfoField.withProperty(imageInfoTag.build()).build();
    EncodedField.Builder recognizerOptionsField = EncodedField.builder("recognizerOptions");
    FieldTagBuilder recognizerOptionsTag = new FieldTagBuilder();
    recognizerOptionsTag.setTag(3);
    recognizerOptionsField.withProperty(recognizerOptionsTag.build()).build();
  }
  
  @Override
  public final void encode(Object paramObject1, Object paramObject2) {
    // A null value fails here, before the second argument is cast to the context.
    RequireNull.requireNonNull(paramObject1);
    EncoderContext encoderContext = (EncoderContext) paramObject2;
    throw null;
  }
}
