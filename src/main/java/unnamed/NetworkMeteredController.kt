/*
 * Decides, from a NetworkState, whether work that asks for a metered network is currently blocked.
 */
package unnamed

import android.os.Build

import androidx.work.impl.model.WorkSpec

internal class NetworkMeteredController(
        tracker: ConstraintTracker<NetworkState>
) : ConstraintController<NetworkState>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.j.d() == NetworkType.METERED
    }

    override fun isConstrained(value: NetworkState): Boolean {
        // Below API 26 only value.a() is checked; from API 26 on, both a() and b() must be true
        // for the state to count as unconstrained.
        if (Build.VERSION.SDK_INT < 26) {
            Logger.get().a(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.")
            return !value.a()
        }
        return !value.a() || !value.b()
    }

    companion object {
        private val TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr")
    }
}
