/*
 * Builds a Lazy by passing the ViewModel class and the store, factory and extras producers to
 * androidx.lifecycle.a0. When no factory producer is given, the fragment's
 * defaultViewModelProviderFactory is used. unwrapLazy and asViewModel read the lazy's value and
 * return it as a ViewModelStoreOwner.
 */
package unnamed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.b0
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

fun BaseFragment2.createViewModelLazy(
    viewModelClass: KClass<*>,
    storeProducer: () -> ViewModelStore,
    extrasProducer: () -> CreationExtras,
    factoryProducer: (() -> b0.b)?
): Lazy<*> {
    // The default factory is wrapped in a lambda, so it is read only when that lambda is invoked.
    val factoryPromise = factoryProducer ?: { defaultViewModelProviderFactory }
    return androidx.lifecycle.a0(viewModelClass, storeProducer, factoryPromise, extrasProducer)
}

fun Lazy<*>.unwrapLazy(): ViewModelStoreOwner {
    // This cast is unchecked. A value that is not a ViewModelStoreOwner fails only when it is
    // returned.
    val lazy = this as Lazy<ViewModelStoreOwner>
    return lazy.value
}

fun Lazy<*>.asViewModel(): ViewModelStoreOwner {
    return unwrapLazy()
}
