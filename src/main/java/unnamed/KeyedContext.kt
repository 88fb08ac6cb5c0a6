package unnamed

abstract class KeyedContext {
    abstract operator fun get(key: Key): Any?

    // Context that holds no values.
    object EmptyKeyedContext : KeyedContext() {

        override fun get(key: Key): Any? {
           return null
        }
    }

    /**
     * Marker interface for keys.
     */
    interface Key


    /**
     * Each instance owns its own map, EmptyKeyedContext included, whose get returns null for every
     * key.
     */
    val elements: MutableMap<Any, Any?> = mutableMapOf()
}
