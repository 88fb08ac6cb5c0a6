package unnamed

import androidx.fragment.app.Fragment

/** Base of the fragments that build their views with view binding and the newer screens. */
open class BaseFragment2 : Fragment()
