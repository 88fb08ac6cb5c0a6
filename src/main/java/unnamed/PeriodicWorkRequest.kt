package unnamed

import java.util.concurrent.TimeUnit

class PeriodicWorkRequest internal constructor(builder: Builder) :
    r96(builder.e(), builder.h(), builder.f()) {
    /**
     * A `Builder` for [PeriodicWorkRequest]s.
     *
     * @param workerClass The worker class to run with this
     * WorkRequest.
     * @param repeatInterval The interval for repeating this request,
     * in units of `repeatIntervalTimeUnit`
     * @param repeatIntervalTimeUnit A [TimeUnit] associated with `repeatInterval`.
     */
    class Builder(
        workerClass: Class<*>, repeatInterval: Long,
        repeatIntervalTimeUnit: TimeUnit
    ) : r96.a<Builder?, PeriodicWorkRequest>(workerClass) {
        init {
            // The interval is stored in milliseconds. For example, 15 MINUTES becomes 900000.
            h().k(repeatIntervalTimeUnit.toMillis(repeatInterval))
        }

        /**
         * Two configurations are rejected with IllegalArgumentException: backoff criteria on an
         * idle-mode job, and expedited work.
         */
        override fun c(): PeriodicWorkRequest {
            if (d() && h().j.h()) {
                throw IllegalArgumentException("Cannot set backoff criteria on an idle mode job")
            }
            if (h().q) {
                throw IllegalArgumentException("PeriodicWorkRequests cannot be expedited")
            }
            return PeriodicWorkRequest(this)
        }

        /**
         * Returning this keeps chained builder calls typed as this Builder.
         */
        override fun g(): Builder {
            return this
        }
    }

    companion object
}
