package unnamed

import android.os.Bundle
import androidx.lifecycle.Lifecycle

/**
 * Attaches a saved-state registry to its owner's lifecycle and restores or saves its state.
 */
class SavedStateRestarter private constructor(
    private val owner: ou4
) {
    private var isRestored = false

    /**
     * The owner's internal saved-state registry.
     */
    val savedStateController: mu4 = mu4()

    companion object {
        @JvmStatic
        fun create(owner: ou4): SavedStateRestarter {
            return SavedStateRestarter(owner)
        }
    }

    /**
     * Attaches this restarter to the owner's lifecycle. Must be called during the owner's
     * initialization stage
     */
    fun performAttach() {
        val lifecycle = owner.lifecycle
        // Attaching is allowed only while the owner is still INITIALIZED; any later state throws.
        if (lifecycle.currentState != Lifecycle.State.INITIALIZED)
            throw IllegalStateException(
                "Restarter must be created only during "
                        + "owner's initialization stage"
            )

        lifecycle.addObserver(
            gi4(owner)
        )
        savedStateController.e(lifecycle)

        isRestored = true
    }

    /**
     * Restores the recorded state into the owner's savedStateController. Automatically attaches
     * the SavedStateRestarter if needed
     */
    fun performRestore(savedState: Bundle?) {
        // Restoring attaches first if needed, so callers may skip performAttach.
        if (!isRestored) performAttach()

        val lifecycle = owner.lifecycle
        // Restore must run before the owner reaches STARTED; later calls throw. A null savedState
        // is passed on unchanged.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
            throw IllegalStateException(
                "performRestore cannot be called when owner is ${lifecycle.currentState}"
            )
        savedStateController.f(savedState)
    }

    fun performSave(outBundle: Bundle) {
        savedStateController.g(outBundle)
    }
}
