/*
 * Holds a shared encoder and three public descriptors, for logEventKey, eventCount and
 * inferenceDurationStats, built once in the static initializer. encode passes the value to
 * RequireNull.check and casts the context to ObjectEncoderContext.
 */
package unnamed;

public final class InferenceStatsEncoder implements Encoder {

	public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
	public static final FieldDescriptor logEventKeyField;
	public static final FieldDescriptor eventCountField;
	public static final FieldDescriptor inferenceDurationStatsField;

	static {
		FieldDescriptor.FieldDescriptorBuilder fieldDescriptorBuilder =
			FieldDescriptor.builder("logEventKey");
		// A fresh IntEncoderBuilder per field is tagged before build, so each descriptor keeps its
		// own tag, 1 to 3 here.
		final IntEncoderBuilder builderS = new IntEncoderBuilder();
		builderS.tag(1);
		logEventKeyField = fieldDescriptorBuilder.withProperty(builderS.build()).build();
		fieldDescriptorBuilder = FieldDescriptor.builder("eventCount");
		final IntEncoderBuilder builderL = new IntEncoderBuilder();
		builderL.tag(2);
		eventCountField = fieldDescriptorBuilder.withProperty(builderL.build()).build();
		fieldDescriptorBuilder = FieldDescriptor.builder("inferenceDurationStats");
		final IntEncoderBuilder builderT = new IntEncoderBuilder();
		builderT.tag(3);
		inferenceDurationStatsField = fieldDescriptorBuilder.withProperty(builderT.build()).build();
	}

	@Override
	public final void encode(final Object value, final Object ctx) {
		RequireNull.check(value);
		final ObjectEncoderContext context = (ObjectEncoderContext) ctx;
		throw null;
	}
}
