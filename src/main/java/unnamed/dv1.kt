/*
 * Holds two fv1 instances and small helpers for fragment transitions. c is created by reflection
 * through the no-arg constructor of androidx.transition.a and is null if that throws. a() calls
 * B() on the outgoing fragment when popping, and on the incoming fragment otherwise.
 */
package unnamed

import android.view.View

object dv1 {
    @JvmField
    val b: fv1 = ev1()
    @JvmField
    val c: fv1? = b()

    fun b(): fv1? {
        try {
            return androidx.transition.a::class.java.getDeclaredConstructor().newInstance() as fv1
        } catch (e: Exception) {
            return null
        }
    }

    @JvmStatic
    fun a(
        inFragment: st1,
        outFragment: st1,
        isPop: Boolean,
        sharedElements: yb<String, String>,
        composeView: Boolean
    ) {
        if (isPop) {
            outFragment.B()
        } else {
            inFragment.B()
        }
    }

    @JvmStatic
    fun yb<String, String>.c(namedViews: yb<String, String?>) {
        // Walks backwards so that removeAt does not shift indices not yet visited. Drops each
        // entry whose value is not a key in namedViews.
        for (i in this.size() - 1 downTo 0) {
            if (!namedViews.containsKey(this.valueAt(i))) {
                this.removeAt(i)
            }
        }
    }

    @JvmStatic
    fun d(views: MutableList<View>, visibility: Int) {
        for (view in views) {
            view.visibility = visibility
        }
    }
}
