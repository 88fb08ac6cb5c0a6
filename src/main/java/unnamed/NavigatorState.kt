/*
 * Keeps a navigator's back stack and its set of in-transition entries as read-only StateFlows,
 * while subclasses supply createBackStackEntry. push and pushWithTransition mark the outgoing and
 * incoming entries as in transition before changing the stack. popWithTransition marks the popped
 * entry and the entry that becomes the new top, then calls pop. Entries leave the transition set
 * only through onTransitionComplete.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.b
import androidx.navigation.h
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

public abstract class NavigatorState {

    /**
     * Fair lock, so writers waiting on the back stack acquire it in arrival order.
     */
    private val lock: ReentrantLock = ReentrantLock(true)

    private val _backStack: MutableStateFlow<List<b>> = MutableStateFlow(listOf())
    private val _transitionsInProgress: MutableStateFlow<Set<b>> = MutableStateFlow(setOf())

    val backStack: StateFlow<List<b>> = _backStack.asStateFlow()
    val transitionsInProgress: StateFlow<Set<b>> = _transitionsInProgress.asStateFlow()

    /**
     * Indicates if the navigator is currently navigating.
     */
    var isNavigating: Boolean = false

    public open fun prepareForTransition(entry: b) {
        // Set addition, so marking an entry twice leaves a single copy.
        _transitionsInProgress.value = _transitionsInProgress.value + entry
    }

    public open fun onTransitionComplete(entry: b) {
        _transitionsInProgress.value =
            _transitionsInProgress.value - entry
    }

    public open fun push(backStackEntry: b) {
        val currentInProgress = transitionsInProgress.value
        // Skips an entry that is both in transition and on the back stack, matched by identity.
        // Otherwise the current top and the new entry are both marked before the append.
        if (currentInProgress.any { it === backStackEntry } &&
            backStack.value.any { it === backStackEntry }
        ) {
            return
        }
        backStack.value.lastOrNull()?.let {
            _transitionsInProgress.value = _transitionsInProgress.value + it
        }
        _transitionsInProgress.value = _transitionsInProgress.value + backStackEntry
        addToBackStack(backStackEntry)
    }

    public open fun addToBackStack(backStackEntry: b) = lock.withLock {
        _backStack.value = _backStack.value + backStackEntry
    }

    /**
     * Removes [popUpTo] and every entry above it from the back stack.
     */
    @Suppress("UNUSED_PARAMETER")
    public open fun pop(popUpTo: b, saveState: Boolean) = lock.withLock {
        val backStackEntries = ArrayList<b>()
        for (backStackEntry in _backStack.value) {
            // Stops at the first entry equal to popUpTo by ==. If none matches, every entry is
            // copied and the stack keeps its contents.
            if (backStackEntry == popUpTo) {
                break
            }
            backStackEntries += backStackEntry
        }
        _backStack.value = backStackEntries
    }

    /**
     * Creates a [b] for the given [destination] and [args].
     */
    public abstract fun createBackStackEntry(destination: h, args: Bundle?): b

    public open fun pushWithTransition(backStackEntry: b) {
        // last throws unless some back stack entry has the same f() as backStackEntry, so a
        // matching entry must already be present.
        val previouslyPushedEntry = backStack.value.last {
            it.f() == backStackEntry.f()
        }
        _transitionsInProgress.value =
            _transitionsInProgress.value + previouslyPushedEntry + backStackEntry
        replace(backStackEntry)
    }

    /**
     * Puts [backStackEntry] in place of the last back stack entry whose f() equals its own.
     */
    public open fun replace(backStackEntry: b) = lock.withLock {
        val newBackStack = backStack.value.toMutableList()
        // indexOfLast gives -1 when no f() matches, and the assignment then throws.
        val index = newBackStack.indexOfLast { it.f() == backStackEntry.f() }
        newBackStack[index] = backStackEntry
        _backStack.value = newBackStack
    }

    public open fun popWithTransition(popUpTo: b, saveState: Boolean) {
        // Already in transition and no longer on the back stack
        if (transitionsInProgress.value.any { it === popUpTo } &&
            backStack.value.none { it === popUpTo }
        ) {
            return
        }
        _transitionsInProgress.value = _transitionsInProgress.value + popUpTo
        // Finds the entry just below popUpTo's last position, which becomes the top after the pop.
        // For stack [A, B, C] popping B, only A sits below index 1, so A and B are marked and pop
        // leaves [A].
        val originalEntriesTop = backStack.value.lastOrNull {
            it != popUpTo &&
                backStack.value.lastIndexOf(it) < backStack.value.lastIndexOf(popUpTo)
        }
        if (originalEntriesTop != null) {
            _transitionsInProgress.value = _transitionsInProgress.value + originalEntriesTop
        }
        pop(popUpTo, saveState)
    }
}
