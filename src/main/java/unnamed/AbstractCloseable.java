/*
 * Empty abstract base that gives subclasses the Closeable type without adding behavior.
 */
package unnamed;

import java.io.Closeable;

public abstract class AbstractCloseable implements Closeable {}
