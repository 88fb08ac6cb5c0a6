/*
 * Models UI messages as three subtypes: a blank message, one carrying arbitrary data, and one
 * carrying title and subtitle text.
 */
package unnamed

sealed class UiMessage(
    val data: Any? = null,
    val items: List<*>? = null,
    val title: String? = null,
    val subtitle: String? = null,
) {
    class BlankMessage() : UiMessage()
    class DataMessage(data: Any?) : UiMessage(data = data)
    /**
     * Unlike the base class, this subtype defaults title and subtitle to empty strings rather than
     * null.
     */
    class TextMessage(
        title: String? = "",
        subtitle: String? = "",
    ) : UiMessage(title = title, subtitle = subtitle)
}
