/*
 * An Exception subclass that carries only a caller-supplied message.
 */
package unnamed

class LayoutException(message: String) : Exception(message)
