package unnamed

import androidx.work.impl.model.WorkSpec

class InvertedConstraintController(tracker: vc0) :
    rc0(tracker) {
    override fun b(workSpec: WorkSpec): Boolean {
        return workSpec.j.g()
    }

    // Constrained while the tracked flag is false
    override fun c(value: Any?): Boolean {
        // A null or non-Boolean value throws here.
        return !(value as Boolean)
    }
}
