/*
 * Wraps another hd5.c. Its a method builds a FrameworkOpenHelper from fields of the configuration,
 * the stored database name, file and input callable, and the helper that delegate returns for the
 * same configuration.
 */
package unnamed

import java.io.File
import java.io.InputStream
import java.util.concurrent.Callable

internal class PrepackagedOpenHelperFactory(
    @JvmField val databaseName: String?, @JvmField val databaseFile: File?,
    @JvmField val createFromInputCallable: Callable<InputStream?>?,
    private val delegate: hd5.c
) : hd5.c {
    override fun a(configuration: hd5.b): hd5 {
        return FrameworkOpenHelper(
            configuration.a,
            databaseName,
            databaseFile,
            createFromInputCallable,
            configuration.c.a,
            delegate.a(configuration)
        )
    }
}
