/*
 * Bundles the confetti options; fadeOut and timeToLive stay mutable after construction.
 */
package unnamed

data class ConfettiConfig(
    var fadeOut: Boolean = false,
    var timeToLive: Long = 2000,
    val rotate: Boolean = true,
    val accelerate: Boolean = true,
    val delay: Long = 0,
    val speedDensityIndependent: Boolean = true
)
