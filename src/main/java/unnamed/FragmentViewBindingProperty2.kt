/*
 * Lazily creates and caches a fragment's ViewBinding and clears it when the fragment's view is
 * destroyed. The init block hooks the fragment lifecycle: on create it starts watching the view
 * lifecycle owner LiveData forever, and on destroy it stops. Each new view owner gets an observer
 * that nulls the cached binding, so getValue builds a fresh binding for the next view.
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

class FragmentViewBindingProperty2(
    val fragment: BaseFragment2,
    private val viewBindingFactory: (LayoutInflater) -> ViewBinding
) : ReadOnlyProperty<BaseFragment2, ViewBinding> {

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // A null owner arrives when no view exists, so there is nothing to watch.
            private val viewLifecycleOwnerObserver = Observer<LifecycleOwner?> { owner ->
                if (owner == null) return@Observer
                owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Dropping the binding here keeps a destroyed view's binding from being
                        // handed out again.
                        binding = null
                    }
                })
            }


            override fun onCreate(owner: LifecycleOwner) {
                // Observe the view lifecycle of the Fragment
                fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // observeForever is not tied to any lifecycle, so without this removal the
                // observer would outlive the fragment.
                fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerObserver)
            }
        })
    }

    private var binding: ViewBinding? = null


    override fun getValue(
        thisRef: BaseFragment2,
        property: KProperty<*>
    ): ViewBinding {
        binding?.let { return it }
        // Reading viewLifecycleOwner itself throws if the fragment currently has no view.
        if (!fragment.viewLifecycleOwner.lifecycle.currentState
                .isAtLeast(Lifecycle.State.INITIALIZED)
        ) {
            throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
        }

        // Inflates with the fragment's own inflater and caches the result until the view's
        // onDestroy.
        return viewBindingFactory(thisRef.layoutInflater).also { this.binding = it }
    }
}
