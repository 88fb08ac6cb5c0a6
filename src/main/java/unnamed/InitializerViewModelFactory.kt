package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer

/**
 * [ViewModelProvider.Factory] that builds a ViewModel with the initializer registered for its class.
 */
class InitializerViewModelFactory(vararg val initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {

    /**
     * The cast to the generic VM cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>, extras: CreationExtras): VM {
        var viewModel: VM? = null
        // The last initializer matching the class wins
        for (initializer in initializers) {
            if (initializer.a() == modelClass) {
                // A result of another type becomes null through the safe cast and replaces any
                // earlier match.
                viewModel = initializer.b().invoke(extras) as? VM
            }
        }
        // This throws when no initializer produced a result.
        return viewModel
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
