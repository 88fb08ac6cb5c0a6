/*
 * Three signing choices: DEFAULT, SIGNED and FIXED.
 */
package unnamed;

public enum SigningMode {
    DEFAULT,
    SIGNED,
    FIXED;

    private SigningMode() {
    }
}
