/*
 * Abstract host that lets fragments reach an activity, a context and a handler, and launch
 * activities or intent senders through them. Subclasses supply state dumping, the host object, a
 * layout inflater and options-menu invalidation. Each instance creates its own fragment manager at
 * construction. Launches are accepted only for request code -1; any other code ends in
 * IllegalStateException.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import java.io.FileDescriptor
import java.io.PrintWriter

abstract class ActivityHostCallback(
    val activity: Activity?,
    val context: Context,
    val handler: Handler,
    private val themeResId: Int
) : FragmentContainerBase() {
    /**
     * Created once per host and kept for the host's lifetime.
     */
    val fragmentManager: HostFragmentManager = HostFragmentManagerImpl()

    /**
     * Uses the same BaseActivity as both activity and context, a Handler on the constructing
     * thread's Looper, and theme resource 0.
     */
    constructor(baseActivity: BaseActivity) : this(baseActivity, baseActivity, Handler(), 0)

    abstract fun dumpState(prefix: String, fd: FileDescriptor?, writer: PrintWriter, args: Array<String>?)

    abstract fun getHost(): Any?

    abstract fun getLayoutInflater(): LayoutInflater

    abstract fun invalidateOptionsMenu()

    // Only starts without a request code are supported by a plain activity host.
    open fun startActivityFromFragment(
        fragment: BaseFragment,
        intent: Intent,
        requestCode: Int,
        options: Bundle?
    ) {
        // -1 means no result is requested, so a plain context start is enough.
        if (requestCode == -1) {
            ContextHelpers.startActivity(context, intent, options)
            return
        }
        throw IllegalStateException("Starting activity with a requestCode requires a FragmentActivity host")
    }

    @Throws(IntentSender.SendIntentException::class)
    open fun startIntentSenderFromFragment(
        fragment: BaseFragment,
        intentSender: IntentSender,
        requestCode: Int,
        fillInIntent: Intent?,
        flagsMask: Int,
        flagsValues: Int,
        extraFlags: Int,
        options: Bundle?
    ) {
        // Forwards only when the request code is -1 and an activity exists; a null activity or any
        // other code ends in IllegalStateException.
        if (requestCode == -1) {
            val activity = this.activity
            if (activity != null) {
                ActivityHelpers.startIntentSenderForResult(
                    activity, intentSender, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options
                )
                return
            }
            throw IllegalStateException("Starting intent sender with a requestCode requires a FragmentActivity host")
        }
        throw IllegalStateException("Starting intent sender with a requestCode requires a FragmentActivity host")
    }
}
