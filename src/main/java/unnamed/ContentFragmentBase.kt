/*
 * Abstract fragment component that passes its fragment and optional tag upward.
 */
package unnamed

abstract class ContentFragmentBase(
    fragment: BaseFragment,
    tag: String?
) : FragmentComponent(fragment, tag)
