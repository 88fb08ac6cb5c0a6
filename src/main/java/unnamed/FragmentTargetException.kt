/*
 * Builds an exception whose message names the fragment whose target fragment was requested.
 */
package unnamed

class FragmentTargetException(fragment: BaseFragment2) :
    ContentFragmentBase(fragment, "Attempting to get target fragment from fragment $fragment")
