/*
 * Holds view models by key in insertion order. Putting an existing key calls onCleared on the
 * replaced model, keys returns a copy, and clear calls each model's clear before emptying the map.
 */
package unnamed

open class ViewModelStore {
    private val mMap = linkedMapOf<String, BaseViewModel>()

    internal fun put(key: String, viewModel: BaseViewModel) {
        val oldViewModel = mMap.put(key, viewModel)
        oldViewModel?.onCleared()
    }

    operator fun get(key: String): BaseViewModel? {
        return mMap[key]
    }

    fun keys(): Set<String> = HashSet(mMap.keys)

    /**
     * Clears internal storage and also calls clear on each BaseViewModel.
     */
    fun clear() {
        for (vm in mMap.values) {
            vm.clear()
        }
        mMap.clear()
    }
}
