/*
 * Base unchecked exception that records which fragment the failure concerns.
 */
package unnamed

abstract class FragmentException(
    val fragment: BaseFragment2,
    message: String?,
) : RuntimeException(message)
