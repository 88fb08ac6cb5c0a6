/*
 * Carries a module's title, two names, numeric ID and its posts as an unparsed JSON array.
 */
package unnamed

import org.json.JSONArray

data class HomeModule(
    val Title: String,
    val ModuleClientName: String,
    val ModuleID: Int,
    val ModuleIdentifierName: String,
    val posts: JSONArray
)
