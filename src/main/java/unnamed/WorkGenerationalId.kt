package unnamed

/**
 * Identifier for a work spec and its generation.
 */
data class WorkGenerationalId(
    val workSpecId: String,
    val generation: Int
)
