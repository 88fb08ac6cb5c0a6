/*
 * Builder whose sd7 base starts from the bo6.H() instance.
 */
package unnamed;

public  final class LiteStatusBuilder extends
        sd7 implements
        sk7 {
    public LiteStatusBuilder(am6 builder) {
        super(bo6.H());
    }

}
