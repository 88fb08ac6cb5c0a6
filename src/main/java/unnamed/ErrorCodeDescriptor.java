package unnamed;

/**
 * Singleton FieldEncoder for an error value with two fields, errorSpace and errorCode.
 */
public final class ErrorCodeDescriptor implements FieldEncoder {

	public static final ErrorCodeDescriptor INSTANCE = new ErrorCodeDescriptor();

	static {
		// Each descriptor pairs a field name with EncodingProperties holding its numeric tag:
		// errorSpace gets 1, errorCode gets 2.
		EncodedField.Builder errorSpaceBuilder = EncodedField.builder("errorSpace");
		EncodingProperties errorSpaceACite = new EncodingProperties();
		errorSpaceACite.setTag(1);
		errorSpaceBuilder.withProperty(errorSpaceACite.build()).build();

		EncodedField.Builder errorCodeBuilder = EncodedField.builder("errorCode");
		EncodingProperties errorCodeACite = new EncodingProperties();
		errorCodeACite.setTag(2);
		errorCodeBuilder.withProperty(errorCodeACite.build()).build();
	}

	@Override
	public final void encode(Object error, Object objectEncoderContext) {
		RequireNull.check(error);
		final EncoderContext context = (EncoderContext) objectEncoderContext;
		throw null;
	}
}
