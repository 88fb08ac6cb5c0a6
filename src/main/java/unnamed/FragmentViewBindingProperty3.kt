package unnamed

import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingProperty3<
        VB : u06>(val fragment: st1, private val viewBindingFactory: (LayoutInflater) -> VB) : ReadOnlyProperty<st1, VB> {

    init {
        fragment.lifecycle.addObserver(object : iv0 {
            // A null view lifecycle owner means the fragment has no view yet, so there is nothing
            // to watch.
            private val observer = kl3<xm2?> { viewLifecycleOwner ->
                viewLifecycleOwner ?: return@kl3

                // drop the cached binding once the fragment's view is destroyed
                viewLifecycleOwner.lifecycle.addObserver(object : iv0 {
                    override fun onDestroy(owner: xm2) {
                        binding = null
                    }
                })
            }

            override fun I(owner: xm2) {
                fragment.i0().j(observer)
            }

            override fun onDestroy(owner: xm2) {
                fragment.i0().n(observer)
            }
        })
    }

    private var binding: VB? = null
    override fun getValue(thisRef: st1, property: KProperty<*>): VB {
        // Created lazily on first read, then cached until the view lifecycle is destroyed and the
        // field is cleared.
        return binding ?: run {
            val lifecycle = fragment.h0().lifecycle
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                error("Should not attempt to get bindings when Fragment views are destroyed.")
            }
            // Built by the factory with thisRef.L() as its inflater.
            viewBindingFactory(thisRef.L()).also { this.binding = it }
        }
    }
}
