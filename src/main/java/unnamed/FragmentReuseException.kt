/*
 * Exception for reusing a fragment, keeping the earlier ID in previousFragmentId and in its
 * message.
 */
package unnamed

internal class FragmentReuseException(
    fragment: BaseFragment2,
    val previousFragmentId: String
) : FragmentException(fragment, "Attempting to reuse fragment $fragment with previous ID $previousFragmentId")
