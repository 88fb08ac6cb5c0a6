/*
 * Sealed content block with three variants: text with title and subtitle, an empty section, and a
 * list of items.
 */
package unnamed

sealed class ContentSection(val value: Any? = null, val items: List<Any?>? = null, val title: String? = null, val subtitle: String? = null) {
    class TextSection(title: String? = "", subtitle: String? = "") :
        ContentSection(title = title, subtitle = subtitle)

    class EmptySection : ContentSection()

    class ListSection(items: List<Any>?) : ContentSection(items = items)
}
