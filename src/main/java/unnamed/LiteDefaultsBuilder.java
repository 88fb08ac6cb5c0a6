/*
 * Builder whose g98 base starts from the qk7.v() instance.
 */
package unnamed;

public  final class LiteDefaultsBuilder extends
        g98 implements
        cg8 {
    public LiteDefaultsBuilder(bk7 builder) {
        super(qk7.v());
    }

}
