/*
 * Two boolean status checks; how they are answered is left to implementers.
 */
package unnamed;

public interface ReadinessCheck {
    boolean isReady();

    boolean isValid();
}
