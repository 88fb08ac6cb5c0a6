package unnamed

import androidx.navigation.NavArgument

/**
 * Returns keys that are required (entry not null, not nullable, no default) and that
 * isArgumentMissing reports as absent. Null entries are skipped.
 */
internal fun Map<String,NavArgument?>.getMissingRequiredArguments(
    isArgumentMissing: (key: String) -> Boolean
): List<String> {
    return filter {
        // Argument is missing if not optional, nullable or has a default value
        val value = it.value
        value != null && !value.isNullable && !value.isDefaultValuePresent
    }.filter { (key) ->
        // Check if the argument is present in the current arguments
        isArgumentMissing(key)
    }.map { (key) -> key }
}
