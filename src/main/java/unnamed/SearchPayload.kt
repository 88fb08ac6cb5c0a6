/*
 * Closed set of search states over four optional fields: lists set items, empty states set title
 * and subtitle, text messages set title and errorCode, and the default sets none.
 */
package unnamed

sealed class SearchPayload(
    val data: Any? = null,
    val items: List<Any>? = null,
    val title: String? = null,
    val subtitle: String? = null,
) {
    class ListPayload(listItems: List<Any>?) : SearchPayload(items = listItems)
    class EmptyPayload(message: String? = "", detail: String? = "") : SearchPayload(title = message, subtitle = detail)
    class DefaultPayload : SearchPayload()
    class TextPayload(message: String?, val errorCode: String? = null) : SearchPayload(title = message)
}
