/*
 * Declares an enabled flag and two integer values for implementers to supply.
 */
package unnamed;

public interface Sized {

    boolean isEnabled();

    int getFirstValue();

    int getSecondValue();
}
