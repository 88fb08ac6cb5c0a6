package unnamed

/**
 * Timer that invokes a callback at regular time intervals.
 *
 * It can run either until a certain count is reached, a certain duration has elapsed
 * or be unlimited.
 */
class IntervalTimer : Timer() {
    private var maxCount = -1
    private var tickCount = 0
    private var durationMs: Long = 0

    private var elapsedMs = 0f
    private var tickInterval = 0f
    private var accumulatedTime = 0f

    /** Set up both the frequency and the duration of the timer. */
    fun configure(frequency: Int, durationMs: Long = 0L, maxCount: Int = -1): IntervalTimer =
        apply {
            this.maxCount = maxCount
            this.durationMs = durationMs
            // Interval in seconds, e.g. frequency 4 gives 0.25. A frequency of 0 gives Infinity,
            // so it never ticks.
            this.tickInterval = 1f / frequency
        }

    override fun advance(delta: Float) {
        accumulatedTime += delta
        if (accumulatedTime >= tickInterval && isDurationElapsed().not()) {
            // Catches up on every interval missed. E.g. 0.6 s accumulated with a 0.25 s interval
            // gives 2 ticks, and 0.1 s carries over.
            val ticks = (accumulatedTime / tickInterval).toInt()
            (1..ticks).forEach { tick() }
            accumulatedTime %= tickInterval
        }

        // Elapsed time is updated after ticking, so the frame that crosses the duration still
        // ticks.
        elapsedMs += delta * 1000
    }

    /** Returns whether the timer has finished running. */
    override fun isComplete(): Boolean = when {
        // A positive duration takes precedence over maxCount. With duration 0 and maxCount -1,
        // this reports complete immediately.
        durationMs > 0L -> elapsedMs >= durationMs
        durationMs == UNLIMITED_DURATION -> false
        else -> tickCount >= maxCount
    }

    /** Counts a tick and runs the callback unless the maximum count was already reached. */
    fun tick() {
        if (isCountReached())
            return

        ++tickCount
        getCallback()?.invoke()
    }

    /**
     * Checks whether a fixed duration has elapsed.
     *
     * It is possible that no duration was set, in which case this returns false.
     */
    fun isDurationElapsed(): Boolean = when {
        durationMs == 0L -> false
        durationMs == UNLIMITED_DURATION -> false
        else -> elapsedMs >= durationMs
    }

    /** Checks whether the tick count has reached the maximum count. */
    fun isCountReached(): Boolean = maxCount in 1..tickCount

    companion object {
        /** Marks a timer that never completes on its own. */
        const val UNLIMITED_DURATION = -2L
    }
}
