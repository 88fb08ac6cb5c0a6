/*
 * Keeps one StartStopToken per WorkGenerationalId in a map. Every access is guarded by a single
 * lock, so checks, creation and removal from different threads do not interleave. getOrCreate
 * returns the same token for an id until remove or removeByWorkSpecId drops it.
 */
package unnamed

import androidx.work.impl.model.WorkSpec

class StartStopTokens {
    private val lock = Any()
    private val tokens: MutableMap<WorkGenerationalId, StartStopToken> = mutableMapOf()

    operator fun contains(id: WorkGenerationalId): Boolean {
        synchronized(lock) {
            return id in tokens
        }
    }

    fun remove(id: WorkGenerationalId): StartStopToken? {
        synchronized(lock) {
            return tokens.remove(id)
        }
    }

    // Removes every token that belongs to the given work spec and returns them.
    fun removeByWorkSpecId(workSpecId: String): List<StartStopToken> {
        synchronized(lock) {
            // filterKeys builds a separate map, so removing entries from tokens while iterating
            // its keys does not disturb the iteration.
            val map = tokens.filterKeys { it.workSpecId == workSpecId }
            map.keys.forEach(tokens::remove)
            return map.values.toList()
        }
    }

    fun getOrCreate(id: WorkGenerationalId): StartStopToken {
        synchronized(lock) {
            val existing = tokens[id]
            if (existing != null) return existing
            val token = StartStopToken(id)
            tokens[id] = token
            return token
        }
    }

    /**
     * Delegates to getOrCreate with the id built from the spec, so it shares the same lock and
     * reuse rules.
     */
    fun getOrCreateForSpec(spec: WorkSpec): StartStopToken {
        return getOrCreate(spec.toIdAndState())
    }
}
