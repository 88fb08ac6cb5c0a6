package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Collects initializers for view model classes, added with [register], and builds a
 * [ViewModelProvider.Factory] from them with [build].
 */
class FactoryRegistry {
    val factories = arrayListOf<InitializerEntry<*>>()

    fun <T : ViewModel> register(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
        factories.add(InitializerEntry(clazz.java, initializer))
    }

    /**
     * Builds from a copy of the entries, so later register calls don't change factories already
     * built.
     */
    fun build(): ViewModelProvider.Factory =
        InitializerFactory(*factories.toTypedArray())
}
