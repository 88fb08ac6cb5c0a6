package unnamed

import androidx.work.impl.model.WorkSpec

class InvertedConstraintController2(tracker: no) :
    rc0<Boolean>(tracker) {
    /**
     * The constraint applies only where workSpec.j.f() is true.
     */
    override fun b(workSpec: WorkSpec) = workSpec.j.f()

    // Constrained while the tracked value is false.
    override fun c(value: Boolean) = value.not()
}
