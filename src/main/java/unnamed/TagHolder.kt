/*
 * Holds a copy of the given tags, so later changes to the source map don't show here.
 */
package unnamed

class TagHolder(tags: Map<Any, Any>) {
    val tagMap : Map<Any, Any> = tags.toMap()
}
