package unnamed

/** Returns the value, or throws IllegalArgumentException when it is null. */
fun <T : Any> T?.ensureNotNull(): T = requireNotNull(this)
