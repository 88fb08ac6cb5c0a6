package unnamed

import android.net.Uri

/**
 * The constraints that must be met before work can run.
 */
class Constraints(
    val requiredNetworkType: NetworkType = NetworkType.NOT_REQUIRED,
    val requiresBatteryNotLow: Boolean = false,
    val requiresCharging: Boolean = false,
    val requiresDeviceIdle: Boolean = false,
    val requiresStorageNotLow: Boolean = false,
    val contentTriggerUpdateDelayMillis: Long = -1,
    val contentTriggerMaxDelayMillis: Long = -1,
    val contentUriTriggers: Set<ContentUriTrigger> = emptySet()
) {
    /**
     * Copies every field. The trigger set is the same reference as in other.
     */
    constructor(other: Constraints) : this(
        other.requiredNetworkType,
        other.requiresBatteryNotLow,
        other.requiresCharging,
        other.requiresDeviceIdle,
        other.requiresStorageNotLow,
        other.contentTriggerUpdateDelayMillis,
        other.contentTriggerMaxDelayMillis,
        other.contentUriTriggers
    )

    /**
     * Returns if the job has any Content URI triggers.
     *
     * @return `true` if the job has Content URI triggers
     */
    fun hasContentUriTriggers(): Boolean {
        return contentUriTriggers.isNotEmpty()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Needs the exact same class, so a subclass instance is never equal to a Constraints.
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        other as Constraints
        return requiresBatteryNotLow == other.requiresBatteryNotLow &&
                requiresCharging == other.requiresCharging &&
                requiresDeviceIdle == other.requiresDeviceIdle &&
                requiresStorageNotLow == other.requiresStorageNotLow &&
                contentTriggerUpdateDelayMillis == other.contentTriggerUpdateDelayMillis &&
                contentTriggerMaxDelayMillis == other.contentTriggerMaxDelayMillis &&
                requiredNetworkType == other.requiredNetworkType &&
                contentUriTriggers == other.contentUriTriggers
    }

    /**
     * Uses the same eight fields as equals, so equal constraints hash the same.
     */
    override fun hashCode(): Int {
        var result = requiredNetworkType.hashCode()
        result =
            31 * result + if (requiresBatteryNotLow) 1 else 0
        result = 31 * result + if (requiresCharging) 1 else 0
        result = 31 * result + if (requiresDeviceIdle) 1 else 0
        result = 31 * result + if (requiresStorageNotLow) 1 else 0
        // Folds the high 32 bits into the low ones, as Long.hashCode does. For the default -1, -1
        // xor 0xFFFFFFFF gives 0xFFFFFFFF00000000, which truncates to 0.
        result = 31 * result +
                (contentTriggerUpdateDelayMillis xor contentTriggerUpdateDelayMillis.ushr(32)).toInt()
        result = 31 * result +
                (contentTriggerMaxDelayMillis xor contentTriggerMaxDelayMillis.ushr(32)).toInt()
        result = 31 * result + contentUriTriggers.hashCode()
        return result
    }

    /**
     * A content [Uri] to observe and whether changes to its descendants count as well.
     */
    class ContentUriTrigger(val uri: Uri, val isTriggerForDescendants: Boolean) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            // A null other has a null javaClass, so null returns false here.
            if (javaClass != other?.javaClass) {
                return false
            }

            other as ContentUriTrigger
            if (uri != other.uri) {
                return false
            }

            return isTriggerForDescendants == other.isTriggerForDescendants
        }

        override fun hashCode(): Int {
            var result = uri.hashCode()
            result = 31 * result + isTriggerForDescendants.hashCode()
            return result
        }
    }

    /**
     * Builder for [Constraints].
     */
    class ConstraintsBuilder {
        private var requiresBatteryNotLow = false
        private var requiresCharging = false
        private var requiresDeviceIdle = false
        private var requiresStorageNotLow = false
        private var requiredNetworkType = NetworkType.NOT_REQUIRED
        /**
         * The defaults match the Constraints constructor, so build() on an untouched builder
         * equals NONE.
         */
        private var triggerContentUpdateDelayMillis = -1L
        private var triggerContentMaxDelayMillis = -1L
        private var contentUriTriggers: MutableSet<ContentUriTrigger> = mutableSetOf()

        fun build(): Constraints {
            // toSet takes a new set, so later changes to the builder do not reach constraints
            // already built.
            val triggers = contentUriTriggers.toSet()
            return Constraints(
                requiredNetworkType,
                requiresBatteryNotLow,
                requiresCharging,
                requiresDeviceIdle,
                requiresStorageNotLow,
                triggerContentUpdateDelayMillis,
                triggerContentMaxDelayMillis,
                triggers
            )
        }

        /**
         * Sets whether device idle is required for work to run.
         *
         * @param requiresDeviceIdle `true` for requiring device idle.
         * @return this builder.
         */
        fun setRequiresDeviceIdle(requiresDeviceIdle: Boolean): ConstraintsBuilder {
            this.requiresDeviceIdle = requiresDeviceIdle
            return this
        }

        /**
         * Sets whether battery not low is required for work to run.
         *
         * @param requiresBatteryNotLow `true` for requiring device's battery is not low.
         * @return this builder.
         */
        fun setRequiresBatteryNotLow(requiresBatteryNotLow: Boolean) = apply {
                // apply returns this builder, which allows chaining.
                this.requiresBatteryNotLow = requiresBatteryNotLow
        }

        /**
         * Sets whether charging is required for work to run.
         *
         * @param requiresCharging `true` for charging state to be required.
         * @return this builder.
         */
        fun setRequiresCharging(requiresCharging: Boolean) = apply {
            this.requiresCharging = requiresCharging
        }
    }

    /**
     * One shared default instance. All its properties are read-only.
     */
    companion object {
        /** Constraints with every value at its default. */
        @JvmField
        val NONE = Constraints()
    }
}
