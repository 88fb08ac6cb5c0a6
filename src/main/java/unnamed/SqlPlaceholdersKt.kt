/*
 * Small helpers for building SQL argument placeholder lists.
 */
package unnamed

@JvmField
val EMPTY_ARRAY: Array<String> = emptyArray()

internal fun appendPlaceholders(builder: StringBuilder, count: Int) {
    // For count 3 this appends ?,?,? and a zero or negative count appends nothing.
    for (i in 0..<count) {
        builder.append("?")
        if (i < count - 1) {
            builder.append(",")
        }
    }
}

val newBuilder: StringBuilder
    get() = StringBuilder()
