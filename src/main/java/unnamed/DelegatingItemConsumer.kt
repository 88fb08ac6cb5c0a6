/*
 * Forwards each accepted item to a settable listener; accept throws NullPointerException whenever
 * no listener has been set.
 */
package unnamed

import java.util.Objects

open class DelegatingItemConsumer<T> : ItemConsumer<T> {
    private var listener: ItemConsumer<T>? = null

    fun setListener(listener: ItemConsumer<T>?) {
        this.listener = listener
    }

    override fun accept(item: T) {
        Objects.requireNonNull(listener, "Listener is not set.")
        listener?.accept(item)
    }
}
