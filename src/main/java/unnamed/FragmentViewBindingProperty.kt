/*
 * Acts as a property delegate that builds a fragment's view binding lazily and clears it when the
 * fragment's view is destroyed. While the fragment is created, it watches
 * viewLifecycleOwnerLiveData and attaches a ViewDestroyObserver to each new view lifecycle. That
 * observer nulls the cached binding, so the next getValue inflates a fresh one for the next view.
 */
package unnamed

import android.view.LayoutInflater
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingProperty(
    val fragment: BaseFragment2,
    private val viewBindingFactory: (LayoutInflater) -> ViewBinding
) : ReadOnlyProperty<BaseFragment2, ViewBinding> {
    /**
     * A null owner means there is currently no view, so there is no lifecycle to attach to.
     */
    private val viewLifecycleOwnerObserver = Observer<LifecycleOwner?> { viewObserver ->
        if (viewObserver == null) return@Observer

        viewObserver.lifecycle.addObserver(
            ViewDestroyObserver(
                this
            )
        )
    }
    private var binding: ViewBinding? = null

    init {
        // observeForever is not tied to any lifecycle, so the fragment's onDestroy must remove it;
        // without that removal the observer would outlive the fragment.
        fragment.lifecycle.addObserver(object: DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerObserver)
            }
        })
    }

    override fun getValue(
        thisRef: BaseFragment2,
        property: KProperty<*>
    ): ViewBinding {
        return binding ?: run {
            // DESTROYED ranks below INITIALIZED, so asking for a binding after the view has been
            // destroyed throws instead of inflating a detached one.
            if (!fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
            }

            // The inflater comes from thisRef, and the result is cached until the view lifecycle
            // reaches onDestroy.
            return viewBindingFactory(thisRef.layoutInflater).also {
                this.binding = it
            }
        }
    }

    private class ViewDestroyObserver(private val property: FragmentViewBindingProperty) : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            property.binding = null
        }
    }
}
