/*
 * Companion builds an e66 from a Context. b() wraps et4.a.m() in fg1 and falls back to
 * y25.c.a(context) when that is null or throws. a() wraps the result in g66 and passes it through
 * the replaceable factory c.
 */
package unnamed

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.flow.Flow

interface e66 {
    fun b(activity: Activity): Flow<*>

    companion object a {
        var c: f66 = f91
        val b = e66::class.simpleName

       @JvmStatic
       fun a(context: Context): e66 {
            val backend = b(context)

            val frontend = g66(d86, backend)

            return c.a(frontend)
        }

        fun b(context: Context): z56 {
            val backend = try {
                et4.a.m()?.run {
                    fg1(this)
                }
            } catch (e: Throwable) {
                null
            }
            return backend ?: y25.c.a(context)
        }
    }
}
