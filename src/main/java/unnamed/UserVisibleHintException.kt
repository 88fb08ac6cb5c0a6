/*
 * An exception built from a fragment and a message naming the requested hint value. It also keeps
 * that value in userVisibleHint.
 */
package unnamed

class UserVisibleHintException(fragment: st1, userVisibleHint: Boolean) :
    w36(
        fragment,
        "Attempting to set user visible hint to $userVisibleHint for fragment $fragment"
    ) {
    val userVisibleHint: Boolean

    init {
        this.userVisibleHint = userVisibleHint
    }
}
