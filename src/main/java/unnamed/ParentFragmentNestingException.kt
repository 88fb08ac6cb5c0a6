/*
 * Thrown when a fragment is placed into a parent fragment's view container without the parent's
 * childFragmentManager. It keeps both fragments and the container id.
 */
package unnamed

class ParentFragmentNestingException(
    fragment: BaseFragment2,
    @JvmField
    val expectedParentFragment: BaseFragment2,
    @JvmField
    val containerId: Int,
) : FragmentException(
    fragment = fragment,
    message = "Attempting to nest fragment $fragment within the view of parent fragment " +
            "$expectedParentFragment via container with ID $containerId without using parent's " +
            "childFragmentManager"
)
