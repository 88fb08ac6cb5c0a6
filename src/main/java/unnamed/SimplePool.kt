/*
 * Keeps up to a fixed number of released objects in an array used as a stack, so acquire returns
 * the most recently released object, or null when the pool is empty.
 */
package unnamed

/**
 * Simple (non-synchronized) pool of objects.
 */
open class SimplePool(
    maxPoolSize: Int
) : Pool<Any> {
    private val pool: Array<Any?>

    private var poolSize = 0

    init {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        pool = arrayOfNulls(maxPoolSize)
    }

    override fun acquire(): Any? {
        if (poolSize > 0) {
            val lastPooledIndex = poolSize - 1
            val instance = pool[lastPooledIndex] as Any
            // Clearing the slot drops the pool's reference to the object being handed out.
            pool[lastPooledIndex] = null
            poolSize--
            return instance
        }
        return null
    }

    /**
     * Throws if the same object, compared by identity, is already held; returns false without
     * storing it when the pool is full.
     */
    override fun release(instance: Any): Boolean {
        if (isInPool(instance)) {
            throw IllegalStateException("Already in the pool!")
        }
        if (poolSize < pool.size) {
            pool[poolSize] = instance
            poolSize++
            return true
        }
        return false
    }

    private fun isInPool(instance: Any): Boolean {
        for (i in 0 until poolSize) {
            if (pool[i] === instance) {
                return true
            }
        }
        return false
    }
}
