/*
 * b reports whether a WorkSpec requires an unmetered network; a temporarily unmetered requirement
 * also counts, but only from API 30. c judges a NetworkState by delegating to isSatisfied.
 */
package unnamed

import android.os.Build
import androidx.work.impl.model.WorkSpec

class NetworkUnmeteredController(tracker: ConstraintTracker<NetworkState>) :

    ConstraintController<NetworkState>(tracker) {

    override fun b(workSpec: WorkSpec): Boolean {
        val networkType: NetworkType = workSpec.constraints.requiredNetworkType
        return networkType == NetworkType.UNMETERED ||
                // TEMPORARILY_UNMETERED is only taken into account from API 30 on
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                networkType == NetworkType.TEMPORARILY_UNMETERED
    }

    override fun c(value: NetworkState): Boolean {
        return isSatisfied(value)
    }

    /**
     * True when state.a() is false or state.b() is true; either condition alone is enough.
     */
    fun isSatisfied(state: NetworkState): Boolean {
        return (!state.a() || state.b())
    }
}
