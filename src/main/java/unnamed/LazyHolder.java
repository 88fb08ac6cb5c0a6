package unnamed;

/**
 * Holder type of AppUtils' lazily set static fields (declared only).
 */
public class LazyHolder {
}
