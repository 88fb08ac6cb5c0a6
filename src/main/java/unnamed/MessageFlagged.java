/*
 * Contract for objects that can report whether they are flagged.
 */
package unnamed;

public interface MessageFlagged {

  boolean isFlagged();
}
