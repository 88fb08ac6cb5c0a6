/*
 * Supplies RepositoryViewModel when the requested class is it or a supertype, for example
 * ViewModel itself; any other class throws IllegalArgumentException.
 */
package unnamed

/**
 * Creates [RepositoryViewModel] instances backed by the given repository.
 */
class RepositoryViewModelFactory(
    private val repository: BroadcastRepository
) : androidx.lifecycle.ViewModelProvider.Factory {
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RepositoryViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RepositoryViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
