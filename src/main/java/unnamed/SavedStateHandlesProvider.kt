/*
 * Gathers saved state for the keyed entries of handlesVm and hands earlier state back one key at a
 * time. restoreState merges the registry's bundle into restoredBundle once.
 * consumeRestoredStateForKey then removes and returns one key's bundle, and drops restoredBundle
 * once it is empty. a() writes any leftover restored entries plus each current entry's non-empty
 * state, then clears restored so that the next restoreState reads the registry again.
 */
package unnamed

import android.os.Bundle

internal class SavedStateHandlesProvider(
    private val savedStateRegistry: mu4,
    viewModelStoreOwner: v16
) : mu4.c {
    private val handlesProviderLazy = lazy {
        androidx.lifecycle.w.e(viewModelStoreOwner)
    }

    private var restoredBundle : Bundle? = null
    private var restored = false

    override fun a() = Bundle().also { outState ->
        val bundle = restoredBundle
        if (bundle != null) {
            outState.putAll(bundle)
        }
        for ((key, value) in handlesVm.c()) {
            val savedState = value.c().a()
            if (savedState != Bundle.EMPTY) {
                outState.putBundle(key, savedState)
            }
        }
        restored = false
    }

    fun consumeRestoredStateForKey(key: String): Bundle? {
        restoreState()
        var consumedState: Bundle? = null
        val bundle = restoredBundle
        if (bundle != null) {
            consumedState = bundle.getBundle(key)
        }
        val stateBundle = restoredBundle
        stateBundle?.remove(key)
        val restoredBundle = restoredBundle
        if (restoredBundle != null) {
            val empty = restoredBundle.isEmpty
            if (empty) {
                this.restoredBundle = null
            }
        }
        return consumedState
    }

    val handlesVm by handlesProviderLazy

    fun restoreState() {
        if (restored) return
        // The registry's bundle is put in after the existing entries, so a key present in both
        // takes the registry's value.
        val res = savedStateRegistry.b("androidx.lifecycle.internal.SavedStateHandlesProvider")
        Bundle().also { newBundle ->
            val restoredBundle = this.restoredBundle
            if (restoredBundle != null) {
                newBundle.putAll(restoredBundle)
            }
            if (res != null) {
                newBundle.putAll(res)
            }
            this.restoredBundle = newBundle
        }
        restored = true
        // Reading handlesVm forces the lazy value to be created.
        handlesVm
    }

}
