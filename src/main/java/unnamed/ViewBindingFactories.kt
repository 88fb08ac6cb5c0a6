/*
 * Gives a BaseFragment2 subclass a delegated binding property that is built by a factory taking a
 * LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater

fun <TFragment : BaseFragment2, TViewBinding : u06> TFragment.viewBinding(viewBindingFactory: (LayoutInflater) -> TViewBinding)
:FragmentViewBindingProperty<TFragment, TViewBinding> = FragmentViewBindingProperty(this) { inflater -> viewBindingFactory(inflater) }
