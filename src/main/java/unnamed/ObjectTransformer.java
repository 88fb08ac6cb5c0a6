package unnamed;

/**
 * Single-method interface mapping one object to another of any type.
 */
public interface ObjectTransformer {

    Object apply(Object input);
}
