/*
 * Logger tag, and the companion file suffixes of a SQLite database.
 */
package unnamed

@get:JvmName("tag")
internal val workDbPathHelperTag = Logger.tagWithPrefix("WrkDbPathHelper")

internal val suffixes = arrayOf("-journal", "-shm", "-wal")
