/*
 * Shared singleton ComponentFactory whose create constructs
 * com.google.mlkit.vision.common.internal.a from the container's setOf result for a_2.
 */
package unnamed;

public final class CommonComponentFactory implements ComponentFactory
{
	public static final CommonComponentFactory INSTANCE = new CommonComponentFactory();

	@Override
	public final Object create(final ComponentContainer componentContainer) {
		return new com.google.mlkit.vision.common.internal.a(componentContainer.setOf(com.google.mlkit.vision.common.internal.a.a_2.class));
	}
}
