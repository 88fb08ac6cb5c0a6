/*
 * Declares the module-wide logging tag built with the WorkConstraintsTracker prefix.
 */
package unnamed

internal val TAG = Logger.tagWithPrefix("WorkConstraintsTracker")
