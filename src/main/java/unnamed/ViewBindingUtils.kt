/*
 * A Fragment extension that wraps a binding factory in a FragmentViewBindingProperty3 bound to
 * this fragment. The factory receives the lambda's argument unchanged.
 */
package unnamed

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (LayoutInflater) -> T): FragmentViewBindingProperty3<T> {
    return FragmentViewBindingProperty3(this) { fragmentView ->
        viewBindingFactory.invoke(fragmentView)
    }
}
