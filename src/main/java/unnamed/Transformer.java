/*
 * Turns one Payload into another, given a TransformContext for the call.
 */
package unnamed;

public interface Transformer {
    Payload transform(Payload input, TransformContext context);
}
