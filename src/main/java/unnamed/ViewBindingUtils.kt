package unnamed

import android.view.LayoutInflater

/**
 * The lambda argument is the LayoutInflater handed on to viewBindingFactory.
 */
fun <T : u06> st1.viewBinding(viewBindingFactory: (LayoutInflater) -> T): FragmentViewBindingProperty3<T> {
    return FragmentViewBindingProperty3(this) { fragmentView ->
        viewBindingFactory.invoke(fragmentView)
    }
}
