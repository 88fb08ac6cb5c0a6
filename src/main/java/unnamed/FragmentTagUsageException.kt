package unnamed

import android.view.ViewGroup

/**
 * Reports that the `<fragment>` tag was used to add [fragment] to [container].
 */
class FragmentTagUsageException(fragment: BaseFragment2, val container: ViewGroup?) : FragmentException(
    fragment,
    "Attempting to use <fragment> tag to add fragment " + fragment +
            " to container " + container
)
