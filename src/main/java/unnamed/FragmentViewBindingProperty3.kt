/*
 * A read-only property delegate that gives a fragment a ViewBinding created on first read and
 * dropped when the fragment's view is destroyed. The init block observes the fragment's lifecycle:
 * from onCreate it watches viewLifecycleOwnerLiveData, and for each new view lifecycle it
 * registers a destroy hook that clears the cached binding, and in onDestroy it stops watching.
 * getValue returns the cached binding or builds a new one through the factory and caches it.
 */
package unnamed

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingProperty3<
        VB : ViewBinding>(val fragment: Fragment, private val viewBindingFactory: (LayoutInflater) -> VB) : ReadOnlyProperty<Fragment, VB> {

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // The LiveData emits null while no view exists, and those emissions are skipped.
            private val observer = Observer<LifecycleOwner?> { viewLifecycleOwner ->
                viewLifecycleOwner ?: return@Observer

                // drop the cached binding once the fragment's view is destroyed
                viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        binding = null
                    }
                })
            }

            override fun onCreate(owner: LifecycleOwner) {
                // observeForever is used because this observer has no lifecycle of its own; the
                // removal in onDestroy is what keeps it from staying registered after the fragment
                // is gone.
                fragment.viewLifecycleOwnerLiveData.observeForever(observer)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(observer)
            }
        })
    }

    /**
     * Null until the first read, and null again after each view's onDestroy until the next read.
     */
    private var binding: VB? = null
    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        return binding ?: run {
            // fragment.viewLifecycleOwner throws if the fragment has no view at this point.
            val lifecycle = fragment.viewLifecycleOwner.lifecycle
            // isAtLeast(INITIALIZED) is false only for DESTROYED, so only a destroyed view
            // lifecycle is rejected here.
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                error("Should not attempt to get bindings when Fragment views are destroyed.")
            }
            // Built by the factory with thisRef.layoutInflater as its inflater.
            viewBindingFactory(thisRef.layoutInflater).also { this.binding = it }
        }
    }
}
