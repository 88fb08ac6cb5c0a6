/*
 * Builds ViewModelProvider factories from a creator lambda and swaps fragments into an activity's
 * main_content container. A fragment's factory is the one built for its host activity.
 * showFragment calls replaceFragment with animate false, AnimationType.NONE and the tag "default".
 * replaceFragment picks custom animations or a close transition from the AnimationType, then
 * commits a replace unless the activity is finishing.
 */
package unnamed

import androidx.fragment.app.Fragment
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.ui.activity.ActivityAnimations.AnimationType
import com.application.ui.activity.BaseActivity

object ViewModelFactories {

    fun <VM : ViewModel> Fragment.fragmentActivityViewModelFactory(
        creator: () -> VM
    ): ViewModelProvider.Factory = requireActivity().activityViewModelFactory(creator)

    /**
     * The factory returns whatever creator builds, cast to T, so it should only be used for the
     * ViewModel type that creator produces.
     */
    fun <VM : ViewModel> FragmentActivity.activityViewModelFactory(
        creator: () -> VM
    ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (!modelClass.isAssignableFrom(modelClass)) {
                throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
            }
            // creator runs each time the provider asks this factory to create an instance.
            return creator() as T
        }
    }

    fun BaseActivity.showFragment(fragment: Fragment, skipTransaction: Boolean) {
        replaceFragment(fragment, false, AnimationType.NONE, "default", skipTransaction)
    }

    fun BaseActivity.replaceFragment(
        fragment: Fragment,
        animate: Boolean,
        animationType: AnimationType,
        addTag: String?,
        skipTransaction: Boolean
    ) {
        try {
            if (fragment.isStateSaved) return

            if (fragment::class.java.toString().equals("", ignoreCase = true)) {
                return
            }

            val clsName = fragment::class.java.toString()
            TextUtils.isEmpty(clsName)

            // When skipTransaction is true, no transaction is made and the fragment is not shown.
            if (!skipTransaction) {
                val manager = supportFragmentManager
                val ft = manager.beginTransaction()
                // The animate flag alone decides whether the replacement goes on the back stack
                // under addTag, which lets Back restore the previous fragment.
                if (animate) {
                    ft.addToBackStack(addTag)
                }
                // Each branch sets the enter, exit, pop-enter and pop-exit animations, and a 0
                // leaves that slot unanimated. FADE_IN sets only enter and exit.
                if (animationType == AnimationType.FROM_LEFT) {
                    ft.setCustomAnimations(
                        2130772057, 2130772054,
                        2130772058, 2130772053
                    )
                } else if (animationType == AnimationType.FROM_RIGHT) {
                    ft.setCustomAnimations(
                        2130772054, 2130772057,
                        2130772053, 2130772058
                    )
                } else if (animationType == AnimationType.FROM_BOTTOM) {
                    ft.setCustomAnimations(
                        2130772052, 0,
                        0, 2130772056
                    )
                } else if (animationType == AnimationType.FROM_RIGHT_TO_BOTTOM) {
                    ft.setCustomAnimations(
                        2130772054, 0,
                        0, 2130772056
                    )
                } else if (animationType == AnimationType.FROM_TOP) {
                    ft.setCustomAnimations(
                        2130772055, 0,
                        0, 2130772059
                    )
                } else if (animationType == AnimationType.FADE_IN) {
                    ft.setCustomAnimations(2130772014, 2130772016)
                } else {
                    // NONE and any type not matched above use the standard close transition
                    // instead of custom animations.
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                }

                // Nothing is committed while the activity is finishing. commit is asynchronous, so
                // the fragment appears once the manager runs its pending transactions.
                if (!isFinishing) {
                    ft.replace(R.id.main_content, fragment)
                    ft.commit()
                }
            } else {
                TextUtils.isEmpty(clsName)
            }

        } catch (e: Exception) {
            // Any exception is logged through FirestoreLogger rather than passed to the caller,
            // for example commit throwing because the activity's state is already saved.
            FirestoreLogger.logError("ViewModelFactories", e)
        }
    }

}
