package unnamed

import androidx.lifecycle.LiveData
import androidx.room.f
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.Callable

// Keeps the LiveData instances that track database tables
class TableObserverRegistry(
    val database: AppDatabase2
) {
    // Active LiveData instances, compared by identity
    val liveDataSet: MutableSet<LiveData<*>> = Collections.newSetFromMap(IdentityHashMap())

    // Creates a new LiveData instance observing the given tables
    fun <T> createLiveData(
        tableNames: Array<String>,
        useInTransaction: Boolean,
        computeFunction: Callable<T>
    ): LiveData<T> {
        // The registry passes itself here so that the created LiveData can register and unregister
        // itself with this set.
        return f(
            database,
            this, // Register with the current registry
            useInTransaction,
            computeFunction,
            tableNames
        )
    }

    // Holds a reference to an active LiveData
    fun registerLiveData(liveData: LiveData<*>) {
        // The set compares by identity, so two equal but distinct LiveData are both kept, while
        // re-adding the same instance is a no-op.
        liveDataSet.add(liveData)
    }

    // Releases a LiveData added by registerLiveData
    fun unregisterLiveData(liveData: LiveData<*>) {
        // This removes only this exact instance, and does nothing if it was never added.
        liveDataSet.remove(liveData)
    }
}
