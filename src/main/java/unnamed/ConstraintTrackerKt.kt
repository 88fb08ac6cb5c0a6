/*
 * Shared logger tag for constraint tracker logs, seen from Java as tag().
 */
package unnamed

@get:JvmName("tag")
internal val constraintTrackerTag = Logger.tagWithPrefix("ConstraintTracker")
