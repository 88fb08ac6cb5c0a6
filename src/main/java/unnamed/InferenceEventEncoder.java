/*
 * Holds a shared encoder instance whose static initializer builds descriptors for the fields
 * inferenceCommonLogEvent, options and imageInfo, tagged 1, 2 and 3. encode first passes the value
 * to RequireNull.check, then casts the context to ObjectEncoderContext.
 */
package unnamed;

public final class InferenceEventEncoder
	implements Encoder {

	public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

	static {
		FieldDescriptor.FieldDescriptorBuilder fieldDescriptorBuilder =
			FieldDescriptor.builder("inferenceCommonLogEvent");
		// Each descriptor gets its own EncodingProperties, tagged before build so the built
		// property carries that tag.
		final EncodingProperties encodingProps = new EncodingProperties();
		encodingProps.tag(1);
		fieldDescriptorBuilder.withProperty(encodingProps.build()).build();
		fieldDescriptorBuilder = FieldDescriptor.builder("options");
		final EncodingProperties encodingPropsS = new EncodingProperties();
		encodingPropsS.tag(2);
		fieldDescriptorBuilder.withProperty(encodingPropsS.build()).build();
		fieldDescriptorBuilder = FieldDescriptor.builder("imageInfo");
		final EncodingProperties encodingPropsL = new EncodingProperties();
		encodingPropsL.tag(3);
		fieldDescriptorBuilder.withProperty(encodingPropsL.build()).build();
	}

	@Override
	public final void encode(final Object value, final Object ctx) {
		RequireNull.check(value);
		final ObjectEncoderContext context = (ObjectEncoderContext) ctx;
		throw null;
	}
}
