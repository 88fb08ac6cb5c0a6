/*
 * Pairs a multi-window flag with an optional new Configuration, which stays null unless the second
 * constructor supplies it.
 */
package unnamed

import android.content.res.Configuration

class MultiWindowConfiguration(
    val inMultiWindow: Boolean,
 ) {
    var newConfiguration: Configuration? = null
    constructor(inMultiWindow: Boolean, newConfig: Configuration) : this(inMultiWindow) {
        newConfiguration = newConfig
    }
}
