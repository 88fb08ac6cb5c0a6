package unnamed

/**
 * Receives items one at a time.
 */
interface ItemConsumer<T> {
    fun accept(item: T)
}
